/*
 * Answers device questions from shared state. isSmallSystem reads the "device-info" model from
 * ConfigUtil and is true only for a DeviceInfoResponseEntityModel whose small-system flag equals
 * 1, while getBaseUrl returns DeviceState's base URL.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;

public class DeviceSupportUtils {
    private static final String TAG = DeviceSupportUtils.class.getSimpleName();

    private DeviceSupportUtils() {
    }

    /**
     * 设备是否支持小系统
     *
     * @return 设备信息中isSupportSamllSystem为1时返回true，否则返回false
     */
    public static boolean isSmallSystem() {
        BaseEntityModel model = ConfigUtil.getEntityModel("device-info");
        DeviceInfoResponseEntityModel infoEntityModel;
        // Any other model type, or no model at all, counts as not a small system.
        if (model instanceof DeviceInfoResponseEntityModel) {
            infoEntityModel = (DeviceInfoResponseEntityModel) model;
        } else {
            infoEntityModel = null;
        }
        boolean isSmallSystem = infoEntityModel != null && infoEntityModel.getIsSupportSamllSystem() == 1;
        // 是否为小系统
        return isSmallSystem;
    }

    /**
     * 获取设备的基础url
     *
     * @return 基础url
     */
    public static String getBaseUrl() {
        return DeviceState.getBaseUrl();
    }
}
