/*
 * Tells the user that automatic upgrade is not enabled, using two numbered tips and a fixed time
 * window. Either button returns the choice under IS_ENABLE_UPGRADE_KEY with result code
 * UPGRADE_RESULT_KEY and closes the screen. initView looks up the views, and initComplete fills
 * the texts and attaches the listeners, so it relies on those views being found first.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * Guide upgrade tip activity.
 */
public class GuideUpgradeTipActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * 升级结果码
     */
    public static final int UPGRADE_RESULT_KEY = 5;

    /**
     * 请求码
     */
    public static final int UPGRADE_CODE_KEY = 3;

    /**
     * 升级key
     */
    public static final String IS_ENABLE_UPGRADE_KEY = "isEnableUpgrade";

    private static final String TAG = "GuideUpgradeTipActivity";
    private static final int STEP_ONE = 1;
    private static final int STEP_TWO = 2;
    /**
     * Both times are plain text inserted into the tip as the start and end of the window.
     */
    private static final String START_TIME = "03:00";
    private static final String END_TIME = "05:00";

    private Button agreeButton;
    private Button skipButton;
    private TextView tipsOneTextView;
    private TextView tipsTwoTextView;
    private TextView tipsUpgradeTextView;
    private boolean isEnableUpgrade;

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_upgrade_tip);
        agreeButton = findViewById(R.id.agree_open_upgrade);
        skipButton = findViewById(R.id.hand_upgrade);
        tipsOneTextView = findViewById(R.id.upgrade_not_open_tips_one);
        tipsTwoTextView = findViewById(R.id.upgrade_not_open_tips_two);
        tipsUpgradeTextView = findViewById(R.id.guide_upgrade_not_open_tips);
    }

    @Override
    public void initComplete() {
        initTextViewContent();
        buttonAddListener();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.agree_open_upgrade) {
            isEnableUpgrade = true;
        } else if (viewId == R.id.hand_upgrade){
            isEnableUpgrade = false;
        }
        Intent intent = new Intent();
        intent.putExtra(IS_ENABLE_UPGRADE_KEY, isEnableUpgrade);
        // Uses the custom code 5 rather than RESULT_OK, so a caller has to compare against
        // UPGRADE_RESULT_KEY.
        setResult(UPGRADE_RESULT_KEY, intent);
        finish();
    }

    private void buttonAddListener() {
        agreeButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    private void initTextViewContent() {
        // Locale.ENGLISH keeps the step numbers and times in ASCII digits whatever the device
        // locale.
        tipsOneTextView.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_guide_upgrade_not_open_tips_one), STEP_ONE));
        tipsTwoTextView.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_guide_upgrade_not_open_tips_two), STEP_TWO));
        tipsUpgradeTextView.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_guide_upgrade_not_open_tips), START_TIME, END_TIME));
    }
}
