/*
 * Shows an offline troubleshooting guide for a device, with numbered check steps plus feedback,
 * device settings and back actions. initView must run first to bind the layout's views, because
 * initComplete reads the launching intent and then fills the texts and listeners that use them.
 * The device arrives as a JSON string in the "otherDevice" extra. The raw string is kept for the
 * feedback callback, and a parsed entity is kept for the settings screen. Which steps appear, and
 * their numbers, depend on whether the app is in the China region and on the local-card flag.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.ActivityCallbackRegistry;
import cafebabe.ActivityClassRegistry;
import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * mbb设备离线指导页
 */

public class MbbOfflineActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbOfflineActivity";
    private static final String IS_LOCAL_CARD_DEVICE = "isLocalCardDevice";

    /**
     * Stays false unless the launching intent sets the "isLocalCardDevice" extra; it is only
     * consulted inside the China region.
     */
    private boolean mIsLocalCardDevice = false;

    private String mDeviceEntityString;
    private HilinkDeviceEntity mDeviceEntity;
    private Button mFeedbackButton;
    private ImageView mDeviceSettingImageView;
    private ImageView mBackImageView;

    private TextView mStepOneText;
    private TextView mStepTwoText;
    private TextView mStepThreeText;
    private TextView mStepFourText;
    private TextView mStepSimText;
    private TextView mStepFiveText;

    @Override
    public void initView() {
        setContentView(R.layout.activity_mbb_offline);
        mStepOneText = (TextView) findViewById(R.id.mbb_offline_check_step_one);
        mStepTwoText = (TextView) findViewById(R.id.mbb_offline_check_step_two);
        mStepThreeText = (TextView) findViewById(R.id.mbb_offline_check_step_three);
        mStepFourText = (TextView) findViewById(R.id.mbb_offline_check_step_four);
        mStepSimText = (TextView) findViewById(R.id.mbb_offline_check_step_sim);
        mStepFiveText = (TextView) findViewById(R.id.mbb_offline_check_step_five);
        mFeedbackButton = (Button) findViewById(R.id.mbb_offline_feedback_button);
        mDeviceSettingImageView = (ImageView) findViewById(R.id.mbb_offline_device_setting);
        mBackImageView = (ImageView) findViewById(R.id.mbb_offline_back);
        TextView subtitleTextView = (TextView) findViewById(R.id.mbb_offline_subtitle);
        // Fake bold makes the paint draw the subtitle heavier without switching typeface.
        subtitleTextView.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // A missing or empty extra leaves both mDeviceEntityString and mDeviceEntity null, and
            // the feedback and settings listeners then pass those values on as they are.
            mDeviceEntityString = safeIntent.getStringExtra("otherDevice");
            if (!TextUtils.isEmpty(mDeviceEntityString)) {
                mDeviceEntity = JsonUtil4.parseObject(mDeviceEntityString, HilinkDeviceEntity.class);
            }
            mIsLocalCardDevice = Boolean.valueOf(safeIntent.getBooleanExtra(IS_LOCAL_CARD_DEVICE, false));
        }
        // Runs after the extras are read because the step layout depends on mIsLocalCardDevice.
        setCheckStepText();
        setFeedbackOnClickListener();
        setMoreSettingOnClickListener();
        setBackOnClickListener();
    }

    /**
     * Each step string is a format with a number placeholder, and Locale.ROOT fixes the formatting
     * locale instead of using the device default. Step one is always numbered 1; the branch chosen
     * below numbers the rest.
     */
    private void setCheckStepText() {
        String stepOneFormat = getString(R.string.IDS_device_offline_help_one);
        mStepOneText.setText(String.format(Locale.ROOT, stepOneFormat, 1));

        if (!App.isChinaCountry()) {
            setOverseaText();
            return;
        }
        // In China without a local card, step four is hidden and the SIM step takes number 4,
        // giving 1, 2, 3, SIM 4, final 5; with a local card, setLocalText shows all six.
        if (mIsLocalCardDevice) {
            setLocalText();
        } else {
            mStepFourText.setVisibility(View.GONE);

            String stepTwoFormat =
                    CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_device_offline_help_two));
            mStepTwoText.setText(String.format(Locale.ROOT, stepTwoFormat, 2));

            String stepThreeFormat = getString(R.string.IDS_device_offline_help_three);
            mStepThreeText.setText(String.format(Locale.ROOT, stepThreeFormat, 3));

            String stepSimFormat = getString(R.string.IDS_device_offline_help_sim);
            mStepSimText.setText(String.format(Locale.ROOT, stepSimFormat, 4));

            String stepFiveFormat = getString(R.string.IDS_mbb_main_device_offline_help_five);
            mStepFiveText.setText(String.format(Locale.ROOT, stepFiveFormat, 5));
        }
    }

    /**
     * Outside China the SIM step is hidden and the rest are numbered 1 to 5 in order, using the
     * main-device variants of steps two and three.
     */
    private void setOverseaText() {

        mStepSimText.setVisibility(View.GONE);

        String stepTwoFormat =
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_main_device_offline_help_two));
        mStepTwoText.setText(String.format(Locale.ROOT, stepTwoFormat, 2));

        String stepThreeFormat =
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_main_device_offline_help_three));
        mStepThreeText.setText(String.format(Locale.ROOT, stepThreeFormat, 3));

        String stepFourFormat = getString(R.string.IDS_mbb_main_device_offline_help_four);
        mStepFourText.setText(String.format(Locale.ROOT, stepFourFormat, 4));

        String stepFiveFormat = getString(R.string.IDS_mbb_main_device_offline_help_five);
        mStepFiveText.setText(String.format(Locale.ROOT, stepFiveFormat, 5));
    }

    /**
     * Uses the same texts as setOverseaText for steps two to four and also shows the SIM step.
     * That pushes the SIM step to 5 and the final step to 6, one past the five steps shown in the
     * other branches.
     */
    private void setLocalText() {
        String stepTwoFormat =
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_main_device_offline_help_two));
        mStepTwoText.setText(String.format(Locale.ROOT, stepTwoFormat, 2));

        String stepThreeFormat =
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_main_device_offline_help_three));
        mStepThreeText.setText(String.format(Locale.ROOT, stepThreeFormat, 3));

        String stepFourFormat = getString(R.string.IDS_mbb_main_device_offline_help_four);
        mStepFourText.setText(String.format(Locale.ROOT, stepFourFormat, 4));

        String stepSimFormat = getString(R.string.IDS_device_offline_help_sim);
        mStepSimText.setText(String.format(Locale.ROOT, stepSimFormat, 5));

        String stepFiveFormat = getString(R.string.IDS_mbb_main_device_offline_help_five);
        mStepFiveText.setText(String.format(Locale.ROOT, stepFiveFormat, 6));
    }

    /**
     * Outside China the feedback button is hidden and gets no listener. Inside China it is made
     * visible, and a click hands the raw device JSON string to the callback registered for the
     * feedback activity.
     */
    private void setFeedbackOnClickListener() {
        if (!App.isChinaCountry()) {
            mFeedbackButton.setVisibility(View.GONE);
            return;
        }
        mFeedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCallbackRegistry.notifyCallback(AppActivity.FEEDBACK_ACTIVITY, null, mDeviceEntityString);
            }
        });
        mFeedbackButton.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the device settings activity class through the registry at click time. It
     * re-serializes the parsed entity under "otherDevice_str", a different key from the
     * "otherDevice" key this screen reads.
     */
    private void setMoreSettingOnClickListener() {
        mDeviceSettingImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Class<?> clickActivityItem = ActivityClassRegistry
                        .getActivityClass(AppActivity.DEVICE_SETTING_ACTIVITY);
                Intent intent = new Intent(MbbOfflineActivity.this, clickActivityItem);
                intent.putExtra("otherDevice_str", JSON.toJSONString(mDeviceEntity));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    private void setBackOnClickListener() {
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen; no result is set.
                finish();
            }
        });
    }
}
