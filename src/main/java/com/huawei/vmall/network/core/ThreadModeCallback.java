/*
 * Adapts OkHttp's Callback to HttpCallback and delivers results on the thread the ThreadMode asks
 * for. BACKGROUND calls back on OkHttp's worker thread, MAIN posts to the main looper, and CURRENT
 * posts to the looper of the thread that built this object. Responses are converted by
 * HttpResponseFormatter before delivery, and failures are reported with code -1 and the
 * IOException.
 */
package com.huawei.vmall.network.core;

import android.os.Handler;
import android.os.Looper;

import cafebabe.Logger;

import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.ThreadMode;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * okhttp的回调函数的转换
 *
 */
public class ThreadModeCallback implements Callback {
    private static final String TAG = ThreadModeCallback.class.getSimpleName();

    /**
     * 回调函数
     */
    private HttpCallback mCallback;

    /**
     * 回调线程模式
     */
    private ThreadMode mMode;

    /**
     * 异步转发消息的handler
     */
    private Handler mHandler;

    /**
     * 回调函数转换的构造方法
     *
     */
    public ThreadModeCallback(ThreadMode mode, HttpCallback callback) {
        mMode = mode;
        this.mCallback = callback;
        // If the current thread has no looper, one is prepared, but posted callbacks run only once
        // that thread calls Looper.loop().
        if (mMode == ThreadMode.CURRENT) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                Looper.prepare();
                looper = Looper.myLooper();
            }
            mHandler = new Handler(looper);
        } else if (mMode == ThreadMode.MAIN) {
            mHandler = new Handler(Looper.getMainLooper());
        } else {
            // BACKGROUND or a null mode leaves mHandler null.
            Logger.info(TAG, "skip");
        }
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // With no mode or no callback, the result is dropped.
        if (mMode == null || mCallback == null) {
            return;
        }
        switch (mMode) {
            case BACKGROUND:
                mCallback.onFail(-1, e);
                break;
            case CURRENT:
            case MAIN:
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onFail(-1, e);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (mMode == null || mCallback == null) {
            return;
        }
        switch (mMode) {
            case BACKGROUND:
                mCallback.onSuccess(HttpResponseFormatter.formatter(response));
                break;
            case CURRENT:
            case MAIN:
                if (mHandler != null) {
                    // Formatting happens on OkHttp's thread before posting, so reading the body
                    // stays off the target thread.
                    final HttpResponse formatter = HttpResponseFormatter.formatter(response);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onSuccess(formatter);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
