/*
 * Shows the user experience plan screen: a description text and a notice sentence in which
 * document names become clickable links. onCreate picks the license, privacy title and privacy
 * statement strings by region (China, global or other) and formats them into one of two notice
 * templates. It then finds each name with indexOf and attaches a LinkSpan whose type key depends
 * on the region and on whether the region code is "MY". Highlight colours and a full-width
 * background span are added only when both names used by the active template are found. Each
 * LinkSpan opens InformationActivitySingleProcess with its type key, the current locale and the
 * language-override flag.
 */
package com.huawei.smarthome.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.lang.ref.SoftReference;

/**
 * 用户体验改善计划
 *
 */
public class UserExpPlanActivity extends BaseActivity {
    private static final String TAG = UserExpPlanActivity.class.getSimpleName();
    private TextView noticeText;
    private TextView descText;
    private HwAppBar appBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_exp_plan_layout);
        // Colours the status bar with the same background colour that the notice's background span
        // uses below.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        updateRootViewMargin(findViewById(R.id.user_experience_plan_root), 0, 0);
        appBar = this.findViewById(R.id.user_experience_plan_bar);
        appBar.setTitle(R.string.IDS_plugin_guide_user_experience_project);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        noticeText = findViewById(R.id.settings_about_smarthome_notice);
        descText = findViewById(R.id.tv_user_experience_desc);
        // Tab characters are removed from the description resource before it is shown.
        String stringDesc = getString(R.string.user_experience_project_desc).replace("\t", "");
        this.descText.setText(stringDesc);
        // Returning true consumes every long press on the notice, so the TextView's default
        // long-press handling never runs.
        noticeText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        String licenseAgreement = getString(R.string.new_about_user_license_agreement).trim();
        String privacyStatement = getString(R.string.new_about_user_privacy_statement).trim();
        String userPrivacyTitle;
        // Chooses strings by region: China and other regions differ only in the privacy title.
        // Global also replaces the license text with plugin_about_user_agreement. privacyStatement
        // is the same in every region.
        if (CustCommUtil.isChinaRegion()) {
            userPrivacyTitle = getString(R.string.new_about_user_privacy_title_china).trim();
        } else if (CustCommUtil.isGlobalRegion()) {
            userPrivacyTitle = getString(R.string.plugin_about_smarthome_notice).trim();
            licenseAgreement = getString(R.string.plugin_about_user_agreement).trim();
        } else {
            userPrivacyTitle = getString(R.string.new_user_privacy_title_my).trim();
        }

        SpannableString stringSpanNotice;
        // The non-global template is filled with license and statement, and the global one with
        // title and license. So userPrivacyTitle is a template argument only in the global region.
        if (!CustCommUtil.isGlobalRegion()) {
            String strText = getString(R.string.app_about_notice_agreement_policy_new,
                    licenseAgreement, privacyStatement);
            stringSpanNotice = new SpannableString(strText);
        } else {
            String strText = getString(R.string.app_about_notice_agreement_policy_global, userPrivacyTitle,
                    licenseAgreement);
            stringSpanNotice = new SpannableString(strText);
        }

        // "隐私声明"
        int index = stringSpanNotice.toString().indexOf(userPrivacyTitle);
        // The title link is attached only in the global region, or in the "MY" region when the
        // title appears in the text; a result of -1 skips it.
        if (index != -1) {
            if (!CustCommUtil.isGlobalRegion()) {
                if ("MY".equals(CustCommUtil.getRegion())) {
                    stringSpanNotice.setSpan(new LinkSpan(this, "smarthome_notice_my"), index,
                            index + userPrivacyTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                stringSpanNotice.setSpan(new LinkSpan(this, "smarthome_notice_global"), index,
                        index + userPrivacyTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // "用户许可协议"
        int indexLicense = stringSpanNotice.toString().indexOf(licenseAgreement);
        // The link key is user_agreement_my for "MY", user_agreement for the other non-global
        // regions, and user_agreement_global for global. indexLicense is used as found, so the
        // formatted text must contain licenseAgreement.
        if (!CustCommUtil.isGlobalRegion()) {
            if ("MY".equals(CustCommUtil.getRegion())) {
                stringSpanNotice.setSpan(new LinkSpan(this, "user_agreement_my"), indexLicense,
                        indexLicense + licenseAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                stringSpanNotice.setSpan(new LinkSpan(this, "user_agreement"), indexLicense,
                        indexLicense + licenseAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            stringSpanNotice.setSpan(new LinkSpan(this, "user_agreement_global"), indexLicense,
                    indexLicense + licenseAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // "隐私声明"
        int indexStatement = stringSpanNotice.toString().indexOf(privacyStatement);
        // The statement gets a link only outside the global region, keyed by whether the region is
        // "MY".
        if (!CustCommUtil.isGlobalRegion()) {
            if ("MY".equals(CustCommUtil.getRegion())) {
                stringSpanNotice.setSpan(new LinkSpan(this, "smarthome_privacy_statement_my"), indexStatement,
                        indexStatement + privacyStatement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                stringSpanNotice.setSpan(new LinkSpan(this, "smarthome_privacy_statement"), indexStatement,
                        indexStatement + privacyStatement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // set color
        int startAgreement = stringSpanNotice.toString().indexOf(licenseAgreement);
        // This labelled block is left early with break setColor when a name is missing. That skips
        // both the colour spans and the background span, so the text keeps only its link styling.
        setColor:
        {
            if (!CustCommUtil.isGlobalRegion()) {
                int startStatement = stringSpanNotice.toString().indexOf(privacyStatement);
                if (startAgreement >= 0 && startStatement >= 0) {
                    stringSpanNotice.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_emui_highlight_color)),
                            startAgreement, startAgreement + licenseAgreement.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringSpanNotice.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_emui_highlight_color)),
                            startStatement, startStatement + privacyStatement.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Colours the gap between the two names in primary text colour. For example,
                    // with the agreement at 10 (length 6) and the statement at 20 (length 4),
                    // spans 10–16 and 20–24 are highlighted and 16–20 is primary. This needs the
                    // agreement to come before the statement.
                    stringSpanNotice.setSpan(
                            new ForegroundColorSpan(
                                    ContextCompat.getColor(this, R.color.emui_selector_text_primary)),
                            startAgreement + licenseAgreement.length(),
                            startStatement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    break setColor;
                }
            } else {
                int startTitle = stringSpanNotice.toString().indexOf(userPrivacyTitle);
                if (startAgreement >= 0 && startTitle >= 0) {
                    stringSpanNotice.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_emui_highlight_color)),
                            startTitle, startTitle + userPrivacyTitle.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringSpanNotice.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_emui_highlight_color)),
                            startAgreement, startAgreement + licenseAgreement.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Global order is title first, then agreement, so the gap runs from the end of
                    // the title to the start of the agreement.
                    stringSpanNotice.setSpan(
                            new ForegroundColorSpan(
                                    ContextCompat.getColor(this, R.color.emui_selector_text_primary)),
                            startTitle + userPrivacyTitle.length(),
                            startAgreement, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    break setColor;
                }
            }
            // The background span covers the whole text and reaches noticeText through a
            // SoftReference, so the span holds no strong reference to the view.
            int backColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
            stringSpanNotice.setSpan(new MyBackgroundSpan(backColor, new SoftReference<>(noticeText)), 0,
                    stringSpanNotice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (this.noticeText != null) {
            this.noticeText.setText(stringSpanNotice);
            // LinkMovementMethod is what sends touches to the ClickableSpans; without it the links
            // would not respond.
            this.noticeText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        updateContentLayoutMargin(descText);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the bar padding and the content margin when the configuration changes without
        // the activity being recreated.
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        updateContentLayoutMargin(descText);
    }

    /**
     * 超链接
     */
    static final class LinkSpan extends ClickableSpan {
        /**
         * The activity that created the span; it is used both to start the target screen and to
         * resolve the link colour.
         */
        private Context mContext;
        private String mType;

        LinkSpan(Context context, String type) {
            mType = type;
            mContext = context;
        }

        @Override
        public void onClick(View view) {
            if (mContext == null) {
                return;
            }
            // While the hosting BaseActivity reports no focus, a click is only logged and does not
            // start anything.
            if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                Object[] logMessage = {"isCurrentActivityHasFocus is false"};
                Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
                Logger.saveLog(TAG, logMessage);
                return;
            }
            Intent intent = new Intent();
            intent.setClass(mContext, InformationActivitySingleProcess.class);
            intent.putExtra("from", true);
            intent.putExtra("type", mType);

            // Before N the deprecated single locale field is used; from N onward the first entry
            // of the locale list is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.putExtra("local", mContext.getResources().getConfiguration().locale);
            } else {
                intent.putExtra("local", mContext.getResources().getConfiguration().getLocales().get(0));
            }

            intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
            mContext.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // A null paint is logged and ignored. Otherwise the default link styling is applied
            // first, and then the colour is replaced and the underline removed.
            if (textPaint == null) {
                Logger.warn(true, TAG, "updateDrawState textPaint is null");
                return;
            }
            super.updateDrawState(textPaint);
            textPaint.setColor(ContextCompat.getColor(mContext, R.color.common_emui_text_primary_activated_color));
            textPaint.setUnderlineText(false);
        }
    }
}
