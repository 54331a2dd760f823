/*
 * Checkbox listener that makes the login password copy the Wi-Fi password. When checked, it trims
 * the Wi-Fi password (to 32 characters when CommonUtil2.isAtpSupported() holds, otherwise to 15),
 * copies it into the login field, mirrors the show-password checkbox, and greys out and disables
 * the login field. When unchecked, it clears the login field and enables it again. If the activity
 * asked for it at construction, the Wi-Fi field's length limit switches between the activity's
 * login maximum and 63.
 */
package com.huawei.smarthome.hilink.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;

import com.huawei.smarthome.hilink.R;

/**
 * Keeps the activity only for colors and the two length settings read in the constructor.
 */
class KeepSameWithWifiPwdOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Longest password copied to the login password when CommonUtil2.isAtpSupported() holds.
     */
    private static final int SUBSTRING_ATPV2_LENGTH = 32;
    /**
     * Longest password copied otherwise; for example, a 20-character Wi-Fi password becomes its
     * first 15 characters.
     */
    private static final int SUBSTRING_LENGTH = 15;
    /**
     * Limit put back on the Wi-Fi field when the box is unchecked, applied only if
     * mIsModifyWifiPwdEtLength holds.
     */
    private static final int WPA_MAX_LENGTH = 63;

    private final MbbGuideWifiSettingActivity mActivity;
    /**
     * This flag and mLoginPwdMaxLength are read once in the constructor, so later changes in the
     * activity are not seen.
     */
    private boolean mIsModifyWifiPwdEtLength;
    private int mLoginPwdMaxLength;
    private EditText mWifiPwdEditText;
    private EditText mLoginPwdEditText;
    private CheckBox mShowLoginPwd;
    private CheckBox mShowWifiPwd;
    /**
     * Optional; it stays null until setLoginCipherLayout is called, and isHideLoginCipherLayout
     * does nothing while it is null.
     */
    private View mLoginCipherLayout;

    KeepSameWithWifiPwdOnCheckedChangeListener(@NonNull EditText wifiPwdEditText,
                                               @NonNull EditText loginPwdEditText,
                                               @NonNull CheckBox showLoginPwd,
                                               @NonNull CheckBox showWifiPwd,
                                               @NonNull MbbGuideWifiSettingActivity activity)
            throws NullPointerException {
        mActivity = activity;
        mWifiPwdEditText = wifiPwdEditText;
        mLoginPwdEditText = loginPwdEditText;
        mShowLoginPwd = showLoginPwd;
        mShowWifiPwd = showWifiPwd;
        mIsModifyWifiPwdEtLength = mActivity.isModifyWifiPwdEditLength();
        mLoginPwdMaxLength = mActivity.getLoginPwdMaxLength();
    }

    public void setLoginCipherLayout(View view) {
        mLoginCipherLayout = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        hideErrorTip();
        editTextStyleByEnable(isChecked);
        if (isChecked) {
            String wifiPwd = mWifiPwdEditText.getText().toString();
            if (CommonUtil2.isAtpSupported()) {
                // Example: a 40-character password is cut to 32, written back into the Wi-Fi
                // field, and the cursor is moved to its end. Empty or short passwords are copied
                // unchanged.
                if (!TextUtils.isEmpty(wifiPwd) && (wifiPwd.length() > SUBSTRING_ATPV2_LENGTH)) {
                    wifiPwd = wifiPwd.substring(0, SUBSTRING_ATPV2_LENGTH);
                    mWifiPwdEditText.setText(wifiPwd);
                    mWifiPwdEditText.setSelection(wifiPwd.length());
                }
            } else {
                if (!TextUtils.isEmpty(wifiPwd) && (wifiPwd.length() > SUBSTRING_LENGTH)) {
                    wifiPwd = wifiPwd.substring(0, SUBSTRING_LENGTH);
                    mWifiPwdEditText.setText(wifiPwd);
                    mWifiPwdEditText.setSelection(wifiPwd.length());
                }
            }
            // The login field gets the possibly trimmed value, so both fields hold the same text.
            mLoginPwdEditText.setText(wifiPwd);
            mShowLoginPwd.setChecked(mShowWifiPwd.isChecked());
            if (mIsModifyWifiPwdEtLength) {
                // Caps further Wi-Fi input at the login maximum so it cannot grow past what the
                // login field may hold.
                mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mLoginPwdMaxLength)});
            }
        } else {
            // Unchecking drops the copied password instead of keeping a stale copy.
            mLoginPwdEditText.setText("");
            if (mIsModifyWifiPwdEtLength) {
                mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(WPA_MAX_LENGTH)});
            }
        }
    }

    public void hideErrorTip() {
    }

    private void editTextStyleByEnable(boolean isChecked) {
        isHideLoginCipherLayout(isChecked);
        if (isChecked) {
            mLoginPwdEditText.setTextColor(ContextCompat.getColor(mActivity, R.color.black_15alpha));
            mLoginPwdEditText.setHintTextColor(ContextCompat.getColor(mActivity, R.color.black_15alpha));
            if (mShowWifiPwd.isChecked()) {
                mShowLoginPwd.setChecked(true);
            } else {
                mShowLoginPwd.setChecked(false);
            }
            // Focus is cleared before the field is disabled so the cursor does not stay in a field
            // that cannot be edited.
            mLoginPwdEditText.clearFocus();
            mLoginPwdEditText.setEnabled(false);
        } else {
            mLoginPwdEditText.setTextColor(ContextCompat.getColor(mActivity, R.color.black_65alpha));
            mLoginPwdEditText.setHintTextColor(ContextCompat.getColor(mActivity, R.color.black_40alpha));
            mLoginPwdEditText.setEnabled(true);
        }
    }

    private void isHideLoginCipherLayout(boolean isHide) {
        if (mLoginCipherLayout == null) {
            return;
        }
        if (isHide) {
            mLoginCipherLayout.setVisibility(View.GONE);
        } else {
            mLoginCipherLayout.setVisibility(View.VISIBLE);
        }
    }
}
