/*
 * Turns the result of the debug-mode version code lookup into the caller's answer. Code 0 means
 * the code was already parsed from the plugin path and saved, so the caller gets 1005. Any other
 * code falls back to the market lookup in PluginManager, which answers the same callback.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

final class PluginVersionCodeCallback implements ResultCallback20 {
    final PluginManager pluginManager;

    final ResultCallback callback;

    final String productId;

    final PluginInfoTable table;

    PluginVersionCodeCallback(PluginManager pluginManagerTemp, ResultCallback callbackTemp, String productIdTemp,
        PluginInfoTable tableTemp) {
        pluginManager = pluginManagerTemp;
        callback = callbackTemp;
        productId = productIdTemp;
        table = tableTemp;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        if (errorCode == 0) {
            PluginManager.processCallbackResult(callback, 1005, "get plugin versionCode success");
            return;
        }

        // 向华为市场获取插件版本号
        pluginManager.dealWithGetPluginVersionToHuaweiMarket(productId, table, callback);
    }
}
