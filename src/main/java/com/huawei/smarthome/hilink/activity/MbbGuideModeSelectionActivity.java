/*
 * Shows the guide's mode selection screen with a single next-step button, which opens the
 * mounting-mode selection page through jumpActivity.
 */
package com.huawei.smarthome.hilink.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

/**
 * 流程引导页模式选择页
 *
 */
public class MbbGuideModeSelectionActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbGuideModeSelectionActivity";

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_guide_mode_selection);
        TextView mNextStepText = findViewById(R.id.btn_next_step);
        mNextStepText.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored; any id other than the next-step button is only logged as an
        // error.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.btn_next_step) {
            jumpActivity(this, MbbGuideSelectInstallModeActivity.class, true);
        } else {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("on click id error"));
        }
    }
}
