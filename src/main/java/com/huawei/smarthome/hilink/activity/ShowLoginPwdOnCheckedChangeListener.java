/*
 * Shows or masks the login password when its toggle changes. While the same-as-Wi-Fi box is
 * checked, it also mirrors that state onto the Wi-Fi show-password box, so both fields are
 * revealed together.
 */
package com.huawei.smarthome.hilink.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;

class ShowLoginPwdOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private EditText mLoginPwdEditText;
    private CheckBox mShowWifiPwd;
    private CheckBox mSameWithWifiPwdCheck;

    /**
     * All three views are required, because the login field is later used without a null check.
     */
    ShowLoginPwdOnCheckedChangeListener(
        @NonNull EditText loginPwdEditText, @NonNull CheckBox showWifiPwd, @NonNull CheckBox sameWithWifiPwdCheck)
        throws NullPointerException {
        mLoginPwdEditText = loginPwdEditText;
        mShowWifiPwd = showWifiPwd;
        mSameWithWifiPwdCheck = sameWithWifiPwdCheck;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mLoginPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mLoginPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        if (mSameWithWifiPwdCheck != null && mSameWithWifiPwdCheck.isChecked()) {
            // Calling setChecked only on a mismatch stops the two show-password toggles from
            // flipping each other back and forth.
            if (mShowWifiPwd != null && mShowWifiPwd.isChecked() != isChecked) {
                mShowWifiPwd.setChecked(isChecked);
            }
        } else {
            // The cursor is moved to the end only when the two passwords are not linked.
            Editable text = mLoginPwdEditText.getEditableText();
            if (text != null) {
                Selection.setSelection(text, text.length());
            }
        }
    }
}
