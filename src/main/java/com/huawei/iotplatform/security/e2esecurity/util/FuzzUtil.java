package com.huawei.iotplatform.security.e2esecurity.util;

import java.util.Locale;

/**
 * Shortens identifiers for the log so that no full id is written: only the first and last
 * characters stay, the rest becomes '*'.
 */
public final class FuzzUtil {
    private static final int KEPT_CHARS = 2;

    private FuzzUtil() {
    }

    public static String fuzzString(String text) {
        if (text == null) {
            return "null";
        }
        if (text.length() <= KEPT_CHARS * 2) {
            return "****";
        }
        StringBuilder builder = new StringBuilder(text.length());
        builder.append(text, 0, KEPT_CHARS);
        for (int i = KEPT_CHARS; i < text.length() - KEPT_CHARS; i++) {
            builder.append('*');
        }
        builder.append(text, text.length() - KEPT_CHARS, text.length());
        return builder.toString();
    }

    public static String fuzzBytes(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            hex.append(String.format(Locale.ROOT, "%02x", value));
        }
        return fuzzString(hex.toString());
    }
}
