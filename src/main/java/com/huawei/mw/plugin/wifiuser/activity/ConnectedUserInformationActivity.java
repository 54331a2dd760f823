/*
 * Shows one connected device's details and controls, such as blocking, speed limit, parental
 * control, the weak-signal filter, restart or restore, and WAN-line binding. Launch extras pick
 * one of two setup paths: topology launches carry node attributes, while list and notification
 * launches carry plain host values. The activity shares state with ConnectedUserPresenter by
 * reading and writing its fields directly. Every request goes through presenter.mEntity with a
 * callback, and results come back through messageHandler codes and onActivityResult.
 * startLoopRunnable polls the host list on rateHandler from the end of initView until onDestroy.
 * For the HOME device type the screen only forwards to DeviceDetailActivity and closes.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.QosClassCallback;
import cafebabe.ConnectedUserPresenter;
import cafebabe.DefaultWanCallback;
import cafebabe.DeleteHostCallback;
import cafebabe.DeviceCapabilityCallback;
import cafebabe.DownRateCallback;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.HostInfoLoadCallback;
import cafebabe.HostInfoRefreshCallback;
import cafebabe.MacFilterListCallback;
import cafebabe.WeakInfoCallback;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.OperatorUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.view.BaseScrollView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.QosClassBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkSlaveCapacityBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.MacFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeleteDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeleteDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.moudel.DeviceDetailActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 已连接设备信息界面
 */
public class ConnectedUserInformationActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * 恢复出厂取消对话框.
     */
    private static DialogInterface.OnClickListener restoreFactoryCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Only dismisses the prompt; unlike restoreConfirmListener it never calls
            // performRestartOrReset, so cancelling sends nothing. Being static, it holds no
            // reference to the activity.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * 重启取消对话框.
     */
    private static DialogInterface.OnClickListener rebootCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Closes the reboot prompt without sending any request, like the restore cancel
            // listener.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * 自定义Title
     */
    public CustomTitle mCustomTitle;
    /**
     * 指示灯开关
     */
    public SlipButtonView ledControlButton;
    /**
     * presenter
     */
    public ConnectedUserPresenter presenter;
    /**
     * 用户图标
     */
    public ImageView userImage;
    /**
     * 黑名单switch
     */
    public SlipButtonView allowConnectSwitch;
    /**
     * 分割线
     */
    public View parentControlLine;
    /**
     * 家长控制多层级结构
     */
    public LinearLayout parentControlLayout;
    /**
     * 家长控制选中文本
     */
    public TextView parentControlText;
    /**
     * 限速文本
     */
    public TextView speedLimitText;
    /**
     * 指示灯下的分割线.
     */
    public View ledLine;

    /**
     * 设备更新菜单
     */
    public LinearLayout deviceUpdateLayout;
    /**
     * 上下文
     */
    public Context mContext = this;
    /**
     * 设备升级图标
     */
    public ImageView deviceUpgradeImage;
    /**
     * 设备更新下横线
     */
    public View deviceUpdateLine;
    /**
     * 控制列表指示灯
     */
    public LinearLayout ledMenuLayout;
    /**
     * 控制列表重启
     */
    public LinearLayout restartLayout;
    /**
     * 控制列表恢复出厂
     */
    public LinearLayout restoreFactoryLayout;
    /**
     * 重启或恢复出厂之间的线.
     */
    public View restartFactoryLine;
    /**
     * 恢复出厂下边的分割线
     */
    public View restoreFactoryLine;
    /**
     * 弱信号设备过滤
     */
    public SlipButtonView ignoreWeakSwitch;
    /**
     * 弱信号点击条
     */
    public LinearLayout signalWeakLayout;
    /**
     * 接入优化
     */
    public Button controlDeviceButton;
    /**
     * 限速速率多层结构
     */
    public LinearLayout speedLimitRateLayout;
    /**
     * 强制绑定线路
     */
    PopupWindow operatorPopup;
    /**
     * Main-thread handler whose codes report the results of loading, blocking, unblocking and
     * reconnecting. It reads presenter fields without a null check, so it relies on initView
     * having created the presenter, which happens only outside the HOME branch.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // Messages that arrive once the activity is finishing are dropped, so late results
            // don't touch views or raise toasts on a closing screen.
            if (isFinishing()) {
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                // Code 7 ends a load. It closes the loading dialog, derives the block state from
                // the presenter's MAC list and decides whether the speed-limit row may show.
                case 7: {
                    ConnectedUserPresenter currentPresenter = presenter;
                    Device device = bindDevice;
                    currentPresenter.activity.dismissLoadingDialog();
                    // Blocked means mMacAddress is in blockedMacList, and the switch shows the
                    // opposite, so checked reads as allowed to connect. For example, a MAC found
                    // in the list sets mIsBlockUser to true and unchecks the switch.
                    currentPresenter.mIsBlockUser = currentPresenter.blockedMacList.contains(currentPresenter.mMacAddress);
                    currentPresenter.activity.allowConnectSwitch.setChecked(!currentPresenter.mIsBlockUser);
                    if (currentPresenter.mNodeAttrs != null) {
                        // Topology launches carry node attributes, and their limit count replaces
                        // the count read from the extras.
                        currentPresenter.mSpeedLimitCount = currentPresenter.mNodeAttrs.getSpeedLimitCount();
                    }
                    Integer.valueOf(currentPresenter.mSpeedLimitCount);
                    // bindDevice is captured once in initView. Without it the capability check
                    // below can't run, so the speed-limit row keeps whatever visibility it already
                    // had.
                    if (device == null) {
                        FileLogger.writeLog(Log.ERROR, "ConnectedUserInformationActivity",
                                FileLogger.joinArgs(new Object[]{"mCurrentDevice is null"}));
                        return;
                    }
                    GlobalModuleSwitchIoEntityModel deviceCapability = device.getDeviceCapability();
                    if (deviceCapability != null) {
                        currentPresenter.speedLimitCapType = deviceCapability.isSupportSpeedLimit();
                    }
                    // Nodes typed "Controller" or "Device" are marked blocked after the switch was
                    // set, so this only makes the next check hide the speed-limit row for them.
                    if (currentPresenter.mNodeAttrs != null
                            && ("Controller".equals(currentPresenter.mNodeAttrs.getHiLinkType())
                            || "Device".equals(currentPresenter.mNodeAttrs.getHiLinkType()))) {
                        currentPresenter.mIsBlockUser = true;
                    }
                    // The row shows only when the capability allows limiting and the device isn't
                    // blocked. For example, SUPPORT_KBPS with an unblocked host shows it, while
                    // SUPPORT_NO hides it whatever the block state.
                    if (currentPresenter.speedLimitCapType != GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_NO
                            && !currentPresenter.mIsBlockUser) {
                        currentPresenter.activity.setSpeedLimitVisible(true);
                    } else {
                        currentPresenter.activity.setSpeedLimitVisible(false);
                    }
                    break;
                }
                // handleWifiReconnectTimeout and handleWifiReconnectFail send code 2. It resets
                // the switch from mIsBlockUser and reloads the host list through
                // HostInfoLoadCallback. Each request in this file has the same shape: a builder is
                // stored in mEntity.currentBuilder and that stored builder is then sent.
                case 2: {
                    allowConnectSwitch.setChecked(presenter.mIsBlockUser);
                    ConnectedUserPresenter currentPresenter = presenter;
                    Entity entity = currentPresenter.mEntity;
                    HostInfoLoadCallback callback = new HostInfoLoadCallback(currentPresenter);
                    entity.currentBuilder = new WlanHostInfoBuilder();
                    Entity.sendGetRequest(entity.currentBuilder, callback);
                    break;
                }
                // Code 5 reports a failed write of the MAC filter, and recovery depends on whether
                // a block or an unblock was tried.
                case 5: {
                    // 设置黑名单失败
                    ConnectedUserPresenter currentPresenter = presenter;
                    if (currentPresenter.mIsBlockUser) {
                        ToastUtil.showShortToast(currentPresenter.activity,
                                currentPresenter.activity.getString(R.string.IDS_plugin_wifiuser_block_failed));
                        // With qosUnknown set, the host list is reloaded instead. The
                        // pendingReconnect branch posts a model built with true through
                        // DownRateCallback. With neither flag set, only the waiting dialog is
                        // closed.
                        if (currentPresenter.qosUnknown) {
                            Entity entity = currentPresenter.mEntity;
                            HostInfoLoadCallback callback = new HostInfoLoadCallback(currentPresenter);
                            entity.currentBuilder = new WlanHostInfoBuilder();
                            Entity.sendGetRequest(entity.currentBuilder, callback);
                        } else if (currentPresenter.pendingReconnect) {
                            QosClassIoEntityModel qosModel = currentPresenter.buildQosClassModel(true);
                            Entity entity = currentPresenter.mEntity;
                            DownRateCallback callback = new DownRateCallback(currentPresenter);
                            entity.currentBuilder = new QosClassBuilder(qosModel);
                            Entity.sendPostRequest(entity.currentBuilder, callback);
                        } else {
                            currentPresenter.activity.dismissWaitingDialogBase();
                        }
                    } else {
                        // A failed unblock has no follow-up request, so the waiting dialog is
                        // closed at once.
                        currentPresenter.activity.dismissWaitingDialogBase();
                        ToastUtil.showShortToast(currentPresenter.activity,
                                currentPresenter.activity.getString(R.string.IDS_plugin_wifiuser_unblock_failed));
                    }
                    // Every branch of code 5 ends by setting the switch from mIsBlockUser.
                    currentPresenter.activity.allowConnectSwitch.setChecked(currentPresenter.mIsBlockUser);
                    break;
                }
                // Code 6 closes the waiting dialog and shows the system-busy toast without
                // touching the switch.
                case 6:
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_system_busy));
                    break;
                case 4:
                    // Code 4 sets the switch so that checked means not blocked, then closes the
                    // waiting dialog.
                    allowConnectSwitch.setChecked(!presenter.mIsBlockUser);
                    dismissWaitingDialogBase();
                    break;
                default:
                    Integer.valueOf(msg.what);
                    break;
            }
        }
    };
    private LinearLayout headerLayout;
    private BaseScrollView mScrollView;
    /**
     * 用户昵称text
     */
    TextView userNameText;
    /**
     * HiLink信号质量提示
     */
    private LinearLayout hilinkQualityLayout;
    /**
     * 设备信息
     */
    private LinearLayout deviceInfoLayout;
    /**
     * 允许连接
     */
    private LinearLayout allowConnectLayout;
    /**
     * 修改昵称
     */
    private LinearLayout modifyNameLayout;
    /**
     * 家长控制title
     */
    private TextView parentControlTitle;
    /**
     * 限速title
     */
    private TextView speedLimitTitle;
    /**
     * 黑名单title
     */
    private TextView allowConnectTitle;
    /**
     * hilink质量差
     */
    private TextView hilinkQualityText;
    /**
     * 忽略弱信号设备
     */
    private LinearLayout ignoreWeakLayout;
    /**
     * 下载速率
     */
    private TextView downloadRateText;
    /**
     * 上传速率
     */
    private TextView uploadRateText;
    /**
     * 忽略弱信号设备的线
     */
    private View ignoreWeakLine;
    /**
     * 下载单位
     */
    private TextView downloadUnitText;
    /**
     * 限速layout
     */
    private RelativeLayout speedLimitLayout;
    /**
     * 黑名单分割线
     */
    private View allowConnectLine;
    /**
     * 限速分割线
     */
    private View speedLimitLine;
    /**
     * 上传速率单位
     */
    private TextView uploadUnitText;
    /**
     * 删除设备按钮
     */
    private Button deleteDeviceButton;
    /**
     * 限速上传速率
     */
    private TextView speedLimitUpRateText;
    /**
     * 限速下载速率
     */
    private TextView speedLimitDownRateText;
    /**
     * 绑定的设备
     */
    private Device bindDevice;
    /**
     * Runs both the header's live rates and the polling loop. Message 201 carries the down rate in
     * arg1 and the up rate in arg2. startLoopRunnable is posted on this same handler, which lets
     * onDestroy cancel both in one place.
     */
    private Handler rateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            if (msg.what == 201) {
                int upRate = msg.arg2;
                int downRate = msg.arg1;
                updateRateText(downRate, upRate);
                // Any further 201 messages still queued are dropped once this one has been drawn.
                rateHandler.removeMessages(201);
            }
        }
    };
    /**
     * Sends a host-list request through WeakInfoCallback, then reschedules itself. A request
     * therefore goes out every 10000 ms, starting with the post at the end of initView and ending
     * when onDestroy removes the callback.
     */
    private Runnable startLoopRunnable = new Runnable() {
        @Override
        public void run() {
            ConnectedUserPresenter currentPresenter = presenter;
            Entity entity = currentPresenter.mEntity;
            WeakInfoCallback callback = new WeakInfoCallback(currentPresenter);
            entity.currentBuilder = new WlanHostInfoBuilder();
            Entity.sendGetRequest(entity.currentBuilder, callback);
            // The next run is scheduled as soon as the request is sent, without waiting for its
            // reply.
            rateHandler.postDelayed(startLoopRunnable, 10000L);
        }
    };
    /**
     * Dismisses first, then calls performRestartOrReset with 2. restoreConfirmListener does the
     * same with 3.
     */
    private DialogInterface.OnClickListener rebootConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            presenter.performRestartOrReset(2);
        }
    };
    private DialogInterface.OnClickListener restoreConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            presenter.performRestartOrReset(3);
        }
    };

    /**
     * 加入黑名单确认
     */
    DialogInterface.OnClickListener blockConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // The ceiling of 32 applies only when blocking. With blockedMacCount at 32 or more,
            // the switch goes back to checked (allowed) and a toast reports the list is full. No
            // request is sent and no waiting dialog opens.
            if (presenter.mIsBlockUser && presenter.blockedMacCount >= 32) {
                allowConnectSwitch.setChecked(true);
                ToastUtil.showShortToast(mContext,
                        getResources().getString(R.string.IDS_plugin_wifiuser_block_full));
                return;
            }
            // The waiting dialog opens before any request. messageHandler codes 4 and 6, and some
            // branches of code 5, close it.
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            ConnectedUserPresenter currentPresenter = presenter;
            Boolean.valueOf(currentPresenter.mIsBlockUser);
            // When blocking, an active download limit is first turned off by posting a QoS model
            // built with false. QosClassCallback receives that model and carries on from there.
            // pendingReconnect records this so a failed block (message 5) restores the limit.
            if (currentPresenter.mIsBlockUser) {
                // 已开启限速时先关闭限速再提交黑名单
                if (currentPresenter.mInnerWlanHostInfoModel != null
                        && currentPresenter.mInnerWlanHostInfoModel.isDeviceDownRateEnable()) {
                    currentPresenter.pendingReconnect = true;
                    QosClassIoEntityModel qosModel = currentPresenter.buildQosClassModel(false);
                    Entity entity = currentPresenter.mEntity;
                    QosClassCallback callback = new QosClassCallback(currentPresenter, qosModel);
                    entity.currentBuilder = new QosClassBuilder(qosModel);
                    Entity.sendPostRequest(entity.currentBuilder, callback);
                    return;
                }
                // No active down-rate limit, so the filter is submitted directly. pendingReconnect
                // is cleared so that a failure (code 5) won't post a QoS model.
                currentPresenter.pendingReconnect = false;
                currentPresenter.submitMacFilter();
                return;
            }
            // Unblocking needs no QoS step and goes straight to the filter submit.
            currentPresenter.submitMacFilter();
        }
    };
    DialogInterface.OnClickListener blockCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Nothing was sent, so cancelling only puts the switch back to match mIsBlockUser.
            allowConnectSwitch.setChecked(presenter.mIsBlockUser);
        }
    };

    /**
     * The radio buttons and labels of the WAN-line choice. initView makes a row visible only for
     * lines that exist.
     */
    private RadioButton operatorMasterRadio;

    private TextView operatorMasterText;

    private RadioButton operatorAssistantRadio;

    private TextView operatorAssistantText;

    private RadioGroup operatorRadioGroup;

    private LinearLayout operatorLayout;

    private View operatorLine;

    /**
     * In the non-HOME branch it binds every view, applies the launch extras through one of two
     * paths and sets the block and weak-signal state. It then wires the listeners and starts the
     * rate poll as its last step.
     */
    @Override
    public void initView() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Intent intent = this.getIntent();
            Bundle bundle = null;
            if (intent != null) {
                bundle = intent.getExtras();
            }
            // With no extras it returns before any layout is set and before finish() runs.
            if (bundle == null) {
                return;
            }
            String deviceId = bundle.getString("deviceId");
            if (!TextUtils.isEmpty(deviceId)) {
                // The device id is cached in HilinkDeviceManager before jumping, the same step the
                // non-HOME path repeats on its own extras.
                HilinkDeviceManager.getInstance().setCache(deviceId);
            }
            String macAddress = bundle.getString("mac");

            // host_info_active is cleared before the detail screen opens; onBackPressed reads the
            // same key.
            EntityCache.put("host_info_active", null);
            Intent intentJump = new Intent(this, DeviceDetailActivity.class);
            intentJump.putExtra("device_mac_address", macAddress);
            intentJump.putExtra("form_new_message", true);

            // device_is_self is added only when the target MAC equals this phone's current MAC.
            if (TextUtils.equals(CommonLibUtils.getCurrentMAC(this), macAddress)) {
                intentJump.putExtra("device_is_self", true);
            }
            startActivity(intentJump);
            // finish() right after startActivity keeps this screen out of the back stack under the
            // detail screen.
            finish();
        } else {
            CommonLibUtils.setHiLinkIsAlive("true");
            setContentView(R.layout.wifi_user_information);
            // The presenter is created before any view lookup, because later steps and both
            // handlers read its fields. mContext already refers to this activity as a field
            // initializer.
            presenter = new ConnectedUserPresenter(this);
            // bindDevice is read once here. Message 7 uses this copy, not a fresh lookup.
            bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            mScrollView = (BaseScrollView) findViewById(R.id.device_detail_scrollview_layout);
            parentControlLayout = (LinearLayout) findViewById(R.id.wifiuser_parentcontrol_layout);
            parentControlText = (TextView) findViewById(R.id.wifiuser_parentcontrol_tx);
            parentControlLine = findViewById(R.id.wifiuser_parentcontrol_line);
            speedLimitLayout = (RelativeLayout) findViewById(R.id.wifiuser_speedlimit_layout);
            speedLimitText = (TextView) findViewById(R.id.wifiuser_speedlimit_tx);
            speedLimitLine = findViewById(R.id.wifiuser_speedlimit_line);
            userImage = (ImageView) findViewById(R.id.wifiuser_user_iv);
            deviceUpgradeImage = (ImageView) findViewById(R.id.wifiuser_device_upgrade_imageview);
            allowConnectLayout = (LinearLayout) findViewById(R.id.wifiuser_allow_connect_layout);
            allowConnectSwitch = (SlipButtonView) findViewById(R.id.allow_connect_switch);
            allowConnectLine = findViewById(R.id.wifiuser_allow_connect_line);
            deleteDeviceButton = (Button) findViewById(R.id.wifiuser_delete_device);
            controlDeviceButton = (Button) findViewById(R.id.wifiuser_control_device);
            speedLimitRateLayout = (LinearLayout) findViewById(R.id.wifiuser_speedlimit_rate_layout);
            speedLimitUpRateText = (TextView) findViewById(R.id.wifiuser_speedlimit_uprate_tx);
            speedLimitDownRateText = (TextView) findViewById(R.id.wifiuser_speedlimit_downrate_tx);
            parentControlTitle = (TextView) findViewById(R.id.wifiuser_parentcontrol_title);
            speedLimitTitle = (TextView) findViewById(R.id.wifiuser_speedlimit_title);
            allowConnectTitle = (TextView) findViewById(R.id.allow_connect_title);

            mCustomTitle = (CustomTitle) findViewById(R.id.custom_title);
            // A transparent title with white text sits over the header.
            mCustomTitle.setBackgroundColor(Color.TRANSPARENT);
            mCustomTitle.setTitleColor(Color.WHITE);

            RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.wifiuser_content_layout);
            contentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.router_white));
            // The local MAC and IP are stored on the presenter; the MAC is later passed to
            // setMacHint on the list path.
            presenter.mLocalMac = CommonLibUtils.getCurrentMAC(mContext);
            presenter.mLocalIp = CommonLibUtils.getCurrentIpAddress(mContext);
            // 设备升级
            deviceUpdateLayout = (LinearLayout) findViewById(R.id.wifiuser_device_update_layout);
            // 指示灯
            ledMenuLayout = (LinearLayout) findViewById(R.id.linearlayout_menu_left_led_layout);
            // 重启
            restartLayout = (LinearLayout) findViewById(R.id.wifiuser_settings_restart_layout);
            // 恢复出厂
            restoreFactoryLayout = (LinearLayout) findViewById(R.id.wifiuser_restore_factory_layout);
            // 重启与恢复出厂之间的分割线
            restartFactoryLine = findViewById(R.id.wifiuser_restart_factory_line);
            restoreFactoryLine = findViewById(R.id.wifiuser_restore_factory_line);
            // 指示灯下边的分割线
            ledLine = findViewById(R.id.wifiuser_led_line);
            deviceUpdateLine = findViewById(R.id.wifiuser_device_update_line);
            // 指示灯开关
            ledControlButton = (SlipButtonView) findViewById(R.id.wifiuser_led_control_button);
            // HiLink信号质量提示
            hilinkQualityLayout = (LinearLayout) findViewById(R.id.wifiuser_hilink_quality_layout);
            hilinkQualityText = (TextView) findViewById(R.id.wifiuser_hilink_quality_text);

            ignoreWeakSwitch = (SlipButtonView) findViewById(R.id.ignore_weak_switch);
            ignoreWeakLayout = (LinearLayout) findViewById(R.id.wifiuser_ignore_weak_layout);
            ignoreWeakLine = findViewById(R.id.wifiuser_ignore_weak_line);
            signalWeakLayout = (LinearLayout) findViewById(R.id.wifi_signal_weak_layout);
            // 下载速率
            downloadRateText = (TextView) findViewById(R.id.wifiuser_download_rate);
            // 上传速率
            uploadRateText = (TextView) findViewById(R.id.wifiuser_upload_rate);
            // 下载单位
            downloadUnitText = (TextView) findViewById(R.id.wifi_user_download_unit);
            // 上传单位
            uploadUnitText = (TextView) findViewById(R.id.wifi_user_upload_unit);
            // 设备信息
            deviceInfoLayout = (LinearLayout) findViewById(R.id.wifiuser_device_info);
            // 修改昵称
            modifyNameLayout = (LinearLayout) findViewById(R.id.wifiuser_modify_name);
            // 昵称title
            userNameText = (TextView) findViewById(R.id.wifiuser_user_name_tv);

            operatorLayout = (LinearLayout) findViewById(R.id.wifiuser_operator_layout);
            operatorLine = findViewById(R.id.wifiuser_operator_line);
            operatorRadioGroup = (RadioGroup) findViewById(R.id.wifiuser_operator_rg);
            operatorMasterRadio = (RadioButton) findViewById(R.id.wifiuser_operator_master_rb);
            operatorAssistantRadio = (RadioButton) findViewById(R.id.wifiuser_operator_assistant_rb);
            operatorMasterText = (TextView) findViewById(R.id.wifiuser_operator_master_tv);
            operatorAssistantText = (TextView) findViewById(R.id.wifiuser_operator_assistant_tv);
            operatorLayout.setOnClickListener(this);
            TextView textView = (TextView) findViewById(R.id.wifi_user_upload_tx);
            TextView textView1 = (TextView) findViewById(R.id.wifi_user_download_tx);

            // Each header text gets a software layer and a drop shadow in black_20alpha, offset
            // 1dp downward. The two rate numbers use a 2dp blur radius, while the labels and units
            // use 1dp.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            textView.setShadowLayer(CommonLibUtils.dip2px(mContext, 1f), 0, CommonLibUtils.dip2px(mContext, 1f),
                    ContextCompat.getColor(mContext, R.color.black_20alpha));
            textView1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            textView1.setShadowLayer(CommonLibUtils.dip2px(mContext, 1f), 0, CommonLibUtils.dip2px(mContext, 1f),
                    ContextCompat.getColor(mContext, R.color.black_20alpha));
            uploadUnitText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            uploadUnitText.setShadowLayer(CommonLibUtils.dip2px(mContext, 1f), 0,
                    CommonLibUtils.dip2px(mContext, 1f), ContextCompat.getColor(mContext, R.color.black_20alpha));
            downloadUnitText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            downloadUnitText.setShadowLayer(CommonLibUtils.dip2px(mContext, 1f), 0,
                    CommonLibUtils.dip2px(mContext, 1f), ContextCompat.getColor(mContext, R.color.black_20alpha));
            uploadRateText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            uploadRateText.setShadowLayer(CommonLibUtils.dip2px(mContext, 2f), 0,
                    CommonLibUtils.dip2px(mContext, 1f), ContextCompat.getColor(mContext, R.color.black_20alpha));
            downloadRateText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            downloadRateText.setShadowLayer(CommonLibUtils.dip2px(mContext, 2f), 0,
                    CommonLibUtils.dip2px(mContext, 1f), ContextCompat.getColor(mContext, R.color.black_20alpha));
            // 设置所有文字为灰色
            setGrayOrNot(false);

            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                presenter.wlanModeCap = CommonUtil2.getDeviceSecondCapability();
            }
            // isSupportOneKeyUpgrade stays false when there is no bind device or capability, so
            // the header keeps its layout height.
            boolean isSupportOneKeyUpgrade = false;
            if (bindDevice != null && bindDevice.getDeviceCapability() != null) {
                isSupportOneKeyUpgrade = bindDevice.getDeviceCapability().isSupportOneKeyUpgrade();
            }
            // 支持一键升级时调整头部布局
            if (isSupportOneKeyUpgrade) {
                headerLayout = (LinearLayout) findViewById(R.id.wifi_user_header);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
                layoutParams.height = CommonLibUtils.dip2px(mContext, 200);
                layoutParams.gravity = Gravity.CENTER;
                headerLayout.setLayoutParams(layoutParams);
            }
            // 读取启动参数
            ConnectedUserInformationActivity activity = presenter.activity;
            Intent presenterIntent = activity.getIntent();
            Bundle extras = null;
            if (presenterIntent != null) {
                extras = presenterIntent.getExtras();
            }
            if (extras != null) {
                String deviceId = extras.getString("deviceId");
                if (!TextUtils.isEmpty(deviceId)) {
                    HilinkDeviceManager.getInstance().setCache(deviceId);
                }
                String macAddress = extras.getString("mac");
                GlobalModuleSwitchIoEntityModel doublePassCapability = CommonUtil2.getDeviceCapability();
                // The WAN-line controls are considered only when the capability supports double
                // pass and the extras don't flag isHilinkDevice. Missing ints default to -1,
                // meaning not given.
                if (doublePassCapability != null && doublePassCapability.isSupportDoublePass()
                        && !extras.getBoolean("isHilinkDevice", false)) {
                    presenter.broadbandOperatorIndex = extras.getInt("masterWanLine", -1);
                    presenter.wanLineOperatorIndex = extras.getInt("assistantWanLine", -1);
                    presenter.boundWanLine = extras.getInt("wanline", -1);
                    boolean isOnlyOneWanEnable = extras.getBoolean("isOnlyOneWanEnable");
                    // The row needs both the bound line and the master index. The assistant index
                    // may still be -1.
                    if (presenter.boundWanLine != -1 && presenter.broadbandOperatorIndex != -1) {
                        int assistantLine = presenter.wanLineOperatorIndex;
                        int masterLine = presenter.broadbandOperatorIndex;
                        int wanLine = presenter.boundWanLine;
                        activity.operatorLayout.setVisibility(View.VISIBLE);
                        activity.operatorLine.setVisibility(View.VISIBLE);
                        // With both WANs enabled, the master line is always listed and the
                        // assistant line is added when known. The checked radio follows wanLine: 0
                        // picks master, any other value picks assistant. With only one WAN
                        // enabled, only the bound line's radio and label are shown.
                        if (!isOnlyOneWanEnable) {
                            String masterName = OperatorUtils.getOperatorName(activity.mContext, masterLine);
                            if (activity.getString(R.string.operator_name_unknown).equals(masterName)) {
                                // An unknown operator name is replaced by the formatted broadband
                                // label, numbered 1 for the master line and 2 for the assistant
                                // line.
                                masterName = String.format(Locale.ENGLISH,
                                        activity.getString(R.string.operator_name_broadband_1_new), 1);
                            }
                            activity.operatorMasterText.setText(masterName);
                            activity.operatorMasterRadio.setVisibility(View.VISIBLE);
                            activity.operatorMasterText.setVisibility(View.VISIBLE);
                            if (assistantLine != -1) {
                                String assistantName = OperatorUtils.getOperatorName(activity.mContext, assistantLine);
                                if (activity.getString(R.string.operator_name_unknown).equals(assistantName)) {
                                    assistantName = String.format(Locale.ENGLISH,
                                            activity.getString(R.string.operator_name_broadband_1_new), 2);
                                }
                                activity.operatorAssistantText.setText(assistantName);
                                activity.operatorAssistantRadio.setVisibility(View.VISIBLE);
                                activity.operatorAssistantText.setVisibility(View.VISIBLE);
                            }
                            if (wanLine == 0) {
                                activity.operatorMasterRadio.setChecked(true);
                            } else {
                                activity.operatorAssistantRadio.setChecked(true);
                            }
                        } else if (wanLine == 0) {
                            activity.operatorMasterRadio.setChecked(true);
                            String masterName = OperatorUtils.getOperatorName(activity.mContext, masterLine);
                            if (activity.getString(R.string.operator_name_unknown).equals(masterName)) {
                                masterName = String.format(Locale.ENGLISH,
                                        activity.getString(R.string.operator_name_broadband_1_new), 1);
                            }
                            activity.operatorMasterText.setText(masterName);
                            activity.operatorMasterRadio.setVisibility(View.VISIBLE);
                            activity.operatorMasterText.setVisibility(View.VISIBLE);
                        } else {
                            activity.operatorAssistantRadio.setChecked(true);
                            if (assistantLine != -1) {
                                String assistantName = OperatorUtils.getOperatorName(activity.mContext, assistantLine);
                                if (activity.getString(R.string.operator_name_unknown).equals(assistantName)) {
                                    assistantName = String.format(Locale.ENGLISH,
                                            activity.getString(R.string.operator_name_broadband_1_new), 2);
                                }
                                activity.operatorAssistantText.setText(assistantName);
                                activity.operatorAssistantRadio.setVisibility(View.VISIBLE);
                                activity.operatorAssistantText.setVisibility(View.VISIBLE);
                            }
                        }
                        // The row opens the chooser only when an assistant line exists and both
                        // WANs are enabled. Otherwise it stays visible but not clickable.
                        if (assistantLine != -1 && !isOnlyOneWanEnable) {
                            activity.operatorLayout.setVisibility(View.VISIBLE);
                            activity.operatorLayout.setClickable(true);
                        } else {
                            activity.operatorLayout.setClickable(false);
                        }
                        // The listener is attached after the initial setChecked calls, so those
                        // calls don't trigger it.
                        activity.operatorRadioGroup.setOnCheckedChangeListener(
                                new ConnectedUserWanLineCheckedListener(activity));
                    }
                }
                String comeFrom = extras.getString("come_from_topology_key");
                // Only the exact value "topology" selects the node-attribute path; anything else,
                // including a missing key, takes the list path.
                boolean isComeFromTopology = comeFrom != null && "topology".equals(comeFrom);
                if (isComeFromTopology) {
                    Serializable serializable = extras.getSerializable("node_attr_serializable_key");
                    // If the extra is missing or of another type, Utils.getComeFromNetNode is
                    // used. If that is null too, the whole topology setup below is skipped.
                    if (serializable instanceof NetNodeView.NodeAttrs) {
                        presenter.mNodeAttrs = (NetNodeView.NodeAttrs) serializable;
                    } else {
                        presenter.mNodeAttrs = Utils.getComeFromNetNode();
                    }
                    if (presenter.mNodeAttrs != null) {
                        presenter.mDeviceName = presenter.mNodeAttrs.getDeviceName();
                        Integer.valueOf(presenter.mNodeAttrs.getCurrentUpgradeState());
                        presenter.mInnerWlanHostInfoModel = presenter.mNodeAttrs.getInnerWlanHostInfoModel();
                        presenter.mNodeAttrs.getHiLinkType();
                        if (presenter.mInnerWlanHostInfoModel != null) {
                            presenter.supportsWlanFilterEnhance = presenter.mInnerWlanHostInfoModel.isGuest();
                            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoModel =
                                    presenter.mInnerWlanHostInfoModel;
                            if (hostInfoModel != null) {
                                // A real-rate flag of 1 posts message 201, so the first header
                                // update goes through rateHandler like the polled ones. Any other
                                // value removes the rate layout.
                                if (hostInfoModel.getShowDeviceRealRate() == 1) {
                                    Message message = Message.obtain();
                                    message.what = 201;
                                    message.arg1 = hostInfoModel.getDownRate();
                                    message.arg2 = hostInfoModel.getUpRate();
                                    activity.rateHandler.sendMessage(message);
                                } else {
                                    activity.removeDeviceRateLayout();
                                }
                            }
                            // The weak-signal fields come from the host's weak info only when
                            // isHiLinkDevice() is false. The ignore switch is checked when the
                            // weak filter is not enabled.
                            if (!presenter.mInnerWlanHostInfoModel.isHiLinkDevice()) {
                                presenter.currentMode = presenter.mInnerWlanHostInfoModel.getWeakInfo().getWeakFlag();
                                presenter.blockToggleState = "true".equals(
                                        presenter.mInnerWlanHostInfoModel.getWeakInfo().getWeakFltEnable());
                                presenter.defaultValue = presenter.mInnerWlanHostInfoModel.getWeakInfo().getSuggestValue();
                                activity.updateWeakView();
                                activity.ignoreWeakSwitch.setChecked(!presenter.blockToggleState);
                            }
                            Boolean.valueOf(presenter.supportsWlanFilterEnhance);
                        }
                        NetNodeView.NodeAttrs nodeAttrs = presenter.mNodeAttrs;
                        if (nodeAttrs != null) {
                            // Ordinary hosts show the allow and parental rows. Controller and
                            // Device nodes hide the speed and allow rows, and the scroll view gets
                            // new params that anchor it above the control-device button.
                            if (!"Controller".equals(nodeAttrs.getHiLinkType())
                                    && !"Device".equals(nodeAttrs.getHiLinkType())) {
                                activity.allowConnectLayout.setVisibility(View.VISIBLE);
                                activity.allowConnectLine.setVisibility(View.VISIBLE);
                                activity.parentControlLayout.setVisibility(View.VISIBLE);
                                activity.parentControlLine.setVisibility(View.VISIBLE);
                            } else {
                                activity.speedLimitLayout.setVisibility(View.GONE);
                                activity.speedLimitLine.setVisibility(View.GONE);
                                activity.allowConnectLayout.setVisibility(View.GONE);
                                activity.allowConnectLine.setVisibility(View.GONE);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.addRule(RelativeLayout.ABOVE, R.id.wifiuser_control_device);
                                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.wifiuser_content_layout);
                                activity.mScrollView.setLayoutParams(params);
                            }
                        }
                        // With node data loaded, the rows are made active before initHomeView
                        // runs.
                        activity.setGrayOrNot(true);
                        presenter.initHomeView();
                        GlobalModuleSwitchIoEntityModel upgradeCapability = CommonUtil2.getDeviceCapability();
                        // The link-quality tip appears only when four things hold: one-key upgrade
                        // is supported, the node's link quality is "Low", the node is a Controller
                        // or Device, and HomeDeviceManager.isbLocal() is true.
                        if (upgradeCapability != null && upgradeCapability.isSupportOneKeyUpgrade()) {
                            NetNodeView.NodeAttrs qualityNodeAttrs = presenter.mNodeAttrs;
                            if (qualityNodeAttrs != null) {
                                boolean isHiLinkNode = "Controller".equals(qualityNodeAttrs.getHiLinkType())
                                        || "Device".equals(qualityNodeAttrs.getHiLinkType());
                                if ("Low".equals(qualityNodeAttrs.getLinkQuality()) && isHiLinkNode
                                        && HomeDeviceManager.isbLocal()) {
                                    activity.hilinkQualityLayout.setVisibility(View.VISIBLE);
                                    activity.hilinkQualityText.setCompoundDrawablesWithIntrinsicBounds(
                                            ContextCompat.getDrawable(activity.mContext, R.drawable.btn_reminder),
                                            null, null, null);
                                    activity.hilinkQualityText.setText(activity.getString(
                                            R.string.IDS_plugin_setting_hilink_location_poor_tip,
                                            qualityNodeAttrs.getDeviceName()));
                                    // This second call replaces the drawables of the first. It
                                    // keeps the reminder icon at the start and adds the enter
                                    // arrow at the end.
                                    activity.hilinkQualityText.setCompoundDrawablesWithIntrinsicBounds(
                                            ContextCompat.getDrawable(activity.mContext, R.drawable.btn_reminder),
                                            null, ContextCompat.getDrawable(activity.mContext, R.drawable.ic_enter),
                                            null);
                                    activity.hilinkQualityLayout.setOnClickListener(
                                            new ConnectedUserQualityNodeClickListener(activity, qualityNodeAttrs));
                                }
                            }
                        }
                        activity.ledControlButton.setOnChangedListener(new ConnectedUserLedSwitchListener(activity));
                        activity.controlDeviceButton.setOnClickListener(new ConnectedUserControlDeviceClickListener(activity));
                        presenter.refreshDeviceInfo(false);
                        BaseEntityModel deviceInfoCache = EntityCache.get("device-info");
                        DeviceInfoEntityModel deviceInfoModel = null;
                        if (deviceInfoCache instanceof DeviceInfoEntityModel) {
                            deviceInfoModel = (DeviceInfoEntityModel) deviceInfoCache;
                        }
                        if (deviceInfoModel != null) {
                            WlanModeCapResponseEntityModel wlanModeCap = deviceInfoModel.getWlanModelFromDevice();
                            // A cached device-info model reporting getIsSupportHiLinkCap() == 1
                            // leads to a capacity request for this MAC through
                            // DeviceCapabilityCallback. A missing cache or any other value calls
                            // refreshDeviceType instead.
                            if (wlanModeCap != null && wlanModeCap.getIsSupportHiLinkCap() == 1) {
                                Entity entity = presenter.mEntity;
                                String currentMac = presenter.mMacAddress;
                                DeviceCapabilityCallback callback = new DeviceCapabilityCallback(presenter);
                                entity.currentBuilder = new HiLinkSlaveCapacityBuilder(currentMac);
                                Entity.sendGetRequest(entity.currentBuilder, callback);
                            } else {
                                presenter.refreshDeviceType();
                            }
                        } else {
                            presenter.refreshDeviceType();
                        }
                    }
                } else {
                    // The list or notification path takes its values straight from the extras. A
                    // missing boolean reads as false and a missing int as 0.
                    presenter.mDeviceName = extras.getString("deviceName");
                    presenter.mIsBlockUser = extras.getBoolean("isBlockUserLayout");
                    presenter.supportsWlanFilterEnhance = extras.getBoolean("isGuest", false);
                    activity.allowConnectSwitch.setChecked(!presenter.mIsBlockUser);
                    presenter.blockedMacCount = extras.getInt("blockUserCount");
                    Integer.valueOf(presenter.blockedMacCount);
                    if (extras.getString("deviceId") != null) {
                        presenter.refreshDeviceInfo(false);
                        presenter.mDeviceId = extras.getString("deviceId");
                    }
                    presenter.mMacAddress = extras.getString("current_device_mac");
                    // current_device_mac is preferred; the "mac" extra is used only when it is
                    // empty.
                    if (TextUtils.isEmpty(presenter.mMacAddress) && !TextUtils.isEmpty(macAddress)) {
                        presenter.mMacAddress = macAddress;
                    }
                    Serializable hostInfo = extras.getSerializable("hostInfo");
                    if (hostInfo instanceof WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) {
                        presenter.mInnerWlanHostInfoModel = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) hostInfo;
                    }
                    boolean isFromNotification = extras.getBoolean("jumpFromNotification");
                    // A non-empty deviceId counts as a notification launch even when
                    // jumpFromNotification is false.
                    if (!TextUtils.isEmpty(deviceId)) {
                        isFromNotification = true;
                    }
                    // The header rate is filled from the host model when its flag is 1. Otherwise
                    // the rate layout is removed, except on notification launches where it is
                    // kept.
                    if (presenter.mInnerWlanHostInfoModel != null
                            && presenter.mInnerWlanHostInfoModel.getShowDeviceRealRate() == 1) {
                        activity.updateRateText(presenter.mInnerWlanHostInfoModel.getDownRate(),
                                presenter.mInnerWlanHostInfoModel.getUpRate());
                    } else if (!isFromNotification) {
                        activity.removeDeviceRateLayout();
                    }
                    CommonLibUtils.setMacHint(presenter.mLocalMac);
                    CommonLibUtils.setMacHint(presenter.mMacAddress);
                    // weakFlag falls back to "none" when missing or not a String, and
                    // updateWeakView then hides every weak-signal row.
                    Object weakFlag = extras.get("weakFlag");
                    if (weakFlag instanceof String) {
                        presenter.currentMode = (String) weakFlag;
                    } else {
                        presenter.currentMode = "none";
                    }
                    if (extras.getString("weakFltEnable") != null) {
                        presenter.blockToggleState = "true".equals(extras.getString("weakFltEnable"));
                    }
                    if (extras.getString("suggestValue") != null) {
                        presenter.defaultValue = extras.getString("suggestValue");
                    }
                    // A notification launch refreshes only when a MAC is known: it shows the
                    // loading dialog and fetches the host list through HostInfoRefreshCallback.
                    if (isFromNotification) {
                        if (!TextUtils.isEmpty(presenter.mMacAddress)) {
                            activity.showLoadingDialog();
                            Entity entity = presenter.mEntity;
                            HostInfoRefreshCallback callback = new HostInfoRefreshCallback(presenter);
                            entity.currentBuilder = new WlanHostInfoBuilder();
                            Entity.sendGetRequest(entity.currentBuilder, callback);
                        }
                    } else {
                        activity.setGrayOrNot(true);
                        BaseEntityModel hostInfoCache = EntityCache.get("host_info");
                        WlanHostInfoIoEntityModel hostInfoListModel = null;
                        if (hostInfoCache instanceof WlanHostInfoIoEntityModel) {
                            hostInfoListModel = (WlanHostInfoIoEntityModel) hostInfoCache;
                        }
                        // The first entry of the cached host list becomes the host model, but only
                        // if the list is non-empty and that entry is not null.
                        if (hostInfoListModel != null && hostInfoListModel.getWlanHostList() != null
                                && hostInfoListModel.getWlanHostList().size() > 0
                                && hostInfoListModel.getWlanHostList().get(0) != null) {
                            presenter.mInnerWlanHostInfoModel =
                                    hostInfoListModel.getWlanHostList().get(0);
                            presenter.initHomeView();
                        }
                    }
                    // This call runs on every list-path launch, besides the one made earlier when
                    // deviceId is present.
                    presenter.refreshDeviceInfo(false);
                    activity.updateWeakView();
                    activity.ignoreWeakSwitch.setChecked(!presenter.blockToggleState);
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerModel = presenter.mInnerWlanHostInfoModel;
                    // The parental row is hidden only for hosts whose isHiLinkDevice() is true. It
                    // also shows when no host model is known.
                    if (innerModel != null && innerModel.isHiLinkDevice()) {
                        activity.parentControlLayout.setVisibility(View.GONE);
                        activity.parentControlLine.setVisibility(View.GONE);
                    } else {
                        activity.parentControlLayout.setVisibility(View.VISIBLE);
                        activity.parentControlLine.setVisibility(View.VISIBLE);
                    }
                    presenter.mSpeedLimitCount = extras.getInt("speedlimitCount");
                    Integer.valueOf(presenter.mSpeedLimitCount);
                    // With no bind device or no capability, the speed-limit capability defaults to
                    // SUPPORT_KBPS, so the row shows for any unblocked host.
                    Device currentBindDevice = HomeDeviceManager.getInstance().getBindDevice();
                    if (currentBindDevice != null) {
                        GlobalModuleSwitchIoEntityModel deviceCapability = currentBindDevice.getDeviceCapability();
                        if (deviceCapability != null) {
                            presenter.speedLimitCapType = deviceCapability.isSupportSpeedLimit();
                        } else {
                            presenter.speedLimitCapType = GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;
                        }
                    } else {
                        presenter.speedLimitCapType = GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;
                    }
                    if (presenter.speedLimitCapType != GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_NO
                            && !presenter.mIsBlockUser) {
                        activity.setSpeedLimitVisible(true);
                    } else {
                        activity.setSpeedLimitVisible(false);
                    }
                }
            }
            // 所有菜单都隐藏时隐藏宽分割线
            View wideDivider = findViewById(R.id.wifi_user_wide_divider);
            // Eight rows in three groups are checked. Anything not VISIBLE, INVISIBLE included,
            // counts as hidden. The divider goes only when all eight are hidden.
            boolean isDeviceMenuHidden = restoreFactoryLayout.getVisibility() != View.VISIBLE
                    && restartLayout.getVisibility() != View.VISIBLE && ledMenuLayout.getVisibility() != View.VISIBLE;
            boolean isConnectMenuHidden = ignoreWeakLayout.getVisibility() != View.VISIBLE
                    && deviceUpdateLayout.getVisibility() != View.VISIBLE
                    && allowConnectLayout.getVisibility() != View.VISIBLE;
            boolean isControlMenuHidden = parentControlLayout.getVisibility() != View.VISIBLE
                    && speedLimitLayout.getVisibility() != View.VISIBLE;
            if (isDeviceMenuHidden && isConnectMenuHidden && isControlMenuHidden) {
                wideDivider.setVisibility(View.GONE);
            } else {
                wideDivider.setVisibility(View.VISIBLE);
            }
            signalWeakLayout.setOnClickListener(new ConnectedUserWeakTipsClickListener(this));
            // 黑名单
            BaseEntityModel filter2gCache = EntityCache.get("mac_filter_2g");
            WlanFilterResponseEntityModel filter2gModel = null;
            if (filter2gCache instanceof WlanFilterResponseEntityModel) {
                filter2gModel = (WlanFilterResponseEntityModel) filter2gCache;
            }
            BaseEntityModel filter5gCache = EntityCache.get("mac_filter_5g");
            WlanFilterResponseEntityModel filter5gModel = null;
            if (filter5gCache instanceof WlanFilterResponseEntityModel) {
                filter5gModel = (WlanFilterResponseEntityModel) filter5gCache;
            }
            // Only a cached 2g or 5g filter model whose MAC filter policy equals 1 counts. If
            // either band matches, pendingSpeedRequest is set and the switch is checked when the
            // host's MAC is among getAllBlockedMacs.
            boolean isFilter2gOn = filter2gModel != null && filter2gModel.getMacFilterPolicy() == 1;
            boolean isFilter5gOn = filter5gModel != null && filter5gModel.getMacFilterPolicy() == 1;
            if (!isFilter2gOn && !isFilter5gOn) {
                // With neither band's policy at 1, the switch keeps the state that the launch path
                // gave it.
                presenter.pendingSpeedRequest = false;
            } else {
                presenter.pendingSpeedRequest = true;
                List<String> filterMacs = ConnectedUserPresenter.getAllBlockedMacs();
                if (presenter.mInnerWlanHostInfoModel != null
                        && filterMacs.contains(presenter.mInnerWlanHostInfoModel.getMacAddress())) {
                    presenter.activity.allowConnectSwitch.setChecked(true);
                } else {
                    presenter.activity.allowConnectSwitch.setChecked(false);
                }
            }
            // The switch listener is attached after every initial setChecked call above, so the
            // initial state doesn't fire it.
            presenter.activity.allowConnectSwitch.setOnChangedListener(
                    new ConnectedUserBlockSwitchListener(presenter.activity));
            ignoreWeakLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (view == null) {
                        return;
                    }
                    // Tapping the row clicks the switch, so row and switch share one change
                    // handler.
                    ignoreWeakSwitch.performClick();
                }
            });
            // 忽略弱信号设备开关
            ignoreWeakSwitch.setOnChangedListener(new ConnectedUserWeakFilterSwitchListener(this));
            // 启动网络请求
            rateHandler.post(startLoopRunnable);
        }
    }

    /**
     * The icon is chosen from the host model and the block state, and the same name goes to the
     * header text and the title.
     */
    public final void updateHeader(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanInfoModel,
            boolean isBlockUser, String name) {
        userImage.setImageDrawable(Utils.getHostInfoDrawable(mContext, wlanInfoModel, isBlockUser));
        userNameText.setText(name);
        mCustomTitle.setTitleText(name);
    }

    /**
     * Registers this activity as the click handler for the listed rows. Entries that are null are
     * skipped. operatorLayout is registered separately in initView.
     */
    public final void setClickListeners() {
        View[] clicks = {modifyNameLayout, parentControlLayout, speedLimitLayout, allowConnectLayout,
                deleteDeviceButton, deviceUpdateLayout, restartLayout, ledMenuLayout, restoreFactoryLayout,
                deviceInfoLayout};
        for (View click : clicks) {
            if (click != null) {
                click.setOnClickListener(this);
            }
        }
    }

    public final void updateAllowConnectVisibility(boolean needAllowConnect, boolean showDelButton,
            boolean visibilitySpeedLimitLayout, boolean isBlockUser) {
        // The allow row shows only when both the speed-limit flag and the delete flag are false.
        // For example, (speed false, delete false) shows it and (speed true, delete false) hides
        // it, until the block branch below can show it again.
        if (!visibilitySpeedLimitLayout && !showDelButton) {
            allowConnectLayout.setVisibility(View.VISIBLE);
            allowConnectLine.setVisibility(View.VISIBLE);
        } else {
            allowConnectLayout.setVisibility(View.GONE);
            allowConnectLine.setVisibility(View.GONE);
        }
        // If allow-connect is needed, the delete button is hidden. Otherwise a blocked host hides
        // delete and forces the allow row visible, and an unblocked host shows delete.
        if (needAllowConnect) {
            deleteDeviceButton.setVisibility(View.GONE);
        } else {
            if (isBlockUser) {
                deleteDeviceButton.setVisibility(View.GONE);
                allowConnectLayout.setVisibility(View.VISIBLE);
                allowConnectLine.setVisibility(View.VISIBLE);
            } else {
                deleteDeviceButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This only ever shows the button. It needs a local connection, a topology launch and binding
     * support, and it never hides the button again.
     */
    public final void updateControlDeviceVisibility(boolean isComeFromTopology, boolean supportBinding) {
        if (HomeDeviceManager.isbLocal() && isComeFromTopology && supportBinding) {
            controlDeviceButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.wifiuser_modify_name) {
            presenter.openUserNameSetting();
        } else if (view.getId() == R.id.wifiuser_allow_connect_layout) {
            // The row tap forwards to the switch, so it goes through the same block-confirm flow
            // as a direct toggle.
            allowConnectSwitch.performClick();
        } else if (view.getId() == R.id.wifiuser_parentcontrol_layout) {
            // With node attributes, ParentControlManagerActivity opens with them. Without them, a
            // missing homeCapability triggers refreshDeviceInfo(true); otherwise the presenter
            // opens parental control.
            if (presenter.mNodeAttrs != null) {
                Intent intent = new Intent(presenter.activity, ParentControlManagerActivity.class);
                Bundle buddle = new Bundle();
                buddle.putSerializable("node_attr_serializable_key", presenter.mNodeAttrs);
                intent.putExtras(buddle);
                presenter.activity.jumpActivity(presenter.activity.mContext, intent, false);
                return;
            } else if (presenter.homeCapability == null) {
                presenter.refreshDeviceInfo(true);
            } else {
                presenter.openParentControl();
            }
        } else if (view.getId() == R.id.wifiuser_speedlimit_layout) {
            // Any toast on screen is cancelled first, so the tips below show without waiting
            // behind it.
            ToastUtil.cancelToast();
            DefaultWanInfoEntityModel defaultWanModel = null;
            BaseEntityModel defaultWanCache = EntityCache.get("default_wan");
            if (defaultWanCache instanceof DefaultWanInfoEntityModel) {
                defaultWanModel = (DefaultWanInfoEntityModel) defaultWanCache;
            }
            // While the default WAN is a connected WIFI access, limiting is switched off in the
            // presenter, the view is redrawn and a tip is shown instead of opening the editor.
            if (defaultWanModel != null && "WIFI".equals(defaultWanModel.getAccessType())
                    && ConnectedUserPresenter.isWanConnected(defaultWanModel)) {
                presenter.deviceDownRateEnable = false;
                presenter.updateSpeedLimitView(presenter.deviceDownRateEnable);
                ToastUtil.showShortToast(presenter.activity, R.string.IDS_plugin_speedlimit_tip2);
                return;
            }
            // New limits are refused once the count reaches maxSpeedLimitCount. A device that
            // already has a limit can still be edited. For example, with a max of 10, a count of
            // 10 and no limit on this device, the tip3 toast shows.
            if (presenter.mSpeedLimitCount >= presenter.maxSpeedLimitCount && !presenter.deviceDownRateEnable) {
                ToastUtil.showShortToast(presenter.activity, R.string.IDS_plugin_speedlimit_tip3);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("speedLimitEnable", presenter.deviceDownRateEnable);
            bundle.putSerializable("hostInformation", presenter.mInnerWlanHostInfoModel);
            bundle.putInt("speedlimitCount", presenter.mSpeedLimitCount);
            Intent intent = new Intent(presenter.activity, SpeedLimitActivity.class);
            intent.putExtras(bundle);
            // The editor is started with request code 10014. onActivityResult handles its reply by
            // matching the result code 10014.
            presenter.activity.startActivityForResult(intent, 10014);
        } else if (view.getId() == R.id.wifiuser_delete_device) {
            // canSubmit is cleared before posting, so repeated taps send only one delete while it
            // stays false.
            if (presenter.canSubmit) {
                presenter.canSubmit = false;
                DeleteDeviceEntityModel deleteModel = new DeleteDeviceEntityModel();
                // Without a host model, the delete model is posted with neither id nor MAC set.
                if (presenter.mInnerWlanHostInfoModel != null) {
                    deleteModel.setId(presenter.mInnerWlanHostInfoModel.getId());
                    deleteModel.setMacAddress(presenter.mMacAddress);
                }
                Entity entity = presenter.mEntity;
                DeleteHostCallback callback = new DeleteHostCallback(presenter);
                entity.currentBuilder = new DeleteDeviceBuilder(deleteModel);
                Entity.sendPostRequest(entity.currentBuilder, callback);
            }
        } else if (view.getId() == R.id.wifiuser_device_update_layout) {
            // Nodes reporting online upgrade support of 1 open the update screen by class name
            // with request code 10011. Other nodes open the router manager at their web URL when
            // it is not empty.
            if (presenter.mNodeAttrs != null && presenter.mNodeAttrs.getIsSupportOnlineUpg() == 1) {
                Intent intent = new Intent();
                intent.setClassName(presenter.activity, "com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity");
                intent.putExtra("current_mac", presenter.mNodeAttrs.getMacAddress());
                presenter.activity.startActivityForResult(intent, 10011);
            } else {
                if (presenter.mNodeAttrs != null && !"".equals(presenter.mNodeAttrs.getWebUrl())) {
                    presenter.openRouterManager(Uri.parse(presenter.mNodeAttrs.getWebUrl()).toString());
                }
            }
        } else if (view.getId() == R.id.linearlayout_menu_left_led_layout) {
            // 点击灯，不做调整
        } else if (view.getId() == R.id.wifiuser_settings_restart_layout) {
            // Shows the reboot prompt; only rebootConfirmListener goes on to send the request.
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_settings_system_hint_reboot), rebootCancelListener,
                    rebootConfirmListener);
            showConfirmDialogBase();
        } else if (view.getId() == R.id.wifiuser_restore_factory_layout) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_settings_restore_factory_hint), restoreFactoryCancelListener,
                    restoreConfirmListener);
            showConfirmDialogBase();
        } else if (view.getId() == R.id.wifiuser_device_info) {
            Intent intent = new Intent(presenter.activity, DeviceInformationActivity.class);
            Bundle buddle = new Bundle();
            buddle.putSerializable("hostInformation", presenter.mInnerWlanHostInfoModel);
            intent.putExtras(buddle);
            presenter.activity.startActivity(intent);
        } else if (view.getId() == R.id.wifiuser_operator_layout) {
            // Builds the WAN chooser popup with the same unknown-name fallback as initView: master
            // label 1, assistant label 2. Its two rows send their clicks back into this method.
            final View popupView = View.inflate(mContext, R.layout.choose_operator_dialog_hilink, null);
            TextView operatorTextView = (TextView) popupView.findViewById(R.id.master_wan_name_tv);
            String masterOperatorName = OperatorUtils.getOperatorName(mContext, presenter.broadbandOperatorIndex);
            if (getString(R.string.operator_name_unknown).equals(masterOperatorName)) {
                int defaultIndex = 1;
                masterOperatorName = String.format(Locale.ENGLISH, getString(R.string.operator_name_broadband_1_new),
                        defaultIndex);
            }
            operatorTextView.setText(masterOperatorName);
            Drawable drawable = ContextCompat.getDrawable(mContext,
                    OperatorUtils.getOperatorSpinnerIconDrawableId(presenter.broadbandOperatorIndex));
            // setCompoundDrawables draws a drawable at the bounds it already has, so the bounds
            // are set to the intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            operatorTextView.setCompoundDrawables(drawable, null, null, null);

            String assistantOperatorName = OperatorUtils.getOperatorName(mContext, presenter.wanLineOperatorIndex);
            if (getString(R.string.operator_name_unknown).equals(assistantOperatorName)) {
                int defaultIndex = 2;
                assistantOperatorName = String.format(Locale.ENGLISH, getString(R.string.operator_name_broadband_1_new),
                        defaultIndex);
            }
            operatorTextView = (TextView) popupView.findViewById(R.id.assistant_wan_name_tv);
            operatorTextView.setText(assistantOperatorName);

            drawable = ContextCompat.getDrawable(mContext,
                    OperatorUtils.getOperatorSpinnerIconDrawableId(presenter.wanLineOperatorIndex));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            operatorTextView.setCompoundDrawables(drawable, null, null, null);

            ((LinearLayout) popupView.findViewById(R.id.master_wan_ll)).setOnClickListener(this);
            ((LinearLayout) popupView.findViewById(R.id.assistant_wan_ll)).setOnClickListener(this);
            // The popup view is measured with UNSPECIFIED specs before the window is built around
            // it.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // A focusable popup with a transparent background and outside touch enabled closes
            // when the user taps elsewhere.
            operatorPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            operatorPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            operatorPopup.setOutsideTouchable(true);
            operatorPopup.showAsDropDown(view);
        } else if (view.getId() == R.id.master_wan_ll) {
            presenter.bindWanLine = 0;
            if (operatorPopup != null) {
                operatorPopup.dismiss();
            }
            presenter.submitBindWanLine();
        } else if (view.getId() == R.id.assistant_wan_ll) {
            presenter.bindWanLine = 1;
            if (operatorPopup != null) {
                operatorPopup.dismiss();
            }
            presenter.submitBindWanLine();
        } else {
            // Any other id is only logged.
            FileLogger.logWarn("ConnectedUserInformationActivity", "view.getId()", view.getId());
        }
    }

    public final void updateSpeedLimitText(boolean downSpeedEnable,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel currentModel,
            GlobalModuleSwitchIoEntityModel.SpeedLimitCapType capType) {
        // The summary text is always hidden and the rate layout always shown, even when the method
        // returns early right after.
        speedLimitText.setVisibility(View.GONE);
        speedLimitRateLayout.setVisibility(View.VISIBLE);
        // When no model is given or downSpeedEnable is true, the rate texts keep their previous
        // content.
        if (currentModel == null || downSpeedEnable) {
            return;
        }
        // A rate of 0 shows the no-limit string. Other rates get "%" under SUPPORT_PERCENT and
        // "Kbps" otherwise, so 512 with SUPPORT_KBPS reads "512Kbps".
        if (currentModel.getDeviceMaxDownLoadRate() == 0) {
            speedLimitDownRateText.setText(getResources().getString(R.string.IDS_plugin_speedlimit_no_limit));
        } else {
            speedLimitDownRateText.setText(currentModel.getDeviceMaxDownLoadRate()
                    + (capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT ? "%" : "Kbps"));
        }
        if (currentModel.getDeviceMaxUpLoadRate() == 0) {
            speedLimitUpRateText.setText(getResources().getString(R.string.IDS_plugin_speedlimit_no_limit));
        } else {
            speedLimitUpRateText.setText(currentModel.getDeviceMaxUpLoadRate()
                    + (capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT ? "%" : "Kbps"));
        }
        // Texts longer than 16 characters in total are stacked and right-aligned. For example,
        // "1024Kbps" and "2048Kbps" give 16 and stay side by side, while "10240Kbps" and
        // "2048Kbps" give 17 and stack.
        if (speedLimitUpRateText.getText().length() + speedLimitDownRateText.getText().length() > 16) {
            speedLimitRateLayout.setOrientation(LinearLayout.VERTICAL);
            speedLimitRateLayout.setGravity(Gravity.RIGHT);
        } else {
            speedLimitRateLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    @Override
    public void initComplete() {
        // Skipped for MBB devices, and in the HOME branch, where no presenter was created.
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB
                && presenter != null) {
            DefaultWanInfoEntityModel defaultWanInfoEntityModel = null;
            BaseEntityModel baseEntityModel = EntityCache.get("default_wan");
            if (baseEntityModel instanceof DefaultWanInfoEntityModel) {
                defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) baseEntityModel;
            }

            // A cached default-WAN model is applied at once; when none is cached, it is fetched
            // and DefaultWanCallback handles the reply.
            if (defaultWanInfoEntityModel != null) {
                if ("WIFI".equals(defaultWanInfoEntityModel.getAccessType())
                        && ConnectedUserPresenter.isWanConnected(defaultWanInfoEntityModel)) {
                    presenter.deviceDownRateEnable = false;
                }
                presenter.updateSpeedLimitView(presenter.deviceDownRateEnable);
            } else {
                Entity entity = presenter.mEntity;
                DefaultWanCallback callback = new DefaultWanCallback(presenter);
                entity.currentBuilder = new DefaultWanInfoBuilder();
                Entity.sendGetRequest(entity.currentBuilder, callback);
            }

            DeviceInfoEntityModel deviceInfoEntityModel = null;
            BaseEntityModel deviceInfoModle = EntityCache.get("device-info");
            if (deviceInfoModle instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInfoModle;
            }
            if (deviceInfoEntityModel != null) {
                // The capability comes from the cached device info, or from CommonUtil2 when that
                // has none.
                GlobalModuleSwitchIoEntityModel capability = deviceInfoEntityModel.getCapFromDevice();
                if (capability == null) {
                    capability = CommonUtil2.getDeviceCapability();
                    if (capability != null) {
                        Boolean.valueOf(capability.isSupportQosSwitch());
                    }
                }
                // QoS-switch support sets the limit ceiling to 10, any other case to 14. Without
                // cached device info, maxSpeedLimitCount is left as it is.
                if (capability != null && capability.isSupportQosSwitch()) {
                    presenter.maxSpeedLimitCount = 10;
                } else {
                    presenter.maxSpeedLimitCount = 14;
                }
                Integer.valueOf(presenter.maxSpeedLimitCount);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both the polling callback and any queued rate message are removed before
        // super.onDestroy, so neither runs on a destroyed activity.
        rateHandler.removeCallbacks(startLoopRunnable);
        rateHandler.removeMessages(201);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture is hidden while this screen is in the foreground; onPause undoes it.
        CommonLibUtils.hideScreenCapture(this, true);
        // presenter is null after the HOME branch, which leaves nothing to refresh.
        if (null == presenter) {
            return;
        }
        // The time-rule indexes are rebuilt from scratch on every resume.
        presenter.selectedTimeModelIndexes.clear();
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
            MacFilterEntityModel macFilterEntityModel = (MacFilterEntityModel) EntityCache.get("mac_filter");
            if (macFilterEntityModel != null) {
                List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterList =
                        macFilterEntityModel.getMacFilterList();
                if (macFilterList != null) {
                    for (int i = 0; i < macFilterList.size(); i++) {
                        List<String> deviceMacs = ConnectedUserPresenter.toUpperCaseList(macFilterList.get(i).getDevices());
                        // An empty MAC ends the loop, leaving the index list empty.
                        if (presenter.mMacAddress.isEmpty()) {
                            break;
                        }
                        String upperMac = presenter.mMacAddress.toUpperCase(Locale.ENGLISH);
                        CommonLibUtils.setMacHint(upperMac);
                        // An index is kept only if the rule is enabled and lists this MAC in upper
                        // case. For example, a rule 0 listing the device and enabled adds 0, while
                        // a disabled rule 2 listing it is skipped.
                        if (deviceMacs.contains(upperMac) && macFilterList.get(i).isEnable()) {
                            presenter.selectedTimeModelIndexes.add(Integer.valueOf(i));
                        }
                    }
                }
                // Called even when the rule list is null. Without a cached filter, the rules are
                // fetched and MacFilterListCallback fills the data.
                presenter.updateTimeModelText(macFilterList);
            } else {
                // With no cached filter model, the rules are fetched and the time text is not
                // updated here.
                Entity entity = presenter.mEntity;
                MacFilterListCallback callback = new MacFilterListCallback(presenter);
                entity.currentBuilder = new MacFilterBuilder();
                Entity.sendGetRequest(entity.currentBuilder, callback);
            }
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    public void onRightMenuClick(View view) {
        // The title's right menu opens the same name editor as the modify-name row; setGrayOrNot
        // hides this menu while the screen is greyed.
        presenter.openUserNameSetting();
    }

    @Override
    public void handleWifiReconnectTimeout() {
        super.handleWifiReconnectTimeout();
        // A failed or timed-out reconnect goes through message 2, which reloads the host list.
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        // After a successful reconnect, the list is told this device was not deleted and the
        // screen closes.
        sendConnectedUserBroadcast(false);
        finish();
    }

    @Override
    public void handleSendLoginStatus(int result) {
        super.handleSendLoginStatus(result);
        boolean bShow = isWaitingDialogShowingBase();
    }

    /**
     * Sends a local broadcast with action "connecteduserInformation_finish", the device MAC and
     * the delete flag.
     */
    public final void sendConnectedUserBroadcast(boolean isDelte) {
        Intent intent = new Intent();
        intent.putExtra("currentMac", presenter.mMacAddress);
        intent.putExtra("isDeleteDevice", isDelte);
        intent.setAction("connecteduserInformation_finish");
        mLocalBroadcast.sendBroadcast(intent);
    }

    @Override
    public void handleWifiDisConnected() {
        // While the waiting dialog shows, the base disconnect handling is skipped.
        boolean bShow = isWaitingDialogShowingBase();
        if (bShow) {
            return;
        }
        super.handleWifiDisConnected();
    }

    @Override
    public void onBackPressed() {
        // With no presenter, only the default back behaviour runs.
        if (presenter == null) {
            super.onBackPressed();
            return;
        }
        // Clears the presenter's blocked list and returns RESULT_CANCELED with add_result true.
        presenter.blockedMacList.clear();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("add_result", true);
        setResult(Activity.RESULT_CANCELED, returnIntent);

        WlanHostInfoIoEntityModel activeHostInfoModel = (WlanHostInfoIoEntityModel) EntityCache
                .get("host_info_active");
        // Whatever model is cached under host_info_active goes to replaceHostInfo; the HOME branch
        // stores null there.
        presenter.replaceHostInfo(activeHostInfoModel);

        sendConnectedUserBroadcast(false);
        finish();
        super.onBackPressed();
    }

    public final void setSpeedLimitVisible(boolean isVisible) {
        if (isVisible) {
            speedLimitLayout.setVisibility(View.VISIBLE);
            speedLimitLine.setVisibility(View.VISIBLE);
        } else {
            speedLimitLayout.setVisibility(View.GONE);
            speedLimitLine.setVisibility(View.GONE);
        }
    }

    /**
     * isCanSet false greys the titles and values to 30% alpha and disables the three rows. It also
     * hides the title menu and stops the block switch from taking touches. true restores black
     * titles and 50%-alpha values.
     */
    public final void setGrayOrNot(boolean isCanSet) {
        int resId = isCanSet ? R.color.router_black : R.color.router_black_30alpha;
        setTextColors(resId, allowConnectTitle, parentControlTitle, speedLimitTitle);
        resId = isCanSet ? R.color.router_black_50alpha : R.color.router_black_30alpha;
        setTextColors(resId, parentControlText, speedLimitText, speedLimitUpRateText, speedLimitDownRateText);
        ViewGroup[] layouts = {parentControlLayout, allowConnectLayout, speedLimitLayout};
        for (ViewGroup layout : layouts) {
            if (layout != null) {
                layout.setEnabled(isCanSet);
            }
        }
        mCustomTitle.setMenuBtnVisible(isCanSet);
        modifyNameLayout.setClickable(isCanSet);
        allowConnectSwitch.setEnableTouch(isCanSet);
        allowConnectSwitch.setButtonEnabled(isCanSet);
    }

    private void setTextColors(int resid, TextView... args) {
        // Empty varargs return early; null views in the list are skipped.
        if (args.length <= 0) {
            return;
        }
        for (TextView textView : args) {
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(mContext, resid));
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        boolean isError = false;
        // A RESULT_OK reply carrying data is treated as a renamed device. The new name goes to the
        // header, the title and, on topology launches, the node attributes.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String userName = data.getStringExtra("userNameOK");
                ConnectedUserInformationActivity activity = presenter.activity;
                activity.userNameText.setVisibility(View.VISIBLE);
                activity.userNameText.setText(userName);
                activity.mCustomTitle.setTitleText(userName);
                if (presenter.mNodeAttrs != null) {
                    presenter.mNodeAttrs.setDeviceName(userName);
                }
            }
        }
        // These branches test resultCode, not requestCode. The speed-limit editor is started with
        // 10014 as its request code.
        final int stateUpdate = 10012;
        final int updateFlag = 10013;
        final int speedLimitUpdate = 10014;
        if (resultCode == stateUpdate) {
            if (data != null) {
                boolean state = data.getBooleanExtra("quality_state", false);
                if (state) {
                    hilinkQualityLayout.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == updateFlag) {
            if (data != null) {
                int currentState = data.getIntExtra("current_device_upgrade_state", 0);
                // Any upgrade state other than 18 or 0 hides the upgrade icon.
                if (currentState != 18 && currentState != 0) {
                    deviceUpgradeImage.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == speedLimitUpdate) {
            if (data != null) {
                // speedLimitEnable defaults to false when missing. A host model in the reply
                // replaces the presenter's model only when it has the right type.
                presenter.deviceDownRateEnable = data.getBooleanExtra("speedLimitEnable", false);
                if ((data.getSerializableExtra("hostInformation") != null)
                        && (data.getSerializableExtra("hostInformation")
                        instanceof WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel)) {
                    presenter.mInnerWlanHostInfoModel = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) data
                            .getSerializableExtra("hostInformation");
                }
                // If there is still no host model, the error is logged and the method returns
                // without calling super.
                if (presenter.mInnerWlanHostInfoModel == null) {
                    FileLogger.writeLog(Log.ERROR, "ConnectedUserInformationActivity",
                            FileLogger.joinArgs(new Object[]{"mInnerWlanHostInfoModel is null!"}));
                    isError = true;
                } else {
                    presenter.mSpeedLimitCount = data.getIntExtra("speedlimitCount",
                            presenter.mSpeedLimitCount);
                    presenter.updateSpeedLimitView(presenter.deviceDownRateEnable);
                }
            }
            if (isError) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void updateWeakView() {
        // Mode "true" with the filter off shows the ignore row. The weak-signal tip shows only if
        // defaultValue is "2" and the host isn't blocked.
        if ("true".equals(presenter.currentMode) && !presenter.blockToggleState) {
            if ("2".equals(presenter.defaultValue) && !presenter.mIsBlockUser) {
                signalWeakLayout.setVisibility(View.VISIBLE);
            } else {
                signalWeakLayout.setVisibility(View.GONE);
            }
            ignoreWeakLayout.setVisibility(View.VISIBLE);
            ignoreWeakLine.setVisibility(View.VISIBLE);
        } else if (!"false".equals(presenter.currentMode) && !presenter.blockToggleState) {
            if ("none".equals(presenter.currentMode)) {
                ignoreWeakLayout.setVisibility(View.GONE);
                ignoreWeakLine.setVisibility(View.GONE);
                signalWeakLayout.setVisibility(View.GONE);
            } else {
                FileLogger.writeLog(Log.WARN, "ConnectedUserInformationActivity",
                        FileLogger.joinArgs(new Object[]{"mWeakFlag ", presenter.currentMode}));
            }
        } else {
            // Mode "false", or the filter on, hides the tip and shows the ignore row.
            signalWeakLayout.setVisibility(View.GONE);
            ignoreWeakLayout.setVisibility(View.VISIBLE);
            ignoreWeakLine.setVisibility(View.VISIBLE);
        }

        // No host model, or an inactive host, hides all three views whatever the branch above
        // chose.
        if (presenter.mInnerWlanHostInfoModel == null || !presenter.mInnerWlanHostInfoModel.isActives()) {
            signalWeakLayout.setVisibility(View.GONE);
            ignoreWeakLayout.setVisibility(View.GONE);
            ignoreWeakLine.setVisibility(View.GONE);
        }
    }

    public final void updateRateText(int downRate, int upRate) {
        if (downloadRateText != null) {
            // The input is multiplied by 8 before display and switches to Mbps from 1024 up. For
            // example, 200 becomes 1600, shown as "1.6" " /Mbps", while 100 becomes 800, shown as
            // "800" " /Kbps".
            int newDownRate = downRate * 8;
            // 大于1Mbps采用Mbps
            if (newDownRate >= 1024) {
                downloadRateText.setText(String.format(Locale.ENGLISH, "%.1f", (float) newDownRate / 1024f));
                downloadUnitText.setText(" /Mbps");
            } else {
                downloadRateText.setText(String.valueOf(newDownRate));
                downloadUnitText.setText(" /Kbps");
            }
        }
        if (uploadRateText != null) {
            int newUpRate = upRate * 8;
            // 大于1Mbps采用Mbps
            if (newUpRate >= 1024) {
                uploadRateText.setText(String.format(Locale.ENGLISH, "%.1f", (float) newUpRate / 1024f));
                uploadUnitText.setText(" /Mbps");
            } else {
                uploadRateText.setText(String.valueOf(newUpRate));
                uploadUnitText.setText(" /Kbps");
            }
        }
    }

    public final void removeDeviceRateLayout() {
        LinearLayout deviceRateLayout = (LinearLayout) findViewById(R.id.device_rate_layout);
        LinearLayout deviceHeader = (LinearLayout) findViewById(R.id.device_info_header);
        // The rate block is removed from the header rather than hidden, and the remaining header
        // content is centred.
        deviceHeader.removeView(deviceRateLayout);
        deviceHeader.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
