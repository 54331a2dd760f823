/*
 * Reloads the reading lamp page's WebView when an END_TOMATO_CLOCK_CALLBACK event arrives. init
 * registers for that event, and onDestroy unregisters it. onEvent hands each non-null event to the
 * parent first. For this action it reads resultCallback from the bundle and, on the UI thread,
 * restricts the WebView settings and loads the URL built by getLoadUrl.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Bundle;
import android.webkit.WebSettings;

import cafebabe.EventBus;
import cafebabe.EventCenter;
import cafebabe.LogUtil;

/**
 * DeviceH5ReadingLampActivity
 *
 */
public class DeviceH5ReadingLampActivity extends DeviceH5SingleInstanceActivity {
    static final String TAG = DeviceH5ReadingLampActivity.class.getSimpleName();

    @Override
    protected final void init() {
        // 注册消息接收者
        EventCenter.register(this, 2, "END_TOMATO_CLOCK_CALLBACK");
        super.init();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops further events from reaching onEvent while the parent tears
        // down.
        EventCenter.unregister(this);
        super.onDestroy();
        // mDialog is dismissed after the parent's onDestroy, and only when it is set.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onEvent(EventBus.Event2 eventMessage) {
        if (eventMessage == null) {
            return;
        }
        super.onEvent(eventMessage);
        String action = eventMessage.mAction;
        Bundle bundle = eventMessage.mBundle;
        if (action == null) {
            LogUtil.info(true, TAG, "action == null");
            return;
        }

        int eventId = -1;
        // The hash case is confirmed with equals, since different strings can share a hash code;
        // any other action keeps eventId at -1 and does nothing.
        switch (action.hashCode()) {
            case -674402873:
                if (action.equals("END_TOMATO_CLOCK_CALLBACK")) {
                    eventId = 0;
                }
                break;
            default:
                break;
        }
        switch (eventId) {
            case 0:
                if (bundle != null) {
                    final String resultCallback = bundle.getString("resultCallback");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable runs later on the UI thread, when the WebView may
                            // already be gone.
                            if (mWebView == null) {
                                return;
                            }

                            final WebSettings settings = mWebView.getSettings();
                            // 安全：关闭文件数据访问权限
                            settings.setAllowFileAccess(false);
                            // 安全：关闭js访问文件中内容权限
                            settings.setAllowFileAccessFromFileURLs(false);
                            settings.setAllowUniversalAccessFromFileURLs(false);
                            settings.setAllowContentAccess(false);
                            settings.setGeolocationEnabled(false);
                            // isResume is the inverse of mNeedCallOnResume: true gives "0", false
                            // gives "1"; getLoadUrl combines it with the callback name.
                            String isResume = "1";
                            if (mNeedCallOnResume) {
                                isResume = "0";
                            }
                            String url = getLoadUrl(resultCallback, isResume);
                            // load url
                            mWebView.loadUrl(url);
                            LogUtil.info(true, TAG, "isResume :", isResume);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
