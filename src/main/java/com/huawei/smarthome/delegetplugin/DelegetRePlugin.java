/*
 * Implements PluginServiceProvider as a thin layer over RePlugin's static API, covering install,
 * uninstall, intent creation, preload, activity start, package lookup and plugin listing. Most
 * methods reject null or empty input first and return null or false instead of calling RePlugin.
 * Install and uninstall forward their argument unchecked. Results come back as RePlugin gives
 * them, except the plugin list, which is passed through ObjectConverter.
 */
package com.huawei.smarthome.delegetplugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.PluginServiceProvider;

import com.qihoo360.replugin.RePlugin;

import java.util.List;

/**
 * 委托插件服务Manager类
 *
 */
public class DelegetRePlugin implements PluginServiceProvider {
    private static final String TAG = DelegetRePlugin.class.getSimpleName();

    @Override
    public Object install(String pluginPath) {
        // RePlugin returns a PluginInfo here, typed as Object. That is the form that
        // DelegetPluginInfo.getName and getVersion accept.
        return RePlugin.install(pluginPath);
    }

    @Override
    public boolean uninstall(String pluginName) {
        return RePlugin.uninstall(pluginName);
    }

    @Override
    public Intent createIntent(String pluginName, String activity) {
        if (TextUtils.isEmpty(pluginName)) {
            Logger.printError(true, TAG, "createIntent,pluginName is empty");
            return null;
        }

        // An empty activity name returns null without the error log that an empty plugin name
        // produces.
        if (TextUtils.isEmpty(activity)) {
            return null;
        }

        return RePlugin.createIntent(pluginName, activity);
    }

    @Override
    public boolean preload(String pluginName) {
        if (TextUtils.isEmpty(pluginName)) {
            Logger.printError(true, TAG, "preload,pluginName is empty");
            return false;
        }

        return RePlugin.preload(pluginName);
    }

    @Override
    public boolean startActivity(Context context, Intent intent) {
        if (context == null) {
            Logger.printError(true, TAG, "startActivity,context is null");
            return false;
        }

        if (intent == null) {
            Logger.printError(true, TAG, "startActivity,intent is null");
            return false;
        }

        return RePlugin.startActivity(context, intent);
    }

    public PackageInfo fetchPackageInfo(String pluginName) {
        if (TextUtils.isEmpty(pluginName)) {
            return null;
        }
        return RePlugin.fetchPackageInfo(pluginName);
    }

    @Override
    public List<Object> getPluginInfoList() {
        // Passes RePlugin's plugin info list through ObjectConverter so it is returned as a List
        // of Object, matching the interface's return type.
        return ObjectConverter.convertToList(RePlugin.getPluginInfoList(), Object.class);
    }
}
