/*
 * Maps activity class strings to fixed integer indices through a static table that is filled once
 * when the class loads. Keys take the Class.toString() form: "class " followed by the fully
 * qualified name. A caller can therefore pass String.valueOf(activity.getClass()) directly.
 * getActivityIndex is the only read path, and it turns every miss into -1. The singleton accessor
 * returns an instance with no state of its own, because all data lives in static members.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;

public final class ActivityIndexMap {
    private static ActivityIndexMap instance = null;
    /**
     * Built as an anonymous HashMap subclass whose instance initializer fills it. The field is
     * public and mutable, so entries added elsewhere at runtime are also seen by getActivityIndex.
     * The requested capacity of 50 rounds up to a 64-slot table with a resize threshold of 48, so
     * the 41 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> activityIndexMap = new HashMap<String, Integer>(50) {
        // Needed because the anonymous subclass inherits Serializable from HashMap.
        private static final long serialVersionUID = 759429385251192031L;
        {
            // The values are not contiguous: no key maps to 13 or 24, so they cannot serve as
            // positions in a gap-free array.
            put("class com.huawei.smarthome.hilink.activity.HomeRouterMainActivity", 0);
            put("class com.huawei.mw.plugin.settings.activity.GuestnetworkActivity", 1);
            put("class com.huawei.smarthome.hilink.activity.HilinkIntelligentConnectActivity", 2);
            put("class com.huawei.mw.plugin.wifiuser.moudel.DeviceDetailActivity", 3);
            put("class com.huawei.mw.plugin.inspection.activity.OptimizeChannelActivity", 4);
            put("class com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity", 5);
            put("class com.huawei.app.devicecontrol.activity.devices.DeviceInfoActivity", 6);
            put("class com.huawei.app.devicecontrol.activity.devices.DeviceFirmwareInfoActivity", 7);
            put("class com.huawei.app.devicecontrol.activity.devices.DeviceLegalActivity", 8);
            put("class com.huawei.app.devicecontrol.activity.devices.DeviceSafeInformationActivity", 9);
            put("class com.huawei.mw.plugin.settings.activity.FAQActivity", 10);
            put("class com.huawei.mw.plugin.wifiuser.moudel.ConnectDeviceActivity", 11);
            put("class com.huawei.mw.plugin.wifiuser.activity.SpeedLimitActivity", 12);
            put("class com.huawei.mw.plugin.wifiuser.moudel.DeviceDetailDeviceInformationActivity", 14);
            put("class com.huawei.mw.plugin.wifiuser.activity.DeviceInforModifyActivity", 15);
            put("class com.huawei.mw.plugin.wifiuser.moudel.ParentControlManagerActivityFromTools", 16);
            put("class com.huawei.mw.plugin.wifiuser.moudel.ParentNoControlManagerActivity", 17);
            put("class com.huawei.mw.plugin.wifiuser.activity.NewTimeModeActivity", 18);
            put("class com.huawei.mw.plugin.wifiuser.moudel.ParentControlTimeActivity", 19);
            put("class com.huawei.mw.plugin.settings.activity.WeeklyActivity", 20);
            put("class com.huawei.smarthome.hilink.activity.HilinkOneClickCheckActivity", 21);
            put("class com.huawei.mw.plugin.settings.activity.SecurityActivity", 22);
            put("class com.huawei.mw.plugin.settings.activity.WifiSingleSettingActivity", 23);
            put("class com.huawei.mw.plugin.settings.activity.QosSettingActivity", 25);
            put("class com.huawei.mw.plugin.settings.activity.QosLimitSpeedActivity", 26);
            put("class com.huawei.mw.plugin.settings.activity.QosModeActivity", 27);
            put("class com.huawei.mw.plugin.settings.activity.RouterLEDControlActivity", 28);
            put("class com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity", 29);
            put("class com.huawei.mw.plugin.settings.activity.UpgradeSettingActivity", 30);
            put("class com.huawei.mw.plugin.settings.activity.LanSettingActivity", 31);
            put("class com.huawei.smarthome.hilink.activity.HilinkWifiSignalActivity", 32);
            put("class com.huawei.mw.plugin.settings.activity.WifiCloseTimeSettingManagerActivity", 33);
            put("class com.huawei.mw.plugin.settings.activity.WifiCloseTimeSettingActivityNew", 34);
            put("class com.huawei.mw.plugin.settings.activity.WpsActivity", 35);
            put("class com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity", 36);
            put("class com.huawei.mw.plugin.storage.StorageActivity", 37);
            put("class com.huawei.mw.plugin.settings.activity.GameAccelerateActivity", 38);
            put("class com.huawei.mw.plugin.app.activity.PluginManagerActivity", 39);
            put("class com.huawei.mw.plugin.app.activity.PluginDetailActivity", 40);
            put("class com.huawei.mw.plugin.app.activity.PluginHtmlActivity", 41);
            // Like the other keys, this one has the "class " prefix, so it matches the
            // Class.toString() form.
            put("class com.huawei.smarthome.hilink.activity.DiagnoseHiLinkSuitCompletedNoHwAccountActivity", 42);
        }
    };

    /**
     * Returns the stored index, or -1 for a null or empty argument or for any key not in the map.
     * Example: "class " followed by the full WpsActivity name gives 35, while the same name
     * without the "class " prefix gives -1.
     */
    public static int getActivityIndex(String str) {
        if (activityIndexMap == null || TextUtils.isEmpty(str) || activityIndexMap.get(str) == null) {
            return -1;
        }
        // The earlier get has already ruled out a missing key, so intValue does not unbox null
        // here.
        return activityIndexMap.get(str).intValue();
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ActivityIndexMap getInstance() {
        if (instance == null) {
            instance = new ActivityIndexMap();
        }
        return instance;
    }
}
