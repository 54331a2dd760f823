package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class Wifi5gPreferredPassword2gWatcher implements TextWatcher {
    final Wifi5gPreferredSettingsForMbbActivity settingsActivity;

    Wifi5gPreferredPassword2gWatcher(Wifi5gPreferredSettingsForMbbActivity activity) {
        settingsActivity = activity;
    }

    /**
     * Same masking rule as the 5 GHz field: 145 shows the 2.4 GHz password, 129 hides it, and the
     * type is set only when it differs.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // 145: visible password text, 129: hidden password text
        if (settingsActivity.showPwCheckbox2g.isChecked()) {
            if (settingsActivity.password2g.getInputType() != 145) {
                settingsActivity.password2g.setInputType(145);
                return;
            }
        } else if (settingsActivity.password2g.getInputType() == 145) {
            settingsActivity.password2g.setInputType(129);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The 2.4 GHz show-password box becomes visible (0) and enabled once any text is typed.
        settingsActivity.showPwCheckbox2g.setVisibility(View.VISIBLE);
        settingsActivity.showPwCheckbox2g.setEnabled(true);
        settingsActivity.update2gPasswordStrength();
        settingsActivity.refreshMenuButtonState();
        // Under DBHO outside dbhoSpecialEnable 1, the 5 GHz password copies this text, so both bands
        // share one password.
        if (settingsActivity.dbhoEnabled && settingsActivity.dbhoSpecialEnable != 1) {
            settingsActivity.password5g.setText(editable);
        }
        settingsActivity.hide2gErrorTips();
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
}
