/*
 * Static helpers for process-wide system state. One holds a screen-on flag that callers set and
 * read. The others ask the system ActivityManager whether a service class is running and whether
 * this app's package belongs to a foreground process. Both queries return false on a null context,
 * a missing ActivityManager or a null list.
 */
package cafebabe;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * 系统状态工具类
 *
 */
public class SystemStateUtils {
    private static final String TAG = SystemStateUtils.class.getSimpleName();

    /**
     * Starts true and changes only through setScreenOn. It is a plain static field shared by all
     * callers.
     */
    private static boolean screenOn = true;

    private SystemStateUtils() {
    }

    /**
     * 屏幕状态
     *
     * @return 如果已经点亮则返回true，否则返回false
     */
    public static boolean isScreenOn() {
        return screenOn;
    }

    /**
     * 设置屏幕状态
     *
     * @param screenStates 是否已经点亮
     */
    public static void setScreenOn(boolean screenStates) {
        SystemStateUtils.screenOn = screenStates;
    }

    /**
     * Returns true when any running service's class name equals serviceName. Only the class name
     * is compared, not the package.
     */
    public static boolean isWorked(Context context, String serviceName) {
        if (context == null) {
            return false;
        }
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (service instanceof ActivityManager) {
            activityManager = (ActivityManager) service;
        }
        List<RunningServiceInfo> serviceList = null;
        if (activityManager != null) {
            // Integer.MAX_VALUE asks for as many running services as the system will report.
            serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        }
        if (serviceList == null) {
            return false;
        }
        Integer.valueOf(serviceList.size());

        boolean isWorked = false;
        for (RunningServiceInfo runningServiceInfo : serviceList) {
            if (runningServiceInfo == null) {
                continue;
            }
            // TextUtils.equals is null-tolerant, so a null serviceName matches only a service
            // whose class name is also null.
            if (TextUtils.equals(runningServiceInfo.service.getClassName(), serviceName)) {
                isWorked = true;
                break;
            }
        }
        return isWorked;
    }

    /**
     * 判断应用程序是否在前台
     *
     * @param context 上下文
     * @return 如果本应用的包属于某个前台进程则返回true，否则返回false
     */
    public static boolean isAppRunning(Context context) {
        // Returns false for a null context before querying the system.
        if (context == null) {
            return false;
        }
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (service instanceof ActivityManager) {
            activityManager = (ActivityManager) service;
        }
        if (activityManager == null) {
            return false;
        } else {
            // A null process list falls through to false.
            List<RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
            if (runningAppProcessInfoList != null && context != null) {
                for (RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
                    if (processInfo == null) {
                        continue;
                    }
                    // Only processes at IMPORTANCE_FOREGROUND are checked. A match on this
                    // context's package name in the process's package list returns true right
                    // away.
                    if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (String activeProcess : processInfo.pkgList) {
                            if (TextUtils.equals(activeProcess, context.getPackageName())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }
}
