/*
 * Helpers over device entities and profiles. toServiceType maps a device type code to a service
 * type name and is used by isSupported and resolveDeviceType. isSupported checks that a device
 * offers a service of that name. resolveDeviceType falls back to the cached device table when no
 * type is given. getServiceType looks up a service's type in a device profile. mergeServices folds
 * an incoming service list into a source list by service id.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.DeviceProfile;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.ServiceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 设备工具类
 *
 */
public final class DeviceUtil {
    /**
     * A null entity counts as supported. With a service list, the result is true as soon as one
     * service's type equals the mapped name of the device type. For example, type "01D" with a
     * "socket" service returns true.
     */
    public static boolean isSupported(HiLinkDeviceEntity deviceEntity) {
        boolean isFound;
        if (deviceEntity == null) {
            return true;
        }
        String deviceType = "";
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
        }
        List<ServiceEntity> serviceEntityArrayList = deviceEntity.getServices();
        if (serviceEntityArrayList != null) {
            String typeService = toServiceType(deviceType);
            isFound = true;
            for (ServiceEntity serviceEntity : serviceEntityArrayList) {
                if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceType(), typeService)) {
                    return true;
                }
                // Any non-matching service clears the flag. A non-empty list with no match
                // therefore returns false, while an empty list keeps true.
                isFound = false;
            }
        } else {
            // With no service list, support is decided only by membership in this fixed set of
            // eight type codes.
            isFound = TextUtils.equals("012", deviceType) || TextUtils.equals("013", deviceType) || TextUtils.equals("006", deviceType) || TextUtils.equals("005", deviceType) || TextUtils.equals("01E", deviceType) || TextUtils.equals("01B", deviceType) || TextUtils.equals("01D", deviceType) || TextUtils.equals("01C", deviceType);
        }
        return isFound;
    }

    /**
     * A non-empty deviceType is returned raw, not mapped. Otherwise the entity cached under gat is
     * looked up and its type is mapped. For example, an empty deviceType with a cached entity of
     * type "013" yields "airPurifier"; an empty gat or a cache miss yields "".
     */
    public static String resolveDeviceType(String gat, String deviceType) {
        if (!TextUtils.isEmpty(deviceType)) {
            return deviceType;
        }
        HiLinkDeviceTable deviceTable = HiLinkDeviceTable.getInstance();
        Object deviceObject;
        if (TextUtils.isEmpty(gat)) {
            deviceObject = null;
        } else {
            // Loads the table before reading cacheMap, so the lookup sees its contents.
            deviceTable.ensureLoaded();
            deviceObject = deviceTable.cacheMap.get(gat);
        }
        HiLinkDeviceEntity linkDeviceEntity = (HiLinkDeviceEntity) deviceObject;
        if (linkDeviceEntity == null) {
            return "";
        }
        return toServiceType(linkDeviceEntity.getDeviceType());
    }

    /**
     * The case labels are String hash codes of the type codes, and each equals() check guards
     * against hash collisions. 65535 marks no match. "01B", "046" and "04F" all map to "light";
     * empty or unknown codes give "".
     */
    private static String toServiceType(String deviceType) {
        char c;
        if (TextUtils.isEmpty(deviceType)) {
            return "";
        }
        switch (deviceType.hashCode()) {
            case 47669:
                if (deviceType.equals("005")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 47697:
                if (deviceType.equals("012")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 47698:
                if (deviceType.equals("013")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 47713:
                if (deviceType.equals("01B")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 47714:
                if (deviceType.equals("01C")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 47715:
                if (deviceType.equals("01D")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 47716:
                if (deviceType.equals("01E")) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            case 47794:
                if (deviceType.equals("046")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 47810:
                if (deviceType.equals("04F")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            return "airCondition";
        }
        if (c == 1) {
            return "airPurifier";
        }
        if (c == 2 || c == 3 || c == 4) {
            return "light";
        }
        if (c == 5) {
            return "socket";
        }
        if (c == 6) {
            return "motorization";
        }
        if (c == 7) {
            return "multiSwitch";
        }
        if (c == 8) {
            return "multiSocket";
        }
        return "";
    }

    /**
     * Returns the type of the first profile service whose id matches. An empty argument, a missing
     * profile, an empty service list or no match all give "".
     */
    public static String getServiceType(String deviceId, String serviceId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceId)) {
            return "";
        }
        List<ServiceInfo> services;
        DeviceProfile profile = DeviceConfigManager3.getInstance().getDeviceProfile(deviceId);
        if (profile == null || (services = profile.getServices()) == null || services.isEmpty()) {
            return "";
        }
        for (ServiceInfo info : services) {
            if (info != null && serviceId.equals(info.getServiceId())) {
                return info.getServiceType();
            }
        }
        return "";
    }

    /**
     * Copies both lists, but the copies share their entity objects, so matched source entries are
     * changed in place. Incoming entries that lack data or an id are dropped. Matched entries
     * update every source entry with the same id, and unmatched ones are appended after all source
     * entries. A null argument returns CollectionUtil.emptyList().
     */
    public static List<ServiceEntity> mergeServices(List<ServiceEntity> sourceData, List<ServiceEntity> serviceData) {
        if (sourceData == null || serviceData == null) {
            return CollectionUtil.emptyList();
        }
        List<ServiceEntity> sourceServices = new ArrayList<>(sourceData);
        List<ServiceEntity> serviceEntities = new ArrayList<>(serviceData);
        List<ServiceEntity> unMatchService = new ArrayList<>(serviceEntities.size());
        for (ServiceEntity service : serviceEntities) {
            boolean isMatch = false;
            if (service != null) {
                String serviceJson = service.getData();
                String serviceId = service.getServiceId();
                if (!TextUtils.isEmpty(serviceJson) && !TextUtils.isEmpty(serviceId)) {
                    Iterator<ServiceEntity> it = sourceServices.iterator();
                    // Scans the whole source list without stopping at the first hit, so duplicate
                    // ids all receive the merged data.
                    while (true) {
                        if (it.hasNext()) {
                            ServiceEntity sourceService = it.next();
                            if (sourceService != null && TextUtils.equals(sourceService.getServiceId(), serviceId)) {
                                String sourceJson = sourceService.getData();
                                String mergeJson = JsonUtil.mergeJson(sourceJson, serviceJson);
                                // An empty source takes the incoming JSON as is. Otherwise the
                                // merged result is used. If the merge comes back empty, the old
                                // data is kept and an error is logged.
                                if (TextUtils.isEmpty(sourceJson)) {
                                    sourceService.setData(serviceJson);
                                } else if (!TextUtils.isEmpty(mergeJson)) {
                                    sourceService.setData(mergeJson);
                                } else {
                                    Logger.error(true, "DeviceUtil", "sourceData and serviceData is empty");
                                }
                                // The timestamp is copied only when the incoming one is non-empty,
                                // so an existing timestamp is never blanked.
                                if (!TextUtils.isEmpty(service.getTimeStamp())) {
                                    sourceService.setTimeStamp(service.getTimeStamp());
                                }
                                isMatch = true;
                            }
                        } else {
                            break;
                        }
                    }
                    if (!isMatch) {
                        unMatchService.add(service);
                    }
                }
            }
        }
        if (!unMatchService.isEmpty()) {
            sourceServices.addAll(unMatchService);
        }
        return sourceServices;
    }
}
