/*
 * Reports whether the cached device-info entity supports the small system. Only a
 * DeviceInfoEntityModel whose flag equals 1 gives true; a missing entry, another model type or any
 * other flag value gives false.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备是否支持特殊功能工具类
 *
 */
public final class DeviceSupportUtil {
    /**
     * 小系统功能是否支持
     *
     * @return true, 小系统功能支持, false, 小系统功能不支持
     */
    public static boolean isSmallSystemSupported() {
        boolean isSmallSystemSupported = false;
        BaseEntityModel baseEntityModel = EntityCache.getEntityModel("device-info");
        DeviceInfoEntityModel deviceInfoEntity = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (deviceInfoEntity != null && deviceInfoEntity.getIsSupportSmallSystem() == 1) {
            isSmallSystemSupported = true;
        }
        return isSmallSystemSupported;
    }
}
