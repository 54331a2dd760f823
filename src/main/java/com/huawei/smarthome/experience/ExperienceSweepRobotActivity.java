/*
 * Runs a simulated sweeping-robot demo screen in which four buttons swap short video clips on one
 * RobotVideoView and toggle their own selected look. onCreate reads the background drawable's
 * pixel size and fits it into the space left by the title, status bar, navigation bar, button row
 * and side padding. It gives the same fitted size to the video, and onConfigurationChanged repeats
 * that fit. onClick sets videoType, plays or freezes a clip and calls updateButtonStates, and the
 * completion listener reads the same videoType to pick what is shown after a clip ends. Leaving
 * goes through handleSweepRobotBack in two passes, with BackHandler replaying the back-button
 * click after a delay while a clip is playing.
 */
package com.huawei.smarthome.experience;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.ClickGuard;
import cafebabe.DeviceProperties;
import cafebabe.DisplayUtils2;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.view.RobotVideoView;

import java.io.File;

import org.json.JSONArray;

/**
 * 扫地机器人的体验管控界面
 */
public class ExperienceSweepRobotActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = ExperienceSweepRobotActivity.class.getSimpleName();

    /**
     * 按钮点击防抖间隔
     */
    private static final int BUTTON_CLICK_INTERNAL = 600;

    /**
     * 延迟返回时长
     */
    private static final int DELAY_TIME = 200;

    /**
     * 展开态屏幕下按钮边距的屏宽比例，6
     */
    private static final int FULL_SCREEN_RATIO = 6;

    /**
     * 后退按钮区域
     */
    private LinearLayout backButton;

    /**
     * 设备名称
     */
    private String mDeviceName;

    /**
     * 区域按钮
     */
    private LinearLayout areaButton;

    /**
     * 回充按钮
     */
    private LinearLayout rechargeButton;

    /**
     * 定点按钮
     */
    private LinearLayout fixedPointButton;

    /**
     * 根布局
     */
    private RelativeLayout rootLayout;

    /**
     * 切换按钮
     */
    private LinearLayout switchButton;

    /**
     * 开关图片
     */
    RelativeLayout robotOffImage;

    /**
     * 设备视频
     */
    RobotVideoView robotVideo;

    /**
     * 视频父布局对象
     */
    private RelativeLayout videoLayout;

    /**
     * 扫地机器人展示区大背景布局
     */
    private RelativeLayout robotBgLayout;

    /**
     * 私有的handler
     */
    private BackHandler backHandler;

    /**
     * 按钮布局
     */
    private LinearLayout buttonLayout;

    /**
     * 视频播放状态标记，为false时恢复界面会停在第一帧
     */
    private boolean videoPaused = false;

    /**
     * 视频大小
     */
    private int bgHeight = 0;

    /**
     * 视频大小
     */
    private int bgWidth = 0;

    /**
     * 视频类型
     */
    private String videoType;

    /**
     * 状态栏高度
     */
    private int mStatusBarHeight = 0;

    /**
     * 屏幕高度
     */
    private int screenHeight = 0;

    /**
     * 屏幕宽度
     */
    private int screenWidth = 0;

    /**
     * 底部按钮区域高度
     */
    private int buttonLayoutHeight = 0;

    /**
     * 标题高度
     */
    private int titleHeight = 0;

    /**
     * 水平边距
     */
    private int horizontalPadding;

    /**
     * 虚拟导航栏的高度
     */
    private int navigationBarHeight;

    /**
     * 视频画布
     */
    private FrameLayout displayLayout;

    /**
     * logo视图
     */
    private ImageView viewImage;

    /**
     * 标题
     */
    private TextView mTitle;

    /**
     * 设备名称
     */
    private TextView deviceNameView;

    /**
     * 背景图
     */
    private ImageView backgroundImage;

    /**
     * 数据统计
     */
    private JSONArray clickLog = new JSONArray();

    /**
     * 体验入口
     */
    private String fromSource;

    /**
     * 记录从onResume到onPause的时间点
     */
    private long resumeTimeMillis;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.printLog(true, TAG, "onCreate()");
        Logger.printLog(true, TAG, "setIsAgree");
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras stay null when absent; the name fills deviceNameView and where_from is
            // passed to the duration report in onPause.
            mDeviceName = intent.getStringExtra("name");
            fromSource = intent.getStringExtra("where_from");
        }
        backHandler = new BackHandler(this);

        // 设置窗口为半透明格式
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setBackgroundDrawable(null);

        setContentView(R.layout.activity_experience_sweep_robot);
        rootLayout = findViewById(R.id.experience_robot);
        videoLayout = findViewById(R.id.robot_video_layout);
        backButton = findViewById(R.id.experience_robot_back);
        backgroundImage = findViewById(R.id.background);
        viewImage = findViewById(R.id.view_image);
        mTitle = findViewById(R.id.robot_title);
        mTitle.setText(getString(R.string.smarthome_device_experience_disclaimer));

        // 设备名称
        deviceNameView = findViewById(R.id.device_name);
        deviceNameView.setText(mDeviceName);

        // 默认显示开关机的背景图
        robotOffImage = findViewById(R.id.robot_img_switch_off);
        robotOffImage.setVisibility(View.VISIBLE);

        //展示区背景大小布局
        robotBgLayout = findViewById(R.id.robot_bg);

        // 黑色画布布局
        displayLayout = findViewById(R.id.experience_robot_display);

        // 播放av区域
        robotVideo = findViewById(R.id.robot_video);

        // 按钮布局
        buttonLayout = findViewById(R.id.robot_layout_btn);

        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeResource(getResources(), R.drawable.robot_bg, options);

        options.inJustDecodeBounds = true;
        // decodeResource fills outWidth/outHeight with the drawable's pixel size; these give the
        // aspect ratio for adjustVideoLayout, which then overwrites both fields with the fitted
        // display size, so it must run after this read.
        bgHeight = options.outHeight;
        bgWidth = options.outWidth;

        // 初始化按钮布局的左右边距
        updateButtonLayoutMargin();

        // 根据屏幕尺寸调整展示区大小
        adjustVideoLayout();

        // The power-on clip is loaded first; the shared-element enter transition listener below
        // later freezes it on its first frame.
        robotVideo.setVideoPath(getResourceUri(R.raw.robot_switch_on));

        // 设置视频窗口的大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) robotVideo.getLayoutParams();
        // bgHeight and bgWidth already hold the fitted size from adjustVideoLayout here, so the
        // video box matches the background area exactly.
        layoutParams.height = bgHeight;
        layoutParams.width = bgWidth;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        robotVideo.setLayoutParams(layoutParams);

        // This drawable stands in until the info listener attached in preparedListener clears the
        // background when the first video frame renders.
        robotVideo.setBackgroundResource(R.drawable.robot_switch_off);

        // 监听视频播放完成事件
        robotVideo.setOnCompletionListener(completionListener);
        robotVideo.setOnPreparedListener(preparedListener);

        // 设置视频播放在其他视图之上
        robotVideo.setZOrderOnTop(true);
        // If the window has no shared-element enter transition, nothing below pauses this clip, so
        // it plays through and completionListener sees videoType "default" and shows the plain
        // background color.
        robotVideo.start();

        // 1.开机按钮
        switchButton = buttonLayout.findViewById(R.id.experience_robot_switch_btn);
        // setupButton returns the same view it is given, so the cast and reassignment keep the
        // reference; every button starts unselected with its title.
        switchButton = (LinearLayout) setupButton(switchButton,
                R.drawable.button_robot_switch_experience, R.string.switch_button, "switch");
        switchButton.setOnClickListener(this);

        // 2.定点按钮
        fixedPointButton = buttonLayout.findViewById(R.id.experience_fixed_point_btn);
        fixedPointButton = (LinearLayout) setupButton(fixedPointButton,
                R.drawable.button_fixed_point_experience, R.string.smarthome_experience_fixed_point, "fixed_point");
        fixedPointButton.setOnClickListener(this);

        // 3.回充按钮
        rechargeButton = buttonLayout.findViewById(R.id.experience_recharge_btn);
        rechargeButton = (LinearLayout) setupButton(rechargeButton,
                R.drawable.button_recharge_experience, R.string.smarthome_experience_recharge, "recharge");
        rechargeButton.setOnClickListener(this);

        // 4.区域按钮
        areaButton = buttonLayout.findViewById(R.id.experience_area_btn);
        areaButton = (LinearLayout) setupButton(areaButton,
                R.drawable.button_area_experience, R.string.smarthome_experience_area, "area");
        areaButton.setOnClickListener(this);

        // "default" matches none of the four button types, so updateButtonStates and
        // completionListener fall through their branches until a button is clicked.
        videoType = "default";
        backgroundImage.setBackgroundColor(ContextCompat.getColor(this, R.color.experience_robot_layout_bg));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 设置导航栏颜色
            setNavigationBarColor(ContextCompat.getColor(this, R.color.emui_color_bg));
        }

        // 华为设备满足条件时：布局延伸到状态栏下方，导航栏使用浅色模式
        NavigationBarObserver navigationBarObserver = NavigationBarObserver.getInstance();
        // When this condition holds, content is drawn under the status bar, which the title top
        // margin set below makes room for.
        if (navigationBarObserver.isHuawei() && (DeviceProperties.isHwTintEnabled()
            || Build.VERSION.SDK_INT > Build.VERSION_CODES.P)) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            setWindowTranslate();
        }

        // 标题区域根据系统显示配置适配
        RelativeLayout titleLayout = findViewById(R.id.experience_layout_robot);
        ViewGroup.LayoutParams layoutParams1 = titleLayout.getLayoutParams();

        // 如果是LayoutParams或者其子类，进行外边距设置
        if (layoutParams1 instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams relativeLayoutParams = (FrameLayout.LayoutParams) layoutParams1;
            // A top margin equal to the status bar height keeps the title below the bar; it is
            // skipped if the title's parent is not a FrameLayout.
            relativeLayoutParams.topMargin = DisplayUtils2.getStatusBarHeight();
            titleLayout.setLayoutParams(relativeLayoutParams);
        }

        updateRootViewMargin(rootLayout, 0, 0);
        ScreenLayoutUtils.setViewDefaultMargins(rootLayout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                Logger.printLog(true, TAG, " on mBack click");
                // This listener is also the target of BackHandler's performClick, which is how the
                // delayed second exit pass is reached.
                handleSweepRobotBack();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition transition = getWindow().getSharedElementEnterTransition();

            // 如果系统支持过渡动画，添加过渡动画监听
            if (transition != null) {
                transition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        // 动画结束后的操作
                        Logger.printLog(true, TAG, "onTransitionEnd GONE color");
                        if (robotVideo != null) {
                            // 跳转到第一帧
                            robotVideo.seekTo(1);
                            robotVideo.pause();
                            robotVideo.setVisibility(View.VISIBLE);
                        }
                        if (robotOffImage != null) {
                            robotOffImage.setVisibility(View.GONE);
                        }

                        // 移除当前的 Transition 监听器
                        if (transition != null) {
                            // Removing the listener here makes this end handling run once.
                            transition.removeListener(this);
                        }
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        // 动画取消时移除监听器
                        if (transition != null) {
                            transition.removeListener(this);
                        }
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                    }

                    @Override
                    public void onTransitionResume(Transition transition) {
                    }
                });
            }
        }
    }

    private void adjustVideoLayout() {
        // Fallback ratio used only when the drawable size could not be read. After the first call
        // bgWidth/bgHeight hold the fitted size, so later calls from onConfigurationChanged derive
        // the ratio from the previous fit rather than from the bitmap.
        double ratio = 0.9777777791023254;
        readScreenMetrics();
        if (bgWidth > 0 && bgHeight > 0) {
            // intToFloat forces float division; with two ints, e.g. 880 / 900 would give 0 and the
            // fit below would be skipped.
            ratio = ObjectConverter.intToFloat(bgWidth) / bgHeight;
        }

        // 计算展示区左右空间大小
        int xSpace = screenWidth - horizontalPadding - horizontalPadding;

        // 计算展示区上下空间大小
        int ySpace = screenHeight
            - buttonLayoutHeight
            - titleHeight
            - mStatusBarHeight
            - navigationBarHeight;

        // 按背景图宽高比在可用空间内缩放大背景
        if (ratio > 0) {
            // 以高度为基准的宽度超出可用宽度时，以宽度为基准计算高度
            if (ySpace * ratio > xSpace) {
                // Example: xSpace 984, ySpace 1800, ratio 0.9 gives 1800 * 0.9 = 1620 > 984, so
                // the width is capped at 984 and the height becomes 984 / 0.9 = 1093. With ySpace
                // 900, 810 fits, giving 810 x 900.
                bgHeight = (int) (xSpace / ratio);
                bgWidth = xSpace;
            } else {
                // 以可用高度为基准计算宽度
                bgWidth = (int) (ySpace * ratio);
                bgHeight = ySpace;
            }
        }

        // 设置大背景的大小
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) robotBgLayout.getLayoutParams();
        layoutParams2.height = bgHeight;
        layoutParams2.width = bgWidth;
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        robotBgLayout.setLayoutParams(layoutParams2);
        robotBgLayout.requestLayout();
        robotBgLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.robot_bg));

        // 设置Logo图标的位置
        RelativeLayout.LayoutParams layoutParams =
            (RelativeLayout.LayoutParams) viewImage.getLayoutParams();
        // The logo's bottom margin is 64/335 of the fitted height, multiplied first so integer
        // division does not drop it to zero, e.g. 1093 * 64 / 335 = 208.
        int bott = bgHeight * 64 / 335;
        layoutParams.setMargins(0, 0,
            getResources().getDimensionPixelSize(R.dimen.cs_5_dp), bott);
        viewImage.setLayoutParams(layoutParams);
    }

    /**
     * 根据屏幕宽度和展开状态设置按钮布局的左右边距
     */
    private void updateButtonLayoutMargin() {
        // Writes screenWidth, which readScreenMetrics also writes; null metrics leave the margins
        // unchanged.
        DisplayMetrics screenMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        if (screenMetrics == null) {
            return;
        }
        screenWidth = screenMetrics.widthPixels;
        int margin = BaseUtil2.getDimensionPixelSize(R.dimen.cs_16_dp);

        // 展开态屏幕按屏宽比例设置边距
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            // On an unfolded screen each side gets one sixth of the width, e.g. 2200 px gives 366
            // px per side, leaving about two thirds for the buttons.
            margin = screenWidth / FULL_SCREEN_RATIO;
        }

        if (buttonLayout != null) {
            ViewGroup.LayoutParams layoutParams = buttonLayout.getLayoutParams();
            // Margins are applied only when the button row sits in a RelativeLayout; other parent
            // types are left alone.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayoutParams.rightMargin = margin;
                relativeLayoutParams.leftMargin = margin;
                buttonLayout.setLayoutParams(relativeLayoutParams);
            }
        }
    }

    private void readScreenMetrics() {
        DisplayMetrics screenMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        // With null metrics every size keeps its earlier value, which is zero on the first call,
        // and adjustVideoLayout computes from those.
        if (screenMetrics == null) {
            return;
        }
        screenWidth = screenMetrics.widthPixels;
        screenHeight = screenMetrics.heightPixels;
        mStatusBarHeight = DisplayUtils2.getStatusBarHeight();
        navigationBarHeight = DisplayUtils2.getNavigationBarHeight();
        // These dimensions, together with the status and navigation bar heights, are subtracted
        // from the screen height in adjustVideoLayout to get the vertical space.
        buttonLayoutHeight = getResources().getDimensionPixelSize(R.dimen.experience_robot_btn_layout_height);
        titleHeight = getResources().getDimensionPixelSize(R.dimen.experience_title_height);
        horizontalPadding = getResources().getDimensionPixelSize(R.dimen.cs_16_dp);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skips the relayout when the views were never bound.
        if (robotVideo == null) {
            return;
        }
        // 配置变化时刷新展示区大小和按钮布局边距
        adjustVideoLayout();
        updateButtonLayoutMargin();

        // 设置视频窗口的大小
        if (robotVideo.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            // The video box follows the new background fit; the CENTER_IN_PARENT rule added in
            // onCreate stays on this same params object.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) robotVideo.getLayoutParams();
            layoutParams1.height = bgHeight;
            layoutParams1.width = bgWidth;
            robotVideo.setLayoutParams(layoutParams1);
        }
        ScreenLayoutUtils.setViewPaddingDefault(rootLayout);
    }

    /**
     * Two-pass exit: a playing clip is paused and exit is delayed, and the second pass reached
     * through BackHandler tears the video down and finishes.
     */
    final void handleSweepRobotBack() {
        Logger.printLog(true, TAG, "dealBack()");
        // The playing branch freezes the clip, clears button selection, queues MSG_BACK after
        // DELAY_TIME ms and returns without finishing.
        if (robotVideo != null && robotVideo.isPlaying()) {
            Logger.printLog(true, TAG, "isPlaying()");

            // 设置开机背景显示
            robotVideo.setBackground(ContextCompat.getDrawable(this, R.drawable.robot_switch_off));
            robotVideo.setVisibility(View.VISIBLE);
            robotVideo.pause();
            if (robotOffImage != null) {
                robotOffImage.setVisibility(View.GONE);
            }
            // Passing true sets videoPaused to false and leaves every button unselected, including
            // the switch button when videoType is "switch".
            updateButtonStates(videoType, true);

            // 延迟退出界面
            backHandler.sendEmptyMessageDelayed(BackHandler.MSG_BACK, DELAY_TIME);
            return;
        }
        // Stops playback and detaches the video so only the background color and robotOffImage
        // remain during the exit transition.
        if (videoLayout != null && robotVideo != null) {
            videoLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.experience_robot_layout_bg));
            robotVideo.stopPlayback();
            videoLayout.removeView(robotVideo);
        }
        if (robotOffImage != null) {
            Logger.printLog(true, TAG, "mRobotOff VISIBLE()");
            robotOffImage.setVisibility(View.VISIBLE);
        }

        // 退出界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 this method does not finish the activity.
            finishAfterTransition();
        }
    }

    private View setupButton(View button, int iconResId, int titleResId, String type) {
        ImageView iconView = button.findViewById(R.id.experience_device_control_btn_icon);
        // 设置按钮图标
        iconView.setImageResource(iconResId);
        String title = getString(titleResId);

        // 设置按钮文字并置为未选中状态
        setButtonState(button, false, title);
        return button;
    }

    /**
     * 设置按钮的选中和取消选中的视图
     *
     * @param button 按钮视图
     * @param isSelected 是否选中
     * @param title 按钮文字
     */
    private static void setButtonState(View button, boolean isSelected, String title) {
        // A null button is ignored; the title and icon children are expected in every button
        // layout.
        if (button != null) {
            TextView textView = button.findViewById(R.id.experience_device_control_btn_title);
            ImageView iconView = button.findViewById(R.id.experience_device_control_btn_icon);

            // 设置按钮的选中、取消选中状态
            button.setSelected(isSelected);

            // 设置按钮上的话术
            textView.setText(title);
            iconView.setSelected(isSelected);
        }
    }

    @Override
    public void onBackPressed() {
        // While a clip plays, back goes only through handleSweepRobotBack, whose delayed second
        // pass finishes; otherwise super handles back first and the video is then torn down.
        if (robotVideo != null && robotVideo.isPlaying()) {
            handleSweepRobotBack();
            return;
        }
        super.onBackPressed();
        handleSweepRobotBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (robotVideo != null) {
            // When videoPaused is true (a clip was started by a button) playback continues;
            // otherwise start, seek and pause leave the first frame shown.
            robotVideo.start();
            if (!videoPaused) {
                // 跳到第一帧并暂停
                robotVideo.seekTo(1);
                robotVideo.pause();
            }
        }
        // Start time for the duration reported in onPause.
        resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (robotVideo != null) {
            // The reported duration is now minus resumeTimeMillis in ms, narrowed by longToInt;
            // clickLog is not cleared here, so each report carries every label added since
            // onCreate.
            robotVideo.stopPlayback();
        }

        // 埋点上报
        BiEventReporter2.reportIntelligentDeviceDuration(
            ObjectConverter.longToInt(System.currentTimeMillis() - resumeTimeMillis),
            "101t", clickLog, fromSource);
    }

    @Override
    public void onDestroy() {
        if (robotVideo != null) {
            robotVideo.stopPlayback();
        }
        super.onDestroy();
    }

    /**
     * 播放指定的视频资源
     */
    private boolean playVideoResource(VideoView videoView, int resId) {
        if (videoView != null) {
            // The background color covers the view while the new clip prepares, until the info
            // listener sets it transparent on the first rendered frame; false is returned only for
            // a null view.
            videoView.setBackgroundColor(ContextCompat.getColor(this, R.color.experience_robot_layout_bg));
            videoView.setVideoPath(getResourceUri(resId));
            videoView.start();
            videoView.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 显示关机背景并停在视频第一帧
     */
    private boolean showStaticFrame(VideoView videoView) {
        if (videoView != null) {
            // Freezes on the first frame of whatever clip path is set, with the switched-off
            // drawable behind it until rendering starts.
            videoView.setBackground(ContextCompat.getDrawable(this, R.drawable.robot_switch_off));
            videoView.setVisibility(View.VISIBLE);
            videoView.start();
            videoView.seekTo(1);
            videoView.pause();
            return true;
        }
        return false;
    }

    /**
     * 更新按钮的选中状态
     */
    private void updateButtonStates(String activeType, boolean isPause) {
        // isPause is the button's selected state before the click, so true means its clip was just
        // stopped. Example: clicking an unselected recharge button passes false, giving
        // videoPaused true and a selected recharge button.
        videoPaused = !isPause;

        // 重置所有按钮状态
        setButtonState(fixedPointButton, false,
            getString(R.string.smarthome_experience_fixed_point));
        setButtonState(rechargeButton, false,
            getString(R.string.smarthome_experience_recharge));
        setButtonState(areaButton, false,
            getString(R.string.smarthome_experience_area));

        // 根据活动类型设置选中状态
        if ("switch".equals(activeType)) {
            // Only the switch branch can deselect its button; the other branches just select,
            // since the reset above already cleared them.
            setButtonState(switchButton, !isPause, getString(R.string.switch_button));
        } else if ("recharge".equals(activeType)) {
            if (!isPause) {
                setButtonState(rechargeButton, true,
                    getString(R.string.smarthome_experience_recharge));
            }
        } else if ("area".equals(activeType)) {
            if (!isPause) {
                setButtonState(areaButton, true, getString(R.string.smarthome_experience_area));
            }
        } else if ("fixed_point".equals(activeType)) {
            if (!isPause) {
                setButtonState(fixedPointButton, true,
                    getString(R.string.smarthome_experience_fixed_point));
            }
        }
    }

    /**
     * 视频播放完成后的操作
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            Logger.printLog(true, TAG, "onCompletion mVideoType = ", videoType);
            // videoType is read once so all branches see the same value.
            String type = videoType;
            if (robotVideo == null) {
                return;
            }

            // 根据播放的视频进行相应显示操作
            if ("switch".equals(type)) {
                robotVideo.setBackground(ContextCompat.getDrawable(ExperienceSweepRobotActivity.this,
                    R.drawable.robot_switch_on));
            } else if ("recharge".equals(type)) {
                // After the recharge start clip ends, the cycle clip is loaded; when it ends
                // videoType is still "recharge", so this branch reloads it, looping until a click
                // changes videoType.
                robotVideo.setVideoPath(getResourceUri(R.raw.robot_recharge_cycle));
                robotVideo.start();
                robotVideo.setBackground(ContextCompat.getDrawable(ExperienceSweepRobotActivity.this,
                    R.drawable.robot_recharge_on));
            } else if ("area".equals(type)) {
                robotVideo.setBackground(ContextCompat.getDrawable(ExperienceSweepRobotActivity.this,
                    R.drawable.robot_area_on));
            } else if ("fixed_point".equals(type)) {
                robotVideo.setBackground(ContextCompat.getDrawable(ExperienceSweepRobotActivity.this,
                    R.drawable.robot_fixed_point_on));
            } else {
                // Covers "default" and any other value.
                robotVideo.setBackgroundColor(
                    ContextCompat.getColor(ExperienceSweepRobotActivity.this,
                        R.color.experience_robot_layout_bg));
            }
        }
    };

    /**
     * 视频准备好后的操作
     */
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(final MediaPlayer mediaPlayer) {
            if (mediaPlayer == null) {
                return;
            }
            // onPrepared runs for each prepared clip, so each gets these listeners; on
            // MEDIA_INFO_VIDEO_RENDERING_START the placeholder background is made transparent, and
            // returning true marks the event handled.
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        if (robotVideo != null) {
                            robotVideo.setVisibility(View.VISIBLE);
                            robotVideo.setBackgroundColor(Color.TRANSPARENT);
                        }
                        return true;
                    }
                    return false;
                }
            });

            // 视频尺寸变化时调整播放区域
            mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                    if (mediaPlayer == null) {
                        return;
                    }

                    // 原视频宽高
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();

                    // 当前画布大小
                    int screenWidth = displayLayout.getWidth();
                    int screenHeight = displayLayout.getHeight();

                    // 更改播放区域大小
                    int newScreenWidth = screenWidth;
                    int newScreenHeight = screenHeight;
                    // Zero video dimensions skip all resizing, leaving the previous layout.
                    if (videoHeight > 0 && videoWidth > 0) {
                        // 通过视频原始分辨和画布的大小，设置播放视频的大小
                        float videoRatio = ObjectConverter.intToFloat(videoWidth) / videoHeight;
                        if (videoRatio > 0) {
                            // 重新计算视频显示区域大小
                            if (newScreenHeight * videoRatio > newScreenWidth) {
                                // Example: canvas 1000 x 800 and video 1920 x 1080 (ratio about
                                // 1.78) give 800 * 1.78 = 1422 > 1000, so height becomes 562. A
                                // 720 x 1280 video (ratio 0.5625) gives 450 <= 1000, so width
                                // becomes 450.
                                newScreenHeight = (int) (newScreenWidth / videoRatio);
                            } else {
                                newScreenWidth = (int) (newScreenHeight * videoRatio);
                            }
                        }
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) robotVideo.getLayoutParams();
                        // The view box prefers the fitted background size so the video overlays
                        // the background; the canvas fit is used only when those are zero, and it
                        // goes to setMeasure in every case.
                        layoutParams.height = bgHeight > 0 ? bgHeight : newScreenHeight;
                        layoutParams.width = bgWidth > 0 ? bgWidth : newScreenWidth;
                        // 视频在父布局中，设置水平、垂直居中
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        robotVideo.setLayoutParams(layoutParams);

                        // 更新视频大小，使底层 Surface 适应最新布局
                        robotVideo.setMeasure(newScreenWidth, newScreenHeight);
                        robotVideo.requestLayout();
                    }
                }
            });
        }
    };

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Debounce example: last click at 1000 ms, current 1400 ms is within 600 ms and ignored;
        // at 1700 ms it is accepted and becomes the new timestamp. A zero or negative gap is
        // accepted.
        boolean betweenTime =
            ((currentTime - ClickGuard.lastClickTime > 0) && (currentTime - ClickGuard.lastClickTime) < BUTTON_CLICK_INTERNAL)
                ? true : false;
        if (!betweenTime) {
            //上一次点击的时间
            ClickGuard.lastClickTime = currentTime;
        } else {
            return;
        }
        if (view != null) {
            // Pauses the current clip before any button branch; robotVideo is dereferenced without
            // a null check here.
            robotVideo.pause();
            // Each branch follows one pattern: set videoType, play the button's clip and log a
            // label if unselected, otherwise freeze, then flip the selection by passing the
            // pre-click state to updateButtonStates.
            if (R.id.experience_fixed_point_btn == view.getId()) {
                videoType = "fixed_point";
                if (!fixedPointButton.isSelected()) {
                    // 切换到定点扫
                    playVideoResource(robotVideo, R.raw.robot_fixed_point_on);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                    // A fixed label for this button is appended to clickLog and sent with the
                    // onPause report.
                    clickLog.put("\u5b9a\u70b9");
                } else {
                    // 暂停，结束定点扫
                    showStaticFrame(robotVideo);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                }

                // 更新按钮状态
                updateButtonStates(videoType, fixedPointButton.isSelected());

            } else if (R.id.experience_recharge_btn == view.getId()) {
                videoType = "recharge";
                if (!rechargeButton.isSelected()) {
                    // 进入回充
                    playVideoResource(robotVideo, R.raw.robot_recharge_on);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                    clickLog.put("\u56de\u5145");
                } else {
                    // 退出回充：重新加载回充视频并停在第一帧
                    robotVideo.setVideoPath(getResourceUri(R.raw.robot_recharge_on));
                    // The cycle clip may be playing here, so the start clip is reloaded first so
                    // the frozen frame comes from it.
                    showStaticFrame(robotVideo);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                }

                // 更新按钮状态
                updateButtonStates(videoType, rechargeButton.isSelected());

            } else if (R.id.experience_area_btn == view.getId()) {
                videoType = "area";
                if (!areaButton.isSelected()) {
                    // 进入指哪扫哪
                    playVideoResource(robotVideo, R.raw.robot_area_on);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                    clickLog.put("\u533a\u57df");
                } else {
                    // 暂停，结束指哪扫哪
                    showStaticFrame(robotVideo);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                }

                // 更新按钮状态
                updateButtonStates(videoType, areaButton.isSelected());

            } else if (R.id.experience_robot_switch_btn == view.getId()) {
                videoType = "switch";
                if (!switchButton.isSelected()) {
                    // 进入开机自动扫地
                    clickLog.put("\u81ea\u52a8");
                    playVideoResource(robotVideo, R.raw.robot_switch_on);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                } else {
                    // 退出开机自动扫地
                    showStaticFrame(robotVideo);
                    if (robotOffImage != null) {
                        robotOffImage.setVisibility(View.GONE);
                    }
                }

                // 更新按钮状态
                updateButtonStates(videoType, switchButton.isSelected());
            }
        }
    }

    @NonNull
    private String getResourceUri(int robotRechargeCycle) {
        StringBuilder videoBuilder = new StringBuilder(32);
        videoBuilder.append("android.resource://").append(getPackageName())
                    .append(File.separator).append(robotRechargeCycle);
        return videoBuilder.toString();
    }

    /**
     * 延迟执行返回操作的handler
     */
    static final class BackHandler extends Handler {

        static final int MSG_BACK = 1;

        /**
         * Activity whose back button is clicked; a null value makes MSG_BACK do nothing.
         */
        private ExperienceSweepRobotActivity activity;

        BackHandler(ExperienceSweepRobotActivity activity1) {
            this.activity = activity1;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_BACK:
                    if (activity == null) {
                        return;
                    }
                    // With no back button the delayed message does nothing and the activity stays
                    // open.
                    if (activity.backButton != null) {
                        // Going through performClick re-enters handleSweepRobotBack through the back button's
                        // listener, which runs the teardown branch once playback is no longer
                        // active.
                        activity.backButton.performClick();
                    }
                    break;
                default:
                    // Any other message code is only logged.
                    Logger.printError(false, TAG,
                        "go to default, msg.what is :", msg.what);
                    break;
            }
        }
    }
}
