/*
 * Shows the device's current Wi-Fi power mode (closed -2, energy saving 0, standard 1,
 * through-wall 2) and writes the user's choice back. initView picks the device type and capability
 * flags from intent extras and caches, and may hand HOME devices to another activity. initComplete
 * starts a 10-second load timeout and reads the mode by one of several request chains into mMode
 * and originalMode. onClick changes only mMode, and the title menu button appears when the choice
 * differs from originalMode. onSaveClick sends the change under a 30-second timeout, and every
 * result is routed through mHandler messages, which also drive reconnecting to the phone's current
 * network.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;
import cafebabe.JsonUtil4;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.mw.plugin.settings.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is the click listener for all four mode icons and their four rows; initComplete
 * registers them only after the load requests have been started.
 */
public class WifiModeActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "WifiModeActivity";

    // Handler message codes
    private static final int MSG_SHOW_SAVING = 0;

    /**
     * Sent by initComplete to show the loading dialog before any load request goes out.
     */
    private static final int MSG_SHOW_LOADING = 3;

    /**
     * Sent by the 30-second save timer; the handler only dismisses the waiting dialog and shows a
     * failure toast, and the request itself keeps running.
     */
    private static final int MSG_SAVE_TIMEOUT = 4;

    /**
     * Sent by the 10-second load timer; the toast text depends on whether HomeDeviceManager
     * reports a local or a remote connection.
     */
    private static final int MSG_LOAD_TIMEOUT = 5;

    /**
     * Routed to handleSaveSuccess, which may start a reconnect instead of finishing the page.
     */
    private static final int MSG_SAVE_SUCCESS = 9;

    /**
     * Also clears the reconnecting flag and isPendingReconnect, so a later Wi-Fi disconnect does
     * not start reconnectExistConfig.
     */
    private static final int MSG_SAVE_FAIL = 10;

    /**
     * Icon selection state is what marks the chosen mode; each selection path selects one of the
     * four icons and clears the other three.
     */
    ImageView modeStrengthIcon;

    ImageView modeStandardIcon;

    ImageView modeEnergyIcon;

    ImageView modeCloseIcon;

    /**
     * Rows and icons share the same click handling; each row id is paired with its icon id in
     * onClick.
     */
    private RelativeLayout modeEnergyLayout;

    /**
     * Divider hidden and shown together with modeCloseLayout, so an absent close row leaves no
     * stray line.
     */
    View modeCloseLine;

    RelativeLayout modeStrengthLayout;

    RelativeLayout modeCloseLayout;

    private RelativeLayout modeStandardLayout;

    /**
     * Title and subtitle of the close row turn to the exit colour while "closed" is chosen and
     * back to the 65%-alpha black for any other mode.
     */
    private TextView modeCloseTitle;

    private TextView modeCloseSubtitle;

    /**
     * Text label of the current mode, set only through updateModeText.
     */
    private TextView modeTypeText;

    View modeStrengthLine;

    /**
     * A TextView whose background drawable, chosen by updateWifiIcon, pictures the mode.
     */
    private TextView wifiIcon;

    /**
     * Capability of the bound or loaded device; initCapability reads its flags when it is not
     * null.
     */
    GlobalModuleSwitchIoEntityModel deviceCapability;

    /**
     * Radio state loaded by WlanRadioCallback; it stays null when that load fails, and it is
     * changed in place and sent back as the request body of setWlanRadio.
     */
    WlanRadioIoEntityModel wlanRadioSettings;

    /**
     * Filled by the callback of getTransmitPower; closeWifi and setWifiMode change its items in
     * place and send the whole object back.
     */
    private WifiBasicSettingsIoEntityModel wifiBasicSettings;

    /**
     * Labels of the three power rows; their text is replaced in initView when CommonLibUtils
     * reports a non-local version.
     */
    private TextView mSleepMode;

    /**
     * Second capability of the device; it decides passwallModeTip and isSupportGame in
     * initCapability.
     */
    WlanModeCapResponseEntityModel wlanModeCap;

    /**
     * True only when wlanModeCap reports tri-band support as 1; it is stamped onto
     * wlanRadioSettings when the radio state arrives.
     */
    boolean isSupportGame;

    /**
     * 10-second load timeout created in initComplete; every load outcome cancels it through
     * cancelLoadDataTimer.
     */
    Timer mCheckLoadDataTimer;

    /**
     * 30-second save timeout; created lazily by checkSaveDataTimerOut and cancelled by every save
     * result.
     */
    Timer mCheckSaveDataTimer;

    /**
     * Set to this in initView; the handler, the callbacks and initCapability use it for strings
     * and toasts, so they need initView to have run first.
     */
    Context mContext;

    /**
     * Its menu button works as the unsaved-change marker: onClick shows it when the choice differs
     * from originalMode, and onBackPressed checks its visibility.
     */
    private CustomTitle mCustomTitle;

    private TextView mStandardMode;

    private TextView mStrengthMode;

    /**
     * Read only from EntityCache in the MBB branch of initView; null makes isDoubleChip false.
     */
    private WifiFeatureSwitchEntityModel mWifiFeatureSwitch;

    /**
     * Request API taken from Entity.getCurrentImpl in initView; every load and save request goes
     * through it.
     */
    HiLinkRequestApi mEntity = null;

    /**
     * Set when an old-style power save is sent; handleWifiDisConnected uses it once to reconnect
     * and then clears it.
     */
    private boolean isPendingReconnect = false;

    /**
     * Stays true unless the old-style power path runs; false keeps handleSaveSuccess from starting
     * a second reconnect after handleWifiDisConnected has started one.
     */
    private boolean needReconnectInPost = true;

    /**
     * Becomes true once a disconnect-triggered reconnect has begun; after that, error code 1 from
     * setWlanRadio is counted as success.
     */
    boolean isOldPowerReconnect = false;

    /**
     * Last value passed to updateModeViews; onClick uses it, so the save button stays hidden when
     * the mode could not be loaded.
     */
    boolean isMenuVisible = false;

    // -2 closed, 0 energy saving, 1 standard, 2 through wall
    int mMode = 1;

    // mode read from the device, -3 until loaded
    int originalMode = -3;

    /**
     * Controls the through-wall row; the MBB branch forces it true, HOME devices take it from
     * their capability.
     */
    boolean supportThroughWall = false;

    /**
     * Chooses the save path in setWifiMode: the power mode field of setWlanRadio when true,
     * per-item transmit power in the basic settings when false.
     */
    boolean supportOldWifiPower = false;

    /**
     * True only when the device supports the switch and the cloud and the UI language is
     * simplified Chinese; it controls the close row.
     */
    boolean supportWifiSwitch = false;

    /**
     * MBB settings model used when isDoubleChip is true; loaded in initComplete and sent back by
     * onSaveClick.
     */
    WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecuritySettingsExModel = null;

    /**
     * MBB settings model used when isDoubleChip is false.
     */
    WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecurity = null;

    /**
     * Set when the radio save response carries the no-reconnect SSID message; handleSaveSuccess
     * then finishes at once without reconnecting.
     */
    boolean isSsidNoReconnect = false;

    /**
     * Device id from the intent; non-empty means the page works on that device, whose info is
     * requested by id in initView.
     */
    private String mDeviceId = "";

    /**
     * Message of the dialog that offers through-wall mode after energy or standard is picked;
     * chosen in initCapability.
     */
    String passwallModeTip = "";

    /**
     * Positive button of the local "close Wi-Fi" confirmation; the close request starts only after
     * the user agrees.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dialog positive"));
            if (dialog != null) {
                dialog.dismiss();
            }
            closeWifi();
        }
    };

    /**
     * Shared by the close confirmation and the unsaved-changes dialog; it only dismisses, leaving
     * mMode and the menu button as they are.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Cancel button of the through-wall offer; the energy or standard choice made in onClick stays
     * in effect.
     */
    private DialogInterface.OnClickListener mCancelClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Confirming the through-wall offer switches the choice to mode 2, whatever row opened the
     * dialog.
     */
    private DialogInterface.OnClickListener mConfirmClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            mMode = 2;
            modeCloseIcon.setSelected(false);
            modeEnergyIcon.setSelected(false);
            modeStandardIcon.setSelected(false);
            modeStrengthIcon.setSelected(true);
            updateWifiIcon();
            // The save button is forced visible here rather than following isMenuVisible; it stays
            // hidden only when 2 is already the loaded mode.
            if (originalMode != 2) {
                mCustomTitle.setMenuBtnVisible(true);
            } else {
                mCustomTitle.setMenuBtnVisible(false);
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Leaves the page without saving after the user accepts the unsaved-changes dialog.
     */
    private DialogInterface.OnClickListener mDiscardChangesClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dialog positive"));
            if (dialog != null) {
                dialog.dismiss();
            }
            // Calls the superclass directly, because this class's own onBackPressed would show the
            // same dialog again while the menu button is visible.
            WifiModeActivity.super.onBackPressed();
        }
    };

    /**
     * Created without an explicit looper, so it runs on the thread that builds the activity;
     * callbacks and timers post here to touch the UI, and onDestroy sets it to null, which is why
     * every sender checks it first.
     */
    Handler mHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("message is null"));
                return;
            }
            // Timer tasks and delayed messages can arrive after finish(); dropping them keeps
            // toasts and dialogs off a closing page.
            if (isFinishing()) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }
            switch (msg.what) {
            case MSG_SHOW_SAVING:
                showWaitingDialogBase(mContext.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                break;

            case MSG_SHOW_LOADING:
                showLoadingDialog();
                break;

            // Only the waiting dialog is dismissed; the menu button stays visible, so the user can
            // try to save again.
            case MSG_SAVE_TIMEOUT:
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_failed));
                break;

            case MSG_LOAD_TIMEOUT:
                dismissLoadingDialog();
                if (HomeDeviceManager.isbLocal()) {
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_appmng_info_erro_1));
                } else {
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_remote_get_restful_failed));
                }
                break;

            case MSG_SAVE_SUCCESS:
                handleSaveSuccess();
                break;

            case MSG_SAVE_FAIL:
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("msg.what = fail "));
                dismissWaitingDialogBase();
                // Clears the reconnecting flag set in onSaveClick so the base activity no longer
                // treats network changes as part of this save.
                HiLinkBaseActivity.setReconnecting(false);
                isPendingReconnect = false;
                ToastUtil.showShortToast(mContext,
                        CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_wifimode_change_mode_fail)));
                break;

            default:
                break;
            }
        }
    };

    /**
     * Result of the MBB saves: error codes 0 and -1 count as success, -2 is treated as a
     * disconnect and also routed to success, and a null model or any other code fails; for example
     * errorCode 3 sends MSG_SAVE_FAIL.
     */
    private ResponseCallback4 mSaveModeCallback = new ResponseCallback4() {
        @Override
        public final void onResponse(BaseEntityModel model) {
            // The save timeout is cancelled first so its failure toast cannot follow a real
            // result.
            cancelSaveDataTimer();
            boolean isSuccess = model != null && (model.errorCode == 0 || model.errorCode == -1);
            boolean isDisconnected = model != null && model.errorCode == -2;
            if (mHandler != null) {
                if (!isSuccess && !isDisconnected) {
                    mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
                } else {
                    mHandler.sendEmptyMessage(MSG_SAVE_SUCCESS);
                }
            }
        }
    };

    /**
     * Result of closeWifi; success (0 or -1) finishes the page directly, with no success toast and
     * no reconnect.
     */
    private ResponseCallback4 mCloseWifiCallback = new ResponseCallback4() {
        @Override
        public final void onResponse(BaseEntityModel model) {
            cancelSaveDataTimer();
            // The dismissal is posted to the UI thread because the response is handled outside the
            // handler.
            dismissWaitingDialogOnUi();
            if (model != null && (model.errorCode == 0 || model.errorCode == -1)) {
                finish();
                return;
            }
            if (mHandler != null) {
                mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
            }
        }
    };

    /**
     * Button of the reconnect-failed dialog; it clears the reconnecting flag before finishing so
     * the base activity stops waiting for the network.
     */
    private DialogInterface.OnClickListener reconnectFailedClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            BaseActivity.setReconnecting(false);
            finish();
        }
    };

    /**
     * Reads the intent, picks the device type and capability flags, and builds the views; the load
     * itself starts in initComplete, except for a device id given on a HOME device, whose info is
     * requested here.
     */
    @Override
    public void initView() {
        mPageTag = TAG;
        // Marks the shared library as alive before any request helper is used.
        CommonLibUtils.setHiLinkIsAlive("true");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String devType = extras.getString("devType");
                FileLogger.writeLog(Log.INFO,
                        TAG,
                        FileLogger.joinArgs("dev type = ", devType));
                if (devType != null) {
                    // Any non-null devType other than "061" selects HOME; a missing value leaves
                    // the current device type unchanged.
                    if (TextUtils.equals(devType, "061")) {
                        Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
                    }
                    else {
                        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
                    }
                }

                // A transferred device entity with type "001" forces HOME, overriding what devType
                // chose above.
                if (extras != null && extras.getString("transfer_device_info_flag") != null) {
                    String jsonString = extras.getString("transfer_device_info_flag");
                    HilinkDeviceEntity deviceEntity = JsonUtil4.parseObject(jsonString, HilinkDeviceEntity.class);
                    if (deviceEntity != null) {
                        if (deviceEntity.getDeviceInfo() != null) {
                            String deviceType = deviceEntity.getDeviceInfo().getDevType();
                            if ("001".equals(deviceType)) {
                                Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
                            }
                        }
                    }
                }
            }

            if (extras != null) {
                mDeviceId = extras.getString("deviceId");
                FileLogger.writeLog(Log.INFO,
                        TAG,
                        FileLogger.joinArgs("mDeviceId is :-->", CommonLibUtil.fuzzyData(mDeviceId)));
                // With a device id, the cache is keyed to it, and the connection is local only
                // when the id equals the stored current gateway id; for example a different stored
                // id switches to remote.
                if (!TextUtils.isEmpty(mDeviceId)) {
                    HilinkDeviceManager.getInstance();
                    HilinkDeviceManager.setCache(mDeviceId);
                    String currDeviceId = DataBaseApi.getInternalStorage("current_gateway_id");
                    if (!TextUtils.equals(mDeviceId, currDeviceId)) {
                        HomeDeviceManager.switchToRemote();
                    }
                    else {
                        HomeDeviceManager.switchToLocal();
                    }
                }

            }

            // HOME devices other than the extender are handed to another activity; finish() does
            // not return from this method, so the layout below is still built, and initComplete
            // returns early under the same test.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !Utils.isHuaweiWiFiExTender()) {
                Intent nativeIntent = new Intent();
                nativeIntent.setClassName(this.getPackageName(),
                        "com.huawei.smarthome.hilink.activity.HilinkWifiSignalActivity");
                startActivity(nativeIntent);
                finish();
            }

        }
        setContentView(R.layout.wifi_mode);

        // The waiting dialog must exist before any save path calls showWaitingDialogBase.
        createWaitingDialogBase();
        mContext = this;
        mEntity = Entity.getCurrentImpl();
        mCustomTitle = (CustomTitle) findViewById(R.id.custom_title_wifi_mode);
        mCustomTitle.setTitleSize(18.0f);
        mCustomTitle.setTitleColor(ContextCompat.getColor(this, R.color.mbb_color_text_font));
        // The save button stays hidden and disabled until the user picks a mode different from the
        // loaded one.
        mCustomTitle.setMenuBtnVisible(false);
        mCustomTitle.setMenuBtnEnable(false);

        // MBB devices always offer through-wall and never the close row.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            supportWifiSwitch = false;
            supportThroughWall = true;

            BaseEntityModel baseModel = EntityCache.getEntity("wifi-feature-switch");
            if (baseModel instanceof WifiFeatureSwitchEntityModel) {
                mWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseModel;
            }

            // The feature switch is fetched only when it is absent from the cache and a device id
            // was given; the result goes into EntityCache, so the isDoubleChip decision still
            // rests on the cached value read above.
            if (mWifiFeatureSwitch == null && !TextUtils.isEmpty(mDeviceId)) {
                mEntity.getWlanFeatureSwitch(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel
                                && baseEntityModel.errorCode == 0) {
                            FileLogger.writeLog(Log.INFO,
                                    TAG,
                                    FileLogger.joinArgs("getWlanFeatureSwitch SUCCESS..."));
                            EntityCache.putEntity("wifi-feature-switch",
                                    (WifiFeatureSwitchEntityModel) baseEntityModel);
                        }
                        else {
                            FileLogger.writeLog(Log.INFO,
                                    TAG,
                                    FileLogger.joinArgs("getWlanFeatureSwitch FAIL..."));
                        }
                    }
                });
            }
        }
        else {
            HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
            if (deviceManager != null) {
                Device deviceInfo = deviceManager.getBindDevice();
                // A bound device without capability borrows it from a cached device-info entity,
                // so the support flags can be read below.
                if (deviceInfo != null && deviceInfo.getDeviceCapability() == null) {
                    DeviceInfoEntityModel entityModel = null;
                    BaseEntityModel baseEntityModel = EntityCache.getEntity("device-info");
                    if (baseEntityModel instanceof DeviceInfoEntityModel) {
                        entityModel = (DeviceInfoEntityModel) baseEntityModel;
                    }
                    if (entityModel != null && entityModel.getCapFromDevice() != null) {
                        deviceInfo.setDeviceCapability(entityModel.getCapFromDevice());
                        deviceInfo.setDeviceSecondCapability(entityModel.getWlanModelFromDevice());
                    }
                }

                if (deviceInfo != null && deviceInfo.getDeviceCapability() != null) {
                    supportThroughWall = deviceInfo.getDeviceCapability().isSupportThroughWall();
                    supportOldWifiPower = deviceInfo.getDeviceCapability().isSupportOldWifiPower();
                    // The same three-way test as initCapability; the flags stay false when no
                    // capability is found.
                    supportWifiSwitch = deviceInfo.getDeviceCapability().isSupportWifiSwitch()
                            && CommonLibUtils.isSimplifiedChinese()
                            && deviceInfo.getDeviceCapability().isSupportCloud();
                }

            }
            else {
                FileLogger.logInfo(TAG, "deviceManager == null");
            }
        }

        modeCloseIcon = (ImageView) findViewById(R.id.wifi_mode_close);
        modeEnergyIcon = (ImageView) findViewById(R.id.wifi_mode_1);
        modeStandardIcon = (ImageView) findViewById(R.id.wifi_mode_2);
        modeStrengthIcon = (ImageView) findViewById(R.id.wifi_mode_3);
        modeCloseLayout = (RelativeLayout) findViewById(R.id.wifi_mode_close_layout);
        modeCloseLine = findViewById(R.id.wifi_mode_close_line);
        modeEnergyLayout = (RelativeLayout) findViewById(R.id.wifi_mode_1_layout);
        modeStandardLayout = (RelativeLayout) findViewById(R.id.wifi_mode_2_layout);
        modeStrengthLayout = (RelativeLayout) findViewById(R.id.wifi_mode_3_layout);
        modeStrengthLine = findViewById(R.id.wifi_mode_3_line);
        modeTypeText = (TextView) findViewById(R.id.wifi_mode_type);
        modeCloseTitle = (TextView) findViewById(R.id.mode_close_title);
        modeCloseSubtitle = (TextView) findViewById(R.id.mode_close_subtitle);
        wifiIcon = (TextView) findViewById(R.id.wifi_icon);

        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        // The close row starts hidden; updateLayoutVisibility shows it again only when
        // supportWifiSwitch is true.
        modeCloseLayout.setVisibility(View.GONE);
        modeCloseLine.setVisibility(View.GONE);
        // Without a device id, capability comes from the bound device, and only on HOME devices;
        // otherwise the flags set above stand.
        if (TextUtils.isEmpty(mDeviceId)) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && deviceManager != null) {
                Device deviceInfo = deviceManager.getBindDevice();
                if (deviceInfo != null) {
                    deviceCapability = deviceInfo.getDeviceCapability();
                    wlanModeCap = deviceInfo.getDeviceSecondCapability();
                    if (deviceCapability != null) {
                        initCapability();
                    }
                }
            }
            else {
                FileLogger.logInfo(TAG, "deviceManager == null");
            }

            updateLayoutVisibility();
        }
        else {
            // With a device id, the loading dialog is shown at once; HOME devices request their
            // info by id, and MBB devices only lay out their rows.
            showLoadingDialog(false);
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                Entity entity = Entity.getInstance();
                ResponseCallback4 callback = new ResponseCallback4() {
                    @Override
                    public void onResponse(final BaseEntityModel entityModel) {
                        // Only a successful reply is handled; a failed or missing reply is left to
                        // the 10-second load timeout.
                        if (entityModel != null && entityModel.errorCode == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onDeviceInfoLoaded(entityModel);
                                }
                            });
                        }
                    }
                };
                String deviceId = mDeviceId;
                // A fresh builder carries the device id so the info of that device, not of the
                // bound one, is requested.
                entity.deviceInfoBuilder = new DeviceInfoBuilder();
                entity.deviceInfoBuilder.setDeviceId(deviceId);
                Entity.sendRequest(entity.deviceInfoBuilder, callback);
            }
            else {
                updateLayoutVisibility();
            }
        }

        mSleepMode = (TextView) findViewById(R.id.sleep_mode);
        mStandardMode = (TextView) findViewById(R.id.standard_mode);
        mStrengthMode = (TextView) findViewById(R.id.extra_strength_mode);
        TextView standardDescribe = (TextView) findViewById(R.id.standard_mode_describe);
        standardDescribe.setText(CommonLibUtils.getMbbAdaptChineseString(this.getString(R.string.IDS_mbb_wifimode_normal_subtitle)));
        // Non-local versions replace the three power labels with other strings.
        if (!CommonLibUtils.isLocalVerSion()) {
            mSleepMode.setText(this.getString(R.string.IDS_main_qos_low));
            mStandardMode.setText(this.getString(R.string.IDS_plugin_wifimode_middle_mode));
            mStrengthMode.setText(this.getString(R.string.IDS_plugin_wifimode_max_mode));
        }
    }

    /**
     * Copies the support flags from deviceCapability and picks the through-wall offer text: MPS
     * support equal to 1 wins, then through-wall support, else the high-mode string. With a null
     * capability nothing changes, so earlier flags and the empty tip remain.
     */
    final void initCapability() {
        if (deviceCapability != null) {
            supportThroughWall = deviceCapability.isSupportThroughWall();
            supportOldWifiPower = deviceCapability.isSupportOldWifiPower();
            supportWifiSwitch = deviceCapability.isSupportWifiSwitch() && CommonLibUtils.isSimplifiedChinese()
                    && deviceCapability.isSupportCloud();
            if (wlanModeCap != null && wlanModeCap.getIsSupportWifiMps() == 1) {
                passwallModeTip = CommonLibUtils.getMbbAdaptChineseString(
                        mContext.getString(R.string.IDS_plugin_wifimode_select_passwall_mode));
            } else if (deviceCapability.isSupportThroughWall()) {
                passwallModeTip = CommonLibUtils.getMbbAdaptChineseString(
                        mContext.getString(R.string.IDS_plugin_wifimode_select_passwall_mode1));
            } else {
                passwallModeTip = mContext.getString(R.string.IDS_plugin_wifimode_select_high_mode);
            }
            isSupportGame = wlanModeCap != null && wlanModeCap.getIsSupportWifiTriBand() == 1;
        }
    }

    /**
     * Shows or hides the through-wall and close rows with their dividers from the two support
     * flags; unlike updateModeViews it can also make rows visible again.
     */
    final void updateLayoutVisibility() {
        if (!supportThroughWall) {
            modeStrengthLayout.setVisibility(View.GONE);
            modeStrengthLine.setVisibility(View.GONE);
        } else {
            modeStrengthLayout.setVisibility(View.VISIBLE);
            modeStrengthLine.setVisibility(View.VISIBLE);
        }
        if (!supportWifiSwitch) {
            modeCloseLayout.setVisibility(View.GONE);
            modeCloseLine.setVisibility(View.GONE);
            return;
        }
        modeCloseLayout.setVisibility(View.VISIBLE);
        modeCloseLine.setVisibility(View.VISIBLE);
    }

    /**
     * Nulling the handler makes every later callback drop its message, since each sender checks
     * for null; both timers are cancelled so no timeout fires after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler = null;
        }
        cancelLoadDataTimer();
        cancelSaveDataTimer();
        // A page opened for a given device restarts the network type check when it closes.
        if (!TextUtils.isEmpty(mDeviceId)) {
            SmartConnectionManager.getInstance().startCheckNetWorkType();
        }
    }

    /**
     * Starts loading the current mode under a 10-second timeout and then registers the click
     * listeners.
     */
    @Override
    public void initComplete() {
        // Same test as the redirect in initView, so the page being replaced sends no requests.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !Utils.isHuaweiWiFiExTender()) {
            return;
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        }
        mCheckLoadDataTimer = new Timer();
        mCheckLoadDataTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_LOAD_TIMEOUT);
                }
            }
        }, 10000L);
        // Current network config and SSID are kept so handleSaveSuccess can reconnect the phone to
        // the same network after a save.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(mContext);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(mContext);
        FileLogger.logInfo(TAG, "current ssid:", CommonLibUtils.formatStringByStar(mCurrentSsid));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // A HOME device with a device id sends nothing here, because initView already
            // requested its info and onDeviceInfoLoaded continues the chain.
            if (TextUtils.isEmpty(mDeviceId)) {
                Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                // Known capability goes straight to the radio load; otherwise device info is
                // fetched first, and its callback leads to the same radio load.
                if (bindDevice != null && bindDevice.getDeviceCapability() != null) {
                    mEntity.getWlanRadio(new WlanRadioCallback());
                } else {
                    Entity entity = Entity.getInstance();
                    ResponseCallback4 callback = new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            // A successful reply is cached and copied onto the bound device, so
                            // the next opening can skip this request.
                            if (model instanceof DeviceInfoEntityModel && model.errorCode == 0) {
                                final DeviceInfoEntityModel deviceInfoModel = (DeviceInfoEntityModel) model;
                                EntityCache.putEntity("device-info", deviceInfoModel);
                                Device device = HomeDeviceManager.getInstance().getBindDevice();
                                if (device != null) {
                                    device.setDeviceInfo(deviceInfoModel);
                                    device.setDeviceCapability(deviceInfoModel.getCapFromDevice());
                                    device.setDeviceSecondCapability(deviceInfoModel.getWlanModelFromDevice());
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        onDeviceInfoLoaded(deviceInfoModel);
                                    }
                                });
                                return;
                            }
                            // Failure ends the load: views stay unselected, the menu stays hidden,
                            // and the toast depends on local or remote connection.
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    updateModeViews(false);
                                    cancelLoadDataTimer();
                                    dismissLoadingDialog();
                                    if (HomeDeviceManager.isbLocal()) {
                                        ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_appmng_info_erro_1));
                                        return;
                                    }
                                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_remote_get_restful_failed));
                                }
                            });
                        }
                    };
                    entity.deviceInfoBuilder = new DeviceInfoBuilder();
                    Entity.sendRequest(entity.deviceInfoBuilder, callback);
                }
            }
        } else if (isDoubleChip()) {
            // Double-chip MBB devices take the mode from the first SSID entry; if the list is
            // null, mMode keeps its current value (1 at start) and originalMode copies it.
            mEntity.getWifiMultiSecuritySettingsEx(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    dismissLoadingDialogOnUi();
                    cancelLoadDataTimer();
                    if (model instanceof WifiMultiSecuritySettingsIoEntityModel && model.errorCode == 0) {
                        mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) model;
                        if (mWifiMultiSecuritySettingsExModel.getSsidList() != null) {
                            mMode = mWifiMultiSecuritySettingsExModel
                                    .getSsidList().get(0).getWifiPowerMode();
                        }
                        originalMode = mMode;
                        refreshModeViewsOnUi();
                        return;
                    }
                    showGetModeFailOnUi();
                }
            });
        } else {
            // Single-chip MBB devices read the power mode straight from the settings model.
            mEntity.getWifiMultiSecuritySettings(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    FileLogger.writeLog(Log.INFO,
                            TAG,
                            FileLogger.joinArgs("not support dbdc get mbb wifi data finish"));
                    dismissLoadingDialogOnUi();
                    cancelLoadDataTimer();
                    if (model instanceof WifiMultiSecuritySettingsIoEntityModel && model.errorCode == 0) {
                        mWifiMultiSecurity = (WifiMultiSecuritySettingsIoEntityModel) model;
                        mMode = mWifiMultiSecurity.getWifiPowerMode();
                        originalMode = mMode;
                        refreshModeViewsOnUi();
                        return;
                    }
                    showGetModeFailOnUi();
                }
            });
        }
        // Listeners are set after the requests start, so taps before the data arrives only change
        // mMode.
        modeCloseIcon.setOnClickListener(this);
        modeEnergyIcon.setOnClickListener(this);
        modeStandardIcon.setOnClickListener(this);
        modeStrengthIcon.setOnClickListener(this);
        modeCloseLayout.setOnClickListener(this);
        modeEnergyLayout.setOnClickListener(this);
        modeStandardLayout.setOnClickListener(this);
        modeStrengthLayout.setOnClickListener(this);
    }

    /**
     * True when either the DBDC flag or the double-chip flag equals 1; false whenever the feature
     * switch was not in the cache.
     */
    private boolean isDoubleChip() {
        return mWifiFeatureSwitch != null
                && (mWifiFeatureSwitch.getWifiDbdcEnable() == 1 || mWifiFeatureSwitch.getIsDoubleChip() == 1);
    }

    /**
     * Modes other than 0 and 2, including -2, show the normal icon.
     */
    final void updateWifiIcon() {
        int iconId;
        if (mMode == 0) {
            iconId = R.drawable.ic_mbb_wifi_sleep;
        } else if (mMode == 1) {
            iconId = R.drawable.ic_mbb_wifi_nomal;
        } else if (mMode == 2) {
            iconId = R.drawable.ic_mbb_wifi_wall;
        } else {
            iconId = R.drawable.ic_mbb_wifi_nomal;
        }
        wifiIcon.setBackgroundResource(iconId);
    }

    /**
     * Turns Wi-Fi off with the loaded radio state when there is one, else with the basic settings;
     * with neither it fails at once. The save timeout starts before the request, and
     * mCloseWifiCallback handles the reply.
     */
    private void closeWifi() {
        checkSaveDataTimerOut();
        showWaitingDialogBase(CommonLibUtils.getMbbAdaptChineseString(mContext.getString(R.string.IDS_plugin_wifimode_close_wifi)));
        // Radio state is preferred: both bands are switched off in the shared model.
        if (wlanRadioSettings != null) {
            wlanRadioSettings.setEnable2g(false);
            wlanRadioSettings.setEnable5g(false);
            mEntity.setWlanRadio(wlanRadioSettings, mCloseWifiCallback);
            return;
        }
        // Each non-null item is disabled and the whole object is sent with update type
        // "BasicSettings"; an empty list falls through to the failure below.
        if (wifiBasicSettings != null && !wifiBasicSettings.getWifiBasicConfigList().isEmpty()) {
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicSettings.getWifiBasicConfigList()) {
                if (item != null) {
                    item.setWifiEnable(false);
                }
            }
            wifiBasicSettings.setUpdateType("BasicSettings");
            mEntity.setWifiBasicSettings(wifiBasicSettings, mCloseWifiCallback);
            return;
        }
        // The timer started above is cancelled because no request was sent.
        cancelSaveDataTimer();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
        }
    }

    /**
     * Writes a power mode through one of two paths chosen by supportOldWifiPower; every path ends
     * in MSG_SAVE_SUCCESS or MSG_SAVE_FAIL, and each response first cancels the save timer.
     */
    final void setWifiMode(int wifiMode) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setWifiMode mMode:", wifiMode));
        if (supportOldWifiPower) {
            // Without loaded radio state the old-style path has no request body, so it fails right
            // away.
            if (wlanRadioSettings == null) {
                cancelSaveDataTimer();
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
                }
                return;
            }
            wlanRadioSettings.setPowerMode(wifiMode);
            // A disconnect after this point starts reconnectExistConfig in handleWifiDisConnected,
            // and needReconnectInPost false keeps handleSaveSuccess from reconnecting a second
            // time.
            isPendingReconnect = true;
            needReconnectInPost = false;
            mEntity.setWlanRadio(wlanRadioSettings, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    cancelSaveDataTimer();
                    WlanRadioIoEntityModel radioModel;
                    if (model instanceof WlanRadioIoEntityModel) {
                        radioModel = (WlanRadioIoEntityModel) model;
                    } else {
                        radioModel = null;
                    }
                    if (radioModel != null) {
                        // The message is compared exactly as the device sends it; on a match
                        // handleSaveSuccess finishes without reconnecting.
                        if ("wlan.ssid.noreconncet".equals(radioModel.getSsidMsg())) {
                            isSsidNoReconnect = true;
                        }
                        // On the extender, codes -1 and -2 are failures, while other devices
                        // accept them below.
                        if (Utils.isHuaweiWiFiExTender() && (model.errorCode == -1 || model.errorCode == -2)) {
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
                            }
                            return;
                        }
                        // Codes 0, -1 and -2 succeed; any other code fails, except 1 after a
                        // reconnect has begun. For example errorCode 1 with isOldPowerReconnect
                        // true gives success, with false gives failure.
                        if (model.errorCode != 0 && model.errorCode != -1 && model.errorCode != -2) {
                            if (isOldPowerReconnect && model.errorCode == 1) {
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessage(MSG_SAVE_SUCCESS);
                                    return;
                                }
                            } else {
                                FileLogger.writeLog(Log.INFO,
                                        TAG,
                                        FileLogger.joinArgs("setWifiMode mIsSupportOldTransmitPower"));
                                if (mHandler != null) {
                                    mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
                                }
                            }
                        } else if (mHandler != null) {
                            mHandler.sendEmptyMessage(MSG_SAVE_SUCCESS);
                        }
                        return;
                    }
                    // A reply that is not a radio model, including null, counts as failure.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
                    }
                }
            });
            return;
        }
        // Basic settings path: mode 0 writes power 50 and mode 1 writes 100 to every non-null
        // item, while mode 2 leaves the stored values unchanged and still sends them.
        if (wifiBasicSettings != null) {
            List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList =
                    wifiBasicSettings.getWifiBasicConfigList();
            if (wifiBasicConfigList != null) {
                for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicConfigList) {
                    if (item != null) {
                        if (wifiMode == 0) {
                            item.setTransmitPower(50);
                        }
                        if (wifiMode == 1) {
                            item.setTransmitPower(100);
                        }
                    }
                }
            }
            // "SendSettings" is sent here, whereas closeWifi uses "BasicSettings" for the same
            // model.
            wifiBasicSettings.setUpdateType("SendSettings");
            mEntity.setWifiBasicSettings(wifiBasicSettings, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    cancelSaveDataTimer();
                    // Code 0 reports success after 500 ms, code -1 at once, and anything else,
                    // including null, fails.
                    if (model != null && model.errorCode == 0) {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(MSG_SAVE_SUCCESS, 500L);
                        }
                    } else if (model != null && model.errorCode == -1) {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(MSG_SAVE_SUCCESS);
                        }
                    } else if (mHandler != null) {
                        mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
                    }
                }
            });
            return;
        }
        cancelSaveDataTimer();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
        }
    }

    /**
     * Stores the tapped mode in mMode and updates the icons and title colours; nothing is sent
     * until onSaveClick. The menu button shows only when the choice differs from originalMode and
     * the load succeeded.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id == R.id.wifi_mode_close || id == R.id.wifi_mode_close_layout) {
                mMode = -2;
                // Example: loaded mode 1 and load succeeded; tapping close sets mMode -2 and shows
                // the save button, tapping standard again hides it.
                if (originalMode == -2) {
                    mCustomTitle.setMenuBtnVisible(false);
                } else {
                    mCustomTitle.setMenuBtnVisible(isMenuVisible);
                }
                modeEnergyIcon.setSelected(false);
                modeStandardIcon.setSelected(false);
                modeStrengthIcon.setSelected(false);
                modeCloseIcon.setSelected(true);
                modeCloseTitle.setTextColor(ContextCompat.getColor(this, R.color.exit_normal));
                modeCloseSubtitle.setTextColor(ContextCompat.getColor(this, R.color.exit_normal));
            } else if (id == R.id.wifi_mode_1 || id == R.id.wifi_mode_1_layout) {
                mMode = 0;
                if (originalMode == 0) {
                    mCustomTitle.setMenuBtnVisible(false);
                } else {
                    mCustomTitle.setMenuBtnVisible(isMenuVisible);
                }
                modeEnergyIcon.setSelected(true);
                modeStandardIcon.setSelected(false);
                modeStrengthIcon.setSelected(false);
                modeCloseIcon.setSelected(false);
                modeCloseTitle.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
                modeCloseSubtitle.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
                // Energy and standard open the through-wall offer (HOME only); confirming it turns
                // the choice into mode 2.
                showPasswallModeDialog(passwallModeTip);
            } else if (id == R.id.wifi_mode_2 || id == R.id.wifi_mode_2_layout) {
                mMode = 1;
                if (originalMode == 1) {
                    mCustomTitle.setMenuBtnVisible(false);
                } else {
                    mCustomTitle.setMenuBtnVisible(isMenuVisible);
                }
                modeEnergyIcon.setSelected(false);
                modeStandardIcon.setSelected(true);
                modeStrengthIcon.setSelected(false);
                modeCloseIcon.setSelected(false);
                modeCloseTitle.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
                modeCloseSubtitle.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
                showPasswallModeDialog(passwallModeTip);
            } else if (id == R.id.wifi_mode_3 || id == R.id.wifi_mode_3_layout) {
                mMode = 2;
                if (originalMode == 2) {
                    mCustomTitle.setMenuBtnVisible(false);
                } else {
                    mCustomTitle.setMenuBtnVisible(isMenuVisible);
                }
                modeEnergyIcon.setSelected(false);
                modeStandardIcon.setSelected(false);
                modeStrengthIcon.setSelected(true);
                modeCloseIcon.setSelected(false);
                modeCloseTitle.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
                modeCloseSubtitle.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("other condition"));
            }
            updateWifiIcon();
        }
        // Runs even for a null view, re-applying the text of the current mode.
        updateModeText(mMode);
    }

    /**
     * Reads the basic settings to store them for saving and to derive the mode from transmit
     * power; the argument is the mode from the radio state, or -1 when the radio load failed.
     */
    final void getTransmitPower(final int wifiClosed) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getTransmitPower mMode:", wifiClosed));
        mEntity.getWifiBasicSettings(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // Any other reply, including null, is ignored completely, so the loading dialog
                // stays until the 10-second timeout fires.
                if (!(model instanceof WifiBasicSettingsIoEntityModel)) {
                    return;
                }
                wifiBasicSettings = (WifiBasicSettingsIoEntityModel) model;
                // Transmit power overrides the radio power mode unless Wi-Fi was read as closed;
                // with -2 and success, mMode stays -2 and only the views refresh.
                if (model.errorCode == 0 && wifiClosed != -2) {
                    List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList =
                            wifiBasicSettings.getWifiBasicConfigList();
                    updateModeFromTransmitPower(wifiBasicConfigList);
                    refreshModeViewsOnUi();
                } else if (model.errorCode == 0) {
                    refreshModeViewsOnUi();
                } else {
                    // Failure leaves the views unselected with the menu hidden and shows the
                    // server's error or the fallback string.
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            updateModeViews(false);
                            showObtainFailedToast(wifiBasicSettings, R.string.IDS_plugin_appmng_info_erro_1);
                        }
                    });
                }
                // Reached by all three branches, so the load timer and loading dialog end however
                // the reply turned out.
                cancelLoadDataTimer();
                dismissLoadingDialogOnUi();
            }
        });
    }

    /**
     * Both dialogs are dismissed before finishing, so neither outlives the activity window.
     */
    @Override
    public void finish() {
        dismissWaitingDialogBase();
        dismissLoadingDialog();
        super.finish();
    }

    /**
     * Saves mMode. MBB devices write the power mode into the multi-security model; HOME devices
     * either close Wi-Fi, refuse because the radios are off, re-enable the radios first, or call
     * setWifiMode directly.
     */
    public void onSaveClick(View view) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            int wifiMode = mMode;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("set mbb wifi mMode:", wifiMode));
            // The save timeout and waiting dialog start before the request is built.
            checkSaveDataTimerOut();
            if (isDoubleChip()) {
                FileLogger.writeLog(Log.INFO,
                        TAG,
                        FileLogger.joinArgs("is support doubleChip or is support DBDC"));
                mWifiMultiSecuritySettingsExModel.setWifiPowerModeData(wifiMode);
                mEntity.setWifiMultiSecuritySettingsEx(mWifiMultiSecuritySettingsExModel, mSaveModeCallback);
                return;
            }
            FileLogger.writeLog(Log.INFO,
                    TAG,
                    FileLogger.joinArgs("is not support doubleChip or is support DBDC"));
            mWifiMultiSecurity.setWifiPowerMode(wifiMode);
            mEntity.setWifiMultiSecuritySettings(mWifiMultiSecurity, mSaveModeCallback);
            return;
        }
        int wifiMode = mMode;
        // Closing asks for confirmation only on a local connection; a remote connection closes at
        // once.
        if (wifiMode == -2) {
            if (!HomeDeviceManager.isbLocal()) {
                closeWifi();
                return;
            }
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_wifimode_changemode_close)),
                    mNegativeButtonClick, mPositiveButtonClick);
            showConfirmDialogBase();
            return;
        }
        // Only checked when radio state is loaded: with the switch unsupported and both bands off,
        // the choice is reset to closed and a toast explains it. Example: supportWifiSwitch false,
        // enable2g and enable5g false, mMode 1 gives the toast and no request.
        boolean cannotSwitchWifi = !supportWifiSwitch && wlanRadioSettings != null;
        boolean isWifiClosed = wlanRadioSettings == null
                || !(wlanRadioSettings.isEnable2g() || wlanRadioSettings.isEnable5g());
        if (cannotSwitchWifi && isWifiClosed) {
            mMode = -2;
            modeEnergyIcon.setSelected(false);
            modeStandardIcon.setSelected(false);
            modeStrengthIcon.setSelected(false);
            modeCloseIcon.setSelected(true);
            updateWifiIcon();
            updateModeText(mMode);
            mCustomTitle.setMenuBtnVisible(false);
            ToastUtil.showLongToast(mContext,
                    CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_wifimode_close_changemode_tip)));
            return;
        }
        checkSaveDataTimerOut();
        // From here the base activity treats network changes as part of the save until a result
        // clears the flag.
        HiLinkBaseActivity.setReconnecting(true);
        // Radios that are off are first turned on in the shared model; setWifiMode runs only after
        // that request returns code 0.
        if (wlanRadioSettings != null && !wlanRadioSettings.isEnable2g() && !wlanRadioSettings.isEnable5g()) {
            wlanRadioSettings.setEnable2g(true);
            wlanRadioSettings.setEnable5g(true);
            // The mode is captured in a final local because the callback runs later.
            final int modeToSet = wifiMode;
            mEntity.setWlanRadio(wlanRadioSettings, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model != null && model.errorCode == 0) {
                        setWifiMode(modeToSet);
                        return;
                    }
                    cancelSaveDataTimer();
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(MSG_SAVE_FAIL);
                    }
                }
            });
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("direct setWifiMode(mMode) mMode:", wifiMode));
        setWifiMode(wifiMode);
    }

    /**
     * Maps the four known modes to their labels; any other value, such as -3 before loading,
     * leaves the text unchanged.
     */
    final void updateModeText(int wifiMode) {
        if (wifiMode == -2) {
            modeTypeText.setText(R.string.IDS_plugin_wifimode_none);
        } else if (wifiMode == 0) {
            modeTypeText.setText(R.string.IDS_plugin_wifimode_energy);
        } else if (wifiMode == 1) {
            modeTypeText.setText(R.string.IDS_plugin_examine_internet_connected);
        } else if (wifiMode == 2) {
            modeTypeText.setText(R.string.IDS_plugin_offload_wifi_single_strong);
        }
    }

    /**
     * Shows the saving dialog and schedules a 30-second timeout; the existing Timer is reused, so
     * a second call adds a second task, and cancelSaveDataTimer cancels both.
     */
    private void checkSaveDataTimerOut() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_SHOW_SAVING);
        }
        if (mCheckSaveDataTimer == null) {
            mCheckSaveDataTimer = new Timer();
        }
        mCheckSaveDataTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_SAVE_TIMEOUT);
                }
            }
        }, 30000L);
    }

    /**
     * A successful reconnect after a save ends the page.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        finish();
    }

    /**
     * On MBB devices, login status 0 while the waiting dialog is up ends the save: the reconnect
     * timer is stopped and the page finishes.
     */
    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        boolean isWaiting = isWaitingDialogShowingBase();
        FileLogger.writeLog(Log.INFO,
                TAG,
                FileLogger.joinArgs("--->:handleSendLoginStatus:status:", status, " isWaiting is: ", isWaiting));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && isWaiting && status == 0) {
            stopReConnTimerBase();
            finish();
        }
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
    }

    /**
     * Runs the reconnect only once per old-style power save; isOldPowerReconnect then lets the
     * pending setWlanRadio reply accept error code 1.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        if (isPendingReconnect) {
            reconnectExistConfig();
            isOldPowerReconnect = true;
            isPendingReconnect = false;
        }
    }

    /**
     * A visible menu button means an unsaved change, so leaving first asks for confirmation.
     */
    @Override
    public void onBackPressed() {
        if (mCustomTitle != null && mCustomTitle.getMenuButton().getVisibility() == View.VISIBLE) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog),
                    mNegativeButtonClick, mDiscardChangesClick);
            showConfirmDialogBase();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shown only on HOME devices, so MBB choices never trigger the through-wall offer; both
     * listeners dismiss the dialog themselves.
     */
    final void showPasswallModeDialog(String message) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), message,
                    mCancelClick, mConfirmClick);
            if (mConfirmDialogBase != null) {
                mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
                mConfirmDialogBase.setCancelable(true);
                mConfirmDialogBase.setClickButNotCloseEnable(true);
                showConfirmDialogBase();
            }
        }
    }

    /**
     * Local saves, unless the device said not to reconnect, reconnect to the saved network when
     * needReconnectInPost is set and the config and SSID were captured, else show the
     * reconnect-failed dialog. When the flag is false nothing happens here, leaving the disconnect
     * and reconnect callbacks to finish the page. Remote saves toast success and finish.
     */
    private void handleSaveSuccess() {
        FileLogger.writeLog(Log.INFO,
                TAG,
                FileLogger.joinArgs("isbLocal:",
                        HomeDeviceManager.isbLocal(),
                        "mIsNeedReConnectInPost:",
                        needReconnectInPost));
        if (HomeDeviceManager.isbLocal() && !isSsidNoReconnect) {
            if (needReconnectInPost) {
                if (mCurrentWifiConfig != null && !TextUtils.isEmpty(mCurrentSsid)) {
                    reconnectExistConfig();
                } else {
                    dismissWaitingDialogBase();
                    showReconnectFailedDialog(reconnectFailedClick);
                }
            }
            return;
        }
        dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        ToastUtil.showShortToast(mContext, getResources().getString(R.string.IDS_common_success));
        finish();
    }

    /**
     * Cancels every scheduled save task and drops the Timer, so the next save creates a fresh one.
     */
    private void cancelSaveDataTimer() {
        if (mCheckSaveDataTimer != null) {
            mCheckSaveDataTimer.cancel();
            mCheckSaveDataTimer = null;
        }
    }

    private void dismissWaitingDialogOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                dismissWaitingDialogBase();
            }
        });
    }

    /**
     * Takes the home capability and WLAN mode capability from the loaded info, refreshes the flags
     * and rows, then continues the load with the radio state. A reply of another type keeps the
     * previous capability fields.
     */
    private void onDeviceInfoLoaded(BaseEntityModel model) {
        DeviceInfoEntityModel deviceInfoEntityModel;
        if (model instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) model;
        } else {
            deviceInfoEntityModel = null;
        }
        if (deviceInfoEntityModel != null) {
            deviceCapability = deviceInfoEntityModel.getHomeCap();
            wlanModeCap = deviceInfoEntityModel.getWlanModelCap();
        }
        initCapability();
        updateLayoutVisibility();
        mEntity.getWlanRadio(new WlanRadioCallback());
    }

    /**
     * True means the mode is known: rows without support are hidden (never shown again here), the
     * icon for mMode is selected, and the label and picture follow. False only records that the
     * save button must stay hidden.
     */
    private void updateModeViews(boolean menuVisible) {
        isMenuVisible = menuVisible;
        if (menuVisible) {
            if (!supportThroughWall) {
                modeStrengthLayout.setVisibility(View.GONE);
                modeStrengthLine.setVisibility(View.GONE);
            }
            if (!supportWifiSwitch) {
                modeCloseLayout.setVisibility(View.GONE);
                modeCloseLine.setVisibility(View.GONE);
            }
            if (mMode == 0) {
                modeCloseIcon.setSelected(false);
                modeEnergyIcon.setSelected(true);
                modeStandardIcon.setSelected(false);
                modeStrengthIcon.setSelected(false);
            } else if (mMode == 1) {
                modeCloseIcon.setSelected(false);
                modeEnergyIcon.setSelected(false);
                modeStandardIcon.setSelected(true);
                modeStrengthIcon.setSelected(false);
            } else if (mMode == 2) {
                modeCloseIcon.setSelected(false);
                modeEnergyIcon.setSelected(false);
                modeStandardIcon.setSelected(false);
                modeStrengthIcon.setSelected(true);
            } else if (mMode == -2) {
                modeCloseIcon.setSelected(true);
                modeEnergyIcon.setSelected(false);
                modeStandardIcon.setSelected(false);
                modeStrengthIcon.setSelected(false);
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("other condition"));
            }
            updateWifiIcon();
            updateModeText(mMode);
            // Example: a loaded mode 1 selects standard and immediately offers through-wall mode,
            // and a loaded mode 2 shows no offer.
            if (mMode != 2) {
                showPasswallModeDialog(passwallModeTip);
            }
        }
    }

    /**
     * Safe to call repeatedly; after the first call the field is null.
     */
    private void cancelLoadDataTimer() {
        if (mCheckLoadDataTimer != null) {
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    private void dismissLoadingDialogOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Load callbacks may run outside the UI thread, so view updates are posted to it.
     */
    private void refreshModeViewsOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                updateModeViews(true);
            }
        });
    }

    /**
     * Leaves the views unselected and the save button hidden after an MBB load failure.
     */
    private void showGetModeFailOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ToastUtil.showShortToast(mContext,
                        CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_wifimode_get_mode_fail)));
                updateModeViews(false);
            }
        });
    }

    // The first non-null item decides the mode: power 50 is energy saving, anything else standard
    private void updateModeFromTransmitPower(List<WifiBasicSettingsIoEntityModel.WifiBasicItem> list) {
        // Only the first non-null item counts; an empty or all-null list leaves mMode and
        // originalMode as they were. Example: powers 100 then 50 give standard.
        if (list != null) {
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : list) {
                if (item == null) {
                    continue;
                }
                if (item.getTransmitPower() == 50) {
                    mMode = 0;
                    originalMode = 0;
                    return;
                }
                mMode = 1;
                originalMode = 1;
                return;
            }
        }
    }

    /**
     * Both bands off means closed (-2); otherwise the device's power mode is used, and
     * originalMode records it as the baseline for onClick.
     */
    private void onWlanRadioLoaded() {
        if (!wlanRadioSettings.isEnable2g() && !wlanRadioSettings.isEnable5g()) {
            mMode = -2;
        } else {
            mMode = wlanRadioSettings.getPowerMode();
        }
        originalMode = mMode;
        FileLogger.writeLog(Log.INFO,
                TAG,
                FileLogger.joinArgs("mIsSupportOldTransmitPower:", supportOldWifiPower));
        // The old-style path is complete here; the loading dialog and timer are cleared 500 ms
        // after the views refresh.
        if (supportOldWifiPower) {
            refreshModeViewsOnUi();
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        cancelLoadDataTimer();
                        if (!isFinishing()) {
                            dismissLoadingDialogOnUi();
                        }
                    }
                }, 500L);
            }
            return;
        }
        // Otherwise the basic settings are read too, both to store them for saving and to refine
        // the mode.
        getTransmitPower(mMode);
    }

    /**
     * Same failure handling as the device-info failure in initComplete: unselected views, no save
     * button, a toast chosen by local or remote connection.
     */
    private void showLoadFailOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                updateModeViews(false);
                cancelLoadDataTimer();
                dismissLoadingDialog();
                if (HomeDeviceManager.isbLocal()) {
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_appmng_info_erro_1));
                    return;
                }
                ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_remote_get_restful_failed));
            }
        });
    }

    /**
     * Handles the radio state reply: success continues in onWlanRadioLoaded, error -1 falls back
     * to the basic settings unless the old-style path needs the radio, and anything else ends the
     * load with an error toast.
     */
    private final class WlanRadioCallback implements ResponseCallback4 {
        @Override
        public final void onResponse(final BaseEntityModel model) {
            if (model instanceof WlanRadioIoEntityModel && model.errorCode == 0) {
                wlanRadioSettings = (WlanRadioIoEntityModel) model;
                // The game flag is stamped on the model, and this same object is later sent to
                // setWlanRadio.
                wlanRadioSettings.setSupportGame(isSupportGame);
                onWlanRadioLoaded();
                return;
            }
            if (model != null && model.errorCode == -1) {
                if (supportOldWifiPower) {
                    showLoadFailOnUi();
                    return;
                }
                // wlanRadioSettings stays null, so the mode comes only from transmit power and
                // saves use the basic settings path.
                getTransmitPower(-1);
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    updateModeViews(false);
                    cancelLoadDataTimer();
                    dismissLoadingDialog();
                    // The toast uses the reply's error when there is one, and the fallback string
                    // otherwise.
                    showObtainFailedToast(model, R.string.IDS_plugin_appmng_info_erro_1);
                }
            });
        }
    }
}
