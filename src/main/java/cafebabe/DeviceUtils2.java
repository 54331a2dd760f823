package cafebabe;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 设备查找通用
 *
 */
public class DeviceUtils2 {
    private static final String TAG = DeviceUtils2.class.getSimpleName();
    /**
     * Matched by exact, case-sensitive comparison, so "101a" and "101A" are separate entries and
     * both must be listed. Several ids here also appear in specialProductIds, and the two lists
     * are checked independently.
     */
    private static final Collection<String> blockedProductIds = Collections
            .unmodifiableCollection(Arrays.asList("1014", "1015", "1016", "1017", "1018", "1019", "101a", "101b", "101f",
                    "101g", "103J", "1028", "101A", "101E", "101F", "101y", "101z", "101x", "105K", "105L", "105O",
                    "105P", "105Q", "105R", "105S", "105T", "105U", "105V", "105W", "105X", "1061", "1062", "1063",
                    "1064", "1065", "1066", "1067", "1068", "1069", "106A", "106B", "106C", "106D", "106E", "106F",
                    "103W", "103X", "103Y", "103Z", "1040", "1041", "1042", "1043", "1044", "1045", "1046", "1047",
                    "1048", "1049", "104A", "104B", "104C", "104D", "104R", "104S", "104T", "104U", "104V", "106K",
                    "114R", "114S", "114T", "114U"));

    /**
     * Read only by isSpecialProductId. Being listed here has no effect on blocking.
     */
    private static final Collection<String> specialProductIds = Collections
            .unmodifiableCollection(Arrays.asList("105U", "101x", "101y", "101z", "105V", "105W", "101A", "105X",
                    "105K", "105L", "105O", "105P", "105Q", "105R", "105S", "105T", "113N", "113P", "113O", "113S",
                    "113Q", "113V", "113U", "1068", "1069", "106A", "106B", "106C", "106D", "106E", "106F", "1061",
                    "1062", "1063", "1064", "1065", "1066", "1067", "1086"));

    private static final Collection<String> cardProductIds= Collections
            .unmodifiableCollection(Arrays.asList("ZA01","ZA02","ZA04","ZB02","ZB04","ZC01","004O"));

    private DeviceUtils2() {
    }

    /**
     * 获取设备heDeviceEntity
     *
     * @param deviceType 设备ID/MAC
     * @return heDeviceEntity
     */
    public static HiLinkDeviceEntity getDeviceEntity(String deviceType) {
        // Looks the device up within the current home only. Returns null when no row is found or
        // the stored JSON does not parse.
        String homeId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable infoTable = DataBaseApi.getDeviceInfo(homeId, DataBaseApi.getCurrentHomeId(), deviceType);
        HiLinkDeviceEntity devices =
                infoTable == null ? null : JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
        if (devices != null) {
            return devices;
        }
        return null;
    }

    /**
     * 获取单个设备的deviceInfo
     *
     * @param deviceId 设备ID/MAC
     * @return heDeviceEntity
     */
    public static HiLinkDeviceEntity getSingleDeviceEntity(String deviceId) {
        // Returns null when no row exists or the stored deviceInfo JSON does not parse.
        DeviceInfoTable infoTable = DataBaseApi.getSingleDevice(deviceId);
        if (infoTable == null) {
            return null;
        }
        return JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * 根据设备ID获取ProductID
     *
     * @param deviceId 设备ID
     * @return String
     */
    public static String getProductIdForDevice(String deviceId) {
        // Tries the current home first, then falls back to a lookup by device id alone, so a
        // device outside the current home still resolves.
        String homeId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable infoTable = DataBaseApi.getDeviceInfo(homeId, DataBaseApi.getCurrentHomeId(), deviceId);
        if (infoTable == null) {
            infoTable = DataBaseApi.getSingleDevice(deviceId);
        }
        HiLinkDeviceEntity devices =
                infoTable == null ? null : JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
        // Null when neither lookup finds a row, when the JSON does not parse, or when it has no
        // deviceInfo section.
        if (devices == null || devices.getDeviceInfo() == null) {
            return null;
        }
        return devices.getDeviceInfo().getProductId();
    }

    /**
     * 根据设备ID获取ProductID
     * 不判断homeid, 兼容不在当前家庭的设备
     *
     * @param deviceId 设备ID
     * @return String
     */
    public static String getProductIdOfDevice(String deviceId) {
        String homeId = DataBaseApi.getInternalStorage("last_id");
        // Unlike getProductIdForDevice, there is no getSingleDevice fallback, so a miss here
        // returns null.
        DeviceInfoTable infoTable = DataBaseApi.getDeviceInfo(homeId, null, deviceId);
        HiLinkDeviceEntity devices =
                infoTable == null ? null : JsonUtil2.parseObject(infoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
        if (devices == null || devices.getDeviceInfo() == null) {
            return null;
        }
        return devices.getDeviceInfo().getProductId();
    }

    /**
     * 将DeviceInfoTable转换为HiLinkDeviceEntity
     *
     * @param deviceInfoTable DeviceInfoTable
     * @return HiLinkDeviceEntity
     */
    public static HiLinkDeviceEntity deviceTableToEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        return JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * 将DeviceInfoTable列表转换为HiLinkDeviceEntity列表
     *
     * @param tableList DeviceInfoTable list
     * @return HiLinkDeviceEntity list
     */
    public static List<HiLinkDeviceEntity> tableListToEntities(List<DeviceInfoTable> tableList) {
        // Null or empty input yields null, not an empty list, so callers must check for null.
        if (tableList == null || tableList.isEmpty()) {
            return null;
        }
        List<HiLinkDeviceEntity> entityList = new ArrayList<>(tableList.size());
        // Null rows and rows whose JSON fails to parse are dropped. The result can be shorter than
        // the input, and it is an empty list when every row fails.
        for (DeviceInfoTable deviceInfoTable : tableList) {
            HiLinkDeviceEntity entity = deviceTableToEntity(deviceInfoTable);
            if (entity != null) {
                entityList.add(entity);
            }
        }
        return entityList;
    }

    /**
     * 是否不是需要屏蔽的productID
     *
     * @param productId productId
     * @return true 不屏蔽
     */
    public static boolean isNotBlockedProduct(String productId) {
        // A null productId is not in the list, so it counts as not blocked and returns true.
        return !blockedProductIds.contains(productId);
    }

    /**
     * 设置设备图标
     *
     * @param imgDeviceIcon ImageView
     * @param productId     productId
     */
    public static void setDeviceIcon(ImageView imgDeviceIcon, String productId) {
        // With no online URI for the product, the default equipment icon is set directly.
        // Otherwise the same icon serves as placeholder and error image while the URL loads.
        String uri = DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId);
        if (TextUtils.isEmpty(uri)) {
            ViewUtils6.setImageResource(imgDeviceIcon, R.drawable.icon_equipment_if);
        } else {
            PicassoUtil2.setImageByUrlWithDevice(imgDeviceIcon, uri, R.drawable.icon_equipment_if,
                    R.drawable.icon_equipment_if);
        }
    }

    /**
     * 设置设备图标
     *
     * @param imgDeviceIcon ImageView
     * @param productId     productId
     */
    public static void setDeviceIconOnline(ImageView imgDeviceIcon, String productId) {
        // Behaves exactly like setDeviceIcon.
        String uri = DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId);
        if (TextUtils.isEmpty(uri)) {
            ViewUtils6.setImageResource(imgDeviceIcon, R.drawable.icon_equipment_if);
        } else {
            PicassoUtil2.setImageByUrlWithDevice(imgDeviceIcon, uri, R.drawable.icon_equipment_if,
                    R.drawable.icon_equipment_if);
        }
    }

    /**
     * 判断是否为特殊的ProductId
     *
     * @param productId ProductId
     * @return boolean
     */
    public static boolean isSpecialProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        return specialProductIds.contains(productId);
    }

    /**
     * 判断是否本地卡片设备
     * 通过ProductId判断
     *
     * @param productId ProductId
     * @return boolean
     */
    public static boolean isCardProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        return cardProductIds.contains(productId);
    }

    /**
     * 获取过滤后的设备数量
     *
     * @return int 设备数量
     */
    public static int getDeviceCount() {
        ArrayList<DeviceInfoTable> deviceInfoTableList = DeviceInfoManager.get();
        // The filter's result is not used. The count relies on the filter removing entries from
        // this list in place.
        DeviceVisibilityFilter.filterSportWearDevices(deviceInfoTableList);
        return deviceInfoTableList.size();
    }

    /**
     * 获取设备统计数
     *
     * @return int[] 总数、离线数、正常数、异常数
     */
    public static int[] getDeviceNumberStatistics() {
        int totalDeviceNumber = 0;
        int offlineDeviceNumber = 0;
        int normalDeviceNumber = 0;
        int abnormalDeviceNumber = 0;

        ArrayList<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.get();
        if (deviceInfoTables == null || deviceInfoTables.isEmpty()) {
            Object[] emptyLogArgs = {"getDeviceNumberStatisticsData deviceInfoTables is null or empty"};
            Logger.writeLog(TAG, Logger.joinArgs(emptyLogArgs, "|"));
            Logger.writeLogFile(TAG, emptyLogArgs);
            // A missing or empty list returns four zeros, in the order total, offline, normal,
            // abnormal.
            return new int[]{0, 0, 0, 0};
        }

        Object[] beforeLogArgs = {
            "getDeviceNumberStatisticsData before filter device size is ", deviceInfoTables.size()
        };
        Logger.writeLog(TAG, Logger.joinArgs(beforeLogArgs, "|"));
        Logger.writeLogFile(TAG, beforeLogArgs);
        // Filtering runs after the "before" log and before the size is read, so tableSize and the
        // total exclude filtered devices.
        DeviceVisibilityFilter.filterSportWearDevices(deviceInfoTables);
        int tableSize = deviceInfoTables.size();
        Object[] afterLogArgs = {"getDeviceNumberStatisticsData after filter device size is ", tableSize};
        Logger.writeLog(TAG, Logger.joinArgs(afterLogArgs, "|"));
        Logger.writeLogFile(TAG, afterLogArgs);
        // The total starts at the filtered size and drops by one for each stereo-combined device,
        // while null rows stay in the total but land in no bucket. Example: 5 rows after
        // filtering, one null and one stereo-combined, give a total of 4 but offline + normal +
        // abnormal = 3.
        totalDeviceNumber = totalDeviceNumber + tableSize;
        for (int i = 0; i < tableSize; i++) {
            DeviceInfoTable deviceInfoTable = deviceInfoTables.get(i);
            if (deviceInfoTable == null) {
                Logger.printLog(true, TAG, "getDeviceNumberStatisticsData deviceInfo is null");
                continue;
            }

            String deviceId = deviceInfoTable.getDeviceId();
            boolean isFilterStereo = DeviceVisibilityFilter.hasStereoCombinedDevice(deviceId);
            if (isFilterStereo) {
                Logger.printLog(true, TAG, "getDeviceNumberStatisticsData isFilterStereo");
                totalDeviceNumber--;
                continue;
            }
            boolean isOnLine = deviceInfoTable.isOnline();
            String faultCode = deviceInfoTable.getFaultCode();
            // An offline device counts as offline whatever its fault code. Only online devices are
            // split by fault code.
            if (!isOnLine) {
                offlineDeviceNumber++;
            } else {
                // An empty fault code or "0" counts as normal. Any other value counts as abnormal.
                if (!TextUtils.isEmpty(faultCode) && !"0".equals(faultCode)) {
                    abnormalDeviceNumber++;
                } else {
                    normalDeviceNumber++;
                }
            }
        }

        Object[] resultLogArgs = {
            "getDeviceNumberStatisticsData total device is ",
            totalDeviceNumber,
            " offline device is ",
            offlineDeviceNumber,
            " normal device is ",
            normalDeviceNumber,
            " abnormal device is ",
            abnormalDeviceNumber
        };
        Logger.writeLog(TAG, Logger.joinArgs(resultLogArgs, "|"));
        Logger.writeLogFile(TAG, resultLogArgs);
        return new int[] {
            totalDeviceNumber, offlineDeviceNumber, normalDeviceNumber, abnormalDeviceNumber
        };
    }


    /**
     * 将所有本地卡片设备置为离线状态。
     *
     */
    public static void offlineLocalCardDevices() {
        Object[] startLogArgs = {"offline local card device."};
        Logger.writeLog(TAG, Logger.joinArgs(startLogArgs, "|"));
        Logger.writeLogFile(TAG, startLogArgs);
        List<DeviceInfoTable> tableList = DataBaseApi.getDeviceInfo();
        if (StringUtils3.isListEmpty(tableList)) {
            return;
        }
        for (DeviceInfoTable table : tableList) {
            // Only rows whose device id is a local card id are touched. Other devices keep their
            // state.
            if ( table != null &&  DeviceInfoUtils.isLocalCardId(table.getDeviceId())) {
                Object[] cardLogArgs = {"offline local card ", table.getProductId()};
                Logger.writeLog(TAG, Logger.joinArgs(cardLogArgs, "|"));
                Logger.writeLogFile(TAG, cardLogArgs);
                HiLinkDeviceEntity deviceInfo =
                        JsonUtil2.parseObject(table.getDeviceInfo(), HiLinkDeviceEntity.class);

                // Writes only when something is not yet offline: the online flag, the row status,
                // or the status inside the stored JSON. Cards that are already fully offline cause
                // no database update.
                if (table.isOnline() || !"offline".equals(table.getStatus())
                        || deviceInfo == null || !"offline".equals(deviceInfo.getStatus())) {
                    // If the stored JSON does not parse, only the row's flag and status are
                    // updated, and the JSON is left as it was.
                    if (deviceInfo != null) {
                        deviceInfo.setStatus("offline");
                        // The status is set inside the entity before it is serialized back, so the
                        // JSON and the row status agree.
                        table.setDeviceInfo(JSON.toJSONString(deviceInfo));
                    }
                    table.setIsOnline(false);
                    table.setStatus("offline");
                    DeviceInfoManager.update(table);
                } else {
                    Object[] skipLogArgs = {"no need to offline, skip"};
                    Logger.writeLog(TAG, Logger.joinArgs(skipLogArgs, "|"));
                    Logger.writeLogFile(TAG, skipLogArgs);
                }
            }
        }
    }
}
