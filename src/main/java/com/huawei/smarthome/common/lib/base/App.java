/*
 * Bootstraps the application process on top of the plugin-host base class. During
 * attachBaseContext, the parent's localized context setup runs first and MultiDex is installed
 * afterwards. onCreate registers the database and stores the singleton and application context on
 * the main thread. It then queues third-party device wiring on the shared executor and registers
 * the plugin delegate and plugin service client. getInstance returns null until onCreate has run.
 */
package com.huawei.smarthome.common.lib.base;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import cafebabe.AppContextHolder;
import cafebabe.AppExecutor;
import cafebabe.DeviceStatusHelper;
import cafebabe.Logger;
import cafebabe.PluginServiceBridge;
import cafebabe.RePluginDelegate;
import cafebabe.ThirdPartyDeviceHelper;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.delegetplugin.DelegetPluginServiceClient;
import com.huawei.smarthome.delegetplugin.DelegetRePlugin;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;

public class App extends SampleApplication {
    private static final String EMPTY_STRING = "";
    private static final String TAG = App.class.getSimpleName();
    private static final String MAIN_PROCESS_NAME = "com.huawei.smarthome";
    private static App mInstance;
    private static Context mContext = null;

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setDatabase(new SmartHomeDatabase());
        // Runs before the background task is queued, so the context holder already has the
        // application context when that task starts.
        initMainTheadData();
        AppExecutor.getInstance();
        // Runs asynchronously, so the third-party checker and device manager may still be unset
        // when onCreate returns.
        AppExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                initSubThreadData();
            }
        });

        // 注册插件代理
        RePluginDelegate.setPluginLibrary(new DelegetRePlugin());
        // 注册插件服务客户端
        PluginServiceBridge.setPluginServiceLibrary(new DelegetPluginServiceClient());
    }

    /**
     * Execute the data initialization in the main thread
     */
    private void initMainTheadData() {
        setTheme(this.getApplicationInfo().theme);
        // Only the first instance is kept; later calls leave both static fields untouched.
        if (mInstance == null) {
            mInstance = this;
        }
        if (mContext == null) {
            mContext = getApplicationContext();
            AppContextHolder.setContext(mContext);
        }
    }

    /**
     * Execute the data initialization in the sub thread
     */
    private void initSubThreadData() {
        ThirdPartyDeviceHelper thirdPartyDeviceHelper = new ThirdPartyDeviceHelper();
        // One helper instance is shared, so the status checker and the add presenter see the same
        // state.
        DeviceStatusHelper.setThirdChecker(thirdPartyDeviceHelper);
        HandThirdDeviceAddPresenter.setDeviceManager(thirdPartyDeviceHelper);
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            // A static-initializer failure in the parent is logged and swallowed, so MultiDex
            // still gets installed.
            super.attachBaseContext(base);
        } catch (ExceptionInInitializerError ee) {
            Logger.printError(true, TAG, "ExceptionInInitializerError");
        }
        MultiDex.install(this);
    }

    public static App getInstance() {
        return mInstance;
    }
}
