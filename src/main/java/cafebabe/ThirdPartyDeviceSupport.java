/*
 * Decides from cached device info whether third-party devices are supported. It returns true only
 * when the stored info parses into a device info model and both the software capability map and
 * the WLAN mode model enable the feature.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilink.framework.kit.entity.model.WlanModeCapEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;

import java.util.Map;

public final class ThirdPartyDeviceSupport {
    public static boolean isThirdPartyDeviceSupported() {
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel;
        String internalStorage = DataBaseApi.getInternalStorage("cur_hilink_info2");
        // No stored device info means no support; nothing is fetched from the device here.
        if (TextUtils.isEmpty(internalStorage)) {
            return false;
        }
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(internalStorage);
        // Any parse result other than a DeviceInfoResponseEntityModel counts as unsupported.
        if (makeResponseEntity instanceof DeviceInfoResponseEntityModel) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) makeResponseEntity;
        } else {
            deviceInfoResponseEntityModel = null;
        }
        if (deviceInfoResponseEntityModel == null) {
            return false;
        }
        GlobalModuleSwitchEntityModel capFromDevice = deviceInfoResponseEntityModel.getCapFromDevice();
        WlanModeCapEntityModel wlanModelFromDevice = deviceInfoResponseEntityModel.getWlanModelFromDevice();
        boolean z = false;
        boolean z2 = false;
        // Both software capability "25" and the 3rd-party device list flag must be enabled
        if (!(capFromDevice == null || wlanModelFromDevice == null)) {
            Map<String, Integer> softwareCapability = capFromDevice.softwareCapability;
            // A missing map, a missing key or any value other than 1 leaves z false; e.g. a map
            // holding 25 -> 0 returns false even when the WLAN flag is 1.
            if (softwareCapability != null && softwareCapability.get("25") != null && softwareCapability.get("25").intValue() == 1) {
                z = true;
            }
            if (wlanModelFromDevice.getSupport3rdDevList() == 1) {
                z2 = true;
            }
        }
        return z && z2;
    }
}
