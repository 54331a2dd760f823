/*
 * Connects a WebView page to native app features. The page calls the @JavascriptInterface methods,
 * which send HTTP requests through Entity, start activities, read or clear the clipboard, share or
 * save images, or post EventBus events. Results go back by loading a "javascript:callback('...')"
 * URL into mBaseAjaxWebView. Bridge methods run off the UI thread, so every reply is posted
 * through the inherited runOnUiThread before loadUrl is called. Replies carrying server,
 * clipboard, account or locale text pass through escapeJsString so they stay inside the
 * single-quoted argument. Calls share the Entity builder, the stored hide-back-button value, the
 * share helper and the destroy flag.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.EventBus;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.ParentControlManager;
import cafebabe.RemoteLoginDeviceUtil;
import cafebabe.ResponseCallback3;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.model.FileInfoModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import com.huawei.hilinkcomp.common.ui.utils.GameUtil;
import com.huawei.hilinkcomp.common.ui.utils.HttpDownloader;
import com.huawei.hilinkcomp.common.ui.utils.OnRequestResultListener;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.utils.WxShareUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.BaseAjaxEntityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlAjaxData extends HiLinkBaseActivity {
    /**
     * Each ACTION_*_KEY string sent by the page is paired with the ACTION_*_VALUE activity class
     * name beside it in getStartActivityName; a key with no match resolves to
     * ACTION_DEFAULT_VALUE.
     */
    private static final String ACTION_DATE_TIME_SETTING_KEY = "h5_home_datetimesetting";

    private static final String ACTION_DATE_TIME_SETTING_VALUE =
        "com.huawei.mw.plugin.settings.activity.DateTimeActivity";

    /**
     * Fallback class name for any unmatched key. isSupportActionName treats a lookup equal to this
     * as unsupported, which works because no key case in getStartActivityName maps to it.
     */
    private static final String ACTION_DEFAULT_VALUE =
        "com.huawei.smarthome.hilink.activity.HiLinkMainActivity";

    private static final String ACTION_DEVICE_FIREWALL_KEY = "h5_home_firewall";

    private static final String ACTION_DEVICE_FIREWALL_VALUE =
        "com.huawei.mw.plugin.inspection.activity.FirewallActivity";

    private static final String ACTION_DEVICE_MANAGER_KEY = "h5_home_devicemanager";

    private static final String ACTION_DEVICE_MANAGER_VALUE =
        "com.huawei.mw.plugin.settings.activity.MainDeviceInfoActivity";

    private static final String ACTION_DEVICE_SECURITY_KEY = "h5_home_security";

    private static final String ACTION_DEVICE_SECURITY_VALUE =
        "com.huawei.mw.plugin.settings.activity.SecurityActivity";

    private static final String ACTION_DEVICE_SETTING_KEY = "h5_home_devicesetting";

    private static final String ACTION_DEVICE_SETTING_VALUE =
        "com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity";

    /**
     * Marks an activity as started from the HTML page
     */
    private static final String ACTION_FROM_H5 = "true";

    private static final String ACTION_MOBILE_UPDATE_KEY = "h5_home_mobileupdate";

    private static final String ACTION_MOBILE_UPDATE_VALUE =
        "com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity";

    private static final String ACTION_WIFIMODE_VALUE =
        "com.huawei.mw.plugin.settings.activity.WifiModeActivity";

    private static final String ACTION_WIFISETTING_VALUE =
        "com.huawei.mw.plugin.settings.activity.WifiExtenderSettingActivity";

    private static final String ACTION_WIFI_MODE_KEY = "h5_home_wifimode";

    private static final String ACTION_WIFI_SETTING_KEY = "h5_home_wifisetting";

    private static final String ACTION_WPS_CONNECT_KEY = "h5_home_wpsconnect";

    private static final String ACTION_WPS_CONNECT_VALUE = "com.huawei.mw.plugin.settings.activity.WpsActivity";

    /**
     * Award Activity CALLBACK
     */
    public static final String AWARD_ACTIVITY_CALLBACK = "award_activity_callback";

    /**
     * Resolved once when the class is loaded. showBrowser and shareToWechat accept a URL when it
     * contains this text, and APP_VALIDATION_URL is built from it.
     */
    private static final String AWARD_EXCHANGE = DomainUtil.getDomain("domain_home_app_store");

    /**
     * Award exchange info
     */
    public static final String AWARD_EXCHANGE_INFO = "award_exchange_info";

    /**
     * App validation url
     */
    private static final String APP_VALIDATION_URL =
        AWARD_EXCHANGE + "/uowap/index.html#/detailApp/APP_ID_PLACEHOLDER";

    /**
     * Substring that showBrowser accepts in a URL as an alternative to AWARD_EXCHANGE.
     */
    private static final String AIR2_WEBURL = DomainUtil.getDomain("domain_home_baidu_tieba");

    /**
     * Computed during class initialisation from App.getAppContext(), so the application context
     * has to exist before this class is first loaded. shareToWechat accepts a URL containing this
     * text or AWARD_EXCHANGE.
     */
    private static final String AIR2_WECHAT_URL = "https://" + DomainUtil.getCommercialDomain(App.getAppContext());

    /**
     * CLICK FILE URL
     */
    public static final String CLICK_FILE_URL = "click_file_url";

    /**
     * Prefix for javascript urls
     */
    private static final String JAVA_SCRIPT = "javascript:";

    public static final String LOTTERY_ID = "lottery_id";

    /**
     * Together with RIGHT_BRACKET this wraps a reply as one single-quoted argument: callback
     * "onOk" and text abc give javascript:onOk('abc'). escapeJsString keeps a quote inside the
     * text from closing the literal early.
     */
    private static final String LEFT_BRACKET = "('";

    private static final String RIGHT_BRACKET = "')";

    private static final String SEPARATOR = "/";

    /**
     * Log Tag
     */
    private static final String TAG = "HtmlAjaxData";

    public static final String PAGE_INDEX = "page_index";

    /**
     * Fixed label that setAjaxCustomTitle places before the "( current/total )" counter.
     */
    private static final String USER_QUESTIONNAIRE = "用户体验改进问卷调查";

    /**
     * mContext
     */
    private Context mContext;

    /**
     * Null when the two-argument constructor is used; setAjaxCustomTitle and showCustomTitle then
     * leave the title untouched.
     */
    private CustomTitle mCustomTitle;

    /**
     * Handed to FileUtil.openFileStart by playMediaFile. It formats the first string resource with
     * the second as its argument, and Locale.ENGLISH fixes the formatting locale whatever the
     * device language.
     */
    private HttpDownloader.DownloadCallback mDownloadCallback = new HttpDownloader.DownloadCallback() {
        /**
         * Show short toast
         *
         * @param resId format string resource
         * @param resId2 argument string resource
         */
        @Override
        public void showShortToast(int resId, int resId2) {
            ToastUtil.showShortToast(mContext, String
                .format(Locale.ENGLISH, mContext.getString(resId), mContext.getString(resId2)));
        }
    };

    /**
     * Shared singleton. Every request method overwrites its entityBuilder field just before
     * sending, so the builder held there belongs to the most recent request.
     */
    private Entity mEntity = Entity.getInstance();

    /**
     * Set only by the four-argument constructor. playMediaFile passes it to
     * FileUtil.openFileStart, so it may be null there.
     */
    private Handler mHandler;

    /**
     * WebView in activity
     */
    private WebView mBaseAjaxWebView = null;

    /**
     * Last value received by setIsHideBackButton(int), reported back by the String overload, and 0
     * until the page sets it. It is written and read inside runOnUiThread runnables, so both
     * happen on the UI thread.
     */
    private int mIsHideBackButton;

    /**
     * IsOnDestroy flag
     */
    private boolean mIsOnDestroy = false;

    /**
     * Injected by setRemoteLoginDeviceEntity. While it is null, startJumpActivity(String) skips
     * its login-in-progress check.
     */
    private RemoteLoginDeviceUtil mRemoteLoginDeviceUtil;

    /**
     * Bitmap most recently decoded from page data by shareToFriendOrMoment or saveToLocal; each
     * such call replaces it.
     */
    private Bitmap mShareBitmap;

    /**
     * Created on the first share or save call and reused afterwards, so it keeps the context
     * supplied at that first call.
     */
    private WxShareUtil mWxShareUtil;

    /**
     * Constructor
     *
     * @param baseAjaxWebView baseAjaxWebView
     * @param context context
     */
    public HtmlAjaxData(@NonNull WebView baseAjaxWebView, Context context) throws NullPointerException {
        // The two-argument form leaves mCustomTitle and mHandler null and applies its WebView
        // restrictions inline rather than through setWebViewConfig.
        mBaseAjaxWebView = baseAjaxWebView;
        mContext = context;
        mIsOnDestroy = false;
        mBaseAjaxWebView.getSettings().setSavePassword(false);
        mBaseAjaxWebView.getSettings().setAllowContentAccess(false);
        mBaseAjaxWebView.getSettings().setGeolocationEnabled(false);
    }

    /**
     * Constructor
     *
     * @param baseAjaxWebView baseAjaxWebView
     * @param context context
     * @param customTitle customTitle
     * @param handler handler
     */
    public HtmlAjaxData(@NonNull WebView baseAjaxWebView, Context context, CustomTitle customTitle,
        Handler handler) throws NullPointerException {
        mBaseAjaxWebView = baseAjaxWebView;
        mContext = context;
        mCustomTitle = customTitle;
        mHandler = handler;
        mIsOnDestroy = false;
        // mBaseAjaxWebView is assigned first because setWebViewConfig dereferences it.
        setWebViewConfig();
    }

    public HtmlAjaxData(@NonNull WebView baseAjaxWebView, Context context, CustomTitle customTitle)
        throws NullPointerException {
        // Delegates with a null handler, so playMediaFile passes null to FileUtil.openFileStart.
        this(baseAjaxWebView, context, customTitle, null);
    }

    /**
     * Set IsOnDestroy flag
     *
     * @param flag flag
     */
    public void setOnDestroy(boolean flag) {
        // After true, the error replies in getBaseAjaxData's uncompressed branch and in
        // getIentityResponseCallback are dropped. Success replies are still delivered.
        mIsOnDestroy = flag;
    }

    /**
     * Get ajax data
     *
     * @param baseAjaxDomain baseAjaxDomain
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void getAjaxData(String baseAjaxDomain, String successCallback, String errorCallback) {
        // An empty domain or a missing callback turns the call into a silent no-op, and the page
        // gets no reply.
        if (StringUtils.isEmpty(baseAjaxDomain) || successCallback == null || errorCallback == null) {
            return;
        }
        // A null capability counts as no compression support.
        GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
        boolean isSupportHostZip = deviceCapability != null && deviceCapability.isSupportHostZip();
        Boolean result = isSupportHostZip;
        // The flag is added only for remote sessions and only for the three listed endpoints.
        // Example: "api/HostInfo" becomes "api/HostInfo?isSupportHostZip=true", and
        // "api/topology?x=1" becomes "api/topology?x=1&isSupportHostZip=true". getBaseAjaxData
        // later checks for this text to decide whether to decode the response.
        if (result && !HomeDeviceManager.isbLocal() && (baseAjaxDomain.contains("HostInfo") ||
            baseAjaxDomain.contains("hybridinfo") || baseAjaxDomain.contains("topology"))) {
            if (!baseAjaxDomain.contains("?")) {
                baseAjaxDomain += "?isSupportHostZip=true";
            } else {
                baseAjaxDomain += "&isSupportHostZip=true";
            }
        }
        // The possibly extended domain is both the request target and the marker that
        // getBaseAjaxData checks.
        getBaseAjaxData(baseAjaxDomain, successCallback, errorCallback);

    }

    /**
     * Get ajax data
     *
     * @param baseAjaxDomain baseAjaxDomain
     * @param successCallback successCallback
     */
    @JavascriptInterface
    public void getAjaxData(String baseAjaxDomain, final String successCallback) {
        if (StringUtils.isEmpty(baseAjaxDomain) || successCallback == null) {
            return;
        }
        // This overload reports only success. A non-zero errorCode or a response of another model
        // type sends nothing to the page.
        mEntity.entityBuilder = new BaseAjaxEntityBuilder(baseAjaxDomain);
        Entity.sendGetRequest(mEntity.entityBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof BaseAjaxEntityModel)) {
                    return;
                }
                if (model.errorCode == 0) {
                    final BaseAjaxEntityModel entityModel = (BaseAjaxEntityModel) model;
                    Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("ajax get successful."));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread because loadUrl requires it. The raw response
                            // text is escaped into the single-quoted argument.
                            mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + successCallback + LEFT_BRACKET
                                + escapeJsString(entityModel.getResponseString()) + RIGHT_BRACKET);
                            Logger3.logInfo(TAG, "getAjaxData successCallback:", successCallback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Get ajax data send request direct
     *
     * @param baseAjaxDomain baseAjaxDomain
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    private void getBaseAjaxData(final String baseAjaxDomain, final String successCallback, final String errorCallback) {
        // Overwrites the shared builder, so the callback below must rely on its captured arguments
        // rather than on mEntity.
        mEntity.entityBuilder = new BaseAjaxEntityBuilder(baseAjaxDomain);
        Entity.sendGetRequest(mEntity.entityBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof BaseAjaxEntityModel)) {
                    return;
                }
                // Compressed branch. decodeZippedContent receives the full domain and the raw
                // response, and the callback is chosen only by whether decoding produced text.
                // Non-empty text goes to successCallback; empty text goes to errorCallback. A null
                // result reaches escapeJsString and arrives as the text null through
                // String.valueOf.
                if (baseAjaxDomain.contains("isSupportHostZip=true")) {
                    final String decodedContent = GlobalCapabilityProvider.decodeZippedContent(baseAjaxDomain,
                                ((BaseAjaxEntityModel) entityModel).getResponseString());
                    final String response = StringUtils.isEmpty(decodedContent) ? errorCallback : successCallback;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + response +
                                LEFT_BRACKET + escapeJsString(decodedContent) + RIGHT_BRACKET);
                        }
                    });
                } else {
                    // Uncompressed branch: errorCode 0 goes to loadWebUrl, any other code to
                    // errorCallback with the server's response text.
                    final BaseAjaxEntityModel entity = (BaseAjaxEntityModel) entityModel;
                    if (entityModel.errorCode == 0) {
                        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("ajax get successful."));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // loadWebUrl decides whether the text is wrapped in JSON.parse,
                                // based on the endpoint.
                                loadWebUrl(baseAjaxDomain, entity, successCallback);
                            }
                        });
                    } else {
                        // Checked before posting, so a bridge that setOnDestroy(true) has marked
                        // skips the error reply entirely.
                        if (mIsOnDestroy) {
                            return;
                        }
                        Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("ajax get error."));
                        runOnUiThread(new Runnable() {
                            public void run() {
                                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + errorCallback + LEFT_BRACKET
                                    + escapeJsString(entity.getResponseString()) + RIGHT_BRACKET);
                                Logger3.logWarn(TAG, "not support host zip errorCallback:", errorCallback);
                            }
                        });
                    }
                }
            }
        }
        );
    }

    /**
     * Set ajax data
     *
     * @param baseAjaxDomain baseAjaxDomain
     * @param postBody postBody
     * @param successCallback successCallback
     */
    @JavascriptInterface
    public void setAjaxData(String baseAjaxDomain, String postBody, final String successCallback) {
        // Posts postBody to the domain. As with the two-argument getAjaxData, only errorCode 0
        // produces a reply.
        if (StringUtils.isEmpty(baseAjaxDomain) || successCallback == null) {
            return;
        }
        // The builder carries the body, and the shared field is overwritten as in every request
        // method.
        mEntity.entityBuilder = new BaseAjaxEntityBuilder(baseAjaxDomain, postBody);
        Entity.sendPostRequest(mEntity.entityBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof BaseAjaxEntityModel)) {
                    return;
                }
                if (model.errorCode == 0) {
                    final BaseAjaxEntityModel entityModel = (BaseAjaxEntityModel) model;
                    Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("setAjaxData set successful."));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + successCallback + LEFT_BRACKET
                                + escapeJsString(entityModel.getResponseString()) + RIGHT_BRACKET);
                            Logger3.logInfo(TAG, "getAjaxData success Callback:", successCallback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Set ajax data
     *
     * @param baseAjaxDomain baseAjaxDomain
     * @param postBody postBody
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void setAjaxData(String baseAjaxDomain, String postBody, String successCallback, String errorCallback) {
        if (StringUtils.isEmpty(baseAjaxDomain) || successCallback == null || errorCallback == null) {
            return;
        }

        // The response handler is built first, and the request is sent only when one exists.
        ResponseCallback3 callback = getIentityResponseCallback(errorCallback, successCallback);
        if (callback != null) {
            mEntity.entityBuilder = new BaseAjaxEntityBuilder(baseAjaxDomain, postBody);
            Entity.sendPostRequest(mEntity.entityBuilder, callback);
        }
    }

    /**
     * Set ajax data
     *
     * @param baseAjaxDomain baseAjaxDomain
     * @param postBody postBody
     * @param extraUrl extraUrl
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void setAjaxData(String baseAjaxDomain, String postBody, String extraUrl, String successCallback,
        String errorCallback) {
        if (StringUtils.isEmpty(baseAjaxDomain) || successCallback == null || errorCallback == null) {
            return;
        }

        ResponseCallback3 callback = getIentityResponseCallback(errorCallback, successCallback);
        if (callback != null) {
            // Same flow as the four-argument overload, except that extraUrl is also passed to the
            // builder.
            mEntity.entityBuilder = new BaseAjaxEntityBuilder(baseAjaxDomain, postBody, extraUrl);
            Entity.sendPostRequest(mEntity.entityBuilder, callback);
        }
    }

    /**
     * Shared reply handler for the two setAjaxData overloads that take an error callback.
     * errorCode 0 sends the escaped response to successCallback. Any other code sends the same
     * escaped text to errorCallback unless setOnDestroy(true) was called. A model that is not a
     * BaseAjaxEntityModel produces no reply.
     */
    private ResponseCallback3 getIentityResponseCallback(final String errorCallback, final String successCallback) {
        return new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof BaseAjaxEntityModel)) {
                    return;
                }
                final BaseAjaxEntityModel entityModel = (BaseAjaxEntityModel) model;
                if (model.errorCode == 0) {
                    Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("ajax set successful."));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + successCallback + LEFT_BRACKET
                                + escapeJsString(entityModel.getResponseString()) + RIGHT_BRACKET);
                            Logger3.logInfo(TAG, "setAjaxData success Callback:", successCallback);
                        }
                    });
                } else {
                    if (mIsOnDestroy) {
                        return;
                    }
                    Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("ajax set error."));
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + errorCallback + LEFT_BRACKET
                                + escapeJsString(entityModel.getResponseString()) + RIGHT_BRACKET);
                            Logger3.logWarn(TAG, "setAjaxData error Callback:", errorCallback);
                        }
                    });
                }
            }
        };
    }

    /**
     * Set ajax custom title
     *
     * @param currentId currentId
     * @param totalAmount totalCount
     */
    @JavascriptInterface
    public void setAjaxCustomTitle(final String currentId, final String totalAmount) {
        // Posted to the UI thread because it changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCustomTitle == null) {
                    Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("set ajax custom title, customTitle is null"));
                    return;
                }
                Logger3.writeLog(Log.INFO, TAG,
                    Logger3.joinArgs("currentId:", currentId, ", totalAmount:", totalAmount));
                // currentId "3" and totalAmount "10" give the label followed by "( 3/10 )". If
                // either is null the previous label stays, but the title is still made visible
                // below.
                if (currentId != null && totalAmount != null) {
                    mCustomTitle.setTitleLabel(USER_QUESTIONNAIRE + "( " + currentId + "/" + totalAmount + " )");
                }
                // A title that was hidden is made visible and re-laid out and redrawn; one that is
                // already visible is left alone.
                if (mCustomTitle.getVisibility() != View.VISIBLE) {
                    mCustomTitle.setVisibility(View.VISIBLE);
                    mCustomTitle.requestLayout();
                    mCustomTitle.invalidate();
                }
            }
        });
    }

    /**
     * ajax finish
     */
    @JavascriptInterface
    public void setAjaxFinish() {
        // Finishes only when the context is an Activity; otherwise the call only logs.
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("AjaxFinish()"));
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * Store the hide-back-button value and pass it to the page's hideBackButton function
     *
     * @param isHide value telling the page whether the back navigation button is hidden
     */
    @JavascriptInterface
    public void setIsHideBackButton(final int isHide) {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("setIsHideBackButton()"));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before the page is notified so that a later String-overload call reports
                // the same value. The int is passed as quoted text, e.g. isHide 1 gives
                // javascript:hideBackButton('1').
                mIsHideBackButton = isHide;
                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + "hideBackButton" + LEFT_BRACKET + isHide + RIGHT_BRACKET);
                Logger3.logInfo(TAG, "setIsHideBackButton:", isHide);
            }
        });
    }

    /**
     * Pass the stored hide-back-button value to the page
     *
     * @param callback javascript function receiving the value
     */
    @JavascriptInterface
    public void setIsHideBackButton(final String callback) {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("setIsHideBackButton()"));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Returns the stored value as text, e.g. 0 gives callback('0'), even if the page
                // has never set it.
                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + callback + LEFT_BRACKET + mIsHideBackButton + RIGHT_BRACKET);
                Logger3.logInfo(TAG, "isHideBackButton:", mIsHideBackButton);
            }
        });
    }

    /**
     * Start jump activity
     *
     * @param targetAction targetAction
     */
    @JavascriptInterface
    public void startJumpActivity(String targetAction) {
        if (mContext == null) {
            Logger3.logWarn(TAG, "startJumpActivity mContext is null");
            return;
        }
        // During a remote session with a login still in progress, a toast is shown and no
        // navigation happens.
        if (!HomeDeviceManager.isbLocal() && mRemoteLoginDeviceUtil != null
            && mRemoteLoginDeviceUtil.loginInProgress) {
            ToastUtil.showShortToast(mContext, R.string.loading_please_later);
            return;
        }
        if (targetAction == null) {
            return;
        }
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("startJumpActivity action:", targetAction));
        try {
            // Targets starting with "http" open in a viewer only when they equal
            // APP_VALIDATION_URL exactly; any other web address is ignored silently. Every other
            // target is treated as an action key.
            if (targetAction.startsWith("http")) {
                if (!APP_VALIDATION_URL.equals(targetAction)) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(targetAction));
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent();
                // Unknown keys resolve to ACTION_DEFAULT_VALUE, so they still launch that
                // activity.
                String actionUrl = getStartActivityName(targetAction);
                // The class name is resolved inside this app's package. CLEAR_TOP closes
                // activities above an existing instance of the target, and the extra tells the
                // target it was opened from the page.
                intent.setClassName(mContext, actionUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("action_come_form_h5", ACTION_FROM_H5);
                mContext.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            Logger3.logWarn(TAG, "startJumpActivity exception");
        }
    }

    /**
     * Start jump activity
     *
     * @param targetAction targetAction
     * @param action intent action
     * @param isFinish whether the current activity is finished after the jump
     */
    @JavascriptInterface
    public void startJumpActivity(String targetAction, String action, boolean isFinish) {
        // The target is always treated as an action key, with no http branch. The given action
        // string is set on the intent, and null is accepted.
        try {
            if (mContext != null && targetAction != null) {
                Logger3.logInfo(TAG, "startJumpActivity3 action:", targetAction);
                Intent intent = new Intent();
                String actionUrl = getStartActivityName(targetAction);
                intent.setClassName(mContext, actionUrl);
                intent.setAction(action);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("action_come_form_h5", ACTION_FROM_H5);
                mContext.startActivity(intent);
                // Finish comes after startActivity, so if the launch throws
                // ActivityNotFoundException the current activity stays open.
                if (isFinish) {
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
            } else {
                Logger3.logWarn(TAG, "startJumpActivity3 mContext is null");
            }
        } catch (ActivityNotFoundException e) {
            Logger3.logWarn(TAG, "startJumpActivity Exception");
        }
    }

    /**
     * Start jump activity
     *
     * @param targetAction targetAction
     * @param action action
     */
    @JavascriptInterface
    public void startJumpActivity(String targetAction, String action) {
        // Behaves like the three-argument overload with isFinish false.
        try {
            if (mContext != null && targetAction != null) {
                Logger3.logInfo(TAG, "startJumpActivity2 action:", targetAction);
                Intent intent = new Intent();
                String actionUrl = getStartActivityName(targetAction);
                intent.setClassName(mContext, actionUrl);
                intent.setAction(action);
                intent.putExtra("action_come_form_h5", ACTION_FROM_H5);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                Logger3.logWarn(TAG, "startJumpActivity2 mContext is null");
            }
        } catch (ActivityNotFoundException e) {
            Logger3.logWarn(TAG, "startJumpActivity exception");
        }
    }

    /**
     * WebView finish activity
     *
     * @param baseAjaxDomain baseAjaxDomain
     * @param sessionToken sessionToken
     * @param urlPathTag isFinish
     */
    @JavascriptInterface
    public void finishActivity(String baseAjaxDomain, String sessionToken, boolean urlPathTag) {
        // Only the domain is used, and only in the log. The call then finishes the hosting
        // Activity when there is one.
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("finishActivity action:", baseAjaxDomain));
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        } else {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("finishActivity mContext is null"));
        }
    }

    /**
     * WebView finish activity
     */
    @JavascriptInterface
    public void finishActivity() {
        // Finishes the hosting Activity when the context is one; otherwise it only logs.
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        } else {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("finishActivity mContext is null"));
        }
    }

    @JavascriptInterface
    public boolean isSupportActionName(String intentFilterAction) {
        // The empty check also covers null, which matters because getStartActivityName switches on
        // the string.
        if (TextUtils.isEmpty(intentFilterAction)) {
            return false;
        }
        // Returns true only for the mapped keys: "h5_home_wpsconnect" gives true, any unmapped
        // string gives false.
        String actionUrl = getStartActivityName(intentFilterAction);
        return !ACTION_DEFAULT_VALUE.equals(actionUrl);
    }

    /**
     * get action name
     *
     * @param actionKey actionKey
     * @return String
     */
    private String getStartActivityName(String actionKey) {
        // A switch on a null String throws NullPointerException, so each caller rules out null
        // before calling.
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("getStartActivityName", actionKey));
        String activityUrl = ACTION_DEFAULT_VALUE;
        switch (actionKey) {
            case ACTION_WIFI_MODE_KEY:
                activityUrl = ACTION_WIFIMODE_VALUE;
                break;

            case ACTION_WIFI_SETTING_KEY:
                activityUrl = ACTION_WIFISETTING_VALUE;
                break;

            case ACTION_MOBILE_UPDATE_KEY:
                activityUrl = ACTION_MOBILE_UPDATE_VALUE;
                break;

            case ACTION_DEVICE_SETTING_KEY:
                activityUrl = ACTION_DEVICE_SETTING_VALUE;
                break;

            case ACTION_DATE_TIME_SETTING_KEY:
                activityUrl = ACTION_DATE_TIME_SETTING_VALUE;
                break;

            case ACTION_WPS_CONNECT_KEY:
                activityUrl = ACTION_WPS_CONNECT_VALUE;
                break;

            case ACTION_DEVICE_MANAGER_KEY:
                activityUrl = ACTION_DEVICE_MANAGER_VALUE;
                break;

            case ACTION_DEVICE_SECURITY_KEY:
                activityUrl = ACTION_DEVICE_SECURITY_VALUE;
                break;

            case ACTION_DEVICE_FIREWALL_KEY:
                activityUrl = ACTION_DEVICE_FIREWALL_VALUE;
                break;

            default:
                activityUrl = ACTION_DEFAULT_VALUE;
                break;
        }
        return activityUrl;
    }

    /**
     * get current language
     *
     * @param callback callback
     */
    @JavascriptInterface
    public void getCurrentLanguage(final String callback) {
        // Without a callback name there is nowhere to deliver the language, so the call returns.
        if (callback == null) {
            return;
        }
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("getCurrentLanguage"));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currentLanguage;
                // The language source depends on the device type: extenders use their own helper,
                // and other devices use CommonLibUtils.getPricacyLanguauge.
                if (Utils.isHuaweiWiFiExTender()) {
                    currentLanguage = Utils.getCurrentLanguageForWiFiExtender();
                } else {
                    currentLanguage = CommonLibUtils.getPricacyLanguauge();
                }
                Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("getCurrentLanguage", currentLanguage));
                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + callback + LEFT_BRACKET + escapeJsString(currentLanguage)
                    + RIGHT_BRACKET);
                Logger3.logInfo(TAG, "SuccessCallback:", callback);
            }
        });
    }

    /**
     * download file
     *
     * @param url url
     * @param size size
     */
    @JavascriptInterface
    public void playMediaFile(String url, long size) {
        // Files are opened only in local sessions; a remote session shows a toast instead. An
        // empty url or a size of 0 is ignored.
        if (mContext == null) {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("play media file, context is null"));
            return;
        }
        if (!HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(mContext, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        if (!TextUtils.isEmpty(url) && size != 0) {
            // For url "/photos/a.jpg" this gives the device prefix plus "/sdcard/photos/a.jpg",
            // fileName "a.jpg" and extension ".jpg", dot included. A name without a dot such as
            // "readme" gets an empty extension.
            String fileUrl = FileUtil.getDeviceProtocolAndIpAddress() + "/sdcard" + url;
            String fileName = fileUrl.substring(fileUrl.lastIndexOf(SEPARATOR) + 1);
            String fileExtension =
                fileName.contains(".") ? fileName.substring(fileName.lastIndexOf("."), fileName.length()) : "";
            boolean isImage = FileUtil.isPictureFile(fileExtension);
            // Pictures open in ImageScanActivity by URL. Any other file is described by a
            // FileInfoModel and handed to FileUtil.openFileStart, which receives mHandler and
            // mDownloadCallback.
            if (isImage) {
                try {
                    Intent intent = new Intent(mContext, ImageScanActivity.class);
                    intent.putExtra(CLICK_FILE_URL, fileUrl);
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger3.logWarn(TAG, "showBrowser exception");
                }
            } else {
                FileInfoModel fileInfoModel = new FileInfoModel();
                fileInfoModel.setFileSize(size);
                fileInfoModel.setOriginName(fileName);
                fileInfoModel.setTargetPath(fileUrl);
                FileUtil.openFileStart(mContext, mHandler, mDownloadCallback, fileInfoModel);
            }
        }
    }

    /**
     * Show custom title
     *
     * @param isShow isShow
     */
    @JavascriptInterface
    public void showCustomTitle(final boolean isShow) {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("showCustomTitle:", isShow));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCustomTitle == null) {
                    return;
                }
                // false maps to GONE, which also removes the title's space from the layout.
                int visibility = isShow ? View.VISIBLE : View.GONE;
                mCustomTitle.setVisibility(visibility);
            }
        });
    }

    /**
     * Get app clip content
     *
     * @param successCallback clip content
     */
    @JavascriptInterface
    public void getAppClipContent(final String successCallback) {
        // With no callback name the clipboard is not read.
        if (successCallback == null) {
            return;
        }
        if (mContext != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipData data = null;
                    // The instanceof test turns a null or unexpected service into a null clip, so
                    // the reads below are skipped rather than failing.
                    ClipboardManager clip = mContext.getSystemService("clipboard")
                        instanceof ClipboardManager ?
                        (ClipboardManager) mContext.getSystemService("clipboard") : null;
                    if (clip != null) {
                        data = clip.getPrimaryClip();
                    }
                    // Only the first clip item is sent. An empty clipboard produces no callback,
                    // though the log line still runs.
                    if (data != null && data.getItemCount() > 0) {
                        ClipData.Item item = data.getItemAt(0);
                        mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + successCallback + LEFT_BRACKET
                                + escapeJsString(item.getText()) + RIGHT_BRACKET);
                    }
                    Logger3.logInfo(TAG, "successCallback:", successCallback);
                }
            });
        } else {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("getAppClipContent mContext is null"));
        }
    }

    /**
     * Clean clip content
     */
    @JavascriptInterface
    public void cleanClipContent() {
        if (mContext != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clip = mContext.getSystemService("clipboard")
                        instanceof ClipboardManager ?
                        (ClipboardManager) mContext.getSystemService("clipboard") : null;
                    if (clip != null) {
                        // Replaces the clipboard with empty text instead of removing the clip.
                        clip.setText("");
                    }
                }
            });
        } else {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("cleanClipContent mContext is null"));
        }
    }

    /**
     * Whether local device
     *
     * @param callback callback
     */
    @JavascriptInterface
    public void isLocalSSID(final String callback) {
        if (callback == null) {
            return;
        }
        if (mContext != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page receives "0" for a local session and "1" for a remote one.
                    String isLocal = HomeDeviceManager.isbLocal() ? "0" : "1";
                    mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + callback + LEFT_BRACKET + isLocal + RIGHT_BRACKET);
                }
            });
        } else {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("isLocalSSID mContext is null"));
        }
    }

    /**
     * this method called by air2 h5 page, open the specified url by web browser.
     *
     * @param url url
     */
    @JavascriptInterface
    public void showBrowser(String url) {
        // The check is a substring test: the url must contain AIR2_WEBURL or AWARD_EXCHANGE
        // anywhere in it.
        if (StringUtils.isEmpty(url)) {
            return;
        } else if (!url.contains(AIR2_WEBURL) && !url.contains(AWARD_EXCHANGE)) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (mContext != null) {
                // A chooser is shown, so the user picks the browser on each call.
                mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.IDS_browser_select)));
            } else {
                Logger3.logWarn(TAG, "the mContext is null, can not start Activity.");
            }
        } catch (ActivityNotFoundException e) {
            Logger3.logWarn(TAG, "showBrowser exception");
        }
    }

    /**
     * Open the wechat share page with the given content
     *
     * @param url     shareUrl: cannot be empty.
     * @param title   shareTitle: can be empty.
     * @param content shareDesc: can be empty.
     */
    @JavascriptInterface
    public void shareToWechat(final String url, String title, String content) {
        // Same domain rule as showBrowser, using AIR2_WECHAT_URL instead of AIR2_WEBURL. Title and
        // content may be null and are passed as extras unchanged.
        if (StringUtils.isEmpty(url)) {
            return;
        } else if (!url.contains(AIR2_WECHAT_URL) && !url.contains(AWARD_EXCHANGE)) {
            return;
        }
        try {
            Intent intent = new Intent(mContext, WxShareActivity.class);
            intent.putExtra("ShareUrl", url);
            intent.putExtra("ShareTitle", title);
            intent.putExtra("ShareDesc", content);
            if (mContext != null) {
                mContext.startActivity(intent);
            } else {
                Logger3.logWarn(TAG, "the mContext is null, can not start Activity.");
            }
        } catch (ActivityNotFoundException e) {
            Logger3.logWarn(TAG, "showBrowser exception");
        }
    }

    /**
     * share to wechat friend or moments
     *
     * @param imageString imageString
     * @param state 0 for the first share target, other values for the second
     */
    @JavascriptInterface
    public void shareToFriendOrMoment(String imageString, int state) {
        if (TextUtils.isEmpty(imageString)) {
            return;
        }

        // Created on first use and kept for later share and save calls.
        if (mWxShareUtil == null) {
            mWxShareUtil = new WxShareUtil(mContext);
        }

        // Decodes the page's image string into the bitmap that the share helper sends.
        mShareBitmap = WxShareUtil.stringToBitmap(imageString);
        mWxShareUtil.setBitmap(mShareBitmap);

        // state 0 selects target 0; any other value selects 1, so state 2 also shares to target 1.
        if (state == 0) {
            mWxShareUtil.shareContent(0);
        } else {
            mWxShareUtil.shareContent(1);
        }
    }

    /**
     * save picture to local storage.
     *
     * @param imageString imageString
     * @param isSaveSuccess javascript function receiving the save result
     */
    @JavascriptInterface
    public void saveToLocal(String imageString, final String isSaveSuccess) {
        // Both the image and the callback name are required; otherwise nothing happens and no
        // reply is sent.
        if (TextUtils.isEmpty(imageString) || TextUtils.isEmpty(isSaveSuccess)) {
            return;
        }

        if (mWxShareUtil == null) {
            mWxShareUtil = new WxShareUtil(mContext);
        }

        mShareBitmap = WxShareUtil.stringToBitmap(imageString);
        mWxShareUtil.setBitmap(mShareBitmap);
        // isScreenShots is evaluated on the calling thread before anything is posted, and only the
        // boolean result crosses to the UI thread.
        final boolean isSuccess = mWxShareUtil.isScreenShots();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isSaveSuccess", isSuccess);
                } catch (JSONException e) {
                    Logger3.logWarn(TAG, "exception saveToLocal");
                }
                // The page receives the JSON as text inside single quotes, e.g.
                // '{"isSaveSuccess":true}'. It is not escaped because it holds only a fixed key
                // and a boolean.
                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT
                        + isSaveSuccess
                        + LEFT_BRACKET
                        + jsonObject.toString()
                        + RIGHT_BRACKET);
            }
        });
    }

    /**
     * get hw account user info
     *
     * @param userInfo javascript function receiving the user info
     */
    @JavascriptInterface
    public void getHwUserInfo(final String userInfo) {
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new ParentControlManager is created on each call. The nickname and picture URL
                // are account text, so the JSON is escaped before insertion; a JSONException
                // leaves the object partly filled but still sent.
                ParentControlManager parentControlManager = new ParentControlManager();
                String userName = parentControlManager.getHwNickName();
                String headerUrl = parentControlManager.getHwPicUrl();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userName", userName);
                    jsonObject.put("headerUrl", headerUrl);
                } catch (JSONException e) {
                    Logger3.logWarn(TAG, "exception getHwUserInfo");
                }
                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + userInfo + LEFT_BRACKET + escapeJsString(jsonObject.toString())
                    + RIGHT_BRACKET);
            }
        });
    }

    /**
     * check is hw account login or not
     *
     * @param userId javascript function receiving the login state
     */
    @JavascriptInterface
    public void checkIsHwAccountLogin(final String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ParentControlManager parentControlManager = new ParentControlManager();
                String userHwId = parentControlManager.getHwId();
                JSONObject jsonObject = new JSONObject();
                try {
                    // true when the account id is non-empty. A missing id produces
                    // '{"isHwAccountLogin":false}'.
                    jsonObject.put("isHwAccountLogin", !TextUtils.isEmpty(userHwId));
                } catch (JSONException e) {
                    Logger3.logWarn(TAG, "checkIsHwAccountLogin exception");
                }
                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + userId + LEFT_BRACKET + jsonObject.toString() + RIGHT_BRACKET);
            }
        });
    }

    /**
     * get picture by url.
     *
     * @param successCallback successCallback
     * @param awardImgUrl awardImgUrl
     */
    @JavascriptInterface
    public void showAwardImage(final String successCallback, final String awardImgUrl) {
        // Both arguments are required, and the image URL must pass CommonLibUtil.isValidateUrl
        // before any fetch starts.
        if (TextUtils.isEmpty(successCallback) || TextUtils.isEmpty(awardImgUrl)) {
            return;
        }

        if (!CommonLibUtil.isValidateUrl(awardImgUrl)) {
            return;
        }

        // showImage runs on a pool thread so the two bitmap loads do not hold up the bridge
        // thread.
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                showImage(successCallback, awardImgUrl);
            }
        });
    }

    @JavascriptInterface
    public void addPluginShortCut() {
        // Posts only an event name, with no payload and no reply to the page.
        EventBus.post(new EventBus.Event2("action_add_plugin_shortcut"));
    }

    private void showImage(final String successCallback, String awardImgUrl) {
        // Both the award image and the account picture are loaded and converted to strings on the
        // pool thread. Only building the JSON and calling loadUrl are posted to the UI thread.
        final String awardString = WxShareUtil.bitmapToString(WxShareUtil.getBitmapFromUrl(awardImgUrl));
        ParentControlManager parentControlManager = new ParentControlManager();
        String hwHeadPhotoUrl = parentControlManager.getHwPicUrl();
        final String headString = WxShareUtil.bitmapToString(WxShareUtil.getBitmapFromUrl(hwHeadPhotoUrl));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("awardString", awardString);
                    jsonObject.put("headString", headString);
                } catch (JSONException e) {
                    Logger3.logWarn(TAG, "showImage exception");
                }
                mBaseAjaxWebView.loadUrl(JAVA_SCRIPT
                        + successCallback
                        + LEFT_BRACKET
                        + escapeJsString(jsonObject.toString())
                        + RIGHT_BRACKET);
            }
        });
    }

    <T> void setMessageToJs(final String successCallback, final String errorCallback, final T obj, final int errCode) {
        // General reply helper. errCode 0 sends the message to successCallback and any other code
        // to errorCallback. A value that is not a String is sent as an empty message.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String message = "";
                if (obj instanceof String) {
                    message = (String) obj;
                }
                if (errCode == 0) {
                    mBaseAjaxWebView.loadUrl(JAVA_SCRIPT
                        + successCallback
                        + LEFT_BRACKET
                        + escapeJsString(message)
                        + RIGHT_BRACKET);
                    Logger3.logInfo(TAG, "setMessageToJs successCallback:", successCallback);
                } else {
                    mBaseAjaxWebView.loadUrl(JAVA_SCRIPT
                            + errorCallback
                            + LEFT_BRACKET
                            + escapeJsString(message)
                            + RIGHT_BRACKET);
                    Logger3.logWarn(TAG, "setMessageToJs errorCallback:", errorCallback);
                }
            }
        });
    }

    /**
     * Get award activity list
     *
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void getAwardActivities(String successCallback, String errorCallback) {
        // The bridge and both callback names travel inside an AwardCallback carried by the posted
        // event. This method itself sends nothing to the page.
        AwardCallback cb = new AwardCallback(HtmlAjaxData.this, successCallback,
            errorCallback);
        Intent intentAction = new Intent();
        // The object-taking putExtra overloads accept only Parcelable or Serializable values, so
        // AwardCallback must be one of them.
        intentAction.putExtra(AWARD_ACTIVITY_CALLBACK, cb);
        EventBus.post(new EventBus.Event2(
            "action_get_award_activities", intentAction));
    }

    /**
     * Query activity info
     *
     * @param activityInfo activityInfo
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void getActivityInfo(String activityInfo, String successCallback, String errorCallback) {
        AwardCallback cb = new AwardCallback(HtmlAjaxData.this, successCallback,
            errorCallback);
        Intent intentAction = new Intent();
        intentAction.putExtra(AWARD_ACTIVITY_CALLBACK, cb);
        // The activity identifier is carried under LOTTERY_ID.
        intentAction.putExtra(LOTTERY_ID, activityInfo);
        EventBus.post(new EventBus.Event2(
            "action_inqurie_activity_info", intentAction));
    }

    /**
     * Query all winning list
     *
     * @param activityInfo activityInfo
     * @param index page index
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void getAllWinningList(String activityInfo, String index, String successCallback,
        String errorCallback) {
        AwardCallback cb = new AwardCallback(HtmlAjaxData.this, successCallback,
            errorCallback);
        Intent intentAction = new Intent();
        intentAction.putExtra(AWARD_ACTIVITY_CALLBACK, cb);
        intentAction.putExtra(LOTTERY_ID, activityInfo);
        // The page index is forwarded as text, without parsing.
        intentAction.putExtra(PAGE_INDEX, index);
        EventBus.post(new EventBus.Event2(
            "action_query_winner_list", intentAction));
    }

    /**
     * Query current user is winning or not
     *
     * @param activityInfo activityInfo
     * @param index page index
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void checkIsWinning(String activityInfo, String index, String successCallback,
        String errorCallback) {
        AwardCallback cb = new AwardCallback(HtmlAjaxData.this, successCallback,
            errorCallback);
        Intent intentAction = new Intent();
        intentAction.putExtra(AWARD_ACTIVITY_CALLBACK, cb);
        // Same extras as getAllWinningList; only the event name differs.
        intentAction.putExtra(LOTTERY_ID, activityInfo);
        intentAction.putExtra(PAGE_INDEX, index);
        EventBus.post(new EventBus.Event2(
            "action_query_is_winning", intentAction));
    }

    /**
     * Exchange award
     *
     * @param activityInfo activityInfo
     * @param successCallback successCallback
     * @param errorCallback errorCallback
     */
    @JavascriptInterface
    public void awardExchange(String activityInfo, String successCallback, String errorCallback) {
        AwardCallback cb = new AwardCallback(HtmlAjaxData.this, successCallback,
            errorCallback);
        Intent intentAction = new Intent();
        intentAction.putExtra(AWARD_ACTIVITY_CALLBACK, cb);
        // The exchange details use the AWARD_EXCHANGE_INFO key, not LOTTERY_ID.
        intentAction.putExtra(AWARD_EXCHANGE_INFO, activityInfo);
        EventBus.post(new EventBus.Event2(
            "action_exchange_award", intentAction));
    }

    /**
     * new get dark mode
     *
     * @param successCallback javascript function receiving the dark mode state
     */
    @JavascriptInterface
    public void getNewDarkMode(String successCallback) {
       // Same behaviour as getHomeDarkMode.
       this.getDarkMode(successCallback);
    }

    /**
     * get dark mode
     *
     * @param successCallback javascript function receiving the dark mode state
     */
    private void getDarkMode(String successCallback) {
        // With no callback name there is nothing to call, so no reply is sent.
        if (TextUtils.isEmpty(successCallback)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // isDarkMode comes from the base class. The reply is text such as
                    // '{"isDarkMode":true}'; a JSONException skips the reply.
                    jsonObject.put("isDarkMode", isDarkMode());
                    mBaseAjaxWebView.loadUrl(JAVA_SCRIPT
                            + successCallback
                            + LEFT_BRACKET
                            + jsonObject.toString()
                            + RIGHT_BRACKET);
                } catch (JSONException e) {
                    Logger3.logWarn(TAG, "getNewDarkMode failed");
                }
            }
        });
    }

    @JavascriptInterface
    public static void loginHMS() {
        try {
            // Finds the login class by name at runtime and calls its static no-argument login. The
            // $ names a nested class. Any lookup or invocation failure is logged and swallowed.
            // The method is static and touches no instance state.
            Class<?> clazz = Class.forName("com.huawei.smarthome.homeservice.manager" +
                ".login.api.LoginApi$HMS");
            Method method = clazz.getMethod("login");
            method.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException
            | InvocationTargetException | IllegalAccessException e) {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("loginHMS Exception"));
        }
    }

    @JavascriptInterface
    public void getHwOpenId(String packageName, final String callback) {
        // packageName must start with the game plugin URL; anything else is logged as an error and
        // ignored.
        if (TextUtils.isEmpty(packageName) || !packageName.startsWith(GameUtil.getGamePluginUrl())) {
            Logger3.writeLog(Log.ERROR, TAG, Logger3.joinArgs("get url is empty or error"));
            return;
        }
        if (TextUtils.isEmpty(callback)) {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("callback is null"));
            return;
        }
        // The listener may fire on any thread, so delivery is posted. The reply has two quoted
        // arguments: openId "a1" with a null nickname gives callback('a1','').
        GameUtil.getGameOpenId(new OnRequestResultListener() {
            @Override
            public void onResult(String openId, String inGameNickname) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        mBaseAjaxWebView.loadUrl(JAVA_SCRIPT
                            + callback
                            + LEFT_BRACKET
                            + escapeJsString(openId)
                            + "','"
                            + escapeJsString(inGameNickname == null ? "" : inGameNickname)
                            + RIGHT_BRACKET);
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        // Both lifecycle hooks only log.
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("initView"));
    }

    @Override
    protected void initComplete() {
        Logger3.writeLog(Log.INFO, TAG, Logger3.joinArgs("initComplete"));
    }

    private void setWebViewConfig() {
        mBaseAjaxWebView.getSettings().setSavePassword(false);
        mBaseAjaxWebView.getSettings().setAllowFileAccess(false);
        mBaseAjaxWebView.getSettings().setAllowContentAccess(false);
        mBaseAjaxWebView.getSettings().setGeolocationEnabled(false);
    }

    public void setRemoteLoginDeviceEntity(RemoteLoginDeviceUtil remoteLoginDeviceUtil) {
        // Enables the remote login-in-progress check in startJumpActivity(String).
        mRemoteLoginDeviceUtil = remoteLoginDeviceUtil;
    }

    private void loadWebUrl(String baseAjaxDomain, BaseAjaxEntityModel entity, String successCallback) {
        // Runs inside a UI-thread runnable, and returns early instead of failing when the view or
        // response is missing.
        if (TextUtils.isEmpty(baseAjaxDomain) || entity == null || mBaseAjaxWebView == null) {
            return;
        }
        // For the weekly report endpoint, the escaped text is wrapped in JSON.parse so the
        // callback receives a parsed object. A response {"a":1} becomes
        // callback(JSON.parse('{\"a\":1}')). Other endpoints receive the text itself.
        if (baseAjaxDomain.contains("api/app/weeklyreport")) {
            mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + successCallback + "(JSON.parse('"
                + escapeJsString(entity.getResponseString()) + "'))");
        } else {
            mBaseAjaxWebView.loadUrl(JAVA_SCRIPT + successCallback + LEFT_BRACKET
                + escapeJsString(entity.getResponseString()) + RIGHT_BRACKET);
        }
    }

    private static String escapeJsString(CharSequence value) {
        // String.valueOf turns a null value into the four characters null, so callers never pass
        // null to the loop.
        String text = String.valueOf(value);
        // 16 spare characters cover a few escapes up front; the builder grows if more are needed.
        StringBuilder builder = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Backslash and quotes are escaped so the text cannot end the literal early, and
            // newline and carriage return become \n and \r.
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                default:
                    if (ch < 0x20 || ch == '%' || ch == '<' || ch == '>' || ch == '\u2028' || ch == '\u2029') {
                        builder.append(String.format(Locale.ENGLISH, "\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * get home dark mode
     *
     * @param successCallback javascript function receiving the dark mode state
     */
    @JavascriptInterface
    public void getHomeDarkMode(String successCallback) {
        // Same behaviour as getNewDarkMode.
        this.getDarkMode(successCallback);
    }
}
