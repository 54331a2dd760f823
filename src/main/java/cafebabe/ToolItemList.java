/*
 * Builds ordered lists of integer tool IDs for a feature menu. The IDs come from cached device
 * models read through DeviceCacheUtils (module-switch, wifi-feature-switch, plmn-info,
 * monitoring-status and homesec-state) and from public enable flags that callers set on the
 * singleton. rebuildLocalSupportFeaturesList fills the shared localToolList and stops adding most
 * items once it reaches the four or six slots from getMaxToolCount. getFullToolItemList and
 * getConnectedToolItemList both clear and refill the one shared toolList, so each call overwrites
 * what the previous one returned. All three builders hold lockObject while the add*Item helpers
 * write the static lists directly, and getIconResIds and getTitleResIds hand out copies of the
 * resource tables.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFirewallHomeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全功能列表
 *
 */
public final class ToolItemList {
    /**
     * Monitor used only by getInstance to guard creation of the singleton; a zero-length array
     * serves purely as a lock object.
     */
    private static final byte[] LOCK_INSTANCES = new byte[0];

    /**
     * 列表锁
     */
    private static final byte[] lockObject = new byte[0];

    /**
     * 运营商PLMN号列表
     */
    private static final String[] carrierNumerics = new String[]{"46003", "46005", "46011", "45507"};

    /**
     * 功能ID列表
     */
    private static List<Integer> localToolList = new ArrayList<>(16);

    /**
     * 功能ID列表
     */
    private static List<Integer> toolList = new ArrayList<>(16);

    /**
     * 工具栏图标，按功能ID索引
     */
    private static final int[] iconResIds = {R.drawable.mbb_drawable_menu_battery, R.drawable.mbb_drawable_double_net, R.drawable.mbb_drawable_menu_message, R.drawable.mbb_drawable_menu_share, R.drawable.mbb_drawable_menu_scan, R.drawable.mbb_drawable_menu_guest_wifi, R.drawable.ic_home_item_sdcard, R.drawable.ic_emui_home_wifi_mode, R.drawable.twlan_drawable, R.drawable.wlan_extend_drawable, R.drawable.skytone_btn_bg, R.drawable.flowrecharge_btn_bg, R.drawable.ic_mbb_item_nfc, R.drawable.ic_emui_home_hilink, R.drawable.toolbar_router_update_btn, R.drawable.mbb_drawable_tool_diagnose_drawable, R.drawable.ic_eco_setting, R.drawable.toolbar_hilink_setting_btn, R.drawable.ic_skytone_diagnosis, R.drawable.mbb_drawable_menu_best_signal, R.drawable.mbb_drawable_menu_access_devices, R.drawable.mbb_drawable_menu_apn_setting, R.drawable.mbb_drawable_menu_best_signal, R.drawable.mbb_drawable_menu_wifi_setting, R.drawable.mbb_drawable_menu_more, R.drawable.ic_mbb_led_ctrl, R.drawable.mbb_drawable_menu_game, R.drawable.ic_mbb_wifi_network_op, R.drawable.ic_mbb_ledsleep, R.drawable.ic_mbb_more_auto_mode, R.drawable.ic_mbb_more_performance, R.drawable.ic_mbb_more_code, R.drawable.mbb_selector_menu_aicube, R.drawable.mbb_selector_one_key_examine_icon, R.drawable.mbb_drawable_menu_weekly_report, R.drawable.ic_mbb_qos_acceleration, R.drawable.ic_mbb_firewall_security_icon, R.drawable.ic_mbb_wifi_defense_violent_icon, R.drawable.ic_mbb_ertong, R.drawable.ic_mbb_fresh};

    /**
     * 工具栏标题，按功能ID索引
     */
    private static final int[] titleResIds = {R.string.IDS_main_shortcut_label_1, R.string.IDS_plugin_double_dual_pass, R.string.IDS_plugin_sms_currtitle, R.string.IDS_plugin_share_title, R.string.IDS_plugin_setting_sweep, R.string.IDS_main_mbb_menu_subtitle_guest, R.string.IDS_plugin_storage_title, R.string.IDS_mbb_wifimode_power_model_router, R.string.IDS_plugin_twlan_title, R.string.IDS_plugin_offload_lable_interntet_wlan, R.string.IDS_plugin_skytone_title, R.string.IDS_plugin_internet_flow_recharge_title, R.string.IDS_common_nfc_title, R.string.IDS_plugin_setting_hilink_label, R.string.IDS_plugin_setting_equipment_update, R.string.IDS_plugin_onekey_diagnose_main_title, R.string.IDS_plugin_mbb_eco_setting, R.string.IDS_common_setting, R.string.IDS_plugin_skytone_diagnosis, R.string.IDS_plugin_signal_intensity_detection, R.string.IDS_main_tools_item_access_device, R.string.IDS_main_tools_item_apn_settting, R.string.IDS_plugin_signal_intensity_detection, R.string.IDS_main_tools_item_wifi_setting, R.string.IDS_common_more, R.string.IDS_mbb_plugin_settings_ledctrl_setting, R.string.IDS_plugin_settings_game_accelerate, R.string.IDS_mbb_plugin_wifi_optimization, R.string.IDS_mbb_plugin_setting_led_setting, R.string.IDS_mbb_plugin_auto_mode_setting_title, R.string.IDS_mbb_plugin_performance_setting_title, R.string.IDS_mbb_plugin_moresetting_wlan_qrcode, R.string.IDS_mbb_plugin_AICube_title, R.string.IDS_main_module_quick_exam, R.string.IDS_plugin_setting_weekly_report, R.string.IDS_mbb_plugin_qos_title, R.string.firewall_title, R.string.wifi_violent_cracking, R.string.IDS_mbb_plugin_children_protection, R.string.IDS_mbb_plugin_more_apps_unstable_function};

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed object once another
     * thread has published it.
     */
    private volatile static ToolItemList instance = null;

    /**
     * Context mContext
     */
    private Context mContext;

    /**
     * 功能item按钮使能>，true表示使能打开，false表示关闭
     */
    public boolean mIsExtraToolEnable = false;

    /**
     * 功能item按钮使能>，true表示使能打开，false表示关闭 - 默认使能
     */
    public boolean mIsSmsEnable = true;

    /**
     * 功能item按钮使能>，true表示使能打开，false表示关闭
     */
    public boolean mIsBatteryEnable = false;

    /**
     * 功能item按钮使能>，true表示使能打开，false表示关闭
     */
    public boolean mIsSdcardEnable = false;

    /**
     * 功能item按钮使能 > 默认使能
     */
    public boolean mIsGuestWifiEnable = true;

    /**
     * 功能item按钮使能>，true表示使能打开，false表示关闭
     */
    public boolean mIsOneKeyDiagnosis = false;

    /**
     * AI cube module enabled (module switch ai_enable), set by the main page
     */
    public boolean mIsAiEnable = false;

    /**
     * Wi-Fi power mode supported (Wi-Fi feature switch), set by the main page
     */
    public boolean mIsWifiPowerModeEnable = false;

    /**
     * 设备是否可用
     */
    private boolean mIsDeviceAvailable = true;

    /**
     * 是否支持nfc
     */
    private boolean mIsNfcSupported = false;

    /**
     * Private so instances come only from getInstance, which stores the application context rather
     * than the caller's context.
     */
    private ToolItemList(Context context) {
        mContext = context;
    }

    /**
     * 单例【ToolItemList】
     *
     * @param contextParam Context
     * @return ToolItemList ToolItemList
     */
    public static ToolItemList getInstance(@NonNull Context contextParam) throws NullPointerException {
        // Fast path without locking once the singleton exists.
        if (instance == null) {
            synchronized (LOCK_INSTANCES) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    // Only the first caller's context is kept, and later calls ignore their
                    // argument. A null context throws NullPointerException here, but only while no
                    // instance exists yet.
                    instance = new ToolItemList(contextParam.getApplicationContext());
                }
            }
        }
        // Every caller shares this one object, including its public flags and the static lists.
        return instance;
    }

    /**
     * 获取localToolList数据
     *
     * @return localToolList数据
     */
    public static List<Integer> getLocalToolList() {
        synchronized (lockObject) {
            // Returns the live list, not a copy. The next call to rebuildLocalSupportFeaturesList
            // clears and refills this same object, so earlier callers see their result change.
            return localToolList;
        }
    }

    /**
     * 获取本地支持的功能列表
     *
     * @return 返回支持的功能列表
     */
    public final List<Integer> rebuildLocalSupportFeaturesList() {
        synchronized (lockObject) {
            // Clearing rather than replacing keeps the returned list the same object that
            // getLocalToolList hands out.
            localToolList.clear();
            // Refreshes the availability flag that updateNfcSupport also reads later; any cached
            // value other than the exact string TRUE, including null, counts as unavailable.
            mIsDeviceAvailable = "TRUE".equals(DeviceCacheUtils.getString("is_device_available"));
            // Reads the stored NFC flag, defaulting to false, before the branches below may
            // overwrite the preference.
            mIsNfcSupported = SharedPreferencesUtil.getBooleanSharedPre(mContext, "support_nfc", false);
            BaseEntityModel entityModel = DeviceCacheUtils.getModel("module-switch");
            GlobalModuleSwitchIoEntityModel moduleSwitch = null;
            // The instanceof check leaves moduleSwitch null for an absent or differently typed
            // cached model, and every later use in this class tests for null first.
            if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                moduleSwitch = (GlobalModuleSwitchIoEntityModel) entityModel;
            }
            // When HomeDeviceManager.isbLocal() is false the list is built at once with
            // isLocalRouterConnection false, skipping the Wi-Fi and NFC steps, so 32, 19 and 21
            // can't be added on this path.
            if (!HomeDeviceManager.isbLocal()) {
                return buildSupportedToolItemList(moduleSwitch, false);
            } else {
                FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"getLocalSupportFeaturesList() mIsSmsEnable:", Boolean.valueOf(mIsSmsEnable), "mIsBatteryEnable:", Boolean.valueOf(mIsBatteryEnable), "mIsGuestWifiEnable:", Boolean.valueOf(mIsGuestWifiEnable)}));
                boolean isWifiConnected = FeatureSupport.isWifiConnected(mContext);
                // Without Wi-Fi, 4 is the first entry. The NFC step below may append 12, and the
                // method then returns at the next Wi-Fi check, giving [4] or [4, 12].
                if (!isWifiConnected) {
                    localToolList.add(Integer.valueOf(4));
                }
                // When the device is available, the NFC preference is only synced from the module
                // switch's NFC value. 12 is listed only when the device is unavailable, the
                // platform reports NFC support and the flag read above was true.
                if (mIsDeviceAvailable) {
                    if (moduleSwitch != null && moduleSwitch.getNfcEnabled() == 1) {
                        SharedPreferencesUtil.setBooleanSharedPre(mContext, "support_nfc", true);
                    } else {
                        SharedPreferencesUtil.setBooleanSharedPre(mContext, "support_nfc", false);
                    }
                } else if (GlobalCapabilityProvider.isNfcSupported(mContext) && mIsNfcSupported) {
                    // The contains check keeps 12 from appearing twice.
                    if (!localToolList.contains(12)) {
                        localToolList.add(12);
                    }
                } else {
                    SharedPreferencesUtil.setBooleanSharedPre(mContext, "support_nfc", false);
                }
                if (!isWifiConnected) {
                    return localToolList;
                }
                // Reads the availability entry again instead of using mIsDeviceAvailable.
                // Connected but unavailable yields 3 then 4, after any 12 added above, e.g. [12,
                // 3, 4].
                if (!"TRUE".equals(DeviceCacheUtils.getString("is_device_available"))) {
                    localToolList.add(Integer.valueOf(3));
                    localToolList.add(Integer.valueOf(4));
                    return localToolList;
                } else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    return buildSupportedToolItemList(moduleSwitch, true);
                } else {
                    FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"getLocalSupportFeaturesList() sIdsSmartList is empty"}));
                    return localToolList;
                }
            }
        }
    }

    /**
     * 判断是否需要加入节电省电入口
     *
     * @param moduleSwitch moduleSwitch
     */
    private void addBatterySaveItem(GlobalModuleSwitchIoEntityModel moduleSwitch) {
        // isBatterySupported already requires mIsBatteryEnable, so both tests must pass.
        boolean isBatterySupport = mIsBatteryEnable && isBatterySupported();
        // The eco condition is true for any eco value other than 1. With battery support, an eco
        // value of 0 adds 0 even without power-save mode, while a null moduleSwitch makes both
        // conditions false.
        boolean isEcoItemEnabled = moduleSwitch != null && moduleSwitch.getEcoEnable() != 1;
        boolean isPowerSaveItemEnabled = moduleSwitch != null && moduleSwitch.getPowerSaveModeEnabled() == 1;
        if (isBatterySupport && (isEcoItemEnabled || isPowerSaveItemEnabled)) {
            // Writes toolList directly, so this helper serves only the two toolList builders.
            toolList.add(0);
        }
    }

    /**
     * 判断是否需要加入[短信]入口
     */
    private void addSmsItem() {
        // The flag defaults to true, so 2 is listed unless a caller turned it off before building.
        if (this.mIsSmsEnable) {
            toolList.add(2);
        }
    }

    /**
     * 判断是否需要加入[SD卡]入口
     */
    private void addSdcardItem() {
        if (mIsSdcardEnable) {
            toolList.add(7);
        }
    }

    /**
     * 判断是否需要加入[访客wifi]入口
     */
    private void addGuestWifiItem() {
        if (mIsGuestWifiEnable) {
            toolList.add(5);
        }
    }

    /**
     * 判断是否需要加入[一键检测]入口
     *
     * @param moduleSwitch           moduleSwitch
     * @param currentSupportToolList currentSupportToolList
     */
    private void addNetCheckItem(GlobalModuleSwitchIoEntityModel moduleSwitch, List<Integer> currentSupportToolList) {
        FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"addNetCheck() mIsOneKeyDiagnosis:", Boolean.valueOf(mIsOneKeyDiagnosis)}));
        // When the module switch's one-key check is 1, 15 is never added here and only a log line
        // is written. mIsOneKeyDiagnosis decides only when that switch is off or the model is
        // missing.
        if (moduleSwitch != null && moduleSwitch.getOneKeyCheckEnable() == 1) {
            FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"addNetCheck() support oneKeyExamine"}));
        } else if (mIsOneKeyDiagnosis) {
            currentSupportToolList.add(15);
        }
    }

    /**
     * 判断是否需要加入文件传输入口
     *
     * @param moduleSwitch moduleSwitch
     */
    private static void addFileTransferItem(GlobalModuleSwitchIoEntityModel moduleSwitch) {
        boolean fileTransferItemEnabled;
        boolean usbDongleItemEnabled;
        boolean isLinkTurboSupported;
        // A missing module switch hides the item even if the wifi-feature-switch model reports
        // LinkTurbo support.
        if (moduleSwitch == null) {
            return;
        }
        // The file-transfer switch counts only on a local connection per
        // HomeDeviceManager.isbLocal; the USB dongle and LinkTurbo switches count either way. Any
        // one of the three adds 42 once.
        fileTransferItemEnabled = moduleSwitch.getFileTransferEnable() == 1
                && HomeDeviceManager.isbLocal();
        usbDongleItemEnabled = moduleSwitch.getUsbDongleEnable() == 1;
        WifiFeatureSwitchEntityModel wifiFeatureSwitch = null;
        BaseEntityModel entityModel = DeviceCacheUtils.getModel("wifi-feature-switch");
        if (entityModel instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) entityModel;
        }
        isLinkTurboSupported = wifiFeatureSwitch != null && wifiFeatureSwitch.getLinkTurboEnable() == 1;
        if (fileTransferItemEnabled || usbDongleItemEnabled || isLinkTurboSupported) {
            toolList.add(42);
        }
    }

    /**
     * 判断是否需要加入[信道优化]入口
     */
    private static void addWifiOptimizeItem() {
        WifiFeatureSwitchEntityModel wifiFeature = null;
        BaseEntityModel entityModel = DeviceCacheUtils.getModel("wifi-feature-switch");
        if (entityModel instanceof WifiFeatureSwitchEntityModel) {
            wifiFeature = (WifiFeatureSwitchEntityModel) entityModel;
        }
        // A missing wifi-feature-switch model logs at level 6 and adds nothing.
        if (wifiFeature == null) {
            FileLogger.log(6, "MbbToolsUtil", Logger.format(new Object[]{"addWifiOptimize() wifiFeature is null"}));
            return;
        }
        // Any non-zero channel-diagnosis value qualifies, whereas channel optimization must equal
        // exactly 1; e.g. diagnosis 2 with optimization 0 still adds 27.
        if (wifiFeature.getWifiChannelDiagnosisEnable() != 0 || wifiFeature.getChannelOptimizeEnable() == 1) {
            toolList.add(27);
        }
    }

    /**
     * 判断是否需要加入[一键删除eco]入口
     *
     * @param moduleSwitch 模块开关
     */
    private static void addEcoDeleteItem(GlobalModuleSwitchIoEntityModel moduleSwitch) {
        // Both the eco and delete-eco switches must be 1, the opposite eco condition from the
        // battery item, which wants eco not equal to 1.
        if (moduleSwitch != null && moduleSwitch.getEcoEnable() == 1 && moduleSwitch.getDeleteEcoEnable() == 1) {
            toolList.add(31);
        }
    }

    /**
     * Builds the full menu in toolList without Wi-Fi or availability checks. 20, 23, 3 and 17
     * always appear in that relative order, and every other ID depends on a module-switch value, a
     * public flag or a helper's cached-model check. Unlike getConnectedToolItemList it never adds
     * 19, 21, 28, 29, 18 or 6 and skips the NFC step.
     */
    public final List<Integer> getFullToolItemList() {
        synchronized (lockObject) {
            // Clearing the shared list changes any list returned by an earlier getFullToolItemList
            // or getConnectedToolItemList call.
            toolList.clear();
            BaseEntityModel entityModel = DeviceCacheUtils.getModel("module-switch");
            GlobalModuleSwitchIoEntityModel moduleSwitch = null;
            if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                moduleSwitch = (GlobalModuleSwitchIoEntityModel) entityModel;
            }
            // 20 always leads, followed by optional 1, 35, 26, 33 and 34, then the fixed 23.
            toolList.add(20);
            if (moduleSwitch != null && moduleSwitch.getDualWanEnable() == 1) {
                toolList.add(1);
            }
            // Adds 35 only when the current carrier matches and one-key QoS is on.
            addQosItem(moduleSwitch, toolList);
            if (moduleSwitch != null && moduleSwitch.getHiGameEnabled() == 1) {
                toolList.add(26);
            }
            if (moduleSwitch != null && moduleSwitch.getOneKeyCheckEnable() == 1) {
                toolList.add(33);
            }
            if (moduleSwitch != null && moduleSwitch.getWeeklyReportEnable() == 1) {
                toolList.add(34);
            }
            toolList.add(23);
            addGuestWifiItem();
            addSmsItem();
            // Guest Wi-Fi, SMS, battery, SD card and net-check items follow 23, each gated by the
            // public flags on the singleton.
            addBatterySaveItem(moduleSwitch);
            addSdcardItem();
            addNetCheckItem(moduleSwitch, toolList);
            if (moduleSwitch != null && moduleSwitch.getHilinkEnabled() == 1) {
                toolList.add(13);
            }
            if (moduleSwitch != null && moduleSwitch.getHilinkOnlineUpdateEnabled() == 1) {
                toolList.add(14);
            }
            if (moduleSwitch != null && moduleSwitch.getBridgeEnabled() == 1) {
                toolList.add(38);
            }
            addWifiOptimizeItem();
            if (moduleSwitch != null && moduleSwitch.getWifiOffloadEnabled() == 1) {
                toolList.add(9);
            }
            if (moduleSwitch != null && moduleSwitch.getLedCtrlEnable() == 1) {
                toolList.add(25);
            }
            // On an MBB device type, 4 sits just before the fixed 3.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                toolList.add(4);
            }
            toolList.add(3);
            if (moduleSwitch != null && moduleSwitch.getEcoEnable() == 1) {
                toolList.add(16);
            }
            if (moduleSwitch != null && moduleSwitch.getModeAutoSwitchEnabled() == 1) {
                toolList.add(30);
            }
            addEcoDeleteItem(moduleSwitch);
            toolList.add(17);
            addFileTransferItem(moduleSwitch);
            // If no homesec-state model is cached, addHomeSecItem requests one and appends 41 from
            // the callback. That can happen after this method has returned the list.
            if (moduleSwitch != null && toolList != null && moduleSwitch.getMbbSecEnable() == 1) {
                addHomeSecItem(toolList);
            }
            return toolList;
        }
    }

    /**
     * 更新nfc支持
     *
     * @param moduleSwitch 模块开关
     */
    private void updateNfcSupport(GlobalModuleSwitchIoEntityModel moduleSwitch) {
        // Uses the flags from the last rebuildLocalSupportFeaturesList call. Before that call, the
        // device counts as available, so 12 is never added from here.
        if (mIsDeviceAvailable) {
            if (moduleSwitch != null && moduleSwitch.getNfcEnabled() == 1) {
                SharedPreferencesUtil.setBooleanSharedPre(mContext, "support_nfc", true);
            } else {
                SharedPreferencesUtil.setBooleanSharedPre(mContext, "support_nfc", false);
            }
        } else if (GlobalCapabilityProvider.isNfcSupported(mContext) && mIsNfcSupported) {
            if (!toolList.contains(12)) {
                toolList.add(12);
            }
        } else {
            SharedPreferencesUtil.setBooleanSharedPre(mContext, "support_nfc", false);
        }
    }

    /**
     * 判断是否需要加入[通信加速/one qos]入口
     *
     * @param moduleSwitch           moduleSwitch
     * @param currentSupportToolList currentSupportToolList
     */
    private static void addQosItem(GlobalModuleSwitchIoEntityModel moduleSwitch, List<Integer> currentSupportToolList) {
        // Without a cached plmn-info model of the expected type the item is skipped and an error
        // is logged, whatever the module switch says.
        BaseEntityModel entityModel = DeviceCacheUtils.getModel("plmn-info");
        if (!(entityModel instanceof NetCurrentPlmnEntityModel)) {
            FileLogger.log(6, "MbbToolsUtil", Logger.format(new Object[]{"addQos() instanceof error"}));
            return;
        }
        NetCurrentPlmnEntityModel netCurrentPlmnEntityModel = (NetCurrentPlmnEntityModel) entityModel;
        boolean isCarrier = false;
        // A match on either the full or the short operator name skips the numeric scan; otherwise
        // the PLMN numeric is compared with each entry of carrierNumerics.
        if ("CHN-CT".equals(netCurrentPlmnEntityModel.getFullName()) || "CT".equals(netCurrentPlmnEntityModel.getShortName())) {
            isCarrier = true;
        } else {
            String[] numerics = carrierNumerics;
            int length = numerics.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (!TextUtils.isEmpty(numerics[i]) && numerics[i].equals(netCurrentPlmnEntityModel.getNumeric())) {
                    isCarrier = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        // Needs both the one-key QoS switch equal to 1 and a carrier match; a null moduleSwitch
        // never adds 35.
        if (moduleSwitch != null && moduleSwitch.getOneKeyQoS() == 1 && isCarrier) {
            currentSupportToolList.add(35);
        }
    }

    /**
     * 获取当前连接设备支持的工具项功能列表
     *
     * @return 功能列表
     */
    public final List<Integer> getConnectedToolItemList() {
        synchronized (lockObject) {
            toolList.clear();
            boolean isWifiConnected = FeatureSupport.isWifiConnected(mContext);
            BaseEntityModel entityModel = DeviceCacheUtils.getModel("module-switch");
            GlobalModuleSwitchIoEntityModel moduleSwitch = null;
            if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                moduleSwitch = (GlobalModuleSwitchIoEntityModel) entityModel;
            }
            // Disconnected: the list is [4], plus 12 if updateNfcSupport finds the device flagged
            // unavailable with NFC support, e.g. [4, 12].
            if (!isWifiConnected) {
                toolList.add(4);
                updateNfcSupport(moduleSwitch);
                return toolList;
            } else if (!"TRUE".equals(DeviceCacheUtils.getString("is_device_available"))) {
                toolList.add(4);
                toolList.add(3);
                return toolList;
            } else {
                // For a non-MBB device type nothing is added and the empty list is returned.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    toolList.add(20);
                    // Either the best-signal or the location-nominate switch is enough for 19.
                    if (moduleSwitch != null && (moduleSwitch.getBestSignalEnable() == 1 || moduleSwitch.getLocationNominateEnable() == 1)) {
                        toolList.add(19);
                    }
                    if (moduleSwitch != null && moduleSwitch.getDualWanEnable() == 1) {
                        toolList.add(1);
                    }
                    addQosItem(moduleSwitch, toolList);
                    if (moduleSwitch != null && moduleSwitch.getHiGameEnabled() == 1) {
                        toolList.add(26);
                    }
                    if (moduleSwitch != null && moduleSwitch.getOneKeyCheckEnable() == 1) {
                        toolList.add(33);
                    }
                    if (moduleSwitch != null && moduleSwitch.getWeeklyReportEnable() == 1) {
                        toolList.add(34);
                    }
                    toolList.add(23);
                    addGuestWifiItem();
                    addSmsItem();
                    addBatterySaveItem(moduleSwitch);
                    addSdcardItem();
                    addNetCheckItem(moduleSwitch, toolList);
                    if (moduleSwitch != null && moduleSwitch.getHilinkEnabled() == 1) {
                        toolList.add(13);
                    }
                    if (moduleSwitch != null && moduleSwitch.getHilinkOnlineUpdateEnabled() == 1) {
                        toolList.add(14);
                    }
                    if (moduleSwitch != null && moduleSwitch.getBridgeEnabled() == 1) {
                        toolList.add(38);
                    }
                    // 21 is added for any non-zero dial-up APN value, not just 1.
                    if (!(moduleSwitch == null || moduleSwitch.getDialUpApnEnable() == 0)) {
                        toolList.add(21);
                    }
                    // The QR-code switch comes from the wifi-feature-switch model; a missing or
                    // differently typed model omits 28.
                    BaseEntityModel cardListEntityModel = DeviceCacheUtils.getModel("wifi-feature-switch");
                    if ((cardListEntityModel instanceof WifiFeatureSwitchEntityModel) && ((WifiFeatureSwitchEntityModel) cardListEntityModel).getQrCodeSwitch() == 1) {
                        toolList.add(28);
                    }
                    addWifiOptimizeItem();
                    if (moduleSwitch != null && moduleSwitch.getWifiOffloadEnabled() == 1) {
                        toolList.add(9);
                    }
                    if (moduleSwitch != null && moduleSwitch.getLedCtrlEnable() == 1) {
                        toolList.add(25);
                    }
                    if (moduleSwitch != null && moduleSwitch.getLedSleepSettingEnable() == 1) {
                        toolList.add(29);
                    }
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        toolList.add(4);
                    }
                    toolList.add(3);
                    if (moduleSwitch != null && moduleSwitch.getEcoEnable() == 1) {
                        toolList.add(16);
                    }
                    if (moduleSwitch != null && moduleSwitch.getModeAutoSwitchEnabled() == 1) {
                        toolList.add(30);
                    }
                    addEcoDeleteItem(moduleSwitch);
                    if (moduleSwitch != null && moduleSwitch.getVsimDiagnosisEnabled() == 1) {
                        toolList.add(18);
                    }
                    if (moduleSwitch != null && moduleSwitch.getSdcardEnabled() == 1) {
                        toolList.add(6);
                    }
                    toolList.add(17);
                    addFileTransferItem(moduleSwitch);
                    if (moduleSwitch != null && toolList != null && moduleSwitch.getMbbSecEnable() == 1) {
                        addHomeSecItem(toolList);
                    }
                    // NFC handling runs last, so any 12 lands after 17, 42 and a synchronously
                    // added 41.
                    updateNfcSupport(moduleSwitch);
                    return toolList;
                }
                return toolList;
            }
        }
    }

    /**
     * 根据模块开关获取当前支持的功能列表，个数受最大工具个数限制
     *
     * @param moduleSwitch            功能表
     * @param isLocalRouterConnection boolean
     * @return List<Integer>
     */
    private List<Integer> buildSupportedToolItemList(GlobalModuleSwitchIoEntityModel moduleSwitch, boolean isLocalRouterConnection) {
        // 6 slots on a pad with magic window enabled, otherwise 4.
        int maxCount = getMaxToolCount();
        // 32, 20 and 39 are added before any size check, so a four-slot list may already hold
        // three entries before the capped items start.
        if (mIsExtraToolEnable && isLocalRouterConnection) {
            localToolList.add(32);
        }
        localToolList.add(20);
        if (moduleSwitch != null && moduleSwitch.getChildProtectEnable() == 1) {
            localToolList.add(39);
        }
        // Every later item checks the size against maxCount before adding. For example, with
        // maxCount 4 and 32, 20 and 39 present, only the first qualifying item among 19, 1, 35 and
        // onward fills the last slot.
        if (localToolList.size() < maxCount && (moduleSwitch != null && (moduleSwitch.getBestSignalEnable() == 1 || moduleSwitch.getLocationNominateEnable() == 1)) && isLocalRouterConnection) {
            localToolList.add(19);
        }
        FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"getCurrentSupportToolItemList() moduleSwitch.getDualWanEnable():", moduleSwitch == null ? "moduleSwitch is null" : String.valueOf(moduleSwitch.getDualWanEnable())}));
        if (moduleSwitch != null && moduleSwitch.getDualWanEnable() == 1 && localToolList.size() < maxCount) {
            localToolList.add(1);
        }
        // addQosItem adds at most one entry, so checking the size before the call keeps the list
        // within maxCount.
        if (localToolList.size() < maxCount) {
            addQosItem(moduleSwitch, localToolList);
        }
        FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"getCurrentSupportToolItemList() moduleSwitch.higame_enabled:", moduleSwitch == null ? "moduleSwitch is null" : String.valueOf(moduleSwitch.getHiGameEnabled())}));
        if (moduleSwitch != null && moduleSwitch.getHiGameEnabled() == 1 && localToolList.size() < maxCount) {
            localToolList.add(26);
        }
        if (localToolList.size() < maxCount && moduleSwitch != null && moduleSwitch.getOneKeyCheckEnable() == 1) {
            localToolList.add(33);
        }
        if (localToolList.size() < maxCount && moduleSwitch != null && moduleSwitch.getWeeklyReportEnable() == 1) {
            localToolList.add(34);
        }
        // 23 fills any free slot unconditionally, so with room left it always appears.
        if (localToolList.size() < maxCount) {
            localToolList.add(23);
        }
        if (mIsGuestWifiEnable && localToolList.size() < maxCount) {
            localToolList.add(5);
        }
        if (mIsSmsEnable && localToolList.size() < maxCount) {
            localToolList.add(2);
        }
        // The remaining candidates go through addSmartItems, which repeats the size check before
        // each group.
        addSmartItems(moduleSwitch, isLocalRouterConnection, maxCount);
        return localToolList;
    }

    /**
     * 获取最大工具个数
     *
     * @return 最大工具个数
     */
    private int getMaxToolCount() {
        FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"DensityUtils.isPad(mContext):", Boolean.valueOf(DensityUtils.isPad(mContext)), "DensityUtils.isMagicWindowEnable(mContext):", Boolean.valueOf(DensityUtils.isMagicWindowEnable(mContext))}));
        // Six slots only when both the pad and magic-window checks pass; any other device,
        // including a pad without magic window, gets four.
        if (DensityUtils.isPad(mContext) && DensityUtils.isMagicWindowEnable(mContext)) {
            return 6;
        }
        return 4;
    }

    /**
     * 在未达到最大工具个数时继续加入其余功能项
     *
     * @param modeListNumber 模块开关
     * @param isChild        是否加入APN设置入口
     * @param maxCount       maxCount
     */
    private void addSmartItems(GlobalModuleSwitchIoEntityModel modeListNumber, boolean isChild, int maxCount) {
        boolean isApnItemEnabled;
        // Same battery rule as addBatterySaveItem, but writing to localToolList: battery support
        // plus an eco switch other than 1 or a power-save switch of 1.
        if (localToolList.size() < maxCount) {
            boolean isBatterySupport = mIsBatteryEnable && isBatterySupported();
            boolean ecoItemEnabled = (modeListNumber == null || modeListNumber.getEcoEnable() == 1) ? false : true;
            boolean powerSaveItemEnabled = modeListNumber != null && modeListNumber.getPowerSaveModeEnabled() == 1;
            if (isBatterySupport && (ecoItemEnabled || powerSaveItemEnabled)) {
                localToolList.add(0);
            }
        }
        if (localToolList.size() < maxCount) {
            if (mIsSdcardEnable) {
                localToolList.add(7);
            }
        }
        // addNetCheckItem receives localToolList here and applies its one-key check and
        // diagnosis-flag rule.
        if (localToolList.size() < maxCount) {
            addNetCheckItem(modeListNumber, localToolList);
        }
        if (localToolList.size() < maxCount) {
            FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"handleSmartList() mIsOneKeyDiagnosis:", Boolean.valueOf(mIsOneKeyDiagnosis)}));
            if (mIsOneKeyDiagnosis && !localToolList.contains(15)
                    && (modeListNumber == null || modeListNumber.getOneKeyCheckEnable() != 1)) {
                localToolList.add(15);
            }
        }
        // HiLink and online-update entries need their switches equal to 1 and a free slot.
        if (localToolList.size() < maxCount && modeListNumber != null && modeListNumber.getHilinkEnabled() == 1) {
            localToolList.add(13);
        }
        if (localToolList.size() < maxCount && modeListNumber != null && modeListNumber.getHilinkOnlineUpdateEnabled() == 1) {
            localToolList.add(14);
        }
        // isChild gates 21 the same way isLocalRouterConnection gates 32 and 19, and any non-zero
        // dial-up APN value qualifies.
        if (localToolList.size() < maxCount && isChild) {
            isApnItemEnabled = modeListNumber != null && modeListNumber.getDialUpApnEnable() != 0;
            if (isApnItemEnabled) {
                localToolList.add(21);
            }
        }
    }

    /**
     * 判断是否支持电池
     *
     * @return true：支持 false：不支持
     */
    private boolean isBatterySupported() {
        MonitoringStatusEntityModel monitoringStatus;
        BaseEntityModel entityModelMonitoring = DeviceCacheUtils.getModel("monitoring-status");
        if (entityModelMonitoring instanceof MonitoringStatusEntityModel) {
            monitoringStatus = (MonitoringStatusEntityModel) entityModelMonitoring;
        } else {
            monitoringStatus = null;
        }
        // True only when the monitoring-status model is cached, mIsBatteryEnable is set, the
        // battery status isn't -2 and the module switch's eco-mode value is non-zero.
        return monitoringStatus != null && mIsBatteryEnable && monitoringStatus.getBatteryStatus() != -2
                && isModuleSwitchEcoModeEnabled();
    }

    /**
     * 通过model判断电池状态
     *
     * @return true：允许显示
     */
    private static boolean isModuleSwitchEcoModeEnabled() {
        BaseEntityModel entityModel = DeviceCacheUtils.getModel("module-switch");
        boolean isEntity = entityModel instanceof GlobalModuleSwitchIoEntityModel;
        FileLogger.log(4, "MbbToolsUtil", Logger.format(new Object[]{"isSupportBattery():", entityModel == null ? "null" : "model is not null"}));
        // A missing or differently typed module-switch model returns false, which hides the
        // battery items.
        if (isEntity) {
            GlobalModuleSwitchIoEntityModel moduleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
            Integer.valueOf(moduleSwitchIoEntityModel.getEcoModeEnabled());
            if (moduleSwitchIoEntityModel.getEcoModeEnabled() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否需要加入[家庭安全]入口，无缓存时先请求数据
     *
     * @param currentSupportToolList 功能列表
     */
    private void addHomeSecItem(final List<Integer> currentSupportToolList) {
        BaseEntityModel entityModel = DeviceCacheUtils.getModel("homesec-state");
        // A cached model is used immediately, so 41 is added before the caller gets the list.
        if (entityModel instanceof MbbFirewallHomeEntityModel) {
            addHomeSecFeatureItem(currentSupportToolList, (MbbFirewallHomeEntityModel) entityModel);
            return;
        }
        // Otherwise the model is requested. The callback caches it under homesec-state, so later
        // builds take the synchronous path, then appends 41 to the passed list as it stands when
        // the response arrives.
        Entity.getCurrentImpl().getMbbFirewallHome(new ResponseCallback3() {
            /**
             * 请求数据回调
             *
             * @param baseEntityModelParam baseEntityModelParam
             */
            @Override
            public final void onResponse(BaseEntityModel baseEntityModelParam) {
                // Only a response of the firewall model type with errorCode 1 is cached and used;
                // any other response leaves the list and cache unchanged.
                if (baseEntityModelParam instanceof MbbFirewallHomeEntityModel && baseEntityModelParam.errorCode == 1) {
                    MbbFirewallHomeEntityModel mbbFirewallHomeEntityModel = (MbbFirewallHomeEntityModel) baseEntityModelParam;
                    DeviceCacheUtils.putModel("homesec-state", mbbFirewallHomeEntityModel);
                    ToolItemList.addHomeSecFeatureItem(currentSupportToolList, mbbFirewallHomeEntityModel);
                }
            }
        });
    }

    /**
     * Adds 41 once when the firewall model lists at least one feature; a null or empty feature
     * list adds nothing.
     */
    private static void addHomeSecFeatureItem(List<Integer> currentSupportToolList, MbbFirewallHomeEntityModel entityModel) {
        List<MbbFirewallHomeEntityModel.FireWallFeature> featureList = entityModel.getFeatures();
        if (featureList != null && !featureList.isEmpty()) {
            if (featureList.size() == 1) {
                currentSupportToolList.add(41);
            } else {
                currentSupportToolList.add(41);
            }
        }
    }

    /**
     * Returns a copy, so callers can't alter the shared icon table.
     */
    public static int[] getIconResIds() {
        return Arrays.copyOf(iconResIds, iconResIds.length);
    }

    /**
     * Returns a copy, so callers can't alter the shared title table.
     */
    public static int[] getTitleResIds() {
        return Arrays.copyOf(titleResIds, titleResIds.length);
    }
}
