/*
 * Shows a detail screen for one connected device. It has static identity rows, network and SIM
 * rows filled by asynchronous device-info and monitoring queries, a live online-time counter, and
 * a firmware row that drives an over-the-air upgrade. onCreate resolves the device entity, binds
 * views, registers a broadcast receiver and an EventBus listener, and starts the queries; their
 * results reach the UI either through runOnUiThread or as messages to MainHandler. Upgrade state
 * lives in one shared DeviceUpgradeItem, upgradeItem, which broadcasts, data-changed and status
 * events, the upgrade-list query and user clicks all update before refreshUpgradeItem or
 * updateUpgradeProgress redraws the firmware row. Divider visibility is recomputed from itemPairs
 * whenever rows appear or vanish, and onDestroy undoes the registrations and clears pending
 * handler work.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.BackgroundExecutor;
import cafebabe.BaseUtil2;
import cafebabe.BroadcastUtils;
import cafebabe.ClickGuard;
import cafebabe.CommControl;
import cafebabe.ConfigUtil;
import cafebabe.DeviceControlRecord;
import cafebabe.DeviceHelper;
import cafebabe.DeviceInfoFacade;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.ResultCallback3;
import cafebabe.UpgradeListCallback;
import cafebabe.DeviceWhiteList;
import cafebabe.EventBus;
import cafebabe.EventLogger;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ResponseListener;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.app.devicecontrol.view.DeviceSolidVersionItemView;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusOutputEntityListModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;
import com.huawei.smarthome.homeservice.service.UpgradeDeviceService;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * device info activity.
 *
 */
public class DeviceInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag
     */
    static final String TAG = DeviceInfoActivity.class.getSimpleName();

    /**
     * MAC address row, filled from DeviceInfoEntity.getMac; onCreate hides it for product ids
     * "108R" and "108Q" and for entities that carry a third-party id.
     */
    protected DeviceDetailItemView macItemView;

    /**
     * To show the hilink device information
     */
    protected HiLinkDeviceEntity mDeviceEntity;

    /**
     * 固件版本
     */
    protected DeviceSolidVersionItemView solidVersionItemView;

    /**
     * 设备序列号
     */
    protected DeviceDetailItemView serialNumberItemView;

    /**
     * Model row, filled from DeviceInfoEntity.getModel in onCreate.
     */
    DeviceDetailItemView typeItemView;

    /**
     * wan口ip地址
     */
    DeviceDetailItemView wanIpItemView;

    /**
     * IPv6 WAN row; its divider wanIpv6LineView follows this row's visibility through
     * updateItemVisibility.
     */
    DeviceDetailItemView wanIpv6ItemView;

    /**
     * 设备品牌
     */
    DeviceDetailItemView factoryItemView;

    /**
     * 外网地址显示控件
     */
    DeviceDetailItemView outAddressItemView;

    /**
     * DNS地址显示控件
     */
    DeviceDetailItemView dnsServerItemView;

    /**
     * 在线时长
     */
    DeviceDetailItemView onlineTimeItemView;

    /**
     * Serialises work onto the main looper by message code: 1 upgrade intent, 2 refresh firmware
     * row, 3 upgrade timeout keyed by device id, 4 version check keyed by device id, 6 upgrade
     * list, 7 single-device reply, 10001 one-second tick. Created once in onCreate before anything
     * posts to it; the broadcast receiver, callbacks and event listener dereference it without a
     * null check.
     */
    MainHandler mainHandler;

    /**
     * Divider under the WAN IP row, paired with wanIpItemView in itemPairs.
     */
    ImageView wanIpLineView;

    ImageView wanIpv6LineView;

    /**
     * Upgrade state for this device. buildUpgradeItem creates it only when the entity has an OTA
     * service, so it stays null for other devices and every upgrade path then returns early or
     * does nothing.
     */
    private DeviceUpgradeItem upgradeItem;

    /**
     * An upgrading item for another device, picked from the upgrade list in message 6. State-1
     * reports update its progress, and progress -1 on it clears the stored
     * KEY_DEVICE_LAST_UPGRADE_ID.
     */
    private DeviceUpgradeItem pendingUpgradeItem;

    /**
     * Warning banner shown once upgrade progress passes 0 and hidden on success, both only when
     * the launching intent set isShowUpgradeWarning.
     */
    private RelativeLayout upgradeWarningView;

    ImageView wanIpSimLineView;

    private RelativeLayout appBarView;

    /**
     * Holds this device's upgradeItem, which onCreate adds once when it exists.
     */
    private List<DeviceUpgradeItem> upgradeItemList = new CopyOnWriteArrayList<>();

    /**
     * Online child devices with new versions from the upgrade list (message 6);
     * UpgradeClickListener passes them to DeviceUpgradeHelper.isGatewayUpgrading before it allows
     * an upgrade.
     */
    private List<DeviceUpgradeItem> childUpgradeItems = new CopyOnWriteArrayList<>();

    /**
     * Incremented each time a state-1 report ends in refreshUpgradeItem.
     */
    private AtomicInteger reportCounterValue = new AtomicInteger(0);

    private ImageView esnLineView;

    private ImageView meidLineView;

    private ImageView outAddressLineView;

    private ImageView dnsServerLineView;

    private ImageView onlineTimeLineView;

    private ImageView solidVersionLineView;

    private ImageView factoryLineView;

    private ImageView macLineView;

    private ImageView serialNumberLineView;

    private ImageView typeLineView;

    private ImageView outAddressAssistantLineView;

    private ImageView dnsServerAssistantLineView;

    private DeviceDetailItemView outAddressAssistantItemView;

    private DeviceDetailItemView dnsServerAssistantItemView;

    private SettingItemView netPortSettingView;

    /**
     * Set from the module-switch config in onCreate. When true, and the device is not a WiFi
     * extender, DeviceInfoResponseCallback asks for multi-WAN info instead of the single
     * monitoring status.
     */
    private boolean supportDoublePass;

    /**
     * From intent extra isSpecialVersion. When true, onCreate starts an upgrade at once, and
     * updateUpgradeProgress skips setNewVersion.
     */
    private boolean isSpecialVersion;
    /**
     * From intent extra isShowUpgradeWarning. It toggles upgradeWarningView, and message 6 then
     * starts an upgrade automatically after the list is merged.
     */
    private boolean showUpgradeWarning;

    /**
     * The activity itself, set in onCreate; used for dialogs, toasts and receiver registration.
     */
    private Context mContext;

    /**
     * The loading, tip and change-log dialogs share this one slot. Every builder path calls
     * dismissCustomDialog first, so at most one of them is on screen.
     */
    private CustomDialog mDialog;
    /**
     * Upgrade-timeout dialog from message 3, kept apart from mDialog so a timeout does not close a
     * change-log dialog; dismissCustomDialog still closes both.
     */
    private CustomDialog timeoutDialog;

    /**
     * Created before super.onCreate.
     */
    private ForegroundOverlayHelper statusBarHelper;

    /**
     * 1 or 2, computed in DeviceInfoResponseCallback; only value 1 lets the ESN and MEID rows
     * show.
     */
    private int netMode;

    /**
     * Monitoring status read from ConfigUtil for device type "061". DeviceInfoResponseCallback
     * uses it to refine netMode for multi-mode devices; it stays null for other device types.
     */
    private MonitoringStatusEntityModel monitoringStatusModel;

    private ImageView imsiLineView;

    private DeviceDetailItemView imsiItemView;

    private ImageView ssisdnLineView;

    private DeviceDetailItemView ssisdnItemView;

    private ImageView esisdnLineView;

    private DeviceDetailItemView esisdnItemView;

    private ImageView msisdnLineView;

    private DeviceDetailItemView msisdnItemView;

    private DeviceDetailItemView esnItemView;

    private DeviceDetailItemView meidItemView;

    DeviceDetailItemView wanIpSimItemView;

    DeviceDetailItemView wanIpv6SimItemView;

    ImageView wanIpv6SimLineView;

    /**
     * Online time in seconds. The device-info reply sets it, each 10001 tick adds one, and
     * onDestroy resets it to 0.
     */
    private int upTime = 0;

    /**
     * Row and divider pairs in a fixed order. Order matters: hideFirstVisiblePairIcon hides the
     * divider of the first visible pair in this list, and refreshMargins stops at the first pair
     * with a missing view or icon.
     */
    private List<ItemPair> itemPairs;

    /**
     * Self-reposting tick. Each run sends 10001 and schedules itself again 1000 ms later, so the
     * counter keeps running until onDestroy clears the handler's callbacks. With a null handler it
     * logs and stops.
     */
    private Runnable refreshTimeRunnable = new Runnable() {
        @Override
        public final void run() {
            if (mainHandler != null) {
                mainHandler.sendEmptyMessage(10001);
                mainHandler.postDelayed(refreshTimeRunnable, 1000L);
            } else {
                Logger.printError(true, TAG, " mHandler = null !");
            }
        }
    };

    /**
     * Listens for device_Data_Changed and device_Status events; registered in onCreate and
     * unregistered in onDestroy.
     */
    private EventBus.EventListener mEventCallback = new DeviceEventCallback();

    /**
     * 已上报的设备版本
     */
    private Map<String, String> deviceVersionMap = new HashMap<>(10);

    /**
     * Forwards each ACTION_DEVICE_UPGRADE_STATUS_WRAPPER broadcast as message 1, so
     * handleUpgradeIntent runs on the handler and not inside onReceive.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.printError(true, TAG, "intent mBroadcastReceiver is null");
                return;
            }
            String action = intent.getAction();
            if ("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER".equals(action)) {
                mainHandler.obtainMessage(1, intent).sendToTarget();
            }
        }
    };

    /**
     * 启动。
     *
     * @param savedInstanceState
     * Instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The overlay helper and dialog window style are set up before super.onCreate.
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent the method returns before setContentView, leaving the screen empty.
        if (intent == null) {
            Logger.printError(true, TAG, "intent onCreate is null");
            return;
        }
        setContentView(R.layout.activity_hw_other_devices_info);
        mContext = this;
        // Guarded so an existing handler, and the messages already queued on it, is kept.
        if (mainHandler == null) {
            mainHandler = new MainHandler(this);
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        isSpecialVersion = safeIntent.getBooleanExtra("isSpecialVersion", false);
        showUpgradeWarning = safeIntent.getBooleanExtra("isShowUpgradeWarning", false);
        Object[] logArgs = {"isSpecialVersion = ", isSpecialVersion, "isShowUpgradeWarning = ", showUpgradeWarning};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);

        // The device arrives as serializable extra "otherDevice". Any other type leaves
        // mDeviceEntity null, and onCreate returns before binding a view or registering anything.
        Serializable info = safeIntent.getSerializableExtra("otherDevice");
        if (info instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) info;
        }
        if (mDeviceEntity == null) {
            Logger.printLog(true, TAG, "mDeviceEntity is null");
            return;
        }

        // Cached JSON from the local device table replaces the intent's entity only when the row's
        // device id equals the entity's and the product is not an accessory or eyewear; otherwise
        // the passed entity is kept.
        String entityJson = null;
        if (!TextUtils.isEmpty(mDeviceEntity.getDeviceId())) {
            DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(
                DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(),
                mDeviceEntity.getDeviceId());
            if (deviceInfoTable != null && TextUtils.equals(mDeviceEntity.getDeviceId(), deviceInfoTable.getDeviceId())) {
                entityJson = deviceInfoTable.getDeviceInfo();
            }
        }
        if (!TextUtils.isEmpty(entityJson) && !DeviceHelper.isAccessoryOrEyeWear(mDeviceEntity.getProdId()))
        {
            mDeviceEntity = JsonUtil2.parseObject(entityJson, HiLinkDeviceEntity.class);
        }

        appBarView = findViewById(R.id.device_info_appbar_rl);

        // Back arrow; onClick finishes the activity for this id.
        ImageView backView = findViewById(R.id.hw_other_device_detail_back);
        backView.setOnClickListener(this);
        backView.setImageResource(R.drawable.common_appbar_back);
        factoryItemView = findViewById(R.id.hw_other_device_detail_info_factory);
        macItemView = findViewById(R.id.hw_other_device_detail_info_mac);

        serialNumberItemView = findViewById(R.id.hw_other_device_detail_info_serial_number);
        typeItemView = findViewById(R.id.hw_other_device_detail_info_type);

        outAddressItemView = findViewById(R.id.out_address);
        outAddressAssistantItemView = findViewById(R.id.out_address_assistant);
        dnsServerItemView = findViewById(R.id.dns_server);
        dnsServerAssistantItemView = findViewById(R.id.dns_server_assistant);
        onlineTimeItemView = findViewById(R.id.online_time);

        imsiItemView = findViewById(R.id.imsi_texiview);
        msisdnItemView = findViewById(R.id.devinfcontent_msisdncon);
        ssisdnItemView = findViewById(R.id.devinfcontent_ssisdncon);
        esisdnItemView = findViewById(R.id.devinfcontent_esisdncon);
        esnItemView = findViewById(R.id.devinfcontent_esncon);
        meidItemView = findViewById(R.id.devinfcontent_meidcon);
        wanIpItemView = findViewById(R.id.devinfcontent_wanipaddresscon);
        wanIpSimItemView = findViewById(R.id.devinfcontent_wanipaddresscon_sim);
        wanIpv6ItemView = findViewById(R.id.devinfcontent_wanipv6addresscon);
        wanIpv6SimItemView = findViewById(R.id.devinfcontent_wanipv6addresscon_sim);

        wanIpv6SimLineView = findViewById(R.id.wanipv6addresscon_line_sim);

        imsiLineView = findViewById(R.id.imsi_line);
        msisdnLineView = findViewById(R.id.msisdncon_line);
        ssisdnLineView = findViewById(R.id.ssisdncon_line);
        esisdnLineView = findViewById(R.id.esisdncon_line);
        esnLineView = findViewById(R.id.esncon_line);
        meidLineView = findViewById(R.id.meidcon_line);
        wanIpLineView = findViewById(R.id.wanipaddresscon_line);
        wanIpSimLineView = findViewById(R.id.wanipaddresscon_line_sim);
        wanIpv6LineView = findViewById(R.id.wanipv6addresscon_line);

        solidVersionLineView = findViewById(R.id.solid_version_line);
        factoryLineView = findViewById(R.id.device_factory_line);
        macLineView = findViewById(R.id.device_mac_line);
        serialNumberLineView = findViewById(R.id.device_serial_number_line);
        typeLineView = findViewById(R.id.device_type_line);
        outAddressLineView = findViewById(R.id.out_address_line);
        outAddressAssistantLineView = findViewById(R.id.out_address_line_assistant);
        dnsServerLineView = findViewById(R.id.dns_server_line);
        dnsServerAssistantLineView = findViewById(R.id.dns_server_line_assistant);
        onlineTimeLineView = findViewById(R.id.online_time_line);

        // Tints the status bar with the standard background color.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        netPortSettingView = findViewById(R.id.device_net_port_layout);
        solidVersionItemView = findViewById(R.id.hw_otherdevice_setting_solid_version);
        upgradeWarningView = findViewById(R.id.device_upgrade_warning);

        // Fallback refresh: message 2 redraws the firmware row and dismisses the loading dialog
        // after 1000 ms if nothing earlier did. refreshUpgradeItem removes a pending 2 whenever it
        // runs sooner.
        mainHandler.sendEmptyMessageDelayed(2, 1000L);

        // 显示加载对话框
        String loadingTitle = getString(R.string.IDS_common_loading_label);
        // Non-cancelable loading dialog, closed later by refreshUpgradeItem or the version-check
        // branch. A BadTokenException is logged and onCreate carries on without the dialog.
        dismissCustomDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mMessage = loadingTitle;
        builder.mStyle = CustomDialog.Style.PROGRESS;
        builder.mIsCancelable = false;
        try {
            CustomDialog dialog;
            if (TextUtils.equals("", "choose")) {
                dialog = builder.create();
            } else {
                dialog = builder.create();
            }
            mDialog = dialog;
            dialog.show();
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "showProgressDialog() Exception");
        }

        // Tapping the row opens the firmware page; the upgrade button inside it goes to
        // UpgradeClickListener instead.
        solidVersionItemView.setOnClickListener(this);
        solidVersionItemView.setUpgradeClickListener(new UpgradeClickListener());
        if (mDeviceEntity != null) {
            solidVersionItemView.setProductId(mDeviceEntity.getProdId());
        }
        // Registered here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        BroadcastUtils.registerReceiver(mContext, mBroadcastReceiver, filter);
        // 订阅设备数据和状态变化
        EventBus.register(mEventCallback, 1, "device_Data_Changed", "device_Status");
        // upgradeItem is null on a fresh create, so it is built here whenever an entity exists; it
        // stays null if the entity has no OTA service.
        if (this.upgradeItem == null && this.mDeviceEntity != null) {
            buildUpgradeItem();
        }
        DeviceUpgradeItem upViaWan = this.upgradeItem;
        this.upgradeItem = upViaWan;
        // With an upgrade item, the app queries upgradeable devices for the current home. The
        // callback only posts message 6, so the returned list is merged on the handler.
        if (upViaWan != null) {
            this.upgradeItemList.add(upViaWan);
            UpgradeListCallback upgradeCallback = new UpgradeListCallback() {
                @Override
                public void onUpgradeItems(int code, List<DeviceUpgradeItem> items) {
                    mainHandler.obtainMessage(6, items).sendToTarget();
                }
            };
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            DeviceUpgradeHelper.getUpgradeDevicesHilink(true, getApplicationContext(), upgradeCallback,
                currentHomeId);
            // The special-version launch starts the upgrade service at once and shows progress 0,
            // skipping the change-log confirmation.
            if (this.isSpecialVersion) {
                Logger.debug(true, TAG, "start upgrade");
                startUpgradeService(this.upgradeItem);
                updateUpgradeProgress(0, this.upgradeItem.getDeviceId(), this.upgradeItem.getBootTime());
            }
        }
        // Twenty pairs are added; the list is later walked in this order.
        itemPairs = new ArrayList<>(50);
        itemPairs.add(new ItemPair(wanIpv6ItemView, wanIpv6LineView));
        itemPairs.add(new ItemPair(wanIpv6SimItemView, wanIpv6SimLineView));
        itemPairs.add(new ItemPair(wanIpItemView, wanIpLineView));
        itemPairs.add(new ItemPair(wanIpSimItemView, wanIpSimLineView));
        itemPairs.add(new ItemPair(esisdnItemView, esisdnLineView));
        itemPairs.add(new ItemPair(ssisdnItemView, ssisdnLineView));
        itemPairs.add(new ItemPair(msisdnItemView, msisdnLineView));
        itemPairs.add(new ItemPair(imsiItemView, imsiLineView));
        itemPairs.add(new ItemPair(meidItemView, meidLineView));
        itemPairs.add(new ItemPair(esnItemView, esnLineView));
        itemPairs.add(new ItemPair(onlineTimeItemView, onlineTimeLineView));
        itemPairs.add(new ItemPair(dnsServerAssistantItemView, dnsServerAssistantLineView));
        itemPairs.add(new ItemPair(dnsServerItemView, dnsServerLineView));
        itemPairs.add(new ItemPair(outAddressAssistantItemView, outAddressAssistantLineView));
        itemPairs.add(new ItemPair(outAddressItemView, outAddressLineView));
        itemPairs.add(new ItemPair(solidVersionItemView, solidVersionLineView));
        itemPairs.add(new ItemPair(typeItemView, typeLineView));
        itemPairs.add(new ItemPair(serialNumberItemView, serialNumberLineView));
        itemPairs.add(new ItemPair(macItemView, macLineView));
        itemPairs.add(new ItemPair(factoryItemView, factoryLineView));
        // Margins are applied now that itemPairs is filled, and again on every configuration
        // change.
        refreshMargins();

        // The module-switch config is read twice; if it is not a GlobalModuleSwitchEntityModel,
        // supportDoublePass stays false.
        GlobalModuleSwitchEntityModel moduleSwitch = ConfigUtil.get("module-switch") instanceof GlobalModuleSwitchEntityModel
            ? (GlobalModuleSwitchEntityModel) ConfigUtil.get("module-switch") : null;
        if (moduleSwitch != null && moduleSwitch.isSupportDoublePass()) {
            supportDoublePass = true;
        }

        if (mDeviceEntity != null) {
            // 获取设备详细的信息。
            DeviceInfoEntity deviceInfoEntity = mDeviceEntity.getDeviceInfo();
            // Without a DeviceInfoEntity all identity rows keep their layout values, and no
            // device-info query starts.
            if (deviceInfoEntity != null) {
                factoryItemView.setItemValue(GetDeviceInfoUtils.getManufacturerNameByProductId(
                    deviceInfoEntity.getProductId()));
                macItemView.setItemValue(deviceInfoEntity.getMac());
                serialNumberItemView.setItemValue(deviceInfoEntity.getSn());
                typeItemView.setItemValue(deviceInfoEntity.getModel());

                // Device type "001" requests device info without SIM rows (updateUi false). The
                // net-port setting row appears only when the capability supports net ratio, with
                // the capability taken from the device-info model and falling back to the
                // module-switch config.
                if ("001".equals(deviceInfoEntity.getDeviceType())) {
                    // The proxy's checkOnlineUpdate(listener) is its device-info GET (DeviceInfoBuilder).
                    DeviceInfoFacade.getProxyForDeviceType().checkOnlineUpdate(new DeviceInfoResponseCallback(false));
                    BaseEntityModel entity = ConfigUtil.get("device-info");
                    if (entity instanceof DeviceInfoResponseEntityModel) {
                        DeviceInfoResponseEntityModel responseEntityModel = (DeviceInfoResponseEntityModel) entity;
                        GlobalModuleSwitchEntityModel capabilityEntityModel = responseEntityModel.getCapFromDevice();
                        if (capabilityEntityModel == null) {
                            capabilityEntityModel = ConfigUtil.get("module-switch") instanceof GlobalModuleSwitchEntityModel
                                ? (GlobalModuleSwitchEntityModel) ConfigUtil.get("module-switch") : null;
                        }
                        boolean isSupportNetRatio = capabilityEntityModel != null
                            && capabilityEntityModel.isSupportNetRatio();
                        if (isSupportNetRatio) {
                            netPortSettingView.setOnClickListener(this);
                            netPortSettingView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("061".equals(deviceInfoEntity.getDeviceType())) {
                    // Device type "061" shows the SIM and WAN rows, then narrows the number rows
                    // by the double-IMSI switch below.
                    imsiItemView.setVisibility(View.VISIBLE);
                    msisdnItemView.setVisibility(View.VISIBLE);
                    ssisdnItemView.setVisibility(View.VISIBLE);
                    esisdnItemView.setVisibility(View.VISIBLE);
                    wanIpItemView.setVisibility(View.VISIBLE);

                    imsiLineView.setVisibility(View.VISIBLE);
                    msisdnLineView.setVisibility(View.VISIBLE);
                    ssisdnLineView.setVisibility(View.VISIBLE);
                    esisdnLineView.setVisibility(View.VISIBLE);
                    wanIpLineView.setVisibility(View.VISIBLE);

                    if (ConfigUtil.get("monitoring-status") instanceof MonitoringStatusEntityModel) {
                        monitoringStatusModel = (MonitoringStatusEntityModel) ConfigUtil.get("monitoring-status");
                    }

                    GlobalModuleSwitchEntityModel globalModuleSwitchModel = null;
                    if (ConfigUtil.get("module-switch") instanceof GlobalModuleSwitchEntityModel) {
                        globalModuleSwitchModel = (GlobalModuleSwitchEntityModel) ConfigUtil.get("module-switch");
                    }

                    // getSupportDoubleImsiEnabled 1 shows the ssisdn and esisdn rows and hides
                    // msisdn; any other value, or a missing config, shows only msisdn.
                    if (globalModuleSwitchModel != null && globalModuleSwitchModel
                        .getSupportDoubleImsiEnabled() == 1) {
                        msisdnItemView.setVisibility(View.GONE);
                        msisdnLineView.setVisibility(View.GONE);
                        ssisdnItemView.setVisibility(View.VISIBLE);
                        ssisdnLineView.setVisibility(View.VISIBLE);
                        esisdnItemView.setVisibility(View.VISIBLE);
                        esisdnLineView.setVisibility(View.VISIBLE);
                    } else {
                        msisdnItemView.setVisibility(View.VISIBLE);
                        msisdnLineView.setVisibility(View.VISIBLE);
                        ssisdnItemView.setVisibility(View.GONE);
                        ssisdnLineView.setVisibility(View.GONE);
                        esisdnItemView.setVisibility(View.GONE);
                        esisdnLineView.setVisibility(View.GONE);
                    }
                    // Device info, and with it the SIM values, is requested only when the status
                    // is not "offline" (case-insensitive); otherwise those rows keep their empty
                    // values.
                    if (!"offline".equalsIgnoreCase(mDeviceEntity.getStatus())) {
                        DeviceInfoFacade.getProxyForDeviceType().checkOnlineUpdate(new DeviceInfoResponseCallback(true));
                    }
                    hideDetailItems();
                } else if (DeviceUtils.isHuaweiRepeter(deviceInfoEntity.getDeviceType(), deviceInfoEntity.getManu())) {
                    hideDetailItems();
                    DeviceInfoFacade.getProxyForDeviceType().checkOnlineUpdate(new DeviceInfoResponseCallback(false));
                } else {
                    hideDetailItems();
                }
                if (TextUtils.equals(deviceInfoEntity.getProductId(), "108R")
                    || TextUtils.equals(deviceInfoEntity.getProductId(), "108Q")) {
                    macItemView.setVisibility(View.GONE);
                }
                // Third-party devices hide both the MAC row and the firmware row.
                boolean thirdHilink = !TextUtils.isEmpty(mDeviceEntity.getThirdPartyId());
                if (thirdHilink) {
                    macItemView.setVisibility(View.GONE);
                    solidVersionItemView.setVisibility(View.GONE);
                }
            }
        } else {
            // Reached when mDeviceEntity is null at this point.
            if (DeviceUtils.isHuaweiWiFiExTender()) {
                hideDetailItems();
            }
            if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaRegion()) {
                macItemView.setVisibility(View.GONE);
                DeviceInfoFacade.getProxyForDeviceType().checkOnlineUpdate(new DeviceInfoResponseCallback(false));
            }
        }
        // Runs after every row's visibility is decided, so each divider matches its row and the
        // first visible pair loses its divider.
        updateItemVisibility();
        hideFirstVisiblePairIcon();
    }

    /**
     * Resets every divider's margin with offset 0 and the firmware row with offset 16. The loop
     * stops at the first pair missing a view or icon, leaving later dividers unchanged.
     */
    private void refreshMargins() {
        updateViewMargin(appBarView);
        updateViewMargin(upgradeWarningView);
        if (itemPairs != null && !itemPairs.isEmpty()) {
            for (ItemPair item : itemPairs) {
                if (item == null || item.view == null || item.icon == null) {
                    break;
                }
                ScreenLayoutUtils.updateViewMarginByOffset(item.icon, 0);
            }
            ScreenLayoutUtils.updateViewMarginByOffset(solidVersionItemView, 16);
        } else {
            Logger.printError(true, TAG, "updateViewMargin mDeviceInfoSettingList is null or isEmpty");
        }
    }

    /**
     * hide detail items
     */
    private void hideDetailItems() {
        // Hides the external address, DNS and online-time rows with their dividers;
        // updateItemVisibility later agrees with these dividers.
        outAddressItemView.setVisibility(View.GONE);
        dnsServerItemView.setVisibility(View.GONE);
        onlineTimeItemView.setVisibility(View.GONE);

        outAddressLineView.setVisibility(View.GONE);
        dnsServerLineView.setVisibility(View.GONE);
        onlineTimeLineView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Back finishes; the firmware row opens the firmware page; the net-port row opens the net
        // ratio settings by class name.
        if (view.getId() == R.id.hw_other_device_detail_back) {
            finish();
        } else if (view.getId() == R.id.hw_otherdevice_setting_solid_version) {
            // 防止快速重复点击
            long currentTimeMillis = System.currentTimeMillis();
            // The guard uses the shared ClickGuard.lastClickTime and updates it only on accepted
            // clicks. Example: last 1000, click at 1400 gives 400, which is ignored; click at 1700
            // gives 700, which is accepted. A negative interval, after a clock change, counts as
            // accepted.
            long interval = currentTimeMillis - ClickGuard.lastClickTime;
            boolean isFastClick;
            if (interval > 0L && interval < 600L) {
                isFastClick = true;
            } else {
                ClickGuard.lastClickTime = currentTimeMillis;
                isFastClick = false;
            }
            if (isFastClick) {
                return;
            }
            // The entity is passed as "otherDevice", the same extra this activity reads.
            Intent it = new Intent();
            it.putExtra("otherDevice", mDeviceEntity);
            it.setClassName(mContext.getPackageName(), DeviceFirmwareInfoActivity.class.getName());
            startActivity(it);

            // 弹出固件已是最新版本的提示
            if (mDeviceEntity != null) {
                // The "already newest" toast appears only for the owner role when an upgrade item
                // exists without a new version; the firmware page opens either way.
                String role = mDeviceEntity.getRole();
                if (upgradeItem != null && !upgradeItem.isHasNewVersion()
                    && TextUtils.equals(role, "owner")) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        getString(R.string.IDS_plugin_examine_inspection_fireware_isnew));
                }
            }
        } else if (view.getId() == R.id.device_net_port_layout) {
            Intent netPortIntent = new Intent();
            netPortIntent.setClassName(mContext.getPackageName(),
                "com.huawei.mw.plugin.settings.activity.NetPortRatioActivity");
            startActivity(netPortIntent);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: the counter resets, both dialogs close, and the receiver is unregistered
        // and nulled so a second call skips it. The handler then drops every queued message and
        // callback, including the tick and upgrade timeouts, and the EventBus listener is removed.
        upTime = 0;

        dismissCustomDialog();
        if (mBroadcastReceiver != null) {
            BroadcastUtils.unregisterReceiver(mContext, mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        ToastUtil.cancelToast();
        EventBus.unregisterAll(mEventCallback);
        super.onDestroy();
    }

    /**
     * Redraws the firmware row from upgradeItem. It first dismisses the loading dialog and cancels
     * the 1-second fallback (message 2), so each path that ends here also ends the initial loading
     * state.
     */
    private void refreshUpgradeItem() {
        dismissCustomDialog();
        if (mainHandler.hasMessages(2)) {
            mainHandler.removeMessages(2);
        }
        // A pending item with progress -1 clears the stored last-upgrade id.
        if ((pendingUpgradeItem != null) && (pendingUpgradeItem.getUpgradeProgress() == -1)) {
            DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", "");
        }

        DeviceUpgradeItem upItem = this.upgradeItem;
        if (upItem != null) {
            if (upItem == null) {
                Logger.printError(true, TAG, "refreshItemCheckVersion() ------ return upItem == null ");
                return;
            }
            // When not upgrading, the new-version view needs a new version, an online device and
            // the owner role; otherwise the current version shows. When upgrading, progress 0..100
            // is redrawn only while the device is online.
            if (solidVersionItemView != null) {
                int percent = upItem.getUpgradeProgress();
                if (!this.upgradeItem.isUpgrading()) {
                    // 获取升级版本名称
                    String vName = this.upgradeItem.getVersionName();
                    String role = "";
                    if (mDeviceEntity != null) {
                        role = mDeviceEntity.getRole();
                    }
                    // 是否有新版本，是否在线，是否当前用户是拥有者。
                    if (this.upgradeItem.isHasNewVersion()
                        && this.upgradeItem.isOnline()
                        && TextUtils.equals(role, "owner")) {
                        solidVersionItemView.showNewVersion(this.upgradeItem.getRawVersionName(), vName);
                    } else {
                        solidVersionItemView.showCurrentVersion(vName);
                    }
                } else if (percent >= 0 && percent <= 100) {
                    if (this.upgradeItem.isOnline()) {
                        updateUpgradeProgress(this.upgradeItem.getUpgradeProgress(), this.upgradeItem.getDeviceId(),
                            this.upgradeItem.getBootTime());
                    }
                }
            }
        }
    }

    /**
     * 升级进度处理
     *
     * @param progress   int
     * @param deviceId   String
     * @param serverTime int
     */
    private void updateUpgradeProgress(int progress, String deviceId, int serverTime) {
        // Applies a progress report for deviceId. It does nothing unless findUpgradeItem matches
        // this device, and it marks the item as upgrading with a new version before deciding what
        // to draw.
        if (findUpgradeItem(deviceId) == null || this.upgradeItem == null) {
            return;
        }

        // The banner appears only for progress above 0, so a 0 from a freshly started upgrade does
        // not show it.
        if (upgradeWarningView != null && showUpgradeWarning && progress > 0) {
            upgradeWarningView.setVisibility(View.VISIBLE);
        }
        this.upgradeItem.setHasNewVersion(true);
        this.upgradeItem.setIsUpgrading(true);
        // Any older timeout for this device is cancelled before a new one may be scheduled, so
        // only one is pending.
        if (mainHandler.hasMessages(3, upgradeItem.getDeviceId())) {
            mainHandler.removeMessages(3, upgradeItem.getDeviceId());
        }

        // The timeout is rescheduled from the stored progress as it was before this report.
        if (upgradeItem.getUpgradeProgress() >= 0 && upgradeItem.getUpgradeProgress() <= 100) {
            scheduleProgressTimeout(serverTime, upgradeItem);
        }
        if (solidVersionItemView == null) {
            return;
        }
        // Progress only moves forward. Example: stored 40 and report 30 leaves the row unchanged;
        // report 55 stores 55 and shows the bar at 55.
        if (upgradeItem.getUpgradeProgress() <= progress) {
            this.upgradeItem.setUpgradeProgress(progress);
            // 100 shows the reset state instead of a bar.
            if (progress == 100) {
                solidVersionItemView.showUpgradeReset();
            } else {
                solidVersionItemView.showUpgrading();
                solidVersionItemView.setProgress(progress);
            }
            // At 0, and for the special version or an empty version name, the version label is
            // left unchanged.
            if (progress == 0) {
                return;
            }
            String version = this.upgradeItem.getVersionName();
            if (TextUtils.isEmpty(version) || isSpecialVersion) {
                return;
            }
            solidVersionItemView.setNewVersion(this.upgradeItem.getRawVersionName(), version);
        }

    }

    /**
     * Time Out Scheduler
     *
     * @param serverTime
     * @param upItem
     */
    private void scheduleProgressTimeout(int serverTime, DeviceUpgradeItem upItem) {
        // Queues message 3 for the item's device id so a stalled upgrade raises the timeout
        // dialog.
        if (upItem == null) {
            return;
        }

        if (mainHandler.hasMessages(3, upItem.getDeviceId())) {
            mainHandler.removeMessages(3, upItem.getDeviceId());
        }

        int offset = 20;
        // serverTime is in seconds and only values above 20 are used. Example: 45 gives 45000 ms,
        // while -1 or 15 gives the 20000 ms default. Both results are at least 20000, so the
        // message is always queued.
        long timeout = serverTime > offset ? (1000L * (long) serverTime) : 20000L;
        if (timeout >= 20000L) {
            Message message = mainHandler.obtainMessage(3, upItem.getDeviceId());
            mainHandler.sendMessageDelayed(message, timeout);
        }
    }

    /**
     * 事件数据同步
     *
     * @param item DevNewVersionInfo
     */
    private void refreshVersionInfo(DevNewVersionInfo item) {
        // Copies a new-version report into upgradeItem when its device id matches, then updates
        // pendingUpgradeItem's progress when that id matches it.
        if (item == null) {
            return;
        }

        if (findUpgradeItem(item.getDeviceId()) != null && this.upgradeItem != null) {
            this.upgradeItem.setHasNewVersion(item.getIsHasNewVersion());
            this.upgradeItem.setChangeLogText(item.getChangeLog());
            // On a new version the current name moves to the raw name and the reported name, or ""
            // for null, becomes the version name. Without a new version the raw name is restored,
            // so raw always holds the installed firmware.
            if (item.getIsHasNewVersion()) {
                if (!TextUtils.isEmpty(this.upgradeItem.getVersionName())) {
                    this.upgradeItem.setRawVersionName(this.upgradeItem.getVersionName());
                }
                String verName = item.getVerName();
                if (verName == null) {
                    verName = "";
                }
                this.upgradeItem.setVersionName(verName);
            } else {
                if (!TextUtils.isEmpty(this.upgradeItem.getRawVersionName())) {
                    this.upgradeItem.setVersionName(this.upgradeItem.getRawVersionName());
                }
            }
            // An empty or "-1" progress ends the upgrade. Any other text marks it as upgrading;
            // unparsable text keeps the old progress but still sets the upgrading flag.
            String upgradeProgress = item.getUpgradeProgress();
            if (TextUtils.isEmpty(upgradeProgress) || "-1".equals(upgradeProgress)) {
                this.upgradeItem.setUpgradeProgress(-1);
                this.upgradeItem.setIsUpgrading(false);
            } else {
                int progress;
                try {
                    progress = Integer.parseInt(upgradeProgress);
                    this.upgradeItem.setUpgradeProgress(progress);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "refreshDataItemCheckVer NumberFormatException");
                }
                this.upgradeItem.setIsUpgrading(true);

            }

        }
        // The pending item only takes the parsed progress; an empty or unparsable value leaves it
        // unchanged.
        if (pendingUpgradeItem != null && TextUtils.equals(item.getDeviceId(), pendingUpgradeItem.getDeviceId())) {
            String upgradeProgress = item.getUpgradeProgress();
            if (!TextUtils.isEmpty(upgradeProgress)) {
                int progress;
                try {
                    progress = Integer.parseInt(upgradeProgress);
                    pendingUpgradeItem.setUpgradeProgress(progress);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "refreshDataItemCheckVer NumberFormatException");
                }
            }
        }
    }

    /**
     * 关闭对话框
     */
    private void dismissCustomDialog() {
        // Closes and forgets both dialog slots so a later builder starts from none.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (timeoutDialog != null) {
            timeoutDialog.dismiss();
            timeoutDialog = null;
        }
    }

    /**
     * Dispatches an upgrade status intent by its "state" extra: 4 is progress, 5 is a final result
     * (result 6 means success), and 1 is a JSON new-version report in "content". A missing state,
     * read as -1, falls through every branch and does nothing.
     */
    private void handleUpgradeIntent(Intent intent) {
        try {
            if (intent == null) {
                Logger.printError(true, TAG, "dataIntent is null");
                return;
            }
            int state = intent.getIntExtra("state", -1);
            int result = intent.getIntExtra("result", -1);
            String content = intent.getStringExtra("content");
            int errCode = intent.getIntExtra("errorCode", -1);
            int serverTime = intent.getIntExtra("bootTime", -1);
            String uuid = intent.getStringExtra("uuid");
            // The uuid is logged only after the reflected fuzzyHalfData method rewrites it.
            if (uuid != null) {
                Object[] logArgs = new Object[8];
                logArgs[0] = "checkUpdateDeviceStatus: state = ";
                logArgs[1] = state;
                logArgs[2] = ", result = ";
                logArgs[3] = result;
                logArgs[4] = ", errorCode = ";
                logArgs[5] = errCode;
                logArgs[6] = ", uuid = ";
                Object fuzzyUuid;
                // Reflection wraps failures; the cause, when present, is rethrown instead of the
                // wrapper. The outer catch then passes it on unchecked through sneakyThrow.
                try {
                    Object[] invokeArgs = {uuid};
                    fuzzyUuid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, invokeArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                logArgs[7] = fuzzyUuid;
                Logger.printLog(true, TAG, logArgs);
            }
            if (state == 4) {
                updateUpgradeProgress(result, content, serverTime);
            } else if (state == 5) {
                // 是否升级成功（6是升级成功)
                boolean isSuccess = result == 6;
                // 清空上次设置的设备升级
                DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", "");
                // Success reports 0; failure reports the intent's errorCode. Example: result 5
                // with errorCode 2002 gives 2002.
                int resultCode = isSuccess ? 0 : errCode;
                // Only a report for this device changes the upgrade item. On success the entity's
                // firmware version becomes the item's version name, so the new firmware shows.
                if (findUpgradeItem(content) != null && this.upgradeItem != null) {
                    this.upgradeItem.setIsUpgrading(false);
                    this.upgradeItem.setHasNewVersion(!isSuccess);
                    this.upgradeItem.setUpgradeProgress(resultCode);
                    if (isSuccess && mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
                        mDeviceEntity.getDeviceInfo().setFirmwareVersion(this.upgradeItem.getVersionName());
                    }
                    // Builds an upgrade record from the item's ids and versions for EventLogger:
                    // updateResult 0 on success, 1 otherwise.
                    DeviceControlRecord deviceControlRecord = new DeviceControlRecord();
                    deviceControlRecord.isEnabled = true;
                    deviceControlRecord.mUuid = uuid;
                    deviceControlRecord.mDeviceTypeId = this.upgradeItem.getProductId();
                    deviceControlRecord.mDeviceId = this.upgradeItem.getDeviceId();
                    deviceControlRecord.updateResult = isSuccess ? 0 : 1;
                    deviceControlRecord.failedReason = resultCode;
                    deviceControlRecord.ruleVersion = this.upgradeItem.getRawVersionName();
                    deviceControlRecord.ruleName = this.upgradeItem.getVersionName();
                    EventLogger.reportDeviceUpgrade(deviceControlRecord);
                    // The upgrade is over, so its timeout message is cancelled.
                    mainHandler.removeMessages(3, this.upgradeItem.getDeviceId());
                    if (solidVersionItemView != null) {
                        // On success the device is fetched again and the reply goes to message 7,
                        // which refreshes the version names and shows the success result; a
                        // failure shows the failed result at once.
                        if (isSuccess) {
                            // 升级成功后重新获取设备信息，结果交给消息 7 处理
                            ResultCallback3<Object> callback = new ResultCallback3<Object>() {
                                @Override
                                public void onResult(int errorCode, String message, Object response) {
                                    mainHandler.obtainMessage(7, errorCode, 0, response).sendToTarget();
                                }
                            };
                            if (mDeviceEntity == null) {
                                Logger.printError(true, TAG, "mDeviceEntity == null");
                            } else {
                                String currentHomeId = DataBaseApi.getCurrentHomeId();
                                CommControl.getInstance().getSingleDevice(true, currentHomeId,
                                    mDeviceEntity.getDeviceId(), callback, 3);
                            }
                        } else {
                            solidVersionItemView.showUpgradeResult(false, this.upgradeItem.getVersionName());
                        }
                    }
                }
                // Success needs a matching item to continue. It hides the banner, shows a 5-second
                // toast and broadcasts the same action with result 6.
                if (isSuccess) {
                    if (findUpgradeItem(content) == null) {
                        return;
                    }
                    if (upgradeWarningView != null && showUpgradeWarning) {
                        upgradeWarningView.setVisibility(View.GONE);
                    }
                    ToastUtil.showToastWithFixedDuration(mContext,
                        getResources().getString(R.string.update_upgrade_success), 5000);
                    Intent uploadSucIntent = new Intent();
                    uploadSucIntent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
                    uploadSucIntent.putExtra("result", 6);
                    BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), uploadSucIntent);
                } else {
                    if (mDeviceEntity == null) {
                        return;
                    }
                    DeviceInfoEntity deviceInfoEntity = mDeviceEntity.getDeviceInfo();
                    if (deviceInfoEntity == null) {
                        return;
                    }
                    String productId = deviceInfoEntity.getProductId();
                    // Only product "116V" maps errorCode to a specific toast: 2001 to 2005 each
                    // pick a message, and any other code gives the generic upgrade-failed toast.
                    // Other products get no toast here.
                    if (TextUtils.equals(productId, "116V")) {
                        if (errCode == 2001) {
                            ToastUtil.showShortToast(this, R.string.hw_common_device_not_on_charging_stand);
                            return;
                        } else if (errCode == 2002) {
                            String content2 = getString(R.string.sweep_device_low_battery, "50");
                            ToastUtil.showShortToast(this, content2);
                            return;
                        } else if (errCode == 2003) {
                            ToastUtil.showShortToast(this, R.string.hw_common_device_network_anomalies);
                            return;
                        } else if (errCode == 2004) {
                            ToastUtil.showShortToast(this, R.string.hw_common_device_newest_version);
                            return;
                        } else if (errCode == 2005) {
                            ToastUtil.showShortToast(this, R.string.hw_common_device_version_abnormal);
                            return;
                        } else {
                            ToastUtil.showShortToast(this, R.string.hw_common_device_upgrade_failed);
                            return;
                        }
                    }
                }
            } else if (state == 1) {
                // Unparsable content ends the report here.
                DevNewVersionInfo dataItem = JsonUtil2.parseObject(content, DevNewVersionInfo.class);
                if (dataItem == null) {
                    return;
                }
                String deviceId = dataItem.getDeviceId();
                String version = dataItem.getVerName();
                // A report repeating the last version for its device is dropped. Example: "1.2"
                // recorded and "1.2" again returns, while "1.3" is recorded and processed. An
                // empty version is always processed and stored.
                if (deviceVersionMap.containsKey(deviceId)
                    && !TextUtils.isEmpty(version) && version.equals(deviceVersionMap.get(deviceId))) {
                    Logger.printLog(true, TAG, "----report data dataChanged(version)ws ---- return repeat deviceId");
                    return;
                } else {
                    Logger.printLog(true, TAG, "----report data dataChanged(version)ws ---- return not repeat "
                        + "deviceId");
                    deviceVersionMap.put(deviceId, version);
                }

                // Results 1 and 2 both apply the report; any other result skips refreshVersionInfo
                // but still runs the handling below.
                if (result == 1) {
                    Logger.printError(true, TAG, "-- RESULT_CHECK_NEW_VERSION_FAILED --");
                    refreshVersionInfo(dataItem);
                } else if (result == 2) {
                    refreshVersionInfo(dataItem);
                }

                // With a version check pending (message 4), it cancels that check, closes dialogs
                // and the fallback, and shows a failed result with the reported version; otherwise
                // the row is redrawn.
                if (mainHandler.hasMessages(4)) {
                    mainHandler.removeMessages(4);
                    dismissCustomDialog();
                    if (mainHandler.hasMessages(2)) {
                        mainHandler.removeMessages(2);
                    }
                    if ((pendingUpgradeItem != null) && (pendingUpgradeItem.getUpgradeProgress() == -1)) {
                        DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", "");
                    }
                    solidVersionItemView.showUpgradeResult(false, dataItem.getVerName());
                } else {
                    reportCounterValue.incrementAndGet();
                    refreshUpgradeItem();
                }
            }
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so checked throwables from the reflective call leave this
            // method unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns upgradeItem only when its device id equals deviceId. If the item is still null and
     * deviceId matches the entity, it is built first, so an early event can create it.
     */
    private DeviceUpgradeItem findUpgradeItem(String deviceId) {
        if (upgradeItem == null) {
            if (this.mDeviceEntity != null) {
                String entityDeviceId = mDeviceEntity.getDeviceId();
                if (TextUtils.equals(deviceId, entityDeviceId)) {
                    buildUpgradeItem();
                }
            }
            if (upgradeItem == null || !TextUtils.equals(upgradeItem.getDeviceId(), deviceId)) {
                return null;
            }
            return upgradeItem;
        }
        if (!TextUtils.equals(upgradeItem.getDeviceId(), deviceId)) {
            return null;
        }
        return upgradeItem;
    }

    /**
     * Creates upgradeItem from the first service whose type is "devOta" or whose id is "update",
     * then returns; with no such service the item stays null.
     */
    private void buildUpgradeItem() {
        if (mDeviceEntity == null) {
            return;
        }

        List<ServiceEntity> serviceList = mDeviceEntity.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null) {
                continue;
            }
            if (!TextUtils.equals(serviceEntity.getServiceType(), "devOta")
                && !TextUtils.equals(serviceEntity.getServiceId(), "update")) {
                continue;
            }
            DeviceInfoEntity deviceInfoEntity = mDeviceEntity.getDeviceInfo();
            // Type "000" stands in when the entity has no DeviceInfoEntity.
            String deviceType = "000";
            if (deviceInfoEntity != null) {
                deviceType = deviceInfoEntity.getDeviceType();
            }
            String deviceId = mDeviceEntity.getDeviceId();
            String deviceName = mDeviceEntity.getDeviceName();
            upgradeItem = new DeviceUpgradeItem(deviceId, deviceType, deviceName);

            String firmwareVer = "";
            if (deviceInfoEntity != null) {
                firmwareVer = deviceInfoEntity.getFirmwareVersion();
            }
            // Both the current and raw names start as the installed firmware; refreshVersionInfo
            // later moves them apart.
            if (!TextUtils.isEmpty(firmwareVer)) {
                upgradeItem.setVersionName(firmwareVer);
                upgradeItem.setRawVersionName(firmwareVer);
            }

            String serviceId = serviceEntity.getServiceId();
            if (!TextUtils.isEmpty(serviceId)) {
                upgradeItem.setServiceId(serviceId);
            }

            String productId = "";
            if (deviceInfoEntity != null) {
                productId = deviceInfoEntity.getProductId();
            }
            if (!TextUtils.isEmpty(productId)) {
                upgradeItem.setProductId(productId);
            }

            String gatewayId = mDeviceEntity.getGatewayId();
            if (!TextUtils.isEmpty(gatewayId)) {
                upgradeItem.setGatewayId(gatewayId);
            }

            // The online flag is set only when a status exists; "online" is compared
            // case-insensitively.
            if (!TextUtils.isEmpty(mDeviceEntity.getStatus())) {
                upgradeItem.setIsOnline("online".equalsIgnoreCase(mDeviceEntity.getStatus()));
            }
            // Only progress 1..100 from the service data is copied, so 0 or an out-of-range value
            // leaves the item's default.
            String jsonData = serviceEntity.getData();
            CharacteristicsEntity entity = JsonUtil2.parseObject(jsonData, CharacteristicsEntity.class);
            if (entity != null) {
                int progress = entity.getProgress();
                if (progress > 0 && progress <= 100) {
                    upgradeItem.setUpgradeProgress(progress);
                }
            }
            // 只处理第一个升级服务
            return;
        }
    }

    /**
     * Starts UpgradeDeviceService with the download action and the item as
     * EXTRA_UPGRADE_DEVICE_ITEM; callers show progress 0 right after.
     */
    private void startUpgradeService(DeviceUpgradeItem tempItem) {
        Intent upgradeIntent = new Intent();
        upgradeIntent.setClassName(mContext.getPackageName(), UpgradeDeviceService.class.getName());
        upgradeIntent.setAction("action_download_device_new_version");
        upgradeIntent.putExtra("EXTRA_UPGRADE_DEVICE_ITEM", tempItem);
        startService(upgradeIntent);
    }

    /**
     * Makes each divider visible exactly when its row is visible; a pair with a null row hides its
     * divider, and a pair with a null divider is skipped.
     */
    final void updateItemVisibility() {
        if (itemPairs == null || itemPairs.isEmpty()) {
            return;
        }
        for (ItemPair item : itemPairs) {
            if (item != null && item.icon != null) {
                boolean isVisible = item.view != null && item.view.getVisibility() == View.VISIBLE;
                if (isVisible) {
                    item.icon.setVisibility(View.VISIBLE);
                } else {
                    item.icon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Hides only the divider of the first visible row in itemPairs order, so it must run after
     * updateItemVisibility, which would show it again.
     */
    final void hideFirstVisiblePairIcon() {
        if (itemPairs == null || itemPairs.isEmpty()) {
            return;
        }
        for (ItemPair item : itemPairs) {
            if (item != null) {
                boolean isVisible = item.view != null && item.view.getVisibility() == View.VISIBLE;
                if (isVisible && item.icon != null) {
                    item.icon.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Margins depend on screen layout, so they are applied again after a configuration change.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshMargins();
    }

    /**
     * Inserts a line separator at the middle index. Example: "abcdef" becomes "abc", separator,
     * "def"; odd "abcde" splits after index 2 into "ab" and "cde". Null or empty gives "".
     */
    static String splitInTwoLines(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text);
        builder.insert(builder.length() / 2, System.lineSeparator());
        return builder.toString();
    }

    /**
     * Posts to the UI thread and marks only the online-time row as unknown.
     */
    private void showDeviceInfoUnknown() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                onlineTimeItemView.setItemValue(getString(R.string.IDS_common_unknown));
            }
        });
    }

    /**
     * Posts to the UI thread and marks the external address and DNS rows as unknown.
     */
    private void showNetworkInfoUnknown() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                outAddressItemView.setItemValue(getString(R.string.IDS_common_unknown));
                dnsServerItemView.setItemValue(getString(R.string.IDS_common_unknown));
            }
        });
    }

    /**
     * The value, or the "unknown" text when it is null or empty.
     */
    final String valueOrUnknown(String value) {
        return TextUtils.isEmpty(value) ? getString(R.string.IDS_common_unknown) : value;
    }

    /**
     * A comma-separated DNS list is shown one server per line, for example "a,b" becomes "a" and
     * "b" on two lines. A single value shows as is, and null or empty shows the unknown text.
     */
    private void updateDnsAddress(final DeviceDetailItemView itemView, final MonitoringStatusEntityModel model) {
        if (model.getDnsServers() != null && model.getDnsServers().contains(",")) {
            final String[] servers = model.getDnsServers().split(",");
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    itemView.setItemValue(TextUtils.join(System.lineSeparator(), servers));
                }
            });
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                String dnsServers = model.getDnsServers();
                itemView.setItemValue(TextUtils.isEmpty(dnsServers)
                    ? getString(R.string.IDS_common_unknown) : dnsServers);
            }
        });
    }

    /**
     * Non-cancelable dialog with only an OK button that does nothing but close it; it replaces any
     * open dialog.
     */
    private void showTipDialog(String message) {
        dismissCustomDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mTitle = mContext.getString(R.string.update);
        builder.mMessage = message;
        builder.mIsCancelable = false;
        CustomDialog.Builder dialogBuilder = builder.setNegativeButton(R.string.IDS_common_ok,
            new EmptyDialogClickListener());
        CustomDialog dialog;
        if (TextUtils.equals("", "choose")) {
            dialog = dialogBuilder.create();
        } else {
            dialog = dialogBuilder.create();
        }
        mDialog = dialog;
        dialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Confirmation before an upgrade: OK runs UpgradeConfirmListener and Cancel only closes the
     * dialog.
     */
    private void showChangeLogDialog(DeviceUpgradeItem item) {
        if (item == null) {
            Logger.printLog(true, TAG, "showChangeLogDialog: DevUpgradeItem is null");
            return;
        }
        String changeLogText = item.getChangeLogText();
        // For device type "00A" the change log is JSON: every key except version, date and size
        // becomes "key.value ". Example: {"1":"Fix","size":"3"} gives "1.Fix ". Order follows the
        // parsed object's key iteration, and unparsable JSON keeps the raw text.
        if ("00A".equals(item.getDeviceType())) {
            if (TextUtils.isEmpty(changeLogText)) {
                Logger.printLog(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
                changeLogText = "";
            } else {
                JSONObject jsonObject = JsonUtil2.parseObject(changeLogText);
                if (jsonObject != null && !jsonObject.isEmpty()) {
                    StringBuilder logBuilder = new StringBuilder(16);
                    for (String key : jsonObject.keySet()) {
                        if (!"version".equals(key) && !"date".equals(key) && !"size".equals(key)) {
                            logBuilder.append(key);
                            logBuilder.append(".");
                            logBuilder.append(jsonObject.get(key));
                            logBuilder.append(" ");
                        }
                    }
                    changeLogText = logBuilder.toString();
                } else {
                    Logger.printLog(true, TAG, "getSpeakerChangeLog: jsonObject is null");
                }
            }
        }
        // Any open dialog is replaced, and the dialog ignores outside touches.
        dismissCustomDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.mTitle = mContext.getString(R.string.update);
        builder.mMessage = changeLogText;
        builder.mIsCancelable = false;
        CustomDialog.Builder dialogBuilder = builder
            .setPositiveButton(R.string.IDS_common_ok, new UpgradeConfirmListener(item, this))
            .setNegativeButton(R.string.IDS_common_cancel, new EmptyDialogClickListener());
        CustomDialog dialog;
        if (TextUtils.equals("", "choose")) {
            dialog = dialogBuilder.create();
        } else {
            dialog = dialogBuilder.create();
        }
        mDialog = dialog;
        dialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Regions are separated by "|".
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * The unchecked cast lets any Throwable leave through a signature without throws clauses.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Checks run in order before the change log dialog: an item must exist, the network must be
     * available, neither gateway nor child may be upgrading, and the battery must not be low. Each
     * refusal shows a toast or tip dialog.
     */
    private class UpgradeClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            if (upgradeItem == null) {
                return;
            }
            if (!NetworkUtils2.isNetworkAvailable(mContext)) {
                ToastUtil.showShortToast(mContext, getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            if (DeviceUpgradeHelper.isGatewayUpgrading(upgradeItem, childUpgradeItems)) {
                showTipDialog(mContext.getString(R.string.gateway_and_child_device_not_upgrade));
                return;
            }
            if (DeviceUpgradeHelper.isLowBattery(mDeviceEntity)) {
                showTipDialog(mContext.getString(R.string.low_battery_cannot_upgrade));
                return;
            }
            showChangeLogDialog(upgradeItem);
        }
    }

    /**
     * One detail row and its divider image.
     */
    static final class ItemPair {
        View view;

        ImageView icon;

        ItemPair(View view1, ImageView icon1) {
            view = view1;
            icon = icon1;
        }
    }

    /**
     * Handles the multi-WAN reply: wanline 0 fills the primary address and DNS rows, and wanline 1
     * shows and fills the assistant rows. An error or a non-list reply marks the primary rows
     * unknown, while an empty list changes nothing.
     */
    final class MonitoringListResponseCallback implements ResponseListener {
        @Override
        public final void onResponse(BaseEntityModel entityModel) {
            if (entityModel == null) {
                return;
            }
            if (entityModel instanceof MonitoringStatusOutputEntityListModel && entityModel.getErrorCode() == 0) {
                MonitoringStatusOutputEntityListModel entityListModel =
                    (MonitoringStatusOutputEntityListModel) entityModel;
                if (entityListModel.getList() == null || entityListModel.getList().isEmpty()) {
                    return;
                }
                for (final MonitoringStatusEntityModel monitoringStatus : entityListModel.getList()) {
                    if (monitoringStatus != null && monitoringStatus.wanline == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                // The row is renamed to the primary label, and an empty address
                                // shows as unknown.
                                outAddressItemView.setItemName(getString(R.string.device_info_ip_master));
                                outAddressItemView.setItemValue(TextUtils.isEmpty(
                                    monitoringStatus.getExternalIpAddress()) ? getString(
                                    R.string.IDS_common_unknown) : monitoringStatus.getExternalIpAddress());
                                dnsServerItemView.setItemName(getString(R.string.device_info_dns_master));

                            }
                        });
                        updateDnsAddress(dnsServerItemView, monitoringStatus);
                    } else if (monitoringStatus != null && monitoringStatus.wanline == 1) {
                        // The assistant rows start hidden here, so dividers are recomputed after
                        // showing them.
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                outAddressAssistantItemView.setItemName(getString(
                                    R.string.device_info_ip_assistant));
                                dnsServerAssistantItemView.setItemName(getString(
                                    R.string.device_info_dns_assistant));
                                outAddressAssistantItemView.setVisibility(View.VISIBLE);
                                dnsServerAssistantItemView.setVisibility(View.VISIBLE);
                                outAddressAssistantLineView.setVisibility(View.VISIBLE);
                                dnsServerAssistantLineView.setVisibility(View.VISIBLE);
                                outAddressAssistantItemView.setItemValue(TextUtils.isEmpty(
                                    monitoringStatus.getExternalIpAddress()) ? getString(
                                    R.string.IDS_common_unknown) : monitoringStatus.getExternalIpAddress());
                                updateItemVisibility();
                                hideFirstVisiblePairIcon();
                            }
                        });
                        updateDnsAddress(dnsServerAssistantItemView, monitoringStatus);
                    }
                }
                return;
            }
            showNetworkInfoUnknown();
        }
    }

    /**
     * Handles the single monitoring-status reply: on error code 0 it fills the external address
     * and DNS rows, and on an error or a wrong type it marks them unknown.
     */
    final class MonitoringStatusCallback implements ResponseListener {
        @Override
        public final void onResponse(BaseEntityModel model) {
            if (model == null) {
                return;
            }
            if (!(model instanceof MonitoringStatusEntityModel)) {
                Logger.printError(false, TAG, "-----getMonitoringStatus() response == null-----");
                showNetworkInfoUnknown();
                return;
            }
            int errCode = model.getErrorCode();
            if (errCode == 0) {
                final MonitoringStatusEntityModel monitoringStatus = (MonitoringStatusEntityModel) model;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        outAddressItemView.setItemValue(TextUtils.isEmpty(
                            monitoringStatus.getExternalIpAddress()) ? getString(R.string.IDS_common_unknown)
                            : monitoringStatus.getExternalIpAddress());
                    }
                });
                updateDnsAddress(dnsServerItemView, monitoringStatus);
            } else {
                showNetworkInfoUnknown();
            }
        }
    }

    /**
     * Handles the device-info reply. With updateUi it fills the SIM rows; without it, it starts
     * the online-time counter and then queries network info, so the network rows depend on this
     * reply. A non-zero error code marks the online time unknown.
     */
    final class DeviceInfoResponseCallback implements ResponseListener {
        private boolean updateUi;

        DeviceInfoResponseCallback(boolean update) {
            updateUi = update;
        }

        @Override
        public final void onResponse(BaseEntityModel response) {
            if (response == null) {
                return;
            }
            if (!(response instanceof DeviceInfoResponseEntityModel)) {
                Logger.printError(false, TAG, "response == null || response not DeviceInfoResponseEntityModel");
                showDeviceInfoUnknown();
                return;
            }
            final int result = response.getErrorCode();

            if (result == 0) {
                final DeviceInfoResponseEntityModel deviceInfoModel = (DeviceInfoResponseEntityModel) response;

                // In global or overseas regions, dividers are recomputed after a successful reply.
                if (CustCommUtil.isGlobalRegion() || CustCommUtil.isOverseaRegion()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateItemVisibility();
                            hideFirstVisiblePairIcon();
                        }
                    });
                }

                if (updateUi) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Product family "CDMA" gives netMode 1; any other family gives 2
                            // before the refinement below.
                            if ("CDMA".equals(deviceInfoModel.getProductFamily())) {
                                netMode = 1;
                            } else {
                                netMode = 2;
                            }
                            deviceInfoModel.getProductFamily();
                            // Only multi-mode devices with a monitoring status refine netMode. The
                            // extended network type decides when it is not -1: 1, 2, 3, 101,
                            // 41..46 and 61..65 give 2, and 21..36 give 1.
                            boolean dualMode = deviceInfoModel.getMultiMode() != 0;

                            if (dualMode && monitoringStatusModel != null) {
                                Logger.printLog(false, TAG, "NET_MODE_DUAL_MODE");
                                int networkTypeEx = monitoringStatusModel.getCurrentNetworkTypeEx();
                                if (networkTypeEx != -1) {
                                    if (networkTypeEx == 1 || networkTypeEx == 2 || networkTypeEx == 3
                                        || networkTypeEx == 101 || (networkTypeEx >= 41 && networkTypeEx <= 46)
                                        || (networkTypeEx >= 61 && networkTypeEx <= 65)) {
                                        netMode = 2;
                                    } else if (networkTypeEx >= 21 && networkTypeEx <= 36) {
                                        netMode = 1;
                                    } else {
                                        Logger.printLog(false, TAG, "error net mode");
                                    }
                                } else {
                                    Logger.printLog(false, TAG,
                                        "error mMonitoringStatusEntityModel.currentNetworkType");
                                    // Fallback when the extended type is -1: types 1..9 and 17..19
                                    // give netMode 2, and 10..16 give 1. Other values keep the
                                    // family-based mode.
                                    switch (monitoringStatusModel.getCurrentNetworkType()) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 17:
                                        case 18:
                                        case 19:
                                            netMode = 2;
                                            break;
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 13:
                                        case 14:
                                        case 15:
                                        case 16:
                                            netMode = 1;
                                            break;
                                        default:
                                            Logger.printLog(false, TAG, "error net mode");
                                            break;
                                    }
                                }
                            }

                            // An empty IMSI or MSISDN from the reply falls back to the value
                            // stored in the entity's device info.
                            imsiItemView.setItemValue(deviceInfoModel.getImsi());
                            if (TextUtils.isEmpty(imsiItemView.getItemValue()) && mDeviceEntity != null
                                && mDeviceEntity.getDevice() != null
                                && mDeviceEntity.getDevice().getDeviceInfo() != null) {
                                imsiItemView.setItemValue(mDeviceEntity.getDevice().getDeviceInfo().getImsi());
                            }
                            // Numbers are trimmed, and a null number leaves the row's previous
                            // value.
                            if (deviceInfoModel.getMsisdn() != null) {
                                msisdnItemView.setItemValue(deviceInfoModel.getMsisdn().trim());
                            }
                            if (TextUtils.isEmpty(msisdnItemView.getItemValue()) && mDeviceEntity != null
                                && mDeviceEntity.getDevice() != null
                                && mDeviceEntity.getDevice().getDeviceInfo() != null) {
                                msisdnItemView.setItemValue(mDeviceEntity.getDevice().getDeviceInfo().getMsisdn());
                            }
                            if (deviceInfoModel.getEmmSisdn() != null) {
                                ssisdnItemView.setItemValue(deviceInfoModel.getEmmSisdn().trim());
                            }
                            if (deviceInfoModel.getSbmSisdn() != null) {
                                esisdnItemView.setItemValue(deviceInfoModel.getSbmSisdn().trim());
                            }

                            // ESN shows only for netMode 1 and a non-empty ESN; MEID shows only
                            // when the ESN begins with '8' followed by '0'. All other cases hide
                            // both rows.
                            if (netMode == 1 && !TextUtils.isEmpty(deviceInfoModel.getEsn())) {
                                esnItemView.setItemValue(deviceInfoModel.getEsn());
                                esnItemView.setVisibility(View.VISIBLE);
                                esnLineView.setVisibility(View.VISIBLE);

                                if (deviceInfoModel.getEsn().charAt(0) == '8'
                                    && deviceInfoModel.getEsn().charAt(1) == '0') {
                                    meidItemView.setItemValue(deviceInfoModel.getMeid());
                                    meidItemView.setVisibility(View.VISIBLE);
                                    meidLineView.setVisibility(View.VISIBLE);
                                } else {
                                    meidItemView.setVisibility(View.GONE);
                                    meidLineView.setVisibility(View.GONE);
                                }
                            } else {
                                esnItemView.setVisibility(View.GONE);
                                esnLineView.setVisibility(View.GONE);
                                meidItemView.setVisibility(View.GONE);
                                meidLineView.setVisibility(View.GONE);
                            }
                            // Besides the immediate pass, a background task posts one more divider
                            // pass to the UI thread.
                            BackgroundExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            updateItemVisibility();
                                            hideFirstVisiblePairIcon();
                                        }
                                    });
                                }
                            });
                            updateItemVisibility();
                            hideFirstVisiblePairIcon();
                        }
                    });
                    return;
                }
                // The uptime from the reply seeds the counter, and the tick is restarted so only
                // one runnable repeats.
                upTime = deviceInfoModel.getUpTime();
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        onlineTimeItemView.setItemValue(CommonLibUtil.getTimeDayHourMinute(DeviceInfoActivity.this,
                            upTime));
                    }
                });
                if (upTime != 0 && mainHandler != null) {
                    mainHandler.removeCallbacks(refreshTimeRunnable);
                    mainHandler.post(refreshTimeRunnable);
                }
                // Double-pass support without a WiFi extender asks for multi-WAN info; otherwise
                // the proxy's login call returns the single monitoring status.
                if (supportDoublePass && !DeviceUtils.isHuaweiWiFiExTender()) {
                    MonitoringListResponseCallback listCallback = new MonitoringListResponseCallback();
                    DeviceInfoFacade.getInstance();
                    DeviceInfoFacade.getMultiInternetInfo(listCallback);
                } else {
                    // The proxy's login(listener) is its monitoring-status GET (MonitoringStatusBuilder).
                    DeviceInfoFacade.getProxyForDeviceType().login(new MonitoringStatusCallback());
                }
            } else {
                showDeviceInfoUnknown();
            }
        }
    }

    /**
     * Redraws the firmware row for an item that came online, holding the activity through a
     * SoftReference and doing nothing once it is gone. The item is dropped after one run.
     */
    static final class UpgradeProgressRunnable implements Runnable {
        private DeviceUpgradeItem item;

        private SoftReference<DeviceInfoActivity> activityReference;

        UpgradeProgressRunnable(DeviceUpgradeItem tempItem, DeviceInfoActivity activity) {
            this.item = tempItem;
            this.activityReference = new SoftReference<>(activity);
        }

        @Override
        public final void run() {
            DeviceInfoActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            int percent = item.getUpgradeProgress();
            if (!item.isUpgrading()) {
                // 获取升级版本名称
                String vName = item.getVersionName();

                if (item.isHasNewVersion()) {
                    activity.solidVersionItemView.showNewVersion(item.getRawVersionName(), vName);
                } else {
                    activity.solidVersionItemView.showCurrentVersion(vName);
                }
            } else if (percent >= 0 && percent <= 100) {
                // Progress is taken from the activity's upgradeItem, not this item, and -1 as the
                // server time gives the default 20-second timeout.
                activity.updateUpgradeProgress(activity.upgradeItem.getUpgradeProgress(),
                    activity.upgradeItem.getDeviceId(), -1);
            }
            item = null;
        }
    }

    /**
     * Shows the offline state on the firmware row: a running upgrade is marked failed, then the
     * text shows offline, the upgrade button hides and is disabled, and the progress and done
     * layouts hide.
     */
    static final class OfflineStatusRunnable implements Runnable {
        private DeviceUpgradeItem item;

        private SoftReference<DeviceInfoActivity> activityReference;

        OfflineStatusRunnable(DeviceUpgradeItem tempItem, DeviceInfoActivity activity) {
            this.item = tempItem;
            this.activityReference = new SoftReference<>(activity);
        }

        @Override
        public final void run() {
            DeviceInfoActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            if (item.isUpgrading()) {
                item.setIsUpgrading(false);
                activity.solidVersionItemView.showUpgradeResult(false, item.getVersionName());
                item.getVersionName();
            }
            // 显示离线状态
            DeviceSolidVersionItemView versionItemView = activity.solidVersionItemView;
            versionItemView.versionText.setVisibility(View.VISIBLE);
            versionItemView.versionText.setText(versionItemView.getResources().getString(
                R.string.IDS_plugin_devicelist_remote_state_outline));
            versionItemView.upgradeButton.setVisibility(View.GONE);
            versionItemView.upgradeButton.setEnabled(false);
            versionItemView.arrowView.setVisibility(View.VISIBLE);
            versionItemView.progressLayout.setVisibility(View.GONE);
            versionItemView.doneLayout.setVisibility(View.GONE);
            item = null;
        }
    }

    /**
     * On OK, stores the item as JSON under KEY_DEVICE_LAST_UPGRADE_ID, starts the upgrade service
     * and shows progress 0 with the item's boot time as the timeout base.
     */
    static final class UpgradeConfirmListener implements DialogInterface.OnClickListener {
        private DeviceUpgradeItem item;

        private SoftReference<DeviceInfoActivity> activityReference;

        UpgradeConfirmListener(DeviceUpgradeItem tempItem, DeviceInfoActivity activity) {
            this.item = tempItem;
            this.activityReference = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            DeviceInfoActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", JSON.toJSONString(item));
            activity.startUpgradeService(item);
            activity.updateUpgradeProgress(0, item.getDeviceId(), item.getBootTime());
            item = null;
        }
    }

    /**
     * Closing the dialog is left to the dialog's own button handling.
     */
    static final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Receives the activity from WeakRefHandler and skips messages once the activity or message is
     * null.
     */
    static final class MainHandler extends WeakRefHandler {
        MainHandler(DeviceInfoActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object activityObj, Message msg) {
            DeviceInfoActivity activity = (DeviceInfoActivity) activityObj;
            if (activity == null || msg == null) {
                return;
            }
            int what = msg.what;
            Object data = msg.obj;
            // 处理设备变更事件中获取的数据
            if (what == 1 && (data instanceof Intent)) {
                activity.handleUpgradeIntent((Intent) data);
            } else if (what == 2) {
                activity.refreshUpgradeItem();
            } else if (what == 3 && data instanceof String) {
                // 升级超时
                String serialNumber = (String) data;
                // The timeout dialog appears only if the device is still upgrading. Both buttons
                // just close it and log, so the upgrade itself continues.
                DeviceUpgradeItem upItem = activity.findUpgradeItem(serialNumber);
                if (upItem != null && upItem.isUpgrading()) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(activity.mContext);
                    builder.mTitle = activity.mContext.getString(R.string.update_device_time_out_warn);
                    builder.mMessage = activity.getString(R.string.update_device_long_time);
                    builder.mIsCancelable = false;
                    CustomDialog.Builder dialogBuilder = builder
                        .setPositiveButton(activity.getString(R.string.update_device_background_process),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    Logger.debug(true, TAG, "showUpgradeTimeoutDialog() ", "onClick Done");
                                }
                            })
                        .setNegativeButton(activity.getString(R.string.update_device_keep_waiting),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    Logger.debug(true, TAG, "showUpgradeTimeoutDialog() ", "onClick Cancel");
                                }
                            });
                    try {
                        CustomDialog dialog;
                        if (TextUtils.equals("", "choose")) {
                            dialog = dialogBuilder.create();
                        } else {
                            dialog = dialogBuilder.create();
                        }
                        // A previous timeout dialog is closed first, so only one shows.
                        if (activity.timeoutDialog != null) {
                            activity.timeoutDialog.dismiss();
                        }
                        activity.timeoutDialog = dialog;
                        dialog.setCanceledOnTouchOutside(false);
                        activity.timeoutDialog.show();
                    } catch (WindowManager.BadTokenException exception) {
                        Logger.printError(true, TAG, "showUpgradeTimeoutDialog() Exception");
                    }
                }
            } else if (what == 4 && data instanceof String) {
                // 版本检测
                String serialNumber = (String) data;
                // Version check: a matching item loses its new-version flag, then the row is
                // redrawn.
                DeviceUpgradeItem upItem = activity.findUpgradeItem(serialNumber);
                if (upItem != null) {
                    upItem.setHasNewVersion(false);
                }
                activity.refreshUpgradeItem();
            } else if (what == 6) {
                // Merges the upgrade list: online child devices with new versions go to
                // childUpgradeItems, then entries update upgradeItem or pendingUpgradeItem, and
                // the row is redrawn. An empty list only redraws.
                List<DeviceUpgradeItem> deviceUpgradeItems = AppUtils.toList(data, DeviceUpgradeItem.class);
                if (deviceUpgradeItems != null && !deviceUpgradeItems.isEmpty()) {
                    List<DeviceUpgradeItem> hilinkItemList = DeviceUpgradeHelper.filterHilinkDevices(deviceUpgradeItems);
                    if (hilinkItemList != null && !hilinkItemList.isEmpty()) {
                        List<DeviceUpgradeItem> onLineItem = DeviceUpgradeHelper.filterOnlineAndNewverDevices(
                            hilinkItemList);
                        activity.childUpgradeItems.addAll(onLineItem);
                    }
                    boolean isUpdateSuccess = true;
                    boolean isContinue = true;
                    // The loop ends at the first in-progress entry for this device, at this
                    // device's entry once another in-progress entry was seen, or at another
                    // in-progress entry once this device's entry was merged.
                    for (DeviceUpgradeItem item : deviceUpgradeItems) {
                        if (item.getUpgradeProgress() > 0 && item.getUpgradeProgress() <= 100) {
                            // 正在升级的设备，更新当前设备的升级信息
                            if (item.getDeviceId() != null && activity.upgradeItem != null && item.getDeviceId()
                                .equals(activity.upgradeItem.getDeviceId())) {
                                activity.upgradeItem.setHasNewVersion(true);
                                if (!TextUtils.isEmpty(item.getVersionName())) {
                                    activity.upgradeItem.setVersionName(item.getVersionName());
                                }
                                activity.upgradeItem.setChangeLogText(item.getChangeLogText());

                                activity.upgradeItem.setUpgradeProgress(item.getUpgradeProgress());
                                activity.upgradeItem.setIsUpgrading(true);

                                isUpdateSuccess = false;
                            } else if (item.isUpgrading()) {
                                activity.pendingUpgradeItem = item;
                            }
                            if (!isUpdateSuccess) {
                                break;
                            }
                            isContinue = false;
                        }
                        // For a plain entry of this device, the version name is the offered
                        // version only when it is not upgrading, has a new version, has a name and
                        // is online; otherwise the raw version is used and also copied into the
                        // entity.
                        if (activity.upgradeItem != null && TextUtils.equals(item.getDeviceId(),
                            activity.upgradeItem.getDeviceId())) {
                            activity.upgradeItem.setHasNewVersion(item.isHasNewVersion());
                            if (!item.isUpgrading() && item.isHasNewVersion() && !TextUtils.isEmpty(
                                item.getVersionName()) && item.isOnline()) {
                                activity.upgradeItem.setVersionName(item.getVersionName());
                            } else {
                                activity.upgradeItem.setVersionName(item.getRawVersionName());
                                if (activity.mDeviceEntity != null && activity.mDeviceEntity.getDeviceInfo() != null) {
                                    activity.mDeviceEntity.getDeviceInfo().setFirmwareVersion(item.getRawVersionName());
                                }
                            }
                            activity.upgradeItem.setChangeLogText(item.getChangeLogText());

                            activity.upgradeItem.setUpgradeProgress(item.getUpgradeProgress());
                            activity.upgradeItem.setIsUpgrading(item.isUpgrading());

                            if (!isContinue) {
                                break;
                            }
                            isUpdateSuccess = false;
                        }
                    }
                    activity.refreshUpgradeItem();
                    // With the warning flag, the merged item is stored as the last upgrade and the
                    // upgrade starts at once, without the change log dialog.
                    if (activity.showUpgradeWarning) {
                        Object[] logArgs = {"startUpgrade()"};
                        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", JSON.toJSONString(activity
                            .upgradeItem));
                        activity.startUpgradeService(activity.upgradeItem);

                        activity.updateUpgradeProgress(0, activity.upgradeItem.getDeviceId(),
                            activity.upgradeItem.getBootTime());
                    }
                } else {
                    activity.refreshUpgradeItem();
                }
            } else if (what == 10001) {
                // One tick adds a second and reformats the online time as days, hours and minutes.
                activity.upTime++;
                activity.onlineTimeItemView.setItemValue(CommonLibUtil.getTimeDayHourMinute(activity, activity.upTime));

            } else if (what == 7) {
                // A successful reply with a firmware version updates both version names; the
                // success result shows either way.
                if (msg.arg1 == 0 && data instanceof HiLinkDeviceEntity) {
                    HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) data;
                    if (deviceEntity.getDeviceInfo() != null && !TextUtils.isEmpty(
                        deviceEntity.getDeviceInfo().getFirmwareVersion())) {
                        if (activity.upgradeItem != null) {
                            activity.upgradeItem.setVersionName(deviceEntity.getDeviceInfo().getFirmwareVersion());
                            activity.upgradeItem.setRawVersionName(deviceEntity.getDeviceInfo().getFirmwareVersion());
                        }
                    }
                }
                if (activity.solidVersionItemView != null && activity.upgradeItem != null) {
                    activity.solidVersionItemView.showUpgradeResult(true, activity.upgradeItem.getVersionName());
                }
            }
        }
    }

    /**
     * 设备数据与状态变化监听
     */
    class DeviceEventCallback implements EventBus.EventListener {
        /**
         * Turns device events into upgrade updates. Status events switch the firmware row between
         * online and offline, and data-changed events convert the OTA service data into the same
         * intents that handleUpgradeIntent reads. Events without an action, intent or entity are
         * ignored.
         */
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String type = event.mAction;
            if (TextUtils.isEmpty(type)) {
                return;
            }

            Intent extend = event.mIntent;
            if (extend == null) {
                return;
            }
            Serializable serializableEntity = extend.getSerializableExtra("entity_key");
            HiLinkDeviceEntity deviceEntity = null;
            if (serializableEntity instanceof HiLinkDeviceEntity) {
                deviceEntity = (HiLinkDeviceEntity) serializableEntity;
            }
            if (deviceEntity == null) {
                Logger.printError(false, TAG, "entity is NULL");
                return;
            }
            // Matches the action by hash and then by equals: "device_Data_Changed" gives 0,
            // "device_Status" gives 1, and any other action leaves -1 and is ignored.
            int i = -1;
            switch (type.hashCode()) {
                case 1729585768:
                    if (type.equals("device_Data_Changed")) {
                        i = 0;
                    }
                    break;
                case -1883312613:
                    if (type.equals("device_Status")) {
                        i = 1;
                    }
                    break;
                default:
            }
            if (i != 0) {
                if (i == 1) {
                    DeviceInfoActivity activity = DeviceInfoActivity.this;
                    HiLinkDeviceEntity deviceEntitys = deviceEntity;
                    String deviceIds = deviceEntitys.getDeviceId();
                    String status = deviceEntitys.getStatus();
                    if (status != null && deviceIds != null) {
                        // Events for other devices find no item and change nothing.
                        DeviceUpgradeItem itemCheckVersion = activity.findUpgradeItem(deviceIds);
                        Logger.printLog(true, TAG, " ---- deviceStatus(): status = ", status);
                        if (TextUtils.equals(status, "online")) {
                            if (itemCheckVersion != null) {
                                // An online event while the item is upgrading at 100 is taken as
                                // success: a state-5 result-6 intent is queued, and the row is not
                                // redrawn here.
                                if (itemCheckVersion.isUpgrading() && itemCheckVersion.getUpgradeProgress() == 100) {
                                    Intent intent = new Intent();
                                    intent.putExtra("content", deviceIds);
                                    DeviceInfoEntity deviceInfoEntity = deviceEntitys.getDeviceInfo();
                                    if (deviceInfoEntity != null) {
                                        intent.putExtra("version", deviceInfoEntity.getFirmwareVersion());
                                    }
                                    intent.putExtra("result", 6);
                                    intent.putExtra("state", 5);
                                    activity.mainHandler.obtainMessage(1, intent).sendToTarget();
                                    return;
                                }

                                // Otherwise the item is marked online and redrawn on the handler.
                                itemCheckVersion.setIsOnline(true);
                                if (itemCheckVersion == null) {
                                    Logger.printError(true, TAG,
                                        "handleDeviceOnline() ------ return item == null ");
                                    return;
                                }
                                if (activity.solidVersionItemView != null) {
                                    // 刷新UI
                                    activity.mainHandler.post(
                                        new UpgradeProgressRunnable(itemCheckVersion, activity));
                                }
                            }
                        } else if ("offline".equalsIgnoreCase(status)
                            && itemCheckVersion != null && !itemCheckVersion.isUpgrading()) {
                            // Offline events are ignored while upgrading. Otherwise the item goes
                            // offline, its timeout is cancelled and the offline state is drawn.
                            itemCheckVersion.setIsOnline(false);
                            if (activity.mainHandler.hasMessages(3, itemCheckVersion.getDeviceId())) {
                                activity.mainHandler.removeMessages(3, itemCheckVersion.getDeviceId());
                            }
                            if (activity.solidVersionItemView != null) {
                                // 刷新UI
                                activity.mainHandler.post(
                                    new OfflineStatusRunnable(itemCheckVersion, activity));
                            }
                        }
                    }
                }
            } else {
                // 升级结果验证
                DeviceInfoActivity activity = DeviceInfoActivity.this;
                // Data-changed: each service whose id is "devOta" or "update" is parsed, and a
                // missing or unparsable payload skips that service.
                List<ServiceEntity> serviceList = deviceEntity.getServices();
                if (serviceList == null || serviceList.isEmpty()) {
                    return;
                }
                for (ServiceEntity service : serviceList) {
                    if (service == null || !(
                        "devOta".equals(service.getServiceId())
                            || "update".equals(service.getServiceId()))) {
                        continue;
                    }
                    String jsonData = service.getData();
                    if (jsonData == null) {
                        continue;
                    }
                    JSONObject jsonObject = JsonUtil2.parseObject(jsonData);
                    if (jsonObject == null) {
                        continue;
                    }
                    // A missing progress reads as -1, so only the version branch below can fire.
                    int progress = JsonUtil2.getInteger(jsonObject, "progress", -1);
                    String version = jsonObject.getString("version");
                    String introduction = jsonObject.getString("introduction");
                    DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                    String devId = deviceEntity.getDeviceId();
                    DeviceUpgradeItem devItem = activity.findUpgradeItem(devId);
                    Logger.printLog(true, TAG, " ----handleDataChangedEvent : version = ", version, ", progress = ",
                        progress, " serviceId = ", service.getServiceId());
                    if (progress > 0) {
                        int upServerTime = JsonUtil2.getInteger(jsonObject, "bootTime", -1);
                        Logger.printLog(true, TAG, " ----notifyDeviceUpgradeProgress: , devId = ",
                            CommonLibUtil.fuzzyData(devId), " progress", progress);
                        if (progress > 0) {
                            Intent intent = new Intent();
                            intent.putExtra("content", devId);
                            // Progress 1..100 becomes a state-4 report with bootTime when
                            // positive. Above 100 it becomes a final failure, state 5 and result
                            // 5, with the value as the error code; example: 150 gives errorCode
                            // 150.
                            if (progress <= 100) {
                                if (upServerTime > 0) {
                                    intent.putExtra("bootTime", upServerTime);
                                }
                                intent.putExtra("result", progress);
                                intent.putExtra("state", 4);
                                activity.mainHandler.obtainMessage(1, intent).sendToTarget();
                            } else {
                                intent.putExtra("result", 5);
                                intent.putExtra("state", 5);
                                intent.putExtra("errorCode", progress);
                                activity.mainHandler.obtainMessage(1, intent).sendToTarget();
                            }
                        }
                        continue;
                    }
                    // Progress 0 after an item reached 100 ends the upgrade directly: result 6 if
                    // the device's firmware now differs from the raw version, else 5.
                    if (progress == 0 && devItem != null && devItem.isUpgrading()
                        && devItem.getUpgradeProgress() == 100) {
                        if (devItem != null && devItem.isUpgrading() && devItem.getUpgradeProgress() == 100) {
                            String ver = null;
                            if (deviceInfoEntity != null) {
                                ver = deviceInfoEntity.getFirmwareVersion();
                            }
                            Logger.printLog(true, TAG, " ------notifyDeviceUpdateSuccess------deviceId = ",
                                CommonLibUtil.fuzzyData(devItem.getDeviceId()));
                            Intent intent = new Intent();
                            intent.putExtra("content", devItem.getDeviceId());
                            intent.putExtra("version", ver);
                            intent.putExtra("result",
                                !TextUtils.equals(devItem.getRawVersionName(), ver) ? 6 : 5);
                            intent.putExtra("state", 5);
                            activity.handleUpgradeIntent(intent);
                        }
                    }

                    // A version report is ignored while upgrading or when the version is empty or
                    // only spaces.
                    if (version != null && devItem != null && !devItem.isUpgrading()) {
                        // 通知新版本信息
                        String productId = devItem.getProductId();
                        if (TextUtils.isEmpty(version)) {
                            continue;
                        }
                        DevNewVersionInfo item = new DevNewVersionInfo();
                        if (version.trim().length() > 0) {
                            Logger.printLog(true, TAG, "----notifyDeviceNewVersion ------ deviceId = ",
                                CommonLibUtil.fuzzyData(devId));
                            item.setDeviceId(devId);
                            item.setVerName(version);
                            item.setIsHasNewVersion(true);
                            // The white list may replace the version and introduction, and an
                            // empty resulting name marks the report as having no new version.
                            Map<String, Object> versionMap = DeviceWhiteList.buildVersionInfo(productId,
                                version, introduction);
                            item.setVerName(ObjectConverter.convertToString(versionMap.get("version")));
                            item.setChangeLog(
                                ObjectConverter.convertToString(versionMap.get("introduction")));
                            if (TextUtils.isEmpty(item.getVerName())) {
                                item.setIsHasNewVersion(false);
                            }

                            Logger.printLog(true, TAG, "----notifyDeviceNewVersion introduction = ",
                                introduction);
                            // Sent as a state-1, result-2 report, so the dedupe by device and
                            // version in handleUpgradeIntent applies.
                            String data = JSON.toJSONString(item);
                            Intent intent = new Intent();
                            intent.putExtra("state", 1);
                            intent.putExtra("result", 2);
                            intent.putExtra("content", data);
                            activity.mainHandler
                                .obtainMessage(1, intent)
                                .sendToTarget();
                        }
                    }
                }
            }
        }
    }
}
