/*
 * Static helpers for router setup screens: capability checks on the bound device and the cached
 * device info, choosing a guide image, flagging a blank EditText, and parsing a device-info
 * response.
 */
package cafebabe;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class RouterDeviceUtils {
    /**
     * Returns true only when the bound device's capability supports the WAN learn config switch
     * and the home capability of the cached "device-info" entry supports the SCRAM login switch. A
     * missing manager, device, capability, cache entry or home capability gives false.
     */
    public static boolean isScramLoginSwitchOn() {
        HomeDeviceManager instance = HomeDeviceManager.getInstance();
        if (instance == null) {
            return false;
        }
        Device bindDevice = instance.getBindDevice();
        if (bindDevice == null) {
            return false;
        }
        GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
        if (deviceCapability == null) {
            return false;
        }
        boolean z = true;
        if (!deviceCapability.isSupportWanLearnConfigSwitch()) {
            z = false;
        } else {
            DeviceInfoEntityModel deviceInfoEntityModel = null;
            BaseEntityModel cachedEntity = EntityCache.getCachedEntity("device-info");
            if (cachedEntity instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) cachedEntity;
            }
            if (deviceInfoEntityModel == null) {
                return false;
            }
            GlobalModuleSwitchIoEntityModel homeCap = deviceInfoEntityModel.getHomeCap();
            if (homeCap == null) {
                return false;
            }
            if (!homeCap.isSupportScramLoginSwitch()) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Does nothing when imageView, device or its info is null or str is empty. Otherwise, a
     * customer device name, when present, replaces the friendly name as the label passed to
     * GuideImageSetUtils.
     */
    public static void setGuideImage(ImageView imageView, Device device, String str) {
        if (imageView != null) {
            Device device2 = device;
            if (!(device2 == null || device2.getDeviceInfo() == null || TextUtils.isEmpty(str))) {
                DeviceInfoEntityModel deviceInfo = device.getDeviceInfo();
                if (deviceInfo.getCustInfo() == null || deviceInfo.getCustInfo().getCustDeviceName() == null) {
                    GuideImageSetUtils.setRouterGuideImage(imageView, deviceInfo.getSmartDevProdId(), deviceInfo.getFriendlyName(), str);
                } else {
                    GuideImageSetUtils.setRouterGuideImage(imageView, deviceInfo.getSmartDevProdId(), deviceInfo.getCustInfo().getCustDeviceName(), str);
                }
            }
        }
    }

    /**
     * Returns true only when home capability and customer info exist, the customer device type
     * contains the fixed model string, and the area is 0. The argument itself must not be null.
     */
    public static boolean isCanSetWifiMode(DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel.getHomeCap() == null) {
            return false;
        }
        if (deviceInfoEntityModel.getCustInfo() == null) {
            return false;
        }
        if (TextUtils.isEmpty(deviceInfoEntityModel.getCustInfo().getCustDeviceType())) {
            return false;
        }
        if (!deviceInfoEntityModel.getCustInfo().getCustDeviceType().contains("WS5200") || deviceInfoEntityModel.getHomeCap().getArea() != 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when the field's text is empty after trimming, and false for a null field or
     * any other text. For an empty field it sets the hint color to -65536, opaque red as an ARGB
     * int. It then turns focus off and back on and requests focus, so the empty field becomes
     * focused.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        if (editText == null || !editText.getText().toString().trim().isEmpty()) {
            return false;
        }
        editText.setFocusableInTouchMode(false);
        editText.setFocusable(false);
        editText.setHintTextColor(-65536);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setFocusable(true);
        return true;
    }

    /**
     * Returns null when the builder's parsed result is not a DeviceInfoEntityModel.
     */
    public static DeviceInfoEntityModel makeResponseEntity(String str) {
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(str);
        if (makeResponseEntity instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) makeResponseEntity;
        }
        return null;
    }
}
