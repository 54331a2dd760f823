/*
 * Dialog content view that fills two text views with a notice and a sentence holding tappable
 * links to the user agreement, the privacy statement or both. showMessage picks the texts by type
 * and builds a SpannableString whose link ranges are found by searching for the localized document
 * names. Each link is an AgreementSpan carrying a document key chosen by region; when tapped it
 * starts an information screen in this package with that key and the current locale. The view's
 * context must be an Activity, and the child views must already be in this layout when showMessage
 * runs.
 */
package com.huawei.smarthome.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.HwSystemProperties;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.SoftReference;

/**
 * 自定义view，控制展示重签协议页面链接
 */
public class IncrementAgreementDialogView extends RelativeLayout {

    private Context mContext;

    private HwTextView mainMessageView = null;

    private HwTextView agreementMessageView = null;

    public IncrementAgreementDialogView(Context context) {
        super(context);
        mContext = context;
    }

    public IncrementAgreementDialogView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
    }

    public IncrementAgreementDialogView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        mContext = context;
    }

    /**
     * 展示提示
     *
     * @param type type
     */
    public final void showMessage(int type) {
        // Looked up on each call rather than in the constructors, so the children of the inflated
        // layout are present; a layout without these ids leaves the fields null and the setText
        // calls below throw NullPointerException.
        mainMessageView = (HwTextView) findViewById(R.id.dialog_message_1);
        agreementMessageView = (HwTextView) findViewById(R.id.dialog_message_2);
        // Type 1 links only the user agreement, 2 only the privacy statement, and 3 both in one
        // sentence; any other value leaves both text views unchanged.
        if (type == 1) {
                mainMessageView.setText(mContext.getString(R.string.increment_agreement_message_main));
                showAgreementLink(1);
            } else if (type == 2) {
                mainMessageView.setText(mContext.getString(R.string.increment_privacy_message_main));
                showAgreementLink(2);
            } else if (type == 3) {
                mainMessageView.setText(mContext.getString(R.string.increment_all_message_main));
                String privacyStatement =
                    mContext.getString(R.string.new_about_user_privacy_statement).trim();
                String userAgreement =
                    mContext.getString(R.string.new_about_user_license_agreement).trim();
                SpannableString spannableString = new SpannableString(
                    mContext.getString(R.string.increment_all_message_suber, userAgreement, privacyStatement));

                // If a name is not found in the formatted text, its link falls back to starting at
                // index 0 with the name's length, so setSpan never receives -1 as a start.
                int agreementStartIndex = spannableString.toString().indexOf(userAgreement);
                if (agreementStartIndex == -1) {
                    agreementStartIndex = 0;
                }
                int agreementEndIndex = agreementStartIndex + userAgreement.length();

                int privacyStartIndex = spannableString.toString().indexOf(privacyStatement);
                if (privacyStartIndex == -1) {
                    privacyStartIndex = 0;
                }
                int privacyEndIndex = privacyStartIndex + privacyStatement.length();

                // The cast requires mContext to be an Activity; any other Context throws
                // ClassCastException here.
                spannableString.setSpan(
                    new AgreementSpan(new SoftReference<>((Activity) mContext), getAgreementType(), (byte) 0),
                    agreementStartIndex, agreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range take the
                // color, while the clickable spans use EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(mContext, R.color.network_action_light_color_new)), agreementStartIndex,
                    agreementEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(
                    new AgreementSpan(new SoftReference<>((Activity) mContext), getPrivacyType(), (byte) 0),
                    privacyStartIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                agreementMessageView.setHighlightColor(
                    ContextCompat.getColor(mContext, R.color.emui_agreement_text_bg));
                agreementMessageView.setText(spannableString);
                // LinkMovementMethod routes taps on the text to the ClickableSpan ranges; without
                // it onClick would never fire.
                agreementMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            }
    }

    private void showAgreementLink(int type) {
        String agreementType = "";
        String agreementName = "";
        if (type == 1) {
            agreementType = getAgreementType();
            agreementName = mContext.getString(R.string.new_about_user_license_agreement).trim();
        } else if (type == 2) {
            agreementType = getPrivacyType();
            agreementName = mContext.getString(R.string.new_about_user_privacy_statement).trim();
        }

        // The format string gets the document name as its one argument. Given a formatted text
        // "Read the User Agreement" and the name "User Agreement", the link range runs from 9 to
        // 23.
        String allText = mContext.getString(R.string.increment_message_suber, agreementName);
        SpannableString spannableString = new SpannableString(allText);
        int startIndex = spannableString.toString().indexOf(agreementName);
        if (startIndex == -1) {
            startIndex = 0;
        }
        int endIndex = startIndex + agreementName.length();
        // 为“自定义协议”设置点击
        spannableString.setSpan(
            new AgreementSpan(new SoftReference<>((Activity) mContext), agreementType, (byte) 0), startIndex, endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置高亮背景
        agreementMessageView.setHighlightColor(
            ContextCompat.getColor(mContext, R.color.emui_agreement_text_bg));
        agreementMessageView.setText(spannableString);
        agreementMessageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 用户协议
    private String getAgreementType() {
        // Overseas builds use the Europe key in the Europe region and the global key elsewhere;
        // domestic builds use the global key in the global region and user_agreement otherwise.
        String userAgreement = "smarthome_user_agreement_global";
        if (CustCommUtil.isOversea()) {
            if (CustCommUtil.isEuropeRegion()) {
                userAgreement = "smarthome_user_agreement_europe";
            }
        } else {
            if (CustCommUtil.isGlobalRegion()) {
                userAgreement = "smarthome_user_agreement_global";
            } else {
                userAgreement = "user_agreement";
            }
        }
        return userAgreement;
    }

    // 隐私声明
    private String getPrivacyType() {
        String privacyUrl = "smarthome_privacy_statement_global";
        if (CustCommUtil.isOversea()) {
            if (CustCommUtil.isEuropeRegion()) {
                privacyUrl = "smarthome_privacy_statement_europe";
            }
        } else {
            if (CustCommUtil.isGlobalRegion()) {
                privacyUrl = "smarthome_privacy_statement_global";
            } else {
                // Only the domestic, non-global case depends on the system: legacy EMUI gets the
                // nopush variant.
                privacyUrl = HwSystemProperties.isLegacyEmui()
                    ? "smarthome_privacy_statement_nopush" : "smarthome_privacy_statement";
            }
        }
        return privacyUrl;
    }

    /**
     * Clickable link that opens the information screen for one document key. The SoftReference is
     * read once in the constructor, after which the span holds the Activity directly, so onClick
     * does nothing only if the reference was already cleared at construction.
     */
    static final class AgreementSpan extends ClickableSpan {

        private Context mContext;

        private String type;

        AgreementSpan(SoftReference<Activity> softReference, String strType, byte region) {
            this(softReference, strType);
        }

        private AgreementSpan(SoftReference<Activity> softReference, String strType) {
            type = strType;
            mContext = softReference.get();
        }

        @Override
        public final void onClick(@NonNull View view) {
            if (mContext == null) {
                return;
            }

            Intent informationIntent = new Intent();
            // The target activity is addressed by class name within this app's package, so
            // startActivity only succeeds if that activity is declared in the same application.
            informationIntent.setClassName(
                mContext.getPackageName(), "com.huawei.smarthome.about.InformationActivitySingleProcess");
            informationIntent.putExtra("from", true);
            informationIntent.putExtra("type", type);
            // Before Android N (API 24) the configuration exposes a single locale field; from N
            // on, the first entry of the locale list is sent.
            informationIntent.putExtra("local", Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? mContext.getResources().getConfiguration().locale
                : mContext.getResources().getConfiguration().getLocales().get(0));
            informationIntent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
            mContext.startActivity(informationIntent);
        }

        @Override
        public final void updateDrawState(@NonNull TextPaint textPaint) {
            if (textPaint == null) {
                return;
            }
            super.updateDrawState(textPaint);
            // The link color comes from a resource rather than the paint's link color, and the
            // underline that ClickableSpan draws by default is removed.
            textPaint.setColor(ContextCompat.getColor(mContext, R.color.scene_execute_text_color));

            // 去掉下划线
            textPaint.setUnderlineText(false);
        }
    }
}
