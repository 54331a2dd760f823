package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class Wifi5gPreferredSettingsForMbbActivity$19 implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$19(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    /**
     * Reapplies the masking on every keystroke so it follows the show-password box. setInputType
     * runs only when the type must change, which avoids resetting the field each time.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // 145: visible password text, 129: hidden password text
        if (val$activity.showPwCheckbox5g.isChecked()) {
            if (val$activity.password5g.getInputType() != 145) {
                val$activity.password5g.setInputType(145);
                return;
            }
        } else if (val$activity.password5g.getInputType() == 145) {
            val$activity.password5g.setInputType(129);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // 0 is View.VISIBLE; the show-password box is shown and enabled again whenever the text changes.
        val$activity.showPwCheckbox5g.setVisibility(0);
        val$activity.showPwCheckbox5g.setEnabled(true);
        val$activity.update5gPasswordStrength();
        val$activity.refreshMenuButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
}
