/*
 * Hands selected WebView download requests to an outside app through a VIEW intent instead of
 * downloading them in the WebView. A URL ending in ".apk" is opened only after BrowserResolver
 * finds a browser activity; otherwise a toast is shown. A URL that contains "invoice" but does not
 * end in ".apk" is opened without that check. Both paths launch from the activity that
 * ActivityStackManager reports as current, and they log instead of throwing when there is none or
 * no app takes the intent. All other URLs are ignored.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

public class ApkDownloadListener implements DownloadListener {
    private static final String TAG = ApkDownloadListener.class.getSimpleName();

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        if (url != null) {
            if (url.endsWith(".apk") || url.contains("invoice")) {
                if (url.endsWith(".apk")) {
                    // A null result means no app can show the page, so the toast replaces the
                    // launch.
                    if (BrowserResolver.findBrowserActivity(BaseUtil2.getAppContext()) == null) {
                        ToastUtil.showBottomToastById(R.string.msg_no_install_webview);
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // The intent is started from the current activity because this listener holds
                    // no Context of its own.
                    Context currentActivity = ActivityStackManager.getInstance().currentActivity();
                    if (currentActivity == null) {
                        Logger.error(TAG, "activity is null, start activity fail...");
                        return;
                    }
                    // ActivityNotFoundException is caught so an unhandled URL does not crash the
                    // WebView callback.
                    try {
                        currentActivity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Logger.error(TAG, "ActivityNotFoundException");
                    }
                } else if (url.contains("invoice") && url.contains("invoice")) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    Context currentActivity = ActivityStackManager.getInstance().currentActivity();
                    if (currentActivity == null) {
                        Logger.error(TAG, "activity is null, start activity fail...");
                        return;
                    }
                    try {
                        currentActivity.startActivity(intent);
                    } catch (ActivityNotFoundException unused) {
                        Logger.error(TAG, "ActivityNotFoundException");
                    }
                }
            }
        }
    }
}
