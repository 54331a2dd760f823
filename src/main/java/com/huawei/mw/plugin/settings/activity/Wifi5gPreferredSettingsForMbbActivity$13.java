package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class Wifi5gPreferredSettingsForMbbActivity$13 implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$13(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // While DBHO is checked and dbhoSpecialEnable is not 1, this text is copied into the 5 GHz SSID
        // field, so both bands carry the same name.
        if (val$activity.dbhoEnabled && val$activity.dbhoSpecialEnable != 1) {
            val$activity.ssid5g.setText(editable);
        }
        val$activity.refreshMenuButtonState();
        val$activity.hide2gErrorTips();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
