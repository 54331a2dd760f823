package cafebabe;

import android.content.Context;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;

/**
 * The router capability helpers of GlobalCapabilityProvider under the name the router screens
 * use, plus the few lookups they reach through it.
 */
public final class CommonUtil2 extends GlobalCapabilityProvider {
    private CommonUtil2() {
    }

    /**
     * Re-checks the Wi-Fi connection after the user joined a network by hand.
     */
    public static void detectManualWifi(Context context) {
        onWifiStateChanged(context);
    }

    public static void setHasNewVersion(boolean hasNewVersion) {
        setDeviceNeedUpdate(hasNewVersion);
    }

    public static GlobalModuleSwitchIoEntityModel getModuleSwitchCapability() {
        return getCapability();
    }

    public static GlobalModuleSwitchIoEntityModel getGlobalModuleSwitch() {
        return PluginListManager.getGlobalModuleSwitch();
    }

    /**
     * The band ("2.4GHz", "5GHz", ...) of the Wi-Fi with the given SSID id.
     */
    public static String getFrequencyBandById(String ssidId) {
        return getWifiSsid(ssidId);
    }

    public static boolean isScramLoginSwitchOn() {
        return RouterDeviceUtils.isScramLoginSwitchOn();
    }

    /**
     * Guest network version 2 and later answer a status check before the remaining time is
     * shown.
     */
    public static boolean isGuestNetworkCheckSupported() {
        GlobalModuleSwitchIoEntityModel capability = getCapability();
        return capability != null && capability.isSupportGuestNetworkVersion() >= 2;
    }
}
