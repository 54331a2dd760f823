package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class Wifi5gPreferredSsid2gWatcher implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredSsid2gWatcher(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // While DBHO is checked and dbhoSpecialEnable is not 1, this text is copied into the 5 GHz SSID
        // field, so both bands carry the same name.
        if (settingsActivity.dbhoEnabled && settingsActivity.dbhoSpecialEnable != 1) {
            settingsActivity.ssid5g.setText(editable);
        }
        settingsActivity.refreshMenuButtonState();
        settingsActivity.hide2gErrorTips();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
