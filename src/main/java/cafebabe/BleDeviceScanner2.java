/*
 * Static helpers for BLE device discovery. Each scan result's manufacturer data is decoded into a
 * product ID, a two-character reserved field and a 16-character serial. isSpeakerBleDevice uses
 * these to decide whether the advertiser counts as a speaker, and handScanResult turns them into a
 * BleDeviceInfo for a DeviceAddCallback. Both call getDeviceManufacturerData and parse with the
 * shared manufacturerPattern. The remaining methods fetch the Bluetooth adapter and the SIM
 * country code, start SpekeHelper, and recognise AI-cloud devices by product ID or reserved
 * marker.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.BleDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BleDeviceScanner2 {
    private static final String logTag = "e";
    // product id (4), reserved (2), serial number (16)
    private static final Pattern manufacturerPattern = Pattern.compile("(\\w{4})(\\w{2})(\\w{16})");

    /**
     * Returns true only if the data fits the 22-character layout, the device is present, its MAC
     * is not in filterMacs, the reserved field is not BD, and the product is recognised as a
     * speaker. A null filterMacs skips the MAC check.
     */
    public static boolean isSpeakerBleDevice(ScanResult scanResult, @Nullable List<String> filterMacs) {
        if (scanResult == null) {
            return false;
        }
        BluetoothDevice device = scanResult.getDevice();
        String manufacturerData = getDeviceManufacturerData(scanResult);
        if (!TextUtils.isEmpty(manufacturerData)) {
            boolean match = !TextUtils.isEmpty(manufacturerData) && manufacturerPattern.matcher(manufacturerData).matches();
            if (match) {
                LogUtil2.info(true, logTag, "isSpeakerBleDevice realManufacturerData :", CommonLibUtil2.fuzzyData(manufacturerData));
                // The matches() check above used a throwaway matcher, so the groups are read from
                // a fresh one; on a 22-character input at most one find() succeeds, so the loop
                // assigns each group once.
                Matcher matcher = manufacturerPattern.matcher(manufacturerData);
                String productId = "";
                String reserved = "";
                while (matcher.find()) {
                    productId = matcher.group(1);
                    reserved = matcher.group(2);
                }
                if (device == null) {
                    return false;
                }
                String deviceMac = device.getAddress();
                boolean isFilterMac = false;
                if (filterMacs != null && deviceMac != null) {
                    LogUtil2.debug(true, logTag, new Object[]{"bluetooth device mac ", CommonLibUtil2.fuzzyData(deviceMac)});
                    // Stops at the first list entry equal to the device MAC ignoring case, so
                    // lowercase and uppercase forms of the same MAC both exclude it.
                    Iterator<String> it = filterMacs.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (deviceMac.equalsIgnoreCase(it.next())) {
                            isFilterMac = true;
                            break;
                        }
                    }
                }
                if (isFilterMac) {
                    return false;
                }
                if (TextUtils.equals("BD", reserved)) {
                    return false;
                }
                boolean isSupport = false;
                if (!(productId == null || TextUtils.isEmpty(productId))) {
                    MainHelpEntity deviceInfo = MainHelpManager.getInstance().getDevice(productId);
                    // The catalogue entry must exist, must not be categorised NOT_SHOW, and must
                    // pass isSpeakerType for its type and manufacturer IDs; only then does the
                    // region decide, and only Global counts.
                    if (!(deviceInfo == null || TextUtils.equals("NOT_SHOW", deviceInfo.getCategory()) || !DeviceUtils5.isSpeakerType(deviceInfo.getDeviceTypeId(), deviceInfo.getManufacturerId()))) {
                        isSupport = TextUtils.equals("Global", deviceInfo.getRegion());
                    }
                }
                if (isSupport) {
                    return true;
                }
                // Fallback when the catalogue gives no Global speaker entry: two fixed product IDs
                // are accepted directly, and otherwise isSpeakerProduct decides.
                if (!TextUtils.isEmpty(productId) && ((TextUtils.equals("186J", productId) || TextUtils.equals("110E", productId)) || DeviceUtils5.isSpeakerProduct(productId))) {
                    return true;
                }
                return DeviceUtils5.isSpeakerProduct(productId);
            }
        }
        return false;
    }

    /**
     * Decodes the first manufacturer-specific entry by index, whatever its company ID, as UTF-8
     * and returns its first 22 characters. It returns "" when there is no entry, the bytes are
     * null, or the decoded text is shorter. Objects.requireNonNull throws NullPointerException
     * when the result has no scan record.
     */
    private static String getDeviceManufacturerData(ScanResult result) {
        LogUtil2.info(true, logTag, "getDeviceManufacturerData");
        SparseArray<byte[]> manufacturerSpecificData = Objects.requireNonNull(result.getScanRecord()).getManufacturerSpecificData();
        if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) {
            LogUtil2.debug(true, logTag, new Object[]{"parserResult manufacturerSpecificData is not null."});
            byte[] manufactureData = manufacturerSpecificData.valueAt(0);
            if (manufactureData != null) {
                String manufactureString = new String(manufactureData, 0, manufactureData.length, Charset.forName("utf-8"));
                // The length is counted in decoded characters, not bytes.
                if (manufactureString.length() >= 22) {
                    return manufactureString.substring(0, 22);
                }
            }
        }
        return "";
    }

    /**
     * Reports one scan result to callback.onDevicesLoaded as a single-element list. Null
     * arguments, a null device or missing manufacturer data end the call with only a warning log.
     * The first cache entry whose device ID equals the parsed product ID fills the descriptive
     * fields.
     */
    public static void handScanResult(ScanResult scanResult, List<MainHelpEntity> deviceInfoCache, DeviceAddCallback callback) {
        if (scanResult == null || deviceInfoCache == null || callback == null) {
            LogUtil2.warn(true, logTag, "handScanResult param is empty");
            return;
        }
        BluetoothDevice device = scanResult.getDevice();
        if (device == null) {
            LogUtil2.warn(true, logTag, "device in result is null.");
            return;
        }
        String manufacturerData = getDeviceManufacturerData(scanResult);
        if (TextUtils.isEmpty(manufacturerData)) {
            LogUtil2.warn(true, logTag, "realData is empty");
            return;
        }
        Matcher matcher = manufacturerPattern.matcher(manufacturerData);
        String deviceMac = device.getAddress();
        String productId = "";
        String reserved = "";
        String deviceSn = "";
        // If the text does not fit the pattern, find() never succeeds and all three fields stay
        // empty, yet the device is still reported.
        while (matcher.find()) {
            productId = matcher.group(1);
            reserved = matcher.group(2);
            deviceSn = matcher.group(3);
        }
        LogUtil2.info(true, logTag, "handScanResult deviceMac ", CommonLibUtil2.fuzzyData(deviceMac),
            " productId:", productId, " sn: ", CommonLibUtil2.fuzzyData(deviceSn), " reserved: ", reserved);
        BleDeviceInfo bleDeviceInfo = new BleDeviceInfo();
        int rssi = scanResult.getRssi();
        byte[] advData = null;
        if (scanResult.getScanRecord() != null) {
            advData = scanResult.getScanRecord().getBytes();
        }
        Iterator<MainHelpEntity> it = deviceInfoCache.iterator();
        while (true) {
            if (it.hasNext()) {
                MainHelpEntity entity = it.next();
                if (entity != null && TextUtils.equals(productId, entity.getDeviceId())) {
                    bleDeviceInfo.setFactoryId(entity.getManufacturerId());
                    bleDeviceInfo.setLocalName("");
                    bleDeviceInfo.setDeviceNameSpreading(DeviceUtils5.getLocalizedSpreadingName(entity));
                    bleDeviceInfo.setFactoryName(DeviceUtils5.getLocalizedManufacturerName(entity));
                    bleDeviceInfo.setDeviceTypeCode(entity.getDeviceModel());
                    bleDeviceInfo.setDeviceVersionCode(entity.getDeviceVersionCode());
                    String mac = device.getAddress();
                    if (!TextUtils.isEmpty(mac)) {
                        bleDeviceInfo.setMac(mac.toUpperCase(Locale.ENGLISH));
                    }
                    bleDeviceInfo.setSsid(device.getAddress());
                    bleDeviceInfo.setDeviceId(device.getAddress().toUpperCase(Locale.ENGLISH));
                    bleDeviceInfo.setRssi(rssi);
                    bleDeviceInfo.setAdvertisData(advData);
                    bleDeviceInfo.setAdvertisServiceUuids(device.getUuids());
                    bleDeviceInfo.setDeviceTypeId(entity.getDeviceTypeId());
                    bleDeviceInfo.setDeviceTypeName(DeviceUtils5.getLocalizedDeviceTypeName(entity));
                    bleDeviceInfo.setSourceType("ble_device");
                    break;
                }
            } else {
                break;
            }
        }
        LogUtil2.debug(true, logTag, new Object[]{"ble device info: ", CommonLibUtil2.fuzzyData(bleDeviceInfo.getSsid()), " dtn:", bleDeviceInfo.getDeviceTypeName(), " st:", bleDeviceInfo.getSourceType()});
        // These setters run after the lookup, so they apply whether or not a cache entry matched;
        // when none matched, the callback gets only product ID, serial, reserved field and
        // uppercase MAC.
        bleDeviceInfo.setProductId(productId);
        bleDeviceInfo.setDeviceSn(deviceSn);
        bleDeviceInfo.setReserved(reserved);
        if (!TextUtils.isEmpty(deviceMac)) {
            bleDeviceInfo.setMac(deviceMac.toUpperCase(Locale.ENGLISH));
        }
        List<AddDeviceInfo> sendDevices = new ArrayList<>(1);
        sendDevices.add(bleDeviceInfo);
        callback.onDevicesLoaded(sendDevices);
    }

    /**
     * Looks up the BluetoothManager service on the application context. Returns null when
     * AppConfig2 has no context or the service is not a BluetoothManager.
     */
    public static BluetoothAdapter getBluetoothAdapter() {
        BluetoothManager manager = null;
        Context context = AppConfig2.getContext();
        if (context == null) {
            LogUtil2.debug(logTag, "getBluetoothManager context is null");
        } else {
            Object service = context.getApplicationContext().getSystemService("bluetooth");
            if (service instanceof BluetoothManager) {
                manager = (BluetoothManager) service;
            }
        }
        if (manager == null) {
            LogUtil2.debug(logTag, "getBluetoothAdapter manager is null");
            return null;
        }
        return manager.getAdapter();
    }

    /**
     * Returns the SIM's ISO country code in uppercase, for example de becomes DE, or "" when the
     * context, telephony service or SIM country is unavailable. Locale.ROOT keeps the case mapping
     * independent of the device locale.
     */
    public static String getMcc(Context context) {
        String str = "";
        if (context == null) {
            return str;
        }
        TelephonyManager telManager = (TelephonyManager) context.getSystemService("phone");
        if (!(telManager == null || telManager.getSimCountryIso() == null)) {
            str = telManager.getSimCountryIso().toUpperCase(Locale.ROOT);
        }
        LogUtil2.info(true, logTag, "get mcc ", str);
        return str;
    }

    /**
     * When the product name is empty, the DeviceIdUtil device ID replaces both the model and the
     * build ID. The init result is only logged and never returned.
     */
    public static void initSecurity() {
        String buildId = AppConfig2.getVersion();
        String model = AppConfig2.getProductName();
        if (TextUtils.isEmpty(model)) {
            model = DeviceIdUtil.getDeviceId();
            buildId = DeviceIdUtil.getDeviceId();
        }
        boolean initRet = SpekeHelper.init(model, buildId, 3000);
        LogUtil2.debug(true, logTag, new Object[]{"init security: ", Boolean.valueOf(initRet)});
    }

    /**
     * True when the product ID equals one fixed ID or the reserved field carries the
     * bleRegisterAiCloud marker; a null info gives false.
     */
    public static boolean isAiCloudDevice(AddDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        if (TextUtils.equals("X001", deviceInfo.getProductId()) || TextUtils.equals("bleRegisterAiCloud", deviceInfo.getReserved())) {
            return true;
        }
        return false;
    }
}
