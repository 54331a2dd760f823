package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class Wifi5gPreferredSettingsForMbbActivity$20 implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity val$activity;

    Wifi5gPreferredSettingsForMbbActivity$20(Wifi5gPreferredSettingsForMbbActivity activity) {
        val$activity = activity;
    }

    /**
     * Same masking rule as the 5 GHz field: 145 shows the 2.4 GHz password, 129 hides it, and the
     * type is set only when it differs.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // 145: visible password text, 129: hidden password text
        if (val$activity.showPwCheckbox2g.isChecked()) {
            if (val$activity.password2g.getInputType() != 145) {
                val$activity.password2g.setInputType(145);
                return;
            }
        } else if (val$activity.password2g.getInputType() == 145) {
            val$activity.password2g.setInputType(129);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The 2.4 GHz show-password box becomes visible (0) and enabled once any text is typed.
        val$activity.showPwCheckbox2g.setVisibility(0);
        val$activity.showPwCheckbox2g.setEnabled(true);
        val$activity.update2gPasswordStrength();
        val$activity.refreshMenuButtonState();
        // Under DBHO outside dbhoSpecialEnable 1, the 5 GHz password copies this text, so both bands
        // share one password.
        if (val$activity.dbhoEnabled && val$activity.dbhoSpecialEnable != 1) {
            val$activity.password5g.setText(editable);
        }
        val$activity.hide2gErrorTips();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
}
