package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cafebabe.ActivityStackUtil;

import com.huawei.app.devicecontrol.manager.HtmlAjaxData;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.base.WebViewBaseActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.R;

/**
 * The page of gateway's manage controller.
 *
 */
public class RouteManagerActivity extends WebViewBaseActivity {
    private static final String TAG = RouteManagerActivity.class.getSimpleName();

    /**
     * the flag indicates if need to show title.
     */
    private boolean mIsShowTitle = true;

    /**
     * the flag indicates if need to get the current language.
     */
    private boolean mIsGetCurrentLanguage = false;

    /**
     * the flag indicates if this is come from DeviceSettingActivity.
     */
    private boolean mIsFromDeviceSettingActivity = false;

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent startIntent = new SafeIntent(intent);
            // A missing string extra leaves its field null; the title then gets the default below,
            // while a null URL leaves the JavaScript setting untouched.
            mUrlString = startIntent.getStringExtra("wifi_user_ruter_manager_url");
            mTitleName = startIntent.getStringExtra("web_activity_titile");
            mIsShowTitle = startIntent.getBooleanExtra("web_activity_is_show_title", true);
            mIsGetCurrentLanguage = startIntent.getBooleanExtra("web_activity_is_get_language", false);
            mIsFromDeviceSettingActivity = startIntent.getBooleanExtra("h5_setting_more", false);
        }

        if (mTitleName == null) {
            mTitleName = getString(R.string.IDS_plugin_setting_management_router);
        }

        if (!mIsShowTitle) {
            hideTitle(true);
        }

        if (null != mUrlString) {
            if (mUrlString.startsWith("file://")) {
                // If load file, not support JS
                mWebViewSettings.setJavaScriptEnabled(false);
            } else {
                // in other cases, support JS

                mWebViewSettings.setJavaScriptEnabled(true);
            }
        }

        // These restrictions are applied for every URL, before setWebViewSettings is called.
        mWebViewSettings.setAllowFileAccess(false);
        mWebViewSettings.setAllowContentAccess(false);
        mWebViewSettings.setAllowFileAccessFromFileURLs(false);
        mWebViewSettings.setGeolocationEnabled(false);
        setWebViewSettings();
        mIsCustomErrorView = true;

        // On API 18 and later page scripts reach HtmlAjaxData under the name ajaxAction; older
        // platforms take the dealJavascriptLeak path and get no bridge from this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebView.addJavascriptInterface(new HtmlAjaxData(mWebView, this), "ajaxAction");
        } else {
            dealJavascriptLeak();
        }
    }

    @Override
    public void clearCache() {
        super.clearCache();
    }

    @Override
    public void onBackPressed() {
        // The page handles back only for a WiFi extender opened with h5_setting_more; its
        // clickBackMoresetting function then runs and the activity stays open. Otherwise the
        // activity closes and the cache is cleared after the normal back handling.
        if (DeviceUtils.isHuaweiWiFiExTender() && mIsFromDeviceSettingActivity) {
            mWebView.loadUrl("javascript:clickBackMoresetting()");
        } else {
            super.onBackPressed();
            clearCache();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish path, including the back press, reports this activity to ActivityStackUtil.
        ActivityStackUtil.onActivityFinish(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are not re-read here, so the page reloaded is the URL stored by initView, with
        // password saving turned off first.
        mWebView.getSettings().setSavePassword(false);
        if (!TextUtils.isEmpty(mUrlString)) {
            mWebView.loadUrl(mUrlString);
        }
    }

    @Override
    public void refreshActivityLayout() {
        super.refreshActivityLayout();
        // Runs only when web_activity_is_get_language was true. A language code such as en becomes
        // javascript:getAppLanguage('en'); the builder's 16-character capacity simply grows as
        // needed.
        if (mIsGetCurrentLanguage) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    String code = CommonLibUtil.getPrivacyLanguage();
                    StringBuilder sbBuilders = new StringBuilder(16);
                    sbBuilders.append("javascript:getAppLanguage('").append(code).append("')");
                    String jsFunction = sbBuilders.toString();
                    mWebView.loadUrl(jsFunction);
                }
            });

        }
    }

    @Override
    public String getSupportRegion() {
        // Pipe-separated list of the regions this screen supports.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
