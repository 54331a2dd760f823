package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.util.R;

public class ExternalLinkHandler {
    private static final String TAG = ExternalLinkHandler.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile ExternalLinkHandler instance;

    private ExternalLinkHandler() {
    }

    /**
     * Double-checked locking on a volatile field, so every caller shares one instance.
     */
    public static ExternalLinkHandler getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ExternalLinkHandler();
                }
            }
        }

        return instance;
    }

    /**
     * 处理跳转链接
     *
     * @param activity activity
     * @param webView  webView
     * @param url      url
     * @return true 已拦截 false 未拦截
     */
    public final boolean handleUrl(Activity activity, WebView webView, String url) {
        // Returns before the WebView settings are touched, so overseas calls leave them as they
        // are.
        if (CommonUtils3.isOverseas(AppContextHolder.getAppContext())) {
            return false;
        }

        if (webView != null) {
            // 禁用保存密码功能
            webView.getSettings().setSavePassword(false);
            // 禁用访问文件的能力
            webView.getSettings().setAllowFileAccess(false);
            // 禁用JavaScript从文件URL访问文件的能力
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            // 禁用JavaScript从文件URL访问其他文件源中资源的能力
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // 禁用地理位置信息
            webView.getSettings().setGeolocationEnabled(false);
            // 禁用内容URL访问
            webView.getSettings().setAllowContentAccess(false);
        }

        // Only this exact lowercase prefix goes to openWeChat; a null url goes on to openAlipay.
        if (url != null && url.startsWith("weixin://")) {
            return openWeChat(activity, url);
        }

        return openAlipay(activity, webView, url);
    }

    /**
     * Returns true even when no app handles the link; in that case the not-installed message is
     * logged and shown as a toast instead.
     */
    private static boolean openWeChat(Activity activity, String url) {
        try {
            // Request code 10001 is the value the activity receives in onActivityResult for this
            // launch.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 10001);
            ToastUtil.showSafeToast(activity, activity.getString(R.string.vmall_jump_to_weichat));
        } catch (ActivityNotFoundException e) {
            Logger.printError(true, TAG,
                activity.getString(R.string.IDS_plugin_skytone_no_install_wx));
            ToastUtil.showShortToast(activity,
                activity.getString(R.string.IDS_plugin_skytone_no_install_wx));
        }

        return true;
    }

    private boolean openAlipay(Activity activity, WebView webView, String url) {
        if (activity != null && webView != null) {
            // 检测安装支付宝
            PackageChecker.getInstance();
            // Any result other than 1 from the install check counts as not installed and leaves
            // the url to the WebView.
            if (PackageChecker.checkPackageInstalled("com.eg.android.AlipayGphone") != 1) {
                return false;
            }

            final PayTask payTask = new PayTask(activity);
            String orderInfo = payTask.fetchOrderInfoFromH5PayUrl(url);
            // An empty order string returns false, leaving the url for the WebView to load.
            if (TextUtils.isEmpty(orderInfo)) {
                return false;
            }

            ToastUtil.showSafeToast(activity, activity.getString(R.string.vmall_jump_to_alipay));
            // payInterceptorWithUrl runs on a worker thread, and each WebView call is posted back
            // through runOnUiThread because a WebView must be used on the UI thread.
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    if (!payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(ResultInfo2 resultInfo) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null result or an empty message steps the WebView back one
                                    // page; otherwise the message is loaded as the next url.
                                    if (resultInfo == null) {
                                        webView.goBackOrForward(-1);
                                        return;
                                    }

                                    String result = resultInfo.message;
                                    if (TextUtils.isEmpty(result)) {
                                        webView.goBackOrForward(-1);
                                        return;
                                    }

                                    webView.loadUrl(result);
                                }
                            });
                        }
                    })) {
                        // When the interceptor returns false, the WebView also steps back one
                        // page.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.goBackOrForward(-1);
                            }
                        });
                    }
                }
            });

            // Returns true as soon as the task is queued, before any payment result arrives.
            return true;
        }

        return false;
    }
}
