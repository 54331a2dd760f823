package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the second 5GHz password field and mirrors the 5GHz watcher, using the "5GHz_2" band key
 * and preSharedKey5gGame.
 */
final class WifiSinglePassword5gGameWatcher implements TextWatcher {
    final WifiSingleSettingActivity activity;

    WifiSinglePassword5gGameWatcher(WifiSingleSettingActivity activity) {
        this.activity = activity;
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.activity.showPw5gGame.isChecked()) {
            if (this.activity.password5gGame.getInputType() != 145) {
                this.activity.password5gGame.setInputType(145);
                return;
            }
            return;
        }
        if (this.activity.password5gGame.getInputType() == 145) {
            this.activity.password5gGame.setInputType(129);
        }
    }

    public final void afterTextChanged(Editable s) {
        // Any edit makes the show-password checkbox visible and enabled.
        this.activity.showPw5gGame.setVisibility(View.VISIBLE);
        this.activity.showPw5gGame.setEnabled(true);
        WifiSingleSettingActivity.checkMenuBtn(this.activity);
        // Unlike the 5GHz watcher, getText() is used here without a null check.
        if (!(this.activity.pwdTip5gGame.getVisibility() == 0) && !this.activity.password5gGame.getText().toString().equals(this.activity.preSharedKey5gGame)) {
            this.activity.pwdTip5gGame.setVisibility(View.VISIBLE);
        }
        WifiSingleSettingActivity.updatePwdLevel(this.activity, "5GHz_2");
        WifiSingleSettingActivity.clear5gGameErrTips(this.activity);
    }
}
