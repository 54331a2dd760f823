package com.huawei.perrier.ota.base.network;

/**
 * ResultCallback包装对象，Object
 *
 */
class ObjectResultRunnable implements Runnable {
    /**
     * Delivers result to onSuccess when run. A null callback makes this a no-op.
     */
    @Override
    public void run() {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    ObjectResultRunnable(OkhttpUtils utils, ResultCallback callback, Object object) {
        this.utils = utils;
        this.callback = callback;
        this.result = object;
    }

    /**
     * 方法结果
     */
    final Object result;

    final OkhttpUtils utils;

    final ResultCallback callback;
}
