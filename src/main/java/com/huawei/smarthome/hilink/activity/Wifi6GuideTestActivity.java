/*
 * Runs a guided Wi-Fi 6 speed test screen. Once the phone is confirmed on the guide network, it
 * starts a ping, then a delayed LAN download measurement through LanSpeedTester, and polls the
 * test status every 3 seconds. Tester messages arrive on WifiTestHandler, which drives the
 * dashboard dial and the moving-dot view. After the dial falls back to zero, the result page shows
 * the rates and a star rating based on the download speed. Pressing finish stops the test, posts a
 * finished status and reconnects the phone to the network named by the guide Wi-Fi info model. A
 * 30-second timer offers manual connection if the reconnect fails, and reaching that network
 * closes the screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.WeakRefHandler;
import cafebabe.LanSpeedTester;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.IperfUtil;
import cafebabe.ThreadPoolManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.GuideWifiTestStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.DashboardView;
import com.huawei.smarthome.hilink.view.LoadingPointView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Wi-Fi6引导测速页面
 */
public class Wifi6GuideTestActivity extends HiLinkBaseActivity {
    private static final String TAG = Wifi6GuideTestActivity.class.getSimpleName();

    /**
     * 默认占位数
     */
    private static final int DEFAULT_BUFFER_SIZE = 16;

    private static final String DOT = ".";

    /**
     * 移位
     */
    private static final int MOVE_INDEX_8 = 8;
    private static final int MOVE_INDEX_16 = 16;
    private static final int MOVE_INDEX_24 = 24;

    /**
     * Keeps one byte after each shift in formatIp.
     */
    private static final int MASK_8BITS = 0xff;

    /**
     * 默认ping 延迟的字符串
     */
    private static final String PING_DEFAULT_STR = "0.0";

    /**
     * 按照固定间隔时间查询测速状态
     */
    private static final int POST_STATUS_TIME = 3000;

    private static final int DEFAULT_VALUE = 0;

    /**
     * 连接超时时间
     */
    private static final long TIME_OUT = 30000;

    /**
     * 默认速度值
     */
    private static final int DEFAULT_EMPTY_SPEED = 0;

    /**
     * Shown in place of a download or upload rate when the stored result is negative.
     */
    private static final String DEFAULT_RATE_STR = "--";

    /**
     * 仪表盘刻度值
     */
    private static final int[] DASH_VIEW_NUMBER = new int[] {
        DEFAULT_VALUE, 10, 25, 50, 100, 200, 500, 1000, 2000
    };

    /**
     * 速度设置星星的节点
     */
    private static final int STAR_COUNT_0 = 0;
    private static final int STAR_COUNT_1 = 1;
    private static final int STAR_COUNT_2 = 2;
    private static final int STAR_COUNT_3 = 3;
    private static final int STAR_COUNT_4 = 4;
    private static final int STAR_COUNT_5 = 5;
    /**
     * Lower bounds of the star bands in handleSpeedResult, in the same unit as lanDownResult; each
     * band is half-open, so exactly 100 already gives two stars.
     */
    private static final int SPEED_VALUE_100 = 100;
    private static final int SPEED_VALUE_200 = 200;
    private static final int SPEED_VALUE_400 = 400;
    private static final int SPEED_VALUE_500 = 500;
    private static final int SPEED_VALUE_1000 = 1000;

    /**
     * 尝试连接之前的原始wifi的时间间隔
     */
    private static final int HANDLE_WIFI_RECONNECT_TIME = 2000;

    /**
     * Status value sent by postWifiTestFinishMessage; the status poll only logs its response and
     * does not branch on any status.
     */
    private static final int GUIDE_TEST_STATUS_FINISH = 3;
    private static final int GUIDE_TEST_STATUS_IN_PROCESS = 2;

    /**
     * Auth-mode strings compared against wifiAuthMode in getWifiType.
     */
    private static final String OPEN_TYPE = "OPEN";
    private static final String NONE_TYPE = "NONE";
    private static final String WIFI_MODE_NONE = "NONE";
    private static final String SHARE_TYPE = "SHARE";

    /**
     * Message codes owned by the activity, kept apart from the codes 1, 2, 3, 4 and 16 that the
     * same handler routes to the test callbacks.
     */
    private static final int MSG_RECONNECT_ORIGIN_WIFI = 101;
    private static final int MSG_START_LAN_DOWN_TEST = 102;
    private static final int MSG_START_RECONNECT_TO_ORIGIN_WIFI = 103;

    /**
     * 休眠100毫秒的时间
     */
    private static final long THREAD_SLEEP_TIME = 100;

    /**
     * Final download, upload and ping values taken from tester messages; clearTestData resets them
     * to 0 before a retest and showResult reads them.
     */
    private float lanDownResult = 0.0f;
    private float lanUpResult = 0.0f;
    private float pingResult = 0.0f;

    /**
     * 下载速率
     */
    private TextView phoneDownRate;

    /**
     * ping值
     */
    private TextView phoneDelay;

    /**
     * 上传速率
     */
    private TextView phoneUpRate;

    /**
     * 推荐提示语
     */
    private TextView recommendTipTextView;
    private LinearLayout finishButtonLayout;
    private LinearLayout wifiTestInProcessLayout;
    private LinearLayout wifiTestRatingLayout;
    private ImageView starImageViewOne;
    private ImageView starImageViewTwo;
    private ImageView starImageViewThree;
    private ImageView starImageViewFour;
    private ImageView starImageViewFive;

    /**
     * 点动图
     */
    private LoadingPointView phonePoint;

    /**
     * 仪表盘控件
     */
    private DashboardView dashboardView;

    /**
     * 上传速率值
     */
    private String phoneUpRateStr = DEFAULT_RATE_STR;

    /**
     * 下载速率值
     */
    private String phoneDownRateStr = DEFAULT_RATE_STR;

    /**
     * ping值
     */
    private String phoneDelayStr = DEFAULT_RATE_STR;

    /**
     * 路由器地址
     */
    private String routerIp;

    /**
     * 手机地址
     */
    private int phoneIp;


    /**
     * 超时检查定时器
     */
    private Timer timer = null;

    private Button testAgainButton;
    private Button finishTestButton;
    private Button finishTestButtonForResult;
    /**
     * Obtained only when the reconnect starts; connectWifiRunnable returns at once while it is
     * null.
     */
    private WifiAdmin wifiAdmin = null;
    /**
     * Original network name, cipher and auth mode, copied from the guide Wi-Fi info model when the
     * reconnect starts and blanked in onDestroy; originWifiName is the SSID that wifiConnected and
     * handleWifiReconnectSuccess wait for.
     */
    private String originWifiName;
    private String wifiCipher;
    private String wifiAuthMode;

    /**
     * 当前智能设备连接的Wi-Fi名称
     */
    private String currentDeviceWifiName = "";
    /**
     * True once the upload ends or the result is shown; live rate samples are dropped while it is
     * set, and startLanDownMeasure clears it for a new run.
     */
    private boolean isTestEnd;
    /**
     * Set in initComplete; both the status poll and the finish post overwrite its currentBuilder
     * before sending, so the two requests share that field.
     */
    private Entity entity = null;
    /**
     * Set by whichever trigger starts the reconnect first, either the post callback or the delayed
     * MSG_START_RECONNECT_TO_ORIGIN_WIFI message, so the other one only logs; only the
     * wifiAdmin-null path in tryToConnectWifi clears it again.
     */
    private boolean isHasHandleTheReconnecting;

    /**
     * 是否正在重新连接原始Wifi
     */
    private boolean isReconnectingOriginWifi;

    /**
     * 当前测速状态提示语
     */
    private TextView currentStatusTextView;
    /**
     * Created in initComplete and handed to LanSpeedTester, so tester results and this activity's
     * own delayed steps arrive on one queue.
     */
    private WifiTestHandler wifiTestHandler;

    /**
     * 测速逻辑
     */
    private LanSpeedTester wifiTestPresenter;

    /**
     * 处理测速及重连消息
     */
    static class WifiTestHandler extends WeakRefHandler<Wifi6GuideTestActivity> {
        private WifiTestHandler(Wifi6GuideTestActivity currentActivity) {
            super(currentActivity);
        }

        @Override
        public void handleMessage(Wifi6GuideTestActivity currentActivity, Message msg) {
            // A null activity or message is logged at level 5 and dropped.
            if (currentActivity == null || msg == null) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs("WifiTestHandler currentActivity or message is null"));
                return;
            }

            // Codes 1 to 4 and 16 come from the tester and go to the live-update and finish
            // methods; 101 to 103 are the activity's own steps of the finish-and-reconnect
            // sequence.
            switch (msg.what) {
                case 2:
                    currentActivity.lanDownFinish(msg);
                    break;
                case 3:
                    currentActivity.updateLanUpData(msg);
                    break;
                case 4:
                    currentActivity.lanUpFinish(msg);
                    break;
                case 16:
                    currentActivity.pingFinish(msg);
                    break;
                case 1:
                    currentActivity.updateLanDownData(msg);
                    break;
                case MSG_RECONNECT_ORIGIN_WIFI:
                    currentActivity.sendReconnectMsg();
                    break;
                // Runs 3000 ms after startLanDownMeasure, so the ping that was started first runs
                // alone before the download phase begins.
                case MSG_START_LAN_DOWN_TEST: {
                    LanSpeedTester presenter = currentActivity.wifiTestPresenter;
                    Logger3.writeLog(4, LanSpeedTester.TAG,
                        Logger3.joinArgs("startLanDownMeasure status:", presenter.measureStatus.get()));
                    // compareAndSet(1, 1) succeeds only when the status is already 1, so the reset
                    // and server start run only when no measurement is marked running; a repeated
                    // message while it is 1 just updates the status label.
                    if (!presenter.measureStatus.compareAndSet(1, 1)) {
                        presenter.measureStatus.set(1);
                        // The per-port rate lists and the result list are emptied and
                        // downRateFinal is set to -1 before new samples arrive.
                        presenter.lanDownStatus.set(0);
                        presenter.downRateList5201.clear();
                        presenter.downRateList5202.clear();
                        presenter.downRateList5203.clear();
                        presenter.downRateResultList.clear();
                        presenter.downRateFinal = -1.0F;
                        // Starts three servers from the installed binary, one each on ports 5201,
                        // 5202 and 5203, matching the three per-port lists cleared above.
                        String iperfPath = IperfUtil.getIperfPath(presenter.context);
                        presenter.downHelper5201 = presenter.startIperfServer(iperfPath, 5201);
                        presenter.downHelper5202 = presenter.startIperfServer(iperfPath, 5202);
                        presenter.downHelper5203 = presenter.startIperfServer(iperfPath, 5203);
                        // lanDownFinishCount is reset under LanSpeedTester.LOCK because the presenter's
                        // own code also guards it with that lock.
                        synchronized (LanSpeedTester.LOCK) {
                            presenter.lanDownFinishCount = 0;
                        }
                    }
                    currentActivity.currentStatusTextView.setText(R.string.wifi_test_running);
                    break;
                }
                // Scheduled 2000 ms after the finish post; if the post callback has already
                // started the reconnect, the flag makes this message only log.
                case MSG_START_RECONNECT_TO_ORIGIN_WIFI:
                    if (!currentActivity.isHasHandleTheReconnecting) {
                        Logger3.writeLog(4, TAG,
                            Logger3.joinArgs("handler start the reconnect"));
                        // The flag is set before the call so that the other trigger, arriving
                        // later, only logs.
                        currentActivity.isHasHandleTheReconnecting = true;
                        currentActivity.handleReconnectToOriginWifi();
                    } else {
                        Logger3.writeLog(4, TAG,
                            Logger3.joinArgs("handler reconnect has started"));
                    }
                    break;
                default:
                    Logger3.writeLog(4, TAG,
                        Logger3.joinArgs("invalid message type"));
                    break;
            }
        }
    }

    /**
     * Callback of each status poll: success or failure is only logged, and either way the next
     * poll is scheduled 3000 ms later, so polling goes on until the runnable declines to send.
     */
    static class GetWifiStatusCallBack
        implements ResponseCallback3 {
        private Wifi6GuideTestActivity wifi6GuideTestActivity;

        GetWifiStatusCallBack(Wifi6GuideTestActivity wifi6GuideTestActivity) {
            this.wifi6GuideTestActivity = wifi6GuideTestActivity;
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            if (model instanceof GuideWifiTestStatusModel && model.errorCode == 0) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("getGuideWifiTestStatus success"));
            } else {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("getGuideWifiTestStatus fail"));
            }
            // Nothing is rescheduled if the handler was never created.
            if (wifi6GuideTestActivity != null && wifi6GuideTestActivity.wifiTestHandler != null) {
                wifi6GuideTestActivity.wifiTestHandler.postDelayed(wifi6GuideTestActivity.getWifiTestStatusInfoRunnable, POST_STATUS_TIME);
            }
        }
    }

    /**
     * Ends the polling chain: once the activity is finishing or the reconnect has begun, no
     * request is sent, so no callback schedules another run.
     */
    private Runnable getWifiTestStatusInfoRunnable = () -> {
        if (isFinishing() || isReconnectingOriginWifi) {
            return;
        } else {
            Wifi6GuideTestActivity.this.getWifiTestStatusInfo();
        }
    };

    /**
     * Sends one GET for the guide test status with a fresh builder; GetWifiStatusCallBack then
     * schedules the next call, so one call from initComplete starts the whole 3-second cycle.
     */
    private void getWifiTestStatusInfo() {
        Entity entity = this.entity;
        GetWifiStatusCallBack callBack = new GetWifiStatusCallBack(this);
        entity.currentBuilder = new GuideWifiTestStatusBuilder();
        Entity.sendGetRequest(entity.currentBuilder, callBack);
    }

    /**
     * Callback of the finish-status POST: whatever the result, it starts the reconnect unless the
     * delayed MSG_START_RECONNECT_TO_ORIGIN_WIFI message already did.
     */
    static class PostWifiStatusCallBack implements ResponseCallback3 {
        private Wifi6GuideTestActivity activity;

        PostWifiStatusCallBack(Wifi6GuideTestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            if (model instanceof GuideWifiTestStatusModel && model.errorCode == 0) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("postWifiTestFinishMessage success"));
            } else {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("postWifiTestFinishMessage fail"));
            }
            if (activity != null) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("post wifi status finish,reconnecting the origin wifi"));
                if (!activity.isHasHandleTheReconnecting) {
                    activity.isHasHandleTheReconnecting = true;
                    activity.handleReconnectToOriginWifi();
                } else {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("after post finish, reconnect is has started"));
                }
            }
        }
    }

    /**
     * Runs on a pool thread from tryToConnectWifi. It polls every 100 ms while Wi-Fi is enabling
     * or disabled and only then calls connectWifi, so configuration changes are not made before
     * the radio leaves those states.
     */
    private Runnable connectWifiRunnable = () -> {
        if (wifiAdmin == null) {
            return;
        }
        while (wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLING
            || wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
            CommonLibUtils.threadSleep(THREAD_SLEEP_TIME);
        }
        connectWifi();
    };

    /**
     * Binds the views and shows the preparing state. It also reads the guide network name and the
     * router and phone addresses that initComplete later uses for the SSID check and for
     * LanSpeedTester.
     */
    @Override
    public void initView() {
        setContentView(R.layout.wifi_test_for_guide_new);
        dashboardView = findViewById(R.id.dashboard_view);
        testAgainButton = findViewById(R.id.wifi_test_start_again);
        finishTestButton = findViewById(R.id.skip_test_button);
        finishTestButtonForResult = findViewById(R.id.skip_test_button_in_result);
        finishButtonLayout = findViewById(R.id.wifi_test_button_layout);
        wifiTestInProcessLayout = findViewById(R.id.wifi_test_in_process_layout);
        wifiTestRatingLayout = findViewById(R.id.wifi_test_rating_layout);
        starImageViewOne = findViewById(R.id.wifi_test_stars_1);
        starImageViewTwo = findViewById(R.id.wifi_test_stars_2);
        starImageViewThree = findViewById(R.id.wifi_test_stars_3);
        starImageViewFour = findViewById(R.id.wifi_test_stars_4);
        starImageViewFive = findViewById(R.id.wifi_test_stars_5);
        phoneUpRate = findViewById(R.id.result_phone_upLoad_rate);
        phoneDownRate = findViewById(R.id.result_phone_down_rate);
        phoneDelay = findViewById(R.id.result_phone_delay_rate);
        recommendTipTextView = findViewById(R.id.wifi_test_recommend_tip_text_view);
        phonePoint = findViewById(R.id.phone_point);
        currentStatusTextView = findViewById(R.id.wifi_test_current_status_tv);
        currentStatusTextView.setText(R.string.wifi_test_from_guide_test_wifi_prepare);

        dashboardView.setAngleNumber(DASH_VIEW_NUMBER);
        if (isDarkMode()) {
            phonePoint.setIsDarkMode(true);
        }
        phonePoint.setDirection(LoadingPointView.DirectionType.TO_RIGHT);

        dashboardView.animationHandler.sendEmptyMessage(1);
        initWifiName();
        initIpAddress();
        initDefaultLayout();
        initEvent();
    }

    private void initWifiName() {
        currentDeviceWifiName = CommonLibUtils.getForGuideTestWifiName();
    }

    /**
     * Puts the screen back into the running state: progress visible, rating and result buttons
     * hidden, and the skip button shown.
     */
    private void initDefaultLayout() {
        wifiTestInProcessLayout.setVisibility(View.VISIBLE);
        wifiTestRatingLayout.setVisibility(View.GONE);
        finishButtonLayout.setVisibility(View.GONE);
        finishTestButton.setVisibility(View.VISIBLE);
        currentStatusTextView.setText(R.string.wifi_test_from_guide_test_wifi_prepare);
    }

    private void initEvent() {
        // 重新测速
        testAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("click test again"));
                initDefaultLayout();
                clearTestData();
                startLanDownMeasure();
            }
        });
        // The guard keeps repeated taps from queuing more than one reconnect; the same flag also
        // stops status polling and makes handleWifiDisConnected ignore the expected network drop.
        finishTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isReconnectingOriginWifi) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("is already reconnecting"));
                    return;
                }
                isReconnectingOriginWifi = true;
                wifiTestHandler.sendEmptyMessage(MSG_RECONNECT_ORIGIN_WIFI);
            }
        });
        finishTestButtonForResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result page's finish button goes through the same guard and path.
                finishTestButton.performClick();
            }
        });
    }

    /**
     * Only the stored numbers are reset; the displayed strings keep their old text until
     * showResult rewrites them.
     */
    private void clearTestData() {
        lanDownResult = 0;
        lanUpResult = 0;
        pingResult = 0;
    }

    /**
     * Reads the gateway and the phone's own IP from the current Wi-Fi. With no manager, no
     * connection or DHCP info, or no BSSID, routerIp becomes empty and phoneIp 0, and these values
     * still reach the tester.
     */
    private void initIpAddress() {
        final Object service = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final WifiManager wifiManager = service instanceof WifiManager ? (WifiManager) service : null;
        if (wifiManager == null) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs("initIpAddress error"));
            routerIp = "";
            phoneIp = 0;
            return;
        }
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        final DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // 如果wifi未连接，用户点击测速，将会使用无效数据进行测速
        if (wifiInfo == null || dhcpInfo == null || wifiInfo.getBSSID() == null) {
            routerIp = "";
            phoneIp = 0;
        } else {
            routerIp = formatIp(dhcpInfo.gateway);
            phoneIp = wifiInfo.getIpAddress();
        }
    }

    /**
     * 将ip地址转换为"*.*.*.*"的形式
     *
     * @param address 整数形式的ip地址
     * @return {@link String}
     */
    private String formatIp(int address) {
        final StringBuffer sb = new StringBuffer(DEFAULT_BUFFER_SIZE);
        sb.append(address & MASK_8BITS).append(DOT)
            .append((address >> MOVE_INDEX_8) & MASK_8BITS).append(DOT)
            .append((address >> MOVE_INDEX_16) & MASK_8BITS).append(DOT)
            // 右移24位取高8位
            .append((address >> MOVE_INDEX_24) & MASK_8BITS);
        return sb.toString();
    }

    /**
     * 开始测速时，执行ping操作
     */
    private void startLanDownMeasure() {
        // Ping starts at once and the download phase follows 3000 ms later via
        // MSG_START_LAN_DOWN_TEST; isTestEnd is cleared so live samples reach the dial again.
        wifiTestPresenter.startPingTest();
        isTestEnd = false;
        currentStatusTextView.setText(R.string.wifi_test_from_guide_test_wifi_prepare);
        // The dial is reset and switched to download mode at zero before any sample arrives.
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.DOWN);
        phonePoint.setDirection(LoadingPointView.DirectionType.TO_RIGHT);
        // 启动点动图动画
        if (!phonePoint.isAnimating) {
            phonePoint.isAnimating = true;
            if (phonePoint.direction == LoadingPointView.DirectionType.TO_RIGHT) {
                phonePoint.dotIndex = 0;
            } else {
                phonePoint.dotIndex = 9;
            }
            if (phonePoint.animationHandler == null) {
                phonePoint.animationHandler = new LoadingPointView.AnimationHandler(phonePoint);
                phonePoint.animationHandler.sendEmptyMessageDelayed(0, 80L);
            }
            phonePoint.invalidate();
        }
        wifiTestHandler.sendEmptyMessageDelayed(MSG_START_LAN_DOWN_TEST, POST_STATUS_TIME);
    }

    private void updateLanDownData(Message message) {
        // Late samples after the test has ended are ignored, so they cannot move the dial over the
        // result.
        if (isTestEnd) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("test has been end"));
            return;
        }
        if (message.obj instanceof Float) {
            dashboardView.setRealTimeValue((float) message.obj, DashboardView.SpeedTestMode.DOWN);
        }
    }

    /**
     * 显示超过有效测试用户数的弹窗
     *
     * @param errorCode 超过有效测试用户数的 错误码
     */
    private void moreUserFailure(int errorCode) {
        ToastUtil.showShortToast(this, getText(R.string.wifi_test_more_device_error));
        Logger3.writeLog(5, TAG, Logger3.joinArgs("more user error is = ", errorCode));
    }

    private void lanDownFinish(final Message message) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("lanDownFinish"));
        // A missing or non-Float result counts as 0, which the dial then shows as zero.
        if (message.obj instanceof Float) {
            lanDownResult = (float) message.obj;
        } else {
            lanDownResult = 0;
        }

        if (lanDownResult > 0.0f) {
            dashboardView.setRealTimeValue(lanDownResult, DashboardView.SpeedTestMode.DOWN);
        } else {
            dashboardView.setRealTimeValue(0f, DashboardView.SpeedTestMode.DOWN);
        }
        // Stops the download side and the dots, then drops the dial to zero. showResult waits
        // until the dial reports reaching zero, and the listener removes itself so it fires only
        // once.
        wifiTestPresenter.stopLanDownMeasure();
        phonePoint.stopAnimation();
        dashboardView.setRealTimeValue(0f, DashboardView.SpeedTestMode.INIT_DATA);
        dashboardView.setOnZeroScalListener(new DashboardView.OnZeroScaleListener() {
            @Override
            public void onZeroScale(boolean z) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("onZeroScale lan down finish"));
                dashboardView.setOnZeroScalListener(null);
                showResult(message);
            }
        });
    }

    /**
     * Switches to the result layout and rates by download speed. For example, 450 falls in [400,
     * 500) and gives four stars with tip three; 1000 or more gives five stars with tip one; 0, a
     * negative value or NaN fails every range test and gets no stars with tip two.
     */
    private void handleSpeedResult(float speed) {
        wifiTestInProcessLayout.setVisibility(View.GONE);
        wifiTestRatingLayout.setVisibility(View.VISIBLE);
        finishButtonLayout.setVisibility(View.VISIBLE);
        finishTestButton.setVisibility(View.GONE);
        if (speed > 0.0f && speed < SPEED_VALUE_100) {
            showStars(STAR_COUNT_1);
            recommendTipTextView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        } else if (speed >= SPEED_VALUE_100 && speed < SPEED_VALUE_200) {
            showStars(STAR_COUNT_2);
            recommendTipTextView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        } else if (speed >= SPEED_VALUE_200 && speed < SPEED_VALUE_400) {
            showStars(STAR_COUNT_3);
            recommendTipTextView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        } else if (speed >= SPEED_VALUE_400 && speed < SPEED_VALUE_500) {
            showStars(STAR_COUNT_4);
            recommendTipTextView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_three));
        } else if (speed >= SPEED_VALUE_500 && speed < SPEED_VALUE_1000) {
            showStars(STAR_COUNT_5);
            recommendTipTextView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_three));
        } else if (speed >= SPEED_VALUE_1000) {
            showStars(STAR_COUNT_5);
            recommendTipTextView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_one));
        } else {
            showStars(STAR_COUNT_0);
            recommendTipTextView.setText(getText(R.string.wifi_test_from_guide_test_result_tip_two));
        }
    }

    /**
     * Gives stars 1 to type the selected icon and the rest the default one; a type outside 0 to 5
     * leaves all five unchanged.
     */
    private void showStars(int type) {
        switch (type) {
            case STAR_COUNT_0:
                starImageViewOne.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewTwo.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewThree.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewFour.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewFive.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case STAR_COUNT_1:
                starImageViewOne.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewTwo.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewThree.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewFour.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewFive.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case STAR_COUNT_2:
                starImageViewOne.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewTwo.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewThree.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewFour.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewFive.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case STAR_COUNT_3:
                starImageViewOne.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewTwo.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewThree.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewFour.setImageResource(R.drawable.ic_xingxing_default);
                starImageViewFive.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case STAR_COUNT_4:
                starImageViewOne.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewTwo.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewThree.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewFour.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewFive.setImageResource(R.drawable.ic_xingxing_default);
                break;
            case STAR_COUNT_5:
                starImageViewOne.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewTwo.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewThree.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewFour.setImageResource(R.drawable.ic_xingxing_selected);
                starImageViewFive.setImageResource(R.drawable.ic_xingxing_selected);
                break;
            default:
                break;
        }
    }

    /**
     * Leaves at once if the phone is on a named network other than the guide one; an empty SSID
     * lets the test continue. Otherwise it installs the test binary, builds the handler and tester
     * from the addresses read in initView, and starts both the measurement and the status polling.
     */
    @Override
    public void initComplete() {
        String connectedWifi = CommonLibUtils.getCurrentSSID(this);
        if (!TextUtils.isEmpty(connectedWifi) && !TextUtils.equals(connectedWifi, currentDeviceWifiName)) {
            ToastUtil.showLongToast(this, R.string.wifi_test_from_guide_test_wifi_disconnected);
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
            return;
        }
        // The binary is installed here, before the delayed download step looks up its path with
        // IperfUtil.getIperfPath.
        IperfUtil.installIperf(this);

        wifiTestHandler = new Wifi6GuideTestActivity.WifiTestHandler(this);
        wifiTestPresenter = new LanSpeedTester(this, wifiTestHandler, phoneIp,
            routerIp);
        entity = Entity.getInstance();
        startLanDownMeasure();
        getWifiTestStatusInfo();
    }

    /**
     * Posts the finished status with a fresh builder; PostWifiStatusCallBack then starts the
     * reconnect, racing the delayed message sent by sendReconnectMsg.
     */
    private void postWifiTestFinishMessage() {
        GuideWifiTestStatusModel postModel = new GuideWifiTestStatusModel();
        postModel.setStatus(GUIDE_TEST_STATUS_FINISH);
        Entity entity = this.entity;
        PostWifiStatusCallBack callBack = new PostWifiStatusCallBack(this);
        entity.currentBuilder = new GuideWifiTestStatusBuilder(postModel);
        Entity.sendPostRequest(entity.currentBuilder, callBack);
    }

    /**
     * 客户端点击返回键触发
     * wifi6测速时不做处理
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 客户端点击左上角返回触发
     * wifi6测速时不做处理
     *
     * @param view 被点击的view
     */
    @Override
    public void onBackClick(View view) {
        // Neither back path calls the base implementation, so the screen cannot be left this way;
        // leaving goes through finish and the reconnect.
        onBackPressed();
    }

    /**
     * Clears the reconnect data and the static guide models held by PrepareForSpeedTestActivity.
     * closeTimer then cancels any pending 30-second timeout and hides the waiting dialog before
     * the base teardown.
     */
    @Override
    public void onDestroy() {
        wifiCipher = "";
        originWifiName = "";
        wifiAuthMode = "";
        PrepareForSpeedTestActivity.setWifiInfoModel(null);
        PrepareForSpeedTestActivity.setGuideLoginEntity(null);
        closeTimer();
        App.getInstance().dispatchMessage(190001);
        super.onDestroy();
    }

    @Override
    public void handleWifiDisConnected() {
        // Ignored during the reconnect, where a network drop is expected, and also when the phone
        // is still on the guide network. Any other change shows a toast, dispatches 190001 and
        // closes the screen.
        Logger3.writeLog(4, TAG, Logger3.joinArgs("handleWifiDisConnected"));
        if (isReconnectingOriginWifi) {
            return;
        }
        String connectedWifi = CommonLibUtils.getCurrentSSID(this);
        if (!TextUtils.isEmpty(currentDeviceWifiName) && !TextUtils.isEmpty(connectedWifi)
            && currentDeviceWifiName.equals(connectedWifi)) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("wifi not changed, start with guide wifi"));
            return;
        }
        ToastUtil.showLongToast(this, R.string.wifi_test_from_guide_test_wifi_disconnected);
        App.getInstance().dispatchMessage(190001);
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * First step after finish is tapped: shows a waiting dialog, stops the download measurement,
     * marks reconnecting, zeroes the dial and posts the finish status. The reconnect is also
     * scheduled 2000 ms later, so it starts even if the post callback has not started it first.
     */
    private void sendReconnectMsg() {
        showWaitingDialogBase(getString(com.huawei.mw.plugin.settings.R.string.IDS_common_connecting));
        wifiTestPresenter.stopLanDownMeasure();
        setReconnecting(true);
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
        postWifiTestFinishMessage();
        wifiTestHandler.sendEmptyMessageDelayed(MSG_START_RECONNECT_TO_ORIGIN_WIFI, HANDLE_WIFI_RECONNECT_TIME);
    }

    /**
     * Maps the auth mode to the type passed to isExistConfiguration: "NONE" gives 0, "SHARE" or
     * "OPEN" gives 1, and anything else, including null, gives 2.
     */
    private int getWifiType(String wifiAuthMode) {
        if (WIFI_MODE_NONE.equals(wifiAuthMode)) {
            return 0;
        } else if (SHARE_TYPE.equals(wifiAuthMode) || OPEN_TYPE.equals(wifiAuthMode)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * With no WifiAdmin, undoes the reconnect state and re-enables the three buttons so the user
     * can try again. Otherwise it drops the current network, arms the 30-second timeout and waits
     * for Wi-Fi on a pool thread before connecting.
     */
    private void tryToConnectWifi() {
        setIsGuideWifiTestActivity(true);
        setReconnecting(true);
        if (wifiAdmin == null) {
            isReconnectingOriginWifi = false;
            isHasHandleTheReconnecting = false;
            testAgainButton.setEnabled(true);
            finishTestButton.setEnabled(true);
            finishTestButtonForResult.setEnabled(true);
            setReconnecting(false);
            return;
        }
        wifiAdmin.disableCurrentNetwork();
        checkWifiConnectTimerOut();
        ThreadPoolManager.getInstance().execute(connectWifiRunnable);
    }

    /**
     * Runs on the pool thread. If a saved configuration exists for this name and type and a cipher
     * is known, it is refilled, updated and enabled with the other networks disabled, then
     * reconnect is called. Otherwise a new configuration is created from name, cipher and mode and
     * applied.
     */
    private void connectWifi() {
        int wificipher = getWifiType(wifiAuthMode);
        WifiConfiguration existingConfig = wifiAdmin.isExistConfiguration(originWifiName, wificipher);
        WifiManager wifiManager = wifiAdmin.getWifiManager();
        int resId;
        if (existingConfig != null && !TextUtils.isEmpty(wifiCipher) && wifiManager != null) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("updateNetwork"));
            wifiAdmin.getWifiConfiguration(existingConfig, originWifiName, wifiCipher, wifiAuthMode);
            resId = existingConfig.networkId;
            int result = wifiManager.updateNetwork(existingConfig);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("resId:", resId, "result:", result));
            boolean isFlagResult = wifiManager.enableNetwork(resId, true);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("isFlagResult:", isFlagResult));
            wifiManager.reconnect();
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("createNetwork"));
            final WifiConfiguration createWifiInfoConfig = wifiAdmin.createWifiInfo(originWifiName, wifiCipher, wifiAuthMode);
            wifiAdmin.applyNewConfiguration(createWifiInfoConfig);
        }
    }

    /**
     * Entered once per finish, from the post callback or the delayed message. Missing WifiAdmin or
     * missing guide Wi-Fi info leaves nothing to reconnect to, so the screen dispatches 190001 and
     * closes. Otherwise the buttons stay disabled for the attempt, and the stored getWifi2gName,
     * getWifi2gCipher and getWifi2gMode values drive tryToConnectWifi.
     */
    private void handleReconnectToOriginWifi() {
        this.wifiAdmin = WifiAdmin.getInstance(this);
        if (wifiAdmin == null) {
            isReconnectingOriginWifi = false;
            setReconnecting(false);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("wifi admin is null"));
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
            return;
        }
        testAgainButton.setEnabled(false);
        finishTestButton.setEnabled(false);
        finishTestButtonForResult.setEnabled(false);
        GuideWifiInfoModel wifiInfoModel = PrepareForSpeedTestActivity.getWifiInfoModel();
        if (wifiInfoModel != null) {
            originWifiName = wifiInfoModel.getWifi2gName();
            wifiCipher = wifiInfoModel.getWifi2gCipher();
            wifiAuthMode = wifiInfoModel.getWifi2gMode();
            tryToConnectWifi();
        } else {
            isReconnectingOriginWifi = false;
            setReconnecting(false);
            Logger3.writeLog(4, TAG, Logger3.joinArgs("wifi info is null,no need reconnect"));
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Arms a single 30-second timeout. If no success path calls closeTimer first, the waiting
     * dialog is dismissed and a manual-connect dialog is shown.
     */
    private void checkWifiConnectTimerOut() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("checkWifiConnTimerOutBase Enter"));
        timer = new Timer();
        addManualWifiDetect(mHandler, this);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The dialog calls below run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialogBase();
                        Logger3.writeLog(4, TAG, Logger3.joinArgs("connect failed"));
                        // Cancelling here only drops the timer, so later closeTimer calls do
                        // nothing.
                        closeTimer();
                        createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                    }
                });
            }
        }, TIME_OUT);
    }

    /**
     * Cancels and drops the timer if one is armed; the waiting dialog is hidden in both cases, so
     * the success paths and onDestroy use this to end the wait.
     */
    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        dismissWaitingDialogBase();
    }

    /**
     * Closes the screen only when the new SSID equals originWifiName. Connections to any other
     * network, the guide one included, are only logged while the timeout keeps running.
     */
    @Override
    public void wifiConnected() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("wifi connected!"));
        String ssid = CommonLibUtils.getCurrentSSID(this);
        CommonLibUtils.formatStringByStar(ssid);
        if (TextUtils.equals(ssid, originWifiName)) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("wifiConnected has connected"));
            setReconnecting(false);
            closeTimer();
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("not target wifi"));
        }
    }

    @Override
    public void deviceAvailable() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("device available!"));
    }

    /**
     * Runs the same check as wifiConnected after the base handling, so either callback can end the
     * reconnect; the first one closes the timer and the screen.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        String ssid = CommonLibUtils.getCurrentSSID(this);
        CommonLibUtils.formatStringByStar(ssid);
        if (TextUtils.equals(ssid, originWifiName)) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("handleWifiReconnectSuccess has connected"));
            setReconnecting(false);
            closeTimer();
            App.getInstance().dispatchMessage(190001);
            if (!isFinishing()) {
                finish();
            }
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("handleWifiReconnectSuccess not target wifi"));
        }
    }

    /**
     * 上传测速完成
     */
    private void lanUpFinish(final Message message) {
        // The test is marked ended first, so later upload samples only reset the dial. Then the
        // final upload value is shown, upload and dots are stopped, and, as in lanDownFinish, the
        // result appears once the dial reaches zero.
        isTestEnd = true;
        Logger3.writeLog(4, TAG, Logger3.joinArgs("lanUpFinish"));
        if (message.obj instanceof Float) {
            lanUpResult = (float) message.obj;
        } else {
            lanUpResult = 0;
        }

        dashboardView.setRealTimeValue(lanUpResult, DashboardView.SpeedTestMode.UP);
        dashboardView.setRealTimeValue(0f, DashboardView.SpeedTestMode.INIT_DATA);
        wifiTestPresenter.stopLanUpMeasure();
        phonePoint.setDirection(LoadingPointView.DirectionType.TO_RIGHT);
        phonePoint.stopAnimation();
        dashboardView.setOnZeroScalListener(new DashboardView.OnZeroScaleListener() {
            @Override
            public void onZeroScale(boolean z) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("lanUpFinish"));
                dashboardView.setOnZeroScalListener(null);
                showResult(message);
            }
        });

    }

    /**
     * Only stores the value; showResult prints it, with 0 or less shown as "0.0", and a non-Float
     * message keeps the previous value.
     */
    private void pingFinish(Message message) {
        if (message.obj instanceof Float) {
            pingResult = (float) message.obj;
        }
    }

    /**
     * 速度结束之后的处理
     */
    private void showResult(Message message) {
        // Builds the three result strings: a negative rate prints as "--" and a ping of 0 or less
        // as "0.0". Stars and tip follow the download result only. message.arg1 carries an error
        // code: 9003 shows a toast, and -1 or -2 is logged.
        isTestEnd = true;
        if (lanDownResult >= 0) {
            phoneDownRateStr = IperfUtil.formatSpeed(lanDownResult);
        } else {
            phoneDownRateStr = DEFAULT_RATE_STR;
        }
        if (lanUpResult >= 0) {
            phoneUpRateStr = IperfUtil.formatSpeed(lanUpResult);
        } else {
            phoneUpRateStr = DEFAULT_RATE_STR;
        }
        if (pingResult > 0.0f) {
            phoneDelayStr = IperfUtil.formatSpeed(pingResult);
        } else {
            phoneDelayStr = PING_DEFAULT_STR;
        }
        phoneDownRate.setText(phoneDownRateStr);
        phoneUpRate.setText(phoneUpRateStr);
        phoneDelay.setText(phoneDelayStr);

        handleSpeedResult(lanDownResult);

        // 出错保护
        final int errorCode = message.arg1;
        if (errorCode == 9003) {
            moreUserFailure(errorCode);
        } else if (errorCode == -2 || errorCode == -1) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("iperf time out"));
        }
    }

    /**
     * After the test ends, upload samples reset the dial to zero instead of moving it.
     */
    private void updateLanUpData(Message message) {
        if (isTestEnd) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("updateLanUpData test has been end"));
            dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
            return;
        }
        if (message.obj instanceof Float) {
            dashboardView.setRealTimeValue((float) message.obj, DashboardView.SpeedTestMode.UP);
        }
    }
}
