/*
 * Shows the voice control instruction screen for a product whose id arrives in the intent, with a
 * summary text holding two tappable store links and a list filled from a downloaded config.
 * onCreate builds the title and margins, sets the spans, creates ConfigHandler and only then
 * starts DeviceRepository.downloadVoiceControlFile, because onVoiceControlFileResult posts to that
 * handler. A successful result is posted as message 1. ConfigHandler then parses the JSON string
 * into VoiceControlEntity items and binds them through VoiceControlInstructionAdapter. onDestroy
 * clears pending messages, and margins are reapplied on configuration changes when the screen is
 * narrow.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceRepository;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ResultCallback3;
import cafebabe.SafeHandler;
import cafebabe.ScreenLayoutUtils;
import cafebabe.VoiceControlInstructionAdapter;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.voicecontrol.VoiceControlEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.CustomLinearLayoutAsListView;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.lang.ref.SoftReference;
import java.util.List;

public class DeviceVoiceControlActivity extends BaseActivity {
    static final String TAG = DeviceVoiceControlActivity.class.getSimpleName();
    /**
     * Receives the download result; it is created in onCreate before the download call and emptied
     * of messages in onDestroy.
     */
    ConfigHandler handler;
    /**
     * Product id from the "key_device_prodid" extra, passed as-is to the download, so it is null
     * when the intent is missing.
     */
    String mProductId;
    private LinearLayout contentLayout;
    private VoiceControlInstructionAdapter instructionAdapter;
    private ForegroundOverlayHelper statusBarHelper;
    private TextView summaryTextView;
    private NewTitleView titleView;
    /**
     * Tapping opens an in-app store detail page whose URL is the configured "domain_ailife_vmall"
     * domain plus a fixed product path, handed over in the "extra_vmall_url" extra.
     */
    private ClickableSpan vmallSpan = new ClickableSpan() {
        @Override
        public final void onClick(View view) {
            Intent intent = new Intent();
            StringBuilder sb = new StringBuilder();
            sb.append(DomainConfig.getInstance().getProperty("domain_ailife_vmall"));
            sb.append("/product/10086423109158.html");
            intent.putExtra("extra_vmall_url", sb.toString());
            ActivityStackManager.getInstance();
            // The target activity class is chosen by whether ActivityStackManager reports multiple
            // processes opened.
            if (ActivityStackManager.isMultipleProcessOpened(DeviceVoiceControlActivity.this.getApplicationContext())) {
                intent.setClassName(DeviceVoiceControlActivity.this.getPackageName(), "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
            } else {
                intent.setClassName(DeviceVoiceControlActivity.this.getPackageName(), "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
            }
            DeviceVoiceControlActivity.this.startActivity(intent);
        }

        // Removes the default underline so the link shows as coloured text only.
        @Override
        public final void updateDrawState(TextPaint textPaint) {
            if (textPaint != null) {
                textPaint.setUnderlineText(false);
            }
        }
    };
    /**
     * Same flow as vmallSpan with a different product path; it is attached to the second
     * highlighted phrase in the summary.
     */
    private ClickableSpan yoyoVmallSpan = new ClickableSpan() {
        @Override
        public final void onClick(View view) {
            Intent intent = new Intent();
            StringBuilder sb = new StringBuilder();
            sb.append(DomainConfig.getInstance().getProperty("domain_ailife_vmall"));
            sb.append("/product/10086862057573.html");
            intent.putExtra("extra_vmall_url", sb.toString());
            ActivityStackManager.getInstance();
            if (ActivityStackManager.isMultipleProcessOpened(DeviceVoiceControlActivity.this.getApplicationContext())) {
                intent.setClassName(DeviceVoiceControlActivity.this.getPackageName(), "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
            } else {
                intent.setClassName(DeviceVoiceControlActivity.this.getPackageName(), "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
            }
            DeviceVoiceControlActivity.this.startActivity(intent);
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            if (textPaint != null) {
                textPaint.setUnderlineText(false);
            }
        }
    };

    /**
     * Fills the instruction list once the voice control config has been downloaded.
     */
    static final class ConfigHandler extends SafeHandler {
        private ConfigHandler(DeviceVoiceControlActivity deviceVoiceControlActivity) {
            super(deviceVoiceControlActivity);
        }

        /**
         * Only what == 1 is acted on. A String payload is parsed as a JSON array of
         * VoiceControlEntity items and bound to the instruction list. A non-String payload is
         * logged as a download failure. Messages arriving while the activity is finishing are only
         * logged.
         */
        @Override
        public final void handleMessage(Object object, Message message) {
            DeviceVoiceControlActivity deviceVoiceControlActivity = (DeviceVoiceControlActivity) object;
            if (message == null || deviceVoiceControlActivity == null) {
                Logger.printError(false, DeviceVoiceControlActivity.TAG, "message or object is null");
            } else if (deviceVoiceControlActivity.isFinishing()) {
                Logger.printError(false, DeviceVoiceControlActivity.TAG, "activity is finishing");
            } else {
                Integer.valueOf(message.what);
                if (message.what == 1 && message.obj != null && (message.obj instanceof String)) {
                    List parseArray = JsonUtil2.parseArray((String) message.obj, VoiceControlEntity.class);
                    // A new adapter replaces any earlier one each time message 1 arrives.
                    deviceVoiceControlActivity.instructionAdapter = new VoiceControlInstructionAdapter(deviceVoiceControlActivity, parseArray);
                    ((CustomLinearLayoutAsListView) deviceVoiceControlActivity.findViewById(R.id.instruction_items_ai_control)).setAdapter(deviceVoiceControlActivity.instructionAdapter);
                } else if (message.what == 1) {
                    Logger.printError(true, DeviceVoiceControlActivity.TAG, "download config file fail");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        this.statusBarHelper = new ForegroundOverlayHelper();
        // Applied before super.onCreate so the dialog window style is set ahead of the base
        // activity setup.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_voice_control_instructions);
        this.contentLayout = (LinearLayout) findViewById(R.id.voice_control_action_ll);
        this.summaryTextView = (TextView) findViewById(R.id.tv_summary_ai_control);
        this.titleView = (NewTitleView) findViewById(R.id.hw_voice_control_title);
        this.titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        this.titleView.setBackClickListener(new BackClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            this.mProductId = new SafeIntent(intent).getStringExtra("key_device_prodid");
        }
        // Margins are adjusted only when the screen width is below 840; wider screens skip both
        // calls.
        if (ScreenLayoutUtils.getScreenWidth(this) < 840) {
            updateViewMargin(this.titleView);
            updateContentLayoutMargin(this.contentLayout);
        }
        String string = getString(R.string.ai_control_instructions_guide_new);
        int color = ContextCompat.getColor(this, R.color.speaker_summary_ai_control_instructions);
        // The view's current text size in pixels, reused by AbsoluteSizeSpan so the highlighted
        // phrases match the surrounding text.
        int textSize = (int) this.summaryTextView.getTextSize();
        SpannableString spannableString = new SpannableString(string);
        String string2 = getString(R.string.ai_control_instructions_guide_speaker);
        // Start of the first occurrence of the speaker phrase; it stays 0 when the phrase is
        // absent or the text is empty.
        int i = 0;
        if (!TextUtils.isEmpty(string) && string.contains(string2)) {
            int indexOf = string.indexOf(string2);
            if (indexOf > 0) {
                i = indexOf;
            }
        }
        int length = string2.length() + i;
        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE. The size, colour and click spans cover the same
        // range; for example, a 6-character phrase found at index 10 spans 10 to 16.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), i, length, 18);
        spannableString.setSpan(new ForegroundColorSpan(color), i, length, 18);
        spannableString.setSpan(this.vmallSpan, i, length, 18);
        // The second phrase is located the same way, with its start falling back to 0.
        String string3 = getString(R.string.ai_control_instructions_guide_speaker_yoyo);
        int i2 = 0;
        if (!TextUtils.isEmpty(string) && string.contains(string3)) {
            int indexOf2 = string.indexOf(string3);
            i2 = indexOf2 > 0 ? indexOf2 : 0;
        }
        int length2 = string3.length() + i2;
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), i2, length2, 18);
        spannableString.setSpan(new ForegroundColorSpan(color), i2, length2, 18);
        spannableString.setSpan(this.yoyoVmallSpan, i2, length2, 18);
        this.summaryTextView.setText(spannableString);
        // The summary is dimmed more in dark mode: alpha 0.5 there and 0.9 otherwise.
        if (DarkModeUtils.isDarkMode()) {
            this.summaryTextView.setAlpha(0.5f);
        } else {
            this.summaryTextView.setAlpha(0.9f);
        }
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        this.summaryTextView.setMovementMethod(LinkMovementMethod.getInstance());
        this.handler = new ConfigHandler(this);
        DeviceRepository.downloadVoiceControlFile(this.mProductId, new ResultCallback3() {
            @Override
            public final void onResult(int i, String str, Object obj) {
                DeviceVoiceControlActivity.this.onVoiceControlFileResult(i, str, obj);
            }
        });
    }

    /**
     * Any non-zero result code or null payload is ignored, so a failed download leaves the list
     * empty without a log; a non-String payload still reaches the handler and is logged there.
     */
    public void onVoiceControlFileResult(int i, String str, Object obj) {
        if (i != 0 || obj == null) {
            return;
        }
        Message obtainMessage = this.handler.obtainMessage(1);
        obtainMessage.obj = obj;
        // Delivery through the handler moves the parsing and adapter work into handleMessage
        // instead of the download callback.
        obtainMessage.sendToTarget();
    }

    @Override
    public void onDestroy() {
        ConfigHandler configHandler = this.handler;
        if (configHandler != null) {
            // A null token removes every pending message, so a result queued before destroy is
            // dropped.
            configHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Same width check as onCreate, so margins are reapplied after a configuration change.
        if (ScreenLayoutUtils.getScreenWidth(this) < 840) {
            updateViewMargin(this.titleView);
            updateContentLayoutMargin(this.contentLayout);
        }
    }

    /**
     * Back button handler that finishes the activity through a SoftReference, so the listener does
     * not hold the activity strongly; if the reference has been cleared, the tap does nothing.
     */
    static final class BackClickListener implements View.OnClickListener {
        private SoftReference<DeviceVoiceControlActivity> activityReference;

        BackClickListener(DeviceVoiceControlActivity deviceVoiceControlActivity) {
            this.activityReference = new SoftReference<>(deviceVoiceControlActivity);
        }

        @Override
        public final void onClick(View view) {
            SoftReference<DeviceVoiceControlActivity> softReference = this.activityReference;
            if (softReference != null) {
                DeviceVoiceControlActivity deviceVoiceControlActivity = softReference.get();
                if (deviceVoiceControlActivity != null) {
                    deviceVoiceControlActivity.finish();
                }
            }
        }
    }
}
