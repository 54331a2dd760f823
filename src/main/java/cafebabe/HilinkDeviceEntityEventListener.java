package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

/**
 * Parses the JSON value of a "HilinkDeviceEntity" event and passes it to DeviceManager. Events
 * with other keys are ignored.
 */
public final class HilinkDeviceEntityEventListener implements StringEventListener {
    final DeviceSyncManager manager;

    public HilinkDeviceEntityEventListener(DeviceSyncManager deviceSyncManager) {
        this.manager = deviceSyncManager;
    }

    @Override
    public final void onStringEvent(String key, String value) {
        DeviceSyncManager.getInstance();

        if (TextUtils.equals(key, "HilinkDeviceEntity")) {
            HiLinkDeviceEntity entity = JsonUtil2.parseObject(value, HiLinkDeviceEntity.class);
            DeviceManager.getInstance().doSetHilinkDeviceInfo(entity);
        }
    }

}
