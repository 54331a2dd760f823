/*
 * Handles string events keyed "HilinkDeviceEntity" by parsing the JSON payload into a
 * HilinkDeviceEntity and storing it in HilinkDeviceManager; events with any other key are ignored.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

public final class HilinkDeviceListener implements StringEventListener {
    @Override // cafebabe.StringEventListener
    public final void onStringEvent(String str, String str2) {
        if (TextUtils.equals(str, "HilinkDeviceEntity")) {
            HilinkDeviceEntity hilinkDeviceEntity = JsonUtil4.parseObject(str2, HilinkDeviceEntity.class);
            HilinkDeviceManager.getInstance().setDeviceInfo(hilinkDeviceEntity);
        }
    }
}
