package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Runs after each SSID edit. Unless ssidChangeCallback handles it (Chinese SSIDs supported), it
 * updates the layout and the save button, then checks the input.
 */
final class SsidTextWatcher implements TextWatcher {
    final GuestnetworkActivity guestActivity;

    SsidTextWatcher(GuestnetworkActivity activity) {
        this.guestActivity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // With Chinese SSIDs supported, ssidChangeCallback updates the save button, so only the
        // input check runs, and only with the guest switch on.
        if (this.guestActivity.isSupportZhSsid) {
            if (this.guestActivity.guestSwitch.getChecked()) {
                this.guestActivity.validateSsid(s.toString());
            }
            return;
        }
        this.guestActivity.updateSaveButtonVisibility(this.guestActivity.guestSwitch.getChecked(), this.guestActivity.passwordSwitch.getChecked());
        // The save button stays hidden while the SSID is empty or unchanged.
        if (this.guestActivity.ssidEdit.getText() == null || (!TextUtils.isEmpty(this.guestActivity.ssidEdit.getText().toString()) && !this.guestActivity.ssidEdit.getText().toString().equals(this.guestActivity.originalSsid))) {
            this.guestActivity.setSaveButtonVisible(true);
        } else {
            this.guestActivity.setSaveButtonVisible(false);
        }
        // Without Chinese SSID support, the input check runs whether or not the switch is on.
        this.guestActivity.validateSsid(s.toString());
    }
}
