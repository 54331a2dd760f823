/*
 * Updates the added device in the device list returned after its room was changed: the entry whose
 * ID equals the presenter's device ID gets the presenter's room name, room ID and device name, and
 * is posted, marked as modified, in a "devicechange" DeviceSettingEvent.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;

import java.util.List;

final class RefreshRoomCallback implements ResultCallback20 {
    final DeviceAddPresenter presenter;

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
        // Only the converted list decides what happens; an empty one is logged and nothing is
        // posted.
        List<HiLinkDeviceEntity> entityList = ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
        if (entityList.isEmpty()) {
            Logger.printLog(true, DeviceAddPresenter.TAG, "refreshDeviceRoomInfo device list is empty");
            return;
        }
        for (HiLinkDeviceEntity entity : entityList) {
            if (entity == null) {
                continue;
            }
            final String deviceId = entity.getDeviceId();
            // Entries with an empty or different ID are skipped; each matching entry posts its own
            // event.
            if (TextUtils.isEmpty(deviceId) || !deviceId.equals(presenter.deviceInfo.getDeviceId())) {
                // 根据ID判断
                continue;
            }
            ModifyDeviceSettingInfo settingInfo = new ModifyDeviceSettingInfo();
            settingInfo.setHasModified(true);
            settingInfo.setRoomName(presenter.mDeviceRoomName);
            entity.setRoomName(presenter.mDeviceRoomName);
            // An empty room ID leaves the entity's room ID as it is; for example "12" becomes 12L,
            // while a non-numeric ID only logs an error and the event still goes out.
            if (!TextUtils.isEmpty(presenter.mRoomId)) {
                try {
                    long entityId = Long.parseLong(presenter.mRoomId);
                    entity.setRoomId(entityId);
                } catch (NumberFormatException exception) {
                    Logger.printError(true, DeviceAddPresenter.TAG, "refreshDeviceRoomInfo device room id is invalid");
                }
            }
            entity.setDeviceName(presenter.mDeviceName);
            settingInfo.setDeviceInfo(entity);
            DeviceAddPresenter.DeviceSettingEvent settingEvent =
                    new DeviceAddPresenter.DeviceSettingEvent("devicechange");
            settingEvent.settingInfo = settingInfo;
            EventDispatcher.post(settingEvent);
        }
    }

    RefreshRoomCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }
}
