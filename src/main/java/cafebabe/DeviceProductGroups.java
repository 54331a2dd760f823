/*
 * Static checks and helpers over smart-home device data: product IDs are tested against fixed
 * lists, device lists are sorted, sub-devices are looked up, an auto-upgrade flag is read from a
 * device's services, and the current home's stored devices are scanned for type 025. The IFTTT
 * methods keep two JSON objects in internal storage, each mapping a device ID to a boolean. They
 * change one key by reading the stored object, updating it and writing the whole object back. The
 * class holds no state beyond its constant lists, so the lookups do not depend on each other or on
 * call order.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Device product group utility.
 *
 * <p>Provides product group membership checks, device sorting, subdevice
 * detection, IFTTT status management, auto-upgrade status retrieval and
 * type-025 device scanning.
 */
public class DeviceProductGroups {
    private static final String TAG = DeviceProductGroups.class.getSimpleName();

    /**
     * Matched with List.contains, so an ID must equal an entry exactly, case included;
     * Arrays.asList gives a fixed-size list.
     */
    private static final List<String> productGroupA = Arrays.asList(
        "113X", "113Y", "113Z", "114A", "114B", "114C"
    );

    /**
     * Read only by isInProductListB, with the same exact-match rule as group A.
     */
    private static final List<String> productGroupB = Arrays.asList(
        "114R", "114S", "114T", "114U", "103V", "107Q", "107P",
        "110Z", "A0DZ", "A0EW", "A0F2", "A0F4", "20YV"
    );

    private DeviceProductGroups() {
    }

    /** Product group A: 113X, 113Y, 113Z, 114A, 114B, 114C. */
    public static boolean isInProductListA(HiLinkDeviceEntity deviceInfo) {
        boolean result = false;
        // The entity and its inner info may each be null; either case answers false instead of
        // throwing.
        if (deviceInfo != null && deviceInfo.getDeviceInfo() != null) {
            String productId = deviceInfo.getDeviceInfo().getProductId();
            result = productGroupA.contains(productId);
        }
        return result;
    }

    /** Sort device list: fill name from product ID if empty, drop null entries, sort by natural order. */
    public static ArrayList<HiLinkDeviceEntity> sortDevices(List<HiLinkDeviceEntity> devices) {
        // A null input yields a new empty list rather than null, so callers can iterate the result
        // directly.
        if (devices == null) {
            return CommonUtils3.newEmptyArrayList();
        } else {
            // A new list is built, so the caller's list keeps its order, but the entities are
            // shared and any name filled in below is written into the caller's objects.
            ArrayList hilinkDeviceList = new ArrayList(devices.size());
            for (HiLinkDeviceEntity deviceInfo : devices) {
                if (deviceInfo != null) {
                    if (TextUtils.isEmpty(deviceInfo.getDeviceName())) {
                        DeviceInfoEntity deviceInfo1 = deviceInfo.getDeviceInfo();
                        if (deviceInfo1 != null) {
                            String productId = deviceInfo1.getProductId();
                            // Only blank names are replaced; a device whose inner info is null
                            // keeps its blank name but is still added.
                            deviceInfo.setDeviceName(GetDeviceInfoUtils.getDeviceNameByProductId(productId));
                        }
                    }
                    hilinkDeviceList.add(deviceInfo);
                }
            }
            // Relies on the entity's natural ordering; nulls were removed above, so compareTo
            // never sees one.
            Collections.sort(hilinkDeviceList);
            return hilinkDeviceList;
        }
    }

    /** Check if deviceId is a known subdevice or has a subdevice product; stops with false at a null entry. */
    public static boolean isSubDevice(String deviceId) {
        boolean found = false;
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        } else {
            List subDevices = DeviceListManager.getSubDeviceList();
            if (subDevices != null && !subDevices.isEmpty()) {
                Iterator iterator = subDevices.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else {
                        MainHelpEntity entity = (MainHelpEntity) iterator.next();
                        if (entity == null) {
                            break;
                        } else if (TextUtils.equals(deviceId, entity.getDeviceId())) {
                            found = true;
                            break;
                        } else {
                            List prodIdList = entity.getProdIdList();
                            if (prodIdList != null && !prodIdList.isEmpty() && prodIdList.contains(deviceId)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
            return found;
        }
    }

    /** Product group B: 114R, 114S, 114T, 114U, 103V, 107Q, 107P, 110Z, A0DZ, A0EW, A0F2, A0F4, 20YV. */
    public static boolean isInProductListB(String productId) {
        boolean result = false;
        if (productId == null) {
            return false;
        } else {
            result = productGroupB.contains(productId);
            return result;
        }
    }

    /** Returns true if one of the first two elements of list equals target when target is non-empty. */
    public static boolean matchesAny(String target, String... list) {
        boolean isEqual = false;
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // Only list[0] and list[1] are examined, so callers must pass at least two values
            // (fewer throws ArrayIndexOutOfBoundsException), and any further values are ignored;
            // e.g. matchesAny("a", "x", "a", "z") returns true at i = 1.
            int howManyPairs = 2;
            int i = 0;
            while (true) {
                if (i >= howManyPairs) {
                    break;
                } else {
                    String val = list[i];
                    // Blank entries never match, even though a blank target has already returned
                    // false above.
                    if (!TextUtils.isEmpty(val) && TextUtils.equals(val, target)) {
                        isEqual = true;
                        break;
                    }
                    i += 1;
                }
            }
            return isEqual;
        }
    }

    /** Check if product ID is 113C, 113B, 113D, or 113L. */
    public static boolean isInProductGroup113(String productId) {
        // TextUtils.equals is null-safe, so a null productId simply gives false.
        return TextUtils.equals("113C", productId)
            || TextUtils.equals("113B", productId)
            || TextUtils.equals("113D", productId)
            || TextUtils.equals("113L", productId);
    }

    /** Get auto-upgrade status from device service "update" autoUpdateOn value. Returns -1 on failure. */
    public static int getAutoUpgradeStatus(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return -1;
        } else {
            List serviceList = entity.getServices();
            if (serviceList != null && !serviceList.isEmpty()) {
                Iterator iterator = serviceList.iterator();
                // Services are scanned in order, and only those whose ID is exactly "update" are
                // examined.
                while (iterator.hasNext()) {
                    ServiceEntity serviceEntity = (ServiceEntity) iterator.next();
                    if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getServiceId())
                        || !serviceEntity.getServiceId().equals("update")) {
                        continue;
                    }
                    Map data = serviceEntity.getDataMap();
                    // If the first "update" service lacks a data map or the key, the search ends
                    // with -1 and later services are not checked.
                    if (data == null) {
                        return -1;
                    }
                    if (!data.containsKey("autoUpdateOn")) {
                        return -1;
                    }

                    // Appending to an empty builder turns any value into text: Integer 1 and
                    // string "1" both become "1", and a null value becomes "null".
                    StringBuilder builder = new StringBuilder();
                    builder.append("");
                    builder.append(data.get("autoUpdateOn"));
                    String value = builder.toString();

                    try {
                        // E.g. "0" returns 0, while "true" or "null" throws; the failure is logged
                        // and the loop moves on to any later "update" service before falling back
                        // to -1.
                        return Integer.parseInt(value);
                    } catch (NumberFormatException throwable) {
                        Logger.printError(true, TAG, "check getAutoUpgradeStatus exception");
                    }
                }
                return -1;
            } else {
                return -1;
            }
        }
    }

    /** Whether any 025-type device exists in the current home; stops with false at a null record. */
    public static boolean hasType025Device() {
        // The current home ID is read from the internal storage key "last_id".
        String homeId = DataBaseApi.getInternalStorage("last_id");
        ArrayList devices = DataBaseApi.getDeviceInfo(homeId, "", 0);
        if (devices != null) {
            Iterator iterator = devices.iterator();

            DeviceInfoTable deviceInfoTable;
            // Returns true at the first record whose type is "025"; running off the end or hitting
            // a null record returns false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                deviceInfoTable = (DeviceInfoTable) iterator.next();
                if (deviceInfoTable == null) {
                    return false;
                }
            } while (!TextUtils.equals("025", deviceInfoTable.getDeviceType()));

            return true;
        } else {
            return false;
        }
    }

    /** Check if IFTTT is enabled for device. Default true if config missing. */
    public static boolean isIftttEnabled(String deviceId) {
        // An empty ID, a config that gives no JSON object, and a device absent from the config all
        // count as enabled.
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        } else {
            String config = DataBaseApi.getInternalStorage("cloud_device_iftttconfig_status");
            JSONObject json = JsonUtil2.parseObject(config);
            boolean result = true;
            if (json == null) {
                return true;
            } else {
                if (json.containsKey(deviceId)) {
                    // fastjson's getBooleanValue yields false for a null value, so an explicit
                    // null entry reads as disabled.
                    result = json.getBooleanValue(deviceId);
                }

                return result;
            }
        }
    }

    /** Disable IFTTT in local config. */
    public static void setIftttDisabled(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        } else {
            String config = DataBaseApi.getInternalStorage("cloud_device_iftttconfig_status");
            // When parsing gives null, a fresh object is used, so the stored text is overwritten
            // by an object holding only this device.
            JSONObject json = JsonUtil2.parseObject(config);
            if (json == null) {
                json = new JSONObject();
            }

            // Only false is ever written here; setDefaultIftttStatus is the writer that takes a
            // value.
            json.put(deviceId, false);
            // The whole object is serialised and stored back, replacing the previous string under
            // the same key.
            DataBaseApi.setInternalStorage("cloud_device_iftttconfig_status", JsonUtil2.toJsonString(json));
        }
    }

    /** Check if product ID is 163Q, 164A, or 164B. */
    public static boolean isInProductGroup163(String productId) {
        return TextUtils.equals(productId, "163Q")
            || TextUtils.equals(productId, "164A")
            || TextUtils.equals(productId, "164B");
    }

    /** Check default IFTTT enable status. Defaults true if config missing. */
    public static boolean isDefaultIftttEnabled(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            // Unlike isIftttEnabled, an empty ID answers false here, while a missing config or key
            // still answers true.
            return false;
        } else {
            String config = DataBaseApi.getInternalStorage("cloud_device_default_ifttt_status");
            JSONObject json = JsonUtil2.parseObject(config);
            if (json == null) {
                return true;
            } else {
                boolean result = true;
                if (json.containsKey(deviceId)) {
                    result = json.getBooleanValue(deviceId);
                }

                return result;
            }
        }
    }

    /** Set default IFTTT status in local config. */
    public static void setDefaultIftttStatus(String deviceId, boolean enable) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        } else {
            // Same read-change-write pattern as setIftttDisabled, but on the default-status key
            // and with the caller's value.
            String config = DataBaseApi.getInternalStorage("cloud_device_default_ifttt_status");
            JSONObject json = JsonUtil2.parseObject(config);
            if (json == null) {
                json = new JSONObject();
            }

            json.put(deviceId, enable);
            DataBaseApi.setInternalStorage("cloud_device_default_ifttt_status", JsonUtil2.toJsonString(json));
        }
    }
}
