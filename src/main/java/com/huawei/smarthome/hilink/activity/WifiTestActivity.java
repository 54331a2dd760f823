/*
 * Runs a phone-to-router and router-to-internet speed test screen, showing live rates on a dial,
 * two line graphs and four rate labels. A SpeedTestController is built in initComplete and posts
 * numbered messages back through WifiTestHandler, and handleUiMessage sends each message to an
 * update or finish method. Three finish steps (LAN download, LAN upload, WAN download) each start
 * the next stage from the dial's zero-scale callback. The WAN upload finish posts a delayed
 * message that shows the result. The currentType field (0, 1, 2) marks the running stage, and the
 * LAN handlers drop samples meant for another stage. In the guide flow the screen uses its own
 * layout, starts automatically and hands results to WifiTestResultActivity; otherwise results go
 * to a dialog and into a history store keyed by router MAC.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.HilinkDeviceManager;
import cafebabe.IperfUtil;
import cafebabe.LanUpMessageListener;
import cafebabe.ResponseCallback;
import cafebabe.ShellCommand;
import cafebabe.SpeedTestController;
import cafebabe.ThreadPoolManager;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.db.WifiTestHistoryManager;
import com.huawei.hilinkcomp.common.lib.db.WifiTestResultModel;
import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.TopologyInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.DashboardView;
import com.huawei.smarthome.hilink.view.LineGraphicView;
import com.huawei.smarthome.hilink.view.PointWaitBar;
import com.huawei.smarthome.hilink.view.WifiTestResultDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WifiTestActivity extends HiLinkBaseActivity {
    /**
     * Regex for one whitespace character; parseRate splits text such as "94.3 Mbits/sec" on it
     * into a number token and a unit token.
     */
    private static final String BLANK = "\\s";

    private static final int BOTTOM_PADDING = 16;

    private static final int CONTAINER_LENGTH_DP = 360;

    private static final String CURRENT_WIFI_SSID_KEY = "current_ssid";

    private static final int DEFAULT_BUFFER_SIZE = 16;

    private static final int REMOTE_HORIZONTAL_PADDING = 2;

    /**
     * Placeholder shown in the rate labels and stored in the result strings whenever a value is
     * missing; the result builders compare against it to decide whether the jitter must be blanked
     * too.
     */
    private static final String DEFAULT_RATE = "- -";

    /**
     * Speed result written into the result model when the rounded WAN download rate is 0 or below,
     * so that field never drops under 1.
     */
    private static final int DEFAULT_SPEED_RESULT = 1;

    private static final int DEFAULT_VALUE = -1;

    /**
     * Delay in milliseconds between the end of the WAN upload stage and the handling of message
     * 13, which opens the result screen or dialog.
     */
    private static final int DELAY_TIMES = 500;

    private static final String DOT = ".";

    private static final float FLOAT_DEFAULT_VALUE = -1.0f;

    /**
     * Multiplier that turns integer kbit/s payloads into float arithmetic before dividing by 1000
     * to get Mbit/s.
     */
    private static final float FLOAT_UNIT = 1.0f;

    /**
     * Alpha for idle icons and labels in light mode; initView picks GRAY_DARK instead when dark
     * mode is on and stores the choice in actualGrayAlpha.
     */
    private static final float GRAY = 0.48f;

    private static final float GRAY_DARK = 0.58f;

    private static final float GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA = 1.0f;

    private static final float GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA = 0.48f;

    private static final String G_BYTES = "Gbits/sec";

    /**
     * Initial capacity of every sample list, and also the sample count that ends the multi-port
     * LAN download: 15 entries in the summed list or in any one port list stop that stage in
     * isFinishLanDownTest.
     */
    private static final int INIT_CAPACITY = 15;

    private static final int INPUT_SPEED = 0;

    private static final int LOCAL_HORIZONTAL_PADDING = 16;

    /**
     * Byte mask used with the 8, 16 and 24 bit shifts in formatIp to pull each octet out of a
     * packed IPv4 integer.
     */
    private static final int MASK_8BITS = 255;

    private static final int MAX_BOTTOM_MARGIN = 24;

    private static final int MIN_BOTTOM_MARGIN_0 = 0;

    private static final int MIN_TOP_MARGIN = 16;

    private static final int MOVE_INDEX_16 = 16;

    private static final int MOVE_INDEX_24 = 24;

    private static final int MOVE_INDEX_8 = 8;

    private static final String M_BYTES = "Mbits/sec";

    private static final int RATE_ARRAY_NUM_INDEX = 0;

    /**
     * A rate string needs at least two tokens: index 0 holds the number and index 1 the unit;
     * fewer tokens make parseRate return -1.
     */
    private static final int RATE_ARRAY_SIZE = 2;

    private static final int RATE_ARRAY_UNIT_INDEX = 1;

    private static final int REQUEST_CODE_FOR_RESULT_ACTIVITY = 1;

    private static final int RESULT_MIN_SIZE = 1;

    /**
     * Displays whose usable height in pixels is at or below this value get the 16 dp dial top
     * margin and the bottom margin check in initDashViewMargin; taller displays keep the layout's
     * margins.
     */
    private static final int THE_MIN_HEIGHT = 1920;

    private static final int TOP_PADDING = 16;

    /**
     * Period in milliseconds of lanDownUpdateRunnable, so the summed multi-port download rate is
     * drawn and recorded once per second.
     */
    private static final long UPDATE_LAN_DOWN_DATA = 1000;

    private static final float WHITE = 1.0f;

    /**
     * Scale marks passed to the dial through setAngleNumber; every real-time value later sent to
     * the dial has already been converted to Mbit/s.
     */
    private static final int[] DASHVIEW_NUMBER_ARRAY = new int[] {0, 10, 25, 50, 100, 200, 500, 1000, 2000};

    private static final String TAG = WifiTestActivity.class.getSimpleName();

    /**
     * Static handle to the instance opened from the guide flow; parseIntent stores it and other
     * classes can read it through getFromGuideActivity.
     */
    private static WifiTestActivity fromGuideActivity = null;

    private Bundle bundleFromGuide;

    private Button checkStart;

    private TextView checkTesting;

    /**
     * Stage marker: 0 while the LAN download runs, 1 during the LAN upload, 2 once the WAN stages
     * start; updateLanDownData, updateLanUpData and lanUpFinish drop messages that do not match
     * it.
     */
    private int currentType;

    private CustomTitle customTitle;

    private DashboardView dashboardView;

    private LineGraphicView downGraphic;

    private ImageView iconPhoneDown;

    private ImageView iconPhoneUp;

    private ImageView iconRouterDown;

    private ImageView iconRouterUp;

    /**
     * Read from the intent's common_data_key extra; selects the guide layout, guide icons, the
     * automatic start and WifiTestResultActivity in place of the result dialog.
     */
    private boolean isFromGuideTest;

    /**
     * When set, the phone row stays hidden and a run goes straight to the WAN stages, exactly as
     * on a non-local connection.
     */
    private boolean isFromSmartQos;

    private boolean isOnlyShowTipFromGuide;

    /**
     * Error code delivered with message 14; resetSpeedMeasure compares it with 9003 to choose
     * which controller stop call to make.
     */
    private int moreUserError;

    private TextView phoneDownRate;

    private TextView phoneDownRateTipText;

    private TextView phoneDownRateUnitText;

    /**
     * Phone IPv4 address as the packed int returned by WifiInfo, or -1 when Wi-Fi details are
     * unavailable; passed to the controller unchanged.
     */
    private int phoneIp;

    private RelativeLayout phoneLayout;

    private PointWaitBar phonePoint;

    private TextView phoneText;

    private TextView phoneUpRate;

    private TextView phoneUpRateTipText;

    private TextView phoneUpRateUnitText;

    private WifiTestResultDialog resultDialog;

    private TextView routerDownRate;

    private TextView routerDownRateTipText;

    private TextView routerDownRateUnitText;

    /**
     * Gateway address in dotted form from formatIp, or an empty string when Wi-Fi details are
     * unavailable; becomes the controller's localIp, which the LAN upload command uses as its
     * iperf target.
     */
    private String routerIp;

    private PointWaitBar routerPoint;

    private TextView routerText;

    private TextView routerUpRate;

    private TextView routerUpRateTipText;

    private TextView routerUpRateUnitText;

    private LinearLayout bottomLayout;

    private RelativeLayout internetIconLayout;

    private RelativeLayout mobileIconLayout;

    private RelativeLayout routerIconLayout;

    private ImageView internetImage;

    private ImageView mobileImage;

    private TextView internetText;

    private ImageView routerImage;

    private LineGraphicView upGraphic;

    /**
     * Download samples in Mbit/s reported for port 5201, one of three ports whose servers
     * startLanDownMeasure launches; calculateLanDownResult adds only the newest entry of each of
     * the three lists.
     */
    private List<Float> downRateList5201 = new ArrayList<Float>(INIT_CAPACITY);

    private List<Float> downRateList5202 = new ArrayList<Float>(INIT_CAPACITY);

    private List<Float> downRateList5203 = new ArrayList<Float>(INIT_CAPACITY);

    /**
     * One entry per refresh tick holding the summed port rate, plus any sample whose arg1 is not
     * one of the three ports; averaged into the final LAN download rate and counted by
     * isFinishLanDownTest.
     */
    private List<Float> downRateResultList = new ArrayList<Float>(INIT_CAPACITY);

    /**
     * Upload samples in Mbit/s collected during stage 1 and reduced to the final upload rate in
     * lanUpFinish.
     */
    private List<Float> lanUpRateList = new ArrayList<Float>(INIT_CAPACITY);

    /**
     * Set when a Wi-Fi change in the guide flow triggers the jump to the completion screen;
     * showSpeedResult checks it to skip opening the result screen.
     */
    private boolean isGoToCompleteActivity;

    /**
     * True from a start press until the WAN upload finishes or a multi-user error arrives; a
     * further start press while it is true only logs and returns.
     */
    private boolean isMeasuring = false;

    /**
     * Records that a run was ever started, by tap or by the guide auto-click; resetSpeedMeasure
     * uses it to pick the stop call.
     */
    private boolean isButtonClicked = false;

    private float actualGrayAlpha = GRAY;

    /**
     * LAN upload, LAN download and jitter results, each a formatted number or DEFAULT_RATE; copied
     * into the result model when the run ends.
     */
    private String upRate;

    private String downRate;

    private String jitter;

    /**
     * WAN results filled by wanDownFinish and wanUpFinish; the WAN download string is also rounded
     * into the integer speed result.
     */
    private String wanUpRate;

    private String wanDownRate;

    private String wanJitter;

    private WifiTestHandler wifiTestHandler;

    /**
     * Controller that runs the measurements; null until initComplete builds it, a case
     * updatePresenterIp checks for and logs.
     */
    private SpeedTestController wifiTestPresenter;

    private Button skipTestButton;

    private RelativeLayout speedContainerLayout;

    /**
     * Latest LAN download and upload rates in Mbit/s, with -1 meaning no sample yet; each is also
     * passed as the second argument to IperfUtil.averageTopThree when the final value is computed.
     */
    private float lastLanDownRate = FLOAT_DEFAULT_VALUE;

    private float lastLanUpRate = FLOAT_DEFAULT_VALUE;

    /**
     * SSID the guide flow was started on; a disconnect report while this SSID is still current is
     * ignored in handleWifiDisConnected.
     */
    private String currentDeviceWifiName = "";

    /**
     * Forces the Wi-Fi 5 path (string samples, iperf client upload) for the current run even when
     * isWifi5Protocol is false; set when the topology check finds the phone is not among the main
     * router's direct devices.
     */
    private boolean isChildWifi5Testing = false;

    /**
     * Set by the topology check when the phone is not found among the main router's direct
     * devices; startSpeedMeasure copies it into isChildWifi5Testing at the next start.
     */
    private boolean isChildRouterSpeedTest = false;

    /**
     * Stays true when cached device info or its capability is missing; the guide flow forces it
     * false, and otherwise it equals "speed measurement supported and Wi-Fi 6 measurement not
     * supported".
     */
    private boolean isWifi5Protocol = true;

    /**
     * Whether any upload sample arrived in the current LAN upload stage; lanUpFinish uses it to
     * tell a measured 0 from no data at all.
     */
    private boolean hasLanUpData = false;

    /**
     * 专用于执行有线下行全程测速数据刷新的延时任务
     */
    private Runnable lanDownUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            calculateLanDownResult();
            // Re-posting keeps the refresh running every second until removeCallbacks runs in
            // lanDownFinish, in updateLanDownData once enough samples exist, or in
            // resetSpeedMeasure; moreUserFailure clears it together with every other handler
            // callback.
            wifiTestHandler.postDelayed(lanDownUpdateRunnable, UPDATE_LAN_DOWN_DATA);
        }
    };

    /**
     * Handler built on WeakRefHandler; the controller is constructed with it and the activity
     * posts its own delayed finish message to it, and each message is forwarded to
     * handleUiMessage.
     */
    static class WifiTestHandler extends WeakRefHandler<WifiTestActivity> {
        private WifiTestHandler(WifiTestActivity wifiTestActivity) {
            super(wifiTestActivity);
        }

        @Override
        public void handleMessage(WifiTestActivity wifiTestActivity, Message message) {
            if (wifiTestActivity == null || message == null) {
                FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("WifiTestHandler currentActivity or message is null"));
                return;
            }
            wifiTestActivity.handleUiMessage(message);
        }
    }

    public static WifiTestActivity getFromGuideActivity() {
        return fromGuideActivity;
    }

    public static void setFromGuideActivity(WifiTestActivity activity) {
        fromGuideActivity = activity;
    }

    /**
     * 汇总三个端口最新的有线下行速率并刷新UI
     */
    private void calculateLanDownResult() {
        float totalRate = 0;
        // Each port adds only its newest sample and a port with no samples adds nothing. Example:
        // newest values 30, 25 and 0 Mbit/s give a total of 55.
        if (!downRateList5201.isEmpty()) {
            totalRate += downRateList5201.get(downRateList5201.size() - 1);
        }
        if (!downRateList5202.isEmpty()) {
            totalRate += downRateList5202.get(downRateList5202.size() - 1);
        }
        if (!downRateList5203.isEmpty()) {
            totalRate += downRateList5203.get(downRateList5203.size() - 1);
        }
        // A total of 0, as before any port reports, is neither recorded nor drawn, so it does not
        // enter the final average.
        if (totalRate > 0) {
            lastLanDownRate = totalRate;
            downRateResultList.add(totalRate);
            dashboardView.setRealTimeValue(lastLanDownRate, DashboardView.SpeedTestMode.DOWN);
            downGraphic.setPointData(lastLanDownRate);
        }
    }

    /**
     * Without an intent or without the guide flag the normal layout is used; every later
     * findViewById depends on which layout is set here.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The guide layout must be set before initForGuideView, which looks up views that
            // exist only in that layout.
            isFromGuideTest = intent.getBooleanExtra("common_data_key", false);
            if (isFromGuideTest) {
                setContentView(R.layout.wifi_test_for_guide);
                bundleFromGuide = intent.getBundleExtra("key_bundle");
                isOnlyShowTipFromGuide = intent.getBooleanExtra("only_show_tips", false);
                initForGuideView();
                setIsFromGuideWifiTest(true);
                setFromGuideActivity(this);
                currentDeviceWifiName =
                    intent.getStringExtra(WifiTestActivity.CURRENT_WIFI_SSID_KEY);
                // Returning here skips the translucent window setup that only the normal layout
                // receives.
                return;
            }
        }
        setContentView(R.layout.wifi_test);
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
    }

    /**
     * 是否使用Wifi5接口测速，通过device info中的capability判断
     */
    private void parseDeviceInfo() {
        // The guide flow always uses the multi-port path, so the cached capability is not
        // consulted at all.
        if (isFromGuideTest) {
            isWifi5Protocol = false;
            return;
        }
        DeviceInfoEntityModel deviceInfo = null;
        BaseEntityModel cachedModel = EntityCache.get("device-info");
        if (cachedModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) cachedModel;
        }
        if (deviceInfo == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("device info is null"));
            return;
        }
        GlobalModuleSwitchIoEntityModel capacity = deviceInfo.getCapFromDevice();
        if (capacity == null) {
            FileLogger.writeLog(6, TAG,
                FileLogger.joinArgs("device capability is null"));
            return;
        }
        // Example: speed measurement supported and Wi-Fi 6 measurement unsupported gives true; any
        // other pair gives false, which selects the three-port iperf download and the
        // router-reported upload.
        isWifi5Protocol = capacity.isSupportSpeedMeasurement() && !capacity.isSupportWifi6Measure();
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs("device support wifi test type:", isWifi5Protocol));
    }

    @Override
    public void initView() {
        // parseIntent must run first because it calls setContentView; every findViewById below
        // depends on the layout it chose.
        parseIntent();
        // 探测系统是不是深色模式
        actualGrayAlpha = isDarkMode() ? GRAY_DARK : GRAY;
        initIpAddress();
        // Needs isFromGuideTest from parseIntent; the resulting isWifi5Protocol controls the hint
        // below and later whether initTopologyInfo runs.
        parseDeviceInfo();
        // The controller built in initComplete receives this handler to post its messages.
        wifiTestHandler = new WifiTestHandler(this);
        if (!isWifi5Protocol) {
            findViewById(R.id.tv_speedtest_hint).setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            isFromSmartQos = intent.getBooleanExtra("isFromSmartQos", false);
        }
        initSpeedContainerLayout();
        findTopView();
        if (isFromGuideTest) {
            phonePoint.setIsForGuide();
            routerPoint.setIsForGuide();
        }
        downGraphic = findViewById(R.id.down_graphic);
        upGraphic = findViewById(R.id.up_graphic);
        mobileImage = findViewById(R.id.icon_phone);
        routerImage = findViewById(R.id.icon_router);
        internetImage = findViewById(R.id.icon_internet);
        mobileIconLayout = findViewById(R.id.phone_layout);
        routerIconLayout = findViewById(R.id.center_router_layout);
        internetIconLayout = findViewById(R.id.internet_layout);
        dashboardView.animationHandler.sendEmptyMessage(1);
        initDashViewMargin();
        initDefaultInfo();
        adaptRemoteView();
        initCheckButton();
    }

    private void findTopView() {
        checkStart = findViewById(R.id.check_start);
        phoneDownRate = findViewById(R.id.phone_down_rate);
        phoneUpRate = findViewById(R.id.phone_up_rate);
        routerDownRate = findViewById(R.id.router_down_rate);
        routerUpRate = findViewById(R.id.router_up_rate);
        phonePoint = findViewById(R.id.phone_point);
        routerPoint = findViewById(R.id.router_point);
        dashboardView = findViewById(R.id.dashboard_view);
        dashboardView.setAngleNumber(DASHVIEW_NUMBER_ARRAY);
        iconPhoneDown = findViewById(R.id.icon_phone_down);
        iconPhoneUp = findViewById(R.id.icon_phone_up);
        iconRouterDown = findViewById(R.id.icon_router_down);
        iconRouterUp = findViewById(R.id.icon_router_up);
        checkTesting = findViewById(R.id.checkNet_tip);
        bottomLayout = findViewById(R.id.ll_bottom_view);
        phoneLayout = findViewById(R.id.wifi_text_phone_rl);
    }

    /**
     * 非本地连接或来自智能QoS时，隐藏手机相关的那一行信息
     */
    private void adaptRemoteView() {
        // Only a local connection outside the smart QoS entry measures the phone-to-router leg, so
        // only then is the phone row shown with the 16 dp side padding.
        if (HomeDeviceManager.isbLocal() && !isFromSmartQos) {
            phoneLayout.setVisibility(View.VISIBLE);
            setLocalSpeedContainerPadding();
        } else {
            phoneLayout.setVisibility(View.GONE);
            setRemoteSpeedContainerPadding();
        }
    }

    /**
     * After the base class hides its hint, connection-dependent state is refreshed in order: IPs,
     * phone row, bridge-mode check, topology check, and finally the controller's copies of the
     * IPs.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();

        initIpAddress();
        adaptRemoteView();
        checkRouterStatus();
        initTopologyInfo();
        updatePresenterIp();
    }

    private void updatePresenterIp() {
        if (wifiTestPresenter == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("wifiTestPresenter is null"));
            return;
        }
        // The controller keeps its own copies of both IPs, so they must be pushed again whenever
        // initIpAddress re-reads them.
        wifiTestPresenter.localIp = routerIp;
        wifiTestPresenter.phoneIp = phoneIp;
    }

    /**
     * Same as setLocalSpeedContainerPadding but with 2 dp instead of 16 dp on the sides; used
     * whenever the phone row is hidden.
     */
    private void setRemoteSpeedContainerPadding() {
        int paddingLeft = DensityUtils
            .dipToPx(this, REMOTE_HORIZONTAL_PADDING);
        int paddingTop = DensityUtils.dipToPx(this, TOP_PADDING);
        int paddingRight = DensityUtils
            .dipToPx(this, REMOTE_HORIZONTAL_PADDING);
        int paddingBottom = DensityUtils.dipToPx(this, BOTTOM_PADDING);
        // 上下左右padding值不同，又要适配RTL布局，使用setPaddingRelative
        speedContainerLayout.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void setLocalSpeedContainerPadding() {
        int paddingLeft = DensityUtils.dipToPx(this, LOCAL_HORIZONTAL_PADDING);
        int paddingTop = DensityUtils.dipToPx(this, TOP_PADDING);
        int paddingRight = DensityUtils.dipToPx(this, LOCAL_HORIZONTAL_PADDING);
        int paddingBottom = DensityUtils.dipToPx(this, BOTTOM_PADDING);
        // 上下左右padding值不同，又要适配RTL布局，使用setPaddingRelative
        speedContainerLayout.setPaddingRelative(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private void initSpeedContainerLayout() {
        speedContainerLayout = findViewById(R.id.container_top_view_speed);
        RelativeLayout.LayoutParams containerLayoutParams =
            (RelativeLayout.LayoutParams) speedContainerLayout.getLayoutParams();
        // On an expanded large screen the speed block is fixed at 360 dp wide, otherwise it fills
        // the parent; the expand and fold callbacks below apply the same two widths after later
        // screen changes.
        if (isMatexExpand()) {
            containerLayoutParams.width = CommonLibUtils.dip2px(this, CONTAINER_LENGTH_DP);
        } else {
            containerLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        speedContainerLayout.setLayoutParams(containerLayoutParams);
    }

    private void initDashViewMargin() {
        DisplayMetrics disPlay = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(disPlay);
        int height = disPlay.heightPixels;
        // Example: a display 1920 pixels high gets a 16 dp top margin on the dial, while one 2340
        // pixels high keeps the layout's margins and skips the bottom check too.
        if (height <= THE_MIN_HEIGHT) {
            FileLogger.logInfo(TAG, "need adjust height:", height);
            if (dashboardView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) dashboardView.getLayoutParams();
                layoutParams.topMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    MIN_TOP_MARGIN, getResources().getDisplayMetrics()));
                dashboardView.setLayoutParams(layoutParams);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // When the full display height equals the usable height the bottom block gets a 24
                // dp margin; when something such as a navigation bar reduces the usable height the
                // margin becomes 0.
                getWindowManager().getDefaultDisplay().getRealMetrics(disPlay);
                int realHeight = disPlay.heightPixels;
                FileLogger.logInfo(TAG,
                    "have navigation bar real height is ", realHeight);
                if (bottomLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
                    layoutParams.bottomMargin =
                        (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            (realHeight == height ? MAX_BOTTOM_MARGIN : MIN_BOTTOM_MARGIN_0),
                            getResources().getDisplayMetrics()));
                    bottomLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    private void checkRouterStatus() {
        Entity entity = Entity.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof DefaultWanInfoEntityModel)) {
                    return;
                }
                DefaultWanInfoEntityModel infoModel = (DefaultWanInfoEntityModel) entityModel;
                // Only a successful WAN info reply whose connection type is "Bridged" stops the
                // screen: the dialog is shown and all measurement state is reset. Other model
                // types or error codes leave the screen usable.
                if (entityModel.errorCode == 0 && "Bridged".equals(
                    infoModel.getConnectionType())) {
                    showFinishDialog();
                    resetSpeedMeasure();
                }
            }
        };
        entity.requestBuilder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    /**
     * 路由器已处于桥模式，不能测速，弹框提示并关闭当前页面
     */
    private void showFinishDialog() {
        final Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
        View contentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_common_remind_ui, null);
        View dialogCancel = contentView.findViewById(R.id.tv_dialog_common_cancel);
        // The dialog has only the confirm button: cancel and the divider are hidden and back or
        // outside touches cannot close it, so leaving it always finishes the activity.
        dialogCancel.setVisibility(View.GONE);
        View dialogConform = contentView.findViewById(R.id.tv_dialog_common_ok);
        TextView dialogMsg = contentView.findViewById(R.id.tv_dialog_common_msg);
        View dialogLine = contentView.findViewById(R.id.view_dialog_common_btn_line);
        dialogLine.setVisibility(View.GONE);
        dialogMsg.setText(R.string.speed_test_bridged_remind);
        dialogConform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(contentView, layoutParams);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        DensityUtils.setPickerDialogAttributes(dialogWindow, this);
        // A bridged reply that arrives after the activity started finishing shows no dialog.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the dial and bottom margins from the current display metrics each time the
        // screen resumes, in addition to the call in initView.
        initDashViewMargin();
    }

    /**
     * 初始化结果以及UI
     */
    private void initDefaultInfo() {
        initDefaultResultView();
        initDefaultView();
        initDefaultResult();
        initStartButton();
    }

    private void initStartButton() {
        checkStart.setEnabled(true);
        checkStart.setText(getString(R.string.wifi_test_start));
    }

    private void initForGuideView() {
        customTitle = findViewById(R.id.speed_title);
        customTitle.setTitleText(getString(R.string.wifi_test_from_guide_title_test_result));
        skipTestButton = findViewById(R.id.skip_test_button);
        phoneDownRateTipText = findViewById(R.id.phone_down_rate_text);
        phoneDownRateUnitText = findViewById(R.id.phone_down_rate_unit_text);
        phoneUpRateTipText = findViewById(R.id.phone_up_rate_text);
        phoneUpRateUnitText = findViewById(R.id.phone_up_unit_text);
        phoneText = findViewById(R.id.phone_icon_text);
        routerDownRateTipText = findViewById(R.id.router_down_rate_text);
        routerDownRateUnitText = findViewById(R.id.router_down_rate_unit_text);
        routerUpRateTipText = findViewById(R.id.router_up_rate_text);
        routerUpRateUnitText = findViewById(R.id.router_up_unit);
        routerText = findViewById(R.id.router_icon_text);
        internetText = findViewById(R.id.internet_icon_text);
    }

    @Override
    public void updateMatexExpandScreen() {
        super.updateMatexExpandScreen();

        RelativeLayout.LayoutParams containerLayoutParams =
            (RelativeLayout.LayoutParams) speedContainerLayout.getLayoutParams();
        containerLayoutParams.width = CommonLibUtils.dip2px(this, CONTAINER_LENGTH_DP);
        speedContainerLayout.setLayoutParams(containerLayoutParams);
    }

    @Override
    public void updateMatexFoldScreen() {
        super.updateMatexFoldScreen();

        if (speedContainerLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams containerLayoutParams =
                (RelativeLayout.LayoutParams) speedContainerLayout.getLayoutParams();
            containerLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            speedContainerLayout.setLayoutParams(containerLayoutParams);
        }
    }

    /**
     * Returns every result string to the placeholder and empties every sample list; without this,
     * old samples would mix into the averages and the 15-sample stop check of a new run.
     */
    private void initDefaultResult() {
        wanUpRate = DEFAULT_RATE;
        wanDownRate = DEFAULT_RATE;
        wanJitter = DEFAULT_RATE;
        upRate = DEFAULT_RATE;
        downRate = DEFAULT_RATE;
        jitter = DEFAULT_RATE;
        lastLanDownRate = FLOAT_DEFAULT_VALUE;
        lastLanUpRate = FLOAT_DEFAULT_VALUE;
        downRateList5201.clear();
        downRateList5202.clear();
        downRateList5203.clear();
        downRateResultList.clear();
        lanUpRateList.clear();
    }

    /**
     * Stops both point animations by clearing their flag and handler queue and restoring the
     * default background, after hiding the graphs.
     */
    private void resetView() {
        clearGraphic();

        phonePoint.isAnimating = false;
        phonePoint.animationHandler.removeCallbacksAndMessages(null);
        phonePoint.pointView.setBackgroundResource(phonePoint.defaultBackgroundId);
        routerPoint.isAnimating = false;
        routerPoint.animationHandler.removeCallbacksAndMessages(null);
        routerPoint.pointView.setBackgroundResource(routerPoint.defaultBackgroundId);
    }

    private void initCheckButton() {
        if (isFromGuideTest) {
            skipTestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skip leaves the guide test without results and goes straight to the
                    // completion screen.
                    isGoToCompleteActivity = false;
                    jumpToDiagnoseCompleteActivity();
                }
            });
        }
        checkStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSpeedMeasure();
            }
        });
    }

    private void startSpeedMeasure() {
        // Recorded before the busy check, so even an ignored press counts for the stop choice in
        // resetSpeedMeasure.
        isButtonClicked = true;
        // 正在测速
        if (isMeasuring) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("startSpeedMeasure already"));
            return;
        }
        // 标记正在测速
        isMeasuring = true;
        // A child-router result found before this start switches this run to the Wi-Fi 5 path; one
        // found mid-run only sets isChildRouterSpeedTest and takes effect at the next start.
        if (isChildRouterSpeedTest) {
            isChildWifi5Testing = true;
        }
        // 初始化测速结果和UI
        initDefaultResultView();
        // Icons, graphs and point animations go back to idle before the branch below turns on the
        // parts for the first stage.
        initDefaultView();
        initDefaultResult();
        // 更新开始按钮UI
        checkStart.setEnabled(false);
        checkStart.setText(R.string.wifi_test_running);
        downGraphic.setVisibility(View.VISIBLE);
        // 引导页测速
        if (isFromGuideTest) {
            // The guide flow always starts with the LAN download, whether or not the connection
            // counts as local, and forces the phone row visible.
            phoneLayout.setVisibility(View.VISIBLE);
            mobileImage.setImageResource(R.drawable.img_mobile_black_for_guide_in_process);
            routerImage.setImageResource(R.drawable.img_router_black_for_guide_in_process);
            phoneText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
            routerText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
            phonePoint.showPointAnimation();
            checkTesting.setText(getString(R.string.wifi_test_from_guide_lan_downrate_testing));
            startLanDownMeasure();
        } else if (HomeDeviceManager.isbLocal() && !isFromSmartQos) {
            // 本地手机连接上路由器，执行有线下行全程测速
            phoneLayout.setVisibility(View.VISIBLE);
            setLocalSpeedContainerPadding();
            mobileIconLayout.setAlpha(WHITE);
            routerIconLayout.setAlpha(WHITE);
            phonePoint.showPointAnimation();
            checkTesting.setText(getString(R.string.wifi_test_lan_downrate_testing));
            startLanDownMeasure();
        } else {
            // 本地手机没连接路由器，执行WAN口测速
            phoneLayout.setVisibility(View.GONE);
            setRemoteSpeedContainerPadding();
            routerIconLayout.setAlpha(WHITE);
            internetIconLayout.setAlpha(WHITE);
            routerPoint.showPointAnimation();
            checkTesting.setText(getString(R.string.wifi_test_wan_downrate_testing));
            // Stage 2 at once means both LAN stages are skipped and any LAN message still in
            // flight is dropped by the LAN handlers.
            currentType = 2;
            wifiTestPresenter.startWanDownMeasure();
        }
        // Shown only when the child-router check switched this run to the Wi-Fi 5 path.
        if (isChildWifi5Testing) {
            ToastUtil.showShortToast(this, R.string.speed_test_wifi6_wifi5);
        }
    }

    private void jumpToDiagnoseCompleteActivity() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(),
            DiagnoseHiLinkSuitCompletedActivity.class.getName());

        // The guide bundle and tips flag are passed on unchanged, and finish removes this screen
        // from the back stack.
        intent.putExtra("only_show_tips", isOnlyShowTipFromGuide);
        intent.putExtra("key_bundle", bundleFromGuide);
        startActivity(intent);
        isGoToCompleteActivity = false;
        finish();
    }

    /**
     * 开始有线下行全程测速
     */
    private void startLanDownMeasure() {
        currentType = 0;
        // The multi-port path runs only when neither the child-router switch nor the Wi-Fi 5
        // capability applies; it starts three iperf servers and lets lanDownUpdateRunnable draw
        // the summed rate.
        if (!isChildWifi5Testing && !isWifi5Protocol) {
            FileLogger.writeLog(4, SpeedTestController.TAG,
                FileLogger.joinArgs("startLanDownMeasure.", wifiTestPresenter.status.get()));
            // 未处于有线下行测速状态时，启动5201、5202、5203三个端口的测速
            if (!wifiTestPresenter.status.compareAndSet(1, 1)) {
                // compareAndSet(1, 1) succeeds only when status is already 1 and leaves it
                // unchanged, acting as an atomic equality test; so the servers start only when the
                // LAN download is not already running.
                wifiTestPresenter.status.set(1);
                wifiTestPresenter.lanDownStartState.set(0);
                wifiTestPresenter.testMode = 2;
                String iperfPath = IperfUtil.getIperfPath(wifiTestPresenter.context);
                wifiTestPresenter.lanDownClient5201 = wifiTestPresenter.startIperfServer(iperfPath, 5201);
                wifiTestPresenter.lanDownClient5202 = wifiTestPresenter.startIperfServer(iperfPath, 5202);
                wifiTestPresenter.lanDownClient5203 = wifiTestPresenter.startIperfServer(iperfPath, 5203);
                // lanDownIncrementCount is reset under the controller's shared lock, because the
                // controller updates it from other threads.
                synchronized (SpeedTestController.LOCK) {
                    wifiTestPresenter.lanDownIncrementCount = 0;
                }
            }
            // The first refresh runs at once and then repeats every second through the runnable's
            // own re-post.
            wifiTestHandler.post(lanDownUpdateRunnable);
            return;
        }
        FileLogger.writeLog(4, SpeedTestController.TAG, FileLogger.joinArgs("startWifi5LanDownTest"));
        // The same equality test guards the Wi-Fi 5 path, where the router is asked to run the
        // download through reportSpeedTestStatus with status 1 and type 2.
        if (wifiTestPresenter.status.compareAndSet(1, 1)) {
            FileLogger.writeLog(5, SpeedTestController.TAG,
                FileLogger.joinArgs("startWifi5LanDownTest already"));
            return;
        }
        wifiTestPresenter.status.set(1);
        wifiTestPresenter.testMode = 1;
        WifiTestWanEntityModel testModel = new WifiTestWanEntityModel();
        testModel.setSpeedTestStatus(1);
        testModel.setSpeedTestType(2);
        wifiTestPresenter.reportSpeedTestStatus(testModel, 0);
    }

    /**
     * 结束有线下行全程测速
     */
    private void stopLanDownMeasure() {
        // 切换为有线上行测速类型
        currentType = 1;
        // 计算有线下行最终速率
        lastLanDownRate = IperfUtil.averageTopThree(downRateResultList, lastLanDownRate);
        // 手动给UI设置最终结果
        if (lastLanDownRate <= 0) {
            // Called once enough samples exist; by now the stage is already 1, so later download
            // samples are dropped, and a final average of 0 or below leaves the placeholder.
            downRate = DEFAULT_RATE;
            phoneDownRate.setText(DEFAULT_RATE);
        } else {
            // formatSpeed turns the Mbit/s value into label text, and the label is raised from the
            // gray start alpha to full brightness.
            downRate = IperfUtil.formatSpeed(lastLanDownRate);
            phoneDownRate.setAlpha(WHITE);
            phoneDownRate.setText(downRate);
        }
        // The dial moves to the final value only for a positive rate; otherwise it stays where the
        // last sample left it.
        if (lastLanDownRate > 0) {
            dashboardView.setRealTimeValue(lastLanDownRate, DashboardView.SpeedTestMode.DOWN);
        }
        // 执行中断动作
        wifiTestPresenter.stopLanDownMeasure();
    }

    /**
     * 有线下行全程测速结束
     */
    private void lanDownFinish() {
        FileLogger.writeLog(4, TAG,
            FileLogger.joinArgs("lanDownFinish currentType:", currentType));
        // If the stage is still 0 when the controller reports the end, the refresh stops and the
        // final average is computed here; when stopLanDownMeasure already did this the stage is 1
        // and this part is skipped.
        if (currentType == 0) {
            wifiTestHandler.removeCallbacks(lanDownUpdateRunnable);
            lastLanDownRate = IperfUtil.averageTopThree(downRateResultList, lastLanDownRate);
            if (lastLanDownRate <= 0) {
                downRate = DEFAULT_RATE;
                phoneDownRate.setText(DEFAULT_RATE);
            } else {
                downRate = IperfUtil.formatSpeed(lastLanDownRate);
                phoneDownRate.setAlpha(WHITE);
                phoneDownRate.setText(downRate);
            }
        }
        // Stage 1 from here on; startLanUp requests the upload only from the dial's zero-scale
        // callback.
        currentType = 1;
        downGraphic.isFinished = true;
        downGraphic.invalidate();
        upGraphic.setVisibility(View.VISIBLE);
        if (isFromGuideTest) {
            checkTesting.setText(R.string.wifi_test_from_guide_lan_uprate_testing);
        } else {
            checkTesting.setText(R.string.wifi_test_lan_uprate_testing);
        }
        startLanUp();
    }

    private void moreUserFailure() {
        ToastUtil.showShortToast(this, getText(R.string.wifi_test_more_device_error));
        FileLogger.writeLog(5,
            TAG, FileLogger.joinArgs("more user error is = ", moreUserError));
        // Aborts the run: state and UI return to their start values, and every pending handler
        // callback, including the refresh runnable and a queued finish message, is removed before
        // the controller is told to stop.
        isMeasuring = false;
        initDefaultInfo();
        wifiTestHandler.removeCallbacksAndMessages(null);
        wifiTestPresenter.stopSpeedTestWhenOtherTesting();
    }

    private void showSpeedResult() {
        // 如果引导页过来
        if (isFromGuideTest) {
            // Guide flow: the result goes to WifiTestResultActivity, and a resultCode of 1 from it
            // restarts the test in onActivityResult.
            initDefaultView();
            if (isGoToCompleteActivity) {
                return;
            }
            // The bundle and tips flag reach the result screen through static setters, while the
            // result model and SSID travel in the intent.
            WifiTestResultActivity.setBundleFromGuide(bundleFromGuide);
            WifiTestResultActivity.setIsOnlyShowTipFromGuide(isOnlyShowTipFromGuide);
            WifiTestResultModel resultModel = getResultModel();
            Intent intent = new Intent();
            intent.putExtra(CURRENT_WIFI_SSID_KEY, currentDeviceWifiName);
            intent.setClassName(getPackageName(),
                WifiTestResultActivity.class.getName());
            intent.putExtra("common_data_key", resultModel);
            startActivityForResult(intent, REQUEST_CODE_FOR_RESULT_ACTIVITY);
            // 以下为本地和remote情况
        } else {
            // A finish message handled after the activity started finishing does nothing.
            if (isFinishing()) {
                return;
            }
            initDefaultView();

            // The dialog is created once and reused; both listeners are reassigned on every
            // result.
            if (resultDialog == null) {
                resultDialog = new WifiTestResultDialog(this);
            }

            resultDialog.testAgainListener = new WifiTestResultDialog.TestAgainClickListener() {
                @Override
                public void onTestAgainClick() {
                    resultDialog.dismiss();
                    // Test again closes the dialog and starts a fresh run, which clears the
                    // previous results first.
                    startSpeedMeasure();
                }
            };

            resultDialog.confirmListener = new WifiTestResultDialog.ConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    resultDialog.dismiss();
                    // Confirm clears the result fields and re-enables the start button, while the
                    // labels keep showing the last results.
                    initDefaultResult();
                    initStartButton();
                }
            };
            WifiTestResultModel resultModel = new WifiTestResultModel();
            // Filling the dialog also writes a history entry when the router MAC is known.
            setResultModelToDialog(resultDialog, resultModel);

            if (!resultDialog.isShowing()) {
                resultDialog.show();
            }
        }
    }

    /**
     * Builds the model for the guide result screen with the same rules as setResultModelToDialog,
     * but stores nothing in history.
     */
    private WifiTestResultModel getResultModel() {
        WifiTestResultModel resultModel = new WifiTestResultModel();
        // 上下行速率都为默认值时，延迟也置为默认值
        if (DEFAULT_RATE.equalsIgnoreCase(downRate)
            && DEFAULT_RATE.equalsIgnoreCase(upRate)) {
            jitter = DEFAULT_RATE;
        }

        // 上下行速率都为默认值时，延迟也置为默认值
        if (DEFAULT_RATE.equalsIgnoreCase(wanDownRate)
            && DEFAULT_RATE.equalsIgnoreCase(wanUpRate)) {
            wanJitter = DEFAULT_RATE;
        }
        resultModel.setPhoneDownRate(downRate);
        resultModel.setPhoneDelay(jitter);
        resultModel.setPhoneUpRate(upRate);
        resultModel.setInternetDownRate(wanDownRate);
        resultModel.setInternetUpRate(wanUpRate);
        resultModel.setInternetDelay(wanJitter);
        // MAC stays empty when no device entity or device info is cached.
        String mac = "";
        HilinkDeviceEntity e = HilinkDeviceManager.getInstance().deviceEntity;
        if (e != null && e.getDeviceInfo() != null) {
            mac = e.getDeviceInfo().getMac();
        }
        resultModel.setRouterMac(mac);
        resultModel.setTestTime(getCurrentTime());
        // Example: a WAN download string parsing to 87.6 rounds to 88; one parsing to 0.4 rounds
        // to 0, and the result becomes DEFAULT_SPEED_RESULT.
        int result = Math.round(IperfUtil.stringToFloat(wanDownRate));
        if (result <= 0) {
            resultModel.setSpeedResult(String.valueOf(DEFAULT_SPEED_RESULT));
        } else {
            resultModel.setSpeedResult(String.valueOf(result));
        }
        return resultModel;
    }

    /**
     * 将测速结果设置到结果弹窗，并保存历史记录
     */
    private void setResultModelToDialog(WifiTestResultDialog resultDialog,
        WifiTestResultModel resultModel) {
        // 上下行速率都为默认值时，延迟也置为默认值
        if (DEFAULT_RATE.equalsIgnoreCase(downRate)
            && DEFAULT_RATE.equalsIgnoreCase(upRate)) {
            // This rewrites the jitter field itself, so the blank value persists for any later
            // reader in this run.
            jitter = DEFAULT_RATE;
        }

        // 上下行速率都为默认值时，延迟也置为默认值
        if (DEFAULT_RATE.equalsIgnoreCase(wanDownRate)
            && DEFAULT_RATE.equalsIgnoreCase(wanUpRate)) {
            wanJitter = DEFAULT_RATE;
        }

        resultModel.setPhoneDownRate(downRate);
        resultModel.setPhoneDelay(jitter);
        resultModel.setPhoneUpRate(upRate);
        resultModel.setInternetDownRate(wanDownRate);
        resultModel.setInternetUpRate(wanUpRate);
        resultModel.setInternetDelay(wanJitter);
        String routerMac = "";
        HilinkDeviceEntity e = HilinkDeviceManager.getInstance().deviceEntity;
        if (e != null && e.getDeviceInfo() != null) {
            routerMac = e.getDeviceInfo().getMac();
        }
        resultModel.setRouterMac(routerMac);

        resultModel.setTestTime(getCurrentTime());
        int result = Math.round(IperfUtil.stringToFloat(wanDownRate));
        if (result <= 0) {
            resultModel.setSpeedResult(String.valueOf(DEFAULT_SPEED_RESULT));
        } else {
            resultModel.setSpeedResult(String.valueOf(result));
        }

        // The dialog reads plain string fields, copied here from the model after the placeholder
        // rules above were applied.
        resultDialog.speedResultStr = resultModel.getSpeedResult();
        resultDialog.phoneUpRateStr = resultModel.getPhoneUpRate();
        resultDialog.phoneDownRateStr = resultModel.getPhoneDownRate();
        resultDialog.phoneDelayStr = resultModel.getPhoneDelay();
        resultDialog.internetUpRateStr = resultModel.getInternetUpRate();
        resultDialog.internetDownRateStr = resultModel.getInternetDownRate();
        resultDialog.internetDelayStr = resultModel.getInternetDelay();
        // Saving happens each time a result is put into the dialog, so every completed non-guide
        // run adds one history entry when a MAC exists.
        saveHistoryData(routerMac, resultModel);
    }

    private void saveHistoryData(String routerMac, WifiTestResultModel resultModel) {
        // Without a router MAC nothing is saved, since history is looked up by MAC in
        // getHistoryFirstData.
        if (!TextUtils.isEmpty(routerMac)) {
            WifiTestHistoryManager historyManager = new WifiTestHistoryManager(this);
            historyManager.insertWifiTestResult(resultModel);
        }
    }

    private String getCurrentTime() {
        // Minute-precision timestamp in year/month/day order; the English locale keeps Western
        // digits whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH);
        long time = System.currentTimeMillis();
        return sdf.format(new Date(time));
    }

    /**
     * 设置默认的UI，手机和路由器图标置灰
     */
    private void initDefaultView() {
        // 将图标置灰
        if (isFromGuideTest) {
            // The guide layout has its own icon set and extra tip and unit labels, which exist
            // only there, so those views are touched only in the guide branches.
            iconPhoneDown.setImageResource(R.drawable.icon_down_grey_for_guide);
            iconPhoneUp.setImageResource(R.drawable.icon_up_grey_for_guide);
            iconRouterDown.setImageResource(R.drawable.icon_down_grey_for_guide);
            iconRouterUp.setImageResource(R.drawable.icon_up_grey_for_guide);
        } else {
            iconPhoneDown.setImageResource(R.drawable.icon_down_grey);
            iconPhoneUp.setImageResource(R.drawable.icon_up_grey);
            iconRouterDown.setImageResource(R.drawable.icon_down_grey);
            iconRouterUp.setImageResource(R.drawable.icon_up_grey);
        }
        if (isFromGuideTest) {
            mobileImage.setImageResource(R.drawable.img_mobile_black_for_guide);
            routerImage.setImageResource(R.drawable.img_router_black_for_guide);
            internetImage.setImageResource(R.drawable.img_internet_black_for_guide);
            phoneDownRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            phoneDownRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            phoneUpRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            phoneUpRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            routerDownRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            routerDownRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            routerUpRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            routerUpRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            phoneText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            routerText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            internetText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
        } else {
            // The normal layout dims whole icon groups with the light- or dark-mode alpha instead.
            mobileIconLayout.setAlpha(actualGrayAlpha);
            routerIconLayout.setAlpha(actualGrayAlpha);
            internetIconLayout.setAlpha(actualGrayAlpha);
        }

        clearGraphic();
        // Point animations stop by clearing the flag and their handler queues, then revert to the
        // default background, the same steps resetView takes.
        phonePoint.isAnimating = false;
        phonePoint.animationHandler.removeCallbacksAndMessages(null);
        phonePoint.pointView.setBackgroundResource(phonePoint.defaultBackgroundId);
        routerPoint.isAnimating = false;
        routerPoint.animationHandler.removeCallbacksAndMessages(null);
        routerPoint.pointView.setBackgroundResource(routerPoint.defaultBackgroundId);
        checkTesting.setText(getString(R.string.wifi_test_desc));
    }

    /**
     * 初始化 phoneUpRate phoneDownRate routerUpRate routerDownRate为置灰
     */
    private void initDefaultResultView() {
        // Labels are dimmed and set to the placeholder; getHistoryFirstData may later overwrite
        // them with the newest saved result.
        phoneUpRate.setAlpha(actualGrayAlpha);
        phoneDownRate.setAlpha(actualGrayAlpha);
        routerUpRate.setAlpha(actualGrayAlpha);
        routerDownRate.setAlpha(actualGrayAlpha);
        phoneUpRate.setText(DEFAULT_RATE);
        phoneDownRate.setText(DEFAULT_RATE);
        routerUpRate.setText(DEFAULT_RATE);
        routerDownRate.setText(DEFAULT_RATE);
    }

    /**
     * Graphs are reset, hidden and set back to their up and down modes; each stage makes its graph
     * visible again when it starts.
     */
    private void clearGraphic() {
        upGraphic.reset();
        downGraphic.reset();
        upGraphic.setVisibility(View.INVISIBLE);
        downGraphic.setVisibility(View.INVISIBLE);
        upGraphic.setTestSpeed(LineGraphicView.SpeedTestMode.TEST_UP);
        downGraphic.setTestSpeed(LineGraphicView.SpeedTestMode.TEST_DOWN);
    }

    @Override
    public void initComplete() {
        moreUserError = 0;
        // The iperf binary is installed before the controller is built, since both the LAN
        // download servers and the LAN upload command run it from IperfUtil.getIperfPath.
        IperfUtil.installIperf(this);
        // The controller receives this activity's handler and context, and both IPs are copied
        // into it right after.
        wifiTestPresenter = new SpeedTestController(wifiTestHandler, this);
        updatePresenterIp();
        getHistoryFirstData();
        if (isFromGuideTest) {
            // In the guide flow the test starts at once by simulating a start press, after the
            // controller exists and with shouldRetryLogin set.
            wifiTestPresenter.shouldRetryLogin = true;
            checkStart.performClick();
        }
        // The bridge-mode and topology checks run after any auto-start, so in the guide flow a run
        // can already be active when their replies arrive.
        checkRouterStatus();
        initTopologyInfo();
    }

    /**
     * 获取本设备网络中路由器和本机的IP地址
     */
    private void initIpAddress() {
        // Any missing piece (service, connection info, DHCP info or BSSID) yields an empty router
        // IP and a phone IP of -1.
        Object obj = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = null;
        if (obj instanceof WifiManager) {
            wifiManager = (WifiManager)obj;
        }
        if (wifiManager == null) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("initIpAddress error"));
            routerIp = "";
            phoneIp = DEFAULT_VALUE;
            return;
        }
        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        final DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (wifiInfo == null || dhcpInfo == null || wifiInfo.getBSSID() == null) {
            routerIp = "";
            phoneIp = DEFAULT_VALUE;
            return;
        }
        // DhcpInfo stores the gateway as a packed int that formatIp turns into dotted form; the
        // phone IP stays packed.
        routerIp = formatIp(dhcpInfo.gateway);
        phoneIp = wifiInfo.getIpAddress();
    }

    private String formatIp(int paramInt) {
        StringBuffer sb = new StringBuffer(DEFAULT_BUFFER_SIZE);
        // The lowest byte is printed first. Example: 0x0101A8C0 yields the octets 192, 168, 1 and
        // 1, so the string is 192.168.1.1.
        sb.append(paramInt & MASK_8BITS);
        sb.append(DOT);
        sb.append(paramInt >> MOVE_INDEX_8 & MASK_8BITS);
        sb.append(DOT);
        sb.append(paramInt >> MOVE_INDEX_16 & MASK_8BITS);
        sb.append(DOT);
        sb.append(paramInt >> MOVE_INDEX_24 & MASK_8BITS);
        return sb.toString();
    }

    /**
     * 更新有线上行速度
     */
    private void updateLanUpData(Message data) {
        Object object = data.obj;
        // Only stage 1 samples count; an upload sample arriving after lanUpFinish moved to stage 2
        // is logged and dropped.
        if (currentType != 1) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("updateLanUpData currentType:", currentType));
            return;
        }
        hasLanUpData = true;
        if (isFromGuideTest) {
            phoneUpRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
            phoneUpRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
        }
        iconPhoneUp.setImageResource(R.drawable.icon_up);
        float rateMb = FLOAT_DEFAULT_VALUE;
        // Wifi5接口返回带单位的字符串，其他情况返回以kbits/s为单位的整数，转换为Mbits/s
        if (isChildWifi5Testing || isWifi5Protocol) {
            // Wi-Fi 5 samples are strings parsed by parseRate; a non-string payload leaves the
            // rate at -1 and the sample is skipped.
            if (object instanceof String) {
                rateMb = parseRate((String) object);
            }
        } else {
            if (object instanceof Integer) {
                // Example: an Integer of 45000 kbit/s becomes 45.0 Mbit/s.
                rateMb = (float) ((Integer) object).intValue() * FLOAT_UNIT / 1000;
            }
        }
        // 0 is accepted as a real sample; only the -1 fallback is rejected.
        if (rateMb >= 0) {
            lastLanUpRate = rateMb;
            lanUpRateList.add(rateMb);
            dashboardView.setRealTimeValue(rateMb, DashboardView.SpeedTestMode.UP);
            upGraphic.setPointData(rateMb);
        }
    }

    /**
     * 有线下行全程测速，开始测试，直接计算速度
     */
    private void updateLanDownData(Message data) {
        // LAN download samples count only in stage 0; those arriving after stopLanDownMeasure
        // switched to stage 1 are logged and dropped.
        if (currentType != 0) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("updateLanDownData not right type currentType:", currentType));
            return;
        }
        if (isFromGuideTest) {
            phoneDownRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
            phoneDownRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
        }
        iconPhoneDown.setImageResource(R.drawable.icon_down);
        Object objMsg = data.obj;
        String rateStrWifi5 = "";
        if (objMsg instanceof String) {
            rateStrWifi5 = (String) objMsg;
        }
        // arg1为数据来源端口，5201、5202、5203分别记录，其他汇总到downRateResultList
        int key = data.arg1;
        // An unparseable string, including the empty default for a non-string payload, yields -1
        // and is rejected below.
        float downRateMb = parseRate(rateStrWifi5);
        // 单次数据不存在
        if (downRateMb < 0) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("updateLanDownData down rate is not right,downRateMb:",
                    downRateMb));
            return;
        }
        // Port samples feed the once-per-second sum; a sample with any other arg1 goes straight
        // into downRateResultList.
        if (key == 5201) {
            downRateList5201.add(downRateMb);
        } else if (key == 5202) {
            downRateList5202.add(downRateMb);
        } else if (key == 5203) {
            downRateList5203.add(downRateMb);
        } else {
            downRateResultList.add(downRateMb);
        }
        // Wifi5接口测出来的数据直接更新UI，其他情况由定时任务每秒刷新一次UI
        if (isWifi5Protocol||isChildWifi5Testing) {
            // Wi-Fi 5 samples are drawn one by one; this path never calls isFinishLanDownTest, so
            // the stage ends only through a message from the controller.
            lastLanDownRate = downRateMb;
            dashboardView.setRealTimeValue(lastLanDownRate, DashboardView.SpeedTestMode.DOWN);
            downGraphic.setPointData(lastLanDownRate);
        } else {
            // On the multi-port path the sample count decides the end: stopLanDownMeasure averages
            // and switches to stage 1, and the controller's later message 2 then goes straight to
            // the upload stage.
            if (isFinishLanDownTest()) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("size is enough,finish lan down test"));
                wifiTestHandler.removeCallbacks(lanDownUpdateRunnable);
                stopLanDownMeasure();
            }
        }
    }

    private float parseRate(String rateStrWifi5) {
        float downRateMb = -1f;
        // 待解析速度的原始值，速度和单位之间用空白分隔
        String[] rateArray = null;
        try {
            // Example: "94.3 Mbits/sec" gives 94.3, "1.2 Gbits/sec" gives 1200, "850 Kbits/sec"
            // gives 0.85 because every other unit is treated as kbit/s, and "94.3" alone has one
            // token and gives -1.
            rateArray = rateStrWifi5.split(BLANK);
            // 分隔后长度不足时，无法判断单位与数值
            if (rateArray.length < RATE_ARRAY_SIZE) {
                FileLogger.logWarn(TAG,
                    "rate array is not right");
                return -1f;
            }
            if (M_BYTES.equals(rateArray[RATE_ARRAY_UNIT_INDEX])) {
                // 为Mbits/sec单位
                downRateMb = Float.parseFloat(rateArray[RATE_ARRAY_NUM_INDEX]);
            } else if (G_BYTES.equals(rateArray[RATE_ARRAY_UNIT_INDEX])) {
                // 为Gbits/sec单位
                downRateMb = Float.parseFloat(rateArray[RATE_ARRAY_NUM_INDEX]) * 1000;
            } else {
                // 其他单位按kbits/s转为Mbits/s
                downRateMb = ((Float.parseFloat(rateArray[RATE_ARRAY_NUM_INDEX])) / 1000);
            }
        } catch (NumberFormatException e) {
            // A non-numeric number token leaves the -1 start value, which every caller treats as
            // no sample.
            FileLogger.writeLog(6, TAG,
                FileLogger.joinArgs("updateLanDownData NumberFormatException"));
        }
        return downRateMb;
    }

    private boolean isFinishLanDownTest() {
        // 汇总数据已足够
        if (downRateResultList.size() >= INIT_CAPACITY) {
            // Example: 15 summed totals, which take at least 15 refresh ticks, or 15 samples from
            // any single port, end the LAN download.
            return true;
        }
        // 任一端口数据已足够
        if (downRateList5201.size() >= INIT_CAPACITY
            || downRateList5202.size() >= INIT_CAPACITY
            || downRateList5203.size() >= INIT_CAPACITY) {
            return true;
        }
        return false;
    }

    private void lanUpFinish(Message data) {
        // A finish message outside stage 1, such as a repeated one, is logged and dropped.
        if (currentType != 1) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("lanUpFinish currentType:", currentType));
            return;
        }
        // Switching to stage 2 first makes any late upload sample be dropped.
        currentType = 2;
        float lanUpSpeed = FLOAT_DEFAULT_VALUE;
        // The finish message may carry its own rate in kbit/s, which is added as one more sample
        // only when positive.
        if (data.obj instanceof Integer) {
            lanUpSpeed = (float) ((Integer) data.obj).intValue() * FLOAT_UNIT / 1000;
        }
        if (lanUpSpeed > 0) {
            lastLanUpRate = lanUpSpeed;
            lanUpRateList.add(lanUpSpeed);
        }
        lastLanUpRate = IperfUtil.averageTopThree(lanUpRateList, lastLanUpRate);
        // 手动给UI设置最终结果；速率为0且收到过上行数据时仍显示结果
        if (lastLanUpRate <= 0
            && (!DimenUtils.isEqualFloat(lastLanUpRate, 0.0f)
            || !hasLanUpData)) {
            // Placeholder when the result is negative, or exactly 0 with no upload sample
            // received; a 0 backed by real samples is shown. Example: -1 gives the placeholder, 0
            // with hasLanUpData true gives the formatted 0.
            upRate = DEFAULT_RATE;
            phoneUpRate.setText(DEFAULT_RATE);
        } else {
            upRate = IperfUtil.formatSpeed(lastLanUpRate);
            phoneUpRate.setAlpha(WHITE);
            phoneUpRate.setText(upRate);
            dashboardView.setRealTimeValue(lastLanUpRate, DashboardView.SpeedTestMode.UP);
        }
        // The WAN download begins from the dial's zero-scale callback rather than directly; the
        // listener clears itself first so it fires once.
        dashboardView.setOnZeroScalListener(new DashboardView.OnZeroScaleListener() {
            @Override
            public void onZeroScale(boolean finished) {
                dashboardView.setOnZeroScalListener(null);
                startWanDown();
            }
        });
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
    }

    private void startWanDown() {
        // 关闭上一步测速的反馈窗
        phonePoint.isAnimating = false;
        // Clearing the phone point's queued messages stops its animation loop before the router
        // point starts its own.
        phonePoint.animationHandler.removeCallbacksAndMessages(null);
        phonePoint.pointView.setBackgroundResource(phonePoint.defaultBackgroundId);
        upGraphic.reset();
        downGraphic.reset();
        // 开启wan下载测速的反馈窗
        routerPoint.showPointAnimation();
        if (isFromGuideTest) {
            mobileImage.setImageResource(R.drawable.img_mobile_black_for_guide);
            internetImage.setImageResource(R.drawable.img_internet_black_for_guide_in_process);
            phoneText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_NORMAL_ALPHA);
            internetText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
            checkTesting.setText(R.string.wifi_test_from_guide_wan_downrate_testing);
        } else {
            mobileIconLayout.setAlpha(actualGrayAlpha);
            internetIconLayout.setAlpha(WHITE);
            checkTesting.setText(R.string.wifi_test_wan_downrate_testing);
        }
        // Stage 2 was already set by lanUpFinish; WAN samples and finishes arrive as messages 5 to
        // 8.
        wifiTestPresenter.startWanDownMeasure();
    }

    private void sendWifiTestFinishMsg() {
        // isMeasuring becomes false at once, while the result appears only after the 500 ms delay.
        isMeasuring = false;
        final Message msg = Message.obtain();
        msg.what = 13;
        wifiTestHandler.sendMessageDelayed(msg, DELAY_TIMES);
    }

    private void updateWanUpData(Message uploadWanData) {
        int data = 0;
        Object object = uploadWanData.obj;
        if (isFromGuideTest) {
            routerUpRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
            routerUpRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
        }
        iconRouterUp.setImageResource(R.drawable.icon_up);
        if (object instanceof Integer) {
            data = ((Integer) object).intValue();
        }
        // WAN samples are kbit/s integers and a non-integer payload draws 0. Example: 120000
        // becomes 120.0 Mbit/s.
        float wanUpRate = (float) data * FLOAT_UNIT / 1000;
        dashboardView.setRealTimeValue(wanUpRate, DashboardView.SpeedTestMode.UP);
        upGraphic.setPointData(wanUpRate);
    }

    private void updateWanDownData(Message wanDown) {
        if (isFromGuideTest) {
            routerDownRateTipText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
            routerDownRateUnitText.setAlpha(GUIDE_LAYOUT_TIP_TEXT_IN_PROCESS_ALPHA);
        }
        iconRouterDown.setImageResource(R.drawable.icon_down);
        Object object = wanDown.obj;
        int data = 0;
        if (object instanceof Integer) {
            data = ((Integer) object).intValue();
        }
        float wanDownRate = (float) data * FLOAT_UNIT / 1000;
        dashboardView.setRealTimeValue(wanDownRate, DashboardView.SpeedTestMode.DOWN);
        downGraphic.setPointData(wanDownRate);
    }

    private void wanDownFinish(Message wanDownFinish) {
        Object object = wanDownFinish.obj;
        float wanDownRate = 0;
        // arg1 equal to 2 sets both download and jitter to the placeholder without reading obj,
        // and leaves the dial unmoved.
        if (wanDownFinish.arg1 == 2) {
            this.wanDownRate = DEFAULT_RATE;
            wanJitter = DEFAULT_RATE;
        } else {
            if (object instanceof Integer) {
                wanDownRate = (float) ((Integer) object).intValue() * FLOAT_UNIT / 1000;
            }
            this.wanDownRate = IperfUtil.formatSpeed(wanDownRate);
            routerDownRate.setAlpha(WHITE);
            if (wanDownRate > 0) {
                dashboardView.setRealTimeValue(wanDownRate,
                    DashboardView.SpeedTestMode.DOWN);
            }
            // Jitter comes from arg2 as an int and is formatted with the same formatSpeed used for
            // rates.
            wanJitter = IperfUtil.formatSpeed(wanDownFinish.arg2);
        }

        routerDownRate.setText(this.wanDownRate);
        downGraphic.isFinished = true;
        downGraphic.invalidate();

        // The WAN upload starts from the dial's zero-scale callback; the callback clears itself,
        // shows the upload graph and sets the status text first.
        dashboardView.setOnZeroScalListener(new DashboardView.OnZeroScaleListener() {
            @Override
            public void onZeroScale(boolean finished) {
                dashboardView.setOnZeroScalListener(null);
                upGraphic.setVisibility(View.VISIBLE);
                if (isFromGuideTest) {
                    checkTesting.setText(getString(R.string.wifi_test_from_guide_wan_uprate_testing));
                } else {
                    checkTesting.setText(getString(R.string.wifi_test_wan_uprate_testing));
                }
                SpeedTestController presenter = wifiTestPresenter;
                FileLogger.writeLog(4, SpeedTestController.TAG,
                    FileLogger.joinArgs("startWanUpMeasure.", presenter.status.get()));
                // 未处于WAN上行测速状态时，下发WAN上行测速请求
                if (!presenter.status.compareAndSet(7, 7)) {
                    // The request goes out only when status is not already 7, so a repeated
                    // callback does not re-send it; the retry count is reset and the poll task
                    // cancelled before status becomes 7.
                    presenter.retryCount = 0;
                    presenter.handler.removeCallbacks(presenter.pollTask);
                    presenter.status.set(7);
                    WifiTestWanEntityModel testModel = new WifiTestWanEntityModel();
                    testModel.setSpeedTestStatus(1);
                    testModel.setSpeedTestType(0);
                    presenter.reportSpeedTestStatus(testModel, 0);
                }
            }
        });
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
    }

    private void wanUpFinish(Message wanUpFinish) {
        float result = 0;
        Object object = wanUpFinish.obj;
        // arg1 equal to 2 leaves the placeholder; otherwise obj in kbit/s is converted, so a
        // missing payload shows a formatted 0.
        if (wanUpFinish.arg1 == 2) {
            wanUpRate = DEFAULT_RATE;
        } else {
            if (object instanceof Integer) {
                result = (float) ((Integer) object).intValue() * FLOAT_UNIT / 1000;
            }
            wanUpRate = IperfUtil.formatSpeed(result);
            routerUpRate.setAlpha(WHITE);
            if (result > 0) {
                dashboardView.setRealTimeValue(result, DashboardView.SpeedTestMode.UP);
            }
        }
        // The dial reset, the router point stop and the final graph drawing happen whatever arg1
        // was.
        routerUpRate.setText(wanUpRate);
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
        routerPoint.isAnimating = false;
        routerPoint.animationHandler.removeCallbacksAndMessages(null);
        routerPoint.pointView.setBackgroundResource(routerPoint.defaultBackgroundId);
        upGraphic.isFinished = true;
        upGraphic.invalidate();
        // The controller is stopped before the finish message is scheduled, ending the whole run.
        wifiTestPresenter.stopWanUp();
        sendWifiTestFinishMsg();
    }

    private void startLanUp() {
        // Reset for each upload stage so lanUpFinish can tell whether any sample arrived this
        // time.
        hasLanUpData = false;
        dashboardView.setOnZeroScalListener(new DashboardView.OnZeroScaleListener() {
            @Override
            public void onZeroScale(boolean finished) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("startLanUpMeasure"));
                dashboardView.setOnZeroScalListener(null);
                SpeedTestController presenter = wifiTestPresenter;
                // 子路由测速或Wifi5协议时，使用Wifi5接口通过iperf执行上行测速
                if (isChildWifi5Testing || isWifi5Protocol) {
                    FileLogger.writeLog(4, SpeedTestController.TAG,
                        FileLogger.joinArgs("startWifiLanUp status:", presenter.status.get()));
                    // Status moves from 2 to 3 atomically, so the upload starts only from status 2
                    // and only once per stage.
                    if (presenter.status.compareAndSet(2, 3)) {
                        // iperf client against the router IP on port 5201, reporting every 1 s for
                        // 10 s with 10 parallel streams; its output goes to a LanUpMessageListener
                        // holding the controller.
                        StringBuffer command = new StringBuffer(DEFAULT_BUFFER_SIZE)
                            .append(IperfUtil.getIperfPath(presenter.context)).append(" -c ")
                            .append(presenter.localIp).append(" -p 5201 -i 1 -t 10 -P 10");
                        ShellCommand shellCommand = new ShellCommand(15000L);
                        shellCommand.listener = new LanUpMessageListener(presenter);
                        shellCommand.execute(command.toString(), 1);
                    }
                } else {
                    FileLogger.logInfo(SpeedTestController.TAG, "startLanUpMeasure.");
                    // The same 2-to-3 claim guards the request asking the router to run the upload
                    // with status 1 and type 4.
                    if (presenter.status.compareAndSet(2, 3)) {
                        FileLogger.logInfo(SpeedTestController.TAG, "startLanUpMeasure already");
                        WifiTestWanEntityModel testModel = new WifiTestWanEntityModel();
                        testModel.setSpeedTestStatus(1);
                        testModel.setSpeedTestType(4);
                        presenter.reportSpeedTestStatus(testModel, 0);
                    }
                }
            }
        });
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
    }

    private void getHistoryFirstData() {
        WifiTestHistoryManager historyManager = new WifiTestHistoryManager(this);

        String routerMac = "";
        HilinkDeviceEntity e = HilinkDeviceManager.getInstance().deviceEntity;
        if (e != null && e.getDeviceInfo() != null) {
            routerMac = e.getDeviceInfo().getMac();
        }
        // Without a router MAC no history can be matched, so the labels keep their placeholders.
        if (TextUtils.isEmpty(routerMac)) {
            FileLogger.writeLog(5,
                TAG, FileLogger.joinArgs("the current router mac is null"));
            return;
        }
        List<WifiTestResultModel> resultModelList = historyManager.getWifiTestAllHistoryByMac(routerMac);
        if (resultModelList != null && resultModelList.size() > 0) {
            // Only the first entry of the list returned for this MAC is shown; a null first entry
            // shows nothing.
            WifiTestResultModel resultModel = resultModelList.get(0);
            if (resultModel == null) {
                return;
            }

            setFirstDataToResultView(resultModel);
        }
    }

    private void setFirstDataToResultView(WifiTestResultModel resultModel) {
        // History values are shown at full alpha, unlike the dimmed placeholders from
        // initDefaultResultView.
        phoneUpRate.setAlpha(WHITE);
        phoneDownRate.setAlpha(WHITE);
        routerUpRate.setAlpha(WHITE);
        routerDownRate.setAlpha(WHITE);

        phoneUpRate.setText(resultModel.getPhoneUpRate());
        phoneDownRate.setText(resultModel.getPhoneDownRate());
        routerUpRate.setText(resultModel.getInternetUpRate());
        routerDownRate.setText(resultModel.getInternetDownRate());
    }

    @Override
    public void onDestroy() {
        // Teardown stops the controller and clears every queued handler message before the base
        // class destroys the activity.
        resetSpeedMeasure();
        super.onDestroy();
    }

    private void resetSpeedMeasure() {
        // 关闭全程测速的刷新点
        wifiTestHandler.removeCallbacks(lanDownUpdateRunnable);
        // 向探测器发送停止消息
        if (moreUserError == 9003 || !isButtonClicked) {
            // With error code 9003, or when no run was ever started, the controller's
            // other-testing stop is used; otherwise stopWanUp.
            wifiTestPresenter.stopSpeedTestWhenOtherTesting();
        } else {
            wifiTestPresenter.stopWanUp();
        }
        reset();
        // Cleared last, so messages queued before this point, including ones posted during the
        // stop calls above, are discarded.
        wifiTestHandler.removeCallbacksAndMessages(null);
    }

    private void reset() {
        resetView();
        initDefaultResult();
        // The dialog is dropped only when showing; a hidden instance stays for reuse.
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
            resultDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(4,
            TAG, FileLogger.joinArgs("resultCode:", resultCode));
        // resultCode 1 from the result screen restarts the test with a fresh start button state.
        if (resultCode == 1) {
            initDefaultResult();
            checkStart.setEnabled(true);
            checkStart.setText(getString(R.string.wifi_test_start));
            checkStart.performClick();
        }
    }

    @Override
    public void handleWifiDisConnected() {
        if (isFromGuideTest) {
            String currentSSID = CommonLibUtils.getCurrentSSID(WifiTestActivity.this);
            // In the guide flow a disconnect report while the SSID is unchanged is ignored; any
            // other SSID ends the guide test and opens the completion screen.
            if (currentDeviceWifiName.equals(currentSSID)) {
                return;
            }
            isGoToCompleteActivity = true;
            jumpToDiagnoseCompleteActivity();
        } else {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during the guide flow; the skip button and the Wi-Fi change handling are
        // its exits.
        if (isFromGuideTest) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 跳转到历史记录界面
     */
    public void onHistoryClick(View view) {
        // Public with a View parameter so a layout onClick attribute can call it.
        Intent intent = new Intent(WifiTestActivity.this, WifiTestHistoryActivity.class);
        startActivity(intent);
    }

    private void handleUiMessage(Message msg) {
        // Message codes: 1 to 8 are LAN download data and finish, LAN upload data and finish, WAN
        // download data and finish, WAN upload data and finish; 13 is the activity's own finish
        // message; 14 carries an error code; -1 is a Wi-Fi 5 LAN failure and 16 the jitter. Other
        // codes are ignored.
        switch (msg.what) {
            case 1:
                updateLanDownData(msg);
                break;
            case 2:
                lanDownFinish();
                break;
            case 3:
                updateLanUpData(msg);
                break;
            case 4:
                lanUpFinish(msg);
                break;
            case 5:
                updateWanDownData(msg);
                break;
            case 6:
                wanDownFinish(msg);
                break;
            case 7:
                updateWanUpData(msg);
                break;
            case 8:
                wanUpFinish(msg);
                break;
            case 14:
                Object obj = msg.obj;
                // A non-integer payload is ignored, so the run is not aborted.
                if (obj instanceof Integer) {
                    moreUserError = ((Integer) obj).intValue();
                    moreUserFailure();
                }
                break;
            case 13:
                showSpeedResult();
                break;
            case -1:
                wifi5LanFailed();
                break;
            case 16:
                updateLanJitter(msg);
                break;
            default:
                break;
        }
    }

    private void updateLanJitter(Message msg) {
        Object obj = msg.obj;
        if (obj instanceof Float) {
            float originData = ((Float) obj).floatValue();
            // A negative jitter becomes the placeholder; a non-float payload leaves the previous
            // value.
            if (originData < 0) {
                jitter = DEFAULT_RATE;
                return;
            }
            jitter = IperfUtil.formatSpeed(originData);
        }
    }

    private void initTopologyInfo() {
        // Both child-router flags are cleared on each check, so a later check can switch back to
        // the direct path.
        isChildWifi5Testing = false;
        isChildRouterSpeedTest = false;
        // 本地连接路由器并且接口不是Wifi5时，请求拓扑判断本机是否直连主路由
        if (isWifi5Protocol || !HomeDeviceManager.isbLocal()) {
            // A child router only moves the run to the Wi-Fi 5 path, so the check is skipped when
            // that path is already chosen or the connection is not local.
            return;
        }
        // The lookup runs on the shared thread pool instead of the UI thread.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                getTopologyInfo();
            }
        });
    }

    private void getTopologyInfo() {
        final String localIp = CommonLibUtils.getCurrentIpAddress(this);
        final String localMac = CommonLibUtils.getCurrentMAC(this);
        // 获取主路由mac
        HilinkDeviceEntity e = HilinkDeviceManager.getInstance().deviceEntity;
        // Without the main router MAC the check stops and both child-router flags stay false.
        String routerMac = e != null && e.getDeviceInfo() != null ? e.getDeviceInfo().getMac() : "";
        if (TextUtils.isEmpty(localMac)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("local mac is empty"));
        }
        if (TextUtils.isEmpty(routerMac)) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("main router mac is empty"));
            return;
        }
        Entity entity = Entity.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Any reply that is not a successful topology model leaves both child-router flags
                // false.
                if (!(entityModel instanceof TopologyDeviceEntityModel) || entityModel.errorCode != 0) {
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("getTopologyInfo error,code is ",
                        entityModel == null ? "null" : entityModel.errorCode));
                    return;
                }
                TopologyDeviceEntityModel topologyEntity = (TopologyDeviceEntityModel)entityModel;
                List<TopologyDeviceEntityModel> childrenList = topologyEntity.getConnectedDevices();
                if (childrenList == null || childrenList.isEmpty()) {
                    FileLogger.writeLog(5,
                        TAG, FileLogger.joinArgs("first child list is empty"));
                    return;
                }
                // 在主路由直连设备中查找本机
                boolean isLocalInMainRouter = false;
                for (TopologyDeviceEntityModel child : childrenList) {
                    if (child == null || TextUtils.isEmpty(child.getMacAddress())) {
                        FileLogger.writeLog(4, "WiFi6TestUtil", FileLogger.joinArgs("child is null"));
                        continue;
                    }
                    String childMac = child.getMacAddress();
                    boolean isLocalDevice;
                    // When the phone MAC is unknown, each child MAC is looked up in the cached
                    // active host list and that host's IP is compared with the phone's IP.
                    if (TextUtils.isEmpty(localMac)) {
                        // 本机mac为空时，从在线主机列表中取该mac对应的IP与本机IP比较
                        WlanHostInfoIoEntityModel hostInfo = null;
                        BaseEntityModel cachedModel = EntityCache.get("host_info_active");
                        if (cachedModel instanceof WlanHostInfoIoEntityModel) {
                            hostInfo = (WlanHostInfoIoEntityModel) cachedModel;
                        }
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel matchedHost =
                            new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                        if (hostInfo != null) {
                            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList =
                                hostInfo.getWlanHostList();
                            if (hostList != null) {
                                for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host : hostList) {
                                    if (host != null && childMac.equalsIgnoreCase(host.getMacAddress())) {
                                        matchedHost = host;
                                        break;
                                    }
                                }
                            }
                        }
                        isLocalDevice = TextUtils.equals(localIp, matchedHost.getIpAddress());
                    } else {
                        // With a known phone MAC the comparison ignores case.
                        isLocalDevice = localMac.equalsIgnoreCase(childMac);
                    }
                    if (isLocalDevice) {
                        isLocalInMainRouter = true;
                        break;
                    }
                }
                // The phone not appearing among the main router's listed direct devices is taken
                // as a connection through a child router.
                if (!isLocalInMainRouter) {
                    initChildRouterSpeedMeasure();
                }
            }
        };
        entity.requestBuilder = new TopologyInfoBuilder();
        Entity.sendRequest(entity.requestBuilder, callback);
    }

    private void initChildRouterSpeedMeasure() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("child on speed test"));
        isChildRouterSpeedTest = true;
        // With no run active the Wi-Fi 5 switch applies right away; during a run only
        // isChildRouterSpeedTest is set, and startSpeedMeasure applies it at the next start.
        isChildWifi5Testing = !isMeasuring;
    }

    private void wifi5LanFailed() {
        // After a Wi-Fi 5 LAN failure the remaining LAN steps are skipped: the phone point stops,
        // the dial is reset and the WAN download starts directly.
        checkTesting.setText(R.string.wifi_test_wan_downrate_testing);
        phonePoint.isAnimating = false;
        phonePoint.animationHandler.removeCallbacksAndMessages(null);
        phonePoint.pointView.setBackgroundResource(phonePoint.defaultBackgroundId);
        dashboardView.setRealTimeValue(0, DashboardView.SpeedTestMode.INIT_DATA);
        mobileIconLayout.setAlpha(actualGrayAlpha);
        internetIconLayout.setAlpha(WHITE);
        wifiTestPresenter.startWanDownMeasure();
    }

    /**
     * 获取支持的区域
     */
    @Override
    public String getSupportRegion() {
        // Fixed region code returned to the base activity.
        return "ZH";
    }
}
