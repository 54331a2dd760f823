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
        // While DBHO is checked and mConfigMode is not 1, this text is copied into the 5 GHz SSID
        // field, so both bands carry the same name.
        if (val$activity.mIsDbhoChecked && val$activity.mConfigMode != 1) {
            val$activity.mSsidEdit5g.setText(editable);
        }
        val$activity.updateSaveButtonState();
        Wifi5gPreferredSettingsForMbbActivity.access$17400(val$activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
