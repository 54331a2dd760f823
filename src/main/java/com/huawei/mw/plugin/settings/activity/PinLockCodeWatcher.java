package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * The menu button and the show-PIN box are enabled and visible only while the PIN field has text.
 */
final class PinLockCodeWatcher implements TextWatcher {
    final PinLockActivity activity;

    PinLockCodeWatcher(PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the field rather than the argument. Clearing the field after a failed attempt
        // therefore also disables the button and hides the box.
        if (TextUtils.isEmpty(activity.pinCodeEdit.getText().toString())) {
            activity.customTitle.setMenuBtnEnable(false);
            activity.customTitle.setMenuBtnAlpha(false);
            activity.showPinCheckBox.setVisibility(View.GONE);
        } else {
            activity.customTitle.setMenuBtnEnable(true);
            activity.customTitle.setMenuBtnAlpha(true);
            activity.showPinCheckBox.setVisibility(View.VISIBLE);
        }
    }
}
