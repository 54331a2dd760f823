/*
 * Drives a device firmware update check and upgrade, turning each device update state into a
 * message code on `handler` that shows dialogs and toasts and records timestamps. A check starts
 * in `setLoading`, and its response reaches `handleUpdateStatus`, either directly or through
 * `UpdateCheckCallback`. `onTaskStarted` sends the upgrade request. For a local device,
 * `UpgradeCallback` then starts the `TaskScheduler` poll, whose ticks go through
 * `OnlineStateCallback` back into `handleUpdateStatus`. For a remote device, it schedules a later
 * recheck instead. The caller's handler, the new-version dialog, the shared `Timer` and the
 * one-second manual gate are static, so every instance shares them.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update.OnlineStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.update.R;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public final class FirmwareUpdateController extends ActionController {
    /**
     * Because this is static, `startTimeout` and `stopTimeout` on every instance serialize on the
     * same monitor.
     */
    private static final byte[] lock = new byte[0];
    /**
     * The caller's handler is held statically, so the most recently constructed controller
     * replaces the one before it. `clearHandler` drops it, after which codes are no longer
     * forwarded.
     */
    private static Handler messageHandler;
    /**
     * Kept static so `dismissNewVersionDialog` can close a prompt that any instance opened. It is
     * dismissed and nulled before a new prompt is built.
     */
    private static CustomAlertDialog newVersionDialog;
    /**
     * Posted one second after a manual check starts, to reopen the `delayPending` gate even if no
     * response has arrived.
     */
    private static Runnable clearPendingTask = new Runnable() {
        @Override
        public final void run() {
            FirmwareUpdateController.resetDelayPending();
        }
    };
    /**
     * Shared gate for manual checks. It is set in `setLoading` and cleared by `clearPendingTask`,
     * or earlier when a manual response arrives.
     */
    private static boolean delayPending = false;

    static void resetDelayPending() {
        delayPending = false;
    }

    /**
     * Shared by the reconnect wait and the remote-upgrade wait. It is created lazily and set back
     * to null when cancelled, because a cancelled `Timer` cannot take new tasks.
     */
    static Timer timeoutTimer;

    /**
     * Message view inside the waiting dialog. It is inflated once in the constructor and its text
     * is swapped by `showWaitingMessage` and `cancelTask`.
     */
    private TextView waitingMessageView;
    public CustomAlertDialog downloadDialog;
    public ProgressBar downloadProgressBar;
    public LayoutInflater mInflater;
    public TextView mMessageView;
    public CustomAlertDialog waitingDialog;

    /**
     * Image size in MiB as text, filled from update models and used as the total in the download
     * dialog's first message.
     */
    public String imageSizeText = "";
    /**
     * Last download percentage seen. `OnlineStateCallback` compares it with 95 to decide whether a
     * failed poll means the device is restarting.
     */
    int mDownloadProcess = 0;
    public Context context;
    private static DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * Reused by `startTimeout` until `stopTimeout` nulls it, so a new task is built only after the
     * previous poll was stopped.
     */
    private TaskScheduler.TimedTask timeoutListener;
    /**
     * Makes code 13000 send 1001 to the caller only once per check. `setLoading` resets it.
     */
    private boolean slowHintSent = false;
    public boolean manualCheck = false;
    /**
     * Cleared by `onTaskStarted`. It picks which failure toast code 7 shows on a manual check.
     */
    private boolean firstCheck = true;
    /**
     * Set once progress reaches 100. After that, further download-progress states are ignored and
     * `abort` takes the reconnect path.
     */
    boolean downloadComplete = false;
    /**
     * Guards the reconnect sequence so that code 6 and `abort` together start it at most once per
     * check.
     */
    private boolean aborted = false;
    private boolean confirmShown = false;
    private Entity entity = Entity.getInstance();
    private TaskScheduler countdown = new TaskScheduler();
    /**
     * Positive button of the new-version prompt. The dismiss is wrapped because the window may
     * already be gone, and the update activity opens only for a local device or one that supports
     * remote update.
     */
    private DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            try {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            } catch (IllegalArgumentException unused) {
                FileLogger.writeLog(5, "FirmwareUpdateController", FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException unused2) {
                FileLogger.writeLog(5, "FirmwareUpdateController", FileLogger.joinArgs(new Object[]{"WindowManager BadTokenException."}));
            }
            if (HomeDeviceManager.isbLocal() || (CommonUtil.getDeviceCapability() != null && CommonUtil.getDeviceCapability().isSupportRemoteUpdate())) {
                Intent intent = new Intent();
                intent.setClassName(FirmwareUpdateController.this.mContext, "com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity");
                if (FirmwareUpdateController.this.context != null) {
                    FirmwareUpdateController.this.context.startActivity(intent);
                }
            }
        }
    };
    // Forwards every message to the caller's handler, then reacts to the update state it stands for.
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                FileLogger.writeLog(5, "FirmwareUpdateController", FileLogger.joinArgs(new Object[]{"msg is null."}));
                return;
            }
            Integer.valueOf(message.what);
            // Forwarding happens before the local handling, so the caller sees every code,
            // including 12000, which nothing below acts on.
            if (FirmwareUpdateController.messageHandler != null) {
                FirmwareUpdateController.messageHandler.sendEmptyMessage(message.what);
            }
            FirmwareUpdateController firmwareUpdateController = FirmwareUpdateController.this;
            int i = message.what;
            // Codes come from `handleUpdateStatus` (1, 2, 3, 6, 7, 8, 9, 11, 13000), from failed
            // checks (4) and from timers (12001, 12003).
            if (i != 1) {
                if (i == 2) {
                    // Code 2: no update pending. It stamps the check time, clears the need-update
                    // flag and stops polling; only a manual check gets the toast.
                    SharedPreferencesUtil.setLongSharedPre(firmwareUpdateController.context, "last_home_device_update_app_time", System.currentTimeMillis());
                    CommonUtil.setDeviceNeedUpdate(false);
                    if (firmwareUpdateController.manualCheck) {
                        ToastUtil.showShortToast(firmwareUpdateController.context, R.string.IDS_plugin_update_latest_version);
                    }
                    firmwareUpdateController.stopTimeout();
                    return;
                } else if (i == 3) {
                    // Code 3: download progress. It updates the bar and text only when the
                    // download dialog views exist, which `onTaskStarted` creates only for a local
                    // device.
                    if (message.obj instanceof OnlineUpdateStatusEntityModel) {
                        OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = (OnlineUpdateStatusEntityModel) message.obj;
                        if (firmwareUpdateController.downloadProgressBar != null && firmwareUpdateController.mMessageView != null && firmwareUpdateController.context != null) {
                            firmwareUpdateController.downloadProgressBar.setProgress(onlineUpdateStatusEntityModel.getDownloadProcess());
                            DecimalFormat decimalFormat = new DecimalFormat("#.##");
                            // Sizes are bytes divided by 1048576 and printed with up to two
                            // decimals. For example, 1572864 gives "1.5" and 31457280 gives "30".
                            String format = decimalFormat.format(onlineUpdateStatusEntityModel.getDownloadSize() / 1048576.0d);
                            firmwareUpdateController.imageSizeText = decimalFormat.format(onlineUpdateStatusEntityModel.getImageSize() / 1048576.0d);
                            firmwareUpdateController.mMessageView.setText(firmwareUpdateController.context.getString(R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg, format, firmwareUpdateController.imageSizeText));
                            return;
                        } else if (!DeviceSupportUtil.isSmallSystemSupported() && firmwareUpdateController.manualCheck) {
                            ToastUtil.showShortToast(firmwareUpdateController.context, R.string.IDS_plugin_examine_optimizing_router_version);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (i != 4) {
                    // Code 11: download reached 100. The download dialog is closed and replaced by
                    // the waiting dialog, which `showWaitingMessage` makes non-cancellable for
                    // this string.
                    if (i == 11) {
                        Dialog dialog = firmwareUpdateController.downloadDialog;
                        if (dialog != null) {
                            dialog.setCancelable(true);
                            firmwareUpdateController.downloadDialog.dismiss();
                            firmwareUpdateController.downloadDialog = null;
                        }
                        CommonUtil.setDeviceNeedUpdate(false);
                        firmwareUpdateController.showWaitingMessage(R.string.IDS_plugin_examine_optimizing_router_version);
                        return;
                    } else if (i != 12001) {
                        // Code 12003: the remote-upgrade wait has ended, so the state is checked
                        // again and the response is routed through `UpdateCheckCallback`.
                        if (i == 12003) {
                            FirmwareUpdateManager.startUpdateCheck(firmwareUpdateController.manualCheck, new UpdateCheckCallback(firmwareUpdateController));
                            return;
                        } else if (i == 13000) {
                            // Code 13000: sends 1001 to the caller at most once per check.
                            // Repeated 13000s that were already queued stop at the flag.
                            if (firmwareUpdateController.slowHintSent || FirmwareUpdateController.messageHandler == null) {
                                return;
                            }
                            FirmwareUpdateController.messageHandler.sendEmptyMessage(1001);
                            firmwareUpdateController.slowHintSent = true;
                            return;
                        } else {
                            switch (i) {
                                // Code 6, for state 21: stops polling and starts the reconnect
                                // wait. It is skipped if `abort` already ran that path.
                                case 6:
                                    firmwareUpdateController.stopTimeout();
                                    if (firmwareUpdateController.aborted) {
                                        return;
                                    }
                                    firmwareUpdateController.downloadComplete = false;
                                    CommonUtil.setDeviceNeedUpdate(false);
                                    firmwareUpdateController.aborted = true;
                                    if (FirmwareUpdateController.messageHandler != null) {
                                        FirmwareUpdateController.messageHandler.sendEmptyMessage(1002);
                                    }
                                    firmwareUpdateController.showWaitingMessage(R.string.IDS_plugin_settings_wifi_reconnect);
                                    firmwareUpdateController.startReconnectTimer();
                                    return;
                                // Code 7, for state 20: closes the dialogs, marks the check
                                // aborted and, for a manual check, shows a toast chosen by whether
                                // an upgrade has been started yet.
                                case 7:
                                    firmwareUpdateController.dismissDialogs();
                                    firmwareUpdateController.aborted = true;
                                    if (firmwareUpdateController.manualCheck) {
                                        if (firmwareUpdateController.firstCheck) {
                                            ToastUtil.showShortToast(firmwareUpdateController.context, R.string.IDS_plugin_update_checking_failed);
                                            return;
                                        } else {
                                            ToastUtil.showShortToast(firmwareUpdateController.context, R.string.IDS_plugin_appmng_info_erro_1);
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                // Code 8: any update state `handleUpdateStatus` does not name.
                                case 8:
                                    firmwareUpdateController.dismissDialogs();
                                    return;
                                // Code 9, for state 22.
                                case 9:
                                    if (firmwareUpdateController.manualCheck) {
                                        ToastUtil.showShortToast(firmwareUpdateController.context, R.string.IDS_plugin_update_wifi_label_no_ap_notice);
                                    }
                                    firmwareUpdateController.dismissDialogs();
                                    return;
                                default:
                                    return;
                            }
                        }
                    } else {
                        // Code 12001: the two-minute reconnect wait has ended.
                        Dialog dialog2 = firmwareUpdateController.waitingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        Context context = firmwareUpdateController.context;
                        // Reconnection is attempted only from a live `Activity` with Wi-Fi up.
                        // Otherwise the user is asked to connect by hand.
                        if ((context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) && FeatureSupport.isWifiConnected(firmwareUpdateController.context.getApplicationContext())) {
                            HiLinkBaseActivity.reconnectStatus(firmwareUpdateController.context.getApplicationContext());
                            return;
                        } else {
                            ToastUtil.showShortToast(firmwareUpdateController.context, R.string.IDS_plugin_settings_wifi_manual_connect);
                            return;
                        }
                    }
                } else {
                    // Code 4: the check request failed or returned no model.
                    if (firmwareUpdateController.manualCheck) {
                        ToastUtil.showShortToast(firmwareUpdateController.context, R.string.IDS_plugin_update_checking_failed);
                    }
                    firmwareUpdateController.dismissDialogs();
                    return;
                }
            } else if (message.obj != null) {
                OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel2 = null;
                if (message.obj instanceof OnlineUpdateStatusEntityModel) {
                    onlineUpdateStatusEntityModel2 = (OnlineUpdateStatusEntityModel) message.obj;
                }
                firmwareUpdateController.stopTimeout();
                Dialog dialog3 = firmwareUpdateController.downloadDialog;
                if (dialog3 != null) {
                    dialog3.setCancelable(true);
                    firmwareUpdateController.downloadDialog.dismiss();
                    firmwareUpdateController.downloadDialog = null;
                }
                DecimalFormat decimalFormat2 = new DecimalFormat("#.##");
                if (onlineUpdateStatusEntityModel2 != null) {
                    firmwareUpdateController.imageSizeText = decimalFormat2.format(onlineUpdateStatusEntityModel2.getImageSize() / 1048576.0d);
                    // The last prompt time is read from the general key, but a per-device key
                    // built from the cached serial number replaces it when device info is cached.
                    long longSharedPre = SharedPreferencesUtil.getLongSharedPre(firmwareUpdateController.context, "last_home_device_update_dialog_time");
                    DeviceInfoEntityModel deviceInfoEntityModel = EntityCache.get("device-info") instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) EntityCache.get("device-info") : null;
                    if (deviceInfoEntityModel != null) {
                        longSharedPre = SharedPreferencesUtil.getLongSharedPre(firmwareUpdateController.context, deviceInfoEntityModel.getSerialNumber() + "check_update_time");
                    }
                    Boolean.valueOf(firmwareUpdateController.manualCheck);
                    // Automatic checks prompt at most once a day.
                    if (firmwareUpdateController.manualCheck || System.currentTimeMillis() - longSharedPre >= 86400000) {
                        Dialog dialog4 = newVersionDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                            newVersionDialog = null;
                        }
                        // A manual check skips the prompt and opens the update activity directly,
                        // under the same condition as `confirmListener`.
                        if (firmwareUpdateController.manualCheck) {
                            if (HomeDeviceManager.isbLocal() || (CommonUtil.getDeviceCapability() != null && CommonUtil.getDeviceCapability().isSupportRemoteUpdate())) {
                                Intent intent = new Intent();
                                intent.setClassName(firmwareUpdateController.mContext, "com.huawei.mw.plugin.settings.activity.DeviceUpdateActivity");
                                Context context2 = firmwareUpdateController.context;
                                if (context2 != null) {
                                    context2.startActivity(intent);
                                }
                            }
                        } else if (!firmwareUpdateController.confirmShown && firmwareUpdateController.context != null) {
                            FirmwareUpdateController.newVersionDialog = new CustomAlertDialog.Builder(firmwareUpdateController.context).create();
                            FirmwareUpdateController.newVersionDialog.setTitle(R.string.IDS_plugin_examine_firm_update_dialog_title);
                            String formatBit = ByteFormatUtil.formatBit(onlineUpdateStatusEntityModel2.getImageSize());
                            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                            // The message shows the version and formatted image size, unless the
                            // bound device supports one-key upgrade, in which case a generic text
                            // is used.
                            if (bindDevice == null || bindDevice.getDeviceCapability() == null || !bindDevice.getDeviceCapability().isSupportOneKeyUpgrade()) {
                                FirmwareUpdateController.newVersionDialog.setMessage(firmwareUpdateController.context.getString(R.string.IDS_plugin_setting_new_version_notify, onlineUpdateStatusEntityModel2.getVersion(), formatBit));
                            } else {
                                FirmwareUpdateController.newVersionDialog.setMessage(firmwareUpdateController.context.getString(R.string.IDS_plugin_update_content));
                            }
                            FirmwareUpdateController.newVersionDialog.setPositiveButton(firmwareUpdateController.context.getString(R.string.IDS_plugin_update_confirm), firmwareUpdateController.confirmListener);
                            FirmwareUpdateController.newVersionDialog.setNegativeButton(firmwareUpdateController.context.getString(R.string.IDS_plugin_update_later), FirmwareUpdateController.dismissListener);
                            FirmwareUpdateController.newVersionDialog.setCanceledOnTouchOutside(false);
                            FirmwareUpdateController.newVersionDialog.show();
                        }
                        // Stamped for manual and automatic checks alike, so a manual check also
                        // delays the next automatic prompt by a day.
                        SharedPreferencesUtil.setLongSharedPre(firmwareUpdateController.context, "last_home_device_update_dialog_time", System.currentTimeMillis());
                    }
                    // Caches the model under a fixed key for readers elsewhere, even when the
                    // once-a-day rule suppressed the prompt.
                    EntityCache.put("home_change_log_entity", onlineUpdateStatusEntityModel2);
                }
                // These run for every code-1 message that carries an object, whether or not a
                // prompt was shown.
                SharedPreferencesUtil.setLongSharedPre(firmwareUpdateController.context, "last_home_device_update_app_time", System.currentTimeMillis());
                CommonUtil.setDeviceNeedUpdate(true);
            }
        }
    };

    /**
     * Throws on a null context or handler. It overwrites the shared caller handler and builds the
     * waiting dialog that every later waiting message reuses.
     */
    public FirmwareUpdateController(Context context, Handler handler) {
        super(context);
        if (context == null || handler == null) {
            throw new IllegalArgumentException("context or handler is null.");
        }
        this.context = context;
        messageHandler = handler;
        this.mInflater = LayoutInflater.from(context);
        View inflate = this.mInflater.inflate(R.layout.progress_dialog_hilink, null);
        this.waitingMessageView = (TextView) inflate.findViewById(R.id.progress_message);
        TextView textView = this.waitingMessageView;
        if (textView != null) {
            textView.setText("");
        }
        this.waitingDialog = new CustomAlertDialog.Builder(this.context).create();
        this.waitingDialog.setCanceledOnTouchOutside(false);
        this.waitingDialog.setView(inflate);
    }

    /**
     * Pending 1002 messages are removed before the handler is dropped, so a queued reconnect
     * notice is not delivered afterwards.
     */
    public static void clearHandler() {
        if (messageHandler != null) {
            messageHandler.removeMessages(1002);
            messageHandler = null;
        }
    }

    /**
     * Recreates the scheduler if `stopTimeout` discarded it, then adds the poll task. That task
     * comes from `createTimeoutListener`, so an existing one is reused.
     */
    public final void startTimeout() {
        synchronized (lock) {
            if (this.countdown == null) {
                this.countdown = new TaskScheduler();
            }
            if (this.timeoutListener == null) {
                this.timeoutListener = createTimeoutListener();
            }
            this.countdown.addTask(this.timeoutListener);
        }
    }

    /**
     * Discards both the scheduler and the task, so the next `startTimeout` starts from a fresh
     * scheduler and a newly built task.
     */
    public final void stopTimeout() {
        synchronized (lock) {
            if (this.countdown != null) {
                this.countdown.clearAll();
                this.timeoutListener = null;
                this.countdown = null;
            }
        }
    }

    /**
     * Starts a check; `z` marks it as manual. The per-check flags are reset first so state from a
     * previous check does not leak into this one.
     */
    @Override
    public final void setLoading(boolean z) {
        this.downloadComplete = false;
        this.aborted = false;
        this.slowHintSent = false;
        this.manualCheck = z;
        this.confirmShown = false;
        // `createTimeoutListener` returns the existing task when one is present, so the manual or
        // automatic value fixed when it was first built stays until `stopTimeout` clears it.
        this.timeoutListener = createTimeoutListener();
        if (this.manualCheck) {
            // Ignore repeated manual checks within one second.
            if (delayPending) {
                // When the gate is closed, no check is started at all.
                return;
            }
            delayPending = true;
            this.handler.postDelayed(clearPendingTask, 1000);
            showWaitingMessage(R.string.IDS_plugin_update_label_newest_version);
        }
        FirmwareUpdateManager.startUpdateCheck(this.manualCheck, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                FirmwareUpdateController.this.onUpdateCheckResponse(baseEntityModel);
            }
        });
    }

    /**
     * A null response becomes code 4. For a list response, the first entry in state 18 is chosen,
     * otherwise the last entry. For example, states [17, 18, 17] pick the 18, [17, 19] picks the
     * 19, and an empty list keeps the synthetic state-17 model.
     */
    private void onUpdateCheckResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null) {
            if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
                handleUpdateStatus((OnlineUpdateStatusEntityModel) baseEntityModel);
            } else if (baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel) {
                HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatusEntityModel = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;
                OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = new OnlineUpdateStatusEntityModel();
                onlineUpdateStatusEntityModel.setUpdateState(17);
                Iterator<OnlineUpdateStatusEntityModel> it = hiLinkOnlineUpdateStatusEntityModel.getOnlineUpgradeList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    onlineUpdateStatusEntityModel = it.next();
                    if (onlineUpdateStatusEntityModel != null && onlineUpdateStatusEntityModel.getUpdateState() == 18) {
                        break;
                    }
                }
                handleUpdateStatus(onlineUpdateStatusEntityModel);
            } else {
                FileLogger.writeLog(5, "FirmwareUpdateController", FileLogger.joinArgs(new Object[]{"dealOnLineUpdateSuccessStatus except."}));
            }
        } else {
            this.handler.sendEmptyMessage(4);
        }
        // A manual check closes its waiting dialog and reopens the gate as soon as the response
        // arrives, without waiting for `clearPendingTask`.
        if (this.manualCheck) {
            Dialog dialog = this.waitingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            delayPending = false;
        }
    }

    public static void dismissNewVersionDialog() {
        Dialog dialog = newVersionDialog;
        if (dialog != null) {
            dialog.dismiss();
            newVersionDialog = null;
        }
    }

    /**
     * The task is built with 2000 for a manual check and 5000 otherwise. Ticks poll the state, and
     * a timeout stops polling entirely.
     */
    private TaskScheduler.TimedTask createTimeoutListener() {
        TaskScheduler.TimedTask timedTask = this.timeoutListener;
        if (timedTask != null) {
            return timedTask;
        }
        int i = 5000;
        Integer.valueOf(this.manualCheck ? 2000 : 5000);
        if (this.manualCheck) {
            i = 2000;
        }
        return new TaskScheduler.TimedTask(i) {
            @Override
            public final void onTimeout() {
                FirmwareUpdateController.this.stopTimeout();
            }

            // Polls the device for the current online update state.
            @Override
            public final void onTick() {
                Entity entity = FirmwareUpdateController.this.entity;
                OnlineStateCallback onlineStateCallback = new OnlineStateCallback(FirmwareUpdateController.this);
                entity.currentBuilder = new OnlineStateBuilder();
                Entity.sendRequest(entity.currentBuilder, onlineStateCallback);
            }
        };
    }

    /**
     * Maps update states to handler codes: 18 to 1 (skipped on small-system devices), 17 to 2, 22
     * to 9, 19 to progress or 11, 21 to 6, 20 to 7, and anything else to 8. A null model is
     * ignored.
     */
    final void handleUpdateStatus(OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        if (onlineUpdateStatusEntityModel == null) {
            return;
        }
        if (onlineUpdateStatusEntityModel.getUpdateState() == 18) {
            if (DeviceSupportUtil.isSmallSystemSupported()) {
                return;
            }
            Message obtainMessage = this.handler.obtainMessage();
            obtainMessage.obj = onlineUpdateStatusEntityModel;
            obtainMessage.what = 1;
            this.handler.sendMessage(obtainMessage);
        } else if (onlineUpdateStatusEntityModel.getUpdateState() == 17) {
            this.handler.obtainMessage().obj = onlineUpdateStatusEntityModel;
            this.handler.sendEmptyMessage(2);
        } else if (onlineUpdateStatusEntityModel.getUpdateState() == 22) {
            this.handler.sendEmptyMessage(9);
        } else if (onlineUpdateStatusEntityModel.getUpdateState() == 19) {
            if (onlineUpdateStatusEntityModel != null) {
                int downloadProcess = onlineUpdateStatusEntityModel.getDownloadProcess();
                int downloadSize = onlineUpdateStatusEntityModel.getDownloadSize();
                int imageSize = onlineUpdateStatusEntityModel.getImageSize();
                this.mDownloadProcess = downloadProcess;
                // Progress below 100 posts code 3. Reaching 100 sets `downloadComplete` and posts
                // 11 once, and later state-19 reports post nothing.
                if (!this.downloadComplete) {
                    if (downloadProcess < 100) {
                        Message obtainMessage2 = this.handler.obtainMessage();
                        obtainMessage2.obj = onlineUpdateStatusEntityModel;
                        obtainMessage2.what = 3;
                        this.handler.sendMessage(obtainMessage2);
                        if (!this.slowHintSent) {
                            this.handler.sendEmptyMessage(13000);
                        }
                    } else {
                        this.downloadComplete = true;
                        Handler handler = this.handler;
                        if (handler != null) {
                            handler.sendEmptyMessage(11);
                        }
                    }
                }
            }
        } else if (onlineUpdateStatusEntityModel.getUpdateState() == 21) {
            this.handler.sendEmptyMessage(6);
        } else if (onlineUpdateStatusEntityModel.getUpdateState() == 20) {
            this.handler.sendEmptyMessage(7);
        } else {
            this.handler.sendEmptyMessage(8);
        }
    }

    /**
     * Stops polling and closes both the waiting and download dialogs. The download dialog is made
     * cancellable first and then dropped so it is rebuilt on the next upgrade.
     */
    private void dismissDialogs() {
        stopTimeout();
        Dialog dialog = this.waitingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog dialog2 = this.downloadDialog;
        if (dialog2 != null) {
            dialog2.setCancelable(true);
            this.downloadDialog.dismiss();
            this.downloadDialog = null;
        }
    }

    @Override
    public final void abort() {
        stopTimeout();
        if (this.downloadComplete && !this.aborted) {
            this.aborted = true;
            if (messageHandler != null) {
                messageHandler.sendEmptyMessage(1002);
            }
            showWaitingMessage(R.string.IDS_plugin_settings_wifi_reconnect);
            startReconnectTimer();
        }
        if (!this.downloadComplete) {
            Dialog dialog = this.downloadDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = this.downloadDialog;
                if (dialog2 != null) {
                    dialog2.setCancelable(true);
                    this.downloadDialog.dismiss();
                    this.downloadDialog = null;
                }
            }
        }
    }

    @Override
    public final void startTask() {
    }

    @Override
    public final void cancelTask() {
        TextView textView = this.waitingMessageView;
        if (textView != null) {
            textView.setText(R.string.IDS_plugin_settings_wifi_relogin);
        }
    }

    @Override
    public final void onTaskStarted() {
        super.onTaskStarted();
        this.manualCheck = true;
        OnlineUpgEntityModel onlineUpgEntityModel = new OnlineUpgEntityModel();
        onlineUpgEntityModel.setUpdateAction(2);
        this.firstCheck = false;
        Entity entity = this.entity;
        UpgradeCallback upgradeCallback = new UpgradeCallback(this);
        entity.currentBuilder = new OnlineUpgBuilder(onlineUpgEntityModel);
        Entity.sendRequestDirect(entity.currentBuilder, upgradeCallback);
        if (HomeDeviceManager.isbLocal()) {
            String str = this.imageSizeText;
            try {
                View inflate = this.mInflater.inflate(R.layout.update_progress_dialog, null);
                inflate.setMinimumHeight(CommonLibUtils.dip2px(this.context, 90.0f));
                this.downloadProgressBar = (ProgressBar) inflate.findViewById(R.id.update_progress_percent);
                this.mMessageView = (TextView) inflate.findViewById(R.id.update_progress_tip);
                TextView textView = this.mMessageView;
                if (textView != null) {
                    textView.setTextSize(16.0f);
                    this.mMessageView.setTextColor(ContextCompat.getColor(this.context, R.color.black_85alpha));
                    this.mMessageView.setGravity(Gravity.BOTTOM);
                    this.mMessageView.setPadding(0, 0, 0, 14);
                    // The first message reads 0 of the last known image size. `imageSizeText`
                    // stays empty if no model has set it yet.
                    this.mMessageView.setText(this.context.getString(R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg, "0", str));
                }
                this.downloadDialog = new CustomAlertDialog.Builder(this.context).create();
                this.downloadDialog.setView(inflate);
                this.downloadDialog.setCanceledOnTouchOutside(false);
                this.downloadDialog.setCancelable(false);
                this.downloadDialog.show();
            } catch (Resources.NotFoundException unused) {
                FileLogger.writeLog(5, "FirmwareUpdateController", FileLogger.joinArgs(new Object[]{"---<<appUpdate>>---DownLoadingDialog---NotFoundException"}));
            } catch (IllegalArgumentException unused2) {
                FileLogger.writeLog(5, "FirmwareUpdateController", FileLogger.joinArgs(new Object[]{"---<<appUpdate>>---DownLoadingDialog---IllegalArgumentException"}));
            }
        } else {
            showWaitingMessage(R.string.IDS_plugin_examine_optimizing_router_version);
        }
    }

    /**
     * The waiting dialog is non-cancellable only for the optimizing message, and that setting
     * changes only when the message view exists. The dialog is shown only if it is not already
     * showing.
     */
    private void showWaitingMessage(int i) {
        try {
            if (this.waitingMessageView != null) {
                this.waitingMessageView.setText(i);
                if (i == R.string.IDS_plugin_examine_optimizing_router_version) {
                    this.waitingDialog.setCancelable(false);
                } else {
                    this.waitingDialog.setCancelable(true);
                }
            }
            if (this.waitingDialog != null && !this.waitingDialog.isShowing()) {
                this.waitingDialog.show();
            }
        } catch (IllegalArgumentException unused) {
            FileLogger.writeLog(5, "FirmwareUpdateController", FileLogger.joinArgs(new Object[]{"--------show--waiting---error-"}));
        }
    }

    /**
     * Registers manual Wi-Fi detection on the shared timer only from a live `Activity`, then posts
     * code 12001 after 120000 ms, which is two minutes.
     */
    private void startReconnectTimer() {
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
        }
        Context context = this.context;
        if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
            HiLinkBaseActivity.addManualWifiDetect(timeoutTimer, this.context.getApplicationContext());
        }
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                FirmwareUpdateController.this.handler.sendEmptyMessage(12001);
            }
        }, 120000);
    }

    /**
     * Nulled after cancelling so the next user of the shared timer creates a new one.
     */
    public static void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    @Override
    public final void dismissDialog() {
        super.dismissDialog();
        Dialog dialog = newVersionDialog;
        if (dialog != null) {
            dialog.dismiss();
            newVersionDialog = null;
        }
    }

    @Override
    public final void finishTask() {
        Dialog dialog = this.waitingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog dialog2 = this.downloadDialog;
        if (dialog2 != null) {
            dialog2.setCancelable(true);
            this.downloadDialog.dismiss();
            this.downloadDialog = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
