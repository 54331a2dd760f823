/*
 * Tracks the Bluetooth connection state and battery level of stored devices, and registers or
 * updates interconnect devices from the details they report. A broadcast receiver and two
 * profile-proxy listeners fill one shared address-to-state map. A change that concerns a stored
 * accessory or eyewear device posts the "DataBaseApi_Device_Change" event. Battery reads try the
 * system first, then an in-memory map, then a persisted record under 20 minutes old, and last a
 * direct device query whose callback stores the answer and posts the same event.
 * registerBluetoothStateChanged has to run before isConnected can report anything but false.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothDeviceManager {
    /**
     * Log tag that the callback classes of this package also log under.
     */
    static final String TAG = BluetoothDeviceManager.class.getSimpleName();
    /**
     * Last known profile state per Bluetooth address, either 2 (BluetoothProfile.STATE_CONNECTED)
     * or 0 (STATE_DISCONNECTED). It is written from broadcast and profile-proxy callbacks, read by
     * isConnected, and emptied when the adapter turns off.
     */
    static volatile Map<String, Integer> connectedStates = new ConcurrentHashMap(16);
    /**
     * Battery level per address from the last successful system read. It lives in memory only, has
     * no age limit, and getCachedBatteryLevel consults it first.
     */
    private static volatile Map<String, Integer> batteryLevels = new ConcurrentHashMap(16);
    /**
     * Handles adapter on/off, A2DP and headset connection changes, and ACL disconnects, once
     * registerBluetoothStateChanged has registered it.
     */
    private static BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                String action = safeIntent.getAction();
                Object[] actionLogs = {"bluetoothAdapterState,action = ", action};
                Logger.writeLog(TAG, Logger.join(actionLogs, "|"));
                Logger.writeLogFile(TAG, actionLogs);
                if (!TextUtils.isEmpty(action)) {
                    // 65535, the largest char value, marks an action that matched no case, so the
                    // final else branch returns without doing anything.
                    char c = 65535;
                    // Switches on the action's hash code and then confirms with equals, because
                    // different strings can share a hash. The adapter action maps to 0, ACL
                    // disconnect to 1, A2DP to 2 and headset to 3.
                    switch (action.hashCode()) {
                        case -1530327060:
                            if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 545516589:
                            if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 1244161670:
                            if (action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                                c = 2;
                                break;
                            }
                            break;
                        case 1821585647:
                            if (action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
                                c = 1;
                                break;
                            }
                            break;
                    }
                    // Every case except the adapter change (0) returns inside this block; only the
                    // adapter case reaches the state check below.
                    if (c != 0) {
                        if (c == 1) {
                            // An ACL disconnect stores 0 (disconnected) for the device, whatever
                            // profile it was using.
                            BluetoothDeviceManager.updateDeviceState(safeIntent, 0);
                            return;
                        } else if (c == 2 || c == 3) {
                            // Profile broadcasts only ever store the connected state 2. Every
                            // other profile state is ignored here, so only the ACL branch above
                            // stores 0.
                            if (safeIntent.getIntExtra("android.bluetooth.profile.extra.STATE", -1) == 2) {
                                BluetoothDeviceManager.updateDeviceState(safeIntent, 2);
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    int intExtra = safeIntent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
                    Object[] stateLogs = {"bluetoothAdapterState =", Integer.valueOf(intExtra)};
                    Logger.writeLog(TAG, Logger.join(stateLogs, "|"));
                    Logger.writeLogFile(TAG, stateLogs);
                    // 10 is BluetoothAdapter.STATE_OFF: every connection is gone
                    if (intExtra == 10) {
                        // Dropping all addresses makes isConnected return false for every device
                        // until new connections are reported.
                        BluetoothDeviceManager.connectedStates.clear();
                        List<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo();
                        if (deviceInfo != null) {
                            for (DeviceInfoTable deviceInfoTable : deviceInfo) {
                                // One change event is posted as soon as any stored device is an
                                // accessory or eyewear product; the return keeps it to a single
                                // post however many rows match.
                                if (deviceInfoTable != null && DeviceHelper.isAccessoryOrEyeWear(deviceInfoTable.getProductId())) {
                                    EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    private BluetoothDeviceManager() {
    }

    /**
     * Reads the remote device's address from the broadcast extra and stores state i for it,
     * refreshing only when the state really changes. Example: an address already held at 2 that
     * gets another connected broadcast is logged as unchanged and returns; a later ACL disconnect
     * stores 0 and calls refreshHomePage.
     */
    private static void updateDeviceState(SafeIntent safeIntent, int i) {
        String str;
        Parcelable parcelableExtra = safeIntent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        if (parcelableExtra instanceof BluetoothDevice) {
            str = ((BluetoothDevice) parcelableExtra).getAddress();
        } else {
            str = null;
        }
        // Without an address there is no map key, so the broadcast is dropped.
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "updateDeviceState deviceAddress is empty");
            return;
        }
        Object[] stateLogs = {"deviceState=", Integer.valueOf(i), ",deviceAddress=", fuzzyData(str)};
        Logger.writeLog(TAG, Logger.join(stateLogs, "|"));
        Logger.writeLogFile(TAG, stateLogs);
        Integer num = connectedStates.get(str);
        if (num != null && i == num.intValue()) {
            Object[] unchangedLogs = {"connectionState not changed, oldState=", num};
            Logger.writeLog(TAG, Logger.join(unchangedLogs, "|"));
            Logger.writeLogFile(TAG, unchangedLogs);
            return;
        }
        // The map is updated before the refresh, so anything reacting to the change event already
        // sees the new state through isConnected.
        connectedStates.put(str, Integer.valueOf(i));
        refreshHomePage(str);
    }

    /**
     * Posts the change event only when the address belongs to a stored accessory or eyewear
     * device, so connections of unrelated Bluetooth devices post nothing.
     */
    private static void refreshHomePage(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "refreshHomePage deviceAddress is empty");
            return;
        }
        Set<String> set = new HashSet<>();
        set.add(str);
        if (hasRegisteredDevice(set)) {
            Logger.debug(true, TAG, "refreshBluetoothDeviceState");
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        }
    }

    /**
     * Returns true when any database row whose product is an accessory or eyewear has a
     * device-info MAC contained in the set. Other rows, rows that fail to convert, and rows
     * without device info are skipped. A null list returns false without writing the log; only a
     * full scan with no match writes it.
     */
    private static boolean hasRegisteredDevice(Set<String> set) {
        List<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfo) {
            if (deviceInfoTable != null && DeviceHelper.isAccessoryOrEyeWear(deviceInfoTable.getProductId())) {
                HiLinkDeviceEntity convertDeviceInfoTable2HilinkDeviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable);
                if (convertDeviceInfoTable2HilinkDeviceEntity != null && convertDeviceInfoTable2HilinkDeviceEntity.getDeviceInfo() != null
                        && set.contains(convertDeviceInfoTable2HilinkDeviceEntity.getDeviceInfo().getMac())) {
                    return true;
                }
            }
        }
        Object[] logs = {"not registered devices"};
        Logger.writeLog(TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(TAG, logs);
        return false;
    }

    /**
     * Accepts either a Bluetooth address or, outside the global region, a stored device id. An
     * empty map returns false before any database lookup is made.
     */
    public static boolean isConnected(String str) {
        if (TextUtils.isEmpty(str) || connectedStates.isEmpty()) {
            return false;
        }
        // A string without ':' is treated as a device id, and the MAC from its stored row is
        // looked up instead. Example: an id resolves to its row's MAC, which counts as connected
        // only if the map holds 2 for it; an unknown id yields an empty MAC and false.
        if (!CustCommUtil.isGlobalRegion() && !str.contains(":")) {
            String deviceMac = getDeviceMac(DataBaseApi.getSingleDevice(str));
            return !TextUtils.isEmpty(deviceMac) && isIntegerConnected(deviceMac, connectedStates.get(deviceMac));
        }
        // In the global region, or when the string contains ':', it is used as the map key
        // directly; any state other than 2 counts as not connected.
        Integer num2 = connectedStates.get(str);
        if (num2 == null) {
            return false;
        }
        if (num2.intValue() == 2) {
            return true;
        }
        return false;
    }

    private static boolean isIntegerConnected(String str, Integer num) {
        if (TextUtils.isEmpty(str) || num == null || num.intValue() != 2) {
            return false;
        }
        return true;
    }

    /**
     * Returns the address used as the key of connectedStates and batteryLevels for a stored
     * device. In the global region that is the row's device id itself; elsewhere it is the MAC in
     * the converted device info; it is "" when the row or its device info is missing.
     */
    private static String getDeviceMac(DeviceInfoTable deviceInfoTable) {
        HiLinkDeviceEntity convertDeviceInfoTable2HilinkDeviceEntity;
        if (deviceInfoTable == null) {
            return "";
        }
        if (CustCommUtil.isGlobalRegion()) {
            return deviceInfoTable.getDeviceId();
        }
        if ((convertDeviceInfoTable2HilinkDeviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable)) == null || convertDeviceInfoTable2HilinkDeviceEntity.getDeviceInfo() == null) {
            return "";
        }
        return convertDeviceInfoTable2HilinkDeviceEntity.getDeviceInfo().getMac();
    }

    /**
     * Returns the battery percentage for device id str, or -1 when it is not known yet. str2 is
     * the query type, "audio" or "eyewear", and is used only if a direct device query is needed.
     * After a -1, a later result arrives as the change event, and callers can then ask again. An
     * unknown device id returns -1 and schedules nothing.
     */
    public static int getBatteryLevel(String str, final String str2) {
        Object[] queryLogs = {"getBatteryLevel deviceId=", fuzzyData(str)};
        Logger.writeLog(TAG, Logger.join(queryLogs, "|"));
        Logger.writeLogFile(TAG, queryLogs);
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(str);
        if (singleDevice == null) {
            return -1;
        }
        final String deviceMac = getDeviceMac(singleDevice);
        // Before Android 8.0 (API 26) the system is never asked; only the memory map, the
        // persisted record or a device query are used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return getCachedBatteryLevel(deviceMac, str2);
        }
        // A successful system read is returned at once. getBatteryLevelFromSystem has already
        // stored it for later cache hits.
        int batteryLevelFromSystem = getBatteryLevelFromSystem(deviceMac);
        if (batteryLevelFromSystem != -1) {
            Object[] successLogs = {"getBatteryLevelFromSystem query success, batteryLevel=", Integer.valueOf(batteryLevelFromSystem)};
            Logger.writeLog(TAG, Logger.join(successLogs, "|"));
            Logger.writeLogFile(TAG, successLogs);
            return batteryLevelFromSystem;
        }
        // Ask the system once more after 3s, then fall back to the cache or a device query
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public final void run() {
                Object[] delayLogs = {"postDelayed getBatteryLevelFromSystem delay 3s query"};
                Logger.writeLog(TAG, Logger.join(delayLogs, "|"));
                Logger.writeLogFile(TAG, delayLogs);
                int batteryLevel = getBatteryLevelFromSystem(deviceMac);
                if (batteryLevel != -1) {
                    Object[] successLogs = {"postDelayed delay query success, batteryLevel=", Integer.valueOf(batteryLevel)};
                    Logger.writeLog(TAG, Logger.join(successLogs, "|"));
                    Logger.writeLogFile(TAG, successLogs);
                    EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                    return;
                }
                Object[] sppLogs = {"postDelayed getBatteryLevelFromSpp"};
                Logger.writeLog(TAG, Logger.join(sppLogs, "|"));
                Logger.writeLogFile(TAG, sppLogs);
                // The return value is dropped. When nothing is cached, this call starts the device
                // query, whose callback stores the answer and posts the change event.
                getCachedBatteryLevel(deviceMac, str2);
            }
        }, 3000L);
        // The caller gets -1 immediately while the 3-second retry above is still pending.
        return -1;
    }

    /**
     * Calls getBatteryLevel on the remote device for address str through CommonUtils.invokeMethod
     * and returns the level, or -1 when the address or the app context or adapter is missing.
     */
    private static int getBatteryLevelFromSystem(String str) {
        if (TextUtils.isEmpty(str) || BaseUtil.getAppContext() == null) {
            return -1;
        }
        BluetoothAdapter bluetoothAdapter = BaseUtil.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            return -1;
        }
        Object invokeMethod = CommonUtils.invokeMethod(bluetoothAdapter.getRemoteDevice(str), "getBatteryLevel");
        Object[] levelLogs = {"deviceAddress=", fuzzyData(str), "batteryLevelObject=", invokeMethod};
        Logger.writeLog(TAG, Logger.join(levelLogs, "|"));
        Logger.writeLogFile(TAG, levelLogs);
        // The reflective result is converted with -1 as the default, which is also the value every
        // caller tests for "unknown".
        int batteryLevel = CommonUtils.toIntOr(invokeMethod, -1);
        // A valid level is kept in two places: in the memory map, and as JSON with the current
        // time under "BatteryLevel" plus the encrypted address. getCachedBatteryLevel reads that
        // same key for its 20-minute window.
        if (batteryLevel != -1) {
            batteryLevels.put(str, Integer.valueOf(batteryLevel));
            String str2 = "BatteryLevel" + DeviceUtils2.encryptPrivateInfo(str);
            BatteryPercent batteryPercent = new BatteryPercent();
            batteryPercent.setMinBattery(batteryLevel);
            batteryPercent.setTimestamp(System.currentTimeMillis());
            SharedPrefsHelper.putAppString(str2, JSON.toJSONString(batteryPercent));
        }
        return batteryLevel;
    }

    /**
     * Looks for a level in this order: the memory map, then the persisted record, and finally it
     * starts a device query through queryBatteryLevel and returns -1. str is the address and str2
     * the query type.
     */
    private static int getCachedBatteryLevel(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        // A memory entry is used whatever its age. A -1 entry is skipped, though
        // getBatteryLevelFromSystem never stores one.
        Integer num = batteryLevels.get(str);
        if (num != null && num.intValue() != -1) {
            return num.intValue();
        }
        BatteryPercent batteryPercent = null;
        String str3 = "BatteryLevel" + DeviceUtils2.encryptPrivateInfo(str);
        String string = SharedPrefsHelper.getString(str3);
        if (!TextUtils.isEmpty(string)) {
            batteryPercent = JsonUtil.parseObject(string, BatteryPercent.class);
        }
        // The persisted record stays valid for 1,200,000 ms (20 minutes) after its timestamp.
        // Example: a record stored at t=1,000,000 is used up to now=2,199,999; from 2,200,000 on
        // it is ignored and the device query starts.
        if (batteryPercent != null && System.currentTimeMillis() < batteryPercent.getTimestamp() + 1200000L) {
            Logger.debug(true, TAG, "use cache batteryLevel=", Integer.valueOf(batteryPercent.getMinBattery()));
            return batteryPercent.getMinBattery();
        }
        // str3 is passed so the query's callback writes its answer under the key read above,
        // letting the next call within 20 minutes hit the cache.
        queryBatteryLevel(str2, str, str3);
        return -1;
    }

    /**
     * Starts an asynchronous battery query of type str for address str2 and stores the answer
     * under key str3. An empty type returns early; types other than "audio" and "eyewear" are
     * logged and ignored.
     */
    private static void queryBatteryLevel(String str, String str2, final String str3) {
        Object[] typeLogs = {"battery query type = ", str};
        Logger.writeLog(TAG, Logger.join(typeLogs, "|"));
        Logger.writeLogFile(TAG, typeLogs);
        if (StringUtils.isEmpty(str)) {
            return;
        }
        Object[] addressLogs = {"queryDevicePower deviceAddress = ", fuzzyData(str2)};
        Logger.writeLog(TAG, Logger.join(addressLogs, "|"));
        Logger.writeLogFile(TAG, addressLogs);
        char c = 65535;
        int hashCode = str.hashCode();
        // Uses the same hash-then-equals dispatch as the receiver: "audio" maps to 0, "eyewear" to
        // 1, and anything else stays at 65535.
        if (hashCode != -1290360528) {
            if (hashCode == 93166550 && str.equals("audio")) {
                c = 0;
            }
        } else if (str.equals("eyewear")) {
            c = 1;
        }
        // For audio devices the level comes over an SPP link. The callback persists the
        // BatteryPercent and posts the change event, but does not write the memory map.
        if (c == 0) {
            BluetoothSppManager instance = BluetoothSppManager.getInstance();
            BatteryPercentCallback batteryCallback = new BatteryPercentCallback() {
                @Override
                public final void onBatteryPercent(BatteryPercent batteryPercent) {
                    if (batteryPercent != null) {
                        Object[] powerLogs = {"headset minPower=", Integer.valueOf(batteryPercent.getMinBattery()), ",timestamp=", Long.valueOf(batteryPercent.getTimestamp())};
                        Logger.writeLog(TAG, Logger.join(powerLogs, "|"));
                        Logger.writeLogFile(TAG, powerLogs);
                        SharedPrefsHelper.putAppString(str3, JSON.toJSONString(batteryPercent));
                        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                    }
                }
            };
            // Only an address that passes BluetoothAdapter.checkBluetoothAddress (uppercase,
            // colon-separated) is paired and connected; otherwise the callback is built but no
            // query starts.
            if (!TextUtils.isEmpty(str2) && BluetoothAdapter.checkBluetoothAddress(str2)) {
                instance.pairAndConnect(str2, new HeadsetConnectCallback(instance, str2, batteryCallback));
            }
        } else if (c == 1) {
            // onProgress supplies only an int, so it is wrapped in a new BatteryPercent stamped
            // with the current time before being persisted.
            CompGoerApi.getInstance().queryDevicePower(str2, new ProgressListener3() {
                @Override
                public final void onProgress(int i) {
                    Object[] powerLogs = {"eyeWear minPower=", Integer.valueOf(i)};
                    Logger.writeLog(TAG, Logger.join(powerLogs, "|"));
                    Logger.writeLogFile(TAG, powerLogs);
                    BatteryPercent batteryPercent = new BatteryPercent();
                    batteryPercent.setMinBattery(i);
                    batteryPercent.setTimestamp(System.currentTimeMillis());
                    SharedPrefsHelper.putAppString(str3, JSON.toJSONString(batteryPercent));
                    EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                }
            });
        }
    }

    /**
     * Finds the bonded device whose address equals str and calls removeBond on it reflectively,
     * logging the returned object. It stops at the first match and does nothing when there is no
     * adapter, no bonded device, or no match.
     */
    public static void removeBondedState(String str) {
        Set<BluetoothDevice> set;
        Object[] logs = {"removeBondedState"};
        Logger.writeLog(TAG, Logger.join(logs, "|"));
        Logger.writeLogFile(TAG, logs);
        BluetoothAdapter bluetoothAdapter = BaseUtil.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            set = Collections.emptySet();
        } else {
            set = bluetoothAdapter.getBondedDevices();
        }
        if (set != null && !set.isEmpty()) {
            for (BluetoothDevice bluetoothDevice : set) {
                if (bluetoothDevice != null && TextUtils.equals(bluetoothDevice.getAddress(), str)) {
                    Object invokeMethod = CommonUtils.invokeMethod(bluetoothDevice, "removeBond");
                    Object[] resultLogs = {"removeBondedState address=", fuzzyData(str), ", result=", invokeMethod};
                    Logger.writeLog(TAG, Logger.join(resultLogs, "|"));
                    Logger.writeLogFile(TAG, resultLogs);
                    return;
                }
            }
        }
    }

    /**
     * Returns false on a device without a Bluetooth adapter.
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = BaseUtil.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        return bluetoothAdapter.isEnabled();
    }

    /**
     * Returns "" when there is no adapter; otherwise it returns the adapter's own name.
     */
    public static String getBluetoothName() {
        BluetoothAdapter bluetoothAdapter = BaseUtil.getBluetoothAdapter();
        if (bluetoothAdapter == null) {
            return "";
        }
        return bluetoothAdapter.getName();
    }

    /**
     * Completes a BLE registration request from the catalog row for the device's product id. It
     * returns null when the product has no catalog row, and that null stops registration.
     */
    private static BleDeviceRegister buildRegisterInfo(BleDeviceRegister.DeviceInfo deviceInfo) {
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(deviceInfo.getProductId());
        if (deviceListTableByDeviceId == null) {
            Logger.printLog(true, TAG, "deviceListTable is null");
            return null;
        }
        // A model the device already supplied is kept; only an empty model is filled from the
        // catalog.
        if (TextUtils.isEmpty(deviceInfo.getModel())) {
            deviceInfo.setModel(deviceListTableByDeviceId.getDeviceModel());
        }
        deviceInfo.setDeviceType(deviceListTableByDeviceId.getDeviceTypeId());
        deviceInfo.setManufacturer(deviceListTableByDeviceId.getManufacturerId());
        // These values are fixed for every request: the protocol type comes from the string "4"
        // through CommonUtils.getInteger, and the software version is sent empty.
        deviceInfo.setHiLinkVersion("1.0");
        deviceInfo.setSoftwareVersion("");
        deviceInfo.setProtType(CommonUtils.getInteger("4"));
        BleDeviceRegister bleDeviceRegister = new BleDeviceRegister();
        bleDeviceRegister.setDeviceInfo(deviceInfo);
        bleDeviceRegister.setDeviceName(GetDeviceInfoUtils.getDisplayNameInBackgroundRegister(deviceInfo.getMac(), deviceListTableByDeviceId));
        return bleDeviceRegister;
    }

    /**
     * Registers or updates a device from intent extras. mac, firmwareVersion, hardwareVersion,
     * deviceSn and productId must all be non-empty, or the method returns, in some cases after a
     * log. deviceModel may be empty. Unlike setDeviceQueryInfo, it does not skip MACs that are
     * already registered.
     */
    public static void registerDevice(Intent intent) {
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String stringExtra = safeIntent.getStringExtra("mac");
            if (!TextUtils.isEmpty(stringExtra)) {
                String stringExtra2 = safeIntent.getStringExtra("firmwareVersion");
                String stringExtra3 = safeIntent.getStringExtra("hardwareVersion");
                if (TextUtils.isEmpty(stringExtra2) || TextUtils.isEmpty(stringExtra3)) {
                    Logger.printLog(true, TAG, "registerDevice version is empty");
                    return;
                }
                String stringExtra4 = safeIntent.getStringExtra("deviceSn");
                if (TextUtils.isEmpty(stringExtra4)) {
                    Logger.printLog(true, TAG, "registerDevice deviceSn is empty");
                    return;
                }
                String stringExtra5 = safeIntent.getStringExtra("deviceModel");
                String stringExtra6 = safeIntent.getStringExtra("productId");
                if (TextUtils.isEmpty(stringExtra6)) {
                    return;
                }
                Object[] registerLogs = {"registerDevice id ", stringExtra6, ", address ", fuzzyData(stringExtra), ", deviceModel ", stringExtra5};
                Logger.writeLog(TAG, Logger.join(registerLogs, "|"));
                Logger.writeLogFile(TAG, registerLogs);
                // Products that support interconnect registration get a new registration; every
                // other product only updates the local row whose device id equals the MAC.
                if (ProductUtils.isInterconnectSupportRegister(stringExtra6)) {
                    BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
                    deviceInfo.setProductId(stringExtra6);
                    deviceInfo.setFirmwareVersion(stringExtra2);
                    deviceInfo.setHardwareVersion(stringExtra3);
                    deviceInfo.setMac(stringExtra);
                    deviceInfo.setSn(stringExtra4);
                    deviceInfo.setModel(stringExtra5);
                    registerInBackground(deviceInfo, stringExtra);
                    return;
                }
                DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                deviceInfoEntity.setProductId(stringExtra6);
                deviceInfoEntity.setFirmwareVersion(stringExtra2);
                deviceInfoEntity.setHardwareVersion(stringExtra3);
                deviceInfoEntity.setSn(stringExtra4);
                deviceInfoEntity.setMac(stringExtra);
                deviceInfoEntity.setModel(stringExtra5);
                updateInBackground(deviceInfoEntity, stringExtra, stringExtra6);
            }
        }
    }

    /**
     * Does the same as registerDevice but reads the fields from the JSON string str. It also
     * returns early when the MAC is empty or already registered through isBluetoothRegistered.
     */
    public static void setDeviceQueryInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "setDeviceQueryInfo, return");
            return;
        }
        String parseJsonField = parseJsonField(str, "mac");
        if (TextUtils.isEmpty(parseJsonField) || isBluetoothRegistered(parseJsonField)) {
            Logger.printLog(true, TAG, "setDeviceQueryInfo ", fuzzyData(parseJsonField), ", has registered");
            return;
        }
        String parseJsonField2 = parseJsonField(str, "firmwareVersion");
        String parseJsonField3 = parseJsonField(str, "hardwareVersion");
        if (TextUtils.isEmpty(parseJsonField2) || TextUtils.isEmpty(parseJsonField3)) {
            Logger.printLog(true, TAG, "setDeviceQueryInfo firm and hard version is empty");
            return;
        }
        String parseJsonField4 = parseJsonField(str, "deviceSn");
        if (TextUtils.isEmpty(parseJsonField4)) {
            Logger.printLog(true, TAG, "setDeviceQueryInfo serialNumber is empty");
            return;
        }
        String parseJsonField5 = parseJsonField(str, "deviceModel");
        String parseJsonField6 = parseJsonField(str, "productId");
        if (TextUtils.isEmpty(parseJsonField6)) {
            return;
        }
        Object[] registerLogs = {"registerDevice id ", parseJsonField6, ", address ", fuzzyData(parseJsonField), ", deviceModel ", parseJsonField5};
        Logger.writeLog(TAG, Logger.join(registerLogs, "|"));
        Logger.writeLogFile(TAG, registerLogs);
        if (ProductUtils.isInterconnectSupportRegister(parseJsonField6)) {
            BleDeviceRegister.DeviceInfo deviceInfo = new BleDeviceRegister.DeviceInfo();
            deviceInfo.setProductId(parseJsonField6);
            deviceInfo.setFirmwareVersion(parseJsonField2);
            deviceInfo.setHardwareVersion(parseJsonField3);
            deviceInfo.setMac(parseJsonField);
            deviceInfo.setSn(parseJsonField4);
            deviceInfo.setModel(parseJsonField5);
            registerInBackground(deviceInfo, parseJsonField);
            return;
        }
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId(parseJsonField6);
        deviceInfoEntity.setFirmwareVersion(parseJsonField2);
        deviceInfoEntity.setHardwareVersion(parseJsonField3);
        deviceInfoEntity.setSn(parseJsonField4);
        deviceInfoEntity.setMac(parseJsonField);
        deviceInfoEntity.setModel(parseJsonField5);
        updateInBackground(deviceInfoEntity, parseJsonField, parseJsonField6);
    }

    /**
     * Parses str again on each call and returns the string value of key str2. Invalid JSON or a
     * null parse gives "", and a missing key gives null from getString; callers test both with
     * TextUtils.isEmpty.
     */
    private static String parseJsonField(String str, String str2) {
        String value = "";
        try {
            JSONObject jSONObject = JSON.parseObject(str);
            if (jSONObject == null) {
                return "";
            }
            value = jSONObject.getString(str2);
        } catch (JSONException unused) {
            // invalid JSON leaves the value empty
        }
        return value;
    }

    /**
     * Registration takes one of two routes, and both end in refreshInterconnectDevice for the MAC
     * on success. registerToAiLife is used when ProductUtils.isEnableAiLifeCoreService is true;
     * otherwise the cloud one-key call is made and answered by BluetoothRegisterCallback. A null
     * request from buildRegisterInfo is only logged.
     */
    private static void registerInBackground(BleDeviceRegister.DeviceInfo deviceInfo, String str) {
        BleDeviceRegister buildRegisterInfo = buildRegisterInfo(deviceInfo);
        if (buildRegisterInfo == null) {
            Logger.printLog(true, TAG, "registerInBackground fail: registerInfo is null");
        } else if (ProductUtils.isEnableAiLifeCoreService()) {
            registerToAiLife(str, buildRegisterInfo);
        } else {
            CloudConfig.getInstance();
            CloudConfig.oneKeyRegisterInterconnectDevice(buildRegisterInfo, new BluetoothRegisterCallback(str));
        }
    }

    /**
     * Sends the request as JSON for the current home with type "Interconnect". Without a proxy
     * nothing is sent and nothing is logged. Result code 0 triggers the refresh; any other code is
     * logged.
     */
    private static void registerToAiLife(final String str, BleDeviceRegister bleDeviceRegister) {
        AiLifeProxy aiLifeProxy = BaseUtil.getAiLifeProxy();
        if (aiLifeProxy != null) {
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            aiLifeProxy.oneKeyRegisterDevice(JSON.toJSONString(bleDeviceRegister), currentHomeId, "Interconnect", new ResultCallback<Object>() {
                @Override
                public final void onResult(int i, String msg, Object obj) {
                    if (i != 0) {
                        Logger.printLog(true, BluetoothDeviceManager.TAG, "errorCode ", Integer.valueOf(i));
                        return;
                    }
                    refreshInterconnectDevice(str);
                }
            });
        }
    }

    /**
     * Requests the current home's device list after a registration; HomeDeviceRefreshCallback
     * posts the change event when it succeeds. Without a current home id no request is made.
     */
    static void refreshInterconnectDevice(String str) {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            Logger.printLog(true, TAG, "refreshInterconnectDevice homeID is empty");
            return;
        }
        DeviceRepository.getHomeHilinkDevices(1, currentHomeId, new HomeDeviceRefreshCallback(str), 3, true);
    }

    /**
     * Takes the first local interconnect row whose device id equals the MAC str and whose product
     * id equals str2. With no matching row, or no list at all, nothing is written.
     */
    private static void updateInBackground(DeviceInfoEntity deviceInfoEntity, String str, String str2) {
        List<DeviceInfoTable> interconnectLocalDeviceInfo = DataBaseApi.getInterconnectLocalDeviceInfo();
        if (interconnectLocalDeviceInfo == null) {
            Logger.printLog(true, TAG, "updateInBackground fail: deviceInfoTables is null");
            return;
        }
        DeviceInfoTable deviceInfoTable = null;
        Iterator<DeviceInfoTable> it = interconnectLocalDeviceInfo.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            DeviceInfoTable next = it.next();
            if (next != null && TextUtils.equals(next.getDeviceId(), str) && TextUtils.equals(str2, next.getProductId())) {
                deviceInfoTable = next;
                break;
            }
        }
        if (deviceInfoTable == null) {
            Logger.printLog(true, TAG, "updateInBackground fail: mismatch table");
        } else {
            updateTableDeviceInfo(deviceInfoEntity, deviceInfoTable);
        }
    }

    /**
     * Merges the reported versions and serial number into the HiLinkDeviceEntity JSON stored in
     * the row, then writes the row in a background task. Parsing and merging run on the calling
     * thread. A row without parsable device info, or without inner device info, is left untouched.
     */
    private static void updateTableDeviceInfo(final DeviceInfoEntity deviceInfoEntity, final DeviceInfoTable deviceInfoTable) {
        HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "updateInBackground fail: hiLinkDeviceEntity is null");
            return;
        }
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "updateInBackground fail: deviceInfoEntity is null");
            return;
        }
        deviceInfo.setFirmwareVersion(deviceInfoEntity.getFirmwareVersion());
        deviceInfo.setHardwareVersion(deviceInfoEntity.getHardwareVersion());
        deviceInfo.setSn(deviceInfoEntity.getSn());
        // The model is filled only when the stored one is empty: the reported model is used first,
        // with the catalog model for the stored product id as the fallback; a stored model is
        // never overwritten.
        if (TextUtils.isEmpty(deviceInfo.getModel())) {
            if (TextUtils.isEmpty(deviceInfoEntity.getModel())) {
                MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(deviceInfo.getProductId());
                if (deviceListTableByDeviceId != null) {
                    deviceInfo.setModel(deviceListTableByDeviceId.getDeviceModel());
                }
            } else {
                deviceInfo.setModel(deviceInfoEntity.getModel());
            }
        }
        hiLinkDeviceEntity.setDeviceInfo(deviceInfo);
        String jsonText = JsonUtil.toJsonText(hiLinkDeviceEntity);
        if (TextUtils.isEmpty(jsonText)) {
            Logger.printLog(true, TAG, "updateInBackground fail: deviceInfo is empty");
            return;
        }
        // The table object is changed before the task is queued, so the background task writes
        // exactly this JSON.
        deviceInfoTable.setDeviceInfo(jsonText);
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public final void doRun() {
                // overseaDeleteDeviceFromDb runs with the row's product id and device id, then
                // updateDeviceInfo writes the changed row; both run in that order inside one task.
                DeviceInfoManager.overseaDeleteDeviceFromDb(deviceInfoTable.getProductId(), deviceInfoTable.getDeviceId());
                DataBaseApi.updateDeviceInfo(deviceInfoTable);
                Object[] successLogs = {"updateInBackground success ", fuzzyData(deviceInfoEntity.getMac()), ", sn ", fuzzyData(deviceInfoEntity.getSn())};
                Logger.writeLog(BluetoothDeviceManager.TAG, Logger.join(successLogs, "|"));
                Logger.writeLogFile(BluetoothDeviceManager.TAG, successLogs);
            }

            @Override
            public final String getIdentify() {
                return BluetoothDeviceManager.TAG;
            }
        });
    }

    /**
     * Returns true when any registered interconnect device's converted device info has exactly
     * this MAC, compared case-sensitively with TextUtils.equals. An empty address, a null or empty
     * list, or no match gives false.
     */
    public static boolean isBluetoothRegistered(String str) {
        HiLinkDeviceEntity convertDeviceInfoTable2HilinkDeviceEntity;
        DeviceInfoEntity deviceInfo;
        if (TextUtils.isEmpty(str)) {
            Object[] emptyLogs = {"bluetoothRegistered address is empty"};
            Logger.writeLog(TAG, Logger.join(emptyLogs, "|"));
            Logger.writeLogFile(TAG, emptyLogs);
            return false;
        }
        List<DeviceInfoTable> interconnectRegisteredDevice = DataBaseApi.getInterconnectRegisteredDevice();
        if (interconnectRegisteredDevice == null) {
            return false;
        }
        if (interconnectRegisteredDevice.isEmpty()) {
            return false;
        }
        for (DeviceInfoTable deviceInfoTable : interconnectRegisteredDevice) {
            if (!(deviceInfoTable == null || (convertDeviceInfoTable2HilinkDeviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable)) == null || (deviceInfo = convertDeviceInfoTable2HilinkDeviceEntity.getDeviceInfo()) == null || !TextUtils.equals(str, deviceInfo.getMac()))) {
                Object[] registeredLogs = {"bluetooth registered ", fuzzyData(str)};
                Logger.writeLog(TAG, Logger.join(registeredLogs, "|"));
                Logger.writeLogFile(TAG, registeredLogs);
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a MAC to the device id of the first database row whose device-info JSON holds that MAC.
     * With no match, a null list or an empty input, the input itself is returned, so the result
     * may still be a MAC.
     */
    public static String getDeviceIdByMac(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        List<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo();
        if (deviceInfoTables == null) {
            return str;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable != null) {
                String deviceInfo = deviceInfoTable.getDeviceInfo();
                if (!TextUtils.isEmpty(deviceInfo)) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil.parseObject(deviceInfo, HiLinkDeviceEntity.class);
                    if (!(hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null || !str.equals(hiLinkDeviceEntity.getDeviceInfo().getMac()))) {
                        return deviceInfoTable.getDeviceId();
                    }
                }
            }
        }
        return str;
    }

    /**
     * Registers stateReceiver for the four actions and, when the adapter is on, requests the A2DP
     * (profile 2) and headset (profile 1) proxies. The proxy listeners fill connectedStates with
     * devices that are already connected, because the receiver only hears changes made after it is
     * registered.
     */
    public static void registerBluetoothStateChanged() {
        Context appContext = BaseUtil.getAppContext();
        if (appContext != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            intentFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
            intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            BroadcastUtils2.registerSystemReceiver(appContext, stateReceiver, intentFilter);
            Logger.debug(true, TAG, "registerBluetoothStateChanged finished");
        }
        // With the adapter off no proxy is requested, and the map fills only from later
        // broadcasts.
        BluetoothAdapter bluetoothAdapter = BaseUtil.getBluetoothAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            Context appContext2 = BaseUtil.getAppContext();
            if (appContext2 != null) {
                bluetoothAdapter.getBondedDevices();
                bluetoothAdapter.getProfileProxy(appContext2, new A2dpServiceListener(), 2);
                bluetoothAdapter.getProfileProxy(appContext2, new HeadsetServiceListener(), 1);
            }
        }
    }

    /**
     * Marks every device connected on a headset or A2DP proxy with state 2. Any other profile type
     * leaves the list null and changes nothing.
     */
    static void setConnectedDevice(BluetoothProfile bluetoothProfile) {
        List<BluetoothDevice> connectedDevices;
        if (bluetoothProfile instanceof BluetoothHeadset) {
            connectedDevices = ((BluetoothHeadset) bluetoothProfile).getConnectedDevices();
        } else {
            connectedDevices = null;
        }
        // The A2DP check replaces the list when the proxy is A2DP; a proxy object is one of the
        // two classes, so only one list is ever used.
        if (bluetoothProfile instanceof BluetoothA2dp) {
            connectedDevices = ((BluetoothA2dp) bluetoothProfile).getConnectedDevices();
        }
        if (!StringUtils.isListEmpty(connectedDevices)) {
            for (BluetoothDevice bluetoothDevice : connectedDevices) {
                connectedStates.put(bluetoothDevice.getAddress(), 2);
            }
            // The check covers every address in the map, not only the ones just added, including
            // any stored as 0. One event is posted when any of them belongs to a stored accessory
            // or eyewear device.
            if (hasRegisteredDevice(connectedStates.keySet())) {
                Object[] logs = {"setConnectedDevice, has connected devices"};
                Logger.writeLog(TAG, Logger.join(logs, "|"));
                Logger.writeLogFile(TAG, logs);
                EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
            }
        }
    }

    // Masks private data for logging through a reflectively loaded class
    static Object fuzzyData(String data) {
        // Loads the class returned by ClassResolver.resolve and calls its static fuzzyData(String)
        // by reflection. A failure is unwrapped to its cause when there is one, so an
        // InvocationTargetException becomes the exception that fuzzyData itself threw.
        try {
            try {
                return ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, new Object[]{data});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. The cast to the erased
     * type variable T is not checked at run time, so the original exception propagates unchanged;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
