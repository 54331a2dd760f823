package com.huawei.perrier.ota.base.network;

import android.content.Context;


import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 断点续传
 *
 */
class ResumeDownloadCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        // The caller is notified before the task is removed.
        utils.failWithErrorString(e.toString(), callback);
        utils.removeTask(tag);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            if (!response.isSuccessful()) {
                response.close();
                utils.failWithErrorString("Download failed: HTTP " + response.code(), callback);
                return;
            }
            // Only a 206 answer continues the saved bytes; any other success carries the whole
            // file, which then replaces them.
            final long saved = response.code() == 206 ? utils.downloadedSize : 0;
            // size adds this response's bytes to the saved ones, where sum also starts.
            // With 4000 bytes already saved and a 6000-byte response, the last progress call is
            // (10000, 10000).
            final long size = response.body().contentLength() + saved;
            long sum = saved;
            byte[] buffer = new byte[2048];
            int len;
            is = response.body().source().inputStream();
            // MODE_APPEND writes after the bytes already on disk. The file must hold exactly
            // downloadedSize bytes for the result to be whole. Without saved bytes it is rewritten.
            fos = context.openFileOutput(fileName,
                    saved > 0 ? Context.MODE_PRIVATE | Context.MODE_APPEND : Context.MODE_PRIVATE);
            // isDownloading(tag) is checked before each read. Once it returns true, reading stops.
            while (!utils.isDownloading(tag) && (len = is.read(buffer)) != -1) {
                sum += len;
                fos.write(buffer, 0, len);
                // 进度
                utils.progress(size, sum, callback);
            }
            // This second check separates a stop requested through isDownloading from the end of
            // the stream.
            if (utils.isDownloading(tag)) {
                utils.failWithErrorString("Download paused", callback);
            } else {
                // The file is flushed before success so the callback sees every byte.
                fos.flush();
                // 下载完成
                utils.success(context.getFileStreamPath(fileName), callback);
            }
        } catch (IOException e) {
            // An IOException after the call was canceled is reported as "Download canceled"
            // instead of the exception text.
            if (call.isCanceled()) {
                utils.failWithErrorString("Download canceled", callback);
            } else {
                utils.failWithErrorString(e.toString(), callback);
            }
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
            // The task is removed on every path, after the callback has been notified.
            utils.removeTask(tag);
        }
    }

    ResumeDownloadCallback(OkhttpUtils utils, DownloadCallback callback, String tag, Context context,
                           String filename) {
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
