/*
 * Drives a settings screen for attached USB storage that toggles a USB speed mode and uninstalls a
 * disk. initView decides from the bound device's capability which rows appear, and initComplete
 * sets the switch from the launching intent. Toggling the switch sends the new mode through the
 * entity service, with a flag that lets only one request run at a time and a delayed handler
 * message that closes the waiting dialog after a timeout. Tapping uninstall queries the attached
 * devices. A single disk goes through a busy check, a confirmation dialog and the uninstall
 * request, and then a timer counts down before the screen closes; several disks are handed to a
 * separate list screen.
 */
package com.huawei.mw.plugin.storage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.SdCardDeviceInfoCache;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCheckBusyEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUninstallEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Results go back to the caller with result code 101, either from the back key with the mode
 * extras, after a finished uninstall, or when the list screen returns RESULT_OK.
 */
public class UsbSettingsActivity extends HiLinkBaseActivity {
    private static final String TAG = "USBSettingsActivity";

    /**
     * Cleared while a mode change request is outstanding, so switch changes made during that time
     * are logged and ignored.
     */
    private boolean modeChangeEnabled = true;

    private SlipButtonView usbModeSwitch;

    private LinearLayout usbModeLayout;

    /**
     * Entity service used only for the USB mode request; the uninstall path uses the entity field
     * assigned in initView.
     */
    private EntityService entityHolder = Entity.getCurrentImpl();

    /**
     * Last confirmed mode, 1 for the checked switch and 0 otherwise, reported back in
     * onBackPressed.
     */
    private int usbMode = 0;

    /**
     * Set once any mode request has answered, success or not, and returned to the caller as the
     * mChangeMode extra.
     */
    private boolean modeChanged = false;

    /**
     * Blocks repeated taps on the uninstall row while the device info request is outstanding.
     */
    boolean uninstallInProgress = false;

    EntityService entity = null;

    /**
     * Disk picked from the single-device answer; the uninstall confirmation later sends this same
     * name.
     */
    String diskName = "";

    private LinearLayout uninstallLayout;

    private DismissWaitingHandler dismissWaitingHandler = null;

    private HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();

    /**
     * Capability flags of the bound device; these decide which rows are visible on a HOME device.
     */
    private GlobalModuleSwitchIoEntityModel capability = null;

    /**
     * Created only when an uninstall succeeds, and it runs countdownTask.
     */
    Timer mTimer;

    /**
     * Ticks left before the screen closes after an uninstall; it starts at 3 and goes below zero
     * on the fourth tick.
     */
    private int countdownSeconds = 3;

    /**
     * Runs on the timer thread, so it only counts down and posts a message; the UI work happens in
     * messageHandler.
     */
    TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            countdownSeconds--;
            // Message code 1 is the only code messageHandler acts on.
            Message msg = Message.obtain();
            msg.what = 1;
            messageHandler.sendMessage(msg);
        }
    };

    /**
     * Built without a looper argument, so it is bound to the thread that creates the activity, and
     * its toast and finish run there.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // With the task scheduled at delay 0 and period 1000 ms, the counter goes 2,
                    // 1, 0, -1, so the close happens on the fourth tick, about three seconds after
                    // the first.
                    if (countdownSeconds < 0) {
                        ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_sdcard_uninstall_ux_success);
                        mTimer.cancel();
                        setResult(101);
                        finish();
                    }
                    break;
                default:
                    Integer.valueOf(msg.what);
                    break;
            }
        }
    };

    /**
     * 初始化
     */
    @Override
    public void initView() {
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.usb_storage_settings_layout);
        entity = Entity.getCurrentImpl();
        usbModeSwitch = findViewById(R.id.router_usb_item_SlipButtonView);
        usbModeLayout = findViewById(R.id.router_usb_item_ll);
        uninstallLayout = findViewById(R.id.lly_uninstall_usb);
        usbModeSwitch.setOnChangedListener(usbModeChangeListener);
        // Holds the activity through a weak reference so a delayed timeout message does not keep a
        // closed screen alive.
        dismissWaitingHandler = new DismissWaitingHandler(this);
        uninstallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uninstallInProgress) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setUninstallSdCard return "));
                    return;
                }
                // Set before the request is sent; each branch of the answer clears it again.
                uninstallInProgress = true;
                entity.getSdCardUsbDeviceInfo(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        // A null model or a nonzero error code shows the load-failure toast and
                        // unlocks the row.
                        if (entityModel != null && entityModel.errorCode == 0) {
                            if (entityModel instanceof SdCardUsbDeviceEntityModel) {
                                SdCardUsbDeviceEntityModel deviceEntityModel = (SdCardUsbDeviceEntityModel) entityModel;

                                List<SdCardUsbDeviceEntityModel.DeviceInfoModel> deviceInfoModels =
                                        deviceEntityModel.getDeviceInfoList();
                                Integer.valueOf(deviceInfoModels.size());
                                // No attached device: just unlock the row, with no message shown.
                                if (deviceInfoModels.size() == 0) {
                                    uninstallInProgress = false;

                                    return;
                                }

                                // Exactly one device is handled in place, and more than one goes
                                // to the list screen.
                                if (deviceInfoModels.size() == 1) {
                                    diskName = deviceEntityModel.getDeviceInfoList().get(0).getDiskName();
                                    SdCardCheckBusyEntity sdCardEntity = new SdCardCheckBusyEntity();
                                    sdCardEntity.setDiskName(diskName);
                                    CommonLibUtils.formatStringByStar(diskName);
                                    // Asks whether the disk is busy before the uninstall; the
                                    // answer only chooses which confirmation text is shown.
                                    entity.updateSdCardCheckBusy(sdCardEntity, new ResponseCallback3() {
                                        @Override
                                        public void onResponse(BaseEntityModel entityModel) {
                                            if (entityModel != null && entityModel.errorCode == 0
                                                    && entityModel instanceof SdCardCheckBusyEntity) {
                                                SdCardCheckBusyEntity busyEntity = (SdCardCheckBusyEntity) entityModel;
                                                // Flag "0" shows the normal uninstall alert and "1"
                                                // shows the forced-uninstall alert. Both use the
                                                // same buttons, and any other value only logs.
                                                if ("0".equals(busyEntity.getBusyFlag())) {
                                                    createConfirmDialogBase(
                                                            getString(R.string.IDS_plugin_update_prompt_ux_title),
                                                            getString(R.string.IDS_plugin_sdcard_uninstall_ux_alert),
                                                            negativeButtonClick,
                                                            uninstallPositiveClick);
                                                    showConfirmDialogBase();
                                                } else if ("1".equals(busyEntity.getBusyFlag())) {
                                                    createConfirmDialogBase(
                                                            getString(R.string.IDS_plugin_update_prompt_ux_title),
                                                            getString(R.string.IDS_plugin_sdcard_uninstall_force_ux_alert),
                                                            negativeButtonClick,
                                                            uninstallPositiveClick);
                                                    showConfirmDialogBase();
                                                } else {
                                                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("No operation"));
                                                }
                                            } else {
                                                // Failed or unexpected busy-check answers show the
                                                // same load-failure toast as the device query.
                                                ToastUtil.showLongToast(UsbSettingsActivity.this, R.string.IDS_plugin_settings_profile_load_fail);
                                            }
                                        }
                                    });
                                    // Cleared as soon as the busy check is sent rather than when
                                    // it answers.
                                    uninstallInProgress = false;
                                    return;
                                }
                                uninstallInProgress = false;
                                // The list screen reads the devices from this cache rather than
                                // from the intent.
                                SdCardDeviceInfoCache.setDeviceInfoList(deviceInfoModels);
                                Intent intent = new Intent();
                                intent.setClassName(UsbSettingsActivity.this,
                                        "com.huawei.mw.plugin.settings.activity.DeviceListActivity");
                                // Request code 1 is matched in onActivityResult, which closes this
                                // screen when the list returns RESULT_OK.
                                startActivityForResult(intent, 1);
                            }
                        } else {
                            uninstallInProgress = false;
                            ToastUtil.showLongToast(UsbSettingsActivity.this, R.string.IDS_plugin_settings_profile_load_fail);
                        }
                    }
                });
            }
        });

        // Capability stays null when there is no manager or bound device, and that hides both rows
        // below.
        if (deviceManager != null) {
            Device device = deviceManager.getBindDevice();
            if (device != null) {
                capability = device.getDeviceCapability();
            } else {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("capability is null"));
            }
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("mDeviceMng is null"));
        }
        // Visibility is only set for HOME devices; other types keep what the layout declares.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (null != capability && capability.isSdCardUninstall()) {
                uninstallLayout.setVisibility(View.VISIBLE);
            } else {
                uninstallLayout.setVisibility(View.GONE);
            }

            if (capability != null && capability.isSupportUsbModeChange()) {
                usbModeLayout.setVisibility(View.VISIBLE);
            } else {
                usbModeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置USB模式切换信息
     */
    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // Defaults to 0 when the extra is missing. Only 1 checks the switch, but usbMode keeps
        // whatever value was passed.
        usbMode = intent.getIntExtra("currentUSBMode", 0);
        if (usbMode == 1) {
            usbModeSwitch.setChecked(true);
        } else {
            usbModeSwitch.setChecked(false);
        }
    }

    /**
     * Cancel closes the whole screen, not just the dialog. Dismiss errors from a detached window
     * are logged so that finish still runs.
     */
    DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exc) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("negativeButtonClick--IllegalArgumentException"));
                } catch (WindowManager.BadTokenException exc) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("negativeButtonClick--WindowManager.BadTokenException"));
                }
            }
            finish();
        }
    };

    /**
     * Confirms the uninstall of diskName with a loading dialog that stays up until the device
     * answers.
     */
    DialogInterface.OnClickListener uninstallPositiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exc) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("uninstallDevicePositiveButtonClick--IllegalArgumentException"));
                } catch (WindowManager.BadTokenException exc) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("uninstallDevicePositiveButtonClick--WindowManager.BadTokenException"));
                }
            }
            showLoadingDialog();
            SdCardUninstallEntityModel uninstallModel = new SdCardUninstallEntityModel();
            uninstallModel.setDiskName(diskName);
            entity.fetchSdCardUninstall(uninstallModel, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    // The loading dialog is dismissed first in every case. A null model does
                    // nothing more.
                    dismissLoadingDialog();
                    if (entityModel != null) {
                        if (entityModel.errorCode == 0) {
                            // The countdown starts at once and ticks every second, and the waiting
                            // dialog stays up until the activity finishes.
                            mTimer = new Timer();
                            showWaitingDialogBase(getResources().getString(R.string.device_data_loading));
                            mTimer.schedule(countdownTask, 0, 1000);
                        } else {
                            // A nonzero error code only shows a failure toast; the screen stays
                            // open.
                            ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_sdcard_uninstall_ux_fail);
                        }
                    }
                }
            });
        }
    };

    /**
     * Sends the switch state as the super-speed flag, 1 for checked and 0 for unchecked, and rolls
     * the switch back if the request fails.
     */
    private SlipButtonView.OnChangedListener usbModeChangeListener = new SlipButtonView.OnChangedListener() {
        @Override
        public void onChanged(final boolean checked) {
            if (!modeChangeEnabled) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("is Changing..., return: ", checked));
                return;
            }
            // Disables both the flag and touch on the switch so the user cannot start a second
            // change until the answer arrives.
            modeChangeEnabled = false;
            UsbSettingsActivity.this.usbModeSwitch.setEnableTouch(false);
            showWaitingDialogBase(getString(R.string.IDS_plugin_storage_usb_mode_change_wait));
            // After 10 seconds this message closes the waiting dialog even if no answer has come;
            // the success path relies on it, since only the failure path closes the dialog itself.
            dismissWaitingHandler.sendEmptyMessageDelayed(DISMISS_WAITING_DIALOG_NEGATIVE, FEED_BACK_TIME_OUT);
            SdCardUsbModeEntityModel sdCardUsbModeEntityModel = new SdCardUsbModeEntityModel();
            sdCardUsbModeEntityModel.setUsbSuperSpeedFlag(checked ? 1 : 0);

            entityHolder.applySdCardUsbMode(sdCardUsbModeEntityModel, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    // Re-enabled before the result is checked, so a failure unlocks the switch as
                    // well.
                    modeChangeEnabled = true;
                    UsbSettingsActivity.this.usbModeSwitch.setEnableTouch(true);
                    if (entityModel == null || entityModel.errorCode != 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Moves the switch back to its state before the change; usbMode
                                // keeps its old value.
                                usbModeSwitch.setChecked(!checked);
                                dismissWaitingDialogBase();
                                ToastUtil.showShortToast(UsbSettingsActivity.this,
                                        getString(R.string.IDS_common_modify_failed));
                            }
                        });
                    } else {
                        // Posted to the UI thread because the callback thread is not guaranteed to
                        // be the main one.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                usbMode = checked ? 1 : 0;
                                usbModeSwitch.setChecked(checked);
                            }
                        });
                    }
                    // Reported whatever the outcome, since this runs after both branches.
                    modeChanged = true;
                }
            });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the list screen's request code 1 with RESULT_OK is handled; any other result leaves
        // this screen open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                setResult(101);
                finish();
            }
        }
    }

    /**
     * Returns the current mode and whether a change was attempted, so the caller can refresh its
     * view of USB mode.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("currentUSBMode", usbMode);
        intent.putExtra("mChangeMode", modeChanged);
        setResult(101, intent);
        super.onBackPressed();
    }

    /**
     * 功能描述:界面关闭
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 判断当前的语言是否支持的语言
     */
    @Override
    public String getSupportRegion() {
        // Always returns "ZH", whatever the device language.
        return "ZH";
    }

    private static final int DISMISS_WAITING_DIALOG_NEGATIVE = 9;

    /**
     * Timeout in milliseconds for the waiting dialog during a mode change.
     */
    private static final int FEED_BACK_TIME_OUT = 10000;

    /**
     * Fallback dismissal for the waiting dialog, bound to this activity through a weak reference.
     */
    static final class DismissWaitingHandler extends WeakActivityHandler {
        private DismissWaitingHandler(UsbSettingsActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object strongRef, Message msg) {
            HiLinkBaseActivity activity = (UsbSettingsActivity) strongRef;
            // Ignores any message other than code 9 and does nothing once the activity has been
            // released.
            if (activity != null && msg != null && msg.what == DISMISS_WAITING_DIALOG_NEGATIVE) {
                activity.dismissWaitingDialogBase();
            }
        }
    }
}
