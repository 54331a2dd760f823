/*
 * Decides whether a home-screen device entry belongs to the "healthEco" platform, and hands such
 * devices to a separate health app for adding. isHealthEcoDevice and isHealthEcoAllowed both
 * require that platform but add different product checks from UnsupportedProductChecker.
 * addHealthEcoDevice wraps the entry in a minimal HiLinkDeviceEntity and launches the health app
 * with the "Add" opcode.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

/**
 * 代表健康需要的工具类
 */
public class HealthEcoHelper {
    private static final String TAG = HealthEcoHelper.class.getSimpleName();

    private HealthEcoHelper() {
    }

    /**
     * 不支持的设备类型跳转健康APP
     *
     * @param mainHelpEntity 首页设备信息类型
     */
    public static void addHealthEcoDevice(MainHelpEntity mainHelpEntity) {
        // A null entry is logged and no app is launched.
        if (mainHelpEntity == null) {
            Logger.printLog(true, TAG, "showUserConfirmDialog startHealthApp");
            return;
        }

        // 处理康养设备添加，然后跳转到康养app
        HiLinkDeviceEntity deviceEntity = new HiLinkDeviceEntity();
        // The entry's device id becomes the product id; MAC and serial are set to empty strings
        // rather than left unset.
        DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
        deviceEntity.setDeviceInfo(deviceInfo);
        deviceInfo.setProductId(mainHelpEntity.getDeviceId());
        deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
        deviceInfo.setModel(mainHelpEntity.getDeviceModel());
        deviceInfo.setMac("");
        deviceInfo.setSn("");
        // Launches with the application context, so callers need not supply one.
        HealthAppJumper.startHealthAppWithOpcode(deviceEntity, BaseUtil2.getAppContext(), "Add");
    }

    /**
     * isHealthEco
     *
     * @param mainHelpEntity 首页设备信息类型
     * @return true 使用健康eco逻辑
     */
    public static boolean isHealthEcoDevice(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }
        boolean isHealthEco = false;
        if (mainHelpEntity != null) {
            isHealthEco = TextUtils.equals("healthEco", mainHelpEntity.getPlatform());
        }
        // True only when the platform is "healthEco" and either the screen fold check holds or the
        // product is unsupported; for example, a "healthEco" entry with product "007B" qualifies
        // even when unfolded.
        return isHealthEco && (ScreenLayoutUtils.isMateXFolded()
            || UnsupportedProductChecker.isProductUnsupported(mainHelpEntity.getDeviceId()));
    }

    /**
     * isHealthEco
     *
     * @param mainHelpEntity 首页设备信息类型
     * @return true 使用健康eco逻辑
     */
    public static boolean isHealthEcoAllowed(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }
        boolean isHealthEco = false;
        if (mainHelpEntity != null) {
            isHealthEco = TextUtils.equals("healthEco", mainHelpEntity.getPlatform());
        }
        // Allowed when the platform matches and the product is not on the pad list; for example,
        // "117K" gives false even on the "healthEco" platform.
        return isHealthEco && !UnsupportedProductChecker.isInPadUnsupportedList(mainHelpEntity.getDeviceId());
    }
}
