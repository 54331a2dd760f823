/*
 * Builds the device settings screen. initView inflates the layout and shows or hides each entry by
 * device type (HOME or MBB), by the cached "module-switch" capability model and by the bound
 * device's capabilities, then routes the click of each non-null entry to onClick. onResume, the
 * red-point callbacks and the login callback re-read the cached PIN and SIM-lock models from
 * EntityCache to enable, grey out or badge the PIN, SIM-lock and online-update entries. Storage
 * and SD-card uninstall clicks run chains of asynchronous EntityService requests, and busy flags
 * guard them against repeated taps. A handler fed by SdCardPollingTask refreshes the uninstall
 * button every 3 seconds, and static flags set through reconnectHandler steer the Wi-Fi callbacks
 * while an online update reconnects.
 */
package com.huawei.mw.plugin.settings.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActionController;
import cafebabe.DeviceInfoHolder2;
import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCheckBusyEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCardRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardShareInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUninstallEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.storage.StorageAvailableActivity;

import java.util.List;

public class DeviceActivity extends ShortcutActivity implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance. Message 1002 sets it, and
     * handleWifiReconnectSuccess consumes it once, clearing it and finishing the update task.
     * onDestroy aborts the update only while it is still false.
     */
    private static boolean isReconnect = false;

    /**
     * Package-private so SdCardPollingTask can read it. initView sets it true when it shows the
     * uninstall button, and finish() clears it, which stops the next reschedule.
     */
    static boolean sdCardPolling = false;

    private static final String TAG = "DeviceActivity";

    /**
     * Set by message 1001. While it is true, handleWifiConnected and handleWifiDisConnected take
     * the reconnect path instead of the superclass behaviour. It is cleared once the connected
     * SSID matches mCurrentSsid.
     */
    private static boolean wifiReconnecting = false;

    /**
     * Limits reconnectExistConfig to one call per reconnect cycle. Message 1001 resets it to
     * false, and the first disconnect afterwards sets it to true.
     */
    private static boolean wifiReconnectHandled = false;

    private LinearLayout deviceInfoSetting;

    private LinearLayout weeklySetting;

    private View weeklyDivider;

    /**
     * Last PIN status read from the "pin-status" cache entry. updateRedPoint and the PIN entry
     * click refresh it. applySimLockState reads it, so updateRedPoint has to run first, which
     * refreshSimLockState ensures.
     */
    PinStatusEntityModel pinStatus2;

    private LinearLayout pinSetting;

    TextView pinLabelText;

    private View pinDivider;

    LinearLayout simlockSetting;

    private View simlockDivider;

    private LinearLayout onlineUpdateSetting;

    private View powerOffDivider;

    private View deviceUpdateDivider;

    private Button restartButton2;

    private Button powerOffButton2;

    private ActionController onlineUpdateManager;

    private ImageView redDot;

    private LinearLayout securitySetting;

    private TextView deviceInfoText;

    private TextView simlockStatusText;

    TextView simlockValueText;

    private TextView pinStatusText;

    private TextView onlineUpdateText;

    private View turnOffWifiDivider;

    private View harddiskDivider;

    private LinearLayout harddiskManager;

    private LinearLayout restoreSetting;

    private View restoreDivider;

    private LinearLayout storageSetting;

    private View storageDivider;

    private TextView storageTitleText;

    /**
     * Empty until an uninstall click finds exactly one USB device. uninstallConfirmListener then
     * sends this name in its uninstall request.
     */
    String sdCardDiskName = "";

    Button sdCardUninstallButton;

    /**
     * Assigned in initView. Every request in this class goes through it, so the listeners and
     * handlers below assume initView has already run.
     */
    EntityService entity = null;

    /**
     * Debounce for the online-update entry. The click sets it, and a runnable posted on
     * reconnectHandler clears it 500 ms later, so taps inside that window return at once.
     */
    boolean onlineUpdateBusy = false;

    private boolean hasSdCard = false;

    /**
     * Written while the storage click scans the returned card list. After the loop it holds the
     * first card whose status is 1, or the last card if none matches. noShareDialogListener copies
     * its access type, file mode and path into the share request.
     */
    SdCardShareInfoResponseEntityModel sdCardShareInfo;

    /**
     * Set on the storage click. The share-info callback clears it on every path it takes, so a
     * second tap is ignored until a response arrives.
     */
    boolean storageClickBusy = false;

    /**
     * Set on the uninstall click. It is cleared on a request error, on an empty device list and on
     * a multi-device list. After a check-busy response it is cleared 500 ms later.
     */
    boolean sdCardUninstallBusy = false;

    private TextView shopAssistText;

    /**
     * Passed to ActionController.createUpdateController in onClick. Messages 1001 to 1003 drive
     * the reconnect flags and the update controller. The same handler also runs the 500 ms
     * debounce reset for onlineUpdateBusy.
     */
    private Handler reconnectHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Integer.valueOf(msg.what);
            switch (msg.what) {
                // Tells the current update controller that its task has started. Before any
                // online-update click no controller exists, so the message is ignored.
                case 1003:
                    if (onlineUpdateManager != null) {
                        onlineUpdateManager.onTaskStarted();
                    }
                    break;

                // Enters reconnect mode. It saves the current SSID and Wi-Fi config so that
                // handleWifiConnected can compare against them later. It also clears the handled
                // flag so the next disconnect triggers one reconnect.
                case 1001:
                    wifiReconnecting = true;
                    wifiReconnectHandled = false;
                    // 无线重连刷新界面
                    HiLinkBaseActivity.setReconnecting(true);
                    mCurrentSsid = CommonLibUtils.getCurrentSSID(mContext);
                    mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(DeviceActivity.this);
                    break;

                // Marks that the next handleWifiReconnectSuccess must finish the update task.
                case 1002:
                    isReconnect = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Attached to both uninstall prompts in onClick. It dismisses the dialog, shows the loading
     * dialog and asks to uninstall sdCardDiskName, then toasts success when errorCode is 0 and
     * failure otherwise. A null response only removes the loading dialog.
     */
    DialogInterface.OnClickListener uninstallConfirmListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                // dismiss can throw these exceptions when the dialog window is already detached or
                // its token is gone. They are logged at level 5 and the uninstall still proceeds.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                            new Object[] { "IllegalArgumentException" }));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                            new Object[] { "WindowManager.BadTokenException" }));
                }
            }

            showLoadingDialog();
            SdCardUninstallEntityModel uninstallReq = new SdCardUninstallEntityModel();
            uninstallReq.setDiskName(sdCardDiskName);
            entity.fetchSdCardUninstall(uninstallReq, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    dismissLoadingDialog();
                    if (entityModel == null) {
                        return;
                    }
                    if (entityModel.errorCode == 0) {
                        ToastUtil.showShortToast(getApplicationContext(),
                                R.string.IDS_plugin_sdcard_uninstall_success);
                    } else {
                        ToastUtil.showShortToast(getApplicationContext(),
                                R.string.IDS_plugin_sdcard_uninstall_fail);
                    }
                }
            });
        }
    };

    /**
     * Attached to the share-mode prompt shown from the storage click. It only dismisses the
     * dialog, and the BadTokenException branch returns early.
     */
    DialogInterface.OnClickListener shareModeDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(5,
                            TAG,
                            FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(5,
                            TAG,
                            FileLogger.joinArgs(new Object[]{"WindowManager.BadTokenException"}));
                    return;
                }
            }
        }
    };

    /**
     * Static because it uses no activity state. It only dismisses the dialog and is shared by both
     * uninstall prompts. A null dialog is ignored.
     */
    static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(5,
                        TAG,
                        FileLogger.joinArgs(new Object[]{"negativeButtonClick() -- IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(5,
                        TAG,
                        FileLogger.joinArgs(new Object[]{"negativeButtonClick() -- WindowManager.BadTokenException"}));
            }
        }
    };

    /**
     * Attached to the share-mode prompt. After dismissing, it sends a request with share mode 0
     * and share status 0, keeping the other share fields from sdCardShareInfo, which the storage
     * click set before showing the prompt.
     */
    DialogInterface.OnClickListener noShareDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(6,
                            TAG,
                            FileLogger.joinArgs(new Object[]{e.getMessage()}));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(6,
                            TAG,
                            FileLogger.joinArgs(new Object[]{e.getMessage()}));
                }
            }
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] { "handleNoShareSdCard" }));
            SdCardSdCardRequestEntityModel sdRequestEntityModel = new SdCardSdCardRequestEntityModel();
            sdRequestEntityModel.setSdShareMode(0);
            sdRequestEntityModel.setSdAccessType(sdCardShareInfo.getSdAccessType());
            sdRequestEntityModel.setSdCardShareStatus(0);
            sdRequestEntityModel.setSdShareFileMode(sdCardShareInfo.getSdShareFileMode());
            sdRequestEntityModel.setSdSharePath(sdCardShareInfo.getSdSharePath());
            entity.applySdCardRequest(sdRequestEntityModel, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    dismissUsbWaitingDialog();
                    if (entityModel == null) {
                        return;
                    }
                    // Only BasePostEntityModel responses are acted on. errorCode 0 opens the
                    // storage screen, and any other code shows the unavailable toast.
                    if (entityModel instanceof BasePostEntityModel) {
                        BasePostEntityModel model = (BasePostEntityModel) entityModel;
                        if (model.errorCode == 0) {
                            jumpActivity(mContext, StorageAvailableActivity.class, false);
                        } else {
                            ToastUtil.showLongToast(mContext, R.string.IDS_common_sd_message_unavailable);
                        }
                    }
                }
            });
        }
    };

    /**
     * Each message 100001 from SdCardPollingTask re-queries the USB device list. An empty list
     * greys out and disables the uninstall button, and a non-empty list enables it. The polling
     * tasks are also scheduled on this handler.
     */
    @SuppressLint("HandlerLeak")
    Handler sdCardCheckHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 100001) {
                entity.requestSdCardUsbDevice(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        // A null response, a non-zero errorCode or another model type leaves the
                        // button exactly as it was.
                        if (entityModel != null && entityModel.errorCode == 0
                                && entityModel instanceof SdCardUsbDeviceEntityModel) {
                            List<SdCardUsbDeviceEntityModel.DeviceInfoModel> infoList = ((SdCardUsbDeviceEntityModel) entityModel)
                                    .getDeviceInfoList();
                            if (infoList.size() == 0) {
                                sdCardUninstallButton.setTextColor(ContextCompat.getColor(
                                        DeviceActivity.this, R.color.menu_text_dis_color));
                                sdCardUninstallButton.setEnabled(false);
                            } else {
                                sdCardUninstallButton.setTextColor(ContextCompat.getColor(
                                        DeviceActivity.this, R.color.qos_setting_speed_color));
                                sdCardUninstallButton.setEnabled(true);
                            }
                        }
                    }
                });
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.device_layout);
        createWaitingDialogBase();
        // mContext and entity must be set before any request below, because the callbacks and
        // listeners read them.
        mContext = this;
        entity = Entity.getCurrentImpl();
        deviceInfoSetting = (LinearLayout) findViewById(R.id.device_info_setting);
        Intent intent = getIntent();

        // Defaults to false when there is no intent or no extra. It only sets the button's first
        // colour, and the USB device request below then overrides it.
        hasSdCard = false;
        if (intent != null) {
            hasSdCard = intent.getBooleanExtra("has_sdcard", false);
        }
        securitySetting = (LinearLayout) findViewById(R.id.security_setting);
        storageSetting = (LinearLayout) findViewById(R.id.device_setting_storage);
        weeklySetting = (LinearLayout) findViewById(R.id.device_setting_weekly);
        weeklyDivider = findViewById(R.id.line_below_setting_weekly);
        pinSetting = (LinearLayout) findViewById(R.id.pin_setting);
        pinDivider = findViewById(R.id.line_below_pin);
        // Takes the first child of the PIN row, so this depends on the child order in
        // device_layout; the same holds for simlockValueText below.
        pinLabelText = (TextView) pinSetting.getChildAt(0);
        simlockSetting = (LinearLayout) findViewById(R.id.simlock_setting);
        simlockDivider = findViewById(R.id.line_below_simlock);
        // 对PIN管理和SimLock设置入口进行设备类型区分处理
        ViewUtils5.setVisibilityForDeviceType(pinSetting);
        ViewUtils5.setVisibilityForDeviceType(pinDivider);
        ViewUtils5.setVisibilityForDeviceType(simlockSetting);
        ViewUtils5.setVisibilityForDeviceType(simlockDivider);
        // 所选设备，有SD卡可移除功能，且有内网SD卡，显示“卸载SD卡”按钮
        sdCardUninstallButton = (Button) findViewById(R.id.device_sdcard_uninstall_btn);
        // The uninstall button is decided only for HOME devices. It is shown when the bound device
        // reports uninstall capability and isbLocal is true, and hidden when the capability is
        // missing. With no device, no capability or a non-HOME type it keeps its layout
        // visibility.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device device = HomeDeviceManager.getInstance().getBindDevice();
            if (device != null && device.getDeviceCapability() != null) {
                boolean isSdCardUninstallSupprot = device.getDeviceCapability().isSdCardUninstall();
                if (isSdCardUninstallSupprot && HomeDeviceManager.isbLocal()) {
                    sdCardUninstallButton.setVisibility(View.VISIBLE);
                    if (hasSdCard) {
                        sdCardUninstallButton.setTextColor(ContextCompat.getColor(this, R.color.qos_setting_speed_color));
                        sdCardUninstallButton.setEnabled(true);
                    } else {
                        sdCardUninstallButton.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                        sdCardUninstallButton.setEnabled(false);
                    }
                    // Queries at once so the button is correct without waiting 3 seconds for the
                    // first poll; a failed response keeps the hasSdCard-based state.
                    entity.requestSdCardUsbDevice(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel entityModel) {
                            if (entityModel != null && entityModel.errorCode == 0
                                    && entityModel instanceof SdCardUsbDeviceEntityModel) {
                                List<SdCardUsbDeviceEntityModel.DeviceInfoModel> infoList = ((SdCardUsbDeviceEntityModel) entityModel)
                                        .getDeviceInfoList();
                                if (infoList.size() == 0) {
                                    sdCardUninstallButton.setTextColor(ContextCompat.getColor(
                                            DeviceActivity.this, R.color.menu_text_dis_color));
                                    sdCardUninstallButton.setEnabled(false);
                                } else {
                                    sdCardUninstallButton.setTextColor(ContextCompat.getColor(
                                            DeviceActivity.this, R.color.qos_setting_speed_color));
                                    sdCardUninstallButton.setEnabled(true);
                                }
                            }
                        }
                    });
                    // The first poll runs after 3000 ms. Each SdCardPollingTask then reposts
                    // itself until finish() clears sdCardPolling.
                    sdCardPolling = true;
                    sdCardCheckHandler.postDelayed(new SdCardPollingTask(this), 3000);
                } else {
                    sdCardUninstallButton.setVisibility(View.GONE);
                }
            }
        }
        restoreDivider = findViewById(R.id.line_below_restore);
        restoreSetting = (LinearLayout) findViewById(R.id.restore_setting);

        // 家居产品本地时才显示恢复出厂设置
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && HomeDeviceManager.isbLocal()) {
            restoreDivider.setVisibility(View.VISIBLE);
            restoreSetting.setVisibility(View.VISIBLE);
        } else {
            restoreDivider.setVisibility(View.GONE);
            restoreSetting.setVisibility(View.GONE);
        }
        simlockValueText = (TextView) simlockSetting.getChildAt(0);
        simlockStatusText = (TextView) findViewById(R.id.simlock_status);
        storageDivider = findViewById(R.id.line_below_storage);
        deviceInfoText = (TextView) findViewById(R.id.device_info_tx);
        storageTitleText = (TextView) findViewById(R.id.device_setting_storage_titile);
        pinStatusText = (TextView) findViewById(R.id.pin_tx);
        onlineUpdateSetting = (LinearLayout) findViewById(R.id.online_update_setting);
        onlineUpdateText = (TextView) findViewById(R.id.online_update_tx);
        deviceUpdateDivider = findViewById(R.id.line_below_device_update);
        restartButton2 = (Button) findViewById(R.id.device_restart_setting_btn);
        powerOffButton2 = (Button) findViewById(R.id.device_power_off_settings_btn);
        turnOffWifiLayout = (LinearLayout) findViewById(R.id.device_turn_off_wifi);
        turnOffWifiText = (TextView) findViewById(R.id.device_turn_off_wifi_tx);
        turnOffWifiDivider = findViewById(R.id.device_line_below_turnoff_wifi);

        // 根据能力集决定“关闭Wi-Fi”是否显示
        BaseEntityModel globalIoEntity = EntityCache.get("module-switch");
        GlobalModuleSwitchIoEntityModel globalSwitch = null;
        if (globalIoEntity instanceof GlobalModuleSwitchIoEntityModel) {
            globalSwitch = (GlobalModuleSwitchIoEntityModel) globalIoEntity;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && globalSwitch != null
                && globalSwitch.getWifiCloseEnabled() == 1) {
            turnOffWifiLayout.setVisibility(View.VISIBLE);
            turnOffWifiDivider.setVisibility(View.VISIBLE);
        } else {
            turnOffWifiLayout.setVisibility(View.GONE);
            turnOffWifiDivider.setVisibility(View.GONE);
        }

        // 对于家售设备，关闭关机按钮
        ViewUtils5.setVisibilityForDeviceType(powerOffButton2);
        powerOffSettingsLayout = (LinearLayout) findViewById(R.id.device_power_off_settings);
        // 对于家售设备，关闭自动关机功能入口
        ViewUtils5.setVisibilityForDeviceType(powerOffSettingsLayout);
        powerOffDivider = findViewById(R.id.device_line_below_poweroff_settings);
        // 对于家售设备，关闭自动关机功能入口分割线
        ViewUtils5.setVisibilityForDeviceType(powerOffDivider);
        powerOffText = (TextView) findViewById(R.id.device_power_off_settings_tx);

        // mbb,根据能力集控制自动关机入口
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (globalSwitch != null && globalSwitch.getAutoPowerOffEnabled() == 1) {
                powerOffSettingsLayout.setVisibility(View.VISIBLE);
                powerOffDivider.setVisibility(View.VISIBLE);
                powerOffButton2.setVisibility(View.GONE);
            } else {
                powerOffSettingsLayout.setVisibility(View.GONE);
                powerOffDivider.setVisibility(View.GONE);
                powerOffButton2.setVisibility(View.VISIBLE);
            }
        }

        // Runs before the listener loop below, which also reads ledSwitchLayout and
        // shopAssistLayout.
        initLedSwitch();

        harddiskManager = (LinearLayout) findViewById(R.id.harddisk_manager);
        harddiskDivider = findViewById(R.id.line_below_harddisk);
        // These are shown unconditionally here, but the disk-manage check below sets their final
        // visibility.
        ViewUtils5.showView(harddiskManager);
        ViewUtils5.showView(harddiskDivider);

        // 设备支持磁盘管理时才显示入口和分割线
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        boolean isContainDiskManage = false;
        if (device != null) {
            GlobalModuleSwitchIoEntityModel deviceCapabilityEntity = device.getDeviceCapability();
            if (deviceCapabilityEntity != null) {
                isContainDiskManage = deviceCapabilityEntity.isSupportDiskManage();
            }
        }
        if (isContainDiskManage) {
            harddiskManager.setVisibility(View.VISIBLE);
            harddiskDivider.setVisibility(View.VISIBLE);
        } else {
            harddiskManager.setVisibility(View.GONE);
            harddiskDivider.setVisibility(View.GONE);
        }

        initShopAssist();

        // Null entries are skipped, so views absent from the layout do not throw.
        View copyLayout2[] = {deviceInfoSetting, securitySetting, pinSetting, simlockSetting, onlineUpdateSetting,
                turnOffWifiLayout, powerOffButton2, powerOffSettingsLayout, restoreSetting, restartButton2,
                ledSwitchLayout, harddiskManager, shopAssistLayout, storageSetting, weeklySetting, sdCardUninstallButton};
        for (View v : copyLayout2) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }

        // Forms a two-line label, title plus the system line separator plus the hint, and
        // applySmallSecondLine styles the second line.
        String description = getResources().getString(R.string.IDS_plugin_settings_online_update)
                + System.getProperty("line.separator") +
                getResources().getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update);
        onlineUpdateText.setText(ViewUtils5.applySmallSecondLine(description, this));
        mWifiAdminBase = WifiAdmin.getInstance(this);

        // sdcardEnabled 0 hides the storage entry. Without a cached model, switchsdcard stays
        // false and only the HOME check below can hide it.
        boolean switchsdcard = false;
        BaseEntityModel curModuleEntity = EntityCache.get("module-switch");
        GlobalModuleSwitchIoEntityModel entityModel = null;
        if (curModuleEntity instanceof GlobalModuleSwitchIoEntityModel) {
            entityModel = (GlobalModuleSwitchIoEntityModel) curModuleEntity;
            switchsdcard = entityModel.getSdcardEnabled() == 0;
        }

        if (switchsdcard) {
            storageSetting.setVisibility(View.GONE);
            storageDivider.setVisibility(View.GONE);
        }
        // 家居设备不显示存储设置
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            storageSetting.setVisibility(View.GONE);
            storageDivider.setVisibility(View.GONE);
        }
        // 隐藏在线升级入口for家居
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            onlineUpdateSetting.setVisibility(View.GONE);
            deviceUpdateDivider.setVisibility(View.GONE);
        } else {
            if (entityModel != null && entityModel.getHilinkOnlineUpdateEnabled() == 1) {
                onlineUpdateSetting.setVisibility(View.GONE);
                deviceUpdateDivider.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected final void refreshDataFlow() {
        // 此页面不刷新流量状态
    }

    @Override
    protected final void initShopAssist() {
        super.initShopAssist();
        shopAssistText = (TextView) findViewById(R.id.shopassist_tv);
        String description = getResources().getString(R.string.IDS_plugin_setting_shop_assist)
                + System.getProperty("line.separator") +
                getResources().getString(R.string.IDS_plugin_shopassit_tip);
        shopAssistText.setText(ViewUtils5.applySmallSecondLine(description, this));
    }

    /**
     * Sets three badges, reusing the redDot field for each one. The SIM-lock badge needs
     * simLockEnable 1 and SIM state 257. The PIN badge needs state 260 or 261. The update badge
     * needs an MBB device that needs an update. It also refreshes pinStatus2, which
     * applySimLockState then reads.
     */
    private void updateRedPoint() {
        // 更新simlock，pin PUK锁定，设备升级三处红点显示
        pinStatus2 = (PinStatusEntityModel) EntityCache.get("pin-status");
        PinSimLockEntityModel simlockModel = (PinSimLockEntityModel) EntityCache.get("simlock-status");
        redDot = (ImageView) simlockSetting.findViewById(R.id.red);
        boolean locked = simlockModel != null && simlockModel.getSimLockEnable() == 1;
        boolean pinPuk = pinStatus2 != null && pinStatus2.getSimState() == 257;
        if (locked && pinPuk) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }

        redDot = (ImageView) pinSetting.findViewById(R.id.red);
        boolean pin = pinStatus2 != null && pinStatus2.getSimState() == 260;
        boolean puk = pinStatus2 != null && pinStatus2.getSimState() == 261;
        if (pin || puk) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }

        redDot = (ImageView) onlineUpdateSetting.findViewById(R.id.red);
        if (GlobalCapabilityProvider.isDeviceNeedUpdate()
                && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            redDot.setVisibility(View.VISIBLE);
        } else {
            redDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSimLockState();
    }

    /**
     * The detailed state applies only when "is_device_available" is exactly "TRUE" and
     * "login-status" is exactly "0"; any other value, including null, greys out both entries. The
     * vSIM check runs last, so it overrides either branch.
     */
    private void refreshSimLockState() {
        updateRedPoint();
        PinSimLockEntityModel simlockModel = (PinSimLockEntityModel) EntityCache
                .get("simlock-status");
        String isDeviceAvailable = EntityCache.getString("is_device_available");
        String loginState = EntityCache.getString("login-status");
        if ("TRUE".equals(isDeviceAvailable) && "0".equals(loginState)) {
            applySimLockState(simlockModel);
        } else {
            pinSetting.setEnabled(false);
            pinLabelText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockSetting.setEnabled(false);
            simlockStatusText.setText("");
            simlockValueText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        }
        // 开启vSIM状态下，pin/SIMLOCK显示灰色
        if (GlobalCapabilityProvider.isVsimActive()) {
            ViewUtils5.setViewsEnabled(false, pinSetting, simlockSetting);
            ViewUtils5.setTextViewsColor(false, this, pinStatusText, simlockValueText);
        }
    }

    /**
     * Branches are tried in order, and the first match wins. State 255 disables both entries.
     * State 260 or 261 enables PIN and disables SIM-lock. simLockEnable 1 disables PIN and enables
     * SIM-lock unless zero tries remain. Anything else enables PIN and shows SIM-lock as unlocked
     * but disabled. Example: state 257, simLockEnable 1 and 3 remaining tries take the third
     * branch.
     */
    private void applySimLockState(PinSimLockEntityModel simlockModel) {
        if (pinStatus2 != null && pinStatus2.getSimState() == 255) {
            pinSetting.setEnabled(false);
            pinLabelText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockSetting.setEnabled(false);
            simlockStatusText.setText("");
            simlockValueText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            redDot = (ImageView) simlockSetting.findViewById(R.id.red);
            redDot.setVisibility(View.INVISIBLE);
        } else if (pinStatus2 != null && (260 == pinStatus2.getSimState()
                || 261 == pinStatus2.getSimState())) {
            simlockSetting.setEnabled(false);
            simlockValueText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockStatusText.setText("");
            redDot = (ImageView) simlockSetting.findViewById(R.id.red);
            redDot.setVisibility(View.INVISIBLE);
            pinSetting.setEnabled(true);
            pinLabelText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        } else if (simlockModel != null && simlockModel.getSimLockEnable() == 1) {
            // Zero remaining tries marks the lock as permanent and disables the SIM-lock row. Any
            // other count keeps it tappable and shows the ordinary locked text.
            if (simlockModel.getSimLockRemainTimes() == 0) {
                simlockSetting.setEnabled(false);
                simlockValueText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                simlockStatusText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                simlockStatusText.setText(R.string.IDS_plugin_setting_simlock_locked_permanently);
            } else {
                simlockSetting.setEnabled(true);
                simlockValueText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
                simlockStatusText.setTextColor(ContextCompat.getColor(this, R.color.menu_wifi_right_tv_color));
                simlockStatusText.setText(R.string.IDS_plugin_setting_simlock_locked);
            }
            pinSetting.setEnabled(false);
            pinLabelText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        } else {
            simlockSetting.setEnabled(false);
            simlockStatusText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockStatusText.setText(R.string.IDS_plugin_setting_simlock_unlocked);
            simlockValueText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            pinSetting.setEnabled(true);
            pinLabelText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // 设备信息
        if (view.getId() == deviceInfoSetting.getId()) {
            deviceInfoSetting.setClickable(false);
            showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
            entity.requestDeviceInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel == null) {
                        return;
                    }
                    Integer.valueOf(entityModel.errorCode);
                    dismissWaitingDialogBase();
                    if (entityModel.errorCode == 0) {
                        jumpActivity(DeviceActivity.this, DeviceInfoActivity.class, false);
                    }
                    deviceInfoSetting.setClickable(true);
                }
            });
        } else if (view.getId() == securitySetting.getId()) {
            jumpActivity(this, SecurityActivity.class, false);
        } else if (view.getId() == pinSetting.getId()) {
            // pin管理
            entity.requestPinStatus(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (!(entityModel instanceof PinStatusEntityModel) || entityModel.errorCode != 0) {
                        return;
                    }
                    Integer.valueOf(entityModel.errorCode);
                    EntityCache.put("pin-status", (PinStatusEntityModel) entityModel);
                    pinStatus2 = (PinStatusEntityModel) EntityCache.get("pin-status");
                    if (pinStatus2.getSimState() == 257) {
                        jumpActivity(App.getAppContext(), PinManagementActivity.class, false);
                    } else if (pinStatus2.getSimState() == 260) {
                        jumpActivity(App.getAppContext(), PinUnlockActivity.class, false);
                    } else if (pinStatus2.getSimState() == 261) {
                        if (pinStatus2.getSimPukTimes() > 0) {
                            jumpActivity(App.getAppContext(), PukUnlockActivity.class, false);
                        } else {
                            ToastUtil.showLongToast(App.getAppContext(),
                                    getString(R.string.IDS_plugin_setting_puk_error_tens_tip));
                        }
                    } else if (pinStatus2.getSimState() == 255) {
                        pinSetting.setEnabled(false);
                        pinLabelText.setTextColor(ContextCompat.getColor(DeviceActivity.this, R.color.menu_text_dis_color));
                    }
                }
            });
        } else if (view.getId() == simlockSetting.getId()) {
            // SIM锁定
            jumpActivity(getApplicationContext(), SimlockManagerActivity.class, false);
        } else if (view.getId() == turnOffWifiLayout.getId()) {
            // 关闭无线
            showDefaultConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_turn_off_prompt));
        } else if (view.getId() == powerOffButton2.getId()) {
            // 关机
            showDefaultConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_confirm_power_off));
        } else if (view.getId() == powerOffSettingsLayout.getId()) {
            // 关机设置
            jumpActivity(this, PowerOffSettingActivity.class, false);
        } else if (view.getId() == restartButton2.getId()) {
            // 重启
            showDefaultConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_system_hint_reboot));
        } else if (view.getId() == onlineUpdateSetting.getId()) {
            // 在线更新
            if (onlineUpdateBusy) {
                return;
            }
            onlineUpdateBusy = true;
            reconnectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onlineUpdateBusy = false;
                }
            }, 500);
            // The controller gets argument 2 on MBB and 3 otherwise. Each click replaces
            // onlineUpdateManager, and the Wi-Fi callbacks then act on the newest controller.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                onlineUpdateManager = ActionController.createUpdateController(this,
                        2, reconnectHandler);
            } else {
                onlineUpdateManager = ActionController.createUpdateController(this,
                        3, reconnectHandler);
            }
            onlineUpdateManager.setLoading(true);
        } else if (view.getId() == ledSwitchLayout.getId()) {
            //指示灯开关
            ledSwitch.performClick();
        } else if (view.getId() == harddiskManager.getId()) {
            jumpActivity(getApplicationContext(), StorageManagerActivity.class, false);
        } else if (view.getId() == storageSetting.getId()) {
            // 存储设置
            if (storageClickBusy) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"Storage Button has Click , return it now "}));
                return;
            }
            storageClickBusy = true;
            // The wait dialog appears only for MBB with usbUdiskEnable 1. dismissUsbWaitingDialog
            // applies the same test, so show and dismiss stay paired.
            if ((Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)) {
                BaseEntityModel globalIoEntity = EntityCache.get("module-switch");
                GlobalModuleSwitchIoEntityModel portionEntity = null;
                if (globalIoEntity instanceof GlobalModuleSwitchIoEntityModel) {
                    portionEntity = (GlobalModuleSwitchIoEntityModel) globalIoEntity;
                }
                if (portionEntity != null && portionEntity.getUsbUdiskEnable() == 1) {
                    showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
                }
            }
            entity.requestSdCardShareInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (!(entityModel instanceof SdCardShareInfoResponseEntityModel)) {
                        storageClickBusy = false;
                        dismissUsbWaitingDialog();
                        return;
                    }
                    if (entityModel instanceof SdCardShareInfoResponseEntityModel) {
                        SdCardShareInfoResponseEntityModel entityModel1 =
                                (SdCardShareInfoResponseEntityModel) entityModel;
                        storageClickBusy = false;
                        if (entityModel1.errorCode != 0) {
                            dismissUsbWaitingDialog();
                            ToastUtil.showLongToast(mContext, R.string.IDS_plugin_settings_profile_load_fail);
                            return;
                        }
                        Integer.valueOf(entityModel1.errorCode);
                        List<SdCardShareInfoResponseEntityModel> sdCards = entityModel1.getSdCards();
                        // The first card with status 1 decides the outcome. Share status 1 with
                        // share mode 1 raises the share-mode prompt, and anything else opens the
                        // storage screen. Example: statuses [0, 1] skip index 0 and decide at
                        // index 1. Statuses [0, 0] reach the last index and toast unavailable.
                        if (sdCards != null && sdCards.size() != 0) {
                            for (int i = 0; i < sdCards.size(); i++) {
                                Integer.valueOf((sdCardShareInfo = sdCards.get(i)).getSdCardStatus());
                                if (sdCardShareInfo.getSdCardStatus() == 1) {
                                    if (sdCardShareInfo.getSdCardShareStatus() == 1
                                            && sdCardShareInfo.getSdShareMode() == 1) {
                                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"showdialog"}));
                                        dismissUsbWaitingDialog();
                                        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                                                getString(R.string.IDS_plugin_storage_change_sdmodel),
                                                shareModeDialogListener,
                                                noShareDialogListener);
                                        showConfirmDialogBase();
                                    } else {
                                        dismissUsbWaitingDialog();
                                        jumpActivity(mContext, StorageAvailableActivity.class, false);
                                    }
                                    break;

                                } else if (i == (sdCards.size() - 1)) {
                                    dismissUsbWaitingDialog();
                                    ToastUtil.showLongToast(mContext, R.string.IDS_common_sd_message_unavailable);
                                }
                            }
                            return;
                        } else {
                            dismissUsbWaitingDialog();
                            ToastUtil.showLongToast(mContext, R.string.IDS_common_sd_message_unavailable);
                            return;
                        }
                    }
                }
            });
        } else if (view.getId() == shopAssistLayout.getId()) {
            shopAssistSwitch.performClick();
        } else if (view.getId() == restoreSetting.getId()) {
            // 恢复出厂设置
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                Device device = HomeDeviceManager.getInstance().getBindDevice();
                if (device != null && device.getDeviceCapability() != null) {
                    boolean isSupportRestoreState = device.getDeviceCapability().isSupportRestoreState();
                    if (isSupportRestoreState) {
                        jumpActivity(this, RestoreActivity.class, false);
                    } else {
                        showConfirmDialog(
                                getResources().getString(R.string.IDS_plugin_settings_restore_factory_hint), 3);
                    }
                }
            }
        } else if (view.getId() == sdCardUninstallButton.getId()) { // SdCard安全卸载
            // Blocks repeated taps until the busy flag is released on one of the response paths.
            if (sdCardUninstallBusy) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"setUninstallSdCard return "}));
                return;
            }
            sdCardUninstallBusy = true;
            entity.requestSdCardUsbDevice(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel == null) {
                        return;
                    }
                    if (entityModel instanceof SdCardUsbDeviceEntityModel) {
                        SdCardUsbDeviceEntityModel usbEntityModel = (SdCardUsbDeviceEntityModel) entityModel;
                        if (usbEntityModel.errorCode != 0) {
                            sdCardUninstallBusy = false;
                            ToastUtil.showLongToast(mContext, R.string.IDS_plugin_settings_profile_load_fail);
                            return;
                        }
                        List<SdCardUsbDeviceEntityModel.DeviceInfoModel> infoList = ((SdCardUsbDeviceEntityModel) entityModel)
                                .getDeviceInfoList();
                        // The path depends on how many devices are attached. Zero devices disable
                        // the button. Exactly one device is checked for busyness before the
                        // prompt. More than one stores the list in DeviceInfoHolder2 and opens
                        // DeviceListActivity to pick one.
                        if (infoList.size() == 0) {
                            sdCardUninstallButton.setTextColor(ContextCompat.getColor(DeviceActivity.this,
                                    R.color.menu_text_dis_color));
                            sdCardUninstallButton.setEnabled(false);
                            sdCardUninstallBusy = false;
                        } else if (infoList.size() == 1) { // 只有一个设备时直接检查该设备
                            sdCardDiskName = ((SdCardUsbDeviceEntityModel) entityModel).getDeviceInfoList()
                                    .get(0).getDiskName();
                            SdCardCheckBusyEntity entity2 = new SdCardCheckBusyEntity();
                            entity2.setDiskName(sdCardDiskName);
                            entity.updateSdCardCheckBusy(entity2, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel entityModel) {
                                    if (entityModel == null) {
                                        return;
                                    }
                                    if (entityModel instanceof SdCardCheckBusyEntity) {
                                        SdCardCheckBusyEntity model = (SdCardCheckBusyEntity) entityModel;
                                        // Releases the busy flag 500 ms after the check-busy
                                        // response, on mHandler, whatever the result.
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                sdCardUninstallBusy = false;
                                            }
                                        }, 500);
                                        if (model.getErrorCode() == 0) {
                                            // busyFlag "0" shows the normal uninstall alert, and
                                            // "1" shows the forced-uninstall alert with the same
                                            // listeners. Any other flag shows nothing.
                                            if (("0").equals(model.getBusyFlag())) {
                                                createConfirmDialogBase(
                                                        getString(R.string.IDS_plugin_update_prompt_title),
                                                        getString(R.string.IDS_plugin_sdcard_uninstall_alert),
                                                        negativeButtonClick,
                                                        uninstallConfirmListener);
                                                showConfirmDialogBase();
                                            } else if (("1").equals(model.getBusyFlag())) {
                                                createConfirmDialogBase(
                                                        getString(R.string.IDS_plugin_update_prompt_title),
                                                        getString(R.string.IDS_plugin_sdcard_uninstall_force_alert),
                                                        negativeButtonClick,
                                                        uninstallConfirmListener);
                                                showConfirmDialogBase();
                                            }
                                        } else {
                                            ToastUtil.showLongToast(mContext, R.string.IDS_plugin_settings_profile_load_fail);
                                        }
                                    }
                                }
                            });
                        } else {
                            sdCardUninstallBusy = false;
                            DeviceInfoHolder2.setDeviceInfoList(infoList);
                            Intent intent = new Intent();
                            intent.setClassName(DeviceActivity.this.getPackageName(), DeviceListActivity.class.getName());
                            DeviceActivity.this.startActivity(intent);
                        }
                    }
                }
            });
        } else if (view.getId() == weeklySetting.getId()) {
            Intent intent = new Intent();
            // SINGLE_TOP reuses WeeklyActivity when it is already on top instead of stacking a
            // second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(getPackageName(), WeeklyActivity.class.getName());
            startActivity(intent);
            return;
        }
    }

    /**
     * MBB设备开启U盘功能时关闭等待框
     */
    void dismissUsbWaitingDialog() {
        if ((Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)) {
            BaseEntityModel globalIoEntity = EntityCache.get("module-switch");
            GlobalModuleSwitchIoEntityModel portionEntity = null;
            if (globalIoEntity instanceof GlobalModuleSwitchIoEntityModel) {
                portionEntity = (GlobalModuleSwitchIoEntityModel) globalIoEntity;
            }
            if (portionEntity != null && portionEntity.getUsbUdiskEnable() == 1) {
                dismissWaitingDialogBase();
            }
        }
    }

    @Override
    protected final void updateUiState(boolean enabled) {
        // 家居产品非本地时不更新界面状态
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
            return;
        }
        if (!isReconnecting()) {
            ViewUtils5.setViewsEnabled(enabled, deviceInfoSetting, pinSetting,
                    restartButton2,
                    powerOffButton2,
                    onlineUpdateSetting,
                    simlockSetting,
                    storageSetting);
            ViewUtils5.setTextViewsColor(enabled, this, deviceInfoText, pinStatusText,
                    restartButton2, powerOffButton2, onlineUpdateText, simlockValueText,
                    storageTitleText);
            updatePowerOffTextColor(enabled);
            // 开启vSIM状态下，pin/SIMLOCK显示灰色
            if (GlobalCapabilityProvider.isVsimActive()) {
                ViewUtils5.setViewsEnabled(false, pinSetting, simlockSetting);
                ViewUtils5.setTextViewsColor(false, this, pinStatusText, simlockValueText);
            }
        }
    }

    @Override
    protected final void refreshModuleState() {
        // The LED switch shows the inverse of ledEnable, so a cached ledEnable of true leaves the
        // switch unchecked. A missing or non-LedInfoModel "eco_status" leaves the switch unchanged
        // before updateLedSwitch runs.
        hidePowerOffIfUnsupported(mClassify, moduleSwitch, powerOffButton2);
        Object object = EntityCache.get("eco_status");
        if (object instanceof LedInfoModel) {
            ledInfo = ((LedInfoModel) EntityCache.get("eco_status"));
            FileLogger.writeLog(4,
                    TAG,
                    FileLogger.joinArgs(new Object[]{"ledModel.ledEnable:", Boolean.valueOf(!ledInfo.isLedEnable())}));
            ledSwitch.setChecked(!ledInfo.isLedEnable());
        }
        updateLedSwitch();
    }

    @Override
    public void handleNewDeviceVersion() {
        super.handleNewDeviceVersion();
        // A new device version can change the update badge, so the badges are recomputed after the
        // superclass handles it.
        updateRedPoint();
    }

    @Override
    public void handleWifiConnected() {
        // In reconnect mode a different SSID triggers reconnecting to the last config. A matching
        // SSID cancels the update task and leaves reconnect mode. Outside reconnect mode the
        // superclass handles the event.
        if (wifiReconnecting) {
            new StringBuilder("currentSSID").append(CommonLibUtils.formatStringByStar(CommonLibUtils.getCurrentSSID(this))).toString();
            if (!TextUtils.equals(CommonLibUtils.getCurrentSSID(this), mCurrentSsid)) {
                mWifiAdminBase.reConnectLastConfig();
            } else {
                if (onlineUpdateManager != null) {
                    onlineUpdateManager.cancelTask();
                }
                wifiReconnecting = false;
            }
        } else {
            super.handleWifiConnected();
        }
    }

    @Override
    public void handleSendLoginStatus(int errorCode) {
        super.handleSendLoginStatus(errorCode);
        // After a successful login while reconnecting on MBB, the PIN and SIM-lock entries are
        // reloaded from the cache.
        if (isReconnecting() && errorCode == 0 && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] { "handleSendLoginStatus()-->Restart success" }));
            refreshSimLockState();
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        // Consumed once: clearing it first means a later reconnect success does not finish the
        // task again.
        if (isReconnect) {
            isReconnect = false;
            if (onlineUpdateManager != null) {
                onlineUpdateManager.finishTask();
            }
        }
    }

    @Override
    public void handleWifiDisConnected() {
        // Any disconnect first aborts the current update controller, before the reconnect check.
        if (onlineUpdateManager != null) {
            onlineUpdateManager.abort();
        }
        // In reconnect mode the saved config is retried only on the first disconnect of the cycle;
        // later disconnects do nothing until message 1001 resets the handled flag.
        if (wifiReconnecting) {
            if (!wifiReconnectHandled) {
                reconnectExistConfig();
                CommonLibUtils.formatStringByStar(mCurrentSsid);
                wifiReconnectHandled = true;
            }
        } else {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void handleRedPointStatus() {
        super.handleRedPointStatus();
        updateRedPoint();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Aborts only when reconnect mode began (message 1001) but no 1002 has arrived yet.
        if (wifiReconnecting && !isReconnect) {
            if (onlineUpdateManager != null) {
                onlineUpdateManager.abort();
            }
        }
    }

    @Override
    public void finish() {
        // Clearing the flag stops the polling chain: a task already posted still runs once but
        // neither sends a message nor reschedules.
        sdCardPolling = false;
        super.finish();
    }

}
