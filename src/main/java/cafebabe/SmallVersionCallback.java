/*
 * Handles a single-version reply for one product. On success the JSON versionCode in the reply is
 * compared with the stored record; when it is higher or nothing is stored, the record is replaced
 * and the product's config is downloaded with an empty version. A 404 stores an empty record and
 * disables IFTTT for the product; other failures are only logged.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

final class SmallVersionCallback implements ResultCallback20 {
    final String productId;

    SmallVersionCallback(String productId) {
        this.productId = productId;
    }

    @Override
    public final void onResult(int errCode, String errorMsg, @Nullable Object obj) {
        if (errCode == 0) {
            Logger.printLog(true, "get device version success (small version)");
            updateDeviceInfoByVersion(obj, this.productId);
        } else if (TextUtils.equals(errorMsg, "404")) {
            Logger.printError(true, DeviceConfigManager.TAG, "device version not found(404)");
            // The old record is replaced by an empty one, so a record exists again after a 404.
            if (DeviceVersionDao.queryDeviceProfileFromProvider(this.productId) != null) {
                DeviceVersionDao.deleteDeviceProfile(this.productId);
            }
            DeviceVersionDao.insertDeviceVersion(this.productId, "");
            DeviceProductGroups.setIftttDisabled(this.productId);
        } else {
            Logger.printError(true, DeviceConfigManager.TAG, "version info (small version) down load fail");
        }
    }

    private static void updateDeviceInfoByVersion(Object obj, String proId) {
        boolean z = false;
        // Example: stored {"versionCode":3} and reply {"versionCode":4} trigger the update; equal
        // codes, a missing versionCode on either side or a JSON parse failure leave everything as
        // is.
        if (!(obj instanceof String)) {
            Logger.printError(true, DeviceConfigManager.TAG, "downloadDeviceConfigVersionCallback obj is null or obj don't instanceof String");
            return;
        }
        String str = (String) obj;
        Logger.printLog(true, DeviceConfigManager.TAG, "updateDeviceInfoByVersion");
        String deviceProfile2 = DeviceVersionDao.queryDeviceProfileFromProvider(proId);
        if (deviceProfile2 != null) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                JSONObject jSONObject2 = new JSONObject(deviceProfile2);
                if (jSONObject2.has("versionCode") && jSONObject.has("versionCode")) {
                    if (jSONObject.getInt("versionCode") > jSONObject2.getInt("versionCode")) {
                        Logger.printLog(true, DeviceConfigManager.TAG, "small version update, need update device config info");
                        z = true;
                    }
                }
            } catch (JSONException unused) {
                Logger.error(DeviceConfigManager.TAG, "download JSONException error");
                return;
            }
        } else {
            // No stored record counts as newer, so the first reply for a product always downloads
            // its config.
            z = true;
        }
        if (z) {
            // The record is deleted before the insert so only the new reply remains stored.
            if (DeviceVersionDao.queryDeviceProfileFromProvider(proId) != null) {
                DeviceVersionDao.deleteDeviceProfile(proId);
            }
            DeviceVersionDao.insertDeviceVersion(proId, str);
            DeviceConfigManager.downloadDeviceConfigInfo(proId, "");
        }
    }
}
