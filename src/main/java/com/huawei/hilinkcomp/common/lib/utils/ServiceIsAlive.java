/*
 * Answers service and process state queries through ActivityManager and holds two process-wide
 * flags. isWorked scans the running services for an exact class name. isAppRunning and
 * getCurrentPkgName use foreground-importance app processes on API levels above KITKAT_WATCH, and
 * the top running task on older ones. The screen-on flag, default true, and the back-to-front
 * login flag, default false, are plain static booleans that callers set and read without
 * synchronization.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import cafebabe.Logger;

import java.util.List;

/**
 * 服务是否被关闭判断类
 *
 */
public class ServiceIsAlive {
    private static final String TAG = "ServiceIsAlive";
    // 默认屏幕处于打开状态，打开时为true
    private static boolean isScreenOn = true;
    // 后台切回前台登录
    private static boolean sIsToFrontLogining = false;

    /**
     * 检查进程状态—判断服务是否存在
     *
     * @param context     context
     * @param serviceName serviceName
     * @return 服务在运行返回true,否则返回false
     */
    public static boolean isWorked(Context context, String serviceName) {
        // A null context, a missing ActivityManager or a null service list all yield false rather
        // than an exception.
        if (context == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> list = null;
        ActivityManager activityManager = null;
        // The instanceof test also rejects a null system service.
        if (context.getSystemService(Context.ACTIVITY_SERVICE) instanceof ActivityManager) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        if (activityManager != null) {
            // Integer.MAX_VALUE asks for every running service. On newer Android versions the
            // system returns only the caller's own services.
            list = activityManager.getRunningServices(Integer.MAX_VALUE);
        }
        if (list == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : list) {
            if (info == null) {
                continue;
            }
            if (info.service == null) {
                continue;
            }
            if (info.service.getClassName() == null) {
                continue;
            }
            // Requires an exact match on the fully qualified class name. A null serviceName never
            // matches, so the result is false.
            if (info.service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取屏幕状态
     *
     * @return 屏幕打开时返回true；否则为false
     */
    public static boolean isScreenOn() {
        return isScreenOn;
    }

    /**
     * 设置屏幕状态
     *
     * @param screenOn 屏幕状态标志
     */
    public static void setScreenOn(boolean screenOn) {
        isScreenOn = screenOn;
    }

    private ServiceIsAlive() {
    }

    /**
     * 判断APP是否在前台运行
     *
     * @param context 上下文
     * @return 是否在前台运行
     */
    public static boolean isAppRunning(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = null;
        if (context.getSystemService(Context.ACTIVITY_SERVICE) instanceof ActivityManager) {
            am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        if (am == null) {
            return false;
        }
        boolean isActive = false;

        // API 21 and above restrict getRunningTasks, so the process list is used there instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<RunningAppProcessInfo> runningProcess = am.getRunningAppProcesses();
            if (runningProcess == null) {
                return false;
            }
            isActive = isActiveProcess(context, runningProcess);
        } else {
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            if (taskInfo != null && !taskInfo.isEmpty()) {
                ComponentName componentName = taskInfo.get(0).topActivity;
                componentName.getPackageName();
                context.getPackageName();
                // Active only when the top task's top activity belongs to this app's package.
                isActive = taskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName());
            }
        }
        return isActive;
    }

    private static boolean isActiveProcess(Context context, List<RunningAppProcessInfo> runningProcess) {
        boolean isActive = false;
        for (RunningAppProcessInfo appInfo : runningProcess) {
            // Only IMPORTANCE_FOREGROUND counts. A process that is visible but not in the
            // foreground is treated as inactive.
            if (appInfo == null || appInfo.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            }
            // A process can list several packages. Any match makes the app active, and both loops
            // stop at the first match.
            for (String pkgName : appInfo.pkgList) {
                if (pkgName != null && pkgName.equals(context.getPackageName())) {
                    isActive = true;
                    break;
                }
            }

            if (isActive) {
                break;
            }
        }
        return isActive;
    }

    /**
     * 获取当前包名
     *
     * @param context 上下文
     * @return 当前包名
     */
    public static String getCurrentPkgName(Context context) {
        if (context == null) {
            return "";
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        String pkgName = "";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            // Empty when no running process has foreground importance.
            pkgName = getPackageName(am);
        } else {
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            if (taskInfo != null && taskInfo.size() > 0) {
                pkgName = taskInfo.get(0).topActivity.getPackageName();
            }
        }
        return pkgName;
    }

    /**
     * Returns the last package of the last foreground process in list order. For example, with
     * foreground processes A{p1,p2} and B{p3}, the result is p3.
     */
    private static String getPackageName(ActivityManager am) {
        String pkgName = "";
        List<RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        if (appProcessInfos == null) {
            return "";
        }
        for (RunningAppProcessInfo info : appProcessInfos) {
            if (info != null && info.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String name : info.pkgList) {
                    pkgName = name;
                }
            }
        }
        return pkgName;
    }

    /**
     * 获取后台切回前台登录标识
     *
     * @return 是否为后台切回前台登录
     */
    public static boolean getIsToFrontLogining() {
        return sIsToFrontLogining;
    }

    /**
     * 配置当前是否为后台切回前台重新登录
     *
     * @param flag 是否为后台切回前台重新登录
     */
    public static void setIsToFrontLogining(boolean flag) {
        // Every change is logged with its new value.
        Logger.println(Log.INFO, TAG, Logger.buildMessage(new Object[]{"setIsToFrontLogining:", flag}));
        sIsToFrontLogining = flag;
    }
}
