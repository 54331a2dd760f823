/*
 * Shows an air purifier filter's remaining life and lets the user reset the filter or open a
 * purchase page. onCreate reads the remaining percent, remaining time and device entity from the
 * launching intent. It fills the rate view, the days text and a tip whose trailing link opens
 * ReplaceFilterActivity, then wires the app bar and the two buttons. onStart reads the serial
 * number and product id, which the tip link forwards and which start statistics, and onStop ends
 * them. onClick either shows a confirmation dialog whose OK sends a reset to the device, or opens
 * the page at vmallUrl.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AirCleanerDialog;
import cafebabe.ActivityStackManager;
import cafebabe.ActivityStackUtil;
import cafebabe.AppContextHolder;
import cafebabe.AppUtils;
import cafebabe.BiEventReporter;
import cafebabe.DeviceFacade;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.LanguageUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;

import com.huawei.app.devicecontrol.view.RateView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 滤芯详情Activity
 */
public class FilterElementInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Remaining filter life in percent from the "leftPer" extra, shown by rateView; a value of 10
     * or below selects the low-filter tip text.
     */
    private int leftPercent = 0;
    /**
     * Raw remaining time from the "leftTime" extra; it is only used divided by 6.58 and rounded
     * for the days text.
     */
    private int mLeftTime = 0;
    /**
     * Reset confirmation dialog, kept so that a new one can replace a showing one and onDestroy
     * can dismiss it.
     */
    private AirCleanerDialog resetDialog;
    private HwAppBar mHwAppBar;
    private TextView resetFilterButton;
    private TextView purchaseFilterButton;
    RateView rateView;
    private LinearLayout replaceFilterLayout;
    TextView leftTimeTextView;
    /**
     * Device to reset; it stays null when the intent carries no HiLinkDeviceEntity, and then the
     * dialog's OK does nothing.
     */
    HiLinkDeviceEntity mDeviceInfo;
    private ForegroundOverlayHelper statusBarHelper;
    private String vmallUrl;
    /**
     * Filled in onStart, not onCreate, together with mProductId; the tip link passes both on and
     * they start statistics.
     */
    String mDeviceSn;
    String mProductId;
    private TextView tipTextView;

    @Override
    public void attachBaseContext(Context context) {
        // Uses the overridden language, falling back to the system language when it is empty;
        // otherwise the default context wrapper is used.
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(context, language));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(context));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        leftPercent = 0;
        mLeftTime = 0;
        StatusBarHelper.getInstance().setTranslucentWindows(this, true);
        initStatusBar(R.color.aircleaner_normal_background);
        setContentView(R.layout.activity_filter_element_info);
        // Extras are read through SafeIntent; absent ints default to 0, and a deviceInfo extra
        // that is not a HiLinkDeviceEntity is ignored.
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            leftPercent = intent.getIntExtra("leftPer", 0);
            mLeftTime = intent.getIntExtra("leftTime", 0);
            Object streamInfo = intent.getSerializableExtra("deviceInfo");
            if (streamInfo instanceof HiLinkDeviceEntity) {
                mDeviceInfo = (HiLinkDeviceEntity)streamInfo;
            }
        }
        leftTimeTextView = findViewById(R.id.filer_element_lefttime_tv);
        // Example: mLeftTime 658 gives 658 / 6.58 = 100, so the text reads with 100; a value of 3
        // gives 0.46, which rounds to 0. The same rounded count picks the plural form and fills
        // the placeholder.
        float rightval = 6.58f;
        leftTimeTextView.setText(getResources().getQuantityString(R.plurals.IDS_Airpurifier_Estimated_Used_Days,
                Math.round(mLeftTime / rightval), Integer.valueOf(Math.round(mLeftTime / rightval))));
        rateView = findViewById(R.id.filter_element_WanInfoView);
        rateView.setProgress(leftPercent);
        tipTextView = (TextView)findViewById(R.id.tip_tv);
        String notEnoughStringBefore = "";
        // The tip prefix is the less-than-ten message for 10 or below and the more-than-ten one
        // otherwise, followed by the not-enough text; the replace-filter text is appended after it
        // as the link.
        if (leftPercent <= 10) {
            notEnoughStringBefore = getString(R.string.IDS_Airpurifier_Reset_Filter_Tips_Less_Than_Ten);
        } else {
            notEnoughStringBefore = getString(R.string.IDS_Airpurifier_Reset_Filter_Tips_More_Than_Ten);
        }
        notEnoughStringBefore += getString(R.string.aircleaner_filter_not_enough);
        SpannableStringBuilder sp = new SpannableStringBuilder();
        String notEnoughStringAffter = getString(R.string.aircleaner_replace_filter);
        sp.append(notEnoughStringBefore + notEnoughStringAffter);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Taps are ignored while the activity lacks window focus.
                if (!FilterElementInfoActivity.this.isCurrentActivityHasFocus()) {
                    return;
                }
                Intent intent = new Intent(FilterElementInfoActivity.this, ReplaceFilterActivity.class);
                // mDeviceSn and mProductId are read at tap time, so they carry whatever onStart
                // set, possibly null.
                intent.putExtra("airCleaner_sn", mDeviceSn);
                intent.putExtra("air_cleaner_product_id", mProductId);
                FilterElementInfoActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                // Because super is not called, ClickableSpan's default link color and underline
                // are not applied; the color comes from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        // The span covers exactly the appended replace-filter text, from the prefix length to the
        // prefix length plus the link length, exclusive at both ends.
        sp.setSpan(clickableSpan, notEnoughStringBefore.length(),
                notEnoughStringBefore.length() + notEnoughStringAffter.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipTextView.setText(sp);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.aircleaner_button_normal_text_color));
        sp.setSpan(colorSpan, notEnoughStringBefore.length(),
                notEnoughStringBefore.length() + notEnoughStringAffter.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight hides
        // the pressed-link background.
        tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
        tipTextView.setHighlightColor(ContextCompat.getColor(this,android.R.color.transparent));
        // The text is set again after the color span is added, so the view is given the builder
        // with both spans.
        tipTextView.setText(sp);

        mHwAppBar = findViewById(R.id.aircleaner_filter_title);
        mHwAppBar.setTitle(R.string.IDS_Airpurifier_Air_purifier_filter);
        Typeface textFontFamily = Typeface.create(getString(R.string.emui_text_font_family_medium), Typeface.NORMAL);
        mHwAppBar.setTitleTypeface(textFontFamily);
        mHwAppBar.setTitleColor(ContextCompat.getColor(this,R.color.aircleaner_text_color));
        mHwAppBar.setTitleSize(24);
        mHwAppBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                FilterElementInfoActivity.this.finish();
            }
        });

        resetFilterButton = findViewById(R.id.tv_reset_filter_core);
        purchaseFilterButton = findViewById(R.id.tv_purchase_filter_core);
        replaceFilterLayout = findViewById(R.id.replace_filter_ll);
        resetFilterButton.setOnClickListener(this);
        purchaseFilterButton.setOnClickListener(this);
        // Purchase page address: the configured "domain_ailife_murl_vmall" host plus a fixed
        // product path.
        vmallUrl = DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall") + "/product/10086096517766.html";
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            // Read on every start, not only on create; statistics begin only when both values are
            // present.
            mDeviceSn = intent.getStringExtra("airCleaner_sn");
            mProductId = intent.getStringExtra("air_cleaner_product_id");
            if (mDeviceSn != null && mProductId != null) {
                AppUtils.startStatistics(mDeviceSn, mProductId);
                AppUtils.setPageFilterElement();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends statistics on every stop, even when onStart did not start them.
        BiEventReporter.getInstance(this).onEventWithParam("key_device_statistic", 0,
                AppUtils.endStatistics());
    }

    @Override
    public void onClick(View v) {
        // Null views and taps while unfocused are ignored; any view other than the reset button is
        // handled as the purchase button.
        if (v == null) {
            return;
        }
        if (!this.isCurrentActivityHasFocus()) {
            return;
        }
        if (v.getId() == R.id.tv_reset_filter_core) {
            // A dialog that is still showing is dismissed before the field is pointed at a new
            // one.
            if (resetDialog != null && resetDialog.isShowing()){
                resetDialog.dismiss();
            }

            // 弹框,重置滤芯
            boolean isFirstHalf = ScreenLayoutUtils.isMateXLandscape(this) || ScreenLayoutUtils.isScreenSpreaded(this);
            resetDialog = new AirCleanerDialog(this, isFirstHalf);
            String title = getString(R.string.tips_title_smart_switch);
            // Each text is set only when its resource string is non-empty; otherwise the dialog
            // keeps its own text.
            if (!TextUtils.isEmpty(title)) {
                resetDialog.mTitleTextView.setText(title);
            }
            String content = getString(R.string.aircleaner_replace_filter_dialog_message);
            if (!TextUtils.isEmpty(content)) {
                resetDialog.contentView.setText(content);
            }
            String okText = getString(R.string.IDS_common_ok);
            if (!TextUtils.isEmpty(okText)) {
                resetDialog.okButton.setText(okText);
            }
            resetDialog.onOkClickListener = v1 -> {
                if (mDeviceInfo == null) {
                    return;
                }
                // Sends one property, reset = 1, to the device's "filterElement" service; the
                // callback receives the resulting error code.
                Map<String, Object> deviceAttr = new HashMap<>(1);
                deviceAttr.put("reset", 1);
                DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceInfo, "filterElement",
                        deviceAttr, (errorCode, Msg, body) -> {
                    // Error code 0 counts as success and shows full progress and 364 days. Any
                    // other code only shows the failure toast and leaves the views as they were.
                    if (errorCode == 0) {
                        ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                FilterElementInfoActivity.this
                                .getString(R.string.IDS_Airpurifier_Reset_Filter_Succeed));
                        rateView.setProgress(100);
                        leftTimeTextView.setText(getString(R.string.IDS_Airpurifier_Estimated_Used_Days,364));
                    } else {
                        ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                                FilterElementInfoActivity.this
                                        .getString(R.string.IDS_Airpurifier_Reset_Filter_Failed));
                    }
                });
            };
            resetDialog.show();
        } else {
            // The URL goes in "extra_vmall_url", and the target activity class is picked by
            // whether multiple processes are open.
            Intent intent = new Intent();

            intent.putExtra("extra_vmall_url", vmallUrl);
            if (ActivityStackManager.getInstance().isMultipleProcessOpened(this)) {
                intent.setClassName(getPackageName(),
                        "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
            } else {
                intent.setClassName(getPackageName(),
                        "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
            }

            startActivity(intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On a spread screen the replace-filter area gets half the real display width, for example
        // 2200 px becomes 1100. Otherwise it fills the parent, and when there are no layout params
        // nothing changes.
        ViewGroup.LayoutParams layoutParams = replaceFilterLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (ScreenLayoutUtils.isScreenSpreaded(this) && ScreenLayoutUtils.getRealDisplayMetrics(this) != null) {
            int screenWidth = ScreenLayoutUtils.getRealDisplayMetrics(this).widthPixels;
            layoutParams.width = screenWidth / 2;
        }else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so it also runs when the app bar back icon finishes the page.
        ActivityStackUtil.onActivityFinished(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps its window from outliving the activity.
        if(resetDialog != null && resetDialog.isShowing()){
            resetDialog.dismiss();
        }
    }
}
