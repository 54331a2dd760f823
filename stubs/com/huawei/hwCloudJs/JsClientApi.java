/*
 * Stand-in for the JS bridge SDK entry point. A bridge is a script interface named
 * "HwCloudJsBridge" added to a WebView: a page calls HwCloudJsBridge.call(api, method, argument)
 * to run the public method of that name of a registered API class (by simple class name), taking
 * one String argument or none, and gets back its result as text (empty for none or on failure).
 * Native messages reach the page as a "hwNativeMsg" event whose detail is the message as JSON.
 * No host app settings (white list, action bar, user agent, file chooser) are registered, so
 * their getters answer the plain defaults.
 */
package com.huawei.hwCloudJs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.huawei.hwCloudJs.api.WebviewDownloadListenner;
import com.huawei.hwCloudJs.api.WebviewFileChooserListenner;
import com.huawei.hwCloudJs.config.BiConfig;
import com.huawei.hwCloudJs.service.hms.ActivityResultNotifier;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class JsClientApi {
    private static final String BRIDGE_NAME = "HwCloudJsBridge";
    private static final Map<String, Class<?>> API_CLASSES = new ConcurrentHashMap<>();
    private static final Map<String, WebView> BRIDGES = new ConcurrentHashMap<>();

    private JsClientApi() {
    }

    /**
     * Options of a bridge.
     */
    public static final class SdkOpt {
        private final boolean showAuthDlg;
        private final BiType biType;

        private SdkOpt(Builder builder) {
            showAuthDlg = builder.showAuthDlg;
            biType = builder.biType;
        }

        /**
         * The user's choice about usage statistics.
         */
        public enum BiType {
            PERMISSION_ALLOW, PERMISSION_DENIED, PERMISSION_USEREXP
        }

        /**
         * Builds the options of a bridge.
         */
        public static final class Builder {
            private boolean showAuthDlg;
            private BiType biType = BiType.PERMISSION_USEREXP;

            public Builder setShowAuthDlg(boolean show) {
                showAuthDlg = show;
                return this;
            }

            public SdkOpt build() {
                return new SdkOpt(this);
            }
        }
    }

    public static void registerJsApi(Class<?> apiClass) {
        if (apiClass != null) {
            API_CLASSES.put(apiClass.getSimpleName(), apiClass);
        }
    }

    public static String createApi(WebView webView) {
        return createApi(webView, new SdkOpt.Builder().build());
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public static String createApi(WebView webView, SdkOpt opt) {
        if (webView == null) {
            return "";
        }
        BiConfig.init(webView.getContext(), (opt == null ? SdkOpt.BiType.PERMISSION_USEREXP : opt.biType).ordinal());
        String id = UUID.randomUUID().toString();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        BRIDGES.put(id, webView);
        return id;
    }

    public static void destroyApi(String id) {
        if (id == null) {
            return;
        }
        WebView webView = BRIDGES.remove(id);
        if (webView != null) {
            webView.removeJavascriptInterface(BRIDGE_NAME);
        }
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultNotifier.ActivityResult result = new ActivityResultNotifier.ActivityResult();
        result.setRequestCode(requestCode);
        result.setResultCode(resultCode);
        result.setData(data);
        ActivityResultNotifier.getInstance().dispatch(result);
    }

    /**
     * No API of this stand-in asks for permissions, so there is nobody to tell.
     */
    public static void handleActivityPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public static void notifyNativeMsg(Object msg) {
        for (String id : BRIDGES.keySet()) {
            notifyNativeMsgToBridge(id, msg);
        }
    }

    public static void notifyNativeMsgToBridge(String id, Object msg) {
        final WebView webView = id == null ? null : BRIDGES.get(id);
        if (webView == null || msg == null) {
            return;
        }
        final String script = "window.dispatchEvent(new CustomEvent('hwNativeMsg', {detail: "
            + new Gson().toJson(msg) + "}));";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }

    public static AbstractMap<String, Class> getjsInterfacemap() {
        return new HashMap<>();
    }

    public static boolean isUrlWhileList(String url) {
        return false;
    }

    public static Class getjsActionbarClass() {
        return null;
    }

    public static Class getjsWebviewClass() {
        return null;
    }

    public static String webViewUserAgentString() {
        return "";
    }

    public static boolean isneedoriginalUserAgent() {
        return true;
    }

    public static int webSettingsMixmode() {
        return WebSettings.MIXED_CONTENT_NEVER_ALLOW;
    }

    public static WebviewDownloadListenner webViewDownLoadListener() {
        return null;
    }

    public static WebviewFileChooserListenner webviewFileChooserListenner() {
        return null;
    }

    /**
     * The script interface of a bridge.
     */
    static final class Bridge {
        @JavascriptInterface
        public String call(String api, String method, String argument) {
            Class<?> apiClass = api == null ? null : API_CLASSES.get(api);
            if (apiClass == null || method == null) {
                return "";
            }
            try {
                Object instance = apiClass.getDeclaredConstructor().newInstance();
                for (Method candidate : apiClass.getMethods()) {
                    if (!candidate.getName().equals(method)) {
                        continue;
                    }
                    Class<?>[] types = candidate.getParameterTypes();
                    Object result;
                    if (types.length == 0) {
                        result = candidate.invoke(instance);
                    } else if (types.length == 1 && types[0] == String.class) {
                        result = candidate.invoke(instance, argument);
                    } else {
                        continue;
                    }
                    return result == null ? "" : String.valueOf(result);
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                return "";
            }
            return "";
        }
    }
}
