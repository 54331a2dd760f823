package com.huawei.smarthome.common.ui.base;

import android.text.SpannableString;

/**
 * Entry of a rolling text switcher: its type and the text it shows for a key.
 */
public interface TextInterface {
    int getType();

    SpannableString getText(int key);
}
