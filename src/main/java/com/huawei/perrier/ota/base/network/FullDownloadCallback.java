/*
 * Saves a whole HTTP response body into an app-private file, replacing any earlier content, and
 * reports progress, success or failure through OkhttpUtils to the given DownloadCallback. Both
 * onFailure and onResponse end by removing the task for tag. A non-successful status also gets
 * there, because its return still passes through the finally block that closes the streams.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Context;


import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 非断点续传
 *
 */
class FullDownloadCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        utils.failWithErrorString(e.toString(), callback);
        utils.removeTask(tag);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            if (!response.isSuccessful()) {
                utils.failWithErrorString("HTTP " + response.code(), callback);
                response.close();
                return;
            }
            // contentLength is -1 when the server sends no length, and that value is then passed
            // on as the progress total.
            final long size = response.body().contentLength();
            long sum = 0;
            byte[] buff = new byte[2048];
            int len;
            is = response.body().source().inputStream();
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // Reading continues only while isDownloading(tag) returns false. Once it returns true,
            // the loop stops and the outcome is the "Download paused" failure instead of success.
            while (!utils.isDownloading(tag) && (len = is.read(buff)) != -1) {
                sum += len;
                fos.write(buff, 0, len);
                // 进度
                utils.progress(size, sum, callback);
            }
            if (utils.isDownloading(tag)) {
                utils.failWithErrorString("Download paused", callback);
            } else {
                fos.flush();
                // 下载完成
                utils.success(context.getFileStreamPath(fileName), callback);
            }
        } catch (IOException e) {
            if (call.isCanceled()) {
                utils.failWithErrorString("Download canceled", callback);
            } else {
                utils.failWithErrorString(e.toString(), callback);
            }
            // After any read or write error, progress is reset to 0 of 1 once the failure has been
            // reported.
            utils.progress(1L, 0L, callback);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                // 关闭失败时忽略
            }
            utils.removeTask(tag);
        }

    }

    FullDownloadCallback(final OkhttpUtils utils, DownloadCallback callback, String tag, Context context, String filename) {
        this.utils = utils;
        this.callback = callback;
        this.tag = tag;
        this.context = context;
        this.fileName = filename;
    }

    final OkhttpUtils utils;

    final DownloadCallback callback;

    /**
     * tag
     */
    final String tag;

    final Context context;

    /**
     * 文件名
     */
    final String fileName;
}
