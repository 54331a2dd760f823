/*
 * Shows the terms-of-service text for one third-party platform. onCreate finishes the activity
 * when third-party features are unsupported, when there is no intent, or when the "thirdPartyId"
 * extra matches no platform. Otherwise it puts the brand name in the app bar title and lets
 * ThirdBindDialog.fillContentText fill the included notice layout. Margins are set on creation and
 * set again on each configuration change.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ThirdBindDialog;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 第三方 服务条款 cn only
 */
public class ThirdServiceTermsActivity extends BaseActivity {
    private static final String TAG = ThirdServiceTermsActivity.class.getSimpleName();
    private ThirdPartyInfoHolder thirdPartyInfo;
    private HwAppBar appBar;
    private ScrollView termsScrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_service_terms);
        if (CustCommUtil.isThirdPartyUnsupported()) {
            finish();
            return;
        }

        // isValid collects both failure cases so there is a single finish-and-return point.
        boolean isValid = true;
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null, finish");
            isValid = false;
        } else {
            thirdPartyInfo = ThirdPartyManager.getThirdPartyInfoById(
                    intent.getStringExtra("thirdPartyId"));
            if (thirdPartyInfo == null) {
                Logger.printLog(true, TAG, "mThirdPartyInfo is null, finish");
                isValid = false;
            }
        }
        if (!isValid) {
            finish();
            return;
        }
        if (thirdPartyInfo == null) {
            return;
        }
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.third_terms_bar);
        termsScrollView = findViewById(R.id.sv_ua_content);
        // The brand name is put into the title string; a holder without thirdPartyInfo puts an
        // empty brand in its place.
        String title = getString(R.string.smarthome_third_part_terms_of_service,
                thirdPartyInfo.thirdPartyInfo == null ? "" : thirdPartyInfo.thirdPartyInfo.getBrandName());
        appBar.setTitle(title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                ThirdServiceTermsActivity.this.onBackPressed();
            }
        });

        ThirdBindDialog.fillContentText(this, findViewById(R.id.include_jd_bind_notice),
                thirdPartyInfo);

        // The root margin is set once; the app bar margin and the scroll view content margin of 24
        // are set again in onConfigurationChanged with the same values.
        updateRootViewMarginDefault(findViewById(R.id.activity_third_service_terms));
        updateViewMargin(appBar);
        updateContentLayoutMargin(termsScrollView, 24);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(appBar);
        updateContentLayoutMargin(termsScrollView, 24);
    }

    /**
     * Reports "ZH" to BaseActivity as this page's supported region.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
