package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Its only effect is calling access$17500 once per edit, after the text has changed.
 */
final class Wifi5gPreferredSettingsForMbbActivity$16 implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$16(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Wifi5gPreferredSettingsForMbbActivity.access$17500(val$activity);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
