/*
 * Reacts to the plugin-info version check by starting the matching plugin info download. Code 101
 * starts a download with source 1 and code 100 one with source 0, each handled by
 * PluginInfoListCallback. The chosen source is saved in shared preferences under "PluginInfo_Type"
 * plus the product id, and PluginManager's stop handler later reads it to rebuild the download
 * URL. Any other code answers the caller directly with 1006.
 */
package cafebabe;

import android.content.Context;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;

final class PluginInfoVersionCheckCallback implements ResultCallback20 {
    final PluginInfoVersionTable versionTable;

    final ResultCallback callback;

    /**
     * Null when the configuration check or download produced none; passed through to
     * PluginInfoListCallback.
     */
    final PluginConfigTable configTable;

    final String productId;

    final PluginManager pluginManager;

    PluginInfoVersionCheckCallback(PluginManager pluginManagerTemp, PluginInfoVersionTable versionTableTemp,
        PluginConfigTable configTableTemp, ResultCallback callbackTemp, String productIdTemp) {
        pluginManager = pluginManagerTemp;
        versionTable = versionTableTemp;
        configTable = configTableTemp;
        callback = callbackTemp;
        productId = productIdTemp;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        Context context = BaseUtil2.getAppContext();
        if (errorCode == 101) {
            Logger.writeLog(PluginManager.TAG,
                Logger.joinLogParts(new Object[] {" checkPluginInfoVersion pluginInfoV2 is exist"}, "|"));
            Logger.writeLogFile(PluginManager.TAG, " checkPluginInfoVersion pluginInfoV2 is exist");
            // The download uses the version table's own product id, while the preference key below
            // uses the product id this callback was built with.
            if (versionTable == null || TextUtils.isEmpty(versionTable.getProductId())) {
                Logger.printLog(true, PluginManager.TAG,
                    " dealWithDownloadPluginInfo pluginInfoVersionTable == null || productId is empty");
            } else {
                // 下载华为市场插件信息
                PluginManager2.downloadPluginInfo(1, versionTable.getProductId(),
                    new PluginInfoListCallback(pluginManager, callback, 1,
                        versionTable, configTable));
            }
            // The source type is written even when the version table is missing and no download
            // starts.
            SharedPrefsHelper.putInt(context, "PluginInfo_Type" + productId, 1);
        } else if (errorCode == 100) {
            if (versionTable == null || TextUtils.isEmpty(versionTable.getProductId())) {
                Logger.printLog(true, PluginManager.TAG,
                    " dealWithDownloadPluginInfo pluginInfoVersionTable == null || productId is empty");
            } else {
                // 下载云端插件信息
                PluginManager2.downloadPluginInfo(0, versionTable.getProductId(),
                    new PluginInfoListCallback(pluginManager, callback, 0, versionTable, configTable));
            }
            SharedPrefsHelper.putInt(context, "PluginInfo_Type" + productId, 0);
            Logger.debug(true, PluginManager.TAG, " dealWithCheckPluginInfoVersion pluginInfoV1 is exist ");
        } else {
            Logger.debug(true, PluginManager.TAG, " checkPluginInfoVersion fail errorCode = ", errorCode);
            // Answers the callback directly rather than through processCallbackResult, so this
            // result is not logged there.
            if (callback != null) {
                callback.onResult(1006, "checkPluginInfoVersion fail", null);
            }
        }
    }
}
