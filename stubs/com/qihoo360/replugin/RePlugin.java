/*
 * Stand-in for the plugin framework. Plugins are APK files whose code the framework loads into
 * the host; that loading is not rebuilt here. This stand-in keeps the list of installed plugins
 * for the running process (read from each APK's package info) and answers queries about them,
 * but cannot start a plugin's activities: startActivity reports failure.
 */
package com.qihoo360.replugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.qihoo360.replugin.model.PluginInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RePlugin {
    private static final Map<String, PluginInfo> PLUGINS = new LinkedHashMap<>();
    private static Context appContext;
    private static RePluginConfig config = new RePluginConfig();
    private static RePluginCallbacks callbacks;
    private static boolean debuggerEnabled;

    private RePlugin() {
    }

    static synchronized void setUp(Context context, RePluginConfig pluginConfig, RePluginCallbacks pluginCallbacks) {
        appContext = context;
        config = pluginConfig == null ? new RePluginConfig() : pluginConfig;
        callbacks = pluginCallbacks;
    }

    public static synchronized void enableDebugger(Context context, boolean enabled) {
        debuggerEnabled = enabled;
    }

    public static synchronized PluginInfo install(String path) {
        PackageInfo info = appContext == null || path == null ? null
            : appContext.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info == null) {
            RePluginEventCallbacks events = config.getEventCallbacks();
            if (events != null) {
                events.onInstallPluginFailed(path, RePluginEventCallbacks.InstallResult.READ_PKG_INFO_FAIL);
            }
            return null;
        }
        PluginInfo plugin = new PluginInfo(info.packageName, info.packageName, info.versionCode, path);
        PLUGINS.put(plugin.getName(), plugin);
        return plugin;
    }

    public static synchronized boolean uninstall(String name) {
        return PLUGINS.remove(name) != null;
    }

    public static synchronized boolean isPluginInstalled(String name) {
        return PLUGINS.containsKey(name);
    }

    public static synchronized List<PluginInfo> getPluginInfoList() {
        return new ArrayList<>(PLUGINS.values());
    }

    public static synchronized PackageInfo fetchPackageInfo(String name) {
        PluginInfo plugin = PLUGINS.get(name);
        return plugin == null || appContext == null ? null
            : appContext.getPackageManager().getPackageArchiveInfo(plugin.getPath(), 0);
    }

    /**
     * Loading plugin code ahead is not rebuilt: answers whether the plugin is installed.
     */
    public static boolean preload(String name) {
        return isPluginInstalled(name);
    }

    public static Intent createIntent(String plugin, String activity) {
        return new Intent().setComponent(new ComponentName(plugin, activity));
    }

    public static boolean startActivity(Context context, Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        if (component == null) {
            return false;
        }
        String plugin = component.getPackageName();
        if (!isPluginInstalled(plugin)) {
            RePluginCallbacks current = callbacks;
            return current != null && current.onPluginNotExistsForActivity(context, plugin, intent, 0);
        }
        RePluginEventCallbacks events = config.getEventCallbacks();
        if (events != null) {
            events.onStartActivityCompleted(plugin, component.getClassName(), false);
        }
        return false;
    }
}
