/*
 * Handles the result of the unshare request sent by DeviceDeleteManager.deleteShareDevice. On
 * success it notifies the plugin manager when the product supports sharing and removes the
 * device's stored sequence; on any nonzero code it shows the failure toast.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.List;

/**
 * Result of unsharing one device: the device it was sent for is the one element of deviceList.
 */
final class ShareDeleteCallback implements ResultCallback20 {
    final List deviceList;
    final Context context;
    final DeviceDeleteManager deleteManager;

    ShareDeleteCallback(DeviceDeleteManager deviceDeleteManager, List list, Context context) {
        this.deleteManager = deviceDeleteManager;
        this.deviceList = list;
        this.context = context;
    }

    @Override
    public final void onResult(int errCode, String msg, @Nullable Object response) {
        if (errCode == 0) {
            PluginConfigHelper.getInstance();
            // The plugin manager is told only when plugin config marks the product as shareable;
            // the sequence removal runs on every success.
            if (PluginConfigHelper.isDeviceSupportShare(((HiLinkDeviceEntity) this.deviceList.get(0)).getProdId())) {
                PluginDeviceManager.getInstance().notifyShareCameraDeleted(this.deviceList);
            }
            SequenceManager.removeDeviceSequence(((HiLinkDeviceEntity) this.deviceList.get(0)).getDeviceId());
            return;
        }
        // Any nonzero code shows the family-delete failure toast with the context captured when
        // the request was sent.
        ToastUtil.showShortToast(this.context, R.string.smarthome_family_delete_fail);
    }
}
