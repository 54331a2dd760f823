/*
 * Shows and changes a router's QoS settings. On resume and when the floating hint hides, it reads
 * the QoS mode model through the shared Entity instance and caches it in qosModeInfo and
 * currentMode. From that model it fills the mode label, the manual or automatic check subtitle,
 * and either the configured limits or the measured rates. Devices with the game-switch capability
 * show a toggle instead of the mode row. The toggle writes "game" or "equal" into the cached
 * model, saves it, then reads it back, and on those devices two chained tgp status requests set
 * the game rows. initView must run first, because it binds every view and layout-params field that
 * the posted UI tasks use, and wifiHandler runs its delayed icon-animation and save-failure
 * messages.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.RouterProdIdConstant;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.tgpgame.TgpGameInfoStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.tgpgame.TgpGameSwitchStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TgpGameInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TgpGameSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * QOS 设置页面
 */
public class QosSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Log tag passed to every FileLogger call in this class, so the page's log lines, from the
     * switch, the hint and the save results, can be filtered together.
     */
    private static final String TAG = "QosSettingActivity";

    /**
     * 过滤频繁点击的时间间隔（毫秒）
     */
    private static final long CLICK_TIME = 1000;

    /**
     * 对象的实例，显示获取列表
     */
    Entity entity = null;

    /**
     * 上传带宽参数
     */
    String upTestSpeed = "";

    /**
     * 下载带宽参数
     */
    String downTestSpeed = "";

    /**
     * 上传带宽限制参数
     */
    String upLimitSpeed = "";

    /**
     * 下载带宽限制参数
     */
    String downLimitSpeed = "";

    /**
     * 当前的模式状态
     */
    String currentMode = "";

    /**
     * 点击时间判断
     */
    long clickTime = 0;

    /**
     * 上下文对象
     */
    Context context = null;

    /**
     * 入口名字栏
     */
    private TextView bottomLayout;

    /**
     * 是否支持电竞加速
     */
    boolean isSupportGameSwitch = false;

    /**
     * 标题 网络加速
     */
    private CustomTitle customTitle = null;

    /**
     * 图标
     */
    private ImageView qosIconImage;

    /**
     * 动画参数
     */
    private AnimationDrawable qosAnimation = new AnimationDrawable();

    /**
     * qos模式信息实体
     */
    QosModeIoEntityModel qosModeInfo = null;

    /**
     * layout 参数设置
     */
    LinearLayout.LayoutParams rightLayoutParams;

    /**
     * Left-gravity params for the download figure. The manual branch uses them for any limit, zero
     * or not, and the automatic branch for a nonzero rate. They are built once in initView and
     * shared by every refresh.
     */
    LinearLayout.LayoutParams leftLayoutParams;

    /**
     * Horizontally centred params, used only in the automatic-check branch when a measured rate
     * formats to "0.000" and the "- -" placeholder replaces the number.
     */
    LinearLayout.LayoutParams centerLayoutParams;

    /**
     * 手动检测
     */
    private LinearLayout networkQosLayout;

    /**
     * Subtitle of the check row. It gets the manual-check text when the model's speed-test flag is
     * true and the auto-check text when it is false, and is rewritten on every successful read.
     */
    private TextView networkModeSubtitle;

    /**
     * Text under the check row. initView makes it visible only when the device supports the game
     * switch and hides it otherwise; no refresh changes it afterwards.
     */
    private TextView networkModeBottomText;

    /**
     * 网络加速模式选择
     */
    private LinearLayout limitSpeedQosLayout;

    /**
     * Label naming the current QoS mode. Five mode strings are mapped to labels, and any other
     * string leaves the previous text in place, so an unknown mode can leave an old label on
     * screen.
     */
    TextView limitSpeedModeSubtitle;

    /**
     * 游戏加速开关
     */
    LinearLayout gameSwitchModeLayout;

    /**
     * Title of the game-switch row. The tgp switch-status reply turns it to the dimmed colour when
     * tgpEnable is 0 and back to the normal colour otherwise.
     */
    TextView gameSwitchModeTitle;

    /**
     * Toggle whose change listener saves "game" or "equal" as the QoS mode. Code also sets its
     * checked state after each successful read, after a failed save and in handler message 0.
     */
    SlipButtonView gameSwitchButton;

    /**
     * 腾讯游戏管家
     */
    LinearLayout tgpGameLayout;

    /**
     * Left label of the tgp game row. Only its colour changes, following tgpEnable in the same way
     * as the switch title.
     */
    TextView tgpGameLeftText;

    /**
     * Right label of the tgp game row. It shows a plural count of downloaded games, or one of two
     * fixed texts when the list is empty or when tgpLoadUpEnable is not 1.
     */
    TextView tgpGameRightText;

    /**
     * Tip shown when the tgp switch status reports tgpEnable 0, and hidden for any other value.
     */
    LinearLayout tgpTotalSwitchTip;

    /**
     * 带宽显示
     */
    View speedDetailLayout;

    /**
     * Upload figure. In manual-check mode it shows the configured upload limit; in automatic-check
     * mode it shows the measured upload rate, or "- -" when that rate formats to "0.000".
     */
    TextView upQosSpeed;

    /**
     * Upload unit label. initView sets it once, to Kbps for old products and Mbps for the rest,
     * and no refresh changes it.
     */
    private TextView upSpeedUnit;

    /**
     * Container of the upload figure. The refreshes swap layout params on this container, not on
     * the text view, to move the upload value between right and centre.
     */
    RelativeLayout upQosSpeedLayout;

    /**
     * Download figure. Unlike upload, the refreshes set the layout params on this text view
     * itself, switching between left and centre gravity.
     */
    TextView downQosSpeed;

    /**
     * Tip under the upload figure. It becomes visible, with the no-limit text, only in
     * manual-check mode when the upload limit formats to "0.000"; the automatic branch always
     * hides it.
     */
    TextView upQosTip;

    /**
     * Download counterpart of upQosTip. It is visible only in manual-check mode when the download
     * limit formats to "0.000", and hidden in every other refreshed case.
     */
    TextView downQosTip;

    /**
     * Download unit label, set together with upSpeedUnit in initView: Kbps for old products, Mbps
     * otherwise.
     */
    private TextView downSpeedUnit;

    /**
     * Notice shown only in automatic-check mode when both measured rates format to "0.000". The
     * manual branch and the automatic branch with any nonzero rate hide it.
     */
    TextView notFindQosBand;

    /**
     * 是否是老产品
     */
    boolean isOldProduct;

    /**
     * 是否保存成功
     */
    boolean modeSetSucceeded = false;

    /**
      * initView
     */
    @Override
    public void initView() {
        // Inflates the page layout first; every findViewById call below, and every view field the
        // callbacks touch later, depends on it.
        setContentView(R.layout.qos_setting);

        // Kept in a field so the anonymous listeners and callbacks below can reach the activity
        // for strings, colours, dialogs and toasts.
        context = this;

        // 初始化entity对象
        entity = Entity.getInstance();

        // Frames of the icon animation in playback order. The array holds 31 drawables, index 0
        // through 30, and the same frame 0 is also shown as the static icon before the animation
        // starts.
        int[] imageContent = {R.drawable.qos_setting_icon_0, R.drawable.qos_setting_icon_1,
                R.drawable.qos_setting_icon_2, R.drawable.qos_setting_icon_3, R.drawable.qos_setting_icon_4,
                R.drawable.qos_setting_icon_5, R.drawable.qos_setting_icon_6, R.drawable.qos_setting_icon_7,
                R.drawable.qos_setting_icon_8, R.drawable.qos_setting_icon_9, R.drawable.qos_setting_icon_10,
                R.drawable.qos_setting_icon_11, R.drawable.qos_setting_icon_12, R.drawable.qos_setting_icon_13,
                R.drawable.qos_setting_icon_14, R.drawable.qos_setting_icon_15, R.drawable.qos_setting_icon_16,
                R.drawable.qos_setting_icon_17, R.drawable.qos_setting_icon_18, R.drawable.qos_setting_icon_19,
                R.drawable.qos_setting_icon_20, R.drawable.qos_setting_icon_21, R.drawable.qos_setting_icon_22,
                R.drawable.qos_setting_icon_23, R.drawable.qos_setting_icon_24, R.drawable.qos_setting_icon_25,
                R.drawable.qos_setting_icon_26, R.drawable.qos_setting_icon_27, R.drawable.qos_setting_icon_28,
                R.drawable.qos_setting_icon_29, R.drawable.qos_setting_icon_30};
        Resources resources = getResources();
        // Frames are added only when resources are available. With none, the AnimationDrawable
        // stays empty and message 1 would start an animation with no frames.
        if (resources != null) {
            for (int image : imageContent) {
                // Each frame lasts 30 ms, so the 31 frames play in about 31 × 30 = 930 ms when the
                // handler starts the animation as one-shot.
                qosAnimation.addFrame(resources.getDrawable(image), 30);
            }
        }

        // 绑定的设备
        Device deviceInfo = HomeDeviceManager.getInstance().getBindDevice();

        // 判断是否支持电竞模式
        if (deviceInfo != null && deviceInfo.getDeviceCapability() != null) {

            // Stays false when there is no bound device or it reports no capability object, so
            // such devices get the plain bandwidth layout, the mode row and the icon animation.
            isSupportGameSwitch = deviceInfo.getDeviceCapability().isSupportTgpGameSwitch();
        }

        // 是否是老产品
        isOldProduct = RouterProdIdConstant.getOldProductIdList().contains(HomeCurrentDeviceUtils.getProId());

        // 顶层布局
        customTitle = (CustomTitle)findViewById(R.id.qos_setting_title);
        // Looked up before the branch below, because that branch replaces the icon image straight
        // away.
        qosIconImage = (ImageView)findViewById(R.id.qos_icon_image_view);

        // 判断是否支持电竞加速
        if (isSupportGameSwitch) {
            // Game-switch devices get the game-mode title and a static colour image. No animation
            // message is scheduled for them, so qosAnimation is never shown on these devices.
            customTitle.setTitleLabel(getResources().getString(R.string.IDS_main_module_game_mode));
            ImageLoader.setImageResource(qosIconImage, R.drawable.image_playgame_color);
        } else {
            customTitle.setTitleLabel(getResources().getString(R.string.IDS_main_module_inte_band));
            // Shows frame 0 first so the icon is not blank during the 300 ms before handler
            // message 1 swaps in the animation.
            qosIconImage.setImageResource(R.drawable.qos_setting_icon_0);
            // Message 1, delivered after 300 ms, stops, assigns and starts qosAnimation once on
            // the icon view.
            wifiHandler.sendEmptyMessageDelayed(1, 300);
        }

        // Check row; a click opens QosLimitSpeedActivity through onClick. Its subtitle below tells
        // whether the device reports a manual or an automatic check.
        networkQosLayout = (LinearLayout)findViewById(R.id.network_qos_layout);
        networkModeSubtitle = (TextView)findViewById(R.id.network_mode_subtitle);

        // 网络加速模式
        limitSpeedQosLayout = (LinearLayout)findViewById(R.id.limitspeed_qos_layout);
        // Mode label under the mode row; a click on that row opens QosModeActivity through
        // onClick.
        limitSpeedModeSubtitle = (TextView)findViewById(R.id.limitspeed_mode_subtitle);

        // Figure, tip and notice views that every QoS refresh rewrites; they must all be bound
        // here before the first read's posted tasks run.
        downQosSpeed = (TextView)findViewById(R.id.down_qos_speed);
        upQosSpeed = (TextView)findViewById(R.id.up_qos_speed);
        upQosSpeedLayout = (RelativeLayout)findViewById(R.id.up_qos_speed_rlayout);
        downQosTip = (TextView)findViewById(R.id.down_qos_tip);
        upQosTip = (TextView)findViewById(R.id.up_qos_tip);
        notFindQosBand = (TextView)findViewById(R.id.not_find_qos_band);
        networkModeBottomText = (TextView)findViewById(R.id.network_mode_bottom_tv);
        gameSwitchModeLayout = (LinearLayout)findViewById(R.id.game_switch_mode_layout);
        gameSwitchModeTitle = (TextView)findViewById(R.id.game_switch_mode_title);
        gameSwitchButton = (SlipButtonView)findViewById(R.id.game_switch_mode_switch);
        tgpGameLayout = (LinearLayout)findViewById(R.id.tgp_game_layout);
        tgpGameLeftText = (TextView)findViewById(R.id.tgp_game_left_tv);
        tgpGameRightText = (TextView)findViewById(R.id.tgp_game_right_tv);
        tgpTotalSwitchTip = (LinearLayout)findViewById(R.id.tgp_total_switch_tip_tv);
        // Bottom label shown together with the tgp game row on game-switch devices only.
        bottomLayout = (TextView)findViewById(R.id.btm_layout);

        // Three wrap-content param sets that differ only in gravity. Refreshes swap them to align
        // the figures instead of building new params each time.
        rightLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Right gravity is used for a nonzero or manual-mode upload value.
        rightLayoutParams.gravity = Gravity.RIGHT;

        leftLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Left gravity is used for a nonzero or manual-mode download value.
        leftLayoutParams.gravity = Gravity.LEFT;

        centerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centre gravity is used only to place the "- -" placeholder for a zero measured rate.
        centerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        // The activity handles clicks on all four rows and onClick dispatches them by view id. The
        // switch button itself is not in this list; it gets its own change listener below.
        initOnClickListener(this, networkQosLayout, limitSpeedQosLayout, gameSwitchModeLayout, tgpGameLayout);

        // 电竞模式按钮点击事件回调
        gameSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            // Runs when the game switch changes. It saves the new mode with setQosMode and, only
            // if that succeeds, reads the mode back and redraws the page from the device's reply.
            @Override
            public void onChanged(boolean isChecked) {

                // 过滤频繁点击
                if (System.currentTimeMillis() - clickTime < CLICK_TIME) {
                    // A change within CLICK_TIME of the last accepted one is dropped without
                    // updating clickTime. For example, with one accepted at 5000 ms, a change at
                    // 5600 ms is dropped (600 < 1000) and one at 6100 ms passes (1100 ≥ 1000).
                    FileLogger.logInfo(TAG, "clickTime---return---" + (System.currentTimeMillis() - clickTime));
                    return;
                }

                // Stamped only for accepted changes and before any request, so the 1000 ms window
                // counts from the tap rather than from the device's reply.
                clickTime = System.currentTimeMillis();
                // This waiting dialog is closed by the failure branch, by the follow-up read when
                // modeSetSucceeded is true, or by handler message 0 when no model was loaded.
                showWaitingDialogBase(context.getString(R.string.IDS_plugin_settings_wifi_save_configure));

                // qosModeInfo stays null until a read has succeeded. Without it there is no model
                // to send, so the else branch reports failure through the handler.
                if (qosModeInfo != null) {
                    if (isChecked) {
                        // The cached model is changed in place before sending. That is why the
                        // failure branch must write currentMode back into it.
                        qosModeInfo.setCurrentMode("game");
                    } else {
                        qosModeInfo.setCurrentMode("equal");
                    }

                    // Sends the cached model with only its current mode changed; all its other
                    // fields go back to the device as they were last read.
                    entity.setQosMode(qosModeInfo, new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            // Only a non-null response with errorCode 0 counts as a saved mode;
                            // null or any other code takes the restore path below.
                            if (response != null && response.errorCode == 0) {
                                // Tells the follow-up read to close the waiting dialog opened at
                                // the tap, rather than the loading dialog used by onResume and
                                // hideFloatHint.
                                modeSetSucceeded = true;
                                // Reads the mode back so the label, figures and switch show what
                                // the device now reports, not what was sent.
                                entity.getQosMode(new EntityResponseCallback() {
                                    @Override
                                    public void onResponse(BaseEntityModel model) {
                                        // Copied into a final local before posting, because the
                                        // field is reset just below and the posted task may run
                                        // after that reset.
                                        final boolean isModeSet = modeSetSucceeded;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                if (isModeSet) {
                                                    dismissWaitingDialogBase();
                                                } else {
                                                    dismissLoadingDialog();
                                                }

                                            }
                                        });
                                        // Reset so this save does not decide which dialog a later
                                        // read closes.
                                        modeSetSucceeded = false;
                                        // A null read stops here, but only after the dismissal
                                        // above has been posted, so the dialog does not stay open.
                                        if (model == null) {
                                            return;
                                        }
                                        // Only a successful QosModeIoEntityModel replaces the
                                        // cached model and currentMode. Any other reply keeps the
                                        // previous values, which the switch listener then reuses.
                                        if (model.errorCode == 0 && model instanceof QosModeIoEntityModel) {
                                            QosSettingActivity.this.qosModeInfo = (QosModeIoEntityModel) model;
                                            // currentMode is the value the failure path restores
                                            // and the value the switch state follows.
                                            currentMode = QosSettingActivity.this.qosModeInfo.getCurrentMode();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // 权衡
                                                    if ("equal".equals(currentMode)) {
                                                        limitSpeedModeSubtitle.setText(getResources().getString(
                                                                R.string.IDS_main_qos_mode_fair));
                                                    } else if ("game".equals(currentMode)) {// 电竞
                                                        limitSpeedModeSubtitle.setText(getResources().getString(
                                                                R.string.IDS_main_qos_mode_game));
                                                    } else if ("video".equals(currentMode)) {// 高清视频
                                                        limitSpeedModeSubtitle.setText(getResources().getString(
                                                                R.string.IDS_main_qos_mode_video));
                                                    } else if ("download".equals(currentMode)) {// 下载大文件
                                                        limitSpeedModeSubtitle.setText(getResources().getString(
                                                                R.string.IDS_main_qos_mode_download));
                                                    } else if ("internet".equals(currentMode)) {// 网页浏览
                                                        limitSpeedModeSubtitle.setText(getResources().getString(
                                                                R.string.IDS_main_qos_mode_web));
                                                    }
                                                }
                                            });
                                            // Passes the speed-test flag to
                                            // ViewUtils5.setSecondaryEnabled. This call runs on
                                            // the callback's thread, while the view updates around
                                            // it are posted to the UI thread.
                                            ViewUtils5.setSecondaryEnabled(qosModeInfo.isSpeedTestFlag());

                                            // 手动测速
                                            if (qosModeInfo.isSpeedTestFlag()) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        networkModeSubtitle.setText(getResources().getString(
                                                                R.string.IDS_main_qos_manualcheck));
                                                    }
                                                });
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Made visible here even for old products, whose
                                                        // speed panel initView hid. In manual-check mode the
                                                        // limits are always shown.
                                                        speedDetailLayout.setVisibility(View.VISIBLE);

                                                        // Old products format with two decimals and the
                                                        // others with three. For example, 12.5 becomes
                                                        // "12.50" or "12.500", and 1.23456 becomes "1.23" or
                                                        // "1.235".
                                                        upLimitSpeed = new DecimalFormat(
                                                                isOldProduct ? "##0.00" : "##0.000").format(
                                                                        qosModeInfo.getInputUpBandWidth());
                                                        downLimitSpeed = new DecimalFormat(
                                                                isOldProduct ? "##0.00" : "##0.000").format(
                                                                        qosModeInfo.getInputDownBandWidth());
                                                        upTestSpeed = new DecimalFormat(
                                                                isOldProduct ? "##0.00" : "##0.000").format(
                                                                        qosModeInfo.getUpBandWidthTest());
                                                        downTestSpeed = new DecimalFormat(
                                                                isOldProduct ? "##0.00" : "##0.000").format(
                                                                        qosModeInfo.getDownBandWidthTest());

                                                        // The no-band notice belongs to the automatic
                                                        // branch, so it is hidden whenever manual-check mode
                                                        // is drawn.
                                                        notFindQosBand.setVisibility(View.GONE);
                                                        // A limit that formats to "0.000" keeps that text
                                                        // and adds the no-limit tip. For example, a limit of
                                                        // 0 shows "0.000" with the tip, while 20 shows
                                                        // "20.000" with no tip.
                                                        if ("0.000".equals(upLimitSpeed)) {
                                                            upQosSpeed.setText(upLimitSpeed);
                                                            upQosTip.setText(getResources().getString(
                                                                    R.string.IDS_plugin_speedlimit_no_limit1));
                                                            // Upload stays right-aligned in both cases; only the
                                                            // tip's visibility depends on the value.
                                                            upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                                            upQosTip.setVisibility(View.VISIBLE);
                                                        } else {
                                                            upQosSpeed.setText(upLimitSpeed);
                                                            upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                                            upQosTip.setVisibility(View.GONE);
                                                        }
                                                        // Same rule for download, which stays left-aligned
                                                        // whether or not the limit is zero.
                                                        if ("0.000".equals(downLimitSpeed)) {
                                                            downQosSpeed.setText(downLimitSpeed);
                                                            downQosTip.setText(getResources().getString(
                                                                    R.string.IDS_plugin_speedlimit_no_limit1));
                                                            downQosSpeed.setLayoutParams(leftLayoutParams);
                                                            downQosTip.setVisibility(View.VISIBLE);
                                                        } else {
                                                            downQosSpeed.setText(downLimitSpeed);
                                                            downQosSpeed.setLayoutParams(leftLayoutParams);
                                                            downQosTip.setVisibility(View.GONE);
                                                        }
                                                    }
                                                });
                                            } else {// 自动测速
                                                // Automatic check: the figures show the measured
                                                // rates, with "- -" in place of any rate that
                                                // formats to "0.000".
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // 如果是老的产品，不显示速度
                                                        if (isOldProduct) {
                                                            // This branch only hides the panel. For new products
                                                            // it keeps whatever visibility initView or an
                                                            // earlier manual-mode refresh left.
                                                            speedDetailLayout.setVisibility(View.GONE);
                                                        }
                                                        networkModeSubtitle.setText(getResources()
                                                                .getString(R.string.IDS_main_qos_autocheck));
                                                        upTestSpeed = new DecimalFormat(
                                                                isOldProduct ? "##0.00" : "##0.000").format(
                                                                        qosModeInfo.getUpBandWidthTest());
                                                        downTestSpeed = new DecimalFormat(
                                                                isOldProduct ? "##0.00" : "##0.000").format(
                                                                        qosModeInfo.getDownBandWidthTest());
                                                        // Both tips belong to manual-check mode, so they are
                                                        // hidden here whatever the measured rates are.
                                                        upQosTip.setVisibility(View.GONE);
                                                        downQosTip.setVisibility(View.GONE);
                                                        // A zero upload rate shows the placeholder centred,
                                                        // and a nonzero rate is right-aligned; both cases
                                                        // use the same grey text colour.
                                                        if ("0.000".equals(upTestSpeed)) {
                                                            upQosSpeed.setText("- -");
                                                            upQosSpeed.setTextColor(ContextCompat.getColor(context,
                                                                    R.color.router_black_66alpha));
                                                            upQosSpeedLayout.setLayoutParams(centerLayoutParams);
                                                        } else {
                                                            upQosSpeed.setText(upTestSpeed);
                                                            upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                                            upQosSpeed.setTextColor(ContextCompat.getColor(context,
                                                                    R.color.router_black_66alpha));
                                                        }
                                                        // Download mirrors upload, except that a nonzero
                                                        // value is left-aligned.
                                                        if ("0.000".equals(downTestSpeed)) {
                                                            downQosSpeed.setText("- -");
                                                            downQosSpeed.setTextColor(ContextCompat.getColor(context,
                                                                    R.color.router_black_66alpha));
                                                            downQosSpeed.setLayoutParams(centerLayoutParams);
                                                        } else {
                                                            downQosSpeed.setText(downTestSpeed);
                                                            downQosSpeed.setLayoutParams(leftLayoutParams);
                                                            downQosSpeed.setTextColor(ContextCompat.getColor(context,
                                                                    R.color.router_black_66alpha));
                                                        }
                                                        // The notice appears only when both rates are zero.
                                                        // For example, up "0.000" with down "8.200" keeps it
                                                        // hidden.
                                                        if ("0.000".equals(upTestSpeed) && "0.000".equals(
                                                                downTestSpeed)) {
                                                            notFindQosBand.setVisibility(View.VISIBLE);
                                                        } else {
                                                            notFindQosBand.setVisibility(View.GONE);
                                                        }
                                                    }
                                                });
                                            }
                                            // The switch is synced only on devices that show it:
                                            // "game" checks it, and any other mode string unchecks
                                            // it.
                                            if (isSupportGameSwitch) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (currentMode.equals("game")) {
                                                            gameSwitchButton.setChecked(true);
                                                        } else {
                                                            gameSwitchButton.setChecked(false);
                                                        }
                                                    }
                                                });
                                            }
                                        } else {
                                            // A failed read shows a toast only when isbLocal()
                                            // returns false; otherwise only the dialog dismissal
                                            // above is visible.
                                            if (!HomeDeviceManager.isbLocal()) {
                                                // 提示获取失败
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showObtainFailedToast(model,
                                                                R.string.IDS_plugin_remote_get_restful_failed);
                                                    }
                                                });
                                            }
                                            String.valueOf(model.errorCode);
                                        }
                                    }
                                }, false);
                                // Written right after the read is sent, not when it returns, so
                                // the log marks the successful save itself.
                                FileLogger.writeLog(Log.INFO, TAG,
                                        FileLogger.formatMessage(new Object[]{"setQosModeInfo--success--"}));
                            } else {
                                // Failed save: the waiting dialog is closed first, then the cached
                                // mode is restored, and finally the switch is reset and a failure
                                // toast is shown.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissWaitingDialogBase();
                                    }
                                });
                                // Undoes the in-place change made before the request, so the
                                // cached model again matches the last mode read from the device.
                                if (qosModeInfo != null) {
                                    qosModeInfo.setCurrentMode(currentMode);
                                }

                                // The switch follows currentMode, the last mode read from the
                                // device, so it returns to the state it had before the tap.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 恢复开关状态
                                        if (currentMode.equals("game")) {
                                            gameSwitchButton.setChecked(true);
                                        } else {
                                            gameSwitchButton.setChecked(false);
                                        }
                                        FileLogger.writeLog(Log.INFO, TAG,
                                                FileLogger.formatMessage(new Object[]{"--setQosModeInfo--failed--"}));

                                        // 提示数据加载失败
                                        ToastUtil.showShortToast(context,
                                                getResources().getString(R.string.IDS_common_failed));
                                    }
                                });
                            }
                        }
                    }, false);
                } else {
                    // No model has been loaded yet. Message 0, sent after 500 ms, closes the
                    // waiting dialog, unchecks the switch and shows the generic failure toast.
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.formatMessage(new Object[]{"--QosModeInfo--isNull--"}));
                    wifiHandler.sendEmptyMessageDelayed(0, 500);
                }
            }
        });

        // 判断是否支持电竞模式
        if (isSupportGameSwitch) {
            // Game-switch devices get the switch row, the tgp game row and both bottom texts in
            // place of the mode row.
            gameSwitchModeLayout.setVisibility(View.VISIBLE);
            limitSpeedQosLayout.setVisibility(View.GONE);
            tgpGameLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            networkModeBottomText.setVisibility(View.VISIBLE);
        } else {
            networkModeBottomText.setVisibility(View.GONE);
            // Other devices get the mode row, while the switch, the tgp row and both bottom texts
            // are hidden.
            limitSpeedQosLayout.setVisibility(View.VISIBLE);
            gameSwitchModeLayout.setVisibility(View.GONE);
            tgpGameLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            networkModeBottomText.setVisibility(View.GONE);
        }

        // 单位
        downSpeedUnit = (TextView)findViewById(R.id.down_qos_speed_unit);
        // The unit labels and the speed panel are bound here. The panel reference is only read
        // later, by the posted refresh tasks.
        upSpeedUnit = (TextView)findViewById(R.id.up_qos_speed_unit);
        speedDetailLayout = findViewById(R.id.speed_detail_layout);
        // 对于老的产品
        if (isOldProduct) {
            // Old products show Kbps units and start with the speed panel hidden; all others show
            // Mbps with the panel visible.
            downSpeedUnit.setText(" /Kbps");
            upSpeedUnit.setText(" /Kbps");
            speedDetailLayout.setVisibility(View.GONE);
        } else {
            downSpeedUnit.setText(" /Mbps");
            upSpeedUnit.setText(" /Mbps");
            speedDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing runs once initialisation completes; loading happens in onResume and hideFloatHint.
     */
    @Override
    public void initComplete() {

    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        // Redraws the page on every resume. It sends the QoS mode read and, on game-switch
        // devices, the tgp status request; neither request waits for the other.
        super.onResume();
        // Cleared before the read so that, unless a switch save sets it first, the callback closes
        // the loading dialog shown next.
        modeSetSucceeded = false;
        showLoadingDialog();
        // This callback performs the same redraw as the read after a switch save: mode label,
        // check subtitle, figures and switch state.
        entity.getQosMode(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (modeSetSucceeded) {
                            dismissWaitingDialogBase();
                        } else {
                            dismissLoadingDialog();
                        }

                    }
                });
                modeSetSucceeded = false;
                // A null reply returns after posting the dismissal, so the loading dialog still
                // closes.
                if (model == null) {
                    return;
                }
                // Only a successful QosModeIoEntityModel updates the cached model and currentMode,
                // which the switch listener sends and restores.
                if (model.errorCode == 0 && model instanceof QosModeIoEntityModel) {
                    QosSettingActivity.this.qosModeInfo = (QosModeIoEntityModel) model;
                    currentMode = QosSettingActivity.this.qosModeInfo.getCurrentMode();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // 权衡
                            if ("equal".equals(currentMode)) {
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_fair));
                            } else if ("game".equals(currentMode)) {
                                // 电竞
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_game));
                            } else if ("video".equals(currentMode)) {
                                // 高清视频
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_video));
                            } else if ("download".equals(currentMode)) {
                                // 下载大文件
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_download));
                            } else if ("internet".equals(currentMode)) {
                                // 网页浏览
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_web));
                            }
                        }
                    });
                    // The flag is passed on before the posted view updates run.
                    ViewUtils5.setSecondaryEnabled(qosModeInfo.isSpeedTestFlag());
                    // Manual check shows the configured limits; automatic check shows the measured
                    // rates.
                    if (qosModeInfo.isSpeedTestFlag()) {// 手动测速
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                networkModeSubtitle.setText(getResources().getString(
                                        R.string.IDS_main_qos_manualcheck));
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shown whatever the product, since the configured limits are
                                // always displayed in manual-check mode.
                                speedDetailLayout.setVisibility(View.VISIBLE);
                                // For example, a limit of 100 formats to "100.000" for a new
                                // product and to "100.00" for an old one.
                                upLimitSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getInputUpBandWidth());
                                downLimitSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getInputDownBandWidth());
                                upTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getUpBandWidthTest());
                                downTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getDownBandWidthTest());

                                notFindQosBand.setVisibility(View.GONE);
                                // A zero limit shows "0.000" plus the no-limit tip; any other
                                // value hides the tip but keeps the right alignment.
                                if ("0.000".equals(upLimitSpeed)) {
                                    upQosSpeed.setText(upLimitSpeed);
                                    upQosTip.setText(getResources().getString(
                                            R.string.IDS_plugin_speedlimit_no_limit1));
                                    upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                    upQosTip.setVisibility(View.VISIBLE);
                                } else {
                                    upQosSpeed.setText(upLimitSpeed);
                                    upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                    upQosTip.setVisibility(View.GONE);
                                }
                                // Download follows the same zero rule as upload, and both of its
                                // cases use left gravity.
                                if ("0.000".equals(downLimitSpeed)) {
                                    downQosSpeed.setText(downLimitSpeed);
                                    downQosTip.setText(getResources().getString(
                                            R.string.IDS_plugin_speedlimit_no_limit1));
                                    downQosSpeed.setLayoutParams(leftLayoutParams);
                                    downQosTip.setVisibility(View.VISIBLE);
                                } else {
                                    downQosSpeed.setText(downLimitSpeed);
                                    downQosSpeed.setLayoutParams(leftLayoutParams);
                                    downQosTip.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {// 自动测速
                        // Automatic check shows the measured rates, and the tips are always hidden
                        // here.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 如果是老的产品，不显示速度
                                if (isOldProduct) {
                                    speedDetailLayout.setVisibility(View.GONE);
                                }
                                networkModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_autocheck));
                                upTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                        qosModeInfo.getUpBandWidthTest());
                                downTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                        qosModeInfo.getDownBandWidthTest());
                                upQosTip.setVisibility(View.GONE);
                                downQosTip.setVisibility(View.GONE);
                                // For example, a measured 0 shows "- -" centred, while 35.2 shows
                                // "35.200" aligned right.
                                if ("0.000".equals(upTestSpeed)) {
                                    upQosSpeed.setText("- -");
                                    upQosSpeed.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_66alpha));
                                    upQosSpeedLayout.setLayoutParams(centerLayoutParams);
                                } else {
                                    upQosSpeed.setText(upTestSpeed);
                                    upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                    upQosSpeed.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_66alpha));
                                }
                                // Download zero goes to the centre, and nonzero values use the
                                // left params.
                                if ("0.000".equals(downTestSpeed)) {
                                    downQosSpeed.setText("- -");
                                    downQosSpeed.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_66alpha));
                                    downQosSpeed.setLayoutParams(centerLayoutParams);
                                } else {
                                    downQosSpeed.setText(downTestSpeed);
                                    downQosSpeed.setLayoutParams(leftLayoutParams);
                                    downQosSpeed.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_66alpha));
                                }
                                // The notice appears only if both rates are zero; a single zero
                                // rate keeps it hidden.
                                if ("0.000".equals(upTestSpeed) && "0.000".equals(downTestSpeed)) {
                                    notFindQosBand.setVisibility(View.VISIBLE);
                                } else {
                                    notFindQosBand.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    // The switch is checked only for the exact mode string "game".
                    if (isSupportGameSwitch) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (currentMode.equals("game")) {
                                    gameSwitchButton.setChecked(true);
                                } else {
                                    gameSwitchButton.setChecked(false);
                                }
                            }
                        });
                    }
                } else {
                    // Failed reads show a toast only when isbLocal() returns false.
                    if (!HomeDeviceManager.isbLocal()) {
                        // 提示获取失败
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showObtainFailedToast(model, R.string.IDS_plugin_remote_get_restful_failed);
                            }
                        });
                    }
                    String.valueOf(model.errorCode);
                }
            }
        }, false);
        // The tgp requests are sent only on game-switch devices, and are sent without waiting for
        // the mode read above.
        if (isSupportGameSwitch) {
            // The builder is stored on the shared Entity instance and passed straight to
            // sendRequest; the nested request later replaces it in the same field.
            entity.builder = new TgpGameSwitchStatusBuilder();
            Entity.sendRequest(entity.builder, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    // A null reply, a nonzero errorCode or an unexpected model type leaves every
                    // tgp view as it is.
                    if (entityModel != null && entityModel.errorCode == 0) {
                        if (!(entityModel instanceof TgpGameSwitchEntityModel)) {
                            return;
                        }

                        TgpGameSwitchEntityModel settingsStautsModel = (TgpGameSwitchEntityModel) entityModel;
                        // A tgpEnable of 0 disables and greys out the switch and the game row and
                        // shows the overall-switch tip. Any other value enables them and hides the
                        // tip. The mode row follows the flag in the same way.
                        if (settingsStautsModel.getTgpEnable() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gameSwitchModeLayout.setEnabled(false);
                                    gameSwitchButton.setEnabled(false);
                                    tgpGameLayout.setEnabled(false);
                                    tgpTotalSwitchTip.setVisibility(View.VISIBLE);

                                    gameSwitchModeTitle.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_30alpha));
                                    tgpGameRightText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_20alpha_100alpha));
                                    tgpGameLeftText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_30alpha));
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gameSwitchModeLayout.setEnabled(true);
                                    gameSwitchButton.setEnabled(true);
                                    tgpGameLayout.setEnabled(true);
                                    tgpTotalSwitchTip.setVisibility(View.GONE);

                                    gameSwitchModeTitle.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_85alpha));
                                    tgpGameRightText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_50alpha));
                                    tgpGameLeftText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_85alpha));
                                }
                            });
                        }
                        // tgpLoadUpEnable 1 triggers a second request for the game list; any other
                        // value shows the off text right away.
                        if (settingsStautsModel.getTgpLoadUpEnable() == 1) {
                            // 游戏信息更新可用时，获取下载的游戏数量
                            entity.builder = new TgpGameInfoStatusBuilder();
                            // Nested in the first callback, so it is sent only after the switch
                            // status has come back with tgpLoadUpEnable 1.
                            Entity.sendRequest(entity.builder, new EntityResponseCallback() {
                                @Override
                                public void onResponse(BaseEntityModel entityModel) {
                                    if (entityModel != null && entityModel.errorCode == 0) {
                                        if (!(entityModel instanceof TgpGameInfoEntityModel)) {
                                            return;
                                        }

                                        // Shadows the outer settingsStautsModel; inside this
                                        // callback the name refers to the game-info model.
                                        TgpGameInfoEntityModel settingsStautsModel =
                                            (TgpGameInfoEntityModel) entityModel;
                                        List<TgpGameInfoEntityModel.InnerTgpGameInfoEntityModel> infoEntityList =
                                            settingsStautsModel.getTgpGameInfoList();
                                        // A null list leaves the right label unchanged, while an
                                        // empty list shows the on text instead of a count.
                                        if (infoEntityList == null) {
                                            return;
                                        }
                                        // Final so the posted task can use it. For example, with 3
                                        // entries getQuantityString picks the plural form for 3
                                        // and inserts 3 into the text.
                                        final int gameCount = infoEntityList.size();
                                        if (gameCount == 0) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tgpGameRightText.setText(
                                                            context.getString(
                                                                    R.string.IDS_plugin_battery_waln_smartsaving_on));
                                                }
                                            });
                                            return;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tgpGameRightText.setText(getResources().getQuantityString(
                                                        R.plurals.IDS_plugin_qos_game_package_download_count,
                                                        gameCount, gameCount));
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // 游戏信息更新不可用时
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Shown when tgpLoadUpEnable is not 1, with no game-info
                                    // request sent.
                                    tgpGameRightText.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * hideFloatHint 隐藏悬浮按钮
     */
    @Override
    public void hideFloatHint() {
        // Runs the base behaviour, logs the call, then repeats the onResume refresh: the mode read
        // plus, on game-switch devices, the tgp status chain.
        super.hideFloatHint();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.formatMessage(new Object[]{"FloatHint：hideFloatHint"}));
        // Cleared so this read's callback closes the loading dialog shown just after.
        modeSetSucceeded = false;
        showLoadingDialog();
        // Reads the mode again and redraws the label, subtitle, figures and switch from the reply.
        entity.getQosMode(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (modeSetSucceeded) {
                            dismissWaitingDialogBase();
                        } else {
                            dismissLoadingDialog();
                        }

                    }
                });
                modeSetSucceeded = false;
                if (model == null) {
                    return;
                }
                // The cached model and currentMode change only on a successful
                // QosModeIoEntityModel reply.
                if (model.errorCode == 0 && model instanceof QosModeIoEntityModel) {
                    QosSettingActivity.this.qosModeInfo = (QosModeIoEntityModel) model;
                    currentMode = QosSettingActivity.this.qosModeInfo.getCurrentMode();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // 权衡
                            if ("equal".equals(currentMode)) {
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_fair));
                            } else if ("game".equals(currentMode)) {
                                // 电竞
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_game));
                            } else if ("video".equals(currentMode)) {
                                // 高清视频
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_video));
                            } else if ("download".equals(currentMode)) {
                                // 下载大文件
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_download));
                            } else if ("internet".equals(currentMode)) {
                                // 网页浏览
                                limitSpeedModeSubtitle.setText(
                                        getResources().getString(R.string.IDS_main_qos_mode_web));
                            }
                        }
                    });
                    ViewUtils5.setSecondaryEnabled(qosModeInfo.isSpeedTestFlag());
                    // Chooses which values the figures show: the limits when the flag is true, the
                    // measured rates when it is false.
                    if (qosModeInfo.isSpeedTestFlag()) {// 手动测速
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                networkModeSubtitle.setText(getResources().getString(
                                        R.string.IDS_main_qos_manualcheck));
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                speedDetailLayout.setVisibility(View.VISIBLE);
                                // For example, a limit of 0.5 formats to "0.500" for a new product
                                // and to "0.50" for an old one.
                                upLimitSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getInputUpBandWidth());
                                downLimitSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getInputDownBandWidth());
                                upTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getUpBandWidthTest());
                                downTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getDownBandWidthTest());

                                notFindQosBand.setVisibility(View.GONE);
                                // Only a limit that formats to exactly "0.000" gets the no-limit
                                // tip.
                                if ("0.000".equals(upLimitSpeed)) {
                                    upQosSpeed.setText(upLimitSpeed);
                                    upQosTip.setText(getResources().getString(
                                            R.string.IDS_plugin_speedlimit_no_limit1));
                                    upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                    upQosTip.setVisibility(View.VISIBLE);
                                } else {
                                    upQosSpeed.setText(upLimitSpeed);
                                    upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                    upQosTip.setVisibility(View.GONE);
                                }
                                if ("0.000".equals(downLimitSpeed)) {
                                    downQosSpeed.setText(downLimitSpeed);
                                    downQosTip.setText(getResources().getString(
                                            R.string.IDS_plugin_speedlimit_no_limit1));
                                    downQosSpeed.setLayoutParams(leftLayoutParams);
                                    downQosTip.setVisibility(View.VISIBLE);
                                } else {
                                    downQosSpeed.setText(downLimitSpeed);
                                    downQosSpeed.setLayoutParams(leftLayoutParams);
                                    downQosTip.setVisibility(View.GONE);
                                }
                            }
                        });
                    } else {// 自动测速
                        // The automatic branch replaces any zero measured rate with "- -".
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 如果是老的产品，不显示速度
                                if (isOldProduct) {
                                    speedDetailLayout.setVisibility(View.GONE);
                                }
                                networkModeSubtitle.setText(getResources().getString(R.string.IDS_main_qos_autocheck));
                                upTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getUpBandWidthTest());
                                downTestSpeed = new DecimalFormat(isOldProduct ? "##0.00" : "##0.000").format(
                                    qosModeInfo.getDownBandWidthTest());
                                upQosTip.setVisibility(View.GONE);
                                downQosTip.setVisibility(View.GONE);
                                // For example, 0 becomes a centred "- -", while 4.25 becomes
                                // "4.250" on the right.
                                if ("0.000".equals(upTestSpeed)) {
                                    upQosSpeed.setText("- -");
                                    upQosSpeed.setTextColor(ContextCompat.getColor(context, R.color.router_black_66alpha));
                                    upQosSpeedLayout.setLayoutParams(centerLayoutParams);
                                } else {
                                    upQosSpeed.setText(upTestSpeed);
                                    upQosSpeedLayout.setLayoutParams(rightLayoutParams);
                                    upQosSpeed.setTextColor(ContextCompat.getColor(context, R.color.router_black_66alpha));
                                }
                                if ("0.000".equals(downTestSpeed)) {
                                    downQosSpeed.setText("- -");
                                    downQosSpeed.setTextColor(ContextCompat.getColor(context, R.color.router_black_66alpha));
                                    downQosSpeed.setLayoutParams(centerLayoutParams);
                                } else {
                                    downQosSpeed.setText(downTestSpeed);
                                    downQosSpeed.setLayoutParams(leftLayoutParams);
                                    downQosSpeed.setTextColor(ContextCompat.getColor(context, R.color.router_black_66alpha));
                                }
                                // The no-band notice requires both rates to be zero.
                                if ("0.000".equals(upTestSpeed) && "0.000".equals(downTestSpeed)) {
                                    notFindQosBand.setVisibility(View.VISIBLE);
                                } else {
                                    notFindQosBand.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    // Keeps the switch in step with the mode just read; it is checked only for
                    // "game".
                    if (isSupportGameSwitch) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (currentMode.equals("game")) {
                                    gameSwitchButton.setChecked(true);
                                } else {
                                    gameSwitchButton.setChecked(false);
                                }
                            }
                        });
                    }
                } else {
                    // Failed reads show the remote-failure toast only when isbLocal() returns
                    // false.
                    if (!HomeDeviceManager.isbLocal()) {
                        // 提示获取失败
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showObtainFailedToast(model, R.string.IDS_plugin_remote_get_restful_failed);
                            }
                        });
                    }
                    String.valueOf(model.errorCode);
                }
            }
        }, false);
        // Same tgp request chain as in onResume, sent again on this path.
        if (isSupportGameSwitch) {
            entity.builder = new TgpGameSwitchStatusBuilder();
            Entity.sendRequest(entity.builder, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel != null && entityModel.errorCode == 0) {
                        if (!(entityModel instanceof TgpGameSwitchEntityModel)) {
                            return;
                        }

                        TgpGameSwitchEntityModel settingsStautsModel = (TgpGameSwitchEntityModel) entityModel;
                        // Same enable rules as in onResume. The mode row follows tgpEnable as
                        // well.
                        if (settingsStautsModel.getTgpEnable() == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gameSwitchModeLayout.setEnabled(false);
                                    gameSwitchButton.setEnabled(false);
                                    tgpGameLayout.setEnabled(false);
                                    tgpTotalSwitchTip.setVisibility(View.VISIBLE);

                                    gameSwitchModeTitle.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_30alpha));
                                    tgpGameRightText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_20alpha_100alpha));
                                    tgpGameLeftText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_30alpha));
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gameSwitchModeLayout.setEnabled(true);
                                    gameSwitchButton.setEnabled(true);
                                    tgpGameLayout.setEnabled(true);
                                    tgpTotalSwitchTip.setVisibility(View.GONE);

                                    gameSwitchModeTitle.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_85alpha));
                                    tgpGameRightText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_50alpha));
                                    tgpGameLeftText.setTextColor(
                                            ContextCompat.getColor(context, R.color.router_black_85alpha));
                                }
                            });
                        }
                        // tgpLoadUpEnable 1 chains the game-list request; any other value shows
                        // the off text.
                        if (settingsStautsModel.getTgpLoadUpEnable() == 1) {
                            entity.builder = new TgpGameInfoStatusBuilder();
                            Entity.sendRequest(entity.builder, new EntityResponseCallback() {
                                @Override
                                public void onResponse(BaseEntityModel entityModel) {
                                    if (entityModel != null && entityModel.errorCode == 0) {
                                        if (!(entityModel instanceof TgpGameInfoEntityModel)) {
                                            return;
                                        }

                                        // Shadows the outer switch-status model inside this
                                        // callback.
                                        TgpGameInfoEntityModel settingsStautsModel =
                                            (TgpGameInfoEntityModel) entityModel;
                                        List<TgpGameInfoEntityModel.InnerTgpGameInfoEntityModel> infoEntityList =
                                            settingsStautsModel.getTgpGameInfoList();
                                        if (infoEntityList == null) {
                                            return;
                                        }
                                        // For example, a list of 1 entry makes getQuantityString
                                        // choose the form for one game and insert 1.
                                        final int gameCount = infoEntityList.size();
                                        if (gameCount == 0) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tgpGameRightText.setText(
                                                            context.getString(
                                                                    R.string.IDS_plugin_battery_waln_smartsaving_on));
                                                }
                                            });
                                            return;
                                        }
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tgpGameRightText.setText(getResources().getQuantityString(
                                                        R.plurals.IDS_plugin_qos_game_package_download_count,
                                                        gameCount, gameCount));
                                            }
                                        });
                                    }
                                }
                            });
                        } else {
                            // 游戏信息更新不可用时
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tgpGameRightText.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * wifiHandler
     **/
    protected Handler wifiHandler = new Handler() {
        // Handles the delayed messages posted by initView (1) and the switch listener (0). The
        // handler is created with the activity, so it runs on the main looper.
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // Messages that arrive after finish() are dropped, so no dialog, toast or animation
            // runs on a finishing activity.
            if (isFinishing()) {
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                // 0: no QoS model was loaded when the switch changed. The save is abandoned: the
                // dialog closes, the switch is unchecked and the failure toast is shown.
                case 0:
                    dismissWaitingDialogBase();
                    gameSwitchButton.setChecked(false);

                    // 提示数据加载失败
                    ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_failed));
                    break;
                // 1: plays the icon animation once. stop() first lets start() begin again from
                // frame 0, and one-shot mode leaves the last frame showing.
                case 1:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            qosAnimation.stop();
                            qosIconImage.setImageDrawable(qosAnimation);
                            qosAnimation.setOneShot(true);
                            qosAnimation.start();
                        }
                    });
                    break;
                // Any other message code is ignored.
                default:
                    Integer.valueOf(msg.what);
                    break;
            }
        }
    };

    /**
     * 统一点击事件
     */
    private static void initOnClickListener(View.OnClickListener listener, View... views) {
        // Gives the same listener to each view in order; each element of views must be non-null,
        // or setOnClickListener throws.
        for (int view = 0; view < views.length; view++) {
            views[view].setOnClickListener(listener);
        }
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        // Dispatches by view id: the check row opens QosLimitSpeedActivity, the mode row opens
        // QosModeActivity, and the tgp row opens TgpGameInfoActivity.
        if (view.getId() == R.id.network_qos_layout) {
            Intent intent = new Intent();
            // Explicit intents to screens in this plugin, with no extras attached.
            intent.setClass(this, QosLimitSpeedActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.limitspeed_qos_layout) {
            Intent intent = new Intent();
            intent.setClass(this, QosModeActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.game_switch_mode_layout) {
            FileLogger.logInfo(TAG, "-- click gameswitch--");
            // The switch row passes its click to the switch button with performClick, rather than
            // changing the mode itself.
            gameSwitchButton.performClick();
        } else if (view.getId() == R.id.tgp_game_layout) {
            Intent intent = new Intent();
            intent.setClass(this, TgpGameInfoActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public String getSupportRegion() {
        // Returns the fixed region code "ZH" to the base activity.
        return "ZH";
    }
}
