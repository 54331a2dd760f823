/*
 * Hands each WebView download to the system by starting a VIEW intent on the download URL. The
 * user agent, disposition, MIME type and length are ignored.
 */
package cafebabe;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alipay.sdk.widget.h;

/**
 * 下载的监听器，交给系统打开下载链接
 */
public final class DownloadIntentListener implements DownloadListener {
    final h holder;

    public DownloadIntentListener(h holder) {
        this.holder = holder;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
        long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NEW_TASK lets the intent start even when the context used is not an Activity. Any
            // failure, such as no app handling the URL, is swallowed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            holder.a.startActivity(intent);
        } catch (Throwable e) {
        }
    }
}
