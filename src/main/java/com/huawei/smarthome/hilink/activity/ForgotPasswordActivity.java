/*
 * Shows the static forgot-password layout; initComplete does nothing, so the screen adds no
 * listeners or data.
 */
package com.huawei.smarthome.hilink.activity;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 忘记密码界面<br>
 *
 */
public class ForgotPasswordActivity extends HiLinkBaseActivity {
    @Override
    public void initView() {
        setContentView(R.layout.forgot_password_layout);
    }

    @Override
    public void initComplete() {
    }
}
