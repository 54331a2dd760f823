/*
 * Drives the control screen of a sweeping robot. It builds control buttons from the device
 * profile, or from a built-in fallback profile, and lays them out in a paged container whose page
 * size depends on whether the screen is unfolded. Button clicks and touches on the hand-control
 * pad become name/value maps sent under the "cleanerRobot" service through sendControlAction.
 * Status pushes arrive through putService, which updates the status texts, the title, button
 * selection, the rotation animation, the low-battery warning and whether hand control is allowed.
 * Hand-control touches share currentArea, previousArea and mIsLoading with two handlers.
 * CommandHandler retries a deferred command every 100 ms while loading, and scheduleCommandTimer
 * resends the last command every 3 seconds through commandHandler until the area changes or
 * release cancels the timer.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppUtils;
import cafebabe.CleanerButtonFactory;
import cafebabe.DeviceProfileHelper;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils6;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.SweepRobotHandControlMenu;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.entity.utils.GetServiceTypeEntityUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 扫地机控制页面
 */
public class DeviceSweepRobotActivity extends BaseDeviceActivity
    implements BaseControlButton.Callback2, SweepRobotHandControlMenu.OnClickAreaListener,
        SweepRobotHandControlMenu.OnTouchAreaListener {
    /**
     * Tag for the debug log written when the factory returns a button of unknown type.
     */
    private static final String TAG = DeviceSweepRobotActivity.class.getSimpleName();

    /**
     * Buttons returned by CleanerButtonFactory in initView. resetControlSelection and
     * onControlButtonClick iterate over this list, so both assume initView has already run.
     */
    private List<BaseControlButton> controlButtons;

    // 自动清扫
    private BaseControlButton autoButton;

    // 定点清扫
    private BaseControlButton fixedPointButton;

    // 开始停止
    private BaseControlButton startButton;

    // 预约
    private BaseControlButton timerButton;

    // 沿边清扫
    private BaseControlButton edgeButton;

    // 手动控制
    private BaseControlButton handControlButton;

    /**
     * Pad container whose visibility is toggled against runningShow. resetControlSelection reads
     * its visibility to keep the hand-control button selected while the pad is shown.
     */
    private RelativeLayout handControlLayout;

    // 手动控制按键提示
    private SweepRobotHandControlMenu handControlMenu;

    // 运行信息
    private RelativeLayout runningShow;

    // 运行状态
    private TextView runningStatusText;

    // 电量
    private TextView batteryText;

    // 扫地机图片
    private ImageView robotImage;

    // 手动控制模式下运行状态
    private TextView runningHandStatusText;

    // 电量百分比
    private TextView runningHandStatusQuantityText;

    // 沿边清扫定义
    private EdgeEntity edgeEntity;

    /**
     * Stored only by putService and passed on to the settings screen in prepareSettingIntent. It
     * stays null until a "hepa" push arrives.
     */
    private HepaEntity hepaEntity;

    /**
     * Set only by the "roll" branch of putService and forwarded to settings. The same-named local
     * in putService holds the cleanerRobot entity, not this field.
     */
    private RollEntity rollEntity;

    // 自定义按钮容器
    private CustomViewPager buttonContainer;

    // 指示按钮
    private ViewGroup navigationGroup;

    // 指示按钮
    private ImageView[] pageIndicators;

    // 设备运行时中心机器图的旋转动画
    private RotateAnimation rotateAnimation;

    // 页面布局
    private View mContentView;

    /**
     * Views of the recognised button types, in factory order. updateButtonLayout re-adds them to
     * the pager on every layout change, and their count decides how many page dots are drawn.
     */
    private List<View> buttonViews = new ArrayList<View>(6);

    // 控制界面最上面背景图片
    private SquareImageView modelBackgroundView;

    /**
     * True from showLoadingDialog until onLoadingStateChanged(false). While it is set, onTouchArea
     * defers its command through CommandHandler, and timer resends in commandHandler are dropped.
     */
    private boolean mIsLoading = false;

    // 手部控制方向
    private int previousArea = -1;
    /**
     * Last touch area seen by onTouchArea, -1 before any touch. previousArea is set equal to it
     * once a command for that area has been sent, so a difference means the command is still
     * pending.
     */
    private int currentArea = -1;

    /**
     * Profile from which the buttons are built. It falls back to a locally built one when
     * DeviceProfileManager returns none.
     */
    private DeviceProfileConfig deviceProfileConfig;

    /**
     * Cleared by applyRelatedFieldEnable when the profile disables the direction command, and set
     * again by putService for every status other than 1 or 3.
     */
    private boolean handControlEnabled = true;

    /**
     * Replaced, not reused, in scheduleCommandTimer, because a java.util.Timer cannot schedule new
     * tasks once it has been cancelled.
     */
    private Timer mTimer = new Timer();

    /**
     * Receives the 3-second resends from scheduleCommandTimer. message.what carries the touch area
     * the command belongs to, and obj carries the command map.
     */
    private Handler commandHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }

            super.handleMessage(message);
            // Resend messages always carry a map, so any other message is ignored.
            if (!(message.obj instanceof Map)) {
                return;
            }

            HashMap<String, Integer> nameValueMap =
                AppUtils.toHashMap(message.obj, String.class, Integer.class);
            // A resend goes out only when nothing is loading and its area is still current. For
            // example, if a timer message for area 2 is queued after the user has moved to area 4,
            // it is ignored because 2 differs from currentArea.
            if (!mIsLoading && message.what == currentArea) {
                String servicedId = "cleanerRobot";
                if (nameValueMap != null && !TextUtils.isEmpty(servicedId)) {
                    // 发送控制
                    sendControlAction(servicedId, nameValueMap);
                }
            }
        }
    };

    /**
     * Status-style title; putService later writes the robot's state into its status value.
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder titleBuilder = new NewCustomTitle.Builder(this);
        titleBuilder.style = NewCustomTitle.Style.STATUS;
        return titleBuilder.build();
    }

    @Override
    public final View initContentView() {
        // Inflated once, so repeated calls return the same tree that initView searches with
        // findViewById.
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_device_sweep_robot, null);
        }

        return mContentView;
    }

    @Override
    public final void init() {
    }

    /**
     * Must run after initContentView, because every lookup goes through mContentView. Any failure
     * inside, checked or not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void initView() {
        try {
            handControlLayout = (RelativeLayout)mContentView.findViewById(
                    R.id.sweep_robot_hand_control_layout);
            handControlMenu = (SweepRobotHandControlMenu)mContentView.findViewById(
                    R.id.sweep_robot_hand_control_ui);
            runningShow =
                (RelativeLayout)mContentView.findViewById(R.id.sweep_robot_running_show);
            runningStatusText = (TextView)mContentView.findViewById(R.id.sweep_robot_running_status);
            batteryText =
                (TextView)mContentView.findViewById(R.id.sweep_robot_battery_quantity);
            runningHandStatusText =
                (TextView)mContentView.findViewById(R.id.sweep_robot_running_hand_status);
            runningHandStatusQuantityText = (TextView)mContentView.findViewById(
                    R.id.sweep_robot_running_hand_status_quantity);

            modelBackgroundView = (SquareImageView)mContentView.findViewById(R.id.model_bg);
            ViewUtils6.setBackGroundResource(modelBackgroundView, R.drawable.ic_sweep_robot_bg);
            adjustLayoutWidth();
            robotImage = (ImageView)mContentView.findViewById(R.id.sweep_robot_image);
            ViewUtils6.setImageResource(robotImage, R.drawable.ic_robot);

            // Pivot type 1 is RELATIVE_TO_SELF and 2 is RELATIVE_TO_PARENT, so the image turns
            // about half its own width and half its parent's height. A repeat count of -1 means
            // infinite, and the linear interpolator keeps one turn per 5000 ms at constant speed.
            rotateAnimation = new RotateAnimation(0F, 359F, 1, 0.5F, 2, 0.5F);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setDuration(5000);

            buttonContainer = (CustomViewPager)mContentView.findViewById(
                R.id.device_control_sweep_robot_button_container);
            navigationGroup = (ViewGroup)mContentView.findViewById(R.id.NavigationView_sweep_robot_Group);

            // 实例化扫地机配置文件
            if (mDeviceInfo != null) {
                // Uses the profile the manager has for this device, when device info is present.
                deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
            }
            // Fallback profile, used when no profile was found. It has a "cleanerRobot" service
            // with a "command" characteristic taking values 0 to 6 and a "mode" characteristic
            // taking 0 to 2, plus a "timer" service that is given the same characteristic list.
            if (deviceProfileConfig == null) {
                deviceProfileConfig = new DeviceProfileConfig();
                List<ServiceInfo> serviceInfos = new ArrayList<ServiceInfo>(3);
                deviceProfileConfig.setServices(serviceInfos);
                ServiceInfo serviceInfo = new ServiceInfo();
                serviceInfo.setServiceId("cleanerRobot");
                List<CharacteristicInfo> characteristicInfos = new ArrayList<CharacteristicInfo>(3);
                serviceInfo.setCharacteristics(characteristicInfos);
                CharacteristicInfo characteristicInfoCommand = new CharacteristicInfo();
                characteristicInfoCommand.setCharacteristicName("command");
                serviceInfos.add(serviceInfo);

                // Seven command values, 0 to 6. In this file, 0 is sent by the start button, 2
                // when a button is deselected or the pad is released, and 3 to 6 by the four pad
                // areas.
                EnumInfo enumInfo1 = new EnumInfo();
                enumInfo1.setEnumValue(0);
                EnumInfo enumInfo2 = new EnumInfo();
                enumInfo2.setEnumValue(1);
                EnumInfo enumInfo3 = new EnumInfo();
                enumInfo3.setEnumValue(2);
                EnumInfo enumInfo4 = new EnumInfo();
                enumInfo4.setEnumValue(3);
                EnumInfo enumInfo5 = new EnumInfo();
                enumInfo5.setEnumValue(4);
                EnumInfo enumInfo6 = new EnumInfo();
                enumInfo6.setEnumValue(5);
                EnumInfo enumInfo7 = new EnumInfo();
                enumInfo7.setEnumValue(6);
                List<EnumInfo> enumInfoCommandList = new ArrayList<EnumInfo>(7);
                enumInfoCommandList.add(enumInfo1);
                enumInfoCommandList.add(enumInfo2);
                enumInfoCommandList.add(enumInfo3);
                enumInfoCommandList.add(enumInfo4);
                enumInfoCommandList.add(enumInfo5);
                enumInfoCommandList.add(enumInfo6);
                enumInfoCommandList.add(enumInfo7);
                characteristicInfoCommand.setEnumList(enumInfoCommandList);
                characteristicInfos.add(characteristicInfoCommand);

                // Mode values 0, 1 and 2 are the ones onControlButtonClick sends for the auto,
                // fixed-point and edge buttons, and the ones putService reads back to select those
                // buttons.
                CharacteristicInfo characteristicInfoMode = new CharacteristicInfo();
                characteristicInfoMode.setCharacteristicName("mode");
                serviceInfos.add(serviceInfo);
                EnumInfo modeEnum1 = new EnumInfo();
                modeEnum1.setEnumValue(0);
                EnumInfo modeEnum2 = new EnumInfo();
                modeEnum2.setEnumValue(1);
                EnumInfo modeEnum3 = new EnumInfo();
                modeEnum3.setEnumValue(2);
                List<EnumInfo> modeEnumList = new ArrayList<EnumInfo>(3);
                modeEnumList.add(modeEnum1);
                modeEnumList.add(modeEnum2);
                modeEnumList.add(modeEnum3);
                characteristicInfoMode.setEnumList(modeEnumList);
                characteristicInfos.add(characteristicInfoMode);

                ServiceInfo timerServiceInfo = new ServiceInfo();
                timerServiceInfo.setServiceId("timer");
                timerServiceInfo.setCharacteristics(characteristicInfos);
                serviceInfos.add(timerServiceInfo);

                JSON.toJSONString(deviceProfileConfig);
            }

            // The factory turns the profile into buttons. setupControlButtons then sorts them into
            // the typed fields and registers this activity as their click callback.
            CleanerButtonFactory cleanerButtonFactory = new CleanerButtonFactory();
            controlButtons = cleanerButtonFactory.createButtons(this, deviceProfileConfig);
            setupControlButtons(controlButtons);
            // Cleared before rebuilding so repeated setups do not stack dots. On an unfolded
            // screen no dots are added, since six buttons fit on one page.
            navigationGroup.removeAllViews();
            if (!ScreenLayoutUtils.isScreenSpreaded(this)) {
                setupPageIndicators();
            }

            // 预缓存属性
            if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
                // Caches the related-field rules per product id, so applyRelatedFieldEnable can
                // look them up later by status value.
                DeviceProfileHelper.cacheRelatedFields(
                    mDeviceInfo.getDeviceInfo().getProductId(), deviceProfileConfig);
            }

            // Title bar and status bar use the same colour so they read as one band.
            setTitleBackgroundColor(0xff4870cb);
            setWindowStatusBarColor(0xff4870cb);
            mTitle.setStyle(0x2);
            setTipVisibility(View.GONE);
            // The pad reports both clicks and touch areas back to this activity.
            handControlMenu.setClickListener(this);
            handControlMenu.setTouchListener(this);

            // 修改消息栏高度
            int resourceId = getResources().getIdentifier("status_bar_height",
                    "dimen", "android");
            // A result of 0 means the platform dimension was not found, and the title margin is
            // left alone.
            if (resourceId > 0) {
                // Status bar height in pixels, which is converted to dip below.
                float statusBarPixels = getResources().getDimensionPixelSize(resourceId);
                int statusBarDip;
                try {
                    Object[] args = new Object[2];
                    args[1] = statusBarPixels;
                    args[0] = this;
                    // The helper class is resolved at run time and its static pxToDip(Context,
                    // float) is invoked. The arguments are filled in parameter order, context
                    // first and pixels second.
                    statusBarDip = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("pxToDip", Context.class, float.class).invoke(null, args);
                } catch (Throwable e) {
                    // 抛出反射调用的原始异常
                    Throwable cause = e.getCause();
                    // Reflection wraps the helper's own exception in an InvocationTargetException,
                    // so the cause is thrown instead when there is one.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mStatusBarHeight = statusBarDip;
                // The title is pushed down only for a bar taller than 20 dip, and the margin is
                // given in pixels. For example, a 24 dip bar at density 3 gives a margin of 72 px.
                if (mStatusBarHeight > 20) {
                    setTitleMarginTop(getResources().getDimensionPixelSize(resourceId));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable from the block unchanged, without initView having
            // to declare it.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * 设置自定义标题外边距
     *
     * @param margin 间隔
     */
    @Override
    public final void setTitleMarginTop(int margin) {
        // Needs both the root view and the title container. Turning off fitsSystemWindows lets the
        // margin alone position the title below the status bar. Only LinearLayout params are
        // changed; any other kind is left as it is.
        if (mRootView == null || mTitleContainer == null) {
            return;
        }

        mRootView.setFitsSystemWindows(false);
        ViewGroup.LayoutParams layoutParams = mTitleContainer.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams =
                (LinearLayout.LayoutParams)layoutParams;
            linearLayoutParams.setMargins(linearLayoutParams.leftMargin, margin,
                linearLayoutParams.rightMargin, linearLayoutParams.bottomMargin);
            mTitleContainer.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * Types 1 to 6 map to the auto, fixed-point, start, timer, edge and hand-control buttons.
     * Unknown types are logged and left out of the pager, but still get the click callback. A null
     * list still runs updateButtonLayout, with whatever buttonViews holds.
     */
    private void setupControlButtons(List<BaseControlButton> controlButtons) {
        if (controlButtons != null) {
            for (BaseControlButton controlButton : controlButtons) {
                switch (controlButton.getType()) {
                    case 1:
                        autoButton = controlButton;
                        buttonViews.add(controlButton);
                        break;
                    case 2:
                        fixedPointButton = controlButton;
                        buttonViews.add(controlButton);
                        break;
                    case 3:
                        startButton = controlButton;
                        buttonViews.add(controlButton);
                        break;
                    case 4:
                        timerButton = controlButton;
                        buttonViews.add(controlButton);
                        break;
                    case 5:
                        edgeButton = controlButton;
                        buttonViews.add(controlButton);
                        break;
                    case 6:
                        handControlButton = controlButton;
                        buttonViews.add(controlButton);
                        break;
                    default:
                        Logger.debug(true, TAG, "unknow button type");
                        break;
                }
                controlButton.setButtonClickCallback(this);
            }
        }

        updateButtonLayout();
        // Keeps up to two pages on each side of the current one alive in the ViewPager.
        buttonContainer.setOffscreenPageLimit(2);
    }

    /**
     * Folding or unfolding changes how many buttons fit per page. The pager, the dots and the view
     * widths are all rebuilt for the new state.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateButtonLayout();
        navigationGroup.removeAllViews();
        if (!ScreenLayoutUtils.isScreenSpreaded(this)) {
            setupPageIndicators();
        }
        adjustLayoutWidth();
    }

    /**
     * Unfolded, the pager shows six buttons per page, centred; folded, it shows four, aligned
     * left. The views are removed and re-added so the pager splits them again, and
     * notifyDataSetChanged makes the adapter pick up the new page count.
     */
    private void updateButtonLayout() {
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            buttonContainer.setAlignLeft(false);
            buttonContainer.setViewCountOnEachPage(6);
        } else {
            buttonContainer.setAlignLeft(true);
            buttonContainer.setViewCountOnEachPage(4);
        }
        buttonContainer.removeAllViews();
        buttonContainer.addViews(buttonViews);
        buttonContainer.pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 调整控件宽度，屏幕展开和折叠时宽度比例不一样
     */
    private void adjustLayoutWidth() {
        // Widths are fractions of the display width. For example, a 1080 px folded screen gives
        // the background 810 px, and a 2200 px unfolded screen gives the pad 1100 px.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            ViewGroup.LayoutParams layoutParams = handControlMenu.getLayoutParams();
            layoutParams.width = (int)(dm.widthPixels * 0.5);
        } else {
            ViewGroup.LayoutParams layoutParams = modelBackgroundView.getLayoutParams();
            layoutParams.width = (int)(dm.widthPixels * 0.75);
        }
        modelBackgroundView.requestLayout();
    }

    /**
     * setup page indicator
     */
    private void setupPageIndicators() {
        // Four or fewer buttons fit on a single folded page, so the dot row is hidden.
        if (buttonViews.size() <= 4) {
            navigationGroup.setVisibility(View.GONE);
            return;
        }

        // Five to eight buttons give 2 dots.
        int navigationCount = (buttonViews.size() + 3) / 4; // 4 控件数量
        pageIndicators = new ImageView[navigationCount];
        // One shared params object gives every dot a 6 dip square and a 4 dip left gap.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
            ScreenLayoutUtils.dipToPxAppContext(6.0F),
            ScreenLayoutUtils.dipToPxAppContext(6.0F));
        layoutParams.setMargins(ScreenLayoutUtils.dipToPxAppContext(4.0F), 0, 0, 0);

        for (int i = 0; i < navigationCount; i++) {
            ImageView imgView = new ImageView(this);
            imgView.setLayoutParams(layoutParams);
            pageIndicators[i] = imgView;
            // The first dot starts highlighted, matching the pager's initial page 0.
            if (i == 0) {
                ViewUtils6.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
            } else {
                ViewUtils6.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
            }
            navigationGroup.addView(pageIndicators[i]);
        }

        // Each call that gets this far adds another listener. Every one reads the pageIndicators
        // field, so all of them mark the newest dots.
        buttonContainer.addOnPageChangeListener(new PageChangeListener());
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceKey) {
        // Entity creation for a service key is left entirely to the shared utility.
        return GetServiceTypeEntityUtils.getSweepRobotEntity(serviceKey);
    }

    @Override
    public final void putService(String key, BaseServiceTypeEntity entity) {
        // An empty key or a null entity is ignored.
        if (TextUtils.isEmpty(key) || entity == null) {
            return;
        }
        entity.toString();

        // Only the robot service changes the screen. Each status value sets the same string on the
        // normal status text, the pad status text and the title: 0 and unknown values use the
        // running text, 1 cleaning, 2 stowed, 3 stowing, 4 paused and 5 fault.
        if (TextUtils.equals(key, "cleanerRobot") && entity instanceof SweepRobotEntity) {
            // This local shadows the rollEntity field and holds the cleanerRobot entity, not a
            // roll entity.
            SweepRobotEntity rollEntity = (SweepRobotEntity)entity;

            switch (rollEntity.getStatus()) {
                case 0:
                    runningStatusText.setText(R.string.sweep_robot_running_status_text);
                    runningHandStatusText.setText(R.string.sweep_robot_running_status_text);
                    String input = getResources().getString(R.string.sweep_robot_running_status_text);
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(input);
                    }
                    break;
                case 1:
                    runningStatusText.setText(R.string.sweep_robot_clean_status_text);
                    runningHandStatusText.setText(R.string.sweep_robot_clean_status_text);
                    input = getResources().getString(R.string.sweep_robot_clean_status_text);
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(input);
                    }
                    break;
                case 4:
                    runningStatusText.setText(R.string.sweep_robot_pause_status_text);
                    runningHandStatusText.setText(R.string.sweep_robot_pause_status_text);
                    input = getResources().getString(R.string.sweep_robot_pause_status_text);
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(input);
                    }
                    break;
                case 2:
                    runningStatusText.setText(R.string.sweep_robot_stow_status_text);
                    runningHandStatusText.setText(R.string.sweep_robot_stow_status_text);
                    input = getResources().getString(R.string.sweep_robot_stow_status_text);
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(input);
                    }
                    break;
                case 3:
                    runningStatusText.setText(R.string.homecommon_sdk_sweep_robot_stowing_status_text);
                    runningHandStatusText.setText(R.string.homecommon_sdk_sweep_robot_stowing_status_text);
                    input = getResources().getString(R.string.homecommon_sdk_sweep_robot_stowing_status_text);
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(input);
                    }
                    break;
                case 5:
                    runningStatusText.setText(R.string.sweep_robot_fault_status_text);
                    runningHandStatusText.setText(R.string.sweep_robot_fault_status_text);
                    input = getResources().getString(R.string.sweep_robot_fault_status_text);
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(input);
                    }
                    break;
                default:
                    runningStatusText.setText(R.string.sweep_robot_running_status_text);
                    runningHandStatusText.setText(R.string.sweep_robot_running_status_text);
                    input = getResources().getString(R.string.sweep_robot_running_status_text);
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(input);
                    }
                    break;
            }
            // Statuses 1 and 3 keep the robot image rotating. Every other status clears the
            // selection, sets the animation's repeat count to 0 and re-enables the pad.
            if (rollEntity.getStatus() == 1
                    || rollEntity.getStatus() == 3) {
                if (rollEntity.getStatus() == 1) {
                    resetControlSelection();
                    // Assumes the factory produced the auto, fixed-point and edge buttons, since
                    // they are dereferenced without checks.
                    int mode = rollEntity.getMode();
                    autoButton.setSelected(mode == 0);
                    fixedPointButton.setSelected(mode == 1);
                    edgeButton.setSelected(mode == 2);
                    String robotMode = "";
                    switch (mode) {
                        case 0:
                            robotMode = getResources().getString(R.string.sweep_robot_auto_status_text);
                            break;
                        case 1:
                            robotMode = getResources().getString(R.string.sweep_robot_fixed_point_status_text);
                            break;
                        case 2:
                            robotMode = getResources().getString(R.string.sweep_robot_edgeways_status_text);
                            break;
                        default:
                            break;
                    }
                    // The title becomes the mode label followed by the cleaning label. For
                    // example, mode 2 gives the edge label plus the cleaning label, and an unknown
                    // mode leaves only the cleaning label.
                    String clean = getResources().getString(R.string.sweep_robot_clean_status_text);
                    StringBuilder status = new StringBuilder(robotMode);
                    status.append(clean);
                    String relStrings = status.toString();
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(relStrings);
                    }

                    if (rotateAnimation != null) {
                        rotateAnimation.setRepeatCount(-1);
                        // The animation starts only if none is attached, so repeated status pushes
                        // do not restart the turn from 0°.
                        if (robotImage.getAnimation() == null) {
                            robotImage.startAnimation(rotateAnimation);
                        }
                    }
                } else {
                    resetControlSelection();
                    // For status 3 the start button is shown as selected.
                    startButton.setSelected(true);
                    if (rotateAnimation != null) {
                        rotateAnimation.setRepeatCount(-1);
                        if (robotImage.getAnimation() == null) {
                            robotImage.startAnimation(rotateAnimation);
                        }
                    }
                }
            } else {
                resetControlSelection();
                rotateAnimation.setRepeatCount(0);
                // The pad is re-enabled here, but applyRelatedFieldEnable just below may disable
                // it again for the same status.
                handControlEnabled = true;
                handControlMenu.setEnable(true);
            }

            // Profile rules tied to this status value can disable the direction command and, with
            // it, the pad.
            applyRelatedFieldEnable("cleanerRobot", "status", rollEntity.getStatus());
            // The main text shows the battery level with a percent sign; the pad text shows the
            // bare number.
            batteryText.setText(String.valueOf(rollEntity.getBattery()) + "%");
            runningHandStatusQuantityText.setText(String.valueOf(rollEntity.getBattery()));
            // The warning in switcher slot 0 appears below 20 percent. For example, 19 shows the
            // warning, while 20 clears the slot through showSwitcher(0).
            if (rollEntity.getBattery() < 20) {
                showDetectionText(0, 0,
                    R.drawable.icon_warn1, -1, getResources().getString(R.string.low_battery_alert));
            } else {
                showSwitcher(0);
            }
        } else if (TextUtils.equals(key, "edge") && entity instanceof EdgeEntity) {
            // The edge, hepa and roll entities are only stored, for prepareSettingIntent to pass
            // on.
            edgeEntity = (EdgeEntity)entity;
        } else if (TextUtils.equals(key, "hepa") && entity instanceof HepaEntity) {
            hepaEntity = (HepaEntity)entity;
        } else if (TextUtils.equals(key, "roll") && entity instanceof RollEntity) {
            rollEntity = (RollEntity)entity;
        }
    }

    @Override
    public final void onAction(BaseControlButton button, String property, String characteristicName,
        Object value) {
        // Only an integer "command" from the auto button is forwarded; every other action is
        // ignored.
        if (TextUtils.equals(property, "cleanerRobot")
                && TextUtils.equals(characteristicName, "command") && button == autoButton
                && value instanceof Integer) {
            Map<String, Integer> nameValueMap = new HashMap<>(1);
            nameValueMap.put(characteristicName, (Integer)value);
            if (!TextUtils.isEmpty(property)) {
                // 发送控制
                sendControlAction(property, nameValueMap);
            }
        }
    }

    @Override
    public final void onControlButtonClick(BaseControlButton button) {
        // 俩个一直显示
        if (button == null) {
            return;
        }
        // Clicks on the hand-control and timer buttons leave other selections as they are. Any
        // other click first deselects every other button, so at most one of them stays selected.
        if (button != handControlButton && button != timerButton) {
            for (BaseControlButton switcherButton : controlButtons) {
                if (switcherButton != null && switcherButton != button) {
                    switcherButton.setSelected(false);
                }
            }
        }

        // The auto, fixed-point and edge buttons toggle. Clicking a selected one sends command 2;
        // clicking an unselected one sends mode 0, 1 or 2. Each also swaps the pad out for the
        // running panel.
        if (button == autoButton) {
            Map<String, Integer> nameValueMap = new HashMap<>(1);
            if (button.isSelected()) {
                button.setSelected(false);
                nameValueMap.put("command", 2);
            } else {
                button.setSelected(true);
                nameValueMap.put("mode", 0);
            }

            runningShow.setVisibility(View.VISIBLE);
            handControlLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty("cleanerRobot")) {
                // 发送控制
                sendControlAction("cleanerRobot", nameValueMap);
            }
        } else if (button == fixedPointButton) {
            Map<String, Integer> nameValueMap = new HashMap<>(1);
            if (button.isSelected()) {
                button.setSelected(false);
                nameValueMap.put("command", 2);
            } else {
                button.setSelected(true);
                nameValueMap.put("mode", 1);
            }

            runningShow.setVisibility(View.VISIBLE);
            handControlLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty("cleanerRobot")) {
                // 发送控制
                sendControlAction("cleanerRobot", nameValueMap);
            }
        } else if (button == startButton) {
            Map<String, Integer> nameValueMap = new HashMap<>(1);
            if (button.isSelected()) {
                button.setSelected(false);
                nameValueMap.put("command", 2);
            } else {
                // Start is shown selected only when the last known robot status is not 2. Command
                // 0 is sent either way.
                BaseServiceTypeEntity serviceTypeEntity = mServiceTypeMap.get("cleanerRobot");
                if (serviceTypeEntity instanceof SweepRobotEntity
                        && ((SweepRobotEntity)serviceTypeEntity).getStatus() != 2) {
                    button.setSelected(true);
                }
                nameValueMap.put("command", 0);
            }

            runningShow.setVisibility(View.VISIBLE);
            handControlLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty("cleanerRobot")) {
                sendControlAction("cleanerRobot", nameValueMap);
            }
        } else if (button == timerButton) {
            // Opens the schedule dialog without touching any selection or sending a command.
            showTimerDialog();
        } else if (button == edgeButton) {
            Map<String, Integer> nameValueMap = new HashMap<>(1);
            if (button.isSelected()) {
                button.setSelected(false);
                nameValueMap.put("command", 2);
            } else {
                button.setSelected(true);
                nameValueMap.put("mode", 2);
            }
            runningShow.setVisibility(View.VISIBLE);
            handControlLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty("cleanerRobot")) {
                sendControlAction("cleanerRobot", nameValueMap);
            }
        } else if (button == handControlButton) {
            // Only swaps the running panel and the pad; no command is sent.
            if (button.isSelected()) {
                button.setSelected(false);
                runningShow.setVisibility(View.VISIBLE);
                handControlLayout.setVisibility(View.GONE);
            } else {
                button.setSelected(true);
                runningShow.setVisibility(View.GONE);
                handControlLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void release() {
        // Stops the periodic resends and drops any resend already queued on commandHandler.
        mTimer.cancel();
        commandHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void finishPage() {
    }

    @Override
    public final void showLoadingDialog() {
        // Sets the flag as well as the title spinner, so touches made from now on are deferred.
        setTitleLoading(true);
        super.onLoadingStateChanged(true);
        mIsLoading = true;
    }

    @Override
    public final void onLoadingStateChanged(boolean isLoading) {
        super.onLoadingStateChanged(isLoading);
        // Keeps mIsLoading in step with the base class, which CommandHandler polls to know when to
        // send.
        mIsLoading = isLoading;
    }

    /**
     * Assumes handControlButton exists whenever the pad is visible. Re-selecting it keeps status
     * pushes from unmarking the pad while it is in use.
     */
    private void resetControlSelection() {
        for (BaseControlButton button : controlButtons) {
            button.setSelected(false);
        }

        if (handControlLayout.getVisibility() == View.VISIBLE) {
            handControlButton.setSelected(true);
        }
    }

    @Override
    public final void onTouchArea(int touchPoint) {
        // While disabled, only areas above 0 are refused with a toast, so a release (0 or -1)
        // still sends the stop command.
        if (!handControlEnabled && touchPoint > 0) {
            ToastUtil.showShortToast(this,
                R.string.sweep_robot_handcontrol_enable_tip);
            return;
        }

        // Repeated reports of the same area send nothing, so a held finger produces one command
        // plus the timer's resends.
        if (currentArea == touchPoint) {
            return;
        }

        previousArea = currentArea;
        currentArea = touchPoint;
        Map<String, Integer> nameValueMap = new HashMap<>(1);
        // Areas 1 to 4 send commands 6, 4, 5 and 3, and any other value except 5 sends stop (2).
        // Area 5 returns after currentArea has been updated, so it sends nothing and the old
        // timer's resends fail the area check.
        switch (touchPoint) {
            case 1:
                nameValueMap.put("command", 6);
                break;
            case 2:
                nameValueMap.put("command", 4);
                break;
            case 3:
                nameValueMap.put("command", 5);
                break;
            case 4:
                nameValueMap.put("command", 3);
                break;
            case 5:
                return;
            default:
                nameValueMap.put("command", 2);
                break;
        }
        // While loading, a fresh CommandHandler takes the command with retry count 0 after 100 ms.
        // Otherwise the command is sent now and marked as sent by making previousArea equal to
        // currentArea.
        if (mIsLoading) {
            CommandHandler commandHandler = new CommandHandler(nameValueMap);
            commandHandler.sendEmptyMessageDelayed(0, 100);
        } else {
            String servicedId = "cleanerRobot";
            previousArea = currentArea;
            if (!TextUtils.isEmpty(servicedId)) {
                // 发送控制
                sendControlAction(servicedId, nameValueMap);
            }
        }
        // 定周期发送最后一次命令
        scheduleCommandTimer(touchPoint, nameValueMap);
    }

    /**
     * 每 3 秒重发一次最后的手动控制命令，区域为 -1 时只停止重发
     *
     * @param command 触摸区域
     * @param params 控制参数
     */
    public final void scheduleCommandTimer(int command, Map<String, Integer> params) {
        // A new Timer is needed because a cancelled one cannot schedule again. For -1, the fresh
        // timer is left idle, which only stops the resends. For example, touching area 2 at t=0
        // queues resends at 3 s, 6 s and so on, each checked in commandHandler.
        mTimer.cancel();
        mTimer = new Timer();
        if (command == -1) {
            return;
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // run() executes on the timer thread; posting through commandHandler moves the
                // send onto that handler's thread.
                Message msg = Message.obtain();
                msg.what = command;
                msg.obj = params;
                commandHandler.sendMessage(msg);
            }
        }, 3000, 3000);
    }

    /**
     * Highlights the dot for the selected page and dims the rest.
     */
    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (pageIndicators == null) {
                return;
            }

            // Positions outside the dot array are ignored, for example a page index beyond the
            // dots built for the current page size.
            if (position >= 0 && position < pageIndicators.length) {
                ViewUtils6.setViewBackground(pageIndicators[position], R.drawable.icon_home_paging_fo_new);
                for (int i = 0; i < pageIndicators.length; i++) {
                    if (position != i) {
                        ViewUtils6.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Each instance handles one deferred attempt, and every retry builds a new one carrying the
     * same map. The gate in handleMessage compares the area captured here with currentArea.
     */
    final class CommandHandler extends Handler {
        private Map<String, Integer> mMap;

        // Area that was current when this handler was made.
        private final int mArea = currentArea;

        CommandHandler(Map<String, Integer> map) {
            mMap = map;
        }

        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }

            super.handleMessage(message);
            // All gates must pass, and a command for an area that is no longer current is dropped.
            // What is the retry count, so only what 0 to 5 are handled:
            // about six tries at 100 ms apart while loading, after which the deferred command is
            // dropped. A differing previous area means nothing has been sent yet for the current
            // area; once anything sends and sets previousArea equal to currentArea, later retries
            // do nothing.
            if (previousArea != currentArea && mArea == currentArea && message.what <= 5) {
                // Once loading has ended, the command is sent, marked as sent, and the 3-second
                // resend timer is restarted for the current area.
                if (!mIsLoading) {
                    String servicedId = "cleanerRobot";
                    previousArea = currentArea;
                    if (mMap != null && !TextUtils.isEmpty(servicedId)) {
                        // 发送控制
                        sendControlAction(servicedId, mMap);
                    }
                    scheduleCommandTimer(currentArea, mMap);
                    return;
                }
                CommandHandler commandHandler = new CommandHandler(mMap);
                // 加载中，稍后重试，what 为重试次数
                commandHandler.sendEmptyMessageDelayed(message.what + 1, 100);
            }
        }
    }

    /**
     * Looks up the rules cached in initView for this product, service, property and value. Only
     * the first non-empty rule for "cleanerRobot" is examined. Within it, any "command" attribute
     * with default value 3 and enable 0 disables the pad. Nothing here re-enables the pad.
     */
    private void applyRelatedFieldEnable(String serviceId, String propertyName, int propertyValue) {
        if (mDeviceInfo == null) {
            return;
        }
        if (mDeviceInfo.getDeviceInfo() == null || mDeviceInfo.getDeviceInfo().getProductId() == null) {
            return;
        }

        final List<RelatedField> relatedFields = DeviceProfileHelper.getRelatedFields(
                mDeviceInfo.getDeviceInfo().getProductId(),
                serviceId, propertyName, propertyValue);

        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }

        for (RelatedField field : relatedFields) {
            if (field == null) {
                continue;
            }

            List<Attribute> attributes = field.getAttributes();
            if (attributes == null || attributes.isEmpty()) {
                continue;
            }

            if (TextUtils.equals(field.getServiceId(), "cleanerRobot")) {
                if (attributes != null && !attributes.isEmpty()) {
                    for (Attribute attribute : attributes) {
                        // Assumes each matching attribute has a default value, since intValue() is
                        // called on it directly.
                        if (TextUtils.equals(attribute.getName(), "command")
                                && attribute.getDefaultValue().intValue() == 3
                                && attribute.getEnable() == 0) {
                            handControlEnabled = false;
                            handControlMenu.setEnable(false);
                        }
                    }
                }
                break;
            }
        }

    }

    @Override
    public final Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        // Screen opened for this device's settings.
        return SweepRobotSettingActivity.class;
    }

    @Override
    public final void prepareSettingIntent(Intent intent) {
        // Any of these extras is null if the matching service has not been pushed yet.
        intent.putExtra("edge", edgeEntity);
        intent.putExtra("hepa", hepaEntity);
        intent.putExtra("roll", rollEntity);
        intent.putExtra("cleanerRobot", mServiceTypeMap.get("cleanerRobot"));
    }

    @Override
    public final List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        // Fault texts keyed by fault codes 1 to 7, wrapped in a single detection entity of kind 2
        // with the offline image.
        ArrayMap<Integer, String> cameraFaultString = new ArrayMap<Integer, String>(7);
        cameraFaultString.put(1, getResources().getString(R.string.sweep_robot_fault1));
        cameraFaultString.put(2, getResources().getString(R.string.sweep_robot_fault2));
        cameraFaultString.put(3, getResources().getString(R.string.sweep_robot_fault3));
        cameraFaultString.put(4, getResources().getString(R.string.sweep_robot_fault4));
        cameraFaultString.put(5, getResources().getString(R.string.sweep_robot_fault5));
        cameraFaultString.put(6, getResources().getString(R.string.sweep_robot_fault6));
        cameraFaultString.put(7, getResources().getString(R.string.sweep_robot_fault7));
        List<DeviceDetectionTextSwitcherEntity> entities = new ArrayList<DeviceDetectionTextSwitcherEntity>(
                1);
        entities.add(new DeviceDetectionTextSwitcherEntity(2, R.drawable.device_offline_img, cameraFaultString));
        return entities;
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // propagates. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(x)".
        throw (T) thrown;
    }
}
