/*
 * Starts services in the way Android O and later require for background apps, and tags the intent
 * with how it was started. startService asks isBackground about the app's own main process. On API
 * 26+ while in the background it uses startForegroundService with SERVICE_START_MODE set to
 * SERVICE_START_BACKGROUND; otherwise it uses plain startService with SERVICE_START_FOREGROUND.
 * isBackground reads process importance through getActivityManager, which takes its
 * ActivityManager from the App's application context rather than from the passed context.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.Logger;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.util.List;

/**
 * startService封装工具
 *
 */
public class ServiceUtils {
    private static final String TAG = "ServiceUtils";

    /**
     * service启动方式--前台
     */
    public static final int SERVICE_START_FOREGROUND = 0;

    /**
     * service启动方式--后台
     */
    public static final int SERVICE_START_BACKGROUND = 1;

    /**
     * 默认初始化值
     */
    public static final int DEFAULT_INIT_VALUE = 0;

    /**
     * bundle key 值，标识service的启动方式
     */
    public static final String SERVICE_START_MODE = "service_start_mode";

    private ServiceUtils() {
    }

    /**
     * service启动封装
     * Android 8.0以上且应用处于后台时使用startForegroundService启动service，
     * 并通过SERVICE_START_MODE标识启动方式
     *
     * @param intent  service Intent
     * @param context 上下文
     */
    public static void startService(Intent intent, Context context) {
        if (intent == null || context == null) {
            return;
        }

        // The package name serves as the process name because that is the default name of an app's
        // main process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isBackground(context, context.getPackageName())) {
            Logger.println(Log.INFO, TAG, Logger.buildMessage(new Object[]{"startService() startForegroundService"}));
            // Tells the started service that it was launched through startForegroundService, which
            // obliges it to call startForeground within the system's time limit.
            intent.putExtra(SERVICE_START_MODE, SERVICE_START_BACKGROUND);
            context.startForegroundService(intent);
        } else {
            Logger.println(Log.INFO, TAG, Logger.buildMessage(new Object[]{"startService() startService"}));
            intent.putExtra(SERVICE_START_MODE, SERVICE_START_FOREGROUND);
            context.startService(intent);
        }
    }

    /**
     * 根据进程名判断进程是否位于后台
     *
     * @param context     上下文
     * @param processName 进程名称
     * @return 处于后台返回true，否则返回false;
     */
    public static boolean isBackground(Context context, String processName) {
        // Every failure path returns false, so an unknown state leads startService to the plain
        // startService branch.
        if (context == null) {
            Logger.println(Log.ERROR, TAG,
                Logger.buildMessage(new Object[]{"isBackground() check process state, context is null"}));
            return false;
        }

        // The passed context is only null-checked. The process list comes from the application
        // context.
        ActivityManager activityManager = getActivityManager();
        if (activityManager == null) {
            Logger.println(Log.ERROR, TAG,
                Logger.buildMessage(new Object[]{"check process state, activityManager is null"}));
            return false;
        }

        List<RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if (appProcessList == null) {
            Logger.println(Log.ERROR, TAG,
                Logger.buildMessage(new Object[]{"check process state, appProcessList is null"}));
            return false;
        }

        for (RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess == null) {
                Logger.println(Log.ERROR, TAG,
                    Logger.buildMessage(new Object[]{"check process state, appProcess is null"}));
                continue;
            }
            // TextUtils.equals is null-safe. The first process with a matching name decides the
            // result.
            if (TextUtils.equals(appProcess.processName, processName)) {
                // Any importance other than FOREGROUND, such as visible or service, counts as
                // background.
                if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Logger.println(Log.INFO, TAG,
                        Logger.buildMessage(new Object[]{processName, "isBackground() is in foreground"}));
                    return false;
                } else {
                    Logger.println(Log.INFO, TAG,
                        Logger.buildMessage(new Object[]{processName, "isBackground() is in background"}));
                    return true;
                }
            }
        }
        // No process with that name was found, so it is not reported as background.
        return false;
    }

    /**
     * 从应用上下文获取ActivityManager
     *
     * @return ActivityManager 对象
     */
    public static ActivityManager getActivityManager() {
        // Returns null when the application context is unavailable or the system service is not an
        // ActivityManager.
        Context appContext = App.getAppContext();
        if (appContext == null) {
            return null;
        }
        Object systemService = appContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        return activityManager;
    }
}
