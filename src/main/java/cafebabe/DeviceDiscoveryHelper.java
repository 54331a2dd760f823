/*
 * Routes messages from the main screen to dialogs, presenter calls and event-bus posts. The
 * messages cover found devices, app and router updates, account state, router and mobile-broadband
 * card clicks, start-up, and device authorization. DeviceDiscoveryHelper is built from the
 * activity, presenter, dialog manager, scan manager and plugin installer, and it creates a
 * DeviceMessageHandler that holds the helper and reaches back through its fields. Some branches
 * post further messages to the same handler: a found device from code 3 or 71 is re-sent as code
 * 8, code 14 can be deferred, and code 9002 queues 9003. The authorization walk keeps its device
 * list and position in static fields shared by every handler instance. Code 77 fills that list, a
 * successful result advances the position, and code 140 clears both.
 */
package cafebabe;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.mw.plugin.wifiuser.activity.UserNameSettingActivity;
import com.huawei.smarthome.about.AgreementActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.activity.ServiceInitTask;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginEntityModel;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkNewDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.ui.view.IncrementAgreementDialogView;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiAbfaOutputEntityModel;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 新设备添加处理
 *
 */
public class DeviceDiscoveryHelper
{
    /**
     * Log tag shared by the helper and both nested handlers; the anonymous callbacks inside the
     * handler reach it as DeviceDiscoveryHelper.TAG.
     */
    static final String TAG = DeviceDiscoveryHelper.class.getSimpleName();
    private int mRouterFlowState = 0;
    /**
     * Installer reached by the handler. Code 123 and 124 react to install success and timeout, a
     * third-party device with status 2 triggers installPlugin, and code 210 replaces its
     * installService with a fresh PluginInstallManager.
     */
    private PluginInstaller pluginDialogHelper;

    /**
     * Devices still waiting to be authorized after one authorization succeeds. Null means no walk
     * has started. The first code 77 builds it from the current device, and code 140 clears it and
     * sets it back to null. Because it is static, every handler instance shares it and it outlives
     * a re-created helper.
     */
    private static ArrayList<HiLinkDeviceEntity> authorizeDevices = null;

    /**
     * Position in authorizeDevices of the next device to test. Only handleAuthorizeResult moves
     * it, and always forward. Code 140 resets it to 0, and only when the list is non-null, so the
     * list and the index are always reset together.
     */
    private static int authorizeIndex = 0;

    /**
     * Main screen passed to both handlers at construction; code 9002 also takes the application
     * context from it to reach AddDeviceManager.
     */
    MainActivity activity;

    /**
     * Public so other code can post message codes to it. Codes 14 and 9002 also build messages
     * aimed at this handler through this field rather than through the handler's own sendMessage.
     */
    public DeviceMessageHandler messageHandler;

    /**
     * Presenter used by many branches for router configuration, logins, red dots, home rules and
     * start-up data; codes 3 and 137 also hand it to tasks that run later.
     */
    private HomeMainPresenter homeMainPresenter;

    /**
     * Scan manager used by the handler only for code 11, which starts a scan by Wi-Fi.
     */
    private AutoScanManager autoScanManager;

    /**
     * Handler whose only recognised code, 5001, is turned into an account-info-changed event.
     */
    public AccountInfoHandler accountInfoHandler;
    /**
     * Dialog manager shared by nearly every branch. The handler reads and writes its
     * currentDialog, cachedMessage, customDialogShown and isShowing fields directly, so those
     * fields carry state between messages.
     */
    DeviceDialogManager dialogManager;

    /**
     * Stores the collaborators, then creates both handlers with the activity already assigned.
     * Each helper therefore owns its own handler pair, while the static authorization fields stay
     * shared. On an oversea build, each construction also starts a target-app update check that
     * uses the application context rather than the activity.
     */
    public DeviceDiscoveryHelper(MainActivity mainActivity, HomeMainPresenter homeMainPresenter, DeviceDialogManager deviceDialogManager, AutoScanManager autoScanManager, PluginInstaller pluginDialogHelper)
    {
        this.activity = mainActivity;
        this.homeMainPresenter = homeMainPresenter;
        this.dialogManager = deviceDialogManager;
        this.autoScanManager = autoScanManager;
        this.messageHandler = new DeviceMessageHandler(this.activity, this);
        this.accountInfoHandler = new AccountInfoHandler(this.activity);
        this.pluginDialogHelper = pluginDialogHelper;
        if (CustCommUtil.isOverseaVersion())
        {
            ApkDownloader.checkTargetAppUpdate(AppContextHolder.getAppContext());
        }
    }

    /**
     * HMS账号状态检查
     */
    public final void showAccountStateDialog() {
        // Reads the stored account login state. Only the value -5 leads to a relogin dialog, and
        // any other value does nothing. Code 18 calls this at its end whether the user is signed
        // in or not, so the state is re-read each time.
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        Logger.printLog(true, TAG, " showDialogByHwAccountStateChanged() hwAccountState = ", hmsLoginState);
        if (-5 == hmsLoginState) {
            DeviceDialogManager deviceDialogManager = this.dialogManager;
            // Any dialog already open is dismissed before the activity check, so a finishing
            // activity still loses its open dialog even though no new one is built.
            if (deviceDialogManager.currentDialog != null && deviceDialogManager.currentDialog.isShowing()) {
                deviceDialogManager.currentDialog.dismiss();
            }
            // No dialog is built for a destroyed or finishing activity, because it has no window
            // to attach to.
            if (deviceDialogManager.activity.isDestroyed() || deviceDialogManager.activity.isFinishing()) {
                return;
            }
            deviceDialogManager.dismissCustomDailog();
            String string = deviceDialogManager.activity.getResources().getString(R.string.login_st_auth_failed_relogin);
            CustomDialog.Builder builder = new CustomDialog.Builder(deviceDialogManager.activity);
            // The builder is marked non-cancelable, so the only way out of this dialog is its OK
            // button.
            builder.mIsCancelable = false;
            builder.mMessage = string;
            // OK signs in to the HMS account again; the dialog closes itself after the click.
            final CustomDialog.Builder positiveButton = builder.setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    HmsAccountManager.initCloudAccount(deviceDialogManager.activity);
                }
            });
            // The dialog is created and shown in a runnable posted to
            // DeviceDialogManager.mHandler, so the work happens later on that handler's thread.
            // Until the runnable runs, currentDialog still refers to the previous dialog.
            DeviceDialogManager.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    deviceDialogManager.currentDialog = positiveButton.create();
                    deviceDialogManager.currentDialog.show();
                }
            });
        }
    }

    /**
     * SafeHandler subclass built with the main activity, which handleMessage receives back as obj.
     * It holds the owning helper and the last server auth code so that repeated code 82 messages
     * can be skipped.
     */
    public static final class DeviceMessageHandler extends SafeHandler {
        /**
         * Owning helper, set only by the public constructor. Most branches dereference it without
         * a check; codes 8, 9, 92 and 93 test it for null first.
         */
        private DeviceDiscoveryHelper outer;
        /**
         * Last server auth code that code 82 acted on. The branch returns when the stored code
         * equals it, and TextUtils.equals treats two nulls as equal. The very first 82 therefore
         * proceeds unless the stored code is also null.
         */
        private String lastServerAuthCode = null;

        @Override
        public final void handleMessage(Object obj, Message msg) {
            // obj is the activity the SafeHandler was constructed with; the guard below drops the
            // message when it or the message itself is null.
            MainActivity mainActivity = (MainActivity) obj;
            if (mainActivity == null || msg == null) {
                Logger.printLog(true, TAG, "handleMessage return");
                return;
            }
            // i copies msg.what for the nested switches. addDeviceInfo is filled by codes 3 and 71
            // and stays null when their payload has the wrong type. For code 71, z set to true
            // means the auto-scan dialog is not requested.
            int i = msg.what;
            AddDeviceInfo addDeviceInfo = null;
            boolean z = true;
            // The outer switch handles codes 123 and 124. Each default opens the next switch
            // level, so a code passes down the levels until one matches; a code matched nowhere
            // ends at the innermost default and does nothing.
            switch (msg.what) {
                case 123:
                    // 设备插件下载完毕
                    this.outer.dialogManager.dismissCustomDailog();
                    Logger.printError(true, "MainActivity_plugin", "plugin install success dialog will dismiss after 2s");
                    return;
                case 124: {
                    // 设备插件下载超时
                    this.outer.dialogManager.dismissCustomDailog();
                    // The progress dialog is closed before the error dialog opens. If an install
                    // service exists it is flagged cancelled, and the installer is then marked
                    // dismissed.
                    this.outer.pluginDialogHelper.showErrorDialog(mainActivity.getString(com.huawei.smarthome.R.string.smarthome_plugin_error_message_install_error));
                    Logger.printLog(true, "MainActivity_plugin", "download plugin timeout");
                    PluginInstaller pluginInstaller2 = this.outer.pluginDialogHelper;
                    if (pluginInstaller2.installService != null) {
                        pluginInstaller2.installService.isCancelled = true;
                    }
                    this.outer.pluginDialogHelper.isDismissed = true;
                    return;
                }
                default:
                    switch (i) {
                        case 7: {
                            Logger.printLog(true, TAG, "handleMessage: MSG_SHOW_APP_AUTO_CHECK_VERSION_DIALOG");
                            // 应用版本检测对话框
                            if (msg.obj instanceof String) {
                                String str = (String) msg.obj;
                                if (!TextUtils.isEmpty(str)) {
                                    this.outer.dialogManager.showAppNewVersionPromptDialog(str);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        case 8: {
                            Logger.printLog(true, TAG, "handleMessage: MSG_SHOW_AUTO_SCAN_DIALOG");
                            // Code 8 is the common exit for found devices: codes 3 and 71 re-send
                            // their AddDeviceInfo here, so every auto-scan or router prompt passes
                            // these filters.
                            if (!(msg.obj instanceof AddDeviceInfo)) {
                                Logger.warn(TAG, "do not handle auto scan dialog, msg obj type is not AddDeviceInfo");
                                return;
                            }
                            AddDeviceInfo addDeviceInfo2 = (AddDeviceInfo) msg.obj;
                            String str2 = TAG;
                            Object[] objArr = new Object[2];
                            objArr[0] = " addDeviceInfo=";
                            // The SSID passes through the reflective fuzzyData call before it is
                            // logged.
                            objArr[1] = invokeStatic("fuzzyData", addDeviceInfo2.getSsid());
                            Logger.printLog(true, str2, objArr);
                            // The scene guard is bypassed for the unconfig_router source. For any
                            // other source, an intercept verdict drops the device; for example, a
                            // third_device entry arriving while shouldInterceptOperate returns
                            // true is never shown.
                            if (!"unconfig_router".equals(addDeviceInfo2.getSourceType()) && SceneGuard.shouldInterceptOperate(AppContextHolder.getAppContext())) {
                                return;
                            }
                            // 如果设备列表里面没有这个插件
                            if (CustCommUtil.isOverseaVersion() && GetDeviceInfoUtils.isPluginDevice(addDeviceInfo2.getProductId())) {
                                // getInstance is called only for its side of creating the manager;
                                // the check itself goes through the static isAccessory.
                                InterconnectDeviceManager.getInstance();
                                if (!InterconnectDeviceManager.isAccessory(addDeviceInfo2.getProductId())) {
                                    Logger.printLog(true, TAG, "filter other Plugin Device");
                                    return;
                                }
                            }
                            DeviceDiscoveryHelper deviceDiscoveryHelper = this.outer;
                            // The owning helper is first needed here, so its null check sits after
                            // the filters that do not use it.
                            if (deviceDiscoveryHelper == null || deviceDiscoveryHelper.dialogManager == null) {
                                Logger.printError(true, TAG, "mHandleProcess.mDialogHelper is null");
                                return;
                            }
                            // Full dialog routing requires both the location switch and location
                            // permission. If either is missing, control drops to the fallback
                            // below, where only unconfig_router sources are still shown.
                            if (LocationUtils.isLocationSwitchOn(mainActivity, null)) {
                                PermissionUtils.getInstance();
                                if (PermissionUtils.hasLocationPermission()) {
                                    // The order of the checks decides the dialog. A PLC type opens
                                    // the unconfigured-router dialog in mode 1, type "061" opens
                                    // it in mode 2, and type "001" or a repeater found other than
                                    // by coap takes the router path. Everything else is a
                                    // third-party or generic device, so a repeater found by coap
                                    // skips the router path and is handled by the connect-type
                                    // check further down.
                                    if (DeviceInfoFactory2.isPlcDeviceType(addDeviceInfo2.getDeviceTypeId())) {
                                        Logger.printLog(true, TAG, "add slave router dialog show");
                                        this.outer.dialogManager.showUnconfigRouterDialog(addDeviceInfo2, 1);
                                        return;
                                    } else if (TextUtils.equals(addDeviceInfo2.getDeviceTypeId(), "061")) {
                                        Logger.debug(true, TAG, "handleShowMbbDialog");
                                        this.outer.dialogManager.showUnconfigRouterDialog(addDeviceInfo2, 2);
                                        return;
                                    } else if (TextUtils.equals(addDeviceInfo2.getDeviceTypeId(), "001") || (DeviceUtils.isHuaweiRepeter(addDeviceInfo2.getDeviceTypeId(), addDeviceInfo2.getFactoryId()) && !TextUtils.equals(addDeviceInfo2.getSourceType(), "coap"))) {
                                        Logger.printLog(true, TAG, "handleShowRouterDialog");
                                        Logger.debug(true, TAG, "handleShowRouterDialog, productId:", addDeviceInfo2.getProductId());
                                        // When the presenter matches the found SSID to the router
                                        // already known, no dialog is shown.
                                        if (this.outer.homeMainPresenter.isSsidMatchRouter(addDeviceInfo2)) {
                                            return;
                                        }
                                        // Routers reported by the inbox_router source open the
                                        // dialog in mode 1, and routers from any other source open
                                        // it in mode 2.
                                        if (TextUtils.equals(addDeviceInfo2.getSourceType(), "inbox_router")) {
                                            Logger.debug(true, TAG, "find by inbox");
                                            this.outer.dialogManager.showUnconfigRouterDialog(addDeviceInfo2, 1);
                                            return;
                                        } else {
                                            Logger.debug(true, TAG, "find by others");
                                            this.outer.dialogManager.showUnconfigRouterDialog(addDeviceInfo2, 2);
                                            return;
                                        }
                                    } else {
                                        if (TextUtils.equals("third_device", addDeviceInfo2.getSourceType())) {
                                            Logger.debug(true, TAG, "handleShowThirdDevice");
                                            // Third-party device status 2 starts the plugin
                                            // install for its product and package, status 1 means
                                            // the plugin exists and the scan dialog opens, and any
                                            // other status is only logged.
                                            int status = addDeviceInfo2.getStatus();
                                            if (status == 2) {
                                                Logger.debug(true, TAG, " new plugin :productId:", addDeviceInfo2.getProductId(), " pkgName:", addDeviceInfo2.getPkgname());
                                                this.outer.pluginDialogHelper.installPlugin(addDeviceInfo2.getProductId(), addDeviceInfo2.getPkgname());
                                                return;
                                            } else if (status == 1) {
                                                Logger.debug(true, TAG, " third device plugin has been installed, find new device");
                                                this.outer.dialogManager.showAutoScanDialog(addDeviceInfo2);
                                                return;
                                            } else {
                                                Logger.debug(true, TAG, "other plugin status ", Integer.valueOf(status));
                                                return;
                                            }
                                        } else if (!DeviceUtils.isHuaweiRepeter(addDeviceInfo2.getDeviceTypeId(), addDeviceInfo2.getFactoryId()) || !TextUtils.equals(addDeviceInfo2.getSourceType(), "coap") || 1 == DataBaseApi.getConnectType()) {
                                            this.outer.dialogManager.showAutoScanDialog(addDeviceInfo2);
                                            return;
                                        } else {
                                            Logger.printLog(true, TAG, "current is wifi Repeater and scan type is coap,return ");
                                            return;
                                        }
                                    }
                                }
                            }
                            Logger.debug(true, TAG, "location switch is off or no location permission");
                            // Without location access, only unconfigured routers still get a
                            // dialog, always in mode 2; every other device is dropped.
                            if (TextUtils.equals(addDeviceInfo2.getSourceType(), "unconfig_router")) {
                                this.outer.dialogManager.showUnconfigRouterDialog(addDeviceInfo2, 2);
                                return;
                            }
                            return;
                        }
                        case 9: {
                            // Code 9 is the new-router prompt. It uses the same location gate as
                            // code 8, but shows nothing at all when the gate fails.
                            if (LocationUtils.isLocationSwitchOn(mainActivity, null)) {
                                PermissionUtils.getInstance();
                                if (PermissionUtils.hasLocationPermission()) {
                                    // Helper, presenter, dialog manager and payload type are
                                    // checked in turn, and each failure logs and stops.
                                    if (this.outer == null || this.outer.homeMainPresenter == null) {
                                        Logger.printLog(true, TAG, "handleMessage: handleHowNewRouterDialog handler is null");
                                        return;
                                    }
                                    if (this.outer.dialogManager == null) {
                                        Logger.printLog(true, TAG, "mHandleProcess.mDialogHelper is null");
                                        return;
                                    }
                                    if (!(msg.obj instanceof AddDeviceInfo)) {
                                        Logger.printLog(true, TAG, "handleHowNewRouterDialog, type is error");
                                        return;
                                    }
                                    AddDeviceInfo addDeviceInfo4 = (AddDeviceInfo) msg.obj;
                                    // An outdoor CPE, recognised by its device id, goes straight
                                    // to the unconfigured-router dialog in mode 2, skipping the
                                    // network and deep-link rules below.
                                    if (DeviceInfoUtils.isOutdoorCpe(addDeviceInfo4.getDeviceId())) {
                                        Logger.debug(true, TAG, "showUnconfigRouterDialog, productId:", addDeviceInfo4.getProductId());
                                        this.outer.dialogManager.showUnconfigRouterDialog(addDeviceInfo4, 2);
                                        return;
                                    }
                                    boolean checkIfAfterHilinkGuideToAdd = this.outer.homeMainPresenter.checkIfAfterHilinkGuideToAdd();
                                    int networkType2 = DataBaseApi.getNetworkType();
                                    int connectType2 = DataBaseApi.getConnectType();
                                    Logger.printLog(true, TAG, "handleMessage: MSG_SHOW_NEW_ROUTER_DIALOG isAfterHiLinkGuidToAdd: ", Boolean.valueOf(checkIfAfterHilinkGuideToAdd), ", networkType: ", Integer.valueOf(networkType2), ", connType: ", Integer.valueOf(connectType2));
                                    // A pending deep link of type 1 is consumed, reset to 0,
                                    // before the connect type is checked. The add-router dialog
                                    // opens only when the connect type is 4; with any other
                                    // connect type, this and later messages follow the normal
                                    // rules.
                                    if (mainActivity.deepLinkType == 1) {
                                        mainActivity.deepLinkType = 0;
                                        if (connectType2 == 4) {
                                            this.outer.dialogManager.showAddRouterDialog(addDeviceInfo4);
                                            return;
                                        }
                                    }
                                    // The normal path acts only when the network type is 0 and the
                                    // user did not just come from the HiLink guide; any other
                                    // combination ends without a dialog.
                                    if (networkType2 == 0 && !checkIfAfterHilinkGuideToAdd) {
                                        // With the local manager off, the add-router dialog opens.
                                        // With it on but no HiLink Wi-Fi, nothing happens.
                                        // Otherwise the configured status and SSID are stored, and
                                        // the callback posts change_to_home_fragment for any error
                                        // code.
                                        if (!HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                                            this.outer.dialogManager.showAddRouterDialog(addDeviceInfo4);
                                            Logger.printLog(true, TAG, "Home&&Mbb handleHowNewRouterDialog domestic process");
                                            return;
                                        } else if (!HomeMbbDeviceControlManager.isHiLinkWifiConnected()) {
                                            Logger.printLog(true, TAG, "Home&&Mbb handleHowNewRouterDialog is not hilink wifi");
                                            return;
                                        } else {
                                            String ssid = addDeviceInfo4.getSsid();
                                            Logger.printLog(true, TAG, "Home&&Mbb handleHowNewRouterDialog connectType: ", Integer.valueOf(connectType2), ", addDeviceInfo ssid: ", invokeStatic("fuzzyData", ssid));
                                            String statusAfterHomeMbbConfigured = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
                                            ResultCallback homeMbbInfoCallback = new ResultCallback() {
                                                @Override
                                                public final void onResult(int errorCode, String message, @Nullable Object data) {
                                                    Logger.printLog(true, DeviceDiscoveryHelper.TAG, "HOME&&MBB handleHowNewRouterDialog add home&&mbb info: show unbind");
                                                    EventBus.post(new EventBus.Event2("change_to_home_fragment"));
                                                }
                                            };
                                            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(statusAfterHomeMbbConfigured, ssid, homeMbbInfoCallback, false);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            Logger.printLog(true, TAG, "location switch is off or no location permission");
                            return;
                        }
                        default:
                            switch (i) {
                                case 3: {
                                    // Code 3 turns a new-device notification into an AddDeviceInfo
                                    // inline. The info object is created before any checks, so
                                    // with a payload of the right type it is non-null even when
                                    // the checks below leave it empty.
                                    if (msg.obj instanceof HiLinkNewDeviceEntity) {
                                        HiLinkNewDeviceEntity newDeviceEntity = (HiLinkNewDeviceEntity) msg.obj;
                                        DeviceInfoFactory2 deviceInfoFactory = DeviceInfoFactory2.getInstance();
                                        addDeviceInfo = new AddDeviceInfo();
                                        if (newDeviceEntity == null) {
                                            Logger.printLog(true, DeviceInfoFactory2.TAG, "getDeviceInfoFromNotify: entity is null");
                                        } else if (!DeviceInfoFactory2.isLastConnectedMac(newDeviceEntity.getMac())) {
                                            String ssid = newDeviceEntity.getSsid();
                                            // The SSID must pass the HiLink check and be longer
                                            // than 19 characters before the pattern is applied.
                                            if (DeviceInfoFactory2.isHiLinkSsid(ssid) && ssid.length() > 19) {
                                                Logger.debug(true, DeviceInfoFactory2.TAG, "getDeviceInfoFromNotify", invokeStatic("fuzzyData", ssid));
                                                Matcher matcher = deviceInfoFactory.ssidPattern.matcher(ssid);
                                                String deviceCode = "";
                                                String productId = "";
                                                int encryptMode = -1;
                                                // Each match overwrites the values, so the last
                                                // match wins. Group 3 gives the product id, group 4
                                                // the device code, and group 5 the encryption info.
                                                // With no match, productId stays "" and encryptMode
                                                // stays -1.
                                                while (matcher.find()) {
                                                    String encryptGroup = matcher.group(5);
                                                    encryptMode = new EncryptInfoParser(encryptGroup).mEncryptMethod;
                                                    Logger.debug(true, DeviceInfoFactory2.TAG, "EncryptMode :", encryptMode);
                                                    productId = matcher.group(3);
                                                    deviceCode = matcher.group(4);
                                                }
                                                // Unsupported products leave the info unfilled, and
                                                // the method continues to the show checks with it.
                                                if (UnsupportedProductChecker.isProductUnsupported(productId)) {
                                                    Logger.printLog(true, DeviceInfoFactory2.TAG, "getDeviceInfoFromNotify isUnsupportedHealthDevice:", productId);
                                                } else {
                                                    // The product id is looked up in the device list
                                                    // table. When a row is found, its version,
                                                    // manufacturer, type and model fill the info
                                                    // together with the notification's MAC, mpsSlave and
                                                    // setup values.
                                                    MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
                                                    if (mainHelpEntity != null) {
                                                        String deviceVersionCode = mainHelpEntity.getDeviceVersionCode();
                                                        String manufacturerId = mainHelpEntity.getManufacturerId();
                                                        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
                                                        String deviceModel = mainHelpEntity.getDeviceModel();
                                                        String manufacturerName = DeviceInfoFactory2.getManufacturerNameById(manufacturerId);
                                                        String deviceNameSpreading = GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
                                                        String deviceTypeName = GetDeviceInfoUtils.getDeviceTypeName(mainHelpEntity, true);
                                                        addDeviceInfo.setDeviceDatas(deviceCode, ssid, deviceVersionCode, encryptMode);
                                                        addDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceNameSpreading);
                                                        addDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModel);
                                                        addDeviceInfo.setMac(newDeviceEntity.getMac());
                                                        addDeviceInfo.setMpsSlave(newDeviceEntity.getMpsSlave());
                                                        addDeviceInfo.setSetup(newDeviceEntity.getSetup());
                                                        addDeviceInfo.setProductId(productId);
                                                        Logger.debug(true, DeviceInfoFactory2.TAG, "HiLink router find device deviceTypeId:", deviceTypeId);
                                                        // Types "001", "009" and "050" mark the source as
                                                        // inbox_router and all others as hilink_cascade; for
                                                        // example, type "009" gives inbox_router.
                                                        if (!"001".equals(deviceTypeId) && !"009".equals(deviceTypeId) && !"050".equals(deviceTypeId)) {
                                                            addDeviceInfo.setSourceType("hilink_cascade");
                                                        } else {
                                                            addDeviceInfo.setSourceType("inbox_router");
                                                        }
                                                    } else if (!CustCommUtil.isGlobalRegion()) {
                                                        deviceInfoFactory.createUnsupportedDevice(addDeviceInfo, ssid, productId);
                                                        Logger.printLog(true, DeviceInfoFactory2.TAG, "getDeviceInfoFromNotify: checkSsid is Unknown");
                                                    } else {
                                                        Logger.printLog(true, DeviceInfoFactory2.TAG, "getDeviceInfoFromNotify: checkSsid is Unknown BUILD_TYPE_GLOBAL");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    int networkType = DataBaseApi.getNetworkType();
                                    boolean needTryIntercept = SceneGuard.isNeedTryIntercept(addDeviceInfo);
                                    Logger.printLog(true, TAG, " isEnableCustomDialog, netWorkType ", networkType, ", isNeedTryIntercept ", needTryIntercept);
                                    // All four conditions must hold: tryIntercept on the guard
                                    // verdict, a non-null info, an SSID not rejected by the scan
                                    // service, and network type 1. If they do, a dialog task is
                                    // posted to the main thread when HiLink is logged in and the
                                    // activity is alive, and code 8 is always sent with the same
                                    // info.
                                    if (this.outer.dialogManager.tryIntercept(needTryIntercept) && addDeviceInfo != null && !AutoScanDeviceService.isSsidRejected(addDeviceInfo.getSsid()) && networkType == 1) {
                                        HomeMainPresenter homeMainPresenter = this.outer.homeMainPresenter;
                                        if (DataBaseApi.getHilinkLoginState() && !homeMainPresenter.mainActivity.isFinishing()) {
                                            ThreadUtils.postToMainThread(new AutoScanDialogShowTask(homeMainPresenter, addDeviceInfo));
                                        }
                                        Logger.printLog(true, TAG, "handleMessage: MSG_FIND_NEW_DEVICE show auto scan dialog");
                                        sendMessage(obtainMessage(8, addDeviceInfo));
                                    }
                                    return;
                                }
                                case 4:
                                    // Code 4 only stores the "true" flag for a new device version,
                                    // which feeds the red tip.
                                    Logger.printLog(true, TAG, "handleMessage: MSG_FIND_NEW_DEVICE_VERSION show red tips");
                                    DeviceUpgradeHelper.setDeviceHasNewVersion("true");
                                    return;
                                case 11:
                                    // Code 11 starts the Wi-Fi scan through the scan manager.
                                    this.outer.autoScanManager.startAutoScanByWifi();
                                    return;
                                case 14: {
                                    // 显示新的路由器升级版本弹窗
                                    Logger.printLog(true, TAG, "handleMessage: MSG_FIND_NEW_DEVICE_VERSION_ROUTER show red tips -> shwo dialog");
                                    // Code 14 needs the router version as a String. A version
                                    // equal to cachedMessage was already shown and is skipped.
                                    if (!(msg.obj instanceof String)) {
                                        return;
                                    }
                                    String str3 = (String) msg.obj;
                                    if (TextUtils.equals(this.outer.dialogManager.cachedMessage, str3)) {
                                        Logger.printLog(true, TAG, "showRouterAutoCheckVersionDialog: return has been showed");
                                        return;
                                    }
                                    DeviceDialogManager deviceDialogManager1 = this.outer.dialogManager;
                                    // While another dialog is on screen, the same version is
                                    // wrapped in a fresh code 14 message and handed to the dialog
                                    // manager's deferred queue instead of being shown now.
                                    boolean z3 = deviceDialogManager1.currentDialog != null && deviceDialogManager1.currentDialog.isShowing();
                                    if (z3) {
                                        if (this.outer.messageHandler != null) {
                                            DeviceDialogManager deviceDialogManager2 = this.outer.dialogManager;
                                            Message obtain = Message.obtain(this.outer.messageHandler, 14);
                                            obtain.obj = str3;
                                            deviceDialogManager2.queueDeferredDialogMsg(obtain);
                                            return;
                                        }
                                        return;
                                    } else if (TextUtils.isEmpty(str3)) {
                                        return;
                                    } else {
                                        DeviceDialogManager deviceDialogManager3 = this.outer.dialogManager;
                                        if (deviceDialogManager3.activity.isDestroyed() || deviceDialogManager3.activity.isFinishing()) {
                                            Logger.printLog(true, DeviceDialogManager.TAG, "showRouterAutoCheckVersionDialog: Activity has been destroy/pause or finishing");
                                            return;
                                        }
                                        Logger.printLog(true, DeviceDialogManager.TAG, "showRouterAutoCheckVersionDialog()");
                                        // cachedMessage is set before the dialog is built, so a
                                        // repeated code 14 for this version returns early even
                                        // while the dialog is still being posted.
                                        deviceDialogManager3.cachedMessage = str3;
                                        deviceDialogManager3.dismissCustomDailog();
                                        CustomDialog.Builder builder = new CustomDialog.Builder(deviceDialogManager3.activity);
                                        // The title joins the app name with the update string, and
                                        // the message formats the version into the router update
                                        // text.
                                        builder.mTitle = deviceDialogManager3.activity.getString(com.huawei.hicarsdk.R.string.app_name) + deviceDialogManager3.activity.getString(com.huawei.app.login.R.string.update);
                                        builder.mMessage = String.format(deviceDialogManager3.activity.getString(com.huawei.smarthome.R.string.update_new_version_dialog_message_router), str3);
                                        builder.mIsCancelable = false;
                                        // Both buttons only close the dialog: the negative one
                                        // through the manager's dismissCustomDailog, and the
                                        // positive one by dismissing the dialog passed to it.
                                        CustomDialog.Builder negativeButton = builder.setNegativeButton(R.string.update_new_version_ok, (dialog, which) -> deviceDialogManager3.dismissCustomDailog());
                                        final CustomDialog.Builder positiveButton = negativeButton.setPositiveButton(com.huawei.smarthome.R.string.IDS_common_cancel,  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                                        // Creation and show are posted to
                                        // DeviceDialogManager.mHandler, as in the other dialogs,
                                        // and currentDialog is assigned only when the runnable
                                        // runs.
                                        DeviceDialogManager.mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                deviceDialogManager3.currentDialog = positiveButton.create();
                                                deviceDialogManager3.currentDialog.show();
                                            }
                                        });
                                        return;
                                    }
                                }
                                case 15:
                                    Logger.printLog(true, TAG, "MSG_NETWORK_CHECK", "network changed");
                                    // Code 15 hands a network change to the refresh manager.
                                    RefreshManager.getInstance().execute();
                                    return;
                                case 17: {
                                    // 网络连接发生变化
                                    Logger.printLog(true, TAG, "handleMessage: MSG_CONNECTTION_CHANGED");
                                    // The flag comes from the message bundle, and
                                    // Bundle.getBoolean yields false when the key is absent.
                                    boolean z4 = msg.getData().getBoolean("isEnableCustomDialog");
                                    LauncherIntentHandler launcherIntentHandler = LauncherIntentHandler.getInstance();
                                    // The lock is held for the whole branch, so reading the
                                    // connect type and acting on it both happen under
                                    // LauncherIntentHandler.lock.
                                    synchronized (LauncherIntentHandler.lock) {
                                        int connectType = DataBaseApi.getConnectType();
                                        String region = CustCommUtil.getRegion();
                                        boolean isHmsLoggedIn = LoginChecker.isHmsLoggedIn();
                                        RouterHelper2.getRegisterState();
                                        // The region must be non-null here, because a switch on a
                                        // null String throws NullPointerException.
                                        switch (region) {
                                            case "ZH":
                                                // In the ZH region with the domestic local manager
                                                // on, connect type 2 checks for an unconfigured
                                                // router, and type 4 stores un_bind. Types 3 and 5
                                                // log registration and store online only when not
                                                // signed in, and any other type is logged. With the
                                                // manager off, only type 2 is checked.
                                                if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
                                                    if (connectType == 2) {
                                                        LauncherIntentHandler.checkUnconfigRouter(this, z4);
                                                    } else if (connectType == 4) {
                                                        launcherIntentHandler.setHomeMbbDeviceInfo("un_bind");
                                                    } else if (connectType == 3 || connectType == 5) {
                                                        String launcherTag = LauncherIntentHandler.TAG;
                                                        Object[] registeredLog = {"Home&&Mbb router has registered"};
                                                        Logger.writeLogFile(launcherTag, Logger.joinArgs(registeredLog, "|"));
                                                        Logger.logInfo(launcherTag, registeredLog);
                                                        if (!isHmsLoggedIn) {
                                                            launcherIntentHandler.setHomeMbbDeviceInfo("online");
                                                        } else {
                                                            Logger.printLog(true, LauncherIntentHandler.TAG, "Home&&Mbb handleHomeMbbDomesticBranch HmsLogin is true");
                                                        }
                                                    } else {
                                                        Logger.printLog(true, LauncherIntentHandler.TAG, "Home&&Mbb handleHomeMbbDomesticBranch connectType is other type");
                                                    }
                                                } else if (2 == connectType) {
                                                    LauncherIntentHandler.checkUnconfigRouter(this, z4);
                                                } else {
                                                    Logger.printLog(true, LauncherIntentHandler.TAG, "Home&&Mbb handleHomeMbbDomesticBranch: local manage not enable");
                                                }
                                                break;
                                            case "FOREIGNCLOUD":
                                                // FOREIGNCLOUD delegates all connect types to the
                                                // launcher handler. OVERSEA acts only on connect
                                                // type 2, and any other region does nothing.
                                                launcherIntentHandler.handleHomeMbbCloudOverseaBranch(connectType, this, z4);
                                                break;
                                            case "OVERSEA":
                                                if (2 == connectType) {
                                                    LauncherIntentHandler.checkUnconfigRouter(this, z4);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    return;
                                }
                                case 18:
                                    // Code 18 treats a login state of 1 as signed in. Domestic
                                    // builds then compare versions and set red dots, and they show
                                    // the upgrade dialog only if the version is not blocked and
                                    // is_app_update_checked is not "true". GDPR data reloads, a
                                    // sign-in event is posted, and app start is reported.
                                    if (1 == DataBaseApi.getHmsLoginState()) {
                                        if (!CustCommUtil.isOverseaVersion()) {
                                            if (ApkDownloader.isUpdateNeeded()) {
                                                this.outer.homeMainPresenter.updateRedDotsWhenShown();
                                                if (!ApkDownloader.isVersionBlocked(mainActivity) && !TextUtils.equals("true", DataBaseApi.getInternalStorage("is_app_update_checked"))) {
                                                    this.outer.dialogManager.showAppUpgradeDialog(mainActivity, false);
                                                }
                                            } else {
                                                this.outer.homeMainPresenter.updateRedDotsWhenHidden();
                                            }
                                        }
                                        GdprManager.getInstance().initData(true);
                                        if (LoginChecker.isHmsLoggedIn()) {
                                            EventBus.post(new EventBus.Event2("hms_get_sign_in_result_suc"));
                                        } else {
                                            EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                                        }
                                        this.outer.homeMainPresenter.reportStartApp();
                                    } else {
                                        // For any state other than 1, the access token is cleared.
                                        // When no last_id is stored, open dialogs are told to
                                        // close through the logout event.
                                        DataBaseApi.setAccessToken("");
                                        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
                                            EventBus.post(new EventBus.Event2("dismiss_dialog_when_hw_account_logout"));
                                        }
                                    }
                                    this.outer.showAccountStateDialog();
                                    return;
                                case 19:
                                    // Code 19 only reloads GDPR data.
                                    GdprManager.getInstance().initData(true);
                                    return;
                                case 32:
                                    if (msg.obj instanceof HiLinkDeviceEntity) {
                                        HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) msg.obj;
                                        // Code 32 closes the dialog shown for the given device; a
                                        // payload of any other type is ignored.
                                        this.outer.dialogManager.dismissDeviceDialog(hiLinkDeviceEntity);
                                        return;
                                    }
                                    return;
                                case 33:
                                    // 显示位置权限对话框
                                    Logger.printLog(true, TAG, "handleMessage: MSG_SHOW_LOCATION_DIALOG ");
                                    // Code 33 asks the dialog manager for the location permission
                                    // dialog.
                                    this.outer.dialogManager.showLocationDialog();
                                    return;
                                case 40:
                                    Logger.printLog(true, TAG, "handleMessage: MSG_DEVICE_STOP_MQTT");
                                    // Code 40 calls run() on the disconnect task, so the MQTT
                                    // disconnect executes synchronously on this handler's thread
                                    // rather than on a new thread.
                                    MqttManager.getInstance().disconnectTask.run();
                                    return;
                                default:
                                    switch (i) {
                                        case 56:
                                            // Code 56 ends the app through the activity's exit
                                            // method.
                                            mainActivity.exit();
                                            return;
                                        case 65:
                                            Logger.printLog(true, TAG, " App jump to MainActivity");
                                            ActivityStackManager.getInstance();
                                            // Code 65 pops the activity stack back to the main
                                            // activity's class; getInstance is called only to
                                            // create the stack manager.
                                            ActivityStackManager.popToCurrentActivity(mainActivity.getClass().getName());
                                            return;
                                        case 66:
                                            Logger.printLog(true, TAG, " MSG_CHECK_APP_UPDATE ");
                                            // Code 66 uses the in-app store check on an oversea
                                            // build when isGooglePlayDisabled returns false.
                                            // Otherwise it uses the upgrade manager when
                                            // checkPackageInstalled returns 1 for the market
                                            // package, and falls back to the client OTA check when
                                            // it does not.
                                            if (CustCommUtil.isOverseaVersion() && !DomainLoadUtils.isGooglePlayDisabled()) {
                                                AppUpdateDialogs.checkAppVersion(mainActivity, false);
                                                return;
                                            }
                                            PackageChecker.getInstance();
                                            if (PackageChecker.checkPackageInstalled("com.huawei.appmarket") == 1) {
                                                AppUpgradeManager.checkUpgrade(mainActivity);
                                                return;
                                            } else {
                                                ApkDownloader.checkClientOtaUpdate(AppContextHolder.getAppContext());
                                                return;
                                            }
                                        case 67:
                                            Logger.printLog(true, TAG, " MSG_DENIAL ");
                                            try {
                                                // Code 67 shows a non-cancelable denial dialog. A
                                                // missing string resource raises
                                                // Resources.NotFoundException, which is only logged.
                                                DeviceDialogManager deviceDialogManager4 = this.outer.dialogManager;
                                                if (deviceDialogManager4.activity.isDestroyed() || deviceDialogManager4.activity.isFinishing()) {
                                                    return;
                                                }
                                                deviceDialogManager4.dismissCustomDailog();
                                                String string = deviceDialogManager4.activity.getResources().getString(com.huawei.smarthome.R.string.login_account_denial_relogin);
                                                CustomDialog.Builder denialBuilder = new CustomDialog.Builder(deviceDialogManager4.activity);
                                                denialBuilder.mIsCancelable = false;
                                                // "Go on using" only closes the dialog; "stop using" leaves the app.
                                                // A button needs a listener to be clickable at all.
                                                final CustomDialog.Builder cancelable = denialBuilder.setMessage(string).setPositiveButton(com.huawei.smarthome.R.string.IDS_plugin_guide_app_go_on_use,  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(com.huawei.smarthome.R.string.IDS_plugin_guide_app_stop_use, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Stopping use ends the app through the activity's
                                                        // exit method.
                                                        deviceDialogManager4.activity.exit();
                                                    }
                                                });
                                                DeviceDialogManager.mHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        deviceDialogManager4.currentDialog = cancelable.create();
                                                        deviceDialogManager4.currentDialog.show();
                                                    }
                                                });
                                                return;
                                            } catch (Resources.NotFoundException unused) {
                                                Logger.printError(true, TAG, " MSG_DENIAL show NotFoundException");
                                                return;
                                            }
                                        case 68: {
                                            Logger.printLog(true, TAG, " MSG_UNSUBSCRIBE ");
                                            // Code 68 shows the unsubscribe dialog with the same
                                            // lifecycle checks and posting as the other account
                                            // dialogs.
                                            DeviceDialogManager deviceDialogManager5 = this.outer.dialogManager;
                                            if (deviceDialogManager5.activity.isDestroyed() || deviceDialogManager5.activity.isFinishing()) {
                                                return;
                                            }
                                            deviceDialogManager5.dismissCustomDailog();
                                            String string2 = deviceDialogManager5.activity.getResources().getString(com.huawei.smarthome.R.string.login_account_unsubscribe_relogin);
                                            CustomDialog.Builder unsubscribeBuilder = new CustomDialog.Builder(deviceDialogManager5.activity);
                                            unsubscribeBuilder.mIsCancelable = false;
                                            // Login signs in to the HMS account again; cancel only closes the dialog.
                                            final CustomDialog.Builder cancelable2 = unsubscribeBuilder.setMessage(string2).setPositiveButton(com.huawei.smarthome.R.string.Login, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    HmsAccountManager.initCloudAccount(deviceDialogManager5.activity);
                                                }
                                            }).setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_cancle,  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                                            DeviceDialogManager.mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    deviceDialogManager5.currentDialog = cancelable2.create();
                                                    deviceDialogManager5.currentDialog.show();
                                                }
                                            });
                                            return;
                                        }
                                        default:
                                            switch (i) {
                                                case 71: {
                                                    // Code 71 builds device info only from the first
                                                    // device in a plugin model, together with the
                                                    // package name and status; further devices are
                                                    // ignored, and an empty list leaves the info null.
                                                    if (msg.obj instanceof DevicePluginEntityModel) {
                                                        DevicePluginEntityModel devicePluginEntityModel = (DevicePluginEntityModel) msg.obj;
                                                        List<DevicePluginEntityModel.Devices> devices = devicePluginEntityModel.getDevices();
                                                        if (devices != null && devices.size() > 0) {
                                                            DeviceInfoFactory2.getInstance();
                                                            addDeviceInfo = DeviceInfoFactory2.getThirdDeviceInfo(devices.get(0), devicePluginEntityModel.getPkgName(), devicePluginEntityModel.getStatus());
                                                        }
                                                    }
                                                    int networkType = DataBaseApi.getNetworkType();
                                                    boolean needTryIntercept = SceneGuard.isNeedTryIntercept(addDeviceInfo);
                                                    boolean tryIntercept = this.outer.dialogManager.tryIntercept(needTryIntercept);
                                                    Logger.printLog(true, TAG, "handleMessage: MSG_FIND_NEW_BUNDLE, networkType ", Integer.valueOf(networkType), ", isNeedTryIntercept ", Boolean.valueOf(needTryIntercept), ", isEnableCustomDialog ", Boolean.valueOf(tryIntercept));
                                                    // z becomes false only when tryIntercept passes, the
                                                    // info exists and its SSID is not rejected. Code 8
                                                    // is then sent only on network type 1; for example,
                                                    // all three checks passing with network type 0 send
                                                    // nothing.
                                                    if (tryIntercept && addDeviceInfo != null && !AutoScanDeviceService.isSsidRejected(addDeviceInfo.getSsid())) {
                                                        z = false;
                                                    }
                                                    if (!z && networkType == 1) {
                                                        Logger.printLog(true, TAG, "handleMessage: MSG_FIND_NEW_BUNDLE show auto scan dialog");
                                                        sendMessage(obtainMessage(8, addDeviceInfo));
                                                        return;
                                                    }
                                                    return;
                                                }
                                                case 72:
                                                    // Codes 72 to 74 are only logged.
                                                    Logger.printLog(true, TAG, " MSG_DELETE_HOME_MEMBER_TO_OWNER ");
                                                    return;
                                                case 73:
                                                    Logger.printLog(true, TAG, " MSG_ADD_HOME_MEMBER_TO_FAMILY ");
                                                    return;
                                                case 74:
                                                    Logger.printLog(true, TAG, " MSG_DELETE_HOME_MEMBER_TO_FAMILY ");
                                                    return;
                                                case 75:
                                                    Logger.printLog(true, TAG, " MSG_GET_HOME_RULES_WHEN_DEVICE_DELETED ");
                                                    // Code 75 reloads home rules after a device
                                                    // deletion.
                                                    this.outer.homeMainPresenter.updateHomeRules();
                                                    return;
                                                case 76:
                                                    Logger.printLog(true, TAG, " MSG_DEVICE_AUTHORIZE_CHANGE");
                                                    // Code 76 looks the device up in the database by
                                                    // stored account id, current home and device id. A
                                                    // missing record or missing device info clears
                                                    // customDialogShown. Otherwise the flag is set, the
                                                    // device becomes current, and either a register-code
                                                    // event (speaker, voice camera or third-party
                                                    // speaker) or a session event is posted.
                                                    if (msg.obj instanceof HiLinkDeviceEntity) {
                                                        HiLinkDeviceEntity hiLinkDeviceEntity2 = (HiLinkDeviceEntity) msg.obj;
                                                        DeviceDialogManager deviceDialogManager6 = this.outer.dialogManager;
                                                        if (hiLinkDeviceEntity2 != null) {
                                                            HiLinkDeviceEntity tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), hiLinkDeviceEntity2.getDeviceId()));
                                                            if (tableToHiLinkEntity == null) {
                                                                deviceDialogManager6.customDialogShown = false;
                                                                return;
                                                            } else if (tableToHiLinkEntity.getDeviceInfo() == null) {
                                                                deviceDialogManager6.customDialogShown = false;
                                                                return;
                                                            } else {
                                                                deviceDialogManager6.customDialogShown = true;
                                                                DeviceManager.getInstance().setDeviceInfo(hiLinkDeviceEntity2);
                                                                if (DeviceUtils.isSmartSpeakerBleDevice(hiLinkDeviceEntity2.getProdId()) || DeviceUtils.isSupportVoiceFunctionCamera(hiLinkDeviceEntity2.getProdId()) || DeviceUtils.isThirdSpeakerAuthorizeDevice(hiLinkDeviceEntity2.getProdId())) {
                                                                    EventBus.post(new EventBus.Event2("hms_get_register_code"));
                                                                    return;
                                                                } else {
                                                                    EventBus.post(new EventBus.Event2("hms_get_session"));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                        return;
                                                    }
                                                    return;
                                                case 77:
                                                    Logger.printLog(true, TAG, " MSG_DEVICE_AUTHORIZE_SUC");
                                                    // On the first success the walk list is built from
                                                    // the current device, which the builder excludes;
                                                    // later successes reuse the list until code 140
                                                    // clears it.
                                                    if (authorizeDevices == null) {
                                                        initAuthorizeDevices(DeviceManager.getInstance().getDeviceEntity());
                                                    }
                                                    handleAuthorizeResult(true);
                                                    return;
                                                case 78:
                                                    Logger.printLog(true, TAG, " MSG_DEVICE_AUTHORIZE_FAIL");
                                                    // A failed authorization still closes the dialog and
                                                    // resets the flag, but the walk does not advance.
                                                    handleAuthorizeResult(false);
                                                    return;
                                                default:
                                                    switch (i) {
                                                        case 81: {
                                                            Logger.printLog(true, TAG, " MSG_GET_SESSION_NEW ");
                                                            // The hwv value comes from the message bundle and
                                                            // may be null when the sender did not set it.
                                                            String hwv = msg.getData().getString("hwv");
                                                            // 脱敏结果未使用
                                                            invokeStatic("fuzzyData", DeviceManager.getInstance().getDeviceId());
                                                            invokeStatic("fuzzyData", DataBaseApi.getAccessToken());
                                                            invokeStatic("fuzzyData", DataBaseApi.getServerAuthCode());
                                                            CommControl sessionManager = CommControl.getInstance();
                                                            String deviceId = DeviceManager.getInstance().getDeviceId();
                                                            String accessToken = DataBaseApi.getAccessToken();
                                                            String serverAuthCode = DataBaseApi.getServerAuthCode();
                                                            ResultCallback sessionCallback = new ResultCallback() {
                                                                @Override
                                                                public final void onResult(int errorCode, String message, @Nullable Object data) {
                                                                    if (errorCode == 0) {
                                                                        EventBus.post(new EventBus.Event2("hms_get_session_suc"));
                                                                        return;
                                                                    }
                                                                    EventBus.post(new EventBus.Event2("hms_get_session_fail"));
                                                                }
                                                            };
                                                            String requestTag = CommControl.TAG + "_079_getSession";
                                                            // The session task goes to the thread pool only when
                                                            // checkCallbackAndParams returns false for the
                                                            // callback, device id and token. The callback turns
                                                            // error code 0 into a success event and any other
                                                            // code into a failure event.
                                                            if (!ResponseHelper.checkCallbackAndParams(requestTag, sessionCallback, deviceId, accessToken)) {
                                                                ThreadPoolUtils2.execute(new CloudAuthSessionTask(sessionManager, deviceId, accessToken, serverAuthCode, hwv, sessionCallback, requestTag));
                                                            }
                                                            return;
                                                        }
                                                        case 82: {
                                                            // The stored auth code is recorded before the device
                                                            // check below. A later code 82 with the same auth
                                                            // code therefore returns early, even if a device
                                                            // with a product id becomes current in the meantime.
                                                            if (TextUtils.equals(lastServerAuthCode, DataBaseApi.getServerAuthCode())) {
                                                                return;
                                                            }
                                                            lastServerAuthCode = DataBaseApi.getServerAuthCode();
                                                            HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
                                                            if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getProdId())) {
                                                                Logger.printLog(true, TAG, "handleGetRegisterCode() deviceEntity is null");
                                                                return;
                                                            }
                                                            // The product id is read again from the current
                                                            // device and passed to the register-code task, which
                                                            // is submitted under the same checkCallbackAndParams
                                                            // rule as code 81.
                                                            String prodId = DeviceManager.getInstance().getDeviceEntity().getProdId();
                                                            CommControl sessionManager = CommControl.getInstance();
                                                            String deviceId = DeviceManager.getInstance().getDeviceId();
                                                            String accessToken = DataBaseApi.getAccessToken();
                                                            String serverAuthCode = DataBaseApi.getServerAuthCode();
                                                            ResultCallback registerCallback = new ResultCallback() {
                                                                @Override
                                                                public final void onResult(int errorCode, String message, @Nullable Object data) {
                                                                    if (errorCode == 0) {
                                                                        EventBus.post(new EventBus.Event2("hms_get_register_code_suc"));
                                                                        return;
                                                                    }
                                                                    EventBus.post(new EventBus.Event2("hms_get_register_code_fail"));
                                                                }
                                                            };
                                                            String requestTag = CommControl.TAG + "_079_getSession";
                                                            if (!ResponseHelper.checkCallbackAndParams(requestTag, registerCallback, deviceId, accessToken)) {
                                                                ThreadPoolUtils2.execute(new CloudAuthRegisterCodeTask(sessionManager, deviceId, accessToken, serverAuthCode, prodId, registerCallback, requestTag));
                                                            }
                                                            return;
                                                        }
                                                        case 84: {
                                                            boolean isEnableCustomDialog = msg.getData().getBoolean("isEnableCustomDialog");
                                                            // Code 84 passes the bundle flag, false when absent,
                                                            // to the unconfigured-router check; getInstance is
                                                            // called only for its side of creating the handler.
                                                            LauncherIntentHandler.getInstance();
                                                            LauncherIntentHandler.checkToShowUnconfigRouterDialog(this, TAG, isEnableCustomDialog);
                                                            return;
                                                        }
                                                        case 85:
                                                            // Code 85 starts router configuration through the
                                                            // presenter.
                                                            this.outer.homeMainPresenter.configConnectRouter();
                                                            return;
                                                        default:
                                                            switch (i) {
                                                                case 90:
                                                                    Logger.printLog(true, TAG, "-------MSG_DEVICES_FIND_NEW");
                                                                    // Code 90 checks the cloud host.
                                                                    CloudHostChecker.checkCloudHost();
                                                                    return;
                                                                case 91: {
                                                                    // Code 91 converts the payload to a list of device
                                                                    // entities and deletes those shared devices.
                                                                    HomeMainPresenter.deleteShareDevices(AppUtils.toList(msg.obj, HiLinkDeviceEntity.class));
                                                                    return;
                                                                }
                                                                case 92: {
                                                                    // Code 92 handles a click on a home router or
                                                                    // mobile-broadband card, and needs both a device
                                                                    // payload and the local manager enabled. Outdoor
                                                                    // CPEs are handled first by status: un_configured
                                                                    // starts the guide. The register dialog opens only
                                                                    // when signed in with status un_bind and
                                                                    // registration enabled; any other case clears the
                                                                    // register flag and logs in.
                                                                    if (msg == null || !(msg.obj instanceof HiLinkDeviceEntity)) {
                                                                        Logger.printError(true, TAG, "Home&&Mbb handleHomeMbbClickEvent msg is abnormal");
                                                                        return;
                                                                    }
                                                                    if (!HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                                                                        Logger.printError(true, TAG, "Home&&Mbb handleHomeMbbClickEvent local manage is not enable");
                                                                        return;
                                                                    }
                                                                    HiLinkDeviceEntity hiLinkDeviceEntity3 = (HiLinkDeviceEntity) msg.obj;
                                                                    if (DeviceInfoUtils.isOutdoorCpe(hiLinkDeviceEntity3.getDeviceId())) {
                                                                        if (this.outer == null || this.outer.homeMainPresenter == null || hiLinkDeviceEntity3 == null) {
                                                                            Logger.printError(true, TAG, "inpull is null");
                                                                            return;
                                                                        }
                                                                        String status = hiLinkDeviceEntity3.getStatus();
                                                                        Logger.debug(true, TAG, "handleOutdoorCpeClickEvent, status:", status);
                                                                        if (TextUtils.equals(status, "un_configured")) {
                                                                            this.outer.homeMainPresenter.startOutdoorCpeGuide();
                                                                            return;
                                                                        } else if (!LoginChecker.isHmsLoggedIn() || !TextUtils.equals(status, "un_bind") || !CustCommUtil.isOutdoorCpeRegisterEnabled()) {
                                                                            OutdoorCpeControlManager.setIsNeedRegisterFlag(false);
                                                                            this.outer.homeMainPresenter.loginConfiguredOutdoorCpe(hiLinkDeviceEntity3);
                                                                            return;
                                                                        } else if (this.outer == null || this.outer.dialogManager == null) {
                                                                            return;
                                                                        } else {
                                                                            Logger.debug(true, TAG, "showOutdoorCpeRegisterDialog");
                                                                            this.outer.dialogManager.showHomeMbbRegisterPromptDialog(hiLinkDeviceEntity3);
                                                                            return;
                                                                        }
                                                                    }
                                                                    // For devices other than an outdoor CPE,
                                                                    // getDeviceInfo must be non-null, since its type is
                                                                    // read without a check.
                                                                    String deviceType = hiLinkDeviceEntity3.getDeviceInfo().getDeviceType();
                                                                    int connectType = DataBaseApi.getConnectType();
                                                                    Logger.printLog(true, TAG, "Home&&Mbb handleHomeMbbClickEvent: connectype: ", Integer.valueOf(connectType), ", isRegister= ", String.valueOf(RouterHelper2.getRegisterState()));
                                                                    // Type "001" and repeaters take the router path.
                                                                    // Connect type 2 configures the router and asks for
                                                                    // a card afterwards. Types 4, 3 and 5 initialise the
                                                                    // manager and log in when not signed in. When signed
                                                                    // in with type 4, ZH shows the register prompt,
                                                                    // FOREIGNCLOUD logs in, and other regions only log.
                                                                    if ("001".equals(deviceType) || DeviceUtils.isHuaweiRepeter(hiLinkDeviceEntity3.getDeviceInfo().getDeviceType(), hiLinkDeviceEntity3.getDeviceInfo().getManu())) {
                                                                        if (this.outer == null || this.outer.homeMainPresenter == null) {
                                                                            Logger.printError(true, TAG, "Home&&Mbb handleHomeRouter handler is abnormal");
                                                                            return;
                                                                        }
                                                                        boolean isHmsLoggedIn = LoginChecker.isHmsLoggedIn();
                                                                        if (connectType == 2) {
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleHomeRouter start HOME configure");
                                                                            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
                                                                            this.outer.homeMainPresenter.configConnectRouter();
                                                                            return;
                                                                        } else if (connectType == 4) {
                                                                            HomeMbbDeviceControlManager.homeMbbDeviceManagerInit(hiLinkDeviceEntity3);
                                                                            String region = CustCommUtil.getRegion();
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleHomeRouter start login configured HOME router");
                                                                            if (!isHmsLoggedIn) {
                                                                                HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                                                                                this.outer.homeMainPresenter.loginConfiguredRouter(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else if (TextUtils.equals(region, "ZH")) {
                                                                                showHomeMbbRegisterPrompt(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else if (TextUtils.equals(region, "FOREIGNCLOUD")) {
                                                                                this.outer.homeMainPresenter.loginConfiguredRouter(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else {
                                                                                Logger.printLog(true, TAG, "Home&&Mbb handleHomeRouter region is oversea common");
                                                                                return;
                                                                            }
                                                                        } else if (connectType != 3 && connectType != 5) {
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleHomeRouter connectType is other type");
                                                                            return;
                                                                        } else {
                                                                            HomeMbbDeviceControlManager.homeMbbDeviceManagerInit(hiLinkDeviceEntity3);
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleHomeRouter start login bind HOME router");
                                                                            if (!isHmsLoggedIn) {
                                                                                HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                                                                                this.outer.homeMainPresenter.loginConfiguredRouter(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else {
                                                                                Logger.printLog(true, TAG, "Home&&Mbb handleHomeRouter device is online status");
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if ("061".equals(deviceType)) {
                                                                        if (this.outer == null || this.outer.homeMainPresenter == null) {
                                                                            Logger.printError(true, TAG, "Home&&Mbb handleMbbDevice handler is abnormal");
                                                                            return;
                                                                        }
                                                                        boolean isHmsLoggedIn2 = LoginChecker.isHmsLoggedIn();
                                                                        if (connectType == 2) {
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleMbbDevice start MBB configure");
                                                                            if (DeviceAccessHelper.isOutdoorCpe(hiLinkDeviceEntity3.getProdId())) {
                                                                                HomeMainPresenter homeMainPresenter3 = this.outer.homeMainPresenter;
                                                                                DeviceConnectHelper.finishScan5gCpe(hiLinkDeviceEntity3.getProdId(), homeMainPresenter3.mainActivity);
                                                                                return;
                                                                            } else {
                                                                                HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
                                                                                this.outer.homeMainPresenter.configureMbbDevice(true);
                                                                                return;
                                                                            }
                                                                        } else if (connectType == 4) {
                                                                            String region2 = CustCommUtil.getRegion();
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleMbbDevice start login configured HOME router, region: ", region2);
                                                                            if (!isHmsLoggedIn2) {
                                                                                HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                                                                                this.outer.homeMainPresenter.loginConfiguredRouter(hiLinkDeviceEntity3);
                                                                                return;
                                                                            }
                                                                            String internalStorage = DataBaseApi.getInternalStorage("key_router_prodid");
                                                                            boolean isHistoryRouter = (Boolean) invokeStatic("\u0196\u0268", internalStorage);
                                                                            if (isHistoryRouter) {
                                                                                // 如果是历史路由器
                                                                                Logger.debug(true, TAG, "Home&&Mbb handleMbbDevice history router process");
                                                                                this.outer.homeMainPresenter.loginConfiguredRouter(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else if (TextUtils.equals(region2, "ZH")) {
                                                                                showHomeMbbRegisterPrompt(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else if (TextUtils.equals(region2, "FOREIGNCLOUD")) {
                                                                                this.outer.homeMainPresenter.loginConfiguredRouter(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else {
                                                                                Logger.printLog(true, TAG, "Home&&Mbb handleMbbDevice region is oversea common");
                                                                                return;
                                                                            }
                                                                        } else if (connectType != 3 && connectType != 5) {
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleMbbDevice connectType is other type");
                                                                            return;
                                                                        } else {
                                                                            Logger.printLog(true, TAG, "Home&&Mbb handleMbbDevice start login bind MBB router");
                                                                            if (!isHmsLoggedIn2) {
                                                                                HomeMbbDeviceControlManager.setNetworkTypeToHilink();
                                                                                this.outer.homeMainPresenter.loginConfiguredRouter(hiLinkDeviceEntity3);
                                                                                return;
                                                                            } else {
                                                                                Logger.printLog(true, TAG, "Home&&Mbb handleMbbDevice device is online status");
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Logger.printLog(true, TAG, "Home&&Mbb handleHomeMbbClickEvent: is not Home Mbb");
                                                                        return;
                                                                    }
                                                                }
                                                                case 93:
                                                                    Logger.printLog(true, TAG, "handleMessage: MSG_TRY_TO_CREATE_HOME_MBB_CARD");
                                                                    // Code 93 needs an AddDeviceInfo payload and a
                                                                    // helper with a dialog manager. It then lets
                                                                    // DeviceAddHelper try to set the card info by the
                                                                    // source type.
                                                                    if (!(msg.obj instanceof AddDeviceInfo)) {
                                                                        Logger.printError(true, TAG, "msg obj type is not AddDeviceInfo");
                                                                        return;
                                                                    } else if (this.outer == null || this.outer.dialogManager == null) {
                                                                        Logger.printError(true, TAG, "handler or dialog helper is null");
                                                                        return;
                                                                    } else {
                                                                        AddDeviceInfo addDeviceInfo3 = (AddDeviceInfo) msg.obj;
                                                                        DeviceAddHelper.tryToSetHomeMbbCardInfoByRegion(addDeviceInfo3.getSourceType(), addDeviceInfo3);
                                                                        return;
                                                                    }
                                                                default:
                                                                    switch (i) {
                                                                        case 137: {
                                                                            boolean hilinkLoginState = DataBaseApi.getHilinkLoginState();
                                                                            int networkType = DataBaseApi.getNetworkType();
                                                                            Logger.printLog(true, TAG, "login = ", hilinkLoginState, " netType = ", networkType);
                                                                            // The && binds tighter than ||, so network type 2
                                                                            // refreshes even when logged out. Otherwise both a
                                                                            // valid network type and a HiLink login are needed.
                                                                            // For example, network type 2 with login false still
                                                                            // refreshes, and the cache is set to available with
                                                                            // login-status "0" first.
                                                                            if (HomeMainPresenter.hasValidNetworkType() && hilinkLoginState || networkType == 2) {
                                                                                EntityCache.put("is_device_available", "TRUE");
                                                                                EntityCache.put("login-status", "0");
                                                                                HomeMainPresenter homeMainPresenter = this.outer.homeMainPresenter;
                                                                                DeviceRefreshManager.getInstance().refreshDevices(new DeviceRefreshLogCallback(homeMainPresenter));
                                                                                return;
                                                                            }
                                                                            Logger.printLog(true, TAG, "return.");
                                                                            return;
                                                                        }
                                                                        case 138: {
                                                                            DeviceDialogManager deviceDialogManager7 = this.outer.dialogManager;
                                                                            // Codes 138 and 139 show the monthly and daily
                                                                            // traffic-limit dialogs through runOnUiThread, so
                                                                            // they can be sent from any thread.
                                                                            deviceDialogManager7.activity.runOnUiThread(() -> deviceDialogManager7.showTrafficOverDialog(com.huawei.smarthome.R.string.IDS_plugin_statistics_traffic_month_threshold, com.huawei.smarthome.R.string.IDS_plugin_statistics_traffic_exceeded_alert));
                                                                            return;
                                                                        }
                                                                        case 139: {
                                                                            DeviceDialogManager deviceDialogManager8 = this.outer.dialogManager;
                                                                            deviceDialogManager8.activity.runOnUiThread(() -> deviceDialogManager8.showTrafficOverDialog(com.huawei.smarthome.R.string.IDS_plugin_statistics_traffic_day_threshold, com.huawei.smarthome.R.string.IDS_plugin_statistics_traffic_day_threshold_notify_message));
                                                                            return;
                                                                        }
                                                                        case 140:
                                                                            // Code 140 ends the authorization walk. The next
                                                                            // code 77 then rebuilds the list from the current
                                                                            // device, starting at index 0.
                                                                            if (authorizeDevices != null) {
                                                                                authorizeDevices.clear();
                                                                                authorizeDevices = null;
                                                                                authorizeIndex = 0;
                                                                            }
                                                                            return;
                                                                        case 210: {
                                                                            // Code 210 runs start-up in order: red dots,
                                                                            // presenter data, and a new install manager, then
                                                                            // the init manager, modules, and binding the scan
                                                                            // service. Domestic builds also send code 36 to the
                                                                            // activity's own handler 1500 ms later. Finally,
                                                                            // service init runs on the pool and the core and
                                                                            // extra services start.
                                                                            this.outer.homeMainPresenter.updateRedDotsWhenShown();
                                                                            this.outer.homeMainPresenter.initData();
                                                                            PluginInstaller pluginInstaller = this.outer.pluginDialogHelper;
                                                                            pluginInstaller.installService = new PluginInstallManager(pluginInstaller.activity, pluginInstaller.new InstallCallback());
                                                                            InitManager.getInstance().init();
                                                                            StartupHelper.initModules(mainActivity.mContext);
                                                                            mainActivity.autoScanManager.bindAutoScanService();
                                                                            if (!CustCommUtil.isGlobalRegion()) {
                                                                                mainActivity.handler.sendEmptyMessageDelayed(36, 1500L);
                                                                            }
                                                                            ThreadPoolUtils2.execute(new ServiceInitTask(mainActivity));
                                                                            ServiceStarter.startCoreServices();
                                                                            ServiceStarter.startExtraServices();
                                                                            return;
                                                                        }
                                                                        case 211:
                                                                            // Code 211 launches the background services and then
                                                                            // marks the presenter's services ready.
                                                                            BackgroundServiceLauncher.launch();
                                                                            this.outer.homeMainPresenter.isServiceReady = true;
                                                                            return;
                                                                        case 811:
                                                                            if (msg.obj instanceof WiFiAbfaOutputEntityModel) {
                                                                                WiFiAbfaOutputEntityModel wiFiAbfaOutputEntityModel = (WiFiAbfaOutputEntityModel) msg.obj;
                                                                                // Code 811 sets up the host using the blocked MAC
                                                                                // when the model's device id is empty, and binds
                                                                                // that MAC to the device id otherwise.
                                                                                Logger.printLog(true, TAG, " WIFI is notification and deviceId is --->>", Boolean.valueOf(TextUtils.isEmpty(wiFiAbfaOutputEntityModel.getDeviceId())));
                                                                                if (TextUtils.isEmpty(wiFiAbfaOutputEntityModel.getDeviceId())) {
                                                                                    RouterHelper.setupHost(mainActivity, wiFiAbfaOutputEntityModel.getBlockMac());
                                                                                    return;
                                                                                }
                                                                                RouterHelper.bindDevice(mainActivity, wiFiAbfaOutputEntityModel.getBlockMac(), wiFiAbfaOutputEntityModel.getDeviceId());
                                                                                return;
                                                                            }
                                                                            return;
                                                                        case 3001: {
                                                                            if (msg.obj instanceof EventBus.Event2) {
                                                                                EventBus.Event2 event = (EventBus.Event2) msg.obj;
                                                                                if (event == null) {
                                                                                    return;
                                                                                }
                                                                                // Each of the three setting-event types becomes one
                                                                                // modifyDeviceSetting call. The user-name event's
                                                                                // settingInfo is serialised with fastjson and parsed
                                                                                // back as ModifyDeviceSettingInfo to change its
                                                                                // type, and other events are ignored.
                                                                                if (event instanceof DeviceSettingActivity.DeviceSettingEvent) {
                                                                                    HomeMainPresenter.modifyDeviceSetting(((DeviceSettingActivity.DeviceSettingEvent) event).modifyInfo);
                                                                                    return;
                                                                                }
                                                                                if (event instanceof UserNameSettingActivity.DeviceChangeEvent) {
                                                                                    HomeMainPresenter.modifyDeviceSetting(JsonUtil.parseObject(JSON.toJSONString(((UserNameSettingActivity.DeviceChangeEvent) event).settingInfo), ModifyDeviceSettingInfo.class));
                                                                                    return;
                                                                                }
                                                                                if (event instanceof DeviceAddPresenter.DeviceSettingEvent) {
                                                                                    HomeMainPresenter.modifyDeviceSetting(((DeviceAddPresenter.DeviceSettingEvent) event).settingInfo);
                                                                                }
                                                                                return;
                                                                            }
                                                                            return;
                                                                        }
                                                                        case 9001:
                                                                            // Code 9001 runs the presenter's pending action.
                                                                            this.outer.homeMainPresenter.handlePendingAction();
                                                                            return;
                                                                        case 9002: {
                                                                            // Code 9002 does nothing while the dialog manager
                                                                            // reports a dialog showing. It acts only for a
                                                                            // mobile-broadband or repeater router with connect
                                                                            // type 4, removing any pending 9003 first so only
                                                                            // the newest router info is queued.
                                                                            if (this.outer.dialogManager.isShowing) {
                                                                                return;
                                                                            }
                                                                            AddDeviceInfo routerDeviceInfo = AddDeviceManager.getInstance(this.outer.activity.getApplicationContext()).getRouterDeviceInfo();
                                                                            if (this.outer.messageHandler != null && DeviceUtils.isMbbOrRepeaterDevice(routerDeviceInfo)) {
                                                                                int connectType = DataBaseApi.getConnectType();
                                                                                if (connectType == 4) {
                                                                                    this.outer.messageHandler.removeMessages(9003);
                                                                                    Message obtain2 = Message.obtain(this.outer.messageHandler, 9003);
                                                                                    obtain2.obj = routerDeviceInfo;
                                                                                    this.outer.messageHandler.sendMessage(obtain2);
                                                                                    return;
                                                                                }
                                                                            }
                                                                            return;
                                                                        }
                                                                        case 9004:
                                                                            // Codes 9004, 9005 and 9006 pick the agreement,
                                                                            // privacy, or combined increment prompt.
                                                                            showIncrementAgreementDialog(9004);
                                                                            return;
                                                                        case 9005:
                                                                            showIncrementAgreementDialog(9005);
                                                                            return;
                                                                        case 9006:
                                                                            showIncrementAgreementDialog(9006);
                                                                            return;
                                                                        case 9007:
                                                                            if (mainActivity != null) {
                                                                                // Code 9007 reopens the agreement screen with
                                                                                // isShowAgain set to true.
                                                                                Intent intent = new Intent(mainActivity, AgreementActivity.class);
                                                                                intent.putExtra("isShowAgain", true);
                                                                                mainActivity.startActivity(intent);
                                                                                return;
                                                                            }
                                                                            return;
                                                                        default:
                                                                            return;
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }

        /**
         * Leaves outer null; it is only reached through the public constructor, which sets outer
         * right after.
         */
        private DeviceMessageHandler(MainActivity mainActivity) {
            super(mainActivity);
        }

        /**
         * Binds the handler to the activity through SafeHandler and keeps the owning helper for
         * the branches that call back into it.
         */
        public DeviceMessageHandler(MainActivity mainActivity, DeviceDiscoveryHelper deviceDiscoveryHelper) {
            this(mainActivity);
            this.outer = deviceDiscoveryHelper;
        }

        private static void initAuthorizeDevices(HiLinkDeviceEntity hiLinkDeviceEntity) {
            // Collects devices that are online, owned by this account, other than the given
            // device, and in need of authorization, from the stored account id and current home.
            // For example, for an owned online speaker just authorized, only the other owned
            // online devices needing authorization are added. The given device must be non-null,
            // since its id is read for each row.
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            authorizeDevices = new ArrayList<>(10);
            List<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo(internalStorage, currentHomeId);
            for (DeviceInfoTable deviceInfoTable : deviceInfo) {
                if (deviceInfoTable != null && deviceInfoTable.isOnline() && TextUtils.equals(deviceInfoTable.getRole(), "owner") && !TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), deviceInfoTable.getDeviceId()) && DeviceUtils.isDeviceNeedAuthorize(deviceInfoTable.getProductId())) {
                    HiLinkDeviceEntity singleDevice = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable);
                    authorizeDevices.add(singleDevice);
                }
            }
        }

        private void handleAuthorizeResult(boolean z) {
            // For both outcomes, the custom dialog closes, customDialogShown is cleared, and the
            // result is written to the log file and info log.
            this.outer.dialogManager.dismissCustomDailog();
            this.outer.dialogManager.customDialogShown = false;
            HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceEntity();
            if (deviceEntity != null) {
                String str = TAG;
                Object[] objArr = new Object[3];
                objArr[0] = deviceEntity.getDeviceName();
                objArr[1] = "authorize success is ";
                objArr[2] = Boolean.valueOf(z);
                Logger.writeLogFile(str, Logger.joinArgs(objArr, "|"));
                Logger.logInfo(str, objArr);
            }
            // A failure, a missing list or an empty list ends here, so the walk moves on only
            // after a success.
            if (!z || authorizeDevices == null || authorizeDevices.isEmpty()) {
                return;
            }
            // From authorizeIndex onward, the first device whose hwaccount service data has a
            // non-zero activeState is announced with device_authorize_change, carrying the entity
            // in an Intent. Devices that do not qualify are passed over as the index grows. Once
            // the end is reached nothing more is posted, and the list stays until code 140.
            while (authorizeIndex < authorizeDevices.size()) {
                HiLinkDeviceEntity hiLinkDeviceEntity = authorizeDevices.get(authorizeIndex);
                // 存在hwaccount服务且activeState非0时继续授权该设备
                boolean isNextAuthorizeDevice = false;
                if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
                    if (!DeviceUtils.isDeviceNeedAuthorize(hiLinkDeviceEntity.getProdId())) {
                        Logger.printLog(true, TAG, "device is not authorization device");
                    } else {
                        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
                        if (services != null) {
                            // Only the first hwaccount service whose data parses as JSON decides
                            // the result, and a missing activeState counts as false. For example,
                            // {"activeState":1} picks the device, while {"activeState":0} passes
                            // over it.
                            for (ServiceEntity serviceEntity : services) {
                                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                                    JSONObject jsonObject = JsonUtil.parseObject(serviceEntity.getData());
                                    if (jsonObject != null) {
                                        Integer activeState = jsonObject.getInteger("activeState");
                                        isNextAuthorizeDevice = activeState != null && activeState.intValue() != 0;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (isNextAuthorizeDevice) {
                    String str3 = TAG;
                    Object[] nextLog = {" next authorize device is ", hiLinkDeviceEntity.getDeviceName()};
                    Logger.writeLogFile(str3, Logger.joinArgs(nextLog, "|"));
                    Logger.logInfo(str3, nextLog);
                    Intent intent = new Intent();
                    intent.putExtra("key_hilink_device_entity", hiLinkDeviceEntity);
                    EventBus.post(new EventBus.Event2("device_authorize_change", intent));
                    // The index moves past the announced device before returning, so the next
                    // success resumes with the device after it.
                    authorizeIndex++;
                    return;
                }
                authorizeIndex++;
            }
        }

        private void showIncrementAgreementDialog(int msgType) {
            String str2;
            try {
                DeviceDialogManager deviceDialogManager = this.outer.dialogManager;
                // Nothing is shown for a destroyed or finishing activity, and a code outside 9004
                // to 9006 maps to 0 and returns.
                if (deviceDialogManager.activity.isDestroyed() || deviceDialogManager.activity.isFinishing()) {
                    return;
                }
                int i = 9004 == msgType ? 1 : 9005 == msgType ? 2 : 9006 == msgType ? 3 : 0;
                if (i == 0) {
                    return;
                }
                if (9004 == msgType) {
                    str2 = deviceDialogManager.activity.getResources().getString(R.string.increment_agreement_title);
                } else if (9005 == msgType) {
                    str2 = deviceDialogManager.activity.getResources().getString(R.string.increment_privacy_title);
                } else {
                    str2 = 9006 == msgType ? deviceDialogManager.activity.getResources().getString(R.string.increment_all_title) : "";
                }
                deviceDialogManager.dismissCustomDailog();
                // The title depends on the code. The body is the inflated custom view, which is
                // told which message to show: 1 for agreement, 2 for privacy, 3 for both.
                PromptDialogBuilder promptDialogBuilder = new PromptDialogBuilder(str2, "");
                View inflate = LayoutInflater.from(deviceDialogManager.activity).inflate(R.layout.increment_agreement, null);
                ((IncrementAgreementDialogView) inflate).showMessage(i);
                // The view is made focusable, including in touch mode, so it can take focus inside
                // the dialog.
                inflate.setFocusable(true);
                inflate.setFocusableInTouchMode(true);
                promptDialogBuilder.setCustomView(inflate);
                promptDialogBuilder.disableAutoDismiss();
                promptDialogBuilder.setSubtitle(deviceDialogManager.activity.getString(com.huawei.smarthome.R.string.notice_overseas_agree));
                promptDialogBuilder.setButtonText(deviceDialogManager.activity.getString(com.huawei.smarthome.R.string.notice_overseas_cancel));
                // Agree signs again (GdprManager.reAuthorizeAgree); cancel clears the agreement and exits, as
                // the launcher's increment-agreement prompt does.
                promptDialogBuilder.setButtonListeners(() -> GdprManager.getInstance().reAuthorizeAgree(), () -> {
                    UserAgreementUtils.clearAgreementData();
                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                });
                // The dialog is shown only when the activity is a FragmentActivity.
                if (deviceDialogManager.activity instanceof FragmentActivity) {
                    DialogHelper2.showPromptDialog(deviceDialogManager.activity, promptDialogBuilder);
                }
            } catch (Resources.NotFoundException unused) {
                Logger.printError(true, TAG, " MSG_DENIAL show NotFoundException");
            }
        }

        private void showHomeMbbRegisterPrompt(HiLinkDeviceEntity hiLinkDeviceEntity) {
            // Opens the register prompt through the dialog manager, and does nothing without a
            // helper or dialog manager.
            if (this.outer == null || this.outer.dialogManager == null) {
                return;
            }
            Logger.printLog(true, TAG, "Home&&Mbb showHomeMbbRegisterPrompt");
            this.outer.dialogManager.showHomeMbbRegisterPromptDialog(hiLinkDeviceEntity);
        }

        // 通过反射调用静态方法，失败时抛出原始异常
        private static Object invokeStatic(String methodName, String arg) {
            // Resolves a class through ClassResolver and calls its public static method with the
            // given name and one String parameter. Method.invoke wraps exceptions thrown by the
            // method in an exception whose cause is the original, so the cause is rethrown when
            // present and the reflective failure itself otherwise.
            try {
                return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class).invoke(null, arg);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
        }

        /**
         * The cast to the type variable T is erased at runtime, so any Throwable, checked or not,
         * leaves without being declared. The RuntimeException return type only lets callers write
         * throw rethrow(...), and the method never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * SafeHandler bound to the main activity. It turns code 5001 into a hw_account_info_changed
     * event, and ignores null messages and every other code.
     */
    public static final class AccountInfoHandler extends SafeHandler {
        @Override
        public final void handleMessage(Object obj, Message msg) {
            if (msg != null) {
                switch (msg.what) {
                    case 5001:
                        EventBus.post(new EventBus.Event2("hw_account_info_changed"));
                        return;
                    default:
                        return;
                }
            }
        }

        /**
         * Hands the activity to SafeHandler; no other state is kept.
         */
        public AccountInfoHandler(MainActivity mainActivity) {
            super(mainActivity);
        }
    }
}
