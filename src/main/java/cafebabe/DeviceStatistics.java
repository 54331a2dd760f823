/*
 * Builds a fresh home-page statistics model from the stored device list and hands it to the
 * callback. It counts the shown devices as offline, faulty or normal. For normal devices that are
 * not switched off, it also collects PM2.5, temperature and humidity readings into the model's
 * maps, keyed by each device's statistics key. The list first passes through
 * DeviceVisibilityFilter.filterSportWearDevices, so hidden devices are never counted. The private
 * readers each look up one service property by path and parse it as an int, returning a sentinel
 * on any failure. The model and its maps sit in static fields that every call replaces.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceHomePageInfoModel;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class DeviceStatistics {
    private static final String TAG = DeviceStatistics.class.getSimpleName();
    /**
     * These three maps are taken from homePageInfoModel, so every put below lands in the model
     * passed to the callback; each queryDeviceStatistics call reassigns them.
     */
    private static HashMap<String, Integer> mAirQualityMap;
    private static HashMap<String, Integer> mHumidityMap;
    private static DeviceHomePageInfoModel homePageInfoModel;
    private static HashMap<String, Integer> mTemperatureMap;

    private DeviceStatistics() {
    }

    /**
     * Does nothing at all when callback is null. Otherwise it always reports code 0 with a message
     * carrying the four counts. For example, three shown devices with one offline and one faulty
     * give "getOfflineDeviceCount[3, 1, 1, 1]".
     */
    public static void queryDeviceStatistics(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // A new model on every call, so readings from earlier calls are never carried over; each
        // map is null-checked separately below.
        homePageInfoModel = new DeviceHomePageInfoModel();
        mAirQualityMap = homePageInfoModel.getAirQualityMap();
        mTemperatureMap = homePageInfoModel.getTemperatureMap();
        mHumidityMap = homePageInfoModel.getHumidityMap();
        // total, offline, normal and faulty device counts
        int[] deviceNumbers = {0, 0, 0, 0};
        ArrayList<DeviceInfoTable> deviceList = DeviceInfoManager.get();
        // A missing or empty stored list reports all four counts as zero and leaves the maps
        // untouched.
        if (StringUtils3.isListEmpty(deviceList)) {
            deviceNumbers[0] = 0;
            deviceNumbers[1] = 0;
            deviceNumbers[2] = 0;
            deviceNumbers[3] = 0;
        } else {
            // The filter removes hidden and null entries from deviceList itself and returns that
            // same list, so the total covers shown devices only.
            ArrayList<DeviceInfoTable> shownDevices = DeviceVisibilityFilter.filterSportWearDevices(deviceList);
            // Because the filter drops null entries, this total equals offline plus faulty plus
            // normal.
            int totalCount = shownDevices.size();
            int offlineCount = 0;
            int normalCount = 0;
            int faultCount = 0;
            for (DeviceInfoTable table : shownDevices) {
                if (table == null) {
                    continue;
                }
                boolean isOnline = table.isOnline();
                String faultCode = table.getFaultCode();
                // Offline is checked before the fault code, so an offline device that also has a
                // fault code counts only as offline.
                if (!isOnline) {
                    offlineCount++;
                    continue;
                }
                // An empty fault code or "0" means no fault. Any other value, such as "12", counts
                // the device as faulty and skips its readings.
                if (!StringUtils3.isEmpty(faultCode) && !TextUtils.equals(faultCode, "0")) {
                    faultCount++;
                    continue;
                }
                normalCount++;
                // devices that are switched off are not counted in the environment data
                if (readTableServiceInt(table, "switch/on") == 0) {
                    continue;
                }
                if (mAirQualityMap != null) {
                    // A reading is stored only when the key is non-empty and the read succeeded. A
                    // later device with the same key overwrites the earlier value.
                    String key = DeviceListUtils.getStatisticsKey(table);
                    HiLinkDeviceEntity entity = DeviceRepository.tableToHiLinkEntity(table);
                    String deviceType = entity != null ? entity.getDeviceType() : "";
                    if (TextUtils.equals(deviceType, "006") || TextUtils.equals(deviceType, "043")) {
                        // readServiceInt fetches the device again from the database by id, rather
                        // than using this table row.
                        int value = readServiceInt(table.getDeviceId(), "airDetector/PM25");
                        // For this product the raw value is divided by 10 and rounded, so 347
                        // gives 35. The -1 sentinel is left alone so the check below still rejects
                        // it.
                        if ("1050".equals(table.getProductId()) && value != -1) {
                            value = Math.round(value / 10.0F);
                        }
                        if (!TextUtils.isEmpty(key) && value != -1) {
                            mAirQualityMap.put(key, value);
                        }
                    }
                    if (TextUtils.equals(deviceType, "013")) {
                        int value = readServiceInt(table.getDeviceId(), "pm2p5/pm2p5Value");
                        if (!TextUtils.isEmpty(key) && value != -1) {
                            mAirQualityMap.put(key, value);
                        }
                    }
                }
                if (mTemperatureMap != null) {
                    String key = DeviceListUtils.getStatisticsKey(table);
                    HiLinkDeviceEntity entity = DeviceRepository.tableToHiLinkEntity(table);
                    String deviceType = entity != null ? entity.getDeviceType() : "";
                    if (TextUtils.equals(deviceType, "006") && TextUtils.equals(table.getProductId(), "101N")) {
                        // The Integer.MIN_VALUE sentinel lets a negative raw temperature through;
                        // for example, -15 is stored as Math.round(-1.5F), which is -1.
                        int value = readAirSensorServiceInt(table.getDeviceId(), "airDetector/temperature");
                        if (!TextUtils.isEmpty(key) && value != Integer.MIN_VALUE) {
                            // Rounded half up, e.g. a raw 235 gives 24. A missing reading is
                            // skipped.
                            mTemperatureMap.put(key, Math.round(value / 10.0F));
                        }
                    }
                    if (TextUtils.equals(deviceType, "04E") && TextUtils.equals(table.getProductId(), "113D")) {
                        int value = readAirSensorServiceInt(table.getDeviceId(), "airDetector/temperature");
                        if (!TextUtils.isEmpty(key) && value != Integer.MIN_VALUE) {
                            // This product's raw value is scaled by 100 instead of 10, so 2350
                            // gives 24.
                            mTemperatureMap.put(key, Math.round(value / 100.0F));
                        }
                    }
                }
                if (mHumidityMap != null) {
                    String deviceType = "";
                    HiLinkDeviceEntity entity = DeviceRepository.tableToHiLinkEntity(table);
                    if (entity != null) {
                        deviceType = entity.getDeviceType();
                    }
                    if (TextUtils.equals(deviceType, "006") && TextUtils.equals(table.getProductId(), "101N")) {
                        String key = DeviceListUtils.getStatisticsKey(table);
                        // A humidity read that fails, or a stored value of -1, is skipped. This
                        // branch stores the raw value without scaling.
                        int value = readServiceNumber(table.getDeviceId(), "airDetector/humidity");
                        if (!TextUtils.isEmpty(key) && value != -1) {
                            mHumidityMap.put(key, value);
                        }
                    }
                    if (TextUtils.equals(deviceType, "04E") && TextUtils.equals(table.getProductId(), "113D")) {
                        String key = DeviceListUtils.getStatisticsKey(table);
                        int value = readServiceNumber(table.getDeviceId(), "airDetector/humidity");
                        if (!TextUtils.isEmpty(key) && value != -1) {
                            // Scaled by 100 and rounded, so 4567 gives 46.
                            mHumidityMap.put(key, Math.round(value / 100.0F));
                        }
                    }
                }
            }
            deviceNumbers[0] = totalCount;
            deviceNumbers[1] = offlineCount;
            deviceNumbers[2] = normalCount;
            deviceNumbers[3] = faultCount;
        }
        // Order is total, offline, normal, faulty, both in the model and in the message.
        homePageInfoModel.setDeviceNumberData(deviceNumbers);
        callback.onResult(0, "getOfflineDeviceCount" + Arrays.toString(deviceNumbers), homePageInfoModel);
    }

    /**
     * Returns -1 for an empty id or path, a device id with no stored row, a failed conversion, a
     * missing property or empty text. Parsing goes through CommonUtils3.parseIntOr with -1 as its
     * fallback. A stored -1 cannot be told apart from a failed read.
     */
    private static int readServiceInt(String str, String str2) {
        HiLinkDeviceEntity tableToHiLinkEntity;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return -1;
        }
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(str);
        if (singleDevice == null || (tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(singleDevice)) == null) {
            return -1;
        }
        Object serviceData = GetDeviceInfoUtils.getServiceData(str2, tableToHiLinkEntity.getServices());
        return serviceData == null ? -1 : Integer.valueOf(!TextUtils.isEmpty(serviceData.toString()) ? CommonUtils3.parseIntOr(serviceData.toString(), -1) : -1).intValue();
    }

    /**
     * Same lookup as readServiceInt but with Integer.MIN_VALUE as the fallback, so the fallback
     * differs from -1 and from any real reading.
     */
    private static int readAirSensorServiceInt(String str, String str2) {
        HiLinkDeviceEntity tableToHiLinkEntity;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return Integer.MIN_VALUE;
        }
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(str);
        if (singleDevice == null || (tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(singleDevice)) == null) {
            return Integer.MIN_VALUE;
        }
        Object serviceData = GetDeviceInfoUtils.getServiceData(str2, tableToHiLinkEntity.getServices());
        return serviceData == null ? Integer.MIN_VALUE : Integer.valueOf(!TextUtils.isEmpty(serviceData.toString()) ? CommonUtils3.parseIntOr(serviceData.toString(), Integer.MIN_VALUE) : Integer.MIN_VALUE).intValue();
    }

    /**
     * Same lookup as readServiceInt, but parses with Integer.parseInt. The caught
     * NumberFormatException turns text such as "45.5" or "abc" into -1.
     */
    private static int readServiceNumber(String str, String str2) {
        HiLinkDeviceEntity tableToHiLinkEntity;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return -1;
        }
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(str);
        if (singleDevice == null || (tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(singleDevice)) == null) {
            return -1;
        }
        Object serviceData = GetDeviceInfoUtils.getServiceData(str2, tableToHiLinkEntity.getServices());
        if (serviceData == null) {
            return -1;
        }
        int i = -1;
        try {
            if (!TextUtils.isEmpty(serviceData.toString())) {
                i = Integer.parseInt(serviceData.toString());
            }
        } catch (NumberFormatException unused) {
        }
        return Integer.valueOf(i).intValue();
    }

    /**
     * Converts the given row directly, with no database lookup by id. It returns -1 for a null
     * row, an empty path, a failed conversion, missing data or unparsable text.
     */
    private static int readTableServiceInt(DeviceInfoTable deviceInfoTable, String str) {
        if (deviceInfoTable == null || TextUtils.isEmpty(str)) {
            return -1;
        }
        HiLinkDeviceEntity tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(deviceInfoTable);
        if (tableToHiLinkEntity == null) {
            return -1;
        }
        Object serviceData = GetDeviceInfoUtils.getServiceData(str, tableToHiLinkEntity.getServices());
        if (serviceData == null) {
            return -1;
        }
        int i = -1;
        try {
            if (!TextUtils.isEmpty(serviceData.toString())) {
                i = Integer.parseInt(serviceData.toString());
            }
        } catch (NumberFormatException unused) {
        }
        return Integer.valueOf(i).intValue();
    }
}
