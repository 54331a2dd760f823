/*
 * Stand-in for the smart-cloud SDK bridge between a device control page and the app: loads the
 * page, lets it call the app through the script interface "WebViewJavascriptBridge"
 * (call(handler, data)), and calls handlers of the page through its global
 * WebViewJavascriptBridge._handleMessageFromNative function.
 */
package com.jd.smartcloudmobilesdk.devicecontrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import smartcloud.internal.core.devicecontrol.H5Session;

public class WebViewJavascriptBridge {
    public WebView webView;
    private final Context context;
    private H5Session session;

    public WebViewJavascriptBridge(Context context) {
        this.context = context;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    public void initData(String url, WebView view, H5Session h5Session) {
        webView = view;
        session = h5Session;
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(this, "WebViewJavascriptBridge");
        view.loadUrl(url);
    }

    /**
     * Calls a handler of the page with the given data.
     */
    public void callHandler(String handlerName, String data) {
        final WebView view = webView;
        if (view == null) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
        } catch (JSONException e) {
            return;
        }
        final String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + message + ");";
        view.post(new Runnable() {
            @Override
            public void run() {
                view.loadUrl(script);
            }
        });
    }

    /**
     * Handles a call from the page: toast, alert, notice, config, finish and title calls go to the
     * session's listener.
     */
    @JavascriptInterface
    public void call(final String handlerName, final String data) {
        final DeviceControlManager.OnDeviceControlListener listener = session == null ? null : session.listener;
        if (listener == null || webView == null || handlerName == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                switch (handlerName) {
                    case "toast":
                        listener.toast(data);
                        break;
                    case "alert":
                        listener.alert(data, null);
                        break;
                    case "notice":
                        listener.notice(data);
                        break;
                    case "config":
                        listener.config(data);
                        break;
                    case "configActionBar":
                        listener.configActionBar(data);
                        break;
                    case "setNavigationBarTitle":
                        listener.setNavigationBarTitle(data);
                        break;
                    case "finish":
                        listener.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
