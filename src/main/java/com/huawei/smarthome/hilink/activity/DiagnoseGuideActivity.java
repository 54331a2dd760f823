/*
 * Runs the router check shown before home-router login and then either logs in or leaves to the
 * main page. initView resets shared device state, keys and caches. initComplete leaves at once
 * when Wi-Fi is off. Otherwise it sets the welcome text, starts a one-minute timeout and, in local
 * mode, either schedules autoLogin after 500 ms (when verified device info exists) or broadcasts a
 * router-check action. Timer and delayed work reach the activity through HomeGuideHandler, and the
 * isLogin flag keeps only one loginHome request outstanding. Success finishes the activity;
 * failure, timeout or confirmed back press post "hilink_guide_fail" and dispatch to App.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import cafebabe.AppConfig;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.HttpDownloader2;
import cafebabe.NetworkModeSwitch;
import cafebabe.RepeaterUtils;
import cafebabe.WeakRefHandler;
import cafebabe.FeatureSupport;
import cafebabe.WifiUtil;
import cafebabe.BroadcastUtils2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.receiver.WifiStateReceiver;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 设备诊断页面
 */
public class DiagnoseGuideActivity extends HiLinkBaseActivity {
    /**
     * Message that makes the handler call autoLogin; initComplete sends it delayed by
     * WAIT_TIME_TO_LOGIN_DELAY when verified device info already exists.
     */
    private static final int MSG_WAIT_TIME_TO_LOGIN = 2;

    /**
     * Intent extra; when true, onCreate writes "true" to is_hilink_guiding and clears
     * is_after_hilink_guide_to_add in internal storage.
     */
    private static final String FROM_ADD_GUIDE_KEY = "is_from_hilinkguideaddmanager";

    private static final int WAIT_TIME_TO_LOGIN_DELAY = 500;

    /**
     * Message sent by the timer task when LOGIN_TIMEOUT_DELAY expires; the handler dismisses the
     * loading dialog and leaves through gotoSmartMain.
     */
    private static final int MSG_LOADING_DIALOG_TIMEOUT = 1;

    /**
     * 1 * 60 * 1000 = 60000 ms, so the timeout fires one minute after startTimer unless stopTimer
     * cancels it first.
     */
    private static final int LOGIN_TIMEOUT_DELAY = 1 * 60 * 1000;

    private static final int CIPHER_LENGTH = 8;

    private static final String TAG = DiagnoseGuideActivity.class.getSimpleName();

    private static final int DEFAULT_DEVICE_TYPE = 1;
    /**
     * Passed to NetworkModeSwitch.loginHome in autoLogin.
     */
    private Entity entity = Entity.getInstance();

    private Handler guideHandler;

    private Context context;

    /**
     * Created only by startTimer and only for the HOME device type; stopTimer checks for null and
     * clears it, so it can run more than once (success, failure, onDestroy) without error.
     */
    private Timer checkLoadDataTimer;

    /**
     * True while a loginHome request is outstanding: set in autoLogin and cleared in both
     * callbacks. autoLogin and deviceAvailable both return early while it is set, so a delayed
     * message and a device-available event cannot start two logins.
     */
    private boolean isLogin = false;

    private TextView welcomeRouterText;

    private TextView emptyWaitText;

    /**
     * Exit path of the back-press dialog; unlike gotoSmartMain it ignores isReconnecting and also
     * clears the HiLink login state, but leaves the is_need_goto_guide preference untouched.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface arg0, int arg1) {
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebSocketLoginState(false);
            setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
        }
    };

    /**
     * Cancel button of the exit dialog: only dismisses, so the check and any login keep running.
     * Dismissing after the window is gone can throw these exceptions; they are logged and
     * swallowed.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException exception) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }
        }
    };

    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initView() DiagnoseGuideActivity"));
        // Created first so the handler exists before initComplete or the timer post messages to
        // it.
        guideHandler = new HomeGuideHandler(this);
        // Resets the device manager before the page is built; autoLogin repeats these two calls
        // right before logging in.
        HilinkDeviceManager.clearCache();
        HilinkDeviceManager.resetState();
        setContentView(R.layout.check_device_emui5);
        emptyWaitText = (TextView) findViewById(R.id.empty_wait);
        // Kept for the BI defaults in autoLogin and the preference write in gotoSmartMain.
        context = DiagnoseGuideActivity.this;
        // 初始化Cbc秘钥
        AesCbcKeyManager.initCbcKey();
        // 清除当前加解密公钥
        CommonUtil2.clearPublicKey();
        AppConfig.getInstance().appId = getPackageName();
        // Drops any cached login status so this session starts without one.
        EntityCache.put("login-status", null);
        welcomeRouterText = (TextView) findViewById(R.id.tx_welcom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onCreate"));
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to false when the extra is absent.
            boolean isFromHilinkGuideAddManager = intent.getBooleanExtra(FROM_ADD_GUIDE_KEY, false);
            if (isFromHilinkGuideAddManager) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isFromHilinkGuideAddManager"));
                DataBaseApi.setInternalStorage("is_hilink_guiding", "true");
                DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
            }
        }
        CommonLibUtils.setHiLinkIsAlive("true");
        HttpDownloader2.enableDelayedRefresh();
        // Enters guide mode; gotoSmartMain and the dialog's positive button are the paths here
        // that set it back to false.
        setIsGuideActivity(true);
    }

    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete Enter"));
        // WIFI未连接
        if (!FeatureSupport.isWifiConnected(this)) {
            WifiStateReceiver.setInitialWifiState(false);
            if (CommonLibUtils.getConnectedType(this) == ConnectivityManager.TYPE_MOBILE) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getDeviceList current is TYPE_MOBILE"));
                RestfulService.setIp(NetworkUtils.getIp(this));
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifi is disConnection"));
            ToastUtil.showShortToast(this, R.string.IDS_main_pull_to_refresh_nodevice_1);
            gotoSmartMain();
            return;
        }

        WifiStateReceiver.setInitialWifiState(true);
        // 记住当前wifi信息
        WifiUtil.setDialStatus(NetworkUtils.getCurrentNetworkId(this));

        // Non-null only when the stored device info matches the cached serial (see
        // getDeviceInfoData); the result drives both the welcome text and the choice between
        // logging in and broadcasting.
        DeviceInfoEntityModel deviceEntity = getDeviceInfoData();
        // Extenders always get the fixed extender text; otherwise the tip comes from the device
        // info and stays at the layout default when it is null.
        if (Utils.isHuaweiWiFiExTender()) {
            welcomeRouterText.setText(R.string.IDS_plugin_internet_welcome_huawei_extender);
        } else {
            separateCombineWifi(deviceEntity);
        }

        // Started before any login so the one-minute timeout also covers the login; for non-HOME
        // device types no timer runs.
        startTimer();

        emptyWaitText.setText(R.string.add_device_connection_dialog_text_tip_7);

        // 是否在家环境
        if (HomeDeviceManager.isbLocal()) {
            if (deviceEntity == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete Enter deviceInfoEntity is null"));
                sendRouterCheckBroadcast();
            } else {
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("initComplete Enter deviceInfoEntity is not null"));
                guideHandler.sendEmptyMessageDelayed(MSG_WAIT_TIME_TO_LOGIN, WAIT_TIME_TO_LOGIN_DELAY);
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("HomeDeviceManager.isbLocal() false"));
            // Not local: switch to local mode first, then broadcast, without scheduling a login.
            HomeDeviceManager.switchToLocal();
            sendRouterCheckBroadcast();
        }
    }

    /**
     * Broadcasts the fixed check-complete action with no extras.
     */
    private void sendRouterCheckBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.huawei.smarthome.action.device.check.complete");
        BroadcastUtils2.sendBroadcast(this, intent);
    }

    private void separateCombineWifi(DeviceInfoEntityModel deviceEntity) {
        // A null model leaves the welcome text at its layout default.
        if (deviceEntity != null) {
            // 判断当前路由器是否分离式WiFi,输出文案显示
            welcomeRouterText.setText(CommonUtil2.getWelcomeTip(deviceEntity));
        }
    }

    @Override
    public void deviceNotAvailable() {
        super.deviceNotAvailable();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("deviceNotAvailable device check is error"));
    }

    @Override
    public void deviceAvailable() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("deviceAvailable()"));
        BaseEntityModel cachedModel = EntityCache.get("device-info");
        DeviceInfoEntityModel deviceInfoEntity =
                cachedModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) cachedModel : null;
        if (deviceInfoEntity == null || isLogin) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("Not getting current device information"));
            return;
        }
        autoLogin();
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleWifiConnected()"));
    }

    /**
     * Sets isLogin before the asynchronous call so re-entry returns at once. It switches to local
     * mode, resets the device manager, seeds BI report defaults from cached device info when
     * present, then calls loginHome. Every callback path clears isLogin.
     */
    public void autoLogin() {
        if (isLogin) {
            return;
        }
        isLogin = true;
        emptyWaitText.setText(R.string.IDS_plugin_wifi_close_time_login_watting);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("autoLogin Enter"));
        // 设置当前环境是WLAN环境由引导页已经判断了，故可以直接设置
        HomeDeviceManager.switchToLocal();
        // 进行清空缓存操作
        HilinkDeviceManager.clearCache();
        HilinkDeviceManager.resetState();
        BaseEntityModel cachedModel = EntityCache.get("device-info");
        DeviceInfoEntityModel deviceInfo;
        if (cachedModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) cachedModel;
        } else {
            deviceInfo = null;
        }
        if (deviceInfo != null) {
            HomeBiReportUtils.getInstance().setDefaultParams(context, deviceInfo.getSerialNumber(),
                    HomeCurrentDeviceUtils.getProId(), deviceInfo.getFriendlyNameFromRouter());
        }
        NetworkModeSwitch.loginHome(entity, this, null, new NetworkModeSwitch.LoginCallback() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel loginRequestEntityModel,
                LoginResponseEntityModel loginResponseEntityModel) {
                // Cleared first so any later trigger may log in again.
                isLogin = false;
                // Only a HOME result counts as success; any other device type is treated as
                // failure: states cleared, unknown-error toast, leave.
                if (deviceType == Entity.DEVICE_TYPE.HOME) {
                    loginSuccessForHome(loginRequestEntityModel, loginResponseEntityModel);
                    HomeBiReportUtils.getInstance().setLoginStatus(true);
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs("autoLogin() Login success " + "loginSuccessForHome"));
                } else {
                    DataBaseApi.setHilinkLoginState(false);
                    DataBaseApi.setWebSocketLoginState(false);
                    ToastUtil.showShortToast(DiagnoseGuideActivity.this, R.string.IDS_main_login_unknown_error);
                    gotoSmartMain();
                }
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE deviceType, int errorCode) {
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("autoLogin() Login failed " + "Device Type is error"));
                isLogin = false;
                DataBaseApi.setHilinkLoginState(false);
                DataBaseApi.setWebSocketLoginState(false);
                // HOME failures go through loginFailForHome, which shows a toast and also leaves;
                // other types leave immediately with no toast.
                if (deviceType == Entity.DEVICE_TYPE.HOME) {
                    loginFailForHome(errorCode);
                    setCurrentLoginStatus(4);
                    HomeBiReportUtils.getInstance().setLoginStatus(false);
                } else {
                    gotoSmartMain();
                }
            }
        });
    }

    /**
     * Stops the timer first so the timeout cannot call gotoSmartMain after success. The login
     * status changes before the public key request, then both login states become true. Only while
     * the activity is alive does RepeaterUtils handle the result; a false return posts
     * "hilink_guide_fail", and the activity finishes either way.
     */
    private void loginSuccessForHome(LoginRequestEntityModel loginRequestEntityModel,
        LoginResponseEntityModel loginResponseEntityModel) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("loginSuccessForHome successful"));
        stopTimer();

        // 最后一步登录成功后再进行状态更新
        CommonUtil2.onLoginStatusChanged(true);
        // 获取公钥
        if (HomeDeviceManager.isbLocal() && CommonUtil2.isSupportPassEncode()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getEncryPublic"));
            CommonUtil2.requestPublicKey();
        }
        DataBaseApi.setHilinkLoginState(true);
        DataBaseApi.setWebSocketLoginState(true);
        if (!isFinishing() && !isDestroyed()) {
            if (!RepeaterUtils.handleLoginResult(this, HomeDeviceManager.getInstance().getBindDevice(),
                loginResponseEntityModel)) {
                EventBus.post(new EventBus.Event2("hilink_guide_fail"));
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("DiagnoseGuideActivity activity destory"));
            finish();
        }
    }

    /**
     * errorCode -6 selects the too-many-users toast; every other code gets the unknown-error
     * toast. Two preference entries are then removed for the cached device: the serial plus "_v1",
     * and the lower-cased SHA256 of the serial plus "_v1". For serial "AB12" that is "AB12_v1" and
     * "<lower-case hash of AB12>_v1".
     */
    private void loginFailForHome(int errorCode) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("loginFailForHome errorCode=", errorCode));
        if (errorCode == -6) {
            ToastUtil.showShortToast(this, R.string.IDS_guide_login_too_many_user_error);
        } else {
            ToastUtil.showShortToast(this, R.string.IDS_main_login_unknown_error);
        }
        DeviceInfoEntityModel deviceInfoEntity = null;
        BaseEntityModel cachedModel = EntityCache.get("device-info");
        if (cachedModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) cachedModel;
        }
        if (deviceInfoEntity != null) {
            SharedPreferencesUtil.removeStringSharePre(DiagnoseGuideActivity.this,
                deviceInfoEntity.getSerialNumber() + "_v1");
            final String sha256Result = CommonLibUtils.SHA256(deviceInfoEntity.getSerialNumber());
            // The hash key is skipped when SHA256 returns empty.
            if (!TextUtils.isEmpty(sha256Result)) {
                SharedPreferencesUtil.removeStringSharePre(DiagnoseGuideActivity.this,
                    sha256Result.toLowerCase(Locale.ROOT) + "_v1");
            }
        } else {
            FileLogger.logError("CommonPwdOperateUtils", "deviceInfoEntity != null");
        }
        CommonUtil2.onLoginStatusChanged(false);
        // stopTimer is posted to mHandler and runs later, so gotoSmartMain below runs before the
        // timer is cancelled.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                stopTimer();
            }
        });
        gotoSmartMain();
    }

    /**
     * Always dismisses the loading dialog, even when no timer exists.
     */
    public void stopTimer() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("stopTimerAndDismissDialog"));
        dismissLoadingDialog();
        if (checkLoadDataTimer != null) {
            checkLoadDataTimer.cancel();
            checkLoadDataTimer = null;
        }
    }

    /**
     * Schedules a single run; java.util.Timer runs the task on its own thread, so the task only
     * sends a message and the handler does the UI work.
     */
    private void startTimer() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isShowLoadingDialog"));
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // 启动倒计时
            checkLoadDataTimer = new Timer();
            checkLoadDataTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkLoadDataTimerOut TimeOut"));
                    guideHandler.sendEmptyMessage(MSG_LOADING_DIALOG_TIMEOUT);
                }
            }, LOGIN_TIMEOUT_DELAY);
        }
    }

    /**
     * Cancels the timer so no timeout message is sent after destruction; the handler also ignores
     * messages for a finishing activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * 跳首页
     */
    private void gotoSmartMain() {
        // While isReconnecting() is true this does nothing, so a timeout or failure during
        // reconnection does not leave the page. It does not call finish itself.
        if (isReconnecting()) {
            return;
        }
        DataBaseApi.setWebSocketLoginState(false);
        SharedPreferencesUtil.setBooleanSharedPre(context, "is_need_goto_guide", false);
        setIsGuideActivity(false);
        EventBus.post(new EventBus.Event2("hilink_guide_fail"));
        App.getInstance();
        App.dispatchMessage(190001);
    }

    /**
     * Back press never leaves directly: cancel only dismisses, while confirm runs
     * positiveButtonClick.
     */
    private void showExitDialog() {
        // 记录弹出对话框按钮和对话框模式
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips), negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }

    /**
     * Returns null unless a bound device exists, has a capability object, supports the channel
     * wizard and has not been guided. Stored info comes from "cur_hilink_info", else
     * "cur_hilink_info2", and is returned only if its serial equals the non-empty serial cached
     * under "device-info". Cache "X1" with stored "X1" gives the model; stored "X2" or an empty
     * cached serial gives null.
     */
    private DeviceInfoEntityModel getDeviceInfoData() {
        DeviceInfoEntityModel deviceEntity = null;
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if ((device != null) && (device.getDeviceCapability() != null) && device.getDeviceCapability()
            .isSupportChannelWizard() && !device.isHasGuided()) {
            BaseEntityModel cachedModel = EntityCache.get("device-info");
            DeviceInfoEntityModel curDeviceEntity;
            if (cachedModel instanceof DeviceInfoEntityModel) {
                curDeviceEntity = (DeviceInfoEntityModel) cachedModel;
            } else {
                curDeviceEntity = null;
            }
            DeviceInfoEntityModel deviceInfoEntity = getDeviceInfo();
            if (deviceInfoEntity == null) {
                String oldDeviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
                deviceInfoEntity = makeResponseEntity(oldDeviceInfo);
            }
            if (deviceInfoEntity != null && curDeviceEntity != null && !TextUtils.isEmpty(
                    curDeviceEntity.getSerialNumber())
                && TextUtils.equals(curDeviceEntity.getSerialNumber(), deviceInfoEntity.getSerialNumber())) {
                deviceEntity = deviceInfoEntity;
            }
        }
        return deviceEntity;
    }

    private DeviceInfoEntityModel getDeviceInfo() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info");
        return makeResponseEntity(deviceInfo);
    }

    /**
     * Null or empty input gives null, as does a builder result that is not a
     * DeviceInfoEntityModel.
     */
    private DeviceInfoEntityModel makeResponseEntity(String entity) {
        if (TextUtils.isEmpty(entity)) {
            return null;
        }
        BaseEntityModel deviceInfoEntity = new DeviceInfoBuilder().makeResponseEntity(entity);
        return (deviceInfoEntity instanceof DeviceInfoEntityModel) ? (DeviceInfoEntityModel) deviceInfoEntity : null;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Holds the activity weakly; messages are dropped when it is gone or finishing, so a late
     * timeout or delayed login does nothing after finish().
     */
    static class HomeGuideHandler extends WeakRefHandler<DiagnoseGuideActivity> {
        HomeGuideHandler(DiagnoseGuideActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DiagnoseGuideActivity activity, Message msg) {
            if (activity == null || activity.isFinishing()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }
            if (msg == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("message is null"));
                return;
            }

            switch (msg.what) {
                case MSG_WAIT_TIME_TO_LOGIN:
                    activity.autoLogin();
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("500ms to delay"));
                    break;
                // Timeout: closes the loading dialog and leaves; gotoSmartMain still does nothing
                // while reconnecting.
                case MSG_LOADING_DIALOG_TIMEOUT:
                    activity.dismissLoadingDialog();
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handler msg MSG_LOADING_DIALOG_TIMEOUT"));
                    activity.gotoSmartMain();
                    break;
                // Unknown message codes are only logged.
                default:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                        "handleMessage default what is:", msg.what));
                    break;
            }
        }
    }
}
