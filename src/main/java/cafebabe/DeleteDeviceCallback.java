/*
 * Handles the result of a cloud delete request for one device. A zero error code runs the shared
 * delete-success notification for the stored entity, and any other code shows a centered failure
 * toast.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;

final class DeleteDeviceCallback implements ResultCallback20 {
    final HiLinkDeviceEntity entity;

    DeleteDeviceCallback(HiLinkDeviceEntity entity) {
        this.entity = entity;
    }

    @Override
    public final void onResult(int errCode, String errDetail, @Nullable Object obj) {
        Object[] logParts = {"deleteDevice errCode=", Integer.valueOf(errCode)};
        Logger.writeLog(DeviceHelper.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.recordLog(DeviceHelper.TAG, logParts);

        // Only 0 counts as success; errDetail and obj are not used.
        if (errCode == 0) {
            DeviceHelper.notifyDeleteSuccess(this.entity);
        } else {
            ToastUtil.showCenteredToast(BaseUtil2.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
        }
    }
}
