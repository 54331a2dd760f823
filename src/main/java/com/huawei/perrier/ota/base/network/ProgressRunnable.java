/*
 * Carries one total/current pair and passes it to DownloadCallback.onProgress when run. With a
 * null callback, running it does nothing.
 */
package com.huawei.perrier.ota.base.network;

/**
 * 下载进度
 *
 */
class ProgressRunnable implements Runnable {
    @Override
    public void run() {
        if (callback != null) {
            callback.onProgress(total, current);
        }
    }

    ProgressRunnable(OkhttpUtils utils, DownloadCallback callback, long total, long current) {
        this.utils = utils;
        this.callback = callback;
        this.total = total;
        this.current = current;
    }

    /**
     * 当前大小
     */
    final long current;

    final OkhttpUtils utils;

    final DownloadCallback callback;

    /**
     * fileSize
     */
    final long total;
}
