/*
 * Forwards plugin operations to one PluginServiceProvider held in a static field. Nothing works
 * until setPluginLibrary installs that provider. Install, uninstall, intent creation, preload,
 * activity start and listing first check the provider and their arguments, log each call, and
 * return null, false or an empty list instead of reaching the provider when a check fails.
 * startActivityWithPermission adds a storage-permission gate for two specific keys in front of
 * startActivity.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 插件库的代理
 *
 */
public class RePluginDelegate {
    private static final String TAG = RePluginDelegate.class.getSimpleName();
    /**
     * Shared by all static methods and null until setPluginLibrary runs. While it is null, install
     * and createIntent return null, uninstall, preload and startActivity return false, and
     * getPluginInfoList returns an empty list.
     */
    private static PluginServiceProvider pluginLibrary = null;

    private RePluginDelegate() {
    }

    /**
     * setPluginLibrary
     *
     * @param provider PluginLibrary
     */
    public static void setPluginLibrary(PluginServiceProvider provider) {
        // Not null-checked, so passing null puts every later call back on its fallback path.
        pluginLibrary = provider;
    }

    /**
     * install
     *
     * @param path 文件路径
     * @return Object
     */
    public static Object install(String path) {
        Logger.printLog(false, TAG, "DelegetReplugin install!");
        // A null or empty path takes the same null return and logs the same provider message as a
        // missing provider.
        if (pluginLibrary != null && !TextUtils.isEmpty(path)) {
            return pluginLibrary.install(path);
        } else {
            Logger.printError(false, TAG, "rePluginLibrary is null, can't execute install!");
            return null;
        }
    }

    /**
     * uninstall
     *
     * @param name name
     * @return boolean
     */
    public static boolean uninstall(String name) {
        Logger.printLog(false, TAG, "DelegetReplugin uninstall!");
        if (pluginLibrary != null && !TextUtils.isEmpty(name)) {
            return pluginLibrary.uninstall(name);
        } else {
            Logger.printError(false, TAG, "rePluginLibrary is null, can't execute uninstall!");
            return false;
        }
    }

    /**
     * createIntent
     *
     * @param pluginName pluginName
     * @param activity   activity
     * @return Intent
     */
    public static Intent createIntent(String pluginName, String activity) {
        Logger.printLog(false, TAG, "DelegetReplugin createIntent!");
        // Both the plugin name and the activity name must be non-empty; otherwise the call returns
        // null without reaching the provider.
        if (pluginLibrary != null && !TextUtils.isEmpty(pluginName) && !TextUtils.isEmpty(activity)) {
            return pluginLibrary.createIntent(pluginName, activity);
        } else {
            Logger.printError(false, TAG, "rePluginLibrary is null, can't execute createIntent!");
            return null;
        }
    }

    /**
     * preload
     *
     * @param pluginName pluginName
     * @return boolean
     */
    public static boolean preload(String pluginName) {
        Logger.printLog(false, TAG, "DelegetReplugin preload!");
        if (pluginLibrary != null && !TextUtils.isEmpty(pluginName)) {
            return pluginLibrary.preload(pluginName);
        } else {
            Logger.printError(false, TAG, "rePluginLibrary is null, can't execute preload!");
            return false;
        }
    }

    /**
     * startActivity
     *
     * @param context context
     * @param intent  intent
     * @return boolean
     */
    public static boolean startActivity(Context context, Intent intent) {
        Logger.printLog(false, TAG, "DelegetReplugin startActivity!");
        // The checks run in order: context, then intent, then provider. The first one that fails
        // returns false with its own log line.
        if (context == null) {
            Logger.printError(false, TAG, "startActivity context is null, can't execute startActivity!");
            return false;
        }
        if (intent == null) {
            Logger.printError(false, TAG, "startActivity intent is null, can't execute startActivity!");
            return false;
        }
        if (pluginLibrary == null) {
            Logger.printError(false, TAG, "startActivity rePluginLibrary is null, can't execute startActivity!");
            return false;
        }
        // Intent.setSelector exists from API 15, hence the version guard. The selector is cleared
        // on the caller's own intent object before the provider sees it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }
        return pluginLibrary.startActivity(context, intent);
    }

    /**
     * startActivityWithPermission
     *
     * @param context context
     * @param intent  intent
     * @param key     key
     * @return Boolean
     */
    public static boolean startActivityWithPermission(Context context, Intent intent, String key) {
        Object[] startLogParts = {"DelegetReplugin startActivity!"};
        Logger.writeLog(TAG, Logger.joinLogParts(startLogParts, "|"));
        Logger.writeLogFile(TAG, startLogParts);
        // When storage permission is already held, the key is ignored and the call goes straight
        // to startActivity.
        if (PermissionUtils.getInstance().checkStoragePermissions()) {
            return startActivity(context, intent);
        }
        // Only the keys "008" and "02E" are held back when permission is missing. Any other key,
        // null included, still starts the activity. TextUtils.equals compares null without
        // throwing.
        if (TextUtils.equals(key, "008") || TextUtils.equals(key, "02E")) {
            Object[] permissionLogParts = {"no storage permission"};
            Logger.writeLog(TAG, Logger.joinLogParts(permissionLogParts, "|"));
            Logger.writeLogFile(TAG, permissionLogParts);
            Activity activity = AppContextHolder.getCurrentActivity();
            // With no current activity there is nothing to host the permission prompt, so the call
            // just returns false.
            if (activity == null) {
                return false;
            }
            // Asks for read and write storage with request code 0 and returns false. Nothing here
            // retries the launch after the user answers, so the caller has to start again.
            ActivityCompat.requestPermissions(activity,
                new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            return false;
        }
        return startActivity(context, intent);
    }

    /**
     * getPluginInfoList
     *
     * @return List<Object>
     */
    public static List<Object> getPluginInfoList() {
        // The capacity of 10 is only a sizing hint; this empty list is returned only when no
        // provider is set.
        List<Object> list = new ArrayList<>(10);
        if (pluginLibrary == null) {
            Logger.error(TAG, "rePluginLibrary is null, can't execute getPluginInfoList!");
            return list;
        }
        List<Object> pluginInfoList = pluginLibrary.getPluginInfoList();
        // A null from the provider is logged but still returned, so callers may receive null here.
        if (pluginInfoList == null) {
            Logger.error(TAG, "PluginInfoList is null");
        }
        return pluginInfoList;
    }
}
