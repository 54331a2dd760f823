/*
 * Builds the lists of router feature entries that the app shows, each a RouterApplication with an
 * icon, title, description and target activity. The constructor creates every entry once.
 * initRouterInfo() then reads the device's capability flags and sorts the entries into one flat
 * list, a feature list, several category groups and the general and infrequent lists. The groups
 * must be filled before the general and infrequent lists are chosen, because that choice depends
 * on each group's size. getFunctionsByType() rebuilds all of this before returning a copy of one
 * list, and getDeviceSpecificApps() picks a fixed-size set by the device's product id.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.inspection.activity.FirewallActivity;
import com.huawei.mw.plugin.inspection.activity.OptimizeChannelActivity;
import com.huawei.mw.plugin.settings.activity.DateTimeActivity;
import com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity;
import com.huawei.mw.plugin.settings.activity.GameAccelerateActivity;
import com.huawei.mw.plugin.settings.activity.GreenChannelActivity;
import com.huawei.mw.plugin.settings.activity.GuestnetworkActivity;
import com.huawei.mw.plugin.settings.activity.LanSettingActivity;
import com.huawei.mw.plugin.settings.activity.OnlineCourseActivity;
import com.huawei.mw.plugin.settings.activity.QosSettingActivity;
import com.huawei.mw.plugin.settings.activity.RouterDeviceAddGuideActivity;
import com.huawei.mw.plugin.settings.activity.RouterLEDControlActivity;
import com.huawei.mw.plugin.settings.activity.RouterPlcOptmActivity;
import com.huawei.mw.plugin.settings.activity.RouterWifi5CompatibilitySettingActivity;
import com.huawei.mw.plugin.settings.activity.SecurityActivity;
import com.huawei.mw.plugin.settings.activity.WeeklyActivity;
import com.huawei.mw.plugin.settings.activity.WifiCloseTimeSettingManagerActivity;
import com.huawei.mw.plugin.settings.activity.WifiSingleSettingActivity;
import com.huawei.mw.plugin.settings.activity.WpsActivity;
import com.huawei.mw.plugin.storage.StorageActivity;
import com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity;
import com.huawei.mw.plugin.wifiuser.game.GameMainActivity;
import com.huawei.mw.plugin.wifiuser.moudel.ConnectDeviceActivity;
import com.huawei.mw.plugin.wifiuser.moudel.ParentControlManagerActivityFromTools;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.DeviceAuthActivity;
import com.huawei.smarthome.hilink.activity.DoublePassActivity;
import com.huawei.smarthome.hilink.activity.HiLinkActivity;
import com.huawei.smarthome.hilink.activity.HilinkOneClickCheckActivity;
import com.huawei.smarthome.hilink.activity.HilinkWifiSignalActivity;
import com.huawei.smarthome.hilink.activity.Ipv6SettingActivity;
import com.huawei.smarthome.hilink.activity.ModifyBackupNewActivity;
import com.huawei.smarthome.hilink.activity.MoreApplicationSecondaryMenuActivity;
import com.huawei.smarthome.hilink.activity.RouterAccountSettingActivity;
import com.huawei.smarthome.hilink.activity.WifiTestActivity;
import com.huawei.smarthome.hilink.activity.WxMiddleHandlerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one prebuilt entry per feature and reuses those same objects on every rebuild. A later
 * setDescId or setIsShowRedPoint call therefore changes the object that every list holding it
 * refers to.
 */
public class RouterMenuBuilder {
    private RouterApplication connectDevicesApp;
    private RouterApplication gameAccelerateApp;
    private RouterApplication speedTestApp;
    private RouterApplication storageApp;
    private RouterApplication parentControlApp;
    private RouterApplication securityApp;
    private RouterApplication weeklyReportApp;
    private RouterApplication guestNetworkApp;
    private RouterApplication wifiSettingApp;
    private RouterApplication wifiSignalApp;
    /**
     * Public, unlike most entries, so code outside this class can read it directly; it is listed
     * in every build, with no capability check.
     */
    public RouterApplication quickCheckApp;
    private RouterApplication greenChannelApp;
    private RouterApplication qosSettingApp;
    private RouterApplication gameModeApp;
    private RouterApplication gameMainApp;
    private RouterApplication configBackupApp;
    private RouterApplication deviceAuthApp;
    /**
     * Public like quickCheckApp; it is always added to the router settings group, so it is present
     * whenever that group is built.
     */
    public RouterApplication routerLedApp;
    private RouterApplication rebootRouterApp;
    private RouterApplication upgradeApp;
    private RouterApplication wifiTimingApp;
    private RouterApplication wpsApp;
    private RouterApplication addSecondRouterApp;
    private RouterApplication plcModeApp;
    private RouterApplication wifiRelayApp;
    private RouterApplication wifi5CompatApp;
    private RouterApplication wifiQualityApp;
    private RouterApplication intelligentConnectApp;
    private RouterApplication timeZoneApp;
    private RouterApplication onlineCourseApp;
    private RouterApplication firewallApp;
    private RouterApplication weixinApp;
    private RouterApplication accountSettingApp;
    private RouterApplication doublePassApp;
    private RouterApplication lanSettingApp;
    private RouterApplication ipv6SettingApp;
    private RouterApplication wifiManagementMenuApp;
    private RouterApplication networkManagementMenuApp;
    private RouterApplication routerSettingsMenuApp;
    private RouterApplication deviceReportMenuApp;
    /**
     * Flat list of every visible feature entry in build order, including entries that also sit in
     * a group. The four secondary menu entries are never added here.
     */
    public List<RouterApplication> appRouterFunctions;
    /**
     * Top-level feature entries: the game entry, storage, parental control, speed test, firewall
     * or device auth, online course, quick check, green channel, guest network, upgrade and
     * intelligent connect.
     */
    private List<RouterApplication> featureFunctions;
    /**
     * Gets only the secondary menu entries, one for each category group that holds two or more
     * entries.
     */
    private List<RouterApplication> generalFunctions;
    /**
     * Gets the sole member of any category group that has exactly one entry, plus the Weixin entry
     * when isShowWeixinApp() allows it.
     */
    private List<RouterApplication> infrequentlyFunctions;
    /**
     * The four category group lists that follow each gather the entries of one secondary menu;
     * getFunctionsByType returns them for type codes 1 to 4.
     */
    private List<RouterApplication> wifiManagementApplications;
    private List<RouterApplication> networkManagementApplications;
    private List<RouterApplication> routerSettingsApplications;
    private List<RouterApplication> deviceReportApplications;
    /**
     * Capability flags start false and are overwritten by loadCapabilities only when a capability
     * model is found. With no model, they keep the values from the previous load.
     */
    private boolean isSupportGameSwitch;
    private boolean isSupportQosSwitch;
    private boolean isSupportRepeaterByModelCap;
    private boolean isSupportGreenTunnel;
    private boolean isSupportWeekly;
    private boolean isSupportSecurity;
    private boolean isSupportChannel;
    private boolean isSupportDouble;
    private boolean isSupportHotaUpgrade;
    private boolean isSupportSdCardFileManage;
    private boolean isSupportTgpGameSwitch;
    private boolean isSupportParentControl;
    private boolean isSupportAuthMode;
    private boolean isSupportSpeedMeasurement;
    /**
     * This flag and the ones below it get no explicit reset in the constructor, so they start at
     * Java's default false.
     */
    private boolean isSupportNewRouterCfg;
    private boolean isSupportQ2V2;
    private boolean isSupportModeSwitch;
    private boolean isSupportWxOfficial;
    private boolean isSupportFirewall;
    private boolean isSupportOnlineCourseAccelerate;
    private boolean isSupportIpv6;
    private boolean isSupportWifi5Compat;
    /**
     * The last three flags are set only from the WLAN capability model. If no WLAN model is found,
     * they keep their earlier values.
     */
    private boolean isSupportTriBandGame;
    private boolean isSupportGameV2;

    /**
     * Each entry is built with an icon, title, short description, optional long description and
     * activity class, and the lists are created empty. Nothing is filled until initRouterInfo
     * runs.
     */
    public RouterMenuBuilder() {
        this.connectDevicesApp = new RouterApplication(R.drawable.ic_public_device, R.string.connect_devices, 0, ConnectDeviceActivity.class);
        this.gameAccelerateApp = new RouterApplication(R.drawable.router_game_accelerate, R.string.IDS_plugin_settings_game_accelerate, R.string.router_intelligent_broadband_desc, GameAccelerateActivity.class);
        this.speedTestApp = new RouterApplication(R.drawable.icon_wifi_test, R.string.IDS_plugin_internet_speedTest, R.string.wifi_test_moreapplication_desc, WifiTestActivity.class);
        this.storageApp = new RouterApplication(R.drawable.ic_public_storage, R.string.IDS_plugin_storage_routing, R.string.IDS_plugin_storage_homespace, StorageActivity.class);
        this.parentControlApp = new RouterApplication(R.drawable.ic_public_chlid, R.string.children_on_net, R.string.parent_control_tip, ParentControlManagerActivityFromTools.class);
        // Empty fallback; only the firewall description below uses it, while the other
        // descriptions use an inline empty literal.
        String str = "";
        Context appContext = App.getAppContext();
        // Long descriptions are built by concatenating localized strings with no separator. When
        // App.getAppContext() returns null they fall back to an empty string, so the constructor
        // never dereferences a null context. The 16 passed to StringBuilder is only an initial
        // capacity that grows as needed.
        String securityDesc = appContext != null ? new StringBuilder(16)
                .append(appContext.getString(R.string.IDS_plugin_safe_defense_title))
                .append(appContext.getString(R.string.IDS_plugin_safe_defense_tip4))
                .append(appContext.getString(R.string.IDS_plugin_safe_malicious_url_blocking_title1)).toString() : "";
        this.securityApp = new RouterApplication(R.drawable.router_security_report, R.string.router_security_report, R.string.router_security_report_desc, securityDesc, SecurityActivity.class);
        this.weeklyReportApp = new RouterApplication(R.drawable.router_weekreport, R.string.IDS_plugin_setting_weekly_report, R.string.router_weekreport_desc, WeeklyActivity.class);
        this.guestNetworkApp = new RouterApplication(R.drawable.ic_public_guestwifi, R.string.IDS_main_menu_subtitle_guest, R.string.guestnetwork_title_tip, GuestnetworkActivity.class);
        Context appContext2 = App.getAppContext();
        String wifiSettingDesc = appContext2 != null ? new StringBuilder(16)
                .append(appContext2.getString(R.string.IDS_plugin_setting_wifi_unity_title_1))
                .append(appContext2.getString(R.string.IDS_plugin_setting_hide_ssid))
                .append(appContext2.getString(R.string.IDS_plugin_setting_wifi_unity_title_tip_1))
                .append(appContext2.getString(R.string.IDS_plugin_settings_turn_off_wifi))
                .append(appContext2.getString(R.string.IDS_setting_password_fx_title)).toString() : "";
        this.wifiSettingApp = new RouterApplication(R.drawable.router_wifi_setting, R.string.router_wifi_setting, R.string.router_wifi_setting_desc, wifiSettingDesc, WifiSingleSettingActivity.class);
        Context appContext3 = App.getAppContext();
        String wifiSignalDesc = appContext3 != null ? new StringBuilder(16)
                .append(appContext3.getString(R.string.IDS_plugin_wifimode_sleep_mode))
                .append(appContext3.getString(R.string.IDS_plugin_wifimode_normal_mode))
                .append(appContext3.getString(R.string.IDS_plugin_wifimode_passwall_mode)).toString() : "";
        this.wifiSignalApp = new RouterApplication(R.drawable.ic_public_signal, R.string.IDS_plugin_offload_wifi_single, R.string.change_wifi_mode_by_your_needs, wifiSignalDesc, HilinkWifiSignalActivity.class);
        this.quickCheckApp = new RouterApplication(R.drawable.ic_cesu_of, R.string.IDS_main_module_quick_exam, R.string.one_click_detect_router_network, HilinkOneClickCheckActivity.class);
        this.greenChannelApp = new RouterApplication(R.drawable.router_intelligent_passageway, R.string.router_intelligent_passageway, R.string.router_intelligent_passageway_desc, GreenChannelActivity.class);
        this.qosSettingApp = new RouterApplication(R.drawable.router_intelligent_broadband, R.string.router_intelligent_broadband, R.string.IDS_main_qos_limitspeed_mode, QosSettingActivity.class);
        this.gameModeApp = new RouterApplication(R.drawable.router_game_accelerate, R.string.IDS_main_module_game_mode, R.string.router_intelligent_broadband_desc, QosSettingActivity.class);
        this.gameMainApp = new RouterApplication(R.drawable.router_game_accelerate, R.string.IDS_main_module_game_mode, R.string.router_intelligent_broadband_desc, GameMainActivity.class);
        this.configBackupApp = new RouterApplication(R.drawable.ic_cfg_pwd, R.string.cfg_backup_title, R.string.cfg_backup_sub_title, ModifyBackupNewActivity.class);
        this.deviceAuthApp = new RouterApplication(R.drawable.ic_shouquan, R.string.device_access_authorize_title, R.string.device_auth_more_application, DeviceAuthActivity.class);
        this.routerLedApp = new RouterApplication(R.drawable.router_light, R.string.router_light, R.string.router_light_desc, RouterLEDControlActivity.class);
        // Built with a null activity class, so this entry cannot open a screen on its own the way
        // the others do.
        this.rebootRouterApp = new RouterApplication(R.drawable.home_reboot_router, R.string.home_reboot_router, R.string.home_reboot_router_desc, null);
        Context appContext4 = App.getAppContext();
        String upgradeDesc = appContext4 != null ? new StringBuilder(16)
                .append(appContext4.getString(R.string.update_new_version_ok))
                .append(appContext4.getString(R.string.IDS_plugin_setting_auto_upgrade)).toString() : "";
        this.upgradeApp = new RouterApplication(R.drawable.router_upgrade_manage, R.string.router_upgrade_manage, R.string.router_upgrade_manage_desc, upgradeDesc, DeviceUpdateActivity.class);
        this.wifiTimingApp = new RouterApplication(R.drawable.router_timing, R.string.router_timing, R.string.wifi_closetime_title_tip, WifiCloseTimeSettingManagerActivity.class);
        this.wpsApp = new RouterApplication(R.drawable.router_wps_service, R.string.router_wps_service, R.string.router_wps_service_desc, WpsActivity.class);
        this.addSecondRouterApp = new RouterApplication(R.drawable.ic_public_q2v2, R.string.add_second_router_first_tip, R.string.add_second_router_second_tip, RouterDeviceAddGuideActivity.class);
        this.plcModeApp = new RouterApplication(R.drawable.ic_public_q2v2_plc_switch, R.string.add_router_plc_adapter_mode, R.string.add_router_plc_adapter_mode_subtitle, RouterPlcOptmActivity.class);
        this.wifiRelayApp = new RouterApplication(R.drawable.router_wifirelay, R.string.router_wifirelay, R.string.router_wifirelay_desc, WifiOffloadActivity.class);
        this.wifi5CompatApp = new RouterApplication(R.drawable.ic_wifi5, R.string.wifi5_compatibility_mode_title, R.string.wifi5_compatibility_mode_title_message, RouterWifi5CompatibilitySettingActivity.class);
        this.wifiQualityApp = new RouterApplication(R.drawable.router_wifi_quality, R.string.router_wifi_quality, R.string.router_wifi_quality_desc, OptimizeChannelActivity.class);
        Context appContext5 = App.getAppContext();
        String intelligentConnectDesc = appContext5 != null ? new StringBuilder(16)
                .append(appContext5.getString(R.string.IDS_plugin_settings_restore_factory))
                .append(appContext5.getString(R.string.IDS_plugin_settings_restart)).toString() : "";
        // Passes the same string id as both title and description.
        this.intelligentConnectApp = new RouterApplication(R.drawable.ic_public_hi, R.string.hilink_intellgent_connect, R.string.hilink_intellgent_connect, intelligentConnectDesc, HiLinkActivity.class);
        this.timeZoneApp = new RouterApplication(R.drawable.icon_time_zone, R.string.IDS_home_plugin_time_zone, R.string.IDS_home_plugin_time_zone_page_title, DateTimeActivity.class);
        Context appContext6 = App.getAppContext();
        // A fixed literal is used here rather than a localized string, but it is still emptied
        // when no app context is available.
        String onlineCourseDesc = appContext6 != null ? new StringBuilder(16).append("VIPKID51Talk").toString() : "";
        this.onlineCourseApp = new RouterApplication(R.drawable.router_online_course, R.string.IDS_plugin_settings_online_course, R.string.IDS_plugin_settings_online_course_desc, onlineCourseDesc, OnlineCourseActivity.class);
        Context appContext7 = App.getAppContext();
        String firewallDesc = appContext7 != null ? new StringBuilder(16)
                .append(appContext7.getString(R.string.wifi_violent_cracking))
                .append(appContext7.getString(R.string.wifi_flood_control_network))
                .append(appContext7.getString(R.string.network_anti_hijacking))
                .append(appContext7.getString(R.string.green_internet))
                .append(appContext7.getString(R.string.smart_device_safe))
                .append(appContext7.getString(R.string.pwd_permission_level))
                .append(appContext7.getString(R.string.pwd_white_list_level))
                .append(appContext7.getString(R.string.pwd_model_level)).toString() : str;
        this.firewallApp = new RouterApplication(R.drawable.firewall_entrance, R.string.firewall_title, R.string.firewall_title_tip, firewallDesc, FirewallActivity.class);
        this.weixinApp = new RouterApplication(R.drawable.ic_weixin_gongzhonghao, R.string.appitem_weixin_sub_title, R.string.appitem_weixin_sub_des, WxMiddleHandlerActivity.class);
        this.accountSettingApp = new RouterApplication(R.drawable.ic_account_setting, R.string.IDS_account_setting_title, R.string.IDS_account_setting_describe, RouterAccountSettingActivity.class);
        this.doublePassApp = new RouterApplication(R.drawable.icon_doublepass, R.string.double_pass_title, R.string.double_pass_function_tip, DoublePassActivity.class);
        this.lanSettingApp = new RouterApplication(R.drawable.router_more_netmanage, R.string.router_network_type_select_title, R.string.router_network_setting_desc, LanSettingActivity.class);
        this.ipv6SettingApp = new RouterApplication(R.drawable.ic_net_ipv6, R.string.router_network_ipv6_title, R.string.router_network_ipv6_describe, Ipv6SettingActivity.class);
        // Each secondary menu entry reuses its title id as its description. All four point to the
        // same MoreApplicationSecondaryMenuActivity and differ only in icon and text.
        int wifiManagementTitleId = R.string.router_more_wifi_management;
        this.wifiManagementMenuApp = new RouterApplication(R.drawable.router_more_wifimanage, wifiManagementTitleId, wifiManagementTitleId, MoreApplicationSecondaryMenuActivity.class);
        int networkSettingTitleId = R.string.router_network_setting;
        this.networkManagementMenuApp = new RouterApplication(R.drawable.router_network_setting, networkSettingTitleId, networkSettingTitleId, MoreApplicationSecondaryMenuActivity.class);
        int routerSettingsTitleId = R.string.router_more_router_settings;
        this.routerSettingsMenuApp = new RouterApplication(R.drawable.router_more_settings, routerSettingsTitleId, routerSettingsTitleId, MoreApplicationSecondaryMenuActivity.class);
        int deviceReportTitleId = R.string.router_more_device_report;
        this.deviceReportMenuApp = new RouterApplication(R.drawable.router_more_report, deviceReportTitleId, deviceReportTitleId, MoreApplicationSecondaryMenuActivity.class);
        // The capacities only size the initial arrays; every list grows past them as needed.
        this.appRouterFunctions = new ArrayList<>(30);
        this.featureFunctions = new ArrayList<>(16);
        this.generalFunctions = new ArrayList<>(4);
        this.infrequentlyFunctions = new ArrayList<>(2);
        this.wifiManagementApplications = new ArrayList<>(16);
        this.networkManagementApplications = new ArrayList<>(16);
        this.routerSettingsApplications = new ArrayList<>(16);
        this.deviceReportApplications = new ArrayList<>(16);
        // The assignments below repeat Java's default for boolean fields and only cover the first
        // fourteen flags.
        this.isSupportGameSwitch = false;
        this.isSupportQosSwitch = false;
        this.isSupportRepeaterByModelCap = false;
        this.isSupportGreenTunnel = false;
        this.isSupportWeekly = false;
        this.isSupportSecurity = false;
        this.isSupportChannel = false;
        this.isSupportDouble = false;
        this.isSupportHotaUpgrade = false;
        this.isSupportSdCardFileManage = false;
        this.isSupportTgpGameSwitch = false;
        this.isSupportParentControl = false;
        this.isSupportAuthMode = false;
        this.isSupportSpeedMeasurement = false;
    }

    /**
     * Rebuilds every list from scratch for the current device. Calling it twice gives no
     * duplicates, because all eight lists are cleared before anything is added. It does the work
     * that getFunctionsByType starts with.
     */
    public final void initRouterInfo() {
        this.appRouterFunctions.clear();
        this.featureFunctions.clear();
        this.generalFunctions.clear();
        this.infrequentlyFunctions.clear();
        this.wifiManagementApplications.clear();
        this.networkManagementApplications.clear();
        this.routerSettingsApplications.clear();
        this.deviceReportApplications.clear();
        // Capabilities must load before any add, since every condition below reads the flags it
        // sets.
        loadCapabilities();
        this.appRouterFunctions.add(this.connectDevicesApp);
        // At most one game entry is shown. Tri-band or game V2 support wins first, then the mobile
        // game switch, then the TGP switch. For example, a device with both the game switch and
        // the TGP switch gets gameAccelerateApp only.
        if (this.isSupportTriBandGame || this.isSupportGameV2) {
            this.appRouterFunctions.add(this.gameMainApp);
            this.featureFunctions.add(this.gameMainApp);
        } else if (this.isSupportGameSwitch) {
            this.appRouterFunctions.add(this.gameAccelerateApp);
            this.featureFunctions.add(this.gameAccelerateApp);
        } else if (this.isSupportTgpGameSwitch) {
            this.appRouterFunctions.add(this.gameModeApp);
            this.featureFunctions.add(this.gameModeApp);
        }
        if (this.isSupportSdCardFileManage) {
            this.appRouterFunctions.add(this.storageApp);
            this.featureFunctions.add(this.storageApp);
        }
        if (this.isSupportParentControl) {
            this.appRouterFunctions.add(this.parentControlApp);
            this.featureFunctions.add(this.parentControlApp);
        }
        if (this.isSupportSpeedMeasurement) {
            this.appRouterFunctions.add(this.speedTestApp);
            this.featureFunctions.add(this.speedTestApp);
        }
        if (this.isSupportFirewall) {
            this.appRouterFunctions.add(this.firewallApp);
            this.featureFunctions.add(this.firewallApp);
        }
        // When the firewall is supported, the device auth entry is left out, so only one of the
        // two appears.
        if (this.isSupportAuthMode && !this.isSupportFirewall) {
            this.appRouterFunctions.add(this.deviceAuthApp);
            this.featureFunctions.add(this.deviceAuthApp);
        }
        if (this.isSupportOnlineCourseAccelerate) {
            this.appRouterFunctions.add(this.onlineCourseApp);
            this.featureFunctions.add(this.onlineCourseApp);
        }
        // Quick check, guest network and intelligent connect are added for every device, whatever
        // its capabilities.
        this.appRouterFunctions.add(this.quickCheckApp);
        this.featureFunctions.add(this.quickCheckApp);
        if (this.isSupportGreenTunnel) {
            this.appRouterFunctions.add(this.greenChannelApp);
            this.featureFunctions.add(this.greenChannelApp);
        }
        this.appRouterFunctions.add(this.guestNetworkApp);
        this.featureFunctions.add(this.guestNetworkApp);
        if (this.isSupportHotaUpgrade) {
            this.appRouterFunctions.add(this.upgradeApp);
            this.featureFunctions.add(this.upgradeApp);
        }
        this.appRouterFunctions.add(this.intelligentConnectApp);
        this.featureFunctions.add(this.intelligentConnectApp);
        // The four groups must be filled before addSecondaryMenus runs, because that method routes
        // each group by its size. The order of these calls also fixes the order of their entries
        // in appRouterFunctions.
        addWifiManagementApps();
        addNetworkManagementApps();
        addRouterSettingsApps();
        addDeviceReportApps();
        // Wi-Fi management always has at least three entries and router settings at least three,
        // so each always gets a secondary menu entry. The network group always has at least one
        // entry, so with a single entry it goes to infrequentlyFunctions. For example, with no
        // double pass, QoS or IPv6 support, lanSettingApp alone lands there.
        addSecondaryMenus();
        // The Weixin entry goes in after the secondary menus, so it always follows any
        // single-entry group members in infrequentlyFunctions.
        if (isShowWeixinApp()) {
            this.appRouterFunctions.add(this.weixinApp);
            this.infrequentlyFunctions.add(this.weixinApp);
        }
    }

    /**
     * Runs in a fixed order of Wi-Fi, network, router settings and device report, which sets the
     * order of the entries in generalFunctions and infrequentlyFunctions.
     */
    private void addSecondaryMenus() {
        addSecondaryMenu(this.wifiManagementApplications, this.wifiManagementMenuApp);
        addSecondaryMenu(this.networkManagementApplications, this.networkManagementMenuApp);
        addSecondaryMenu(this.routerSettingsApplications, this.routerSettingsMenuApp);
        addSecondaryMenu(this.deviceReportApplications, this.deviceReportMenuApp);
    }

    // A group with a single entry is listed directly; a larger group gets its secondary menu entry.
    private void addSecondaryMenu(List<RouterApplication> list, RouterApplication routerApplication) {
        // A null or empty group adds nothing. The device report group is empty when neither the
        // weekly report nor the security report applies.
        if (list != null && !list.isEmpty()) {
            if (list.size() == 1) {
                this.infrequentlyFunctions.add(list.get(0));
            } else {
                this.generalFunctions.add(routerApplication);
            }
        }
    }

    /**
     * Chooses the account entry's description from two inputs: whether changing the login password
     * is supported and whether HomeCurrentDeviceUtils.isRouterRegister() returns true. The
     * capability is fetched three separate times, once for each decision.
     */
    private void addAccountSetting() {
        GlobalModuleSwitchIoEntityModel capability = GlobalCapabilityProvider.getDeviceCapability();
        // Supported and not registered gives IDS_account_setting_describe. Supported and
        // registered gives the change-cipher title. Unsupported and not registered gives the
        // logout text. Unsupported and registered gives the plain title.
        if ((capability != null && capability.isSupportModifyLoginPwd()) && !HomeCurrentDeviceUtils.isRouterRegister()) {
            this.accountSettingApp.setDescId(R.string.IDS_account_setting_describe);
        } else {
            GlobalModuleSwitchIoEntityModel currentCapability = GlobalCapabilityProvider.getDeviceCapability();
            if (currentCapability != null && currentCapability.isSupportModifyLoginPwd()) {
                this.accountSettingApp.setDescId(R.string.IDS_account_setting_change_cipher_title);
            } else if (!HomeCurrentDeviceUtils.isRouterRegister()) {
                this.accountSettingApp.setDescId(R.string.IDS_plugin_setting_logout);
            } else {
                this.accountSettingApp.setDescId(R.string.IDS_account_setting_title);
            }
        }
        // The entry is shown unless the password change is unsupported and isRouterRegister() is
        // true. In that one hidden case, the description set above is never displayed.
        GlobalModuleSwitchIoEntityModel latestCapability = GlobalCapabilityProvider.getDeviceCapability();
        boolean isSupportModifyPwd = latestCapability != null && latestCapability.isSupportModifyLoginPwd();
        if (isSupportModifyPwd || !HomeCurrentDeviceUtils.isRouterRegister()) {
            this.appRouterFunctions.add(this.accountSettingApp);
            this.routerSettingsApplications.add(this.accountSettingApp);
        }
    }

    /**
     * The Wi-Fi settings, Wi-Fi signal and WPS entries are always added. Channel quality, relay
     * and Wi-Fi 5 compatibility are added only with their flags, which gives the group three to
     * six entries.
     */
    private void addWifiManagementApps() {
        this.appRouterFunctions.add(this.wifiSettingApp);
        this.wifiManagementApplications.add(this.wifiSettingApp);
        this.appRouterFunctions.add(this.wifiSignalApp);
        this.wifiManagementApplications.add(this.wifiSignalApp);
        // Each add in these group builders goes to both appRouterFunctions and the group list, so
        // an entry's order in the flat list follows its order here.
        if (this.isSupportChannel) {
            this.appRouterFunctions.add(this.wifiQualityApp);
            this.wifiManagementApplications.add(this.wifiQualityApp);
        }
        if (this.isSupportRepeaterByModelCap) {
            this.appRouterFunctions.add(this.wifiRelayApp);
            this.wifiManagementApplications.add(this.wifiRelayApp);
        }
        this.appRouterFunctions.add(this.wpsApp);
        this.wifiManagementApplications.add(this.wpsApp);
        if (this.isSupportWifi5Compat) {
            this.appRouterFunctions.add(this.wifi5CompatApp);
            this.wifiManagementApplications.add(this.wifi5CompatApp);
        }
    }

    /**
     * Exactly one of double pass or LAN settings is always added, so this group is never empty.
     */
    private void addNetworkManagementApps() {
        if (this.isSupportDouble) {
            this.appRouterFunctions.add(this.doublePassApp);
            this.networkManagementApplications.add(this.doublePassApp);
        } else {
            this.appRouterFunctions.add(this.lanSettingApp);
            this.networkManagementApplications.add(this.lanSettingApp);
        }
        // QoS is hidden whenever the TGP switch is supported, even if a tri-band or game V2 entry
        // took the game slot instead. gameModeApp opens the same QosSettingActivity.
        if (this.isSupportQosSwitch && !this.isSupportTgpGameSwitch) {
            this.appRouterFunctions.add(this.qosSettingApp);
            this.networkManagementApplications.add(this.qosSettingApp);
        }
        if (this.isSupportIpv6) {
            this.appRouterFunctions.add(this.ipv6SettingApp);
            this.networkManagementApplications.add(this.ipv6SettingApp);
        }
    }

    /**
     * Reboot, Wi-Fi timing and LED control are always added. Account setting is added within this
     * method through addAccountSetting, so it always follows the config backup entry.
     */
    private void addRouterSettingsApps() {
        this.appRouterFunctions.add(this.rebootRouterApp);
        this.routerSettingsApplications.add(this.rebootRouterApp);
        this.appRouterFunctions.add(this.wifiTimingApp);
        this.routerSettingsApplications.add(this.wifiTimingApp);
        this.appRouterFunctions.add(this.routerLedApp);
        this.routerSettingsApplications.add(this.routerLedApp);
        // Config backup requires both the capability and App.isChinaCountry() returning true. The
        // time zone entry below requires that same check to return false, so the two never appear
        // together.
        if (this.isSupportNewRouterCfg && App.isChinaCountry()) {
            this.appRouterFunctions.add(this.configBackupApp);
            this.routerSettingsApplications.add(this.configBackupApp);
        }
        addAccountSetting();
        // Both conditions must hold: HomeDeviceManager.isbLocal() returns true and the Q2V2 flag
        // is set.
        if (HomeDeviceManager.isbLocal() && this.isSupportQ2V2) {
            this.appRouterFunctions.add(this.addSecondRouterApp);
            this.routerSettingsApplications.add(this.addSecondRouterApp);
        }
        if (this.isSupportModeSwitch) {
            this.appRouterFunctions.add(this.plcModeApp);
            this.routerSettingsApplications.add(this.plcModeApp);
        }
        // Time zone is added only when App.isChinaCountry() returns false.
        if (!App.isChinaCountry()) {
            this.appRouterFunctions.add(this.timeZoneApp);
            this.routerSettingsApplications.add(this.timeZoneApp);
        }
    }

    /**
     * Yields zero to two entries. With zero, addSecondaryMenu adds nothing for this group.
     */
    private void addDeviceReportApps() {
        if (this.isSupportWeekly) {
            this.appRouterFunctions.add(this.weeklyReportApp);
            this.deviceReportApplications.add(this.weeklyReportApp);
        }
        // The security report, like device auth, is suppressed when the firewall is supported.
        if (this.isSupportSecurity && !this.isSupportFirewall) {
            this.appRouterFunctions.add(this.securityApp);
            this.deviceReportApplications.add(this.securityApp);
        }
    }

    /**
     * Returns true only when all four checks pass: the Weixin capability is set,
     * App.isOverseaCountry() is false, the current device id is registered, and the account state
     * read from DataBaseApi equals 1.
     */
    private boolean isShowWeixinApp() {
        HilinkDeviceEntity hilinkDeviceEntity = CurrentDeviceUtils.getInstance().deviceEntity;
        // A missing current device entity counts as unregistered, so the entry is hidden rather
        // than a null id being passed on.
        boolean isRegisteredDevice = hilinkDeviceEntity == null ? false : DeviceType.isRegisteredDeviceId(hilinkDeviceEntity.getDeviceId());
        boolean isAccountLoggedIn = DataBaseApi.getHwAccountState() == 1;
        return this.isSupportWxOfficial && !App.isOverseaCountry() && isRegisteredDevice && isAccountLoggedIn;
    }

    /**
     * Prefers the capability stored on the cached device-info model and falls back to
     * GlobalCapabilityProvider when there is no such model or it holds no capability. This method
     * can still return null.
     */
    public final GlobalModuleSwitchIoEntityModel getCapability() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel = baseEntityModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) baseEntityModel : null;
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        if (deviceInfoEntityModel != null) {
            globalModuleSwitchIoEntityModel = deviceInfoEntityModel.getCapFromDevice();
            // Side effect: it sets the upgrade entry's red point from a shared-preferences boolean
            // keyed by the device serial number plus "isShowRedPoint", defaulting to false. It
            // runs only when device info is cached, so otherwise the red point keeps its previous
            // state.
            this.upgradeApp.setIsShowRedPoint(SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(), deviceInfoEntityModel.getSerialNumber() + "isShowRedPoint", false));
        }
        return globalModuleSwitchIoEntityModel == null ? GlobalCapabilityProvider.getDeviceCapability() : globalModuleSwitchIoEntityModel;
    }

    /**
     * Copies the capability model's switches into the fields that initRouterInfo and the group
     * builders read.
     */
    private void loadCapabilities() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = getCapability();
        // With no capability model, nothing is updated, so every flag keeps its value from the
        // previous load.
        if (globalModuleSwitchIoEntityModel != null) {
            this.isSupportGameSwitch = globalModuleSwitchIoEntityModel.isSupportMobileGameSpeedUp();
            this.isSupportQosSwitch = globalModuleSwitchIoEntityModel.isSupportQosSwitch();
            this.isSupportRepeaterByModelCap = globalModuleSwitchIoEntityModel.isSupportRepeaterByModelCap();
            this.isSupportGreenTunnel = globalModuleSwitchIoEntityModel.isSupportGreenTunnel();
            this.isSupportSdCardFileManage = globalModuleSwitchIoEntityModel.isSupportSdCardFileManage();
            this.isSupportDouble = globalModuleSwitchIoEntityModel.isSupportDoublePass();
            this.isSupportWeekly = globalModuleSwitchIoEntityModel.isSupportWeekly();
            this.isSupportSecurity = globalModuleSwitchIoEntityModel.isSupportSecurity();
            this.isSupportHotaUpgrade = globalModuleSwitchIoEntityModel.isSupportHotaUpgrade();
            this.isSupportTgpGameSwitch = globalModuleSwitchIoEntityModel.isSupportTgpGameSwitch();
            this.isSupportParentControl = globalModuleSwitchIoEntityModel.isSupportParentControlV2();
            this.isSupportAuthMode = globalModuleSwitchIoEntityModel.isSupportAuthMode();
            this.isSupportSpeedMeasurement = globalModuleSwitchIoEntityModel.isSupportSpeedMeasurement();
            this.isSupportNewRouterCfg = globalModuleSwitchIoEntityModel.isSupportNewRouterCfgCap();
            this.isSupportQ2V2 = globalModuleSwitchIoEntityModel.isSupportModeSwitch();
            this.isSupportModeSwitch = globalModuleSwitchIoEntityModel.isSupportModeSwitch();
            this.isSupportWxOfficial = globalModuleSwitchIoEntityModel.isSupportWxOfficial();
            this.isSupportFirewall = globalModuleSwitchIoEntityModel.isSupportFirewall();
            this.isSupportOnlineCourseAccelerate = globalModuleSwitchIoEntityModel.isSupportOnlineCourseAccelerate();
            this.isSupportChannel = globalModuleSwitchIoEntityModel.isSupportWifiChannelDetect();
            this.isSupportIpv6 = globalModuleSwitchIoEntityModel.isSupportIpv6();
            BaseEntityModel cachedDevice = DeviceCacheUtils.getModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = cachedDevice instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) cachedDevice : null;
            WlanModeCapResponseEntityModel wlanModelFromDevice = null;
            if (deviceInfoEntityModel != null) {
                wlanModelFromDevice = deviceInfoEntityModel.getWlanModelFromDevice();
            }
            // Like getCapability, it prefers the cached device-info's WLAN model and falls back to
            // the provider's second capability when that is absent.
            wlanModelFromDevice = wlanModelFromDevice == null ? GlobalCapabilityProvider.getDeviceSecondCapability() : wlanModelFromDevice;
            if (wlanModelFromDevice != null) {
                // Only the value 1 sets these flags. Wi-Fi 5 compatibility needs both its own
                // field and the Wi-Fi 6 field to equal 1; for example, a Wi-Fi 6 value of 1 with a
                // compatibility value of 0 leaves it false.
                this.isSupportTriBandGame = 1 == wlanModelFromDevice.getIsSupportWifiTriBandGame();
                this.isSupportWifi5Compat = 1 == wlanModelFromDevice.getCanSupportWifi6() && 1 == wlanModelFromDevice.getCanWifi5Compat();
                this.isSupportGameV2 = wlanModelFromDevice.getIsSupportGameV2() == 1;
            }
        }
    }

    /**
     * Always returns exactly four entries: connected devices plus one pick from each of three
     * pairs. It uses neither the capability flags nor the lists, so it does not need
     * initRouterInfo first.
     */
    public final List<RouterApplication> getDeviceSpecificApps() {
        List<RouterApplication> arrayList = new ArrayList<>(8);
        arrayList.add(this.connectDevicesApp);
        HilinkDeviceEntity hilinkDeviceEntity = CurrentDeviceUtils.getInstance().deviceEntity;
        // With no device, no device info or an empty product id, it uses the fixed set of parental
        // control, security and guest network, so the product-id lookups below never see null.
        if (hilinkDeviceEntity == null || hilinkDeviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(hilinkDeviceEntity.getDeviceInfo().getProdId())) {
            arrayList.add(this.parentControlApp);
            arrayList.add(this.securityApp);
            arrayList.add(this.guestNetworkApp);
        } else {
            String prodId = hilinkDeviceEntity.getDeviceInfo().getProdId();
            boolean isInGameWhitelist = isInGameWhitelist(prodId);
            boolean isInCompatList = isInCompatList(prodId);
            boolean isNotInExcludeList = isNotInExcludeList(prodId);
            // Each pair is decided on its own. For example, a product id found in
            // defaultFeatureCodes and serviceCodes but not in featureCodes gives game accelerate,
            // security and guest network.
            if (isInGameWhitelist) {
                arrayList.add(this.gameAccelerateApp);
            } else {
                arrayList.add(this.parentControlApp);
            }
            if (isInCompatList) {
                arrayList.add(this.storageApp);
            } else {
                arrayList.add(this.securityApp);
            }
            if (isNotInExcludeList) {
                arrayList.add(this.weeklyReportApp);
            } else {
                arrayList.add(this.guestNetworkApp);
            }
        }
        return arrayList;
    }

    /**
     * Linear scan for an exact, case-sensitive match against
     * CommonLibConstants.defaultFeatureCodes; the caller has already ruled out a null or empty
     * prodId.
     */
    private static boolean isInGameWhitelist(String prodId) {
        for (String code : CommonLibConstants.defaultFeatureCodes) {
            if (prodId.equals(code)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isInCompatList(String prodId) {
        for (String code : CommonLibConstants.featureCodes) {
            if (prodId.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false on the first exact match in CommonLibConstants.serviceCodes, and otherwise
     * true, including when that array is empty.
     */
    private static boolean isNotInExcludeList(String prodId) {
        String[] excludedCodes = CommonLibConstants.serviceCodes;
        // Never changes, so any prodId that reaches the end of the loop returns true.
        boolean isNotExcluded = true;
        for (String code : excludedCodes) {
            if (prodId.equals(code)) {
                return false;
            }
        }
        return isNotExcluded;
    }

    /**
     * Rebuilds every list through initRouterInfo, then returns a new list holding a copy of the
     * chosen one, so callers can change the result without touching this builder's state. Codes 1
     * to 4 select the category groups, 5 features, 6 secondary menus and 7 infrequent entries.
     */
    public final List<RouterApplication> getFunctionsByType(int i) {
        List<RouterApplication> arrayList = new ArrayList<>(8);
        initRouterInfo();
        switch (i) {
            case 1:
                arrayList.addAll(this.wifiManagementApplications);
                break;
            case 2:
                arrayList.addAll(this.networkManagementApplications);
                break;
            case 3:
                arrayList.addAll(this.routerSettingsApplications);
                break;
            case 4:
                arrayList.addAll(this.deviceReportApplications);
                break;
            case 5:
                arrayList.addAll(this.featureFunctions);
                break;
            case 6:
                arrayList.addAll(this.generalFunctions);
                break;
            case 7:
                arrayList.addAll(this.infrequentlyFunctions);
                break;
            // Any other code, such as 0 or 8, returns an empty list. initRouterInfo has still run,
            // so the builder's lists are refreshed anyway.
            default:
                break;
        }
        return arrayList;
    }
}
