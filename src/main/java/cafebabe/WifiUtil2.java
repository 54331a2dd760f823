/*
 * Static helpers for the WLAN screens: they pick a signal icon, decide whether repeater mode is
 * supported from cached flags and capability models, choose the internet WLAN label, and check
 * whether only 5 GHz main networks are enabled. The repeater check reads cache entries written
 * elsewhere, such as the device-info model that the login flow stores. The band check pairs the
 * basic and security SSID lists by index and maps each mode string to a band through getWifiMode.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

public class WifiUtil2 {
    private static final String TAG = WifiUtil2.class.getSimpleName();
    private static String ssid24;
    private static String ssid5;

    private WifiUtil2() {
    }

    /**
     * Level 4 and above use the full icon, 3, 2 and 1 have their own icons, and anything below 1,
     * negatives included, uses the level 0 icon; isLocked picks the lock variant set. For example
     * (true, 7) gives the level 4 lock icon and (false, -1) the plain level 0 icon.
     */
    public static int getWifiSignalIcon(boolean isLocked, int signalLevel) {
        if (isLocked) {
            if (signalLevel >= 4) {
                return R.drawable.ic_mbb_wifi_look_signal_4;
            }
            if (signalLevel == 3) {
                return R.drawable.ic_mbb_wifi_look_signal_3;
            }
            if (signalLevel == 2) {
                return R.drawable.ic_mbb_wifi_look_signal_2;
            }
            return signalLevel == 1 ? R.drawable.ic_mbb_wifi_look_signal_1 : R.drawable.ic_mbb_wifi_look_signal_0;
        } else if (signalLevel >= 4) {
            return R.drawable.ic_mbb_wifi_signal_4;
        } else {
            if (signalLevel == 3) {
                return R.drawable.ic_mbb_wifi_signal_3;
            }
            if (signalLevel == 2) {
                return R.drawable.ic_mbb_wifi_signal_2;
            }
            return signalLevel == 1 ? R.drawable.ic_mbb_wifi_signal_1 : R.drawable.ic_mbb_wifi_signal_0;
        }
    }

    public static void setSsid24(String ssid) {
        ssid24 = ssid;
    }

    public static void setSsid5(String ssid) {
        ssid5 = ssid;
    }

    /**
     * Tries three sources in order: a "True" support_repeater string in the cache returns true at
     * once; otherwise the capability inside the cached device-info model is used, and if that is
     * missing, CommonUtil2's stored capability. With none of them it returns false. The string
     * match is case sensitive, so "true" falls through to the models.
     */
    public static boolean isRepeaterSupported() {
        if (TextUtils.equals("True", EntityCache.getString("support_repeater"))) {
            return true;
        }
        BaseEntityModel model = EntityCache.getModel("device-info");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        DeviceInfoEntityModel deviceInfoEntityModel = model instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) model : null;
        if (deviceInfoEntityModel != null) {
            globalModuleSwitchIoEntityModel = deviceInfoEntityModel.getCapFromDevice();
        }
        if (globalModuleSwitchIoEntityModel == null) {
            globalModuleSwitchIoEntityModel = CommonUtil2.getDeviceCapability();
        }
        if (globalModuleSwitchIoEntityModel != null) {
            return globalModuleSwitchIoEntityModel.isSupportRepeaterByModelCap();
        }
        return false;
    }

    /**
     * The home label is used when the model supports repeater config or the extender check in
     * Utils is true; a null model leaves the extender check alone to decide. Otherwise the generic
     * label is passed through CommonUtil2.getMbbAdaptChineseString.
     */
    public static String getInternetWlanLabel(@NonNull Context context, GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel) {
        if ((globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.isSupportRepeaterConfig()) || Utils.isHuaweiWiFiExTender()) {
            return context.getString(R.string.IDS_plugin_offload_lable_interntet_wlan_home);
        }
        return CommonUtil2.getMbbAdaptChineseString(context.getString(R.string.IDS_plugin_offload_lable_interntet_wlan));
    }

    public static boolean isOnly5gEnabled(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel) {
        if (wifiMultiBasicSettingsIoEntityModel == null || wifiMultiSecuritySettingsIoEntityModel == null || wifiMultiBasicSettingsIoEntityModel.getSsidList() == null || wifiMultiSecuritySettingsIoEntityModel.getSsidList() == null) {
            return false;
        }
        boolean is5gEnabled = false;
        boolean is24gEnabled = false;
        // Entry i of the basic list is matched with entry i of the security list; guest networks,
        // null entries and indexes past the end of the security list are skipped.
        for (int i = 0; i < wifiMultiBasicSettingsIoEntityModel.getSsidList().size(); i++) {
            WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2 = wifiMultiBasicSettingsIoEntityModel.getSsidList().get(i);
            if (!(wifiMultiBasicSettingsIoEntityModel2 == null || wifiMultiBasicSettingsIoEntityModel2.getWifiIsGuestNetwork() != 0 || wifiMultiSecuritySettingsIoEntityModel.getSsidList().size() <= i)) {
                WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel2 = wifiMultiSecuritySettingsIoEntityModel.getSsidList().get(i);
                if (wifiMultiSecuritySettingsIoEntityModel2 == null) {
                    continue;
                } else if ("2.4".equals(getWifiMode(wifiMultiSecuritySettingsIoEntityModel2.getWifiMode()))) {
                    if ("1".equals(wifiMultiBasicSettingsIoEntityModel2.getWifiEnable())) {
                        is24gEnabled = true;
                    }
                } else if ("5".equals(getWifiMode(wifiMultiSecuritySettingsIoEntityModel2.getWifiMode())) && "1".equals(wifiMultiBasicSettingsIoEntityModel2.getWifiEnable())) {
                    is5gEnabled = true;
                }
            }
        }
        // True only when some main 5 GHz SSID is enabled and no main 2.4 GHz SSID is: 2.4 and 5
        // both enabled gives false, 2.4 off with 5 on gives true, and nothing enabled gives false.
        return !is24gEnabled && is5gEnabled;
    }

    // Maps an 802.11 mode string to its band; anything not b/g/n counts as 5 GHz
    private static String getWifiMode(String wifiMode) {
        boolean isNMode = "b/g/n".equals(wifiMode) || "n".equals(wifiMode) || "g/n".equals(wifiMode);
        boolean isGMode = "g".equals(wifiMode) || "b/g".equals(wifiMode);
        // Matching is exact and case sensitive, so "B/G/N" or a null mode also map to "5".
        if ("b".equals(wifiMode) || isNMode || isGMode) {
            return "2.4";
        }
        return "5";
    }
}
