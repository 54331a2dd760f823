/*
 * Runs when a report load outlasts its delay: it stops the WebView load and hands over to
 * reloadOrShowError, which retries locally or shows the error view.
 */
package com.huawei.mw.plugin.settings.activity;

final class WeeklyReportTimeoutTask
        implements Runnable {
    final MbbWeeklyReportActivity activity;

    WeeklyReportTimeoutTask(MbbWeeklyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mWebView.stopLoading();
        MbbWeeklyReportActivity.reloadOrShowError(activity);
    }
}
