package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class LanVlanIdWatcher implements TextWatcher {
    final LanSettingActivity activity;

    LanVlanIdWatcher(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * This field and editVlanId must both be non-empty before onVlanIdChanged runs. If either is
     * empty, the save button is enabled.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString()) || TextUtils.isEmpty(this.activity.editVlanId.getText().toString())) {
            this.activity.enableMenuButton();
        } else {
            this.activity.onVlanIdChanged(editable);
        }
    }
}
