/*
 * Handles the result of downloading a product's plugin configuration and passes it on to the
 * plugin-info version check. On success the payload is converted to a PluginConfigTable and handed
 * to a PluginInfoVersionCheckCallback, together with the pending version table and the caller's
 * callback. A failed download, or a payload that does not convert, ends the chain with code 1006
 * through PluginManager.processCallbackResult.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;

final class PluginConfigCallback implements ResultCallback20 {
    final PluginManager pluginManager;

    final String productId;

    final ResultCallback callback;

    /**
     * Version table built from the remote version response; it is only carried forward here and is
     * saved later, after the plugin info list has downloaded.
     */
    final PluginInfoVersionTable versionTable;

    PluginConfigCallback(PluginManager pluginManager, String productId,
        PluginInfoVersionTable versionTable, ResultCallback callback) {
        this.pluginManager = pluginManager;
        this.productId = productId;
        this.versionTable = versionTable;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        if (errorCode == 0) {
            Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(
                new Object[] {" dealWithDownloadPluginConfig productId = ", productId, " download success"}, "|"));
            Logger.writeLogFile(PluginManager.TAG, " dealWithDownloadPluginConfig productId = ", productId,
                " download success");
            // The converted table is what later replaces the stored configuration, so a null
            // result stops the chain here instead of continuing without a config.
            PluginConfigTable pluginConfigTable = ObjectConverter.convertTo(object, PluginConfigTable.class);
            if (pluginConfigTable == null) {
                Logger.printLog(true, PluginManager.TAG, " dealWithDownloadPluginConfig : productId = ", productId,
                    " pluginConfigTable is null");
                PluginManager.processCallbackResult(callback, 1006, "pluginConfig download fail");
                return;
            }
            // 检查插件信息版本
            PluginManager2.checkPluginInfoVersion(productId,
                new PluginInfoVersionCheckCallback(pluginManager, versionTable, pluginConfigTable, callback, productId));
        } else {
            Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(
                new Object[] {" dealWithDownloadPluginConfig productId = ", productId, " download fail"}, "|"));
            Logger.writeLogFile(PluginManager.TAG, " dealWithDownloadPluginConfig productId = ", productId,
                " download fail");
            // Unlike the missing-config branch of PluginConfigCheckCallback, a failed download
            // does not go on to the plugin-info version check.
            PluginManager.processCallbackResult(callback, 1006, "pluginConfig download fail");
        }
    }
}
