/*
 * Runs the app's main home screen: a view pager whose pages come from the base aid and whose tab
 * titles come from TITLE_RES_IDS, plus a panel that is shown when a remote device cannot be
 * reached. The activity mainly routes events. Broadcast receivers, several Handlers, an EventBus
 * listener and a websocket handler turn intents, messages and events into calls on two helpers,
 * HiLinkMainActivityAid (mMainAid) and HiLinkMainActivityBaseAid (mBaseAid), which are built at
 * the start of onCreate and hold this activity. Startup work is split across onCreate (receiver
 * registration), initView (layout and pager) and initComplete (event registration and data
 * loading). onDestroy undoes those registrations, stops timers and clears cached session values.
 * Much of the behaviour branches on Entity.getDeviceType() being MBB and on local versus remote
 * mode, and static fields carry flags that other classes read and write through the static
 * accessors.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LoginManager;
import cafebabe.ActivityClassRegistry;
import cafebabe.EventBus;
import cafebabe.ActivityHolder;
import cafebabe.RefreshHolder;
import cafebabe.DeviceInfoPoller;
import cafebabe.MainJumpHelper;
import cafebabe.MeshRouterUtils;
import cafebabe.RouterViews;
import cafebabe.TransferManager;
import cafebabe.HttpDownloader2;
import cafebabe.HttpSessionHelper;
import cafebabe.FileLogger;
import cafebabe.AppConfig;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.HilinkDeviceManager;
import cafebabe.ActionController;
import cafebabe.NetworkModeSwitch;
import cafebabe.FirmwareUpdateController;
import cafebabe.BaseUrlProvider;
import cafebabe.CommonUtil2;
import cafebabe.RemoteLoginDeviceUtil;
import cafebabe.RepeaterUtils;
import cafebabe.ViewUtils5;
import cafebabe.RouterDataCleaner;
import cafebabe.SmsSenderReceiver;

import com.alibaba.fastjson.JSON;
import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.LruCacheUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.MbbBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ServiceIsAlive;
import com.huawei.hilinkcomp.common.lib.utils.ServiceUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.viewpager.HomeViewPager;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalNetTypeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyLanguageResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.settings.activity.HilinkDeviceListActivity;
import com.huawei.mw.plugin.settings.activity.PassWordActivity;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.HiLinkMainViewPagerAdapter;
import com.huawei.smarthome.hilink.service.QueryDeviceInfoService;
import com.huawei.smarthome.hilink.view.BaseFragmentView;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HiLinkMainActivity extends HiLinkBaseActivity implements View.OnClickListener {
    protected static final int CAPACITY_UNABLE = 0;
    protected static final int DEFAULT_STATE = 0;
    protected static final int INIT_LENGTH = 16;
    protected static final int MSG_MBB_NEED_TO_GUIDE = 10002;
    public static final int REQUEST_CODE_DEVICE_SETTING = 9;
    static final int CONFIG_CHECK_NUM = 6;
    static final long DELAY_TIME = 2000L;
    static final String FALSE_STR = "FALSE";
    static final int FIRST_GET_MSG_COUNT = 7;
    static final int MSG_GET_CONTROL_SERVICE_IS_NULL = 10005;
    static final int MSG_MBB_NO_NEED_GUIDE = 10003;
    static final int NUM_HUNDRED = 100;
    /**
     * HTML anchor pattern for the privacy tip, filled by String.format with the link text as %1$s.
     * The href value "privacy" travels inside the Spanned built in showPrivacyNoticeDialog, which
     * is then passed to mMainAid.formatPrivacyLinkUrl.
     */
    static final String PRIVACY_POLICY_URL_STYLE = "<a href=\"privacy\"><u>%1$s</u></a>";
    static final String STR_TRUE = "True";
    static final long TIME_DELAY = 5000L;
    static final int TOTAL_COUNT = 2;
    static final String TRUE_STR = "TRUE";
    /**
     * Two tab titles handed to HiLinkMainViewPagerAdapter in initTablePager together with the
     * child page list.
     */
    static final int[] TITLE_RES_IDS = {R.string.IDS_main_router_menu_title, R.string.IDS_main_tools_menu_title};
    private static final String ADD_DEVICE_SCAN_CLASS_NAME = "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity";
    /**
     * Delay in milliseconds (50 s) after which checkRemoteDataTimeOut posts message 51001 to
     * mRemoteHandler, which calls mBaseAid.getRemoteDataFail().
     */
    private static final long TIME_CHECK_GET_REMOTE_DATA = 50000;
    private static final String TAG = "HiLinkMainActivity";
    /**
     * Period in milliseconds at which mGetDeviceDataRunnable re-posts itself while it waits for
     * the login state. Inside the 10 s TIMEOUT window this allows roughly 10000 / 200 = 50 checks.
     */
    static final int CHECK_MBB_LOOP_TIME = 200;
    private static final int NO_CONNECT_PADDING = 16;
    /**
     * Fraction of the display height used as top padding for the no-connection panel. For example,
     * a 2000 px tall display gives (int) (2000 * 0.3f) = 600 px.
     */
    private static final float NO_CONNECT_HIGH_PERCENT = 0.3f;
    private static final int SUPPORT_RSA_PCK = -1;
    /**
     * Ten seconds, used in two places: as the cut-off for the login-state polling in
     * getCurrentDeviceData, and as how long sIsQrCodeConnect stays true after
     * handleQrCodeWifiConnectStatus.
     */
    private final static long TIMEOUT = 10 * 1000;
    private static final int ERROR_STATE = -1;
    private static final int INIT_FRAGMENT_COUNT = 1;
    private static final int MSG_LOADING_DIALOG_TIMEOUT = 1;
    private static final String OLD_EQUIPMENT_PRODUCT_ID = "XXXM";
    private static final int REQUEST_CODE_ROUTER_MANAGE = 1003;
    private static final int STATE_FOURTH = 4;
    private static final int STATE_ONE = 1;
    private static final int STATE_RESTORE = 1;
    private static final int STATE_SECOND = 2;
    private static final int STATE_THIRD = 3;
    private static final int TIME_INTERVAL = 200;
    private static final int TITLE_SIZE = 24;
    private static final String ZERO_STR = "0";
    /**
     * Static flags live beyond any single activity instance. They are read and written through the
     * static accessors further down, so their values persist across instances for the life of the
     * process.
     */
    static boolean sIsQrCodeConnect = false;
    private static WebSocketNewDeviceEntityModel sWebNewDevice = null;
    private static boolean sIsAutoLogin = false;
    private static boolean sIsNeedStartQuery = false;
    protected ImageView mRemoteNoConnectImage;
    protected RelativeLayout mRemoteNoConnectLayout;
    protected HilinkDeviceEntity mDeviceEntity;
    protected HomeViewPager mTabViewPager;
    protected WebSocketResponseModel mWebSocketEntity;
    protected boolean mIsTimeOut = false;
    protected Timer mCheckLoadDataTimer;
    protected SmsSenderReceiver mSenderReceiver;
    private boolean mIsLoginFail = false;
    protected RemoteLoginDeviceUtil mRemoteLoginUtil;
    protected Timer mRemoteDataTimer;
    protected RouterViews mManager;
    protected HilinkDeviceManager mDeviceManager;
    protected MbbRouterFragmentView mMbbRouterView = null;
    /**
     * Handler for main-screen housekeeping. It is created during field initialisation, so it binds
     * to the looper of the thread that constructs the activity. Messages are dropped once the
     * activity is finishing.
     */
    protected Handler mMsgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null || isFinishing()) {
                return;
            }

            switch (msg.what) {
                // Message 0 is sent when an SMS send for traffic revision reports failure. It
                // tears the revision flow down: it unregisters mTrafficReviseReceiver and stops
                // the pending read runnable of the SMS helper.
                case 0:
                    MainJumpHelper.unregisterReceiverSafely(mTrafficReviseReceiver, HiLinkMainActivity.this);
                    mSenderReceiver.mHandler.removeCallbacks(mSenderReceiver.readRunnable);
                    break;
                case MSG_LOADING_DIALOG_TIMEOUT:
                    dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Drives the MBB first-use flow. The base aid and other code post
     * MSG_GET_CONTROL_SERVICE_IS_NULL, MSG_MBB_NEED_TO_GUIDE or MSG_MBB_NO_NEED_GUIDE here,
     * choosing between the guide screens and the normal home path.
     */
    protected Handler mMbbHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_GET_CONTROL_SERVICE_IS_NULL:
                    mBaseAid.getControlService();
                    break;
                case MSG_MBB_NEED_TO_GUIDE:
                    // Writes "True" only when the guide flag is not 2 and either the session nonce
                    // state is 0 or the last login used the default password. Otherwise it writes
                    // "FALSE". Example: flag 1, nonce state 1 and mIsDefaultPwd true gives "True".
                    // Flag 2 always gives "FALSE".
                    EntityCache.setStringData("need_modify_login_password",
                            (NetworkModeSwitch.getGuideModifyPwdPageFlag() != 2
                                    && (NetworkModeSwitch.getSessionNonceState() == 0
                                    || mIsDefaultPwd))
                                    ? STR_TRUE
                                    : FALSE_STR);
                    // A back key press sets mIsBackClick. In that case the guide screen is not
                    // opened and device-info polling keeps running.
                    if (!mIsBackClick) {
                        MeshRouterUtils.getQueryDeviceInfo(HiLinkMainActivity.this, Entity.getCurrentImpl()).stopPolling();
                        jumpActivity(HiLinkMainActivity.this, MbbGuideWelcomeActivity.class, false);
                    }
                    break;
                case MSG_MBB_NO_NEED_GUIDE:
                    mBaseAid.goNextWithoutGuideForMbb();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Receives the results of remote login from RemoteLoginDeviceUtil, which is built with this
     * handler in initComplete, and the 51001 timeout from checkRemoteDataTimeOut.
     */
    private Handler mRemoteHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 51006:
                    // The remote session is lost. The code stops the remote timer, clears the
                    // logged-in device and dispatches the app-wide message 190001 after telling
                    // the user.
                    mMainAid.stopRemoteTimer();
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(HiLinkMainActivity.this, R.string.IDS_hilink_wifi_change_tip_msg);
                    HomeDeviceManager.getInstance().setDeviceisLogined(null);
                    App.getInstance();
                    App.dispatchMessage(190001);
                    break;

                case 51001:
                    mBaseAid.getRemoteDataFail();
                    break;
                // Remote data arrived. The timeout timer is stopped first so that a late 51001
                // does not report failure, then the pager replaces the no-connection panel and the
                // title shows the current device name.
                case 51002:
                    mMainAid.stopRemoteTimer();
                    mRemoteNoConnectLayout.setVisibility(View.GONE);
                    mTabViewPager.setVisibility(View.VISIBLE);
                    loadFragmentForMainActivity();
                    mTitle.updateTitle(mMainAid.getCurrentDeviceName());
                    NotificationUtil.cancelNotification(HiLinkMainActivity.this, 13);
                    break;
                case 51000:
                    Context context = HiLinkMainActivity.this;
                    showWaitingDialogBase(context.getString(R.string.IDS_plugin_cloud_remote_login));
                    break;
                default:
                    break;
            }
        }
    };
    protected MonitoringStartDateResponseEntityModel mStartDateEntity;
    private LayoutInflater mInflater;
    private HiLinkMainActivityBaseAid mBaseAid;
    protected HiLinkMainActivityAid mMainAid;
    private List<Device> mDeviceList;
    private HiLinkMainViewPagerAdapter mMainViewAdapter;
    /**
     * Page callbacks are left empty. The listener only satisfies addOnPageChangeListener in
     * initTablePager.
     */
    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    };
    /**
     * Child pages for the pager. loadFragmentForMainActivity replaces this list with the one built
     * by the base aid, and initTablePager clears it for MBB devices before it is handed to the
     * adapter.
     */
    private ArrayList<BaseFragmentView> mViewPagerChildViews = new ArrayList<>(TOTAL_COUNT);
    private Context mContext = this;
    private boolean mIsSendUpdateMsg = false;
    private boolean mIsBackClick = false;
    private boolean mIsCheckedUpdate = false;
    private boolean mIsRemoteToLocal = false;
    private boolean mIsRemoteToLocalForTool = false;
    private boolean mIsRouterFragment = true;
    private boolean mIsReconnect = false;
    private boolean mIsDeviceUpdating = false;
    private boolean mIsFirstDisconnect = false;

    private boolean mIsNeedAutoLogin = false;

    private boolean mIsNeedJumpSelectView = false;
    private boolean mIsOnResume = false;
    private boolean mIsDefaultPwd = false;
    private AnimationDrawable mAnimationDrawable;
    protected DeviceBasicInfoEntityModel mDeviceBasicInfoResult;
    private ActionController mUpdateController;
    private BroadcastReceiver mUpdateNewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mMainAid.dealWithUpdateReceiver(intent);
        }
    };
    /**
     * On the statistics broadcast, the code asks the device-info poller to check whether its popup
     * should be shown.
     */
    private BroadcastReceiver mHandleStatisticsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"start get statistics exceed"}));
            MeshRouterUtils.getQueryDeviceInfo(HiLinkMainActivity.this, Entity.getCurrentImpl()).checkPopupStatus();
        }
    };
    /**
     * A GDPR broadcast only matters for MBB devices whose cached module switch has GDPR enabled.
     * Version 1 of the switch loads the new privacy policy; any other version, or no cached
     * switch, falls back to the older policy request.
     */
    private BroadcastReceiver mHandleGdprReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isSupportGdprDevice() && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                GlobalModuleSwitchIoEntityModel switchEntityModel =
                        (GlobalModuleSwitchIoEntityModel) HiLinkMainActivityAid.getCacheMode("module-switch");
                if (switchEntityModel != null && switchEntityModel.getGdprVersion() == 1) {
                    mMainAid.getNewPrivacyPolicy(switchEntityModel);
                } else {
                    mMainAid.getPrivacyPolicy();
                }
            }
        }
    };
    /**
     * One receiver handles several local actions, which are matched on the action string. Actions
     * it does not match are only logged.
     */
    private BroadcastReceiver mShowMainHomeView = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String actionStr = intent.getAction();
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"mShowMainHomeView.action:", actionStr}));
            if ("com.huawei.mw.action.SHOW_MBB_OR_HOME".equals(actionStr)) {
                loadFragmentForMainActivity();
            } else if ("man_load_maclog_finish".equals(actionStr)) {
                // The new-device query and the websocket connection are started only in local mode
                // or in a build that is not the local version.
                if (HomeDeviceManager.isbLocal() || !CommonLibUtils.isLocalVerSion()) {
                    mBaseAid.getHiLinkNewDevice();
                    mMainAid.createWebSocketConnect(mWebSocketHandler);
                }
            } else if ("iot_push_msg".equals(actionStr)) {
                // The push body in "notifyBody" is parsed by the main aid, and the parsed text is
                // forwarded with the application context.
                SafeIntent safeIntent = new SafeIntent(intent);
                String content = safeIntent.getStringExtra("notifyBody");
                String info = mMainAid.parseMsg(content);
                mMainAid.onPushMsg(getApplicationContext(), info);
            } else if ("set_main_tab_view_index".equals(actionStr)) {
                if (mTabViewPager != null) {
                    mTabViewPager.setCurrentItem(0);
                }
            } else if ("mqtt_login_success".equals(actionStr)) {
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"mqtt login success"}));
                // After an MQTT login, initComplete is re-run 2 s later, but only if the device is
                // on mobile data at that moment. Otherwise the delayed task does nothing.
                mMsgHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!WifiConnectUtils.isMobileConnected(getApplicationContext())) {
                            return;
                        }
                        initComplete();
                    }
                }, DELAY_TIME);
            } else if (TextUtils.equals("android_home_pressed_action", actionStr)) {
                // A home-button press switches the device-info poller to its alternate polling
                // interval through setPollingInterval(true).
                MeshRouterUtils.getQueryDeviceInfo(getCurrentContext(), Entity.getCurrentImpl()).setPollingInterval(true);
            }
        }
    };
    /**
     * A daily traffic limit broadcast shows the limit dialog when the cached statistics switch has
     * daily limit enabled (value 1), and the generic daily-over dialog otherwise.
     */
    private BroadcastReceiver mDayTrafficOverReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }
            MonitoringStatisticFeatureSwitchEntityModel entityModel = (MonitoringStatisticFeatureSwitchEntityModel) HiLinkMainActivityAid.getCacheMode("traffic_statistics_enable");
            if (entityModel != null && entityModel.getDailyStatisticLimitEnable() == 1) {
                mMainAid.showDailyLimitDialog();
            } else {
                mMainAid.showDailyTrafficOverDialog();
            }
        }
    };
    /**
     * A monthly traffic-over broadcast is acted on only when the cached module switch has data
     * switching enabled (value 1). It then reads the live mobile-data switch before choosing a
     * prompt.
     */
    private BroadcastReceiver mTrafficOverReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) {
                return;
            }
            GlobalModuleSwitchIoEntityModel entityModel = (GlobalModuleSwitchIoEntityModel) HiLinkMainActivityAid.getCacheMode("module-switch");
            if (entityModel == null || entityModel.getDataSwitchEnabled() != 1) {
                return;
            }
            Entity.getCurrentImpl().getMobileDataSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel == null || entityModel.errorCode != 0) {
                        return;
                    }
                    // The stored message type picks the prompt: 1 means auto turn-off, 2 means
                    // threshold exceeded, 3 means limit exceeded. Any other value clears the flag
                    // to 0 and shows nothing.
                    int type = TrafficNotificationUtils.getTrafficMessageTypeFlag();
                    String message;
                    switch (type) {
                        case STATE_ONE:
                            message = getString(R.string.IDS_plugin_statistics_auto_turnoff_prompt);
                            break;
                        case STATE_SECOND:
                            message = getString(R.string.IDS_plugin_statistics_exceed_threshold_prompt);
                            break;
                        case STATE_THIRD:
                            message = getString(R.string.IDS_plugin_statistics_exceed_limited_prompt);
                            break;
                        default:
                            TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
                            return;
                    }

                    // The dialog is built only when the response is the dial-up data switch model,
                    // because the base aid needs its switch state to word the buttons.
                    if (entityModel instanceof DialupMobileDataSwitchEntityModel) {
                        final DialupMobileDataSwitchEntityModel switchEntityModel = (DialupMobileDataSwitchEntityModel) entityModel;
                        mIsTop = true;
                        mBaseAid.initMonthDialogMessage(message, type, switchEntityModel);
                    }
                }
            });
        }
    };
    /**
     * Forwards EventBus events to the main aid together with the remote handler, title and device
     * entity. It is registered in initComplete and unregistered in onDestroy.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            mMainAid.dealEventAction(event, mRemoteHandler, mTitle, mDeviceEntity);
        }
    };
    private DialogInterface.OnClickListener mDailyTrafficOverPositive = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mMainAid.dealDailyPositiveClick();
        }
    };
    private DialogInterface.OnClickListener mDailyTrafficOverNegative = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismissing the daily dialog clears the stored daily message type to 0, so the same
            // prompt is not raised again from that flag.
            TrafficNotificationUtils.setTrafficDailyMessageTypeFlag(0);
            mMainAid.dismissShowingDialog(dialog);
        }
    };
    /**
     * Polls until the login state in the database becomes true, then stops the data timer and
     * loads device data. Each failed check re-posts itself after CHECK_MBB_LOOP_TIME ms. The 10 s
     * TimerTask in getCurrentDeviceData removes it, and so does onDestroy.
     */
    private Runnable mGetDeviceDataRunnable = new Runnable() {
        @Override
        public void run() {
            DataBaseApi.getHilinkLoginState();
            if (DataBaseApi.getHilinkLoginState()) {
                mMainAid.stopDataTimer();
                mBaseAid.getDeviceData();
                return;
            }
            if (mMsgHandler != null) {
                mMsgHandler.postDelayed(this, CHECK_MBB_LOOP_TIME);
            }
        }
    };
    /**
     * Tracks the firmware update and reconnection cycle reported by the update controller created
     * in getDeviceUpdateVersion. Message 1001 marks the update start and stores the current SSID
     * and Wi-Fi configuration so that handleWifiDisConnected can reconnect to them.
     */
    private Handler mMbbUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    mIsDeviceUpdating = true;
                    // Resetting mIsFirstDisconnect lets handleWifiDisConnected make one reconnect
                    // attempt for this update.
                    mIsFirstDisconnect = false;
                    HiLinkBaseActivity.setReconnecting(true);
                    mCurrentSsid = CommonLibUtils.getCurrentSSID(HiLinkMainActivity.this);
                    mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(HiLinkMainActivity.this);
                    CommonLibUtils.formatStringByStar(mCurrentSsid);
                    break;
                // handleWifiReconnectSuccess reads this flag. Only then does a successful
                // reconnect end the update and finish the controller's task.
                case 1002:
                    mIsReconnect = true;
                    break;
                case 1003:
                    if (mUpdateController != null) {
                        mUpdateController.onTaskStarted();
                    }
                    break;
                case 1004:
                    if (mUpdateController != null) {
                        mUpdateController.dismissDialog();
                        mUpdateController.onTaskFinished();
                    }
                    break;
                default:
                    break;
            }

            // Message 7 is checked outside the switch. It ends the updating state and clears the
            // base reconnecting flag only if an update had set it. onDestroy removes any pending
            // 7.
            if (msg.what == 7) {
                if (mIsDeviceUpdating) {
                    HiLinkBaseActivity.setReconnecting(false);
                }
                mIsDeviceUpdating = false;
            }
        }
    };
    /**
     * Receives messages from the websocket connection opened through
     * mMainAid.createWebSocketConnect. Message 1010 reports a successful connection and 1009
     * carries an event payload in its data bundle.
     */
    private Handler mWebSocketHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1010:
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        mMainAid.webSocketConnectSuccess();
                    }
                    break;
                case 1009:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        return;
                    }
                    Serializable temp = null;

                    // Reading the Serializable can throw BadParcelableException for a bundle that
                    // cannot be unpacked. The error is logged and temp stays null, so the type
                    // check below drops the message.
                    try {
                        temp = bundle.getSerializable("websocket_entity");
                    } catch (BadParcelableException exception) {
                        FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"mWebSocketHandler get bundle error"}));
                    }

                    if (!(temp instanceof WebSocketResponseModel)) {
                        return;
                    }
                    mWebSocketEntity = (WebSocketResponseModel) temp;

                    // MBB devices go through dealWebSocketData. Other device types only react to
                    // the new-device password-sync and signal-change events and to plugin download
                    // or install status.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        dealWebSocketData();
                    } else {
                        if ("hilink".equals(mWebSocketEntity.getModule())
                                && "newdeviceSyncpassword".equals(mWebSocketEntity.getEventType())) {
                            mMainAid.notifyToMessage(
                                    R.string.IDS_plugin_setting_new_device_msg,
                                    R.string.IDS_plugin_setting_sync_password_success);
                        } else if ("hilink".equals(mWebSocketEntity.getModule())
                                && "newdeviceChangesignal".equals(mWebSocketEntity.getEventType())) {
                            mMainAid.notifyToMessage(
                                    R.string.IDS_plugin_setting_new_device_msg,
                                    R.string.IDS_plugin_setting_new_device_change_signal);
                        } else if ("plugin_queues".equals(mWebSocketEntity.getModule())) {
                            if ("downloadStatus".equals(mWebSocketEntity.getEventType())
                                    || "installStatus".equals(mWebSocketEntity.getEventType())) {
                                mMainAid.sendPluginBroadcast(mWebSocketEntity);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private BroadcastReceiver mRepeaterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBaseAid.showCurrentIsRepeater();
        }
    };
    protected boolean mIsShowOperator = true;
    protected GlobalNetTypeConfigEntityModel mNetTypeConfig;
    /**
     * Handles three unrelated intents, told apart by action: an SMS request to revise traffic, a
     * traffic query result, and connectivity changes. The same receiver is registered under
     * several filters in onCreate.
     */
    protected BroadcastReceiver mTrafficReviseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            SafeIntent safeIntent = new SafeIntent(intent);

            // For ordered broadcasts this stops delivery to lower-priority receivers. It is called
            // before the action is checked, so it applies to every action that reaches this point.
            abortBroadcast();
            if (TextUtils.equals("com.huawei.mw.revise.sms.send", safeIntent.getAction())) {
                mSenderReceiver.phone = safeIntent.getStringExtra("phone_number");
                String message = safeIntent.getStringExtra("sms_content");
                // SMS revision runs only when the current network passes the PLMN check, and only
                // when both the phone number and the text are present. Otherwise the request is
                // ignored.
                if (RouterDataCleaner.isChinaMobilePlmn()) {
                    if (mSenderReceiver.phone != null && message != null) {
                        ResponseCallback4 callback = new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel entityModel) {
                                // A failed send, or no response, posts message 0 so mMsgHandler
                                // cancels the revision. A success schedules the helper's send
                                // check 3 s later.
                                if (entityModel == null || entityModel.errorCode != 0) {
                                    mMsgHandler.sendEmptyMessage(0);
                                } else {
                                    mSenderReceiver.mHandler.postDelayed(mSenderReceiver.sendCheckRunnable, 3000L);
                                }
                            }
                        };
                        mSenderReceiver.sendSms(mSenderReceiver.phone, message, callback);
                    }
                }
            } else if (TextUtils.equals("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT", safeIntent.getAction())) {
                // Starts from an empty query object so that a missing or wrongly typed extra still
                // yields a value to test below.
                NetFlowQueryInfo netFlowQueryInfo = new NetFlowQueryInfo();
                Object object = safeIntent.getSerializableExtra("extra.netflow_query_result");

                if (object instanceof NetFlowQueryInfo) {
                    netFlowQueryInfo = (NetFlowQueryInfo) object;
                }

                // A used value of -1 counts as no result. Otherwise the pending SMS read and the
                // failure message 0 are cancelled, and the revise time is stored both as text and
                // as epoch milliseconds.
                if (-1L != netFlowQueryInfo.getUsed()) {
                    mSenderReceiver.mHandler.removeCallbacks(mSenderReceiver.readRunnable);
                    mMsgHandler.removeMessages(0);
                    // Locale.US keeps the digits of the stored timestamp in ASCII whatever the
                    // device locale is, so later readers can parse the "last_revise_time" text in
                    // a single known format.
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date date = new Date(System.currentTimeMillis());
                    String Str = sDateFormat.format(date);
                    SharedPreferencesUtil.setStringSharedPre(HiLinkMainActivity.this, "last_revise_time", Str);
                    SharedPreferencesUtil.setLongSharedPre(HiLinkMainActivity.this, "last_traffic_revise_time_longtype", System.currentTimeMillis());
                    mMainAid.processReviseOk(netFlowQueryInfo, mTrafficReviseReceiver);
                }
            } else if (TextUtils.equals("android.net.conn.CONNECTIVITY_CHANGE", safeIntent.getAction())) {
                mMainAid.handleMobileNetworkChange(context);
            }
        }
    };
    protected boolean mIsShowPrivacyDialog = false;
    protected boolean mIsNeedRecheckDevice = false;
    protected DialogInterface.OnClickListener mTrafficOverPositive = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mMainAid.dealTrafficPositiveClick();
        }
    };
    protected DialogInterface.OnClickListener mTrafficOverNegative = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
            mMainAid.dismissShowingDialog(dialog);
        }
    };
    protected boolean mIsAutoLogin = false;
    /**
     * Dispatches the app-wide message 190001 and then dismisses the repeater dialog.
     */
    protected DialogInterface.OnClickListener mRepeaterPositive = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            App.getInstance();
            App.dispatchMessage(190001);
            mMainAid.dismissShowingDialog(dialog);
        }
    };
    protected DialogInterface.OnClickListener mMustChangePwdPositive = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            mMainAid.dismissShowingDialog(dialog);
            jumpActivity(HiLinkMainActivity.this, PassWordActivity.class, false);
        }
    };
    protected CustomTitle mTitle;
    protected CustomAlertDialog mNewDeviceDialog;
    protected CustomAlertDialog mUpdateDialog;
    protected CustomAlertDialog mDomesticNoticeDialog;
    protected AppPrivacyPolicyResponseModel mPolicyEntityModel;
    protected TextView mPrivacyNoticeAgreeTip;
    protected Entity mEntity = Entity.getInstance();
    protected int mConfigCount = 0;
    protected int mCheckStatisticsCount = 0;

    /**
     * Resets per-session state before the layout is built. It clears pending REST requests, the
     * stored public key and the current device serial, sets up the CBC key, and creates the device
     * list with an initial capacity of INIT_LENGTH (16).
     */
    @Override
    public void initView() {
        mPageTag = TAG;
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"initView()"}));
        mIsNeedRecheckDevice = false;
        AesCbcKeyManager.initCbcKey();
        mIsCheckedUpdate = false;
        RestfulService.clearPending();
        setCurrentDeviceSn("");
        CommonUtil2.clearPublicKey();
        AppConfig.getInstance().appId = getPackageName();
        CommonLibUtils.setNoStatusBarFullMode(ContextCompat.getColor(this,
                R.color.mbb_main_fragment_bg), this);
        setNoConnHint(false);
        setNoLoginHint(false);
        setContentView(R.layout.hilink_main_layout);
        mDeviceList = new ArrayList<>(INIT_LENGTH);
        initHomeView();
    }

    /**
     * Re-fits the open dialogs to the new screen configuration and passes the change on to the
     * update controller, if one exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BigScreenUtil.adjustBigScreenDialog(mConfirmDialogBase, mContext);
        BigScreenUtil.adjustBigScreenDialog(mNewDeviceDialog, mContext);
        if (mUpdateController != null) {
            mUpdateController.onConfigurationChanged(mContext);
        }
    }

    /**
     * Builds the title bar, the pager and the no-connection panel, then sets up the pager. If the
     * layout inflater service does not return a LayoutInflater, mInflater stays null, and
     * createConfirmDialogBase relies on it.
     */
    private void initHomeView() {
        Object object = getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (object instanceof LayoutInflater) {
            mInflater = (LayoutInflater) object;
        }

        mTitle = findViewById(R.id.id_hilink_main_title);

        // Builds for China use a start-aligned title in the darker title colour. Other builds keep
        // the default title layout.
        if (App.isChinaCountry()) {
            mTitle.setGravity(Gravity.START);
            mTitle.setTitleColor(ContextCompat.getColor(mContext, R.color.mbb_color_black_80alpha));
        }

        mTitle.setTitleSize(TITLE_SIZE);
        mTitle.setTitleText(getString(R.string.IDS_common_app_name));
        mTitle.setSmartHomeTitleForGlobal(false);
        mTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mbb_main_fragment_bg));
        mTabViewPager = findViewById(R.id.home_viewpager_layout);
        mRemoteNoConnectLayout = findViewById(R.id.remote_no_connet_linearlayout);
        mRemoteNoConnectImage = findViewById(R.id.remote_no_connet_imageView);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Pads the panel down by 30% of the display height. A height of 0 cannot give a useful
        // offset, so the panel is centred instead.
        if (size.y != 0) {
            mRemoteNoConnectLayout.setPadding(NO_CONNECT_PADDING,
                    (int) (size.y * NO_CONNECT_HIGH_PERCENT), NO_CONNECT_PADDING, 0);
        } else {
            mRemoteNoConnectLayout.setGravity(Gravity.CENTER);
        }

        // The title bar is brought in front of the pager so that it stays visible and clickable.
        // The same onClick handles it and the no-connection panel.
        LinearLayout aboutLayout = findViewById(R.id.id_plugin_storage_history_title_bar);
        aboutLayout.bringToFront();
        mRemoteNoConnectLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        initTablePager();
    }

    /**
     * Creates the pager adapter over mViewPagerChildViews. An offscreen limit of 1 keeps one
     * neighbour page alive on each side of the current one.
     */
    private void initTablePager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mViewPagerChildViews.clear();
        }
        mMainViewAdapter = new HiLinkMainViewPagerAdapter(fragmentManager, mViewPagerChildViews,
                TITLE_RES_IDS, HiLinkMainActivity.this);
        mTabViewPager.setAdapter(mMainViewAdapter);
        mTabViewPager.addOnPageChangeListener(mPageListener);
        mTabViewPager.setOffscreenPageLimit(1);
    }

    /**
     * Swaps in the pages built by the base aid. The same list instance is kept inside the adapter:
     * it is cleared and refilled, then notifyDataSetChanged is called. Swiping between pages is
     * turned off afterwards, and handleWifiConnected turns it back on.
     */
    protected void loadFragmentForMainActivity() {
        mViewPagerChildViews = mBaseAid.getViewPagerChildView();

        if (mMainViewAdapter != null) {
            mMainViewAdapter.fragments.clear();
            mMainViewAdapter.fragments.addAll(mViewPagerChildViews);
            mMainViewAdapter.notifyDataSetChanged();
        }

        HomeViewPager.setScroll(false);
    }

    /**
     * For MBB the first call after initView only arms mIsNeedRecheckDevice and returns. Later
     * calls, or any call after handleWifiDisConnected has set the flag, check the restore status:
     * status 1 dispatches 190001 and otherwise device data is loaded.
     */
    @Override
    public void checkDeviceComplete() {
        super.checkDeviceComplete();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"mbb deviceAvailable"}));
            if (!mIsNeedRecheckDevice) {
                mIsNeedRecheckDevice = true;
                return;
            }
            DeviceBasicInfoEntityModel deviceBasicInfoEntityModel =
                    (DeviceBasicInfoEntityModel) HiLinkMainActivityAid.getCacheMode("mbb_device_basic_info");
            if (deviceBasicInfoEntityModel != null) {
                if (deviceBasicInfoEntityModel.getRestoreDefaultStatus() == STATE_RESTORE) {
                    ToastUtil.showShortToast(HiLinkMainActivity.this, R.string.IDS_hilink_wifi_change_tip_msg);
                    App.getInstance();
                    App.dispatchMessage(190001);
                } else {
                    getCurrentDeviceData();
                }
            } else {
                // No cached basic info, so it is fetched. getDeviceBasicInfo then goes through the
                // same restore-status check.
                getDeviceBasicInfo();
            }
        }
    }

    @Override
    public void getMonitoringFinish() {
        super.getMonitoringFinish();
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"getMonitoringFinish"}));
        if (mBaseAid != null) {
            mBaseAid.updateMonitoringAndBatteryStatus();
        }
    }

    @Override
    public void getWifiChannelFinish() {
        super.getWifiChannelFinish();
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"getWifiChannelFinish"}));
        if (mBaseAid != null) {
            mBaseAid.updateWifiChannel();
        }
    }

    /**
     * Picks how device data is loaded. In an overseas build, or when the cached device id is a
     * local one, the data is loaded at once, unless an overseas build has a registered router,
     * which dispatches 190001 instead. In any other case the code waits for login.
     */
    private void getCurrentDeviceData() {
        HilinkDeviceManager.getInstance();
        String deviceId = HilinkDeviceManager.getCache();
        boolean isLocalApp = !App.isOverseaCountry();
        if (!isLocalApp || DeviceType.isLocalDeviceId(deviceId)) {
            if (isRegisterRouter() && App.isOverseaCountry()) {
                App.getInstance();
                App.dispatchMessage(190001);
            } else {
                mBaseAid.getDeviceData();
            }
        } else {
            // Starts the login-state poll now and schedules its removal after TIMEOUT (10 s). The
            // TimerTask runs on the timer's thread, and removeCallbacks may be called from any
            // thread.
            if (mMsgHandler == null) {
                return;
            }
            mMsgHandler.post(mGetDeviceDataRunnable);
            if (mCheckLoadDataTimer == null) {
                mCheckLoadDataTimer = new Timer();
            }
            mCheckLoadDataTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mMsgHandler.removeCallbacks(mGetDeviceDataRunnable);
                }
            }, TIMEOUT);
        }
    }

    /**
     * Every outcome ends in either the restore-status handling or getCurrentDeviceData. A response
     * that is not basic info, or has a non-zero error code, goes straight to device data. A good
     * response is first cached under "mbb_device_basic_info".
     */
    private void getDeviceBasicInfo() {
        new DeviceBasicInfoBuilder();
        Entity.getCurrentImpl().getDeviceBasicInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof DeviceBasicInfoEntityModel)) {
                    getCurrentDeviceData();
                    return;
                }
                if (entityModel.errorCode == 0) {
                    mMainAid.setModelData("mbb_device_basic_info",
                            entityModel, DeviceBasicInfoEntityModel.class);
                    if (((DeviceBasicInfoEntityModel) entityModel).getRestoreDefaultStatus() == STATE_RESTORE) {
                        ToastUtil.showShortToast(HiLinkMainActivity.this, R.string.IDS_hilink_wifi_change_tip_msg);
                        App.getInstance();
                        App.dispatchMessage(190001);
                    } else {
                        getCurrentDeviceData();
                    }
                } else {
                    getCurrentDeviceData();
                }
            }
        });
    }

    /**
     * Returns true only when the stored "cur_hilink_info2" text parses into device info whose
     * smart device info has a non-empty device id. Empty storage, a failed parse or a missing id
     * all give false.
     */
    private boolean isRegisterRouter() {
        String res = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(res)) {
            return false;
        }
        BaseBuilder baseBuilder = new DeviceInfoBuilder();
        DeviceInfoEntityModel dataModel = null;
        BaseEntityModel entityModel = baseBuilder.makeResponseEntity(res);
        if (entityModel instanceof DeviceInfoEntityModel) {
            dataModel = (DeviceInfoEntityModel) entityModel;
        }
        if (dataModel != null && dataModel.getSmartDevInfo() != null && !TextUtils.isEmpty(dataModel.getSmartDevInfo().getDevId())) {
            return true;
        }
        return false;
    }

    /**
     * mBaseAid takes mMainAid in its constructor, so the main aid has to exist first. Both are
     * created before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mMainAid = new HiLinkMainActivityAid(this);
        mBaseAid = new HiLinkMainActivityBaseAid(this, mMainAid);
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The stored alive flag is the lower-case form of "TRUE", that is "true".
        CommonLibUtils.setHiLinkIsAlive(TRUE_STR.toLowerCase(Locale.ENGLISH));
        // The device-info query service is started only for MBB devices, and only if it is not
        // already running.
        if (!ServiceIsAlive.isWorked(this, QueryDeviceInfoService.class.getName())) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"start service now"}));
                ServiceUtils.startService(new Intent(this, QueryDeviceInfoService.class), this);
            }
        }

        HttpDownloader2.enableDelayedRefresh();
        // The receiver is registered once for the whole list of local actions. onDestroy releases
        // it through cancelRegisters.
        mMainAid.registerMainReceiver(mShowMainHomeView, new String[] {
                "iot_push_msg", "com.huawei.mw.action.SHOW_MBB_OR_HOME",
                "man_load_maclog_finish", "manu_logout_local_device",
                "set_main_tab_view_index", "mqtt_login_success",
                "android_home_pressed_action"});
        mMainAid.registerOnlyReceiver(mUpdateNewReceiver, "com.huawei.mw.action.UPDATE_NEWVERSION");
        mMainAid.registerOnlyReceiver(mRepeaterReceiver, "com.huawei.mw.isrepeater");
        // Priority -1000 places this receiver late in the order for ordered broadcasts.
        // Registering with the insideAppBroadcast permission limits senders to holders of that
        // permission.
        IntentFilter intentFilter = new IntentFilter("com.huawei.mw.revise.sms.send");
        intentFilter.setPriority(-1000);
        IntentFilter statisticsIntentFilter = new IntentFilter("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT");
        statisticsIntentFilter.setPriority(-1000);
        registerReceiver(mTrafficReviseReceiver, intentFilter, CommonLibConstants.insideAppBroadcast, null);
        registerReceiver(mTrafficReviseReceiver, statisticsIntentFilter, CommonLibConstants.insideAppBroadcast, null);
        final boolean isLocalVersion = App.isOverseaCountry();
        // Connectivity changes are watched only in builds that are not overseas. They reach the
        // same receiver and are handled by handleMobileNetworkChange.
        if (!isLocalVersion) {
            IntentFilter wifiStateFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(mTrafficReviseReceiver, wifiStateFilter, CommonLibConstants.insideAppBroadcast, null);
        }
        // The SMS helper posts to mMsgHandler, and its failure path ends in message 0 there.
        mSenderReceiver = new SmsSenderReceiver(this, mMsgHandler);
        mMainAid.registerOnlyReceiver(mTrafficOverReceiver, "com.huawei.mw.action.TRAFFIC_OVER");
        mMainAid.registerOnlyReceiver(mDayTrafficOverReceiver, "com.huawei.mw.action.DAY_TRAFFIC_OVER");
        mMainAid.registerOnlyReceiver(mHandleStatisticsReceiver, "traffic_handle_statistics_action");
        mMainAid.registerOnlyReceiver(mHandleGdprReceiver, "handle_gdpr_broadcast_action");
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        mEntity = Entity.getInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (RefreshHolder.refreshListener != null) {
            RefreshHolder.refreshListener.onRefresh();
        }
        if (this.mLoadingDialog != null && isFinishing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Tears down in dependency order. Pending messages and callbacks are removed and receivers
     * unregistered before the websocket, timers, heartbeat and session values are cleared, so no
     * late callback can run against cleared state. unregisterReceiverSafely covers every filter
     * that was registered for mTrafficReviseReceiver.
     */
    @Override
    public void onDestroy() {
        if (mRemoteHandler != null) {
            mRemoteHandler.removeMessages(51002);
        }
        if (RefreshHolder.refreshListener != null) {
            RefreshHolder.refreshListener.onRefresh();
        }
        ServiceIsAlive.setIsToFrontLogining(false);
        EntityCache.setStringData("is_remote_login", FALSE_STR);
        MainJumpHelper.unregisterReceiverSafely(mTrafficReviseReceiver, this);
        mMainAid.cancelRegisters(new BroadcastReceiver[] {
                mHandleStatisticsReceiver, mTrafficOverReceiver, mUpdateNewReceiver,
                mShowMainHomeView, mRepeaterReceiver, mHandleGdprReceiver, mDayTrafficOverReceiver
        });
        HomeDeviceManager.getInstance().clearDevices();
        mIsCheckedUpdate = false;
        mIsShowPrivacyDialog = false;
        stopAnimation();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mBaseAid.closeShareServer();
        }
        LruCacheUtils.clearBitmapCache();
        mMainAid.cancelNotifies();
        if (!CommonLibUtils.isLocalVerSion()) {
            NotificationUtil.cancelAllNotification(this);
        }
        EventBus.unregister(mEventCallback);
        mMainAid.closeWebSocketConnect();
        CommonLibUtils.setIsHandleStatistics(this, false);
        mMainAid.stopDataTimer();
        mMainAid.stopRemoteTimer();
        if (mMbbUpdateHandler != null) {
            mMbbUpdateHandler.removeMessages(7);
        }
        if (mMsgHandler != null && mGetDeviceDataRunnable != null) {
            mMsgHandler.removeCallbacks(mGetDeviceDataRunnable);
        }

        // Clears the cached token and local-mode flag and restores the local flag, so the next
        // session starts out local and without a token.
        HttpSessionHelper.setCachedToken("");
        HttpSessionHelper.setLocalMode(false);
        CommonUtil2.stopHeartbeat();
        FirmwareUpdateController.clearHandler();
        CommonLibUtils.setIsLocal(true);

        // Tells a remote login still in progress to stop, because its handler belongs to this
        // activity.
        if (mRemoteLoginUtil != null) {
            mRemoteLoginUtil.isStopped = true;
        }
        EntityCache.setStringData("current_gateway_id", "");
        EntityCache.setData("staticroute-wanpath", null);
        super.onDestroy();
        MbbBiReportUtils.getInstance().cleanBiParams();
    }

    @Override
    public void onBackClick(View view) {
        mMainAid.exit();
    }

    /**
     * While the activity is not resumed (after onStop), key handling goes to the base class. A
     * resumed back key marks mIsBackClick, which stops the guide jump in mMbbHandler, and then
     * runs the exit flow.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!mIsOnResume) {
            return super.onKeyUp(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                mIsBackClick = true;
                mMainAid.exit();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Re-enables swiping first. It then returns early if a Bluetooth-remote reconnect is pending
     * and reconnectWifiForBluetoothRemote() returns false, or if help is enabled.
     */
    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        HomeViewPager.setScroll(true);
        if ((HiLinkBaseActivity.isReconnectForBluetoothRemote() && !reconnectWifiForBluetoothRemote())
                || ViewUtils5.isHelpEnabled()) {
            return;
        }
        // A reconnect to an MBB device restores local mode with login status 2 and hides the
        // not-logged-in hint.
        if (isReconnecting() && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            setIsLocal(true);
            mEntity = Entity.getInstance();
            setCurrentLoginStatus(2);
            setNoLoginHint(false);
        }

        // Rejoining the same SSID that was stored when the update started cancels the update
        // controller's task.
        if (isReconnecting() && CommonLibUtils.getCurrentSSID(this).equals(mCurrentSsid)) {
            if (mUpdateController != null) {
                mUpdateController.cancelTask();
            }
        }
    }

    @Override
    public void handleDeviceUpdate() {
        super.handleDeviceUpdate();
        if (!mIsDeviceUpdating) {
            mMainAid.dealDeviceUpdate();
        }
    }

    /**
     * Drops everything tied to the lost network: cached entities, keys, pending values, transfer
     * queues, dialogs and notifications. It also marks the device for a recheck in
     * checkDeviceComplete. mIsCheckedUpdate is kept during a reconnect, so the update check is not
     * repeated for it.
     */
    @Override
    public void handleWifiDisConnected() {
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"handleWifiDisConnected"}));
        super.handleWifiDisConnected();
        if (!isReconnecting()) {
            mIsCheckedUpdate = false;
        }
        mIsNeedRecheckDevice = true;
        EntityCache.clearData();
        CommonLibUtils.setSupportRsaOAEP(SUPPORT_RSA_PCK);
        mIsShowPrivacyDialog = false;
        mTitle.updateTitle(getString(R.string.IDS_common_app_name));
        mMainAid.dismissCustomDialog(mUpdateDialog);
        NotificationUtil.cancelAllNotification(this);
        CommonUtil2.clearPublicKey();
        CommonUtil2.setPendingValue("");
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            CommonUtil2.onLoginStatusChanged(false);
        }
        if (mUpdateController != null) {
            mUpdateController.dismissDialog();
        }
        TransferManager.clearQueues();
        if (mUpdateController != null && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mUpdateController.abort();
        }
        HilinkDeviceListActivity.clearNewDeviceList();
        // During a firmware update, only the first disconnect triggers
        // reconnectExistConfig(240000) for MBB devices with a stored SSID. Later disconnects in
        // the same update skip it until message 1001 resets mIsFirstDisconnect.
        if (mIsDeviceUpdating && !mIsFirstDisconnect) {
            mIsFirstDisconnect = true;
            if (!TextUtils.isEmpty(mCurrentSsid) && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                reconnectExistConfig(240000);
            }
        }

        // Each disconnect increases the device change count that RepeaterUtils tracks.
        RepeaterUtils.increaseDeviceChangeCount();
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"changed by wifi disconnected deviceChangeFlag = ",
                Integer.valueOf(RepeaterUtils.getDeviceChangeCount())}));
        stopTimerAndDismissDialog();
        mMainAid.dismissStatisticsHasExceedDialog(mConfirmDialogBase);
    }

    @Override
    public void handleSsidChanged() {
        super.handleSsidChanged();
        SharedPreferencesUtil.setLongSharedPre(this, "last_check_lowbattery_time", 0L);
    }

    public static boolean getIsAutoLogin() {
        return sIsAutoLogin;
    }

    public static void setNeedAutoLogin(boolean isNeed) {
        sIsAutoLogin = isNeed;
    }

    /**
     * Handles the launch intent, subscribes mEventCallback to five event names, creates the remote
     * login helper bound to mRemoteHandler, and starts MBB data loading. The mqtt_login_success
     * broadcast can run this again.
     */
    @Override
    public void initComplete() {
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"initComplete Enter"}));
        Intent intent = getIntent();
        mBaseAid.handleActivityIntent(intent);
        if (CommonLibUtils.isLocalVerSion()) {
            Utils.setDeviceEntity(mDeviceEntity);
        }
        String[] observable = {
                "hilink_remote_or_local", "app_version",
                "manual_check_app_version", "action_ping_failed",
                "action_ping_success"
        };
        EventBus.register(mEventCallback, 2, observable);
        mRemoteLoginUtil = new RemoteLoginDeviceUtil(mRemoteHandler);
        // A missing package only logs a warning. The shared preferences handle it would open is
        // not kept.
        try {
            createPackageContext("com.huawei.rumate", Context.CONTEXT_IGNORE_SECURITY)
                    .getSharedPreferences("RuMate", Context.MODE_PRIVATE);
        } catch (PackageManager.NameNotFoundException e) {
            FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"RuMate.xml Exception:"}));
        }
        mBaseAid.initMbbData();
        MacLogoUtils.loadMacLogoData(this);
        EntityCache.removeData("monitoring-status");
        EntityCache.setStringData("device-serialNumber", "");
        BaseUrlProvider.setEnabled(false);
    }

    /**
     * Shows the pager instead of the no-connection panel and switches to remote mode. It then
     * starts the 50 s timeout before the login call, so a login that never answers still reaches
     * getRemoteDataFail.
     */
    public void remoteLogin() {
        if (mTabViewPager != null) {
            mTabViewPager.setVisibility(View.VISIBLE);
        }
        if (mRemoteNoConnectLayout != null) {
            mRemoteNoConnectLayout.setVisibility(View.GONE);
        }
        setIsLocal(false);

        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        checkRemoteDataTimeOut();
        if (mRemoteLoginUtil != null) {
            Context context = App.getAppContext();
            HilinkDeviceManager.getInstance();
            mRemoteLoginUtil.loginRemoteDevice(context, bindDevice, HilinkDeviceManager.getCache());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.id_main_left_router && mTabViewPager != null) {
            mTabViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.remote_no_connet_linearlayout) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"onClick remote_no_connet_linearlayout"}));
            remoteLogin();
        } else {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"do nothing"}));
        }
    }

    /**
     * Auto-login is one-shot: the static flag is cleared before any login attempt. With the flag
     * off it only closes the waiting dialog. With basic info present, it logs in when the build is
     * not the local version and the device is not in restore status 1, or when the device entity
     * reports a local device.
     */
    public void autoLoginForMbb() {
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"autoLoginForMbb Enter"}));

        if (!getIsAutoLogin()) {
            FileLogger.log(Log.INFO, TAG,
                    FileLogger.buildMessage(new Object[]{"autoLoginForMbb and updateView return"}));
            dismissWaitingDialogBase();
            return;
        }
        setNeedAutoLogin(false);
        if (mDeviceBasicInfoResult != null) {
            boolean isNotLocalibDevice = mDeviceEntity != null && mDeviceEntity.getIsLocalDevice();
            boolean restoreState = mDeviceBasicInfoResult.getRestoreDefaultStatus() != STATE_RESTORE;
            if ((!CommonLibUtils.isLocalVerSion() && restoreState) || isNotLocalibDevice) {
                loginForMbb();
                return;
            } else if (HomeDeviceManager.isbLocal()
                    && STATE_RESTORE == mDeviceBasicInfoResult.getRestoreDefaultStatus()) {
                FileLogger.log(Log.INFO, TAG,
                        FileLogger.buildMessage(new Object[]{"mDeviceBasicInfoResult.restore_default_status = 1 and return"}));
                return;
            }

        }
        // Reached with no basic info, or when neither login nor the restore stop applied.
        mBaseAid.getMbbAutoUpdateCapacity(mDeviceBasicInfoResult, true);
    }

    protected void loginForMbb() {
        NetworkModeSwitch.LoginCallbackWithModel callbackWithModel
                = new NetworkModeSwitch.LoginCallbackWithModel() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE type, LoginRequestEntityModel entityModel, LoginResponseEntityModel responseModel) {
                dismissWaitingDialogBase();
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"MBB autoLogin success"}));
                if (entityModel != null) {
                    String def = "";
                    def = LoginManager.getDefaultPassword();
                    // mIsDefaultPwd is updated only when a default password is known. An empty
                    // default leaves the earlier value in place, and mMbbHandler reads it when
                    // deciding on the password-change guide.
                    if (!TextUtils.isEmpty(def)) {
                        mIsDefaultPwd = def.equals(entityModel.getPassword());
                    }
                    String password = entityModel.getPassword();
                    String name = entityModel.getName();
                    // The password is stored only in CBC-encrypted form. The user name is stored
                    // as given.
                    SharedPreferencesUtil.setStringSharedPre(HiLinkMainActivity.this, "user_password",
                            CommonLibUtils.encryptCbcMode(password));
                    SharedPreferencesUtil.setStringSharedPre(HiLinkMainActivity.this, "user_name", name);
                }
                setNoLoginHint(false);
                mBaseAid.getMbbAutoUpdateCapacity(mDeviceBasicInfoResult, true);
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE type, int erroCode, BaseEntityModel model) {
                dismissWaitingDialogBase();
                // Error 108006 also clears the saved user name. Every failure removes the saved
                // password and falls back to manual login.
                if (erroCode == 108006) {
                    CommonUtil2.clearUserName(HiLinkMainActivity.this);
                }
                SharedPreferencesUtil.removeStringSharePre(
                        HiLinkMainActivity.this, "user_password");
                loginFailedToManualLogin();
                mMainAid.sendBroadcastToMbbHome();
            }
        };
        NetworkModeSwitch.loginMbb(Entity.getCurrentImpl(), this, null, callbackWithModel);
    }

    /**
     * Shows the dialog built by initPrivacyPolicyDialog and makes the links in its tip text
     * clickable. Nothing happens once the activity is finishing.
     */
    void showNewPrivacyPolicyDialog() {
        if (!isFinishing()) {
            mMainAid.showCustomDialog(mDomesticNoticeDialog);
            if (mPrivacyNoticeAgreeTip != null) {
                mPrivacyNoticeAgreeTip.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Builds the privacy notice dialog from the view that the base aid makes for the given switch.
     * It cannot be cancelled, so the user must act on it. A null switch leaves any earlier dialog
     * in place.
     */
    void initPrivacyPolicyDialog(GlobalModuleSwitchIoEntityModel switchEntityModel) {
        if (switchEntityModel == null) {
            return;
        }
        View view = mBaseAid.getPolicyView(switchEntityModel);
        CommonLibUtils.setDialogMaxHeight(view, this);
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setView(view);
        mDomesticNoticeDialog = builder.create();
        mDomesticNoticeDialog.setCancelable(false);
        mDomesticNoticeDialog.setMessageGravity(Gravity.START);
    }

    /**
     * Used after a failed auto-login. It caches the device name, flags the guide for a device in
     * restore status 1, queries the update capacity without auto mode and caches the classify
     * value on success. It then sets mIsLoginFail, which stops handleSendLoginStatus from starting
     * traffic revision again.
     */
    public void loginFailedToManualLogin() {
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"loginFailedToManualLogin"}));
        if (mDeviceBasicInfoResult != null) {
            EntityCache.setStringData("device-name",
                    mDeviceBasicInfoResult.getDeviceName());
            if (mDeviceBasicInfoResult.getRestoreDefaultStatus() == STATE_RESTORE) {
                EntityCache.setStringData("mbb_need_jumpto_guide", STR_TRUE);
            }
            mBaseAid.getMbbAutoUpdateCapacity(mDeviceBasicInfoResult, false);
            updateMbbDeviceName();
            if (mDeviceBasicInfoResult.errorCode == 0
                    && !TextUtils.isEmpty(mDeviceBasicInfoResult.getClassify())) {
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"getDeviceBasicInfo success"}));
                EntityCache.setStringData("device-classify",
                        mDeviceBasicInfoResult.getClassify());
            }
        }
        mIsLoginFail = true;
        mMainAid.getBtSwitch();
        mMainAid.trafficAutoRevise(mTrafficReviseReceiver, mMsgHandler, mSenderReceiver);
    }

    /**
     * Keeps the QR-code connection flag set for TIMEOUT (10 s), then clears it on mHandler.
     */
    @Override
    public void handleQrCodeWifiConnectStatus() {
        setQrCodeConnectWifi(true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setQrCodeConnectWifi(false);
            }
        }, TIMEOUT);
    }

    protected static void setQrCodeConnectWifi(boolean isQrCodeConnect) {
        sIsQrCodeConnect = isQrCodeConnect;
    }

    public static boolean isNeedStartLoopQuery() {
        return sIsNeedStartQuery;
    }

    public static void setIsNeedStartLoopQuery(boolean isNeedStart) {
        sIsNeedStartQuery = isNeedStart;
    }

    /**
     * Replaces the first local device whose friendly name equals the app name with a device built
     * from the current REST IP and the cached "home_local_deviceinfo". If that cache holds no
     * device info, the slot is set to null.
     */
    private void updateMbbDeviceName() {
        mDeviceList = RepeaterUtils.getDeviceList();
        if (mDeviceList == null) {
            return;
        }
        // Continues only when the cache value under the key "false" equals "true". Any other
        // value, including null, leaves the list unchanged.
        if (!TRUE_STR.toLowerCase(Locale.ENGLISH).equals(EntityCache.getStringData("false"))) {
            return;
        }

        for (int index = 0; index < mDeviceList.size(); index++) {
            Device temp = mDeviceList.get(index);
            boolean isLocal = temp != null && temp.getLocal();
            if (isLocal
                    && TextUtils.equals(getString(R.string.IDS_common_app_name),
                    temp.getFriendlyName())) {
                Device device = new Device(RestfulService.getIp(), true);
                Object info = EntityCache.getData("home_local_deviceinfo");
                DeviceInfoEntityModel dataModel = null;
                if (info instanceof DeviceInfoEntityModel) {
                    dataModel = (DeviceInfoEntityModel) info;
                }
                if (dataModel != null) {
                    device.setDeviceInfo(dataModel);
                } else {
                    device = null;
                }
                mDeviceList.set(index, device);
                return;
            }
        }
    }

    /**
     * The response is passed to setModelData whatever its contents, and the statistics view is
     * refreshed in every case.
     */
    protected void getStatisticFeatureSwitch() {
        Entity.getCurrentImpl().getStatisticFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                mMainAid.setModelData("traffic_statistics_enable",
                        entityModel, MonitoringStatisticFeatureSwitchEntityModel.class);
                mBaseAid.updateStatisticsView();
            }
        });
    }

    /**
     * Branches on resultCode, not requestCode. Only result 109 also checks requestCode against
     * REQUEST_CODE_ROUTER_MANAGE (1003). When that pair matches, it dispatches 100017, shows a
     * non-empty remote device name in the title and reloads the device list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 20:
                mMainAid.dealModifyDevInfo(data == null ? null : new SafeIntent(data), mTitle,
                        mDeviceEntity, mManager, mDeviceManager);
                break;
            case 109:
                if (requestCode == REQUEST_CODE_ROUTER_MANAGE) {
                    App.getInstance();
                    App.dispatchMessage(100017);
                    String deviceName = "";
                    if (data != null) {
                        SafeIntent safeData = new SafeIntent(data);
                        deviceName = safeData.getStringExtra("remote_login_device_name");
                    }
                    if (!TextUtils.isEmpty(deviceName)) {
                        mTitle.updateTitle(deviceName);
                    }
                    mDeviceList = RepeaterUtils.getDeviceList();
                }
                break;
            case 110:
                String name = Utils.getMbbDeviceName(this);
                mTitle.updateTitle(name);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mIsOnResume = false;
    }

    /**
     * mIsOnResume is set before super.onResume so that onKeyUp already sees the resumed state. A
     * "login-status" of "0" may send the device update message, and a pending select-view jump
     * runs once and is then cleared.
     */
    @Override
    public void onResume() {
        mIsOnResume = true;
        super.onResume();
        ServiceIsAlive.setScreenOn(true);

        if ("0".equals(EntityCache.getStringData("login-status"))) {
            sendDeviceUpdateMessage();
        }

        FileLogger.log(Log.INFO, TAG,
                FileLogger.buildMessage(new Object[]{"mIsNeedAutoLogin:", Boolean.valueOf(mIsNeedAutoLogin)}));

        mIsNeedAutoLogin = false;

        FileLogger.log(Log.INFO, TAG,
                FileLogger.buildMessage(new Object[]{"mIsNeedJumpSelectView:", Boolean.valueOf(mIsNeedJumpSelectView)}));
        if (mIsNeedJumpSelectView) {
            mIsNeedJumpSelectView = false;
            jumpActivity(this, SelectDeviceTypeActivity.class, false);
        }

        EntityCache.setStringData("current_gateway_id", mDeviceEntity == null
                ? null : mDeviceEntity.getGatewayId());
        mMainAid.refreshRedPointView(mTitle);
    }

    /**
     * A pending new-device notice is shown only for MBB, when a websocket device has been stored,
     * and the notice flag is cleared either way. A device change goes to the first guide and
     * returns early, skipping the guide-flag cleanup below.
     */
    @Override
    public void refreshActivityInfo() {
        super.refreshActivityInfo();
        if (isShowNewDevice()) {
            if (sWebNewDevice != null && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"showNewDeviceDialog"}));
                mBaseAid.showWebSocketNewDeviceDialog(sWebNewDevice);
                mBaseAid.showNewDeviceNotification();
            }
            setIsShowNewDevice(false);
        }

        HilinkDeviceManager.getInstance();
        String deviceId = HilinkDeviceManager.getCache();
        boolean isLocal = !App.isOverseaCountry();
        // True only for builds that are not overseas and whose cached device id is a local one.
        boolean cachedDeviceId = isLocal && DeviceType.isLocalDeviceId(deviceId);

        MeshRouterUtils.getQueryDeviceInfo(this, Entity.getCurrentImpl());

        // With the poller at 600000 ms in a local-version build and no cached local id, the app
        // marks a login from the foreground. handleSendLoginStatus later uses this to retry or
        // fail the pending requests.
        if (DeviceInfoPoller.getPollIntervalMs() == 600000L
                && CommonLibUtils.isLocalVerSion() && !cachedDeviceId) {
            ServiceIsAlive.setIsToFrontLogining(true);
        }

        FileLogger.log(Log.INFO, TAG,
                FileLogger.buildMessage(new Object[]{"getNeedGoToGuide:", Boolean.valueOf(RepeaterUtils.isDeviceChanged())}));
        if (RepeaterUtils.isDeviceChanged()) {
            RepeaterUtils.gotoFirstGuide(this, RepeaterUtils.isRepeaterFlag());
            RepeaterUtils.resetDeviceChanged();
            RepeaterUtils.resetNeedGuide();
            return;
        }

        FileLogger.log(Log.INFO, TAG,
                FileLogger.buildMessage(new Object[]{"isNeedStartHomeWhenRestart:", Boolean.valueOf(RepeaterUtils.isNeedGuide())}));
        boolean isMainActivityForHome = CommonLibUtils.getCurrentActivityClassName(this)
                .contains("HiLinkActivityForHome");
        FileLogger.log(Log.INFO, TAG,
                FileLogger.buildMessage(new Object[]{"isMainActivityForHome:", Boolean.valueOf(isMainActivityForHome)}));
        // Both checks clear the need-guide flag, so after refreshActivityInfo finishes without
        // returning early, the flag is reset whichever activity is current.
        if (isMainActivityForHome && RepeaterUtils.isNeedGuide()) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"setNeedStartHomeWhenRestart false"}));
            RepeaterUtils.resetNeedGuide();
        }

        if (RepeaterUtils.isNeedGuide() && !isMainActivityForHome) {
            RepeaterUtils.resetNeedGuide();
        }
    }

    /**
     * Sends 120003 once for a local device after the guide is finished; mIsSendUpdateMsg blocks
     * repeats until handleDismissNewDevicePoint clears it. A remote device with remote-update
     * capability sends it on every call, because that path ignores the flag.
     */
    private void sendDeviceUpdateMessage() {
        boolean isSupportRemoteUpdate = !HomeDeviceManager.isbLocal()
                && CommonUtil2.getDeviceCapability() != null
                && CommonUtil2.getDeviceCapability().isSupportRemoteUpdate();

        boolean condition1 = !mIsSendUpdateMsg && HomeDeviceManager.isbLocal()
                && isFinishGuide();
        if (condition1 || isSupportRemoteUpdate) {
            App.getInstance();
            App.dispatchMessage(120003);
            mIsSendUpdateMsg = true;
        }
    }

    /**
     * Acts only on a reconnect marked by message 1002. It ends the updating state and the
     * reconnecting flag and lets the update controller finish its task.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        if (mIsReconnect) {
            mIsReconnect = false;
            mIsDeviceUpdating = false;
            HiLinkBaseActivity.setReconnecting(false);
            if (mUpdateController != null) {
                mUpdateController.finishTask();
            }
        }
    }

    /**
     * For MBB with status 0, a nonce state of 0 returns at once, which also skips the
     * pending-request handling and the reset of the front-login flag below. Nonce state 1 starts
     * traffic revision unless auto-login is active or login has failed.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (loginStatus == 0) {
                if (NetworkModeSwitch.getSessionNonceState() == 0) {
                    return;
                }
                if (NetworkModeSwitch.getSessionNonceState() == 1
                        && !mIsAutoLogin && !mIsLoginFail) {
                    mMainAid.trafficAutoRevise(mTrafficReviseReceiver, mMsgHandler, mSenderReceiver);
                }
            }
        }

        // Login counts as done only when the cached "login-status" is exactly "0". A null value
        // counts as not logged in.
        boolean isloginStatus = false;
        String loginStatusFlag = EntityCache.getStringData("login-status");
        if (loginStatusFlag != null && "0".equals(loginStatusFlag)) {
            isloginStatus = true;
        }
        if (isloginStatus) {
            if (loginStatus == 0) {
                mBaseAid.mbbDeviceLoginSuccess();
                mMainAid.getWifiCreakInfo();
            } else {
                mMainAid.dismissStatisticsHasExceedDialog(mConfirmDialogBase);
            }
        }
        // Pending REST requests are retried after a completed login and failed otherwise, and only
        // when a foreground login was marked. The mark is cleared in both cases.
        if (ServiceIsAlive.getIsToFrontLogining()) {
            if (isloginStatus) {
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"repeatSendRestful no login restful"}));
                RestfulService.retryPendingRequests();
            } else {
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"repeatSendRestful error response"}));
                RestfulService.failPendingRequests();
            }
        }
        ServiceIsAlive.setIsToFrontLogining(false);
    }

    /**
     * True only for MBB devices whose cached module switch reports GDPR enabled (1). A missing
     * cache gives false.
     */
    protected boolean isSupportGdprDevice() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            GlobalModuleSwitchIoEntityModel switchEntityModel =
                    (GlobalModuleSwitchIoEntityModel) HiLinkMainActivityAid.getCacheMode("module-switch");
            if (switchEntityModel != null
                    && switchEntityModel.getGdprEnabled() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Links in the dialog message view are made clickable after the dialog is shown.
     */
    @Override
    public void showConfirmDialogBase() {
        if (isFinishing() || mConfirmDialogBase == null) {
            return;
        }
        mMainAid.showCustomDialog(mConfirmDialogBase);
        TextView view = mConfirmDialogBase.getMessageView();
        if (view != null) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Creates the update controller once per check cycle. mIsCheckedUpdate blocks repeats until
     * initView, onDestroy or a non-reconnect disconnect clears it.
     */
    void getDeviceUpdateVersion() {
        FileLogger.log(Log.INFO, TAG,
                FileLogger.buildMessage(new Object[]{"mIsCheckedUpdate :", Boolean.valueOf(mIsCheckedUpdate)}));
        if (mIsCheckedUpdate) {
            return;
        }
        Context context = getCurrentContext();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && context != null) {
            String activityCls = CommonLibUtils.getCurrentActivityClassName(getCurrentContext());
            // While the MBB login screen is on top, the controller is bound to this activity
            // instead of the current context.
            if (TextUtils.equals("com.huawei.smarthome.hilink.activity.LoginActivityForMbb", activityCls)) {
                context = this;
            }
            mIsCheckedUpdate = true;
            mUpdateController =
                    ActionController
                            .createUpdateController(context, 2,
                                    mMbbUpdateHandler);
            if (mUpdateController != null) {
                mUpdateController.setLoading(false);
            }
        }
    }

    /**
     * Builds the tip as HTML holding the privacy link. The Html.fromHtml flag overload exists only
     * from Android N, so older versions use the single-argument form.
     */
    protected void showPrivacyNoticeDialog(PrivacyPolicyLanguageResponseEntityModel response) {
        String title = getString(R.string.IDS_plugin_setting_privacy_notice_update);
        String tip =
                getString(R.string.IDS_plugin_setting_privacy_notice_tip,
                        String.format(Locale.ROOT, PRIVACY_POLICY_URL_STYLE,
                                getString(R.string.IDS_plugin_about_privacy_for_hihome)));
        Spanned privacyMsg = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            privacyMsg = Html.fromHtml(tip, Html.FROM_HTML_MODE_LEGACY);
        } else {
            privacyMsg = Html.fromHtml(tip);
        }
        // mIsShowPrivacyDialog keeps the notice from being created twice. It is cleared on
        // disconnect and in onDestroy. The dialog is made non-cancellable after creation.
        if (mIsShowPrivacyDialog) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"createPrivacyDialog return "}));
        } else {
            mIsShowPrivacyDialog = true;
            createConfirmDialogBase(title, mMainAid.formatPrivacyLinkUrl(response, privacyMsg));
            if (mConfirmDialogBase != null) {
                mConfirmDialogBase.setCancelable(false);
            }
            showConfirmDialogBase();
        }
    }

    /**
     * Inflates the privacy layout with mInflater. The confirm button stays disabled, in the faint
     * colour, until the checkbox is ticked, and the listener flips both together. The click action
     * itself is attached by the base aid.
     */
    private void createConfirmDialogBase(String title, CharSequence message) {
        if (isFinishing()) {
            return;
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        final View view = mInflater.inflate(R.layout.privacy_policy_tip_layout, null);
        final TextView privacyStatementEditText = (TextView) (view
                .findViewById(R.id.id_privacy_policy_textview));
        final Button next =
                (Button) view.findViewById(R.id.id_privacy_policy_button);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            next.setText(getString(R.string.policy_elua_dialog_confirm));
            builder.setStyle("concise_screen");
        }
        final CheckBox checkBox =
                (CheckBox) view.findViewById(R.id.id_privacy_policy_checkbox);
        if (!checkBox.isChecked()) {
            next.setEnabled(false);
            next.setTextColor(ContextCompat.getColor(mContext, R.color.plugin_qos_20alpha_handcheck));
        }

        privacyStatementEditText.setText(message);
        privacyStatementEditText.setMovementMethod(LinkMovementMethod.getInstance());
        mConfirmDialogBase = builder.create();
        mConfirmDialogBase.setCancelable(true);
        mConfirmDialogBase.setMessageGravity(Gravity.START);
        mConfirmDialogBase.setTitle(title);
        mConfirmDialogBase.setView(view);
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int color;
                if (isChecked) {
                    color = ContextCompat.getColor(mContext, R.color.product_num_dialog_checked_color);
                } else {
                    color = ContextCompat.getColor(mContext, R.color.plugin_qos_20alpha_handcheck);
                }
                next.setEnabled(isChecked);
                next.setTextColor(color);
            }
        });

        mBaseAid.setDialogListener(next);
    }

    @Override
    public void createConfirmDialogBase(ConfirmDialogInfo info) {
        super.createConfirmDialogBase(info);
    }

    /**
     * The websocket and new-device query start only when the stored "versionData" equals the
     * current app version name. An empty stored value never matches a version name.
     */
    void handleWebSocketConnect() {
        String versionData = SharedPreferencesUtil.getStringSharedPre(this,
                "versionData", "");
        final String version = CommonLibUtils.getAppVersionName(this);
        FileLogger.log(Log.INFO, TAG,
                FileLogger.buildMessage(new Object[]{"versionData==", versionData, ", version==", version}));
        if (versionData.equals(version)) {
            mBaseAid.getHiLinkNewDevice();
            mMainAid.createWebSocketConnect(mWebSocketHandler);
        }
    }

    /**
     * True only when the cached "is_need_show_guide" equals "True" exactly. The comparison is
     * case-sensitive, and null gives false.
     */
    private boolean isFinishGuide() {
        if (EntityCache.getStringData("is_need_show_guide")
                != null && STR_TRUE.equals(EntityCache.getStringData("is_need_show_guide"))) {
            return true;
        }

        return false;
    }

    /**
     * With a nonce state of 0 nothing more happens. Otherwise the update check runs only for
     * devices without GDPR support.
     */
    @Override
    public void handleGetDeviceInfoFinish() {
        super.handleGetDeviceInfoFinish();
        if (NetworkModeSwitch.getSessionNonceState() == 0) {
            return;
        }
        if (!isSupportGdprDevice()) {
            getDeviceUpdateVersion();
        }
    }

    @Override
    public void handleDeviceInfoGot() {
        super.handleDeviceInfoGot();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            String name = Utils.getMbbDeviceName(this);
            String displayeName = mMainAid.getRoomName(name);
            if (mTitle != null) {
                mTitle.updateTitle(displayeName);
            }
        }
    }

    /**
     * With mobile data off, types 3 and 4 give the turned-off prompt and store type 4, type 1
     * gives the auto turn-off prompt, and any other type shows nothing. With data on, an empty
     * message shows nothing. Type 3 gives one acknowledgement button that clears the daily flag,
     * and other types give a two-button dialog.
     */
    protected void initDailyDialogMessage(String message, int type,
                                          DialupMobileDataSwitchEntityModel switchEntityModel) {
        if (switchEntityModel == null) {
            return;
        }
        String title = getString(R.string.IDS_plugin_update_prompt_title);
        if (switchEntityModel.getDataSwitch() != 1) {
            String confirm = "";
            if (type == STATE_THIRD || type == STATE_FOURTH) {
                confirm = getString(R.string.IDS_mbb_plugin_statistics_daily_turnoff_prompt);
                TrafficNotificationUtils
                        .setTrafficDailyMessageTypeFlag(STATE_FOURTH);
            } else if (type == STATE_ONE) {
                confirm = getString(R.string.IDS_mbb_plugin_statistics_daily_auto_turnoff_prompt);
            } else {
                return;
            }
            createConfirmDialogBase(title, confirm, mDailyTrafficOverNegative, mDailyTrafficOverPositive);
        } else {
            String ok = getString(R.string.IDS_plugin_harddisk_storage_notice);
            if (TextUtils.isEmpty(message)) {
                return;
            }
            if (type == STATE_THIRD) {
                ConfirmDialogInfo info = new ConfirmDialogInfo();
                info.setTitle(title);
                info.setContent(message);
                info.setNegativeButtonMsg(ok);
                info.setPositiveButtonMsg(ok);
                info.setNegativeClick(mDailyTrafficOverNegative);
                info.setPositiveClick(null);
                createConfirmDialogBase(info);
            } else {
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                        message, mDailyTrafficOverNegative, mDailyTrafficOverPositive);
            }
        }
        showConfirmDialogBase();
    }

    /**
     * For MBB, the plain menu icon is shown and "is_new_device_broadcast" is sent when online
     * update is enabled or no update is needed. Otherwise the menu icon gets a red tip over a base
     * icon chosen by build type.
     */
    @Override
    public void handleNewDeviceVersion() {
        super.handleNewDeviceVersion();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && mTitle != null) {
            if (CommonUtil2.isHilinkOnlineUpdateEnabled() || !CommonUtil2.isDeviceNeedUpdate()) {
                mTitle.setMenuBtnBackgroundResource(R.drawable.ic_mbb_home_more_normal);
                Intent intent = new Intent("is_new_device_broadcast");
                mLocalBroadcast.sendBroadcast(intent);
            } else {
                int normalResId = CommonLibUtils.isLocalVerSion()
                        ? R.drawable.ic_mbb_home_more_normal
                        : R.drawable.ic_toolbar_more;
                Drawable drawable = Utils.getMenuRedDrawable(this, normalResId, R.drawable.ic_app_red_tip);
                mTitle.setMenuBtnBackgroundDrawable(drawable);
            }
        }
    }

    /**
     * Marks the device as unavailable in the cache and shows the default disconnected view.
     */
    @Override
    public void handleMobileNetworkDisconnected() {
        super.handleMobileNetworkDisconnected();
        EntityCache.setStringData("is_device_available", FALSE_STR);
        mBaseAid.showDefaultDisconnectView();
    }

    protected void hideHomeLoadingView(long timeInterval) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopAnimation();
            }
        }, timeInterval);
    }

    /**
     * The reference is dropped after stopping, so repeated calls from onDestroy and
     * hideHomeLoadingView do nothing.
     */
    private void stopAnimation() {
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
            mAnimationDrawable = null;
        }
    }

    public void stopTimerAndDismissDialog() {
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"stopTimerAndDismissDialog"}));
        mMainAid.stopDataTimer();
    }

    /**
     * A null bundle skips the base save entirely.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            super.onSaveInstanceState(outState);
        }
    }

    public LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(this);
    }

    public void getMonitoringStatus() {
        Entity.getCurrentImpl().getMonitoringStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                FileLogger.log(Log.INFO, TAG,
                        FileLogger.buildMessage(new Object[]{"--------getMonitoringStatus.enter onResponse ----"}));

                if (entityModel instanceof MonitoringStatusEntityModel
                        && entityModel.errorCode == 0) {
                    mMainAid.setModelData("monitoring-status",
                            entityModel, MonitoringStatusEntityModel.class);
                    Object object = EntityCache.getData("plmn-info");

                    if (object instanceof NetCurrentPlmnEntityModel) {
                        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"plmn exist"}));
                        App.getInstance();
                        App.dispatchMessage(110009);
                    }
                }

                mBaseAid.updateStatisticsView();
            }
        });
    }

    /**
     * Only for MBB. It resets the counter and the timeout flag, starts the other config requests
     * and checks after TIME_DELAY (5 s). If mConfigCount has not reached CONFIG_CHECK_NUM (6) by
     * then, mIsTimeOut is set and the MBB data load runs anyway.
     */
    protected void getConfigData() {
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB || mEntity == null || mHandler == null) {
            return;
        }

        mIsTimeOut = false;
        mConfigCount = 0;

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mConfigCount != CONFIG_CHECK_NUM) {
                    mIsTimeOut = true;
                    mBaseAid.getMbbData();
                }
            }
        }, TIME_DELAY);

        mBaseAid.getOtherConfig();
    }

    protected boolean isSetRemoteLoginState() {
        return !HomeDeviceManager.isbLocal() && CommonLibUtils.isLocalVerSion();
    }

    /**
     * True when there is no local device entity, the device is not in restore status 1, and the
     * build is the local version.
     */
    protected boolean isSetLoginStateTrue() {
        boolean isLocalDevice = (mDeviceEntity == null || !mDeviceEntity.getIsLocalDevice())
                && isRestoreState() && CommonLibUtils.isLocalVerSion();
        return isLocalDevice;
    }

    /**
     * Returns true when basic info exists and its restore status is anything other than 1.
     */
    private boolean isRestoreState() {
        return mDeviceBasicInfoResult != null && mDeviceBasicInfoResult.getRestoreDefaultStatus()
                != STATE_RESTORE;
    }

    /**
     * Clearing mIsSendUpdateMsg lets sendDeviceUpdateMessage dispatch again for a local device.
     */
    @Override
    public void handleDismissNewDevicePoint() {
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"handleDismissNewDevicePoint"}));
        mIsSendUpdateMsg = false;
        mMainAid.sendNewDeviceBroadcastTopology(false);
    }

    @Override
    public void handleDiscoverNewDevicePoint() {
        super.handleDiscoverNewDevicePoint();
        mMainAid.sendNewDeviceBroadcastTopology(true);
    }

    /**
     * In the local-version build, it refreshes history MBB details and opens the device settings
     * screen with the entity as JSON, but only if an entity exists. Other builds open the MBB
     * menu. Both use REQUEST_CODE_DEVICE_SETTING (9).
     */
    public void onDeleteDeviceClick(View view) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (CommonLibUtils.isLocalVerSion()) {
                assembleHistoryMbbEntity();
                if (mDeviceEntity != null) {
                    Class<?> activityCls = ActivityClassRegistry
                            .getActivityClass(AppActivity.DEVICE_SETTING_ACTIVITY);
                    Intent intent = new Intent(App.getAppContext(), activityCls);
                    intent.putExtra("otherDevice_str", JSON.toJSONString(mDeviceEntity));
                    startActivityForResult(intent, REQUEST_CODE_DEVICE_SETTING);
                }
            } else {
                startActivityForResult(new Intent(App.getAppContext(), MbbMenuActivity.class),
                        REQUEST_CODE_DEVICE_SETTING);
            }
        }
    }

    /**
     * For history MBB devices, it copies MAC, serial, name and hardware and software versions from
     * the cached "device-info" into the entity. A missing entity, a missing device info or a cache
     * of another type leaves it unchanged.
     */
    private void assembleHistoryMbbEntity() {
        if (CommonLibUtils.isHistoryMbb()) {
            if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
                Object dataModel = EntityCache.getData("device-info");
                if (dataModel instanceof DeviceInfoEntityModel) {
                    DeviceInfoEntityModel model = (DeviceInfoEntityModel) dataModel;
                    mDeviceEntity.getDeviceInfo().setMac(model.getMacAddress1());
                    mDeviceEntity.getDeviceInfo().setSn(model.getSerialNumber());
                    mDeviceEntity.getDeviceInfo().setModel(model.getDeviceName());
                    mDeviceEntity.getDeviceInfo().setHardwareVersion(model.getHardWareVersion());
                    mDeviceEntity.getDeviceInfo().setSoftwareVersion(model.getSoftwareVersion());
                    mDeviceEntity.getDevice().setDeviceInfo(model);
                }
            }
        }
    }

    public void onAddDeviceClick(View view) {
        mMainAid.startScanDevice();
    }

    /**
     * One Timer is reused across calls. Its task posts 51001 rather than calling the aid directly,
     * so the failure is handled on the handler's thread and not on the timer thread.
     */
    private void checkRemoteDataTimeOut() {
        if (mRemoteDataTimer == null) {
            mRemoteDataTimer = new Timer();
        }
        mRemoteDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mRemoteHandler.sendEmptyMessage(51001);
            }
        }, TIME_CHECK_GET_REMOTE_DATA);
    }

    public boolean getIsShowOperator() {
        return mIsShowOperator;
    }

    public GlobalNetTypeConfigEntityModel getNetTypeConfig() {
        return mNetTypeConfig;
    }

    public boolean getIsRemoteToLocal() {
        return mIsRemoteToLocal;
    }

    public void setIsRemoteToLocal(boolean isRemoteToLocal) {
        this.mIsRemoteToLocal = isRemoteToLocal;
    }

    public boolean getIsRemoteToLocalForTool() {
        return mIsRemoteToLocalForTool;
    }

    public void setIsRemoteToLocalForTool(boolean isRemoteToLocalForTool) {
        this.mIsRemoteToLocalForTool = isRemoteToLocalForTool;
    }

    public boolean getIsRouterFragment() {
        return mIsRouterFragment;
    }

    /**
     * Only two cases are handled: an online-upgrade event starts firmware upgrade handling, and a
     * hilink event is either a new device or passed to the main aid. Other modules are ignored.
     */
    private void dealWebSocketData() {
        if ("online_update".equals(mWebSocketEntity.getModule())
                && "onlineUpg".equals(mWebSocketEntity.getEventType())) {
            mBaseAid.operateFirmUpgradeMsg();
        } else if ("hilink".equals(mWebSocketEntity.getModule())) {
            if ("deviceNew".equals(mWebSocketEntity.getEventType())) {
                mBaseAid.webSocketAcceptNewDevice();
            } else {
                mMainAid.dealOtherModel(mWebSocketEntity);
            }
        }
    }

    @Override
    public Context getCurrentActivityContext() {
        return super.getCurrentActivityContext();
    }

    public static void setWebNewDevice(WebSocketNewDeviceEntityModel webNewDevice) {
        sWebNewDevice = webNewDevice;
    }
}
