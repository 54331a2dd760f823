package com.huawei.smarthome.commoversea.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AbilityTracker;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.lib.base.LanguageType;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.SoftReference;
import java.util.Locale;

/**
 * about
 *
 */
@SuppressWarnings("PMD.UnusedPrivateField")
public class GlobalAboutActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = GlobalAboutActivity.class.getSimpleName();
    private static final int FIRST_YEAR = 2011;
    private static final int SECOND_YEAR = 2020;
    private TextView copyrightText;
    private Context mContext;
    private HwAppBar appBar;
    private View openSourceLicensesView;
    private View securityCheckView;
    private TextView noticeText;

    /**
     * Padding depends on screen size, so it is applied again after a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLayoutParams();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_about);
        mContext = this;
        appBar = findViewById(R.id.about_app_bar);
        appBar.setTitle(R.string.settings_about);
        // The left icon behaves like the back button. The right icon does nothing.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                GlobalAboutActivity.this.onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });

        HwTextView version = findViewById(R.id.setting_about_version);
        // The version line is the localized label, a space, and the package version name.
        StringBuilder builder = new StringBuilder();
        builder.append(this.getResources().getString(R.string.oversea_version)).append(" ")
                .append(DeviceUpgradeHelper.getPackageVersionName(this));
        String versionCode = builder.toString();
        version.setText(versionCode);

        securityCheckView = findViewById(R.id.about_security_check);
        securityCheckView.setOnClickListener(this);
        openSourceLicensesView = findViewById(R.id.settings_about_open_source_licenses);
        openSourceLicensesView.setOnClickListener(this);
        noticeText = findViewById(R.id.settings_about_smarthome_notice);
        // Returning true marks every long press on the notice as handled, so it triggers nothing
        // else.
        noticeText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        copyrightText = findViewById(R.id.about_copyright);
        copyrightText.setText(String.format(getString(R.string.setting_about_copyright_new),
                FIRST_YEAR, SECOND_YEAR));
        if (securityCheckView != null) {
            TextView checkTextView = securityCheckView.findViewById(R.id.text);
            checkTextView.setText(R.string.about_security_check);
        }
        if (openSourceLicensesView != null) {
            TextView openLicenseTextView = openSourceLicensesView.findViewById(R.id.text);
            openLicenseTextView.setText(R.string.settings_about_open_source_licenses);
            // Weight 0 with wrap_content keeps the arrow views at their natural width inside the
            // rows.
            LinearLayout.LayoutParams sourceParams = new LinearLayout.LayoutParams(ViewGroup.
                    LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            View arrowImageView = openSourceLicensesView.findViewById(R.id.right_text_with_arrow);
            arrowImageView.setLayoutParams(sourceParams);
        }
        if (securityCheckView != null) {
            LinearLayout.LayoutParams sourceParams = new LinearLayout.LayoutParams(ViewGroup.
                    LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
            View arrowImageView1 = securityCheckView.findViewById(R.id.right_text_with_arrow);
            arrowImageView1.setLayoutParams(sourceParams);
        }
        // Both phrases are trimmed so that indexOf can find them inside the formatted notice.
        String licenseAgreement = getString(R.string.new_about_user_license_agreement).trim();
        String privacyStatement = getString(R.string.new_about_user_privacy_statement).trim();
        String mContent = getString(R.string.app_about_notice_agreement_policy_global,
                licenseAgreement, privacyStatement);
        SpannableString span = new SpannableString(mContent);
        // Only the first occurrence of each phrase becomes a link. If a translation does not
        // contain the phrase, no link is added.
        int index = span.toString().indexOf(licenseAgreement);
        if (index != -1) {
            span.setSpan(new GlobalAboutActivity.InformationLinkSpan(
                    this, "smarthome_user_agreement_global"), index,
                    index + licenseAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        index = span.toString().indexOf(privacyStatement);
        if (index != -1) {
            span.setSpan(new GlobalAboutActivity.InformationLinkSpan(
                    this, "smarthome_privacy_statement_global"), index,
                    index + privacyStatement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The background span covers the whole notice text and holds the TextView through a
        // SoftReference.
        span.setSpan(new MyBackgroundSpan(ContextCompat.getColor(this,
                R.color.common_emui_background_color), new SoftReference<>(noticeText)),
                0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeText.setText(span);
        // LinkMovementMethod is needed for the ClickableSpan clicks to be delivered.
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
        applyLayoutParams();
    }

    private void applyLayoutParams() {
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingByScreen(securityCheckView, 48, 48, 16, 16);
        ScreenLayoutUtils.setViewPaddingByScreen(openSourceLicensesView, 48, 48, 16, 16);
        View divider = findViewById(R.id.about_open_source_divider);
        ScreenLayoutUtils.clearViewMargins(divider);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // A click while the activity lacks window focus is logged and ignored.
        if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
            Object[] messages = {"isCurrentActivityHasFocus is false"};
            Logger.recordLog(TAG, Logger.joinMessages(messages, "|"));
            Logger.info(TAG, messages);
            return;
        }
        int id = v.getId();
        if (id == R.id.settings_about_open_source_licenses) {
            Intent intent = new Intent();
            // The target is started by class name inside this package, so that activity must exist
            // in the app.
            intent.setClassName(getPackageName(), "com.huawei.smarthome.about.InformationActivitySingleProcess");
            intent.putExtra("from", true);
            String openSource = "openSource";
            if (TextUtils.equals(openSource, openSource)) {
                AbilityTracker.reportMineAbout("open_res_permission", "true");
            } else if (TextUtils.equals(openSource, "cookies")) {
                AbilityTracker.reportMineAbout("cookies", "true");
            }
            intent.putExtra("type", openSource);
            // Before API 24 the single config.locale is used. From API 24 on, the first entry of
            // the locale list is used.
            int apiVersion = android.os.Build.VERSION.SDK_INT;
            Locale locale;
            Configuration config = getResources().getConfiguration();
            if (apiVersion < android.os.Build.VERSION_CODES.N) {
                locale = config.locale;
            } else {
                LocaleList localeList = config.getLocales();
                locale = localeList.get(0);
            }
            intent.putExtra("local", locale);
            intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
            startActivity(intent);
        } else if (id == R.id.about_security_check) {
            Intent securityIntent = new Intent();
            securityIntent.setClassName(getPackageName(), "com.huawei.smarthome.activity.AppSettingActivity");
            startActivity(securityIntent);
        }
    }

    /**
     * Region tags this screen is offered for, joined with a pipe.
     */
    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Colors its text with the link color and draws no underline. Clicks are debounced to one per
     * 500 ms before the information activity is started with the span's type.
     */
    static final class InformationLinkSpan extends ClickableSpan {
        private Context mContext;
        private String mType;
        private Handler mHandler;

        InformationLinkSpan(Context context, String type) {
            mType = type;
            mContext = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds == null) {
                return;
            }
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mContext, R.color.global_about_link_text_color));
            ds.setUnderlineText(false);
        }

        @Override
        public final void onClick(View widget) {
            if (mContext == null) {
                return;
            }
            if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                Object[] messages = {"isCurrentActivityHasFocus is false"};
                Logger.recordLog(TAG, Logger.joinMessages(messages, "|"));
                Logger.info(TAG, messages);
                return;
            }
            if (mHandler == null) {
                // The handler is created on first click and is bound to the looper of the clicking
                // thread.
                mHandler = new Handler();
            }

            // a pending message means the previous click was less than 500 ms ago
            if (mHandler.hasMessages(0)) {
                Logger.debug(true, TAG, "has MSG_DOUBLE_CLICK");
                return;
            }
            // The empty message does nothing when it arrives. It only marks the 500 ms window that
            // the check above tests for.
            mHandler.sendEmptyMessageDelayed(0, 500L);
            Intent intent = new Intent();
            intent.setClassName(mContext.getPackageName(), "com.huawei.smarthome.about.InformationActivitySingleProcess");
            intent.putExtra("from", true);
            intent.putExtra("type", mType);
            int apiVersion = android.os.Build.VERSION.SDK_INT;
            Locale locale;
            Configuration config = mContext.getResources().getConfiguration();
            if (apiVersion < android.os.Build.VERSION_CODES.N) {
                locale = config.locale;
            } else {
                LocaleList localeList = config.getLocales();
                locale = localeList.get(0);
            }

            // When the app language is English, the locale extra is forced to Locale.UK. The
            // open-source row does not do this.
            if (TextUtils.equals(LanguageUtils.getLanguage2(), LanguageType.LANGUAGE_EN.getLanguage())) {
                locale = Locale.UK;
            }
            intent.putExtra("local", locale);
            intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
            mContext.startActivity(intent);
        }
    }
}
