/*
 * Shows or masks the Wi-Fi password when its show toggle changes. While the same-as-Wi-Fi box is
 * checked, it gives the login password field the same input type and sets the login show box to
 * match, so both passwords are revealed or hidden together. It then moves the Wi-Fi field's cursor
 * to the end.
 */
package com.huawei.smarthome.hilink.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.R;

class ShowWifiPwdOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private EditText mWifiPwdEditText;
    private EditText mLoginPwdEditText;
    private CheckBox mShowLoginPwd;
    private CheckBox mShowWifiPwd;
    private CheckBox mSameWithWifiPwdCheck;

    ShowWifiPwdOnCheckedChangeListener(@NonNull EditText wifiPwdEdittext, @NonNull EditText loginPwdEditText,
        @NonNull CheckBox showLoginPwd, @NonNull CheckBox showWifiPwd, @NonNull CheckBox sameWithWifiPwdCheck)
        throws NullPointerException {
        mWifiPwdEditText = wifiPwdEdittext;
        mLoginPwdEditText = loginPwdEditText;
        mShowLoginPwd = showLoginPwd;
        mShowWifiPwd = showWifiPwd;
        mSameWithWifiPwdCheck = sameWithWifiPwdCheck;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The toggle's background is reset to the password checkbox drawable on every change,
        // whichever way the toggle went.
        mShowWifiPwd.setBackgroundResource(R.drawable.passwordcheckbox);
        if (isChecked) {
            mWifiPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            if (mSameWithWifiPwdCheck.isChecked()) {
                mLoginPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // Setting the login toggle lets its own listener, if one is attached, follow the
                // change; setChecked fires that listener only when the state actually changes.
                mShowLoginPwd.setChecked(true);
            }
        } else {
            mWifiPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            if (mSameWithWifiPwdCheck.isChecked()) {
                mLoginPwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mShowLoginPwd.setChecked(false);
            }
        }
        Editable text = mWifiPwdEditText.getEditableText();
        if (text != null) {
            Selection.setSelection(text, text.length());
        }
    }
}
