/*
 * Turns a native result into a JavaScript call on a WebView. setNativeInfo and
 * setJsCallbackFuncName fill the state, and getJsFuncDataUrl serializes the entity with fastjson
 * into a javascript: URL that calls the named function with one string argument. loadJsFunc then
 * runs that URL on the main thread.
 */
package com.huawei.smarthome.ble.jsentity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

/**
 * Js ble class.
 *
 */
public class BaseJsCommonDataEntity<T> implements BaseJsDataEntity<T> {
    /**
    * WebView.
    */
    protected WebView mWebView;
    /**
    * Native entity.
    */
    protected T mEntity;
    /**
    * Method name.
    */
    protected String mFuncName;

    public BaseJsCommonDataEntity(WebView webView) {
        mWebView = webView;
    }

    @Override
    public void setNativeInfo(T responseInfo) {
        mEntity = responseInfo;
    }

    @Override
    public void setJsCallbackFuncName(String funcName) {
        mFuncName = funcName;
    }

    @Override
    public String getJsFuncDataUrl() {
        String responseInfo = JSON.toJSONString(mEntity);
        // Example: with function f and an entity serializing to {"n":"it's"}, the result is
        // javascript:f('{"n":"it\'s"}').
        return "javascript:" + mFuncName + "(" + "'" + escapeJsString(responseInfo) + "')";
    }

    private static String escapeJsString(String value) {
        // Escaping keeps the JSON inside the single-quoted literal. Quotes and backslashes gain a
        // backslash, newlines and the two Unicode line separators become escapes, and % becomes
        // \x25 so the URL load does not read it as a percent sequence.
        StringBuilder builder = new StringBuilder(value.length());
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '%': builder.append("\\x25"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\u2028': builder.append("\\u2028"); break;
                case '\u2029': builder.append("\\u2029"); break;
                default: builder.append(ch);
            }
        }
        return builder.toString();
    }

    @Override
    public void loadJsFunc(final String webUrl) {
        // An empty URL means there is nothing to send.
        if (mWebView == null || TextUtils.isEmpty(webUrl)) {
            return;
        }
        // WebView must be used from the main thread, so the load is posted there even when the
        // callback arrives on another thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // File, content and geolocation access are switched off again before every load.
                mWebView.getSettings().setAllowFileAccess(false);
                mWebView.getSettings().setAllowContentAccess(false);
                mWebView.getSettings().setGeolocationEnabled(false);
                mWebView.loadUrl(webUrl);
            }
        });
    }
}
