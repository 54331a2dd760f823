/*
 * Tells whether the code runs in the app's main process, the one named after the package. It finds
 * the current process's name among the running app processes and compares that name to the package
 * name. Any lookup failure yields an empty name and therefore false.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import java.util.List;

/**
 * Process Utils
 *
 */
public class ProcessUtils {
    private static final String TAG = ProcessUtils.class.getSimpleName();

    private ProcessUtils() {

    }

    /**
     * Matches this process's pid against the ActivityManager list. Returns "" when the service is
     * unavailable, the list is null or empty, or no entry matches.
     */
    private static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        Object tmp = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager manager = null;
        if (tmp instanceof ActivityManager) {
            manager = (ActivityManager) tmp;
        }
        if (manager == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getProcessName manager is null"));
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = manager.getRunningAppProcesses();
        if (runningAppProcessInfos == null || runningAppProcessInfos.isEmpty()) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo process : runningAppProcessInfos) {
            if (process != null && process.pid == pid) {
                return process.processName;
            }
        }
        return "";
    }

    /**
     * whether or not mainProcess.
     *
     * @param context context
     * @return return result
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("context is null"));
            return false;
        }
        // TextUtils.equals tolerates a null processName on a matching entry.
        return TextUtils.equals(context.getPackageName(), getProcessName(context));
    }
}
