/*
 * Shows a settings page for the currently bound router or mobile broadband device and runs its
 * device actions: upgrade entry, LED switch, reboot, factory reset and device details. initView
 * picks a layout branch from Entity.getDeviceType(), from whether the session is local and from
 * whether the device is a WiFi extender. For HOME devices, initComplete and hideFloatHint then
 * fetch uptime, WAN access type and LED state. While the page is resumed, startLoopRunnable polls
 * WAN bandwidth every five seconds, and onPause stops it. Reboot and reset are confirmed through a
 * dialog whose message text selects the action; they then run as a chain of messages on
 * messageHandler, with network callbacks reporting back through restartResult and further
 * messages.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUrlProvider;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;
import cafebabe.RepeaterUtils;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.settings.R;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 路由信息界面
 *
 *
 */
public class MainRouterInfoActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Padding threshold in formatUptime: day, hour and minute values below 10 get a leading zero,
     * so 7 becomes "07".
     */
    private static final int HOUR_OF_DAY_TEN = 10;

    private static final String TAG = "MainDeviceInfoActivity";

    /**
     * Log level values passed to FileLogger.writeLog; 4 and 5 equal android.util.Log.INFO and
     * Log.WARN.
     */
    private static final int LOG_LEVEL_INFO = 4;

    private static final int LOG_LEVEL_WARN = 5;

    /**
     * Delay in milliseconds (two minutes) after which the factory reset waiting dialog is
     * dismissed, even if no other result has closed it.
     */
    private static final int WAITING_TIME = 120000;

    /**
     * what codes for messageHandler: STARTONCREATE begins the reboot flow after confirmation,
     * REEBOOT sends the reboot request, and REBOOT_SUCCESS or REBOOT_FAIL report its outcome.
     */
    private static final int MESSAGE_STARTONCREATE = 7;

    private static final int MESSAGE_REBOOT_SUCCESS = 8;

    private static final int MESSAGE_REBOOT_FAIL = 9;

    private static final int MESSAGE_REEBOOT = 10;

    /**
     * what code that starts the factory reset once the reset confirmation is accepted.
     */
    private static final int MESSAGE_RESTORE_FACTORY = 13;

    /**
     * Compared with the zero-based Calendar.MONTH in formatUptime: values 0 to 8 are months 1 to
     * 9, which get a leading zero.
     */
    private static final int HOUR_OF_DAY_NINE = 9;

    /**
     * Multiplier of 1.0 used in the bandwidth loop only to make the Mbps division floating point,
     * so 1600 / 1024 gives 1.5625 rather than 1.
     */
    private static final double CHINESE_MONTH = 1.0;

    /**
     * Side margin in dp given to the split view on tablets.
     */
    private static final int DEDAULT_PERONT_BOARDWIDTH = 4;

    /**
     * WAN access type strings reported by the monitoring status; formatWanAccessType matches them
     * ignoring case.
     */
    private static final String CONNECT_TYPE_WIRELESS = "Wireless";

    private static final String CONNECT_TYPE_PLC = "PLC";

    private static final String CONNECT_TYPE_ELECTRIC = "Electric";

    private static final String CONNECT_TYPE_WIRELESS_2_4G = "Wireless_2.4G";

    private static final String CONNECT_TYPE_WIRELESS_5G = "Wireless_5G";

    private static final String CONNECT_TYPE_ETHERNET = "Ethernet";

    /**
     * Any access type containing this separator is shown as hybrid access; it is tested only after
     * all exact matches fail.
     */
    private static final String CONNECT_TYPE_HYBRID = "|";

    /**
     * Status value for which the WAN access type is shown; any other status shows disconnected
     * instead.
     */
    private static final String CONNECTED_STATUS = "Connected";

    /**
     * Second-precision pattern used by formatUptime to round-trip times through text, which drops
     * milliseconds.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Extra key read from the upgrade screen's result to decide whether the upgrade badge stays
     * visible.
     */
    private static final String RESULT_TYPE = "current_device_upgrade_state";

    /**
     * Page, action and click keys for the BI event recorded each time a reboot request is sent.
     */
    private static final String KEY_BR_ACTION = "key_click_reboot";

    private static final String KEY_BR_PAGE = "key_reboot";

    private static final String KEY_BR_CLICK = "click";

    /**
     * Set to this in initView; callbacks still check it for null before showing toasts.
     */
    protected Context mContext;

    private LinearLayout deviceUpdateLayout;

    private TextView updateText;

    /**
     * 控制指示灯Layout
     */
    LinearLayout ledMenuLayout;

    protected View ledLineView;

    private LinearLayout restartLayout;

    private LinearLayout restoreFactoryLayout;

    private LinearLayout deviceInfoLayout;

    SlipButtonView ledControlButton;

    /**
     * Request API for the current device, fetched once when the activity object is constructed;
     * the LED, WAN rate, reboot and reset requests in this class go through it.
     */
    protected HiLinkRequestApi entityManager = Entity.getCurrentImpl();

    /**
     * Switch position recorded when the LED status request is sent; loadLedStatus applies the
     * reply only if the switch still matches it.
     */
    protected boolean currentLedStatus;

    /**
     * Guard for the LED switch: false until initView enables it for non-MBB devices, and false
     * again while a change request is in flight so further flips are ignored.
     */
    boolean ledSwitchEnabled = false;

    /**
     * Last LED settings read from the device; stays null until loadLedStatus succeeds, and the
     * switch handler refuses to send anything while it is null.
     */
    protected LedInfoModel ledInfoModel;

    private ImageView upgradeImage;

    private ImageView userImage;

    private CustomTitle customTitle;

    private View brandView;

    TextView downloadUnit;

    TextView uploadUnit;

    TextView onlineTime;

    TextView connectType;

    TextView downloadRate;

    TextView uploadRate;

    private LinearLayout deviceInfoContainer;

    private TextView controlDevice;

    private CustomTitle otherTitle;

    /**
     * Chooses the confirmed action by comparing the dialog's message with the reboot and restore
     * hint strings; a dialog with any other message does nothing on confirm.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (mConfirmDialogBase == null) {
                return;
            }

            String message = mConfirmDialogBase.getMessage();
            if (getString(R.string.IDS_plugin_settings_system_hint_reboot).equals(message)) {
                messageHandler.sendEmptyMessage(MESSAGE_STARTONCREATE);
            } else if (getString(R.string.IDS_plugin_settings_restore_factory_hint).equals(message)) {
                messageHandler.sendEmptyMessage(MESSAGE_RESTORE_FACTORY);
            }
        }
    };

    /**
     * Shared cancel listener; it only dismisses the dialog, logging instead of throwing when the
     * window is already gone.
     */
    private static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, final int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(LOG_LEVEL_WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(LOG_LEVEL_WARN, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }
        }
    };

    private boolean resumeReady = false;

    /**
     * Builds the page once: binds views, then branches on device type. MBB devices drop the info
     * container and LED menu and show the update entry only when online update is enabled. Other
     * devices take image, name, update label and LED switch from the bound device and its
     * capabilities. Last, an upgrade state of 18 or 33 in the launching intent, or for extenders a
     * stored per-serial update flag, shows the upgrade badge.
     */
    @Override
    public void initView() {
        setContentView(R.layout.main_router_info_layout);
        mContext = this;
        View splitView = findViewById(R.id.main_router_split_view);
        LinearLayout rateLayout = findViewById(R.id.main_router_rate_ll);
        // On tablets the split view gets 4 dp side margins and the rate row loses its right
        // margin; each change is skipped if that view's parent uses other layout params.
        if (DensityUtils.isPad(this)) {
            ViewGroup.LayoutParams splitviewParams = splitView.getLayoutParams();
            if (splitviewParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams mobileSplitViewParams = (LinearLayout.LayoutParams) splitviewParams;
                mobileSplitViewParams.leftMargin = DensityUtils.dipToPx(this,
                    DEDAULT_PERONT_BOARDWIDTH);
                mobileSplitViewParams.rightMargin = DensityUtils.dipToPx(this,
                    DEDAULT_PERONT_BOARDWIDTH);
                splitView.setLayoutParams(mobileSplitViewParams);
            }
            ViewGroup.LayoutParams layoutParams = rateLayout.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams mobileRateLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                mobileRateLayoutParams.rightMargin = 0;
                rateLayout.setLayoutParams(mobileRateLayoutParams);
            }
        }
        deviceUpdateLayout = findViewById(R.id.wifiuser_device_update_layout);
        customTitle = findViewById(R.id.custom_title);
        updateText = findViewById(R.id.wifiuser_device_update_text);
        ledMenuLayout = findViewById(R.id.linearlayout_menu_left_led_layout);
        ledLineView = findViewById(R.id.wifiuser_led_line);
        restartLayout = findViewById(R.id.wifiuser_settings_restart_layout);
        restoreFactoryLayout = findViewById(R.id.wifiuser_restore_factory_layout);
        deviceInfoLayout = findViewById(R.id.wifiuser_device_info);
        ledControlButton = findViewById(R.id.wifiuser_led_control_button);
        upgradeImage = findViewById(R.id.wifiuser_device_upgrade_imageview);
        userImage = findViewById(R.id.wifiuser_user_iv);
        brandView = findViewById(R.id.RL_detail_brand_iv);
        downloadRate = findViewById(R.id.wifiuser_download_rate);
        uploadRate = findViewById(R.id.wifiuser_upload_rate);
        downloadUnit = findViewById(R.id.wifi_user_download_unit);
        uploadUnit = findViewById(R.id.wifi_user_upload_unit);
        connectType = findViewById(R.id.connect_type);
        onlineTime = findViewById(R.id.online_time);
        deviceInfoContainer = findViewById(R.id.container_device_info_layout);
        controlDevice = findViewById(R.id.control_device);
        // Router management link and factory reset are offered only on a local connection; later
        // checks can hide the link again for extenders and HOME devices.
        if (!HomeDeviceManager.isbLocal()) {
            controlDevice.setVisibility(View.GONE);
            restoreFactoryLayout.setVisibility(View.GONE);
        } else {
            controlDevice.setVisibility(View.VISIBLE);
            restoreFactoryLayout.setVisibility(View.VISIBLE);
        }
        // Extenders swap the standard header for the alternate title, which later receives the
        // device name.
        if (Utils.isHuaweiWiFiExTender()) {
            LinearLayout linearLayout = findViewById(R.id.wifi_user_header);
            otherTitle = findViewById(R.id.custom_title_other);
            linearLayout.setVisibility(View.GONE);
            controlDevice.setVisibility(View.GONE);
            otherTitle.setVisibility(View.VISIBLE);
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            controlDevice.setVisibility(View.GONE);
        }
        controlDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time, since the connection may have changed; the URL
                // points at the device's own web page at the current RestfulService IP.
                if (HomeDeviceManager.isbLocal()) {
                    try {
                        Intent intent = new Intent();
                        intent.setClassName(getPackageName(), RouterManagerActivity.class.getName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("wifi_user_ruter_manager_url",
                            Uri.parse("http://" + RestfulService.getIp()
                                + "/html/home.html").toString());
                        startActivity(intent);
                    } catch (IllegalArgumentException e) {
                        FileLogger.logWarn(TAG, "webUrl cannot open");
                    }
                }
            }
        });

        // Width depends on the fold state and is recomputed by the two fold callbacks below.
        updateLayoutWidth();

        // For MBB the info container is removed from the header, so the brand image is resized to
        // 72 dp and centred on its own.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            deviceInfoContainer.setVisibility(View.GONE);
            LinearLayout deviceInfoHeader = findViewById(R.id.device_info_header);
            deviceInfoHeader.removeView(deviceInfoContainer);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    CommonLibUtils.dip2px(mContext, 72.0F), CommonLibUtils.dip2px(mContext, 72.0F));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            brandView.setLayoutParams(layoutParams);
            deviceInfoLayout.setVisibility(View.VISIBLE);
            updateText.setText(getString(R.string.IDS_plugin_setting_equipment_update));
            ledMenuLayout.setVisibility(View.GONE);
            if (CommonUtil2.isHilinkOnlineUpdateEnabled()) {
                deviceUpdateLayout.setVisibility(View.VISIBLE);
            } else {
                deviceUpdateLayout.setVisibility(View.GONE);
            }
            customTitle.setTitleText(Utils.getMbbDeviceName(mContext));
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                Bitmap image = RouterImageUtil.getInstance().getLocalDeviceImage(RepeaterUtils.getProId());
                if (image != null) {
                    userImage.setImageBitmap(image);
                }
            }
        } else {
            HomeDeviceManager instance = HomeDeviceManager.getInstance();
            if (instance != null) {
                final Device bindDevice = instance.getBindDevice();
                // Image choice order: a bundled mesh drawable for the product id; else, for MBB, a
                // locally stored bitmap; else a picture set by product id. With an empty product
                // id the image is left unchanged.
                if (bindDevice != null && bindDevice.info != null && bindDevice.info.getSmartDevInfo() != null) {
                    String proId = bindDevice.info.getSmartDevInfo().getProdId();
                    if (!TextUtils.isEmpty(proId)) {
                        SimpleRouterInfo routerInfo = new SimpleRouterInfo();
                        routerInfo.setProId(proId);
                        int drawResourceId = RouterImageUtil.getInstance().getRouterMeshDrawable(routerInfo, true);
                        if (drawResourceId != 0) {
                            userImage.setImageResource(drawResourceId);
                        } else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                            Bitmap image = RouterImageUtil.getInstance().getLocalDeviceImage(proId);
                            if (image != null) {
                                userImage.setImageBitmap(image);
                            } else {
                                RouterImageUtil.getInstance().setRouterPicByPorId(proId, userImage);
                            }
                        } else {
                            RouterImageUtil.getInstance().setRouterPicByPorId(proId, userImage);
                        }
                    }
                    // In China, or when no global name is stored for this serial number, the
                    // cached name is used, with the router's friendly name as fallback; otherwise
                    // the stored global name wins.
                    String deviceName = CommonUtil2.getCurrentDeviceName(HilinkDeviceManager.getInstance().getCache());
                    if (App.isChinaCountry() || !DataBaseApi.isGlobalDeviceActualNameNotNull(
                            bindDevice.info.getSerialNumber())) {
                        if (TextUtils.isEmpty(deviceName)) {
                            deviceName = bindDevice.info.getFriendlyNameFromRouter();
                        }
                    } else {
                        deviceName = DataBaseApi.getGlobalDeviceActualName(bindDevice.info.getSerialNumber());
                    }
                    if (Utils.isHuaweiWiFiExTender()) {
                        if (otherTitle != null) {
                            otherTitle.setTitleText(deviceName);
                        }
                    } else {
                        customTitle.setTitleText(deviceName);
                    }
                } else {
                    // No usable bound device info, so the unknown router icon is shown and the
                    // title keeps its default.
                    userImage.setImageDrawable(ContextCompat.getDrawable(this,
                        R.drawable.icon_router_unknown));
                }
            } else {
                userImage.setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.icon_router_unknown));
            }
            // The one-key-upgrade capability picks the update label; a missing capability object
            // counts as unsupported.
            if (CommonUtil2.getDeviceCapability() != null
                    && CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
                updateText.setText(getString(R.string.IDS_plugin_setting_equipment_update));
            } else {
                updateText.setText(getString(R.string.IDS_main_module_one_button_update));
            }
            // The switch becomes usable here; the LED menu and its divider are shown only with the
            // power save capability.
            ledSwitchEnabled = true;
            if (CommonUtil2.getDeviceCapability() != null
                    && CommonUtil2.getDeviceCapability().isSupportPowerSave()) {
                ledMenuLayout.setVisibility(View.VISIBLE);
                ledLineView.setVisibility(View.VISIBLE);
            } else {
                ledMenuLayout.setVisibility(View.GONE);
                ledLineView.setVisibility(View.GONE);
            }
            ledControlButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
                @Override
                public void onChanged(boolean checkState) {
                    // The flag is cleared and touch disabled before anything else, so further
                    // flips are ignored until this change completes or is rolled back.
                    if (ledSwitchEnabled) {
                        ledSwitchEnabled = false;
                        ledControlButton.setEnableTouch(false);
                        ledMenuLayout.setEnabled(false);

                        LedInfoModel ledInfoModel = MainRouterInfoActivity.this.ledInfoModel;
                        // LED settings were never loaded: the switch is flipped back and
                        // re-enabled without sending any request.
                        if (ledInfoModel == null) {
                            ToastUtil.cancelToast();
                            if (mContext != null) {
                                ToastUtil.showShortToast(mContext,
                                        mContext.getString(R.string.IDS_common_modify_failed));
                            }
                            ledControlButton.setChecked(!checkState);
                            ledSwitchEnabled = true;
                            ledControlButton.setEnableTouch(true);
                            ledMenuLayout.setEnabled(true);
                            return;
                        }
                        // A checked switch means LEDs off, so the enable flag is the inverse, and
                        // the time window covers the whole day. The stored model object itself is
                        // changed, so after a failed reply it keeps the new value while the switch
                        // reverts.
                        ledInfoModel.setLedEnable(!checkState);
                        ledInfoModel.setLedStartTime("00:00");
                        ledInfoModel.setLedEndTime("23:59");
                        entityManager.fetchLedInfo(ledInfoModel, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel entity) {
                                // Controls are re-enabled on any reply; an error or missing reply
                                // flips the switch back, while success stores the updated model
                                // under "eco_status".
                                ledSwitchEnabled = true;
                                ledControlButton.setEnableTouch(true);
                                ledMenuLayout.setEnabled(true);
                                ToastUtil.cancelToast();

                                if (entity == null || entity.errorCode != 0) {
                                    ledControlButton.setChecked(!checkState);
                                    if (mContext != null) {
                                        ToastUtil.showShortToast(mContext,
                                                mContext.getString(R.string.IDS_common_failed));
                                    }
                                } else {
                                    EntityCache.putEntity("eco_status", MainRouterInfoActivity.this.ledInfoModel);
                                }
                            }
                        });
                    }
                }
            });

            // Remote sessions hide the update entry unless the device reports remote update
            // support.
            if (!HomeDeviceManager.isbLocal()
                && (CommonUtil2.getDeviceCapability() == null ||
                    !CommonUtil2.getDeviceCapability().isSupportRemoteUpdate())) {
                deviceUpdateLayout.setVisibility(View.GONE);
            }
        }
        // Colour 0 is fully transparent.
        customTitle.setBackgroundColor(0);

        // Exactly five views are passed because initOnClickListener walks a fixed count of five.
        initOnClickListener(this, deviceUpdateLayout, ledMenuLayout, restartLayout, restoreFactoryLayout, deviceInfoLayout);

        Intent intent = getIntent();
        if (intent != null) {
            // 0 代表默认状态
            int state = intent.getIntExtra("main_device_update_state", 0);
            // States 18 and 33 show the badge at once; onActivityResult also keeps the badge for
            // these two values and for 0.
            if (state == 18 || state == 33) {
                upgradeImage.setVisibility(View.VISIBLE);
                return;
            }
            boolean isNeedShow = false;
            // Extenders fall back to a flag stored per serial number, read only when a
            // DeviceInfoEntityModel is cached under "device-info".
            if (Utils.isHuaweiWiFiExTender()) {
                DeviceInfoEntityModel infoEntityModel = null;
                BaseEntityModel model = EntityCache.getCachedEntity("device-info");
                if (model instanceof DeviceInfoEntityModel) {
                    infoEntityModel = (DeviceInfoEntityModel) model;
                }
                if (infoEntityModel != null) {
                    isNeedShow = SharedPreferencesUtil.getBooleanSharedPre(this,
                            "HOME_IS_NEED_DEVICE_UPDATE"
                                    + infoEntityModel.getSerialNumber(), false);
                }
            }

            if (isNeedShow) {
                upgradeImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Narrows the info container to 260 dp when the foldable screen is expanded, otherwise lets it
     * fill its parent.
     */
    private void updateLayoutWidth() {
        RelativeLayout.LayoutParams deviceInfoParams = (RelativeLayout.LayoutParams) deviceInfoContainer.getLayoutParams();
        if (this.isMatexExpand()) {
            deviceInfoParams.width = CommonLibUtils.dip2px(this, 260.0F);
        } else {
            deviceInfoParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        deviceInfoContainer.setLayoutParams(deviceInfoParams);
    }

    @Override
    public void updateMatexFoldScreen() {
        super.updateMatexFoldScreen();
        updateLayoutWidth();
    }

    @Override
    public void updateMatexExpandScreen() {
        super.updateMatexExpandScreen();
        updateLayoutWidth();
    }

    /**
     * Registers one listener on the first five views; callers must pass at least five, or the loop
     * throws ArrayIndexOutOfBoundsException, and views past the fifth get no listener.
     */
    private static void initOnClickListener(View.OnClickListener listener, View... views) {
        final int viewsMinLength = 5;
        for (int i = 0; i < viewsMinLength; i++) {
            views[i].setOnClickListener(listener);
        }
    }

    /**
     * Loads data only for HOME devices. The loading dialog opened first is closed by the reply to
     * loadLedStatus's request; the monitoring request fills online time and access type on its
     * own. Without bound device info, only the LED request runs.
     */
    @Override
    public void initComplete() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            showLoadingDialog();
            HomeDeviceManager instance = HomeDeviceManager.getInstance();
            if (instance != null) {
                final Device bindDevice = instance.getBindDevice();
                if (bindDevice != null && bindDevice.info != null) {
                    Entity.getCurrentImpl().getMonitoringStatus(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            // A failed or mistyped reply leaves online time untouched and shows
                            // the default value as access type.
                            if (model instanceof MonitoringStatusEntityModel && model.errorCode == 0) {
                                MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) model;
                                // An uptime of 7200 s gives the two-hours-ago text; an empty
                                // result falls back to unknown.
                                String formatOnlineTime = formatUptime(monitoringStatusEntityModel.getUpTime());
                                if (TextUtils.isEmpty(formatOnlineTime)) {
                                    formatOnlineTime = getString(R.string.IDS_common_unknown);
                                }
                                onlineTime.setText(formatOnlineTime);
                                if (CONNECTED_STATUS.equals(monitoringStatusEntityModel.getStatus())) {
                                    connectType.setText(formatWanAccessType(monitoringStatusEntityModel.getWanAccessType()));
                                } else {
                                    connectType.setText(getString(R.string.IDS_common_disconnected));
                                }
                            } else {
                                connectType.setText(getString(R.string.router_default_value));
                            }
                        }
                    });
                }
            }
            loadLedStatus();
        }
    }

    /**
     * Repeats the HOME data load from initComplete when the float hint is hidden, and refreshes
     * restore visibility for the current connection.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            showLoadingDialog();
            HomeDeviceManager instance = HomeDeviceManager.getInstance();
            if (instance != null) {
                final Device bindDevice = instance.getBindDevice();
                if (bindDevice != null && bindDevice.info != null) {
                    Entity.getCurrentImpl().getMonitoringStatus(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            if (model instanceof MonitoringStatusEntityModel && model.errorCode == 0) {
                                MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) model;
                                String formatOnlineTime = formatUptime(monitoringStatusEntityModel.getUpTime());
                                if (TextUtils.isEmpty(formatOnlineTime)) {
                                    formatOnlineTime = getString(R.string.IDS_common_unknown);
                                }
                                onlineTime.setText(formatOnlineTime);
                                if (CONNECTED_STATUS.equals(monitoringStatusEntityModel.getStatus())) {
                                    connectType.setText(formatWanAccessType(monitoringStatusEntityModel.getWanAccessType()));
                                } else {
                                    connectType.setText(getString(R.string.IDS_common_disconnected));
                                }
                            } else {
                                connectType.setText(getString(R.string.router_default_value));
                            }
                        }
                    });
                }
            }
            loadLedStatus();
        }
        if (!HomeDeviceManager.isbLocal()) {
            restoreFactoryLayout.setVisibility(View.GONE);
        } else {
            restoreFactoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes taps from the registered rows. Update opens a HOME or mobile upgrade screen with
     * request code 10013. Restart asks for confirmation. Restore opens RestoreActivity when the
     * device supports restore state, otherwise asks for confirmation. Device info opens the
     * details screen. The LED row is registered but has no branch here.
     */
    @Override
    public void onClick(View onclickView) {
        FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs("onclick event"));
        if (onclickView == null) {
            return;
        }
        if (onclickView.getId() == R.id.wifiuser_device_update_layout) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                Intent intent = new Intent(this, DeviceUpdateActivity.class);
                intent.putExtra("start_device_activity_for_main", "from_main");
                startActivityForResult(intent, 10013);
            } else {
                FileLogger.logInfo(TAG, "enter mbb upgrade view");
                Intent intent = new Intent(this, MobileDeviceUpdateActivity.class);
                intent.putExtra("start_device_activity_for_main", "from_main");
                startActivityForResult(intent, 10013);
            }
        } else if (onclickView.getId() == R.id.wifiuser_settings_restart_layout) {
            FileLogger.logInfo(TAG, "onclik the device reStart");
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_system_hint_reboot));
        } else if (onclickView.getId() == R.id.wifiuser_restore_factory_layout) {
            if (CommonUtil2.getDeviceCapability() != null
                    && CommonUtil2.getDeviceCapability().isSupportRestoreState()) {
                jumpActivity(this, RestoreActivity.class, false);
            } else {
                showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_restore_factory_hint));
            }
        } else if (onclickView.getId() == R.id.wifiuser_device_info) {
            jumpActivity(this, DeviceInfoActivity.class, false);
        }
    }

    /**
     * Only resultCode 10013 is examined. Upgrade states 18, 33 and 0 keep the badge; 0 is also the
     * value when the extra is missing or reading it throws. Any other state hides the badge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs(
            "--onActivityResult resultCode" + resultCode));

        if ((resultCode == 10013)) {
            if (data == null) {
                return;
            }
            int upgradState = 0;
            try {
                upgradState = data.getIntExtra(RESULT_TYPE, 0);
            } catch (Exception e) {
                FileLogger.writeLog(LOG_LEVEL_WARN, TAG, FileLogger.joinArgs("onActivityResult----Exception"));
            }
            if (upgradState != 18
                    && upgradState != 0
                    && upgradState != 33) {
                upgradeImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 请求Led指示灯是否关闭信息
     */
    private void loadLedStatus() {
        // Snapshot of the switch, so a reply arriving after the user flipped it does not overwrite
        // that choice.
        currentLedStatus = ledControlButton.getChecked();
        entityManager.getLedInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entity) {
                LedInfoModel info;
                if (entity != null && entity.errorCode == 0) {
                    if (entity instanceof LedInfoModel) {
                        // The switch is checked when the device reports LEDs disabled.
                        if (currentLedStatus == ledControlButton.getChecked()) {
                            info = (LedInfoModel) entity;
                            ledInfoModel = info;
                            ledControlButton.setChecked(!info.isLedEnable());
                        }
                    }
                } else {
                    // The failure toast names the device by the current title text and is posted
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast(MainRouterInfoActivity.this,
                                String.format(getString(R.string.IDS_plugin_hilink_setting_led_get_fail),
                                    customTitle.getTitleText()));
                        }
                    });
                }
                // Runs for every reply, closing the loading dialog opened in initComplete or
                // hideFloatHint.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 弹出确认对话框
     * @param message String
     */
    private void showConfirmDialog(String message) {
        // No dialog is created for an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        createFullScreenDialog(message, negativeButtonClick, positiveButtonClick);
        showConfirmDialogBase();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the WAN rate poll at once; onPause removes pending runs, so polling stops while
        // the page is hidden.
        handler.post(startLoopRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(startLoopRunnable);
    }

    /**
     * Created without a looper argument, so it binds to the thread that constructs the activity,
     * and posted runs execute there.
     */
    private Handler handler = new Handler();

    private Runnable startLoopRunnable = new Runnable() {
        @Override
        public void run() {
            // Rates are rendered only for a successful DefaultWanInfoEntityModel; other replies
            // leave the previous values shown.
            entityManager.getDefaultWanInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof DefaultWanInfoEntityModel && model.errorCode == 0) {
                        DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) model;
                        int downRateTemp = defaultWanInfoEntityModel.getDownBandwidth();
                        int upRateTemp = defaultWanInfoEntityModel.getUpBandwidth();
                        long bytesInMiByte = 1024;
                        if (downloadRate != null) {
                            // The value is multiplied by 8. At 1024 or above it is divided by 1024
                            // and shown with one decimal as Mbps; below that it is shown as is, as
                            // Kbps. Example: 200 gives 1600, then 1.5625, shown as 1.6 Mbps; 100
                            // gives 800, shown as 800.0 Kbps.
                            downRateTemp = downRateTemp * 8;
                            if (downRateTemp >= bytesInMiByte) {
                                // This branch formats with the default locale, so its decimal
                                // separator follows the device language, while getShowValue always
                                // uses a dot.
                                downloadRate.setText(String.format("%.1f", (CHINESE_MONTH * downRateTemp) / bytesInMiByte));
                                downloadUnit.setText(" Mbps");
                            } else {
                                downloadRate.setText(getShowValue(downRateTemp));
                                downloadUnit.setText(" Kbps");
                            }
                        }
                        if (uploadRate != null) {
                            upRateTemp = upRateTemp * 8;
                            if (upRateTemp >= bytesInMiByte) {
                                uploadRate.setText(String.format("%.1f", (CHINESE_MONTH * upRateTemp) / bytesInMiByte));
                                uploadUnit.setText(" Mbps");
                            } else {
                                uploadRate.setText(getShowValue(upRateTemp));
                                uploadUnit.setText(" Kbps");
                            }
                        }
                    }
                }
            });
            // Rescheduled on every run regardless of the reply, so a poll starts every five
            // seconds until onPause removes it; replies to requests already sent still arrive
            // after that.
            handler.postDelayed(startLoopRunnable, 5000);
        }
    };

    /**
     * Runs the reboot and restore flows as messages; network callbacks re-enter through
     * sendEmptyMessage, so UI work happens on the thread that built the activity.
     */
    protected Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(LOG_LEVEL_WARN, TAG, FileLogger.joinArgs("message is null"));
                return;
            }
            switch (msg.what) {
                case MESSAGE_STARTONCREATE:
                    // While the float tip is shown for a HOME device, reboot is refused with the
                    // failure toast instead of being sent.
                    if (mIsShowFloatTip
                            && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        ToastUtil.showShortToast(MainRouterInfoActivity.this,
                                getString(R.string.IDS_plugin_settings_information_reboot_fail));
                        dismissWaitingDialogBase();
                        setReconnecting(false);
                    } else {
                        FileLogger.logInfo(TAG, "To restart");
                        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
                        // Current Wi-Fi config and SSID are recorded before the reboot; the SSID
                        // is logged only in masked form.
                        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(mContext);
                        mCurrentSsid = CommonLibUtils.getCurrentSSID(MainRouterInfoActivity.this);
                        FileLogger.logInfo(TAG, "currentSSID = " + CommonLibUtils.formatStringByStar(mCurrentSsid));
                        messageHandler.sendEmptyMessage(MESSAGE_REEBOOT);
                    }
                    break;
                case MESSAGE_REBOOT_FAIL:
                    FileLogger.logInfo(TAG, "Restart the failed");
                    ToastUtil.showShortToast(MainRouterInfoActivity.this,
                            getString(R.string.IDS_plugin_settings_information_reboot_fail));
                    dismissWaitingDialogBase();
                    setReconnecting(false);
                    break;
                case MESSAGE_REEBOOT:
                    FileLogger.logInfo(TAG, "Send resume message--：120000");
                    // Reconnecting is set to true before the request; the unsupported and failure
                    // paths later set it back to false.
                    resumeReady = true;
                    FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs("setRestart()--setReConnectData"));
                    HomeBiReportUtils.getInstance().addSingleBiData(App.getAppContext(), KEY_BR_PAGE, KEY_BR_ACTION,
                        KEY_BR_CLICK);
                    setReconnecting(true);
                    final DeviceControlEntityModel deviceControlEntityModel = new DeviceControlEntityModel();
                    // Control 1 with type 2 is the request this flow sends for a reboot; a null
                    // reply counts as failure, and any other reply goes to restartResult.
                    deviceControlEntityModel.setControl(1);
                    deviceControlEntityModel.setControlType(2);
                    entityManager.fetchDeviceControl(deviceControlEntityModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel entityModel) {
                            if (entityModel == null) {
                                messageHandler.sendEmptyMessage(MESSAGE_REBOOT_FAIL);
                                return;
                            }
                            FileLogger.logInfo(TAG, "sendRequest()---errorCode:" + entityModel.errorCode);
                            restartResult(entityModel);
                        }
                    });
                    break;
                case MESSAGE_REBOOT_SUCCESS:
                    // The waiting dialog is left open on success; for MBB, handleSendLoginStatus
                    // closes it after the next successful login.
                    FileLogger.logInfo(TAG, "ReStart sucess");
                    if (!Utils.isHuaweiWiFiExTender()) {
                        App.getInstance().dispatchMessage(220001);
                        ToastUtil.showLongToast(MainRouterInfoActivity.this, getResources()
                                .getString(R.string.IDS_plugin_settings_reboot_remind));
                    }
                    break;
                case MESSAGE_RESTORE_FACTORY:
                    // Same float-tip rule as reboot: a reset is refused for a HOME device while
                    // the tip shows.
                    boolean isPlc = mIsShowFloatTip
                            && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME;
                    if (isPlc) {
                        ToastUtil.showShortToast(MainRouterInfoActivity.this, R.string.IDS_plugin_settings_restore_factory_fail);
                        return;
                    }
                    FileLogger.logInfo(TAG, "To restore");
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_restore_factory_processing));
                    // This timer caps the waiting dialog at WAITING_TIME; after a successful HOME
                    // reset it is the only thing in this class that closes the dialog.
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissWaitingDialogBase();
                        }
                    }, WAITING_TIME);
                    /** 恢复出厂设置 */
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        entityManager.restoreFactory(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel entity) {
                                // An expired session is checked before the reply itself; it closes
                                // the dialog and dispatches 190001 to the app.
                                if (BaseUrlProvider.isSessionExpired()){
                                    dismissWaitingDialogBase();
                                    App.getInstance().dispatchMessage(190001);
                                    return;
                                }
                                if (entity == null || entity.errorCode != 0) {
                                    dismissWaitingDialogBase();
                                    ToastUtil.showLongToast(MainRouterInfoActivity.this,
                                            R.string.IDS_plugin_settings_restore_factory_fail);
                                }
                            }
                        });
                    } else {
                        // Non-HOME devices reset through device control with control 2 and type 2.
                        // The serial number is read before the request, so the stored global name
                        // for that device can be cleared on success.
                        DeviceControlEntityModel model = new DeviceControlEntityModel();
                        model.setControl(2);
                        model.setControlType(2);
                        final String serialNumber = EntityCache.getCachedString("device-serialNumber");
                        entityManager.fetchDeviceControl(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel entity) {
                                if (entity != null && entity.errorCode == 0) {
                                    Utils.clearMbbGlobalDeviceName(serialNumber, MainRouterInfoActivity.this);
                                } else {
                                    dismissWaitingDialogBase();
                                    ToastUtil.showLongToast(MainRouterInfoActivity.this,
                                            R.string.IDS_plugin_settings_restore_factory_fail);
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Maps the reboot reply code: 0 posts success; 100002 shows the unsupported toast and closes
     * the dialog at once; any other code posts the failure message.
     */
    private void restartResult(BaseEntityModel entityModel) {
        int result = entityModel.errorCode;
        FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs("restartResult()-->Restart Result"));
        switch (result) {
            case 0:
                FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs("restartResult()-->Restart Success"));
                messageHandler.sendEmptyMessage(MESSAGE_REBOOT_SUCCESS);
                break;
            case 100002:
                FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs("restartResult()-->Does not support the restart"));
                ToastUtil.showShortToast(MainRouterInfoActivity.this,
                        getResources().getString(R.string.IDS_plugin_settings_unsupport_reboot));
                dismissWaitingDialogBase();
                setReconnecting(false);
                break;
            default:
                FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs("restartResult()-->Restart the failed"));
                messageHandler.sendEmptyMessage(MESSAGE_REBOOT_FAIL);
                setReconnecting(false);
                break;
        }
    }

    /**
     * A login status of 0 on an MBB device closes the waiting dialog left open after a reboot.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        if (loginStatus == 0) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                FileLogger.writeLog(LOG_LEVEL_INFO, TAG, FileLogger.joinArgs("handleSendLoginStatus()-->Restart success"));
                dismissWaitingDialogBase();
            }
        }
    }

    /**
     * 将在线秒数转换成显示文本：刚刚、几分钟前、几小时前或 MM/dd HH:mm
     * @param totalSeconds int
     * @return String
     */
    public final String formatUptime(int totalSeconds) {
        // The start time is now minus totalSeconds; multiplying by 1000L keeps large uptimes from
        // overflowing int.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        long currentTime = System.currentTimeMillis();
        String currentTimeStr = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(currentTime));
        long uptime = System.currentTimeMillis() - totalSeconds * 1000L;
        String startTimeStr = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(uptime));

        // Both dates default to now, so if parsing fails the difference is 0 and the just-now text
        // is returned.
        Date startTimeDate = new Date(System.currentTimeMillis());
        Date currTimeDate = new Date(System.currentTimeMillis());
        try {
            // Parsing the formatted strings drops milliseconds from both times before they are
            // compared.
            startTimeDate = sdf.parse(startTimeStr);
            currTimeDate = sdf.parse(currentTimeStr);
        } catch (ParseException e) {
            FileLogger.logWarn(TAG, "ParseException");
        }
        long diff = currTimeDate.getTime() - startTimeDate.getTime();
        // Under 60 s gives just now, under 60 min the minute count, under 24 h the hour count.
        // Example: 5400 s is 90 minutes, hour count 1. A negative difference, from a negative
        // input, skips to the date format.
        if (diff >= 0) {
            long totalSecond = diff / 1000;
            long minuteSecond = totalSecond / 60;
            long hourSecond = minuteSecond / 60;
            if (totalSecond < 60) {
                return getString(R.string.IDS_plugin_connected_user_time_just_before);
            } else if (minuteSecond < 60) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before,
                        (int) minuteSecond, (int) minuteSecond);
            } else if (hourSecond < 24) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before,
                        (int) hourSecond, (int) hourSecond);
            }
        }
        // Older starts show MM/dd HH:mm with zero padding; for example an uptime of 90000 s (25
        // hours) shows the start date and time instead of an hour count.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTimeDate);
        String month = calendar.get(Calendar.MONTH) < HOUR_OF_DAY_NINE ?
                "0" + String.valueOf(calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = calendar.get(Calendar.DAY_OF_MONTH) < HOUR_OF_DAY_TEN ?
                "0" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = calendar.get(Calendar.HOUR_OF_DAY) < HOUR_OF_DAY_TEN ?
                "0" + String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) : String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String min = calendar.get(Calendar.MINUTE) < HOUR_OF_DAY_TEN ?
                "0" + String.valueOf(calendar.get(Calendar.MINUTE)) : String.valueOf(calendar.get(Calendar.MINUTE));
        return month + "/" + day + " " + hour + ":" + min;
    }

    /**
     * Formats the value with one decimal and a dot separator, so 800 becomes "800.0".
     */
    static String getShowValue(int value) {
        SecureRandom random = new SecureRandom();
        double randValue = value;
        return String.format(Locale.ENGLISH, "%.1f", randValue);
    }

    /**
     * Returns an empty string for empty or unrecognised types, so the access type field is shown
     * blank. For example, "wireless_5g" matches the 5G label, and "PLC|Ethernet" falls through to
     * hybrid.
     */
    private String formatWanAccessType(String wanAccessType) {
        String connectTypeStr = "";
        if (!TextUtils.isEmpty(wanAccessType)) {
            if (wanAccessType.equalsIgnoreCase(CONNECT_TYPE_WIRELESS)) {
                connectTypeStr = getString(R.string.IDS_smart_network_optimize_router_wireless_access);
            } else if (wanAccessType.equalsIgnoreCase(CONNECT_TYPE_PLC)) {
                connectTypeStr = getString(R.string.IDS_smart_network_optimize_router_plc_access);
            } else if (wanAccessType.equalsIgnoreCase(CONNECT_TYPE_ELECTRIC)) {
                connectTypeStr = getString(R.string.IDS_smart_network_optimize_router_electric_access);
            } else if (wanAccessType.equalsIgnoreCase(CONNECT_TYPE_WIRELESS_2_4G)) {
                connectTypeStr = getString(R.string.IDS_plugin_connected_user_style_small);
            } else if (wanAccessType.equalsIgnoreCase(CONNECT_TYPE_WIRELESS_5G)) {
                connectTypeStr = getString(R.string.IDS_plugin_connected_user_style_better);
            } else if (wanAccessType.equalsIgnoreCase(CONNECT_TYPE_ETHERNET)) {
                connectTypeStr = getString(R.string.IDS_plugin_connected_user_style_wire);
            } else if (wanAccessType.contains(CONNECT_TYPE_HYBRID)) {
                connectTypeStr = getString(R.string.IDS_smart_network_optimize_router_hybrid);
            }
        }
        return connectTypeStr;
    }
}
