/*
 * Runnable that overwrites the stored china_telecom_key value with china_telecom_onclick, but only
 * when a non-empty value is already stored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

public final class ChinaTelecomKeyResetTask implements Runnable {
    final DeviceClickHandler deviceClickHandler;

    public ChinaTelecomKeyResetTask(DeviceClickHandler deviceClickHandler2) {
        this.deviceClickHandler = deviceClickHandler2;
    }

    @Override
    public final void run() {
        // An absent or empty value is left as it is, so run never creates the key, only replaces
        // an existing value.
        if (!TextUtils.isEmpty(DataBaseApi.getInternalStorage("china_telecom_key"))) {
            DataBaseApi.setInternalStorage("china_telecom_key", "china_telecom_onclick");
        }
    }
}
