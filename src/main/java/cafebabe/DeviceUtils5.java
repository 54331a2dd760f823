/*
 * Static helpers for device entities and their help entries, found by product id or device type.
 * Cached JSON is parsed into entities, and missing names are filled from the help data. The name
 * getters pick Chinese or English fields, using either LanguageUtil.isChineseLanguage() or an
 * exact "zh-CN" app language check depending on the method. The predicates classify products as
 * accessory, eyewear or speaker from net config type and id strings.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public final class DeviceUtils5 {
    /**
     * Tag passed to every LogUtil2 call in this class.
     */
    public static final String TAG = "i";

    /**
     * Items that are null, have null json, or parse to null are dropped. Order is kept, and an
     * empty input gives an empty list.
     */
    public static ArrayList<HiLinkDeviceEntity> parseDeviceEntities(List<DeviceCacheItem> list) {
        ArrayList<HiLinkDeviceEntity> arrayList = new ArrayList<>(10);
        for (DeviceCacheItem next : list) {
            HiLinkDeviceEntity hiLinkDeviceEntity = null;
            if (!(next == null || next.json == null)) {
                hiLinkDeviceEntity = JsonUtil.parseObject(next.json, HiLinkDeviceEntity.class);
            }
            if (hiLinkDeviceEntity != null) {
                arrayList.add(hiLinkDeviceEntity);
            }
        }
        return arrayList;
    }

    /**
     * Entities are changed in place, and the same list is returned. A null or empty list comes
     * back untouched. Names are resolved in order: the existing name, then the help spreading name
     * by product id, then the device type name.
     */
    static ArrayList<HiLinkDeviceEntity> fillDeviceNames(ArrayList<HiLinkDeviceEntity> arrayList) {
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    HiLinkDeviceEntity hiLinkDeviceEntity = arrayList.get(i);
                    if (hiLinkDeviceEntity != null) {
                        String deviceName = hiLinkDeviceEntity.getDeviceName();
                        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
                        // The first fallback runs only when the name is empty and device info
                        // exists. An empty product id, or no help entry for it, leaves the name
                        // empty.
                        if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                            String productId = deviceInfo.getProductId();
                            if (TextUtils.isEmpty(productId)) {
                                deviceName = "";
                            } else {
                                MainHelpEntity device = MainHelpManager.getInstance().getDevice(productId);
                                if (device != null) {
                                    String productName = getLocalizedSpreadingName(device);
                                    deviceName = TextUtils.isEmpty(productName) ? "" : productName;
                                } else {
                                    deviceName = "";
                                }
                            }
                        }
                        // For example, an entity with no name whose product id has no help entry
                        // reaches this step and is named from its device type instead.
                        if (TextUtils.isEmpty(deviceName) && deviceInfo != null) {
                            deviceName = getDeviceTypeNameFromMainHelp(deviceInfo.getDeviceType());
                        }
                        // An empty result keeps the entity's current name and logs a warning
                        // instead.
                        if (!TextUtils.isEmpty(deviceName)) {
                            hiLinkDeviceEntity.setDeviceName(deviceName);
                        } else {
                            LogUtil2.warn(true, TAG, "get device name is null.");
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * A null entry gives an empty string. Otherwise LanguageUtil decides between the Chinese and
     * English type name.
     */
    public static String getLocalizedDeviceTypeName(MainHelpEntity mainHelpEntity) {
        String deviceTypeName;
        if (mainHelpEntity == null) {
            return "";
        }
        if (LanguageUtil.isChineseLanguage()) {
            deviceTypeName = mainHelpEntity.getDeviceTypeName();
        } else {
            deviceTypeName = mainHelpEntity.getDeviceTypeNameEn();
        }
        LogUtil2.debug(true, TAG, "getDeviceTypeName() return -- deviceTypeName = ", deviceTypeName);
        return deviceTypeName;
    }

    public static String getLocalizedSpreadingName(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return "";
        }
        // When an app language is set, the choice follows LanguageUtil.isChineseLanguage(). When
        // it is empty, the result comes from comparing that value with "zh-CN".
        boolean equals = !TextUtils.isEmpty(AppConfig2.getAppLanguage()) ? LanguageUtil.isChineseLanguage() : TextUtils.equals("zh-CN", AppConfig2.getAppLanguage());
        if (equals) {
            return mainHelpEntity.getDeviceNameSpreading();
        }
        return mainHelpEntity.getDeviceNameSpreadingEn();
    }

    public static String getLocalizedManufacturerName(MainHelpEntity mainHelpEntity) {
        String manufacturerNameEn;
        if (mainHelpEntity == null) {
            return "";
        }
        // Only an app language exactly equal to "zh-CN" selects the Chinese manufacturer name.
        if (TextUtils.equals("zh-CN", AppConfig2.getAppLanguage())) {
            manufacturerNameEn = mainHelpEntity.getManufacturerName();
        } else {
            manufacturerNameEn = mainHelpEntity.getManufacturerNameEn();
        }
        LogUtil2.debug(true, TAG, "getManufacturerName() return -- manufacturerName = ", manufacturerNameEn);
        return manufacturerNameEn;
    }

    /**
     * An empty type id, or no help entry for it, returns an empty string rather than null.
     */
    public static String getDeviceTypeNameFromMainHelp(String str) {
        LogUtil2.debug(true, TAG, "getDeviceTypeName() enter -- deviceTypeId = ", str);
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        MainHelpEntity byDeviceType = MainHelpUtil.findByDeviceType(str);
        if (byDeviceType == null) {
            return "";
        }
        String deviceTypeName = TextUtils.equals("zh-CN", AppConfig2.getAppLanguage()) ? byDeviceType.getDeviceTypeName() : byDeviceType.getDeviceTypeNameEn();
        LogUtil2.debug(true, TAG, "getDeviceTypeName() return -- deviceTypeName = ", deviceTypeName);
        return deviceTypeName;
    }

    /**
     * Returns true if the product's net config type is "bleRegisterAccessory" or its type id is
     * "082" or "0AE". An empty id or an unknown product returns false.
     */
    public static boolean isAccessory(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        LogUtil2.info(true, TAG, "isAccessory productId=", str);
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(str);
        if (device == null) {
            return false;
        }
        String netConfigType = device.getNetConfigType();
        LogUtil2.info(true, TAG, "netConfigType=", netConfigType);
        if (TextUtils.equals(netConfigType, "bleRegisterAccessory")) {
            return true;
        }
        String deviceTypeId = device.getDeviceTypeId();
        if (TextUtils.equals(deviceTypeId, "082") || TextUtils.equals(deviceTypeId, "0AE")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if the net config type is "bleRegisterEyeWear" or the type id is "084". An
     * empty id or an unknown product returns false.
     */
    public static boolean isEyeWear(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        LogUtil2.info(true, TAG, "isEyeWear productId=", str);
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(str);
        if (device == null) {
            return false;
        }
        String netConfigType = device.getNetConfigType();
        LogUtil2.info(true, TAG, "netConfigType=", netConfigType);
        if (TextUtils.equals(netConfigType, "bleRegisterEyeWear")) {
            return true;
        }
        if (TextUtils.equals(device.getDeviceTypeId(), "084")) {
            return true;
        }
        return false;
    }

    public static boolean isSpeakerProduct(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        MainHelpEntity device = MainHelpManager.getInstance().getDevice(str);
        if (device == null) {
            LogUtil2.warn(true, TAG, "check speaker ble info fail, get main help entity null.");
            return false;
        } else if (TextUtils.equals("NOT_SHOW", device.getCategory())) {
            return false;
        } else {
            return isSpeakerType(device.getDeviceTypeId(), device.getManufacturerId());
        }
    }

    /**
     * True only for type id "00A" with manufacturer "001" or "002". An empty value in either
     * argument returns false.
     */
    public static boolean isSpeakerType(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return false;
        }
        if (!TextUtils.equals(str, "00A")) {
            return false;
        }
        if (TextUtils.equals(str2, "001") || TextUtils.equals(str2, "002")) {
            return true;
        }
        return false;
    }
}
