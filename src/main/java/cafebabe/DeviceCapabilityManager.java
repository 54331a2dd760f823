package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;

/**
 * The router's cached global module switch ("module-switch") and its upgrade flags.
 */
public final class DeviceCapabilityManager {
    private DeviceCapabilityManager() {
    }

    /**
     * null when no module switch has been cached yet.
     */
    public static GlobalModuleSwitchEntityModel getGlobalCap() {
        BaseEntityModel model = EntityCache.getCachedEntity("module-switch");
        return model instanceof GlobalModuleSwitchEntityModel ? (GlobalModuleSwitchEntityModel) model : null;
    }

    public static boolean isHomeUpgradeEnabled() {
        GlobalModuleSwitchEntityModel cap = getGlobalCap();
        return cap != null && cap.getHiLinkOnlineUpdateEnabled() == 1;
    }

    /**
     * Records whether the home device has a new version (state 18 of the online update status).
     */
    public static void setHomeDeviceUpdated(boolean needUpdate) {
        GlobalCapabilityProvider.setDeviceNeedUpdate(needUpdate);
    }
}
