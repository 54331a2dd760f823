/*
 * Maps each IntentBuilder.ActivityEnum key to the Activity class that handles it, covering classes
 * from the settings, wifi-user, app plugin and hilink packages. One static map is filled once when
 * the class is initialized. getActivityClass then only reads from it and returns the matching
 * class object, or null when the key has no entry.
 */
package cafebabe;

import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;
import com.huawei.mw.plugin.settings.activity.DateTimeActivity;
import com.huawei.mw.plugin.settings.activity.DeviceChangeLogActivity;
import com.huawei.mw.plugin.settings.activity.DeviceListActivity;
import com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity;
import com.huawei.mw.plugin.settings.activity.FAQActivity;
import com.huawei.mw.plugin.settings.activity.HilinkDeviceListActivity;
import com.huawei.mw.plugin.settings.activity.MainDeviceInfoActivity;
import com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity;
import com.huawei.mw.plugin.settings.activity.RouterDeviceAddGuideActivity;
import com.huawei.mw.plugin.settings.activity.SecurityDetailActivity;
import com.huawei.mw.plugin.settings.activity.UpgradeSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiExtenderSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiModeActivity;
import com.huawei.mw.plugin.settings.activity.WpsActivity;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.mw.plugin.wifiuser.activity.UserNameSettingActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildSafeMainActivity;
import com.huawei.smarthome.hilink.activity.DiagnoseGuideActivity;
import com.huawei.smarthome.hilink.activity.DiagnoseHiLinkDeviceNewScanActivity;
import com.huawei.smarthome.hilink.activity.DiagnoseHiLinkSuitCompletedActivity;
import com.huawei.smarthome.hilink.activity.DisconnectActivity;
import com.huawei.smarthome.hilink.activity.GuideWifiModeSettingActivity;
import com.huawei.smarthome.hilink.activity.H5MainActivity;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;
import com.huawei.smarthome.hilink.activity.HilinkOneClickCheckActivity;
import com.huawei.smarthome.hilink.activity.HomeRouterMainActivity;
import com.huawei.smarthome.hilink.activity.LoginActivityForMbb;
import com.huawei.smarthome.hilink.activity.MbbGuideWelcomeActivity;
import com.huawei.smarthome.hilink.activity.MbbOfflineActivity;
import com.huawei.smarthome.hilink.activity.QrCodeConnectWifiActivity;
import com.huawei.smarthome.hilink.activity.RouterConnectWifiActivity;
import com.huawei.smarthome.hilink.activity.RouterOfflineActivity;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members, so it is used without creating an instance.
 */
public final class ActivityClassRegistry2 {
    /**
     * An anonymous HashMap subclass runs the puts below in its instance initializer, so the map is
     * complete before any lookup can reach it. HashMap rounds the initial capacity of 35 up to a
     * table of 64 buckets. With the default load factor of 0.75 the resize threshold is 48, so the
     * 33 entries below fit without rehashing.
     */
    private static Map<IntentBuilder.ActivityEnum, Class<?>> activityClassMap = new HashMap<IntentBuilder.ActivityEnum, Class<?>>(35) {
        // Declared because the anonymous subclass inherits Serializable from HashMap; the value
        // only identifies this subclass's serialized form.
        private static final long serialVersionUID = -5731763655524815365L;

        {
            // Each key appears once here, and put would silently replace an earlier class if a key
            // were repeated. Keys do not follow class names by a fixed pattern, for example
            // HOME_ROUTER_FRAGMENT_VIEW_BY_H5 maps to HomeRouterMainActivity, so each entry must
            // be checked on its own when editing.
            put(IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY, HiLinkMainActivity.class);
            put(IntentBuilder.ActivityEnum.QR_CODE_CONNECT_WIFI_ACTIVITY, QrCodeConnectWifiActivity.class);
            put(IntentBuilder.ActivityEnum.ROUTER_CONNECT_WIFI_ACTIVITY, RouterConnectWifiActivity.class);
            put(IntentBuilder.ActivityEnum.H5_MAIN_ACTIVITY, H5MainActivity.class);
            put(IntentBuilder.ActivityEnum.DIAGNOSE_HILINK_SUIT_COMPLETED_ACTIVITY, DiagnoseHiLinkSuitCompletedActivity.class);
            put(IntentBuilder.ActivityEnum.HILINK_DEVICE_LIST_ACTIVITY, HilinkDeviceListActivity.class);
            put(IntentBuilder.ActivityEnum.DIAGNOSE_HILINK_DEVICE_NEW_SCAN_ACTIVITY, DiagnoseHiLinkDeviceNewScanActivity.class);
            put(IntentBuilder.ActivityEnum.DEVICE_UPDATE_ACTIVITY, DeviceUpdateActivity.class);
            put(IntentBuilder.ActivityEnum.WIFI_MODE_ACTIVITY, WifiModeActivity.class);
            put(IntentBuilder.ActivityEnum.WIFI_EXTENDER_SETTING_ACTIVITY, WifiExtenderSettingActivity.class);
            put(IntentBuilder.ActivityEnum.DATA_TIME_ACTIVITY, DateTimeActivity.class);
            put(IntentBuilder.ActivityEnum.WPS_ACTIVITY, WpsActivity.class);
            put(IntentBuilder.ActivityEnum.MAIN_DEVICE_INFO_ACTIVITY, MainDeviceInfoActivity.class);
            put(IntentBuilder.ActivityEnum.LOGIN_ACTIVITY_FOR_MBB, LoginActivityForMbb.class);
            put(IntentBuilder.ActivityEnum.DISCONNECT_ACTIVITY, DisconnectActivity.class);
            put(IntentBuilder.ActivityEnum.GUIDE_WIFI_MODE_SETTING_ACTIVITY, GuideWifiModeSettingActivity.class);
            put(IntentBuilder.ActivityEnum.MOBILE_DEVICE_UPDATE_ACTIVITY, MobileDeviceUpdateActivity.class);
            put(IntentBuilder.ActivityEnum.DEVICE_CHANGE_LOGACTIVITY, DeviceChangeLogActivity.class);
            put(IntentBuilder.ActivityEnum.DEVICE_LIST_ACTIVITY, DeviceListActivity.class);
            put(IntentBuilder.ActivityEnum.SECURITY_DETAIL_ACTIVITY, SecurityDetailActivity.class);
            put(IntentBuilder.ActivityEnum.USER_NAME_SETTING_ACTIVITY, UserNameSettingActivity.class);
            put(IntentBuilder.ActivityEnum.DIAGNOSE_GUIDE_ACTIVITY, DiagnoseGuideActivity.class);
            put(IntentBuilder.ActivityEnum.QR_CODE_ACTIVITY, QrCodeActivity.class);
            put(IntentBuilder.ActivityEnum.HOME_ROUTER_FRAGMENT_VIEW_BY_H5, HomeRouterMainActivity.class);
            put(IntentBuilder.ActivityEnum.ONE_CLICK_CHECK_ACTIVITY, HilinkOneClickCheckActivity.class);
            put(IntentBuilder.ActivityEnum.ROUTER_GUIDE_ADD_ACTIVITY, RouterDeviceAddGuideActivity.class);
            put(IntentBuilder.ActivityEnum.PLUGIN_HTML_ACTIVITY, PluginHtmlActivity.class);
            put(IntentBuilder.ActivityEnum.MBB_GUIDE_WELCOME_ACTIVITY, MbbGuideWelcomeActivity.class);
            put(IntentBuilder.ActivityEnum.FAQ_ACTIVITY, FAQActivity.class);
            put(IntentBuilder.ActivityEnum.UPGRADE_SETTING_ACTIVITY, UpgradeSettingActivity.class);
            put(IntentBuilder.ActivityEnum.ROUTER_OFFLINE_ACTIVITY, RouterOfflineActivity.class);
            put(IntentBuilder.ActivityEnum.MBB_OFFLINE_ACTIVITY, MbbOfflineActivity.class);
            // An enum constant with no line here makes getActivityClass return null for it. Keep
            // the initial capacity in step with the entry count when adding lines.
            put(IntentBuilder.ActivityEnum.ROUTER_CHILD_ACTIVITY, ChildSafeMainActivity.class);
        }
    };

    /**
     * Returns the mapped class, or null both for a key with no entry and for a null argument,
     * because HashMap.get accepts a null key and none was stored.
     */
    public static Class<?> getActivityClass(IntentBuilder.ActivityEnum activityEnum) {
        Map<IntentBuilder.ActivityEnum, Class<?>> map = activityClassMap;
        // The field is not final, so it is copied to a local and checked for null before the
        // lookup.
        if (map != null) {
            return map.get(activityEnum);
        }
        return null;
    }
}
