/*
 * Stand-in for the smart-cloud SDK entry point: keeps the app context and app key, and reads the
 * cloud address from the setting "server_address" of the shared preferences file "jd_smart_sdk".
 */
package com.jd.smartcloudmobilesdk.init;

import android.content.Context;

import com.jd.smartcloudmobilesdk.utils.Constant;

public final class JDSmartSDK {
    private static final JDSmartSDK INSTANCE = new JDSmartSDK();

    private volatile Context context;
    private volatile int environment;

    private JDSmartSDK() {
    }

    public static JDSmartSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK for the given app key; environment 0 is the commercial cloud, 1 a test cloud.
     */
    public void init(Context appContext, String appKey, int env) {
        context = appContext.getApplicationContext() == null ? appContext : appContext.getApplicationContext();
        environment = env;
        AppManager.getInstance().setAppKey(appKey);
        Constant.SERVER_ADDRESS = context.getSharedPreferences("jd_smart_sdk", Context.MODE_PRIVATE)
            .getString("server_address", "");
    }

    public Context getContext() {
        return context;
    }
}
