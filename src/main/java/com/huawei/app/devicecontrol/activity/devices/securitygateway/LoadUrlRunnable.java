package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import cafebabe.Logger;

final class LoadUrlRunnable implements Runnable {
    final SevenPlayAdvicesActivity activity;
    final String url;

    LoadUrlRunnable(SevenPlayAdvicesActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        // Does nothing once onDestroy has cleared the web view.
        if (activity.playWebView == null) {
            Logger.printError(true, SevenPlayAdvicesActivity.TAG,
                "loadUrl mPlayWebView is null");
            return;
        }
        if (url.startsWith("file://")) {
            activity.playWebView.getSettings().setJavaScriptEnabled(false);
        } else {
            activity.playWebView.getSettings().setJavaScriptEnabled(true);
        }
        activity.playWebView.loadUrl(url);
    }
}
