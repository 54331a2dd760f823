/*
 * Handles the version info list for a multi-version product. It picks the fitting row with
 * DeviceConfigManager.getMatchedVersionInfoTable and, when no row is flagged yet or the pick has a
 * higher versionCode, stores a {"versionCode": version} record and downloads the product's config
 * for that version. Whenever a row fits, the product's version info rows are then replaced by the
 * downloaded list with the pick flagged. Failures and replies with no fitting row leave stored
 * data as is.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;

import java.util.List;

final class VersionInfoCallback implements ResultCallback20 {
    final String productId;

    VersionInfoCallback(String productId) {
        this.productId = productId;
    }

    @Override
    public final void onResult(int errCode, String errorMsg, @Nullable Object obj) {
        // 404 and other errors are only logged.
        if (errCode != 0) {
            if (TextUtils.equals("404", errorMsg)) {
                Logger.printError(true, DeviceConfigManager.TAG, "versionInfo not found(404)");
                return;
            } else {
                Logger.printError(true, DeviceConfigManager.TAG, "versionInfo download failed");
                return;
            }
        }
        if (!(obj instanceof List)) {
            Logger.printError(true, DeviceConfigManager.TAG, "versionInfo, download error");
        } else {
            Logger.printLog(true, DeviceConfigManager.TAG, "versionInfo download success");
            try {
                // A ClassCastException from the conversion is logged and nothing is stored.
                List<DeviceVersionInfoTable> list = ObjectConverter.convertToList(obj, DeviceVersionInfoTable.class);
                DeviceVersionInfoTable matchedVersionInfoTable = DeviceConfigManager.getMatchedVersionInfoTable(list);
                if (matchedVersionInfoTable != null) {
                    matchedVersionInfoTable.setMatched(1);
                    DeviceVersionInfoDataTableManager deviceVersionInfoDataTableManager = new DeviceVersionInfoDataTableManager();
                    DeviceVersionInfoTable matched = deviceVersionInfoDataTableManager.getMatched(this.productId);
                    // Example: flagged code 3 and pick code 5 start the update; a flagged code of
                    // 5 or more does not, though the rows are still replaced below.
                    if (matched == null || matched.getVersionCode() < matchedVersionInfoTable.getVersionCode()) {
                        Logger.printLog(true, DeviceConfigManager.TAG, "versionInfo, start update device config info");
                        if (DeviceVersionDao.queryDeviceProfileFromProvider(this.productId) != null) {
                            DeviceVersionDao.deleteDeviceProfile(this.productId);
                        }
                        JSONObject jSONObject = new JSONObject();
                        // The record holds the pick's version string under versionCode, built with
                        // fastjson's JSONObject.
                        jSONObject.put("versionCode", matchedVersionInfoTable.getVersion());
                        DeviceVersionDao.insertDeviceVersion(this.productId, jSONObject.toString());
                        DeviceConfigManager.downloadDeviceConfigInfo(this.productId, matchedVersionInfoTable.getVersion());
                    } else {
                        Logger.printLog(true, DeviceConfigManager.TAG, "versionInfo, device config info not update");
                    }
                    // Rows are replaced in delete, insert, update order, and the final update
                    // writes the pick with its matched flag of 1 after the new rows are in.
                    deviceVersionInfoDataTableManager.delete(this.productId);
                    deviceVersionInfoDataTableManager.insert(list);
                    deviceVersionInfoDataTableManager.update(matchedVersionInfoTable);
                    return;
                }
                Logger.printError(true, DeviceConfigManager.TAG, "matched versionInfo not found");
            } catch (ClassCastException unused) {
                Logger.printError(true, DeviceConfigManager.TAG, "downloadDeviceConfigVersionList throw exception");
            }
        }
    }
}
