/*
 * Chooses the registration flow for a device being added. A product whose help entry has net
 * config type "bleRegisterAiCloud" gets CloudConfigTask. Otherwise the reserved field decides:
 * "CD" gives BaseCloudConfigTask, and "AD" gives BleSpekeConfigTask2 when BleDeviceScanner2
 * reports an AI Cloud device. Every other case, including null input, null reserved or an unknown
 * value, falls back to SpeakerBleRegister2.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

public final class BleManagerFactory {
    /**
     * 创建AddBleSpeakerManager Object
     *
     * @param addDeviceInfo AddDeviceInfo device object
     * @return Device registered Object
     */
    @NonNull
    public static BaseDeviceRegister create(AddDeviceInfo addDeviceInfo) {
        LogUtil2.info(true, "AddBleSpeakerManagerFactory", "create manager");
        if (addDeviceInfo == null) {
            return new SpeakerBleRegister2();
        }
        String productId = addDeviceInfo.getProductId();
        String netConfigType = "";
        if (productId != null) {
            MainHelpEntity device = MainHelpManager.getInstance().getDevice(productId);
            if (device != null) {
                netConfigType = device.getNetConfigType();
            }
        }
        // The AI Cloud net config type takes precedence over the reserved field
        if (TextUtils.equals("bleRegisterAiCloud", netConfigType)) {
            return new CloudConfigTask();
        }
        String reserved = addDeviceInfo.getReserved();
        if (reserved == null) {
            return new SpeakerBleRegister2();
        }
        // 65535 marks "no match". The hash checks pre-select a candidate ("AD" is 65*31+68 = 2083,
        // "CD" is 67*31+68 = 2145), and equals then confirms it.
        char c = 65535;
        int hashCode = reserved.hashCode();
        if (hashCode != 2083) {
            if (hashCode == 2145 && reserved.equals("CD")) {
                c = 0;
            }
        } else if (reserved.equals("AD")) {
            c = 1;
        }
        if (c == 0) {
            return new BaseCloudConfigTask();
        }
        if (c != 1) {
            return new SpeakerBleRegister2();
        }
        return BleDeviceScanner2.isAiCloudDevice(addDeviceInfo) ? new BleSpekeConfigTask2() : new SpeakerBleRegister2();
    }
}
