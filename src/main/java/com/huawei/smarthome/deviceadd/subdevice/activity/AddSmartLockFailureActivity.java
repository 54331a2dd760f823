/*
 * Shows the lock connection failure page and reports the user's choice to the countdown page as
 * the activity result. The back key, title back and retry return RESULT_OK, which restarts
 * countdown and discovery; close returns RESULT_CANCELED, which leaves the flow.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.LocaleUtil;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

/**
 * 【概述】智能锁连接失败页面
 *
 */
public class AddSmartLockFailureActivity extends BaseActivity {
    private NewTitleView titleView;

    /**
     * 关闭按钮
     */
    private Button cancelButton;

    /**
     * 重试按钮
     */
    private Button mRetryButton;

    /**
     * 错误消息1
     */
    private TextView errorMessageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_smart_lock_failure_layout);
        titleView = findViewById(R.id.add_smart_lock_failure_title);

        mRetryButton = findViewById(R.id.add_device_retry_btn);
        cancelButton = findViewById(R.id.add_device_cancel_btn);
        errorMessageView = findViewById(R.id.add_device_err_msg1);
        // Fills the message's two placeholders with 1 and 2, formatted in the app's locale.
        errorMessageView.setText(String.format(LocaleUtil.getLocale(),
                getString(R.string.smarthome_IDS_smarthome_devices_smart_lock_add_smart_lock_failure_msg1), 1, 2));

        // 标题取消按键监听
        titleView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving by the title bar counts as a retry, not a cancel.
                setResult(RESULT_OK);
                finish();
            }
        });

        //重试按钮监听
        mRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        //关闭按钮监听
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key also returns RESULT_OK, so the countdown page restarts instead of leaving.
        setResult(RESULT_OK);
        finish();
    }

}
