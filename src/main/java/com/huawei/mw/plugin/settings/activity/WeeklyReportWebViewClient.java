/*
 * Watches the weekly report WebView for the activity. A finished page cancels the pending timeout
 * and closes the loading dialog after a short delay. A load error on the report page sends control
 * to reloadOrShowError, which retries with the local URL or shows the exception layout. SSL errors
 * are passed to CertificateUtil together with the activity.
 */
package com.huawei.mw.plugin.settings.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cafebabe.FileLogger;
import cafebabe.Logger;

import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

final class WeeklyReportWebViewClient
        extends WebViewClient {
    final MbbWeeklyReportActivity activity;

    WeeklyReportWebViewClient(MbbWeeklyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        CommonLibUtils.formatStringByStar(url);
        // Removing all callbacks cancels the WeeklyReportTimeoutTask, so a page that finishes in
        // time is not stopped; the dialog is then closed 500 ms later.
        activity.mHandler.removeCallbacksAndMessages(null);
        // 结束loading 动画
        activity.mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoadingDialog();
            }
        }, 500L);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        FileLogger.writeLog(5, MbbWeeklyReportActivity.TAG, FileLogger.joinArgs("onReceivedSslError"));
        if (view != null) {
            CertificateUtil.verifyWebViewCertificate(handler, error, activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A null error is logged as code -1.
        int errorCode = (error == null ? -1 : error.getErrorCode());
        FileLogger.writeLog(5, MbbWeeklyReportActivity.TAG,
                Logger.joinArgs("onReceivedError errorCode:", Integer.valueOf(errorCode)));

        // Only errors on the report page itself lead to a reload or the error view; failing
        // sub-resources with other URLs are only logged.
        if (MbbWeeklyReportActivity.isHtmlRequest(activity, request)) {
            MbbWeeklyReportActivity.reloadOrShowError(activity);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        FileLogger.writeLog(5, MbbWeeklyReportActivity.TAG,
                Logger.joinArgs("onReceivedError lower version errCode = ", Integer.valueOf(errorCode)));
        // From Android M the request-based overload handles errors, and its default
        // implementation, reached through super, also calls this overload for main-frame errors;
        // returning here keeps an error from being handled twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }
        MbbWeeklyReportActivity.reloadOrShowError(activity);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        CommonLibUtils.formatStringByStar(url);
    }
}
