package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class Wifi5gPreferredPassword5gWatcher implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredPassword5gWatcher(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    /**
     * Reapplies the masking on every keystroke so it follows the show-password box. setInputType
     * runs only when the type must change, which avoids resetting the field each time.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // 145: visible password text, 129: hidden password text
        if (settingsActivity.showPwCheckbox5g.isChecked()) {
            if (settingsActivity.password5g.getInputType() != 145) {
                settingsActivity.password5g.setInputType(145);
                return;
            }
        } else if (settingsActivity.password5g.getInputType() == 145) {
            settingsActivity.password5g.setInputType(129);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // 0 is View.VISIBLE; the show-password box is shown and enabled again whenever the text changes.
        settingsActivity.showPwCheckbox5g.setVisibility(View.VISIBLE);
        settingsActivity.showPwCheckbox5g.setEnabled(true);
        settingsActivity.update5gPasswordStrength();
        settingsActivity.refreshMenuButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
}
