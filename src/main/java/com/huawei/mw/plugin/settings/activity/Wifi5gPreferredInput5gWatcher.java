package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Its only effect is calling on5gInputChanged once per edit, after the text has changed.
 */
final class Wifi5gPreferredInput5gWatcher implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredInput5gWatcher(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        settingsActivity.on5gInputChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
