/*
 * Shows the store notice terms as a dialog-style screen and returns the user's choice as an
 * activity result: 3887 for OK, and 3888 for cancel or back. The body text comes from a format
 * string with three phrases inserted; the first phrase is styled, and the other two become
 * clickable links through setClickableLink. updateDialogWidth sets the dialog's width and position
 * from the screen width, and it runs again, together with the button widths, on each configuration
 * change.
 */
package com.huawei.smarthome.vmall.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AboutLinkSpan;
import cafebabe.ClickGuard;
import cafebabe.DarkModeUtils;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;

/**
 * 商城通知条款页面
 *
 */
public class VmallNoticeActivity extends BaseActivity {
    /**
     * Its RelativeLayout params are rewritten to set the dialog's width and position.
     */
    private RelativeLayout dialogLayout;

    private HwButton okButton ;

    private HwButton cancelButton ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vmall_notice);
        // The phrases are trimmed so that indexOf later finds them exactly as they were inserted
        // into the formatted text.
        String[] appendText = {
                getString(R.string.vmall_notice_message_body_appand_1).trim(),
                getString(R.string.vmall_server_agreement).trim(),
                getString(R.string.vmall_picvacy_statement).trim()};
        SpannableString spannableString = new SpannableString(
                getString(R.string.vmall_notice_message_body, appendText[0], appendText[1], appendText[2]));
        // indexOf finds the first match only; if the phrase is missing, the result is -1 and no
        // styling is applied.
        int linkStart = spannableString.toString().indexOf(appendText[0]);
        // 控制起始下标大于等于0小于末尾
        if (linkStart >= 0 && linkStart < spannableString.length()) {
            spannableString.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)),
                    linkStart, linkStart + appendText[0].length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.emui_color_text_primary)),
                    linkStart, linkStart + appendText[0].length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The server-type keys are handed to AboutLinkSpan, which handles the tap.
        setClickableLink(spannableString, appendText[1], "user_agreement_vmall");
        setClickableLink(spannableString, appendText[2], "smarthome_privacy_statement_vmall");

        TextView textView = findViewById(R.id.notice_body_text);
        textView.setText(spannableString);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        dialogLayout = findViewById(R.id.dialog_layout);
        okButton = findViewById(R.id.button_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 600ms内的重复点击不处理
                long currentTimeMillis = System.currentTimeMillis();
                // ClickGuard.lastClickTime is a shared static. A tap 400 ms after the last
                // recorded one is ignored, a tap after 700 ms goes through, and a non-positive
                // interval also goes through.
                long interval = currentTimeMillis - ClickGuard.lastClickTime;
                if (interval > 0L && interval < 600L) {
                    return;
                }
                ClickGuard.lastClickTime = currentTimeMillis;
                setResult(3887);
                finish();
            }
        });

        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel has no repeat-click guard.
                setResult(3888);
                finish();
            }
        });

        // 判断是否为MateX 横向分屏，是的话固定宽度为448dp，在屏幕中间。
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            // The layout is changed only when its params are RelativeLayout.LayoutParams.
            ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                params.width = ScreenLayoutUtils.dipToPx(this, 448.0f);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                dialogLayout.setLayoutParams(params);
            }
        }
        // This runs after the MateX adjustment and can override it.
        updateDialogWidth();
        // 深色模式下设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && DarkModeUtils.isDarkMode()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.emui_color_bg));
        }
    }

    // 根据屏幕宽度调整弹窗布局的宽度和位置
    private void updateDialogWidth() {
        int screenWidth = ScreenLayoutUtils.getScreenWidth(this);
        if (!(dialogLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams updateLayoutParams = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();

        if (screenWidth >= 600) {
            updateLayoutParams.width = ScreenLayoutUtils.dipToPx(this, 448.0f);
            updateLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            updateLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            dialogLayout.setLayoutParams(updateLayoutParams);
        } else {
            updateLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            updateLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            updateLayoutParams.width = ScreenLayoutUtils.dipToPx(this, screenWidth);
            dialogLayout.setLayoutParams(updateLayoutParams);
        }
    }

    /**
     * 用户点击返回按钮时触发
     */
    @Override
    public void onBackPressed() {
        // Back is treated as cancel and returns 3888.
        setResult(3888);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The buttons are resized before the adjacent margins are set, and the dialog width is
        // then recomputed.
        updateButtonWidth(R.id.button_cancel);
        updateButtonWidth(R.id.button_ok);
        ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, okButton);
        updateDialogWidth();
    }

    /**
     * Finds the first match of the phrase and, only when it is found, adds a medium font, a link
     * span and a highlight colour over it.
     */
    private void setClickableLink(SpannableString spannableString, String appendTextItem, String serverType) {
        int linkStart = spannableString.toString().indexOf(appendTextItem);
        // 控制起始下标大于等于0小于末尾
        if (linkStart >= 0 && linkStart < spannableString.length()) {
            TextView textView = findViewById(R.id.notice_body_text);
            // This transparent background span covers the whole text from 0 and is added again on
            // each call.
            spannableString.setSpan(
                    new MyBackgroundSpan(
                            ContextCompat.getColor(
                                    this, R.color.transparent), new SoftReference<>(textView)),
                    0,
                    spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                    new TypefaceSpan(getString(R.string.emui_text_font_family_medium)),
                    linkStart,
                    linkStart + appendTextItem.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AboutLinkSpan(new SoftReference<>(this), serverType),
                    linkStart, linkStart + appendTextItem.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.common_emui_highlight_color)), linkStart,
                    linkStart + appendTextItem.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Only calls the superclass.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The region reported for this page is "ZH".
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
