/*
 * Shows a router's Wi-Fi signal strength mode as one of three selectable rows with a matching
 * animated icon, and writes a newly chosen mode back to the device. Launch extras set the device
 * type. When a device id is given, they also switch between local and remote access and trigger a
 * device-info request for that device's capabilities; otherwise capabilities come from the bound
 * device. The current mode is read with getWlanRadio and, where the old power setting is not
 * supported, with getWifiBasicSettings, under a 10-second load timer. A chosen mode is confirmed
 * in a dialog and checked for network sync, then saved through setWlanRadio or
 * setWifiBasicSettings under a 30-second save timer. Callbacks and timer threads report back
 * through MyHandler messages, while mode, originalMode, destMode and the reconnect flags carry
 * state between these steps.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanWifiSyncBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanWifiSyncEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.WifiSignalAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 类描述：Wi-Fi信号设置界面
 */
public class HilinkWifiSignalActivity extends HiLinkBaseActivity implements WifiSignalAdapter.ClickListener {
    private static final String TAG = "HilinkWifiSignalActivity";

    /**
     * Bundle key for a boolean extra; when it is true, finish() sets FINISH_RESULT_CODE as the
     * activity result.
     */
    private static final String IS_FROM_ONCLICK = "isFromOnclick";

    /**
     * Bundle key for the target device id; a non-empty value switches the screen to the per-device
     * request path.
     */
    private static final String DEVICE_ID = "deviceId";

    /**
     * Bundle key for the device type string that handleBundleData maps to MBB or HOME.
     */
    private static final String DEVICE_TYPE_2 = "devType";

    // 穿墙模式
    private static final int WIFI_MODE_THROUGH_WALL = 2;
    // 普通模式
    private static final int WIFI_MODE_NORMAL = 1;
    // 休眠模式
    private static final int WIFI_MODE_SLEEP = 0;
    // Wi-Fi 关闭状态
    private static final int WIFI_MODE_CLOSE = -2;
    // 未知状态
    private static final int WIFI_MODE_UNKNOWN = -1;

    /**
     * errorCode value 0, which every response callback here treats as success.
     */
    private static final int LOGIN_SUCCESS = 0;
    /**
     * Handler message that shows the loading dialog; sent at the start of checkLoadDataTimeout.
     */
    private static final int MSG_SHOW_LOADING = 3;

    /**
     * Handler message sent by the load timer after DELAY_LOAD_DATA if no response has stopped it
     * first.
     */
    private static final int MSG_SHOW_LOADING_TIMEOUT = 5;
    // init时，MBB中mode默认值
    private static final int INIT_MODE_VALUE = -3;

    /**
     * Result code set in finish() only when the screen was opened with the isFromOnclick extra.
     */
    private static final int FINISH_RESULT_CODE = 1;

    /**
     * Per-frame duration in milliseconds for the icon animations; with five frames each animation
     * runs about 200 ms.
     */
    private static final int FRAME_ANIM_DURATION = 40;
    /**
     * Transmit power value that setWifiMode writes for sleep mode and that setWifiPowerMode reads
     * back as sleep.
     */
    private static final int TRANSMIT_POWER_HALF = 50;
    /**
     * Transmit power value written for normal mode; any read value other than 50 is treated as
     * normal.
     */
    private static final int TRANSMIT_POWER_MAX = 100;
    private static final int RESTFUL_TIMEOUT = -2;

    /**
     * Request API used for the radio and basic-settings reads and writes; set in initView from
     * Entity.getCurrentImpl().
     */
    private HiLinkRequestApi entity = null;
    /**
     * Copied from the isFromOnclick extra in initView and checked in finish().
     */
    private boolean isFromOneClick;
    /**
     * Mode the user is switching to; checkWifiSync copies it into mode and originalMode once sync
     * succeeds.
     */
    private int destMode;
    private Context context;
    /**
     * Set after a Wi-Fi disconnect triggers a reconnect; while true, setWlanRadioSettings treats
     * errorCode 1 as success.
     */
    private boolean isHideCsrfError;
    // MBB是否是新得穿墙模式
    private boolean isSupportNewTransmitPower;
    // Wi-Fi 是否支持开关
    private boolean isSupportWifiSwitch;
    // Wi-Fi 是否支持游戏
    private boolean isSupportGame;

    /**
     * Last radio state read by checkWifiMode; it is edited and sent back when the mode is saved or
     * radios are re-enabled.
     */
    private WlanRadioIoEntityModel wlanRadioModel;

    /**
     * Set by the old-power save path so that the next Wi-Fi disconnect triggers
     * reconnectExistConfig once.
     */
    private boolean isNeedReconnectInHandleWifi;

    /**
     * When true, a local MSG_POST_SUCCESS reconnects right away; the old-power path clears it and
     * reconnects on disconnect instead.
     */
    private boolean isNeedReconnectInPost = true;
    /**
     * True when the device reports the old Wi-Fi power capability; it selects the radio-based read
     * and save paths over the transmit-power ones.
     */
    private boolean isSupportOldTransmitPower;
    /**
     * Capability model from either the bound device or the device-info response; initCapability
     * derives the support flags from it.
     */
    private GlobalModuleSwitchIoEntityModel capability;

    // wifi当前所选模式 router专用
    private int mode = WIFI_MODE_NORMAL;

    // wifi界面原来所选模式 router专用
    private int originalMode = INIT_MODE_VALUE;

    /**
     * Basic Wi-Fi settings read by getTransmitPower; setWifiMode rewrites each item's transmit
     * power in it before sending.
     */
    private WifiBasicSettingsIoEntityModel settingModel;

    //在wlan ssid配置时，判断是否需要重新连接。false不需要连接。true需要重连连接
    private boolean isReturnReconnect = true;

    /**
     * Target device id from the launch bundle; empty means the bound device is used and
     * checkWifiMode runs from initAllData.
     */
    private String deviceId = "";

    /**
     * Handler message for a save that the device accepted, or whose error code is accepted as
     * success.
     */
    private static final int MSG_POST_SUCCESS = 9;

    /**
     * Handler message for any failed read-before-save, sync or save step; it closes the waiting
     * dialog and shows a failure toast.
     */
    private static final int MSG_POST_FAIL = 10;
    private RecyclerView wifiModeRecyclerView;

    // 获取数据定时器
    private Timer checkLoadDataTimer;
    // 保存数据定时器
    private Timer checkSaveDataTimer;
    // 信号页面主要的icon
    private ImageView wifiSignalMainIconView;
    // 信号低
    private AnimationDrawable lowSignalDrawable = new AnimationDrawable();
    // 信号标准
    private AnimationDrawable standardSignalDrawable = new AnimationDrawable();
    // 信号强
    private AnimationDrawable highSignalDrawable = new AnimationDrawable();

    /**
     * Delay in milliseconds before dismissing the loading dialog, or before posting a save success
     * in setWlanBasicSettings.
     */
    private static final int DELAY_MILLIS = 500;
    /**
     * Load timeout in milliseconds (10 s) before MSG_SHOW_LOADING_TIMEOUT is sent.
     */
    private static final int DELAY_LOAD_DATA = 10000;
    /**
     * Save timeout in milliseconds (30 s) before MSG_SHOW_SAVE_TIMEOUT is sent.
     */
    private static final int DELAY_SAVE_DATA = 30000;
    private static final int MSG_SHOW_SAVE_SETTING = 0;
    private static final int MSG_SHOW_SAVE_TIMEOUT = 4;
    /**
     * Initial capacity of the mode lists; each list holds three items.
     */
    private static final int LIST_INIT_SIZE = 10;

    // 接收handler消息
    private MyHandler handler = new MyHandler(this);

    // 取消按钮点击事件
    private DialogInterface.OnClickListener cancelClick = new DialogInterface.OnClickListener() {
        // Cancelling reverts the icon and check marks to the mode last read or saved, since the
        // row the user tapped is not kept.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismissing can throw if the window is already gone, so those two exceptions are
            // logged instead of crashing.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                setWifiModeChecked(mode);
            } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                FileLogger.println(Log.ERROR, TAG, FileLogger.joinArgs(exception.getMessage()));
            }
        }
    };

    // 确定按钮点击事件
    private DialogInterface.OnClickListener confirmClick = new DialogInterface.OnClickListener() {
        // Confirming continues the switch by checking network sync before any setting is written.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                checkWifiSync();
            } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                FileLogger.println(Log.ERROR, TAG, FileLogger.joinArgs(exception.getMessage()));
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called by the base activity to build the screen. The bundle must be handled before
     * Entity.getCurrentImpl() and before the mode list is chosen, because both depend on the
     * device type it sets.
     */
    @Override
    public void initView() {
        setContentView(R.layout.wifi_sinal_layout);
        setNavigationBarBlack();
        initLowSignalDrawable();
        initStandardSignalDrawable();
        initHighSignalDrawable();
        // Kept for toasts and SSID lookups, including those made from MyHandler.
        context = this;
        CommonLibUtils.setHiLinkIsAlive("true");
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            handleBundleData(bundle);
            // Read after handleBundleData; a missing extra leaves it false.
            isFromOneClick = bundle.getBoolean(IS_FROM_ONCLICK);
        }
        entity = Entity.getCurrentImpl();
        findViewById(R.id.iv_wifi_signal_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Starts on the last standard frame so a still icon shows before the first mode is known.
        wifiSignalMainIconView = (ImageView) findViewById(R.id.wifi_signal_main_icon);
        wifiSignalMainIconView.setImageResource(R.drawable.wifi_signal_standard_5);
        // The RecyclerView must get its layout manager here before showWifiSignalMode attaches the
        // adapter.
        initRecyclerView();
        showWifiSignalMode();
        // Runs after the bundle sets deviceId and before the waiting dialog is created; with a
        // device id it starts the first data request.
        initRouterCapabilityByDeviceId();
        createWaitingDialogBase();
    }

    /**
     * Without a device id, capabilities come from the bound HOME device, and checkWifiMode is left
     * to initAllData. With a device id, a loading dialog is shown and, for HOME devices, a
     * device-info request is sent whose callback sets capabilities and then reads the mode. MBB
     * devices take neither branch here.
     */
    private void initRouterCapabilityByDeviceId() {
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        if (TextUtils.isEmpty(deviceId)) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && deviceManager != null) {
                Device device = deviceManager.getBindDevice();
                if (device != null && device.getDeviceCapability() != null) {
                    capability = device.getDeviceCapability();
                    initCapability();
                } else {
                    FileLogger.println(Log.WARN, TAG,
                        FileLogger.joinArgs("device.getDeviceCapability() == null"));
                }
            }
        } else {
            // Shows loading before the device-info request so the user sees progress until
            // initRouterCapability runs.
            showLoadingDialog(false);
            Entity.DEVICE_TYPE type = Entity.getDeviceType();
            if (type == Entity.DEVICE_TYPE.HOME) {
                Entity instance = Entity.getInstance();
                EntityResponseCallback callback = new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel data) {
                        if (data instanceof DeviceInfoEntityModel) {
                            // A non-zero errorCode leaves capabilities unset and the mode unread,
                            // and the loading dialog stays until the load timer fires.
                            if (data.errorCode == 0) {
                                DeviceInfoEntityModel baseEntityModel = (DeviceInfoEntityModel) data;
                                initRouterCapability(baseEntityModel);
                            }
                        }
                    }
                };
                DeviceInfoBuilder builder = new DeviceInfoBuilder();
                builder.setDeviceId(deviceId);
                // The builder is stored on the shared Entity instance before sending, and the same
                // builder object is passed to sendRequest.
                instance.requestBuilder = builder;
                Entity.sendRequest(instance.requestBuilder, callback);
            }
        }
    }

    /**
     * Maps the device type extra to MBB when it equals "061" and to HOME otherwise; a missing
     * extra leaves the current type unchanged. A non-empty device id is cached, and access is
     * local when it matches the stored current gateway id, remote otherwise.
     */
    private void handleBundleData(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String deviceType = bundle.getString(DEVICE_TYPE_2);
        FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("devType = ", deviceType));
        if (deviceType != null) {
            if ("061".equals(deviceType)) {
                Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
            } else {
                Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
            }
        }
        deviceId = bundle.getString(DEVICE_ID);
        CommonLibUtil.fuzzyData(deviceId);
        if (!TextUtils.isEmpty(deviceId)) {
            HilinkDeviceManager.getInstance();
            HilinkDeviceManager.setCache(deviceId);
            // Local versus remote decides later toasts and whether MyHandler reconnects after a
            // save or reports success directly.
            if (TextUtils.equals(deviceId, DataBaseApi.getInternalStorage("current_gateway_id"))) {
                HomeDeviceManager.switchToLocal();
            } else {
                HomeDeviceManager.switchToRemote();
            }
        }
    }

    /**
     * Builds the five-frame animation for the sleep row; the standard and high builders below
     * follow the same pattern.
     */
    private void initLowSignalDrawable() {
        int[] picIds = {R.drawable.wifi_signal_low_1, R.drawable.wifi_signal_low_2, R.drawable.wifi_signal_low_3,
            R.drawable.wifi_signal_low_4, R.drawable.wifi_signal_low_5};
        int size = picIds.length;
        Resources resources = getResources();
        if (resources != null) {
            for (int i = 0; i < size; i++) {
                Drawable drawable = resources.getDrawable(picIds[i]);
                // Frames are appended, so calling this twice would double the animation length.
                lowSignalDrawable.addFrame(drawable, FRAME_ANIM_DURATION);
            }
        }
    }

    private void initStandardSignalDrawable() {
        int[] picIds = {R.drawable.wifi_signal_standard_1, R.drawable.wifi_signal_standard_2,
            R.drawable.wifi_signal_standard_3, R.drawable.wifi_signal_standard_4, R.drawable.wifi_signal_standard_5};
        int size = picIds.length;
        Resources resources = getResources();
        if (resources != null) {
            for (int i = 0; i < size; i++) {
                Drawable drawable = resources.getDrawable(picIds[i]);
                standardSignalDrawable.addFrame(drawable, FRAME_ANIM_DURATION);
            }
        }
    }

    private void initHighSignalDrawable() {
        int[] picIds = {R.drawable.wifi_signal_high_1, R.drawable.wifi_signal_high_2, R.drawable.wifi_signal_high_3,
            R.drawable.wifi_signal_high_4, R.drawable.wifi_signal_high_5};
        int size = picIds.length;
        Resources resources = getResources();
        if (resources != null) {
            for (int i = 0; i < size; i++) {
                Drawable drawable = resources.getDrawable(picIds[i]);
                highSignalDrawable.addFrame(drawable, FRAME_ANIM_DURATION);
            }
        }
    }

    /**
     * Callback target for the device-info request; it replaces capability with the HOME capability
     * from the response, then reads the current mode.
     */
    private void initRouterCapability(DeviceInfoEntityModel baseEntityModel) {
        if (baseEntityModel == null) {
            return;
        }
        capability = baseEntityModel.getHomeCap();
        initCapability();
        checkWifiMode();
    }

    /**
     * Derives the support flags from capability; a null capability leaves them all false.
     */
    private void initCapability() {
        if (capability == null) {
            return;
        }
        isSupportNewTransmitPower = capability.isSupportThroughWall();
        isSupportOldTransmitPower = capability.isSupportOldWifiPower();
        // The on/off switch counts as supported only when the device supports it, the UI language
        // is simplified Chinese, and cloud is supported.
        isSupportWifiSwitch = capability.isSupportWifiSwitch() && CommonLibUtils.isSimplifiedChinese()
            && capability.isSupportCloud();
        // Taken from a global tri-band check instead of capability; when true, showSignal and
        // chooseWifiMode also consider the third radio band.
        isSupportGame = GlobalCapabilityProvider.isTriBandSupported();
    }


    /**
     * Clearing handler makes the null checks in callbacks and timer tasks drop any message that
     * arrives after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler = null;
        }
        if (checkLoadDataTimer != null) {
            checkLoadDataTimer.cancel();
            checkLoadDataTimer = null;
        }
        stopSaveDataTimer();
        // With a device id, access was switched in handleBundleData, so a network type check is
        // started on exit.
        if (!TextUtils.isEmpty(deviceId)) {
            SmartConnectionManager.getInstance().startCheckNetWorkType();
        }
    }

    /**
     * Re-reads the three transmit and switch flags from the bound device; isSupportGame is not
     * touched here.
     */
    private void initData() {
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        if (deviceManager == null) {
            FileLogger.println(Log.WARN, TAG, FileLogger.joinArgs("deviceManager == null"));
            return;
        }
        Device device = deviceManager.getBindDevice();
        if (device != null && device.getDeviceCapability() != null) {
            GlobalModuleSwitchIoEntityModel baseEntityModel = device.getDeviceCapability();
            isSupportNewTransmitPower = baseEntityModel.isSupportThroughWall();
            isSupportOldTransmitPower = baseEntityModel.isSupportOldWifiPower();
            isSupportWifiSwitch = baseEntityModel.isSupportWifiSwitch() && CommonLibUtils.isSimplifiedChinese()
                && baseEntityModel.isSupportCloud();
        }
    }

    /**
     * Called by the base activity once setup is done; the load timer starts before the data
     * requests it guards.
     */
    @Override
    public void initComplete() {
        checkLoadDataTimeout();
        initAllData();
    }

    /**
     * Reloads the data after the base activity hides its floating hint.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        initAllData();
    }

    /**
     * Reads the current SSID and bound-device capabilities; the mode is read here only when no
     * device id was passed, since the device-id path reads it after its info request.
     */
    private void initAllData() {
        getCurrentWifiSsid();
        initData();
        if (TextUtils.isEmpty(deviceId)) {
            checkWifiMode();
        }
    }

    private void initRecyclerView() {
        wifiModeRecyclerView = (RecyclerView) findViewById(R.id.rv_wifi_signal_mode);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // 设置此 layoutManager 是否支持垂直滚动
        layoutManager.setScrollEnabled(false);
        // Vertical list with scrolling turned off, so all three rows are always laid out as
        // children of the RecyclerView.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        wifiModeRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Three rows whose order sleep, normal, through-wall matches mode values 0, 1 and 2, because
     * setWifiModeChecked ticks the row whose index equals the mode.
     */
    private List<CommonDataItem> showOverseaSignalMode() {
        List<CommonDataItem> dataList = new ArrayList<>(LIST_INIT_SIZE);
        CommonDataItem dataItem = new CommonDataItem(
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this, R.string.IDS_main_qos_low),
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_sleep_subtitle));
        dataList.add(dataItem);
        CommonDataItem dataItem1 = new CommonDataItem(CommonLibUtils
            .getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_middle_mode),
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_normal_subtitle));
        dataList.add(dataItem1);
        CommonDataItem dataItem2 = new CommonDataItem(
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_max_mode),
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this,
                R.string.IDS_plugin_wifimode_passwall_subtitle_1));
        dataList.add(dataItem2);
        return dataList;
    }

    /**
     * Same three-row order as the overseas list but with different titles, so the index-to-mode
     * mapping holds for both.
     */
    private List<CommonDataItem> showChinaSignalMode() {
        List<CommonDataItem> dataList = new ArrayList<>(LIST_INIT_SIZE);
        CommonDataItem dataItem = new CommonDataItem(CommonLibUtils
            .getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_sleep_mode),
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_sleep_subtitle));
        dataList.add(dataItem);
        CommonDataItem dataItem1 = new CommonDataItem(CommonLibUtils
            .getResString(HilinkWifiSignalActivity.this, R.string.home_wifimode_normal_mode),
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_normal_subtitle));
        dataList.add(dataItem1);
        CommonDataItem dataItem2 = new CommonDataItem(CommonLibUtils
            .getResString(HilinkWifiSignalActivity.this, R.string.IDS_plugin_wifimode_passwall_mode),
            CommonLibUtils.getResString(HilinkWifiSignalActivity.this,
                R.string.IDS_plugin_wifimode_passwall_subtitle_1));
        dataList.add(dataItem2);
        return dataList;
    }

    private void showWifiSignalMode() {
        List<CommonDataItem> dataList;
        // 海外信号
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !App.isChinaCountry()) {
            // HOME devices outside China get the overseas titles; MBB devices and HOME devices
            // inside China get the China titles.
            FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("oversea signal"));
            dataList = showOverseaSignalMode();
        } else {
            dataList = showChinaSignalMode();
        }
        // The activity is passed as the adapter's ClickListener, so row taps arrive in onClick.
        WifiSignalAdapter wifiSignalAdapter = new WifiSignalAdapter(dataList,
            HilinkWifiSignalActivity.this);
        wifiModeRecyclerView.setAdapter(wifiSignalAdapter);
    }

    /**
     * Treats the mode value as a row index. For example, mode 1 plays the standard animation and
     * ticks row 1 while rows 0 and 2 are unticked. WIFI_MODE_CLOSE (-2) plays no animation and
     * unticks every row.
     */
    private void setWifiModeChecked(int position) {
        FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("setWifiModeChecked position is ", position));
        // 设置图片
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each case stops the animation before restarting it so a repeated selection
                // replays from the first frame, and one-shot keeps it on the last frame.
                switch (position) {
                    case WIFI_MODE_NORMAL :
                        wifiSignalMainIconView.setImageDrawable(standardSignalDrawable);
                        standardSignalDrawable.stop();
                        standardSignalDrawable.setOneShot(true);
                        standardSignalDrawable.start();
                        break;
                    case WIFI_MODE_SLEEP:
                        wifiSignalMainIconView.setImageDrawable(lowSignalDrawable);
                        lowSignalDrawable.stop();
                        lowSignalDrawable.setOneShot(true);
                        lowSignalDrawable.start();
                        break;
                    case WIFI_MODE_THROUGH_WALL:
                        wifiSignalMainIconView.setImageDrawable(highSignalDrawable);
                        highSignalDrawable.stop();
                        highSignalDrawable.setOneShot(true);
                        highSignalDrawable.start();
                        break;
                    default:
                        break;
                }
                // Only views currently attached are updated, which covers all three rows because
                // scrolling is off.
                for (int i = 0; i < wifiModeRecyclerView.getChildCount(); i++) {
                    View view = wifiModeRecyclerView.getChildAt(i);
                    if (view == null) {
                        continue;
                    }
                    ImageView checkView = (ImageView) view.findViewById(R.id.iv_wifi_mode_selected);
                    if (position == i) {
                        checkView.setImageResource(R.drawable.ic_public_checkbox);
                    } else {
                        checkView.setImageResource(R.drawable.ic_public_checkbox_off);
                    }
                }
            }
        });
    }

    /**
     * Receives a row tap with the target mode; tapping the current mode does nothing. Moving to
     * through-wall goes straight to the sync check, while any other target first shows a
     * confirmation dialog.
     */
    @Override
    public void onClick(int nDestMode) {
        if (mode == nDestMode) {
            return;
        }
        destMode = nDestMode;
        if (destMode != WIFI_MODE_THROUGH_WALL) {
            onClickItem();
        } else {
            checkWifiSync();
        }
        // Recorded after the dialog is built, so onClickItem compares against the value left by
        // the last load or save.
        originalMode = mode;
    }

    /**
     * 获得Wi-Fi信号配置信息
     */
    private void checkWifiMode() {
        // Reads the radio state. On success it sets the mode and icon and then continues to the
        // transmit-power step; errorCode -1 goes to the fallback path; any other result ends
        // loading with a failure toast.
        entity.getWlanRadio(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof WlanRadioIoEntityModel && data.errorCode == LOGIN_SUCCESS) {
                    wlanRadioModel = (WlanRadioIoEntityModel) data;
                    wlanRadioModel.setSupportGame(isSupportGame);
                    showSignal();
                    // The loaded mode becomes the baseline that onClickItem compares against when
                    // choosing dialog text.
                    originalMode = mode;
                    handleOldTransmitPowerSuccess();
                } else if (data != null && data.errorCode == WIFI_MODE_UNKNOWN) {
                    handleOldTransmitPowerFail();
                } else {
                    stopLoadDataTimer();
                    dismissLoadingDialog();
                    showObtainFailedToast(data, R.string.IDS_plugin_appmng_info_erro_1);
                }
            }
        });
    }

    /**
     * When the radio read returns -1: old-power devices stop loading and show a local or remote
     * failure toast, while others try the transmit-power read with WIFI_MODE_UNKNOWN as the mode.
     */
    private void handleOldTransmitPowerFail() {
        if (isSupportOldTransmitPower) {
            stopLoadDataTimer();
            dismissLoadingDialog();
            if (HomeDeviceManager.isbLocal()) {
                ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_appmng_info_erro_1));
            } else {
                ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_remote_get_restful_failed));
            }
        } else {
            getTransmitPower(WIFI_MODE_UNKNOWN);
        }
    }

    /**
     * Old-power devices are done after the radio read, so loading ends after 500 ms. Others read
     * the basic settings next, so the mode can be refined from transmit power.
     */
    private void handleOldTransmitPowerSuccess() {
        if (isSupportOldTransmitPower) {
            if (handler != null) {
                // The delayed task checks isFinishing so it does not touch the dialog of a closing
                // activity.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadDataTimer();
                        if (!isFinishing()) {
                            dismissLoadingDialog();
                        }
                    }
                }, DELAY_MILLIS);
            }
        } else {
            getTransmitPower(mode);
        }
    }

    /**
     * If any radio band is on, the device's power mode is shown and, unless it is already
     * through-wall, the through-wall prompt is offered. If every band is off, mode becomes
     * WIFI_MODE_CLOSE and a dialog explains the mode cannot be changed.
     */
    private void showSignal() {
        FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("isSupportGame: ", isSupportGame));
        if (isSupportGame) {
            // With tri-band support, the third band also counts, so a router with only that band
            // on is not treated as closed.
            if (wlanRadioModel.isEnable2g() || wlanRadioModel.isEnable5g() || wlanRadioModel.isEnable5g2()) {
                mode = wlanRadioModel.getPowerMode();
                setWifiModeChecked(mode);
                if (mode == WIFI_MODE_THROUGH_WALL) {
                    return;
                }
                // Sets destMode to through-wall, so confirming this prompt saves through-wall
                // mode.
                showThroughtWallDialog();
            } else {
                mode = WIFI_MODE_CLOSE;
                showWifiCloseDialog();
            }
        } else {
            if (wlanRadioModel.isEnable2g() || wlanRadioModel.isEnable5g()) {
                mode = wlanRadioModel.getPowerMode();
                setWifiModeChecked(mode);
                if (mode == WIFI_MODE_THROUGH_WALL) {
                    return;
                }
                showThroughtWallDialog();
            } else {
                mode = WIFI_MODE_CLOSE;
                showWifiCloseDialog();
            }
        }

    }

    /**
     * Single-button dialog whose button leaves the screen through the base back handling.
     */
    private void showWifiCloseDialog() {
        createSingleInfoDialog(getString(R.string.IDS_plugin_wifimode_close_changemode_tip),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                            FileLogger.println(Log.ERROR, TAG, FileLogger.joinArgs(exception.getMessage()));
                        }
                    }
                    // Calls the base onBackPressed directly, skipping this class's override.
                    HilinkWifiSignalActivity.super.onBackPressed();
                }
            });
        showConfirmDialogBase(false);
    }

    /**
     * Chooses the warning text by direction. Leaving through-wall or going to sleep uses the
     * weaker-mode message, and any other change uses the stronger-mode one. Both dialogs share
     * cancelClick and confirmClick.
     */
    private void onClickItem() {
        if (originalMode == WIFI_MODE_THROUGH_WALL || destMode == WIFI_MODE_SLEEP) {
            createFullScreenDialog(R.string.confirm_continue_to_select_wifi_mode, R.string.IDS_common_cancel,
                R.string.confirm_to_change_wifi_mode, cancelClick, confirmClick);
        } else {
            createFullScreenDialog(R.string.confirm_continue_to_wifi_mode_bigger, R.string.IDS_common_cancel,
                R.string.confirm_to_change_wifi_mode, cancelClick, confirmClick);
        }

        // The dialog is only shown if the base class created it; the positive button is styled as
        // a warning.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCancelable(true);
            mConfirmDialogBase.setClickButNotCloseEnable(true);
            mConfirmDialogBase.setPositiveButtonWarning();
            showConfirmDialogBase();
        }
    }

    /**
     * Prompts the user to switch to through-wall mode, with country-specific text. destMode is set
     * first so confirmClick saves that mode.
     */
    private void showThroughtWallDialog() {
        destMode = WIFI_MODE_THROUGH_WALL;
        String content;
        if (App.isChinaCountry()) {
            content = getString(R.string.IDS_plugin_wifimode_select_passwall_mode);
        } else {
            content = getString(R.string.IDS_plugin_wifimode_select_passwall_mode_oversea);
        }
        createFullScreenDialog(content, cancelClick, confirmClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCancelable(true);
            mConfirmDialogBase.setClickButNotCloseEnable(true);
            showConfirmDialogBase();
        }
    }

    /**
     * Writes the chosen mode through one of two device paths. Old-power devices get the power mode
     * in the radio model and save it with setWlanRadio. Others get the transmit power of every
     * basic-settings item rewritten and saved. A missing model stops the save timer and reports
     * failure.
     */
    private void setWifiMode(int value) {
        if (isSupportOldTransmitPower) { // 老版本wifi power
            if (wlanRadioModel == null) {
                stopSaveDataTimer();
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_POST_FAIL);
                }
                return;
            }
            wlanRadioModel.setPowerMode(value);
            isNeedReconnectInHandleWifi = true;
            // The old-power save reconnects when Wi-Fi drops instead of right after the success
            // message.
            isNeedReconnectInPost = false;
            setWlanRadioSettings(value);
        } else { // wifi transmit power
            if (settingModel == null || settingModel.getWifiBasicConfigList() == null) {
                stopSaveDataTimer();
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_POST_FAIL);
                }
                return;
            }
            List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configList = settingModel.getWifiBasicConfigList();
            // Only sleep (50) and normal (100) change items; through-wall leaves transmit power as
            // read, and null items are skipped.
            for (int i = 0; i < configList.size(); i++) {
                WifiBasicSettingsIoEntityModel.WifiBasicItem tempItem = configList.get(i);
                if (tempItem == null) {
                    continue;
                }
                if (value == WIFI_MODE_SLEEP) {
                    tempItem.setTransmitPower(TRANSMIT_POWER_HALF);
                }
                if (value == WIFI_MODE_NORMAL) {
                    tempItem.setTransmitPower(TRANSMIT_POWER_MAX);
                }
            }
            // Marks the model as a settings update before it is sent.
            settingModel.setUpdateType("SendSettings");
            setWlanBasicSettings();
        }
    }

    /**
     * Sends the edited basic settings. errorCode 0 reports success after 500 ms, -1 reports
     * success at once, and anything else reports failure; the save timer is stopped in every case.
     */
    private void setWlanBasicSettings() {
        entity.setWifiBasicSettings(settingModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel wlanRadioIoEntityModel) {
                stopSaveDataTimer();
                if (wlanRadioIoEntityModel != null && wlanRadioIoEntityModel.errorCode == LOGIN_SUCCESS) {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(MSG_POST_SUCCESS, DELAY_MILLIS);
                    }
                } else if (wlanRadioIoEntityModel != null && wlanRadioIoEntityModel.errorCode == WIFI_MODE_UNKNOWN) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_SUCCESS);
                    }
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_FAIL);
                    }
                }
            }
        });
    }

    /**
     * Sends the edited radio model. A response that is not a radio model fails. Error codes 0, -1
     * and -2 succeed, and code 1 also succeeds once isHideCsrfError has been set by a disconnect.
     */
    private void setWlanRadioSettings(final int mode) {
        entity.setWlanRadio(wlanRadioModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                stopSaveDataTimer();
                if (!(data instanceof WlanRadioIoEntityModel)) {
                    FileLogger.println(Log.WARN, TAG, FileLogger.joinArgs("model is null"));
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_FAIL);
                    }
                    return;
                }
                // This SSID message clears isReturnReconnect, so MyHandler reports success without
                // reconnecting.
                if ("wlan.ssid.noreconncet".equals(((WlanRadioIoEntityModel) data).getSsidMsg())) {
                    isReturnReconnect = false;
                }
                if (data.errorCode == LOGIN_SUCCESS || data.errorCode == WIFI_MODE_UNKNOWN
                    || data.errorCode == WIFI_MODE_CLOSE) {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_SUCCESS);
                    }
                } else if (isHideCsrfError && data.errorCode == WIFI_MODE_NORMAL) {
                    // Error code 1 is logged and accepted only after the reconnect triggered by a
                    // disconnect during the save.
                    FileLogger.println(Log.ERROR, TAG, FileLogger.joinArgs("HideCsrfError!!!"));
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_SUCCESS);
                    }
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_FAIL);
                    }
                }
            }
        });
    }

    /**
     * Shows the saving dialog through the handler and schedules a 30-second timeout; an existing
     * timer object is reused.
     */
    private void checkSaveDataTimeout() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SHOW_SAVE_SETTING);
        }
        if (checkSaveDataTimer == null) {
            checkSaveDataTimer = new Timer();
        }
        checkSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_SHOW_SAVE_TIMEOUT);
                }
            }
        }, DELAY_SAVE_DATA);
    }

    /**
     * Shows the saving dialog and asks the device whether the network is synchronised. If it is
     * not, a wait toast is shown and nothing is saved. If it is, destMode becomes the current and
     * baseline mode, the UI is updated, and the save starts.
     */
    private void checkWifiSync() {
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        Entity instance = Entity.getInstance();
        EntityResponseCallback callback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // A wrong response type or non-zero error code is handled as a failed save.
                if (data instanceof WlanWifiSyncEntityModel && data.errorCode == LOGIN_SUCCESS) {
                    boolean isWifiSync = ((WlanWifiSyncEntityModel) data).isWifiSyncSuccess();
                    if (!isWifiSync) {
                        FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("network is not synchronize"));
                        ToastUtil.showLongToast(context, getString(R.string.home_sync_smart_device_wait));
                        dismissWaitingDialogBase();
                        setReconnecting(false);
                    } else {
                        // The mode is committed in memory and on screen before the write is sent,
                        // so a later failure leaves the new selection shown.
                        mode = destMode;
                        originalMode = destMode;
                        setWifiModeChecked(mode);
                        chooseWifiMode(mode);
                    }
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_FAIL);
                    }
                }
            }
        };
        instance.requestBuilder = new WlanWifiSyncBuilder();
        Entity.sendRequest(instance.requestBuilder, callback);
    }

    /**
     * Starts the save timer and reconnect state, then writes the mode directly when a main band is
     * on or no radio model was read. When every relevant band is off, the bands are enabled first
     * and the mode is written only after that radio write succeeds.
     */
    private void chooseWifiMode(final int mode) {
        checkSaveDataTimeout();
        setReconnecting(true);
        if (wlanRadioModel == null || wlanRadioModel.isEnable2g() || wlanRadioModel.isEnable5g()) {
            setWifiMode(mode);
            return;
        }

        // Without tri-band, both main bands are enabled. With tri-band, the third band alone being
        // on counts as enabled, and otherwise all three are turned on.
        if (!isSupportGame) {
            wlanRadioModel.setEnable2g(true);
            wlanRadioModel.setEnable5g(true);
        } else {
            if (wlanRadioModel.isEnable5g2()) {
                setWifiMode(mode);
                return;
            } else {
                wlanRadioModel.setEnable2g(true);
                wlanRadioModel.setEnable5g(true);
                wlanRadioModel.setEnable5g2(true);
            }
        }

        FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("chooseWifiModel mEntity.setWlanRadio"));
        entity.setWlanRadio(wlanRadioModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                // A failed band enable stops the save timer and reports failure without writing
                // the mode.
                if (data != null && data.errorCode == LOGIN_SUCCESS) {
                    setWifiMode(mode);
                } else {
                    stopSaveDataTimer();
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_POST_FAIL);
                    }
                }
            }
        });
    }

    /**
     * Cancels and drops the save timer so a later checkSaveDataTimeout builds a fresh one.
     */
    private void stopSaveDataTimer() {
        if (checkSaveDataTimer != null) {
            checkSaveDataTimer.cancel();
            checkSaveDataTimer = null;
        }
    }

    /**
     * Ends a save that needs no local reconnect: closes the waiting dialog, clears reconnect state
     * and shows a success toast.
     */
    private void remoteWifiChooseSuccess() {
        dismissWaitingDialogBase();
        setReconnecting(false);
        ToastUtil.showShortToast(context,
            getResources().getString(com.huawei.mw.plugin.settings.R.string.IDS_common_success));
    }

    /**
     * After an old-power save, the first disconnect reconnects to the saved network, and
     * isHideCsrfError is set so an errorCode 1 reply still counts as success.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        if (isNeedReconnectInHandleWifi) {
            reconnectExistConfig();
            isHideCsrfError = true;
            isNeedReconnectInHandleWifi = false;
        }
    }

    /**
     * Shows loading through the handler and schedules the 10-second timeout; stopLoadDataTimer
     * cancels it when a response arrives.
     */
    private void checkLoadDataTimeout() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_SHOW_LOADING);
        }
        // A new Timer is created on each call and replaces any earlier one held in the field.
        checkLoadDataTimer = new Timer();
        checkLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
                }
            }
        }, DELAY_LOAD_DATA);
    }

    /**
     * Stores the current Wi-Fi config and SSID in the base-class fields.
     */
    private void getCurrentWifiSsid() {
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(context);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(context);
        CommonLibUtils.formatStringByStar(mCurrentSsid);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Cancels the load timeout once a read completes or fails, so no timeout toast follows.
     */
    private void stopLoadDataTimer() {
        if (checkLoadDataTimer != null) {
            checkLoadDataTimer.cancel();
            checkLoadDataTimer = null;
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
    }

    /**
     * For MBB devices, a successful login while the reconnect dialog is showing ends the reconnect
     * timer and closes the screen.
     */
    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        boolean isReconnectDialogShowing = isWaitingDialogShowingBase();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && isReconnectDialogShowing
            && status == LOGIN_SUCCESS) {
            stopReConnTimerBase();
            finish();
        }
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
    }

    /**
     * 获取穿墙模式信息
     */
    private void getTransmitPower(final int mode) {
        // Reads basic settings and derives the mode from transmit power. The load timer and
        // loading dialog end after either result.
        entity.getWifiBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof WifiBasicSettingsIoEntityModel && data.errorCode == LOGIN_SUCCESS) {
                    settingModel = (WifiBasicSettingsIoEntityModel) data;
                    setWifiPowerMode(mode);
                } else {
                    showObtainFailedToast(settingModel, R.string.IDS_plugin_appmng_info_erro_1);
                }
                stopLoadDataTimer();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Sets mode and baseline from the first non-null item: transmit power 50 means sleep, anything
     * else means normal. For example, 100 gives WIFI_MODE_NORMAL. A closed Wi-Fi mode is left
     * unchanged.
     */
    private void setWifiPowerMode(int mode) {
        if (mode == WIFI_MODE_CLOSE) {
            return;
        }
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : settingModel.getWifiBasicConfigList()) {
            if (item != null) {
                // Only the first non-null item decides; the break stops after it.
                if (item.getTransmitPower() == TRANSMIT_POWER_HALF) {
                    this.mode = WIFI_MODE_SLEEP;
                    originalMode = WIFI_MODE_SLEEP;
                } else {
                    this.mode = WIFI_MODE_NORMAL;
                    originalMode = WIFI_MODE_NORMAL;
                }
                break;
            }
        }
    }

    @Override
    public void finish() {
        // Sets the result before finishing so the caller that passed the isFromOnclick extra
        // receives it.
        if (isFromOneClick) {
            setResult(FINISH_RESULT_CODE);
        }
        super.finish();
    }

    /**
     * 类描述：handler
     */
    static class MyHandler extends WeakRefHandler<HilinkWifiSignalActivity> {
        /**
         * MyHandler 构造函数
         *
         * @param activity 弱引用activity
         */
        MyHandler(HilinkWifiSignalActivity activity) {
            super(activity);
        }

        /**
         * Runs on the handler's thread with the activity held weakly. Messages are dropped if the
         * activity is gone or finishing.
         */
        @Override
        public void handleMessage(HilinkWifiSignalActivity hilinkWifiSignalActivity, Message msg) {
            if (hilinkWifiSignalActivity == null || msg == null || hilinkWifiSignalActivity.isFinishing()) {
                FileLogger.println(Log.WARN, TAG, FileLogger.joinArgs("activity or message is null"));
                return;
            }
            FileLogger.println(Log.INFO, TAG, FileLogger.joinArgs("handleMessage, msg is :", msg.what));
            switch (msg.what) {
                case MSG_POST_SUCCESS:
                    // Remote access, or a radio reply carrying the no-reconnect SSID message,
                    // finishes the save at once. Local saves reconnect here only when
                    // isNeedReconnectInPost is still true.
                    if (!HomeDeviceManager.isbLocal() || !hilinkWifiSignalActivity.isReturnReconnect) {
                        hilinkWifiSignalActivity.remoteWifiChooseSuccess();
                        return;
                    }
                    if (hilinkWifiSignalActivity.isNeedReconnectInPost) {
                        hilinkWifiSignalActivity.reconnectExistConfig();
                    }
                    break;
                case MSG_POST_FAIL:
                    hilinkWifiSignalActivity.dismissWaitingDialogBase();
                    setReconnecting(false);
                    ToastUtil.showShortToast(hilinkWifiSignalActivity.context,
                        hilinkWifiSignalActivity.getString(R.string.IDS_plugin_wifimode_change_mode_fail));
                    break;
                // The load timer fired before the data arrived; the toast text depends on local or
                // remote access.
                case MSG_SHOW_LOADING_TIMEOUT:
                    hilinkWifiSignalActivity.dismissLoadingDialog();
                    if (HomeDeviceManager.isbLocal()) {
                        ToastUtil.showShortToast(hilinkWifiSignalActivity.context,
                            hilinkWifiSignalActivity.getString(R.string.IDS_plugin_appmng_info_erro_1));
                    } else {
                        ToastUtil.showShortToast(hilinkWifiSignalActivity.context,
                            hilinkWifiSignalActivity.getString(R.string.IDS_plugin_remote_get_restful_failed));
                    }
                    break;
                case MSG_SHOW_LOADING:
                    hilinkWifiSignalActivity.showLoadingDialog();
                    break;
                // Sent at the start of checkSaveDataTimeout, so the saving dialog also appears for
                // the band-enable and mode writes.
                case MSG_SHOW_SAVE_SETTING:
                    hilinkWifiSignalActivity.showWaitingDialogBase(hilinkWifiSignalActivity.context
                            .getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    break;
                // Save timer fired after 30 s with no response; the dialog closes and a generic
                // failure toast is shown.
                case MSG_SHOW_SAVE_TIMEOUT:
                    hilinkWifiSignalActivity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(hilinkWifiSignalActivity.context,
                            hilinkWifiSignalActivity.getString(R.string.IDS_common_failed));
                    break;
                default:
                    break;
            }
        }
    }
}
