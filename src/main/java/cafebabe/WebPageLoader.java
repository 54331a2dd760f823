/*
 * Holds the WebView, page address and owning activity for a device page, and reports page loading
 * progress to the activity through its message handler. ChromeClient turns each progress update
 * from 0 to 100 into message 7, with the percentage as the message object.
 */
package cafebabe;

import android.app.Activity;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;

/**
 * 网页加载器
 */
public class WebPageLoader {
    static final String TAG = WebPageLoader.class.getSimpleName();

    /**
     * 是否尝试首次加载
     */
    boolean pendingFirstLoad = true;

    /**
     * 页面所属Activity
     */
    BaseDeviceActivity activity;

    /**
     * WebView
     */
    public WebView mWebView;

    /**
     * 页面地址
     */
    public String mUrl;

    /**
     * 消息处理器
     */
    WeakRefHandler<Activity> handler;

    /**
     * 构造方法
     *
     * @param activity   所属Activity
     * @param webView    WebView
     * @param url        页面地址
     * @param msgHandler Activity的消息处理器
     */
    public WebPageLoader(BaseDeviceActivity activity, WebView webView, String url, WeakRefHandler<Activity> msgHandler) {
        this.activity = activity;
        mWebView = webView;
        mUrl = url;
        // The handler is the activity's own, so progress messages are handled by that activity's
        // handling code.
        handler = msgHandler;
    }

    /**
     * 页面内容显示个性化
     */
    public final class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Progress values outside 0..100 are not forwarded.
            if (newProgress >= 0 && newProgress <= 100) {
                // For example, a progress of 40 arrives as message 7 with obj 40; obtainMessage
                // takes it from the handler's message pool.
                Message message = handler.obtainMessage(7);
                message.obj = newProgress;
                handler.sendMessage(message);
            }
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            // Alerts get the default WebChromeClient handling.
            return super.onJsAlert(webView, url, message, result);
        }
    }
}
