/*
 * Acts as the plugin-host Application for the RePlugin library. Before the parent attaches, it
 * wraps the base context with a language chosen from private preferences. It also supplies
 * RePlugin's config and callbacks, which mostly delegate to the library defaults, and holds a
 * lazily created, insertion-ordered map of plugin strings.
 */
package com.huawei.smarthome.common.lib.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.LanguageUtils;
import cafebabe.Logger;

import com.huawei.smarthome.cust.CustCommUtil;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginApplication;
import com.qihoo360.replugin.RePluginCallbacks;
import com.qihoo360.replugin.RePluginConfig;
import com.qihoo360.replugin.RePluginEventCallbacks;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SampleApplication extends RePluginApplication {
    private static final int DEFAULT_INDEX = 0;
    private static final int CAPACITY_SIZE = 10;
    private static final String SMART_HOME = "SmartHome";
    private static final String TAG = SampleApplication.class.getSimpleName();
    private static Map<String, String> mPlugins;

    @Override
    public void attachBaseContext(Context context) {
        // With a null context, super.attachBaseContext is skipped entirely and the debugger
        // setting is not applied.
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(SMART_HOME, Context.MODE_PRIVATE);
        // isSetLanguage also pushes the stored language and index into LanguageUtils, so it must
        // run before either attach branch.
        if (isSetLanguage(context)) {
            String language = sharedPreferences.getString("language", "");
            // An explicit index with no saved language string falls back to the system language.
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(context, language));
        } else {
            // An index of zero, or one that fails to parse, takes the default-context path
            // instead.
            super.attachBaseContext(LanguageUtils.setDefaultContext(context));
        }

        // 关闭RePlugin调试模式
        RePlugin.enableDebugger(context, false);
    }

    /**
     * Decides from the stored "language_index" whether a language was chosen explicitly. For
     * example, "2" parses to 2 and returns true, while "0" returns false. A value such as "x"
     * fails to parse, leaves index at 0 and also returns false.
     */
    private boolean isSetLanguage(Context context) {
        CustCommUtil.ǃ(context, true);
        SharedPreferences sharedPreferences = context.getSharedPreferences(SMART_HOME, Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "");
        LanguageUtils.setLanguage(language);
        // The raw string is handed to LanguageUtils before validation, so an unparsable value is
        // still recorded there.
        String languageIndex = sharedPreferences.getString("language_index", "0");
        LanguageUtils.setLanguageIndex(languageIndex);
        int index = DEFAULT_INDEX;
        if (!TextUtils.isEmpty(languageIndex)) {
            try {
                index = Integer.parseInt(languageIndex);
            } catch (NumberFormatException numberFormatException) {
                Logger.printError(true, TAG, "NumberFormatException");
            }
        }
        return index != DEFAULT_INDEX;
    }

    /**
     * Created on first call; LinkedHashMap keeps entries in insertion order, and the same map is
     * returned afterwards.
     */
    public static Map<String, String> getPlugins() {
        if (mPlugins == null) {
            mPlugins = new LinkedHashMap<>(CAPACITY_SIZE);
        }
        return mPlugins;
    }

    @Override
    public RePluginConfig createConfig() {
        RePluginConfig config = new RePluginConfig();
        // 启用“插件使用宿主类”功能
        config.setUseHostClassIfNotFound(true);

        // 关闭插件安装时的签名校验
        config.setVerifySign(false);

        // 注册对Event的监听
        config.setEventCallbacks(new PluginEventCallbacks(this));

        return config;
    }

    /**
     * 插件事件回调
     */
    static class PluginEventCallbacks extends RePluginEventCallbacks {
        private static final String TAG = PluginEventCallbacks.class.getSimpleName();

        PluginEventCallbacks(Context context) {
            super(context);
        }

        @Override
        public void onInstallPluginFailed(String path, InstallResult result) {
            super.onInstallPluginFailed(path, result);
        }

        @Override
        public void onStartActivityCompleted(String plugin, String activity, boolean success) {
            java.lang.Boolean pluginFlag = success;
            super.onStartActivityCompleted(plugin, activity, success);
        }
    }

    @Override
    public RePluginCallbacks createCallbacks() {
        // RePlugin calls this to get the loader callbacks; the instance is built with this
        // Application as its context.
        return new PluginCallbacks(this);
    }

    /**
     * 加载插件时回调
     */
    static class PluginCallbacks extends RePluginCallbacks {
        private static final String TAG = PluginCallbacks.class.getSimpleName();

        private PluginCallbacks(Context context) {
            super(context);
        }

        @Override
        public boolean onPluginNotExistsForActivity(Context context, String plugin, Intent intent, int process) {
            // Defers entirely to the library's default handling of a missing plugin.
            return super.onPluginNotExistsForActivity(context, plugin, intent, process);
        }
    }
}
