/*
 * Bridges a WebView page to native code. Its @JavascriptInterface methods pass request data or
 * keys from the page to DeviceInfoFacade with a ResponseListener. They answer by loading a
 * "javascript:" URL that calls the callback name the page supplied, with the model text quoted by
 * toJsString. Bridge calls run off the UI thread, and WebView.loadUrl must run on it, so each call
 * back into the page is posted with runOnUiThread. Other bridge methods open native screens by
 * page name through getActivityEnum or jumpToDeviceSettings, finish the hosting activity, and
 * report the language or a stored back-button state. All of them share mContext and
 * mBaseAjaxWebView, which the constructor sets once.
 */
package com.huawei.app.devicecontrol.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import cafebabe.ActivityNavigator;
import cafebabe.DeviceInfoFacade;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ResponseListener;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder.ActivityEnum;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;

import java.util.Locale;

/**
 * hml Ajax class file
 *
 */
public class HtmlAjaxData extends CustomBaseActivity {
    static final String TAG = HtmlAjaxData.class.getSimpleName();

    Context mContext;

    WebView mBaseAjaxWebView;

    /**
     * Holds the last value given to setIsHideBackButton(int) and is read back by
     * setIsHideBackButton(String). It is 0 until that setter runs.
     */
    private int hideBackButtonState;

    /**
     * Constructor
     *
     * @param view A web page online
     * @param cxt  Context
     */
    public HtmlAjaxData(WebView view, Context cxt) {
        // The view must be non-null because its settings are changed right away. The settings turn
        // off saved passwords, file and content URL access, and geolocation for whatever page the
        // view shows.
        mBaseAjaxWebView = view;
        mContext = cxt;
        mBaseAjaxWebView.getSettings().setSavePassword(false);
        mBaseAjaxWebView.getSettings().setAllowFileAccess(false);
        mBaseAjaxWebView.getSettings().setAllowContentAccess(false);
        mBaseAjaxWebView.getSettings().setGeolocationEnabled(false);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // When the app language is overridden, the context is built for getLanguage2, falling back
        // to the system language if that is empty. Otherwise the default context is used.
        if (LanguageUtils.isLanguageOverridden()) {
            String language2 = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language2)) {
                language2 = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, language2));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    /**
     * Android-->JS(GetAJAX)
     *
     * @param requestData request info
     * @param callback1   success call back
     * @param callback2   failed call back
     */
    @JavascriptInterface
    public void getAjaxData(String requestData, final String callback1, final String callback2) {
        // The response has three outcomes. A null model sends nothing to the page. An errorCode of
        // 0 calls callback1. Any other code may show a toast and then calls callback2.
        final ResponseListener response = new ResponseListener() {
            @Override
            public void onResponse(final BaseEntityModel model) {
                if (model == null) {
                    return;
                }
                if (model.errorCode == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only BaseAjaxEntityModel results reach the page. Any other model
                            // type is dropped without a call into JavaScript.
                            if (model instanceof BaseAjaxEntityModel) {
                                mBaseAjaxWebView.loadUrl("javascript:" + callback1 + "("
                                    + toJsString(model.toString()) + ")");
                            }
                        }
                    });
                } else {
                    // The remote-failure toast appears only when HomeDeviceManager is not in local
                    // mode and a context exists. callback2 is called either way.
                    if (!HomeDeviceManager.isbLocal() && mContext != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(mContext, R.string.IDS_plugin_remote_get_restful_failed);
                            }
                        });
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (model instanceof BaseAjaxEntityModel) {
                                mBaseAjaxWebView.loadUrl("javascript:" + callback2 + "("
                                    + toJsString(model.toString()) + ")");
                            }
                        }
                    });
                }
            }
        };
        DeviceInfoFacade.getInstance().getAjaxEntity(requestData, response);
    }

    /**
     * Android-->JS(GetAJAXWith only Success Callback)
     *
     * @param requestData request data
     * @param callback1   call back
     */
    @JavascriptInterface
    public void getAjaxData(String requestData, final String callback1) {
        // In this success-only overload, a null model or a nonzero error code produces no call
        // into the page. A page that uses it gets no reply when the request fails.
        final ResponseListener response = new ResponseListener() {
            @Override
            public void onResponse(final BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (model instanceof BaseAjaxEntityModel) {
                                mBaseAjaxWebView.loadUrl(
                                    "javascript:" + callback1 + "(" + toJsString(model.toString()) + ")");
                            }
                        }
                    });
                }
            }
        };
        DeviceInfoFacade.getInstance().getAjaxEntity(requestData, response);
    }

    /**
     * Android-->HtmlJS(SetAJAXWith only Success Callback)
     *
     * @param key       key
     * @param value     value
     * @param callback1 success callback
     */
    @JavascriptInterface
    public void setAjaxData(String key, String value, final String callback1) {
        // Same success-only pattern as the two-argument getAjaxData, but the request is the key
        // and value pair sent through getAjaxEntityPair.
        final ResponseListener response = new ResponseListener() {
            @Override
            public void onResponse(final BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (model instanceof BaseAjaxEntityModel) {
                                mBaseAjaxWebView.loadUrl(
                                    "javascript:" + callback1 + "(" + toJsString(model.toString()) + ")");
                            }
                        }
                    });
                }
            }
        };
        DeviceInfoFacade.getInstance().getAjaxEntityPair(key, value, response);
    }

    /**
     * Android-->HtmlJS(SetAJAXWith Callback)
     *
     * @param key       key
     * @param value     value
     * @param callback1 success callback
     * @param callback2 fail callback
     */
    @JavascriptInterface
    public void setAjaxData(String key, String value, final String callback1, final String callback2) {
        final ResponseListener response = new ResponseListener() {
            @Override
            public void onResponse(final BaseEntityModel model) {
                if (model != null) {
                    if (model.errorCode == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (model instanceof BaseAjaxEntityModel) {
                                    mBaseAjaxWebView.loadUrl(
                                        "javascript:" + callback1 + "(" + toJsString(model.toString()) + ")");
                                }
                            }
                        });
                    } else {
                        // Unlike getAjaxData, this failure toast does not depend on local or
                        // remote mode. It shows whenever mContext is set, and callback2 still
                        // follows.
                        if (mContext != null) {
                            final int errorIds = R.string.IDS_plugin_settings_profile_setting_fail;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast(mContext, errorIds);
                                }
                            });
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (model instanceof BaseAjaxEntityModel) {
                                    mBaseAjaxWebView.loadUrl(
                                        "javascript:" + callback2 + "(" + toJsString(model.toString()) + ")");
                                }
                            }
                        });
                    }
                }
            }
        };
        DeviceInfoFacade.getInstance().getAjaxEntityPair(key, value, response);
    }

    /**
     * Android-->HtmlJS(Data Setting in data Figure)
     *
     * @param parentKey   parent key
     * @param key         key
     * @param value       value
     * @param successFunc success callback
     * @param failFunc    fail callback
     */
    @JavascriptInterface
    public void setAjaxData(String parentKey, String key, String value, final String successFunc,
        final String failFunc) {
        // Same outcome handling as the four-argument setAjaxData. The difference is that parentKey
        // goes along through getAjaxEntityTriple.
        final ResponseListener response = new ResponseListener() {
            @Override
            public void onResponse(final BaseEntityModel model) {
                if (model != null) {
                    if (model.errorCode == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (model instanceof BaseAjaxEntityModel) {
                                    mBaseAjaxWebView.loadUrl(
                                        "javascript:" + successFunc + "(" + toJsString(model.toString()) + ")");
                                }
                            }
                        });
                    } else {
                        if (mContext != null) {
                            final int errorIds = R.string.IDS_plugin_settings_profile_setting_fail;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast(mContext, errorIds);
                                }
                            });
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (model instanceof BaseAjaxEntityModel) {
                                    mBaseAjaxWebView.loadUrl(
                                        "javascript:" + failFunc + "(" + toJsString(model.toString()) + ")");
                                }
                            }
                        });
                    }
                }
            }
        };
        DeviceInfoFacade.getInstance().getAjaxEntityTriple(parentKey, key, value, response);
    }

    /**
     * Android关闭时at页面
     */
    @JavascriptInterface
    public void setAjaxFinish() {
        // The activity is finished only when the context is an Activity. Otherwise the call does
        // nothing.
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * Android-->HtmlJS(store the state and pass it to the web method hideBackButton)
     *
     * @param hideBackButtonState state
     */
    @JavascriptInterface
    public void setIsHideBackButton(int hideBackButtonState) {
        String fun = "hideBackButton";
        // The state is saved before the call so a later setIsHideBackButton(String) reports the
        // same value. For example, 1 becomes hideBackButton('1'), passed as a quoted string.
        this.hideBackButtonState = hideBackButtonState;
        final String param = String.valueOf(hideBackButtonState);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBaseAjaxWebView.loadUrl("javascript:" + fun + "('" + param + "')");
            }
        });
    }

    /**
     * Android-->HtmlJS(pass the stored hideBackButtonState to the given web method)
     *
     * @param fun function name
     */
    @JavascriptInterface
    public void setIsHideBackButton(String fun) {
        // Sends the stored state, "0" if it was never set, to the function name the page gives.
        // The name is put into the URL as given.
        final String param = String.valueOf(hideBackButtonState);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBaseAjaxWebView.loadUrl("javascript:" + fun + "('" + param + "')");
            }
        });
    }

    /**
     * H5-->Jump Native Page
     *
     * @param fun Target page
     */
    @JavascriptInterface
    public void startJumpActivity(String fun) {
        // A null context or target only logs and returns. mContext is used later to start
        // activities.
        if (mContext == null || fun == null) {
            Logger.printLog(true, TAG, "mContext or actionName is null");
            return;
        }
        Context context = mContext;
        // The "http" prefix also matches "https". The URL is opened with ACTION_VIEW by whatever
        // app handles it, and a missing handler is only logged.
        if (fun.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fun));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "activity not found");
            }
        } else {
            IntentBuilder intentBuilder;
            // The device-settings name skips IntentBuilder and starts DeviceSettingActivity
            // directly.
            if ("h5_home_devicesetting".equals(fun)) {
                jumpToDeviceSettings();
                return;
            } else {
                // Any other name goes through getActivityEnum, so an unknown name opens
                // HILINK_MAIN_ACTIVITY instead of failing.
                intentBuilder = new IntentBuilder(mContext, getActivityEnum(fun));
            }
            if (intentBuilder.intent != null) {
                // FLAG_ACTIVITY_CLEAR_TOP reuses an instance of the target that is already in the
                // task and closes the activities above it, instead of stacking a new copy.
                intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            if (!TextUtils.isEmpty("action_come_form_h5") && intentBuilder.intent != null) {
                intentBuilder.intent.putExtra("action_come_form_h5", "true");
            }
            ActivityNavigator.startActivity(context, intentBuilder);
        }
    }

    /**
     * H5-->Jump to the page specified by Native and send the specified A TION
     *
     * @param fun target page
     * @param ATN action of target page
     */
    @JavascriptInterface
    public void startJumpActivity(@Nullable String fun, @Nullable String ATN) {
        // Both arguments may be null. A null fun fails the equals check, then resolves to
        // HILINK_MAIN_ACTIVITY in getActivityEnum. A null ATN sets a null action on the intent.
        if (mContext == null) {
            Logger.printLog(true, TAG, "startJumpActivity mContext is null");
            return;
        }
        if (TextUtils.equals(fun, "h5_home_devicesetting")) {
            jumpToDeviceSettings();
        } else {
            startActivityWithAction(fun, ATN);
        }
    }

    /**
     * H5-->Jump to the page specified by Native and send the specified A TION
     *
     * @param fun target page
     * @param ATN action of target page
     * @param isFinish finish the current page
     */
    @JavascriptInterface
    public void startJumpActivity(@Nullable String fun, @Nullable String ATN, boolean isFinish) {
        if (mContext == null) {
            return;
        }
        if (TextUtils.equals(fun, "h5_home_devicesetting")) {
            jumpToDeviceSettings();
        } else {
            startActivityWithAction(fun, ATN);
            // isFinish applies only on this path. The device-settings branch never finishes the
            // current page, and the finish comes after the launch request.
            if (isFinish && mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    }

    /**
     * HtmlJS-->Android（close H5 Page）
     *
     * @param fun fun
     * @param collection collection
     * @param deleteInfo deleteInfo
     */
    @JavascriptInterface
    public void finishActivity(String fun, String collection, boolean deleteInfo) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * Android-->HtmlJS(pass the current language to the given web method)
     *
     * @param callback function name
     */
    @JavascriptInterface
    public void getCurrentLanguage(final String callback) {
        try {
            final String language;
            // The language source depends on DeviceUtils.isHuaweiWiFiExTender. The other branch
            // uses CommonLibUtil.getPrivacyLanguage.
            if (DeviceUtils.isHuaweiWiFiExTender()) {
                language = CommonLibUtil.getSafeLanguage();
            } else {
                language = CommonLibUtil.getPrivacyLanguage();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The language goes through toJsString, so it reaches the callback as a
                    // single-quoted JavaScript string.
                    mBaseAjaxWebView.loadUrl("javascript:" + callback + "(" + toJsString(language) + ")");
                }
            });
        } catch (IllegalThreadStateException exception) {
            // An IllegalThreadStateException raised while reading the language or posting to the
            // UI thread is logged. The callback is then never called.
            Logger.printError(true, TAG, "getCurrentLanguage error");
        }
    }

    private static String toJsString(String value) {
        String text = String.valueOf(value);
        // The extra 2 in the capacity covers the two quote marks. Escaped characters take six
        // characters each, and the builder grows past the initial size when needed.
        StringBuilder builder = new StringBuilder(text.length() + 2);
        builder.append('\'');
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < 0x20 || ch == '\'' || ch == '"' || ch == '\\' || ch == '%' || ch == '<' || ch == '>'
                || ch == '\u2028' || ch == '\u2029') {
                builder.append(String.format(Locale.ROOT, "\\u%04x", (int) ch));
            } else {
                builder.append(ch);
            }
        }
        builder.append('\'');
        return builder.toString();
    }

    private static ActivityEnum getActivityEnum(String jumpPage) {
        ActivityEnum activityEnum;
        // Null is mapped to "" because switching on a null String throws NullPointerException.
        // Both null and any unlisted name fall to the default.
        switch (jumpPage == null ? "" : jumpPage) {
            case "h5_home_wifimode":
                activityEnum = ActivityEnum.WIFI_MODE_ACTIVITY;
                break;
            case "h5_home_wifisetting":
                activityEnum = ActivityEnum.WIFI_EXTENDER_SETTING_ACTIVITY;
                break;
            case "h5_home_mobileupdate":
                activityEnum = ActivityEnum.DEVICE_UPDATE_ACTIVITY;
                break;
            case "h5_home_datetimesetting":
                activityEnum = ActivityEnum.DATA_TIME_ACTIVITY;
                break;
            case "h5_home_wpsconnect":
                activityEnum = ActivityEnum.WPS_ACTIVITY;
                break;
            case "h5_home_devicemanager":
                activityEnum = ActivityEnum.MAIN_DEVICE_INFO_ACTIVITY;
                break;
            default:
                activityEnum = ActivityEnum.HILINK_MAIN_ACTIVITY;
                break;
        }
        return activityEnum;
    }

    /**
     * Builds the same intent as the non-http path of startJumpActivity(String), with CLEAR_TOP and
     * the "action_come_form_h5" extra, and also sets the page-supplied action. mContext must be
     * non-null, which both callers check.
     */
    private void startActivityWithAction(String pageName, String action) {
        Context context = mContext;
        IntentBuilder intentBuilder = new IntentBuilder(mContext, getActivityEnum(pageName));
        if (intentBuilder.intent != null) {
            intentBuilder.intent.setAction(action);
        }
        if (intentBuilder.intent != null) {
            intentBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (!TextUtils.isEmpty("action_come_form_h5") && intentBuilder.intent != null) {
            intentBuilder.intent.putExtra("action_come_form_h5", "true");
        }
        ActivityNavigator.startActivity(context, intentBuilder);
    }

    /**
     * Targets DeviceSettingActivity by explicit class name in this app's package, with CLEAR_TOP
     * and the same "action_come_form_h5" extra. Unlike the http path, this method catches nothing
     * around startActivity.
     */
    private void jumpToDeviceSettings() {
        Intent deviceIntent = new Intent();
        deviceIntent.putExtra("action_come_form_h5", "true");
        deviceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        deviceIntent.setClassName(mContext.getPackageName(), DeviceSettingActivity.class.getName());
        mContext.startActivity(deviceIntent);
    }
}
