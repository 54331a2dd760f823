package com.huawei.perrier.ota.base.network;

/**
 * Outcome and progress of an OkhttpUtils download, delivered on the main thread.
 *
 * @param <T> type of the result, the downloaded file
 */
public interface DownloadCallback<T> extends ResultCallback<T> {
    /**
     * Bytes written so far.
     *
     * @param total   size of the whole file
     * @param current bytes written
     */
    void onProgress(long total, long current);
}
