/*
 * When run, passes its string to ResultCallback.onFailure, not onSuccess, even though the field is
 * named result. With a null callback it does nothing.
 */
package com.huawei.perrier.ota.base.network;

/**
 * ResultCallback包装对象，String
 *
 */
class StringResultRunnable implements Runnable {
    @Override
    public void run() {
        if (callback != null) {
            callback.onFailure(result);
        }
    }

    StringResultRunnable(OkhttpUtils utils, ResultCallback callback, String string) {
        this.utils = utils;
        this.callback = callback;
        this.result = string;
    }

    /**
     * 方法结果
     */
    final String result;

    final OkhttpUtils utils;

    final ResultCallback callback;
}
