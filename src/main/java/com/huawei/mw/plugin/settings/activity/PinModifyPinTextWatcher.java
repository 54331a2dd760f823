package com.huawei.mw.plugin.settings.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * inner class for pin
 *
 */
final class PinModifyPinTextWatcher implements TextWatcher {
    final PinModifyActivity activity;

    PinModifyPinTextWatcher(PinModifyActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // isValid becomes true when any field is empty, and the title menu button is then
        // disabled. All three fields are checked, not just the one that changed.
        boolean isValid = false;

        if (TextUtils.isEmpty(activity.mPinCodeEdit.getText().toString())) {
            activity.mShowPinCheckBox.setVisibility(View.GONE);
            isValid = true;
        } else {
            activity.mShowPinCheckBox.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(activity.mNewPinEdit.getText().toString())) {
            activity.mShowNewPinCheckBox.setVisibility(View.GONE);
            isValid = true;
        } else {
            activity.mShowNewPinCheckBox.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(activity.mConfirmNewPinEdit.getText().toString())) {
            activity.mShowConfirmNewPinCheckBox.setVisibility(View.GONE);
            isValid = true;
        } else {
            activity.mShowConfirmNewPinCheckBox.setVisibility(View.VISIBLE);
        }
        if (isValid) {
            activity.mCustomTitle.setMenuBtnEnable(false);
            activity.mCustomTitle.setMenuBtnAlpha(false);
        } else {
            activity.mCustomTitle.setMenuBtnEnable(true);
            activity.mCustomTitle.setMenuBtnAlpha(true);
        }
    }
}
