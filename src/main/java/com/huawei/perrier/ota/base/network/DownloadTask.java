/*
 * Holds the OkHttp Call of one download so OkhttpUtils can cancel it, plus a finished flag that
 * isDownloading reports.
 */
package com.huawei.perrier.ota.base.network;

import okhttp3.Call;


public class DownloadTask {
    private boolean finished;
    private Call call;

    public DownloadTask(Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }

    public boolean isFinished() {
        return finished;
    }
}
