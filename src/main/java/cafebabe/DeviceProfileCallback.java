/*
 * Receives the reply of a per-product profile download and passes a success to
 * DeviceConfigManager.downloadDeviceProfileSuccess with the stored product ID and flag. A 404
 * reply is only logged; any other failure posts action_download_device_profile_fail with the
 * product ID and removes the product's version records, choosing the store by whether a version
 * was given.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;

final class DeviceProfileCallback implements ResultCallback20 {
    /**
     * flag goes into the success event when non-empty; version may be empty.
     */
    final String flag;
    final String productId;
    final String version;

    DeviceProfileCallback(String proId, String flag2, String version2) {
        this.productId = proId;
        this.flag = flag2;
        this.version = version2;
    }

    @Override
    public final void onResult(int errCode, String msg, Object obj) {
        if (errCode != 0) {
            if (TextUtils.equals("404", msg)) {
                Logger.printLog(true, DeviceConfigManager.TAG, "pid.json 404 not found");
                return;
            }
            Logger.printLog(true, DeviceConfigManager.TAG, "read config file error errCode=", Integer.valueOf(errCode));
            EventBus.Event2 event2 = new EventBus.Event2("action_download_device_profile_fail");
            event2.mBundle.putString("KEY_DOWNLOAD_DEVICE_PROFILE", this.productId);
            EventBus.post(event2);
            // An empty version, as passed from SmallVersionCallback or when no version row fits,
            // removes the DeviceVersionDao record; otherwise the version info rows are removed.
            if (TextUtils.isEmpty(this.version)) {
                DeviceVersionDao.deleteDeviceProfile(this.productId);
            } else {
                new DeviceVersionInfoDataTableManager().delete(this.productId);
            }
        } else {
            DeviceConfigManager.downloadDeviceProfileSuccess(obj, this.productId, this.flag);
        }
    }
}
