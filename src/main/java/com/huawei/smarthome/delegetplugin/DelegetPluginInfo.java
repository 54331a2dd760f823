/*
 * Static helpers that read the name and version from a RePlugin PluginInfo passed in as a plain
 * Object. A null argument logs an error, and any other type falls back silently to an empty name
 * or to version 0.
 */
package com.huawei.smarthome.delegetplugin;

import cafebabe.Logger;

import com.qihoo360.replugin.model.PluginInfo;

/**
 * 委托PluginInfo类
 *
 */
public class DelegetPluginInfo {
    private static final String TAG = DelegetPluginInfo.class.getSimpleName();
    private static final String EMPTY_VALUE = "";
    private static final int DEFAULT_VERSION = 0;

    /**
     * Private, so the class is used only through its static methods.
     */
    private DelegetPluginInfo() {
    }

    /**
     * 获取名称
     *
     * @param instance 插件信息对象
     * @return PluginInfo名称
     */
    public static String getName(Object instance) {
        if (instance == null) {
            Logger.printError(true, TAG, "getName,instance is null");
            return EMPTY_VALUE;
        }

        // A non-null object of any other type gets the empty name back without a log entry, unlike
        // the null case.
        if (instance instanceof PluginInfo) {
            return ((PluginInfo) instance).getName();
        }

        return EMPTY_VALUE;
    }

    /**
     * 获取版本
     *
     * @param instance 插件信息对象
     * @return PluginInfo版本
     */
    public static int getVersion(Object instance) {
        if (instance == null) {
            Logger.printError(true, TAG, "getVersion,instance is null");
            return DEFAULT_VERSION;
        }

        // Follows the same checks as getName: null logs an error and gives 0, and a non-PluginInfo
        // object gives 0 silently.
        if (instance instanceof PluginInfo) {
            return ((PluginInfo) instance).getVersion();
        }

        return DEFAULT_VERSION;
    }
}
