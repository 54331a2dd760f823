/*
 * Shows a vertical list of menu entries passed in as JSON through the launching intent, and sends
 * each click either to a dedicated handler picked by comparing the entry's localized label or to
 * the entry's own activity class. initView reads the title and the list and caches device info;
 * initComplete then builds the adapter, checks local status for the current host and reads the
 * capability flags. The backup entry is started for a result, and onActivityResult recomputes that
 * entry's red point from two per-device preference flags and then refreshes the adapter.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.RebootDialog;
import cafebabe.JsonUtil;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeCurrentDeviceUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.GuestnetworkActivity;
import com.huawei.mw.plugin.settings.activity.LanSettingActivity;
import com.huawei.mw.plugin.settings.activity.QosSettingActivity;
import com.huawei.mw.plugin.settings.activity.WifiSingleSettingActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.RouterAppAdapter;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.util.List;

/**
 * 二级菜单，作为应用入口，分为可触发事件和进入Activity两种分支
 *
 */
public class MoreApplicationSecondaryMenuActivity extends HiLinkBaseActivity {
    private static final String TAG = "MoreApplicationSecondaryMenuActivity";
    /**
     * Request code shared by the Wi-Fi and QoS screens; onActivityResult does not act on it, so
     * those results reach only the superclass.
     */
    private static final int CHANGE_WIFI_REQUEST_CODE = 1;
    private static final int REQUEST_CODE_ROUTER_CLONE = 2;
    /**
     * Suffix appended to the device's serial number hash to form a preference key; this flag and
     * the one below must both be true for the backup red point to show.
     */
    private static final String FIRST_SHOW_BACKUP = "isFirstShowBackup";
    private static final String SHOW_BACKUP_RED_POINT = "isShowBackupRedPoint";
    /**
     * Value written into the entity cache under "is_device_available" just before the offload
     * screen is opened.
     */
    private static final String DEVICEINFO_IS_AVAILABLE = "TRUE";
    private CustomTitle title;
    private RecyclerView secondaryMenuView;
    /**
     * Menu entries parsed from the intent; stays null when there is no intent, and
     * updateRouterCloneRedPoint tolerates that.
     */
    private List<RouterApplication> secondaryMenuApplications;
    private RouterAppAdapter secondaryMenuAdapter;
    private String titleContent;
    /**
     * Device info from the shared entity cache; stays null when the cache holds no
     * DeviceInfoEntityModel, and then the red point refresh after backup is skipped.
     */
    private DeviceInfoEntityModel deviceInfoEntity;
    /**
     * Set by initCapacity from the capability model; stays false when no capability model can be
     * found.
     */
    private boolean isSupportCfg;
    private boolean isSupportCloudCfg;
    /**
     * Result of the last red point check; both preference flags must be true for it to be true.
     */
    private boolean isShowRedPoint;

    @Override
    public void initView() {
        setContentView(R.layout.more_secondary_menu_view);
        setNavigationBarBlack();
        title = findViewById(R.id.secondary_title);
        secondaryMenuView = findViewById(R.id.more_secondary_menu_item);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is switched on explicitly on the custom layout manager.
        layoutManager.setScrollEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        secondaryMenuView.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        if (intent != null) {
            titleContent = intent.getStringExtra("secondaryTitle");
            // The extra holds a JSON array that is turned into RouterApplication objects; the
            // adapter shows them in the same order.
            secondaryMenuApplications = JsonUtil.parseArray(intent.getStringExtra("secondaryDataList"), RouterApplication.class);
        }
        // Runs even when there is no intent, in which case the title text is null.
        title.setTitleText(titleContent);
        // The cached "device-info" entity is read here and again in initCapacity, so a value
        // stored between the two calls is still picked up.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
        }
    }

    /**
     * Only entries whose name resource is the backup title get the flag, and every such entry gets
     * the same value; null entries and all other entries are left unchanged.
     */
    private void updateRouterCloneRedPoint() {
        if (secondaryMenuApplications != null && !secondaryMenuApplications.isEmpty()) {
            for (int i = 0; i < secondaryMenuApplications.size(); i++) {
                RouterApplication application = secondaryMenuApplications.get(i);
                if (application != null && application.getNameId() == R.string.cfg_backup_title) {
                    application.setShowRedPoint(isShowRedPoint);
                }
            }
        }
    }

    @Override
    public void initComplete() {
        // The adapter must exist before onActivityResult calls notifyDataSetChanged on it.
        initRecyclerView();
        String host = CommonLibUtils.getCurrentMAC(this);
        HostInfoLooperUtils.getInstance().checkLocalStatus(host);
        initCapacity();
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    private void initRecyclerView() {
        secondaryMenuAdapter = new RouterAppAdapter(secondaryMenuApplications);
        // The click position is ignored; routing depends only on the item.
        secondaryMenuAdapter.onItemClickListener = new MoreApplicationActivity.OnItemClickListener() {
            @Override
            public void onItemClick(RouterApplication item, int position) {
                dealClickItemEvent(item);
            }
        };
        secondaryMenuView.setAdapter(secondaryMenuAdapter);
    }

    /**
     * 统一处理Adapter相应点击事件
     *
     * @param item RouterApplication
     */
    private void dealClickItemEvent(RouterApplication item) {
        if (item == null) {
            return;
        }

        Class<?> cla = item.getActivityClass();
        // Routing compares the resolved label text, not the resource id. Two resources with the
        // same text in the current locale therefore go to the first matching branch; for example,
        // the broadband and game mode labels both open QoS settings.
        String itemName = getString(item.getNameId());
        if (getResources().getString(R.string.router_wifi_setting).equals(itemName)) {
            jumpWifiSingleSettingActivity();
        } else if (getResources().getString(R.string.router_intelligent_broadband).equals(itemName)
            || getResources().getString(R.string.IDS_main_module_game_mode).equals(itemName)) {
            jumpQosSettingActivity();
        } else if (getResources().getString(R.string.router_wifirelay).equals(itemName)) {
            jumpWifiOffloadActivity();
        } else if (getResources().getString(R.string.home_reboot_router).equals(itemName)) {
            RebootDialog dialog = new RebootDialog();
            // The dialog gets this activity before showRebootDialog is called.
            dialog.mActivity = this;
            CommonLibUtil.fuzzyData("");
            dialog.showRebootDialog();
        } else if (getResources().getString(R.string.IDS_main_menu_subtitle_guest).equals(itemName)) {
            jumpGuestNetworkActivity();
        } else if (getResources().getString(R.string.cfg_backup_title).equals(itemName)) {
            jumpBackupActivity();
        } else if (getResources().getString(R.string.router_network_type_select_title).equals(itemName)) {
            jumpToNetWorkSingleSetting();
        } else if (getResources().getString(R.string.double_pass_title).equals(itemName)) {
            jumpToDoublePassSetting();
        } else if (getResources().getString(R.string.router_network_ipv6_title).equals(itemName)) {
            jumpToIpv6Setting();
        } else {
            // Any label that matches no branch falls back to the item's activity class; when that
            // class is null, the click does nothing.
            jumpApplicationActivity(cla);
        }
    }

    /**
     * 进入应用，跳转至相应Activity
     *
     * @param cls 目标Activity类
     */
    private void jumpApplicationActivity(Class<?> cls) {
        if (cls == null) {
            return;
        }

        cls.getName();
        Intent intent = new Intent(this, cls);
        startActivity(intent);
        // OptimizeChannelActivity上报点击次二级页的入口
        if (TextUtils.equals("OptimizeChannelActivity", cls.getSimpleName())) {
            // Records the BI flag only when the target's simple class name matches exactly; every
            // other target is started without a report.
            HomeBiReportUtils.getInstance().addSingleBiData(this, "key_optimize_channel",
                "key_goto_channel_from_secondary", "true");
        }
    }

    private void jumpBackupActivity() {
        String id = HwAccountManager.getInstance().getHwId();
        // Needs both a non-empty account id and a registered router; otherwise a toast is shown
        // and nothing is launched.
        if (TextUtils.isEmpty(id) || !HomeCurrentDeviceUtils.isRouterRegister()) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.home_register_router));
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), ModifyBackupNewActivity.class.getName());
        // Started for a result so that the backup red point can be recomputed when the user
        // returns.
        startActivityForResult(intent, REQUEST_CODE_ROUTER_CLONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from backup, including a cancel, refreshes the
        // red point, but only while device info is known.
        if (requestCode == REQUEST_CODE_ROUTER_CLONE && deviceInfoEntity != null) {
            // Both keys start with the same serial number hash, which makes the flags per device.
            // A key that is missing reads as false, so the red point shows only when both flags
            // are stored as true.
            isShowRedPoint = SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(),
                CommonUtils.getSerialNumberHash(deviceInfoEntity) + SHOW_BACKUP_RED_POINT, false)
                && SharedPreferencesUtil.getBooleanSharedPreferences(App.getAppContext(),
                CommonUtils.getSerialNumberHash(deviceInfoEntity) + FIRST_SHOW_BACKUP, false);
            updateRouterCloneRedPoint();
            // A full refresh, because the flagged entry's position is not tracked.
            secondaryMenuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 跳转至WIFI设置，需要回传启动标识
     */
    private void jumpWifiSingleSettingActivity() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"jumpWifiSingleSettingActivity:"}));
        // Passes null to the settings screen's static setter before starting it.
        WifiSingleSettingActivity.setWifiBasicSetting(null);
        Intent intent = new Intent(this, WifiSingleSettingActivity.class);
        // The caller identity passed in this extra is "MoreApplicationActivity", not this class's
        // name.
        intent.putExtra("pre_activity_of_wifisetting", "MoreApplicationActivity");
        startActivityForResult(intent, CHANGE_WIFI_REQUEST_CODE);
    }

    /**
     * 跳转至WifiOffload页面
     */
    private void jumpWifiOffloadActivity() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"jumpWifiOffloadActivity:"}));
        // When the device is not local, a toast is shown and the offload screen is not opened.
        if (!HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
        intent.putExtra("isFromDiagnose", false);
        // The value is stored before startActivity, so it is already in the cache when the offload
        // screen starts.
        EntityCache.saveValue("is_device_available", DEVICEINFO_IS_AVAILABLE);
        startActivity(intent);
    }

    /**
     * 跳转至QoS设置
     */
    private void jumpQosSettingActivity() {
        Intent intent = new Intent(this, QosSettingActivity.class);
        // Uses the same request code as the Wi-Fi screen.
        startActivityForResult(intent, CHANGE_WIFI_REQUEST_CODE);
    }

    private void jumpGuestNetworkActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, GuestnetworkActivity.class.getName());
        // Always sets the guest Wi-Fi limit flag to true for this entry point.
        intent.putExtra("guestWifiLimit", true);
        startActivity(intent);
    }

    private void jumpToIpv6Setting() {
        // The remote block applies only when App.isChinaCountry is true; elsewhere the IPv6 screen
        // opens whether or not the device is local.
        if (App.isChinaCountry() && !HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        startActivity(new Intent(MoreApplicationSecondaryMenuActivity.this, Ipv6SettingActivity.class));
    }

    private void jumpToDoublePassSetting() {
        startActivity(new Intent(MoreApplicationSecondaryMenuActivity.this, DoublePassActivity.class));
    }

    private void jumpToNetWorkSingleSetting() {
        // The same country and locality check as for IPv6; when it fails, a toast is shown and the
        // LAN screen is not opened.
        if (App.isChinaCountry() && !HomeDeviceManager.isbLocal()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_remote_note);
            return;
        }
        startActivity(new Intent(MoreApplicationSecondaryMenuActivity.this, LanSettingActivity.class));
    }

    /**
     * Re-reads device info, then prefers the capability model that comes from the device and falls
     * back to the global provider. When both are null, the two flags keep their current values,
     * which are false at first.
     */
    private void initCapacity() {
        BaseEntityModel baseEntityModel = EntityCache.getEntity("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) baseEntityModel;
        }
        GlobalModuleSwitchIoEntityModel cap =
            deviceInfoEntity != null ? deviceInfoEntity.getCapFromDevice() : null;
        if (cap == null) {
            cap = GlobalCapabilityProvider.getDeviceCapability();
        }
        if (cap != null) {
            isSupportCfg = cap.isSupportRouterCfgCap();
            isSupportCloudCfg = cap.isSupportNewRouterCfgCap();
        }
    }
}
