/*
 * Builds the network settings screen and shows, hides, enables or disables its rows using device
 * capability models. It reads those models from EntityCache and falls back to asynchronous
 * requests when the cache is empty. initView finds the views, then gets the module-switch model
 * from the cache or by request. On MBB devices it also runs a chain of requests (net feature
 * switch, then net mode list, then net mode), and the chain ends in updateNetworkOperatorsState.
 * Each handler caches a good response under the same key initView reads, so later openings can
 * skip that request. updateUiState stores the access flag in unlocal, and onResume reuses it to
 * refresh the SSID text. The update*Visibility methods that read mModuleSwitchResult run only
 * after that field has been set.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Settings screen for data, roaming, APN, offload, LAN, operators, communication mode and Wi-Fi
 * band rows. Data flow, roaming and communication mode views, plus moduleSwitch, pinStatus and
 * modeLimit, are inherited from ShortcutActivity.
 */
public class NetActivity extends ShortcutActivity implements View.OnClickListener {
    private LinearLayout apnSettingLayout;
    private TextView apnTx;
    LinearLayout networkOperatorsLayout;
    TextView networkOperatorsTxt;
    private TextView plmnNameTxt;
    private LinearLayout wifiOffloadLayout;
    private TextView wifiOffloadTv;
    TextView wifiOffloadSsid;
    private LinearLayout lanSettingLayout;
    private TextView lanSettingTxt;
    private LinearLayout wifiBandLayout;
    private TextView wifiBandTv;
    private View apnSettingsLine;
    private View wifiOffloadLine;
    private View lanSettingLine;
    private View networkOperatorsLine;
    private View wifiBandLine;
    /**
     * Request API taken from Entity.getCurrentImpl() in initView. It stays null until then, and
     * the MBB request chain and the home-device requests call it without a null check.
     */
    HiLinkRequestApi mEntity = null;
    /**
     * Set only from the "net-feature-switch" cache entry or a successful feature-switch response.
     * While it is null, initView starts the request chain at its first step.
     */
    NetFeatureSwitchEntityModel netFeatureSwitch;
    /**
     * Read only from the "net-mode-list" cache in initView. loadNetModeListOrNetMode uses it to
     * decide whether the list request is still needed.
     */
    NetModeListEntityModel netModeList;
    /**
     * Last access flag given to updateUiState. It starts true, so onResume before any
     * updateUiState call still tries to fill the SSID.
     */
    private boolean unlocal = true;
    /**
     * Evaluated once when the activity object is constructed, not when the view is built. initView
     * only uses it for the double-pass check on the LAN row.
     */
    private GlobalModuleSwitchIoEntityModel cachedModuleSwitch = GlobalCapabilityProvider.getDeviceCapability();
    /**
     * Module-switch model that drives the APN, LAN and operators rows. updateApnVisibility,
     * updateLanSettingVisibility and updateOperatorsVisibility dereference it, so it must be set
     * before they run.
     */
    GlobalModuleSwitchIoEntityModel mModuleSwitchResult = null;

    /**
     * True only when a bound device exists, it has a capability object, and that object reports
     * WLAN connection support. Any missing link gives false instead of throwing.
     */
    private static boolean isWlanConnSupported(HomeDeviceManager homeDeviceManager) {
        return !(homeDeviceManager.getBindDevice() == null || homeDeviceManager.getBindDevice().getDeviceCapability() == null || !homeDeviceManager.getBindDevice().getDeviceCapability().isSupportWlanConn());
    }

    @Override
    public void initView() {
        this.mContext = this;
        setContentView(R.layout.net_layout);
        createWaitingDialogBase();
        this.apnSettingLayout = (LinearLayout) findViewById(R.id.apn_setting_layout);
        this.apnSettingsLine = findViewById(R.id.apn_settings_line);
        // The APN row and its divider get the device-type visibility rule first.
        // updateApnVisibility may later override it from module-switch data.
        ViewUtils5.setVisibilityForDeviceType(this.apnSettingLayout);
        ViewUtils5.setVisibilityForDeviceType(this.apnSettingsLine);
        this.apnTx = (TextView) findViewById(R.id.apn_tx);
        this.wifiOffloadLayout = (LinearLayout) findViewById(R.id.wifi_offload_layout);
        this.wifiOffloadTv = (TextView) findViewById(R.id.wifi_offload_tv);
        // A missing cache entry returns false here, because the comparison is made on the literal.
        // Only the exact string "True" picks the home repeater label.
        String isSupportRepeater = EntityCache.getCachedString("support_repeater");
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && "True".equals(isSupportRepeater)) {
            this.wifiOffloadTv.setText(getString(R.string.IDS_plugin_offload_lable_interntet_wlan_home));
        } else {
            this.wifiOffloadTv.setText(getString(R.string.IDS_plugin_offload_lable_interntet_wlan));
        }
        this.wifiOffloadLine = findViewById(R.id.wifi_offload_line);
        this.wifiOffloadSsid = (TextView) findViewById(R.id.wifi_offload_ssid);
        this.lanSettingLayout = (LinearLayout) findViewById(R.id.net_lansetting_layout);
        this.lanSettingTxt = (TextView) findViewById(R.id.net_lansetting_txt);
        this.lanSettingLine = findViewById(R.id.net_lansetting_line);
        this.networkOperatorsLayout = (LinearLayout) findViewById(R.id.net_network_operators_layout);
        this.networkOperatorsLine = findViewById(R.id.net_network_operators_line);
        this.wifiBandLayout = (LinearLayout) findViewById(R.id.wifi_band_layout);
        this.wifiBandLine = findViewById(R.id.wifi_band_line);
        this.wifiBandTv = (TextView) findViewById(R.id.wifi_band_tv);
        ViewUtils5.setVisibilityForDeviceType(this.networkOperatorsLayout);
        ViewUtils5.setVisibilityForDeviceType(this.networkOperatorsLine);
        ViewUtils5.setVisibilityForDeviceType(this.wifiBandLayout);
        ViewUtils5.setVisibilityForDeviceType(this.wifiBandLine);
        GlobalCapabilityProvider.setUpdateNeeded(false);
        this.networkOperatorsTxt = (TextView) findViewById(R.id.net_network_operators_txt);
        // The operators row starts in the disabled state. Only updateNetworkOperatorsState,
        // reached at the end of the MBB request chain, can set it to enabled.
        setItemState(true, false, this.networkOperatorsLayout, null, this.networkOperatorsTxt);
        // Title and remark are joined with the platform line separator, so the remark is the
        // second line passed to applySmallSecondLine.
        this.networkOperatorsTxt.setText(ViewUtils5.applySmallSecondLine(getResources().getString(R.string.IDS_plugin_settings_network_operators) + System.getProperty("line.separator") + getResources().getString(R.string.IDS_plugin_settings_network_operators_remark), this));
        this.plmnNameTxt = (TextView) findViewById(R.id.net_network_plmnName_txt);
        FileLogger.logInfo("NetActivity", "getModuleSwitch");
        this.mEntity = Entity.getCurrentImpl();
        HiLinkRequestApi hiLinkRequestApi = this.mEntity;
        if (hiLinkRequestApi != null) {
            // The instanceof check drops a null entry or one of another type, so
            // mModuleSwitchResult stays null and a request is made below.
            BaseEntityModel result = EntityCache.getCachedModel("module-switch");
            if (result instanceof GlobalModuleSwitchIoEntityModel) {
                this.mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) result;
            }
            DeviceInfoEntityModel oldInfo = null;
            // Stored device info is parsed only when the string is non-null and non-empty.
            // Otherwise oldInfo stays null, and updateWifiOffloadVisibility then hides the offload
            // row.
            String oldDeviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
            if (!(oldDeviceInfo == null || "".equals(oldDeviceInfo))) {
                BaseEntityModel result2 = new DeviceInfoBuilder().makeResponseEntity(oldDeviceInfo);
                if (result2 instanceof DeviceInfoEntityModel) {
                    oldInfo = (DeviceInfoEntityModel) result2;
                }
            }
            if (this.mModuleSwitchResult == null) {
                // Copied into a final local so the anonymous callback can capture it and pass it
                // to handleModuleSwitchResponse.
                final DeviceInfoEntityModel deviceInfo = oldInfo;
                hiLinkRequestApi.requestGlobalModuleSwitch(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        handleModuleSwitchResponse(deviceInfo, baseEntityModel);
                    }
                });
            } else {
                // Cached model is available, so visibility is applied at once, in the same order
                // handleModuleSwitchResponse uses after a successful request.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    updateApnVisibility();
                    updateLanSettingVisibility();
                    updateOperatorsVisibility();
                }
                updateHomeOffloadVisibility();
                updateWifiOffloadVisibility(oldInfo);
            }
        }
        // Each step of the chain is skipped when its model is already cached. For example, if the
        // feature switch is cached but the mode list is not, the list request runs, then the net
        // mode request, then updateNetworkOperatorsState.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && this.mEntity != null) {
            BaseEntityModel result3 = EntityCache.getCachedModel("net-feature-switch");
            if (result3 instanceof NetFeatureSwitchEntityModel) {
                this.netFeatureSwitch = (NetFeatureSwitchEntityModel) result3;
            }
            BaseEntityModel result4 = EntityCache.getCachedModel("net-mode-list");
            if (result4 instanceof NetModeListEntityModel) {
                this.netModeList = (NetModeListEntityModel) result4;
            }
            if (this.netFeatureSwitch == null) {
                this.mEntity.requestNetFeatureSwitch(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        handleNetFeatureSwitchResponse(baseEntityModel);
                    }
                });
            } else if (this.netModeList == null) {
                this.mEntity.requestNetModeList(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        handleNetModeListResponse(baseEntityModel);
                    }
                });
            } else {
                // Both models are cached, so only the current net mode is fetched. It is never
                // read from the cache here, so it is requested on every MBB opening.
                this.mEntity.requestNetMode(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        handleNetModeResponse(baseEntityModel);
                    }
                });
            }
        }
        initCommunicationMode();
        initDataFlowAndRoaming();
        // Registers this activity as click listener on every row layout, including the inherited
        // data flow, roaming and communication mode layouts.
        initOnClickListener(this, this.dataFlowLayout, this.dataRoamingLayout, this.apnSettingLayout, this.wifiOffloadLayout, this.lanSettingLayout, this.networkOperatorsLayout, this.communicationModeLayout, this.wifiBandLayout);
        // Start date model is taken only from cache. A missing or wrong-typed entry leaves
        // mStartDateEntity unchanged.
        BaseEntityModel result5 = EntityCache.getCachedModel("monitoring-start-date");
        if (result5 instanceof MonitoringStartDateResponseEntityModel) {
            this.mStartDateEntity = (MonitoringStartDateResponseEntityModel) result5;
        }
        GlobalModuleSwitchIoEntityModel moduleSwitch = this.cachedModuleSwitch;
        // Uses the capability captured at construction. When double pass is supported, the
        // device-type visibility rule is reapplied to the LAN row after the module-switch updates
        // above.
        if (moduleSwitch != null && moduleSwitch.isSupportDoublePass()) {
            ViewUtils5.setVisibilityForDeviceType(this.lanSettingLayout);
        }
    }

    /**
     * A null response fails the instanceof test and lands in the failure branch too. The log then
     * says "response is null" instead of an error code. On failure no visibility is updated, so
     * the rows keep their layout or device-type defaults.
     */
    private void handleModuleSwitchResponse(DeviceInfoEntityModel oldInfo, BaseEntityModel response) {
        if (!(response instanceof GlobalModuleSwitchIoEntityModel) || response.errorCode != 0) {
            FileLogger.writeLog(6, "NetActivity", FileLogger.joinArgs(" getGlobalModuleSwitch fail,response.errorCode is:", response != null ? Integer.valueOf(response.errorCode) : "response is null"));
            return;
        }
        FileLogger.writeLog(4, "NetActivity", FileLogger.joinArgs("getGlobalModuleSwitch success"));
        this.mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) response;
        // Caching means the next initView takes the cached branch and skips this request.
        EntityCache.putCachedModel("module-switch", this.mModuleSwitchResult);
        updateMbbItemsVisibility();
        updateHomeOffloadVisibility();
        updateWifiOffloadVisibility(oldInfo);
    }

    /**
     * The chain continues even when the response fails. netFeatureSwitch is replaced only on a
     * good response, so a failure leaves it null.
     */
    private void handleNetFeatureSwitchResponse(BaseEntityModel response) {
        if ((response instanceof NetFeatureSwitchEntityModel) && response.errorCode == 0) {
            this.netFeatureSwitch = (NetFeatureSwitchEntityModel) response;
            EntityCache.putCachedModel("net-feature-switch", this.netFeatureSwitch);
        }
        loadNetModeListOrNetMode();
    }

    /**
     * A good list is only written to the cache, not to netModeList. The chain moves on to the net
     * mode request either way.
     */
    private void handleNetModeListResponse(BaseEntityModel response) {
        if ((response instanceof NetModeListEntityModel) && response.errorCode == 0) {
            EntityCache.putCachedModel("net-mode-list", (NetModeListEntityModel) response);
        }
        loadNetMode();
    }

    /**
     * The operators row state is recomputed whether or not the net mode response succeeded.
     */
    private void handleNetModeResponse(BaseEntityModel response) {
        if ((response instanceof NetModeIoEntityModel) && response.errorCode == 0) {
            EntityCache.putCachedModel("net-mode", (NetModeIoEntityModel) response);
        }
        updateNetworkOperatorsState();
    }

    /**
     * Runs the three MBB row updates only for MBB devices. All three need mModuleSwitchResult to
     * be set.
     */
    private void updateMbbItemsVisibility() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            updateApnVisibility();
            updateLanSettingVisibility();
            updateOperatorsVisibility();
        }
    }

    /**
     * Skips the list request when netModeList was already filled from the cache in initView.
     */
    private void loadNetModeListOrNetMode() {
        if (this.netModeList == null) {
            this.mEntity.requestNetModeList(new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    handleNetModeListResponse(baseEntityModel);
                }
            });
            return;
        }
        loadNetMode();
    }

    private void loadNetMode() {
        this.mEntity.requestNetMode(new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                handleNetModeResponse(baseEntityModel);
            }
        });
    }

    /**
     * Checks run in a fixed order and the first match disables the row: PIN status, then SIM lock
     * flag equal to 1, then vSIM. For example, a SIM lock value of 1 disables the row even when
     * the PIN status allows it.
     */
    private void updateNetworkOperatorsState() {
        BaseEntityModel pinModel = EntityCache.getCachedModel("pin-status");
        PinStatusEntityModel pinStatusModel = pinModel instanceof PinStatusEntityModel ? (PinStatusEntityModel) pinModel : null;
        // Operator selection stays disabled for these SIM states, an enabled SIM lock or an active vSIM.
        if (pinStatusModel != null && (pinStatusModel.getSimState() == 255 || pinStatusModel.getSimState() == 260 || pinStatusModel.getSimState() == 261)) {
            setItemState(true, false, this.networkOperatorsLayout, null, this.networkOperatorsTxt);
            return;
        }
        BaseEntityModel simLockModel = EntityCache.getCachedModel("simlock-status");
        PinSimLockEntityModel simLock = null;
        if (simLockModel instanceof PinSimLockEntityModel) {
            simLock = (PinSimLockEntityModel) simLockModel;
        }
        if (simLock != null && simLock.getSimLockEnable() == 1) {
            setItemState(true, false, this.networkOperatorsLayout, null, this.networkOperatorsTxt);
            return;
        }
        if (GlobalCapabilityProvider.isVsimActive()) {
            setItemState(true, false, this.networkOperatorsLayout, null, this.networkOperatorsTxt);
            return;
        }
        setItemState(true, true, this.networkOperatorsLayout, null, this.networkOperatorsTxt);
    }

    @Override
    public void onClick(View view) {
        // A null view is logged and ignored, so no intent is started.
        if (view == null) {
            FileLogger.writeLog(6, "NetActivity", FileLogger.joinArgs("view is null."));
            return;
        }
        int id = view.getId();
        // One empty Intent is shared by the rows that start an activity by class name in this
        // package.
        Intent intent = new Intent();
        if (id == R.id.data_flow_switch_layout) {
            // Tapping anywhere on the data flow or roaming row forwards the tap to its switch.
            this.dataFlowSwitch.performClick();
        } else if (id == R.id.data_roaming_switch_layout) {
            this.dataRoamingSwitch.performClick();
        } else if (id == R.id.apn_setting_layout) {
            intent.setClassName(getPackageName(), ProfileManageActivity.class.getName());
            startActivity(intent);
        } else if (id == R.id.wifi_offload_layout) {
            FileLogger.logInfo("NetActivity", "click offload, but offload is disenable.");
            // Non-home devices open offload directly. Home devices first ask for the default WAN
            // so a connected Ethernet uplink can block offload.
            if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME) {
                jumToWiFiRepeat();
            } else {
                this.mEntity.requestDefaultWanInfo(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        handleDefaultWanInfoResponse(baseEntityModel);
                    }
                });
            }
        } else if (id == R.id.net_lansetting_layout) {
            intent.setClassName(getPackageName(), LanSettingActivity.class.getName());
            startActivity(intent);
        } else if (id == R.id.net_network_operators_layout) {
            intent.setClassName(getPackageName(), NetworkOperatorActivity.class.getName());
            startActivity(intent);
        } else if (id == R.id.communication_mode_layout) {
            // Communication mode is started through jumpActivity with the mode limit as an extra,
            // not through the shared intent.
            Intent intent2 = new Intent(this, CommunicationModeActivity.class);
            intent2.putExtra("isModeLimitOpen", this.modeLimit);
            jumpActivity(this, intent2, false);
        } else if (id == R.id.wifi_band_layout) {
            intent.setClassName(getPackageName(), WifiBandWithSettingActivity.class.getName());
            startActivity(intent);
        } else {
            FileLogger.logInfo("NetActivity", "onClick:is default enabled.");
        }
    }

    /**
     * Only an Ethernet uplink that is connected shows the tip. For example, access type "Ethernet"
     * with isConnected false still opens offload, and any other access type always opens it. A
     * failed response does nothing.
     */
    private void handleDefaultWanInfoResponse(BaseEntityModel response) {
        if ((response instanceof DefaultWanInfoEntityModel) && response.errorCode == 0) {
            DefaultWanInfoEntityModel wanInfoEntityModel = (DefaultWanInfoEntityModel) response;
            if ("Ethernet".equals(wanInfoEntityModel.getAccessType())) {
                if (wanInfoEntityModel.isConnected()) {
                    showErrorTip();
                } else {
                    jumToWiFiRepeat();
                }
            } else {
                jumToWiFiRepeat();
            }
        }
    }

    /**
     * Joins the cable message and the offload-disabled message with a comma. It picks the home
     * repeater wording under the same "True" cache check initView uses for the row label.
     */
    private void showErrorTip() {
        FileLogger.writeLog(4, "NetActivity", FileLogger.joinArgs("showErrorTip"));
        String isSupportRepeater = EntityCache.getCachedString("support_repeater");
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && "True".equals(isSupportRepeater)) {
            ToastUtil.showLongToast(this, getString(R.string.IDS_plugin_settings_lansetting_plugged_cable) + "," + getString(R.string.IDS_plugin_offload_offload_disenable_home));
        } else {
            ToastUtil.showLongToast(this, getString(R.string.IDS_plugin_settings_lansetting_plugged_cable) + "," + getString(R.string.IDS_plugin_offload_offload_disenable));
        }
    }

    /**
     * Starts the offload activity by fully qualified class name from the current context, with
     * isFromDiagnose set to false.
     */
    final void jumToWiFiRepeat() {
        FileLogger.writeLog(4, "NetActivity", FileLogger.joinArgs("jumToWiFiRepeat"));
        Intent intent = new Intent();
        intent.setClassName(this.mContext, "com.huawei.mw.plugin.wifioffload.activity.WifiOffloadActivity");
        intent.putExtra("isFromDiagnose", false);
        startActivity(intent);
    }

    @Override
    protected final void refreshModuleState() {
        // Uses the module-switch and PIN status models held by ShortcutActivity.
        updateDataFlowVisibility(this.moduleSwitch);
        updateDataRoamingVisibility(this.pinStatus);
        updateCommunicationModeVisibility(this.pinStatus);
        // modeLimit is what the communication mode row hands to CommunicationModeActivity.
        refreshModeLimitStatus();
    }

    @Override
    protected final void refreshDataFlow() {
        // The value 8 is View.GONE, so the data flow switch is queried only while its row is not
        // gone.
        if (this.dataFlowLayout.getVisibility() != 8) {
            queryDataFlowSwitch();
        }
        BaseEntityModel wifiFeatureModel = EntityCache.getCachedModel("wifi-feature-switch");
        WifiFeatureSwitchEntityModel wifiFeature = null;
        if (wifiFeatureModel instanceof WifiFeatureSwitchEntityModel) {
            wifiFeature = (WifiFeatureSwitchEntityModel) wifiFeatureModel;
        }
        if (wifiFeature != null) {
            FileLogger.writeLog(4, "NetActivity", FileLogger.joinArgs("isWifiBandEnable wifiFeature.wifi5g_enabled is: ", Integer.valueOf(wifiFeature.getWifi5gEnabled()), "---wifiFeature.isdoublechip :", Integer.valueOf(wifiFeature.getIsDoubleChip())));
            // The band row is shown only when the 5 GHz flag is 1 and the double-chip flag is not
            // 1. For example, 5g enabled 1 with double chip 0 shows it, and 5g enabled 1 with
            // double chip 1 hides it.
            if (wifiFeature.getWifi5gEnabled() != 1 || wifiFeature.getIsDoubleChip() == 1) {
                hideWifiBandLayout();
                return;
            }
            LinearLayout linearLayout = this.wifiBandLayout;
            // With a null row or divider nothing changes, matching the guard in
            // hideWifiBandLayout.
            if (!(linearLayout == null || this.wifiBandLine == null)) {
                linearLayout.setVisibility(View.VISIBLE);
                this.wifiBandLine.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // A missing or wrong-typed feature cache hides the band row.
        hideWifiBandLayout();
    }

    @Override
    public void handleSendLoginStatus(int login) {
        // A login value of 0 rebuilds the activity so every row is reloaded. recreate exists only
        // from API level 11, which the version check guards. The superclass then gets the same
        // status.
        if (login == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            recreate();
        }
        super.handleSendLoginStatus(login);
    }

    @Override
    protected final void updateUiState(boolean unlocal2) {
        boolean unlocal3;
        // The logged flag is true for any non-home device, or for a home device with local access.
        FileLogger.writeLog(4, "NetActivity", FileLogger.joinArgs("this is home device and is unlocal?====>", Boolean.valueOf(Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || HomeDeviceManager.isbLocal())));
        setItemState(true, unlocal2, this.dataFlowLayout, this.dataFlowSwitch, this.dataFlowText);
        setItemState(true, unlocal2, this.lanSettingLayout, null, this.lanSettingTxt);
        setItemState(true, unlocal2, this.wifiOffloadLayout, null, this.wifiOffloadTv);
        setItemState(true, unlocal2, this.wifiBandLayout, null, this.wifiBandTv);
        // Both branches store the same value in unlocal. The only difference is that an active
        // vSIM with access forces the four mobile rows into the false state instead of following
        // the flag.
        if (!GlobalCapabilityProvider.isVsimActive() || !unlocal2) {
            unlocal3 = unlocal2;
            setItemState(true, unlocal3, this.networkOperatorsLayout, null, this.networkOperatorsTxt);
            setItemState(true, unlocal3, this.apnSettingLayout, null, this.apnTx);
            setItemState(true, unlocal3, this.communicationModeLayout, null, this.communicationModeText);
            setItemState(true, unlocal3, this.dataRoamingLayout, this.dataRoamingSwitch, this.dataRoamingText);
        } else {
            setItemState(true, false, this.networkOperatorsLayout, null, this.networkOperatorsTxt);
            setItemState(true, false, this.apnSettingLayout, null, this.apnTx);
            setItemState(true, false, this.communicationModeLayout, null, this.communicationModeText);
            setItemState(true, false, this.dataRoamingLayout, this.dataRoamingSwitch, this.dataRoamingText);
            unlocal3 = unlocal2;
        }
        this.unlocal = unlocal3;
        // Saving unlocal lets onResume refresh the SSID with the same access state.
        updateWifiSsid(unlocal3);
    }

    /**
     * Without access the SSID is cleared. MBB devices read it from cached monitoring and Wi-Fi
     * info. Home devices with WLAN connection support request station info. Other home devices
     * leave the text unchanged.
     */
    private void updateWifiSsid(boolean unlocal2) {
        BaseEntityModel cacheStatus = EntityCache.getCachedModel("monitoring-status");
        BaseEntityModel cacheInfo = EntityCache.getCachedModel("wifi-info");
        WifiStationInformationEntityModel wifiStationInformationEntityModel = null;
        MonitoringStatusEntityModel monitoringStatusEntityModel = cacheStatus instanceof MonitoringStatusEntityModel ? (MonitoringStatusEntityModel) cacheStatus : null;
        if (cacheInfo instanceof WifiStationInformationEntityModel) {
            wifiStationInformationEntityModel = (WifiStationInformationEntityModel) cacheInfo;
        }
        if (unlocal2) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                updateSsidText(monitoringStatusEntityModel, wifiStationInformationEntityModel);
                return;
            }
            HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
            if (homeDeviceManager != null && homeDeviceManager.getBindDevice() != null && isWlanConnSupported(homeDeviceManager)) {
                this.mEntity.requestWifiStationInformation(new EntityResponseCallback() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        handleWifiStationResponse(baseEntityModel);
                    }
                });
            }
        } else {
            this.wifiOffloadSsid.setText("");
        }
    }

    /**
     * Shows the SSID only for a good response whose state is exactly "Connected" and whose SSID is
     * non-empty. Every other case clears the text.
     */
    private void handleWifiStationResponse(BaseEntityModel response) {
        if ((response instanceof WifiStationInformationEntityModel) && response.errorCode == 0) {
            WifiStationInformationEntityModel wifiStationInforEntityModel = (WifiStationInformationEntityModel) response;
            if ("Connected".equals(wifiStationInforEntityModel.getConnState()) && !TextUtils.isEmpty(wifiStationInforEntityModel.getSsid())) {
                this.wifiOffloadSsid.setText(wifiStationInforEntityModel.getSsid());
                return;
            }
        }
        this.wifiOffloadSsid.setText("");
    }

    private void updateSsidText(MonitoringStatusEntityModel monitoringStatus2, WifiStationInformationEntityModel wifiInfor) {
        // Any null model, a status other than 901, or a null or empty network name clears the
        // text. Otherwise the cached network name is shown.
        if (monitoringStatus2 == null || monitoringStatus2.getWifiConnectionStatus() != 901 || wifiInfor == null || wifiInfor.getNetworkName() == null || "".equals(wifiInfor.getNetworkName())) {
            this.wifiOffloadSsid.setText("");
        } else {
            this.wifiOffloadSsid.setText(wifiInfor.getNetworkName());
        }
    }

    final void updateWifiOffloadVisibility(DeviceInfoEntityModel deviceInfo) {
        boolean z = true;
        // Visible when device info exists and either has no WLAN capability object or reports
        // repeater config other than 0. Null info, or a repeater config of 0, hides it. Only the
        // row changes here, not its divider.
        if (deviceInfo == null || (deviceInfo.getWlanModelCap() != null && deviceInfo.getWlanModelCap().getIsSupportRepeaterConfig() == 0)) {
            z = false;
        }
        if (z) {
            this.wifiOffloadLayout.setVisibility(View.VISIBLE);
        } else {
            this.wifiOffloadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shown only with local access and a carrier flag other than 0. For example, local access with
     * flag 0 hides both the row and its divider.
     */
    final void updateOperatorsVisibility() {
        if (!HomeDeviceManager.isbLocal() || this.mModuleSwitchResult.getNetworkCarrierEnabled() == 0) {
            this.networkOperatorsLayout.setVisibility(View.GONE);
            this.networkOperatorsLine.setVisibility(View.GONE);
            return;
        }
        this.networkOperatorsLayout.setVisibility(View.VISIBLE);
        this.networkOperatorsLine.setVisibility(View.VISIBLE);
    }

    final void updateApnVisibility() {
        // A dial-up APN flag of 0 hides the row and divider. Any other value shows them.
        if (this.mModuleSwitchResult.getDialUpApnEnable() == 0) {
            this.apnSettingLayout.setVisibility(View.GONE);
            this.apnSettingsLine.setVisibility(View.GONE);
        } else {
            this.apnSettingLayout.setVisibility(View.VISIBLE);
            this.apnSettingsLine.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility change, so with an active vSIM a visible APN row is still put
        // in the false state.
        if (GlobalCapabilityProvider.isVsimActive()) {
            setItemState(true, false, this.apnSettingLayout, null, this.apnTx);
        }
    }

    final void updateLanSettingVisibility() {
        // Only a cradle value of exactly 1 shows the LAN row. Any other value hides it.
        if (this.mModuleSwitchResult.getCradleEnabled() == 1) {
            this.lanSettingLayout.setVisibility(View.VISIBLE);
            this.lanSettingLine.setVisibility(View.VISIBLE);
            return;
        }
        this.lanSettingLayout.setVisibility(View.GONE);
        this.lanSettingLine.setVisibility(View.GONE);
    }

    /**
     * Home devices with a bound WLAN-capable device show the offload row and refresh its SSID. A
     * bound device without that support leaves visibility unchanged. No manager or no bound device
     * hides it. Non-home devices always hide it. Callers run updateWifiOffloadVisibility next,
     * which can override the row but not its divider.
     */
    final void updateHomeOffloadVisibility() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            FileLogger.writeLog(4, "NetActivity", FileLogger.joinArgs("device type is home router."));
            HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
            if (homeDeviceManager != null && homeDeviceManager.getBindDevice() != null) {
                if (homeDeviceManager.getBindDevice().getDeviceCapability() != null && homeDeviceManager.getBindDevice().getDeviceCapability().isSupportWlanConn()) {
                    this.wifiOffloadLayout.setVisibility(View.VISIBLE);
                    this.wifiOffloadLine.setVisibility(View.VISIBLE);
                    updateWifiSsid(true);
                    return;
                }
            } else {
                this.wifiOffloadLayout.setVisibility(View.GONE);
                this.wifiOffloadLine.setVisibility(View.GONE);
            }
            return;
        }
        this.wifiOffloadLayout.setVisibility(View.GONE);
        this.wifiOffloadLine.setVisibility(View.GONE);
    }

    /**
     * Null-guarded so it is harmless when the band views were not found.
     */
    private void hideWifiBandLayout() {
        LinearLayout linearLayout = this.wifiBandLayout;
        if (!(linearLayout == null || this.wifiBandLine == null)) {
            linearLayout.setVisibility(View.GONE);
            this.wifiBandLine.setVisibility(View.GONE);
        }
    }

    /**
     * Screen capture hiding is turned on here and turned off in onPause, so it applies only while
     * this screen is in front.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        updateWifiSsid(this.unlocal);
        BaseEntityModel result = EntityCache.getCachedModel("plmn-info");
        NetCurrentPlmnEntityModel netCurrentPlmnEntityModel = result instanceof NetCurrentPlmnEntityModel ? (NetCurrentPlmnEntityModel) result : null;
        // The operator name falls back in order: short name, then full name, then numeric code.
        // For example, an empty short name with a non-empty full name shows the full name. A
        // missing model clears the text.
        if (netCurrentPlmnEntityModel == null) {
            this.plmnNameTxt.setText("");
        } else if (!"".equals(netCurrentPlmnEntityModel.getShortName())) {
            this.plmnNameTxt.setText(netCurrentPlmnEntityModel.getShortName());
        } else if (!"".equals(netCurrentPlmnEntityModel.getFullName())) {
            this.plmnNameTxt.setText(netCurrentPlmnEntityModel.getFullName());
        } else {
            this.plmnNameTxt.setText(netCurrentPlmnEntityModel.getNumeric());
        }
    }

    @Override
    public void onPause() {
        // Capture hiding is undone before the superclass pause runs.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Result code 23 with an empty intent is set before the superclass finishes the activity,
        // so the caller always gets that code on back.
        setResult(23, new Intent());
        super.onBackPressed();
    }
}
