/*
 * Decides, after the remote configuration check, whether to download the plugin configuration
 * before the plugin-info version check. Code 0 leads to a download handled by
 * PluginConfigCallback. Any other code skips the configuration and goes straight to
 * PluginInfoVersionCheckCallback with a null config table, so the chain still continues when no
 * configuration exists.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;

final class PluginConfigCheckCallback implements ResultCallback20 {
    final PluginManager pluginManager;

    final String productId;

    /**
     * Version table from PluginVersionCallback, passed down the chain unchanged.
     */
    final PluginInfoVersionTable versionTable;

    final ResultCallback callback;

    PluginConfigCheckCallback(PluginManager pluginManager, String productId,
        PluginInfoVersionTable versionTable, ResultCallback callback) {
        this.pluginManager = pluginManager;
        this.productId = productId;
        this.versionTable = versionTable;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(
            new Object[] {" checkPluginConfigFile errorCode = ", errorCode, " productId = ", productId}, "|"));
        Logger.writeLogFile(PluginManager.TAG, " checkPluginConfigFile errorCode = ", errorCode, " productId = ",
            productId);
        if (errorCode == 0) {
            Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(
                new Object[] {" dealWithDownloadPluginConfig productId = ", productId}, "|"));
            Logger.writeLogFile(PluginManager.TAG, " dealWithDownloadPluginConfig productId = ", productId);
            PluginManager2.downloadPluginConfig(productId,
                new PluginConfigCallback(pluginManager, productId, versionTable, callback));
        } else {
            Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(
                new Object[] {" checkPluginConfigFile : productId = ", productId, " pluginConfig does not exist"},
                "|"));
            Logger.writeLogFile(PluginManager.TAG, " checkPluginConfigFile : productId = ", productId,
                " pluginConfig does not exist");
            // With a null config table, PluginInfoListCallback later logs it and leaves the stored
            // configuration as it is.
            PluginManager2.checkPluginInfoVersion(productId,
                new PluginInfoVersionCheckCallback(pluginManager, versionTable, null, callback, productId));
        }
    }
}
