/*
 * Base activity that watches Wi-Fi and device-login events for its subclasses and owns their
 * loading, waiting and confirm dialogs. Each instance registers an ActivityHandler with the
 * BaseUtil2 singleton in onCreate and removes it in onDestroy, so broadcasts such as clear-all
 * (190001) or reconnect failure (500007) reach every live instance. A Wi-Fi reconnect starts in
 * reconnectExistConfig, which sets the shared reconnecting flag and records this class name; later
 * reconnect messages act only in the instance whose class matches that name. While the flag is
 * set, the device-available and Wi-Fi-disconnect handlers return early. When the gateway or SSID
 * has changed, the handlers finish this page or broadcast a message that finishes every registered
 * page.
 */
package com.huawei.smarthome.homecommon.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ActivityClassRegistry;
import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.DataStoreHolder;
import cafebabe.Logger;
import cafebabe.RouterHelper;

import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.common.ui.imageview.CustomProgressView;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.TimeDownView;

import java.lang.ref.SoftReference;
import java.util.Timer;

/**
 * Subclasses fill in initView and initComplete, which onCreate calls. They may override
 * refreshActivityLayout and handleWifiConnected, which the handler calls on refresh and
 * Wi-Fi-connected messages.
 */
public class CustomBaseActivity extends BaseActivity {
    /**
     * 杀掉后进入的状态
     */
    public static final int STATUS_KILL = 1000;

    /**
     * 当前空闲状态（默认）
     */
    public static final int LOGIN_STATE_NO_LOGIN = 0;
    /**
     * 正在扫描状态
     */
    public static final int LOGIN_STATE_SEARCH = 1;
    /**
     * 准备登录状态
     */
    public static final int LOGIN_STATE_READLY_LOGIN = 2;
    /**
     * 登录失败状态
     */
    public static final int LOGIN_STATE_LOGIN_FAILED = 4;

    /**
     * Started by name through ActivityStackManager in handleClick, so this class needs no
     * compile-time reference to it.
     */
    public static final String CLASSNAME_MAIN = "com.huawei.smarthome.activity.MainActivity";
    /**
     * Started from onCreate after a kill restore, and from handleClick for MBB devices outside the
     * local ("ZH") region.
     */
    public static final String CLASSNAME_HILINK_MAIN = "com.huawei.smarthome.hilink.activity.HiLinkMainActivity";
    protected static final int RESTFUL_SUCCESS = 0;
    private static final String TAG = CustomBaseActivity.class.getSimpleName();
    /**
     * StartHeartBeat标识
     */
    private static final String DEVICE_AVAILABLE = "TRUE";
    /**
     * Compared with the "login-status" value; only an exact match counts as logged in
     * (LOGIN_STATE_READLY_LOGIN).
     */
    private static final String LOGIN_STATUS = "0";
    /**
     * Passed to TimeDownView.setTimeDownText when the waiting dialog shows the countdown view.
     */
    private static final int TIME_DOWN = 120;
    /**
     * Bundle key read in onCreate. Bundle.getInt returns 0 for a missing key, so a restore without
     * this entry never matches STATUS_KILL (1000).
     */
    private static final String KEY_SAVED_STATUS = "is_kill";
    /**
     * Static, so all instances share it. Only reconnectStatus writes it. When the device is
     * available and "login-status" is "0", it is set to LOGIN_STATE_READLY_LOGIN, which shows no toast.
     */
    private static int sCurrentLoginStatus = LOGIN_STATE_NO_LOGIN;
    /**
     * Configuration that reconnectExistConfig reconnects with. It is filled from the current Wi-Fi
     * only while it is null, so a value set earlier, by a subclass or a previous call, is reused.
     */
    public WifiConfiguration mCurrentWifiConfig;

    /**
     * 保存wifi连接信息
     */
    public String mCurrentSsid = "";
    /**
     * CustomBase的ConfirmDialog
     */
    protected CustomAlertDialog mConfirmDialogBase = null;
    /**
     * Created lazily by the first showLoadingDialog call and reused by later calls; it is never
     * reset to null, so it lives as long as this activity.
     */
    protected Dialog mLoadingDialog;
    private CustomProgressView mProgressCustomProgressView;
    private TextView mWaitingTextBase = null;
    private CustomAlertDialog mWaitingDialogBase = null;
    /**
     * Detection timer handed to RouterHelper.addManualWifiDetect. It is replaced each time a
     * reconnect starts or drops, and cancelled by stopReconnectCheckTimer.
     */
    private Timer mReconnectCheckTimer;
    /**
     * Set true by handleWifiReconnectLogin and false when a reconnect starts or drops. At a
     * timeout it selects a quiet stop (true) or the connect-fail dialog (false).
     */
    private boolean mIsConnectModifySsid = false;
    /**
     * When true, showWaitingDialogBase swaps the spinner for the countdown view.
     */
    private boolean mIsProgressTimeDownView = false;
    /**
     * Result of getClass().toString() stored by reconnectExistConfig. Each class-matched reconnect
     * handler compares it with its own class string; until it is set, those handlers do nothing in
     * this instance.
     */
    private String mCurrentReconnectActivity = "";
    /**
     * Defaults to true. When false, deviceAvailable, handleWifiDisConnected and wifiConnected skip
     * their toast and page clearing on a network change.
     */
    private boolean mIsRouter = true;
    private TimeDownView mProgressTimeDownView;
    private ImageView mTipImageView;
    /**
     * Positive button of the connect-fail dialog. It opens the system Wi-Fi settings in a new task
     * and leaves the dialog and this activity in place, so the user can come back after choosing a
     * network.
     */
    private DialogInterface.OnClickListener mConfirmClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    };
    /**
     * Negative button of the connect-fail dialog. It must dismiss the dialog itself, because
     * createConnectFailDialog makes the buttons keep it open.
     */
    private DialogInterface.OnClickListener mCancelClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            // Dismissing can throw once the window has gone; the errors are only logged, so
            // handleClick and finish still run.
            if (paramDialogInterface != null) {
                try {
                    paramDialogInterface.dismiss();
                } catch (IllegalArgumentException e) {
                    Logger.printError(true, TAG, "CancelClick IllegalArgumentException");
                } catch (WindowManager.BadTokenException e) {
                    Logger.printError(true, TAG, "CancelClick WindowManager.BadTokenException");
                }
            }

            // Runs before finish so the main page has been started before this page leaves the
            // stack.
            handleClick();
            finish();
        }
    };
    /**
     * For ui thread handler messages.
     */
    private ActivityHandler mHandler = new ActivityHandler(this);

    /**
     * Picks the main page to bring back when the user gives up reconnecting. MBB devices outside
     * the local region get CLASSNAME_HILINK_MAIN; all others get CLASSNAME_MAIN.
     */
    private void handleClick() {
        if (DeviceTypeUtils.isMbbDevice()) {
            if (!isLocalVersion()) {
                ActivityStackManager.getInstance()
                        .startSingleTaskActivity(getApplicationContext(), CLASSNAME_HILINK_MAIN, null);
            } else {
                ActivityStackManager.getInstance()
                        .startSingleTaskActivity(getApplicationContext(), CLASSNAME_MAIN, null);
            }
        } else {
            ActivityStackManager.getInstance()
                    .startSingleTaskActivity(getApplicationContext(), CLASSNAME_MAIN, null);
        }
        // Stops the manual reconnect, then broadcasts the reconnect-failure message. Every
        // registered activity then closes its dialogs, stops its timer and clears the reconnecting
        // flag.
        RouterHelper.cancelManualWifiConnect(getApplicationContext());
        // 500007: WIFI_MSG_FAIL_RECONNECT
        BaseUtil2.getInstance().sendMessage(500007);
    }

    /**
     * Restores after a kill, registers for broadcasts, sets up the window, then calls the view
     * hooks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Example: a bundle holding is_kill = 1000 starts CLASSNAME_HILINK_MAIN in this package.
        // This activity still goes on to create itself normally afterwards.
        if (savedInstanceState != null && savedInstanceState.getInt(KEY_SAVED_STATUS) == STATUS_KILL) {
            Object[] logArgs = {"now start onCreate again!"};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            Intent reintent = new Intent();
            reintent.setClassName(this.getPackageName(), CustomBaseActivity.CLASSNAME_HILINK_MAIN);
            startActivity(reintent);
        }

        // The heartbeat check only feeds this debug log; its result changes nothing else here.
        Logger.debug(true, TAG, "getIsStartHeartBeat:", getIsStartHeartBeat());

        // Registered before super.onCreate, so broadcasts sent during creation already reach this
        // instance. onDestroy removes it again.
        BaseUtil2.getInstance().addHandler(mHandler);

        // Android accepts requestWindowFeature only before content is added, so this must come
        // before super.onCreate and the initView hook.
        if (getWindow() != null && getWindow().hasFeature(Window.FEATURE_NO_TITLE) != true) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // Every newly created page clears the shared reconnecting flag, ending any reconnect state
        // left by an earlier page.
        CustomBaseActivity.setReconnecting(false);
        Logger.info(TAG, "currentContext: ", this);
        // initView then initComplete: both are empty here, so a subclass builds its views before
        // its completion hook runs.
        initView();
        initComplete();
    }

    /**
     * 返回键点击，调用onBackPressed
     *
     * @param view view
     */
    public void onBackClick(View view) {
        this.onBackPressed();
    }

    /**
     * 设备正常连接,如果处于重连过程中不处理,
     * 如果设备通过数据库对比得到的网关与当前连接的网关一致那么设备可用,如果不一致那么提示并关闭当前页面.
     */
    protected void deviceAvailable() {
        // Only home devices check the gateway; all other device types ignore availability.
        if (!DeviceTypeUtils.isHomeDevice()) {
            return;
        }
        // 重连标志为真
        if (isReconnecting()) {
            // 重连中
            return;
        }
        // Closes the waiting dialog before the gateway check, so it is gone whether or not the
        // page is finished.
        dismissWaitingDialogBase();
        boolean isEquals = compareGatewayId();
        if (isEquals) {
            return;
        }

        // A changed gateway finishes only this page, unlike the clear-all broadcast; a page with
        // mIsRouter false stays open.
        if (mIsRouter) {
            ToastUtil.showShortToast(this, R.string.IDS_hilink_wifi_change_tip_msg);
            // 关闭当前页面
            finish();
        }
    }

    /**
     * Reads "current_gateway_id" from the runtime store and from DataBaseApi internal storage.
     * When the store is absent, only the stored side has a real value. TextUtils.equals also
     * treats two nulls as equal.
     */
    private boolean compareGatewayId() {
        boolean isGatewayEquals = false;
        String currGatewayId = "";
        if (DataStoreHolder.dataStore != null) {
            currGatewayId = DataStoreHolder.dataStore.getString("current_gateway_id");
        }
        String dGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        if (TextUtils.equals(currGatewayId, dGatewayId)) {
            isGatewayEquals = true;
        }
        return isGatewayEquals;
    }

    /**
     * Runs super.onDestroy first, then releases this page's dialogs, timer and handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Object[] logArgs = {"onDestroy--", getClass().getName()};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // Dialogs are dismissed before their references are dropped, so no window stays attached
        // to the destroyed activity.
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        mWaitingDialogBase = null;
        mConfirmDialogBase = null;
        mWaitingTextBase = null;
        stopReconnectCheckTimer();
        // Clears messages already queued for this handler; the next line stops new broadcasts from
        // reaching it.
        mHandler.removeCallbacksAndMessages(null);
        BaseUtil2.getInstance().removeHandler(mHandler);
    }

    /**
     * 是否开启心跳同步线程
     *
     * @return boolean 是否开启心跳同步线程
     */
    private boolean getIsStartHeartBeat() {
        // Returns true only when all three checks pass: home device, "is_device_available" equal
        // to "TRUE", and "login-status" equal to "0". A missing store leaves the strings
        // unmatched, so the result is false.
        boolean isStart = true;
        if (!DeviceTypeUtils.isHomeDevice()) {
            isStart = false;
            return isStart;
        }

        String availbleStatus = "";
        if (DataStoreHolder.dataStore != null) {
            availbleStatus = DataStoreHolder.dataStore.getString("is_device_available");
        }
        if ((!DEVICE_AVAILABLE.equals(availbleStatus))) {
            isStart = false;
            return isStart;
        }

        String loginStatus = "";
        if (DataStoreHolder.dataStore != null) {
            loginStatus = DataStoreHolder.dataStore.getString("login-status");
        }
        if (!LOGIN_STATUS.equals(loginStatus)) {
            isStart = false;
            return isStart;
        }

        return isStart;
    }

    /**
     * MBB devices outside the local region drop the float hint on every resume. In the local
     * region, the first resume after the alive marker is missing rebuilds the page stack.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (DeviceTypeUtils.isMbbDevice() && !isLocalVersion()) {
            hideFloatHint();
        }
        Logger.saveLog(TAG, Logger.join(new Object[]{"currentContext:", this}, "|"));
        // 本地版本下HiLink未存活时，清除所有页面并重新启动主页面
        if ((CommonLibUtil.getHiLinkIsAlive() == null) && (isLocalVersion())) {
            // Sets the marker before broadcasting, so later resumes in any page skip this block
            // until the marker is cleared again.
            CommonLibUtil.setHiLinkIsAlive("true");
            // 190001: UI_MSG_CLEAR_ALL_ACTIVITY
            BaseUtil2.getInstance().sendMessage(190001);
            Object[] logArgs = {"now start new MainActivity again"};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // The broadcast finishes every registered activity. The main activity is then started
            // fresh with FLAG_ACTIVITY_CLEAR_TOP, so it ends up on top of a cleared stack.
            Class targetClass = ActivityClassRegistry.getActivityClass(AppActivity.APP_MAIN_ACTIVITY);
            Intent intent = new Intent();
            intent.setClass(this, targetClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Reconnect status switch.
     *
     * @param context The context.
     */
    private static void reconnectStatus(Context context) {
        // Static, so it works with whatever context the caller passes. It derives the login state
        // from the shared store and shows at most one toast.
        if (context == null) {
            Logger.printLog(true, TAG, "reconnectStatus context is null");
            return;
        }

        // Without a store the value stays unmatched, so the state falls to LOGIN_STATE_NO_LOGIN.
        String availbleStatus = "";
        if (DataStoreHolder.dataStore != null) {
            availbleStatus = DataStoreHolder.dataStore.getString("is_device_available");
        }
        // 设备可用
        if (TextUtils.equals(DEVICE_AVAILABLE, availbleStatus)) {
            String loginStatus = "";
            if (DataStoreHolder.dataStore != null) {
                loginStatus = DataStoreHolder.dataStore.getString("login-status");
            }
            // Example: "is_device_available" is "TRUE" and "login-status" is "1", so the state is
            // LOGIN_STATE_LOGIN_FAILED and the local-auth-error toast shows.
            if (!TextUtils.equals(LOGIN_STATUS, loginStatus)) {
                // 没有登录
                sCurrentLoginStatus = LOGIN_STATE_LOGIN_FAILED;
            } else {
                sCurrentLoginStatus = LOGIN_STATE_READLY_LOGIN;
            }
        } else {
            sCurrentLoginStatus = LOGIN_STATE_NO_LOGIN;
        }
        Object[] logArgs = {"getCurrentLoginStatus:", sCurrentLoginStatus};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);

        // LOGIN_STATE_NO_LOGIN and LOGIN_STATE_SEARCH share one message. LOGIN_STATE_LOGIN_FAILED
        // gets the auth-error message, and LOGIN_STATE_READLY_LOGIN falls to default with no
        // toast.
        switch (sCurrentLoginStatus) {
            case LOGIN_STATE_NO_LOGIN:
            case LOGIN_STATE_SEARCH:
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_appmng_info_erro_1));
                break;
            case LOGIN_STATE_LOGIN_FAILED:
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_devicelist_local_auth_error));
                break;
            default:
                break;
        }
    }

    /**
     * Reaction to the clear-all broadcast. Every registered page runs this, so together they empty
     * the stack.
     */
    private void handleClearAllActivity() {
        finish();
    }

    /**
     * handle Wifi Connected.
     */
    public void handleWifiConnected() {
        // The SSID is masked by formatStringByStar before it is logged.
        Object[] logArgs = {"handleWifiConnected, CurrentSsid:", CommonLibUtil.formatStringByStar(mCurrentSsid)};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
    }

    /**
     * handle Wifi Disconnect, except reconnect wifi.
     */
    @Override
    public void handleWifiDisConnected() {
        // Disconnects during a reconnect are expected and are left to the reconnect flow.
        if (isReconnectingBase()) {
            // 重连中
            return;
        }
        Object[] logArgs = {"handleWifiDisConnected back smart home."};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // Clears all shared device data, so values such as "is_device_available" and
        // "current_gateway_id" are empty until they are filled again.
        if (DataStoreHolder.dataStore != null) {
            DataStoreHolder.dataStore.clearData();
        }

        // 在路由器设备下处理
        boolean isHomeDevice = DeviceTypeUtils.isHomeDevice();
        // Home devices, and MBB devices in the local region, clear every page. MBB outside the
        // local region, and other types, only log and clear data.
        if (isHomeDevice || (DeviceTypeUtils.isMbbDevice() && isLocalVersion())) {
            Object[] homeArgs = {"handleWifiDisConnected device is home"};
            Logger.saveLog(TAG, Logger.join(homeArgs, "|"));
            Logger.printInfo(TAG, homeArgs);
            // 清除所有页面
            if (mIsRouter) {
                // Toast, service stop and broadcast all depend on mIsRouter; with it false the
                // page stays open.
                ToastUtil.showShortToast(this, R.string.IDS_hilink_wifi_change_tip_msg);
                RouterHelper.stopDosService();
                // 190001: UI_MSG_CLEAR_ALL_ACTIVITY
                BaseUtil2.getInstance().sendMessage(190001);
            }
        }
    }

    /**
     * handle login status msg, only logged here.
     *
     * @param status The login status.
     */
    public void handleSendLoginStatus(int status) {
        Object[] logArgs = {"handleSendLoginStatus:status: ", status, ", this.getClass(): ", getClass().toString()};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
    }

    /**
     * hideFloatHint.
     */
    protected void hideFloatHint() {
        // Looks inside the activity's content frame and removes the float hint view if one is
        // present. Calling it with no hint does nothing.
        ViewGroup mdecor = (ViewGroup) findViewById(android.R.id.content);
        if (mdecor.findViewById(R.id.float_hint_root_layout) != null) {
            RelativeLayout parent = (RelativeLayout) mdecor.findViewById(R.id.float_hint_root_layout);
            mdecor.removeView(parent);
        }
    }

    /**
     * The activity is router or not.
     *
     * @param isRouterTmp router or not.
     */
    public void setIsRouter(boolean isRouterTmp) {
        // Pass false to keep this page open across gateway and network changes; see mIsRouter.
        mIsRouter = isRouterTmp;
    }

    /**
     * Refresh activity layout.
     */
    public void refreshActivityLayout() {
    }

    /**
     * 使用当前WiFi配置重连
     *
     * @param streamType streamType.
     */
    protected void reconnectExistConfig(int streamType) {
        Object[] logArgs = {"reconnectExistConfig"};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // The flag is set before the connect starts, so Wi-Fi events raised by the reconnect are
        // ignored by deviceAvailable and handleWifiDisConnected.
        setReconnecting(true);
        // Marks this instance's class as the reconnect owner, so only pages of this class react to
        // the reconnect messages.
        mCurrentReconnectActivity = getClass().toString();
        // A fresh attempt starts on the fail-dialog path; only a later login message switches it
        // to the quiet stop.
        mIsConnectModifySsid = false;
        // A new timer goes to the detection helper on every call; the field holds only the latest
        // one.
        mReconnectCheckTimer = new Timer();
        RouterHelper.addManualWifiDetect(mReconnectCheckTimer, this);
        // Falls back to the network the phone is on now when no configuration was set.
        if (mCurrentWifiConfig == null) {
            mCurrentWifiConfig = CommonLibUtil.getCurrentWifiConfiguration(this);
        }
        RouterHelper.connectExistWifi(this, mCurrentWifiConfig, streamType);
    }

    /**
     * stop the Reconnect check Timer.
     */
    protected void stopReconnectCheckTimer() {
        // Cancels and clears the timer, so repeated calls do nothing and onDestroy can call it
        // unconditionally.
        if (mReconnectCheckTimer != null) {
            mReconnectCheckTimer.cancel();
            mReconnectCheckTimer = null;
        }
    }

    /**
     * show loading dialog
     */
    public void showLoadingDialog() {
        Object[] logArgs = {"showLoadingDialog"};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);

        // A finishing activity has no window to attach a dialog to, so nothing is created or
        // shown.
        if (isFinishing()) {
            Object[] finishArgs = {"current Activity is finish"};
            Logger.saveLog(TAG, Logger.join(finishArgs, "|"));
            Logger.printInfo(TAG, finishArgs);
            return;
        }

        // Built once with no title and centered vertically. Later calls show the same dialog
        // again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.WaitDialogTheme);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.app_wait_dialog_new_hilink);
            mLoadingDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }

        // show() can throw when the activity's window token is gone; the errors are logged and the
        // call returns normally.
        try {
            mLoadingDialog.show();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "showLoadingDialog() IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "showLoadingDialog() WindowManager.BadTokenException");
        }
    }

    /**
     * 显示LoadingDialog
     *
     * @param canceledTouchOutside canceledTouchOutside
     */
    protected void showLoadingDialog(boolean canceledTouchOutside) {
        Object[] logArgs = {"showLoadingDialog..."};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (isFinishing()) {
            Object[] finishArgs = {"current Activity is finishing."};
            Logger.saveLog(TAG, Logger.join(finishArgs, "|"));
            Logger.printInfo(TAG, finishArgs);
            return;
        }

        // Same lazy build as the no-argument overload.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.WaitDialogTheme);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.app_wait_dialog_new_hilink);
            mLoadingDialog.getWindow()
                    .setGravity(Gravity.CENTER_VERTICAL);
            // Applied only when this call builds the dialog. If the dialog already exists, the
            // earlier touch-outside setting stays.
            mLoadingDialog.setCanceledOnTouchOutside(canceledTouchOutside);
        }

        try {
            mLoadingDialog.show();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "showLoadingDialog() IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "showLoadingDialog() WindowManager.BadTokenException");
        }
    }

    /**
     * dismiss loading dialog
     */
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never built; window errors are only logged.
        if (mLoadingDialog != null) {
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "dismissLoadingDialog() IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "dismissLoadingDialog() WindowManager.BadTokenException");
            }
        }
    }

    /**
     * isShowLoadingDialog
     *
     * @return boolean
     */
    public boolean isShowLoadingDialog() {
        // False until showLoadingDialog has built the dialog.
        return (mLoadingDialog != null && mLoadingDialog.isShowing());
    }

    /**
     * init the WaitingDialog
     */
    protected void createWaitingDialogBase() {
        Object[] logArgs = {"createWaitingDialogBase."};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // IllegalArgumentException from building or inflating is caught and logged, leaving the
        // view references as they were.
        try {
            // Activity 存在退出情况下，需要判断状态
            if (isFinishing()) {
                Logger.debug(true, TAG, "current Activity is finishing.");
                return;
            }
            // The dialog is built once, but a new layout is inflated on each call and replaces the
            // dialog's view. The text, spinner, countdown and tip references then point into the
            // new layout.
            if (mWaitingDialogBase == null) {
                Logger.printLog(true, TAG, "mWaitingDialogBase is null.");
                mWaitingDialogBase = new CustomAlertDialog.Builder(this).create();
            }
            View layout = LayoutInflater.from(this).inflate(R.layout.app_progress_dialog_hilink, null);

            if (null != layout) {
                mWaitingTextBase = layout.findViewById(R.id.progress_message);
                mProgressCustomProgressView = layout.findViewById(R.id.progress_customProgressView);
                mProgressTimeDownView = layout.findViewById(R.id.progress_time_down);
                mTipImageView = layout.findViewById(R.id.tip_iv);
                // Neither an outside touch nor the back key closes it; only
                // dismissWaitingDialogBase does.
                mWaitingDialogBase.setCanceledOnTouchOutside(false);
                mWaitingDialogBase.setCancelable(false);
                mWaitingDialogBase.setView(layout);
            }
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "createWaitingDialogBase IllegalArgumentException");
        }
    }

    /**
     * 等待框(CustomBase)
     *
     * @param message 显示文字
     */
    public void showWaitingDialogBase(String message) {
        // Shows the waiting dialog with the given text. If it is already showing, only the text
        // and view states change.
        if (mWaitingDialogBase != null) {
            Logger.printLog(true, TAG, "showWaitingDialogBase: ", mWaitingDialogBase);
        }

        if (isFinishing()) {
            Object[] logArgs = {"showWaitingDialogBase current Activity is finish."};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            return;
        }

        // Built only on the first use; later calls reuse the views bound then.
        if (mWaitingDialogBase == null) {
            createWaitingDialogBase();
        }
        // Resets to spinner mode (spinner visible, tip hidden) before setting the text, whatever a
        // previous use left.
        if (mWaitingTextBase != null) {
            if (mProgressCustomProgressView != null) {
                mProgressCustomProgressView.setVisibility(View.VISIBLE);
            }
            if (mTipImageView != null) {
                mTipImageView.setVisibility(View.GONE);
            }
            mWaitingTextBase.setText(message);
        }
        // Countdown mode hides the spinner and starts the countdown view at TIME_DOWN.
        if (mIsProgressTimeDownView) {
            if (mProgressCustomProgressView != null) {
                mProgressCustomProgressView.setVisibility(View.GONE);
            }
            if (mProgressTimeDownView != null) {
                mProgressTimeDownView.setVisibility(View.VISIBLE);
                // Both angles are 0, so the view does not turn; the 300 ms animation only runs the
                // EmptyAnimationListener, which does nothing.
                Animation animation = new RotateAnimation(0.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                        Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(300L);
                animation.setFillAfter(true);
                animation.setAnimationListener(new TimeDownView.EmptyAnimationListener());
                mProgressTimeDownView.progressImage.startAnimation(animation);
                mProgressTimeDownView.setTimeDownText(TIME_DOWN);
            }
        }
        // Skips show() when already visible, so repeated calls only update the contents.
        if (mWaitingDialogBase != null && !mWaitingDialogBase.isShowing()) {
            Logger.printLog(true, TAG, "showWaitingDialogBase isShowing...");
            try {
                mWaitingDialogBase.show();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "showWaitingDialogBase() IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "showWaitingDialogBase() WindowManager.BadTokenException");
            }
        }
    }

    /**
     * 等待框(CustomBase)
     */
    public void dismissWaitingDialogBase() {
        // Closes the waiting dialog and resets its views for the next show; does nothing unless
        // the dialog is showing.
        if (mWaitingDialogBase != null) {
            Logger.printLog(true, TAG, "dismissWaitingDialogBase: ", mWaitingDialogBase);
        }
        try {
            if (mWaitingDialogBase != null && mWaitingDialogBase.isShowing()) {
                mWaitingDialogBase.dismiss();
                // Restores spinner mode, so the next show starts from the same state as a fresh
                // dialog.
                if (mProgressCustomProgressView != null) {
                    mProgressCustomProgressView.setVisibility(View.VISIBLE);
                }
                if (mTipImageView != null) {
                    mTipImageView.setVisibility(View.GONE);
                }
                // 停止倒计时
                if (mProgressTimeDownView != null && mProgressTimeDownView.getVisibility() == View.VISIBLE) {
                    // The countdown is stopped only when its view is visible: its timer is
                    // cancelled and cleared, and its queued end actions are dropped so they cannot
                    // fire after the dialog has closed.
                    TimeDownView timeDownView = mProgressTimeDownView;
                    if (timeDownView.mTimer != null) {
                        timeDownView.mTimer.cancel();
                        timeDownView.mTimer = null;
                    }
                    timeDownView.endActions.clear();
                }
            }
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "dismissWaitingDialogBase() IllegalArgumentException");
        }
    }

    /**
     * 等待框是否启动(CustomBase)
     *
     * @return boolean
     */
    protected boolean isWaitingDialogShowingBase() {
        Object[] logArgs = {"isWaitingDialogShowingBase."};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // False before the dialog is first built.
        return (mWaitingDialogBase != null && mWaitingDialogBase.isShowing());
    }

    private boolean isLocalVersion() {
        // True only for the exact, case-sensitive region string "ZH"; any other region, including
        // lowercase, counts as not local.
        return "ZH".equals(CustCommUtil.getRegion());
    }

    /**
     * 构造CustomBase的ConfirmDialog
     *
     * @param titleStr String
     * @param msgStr String
     * @param cancel DialogInterface.OnClickListener
     * @param ok DialogInterface.OnClickListener
     */
    public void createConfirmDialogBase(String titleStr, String msgStr, DialogInterface.OnClickListener cancel,
            DialogInterface.OnClickListener ok) {
        // Each call builds a new dialog and replaces the field; a dialog built earlier is not
        // dismissed here. On a finishing activity nothing is built and the old reference stays.
        if (!isFinishing()) {
            mConfirmDialogBase = new CustomAlertDialog.Builder(this).create();
            mConfirmDialogBase.setCanceledOnTouchOutside(false);
            mConfirmDialogBase.setMessageGravity(Gravity.CENTER);
            mConfirmDialogBase.setTitle(titleStr);
            mConfirmDialogBase.setMessage(msgStr);
            String positiveBtn = getResources().getString(R.string.IDS_common_ok);
            String negativeBtn = getResources().getString(R.string.IDS_common_cancel);
            // A null listener leaves that button out; for example, passing only ok gives a dialog
            // with a single OK button.
            if (null != cancel) {
                mConfirmDialogBase.setNegativeButton(negativeBtn, cancel);
            }
            if (null != ok) {
                // 设置positive
                mConfirmDialogBase.setPositiveButton(positiveBtn, ok);
            }
        }
    }

    /**
     * setConfirmDialogView
     *
     * @param contentView contentView
     */
    protected void setConfirmDialogView(View contentView) {
        // Does nothing for a null view, before the dialog exists, or while finishing.
        if (contentView == null) {
            return;
        }
        if (mConfirmDialogBase != null && !isFinishing()) {
            mConfirmDialogBase.setView(contentView);
        }
    }

    /**
     * ConfirmDialog的Show()(CustomBase)
     */
    public void showConfirmDialogBase() {
        // Shows the current confirm dialog once; a dialog already visible is left alone.
        if (isFinishing()) {
            return;
        }
        if (mConfirmDialogBase != null && !mConfirmDialogBase.isShowing()) {
            try {
                mConfirmDialogBase.show();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "showConfirmDialogBase() IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "showConfirmDialogBase() WindowManager.BadTokenException");
            }
        }
    }

    /**
     * ConfirmDialog的Dismiss()(CustomBase)
     */
    public void dismissConfirmDialogBase() {
        Object[] logArgs = {"dismissConfirmDialogBase."};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // Safe to call with no dialog built; onDestroy relies on this.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.dismiss();
        }
    }

    /**
     * 连接失败弹框，点击按钮不关闭。
     *
     * @param errorMsg errorMsg
     */
    public void createConnectFailDialog(String errorMsg) {
        // Cancel goes back to a main page and ends the reconnect; OK opens Wi-Fi settings.
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), errorMsg, mCancelClick,
                mConfirmClick);
        // Checked because createConfirmDialogBase builds nothing while the activity is finishing.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            mConfirmDialogBase.setCancelable(false);
            CustomAlertDialog confirmDialog = mConfirmDialogBase;
            // mKeepOpen on the dialog's mAlert keeps it on screen after a button press. If mAlert
            // is missing, the flag is skipped with a log and the buttons behave normally.
            if (confirmDialog.mAlert == null) {
                Logger.printError(true, CustomAlertDialog.TAG, "setClickButNotCloseEnable mAlert is null");
            } else {
                confirmDialog.mAlert.mKeepOpen = true;
            }
        }
        // Shown right away, so callers get a visible dialog in one call.
        showConfirmDialogBase();
    }

    /**
     * set Reconnecting status.
     *
     * @param isReconting Reconnecting status.
     */
    public static void setReconnecting(boolean isReconting) {
        // Static, so code without an activity instance can change the reconnecting flag that every
        // page checks.
        setReconnectingChange(isReconting);
    }

    /**
     * get Reconnecting status.
     *
     * @return Reconnecting status.
     */
    public static boolean isReconnecting() {
        // Static read of the same flag; deviceAvailable and wifiConnected branch on it.
        return isReconnectingBase();
    }

    private void handleWifiStartReconnect() {
        // Only the reconnect owner shows the reconnect waiting text.
        if (getClass().toString().equals(mCurrentReconnectActivity)) {
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
        }
    }

    /**
     * Handles a reconnect that ran out of time, in the owning page only.
     */
    private void handleWifiReconnectTimeOut() {
        if (getClass().toString().equals(mCurrentReconnectActivity)) {
            dismissWaitingDialogBase();
            Object[] logArgs = {"handleWifiReconnectTimeOut mIsConnectModifySsid = ", mIsConnectModifySsid};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // 如果是手动修改的网络，那就停止重连操作即可
            if (mIsConnectModifySsid) {
                // After a login step (mIsConnectModifySsid true), the attempt ends quietly. The
                // flag is cleared, a login-state toast shows, and the manual connect is cancelled.
                setReconnecting(false);
                reconnectStatus(this);
                RouterHelper.cancelManualWifiConnect(this);
            } else {
                // Otherwise the fail dialog names the SSID being reconnected; with no SSID a
                // generic failure message is used.
                WiFiConnectManager manager = WiFiConnectManager.newInstance(this);
                String ssid = manager.getReconnectSsid();
                String message;
                if (ssid == null) {
                    message = getString(R.string.IDS_plugin_internet_conn_failed);
                } else {
                    message = getString(R.string.IDS_plugin_guide_internet_conn_failed, ssid);
                }
                createConnectFailDialog(message);
            }
        }
    }

    private void handleWifiReconnectManual() {
        Object[] logArgs = {"handleWifiReconnectManual == ", mCurrentReconnectActivity};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // The message is logged in every page, but only the reconnect owner acts on it.
        if (!getClass().toString().equals(mCurrentReconnectActivity)) {
            return;
        }
        // dismiss等待框
        dismissWaitingDialogBase();
        // Only MBB devices clear the flag here; on other types it stays set while the fail dialog
        // is up.
        if (DeviceTypeUtils.isMbbDevice()) {
            setReconnecting(false);
        }
        // The SSID comes from RouterHelper here, not WiFiConnectManager as at timeout; null gives
        // the generic message.
        String ssid = RouterHelper.queryReconnectSsid(this);
        String message;
        if (ssid == null) {
            message = getString(R.string.IDS_plugin_internet_conn_failed);
        } else {
            message = getString(R.string.IDS_plugin_reconnect_wifi_manual_tip, ssid);
        }
        createConnectFailDialog(message);
    }

    private void handleWifiReconnectSuccess() {
        // Success in the owning page: both dialogs close, detection stops, the current SSID is
        // stored and the flag is cleared.
        if (getClass().toString().equals(mCurrentReconnectActivity)) {
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            stopReconnectCheckTimer();
            // Stored so that wifiConnected, once the flag is cleared, treats this network as the
            // expected one.
            mCurrentSsid = CommonLibUtil.getWifiSsid(this);
            setReconnecting(false);
            // Runs after the flag is cleared, so events it triggers are not treated as part of the
            // reconnect.
            RouterHelper.refreshWifi();
        }
    }

    private void handleWifiReconnectDisconnect() {
        // A drop during a reconnect restarts detection and returns to the fail-dialog path.
        if (getClass().toString().equals(mCurrentReconnectActivity)) {
            mIsConnectModifySsid = false;
            // A new timer replaces the field's reference; stopReconnectCheckTimer cancels only the
            // latest one.
            mReconnectCheckTimer = new Timer();
            RouterHelper.addManualWifiDetect(mReconnectCheckTimer, this);
            String waitingMsg = null;
            if (mWaitingTextBase.getText() != null) {
                waitingMsg = mWaitingTextBase.getText().toString();
            }

            // If the dialog already shows the relogin text, it is left as is. Otherwise the text
            // becomes "reconnect", by updating the open dialog or by showing it.
            boolean isResume = TextUtils.equals(waitingMsg, getString(R.string.IDS_plugin_settings_wifi_relogin));
            // 等待框正在显示重新登录文字时保持不变，其他情况显示重连文字
            if (isWaitingDialogShowingBase() && isResume) {
                Logger.debug(true, TAG, "mWaitingTextBase.getText() = ", mWaitingTextBase.getText().toString());
            } else {
                if (isWaitingDialogShowingBase()) {
                    mWaitingTextBase.setText(R.string.IDS_plugin_settings_wifi_reconnect);
                } else {
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
                }
            }
        }
    }

    private void handleWifiReconnectLogin() {
        Logger.debug(true, TAG, "handleWifiReconnectLogin() this:", getClass().toString(),
                "=?mCurrentReconnectActivity" + mCurrentReconnectActivity);
        // Marks the attempt as having reached login, so a later timeout stops quietly instead of
        // showing the fail dialog.
        if (getClass().toString().equals(mCurrentReconnectActivity)) {
            // 关闭确认框
            dismissConfirmDialogBase();
            // Also closes any confirm dialog first, so the fail dialog and the login progress are
            // never on screen together.
            mIsConnectModifySsid = true;
            Logger.debug(true, TAG, "handleWifiReconnectLogin() mIsConnectModifySsid:", mIsConnectModifySsid);
            // 当前正在连接
            if (isWaitingDialogShowingBase()) {
                mWaitingTextBase.setText(R.string.IDS_plugin_settings_wifi_relogin);
            } else {
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_relogin));
            }
        }
    }

    /**
     * Runs in every registered page without a class check, so the reconnect-failure broadcast
     * clears dialogs and timers everywhere.
     */
    private void handleWifiReconnectFail() {
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        stopReconnectCheckTimer();
        setReconnecting(false);
    }

    /**
     * Handles a Wi-Fi connect event. During a reconnect, or when the SSID matches mCurrentSsid, it
     * only calls handleWifiConnected; otherwise it treats the event as a network change.
     */
    private void wifiConnected() {
        Object[] logArgs = {"UI_MSG_WIFI_CONNECTED"};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (isReconnecting()) {
            handleWifiConnected();
        } else {
            // Example: mCurrentSsid is "A" and the phone joins "B" outside a reconnect, so this is
            // the network-change branch.
            if (CommonLibUtil.getWifiSsid(this).equals(mCurrentSsid)) {
                handleWifiConnected();
            } else {
                Object[] anotherSsidArgs = {"wifi connect another ssid"};
                Logger.saveLog(TAG, Logger.join(anotherSsidArgs, "|"));
                Logger.printInfo(TAG, anotherSsidArgs);
                // Non-MBB devices and the local region clear all pages on a network change; MBB
                // outside the local region treats it as a normal connect.
                if (!DeviceTypeUtils.isMbbDevice() || isLocalVersion()) {
                    // 清除所有页面
                    if (mIsRouter) {
                        // The toast is posted to the UI thread; the service stop and the broadcast
                        // run directly in the current call.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(CustomBaseActivity.this, R.string.IDS_hilink_wifi_change_tip_msg);
                            }
                        });
                        RouterHelper.stopDosService();
                        // 190001: UI_MSG_CLEAR_ALL_ACTIVITY
                        BaseUtil2.getInstance().sendMessage(190001);
                    }
                } else {
                    handleWifiConnected();
                }
            }
        }
    }

    /**
     * Returns a fixed region string; subclasses inherit it unless they override it.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * initComplete.
     */
    protected void initComplete() {
    }

    /**
     * initView.
     */
    protected void initView() {
    }

    /**
     * Built while the activity's fields are set up, so it uses the looper of the thread creating
     * the activity. BaseUtil2 delivers broadcasts to it.
     */
    static class ActivityHandler extends Handler {
        /**
         * Soft reference, so the handler does not by itself keep the activity strongly reachable;
         * a cleared reference makes handleMessage drop the message.
         */
        SoftReference<CustomBaseActivity> mActivity;

        ActivityHandler(CustomBaseActivity activity) {
            mActivity = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Null messages, a cleared activity and a finishing activity are all dropped before
            // dispatch.
            CustomBaseActivity thisActivity = mActivity.get();
            if (msg == null || thisActivity == null) {
                Logger.printLog(true, TAG, "message is null.");
                return;
            }
            Object[] logArgs = {"handleMessage thisActivity = ", thisActivity.getClass()};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);

            if (thisActivity.isFinishing()) {
                Object[] finishArgs = {"activity is finishing."};
                Logger.saveLog(TAG, Logger.join(finishArgs, "|"));
                Logger.printInfo(TAG, finishArgs);
                return;
            }

            // Page-level messages (refresh, clear-all, Wi-Fi connected, device available) are
            // handled here. Every other code goes to the reconnect switch below.
            switch (msg.what) {
                // 更新界面
                case 210002: {
                    Object[] caseArgs = {"Get message MessageId.UI_MSG_REFRESH_ACTIVITY"};
                    Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                    Logger.printInfo(TAG, caseArgs);
                    thisActivity.refreshActivityLayout();
                    break;
                }
                // 清除所有页面
                case 190001: {
                    Object[] caseArgs = {"Get message MessageId.UI_MSG_CLEAR_ALL_ACTIVITY"};
                    Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                    Logger.printInfo(TAG, caseArgs);
                    thisActivity.handleClearAllActivity();
                    break;
                }
                // wifi连接
                case 100001: {
                    Object[] caseArgs = {"Get message MessageId.UI_MSG_WIFI_CONNECTED"};
                    Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                    Logger.printInfo(TAG, caseArgs);
                    thisActivity.wifiConnected();
                    break;
                }
                // 设备可用
                case 100003: {
                    Object[] caseArgs = {"Get message MessageId.UI_MSG_DEVICE_AVAILABLE"};
                    Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                    Logger.printInfo(TAG, caseArgs);
                    // The float hint is removed before the gateway check, which may finish the
                    // page.
                    thisActivity.hideFloatHint();
                    thisActivity.deviceAvailable();
                    break;
                }
                default: {
                    Object[] defaultArgs = {"handleMessageWifiReconnect thisActivity = ", thisActivity.getClass()};
                    Logger.saveLog(TAG, Logger.join(defaultArgs, "|"));
                    Logger.printInfo(TAG, defaultArgs);
                    Object[] reconnectArgs = {"mCurrentReconnectActivity:", thisActivity.mCurrentReconnectActivity};
                    Logger.saveLog(TAG, Logger.join(reconnectArgs, "|"));
                    Logger.printInfo(TAG, reconnectArgs);
                    // Reconnect messages: start, success, timeout, failure, drop, manual action
                    // and login. Apart from failure, each handler checks that this page owns the
                    // reconnect; unknown codes are only logged.
                    switch (msg.what) {
                        case 500001: {
                            Object[] caseArgs = {"Get message MessageId.WIFI_MSG_START_RECONNECT"};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            thisActivity.handleWifiStartReconnect();
                            break;
                        }
                        case 500004: {
                            Object[] caseArgs = {"Get message MessageId.WIFI_MSG_SUCCESS_RECONNECT"};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            thisActivity.handleWifiReconnectSuccess();
                            break;
                        }
                        case 500002: {
                            Object[] caseArgs = {"Get message MessageId.WIFI_MSG_TIMEOUT_RECONNECT"};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            thisActivity.handleWifiReconnectTimeOut();
                            break;
                        }
                        case 500007: {
                            Object[] caseArgs = {"Get message MessageId.WIFI_MSG_FAIL_RECONNECT"};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            // 清除重连标志位
                            thisActivity.handleWifiReconnectFail();
                            break;
                        }
                        case 500005: {
                            Object[] caseArgs = {"Get message MessageId.WIFI_MSG_DISCONNECT_RECONNECT"};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            thisActivity.handleWifiReconnectDisconnect();
                            break;
                        }
                        case 500003: {
                            Object[] caseArgs = {"Get message MessageId.WIFI_MSG_PERMISSION_RECONNECT"};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            thisActivity.handleWifiReconnectManual();
                            break;
                        }
                        case 500006: {
                            Object[] caseArgs = {"Get message MessageId.WIFI_MSG_START_LOGIN_RECONNECT"};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            thisActivity.handleWifiReconnectLogin();
                            break;
                        }
                        default: {
                            Object[] caseArgs = {"go to default, msg.what is :", msg.what};
                            Logger.saveLog(TAG, Logger.join(caseArgs, "|"));
                            Logger.printInfo(TAG, caseArgs);
                            break;
                        }
                    }
                }
            }
        }
    }
}
