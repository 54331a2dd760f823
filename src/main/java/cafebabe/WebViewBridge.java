/*
 * Sets up a WebView for a hosted page, exposes this object to page script under the name `hilink`,
 * and lets Java call back into the page. The constructor applies the settings and loads the URL.
 * The `@JavascriptInterface` methods give script RSA and SHA-256 helpers and a way to finish the
 * activity. `runJs` and `commErrCode` build `javascript:` URLs that `JsCallTask` loads on the UI
 * thread, and `release` destroys the WebView and nulls it.
 */
package cafebabe;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

/**
 * webview桥接处理类
 */
public abstract class WebViewBridge {
    private static final String TAG = WebViewBridge.class.getSimpleName();

    /**
     * activity内容
     */
    public Activity mActivity;

    /**
     * webView内容
     */
    public WebView mWebView;

    /**
     * url
     */
    protected String mUrl;

    /**
     * 构造方法
     */
    public WebViewBridge() {
    }

    /**
     * 构造方法
     *
     * @param activity    activity界面
     * @param webView     webView组件
     * @param loadingPath url地址
     */
    public WebViewBridge(Activity activity, WebView webView, String loadingPath) {
        // If the WebView or path is null, the constructor returns before any field is set, so
        // `mActivity` and `mWebView` stay null.
        if (checkParamsInvalid(webView, loadingPath)) {
            return;
        }
        mActivity = activity;
        mWebView = webView;
        // A path that fails `UriUtils.checkUri` is replaced by an empty string before loading.
        mUrl = UriUtils.checkUri(loadingPath) ? loadingPath : "";
        WebSettings webSettings = mWebView.getSettings();
        if (webSettings == null) {
            Logger.printError(true, TAG, " webSettings is null");
            return;
        }
        // The mixed-content setting is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(16777216L);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setTextZoom(100);

        // Alerts fall through to the default `WebChromeClient` handling.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(webView, url, message, result);
            }
        });
        // Remote content debugging is turned on only in debug builds on API 19 and above.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (loadingPath.indexOf("file://") == 0) {
            DomainWhiteList.isDomainCheckEnabled();
        }

        // `JsCallTask` applies these same three settings again before each load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        // Every `@JavascriptInterface` method of this object, including those of subclasses,
        // becomes callable from page script through the name `hilink`.
        mWebView.addJavascriptInterface(this, "hilink");
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.loadUrl(mUrl);
    }

    /**
     * Does nothing here. Subclasses can override it to receive these four values from script.
     */
    @JavascriptInterface
    public void config(String password, String ssid, String vendor, String reverseSsid) {
    }

    @JavascriptInterface
    public void setActivityFinish() {
        Logger.printLog(true, TAG, " setActivityFinish()");
        mActivity.finish();
    }

    /**
     * rsa加密
     *
     * @param content 待加密的内容
     * @param modulus 加密使用的密钥Modulus
     * @param exponent 加密使用的密钥 Exponent
     * @return 加密后的密文
     */
    @JavascriptInterface
    public String rsaEncrypt(String content, String modulus, String exponent) {
        // Returns an empty string when the key cannot be built or the algorithm is unavailable.
        String encryptValue = "";
        try {
            PublicKey publicKey = RsaEncryptor2.getPublicKey(modulus, exponent);
            encryptValue = RsaEncryptor2.encrypt(content, publicKey);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException exception) {
            Logger.printError(false, TAG, "rsaEncrypt error");
        }
        return encryptValue;
    }

    /**
     * sha256加密
     *
     * @param content 待加密字符串
     * @return 密文
     */
    @JavascriptInterface
    public String sha256Encrypt(String content) {
        // Returns the SHA-256 digest of the content as produced by `CryptoUtils2.sha256Hex`.
        return CryptoUtils2.sha256Hex(content);
    }

    /**
     * commErrCode
     *
     * @param errCode 返回码
     * @param functionName 函数名称
     */
    public final void commErrCode(int errCode, String functionName) {
        // Error code -2 is sent to the page as errcode 10, and any other code is sent unchanged.
        // For example, `commErrCode(-2, "cb")` loads `javascript:cb('{"errcode":10}')`.
        String url;
        if (errCode == -2) {
            JSONObject sendObj = new JSONObject();
            sendObj.put("errcode", 10);
            url = "javascript:" + functionName + "('" + JSONObject.toJSONString(sendObj) + "')";
            mActivity.runOnUiThread(new JsCallTask(this, url));
        } else {
            JSONObject sendObj = new JSONObject();
            sendObj.put("errcode", errCode);
            url = "javascript:" + functionName + "('" + JSONObject.toJSONString(sendObj) + "')";
            mActivity.runOnUiThread(new JsCallTask(this, url));
        }
    }

    private static boolean checkParamsInvalid(WebView webView, String loadingPath) {
        if (webView == null) {
            Logger.printError(true, TAG, "checkParamsInvalid webView is null");
            return true;
        }
        if (loadingPath == null) {
            Logger.printError(true, TAG, "checkParamsInvalid loadingPath is null");
            return true;
        }
        return false;
    }

    /**
     * 执行javascript
     *
     * @param functionName javascript方法名
     * @param param        方法入参
     */
    public final void runJs(String functionName, String param) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }

        // The parameter is placed inside single quotes as given. For example, `runJs("onData",
        // "abc")` loads `javascript:onData('abc')`, and an empty function name loads nothing.
        String url = "javascript:" + functionName + "('" + param + "')";
        mActivity.runOnUiThread(new JsCallTask(this, url));
    }

    /**
     * 释放对象
     */
    public void release() {
        // The WebView must still have a `ViewGroup` parent here, because the parent is cast and
        // used to detach it before it is destroyed.
        if (mWebView != null) {
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * js交互接口RsaEncrypt实现
     *
     * @param content  待加密内容
     * @param key      公钥Base64字符串
     * @return 加密后的密文
     */
    @JavascriptInterface
    public String rsaEncrypt(String content, String key) {
        // Empty content or an empty key returns an empty string without parsing the key.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
            return "";
        }
        PublicKey publicKey = RsaKeyUtil.getPublicKey(key);
        return RsaCipherUtil.encrypt(content, publicKey);
    }

    /**
     * js交互接口RsaDecrypt实现
     *
     * @param content  待解密内容
     * @param key      私钥Base64字符串
     * @return 解密结果
     */
    @JavascriptInterface
    public String rsaDecrypt(String content, String key) {
        // Empty content or an empty key returns an empty string. Otherwise the Base64 private key
        // is parsed and used to decrypt.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
            return "";
        }
        PrivateKey privateKey = RsaKeyUtil.getPrivateKey(key);
        return RsaCipherUtil.decrypt(content, privateKey);
    }

    /**
     * js交互接口RsaVerifySign实现
     *
     * @param content  验签字符串原文
     * @param sign     签名Base64字符串
     * @param key      公钥Base64字符串
     * @return 签名成功：True
     * 签名失败：False
     */
    @JavascriptInterface
    public boolean rsaVerifySign(String content, String sign, String key) {
        // Any empty argument returns false before the key is parsed.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key) || TextUtils.isEmpty(sign)) {
            return false;
        }
        PublicKey publicKey = RsaKeyUtil.getPublicKey(key);
        return RsaSignUtil.verify(content, sign, publicKey);
    }

    /**
     * js交互接口RsaSign实现
     *
     * @param content 待签名字符串原文
     * @param key     私钥Base64字符串
     * @return 签名Base64 字符串
     */
    @JavascriptInterface
    public String rsaSign(String content, String key) {
        // Empty content or an empty key returns an empty string. Otherwise the content is signed
        // with the parsed private key.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(key)) {
            return "";
        }
        PrivateKey privateKey = RsaKeyUtil.getPrivateKey(key);
        return RsaSignUtil.sign(content, privateKey);
    }
}
