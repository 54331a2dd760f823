package com.huawei.mw.plugin.storage.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Spells Chinese characters in Latin letters so names can be sorted by their pinyin.
 * Characters that are not Han are kept as they are (accents dropped).
 */
public final class HanziToPinyin {
    private static final String TRANSLITERATOR_ID = "Han-Latin; Latin-ASCII";

    private static Transliterator transliterator;

    private HanziToPinyin() {
    }

    /**
     * Returns "" for null. For example, "文件a.txt" gives "wen jian a.txt". Below Android 10, which
     * has no ICU transliterator, the text is returned unchanged.
     */
    public static String toPinyin(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        synchronized (HanziToPinyin.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance(TRANSLITERATOR_ID);
            }
            return transliterator.transliterate(text);
        }
    }
}
