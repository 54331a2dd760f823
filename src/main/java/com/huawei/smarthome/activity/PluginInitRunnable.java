/*
 * Runs the start-up plugin work in a fixed order: deep link and static parsing on the main
 * activity, then preloading of installed and local plugins, then recording an init event.
 */
package com.huawei.smarthome.activity;

import cafebabe.EventLogger;
import cafebabe.MqttDisconnectEvent;
import cafebabe.PluginPreloader;

import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

/**
 * 插件初始化任务类
 *
 */
final class PluginInitRunnable implements Runnable {
    private final MainActivity mainActivity;

    PluginInitRunnable(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public final void run() {
        mainActivity.parseDeepLinkAndStatic();
        PluginPreloader.preloadInstalledPlugins();
        LocalPluginUtil.preloadPlugin();
        EventLogger.recordEventData(new MqttDisconnectEvent("init_type"));
    }
}
