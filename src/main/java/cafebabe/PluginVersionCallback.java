/*
 * Handles the downloaded remote plugin version and decides whether the rest of the update chain is
 * needed. The payload must be a non-empty JSON string, and its "versionCode" is compared with the
 * code stored through PluginInfoVersionTableManager for the product. A newer remote code builds an
 * unsaved PluginInfoVersionTable and continues with the configuration check in
 * PluginConfigCheckCallback; otherwise the caller gets 1005 at once. Each failure, malformed JSON
 * included, ends with 1006 and the incoming errorMessage.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;

import org.json.JSONException;
import org.json.JSONObject;

final class PluginVersionCallback implements ResultCallback20 {
    final String productId;

    final ResultCallback callback;

    final PluginManager pluginManager;

    PluginVersionCallback(PluginManager pluginManagerTemp, ResultCallback callbackTemp, String productIdTemp) {
        pluginManager = pluginManagerTemp;
        callback = callbackTemp;
        productId = productIdTemp;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        // Failures pass on the incoming errorMessage rather than a fixed text.
        if (errorCode != 0) {
            Logger.printLog(
                true,
                PluginManager.TAG,
                "dealWithDownloadPluginVersion download fail",
                " productId = ", productId,
                " errorCode = ", errorCode);
            PluginManager.processCallbackResult(callback, 1006, errorMessage);
            return;
        }
        if (!(object instanceof String)) {
            Logger.printLog(
                true,
                PluginManager.TAG,
                " dealWithDownloadPluginVersion object is null or object is not String");
            PluginManager.processCallbackResult(callback, 1006, errorMessage);
            return;
        }
        Logger.writeLog(PluginManager.TAG,
            Logger.joinLogParts(new Object[] {" dealWithDownloadPluginVersion download success"}, "|"));
        Logger.writeLogFile(PluginManager.TAG, " dealWithDownloadPluginVersion download success");
        String jsonObject = (String) object;
        if (TextUtils.isEmpty(jsonObject) || TextUtils.isEmpty(productId)) {
            PluginManager.processCallbackResult(callback, 1006, errorMessage);
            return;
        }
        try {
            // 解析插件版本信息
            JSONObject infoObject = new JSONObject(jsonObject);

            // 云端插件版本号
            int newVersionCode = infoObject.getInt("versionCode");

            // 获取本地存储的插件版本号
            int oldVersionCode = -1;
            // With no stored row oldVersionCode stays -1, so any remote code of 0 or more counts
            // as newer.
            PluginInfoVersionTable oldVersionTable = PluginInfoVersionTableManager.get(productId);
            if (oldVersionTable != null) {
                oldVersionCode = oldVersionTable.getVersionCode();
            }
            Logger.debug(true, PluginManager.TAG,
                "productId = ", productId,
                " Local plugin version code is ", oldVersionCode,
                " | Remote plugin version code is ", newVersionCode);
            // Example: stored 5 and remote 7 continue the chain; stored 7 and remote 7, or stored
            // 8 and remote 7, end with 1005.
            if (oldVersionCode < newVersionCode) {
                // 新插件版本号大于旧版本号
                Logger.debug(true, PluginManager.TAG,
                    "productId = ", productId,
                    " update PluginInfoVersionTable");
                // This table is not saved here but by PluginInfoListCallback after the plugin info
                // list downloads, so a failure earlier in the chain leaves the stored version
                // older and the next check tries again.
                PluginInfoVersionTable compareVersionTable = new PluginInfoVersionTable();
                compareVersionTable.setProductId(productId);
                // A missing "versionName" throws JSONException here and ends with 1006, just like
                // a missing "versionCode".
                compareVersionTable.setVersionName(infoObject.getString("versionName"));
                compareVersionTable.setVersionCode(newVersionCode);

                // 检查云端插件配置
                PluginManager2.checkPluginConfig(productId,
                    new PluginConfigCheckCallback(pluginManager, productId, compareVersionTable, callback));
            } else {
                PluginManager.processCallbackResult(callback, 1005, errorMessage);
            }
        } catch (JSONException jsonException) {
            // 如果服务器返回的json有问题，处理异常情况
            Logger.printError(true, PluginManager.TAG, "JSONException");
            PluginManager.processCallbackResult(callback, 1006, errorMessage);
        }
    }
}
