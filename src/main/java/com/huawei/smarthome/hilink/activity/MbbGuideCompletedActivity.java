/*
 * Runs the last page of a device setup guide and decides what happens after the settings are
 * applied: a plain success screen, a Wi-Fi restart that resends the cached WLAN settings, or a
 * device restart when a SIM event is reported. initComplete reads cached switches and intent
 * extras, then waits for a notification query, starts the WLAN save, or shows success at once.
 * Save and restart requests lead to a countdown driven by a Timer whose ticks and timeouts are
 * posted to mWifiHandler, so every view change runs on the handler's thread. The countdown ends in
 * a reconnect screen that checks every five seconds whether the phone has joined the new SSID. The
 * text of mNextBtn doubles as page state: onClick and handleNextButton pick their action by
 * comparing it with string resources.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ActivityRunner;
import cafebabe.ActivityRunnerTask;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.LoginManager4;
import cafebabe.LoginManager4Task;
import cafebabe.ResponseCallback4;
import cafebabe.ThreadPoolHelper;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCheckNotificationsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.mw.plugin.settings.activity.UpgradeSettingActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 移动设备保存保存引导页页面
 */
public class MbbGuideCompletedActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Period of the countdown timer, and the delay before its first tick, in milliseconds.
     */
    private static final int RESTART_DALEY = 1000;

    /**
     * Countdown start, in one-second ticks, after a Wi-Fi restart; 5 gives about five seconds
     * before the reconnect screen.
     */
    private static final int RESTART_WLAN_TIME = 5;

    /**
     * Countdown start after a device restart; 50 ticks of RESTART_DALEY give about 50 seconds.
     */
    private static final int RESTART_DEVICE_TIME = 50;

    /**
     * If no save response arrives within 40 000 ms, MSG_SHOW_SAVE_TIMEOUT closes the dialog and
     * shows a failure toast.
     */
    private static final long TIME_CHECK_SAVE_DATA = 40 * 1000;

    /**
     * Value that marks a switch or event as on in the module-switch and monitoring models.
     */
    private static final int CAPACITY_ENABLE = 1;

    // 显示保存配置窗口
    private static final int MSG_SHOW_SAVE_SSID = 41000;

    // 显示重启路由器窗口
    private static final int MSG_SHOW_RESTART_DEVICE = 41001;

    /**
     * Shows the loading dialog; MSG_SHOW_LOADING_TIMEOUT closes it again with an error toast.
     */
    private static final int MSG_SHOW_LOADING = 42000;

    // 关闭加载窗口并提示错误
    private static final int MSG_SHOW_LOADING_TIMEOUT = 44000;

    // 重连超时 超时删除提示窗口
    private static final int MSG_SHOW_RECONNECT_TIMEOUT = 45000;

    /**
     * Posted once the phone is on the new SSID; switches the page to the success layout.
     */
    private static final int MSG_LOGIN_SUCCESS_GET_INFO = 46000;

    /**
     * Opens UpgradeSettingActivity through jumpActivity.
     */
    private static final int MSG_JUMP_TO_UPGRADE_SETTING = 47000;

    // 检查重连状态
    private static final int MSG_CHECK_RECONNECT_STATUS = 49000;

    // 保存数据超时 关闭提示窗口并提示失败
    private static final int MSG_SHOW_SAVE_TIMEOUT = 43000;

    /**
     * Posted once per timer tick so mRestartTime is counted down on the handler thread.
     */
    private static final int UPDATE_RESTART_TIME = 48000;

    private static final String TAG = "MbbGuideCompletedActivity";

    /**
     * Error code that isResponseUseful accepts alongside 0 and -1, so a timed-out save or restart
     * still leads to the countdown.
     */
    private static final int RESTFUL_TIME_OUT = -2;

    /**
     * Set by getAiBindStatus; decides whether the final button opens the login activity in
     * handleNextButton or calls gotoSmartMain.
     */
    private boolean mIsNeedStartAiSoundBox = false;

    private Context mContext = this;

    private TextView mCompleteText;

    private RelativeLayout mCompleteLayout;

    private ImageView mCompleteReconnectImg;

    private TextView mCompleteReconnectView;

    private View mCompleteRestartTimeLayout;

    private TextView mCompleteRestartTimeView;

    private TextView mCompleteWlanSsidView;

    private TextView mCompleteWlanSsid5gView;

    private Button mNextBtn;

    /**
     * Remaining countdown ticks; set by initRestartLayout and decremented by updateRestartTime.
     */
    private int mRestartTime;

    /**
     * One Timer shared by the save timeout and the restart countdown, so stopSaveDataTimer cancels
     * both; it is reset to null after cancel because a cancelled Timer cannot schedule new tasks.
     */
    private Timer mCheckSaveDataTimer;

    /**
     * Request interface used for every device call on this page.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Module switches, taken from the cache under "module-switch" or fetched in initData; null
     * means they are not known yet.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchResult = null;

    /**
     * Multi-SSID settings to resend with the restart flag; replaced by the cached model in
     * getMultiSsidSetting.
     */
    private WifiMultiBasicSettingsIoEntityModel mMultiBasicSettingsData =
            new WifiMultiBasicSettingsIoEntityModel();

    /**
     * Single-SSID settings from the cache; stays null if the cache holds none.
     */
    private WifiSecuritySettingsIoEntityModel mWifiSecuritySetting = null;

    // 配置完成页面显示类型 成功，路由器重启， wifi重连，失败
    enum CompleteType {
        /**
         * SUCCESS and FAIL show final states, RESTART_DEVICE and RESTART_WLAN start the countdown,
         * and both *_SUCCESS values show the reconnect screen.
         */
        SUCCESS, RESTART_DEVICE, RESTART_DEVICE_SUCCESS,
        RESTART_WLAN, RESTART_WLAN_SUCCESS, FAIL
    }

    // 判断是否需要重启路由器还是wifi
    private boolean mIsRestartWlan;

    // 判断是否需要重启wifi
    private boolean mIsNeedRestartWifi = false;

    // WiFi名称
    private String mWifiSsid = "";

    // 5G WiFi名称
    private String mWifi5gSsid = "";

    /**
     * Container for the SSID views; setSsidVisibility(false) shows it and setSsidVisibility(true)
     * hides it.
     */
    private View mCompleteWlanSsidLayout;

    /**
     * True only when the cached "captive_portal_guide_enabled" string is exactly "true"; it makes
     * initComplete query notifications before picking the layout.
     */
    private boolean mIsSupportWlanModeSetting;

    /**
     * Last successful notification query, reused by onClick so the restart-device button does not
     * query again.
     */
    private MonitoringCheckNotificationsEntityModel mMonitoringModel;

    // 上方留出的空白布局高度比例
    private static final float EMPTY_LAYOUT_MARGIN_TOP_TO_HEIGHT = 0.3F;

    // 默认布局高度
    private static final int DEFAULT_HEIGHT = 0;

    /**
     * Created with the no-argument constructor during field initialisation, so it is bound to the
     * looper of the thread that builds the activity; Timer tasks and callbacks post here so views
     * change on that thread.
     */
    private Handler mWifiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.log(6, TAG, FileLogger.formatMessage(new Object[]{"message is null"}));
                return;
            }
            // Messages that arrive after finish, such as delayed reconnect checks, are dropped
            // here, which also ends the five-second polling.
            if (isFinishing()) {
                FileLogger.log(6, TAG, FileLogger.formatMessage(new Object[]{"activity is finishing"}));
                return;
            }
            switchPart(msg);
        }
    };

    /**
     * Maps each message code to one UI action; unknown codes are ignored.
     */
    private void switchPart(Message msg) {
        switch (msg.what) {
            case MSG_LOGIN_SUCCESS_GET_INFO:
                // 重连成功
                updateCompleteLayout(CompleteType.SUCCESS);
                break;
            // 显示保存配置窗口
            case MSG_SHOW_SAVE_SSID:
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                break;
            // 保存数据超时
            case MSG_SHOW_SAVE_TIMEOUT:
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_failed));
                break;
            case MSG_SHOW_LOADING:
                showLoadingDialog();
                break;
            case MSG_SHOW_LOADING_TIMEOUT:
                dismissLoadingDialog();
                ToastUtil.showShortToast(
                        mContext, getString(R.string.IDS_plugin_appmng_info_erro));
                break;
            case MSG_JUMP_TO_UPGRADE_SETTING:
                jumpActivity(MbbGuideCompletedActivity.this,
                        UpgradeSettingActivity.class, false);
                break;
            case MSG_SHOW_RESTART_DEVICE:
                showWaitingDialogBase(
                        getString(R.string.IDS_mbb_plugin_double_net_restart_device_reconnect));
                break;
            case MSG_SHOW_RECONNECT_TIMEOUT:
                dismissWaitingDialogBase();
                // The new text no longer matches either restart string, so the next tap goes to
                // handleNextButton's exit branch.
                mNextBtn.setText(getString(R.string.IDS_plugin_guide_start));
                break;
            case UPDATE_RESTART_TIME:
                updateRestartTime();
                break;
            case MSG_CHECK_RECONNECT_STATUS:
                checkReconnectState();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Remembers the SSID the phone was on when the page opened.
        setContentView(R.layout.mbb_guide_complete_layout);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(mContext);
        mNextBtn = (Button) findViewById(R.id.mbb_guide_complete_next_btn);
        mCompleteText = (TextView) findViewById(R.id.mbb_connect_txt_finish);
        mCompleteLayout = (RelativeLayout) findViewById(R.id.mbb_config_complete_layout);
        mCompleteReconnectImg = (ImageView) findViewById(R.id.mbb_connect_img_finish);
        mCompleteReconnectView = (TextView) findViewById(R.id.mbb_connect_completed_detail_tv);
        mCompleteRestartTimeLayout = findViewById(R.id.restart_time_layout);
        mCompleteRestartTimeView = (TextView) findViewById(R.id.restart_time_tx);
        mCompleteWlanSsidLayout = findViewById(R.id.mbb_connect_wifi_ssid_layout);
        mCompleteWlanSsidView = (TextView) findViewById(R.id.mbb_connect_wifi_ssid_tv);
        mCompleteWlanSsid5gView = (TextView) findViewById(R.id.mbb_connect_wifi_ssid_5g_tv);
        // initCompletedLayout must run after the views are bound because it changes
        // mCompleteLayout's layout params.
        mNextBtn.setOnClickListener(this);
        initCompletedLayout();
    }

    /**
     * Hides the result block until updateCompleteLayout shows it and pushes it down by 30% of the
     * screen height, e.g. 2000 px gives a top margin of 600 px; with a height of 0 or less nothing
     * is changed.
     */
    private void initCompletedLayout() {
        int screenHeight = CommonLibUtils.getScreenHeight(this);
        if (screenHeight > DEFAULT_HEIGHT) {
            int topMargin = (int) (screenHeight * EMPTY_LAYOUT_MARGIN_TOP_TO_HEIGHT);
            mCompleteLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mCompleteLayout.getLayoutParams();
            // The margin is only applied when the layout params are RelativeLayout ones, which the
            // cast requires.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayout.topMargin = topMargin;
                mCompleteLayout.setLayoutParams(relativeLayout);
            }
        }
    }

    @Override
    public void initComplete() {
        // Order matters: the module switches must be loaded before getAiBindStatus and
        // isShowRestartDeviceTip read them, and mIsSupportWlanModeSetting must be set before
        // isShowRestartDeviceTip.
        Intent intent = getIntent();
        BaseEntityModel entityModel = EntityCache.getCacheModel("module-switch");
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) entityModel;
        }
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mIsNeedRestartWifi = safeIntent.getBooleanExtra("mbb_guide_need_restart_wifi", false);
            // Names the phone must reconnect to; they feed initSsid and isReconnectedSsidSuccess.
            mWifiSsid = safeIntent.getStringExtra("mbb_guide_after_modify_ssid");
            mWifi5gSsid = safeIntent.getStringExtra("mbb_guide_after_modify_5g_ssid");
        }
        mIsSupportWlanModeSetting = TextUtils.equals("true", EntityCache.getCacheString(
                "captive_portal_guide_enabled"));
        getAiBindStatus();

        // True means a notification query is in flight and its callback will choose the layout, so
        // nothing is chosen here.
        boolean isShowDeviceRestartTip = isShowRestartDeviceTip();
        // The button starts with the restart-Wi-Fi text so that handleNextButton, reached from
        // initData, saves the WLAN settings instead of leaving the page.
        mNextBtn.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)));
        // Without the tip, a required Wi-Fi restart goes through initData; otherwise success is
        // shown at once.
        if (!isShowDeviceRestartTip && mIsNeedRestartWifi) {
            initData();
        } else if (!isShowDeviceRestartTip) {
            updateCompleteLayout(CompleteType.SUCCESS);
        }
        // Runs on every path, before the outcome of any save or restart is known.
        postMbbGuideCompleted();
        initSsid();
    }

    /**
     * Shows the main name if set, and the 5G name only when it is set and differs; e.g. both
     * "Home" shows a single line.
     */
    private void initSsid() {
        if (!TextUtils.isEmpty(mWifiSsid)) {
            mCompleteWlanSsidView.setText(mWifiSsid);
            mCompleteWlanSsidView.setVisibility(View.VISIBLE);
        } else {
            mCompleteWlanSsidView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mWifi5gSsid) && !TextUtils.equals(mWifi5gSsid, mWifiSsid)) {
            mCompleteWlanSsid5gView.setText(mWifi5gSsid);
            mCompleteWlanSsid5gView.setVisibility(View.VISIBLE);
        } else {
            mCompleteWlanSsid5gView.setVisibility(View.GONE);
        }
    }

    /**
     * Passing true hides the SSID block and false shows it; the success layout passes true, the
     * restart and fail layouts pass false.
     */
    private void setSsidVisibility(boolean visibility) {
        if (visibility) {
            mCompleteWlanSsidLayout.setVisibility(View.GONE);

        } else {
            mCompleteWlanSsidLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binding is allowed unless the cached network flag is exactly "false"; an empty value counts
     * as connected. The AI switch must also equal CAPACITY_ENABLE, so a null module switch leaves
     * the flag false.
     */
    private void getAiBindStatus() {
        String isNetworkConnect = EntityCache.getCacheString("mbb_is_network_connect");
        boolean isCanAiBind =
                TextUtils.isEmpty(isNetworkConnect) || !"false".equals(isNetworkConnect);
        if (isCanAiBind && mModuleSwitchResult != null
                && mModuleSwitchResult.getAiEnable() == CAPACITY_ENABLE) {
            mIsNeedStartAiSoundBox = true;
        }
    }

    /**
     * Because && binds tighter than ||, the query runs when dual WAN is enabled or when WLAN mode
     * setting is supported, even with null switches.
     */
    private boolean isShowRestartDeviceTip() {
        if (mModuleSwitchResult != null && mModuleSwitchResult.getDualWanEnable() == CAPACITY_ENABLE
                || mIsSupportWlanModeSetting) {
            // Only a model response with errorCode 0 continues; any other answer leaves the page
            // without a layout decision.
            mEntity.getMonitoringCheckNotifications(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof MonitoringCheckNotificationsEntityModel
                            && response.errorCode == 0) {
                        mMonitoringModel = (MonitoringCheckNotificationsEntityModel) response;
                        handleMonitoringNotification();
                    }
                }
            });
            // Returns true right after sending the request; the answer arrives later through
            // handleMonitoringNotification.
            return true;
        }
        return false;
    }

    /**
     * A SIM event equal to CAPACITY_ENABLE triggers the device restart; otherwise the same choice
     * as initComplete's non-tip branch is made.
     */
    private void handleMonitoringNotification() {
        if (mMonitoringModel != null
                && mMonitoringModel.getSimOperEvent() == CAPACITY_ENABLE) {
            handleSimCardEvent(mMonitoringModel);
        } else if (mIsNeedRestartWifi) {
            initData();
        } else {
            updateCompleteLayout(CompleteType.SUCCESS);
        }
    }

    private void updateCompleteLayout(CompleteType status) {
        // Made visible for every state, undoing the GONE set in initCompletedLayout.
        mCompleteLayout.setVisibility(View.VISIBLE);
        switch (status) {
            case SUCCESS:
                initSuccessLayout();
                break;
            case FAIL:
                initFailLayout();
                break;
            case RESTART_DEVICE:
                initRestartLayout(false);
                break;
            case RESTART_WLAN:
                initRestartLayout(true);
                break;
            case RESTART_DEVICE_SUCCESS:
            case RESTART_WLAN_SUCCESS:
                initRestartSuccessLayout();
                break;
            default:
                break;
        }
    }

    private void initRestartSuccessLayout() {
        // Queues a reconnect check in five seconds; checkReconnectState keeps rescheduling, so
        // each call here queues one more delayed check.
        mWifiHandler.sendEmptyMessageDelayed(
                MSG_CHECK_RECONNECT_STATUS, 5000L);
        mCompleteText.setText(getResources().getString(R.string.IDS_plugin_guide_mbb_config_successful));
        mCompleteRestartTimeLayout.setVisibility(View.GONE);
        mCompleteReconnectImg.setImageResource(R.drawable.ic_guide_finish);
        mCompleteReconnectImg.setVisibility(View.VISIBLE);
        mCompleteReconnectView.setText(R.string.IDS_mbb_plugin_guide_restart_success_massege);
        setSsidVisibility(false);
        // This text makes onClick open the system Wi-Fi settings.
        mNextBtn.setText(getString(R.string.IDS_mbb_plugin_guide_reconnect_wlan_button));
        mNextBtn.setVisibility(View.VISIBLE);
    }

    private void initRestartLayout(boolean isWlanRestart) {
        if (isWlanRestart) {
            // Countdown length, heading and the later retry text all depend on whether Wi-Fi or
            // the whole device restarts.
            mRestartTime = RESTART_WLAN_TIME;
            mCompleteText.setText(R.string.IDS_mbb_plugin_guide_wlan_restarting);
            mNextBtn.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)));
        } else {
            mRestartTime = RESTART_DEVICE_TIME;
            mCompleteText.setText(R.string.IDS_plugin_settings_home_device_restart);
            mNextBtn.setText(getString(R.string.IDS_mbb_plugin_double_net_restart_device));
        }
        mCompleteReconnectImg.setVisibility(View.GONE);
        mCompleteRestartTimeLayout.setVisibility(View.VISIBLE);
        mCompleteReconnectImg.setVisibility(View.GONE);
        mCompleteReconnectView.setText(R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege);
        mCompleteReconnectView.setVisibility(View.VISIBLE);
        // The button is hidden during the countdown so no second save or restart can start.
        mNextBtn.setVisibility(View.GONE);
        setSsidVisibility(false);
        startRestartTime();
    }

    private void initFailLayout() {
        mCompleteText.setText(getResources().getString(R.string.IDS_common_settings_fail));
        mCompleteRestartTimeLayout.setVisibility(View.GONE);
        mCompleteReconnectImg.setImageResource(R.drawable.ic_guide_offline);
        mCompleteReconnectImg.setVisibility(View.VISIBLE);
        mCompleteReconnectView.setText(R.string.IDS_plugin_settings_information_reboot_fail);
        mCompleteReconnectView.setVisibility(View.VISIBLE);
        setSsidVisibility(false);
        mNextBtn.setVisibility(View.VISIBLE);
        // mIsRestartWlan picks the retry action: the restart-Wi-Fi text leads back to the save in
        // handleNextButton, the restart-device text to the SIM check in onClick.
        if (mIsRestartWlan) {
            mNextBtn.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)));
        } else {
            mNextBtn.setText(getString(R.string.IDS_mbb_plugin_double_net_restart_device));
        }
    }

    private void initSuccessLayout() {
        mCompleteText.setText(getResources().getString(R.string.IDS_plugin_guide_mbb_config_successful));
        mCompleteRestartTimeLayout.setVisibility(View.GONE);
        mCompleteReconnectImg.setImageResource(R.drawable.ic_guide_finish);
        mCompleteReconnectImg.setVisibility(View.VISIBLE);
        mCompleteReconnectView.setVisibility(View.GONE);
        setSsidVisibility(true);
        // With sound-box setup pending the button reads next and handleNextButton opens the login
        // activity; otherwise it reads start and leads to gotoSmartMain.
        if (mIsNeedStartAiSoundBox) {
            mCompleteText.setText(getResources().getString(R.string.IDS_plugin_guide_mbb_config_successful));
            mNextBtn.setText(getString(R.string.IDS_plugin_internet_next));
        } else {
            mNextBtn.setText(getString(R.string.IDS_plugin_guide_start));
        }
        mNextBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the starting value, then ticks every RESTART_DALEY ms after an initial RESTART_DALEY
     * delay; ticks only post UPDATE_RESTART_TIME because TimerTask runs off the UI thread.
     */
    private void startRestartTime() {
        mCompleteRestartTimeLayout.setVisibility(View.VISIBLE);
        mCompleteRestartTimeView.setText(String.valueOf(mRestartTime));
        if (mCheckSaveDataTimer == null) {
            mCheckSaveDataTimer = new Timer();
        }
        mCheckSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mWifiHandler.sendEmptyMessage(UPDATE_RESTART_TIME);
            }
        }, RESTART_DALEY, RESTART_DALEY);
    }

    /**
     * If the phone is on the new SSID, success is shown and the check repeats in five seconds; if
     * not, the reconnect screen is redrawn, which schedules the next check, so polling continues
     * until the activity finishes.
     */
    private void checkReconnectState() {
        if (isReconnectedSsidSuccess()) {
            mIsConnectModifySsid = true;
            mWifiHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS_GET_INFO);
            mWifiHandler.sendEmptyMessageDelayed(
                    MSG_CHECK_RECONNECT_STATUS, 5000L);
        } else {
            initRestartSuccessLayout();
        }
    }

    /**
     * Loads the module switches before single or multi SSID is chosen; a fresh result is cached
     * under "module-switch". A failed request only logs a warning and no save starts.
     */
    private void initData() {
        if (mModuleSwitchResult == null) {
            mEntity.getGlobalModuleSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof GlobalModuleSwitchIoEntityModel && response.errorCode == 0) {
                        mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) response;
                        EntityCache.putCache("module-switch", mModuleSwitchResult);
                        getWlanSetting();
                    } else {
                        FileLogger.log(5, TAG, FileLogger.formatMessage(new Object[]{" getGlobalModuleSwitch fail"}));
                    }
                }
            });
        } else {
            getWlanSetting();
        }
    }

    private void getWlanSetting() {
        // Single-SSID settings are used only when CommonUtil2.isAtpSupported() is false, switches
        // are known and multi-SSID is off; handleNextButton applies the same test, so the loaded
        // model matches the request it sends.
        if (!CommonUtil2.isAtpSupported() && mModuleSwitchResult != null
                && mModuleSwitchResult.getMultSsidEnable() != CAPACITY_ENABLE) {
            getSingleSsidSetting();
        } else {
            getMultiSsidSetting();
        }
    }

    /**
     * 获取本地的初始化数据
     */
    private void getMultiSsidSetting() {
        // Reads the settings saved earlier in the guide; if the cache holds no such model, nothing
        // is sent and the page stays as it is.
        BaseEntityModel entityModel =
                EntityCache.getCacheModel("mbb_save_multi_wifi_setting_model");
        if (entityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
            mMultiBasicSettingsData = (WifiMultiBasicSettingsIoEntityModel) entityModel;
            // The button text is still the restart-Wi-Fi string here, so handleNextButton performs
            // the save.
            handleNextButton();
        }
    }

    /**
     * 获取本地的初始化数据
     */
    private void getSingleSsidSetting() {
        BaseEntityModel entityModel =
                EntityCache.getCacheModel("mbb_save_single_wifi_setting_model");
        if (entityModel instanceof WifiSecuritySettingsIoEntityModel) {
            mWifiSecuritySetting = (WifiSecuritySettingsIoEntityModel) entityModel;
            handleNextButton();
        }
    }

    /**
     * Pre-decrement: from 5 the display shows 4, 3, 2, 1 on ticks one to four, and the fifth tick
     * reaches 0, switches to the reconnect layout and stops the timer.
     */
    private void updateRestartTime() {
        int currentTime = --mRestartTime;
        if (currentTime > 0) {
            mCompleteRestartTimeView.setText(String.valueOf(currentTime));
        } else {
            if (mIsRestartWlan) {
                updateCompleteLayout(CompleteType.RESTART_WLAN_SUCCESS);
            } else {
                updateCompleteLayout(CompleteType.RESTART_DEVICE_SUCCESS);
            }
            // Without stopping here the repeating task would keep counting below zero and redraw
            // the layout every second.
            stopSaveDataTimer();
        }
    }

    /**
     * Cancels every task on the shared timer, including a pending save timeout, and drops the
     * reference so the next schedule creates a new Timer.
     */
    private void stopSaveDataTimer() {
        if (mCheckSaveDataTimer != null) {
            mCheckSaveDataTimer.cancel();
            mCheckSaveDataTimer = null;
        }
    }

    /**
     * 数据保存超时 提示用户信息
     */
    private void checkSaveDataTimerOut() {
        // One-shot task; stopSaveDataTimer cancels it when the save response arrives first.
        if (mCheckSaveDataTimer == null) {
            mCheckSaveDataTimer = new Timer();
        }
        mCheckSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mWifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_TIMEOUT);
            }
        }, TIME_CHECK_SAVE_DATA);
    }

    /**
     * 保存Wlan单ssid数据
     */
    private void saveSingleSsidData() {
        // 保存时关闭键盘
        View focusView = getCurrentFocus();
        if (focusView != null) {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }

        // The timeout is armed before the request so that a response which never comes still
        // closes the dialog after 40 s.
        checkSaveDataTimerOut();

        // While reconnecting, handleWifiConnected and handleWifiDisConnected use this page's
        // reconnect logic instead of the base behaviour.
        setReconnecting(true);
        mWifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_SSID);

        if (mWifiSecuritySetting != null) {
            // Sets the restart flag to 1 before sending, as the multi-SSID path does.
            mWifiSecuritySetting.setWifiRestart(1);
        }

        mEntity.setWlanSecuritySettings(
                mWifiSecuritySetting, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        // Stopping the timer first keeps the 40 s timeout from firing after a
                        // reply.
                        stopSaveDataTimer();
                        // A null settings model is treated as failure even if the device answered.
                        if (response == null || !isResponseUseful(response) ||
                                mWifiSecuritySetting == null) {
                            updateCompleteLayout(CompleteType.FAIL);
                            FileLogger.log(5, TAG, FileLogger.formatMessage(new Object[]{"setWlanSecuritySettings fail"}));
                            dismissWaitingDialogBase();
                            setReconnecting(false);
                            // Error 100004 gets the busy message; any other failure gets the
                            // generic one.
                            if (response != null && response.errorCode == 100004) {
                                ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_system_busy));
                            } else {
                                ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_failed));
                            }
                        } else {
                            dismissWaitingDialogBase();
                            // An accepted save starts the five-tick Wi-Fi countdown.
                            updateCompleteLayout(CompleteType.RESTART_WLAN);
                        }
                    }
                });
    }

    /**
     * 保存Wlan多ssid数据
     */
    private void saveMultiSsidData() {
        // 保存时关闭键盘
        View focusView = getCurrentFocus();
        if (focusView != null) {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }

        checkSaveDataTimerOut();

        setReconnecting(true);
        mWifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_SSID);
        // The model cannot be null here because the field starts with an empty instance and is
        // only replaced by a cached one.
        mMultiBasicSettingsData.setWifiRestart(1);
        mEntity.setWlanMultiBasicSettings(
                mMultiBasicSettingsData, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        stopSaveDataTimer();
                        if (response == null || !isResponseUseful(response)) {
                            updateCompleteLayout(CompleteType.FAIL);
                            dismissWaitingDialogBase();
                            FileLogger.log(5, TAG, FileLogger.formatMessage(new Object[]{"setWlanMultiBasicSettings fail"}));
                            setReconnecting(false);
                            if (response != null && response.errorCode == 100004) {
                                ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_system_busy));
                            } else {
                                ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_failed));
                                FileLogger.log(6, TAG, FileLogger.formatMessage(new Object[]{"response = null"}));
                            }
                        } else {
                            dismissWaitingDialogBase();
                            updateCompleteLayout(CompleteType.RESTART_WLAN);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // The action is chosen from the button's current text, so the string resources compared
        // here must stay distinct.
        if (id == R.id.mbb_guide_complete_next_btn) {
            if (TextUtils.equals(mNextBtn.getText(),
                    getString(R.string.IDS_mbb_plugin_guide_reconnect_wlan_button))) {
                // FLAG_ACTIVITY_NEW_TASK opens the system Wi-Fi settings as their own task.
                Intent intent = new Intent(
                        "android.settings.WIFI_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (TextUtils.equals(mNextBtn.getText(),
                    getString(R.string.IDS_mbb_plugin_double_net_restart_device))) {
                // Reuses the earlier notification result when there is one, so a retry skips the
                // query.
                if (mMonitoringModel != null) {
                    handleSimCardEvent(mMonitoringModel);
                } else {
                    getSimCardNotification();
                }
            } else {
                handleNextButton();
            }
        }
    }

    /**
     * A failed query falls back to handleNextButton instead of restarting the device.
     */
    private void getSimCardNotification() {
        mEntity.getMonitoringCheckNotifications(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof MonitoringCheckNotificationsEntityModel
                        && response.errorCode == 0) {
                    mMonitoringModel = (MonitoringCheckNotificationsEntityModel) response;
                    handleSimCardEvent(mMonitoringModel);
                } else {
                    handleNextButton();
                }
            }
        });
    }

    private void handleSimCardEvent(MonitoringCheckNotificationsEntityModel monitoringModel) {
        if (monitoringModel != null && monitoringModel.getSimOperEvent() == CAPACITY_ENABLE) {
            sendRestartDevice();
        } else {
            handleNextButton();
        }
    }

    /**
     * Stores the current Wi-Fi config and marks reconnecting before asking the device to restart;
     * an accepted response starts the 50-tick device countdown, a failure shows the fail layout
     * with a busy or generic toast.
     */
    private void sendRestartDevice() {
        mWifiHandler.sendEmptyMessage(MSG_SHOW_RESTART_DEVICE);
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(MbbGuideCompletedActivity.this);
        setReconnecting(true);
        DeviceControlEntityModel entity = new DeviceControlEntityModel();
        entity.setControl(1);
        entity.setControlType(2);
        mEntity.setDeviceControl(entity, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || !isResponseUseful(response)) {
                    updateCompleteLayout(CompleteType.FAIL);
                    dismissWaitingDialogBase();
                    FileLogger.log(5, TAG, FileLogger.formatMessage(new Object[]{"setWlanMultiBasicSettings fail"}));
                    setReconnecting(false);
                    if (response != null && response.errorCode == 100004) {
                        ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_system_busy));
                    } else {
                        ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_failed));
                    }
                } else {
                    dismissWaitingDialogBase();
                    updateCompleteLayout(CompleteType.RESTART_DEVICE);
                }
            }
        });
    }

    /**
     * Codes 0, -1 and RESTFUL_TIME_OUT count as accepted; e.g. errorCode -2 moves on to the
     * countdown just like 0, while 100004 fails.
     */
    private boolean isResponseUseful(BaseEntityModel response) {
        return (response.errorCode == 0) || (response.errorCode == -1)
                || (response.errorCode == RESTFUL_TIME_OUT);
    }

    /**
     * The restart-Wi-Fi text means the WLAN settings still have to be saved; any other text means
     * the guide is over.
     */
    private void handleNextButton() {
        if (TextUtils.equals(mNextBtn.getText(),
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)))) {
            mIsRestartWlan = true;
            mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(MbbGuideCompletedActivity.this);
            // Multi-SSID is used when switches are unknown, multi-SSID is on, or
            // CommonUtil2.isAtpSupported() is true, matching getWlanSetting.
            if (mModuleSwitchResult == null || mModuleSwitchResult.getMultSsidEnable() == CAPACITY_ENABLE
                    || CommonUtil2.isAtpSupported()) {
                saveMultiSsidData();
            } else {
                saveSingleSsidData();
            }
        } else {
            if (mIsNeedStartAiSoundBox) {
                Intent intent = new Intent();
                intent.setClass(mContext, MbbAmazonLoginActivity.class);
                startActivity(intent);
            } else {
                gotoSmartMain();
            }
        }
    }

    /**
     * 用于通知其他需要配置完成的页面
     */
    private void postMbbGuideCompleted() {
        // Listeners on EventBus are told that the guide finished and that the network may have
        // changed.
        EventBus.post(new EventBus.Event2("hilink_mbb_guide_complete"));
        EventBus.post(new EventBus.Event2("hilink_guide_net_change"));
        SmartConnectionManager.getInstance().startCheckNetWorkType();
    }

    /**
     * 跳转到智能家居主页面
     */
    private void gotoSmartMain() {
        // Clears the guide and reconnect flags and the guide markers in internal storage and
        // shared preferences, then runs the login task on the thread pool and dispatches app
        // message 190001.
        setIsGuideActivity(false);
        setReconnecting(false);
        DataBaseApi.setWebSocketLoginState(false);
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        SharedPreferencesUtil.setBooleanSharedPre(this, "is_need_goto_guide", false);
        LoginManager4 manager = LoginManager4.getInstance();
        ActivityRunner runner = ActivityRunner.getInstance();
        LoginManager4Task callback = new LoginManager4Task(manager);
        ThreadPoolHelper.getInstance().execute(new ActivityRunnerTask(runner, callback));
        App.getInstance();
        App.dispatchMessage(190001);
    }

    @Override
    public void showFloatHint(int status) {
        // 本页面不显示悬浮提示
    }

    /**
     * After the base handling, a login while on either new SSID shows the success layout.
     */
    @Override
    public void handleSendLoginStatus(int loginState) {
        super.handleSendLoginStatus(loginState);
        if (isReconnectedSsidSuccess()) {
            mIsConnectModifySsid = true;
            mWifiHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS_GET_INFO);
        }
    }

    @Override
    public void handleWifiConnected() {
        // Outside a reconnect the base handling runs; during one, only joining one of the new
        // SSIDs counts.
        if (isReconnecting()) {
            if (isReconnectedSsidSuccess()) {
                mIsConnectModifySsid = true;
                mWifiHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS_GET_INFO);
            }
        } else {
            super.handleWifiConnected();
        }
    }

    /**
     * True when Wi-Fi is connected and the current SSID equals either the main or the 5G name from
     * the intent.
     */
    private boolean isReconnectedSsidSuccess() {
        return FeatureSupport.isWifiConnected(this) && (TextUtils.equals(
                CommonLibUtils.getCurrentSSID(mContext), mWifiSsid) || TextUtils.equals(
                CommonLibUtils.getCurrentSSID(mContext), mWifi5gSsid));
    }

    @Override
    public void handleWifiDisConnected() {
        // A disconnect is only recorded while a save or restart is in progress.
        if (isReconnecting()) {
            mIsWifiDisconnected = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the guide the same way as the start button, without calling the default back
        // handling.
        gotoSmartMain();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first stops pending ticks or timeouts from posting to a destroyed
        // page.
        stopSaveDataTimer();
        super.onDestroy();
    }
}
