/*
 * Reads the connected device's info, stored as a string under the "cur_hilink_info2"
 * internal-storage key, and derives from it a local device entity, type ids, encrypted or
 * shortened serial numbers and the matching local device table row. Nearly every lookup re-reads
 * and re-parses that string with DeviceInfoBuilder and treats an empty value as no device. Local
 * card devices are recognised by a "local-card-" id marker followed by the first eight lowercased
 * characters of a serial number. getHashSerialNumber builds that id and findLocalDeviceTable
 * searches the stored local device tables for it. Most failures give null, false or "" rather than
 * throwing.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.List;
import java.util.Locale;

public class DeviceInfoUtils {
    private static final String TAG = DeviceInfoUtils.class.getSimpleName();

    private DeviceInfoUtils() {
    }

    /**
     * Returns null when nothing is stored, otherwise the parsed model, so callers must null-check
     * the result.
     */
    public static DeviceInfoResponseEntityModel getDeviceInfo() {
        String curDeviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (!TextUtils.isEmpty(curDeviceInfo)) {
            return (DeviceInfoResponseEntityModel) new DeviceInfoBuilder().makeResponseEntity(curDeviceInfo);
        }
        return null;
    }

    public static boolean isRegTypeSupported() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) new DeviceInfoBuilder()
                    .makeResponseEntity(deviceInfo);
        }
        if (deviceInfoResponseEntityModel == null || deviceInfoResponseEntityModel.getWlanModelFromDevice() == null) {
            return false;
        }
        // Only the value 1 counts as supported; any other value, a missing model or a missing WLAN
        // part gives false.
        boolean isReg = deviceInfoResponseEntityModel.getWlanModelFromDevice().getIsSupportRegType() == 1;
        Object[] logArgs = {"isSupportRegType:", Boolean.valueOf(isReg)};
        Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        return isReg;
    }

    /**
     * Returns null when no device info is stored. Otherwise the entity is marked online and local
     * straight from the stored data.
     */
    public static HiLinkDeviceEntity buildLocalDeviceEntity() {
        String curDeviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoModel = null;
        if (!TextUtils.isEmpty(curDeviceInfo)) {
            deviceInfoModel = (DeviceInfoResponseEntityModel) new DeviceInfoBuilder()
                    .makeResponseEntity(curDeviceInfo);
        }
        if (deviceInfoModel == null) {
            return null;
        }
        HiLinkDeviceEntity deviceEntity = new HiLinkDeviceEntity();
        deviceEntity.setDeviceId(deviceInfoModel.getSerialNumber());
        deviceEntity.setDeviceName(deviceInfoModel.getFriendlyName());
        deviceEntity.setStatus("online");
        deviceEntity.setIsLocalDevice(true);
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        // The type code is chosen in order: the MBB check wins over the extender check, and
        // anything else falls back to "001".
        if (DeviceTypeUtils.isMbbDevice()) {
            deviceInfoEntity.setDeviceType("061");
        } else if (DeviceUtils.isHuaweiWiFiExTender()) {
            deviceInfoEntity.setDeviceType("002");
        } else {
            deviceInfoEntity.setDeviceType("001");
        }
        // Index 1 of the current Wi-Fi info array is stored as the MAC. The serial number serves
        // both as the device id above and as the SN here.
        deviceInfoEntity.setMac(CommonLibUtil.getCurrentWifiInfo(AppContextHolder.getAppContext())[1]);
        deviceInfoEntity.setSn(deviceInfoModel.getSerialNumber());
        deviceInfoEntity.setManu(deviceInfoModel.getManufacturerId());
        deviceInfoEntity.setHardwareVersion(deviceInfoModel.getHardwareVersion());
        deviceInfoEntity.setSoftwareVersion(deviceInfoModel.getSoftwareVersion());
        deviceEntity.setDeviceInfo(deviceInfoEntity);
        return deviceEntity;
    }

    /**
     * Yields "" when no info is stored, when it has no smart device info, when the product id is
     * empty, or when no device list entry matches that id.
     */
    public static String getConnectedDeviceTypeId() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) new DeviceInfoBuilder()
                    .makeResponseEntity(deviceInfo);
        }
        MainHelpEntity deviceListTable = null;
        if (!(deviceInfoResponseEntityModel == null || deviceInfoResponseEntityModel.getSmartDevInfo() == null)) {
            String productId = deviceInfoResponseEntityModel.getSmartDevInfo().getProdId();
            if (!TextUtils.isEmpty(productId)) {
                Object[] logArgs = {"connect ProductId:", productId};
                Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
                Logger.debug(TAG, logArgs);
                deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
            }
        }
        if (deviceListTable == null) {
            return "";
        }
        return deviceListTable.getDeviceTypeId();
    }

    public static boolean isLocalRouterOrOutdoorCpe(String deviceName) {
        return TextUtils.equals("local_router", deviceName)
                || TextUtils.equals("outdoor_cpe", deviceName);
    }

    public static boolean isOutdoorCpe(String deviceName) {
        return TextUtils.equals("outdoor_cpe", deviceName);
    }

    /**
     * True for type "001" or "061" when the id lacks the "local-card-" prefix. For example,
     * ("001", "abc") gives true and ("001", "local-card-1a2b") gives false.
     */
    public static boolean isNonLocalCardHomeDevice(String deviceType, String deviceId) {
        return (TextUtils.equals("001", deviceType) || TextUtils.equals("061", deviceType))
                && !isLocalCardId(deviceId);
    }

    public static boolean isLocalCardDevice(HiLinkDeviceEntity deviceEntity) {
        return deviceEntity != null && isLocalCardId(deviceEntity.getDeviceId());
    }

    /**
     * This is a prefix test; isLocalRouterOrCard, by contrast, accepts the marker anywhere in the
     * id.
     */
    public static boolean isLocalCardId(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && deviceId.startsWith("local-card-");
    }

    /**
     * Writes nothing when no device info is stored. The custom-region check comes first, so
     * isNewVersion only chooses between the two AES variants outside that region.
     */
    public static void saveEncryptedSerialNumber(boolean isNewVersion) {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) new DeviceInfoBuilder()
                    .makeResponseEntity(deviceInfo);
        }
        if (deviceInfoResponseEntityModel != null) {
            if (CustCommUtil.isCustomRegion()) {
                DataBaseApi.setInternalStorage("key_router_serial_number",
                        HexCipher.encrypt(deviceInfoResponseEntityModel.getSerialNumber()));
            } else if (isNewVersion) {
                DataBaseApi.setInternalStorage("key_router_serial_number",
                        AesCryptUtils.aesEncrypt(deviceInfoResponseEntityModel.getSerialNumber()));
            } else {
                DataBaseApi.setInternalStorage("key_router_serial_number",
                        AesCryptUtils.aesEncryptForSn(deviceInfoResponseEntityModel.getSerialNumber()));
            }
        }
    }

    /**
     * Builds "local-card-" plus the shortened serial, and only for device types "001" and "061". A
     * null model, an empty serial, another type or an unknown hash type gives "". Hash types 2 and
     * 3 keep the serial as stored; type 0 first passes it through the static String method
     * resolved by reflection.
     */
    public static String getHashSerialNumber(DeviceInfoResponseEntityModel entityModel, String deviceTypeId) {
        try {
            if (entityModel == null) {
                Logger.printLog(true, TAG, "Home&&Mbb:getHashSerialNumber entity is null");
                return "";
            } else if (TextUtils.equals("001", deviceTypeId) || TextUtils.equals("061", deviceTypeId)) {
                String sn = entityModel.getSerialNumber();
                if (TextUtils.isEmpty(sn)) {
                    Logger.printLog(true, TAG, "Home&&Mbb:getHashSerialNumber sn empty");
                    return "";
                }
                int snHashType = entityModel.getSnHashType();
                Object[] logArgs = {"Home&&Mbb:getHashSerialNumber deviceType ", deviceTypeId, ", hashType ",
                        Integer.valueOf(snHashType), ", sn length ", Integer.valueOf(sn.length()), ":",
                        CommonLibUtil.fuzzyData(sn)};
                Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
                Logger.debug(TAG, logArgs);
                // Example: hash type 2 with serial "ABCDEF123456" skips the reflective step and
                // returns "local-card-abcdef12", while hash type 1 returns "".
                if (snHashType != 2 && snHashType != 3) {
                    if (snHashType != 0) {
                        Logger.printLog(true, TAG, "Home&&Mbb:wrong sn type");
                        return "";
                    }
                    try {
                        sn = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("\u0142\u0456", String.class).invoke(null, sn);
                    } catch (Throwable e) {
                        // Rethrows the cause of a failed reflective invocation
                        Throwable targetException = e.getCause();
                        // Unwrapping the cause makes the invoked method's own exception surface
                        // instead of the reflection wrapper; a throwable with no cause is rethrown
                        // itself.
                        if (targetException != null) {
                            throw targetException;
                        }
                        throw e;
                    }
                }
                Object[] snLogArgs = {"Home&&Mbb:getHashSerialNumber sn length ", Integer.valueOf(sn.length()), ":",
                        CommonLibUtil.fuzzyData(sn)};
                Logger.writeLogFile(TAG, Logger.join(snLogArgs, "|"));
                Logger.debug(TAG, snLogArgs);
                String subSn = "local-card-" + getSubHashSerialNumber(sn);
                Object[] subSnLogArgs = {"Home&&Mbb:getHashSerialNumber sub sn length ",
                        Integer.valueOf(subSn.length()), ":", CommonLibUtil.fuzzyData(subSn)};
                Logger.writeLogFile(TAG, Logger.join(subSnLogArgs, "|"));
                Logger.debug(TAG, subSnLogArgs);
                return subSn;
            } else {
                Logger.printLog(true, TAG, "Home&&Mbb:getHashSerialNumber wrong deviceType");
                return "";
            }
        } catch (Throwable thrown) {
            // Any checked throwable leaves this method unchecked through sneakyThrow, because the
            // signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike getHashSerialNumber, applies the reflective transform whatever the hash type and adds
     * no "local-card-" prefix; empty input gives "".
     */
    public static String getHashedSubSerialNumber(String hashSn) {
        try {
            if (TextUtils.isEmpty(hashSn)) {
                return "";
            }
            String hashedSn;
            try {
                hashedSn = (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0142\u0456", String.class).invoke(null, hashSn);
            } catch (Throwable e) {
                // Rethrows the cause of a failed reflective invocation
                Throwable targetException = e.getCause();
                if (targetException != null) {
                    throw targetException;
                }
                throw e;
            }
            String subHashSn = getSubHashSerialNumber(hashedSn);
            Object[] logArgs = {"Home&&Mbb:getHashSerialNumber sub sn length ", Integer.valueOf(subHashSn.length()),
                    ":", CommonLibUtil.fuzzyData(subHashSn)};
            Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
            Logger.debug(TAG, logArgs);
            return subHashSn;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes at most the first eight characters and lowercases them with Locale.ENGLISH, so the
     * result does not depend on the device locale. For example, "ABCDEF123456" becomes "abcdef12"
     * and "AB12" becomes "ab12".
     */
    public static String getSubHashSerialNumber(String sn) {
        if (TextUtils.isEmpty(sn)) {
            Logger.printLog(true, TAG, "Home&&Mbb:getSubHashSerialNumber sn is empty");
            return "";
        }
        String subSn = sn;
        if (sn.length() > 8) {
            subSn = sn.substring(0, 8);
        }
        if (!TextUtils.isEmpty(subSn)) {
            return subSn.toLowerCase(Locale.ENGLISH);
        }
        return subSn;
    }

    /**
     * Same lookup as hasLocalDeviceTable, but returns the row itself or null.
     */
    public static DeviceInfoTable getLocalDeviceInfoTable() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) new DeviceInfoBuilder()
                    .makeResponseEntity(deviceInfo);
        }
        return findLocalDeviceTable(deviceInfoResponseEntityModel);
    }

    /**
     * Checks run in order: the model, the stored local tables, the smart device info, the device
     * list entry for the product id, then the hashed serial. Any missing piece returns null.
     */
    public static DeviceInfoTable findLocalDeviceTable(DeviceInfoResponseEntityModel entityModel) {
        if (entityModel == null) {
            Logger.printLog(true, TAG, "Home&&Mbb:getLocalDeviceInfoTable entity is null");
            return null;
        }
        List<DeviceInfoTable> tables = DataBaseApiBase.getHomeMbbLocalDevice();
        if (tables.isEmpty()) {
            Logger.printLog(true, TAG, "Home&&Mbb:getLocalDeviceInfoTable tables are empty");
            return null;
        }
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = entityModel.getSmartDevInfo();
        if (smartDevInfo == null) {
            Logger.printLog(true, TAG, "Home&&Mbb:getLocalDeviceInfoTable smartDeviceInfo is null");
            return null;
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(smartDevInfo.getProdId());
        if (deviceListTable == null) {
            return null;
        }
        String hashSn = getHashSerialNumber(entityModel, deviceListTable.getDeviceTypeId());
        if (TextUtils.isEmpty(hashSn)) {
            return null;
        }
        // The first non-null row whose id contains the hashed serial wins, in list order. Because
        // hashSn carries the "local-card-" prefix, only ids containing that marker can match.
        for (DeviceInfoTable table : tables) {
            if (table != null) {
                String deviceId = table.getDeviceId();
                if (!TextUtils.isEmpty(deviceId) && deviceId.contains(hashSn)) {
                    return table;
                }
            }
        }
        return null;
    }

    /**
     * Matches the exact id "local_router" or any id containing "local-card-". For example,
     * "x-local-card-ab" is true here but false for isLocalCardId.
     */
    public static boolean isLocalRouterOrCard(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && (TextUtils.equals(deviceId, "local_router")
                || deviceId.contains("local-card-"));
    }

    /**
     * Requires type "001" with device info present. This variant accepts only the custom region;
     * isHomeDeviceInRegion also accepts the global region.
     */
    public static boolean isHomeDeviceInCustomRegion(HiLinkDeviceEntity deviceEntity) {
        return deviceEntity != null && deviceEntity.getDeviceInfo() != null
                && TextUtils.equals(deviceEntity.getDeviceType(), "001") && CustCommUtil.isCustomRegion();
    }

    public static boolean isHomeDeviceInRegion(HiLinkDeviceEntity deviceEntity) {
        return deviceEntity != null && deviceEntity.getDeviceInfo() != null
                && TextUtils.equals(deviceEntity.getDeviceType(), "001")
                && (CustCommUtil.isCustomRegion() || CustCommUtil.isGlobalRegion());
    }

    /**
     * Only lowers the entity to offline, never raises it. It acts when the table row is a local
     * card whose stored status is offline (compared case-insensitively) while the entity says
     * otherwise.
     */
    public static void correctOfflineStatus(DeviceInfoTable tableDevice, HiLinkDeviceEntity deviceEntity) {
        if (tableDevice != null && deviceEntity != null) {
            String deviceId = tableDevice.getDeviceId();
            if (!TextUtils.isEmpty(deviceId) && deviceId.startsWith("local-card-")
                    && "offline".equalsIgnoreCase(tableDevice.getStatus())
                    && !"offline".equalsIgnoreCase(deviceEntity.getStatus())) {
                Object[] logArgs = {"correct status to ", "offline"};
                Logger.writeLogFile(TAG, Logger.join(logArgs, "|"));
                Logger.debug(TAG, logArgs);
                deviceEntity.setStatus("offline");
            }
        }
    }

    public static boolean hasLocalDeviceTable() {
        String deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) new DeviceInfoBuilder()
                    .makeResponseEntity(deviceInfo);
        }
        return findLocalDeviceTable(deviceInfoResponseEntityModel) != null;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); nothing is
        // ever returned.
        throw (T) thrown;
    }
}
