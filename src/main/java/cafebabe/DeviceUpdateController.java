/*
 * Runs the online update of a connected device through status queries, polling and a chain of
 * dialogs. setLoading and startTask start a check: setLoading picks, from a cached or freshly
 * fetched module-switch reply, between the multi-entry status query in requestHiLinkUpdateStatus
 * and the single status query in requestUpdateStatus, while startTask always uses the single
 * query. Replies lead to a confirm, notice or upgrade-tip dialog, a download progress dialog that
 * uiHandler refreshes, and a polling loop in pollUpdateStatus whose handleComponentStatus decides,
 * code by code, whether to keep polling. Confirming goes through requestFeatureSwitch and an
 * optional battery check to startUpgrade or sendNewVersionAck, and both of those lead back into
 * polling. The static flags, progressDialog and updateStatus are shared by every instance and
 * every callback, and the host is told of progress through empty messages on the Handler passed to
 * the constructor.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateAckNewVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateCancelDownloadingEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateCheckNewVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateUrlListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.update.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DeviceUpdateController extends ActionController {
    /**
     * Static stop flag that pollUpdateStatus checks before each request. It is set by failure,
     * finish, cancel and stop paths, and cleared only by resetUpdateState and by uiHandler message
     * 2.
     */
    static boolean isCheckStopped;
    /**
     * Lets uiHandler message 1 send 1001 to mainHandler only once after progress reaches 100. It
     * stays true until resetUpdateState clears it on the next successful requestUpdateStatus
     * reply.
     */
    static boolean isDownloadComplete;
    /**
     * Set when updateConfirmDialog is shown and cleared by setLoading and by that dialog's buttons
     * and keys. It stops a second status reply from showing the same prompt again.
     */
    static boolean isPromptShown;
    /**
     * Static, so every instance shows and cancels the same dialog. Each constructor replaces it
     * with a dialog built from its own progress layout.
     */
    static CustomAlertDialog progressDialog;
    /**
     * Guards showUpgradingDialog, which returns at once while this is true, so the upgrading title
     * and the 240000 ms timeout are set up once per upgrade. It is cleared on finish, on failure
     * codes 70 and 80, and by resetUpdateState.
     */
    static boolean isUpgrading;
    /**
     * True when a person started or confirmed the check. It turns on toasts, shortens the poll
     * delay from 5000 to 3000 ms, and bypasses the five-day throttle in checkNewVersionIfNeeded
     * and handleHiLinkUpdateStatus.
     */
    static boolean isUserInitiated;
    /**
     * Static and false until startTask sets it. The constructor uses its value at that moment for
     * outside touches, and showUpgradingDialog, the upgrade-tip confirm button and
     * showForceUpgradeDialog apply it when they run.
     */
    static boolean isDialogCancelable;
    /**
     * Last status model from a successful poll, shared across instances. uiHandler message 1 reads
     * its download progress and abort reads it to decide how a lost connection is reported.
     */
    private static OnlineUpdateStatusEntityModel updateStatus;
    /**
     * downloadDialog, upgradeTipDialog, mUpdateDialog and cancelDownloadDialog are each built on
     * first use and reused. dismissDialog drops downloadDialog and mUpdateDialog so the next show
     * builds them again.
     */
    CustomAlertDialog downloadDialog;
    CustomAlertDialog cancelDownloadDialog;
    CustomAlertDialog upgradeTipDialog;
    CustomAlertDialog mUpdateDialog;
    /**
     * Set by onTaskFinished and cleared by setLoading. While true, pollUpdateStatus sends no
     * request, so a chain already scheduled stops at its next step.
     */
    private boolean isInBackground = false;
    EntityService requestManager = Entity.getCurrentImpl();
    /**
     * Change-log lines picked by updateChangeLogFeatures for the current locale. They fill the
     * list in the upgrade-tip and notice dialogs, and they keep earlier values when no language
     * entry matches.
     */
    String[] changeLogFeatures = new String[0];
    String newVersion = "";
    /**
     * Summed component size set by parseComponentList. loadUpdateList treats anything below 1.0E-6
     * as not yet loaded and fetches the URL list first.
     */
    double componentSize = 0;
    boolean isUpdateFailed = false;
    boolean isDownloading = false;
    /**
     * Reply from requestFeatureSwitch. Its coulometer flag decides whether a low-battery toast
     * uses the limit-tips string with "20%" or the other string with "50%", and it stays null
     * until that reply arrives.
     */
    DeviceFeatureSwitchEntityModel featureSwitch = null;
    /**
     * Seconds left before the exit button of the force-upgrade dialog becomes clickable.
     * showForceUpgradeDialog and its confirm button reset it to 15.
     */
    int forceUpgradeCountdown = 15;
    /**
     * Copied from the status field autoDownload == 1 on codes 30. When true, a newly built
     * download dialog gets no cancel button and the back key offers no cancel.
     */
    boolean isAutoDownload = false;
    /**
     * Cleared when the update configuration has server force or auto update enabled. When false,
     * code 12 in handleComponentStatus waits through extra polls before fetching version info.
     */
    private boolean isPromptRequired = true;
    /**
     * Counts the polls that code 12 has waited. Most other handled codes reset it to 0.
     */
    private int pollCount = 0;
    /**
     * Set when a poll reports code 40. If the connection is then lost with the download at 100,
     * abort switches to the upgrading dialog instead of reporting the loss.
     */
    boolean isWaitingForReconnect = false;
    private CustomAlertDialog updateConfirmDialog;
    Context context;
    LayoutInflater inflater;
    TextView titleView;
    private ProgressBar progressBar;
    private TextView mMessageView;
    private TextView progressPercentView;
    Handler mainHandler;
    /**
     * The no-argument Handler is bound to the Looper of the thread that builds the controller.
     * That thread carries progress refreshes, poll delays and the upgrading timeout.
     */
    Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // Message 1 redraws the download dialog from updateStatus. Message 2 resumes polling
            // after the user backs out of cancelling a download.
            switch (msg.what) {
                case 1:
                    if (updateStatus == null) {
                        return;
                    }
                    Integer.valueOf(updateStatus.getDownloadProgress());
                    // 1001 goes out only on the first reply that shows 100. It is skipped when
                    // CommonLibUtils.isLocalVerSion() is true while HomeDeviceManager.isbLocal()
                    // is false, the same condition startUpgrade uses.
                    if (!isDownloadComplete && updateStatus.getDownloadProgress() == 100) {
                        if (mainHandler != null && !(CommonLibUtils.isLocalVerSion() && !HomeDeviceManager.isbLocal())) {
                            mainHandler.sendEmptyMessage(1001);
                        }
                        isDownloadComplete = true;
                    }
                    if (progressBar != null) {
                        progressBar.setProgress(updateStatus.getDownloadProgress());
                    }
                    NumberFormat instance = new DecimalFormat("#.##");
                    // Both amounts are scaled by 1048576 and printed with at most two decimals.
                    // Example: progress 50 and componentSize 20971520 give 50 * 20971520 / 100 /
                    // 1048576 = 10, so "10"; the total is 20971520 / 1048576, so "20". A value of
                    // 1.5 prints as "1.5".
                    String format = instance.format(((((double) updateStatus.getDownloadProgress()) * componentSize) / 100.0d) / 1048576.0d);
                    String format2 = instance.format(componentSize / 1048576.0d);
                    if (mMessageView != null && context != null) {
                        mMessageView.setText(context.getString(R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg, format, format2));
                    }
                    if (progressPercentView != null) {
                        progressPercentView.setText(updateStatus.getDownloadProgress() + "%");
                        return;
                    }
                    return;
                case 2:
                    // Clears the stop flag set when the cancel confirmation opened, then restarts
                    // polling, which begins a new self-rescheduling chain.
                    isCheckStopped = false;
                    pollUpdateStatus();
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Callback for the request that checkBatteryLow sends on local versions. It can only show a
     * toast: by the time it runs, checkBatteryLow has already returned false and the upgrade or
     * ack has gone ahead.
     */
    ResponseCallback3 batteryCallback = new ResponseCallback3() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof MonitoringStatusEntityModel && baseEntityModel.errorCode == 0) {
                MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) baseEntityModel;
                Integer.valueOf(monitoringStatusEntityModel.getBatteryLevel());
                // A level of -1 is excluded. Any other level up to 2 shows the toast.
                if (monitoringStatusEntityModel.getBatteryLevel() != -1 && monitoringStatusEntityModel.getBatteryLevel() <= 2) {
                    ToastUtil.showLongToast(context, String.format(Locale.ENGLISH, context.getString(R.string.IDS_plugin_update_battery_low_power_new), "50%"));
                }
            }
        }
    };
    /**
     * Set only by setLoading, unlike isUserInitiated, which dialog buttons also set.
     * showDownloadDialog sends 1004 only when the check began from setLoading(true).
     */
    private static boolean wasUserInitiated;
    /**
     * Handles the module-switch reply fetched by setLoading. It caches only successful replies
     * under "module-switch" so that later setLoading calls skip the request.
     */
    private ResponseCallback3 moduleSwitchCallback = new ResponseCallback3() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel && baseEntityModel.errorCode == 0) {
                GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                DeviceCacheUtils.setCache("module-switch", globalModuleSwitchIoEntityModel);
                Integer.valueOf(globalModuleSwitchIoEntityModel.getBbouEnabled());
                Integer.valueOf(globalModuleSwitchIoEntityModel.getHilinkOnlineUpdateEnabled());
                // A zero flag ends the check here with no status request at all.
                if (globalModuleSwitchIoEntityModel.getBbouEnabled() == 0) {
                    return;
                }
                if (globalModuleSwitchIoEntityModel.getHilinkOnlineUpdateEnabled() == 1) {
                    requestHiLinkUpdateStatus();
                    return;
                }
            } else if (baseEntityModel != null) {
                Integer.valueOf(baseEntityModel.errorCode);
            } else {
                Logger3.writeLog(6, "DeviceUpdateController", Logger3.joinArgs(new Object[]{" getGlobalModuleSwitch fail"}));
            }
            // Reached when the online-update flag is not 1, when the reply has an error, or when
            // there is no usable reply. All three fall back to the single status query.
            requestUpdateStatus();
        }
    };
    /**
     * Passed to FirmwareUpdateManager.startUpdateCheck by handleHiLinkUpdateStatus. It always
     * dismisses the shared progress dialog before looking at the reply.
     */
    ResponseCallback3 onlineStatusCallback = new ResponseCallback3() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            dismissProgressDialog();
            if (baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel) {
                HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatusEntityModel = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;
                OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = new OnlineUpdateStatusEntityModel();
                // The placeholder state 17 makes an empty or all-null list count as "no pending
                // upgrade".
                onlineUpdateStatusEntityModel.setUpdateState(17);
                // Keeps the last non-null entry, unless an entry in state 18 or 33 comes first.
                // Example: [null, state 5, state 18, state 33] stops at the state-18 entry.
                for (OnlineUpdateStatusEntityModel next : hiLinkOnlineUpdateStatusEntityModel.getOnlineUpgradeList()) {
                    if (next == null) {
                        continue;
                    }
                    onlineUpdateStatusEntityModel = next;
                    if (next.getUpdateState() == 18 || next.getUpdateState() == 33) {
                        break;
                    }
                }
                boolean hasPendingUpgrade = onlineUpdateStatusEntityModel.getUpdateState() == 18
                        || onlineUpdateStatusEntityModel.getUpdateState() == 33;
                // With no pending entry nothing is shown. A pending entry is also dropped when
                // HiLinkBaseActivity reports an update dialog and the check was not
                // user-initiated.
                if (!hasPendingUpgrade
                        || (HiLinkBaseActivity.isShowUpdateDialog() && !isUserInitiated)) {
                    return;
                }
                // Recording the time restarts the five-day window that checkNewVersionIfNeeded and
                // handleHiLinkUpdateStatus compare against.
                SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
                if (!isUpdatePromptShown()) {
                    showUpdateConfirmDialog(hiLinkOnlineUpdateStatusEntityModel);
                }
                GlobalCapabilityProvider.setDeviceNeedUpdate(true);
            }
        }
    };
    /**
     * Reply to checkOnlineUpdateNewVersion. A non-null reply fetches the update configuration and
     * then starts polling; a null reply cancels the progress dialog and stops polling.
     */
    ResponseCallback3 configCallback = new ResponseCallback3() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null) {
                requestManager.getOnlineUpdateConfiguration(new ResponseCallback3() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof OnlineUpdateConfigurationModel) {
                            OnlineUpdateConfigurationModel updateConfigurationModel = (OnlineUpdateConfigurationModel) baseEntityModel;
                            // Example: serverForceEnable 1 or autoUpdateEnable 1 makes
                            // isPromptRequired false; both 0 makes it true. A reply of any other
                            // type leaves the flag as it was.
                            isPromptRequired = updateConfigurationModel.getServerForceEnable() != 1
                                    && updateConfigurationModel.getAutoUpdateEnable() != 1;
                        }
                        // Polling starts whatever the configuration reply was.
                        pollUpdateStatus();
                    }
                });
                return;
            }
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            if (isUserInitiated) {
                ToastUtil.showShortToast(context, R.string.IDS_plugin_update_checking_failed);
            }
            isCheckStopped = true;
        }
    };
    /**
     * Key listener of downloadDialog. It returns true for every key, so back is swallowed, and on
     * router targets or during auto download it does nothing else.
     */
    private DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Acts only on the release of back. It stops polling while the cancel confirmation is
            // open; that dialog's cancel button or back key sends message 2 to resume.
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_UP && !GlobalCapabilityProvider.isTargetRouter() && !isAutoDownload) {
                showCancelDownloadDialog();
                isCheckStopped = true;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            return true;
        }
    };

    public DeviceUpdateController(Context context2, Handler handler) {
        // Both arguments are required because the dialogs need the context and every host
        // notification goes through the handler.
        if (context2 == null || handler == null) {
            throw new IllegalArgumentException("context or handler is null.");
        }
        context = context2;
        inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.progress_dialog_hilink, null);
        // titleView belongs to this instance's progress layout. showUpgradingDialog, abort and the
        // upgrade-tip confirm button retitle it.
        titleView = (TextView) inflate.findViewById(R.id.progress_message);
        titleView.setText(R.string.IDS_plugin_update_label_newest_version);
        // Replaces the shared static dialog, so from now on every instance shows the one built
        // here.
        progressDialog = new CustomAlertDialog.Builder(context).create();
        // Reads isDialogCancelable as it is now, which is false unless startTask has already run.
        progressDialog.setCanceledOnTouchOutside(isDialogCancelable);
        progressDialog.setView(inflate);
        mainHandler = handler;
    }

    public static void setUpdatePromptShown(boolean z) {
        isPromptShown = z;
    }

    public static boolean isUpdatePromptShown() {
        return isPromptShown;
    }

    /**
     * Starts a check; z true means the user asked for it. It clears the prompt and background
     * flags, shows the progress dialog only for user requests, and then picks which status query
     * to use.
     */
    @Override
    public final void setLoading(boolean z) {
        isUserInitiated = z;
        wasUserInitiated = z;
        isInBackground = false;
        isPromptShown = false;
        if (z && progressDialog != null) {
            progressDialog.show();
        }
        // The cached module switch is reused only when it holds a model with errorCode 0;
        // otherwise it is fetched again through moduleSwitchCallback.
        BaseEntityModel cachedModel = DeviceCacheUtils.getCache("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = cachedModel instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) cachedModel : null;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.errorCode != 0) {
            requestManager.getGlobalModuleSwitch(moduleSwitchCallback);
            return;
        }
        Integer.valueOf(globalModuleSwitchIoEntityModel.getBbouEnabled());
        Integer.valueOf(globalModuleSwitchIoEntityModel.getHilinkOnlineUpdateEnabled());
        // The same routing as moduleSwitchCallback, except that a zero bbou flag here ends the
        // check without any request.
        if (globalModuleSwitchIoEntityModel.getBbouEnabled() != 0) {
            if (globalModuleSwitchIoEntityModel.getHilinkOnlineUpdateEnabled() == 1) {
                requestHiLinkUpdateStatus();
                return;
            }
            requestUpdateStatus();
        }
    }

    /**
     * User-initiated check that skips the module-switch routing and always uses the single status
     * query. Because it sets isDialogCancelable after show(), the new value takes effect only when
     * a later show applies it.
     */
    @Override
    public final void startTask() {
        isUserInitiated = true;
        if (progressDialog != null) {
            progressDialog.show();
        }
        isDialogCancelable = true;
        requestUpdateStatus();
    }

    /**
     * Polls only on MBB devices. Each successful reply goes to handleComponentStatus, and a false
     * result schedules the next poll after 3000 ms for user checks or 5000 ms otherwise; a failed
     * reply also schedules one. Each call that passes the flag checks starts its own chain.
     */
    final void pollUpdateStatus() {
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
            return;
        }
        // The flags are read when each step runs, so a poll already posted still runs once and
        // then stops.
        if (!isCheckStopped && !isInBackground) {
            requestManager.getOnlineUpdateStatus(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof OnlineUpdateStatusEntityModel
                            && baseEntityModel.errorCode == 0) {
                        updateStatus = (OnlineUpdateStatusEntityModel) baseEntityModel;
                        Integer.valueOf(updateStatus.getCurrentComponentStatus());
                        // A true result ends this chain without scheduling another poll.
                        if (handleComponentStatus()) {
                            return;
                        }
                    } else if (!isUpgrading && progressDialog != null) {
                        progressDialog.cancel();
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            pollUpdateStatus();
                        }
                    }, (long) (isUserInitiated ? 3000 : 5000));
                }
            });
        }
    }

    // Returns true when polling of the update status should stop.
    private boolean handleComponentStatus() {
        // Each handled code either ends this poll chain (true) or lets it continue (false). Codes
        // not listed keep polling without changing any state.
        int currentComponentStatus = updateStatus.getCurrentComponentStatus();
        switch (currentComponentStatus) {
            case 20:
                // Code 20 stops polling as a failure. A low-battery toast follows only when
                // updateBatteryStatus is 1 and featureSwitch has been loaded; the coulometer flag
                // picks the "20%" or the "50%" text.
                onUpdateFailed();
                if (updateStatus.getUpdateBatteryStatus() == 1) {
                    if (featureSwitch != null && context != null) {
                        if (featureSwitch.getCoulometerEnabled() == 1) {
                            ToastUtil.showLongToast(context, String.format(Locale.ROOT, context.getString(R.string.IDS_plugin_update_battery_low_power_limit_tips), "20%"));
                        } else {
                            ToastUtil.showLongToast(context, String.format(Locale.ENGLISH, context.getString(R.string.IDS_plugin_update_battery_low_power_new), "50%"));
                        }
                    }
                }
                pollCount = 0;
                return true;
            case 40:
                // Code 40 keeps polling and remembers the state so that abort can treat a later
                // loss of connection at 100 as the device restarting.
                isWaitingForReconnect = true;
                return false;
            case 60:
                pollCount = 0;
                // Code 60 shows the upgrading dialog and keeps polling, so that code 90 or 100 can
                // close it when it arrives.
                showUpgradingDialog();
                return false;
            case 70:
            case 80:
                // Codes 70 and 80 stop polling as a failure and clear both the upgrading flag and
                // the activity's reconnecting state.
                onUpdateFailed();
                isUpgrading = false;
                HiLinkBaseActivity.setReconnecting(false);
                return true;
            case 90:
            case 100:
                // Codes 90 and 100 stop polling and close the progress and download dialogs.
                onUpdateFinished();
                return true;
            case 30:
                pollCount = 0;
                // Code 30 keeps polling. handleUpdatePrompt(false) either refreshes a visible
                // download dialog or loads the list without starting a second chain, because this
                // chain goes on.
                isAutoDownload = updateStatus.getAutoDownload() == 1;
                handleUpdatePrompt(false);
                return false;
            case 31:
                // Code 31 fetches the version info for the notice dialog and ends polling; the
                // notice dialog's buttons lead on from there.
                requestNewVersionInfo();
                pollCount = 0;
                return true;
            case 12:
                SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
                GlobalCapabilityProvider.setDeviceNeedUpdate(true);
                if (!isPromptRequired) {
                    // Without a forced prompt, wait two more polls before asking
                    if (pollCount != 2) {
                        pollCount++;
                        return false;
                    }
                }
                requestNewVersionInfo();
                pollCount = 0;
                return true;
            case 13: {
                MonitoringStatusEntityModel monitoringStatus = null;
                // Reads the monitoring status from the shared cache only. A missing or mistyped
                // entry counts as not roaming.
                if (DeviceCacheUtils.getCache("monitoring-status") instanceof MonitoringStatusEntityModel) {
                    monitoringStatus = (MonitoringStatusEntityModel) DeviceCacheUtils.getCache("monitoring-status");
                }
                boolean isRoaming = monitoringStatus != null && monitoringStatus.getRoamingStatus() == 1
                        && monitoringStatus.getServiceStatus() == 2;
                // Both branches cancel the progress dialog and stop polling. Only the toast
                // differs, and no toast appears unless the check was user-initiated.
                if (isRoaming && isUserInitiated) {
                    ToastUtil.showShortToast(context, R.string.IDS_plugin_settings_online_update_roaming_tip);
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    isCheckStopped = true;
                } else {
                    if (isUserInitiated) {
                        ToastUtil.showShortToast(context, R.string.IDS_plugin_update_checking_failed);
                    }
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }
                    isCheckStopped = true;
                }
                pollCount = 0;
                return true;
            }
            case 14:
                pollCount = 0;
                // Code 14 with progress at 100 asks about installing the download, unless the
                // upgrade-tip dialog is already open. Any other progress is treated as up to date
                // and clears the device-needs-update flag.
                if (updateStatus.getDownloadProgress() == 100) {
                    SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
                    GlobalCapabilityProvider.setDeviceNeedUpdate(true);
                    if (upgradeTipDialog == null || !upgradeTipDialog.isShowing()) {
                        requestDownloadedVersionInfo();
                    }
                } else {
                    // The catch covers an IllegalArgumentException thrown while dismissing or
                    // toasting. The timestamp and flag below are still written after it.
                    try {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        isCheckStopped = true;
                        if (isUserInitiated) {
                            ToastUtil.showShortToast(context, R.string.IDS_plugin_update_latest_version);
                        }
                    } catch (IllegalArgumentException e) {
                        Logger3.writeLog(5, "DeviceUpdateController", Logger3.joinArgs(new Object[]{"---mIsUpdateFailed----"}));
                    }
                    SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
                    GlobalCapabilityProvider.setDeviceNeedUpdate(false);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Builds the confirm dialog once per instance and reuses it until dismissDialog drops it. The
     * button listener keeps the model passed on the call that built the dialog.
     */
    final void showUpdateConfirmDialog(final HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatusEntityModel) {
        if (updateConfirmDialog == null && context != null) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
            builder.setStyle("concise_screen");
            updateConfirmDialog = builder.create();
            updateConfirmDialog.setTitle(R.string.IDS_plugin_examine_firm_update_dialog_title);
            updateConfirmDialog.setMessage(context.getString(R.string.IDS_plugin_update_content));
            updateConfirmDialog.setPositiveButton(context.getString(R.string.IDS_plugin_update_confirm), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(final DialogInterface dialog, int which) {
                    // When the list holds exactly one main-device entry, it first sends
                    // deleteOnlineUpg with action 2 for that device id. The settings activity
                    // opens after any reply, whatever its error code; otherwise the activity opens
                    // at once.
                    if (hiLinkOnlineUpdateStatusEntityModel.getOnlineUpgradeList() != null && hiLinkOnlineUpdateStatusEntityModel.getOnlineUpgradeList().size() == 1) {
                        OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = hiLinkOnlineUpdateStatusEntityModel.getOnlineUpgradeList().get(0);
                        if (onlineUpdateStatusEntityModel != null && onlineUpdateStatusEntityModel.isMainDevice()) {
                            OnlineUpgEntityModel onlineUpgEntityModel = new OnlineUpgEntityModel();
                            onlineUpgEntityModel.setUpdateAction(2);
                            onlineUpgEntityModel.setDevId(onlineUpdateStatusEntityModel.getDevId());
                            DeviceUpdateController.this.requestManager.deleteOnlineUpg(onlineUpgEntityModel, new ResponseCallback3() {
                                @Override
                                public final void onResponse(BaseEntityModel baseEntityModel) {
                                    if (baseEntityModel != null) {
                                        int unused = baseEntityModel.errorCode;
                                    }
                                    // Clearing the flag before leaving lets a later status reply
                                    // prompt again.
                                    DeviceUpdateController.isPromptShown = false;
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    Intent intent = new Intent();
                                    intent.setClassName(context, "com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity");
                                    context.startActivity(intent);
                                }
                            });
                            return;
                        }
                    }
                    isPromptShown = false;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.huawei.mw.plugin.settings.activity.MobileDeviceUpdateActivity");
                    context.startActivity(intent);
                }
            });
            updateConfirmDialog.setNegativeButton(context.getString(R.string.IDS_plugin_update_later), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    DeviceUpdateController.setUpdatePromptShown(false);
                }
            });
            // Any key, not only back, closes the dialog and clears the flag. The event is always
            // consumed.
            updateConfirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    DeviceUpdateController.setUpdatePromptShown(false);
                    if (keyCode != KeyEvent.KEYCODE_BACK || event == null) {
                        return true;
                    }
                    int unused = event.getAction();
                    return true;
                }
            });
            // Outside touches are ignored, so only the buttons or a key can close it.
            updateConfirmDialog.setCanceledOnTouchOutside(false);
        }
        // The flag is set only when this call actually shows the dialog.
        if (updateConfirmDialog != null && !updateConfirmDialog.isShowing()) {
            updateConfirmDialog.show();
            isPromptShown = true;
        }
    }

    /**
     * Called when the connection is lost. A download still between 0 and 99 closes the download
     * dialogs and reports the loss, unless the update already failed. At 100 the device may be
     * restarting, so the upgrading path is used instead. Without an updateStatus nothing happens.
     */
    @Override
    public final void abort() {
        if (updateStatus != null) {
            Integer.valueOf(updateStatus.getDownloadProgress());
            // Example: progress 45 while isDownloading takes the branch that closes the dialogs
            // below. Progress 100, -1, or any progress while not downloading enters this block.
            if (updateStatus.getDownloadProgress() < 0 || updateStatus.getDownloadProgress() >= 100 || !isDownloading) {
                // Example: progress 100, downloading, not failed, and a code 40 seen earlier shows
                // the upgrading dialog. That sets isUpgrading, so the check below also passes in
                // the same call, retitling the dialog and sending 1002.
                if (updateStatus.getDownloadProgress() == 100 && isDownloading && !isUpdateFailed && isWaitingForReconnect) {
                    showUpgradingDialog();
                }
                if (updateStatus.getDownloadProgress() == 100 && isUpgrading) {
                    if (titleView != null) {
                        titleView.setText(R.string.IDS_plugin_settings_home_device_restart);
                    }
                    if (mainHandler != null) {
                        mainHandler.sendEmptyMessage(1002);
                        return;
                    }
                    return;
                }
                return;
            }
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            if (downloadDialog != null) {
                downloadDialog.cancel();
            }
            if (cancelDownloadDialog != null) {
                cancelDownloadDialog.cancel();
            }
            // After onUpdateFailed has run, the loss toast is skipped because its own failure
            // toast already covered it.
            if (!isUpdateFailed && context != null) {
                ToastUtil.showLongToast(context, R.string.IDS_common_connlost);
            }
            isDownloading = false;
        }
    }

    /**
     * Turns the shared progress dialog into the upgrading dialog after closing the download
     * dialogs. isUpgrading is set last, so an IllegalArgumentException before that leaves it false
     * and a later call tries again.
     */
    private void showUpgradingDialog() {
        try {
            if (isUpgrading) {
                return;
            }
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.cancel();
            }
            if (cancelDownloadDialog != null && cancelDownloadDialog.isShowing()) {
                cancelDownloadDialog.cancel();
            }
            if (progressDialog != null) {
                progressDialog.show();
                progressDialog.setCancelable(isDialogCancelable);
            }
            titleView.setText(R.string.IDS_plugin_setting_device_upgrading);
            // Wi-Fi detection is added only while the context is an Activity that is not
            // finishing.
            if (context != null && (context instanceof Activity) && !((Activity) context).isFinishing()) {
                HiLinkBaseActivity.addManualWifiDetect(uiHandler, context.getApplicationContext());
            }
            // The timeout is armed in the same cases where 1001 is sent. 240000 ms is four
            // minutes; if the dialog is still showing then, it is cancelled and the manual-connect
            // toast appears.
            if (!CommonLibUtils.isLocalVerSion() || HomeDeviceManager.isbLocal()) {
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                                ToastUtil.showLongToast(context, R.string.IDS_plugin_settings_wifi_manual_connect);
                            }
                        } catch (Resources.NotFoundException e) {
                            Logger3.writeLog(5, "DeviceUpdateController", Logger3.joinArgs(new Object[]{"dismiss dialog error"}));
                        }
                    }
                }, 240000);
            }
            isUpgrading = true;
            GlobalCapabilityProvider.setDeviceNeedUpdate(false);
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, "DeviceUpdateController", Logger3.joinArgs(new Object[]{"IllegalArgumentException"}));
        }
    }

    /**
     * Marks the update as failed and stops polling. isUpdateFailed also stops abort from showing
     * the connection-lost toast, and stops abort from switching to the upgrading dialog.
     */
    private void onUpdateFailed() {
        try {
            isDownloading = false;
            isCheckStopped = true;
            isUpdateFailed = true;
            if (progressDialog != null) {
                progressDialog.cancel();
            }
            if (downloadDialog != null) {
                downloadDialog.cancel();
            }
            if (cancelDownloadDialog != null) {
                cancelDownloadDialog.cancel();
            }
            if (isUserInitiated) {
                ToastUtil.showLongToast(context, R.string.IDS_plugin_update_label_failed);
            }
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, "DeviceUpdateController", Logger3.joinArgs(new Object[]{"---mIsUpdateFailed----"}));
        }
    }

    /**
     * Clears every running flag, so that abort and the next poll see an idle state. The progress
     * dialog is made cancelable again before it closes.
     */
    private void onUpdateFinished() {
        isWaitingForReconnect = false;
        isDownloading = false;
        isCheckStopped = true;
        isUpgrading = false;
        if (progressDialog != null) {
            progressDialog.setCancelable(true);
            progressDialog.cancel();
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.cancel();
        }
        HiLinkBaseActivity.setReconnecting(false);
    }

    /**
     * Sets isDownloading, which abort and the upgrade-tip cancel button read, then shows the
     * download progress dialog starting at 0 of the total size.
     */
    private void showDownloadDialog() {
        try {
            isDownloading = true;
            Boolean.valueOf(wasUserInitiated);
            if (wasUserInitiated && mainHandler != null) {
                mainHandler.sendEmptyMessage(1004);
            }
            // A layout is inflated on every call, but the progress views are bound only on the
            // call that builds downloadDialog. Later calls reset those same views to 0.
            View inflate = inflater.inflate(R.layout.device_update_progress_layout, null);
            if (downloadDialog == null) {
                progressBar = (ProgressBar) inflate.findViewById(R.id.update_progress_percent);
                mMessageView = (TextView) inflate.findViewById(R.id.update_progress_tip);
                progressPercentView = (TextView) inflate.findViewById(R.id.update_progress_percent_show);
            }
            mMessageView.setTextSize(16.0f);
            mMessageView.setTextColor(-16777216);
            String format = new DecimalFormat("#.##").format(componentSize / 1048576.0d);
            if (context != null) {
                mMessageView.setText(context.getString(R.string.IDS_plugin_examine_firm_update_downloading_dialog_msg, new Object[]{0, format}));
            }
            progressPercentView.setTextSize(16.0f);
            progressPercentView.setTextColor(-16777216);
            progressPercentView.setText("0%");
            if (downloadDialog == null) {
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
                builder.setStyle("concise_screen");
                downloadDialog = builder.create();
                // Whether a cancel button exists is decided once, when the dialog is built. A
                // later change of isAutoDownload does not add or remove it.
                if (!GlobalCapabilityProvider.isTargetRouter() && !isAutoDownload && context != null) {
                    downloadDialog.setNegativeButton(context.getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            showCancelDownloadDialog();
                            isCheckStopped = true;
                        }
                    });
                }
                downloadDialog.setView(inflate);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadDialog.setOnKeyListener(mOnKeyListener);
            }
            if (downloadDialog != null && !downloadDialog.isShowing()) {
                downloadDialog.show();
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            Logger3.logWarn("DeviceUpdateController", "------mDownloadDialog--error---", e.getMessage());
        }
    }

    /**
     * z says whether to start a new poll chain. requestUpdateStatus passes true; the code-30
     * branch of handleComponentStatus passes false because its own chain continues.
     */
    final void handleUpdatePrompt(boolean z) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (downloadDialog == null) {
            loadUpdateList(z);
        } else if (!downloadDialog.isShowing()) {
            loadUpdateList(z);
        } else {
            // A visible download dialog only needs its numbers refreshed.
            uiHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Shows the download dialog once a size is known. The URL list is fetched only while
     * componentSize is still below 1.0E-6, so later calls reuse the stored size.
     */
    final void loadUpdateList(final boolean z) {
        SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
        if (componentSize < 1.0E-6d) {
            requestManager.getOnlineUpdateUrlList(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // A reply of another type shows nothing and starts no polling.
                    if (baseEntityModel instanceof OnlineUpdateUrlListEntityModel) {
                        OnlineUpdateUrlListEntityModel urlListModel = (OnlineUpdateUrlListEntityModel) baseEntityModel;
                        // A reply with an error still shows the dialog, using whatever size was
                        // stored before.
                        if (urlListModel.errorCode == 0) {
                            parseComponentList(urlListModel.getComponentList());
                        }
                        showDownloadDialog();
                        if (z) {
                            pollUpdateStatus();
                        }
                    }
                }
            });
            return;
        }
        showDownloadDialog();
        if (z) {
            pollUpdateStatus();
        }
    }

    /**
     * Picks the change-log lines for the current locale, normalised by lowercasing and turning "_"
     * into "-", so en_US becomes "en-us". A language whose name the locale contains wins at once.
     * Otherwise the change log's default language is used, then "en-us" if no default language was
     * found. With no match the old lines stay.
     */
    final void updateChangeLogFeatures(OnlineUpdateUrlListEntityModel.UpdateComponent.ChangeLog changeLog, List<OnlineUpdateUrlListEntityModel.UpdateComponent.ChangeLog.Language> list) {
        OnlineUpdateUrlListEntityModel.UpdateComponent.ChangeLog.DefaultLanguage defaultLanguage;
        boolean z = false;
        if (changeLog != null) {
            defaultLanguage = changeLog.getDefaultLanguage();
        } else {
            defaultLanguage = null;
        }
        String name = defaultLanguage != null ? defaultLanguage.getName() : null;
        String lowerCase = Locale.getDefault().toString().toLowerCase(Locale.ENGLISH);
        if (lowerCase.contains("_")) {
            lowerCase = lowerCase.replace("_", "-");
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).getFeatures() != null) {
                    OnlineUpdateUrlListEntityModel.UpdateComponent.ChangeLog.Language language = list.get(i);
                    List features2 = language.getFeatures();
                    language.getName();
                    // Example: locale "de-de" and [en-us, fr-fr] with default fr-fr. en-us is
                    // taken first as the fallback, then fr-fr matches the default, sets z and
                    // replaces it. If the order is [fr-fr, en-us], z blocks the en-us fallback.
                    if (lowerCase.contains(language.getName())) {
                        changeLogFeatures = (String[]) features2.toArray(new String[features2.size()]);
                        return;
                    }
                    if (language.getName().equalsIgnoreCase(name)) {
                        changeLogFeatures = (String[]) features2.toArray(new String[features2.size()]);
                        z = true;
                    }
                    if (!z && language.getName().equalsIgnoreCase("en-us")) {
                        changeLogFeatures = (String[]) features2.toArray(new String[features2.size()]);
                    }
                }
            }
        }
    }

    /**
     * Re-applies big-screen sizing to each owned dialog after a configuration change;
     * progressDialog is not included.
     */
    @Override
    public final void onConfigurationChanged(Context context2) {
        BigScreenUtil.adjustBigScreenDialog(downloadDialog, context2);
        BigScreenUtil.adjustBigScreenDialog(cancelDownloadDialog, context2);
        BigScreenUtil.adjustBigScreenDialog(upgradeTipDialog, context2);
        BigScreenUtil.adjustBigScreenDialog(mUpdateDialog, context2);
        BigScreenUtil.adjustBigScreenDialog(updateConfirmDialog, context2);
    }

    @Override
    public final void cancelTask() {
    }

    @Override
    public final void finishTask() {
    }

    /**
     * Drops three dialogs so that the next show builds them again. cancelDownloadDialog,
     * upgradeTipDialog and the shared progress dialog are kept.
     */
    @Override
    public final void dismissDialog() {
        super.dismissDialog();
        if (mUpdateDialog != null) {
            mUpdateDialog.dismiss();
            mUpdateDialog = null;
        }
        if (updateConfirmDialog != null) {
            updateConfirmDialog.dismiss();
            updateConfirmDialog = null;
        }
        if (downloadDialog != null) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }

    /**
     * Marks the controller as in the background so the next scheduled poll sends no request.
     */
    @Override
    public final void onTaskFinished() {
        super.onTaskFinished();
        isInBackground = true;
    }

    /**
     * Low-battery text with "50%" filled in, formatted under Locale.ENGLISH.
     */
    String getLowBatteryTip() {
        return String.format(Locale.ENGLISH, context.getString(R.string.IDS_plugin_update_battery_low_power_new), "50%");
    }

    /**
     * Asks for the status of "all" entries. The scan stops at the first entry in state 19, 18 or
     * 33, so [18, 19] counts as pending while [19, 18] is blocked.
     */
    private void requestHiLinkUpdateStatus() {
        requestManager.getHiLinkOnlineUpdateStatus("all", new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel && baseEntityModel.errorCode == 0) {
                    HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatusEntityModel = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;
                    Iterator<OnlineUpdateStatusEntityModel> iterator = hiLinkOnlineUpdateStatusEntityModel.getOnlineUpgradeList().iterator();
                    boolean hasPendingUpgrade = false;
                    boolean isBlocked = false;
                    while (iterator.hasNext()) {
                        OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = iterator.next();
                        if (onlineUpdateStatusEntityModel == null) {
                            continue;
                        }
                        if (onlineUpdateStatusEntityModel.getUpdateState() == 19) {
                            isBlocked = true;
                            break;
                        }
                        if (onlineUpdateStatusEntityModel.getUpdateState() == 18 || onlineUpdateStatusEntityModel.getUpdateState() == 33) {
                            hasPendingUpgrade = true;
                            break;
                        }
                    }
                    // A blocked list or a failed reply only dismisses the progress dialog and ends
                    // the check.
                    if (!isBlocked) {
                        handleHiLinkUpdateStatus(hasPendingUpgrade, hiLinkOnlineUpdateStatusEntityModel);
                        return;
                    }
                    dismissProgressDialog();
                    return;
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Single status query. A successful reply resets the running flags before routing: 14 at 100
     * asks to install, 30 shows the download and starts polling, 12 fetches version info, and
     * anything else goes through the five-day throttle.
     */
    private void requestUpdateStatus() {
        requestManager.getOnlineUpdateStatus(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof OnlineUpdateStatusEntityModel && baseEntityModel.errorCode == 0) {
                    resetUpdateState();
                    OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = (OnlineUpdateStatusEntityModel) baseEntityModel;
                    int currentComponentStatus = onlineUpdateStatusEntityModel.getCurrentComponentStatus();
                    // Code 14 at 100 with the upgrade-tip dialog already open falls through and
                    // does nothing.
                    if (currentComponentStatus == 14 && onlineUpdateStatusEntityModel.getDownloadProgress() == 100) {
                        if (upgradeTipDialog == null || !upgradeTipDialog.isShowing()) {
                            SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
                            requestDownloadedVersionInfo();
                            GlobalCapabilityProvider.setDeviceNeedUpdate(true);
                            return;
                        }
                    } else {
                        if (onlineUpdateStatusEntityModel.getCurrentComponentStatus() == 30) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            isAutoDownload = onlineUpdateStatusEntityModel.getAutoDownload() == 1;
                            handleUpdatePrompt(true);
                            return;
                        }
                        if (onlineUpdateStatusEntityModel.getCurrentComponentStatus() == 12) {
                            SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
                            GlobalCapabilityProvider.setDeviceNeedUpdate(true);
                            requestNewVersionInfo();
                            return;
                        }
                        checkNewVersionIfNeeded();
                    }
                }
            }
        });
    }

    /**
     * Static, so any instance or callback can close the shared dialog; it acts only when the
     * dialog is showing.
     */
    static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks whether to stop the download, and only while the download dialog is on screen. OK sends
     * the cancel request; cancel or back sends message 2 so that polling resumes.
     */
    void showCancelDownloadDialog() {
        try {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                if (cancelDownloadDialog == null && context != null) {
                    CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
                    builder.setStyle("concise_screen");
                    cancelDownloadDialog = builder.create();
                    cancelDownloadDialog.setTitle(context.getString(R.string.IDS_plugin_update_title));
                    cancelDownloadDialog.setMessage(context.getString(R.string.IDS_plugin_update_updateing_cancel));
                    cancelDownloadDialog.setPositiveButton(context.getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // isDownloading is cleared at once, so an abort during the cancel
                            // request does not report a lost connection.
                            cancelDownloading();
                            isDownloading = false;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    cancelDownloadDialog.setNegativeButton(context.getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            uiHandler.sendEmptyMessage(2);
                        }
                    });
                    cancelDownloadDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Back is handled only on release and every key is consumed, so the
                            // confirmation cannot be closed in any other way than these.
                            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_UP) {
                                cancelDownloadDialog.dismiss();
                                uiHandler.sendEmptyMessage(2);
                            }
                            return true;
                        }
                    });
                }
                if (cancelDownloadDialog != null && !cancelDownloadDialog.isShowing()) {
                    cancelDownloadDialog.show();
                }
            }
        } catch (IllegalArgumentException e) {
            Logger3.writeLog(5, "DeviceUpdateController", Logger3.joinArgs(new Object[]{"---<<DeviceUpdate>>---showCancelDownloadDialog---error"}));
        }
    }

    /**
     * A pending entry shows the confirm dialog unless one is already up or the activity suppresses
     * it for checks not started by the user. Otherwise startUpdateCheck runs if five days have
     * passed, if a router target still had its needs-update flag set, or if the user asked.
     */
    void handleHiLinkUpdateStatus(boolean hasPendingUpgrade, HiLinkOnlineUpdateStatusEntityModel hiLinkOnlineUpdateStatusEntityModel) {
        if (hasPendingUpgrade) {
            if (!HiLinkBaseActivity.isShowUpdateDialog() || isUserInitiated) {
                SharedPreferencesUtil.setLongSharedPre(context, "last_device_update_app_time", System.currentTimeMillis());
                if (!isPromptShown) {
                    showUpdateConfirmDialog(hiLinkOnlineUpdateStatusEntityModel);
                }
                GlobalCapabilityProvider.setDeviceNeedUpdate(true);
            }
        } else {
            // Example: a last check six days ago is 518400000 ms, which is more than 432000000, so
            // the check runs.
            long lastUpdateTime = SharedPreferencesUtil.getLongSharedPre(context, "last_device_update_app_time");
            // Check again once five days have passed since the last check
            boolean isOverdue = System.currentTimeMillis() - lastUpdateTime > 432000000L;
            // The flag is read and then cleared, so a router target gets one forced check for each
            // time the flag is set.
            boolean needsUpdate = GlobalCapabilityProvider.isDeviceNeedUpdate();
            GlobalCapabilityProvider.setDeviceNeedUpdate(false);
            if (isOverdue || (GlobalCapabilityProvider.isTargetRouter() && needsUpdate) || isUserInitiated) {
                FirmwareUpdateManager.startUpdateCheck(isUserInitiated, onlineStatusCallback);
            }
        }
    }

    /**
     * Clears the stop, completion, upgrade, failure, download and reconnect flags. isAutoDownload,
     * pollCount, componentSize and the prompt flag are kept.
     */
    void resetUpdateState() {
        isCheckStopped = false;
        isDownloadComplete = false;
        isUpgrading = false;
        isUpdateFailed = false;
        isDownloading = false;
        isWaitingForReconnect = false;
    }

    /**
     * Used when the download is already at 100. The upgrade-tip dialog is shown even after a
     * failed fetch, with the version and change log stored earlier.
     */
    void requestDownloadedVersionInfo() {
        requestManager.getOnlineUpdateUrlList(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof OnlineUpdateUrlListEntityModel) {
                    OnlineUpdateUrlListEntityModel urlListModel = (OnlineUpdateUrlListEntityModel) baseEntityModel;
                    if (urlListModel.errorCode == 0) {
                        parseComponentList(urlListModel.getComponentList());
                    }
                }
                dismissProgressAndDownloadDialogs();
                showUpgradeTipDialog(newVersion, changeLogFeatures);
            }
        });
    }

    /**
     * Fetches component info and shows the notice dialog, unless the activity suppresses it for
     * checks not started by the user. Error 100003 opens the login activity; other errors give a
     * failure toast. A reply of another type only closes the progress dialog.
     */
    void requestNewVersionInfo() {
        requestManager.getOnlineUpdateUrlList(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (baseEntityModel instanceof OnlineUpdateUrlListEntityModel) {
                    OnlineUpdateUrlListEntityModel urlListModel = (OnlineUpdateUrlListEntityModel) baseEntityModel;
                    if (urlListModel.errorCode == 0) {
                        parseComponentList(urlListModel.getComponentList());
                        if (!HiLinkBaseActivity.isShowUpdateDialog() || isUserInitiated) {
                            showNoticeDialog(newVersion, changeLogFeatures);
                        }
                        return;
                    }
                    if (urlListModel.errorCode == 100003 && context != null) {
                        Intent intent = new Intent();
                        intent.setClassName(context, "com.huawei.smarthome.hilink.activity.LoginActivityForMbb");
                        context.startActivity(intent);
                        return;
                    }
                    ToastUtil.showShortToast(context, R.string.IDS_common_failed);
                }
            }
        });
    }

    /**
     * Same throttle as handleHiLinkUpdateStatus, but it sends checkOnlineUpdateNewVersion, whose
     * reply goes to configCallback.
     */
    void checkNewVersionIfNeeded() {
        long lastUpdateTime = SharedPreferencesUtil.getLongSharedPre(context, "last_device_update_app_time");
        // Check again once five days have passed since the last check
        boolean isOverdue = System.currentTimeMillis() - lastUpdateTime > 432000000L;
        boolean needsUpdate = GlobalCapabilityProvider.isDeviceNeedUpdate();
        GlobalCapabilityProvider.setDeviceNeedUpdate(false);
        if (isOverdue || (GlobalCapabilityProvider.isTargetRouter() && needsUpdate) || isUserInitiated) {
            requestManager.checkOnlineUpdateNewVersion(new OnlineUpdateCheckNewVersionEntityModel(), configCallback);
        }
    }

    /**
     * upgradeNow true comes from the upgrade-tip dialog and ends in startUpgrade; false comes from
     * the notice and force dialogs and ends in sendNewVersionAck. A coulometer flag of -1 first
     * fetches the global config to see whether the battery check applies.
     */
    void requestFeatureSwitch(final boolean upgradeNow) {
        requestManager.getDeviceFeatureSwitch(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof DeviceFeatureSwitchEntityModel) {
                    featureSwitch = (DeviceFeatureSwitchEntityModel) baseEntityModel;
                    Integer.valueOf(featureSwitch.getCoulometerEnabled());
                    if (featureSwitch.getCoulometerEnabled() == -1) {
                        requestManager.getGlobalConfig(new ResponseCallback3() {
                            @Override
                            public final void onResponse(BaseEntityModel baseEntityModel) {
                                if (baseEntityModel instanceof GlobalConfigEntityModel) {
                                    GlobalConfigEntityModel globalConfigEntityModel = (GlobalConfigEntityModel) baseEntityModel;
                                    // Only a successful config with battery enabled can block, and
                                    // only through the cached path of checkBatteryLow. A config
                                    // reply of another type stops the flow silently.
                                    if (globalConfigEntityModel.errorCode == 0 && globalConfigEntityModel.getBatteryEnabled() == 1 && checkBatteryLow()) {
                                        return;
                                    }
                                    if (upgradeNow) {
                                        startUpgrade();
                                        return;
                                    }
                                    sendNewVersionAck();
                                }
                            }
                        });
                        return;
                    }
                    if (upgradeNow) {
                        startUpgrade();
                        return;
                    }
                    sendNewVersionAck();
                    return;
                }
                // A reply of another type ends the flow. It closes the progress dialog only on the
                // upgrade-now path, where that dialog was opened.
                if (progressDialog != null && progressDialog.isShowing() && upgradeNow) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    void parseComponentList(List<OnlineUpdateUrlListEntityModel.UpdateComponent> componentList) {
        if (componentList != null && !componentList.isEmpty()) {
            OnlineUpdateUrlListEntityModel.UpdateComponent updateComponent = componentList.get(0);
            // A single component with a change log replaces the size. Every other list sets
            // componentSize to the sum of its non-null component sizes; example: 30 MB and 20 MB
            // give 50 MB.
            // Version and change log are taken only from index 0, and only when that entry is
            // non-null.
            if (componentList.size() == 1 && updateComponent != null && updateComponent.getChangeLog() != null) {
                componentSize = updateComponent.getComponentSize();
                newVersion = updateComponent.getVersion();
                OnlineUpdateUrlListEntityModel.UpdateComponent.ChangeLog changeLog = updateComponent.getChangeLog();
                updateChangeLogFeatures(changeLog, changeLog.getLanguages());
                return;
            }
            List<OnlineUpdateUrlListEntityModel.UpdateComponent.ChangeLog.Language> list = null;
            componentSize = 0;
            for (int i = 0; i < componentList.size(); i++) {
                OnlineUpdateUrlListEntityModel.UpdateComponent updateComponent2 = componentList.get(i);
                if (updateComponent2 != null) {
                    componentSize += (double) updateComponent2.getComponentSize();
                    if (i == 0) {
                        newVersion = updateComponent2.getVersion();
                        OnlineUpdateUrlListEntityModel.UpdateComponent.ChangeLog changeLog2 = updateComponent2.getChangeLog();
                        if (changeLog2 != null) {
                            list = changeLog2.getLanguages();
                        }
                        // With no change log on entry 0 the list stays null, so
                        // updateChangeLogFeatures keeps the previous lines.
                        updateChangeLogFeatures(changeLog2, list);
                    }
                }
            }
            return;
        }
        // A null or empty list gives a failure toast and keeps the earlier size, version and
        // change log, which requestDownloadedVersionInfo then shows.
        ToastUtil.showShortToast(context, R.string.IDS_plugin_update_label_failed);
    }

    /**
     * Closes the progress and download dialogs before the upgrade-tip dialog appears.
     */
    void dismissProgressAndDownloadDialogs() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.cancel();
        }
    }

    /**
     * Posting runs the measurement after the list is attached. The height is capped at 300: a
     * measured 420 becomes 300 and 180 stays 180.
     */
    private void adjustListViewHeight(final ListView listView) {
        listView.post(new Runnable() {
            @Override
            public final void run() {
                int height = ListViewUtil.measureListHeight(listView);
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                Integer.valueOf(ListViewUtil.measureListHeight(listView));
                layoutParams.height = height >= 300 ? 300 : height;
                listView.setLayoutParams(layoutParams);
                listView.requestLayout();
            }
        });
    }

    /**
     * Shows the version and size with the change log and asks whether to install the downloaded
     * update. The dialog itself is built once per instance.
     */
    void showUpgradeTipDialog(String version, String[] features) {
        View view = inflater.inflate(R.layout.update_tip_dialog, null);
        TextView tipView = (TextView) view.findViewById(R.id.update_tip);
        tipView.setText(version + "(" + ByteFormatUtil.formatBit(componentSize) + ")");
        tipView.setTextColor(ContextCompat.getColor(context, R.color.black_65alpha));
        tipView.setTextSize(18.0f);
        ListView listView = (ListView) view.findViewById(R.id.update_tip_message);
        listView.setDivider(null);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.listview_adapter, features));
        adjustListViewHeight(listView);
        if (upgradeTipDialog == null && context != null) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
            builder.setStyle("concise_screen");
            upgradeTipDialog = builder.create();
            upgradeTipDialog.setTitle(context.getString(R.string.IDS_plugin_update_prompt_title));
            upgradeTipDialog.setMessage(context.getString(R.string.IDS_plugin_update_confirm_upgrade));
            upgradeTipDialog.setView(view);
            upgradeTipDialog.setCanceledOnTouchOutside(false);
            // Shows the upgrading title on the shared dialog and marks the flow as user-initiated
            // so errors show toasts, then runs the feature-switch and battery checks before
            // startUpgrade.
            upgradeTipDialog.setPositiveButton(context.getString(R.string.IDS_plugin_update_confirm), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (progressDialog != null) {
                        progressDialog.show();
                        progressDialog.setCancelable(isDialogCancelable);
                    }
                    if (titleView != null) {
                        titleView.setText(R.string.IDS_plugin_setting_device_upgrading);
                    }
                    isUserInitiated = true;
                    requestFeatureSwitch(true);
                }
            });
            // Declining stops polling and clears the downloading flag, so a later abort does not
            // report a lost connection.
            upgradeTipDialog.setNegativeButton(context.getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    isCheckStopped = true;
                    if (isDownloading) {
                        isDownloading = false;
                    }
                }
            });
        }
        if (upgradeTipDialog != null && !upgradeTipDialog.isShowing()) {
            upgradeTipDialog.show();
        }
    }

    /**
     * Offers the new version before download. Confirming acks the version through
     * requestFeatureSwitch(false), which leads to loadUpdateList(true). On router targets,
     * cancelling opens the force-upgrade dialog, and back is swallowed so it cannot skip that
     * step.
     */
    void showNoticeDialog(String version, String[] features) {
        try {
            View view = inflater.inflate(R.layout.update_tip_dialog, null);
            TextView tipView = (TextView) view.findViewById(R.id.update_tip);
            ListView listView = (ListView) view.findViewById(R.id.update_tip_message);
            listView.setDivider(null);
            tipView.setText(version + "(" + ByteFormatUtil.formatBit(componentSize) + ")");
            tipView.setTextColor(ContextCompat.getColor(context, R.color.black_65alpha));
            tipView.setTextSize(16.0f);
            listView.setAdapter(new ArrayAdapter<>(context, R.layout.listview_adapter, features));
            adjustListViewHeight(listView);
            if (mUpdateDialog == null && context != null) {
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
                builder.setStyle("concise_screen");
                mUpdateDialog = builder.create();
                mUpdateDialog.setTitle(R.string.IDS_plugin_settings_online_update);
                mUpdateDialog.setMessageGravity(3);
                mUpdateDialog.setMessage(context.getString(R.string.IDS_plugin_update_content));
                mUpdateDialog.setView(view);
                mUpdateDialog.setPositiveButton(context.getString(R.string.IDS_plugin_update_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The ack path does not hide this dialog; loadUpdateList shows the
                        // download dialog after the ack.
                        requestFeatureSwitch(false);
                        isUserInitiated = true;
                    }
                });
                mUpdateDialog.setNegativeButton(context.getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (GlobalCapabilityProvider.isTargetRouter()) {
                            showForceUpgradeDialog();
                        }
                    }
                });
                if (GlobalCapabilityProvider.isTargetRouter()) {
                    mUpdateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                                event.getAction();
                            }
                            return true;
                        }
                    });
                }
                mUpdateDialog.setCanceledOnTouchOutside(false);
            }
            if (mUpdateDialog != null && !mUpdateDialog.isShowing()) {
                mUpdateDialog.show();
            }
        } catch (IllegalArgumentException e) {
            Logger3.logWarn("DeviceUpdateController", "---<<appUpdate>>---ShowNoticeDialog---error");
        }
    }

    /**
     * Builds a new dialog on every call. It counts down once per second on mainHandler before
     * allowing exit, and on router targets it swallows back so that only the buttons close it.
     */
    void showForceUpgradeDialog() {
        forceUpgradeCountdown = 15;
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(context);
        builder.setStyle("concise_screen");
        final CustomAlertDialog dialog = builder.create();
        dialog.setTitle(context.getString(R.string.IDS_plugin_update_need_upgrade_tip));
        dialog.setMessage(context.getString(R.string.IDS_plugin_update_force_upgrade));
        dialog.setCanceledOnTouchOutside(isDialogCancelable);
        // Keeps the exit button disabled while counting down
        final Runnable countdown = new Runnable() {
            @Override
            public final void run() {
                Button negativeButton = dialog.getNegativeButton();
                // Trace: "(15)" shows at once, "(1)" after 14 s, and at 15 s the count reaches 0,
                // so the button becomes clickable and loses its count.
                if (forceUpgradeCountdown > 0) {
                    negativeButton.setText(context.getString(R.string.IDS_plugin_update_exit_app) + "(" + forceUpgradeCountdown + ")");
                    negativeButton.setClickable(false);
                    negativeButton.setTextColor(ContextCompat.getColor(context, R.color.menu_text_dis_color));
                    forceUpgradeCountdown--;
                    if (mainHandler != null) {
                        mainHandler.postDelayed(this, 1000L);
                    }
                } else {
                    negativeButton.setClickable(true);
                    negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black_85alpha));
                    negativeButton.setText(context.getString(R.string.IDS_plugin_update_exit_app));
                }
            }
        };
        dialog.setPositiveButton(context.getString(R.string.IDS_plugin_update_confirm), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Removing the pending countdown stops it from touching the button after the
                // dialog closes.
                forceUpgradeCountdown = 15;
                if (mainHandler != null) {
                    mainHandler.removeCallbacks(countdown);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                requestFeatureSwitch(false);
                isUserInitiated = true;
            }
        });
        dialog.setNegativeButton(context.getString(R.string.IDS_plugin_update_exit_app), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                App.getInstance();
                // Exiting sends 190001 through App.dispatchMessage after closing the dialog.
                App.dispatchMessage(190001);
            }
        });
        if (GlobalCapabilityProvider.isTargetRouter()) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                        event.getAction();
                    }
                    return true;
                }
            });
        }
        dialog.show();
        if (mainHandler != null) {
            mainHandler.post(countdown);
        }
    }

    /**
     * Asks the device to install the update. Success sends 1001 (same local-version rule as
     * uiHandler message 1) and starts polling. Error 100003 opens login, 110024 shows the
     * low-battery text picked by the coulometer flag, other errors show a failure toast, and a
     * null reply just closes the progress dialog.
     */
    void startUpgrade() {
        requestManager.startOnlineUpgrade(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null) {
                    if (baseEntityModel.errorCode == 0) {
                        if (mainHandler != null && (HomeDeviceManager.isbLocal() || !CommonLibUtils.isLocalVerSion())) {
                            mainHandler.sendEmptyMessage(1001);
                        }
                        pollUpdateStatus();
                        return;
                    }
                    if (baseEntityModel.errorCode == 100003 && context != null) {
                        Intent intent = new Intent();
                        intent.setClassName(context, "com.huawei.smarthome.hilink.activity.LoginActivityForMbb");
                        context.startActivity(intent);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        return;
                    }
                    if (baseEntityModel.errorCode == 110024) {
                        if (featureSwitch != null && featureSwitch.getCoulometerEnabled() == 1 && context != null) {
                            ToastUtil.showLongToast(context, String.format(Locale.ROOT, context.getString(R.string.IDS_plugin_update_battery_low_power_limit_tips), "20%"));
                        } else {
                            ToastUtil.showLongToast(context, getLowBatteryTip());
                        }
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        ToastUtil.showShortToast(context, R.string.IDS_plugin_update_label_failed);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } else if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Acknowledges the new version with value 0. Errors 0 and 110002 both continue to
     * loadUpdateList(true), which shows the download dialog and starts polling; 110024, 100003 and
     * other errors only show a toast.
     */
    void sendNewVersionAck() {
        OnlineUpdateAckNewVersionEntityModel ackModel = new OnlineUpdateAckNewVersionEntityModel();
        ackModel.setUserAckNewVersion(0);
        requestManager.setOnlineUpdateAckNewVersion(ackModel, new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof BasePostEntityModel) {
                    BasePostEntityModel postModel = (BasePostEntityModel) baseEntityModel;
                    if (postModel.errorCode != 0 && postModel.errorCode != 110002) {
                        if (postModel.errorCode == 110024) {
                            if (featureSwitch != null && featureSwitch.getCoulometerEnabled() == 1 && context != null) {
                                ToastUtil.showLongToast(context, String.format(Locale.ROOT, context.getString(R.string.IDS_plugin_update_battery_low_power_limit_tips), "20%"));
                                return;
                            }
                            ToastUtil.showLongToast(context, getLowBatteryTip());
                            return;
                        }
                        if (baseEntityModel.errorCode == 100003) {
                            ToastUtil.showShortToast(context, R.string.IDS_main_notify_not_logged_in);
                            return;
                        }
                        ToastUtil.showShortToast(context, R.string.IDS_plugin_update_label_failed);
                    } else {
                        loadUpdateList(true);
                    }
                }
            }
        });
    }

    /**
     * Returns true only on the cached path, for any level up to 2 other than -1. On local versions
     * it sends a request whose reply can only toast and returns false at once, so the upgrade goes
     * ahead.
     */
    boolean checkBatteryLow() {
        if (CommonLibUtils.isLocalVerSion()) {
            requestManager.getMonitoringStatus(batteryCallback);
        } else {
            MonitoringStatusEntityModel monitoringStatus = null;
            if (DeviceCacheUtils.getCache("monitoring-status") instanceof MonitoringStatusEntityModel) {
                monitoringStatus = (MonitoringStatusEntityModel) DeviceCacheUtils.getCache("monitoring-status");
            }
            if (monitoringStatus != null) {
                Integer.valueOf(monitoringStatus.getBatteryLevel());
                if (monitoringStatus.getBatteryLevel() != -1 && monitoringStatus.getBatteryLevel() <= 2) {
                    ToastUtil.showLongToast(context, String.format(Locale.ENGLISH, context.getString(R.string.IDS_plugin_update_battery_low_power_new), "50%"));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops polling before the request is sent. The reply is ignored, so no follow-up happens here
     * whether the cancel succeeds or fails.
     */
    void cancelDownloading() {
        isCheckStopped = true;
        OnlineUpdateCancelDownloadingEntityModel cancelModel = new OnlineUpdateCancelDownloadingEntityModel();
        requestManager.cancelOnlineUpdateDownloading(cancelModel, new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
            }
        });
    }
}
