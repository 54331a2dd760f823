/*
 * Matches Bluetooth devices and names against help entities whose Bluetooth info carries name,
 * bond-name and UUID-data regexes, and builds BleDeviceInfo records for the matches. A lazily
 * created singleton caches the BluetoothManager and BluetoothAdapter taken from the app context on
 * first use, and getBondedAccessories walks the bonded devices against every entity. The static
 * helpers test names, UUID data and MAC length, and check whether an id is already in a cached or
 * local device list.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.BleDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 蓝牙设备匹配工具类
 *
 */
public final class BluetoothDeviceMatcher {
    private static final String TAG = "f";
    /**
     * Guards creation of the singleton in getInstance.
     */
    private static final Object LOCK = new Object();
    private BluetoothAdapter bluetoothAdapter = null;
    private BluetoothManager bluetoothManager = null;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile BluetoothDeviceMatcher instance;

    /**
     * Resolves the adapter once and keeps it in the fields. It returns an empty set instead of
     * null when the context, manager, adapter or bonded set is missing, so callers can call
     * isEmpty directly.
     */
    private Set<BluetoothDevice> loadBondedDevices() {
        if (this.bluetoothAdapter == null) {
            Context context = AppContextHolder.ensureAppContext();
            BluetoothAdapter bluetoothAdapter2 = this.bluetoothAdapter;
            if (bluetoothAdapter2 == null) {
                BluetoothManager bluetoothManager2 = this.bluetoothManager;
                if (bluetoothManager2 == null) {
                    if (context != null) {
                        // "bluetooth" is the Context.BLUETOOTH_SERVICE name; the instanceof test
                        // also rejects a null service.
                        Object systemService = context.getSystemService("bluetooth");
                        if (systemService instanceof BluetoothManager) {
                            this.bluetoothManager = (BluetoothManager) systemService;
                        }
                    }
                    bluetoothManager2 = this.bluetoothManager;
                }
                if (bluetoothManager2 != null) {
                    this.bluetoothAdapter = bluetoothManager2.getAdapter();
                }
                bluetoothAdapter2 = this.bluetoothAdapter;
            }
            this.bluetoothAdapter = bluetoothAdapter2;
        }
        BluetoothAdapter bluetoothAdapter3 = this.bluetoothAdapter;
        if (bluetoothAdapter3 == null) {
            return Collections.emptySet();
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter3.getBondedDevices();
        if (bondedDevices == null) {
            bondedDevices = Collections.emptySet();
        }
        return bondedDevices;
    }

    /**
     * Each bonded device with a non-empty name is tested against each entity's bond-name regex
     * using find, so a partial match counts. A device that matches several entities is added once
     * per entity, and every entry is tagged as coming from the bonded list.
     */
    public final List<AddDeviceInfo> getBondedAccessories() {
        List<AddDeviceInfo> linkedList = new ArrayList<>(10);
        Set<BluetoothDevice> loadBondedDevices = loadBondedDevices();
        // The empty result is immutable, unlike the list returned after a scan.
        if (loadBondedDevices.isEmpty()) {
            return Collections.emptyList();
        }
        List<MainHelpEntity> bluetoothHelpEntities = MainHelpUtil.getBluetoothHelpEntities();
        for (BluetoothDevice bluetoothDevice : loadBondedDevices) {
            if (bluetoothDevice != null) {
                String name = bluetoothDevice.getName();
                if (!TextUtils.isEmpty(name)) {
                    for (MainHelpEntity mainHelpEntity : bluetoothHelpEntities) {
                        if (!(mainHelpEntity == null || mainHelpEntity.getBtDevInfo() == null)) {
                            String btBondNameRegex = mainHelpEntity.getBtDevInfo().getBtBondNameRegex();
                            // The regex is compiled for each device and entity pair; an invalid
                            // pattern throws PatternSyntaxException out of this method.
                            if (!TextUtils.isEmpty(btBondNameRegex) && Pattern.compile(btBondNameRegex).matcher(name).find()) {
                                // Entities whose net config type is "bleRegister" get a record
                                // built from the BluetoothDevice itself. Others get an empty local
                                // name, the device address as mac and the device name as spreading
                                // name.
                                BleDeviceInfo createBleAccessory = TextUtils.equals(mainHelpEntity.getNetConfigType(), "bleRegister") ? createBleAccessory(mainHelpEntity, bluetoothDevice) : createAccessory(mainHelpEntity, "", bluetoothDevice.getAddress(), name);
                                createBleAccessory.setExtraInfo("bluetooth_bonded");
                                linkedList.add(createBleAccessory);
                                // Stops at five matches, so with six matching pairs the sixth is
                                // never built.
                                if (linkedList.size() >= 5) {
                                    Logger4.warn(true, TAG, "the size of matched device is ACCESSORY_MAX_SIZE");
                                    return linkedList;
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger4.info(true, TAG, "the size of matched device is ", linkedList.size());
        return linkedList;
    }

    public static boolean isSpecialDevice(String str) {
        // True when DeviceUtils5 classes the type as an accessory or as eyewear.
        return DeviceUtils5.isAccessory(str) || DeviceUtils5.isEyeWear(str);
    }

    /**
     * Only cache entries whose type is an accessory or eyewear count, so an entry with the same id
     * but another type is ignored. An empty id, a null list or an empty list gives false.
     */
    public static boolean hasDuplicateDevice(String str, List<DeviceCacheItem> list) {
        if (TextUtils.isEmpty(str) || list == null || list.isEmpty()) {
            return false;
        }
        for (DeviceCacheItem deviceCacheItem : list) {
            if (deviceCacheItem != null) {
                String deviceType = deviceCacheItem.deviceType;
                if ((DeviceUtils5.isAccessory(deviceType) || DeviceUtils5.isEyeWear(deviceType))
                        && TextUtils.equals(str, deviceCacheItem.deviceId)) {
                    Logger4.info(true, TAG, "isExisted ", DataFuzzer.fuzzyData(str));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * DeviceScanner.checkBondedBleDevice: true when a local record of a product that supports
     * local management has this mac as its device id. An empty mac or list gives false.
     */
    public static boolean isLocalDataExisted(String mac, List<BleLocalData> localDataList) {
        if (TextUtils.isEmpty(mac) || localDataList == null || localDataList.isEmpty()) {
            return false;
        }
        for (BleLocalData localData : localDataList) {
            if (localData != null
                    && com.huawei.smarthome.common.db.utils.ProductUtils.isInterconnectSupportLocalManager(localData.productId)
                    && TextUtils.equals(mac, localData.deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the id up in the BondedDeviceRepo cache with no type filter and logs the id in fuzzed
     * form when it is found.
     */
    public static boolean isDeviceExisted(String str) {
        boolean z;
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        List<DeviceCacheItem> c = BondedDeviceRepo.getInstance().getCachedDevices();
        if (c == null || c.isEmpty()) {
            return false;
        }
        Iterator<DeviceCacheItem> it = c.iterator();
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            DeviceCacheItem next = it.next();
            if (next != null && TextUtils.equals(str, next.deviceId)) {
                z = true;
                break;
            }
        }
        if (z) {
            Logger4.info(true, TAG, "isExisted ", DataFuzzer.fuzzyData(str));
        }
        return z;
    }

    private BluetoothDeviceMatcher() {
    }

    /**
     * An empty name counts as connectable, but an empty entity list gives false. Otherwise the
     * result is true at the first entity whose device-name regex finds a match in the name.
     */
    public static boolean isConnectableDeviceName(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        List<MainHelpEntity> bluetoothHelpEntities = MainHelpUtil.getBluetoothHelpEntities();
        if (bluetoothHelpEntities.isEmpty()) {
            return false;
        }
        for (MainHelpEntity mainHelpEntity : bluetoothHelpEntities) {
            if (mainHelpEntity != null) {
                MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
                if (btDevInfo == null) {
                    Logger4.warn(true, TAG, "iConnect btDeviceConfiguration is null");
                } else {
                    String btDevNameReg = btDevInfo.getBtDevNameReg();
                    if (!TextUtils.isEmpty(btDevNameReg) && Pattern.compile(btDevNameReg).matcher(str).find()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each regex is applied with find to the UUID data. A null info, empty data or missing regex
     * list gives false with a warning.
     */
    public static boolean isUuidDataMatched(MainHelpEntity.BtDevInfo btDevInfo, String str) {
        if (btDevInfo == null || TextUtils.isEmpty(str)) {
            Logger4.warn(true, TAG, "isInterconnectMatchUuidDataRegex parameter is abnormal");
            return false;
        }
        ArrayList<String> btUuidDataRegexList = btDevInfo.getBtUuidDataRegexList();
        if (btUuidDataRegexList == null) {
            Logger4.warn(true, TAG, "isInterconnectMatchUuidDataRegex uuidDataRegexList is null");
            return false;
        }
        for (String str2 : btUuidDataRegexList) {
            // Patterns shorter than eight characters are skipped, so a five-character pattern such
            // as "^0000" never matches.
            if (str2 != null && str2.length() >= 8 && Pattern.compile(str2).matcher(str).find()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first argument is the product id looked up in MainHelpManager, the second becomes the
     * local name and the third the mac and ssid. Because the name argument is passed empty, the
     * spreading name falls back to the entity's localized name.
     */
    public static List<AddDeviceInfo> getBluetoothAccessoryList(String str, String str2, String str3) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str3)) {
            Logger4.warn(true, TAG, "getBluetoothAccessoryEntityList parameter is null");
            return Collections.emptyList();
        }
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(str);
        if (device == null) {
            return Collections.emptyList();
        }
        BleDeviceInfo createAccessory = createAccessory(device, str2, str3, "");
        List<AddDeviceInfo> arrayList = new ArrayList<>(1);
        arrayList.add(createAccessory);
        return arrayList;
    }

    /**
     * The entity is used without a null check. The device address becomes the mac and the ssid,
     * and its upper-cased form in the system locale becomes the device id, so "aa:bb:cc:dd:ee:ff"
     * becomes "AA:BB:CC:DD:EE:FF".
     */
    private static BleDeviceInfo createBleAccessory(MainHelpEntity mainHelpEntity, BluetoothDevice bluetoothDevice) {
        BleDeviceInfo bleDeviceInfo = new BleDeviceInfo();
        bleDeviceInfo.setProductId(mainHelpEntity.getDeviceId());
        bleDeviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
        String localizedSpreadingName = DeviceUtils5.getLocalizedSpreadingName(mainHelpEntity);
        bleDeviceInfo.setLocalName(localizedSpreadingName);
        bleDeviceInfo.setDeviceNameSpreading(localizedSpreadingName);
        bleDeviceInfo.setFactoryName(DeviceUtils5.getLocalizedManufacturerName(mainHelpEntity));
        bleDeviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
        bleDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
        String address = bluetoothDevice.getAddress();
        bleDeviceInfo.setMac(address);
        bleDeviceInfo.setSsid(address);
        bleDeviceInfo.setDeviceId(address.toUpperCase(LanguageHelper.getSystemLocale()));
        bleDeviceInfo.setAdvertisServiceUuids(bluetoothDevice.getUuids());
        bleDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        bleDeviceInfo.setDeviceTypeName(DeviceUtils5.getLocalizedDeviceTypeName(mainHelpEntity));
        bleDeviceInfo.setSourceType("ble_device");
        return bleDeviceInfo;
    }

    /**
     * Uses the same device-name regex test as isConnectableDeviceName but returns the first
     * matching entity. It returns null for an empty name or when nothing matches, and the list
     * must be non-null when the name is not empty.
     */
    public static MainHelpEntity findEntityByName(String str, List<MainHelpEntity> list) {
        if (!TextUtils.isEmpty(str)) {
            for (MainHelpEntity mainHelpEntity : list) {
                if (mainHelpEntity != null) {
                    MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
                    if (btDevInfo == null) {
                        Logger4.warn(true, TAG, "iConnect btDeviceConfiguration is null");
                    } else {
                        String btDevNameReg = btDevInfo.getBtDevNameReg();
                        if (!TextUtils.isEmpty(btDevNameReg) && Pattern.compile(btDevNameReg).matcher(str).find()) {
                            return mainHelpEntity;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only emptiness and length are checked, with no format test. "AA:BB:CC:DD:EE:FF" has 17
     * characters and passes, while 18 characters, null or empty is invalid.
     */
    public static boolean isInvalidMacAddress(String str) {
        if (!TextUtils.isEmpty(str) && str.length() <= 17) {
            return false;
        }
        Logger4.warn(true, TAG, "isInvalidMacAddress");
        return true;
    }

    /**
     * Arguments are entity, local name, address and spreading name. A null entity leaves the
     * product fields unset but still sets the name, mac and source fields.
     */
    private static BleDeviceInfo createAccessory(MainHelpEntity mainHelpEntity, String str, String str2, String str3) {
        BleDeviceInfo bleDeviceInfo = new BleDeviceInfo();
        if (mainHelpEntity != null) {
            bleDeviceInfo.setProductId(mainHelpEntity.getDeviceId());
            bleDeviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
            bleDeviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
            bleDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
            bleDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
            MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
            // The mac address field receives the entity's Bluetooth UUID regex, or "" when the
            // entity has no Bluetooth info.
            bleDeviceInfo.setMacAddress(btDevInfo != null ? btDevInfo.getBtUuidRegex() : "");
        }
        bleDeviceInfo.setLocalName(str);
        if (TextUtils.isEmpty(str3)) {
            bleDeviceInfo.setDeviceNameSpreading(DeviceUtils5.getLocalizedSpreadingName(mainHelpEntity));
        } else {
            bleDeviceInfo.setDeviceNameSpreading(str3);
        }
        bleDeviceInfo.setFactoryName(DeviceUtils5.getLocalizedManufacturerName(mainHelpEntity));
        // Mac and ssid are set only for a non-empty address, so getBluetoothAccessoryList relies
        // on its own emptiness check.
        if (!TextUtils.isEmpty(str2)) {
            bleDeviceInfo.setMac(str2);
            bleDeviceInfo.setSsid(str2);
        }
        bleDeviceInfo.setDeviceTypeName(DeviceUtils5.getLocalizedDeviceTypeName(mainHelpEntity));
        bleDeviceInfo.setSourceType("ble_device");
        return bleDeviceInfo;
    }

    public static BluetoothDeviceMatcher getInstance() {
        // Double-checked locking: the unlocked read avoids the lock once the instance exists, and
        // the second read stops two threads from both creating it.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BluetoothDeviceMatcher();
                }
            }
        }
        return instance;
    }
}
