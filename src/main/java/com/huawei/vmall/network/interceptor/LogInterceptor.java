/*
 * Logs the wall-clock milliseconds each call spends in the rest of the chain, measured around
 * proceed and joined with a | separator.
 */
package com.huawei.vmall.network.interceptor;

import cafebabe.Logger;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {
    private static final String TAG = LogInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (chain == null) {
            return null;
        }
        long time = System.currentTimeMillis();
        // If proceed throws, nothing is logged and the exception propagates.
        Response response = chain.proceed(chain.request());
        Logger.writeLog(TAG, Logger.joinLogParts(
            new Object[]{"request cost:=========", System.currentTimeMillis() - time}, "|"));
        return response;
    }
}
