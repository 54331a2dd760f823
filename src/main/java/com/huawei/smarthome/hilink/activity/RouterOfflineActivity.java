/*
 * Shows the router-offline troubleshooting screen with numbered check steps, a feedback button, a
 * settings icon and a back icon. initView binds the views. initComplete then fills in the step
 * text, wires the click handlers and, last of all, reads the device JSON from the launching
 * intent. The handlers read mDeviceEntity and mHilinkDeviceEntity only when tapped, so parsing
 * them after the wiring still reaches every click. In China the operator phrase in step five
 * becomes a tappable link to the contact-operator screen; elsewhere it is plain text and the
 * feedback button is hidden.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityCallbackRegistry;
import cafebabe.ActivityClassRegistry;
import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

public class RouterOfflineActivity extends HiLinkBaseActivity {
    private static final String IS_ROUTER = "isrouter";

    private Button mFeedbackButton;
    private TextView mStepOneText;
    private TextView mStepThreeText;
    private TextView mStepFourText;
    private TextView mCheckStepFourText;
    private TextView mStepTwoText;
    private ImageView mMoreSettingImageView;
    private ImageView mBackImageView;
    /**
     * Raw JSON from the "otherDevice" extra. It is null or empty when the extra is absent, and it
     * is passed unchanged to the feedback callback.
     */
    private String mDeviceEntity;
    /**
     * Parsed form of mDeviceEntity, re-serialized for the device settings screen; it stays null
     * when the extra is missing or empty.
     */
    private HilinkDeviceEntity mHilinkDeviceEntity;

    @Override
    public void initView() {
        setContentView(R.layout.activity_router_offline);
        mFeedbackButton = findViewById(R.id.router_offline_feedback_button);
        mMoreSettingImageView = findViewById(R.id.router_offline_more_setting);
        mStepOneText = findViewById(R.id.offline_check_step_one);
        mStepThreeText = findViewById(R.id.offline_check_step_three);
        mStepFourText = findViewById(R.id.offline_check_step_four);
        mStepTwoText = findViewById(R.id.offline_check_step_two);
        mCheckStepFourText = findViewById(R.id.router_offline_operator);
        mBackImageView = findViewById(R.id.router_offline_back);
    }

    @Override
    public void initComplete() {
        setCheckStepText();
        setFeedbackOnClickListener();
        setMoreSettingOnClickListener();
        if (App.isChinaCountry()) {
            operatorOnClickListener();
        } else {
            // Outside China the same step-five sentence is built with step number 5 but no span,
            // so the operator text cannot be tapped.
            String operatorString = getString(R.string.router_offline_operator);
            String stepFiveString = getString(R.string.router_offline_step_five,
                5, operatorString);
            mCheckStepFourText.setText(stepFiveString);
        }
        setBackOnClickListener();
        Intent intent = getIntent();
        // Both early returns leave the device fields null, while the listeners are already wired
        // and still respond.
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mDeviceEntity = safeIntent.getStringExtra("otherDevice");
        if (TextUtils.isEmpty(mDeviceEntity)) {
            return;
        }
        mHilinkDeviceEntity = JsonUtil4.parseObject(mDeviceEntity, HilinkDeviceEntity.class);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays only the close-exit animation, with no enter animation (0) for the screen
        // underneath.
        overridePendingTransition(0, R.anim.act_anim_close_exit);
    }

    private void setCheckStepText() {
        String stepOne = getString(R.string.router_offline_step_one);
        String stepThree = getString(R.string.router_offline_step_three);
        String stepFour = getString(R.string.router_offline_step_four);
        String stepTwo = getString(R.string.router_offline_step_two);
        // Locale.ROOT keeps the step numbers as ASCII digits whatever the device locale; each
        // string resource takes its step number as the format argument.
        mStepOneText.setText(String.format(Locale.ROOT, stepOne, 1));
        mStepThreeText.setText(String.format(Locale.ROOT, stepThree, 3));
        mStepFourText.setText(String.format(Locale.ROOT, stepFour, 4));
        mStepTwoText.setText(String.format(Locale.ROOT, stepTwo, 2));
    }

    /**
     * Turns the operator phrase inside step five into a link that opens ContactOperatorActivity,
     * drawn in the tab text colour without an underline.
     */
    private void operatorOnClickListener() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RouterOfflineActivity.this, ContactOperatorActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                if (textPaint == null) {
                    return;
                }
                textPaint.setColor(ContextCompat.getColor(RouterOfflineActivity.this, R.color.main_tab_text_color));
                textPaint.setUnderlineText(false);
            }
        };
        String operatorString = getString(R.string.router_offline_operator);
        String stepFiveString = String.format(Locale.ROOT, getString(R.string.router_offline_step_five),
            5, operatorString);
        // Finds where the operator phrase landed after formatting; for example, offset 20 with a
        // 6-character phrase gives a span from 20 to 26. If the phrase is not found, nothing is
        // set and the view keeps its layout text.
        int operatorOffset = stepFiveString.indexOf(operatorString);
        if (operatorOffset >= 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(stepFiveString);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase out of the
            // link.
            stringBuilder.setSpan(clickableSpan, operatorOffset, operatorOffset + operatorString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            mCheckStepFourText.setMovementMethod(LinkMovementMethod.getInstance());
            mCheckStepFourText.setText(stringBuilder);
            // A highlight colour of 0 is transparent, so tapping the link shows no background
            // flash.
            mCheckStepFourText.setHighlightColor(0);
        }
    }

    private void setFeedbackOnClickListener() {
        if (App.isChinaCountry()) {
            mFeedbackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the raw device JSON string, which may be null, to the callback
                    // registered for the feedback activity.
                    ActivityCallbackRegistry.notifyCallback(AppActivity.FEEDBACK_ACTIVITY, null, mDeviceEntity);
                }
            });
            mFeedbackButton.setVisibility(View.VISIBLE);
        } else {
            mFeedbackButton.setVisibility(View.GONE);
        }
    }

    private void setMoreSettingOnClickListener() {
        mMoreSettingImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Class<?> activityByStr = ActivityClassRegistry.getActivityClass(
                    AppActivity.DEVICE_SETTING_ACTIVITY);
                Intent intent = new Intent(RouterOfflineActivity.this, activityByStr);
                // mHilinkDeviceEntity may still be null here if the launching intent carried no
                // device.
                intent.putExtra("otherDevice_str", JSON.toJSONString(mHilinkDeviceEntity));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Tells the settings screen not to treat this device as a router.
                intent.putExtra(IS_ROUTER, false);
                startActivity(intent);
            }
        });
    }

    private void setBackOnClickListener() {
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
