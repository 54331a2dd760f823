package com.huawei.perrier.ota.base.network;

/**
 * Outcome of an OkhttpUtils request, delivered on the main thread.
 *
 * @param <T> type of the result
 */
public interface ResultCallback<T> {
    /**
     * The request succeeded.
     *
     * @param result the result
     */
    void onSuccess(T result);

    /**
     * The request failed.
     *
     * @param error the error text
     */
    void onFailure(String error);
}
