/*
 * Preloads installed RePlugin plugins according to each plugin's stored config.
 * preloadInstalledPlugins does nothing without storage permission. For each installed plugin, it
 * looks up the local install record, then reads the integer "preload" value from the config of
 * that record's product. A value of 1 binds the plugin. A value of 2 goes through preloadPlugin,
 * which binds with a callback and notifies camera devices once binding succeeds. Values of 0 or
 * below fall back to a fixed list of product IDs.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.util.List;

/**
 * 插件预加载辅助类
 *
 */
public class PluginPreloader {
    private static final String TAG = PluginPreloader.class.getSimpleName();

    private PluginPreloader() {
    }

    /**
     * 预加载
     */
    public static void preloadInstalledPlugins() {
        // Without storage permission the method logs and returns before reading the plugin list.
        if (!PermissionUtils.getInstance().checkStoragePermissions()) {
            Object[] emptyArgs = new Object[0];
            Logger.recordLog("no storage permission, preload back", Logger.joinArgs(emptyArgs, "|"));
            Logger.printInfo("no storage permission, preload back", emptyArgs);
            return;
        }
        List<PluginInfo> pluginInfos = RePlugin.getPluginInfoList();
        if (pluginInfos == null || pluginInfos.isEmpty()) {
            return;
        }
        for (PluginInfo pluginInfo : pluginInfos) {
            String packageName = pluginInfo.getPackageName();
            // Plugins with a null package name, or with no install record in the local table, are
            // skipped.
            if (packageName != null) {
                PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
                PluginInfoTable pluginInfoTable = pluginInfoTableManager.getInstalledPluginInfo(packageName);
                if (pluginInfoTable == null) {
                    continue;
                }
                PluginConfigHelper.getInstance();
                String productId = pluginInfoTable.getProductId();
                PluginConfigTable pluginConfigTable = PluginConfigHelper.getPluginConfigTable(productId, "preload");
                int preloadType;
                // A missing config counts as preload type 0, so only the product-ID fallback below
                // can still preload that plugin.
                if (pluginConfigTable == null) {
                    Logger.printLog(true, PluginConfigHelper.TAG, "getPluginBaseConfigInt pluginConfigTable is null");
                    preloadType = 0;
                } else {
                    Object[] configArgs = {"getPluginBaseConfigInt productId = ", productId, " pluginConfigName = ",
                        "preload"};
                    Logger.recordLog(PluginConfigHelper.TAG, Logger.joinArgs(configArgs, "|"));
                    Logger.printInfo(PluginConfigHelper.TAG, configArgs);
                    // The value is read from the "preload" key of the plugin's base-config JSON.
                    preloadType = JsonUtil2.getInt(pluginConfigTable.getPluginBaseConfig(), "preload");
                }
                if (preloadType > 0) {
                    Object[] preloadArgs = {"PluginConfig preload packageName = ", packageName};
                    Logger.recordLog(TAG, Logger.joinArgs(preloadArgs, "|"));
                    Logger.printInfo(TAG, preloadArgs);
                    if (preloadType == 1) { // bind
                        PluginConnector pluginConnector = new PluginConnector();
                        pluginConnector.bindPlugin(packageName, pluginInfoTable.getBinderAction());
                    } else if (preloadType == 2) {
                        preloadPlugin(packageName, pluginInfoTable.getBinderAction(), pluginInfoTable.getProductId());
                    } else {
                        Object[] otherArgs = {"other things"};
                        Logger.recordLog(TAG, Logger.joinArgs(otherArgs, "|"));
                        Logger.printInfo(TAG, otherArgs);
                    }
                } else {
                    // Example: with no config row and product ID "131F", preloadType is 0 and the
                    // plugin still goes through preloadPlugin.
                    if (TextUtils.equals(pluginInfoTable.getProductId(), "131F")
                        || TextUtils.equals(pluginInfoTable.getProductId(), "113J")) {
                        preloadPlugin(packageName, pluginInfoTable.getBinderAction(), pluginInfoTable.getProductId());
                    } else {
                        Object[] otherArgs = {"other preload"};
                        Logger.recordLog(TAG, Logger.joinArgs(otherArgs, "|"));
                        Logger.printInfo(TAG, otherArgs);
                    }
                }
            }
        }
    }

    /**
     * Binds with a callback that logs the error code. Only errorCode 0 notifies camera devices,
     * using the same connector, package and product ID.
     */
    private static void preloadPlugin(String packageName, String action, String productId) {
        Object[] preloadArgs = {"in preload packageName = ", packageName};
        Logger.recordLog(TAG, Logger.joinArgs(preloadArgs, "|"));
        Logger.printInfo(TAG, preloadArgs);
        PluginConnector pluginConnector = new PluginConnector();
        pluginConnector.bindPluginWithCallback(packageName, action, new ResultCallback3() {
            @Override
            public void onResult(int errorCode, String localizedMsg, @Nullable Object putExtra) {
                Object[] resultArgs = {"errorCode = ", errorCode};
                Logger.recordLog(TAG, Logger.joinArgs(resultArgs, "|"));
                Logger.printInfo(TAG, resultArgs);
                if (errorCode == 0) {
                    CameraPluginNotifier.notifyCameraDevices(pluginConnector, packageName, productId);
                }
            }
        });
    }

    /**
     * 查询当前插件包是否已经安装
     *
     * @param pluginName 插件包名
     * @return 是否已经安装(true：已经安装,false:未安装)
     */
    public static boolean isPluginInstalled(String pluginName) {
        // Delegates straight to RePlugin's install check for the given package name.
        return RePlugin.isPluginInstalled(pluginName);
    }
}
