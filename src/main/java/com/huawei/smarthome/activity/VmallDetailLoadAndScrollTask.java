package com.huawei.smarthome.activity;

import cafebabe.Logger;

final class VmallDetailLoadAndScrollTask implements Runnable {
    final VmallDetailActivity activity;
    final String url;

    VmallDetailLoadAndScrollTask(VmallDetailActivity vmallDetailActivity, String str) {
        activity = vmallDetailActivity;
        url = str;
    }

    /**
     * Reads the height before loading the url, then scrolls down by that height.
     */
    public void run() {
        if (activity.webView == null) {
            return;
        }
        // Height is logged both to the log and to the log file.
        int measuredHeight = activity.webView.getMeasuredHeight();
        String tag = VmallDetailActivity.TAG;
        Object[] objArr = new Object[]{"scrollToBottom bottom:", Integer.valueOf(measuredHeight)};
        Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        activity.webView.loadUrl(url);
        activity.webView.scrollTo(0, measuredHeight);
    }
}
