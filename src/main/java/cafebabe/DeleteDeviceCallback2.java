package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 删除设备回调
 *
 */
public final class DeleteDeviceCallback2 extends SoftRefResultCallback {
    /**
     * Delete callback: reports the outcome to the H5 page, shows a toast, sends a BI event and, on
     * success, closes the device activity.
     */
    private String sessionId;

    /**
     * startTime is taken at construction, so each reported duration covers the whole delete
     * request, in whole seconds.
     */
    private long startTime;

    public DeleteDeviceCallback2(DeviceH5Bridge deviceH5Bridge, String sessionId) {
        super(deviceH5Bridge);
        this.startTime = System.currentTimeMillis();
        this.sessionId = sessionId;
    }

    /**
     * obj is expected to be the bridge. Nothing happens when the bridge or its activity is missing
     * or closing, so no toast, H5 reply or setResult reaches a dead screen.
     */
    @Override
    protected final void handleResult(Object obj, int err, String str, Object obj2) {
        DeviceH5Bridge bridge = (DeviceH5Bridge) obj;
        if (bridge == null || bridge.deviceActivity == null || bridge.deviceActivity.isFinishing()
            || bridge.deviceActivity.isDestroyed()) {
            return;
        }
        HiLinkDeviceEntity deviceEntity = bridge.deviceActivity.mDeviceInfo;
        if (err == 0) {
            // The duration is truncated to whole seconds, e.g. 2500 ms reports 2.
            BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("del_dev", "SUCCESS",
                ObjectConverter.longToInt((System.currentTimeMillis() - this.startTime) / 1000)), deviceEntity);
            // Device type "001" gets the router wording. A missing entity or device info falls
            // back to the generic device wording.
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null || !TextUtils.equals(deviceEntity.getDeviceInfo().getDeviceType(), "001")) {
                ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_delete_device_success);
            } else {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_delete_router_success);
            }
            // The H5 page is answered before the activity finishes.
            bridge.commErrCode(0, this.sessionId);
            ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
            modifyDeviceSettingInfo.setHasModified(true);
            modifyDeviceSettingInfo.setHasDeletedDevice(true);
            modifyDeviceSettingInfo.setDeviceInfo(deviceEntity);
            // The "devicechange" event carries the deleted flag to other subscribers. Result code
            // 20 hands the same info back to the caller.
            DeviceSettingActivity.DeviceSettingEvent deviceSettingEvent =
                new DeviceSettingActivity.DeviceSettingEvent("devicechange");
            deviceSettingEvent.modifyInfo = modifyDeviceSettingInfo;
            EventBusUtil.post(deviceSettingEvent);
            Intent intent = new Intent();
            intent.putExtra("key_modify_device_setting_info", modifyDeviceSettingInfo);
            bridge.deviceActivity.setResult(20, intent);
            bridge.deviceActivity.finish();
        } else {
            // Both -2 and -3 keep the "TIMEOUT" label; only other codes are reported as "OTHTER".
            String biActionType = "TIMEOUT";
            // Error codes map to H5 codes: -2 to 10, -3 to 14, anything else to 12.
            if (err == -2) {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                    R.string.hw_common_device_modify_location_time_out_tip);
                bridge.commErrCode(10, this.sessionId);
            } else if (err == -3) {
                // For -3, the toast depends on whether network initialisation has completed.
                if (!DataBaseApi.getNetworkInitState()) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_control_initial_network);
                } else {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
                }
                bridge.commErrCode(14, this.sessionId);
            } else {
                biActionType = "OTHTER";
                if (deviceEntity == null || deviceEntity.getDeviceInfo() == null || !TextUtils.equals(deviceEntity.getDeviceInfo().getDeviceType(), "001")) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
                } else {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_delete_router_fail);
                }
                bridge.commErrCode(12, this.sessionId);
            }
            BiEventReporter2.reportManageDeviceResult(BiEventReporter2.buildCommonMap("del_dev", biActionType,
                ObjectConverter.longToInt((System.currentTimeMillis() - this.startTime) / 1000)), deviceEntity);
        }
    }
}
