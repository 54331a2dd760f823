/*
 * Shows the device's weekly report in a web view. initView reads the serial number and device id
 * from the intent and finds the device info cached under the serial number. It then adapts the
 * language segment of the report URL and finishes the activity if the device reports no weekly
 * support. When no URL came from the cache but a device id is known, initComplete fetches device
 * info by id before loading the page; otherwise the base class carries on. The page can call back
 * through the "ajaxAction" JavaScript interface.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.HilinkDeviceManager;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HtmlAjaxData;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * 功能描述: 周报
 */
public class WeeklyActivity extends WebViewBaseActivity {
    private static final String TAG = "WeeklyActivity";

    private static final String KEY_SN = "sn";

    private static final String KEY_DEVICE_ID = "deviceId";

    private static final String DEVICE_INFO = "device-info";

    private static final String LANGUAGE_CN = "zh_cn";

    /**
     * Minimum number of parts a URL must split into around "html/" before its language segment is
     * replaced.
     */
    private static final int MAX_ARRAY = 2;

    /**
     * Text zoom percentage passed to the web settings; 100 means unscaled text.
     */
    private static final int DEFAULT_ZOOM = 100;

    /**
     * Device id from the intent, or the one cached in HilinkDeviceManager when the intent has
     * none.
     */
    private String deviceId = "";

    private boolean supportWeekly;

    @Override
    public void initView() {
        String sn = "";
        CommonLibUtils.setHiLinkIsAlive("true");
        Bundle deviceInfo = (getIntent() != null) ? getIntent().getExtras() : null;
        DeviceInfoEntityModel infoEntityModel = null;
        if (deviceInfo != null) {
            sn = deviceInfo.getString(KEY_SN);
            deviceId = deviceInfo.getString(KEY_DEVICE_ID);
            CommonLibUtil.fuzzyData(deviceId);
            // A non-empty id from the intent is stored so that later launches without one can fall
            // back to it.
            if (!TextUtils.isEmpty(deviceId)) {
                HilinkDeviceManager.getInstance().setCache(deviceId);
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = HilinkDeviceManager.getInstance().getCache();
        }
        if (sn == null) {
            sn = "";
        }
        CommonLibUtil.fuzzyData(sn);

        // Device info is cached per device under its serial number followed by "device-info"; a
        // null serial becomes "" first.
        BaseEntityModel baseEntityModel = EntityCache.get(sn + DEVICE_INFO);
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            infoEntityModel = (DeviceInfoEntityModel)baseEntityModel;
        }
        if (infoEntityModel != null) {
            mUrlString = infoEntityModel.getWeeklyReportUrl();
            String lanuage = CommonLibUtils.getPricacyLanguauge();
            if (!TextUtils.isEmpty(mUrlString)) {
                // Replaces the first path segment after "html/" with "zh" for zh_cn and "en"
                // otherwise. Example: "a/html/fr/report.html" splits into "a/" and
                // "fr/report.html"; tempStr is "fr", the rest from index 2 is "/report.html",
                // giving "a/html/zh/report.html". A URL without "html/" is left as is.
                String[] arr = mUrlString.split("html/");
                if (arr != null && arr.length >= MAX_ARRAY) {
                    String tempStr = arr[1].split("/")[0];
                    int minlengh = tempStr.length();
                    int langthAll = arr[1].length();
                    if (lanuage.equals(LANGUAGE_CN)) {
                        mUrlString = arr[0] + "html/zh" + arr[1].substring(minlengh, langthAll);
                    } else {
                        mUrlString = arr[0] + "html/en" + arr[1].substring(minlengh, langthAll);
                    }
                }
            }
            // A device that reports no weekly support gets a toast and the activity is finished;
            // without capability data the page is shown.
            if (infoEntityModel.getCapFromDevice() != null) {
                supportWeekly = infoEntityModel.getCapFromDevice().isSupportWeekly();
                if (!supportWeekly) {
                    ToastUtil.showShortToast(WeeklyActivity.this, R.string.router_not_support_weekly);
                    finish();
                }
            }
        }
        mTitleName = getString(R.string.IDS_plugin_setting_weekly_report);
        super.initView();
        setWebViewSettings();
        if (mWebViewSettings != null) {
            mWebViewSettings.setTextZoom(DEFAULT_ZOOM);
        }
        mIsCustomErrorView = true;
        // Exposes HtmlAjaxData to the page's JavaScript under the name "ajaxAction".
        mWebView.addJavascriptInterface(new HtmlAjaxData(mWebView, this), "ajaxAction");
    }

    @Override
    public void initComplete() {
        // Fetch only when no cached URL was found and a device id is known. The callback sets the
        // URL from the response and calls initWebData, skipping both if the device reports no
        // weekly support. A failed or non-matching response still calls initWebData, with the URL
        // unchanged.
        if (TextUtils.isEmpty(mUrlString) && !TextUtils.isEmpty(deviceId)) {
            Entity entity = Entity.getInstance();
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof DeviceInfoEntityModel && model.errorCode == 0) {
                        DeviceInfoEntityModel infoEntityModel = (DeviceInfoEntityModel)model;
                        if (infoEntityModel.getCapFromDevice() != null) {
                            supportWeekly = infoEntityModel.getCapFromDevice().isSupportWeekly();
                            if (!supportWeekly) {
                                ToastUtil.showShortToast(WeeklyActivity.this, R.string.router_not_support_weekly);
                                finish();
                                return;
                            }
                        }
                        mUrlString = infoEntityModel.getWeeklyReportUrl();
                    }
                    initWebData();
                }
            };
            // 按设备ID请求设备信息
            entity.requestBuilder = new DeviceInfoBuilder();
            entity.requestBuilder.setDeviceId(deviceId);
            Entity.sendRequest(entity.requestBuilder, callback);
        } else {
            super.initComplete();
        }
    }

    @Override
    public void clearCache() {
        super.clearCache();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("clearCache"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the cache clearing, with its log line, after the base back handling.
        clearCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the page's own onResume() JavaScript function each time the activity resumes.
        mWebView.loadUrl("javascript:onResume()");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mWebView != null) {
            // Reloads the current report URL when the activity gets a new intent; the new intent's
            // extras are not read.
            mWebView.loadUrl(mUrlString);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onNewIntent,reloadurl"));
        }
    }
}
