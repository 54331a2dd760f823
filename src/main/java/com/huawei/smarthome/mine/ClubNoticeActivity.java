/*
 * Shows a notice page with cancel and confirm buttons above a tip text that embeds two terms: the
 * agreement and the privacy statement. Each term that is found in the text gets a medium font, the
 * primary text color and a link span keyed to its document. The content panel is placed by screen
 * width: a centered, fixed-width panel on wide screens, or a bottom-aligned panel at its layout
 * height on narrow ones. This placement is recomputed on configuration changes. Pressing back
 * returns result code 3998.
 */
package com.huawei.smarthome.mine;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AboutLinkSpan;
import cafebabe.DisplayUtils2;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;

/**
 * 俱乐部须知页
 */
public class ClubNoticeActivity extends BaseActivity {
    private RelativeLayout contentLayout;
    private HwButton cancelButton;
    private HwButton okButton;
    /**
     * Holds the height from the inflated layout. It is captured before adjustContentLayout changes
     * it and is restored whenever the screen is narrow again.
     */
    private int defaultContentHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_notice);
        contentLayout = findViewById(R.id.club_notice_content_view);
        // This must run before adjustContentLayout (end of onCreate); otherwise the original
        // height would already be overwritten.
        defaultContentHeight = contentLayout.getLayoutParams().height;
        cancelButton = findViewById(R.id.club_notice_cancel_button);
        cancelButton.setOnClickListener(new ClubNoticeCancelListener(this));

        okButton = findViewById(R.id.club_notice_ok_button);
        okButton.setOnClickListener(new ClubNoticeConfirmListener(this));
        updateButtonWidth(R.id.cancel);
        updateButtonWidth(R.id.start);
        ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, okButton);
        // Trimmed so that indexOf below matches the term as it appears inside the formatted tip.
        String privacyAgreement = getString(R.string.guide_privacy_huafen_agreement).trim();
        String privacyStatement = getString(R.string.guide_privacy_end_huawei_article).trim();
        // 用户协议与隐私声明的提示文字
        String totalStrPrivacyAgree = getString(R.string.guide_privacy_tip_start5,
            privacyAgreement, privacyStatement);
        SpannableString privacySpannable = new SpannableString(totalStrPrivacyAgree);
        TextView tvPrivatePro = findViewById(R.id.agreement_privacy);
        // indexOf gives the first match, or -1 if the translated tip does not contain the term;
        // the bounds check then skips the styling rather than passing an invalid range to setSpan.
        int startIndex = privacySpannable.toString().indexOf(privacyAgreement);
        if (startIndex >= 0 && startIndex < privacySpannable.length()) {
            privacySpannable.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), startIndex,
                startIndex + privacyAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacySpannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_primary)),
                    startIndex, startIndex + privacyAgreement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link span holds this activity only through a SoftReference; the key string
            // selects which document the link stands for.
            privacySpannable.setSpan(new AboutLinkSpan(new SoftReference<>(this), "user_agreement_club"),
                    startIndex, startIndex + privacyAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // This applies the same three spans to the privacy statement, found on its own, so one
        // missing term does not stop the other from being styled.
        int index = privacySpannable.toString().indexOf(privacyStatement);
        if (index >= 0 && index < privacySpannable.length()) {
            privacySpannable.setSpan(new TypefaceSpan(getString(R.string.emui_text_font_family_medium)), index,
                index + privacyStatement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacySpannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_primary)),
                    index, index + privacyStatement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacySpannable.setSpan(new AboutLinkSpan(new SoftReference<>(this),
                "smarthome_privacy_statement_club"), index, index + privacyStatement.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvPrivatePro.setText(privacySpannable);
        // Without a movement method, the TextView does not route taps to the link spans.
        tvPrivatePro.setMovementMethod(LinkMovementMethod.getInstance());
        // This runs last, after defaultContentHeight has been captured.
        adjustContentLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The activity is not recreated here, so the panel placement and button sizing must be
        // redone by hand.
        adjustContentLayout();
        updateButtonWidth(R.id.cancel);
        updateButtonWidth(R.id.start);
        ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, okButton);
    }

    private void adjustContentLayout() {
        // The 600 and 840 thresholds below are compared in the same units that getScreenWidth
        // returns.
        int screenWidth = ScreenLayoutUtils.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // There are three bands. Below 600 the panel is a bottom panel. From 600 to 839 the width
        // is 448 dp and the height is 60% of the usable height. At 840 and above the height is
        // 80%. For example, a display height of 2000 minus a status bar of 100 and a nav bar of
        // 100 gives 1800, so the height is 1080 at 60% or 1440 at 80%.
        if (screenWidth >= 600) {
            layoutParams.width = ScreenLayoutUtils.dipToPx(this, 448.0f);
            if (screenWidth >= 840) {
                layoutParams.height = (int) ((DisplayUtils2.getDisplayHeight()
                    - DisplayUtils2.getStatusBarHeight() - DisplayUtils2.getNavigationBarHeight()) * 0.8f);
            } else {
                layoutParams.height = (int) ((DisplayUtils2.getDisplayHeight()
                    - DisplayUtils2.getStatusBarHeight() - DisplayUtils2.getNavigationBarHeight()) * 0.6f);
            }
            // One rule is added and the other removed so that centering and bottom alignment are
            // never both active after switching bands.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            contentLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            // screenWidth is passed through dipToPx, that is, it is treated as a dp value here.
            layoutParams.width = ScreenLayoutUtils.dipToPx(this, screenWidth);
            layoutParams.height = defaultContentHeight;
            contentLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, so the caller gets 3998 when the back press finishes the
        // activity.
        setResult(3998);
        super.onBackPressed();
    }
}
