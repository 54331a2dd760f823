/*
 * Decides which advertisements from a BLE scan become add-device reports. Scan callbacks are
 * posted to a private handler thread, where handScanResult refreshes the registered list and sends
 * each result down one of three paths: speaker manufacturer data, interconnect advertisements
 * matched against interconnect configuration tables, or named devices matched by a Hi- name
 * pattern or by configured name and manufacturer regexes. Interconnect reports and bonded-device
 * reports pass through reportDevices, which records them in reportedDevices; isReported consults
 * that list to drop repeats until clearAccessoryData empties it. The speaker and regex paths call
 * the listener directly. registeredMacList, bleDeviceList, mainHelpList and checkedBondedDevice
 * are shared state that is filled lazily.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.RequiresApi;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.deviceadd.protocol.InterconnectProtocol;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理HiLink蓝牙设备的扫描结果
 */
public class BleDeviceScanner {
    static final String TAG = BleDeviceScanner.class.getSimpleName();
    private static final String LOG_PREFIX = TAG + "||" + InterconnectProtocol.TAG;
    /**
     * Listener that receives every report; when it is null, reportDevices and
     * isAllowFoundScanResult drop everything, and handleSpeakerScanResult checks the listener it
     * is passed itself.
     */
    ScanListener scanCallback;
    // 已添加的蓝牙设备
    List<String> registeredMacList;
    /**
     * Set once the phone's bonded interconnect devices have been checked; clearAccessoryData
     * resets it so the next registered-list fill checks them again.
     */
    boolean checkedBondedDevice;
    /**
     * BLE configuration tables, loaded from DeviceListManager on the first scan result and reused
     * after that.
     */
    ArrayList<MainHelpEntity> bleDeviceList;
    /**
     * Handler on a dedicated thread; every single scan result is processed on it, one at a time.
     */
    Handler scanHandler;
    /**
     * Callback instance handed to the platform scanner; as an inner class it reads and writes this
     * scanner's state.
     */
    BleScanCallback2 bleScanCallback = new BleScanCallback2();

    // 识别以"Hi-"开头命名的蓝牙设备
    private Pattern hiNamePattern = Pattern.compile("^Hi-([\\w^-_]{1,14})-([\\w^-_]{1})([\\w^-_]{4})([\\w^-_]{2})(([\\w^-_]{4})?)");
    // 已上报的接入类设备
    private volatile List<AddDeviceInfo> reportedDevices = new ArrayList<>();
    // 互联设备配置表集合
    private List<MainHelpEntity> mainHelpList = new ArrayList<>();
    /**
     * Obtained lazily on the first scan result.
     */
    private SpeakerBleRegister speakerScanHelper;

    /**
     * Starts a dedicated handler thread so scan results are handled away from the platform
     * callback; the null check always passes here because the field has no initializer.
     */
    public BleDeviceScanner() {
        if (scanHandler == null) {
            HandlerThread handlerThread = new HandlerThread("AddBleDeviceManagerThread");
            handlerThread.start();
            scanHandler = new Handler(handlerThread.getLooper(), null);
        }
    }

    /**
     * Receives platform scan callbacks; only single results are processed, and each is posted to
     * scanHandler so all handling and shared-state updates run on one thread. API 21 is where the
     * android.bluetooth.le scanner classes appeared.
     */
    @RequiresApi(api = 21)
    public final class BleScanCallback2 extends ScanCallback {
        @Override
        public final void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Posting serializes this result behind earlier ones; the null check then runs on the
            // handler thread.
            scanHandler.post(new Runnable() {
                @Override
                public final void run() {
                    if (result != null) {
                        handScanResult(result);
                    }
                }
            });
        }

        @Override
        public final void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public final void onScanFailed(int errorCode) {
            // A scan failure is not forwarded to the listener.
            super.onScanFailed(errorCode);
        }

        /**
         * 处理蓝牙扫描结果
         */
        private void handScanResult(ScanResult result) {
            if (result == null) {
                LogUtil.warn(true, TAG, "result is null");
                return;
            }
            // 获取扫描到的蓝牙设备
            BluetoothDevice scannedDevice = result.getDevice();
            if (scannedDevice == null) {
                LogUtil.warn(true, TAG, "scannedDevice is null");
                return;
            }

            // Configuration tables are loaded only once; later results reuse the same list.
            if (bleDeviceList == null) {
                bleDeviceList = DeviceListManager.getBleDeviceList();
            }
            // Rebuilt for each result so the registration checks below read whatever the refreshed
            // list holds at that moment.
            refreshRegisteredMacs();

            if (speakerScanHelper == null) {
                speakerScanHelper = SpeakerBleRegister.getInstance(BaseUtil2.getAppContext());
            }
            // Speaker advertisements are recognized by manufacturer data before any name check and
            // before the reportedDevices check.
            boolean isSpeakerBleDevice = isSpeakerBleDevice(result, registeredMacList);
            if (isSpeakerBleDevice) {
                handleSpeakerScanResult(result, bleDeviceList, scanCallback);
                return;
            }

            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null) {
                return;
            }
            String deviceNameRegex = scanRecord.getDeviceName();
            LogUtil.info(true, TAG, "bleScanCallback: friendlyName: ", fuzzyData(scannedDevice.getName()),
                    ", mac: ", fuzzyData(scannedDevice.getAddress()), ", bondState: ", scannedDevice.getBondState(),
                ", deviceName: ", fuzzyData(deviceNameRegex));
            // A MAC already in reportedDevices is dropped before either remaining path runs.
            if (isReported(scannedDevice.getAddress())) {
                LogUtil.warn(true, LOG_PREFIX, " device has reported");
                return;
            }
            // 无设备名称或为互联广播时按互联设备处理
            boolean isIotDeviceName = TextUtils.isEmpty(deviceNameRegex)
                || InterconnectProtocol.isInterconnectAdvertisement(result);
            if (isIotDeviceName) {
                processInterconnectScanData(result, scannedDevice, deviceNameRegex);
                return;
            }
            // A non-empty name that InterconnectDeviceManager knows as an interconnect device name
            // is dropped here; any other name goes on to scanBleRecord.
            boolean isInterconnectDeviceName = InterconnectDeviceManager.getInstance().isInterconnectDeviceName(
                deviceNameRegex);
            if (!isInterconnectDeviceName) {
                scanBleRecord(result, scanRecord, scannedDevice);
            }
        }

        /**
         * 是否为未注册且支持的音箱蓝牙设备
         *
         * @param result         扫描结果
         * @param registeredMacs 已注册的mac地址列表
         * @return boolean
         */
        private boolean isSpeakerBleDevice(ScanResult result, List<String> registeredMacs) {
            BluetoothDevice device = result.getDevice();
            // Manufacturer data that is missing or fails SpeakerBleRegister's validity check rules
            // out the speaker path.
            String realManufacturerData = SpeakerBleRegister.getDeviceManufacturerData(result);
            if (TextUtils.isEmpty(realManufacturerData)
                || !SpeakerBleRegister.isManufacturerDataValid(realManufacturerData)) {
                return false;
            }
            saveAndPrintLog("AddSpeakerBleDeviceScan", "isSpeakerBleDevice realManufacturerData :",
                fuzzyData(realManufacturerData));
            // The pattern splits the data into a 4-character product id, a 2-character sub type
            // and a 16-character tail, and the loop keeps the last match; "ABCD01" followed by 16
            // word characters gives productId "ABCD" and subType "01". With no match both stay
            // empty.
            Matcher matcher = Pattern.compile("(\\w{4})(\\w{2})(\\w{16})").matcher(realManufacturerData);
            String productId = "";
            String subType = "";
            while (matcher.find()) {
                productId = matcher.group(1);
                subType = matcher.group(2);
            }
            // Only a device whose address is absent from registeredMacs, ignoring case, goes on to
            // the region check; a null device never counts.
            if (device != null && !SpeakerBleRegister.containsIgnoreCase(registeredMacs, device.getAddress())) {
                return SpeakerBleRegister.isSpeakerRegionSupported(productId, subType);
            }
            return false;
        }

        /**
         * 上报扫描到的音箱蓝牙设备
         *
         * @param result     扫描结果
         * @param deviceList 蓝牙设备配置表
         * @param callback   上报回调
         */
        private void handleSpeakerScanResult(ScanResult result, ArrayList<MainHelpEntity> deviceList,
            ScanListener callback) {
            // The report goes straight to the given listener rather than through reportDevices, so
            // reportedDevices is not updated and a later advertisement from the same speaker is
            // reported again.
            if (deviceList == null || callback == null) {
                LogUtil.warn(true, "AddSpeakerBleDeviceScan", "handScanResult param is empty");
                return;
            }
            String realData = SpeakerBleRegister.getDeviceManufacturerData(result);
            if (TextUtils.isEmpty(realData)) {
                LogUtil.warn(true, "AddSpeakerBleDeviceScan", "realData is empty");
                return;
            }
            Matcher matcher = Pattern.compile("(\\w{4})(\\w{2})(\\w{16})").matcher(realData);
            BluetoothDevice device = result.getDevice();
            if (device == null) {
                return;
            }
            String address = device.getAddress();
            String productId = "";
            String deviceSn = "";
            // Group 3, the 16-character tail, serves as the serial number here.
            while (matcher.find()) {
                productId = matcher.group(1);
                deviceSn = matcher.group(3);
            }
            saveAndPrintLog("AddSpeakerBleDeviceScan", "handScanResult deviceMac ", fuzzyData(address),
                " productId:", productId, " sn: ", fuzzyData(deviceSn));
            AddBleDeviceInfo bleDeviceInfo = new AddBleDeviceInfo();
            int rssi = result.getRssi();
            byte[] bytes = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
            // Only the first configuration whose device id equals productId fills the info; with
            // no match the report carries just the product id, serial and MAC set below.
            for (MainHelpEntity helpEntity : deviceList) {
                if (helpEntity == null || !TextUtils.equals(productId, helpEntity.getDeviceId())) {
                    continue;
                }
                SpeakerBleRegister.fillBleDeviceInfo(bleDeviceInfo, device, rssi, bytes, helpEntity);
                break;
            }
            fuzzyData(bleDeviceInfo.getSsid());
            bleDeviceInfo.getDeviceTypeName();
            bleDeviceInfo.getSourceType();
            // Set after fillBleDeviceInfo, so these parsed values win over anything it set.
            bleDeviceInfo.setProductId(productId);
            bleDeviceInfo.setDeviceSn(deviceSn);
            if (!TextUtils.isEmpty(address)) {
                // Upper-cased with an English locale; fillDeviceInfo instead stores the address as
                // the platform reports it.
                bleDeviceInfo.setMac(address.toUpperCase(Locale.ENGLISH));
            }
            List<AddDeviceInfo> devices = new ArrayList<>(1);
            devices.add(bleDeviceInfo);
            callback.onDevicesFound(devices);
        }

        /**
         * Expects a non-null device name, which handScanResult ensures. A Hi- name whose product
         * id has a configuration table is reported with bleType 3 and ends the search; otherwise
         * every configuration whose name regex matches, and whose manufacturer regex if present
         * also matches, yields its own report, so one advertisement can produce several.
         */
        private void scanBleRecord(ScanResult result, ScanRecord scanRecord,
            BluetoothDevice scannedDevice) {
            final String deviceNameRegex = scanRecord.getDeviceName();
            Matcher hiNameMatcher = hiNamePattern.matcher(deviceNameRegex);
            AddBleDeviceInfo bleDeviceInfo = null;
            if (hiNameMatcher.find()
                && TextUtils.isEmpty(hiNameMatcher.group(3)) == false) {
                String productId = hiNameMatcher.group(3);
                MainHelpEntity burnInTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
                if (burnInTable != null) {
                    // Group 5 is empty when the name has no four-character suffix.
                    String deviceSn = hiNameMatcher.group(5);
                    bleDeviceInfo = new AddBleDeviceInfo();
                    fillDeviceInfo(result, burnInTable, bleDeviceInfo, productId);
                    bleDeviceInfo.setDeviceSn(deviceSn);
                    bleDeviceInfo.setBleType(3);
                }
            }
            if (bleDeviceInfo != null) {
                dealWithBleScanInfo(scanRecord, scannedDevice, deviceNameRegex, bleDeviceInfo);
                return;
            }
            if (bleDeviceList == null || bleDeviceList.isEmpty()) {
                LogUtil.warn(true, TAG, "mBleDeviceList is null");
            } else {
                for (MainHelpEntity helpEntity : bleDeviceList) {
                    if (helpEntity == null) {
                        continue;
                    }
                    String deviceNameRegexTemp = "";
                    if (helpEntity.getBtDevInfo() != null) {
                        deviceNameRegexTemp = helpEntity.getBtDevInfo().getBtDevNameReg();
                    }
                    if (TextUtils.isEmpty(deviceNameRegexTemp)) {
                        continue;
                    }

                    // Name regexes are compiled per result and applied with find, so they can
                    // match anywhere in the name.
                    Pattern mDevNameRegex = Pattern.compile(deviceNameRegexTemp);
                    Matcher matcher = mDevNameRegex.matcher(deviceNameRegex);
                    if (!matcher.find()) {
                        continue;
                    }

                    String productId = "";
                    String manufacturerRegex = "";
                    if (helpEntity.getBtDevInfo() != null) {
                        manufacturerRegex = helpEntity.getBtDevInfo().getBtManufacturerDataReg();
                    }
                    // With no manufacturer regex, a name match alone selects this configuration.
                    if (TextUtils.isEmpty(manufacturerRegex)) {
                        saveAndPrintLog(TAG, "scanBleDevices|deviceNameRegex is matched, ManufacturerRegex not existed");
                        productId = helpEntity.getDeviceId();
                    } else {
                        // Only the first manufacturer-specific entry is converted and matched;
                        // when there is none, this configuration yields no report.
                        SparseArray<byte[]> scanRecordByte = scanRecord.getManufacturerSpecificData();
                        CharSequence bleAdvString = scanRecordByte != null && scanRecordByte.size() > 0
                            ? (CharSequence) convertBytes(scanRecordByte.valueAt(0)) : null;
                        if (bleAdvString == null) {
                            LogUtil.warn(true, TAG, "scanBleDevices|manufacturerRegex is existed but not matched");
                        } else {
                            mDevNameRegex = Pattern.compile(manufacturerRegex);
                            matcher = mDevNameRegex.matcher(bleAdvString);
                            if (matcher.find()) {
                                saveAndPrintLog(TAG, "scanBleDevices|manufacturerRegex matched", bleAdvString);
                                productId = helpEntity.getDeviceId();
                            }
                        }
                    }

                    // productId stays empty when the manufacturer regex does not match, so nothing
                    // is reported for this configuration.
                    if (!TextUtils.isEmpty(productId)) {
                        AddBleDeviceInfo bleDeviceInfo2 = new AddBleDeviceInfo();
                        fillDeviceInfo(result, helpEntity, bleDeviceInfo2, productId);
                        dealWithBleScanInfo(scanRecord, scannedDevice, deviceNameRegex, bleDeviceInfo2);
                    }
                }
            }
        }

        /**
         * Reports directly to scanCallback, not through reportDevices, once the filter in
         * isAllowFoundScanResult passes.
         */
        private void dealWithBleScanInfo(ScanRecord scanRecord, BluetoothDevice scannedDevice,
            String deviceNameRegex, AddBleDeviceInfo bleDeviceInfo) {
            if (!isAllowFoundScanResult(scannedDevice, scanRecord.getBytes(), deviceNameRegex, bleDeviceInfo)) {
                LogUtil.warn(true, TAG, "not match discover filter rule.");
                return;
            }
            List<AddDeviceInfo> devices = new ArrayList<>(1);
            devices.add(bleDeviceInfo);
            scanCallback.onDevicesFound(devices);
        }

        /**
         * 是否允许显示发现的设备
         *
         * @param device           扫描到的BLE
         * @param bytes            广播数据
         * @param deviceNameRegex  设备名称
         * @param bleDeviceInfoBuf 广播信息
         * @return boolean
         */
        private boolean isAllowFoundScanResult(BluetoothDevice device, byte[] bytes, String deviceNameRegex,
            AddBleDeviceInfo bleDeviceInfoBuf) {
            // Checks run in order and the first failure ends the call; a null product id occurs
            // when fillDeviceInfo returned early for a missing device or scan record.
            if (scanCallback == null) {
                LogUtil.warn(true, TAG, "mScanDeviceCallback is null");
                return false;
            }
            String productId = bleDeviceInfoBuf.getProductId();
            if (productId == null) {
                LogUtil.warn(true, TAG, "mScanDeviceCallback is null");
                return false;
            }
            // Pair-mode filtering applies only to the two device type codes tested in isPairMode.
            boolean isPairModeL = isPairMode(bytes, bleDeviceInfoBuf);
            if (isPairModeL) {
                LogUtil.warn(true, TAG, "isPairMode = ", isPairModeL);
                return false;
            }
            boolean isRegisteredBleDeviceMac = isRegisteredBleDevice(device, bytes, deviceNameRegex, bleDeviceInfoBuf);
            if (isRegisteredBleDeviceMac) {
                LogUtil.warn(true, TAG, "isRegisteredBleDeviceMac = ", isRegisteredBleDeviceMac);
                return false;
            }
            // A missing profile hides the device and calls
            // DeviceConfigManager.refreshDeviceVersion for the product; the device stays hidden
            // until hasDeviceProfile returns true on a later advertisement.
            if (!hasDeviceProfile(productId)) {
                LogUtil.warn(true, TAG, "profile not existed do not display the ble device");
                DeviceConfigManager.refreshDeviceVersion(productId);
                return false;
            }
            return true;
        }

        /**
         * 填充设备信息
         *
         * @param result        扫描结果
         * @param burnInTable   设备配置表
         * @param bleDeviceInfo 待填充的设备信息
         * @param productId     产品id
         */
        static void fillDeviceInfo(ScanResult result, MainHelpEntity burnInTable, AddBleDeviceInfo bleDeviceInfo,
            String productId) {
            // Static so processBleRegisterScanData can call it without a callback instance. With
            // no device or scan record it returns leaving the info unfilled, product id included.
            BluetoothDevice scannedDevice = result.getDevice();
            if (scannedDevice == null) {
                LogUtil.warn(true, TAG, "scannedDevice is null");
                return;
            }

            final ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord == null) {
                LogUtil.warn(true, TAG, "scanRecord is null");
                return;
            }
            bleDeviceInfo.setProductId(productId);
            String deviceNameRegex = scanRecord.getDeviceName();
            bleDeviceInfo.setFactoryId(burnInTable.getManufacturerId());
            bleDeviceInfo.setLocalName(deviceNameRegex);
            bleDeviceInfo.setDeviceNameSpreading(GetDeviceInfoUtils.getDeviceNameSpreading(burnInTable));
            bleDeviceInfo.setFactoryName(GetDeviceInfoUtils.getManufacturerName(burnInTable));
            bleDeviceInfo.setDeviceTypeCode(burnInTable.getDeviceModel());
            bleDeviceInfo.setDeviceVersionCode(burnInTable.getDeviceVersionCode());
            // mac and ssid both hold the address as reported; deviceId holds the upper-cased
            // address.
            bleDeviceInfo.setMac(scannedDevice.getAddress());
            bleDeviceInfo.setSsid(scannedDevice.getAddress());
            bleDeviceInfo.setDeviceId(scannedDevice.getAddress().toUpperCase(LocaleUtil.getDefaultLocale()));
            bleDeviceInfo.setRssi(result.getRssi());
            bleDeviceInfo.setAdvertiseDatas(scanRecord.getBytes());
            bleDeviceInfo.setAdvertiseServiceUuids(scannedDevice.getUuids());
            bleDeviceInfo.setDeviceTypeId(burnInTable.getDeviceTypeId());
            bleDeviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(burnInTable));
            bleDeviceInfo.setSourceType("ble_device");
        }

        /**
         * 该设备是否已注册
         *
         * @param device           扫描结果
         * @param bytes            广播数据字段
         * @param deviceNameRegex  蓝牙设备名称
         * @param bleDeviceInfoBuf 蓝牙设备信息
         * @return boolean
         */
        private boolean isRegisteredBleDevice(BluetoothDevice device, byte[] bytes, String deviceNameRegex,
            AddBleDeviceInfo bleDeviceInfoBuf) {
            // A null list means nothing counts as registered.
            if (registeredMacList == null) {
                LogUtil.warn(true, TAG, "mBleRegisteredMacList is null");
                return false;
            }
            for (String registeredMac : registeredMacList) {
                if (!TextUtils.isEmpty(registeredMac)) {
                    if (device.getAddress().equalsIgnoreCase(registeredMac)) {
                        saveAndPrintLog(TAG, "ble device mac is registered");
                        return true;
                    }
                    // For each non-empty registered entry, the value parsed from the advertisement
                    // is compared too; a null from parseDataByModel counts as registered, while
                    // its empty result for unlisted products never equals a non-empty entry.
                    String productId = bleDeviceInfoBuf.getProductId();
                    String mac = parseDataByModel(bytes, deviceNameRegex, productId);
                    if (mac == null || mac.equalsIgnoreCase(registeredMac)) {
                        saveAndPrintLog(TAG, "ble device is registered: ", productId);
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * 根据型号解析mac
         *
         * @param bytes           广播数据字段
         * @param deviceNameRegex 蓝牙设备名称
         * @param productId       型号
         * @return 解析结果
         */
        private static String parseDataByModel(byte[] bytes, String deviceNameRegex, String productId) {
            // Product ids not listed below return the empty string.
            String mac = "";
            // For these products, characters 10 to 25 of the converted advertisement, 16 in all,
            // are taken when the string is longer than 26; otherwise the result stays empty.
            if ("116H".equals(productId) || "122P".equals(productId) || "122R".equals(productId)) {
                String bleAdvString = (String) convertBytes(bytes);
                if (bleAdvString.length() > 26) {
                    mac = bleAdvString.substring(10, 26);
                }
            } else if ("150B".equals(productId)) {
                // 取设备名称中第一个"-"之后的部分
                int index = deviceNameRegex.indexOf("-");
                // A name without '-' is used whole; "Lamp-ab12" gives "AB12", and a name ending in
                // '-' leaves the result empty.
                if (index == -1) {
                    mac = deviceNameRegex;
                } else if (deviceNameRegex.length() > (index + 1)) {
                    mac = deviceNameRegex.substring(index + 1).toUpperCase(Locale.ENGLISH);
                }
            } else if ("108Z".equals(productId) || "116G".equals(productId) || "173K".equals(productId)
                || "186F".equals(productId)) {
                // 从类型为0xFF的广播字段中解析
                byte[] data = null;
                // The payload is read as length-type-value records: the length byte covers type
                // and data, and the next record starts at i + L + 1. For bytes {2, 0x01, 0x06, 5,
                // 0xFF, 'a', 'b', 'c', 'd'} the first record is skipped (i becomes 3) and the
                // second yields "abcd". Parsing stops at a zero length, at a record running past
                // the array, or past 31 bytes, the legacy advertising payload size.
                for (int i = 0; i + 1 < bytes.length;) {
                    // 报文长度L
                    int L = bytes[i] & 0xFF;
                    // 类型
                    int type = bytes[i + 1] & 0xFF;
                    if ((i + L + 1 > 31) || L == 0 || (i + L + 1 > bytes.length)) {
                        break;
                    }
                    if (0xFF == type) {
                        data = new byte[L - 1];
                        for (int j = 0; j < data.length; j++) {
                            data[j] = bytes[i + 2 + j];
                        }
                        break;
                    } else {
                        i += (L + 1);
                    }
                }
                // With no manufacturer-specific record the result is null, which
                // isRegisteredBleDevice treats as registered.
                if (data != null) {
                    mac = new String(data, StandardCharsets.UTF_8);
                } else {
                    mac = null;
                }
            } else if ("108Q".equals(productId) || "108R".equals(productId)) {
                String broadcastMessage = (String) convertBytes(bytes);
                // Takes the 20 characters right after the last "FF" in the converted
                // advertisement, or the empty string when too few remain.
                mac = extractSubstring(broadcastMessage, "FF", 0, 20);
            } else if ("127K".equals(productId) || "127O".equals(productId) || "152G".equals(productId)) {
                // The whole device name serves as the comparison value.
                mac = deviceNameRegex;
            }
            return mac;
        }

        /**
         * @return 广播中的配对标志不为"1"时返回true
         */
        private static boolean isPairMode(byte[] bytes, AddBleDeviceInfo bleDeviceInfoBuf) {
            // Keyed on the device type code rather than the product id. For the two listed codes,
            // the character 21 places after the end of the last "FF" must be "1"; any other value,
            // an empty extraction included, filters the device out.
            boolean ret = false;
            String productId = bleDeviceInfoBuf.getDeviceTypeCode();
            if (TextUtils.equals("5UH70121NC01", productId)
                || TextUtils.equals("5UH70111NC01", productId)) {
                String bleAdvString = (String) convertBytes(bytes);
                String pairValue = extractSubstring(bleAdvString, "FF", 21, 1);
                ret = TextUtils.equals("1", pairValue) == false;
                saveAndPrintLog(TAG, "isAllowFoundSiemensAirDetectBleBox isPairMode=", ret, ", pairValue=", pairValue);
            }
            return ret;
        }
    }

    /**
     * 处理扫描到的互联广播设备
     *
     * @param result 扫描到的设备
     * @param device 扫描到的设备
     * @param name   蓝牙设备名称
     */
    private void processInterconnectScanData(ScanResult result, BluetoothDevice device, String name) {
        if (device == null || result == null) {
            return;
        }
        String address = device.getAddress();
        if (TextUtils.isEmpty(address)) {
            LogUtil.warn(true, LOG_PREFIX, " address is empty");
            return;
        }
        boolean isSkipped;
        if (isReported(address)) {
            LogUtil.warn(true, TAG, "iConnect ble device has reported");
            isSkipped = true;
        } else {
            boolean isExisted = isRegistered(address);
            boolean isBonded = isBonded(address);
            boolean isLocalExited = InterconnectDeviceManager.getInstance().isExistedLocalDevice(address);
            // Proceeds when the MAC is bonded, or when it is neither registered nor in local data;
            // a device that is registered but not bonded is skipped, while an unregistered device
            // unknown locally proceeds.
            isSkipped = !(isBonded || !isExisted && !isLocalExited);
        }
        if (isSkipped) {
            LogUtil.warn(true, LOG_PREFIX, " isRegistered but not bonded");
            return;
        }
        if (mainHelpList.isEmpty()) {
            // Loaded lazily; an empty table list is reloaded on every result.
            mainHelpList = DeviceListManager.getInterconnectDeviceList();
        }
        if (mainHelpList.isEmpty()) {
            LogUtil.warn(true, LOG_PREFIX, " no mainHelp info");
            return;
        }
        SparseArray serviceDatas = InterconnectProtocol.getServiceDataSparesArray(result);
        if (serviceDatas.size() <= 0) {
            LogUtil.warn(true, LOG_PREFIX, " serviceData is abnormal");
            return;
        }
        if (!InterconnectProtocol.isNearByDiscoverService(serviceDatas)) {
            LogUtil.warn(true, LOG_PREFIX, " service is not nearby");
            return;
        }
        List<MainHelpEntity> matchingEntities = new ArrayList<>();
        // A new-format model id selects one table by device id; without one, the old model id is
        // matched against each table's UUID data, which can give several matches.
        String newModelId = InterconnectProtocol.getNewModelId(serviceDatas);
        LogUtil.info(true, LOG_PREFIX, " productId ", newModelId);
        if (TextUtils.isEmpty(newModelId)) {
            collectMatchingEntities(serviceDatas, matchingEntities);
        } else {
            MainHelpEntity deviceTable = DeviceListManager.getDeviceListTableByDeviceId(newModelId);
            if (deviceTable == null) {
                LogUtil.warn(true, LOG_PREFIX, " didn't match table");
            } else {
                matchingEntities.add(deviceTable);
            }
        }
        if (matchingEntities.isEmpty()) {
            LogUtil.warn(true, TAG, "iConnect match failed");
            return;
        }
        // One match is used directly. Several are narrowed by name, and a name that selects none
        // of them drops the result; with no name the first match is taken.
        if (matchingEntities.size() == 1) {
            LogUtil.info(true, TAG, "iConnect matched unique productId: ", fuzzyData(address));
            processScanData(name, matchingEntities.get(0), device, result);
            return;
        }
        if (!TextUtils.isEmpty(name)) {
            MainHelpEntity matchedEntity = InterconnectDeviceManager.findEntityByBtDevName(name,
                matchingEntities);
            if (matchedEntity != null && matchedEntity.getBtDevInfo() != null) {
                LogUtil.info(true, TAG, "iConnect matched unUnique productId: ", fuzzyData(address),
                    ", productId ", matchedEntity.getDeviceId());
                processScanData(name, matchedEntity, device, result);
            }
            return;
        }
        LogUtil.info(true, TAG, "iConnect localName is empty, select first: ", fuzzyData(address));
        processScanData(name, matchingEntities.get(0), device, result);
    }

    /**
     * 处理匹配到配置表的蓝牙设备
     *
     * @param name   蓝牙设备名称
     * @param entity 匹配到的设备配置
     * @param device 扫描到的设备
     * @param result 扫描到的设备
     */
    private void processScanData(final String name, MainHelpEntity entity, BluetoothDevice device,
        ScanResult result) {
        // Net config type "bleRegister" goes to the unconfigured-device path; anything else, null
        // included, is treated as an accessory.
        String netConfigureType = entity.getNetConfigType();
        saveAndPrintLog(TAG, "iConnect netConfigureType ", netConfigureType);
        if (TextUtils.equals("bleRegister", netConfigureType)) {
            processBleRegisterScanData(result, device, entity);
        } else {
            processAccessoryScanData(result, device, name, entity);
        }
    }

    /**
     * 处理接入设备蓝牙扫描数据
     *
     * @param result 扫描到的设备
     * @param device 扫描到的设备
     * @param name   蓝牙设备名称
     * @param entity 匹配到的设备配置
     */
    private void processAccessoryScanData(ScanResult result,
        BluetoothDevice device, String name, MainHelpEntity entity) {
        String macAddress = device.getAddress();
        // InterconnectDeviceManager builds the entries from the configuration's device id, the
        // name and the MAC; an empty list ends here.
        List<AddDeviceInfo> bluetoothDeviceEntityList =
            InterconnectDeviceManager.getInstance().getBluetoothAccessoryEntityList(entity.getDeviceId(),
                name, macAddress);
        if (bluetoothDeviceEntityList.isEmpty()) {
            return;
        }
        boolean isExisted = isRegistered(macAddress);
        boolean isBonded = isBonded(macAddress);
        InterconnectDeviceManager.getInstance();
        List<DeviceInfoTable> mLocalDataList = DataBaseApi.getInterconnectLocalDeviceInfo();
        boolean isLocalExited = device != null && mLocalDataList != null
            && !mLocalDataList.isEmpty()
            && InterconnectDeviceManager.isExistedInLocalData(device.getAddress(), mLocalDataList);
        saveAndPrintLog(TAG, "processAccessoryScanData isRegistered ", isExisted, ", isBonded ", isBonded, ", isLocalExited ", isLocalExited);
        // Registered or locally stored devices are still reported, with the first entry marked
        // "bluetooth_bonded"; when that entry is not an AddBleDeviceInfo, nothing is reported.
        if (isExisted || isLocalExited) {
            if (bluetoothDeviceEntityList == null || bluetoothDeviceEntityList.isEmpty() || TextUtils.isEmpty(macAddress)) {
                return;
            }
            AddDeviceInfo bluetoothDeviceEntity = bluetoothDeviceEntityList.get(0);
            if (!(bluetoothDeviceEntity instanceof AddBleDeviceInfo)) {
                LogUtil.warn(true, TAG, "processAccessoryScanData instanceof false");
                return;
            }
            saveAndPrintLog(TAG, "processAccessoryScanData mac ", fuzzyData(macAddress));
            AddBleDeviceInfo bleDeviceInfo = (AddBleDeviceInfo) bluetoothDeviceEntity;
            bleDeviceInfo.setInterconnectDiscoverType("bluetooth_bonded");
        }
        // reportDevices records the entries so isReported can drop them later.
        reportDevices(bluetoothDeviceEntityList);
    }

    /**
     * 处理设备待配网的二合一蓝牙扫描结果
     *
     * @param result        扫描到的设备
     * @param scannedDevice 扫描到的设备
     * @param entity        匹配到的设备配置
     */
    private void processBleRegisterScanData(ScanResult result, BluetoothDevice scannedDevice,
        MainHelpEntity entity) {
        String mac = scannedDevice.getAddress();
        // A device that is already registered or bonded is not offered for network setup; both
        // checks compare the MAC exactly.
        if (isRegistered(mac)) {
            LogUtil.warn(true, TAG, "processBleRegisterScanData device registered ",
                fuzzyData(mac));
            return;
        }
        if (isBonded(mac)) {
            LogUtil.warn(true, TAG, "processBleRegisterScanData device bonded ", fuzzyData(mac));
            return;
        }

        AddBleDeviceInfo bleDeviceInfo = new AddBleDeviceInfo();
        // The configuration's device id serves as the product id.
        BleScanCallback2.fillDeviceInfo(result, entity, bleDeviceInfo, entity.getDeviceId());

        List<AddDeviceInfo> devices = new ArrayList<>(1);
        devices.add(bleDeviceInfo);
        reportDevices(devices);
    }

    /**
     * mac地址是否已上报
     *
     * @param mac mac地址
     * @return boolean
     */
    final synchronized boolean isReported(String mac) {
        // Exact, case-sensitive MAC comparison against every reported entry; holding this object's
        // lock keeps it from reading the list while reportDevices or clearAccessoryData changes
        // it.
        if (reportedDevices == null) {
            return false;
        }
        for (AddDeviceInfo bluetoothDeviceEntity : reportedDevices) {
            if (bluetoothDeviceEntity != null && TextUtils.equals(mac, bluetoothDeviceEntity.getMac())) {
                return true;
            }
        }
        return false;
    }

    /**
     * mac地址是否已入库
     *
     * @param mac mac地址
     * @return boolean
     */
    final boolean isRegistered(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        // Read once into a local so a concurrent refreshRegisteredMacs swapping the field cannot
        // change which list the loop walks; the comparison is exact and case-sensitive, unlike the
        // one in isRegisteredBleDevice.
        List<String> macList = registeredMacList;
        if (macList == null) {
            return false;
        }
        for (String registeredMac : macList) {
            if (TextUtils.equals(registeredMac, mac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * mac地址是否已绑定
     *
     * @param mac mac地址
     * @return boolean
     */
    static boolean isBonded(String mac) {
        // Only AddBleDeviceInfo entries among the phone's bonded interconnect devices count,
        // compared by exact MAC.
        List<AddDeviceInfo> bondedInterconnectDevices = InterconnectDeviceManager.getInstance().getBondedInterconnectDevices();
        if (bondedInterconnectDevices.isEmpty()) {
            return false;
        }
        for (AddDeviceInfo bluetoothDeviceEntity : bondedInterconnectDevices) {
            if (bluetoothDeviceEntity != null && bluetoothDeviceEntity instanceof AddBleDeviceInfo
                && TextUtils.equals(bluetoothDeviceEntity.getMac(), mac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据旧modelId匹配互联设备配置
     *
     * @param serviceDatas     广播服务数据
     * @param matchingEntities 匹配到的设备配置
     */
    private void collectMatchingEntities(SparseArray<byte[]> serviceDatas,
                                        List<MainHelpEntity> matchingEntities) {
        // Reached only when there is no new model id; an empty old model id leaves the list
        // untouched, otherwise every table with Bluetooth info whose UUID data matches is added.
        String modelId = InterconnectProtocol.getOldModelId(serviceDatas);
        if (TextUtils.isEmpty(modelId)) {
            LogUtil.warn(true, LOG_PREFIX, " both new and old modelId abnormal");
            return;
        }
        saveAndPrintLog(LOG_PREFIX, " modelId ", modelId);
        for (MainHelpEntity interConnectDevice : mainHelpList) {
            if (interConnectDevice == null) {
                LogUtil.warn(true, LOG_PREFIX, " interConnectDevice is null");
                continue;
            }
            if (interConnectDevice.getBtDevInfo() == null) {
                LogUtil.warn(true, LOG_PREFIX, " bleDeviceConfiguration is null");
                continue;
            }
            if (InterconnectDeviceManager.getInstance().isUuidDataMatch(interConnectDevice.getBtDevInfo(),
                    modelId)) {
                matchingEntities.add(interConnectDevice);
            }
        }
    }

    /**
     * 设置存有已注册的蓝牙设备mac地址列表，并检查一次已绑定的蓝牙设备
     *
     * @param burnInTable 存有已注册的设备
     * @param deviceList  存有已注册的蓝牙设备mac地址列表
     */
    void setBleDeviceMacAddressList(List<HiLinkDeviceEntity> burnInTable,
            List<String> deviceList) {
        try {
            if (burnInTable == null) {
                LogUtil.warn(true, TAG, "setBleDeviceMacAddressList deviceEntityList is null");
                return;
            }
            for (HiLinkDeviceEntity deviceEntity : burnInTable) {
                if (deviceEntity == null) {
                    LogUtil.warn(true, TAG, "setBleDeviceMacAddressList deviceEntity is null");
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    LogUtil.warn(true, TAG, "setBleDeviceMacAddressList deviceInfoEntity is null");
                    continue;
                }

                // Only protocol type "4" entries are recorded, so the resulting list mixes MAC
                // addresses and serial numbers, and both kinds are later compared against
                // addresses and parsed advertisement values.
                if (TextUtils.equals(deviceInfoEntity.getProtType(), "4")) {
                    // 互联设备记录mac，其他设备记录sn
                    if (InterconnectDeviceManager.getInstance().isInterconnectDevice(deviceEntity.getProdId())) {
                        String bleMac = deviceInfoEntity.getMac();
                        // mac与设备的deviceId不同时才记录
                        if (!TextUtils.equals(bleMac, deviceEntity.getDeviceId())) {
                            LogUtil.info(true, TAG, "setBleDeviceMacAddressList: ", fuzzyData(bleMac));
                            deviceList.add(bleMac);
                        }
                    } else {
                        deviceList.add(deviceInfoEntity.getSn());
                    }
                }
            }
        } catch (ClassCastException e) {
            LogUtil.error(true, TAG, "setBleDeviceMacAddressList occur exception");
        }
        saveAndPrintLog(TAG, "setBleDeviceMacAddressList: mIsCheckedBondedDevice ", checkedBondedDevice);
        // 已绑定的蓝牙设备只检查一次
        if (!checkedBondedDevice) {
            // The flag is set before the empty check, so a phone with no bonded devices is not
            // checked again until clearAccessoryData.
            checkedBondedDevice = true;
            saveAndPrintLog(TAG, "start to check the bonded ble device");
            List<AddDeviceInfo> mBondedDevicesFromPhone =
                InterconnectDeviceManager.getInstance().getBondedInterconnectDevices();
            // 无匹配的直接返回
            if (mBondedDevicesFromPhone.isEmpty()) {
                LogUtil.warn(true, TAG, "checkBondedBleDevice there is no bonded device");
                return;
            }
            List<DeviceInfoTable> mLocalDataList = DataBaseApi.getInterconnectLocalDeviceInfo();
            // 需要处理的bonded device
            List<AddDeviceInfo> bondedDeviceList = new ArrayList<AddDeviceInfo>();
            // A bonded device is kept only when it is absent from local data and is neither
            // registered nor already reported.
            for (AddDeviceInfo bluetoothDeviceEntity : mBondedDevicesFromPhone) {
                if (bluetoothDeviceEntity == null) {
                    continue;
                }
                String mac = bluetoothDeviceEntity.getMac();
                if (InterconnectDeviceManager.getInstance().isExistedInLocalData(mac, mLocalDataList)) {
                    // 本地数据库中已存在
                    LogUtil.warn(true, TAG, "checkBondedBleDevice isLocalDataExisted");
                    continue;
                }
                if (isRegistered(mac)) {
                    // 已注册的设备
                    LogUtil.warn(true, TAG, "checkBondedBleDevice isRegistered");
                    continue;
                }
                if (isReported(mac)) {
                    LogUtil.warn(true, TAG, "checkBondedBleDevice isReported");
                    continue;
                }
                bondedDeviceList.add(bluetoothDeviceEntity);
            }
            // 无未上报匹配的，直接返回
            if (bondedDeviceList.isEmpty()) {
                LogUtil.warn(true, TAG, "checkBondedBleDevice there is no matched bonded device");
                return;
            }
            LogUtil.info(true, TAG, "checkBondedBleDevice: ", bondedDeviceList.size());
            // Goes through reportDevices so these devices are recorded as reported.
            reportDevices(bondedDeviceList);
        }
    }

    /**
     * 清除已缓存的信息
     */
    final synchronized void clearAccessoryData() {
        // Resets both the bonded-device flag and the reported list, so the next registered-list
        // fill checks bonded devices again and earlier MACs can be reported again.
        checkedBondedDevice = false;

        if (reportedDevices != null && !reportedDevices.isEmpty()) {
            saveAndPrintLog(TAG, "clearAccessoryBluetoothData clear");
            reportedDevices.clear();
        }
    }

    /**
     * 上报设备扫描结果
     *
     * @param devices 扫描到的设备
     */
    private synchronized void reportDevices(List<AddDeviceInfo> devices) {
        // Either null check drops the devices silently. The first batch is added and reported
        // whole; later batches report only what LocationUtils.getNewBtDevices returns against the
        // reported list, and those are appended. The lock is shared with isReported and
        // clearAccessoryData.
        if (scanCallback == null) {
            return;
        }
        if (reportedDevices == null) {
            return;
        }
        if (reportedDevices.isEmpty()) {
            reportedDevices.addAll(devices);
            saveAndPrintLog(TAG, "reportAccessoryBluetoothDevice add deviceInfo: ", reportedDevices.size());
            scanCallback.onDevicesFound(devices);
        } else {
            List<AddDeviceInfo> reportBleDeviceList = LocationUtils.getNewBtDevices(reportedDevices, devices);
            saveAndPrintLog(TAG, "reportAccessoryBluetoothDevice reportBleDeviceList: ", reportBleDeviceList.size());
            if (!reportBleDeviceList.isEmpty()) {
                reportedDevices.addAll(reportBleDeviceList);
                scanCallback.onDevicesFound(reportBleDeviceList);
            } else {
                LogUtil.warn(true, TAG, "reportAccessoryBluetoothDevice devices already reported");
            }
        }
        // Logs the whole reported list, not just this batch.
        logReportedDevices(reportedDevices);
    }

    /**
     * 上报后的数据打印
     *
     * @param devices 上报数据列表
     */
    static void logReportedDevices(List<AddDeviceInfo> devices) {
        if (devices == null) {
            return;
        }
        // Also used by CoreServiceResultTask for its own batches.
        int size = devices.size();
        saveAndPrintLog(TAG, "reportAccessoryBluetoothDevice size ", size);
        // 超过5条时不逐条打印
        if (size > 5) {
            return;
        }
        for (AddDeviceInfo bluetoothDeviceEntity : devices) {
            if (bluetoothDeviceEntity != null) {
                saveAndPrintLog(TAG, "reportAccessoryBluetoothDevice mac: ", fuzzyData(
                    bluetoothDeviceEntity.getMac()));
            }
        }
    }

    /**
     * 在最后一次出现key之后截取子串
     *
     * @param src         待处理的数据
     * @param key         搜寻用key
     * @param start       搜寻起始值
     * @param subLength   搜寻数据长度
     * @return 返回搜寻结果，无法截取时返回空串
     */
    public static String extractSubstring(String src, String key, int start, int subLength) {
        String empty = "";

        if (null == src) {
            return empty;
        }

        // start:查找的起始位置, subLength:查找的长度
        if ((start < 0) || (subLength < 0)) {
            return empty;
        }

        int srcLength = src.length();
        // This early check uses only the total length; the position after the key is checked
        // below.
        if ((srcLength < start) || (srcLength < (start + subLength))) {
            return empty;
        }

        // 返回最后出现key的位置
        int lastIndex = src.lastIndexOf(key);

        if (-1 == lastIndex) {
            return empty;
        }

        // key之后的位置
        lastIndex = lastIndex + key.length();
        if (srcLength < (lastIndex + start + subLength)) {
            return empty;
        }
        // For src "00FF0123456789", key "FF", start 2 and subLength 3, the key ends at index 4, so
        // the result is substring(6, 9) = "234".
        int indexNum = lastIndex + start;

        return src.substring(indexNum, indexNum + subLength);
    }

    /**
     * Delegates to DeviceProfileManager; CoreServiceResultTask uses it as well.
     */
    static boolean hasDeviceProfile(String productId) {
        saveAndPrintLog(TAG, "setBleDeviceProfileToDb------", productId);
        return DeviceProfileManager.hasDeviceProfile(productId);
    }

    /**
     * 刷新已注册的蓝牙设备mac地址列表
     */
    public final void refreshRegisteredMacs() {
        // The old list is cleared in place, so anyone still holding it sees it empty; a fresh list
        // is handed to BleRegisteredDeviceCallback to fill and then becomes registeredMacList.
        List<String> oldMacList = registeredMacList;
        if (oldMacList != null) {
            oldMacList.clear();
        }
        List<String> macList = new ArrayList<String>();
        GetDeviceInfoUtils.getAllHilinkDevicesFromLocal(new BleRegisteredDeviceCallback(this, macList));
        registeredMacList = macList;
    }

    /**
     * 记录日志并打印
     *
     * @param tag      日志标签
     * @param messages 日志内容
     */
    static void saveAndPrintLog(String tag, Object... messages) {
        // Messages are joined with "|" for the saved log, while the print call gets them
        // separately.
        LogUtil.saveLog(tag, LogUtil.join(messages, "|"));
        LogUtil.printLog(tag, messages);
    }

    /**
     * Its result is only ever passed to log calls.
     */
    static Object fuzzyData(String data) {
        return invokeResolved("fuzzyData", String.class, data);
    }

    /**
     * Callers cast the result to String or CharSequence.
     */
    static Object convertBytes(byte[] bytes) {
        return invokeResolved("\u0197", byte[].class, bytes);
    }

    // 通过反射调用运行时解析出的类的静态方法，并抛出被调方法的原始异常
    private static Object invokeResolved(String methodName, Class<?> parameterType, Object argument) {
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, parameterType)
                    .invoke(null, new Object[]{argument});
        } catch (Throwable e) {
            // Reflection wraps a failure of the called method, so its cause is rethrown; a failure
            // with no cause is rethrown as it is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * T is erased, so the cast checks nothing and a checked exception escapes without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
