/*
 * Shows the details of one connected host and lets the user rename it, switch its LED, reboot it
 * or restore it to factory settings. initView binds the views and adapts their widths.
 * initComplete reads the host MAC from the launching Intent, wires the listeners and the rename
 * dialog, and then, only if cached device info exists, starts ActivityRefreshHandler. The handler
 * redraws the screen every five seconds from EntityCache entries for MAC filters, active hosts and
 * hybrid info. hybridInfoCallback stores fresh hybrid info and can rerun that same redraw at once.
 * Every request goes through the shared Entity instance, whose currentBuilder each sender
 * overwrites before sending.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.PlcChecker;
import cafebabe.ResponseCallback4;
import cafebabe.WlanEntitySender;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomNewDialogWhiteBG;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.HostInfoLooperUtils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkLedStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkLedStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.lang.ref.SoftReference;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RouterInfoActivity extends HiLinkBaseActivity {
    private static final String TAG = "RouterInfoActivity";

    /**
     * Period, in milliseconds, between refresh passes; handleMessage reposts itself with this
     * delay at its end, so a pass starts roughly every five seconds plus its own run time.
     */
    private static final int DELAY_MSG_MILLIS = 5000;

    /**
     * The only message code the refresh handler uses; onDestroy removes pending messages by this
     * code.
     */
    private static final int MSG_WHAT_FORFIRMMWARE = 0;

    /**
     * Rates at or above this many Kbps are shown in Mbps
     */
    private static final int KBPS = 1024;

    /**
     * Bits per byte
     */
    private static final int KB_TO_BIT = 8;

    /**
     * Access state for a host that is active and whose MAC is not in wlanFilterList.
     */
    private static final int ACCESS_STATE_EVERBAG = 1;

    /**
     * Access state for a host that is inactive and whose MAC is not in wlanFilterList.
     */
    private static final int ACCESS_STATE_HISTORYLIST = 2;

    /**
     * Access state for a host whose MAC is in wlanFilterList, whether active or not; the rate,
     * unit, connect-type and online-time views then show placeholder strings.
     */
    private static final int ACCESS_STATE_BLACKLIST = 3;

    CustomTitle customTitle;

    ImageView userIcon;

    TextView downloadRateView;

    TextView uploadRateView;

    TextView downloadUnitView;

    TextView uploadUnitView;

    TextView connectTypeView;

    TextView onlineTimeView;

    LinearLayout ledMenuLayout;

    View ledLine;

    SlipButtonView ledControlButton;

    CustomNewDialogWhiteBG.Builder renameDialogBuilder;

    /**
     * MAC of the host shown, taken from the "device_mac_address" extra; matched case-insensitively
     * against host records, LED responses and hybrid items.
     */
    String macAddress;

    /**
     * Holds one of the ACCESS_STATE_ values; each refresh pass recomputes it before posting the UI
     * runnable that reads it.
     */
    int accessState;

    /**
     * Set to true whenever the placeholder values for a filtered host are drawn.
     */
    boolean isLedUpdated = false;

    /**
     * Cleared while an LED switch request is in flight, so toggles made in that time send nothing;
     * the response callback sets it back.
     */
    boolean ledRequestReady = true;

    /**
     * Shared instance from Entity.getInstance(); each request replaces its currentBuilder just
     * before sending, so the field always holds the builder of the latest request.
     */
    Entity entity = null;

    /**
     * Record from the "host_info_active" cache whose MAC matches macAddress. It stays null until a
     * refresh pass finds the host, so rename sends nothing and the detail screen receives null
     * until then.
     */
    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel currentHostInfo;

    private LinearLayout deviceInfoLayout;

    private LinearLayout restartLayout;

    private LinearLayout restoreFactoryLayout;

    //WLAN过滤列表
    private List<String> wlanFilterList = new ArrayList<>(10);

    private CustomNewDialogWhiteBG renameDialog;

    /**
     * Filled from the device capability model in initComplete when that model is cached.
     */
    private boolean supportChangeInfo;

    private LinearLayout deviceInfoContainer;

    private WlanEntitySender connectDeviceManager = new WlanEntitySender();

    /**
     * Set when the 2.4G or 5G MAC filter policy is 1
     */
    private boolean macFilterBlocked;

    /**
     * Router type of the bound device, falling back to its icon type; stays empty when both are
     * empty.
     */
    private String routerType = "";

    /**
     * True when the cached device WLAN model reports IsSupportHybrid as 1; decides whether the
     * hybrid query runs before the refresh loop starts.
     */
    private boolean isSupportHybrid;

    /**
     * Result of the hybrid query. When true, each refresh pass requests hybrid info again and
     * hybrid data is preferred for the connect type.
     */
    boolean isHybrid;

    /**
     * Lets cached hybrid info set the connect type on the first pass that finds it, even when
     * isHybrid is false; that pass clears it.
     */
    boolean firstLoad = true;

    /**
     * The inverse of tri-band game support; together with isSupportTriband it selects the numbered
     * 5G labels.
     */
    private boolean is5gBandAvailable;

    private boolean isSupportTriband;

    /**
     * Set when a pass finds no cached hybrid info for a hybrid device; hybridInfoCallback then
     * reruns the pass as soon as hybrid data arrives, instead of waiting for the next tick.
     */
    boolean needHybridRefresh;

    /**
     * True while the rename dialog is showing; refresh passes skip their work during that time but
     * keep rescheduling.
     */
    private boolean isShowDialog;

    /**
     * Set to null in onDestroy, so callbacks that check it stop starting the loop.
     */
    ActivityRefreshHandler refreshHandler;

    /**
     * Cancel button of the reboot dialog. Dismiss errors thrown for a window that is already gone
     * are logged and ignored.
     */
    DialogInterface.OnClickListener rebootDismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }
        }
    };

    /**
     * Confirm button of the reboot dialog. It dismisses the dialog and then sends a control
     * request for macAddress; the dismiss errors are caught so the request is still sent.
     */
    DialogInterface.OnClickListener rebootConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }
            final RouterInfoActivity activity = RouterInfoActivity.this;
            // Action 2 is sent here and action 3 by the restore listener; the callback reads the
            // same value to pick its toast text.
            final int action = 2;
            HiLinkControlEntityModel controlModel = new HiLinkControlEntityModel();
            controlModel.setAction(action);
            controlModel.setMac(macAddress);
            // Overwrites the shared entity's builder, so the builder of any earlier request is
            // replaced.
            Entity controlEntity = entity;
            controlEntity.currentBuilder = new HiLinkControlBuilder(controlModel);
            Entity.sendPostRequest(controlEntity.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel errorCode) {
                    // A null response counts as a failure, the same as a nonzero errorCode.
                    if (errorCode == null || errorCode.errorCode != 0) {
                        // The toast goes through runOnUiThread, so it shows on the main thread
                        // whatever thread delivers the response.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With action fixed at 2 in this listener, this branch picks the
                                // reboot-failure text.
                                if (action == 2) {
                                    ToastUtil.showLongToast(activity, R.string.IDS_plugin_settings_information_reboot_fail);
                                } else {
                                    ToastUtil.showLongToast(activity, R.string.IDS_plugin_settings_restore_factory_fail);
                                }
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With action 2 this picks the restart message rather than the
                                // restore-processing message.
                                if (action == 2) {
                                    ToastUtil.showLongToast(activity, activity.getString(R.string.IDS_plugin_settings_home_device_restart));
                                } else {
                                    ToastUtil.showLongToast(activity, activity.getString(R.string.IDS_plugin_settings_restore_factory_processing));
                                }
                            }
                        });

                    }

                }
            });
        }
    };

    /**
     * Confirm button of the restore dialog. It follows the same steps as rebootConfirmListener but
     * sends action 3, so the restore texts are shown.
     */
    DialogInterface.OnClickListener restoreConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }

            final RouterInfoActivity activity = RouterInfoActivity.this;
            final int action = 3;
            HiLinkControlEntityModel controlModel = new HiLinkControlEntityModel();
            controlModel.setAction(action);
            controlModel.setMac(macAddress);
            Entity controlEntity = entity;
            controlEntity.currentBuilder = new HiLinkControlBuilder(controlModel);
            Entity.sendPostRequest(controlEntity.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel errorCode) {
                    // Null or nonzero errorCode leads to the failure toast.
                    if (errorCode == null || errorCode.errorCode != 0) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With action fixed at 3 here, the else branch runs and shows the
                                // restore-failure text.
                                if (action == 2) {
                                    ToastUtil.showLongToast(activity, R.string.IDS_plugin_settings_information_reboot_fail);
                                } else {
                                    ToastUtil.showLongToast(activity, R.string.IDS_plugin_settings_restore_factory_fail);
                                }
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With action 3, the else branch shows the restore-processing
                                // message.
                                if (action == 2) {
                                    ToastUtil.showLongToast(activity, activity.getString(R.string.IDS_plugin_settings_home_device_restart));
                                } else {
                                    ToastUtil.showLongToast(activity, activity.getString(R.string.IDS_plugin_settings_restore_factory_processing));
                                }
                            }
                        });
                    }
                }
            });
        }
    };

    /**
     * Static and shared by every instance; it holds no activity reference and only dismisses. It
     * serves as the cancel button of the restore dialog.
     */
    static DialogInterface.OnClickListener dismissDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }
        }
    };

    /**
     * Binds the views, applies the pad and fold-screen layout tweaks, and reads the tri-band
     * flags. It must run before initComplete, which uses these views and the shared entity.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_router_info);
        // Entity is obtained here, before any request in initComplete reads it.
        entity = Entity.getInstance();
        View splitView = findViewById(R.id.router_info_split_view);
        LinearLayout rateLayout = (LinearLayout) findViewById(R.id.router_info_rate_ll);
        // On pads the split view gets 4 dp side margins and the rate row loses its right margin;
        // each change applies only when the parent uses LinearLayout params.
        if (DensityUtils.isPad(this)) {
            ViewGroup.LayoutParams splitViewLayoutParam = splitView.getLayoutParams();
            if (splitViewLayoutParam instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) splitViewLayoutParam;
                linearLayoutParams.leftMargin = DensityUtils.dipToPx(this, 4.0F);
                linearLayoutParams.rightMargin = DensityUtils.dipToPx(this, 4.0F);
                splitView.setLayoutParams(linearLayoutParams);
            }
            ViewGroup.LayoutParams rateLayoutLayoutParams = rateLayout.getLayoutParams();
            if (rateLayoutLayoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rateLayoutLayoutParams;
                linearLayoutParams.rightMargin = 0;
                rateLayout.setLayoutParams(linearLayoutParams);
            }
        }

        customTitle = (CustomTitle) findViewById(R.id.custom_title);
        userIcon = (ImageView) findViewById(R.id.wifiuser_user_iv);
        downloadRateView = (TextView) findViewById(R.id.wifiuser_download_rate);
        uploadRateView = (TextView) findViewById(R.id.wifiuser_upload_rate);
        downloadUnitView = (TextView) findViewById(R.id.wifi_user_download_unit);
        uploadUnitView = (TextView) findViewById(R.id.wifi_user_upload_unit);
        connectTypeView = (TextView) findViewById(R.id.connect_type);
        onlineTimeView = (TextView) findViewById(R.id.online_time);
        ledMenuLayout = (LinearLayout) findViewById(R.id.linearlayout_menu_left_led_layout);
        ledLine = findViewById(R.id.wifiuser_led_line);
        deviceInfoLayout = (LinearLayout) findViewById(R.id.wifiuser_device_info);
        ledControlButton = (SlipButtonView) findViewById(R.id.wifiuser_led_control_button);
        restartLayout = (LinearLayout) findViewById(R.id.wifiuser_settings_restart_layout);
        restoreFactoryLayout = (LinearLayout) findViewById(R.id.wifiuser_restore_factory_layout);

        deviceInfoContainer = (LinearLayout) findViewById(R.id.container_device_info_layout);
        // Width is set once here and again on each fold-state change.
        updateContainerWidth();
        is5gBandAvailable = !CommonUtil2.isTriBandGameSupported();
        isSupportTriband = CommonUtil2.isTriBandSupported();
    }

    /**
     * Runs after initView. It starts the LED query, wires every click and dialog listener, and
     * finally starts the refresh loop, directly or after the hybrid query.
     */
    @Override
    public void initComplete() {
        // A ClassCastException from a mistyped extra is logged, and macAddress stays null.
        Intent intent = getIntent();
        if (null != intent) {
            try {
                macAddress = intent.getStringExtra("device_mac_address");
                new StringBuilder("curMacAddress:").append(CommonLibUtils.setMacHint(macAddress)).toString();
            } catch (ClassCastException ex) {
                FileLogger.logWarn(TAG, "ClassCastException is Exception");
            }
        }
        // The router type is read from the bound device: router type first, then icon type.
        HomeDeviceManager instance = HomeDeviceManager.getInstance();
        if (instance != null) {
            Device device = instance.getBindDevice();
            if (device != null && device.info != null) {
                if (!TextUtils.isEmpty(device.info.getRouterType())) {
                    routerType = device.info.getRouterType();
                } else if (!TextUtils.isEmpty(device.info.getDeviceIconType())) {
                    routerType = device.info.getDeviceIconType();
                }
            }
        }
        // The restore row shows only when HomeDeviceManager.isbLocal() is true; hideFloatHint
        // applies the same rule again.
        if (!HomeDeviceManager.isbLocal()) {
            restoreFactoryLayout.setVisibility(View.GONE);
        } else {
            restoreFactoryLayout.setVisibility(View.VISIBLE);
        }
        // The handler is created before any request, so the hybrid callback below can post to it.
        refreshHandler = new ActivityRefreshHandler(this);

        boolean isShowLedMenu = true;
        HomeDeviceManager hdm = HomeDeviceManager.getInstance();
        String prodId = "";
        if (hdm != null) {
            Device bindDevice = hdm.getBindDevice();
            if (bindDevice != null && bindDevice.getDeviceInfo() != null) {
                DeviceInfoEntityModel.SmartDevInfo smartDevInfo = bindDevice.getDeviceInfo().getSmartDevInfo();
                if (smartDevInfo != null) {
                    prodId = smartDevInfo.getProdId();
                }
            }
        }
        // For these two product ids of the bound device, the LED, restart and restore rows are
        // hidden. This runs after the isbLocal check, so it overrides that check.
        if ("0001".equals(prodId) || "0002".equals(prodId)) {
            ledMenuLayout.setVisibility(View.GONE);
            restartLayout.setVisibility(View.GONE);
            restoreFactoryLayout.setVisibility(View.GONE);
        }
        // No LED status query for these products and host names
        BaseEntityModel entityModel = EntityCache.get("host_info_active");
        if (entityModel instanceof WlanHostInfoIoEntityModel) {
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) entityModel;
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel =
                    wlanHostInfoIoEntityModel.getDeviceHostInfo(macAddress);
            String hostName = "";
            String name = "";
            if (innerWlanHostInfoIoEntityModel != null) {
                name = innerWlanHostInfoIoEntityModel.getProdId();
                hostName = innerWlanHostInfoIoEntityModel.getHostName();
            }
            // The host-record check matches the same ids or certain host-name substrings. It only
            // clears isShowLedMenu and leaves the restart and restore rows as they are.
            if ("0001".equals(name)
                    || "0002".equals(name) || hostName.contains("WS831") || hostName
                    .contains("WS832")) {
                isShowLedMenu = false;
            }
        }

        // The LED row is made visible only after the GET returns errorCode 0, errorCategory "ok"
        // and a MAC equal to macAddress; the switch is on when the status is 1.
        if (isShowLedMenu) {
            entity.currentBuilder = new HiLinkLedStatusBuilder(macAddress);
            Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    // Any other response leaves the LED row as the layout defines it.
                    if (!(response instanceof HiLinkLedStatusResponseEntityModel)
                            || response.errorCode != 0) {
                        customTitle.getTitleText();
                        return;
                    }
                    HiLinkLedStatusResponseEntityModel ledStatusEntityModel = (HiLinkLedStatusResponseEntityModel) response;
                    if ("ok".equals(ledStatusEntityModel.getErrorCategory())) {
                        String mac = ledStatusEntityModel.getMac();
                        if (macAddress.equalsIgnoreCase(mac)) {
                            if (ledStatusEntityModel.getStatus() == 1) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ledMenuLayout.setVisibility(View.VISIBLE);
                                        ledLine.setVisibility(View.VISIBLE);
                                        ledControlButton.setChecked(true);
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ledMenuLayout.setVisibility(View.VISIBLE);
                                        ledLine.setVisibility(View.VISIBLE);
                                        ledControlButton.setChecked(false);
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }

        // Each switch change sends the new LED state for macAddress; the switch is set from the
        // reply.
        ledControlButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                // The loading dialog shows on every change; the response branches below dismiss
                // it.
                showLoadingDialog();
                if (ledRequestReady) {
                    ledRequestReady = false;
                    HiLinkLedStatusRequestEntityModel hiLinkLedStatusRequestEntityModel =
                            new HiLinkLedStatusRequestEntityModel();
                    // Checked sends action 1; unchecked sends action 0.
                    if (checkState) {
                        hiLinkLedStatusRequestEntityModel.setAction(1);
                    } else {
                        hiLinkLedStatusRequestEntityModel.setAction(0);
                    }
                    hiLinkLedStatusRequestEntityModel.setMac(macAddress);
                    Entity ledEntity = entity;
                    ledEntity.currentBuilder = new HiLinkLedStatusBuilder(hiLinkLedStatusRequestEntityModel);
                    Entity.sendPostRequest(ledEntity.currentBuilder, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            // The ready flag is reset before the UI work, so the next toggle can
                            // send again.
                            ledRequestReady = true;
                            if (null == response || response.errorCode != 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On failure or a null response the switch goes back to
                                        // its previous state, so it matches the device again.
                                        ledControlButton.setChecked(!checkState);
                                        dismissLoadingDialog();
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On success the switch is set to the requested state.
                                        ledControlButton.setChecked(checkState);
                                        dismissLoadingDialog();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        // Restart opens the confirm dialog, with rebootDismissListener as cancel and
        // rebootConfirmListener as confirm.
        restartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createFullScreenDialog(getString(R.string.IDS_plugin_settings_system_hint_reboot),
                        rebootDismissListener, rebootConfirmListener);
                showConfirmDialogBase();
            }
        });

        // Restore uses the static dismissDialogListener as cancel and restoreConfirmListener as
        // confirm.
        restoreFactoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createFullScreenDialog(getString(R.string.IDS_plugin_settings_restore_factory_hint),
                        dismissDialogListener,
                        restoreConfirmListener);
                showConfirmDialogBase();
            }
        });
        // Opens the detail screen with the current host record and the shown connect-type text;
        // request code 2 is the one onActivityResult checks.
        deviceInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), RouterInformationDetailActivity.class.getName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("hostInformation", currentHostInfo);
                bundle.putString("connectTypeRouter", connectTypeView.getText().toString());
                intent.putExtras(bundle);
                startActivityForResult(intent, 2);
            }
        });
        // The dialog is built once here and shown again on each onEditClick.
        renameDialogBuilder = new CustomNewDialogWhiteBG.Builder(this);
        renameDialogBuilder.setTitle(
                com.huawei.hilinkcomp.common.ui.base.R.string.hw_otherdevices_setting_item_device_name);
        renameDialogBuilder.setNegativeClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).setPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Raw length is checked first, then whitespace. For example, "   ab  " (7 chars)
                // passes and "ab" is sent; "" or 17 chars shows the 1–16 range warning; "    "
                // shows the all-space warning.
                String key = renameDialogBuilder.getEditText().getText().toString();
                if (TextUtils.isEmpty(key) || key.length() > 16) {
                    renameDialogBuilder.showWarningForId(R.string.modify_device_location_room_irregularity_info_1,
                            1, 16);
                } else {
                    if (TextUtils.isEmpty(key.trim())) {
                        renameDialogBuilder.showWarningForId(R.string.modify_device_location_room_irregularity_info_allspace);
                    } else {
                        final String newName = key.trim();
                        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                        WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = new WlanHostInfoIoEntityModel();
                        // With no currentHostInfo nothing is sent, but the dialog still closes
                        // below.
                        if (null != currentHostInfo) {
                            // The request carries the whole host record, with the new ActualName
                            // set, as the only list entry.
                            currentHostInfo.setActualName(newName);
                            wlanHostInfoIoEntityModel.getWlanHostList().add(currentHostInfo);
                            Entity renameEntity = entity;
                            renameEntity.currentBuilder = new WlanHostInfoBuilder(wlanHostInfoIoEntityModel);
                            Entity.sendPostRequest(renameEntity.currentBuilder, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    // The waiting dialog shown before the request is dismissed on
                                    // any response, success or not.
                                    dismissWaitingDialogBase();
                                    // On success the title is updated and a result intent with
                                    // "newName" and "modifyRouterMac" is set for the calling
                                    // screen.
                                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                        ToastUtil.showShortToast(RouterInfoActivity.this,
                                                getString(R.string.IDS_common_settings_successfull));
                                        customTitle.setTitleText(currentHostInfo.getActualName());
                                        Intent intent = new Intent();
                                        intent.putExtra("newName", (currentHostInfo.getActualName()));
                                        intent.putExtra("modifyRouterMac", (currentHostInfo.getMacAddress()));
                                        setResult(RESULT_OK, intent);
                                    }
                                }
                            });
                        }
                        // The dialog closes right after the request is sent, without waiting for
                        // the reply; the waiting dialog covers that time.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }
        });
        renameDialog = renameDialogBuilder.create();
        // Clearing isShowDialog on dismiss lets the refresh passes resume their work.
        renameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowDialog = false;
            }
        });
        renameDialogBuilder.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the range warning while the text is longer than 16 and clears it
                // otherwise; empty and all-space input are still checked by the positive button.
                if (s != null && s.length() > 16) {
                    renameDialogBuilder
                            .showWarningForId(R.string.modify_device_location_room_irregularity_info_1, 1,
                                    16);
                } else {
                    renameDialogBuilder.dismissShowWarning();
                }
            }
        });
        // Without a cached DeviceInfoEntityModel nothing below runs, so the refresh loop never
        // starts.
        BaseEntityModel baseEntityModel = EntityCache.get("device-info");
        DeviceInfoEntityModel response = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            response = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (response != null) {
            GlobalModuleSwitchIoEntityModel capFromDevice = response.getCapFromDevice();
            if (capFromDevice != null) {
                // Capability flag read from the device; it stays false when no capability model is
                // cached.
                supportChangeInfo = capFromDevice.isSupportChangeInfo();
            }
            if (response.getWlanModelFromDevice() != null) {
                isSupportHybrid = response.getWlanModelFromDevice().getIsSupportHybrid() == 1;
            }
            // For hybrid-capable devices the hybrid state is queried first and the loop starts
            // from the callback whether the query succeeds or not, so isHybrid is known before the
            // first pass; on failure it stays false.
            if (isSupportHybrid) {
                WlanEntitySender.sendHybrid(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            if (baseEntityModel instanceof HybridModel) {
                                HybridModel hybridModel = (HybridModel) baseEntityModel;
                                isHybrid = hybridModel.isHybrid();
                            }
                            // The null check covers onDestroy having cleared the handler before
                            // the reply arrived.
                            if (refreshHandler != null) {
                                refreshHandler.sendEmptyMessage(MSG_WHAT_FORFIRMMWARE);
                            }
                        } else {
                            if (refreshHandler != null) {
                                refreshHandler.sendEmptyMessage(MSG_WHAT_FORFIRMMWARE);
                            }
                        }
                    }
                });
            } else {
                // Devices without hybrid support start the loop at once; the handler was created
                // above.
                refreshHandler.sendEmptyMessage(MSG_WHAT_FORFIRMMWARE);
            }
        }
    }

    /**
     * Rechecks the local flag so the restore row follows the same rule as in initComplete after
     * the base class hides its hint.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (!HomeDeviceManager.isbLocal()) {
            restoreFactoryLayout.setVisibility(View.GONE);
        } else {
            restoreFactoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The device-info container is 260 dp wide when isMatexExpand() is true and matches the parent
     * otherwise; the cast requires RelativeLayout params.
     */
    private void updateContainerWidth() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) deviceInfoContainer.getLayoutParams();
        if (isMatexExpand()) {
            layoutParams.width = CommonLibUtils
                    .dip2px(this, 260.0F);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        deviceInfoContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void updateMatexFoldScreen() {
        super.updateMatexFoldScreen();
        updateContainerWidth();
    }

    @Override
    public void updateMatexExpandScreen() {
        super.updateMatexExpandScreen();
        updateContainerWidth();
    }

    /**
     * The host-info looper runs only while the activity is resumed; the refresh handler is not
     * stopped in onPause and keeps reading EntityCache.
     */
    @Override
    public void onResume() {
        super.onResume();
        HostInfoLooperUtils.getInstance().startHostInfoLooper(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        HostInfoLooperUtils.getInstance().stopHostInfoLooper();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 更新连接类型
     */
    final void updateConnectTypeText() {
        // The checks run in this order: DC interface, guest, 2.4GHz on an SSID interface, 5GHz,
        // 5GHz_2, PLC, then wired as the fallback. For example, a guest host on 5GHz gets the
        // guest label because guest is checked first. currentHostInfo must be non-null.
        String connectType;
        if ("DC".equals(currentHostInfo.getInterfaceType())) {
            connectType = getString(R.string.IDS_plugin_dc_access);
        } else if (currentHostInfo.isGuest()) {
            connectType = getString(R.string.IDS_plugin_connected_user_style_guest_wifi);
        } else if ("2.4GHz".equals(currentHostInfo.getFrequency()) && currentHostInfo
                .getLayer2Interface().startsWith("SSID")) {
            connectType = getString(R.string.IDS_plugin_connected_user_style_small);
        } else if ("5GHz".equals(currentHostInfo.getFrequency()) && currentHostInfo
                .getLayer2Interface().startsWith("SSID")) {
            // Numbered 5G labels appear only when tri-band is supported and tri-band game is not;
            // otherwise both 5G bands share the generic label.
            if (isSupportTriband && is5gBandAvailable) {
                connectType = getString(R.string.IDS_plugin_5g_1_access);
            } else {
                connectType = getString(R.string.IDS_plugin_connected_user_style_better);
            }
        } else if ("5GHz_2".equals(currentHostInfo.getFrequency()) && currentHostInfo
                .getLayer2Interface().startsWith("SSID")) {
            if (isSupportTriband && is5gBandAvailable) {
                connectType = getString(R.string.IDS_plugin_5g_2_access);
            } else {
                connectType = getString(R.string.IDS_plugin_connected_user_style_better);
            }
        } else if (PlcChecker.isPlc(currentHostInfo)) {
            connectType = getString(R.string.IDS_plugin_connected_user_style_plc);
        } else {
            connectType = getString(R.string.IDS_plugin_connected_user_style_wire);
        }
        connectTypeView.setText(connectType);
    }

    /**
     * Shows the dialog for renaming the device
     *
     * @param view view View
     */
    public void onEditClick(View view) {
        // Set before showing, so refresh passes pause while the user edits.
        isShowDialog = true;
        Window window = renameDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        // The edit box is prefilled with the current title and the cursor is placed at the end; an
        // empty title leaves the previous text.
        EditText nameEdit = renameDialogBuilder.getEditText();
        String connectedName = customTitle.getTitleText();
        if (null != nameEdit && !TextUtils.isEmpty(connectedName)) {
            nameEdit.setText(connectedName);
            nameEdit.setSelection(connectedName.length());
        }
        renameDialog.show();
    }

    /**
     * 连接时间
     *
     * @param dateStr String
     * @return String
     */
    public final String getConnectTime(String dateStr) {
        // A missing record shows the unknown string.
        if (TextUtils.isEmpty(dateStr)) {
            return getString(R.string.IDS_common_unknown);
        }
        // The current time is formatted and parsed back with the same pattern, so it is cut to
        // whole seconds and read in the same default zone as dateStr.
        DateFormat dateFor = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date1 = new Date(System.currentTimeMillis());
        final String dateNewFormatNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(date1);
        Date date2 = new Date(System.currentTimeMillis());
        Date date3 = new Date(System.currentTimeMillis());
        long timeResult;
        // If dateStr fails to parse, date2 keeps its initial current time. The difference is then
        // zero or slightly negative, which gives "just before" or today's MM/DD HH:mm.
        try {
            date2 = dateFor.parse(dateStr);
            date3 = dateFor.parse(dateNewFormatNow);
        } catch (ParseException e) {
            FileLogger.logWarn(TAG, "ParseException:");
        }
        // Example: a record 2 h 5 min old gives 7,500,000 ms, which is 7500 s, 125 min and 2 h, so
        // the hour plural with count 2 is chosen.
        timeResult = date3.getTime() - date2.getTime();
        if (timeResult >= 0) {
            //转化为秒
            long timeResultill = timeResult / 1000L;
            //转化为分钟
            long timeResultminutes = timeResultill / 60L;
            //转化为小时
            long timeResulthour = timeResultminutes / 60L;
            // Under 60 s gives "just before", under 60 min gives the minute plural, and under 24 h
            // gives the hour plural.
            if (timeResultill < 60L) {
                return getString(R.string.IDS_plugin_connected_user_time_just_before);
            } else if (timeResultminutes < 60L) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_min_before,
                        (int) timeResultminutes, (int) timeResultminutes);
            } else if (timeResulthour < 24L) {
                return getResources().getQuantityString(R.plurals.IDS_plugin_connected_user_time_hour_before,
                        (int) timeResulthour, (int) timeResulthour);
            }
        }
        // Negative differences (a record in the future) and those of 24 hours or more fall through
        // to the MM/DD HH:mm form of date2.
        return convertTimeFormat(date2);
    }

    /**
     * @param date Date
     * @return String MM/DD HH:MM
     */
    public static String convertTimeFormat(Date date) {
        // The date is read in the default Calendar zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Calendar.MONTH is zero-based, so values below 9 are months 1 to 9 and get a leading zero
        // after the +1.
        String month = (calendar.get(Calendar.MONTH) < 9)
                ? "0" + String.valueOf(calendar.get(Calendar.MONTH) + 1)
                : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = (calendar.get(Calendar.DAY_OF_MONTH) < 10)
                ? "0" + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
                : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = (calendar.get(Calendar.HOUR_OF_DAY) < 10)
                ? "0" + String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))
                : String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = (calendar.get(Calendar.MINUTE) < 10)
                ? "0" + String.valueOf(calendar.get(Calendar.MINUTE))
                : String.valueOf(calendar.get(Calendar.MINUTE));

        // Example: 5 March at 07:04 gives "03/05 07:04"; the year is not included.
        return month + "/" + day + " " + hour + ":" + minute;
    }

    /**
     * Formats the int with one decimal using Locale.ENGLISH, so 800 gives "800.0" whatever the
     * device locale.
     */
    static String getShowValue(int value) {
        SecureRandom secureRandom = new SecureRandom();
        double iValue = value;
        return String.format(Locale.ENGLISH, "%.1f", iValue);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending refresh messages are removed and the handler reference is cleared so the loop
        // does not run after destruction.
        if (refreshHandler != null) {
            refreshHandler.removeMessages(MSG_WHAT_FORFIRMMWARE);
        }
        refreshHandler = null;
    }

    /**
     * Only request code 2 with RESULT_OK is handled; the brand and type returned by the detail
     * screen are copied into currentHostInfo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && 2 == requestCode) {
            if (null != data && null != currentHostInfo) {
                currentHostInfo.setActualManu(data.getStringExtra("return_result_value_brand"));
                currentHostInfo.setActualType(data.getStringExtra("return_result_value_type"));
            }
        }
    }

    /**
     * Drives the periodic refresh. Each message rebuilds the filter list, finds the host record,
     * posts a UI update and schedules the next message.
     */
    static final class ActivityRefreshHandler extends Handler {
        /**
         * A SoftReference lets the activity be collected; once it is cleared, handleMessage
         * returns before rescheduling, which ends the loop.
         */
        SoftReference<RouterInfoActivity> mActivity;

        ActivityRefreshHandler(RouterInfoActivity activity) {
            mActivity = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // An early return here skips the reschedule at the end, so the loop stops for a null
            // message or a missing activity.
            if (msg == null || mActivity == null || mActivity.get() == null) {
                return;
            }
            RouterInfoActivity pcWifiActivity = mActivity.get();
            // While the rename dialog shows, the whole pass is skipped, but the reschedule below
            // still runs.
            if (!pcWifiActivity.isShowDialog) {
                // The list is rebuilt from scratch on each pass.
                pcWifiActivity.wlanFilterList.clear();
                BaseEntityModel entity2g = EntityCache.get("mac_filter_2g");
                WlanFilterResponseEntityModel filter2G = null;
                if (entity2g instanceof WlanFilterResponseEntityModel) {
                    filter2G = (WlanFilterResponseEntityModel) entity2g;
                }

                BaseEntityModel entity5g = EntityCache.get("mac_filter_5g");
                WlanFilterResponseEntityModel filter5G = null;
                if (entity5g instanceof WlanFilterResponseEntityModel) {
                    filter5G = (WlanFilterResponseEntityModel) entity5g;
                }

                // Only bands with MAC control on and policy 0 add their list. 2G entries are added
                // as they are; 5G entries are added only if absent, by exact case-sensitive
                // equality. Example: 2G [A, B] and 5G [B, C] give [A, B, C].
                if (filter2G != null && filter2G.isMacAddressControlEnabled() && filter2G.getMacFilterPolicy() == 0
                        && filter2G.getMacAddress() != null) {
                    pcWifiActivity.wlanFilterList.addAll(filter2G.getMacAddress());
                }
                if (filter5G != null && filter5G.isMacAddressControlEnabled() && filter5G.getMacFilterPolicy() == 0
                        && filter5G.getMacAddress() != null) {
                    for (int i = 0; i < filter5G.getMacAddress().size(); i++) {
                        if (!pcWifiActivity.wlanFilterList.contains(filter5G.getMacAddress().get(i))) {
                            pcWifiActivity.wlanFilterList
                                    .add(filter5G.getMacAddress().get(i));
                        }
                    }
                }

                // Policy 1 on either band sets macFilterBlocked, whether or not MAC control is
                // enabled and independent of the list.
                if ((filter2G != null && filter2G.getMacFilterPolicy() == 1) || (filter5G != null
                        && filter5G.getMacFilterPolicy() == 1)) {
                    pcWifiActivity.macFilterBlocked = true;
                } else {
                    pcWifiActivity.macFilterBlocked = false;
                }

                WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel =
                        (WlanHostInfoIoEntityModel) EntityCache.get("host_info_active");
                // The first record whose MAC matches case-insensitively is used, and the loop
                // breaks after it. With no match, currentHostInfo keeps its previous value and no
                // views change.
                if (wlanHostInfoIoEntityModel != null && null != wlanHostInfoIoEntityModel.getWlanHostList()) {
                    for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); i++) {
                        if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null
                                && wlanHostInfoIoEntityModel
                                .getWlanHostList().get(i).getMacAddress()
                                .equalsIgnoreCase(pcWifiActivity.macAddress)) {
                            pcWifiActivity.currentHostInfo =
                                    wlanHostInfoIoEntityModel
                                            .getWlanHostList().get(i);
                            if (null == pcWifiActivity.currentHostInfo) {
                                break;
                            }
                            // A listed MAC gives BLACKLIST whatever the active flag; otherwise
                            // active gives EVERBAG and inactive gives HISTORYLIST.
                            if (pcWifiActivity.currentHostInfo.isActives()) {
                                if (pcWifiActivity.wlanFilterList.contains(pcWifiActivity.currentHostInfo
                                        .getMacAddress())) {
                                    pcWifiActivity.accessState = ACCESS_STATE_BLACKLIST;
                                } else {
                                    pcWifiActivity.accessState = ACCESS_STATE_EVERBAG;
                                }
                            } else {
                                if (pcWifiActivity.wlanFilterList.contains(pcWifiActivity.currentHostInfo
                                        .getMacAddress())) {
                                    pcWifiActivity.accessState = ACCESS_STATE_BLACKLIST;
                                } else {
                                    pcWifiActivity.accessState = ACCESS_STATE_HISTORYLIST;
                                }
                            }
                            // The view updates run later on the main thread and read accessState
                            // and currentHostInfo as they are at that moment.
                            pcWifiActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The title falls back from actual name to host name to MAC.
                                    String name = "";
                                    if (pcWifiActivity.currentHostInfo != null) {
                                        if (!TextUtils.isEmpty(pcWifiActivity.currentHostInfo.getActualName())) {
                                            name = pcWifiActivity.currentHostInfo.getActualName();
                                        } else if (!TextUtils.isEmpty(pcWifiActivity.currentHostInfo.getHostName())) {
                                            name = pcWifiActivity.currentHostInfo.getHostName();
                                        } else {
                                            name = pcWifiActivity.currentHostInfo.getMacAddress();
                                        }
                                    }
                                    pcWifiActivity.customTitle.setTitleText(name);
                                    // The device icon is chosen from the host record and drawn
                                    // from its cloud URL or local drawable.
                                    DeviceBrandsImageModel imageModel =
                                            GreenChannelImageUtils
                                                    .getHostInfoDrawable(pcWifiActivity, pcWifiActivity.currentHostInfo);
                                    GreenChannelImageUtils
                                            .setDeviceImage(imageModel.getIconCloudUrl(),
                                                    imageModel.getIconDrawable(), pcWifiActivity.userIcon);
                                    // Filtered hosts show placeholder strings for rates, units,
                                    // connect type and online time instead of live values.
                                    if (pcWifiActivity.accessState == ACCESS_STATE_BLACKLIST) {
                                        pcWifiActivity.isLedUpdated = true;
                                        pcWifiActivity.downloadRateView.setText(pcWifiActivity
                                                .getString(R.string.router_default_value));
                                        pcWifiActivity.uploadRateView.setText(pcWifiActivity
                                                .getString(R.string.router_default_value));
                                        pcWifiActivity.downloadUnitView.setText(pcWifiActivity
                                                .getString(R.string.router_default_network_speed));
                                        pcWifiActivity.uploadUnitView.setText(pcWifiActivity
                                                .getString(R.string.router_default_network_speed));
                                        pcWifiActivity.connectTypeView
                                                .setText(pcWifiActivity.getString(R.string.router_default_value));
                                        pcWifiActivity.onlineTimeView
                                                .setText(pcWifiActivity.getString(R.string.router_default_value));
                                    } else {
                                        BaseEntityModel hybridInfoModel = EntityCache
                                                .get("model_home_key_hybridinfo");
                                        // A hybrid device with no cached hybrid info marks
                                        // needHybridRefresh, so the next hybrid reply redraws at
                                        // once.
                                        if (null == hybridInfoModel && pcWifiActivity.isHybrid) {
                                            pcWifiActivity.needHybridRefresh = true;
                                        }
                                        // The plain connect type is used when hybrid info is
                                        // missing, or when this is neither the first such pass nor
                                        // a hybrid device. Example: firstLoad false, isHybrid
                                        // false and cache present gives the plain type.
                                        if (hybridInfoModel == null || !(pcWifiActivity.firstLoad
                                                || pcWifiActivity.isHybrid)) {
                                            pcWifiActivity.updateConnectTypeText();
                                        } else {
                                            pcWifiActivity.firstLoad = false;
                                            // A cached value of another type, or one with a
                                            // nonzero errorCode, falls back to the plain connect
                                            // type.
                                            if (hybridInfoModel instanceof HybridInfoModel) {
                                                if (hybridInfoModel == null
                                                        || hybridInfoModel.errorCode != 0) {
                                                    pcWifiActivity.updateConnectTypeText();
                                                } else {
                                                    if (hybridInfoModel instanceof HybridInfoModel) {
                                                        HybridInfoModel hybridInfo =
                                                                (HybridInfoModel) hybridInfoModel;
                                                        // An empty or null item list leaves connectTypeView
                                                        // with its previous text.
                                                        if (hybridInfo.getHybridInfoList() != null && hybridInfo
                                                                .getHybridInfoList().size() != 0) {
                                                            for (HybridInfoModel.HybridInfoItem hybridInfoItem : hybridInfo
                                                                    .getHybridInfoList()) {
                                                                // Items that are null, or whose MAC differs from
                                                                // macAddress, are skipped; an empty macAddress skips
                                                                // them all.
                                                                if (hybridInfoItem == null || TextUtils
                                                                        .isEmpty(pcWifiActivity.macAddress) || !pcWifiActivity.macAddress
                                                                        .equalsIgnoreCase(hybridInfoItem.getMacAddress())) {
                                                                    continue;
                                                                }
                                                                // An item with isHybrid 1 is shown as MultiLink
                                                                // whatever its accessType.
                                                                String accessTypeShow =
                                                                        hybridInfoItem.getIsHybrid() == 1
                                                                                ? "MultiLink"
                                                                                : hybridInfoItem.getAccessType();
                                                                if (TextUtils.isEmpty(accessTypeShow)) {
                                                                    continue;
                                                                }
                                                                String textShow;
                                                                // Example: accessType "PLC|Wireless_5G" gives the
                                                                // hybrid label; any value not listed gives the
                                                                // generic wireless label.
                                                                switch (accessTypeShow) {
                                                                    case "Wireless_2.4G":
                                                                        textShow = pcWifiActivity.getString(
                                                                                R.string.IDS_plugin_connected_user_style_small);
                                                                        break;
                                                                    case "Wireless_5G":
                                                                        textShow = pcWifiActivity.getString(
                                                                                R.string.IDS_plugin_connected_user_style_better);
                                                                        break;
                                                                    case "Wireless":
                                                                        textShow = pcWifiActivity.getString(
                                                                                R.string.IDS_smart_network_optimize_router_wireless_access);
                                                                        break;
                                                                    case "Ethernet":
                                                                        textShow = pcWifiActivity.getString(
                                                                                R.string.IDS_plugin_connected_user_style_wire);
                                                                        break;
                                                                    case "MultiLink":
                                                                        textShow = pcWifiActivity.getString(
                                                                                R.string.IDS_plugin_connected_multi_link);
                                                                        break;
                                                                    case "PLC":
                                                                        textShow = pcWifiActivity.getString(
                                                                                R.string.IDS_plugin_connected_user_style_plc);
                                                                        break;
                                                                    case "PLC|Wireless_5G":
                                                                        textShow = pcWifiActivity.getString(
                                                                                R.string.IDS_smart_network_optimize_router_hybrid);
                                                                        break;
                                                                    default:
                                                                        textShow =
                                                                                pcWifiActivity.getString(R.string.IDS_smart_network_optimize_router_wireless_access);
                                                                }
                                                                // Each matching item overwrites the text, so the
                                                                // last match wins.
                                                                pcWifiActivity.connectTypeView.setText(textShow);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                pcWifiActivity.updateConnectTypeText();
                                            }
                                        }
                                        // The online time comes from the record's access timestamp
                                        // through getConnectTime.
                                        pcWifiActivity.onlineTimeView.setText(pcWifiActivity
                                                .getConnectTime(pcWifiActivity.currentHostInfo.getAccessRecord()));
                                        // Rates are multiplied by KB_TO_BIT to get Kbps. Example:
                                        // down 100 gives 800, below 1024, so "800.0 Kbps"; down
                                        // 200 gives 1600, so 1600/1024 = 1.5625 and "1.6 Mbps".
                                        int down = pcWifiActivity.currentHostInfo.getDownRate();
                                        int up = pcWifiActivity.currentHostInfo.getUpRate();
                                        if (pcWifiActivity.downloadRateView != null) {
                                            if (down * KB_TO_BIT < KBPS) {
                                                pcWifiActivity.downloadRateView
                                                        .setText(String.valueOf(getShowValue((down * KB_TO_BIT))));
                                                pcWifiActivity.downloadUnitView.setText(" Kbps");
                                            } else {
                                                // The Mbps text uses String.format without a locale,
                                                // so its decimal mark follows the default locale,
                                                // unlike getShowValue.
                                                double Kbps = (down * KB_TO_BIT) / 1024.0;
                                                pcWifiActivity.downloadRateView.setText(String.format("%.1f", Kbps));
                                                pcWifiActivity.downloadUnitView.setText(" Mbps");
                                            }
                                        }
                                        if (pcWifiActivity.uploadRateView != null) {
                                            if (up * KB_TO_BIT < KBPS) {
                                                pcWifiActivity.uploadRateView
                                                        .setText(String.valueOf(getShowValue((up * KB_TO_BIT))));
                                                pcWifiActivity.uploadUnitView.setText(" Kbps");
                                            } else {
                                                double Kbps = (up * KB_TO_BIT) / 1024.0;
                                                pcWifiActivity.uploadRateView.setText(String.format("%.1f", Kbps));
                                                pcWifiActivity.uploadUnitView.setText(" Mbps");
                                            }
                                        }
                                    }
                                }
                            });
                            break;
                        }
                    }
                }
                // Hybrid devices request hybrid info again on every pass; the reply refreshes the
                // cache for later passes.
                if (pcWifiActivity.isHybrid) {
                    WlanEntitySender.sendHybridInfo(pcWifiActivity.hybridInfoCallback);
                }
            }
            // Reschedules even when the pass was skipped for the rename dialog.
            sendEmptyMessageDelayed(MSG_WHAT_FORFIRMMWARE, DELAY_MSG_MILLIS);
        }
    }

    /**
     * Receives hybrid info, stores it in EntityCache for the refresh passes and, when
     * needHybridRefresh is set, runs a full refresh pass at once on the activity's own fields.
     */
    private ResponseCallback4 hybridInfoCallback = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A failure stores null, so the next pass shows the plain type and, for a hybrid
            // device, sets needHybridRefresh again.
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                EntityCache.put("model_home_key_hybridinfo", null);
            } else {
                if (baseEntityModel instanceof HybridInfoModel) {
                    HybridInfoModel hybridInfomodel = (HybridInfoModel) baseEntityModel;
                    EntityCache.put("model_home_key_hybridinfo", hybridInfomodel);
                    // The flag is cleared before the rerun, so one flag setting yields one
                    // immediate redraw.
                    if (needHybridRefresh) {
                        needHybridRefresh = false;
                        // The same pass as handleMessage, skipped while the rename dialog shows;
                        // the timed loop continues separately.
                        if (!isShowDialog) {
                            wlanFilterList.clear();
                            BaseEntityModel entity2g = EntityCache.get("mac_filter_2g");
                            WlanFilterResponseEntityModel filter2G = null;
                            if (entity2g instanceof WlanFilterResponseEntityModel) {
                                filter2G = (WlanFilterResponseEntityModel) entity2g;
                            }
                            BaseEntityModel entity5g = EntityCache.get("mac_filter_5g");
                            WlanFilterResponseEntityModel filter5G = null;
                            if (entity5g instanceof WlanFilterResponseEntityModel) {
                                filter5G = (WlanFilterResponseEntityModel) entity5g;
                            }
                            // Filter lists merge as in handleMessage: 2G added as is and 5G
                            // deduplicated by exact string match.
                            if (filter2G != null && filter2G.isMacAddressControlEnabled()
                                    && filter2G.getMacFilterPolicy() == 0 && filter2G.getMacAddress() != null) {
                                wlanFilterList.addAll(filter2G.getMacAddress());
                            }
                            if (filter5G != null && filter5G.isMacAddressControlEnabled()
                                    && filter5G.getMacFilterPolicy() == 0 && filter5G.getMacAddress() != null) {
                                for (int i = 0; i < filter5G.getMacAddress().size(); i++) {
                                    if (!wlanFilterList.contains(filter5G.getMacAddress().get(i))) {
                                        wlanFilterList.add(filter5G.getMacAddress().get(i));
                                    }
                                }
                            }
                            // Policy 1 on either band sets macFilterBlocked, independent of the
                            // list.
                            if ((filter2G != null && filter2G.getMacFilterPolicy() == 1) || (filter5G != null
                                    && filter5G.getMacFilterPolicy() == 1)) {
                                macFilterBlocked = true;
                            } else {
                                macFilterBlocked = false;
                            }
                            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel =
                                    (WlanHostInfoIoEntityModel) EntityCache.get("host_info_active");
                            if (wlanHostInfoIoEntityModel != null
                                    && null != wlanHostInfoIoEntityModel.getWlanHostList()) {
                                // The first case-insensitive MAC match becomes currentHostInfo;
                                // the loop breaks after posting its update.
                                for (int i = 0; i < wlanHostInfoIoEntityModel.getWlanHostList().size(); i++) {
                                    if (wlanHostInfoIoEntityModel.getWlanHostList().get(i) != null
                                            && wlanHostInfoIoEntityModel
                                            .getWlanHostList().get(i).getMacAddress()
                                            .equalsIgnoreCase(macAddress)) {
                                        currentHostInfo =
                                                wlanHostInfoIoEntityModel
                                                        .getWlanHostList().get(i);
                                        if (null == currentHostInfo) {
                                            break;
                                        }
                                        // Listed MACs give BLACKLIST; otherwise the active flag
                                        // picks EVERBAG or HISTORYLIST.
                                        if (currentHostInfo.isActives()) {
                                            if (wlanFilterList.contains(currentHostInfo.getMacAddress())) {
                                                accessState = ACCESS_STATE_BLACKLIST;
                                            } else {
                                                accessState = ACCESS_STATE_EVERBAG;
                                            }
                                        } else {
                                            if (wlanFilterList.contains(currentHostInfo.getMacAddress())) {
                                                accessState = ACCESS_STATE_BLACKLIST;
                                            } else {
                                                accessState = ACCESS_STATE_HISTORYLIST;
                                            }
                                        }
                                        // The view updates are posted to the main thread and read
                                        // the fields when they run.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String name = "";
                                                if (currentHostInfo != null) {
                                                    if (!TextUtils.isEmpty(currentHostInfo.getActualName())) {
                                                        name = currentHostInfo.getActualName();
                                                    } else if (!TextUtils.isEmpty(currentHostInfo.getHostName())) {
                                                        name = currentHostInfo.getHostName();
                                                    } else {
                                                        name = currentHostInfo.getMacAddress();
                                                    }
                                                }
                                                customTitle.setTitleText(name);
                                                DeviceBrandsImageModel imgModel = GreenChannelImageUtils
                                                        .getHostInfoDrawable(RouterInfoActivity.this,
                                                                currentHostInfo);
                                                GreenChannelImageUtils
                                                        .setDeviceImage(imgModel.getIconCloudUrl(),
                                                                imgModel.getIconDrawable(), userIcon);
                                                // Filtered hosts show the placeholder strings in
                                                // place of live values.
                                                if (accessState == ACCESS_STATE_BLACKLIST) {
                                                    isLedUpdated = true;
                                                    downloadRateView
                                                            .setText(getString(R.string.router_default_value));
                                                    uploadRateView
                                                            .setText(getString(R.string.router_default_value));
                                                    downloadUnitView.setText(
                                                            getString(R.string.router_default_network_speed));
                                                    uploadUnitView
                                                            .setText(getString(
                                                                    R.string.router_default_network_speed));
                                                    connectTypeView
                                                            .setText(getString(R.string.router_default_value));
                                                    onlineTimeView.setText(
                                                            getString(R.string.router_default_value));
                                                } else {
                                                    BaseEntityModel baseEntityModel = EntityCache
                                                            .get("model_home_key_hybridinfo");
                                                    // The hybrid info was just stored, so this normally
                                                    // finds it unless a later failure replaced it with
                                                    // null.
                                                    if (null == baseEntityModel && isHybrid) {
                                                        needHybridRefresh = true;
                                                    }
                                                    // The same rule as in handleMessage in positive
                                                    // form: use hybrid info when it is cached and this
                                                    // is the first such pass or a hybrid device.
                                                    if (baseEntityModel != null && (firstLoad || isHybrid)) {
                                                        firstLoad = false;
                                                        if (baseEntityModel instanceof HybridInfoModel) {
                                                            if (baseEntityModel == null
                                                                    || baseEntityModel.errorCode != 0) {
                                                                updateConnectTypeText();
                                                            } else {
                                                                if (baseEntityModel instanceof HybridInfoModel) {
                                                                    HybridInfoModel hybridInfo =
                                                                            (HybridInfoModel) baseEntityModel;
                                                                    if (hybridInfo.getHybridInfoList() != null
                                                                            && hybridInfo.getHybridInfoList()
                                                                            .size() != 0) {
                                                                        for (HybridInfoModel.HybridInfoItem hybridInfoItem : hybridInfo
                                                                                .getHybridInfoList()) {
                                                                            // Only items whose MAC equals macAddress, ignoring
                                                                            // case, are used; the last matching item sets the
                                                                            // text.
                                                                            if (hybridInfoItem == null || TextUtils
                                                                                    .isEmpty(macAddress) || !macAddress
                                                                                    .equalsIgnoreCase(
                                                                                            hybridInfoItem.getMacAddress())) {
                                                                                continue;
                                                                            }
                                                                            // isHybrid 1 forces the MultiLink label; otherwise
                                                                            // accessType selects the label below.
                                                                            String accessTypeShow =
                                                                                    hybridInfoItem.getIsHybrid() == 1
                                                                                            ? "MultiLink"
                                                                                            : hybridInfoItem.getAccessType();
                                                                            if (TextUtils.isEmpty(accessTypeShow)) {
                                                                                continue;
                                                                            }
                                                                            String textShow;
                                                                            switch (accessTypeShow) {
                                                                                case "Wireless_2.4G":
                                                                                    textShow = getString(
                                                                                            R.string.IDS_plugin_connected_user_style_small);
                                                                                    break;
                                                                                case "Wireless_5G":
                                                                                    textShow = getString(
                                                                                            R.string.IDS_plugin_connected_user_style_better);
                                                                                    break;
                                                                                case "Wireless":
                                                                                    textShow = getString(
                                                                                            R.string.IDS_smart_network_optimize_router_wireless_access);
                                                                                    break;
                                                                                case "Ethernet":
                                                                                    textShow = getString(
                                                                                            R.string.IDS_plugin_connected_user_style_wire);
                                                                                    break;
                                                                                case "MultiLink":
                                                                                    textShow = getString(R.string
                                                                                            .IDS_plugin_connected_multi_link);
                                                                                    break;
                                                                                case "PLC":
                                                                                    textShow = getString(
                                                                                            R.string.IDS_plugin_connected_user_style_plc);
                                                                                    break;
                                                                                case "PLC|Wireless_5G":
                                                                                    textShow = getString(
                                                                                            R.string.IDS_smart_network_optimize_router_hybrid);
                                                                                    break;
                                                                                default:
                                                                                    textShow = getString(R
                                                                                            .string.IDS_smart_network_optimize_router_wireless_access);
                                                                            }
                                                                            connectTypeView.setText(textShow);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            updateConnectTypeText();
                                                        }
                                                    } else {
                                                        // Missing hybrid info, or neither first pass nor
                                                        // hybrid device, gives the plain connect type.
                                                        updateConnectTypeText();
                                                    }
                                                    onlineTimeView.setText(
                                                            getConnectTime(currentHostInfo.getAccessRecord()));
                                                    int down = currentHostInfo.getDownRate();
                                                    int up = currentHostInfo.getUpRate();
                                                    if (downloadRateView != null) {
                                                        // Same conversion as handleMessage: KB times 8 in
                                                        // Kbps below 1024, else divided by 1024 and shown as
                                                        // Mbps with one decimal.
                                                        if (down * KB_TO_BIT < KBPS) {
                                                            downloadRateView.setText(String
                                                                    .valueOf(getShowValue((down * KB_TO_BIT))));
                                                            downloadUnitView.setText(" Kbps");
                                                        } else {
                                                            double Kbps = (down * KB_TO_BIT) / 1024.0;
                                                            downloadRateView
                                                                    .setText(String.format("%.1f", Kbps));
                                                            downloadUnitView.setText(" Mbps");
                                                        }
                                                    }
                                                    if (uploadRateView != null) {
                                                        if (up * KB_TO_BIT < KBPS) {
                                                            uploadRateView
                                                                    .setText(String.valueOf(getShowValue((up * KB_TO_BIT))));
                                                            uploadUnitView.setText(" Kbps");
                                                        } else {
                                                            double Kbps = (up * KB_TO_BIT) / 1024.0;
                                                            uploadRateView.setText(String.format("%.1f", Kbps));
                                                            uploadUnitView.setText(" Mbps");
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                            // Requests hybrid info again, so this callback runs once more; it
                            // redraws only if needHybridRefresh has been set again.
                            if (isHybrid) {
                                WlanEntitySender.sendHybridInfo(hybridInfoCallback);
                            }
                        }
                    }
                }
            }
        }
    };
}
