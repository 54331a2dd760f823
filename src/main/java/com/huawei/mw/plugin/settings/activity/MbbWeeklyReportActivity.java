/*
 * Shows a gateway's weekly report in a WebView. onCreate resolves the device id from the intent or
 * the saved state and decides whether the device is reached locally or remotely. initComplete
 * builds the report page URL and requests the report data through Entity. handleAjaxResponse then
 * shows a no-data dialog or the exception layout, or it configures the WebView and starts loading
 * through WeeklyReportAjaxData. Each load is guarded by a WeeklyReportTimeoutTask on mHandler, and
 * WeeklyReportWebViewClient cancels that task when the page finishes or calls reloadOrShowError on
 * failure. usingCloudUrl, mHtmlUrl and weeklyReportData are the state these pieces share.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cafebabe.AppRuntime;
import cafebabe.CurrentDeviceUtils;
import cafebabe.DeviceCacheUtils;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.JsonUtil;
import cafebabe.ResponseCallback;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.homeservice.manager.network.NetWorkUtil;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.model.WeeklyReportAjaxData;

import java.util.Locale;

public class MbbWeeklyReportActivity
        extends HiLinkBaseActivity {
    /**
     * Used as the log tag both here and by WeeklyReportWebViewClient.
     */
    static final String TAG = MbbWeeklyReportActivity.class.getSimpleName();
    /**
     * 本地或者远程数据实体
     */
    private Entity mEntity;
    /**
     * 设备ID
     */
    private String mDeviceId;
    /**
     * 周报web数据
     */
    WeeklyReportAjaxData weeklyReportData;
    /**
     * webview
     */
    WebView mWebView;
    /**
     * 异常提示界面
     */
    View exceptionLayout;
    /**
     * 是否使用的云端URL
     */
    boolean usingCloudUrl = false;

    /**
     * 10秒后停止加载，改为加载本地URL或展示异常界面
     */
    Handler mHandler = new Handler();

    /**
     * html页面的url地址
     */
    String mHtmlUrl = "";

    /**
     * 构造函数——初始化实体
     */
    public MbbWeeklyReportActivity() {
        // mEntity holds the shared Entity instance; initComplete overwrites its mEntityBuilder
        // with the weekly report request before sending.
        mEntity = Entity.getInstance();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_mbb_weekly_report);
        mWebView = findViewById(R.id.web_view_mbb_weekly_report);
        exceptionLayout = findViewById(R.id.webview_exception_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The device id comes from the intent extra first; the saved state is consulted only when
        // the extra is missing or empty, for example when the system recreates the activity.
        Intent intent = getIntent();
        String deviceId = null;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            deviceId = safeIntent.getStringExtra("deviceId");
        }

        if (TextUtils.isEmpty(deviceId) && savedInstanceState != null) {
            if (savedInstanceState.containsKey("deviceId")) {
                deviceId = savedInstanceState.getString("deviceId", "");
            }
        }

        mDeviceId = deviceId;
        if (!TextUtils.isEmpty(deviceId)) {
            // HomeDeviceManager is switched to local mode only when the id equals the gateway
            // stored as current_gateway_id; any other device is reached remotely, and that mode
            // later decides between local and cloud URLs in initComplete and reloadOrShowError.
            CurrentDeviceUtils.getInstance();
            CurrentDeviceUtils.setCache(mDeviceId);
            String currentDevice = DataBaseApi.getInternalStorage("current_gateway_id");
            if (!TextUtils.equals(mDeviceId, currentDevice)) {
                HomeDeviceManager.switchToRemote();
            } else {
                HomeDeviceManager.switchToLocal();
            }

            // Caches the device's product id under master_router_prodId; when the device data does
            // not parse or has no device info, an empty string is stored instead, so the key is
            // overwritten in every case.
            String deviceData = GlobalCapabilityProvider.queryDeviceData(mDeviceId);
            HilinkDeviceEntity hilinkDevice = JsonUtil.parseObject(deviceData, HilinkDeviceEntity.class);
            if (hilinkDevice == null) {
                DeviceCacheUtils.setValue("master_router_prodId", "");
            } else {
                DeviceInfoEntity deviceInfoEntity = hilinkDevice.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    DeviceCacheUtils.setValue("master_router_prodId", "");
                } else {
                    DeviceCacheUtils.setValue("master_router_prodId", deviceInfoEntity.getProdId());
                }
            }
        }

        // super.onCreate runs only after the device id, routing mode and product id are in place.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null bundle skips both the base save and the device id.
        if (outState == null) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Saving mDeviceId lets onCreate restore it from savedInstanceState when the recreating
        // intent lacks the extra.
        if (!TextUtils.isEmpty(mDeviceId)) {
            outState.putString("deviceId", mDeviceId);
        }
    }

    @Override
    public void initComplete() {
        String baseUrl = (HomeDeviceManager.isbLocal() && !NetWorkUtil.isCurrentInternetAvailable(this)) ? getLocalUrl() : getCloudUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("getBaseUrl() is empty"));
            return;
        }

        baseUrl = (HomeDeviceManager.isbLocal() && !NetWorkUtil.isCurrentInternetAvailable(this)) ? getLocalUrl() : getCloudUrl();
        // mHtmlUrl is kept on the activity because isHtmlRequest matches failing WebView requests
        // against it, e.g. base + /weeklyreport/html/weeklyreport.html?lang=en&isDarkMode=false.
        mHtmlUrl = baseUrl + "/weeklyreport/html/weeklyreport.html" + "?lang=" + getLanguage() + "&isDarkMode=" + isDarkMode();

        // The loading dialog opened here is closed later by onPageFinished or by the no-data and
        // error paths of handleAjaxResponse and reloadOrShowError.
        showLoadingDialog();
        mEntity.mEntityBuilder = new BaseAjaxEntityBuilder("api/app/weeklyreport");
        Entity.sendRequest(mEntity.mEntityBuilder, new ResponseCallback() {
            /**
             * 服务端返回后的回调
             *
             * @param baseEntityModel 实体类型
             */
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Any response that is not a BaseAjaxEntityModel, including null, is treated as a
                // failure and shows the exception layout.
                if (!(baseEntityModel instanceof BaseAjaxEntityModel)) {
                    showErrorLayout(MbbWeeklyReportActivity.this);
                    return;
                }

                BaseAjaxEntityModel model = (BaseAjaxEntityModel) baseEntityModel;
                handleAjaxResponse(MbbWeeklyReportActivity.this, model, mHtmlUrl);
            }
        });
    }

    private void showNoDataDialog() {
        // The dialog's only button dismisses it and finishes the activity, and a touch outside
        // cannot cancel it, so the user leaves the page when there is no report.
        mConfirmDialogBase = new CustomAlertDialog.Builder(this).create();
        mConfirmDialogBase.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        mConfirmDialogBase.setMessage(getString(R.string.IDS_mbb_plugin_setting_weekly_report_no_data));
        mConfirmDialogBase.setPositiveButton(getString(R.string.user_permission_know), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                MbbWeeklyReportActivity.this.finish();
            }
        });
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        showConfirmDialogBase();
    }

    /**
     * 返回上一页
     *
     * @param view View
     */
    public void onBackClicked(View view) {
        finish();
    }

    /**
     * 获取本地URL
     *
     * @return 本地URL
     */
    final String getLocalUrl() {
        // Marks the current URL as local, so a later failure in reloadOrShowError shows the error
        // layout instead of retrying again; the host is the address returned by
        // WifiConnectUtils.getDhcpIpAddress.
        usingCloudUrl = false;
        return "http://" + (WifiConnectUtils.getDhcpIpAddress(getApplicationContext()));
    }


    /**
     * 获取云端URL
     *
     * @return 云端URL
     */
    private String getCloudUrl() {
        // Sets usingCloudUrl even when it then returns an empty string for a missing
        // mCloudHostServer; a non-empty result is the cloud root path with "mbb" appended.
        usingCloudUrl = true;
        if (TextUtils.isEmpty(AppRuntime.getInstance().mCloudHostServer)) {
            return "";
        }
        return AppRuntime.getInstance().getCloudUrlRootPath() + "mbb";
    }


    /**
     * 获取语言
     *
     * @return 语言
     */
    final String getLanguage() {
        // Only zh and bo locales map to "zh", and a null locale also gives "zh"; every other
        // language, e.g. "fr", becomes "en".
        Locale locale = getResources().getConfiguration().locale;
        String l = "zh";
        String language = (locale != null ? locale.getLanguage() : l);

        if ("zh".equalsIgnoreCase(language) || "bo".equalsIgnoreCase(language)) {
            language = "zh";
        } else {
            language = "en";
        }
        return language;
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView timers follow the activity's resume and pause; pauseTimers affects all WebViews
        // in the process.
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        // weeklyReportData stays null when no report page was loaded, e.g. after a no-data or
        // error response.
        if (weeklyReportData != null) {
            weeklyReportData.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 重新加载url或者展示异常界面
     *
     * @param activity MbbWeeklyReportActivity
     */
    static void reloadOrShowError(MbbWeeklyReportActivity activity) {
        // Clears every pending task on mHandler, both the timeout and a pending dialog dismissal,
        // so an earlier timeout cannot fire after this decision.
        activity.mHandler.removeCallbacksAndMessages(null);
        // A retry happens at most once. Only a local device whose current URL is the cloud one is
        // switched to the local gateway URL, with a fresh timeout. Trace: the cloud load fails,
        // then getLocalUrl sets usingCloudUrl to false and the page reloads. If that load fails
        // too, this branch is skipped and the error layout is shown.
        if (HomeDeviceManager.isbLocal() && activity.usingCloudUrl) {
            if (activity.weeklyReportData != null) {
                activity.mHandler.postDelayed(
                        new WeeklyReportTimeoutTask(activity),
                        10000L);
                activity.mHtmlUrl = activity.getLocalUrl()
                        + "/weeklyreport/html/weeklyreport.html" + "?lang="
                        + activity.getLanguage()
                        + "&isDarkMode="
                        + activity.isDarkMode();
                activity.weeklyReportData.reLoad(activity.mHtmlUrl);
            }
        } else {
            activity.dismissLoadingDialog();
            activity.mWebView.setVisibility(View.GONE);
            activity.exceptionLayout.setVisibility(View.VISIBLE);
            activity.dismissLoadingDialog();
        }
    }

    /**
     * 是否是周报的请求
     *
     * @param activity MbbWeeklyReportActivity
     * @param request WebResourceRequest
     * @return boolean
     */
    static boolean isHtmlRequest(MbbWeeklyReportActivity activity, WebResourceRequest request) {
        // With a URL, the request counts as the report page only if it contains mHtmlUrl, and an
        // empty mHtmlUrl gives false. Without a URL, it falls back to whether the request is for
        // the main frame. A null request never counts.
        if (request == null) {
            return false;
        }
        Uri url = request.getUrl();
        boolean isRequest = request.isForMainFrame();
        if (url != null) {
            String requestUrl = url.toString();
            if (TextUtils.isEmpty(activity.mHtmlUrl)) {
                return false;
            }
            isRequest = requestUrl.contains(activity.mHtmlUrl);
        }
        return isRequest;
    }

    /**
     * 显示异常提示界面
     *
     * @param act MbbWeeklyReportActivity
     */
    static void showErrorLayout(MbbWeeklyReportActivity act) {
        act.dismissLoadingDialog();
        act.mWebView.setVisibility(View.GONE);
        act.exceptionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 处理周报的响应消息
     *
     * @param activity MbbWeeklyReportActivity
     * @param model BaseAjaxEntityModel
     * @param webviewUrl String
     */
    static void handleAjaxResponse(
            MbbWeeklyReportActivity activity, BaseAjaxEntityModel model, String webviewUrl) {
        // Outcomes: errorCode 0 with an empty body, or with a Time field that is missing or blank,
        // shows the no-data dialog; errorCode 0 with a non-blank Time loads the page; any other
        // errorCode shows the exception layout.
        if (model.errorCode == 0 && TextUtils.isEmpty(model.getResponseString())) {
            activity.dismissLoadingDialog();
            activity.showNoDataDialog();
            return;
        }

        if (model.errorCode == 0) {
            String result = model.getResponseString();
            String time =
                    JsonUtil.parseObject(result).getString("Time");

            boolean hasTime = false;
            // A whitespace-only Time counts as absent, e.g. " " trims to empty.
            if (time != null && !TextUtils.isEmpty(time.trim())) {
                hasTime = true;
            }

            if (hasTime) {
                WebSettings webSettings = activity.mWebView.getSettings();

                // 首先禁止加载文件，防止文件目录泄露
                webSettings.setAllowContentAccess(false);
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                // 关闭定位功能
                webSettings.setGeolocationEnabled(false);
                // 禁止保存密码
                webSettings.setSavePassword(false);
                // 支持缩放
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);

                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                // 屏幕适配
                if (DensityUtils.isPad(activity)) {
                    // On pads the text is scaled to 56 percent of normal size.
                    webSettings.setTextZoom(56);
                }
                // The client is set before loading so that its finish and error callbacks can
                // cancel the timeout or call reloadOrShowError.
                activity.mWebView.setWebViewClient(new WeeklyReportWebViewClient(activity));
                activity.mWebView.setVisibility(View.VISIBLE);
                activity.exceptionLayout.setVisibility(View.GONE);
                // weeklyReportData holds the WebView, the page URL and the raw response;
                // reloadOrShowError reuses it to reload with the local URL, and onDestroy releases
                // it.
                activity.weeklyReportData = new WeeklyReportAjaxData(
                        activity.mWebView, webviewUrl, result);
                // The timeout is posted before startLoad so that a load that never finishes still
                // reaches reloadOrShowError after 10000 ms.
                activity.mHandler.postDelayed(new WeeklyReportTimeoutTask(activity),
                        10000L);
                activity.weeklyReportData.startLoad();
            } else {
                activity.dismissLoadingDialog();
                activity.showNoDataDialog();
            }
        } else {
            activity.dismissLoadingDialog();
            activity.mWebView.setVisibility(View.GONE);
            activity.exceptionLayout.setVisibility(View.VISIBLE);
        }
    }
}
