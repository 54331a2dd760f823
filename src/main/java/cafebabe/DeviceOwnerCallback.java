/*
 * When the result data is a non-null HiLinkDeviceEntity, this sets its role to "owner", saves it
 * to HiLinkDeviceTable, then runs a ProfileVersionTask for its product id on the shared thread
 * pool.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

final class DeviceOwnerCallback implements ResultCallback17 {

    final DeviceController context;

    @Override
    public final void onResult(int code, String message, Object data) {
        // The code and message are never read; null data skips all work, and a non-entity value
        // fails this cast with ClassCastException.
        HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) data;
        if (deviceEntity != null) {
            deviceEntity.setRole("owner");
            HiLinkDeviceTable.getInstance().save(deviceEntity);
            new ProfileVersionTask(deviceEntity.getProdId()).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
        }
    }

    DeviceOwnerCallback(DeviceController mqttMsgDispatcher) {
        this.context = mqttMsgDispatcher;
    }
}
