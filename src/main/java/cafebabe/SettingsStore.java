/*
 * Static helpers to query and stop this app's services and processes, to launch an activity of
 * another package, to shut the whole app down and optionally wipe its data, and to give each
 * process its own WebView data directory. exitAll drives the shutdown: it syncs the database
 * cache, clears three stored values and stops a fixed list of services through
 * stopServiceIfRunning. It then clears the activity stack and calls killAppProcesses, which kills
 * the app's secondary processes, may call deleteAppData, and finally kills its own process. The
 * service and process lookups read the ActivityManager running lists and return false or an empty
 * string when any step yields nothing.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;

import java.io.File;
import java.util.List;

/**
 * 服务、进程及应用退出相关工具类
 *
 */
public class SettingsStore {
    private static final String TAG = SettingsStore.class.getSimpleName();

    /**
     * Private so the class is used only through its static methods.
     */
    private SettingsStore() {
    }

    /**
     * 当前服务运行状态
     *
     * @param context     context
     * @param serviceName 服务名称
     * @return 当前服务是否已经在运行中
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        if (context == null || TextUtils.isEmpty(serviceName)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry the platform will report. From API 26 that list
        // holds only the caller's own services.
        List<ActivityManager.RunningServiceInfo> servicesList = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (StringUtils3.isListEmpty(servicesList)) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : servicesList) {
            if (serviceInfo == null) {
                continue;
            }
            // Only the class name is compared, not the package, so the argument must be the fully
            // qualified class name, like the names passed in exitAll.
            if (TextUtils.equals(serviceInfo.service.getClassName(), serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 如果当前服务正在运行就进行关闭
     *
     * @param context       context
     * @param serviceName   服务名称
     */
    public static void stopServiceIfRunning(Context context, String serviceName) {
        if (context == null || TextUtils.isEmpty(serviceName)) {
            return;
        }
        if (!isServiceRunning(context, serviceName)) {
            return;
        }
        Intent intent = new Intent();
        // setClassName(context, ...) takes the package from the context, so only a service of this
        // app is targeted.
        intent.setClassName(context, serviceName);
        context.stopService(intent);
    }

    /**
     * 当前进程的状态
     *
     * @param context     context
     * @param preFixProcessName 进程的前缀名
     * @return 是否存在以该前缀命名的进程
     */
    public static boolean isProcessRunning(Context context, String preFixProcessName) {
        if (context == null || TextUtils.isEmpty(preFixProcessName)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (StringUtils3.isListEmpty(processInfoList)) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo == null) {
                continue;
            }
            // This is a prefix match, so a prefix equal to the package name also matches that
            // package's secondary processes, such as one named <package>:push.
            if (processInfo.processName.startsWith(preFixProcessName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 跳转到中国电信应用
     *
     * @param context context
     * @return 是否跳转成功
     */
    public static boolean jumpToChinaTelecom(Context context) {
        if (context == null) {
            return false;
        }
        // On a background executor, the stored network type is reset to -1 and the stored key is
        // emptied. This runs whether or not the launch below succeeds, and it is not ordered with
        // that launch.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                DataBaseApi.setNetworkType(-1);
                DataBaseApi.setInternalStorage("china_telecom_key", "");
            }
        });
        try {
            ComponentName componentName = new ComponentName("com.wind.dhdx", "com.wind.dhdx.ui.activity.IntelligentNetworkingctivity");
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity. Only
            // SecurityException is caught below; an ActivityNotFoundException, when the target
            // package or activity is absent, reaches the caller.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (SecurityException exception) {
            Logger.error(TAG, "jump to ChinaTelcom exception");
            return false;
        }
    }

    /**
     * 直接退出全部
     */
    public static void exit() {
        // Shuts down without checking the activity stack and without deleting any data.
        exitAll(false, false);
    }

    /**
     * 退出整个应用
     *
     * @param checkStack 是否检测堆栈
     * @param deleteData 是否删除应用数据
     */
    public static void exitAll(boolean checkStack, boolean deleteData) {
        Logger.printLog(true, TAG, "kill All Process");
        // Runs first so the cache sync happens before any process, including this one, is killed.
        DataBaseCacheUtil.syncNow();
        try {
            // The stored values uid, euid and cartId are overwritten with empty strings. A
            // read-only database only logs an error, so the shutdown continues.
            JumpVmallDetailUtil.getInstance().refreshVmallData("uid", "");
            JumpVmallDetailUtil.getInstance().refreshVmallData("euid", "");
            JumpVmallDetailUtil.getInstance().refreshVmallData("cartId", "");
        } catch (SQLiteReadOnlyDatabaseException exception) {
            Logger.printError(true, TAG, "refreshVmallData method update data error");
        }
        final Context appContext = AppContextHolder.getAppContext();
        AbilityTracker.onAppEnd();
        // Each of these eight services is stopped only if isServiceRunning finds its class name
        // among the running services.
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.smarthome.service.FaqService");
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.android.pushagent.PushEventReceiver");
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.smarthome.logupload.UploadLogService");
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.smarthome.local.logupload.LogUploadService");
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.smarthome.local.feedback.component.ProgressService");
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.smarthome.service.VmallService");
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.smarthome.service.LocationService");
        SettingsStore.stopServiceIfRunning(appContext, "com.huawei.smarthome.service.QueryMbbDeviceInfoService");
        // Without stack checking the app always shuts down. Once killAppProcesses gets past its
        // early returns, it ends this process, so the return is reached only when it bails out.
        if (!checkStack) {
            ActivityStackManager.getInstance().clearActivityStack();
            killAppProcesses(deleteData);
            return;
        }
        // With stack checking, a non-empty activity stack leaves the app running. The cache sync
        // and the service stops above have still already happened.
        boolean isActivityStackEmpty = ActivityStackManager.getInstance().isActivityStackEmpty();
        if (isActivityStackEmpty) {
            ActivityStackManager.getInstance().clearActivityStack();
            killAppProcesses(deleteData);
        }
    }

    /**
     * 删除应用相关的数据
     */
    private static void deleteAppData() {
        // 拼接路径
        StringBuilder builder = new StringBuilder()
                .append(File.separator)
                .append("data")
                .append(File.separator)
                .append("data")
                .append(File.separator);
        // The /data/data/<package> path is built from the package name, so nothing at all is
        // deleted when no application context is held.
        Context appContext = AppContextHolder.getAppContext();
        if (appContext == null) {
            return;
        }
        // 删除/data/data/包名/下内容
        builder.append(appContext.getPackageName());
        // Every entry of the package directory goes through deleteFile. As a result lib is
        // skipped, shared_prefs keeps its directory, and the two excluded XML files survive at any
        // depth.
        File appData = new File(builder.toString());
        if (appData.exists()) {
            deleteFile(appData);
        }
        // 删除外部缓存目录下内容
        deleteFile(appContext.getExternalCacheDir());
        // 日志根目录
        String fRoot = LogUtil3.getStorageRoot();
        // The path comes from LogUtil3.getStorageRoot(), and its contents are removed with the
        // same skip and keep rules as the package directory.
        File homeSmartFile = new File(fRoot);
        // 删除日志目录
        if (homeSmartFile.exists()) {
            deleteFile(homeSmartFile);
        }
    }


    /**
     * Deletes recursively. A plain file is removed directly; a directory first has its children
     * passed to deleteFilesExcept, which calls back here, and is then removed itself. A directory
     * named lib is left untouched, and one named shared_prefs is emptied but kept. File.delete()
     * fails quietly on any directory still holding an excluded file. A SecurityException is caught
     * in the call that raised it, so the surrounding recursion continues.
     */
    private static void deleteFile(File rootFile) {
        try {
            if (rootFile == null || !rootFile.exists()) {
                return;
            }
            // 目录：跳过lib，删除子文件，保留shared_prefs目录本身
            if (rootFile.isDirectory()) {
                if (TextUtils.equals(rootFile.getName(), "lib")) {
                    // 当前为文件夹为lib
                    return;
                }
                File[] files = rootFile.listFiles();
                if (files != null && files.length > 0) {
                    deleteFilesExcept(files);
                }
                if (TextUtils.equals(rootFile.getName(), "shared_prefs")) {
                    // 当前为文件夹为shared_prefs
                    return;
                }
            }
            rootFile.delete();
        } catch (SecurityException exception) {
            Logger.printError(false, TAG, " got SecurityException ");
        }
    }

    /**
     * 删除指定的文件，但NewCountryCode.xml和GuideStatus.xml文件不做删除处理
     */
    private static void deleteFilesExcept(File[] files) {
        // The two names are excluded at every depth, not only at the top, because each nested
        // directory's children come back through here.
        for (File file : files) {
            if (file == null) {
                continue;
            }
            if (TextUtils.equals(file.getName(), "NewCountryCode.xml")) {
                continue;
            }
            if (TextUtils.equals(file.getName(), "GuideStatus.xml")) {
                continue;
            }
            deleteFile(file);
        }
    }

    /**
     * 直接退出多进程
     */
    public static void killOtherProcesses() {
        // Kills every running process whose name contains <package>:p, for example <package>:push
        // or <package>:p2. The main process, named exactly <package>, and processes whose suffix
        // does not start with p are left alone. The calling process is not excluded, so it ends
        // too if its own name matches.
        if (AppContextHolder.getAppContext() == null) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) AppContextHolder.getAppContext().getSystemService("activity");
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        if (StringUtils3.isListEmpty(processList)) {
            return;
        }

        String packageName = AppContextHolder.getAppContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (process == null) {
                continue;
            }
            String processName = process.processName;
            String packageNameForProcess = packageName + ":p";
            if (TextUtils.isEmpty(processName)) {
                continue;
            }
            if (processName.contains(packageNameForProcess)) {
                Logger.debug(false, TAG, "Kill process: ", process.processName);
                android.os.Process.killProcess(process.pid);
            }
        }
    }

    /**
     * 根据包名杀掉所有的进程
     *
     * @param deleteData 是否删除对应的数据
     */
    private static void killAppProcesses(boolean deleteData) {
        // Kills every process whose name contains the package name but is not exactly it, such as
        // <package>:push. It then optionally deletes data and finally kills the calling process.
        // The process named exactly as the package ends only if it is the caller.
        if (AppContextHolder.getAppContext() == null) {
            return;
        }
        Logger.printLog(true, TAG, "kill All App Process");
        Object manager = AppContextHolder.getAppContext().getSystemService("activity");
        if (!(manager instanceof ActivityManager)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) AppContextHolder.getAppContext().getSystemService("activity");
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager.getRunningAppProcesses();
        if (StringUtils3.isListEmpty(processList)) {
            return;
        }

        String packageName = AppContextHolder.getAppContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (process == null) {
                continue;
            }
            String processName = process.processName;
            if (TextUtils.isEmpty(processName) || TextUtils.isEmpty(packageName)) {
                continue;
            }
            // 查找当前应用的所有进程(除了主进程外的其他进程)
            if (!TextUtils.equals(processName, packageName) && processName.contains(packageName)) {
                android.os.Process.killProcess(process.pid);
            }
        }
        // Data is deleted after the other processes are gone and before this process ends, since
        // nothing runs after the final killProcess.
        if (deleteData) {
            deleteAppData();
        }
        // 杀掉自身进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 设置webView获取数据的目录
     *
     * @param context 上下文
     */
    public static void setWebViewDataSuffix(Context context) {
        if (context == null) {
            return;
        }
        // WebView.setDataDirectorySuffix exists only from API 28, so on older versions nothing is
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // SDK >= 28
            String process = getProcessName(context);
            // The platform throws IllegalStateException once WebView has been initialized in the
            // current process. The error is only logged, so this call must come early in each
            // process to take effect.
            try {
                // The process whose name equals the hard-coded main package gets the fixed suffix
                // cache_main. Every other process uses its own name, so no two processes share a
                // WebView data directory.
                if (TextUtils.equals(process, "com.huawei.smarthome")) {
                    WebView.setDataDirectorySuffix("cache_main");
                } else {
                    WebView.setDataDirectorySuffix(process);
                }
            } catch (IllegalStateException ex) {
                Logger.printError(true, TAG, "setDataDirectorySuffix error");
            }
        }
    }

    /**
     * 获取进程名字
     *
     * @param context 上下文
     * @return 进程名字
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return "";
        }
        // Returns an empty string when there is no context, no ActivityManager or no process list.
        Object contextService = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (!(contextService instanceof ActivityManager)) {
            return "";
        }
        // 获取进程信息
        ActivityManager am = (ActivityManager) contextService;
        if (am.getRunningAppProcesses() == null) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info == null) {
                continue;
            }
            // Matched by pid against myPid(), so the result is this process's name. If the list
            // lacks this pid, the result is an empty string.
            if (info.pid == android.os.Process.myPid()) {
                // 当前进程名字
                return info.processName;
            }
        }
        return "";
    }
}
