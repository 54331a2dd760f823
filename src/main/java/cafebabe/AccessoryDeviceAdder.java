/*
 * Runs the add flow for a Bluetooth accessory or eyewear product as a chain of handler messages,
 * where each step posts the next message to AccessoryHandler. First it connects, with a 30 s
 * timeout. Then it queries the firmware, hardware, serial number and model over that connection
 * and closes the socket. After that it either registers the device in the cloud, with a 20 s
 * timeout, or finishes locally, and on success passes the activity an Intent for the next screen.
 * The callback classes only call the static handle methods, which post further messages. An
 * optional scan lists nearby accessories for the activity.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceInfoSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddBindProgressTask;
import com.huawei.smarthome.deviceadd.view.AddDeviceAnimationView;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

import java.util.List;

/**
 * 配网辅助类
 */
public class AccessoryDeviceAdder {
    public static final String TAG = AccessoryDeviceAdder.class.getSimpleName();

    /**
     * Message codes for AccessoryHandler. Because sendMessageDelayed replaces any pending message
     * with the same code, each code has at most one message queued. handleBluetoothStatus posts
     * code 2 for status 2, but the handler's switch has no case for 2, so that message is only
     * logged.
     */
    static final int START_BT_CONNECT = 1;
    static final int BT_DEVICE_CONNECT_SUCCESS = 3;
    static final int BT_DEVICE_CONNECT_FAIL = 4;
    static final int BT_CONNECT_PROCESS_TIMEOUT = 5;
    static final int START_BT_REGISTER_DEVICE = 7;
    static final int MSG_ACCESSORY_REGISTER_SUCCESS = 9;
    static final int MSG_ACCESSORY_REGISTER_FAIL = 10;
    static final int BT_REGISTER_PROCESS_TIMEOUT = 11;
    static final int MSG_ACCESSORY_SCAN_DEVICE_START = 12;
    static final int MSG_ACCESSORY_SCAN_DEVICE_STOP = 13;
    static final int MSG_ACCESSORY_SCAN_DEVICE_FAIL = 14;

    /**
     * The application context, used for strings and the package name in the Intents built here.
     */
    private Context mContext;
    /**
     * This stays null when the product-id constructor returns early. Every step that touches the
     * UI checks it first.
     */
    private HandDeviceAddActivity activity;
    /**
     * This stays null in the same early-return case, and then sendMessageDelayed only logs, so no
     * step ever runs.
     */
    private AccessoryHandler handler;
    private AddDeviceManager bleManager;

    private ScanListener scanCallback;

    /**
     * Filled during cloud registration from the device table, or with the not-set string.
     * buildSuccessIntent falls back to that string when the name is still empty.
     */
    private String mDisplayName;
    public String productId;
    private String mDeviceTypeId;
    /**
     * handleQueryResult sets the three version fields and BtInfoCallback sets the model. Missing
     * values are stored as "", never null. The local table write and the registration request both
     * read these fields.
     */
    String mFirmwareVersion;
    String mHardwareVersion;
    String mSerialNumber;
    String mDeviceModel;
    public String mac;
    /**
     * Either "scanAdd" or "manualAdd". Only manualAdd moves the progress to 30 when a connect
     * starts.
     */
    private String addMode;
    /**
     * Set by the connect failure and timeout handler and cleared at each connect start. A success
     * message that arrives after a failure is ignored while it is true.
     */
    private boolean connectFailed;
    /**
     * While true, AccessoryScanCallback drops every scan event. onScanAccessoryDeviceFailure sets
     * it, and stopScan and each scan start clear it.
     */
    private boolean scanFailed;
    /**
     * Set only by a successful cloud register reply. Its mDeviceId becomes the device id in the
     * success Intent and in the plugin download after the cloud refresh.
     */
    RegisterDeviceEntity registerEntity;

    /**
     * Scan-mode constructor. With a null bleDeviceInfo, productId, mac and mDeviceTypeId stay
     * null. scanCallback is not created here, so startScanAccessoryDevice creates it on demand.
     */
    public AccessoryDeviceAdder(HandDeviceAddActivity activity, AddBleDeviceInfo bleDeviceInfo) {
        if (bleDeviceInfo != null) {
            this.productId = bleDeviceInfo.getProductId();
            this.mac = bleDeviceInfo.getMac();
            this.mDeviceTypeId = bleDeviceInfo.getDeviceTypeId();
        }
        this.addMode = "scanAdd";
        this.activity = activity;
        this.mContext = activity.getApplicationContext();
        this.handler = new AccessoryHandler(this);
        initListener();
    }

    /**
     * Manual-mode constructor. An empty proId returns before activity, mContext and handler are
     * set, which leaves the adder unable to post any step.
     */
    public AccessoryDeviceAdder(HandDeviceAddActivity activity, String proId) {
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "productId is abnormal");
            return;
        }
        this.productId = proId;
        this.addMode = "manualAdd";
        this.scanCallback = new AccessoryScanCallback(this);

        this.activity = activity;
        this.mContext = activity.getApplicationContext();

        // The device type comes from the local device table and is "" when no row exists for the
        // product. It is used only for logs and reporting.
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(this.productId);
        if (deviceListTable == null) {
            Logger.printLog(true, TAG, "deviceListTable is null");
            this.mDeviceTypeId = "";
        } else {
            this.mDeviceTypeId = deviceListTable.getDeviceTypeId();
        }

        this.handler = new AccessoryHandler(this);
        initListener();
    }

    /**
     * Only products that InterconnectDeviceManager reports as accessories get the accessory
     * listener. Other products are only logged.
     */
    private void initListener() {
        if (InterconnectDeviceManager.getInstance().isAccessory(productId)) {
            initAccessoryListener();
        } else {
            Logger.printLog(true, TAG, "initListener other type");
        }
    }

    private void initAccessoryListener() {
        if (mContext == null) {
            Logger.printLog(true, TAG, "initAccessoryListener context is null");
            return;
        }

        BluetoothSppManager.getInstance();
        // the listener object is created but not registered anywhere
        new Object() {
        };
    }

    /**
     * 连接设备
     */
    public final void startAdd() {
        // Records which MAC is being registered in the shared InterconnectDeviceManager, storing
        // "" when the MAC is invalid. saveMacForAdd clears this again when the connect step ends.
        String plaintextMac = this.mac;
        InterconnectDeviceManager.getInstance().isRegistering = true;
        InterconnectDeviceManager deviceManager = InterconnectDeviceManager.getInstance();
        if (InterconnectDeviceManager.isInvalidMacAddress(plaintextMac)) {
            deviceManager.registeringMac = "";
        } else {
            deviceManager.registeringMac = plaintextMac;
        }
        // 发送开始添加设备消息，进行的是 绑定->查询->注册 流程
        if (this.handler != null && this.handler.hasMessages(MSG_ACCESSORY_SCAN_DEVICE_FAIL)) {
            this.handler.removeMessages(MSG_ACCESSORY_SCAN_DEVICE_FAIL);
        }
        // The connect starts at once, and the 30000 ms timeout is handled exactly like a connect
        // failure. Both onConnectAccessoryDeviceSuccess and onConnectAccessoryDeviceFailure cancel
        // the timeout.
        sendMessageDelayed(START_BT_CONNECT, 0);

        sendMessageDelayed(BT_CONNECT_PROCESS_TIMEOUT, 30000);
    }

    /**
     * Ends the Bluetooth link after the device info is queried, or after an eyewear query fails.
     * It does nothing when the MAC is invalid.
     */
    final void closeSppSocket() {
        final String plaintextMac = this.mac;
        if (InterconnectDeviceManager.getInstance().isInvalidMacAddress(plaintextMac)) {
            return;
        }
        Object fuzzyMac;
        // The MAC is logged only through the value fuzzyData returns, never as plain text. If the
        // reflective lookup or call throws, the throwable's cause, or the throwable itself when
        // there is no cause, is rethrown unchecked through sneakyThrow.
        try {
            // the fuzzyData helper is resolved reflectively
            fuzzyMac = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, plaintextMac);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        Object[] logArgs = {"close spp socket: ", fuzzyMac, ", ", this.mDeviceTypeId};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (InterconnectDeviceManager.getInstance().isAccessory(productId)) {
            BluetoothSppManager.getInstance();
            BluetoothConnector.disconnect(plaintextMac);
        } else if (InterconnectDeviceManager.getInstance().isEyeWear(productId)) {
            // For eyewear the device is disconnected only when ManagerFacade.manager exists. The
            // SppConnectCallback stored at connect time is then dropped from CompGoerApi.
            CompGoerApi goerApi = CompGoerApi.getInstance();
            Logger5.info(CompGoerApi.TAG, "closeSppSocket");
            boolean hasManager = false;
            if (ManagerFacade.manager != null) {
                hasManager = true;
            } else {
                Logger5.error("manager is null! you need start Service first!");
            }
            if (hasManager) {
                ManagerFacade.manager.disconnectDevice();
            }
            if (goerApi.connectCallback != null) {
                goerApi.connectCallback = null;
            }
        } else {
            Logger.printLog(true, TAG, "other type");
        }
    }

    /**
     * isLocalRegister is false when a REGISTER_SUCCESS message arrives. It is true when a connect
     * or register failure falls back to a bonded device that saveBondedBluetoothByMac saved. The
     * branch taken depends on the region: China, oversea cloud, or global.
     */
    private void onRegisterSuccess(boolean isLocalRegister) {
        Object[] logArgs = {"registerAccessoryDeviceSuccess"};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);

        // The pending register timeout is cancelled here; if it stayed, it would later run the
        // failure path after this success.
        if (this.handler != null && this.handler.hasMessages(BT_REGISTER_PROCESS_TIMEOUT)) {
            this.handler.removeMessages(BT_REGISTER_PROCESS_TIMEOUT);
        }
        if (CustCommUtil.isChinaRegion()) {
            if (this.activity == null) {
                return;
            }

            // After a cloud registration this shows the bind-success tip, finishes the animation
            // and reloads the home's devices. After a local fallback it only asks for a plugin
            // download, using the MAC as the id.
            if (!isLocalRegister) {
                String tip = this.activity.getString(R.string.homecommon_sdk_add_device_bind_success);
                this.activity.runOnUiThread(new HandDeviceAddBindProgressTask(this.activity, tip));
                this.activity.netConfigCompleteAnimation();
                this.refreshDeviceFromCloud();
            } else {
                downloadPluginIfNeeded(this.mac, this.productId);
            }

            // When buildSuccessIntent returns null, the activity is not told of the success and
            // the failure is only logged.
            Intent nextIntent = buildSuccessIntent(isLocalRegister);
            if (nextIntent != null) {
                this.activity.updateDeviceRegisterSuccess(nextIntent);
            } else {
                Logger.printError(true, TAG, "registerAccessoryDeviceSuccess next intent is null");
            }
        } else if (CustCommUtil.isOverseaCloud()) {
            handleAccessoryOverseaCloudRegister(isLocalRegister);
        } else if (CustCommUtil.isGlobalRegion()) {
            if (this.activity == null) {
                return;
            }

            // The global region has no cloud step. The device goes into the local device table, a
            // change event is posted, and the next screen is the oversea main activity instead of
            // the device settings screen.
            String tip = this.activity.getString(R.string.homecommon_sdk_add_device_bind_success);
            this.activity.runOnUiThread(new HandDeviceAddBindProgressTask(this.activity, tip));
            this.activity.netConfigCompleteAnimation();
            refreshOverseaDevice();
            notifyDeviceChanged();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (this.mContext != null) {
                intent.setClassName(this.mContext.getPackageName(),
                    "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
            }
            this.activity.updateDeviceRegisterSuccess(intent);
        } else {
            Logger.printError(true, TAG, "registerAccessoryDeviceSuccess other region");
        }
    }

    /**
     * A logged-in session with an accessory product gets the same handling as the China branch.
     * Any other case is handled like the global branch, except that it opens MainActivity.
     */
    private void handleAccessoryOverseaCloudRegister(boolean isLocalRegister) {
        Object[] logArgs = {"handleAccessoryOverseaCloudRegister"};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (LoginChecker.isHmsLoggedIn() && InterconnectDeviceManager.getInstance().isAccessory(this.productId)) {
            if (this.activity == null) {
                Logger.printLog(true, TAG, "processCloudRegisterSuccess is null");
                return;
            }
            if (!isLocalRegister) {
                String tx = this.activity.getString(R.string.homecommon_sdk_add_device_bind_success);
                this.activity.runOnUiThread(new HandDeviceAddBindProgressTask(this.activity, tx));
                this.activity.netConfigCompleteAnimation();
                this.refreshDeviceFromCloud();
            } else {
                downloadPluginIfNeeded(this.mac, this.productId);
            }
            Intent nextIntent = buildSuccessIntent(isLocalRegister);
            if (nextIntent != null) {
                this.activity.updateDeviceRegisterSuccess(nextIntent);
                return;
            }
            Logger.printLog(true, TAG, "registerAccessoryDeviceSuccess next intent is null");
            return;
        }
        if (this.activity == null) {
            Logger.printLog(true, TAG, "processLocalRegisterSuccess is null");
            return;
        }

        String tx = this.activity.getString(R.string.homecommon_sdk_add_device_bind_success);
        this.activity.runOnUiThread(new HandDeviceAddBindProgressTask(this.activity, tx));
        this.activity.netConfigCompleteAnimation();
        refreshOverseaDevice();
        notifyDeviceChanged();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (this.mContext != null) {
            intent.setClassName(this.mContext.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        }
        this.activity.updateDeviceRegisterSuccess(intent);
    }

    /**
     * Stops a scan started by startScanAccessoryDevice on both the AddDeviceManager path and the
     * AiLife path. It also resets scanFailed, so onScanAccessoryDeviceFailure must set that flag
     * after calling this method.
     */
    public final void stopScan() {
        this.scanFailed = false;
        if (this.bleManager == null) {
            this.bleManager = AddDeviceManager.getInstance(AppContextUtils.getAppContext());
        }
        AddDeviceManager manager = this.bleManager;
        // This removes the pending 1000, 1001 and 1004 messages. The 1002 that
        // startScanAccessoryDevice scheduled 8000 ms out is then replaced by one sent at once.
        if (manager.scanHandler != null) {
            manager.scanHandler.removeMessages(1000);
            manager.scanHandler.removeMessages(1001);
            manager.scanHandler.removeMessages(1004);
        }
        manager.scanCallback = null;
        manager.scanCount = 0;
        if (manager.scanHandler != null) {
            manager.scanHandler.removeMessages(1001);
            manager.scanHandler.removeMessages(1002);
            manager.scanHandler.sendEmptyMessage(1002);
        }
        // The stop call passes the same JSON parameter string that the AiLife scan start stored in
        // manager.aiLifeScanCallback.
        if (ProductUtils.isEnableAiLifeCoreService()) {
            AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger.printLog(true, AddDeviceManager2.TAG, "stopBleDeviceWithAiLifeCoreService aiLifeProxy is null");
            } else {
                aiLifeProxy.stopDeviceScan(manager.aiLifeScanCallback);
            }
        }

        // A pending scan-failure message is removed so that it cannot fire after the scan was
        // stopped on purpose.
        if (this.handler != null && this.handler.hasMessages(MSG_ACCESSORY_SCAN_DEVICE_FAIL)) {
            this.handler.removeMessages(MSG_ACCESSORY_SCAN_DEVICE_FAIL);
        }
    }

    /**
     * Scan listener that reaches the adder as obj through DeviceListCallbackHandler. It returns
     * early when that adder is null, when its activity is null, or after a scan failure. The
     * finish and failure callbacks do the same work: they stop the scan through the activity's
     * helper and clear isScanningLeDevice.
     */
    static final class AccessoryScanCallback extends DeviceListCallbackHandler {
        AccessoryScanCallback(AccessoryDeviceAdder accessoryDeviceAdder) {
            super(accessoryDeviceAdder);
        }

        @Override
        public final void onScanFinished(Object obj) {
            AccessoryDeviceAdder adder = (AccessoryDeviceAdder) obj;
            if (adder == null) {
                return;
            }
            Object[] logArgs = {"accessoryScanCallback: onDeviceDiscoveryFinished"};
            Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            HandDeviceAddActivity activity = adder.activity;
            if (activity == null || adder.scanFailed) {
                return;
            }
            if (activity.mAccessoryConnectHelper != null) {
                activity.mAccessoryConnectHelper.stopScan();
            }
            activity.isScanningLeDevice = false;
        }

        @Override
        public final void onScanFailed(Object obj) {
            AccessoryDeviceAdder adder = (AccessoryDeviceAdder) obj;
            if (adder == null) {
                return;
            }
            Logger.printError(true, TAG, "accessoryScanCallback: onFailure");
            HandDeviceAddActivity activity = adder.activity;
            if (activity == null || adder.scanFailed) {
                return;
            }
            if (activity.mAccessoryConnectHelper != null) {
                activity.mAccessoryConnectHelper.stopScan();
            }
            activity.isScanningLeDevice = false;
        }

        @Override
        public final void onDevicesFound(Object obj, List list) {
            AccessoryDeviceAdder adder = (AccessoryDeviceAdder) obj;
            if (adder == null || list == null) {
                return;
            }
            Object[] logArgs = {"accessoryScanCallback: onDeviceDiscovered"};
            Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            if (adder.activity == null) {
                return;
            }
            if (adder.scanFailed) {
                return;
            }
            // Found devices go straight to the activity. A null list is dropped earlier in this
            // method.
            adder.activity.onAccessoryDeviceFound(list);
        }

        @Override
        public final void onSessionCreated(Object obj, String str) {
        }
    }

    /**
     * Only plugin products post the download_plugin event. The id passed in is the MAC or the
     * registered device id, whichever the caller picks.
     */
    private void downloadPluginIfNeeded(String mac, String productId) {
        if (GetDeviceInfoUtils.isPluginDevice(productId)) {
            Object[] logArgs = {"plugin device try to download plugin"};
            Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            EventCenter.post(new EventCenter.Event("download_plugin", mac));
        }
    }

    /**
     * Reloads the current home's devices from the cloud after a cloud registration and reports
     * SUCCESS or FAIL according to the result code. When the home id is empty it returns without
     * reporting anything.
     */
    private void refreshDeviceFromCloud() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger.printLog(true, TAG, "registerAccessorySuccess homeID is empty");
            return;
        }

        Object[] logArgs = {"try refresh device"};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        DeviceRepository.getHomeHilinkDevices(1, homeId, new ResultCallback20() {
            @Override
            public final void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                if (errorCode != 0) {
                    Logger.printLog(true, TAG, "registerAccessorySuccess refresh fail");
                    AccessoryDeviceAdder.reportRegisterResult(AccessoryDeviceAdder.this, "FAIL");
                } else {
                    Object[] successArgs = {"refresh device form cloud success"};
                    Logger.writeToFile(TAG, Logger.joinArgs(successArgs, "|"));
                    Logger.printInfo(TAG, successArgs);
                    notifyDeviceChanged();
                    AccessoryDeviceAdder.reportRegisterResult(AccessoryDeviceAdder.this, "SUCCESS");

                    // The plugin download uses the device id from the cloud register reply when
                    // there is one, and otherwise the MAC.
                    if (registerEntity != null) {
                        downloadPluginIfNeeded(registerEntity.mDeviceId, productId);
                    } else {
                        downloadPluginIfNeeded(mac, productId);
                    }
                }
            }
        }, 3, true);
    }

    /**
     * Posts the device-change event and preloads the product's plugin. An empty MAC skips both.
     */
    private void notifyDeviceChanged() {
        String mac = this.mac;
        if (TextUtils.isEmpty(mac)) {
            Logger.printLog(true, TAG, "refresh device form cloud: plaintextMac is empty");
            return;
        }

        EventCenter.post(new EventCenter.Event("DataBaseApi_Device_Change"));
        LocalPluginUtil.preloadPlugin(this.productId);
    }

    /**
     * Writes the queried versions, serial number and model into the local device table under the
     * MAC. With an invalid MAC it posts REGISTER_FAIL instead, but the caller still goes on to
     * post the change event and open the next screen.
     */
    private void refreshOverseaDevice() {
        String plaintextMac = this.mac;
        if (InterconnectDeviceManager.getInstance().isInvalidMacAddress(plaintextMac)) {
            Logger.printLog(true, TAG, "refreshAccessoryOverseaCommonSuccess isInvalidMac");
            sendMessageDelayed(MSG_ACCESSORY_REGISTER_FAIL, 0);
            return;
        }
        DeviceInfoEntity entity = new DeviceInfoEntity();
        entity.setProductId(this.productId);
        entity.setMac(plaintextMac);
        entity.setFirmwareVersion(this.mFirmwareVersion);
        entity.setHardwareVersion(this.mHardwareVersion);
        entity.setSn(this.mSerialNumber);
        entity.setModel(this.mDeviceModel);
        InterconnectDeviceManager.getInstance().updateAccessoryDeviceListTable(entity);
    }

    /**
     * 构建跳转页面的intent
     *
     * @return 跳转页面intent
     */
    private Intent buildSuccessIntent(boolean isLocalRegister) {
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(this.productId);
        if (deviceListTable == null) {
            Logger.printLog(true, TAG, "deviceListTable is null");
            return null;
        }

        if (TextUtils.isEmpty(this.mDisplayName)) {
            // mContext must be set here. The manual constructor's early return leaves it null, but
            // in that case no message can reach this method.
            this.mDisplayName = this.mContext.getString(R.string.add_device_settings_device_name_not_set);
        }
        String deviceId;
        if (isLocalRegister) {
            deviceId = this.mac;
        } else {
            if (this.registerEntity == null) {
                Logger.printLog(true, TAG, "register entity is null");
                return null;
            }
            deviceId = this.registerEntity.mDeviceId;
            if (TextUtils.isEmpty(deviceId)) {
                Logger.printLog(true, TAG, "deviceId is empty");
                return null;
            }
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(this.mContext.getPackageName(), AddDeviceInfoSettingActivity.class.getName());
        intent.putExtra("displayname", this.mDisplayName);
        intent.putExtra("proId", this.productId);
        intent.putExtra("deviceid", deviceId);
        intent.putExtra("registerFail", isLocalRegister);
        return intent;
    }

    /**
     * 按类型添加一次性消息
     *
     * @param msgType 消息类型
     * @param delay   延时时间
     */
    public final void sendMessageDelayed(int msgType, int delay) {
        if (this.handler == null) {
            Logger.printError(true, TAG, "mAccessoryHandler is null");
            return;
        }
        if (this.handler.hasMessages(msgType)) {
            this.handler.removeMessages(msgType);
        }
        this.handler.sendEmptyMessageDelayed(msgType, delay);
    }

    /**
     * Clears the registering flag and stores the MAC, or "" when it is invalid. The handler passes
     * "", so a finished connect always leaves registeringMac set to "".
     */
    public static void saveMacForAdd(String mac) {
        InterconnectDeviceManager.getInstance().isRegistering = false;
        InterconnectDeviceManager deviceManager = InterconnectDeviceManager.getInstance();
        if (InterconnectDeviceManager.isInvalidMacAddress(mac)) {
            deviceManager.registeringMac = "";
            return;
        }
        deviceManager.registeringMac = mac;
    }

    /**
     * WeakRefHandler passes the adder in as obj. A null obj or message stops the handling with an
     * error log.
     */
    static final class AccessoryHandler extends WeakRefHandler {
        private AccessoryHandler(AccessoryDeviceAdder accessoryDeviceAdder) {
            super(accessoryDeviceAdder);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            AccessoryDeviceAdder adder = (AccessoryDeviceAdder) obj;
            if (adder == null || message == null) {
                Logger.printError(true, TAG, "parameter is null!");
                return;
            }
            int i = message.what;
            Object[] logArgs = {"AccessoryHandler msg ", i};
            Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            switch (i) {
                case START_BT_CONNECT:
                    startConnectAccessoryDevice(adder);
                    return;
                // 连接成功
                case BT_DEVICE_CONNECT_SUCCESS:
                    // Both connect outcomes clear the registering state before any further work
                    // happens.
                    saveMacForAdd("");
                    onConnectAccessoryDeviceSuccess(adder);
                    return;
                // 连接失败
                case BT_DEVICE_CONNECT_FAIL:
                // A connect failure and the 30 s connect timeout share the same failure path.
                case BT_CONNECT_PROCESS_TIMEOUT:
                    saveMacForAdd("");
                    onConnectAccessoryDeviceFailure(adder);
                    return;
                case START_BT_REGISTER_DEVICE:
                    startAccessoryBtRegister(adder);
                    return;
                case MSG_ACCESSORY_REGISTER_SUCCESS:
                    adder.onRegisterSuccess(false);
                    return;
                case MSG_ACCESSORY_REGISTER_FAIL:
                case BT_REGISTER_PROCESS_TIMEOUT:
                    onRegisterAccessoryDeviceFailure(adder);
                    return;
                case MSG_ACCESSORY_SCAN_DEVICE_START:
                    startScanAccessoryDevice(adder);
                    return;
                case MSG_ACCESSORY_SCAN_DEVICE_STOP:
                    adder.stopScan();
                    return;
                case MSG_ACCESSORY_SCAN_DEVICE_FAIL:
                    onScanAccessoryDeviceFailure(adder);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Maps the status numbers from BtStatusCallback and SppConnectCallback onto messages. Status 3
     * becomes CONNECT_SUCCESS, 9 and 10 become CONNECT_FAIL, 2 is reposted as code 2, and every
     * other status is only logged.
     */
    static void handleBluetoothStatus(AccessoryDeviceAdder adder, int state) {
        Object[] logArgs = {"bluetooth device reported status: ", state};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        switch (state) {
            case 2:
                adder.sendMessageDelayed(2, 0);
                return;
            case 3:
                adder.sendMessageDelayed(BT_DEVICE_CONNECT_SUCCESS, 0);
                return;
            case 9:
            case 10:
                adder.sendMessageDelayed(BT_DEVICE_CONNECT_FAIL, 0);
                return;
            default:
                return;
        }
    }

    /**
     * Shows the connect tip and clears connectFailed, so a success that comes after this point is
     * acted on. It then opens the link the way the product type requires.
     */
    private static void startConnectAccessoryDevice(AccessoryDeviceAdder adder) {
        Object[] logArgs = {"startConnectAccessoryDevice: in"};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        adder.connectFailed = false;
        if (adder.activity != null) {
            String connectTip = adder.activity.getString(R.string.homecommon_sdk_add_device_connect_tip);
            adder.activity.runOnUiThread(new HandDeviceAddBindProgressTask(adder.activity, connectTip));
            if (TextUtils.equals(adder.addMode, "manualAdd")) {
                adder.activity.updateInterconnectProcessRatio(30);
            }
            adder.activity.sendInfoAnimation();
        }
        String plaintextMac = adder.mac;
        // An invalid MAC fails at once, without waiting for the 30 s timeout.
        if (InterconnectDeviceManager.getInstance().isInvalidMacAddress(plaintextMac)) {
            adder.sendMessageDelayed(BT_DEVICE_CONNECT_FAIL, 0);
            Logger.printLog(true, TAG, "startAccessoryBtConnect mac decrypted failed");
            return;
        }
        Object fuzzyMac;
        try {
            // the fuzzyData helper is resolved reflectively
            fuzzyMac = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, plaintextMac);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        Object[] connectArgs = {"startAccessoryBtConnect: productId ", adder.productId, ", mac ", fuzzyMac,
            ", deviceTypeId ", adder.mDeviceTypeId};
        Logger.writeToFile(TAG, Logger.joinArgs(connectArgs, "|"));
        Logger.printInfo(TAG, connectArgs);
        if (InterconnectDeviceManager.getInstance().isAccessory(adder.productId)) {
            // Accessories pair and connect through BluetoothSppManager. Status updates come back
            // through BtStatusCallback.
            BluetoothSppManager.getInstance()
                .pairAndConnect(plaintextMac, new BtStatusCallback(adder));
        } else if (InterconnectDeviceManager.getInstance().isEyeWear(adder.productId)) {
            CompGoerApi goerApi = CompGoerApi.getInstance();
            StatusListener statusListener = new SppConnectCallback(adder);
            Logger5.info(CompGoerApi.TAG, "connSppSocket start");
            // An invalid MAC starts no connect here, so only the 30 s timeout ends the step. A
            // device that is already connected reports status 3 straight away, which leads to
            // CONNECT_SUCCESS. Otherwise CompGoerApi gets the listener, up to 3 attempts, a 6 s
            // timeout and a reset attempt counter before connectSpp runs.
            if (DeviceUtils4.isValidMacAddress(plaintextMac)) {
                goerApi.pendingEvents.clear();
                if (CompGoerApi.isSppDevice(plaintextMac)) {
                    Logger5.info(CompGoerApi.TAG, "connSppSocket connected!");
                    statusListener.onStatus(3);
                    return;
                }
                goerApi.connectCallback = statusListener;
                goerApi.maxConnectTimes = 3;
                goerApi.connectTimeoutSeconds = 6;
                goerApi.connectedTimes = 0;
                goerApi.connecting = true;
                goerApi.connectSpp(plaintextMac);
            }
        } else {
            Logger.printLog(true, TAG, "other type productId");
        }
    }

    /**
     * Queries the device info over the open link. Its result reaches handleQueryResult through
     * BtInfoCallback or GoerInfoCallback.
     */
    private static void onConnectAccessoryDeviceSuccess(AccessoryDeviceAdder adder) {
        // A failure or timeout already ran, so a late success must not start the query.
        if (adder.connectFailed) {
            return;
        }
        Object[] logArgs = {"connectAccessoryDeviceSuccess: in"};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (adder.handler != null && adder.handler.hasMessages(BT_CONNECT_PROCESS_TIMEOUT)) {
            adder.handler.removeMessages(BT_CONNECT_PROCESS_TIMEOUT);
        }
        if (adder.activity != null) {
            adder.activity.updateInterconnectProcessRatio(60);
        } else {
            Logger.printLog(true, TAG, "connectAccessoryDeviceSuccess: activity is null");
        }
        // A missing product id or MAC turns the success into a connect failure.
        if (TextUtils.isEmpty(adder.productId)) {
            Logger.printLog(true, TAG, "queryAccessoryBtInfo but productId is empty");
            adder.sendMessageDelayed(BT_DEVICE_CONNECT_FAIL, 0);
            return;
        }
        String plaintextMac = adder.mac;
        if (TextUtils.isEmpty(plaintextMac)) {
            Logger.printLog(true, TAG, "queryAccessoryBtInfo but plaintext is empty");
            adder.sendMessageDelayed(BT_DEVICE_CONNECT_FAIL, 0);
            return;
        }
        Object[] queryArgs = {"queryDeviceInfo: ", adder.mDeviceTypeId};
        Logger.writeToFile(TAG, Logger.joinArgs(queryArgs, "|"));
        Logger.printInfo(TAG, queryArgs);
        if (InterconnectDeviceManager.getInstance().isAccessory(adder.productId)) {
            BluetoothSppManager sppManager = BluetoothSppManager.getInstance();
            BtInfoCallback infoCallback = new BtInfoCallback(adder);
            // The query runs only for a MAC that passes the Android address check. Before the
            // query, the bond monitor is marked registered and its model is reset to "".
            if (BluetoothAdapter.checkBluetoothAddress(plaintextMac)) {
                AppLog.info("queryDeviceInfo setQueryInfoSuccess ");
                BluetoothBondMonitor.Holder.INSTANCE.setRegistered(true);
                BluetoothBondMonitor.Holder.INSTANCE.deviceModel = "";
                sppManager.connection.queryDeviceInfo(plaintextMac,
                    new FamilyJoinCallback(sppManager, infoCallback, plaintextMac));
            }
        } else if (InterconnectDeviceManager.getInstance().isEyeWear(adder.productId)) {
            // The stored GoerInfoCallback receives the version reply. A failed query passes three
            // nulls, which GoerInfoCallback handles as a timeout.
            CompGoerApi goerApi = CompGoerApi.getInstance();
            GoerInfoCallback infoCallback = new GoerInfoCallback(adder);
            if (DeviceUtils4.isValidMacAddress(plaintextMac)) {
                goerApi.versionCallback = infoCallback;
                goerApi.querying = true;
                // The version reply goes to the stored info callback as firmware, hardware and
                // serial number; a failed query reports all three null (the timeout case).
                final CompGoerApi api = goerApi;
                ProtocolAPI.getInstance().getDeviceVersion(new ResultListener2() {
                    @Override
                    public void onFailed(int code) {
                        api.querying = false;
                        if (api.versionCallback != null) {
                            api.versionCallback.onResult(null, null, null);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        api.querying = false;
                        if (api.versionCallback != null && data instanceof DeviceVersion) {
                            DeviceVersion version = (DeviceVersion) data;
                            api.versionCallback.onResult(version.getDevice_soft_version(),
                                version.getDevice_version(), version.getDevice_sn());
                        }
                    }
                });
            }
        } else {
            Logger.printLog(true, TAG, "queryDeviceInfo other type");
        }
    }

    /**
     * Marks the connect as failed so that a late success is ignored. If saveBondedBluetoothByMac
     * succeeds for the MAC, the flow ends as a local registration success instead of showing the
     * failure view.
     */
    private static void onConnectAccessoryDeviceFailure(AccessoryDeviceAdder adder) {
        adder.connectFailed = true;
        Logger.printLog(true, TAG, "connectAccessoryDeviceFailure: in");
        if (
            adder.handler != null
                && adder.handler.hasMessages(BT_CONNECT_PROCESS_TIMEOUT)
        ) {
            adder.handler.removeMessages(BT_CONNECT_PROCESS_TIMEOUT);
        }
        if (InterconnectDeviceManager.getInstance().saveBondedBluetoothByMac(adder.mac)) {
            adder.onRegisterSuccess(true);
            return;
        }
        if (adder.activity != null) {
            final String tips = adder.activity.getString(R.string.homecommon_sdk_add_device_bind_failure);
            adder.activity.updateInterConnectFailureView(tips);
        }
    }

    /**
     * 设备开始注册
     */
    private static void startAccessoryBtRegister(final AccessoryDeviceAdder adder) {
        if (adder.activity != null) {
            String dialogMsg = adder.activity.getString(R.string.homecommon_sdk_add_device_register_tip);
            adder.activity.runOnUiThread(new HandDeviceAddBindProgressTask(adder.activity, dialogMsg));
        }

        // The 20000 ms timeout is armed before any check. The early failure messages reach
        // onRegisterAccessoryDeviceFailure, and that method cancels it.
        adder.sendMessageDelayed(BT_REGISTER_PROCESS_TIMEOUT, 20000);
        if (TextUtils.isEmpty(adder.productId)) {
            Logger.printLog(true, TAG, "homeId or productId is empty");
            adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_FAIL, 0);
            return;
        }
        String productId = adder.productId;
        String firmwareVersion = adder.mFirmwareVersion;
        String hardwareVersion = adder.mHardwareVersion;
        String sn = adder.mSerialNumber;
        String plaintextMac = adder.mac;
        BleDeviceRegister registerInfo = null;
        // registerInfo stays null when the MAC is invalid or the product has no table row, and
        // either case posts REGISTER_FAIL.
        if (InterconnectDeviceManager.getInstance().isInvalidMacAddress(plaintextMac)) {
            Logger.printLog(true, TAG, "plaintextMac is empty");
        } else {
            MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (deviceListTable == null) {
                Logger.printLog(true, TAG, "deviceListTable is null");
            } else {
                BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
                deviceInfo.setSn(sn);
                // The model read from the device is preferred, and the table's model is used when
                // the query gave none.
                if (TextUtils.isEmpty(adder.mDeviceModel)) {
                    deviceInfo.setModel(deviceListTable.getDeviceModel());
                } else {
                    deviceInfo.setModel(adder.mDeviceModel);
                }
                deviceInfo.setDeviceType(deviceListTable.getDeviceTypeId());
                deviceInfo.setManufacturer(deviceListTable.getManufacturerId());
                deviceInfo.setProductId(productId);
                deviceInfo.setHiLinkVersion("1.0");
                deviceInfo.setHardwareVersion(hardwareVersion);
                deviceInfo.setMac(plaintextMac);
                deviceInfo.setFirmwareVersion(firmwareVersion);
                deviceInfo.setSoftwareVersion("");
                deviceInfo.setProtType(CommonUtils3.getInteger("4"));
                registerInfo = new BleDeviceRegister();
                registerInfo.setDeviceInfo(deviceInfo);
                // The display name from the background-register lookup is used, falling back to
                // the not-set string. buildSuccessIntent later puts it in the Intent.
                adder.mDisplayName = GetDeviceInfoUtils.getDisplayNameInBackgroundRegister(plaintextMac, deviceListTable);
                if (TextUtils.isEmpty(adder.mDisplayName) && adder.mContext != null) {
                    adder.mDisplayName = adder.mContext.getString(R.string.add_device_settings_device_name_not_set);
                }
                registerInfo.setDeviceName(adder.mDisplayName);
            }
        }
        if (registerInfo == null) {
            Logger.printLog(true, TAG, "registerInfo is null");
            adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_FAIL, 0);
            return;
        }
        Object[] logArgs = {"startAccessoryBtRegister"};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // When the AiLife service is enabled but the proxy is null, no request is sent. In that
        // case the 20 s timeout is what posts the failure.
        if (ProductUtils.isEnableAiLifeCoreService()) {
            AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
            if (proxy != null) {
                String homeId = DataBaseApi.getCurrentHomeId();
                proxy.oneKeyRegisterDevice(JSON.toJSONString(registerInfo),
                    homeId, "Interconnect", new OneKeyRegisterCallback(adder));
            }
        } else {
            CloudConfig.getInstance()
                .oneKeyRegisterInterconnectDevice(registerInfo, new RegisterCallback(adder));
        }
    }

    /**
     * Cancels the register timeout, then falls back to a local success when
     * saveBondedBluetoothByMac succeeds, as the connect failure does. Otherwise it shows the
     * register-failure text.
     */
    private static void onRegisterAccessoryDeviceFailure(AccessoryDeviceAdder adder) {
        Logger.printLog(true, TAG, "registerAccessoryDeviceFailure: in");
        if (
            adder.handler != null
                && adder.handler.hasMessages(BT_REGISTER_PROCESS_TIMEOUT)
        ) {
            adder.handler.removeMessages(BT_REGISTER_PROCESS_TIMEOUT);
        }
        if (InterconnectDeviceManager.getInstance().saveBondedBluetoothByMac(adder.mac)) {
            adder.onRegisterSuccess(true);
            return;
        }
        if (adder.activity != null) {
            String tips = adder.activity.getString(R.string.deviceadd_sdk_device_register_fail);
            adder.activity.updateInterConnectFailureView(tips);
        }
    }

    /**
     * Shows the scan tip and restarts the animation, then starts an 8000 ms scan.
     * AccessoryScanCallback receives the results.
     */
    private static void startScanAccessoryDevice(AccessoryDeviceAdder adder) {
        if (adder.activity != null) {
            String scanDialogText = adder.activity.getString(R.string.homecommon_sdk_add_device_scan_device_tip_description);
            adder.activity.runOnUiThread(new HandDeviceAddBindProgressTask(adder.activity, scanDialogText));
            HandDeviceAddActivity activity = adder.activity;
            Object[] logArgs = {"update animation view: scan device"};
            Logger.writeToFile(HandDeviceAddActivity.TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(HandDeviceAddActivity.TAG, logArgs);
            if (activity.mAnimationView != null) {
                AddDeviceAnimationView animationView = activity.mAnimationView;
                // Restarts the scan animation (20 ms frames from frame 0) with a 120 dp radius,
                // as HandDeviceAddActivity's scan step does.
                animationView.mState = 1;
                animationView.frameDelay = 20;
                animationView.radarFrame = 0;
                animationView.shrinkFrame = 0;
                animationView.mCircleRadius = ScreenLayoutUtils.dipToPx(animationView.getContext(), 120.0F);
                animationView.post(animationView.frameRunnable);
            }
        }
        // The manager and the listener are created on demand, because the scan-mode constructor
        // leaves scanCallback null.
        if (adder.bleManager == null) {
            adder.bleManager = AddDeviceManager.getInstance(AppContextUtils.getAppContext());
        }
        if (adder.scanCallback == null) {
            adder.scanCallback = new AccessoryScanCallback(adder);
        }
        adder.scanFailed = false;
        AddDeviceManager manager = adder.bleManager;
        ScanListener listener = adder.scanCallback;
        // The AiLife path needs the listener, the proxy and the static sAddBleDeviceManager, and
        // returns quietly when any of them is missing. It clears old accessory data, then starts
        // an 8000 ms scan of type 2, with the JSON parameters kept in manager.aiLifeScanCallback
        // for stopScan.
        if (ProductUtils.isEnableAiLifeCoreService()) {
            if (listener == null) {
                Logger.printLog(true, AddDeviceManager2.TAG, "scanBleDeviceWithAiLifeCoreService callback is null");
                return;
            }
            AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger.printLog(true, AddDeviceManager2.TAG, "scanBleDeviceWithAiLifeCoreService proxy is null");
                return;
            }
            if (AddDeviceManager.sAddBleDeviceManager == null) {
                Logger.printLog(true, AddDeviceManager2.TAG,
                    "scanBleDeviceWithAiLifeCoreService sAddBleDeviceManager is null");
                return;
            }
            AddDeviceManager.sAddBleDeviceManager.clearAccessoryData();
            ScanStats scanParam = new ScanStats();
            scanParam.scanTime = 8000;
            scanParam.scanType = 2;
            manager.aiLifeScanCallback = JSONObject.toJSONString(scanParam);
            aiLifeProxy.startDeviceScan(manager.aiLifeScanCallback, new ScanResultCallback(manager, listener));
            return;
        }
        // The handler path runs only on API 21 or later and only with a scan handler. It schedules
        // 1001 after 2000 ms and 1002 after 8000 ms on the manager's handler.
        if (listener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && manager.scanHandler != null) {
            Object[] scanArgs = {"scanBleDevice: ", 8000};
            Logger.writeToFile(AddDeviceManager2.TAG, Logger.joinArgs(scanArgs, "|"));
            Logger.printInfo(AddDeviceManager2.TAG, scanArgs);
            manager.scanCallback = listener;
            manager.scanHandler.removeMessages(1001);
            manager.scanHandler.sendEmptyMessageDelayed(1001, 2000L);
            manager.scanHandler.removeMessages(1002);
            manager.scanHandler.sendEmptyMessageDelayed(1002, 8000L);
        }
    }

    /**
     * stopScan clears scanFailed, so the flag is set afterwards. Reversing the two steps would let
     * late scan callbacks through.
     */
    private static void onScanAccessoryDeviceFailure(AccessoryDeviceAdder adder) {
        Logger.printLog(true, TAG, "scanAccessoryDeviceFailure: in");
        adder.stopScan();
        adder.scanFailed = true;
        if (adder.activity != null) {
            final String tips = adder.activity.getString(R.string.homecommon_sdk_add_device_bind_failure);
            adder.activity.updateProcessFailureViewWithFlag(tips, null, false);
        }
    }

    /**
     * Handles the device-info reply for both product types. It drops the queryCallback session and
     * stores each missing value as "", so a null firmware becomes "". It then closes the link and
     * chooses the next step by region.
     */
    static void handleQueryResult(AccessoryDeviceAdder adder, final String firmware,
                                  final String hardware, final String sn) {
        EventDispatcher dispatcher = EventDispatcher.Holder.INSTANCE;
        if (dispatcher.sessions.containsKey("queryCallback")) {
            dispatcher.sessions.remove("queryCallback");
        }
        if (TextUtils.isEmpty(firmware)) {
            Logger.printLog(true, TAG, "handleAccessoryQueryResult firmware is empty");
            adder.mFirmwareVersion = "";
        } else {
            adder.mFirmwareVersion = firmware;
        }
        if (TextUtils.isEmpty(hardware)) {
            Logger.printLog(true, TAG, "handleAccessoryQueryResult hardware is empty");
            adder.mHardwareVersion = "";
        } else {
            adder.mHardwareVersion = hardware;
        }
        if (TextUtils.isEmpty(sn)) {
            Logger.printLog(true, TAG, "handleAccessoryQueryResult sn is empty");
            adder.mSerialNumber = "";
        } else {
            adder.mSerialNumber = sn;
        }
        adder.closeSppSocket();

        // The global region skips cloud registration. On the oversea cloud, a session that is not
        // logged in or a product that is not an accessory also skips it, which leads to
        // onRegisterSuccess(false). Every other case registers in the cloud.
        if (CustCommUtil.isGlobalRegion()) {
            adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_SUCCESS, 0);
        } else if (CustCommUtil.isOverseaCloud()) {
            if (!LoginChecker.isHmsLoggedIn()) {
                adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_SUCCESS, 0);
                return;
            }
            if (!InterconnectDeviceManager.getInstance().isAccessory(adder.productId)) {
                adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_SUCCESS, 0);
                return;
            }
            adder.sendMessageDelayed(START_BT_REGISTER_DEVICE, 0);
        } else {
            adder.sendMessageDelayed(START_BT_REGISTER_DEVICE, 0);
        }
    }

    /**
     * The reply object is parsed as JSON text into a RegisterDeviceEntity. If parsing gives null,
     * REGISTER_FAIL is posted.
     */
    static void handleRegisterInfo(AccessoryDeviceAdder adder, Object obj) {
        RegisterDeviceEntity entity = JsonUtil.parseObject(
            obj.toString(), RegisterDeviceEntity.class);
        if (entity != null) {
            adder.registerEntity = entity;
            adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_SUCCESS, 0);
        } else {
            adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_FAIL, 0);
        }
    }

    /**
     * Reports the add result, with the stored user id and the queried device fields, after the
     * cloud refresh.
     */
    private static void reportRegisterResult(AccessoryDeviceAdder adder, String code) {
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.mUserId = DataBaseApi.getInternalStorage("last_id");
        reportInfo.mProductId = adder.productId;
        reportInfo.mDeviceType = adder.mDeviceTypeId;
        reportInfo.mDeviceModel = adder.mDeviceModel;
        reportInfo.mDeviceSn = adder.mSerialNumber;
        reportInfo.mCauseCode = code;
        AbilityTracker.reportAddDeviceResult(reportInfo);
    }

    /**
     * Only a RegisterDeviceEntity reply counts as success; any other object, null included, posts
     * REGISTER_FAIL.
     */
    static void handleOneKeyRegisterResult(AccessoryDeviceAdder adder, Object obj) {
        if (obj instanceof RegisterDeviceEntity) {
            adder.registerEntity = (RegisterDeviceEntity) obj;
            Object[] logArgs = {"requestOneKeyRegisterSuccess"};
            Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_SUCCESS, 0);
        } else {
            adder.sendMessageDelayed(MSG_ACCESSORY_REGISTER_FAIL, 0);
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, is thrown
     * without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
