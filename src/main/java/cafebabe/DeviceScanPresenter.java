/*
 * Drives the device-discovery screen: it starts and stops a device scan, passes scan results and
 * failures to AddDeviceScanActivity, and, when a found device is chosen, opens the next setup
 * screen based on the device's source type. The constructor registers an event-bus listener and
 * creates a scan callback and a message handler. The handler starts a scan through
 * DeviceAddManager when it gets message code 21. The callback stores the scan's session string in
 * deviceId, and stopScanning later passes it back to stop that scan. Click events reach
 * onDeviceClicked through the event bus, and most branches stop scanning before launching another
 * activity.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.oversea.AddOverseaSpeakerWifiSettingActivity;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备发现相关的presenter
 *
 */
public class DeviceScanPresenter {
    public static final String TAG = DeviceScanPresenter.class.getSimpleName();
    /**
     * Set to true by stopScanning and by onScanFinished. Nothing in this class sets it back to
     * false.
     */
    public boolean discoveryFinished = false;
    public ScanListener discoveryCallback;
    public UpdateRunnable scanHandler;
    public AddDeviceScanActivity scanActivity;
    /**
     * This class never assigns it. It is handed to the Wi-Fi setting screens as is and may be
     * null, which is why the oversea-speaker branch checks it before adding it to the bundle.
     */
    public ArrayList<WifiInfoEntityModel> wifiInfoList;
    public WifiManager mWifiManager;
    /**
     * Wi-Fi scan receiver, created once by AddDeviceScanActivity before it calls
     * mWifiManager.startScan(). Nothing in the tree registers it.
     */
    public ScanReceiver mScanReceiver;
    /**
     * Session string from onSessionCreated. It stays null until the scan reports a session, and
     * stopScanning passes whatever value it holds to stopDeviceScan.
     */
    private String deviceId;
    /**
     * Listens for the two actions registered in the constructor. "scantype_changed" restarts the
     * activity's normal scan process, and "action_click_discovered_device" forwards the clicked
     * device to onDeviceClicked. Any other action is ignored.
     */
    public EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 eventInbus) {
            // Events with no action are logged and dropped, so both the switch below and equals
            // never see null.
            if (eventInbus == null || TextUtils.isEmpty(eventInbus.mAction)) {
                Logger.printLog(true, TAG, "eventBus catch null action");
                return;
            }
            String mAction = eventInbus.mAction;
            // 65535 means "no match". The hash comparison only narrows the choice; the equals call
            // decides, so a different string with the same hash still stays at 65535.
            char cdReader = 65535;
            int hashCode = mAction.hashCode();
            if (hashCode != -1290474963) {
                if (hashCode == 436908460 && mAction.equals("scantype_changed")) {
                    cdReader = 0;
                }
            } else if (mAction.equals("action_click_discovered_device")) {
                cdReader = 1;
            }
            // Case 0 falls through to normalScanProcess below. Case 1 and the no-match value both
            // return here, so unknown actions do nothing.
            if (cdReader != 0) {
                if (cdReader == 1) {
                    String str = TAG;
                    Object[] objArr = {"handle ACTION_CLICK_DISCOVERED_DEVICE"};
                    Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(str, objArr);
                    // The device travels in the event's intent under "mps_router_obj". A missing
                    // extra, or one that is not an AddDeviceInfo, fails the instanceof check and
                    // is ignored.
                    Serializable serializableExtra = new SafeIntent(eventInbus.mIntent).getSerializableExtra("mps_router_obj");
                    if (serializableExtra instanceof AddDeviceInfo) {
                        onDeviceClicked((AddDeviceInfo) serializableExtra);
                    }
                }
                return;
            }
            scanActivity.normalScanProcess();
        }
    };

    /**
     * Wires the presenter to its activity: it gets the Wi-Fi service, creates the scan callback
     * and the handler that starts scans, and subscribes mEventCall before calling
     * DeviceScanHelper.prepare.
     */
    public DeviceScanPresenter(AddDeviceScanActivity addDeviceScanActivity) {
        this.scanActivity = addDeviceScanActivity;
        // "wifi" is the Context.WIFI_SERVICE key. The application context is used so the service
        // reference does not hold the activity.
        this.mWifiManager = (WifiManager) addDeviceScanActivity.getApplicationContext().getSystemService("wifi");
        this.discoveryCallback = new DiscoveryCallback(this, (byte) 0);
        this.scanHandler = new UpdateRunnable(this);
        // The listener is registered with code 2 for exactly the two actions mEventCall handles.
        EventBus.register(this.mEventCall, 2, "scantype_changed", "action_click_discovered_device");
        DeviceScanHelper.prepare();
    }

    /**
     * Ends the current discovery. It first makes the runtime call with deviceId, then marks
     * discovery finished, drops queued handler messages, stops the scan for the stored session and
     * stops the radar animation. Any throwable is rethrown unchecked, and if the first call fails,
     * none of the later steps run.
     */
    public final void stopScanning() {
        try {
            // Calls fuzzyData on a class resolved at runtime
            try {
                Object[] args = {this.deviceId};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps failures from the invoked method. Rethrowing the cause makes
                // the original exception surface instead of the wrapper, and the wrapper itself is
                // rethrown only when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.discoveryFinished = true;
            // Passing null removes every pending message and callback, so a queued code-21 message
            // cannot start a new scan after this point.
            this.scanHandler.removeCallbacksAndMessages(null);
            DeviceAddManager.getInstance().stopDeviceScan(this.deviceId);
            this.scanActivity.stopRadar();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Routes a chosen device to the next screen. The checks run in order and the first match wins:
     * coap, inbox_router, wifiap or hilink_cascade, BLE speaker by product id, unregistered
     * router, softap, third_device, unknown, ble_device and wifi_aware. A source type that matches
     * none of them does nothing. The BLE speaker, unknown and ble_device branches do not call
     * stopScanning, and softap calls it only after the Wi-Fi check passes. A null info returns at
     * once.
     */
    public final void onDeviceClicked(AddDeviceInfo info) {
        try {
            if (info == null) {
                return;
            }
            String sourceType = info.getSourceType();
            String str = TAG;
            Object[] objArr = {"on click sourceType:", sourceType, " productId:", info.getProductId()};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            if (TextUtils.equals("coap", sourceType)) {
                stopScanning();
                Object[] strategyLog = {"device strategy: ", info.getStrategy()};
                Logger.writeLog(TAG, Logger.joinLogParts(strategyLog, "|"));
                Logger.writeLogFile(TAG, strategyLog);
                // Strategy 1 goes straight to connecting the device. Any other strategy value
                // opens the manual add screen.
                if (info.getStrategy() == 1) {
                    AddDeviceScanActivity activity = this.scanActivity;
                    AddDeviceNavigator.reportAddDeviceAction(info);
                    AddDeviceNavigator.startDeviceConnection(activity, info, info.getProductId(), null);
                    return;
                }
                AddDeviceScanActivity activity = this.scanActivity;
                AddDeviceNavigator.reportAddDeviceAction(info);
                AddDeviceNavigator.startHandDeviceAddActivity(activity, info);
                return;
            }
            if (TextUtils.equals("inbox_router", sourceType)) {
                AddDeviceStateHelper.onDeviceSelected();
                stopScanning();
                // PLC types, types "001" and "061", and devices that pass the repeater check all
                // restart on a new scan activity and close this one. Any other inbox router goes
                // to the manual add screen, and this screen stays open.
                if (DeviceInfoFactory2.isPlcDeviceType(info.getDeviceTypeId())) {
                    AddDeviceNavigator.reportAddDeviceAction(info);
                    AddDeviceNavigator.startNewScanActivity(this.scanActivity, info);
                    this.scanActivity.finish();
                    return;
                }
                if (!TextUtils.equals(info.getDeviceTypeId(), "001") && !TextUtils.equals(info.getDeviceTypeId(), "061")
                        && !DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId())) {
                    AddDeviceScanActivity activity = this.scanActivity;
                    AddDeviceNavigator.reportAddDeviceAction(info);
                    AddDeviceNavigator.startHandDeviceAddActivity(activity, info);
                    return;
                }
                AddDeviceNavigator.reportAddDeviceAction(info);
                AddDeviceNavigator.startNewScanActivity(this.scanActivity, info);
                this.scanActivity.finish();
                return;
            }
            // Both source types share one flow. Type "001" or a repeater switches WLAN through a
            // loading screen. Type "061" follows the MBB path. Other types need Wi-Fi, then pass
            // through the health-privacy check, and finally reach Wi-Fi setup.
            if (TextUtils.equals("wifiap", sourceType) || TextUtils.equals("hilink_cascade", sourceType)) {
                AddDeviceStateHelper.onDeviceSelected();
                stopScanning();
                if (!TextUtils.equals(info.getDeviceTypeId(), "001")
                        && !DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId())) {
                    if (TextUtils.equals(info.getDeviceTypeId(), "061")) {
                        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
                        // For type "061", resolveRouterSsid returns the router SSID when info is
                        // an AddRouterDeviceInfo, and otherwise the current SSID for the device's
                        // MAC when that MAC is set.
                        String routerSsid = resolveRouterSsid(info);
                        DeviceConnectHelper.handleAddMbbInfo(this.scanActivity, info, routerSsid);
                        return;
                    }
                    // When Wi-Fi is required but unavailable, the user is sent to turn it on and
                    // the scan screen is closed, so the rest of setup waits for a new selection.
                    if (isWifiPermissionNeeded(info)) {
                        AddDeviceNavigator.startOpenWifiActivity(this.scanActivity);
                        this.scanActivity.finish();
                        return;
                    }
                    if (DeviceHelper.isHealthDevice(info.getProductId())) {
                        Dialog healthDevicePrivacyStatement = this.scanActivity.getHealthDevicePrivacyStatement();
                        // A cached dialog that is not showing is simply shown again. When none is
                        // cached, or the cached one is already visible, a new dialog is built,
                        // shown and cached in its place.
                        if (healthDevicePrivacyStatement != null && !healthDevicePrivacyStatement.isShowing()) {
                            healthDevicePrivacyStatement.show();
                            return;
                        }
                        // HealthDevicePrivacyListener receives this presenter and the device, so
                        // setup can continue from the dialog's response.
                        CustomDialog dialog = PrivacyDialogHelper.createPrivacyDialog(
                                this.scanActivity.getString(R.string.deviceadd_ui_sdk_service_statement),
                                this.scanActivity.getString(R.string.deviceadd_ui_sdk_show_privace_statement),
                                this.scanActivity.getString(com.huawei.smarthome.deviceadd.R.string.user_permission_ok),
                                this.scanActivity, new HealthDevicePrivacyListener(this, info));
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.show();
                            this.scanActivity.setHealthDevicePrivacyStatement(dialog);
                        }
                        return;
                    }
                    AddDeviceScanActivity activity = this.scanActivity;
                    AddDeviceNavigator.reportAddDeviceAction(info);
                    AddDeviceNavigator.startWifiSettingActivity(activity, info, this.wifiInfoList);
                    return;
                }
                // This branch is reached only by type "001" or a repeater; it closes the scan
                // screen after starting the loading activity.
                Object[] loadingLog = {"moveToLoadingActivity2Bi"};
                Logger.writeLog(TAG, Logger.joinLogParts(loadingLog, "|"));
                Logger.writeLogFile(TAG, loadingLog);
                AddDeviceNavigator.reportAddDeviceAction(info);
                AddDeviceNavigator.startSwitchWlanLoadingActivity(this.scanActivity, info);
                this.scanActivity.finish();
                return;
            }
            // This check uses the product id, not the source type, so it only runs for devices
            // whose source type matched none of the branches above.
            if (DeviceUtils.isBleSpeakerDevice(info.getProductId())) {
                // Oversea speakers open their own Wi-Fi screen through an explicit intent. Unlike
                // the other branches, this path does not call reportAddDeviceAction.
                if (DeviceUtils.isOverseaSpeaker(info.getProductId())) {
                    Context context = this.scanActivity;
                    ArrayList<WifiInfoEntityModel> wifiInfos = this.wifiInfoList;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addScanDeviceInfoKey", info);
                    if (wifiInfos != null) {
                        bundle.putSerializable("wifiInfoKey", wifiInfos);
                    }
                    intent.putExtras(bundle);
                    // SINGLE_TOP reuses the target if it is already on top, and NEW_TASK allows
                    // the start from the context held here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName(context.getPackageName(), AddOverseaSpeakerWifiSettingActivity.class.getName());
                    context.startActivity(intent);
                    return;
                }
                AddDeviceScanActivity activity = this.scanActivity;
                AddDeviceNavigator.reportAddDeviceAction(info);
                AddDeviceNavigator.startWifiSettingActivity(activity, info, this.wifiInfoList);
                return;
            }
            if (DeviceUtils.isUnregisterRouter(sourceType)) {
                if (info == null) {
                    Logger.printLog(true, TAG, "deviceInfo is null.");
                    return;
                }
                AddDeviceStateHelper.onDeviceSelected();
                stopScanning();
                // Outdoor CPE is detected from the device id. It sets the register flag before
                // opening router login and leaves the scan screen open.
                if (DeviceInfoUtils.isOutdoorCpe(info.getDeviceId())) {
                    AddDeviceScanActivity activity = this.scanActivity;
                    if (info == null) {
                        Logger.printError(true, TAG, "deviceInfo is null.");
                        return;
                    }
                    Object[] cpeLog = {"connectOutdoorCpe, productId:", info.getProductId()};
                    Logger.writeLog(TAG, Logger.joinLogParts(cpeLog, "|"));
                    Logger.writeLogFile(TAG, cpeLog);
                    AddDeviceNavigator.reportAddDeviceAction(info);
                    OutdoorCpeControlManager.setIsNeedRegisterFlag(true);
                    AddDeviceNavigator.startRouterLoginActivity(activity, info);
                    return;
                }
                AddDeviceScanActivity activity = this.scanActivity;
                if (info == null) {
                    Logger.printError(true, TAG, "deviceInfo is null.");
                    return;
                }
                AddDeviceNavigator.reportAddDeviceAction(info);
                // When the cloud oversea local manager is enabled, the device is always treated as
                // "local_router". Otherwise, the Boolean returned by the runtime-resolved method
                // for the product id decides this.
                boolean enableCloudOverseaLocalManager = HomeMbbDeviceControlManager.isEnableCloudOverseaLocalManager();
                if (!enableCloudOverseaLocalManager) {
                    String productId = info.getProductId();
                    boolean useLocalRouter;
                    try {
                        Object[] args = {productId};
                        useLocalRouter = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("\u0196\u0268", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (useLocalRouter) {
                        info.setDeviceId("local_router");
                        HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(true);
                    }
                } else {
                    info.setDeviceId("local_router");
                    HomeMbbDeviceControlManager.setMoveToHilinkMainActivityAfterHomeMbbLogin(true);
                }
                AddDeviceNavigator.startRouterLoginActivity(activity, info);
                // && binds tighter than ||, so the screen closes when isHmsLoggedIn returns false,
                // or when the manager is enabled and the type is a Home MBB device. For example, a
                // logged-in user with the manager off keeps the scan screen.
                if (!LoginChecker.isHmsLoggedIn() || enableCloudOverseaLocalManager
                        && HomeMbbDeviceControlManager.isHomeMbbDeviceByType(info.getDeviceTypeId())) {
                    this.scanActivity.finish();
                }
                return;
            }
            if (TextUtils.equals("softap", sourceType)) {
                // The Wi-Fi check comes before stopScanning here. If Wi-Fi is needed, the scan is
                // left running while the screen closes.
                if (isWifiPermissionNeeded(info)) {
                    AddDeviceNavigator.startOpenWifiActivity(this.scanActivity);
                    this.scanActivity.finish();
                    return;
                }
                stopScanning();
                AddDeviceScanActivity activity = this.scanActivity;
                AddDeviceNavigator.reportAddDeviceAction(info);
                AddDeviceNavigator.startWifiSettingActivityDirect(activity, info);
                return;
            }
            if (TextUtils.equals("third_device", sourceType)) {
                stopScanning();
                AddDeviceScanActivity activity = this.scanActivity;
                AddDeviceNavigator.reportAddDeviceAction(info);
                AddDeviceNavigator.startThirdDeviceOauthActivity(activity, info);
                return;
            }
            // Unknown devices are handed back to the activity without stopping the scan or
            // reporting the action.
            if (TextUtils.equals("unknown", sourceType)) {
                this.scanActivity.doUnknownDevice();
                return;
            }
            if (TextUtils.equals("ble_device", sourceType)) {
                if (info == null) {
                    Logger.printError(true, TAG, "deviceInfo is null");
                    return;
                }
                // The later casts to AddBleDeviceInfo depend on this check. Any other subtype is
                // logged and ignored.
                if (!(info instanceof AddBleDeviceInfo)) {
                    Logger.printError(true, TAG, "deviceInfo instanceof AddBleDeviceInfo is false");
                    return;
                }
                info.toString();
                InterconnectDeviceManager.getInstance();
                // Interconnect devices either jump to their detail screen or open the manual add
                // screen. Other BLE devices go to the BLE guide.
                if (InterconnectDeviceManager.isInterconnectDevice(info.getProductId())) {
                    AddBleDeviceInfo bleDeviceInfo = (AddBleDeviceInfo) info;
                    if (this.scanActivity == null) {
                        Logger.printLog(true, TAG, "moveToInterconnectDeviceActivity mActivity is null");
                        return;
                    }
                    Object[] macLog = new Object[2];
                    macLog[0] = "moveToInterconnectDeviceActivity mac ";
                    String mac = bleDeviceInfo.getMac();
                    Object fuzzyMac;
                    try {
                        Object[] args = {mac};
                        // The MAC passes through the runtime fuzzyData method before it goes into
                        // the log. Its result is logged in place of the raw address.
                        fuzzyMac = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    macLog[1] = fuzzyMac;
                    Logger.writeLog(TAG, Logger.joinLogParts(macLog, "|"));
                    Logger.writeLogFile(TAG, macLog);
                    BleHiLinkDeviceManager registryManager = BleHiLinkDeviceManager.getInstance();
                    if (registryManager != null) {
                        boolean isRegistered = registryManager.isRegistered(bleDeviceInfo.getMac());
                        InterconnectDeviceManager.getInstance();
                        boolean isLocalExisted = InterconnectDeviceManager.isExistedLocalDevice(bleDeviceInfo.getMac());
                        Object[] stateLog = {"moveToInterconnectDeviceActivity current device is Registered: ", isRegistered,
                                ", isLocalExisted ", isLocalExisted};
                        Logger.writeLog(TAG, Logger.joinLogParts(stateLog, "|"));
                        Logger.writeLogFile(TAG, stateLog);
                        // The detail screen opens only for a device that is registered or stored
                        // locally and also found as "bluetooth_bonded". Any other case falls
                        // through to the manual add screen with addType "scanAdd".
                        if ((isRegistered || isLocalExisted)
                                && TextUtils.equals(bleDeviceInfo.getInterconnectDiscoverType(), "bluetooth_bonded")) {
                            InterconnectDeviceManager.getInstance();
                            InterconnectDeviceManager.moveToInterconnectDetailActivity(bleDeviceInfo);
                            this.scanActivity.finish();
                            return;
                        }
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addScanDeviceInfoKey", bleDeviceInfo);
                    bundle.putSerializable("addType", "scanAdd");
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName(this.scanActivity.getPackageName(), HandDeviceAddActivity.class.getName());
                    this.scanActivity.startActivity(intent);
                    return;
                }
                // This cast is covered by the instanceof check above.
                AddDeviceNavigator.startBleGuideActivity(this.scanActivity, (AddBleDeviceInfo) info);
                return;
            }
            if (TextUtils.equals("wifi_aware", sourceType)) {
                stopScanning();
                AddDeviceScanActivity activity = this.scanActivity;
                AddDeviceNavigator.reportAddDeviceAction(info);
                AddDeviceNavigator.startWifiSettingActivityDirect(activity, info);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only when Wi-Fi is unusable (mobile data only, or Wi-Fi turned off) and the product
     * does need Wi-Fi. For example, Wi-Fi off with a device that works without Wi-Fi gives false,
     * so setup continues.
     */
    private boolean isWifiPermissionNeeded(AddDeviceInfo addDeviceInfo) {
        return (AutoScanDeviceService.isMobileDataOnly(this.scanActivity.getApplicationContext()) || !WifiHelper.isWifiEnabled(this.scanActivity.getApplicationContext())) && !DeviceUtils.isDeviceWithoutWifi(addDeviceInfo.getProductId());
    }

    /**
     * Returns the router SSID for router info. For any other subtype, the ClassCastException path
     * builds the result instead.
     */
    private String resolveRouterSsid(AddDeviceInfo addDeviceInfo) {
        String str;
        try {
            return ((AddRouterDeviceInfo) addDeviceInfo).getRouterSsid();
        } catch (ClassCastException unused) {
            addDeviceInfo.getSourceType();
            addDeviceInfo.getDeviceTypeId();
            // The fallback starts as the device's own SSID for "unconfig_router" and as an empty
            // string otherwise.
            if (TextUtils.equals(addDeviceInfo.getSourceType(), "unconfig_router")) {
                str = addDeviceInfo.getSsid();
            } else {
                str = "";
            }
            // For type "061" with a known MAC, the SSID comes from WifiManager through
            // getCurrentSsid and overrides the fallback. A null MAC keeps the fallback.
            if (TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061") && addDeviceInfo.getMac() != null) {
                return WifiHelper.getCurrentSsid(this.mWifiManager, addDeviceInfo.getMac());
            }
            return str;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any throwable leaves without a throws
        // clause. The RuntimeException return type lets callers write "throw sneakyThrow(t)" so
        // the compiler sees that the path ends.
        throw (T) thrown;
    }

    /**
     * Receives scan events from DeviceAddManager. Each method gets an object from the base
     * handler, casts it to the presenter, and skips its work when that object is null.
     */
    public final class DiscoveryCallback extends DeviceListCallbackHandler {
        private final String TAG = DiscoveryCallback.class.getSimpleName();

        private DiscoveryCallback(DeviceScanPresenter deviceScanPresenter) {
            super(deviceScanPresenter);
        }

        /**
         * Before the list reaches the activity, every ble_device entry whose product has no device
         * profile triggers a version refresh by product id. The whole list, including null
         * entries, is then passed to updateDeviceList.
         */
        @Override
        public final void onDevicesFound(Object obj, List list) {
            DeviceScanPresenter weakRef = (DeviceScanPresenter) obj;
            Logger.logPerformance(this.TAG, "Device Scan the end time");
            String str = this.TAG;
            Object[] objArr = {"mDeviceScanCallback: onDeviceDiscovered"};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            if (weakRef != null && list != null) {
                for (AddDeviceInfo addDeviceInfo : (List<AddDeviceInfo>) list) {
                    if (addDeviceInfo != null && TextUtils.equals("ble_device", addDeviceInfo.getSourceType()) && !DeviceProfileManager.hasDeviceProfile(addDeviceInfo.getProductId())) {
                        DeviceConfigManager.refreshDeviceVersion(addDeviceInfo.getProductId());
                    }
                }
                DeviceScanPresenter.this.scanActivity.updateDeviceList(list);
            }
        }

        @Override
        public final void onScanFailed(Object obj) {
            if (((DeviceScanPresenter) obj) != null) {
                DeviceScanPresenter.this.scanActivity.onDeviceDiscoveryFailure();
            }
        }

        /**
         * Marks discovery finished on the presenter it was given. The activity is told only if it
         * is not already finishing.
         */
        @Override
        public final void onScanFinished(Object obj) {
            DeviceScanPresenter weakRef = (DeviceScanPresenter) obj;
            String str = this.TAG;
            Object[] objArr = {"mDeviceScanCallback: onDeviceDiscoveryFinished"};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            if (weakRef != null) {
                weakRef.discoveryFinished = true;
                if (!DeviceScanPresenter.this.scanActivity.isFinishing()) {
                    DeviceScanPresenter.this.scanActivity.deviceDiscoveryFinished();
                }
            }
        }

        /**
         * Stores the session string that stopScanning later uses to stop this scan.
         */
        @Override
        public final void onSessionCreated(Object obj, String str) {
            DeviceScanPresenter weakRef = (DeviceScanPresenter) obj;
            if (weakRef != null) {
                weakRef.deviceId = str;
            }
        }

        /**
         * The extra byte argument only selects this public constructor, which the outer
         * constructor calls with 0.
         */
        public DiscoveryCallback(DeviceScanPresenter deviceScanPresenter, byte b) {
            this(deviceScanPresenter);
        }
    }

    /**
     * Starts a scan on the handler's thread. Only message code 21 with a non-null presenter does
     * this, and every other message is ignored.
     */
    public static final class UpdateRunnable extends SafeHandler {
        @Override
        public final void handleMessage(Object obj, Message message) {
            DeviceScanPresenter deviceScanPresenter = (DeviceScanPresenter) obj;
            if (deviceScanPresenter != null && message != null && message.what == 21) {
                // Each scan reports back through the presenter's discoveryCallback, so results,
                // failures and the session id all come back to the same DiscoveryCallback.
                DeviceAddManager.getInstance().startDeviceScan(5, 8000, 255, deviceScanPresenter.discoveryCallback);
            }
        }

        UpdateRunnable(DeviceScanPresenter deviceScanPresenter) {
            super(deviceScanPresenter);
        }
    }

    /**
     * Receiver for the Wi-Fi scan results. The presenter reads the results from mWifiManager
     * when it needs them, so this only logs that fresh results are there.
     */
    public final class ScanReceiver extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            if (intent == null) {
                return;
            }
            // Only SCAN_RESULTS_AVAILABLE_ACTION is logged, together with the current
            // discoveryFinished value. Other actions are ignored.
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                Logger.printLog(true, TAG, "wifi scan results available, discoveryFinished ", discoveryFinished);
            }
        }
    }
}
