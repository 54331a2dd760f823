/*
 * Decides which devices are kept out of device lists and statistics. filterSportWearDevices
 * removes, in place, null entries and entries hidden by a product-id list, the plugin rule or the
 * wearable rules. filterHiddenEntities builds a new list of HiLinkDeviceEntity values using the
 * plugin rule alone. The wearable rules depend on whether one package is launchable and on the
 * wear-info map in DataProcessManager. The plugin rule applies only when CustCommUtil reports an
 * oversea package. hasStereoCombinedDevice stands apart and reads a device's stereo service data.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class DeviceVisibilityFilter {
    private static final String TAG = DeviceVisibilityFilter.class.getSimpleName();
    /**
     * Ids hidden when isHiddenByType is called with the "virtual" rule set.
     */
    private static final List<String> virtualProductIds = Arrays.asList("113X", "113Y", "113Z", "114A", "114B", "114C");
    /**
     * Ids hidden when isHiddenByType is called with the "wearable" rule set.
     */
    private static final List<String> wearableProductIds = Arrays.asList("06D", "06E");

    private DeviceVisibilityFilter() {
    }

    /**
     * str is the id to test and str2 names the rule set; either one empty gives false, and an
     * unknown rule set gives false. For example, ("113Y", "virtual") gives true, while ("113Y",
     * "wearable") gives false.
     */
    public static boolean isHiddenByType(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return false;
        }
        // Checked before the rule set, so "051" is hidden under any non-empty rule set.
        if (TextUtils.equals(str, "051")) {
            return true;
        }
        if (TextUtils.equals(str2, "wearable")) {
            return wearableProductIds.contains(str);
        }
        if (TextUtils.equals(str2, "virtual")) {
            return virtualProductIds.contains(str);
        }
        if (TextUtils.equals(str2, "plugin")) {
            return isHiddenPlugin(str, TAG);
        }
        return false;
    }

    /**
     * True only when a device-list row exists for the id and its notShow flag is exactly 1. An
     * empty id or a missing row gives false.
     */
    public static boolean isDeviceNotShow(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str);
        return deviceListTableByDeviceId != null && deviceListTableByDeviceId.getNotShow() == 1;
    }

    /**
     * Returns true to hide. A device id with no stored row is hidden, while a device failing
     * DeviceHelper.isHealthDevice is never hidden here. Otherwise the device is hidden when its
     * info is empty or ScreenLayoutUtils.isMateXFolded() returns true. Past those checks, the
     * outcome depends on the commercial-type, sub-device, package and binding checks below.
     */
    public static boolean isWearableNeededHide(String str) {
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(str);
        if (singleDevice == null) {
            Logger.printLog(true, TAG, "get device from database empty");
            return true;
        }
        String deviceType = singleDevice.getDeviceType();
        String productId = singleDevice.getProductId();
        String deviceInfo = singleDevice.getDeviceInfo();
        String deviceName = singleDevice.getDeviceName();
        if (!DeviceHelper.isHealthDevice(productId)) {
            return false;
        }
        boolean isSubDevice = DeviceHelper.isSubDevice(deviceType, productId);
        boolean isCommercialTypeId = DeviceHelper.isCommercialTypeId(deviceType);
        if (!TextUtils.isEmpty(deviceInfo) && !ScreenLayoutUtils.isMateXFolded()) {
            // A commercial-type device whose info lacks the manager identifier list key is hidden
            // at once, before any package check.
            if (isCommercialTypeId && !deviceInfo.contains("characteristic.managerIdentifierList")) {
                Logger.printLog(true, TAG, "wearable device deviceInfo contains no managerIdentifierList,", productId);
                return true;
            }
            String str2 = TAG;
            Object[] objArr = {"isWearableDeviceAndNeededHide deviceName = ", deviceName, " isWeightScale = ", isSubDevice, " isWearable = ", isCommercialTypeId};
            Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str2, objArr);
            HiLinkDeviceEntity hiLinkDeviceEntity = null;
            // A sub device's info must parse to an entity, or the device is hidden. One that fails
            // the local-Bluetooth check is shown at once, skipping the package and binding checks.
            if (isSubDevice) {
                hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntity == null) {
                    return true;
                }
                if (!DeviceHelper.isBluetoothLocalDevice(productId, hiLinkDeviceEntity)) {
                    String str3 = TAG;
                    Object[] objArr2 = {"this is a wifi weight scale device that needs to be displayed deviceName = ", deviceName};
                    Logger.writeLog(str3, Logger.joinLogParts(objArr2, "|"));
                    Logger.writeLogFile(str3, objArr2);
                    return false;
                }
            }
            PackageChecker.getInstance();
            boolean isPackageLaunchable = PackageChecker.isPackageLaunchable("com.huawei.health");
            String str4 = TAG;
            Object[] objArr3 = {"isWearableDeviceAndNeededHide isHealthInstalled = ", isPackageLaunchable};
            Logger.writeLog(str4, Logger.joinLogParts(objArr3, "|"));
            Logger.writeLogFile(str4, objArr3);
            // The order decides the result. If the package is not launchable, the device is
            // hidden. If its name is bound, it is shown. Otherwise a sub device is shown only when
            // DeviceHelper.isIdentifierMatched accepts its entity, which is parsed above on this
            // path, and any other device is hidden.
            if (!isPackageLaunchable) {
                Logger.printLog(true, TAG, "isWearableDeviceAndNeededHide no sports health app installed");
                return true;
            } else if (isBoundWearable(deviceName)) {
                return false;
            } else {
                if (isSubDevice) {
                    return !DeviceHelper.isIdentifierMatched(hiLinkDeviceEntity);
                }
                Logger.printLog(true, TAG, "health device is not a device bound to this phone deviceName = ", deviceName);
                return true;
            }
        } else {
            Logger.printLog(true, TAG, "wearable device deviceInfo empty or pad", productId);
            return true;
        }
    }

    /**
     * Runs the same package and binding checks as the end of isWearableNeededHide, keyed directly
     * by the given name. An empty name gives false, so the device is shown.
     */
    public static boolean isWearableHide(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        PackageChecker.getInstance();
        boolean isPackageLaunchable = PackageChecker.isPackageLaunchable("com.huawei.health");
        String str2 = TAG;
        Object[] objArr = {"isWearableDeviceHide isHealthInstalled = ", isPackageLaunchable};
        Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str2, objArr);
        if (!isPackageLaunchable) {
            Logger.printLog(true, TAG, "isWearableDeviceHide no sports health app installed");
            return true;
        } else if (isBoundWearable(str)) {
            return false;
        } else {
            Logger.printLog(true, TAG, "wearable device is not a device bound to this phone deviceName = ", str);
            return true;
        }
    }

    /**
     * Every name counts as bound while DataProcessManager reports that the wear-info fetch has not
     * succeeded. Such devices are therefore shown rather than hidden. Once the fetch has
     * succeeded, only names that are keys of the map count as bound.
     */
    private static boolean isBoundWearable(String str) {
        Map<String, WearInfoEntity> wearInfoEntityMap = DataProcessManager.getInstance().getWearInfoEntityMap();
        boolean isGetDataSucceed = DataProcessManager.getInstance().isGetDataSucceed();
        String str2 = TAG;
        Object[] objArr = {"isContainWearableOrWeightScaleDevice deviceName = ", str, " wearInfoEntityMap.size = ", wearInfoEntityMap.size(), " isGetDataSucceed = ", isGetDataSucceed};
        Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str2, objArr);
        if (!isGetDataSucceed) {
            return true;
        }
        if (!wearInfoEntityMap.containsKey(str)) {
            return false;
        }
        String str3 = TAG;
        Object[] objArr2 = {"isContainWearableOrWeightScaleDevice device bound to this phone deviceName = ", str};
        Logger.writeLog(str3, Logger.joinLogParts(objArr2, "|"));
        Logger.writeLogFile(str3, objArr2);
        return true;
    }

    /**
     * str2 is used only as the log tag. Outside oversea packages nothing is hidden. Otherwise the
     * given id is looked up through DeviceListManager, and the device is hidden only when the
     * row's UI type is exactly "PLUGIN" and the row's device id fails DeviceHelper.isAccessory. An
     * empty id, a missing row or a null UI type gives false.
     */
    public static boolean isHiddenPlugin(String str, String str2) {
        if (!CustCommUtil.isOverseaPackage()) {
            return false;
        }
        String str3 = "|";
        Logger.writeLog(str2, Logger.joinLogParts(new Object[]{"isOverseaPackage"}, str3));
        Logger.writeLogFile(str2, new Object[]{"isOverseaPackage"});
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, str2, "productId is null");
            return false;
        }
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(str);
        if (deviceListTableByDeviceId != null) {
            Logger.printLog(true, str2, "deviceConfig.getUiType is ", deviceListTableByDeviceId.getUiType(), " and deviceTypeId is ", deviceListTableByDeviceId.getDeviceTypeId());
        }
        if (deviceListTableByDeviceId == null || deviceListTableByDeviceId.getUiType() == null) {
            return false;
        }
        Logger.printLog(true, str2, "deviceConfig.getUiType is ", deviceListTableByDeviceId.getUiType(), " and deviceTypeId is ", deviceListTableByDeviceId.getDeviceTypeId());
        return TextUtils.equals(deviceListTableByDeviceId.getUiType(), "PLUGIN") && !DeviceHelper.isAccessory(deviceListTableByDeviceId.getDeviceId());
    }

    /**
     * Returns a new list and leaves the input as it is. A null input yields
     * CommonUtils3.newZeroCapacityList(). Null elements and hidden plugins are dropped, and the
     * rest keep their order.
     */
    public static List<HiLinkDeviceEntity> filterHiddenEntities(List<HiLinkDeviceEntity> list) {
        if (list == null) {
            return CommonUtils3.newZeroCapacityList();
        }
        ArrayList arrayList = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            HiLinkDeviceEntity hiLinkDeviceEntity = list.get(i);
            if (!(hiLinkDeviceEntity == null || isHiddenPlugin(hiLinkDeviceEntity.getProdId(), TAG))) {
                arrayList.add(hiLinkDeviceEntity);
            }
        }
        return arrayList;
    }

    /**
     * Changes and returns the same list; a null or empty list is returned untouched. For each
     * non-null entry, all four checks run before they are combined, including the database lookup
     * in isWearableNeededHide. The entry is removed if any one of them holds.
     */
    public static ArrayList<DeviceInfoTable> filterSportWearDevices(ArrayList<DeviceInfoTable> arrayList) {
        if (StringUtils3.isListEmpty(arrayList)) {
            Logger.printLog(true, TAG, "filterSportWearDevice list is null or empty");
            return arrayList;
        }
        String str = TAG;
        String str2 = "|";
        Object[] objArr = {"filterSportWearDevice : before filter : size = ", arrayList.size()};
        Logger.writeLog(str, Logger.joinLogParts(objArr, str2));
        Logger.writeLogFile(str, objArr);
        // Removing through the ListIterator lets entries be dropped during the walk without a
        // ConcurrentModificationException.
        ListIterator<DeviceInfoTable> listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            DeviceInfoTable next = listIterator.next();
            if (next == null) {
                listIterator.remove();
            } else {
                boolean isNeedShield;
                if (next == null) {
                    Logger.printLog(true, TAG, "isNeedShield deviceInfoTable is null");
                    isNeedShield = true;
                } else {
                    String productId = next.getProductId();
                    String deviceType = next.getDeviceType();
                    boolean isHiddenByType = isHiddenByType(productId, "virtual");
                    // "051" is none of the named rule sets, so this is true only when the device
                    // type itself is "051".
                    boolean isHiddenByType2 = isHiddenByType(deviceType, "051");
                    boolean isHiddenByType3 = isHiddenByType(productId, "plugin");
                    // True for any device id with no stored row, so such an entry is removed. It
                    // is false for devices that fail the health-device check, so those pass on
                    // this check.
                    boolean isWearableNeededHide = isWearableNeededHide(next.getDeviceId());
                    isNeedShield = isHiddenByType || isHiddenByType2 || isHiddenByType3 || isWearableNeededHide;
                    if (isNeedShield) {
                        String str3 = TAG;
                        Object[] objArr2 = {"shield device, device name is ", next.getDeviceName(), " productId is ", productId};
                        Logger.writeLog(str3, Logger.joinLogParts(objArr2, str2));
                        Logger.writeLogFile(str3, objArr2);
                    }
                }
                if (isNeedShield) {
                    listIterator.remove();
                }
            }
        }
        Logger.writeLog(str, Logger.joinLogParts(new Object[]{"filterSportWearDevice : after filter : size = ", arrayList.size()}, str2));
        Logger.writeLogFile(str, new Object[]{"filterSportWearDevice : after filter : size = ", arrayList.size()});
        return arrayList;
    }

    /**
     * True only when the id names a stored device whose product id is in PHOENIX_PRODUCT_LIST. One
     * of that device's "stereo" services must also have JSON data whose deviceType equals
     * STEREO_SLAVE and whose stereoStatus equals STEREO_COMBINED; stereoMode is only logged. Any
     * missing step gives false.
     */
    public static boolean hasStereoCombinedDevice(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "deviceId is empty");
            return false;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(str);
        if (device == null) {
            Logger.printLog(true, TAG, "deviceInfoTable is null");
            return false;
        } else if (!ProdIdConstants.PHOENIX_PRODUCT_LIST.contains(device.getProductId())) {
            return false;
        } else {
            HiLinkDeviceEntity convertDeviceInfoTable2HilinkDeviceEntity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(device);
            if (convertDeviceInfoTable2HilinkDeviceEntity == null) {
                Logger.printLog(true, TAG, "hiLinkDeviceEntity is null");
                return false;
            }
            List<ServiceEntity> services = convertDeviceInfoTable2HilinkDeviceEntity.getServices();
            if (StringUtils3.isListEmpty(services)) {
                Logger.printLog(true, TAG, "serviceEntityList is null");
                return false;
            }
            for (ServiceEntity serviceEntity : services) {
                if (serviceEntity != null && "stereo".equals(serviceEntity.getServiceId())) {
                    JSONObject parseObject = JsonUtil2.parseObject(serviceEntity.getData());
                    if (parseObject != null) {
                        Integer integer = parseObject.getInteger("stereoMode");
                        Integer integer2 = parseObject.getInteger("deviceType");
                        Integer integer3 = parseObject.getInteger("stereoStatus");
                        String str2 = TAG;
                        String str3 = "|";
                        Object[] objArr = {"deviceName=", device.getDeviceName(), ",deviceType=", integer2, ",stereoMode=", integer, ",stereoStatus=", integer3};
                        Logger.writeLog(str2, Logger.joinLogParts(objArr, str3));
                        Logger.writeLogFile(str2, objArr);
                        // equals is called on the constants, so a missing JSON key, which reads as
                        // a null Integer, simply fails the match. The first matching stereo
                        // service returns true at once.
                        if (DeviceUriCommUtils.STEREO_SLAVE.equals(integer2) && DeviceUriCommUtils.STEREO_COMBINED.equals(integer3)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
