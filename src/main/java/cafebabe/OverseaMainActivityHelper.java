/*
 * Shows the main screen's pop-up dialogs: a prompt when an unconfigured router-type device is
 * found, an app upgrade prompt, and a location permission request or denial explanation. For a
 * found device, showUnconfiguredRouterDialog filters by device type and looks up an icon URL on a
 * background thread. Then, on the UI thread, makeUnconfiguredDialog picks the message and button
 * texts, and customDialogUnconfig shows the dialog only if no other dialog is blocking and the
 * main activity is on top. Button clicks hand off to DeviceAddEntryHelper or MbbDeviceHelper to
 * configure or scan, and the negative path releases the next queued Message. Dialogs are created
 * and shown through one main-looper Handler shared by all instances, while the customDialog and
 * dialog fields hold the current device and upgrade dialogs so later calls can test or dismiss
 * them.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.about.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.login.ui.PermissionActivity;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OverseaMainActivityHelper {
    /**
     * Tag passed to every Logger call in this class, including those made from the static helpers
     * and anonymous callbacks.
     */
    static final String TAG = OverseaMainActivityHelper.class.getSimpleName();

    /**
     * Host screen for all dialogs; it is checked for null, destroyed or finishing before use, and
     * its class name is compared with the top of the activity stack.
     */
    OverseaMainActivity activity;
    /**
     * Receives positive-button actions for device dialogs; when null, clickPositiveButton does
     * nothing and the 30-second repeater suppression in makeUnconfiguredDialog is skipped.
     */
    DeviceAddEntryHelper activityHelper;

    /**
     * 单例Handler
     */
    static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards the enable check in customDialogUnconfig; the dialog itself is shown later from a
     * posted Runnable, so the show step runs after the lock is released.
     */
    private final Lock dialogLock = new ReentrantLock();
    /**
     * Pending dialog Messages, consumed first-in first-out by showNextQueuedDialog on the main
     * thread each time a device dialog's negative button is pressed.
     */
    List<Message> dialogQueueList = new LinkedList<>();
    /**
     * Current upgrade dialog; while it is non-null and showing, showAppUpgradeDialog refuses to
     * open another, and closeUpdateDialog dismisses and clears it.
     */
    private CustomDialog dialog;
    /**
     * Current unconfigured-device dialog, assigned on the main thread in customDialogUnconfig and
     * cleared only by dismissCustomDialog; while showing it blocks new device dialogs.
     */
    CustomDialog customDialog;
    /**
     * Mirrors the upgrade dialog's checkbox; reset to true for each new upgrade dialog and written
     * to storage under IS_APP_UPDATE_CHECKED on non-mandatory cancel or when the upgrade page is
     * opened.
     */
    private boolean isAppUpdateChecked = true;
    private PromptDialogBuilder permissionDialog;

    public OverseaMainActivityHelper(OverseaMainActivity activity, DeviceAddEntryHelper activityHelper) {
        this.activity = activity;
        this.activityHelper = activityHelper;
    }

    /**
     * Runs on a background thread because it reads the device database. Third-party sources use
     * the product ID directly, but only if DeviceFacade has a table for it. Other sources derive a
     * product ID from the SSID and take the first database device whose ID matches. Returns an
     * empty string for null input or when nothing matches, which the caller replaces with
     * "default_url".
     */
    private static String getDeviceIconUrl(AddDeviceInfo info) {
        String url = "";
        if (info == null) {
            return "";
        }
        List<MainHelpEntity> deviceList = DataBaseApi.getDeviceList();
        if ("third_device".equals(info.getSourceType())) {
            String thirdProductId = info.getProductId();
            if (DeviceFacade.getDeviceListTable(thirdProductId) != null) {
                url = AppInitializer.getDeviceIconUrlByIdStrategy(thirdProductId);
            }
        } else if (deviceList != null) {
            // Null entries are skipped; each device model is logged before the comparison, so the
            // log shows every entry checked up to the match.
            for (MainHelpEntity device : deviceList) {
                if (device != null) {
                    String productId = DeviceInfoFactory2.getProductIdFromSsid(
                        info.getSsid());
                    Object[] deviceLogs = {"slave, database device\uff1a", device.getDeviceModel()};
                    Logger.print(TAG, Logger.join(deviceLogs, "|"));
                    Logger.record(TAG, deviceLogs);
                    if (TextUtils.equals(device.getDeviceId(), productId)) {
                        url = AppInitializer.getDeviceIconUrlByIdStrategy(productId);
                        break;
                    }
                }
            }
        } else {
            // Reached only when the source is not third-party and the database returned no list.
            Logger.info(true, TAG, "did not match the device image");
        }
        return url;
    }

    /**
     * Carries the values computed in makeUnconfiguredDialog into customDialogUnconfig; showType 2
     * selects the unconfigured-router wording and hides the icon URL.
     */
    static final class UnconfiguredDialogParams {
        int showType;
        int negativeButtonText;
        int positiveButtonText;
        AddDeviceInfo deviceInfo;
        String dialogMessage;
        String routerSsid;
        String mUrl;
    }

    /**
     * Attached only to non-mandatory upgrade dialogs; it just copies the checkbox state into the
     * owner, and the value is persisted later by the button handlers.
     */
    static final class UpdateCheckListener implements CompoundButton.OnCheckedChangeListener {
        private OverseaMainActivityHelper owner;

        UpdateCheckListener(OverseaMainActivityHelper helper) {
            owner = helper;
        }

        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            owner.isAppUpdateChecked = isChecked;
        }
    }
    /**
     * 发现未配置路由器设备
     *
     * @param deviceInfo           设备信息
     * @param unconfiguredDialogId 未配置路由器的弹框Id
     */
    public final void showUnconfiguredRouterDialog(AddDeviceInfo deviceInfo, final int unconfiguredDialogId) {
        // Both the device info and the host activity are required; without them no dialog can be
        // built.
        if (deviceInfo == null || activity == null) {
            Logger.info(true, TAG, "showUnconfiguredRouterDialog: info is null");
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            Logger.info(true, TAG, "showUnconfiguredRouterDialog: Activity has"
                    + " been destroy or finishing");
            return;
        }

        // Only device type "001", type "061", repeaters and PLC types pass on; anything else
        // counts as common and is dropped. Example: type "061" makes every alternative after the
        // first true, so the negated result is false and the method continues.
        boolean isCommonDevice = !(TextUtils.equals(deviceInfo.getDeviceTypeId(), "001")
                || TextUtils.equals(deviceInfo.getDeviceTypeId(), "061")
                || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(),
                deviceInfo.getFactoryId())
                || DeviceInfoFactory2.isPlcDeviceType(deviceInfo.getDeviceTypeId()));
        if (isCommonDevice) {
            Logger.info(true, TAG, "showUnconfiguredRouterDialog: isCommonDevice");
            return;
        }

        // Any device dialog already showing is dismissed first, so the new device replaces it
        // instead of stacking on top.
        dismissCustomDialog();
        final String sourceType = deviceInfo.getSourceType();
        Object[] sourceTypeLogs = {"showUnconfiguredRouterDialog, sourceType ", sourceType};
        Logger.print(TAG, Logger.join(sourceTypeLogs, "|"));
        Logger.record(TAG, sourceTypeLogs);
        // For unconfig_router sources the MBB card info is set up now, before the asynchronous
        // icon lookup and the dialog.
        if (TextUtils.equals(sourceType, "unconfig_router")) {
            MbbDeviceHelper.getInstance().trySetHomeMbbCardInfo(sourceType, deviceInfo);
        }
        final AddDeviceInfo finalDeviceInfo = deviceInfo;
        // The icon lookup reads the database, so it runs off the main thread; only the dialog
        // building is sent back to the UI thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                String imageUrl = getDeviceIconUrl(finalDeviceInfo);
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = "default_url";
                }

                final String url = imageUrl;
                // Checked again because the activity may have been destroyed while the background
                // lookup ran.
                if (activity == null || activity.isDestroyed()) {
                    Logger.info(true, TAG, "showUnconfiguredRouterDialog: Activity has"
                            + " been destroy or finishing");
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        makeUnconfiguredDialog(OverseaMainActivityHelper.this, unconfiguredDialogId, url, finalDeviceInfo);
                    }
                });
            }
        });
    }

    /**
     * 版本更新弹框
     *
     * @param context     上下文环境
     * @param isMandatory 强制升级标志（true：强制升级，false：非强制升级）
     */
    public final void showAppUpgradeDialog(final Context context, final boolean isMandatory) {
        // Returns early when there is no context or an upgrade dialog is already on screen; a
        // dialog that exists but is no longer showing does not block.
        if (context == null || (dialog != null && dialog.isShowing())) {
            Logger.info(true, TAG, "showAppUpgradeDialog\uff1aDo not play, you already have");
            return;
        }
        // Each new dialog starts with the checkbox state true, whatever the user chose last time.
        isAppUpdateChecked = true;
        // Stored upgrade info as JSON; if it parses to null, the non-mandatory message is empty.
        String updateInfoString = DataBaseApi.getInternalStorage("update_app_info_key");
        ApkUpgradeInfo apkUpgradeInfo = JsonUtil.parseObject(updateInfoString, ApkUpgradeInfo.class);

        String title;
        String message;
        // Mandatory upgrades use fixed title and body strings, while optional ones show the
        // new-features text from the stored upgrade info.
        if (isMandatory) {
            title = context.getString(R.string.homecommon_sdk_new_version_app_force);
            message = context.getString(R.string.homecommon_sdk_new_version_app_force_content);
        } else {
            title = context.getString(R.string.new_version_app);
            message = apkUpgradeInfo == null ? "" : apkUpgradeInfo.getNewFeatures_();
        }

        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(context);
        dialogBuilder.mTitle = title;
        dialogBuilder.mStyle = CustomDialog.Style.NORMAL;
        dialogBuilder.mMessage = message;
        // Not cancelable, so the dialog can only be closed through its buttons, which run
        // closeUpdateDialog or open the upgrade page.
        dialogBuilder.mIsCancelable = false;
        final CustomDialog.Builder builder = dialogBuilder
            .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int val) {
                    closeUpdateDialog(OverseaMainActivityHelper.this, isMandatory);
                }
            })
            .setPositiveButton(R.string.IDS_plugin_update_firmwareupdate, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface view, int which) {
                    openDeviceUpgradePage(OverseaMainActivityHelper.this, context);
                }
            });
        // Only optional upgrades get the checkbox listener; for mandatory ones isAppUpdateChecked
        // stays true and is saved only if the upgrade page is opened.
        if (!isMandatory) {
            builder.mCheckedChangeListener = new UpdateCheckListener(this);
        }
        // Creation and show run on the main looper. If the window token is gone, BadTokenException
        // is logged; the field may then hold a dialog that is not showing, which the guard at the
        // top lets a later call replace.
        sHandler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    dialog = TextUtils.equals("", "choose")
                        ? builder.createItemChooser() : builder.create();
                    dialog.show();
                } catch (WindowManager.BadTokenException e) {
                    Logger.error(false, TAG, "showAppChangelogDialog() Exception");
                }
            }
        });
    }

    /**
     * 关闭自定义弹框
     */
    public final void dismissCustomDialog() {
        // Dismisses and clears only a showing dialog; a dialog that exists but is not showing is
        // left in the field.
        if (customDialog != null && customDialog.isShowing()) {
            Object[] dismissLogs = {"dismissCustomDialog"};
            Logger.print(TAG, Logger.join(dismissLogs, "|"));
            Logger.record(TAG, dismissLogs);
            customDialog.dismiss();
            customDialog = null;
        }
    }

    /**
     * 能否显示自定义弹框
     *
     * @return 存在自定义弹框且正在显示时，不能显示
     */
    public final boolean isEnableCustomDialog(boolean isNeedTryIntercept) {
        // Checks run in order: no device dialog showing, scan dialogs idle, main activity on top
        // and in the foreground, then the optional scene check; the first failure returns false.
        if (customDialog != null && customDialog.isShowing()) {
            Logger.info(true, TAG, "isEnableCustomDialog FALSE");
            return false;
        }
        if (!ScanDialogManager.isDialogIdle()) {
            Logger.info(true, TAG, "isEnableCustomDialog isShowScanDeviceDialog() false");
            return false;
        }
        if (!isMainActivityOnTop()) {
            Logger.info(true, TAG, "isEnableCustomDialog MainActivity is not at top");
            return false;
        }
        // The scene check runs only when the caller asks for it; dialogs are refused when
        // SceneGuard.shouldInterceptDialog returns false for the activity.
        if (isNeedTryIntercept && !SceneGuard.shouldInterceptDialog(activity)) {
            Logger.info(true, TAG, "isEnableCustomDialog intercept dialog");
            return false;
        }
        return true;
    }

    /**
     * Compares the host's class name with the class name of the activity on top of the stack.
     * Returns false when the stack is empty, because TextUtils.equals with one null side is false,
     * and also when the app is in the background.
     */
    private boolean isMainActivityOnTop() {
        if (activity == null) {
            Logger.info(true, TAG, "isTopDialog mActivity is null");
            return false;
        }
        String activityMainName = activity.getClass().getName();
        Activity topActivity = ActivityStackManager.getInstance().currentActivity();
        String activityTopName = null;
        if (topActivity != null) {
            activityTopName = topActivity.getClass().getName();
        }
        boolean isBackground = AppContextHolder.getInstance().isInBackground;
        Object[] topLogs = {"isTopDialog main is ", activityMainName, " top is ",
            activityTopName, ", background is ", isBackground};
        Logger.print(TAG, Logger.join(topLogs, "|"));
        Logger.record(TAG, topLogs);
        return TextUtils.equals(activityMainName, activityTopName) && !isBackground;
    }

    /**
     * 手机定位权限检查申请
     */
    public final void requestAndCheckPermission() {
        // Stored string flags drive a step sequence. Example on a first launch on Android 8 or
        // later with nothing granted: both flags are absent, so the version branch starts
        // PermissionActivity and stores permission_has_checked. On the next launch that flag is
        // true and the phone flag is absent, so the first branch runs once and may show the denial
        // dialog. After that, permission_deny_tip_has_shown is true and only a log line is
        // written.
        Object[] startLogs = {"OverseaMainActivity--requestAndcheckPermission"};
        Logger.print(TAG, Logger.join(startLogs, "|"));
        Logger.record(TAG, startLogs);
        boolean isCoarseLocationGranted = PermissionUtils.getInstance().hasPermissions(
            activity, PermissionUtils.coarseLocationPermissions);
        boolean isLocationGranted = PermissionUtils.getInstance().hasPermissions(activity,
            PermissionUtils.locationPermissions);
        String permissionChecked = DataBaseApi.getInternalStorage("permission_has_checked");
        String permissionPhoneChecked = DataBaseApi.getInternalStorage("permission_phone_has_checked");
        boolean isPermissionChecked = "true".equals(permissionChecked);
        boolean isPermissionPhoneChecked = "true".equals(permissionPhoneChecked);
        if (isPermissionChecked && !isPermissionPhoneChecked) {
            Object[] phoneLogs = {"permissionPhoneLocationChecked is false"};
            Logger.print(TAG, Logger.join(phoneLogs, "|"));
            Logger.record(TAG, phoneLogs);
            // Both flags are stored before any dialog is shown, so this branch runs at most once
            // even if the dialog is never answered.
            DataBaseApi.setInternalStorage("permission_phone_has_checked", "true");
            DataBaseApi.setInternalStorage("permission_deny_tip_has_shown", "true");
            boolean isFineLocationGranted = PermissionUtils.getInstance().hasPermissions(
                activity, PermissionUtils.fineLocationPermissions);
            Object[] grantedLogs = {" isLocationGranted = ", isFineLocationGranted};
            Logger.print(TAG, Logger.join(grantedLogs, "|"));
            Logger.record(TAG, grantedLogs);
            // The denial dialog appears only in the global region and only if fine location is
            // still missing; a grant instead marks the check as done.
            if (CustCommUtil.isGlobalRegion()) {
                if (isFineLocationGranted) {
                    DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
                } else if (activity instanceof FragmentActivity) {
                    Object[] deniedLogs = {" showPermissionDeniedDialog"};
                    Logger.print(TAG, Logger.join(deniedLogs, "|"));
                    Logger.record(TAG, deniedLogs);
                    String deviceScanLocatTitle = activity.getResources()
                        .getString(com.huawei.app.login.R.string.dialog_area_title);
                    // The plain message is null because the body text is supplied by the custom
                    // view inflated below.
                    permissionDialog = new PromptDialogBuilder(deviceScanLocatTitle, (String) null);
                    permissionDialog.disableAutoDismiss();
                    permissionDialog.setSubtitle(AppContextHolder.getString(
                        com.huawei.app.login.R.string.phone_permission_denied_setting));
                    permissionDialog.setButtonText(AppContextHolder.getString(
                        com.huawei.app.login.R.string.phone_permission_denied_text));
                    // The layout's second item row is made visible and filled with the location
                    // permission name and its purpose; the third text line holds the settings
                    // hint.
                    View customDialogView = View.inflate(activity,
                        R.layout.oversea_permission_tip_dialog_layout, null);
                    permissionDialog.setCustomView(customDialogView);
                    LinearLayout thirdItemLayout = customDialogView.findViewById(
                        com.huawei.smarthome.homecommon.R.id.item_root_second);
                    TextView contentText = customDialogView.findViewById(
                        R.id.comm_custom_dialog_content_text);
                    contentText.setText(com.huawei.app.login.R.string.app_normal_use_hint);
                    TextView thirdItemNameView = customDialogView.findViewById(
                        com.huawei.smarthome.homecommon.R.id.second_item_name);
                    TextView thirdItemSummaryView = customDialogView.findViewById(
                        com.huawei.smarthome.homecommon.R.id.second_item_summery);
                    thirdItemLayout.setVisibility(View.VISIBLE);
                    thirdItemNameView.setText(com.huawei.app.login.R.string.location_state_permission);
                    thirdItemSummaryView.setText(com.huawei.app.login.R.string.smart_device_discover_and_add);
                    TextView bottomTextView = customDialogView.findViewById(
                        com.huawei.smarthome.homecommon.R.id.comm_custom_dialog_content_text_third);
                    bottomTextView.setVisibility(View.VISIBLE);
                    bottomTextView.setText(activity.getResources()
                        .getString(com.huawei.app.login.R.string.permission_denied_setting));
                    // Confirming stores leakPermissionGoSetting and opens the system app settings;
                    // cancelling marks the permission check as done.
                    permissionDialog.setButtonListeners(new PromptDialogBuilder.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            DataBaseApi.setInternalStorage("leakPermissionGoSetting", "true");
                            Object[] settingLogs = {"LEAK_PERMISSION_GO_SETTING = true"};
                            Logger.print(TAG, Logger.join(settingLogs, "|"));
                            Logger.record(TAG, settingLogs);
                            PermissionActivity.openAppSettings(activity);
                        }
                    }, new PromptDialogBuilder.CancelListener() {
                        @Override
                        public final void onCancel() {
                            DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
                        }
                    });
                    DialogHelper2.showPromptDialog((androidx.fragment.app.FragmentActivity) activity, permissionDialog);
                } else {
                    Object[] notFragmentLogs = {"!(mActivity instanceof FragmentActivity)"};
                    Logger.print(TAG, Logger.join(notFragmentLogs, "|"));
                    Logger.record(TAG, notFragmentLogs);
                }
            }
        } else if ("true".equals(DataBaseApi.getInternalStorage("permission_deny_tip_has_shown"))) {
            Object[] tipShownLogs = {"permissionDenyTipHasShown"};
            Logger.print(TAG, Logger.join(tipShownLogs, "|"));
            Logger.record(TAG, tipShownLogs);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later the full location permission set is tested. If it is granted,
            // or the request was already made once, the check is marked done; otherwise the
            // request starts and the asked flag is stored.
            if (isLocationGranted || isPermissionChecked) {
                DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
            } else {
                PermissionActivity.startForResult(activity, PermissionUtils.locationPermissions);
                DataBaseApi.setInternalStorage("permission_has_checked", "true");
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isCoarseLocationGranted || isPermissionChecked) {
                DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
            } else {
                PermissionActivity.startForResult(activity, PermissionUtils.locationPermissions);
                DataBaseApi.setInternalStorage("permission_has_checked", "true");
            }
        } else {
            // Below Android 6 there are no runtime permissions to request, so the check is marked
            // done at once.
            DataBaseApi.setInternalStorage("hasCheckPermissions", "true");
        }
    }

    /**
     * Runs on the UI thread after the icon lookup. It resolves the SSID to show, chooses the
     * message and button texts by showType, may suppress the dialog for a repeater that was just
     * configured, and hands the result to customDialogUnconfig.
     */
    private static void makeUnconfiguredDialog(OverseaMainActivityHelper ownerInstance, int showType, String deviceIconUrl, AddDeviceInfo deviceInfo) {
        if (ownerInstance.activity == null) {
            Logger.info(true, TAG, "makeUnconfiguredDialog: mActivity is null");
            return;
        }
        Resources resources = ownerInstance.activity.getResources();
        if (resources == null) {
            Logger.info(true, TAG, "makeUnconfiguredDialog: resources is null");
            return;
        }
        String deviceNameSpreading = deviceInfo.getDeviceNameSpreading();
        String tempSsid = "";
        // Router-specific info carries its own SSID; any other info type starts with an empty SSID
        // and falls through to the lookup below.
        if (deviceInfo instanceof AddRouterDeviceInfo) {
            tempSsid = ((AddRouterDeviceInfo)deviceInfo).getRouterSsid();
        } else {
            Logger.info(true, TAG, "info instanceof is false");
        }

        // 获取ssid逻辑
        if (TextUtils.isEmpty(tempSsid)) {
            Object[] ssidLogs = {"sourceType: ", deviceInfo.getSourceType(),
                " deviceTypeId: ", deviceInfo.getDeviceTypeId()};
            Logger.print(TAG, Logger.join(ssidLogs, "|"));
            Logger.record(TAG, ssidLogs);
            // Unconfigured routers supply the SSID in the info itself; other sources ask
            // WifiHelper for the current SSID, using the device MAC, when a WifiManager is
            // available.
            if (TextUtils.equals(deviceInfo.getSourceType(), "unconfig_router")) {
                tempSsid = deviceInfo.getSsid(); // UNCONFIG_ROUTER SSID 从info中获取
            } else {
                WifiManager wifiManager = AppContextHolder.getWifiManager();
                if (wifiManager != null) {
                    tempSsid = WifiHelper.getCurrentSsid(wifiManager, deviceInfo.getMac());
                }
            }
        }

        String deviceNameSsid = "";
        final String dialogMessage;
        int negativeButtonText;
        int positiveButtonText;
        // Any showType other than 2 uses the new-router wording, with the device name placed in
        // the string only for routers that LocationUtils reports as having a suffix.
        if (showType != 2) {
            final boolean isRouterWithSuffix = LocationUtils.isRouterWithSuffix(deviceInfo);
            if (isRouterWithSuffix) {
                dialogMessage = String.format(Locale.ENGLISH,
                        resources.getString(R.string.find_mps_router_device), deviceNameSpreading);
            } else {
                dialogMessage = resources.getString(R.string.find_a_new_router_device);
            }
            negativeButtonText = R.string.IDS_plugin_setting_temporarily_add;
            positiveButtonText = R.string.IDS_plugin_setting_add_it_now;
        } else {
            // showType 2 uses the unconfigured-router wording; for repeaters, the dialog is first
            // checked against the last extender configuration.
            DeviceAddEntryHelper activityHelper = ownerInstance.activityHelper;
            if (activityHelper != null) {
                // 中继器刚完成配置（30秒内）且SSID相同时不再弹框
                boolean isShownRecently;
                // Without a device, an SSID or a host activity on the helper, the suppression
                // check fails and the dialog is shown.
                if (deviceInfo != null && !TextUtils.isEmpty(tempSsid) && activityHelper.activity != null) {
                    if (!DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(), deviceInfo.getFactoryId())) {
                        Logger.info(true, DeviceAddEntryHelper.TAG, "It's not Repeater");
                        isShownRecently = false;
                    } else {
                        // The saved extender SSID defaults to an empty string when nothing has
                        // been stored, and an empty string never matches the non-empty current
                        // SSID.
                        String saveSsid = com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil.getStringSharedPre(
                            activityHelper.activity, "wifi_extender_ssid", "");
                        Object fuzzySsid;
                        // The reflective call produces a value that is only logged; the comparison
                        // below still uses the raw saveSsid. Any failure is rethrown unchecked,
                        // unwrapping the cause when it is present, such as the target exception of
                        // a failed invoke.
                        try {
                            Method fuzzyData = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class);
                            fuzzySsid = fuzzyData.invoke(null, new Object[]{saveSsid});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        Object[] savedSsidLogs = {"savedSsid:", fuzzySsid};
                        Logger.print(DeviceAddEntryHelper.TAG, Logger.join(savedSsidLogs, "|"));
                        Logger.record(DeviceAddEntryHelper.TAG, savedSsidLogs);
                        String currentSsid = WifiHelper.stripQuotes(tempSsid);
                        if (TextUtils.isEmpty(currentSsid)) {
                            isShownRecently = false;
                        } else if (!TextUtils.equals(currentSsid, saveSsid)) {
                            Logger.info(true, DeviceAddEntryHelper.TAG, "ssid is different");
                            isShownRecently = false;
                        } else {
                            long completeTime = PreferenceUtils.getLong(activityHelper.activity,
                                "device_offload_complete_time");
                            long currentTimeMillis = System.currentTimeMillis();
                            // A completion time in the future, for example after the clock was set
                            // back, does not suppress the dialog.
                            if (currentTimeMillis < completeTime) {
                                Logger.info(true, DeviceAddEntryHelper.TAG,
                                    "current time is small than the saved time");
                                isShownRecently = false;
                            } else if (currentTimeMillis - completeTime < 30000L) {
                                Logger.info(true, DeviceAddEntryHelper.TAG,
                                    "less than 30 seconds, no need show dialog");
                                isShownRecently = true;
                            } else {
                                isShownRecently = false;
                            }
                        }
                    }
                } else {
                    Logger.info(true, DeviceAddEntryHelper.TAG, "parameter check fail");
                    isShownRecently = false;
                }
                if (isShownRecently) {
                    return;
                }
            }
            // "<unknown ssid>" is the placeholder Android reports when the SSID is not available,
            // so it is treated like an empty SSID. Example: name "Router" and SSID "Home" give
            // "Router (Home)".
            if (!TextUtils.isEmpty(tempSsid) && !TextUtils.equals(tempSsid,
                    "<unknown ssid>")) {
                deviceNameSsid = deviceNameSpreading + " (" + WifiHelper.stripQuotes(tempSsid) + ")";
            } else {
                deviceNameSsid = deviceNameSpreading;
            }
            dialogMessage = String.format(Locale.ENGLISH,
                resources.getString(R.string.find_unconfig_router_device), deviceNameSsid);
            negativeButtonText = R.string.configure_later;
            positiveButtonText = R.string.configure_now;
        }
        UnconfiguredDialogParams customDialogParams = new UnconfiguredDialogParams();
        customDialogParams.showType = showType;
        customDialogParams.negativeButtonText = negativeButtonText;
        customDialogParams.positiveButtonText = positiveButtonText;
        customDialogParams.deviceInfo = deviceInfo;
        customDialogParams.dialogMessage = dialogMessage;
        customDialogParams.routerSsid = tempSsid;
        customDialogParams.mUrl = deviceIconUrl;
        customDialogUnconfig(ownerInstance, customDialogParams);
    }

    /**
     * Builds a non-cancelable dialog with the chosen texts, then shows it on the main looper only
     * when isEnableCustomDialog allows it; a refused dialog is dropped, not queued.
     */
    private static void customDialogUnconfig(final OverseaMainActivityHelper ownerInstance,
                                      UnconfiguredDialogParams customDialogParams) {
        final int showType = customDialogParams.showType;
        final int negativeButton = customDialogParams.negativeButtonText;
        final int positiveButton = customDialogParams.positiveButtonText;
        final AddDeviceInfo deviceInfoTemp = customDialogParams.deviceInfo;
        // The region string is passed to the dialog builder, "global" or "local" depending on
        // CustCommUtil.isGlobalRegion.
        String region = CustCommUtil.isGlobalRegion() ? "global" : "local";
        final String dialogMessage = customDialogParams.dialogMessage;
        final String routerSsidTemp = customDialogParams.routerSsid;
        final String mbbUrl = customDialogParams.mUrl;
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(ownerInstance.activity);
        dialogBuilder.mStyle = CustomDialog.Style.NORMAL_RENEW;
        dialogBuilder.mIsCancelable = false;
        dialogBuilder.mMessage = dialogMessage;
        // The icon URL is used as the device title except for showType 2, which shows no image.
        dialogBuilder.deviceTitle = showType == 2 ? null : mbbUrl;
        dialogBuilder.region = region;
        CustomDialog.Builder builder = dialogBuilder
                .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        Object[] negativeLogs = {"showUnConfigRouterLocked click negative button"};
                        Logger.print(TAG, Logger.join(negativeLogs, "|"));
                        Logger.record(TAG, negativeLogs);
                        ownerInstance.dismissCustomDialog();
                        showNextQueuedDialog(ownerInstance, deviceInfoTemp);
                    }
                })
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        clickPositiveButton(ownerInstance, showType, routerSsidTemp, deviceInfoTemp);
                    }
                });
        // The lock is taken before the enable check and released in finally, even if the check
        // throws.
        ownerInstance.dialogLock.lock();

        boolean isNeedTryIntercept = SceneGuard.isNeedTryIntercept(deviceInfoTemp);
        try {
            if (ownerInstance.isEnableCustomDialog(isNeedTryIntercept)) {
                final CustomDialog.Builder finalBuilder = builder;
                // At show time the device's SSID is handed to
                // AutoScanDeviceService.addRejectedSsid, and the type ID and serial number are
                // copied onto the dialog before it appears.
                sHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        AutoScanDeviceService.addRejectedSsid(deviceInfoTemp);
                        Object[] showLogs = {"showUnConfigRouterLocked: show"};
                        Logger.print(TAG, Logger.join(showLogs, "|"));
                        Logger.record(TAG, showLogs);
                        ownerInstance.customDialog = TextUtils.equals("", "choose")
                                ? finalBuilder.createItemChooser() : finalBuilder.create();
                        ownerInstance.customDialog.mDeviceTypeId = deviceInfoTemp.getDeviceTypeId();
                        ownerInstance.customDialog.mDeviceSn = deviceInfoTemp.getDeviceSn();
                        ownerInstance.customDialog.show();
                    }
                });
            }
        } finally {
            ownerInstance.dialogLock.unlock();
        }
    }

    /**
     * Stores the checkbox state and then starts the upgrade activity; the upgrade dialog is not
     * dismissed here.
     */
    private static void openDeviceUpgradePage(OverseaMainActivityHelper ownerInstance, Context ctx) {
        Intent intent = new Intent();
        intent.setClass(ctx, DeviceUpgradeActivity.class);
        DataBaseApi.setInternalStorage(IS_APP_UPDATE_CHECKED, String.valueOf(ownerInstance.isAppUpdateChecked));
        ownerInstance.activity.startActivity(intent);
    }

    /**
     * Dismisses the upgrade dialog if it is showing and always clears the field, so a later
     * showAppUpgradeDialog can open a new one.
     */
    private static void closeUpdateDialog(OverseaMainActivityHelper ownerInstance, boolean isMandatory) {
        if (ownerInstance.dialog != null) {
            if (ownerInstance.dialog.isShowing()) {
                ownerInstance.dialog.dismiss();
            }
            ownerInstance.dialog = null;
        }
        if (isMandatory) {
            // Cancelling a mandatory upgrade posts the kill-all-process event, so the app cannot
            // be used without upgrading; optional cancels only persist the checkbox.
            EventBus.post(new EventBus.Event2("action_kill_all_process"));
        } else {
            DataBaseApi.setInternalStorage(IS_APP_UPDATE_CHECKED, String.valueOf(ownerInstance.isAppUpdateChecked));
        }
    }

    /**
     * Decides in order: type "061" with showType 2 takes the MBB path, which may start the outdoor
     * CPE guide, configure directly when already on the router SSID, or connect to it. Next,
     * unconfigured routers or a matching scanned SSID configure the connected router. After that,
     * showType 2 opens the scan screen, and any other case starts a diagnose scan.
     */
    private static void clickPositiveButton(OverseaMainActivityHelper ownerInstance, int showType, String routerSsid, AddDeviceInfo deviceInfo) {
        DeviceAddEntryHelper entryHelper = ownerInstance.activityHelper;
        if (entryHelper == null || deviceInfo == null) {
            Logger.info(true, TAG, "clickPositiveButton: mActivityHelper is null");
            return;
        }
        Object[] showTypeLogs = {"clickPositiveButton: showType ", showType};
        Logger.print(TAG, Logger.join(showTypeLogs, "|"));
        Logger.record(TAG, showTypeLogs);
        if (showType == 2
                && TextUtils.equals(deviceInfo.getDeviceTypeId(), "061")) {
            Object[] mbbLogs = {"clickPositiveButton: mbb process"};
            Logger.print(TAG, Logger.join(mbbLogs, "|"));
            Logger.record(TAG, mbbLogs);
            if (DeviceAccessHelper.isOutdoorCpe(deviceInfo.getProductId())) {
                DeviceConnectHelper.startOutdoorCpeInstallGuide(ownerInstance.activity, deviceInfo.getProductId(), routerSsid);
                return;
            }
            // Direct configuration needs a non-empty router SSID that the phone is currently
            // connected to; otherwise the connect flow starts with that SSID.
            boolean isCurrentSsidConnected = false;
            if (!TextUtils.isEmpty(routerSsid) && WifiHelper.isCurrentSsidConnected(routerSsid)) {
                isCurrentSsidConnected = true;
            }
            if (isCurrentSsidConnected) {
                ownerInstance.activityHelper.startMbbDeviceConfigure();
            } else {
                DeviceConnectHelper.handleSsidConnect(ownerInstance.activity, deviceInfo, routerSsid);
            }
            return;
        }
        DeviceAddEntryHelper currentHelper = ownerInstance.activityHelper;
        boolean isConnectSsid;
        if (deviceInfo == null) {
            isConnectSsid = false;
        } else if (TextUtils.equals(deviceInfo.getSourceType(), "unconfig_router")) {
            Object[] unconfiguredLogs = {"is unConfigured Router"};
            Logger.print(DeviceAddEntryHelper.TAG, Logger.join(unconfiguredLogs, "|"));
            Logger.record(DeviceAddEntryHelper.TAG, unconfiguredLogs);
            isConnectSsid = true;
        } else {
            isConnectSsid = currentHelper.isCurrentSsidSameWithScannedSsid(deviceInfo);
        }
        if (isConnectSsid) {
            Object[] configLogs = {"clickPositiveButton: configConnectRouter"};
            Logger.print(TAG, Logger.join(configLogs, "|"));
            Logger.record(TAG, configLogs);
            // The flag is set before configuration starts, so the home card is shown once the MBB
            // device is configured.
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
            MbbDeviceHelper.getInstance().configConnectRouter(ownerInstance.activity);
            return;
        }
        if (showType == 2) {
            Object[] scanLogs = {"clickPositiveButton: move to scan activity"};
            Logger.print(TAG, Logger.join(scanLogs, "|"));
            Logger.record(TAG, scanLogs);
            MbbDeviceHelper.getInstance().moveToDeviceScanActivity(ownerInstance.activity);
            return;
        }
        if (DeviceUtils.isSupportSlaveRouter()) {
            Object[] subRouteLogs = {"clickPositiveButton: add sub-routes"};
            Logger.print(TAG, Logger.join(subRouteLogs, "|"));
            Logger.record(TAG, subRouteLogs);
            entryHelper.startDiagnoseHiLinkScan(deviceInfo);
        } else {
            Object[] diagnoseLogs = {"clickPositiveButton: startDiagnoseHiLinkScanSuit"};
            Logger.print(TAG, Logger.join(diagnoseLogs, "|"));
            Logger.record(TAG, diagnoseLogs);
            entryHelper.startDiagnoseHiLinkScan(deviceInfo);
        }
    }

    /**
     * The device info serves only as a null guard. The work is posted so that it runs after the
     * current click handling finishes.
     */
    private static void showNextQueuedDialog(OverseaMainActivityHelper ownerInstance, AddDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        sHandler.post(new Runnable() {
            @Override
            public final void run() {
                List<Message> list = ownerInstance.dialogQueueList;
                if (list == null) {
                    Logger.info(true, TAG, "mDialogQueueList is null");
                } else if (list.isEmpty()) {
                    Logger.info(true, TAG, "takeDialogMsg: mDialogQueue is Empty");
                } else {
                    // Takes the head of the queue, making it first-in first-out; sendToTarget
                    // delivers the Message to the Handler it was obtained from.
                    Message remove = ownerInstance.dialogQueueList.remove(0);
                    if (remove != null) {
                        Object[] sendLogs = {"takeDialogMsg: sendToTarget what = ", remove.what};
                        Logger.print(TAG, Logger.join(sendLogs, "|"));
                        Logger.record(TAG, sendLogs);
                        remove.sendToTarget();
                    }
                }
            }
        });
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(e) to end a
        // branch.
        throw (T) thrown;
    }

    /**
     * Storage key for the upgrade dialog's checkbox state, written by both openDeviceUpgradePage
     * and closeUpdateDialog.
     */
    private static final String IS_APP_UPDATE_CHECKED = "is_app_update_checked";
}
