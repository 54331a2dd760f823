/*
 * Stand-in for the route service, which tells the address of each service. No route server is
 * asked: the addresses come from the shared preferences file "grs_stand_in" of the app, one
 * string per address under the key "<service name>/<key>" (for example
 * "com.huawei.cloud.smarthome/commercialCloudUrl"). A missing address fails with status -1.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GrsApi {
    /** The preferences file that holds the addresses. */
    public static final String SETTINGS = "grs_stand_in";

    private static final int NOT_FOUND = -1;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static volatile Context appContext;
    private static volatile GrsBaseInfo baseInfo;

    private GrsApi() {
    }

    public static int grsSdkInit(Context context, GrsBaseInfo info) {
        if (context == null) {
            return NOT_FOUND;
        }
        appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        baseInfo = info;
        return 0;
    }

    public static String synGetGrsUrl(String serviceName, String key) {
        String url = synGetGrsUrls(serviceName).get(key);
        return url == null ? "" : url;
    }

    public static Map<String, String> synGetGrsUrls(String serviceName) {
        Map<String, String> urls = new HashMap<>();
        Context context = appContext;
        if (context == null || serviceName == null) {
            return urls;
        }
        SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        String prefix = serviceName + "/";
        for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                urls.put(entry.getKey().substring(prefix.length()), (String) entry.getValue());
            }
        }
        return urls;
    }

    public static void ayncGetGrsUrl(final String serviceName, final String key, final IQueryUrlCallBack callBack) {
        if (callBack == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String url = synGetGrsUrl(serviceName, key);
                if (url.isEmpty()) {
                    callBack.onCallBackFail(NOT_FOUND);
                } else {
                    callBack.onCallBackSuccess(url);
                }
            }
        });
    }

    public static void ayncGetGrsUrls(final String serviceName, final IQueryUrlsCallBack callBack) {
        if (callBack == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> urls = synGetGrsUrls(serviceName);
                if (urls.isEmpty()) {
                    callBack.onCallBackFail(NOT_FOUND);
                } else {
                    callBack.onCallBackSuccess(urls);
                }
            }
        });
    }

    /**
     * Drops what was learnt; this stand-in reads the addresses afresh on each query, so it only
     * forgets the base info.
     */
    public static void forceExpire() {
        baseInfo = null;
    }
}
