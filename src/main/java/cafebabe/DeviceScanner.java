/*
 * Turns Bluetooth LE scan results into device-add entries and hands them to a DeviceAddCallback.
 * Results reaching BleScanCallback2 are posted to one shared handler thread and matched against an
 * advertised-name pattern or per-entity name and manufacturer regexes, then filtered and reported
 * directly. Results passed to handleScanResult are matched through service-data model ids against
 * help entities and go through processScanResult and reportDevices, which drop devices already
 * held in reportedDeviceList. registeredMacList, helpEntities, scanDeviceCallback,
 * reportedDeviceList and checkedBondedDevice are shared by both paths, and reset clears the
 * reported list and the bonded-check flag between scans.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.RequiresApi;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.BleDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances share one static handler thread, created on first construction through the scanHandler
 * initializer, while each instance keeps its own reported, registered and help-entity lists.
 */
public final class DeviceScanner
{
    public static final String logTag = "a";
    static final String logPrefix = logTag + "||" + com.huawei.smarthome.deviceadd.protocol.InterconnectProtocol.TAG;
    /**
     * Guards only the lazy creation of scanHandlerThread in getScanLooper.
     */
    private static final Object threadLock = new Object();
    /**
     * Volatile so the unsynchronized first null check in getScanLooper sees a thread fully
     * published by another caller.
     */
    private static volatile HandlerThread scanHandlerThread;
    public List<String> registeredMacList;
    /**
     * Set on the first pass through setBleDeviceMacAddressList so the bonded-device check runs
     * once per scan; reset clears it.
     */
    boolean checkedBondedDevice;
    public List<MainHelpEntity> helpEntities;
    /**
     * Filled lazily by handleScanResult from MainHelpManager the first time it is needed and kept
     * while non-empty.
     */
    List<MainHelpEntity> localHelpEntities = new ArrayList();
    public DeviceAddCallback scanDeviceCallback;
    public BleScanCallback2 bleScanCallback = new BleScanCallback2();
    /**
     * Group 3 is the four-character product id and group 5 the optional four-character serial; for
     * the name Hi-Lamp-A1234BC5678, group 1 is Lamp, group 2 is A, group 3 is 1234, group 4 is BC
     * and group 5 is 5678. The class [\w^-_] holds word characters plus the range ^ to _, so a
     * hyphen ends group 1.
     */
    private Pattern deviceNamePattern = Pattern.compile("^Hi-([\\w^-_]{1,14})-([\\w^-_]{1})([\\w^-_]{4})([\\w^-_]{2})(([\\w^-_]{4})?)");
    private Handler scanHandler = new Handler(getScanLooper(), null);
    /**
     * Read and written only inside synchronized methods of this instance, which keeps the
     * duplicate check and the append in reportDevices atomic.
     */
    private volatile List<AddDeviceInfo> reportedDeviceList = new ArrayList();
    
    /**
     * Builds or looks up the entries for one matched help entity. With netConfigType bleRegister
     * it builds a single BleDeviceInfo unless the address is registered or bonded. Otherwise it
     * asks BluetoothDeviceMatcher for accessory entries by device id, local name and address. Both
     * branches report through reportDevices, so duplicates are dropped.
     */
    private void processScanResult(final String s, final MainHelpEntity mainHelpEntity, final BluetoothDevice bluetoothDevice, final ScanResult scanResult) {
        final String netConfigType = mainHelpEntity.getNetConfigType();
        LogUtil2.info(true, DeviceScanner.logTag, "iConnect netConfigureType ", netConfigType);
        if (TextUtils.equals((CharSequence)netConfigType, (CharSequence)"bleRegister")) {
            final String address = bluetoothDevice.getAddress();
            if (this.isRegistered(address)) {
                LogUtil2.warn(true, DeviceScanner.logTag, "processBleRegisterScanData device registered ", CommonLibUtil2.fuzzyData(address));
                return;
            }
            // handleScanResult lets a bonded address through even when it is registered, so the
            // bonded case is rejected here for this config type.
            if (isBonded(address)) {
                LogUtil2.warn(true, DeviceScanner.logTag, "processBleRegisterScanData device bonded ", CommonLibUtil2.fuzzyData(address));
                return;
            }
            final BleDeviceInfo bleDeviceInfo = new BleDeviceInfo();
            // The entity's device id is passed as the product id of the new entry.
            BleScanCallback2.fillDeviceInfo(scanResult, mainHelpEntity, bleDeviceInfo, mainHelpEntity.getDeviceId());
            final List<AddDeviceInfo> list = new ArrayList<AddDeviceInfo>(1);
            list.add((AddDeviceInfo)bleDeviceInfo);
            this.reportDevices(list);
        }
        else {
            final String address2 = bluetoothDevice.getAddress();
            final String deviceId = mainHelpEntity.getDeviceId();
            BluetoothDeviceMatcher.getInstance();
            final List<AddDeviceInfo> list2 = BluetoothDeviceMatcher.getBluetoothAccessoryList(deviceId, s, address2);
            if (!list2.isEmpty()) {
                this.reportDevices(list2);
            }
        }
    }
    
    /**
     * Synchronized with isReported and reset so concurrent scan paths cannot report the same
     * device twice. Nothing is recorded when no callback is set, so devices seen before the
     * callback is set stay unreported.
     */
    private synchronized void reportDevices(final List<AddDeviceInfo> list) {
        if (this.scanDeviceCallback == null) {
            return;
        }
        if (this.reportedDeviceList == null) {
            return;
        }
        // With nothing reported yet, the whole batch is new and is reported without filtering.
        if (this.reportedDeviceList.isEmpty()) {
            this.reportedDeviceList.addAll(list);
            LogUtil2.info(true, DeviceScanner.logTag, "reportAccessoryBluetoothDevice add deviceInfo: ", this.reportedDeviceList.size());
            this.scanDeviceCallback.onDevicesLoaded(list);
        }
        else {
            // Later batches are narrowed by NetworkUtil2 against what has already been reported,
            // and only the returned entries are stored and passed on.
            final List<AddDeviceInfo> list2 = NetworkUtil2.filterReportedBtDevices(this.reportedDeviceList, list);
            LogUtil2.info(true, DeviceScanner.logTag, "reportAccessoryBluetoothDevice reportBleDeviceList: ", list2.size());
            if (list2.isEmpty()) {
                LogUtil2.warn(true, DeviceScanner.logTag, "reportAccessoryBluetoothDevice devices already reported");
            }
            else {
                this.reportedDeviceList.addAll(list2);
                this.scanDeviceCallback.onDevicesLoaded(list2);
            }
        }
        final List<AddDeviceInfo> reportedDeviceList = this.reportedDeviceList;
        if (reportedDeviceList != null) {
            final int size = reportedDeviceList.size();
            LogUtil2.info(true, DeviceScanner.logTag, "reportAccessoryBluetoothDevice size ", size);
            // MACs are logged, masked by fuzzyData, only while five or fewer devices have been
            // reported, which keeps logs short during busy scans.
            if (size <= 5) {
                for (final AddDeviceInfo addDeviceInfo : reportedDeviceList) {
                    if (addDeviceInfo != null) {
                        LogUtil2.info(true, DeviceScanner.logTag, "reportAccessoryBluetoothDevice mac: ", CommonLibUtil2.fuzzyData(addDeviceInfo.getMac()));
                    }
                }
            }
        }
    }
    
    /**
     * Collects identifiers of already added devices into macList. Only entities whose protType is
     * "4" count: for special products it adds the MAC when it differs from the device id, and for
     * all others it adds the serial number. A null list or null entries are skipped with a
     * warning.
     */
    void setBleDeviceMacAddressList(final List deviceEntityList, final List<String> macList) {
        try {
            if (deviceEntityList == null) {
                LogUtil2.warn(true, DeviceScanner.logTag, "setBleDeviceMacAddressList deviceEntityList is null");
                return;
            }
            // The raw list is cast element by element, so a foreign element throws
            // ClassCastException partway through; identifiers added before it stay in macList.
            for (final HiLinkDeviceEntity entity : (List<HiLinkDeviceEntity>)deviceEntityList) {
                if (entity == null) {
                    LogUtil2.warn(true, DeviceScanner.logTag, "setBleDeviceMacAddressList deviceEntity is null");
                    continue;
                }
                final DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                if (deviceInfo == null) {
                    LogUtil2.warn(true, DeviceScanner.logTag, "setBleDeviceMacAddressList deviceInfoEntity is null");
                    continue;
                }
                if (TextUtils.equals((CharSequence)deviceInfo.getProtType(), (CharSequence)"4")) {
                    BluetoothDeviceMatcher.getInstance();
                    if (BluetoothDeviceMatcher.isSpecialDevice(entity.getProdId())) {
                        final String mac = deviceInfo.getMac();
                        // A MAC equal to the device id adds nothing, because it carries no extra
                        // information.
                        if (!TextUtils.equals((CharSequence)mac, (CharSequence)entity.getDeviceId())) {
                            LogUtil2.info(true, DeviceScanner.logTag, "setBleDeviceMacAddressList: ", CommonLibUtil2.fuzzyData(mac));
                            macList.add(mac);
                        }
                        continue;
                    }
                    macList.add(deviceInfo.getSn());
                }
            }
        }
        catch (final ClassCastException e) {
            LogUtil2.error(true, DeviceScanner.logTag, "setBleDeviceMacAddressList occur exception");
        }
        LogUtil2.info(true, DeviceScanner.logTag, "setBleDeviceMacAddressList: mIsCheckedBondedDevice ", this.checkedBondedDevice);
        // The bonded-device check runs once until reset clears the flag, even when
        // setBleDeviceMacAddressList is called again in the same scan.
        if (!this.checkedBondedDevice) {
            this.checkedBondedDevice = true;
            LogUtil2.info(true, DeviceScanner.logTag, "start to check the bonded ble device");
            final List<AddDeviceInfo> bondedAccessories = BluetoothDeviceMatcher.getInstance().getBondedAccessories();
            if (bondedAccessories.isEmpty()) {
                LogUtil2.warn(true, DeviceScanner.logTag, "checkBondedBleDevice there is no bonded device");
                return;
            }
            final List<BleLocalData> localDataList = BleLocalDataManager.getInstance().getLocalDataList();
            final List<AddDeviceInfo> matchedDevices = new ArrayList<AddDeviceInfo>();
            // A bonded accessory is kept only when it has no local data record, is not in
            // registeredMacList and has not been reported yet; null entries are skipped.
            for (final AddDeviceInfo addDeviceInfo : bondedAccessories) {
                if (addDeviceInfo != null) {
                    final String mac = addDeviceInfo.getMac();
                    BluetoothDeviceMatcher.getInstance();
                    if (BluetoothDeviceMatcher.isLocalDataExisted(mac, localDataList)) {
                        LogUtil2.warn(true, DeviceScanner.logTag, "checkBondedBleDevice isLocalDataExisted");
                        continue;
                    }
                    if (this.isRegistered(mac)) {
                        LogUtil2.warn(true, DeviceScanner.logTag, "checkBondedBleDevice isRegistered");
                        continue;
                    }
                    if (this.isReported(mac)) {
                        LogUtil2.warn(true, DeviceScanner.logTag, "checkBondedBleDevice isReported");
                        continue;
                    }
                    matchedDevices.add(addDeviceInfo);
                }
            }
            if (matchedDevices.isEmpty()) {
                LogUtil2.warn(true, DeviceScanner.logTag, "checkBondedBleDevice there is no matched bonded device");
                return;
            }
            LogUtil2.info(true, DeviceScanner.logTag, "checkBondedBleDevice: ", matchedDevices.size());
        }
    }
    
    // The returned list is filled asynchronously by the query task.
    List<String> getBleDeviceMacAddressList() {
        final ArrayList<String> macList = new ArrayList<String>();
        final BleMacListQueryTask queryTask = new BleMacListQueryTask(this, macList);
        TaskExecutor.execute(new TaskRunnable(queryTask));
        return macList;
    }
    
    /**
     * Entry point for the service-data path. It rejects results without a device, record or
     * address, and addresses already handled. It then loads help entities if needed, requires
     * nearby-discover service data, resolves candidate entities by model id and passes one of them
     * to processScanResult.
     */
    void handleScanResult(final ScanResult scanResult, final BluetoothDevice bluetoothDevice, final String localName) {
        if (bluetoothDevice == null || scanResult == null) {
            return;
        }
        final String address = bluetoothDevice.getAddress();
        if (TextUtils.isEmpty((CharSequence)address)) {
            LogUtil2.warn(true, DeviceScanner.logPrefix, " address is empty");
            return;
        }
        boolean alreadyHandled;
        // Already reported addresses stop here whatever their bonded state.
        if (this.isReported(address)) {
            LogUtil2.warn(true, DeviceScanner.logTag, "iConnect ble device has reported");
            alreadyHandled = true;
        }
        else {
            final boolean registered = this.isRegistered(address);
            final boolean bonded = isBonded(address);
            BluetoothDeviceMatcher.getInstance();
            final boolean known = BluetoothDeviceMatcher.isDeviceExisted(address);
            // A device is skipped when it is not bonded and is either registered or known to the
            // matcher; a bonded device continues. For example registered true and bonded true
            // gives false, so processing continues.
            alreadyHandled = !bonded && (registered || known);
        }
        if (alreadyHandled) {
            // The log text does not name the case for an already reported address, which also ends
            // here.
            LogUtil2.warn(true, DeviceScanner.logPrefix, " isRegistered but not bonded");
            return;
        }
        // Loading is retried on every call while the manager returns an empty list.
        if (this.localHelpEntities.isEmpty()) {
            this.localHelpEntities = MainHelpManager.getInstance().getAll();
        }
        if (this.localHelpEntities.isEmpty()) {
            LogUtil2.warn(true, DeviceScanner.logPrefix, " no mainHelp info");
            return;
        }
        final SparseArray<byte[]> serviceData = com.huawei.smarthome.deviceadd.protocol.InterconnectProtocol.getServiceDataSparesArray(scanResult);
        // An empty sparse array means the scan record had no service data to read model ids from.
        if (serviceData.size() <= 0) {
            LogUtil2.warn(true, DeviceScanner.logPrefix, " serviceData is abnormal");
            return;
        }
        if (!com.huawei.smarthome.deviceadd.protocol.InterconnectProtocol.isNearByDiscoverService(serviceData)) {
            LogUtil2.warn(true, DeviceScanner.logPrefix, " service is not nearby");
            return;
        }
        final List<MainHelpEntity> list = new ArrayList<MainHelpEntity>();
        final String productId = com.huawei.smarthome.deviceadd.protocol.InterconnectProtocol.getNewModelId(serviceData);
        LogUtil2.info(true, DeviceScanner.logPrefix, " productId ", productId);
        // A new model id resolves to at most one entity by direct lookup. Without it,
        // filterMatchingEntities falls back to the old model id and may return several entities.
        if (TextUtils.isEmpty((CharSequence)productId)) {
            this.filterMatchingEntities(serviceData, list);
        }
        else {
            final MainHelpEntity device = MainHelpManager.getInstance().getDevice(productId);
            if (device == null) {
                LogUtil2.warn(true, DeviceScanner.logPrefix, " didn't match table");
            }
            else {
                list.add(device);
            }
        }
        if (!list.isEmpty()) {
            // One candidate is used directly. Several candidates with no local name fall back to
            // the first. Otherwise the local name picks one, and a candidate without btDevInfo is
            // dropped.
            if (list.size() == 1) {
                LogUtil2.info(true, DeviceScanner.logTag, "iConnect matched unique productId: ", CommonLibUtil2.fuzzyData(address));
                this.processScanResult(localName, list.get(0), bluetoothDevice, scanResult);
                return;
            }
            if (TextUtils.isEmpty((CharSequence)localName)) {
                LogUtil2.info(true, DeviceScanner.logTag, "iConnect localName is empty, select first: ", CommonLibUtil2.fuzzyData(address));
                this.processScanResult(localName, list.get(0), bluetoothDevice, scanResult);
                return;
            }
            BluetoothDeviceMatcher.getInstance();
            final MainHelpEntity entity = BluetoothDeviceMatcher.findEntityByName(localName, list);
            if (entity != null && entity.getBtDevInfo() != null) {
                LogUtil2.info(true, DeviceScanner.logTag, "iConnect matched unUnique productId: ", CommonLibUtil2.fuzzyData(address), ", productId ", entity.getDeviceId());
                this.processScanResult(localName, entity, bluetoothDevice, scanResult);
            }
        }
        else {
            LogUtil2.warn(true, DeviceScanner.logTag, "iConnect match failed");
        }
    }
    
    /**
     * Returns an empty string for a null entity or missing btDevInfo, which callers treat as no
     * name regex.
     */
    private static String getBtDevNameReg(final MainHelpEntity entity) {
        if (entity == null) {
            return "";
        }
        final MainHelpEntity.BtDevInfo btDevInfo = entity.getBtDevInfo();
        if (btDevInfo == null) {
            return "";
        }
        return btDevInfo.getBtDevNameReg();
    }
    
    /**
     * Returns characters 10 through 25 (16 characters) of the bytesToHexWithLocale string. The
     * string must be longer than 26 characters, otherwise the result is empty.
     */
    private static String extractHexSegment(final byte[] array) {
        final String hex = CommonLibUtil2.bytesToHexWithLocale(array);
        if (hex.length() > 26) {
            return hex.substring(10, 26);
        }
        return "";
    }
    
    /**
     * Returns the upper-cased text after the first hyphen, for example "Lamp-ab12" gives "AB12". A
     * string without a hyphen comes back unchanged and not upper-cased, and a trailing hyphen
     * gives an empty string.
     */
    private static String extractNameSuffix(final String s) {
        final int index = s.indexOf("-");
        if (index == -1) {
            return s;
        }
        if (s.length() > index + 1) {
            return s.substring(index + 1).toUpperCase(Locale.ENGLISH);
        }
        return "";
    }
    
    // Reads the payload of the first manufacturer specific (0xFF) AD structure.
    private static String extractManufacturerString(final byte[] array) {
        byte[] array2 = null;
        int n = 0;
        // Walks length-prefixed AD structures where array[n] is the length and array[n+1] the
        // type. It stops at a zero length, at a structure running past 31 bytes, or at one running
        // past the array. For bytes 02 01 06 05 FF 41 42 43 44, the first structure (type 01)
        // moves n to 3 and the second has type FF, so the four bytes 41 to 44 are copied and
        // decoded as "ABCD".
        while (true) {
            if (n < array.length) {
                final int n2 = array[n] & 0xFF;
                if (n + n2 + 1 <= 31 && n2 != 0 && n + n2 < array.length) {
                    final byte b = array[n + 1];
                    if (255 == (b & 0xFF)) {
                        // The length byte counts the type byte, so the payload is one byte
                        // shorter; a length of 1 yields an empty payload and an empty string.
                        array2 = new byte[n2 - 1];
                        for (int i = 0; i < n2 - 1; ++i) {
                            array2[i] = array[n + 2 + i];
                        }
                        break;
                    }
                    n = n + n2 + 1;
                }
                else {
                    break;
                }
            }
            else {
                array2 = null;
                break;
            }
        }
        // Null means no manufacturer structure was found within the walk; extractDeviceId passes
        // this null on to isRegisteredDevice.
        if (array2 != null) {
            return new String(array2, StandardCharsets.UTF_8);
        }
        return null;
    }
    
    /**
     * Returns an empty string for a null entity or missing btDevInfo; matchScanRecord then accepts
     * the name match without checking manufacturer data.
     */
    private static String getBtManufacturerDataReg(final MainHelpEntity entity) {
        if (entity == null) {
            return "";
        }
        final MainHelpEntity.BtDevInfo btDevInfo = entity.getBtDevInfo();
        if (btDevInfo == null) {
            return "";
        }
        return btDevInfo.getBtManufacturerDataReg();
    }
    
    /**
     * Compares exactly, case included, against registeredMacList; isRegisteredDevice compares the
     * same list ignoring case.
     */
    private boolean isRegistered(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return false;
        }
        final List<String> registeredMacList = this.registeredMacList;
        if (registeredMacList == null) {
            return false;
        }
        final Iterator<String> iterator = registeredMacList.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals((CharSequence)iterator.next(), (CharSequence)s)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Exact MAC comparison against every reported entry, skipping null entries.
     */
    final synchronized boolean isReported(final String s) {
        if (this.reportedDeviceList == null) {
            return false;
        }
        for (final AddDeviceInfo addDeviceInfo : this.reportedDeviceList) {
            if (addDeviceInfo != null && TextUtils.equals((CharSequence)s, (CharSequence)addDeviceInfo.getMac())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Only bonded accessories that are BleDeviceInfo instances count, and the MAC must match
     * exactly.
     */
    static boolean isBonded(final String s) {
        final List<AddDeviceInfo> bondedAccessories = BluetoothDeviceMatcher.getInstance().getBondedAccessories();
        if (bondedAccessories.isEmpty()) {
            return false;
        }
        final Iterator<AddDeviceInfo> iterator = bondedAccessories.iterator();
        while (iterator.hasNext()) {
            final AddDeviceInfo addDeviceInfo = iterator.next();
            if (addDeviceInfo != null && addDeviceInfo instanceof BleDeviceInfo && TextUtils.equals((CharSequence)addDeviceInfo.getMac(), (CharSequence)s)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Finds the last occurrence of s2 in s, skips n characters after it and returns the next n2
     * characters. For s "0AFF1234", s2 "FF", n 0 and n2 2, the match ends at index 4, so the
     * result is "12". Null s, negative counts, a missing s2 or too few characters give an empty
     * string.
     */
    public static String extractAfterLast(final String s, final String s2, final int n, final int n2) {
        if (s == null || n < 0 || n2 < 0) {
            return "";
        }
        final int length = s.length();
        if (length < n || length < n + n2) {
            return "";
        }
        final int lastIndex = s.lastIndexOf(s2);
        if (lastIndex == -1) {
            return "";
        }
        final int n3 = lastIndex + s2.length();
        // Checked after locating s2 because the earlier length checks ignore where s2 ends.
        if (length < n3 + n + n2) {
            return "";
        }
        final int n4 = n3 + n;
        return s.substring(n4, n2 + n4);
    }
    
    /**
     * Double-checked creation of the single shared handler thread. getLooper blocks until the
     * started thread has prepared its looper.
     */
    private static Looper getScanLooper() {
        if (DeviceScanner.scanHandlerThread == null) {
            synchronized (DeviceScanner.threadLock) {
                if (DeviceScanner.scanHandlerThread == null) {
                    (DeviceScanner.scanHandlerThread = new ScanHandlerThread("BleScanHandlerThread")).start();
                }
            }
        }
        return DeviceScanner.scanHandlerThread.getLooper();
    }
    
    /**
     * Fallback when no new model id is present. It adds every local help entity whose btDevInfo
     * UUID data matches the old model id, so list can receive several entries or none.
     */
    final void filterMatchingEntities(final SparseArray<byte[]> array, final List<MainHelpEntity> list) {
        final String modelId = com.huawei.smarthome.deviceadd.protocol.InterconnectProtocol.getOldModelId(array);
        if (TextUtils.isEmpty((CharSequence)modelId)) {
            LogUtil2.warn(true, DeviceScanner.logPrefix, " both new and old modelId abnormal");
            return;
        }
        LogUtil2.info(true, DeviceScanner.logPrefix, " modelId ", modelId);
        for (final MainHelpEntity entity : this.localHelpEntities) {
            if (entity == null) {
                LogUtil2.warn(true, DeviceScanner.logPrefix, " interConnectDevice is null");
            }
            else if (entity.getBtDevInfo() == null) {
                LogUtil2.warn(true, DeviceScanner.logPrefix, " bleDeviceConfiguration is null");
            }
            else {
                BluetoothDeviceMatcher.getInstance();
                if (!BluetoothDeviceMatcher.isUuidDataMatched(entity.getBtDevInfo(), modelId)) {
                    continue;
                }
                list.add(entity);
            }
        }
    }
    
    /**
     * Prepares for a new scan by allowing the bonded check again and forgetting reported devices.
     * registeredMacList and helpEntities are left as they are.
     */
    public final synchronized void reset() {
        this.checkedBondedDevice = false;
        if (this.reportedDeviceList != null && !this.reportedDeviceList.isEmpty()) {
            LogUtil2.info(true, DeviceScanner.logTag, "clearAccessoryBluetoothData clear");
            this.reportedDeviceList.clear();
        }
    }
    
    /**
     * Exists only to log when the shared scan loop starts and ends.
     */
    static final class ScanHandlerThread extends HandlerThread
    {
        ScanHandlerThread(final String s) {
            super(s);
        }
        
        @Override
        public final void run() {
            LogUtil2.info(true, DeviceScanner.logTag, "BleScanHandlerThread in");
            // super.run runs the looper and returns only after the looper quits.
            super.run();
            LogUtil2.info(true, DeviceScanner.logTag, "BleScanHandlerThread out");
        }
    }
    
    /**
     * Runs on the scan thread: hands a result with a scan record to the callback's matching.
     */
    @RequiresApi(api = 21)
    static final class ScanResultPoster implements Runnable {
        private final BleScanCallback2 callback;
        private final ScanResult scanResult;

        ScanResultPoster(BleScanCallback2 callback, ScanResult scanResult) {
            this.callback = callback;
            this.scanResult = scanResult;
        }

        @Override
        public void run() {
            // Results without a scan record are dropped, because matching reads the advertised
            // name and bytes from it.
            if (scanResult != null && scanResult.getScanRecord() != null) {
                callback.matchScanRecord(scanResult, scanResult.getScanRecord(), scanResult.getDevice());
            }
        }
    }

    /**
     * Inner, non-static class so it reaches the enclosing scanner's handler, lists and callback.
     */
    @RequiresApi(api = 21)
    public final class BleScanCallback2 extends ScanCallback
    {
        public boolean enabled;
        
        public BleScanCallback2() {
            this.enabled = false;
        }
        
        @Override
        public final void onBatchScanResults(final List<ScanResult> list) {
            super.onBatchScanResults(list);
        }
        
        @Override
        public final void onScanFailed(final int errorCode) {
            super.onScanFailed(errorCode);
        }
        
        @Override
        public final void onScanResult(final int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            // Matching is moved off the scan callback thread onto the shared handler thread.
            DeviceScanner.this.scanHandler.post((Runnable)new ScanResultPoster(this, result));
        }
        
        /**
         * First tries the built-in name pattern, looking up group 3 as a product id and reporting
         * one entry if the lookup succeeds. Otherwise every help entity whose name regex matches
         * is checked, and one entry is reported per entity that passes. Entries go through
         * notifyIfFilterPasses and not reportDevices, so they are not added to reportedDeviceList.
         */
        final void matchScanRecord(final ScanResult scanResult, final ScanRecord scanRecord, final BluetoothDevice bluetoothDevice) {
            final String deviceName = scanRecord.getDeviceName();
            if (deviceName == null) {
                return;
            }
            final Matcher matcher = DeviceScanner.this.deviceNamePattern.matcher((CharSequence)deviceName);
            BleDeviceInfo bleDeviceInfo = null;
            if (matcher.find()) {
                final String group = matcher.group(3);
                bleDeviceInfo = null;
                if (!TextUtils.isEmpty((CharSequence)group)) {
                    final MainHelpEntity device = MainHelpManager.getInstance().getDevice(group);
                    bleDeviceInfo = null;
                    if (device != null) {
                        // Group 5 always takes part in a match, so the serial is an empty string
                        // when the name has no trailing four characters.
                        final String group2 = matcher.group(5);
                        final BleDeviceInfo bleDeviceInfo2 = new BleDeviceInfo();
                        fillDeviceInfo(scanResult, device, bleDeviceInfo2, group);
                        bleDeviceInfo2.setDeviceSn(group2);
                        // Match type 3 marks entries found through the built-in name pattern;
                        // entries from the regex loop keep their default.
                        bleDeviceInfo2.setMatchType(3);
                        bleDeviceInfo = bleDeviceInfo2;
                    }
                }
            }
            if (bleDeviceInfo != null) {
                this.notifyIfFilterPasses(scanRecord, bluetoothDevice, deviceName, bleDeviceInfo);
                return;
            }
            // Without help entities the regex fallback cannot run, so names not matching the
            // built-in pattern are dropped.
            if (DeviceScanner.this.helpEntities == null || DeviceScanner.this.helpEntities.isEmpty()) {
                LogUtil2.warn(true, DeviceScanner.logTag, "mBleDeviceList is null");
                return;
            }
            for (final MainHelpEntity mainHelpEntity : DeviceScanner.this.helpEntities) {
                if (mainHelpEntity != null) {
                    final String btDevNameReg = getBtDevNameReg(mainHelpEntity);
                    if (!TextUtils.isEmpty((CharSequence)btDevNameReg)) {
                        if (Pattern.compile(btDevNameReg).matcher((CharSequence)deviceName).find()) {
                            LogUtil2.debug(true, DeviceScanner.logTag, "deviceNameRegex", btDevNameReg);
                            final String btManufacturerDataReg = getBtManufacturerDataReg(mainHelpEntity);
                            LogUtil2.debug(true, DeviceScanner.logTag, "manufacturerRegex", btManufacturerDataReg);
                            String deviceId = "";
                            // An entity without a manufacturer regex matches on the name alone.
                            // With one, the regex is run against the hex of the first
                            // manufacturer-specific entry, and missing data or no match leaves
                            // deviceId empty and skips the entity.
                            if (TextUtils.isEmpty((CharSequence)btManufacturerDataReg)) {
                                LogUtil2.info(true, DeviceScanner.logTag, "scanBleDevices|deviceNameRegex is matched, ManufacturerRegex not existed");
                                deviceId = mainHelpEntity.getDeviceId();
                            }
                            else {
                                final SparseArray<byte[]> manufacturerData = scanRecord.getManufacturerSpecificData();
                                final String bytesToHexWithLocale = (manufacturerData == null || manufacturerData.size() == 0) ? null : CommonLibUtil2.bytesToHexWithLocale(manufacturerData.valueAt(0));
                                if (bytesToHexWithLocale == null) {
                                    LogUtil2.warn(true, DeviceScanner.logTag, "scanBleDevices|manufacturerRegex is existed but not matched");
                                }
                                else if (Pattern.compile(btManufacturerDataReg).matcher((CharSequence)bytesToHexWithLocale).find()) {
                                    LogUtil2.info(true, DeviceScanner.logTag, "scanBleDevices|manufacturerRegex matched", bytesToHexWithLocale);
                                    deviceId = mainHelpEntity.getDeviceId();
                                }
                            }
                            if (TextUtils.isEmpty((CharSequence)deviceId)) {
                                continue;
                            }
                            final BleDeviceInfo bleDeviceInfo3 = new BleDeviceInfo();
                            fillDeviceInfo(scanResult, mainHelpEntity, bleDeviceInfo3, deviceId);
                            this.notifyIfFilterPasses(scanRecord, bluetoothDevice, deviceName, bleDeviceInfo3);
                        }
                    }
                }
            }
        }
        
        /**
         * Derives the identifier that registered entries are compared against, chosen by product
         * id. Some ids take a hex segment of the advertisement, one takes the name suffix, some
         * take the manufacturer payload, two take the 20 characters after the last FF in the hex,
         * and three take the local name itself. Any other id gives an empty string.
         */
        private static String extractDeviceId(final byte[] array, final String s, final String s2) {
            if ("116H".equals(s2) || "122P".equals(s2) || "122R".equals(s2)) {
                return extractHexSegment(array);
            }
            else {
                if ("150B".equals(s2)) {
                    return extractNameSuffix(s);
                }
                else {
                    String s3;
                    if ("108Z".equals(s2) || "116G".equals(s2) || "173K".equals(s2) || "186F".equals(s2)) {
                        return extractManufacturerString(array);
                    }
                    else {
                        if (!"108Q".equals(s2) && !"108R".equals(s2)) {
                            s3 = s;
                            if (!"127K".equals(s2)) {
                                s3 = s;
                                if (!"127O".equals(s2)) {
                                    s3 = s;
                                    if (!"152G".equals(s2)) {
                                        return "";
                                    }
                                }
                            }
                            return s3;
                        }
                        return extractAfterLast(CommonLibUtil2.bytesToHexWithLocale(array), "FF", 0, 20);
                    }
                }
            }
        }
        
        /**
         * Copies product data from the help entity and radio data from the scan result into the
         * entry. With no device or no scan record it returns and leaves the entry unfilled, and
         * callers still use it. MAC and SSID both hold the address, and the device id is the
         * address upper-cased with the system locale.
         */
        static void fillDeviceInfo(final ScanResult scanResult, final MainHelpEntity mainHelpEntity, final BleDeviceInfo bleDeviceInfo, final String productId) {
            final BluetoothDevice device = scanResult.getDevice();
            if (device == null) {
                LogUtil2.warn(true, DeviceScanner.logTag, "scannedDevice is null");
                return;
            }
            final ScanRecord scanRecord = scanResult.getScanRecord();
            if (scanRecord == null) {
                LogUtil2.warn(true, DeviceScanner.logTag, "scanRecord is null");
                return;
            }
            bleDeviceInfo.setProductId(productId);
            final String deviceName = scanRecord.getDeviceName();
            bleDeviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
            bleDeviceInfo.setLocalName(deviceName);
            bleDeviceInfo.setDeviceNameSpreading(DeviceUtils5.getLocalizedSpreadingName(mainHelpEntity));
            bleDeviceInfo.setFactoryName(DeviceUtils5.getLocalizedManufacturerName(mainHelpEntity));
            bleDeviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
            bleDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
            bleDeviceInfo.setMac(device.getAddress());
            bleDeviceInfo.setSsid(device.getAddress());
            bleDeviceInfo.setDeviceId(device.getAddress().toUpperCase(LanguageHelper.getSystemLocale()));
            bleDeviceInfo.setRssi(scanResult.getRssi());
            bleDeviceInfo.setAdvertisData(scanRecord.getBytes());
            bleDeviceInfo.setAdvertisServiceUuids(device.getUuids());
            bleDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
            bleDeviceInfo.setDeviceTypeName(DeviceUtils5.getLocalizedDeviceTypeName(mainHelpEntity));
            bleDeviceInfo.setSourceType("ble_device");
        }
        
        /**
         * Only applies to the two listed device type codes. It reads one character 21 positions
         * after the last FF in the advertisement hex, and only the value "1" counts as not in
         * pairing mode. A missing or empty value counts as pairing mode, so the device is filtered
         * out. Other type codes return false.
         */
        private static boolean isPairingMode(final byte[] array, final BleDeviceInfo bleDeviceInfo) {
            final String deviceTypeCode = bleDeviceInfo.getDeviceTypeCode();
            final boolean equals = TextUtils.equals((CharSequence)"5UH70121NC01", (CharSequence)deviceTypeCode);
            boolean b = false;
            if (equals || TextUtils.equals((CharSequence)"5UH70111NC01", (CharSequence)deviceTypeCode)) {
                final String extractAfterLast = extractAfterLast(CommonLibUtil2.bytesToHexWithLocale(array), "FF", 21, 1);
                b = !TextUtils.equals((CharSequence)"1", (CharSequence)extractAfterLast);
                LogUtil2.info(true, DeviceScanner.logTag, "isAllowFoundSiemensAirDetectBleBox isPairMode=", b, ", pairValue=", extractAfterLast);
            }
            return b;
        }
        
        /**
         * Reports a single entry straight to the callback after the filter. passesDiscoverFilter
         * has already rejected a null callback.
         */
        private void notifyIfFilterPasses(final ScanRecord scanRecord, final BluetoothDevice bluetoothDevice, final String s, final BleDeviceInfo bleDeviceInfo) {
            if (!this.passesDiscoverFilter(bluetoothDevice, scanRecord.getBytes(), s, bleDeviceInfo)) {
                LogUtil2.warn(true, DeviceScanner.logTag, "not match discover filter rule.");
                return;
            }
            final List<AddDeviceInfo> list = new ArrayList<AddDeviceInfo>(1);
            list.add((AddDeviceInfo)bleDeviceInfo);
            DeviceScanner.this.scanDeviceCallback.onDevicesLoaded(list);
        }
        
        /**
         * A non-empty registered entry matches when it equals the address ignoring case, or when
         * it equals the identifier from extractDeviceId ignoring case. A null identifier also
         * counts as a match. An empty identifier never equals a non-empty entry, so unlisted
         * product ids are matched by address alone.
         */
        private boolean isRegisteredDevice(final BluetoothDevice bluetoothDevice, final byte[] array, final String s, final BleDeviceInfo bleDeviceInfo) {
            if (DeviceScanner.this.registeredMacList == null) {
                LogUtil2.warn(true, DeviceScanner.logTag, "mBleRegisteredMacList is null");
                return false;
            }
            for (final String s2 : DeviceScanner.this.registeredMacList) {
                if (!TextUtils.isEmpty((CharSequence)s2)) {
                    if (bluetoothDevice.getAddress().equalsIgnoreCase(s2)) {
                        LogUtil2.info(true, DeviceScanner.logTag, "ble device mac is registered");
                        return true;
                    }
                    final String productId = bleDeviceInfo.getProductId();
                    final String deviceId = extractDeviceId(array, s, productId);
                    if (deviceId != null && !deviceId.equalsIgnoreCase(s2)) {
                        continue;
                    }
                    LogUtil2.info(true, DeviceScanner.logTag, "ble device is registered: ", productId);
                    return true;
                }
            }
            return false;
        }
        
        /**
         * Rejects the entry when there is no callback or product id, when the advertisement shows
         * pairing mode for the listed type codes, or when the device is already registered. Any
         * other entry is reported.
         */
        private boolean passesDiscoverFilter(final BluetoothDevice bluetoothDevice, final byte[] array, final String s, final BleDeviceInfo bleDeviceInfo) {
            if (DeviceScanner.this.scanDeviceCallback == null) {
                LogUtil2.warn(true, DeviceScanner.logTag, "mScanDeviceCallback is null");
                return false;
            }
            if (bleDeviceInfo.getProductId() == null) {
                LogUtil2.warn(true, DeviceScanner.logTag, "mScanDeviceCallback is null");
                return false;
            }
            final boolean pairingMode = isPairingMode(array, bleDeviceInfo);
            if (pairingMode) {
                LogUtil2.warn(true, DeviceScanner.logTag, "isPairMode = ", pairingMode);
                return false;
            }
            final boolean registeredDevice = isRegisteredDevice(bluetoothDevice, array, s, bleDeviceInfo);
            if (registeredDevice) {
                LogUtil2.warn(true, DeviceScanner.logTag, "isRegisteredBleDeviceMac = ", registeredDevice);
                return false;
            }
            return true;
        }
    }
}
