/*
 * Shows and toggles the device's user-behavior log upload switch and hands the final state back to
 * the caller. The starting state comes from the launching intent. A tappable link opens the
 * device's user experience page in a browser. Each checkbox change sends the opposite of the
 * stored state to the device and updates the stored state only on success. finish() reports the
 * stored state as a result code.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.settings.R;

/**
 * mbb user behavior
 */

public class MbbUserBehaviorActivity extends HiLinkBaseActivity implements CompoundButton.OnCheckedChangeListener {

    CheckBox userBehaviorCheckBox;

    /**
     * Last state given by the intent or confirmed by the device. The checkbox can briefly differ
     * from it while a request is pending.
     */
    boolean userBehaviorStatus = false;

    private TextView userBehaviorText;

    private RelativeLayout userBehaviorBackground;

    private float maxHeight;

    private HiLinkRequestApi mEntity;

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        setContentView(R.layout.user_behavior_for_mbb);

        userBehaviorText = findViewById(R.id.userbehavior_tx);
        userBehaviorCheckBox = findViewById(R.id.userbehavior_checkbox);

        userBehaviorBackground = findViewById(R.id.user_behavior_background);
        maxHeight = getResources().getDimension(R.dimen.mbb_dimen_height_360);

        // The background is made square to the screen width, capped at mbb_dimen_height_360. For
        // example, with a 900 px cap a 1080 px wide screen gets height 900, while a 720 px screen
        // gets 720.
        final int width = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) userBehaviorBackground.getLayoutParams();
        layoutParams.height = width;
        final int max = Math.round(maxHeight);
        if (layoutParams.height > max) {
            layoutParams.height = max;
        }
        userBehaviorBackground.setLayoutParams(layoutParams);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initComplete() {
        mEntity = Entity.getCurrentImpl();
        Intent intent = getIntent();
        if (intent != null) {
            userBehaviorStatus = intent.getBooleanExtra("USER_BEHAVIOR_STATUS", false);
        }
        // Set before the listener is attached at the end of this method, so this starting value
        // sends no request.
        userBehaviorCheckBox.setChecked(userBehaviorStatus);

        final int color = ContextCompat.getColor(this, R.color.mbb_color_basic_blue);
        // The anchor's href "userbehavior" is the marker that onClick checks to recognise this
        // link.
        String str = String.format("<a href=\"userbehavior\"><u>%1$s</u></a>",
                this.getString(R.string.IDS_plugin_guide_user_experience_project));

        // In simplified Chinese the participate hint is placed in front of the link.
        if (CommonLibUtils.isSimplifiedChinese()) {
            String chinese = this.getString(R.string.IDS_plugin_guide_participate_hint);
            str = chinese + str;
        }

        Spanned spannedString;
        // The flagged fromHtml overload exists from API 24 (N); older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedString = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedString = Html.fromHtml(str);
        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(spannedString);
        if (spannedString instanceof Spannable) {
            int end = spannedString.length();
            Spannable sp = (Spannable) spannedString;
            URLSpan[] urlspans = sp.getSpans(0, end, URLSpan.class);
            // Appending copied the parsed spans into the builder. Clearing them drops the URLSpan,
            // so only the ClickableSpan added below reacts, drawn in blue with no underline.
            spannableBuilder.clearSpans();
            for (final URLSpan span : urlspans) {
                ClickableSpan clickable = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    }

                    @Override
                    public final void onClick(View widget) {
                        Context context = MbbUserBehaviorActivity.this;
                        if ("userbehavior".equals(span.getURL())) {
                            String ip = RestfulService.getIp();
                            if (!TextUtils.isEmpty(ip) && !"0.0.0.0".equals(ip)) {
                                String url = "http://" + ip + "/html/userExperience.html";
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            }
                        }
                    }
                };
                // The builder holds the same characters as the parsed text, so the URLSpan's start
                // and end offsets fit the builder directly.
                spannableBuilder.setSpan(clickable, sp.getSpanStart(span),
                        sp.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        userBehaviorText.setText(spannableBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        userBehaviorText.setMovementMethod(LinkMovementMethod.getInstance());
        userBehaviorCheckBox.setOnCheckedChangeListener(this);
    }

    /**
     * finish自身返回结果
     */
    @Override
    public void finish() {
        // 201 means uploads are on and 202 means off. The code follows the stored state, not the
        // checkbox.
        if (userBehaviorStatus) {
            setResult(201);
        } else {
            setResult(202);
        }
        super.finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        showWaitingDialogBase(getString(R.string.IDS_common_settings));
        FileLogger.writeLog(4, "MbbUserBehaviorActivity",
                FileLogger.joinArgs("setUserBehaviorSwitchStatus"));
        UserBehaviorIoEntityModel model = new UserBehaviorIoEntityModel();
        // The request asks for the opposite of the stored state, not for isChecked.
        if (userBehaviorStatus) {
            model.setChrlogUploadEnable(0);
        } else {
            model.setChrlogUploadEnable(1);
        }
        mEntity.fetchUserBehavior(model, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                // On success the stored state flips to match the box. setChecked with the value
                // already shown does not fire the listener again.
                if (response != null && response.errorCode == 0) {
                    FileLogger.writeLog(4, "MbbUserBehaviorActivity",
                            FileLogger.joinArgs("setUserBehaviorSwitchStatus SUCCESS"));
                    userBehaviorStatus = !userBehaviorStatus;
                    userBehaviorCheckBox.setChecked(userBehaviorStatus);
                } else {
                    // On failure the box is set back with the listener detached, so setting it
                    // back sends no second request.
                    userBehaviorCheckBox.setOnCheckedChangeListener(null);
                    userBehaviorCheckBox.setChecked(userBehaviorStatus);
                    userBehaviorCheckBox.setOnCheckedChangeListener(MbbUserBehaviorActivity.this);
                }
                dismissWaitingDialogBase();
            }
        });
    }
}
