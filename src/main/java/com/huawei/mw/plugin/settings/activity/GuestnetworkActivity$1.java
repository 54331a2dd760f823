package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Runs after each SSID edit. Outside a refresh it updates the layout and the save button, then
 * checks the input.
 */
final class GuestnetworkActivity$1 implements TextWatcher {
    final GuestnetworkActivity guestActivity;

    GuestnetworkActivity$1(GuestnetworkActivity activity) {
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
        // While a refresh is running, only the input check runs, and only with the guest switch
        // on. The layout and the save button are left as they are.
        if (this.guestActivity.isRefreshing) {
            if (this.guestActivity.guestSwitch.getChecked()) {
                this.guestActivity.checkSsidInput(s.toString());
            }
            return;
        }
        this.guestActivity.updateLayoutState(this.guestActivity.guestSwitch.getChecked(), this.guestActivity.passwordSwitch.getChecked());
        // The save button stays hidden while the SSID is empty or unchanged.
        if (this.guestActivity.ssidEdit.getText() == null || (!TextUtils.isEmpty(this.guestActivity.ssidEdit.getText().toString()) && !this.guestActivity.ssidEdit.getText().toString().equals(this.guestActivity.originalSsid))) {
            this.guestActivity.setSaveButtonVisible(true);
        } else {
            this.guestActivity.setSaveButtonVisible(false);
        }
        // Outside a refresh, the input check runs whether or not the switch is on.
        this.guestActivity.checkSsidInput(s.toString());
    }
}
