/*
 * Binds device info to the home device manager and then updates a cached smart-device id. If a
 * device is already bound, it is reused and keeps its friendly name; otherwise a new device is
 * built from the REST service IP. If the cached id now differs from lastDeviceId, message 190001
 * is dispatched, and the completion listener runs last. lastDeviceId and onCompleteListener are
 * public fields on the shared singleton that bindDeviceInfo reads, so they take effect only if set
 * before it is called.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

public class DeviceBinder {
    private static final String TAG = DeviceBinder.class.getName();
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * object.
     */
    private static volatile DeviceBinder instance;
    /**
     * Called once at the end of every bindDeviceInfo call, whether or not the model was null.
     */
    public OnCompleteListener onCompleteListener;
    /**
     * Compared with the cached id after binding; null or empty skips the change check.
     */
    public String lastDeviceId;

    private DeviceBinder() {
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public static DeviceBinder getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceBinder();
                }
            }
        }
        return instance;
    }

    public final void bindDeviceInfo(DeviceInfoEntityModel deviceInfoEntityModel) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("bindDeviceInfo"));
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        // The fresh model takes the bound device's friendly name, so a refresh doesn't replace the
        // name already in use.
        if (device != null) {
            DeviceInfoEntityModel deviceInfo = device.getDeviceInfo();
            if (!(deviceInfo == null || deviceInfoEntityModel == null)) {
                deviceInfoEntityModel.setFriendlyName(deviceInfo.getFriendlyName());
            }
        } else {
            device = new Device(RestfulService.getIp(), false);
        }
        // With a null model the device is bound unchanged, keeping any info and capabilities it
        // already had.
        if (deviceInfoEntityModel != null) {
            device.setDeviceInfo(deviceInfoEntityModel);
            device.setDeviceCapability(deviceInfoEntityModel.getCapFromDevice());
            device.setDeviceSecondCapability(deviceInfoEntityModel.getWlanModelFromDevice());
        }
        HomeDeviceManager.getInstance().deviceBind(device);
        // Read back from the device rather than from the argument, so a null argument still uses
        // the bound device's existing info.
        DeviceInfoEntityModel boundDeviceInfo = device.getDeviceInfo();
        if (boundDeviceInfo != null) {
            DeviceInfoEntityModel.SmartDevInfo smartDevInfo = boundDeviceInfo.getSmartDevInfo();
            if (smartDevInfo != null) {
                CommonLibUtils.fuzzyDataLikePlatform(smartDevInfo.getDevId());
                HilinkDeviceManager.getInstance();
                HilinkDeviceManager.setCache(smartDevInfo.getDevId());
            }
        }
        // The cache was just set from the bound devId, so this fires only when the device changed.
        // For example, lastDeviceId "A" with new devId "B" dispatches 190001, while "A" again does
        // nothing.
        if (!TextUtils.isEmpty(this.lastDeviceId)) {
            String deviceId = this.lastDeviceId;
            HilinkDeviceManager.getInstance();
            if (!TextUtils.equals(deviceId, HilinkDeviceManager.getCache())) {
                StartMainUtil.setStartMainActivity(false);
                App.getInstance();
                App.dispatchMessage(190001);
            }
        }
        OnCompleteListener listener = this.onCompleteListener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
