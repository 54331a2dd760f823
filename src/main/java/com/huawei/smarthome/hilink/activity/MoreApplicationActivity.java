/*
 * Builds the router "more applications" screen, with three vertical lists (feature, general and
 * infrequent functions) and four submenu lists that open in MoreApplicationSecondaryMenuActivity.
 * initView reads the class names already shown on the main screen. initComplete then runs
 * initCapacity, initData and initSettingItems in that order, because the descriptions, red points
 * and click routing depend on capability flags and filtered lists computed earlier. A click is
 * routed by matching the item's localized name against string resources; unmatched items open
 * their own activity class. onResume refreshes the upgrade red point, and a return from router
 * settings rebuilds the lists and adapters.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildSafeNavigator;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.DeviceInfoResponseCallback2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.RebootDialog;
import cafebabe.RouterMenuBuilder;
import cafebabe.StorageFunctionHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.GuestnetworkActivity;
import com.huawei.mw.plugin.settings.activity.QosSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiSingleSettingActivity;
import com.huawei.mw.plugin.settings.smartqos.activity.SmartQosActivity;
import com.huawei.mw.plugin.wifiuser.game.GameMainActivity;
import com.huawei.mw.plugin.wifiuser.game.GameSplashActivity;
import com.huawei.mw.plugin.wifiuser.moudel.ParentControlManagerActivityFromTools;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.RouterAppAdapter;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the menu lists, the capability flags and the backup red-point state shared by the
 * builders, the click handlers and the refresh paths.
 */
public class MoreApplicationActivity extends HiLinkBaseActivity {
    private static final String TAG = "MoreApplicationActivity";
    /**
     * Menu type codes passed to getFunctionsByType: 1 to 4 select the lists behind the four
     * general entries, and 5 to 7 the three lists shown directly on this screen.
     */
    private static final int NETWORK_SETTING_CODE = 2;
    private static final int ROUTER_SETTING_CODE = 3;
    private static final int DEVICE_REPORT_CODE = 4;

    private static final int FEATURE_FUNCTION_CODE = 5;
    private static final int GENERAL_FUNCTION_CODE = 6;
    private static final int INFREQUENTLY_FUNCTION_CODE = 7;
    private static final int WIFI_MANAGEMENT_CODE = 1;
    private static final int GAME_TYPE_TRIBAND = 1;
    /**
     * Used for both the Wi-Fi setting and the QoS/game launches; onActivityResult ignores this
     * code, so those results only reach the superclass.
     */
    private static final int CHANGE_WIFI_REQUEST_CODE = 1;
    /**
     * Only results carrying this code trigger the rebuild in onActivityResult. It shares the value
     * 6 with GENERAL_FUNCTION_CODE, but the two are used in unrelated calls.
     */
    private static final int REQUEST_CODE_ROUTER_SETTING = 6;
    /**
     * Suffixes appended to the device's serial-number hash, so each router has its own pair of
     * flags; the backup red point needs both to be true.
     */
    private static final String FIRST_SHOW_BACKUP = "isFirstShowBackup";
    private static final String SHOW_BACKUP_RED_POINT = "isShowBackupRedPoint";

    /**
     * One adapter per recycler view; featureFunctionsAdapter is also notified by the upgrade
     * red-point callback.
     */
    private RouterAppAdapter featureFunctionsAdapter;
    private RouterAppAdapter generalFunctionsAdapter;
    private RouterAppAdapter infrequentlyFunctionsAdapter;
    private Entity mEntity = Entity.getInstance();

    private List<RouterApplication> featureFunctions;
    private List<RouterApplication> generalFunctions;
    private List<RouterApplication> infrequentlyFunctions;
    /**
     * Submenu lists: they are never displayed here, but are joined into the general items'
     * descriptions and serialized into the submenu intents.
     */
    private List<RouterApplication> wifiManagementApplications;
    private List<RouterApplication> networkManagementApplications;
    private List<RouterApplication> routerSettingsApplications;
    private List<RouterApplication> deviceReportApplications;

    private boolean mIsSupportChildGrowthPlan;
    private boolean mIsSupportGuestWifiLimit;
    private boolean mIsSupportWifiTribandGame;
    private boolean isSupportGameV2;

    /**
     * Computed in initCapacity and again after a return from router settings; read by
     * setGeneralFunctionsDesc and updateRouterSettingRouterClone, so it must be set before
     * initData runs.
     */
    private boolean isShowBackupRedPoint;
    private DeviceInfoEntityModel deviceInfoEntity = null;

    /**
     * Starts empty with capacity 16; the intent extra can replace it with null, which
     * deleteShowMainFunction treats the same as an empty list.
     */
    private ArrayList<String> mainApplicationList = new ArrayList<>(16);

    /**
     * Inflates the layout and takes the "mainAppList" extra; with no intent, the default empty
     * list stays and nothing is filtered out.
     */
    @Override
    public void initView() {
        setContentView(R.layout.more_application_activity);
        setNavigationBarBlack();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // A malformed extra raises ArrayIndexOutOfBoundsException, which is only logged, so the
        // earlier list value is kept.
        try {
            mainApplicationList = safeIntent.getStringArrayListExtra("mainAppList");
        } catch (ArrayIndexOutOfBoundsException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"ArrayIndexOutOfBoundsException"}));
        }
    }

    /**
     * Order matters: flags first, then the lists that read them, then the adapters that wrap those
     * lists, and finally the local-status check for the current MAC.
     */
    @Override
    public void initComplete() {
        initCapacity();
        initData();
        initSettingItems();
        String deviceMac = CommonLibUtils.getCurrentMAC(this);
        HostInfoLooperUtils.getInstance().checkLocalStatus(deviceMac);
    }

    /**
     * Builds fresh lists for all seven type codes, removes entries already on the main screen,
     * then fills in descriptions and red points. Every call replaces all list fields with new
     * instances.
     */
    private void initData() {
        RouterMenuBuilder routerMenuBuilder = new RouterMenuBuilder();
        featureFunctions = routerMenuBuilder.getFunctionsByType(FEATURE_FUNCTION_CODE);
        generalFunctions = routerMenuBuilder.getFunctionsByType(GENERAL_FUNCTION_CODE);
        infrequentlyFunctions = routerMenuBuilder.getFunctionsByType(INFREQUENTLY_FUNCTION_CODE);
        wifiManagementApplications = routerMenuBuilder.getFunctionsByType(WIFI_MANAGEMENT_CODE);
        networkManagementApplications = routerMenuBuilder.getFunctionsByType(NETWORK_SETTING_CODE);
        routerSettingsApplications = routerMenuBuilder.getFunctionsByType(ROUTER_SETTING_CODE);
        deviceReportApplications = routerMenuBuilder.getFunctionsByType(DEVICE_REPORT_CODE);

        // generalFunctions is not filtered, so the four general entries always stay; only their
        // underlying submenu lists shrink.
        deleteShowMainFunction(featureFunctions, mainApplicationList);
        deleteShowMainFunction(infrequentlyFunctions, mainApplicationList);
        deleteShowMainFunction(wifiManagementApplications, mainApplicationList);
        deleteShowMainFunction(networkManagementApplications, mainApplicationList);
        deleteShowMainFunction(routerSettingsApplications, mainApplicationList);
        deleteShowMainFunction(deviceReportApplications, mainApplicationList);

        // Must run after the filtering above, so each general description lists only the items
        // that are still reachable in its submenu.
        setGeneralFunctionsDesc();

        updateRouterSettingRouterClone(routerSettingsApplications);
    }

    /**
     * Removes, through the iterator so that the list can be changed during the loop, every item
     * whose activity class name is in mainAppList. A null or empty mainAppList leaves the list
     * untouched, and items with no activity class are always kept.
     */
    private void deleteShowMainFunction(List<RouterApplication> list, ArrayList<String> mainAppList) {
        if (mainAppList == null || mainAppList.isEmpty()) {
            return;
        }

        Iterator<RouterApplication> iterator = list.iterator();
        while (iterator.hasNext()) {
            RouterApplication routerApplication = iterator.next();
            if (routerApplication.getActivityClass() != null
                    && mainAppList.contains(routerApplication.getActivityClass().getName())) {
                iterator.remove();
            }
        }
    }

    /**
     * Gives each general entry a description joined from its submenu's item names, matched by name
     * resource id. Wi-Fi management is also flagged as a general item, and router settings carries
     * the backup red point.
     */
    private void setGeneralFunctionsDesc() {
        for (RouterApplication generalFunction : generalFunctions) {
            if (generalFunction == null) {
                continue;
            }

            if (generalFunction.getNameId() == R.string.router_more_wifi_management) {
                generalFunction.setDesc(getCurrentFunctionDesc(wifiManagementApplications));
                generalFunction.setIsGeneralItem(true);
            } else if (generalFunction.getNameId() == R.string.router_network_setting) {
                generalFunction.setDesc(getCurrentFunctionDesc(networkManagementApplications));
            } else if (generalFunction.getNameId() == R.string.router_more_router_settings) {
                generalFunction.setDesc(getCurrentFunctionDesc(routerSettingsApplications));
                generalFunction.setShowRedPoint(isShowBackupRedPoint);
            } else if (generalFunction.getNameId() == R.string.router_more_device_report) {
                generalFunction.setDesc(getCurrentFunctionDesc(deviceReportApplications));
            } else {
                // Any other general entry gets an empty description rather than keeping an earlier
                // one.
                generalFunction.setDesc("");
            }
        }
        // Marks only the first infrequent item as a general item; an empty list is skipped to
        // avoid get(0) failing.
        if (!infrequentlyFunctions.isEmpty()) {
            infrequentlyFunctions.get(0).setIsGeneralItem(true);
        }
    }

    /**
     * Joins the localized names with the separator resource. For example, items A, B, C and
     * separator ", " give "A, B, C": the first two indexes are followed by the separator, the last
     * is not, and null entries add nothing. An empty list gives "".
     */
    private String getCurrentFunctionDesc(List<RouterApplication> functions) {
        String separator = getResources().getString(R.string.router_more_desc_separator);
        StringBuilder funDesc = new StringBuilder(512);
        for (int index = 0; index < functions.size(); index++) {
            RouterApplication function = functions.get(index);
            if (function == null) {
                continue;
            }

            // The check compares the raw index with the list size, so it is decided by position
            // and not by how many non-null items are left.
            if (index != functions.size() - 1) {
                funDesc.append(getString(function.getNameId())).append(separator);
            } else {
                funDesc.append(getString(function.getNameId()));
            }
        }
        return funDesc.toString();
    }

    /**
     * Creates new adapters each time, so after a rebuild the recycler views point to the new lists
     * and not the old ones.
     */
    private void initSettingItems() {
        featureFunctionsAdapter = new RouterAppAdapter(featureFunctions);
        generalFunctionsAdapter = new RouterAppAdapter(generalFunctions);
        infrequentlyFunctionsAdapter = new RouterAppAdapter(infrequentlyFunctions);

        initSettingItem(R.id.app_recycle_view1, featureFunctionsAdapter);
        initSettingItem(R.id.app_recycle_view2, generalFunctionsAdapter);
        initSettingItem(R.id.app_recycle_view3, infrequentlyFunctionsAdapter);
    }

    /**
     * Sets up one list: a vertical linear layout with nested scrolling off, so the list scrolls
     * together with its enclosing layout instead of on its own.
     */
    private void initSettingItem(int recycleId, RouterAppAdapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(recycleId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // The click listener is a public field on the adapter, set here before the adapter is
        // attached; the position argument is not used.
        adapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(RouterApplication item, int position) {
                if (item != null) {
                    dealClickItemEvent(item);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the localized name, so the first branch whose string equals the item's name
     * wins, and the order of the branches sets the priority.
     */
    private void dealClickItemEvent(RouterApplication item) {
        if (item == null) {
            return;
        }
        Class activity = item.getActivityClass();
        String content = getString(item.getNameId());
        // Both the intelligent broadband and the game mode names lead to the same QoS/game
        // launcher; the four general entries open submenus.
        if (getResources().getString(R.string.router_wifi_setting).equals(content)) {
            jumpWifiSingleSettingActivity();
        } else if (getResources().getString(R.string.router_intelligent_broadband).equals(content)
            || getResources().getString(R.string.IDS_main_module_game_mode).equals(content)) {
            jumpQosSettingActivity();
        } else if (getResources().getString(R.string.router_wifirelay).equals(content)) {
            jumpWifiOffloadActivity();
        } else if (getResources().getString(R.string.home_reboot_router).equals(content)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"on click the device reStart"}));
            RebootDialog rebootDialog = new RebootDialog();
            rebootDialog.mActivity = this;
            CommonLibUtil.fuzzyData("");
            rebootDialog.showRebootDialog();
        } else if (getResources().getString(R.string.IDS_plugin_storage_routing).equals(content)) {
            StorageFunctionHelper.getInstance().startStorageFunction(this);
        } else if (getResources().getString(R.string.IDS_main_menu_subtitle_guest).equals(content)) {
            jumpGuestNetworkActivity();
        } else if (getResources().getString(R.string.children_on_net).equals(content)) {
            jumpChildrenOnNetActivity();
        } else if (getResources().getString(R.string.cfg_backup_title).equals(content)) {
            jumpBackupActivity();
        } else if (getResources().getString(R.string.router_more_wifi_management).equals(content)) {
            jumpToWiFiManagementActivity();
        } else if (getResources().getString(R.string.router_network_setting).equals(content)) {
            jumpToNetworkManagementActivity();
        } else if (getResources().getString(R.string.router_more_router_settings).equals(content)) {
            jumpToRouterSettingsActivity();
        } else if (getResources().getString(R.string.router_more_device_report).equals(content)) {
            jumpToDeviceReportActivity();
        } else {
            // Falls back to the item's own activity class; jumpApplicationActivity returns without
            // action when the class is null.
            jumpApplicationActivity(activity);
        }
    }

    /**
     * The four submenu launchers send the title and the list serialized as JSON; the secondary
     * activity receives a snapshot of the list and not the list itself.
     */
    private void jumpToWiFiManagementActivity() {
        Intent intent = new Intent(this, MoreApplicationSecondaryMenuActivity.class);
        intent.putExtra("secondaryTitle", getResources().getString(R.string.router_more_wifi_management));
        intent.putExtra("secondaryDataList", JSON.toJSONString(wifiManagementApplications));
        startActivity(intent);
    }

    private void jumpToNetworkManagementActivity() {
        Intent intent = new Intent(this, MoreApplicationSecondaryMenuActivity.class);
        intent.putExtra("secondaryTitle", getResources().getString(R.string.router_network_setting));
        intent.putExtra("secondaryDataList", JSON.toJSONString(networkManagementApplications));
        startActivity(intent);
    }

    private void jumpToRouterSettingsActivity() {
        Intent intent = new Intent(this, MoreApplicationSecondaryMenuActivity.class);
        intent.putExtra("secondaryTitle", getResources().getString(R.string.router_more_router_settings));
        intent.putExtra("secondaryDataList", JSON.toJSONString(routerSettingsApplications));
        // Only router settings is started for a result, so returning from it is the one path that
        // refreshes the backup red point and the menus.
        startActivityForResult(intent, REQUEST_CODE_ROUTER_SETTING);
    }

    private void jumpToDeviceReportActivity() {
        Intent intent = new Intent(this, MoreApplicationSecondaryMenuActivity.class);
        intent.putExtra("secondaryTitle", getResources().getString(R.string.router_more_device_report));
        intent.putExtra("secondaryDataList", JSON.toJSONString(deviceReportApplications));
        startActivity(intent);
    }

    private void jumpBackupActivity() {
        // Backup needs a registered router; otherwise a long toast is shown and nothing is
        // started.
        if (!HomeCurrentDeviceUtils.isRouterRegister()) {
            ToastUtil.showLongToast(this, getResources().getString(R.string.home_register_router));
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), ModifyBackupNewActivity.class.getName());
        startActivity(intent);
    }

    private void jumpApplicationActivity(Class activity) {
        if (activity == null) {
            return;
        }
        activity.getName();
        startActivity(new Intent(this, activity));
    }

    private void jumpWifiSingleSettingActivity() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"jumpWifiSingleSettingActivity:"}));
        WifiSingleSettingActivity.setWifiBasicSetting(null);
        Intent intent = new Intent(this, WifiSingleSettingActivity.class);
        intent.putExtra("pre_activity_of_wifisetting", TAG);
        // Started with CHANGE_WIFI_REQUEST_CODE; the extra tells the setting screen which activity
        // opened it.
        startActivityForResult(intent, CHANGE_WIFI_REQUEST_CODE);
    }

    private void jumpWifiOffloadActivity() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"jumpWifiOffloadActivity:"}));

        // Offload is only offered when HomeDeviceManager.isbLocal() is true; otherwise a short
        // toast is shown instead.
        if (!HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }

        Intent intent = new Intent();
        // The target is given as a class-name string within this package, so this class needs no
        // compile-time reference to it.
        intent.setClassName(this, "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
        intent.putExtra("isFromDiagnose", false);
        startActivity(intent);
    }

    private void jumpChildrenOnNetActivity() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"ChildNetWorkMainActivity:"}));

        // The flag comes from isSupportChildThirdVersion in initCapacity; if it is true, the
        // child-safe navigator opens and an analytics event is logged, and if it is false the
        // parental-control screen opens.
        if (this.mIsSupportChildGrowthPlan) {
            new ChildSafeNavigator(this).openChildSafe();
            ChildBiUtils.childBiEvent("start_child_safe", "Function");
        } else {
            startActivity(new Intent(this, ParentControlManagerActivityFromTools.class));
        }
    }

    private void jumpGuestNetworkActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, GuestnetworkActivity.class.getName());
        intent.putExtra("guestWifiLimit", mIsSupportGuestWifiLimit);
        startActivity(intent);
    }

    private void jumpQosSettingActivity() {
        Intent intent;
        // Without either game capability the plain QoS screen opens. Otherwise the
        // "first_open_game" flag, which defaults to true, picks the splash screen until it is set
        // to false.
        if (!isSupportGameV2 && !mIsSupportWifiTribandGame) {
            intent = new Intent(this, QosSettingActivity.class);
        } else {
            if (SharedPreferencesUtil.getBooleanSharedPre(this, "first_open_game", true)) {
                intent = new Intent(this, GameSplashActivity.class);
            } else {
                intent = new Intent(this, GameMainActivity.class);
            }
        }
        startActivityForResult(intent, CHANGE_WIFI_REQUEST_CODE);
    }

    private void jumpToSmartQosActivity() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SmartQosActivity.class.getName());
        startActivity(intent);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Reads the cached device-info model. Module and WLAN capabilities come from it first, and the
     * global providers fill in when the device gives none.
     */
    private void initCapacity() {
        GlobalModuleSwitchIoEntityModel model = null;
        WlanModeCapResponseEntityModel mWlanModeCapability = null;
        BaseEntityModel baseEntityModel = EntityCache.getModel("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
        }
        // With no cached device info, the game flags and the backup red point stay false, but the
        // module capability can still come from the global provider below.
        if (deviceInfoEntity != null) {
            model = deviceInfoEntity.getCapFromDevice();
            mWlanModeCapability = deviceInfoEntity.getWlanModelFromDevice();
            if (mWlanModeCapability == null) {
                mWlanModeCapability = GlobalCapabilityProvider.getDeviceSecondCapability();
            }
            // Both game flags compare their capability field with GAME_TYPE_TRIBAND (1), so any
            // other value, for example 0, leaves the flag false.
            mIsSupportWifiTribandGame = mWlanModeCapability != null && (mWlanModeCapability.getIsSupportWifiTriBandGame() == GAME_TYPE_TRIBAND);
            isSupportGameV2 = mWlanModeCapability != null
                && (mWlanModeCapability.getIsSupportGameV2() == GAME_TYPE_TRIBAND);
            // Both per-device flags must be true, and a missing key counts as false, so an unknown
            // device never shows the backup red point.
            isShowBackupRedPoint = (SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(),
                CommonUtils.getSerialNumberHash(deviceInfoEntity) + SHOW_BACKUP_RED_POINT, false) &&
                    SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(),
                    CommonUtils.getSerialNumberHash(deviceInfoEntity) + FIRST_SHOW_BACKUP, false));
        }
        // Used when the device gave no module capability or there was no device info; if this is
        // also null, the child and guest flags keep their default false.
        if (model == null) {
            model = GlobalCapabilityProvider.getDeviceCapability();
        }
        if (model != null) {
            mIsSupportChildGrowthPlan = model.isSupportChildThirdVersion();
            mIsSupportGuestWifiLimit = model.isSupportGuestWifiLimit();
        }
    }

    /**
     * Opens the function search screen.
     */
    public void onSaveClick(View view) {
        startActivity(new Intent(this, FunctionSearchActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRedPoint();
    }
    /**
     * 从路由设置返回后刷新备份红点和菜单
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the router-settings return is handled, and only when device info was loaded, since
        // the preference keys are built from its serial-number hash.
        if (requestCode == REQUEST_CODE_ROUTER_SETTING) {
            if (deviceInfoEntity != null) {
                //重新读取备份红点状态
                isShowBackupRedPoint = (SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(),
                        CommonUtils.getSerialNumberHash(deviceInfoEntity) + SHOW_BACKUP_RED_POINT, false)
                        && SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(),
                        CommonUtils.getSerialNumberHash(deviceInfoEntity) + FIRST_SHOW_BACKUP, false));
                //刷新数据
                featureFunctions.clear();
                generalFunctions.clear();
                infrequentlyFunctions.clear();
                // initData swaps in new list instances and initSettingItems gives them new
                // adapters, so the updated red point takes effect through setGeneralFunctionsDesc
                // and updateRouterSettingRouterClone.
                initData();
                //初始化列表
                initSettingItems();
                generalFunctionsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the upgrade-management red point from a preference keyed by SHA256(serial) +
     * "isShowRedPoint". A cached serial is used at once when its hash type is 0; otherwise a
     * device-info request is sent and the same callback runs on its response.
     */
    private void updateRedPoint() {
        // 根据设备序列号刷新升级管理红点
        HomeCurrentDeviceUtils.StringResponseCallback stringResponseCallback =
                new HomeCurrentDeviceUtils.StringResponseCallback() {
            @Override
            public void onResponse(String snCode) {
                // An empty serial cannot form a key, so the red point is left as it is.
                if (TextUtils.isEmpty(snCode)) {
                    return;
                }
                // A missing key counts as false, so the red point only shows after it has been
                // stored as true for this serial.
                boolean isAutoShow = SharedPreferencesUtil.getBooleanSharedPre(App.getAppContext(),
                        CommonLibUtils.SHA256(snCode) + "isShowRedPoint", false);
                if (featureFunctions == null || featureFunctions.isEmpty()) {
                    return;
                }
                // Stops at the first upgrade-management item and notifies only the feature
                // adapter, since that is the list holding it.
                for (RouterApplication item : featureFunctions) {
                    if (item == null) {
                        continue;
                    }
                    if (item.getNameId() == R.string.router_upgrade_manage) {
                        item.setIsShowRedPoint(isAutoShow);
                        featureFunctionsAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        };
        BaseEntityModel baseEntityModel = EntityCache.getModel("device-info");
        // A hash type of 0 means the cached serial can be used directly, and the callback then
        // runs before this method returns.
        if (baseEntityModel instanceof DeviceInfoEntityModel
            && ((DeviceInfoEntityModel) baseEntityModel).getSnHashType() == 0) {
            stringResponseCallback.onResponse(((DeviceInfoEntityModel) baseEntityModel).getSerialNumber());
            return;
        }
        // 序列号需重新获取时，请求设备信息
        Entity entity = Entity.getInstance();
        DeviceInfoResponseCallback2 deviceInfoCallback = new DeviceInfoResponseCallback2(stringResponseCallback);
        // The builder is stored on the shared Entity instance before the request is sent.
        entity.currentBuilder = new DeviceInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, deviceInfoCallback);
    }

    /**
     * 更新 设置索引 路由克隆红点
     *
     * @param routerMenu 路由设置菜单
     */
    private void updateRouterSettingRouterClone(List<RouterApplication> routerMenu) {
        // Sets the backup red point on every backup entry in the router-settings list; a null or
        // empty list is left alone.
        if (routerMenu == null || routerMenu.isEmpty()) {
            return;
        }
        for (int i = 0; i < routerMenu.size(); i++) {
            RouterApplication routerApplication = routerMenu.get(i);
            // The loop has no break, so duplicate backup entries all get the same state.
            if (routerApplication != null && routerApplication.getNameId() == R.string.cfg_backup_title) {
                routerApplication.setShowRedPoint(isShowBackupRedPoint);
            }
        }
    }

    /**
     * Click callback the adapters call with the tapped item and its position; each list here
     * passes the item to dealClickItemEvent.
     */
    public interface OnItemClickListener {
        void onItemClick(RouterApplication item, int position);
    }
}
