/*
 * Abstract base activity for the HiLink screens. It keeps connection and login state in static
 * fields shared by every instance, shows or removes a floating hint bar, and builds and shows the
 * confirm, waiting and loading dialogs. It also adds FLAG_ACTIVITY_CLEAR_TOP to every launch and
 * hands most Wi-Fi reconnect and dialog-building work to a HiLinkBaseActivityAid built around this
 * activity. In onCreate the window and handler setup runs first, then the subclass hooks initView
 * and initComplete. The onResume/onPause pair adds up visible time in mDuration, which onDestroy
 * reports along with the page name.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.wifi.WifiConfiguration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.ActivityClassRegistry;
import cafebabe.ActivityHolder;
import cafebabe.ActivityIndexMap;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.HilinkDeviceManager;
import cafebabe.HomeHeartbeat;
import cafebabe.BaseUrlProvider;
import cafebabe.CommonUtil2;
import cafebabe.FeatureSupport;
import cafebabe.HomeHeartbeat2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.MbbBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.circleview.CircleTextView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.dialog.SuitRouterDisconnectWifiDialog;
import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;
import com.huawei.hilinkcomp.common.ui.imageview.CustomProgressView;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.HalfScreenUtils;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity基类
 */
public abstract class HiLinkBaseActivity extends BaseActivity {
    /**
     * MainActivityForHome类名
     */
    public static final String ACTIVITY_ACTION_FOR_HOME = "com.huawei.smarthome.hilink.activity.MainActivityForHome";

    /**
     * homeActivity包名
     */
    public static final String HOME_ACTIVITY_NAME = "com.huawei.smarthome.hilink.activity.HiLinkMainActivity";

    /**
     * mainActivity包名
     */
    public static final String MAIN_ACTIVITY_NAME = "com.huawei.smarthome.activity.MainActivity";

    /**
     * guideActivity包名
     */
    public static final String GUIDE_ACTIVITY_NAME = "com.huawei.mw.plugin.guide.activity.GuideActivity";

    /**
     * h5ActivityName
     */
    public static final String H5_ACTIVITY_NAME = "com.huawei.smarthome.hilink.activity.H5MainActivity";

    /**
     * 登录状态：登陆失败
     */
    public static final int LOGIN_STATE_LOGIN_FAILED = 4;

    /**
     * 登录状态：查找设备
     */
    public static final int LOGIN_STATE_SEARCH = 1;

    /**
     * 登录状态：默认状态，未登录
     */
    public static final int LOGIN_STATE_NO_LOGIN = 0;

    /**
     * 默认值
     */
    protected static final int DEFAULT_VALUE = 0;

    /**
     * 提示类型：登录状态提示
     */
    public static final int LOGIN_TYPE_HINT = 1;

    /**
     * 提示类型：未连接
     */
    public static final int NOT_CONNECT_TYPE_HINT = 2;

    /**
     * 登录状态：准备登录
     */
    public static final int LOGIN_STATE_READY_LOGIN = 2;

    /**
     * restful成功
     */
    protected static final int RESTFUL_SUCCESS = 0;

    /**
     * restful失败
     */
    protected static final int RESTFUL_FAIL = -1;

    /**
     * toHalf
     */
    private static final int TO_HALF = 2;

    /**
     * toQuarter
     */
    private static final int TO_QUARTER = 4;

    /**
     * triple
     */
    private static final int TRIPLE = 3;

    /**
     * 一分钟
     */
    private static final int ONE_MINUTE = 60000;

    /**
     * countDown value.
     */
    private static final int TIME_DOWN_VALUE = 120;

    /**
     * 诊断完成页面
     */
    private static final String DIAGNOSE_COMPLETED_ACTIVITY = "DiagnoseCompletedActivity";

    /**
     * 测速准备页面
     */
    private static final String PREPARE_FOR_SPEED_TEST_ACTIVITY = "PrepareForSpeedTestActivity";

    /**
     * 上次连接的Wi-Fi SSID
     */
    protected static final String LAST_WIFI_SSID = "last_wifi_ssid";

    /**
     * 弹窗显示的文字
     */
    protected static final String DIALOG_SHOULD_TEXT = "dialog_should_text";

    /**
     * mActivityWeakRef
     */
    protected WeakReference<Activity> mActivityWeakRef;

    /**
     * mConfirmDialogBase
     */
    public CustomAlertDialog mConfirmDialogBase = null;

    /**
     * loading DialogBase
     */
    public Dialog mLoadingDialog;

    /**
     * LocalBroadcastManager
     */
    public LocalBroadcastManager mLocalBroadcast;

    /**
     * isTop
     */
    public boolean mIsTop = false;

    /**
     * mWaitingTextBase
     */
    public TextView mWaitingTextBase = null;

    /**
     * mWaitingDialogBase
     */
    public CustomAlertDialog mWaitingDialogBase = null;

    /**
     * mCurrentSsid
     */
    public String mCurrentSsid = "";

    /**
     * mCurrentWifiConfig
     */
    public WifiConfiguration mCurrentWifiConfig;

    /**
     * mIsWifiDisconnected
     */
    public boolean mIsWifiDisconnected = false;

    /**
     * mIsConnectModifySsid
     */
    public boolean mIsConnectModifySsid;

    /**
     * mIsCipherChanged
     */
    public boolean mIsCipherChanged = false;

    /**
     * isProgressDialogShowing
     */
    protected boolean mIsProgressTimeDownViewFlag = false;

    /**
     * mWifiAdminBase
     */
    protected WifiAdmin mWifiAdminBase = null;

    /**
     * mStartTime
     */
    protected long mStartTime = 0;

    /**
     * mDuration
     */
    protected long mDuration = 0;

    /**
     * mPageTag
     */
    public String mPageTag = null;

    /**
     * mCurrentReconnectActivity
     */
    protected String mCurrentReconnectActivity = "";

    /**
     * mHandler
     */
    public MessageHandler mHandler = new MessageHandler(this);

    /**
     * router loginType;
     */
    static int sHintType = LOGIN_TYPE_HINT;

    /**
     * isSuitRouter
     */
    static boolean sIsSuitRouter;

    /**
     * class string
     */
    static final String CLASS = "class ";

    /**
     * islocal
     */
    private static boolean sIsLocal = true;

    /**
     * 上次在后台的时间
     */
    private static long lastEnterBackgroundTime;

    /**
     * Serial number last seen by isShowUpdateDialog. It is static, so every activity shares it,
     * and an empty string means no serial has been recorded yet.
     */
    private static String sCurrentDeviceSn = "";

    /**
     * true显示未连接提示条，false不显示提示条
     */
    private static boolean sIsNeedShowHint;

    /**
     * 上报的页面名称
     */
    private String mHomeRouterPage;

    /**
     * 是否开启心跳
     */
    private static boolean sIsStartHeartBeat;

    /**
     * 是否显示新设备
     */
    private static boolean sIsShowNewDevice;

    /**
     * 是否为引导页面
     */
    private static boolean sIsGuideActivity;

    /**
     * 需要重新登陆状态：true,显示登陆状态提示条，false不显示登陆状态提示条
     */
    private static boolean sIsShowLoginStatusHint;

    /**
     * isRestore.
     */
    private static boolean sIsRestore;

    /**
     * 当前登录状态：未登录/查找设备/准备登录/登陆失败
     */
    private static int sCurrentLoginStatus;

    /**
     * sIsReconnectForBluetoothRemote
     */
    private static boolean sIsReconnectForBluetoothRemote;

    /**
     * 弹出后台断开框标志
     */
    boolean mIsShowDisconnectDialog = false;

    /**
     * 是否为升级弹框样式
     */
    boolean mIsUpgradeStyle = false;

    /**
     * mIsRouter
     */
    boolean mIsRouter = true;

    /**
     * 预留左右两边间距，left.
     */
    int mLeftWidth = 0;

    /**
     * right.
     */
    int mRightWidth = 0;

    /**
     * 固定左右两边间距，left
     */
    int mFixPaddingLeft = 0;

    /**
     * right.
     */
    int mFixPaddingRight = 0;

    /**
     * 倒计时视图
     */
    public TimeDownView mProgressTimeDownView;

    /**
     * 倒计时时间
     */
    int mTimeDown = TIME_DOWN_VALUE;

    /**
     * mReconnectCheckTimer
     */
    Timer mReconnectCheckTimer;

    /**
     * 计时时长弹窗
     */
    HourMinuteTimePickerDialog mPickerDialog;

    /**
     * mDialogText
     */
    public CircleTextView mDialogText;

    /**
     * mTextType
     */
    String mTextType;

    /**
     * mSuitRouterDialog
     */
    SuitRouterDisconnectWifiDialog mSuitRouterDialog;

    /**
     * show progressDialog
     */
    CustomProgressView mProgressView;

    /**
     * rootView
     */
    View mRootView;

    /**
     * mIsShowFloatTip
     */
    public boolean mIsShowFloatTip;

    /**
     * mIsFromGuideWifiTest
     */
    boolean mIsFromGuideWifiTest = false;

    /**
     * mTipImageView
     */
    ImageView mTipImageView;

    /**
     * 当前activity名
     */
    String mActivityName = getClass().toString();

    /**
     * mCurrentActivity
     */
    private String mCurrentActivity;

    /**
     * Built during field initialization, before onCreate runs, and handed this activity. Many
     * public methods below only forward to it, and it works on this activity's non-private fields,
     * such as mLoadingDialog and mWaitingDialogBase.
     */
    private HiLinkBaseActivityAid mHiLinkBaseActivityAid = new HiLinkBaseActivityAid(this);

    /**
     * 二分之一屏幕适配工具
     */
    private HalfScreenUtils mScreenUtils;

    /**
     * sActivityHiLinkMain
     */
    private static WeakReference<Activity> sActivityHiLinkMain;

    /**
     * sH5MainActivity
     */
    private static WeakReference<Activity> sH5MainActivity;

    /**
     * 延时一秒
     */
    private static final int DELAY_ONE_SECOND = 1000;

    /**
     * Wi-Fi6引导测速页面
     */
    private static final String GUIDE_WIFI_SPEED_TEST_ACTIVITY = "Wifi6GuideTestActivity";

    /**
     * Wi-Fi6测速页面
     */
    private static final String GUIDE_WIFI6_TEST_ACTIVITY = "Wifi6TestActivity";

    /**
     * Wi-Fi6测速结果页
     */
    private static final String GUIDE_WIFI6_TEST_RESULT_ACTIVITY = "WifiTestResultActivity";

    /**
     * 套装诊断完成页面
     */
    private static final String DIAGNOSE_HILINK_SUIT_COMPLETE_ACTIVITY = "DiagnoseHiLinkSuitCompletedActivity";

    /**
     * 连接中断页面
     */
    private static final String DISCONNECT_ACTIVITY = "DisconnectActivity";

    /**
     * 路由器配置备份页面
     */
    private static final String ROUTER_CONFIG_BACKUP_ACTIVITY = "RouterCfgBackupActivity";

    /**
     * tag
     */
    private static final String TAG = "HiLinkBaseActivity";

    /**
     * local
     */
    private static final String LOCAL = "local";

    /**
     * remote.
     */
    private static final String REMOTE = "remote";

    /**
     * coreMethod
     */
    protected abstract void initView();

    /**
     * onCreate complete.
     */
    protected abstract void initComplete();

    /**
     * 获取配置对象
     *
     * @return getConfirmDialogBase()
     */
    public CustomAlertDialog getConfirmDialogBase() {
        // Returns whatever the most recent create call stored; it is null before any dialog is
        // built and again after onDestroy.
        return mConfirmDialogBase;
    }

    /**
     * 更新isTop状态
     *
     * @param isTop 是否是登录提示框
     */
    public void setIsTop(boolean isTop) {
        // createConfirmDialogBase(ConfirmDialogInfo) reads this flag once. When it is true, the
        // next confirm dialog is built on the current foreground activity's context instead of
        // this one, and the flag is then reset to false.
        mIsTop = isTop;
    }

    /**
     * 获取是否开启心跳
     *
     * @return 是否开启
     */
    public static boolean isStartHeartBeatValue() {
        return sIsStartHeartBeat;
    }

    /**
     * 设置是否需要显示未连接提示条
     *
     * @param isNeedShowHint 是否显示
     */
    public static void setIsNeedShowHint(boolean isNeedShowHint) {
        // The field is static, so the value reaches every HiLinkBaseActivity. The next onResume of
        // any screen and any delayed float-hint runnable still pending read it. setNoConnHint
        // writes the same field.
        sIsNeedShowHint = isNeedShowHint;
    }

    /**
     * 设置是否需要显示登录状态提示条
     *
     * @param isNeedShowLoginStatusHint 是否显示
     */
    public static void setIsShowLoginStatusHint(boolean isNeedShowLoginStatusHint) {
        // Writes the same static field as setNoLoginHint. onResume reads it only for MBB devices,
        // and only when the not-connected hint is not needed and the build is not a local version.
        sIsShowLoginStatusHint = isNeedShowLoginStatusHint;
    }

    /**
     * isRestore
     *
     * @return sIsRestore
     */
    public static boolean isRestore() {
        return sIsRestore;
    }

    /**
     * setIsRestore
     *
     * @param isRestore sIsRestore
     */
    public static void setIsRestore(boolean isRestore) {
        sIsRestore = isRestore;
    }

    /**
     * 设置是否处于局域网连接状态
     *
     * @param isLocal 局域网连接状态
     */
    public static void setIsLocal(boolean isLocal) {
        // Static and true by default, so until something sets it, every activity counts as being
        // on the local network.
        sIsLocal = isLocal;
    }

    /**
     * 获取是否处于局域网连接状态
     *
     * @return 局域网连接状态
     */
    public static boolean isLocal() {
        return sIsLocal;
    }

    /**
     * set IsShowNewDevice
     *
     * @param isShowNewDevice isShowNewDevice
     */
    public static void setIsShowNewDevice(boolean isShowNewDevice) {
        sIsShowNewDevice = isShowNewDevice;
    }

    /**
     * isShowNewDevice
     *
     * @return sIsShowNewDevice
     */
    public static boolean isShowNewDevice() {
        return sIsShowNewDevice;
    }

    /**
     * set IsSuitRouter
     *
     * @param isSuitRouter isSuitRouter
     */
    public static void setIsSuitRouter(boolean isSuitRouter) {
        // Package-visible static flag shared by every instance, including any package helper that
        // reads it directly.
        sIsSuitRouter = isSuitRouter;
    }

    /**
     * set IsGuideActivity
     *
     * @param isGuideActivity isGuideActivity
     */
    public static void setIsGuideActivity(boolean isGuideActivity) {
        sIsGuideActivity = isGuideActivity;
    }

    /**
     * is Guide Activity
     *
     * @return sIsGuideActivity
     */
    public static boolean isGuideActivity() {
        return sIsGuideActivity;
    }

    /**
     * 设置提示类型
     *
     * @param isHint 提示类型
     */
    public static void setHintType(int isHint) {
        // Expected values are LOGIN_TYPE_HINT (1, the default) or NOT_CONNECT_TYPE_HINT (2). The
        // field is package-visible static, so it is shared across activities.
        sHintType = isHint;
    }

    /**
     * isReconnectForBluetoothRemote
     *
     * @return sIsReconnectForBluetoothRemote
     */
    public static boolean isReconnectForBluetoothRemote() {
        return sIsReconnectForBluetoothRemote;
    }

    /**
     * setReconnectForBluetoothRemote
     *
     * @param isReconnectForBluetoothRemote isReconnectForBluetoothRemote
     */
    public static void setReconnectForBluetoothRemote(boolean isReconnectForBluetoothRemote) {
        sIsReconnectForBluetoothRemote = isReconnectForBluetoothRemote;
    }

    /**
     * 设置当前登录状态值
     *
     * @param currentLoginStatus 重置当前状态值
     */
    public static void setCurrentLoginStatus(int currentLoginStatus) {
        // Takes one of the LOGIN_STATE_* values: 0 no login, 1 searching, 2 ready to log in, 4
        // login failed. reconnectStatus both overwrites and reads this shared value.
        sCurrentLoginStatus = currentLoginStatus;
    }

    /**
     * 获取当前登录状态值
     *
     * @return 当前登录状态值
     */
    public static int getCurrentLoginStatus() {
        return sCurrentLoginStatus;
    }

    /**
     * set CurrentDeviceSn
     *
     * @param sn sn
     */
    protected static void setCurrentDeviceSn(String sn) {
        // Only isShowUpdateDialog uses this pair of accessors, to remember the serial it last
        // compared against.
        sCurrentDeviceSn = sn;
    }

    /**
     * getCurrentDeviceSn
     *
     * @return sn
     */
    protected static String getCurrentDeviceSn() {
        return sCurrentDeviceSn;
    }

    public void setIsRouter(boolean isRouter) {
        // mIsRouter starts as true, so an activity counts as a router page unless a caller clears
        // it.
        mIsRouter = isRouter;
    }

    /**
     * 设置是否需要显示未连接提示条
     *
     * @param isHint 是否显示
     */
    protected static void setNoConnHint(boolean isHint) {
        sIsNeedShowHint = isHint;
    }

    /**
     * 设置是否需要显示登录状态提示条
     *
     * @param isHint 是否显示
     */
    public static void setNoLoginHint(boolean isHint) {
        sIsShowLoginStatusHint = isHint;
    }

    /**
     * setDialogType
     *
     * @param type type
     */
    public void setDialogType(String type) {
        // A null or empty type is ignored, and the previous mTextType is kept, so a caller cannot
        // clear the type through this method.
        if (!TextUtils.isEmpty(type)) {
            mTextType = type;
        }
    }
    /**
     * 处理H5移动网络关闭消息
     * <p>
     * handleMobileNetworkDisconnected
     */
    public void handleMobileNetworkDisconnected() {
        // For HOME devices this does nothing while BaseUrlProvider reports no connection. In every
        // other case the hint is requested before the flag is set, which still works: for non-MBB
        // devices showFloatHint only checks sIsNeedShowHint one second later, by which time
        // setNoConnHint(true) has run.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !BaseUrlProvider.isConnected()) {
            return;
        }
        showFloatHint(NOT_CONNECT_TYPE_HINT);
        setNoConnHint(true);
        HomeHeartbeat.getInstance().startHeartbeat();
    }

    /**
     * handleRemoteLoginSuccess
     */
    protected void handleRemoteLoginSuccess() {
        // The switch to remote mode is skipped while a Wi-Fi reconnect is in progress, which
        // beforeReconnectWifiDoSomething marks through setReconnecting(true). The static hint flag
        // is cleared before the hint view is removed, so any delayed show that is still pending
        // finds the flag off.
        if (!isReconnecting()) {
            HomeDeviceManager.switchToRemote();
        }
        setNoConnHint(false);
        hideFloatHint();
    }

    /**
     * handleRouterLoginSuccess
     */
    protected void handleRouterLoginSuccess() {
        hideFloatHint();
    }

    /**
     * handlerWifiDisconnect
     */
    protected void handlerWifiDisconnect() {
        // mCurrentActivity is only set in onCreate, so this returns early before then. Pages whose
        // class name contains DisconnectActivity never get the hint. The hint appears only while
        // BaseUrlProvider still reports a connection.
        if (TextUtils.isEmpty(mCurrentActivity)) {
            return;
        }
        if (mCurrentActivity.contains("DisconnectActivity")) {
            return;
        }
        if (BaseUrlProvider.isConnected()) {
            showFloatHint(NOT_CONNECT_TYPE_HINT);
            setNoConnHint(true);
        }
    }

    /**
     * handleWifiStartReconnect
     */
    public void handleWifiStartReconnect() {
        // Each handleWifiReconnect* method and wifiConnected only forward to the aid object, which
        // works on this activity's reconnect fields.
        mHiLinkBaseActivityAid.handleWifiStartReconnect();
    }

    /**
     * handleWifiReconnectTimeout
     */
    public void handleWifiReconnectTimeout() {
        mHiLinkBaseActivityAid.handleWifiReconnectTimeout();
    }

    /**
     * handleWifiReconnectManual
     */
    public void handleWifiReconnectManual() {
        mHiLinkBaseActivityAid.handleWifiReconnectManual();
    }

    /**
     * handleWifiReconnectSuccess
     */
    public void handleWifiReconnectSuccess() {
        mHiLinkBaseActivityAid.handleWifiReconnectSuccess();
    }

    /**
     * 连上之前断开wifi
     */
    protected void handleWifiReconnectDisconnect() {
        mHiLinkBaseActivityAid.handleWifiReconnectDisconnect();
    }

    /**
     * 登录结果
     */
    protected void handleWifiReconnectLogin() {
        mHiLinkBaseActivityAid.handleWifiReconnectLogin();
    }

    /**
     * handleWifiReconnectFail
     */
    public void handleWifiReconnectFail() {
        mHiLinkBaseActivityAid.handleWifiReconnectFail();
    }

    protected void wifiConnected() {
        mHiLinkBaseActivityAid.wifiConnected();
    }

    /**
     * set IsFromGuideWifiTest
     *
     * @param isFromGuideWifiTest isFromGuideWifiTest
     */
    public void setIsFromGuideWifiTest(boolean isFromGuideWifiTest) {
        mIsFromGuideWifiTest = isFromGuideWifiTest;
    }

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    @SuppressWarnings("checkstyle:MethodLength")
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. requestWindowFeature must run before any content view is set, so it
        // comes before super.onCreate and before initView. The weak references and handler
        // registration come first so other code can find this activity during its own setup.
        mHiLinkBaseActivityAid.isStartHeartBeat();
        mActivityWeakRef = new WeakReference<>(this);
        // mActivityName comes from getClass().toString(), which yields "class " followed by the
        // full name, for example "class com.huawei.smarthome.hilink.activity.HiLinkMainActivity".
        // That is why contains() is used here instead of equals.
        mCurrentActivity = mActivityName;
        if (mCurrentActivity.contains(HOME_ACTIVITY_NAME)) {
            // Static weak references let isHiLinkMainActivityExist and isH5MainActivityExist
            // answer from any screen without keeping a destroyed activity alive.
            sActivityHiLinkMain = new WeakReference<>(this);
        }
        if (mCurrentActivity.contains(H5_ACTIVITY_NAME)) {
            sH5MainActivity = new WeakReference<>(this);
        }
        // Pairs with unregisterHandler in onDestroy. Between the two calls App can deliver
        // messages to this activity's MessageHandler.
        App.getInstance().registerHandler(mHandler);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHiLinkBaseActivityAid.adaptPad();
        super.onCreate(savedInstanceState);
        // Each new activity starts with the reconnect state cleared. It is cleared after
        // super.onCreate so that parent setup cannot undo it.
        setReconnecting(false);
        mLocalBroadcast = LocalBroadcastManager.getInstance(this);
        ActivityIndexMap.getInstance();
        ActivityIndexMap.getActivityIndex(mCurrentActivity);
        // Subclass hooks: initView builds the views and initComplete runs after them. Both run
        // before the layout-direction and display-mode adjustments below, so those adjustments see
        // the finished view tree.
        initView();
        initComplete();
        // A null system locale becomes an empty string, so isUyghur always receives a non-null
        // argument.
        String language = (LanguageUtil.getSystemLocale() == null) ? ""
                : LanguageUtil.getSystemLocale().toString();
        boolean isUyghur = LanguageUtil.isUyghur(language);
        if (isUyghur) {
            mHiLinkBaseActivityAid.setLayoutDirection();
        }
        mHiLinkBaseActivityAid.initDisplayMode();

        mHiLinkBaseActivityAid.initSafeInsets();
    }

    /**
     * set IsGuideWifiTestActivity
     *
     * @param isWifiTestActivity isWifiTestActivity
     */
    public void setIsGuideWifiTestActivity(boolean isWifiTestActivity) {
        mHiLinkBaseActivityAid.setGuideWifiTestActivity(isWifiTestActivity);
    }

    /**
     * 设置GuideActivity中引导完是而否跳转Main页面的flag
     *
     * @param isGuideAutoConnect 是否是引导模式。
     */
    public void setGuideCompleteActivity(boolean isGuideAutoConnect) {
        mHiLinkBaseActivityAid.setGuideAutoConnect(isGuideAutoConnect);
    }

    /**
     * 设置root view距离左右的间距为默认值0
     *
     * @param rootView rootView
     */
    public void updateRootViewMarginDefault(View rootView) {
        // Passes zero fixed spacing, so only the reserved mLeftWidth and mRightWidth end up as
        // padding, and only if one of them is non-zero.
        updateRootViewMargin(rootView, DEFAULT_VALUE, DEFAULT_VALUE);
    }

    /**
     * 在固定左右间距的基础上，加上预留的左右间距设置rootview的padding
     *
     * @param rootView   需要设置间距的视图
     * @param leftSpace  左边固定间距
     * @param rightSpace 右边固定间距
     */
    public void updateRootViewMargin(View rootView, final int leftSpace, final int rightSpace) {
        // A null view is ignored and the stored state stays unchanged. The fixed spacing is
        // recorded even when no padding is applied.
        if (rootView == null) {
            return;
        }

        // 固定部分的左右间距
        mRootView = rootView;
        mFixPaddingLeft = leftSpace;
        mFixPaddingRight = rightSpace;
        // When both reserved widths are zero the view's padding is left untouched; even leftSpace
        // and rightSpace are not applied. For example, spacing 16/16 with widths 0/0 sets no
        // padding.
        if (mLeftWidth == DEFAULT_VALUE && mRightWidth == DEFAULT_VALUE) {
            return;
        }

        // Padding is applied at the first global layout and the listener then removes itself, so
        // it runs once. With spacing 16/16 and reserved widths 24/24 the left and right padding
        // become 40/40, while top and bottom padding are kept.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mRootView.setPadding(leftSpace + mLeftWidth, mRootView.getPaddingTop(),
                    rightSpace + mRightWidth, mRootView.getPaddingBottom());
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 设置半屏窗口适配信息
     */
    protected void setWindowAttributeAdaptPad() {
        // A new HalfScreenUtils is created on each call and replaces the previous one.
        mScreenUtils = new HalfScreenUtils();
        mScreenUtils.setWindowInfo(this);
    }

    /**
     * 是否支持WIFI模式设置
     *
     * @return 是否支持WIFI模式设置
     */
    protected boolean isSupportWifiModeSetting() {
        // Reads the cached device-info JSON stored under "cur_hilink_info2" and parses it with
        // DeviceInfoBuilder. A result that is not a DeviceInfoEntityModel, or a missing HomeCap,
        // gives false.
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        BaseEntityModel model = new DeviceInfoBuilder().makeResponseEntity(deviceInfo);
        DeviceInfoEntityModel entityModel = null;
        if (model instanceof DeviceInfoEntityModel) {
            entityModel = (DeviceInfoEntityModel) model;
        }
        return entityModel != null && entityModel.getHomeCap() != null
                && entityModel.getHomeCap().isSupportGuideSetWifiMode();
    }

    /**
     * 判断当前路由器是否支持Awifi
     *
     * @return 是否支持AWIFI
     */
    protected boolean isSupportAwifi() {
        // Always false in this class; a subclass has to override it to report support.
        return false;
    }

    /**
     * 判断当前设备是否为mesh路由器
     *
     * @return 是否为mesh路由器
     */
    protected boolean isGlobalRouter() {
        return mHiLinkBaseActivityAid.isGlobalRouter();
    }

    /**
     * 进入后台时记录时间并上报数据
     */
    protected void handleEnterBackgroundMsg() {
        // Stores the time in the static lastEnterBackgroundTime, shared by all instances, and then
        // asks HomeBiReportUtils to send its report.
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"handleEnterBackgroundMsg"}));
        lastEnterBackgroundTime = System.currentTimeMillis();
        HomeBiReportUtils homeBiReportUtils = HomeBiReportUtils.getInstance();
        homeBiReportUtils.onReport();
    }

    /**
     * 处理路由器断开消息
     */
    protected void handleRouterDisconnectMsg() {
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"handleRouterDisconnectMsg enter"}));
        showRouterDisconnectDialog();
    }

    /**
     * 显示提示框
     */
    protected void showRouterDisconnectDialog() {
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"showRouterDisconnectDialog"}));
        // The flag stops a second disconnect dialog from stacking on the first. It is only cleared
        // in the positive-button handler, so a dialog closed any other way leaves it set for this
        // activity.
        if (mIsShowDisconnectDialog) {
            return;
        }
        HomeHeartbeat2 homeHeartbeat = HomeHeartbeat2.getInstance();
        FileLogger.println(4, "HomeHeartbeatUtils", FileLogger.join(new Object[]{"stopHomeHeartbeat"}));
        // Stops the heartbeat by removing its runnable from the shared handler, then resets
        // BaseUrlProvider before the user is told to log in again.
        HomeHeartbeat2.handler.removeCallbacks(homeHeartbeat.heartbeatRunnable);
        BaseUrlProvider.reset();
        String logoutTips = getString(R.string.login_st_auth_failed_relogin);
        // No negative listener is given. The positive click dismisses the dialog, re-enables the
        // guard and dispatches message 190001 through App.
        createFullScreenDialog(logoutTips, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (arg0 != null) {
                    arg0.dismiss();
                    mIsShowDisconnectDialog = false;
                }
                App.getInstance();
                App.dispatchMessage(190001);
            }
        });
        // The null check covers the case where no dialog was built. The message is left-aligned
        // and the dialog cannot be cancelled, so the user has to press the button.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            mConfirmDialogBase.setCancelable(false);
        }
        mIsShowDisconnectDialog = true;
        showConfirmDialogBase();
    }

    /**
     * deviceAvailable
     */
    public void deviceAvailable() {
        mHiLinkBaseActivityAid.deviceAvailable();
    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        // Dialogs are dismissed and then their references dropped so the destroyed activity's
        // windows are not reused. removeCallbacksAndMessages(null) drops pending runnables,
        // including a float hint that showFloatHint delayed by one second.
        super.onDestroy();
        getClass().getName();
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        mWaitingDialogBase = null;
        mConfirmDialogBase = null;
        mWaitingTextBase = null;
        mHandler.removeCallbacksAndMessages(null);
        App.getInstance().unregisterHandler(mHandler);
        // mPageTag is optional: only pages that set it send the MBB event. Every page sends the
        // home event, using its simple class name together with the start time and accumulated
        // duration.
        if (mPageTag != null) {
            MbbBiReportUtils.getInstance().reportMbbEvent(mPageTag, mStartTime, mDuration);
        }
        mHomeRouterPage = getClass().getSimpleName();
        if (mHomeRouterPage != null) {
            HomeBiReportUtils.getInstance().reportHomeEvent(mHomeRouterPage, mStartTime, mDuration);
        }
        // Plugin parameters are cleared only when a plugin name is set, so they do not carry over
        // to the next page's report.
        if (HomeBiReportUtils.getInstance().getPluginName() != null) {
            HomeBiReportUtils.getInstance().setPluginParams(null);
        }
    }

    /**
     * onStart
     */
    @Override
    public void onStart() {
        super.onStart();
        App.getInstance();
        // Every start of any subclass dispatches message 100006 through App, after the framework
        // start.
        App.dispatchMessage(100006);
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        // mDuration adds up the visible time across resume/pause cycles. For example, resume at
        // 1000 and pause at 4000, then resume at 10000 and pause at 12000, gives mDuration 5000.
        long currTime = System.currentTimeMillis();
        mDuration += currTime - mStartTime;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"onResume, sIsNeedShowHint is :", sIsNeedShowHint}));
        super.onResume();
        // Marks the start of this visible span for onPause. onSupperResume skips this step.
        mStartTime = System.currentTimeMillis();

        // MBB branch: show the not-connected hint if the shared flag is set. Otherwise show the
        // login hint only when login status must be shown and this is not a local version;
        // otherwise hide. The Wi-Fi check afterwards overrides all of this and hides the hint
        // whenever Wi-Fi is connected.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (sIsNeedShowHint) {
                showFloatHint(NOT_CONNECT_TYPE_HINT);
            } else {
                // 根据登录状态和本地远程类型，控制提示条显示
                if (sIsShowLoginStatusHint && !CommonLibUtils.isLocalVerSion()) {
                    showFloatHint(LOGIN_TYPE_HINT);
                } else {
                    hideFloatHint();
                }
            }

            if (FeatureSupport.isWifiConnected(this)) {
                hideFloatHint();
            }
        }

        // HOME branch, only while connected and not on a disconnect page. Unlike showFloatHint,
        // this shows the hint through the aid at once, with no one-second delay. When the flag is
        // off, the hint is removed only if this activity recorded that it was showing one.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && BaseUrlProvider.isConnected()
            && !TextUtils.isEmpty(mCurrentActivity) && !mCurrentActivity.contains("DisconnectActivity")) {
            if (sIsNeedShowHint) {
                mIsShowFloatTip = true;
                mHiLinkBaseActivityAid.showFloatHint(NOT_CONNECT_TYPE_HINT);
            } else {
                if (mIsShowFloatTip) {
                    hideFloatHint();
                } else {
                    FileLogger.println(4, TAG, FileLogger.join(new Object[]{"mIsShowFloatTip:", mIsShowFloatTip}));
                }
            }
        }

        // When the alive marker has never been set and the country is China, the marker is set to
        // "true" so this runs once. Message 190001 is dispatched and the app main activity is
        // started with CLEAR_TOP.
        if (CommonLibUtils.getHiLinkIsAlive() == null && App.isChinaCountry()) {
            CommonLibUtils.setHiLinkIsAlive("true");
            App.getInstance();
            App.dispatchMessage(190001);
            Intent localActivityIntent = new Intent(this, ActivityClassRegistry
                    .getActivityClass(AppActivity.APP_MAIN_ACTIVITY));
            localActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(localActivityIntent);
        }
    }

    /**
     * handleHideLocationRedPoint
     */
    public void handleHideLocationRedPoint() {
        // Sends the "hide_location_red_point" local broadcast. Before onCreate mLocalBroadcast is
        // null and nothing is sent.
        Intent intent = new Intent();
        intent.setAction("hide_location_red_point");
        if (mLocalBroadcast != null) {
            mLocalBroadcast.sendBroadcast(intent);
        }
    }

    /**
     * 显示用户需要连接回家wifi 的弹框
     */
    protected void showRemoteExitDialog() {
        // Negative button: close the dialog and finish this activity; a dismiss on a window that
        // is already gone is caught and logged. Positive button: start a background connect to the
        // saved configuration, then open the system Wi-Fi settings in a new task.
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"showExitDialog"}));
        String logoutTips = getString(R.string.home_router_connect_remote_wifi);
        createFullScreenDialog(logoutTips, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (arg0 != null) {
                    try {
                        arg0.dismiss();
                    } catch (IllegalArgumentException e) {
                        FileLogger.println(6, TAG, FileLogger.join(new Object[]{"IllegalArgumentException"}));
                    } catch (WindowManager.BadTokenException e) {
                        FileLogger.println(6, TAG,
                                FileLogger.join(new Object[]{"WindowManager.BadTokenException"}));
                    }
                }
                finish();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                connectWifiInBackground();
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Left-aligned and not cancellable, so the dialog can only be closed with one of its two
        // buttons.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    private void connectWifiInBackground() {
        // Connects with mCurrentWifiConfig, which beforeReconnectWifiDoSomething fills in. A null
        // manager is skipped without notice.
        WiFiConnectManager wiFiConnectManager = WiFiConnectManager.newInstance(this);
        if (wiFiConnectManager != null) {
            wiFiConnectManager.connectWifiInBackground(mCurrentWifiConfig);
        }
    }

    /**
     * 根据当前登录状态提示用户
     *
     * @param context context
     */
    public static void reconnectStatus(Context context) {
        // Login counts as successful only when the cached "login-status" is "0". If the device is
        // available ("TRUE") but not logged in, the status becomes LOGIN_FAILED. If it is
        // available and logged in, the shared status is kept. If it is not available, the status
        // becomes NO_LOGIN.
        if (context == null) {
            return;
        }
        String autoLoginStatue = EntityCache.getValue("login-status");
        boolean isLoginSuc = false;
        if (autoLoginStatue != null && TextUtils.equals("0", autoLoginStatue)) {
            isLoginSuc = true;
        }
        String available = EntityCache.getValue("is_device_available");
        if (TextUtils.equals("TRUE", available)) {
            if (!isLoginSuc) {
                sCurrentLoginStatus = LOGIN_STATE_LOGIN_FAILED;
            }
        } else {
            sCurrentLoginStatus = LOGIN_STATE_NO_LOGIN;
        }

        // Toast choice: LOGIN_FAILED (4) shows the auth-error text, SEARCH (1) or NO_LOGIN (0)
        // shows the reconnect text, and READY_LOGIN (2) shows nothing. For example, device
        // available with login-status "1" gives 4 and the auth-error toast.
        switch (sCurrentLoginStatus) {
            case LOGIN_STATE_LOGIN_FAILED:
                String loginFailTips = context.getString(R.string.IDS_plugin_devicelist_local_auth_error);
                ToastUtil.showShortToast(context, loginFailTips);
                break;
            case LOGIN_STATE_SEARCH:
            case LOGIN_STATE_NO_LOGIN:
                String reconnectTips = context.getString(R.string.IDS_plugin_appmng_info_erro_1);
                ToastUtil.showShortToast(context, reconnectTips);
                break;
            default:
                break;
        }
    }

    /**
     * 启动页中使用，父类中会进行其他处理
     */
    protected void onSupperResume() {
        // Calls BaseActivity's onResume directly and skips this class's onResume. No float-hint
        // handling runs and mStartTime is not updated, so onPause measures from the previous start
        // time.
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"onSupperResume Enter"}));
        super.onResume();
    }

    /**
     * 切换SSID逻辑
     */
    public void handleSsidChanged() {
        // Nothing happens during a reconnect, on mobile data without a local connection, or on the
        // speed-test preparation page. Otherwise every page except HiLinkMainActivity finishes.
        if (isReconnecting()) {
            return;
        }

        // 移动网络下远程连接时不处理
        if (WifiConnectUtils.isMobileConnected(this) && !HomeDeviceManager.isbLocal()) {
            return;
        }
        String rootActivity = "PrepareForSpeedTestActivity";
        if (mActivityName.contains(rootActivity)) {
            return;
        }
        if (!mActivityName.contains(HOME_ACTIVITY_NAME)) {
            finish();
        }
    }

    /**
     * 切换SSID回退到首页操作
     */
    protected void handleClearAllActivity() {
        // Diagnosis-complete pages, the speed-test preparation, Wi-Fi 6 guide test and suit
        // diagnosis pages stay open. The Wi-Fi 6 test and result pages stay only when they were
        // reached from the guide Wi-Fi test. All other pages finish, and for HOME devices the main
        // activity is started first.
        if (!TextUtils.isEmpty(mCurrentActivity) && mCurrentActivity.contains(DIAGNOSE_COMPLETED_ACTIVITY)) {
            return;
        } else if (mIsFromGuideWifiTest && !TextUtils.isEmpty(mCurrentActivity) && (mCurrentActivity.contains(
                GUIDE_WIFI6_TEST_ACTIVITY) || mCurrentActivity.contains(GUIDE_WIFI6_TEST_RESULT_ACTIVITY))) {
            return;
        } else if (!TextUtils.isEmpty(mCurrentActivity) && (mCurrentActivity.contains(PREPARE_FOR_SPEED_TEST_ACTIVITY)
                || mCurrentActivity.contains(GUIDE_WIFI_SPEED_TEST_ACTIVITY) || mCurrentActivity.contains(
                DIAGNOSE_HILINK_SUIT_COMPLETE_ACTIVITY))) {
            return;
        }

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            StartMainUtil.startMainActivity(this);
        }
        finish();
    }

    /**
     * 选中wifi提示已连接
     */
    public void handleWifiConnected() {
        CommonLibUtils.formatStringByStar(mCurrentSsid);
        setCurrentLoginStatus(LOGIN_STATE_SEARCH);
        hideFloatHint();
    }

    /**
     * 跳转到未登录状态页面
     */
    protected void handleJumpToNoLoginActivity() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // Removing the "class " prefix leaves the full class name, so the exact comparison
            // works. For example, "class com.huawei.smarthome.hilink.activity.HiLinkMainActivity"
            // becomes HOME_ACTIVITY_NAME and that page stays open. Non-HOME devices skip this
            // completely.
            String currentActivity = mActivityName.replace(CLASS, "");
            HomeDeviceManager.getInstance().setDeviceisLogined(null);
            if (!TextUtils.equals(currentActivity, HOME_ACTIVITY_NAME) && !TextUtils.equals(currentActivity,
                    ACTIVITY_ACTION_FOR_HOME)) {
                finish();
            }
        }
    }

    /**
     * 跳转引导页
     */
    protected void handleJumpToGuideActivity() {
        // The logged-in marker is always cleared. Every page except the guide activity, compared
        // by exact full name, then finishes.
        String currentActivity = mActivityName.replace(CLASS, "");
        HomeDeviceManager.getInstance().setDeviceisLogined(null);
        if (TextUtils.equals(currentActivity, GUIDE_ACTIVITY_NAME)) {
            return;
        }
        finish();
    }

    /**
     * handleNewMessage
     */
    protected void handleNewMessage() {
        // do nothing;
    }

    /**
     * handleShowNoLoginView
     */
    protected void handleShowNoLoginView() {
        // do nothing;
    }

    /**
     * handleHomeGetDeviceInfo
     */
    protected void handleHomeGetDeviceInfo() {
        // do nothing;
    }

    /**
     * handleQrCodeWifiConnectStatus
     */
    protected void handleQrCodeWifiConnectStatus() {
        // do nothing;
    }

    /**
     * handleGetDeviceInfoFinish
     */
    public void handleGetDeviceInfoFinish() {
        // do nothing;
    }

    /**
     * handleDeviceInfoGot
     */
    public void handleDeviceInfoGot() {
        // do nothing;
    }

    /**
     * checkDeviceComplete
     */
    public void checkDeviceComplete() {
        // do nothing;
    }

    /**
     * deviceNotAvailable
     */
    public void deviceNotAvailable() {
        // do nothing;
    }

    /**
     * handleHasLogin
     */
    public void handleHasLogin() {
        // do nothing;
    }

    /**
     * handleReceivePushMsg
     */
    public void handleReceivePushMsg() {
        // do nothing;
    }

    /**
     * refreshActivityLayout
     */
    protected void refreshActivityLayout() {
        // do nothing;
    }

    /**
     * isShowUpdateDialog
     *
     * @return isShowUpdateDialog
     */
    public static boolean isShowUpdateDialog() {
        // Returns true only when the cached serial matches the one stored by an earlier call. For
        // example, first call "A" stores it and returns false, a second "A" returns true, then "B"
        // replaces it and returns false. A null cached serial clears the stored one.
        String currentSn = EntityCache.getValue("device-serialNumber");
        if (currentSn != null) {
            if (TextUtils.isEmpty(getCurrentDeviceSn())) {
                setCurrentDeviceSn(currentSn);
                return false;
            }
            CommonLibUtils.formatStringByStar(sCurrentDeviceSn);
            CommonLibUtils.formatStringByStar(currentSn);
            if (getCurrentDeviceSn().equals(currentSn)) {
                return true;
            }
            setCurrentDeviceSn(currentSn);
            return false;
        } else {
            setCurrentDeviceSn("");
            return false;
        }
    }

    /**
     * 自动登录失败处理
     */
    protected void handleAutoLoginFailure() {
        // 非当前页面时不处理
        if (!this.toString().contains(CommonLibUtils.getCurrentActivityClassName(this))) {
            return;
        }
        showFloatHint(LOGIN_TYPE_HINT);
    }

    /**
     * redPointStatus
     */
    public void handleRedPointStatus() {
        // do nothing;
    }

    /**
     * handleDiscoverNewDevicePoint
     */
    public void handleDiscoverNewDevicePoint() {
        // do nothing;
    }

    /**
     * handleDismissNewDevicePoint
     */
    public void handleDismissNewDevicePoint() {
        // do nothing;
    }

    /**
     * new version handle
     */
    public void handleNewVersion() {
        // do nothing;
    }

    /**
     * new version handle
     */
    public void handleNewDeviceVersion() {
        // do nothing;
    }

    /**
     * show float hint to remind user
     *
     * @param type 显示类型，普通提示或者错误提示
     */
    public void showFloatHint(final int type) {
        // MBB devices get the hint at once from the aid. Other devices mark the tip as shown,
        // disable HilinkDeviceManager, and wait one second. The hint then appears only if
        // sIsNeedShowHint is still true at that moment, whatever the type.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mHiLinkBaseActivityAid.showFloatHint(type);
            return;
        }
        mIsShowFloatTip = true;
        HilinkDeviceManager.getInstance().enabled = false;

        // 延时1s显示浮动提示
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sIsNeedShowHint) {
                    FileLogger.println(4, TAG,
                            FileLogger.join(new Object[]{"FloatHint: start show float hint:", mCurrentActivity}));
                    mHiLinkBaseActivityAid.showFloatHint(type);
                }
            }
        }, DELAY_ONE_SECOND);
    }

    /**
     * hideFloatHint
     */
    public void hideFloatHint() {
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"FloatHint: start hide float hint:", mCurrentActivity}));
        mIsShowFloatTip = false;
        // mIsShowFloatTip is cleared even if no hint view exists. The hint is found by id under
        // the content root and removed; the cast requires that view to be a RelativeLayout. A
        // delayed show that is already posted is not cancelled here, only blocked by the static
        // flag.
        ViewGroup rootLinearLayout = (ViewGroup) findViewById(android.R.id.content);
        if (rootLinearLayout.findViewById(R.id.float_hint_root_layout) != null) {
            rootLinearLayout.removeView((RelativeLayout) rootLinearLayout.findViewById(R.id.float_hint_root_layout));
        }
    }

    /**
     * handleWifiDisConnected
     */
    @Override
    public void handleWifiDisConnected() {
        mHiLinkBaseActivityAid.handleWifiDisConnected();
    }

    /**
     * can broadcast received,handle login status
     *
     * @param logonStatus 登录状态
     */
    public void handleSendLoginStatus(int logonStatus) {
    }

    /**
     * 判定Activity实例是否存在且未结束.
     *
     * @return ActivityExist
     */
    public boolean isActivityExist() {
        // False once the activity has been collected, before onCreate has set the reference, or
        // after finish() has been called.
        return mActivityWeakRef != null && mActivityWeakRef.get() != null && !mActivityWeakRef.get().isFinishing();
    }

    /**
     * hiLinkMainActivity exist.
     *
     * @return isHiLinkMainActivityExist
     */
    public static boolean isHiLinkMainActivityExist() {
        return sActivityHiLinkMain != null && sActivityHiLinkMain.get() != null
                && !sActivityHiLinkMain.get().isFinishing();
    }

    /**
     * h5MainActivity exist
     *
     * @return isH5MainActivityExist
     */
    public static boolean isH5MainActivityExist() {
        return sH5MainActivity != null && sH5MainActivity.get() != null && !sH5MainActivity.get().isFinishing();
    }

    /**
     * onBackClick
     *
     * @param v 点击的view
     */
    public void onBackClick(View v) {
        // Clicks go through onBackPressed, so any subclass override of the back behaviour also
        // applies to this view.
        onBackPressed();
    }

    /**
     * jumpActivity
     *
     * @param context   上下文
     * @param cls       class
     * @param needClose 需要关闭
     */
    public void jumpActivity(Context context, Class<?> cls, boolean needClose) {
        // context is only null-checked; the launch always uses this activity. startActivity below
        // adds FLAG_ACTIVITY_CLEAR_TOP. When needClose is true, this activity finishes right after
        // starting the target.
        if (context == null || cls == null) {
            FileLogger.println(6, TAG,
                    FileLogger.join(new Object[]{"Jump Activity is fail Because of Context is null or className is null"}));
            return;
        }
        Intent intent = new Intent(context, cls);
        startActivity(intent);
        if (needClose) {
            finish();
        }
    }

    /**
     * jumpActivity
     *
     * @param context context
     * @param intent  intent.
     * @param close   close.
     */
    public void jumpActivity(Context context, Intent intent, boolean close) {
        if (context == null || intent == null) {
            FileLogger.println(6, TAG,
                    FileLogger.join(new Object[]{"Jump Activity is fail Because of Context is null or intent is null"}));
            return;
        }
        startActivity(intent);
        if (close) {
            finish();
        }
    }

    /**
     * jumpActivity for result
     *
     * @param context context
     * @param intent  intent.
     * @param close   close
     * @param code    code.
     */
    protected void jumpActivity(Context context, Intent intent, boolean close, int code) {
        if (context == null || intent == null) {
            FileLogger.println(6, TAG,
                    FileLogger.join(new Object[]{"Jump Activity is fail Because of Context is null or intent is null"}));
            return;
        }
        // Goes through the startActivityForResult override, which adds CLEAR_TOP and logs an
        // ActivityNotFoundException instead of throwing it.
        startActivityForResult(intent, code);
        if (close) {
            finish();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Every intent started through this activity gets FLAG_ACTIVITY_CLEAR_TOP added to its
        // existing flags, so an existing instance of the target and everything above it are
        // cleared. A null intent is ignored.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            super.startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                // A missing target activity is logged at warning level, and the caller gets no
                // signal that nothing started.
                super.startActivityForResult(intent, requestCode, options);
            } catch (ActivityNotFoundException exception) {
                FileLogger.println(5, TAG,
                        FileLogger.join(new Object[]{"startActivityForResult(intent, requestCode, options) exception"}));
            }
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException exception) {
                FileLogger.println(5, TAG,
                        FileLogger.join(new Object[]{"startActivityForResult(intent, requestCode) exception"}));
            }
        }
    }

    /**
     * 使用默认连接时间去重连接路由器。
     * <p>
     * connectWifi
     */
    public void reconnectExistConfig() {
        // Passes 120000 as the default duration to the aid's reconnect routine.
        reconnectExistConfig(120000);
    }

    /**
     * 重联前操作。
     */
    public void beforeReconnectWifiDoSomething() {
        // Takes a snapshot of the current Wi-Fi configuration and SSID so a reconnect can return
        // to them. The reconnecting mark makes handleSsidChanged and handleRemoteLoginSuccess skip
        // their usual work until it is cleared.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        setReconnecting(true);
        mIsWifiDisconnected = false;
    }

    /**
     * 使用指定连接时间去重连接路由器。
     *
     * @param duration duration.
     */
    protected void reconnectExistConfig(int duration) {
        mHiLinkBaseActivityAid.reconnectExistConfig(duration);
    }

    /**
     * reconnectExistWifi
     */
    protected void reconnectExistWifi() {
        mHiLinkBaseActivityAid.reconnectExistWifi();
    }

    /**
     * 刷新wifi
     *
     * @param ssid       ssid
     * @param body       body
     * @param newNetwork newNetwork
     * @param duration   检测时间
     */
    public void reconnectWifi(final String ssid, final String body, final boolean newNetwork, final String duration) {
        mHiLinkBaseActivityAid.reconnectWifi(ssid, body, newNetwork, duration);
    }

    /**
     * 停止计时器
     */
    protected void stopReconnectCheckTimer() {
        // Cancelling drops any tasks not yet run, and the field is nulled, so calling again with
        // no timer does nothing.
        if (mReconnectCheckTimer != null) {
            mReconnectCheckTimer.cancel();
            mReconnectCheckTimer = null;
        }
    }

    /**
     * 刷新wifi超时处理
     *
     * @param timeOutConn getTimeOutConn
     */
    public void checkReconnectTimerOutBase(String timeOutConn) {
        // A null timeout text means no waiting dialog is shown.
        if (timeOutConn != null) {
            showWaitingDialogBase(timeOutConn);
        }
    }

    /**
     * 在30s、60s、90s后检测手动连接的Wi-Fi
     *
     * @param timer   timer
     * @param context context
     */
    public static void addManualWifiDetect(Timer timer, final Context context) {
        // Schedules three one-shot checks at 30, 60 and 90 seconds on the caller's Timer, which
        // runs them on its own background thread. Cancelling that timer drops the checks that have
        // not run yet.
        if (timer == null) {
            FileLogger.println(6, TAG, FileLogger.join(new Object[]{"timer == null"}));
            return;
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CommonUtil2.detectManualWifi(context);
            }
        }, 30000L);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CommonUtil2.detectManualWifi(context);
            }
        }, 60000L);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CommonUtil2.detectManualWifi(context);
            }
        }, 90000L);
    }

    /**
     * 在30s、60s、90s后检测手动连接的Wi-Fi
     *
     * @param handler handler
     * @param context context
     */
    public static void addManualWifiDetect(Handler handler, final Context context) {
        // The same three checks are posted on the given Handler's thread.
        // removeCallbacksAndMessages(null) on that handler cancels any checks that are still
        // pending.
        if (handler == null) {
            FileLogger.println(6, TAG, FileLogger.join(new Object[]{"handler == null"}));
            return;
        }
        handler.postDelayed(() -> CommonUtil2.detectManualWifi(context), 30000L);
        handler.postDelayed(() -> CommonUtil2.detectManualWifi(context), 60000L);
        handler.postDelayed(() -> CommonUtil2.detectManualWifi(context), 90000L);
    }

    /**
     * showCheckBoxWhenInput
     *
     * @param cheBox cheBox.
     * @param eidt   eidt
     */
    public void showCheckBoxWhenInput(EditText eidt, CheckBox cheBox) {
        mHiLinkBaseActivityAid.showCheckBoxWhenInput(eidt, cheBox);
    }

    /**
     * showLoadingDialog
     */
    public void showLoadingDialog() {
        mHiLinkBaseActivityAid.showLoadingDialog();
    }

    /**
     * show loading dialog.
     *
     * @param isCancelable show isCancelable dialog.
     */
    public void showLoadingDialog(boolean isCancelable) {
        mHiLinkBaseActivityAid.showLoadingDialog(isCancelable);
    }

    /**
     * show loading dialog.
     *
     * @param isCancelable show isCancelable dialog.
     * @param listener  onCancelListener
     */
    public void showLoadingDialog(boolean isCancelable,DialogInterface.OnCancelListener listener) {
        // The cancelable flag and the cancel listener are applied to whatever mLoadingDialog the
        // plain call left, and are skipped if there is none.
        showLoadingDialog();
        if (mLoadingDialog != null) {
            mLoadingDialog.setCancelable(isCancelable);
            mLoadingDialog.setOnCancelListener(listener);
        }
    }

    /**
     * showMessInfo.
     *
     * @param info info
     * @param bool true false
     */
    protected void showLoadingDialog(String info, boolean bool) {
        mHiLinkBaseActivityAid.showLoadingDialog(info, bool);
    }

    /**
     * dismissLoadingDialog
     */
    public void dismissLoadingDialog() {
        mHiLinkBaseActivityAid.dismissLoadingDialog();
    }

    /**
     * isShowLoadingDialog
     *
     * @return 是否正在显示
     */
    public boolean isShowLoadingDialog() {
        // True only while a loading dialog exists and is currently on screen.
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * 创建等待弹窗
     */
    public void createWaitingDialogBase() {
        mHiLinkBaseActivityAid.createWaitingDialogBase();
    }

    /**
     * showWaitingDialogBase
     *
     * @param message msg
     * @param time    time
     */
    public void showWaitingDialogBase(String message, int time) {
        mHiLinkBaseActivityAid.showWaitingDialogBase(message, time);
    }

    /**
     * showWaitingDialogBase
     *
     * @param message msg
     */
    public void showWaitingDialogBase(String message) {
        mHiLinkBaseActivityAid.showWaitingDialogBase(message);
    }

    /**
     * 设置是否可取消
     *
     * @param isCancelable if isCancelable dismiss dialog is false do't dismiss dialog.
     */
    public void setWaitingDialogCancelableBase(boolean isCancelable) {
        // Does nothing when no waiting dialog has been created.
        if (mWaitingDialogBase != null) {
            mWaitingDialogBase.setCancelable(isCancelable);
        }
    }

    /**
     * setCancelable
     *
     * @param isCancelable isCancelable
     */
    public void setCancelable(boolean isCancelable) {
        mHiLinkBaseActivityAid.setCancelable(isCancelable);
    }

    /**
     * isShowWaitingDialogBase
     *
     * @return true/false.
     */
    public boolean isShowWaitingDialogBase() {
        // Same result as isWaitingDialogShowingBase: a waiting dialog exists and is visible.
        return mWaitingDialogBase != null && mWaitingDialogBase.isShowing();
    }

    /**
     * dismissWaitingDialogBase
     */
    public void dismissWaitingDialogBase() {
        mHiLinkBaseActivityAid.dismissWaitingDialogBase();
    }

    /**
     * isWaitingDialogShowingBase
     *
     * @return true/false.
     */
    public boolean isWaitingDialogShowingBase() {
        return mWaitingDialogBase != null && mWaitingDialogBase.isShowing();
    }

    /**
     * reconnectWifiForBluetoothRemote
     *
     * @return reconnectWifiForBluetoothRemote
     */
    public boolean reconnectWifiForBluetoothRemote() {
        return mHiLinkBaseActivityAid.reconnectWifiForBluetoothRemote();
    }

    /**
     * 刷新wifi成功
     */
    public void reconnectWifiCombine() {
        // Clears the disconnected flag before reconnecting with the default duration through
        // reconnectExistConfig().
        mIsWifiDisconnected = false;
        reconnectExistConfig();
    }

    /**
     * cancel Time
     */
    public void stopReConnTimerBase() {
        // Only dismisses the waiting dialog. stopReconnectCheckTimer is the method that cancels
        // mReconnectCheckTimer.
        dismissWaitingDialogBase();
    }

    /**
     * 退出时提示未保存的弹框
     *
     * @param listener listener
     */
    protected void showSaveDialogWhenExit(final CommonCallback listener) {
        // Negative button uses the aid's shared mNegativeListener. On the positive button the
        // dialog is dismissed and the callback runs only when both the dialog and the callback are
        // non-null. BaseActivity's back handling runs in every case, skipping any onBackPressed
        // override in this class's subclasses, so one that opens this dialog is not entered again.
        String logoutTips = getString(R.string.IDS_plugin_wifimode_not_save_dialog);
        createFullScreenDialog(logoutTips, mHiLinkBaseActivityAid.mNegativeListener,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    if (arg0 != null && listener != null) {
                        try {
                            arg0.dismiss();
                        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                            FileLogger.println(5, TAG,
                                    FileLogger.join(new Object[]{"showSaveDialogWhenExit() Exception."}));
                        }
                        listener.onResponse();
                    }
                    HiLinkBaseActivity.super.onBackPressed();
                }
            });
        showConfirmDialogBase();
    }

    /**
     * setupDialog
     *
     * @param title    标题
     * @param content  内容
     * @param negative negative
     * @param positive positive
     */
    public void createConfirmDialogBase(String title, String content, DialogInterface.OnClickListener negative,
        DialogInterface.OnClickListener positive) {
        // Button labels are always the common cancel and OK strings. A null listener means that
        // button is not added by the overload below.
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(title);
        dialogInfo.setContent(content);
        String negativeText = getResources().getString(R.string.IDS_common_cancel);
        String positiveText = getResources().getString(R.string.IDS_common_ok);
        dialogInfo.setNegativeButtonMsg(negativeText);
        dialogInfo.setPositiveButtonMsg(positiveText);
        dialogInfo.setNegativeClick(negative);
        dialogInfo.setPositiveClick(positive);
        createConfirmDialogBase(dialogInfo);
    }

    /**
     * setupDialog
     *
     * @param dialogInfo ConfirmDialogInfo
     */
    public void createConfirmDialogBase(ConfirmDialogInfo dialogInfo) {
        // No dialog is built for null info or a finishing activity, and in that case mIsTop stays
        // set. The previous mConfirmDialogBase is replaced without being dismissed.
        if (dialogInfo == null || isFinishing()) {
            return;
        }
        if (mIsTop) {
            mConfirmDialogBase = new CustomAlertDialog.Builder(getCurrentActivityContext()).create();
        } else {
            mConfirmDialogBase = new CustomAlertDialog.Builder(this).create();
        }
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        mConfirmDialogBase.setTitle(dialogInfo.getTitle());
        mConfirmDialogBase.setMessage(dialogInfo.getContent());
        mConfirmDialogBase.setMessageGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mConfirmDialogBase.setPositiveButton(R.color.mbb_color_basic_blue);
        mConfirmDialogBase.setNegativeButtonColor(R.color.mbb_color_basic_blue);
        // Each button is added only when its listener is non-null, so passing null for one side
        // gives a single-button dialog.
        if (dialogInfo.getNegativeClick() != null) {
            mConfirmDialogBase.setNegativeButton(dialogInfo.getNegativeButtonMsg(), dialogInfo.getNegativeClick());
        }
        if (dialogInfo.getPositiveClick() != null) {
            mConfirmDialogBase.setPositiveButton(dialogInfo.getPositiveButtonMsg(), dialogInfo.getPositiveClick());
        }
        // Resetting mIsTop means only this one dialog is built on the foreground activity's
        // context; the next one uses this activity again.
        mIsTop = false;
    }

    /**
     * setupDialog
     *
     * @param dialogInfo 弹框信息
     */
    protected void createConfirmDialog(ConfirmDialogInfo dialogInfo) {
        if (dialogInfo == null || isFinishing()) {
            return;
        }
        // Always builds on this activity's context and ignores mIsTop. Both buttons are set even
        // when their listeners are null. The dialog type from dialogInfo is applied only when the
        // dialog exposes an alert object.
        mConfirmDialogBase = new CustomAlertDialog.Builder(this).create();
        if (mConfirmDialogBase.getAlert() != null) {
            mConfirmDialogBase.getAlert().setDialogType(dialogInfo.getType());
        }
        mConfirmDialogBase.setTitle(dialogInfo.getTitle());
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        mConfirmDialogBase.setMessageGravity(Gravity.CENTER);
        mConfirmDialogBase.setNegativeButton(dialogInfo.getNegativeButtonMsg(), dialogInfo.getNegativeClick());
        mConfirmDialogBase.setPositiveButton(dialogInfo.getPositiveButtonMsg(), dialogInfo.getPositiveClick());
    }

    /**
     * 创建全屏弹框,按钮显示在底部
     *
     * @param content      显示内容
     * @param negativeText 取消按钮文字
     * @param positiveText 确认按钮文字
     * @param negative     取消点击事件
     * @param positive     确认点击事件
     */
    public void createFullScreenDialog(String content, String negativeText, String positiveText,
        DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        mHiLinkBaseActivityAid.createFullScreenDialog(content, negativeText, positiveText, negative, positive);
    }

    /**
     * 使用字符串资源创建全屏弹框
     *
     * @param contentId      内容资源id
     * @param negativeTextId 取消按钮文字资源id
     * @param positiveTextId 确认按钮文字资源id
     * @param negative       取消点击事件
     * @param positive       确认点击事件
     */
    public void createFullScreenDialog(int contentId, int negativeTextId, int positiveTextId,
        DialogInterface.OnClickListener negative, DialogInterface.OnClickListener positive) {
        // Resolves the three string resources before delegating, so an invalid id fails here,
        // before any dialog work.
        createFullScreenDialog(getResources().getString(contentId), getResources().getString(negativeTextId),
            getResources().getString(positiveTextId), negative, positive);
    }

    /**
     * createFullScreenDialog
     *
     * @param content  内容
     * @param negative 取消点击事件
     * @param positive 确认点击事件
     */
    public void createFullScreenDialog(String content, DialogInterface.OnClickListener negative,
        DialogInterface.OnClickListener positive) {
        // Fills in the common cancel and OK labels for callers that only supply content.
        createFullScreenDialog(content, getResources().getString(R.string.IDS_common_cancel),
            getResources().getString(R.string.IDS_common_ok), negative, positive);
    }

    /**
     * createAutoUpdate
     *
     * @param isUpdate isUpdate
     * @param content  content
     * @param negative negative
     * @param positive positive
     */
    public void createAutoUpdate(boolean isUpdate, String content, DialogInterface.OnClickListener negative,
        DialogInterface.OnClickListener positive) {
        // The upgrade-style flag is set before the dialog is built and stays set for later dialogs
        // until another createAutoUpdate call changes it.
        mIsUpgradeStyle = isUpdate;
        createFullScreenDialog(content, getResources().getString(R.string.IDS_common_cancel),
            getResources().getString(R.string.IDS_plugin_battery_waln_smartsaving_on), negative, positive);
    }

    /**
     * 创建单按钮弹框,按钮显示在底部
     *
     * @param content 显示内容
     * @param event   点击事件
     */
    public void createSingleInfoDialog(String content, DialogInterface.OnClickListener event) {
        // The single button uses the common OK label.
        String positive = getResources().getString(R.string.IDS_common_ok);
        createSingleInfoDialog(content, positive, event);
    }

    /**
     * createSingleInfoDialog
     *
     * @param content  content
     * @param positive positive
     * @param event    event
     */
    public void createSingleInfoDialog(String content, String positive, DialogInterface.OnClickListener event) {
        mHiLinkBaseActivityAid.createSingleInfoDialog(content, positive, event);
    }

    /**
     * 创建只需要弹出信息的提示信息,按钮显示在底部
     *
     * @param content  显示内容
     * @param negative 取消点击事件
     * @param positive 确认点击事件
     */
    public void createOnlyContentDialog(String content, DialogInterface.OnClickListener negative,
        DialogInterface.OnClickListener positive) {
        createOnlyContentDialog(content, getResources().getString(R.string.IDS_common_cancel),
            getResources().getString(R.string.IDS_common_ok), negative, positive);
    }

    /**
     * createOnlyContentDialog
     *
     * @param content       content
     * @param negative      negative
     * @param positive      positive
     * @param clickListener clickListener
     * @param listener      listener
     */
    protected void createOnlyContentDialog(String content, String negative, String positive,
        DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener listener) {
        mHiLinkBaseActivityAid.createOnlyContentDialog(content, negative, positive, clickListener, listener);
    }

    /**
     * setConfirmDialogView
     *
     * @param view view
     */
    protected void setConfirmDialogView(View view) {
        // Does nothing while finishing, when no confirm dialog exists, or for a null view. A
        // create* method has to be called first.
        if (isFinishing()) {
            return;
        }
        if (mConfirmDialogBase == null || view == null) {
            return;
        }
        mConfirmDialogBase.setView(view);
    }

    /**
     * setConfirmDialogView
     *
     * @param view   view
     * @param left   left value
     * @param top    top value
     * @param right  right value
     * @param bottom bottom value
     */
    public void setConfirmDialogView(View view, int left, int top, int right, int bottom) {
        // Same preconditions as the one-argument version. The four values are passed through to
        // the dialog's setView along with the view.
        if (isFinishing()) {
            return;
        }
        if (mConfirmDialogBase == null || view == null) {
            return;
        }
        mConfirmDialogBase.setView(view, left, top, right, bottom);
    }

    /**
     * 显示确认对话框
     */
    public void showConfirmDialogBase() {
        // Does nothing when the activity is finishing, when there is no dialog, or when it is
        // already showing. Window failures, such as a token that is no longer valid, are logged
        // rather than thrown.
        if (isFinishing()) {
            return;
        }
        if (mConfirmDialogBase == null || mConfirmDialogBase.isShowing()) {
            return;
        }
        try {
            mConfirmDialogBase.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
            FileLogger.println(5, TAG, FileLogger.join(new Object[]{"showConfirmDialogBase() Exception."}));
        }
    }
    /**
     * 显示确认对话框
     */
    public void showConfirmDialogBase(boolean isOK) {
        mHiLinkBaseActivityAid.showConfirmDialogBase(isOK);
    }

    /**
     * 隐藏确认对话框
     */
    public void dismissConfirmDialogBase() {
        mHiLinkBaseActivityAid.dismissConfirmDialogBase();
    }

    /**
     * isConfirmDialogBaseShowing
     *
     * @param tag tag
     * @return isConfirmDialogBaseShowing
     */
    protected boolean isConfirmDialogBaseShowing(String tag) {
        return mHiLinkBaseActivityAid.isConfirmDialogBaseShow(tag);
    }

    /**
     * refreshActivityInfo
     */
    public void refreshActivityInfo() {
        // do nothing;
    }

    /**
     * showObtainFailedToast
     *
     * @param baseEntityModel baseEntityModel对象
     * @param resId           resId
     */
    public void showObtainFailedToast(BaseEntityModel baseEntityModel, int resId) {
        mHiLinkBaseActivityAid.showObtainFailedToast(baseEntityModel, resId);
    }

    /**
     * 提示用户连接回家wifi失败的弹框
     *
     * @param content the message to user.
     */
    public void createConnectFailDialog(String content) {
        mHiLinkBaseActivityAid.createConnectFailDialog(content);
    }

    /**
     * 显示退出弹框
     *
     * @param isManualRefresh true/false;
     */
    protected void showExitDialog(boolean isManualRefresh) {
        mHiLinkBaseActivityAid.showExitDialog(isManualRefresh);
    }

    /**
     * 获取监控信息完成
     */
    public void getMonitoringFinish() {
        // do nothing;
    }

    /**
     * setNavigationBarBlack
     */
    protected void setNavigationBarBlack() {
        // Applies the application's theme and then, on API 21 and later, sets the navigation bar
        // to black.
        setTheme(getApplicationInfo().theme);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * 获取Wi-Fi信道完成
     */
    public void getWifiChannelFinish() {

    }

    /**
     * A null array or null elements are skipped, so callers can pass views that may not have been
     * found.
     */
    public void setViewEnabled(boolean enabled,  View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setEnabled(enabled);
                }
            }
        }
    }

    /**
     * Same null handling as setViewEnabled: a null array or null entries are skipped.
     */
    protected void setViewTextViewColor(int color,  TextView... textviews) {
        if (textviews != null) {
            for (TextView textView : textviews) {
                if (textView != null) {
                    textView.setTextColor(color);
                }
            }
        }
    }

    /**
     * showTimePickerDialog
     *
     * @param defaultHour   defaultHour
     * @param defaultMinute defaultMinute
     * @param is24HourMode  is24HourMode
     * @param listener      listener
     */
    protected void showTimePickerDialog(int defaultHour, int defaultMinute, boolean is24HourMode,
        HourMinuteTimePickerDialog.OnClickButtonListener listener) {
        mHiLinkBaseActivityAid.showTimePickerDialog(defaultHour, defaultMinute, is24HourMode, listener);
    }

    /**
     * 显示计时时长弹窗
     *
     * @param textAlert 显示提示信息
     * @param listener  时间选中回调监听
     */
    protected void showTimePickerDialog(String textAlert, HourMinuteTimePickerDialog.OnClickButtonListener listener) {
        // Uses 24-hour mode.
        showTimePickerDialog(textAlert, true, listener);
    }

    /**
     * 显示计时时长弹窗
     * <p>
     * showTimePickerDialog
     *
     * @param textAlert    显示提示信息
     * @param is24HourMode 是否使用24小时制
     * @param clickButtonListener clickButtonListener
     */
    public void showTimePickerDialog(String textAlert, boolean is24HourMode,
        HourMinuteTimePickerDialog.OnClickButtonListener clickButtonListener) {
        mHiLinkBaseActivityAid.showTimePickerDialog(textAlert, is24HourMode, clickButtonListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Expanded or folded screens get the matching subclass hook first. Then the loading,
        // confirm, waiting, suit-router and time-picker dialogs are resized for the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        if (isMatexExpand()) {
            updateMatexExpandScreen();
        } else {
            updateMatexFoldScreen();
        }

        // 部分弹窗的随横竖屏的规则调整
        BigScreenUtil.adjustBigScreenDialog(mLoadingDialog, this);
        BigScreenUtil.adjustBigScreenDialog(mConfirmDialogBase, this);
        BigScreenUtil.adjustBigScreenDialog(mWaitingDialogBase, this);
        BigScreenUtil.adjustBigScreenDialog(mSuitRouterDialog, this);
        BigScreenUtil.adjustBigScreenDialog(mPickerDialog, this);
    }

    /**
     * isMatexExpand
     *
     * @return boolean值
     */
    public boolean isMatexExpand() {
        // Reports whether DensityUtils sees the screen as spread out; onConfigurationChanged uses
        // it to choose between the expand and fold hooks.
        boolean isSpread = DensityUtils.isScreenSpread(this);
        return isSpread;
    }

    /**
     * 折叠屏展开时根据不同的页面实现不同的逻辑
     */
    public void updateMatexExpandScreen() {
        // do nothing;
    }

    /**
     * 折叠屏关闭时根据不同的页面实现不同的逻辑
     */
    public void updateMatexFoldScreen() {
        // do nothing;
    }

    /**
     * clearPwd
     *
     * @param ssidPwd ssidPwd
     */
    public void clearPwd(String ssidPwd) {
        // A null or empty password does nothing.
        if (!TextUtils.isEmpty(ssidPwd)) {
            char[] buffer = ssidPwd.toCharArray();
            Arrays.fill(buffer, '\0');
        }
    }

    /**
     * showReconnectFailedDialog
     *
     * @param listener listener
     */
    public void showReconnectFailedDialog(DialogInterface.OnClickListener listener) {
        // The message is chosen in priority order: missing location permission, then location
        // service disabled, otherwise the manual-connect hint. Both checks use the foreground
        // activity's context. The dialog has a single OK button and is shown through
        // showConfirmDialogBase(false).
        String content;
        if (!CommonLibUtils.hasLocationPermission(getCurrentActivityContext())) {
            content = getString(R.string.IDS_mbb_plugin_connect_fail_permission);
        } else if (!CommonLibUtils.isLocationServiceEnable(getCurrentActivityContext())) {
            content = getString(R.string.IDS_mbb_plugin_connect_fail_location);
        } else {
            content = getString(R.string.IDS_plugin_settings_wifi_manual_connect);
        }
        createSingleInfoDialog(CommonUtil2.getMbbAdaptChineseString(content), getString(R.string.IDS_common_ok),
                                     listener);
        showConfirmDialogBase(false);
    }

    /**
     * 进入前台消息处理
     */
    protected void handleEnterForegroundMsg() {
        FileLogger.println(4, TAG, FileLogger.join(new Object[]{"handleEnterForegroundMsg"}));
    }

    /**
     * 获取当前显示的activity，为空时返回本activity。
     *
     * @return 返回当前的Activity
     */
    public Context getCurrentActivityContext() {
        // Falls back to this activity when no provider is registered or it reports no current
        // activity, so the result is never null.
        Activity activity = null;
        if (ActivityHolder.activityProvider != null) {
            activity = ActivityHolder.activityProvider.getCurrentActivity();
        }
        return activity == null ? this : activity;
    }

    /**
     * 设备信息更新
     */
    public void handleDeviceUpdate() {
        // do nothing
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items and without calling super.
        return true;
    }
}
