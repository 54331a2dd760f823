/*
 * Runs the control page for a water dispenser that heats water to a chosen temperature and pours a
 * chosen volume. Device reports come in through getService and putService. They update the
 * temperature and volume selectors, the pouring state, the fault banner and a 90-day usage chart.
 * The user's choices go back out as "setUpWater" and "waterUsage" commands. Each setting is kept
 * twice: a current pair the user edits and a saved pair that incoming reports are compared
 * against. The WaterBoilerController field holds the statistics list, fault texts and the
 * animation flags whose handler messages this page cancels. init dereferences views that only
 * initView assigns, so initView has to run before it.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceFacade;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.FloatFormatter2;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.TextEscapeUtils;
import cafebabe.UpgradeCheckHolder;
import cafebabe.ViewUtils6;
import cafebabe.WaterBoilerController;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.FaultDetectionActivity;
import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SeekBarWithTextView;
import com.huawei.app.devicecontrol.view.device.WaterBarChartView;
import com.huawei.app.devicecontrol.view.device.WaterChartView;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterBreakDownEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterDataWaterEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterDeviceStatusEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterMachineTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterSetUpWaterEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterStatisticsEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterTemperatureSettingEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterWaterUsageEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 智能饮水机页面
 */
public class DeviceWaterActivity extends BaseDeviceActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    // 日志TAG
    private static final String TAG = DeviceWaterActivity.class.getSimpleName();

    // 中间页面的content布局
    private LinearLayout contentLayout;

    // 产品图标
    public ImageView proIcon;

    // 温度layout
    private LinearLayout tempLayout;
    // 温度“更多”入口
    private TextView tempMoreText;
    // 0~2号温度选项
    private CheckBox tempCheck0;
    private CheckBox tempCheck1;
    private CheckBox tempCheck2;
    // 温度自定义按钮
    private CheckBox tempSelfCheck;
    // 当前温度文本
    private TextView currentTempText;
    // 当前温度单位
    private TextView tempUnitText;
    // 茶名称
    private TextView tempTeaText;
    // 自定义温度进度条
    private SeekBarWithTextView tempSeekBar;
    private RelativeLayout tempSeekRange;
    // 当前选中的温度按钮
    private CheckBox selectedTempCheck;

    // 出水量设置图标
    private ImageView volSetIcon;
    // 预设3个出水量按钮
    private CheckBox volumeSmallCheck;
    private CheckBox volumeMiddleCheck;
    private CheckBox volumeBigCheck;
    // 出水量自定义按钮
    private CheckBox volumeSelfCheck;
    // 出水量说明文本
    private TextView volInfoText;
    // 当前出水量文本
    private TextView currentVolText;
    // 出水量自定义进度条
    private SeekBarWithTextView volumeSeekBar;
    private RelativeLayout volumeSeekRange;
    // 当前选中的出水量按钮
    private CheckBox selectedVolumeCheck;

    // 出水量小、中、大预置值
    private int volumeSmall = 150;
    /**
     * These preset volumes start at 150, 250 and 350. Nonzero values from a "waterUsage" report
     * replace them, and so do the values returned by the volume settings page (request 202). A
     * zero in a report keeps the previous preset.
     */
    private int volumeMiddle = 250;
    private int volumeBig = 350;
    // 本次出水量
    public int outWater;

    // 统计右侧提示
    private LinearLayout chartRightTip;
    // 统计对应中间提示
    private TextView chartTipText;
    // 统计图表
    private WaterBarChartView waterChart;

    // 灰色覆盖层
    private FrameLayout windowCover;

    // 当前状态文本控件
    private TextView currentStatusText;

    // 工作状态：0=出水中，1=出水结束，2=空闲
    public int workSwitchState = 2;

    // 故障提示
    private RelativeLayout faultLayout;
    // 故障提示的容器
    private LinearLayout faultContainer;
    // 故障提示图标
    private ImageView faultIcon;
    // 故障提示文本
    private TextView faultInfo;
    // 故障提示右侧箭头
    private ImageView faultArrow;
    // 故障提示下方间隔
    private View spaceView;

    // AppBar布局
    private AppBarLayout appBarLayout;
    // AppBar可折叠的最大距离
    int maxScrollOffset;
    // 标题栏背景色分量
    private int titleBgColor;
    // 折叠比例
    private float mFraction = 0.0f;
    // 产品图和标题栏的容器
    FrameLayout appBarContent;
    // 产品图背景容器
    RelativeLayout productBackground;
    // 顶部状态信息
    RelativeLayout currentInfoLayout;

    // 当前温度
    private int mCurrentTemperature = 25;
    // 当前温度模式
    private int tempMode = 0;

    // 已保存的温度和温度模式
    private int savedTemperature = 25;
    /**
     * The saved temperature and mode are written only by applyTemperature. putService compares
     * each "setUpWater" report against them, so a report that repeats the saved setting changes
     * nothing.
     */
    private int savedTempMode = 0;

    // 当前出水量和出水量模式
    private int mCurrentVolume = 150;
    /**
     * Volume modes follow setVolumeMode: 0, 1 and 2 are the small, middle and big presets, and 3
     * is the custom value set on the seek bar.
     */
    private int mWaterMode = 0;

    // 已保存的出水量和出水量模式
    private int savedVolume = 150;
    /**
     * The saved volume pair is written only by setVolumeMode. It is the reference that incoming
     * "setUpWater" reports are compared against, and the pair refreshSettings restores.
     */
    private int savedWaterMode = 0;

    // 累计出水量
    public float totalWater = 0.01f;

    /**
     * Whichever of initContentView or initView runs first inflates the layout, and the other
     * reuses the same view.
     */
    private View mContentView;

    // 用户设置的温度模式，最多3个
    private ArrayList<Integer> userTempModes = new ArrayList<>(3);
    // 设备返回的温度模式，固定6个
    private ArrayList<Integer> machineTempModes = new ArrayList<>(6);

    // 固件升级确认框
    private View upgradeView;
    /**
     * These views are found once, when upgradeView is first inflated in showWaterUpgradeTipDialog,
     * and reused every time the dialog is shown again.
     */
    private TextView upgradeMessageText;
    private TextView upgradeTitleText;
    private TextView upgradeCancelText;
    private TextView upgradeConfirmText;
    private CustomDialog upgradeDialog;
    private CheckBox noTipCheck;
    /**
     * The key joins the device id, a fixed suffix and the offered version name. A "do not remind"
     * choice therefore applies to one version only.
     */
    private String upgradeTipKey;

    // 首次使用引导框
    private View firstUseView;
    private TextView firstTipButton;
    private CustomDialog firstUseDialog;
    /**
     * Built in showFirstUseTip from the device id. The first-use confirm button writes false under
     * it, so the tip shows once per device.
     */
    private String firstUseKey;

    // 图标大小（像素）
    private int iconSize;
    // 出水量模式是否需要重新下发
    boolean modeChanged;

    /**
     * Posts only resetStatusRunnable and volumeRefreshRunnable. release removes both, so neither
     * runs after teardown.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds the shared statistics list, fault texts, tea names and the heating, keep-warm and
     * cooling animation state. It keeps a reference back to this activity and calls refreshChart
     * and proIcon through it.
     */
    private WaterBoilerController dataManager;

    // 是否已跳转到其他页面
    private boolean launchingActivity;
    /**
     * Copied from mDeviceInfo in init and left null when there is no device info. They go into
     * every child-page intent and every reportDeviceStatistic call.
     */
    private String mProductId;
    private String mDeviceSn;
    private String mDeviceModel;
    // 打点开始时间
    private long startTime;
    // 出水数据上报次数
    private int mCount = 0;

    // 出水结束后恢复空闲状态
    private Runnable resetStatusRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted 2000 ms after a pouring-finished transition. It returns the page to the idle
            // state unless a new pour cancels it first.
            showFreeState();
        }
    };

    // 显示本次出水量
    private Runnable volumeRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted 5000 ms after applyVolumeSettings. It switches the volume area back from the
            // newly set target to the last poured amount.
            updateVolumeDisplay(getString(R.string.water_bioler_volume_last), outWater);
        }
    };

    @Override
    public final boolean isMaterialDesignStyle() {
        return true;
    }

    @Override
    public final boolean isTimerSupported() {
        return false;
    }

    /**
     * finishPage and setProgress are overridden with empty bodies, so calls to them do nothing on
     * this page.
     */
    @Override
    public final void finishPage() {
    }

    @Override
    public final void setProgress(int progressNumber, int progressMax) {
    }

    @Override
    public final boolean shouldShowToast() {
        return true;
    }

    @Override
    public final NewCustomTitle createTitle() {
        // 自定义标题栏
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        // The title uses the EMUI_TEEN style with a 24 sp title and the page background colour, so
        // it matches the product image area beneath it.
        builder.style = NewCustomTitle.Style.EMUI_TEEN;
        NewCustomTitle newCustomTitle = builder.build();
        newCustomTitle.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        newCustomTitle.setTitleSize(24.0f);
        newCustomTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.water_bg_color));
        return newCustomTitle;
    }

    @Override
    public final void init() {
        // Marks the start of the time spent on the page. The value is reported through
        // reportDeviceStatistic in onPause or release, and reset in onResume after returning from
        // a child page.
        startTime = System.currentTimeMillis();
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProductId = mDeviceInfo.getDeviceInfo().getProductId();
            mDeviceSn = mDeviceInfo.getDeviceInfo().getSn();
            mDeviceModel = mDeviceInfo.getDeviceInfo().getModel();
        }

        // 图标大小（像素）
        iconSize = ScreenLayoutUtils.dipToPx(this, 24.0f);

        // 数据管理器
        dataManager = new WaterBoilerController(this, this,
            mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId());

        // 统计列表，共90天
        dataManager.statisticsEntries = new ArrayList<>(90);
        // Builds the 90 daily chart entries, oldest first. Today is added first with the "today"
        // label. Each of the 89 loop passes then steps the calendar back one day and inserts at
        // index 0. Index 0 ends up 89 days ago and index 89 is today, all with value 0 until
        // statistics arrive.
        Calendar calendar = Calendar.getInstance();
        DeviceWaterStatisticsEntity statisticsEntity = new DeviceWaterStatisticsEntity();
        statisticsEntity.setVerticalValue(0.0f);
        statisticsEntity.setHorizontalValue(dataManager.mContext.getString(R.string.water_bioler_today));
        statisticsEntity.setHorizontalDate(WaterBoilerController.formatDate(calendar.getTime(), "yyyyMMdd"));
        dataManager.statisticsEntries.add(statisticsEntity);
        // Runs 89 times, which with today's entry gives the 90 entries the 90-capacity list was
        // sized for.
        for (int i = 0; i < 89; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            statisticsEntity = new DeviceWaterStatisticsEntity();
            statisticsEntity.setVerticalValue(0.0f);
            statisticsEntity.setHorizontalValue(WaterBoilerController.formatDate(calendar.getTime(), "MM/dd"));
            statisticsEntity.setHorizontalDate(WaterBoilerController.formatDate(calendar.getTime(), "yyyyMMdd"));
            // 列表头部追加
            dataManager.statisticsEntries.add(0, statisticsEntity);
        }

        // 故障码对应文本
        dataManager.loadFaultTexts();
        // 温度相关设置项
        dataManager.initTemperatureSettings();
        // 茶名
        dataManager.loadTeaNames();
        // 图标帧ID
        dataManager.heatingIconIds = new int[] {
            R.drawable.water_jrysb_anim_begin_00,
            R.drawable.water_jrysb_anim_begin_01,
            R.drawable.water_jrysb_anim_begin_02,
            R.drawable.water_jrysb_anim_begin_03,
            R.drawable.water_jrysb_anim_begin_04 };
        // The keep-warm frames skip _11, so this array has seven frames while the other two have
        // five. The controller steps through whatever length it is given.
        dataManager.keepWarmIconIds = new int[]{
            R.drawable.water_jrysb_anim_pouring_10, R.drawable.water_jrysb_anim_pouring_12,
            R.drawable.water_jrysb_anim_pouring_13, R.drawable.water_jrysb_anim_pouring_14,
            R.drawable.water_jrysb_anim_pouring_15, R.drawable.water_jrysb_anim_pouring_16,
            R.drawable.water_jrysb_anim_pouring_17};
        dataManager.coolingIconIds = new int[]{R.drawable.water_jrysb_anim_finish_08,
            R.drawable.water_jrysb_anim_finish_09, R.drawable.water_jrysb_anim_finish_10,
            R.drawable.water_jrysb_anim_finish_11, R.drawable.water_jrysb_anim_finish_12};

        // A single integer is used as the red, green and blue components in onOffsetChanged, so
        // the collapsed title bar is always a shade of grey.
        titleBgColor = getResources().getInteger(R.integer.title_bg_color);

        // 可见区域变化时调整根布局高度
        final WindowFrameHolder windowHolder = new WindowFrameHolder(this);
        // Takes the first child of the window's content frame. Its visible display frame drives
        // the root view's height below.
        windowHolder.rootView = ((FrameLayout)windowHolder.activity.findViewById(
            android.R.id.content)).getChildAt(0);
        if (windowHolder.rootView != null) {
            windowHolder.rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Resizes mRootView only when the bottom of the visible display frame
                        // changes, for example when an on-screen keyboard covers part of the
                        // window. The height is set to that bottom coordinate and the new value is
                        // stored to avoid repeated relayouts.
                        Rect rect = new Rect();
                        windowHolder.rootView.getWindowVisibleDisplayFrame(rect);
                        int temp = rect.bottom;
                        if (temp != windowHolder.lastBottom) {
                            windowHolder.activity.mRootView.getLayoutParams().height = temp;
                            windowHolder.activity.mRootView.requestLayout();
                            windowHolder.lastBottom = temp;
                        }
                    }
                });
        }

        // 用户温度设置
        loadWorkModes();

        // Custom temperatures range from 40 to 100. This is why choosing custom while at room
        // temperature (25) moves the value to 40.
        tempSeekBar.setSeekMax(100);
        tempSeekBar.setSeekMin(40);

        // The page starts on the first preset button, mode 0 and 25 degrees, which is room
        // temperature. refreshTempButtons ends in applyTemperature, so these values also become
        // the saved pair.
        selectedTempCheck = tempCheck0;
        tempMode = 0;
        mCurrentTemperature = 25;
        refreshTempButtons();
        updateTemperatureDisplay(mCurrentTemperature);

        // Custom volumes run from 50 to 1000 in steps of 10, while the label shows at most 999.
        // onStopTrackingTouch clamps the value to 999 before it is sent.
        volumeSeekBar.setSeekShowMax(999);
        volumeSeekBar.setSeekMax(1000);
        volumeSeekBar.setSeekMin(50);
        volumeSeekBar.setStep(10);

        // The page starts on the small preset. refreshVolumeButtons calls setVolumeMode, which
        // records the saved volume pair.
        selectedVolumeCheck = volumeSmallCheck;
        mCurrentVolume = volumeSmall;
        mWaterMode = 0;
        refreshVolumeButtons();
        updateVolumeDisplay(this.getString(R.string.water_bioler_volume), mCurrentVolume);

        // 标题栏和状态栏颜色
        setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.water_bg_color), !DarkModeUtils.isDarkMode());
        // 沉浸式下为标题栏预留状态栏高度
        if (mStatusBarHeight > 0) {
            // In immersive layout the title bar gets a top margin equal to the status bar height,
            // so it is not drawn under the status bar.
            ViewGroup.LayoutParams params;
            params = mTitle.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(0, mStatusBarHeight, 0, 0);
            }
        }
        // Runs once, on the first layout pass, then removes itself. The collapse distance is
        // product image height minus status bar minus title: 800 − 60 − 140 = 600 px. The header's
        // minimum height is status bar + title + info strip + its top margin: 60 + 140 + 100 + 20
        // = 320 px.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 计算折叠距离：产品图高度减去状态栏高度和标题栏高度
                    int currentInfoHeight;
                    int productHeight = productBackground.getMeasuredHeight();
                    int titleHeight = mTitle.getMeasuredHeight();
                    maxScrollOffset = productHeight - mStatusBarHeight - titleHeight;
                    // 计算appBarContent的最小高度
                    currentInfoHeight = currentInfoLayout.getMeasuredHeight();
                    ViewGroup.LayoutParams params = currentInfoLayout.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        int layoutMargin = ((ViewGroup.MarginLayoutParams) params).topMargin;
                        int appBarContentHeight = mStatusBarHeight + titleHeight + currentInfoHeight + layoutMargin;
                        appBarContent.setMinimumHeight(appBarContentHeight);
                    }
                    getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        // The device name is hidden first and shown again, left-aligned, only when the device has
        // a non-empty name.
        if (mTitle != null) {
            mTitle.setDeviceNameVisible(View.GONE);
            mTitleStyle = View.GONE;
        }

        // 刷新提示框
        refreshDialogs();

        // 刷新统计图表
        refreshChart(6);

        // Requires the title, the device info and a non-empty name. Otherwise the name stays
        // hidden as set just above.
        if (mTitle != null && mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getDeviceName())) {
            // 左对齐
            mTitle.setDeviceNameVisible(View.VISIBLE);
            mTitle.setTitleNameAlignLeft(mDeviceInfo.getDeviceName());
        }

        // 获取统计信息
        dataManager.requestStatistics();

        // 根据状态栏高度调整故障提示位置
        int res = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform dimension is not found, and then no status bar
        // adjustment is made.
        if (res > 0) {
            float statusBarHeight = getResources().getDimensionPixelSize(res);
            // Calls a static pxToDip(Context, float) on the class that ClassResolver returns,
            // passing this activity and the status bar height in pixels. The return value is not
            // kept.
            try {
                // 反射调用 pxToDip 将状态栏高度转换为 dp
                Object[] args = new Object[2];
                args[1] = statusBarHeight;
                args[0] = this;
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("pxToDip", Context.class, float.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target method. The cause is rethrown
                // when present, otherwise the original throwable, unchecked through rethrow.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // From here on, mStatusBarHeight holds the status bar height in pixels. Later
            // readers of the field, including the header layout listener registered earlier, see
            // that value.
            mStatusBarHeight = (int) statusBarHeight;
            // Places the fault banner below the status bar plus 56 dp, using the pixel size of the
            // same status bar dimension.
            ViewGroup.LayoutParams params = faultLayout.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) params).topMargin = AppContextHolder.
                    getDimensionPixelSize(res) + ScreenLayoutUtils.dipToPx(this, 56.0f);
                faultLayout.setLayoutParams(params);
            }
        }
    }

    /**
     * 读取用户保存的温度模式，没有时使用默认配置
     */
    private void loadWorkModes() {
        // Reads the user's preset temperatures for this device as a comma-separated string. For
        // example, "45,80,100" becomes [45, 80, 100]. One unparseable entry clears the whole list,
        // and an empty result falls back to the resource defaults. The key is also stored in
        // workModeKey, which onActivityResult later reads and writes.
        userTempModes.clear();
        String deviceId = mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId();
        String savedModes = SharedPrefsHelper.getInstallAwareString(this,
            workModeKey = TextEscapeUtils.concat(deviceId, "_key_sp_jrysb_workMode"), "", false);
        if (!TextUtils.isEmpty(savedModes)) {
            try {
                for (String mode : savedModes.split(",")) {
                    userTempModes.add(Integer.parseInt(mode));
                }
            } catch (NumberFormatException e) {
                userTempModes.clear();
            }
        }
        if (userTempModes.isEmpty()) {
            int[] defaultModes = getResources().getIntArray(R.array.water_boiler_work_mode_user);
            for (int mode : defaultModes) {
                userTempModes.add(mode);
            }
        }
    }

    /**
     * 加载界面
     */
    @Override
    public final View initContentView() {
        // Returns the same inflated view on every call.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_water, null);
        }
        return mContentView;
    }

    @Override
    public final void initView() {
        // Inflates only when initContentView has not already done so.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_water, null);
        }

        // AppBar整体Layout
        appBarLayout = findViewById(R.id.abl_water_appBarLayout);
        // AppBar处产品图容器
        appBarContent = findViewById(R.id.fl_water_appBarContent);
        // 产品图容器
        productBackground = findViewById(R.id.rl_water_product_bg);
        // 产品图
        proIcon = findViewById(R.id.iv_water_proIcon);
        // 顶部工作状态指示条
        currentInfoLayout = findViewById(R.id.rl_water_current_info);
        // 当前状态
        currentStatusText = findViewById(R.id.tv_water_current_status);
        // 当前温度
        currentTempText = findViewById(R.id.tv_water_current_temp);
        // 当前温度单位
        tempUnitText = findViewById(R.id.tv_water_current_tempUnit);
        // 当前出水量
        currentVolText = findViewById(R.id.tv_water_current_vol);
        // 当前出水量文本
        volInfoText = findViewById(R.id.tv_water_current_volInfo);

        // Content整体Layout
        contentLayout = findViewById(R.id.ll_water_content);

        // 温度设置
        // 温度容器
        tempLayout = findViewById(R.id.ll_water_temp);
        // 当前温度的茶名
        tempTeaText = findViewById(R.id.tv_water_temp_tea);
        // “更多”文本
        tempMoreText = findViewById(R.id.tv_water_temp_more);
        // 0~2号温度选项
        tempCheck0 = findViewById(R.id.cb_water_temp_0);
        tempCheck1 = findViewById(R.id.cb_water_temp_1);
        tempCheck2 = findViewById(R.id.cb_water_temp_2);
        // 温度自定义
        tempSelfCheck = findViewById(R.id.cb_water_temp_self);
        // 温度自定义进度条
        tempSeekBar = findViewById(R.id.sb_water_temp_sb);
        // 温度自定义进度条的文本区域
        tempSeekRange = findViewById(R.id.rl_water_temp_sbRange);

        // 出水量设置
        // 出水量设置图标
        volSetIcon = findViewById(R.id.iv_water_vol_set);
        // 出水量预设的3个按钮
        volumeSmallCheck = findViewById(R.id.cb_water_vol_small);
        volumeMiddleCheck = findViewById(R.id.cb_water_vol_midlle);
        volumeBigCheck = findViewById(R.id.cb_water_vol_big);
        // 出水量自定义
        volumeSelfCheck = findViewById(R.id.cb_water_vol_self);
        // 出水量自定义进度条
        volumeSeekBar = findViewById(R.id.sb_water_vol_sb);
        // 出水量自定义进度条的文本区域
        volumeSeekRange = findViewById(R.id.rl_water_vol_sbRange);

        // 统计信息
        // 统计信息右侧提示
        chartRightTip = findViewById(R.id.ll_water_chart_rightTip);
        // 统计对应中间提示
        chartTipText = findViewById(R.id.tv_water_chart_tip);
        // 统计信息图表
        waterChart = findViewById(R.id.wbc_water_chart);

        // 灰色覆盖层
        windowCover = findViewById(R.id.fl_water_winCover);
        // 故障容器
        faultLayout = findViewById(R.id.rl_water_fault);
        // 故障提示的容器
        faultContainer = findViewById(R.id.ll_water_fault);
        // 故障或通用提示图标
        faultIcon = findViewById(R.id.iv_water_fault_icon);
        // 故障或通用提示文本
        faultInfo = findViewById(R.id.tv_water_fault_Info);
        // 故障右侧箭头
        faultArrow = findViewById(R.id.iv_water_fault_arrow);
        // 故障框下方间隔
        spaceView = findViewById(R.id.space_view);

        // 温度更多
        tempMoreText.setOnClickListener(this);
        // 温度预设0~2 温度自定义
        tempCheck0.setOnClickListener(this);
        tempCheck1.setOnClickListener(this);
        tempCheck2.setOnClickListener(this);
        tempSelfCheck.setOnClickListener(this);
        // 出水量设置 出水量预设0~2 出水量自定义
        volSetIcon.setOnClickListener(this);
        volumeSmallCheck.setOnClickListener(this);
        volumeMiddleCheck.setOnClickListener(this);
        volumeBigCheck.setOnClickListener(this);
        volumeSelfCheck.setOnClickListener(this);
        // 统计跳转
        chartRightTip.setOnClickListener(this);
        faultLayout.setOnClickListener(this);
        // AppBar监听
        appBarLayout.addOnOffsetChangedListener(this);
        // SeekBar监听
        SeekBarListener listener = new SeekBarListener();
        // One listener serves both seek bars and tells them apart by view id.
        tempSeekBar.setOnSeekBarChangeListener(listener);
        volumeSeekBar.setOnSeekBarChangeListener(listener);
        // 图表点击监听
        waterChart.setOnClickListener(new WaterChartView.ClickListener() {
            @Override
            public void onClick(int index) {
                // Receives the index the chart reports for a tap. -1 means no bar, and
                // showChartTip ignores it.
                showChartTip(index);
            }
        });
    }

    final void showChartTip(int index) {
        // An index of -1 means nothing is selected, so the tip text is left as it is.
        if (index == -1) {
            return;
        }
        String xLabel = this.waterChart.getXLabel(index);
        // 图表选中时显示数值
        String dataValue = FloatFormatter2.formatTwoDecimals(this.waterChart.getValue(index));
        // Fills the tip with the bar's x-axis label and its value formatted to two decimals, for
        // example a 0.25 value under "MM/dd".
        this.chartTipText.setText(this.getString(R.string.water_bioler_total_water, xLabel, dataValue));
    }

    /**
     * 随AppBar折叠维护状态栏和标题栏颜色
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stays 0 until the one-shot layout listener in init has measured the header. Until then
        // no fraction can be computed.
        if (maxScrollOffset == 0) {
            return;
        }
        // The AppBar reports offsets as zero or negative. With an offset of −300 and a maximum of
        // 600, the fraction is 0.5 and the alpha comes from 0.5 × 255, so the grey title and
        // status bar fade in as the header collapses.
        int currentOffsetAbs = Math.abs(verticalOffset);
        if (currentOffsetAbs < maxScrollOffset) {
            // 折叠比例
            mFraction = ObjectConverter.intToFloat(currentOffsetAbs) / maxScrollOffset;
            int alpha = ObjectConverter.floatToInt(mFraction * 255);

            int color = Color.argb(alpha, titleBgColor, titleBgColor, titleBgColor);
            // 设置标题栏颜色
            setTitleBackgroundColor(color);

            // The status bar takes the same colour as the title. Its icons are dark unless dark
            // mode is on.
            setStatusBarColorAndIconTone(color, !DarkModeUtils.isDarkMode());
        } else if (mFraction < 1.0f) {
            // 不透明颜色
            int color = Color.argb(255, titleBgColor, titleBgColor, titleBgColor);
            // 设置标题栏颜色
            setTitleBackgroundColor(color);
            // mFraction is assigned only in the branch above, where it stays below 1. This branch
            // therefore sets the opaque colour whenever the offset reaches maxScrollOffset.
            setStatusBarColorAndIconTone(color, !DarkModeUtils.isDarkMode());
        }
    }

    // 用户温度模式的存储键
    private String workModeKey;

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Opening the temperature list is refused while pouring, just after pouring, or while a
        // control command is queued.
        if (view.getId() == R.id.tv_water_temp_more) { // 温度 更多
            if (isControlBusy()) {
                showBusyToast();
                return;
            }
            // Marks that a child page is opening. onPause then reports the page statistic, and
            // onResume restarts the timer.
            launchingActivity = true;
            Intent intentTemp = new Intent();
            // 用户温度设置列表
            intentTemp.putIntegerArrayListExtra("key_temperature_user", userTempModes);
            // 设备支持的温度列表
            intentTemp.putIntegerArrayListExtra("key_temperature_machine", machineTempModes);
            // 设备对应的温度对象
            if (dataManager.temperatureSettings == null) {
                // Builds the temperature settings on demand if the controller has none, so the
                // extra is never put as null from this path.
                dataManager.initTemperatureSettings();
            }
            intentTemp.putExtra("key_temperature_data", dataManager.temperatureSettings);
            intentTemp.putExtra("key_device_info", mDeviceInfo);
            intentTemp.putExtra("device_product_id", mProductId);
            intentTemp.putExtra("device_sn", mDeviceSn);
            intentTemp.putExtra("device_model", mDeviceModel);
            // 温度设置页面
            intentTemp.setClassName(this.getPackageName(), DeviceWaterTemperatureSettingActivity.class.getName());
            // Request 201 is handled in onActivityResult, which stores the returned user
            // temperature list.
            startActivityForResult(intentTemp, 201);
            return;
        }
        // Buttons 0 to 2 index into userTempModes. Index 3 is the custom temperature, handled by
        // onTempSelected.
        if (view.getId() == R.id.cb_water_temp_0) { // 温度 选项0
            onTempSelected(0, tempCheck0);
        } else if (view.getId() == R.id.cb_water_temp_1) { // 温度 选项1
            onTempSelected(1, tempCheck1);
        } else if (view.getId() == R.id.cb_water_temp_2) { // 温度 选项2
            onTempSelected(2, tempCheck2);
        } else if (view.getId() == R.id.cb_water_temp_self) { // 温度 自定义
            onTempSelected(3, tempSelfCheck);
        } else if (view.getId() == R.id.iv_water_vol_set) { // 出水量 设置
            if (isControlBusy()) {
                showBusyToast();
                return;
            }
            // The volume settings page receives the three presets and a step of 10. Its result
            // comes back as request 202.
            launchingActivity = true;
            Intent intentVolume = new Intent();
            intentVolume.putExtra("key_volume_small", volumeSmall);
            intentVolume.putExtra("key_volume_middle", volumeMiddle);
            intentVolume.putExtra("key_volume_big", volumeBig);
            intentVolume.putExtra("key_volume_step", 10);
            intentVolume.putExtra("device_product_id", mProductId);
            intentVolume.putExtra("device_sn", mDeviceSn);
            intentVolume.putExtra("device_model", mDeviceModel);
            intentVolume.setClassName(this.getPackageName(), DeviceWaterVolumeSettingActivity.class.getName());
            startActivityForResult(intentVolume, 202);
        } else if (view.getId() == R.id.cb_water_vol_small) { // 出水量 小
            // The custom button passes the current volume, so switching to custom keeps the value
            // until the seek bar is moved.
            onVolumeSelected(volumeSmallCheck, 0, volumeSmall);
        } else if (view.getId() == R.id.cb_water_vol_midlle) { // 出水量 中
            onVolumeSelected(volumeMiddleCheck, 1, volumeMiddle);
        } else if (view.getId() == R.id.cb_water_vol_big) { // 出水量 大
            onVolumeSelected(volumeBigCheck, 2, volumeBig);
        } else if (view.getId() == R.id.cb_water_vol_self) { // 出水量 自定义
            onVolumeSelected(volumeSelfCheck, 3, mCurrentVolume);
        } else if (view.getId() == R.id.ll_water_chart_rightTip) {
            launchingActivity = true;
            // 饮水机统计信息
            Intent intentStatis = new Intent();
            intentStatis.putExtra("key_statistic", dataManager.statisticsEntries);
            intentStatis.putExtra("device_product_id", mProductId);
            intentStatis.putExtra("device_sn", mDeviceSn);
            intentStatis.putExtra("device_model", mDeviceModel);
            intentStatis.setClassName(this.getPackageName(), DeviceWaterUsageStatisticsActivity.class.getName());
            startActivityForResult(intentStatis, 203);
        }
    }

    // 按服务ID创建对应的实体
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceType) {
        // Maps each known service id to an empty entity of its type, for the caller to fill.
        // Unknown or empty ids return null.
        if (TextUtils.isEmpty(serviceType)) {
            return null;
        }
        if ("deviceStatus".equals(serviceType)) {
            return new DeviceWaterDeviceStatusEntity();
        } else if ("setUpWater".equals(serviceType)) {
            return new DeviceWaterSetUpWaterEntity();
        } else if ("dataWater".equals(serviceType)) {
            return new DeviceWaterDataWaterEntity();
        } else if ("waterUsage".equals(serviceType)) {
            return new DeviceWaterWaterUsageEntity();
        } else if ("machineTemp".equals(serviceType)) {
            return new DeviceWaterMachineTemperatureEntity();
        } else if ("breakdown".equals(serviceType)) {
            return new DeviceWaterBreakDownEntity();
        }
        return null;
    }

    /**
     * 处理设备上报的服务数据
     *
     * @param serviceType 服务id
     * @param entity      服务对应的实体类
     */
    @Override
    public final void putService(String serviceType, BaseServiceTypeEntity entity) {
        // Each branch checks both the service id and the entity type. A mismatched pair matches no
        // branch and is ignored.
        if (entity == null) {
            return;
        }

        if (TextUtils.equals("deviceStatus", serviceType) && entity instanceof DeviceWaterDeviceStatusEntity) {
            // 工作状态
            DeviceWaterDeviceStatusEntity deviceStatusEntity = (DeviceWaterDeviceStatusEntity) entity;
            deviceStatusEntity.toString();
            // A report of 0 means the device is not pouring. If this page was showing a pour, it
            // switches to "finished" and cools down. Otherwise it goes straight to idle.
            if (deviceStatusEntity.getWorkSwitch() == 0) {
                if (workSwitchState == 0) {
                    // 出水中->出水结束
                    workSwitchState = 1;
                    // 取消加热动画回调
                    if (dataManager.heatingAnimating) {
                        // Message 103 drives the heating frames, 104 the keep-warm frames and 105
                        // the cooling frames, each paired with its flag. The flag is cleared
                        // together with its message so no pending step redraws.
                        dataManager.heatingAnimating = false;
                        dataManager.handler.removeMessages(103);
                    }
                    // 取消保温动画回调
                    if (dataManager.keepWarmAnimating) {
                        dataManager.keepWarmAnimating = false;
                        dataManager.handler.removeMessages(104);
                    }
                    // 开启降温动画
                    if (!dataManager.coolingAnimating) {
                        // Cooling restarts from its first frame. The flag check keeps a repeated
                        // report from starting a second frame loop.
                        dataManager.coolingFrameIndex = 0;
                        dataManager.coolingAnimating = true;
                        dataManager.advanceCoolingAnimation();
                    }

                    volInfoText.setText(R.string.water_bioler_volume_last);
                    currentStatusText.setText(R.string.water_bioler_out_finished);
                    // 2s后恢复空闲状态
                    mHandler.removeCallbacks(resetStatusRunnable);
                    // Any earlier pending reset is removed first, so the idle state comes exactly
                    // 2000 ms after the latest "finished" report.
                    mHandler.postDelayed(resetStatusRunnable, 2000);
                } else {
                    // 进入空闲状态
                    showFreeState();
                }
            } else if (deviceStatusEntity.getWorkSwitch() == 1) {
                // If pouring resumes within the 2 s finished window, the pending return to idle is
                // cancelled so it cannot interrupt the new pour.
                if (workSwitchState == 1) {
                    // 出水结束->出水中，取消恢复空闲状态
                    mHandler.removeCallbacks(resetStatusRunnable);
                }
                // While the state is 0, isControlBusy rejects all user input and
                // updateVolumeDisplay shows the target volume instead of the poured amount.
                workSwitchState = 0;
                proIcon.setBackgroundResource(R.drawable.water_jrysb_pro_pouring);
                // 取消保温动画回调
                if (dataManager.keepWarmAnimating) {
                    dataManager.keepWarmAnimating = false;
                    dataManager.handler.removeMessages(104);
                }
                // 取消降温动画回调
                if (dataManager.coolingAnimating) {
                    dataManager.coolingAnimating = false;
                    dataManager.handler.removeMessages(105);
                }
                // 开启加热动画
                if (!dataManager.heatingAnimating) {
                    dataManager.heatingFrameIndex = 0;
                    dataManager.heatingAnimating = true;
                    // Goes through the controller's activity reference to set the same pouring
                    // image, then starts the heating frames from frame 0.
                    dataManager.activity.proIcon.setImageResource(R.drawable.water_jrysb_pro_pouring);
                    dataManager.advanceHeatingAnimation();
                }

                // 刷新状态栏工作状态
                currentStatusText.setText(R.string.water_bioler_out_pouring);
                updateVolumeDisplay(this.getString(R.string.water_bioler_volume), mCurrentVolume);
                updateTemperatureDisplay(mCurrentTemperature);
                // 隐藏提示
                if (windowCover.getVisibility() == View.GONE) {
                    // With no fault cover shown, a visible banner can only be the no-data tip,
                    // which is hidden during a pour. A real fault stays on screen.
                    if (faultLayout.getVisibility() == View.VISIBLE) {
                        faultLayout.setVisibility(View.GONE);
                        spaceView.setVisibility(View.GONE);
                    }
                }
            }
        } else if (TextUtils.equals("setUpWater", serviceType) &&
            entity instanceof DeviceWaterSetUpWaterEntity) {
            // 工作模式/出水模式
            DeviceWaterSetUpWaterEntity setUpWaterEntity = (DeviceWaterSetUpWaterEntity) entity;
            setUpWaterEntity.toString();
            // Example with a saved custom 60: the user drags to 70 and sends it. A report of 11/60
            // equals the saved pair and is skipped. A report of 11/70 matches the pending value
            // and is applied. A report of 11/80 matches neither and is ignored, leaving the user's
            // edit in place.
            int workMode = setUpWaterEntity.getWorkMode();
            int aimOutTmp = setUpWaterEntity.getAimOutTemperature();
            // 与已保存的温度设置不同时才处理
            if ((workMode != savedTempMode) || (aimOutTmp != savedTemperature)) {
                // Mode 11 is the custom temperature. It is accepted only when the user has no
                // unsent edit, or when the report matches that edit.
                if (workMode == 11) { // 11=用户自定义
                    if (mCurrentTemperature == savedTemperature && tempMode == savedTempMode) {
                        // 当前设定未改动，直接使用上报值
                        applyTemperature(workMode, aimOutTmp);
                        updateTemperatureDisplay(mCurrentTemperature);
                    } else if (workMode == tempMode && aimOutTmp == mCurrentTemperature) {
                        // 上报值与当前设定相同
                        applyTemperature(workMode, aimOutTmp);
                        updateTemperatureDisplay(mCurrentTemperature);
                    }
                } else {
                    // 预设模式只按模式判断
                    if (workMode != savedTempMode) {
                        applyTemperature(workMode, aimOutTmp);
                        updateTemperatureDisplay(mCurrentTemperature);
                    }
                }
            }

            // Uses the same rules as the temperature above, with mode 3 as custom.
            // applyVolumeSettings also schedules the switch back to the last poured amount after 5
            // s.
            int waterMode = setUpWaterEntity.getWaterMode();
            int aimOutWater = setUpWaterEntity.getAimOutWater();

            // 与已保存的出水量设置不同时才处理
            if ((waterMode != savedWaterMode) || (aimOutWater != savedVolume)) {
                if (waterMode == 3) {
                    // 自定义出水量
                    if (mCurrentVolume == savedVolume && mWaterMode == savedWaterMode) {
                        // 当前设定未改动，直接使用上报值
                        applyVolumeSettings(waterMode, aimOutWater);
                    } else if (waterMode == mWaterMode && aimOutWater == mCurrentVolume) {
                        // 上报值与当前设定相同
                        applyVolumeSettings(waterMode, aimOutWater);
                    }
                } else {
                    // 预设模式只按模式判断
                    if (waterMode != savedWaterMode) {
                        applyVolumeSettings(waterMode, aimOutWater);
                    }
                }
            }
        } else if (TextUtils.equals("dataWater", serviceType) &&
            entity instanceof DeviceWaterDataWaterEntity) {
            // 出水数据
            DeviceWaterDataWaterEntity dataWaterEntity = (DeviceWaterDataWaterEntity) entity;
            dataWaterEntity.toString();

            // mCount counts every "dataWater" report since the page was created. A zero amount on
            // the second report requests the usage history, and amounts are added to the totals
            // only from the third report on.
            mCount++;
            if (dataWaterEntity.getOutWater() == 0 && mCount == 2) {
                dataManager.requestHistory();
            }

            if (dataWaterEntity.getOutWater() != 0) {
                int tempWater = dataWaterEntity.getOutWater();
                outWater = tempWater;
                // 从第三次上报开始累计
                if (mCount > 2) {
                    // 累计总量
                    totalWater += tempWater;
                    // 更新当天统计（升）
                    float liters = ObjectConverter.intToFloat(tempWater) / 1000.0f;
                    ArrayList<DeviceWaterStatisticsEntity> entries = dataManager.statisticsEntries;
                    if (entries != null && !entries.isEmpty()) {
                        Calendar calendar = Calendar.getInstance();
                        String today = WaterBoilerController.formatDate(calendar.getTime(), "yyyyMMdd");
                        DeviceWaterStatisticsEntity lastEntity = entries.get(entries.size() - 1);
                        if (lastEntity != null) {
                            // If the newest entry is dated today, the litres are added to it. The
                            // chart is redrawn with its current selection kept.
                            if (today.equals(lastEntity.getHorizontalDate())) {
                                lastEntity.setVerticalValue(lastEntity.getVerticalValue() + liters);
                                DeviceWaterActivity activity = dataManager.activity;
                                activity.refreshChart(activity.waterChart.getSelectedIndex());
                            } else {
                                // 日期变化：追加今天，前一天改为日期标签，移除最早一天
                                DeviceWaterStatisticsEntity todayEntity = new DeviceWaterStatisticsEntity();
                                todayEntity.setVerticalValue(liters);
                                todayEntity.setHorizontalValue(dataManager.mContext.getResources()
                                    .getString(R.string.water_bioler_today));
                                todayEntity.setHorizontalDate(
                                    WaterBoilerController.formatDate(calendar.getTime(), "yyyyMMdd"));
                                entries.add(todayEntity);
                                calendar.add(Calendar.DAY_OF_MONTH, -1);
                                int previousIndex = entries.size() - 1 - 1;
                                if (previousIndex >= 0) {
                                    entries.get(previousIndex).setHorizontalValue(
                                        WaterBoilerController.formatDate(calendar.getTime(), "MM/dd"));
                                }
                                entries.remove(0);
                                dataManager.activity.refreshChart(6);
                            }
                        }
                    }
                }
            }

            // Runs for every "dataWater" report, including the first two and zero amounts.
            // updateVolumeDisplay shows the target volume instead when the amount is 0 or pouring
            // is in progress.
            updateVolumeDisplay(this.getString(R.string.water_bioler_volume_last), outWater);
        } else if (TextUtils.equals("waterUsage", serviceType) &&
            entity instanceof DeviceWaterWaterUsageEntity) {
            // 预设出水量
            DeviceWaterWaterUsageEntity waterUsageEntity = (DeviceWaterWaterUsageEntity) entity;
            waterUsageEntity.toString();

            // A zero in any field keeps the current preset. refreshVolumeButtons then relabels the
            // buttons and reapplies the current mode with the new preset values.
            if (waterUsageEntity.getUsageSmall() != 0) {
                volumeSmall = waterUsageEntity.getUsageSmall();
            }
            if (waterUsageEntity.getUsageMiddle() != 0) {
                volumeMiddle = waterUsageEntity.getUsageMiddle();
            }
            if (waterUsageEntity.getUsageBig() != 0) {
                volumeBig = waterUsageEntity.getUsageBig();
            }
            refreshVolumeButtons();
        } else if (TextUtils.equals("machineTemp", serviceType) &&
            entity instanceof DeviceWaterMachineTemperatureEntity) {
            // 设备温度模式
            DeviceWaterMachineTemperatureEntity machineTempEntity = (DeviceWaterMachineTemperatureEntity) entity;
            machineTempEntity.toString();
            // The device list always holds exactly six temperatures, in report order.
            machineTempModes.clear();
            machineTempModes.add(machineTempEntity.getTemperatureOne());
            machineTempModes.add(machineTempEntity.getTemperatureTwo());
            machineTempModes.add(machineTempEntity.getTemperatureThree());
            machineTempModes.add(machineTempEntity.getTemperatureFour());
            machineTempModes.add(machineTempEntity.getTemperatureFive());
            machineTempModes.add(machineTempEntity.getTemperatureSix());

            // Reloads the user's saved presets, then keeps only those the device reports. For
            // example, [45, 50] against a device list without 50 leaves [45]. If none match, the
            // device's first temperature is used. Only the in-memory list is filtered; the stored
            // string is not rewritten.
            loadWorkModes();
            // 只保留设备支持的用户温度模式
            ArrayList<Integer> newUserTemps = new ArrayList<>(3);
            for (int modeUser : userTempModes) {
                for (int modeMachine : machineTempModes) {
                    if (modeUser == modeMachine) {
                        newUserTemps.add(modeUser);
                        break;
                    }
                }
            }
            if (newUserTemps.isEmpty()) {
                newUserTemps.add(machineTempEntity.getTemperatureOne());
            }
            userTempModes.clear();
            userTempModes.addAll(newUserTemps);

            refreshTempButtons();
            updateTemperatureDisplay(mCurrentTemperature);
        } else if (TextUtils.equals("breakdown", serviceType) &&
            entity instanceof DeviceWaterBreakDownEntity) {
            // 故障信息
            DeviceWaterBreakDownEntity breakDownEntity = (DeviceWaterBreakDownEntity) entity;
            breakDownEntity.toString();
            // The status and code from the breakdown report go to showFault, which decides between
            // the fault banner and the no-data tip.
            showFault(breakDownEntity.getStatus(), breakDownEntity.getCode());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The timer restarts only when returning from a child page. The flag is cleared on every
        // resume.
        if (launchingActivity) {
            startTime = System.currentTimeMillis();
        }
        launchingActivity = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports only when pausing to open a child page. On teardown, release reports
        // unconditionally.
        if (launchingActivity) {
            BiBaseActivity.reportDeviceStatistic(startTime, mProductId, mDeviceSn, "mainpage", mDeviceModel);
        }
    }

    @Override
    public final void setStatus(int status) {
        super.setStatus(status);
        // For any status other than 0 and −41, the selectors go back to the saved settings.
        if (status != 0 && status != -41) {
            refreshSettings();
        }
    }

    @Override
    public final void release() {
        // Both page runnables and all five controller message types (101 to 105) are removed, so
        // nothing touches views after release.
        mHandler.removeCallbacks(resetStatusRunnable);
        mHandler.removeCallbacks(volumeRefreshRunnable);

        if (dataManager != null) {
            // 取消加热动画回调
            if (dataManager.heatingAnimating) {
                dataManager.heatingAnimating = false;
                dataManager.handler.removeMessages(103);
            }
            // 取消保温动画回调
            if (dataManager.keepWarmAnimating) {
                dataManager.keepWarmAnimating = false;
                dataManager.handler.removeMessages(104);
            }
            // 取消降温动画回调
            if (dataManager.coolingAnimating) {
                dataManager.coolingAnimating = false;
                dataManager.handler.removeMessages(105);
            }
            // 移除其余挂起的消息
            if (dataManager.handler.hasMessages(101)) {
                dataManager.handler.removeMessages(101);
            }
            if (dataManager.handler.hasMessages(102)) {
                dataManager.handler.removeMessages(102);
            }
        }
        BiBaseActivity.reportDeviceStatistic(startTime, mProductId, mDeviceSn, "mainpage", mDeviceModel);
    }

    @Override
    public final void openDeviceSettings() {
        // 即将进入二级页面
        launchingActivity = true;
        super.openDeviceSettings();
    }

    @Override
    public final Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        return DeviceWaterExpandSettingActivity.class;
    }

    @Override
    public final void updateTitle() {
        super.updateTitle();
        refreshSettings();
    }

    @Override
    public final void disableControls() {
        super.disableControls();

        refreshSettings();
    }

    // 恢复为已保存的设置
    private void refreshSettings() {
        // Resets the controls to the saved pairs and discards any local edit not yet confirmed by
        // a report. The volume area shows the last poured amount, or the target volume when that
        // amount is 0.
        applyTemperature(savedTempMode, savedTemperature);
        setVolumeMode(savedWaterMode, savedVolume);
        updateTemperatureDisplay(savedTemperature);
        updateVolumeDisplay(this.getString(R.string.water_bioler_volume_last), outWater);
    }

    /**
     * 显示空闲状态
     */
    private void showFreeState() {
        // State 2 is idle, which lets isControlBusy allow input again unless a command is still
        // queued.
        workSwitchState = 2;

        // 恢复默认产品图
        proIcon.setBackgroundResource(R.drawable.water_image);
        // Clears the animation frame left in the image so only the idle background shows.
        proIcon.setImageDrawable(null);

        // 刷新状态栏工作状态
        currentStatusText.setText(R.string.water_bioler_out_free);
        updateVolumeDisplay(this.getString(R.string.water_bioler_volume_last), outWater);
        updateTemperatureDisplay(mCurrentTemperature);
    }

    private void applyVolumeSettings(int mode, int water) {
        // 设置值生效
        setVolumeMode(mode, water);
        updateVolumeDisplay(this.getString(R.string.water_bioler_volume), mCurrentVolume);

        // 5秒后显示本次出水量
        mHandler.removeCallbacks(volumeRefreshRunnable);
        // The new target is shown for 5 s. Any earlier pending switch is removed so the 5 s count
        // starts from the latest change.
        mHandler.postDelayed(volumeRefreshRunnable, 5000);
    }

    private void applyTemperature(int mode, int temp) {
        // 当前温度更新
        this.tempMode = mode;
        // When the controller knows the mode, its temperature takes precedence over the reported
        // one. A mode configured at 85 with a report of 80 displays 85.
        DeviceWaterTemperatureSettingEntity temperatureSetting = dataManager.getTemperatureSetting(mode);
        if (temperatureSetting == null) {
            this.mCurrentTemperature = temp;
        } else {
            this.mCurrentTemperature = temperatureSetting.getTemperature();
        }

        // 在用户温度模式中查找对应按钮，找不到即为自定义温度
        CheckBox selectedCheck = null;
        int newMode = -1;
        // Preset buttons sit at even child indexes of tempLayout, button i at index i × 2. There
        // is no break, so if several presets share the mode, the last matching button is the one
        // checked.
        if (mode != 11) {
            for (int i = 0; i < userTempModes.size(); i++) {
                DeviceWaterTemperatureSettingEntity up = dataManager.getTemperatureSetting(userTempModes.get(i));
                if (up != null && up.getMode() == mode) {
                    if (tempLayout.getChildAt(i * 2) instanceof CheckBox) {
                        selectedCheck = (CheckBox) tempLayout.getChildAt(i * 2);
                    }
                    newMode = mode;
                }
            }
        }

        // 模式0为常温
        if (newMode == -1 && mode == 0) {
            this.mCurrentTemperature = 25;
            this.tempMode = 0;
            newMode = 0;
        }
        // An unmatched mode is shown as custom. The seek bar appears, set to the temperature, and
        // the mode becomes 11.
        if (newMode == -1) { // 未找到，按自定义温度处理
            if (tempSeekBar.getVisibility() == View.GONE) {
                tempSeekBar.setVisibility(View.VISIBLE);
                tempSeekRange.setVisibility(View.VISIBLE);
            }
            selectedCheck = tempSelfCheck;
            this.tempMode = 11;
            tempSeekBar.setSeekProgress(this.mCurrentTemperature);
        } else {
            if (tempSeekBar.getVisibility() == View.VISIBLE) {
                tempSeekBar.setVisibility(View.GONE);
                tempSeekRange.setVisibility(View.GONE);
            }
        }

        if (selectedTempCheck != null) {
            selectedTempCheck.setChecked(false);
        }
        // 选中
        if (selectedCheck != null) {
            selectedCheck.setChecked(true);
        }
        // 保存选中控件
        selectedTempCheck = selectedCheck;

        // 更新记录
        savedTemperature = mCurrentTemperature;
        savedTempMode = tempMode;
    }

    /**
     * For presets, the preset's own volume replaces the given one. Mode 1 with a volume of 300
     * while the middle preset is 250 results in 250. Any mode other than 0, 1 or 3 is treated as
     * the big preset.
     */
    final void setVolumeMode(int mode, int volume) {
        this.mCurrentVolume = volume;
        this.mWaterMode = mode;
        // 先取消之前的选中控件
        if (selectedVolumeCheck != null) {
            selectedVolumeCheck.setChecked(false);
        }

        // mode=3是自定义，否则是预设
        if (mode == 3) {
            if (volumeSeekBar.getVisibility() == View.GONE) {
                volumeSeekBar.setVisibility(View.VISIBLE);
                volumeSeekRange.setVisibility(View.VISIBLE);
            }
            selectedVolumeCheck = volumeSelfCheck;
            volumeSeekBar.setSeekProgress(mCurrentVolume);
        } else {
            if (volumeSeekBar.getVisibility() == View.VISIBLE) {
                volumeSeekBar.setVisibility(View.GONE);
                volumeSeekRange.setVisibility(View.GONE);
            }

            if (mode == 0) {
                selectedVolumeCheck = volumeSmallCheck;
                mCurrentVolume = volumeSmall;
            } else if (mode == 1) {
                selectedVolumeCheck = volumeMiddleCheck;
                mCurrentVolume = volumeMiddle;
            } else {
                selectedVolumeCheck = volumeBigCheck;
                mCurrentVolume = volumeBig;
            }
        }
        // 选中
        if (selectedVolumeCheck != null) {
            selectedVolumeCheck.setChecked(true);
        }

        // 更新记录值
        savedVolume = mCurrentVolume;
        savedWaterMode = mWaterMode;
    }

    private void showFault(int status, final int code) {
        // Any earlier fault or tip is cleared first. It is not redrawn while the upgrade or
        // first-use dialog is showing.
        hideFaultViews();
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            // 升级框正在显示时，不操作
            return;
        }
        if (firstUseDialog != null && firstUseDialog.isShowing()) {
            // 首次使用提醒显示时，不操作故障提示
            return;
        }
        // Only a nonzero status together with a nonzero code counts as a fault. Anything else
        // falls back to the no-data tip check.
        if ((status != 0) && (code != 0)) {
            faultLayout.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.VISIBLE);

            // 故障文本
            String faultText = dataManager.getFaultInfo(code);
            faultInfo.setText(faultText);

            // 故障框背景和图标
            faultContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.color_water_boiler_fault_bg));
            ViewUtils6.setImageResource(faultIcon, R.drawable.icon_warning_fault);
            faultInfo.setTextColor(ContextCompat.getColor(this, R.color.color_water_boiler_fault_text));

            // 显示覆盖层
            windowCover.setVisibility(View.VISIBLE);
            // The cover blocks the controls, and the content is dimmed to 38% opacity until
            // hideFaultViews restores it.
            contentLayout.setAlpha(0.38f);
            // Code 1 has no detail page: the arrow is hidden and the banner's click listener
            // removed. Any other code opens FaultDetectionActivity.
            if (code == 1) {
                // 不可跳转故障详情
                faultArrow.setVisibility(View.GONE);
                faultLayout.setOnClickListener(null);
            } else {
                // 点击跳转故障详情
                faultArrow.setVisibility(View.VISIBLE);
                // Captures the code so the detail page receives the reason and suggestion for this
                // fault. A missing entry sends an empty string.
                faultLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchingActivity = true;
                        String faultReason = "";
                        if (dataManager.faultReasons != null && dataManager.faultReasons.containsKey(code)) {
                            faultReason = dataManager.faultReasons.get(code);
                        }
                        String suggestion = "";
                        if (dataManager.faultSolutions != null && dataManager.faultSolutions.containsKey(code)) {
                            suggestion = dataManager.faultSolutions.get(code);
                        }
                        Intent faultIntent = new Intent();
                        faultIntent.putExtra("key_fault_reason", faultReason);
                        faultIntent.putExtra("key_fault_suggestion", suggestion);
                        faultIntent.putExtra("key_service_phone", "400-0000-000");
                        faultIntent.putExtra("page", "waterDispenserMashine");
                        faultIntent.putExtra("device_product_id", mProductId);
                        faultIntent.putExtra("device_sn", mDeviceSn);
                        faultIntent.putExtra("device_model", mDeviceModel);
                        faultIntent.setClassName(DeviceWaterActivity.this.getPackageName(),
                                                 FaultDetectionActivity.class.getName());
                        // There is no result branch for 205. On return, onActivityResult only
                        // resets the chart selection.
                        startActivityForResult(faultIntent, 205);
                    }
                });
            }
        } else {
            showNoDataState(totalWater);
        }
    }

    private void hideFaultViews() {
        // Each view is changed only if it is currently visible, so calling this with nothing shown
        // has no effect.
        if (windowCover.getVisibility() == View.VISIBLE) {
            contentLayout.setAlpha(1.0f);
            windowCover.setVisibility(View.GONE);
        }
        if (faultLayout.getVisibility() == View.VISIBLE) {
            faultLayout.setVisibility(View.GONE);
            spaceView.setVisibility(View.GONE);
        }
    }

    /**
     * 处理温度按钮点击，并下发水温设置
     *
     * @param selectedMode 当前点击的选项
     * @param selectedBtn  当前点击的按钮控件
     */
    private void onTempSelected(int selectedMode, CheckBox selectedBtn) {
        // Clicking a CheckBox toggles it before this listener runs. When control is refused, the
        // clicked box is unchecked again and the previously selected one re-checked, so the
        // visible choice does not change.
        if (isControlBusy()) {
            // 繁忙时恢复原选中状态
            if (selectedBtn != null) {
                selectedBtn.setChecked(false);
            }
            if (selectedTempCheck != null) {
                selectedTempCheck.setChecked(true);
            }

            showBusyToast();
            return;
        }

        if (selectedTempCheck != null) {
            selectedTempCheck.setChecked(false);
        }
        if (selectedBtn != null) {
            selectedBtn.setChecked(true);
        }
        // Each tap on the custom button shows or hides the seek bar. When the mode is already
        // custom, the tap only toggles the bar and sends nothing.
        if (selectedMode == 3) { // 自定义温度
            if (tempSeekBar.getVisibility() == View.VISIBLE) {
                tempSeekBar.setVisibility(View.GONE);
                tempSeekRange.setVisibility(View.GONE);
            } else {
                tempSeekBar.setVisibility(View.VISIBLE);
                tempSeekRange.setVisibility(View.VISIBLE);
            }

            // 已经是自定义模式时不作更改
            if (tempMode == 11) { // 11=用户自定义模式
                return;
            }

            // The seek bar's minimum is 40, so switching to custom from room temperature starts at
            // 40 instead of 25.
            if (mCurrentTemperature == 25) { // 常温时切换到40
                mCurrentTemperature = 40;
            }
            selectedTempCheck = tempSelfCheck;

            tempMode = 11;

            tempSeekBar.setSeekProgress(mCurrentTemperature);
        } else { // 预设温度0、1、2
            if (tempSeekBar.getVisibility() == View.VISIBLE) {
                tempSeekBar.setVisibility(View.GONE);
                tempSeekRange.setVisibility(View.GONE);
            }

            // 重复选择时
            if ((selectedTempCheck != null) && (selectedTempCheck == selectedBtn)) {
                return;
            }
            selectedTempCheck = selectedBtn;

            // 更新模式值
            if (selectedMode >= 0 && selectedMode < userTempModes.size()) {
                tempMode = userTempModes.get(selectedMode);
            }

            // 根据模式获取温度
            DeviceWaterTemperatureSettingEntity setting = dataManager.getTemperatureSetting(tempMode);
            if (setting != null) {
                mCurrentTemperature = setting.getTemperature();
            }
        }

        // 更新文本显示
        updateTemperatureDisplay(mCurrentTemperature);
        // 发送温度新设置
        sendTemperatureSetting();
    }

    /**
     * 判断是否不允许控制：出水中、出水结束或有控制指令正在下发
     *
     * @return 是，否
     */
    private boolean isControlBusy() {
        // Busy means pouring (0), just finished (1), or a non-empty entry in the shared control
        // queue.
        if (workSwitchState == 0 || workSwitchState == 1) {
            return true;
        }
        if (!TextUtils.isEmpty(DeviceFacade.getInstance().mControlQueue.get())) {
            return true;
        }
        return false;
    }

    /**
     * 提示当前不可控制的原因
     */
    private void showBusyToast() {
        // If none of the busy conditions holds, no toast appears. The seek bar calls this on every
        // touch, so it is silent when control is allowed.
        if (workSwitchState == 0) { // 出水中
            ToastUtil.showShortToast(this, R.string.water_bioler_unclick_pouring_toast);
        } else if (workSwitchState == 1) { // 出水结束
            ToastUtil.showShortToast(this, R.string.water_bioler_unclick_toast);
        } else {
            if (!TextUtils.isEmpty(DeviceFacade.getInstance().mControlQueue.get())) {
                ToastUtil.showShortToast(this, com.huawei.smarthome.devicecontrolh5.R.string.device_is_controling);
            }
        }
    }

    /**
     * 发送温度设置信息
     */
    private void sendTemperatureSetting() {
        // In user-experience mode the page only updates locally and sends nothing.
        if (mIsUserExperience) {
            return;
        }

        // Sends the mode and target temperature together as the "setUpWater" properties workMode
        // and aimOutTmp.
        Map<String, Object> propertyValues = new HashMap<>(2);
        propertyValues.put("workMode", tempMode);
        propertyValues.put("aimOutTmp", mCurrentTemperature);
        sendControlAction("setUpWater", propertyValues);
    }

    /**
     * 处理出水量按钮点击，并下发出水量设置
     *
     * @param rootView   所点击的按钮
     * @param modeNumber 水量模式（0，1，2，3=自定义）
     * @param waterSize  要调整的水量大小
     */
    private void onVolumeSelected(CheckBox rootView, int modeNumber, int waterSize) {
        // Uses the same refusal handling as onTempSelected: the clicked box is unchecked and the
        // previous selection re-checked.
        if (isControlBusy()) {
            if (rootView != null) {
                rootView.setChecked(false);
            }
            if (selectedVolumeCheck != null) {
                selectedVolumeCheck.setChecked(true);
            }
            showBusyToast();
            return;
        }

        if (selectedVolumeCheck != null) {
            selectedVolumeCheck.setChecked(false);
        }
        if (rootView != null) {
            rootView.setChecked(true);
        }
        if (modeNumber == 3) {
            // 自定义出水量
            if (volumeSeekBar.getVisibility() == View.VISIBLE) {
                volumeSeekBar.setVisibility(View.GONE);
                volumeSeekRange.setVisibility(View.GONE);
            } else {
                volumeSeekBar.setVisibility(View.VISIBLE);
                volumeSeekRange.setVisibility(View.VISIBLE);
            }

            // 已经是自定义时不作更改
            if (selectedVolumeCheck == volumeSelfCheck) {
                return;
            }
            selectedVolumeCheck = volumeSelfCheck;
            mWaterMode = modeNumber;

            volumeSeekBar.setSeekProgress(this.mCurrentVolume);
            updateVolumeDisplay(
                this.getString(R.string.water_bioler_volume),
                this.mCurrentVolume
            );
            // 发送控制
            sendVolumeSetting();
        } else { // 预设按钮
            if (volumeSeekBar.getVisibility() == View.VISIBLE) {
                volumeSeekBar.setVisibility(View.GONE);
                volumeSeekRange.setVisibility(View.GONE);
            }

            // 重复选择时
            if (selectedVolumeCheck == rootView) {
                return;
            }
            selectedVolumeCheck = rootView;
            mWaterMode = modeNumber;
            mCurrentVolume = waterSize;

            updateVolumeDisplay(
                this.getString(R.string.water_bioler_volume),
                this.mCurrentVolume
            );

            // 发送控制
            sendVolumeSetting();
        }
    }

    final void sendVolumeSetting() {
        // In user-experience mode the change stays local.
        if (mIsUserExperience) {
            return;
        }
        // 将参数发送给控制层
        Map<String, Object> propertyValues = new HashMap<>(2);
        // Sends the mode and target volume as the "setUpWater" properties waterMode and
        // aimOutWater.
        propertyValues.put("waterMode", mWaterMode);
        propertyValues.put("aimOutWater", mCurrentVolume);
        sendControlAction("setUpWater", propertyValues);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The list comes back from the temperature settings page opened with request 201.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            // 温度设置
            if (data != null) {
                ArrayList<Integer> temps = new SafeIntent(data).getIntegerArrayListExtra("key_temperature_user");
                if ((temps != null) && (!temps.isEmpty())) {
                    // 检查温度组合的值是否有变
                    StringBuilder newKey = new StringBuilder(8);
                    int size = temps.size();
                    for (int i = 0; i < size; i++) {
                        if (i != 0) {
                            newKey.append(",");
                        }
                        newKey.append(temps.get(i));
                    }
                    String oldKey = SharedPrefsHelper.getInstallAwareString(this, workModeKey, "", false);
                    if (!oldKey.equals(newKey.toString())) {
                        // 更新列表
                        userTempModes.clear();
                        userTempModes.addAll(temps);
                        // 保存设置
                        SharedPrefsHelper.putString(this, workModeKey, newKey.toString());
                        // 更新界面
                        refreshTempButtons();
                        updateTemperatureDisplay(mCurrentTemperature);
                    }
                }
            }
        } else if (requestCode == 202 && resultCode == RESULT_OK) {
            // 出水量设置
            if (data != null) {
                // Each extra defaults to the current preset, so a missing value counts as
                // unchanged.
                Intent newIntent = new SafeIntent(data);
                int newSmall = newIntent.getIntExtra("key_volume_small", this.volumeSmall);
                int newMiddle = newIntent.getIntExtra("key_volume_middle", this.volumeMiddle);
                int newBig = newIntent.getIntExtra("key_volume_big", this.volumeBig);
                if (newSmall != this.volumeSmall || newMiddle != this.volumeMiddle || newBig != this.volumeBig) {
                    modeChanged = false;

                    // 预设模式下，按当前出水量重新确定模式
                    if (mWaterMode != 3) {
                        int saveWaterSize;
                        if (mCurrentVolume == newSmall) {
                            saveWaterSize = 0;
                        } else if (mCurrentVolume == newMiddle) {
                            saveWaterSize = 1;
                        } else if (mCurrentVolume == newBig) {
                            saveWaterSize = 2;
                        } else {
                            saveWaterSize = 3;
                        }
                        if (saveWaterSize != mWaterMode) {
                            modeChanged = true;
                            mWaterMode = saveWaterSize;
                        }
                    }

                    // The presets change before refreshVolumeButtons runs, so setVolumeMode picks
                    // up the new values.
                    volumeSmall = newSmall;
                    volumeMiddle = newMiddle;
                    volumeBig = newBig;

                    // 更新界面
                    refreshVolumeButtons();

                    // 下发新的预设出水量
                    if (!mIsUserExperience) {
                        // The loading dialog is dismissed in the callback, on both success and
                        // failure.
                        showLoadingDialog();
                        Map<String, Object> propertyValues = new HashMap<>(3);
                        // The keys are spelled as the device's "waterUsage" service expects,
                        // including usageSamll.
                        propertyValues.put("usageSamll", volumeSmall);
                        propertyValues.put("usageMiddle",  volumeMiddle);
                        propertyValues.put("usageBig", volumeBig);
                        // On success, setUpWater is resent only if the mode was reclassified. On
                        // failure, the page is rebuilt from the last "waterUsage" and "setUpWater"
                        // reports in getTimerMap, which undoes the local preset change.
                        sendCloudCommand("waterUsage", propertyValues, new ResultCallback20() {
                            @Override
                            public void onResult(int resultCode, String message, @Nullable Object data) {
                                dismissLoadingDialog();
                                if (resultCode == 0) {
                                    // 模式有变化时再下发出水量设置
                                    if (modeChanged) {
                                        sendVolumeSetting();
                                    }
                                } else {
                                    // 下发失败，恢复为上次上报的值
                                    Map<String, BaseServiceTypeEntity> map = getTimerMap();
                                    if (map != null && map.containsKey("waterUsage")) {
                                        putService("waterUsage", map.get("waterUsage"));
                                    }

                                    if (map != null && map.containsKey("setUpWater")) {
                                        BaseServiceTypeEntity entity = map.get("setUpWater");
                                        if (entity instanceof DeviceWaterSetUpWaterEntity) {
                                            DeviceWaterSetUpWaterEntity setup = (DeviceWaterSetUpWaterEntity) entity;
                                            setVolumeMode(setup.getWaterMode(), setup.getAimOutWater());
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else if (resultCode == 20 && data != null) {
            // Checked by result code, not request code, so any child page returning 20 with a
            // ModifyDeviceSettingInfo can update the title name.
            SafeIntent intent = new SafeIntent(data);
            Parcelable obj = intent.getParcelableExtra("key_modify_device_setting_info");
            if (obj != null && obj instanceof ModifyDeviceSettingInfo) {
                ModifyDeviceSettingInfo info = (ModifyDeviceSettingInfo) obj;
                String newName = info.getDeviceName();
                if (!TextUtils.isEmpty(newName)) {
                    mTitle.setTitleNameAlignLeft(newName);
                }
            }
        } else if (requestCode == 204) {
            // Any return from the upgrade page re-runs the dialog priority chain.
            refreshDialogs();
        }
        // After every result, the chart selects index 6, the newest day, and shows its tip.
        waterChart.setSelectedIndex(6);
        waterChart.invalidate();
        showChartTip(6);
    }

    /**
     * 更新温度选项按钮的显示
     */
    private void refreshTempButtons() {
        // Half the children are buttons, at even indexes. Seven children give three buttons.
        // Buttons beyond the user's list are made invisible.
        int count = this.tempLayout.getChildCount() / 2;
        for (int i = 0; i < count; i++) {
            if (this.tempLayout.getChildAt(i * 2) instanceof CheckBox) {
                CheckBox box = (CheckBox) this.tempLayout.getChildAt(i * 2);
                if (i < userTempModes.size()) {
                    box.setVisibility(View.VISIBLE);
                    DeviceWaterTemperatureSettingEntity temp = dataManager.getTemperatureSetting(userTempModes.get(i));
                    if (temp != null) {
                        // 常温显示模式名称，否则显示温度值
                        if (temp.getTemperature() == 25) {
                            box.setText(temp.getModeName());
                        } else {
                            box.setText(
                            TextEscapeUtils.concat(temp.getTemperature(), getString(R.string.water_bioler_temperature_unit)));
                        }
                        // 更新温度图标
                        Drawable iconRes = ContextCompat.getDrawable(this, temp.getIconId());
                        // Icons are sized to iconSize, 24 dp in pixels, and placed above the text.
                        iconRes.setBounds(0, 0, iconSize, iconSize);
                        box.setCompoundDrawables(null, iconRes, null, null);
                    }
                } else {
                    // 隐藏并占位
                    box.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The buttons may have moved, so the selection is reapplied to the current mode. This also
        // rewrites the saved pair.
        applyTemperature(tempMode, mCurrentTemperature);
    }


    /**
     * 更新出水量预设按钮的显示
     */
    private void refreshVolumeButtons() {
        // Relabels the three presets and reapplies the current mode so a preset selection picks up
        // its new volume.
        String volumeUnit = this.getString(R.string.water_bioler_volume_unit);
        volumeSmallCheck.setText(TextEscapeUtils.concat(volumeSmall, volumeUnit));
        volumeMiddleCheck.setText(TextEscapeUtils.concat(volumeMiddle, volumeUnit));
        volumeBigCheck.setText(TextEscapeUtils.concat(volumeBig, volumeUnit));
        setVolumeMode(mWaterMode, mCurrentVolume);
    }

    /**
     * 更新温度文本和颜色
     *
     * @param newTemperature 当前最新的温度
     */
    private void updateTemperatureDisplay(int newTemperature) {
        // 0 means no new value, so the current temperature is shown.
        if (newTemperature == 0) {
            newTemperature = mCurrentTemperature;
        }

        // Custom mode cannot show room temperature. 25 is replaced by the seek bar minimum of 40,
        // and this also changes mCurrentTemperature and the bar's position.
        if (newTemperature == 25) {
            if (tempMode == 11) {
                // 自定义模式下常温改为40
                currentTempText.setText("40");
                tempUnitText.setVisibility(View.VISIBLE);
                mCurrentTemperature = 40;
                tempSeekBar.setSeekProgress(40);
                currentTempText.setTextColor(ContextCompat.getColor(this, R.color.water_temperature_blue));
                tempUnitText.setTextColor(ContextCompat.getColor(this, R.color.water_temperature_blue));
            } else {
                // 常温
                currentTempText.setText(R.string.water_bioler_temperature_room);
                tempUnitText.setVisibility(View.GONE);
                currentTempText.setTextColor(ContextCompat.getColor(this, R.color.water_temperature_warm));
            }
        } else {
            // 非常温时，都设置温度和颜色
            currentTempText.setText(String.valueOf(newTemperature));
            tempUnitText.setVisibility(View.VISIBLE);

            currentTempText.setTextColor(getTemperatureColor(newTemperature));
            tempUnitText.setTextColor(getTemperatureColor(newTemperature));
        }

        // 自定义或常温时不显示茶名
        if ((tempMode == 11) || (newTemperature == 25)) {
            tempTeaText.setText("");
        } else {
            tempTeaText.setText(dataManager.getTeaName(newTemperature));
        }
    }

    /**
     * 获取温度对应的颜色
     *
     * @param temperature 当前温度
     * @return 温度对应的颜色
     */
    private int getTemperatureColor(int temperature) {
        // Up to 49 is blue, up to 89 orange, up to 100 red. Because the later checks only test
        // upper bounds, 0 and negative values fall into orange, and only values above 100 get the
        // default colour.
        if (temperature > 0 && temperature <= 49) {
            return ContextCompat.getColor(this, R.color.water_temperature_blue);
        } else if (temperature <= 89) {
            return ContextCompat.getColor(this, R.color.water_temperature_orange);
        } else if (temperature <= 100) {
            return ContextCompat.getColor(this, R.color.water_temperature_red);
        } else {
            // 其余情况，返回默认色
            return ContextCompat.getColor(this, R.color.water_temperature_warm);
        }
    }

    /**
     * 更新出水量显示区
     *
     * @param volumeName 显示的数字下方的文本
     * @param volume     显示的数字
     */
    public final void updateVolumeDisplay(String volumeName, int volume) {
        String volumeUnit = this.getString(R.string.water_bioler_volume_unit);
        // The given value is shown only when not pouring and nonzero. During a pour, or for 0, the
        // target volume with the "volume" label is shown instead.
        if (workSwitchState != 0 && volume != 0) {
            currentVolText.setText(TextEscapeUtils.concat(volume, volumeUnit));
            volInfoText.setText(volumeName);
        } else {
            // 出水中或出水量为0时，显示设置的出水量
            currentVolText.setText(TextEscapeUtils.concat(mCurrentVolume, volumeUnit));
            volInfoText.setText(this.getString(R.string.water_bioler_volume));
        }
    }

    private void refreshDialogs() {
        // Priority is upgrade dialog, then first-use dialog, then the fault banner, then the
        // no-data tip. Each earlier one that is showing stops the later ones.
        checkUpgradeTip();
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            // 升级框正在显示时，不操作首次使用，也不操作故障提示
            return;
        }
        showFirstUseTip();
        if (firstUseDialog != null && firstUseDialog.isShowing()) {
            // 首次使用提醒显示时，不操作故障提示
            return;
        }

        Map<String, BaseServiceTypeEntity> map = this.getTimerMap();
        if (map != null && map.containsKey("breakdown")) {
            BaseServiceTypeEntity entity = map.get("breakdown");
            if (entity instanceof DeviceWaterBreakDownEntity) {
                DeviceWaterBreakDownEntity breakDownEntity = (DeviceWaterBreakDownEntity) entity;
                showFault(breakDownEntity.getStatus(), breakDownEntity.getCode());
            }
        }

        // A fault cover means the fault banner is showing, so the no-data tip must not replace it.
        if (windowCover.getVisibility() == View.VISIBLE) {
            return;
        }

        showNoDataState(totalWater);
    }

    /**
     * 首次使用提醒
     */
    private void showFirstUseTip() {
        // The flag defaults to true, so the tip shows until its confirm button stores false.
        String deviceId = mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId();
        boolean showed = SharedPrefsHelper.getBoolean(this, firstUseKey =
            TextEscapeUtils.concat(deviceId, "_key_sp_jrysb_firstUse"), true);
        if (!showed) {
            // 不显示
            return;
        }
        hideFaultViews();
        if (upgradeDialog == null || !upgradeDialog.isShowing()) {
            // 升级框未显示时，显示首次使用提醒
            showFirstUseDialog();
        }
    }

    /**
     * 首次使用提醒框
     */
    private void showFirstUseDialog() {
        // The view and dialog are built once and reused by later calls.
        if (firstUseView == null) {
            firstUseView = LayoutInflater.from(this).inflate(R.layout.dialog_water_jrysb_first_tip, null);
            firstTipButton = firstUseView.findViewById(R.id.tv_dialogWaterFirstTip_btn);
        }
        if (firstUseDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mStyle = CustomDialog.Style.NORMAL_NEW;
            if (TextUtils.equals("", "choose")) {
                firstUseDialog = builder.createItemChooser();
            } else {
                firstUseDialog = builder.create();
            }
            firstUseDialog.setCanceledOnTouchOutside(false);

            // After storing the flag, refreshDialogs runs again so a pending fault or no-data tip
            // can appear.
            firstTipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 确认后不再显示首次使用提醒
                    SharedPrefsHelper.putBoolean(DeviceWaterActivity.this, firstUseKey, false);

                    firstUseDialog.dismiss();

                    refreshDialogs();
                }
            });
        }

        firstUseDialog.setContentView(firstUseView);

        firstUseDialog.show();
        // Layout attributes are applied after show. Folded and spread screens then get their own
        // window attributes from ScreenLayoutUtils.
        applyDialogLayout(firstUseDialog);
        if (ScreenLayoutUtils.isMateXFolded() || ScreenLayoutUtils.isScreenSpreaded(this)) {
            ScreenLayoutUtils.setDialogAttributes(firstUseDialog.getWindow(), this);
        }
    }

    /**
     * Places the dialog at the bottom, full width, lifted 16 dp, with the same 16 dp as left and
     * right padding. At a density of 3 that is 48 px on each side.
     */
    private void applyDialogLayout(CustomDialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wpl = window.getAttributes();
        wpl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wpl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wpl.gravity = Gravity.BOTTOM;
        wpl.y = ScreenLayoutUtils.dipToPx(this, 16.0f);
        window.setAttributes(wpl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(wpl.y,
            0,
            wpl.y,
            0);
    }

    // 检查更新
    private void checkUpgradeTip() {
        // The pending flag is cleared before the later checks, so one pending check can show the
        // dialog at most once.
        if (mDeviceInfo == null
            || !UpgradeCheckHolder.PendingUpgradeCheck.isPending()) {
            return;
        }
        UpgradeCheckHolder.PendingUpgradeCheck.clearPending();
        DeviceUpgradeItem upgradeItem = DeviceUpgradeHelper.buildUpgradeItem(mDeviceInfo);
        if (upgradeItem == null) {
            return;
        }
        if (!upgradeItem.isHasNewVersion()
            || upgradeItem.isUpgrading()) {
            return;
        }

        String deviceId = mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId();
        // The flag defaults to true. It turns false only when the dialog's "no tip" box is checked
        // for this version.
        boolean showed = SharedPrefsHelper.getBoolean(this,
            upgradeTipKey = TextEscapeUtils.concat(deviceId, "key_sp_update_tip",
                upgradeItem.getVersionName()),
            true);
        if (!showed) {
            return;
        }
        // The upgrade dialog takes priority: fault views are cleared and an open first-use dialog
        // is dismissed.
        hideFaultViews();
        if (firstUseDialog != null && firstUseDialog.isShowing()) {
            firstUseDialog.dismiss();
        }

        showWaterUpgradeTipDialog();
    }

    private void showWaterUpgradeTipDialog() {
        // The layout is inflated once. Its separate cb_noTip view is hidden every time.
        if (upgradeView == null) {
            upgradeView = LayoutInflater.from(this).inflate(R.layout.dialog_update_tip, null);
            noTipCheck = upgradeView.findViewById(R.id.cb_dialogUpdate_noTip);
            upgradeCancelText = upgradeView.findViewById(R.id.tv_dialogUpdate_cancel);
            upgradeConfirmText = upgradeView.findViewById(R.id.tv_dialogUpdate_update);
            upgradeTitleText = upgradeView.findViewById(R.id.tv_dialogUpdate_title);
            upgradeMessageText = upgradeView.findViewById(R.id.tv_dialogUpdate_message);
            (upgradeView.findViewById(R.id.cb_noTip)).setVisibility(View.GONE);
        }
        DeviceUpgradeItem item = DeviceUpgradeHelper.buildUpgradeItem(mDeviceInfo);
        String message = !TextUtils.isEmpty(item.getSpecialHint())
            ? item.getSpecialHint() : item.getDescription();
        // The special hint takes priority over the description. With neither, the title and
        // message keep their previous state.
        if (!TextUtils.isEmpty(message)) {
            upgradeTitleText.setVisibility(View.VISIBLE);
            upgradeMessageText.setText(message);
        }

        if (upgradeDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
            if (TextUtils.equals("", "choose")) {
                upgradeDialog = builder.createItemChooser();
            } else {
                upgradeDialog = builder.create();
            }
            upgradeDialog.setCanceledOnTouchOutside(false);

            bindUpgradeDialogListeners();
        }
        upgradeDialog.show();
        upgradeDialog.setContentView(upgradeView);

        applyDialogLayout(upgradeDialog);
        if (ScreenLayoutUtils.isMateXFolded() || ScreenLayoutUtils.isScreenSpreaded(this)) {
            ScreenLayoutUtils.setDialogAttributes(upgradeDialog.getWindow(), this);
        }
    }

    private void bindUpgradeDialogListeners() {
        // Checking the box stores false, which stops the reminder for this version. Unchecking
        // stores true again.
        noTipCheck.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 勾选后不再提示
                    if (isChecked) {
                        SharedPrefsHelper.putBoolean(DeviceWaterActivity.this, upgradeTipKey, false);
                    } else {
                        SharedPrefsHelper.putBoolean(DeviceWaterActivity.this, upgradeTipKey, true);
                    }
                }
            });
        upgradeCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling runs the priority chain again, so the first-use dialog or fault
                // banner can follow.
                upgradeDialog.dismiss();
                refreshDialogs();
            }
        });

        upgradeConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upgrade page opens with request 204. Its return re-runs refreshDialogs.
                upgradeDialog.dismiss();
                // 跳转到升级界面
                Intent intent2 = new Intent();
                intent2.setClassName(getApplicationContext(),
                    "com.huawei.smarthome.about.DeviceUpgradeActivity");
                startActivityForResult(intent2, 204);
            }
        });
    }

    /**
     * 刷新统计图表，显示最近7天的数据并选中指定索引
     */
    public final void refreshChart(int newIndex) {
        // Copies the last seven entries into the chart. With 90 entries, indexes 83 to 89 are
        // shown. With fewer than seven, the start index is negative and the loop adds nothing.
        ArrayList<String> xLabels = new ArrayList<>(90);
        ArrayList<Float> yValues = new ArrayList<>(90);
        ArrayList<DeviceWaterStatisticsEntity> statisticsEntities = dataManager.statisticsEntries;
        if (statisticsEntities == null || statisticsEntities.isEmpty()) {
            return;
        }

        int size = statisticsEntities.size();
        // 取最后7项
        for (int i = size - 7; i >= 0 && i < size; i++) {
            xLabels.add(statisticsEntities.get(i).getHorizontalValue());
            yValues.add(statisticsEntities.get(i).getVerticalValue());
        }
        waterChart.setValueList(yValues);
        waterChart.setXAxisLableList(xLabels);
        // The selected index counts within the seven bars, so 6 is the newest day.
        waterChart.setSelectedIndex(newIndex);

        waterChart.invalidate();

        // 更新后显示对应的tip
        this.showChartTip(newIndex);
    }

    /**
     * 累计出水量过小时显示首次使用提示，否则隐藏提示
     */
    public final void showNoDataState(float totalWaterUsage) {
        // The tip is not touched while either dialog or the fault cover is showing.
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            // 升级框正在显示时不操作
            return;
        }
        if (firstUseDialog != null && firstUseDialog.isShowing()) {
            // 首次使用提醒显示时不操作
            return;
        }
        if (windowCover.getVisibility() == View.VISIBLE) {
            // 故障覆盖层显示时不操作
            return;
        }

        // A total of at least 0.01 hides the tip. Below that, the banner shows the first-use tip
        // without a detail arrow.
        if (totalWaterUsage >= 0.01f) {
            if (faultLayout.getVisibility() == View.VISIBLE) {
                faultLayout.setVisibility(View.GONE);
                spaceView.setVisibility(View.GONE);
            }
        } else {
            // 累计出水量小于0.01时显示首次使用提示
            faultLayout.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.VISIBLE);
            faultContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.color_water_boiler_first_bg));
            ViewUtils6.setImageResource(faultIcon, R.drawable.icon_warning_nodata);
            faultInfo.setText(R.string.water_bioler_first_use_tip);
            faultInfo.setTextColor(ContextCompat.getColor(this, R.color.color_water_boiler_first_text));
            faultArrow.setVisibility(View.GONE);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none. The
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * 温度和出水量进度条的监听
     */
    final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * While control is refused, any movement snaps the bar back to the current value. The stop
         * handler then sees no change and sends nothing.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // 不可控制时回弹到当前值
            if (isControlBusy() && seekBar != null) {
                if (seekBar.getId() == R.id.sb_water_temp_sb) {
                    tempSeekBar.setSeekProgress(mCurrentTemperature);
                } else if (seekBar.getId() == R.id.sb_water_vol_sb) {
                    volumeSeekBar.setSeekProgress(mCurrentVolume);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Shows why the bar cannot be used. If control is allowed, showBusyToast shows
            // nothing.
            showBusyToast();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The temperature is sent only when the final position differs from the current value.
            // The same holds for the volume after clamping.
            if (seekBar == null) {
                return;
            }
            if (seekBar.getId() == R.id.sb_water_temp_sb
                && seekBar instanceof SeekBarWithTextView) {
                int temp = ((SeekBarWithTextView) seekBar).getSeekProgress();
                if (temp != mCurrentTemperature) {
                    mCurrentTemperature = temp;
                    // 更新文本显示
                    updateTemperatureDisplay(mCurrentTemperature);
                    // 发送温度新设置
                    sendTemperatureSetting();
                }
            } else if (seekBar.getId() == R.id.sb_water_vol_sb &&
                seekBar instanceof SeekBarWithTextView) {
                int vol = ((SeekBarWithTextView) seekBar).getSeekProgress();

                // The bar allows up to 1000, but values are clamped to 999, the largest value the
                // label shows.
                if (vol >= 999) {
                    vol = 999;
                }
                if (vol != mCurrentVolume) {
                    mCurrentVolume = vol;
                    // 显示到文本
                    updateVolumeDisplay(
                                DeviceWaterActivity.this.getString(R.string.water_bioler_volume),
                                DeviceWaterActivity.this.mCurrentVolume
                    );

                    // 发送本次的出水量设置
                    sendVolumeSetting();
                }
            }
        }
    }

    /**
     * 记录根布局及上次可见区域底部位置
     */
    static final class WindowFrameHolder {
        DeviceWaterActivity activity;

        View rootView;

        /**
         * Starts at 0, so the first layout pass with a nonzero visible bottom always resizes the
         * root view.
         */
        int lastBottom;

        private WindowFrameHolder(DeviceWaterActivity act) {
            activity = act;
        }
    }

}
