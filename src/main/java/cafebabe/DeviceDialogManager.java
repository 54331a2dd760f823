/*
 * Shows and tracks the dialogs MainActivity raises for discovered devices, app updates, location,
 * account and service-region problems. Most show methods check that the activity is alive, dismiss
 * the dialog held in currentDialog, configure a CustomDialog.Builder and post creation and show to
 * the main-looper handler mHandler, so currentDialog changes only when that post runs. Upgrade,
 * account, region and download dialogs keep their own fields instead. Device prompts fetch their
 * image URL on a ThreadUtils worker, come back through runOnUiThread and decide under dialogLock
 * whether a custom dialog may appear. Deferred messages wait in dialogMsgQueue and are replayed
 * one per DialogMessageDispatcher post.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.common.ui.dialog.HwCustomButtonAlertDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One instance serves one MainActivity and its presenter; its fields are touched from mHandler
 * posts, runOnUiThread callbacks and dialog button listeners, and the helper classes in this
 * package reach the package-private ones directly.
 */
public class DeviceDialogManager {
    public static final String TAG = DeviceDialogManager.class.getSimpleName();
    /**
     * Reset to false by ResetPendingClickListener and by the back-key release handled in
     * DonotConfigTask.
     */
    boolean confirmPending = false;
    /**
     * Serial number and type id of the device the current custom dialog concerns;
     * dismissCustomDailog sets both back to null when it closes a showing dialog.
     */
    public String deviceSn;
    String cachedMessage;
    /**
     * Set back to false whenever dismissCustomDailog closes a showing dialog.
     */
    boolean customDialogShown = false;
    public String deviceTypeId;
    /**
     * Taken by buildAutoScanDialog, showUnconfigRouterInternal, InterceptRouterResumeTask and
     * ShowConfirmDialogTask around the intercept check, so those checks do not interleave; it
     * covers only queuing the post, not the later show on mHandler.
     */
    final Lock dialogLock = new ReentrantLock();
    /**
     * Created on first use by ShowDownloadHilinkTask and reused afterwards; negativeClick and
     * positiveClick close it.
     */
    public CustomAlertDialog downloadHilinkDialog = null;
    public MainActivity activity;
    public CustomDialog appUpgradeDialog;
    /**
     * The shared slot for device and prompt dialogs: most show methods dismiss what it holds
     * before building the next one, dismissCustomDailog closes it without clearing the reference,
     * and dismissDeviceDialog sets it to null when its mTag matches a device id.
     */
    public CustomDialog currentDialog;
    public CommCustomDialog nameChangeDialog;
    public boolean isShowing = false;
    /**
     * FIFO of deferred dialog messages, capped at five by queueDeferredDialogMsg. It is a plain LinkedList,
     * so adding and taking must happen on one thread.
     */
    List<Message> dialogMsgQueue = new LinkedList<>();
    boolean pendingFlag = false;
    public CustomDialog mHealthDevicePrivacyStatement;
    /**
     * Presenter that logs in to or binds configured routers and outdoor CPEs for the register
     * prompt, and that is passed on to DeviceAddHelper.configRouterByRegion.
     */
    HomeMainPresenter deviceController;
    /**
     * countryCodeEmptyDialog, grsDisagreeDialog and accountSwitchDialog are created on their first
     * show and kept; dismissCustomDailog does not touch them.
     */
    public CustomDialog countryCodeEmptyDialog;
    public CustomDialog grsDisagreeDialog;
    public HwCustomButtonAlertDialog accountSwitchDialog;
    /**
     * State of the upgrade dialog's checkbox: set to true each time showAppUpgradeDialog runs,
     * overwritten by UpdateCheckListener, stored by the cancel button under
     * "is_app_update_checked" and handed to openDeviceUpgrade by the upgrade button.
     */
    private boolean updateChecked = true;

    /**
     * Static, so every instance and the static updateDialog share one main-looper queue; posts run
     * in the order they were made, which keeps create and show of successive dialogs in call
     * order.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Cancel button of the download dialog; it closes the dialog without clearing the field, so
     * ShowDownloadHilinkTask reuses the same instance next time.
     */
    DialogInterface.OnClickListener negativeClick = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {
            DeviceDialogManager.this.downloadHilinkDialog.dismiss();
        }
    };
    DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        public final void onClick(DialogInterface dialog, int which) {
            // The page address is the configured domain property followed by a fixed path;
            // FLAG_ACTIVITY_NEW_TASK lets the viewer start in its own task.
            Uri parse = Uri.parse(DomainConfig.getInstance().getProperty("domain_ailife_huawei_consumer") + "/minisite/mobilewifiapp/index.html");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DeviceDialogManager.this.activity.startActivity(intent);
            DeviceDialogManager.this.downloadHilinkDialog.dismiss();
        }
    };

    public DeviceDialogManager(MainActivity mainActivity, HomeMainPresenter homeMainPresenter) {
        this.activity = mainActivity;
        this.deviceController = homeMainPresenter;
    }

    /**
     * Acts only on a dialog that is showing: a dismissed or never-shown currentDialog keeps its
     * device fields. The reference itself stays, so later isShowing checks and tryIntercept still
     * see the old dialog object.
     */
    public final void dismissCustomDailog() {
        if (this.currentDialog != null && this.currentDialog.isShowing()) {
            this.customDialogShown = false;
            this.currentDialog.dismiss();
            this.currentDialog.mDeviceSn = null;
            this.currentDialog.mDeviceTypeId = null;
            if (this.deviceTypeId != null) {
                this.deviceTypeId = null;
            }
            if (this.deviceSn != null) {
                this.deviceSn = null;
            }
        }
    }

    /**
     * Asks DeviceAddHelper whether a custom dialog may appear, given the intercept flag, the
     * activity and the dialog now in currentDialog; the task classes call it while holding
     * dialogLock.
     */
    public final boolean tryIntercept(boolean isNeedTryIntercept) {
        return DeviceAddHelper.isEnableCustomDialog(isNeedTryIntercept, this.activity, this.currentDialog);
    }

    /**
     * Asks the user to turn on location services with a non-cancelable dialog, leaving its two
     * buttons as the way to close it.
     */
    public final void showLocationDialog() {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            Logger.printLog(true, "LocationService", "showDialog()");
            dismissCustomDailog();
            String string = this.activity.getResources().getString(R.string.hw_common_ui_custom_dialog_msg_location);
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
            dialogBuilder.mIsCancelable = false;
            dialogBuilder.mMessage = string;
            final CustomDialog.Builder negativeButton = dialogBuilder.setNegativeButton(com.huawei.app.about.R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    Logger.printLog(true, "LocationService", "dismissDialog");
                    // Both buttons write "true" under the "location" key before acting, so either
                    // answer is recorded.
                    DataBaseApi.setInternalStorage("location", "true");
                    DeviceDialogManager.this.dismissCustomDailog();
                    // Posted rather than run inline, so the next deferred message is sent after
                    // this click handler and the dismissal have finished.
                    DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(DeviceDialogManager.this));
                }
            }).setPositiveButton(com.huawei.perrier.R.string.setting, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    Logger.printLog(true, "LocationService", "showDialog: go to add device activity");
                    DataBaseApi.setInternalStorage("location", "true");
                    Intent intent = new Intent();
                    intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                    DeviceDialogManager.this.activity.startActivity(intent);
                    DeviceDialogManager.this.dismissCustomDailog();
                }
            });
            // currentDialog is assigned inside the post; until it runs, a dismissCustomDailog call
            // still sees the previous dialog.
            mHandler.post(new Runnable() {
                public final void run() {
                    CustomDialog customDialog;
                    if (TextUtils.equals("", "choose")) {
                        customDialog = negativeButton.createItemChooser();
                    } else {
                        customDialog = negativeButton.create();
                    }
                    DeviceDialogManager.this.currentDialog = customDialog;
                    DeviceDialogManager.this.currentDialog.show();
                }
            });
        }
    }

    /**
     * Monthly / daily traffic-over notice of DeviceDiscoveryHelper messages 138 and 139 ("trafice_over",
     * "daily_trafice_over"): title and message, one button that dismisses.
     */
    public final void showTrafficOverDialog(int titleId, int messageId) {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        // Unlike the other show methods, this one creates and shows the dialog at once on the
        // calling thread instead of posting to mHandler; a finishing or destroyed activity leaves
        // currentDialog untouched.
        dismissCustomDailog();
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
        dialogBuilder.mTitle = this.activity.getString(titleId);
        dialogBuilder.mMessage = this.activity.getString(messageId);
        this.currentDialog = dialogBuilder.setPositiveButton(R.string.IDS_common_ok, (dialog, which) -> dismissCustomDailog()).create();
        this.currentDialog.show();
    }

    /**
     * The app-update check of the main screen once the stored "is_app_update_checked" flag is not
     * set: it shows the upgrade dialog.
     */
    public final void checkAppUpdate(Context context, boolean isForceUpdate) {
        showAppUpgradeDialog(context, isForceUpdate);
    }

    /**
     * Shows the app upgrade dialog from the stored update info: a forced update offers upgrade or
     * cancel, where cancel posts action_kill_all_process, and an optional one offers upgrade or
     * skip plus a checkbox.
     */
    public final void showAppUpgradeDialog(final Context context, final boolean isForceUpdate) {
        String string;
        String newFeatures_;
        Logger.printLog(true, TAG, "showAppUpgradeDialog:");
        // A null context or an upgrade dialog already on screen ends the call, so repeated
        // triggers do not stack dialogs; a dialog that exists but is hidden does not block.
        if (context == null || (this.appUpgradeDialog != null && this.appUpgradeDialog.isShowing())) {
            Logger.printLog(true, TAG, "showAppUpgradeDialog：Do not play");
            return;
        }
        this.updateChecked = true;
        // Update info is read from internal storage as JSON; it is checked for null below and only
        // the optional branch reads it.
        ApkUpgradeInfo apkUpgradeInfo = JsonUtil2.parseObject(DataBaseApi.getInternalStorage("update_app_info_key"), ApkUpgradeInfo.class);
        // Forced update: fixed title and body strings. Optional update: the stored new-features
        // text, or an empty message when no info object is available.
        if (isForceUpdate) {
            string = context.getString(R.string.homecommon_sdk_new_version_app_force);
            newFeatures_ = context.getString(com.huawei.app.about.R.string.homecommon_sdk_new_version_app_force_content);
        } else {
            string = context.getString(com.huawei.app.about.R.string.new_version_app);
            if (apkUpgradeInfo != null) {
                newFeatures_ = apkUpgradeInfo.getNewFeatures_();
            } else {
                newFeatures_ = "";
            }
        }
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(context);
        dialogBuilder.mTitle = string;
        dialogBuilder.mStyle = CustomDialog.Style.NORMAL;
        dialogBuilder.mMessage = newFeatures_;
        dialogBuilder.mIsCancelable = false;
        final CustomDialog.Builder negativeButton = dialogBuilder.setNegativeButton(com.huawei.app.login.R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                // Dismiss and drop the reference so the next showAppUpgradeDialog call passes the
                // guard at the top and builds a new dialog.
                if (DeviceDialogManager.this.appUpgradeDialog != null) {
                    if (DeviceDialogManager.this.appUpgradeDialog.isShowing()) {
                        DeviceDialogManager.this.appUpgradeDialog.dismiss();
                    }
                    DeviceDialogManager.this.appUpgradeDialog = null;
                }
                // Cancelling a forced update posts the kill-all event; cancelling an optional one
                // persists the checkbox value as a string, for example "false" after the user
                // unticks it.
                if (isForceUpdate) {
                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                } else {
                    DataBaseApi.setInternalStorage("is_app_update_checked", String.valueOf(DeviceDialogManager.this.updateChecked));
                }
            }
        }).setPositiveButton(com.huawei.app.about.R.string.IDS_plugin_update_firmwareupdate, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                // The upgrade button leaves the dialog open here and hands the current checkbox
                // value to DeviceAddHelper.openDeviceUpgrade.
                DeviceAddHelper.openDeviceUpgrade(context, DeviceDialogManager.this.activity, DeviceDialogManager.this.updateChecked);
            }
        });
        // Only the optional dialog tracks its checkbox; for a forced update updateChecked stays
        // true from the reset above.
        if (!isForceUpdate) {
            negativeButton.mCheckedChangeListener = new UpdateCheckListener(this);
        }
        mHandler.post(new Runnable() {
            public final void run() {
                try {
                    CustomDialog customDialog;
                    if (TextUtils.equals("", "choose")) {
                        customDialog = negativeButton.createItemChooser();
                    } else {
                        customDialog = negativeButton.create();
                    }
                    // The field is set before show, so if show throws BadTokenException the field
                    // holds a dialog that is not showing, and the next call is not blocked by the
                    // guard.
                    DeviceDialogManager.this.appUpgradeDialog = customDialog;
                    DeviceDialogManager.this.appUpgradeDialog.show();
                } catch (WindowManager.BadTokenException unused) {
                    Logger.printError(false, DeviceDialogManager.TAG, "showAppChangelogDialog() Exception");
                }
            }
        });
    }

    /**
     * Version prompt: the title joins the app name and the update string with no separator, and
     * the message formats the given version text into its template.
     */
    public final void showAppNewVersionPromptDialog(String str) {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            Logger.printLog(true, TAG, "showAppAutoCheckVersionDialog()");
            dismissCustomDailog();
            String string = this.activity.getString(com.huawei.hicarsdk.R.string.app_name);
            String string2 = this.activity.getString(com.huawei.app.login.R.string.update);
            StringBuilder sb = new StringBuilder();
            sb.append(string);
            sb.append(string2);
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
            dialogBuilder.mTitle = sb.toString();
            dialogBuilder.mMessage = String.format(this.activity.getString(R.string.update_new_version_dialog_message), str);
            dialogBuilder.mIsCancelable = false;
            // The negative button only dismisses; the positive button also posts a
            // DialogMessageDispatcher to release the next deferred message.
            final CustomDialog.Builder negativeButton = dialogBuilder.setNegativeButton(com.huawei.app.about.R.string.update_new_version_ok, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    DeviceDialogManager.this.dismissCustomDailog();
                }
            }).setPositiveButton(R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    DeviceDialogManager.this.dismissCustomDailog();
                    DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(DeviceDialogManager.this));
                }
            });
            mHandler.post(new Runnable() {
                public final void run() {
                    try {
                        CustomDialog customDialog;
                        if (TextUtils.equals("", "choose")) {
                            customDialog = negativeButton.createItemChooser();
                        } else {
                            customDialog = negativeButton.create();
                        }
                        DeviceDialogManager.this.currentDialog = customDialog;
                        DeviceDialogManager.this.currentDialog.show();
                    } catch (IllegalArgumentException unused) {
                        Logger.printError(false, DeviceDialogManager.TAG, "showAppAutoCheckVersionDialog() Exception");
                    }
                }
            });
        }
    }

    /**
     * Offers to add an auto-scanned device: DeviceAddHelper.showAutoScanDialog decides whether to
     * go ahead, then a worker checks the local database and fetches the image URL before
     * buildAutoScanDialog runs on the UI thread.
     */
    public final void showAutoScanDialog(final AddDeviceInfo info) {
        if (!DeviceAddHelper.showAutoScanDialog(this.activity, info, this.currentDialog)) {
            return;
        }
        dismissCustomDailog();
        ThreadUtils.execute(new TimedRunnable() {
            public final void doRun() {
                // A device already stored under this id gets no prompt; the runnable just ends.
                if (DataBaseApi.getSingleDevice(info.getDeviceId()) == null) {
                    final String deviceImageUrl = DeviceAddHelper.getDeviceImageUrl(info);
                    // Only destruction is checked here, not isFinishing, before handing back to
                    // the UI thread.
                    if (DeviceDialogManager.this.activity.isDestroyed()) {
                        Logger.printLog(true, DeviceDialogManager.TAG, "showAutoScanDialog: Activity has been destroy or finishing");
                        return;
                    }
                    DeviceDialogManager.this.activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            DeviceDialogManager.this.buildAutoScanDialog(deviceImageUrl, info);
                        }
                    });
                    return;
                }
            }

            // Identifier this task reports to TimedRunnable.
            public final String getIdentify() {
                return "showAutoScanDialog";
            }
        });
    }

    /**
     * Reports the add action, then starts the flow for the device's source type: "softap" goes to
     * startWifiSettingActivityDirect, "inbox_router" to startHandDeviceAddActivity, "coap" to
     * startDeviceByStrategy, "third_device" to third-party OAuth, and anything else, a null type
     * included, to Wi-Fi setting with the device's Wi-Fi info.
     */
    final void routeNewDevice(AddDeviceInfo info) {
        DeviceAddHelper.reportAutoAddDeviceAction(info);
        String sourceType = info.getSourceType();
        String str = TAG;
        Object[] objArr = new Object[2];
        objArr[0] = "new device type:";
        objArr[1] = sourceType;
        // Each of these log blocks writes the same fields both to the live log and to the log
        // file.
        Logger.writeLog(str, Logger.setLogText(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        if (TextUtils.equals("softap", sourceType)) {
            AddDeviceNavigator.startWifiSettingActivityDirect(this.activity, info);
        } else if (TextUtils.equals("inbox_router", sourceType)) {
            AddDeviceNavigator.startHandDeviceAddActivity(this.activity, info);
        } else if (TextUtils.equals("coap", sourceType)) {
            AddDeviceNavigator.startDeviceByStrategy(this.activity, info);
        } else if (TextUtils.equals("third_device", sourceType)) {
            AddDeviceNavigator.startThirdDeviceOauthActivity(this.activity, info);
        } else {
            AddDeviceNavigator.startWifiSettingActivity(this.activity, info, info.getWifiInfo());
        }
    }

    /**
     * Prompts about a router found on the network. A null info, a closing activity or a type other
     * than "001", "061", a repeater or a PLC device ends the call with no dialog; showType is
     * passed through, and 2 selects the unconfigured-router wording in showUnconfigRouterInternal.
     */
    public final void showUnconfigRouterDialog(final AddDeviceInfo info, final int showType) {
        if (info == null) {
            Logger.printError(true, TAG, "showUnconfigRouterDialog: info is null");
        } else if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            Logger.printLog(true, TAG, "showUnconfigRouterDialog: Activity has been destroy or finishing");
        } else if (!TextUtils.equals(info.getDeviceTypeId(), "001") && !TextUtils.equals(info.getDeviceTypeId(), "061") && !DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId()) && !DeviceInfoFactory2.isPlcDeviceType(info.getDeviceTypeId())) {
            return;
        } else {
            dismissCustomDailog();
            String sourceType = info.getSourceType();
            String str = TAG;
            Object[] objArr = new Object[2];
            objArr[0] = "Home&&Mbb showUnconfigRouterDialog, productId:";
            objArr[1] = info.getProductId();
            Logger.writeLog(str, Logger.setLogText(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            // Region card info is prepared only for "unconfig_router" sources that are not outdoor
            // CPEs.
            if (TextUtils.equals(sourceType, "unconfig_router") && !DeviceInfoUtils.isOutdoorCpe(info.getDeviceId())) {
                DeviceAddHelper.tryToSetHomeMbbCardInfoByRegion(sourceType, info);
            }
            ThreadUtils.execute(new Runnable() {
                public final void run() {
                    String deviceImageUrl = DeviceAddHelper.getDeviceImageUrl(info);
                    // An empty URL becomes the literal "default_url", so the builder receives a
                    // non-empty image value.
                    if (TextUtils.isEmpty(deviceImageUrl)) {
                        deviceImageUrl = "default_url";
                    }
                    if (DeviceDialogManager.this.activity.isDestroyed()) {
                        Logger.printLog(true, DeviceDialogManager.TAG, "showUnconfigRouterDialog: Activity has been destroy or finishing");
                        return;
                    }
                    final String str = deviceImageUrl;
                    DeviceDialogManager.this.activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            DeviceDialogManager.this.showUnconfigRouterInternal(showType, str, info);
                        }
                    });
                }
            });
        }
    }

    /**
     * Finds the SSID to show for a router: the router SSID carried by AddRouterDeviceInfo first,
     * then for "unconfig_router" sources the SSID in the info, otherwise the SSID WifiHelper
     * reports for the device MAC. The result can be empty when none of these yields one.
     */
    private String resolveSsid(AddDeviceInfo info) {
        String str = "";
        try {
            if (info instanceof AddRouterDeviceInfo) {
                str = ((AddRouterDeviceInfo) info).getRouterSsid();
            }
        } catch (ClassCastException unused) {
        }
        if (TextUtils.isEmpty(str)) {
            info.getSourceType();
            info.getDeviceTypeId();
            if (TextUtils.equals(info.getSourceType(), "unconfig_router")) {
                str = info.getSsid();
            } else {
                // getSystemService may not return a WifiManager, hence the instanceof check; str
                // stays empty then.
                Object systemService = this.activity.getApplicationContext().getSystemService("wifi");
                if (systemService instanceof WifiManager) {
                    str = WifiHelper.getCurrentSsid((WifiManager) systemService, info.getMac());
                }
            }
        }
        return str;
    }

    /**
     * Closes the dialog about one device when that device goes away: currentDialog is closed and
     * set to null only if it is showing and its mTag equals the device id, as
     * ShowOfflineDialogTask and ShowTaggedDialogTask set it. Queued messages for the device are
     * removed either way; a null device does nothing.
     */
    public final void dismissDeviceDialog(HiLinkDeviceEntity deviceInfo) {
        if (deviceInfo != null) {
            if (this.currentDialog != null && this.currentDialog.isShowing() && TextUtils.equals(this.currentDialog.mTag, deviceInfo.getDeviceId())) {
                this.currentDialog.dismiss();
                this.currentDialog = null;
            }
            DeviceAddHelper.removeHomeMbbMessage(deviceInfo, this.dialogMsgQueue);
        }
    }

    public final void queueDeferredDialogMsg(Message msg) {
        if (msg != null) {
            try {
                int size = this.dialogMsgQueue.size();
                Logger.printLog(true, TAG, "addDialogMsg(): size = ", Integer.valueOf(size), ", what = ", Integer.valueOf(msg.what));
                // A full queue drops the new message rather than replacing an old one: with five
                // queued, a sixth is logged with size 5 and discarded.
                if (size < 5) {
                    this.dialogMsgQueue.add(msg);
                }
            } catch (IllegalStateException unused) {
                // An IllegalStateException from add is logged and the message is dropped.
                Logger.printError(true, TAG, "addDialogMsg Exception ");
            }
        }
    }

    /**
     * Asks whether to register a home router or outdoor CPE that is already configured; oa may be
     * null, and it then counts as not an outdoor CPE.
     */
    public final void showHomeMbbRegisterPromptDialog(final HiLinkDeviceEntity oa) {
        if (this.activity == null || this.deviceController == null) {
            Logger.printLog(true, TAG, "showHomeMbbRegisterDialog input null");
        } else if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            Logger.printLog(true, TAG, "Home&&Mbb showHomeMbbRegisterDialog: Activity has been destroy or finishing");
        } else {
            Logger.printLog(true, TAG, "Home&&Mbb showHomeMbbRegisterDialog()");
            dismissCustomDailog();
            final boolean isOutdoorCpe = oa != null && DeviceInfoUtils.isOutdoorCpe(oa.getDeviceId());
            String string = this.activity.getResources().getString(R.string.home_mbb_register_prompt_dialog);
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
            dialogBuilder.mIsCancelable = false;
            dialogBuilder.mTitle = this.activity.getResources().getString(R.string.home_mbb_register_prompt_title);
            dialogBuilder.mStyle = CustomDialog.Style.NORMAL_NEW;
            dialogBuilder.mMessage = string;
            final CustomDialog.Builder negativeButton = dialogBuilder.setNegativeButton(com.huawei.app.about.R.string.steamer_workcancel_negative_1, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    // In the global region the negative button only dismisses; elsewhere it logs
                    // in to the device without registering, clearing the outdoor CPE register flag
                    // first.
                    if (CustCommUtil.isGlobalRegion()) {
                        Logger.printLog(true, DeviceDialogManager.TAG, "showNewRouterDialog: do nothing");
                    } else if (isOutdoorCpe) {
                        OutdoorCpeControlManager.setIsNeedRegisterFlag(false);
                        deviceController.loginConfiguredOutdoorCpe(oa);
                    } else {
                        deviceController.loginConfiguredRouter(oa);
                    }
                    DeviceDialogManager.this.dismissCustomDailog();
                }
            }).setPositiveButton(R.string.add_device_dialog_btn_regist, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    Logger.printLog(true, DeviceDialogManager.TAG, "showNewRouterDialog: go to add device activity");
                    // Outdoor CPE: set the register flag and log in through the presenter, without
                    // the click guard below.
                    if (isOutdoorCpe) {
                        HomeMainPresenter presenter = deviceController;
                        HiLinkDeviceEntity entity = oa;
                        String presenterTag = HomeMainPresenter.TAG;
                        Object[] objArr = new Object[1];
                        objArr[0] = "bindConfiguredOutdoorCpe";
                        Logger.writeLog(presenterTag, Logger.setLogText(objArr, "|"));
                        Logger.writeLogFile(presenterTag, objArr);
                        OutdoorCpeControlManager.setIsNeedRegisterFlag(true);
                        presenter.loginConfiguredOutdoorCpe(entity);
                        return;
                    }
                    HomeMainPresenter presenter = deviceController;
                    HiLinkDeviceEntity entity = oa;
                    // ignore repeated clicks within one second
                    long elapsed = System.currentTimeMillis() - presenter.lastBindClickTime;
                    presenter.lastBindClickTime = System.currentTimeMillis();
                    // The timestamp is updated before the check, so every click, ignored or not,
                    // restarts the window. Clicks at 0, 700 and 1500 ms: the second (gap 700) and
                    // third (gap 800) are both ignored. A zero or negative gap passes.
                    if (0L < elapsed && elapsed < 1000L) {
                        return;
                    }
                    Logger.printLog(true, HomeMainPresenter.TAG, "bindConfiguredHomeDevice");
                    HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(false);
                    // The register helper is created lazily under HomeMainPresenter.LOCK, so
                    // concurrent callers share one instance.
                    synchronized (HomeMainPresenter.LOCK) {
                        if (presenter.registerHelper == null) {
                            presenter.registerHelper = HiLinkGuideManager.create(presenter.mainActivity);
                        }
                        HiLinkGuideManager registerHelper = presenter.registerHelper;
                        String helperTag = HiLinkGuideManager.TAG;
                        Object[] registerLog = new Object[1];
                        registerLog[0] = "Home&&Mbb startHomeMbbRegister";
                        Logger.writeLog(helperTag, Logger.setLogText(registerLog, "|"));
                        Logger.writeLogFile(helperTag, registerLog);
                        // The register of a configured home router is the router authorization page, as
                        // HomeMainPresenter.loginConfiguredRouter opens it.
                        registerHelper.moveToAddRouterOauth(entity);
                    }
                }
            });
            mHandler.post(new Runnable() {
                public final void run() {
                    DeviceDialogManager.this.currentDialog = TextUtils.equals("", "choose") ? negativeButton.createItemChooser() : negativeButton.create();
                    DeviceDialogManager.this.currentDialog.show();
                }
            });
        }
    }

    /**
     * Offers three ways out of an account problem: account init, region switch, or logout followed
     * by the kill-all event. The dialog object is kept across calls; each call refreshes its
     * message and replaces its button listener.
     */
    public final void showAccountSwitchDialog() {
        if (!DeviceAddHelper.isActivityAlive(this.activity)) {
            Logger.printError(true, TAG, "Activity is abnormal");
            return;
        }
        dismissCustomDailog();
        // An account dialog already on screen is left as it is; the custom dialog has still been
        // dismissed above.
        if (this.accountSwitchDialog == null || !this.accountSwitchDialog.isShowing()) {
            String upperCase = BaseUtil2.getString(R.string.grs_change_huawei_account).toUpperCase();
            String upperCase2 = BaseUtil2.getString(R.string.grs_change_huawei_account_switch_region).toUpperCase();
            String upperCase3 = BaseUtil2.getString(R.string.grs_change_huawei_account_exit).toUpperCase();
            // The three labels are upper-cased with the default locale before they are handed to
            // the dialog.
            ArrayList arrayList = new ArrayList(Arrays.asList(new String[]{upperCase, upperCase2, upperCase3}));
            String grsAccountErrorMessage = DeviceAddHelper.getGrsAccountErrorMessage(this.activity);
            if (this.accountSwitchDialog == null) {
                this.accountSwitchDialog = new HwCustomButtonAlertDialog(this.activity, this.activity.getResources().getString(R.string.grs_change_huawei_account_title), grsAccountErrorMessage, arrayList);
            }
            this.accountSwitchDialog.mMessage = grsAccountErrorMessage;
            this.accountSwitchDialog.setCancelable(false);
            this.accountSwitchDialog.listener = new HwCustomButtonAlertDialog.OnButtonClickListener() {
                // Does not dismiss: with a network it starts cloud account init, without one it
                // shows a toast and leaves the dialog up.
                public final void onFirstButtonClick() {
                    if (NetworkUtil.isNetworkAvailable(DeviceDialogManager.this.activity)) {
                        HmsAccountManager.initCloudAccount(DeviceDialogManager.this.activity);
                    } else {
                        ToastUtil.showShortToast(DeviceDialogManager.this.activity, DeviceDialogManager.this.activity.getResources().getString(R.string.msg_no_network));
                    }
                }

                public final void onSecondButtonClick() {
                    // Clears the GRS upgrade and login flags and sets the knowledge flag before
                    // opening country selection with the current country code;
                    // showHmsAndSelectAreaDisagreeDialog reads these flags.
                    GrsManager.setUpgradeFlag(false);
                    DeviceDialogManager.this.dismissCustomDailog();
                    GrsManager.setKnowledgeFlag(true);
                    GrsManager.setLoginFlag(false);
                    Intent intent = new Intent();
                    intent.setClassName(DeviceDialogManager.this.activity, "com.huawei.smarthome.mine.CountrySelectActivity");
                    intent.putExtra("country_code", CustCommUtil.getCountryCode(DeviceDialogManager.this.activity));
                    DeviceDialogManager.this.activity.startActivity(intent);
                }

                public final void onThirdButtonClick() {
                    DeviceDialogManager.this.dismissCustomDailog();
                    HmsAccountManager.logout();
                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                }
            };
            mHandler.post(new Runnable() {
                public final void run() {
                    // Checked again inside the post because two calls can both pass the isShowing
                    // check above before either post has run.
                    if (!DeviceDialogManager.this.accountSwitchDialog.isShowing()) {
                        Logger.printLog(true, DeviceDialogManager.TAG, "showAccountSwitchDialog");
                        // Marked handled when shown; dismissAccountSwitchDialog clears the mark.
                        BaseHmsLoginClient.setAccountSwitchHandled(true);
                        DeviceDialogManager.this.accountSwitchDialog.show();
                    }
                }
            });
        }
    }

    public final void dismissAccountSwitchDialog() {
        // Closes the account dialog only once the stored account service country code passes
        // DeviceAddHelper.isCountryCodeAllowed; otherwise it stays up.
        if (DeviceAddHelper.isCountryCodeAllowed(DataBaseApi.getInternalStorage("current_hw_account_service_country_code")) && this.accountSwitchDialog != null && this.accountSwitchDialog.isShowing()) {
            this.accountSwitchDialog.dismiss();
            BaseHmsLoginClient.setAccountSwitchHandled(false);
        }
    }

    /**
     * Tells a global-region user that the account and the selected area disagree, offering to
     * change account or select an area; the activity stack is popped back to MainActivity first.
     */
    public final void showHmsAndSelectAreaDisagreeDialog() {
        if (this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
            Logger.printLog(true, TAG, "showAuthorizeWaitingDialog: Activity has been destroy or finishing");
            return;
        }
        // The country-code-empty dialog is closed first so the two GRS dialogs do not stack.
        DeviceAddHelper.dismissRegisterCountryCodeEmptyDialog(this.countryCodeEmptyDialog);
        // The upgrade flag is set when this dialog appears and cleared by its area button or by
        // the account dialog's region button, so it keeps the dialog from showing twice.
        if (GrsManager.getUpgradeFlag()) {
            Logger.printLog(true, TAG, "grs load exception dialog has show it");
            return;
        }
        // Knowledge set with login clear, the state the account dialog's region button leaves,
        // also skips the dialog.
        if (GrsManager.getKnowledgeFlag() && !GrsManager.getLoginFlag()) {
            Logger.printLog(true, TAG, "isSelectAreaFlag grs load exception dialog has show it");
            return;
        }
        ActivityStackManager.getInstance();
        ActivityStackManager.popToCurrentActivity(MainActivity.class.getName());
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
        dialogBuilder.mIsCancelable = false;
        dialogBuilder.mStyle = CustomDialog.Style.NORMAL_NEW;
        dialogBuilder.compact = true;
        dialogBuilder.mMessage = DeviceAddHelper.buildCountryCodeMismatchMessage(this.activity);
        dialogBuilder.mIsCancelable = false;
        dialogBuilder.mCheckedChangeListener = null;
        // The negative button hands the activity and dialog to
        // DeviceAddHelper.dismissGrsDisagreeDialog; the positive button clears the upgrade flag,
        // closes the dialog and opens country selection.
        final CustomDialog.Builder negativeButton = dialogBuilder.setNegativeButton(R.string.grs_change_huawei_account, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                DeviceAddHelper.dismissGrsDisagreeDialog(DeviceDialogManager.this.activity, DeviceDialogManager.this.grsDisagreeDialog);
            }
        }).setPositiveButton(R.string.grs_select_area, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                GrsManager.setUpgradeFlag(false);
                DeviceDialogManager.this.dismissGrsDisagreeDialog();
                DeviceAddHelper.openCountrySelect(DeviceDialogManager.this.activity);
            }
        });
        mHandler.post(new Runnable() {
            public final void run() {
                Logger.printLog(true, TAG, "showHmsAndSelectAreaDisagreeDialog : show()");
                // The dialog is created from the builder only the first time; later calls reshow
                // the stored instance with the message it was first built with.
                if (DeviceDialogManager.this.grsDisagreeDialog == null) {
                    DeviceDialogManager.this.grsDisagreeDialog = TextUtils.equals("", "choose") ? negativeButton.createItemChooser() : negativeButton.create();
                }
                ScreenLayoutUtils.setDialogAttributes(DeviceDialogManager.this.grsDisagreeDialog.getWindow(), DeviceDialogManager.this.grsDisagreeDialog.getContext());
                // The GRS flags change only when the dialog actually goes on screen.
                if (!DeviceDialogManager.this.grsDisagreeDialog.isShowing()) {
                    DeviceDialogManager.this.grsDisagreeDialog.show();
                    GrsManager.setUpgradeFlag(true);
                    GrsManager.setCloudFlag(true);
                    GrsManager.setLoginFlag(false);
                }
            }
        });
    }

    public final void dismissGrsDisagreeDialog() {
        if (this.grsDisagreeDialog != null && this.grsDisagreeDialog.isShowing()) {
            Logger.printLog(true, TAG, "dismissGrsDisagreeDialog");
            this.grsDisagreeDialog.dismiss();
        }
    }

    /**
     * Picks the dialog for a service-region problem: the global region gets the area disagreement
     * dialog, elsewhere the account dialog appears only when an account or region switch is
     * needed.
     */
    public final void showSelectCountryDialog() {
        if (CustCommUtil.isGlobalRegion()) {
            showHmsAndSelectAreaDisagreeDialog();
        } else if (CustCommUtil.isAccountSwitchNeeded() || CustCommUtil.isRegionSwitchNeeded()) {
            showAccountSwitchDialog();
        } else {
            Logger.printLog(true, TAG, "showSelectCountryIsNotDesired china region do nothing.");
        }
    }

    /**
     * Reports an empty registered country code, offering to exit or to retry the GRS check; the
     * analytics flag, set once the dialog shows, stops later calls from showing it again.
     */
    public final void showRegisterCountryCodeEmptyDialog() {
        if (this.activity == null) {
            Logger.printLog(true, TAG, "registerCountryCodeEmpty : mActivity is null");
        } else if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            Logger.printLog(true, TAG, "registerCountryCodeEmpty : Activity has been destroy or finishing");
        } else if (GrsManager.getAnalyticsFlag()) {
            Logger.printLog(true, TAG, "grs register country code empty dialog has show it");
        } else {
            ActivityStackManager.getInstance();
            ActivityStackManager.popToCurrentActivity(MainActivity.class.getName());
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
            dialogBuilder.mIsCancelable = false;
            dialogBuilder.mStyle = CustomDialog.Style.NORMAL_NEW;
            dialogBuilder.compact = true;
            dialogBuilder.mMessage = BaseUtil2.getString(R.string.grs_register_country_code_empty);
            dialogBuilder.mIsCancelable = false;
            dialogBuilder.mCheckedChangeListener = null;
            final CustomDialog.Builder negativeButton = dialogBuilder.setNegativeButton(R.string.grs_cancel_update, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    DeviceDialogManager.this.dismissCountryCodeEmptyDialog();
                    // Cancel closes the dialog and then calls exit on the activity.
                    DeviceDialogManager.this.activity.exit();
                }
            }).setPositiveButton(R.string.grs_confirm_update, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    DeviceDialogManager.this.dismissCountryCodeEmptyDialog();
                    DeviceAddHelper.retryGrsNetworkCheck(DeviceDialogManager.this.activity);
                }
            });
            mHandler.post(new Runnable() {
                public final void run() {
                    if (DeviceDialogManager.this.countryCodeEmptyDialog == null) {
                        // Built once and kept, like grsDisagreeDialog; later calls reuse the first
                        // instance.
                        DeviceDialogManager.this.countryCodeEmptyDialog = TextUtils.equals("", "choose") ? negativeButton.createItemChooser() : negativeButton.create();
                    }
                    ScreenLayoutUtils.setDialogAttributes(DeviceDialogManager.this.countryCodeEmptyDialog.getWindow(), DeviceDialogManager.this.countryCodeEmptyDialog.getContext());
                    if (!DeviceDialogManager.this.countryCodeEmptyDialog.isShowing()) {
                        DeviceDialogManager.this.countryCodeEmptyDialog.show();
                        GrsManager.setAnalyticsFlag(true);
                    }
                }
            });
        }
    }

    public final void dismissCountryCodeEmptyDialog() {
        DeviceAddHelper.dismissRegisterCountryCodeEmptyDialog(this.countryCodeEmptyDialog);
    }

    /**
     * Static helper that hands the dialog and the shared main handler to
     * DeviceAddHelper.postDialogAttributes.
     */
    public static void updateDialog(Dialog dialog) {
        DeviceAddHelper.postDialogAttributes(dialog, mHandler);
    }

    /**
     * Offers to add a newly found router; the message is the formatted router text, a line
     * separator, then the reminder text, so the reminder sits on its own line.
     */
    public final void showAddRouterDialog(final AddDeviceInfo info) {
        if (info != null && !this.activity.isDestroyed() && !this.activity.isFinishing()) {
            dismissCustomDailog();
            String deviceNameSpreading = info.getDeviceNameSpreading();
            String string = String.format(this.activity.getResources().getString(R.string.add_device_auto_dialog_message_router), deviceNameSpreading);
            String string2 = this.activity.getResources().getString(R.string.add_device_router_reminder_msg);
            StringBuilder sb = new StringBuilder(16);
            sb.append(string);
            sb.append(System.lineSeparator());
            sb.append(string2);
            String sb2 = sb.toString();
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
            dialogBuilder.mIsCancelable = false;
            dialogBuilder.mStyle = CustomDialog.Style.NORMAL_RENEW;
            dialogBuilder.mMessage = sb2;
            // The positive label is the local-manager text only for an MBB device without a valid
            // network type; every other case shows the register text.
            final CustomDialog.Builder negativeButton = dialogBuilder.setNegativeButton(com.huawei.app.login.R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    try {
                        String ssid = info.getSsid();
                        try {
                            // Calls the static fuzzyData(String) method of the class
                            // ClassResolver.resolve returns, passing the SSID and ignoring the
                            // result; reflection wraps the method's own exception, so its cause is
                            // rethrown when there is one, else the reflection error itself.
                            Object[] args = {ssid};
                            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Reached only if that call returned normally; the device is passed to
                        // AutoScanDeviceService.addRejectedSsid and the dialog closed.
                        AutoScanDeviceService.addRejectedSsid(info);
                        DeviceDialogManager.this.dismissCustomDailog();
                    } catch (Throwable undeclared) {
                        throw rethrowUnchecked(undeclared);
                    }
                }
            }).setPositiveButton((!DeviceTypeUtils.isMbbDevice() || HomeMainPresenter.hasValidNetworkType()) ? R.string.add_device_dialog_btn_regist : com.huawei.app.about.R.string.IDS_plugin_sh_smarthome_local_manager, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    Logger.printLog(true, DeviceDialogManager.TAG, "showNewRouterDialog: go to add device activity");
                    DeviceDialogManager.this.jumpToAddNewDevice(info);
                }
            });
            mHandler.post(new Runnable() {
                public final void run() {
                    // Stamping the device type id and serial lets dismissCustomDailog clear them
                    // when it closes the dialog.
                    DeviceDialogManager.this.currentDialog = TextUtils.equals("", "choose") ? negativeButton.createItemChooser() : negativeButton.create();
                    DeviceDialogManager.this.currentDialog.mDeviceTypeId = info.getDeviceTypeId();
                    DeviceDialogManager.this.currentDialog.mDeviceSn = info.getDeviceSn();
                    DeviceDialogManager.this.currentDialog.show();
                }
            });
        }
    }

    /**
     * A failed scan prerequisite or a reached device limit only closes the dialog; otherwise the
     * add action is reported and the router login screen opened.
     */
    private void jumpToAddNewDevice(AddDeviceInfo info) {
        if (!ScanDialogManager.checkScanPrerequisites(this.activity) || ScanDialogManager.checkDeviceLimit(this.activity)) {
            dismissCustomDailog();
            return;
        }
        dismissCustomDailog();
        info.getSourceType();
        DeviceAddHelper.reportAutoAddDeviceAction(info);
        AddDeviceNavigator.startRouterLoginActivity(this.activity, info);
    }

    /**
     * Builds the auto-scan prompt on the UI thread: repeaters get router wording with yes and no
     * buttons, other devices the new-device text with bind and cancel buttons, and imageUrl
     * becomes the dialog's device image.
     */
    private void buildAutoScanDialog(String imageUrl, final AddDeviceInfo info) {
        String string;
        String str2;
        String str3;
        if (DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId())) {
            string = String.format(this.activity.getResources().getString(R.string.add_device_auto_dialog_message_router), info.getDeviceNameSpreading());
            str2 = this.activity.getResources().getString(com.huawei.app.about.R.string.IDS_device_common_yes);
            str3 = this.activity.getResources().getString(com.huawei.app.about.R.string.IDS_device_common_no);
        } else {
            string = String.format(this.activity.getResources().getString(R.string.smarthome_new_device_showdialog_message), info.getDeviceNameSpreading());
            str2 = this.activity.getResources().getString(R.string.homecommon_sdk_new_device_bind);
            str3 = this.activity.getResources().getString(R.string.homecommon_sdk_new_device_cancel);
        }
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
        dialogBuilder.mStyle = CustomDialog.Style.NORMAL_NEW;
        dialogBuilder.mIsCancelable = false;
        dialogBuilder.mMessage = string;
        dialogBuilder.contentTextColor = ContextCompat.getColor(this.activity, R.color.emui_color_text_primary);
        dialogBuilder.mGravity = 1;
        dialogBuilder.deviceTitle = imageUrl;
        dialogBuilder.mPositiveButtonColor = com.huawei.app.login.R.color.material_rad_color;
        final CustomDialog.Builder positiveButton = dialogBuilder.setNegativeButton(str3, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                try {
                    String ssid = info.getSsid();
                    try {
                        Object[] args = {ssid};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Negative path: close the dialog, record the device through addRejectedSsid,
                    // then post a DialogMessageDispatcher so the next deferred message is
                    // delivered.
                    DeviceDialogManager.this.dismissCustomDailog();
                    AutoScanDeviceService.addRejectedSsid(info);
                    DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(DeviceDialogManager.this));
                } catch (Throwable undeclared) {
                    throw rethrowUnchecked(undeclared);
                }
            }
        }).setPositiveButton(str2, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                Logger.printLog(true, DeviceDialogManager.TAG, "showAutoScanDialog: enter AddDeviceOuthActivity");
                DeviceDialogManager.this.startAutoScanAddDevice(info);
            }
        });
        // The intercept check reads currentDialog, so it runs under dialogLock; the lock is
        // released once the post is queued, before the dialog is created.
        this.dialogLock.lock();
        boolean isNeedTryIntercept = OperateInterceptor.isNeedTryIntercept(info);
        Logger.printLog(true, TAG, "showAutoScanDialog isNeedTryIntercept ", Boolean.valueOf(isNeedTryIntercept));
        try {
            if (DeviceAddHelper.isEnableCustomDialog(isNeedTryIntercept, this.activity, this.currentDialog)) {
                mHandler.post(new Runnable() {
                    public final void run() {
                        DeviceDialogManager.this.currentDialog = TextUtils.equals("", "choose") ? positiveButton.createItemChooser() : positiveButton.create();
                        DeviceDialogManager.this.currentDialog.mDeviceTypeId = info.getDeviceTypeId();
                        DeviceDialogManager.this.currentDialog.mDeviceSn = info.getDeviceSn();
                        DeviceDialogManager.this.currentDialog.show();
                    }
                });
            }
        } finally {
            this.dialogLock.unlock();
        }
    }

    /**
     * Continues the add flow after the bind button: prerequisites must pass and the device limit
     * must not be reached, or the custom dialog is just closed. Health products first get a
     * privacy statement; agreeing goes on to routeNewDevice, cancelling records the device as
     * rejected and replays the next deferred message.
     */
    private void startAutoScanAddDevice(final AddDeviceInfo info) {
        if (ScanDialogManager.checkScanPrerequisites(this.activity) && !ScanDialogManager.checkDeviceLimit(this.activity)) {
            if (DeviceHelper.isHealthDevice(info.getProductId())) {
                CustomDialog dialog = PrivacyDialogHelper.createPrivacyDialog(this.activity.getString(com.huawei.app.about.R.string.deviceadd_ui_sdk_service_statement),
                        this.activity.getString(com.huawei.app.about.R.string.deviceadd_ui_sdk_show_privace_statement),
                        this.activity.getString(com.huawei.app.about.R.string.user_permission_ok), this.activity,
                        new PrivacyDialogHelper.PrivacyListener() {
                            public final void onAgree() {
                                String str = DeviceDialogManager.TAG;
                                Object[] objArr = new Object[1];
                                objArr[0] = "showHealthDevicePrivacyStatement agree";
                                Logger.writeLog(str, Logger.setLogText(objArr, "|"));
                                Logger.writeLogFile(str, objArr);
                                DeviceDialogManager.this.routeNewDevice(info);
                            }

                            public final void onCancel() {
                                String str = DeviceDialogManager.TAG;
                                Object[] objArr = new Object[1];
                                objArr[0] = "showHealthDevicePrivacyStatement reject";
                                Logger.writeLog(str, Logger.setLogText(objArr, "|"));
                                Logger.writeLogFile(str, objArr);
                                AutoScanDeviceService.addRejectedSsid(info);
                                DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(DeviceDialogManager.this));
                            }
                        });
                this.mHealthDevicePrivacyStatement = dialog;
                // A null dialog from the helper leaves the field null and shows nothing; the
                // method returns either way without calling routeNewDevice.
                if (dialog != null && !dialog.isShowing()) {
                    this.mHealthDevicePrivacyStatement.show();
                }
                return;
            }
            routeNewDevice(info);
            return;
        }
        dismissCustomDailog();
    }

    /**
     * Handles the negative button of the router prompt by region; the next deferred message is
     * posted first, whatever the region, and region must not be null since hashCode is called on
     * it.
     */
    private void clickNegativeButton(String str, AddDeviceInfo addDeviceInfo) {
        mHandler.post(new DialogMessageDispatcher(this));
        char c = 65535;
        // The region is matched by hash and then by equals: "ZH" hashes to 2862 and gives case 0,
        // "MY" to 2476 and case 1, "OVERSEA" gives case 2; any other region keeps 65535 and does
        // nothing further.
        int hashCode = str.hashCode();
        if (hashCode != -373298469) {
            if (hashCode != 2476) {
                if (hashCode == 2862 && str.equals("ZH")) {
                    c = 0;
                }
            } else if (str.equals("MY")) {
                c = 1;
            }
        } else if (str.equals("OVERSEA")) {
            c = 2;
        }
        // ZH and MY open the home fragment only when their local manager option is enabled;
        // OVERSEA only logs.
        if (c == 0) {
            if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
                DeviceAddHelper.jumpToHomeFragment(addDeviceInfo);
                return;
            }
            Logger.printLog(true, TAG, "clickNegativeButton: domestic is not enable");
        } else if (c != 1) {
            if (c == 2) {
                Logger.printLog(true, TAG, "clickNegativeButton: cloud not oversea");
            }
        } else if (HomeMbbDeviceControlManager.isEnableCloudOverseaLocalManager()) {
            DeviceAddHelper.jumpToHomeFragment(addDeviceInfo);
        } else {
            Logger.printLog(true, TAG, "clickNegativeButton: cloud oversea is not enable");
        }
    }

    /**
     * Builds the router prompt once the image URL is known. For a showType other than 2 the text
     * announces a new router with add-later and add-now buttons and no SSID. For showType 2 the
     * SSID is resolved and shown in brackets after the name, with configure buttons, unless a
     * repeater was just offloaded.
     */
    private void showUnconfigRouterInternal(final int showType, final String mUrl, final AddDeviceInfo info) {
        try {
            String deviceNameSpreading = info.getDeviceNameSpreading();
            String ssid;
            String string;
            int i;
            int i3;
            if (showType != 2) {
                // The generic text is used only when the router has no suffix and no spread name;
                // otherwise the name is formatted in, even if it is empty.
                if (!DeviceFilterUtil.isRouterWithSuffix(info) && TextUtils.isEmpty(deviceNameSpreading)) {
                    string = this.activity.getResources().getString(R.string.IDS_plugin_setting_find_a_new_router_device);
                } else {
                    string = String.format(this.activity.getResources().getString(R.string.IDS_plugin_setting_find_mps_router_device), deviceNameSpreading);
                }
                i = com.huawei.app.about.R.string.IDS_plugin_setting_temporarily_add;
                i3 = com.huawei.app.about.R.string.IDS_plugin_setting_add_it_now;
                ssid = null;
            } else {
                // stripAppSuffix is applied to the resolved SSID before any comparison or display.
                ssid = DeviceAddHelper.stripAppSuffix(resolveSsid(info));
                HomeMainPresenter presenter = this.deviceController;
                // a repeater whose SSID matches the extender that finished offloading within 30 s is not announced again
                boolean isRecentlyOffloaded;
                if (info != null && DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId())) {
                    // The stored extender SSID defaults to empty and is passed to the same
                    // reflective fuzzyData call used elsewhere before the comparison.
                    String extenderSsid = SharedPreferencesUtil.getStringSharedPre(presenter.mainActivity, "wifi_extender_ssid", "");
                    try {
                        Object[] args = {extenderSsid};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (WifiHelper.stripQuotes(ssid).equals(extenderSsid)) {
                        long completeTime = PreferenceUtils.getLong(presenter.mainActivity, "device_offload_complete_time");
                        // Example: an offload completed 12000 ms ago gives 12000 < 30000, so the
                        // prompt is suppressed; 45000 ms ago lets it show.
                        isRecentlyOffloaded = System.currentTimeMillis() - completeTime < 30000L;
                    } else {
                        isRecentlyOffloaded = false;
                    }
                } else {
                    isRecentlyOffloaded = false;
                }
                if (isRecentlyOffloaded) {
                    // Suppression returns before any dialog is built, so nothing is recorded as
                    // rejected and nothing is posted.
                    return;
                }
                try {
                    Object[] args = {ssid};
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An empty SSID or WifiManager's "<unknown ssid>" placeholder adds nothing;
                // otherwise the name becomes, for example, "Router (Home)" from a quoted "Home".
                if (!(TextUtils.isEmpty(ssid) || TextUtils.equals(ssid, "<unknown ssid>"))) {
                    deviceNameSpreading = deviceNameSpreading + " (" + WifiHelper.stripQuotes(ssid) + ")";
                }
                string = String.format(this.activity.getResources().getString(R.string.IDS_plugin_setting_find_a_unconfig_router_device_1), deviceNameSpreading);
                i3 = R.string.IDS_plugin_dialog_positive_btn_config;
                i = R.string.IDS_plugin_setting_temporarily_noconfig;
            }
            // The values are packed into DialogParams and read straight back into the locals the
            // listeners below capture.
            DialogParams params = new DialogParams();
            params.showType = showType;
            params.negativeTextId = i;
            params.positiveTextId = i3;
            params.deviceInfo = info;
            params.message = string;
            params.ssid = ssid;
            params.mUrl = mUrl;
            final int showType2 = params.showType;
            int negativeTextId = params.negativeTextId;
            int positiveTextId = params.positiveTextId;
            final AddDeviceInfo dialogInfo = params.deviceInfo;
            // regionType goes to the builder as "local" outside the global region and "global"
            // inside; region, from CustCommUtil.getRegion, drives clickNegativeButton.
            String regionType = !CustCommUtil.isGlobalRegion() ? "local" : "global";
            final String ssid2 = params.ssid;
            final String region = CustCommUtil.getRegion();
            String deviceTitle;
            try {
                Object[] args = {ssid2};
                Method method = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class);
                deviceTitle = null;
                method.invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this.activity);
            dialogBuilder.mStyle = CustomDialog.Style.NORMAL_RENEW;
            dialogBuilder.mIsCancelable = false;
            dialogBuilder.mMessage = params.message;
            // For showType 2 the device title stays null, so the unconfigured prompt has no image;
            // other types show the image URL.
            dialogBuilder.deviceTitle = showType2 != 2 ? params.mUrl : deviceTitle;
            dialogBuilder.region = regionType;
            final CustomDialog.Builder builder = dialogBuilder
                    .setNegativeButton(negativeTextId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            try {
                                String dialogSsid = dialogInfo.getSsid();
                                try {
                                    Object[] args = {dialogSsid};
                                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Negative button: after the reflective call returns, the dialog
                                // is closed and the region decides whether the home fragment
                                // opens.
                                DeviceDialogManager.this.dismissCustomDailog();
                                DeviceDialogManager.this.clickNegativeButton(region, dialogInfo);
                            } catch (Throwable undeclared) {
                                throw rethrowUnchecked(undeclared);
                            }
                        }
                    })
                    .setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // The positive button passes showType, the displayed SSID and the
                            // device to onUnconfigRouterClick.
                            DeviceDialogManager.this.onUnconfigRouterClick(showType2, ssid2, dialogInfo);
                        }
                    });
            // Same pattern as buildAutoScanDialog: intercept check under dialogLock, show posted
            // to mHandler.
            this.dialogLock.lock();
            boolean isNeedTryIntercept = OperateInterceptor.isNeedTryIntercept(dialogInfo);
            Logger.printLog(true, TAG, "showUnconfigRouterDialog isNeedTryIntercept ", Boolean.valueOf(isNeedTryIntercept));
            try {
                if (DeviceAddHelper.isEnableCustomDialog(isNeedTryIntercept, this.activity, this.currentDialog)) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            DeviceDialogManager.this.showBuilderDialog(builder, dialogInfo);
                        }
                    });
                }
            } finally {
                this.dialogLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Reflection failures and the target's own exceptions leave unwrapped as they were
            // thrown, although the method declares no checked exception.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Handles the configure or add button of the router prompt; the dialog is closed before the
     * guard, so even an ignored click closes it.
     */
    void onUnconfigRouterClick(int showType, String currentSsid, AddDeviceInfo info) {
        dismissCustomDailog();
        // ignore clicks repeated within 600 ms
        long currentTime = System.currentTimeMillis();
        // ClickGuard.lastClickTime is shared and moves only for accepted clicks. Last click at
        // 1000 ms: a click at 1400 ms (gap 400) is ignored and leaves 1000; one at 1700 ms (gap
        // 700) proceeds. A zero or negative gap is accepted.
        if (currentTime - ClickGuard.lastClickTime <= 0 || currentTime - ClickGuard.lastClickTime >= 600) {
            ClickGuard.lastClickTime = currentTime;
        } else {
            return;
        }
        DeviceAddHelper.configRouterByRegion(showType, currentSsid, info, this.activity, this.deviceController);
    }

    /**
     * Runs on the main thread from the posted runnable; a null builder or device does nothing. The
     * device goes to addRejectedSsid as the dialog is shown, not when a button is pressed.
     */
    private void showBuilderDialog(CustomDialog.Builder builder, AddDeviceInfo info) {
        if (builder != null && info != null) {
            CustomDialog customDialog;
            if (TextUtils.equals("", "choose")) {
                customDialog = builder.createItemChooser();
            } else {
                customDialog = builder.create();
            }
            this.currentDialog = customDialog;
            if (customDialog != null) {
                customDialog.mDeviceTypeId = info.getDeviceTypeId();
                this.currentDialog.mDeviceSn = info.getDeviceSn();
                AutoScanDeviceService.addRejectedSsid(info);
                this.currentDialog.show();
            }
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * is thrown as it is. The RuntimeException return value is never produced; it lets callers
     * write throw rethrowUnchecked(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder for the values of one router prompt, filled and read back within
     * showUnconfigRouterInternal.
     */
    static final class DialogParams {
        String ssid;
        int positiveTextId;
        AddDeviceInfo deviceInfo;
        int negativeTextId;
        String message;
        String mUrl;
        int showType;
    }

    static final class UpdateCheckListener implements CompoundButton.OnCheckedChangeListener {
        private DeviceDialogManager owner;

        UpdateCheckListener(DeviceDialogManager owner) {
            this.owner = owner;
        }

        /**
         * Copies the checkbox state into the manager's updateChecked, which the upgrade dialog's
         * buttons later read.
         */
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.owner.updateChecked = isChecked;
        }
    }
}
