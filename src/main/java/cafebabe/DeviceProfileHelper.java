/*
 * Indexes device-profile enum values to their related fields and expands numeric attributes into
 * the integer values they allow. cacheRelatedFields walks a profile's services, characteristics
 * and enum entries and stores each non-empty related-field list in a shared static map. Its key
 * concatenates product id, service id, characteristic name and enum value. getRelatedFields
 * rebuilds the same key to read the list back. onProfileDownloaded empties the map so the next
 * caching pass can store fresh lists. buildIntegerArray and buildIntegerList turn a min/max/step
 * range into values, and the list version prefers an explicit enum list when one is present.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DeviceProfileHelper
 */
public class DeviceProfileHelper {
    private static final String TAG = DeviceProfileHelper.class.getSimpleName();

    // related fields cache
    private static Map<String, List<RelatedField>> enumRelatedFields = new HashMap<String, List<RelatedField>>();

    /**
     * Static helpers only; no instances.
     */
    private DeviceProfileHelper() {
    }

    /**
     * HomePresenter on "ACTION_DOWNLOAD_DEVICE_PROFILE": new profiles arrived, so the cached related
     * fields are dropped and refilled per product by cacheRelatedFields.
     */
    public static void onProfileDownloaded() {
        // Clearing is required because cacheRelatedFields never overwrites an existing key, so
        // lists from old profiles would otherwise persist.
        if (enumRelatedFields != null) {
            enumRelatedFields.clear();
        }
    }

    /**
     * cacheRelatedFields
     *
     * @param productId productId
     * @param profile   profile
     */
    public static void cacheRelatedFields(String productId, DeviceProfileConfig profile) {
        // An empty product id or a null profile caches nothing.
        if (!TextUtils.isEmpty(productId) && profile != null) {
            List<ServiceInfo> serviceInfoList = profile.getServices();
            if (StringUtils3.isListEmpty(serviceInfoList)) {
                return;
            }
            for (ServiceInfo serviceInfo : serviceInfoList) {
                if (serviceInfo != null) {
                    List<CharacteristicInfo> characteristicsList = serviceInfo.getCharacteristics();
                    if (!StringUtils3.isListEmpty(characteristicsList)) {
                        for (CharacteristicInfo characteristicInfo : characteristicsList) {
                            if (characteristicInfo != null) {
                                List<EnumInfo> enumList = characteristicInfo.getEnumList();
                                // Service id and characteristic name are not null-checked, so a
                                // null value is appended to the key as the text "null".
                                String serviceId = serviceInfo.getServiceId();
                                String characteristicName = characteristicInfo.getCharacteristicName();
                                if (!StringUtils3.isListEmpty(enumList)) {
                                    for (EnumInfo enumInfo : enumList) {
                                        if (enumInfo != null) {
                                            List<RelatedField> relatedFieldList = enumInfo.getRelatedFields();
                                            if (!StringUtils3.isListEmpty(relatedFieldList)) {
                                                StringBuilder relatedKeyBuilder = new StringBuilder(4);
                                                // Example: product "p1", service "s", characteristic
                                                // "mode" and enum value 2 give the key "p1smode2".
                                                // getRelatedFields must build its key in this same
                                                // order.
                                                relatedKeyBuilder
                                                        .append(productId)
                                                        .append(serviceId)
                                                        .append(characteristicName)
                                                        .append(enumInfo.getEnumValue());
                                                String relatedKey = relatedKeyBuilder.toString();
                                                // The first list stored for a key wins, and later
                                                // duplicates are ignored until onProfileDownloaded
                                                // clears the map.
                                                if (enumRelatedFields != null && !enumRelatedFields.containsKey(relatedKey)) {
                                                    enumRelatedFields.put(relatedKey, relatedFieldList);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getRelatedFields
     *
     * @param productId          productId
     * @param serviceId          serviceId
     * @param characteristicName characteristicName
     * @param enumValue          enumValue
     * @return List of RelatedField
     */
    public static List<RelatedField> getRelatedFields(String productId, String serviceId, String characteristicName,
        int enumValue) {
        if (enumRelatedFields == null) {
            return null;
        }
        // Empty ids or a negative enum value return null without a lookup. Null is also returned
        // when nothing was cached for the key.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(characteristicName)
            || enumValue < 0) {
            return null;
        }

        StringBuilder relatedKeyBuilder = new StringBuilder();
        relatedKeyBuilder
            .append(productId)
            .append(serviceId)
            .append(characteristicName)
            .append(enumValue);

        // Same concatenation order as cacheRelatedFields; changing either side alone makes every
        // lookup miss.
        String relatedKey = relatedKeyBuilder.toString();
        return enumRelatedFields.get(relatedKey);
    }

    /**
     * buildIntegerArray
     *
     * @param attribute attribute
     * @return Integer[]
     */
    public static Integer[] buildIntegerArray(Attribute attribute) {
        if (attribute == null) {
            return new Integer[0];
        }
        // All three bounds are truncated through intValue, so fractional steps or limits lose
        // their fraction.
        Number step = attribute.getStep();
        Number max = attribute.getMax();
        Number min = attribute.getMin();

        // A missing step is treated as 1.
        if (step == null) {
            step = 1;
        }

        // Missing bounds, max below min, or a step that truncates to 0 give an empty array.
        if (max == null || min == null || max.intValue() < min.intValue() || step.intValue() == 0) {
            return new Integer[0];
        }
        // Integer division drops the remainder. Example: min 0, max 10, step 3 gives 10/3 = 3 and
        // a size of 4, holding 0, 3, 6, 9.
        int size = (max.intValue() - min.intValue()) / step.intValue() + 1;
        Integer[] integerArray = new Integer[size];
        for (int index = 0; index < size; index++) {
            int targetValue = min.intValue() + step.intValue() * index;
            if (targetValue <= max.intValue()) {
                integerArray[index] = targetValue;
            }
        }
        return integerArray;
    }

    /**
     * buildIntegerList
     *
     * @param attribute attribute
     * @return List of Integer
     */
    public static ArrayList<Integer> buildIntegerList(Attribute attribute) {
        if (attribute == null) {
            // A null attribute gives an empty list, unlike the invalid range below, which gives
            // null, so callers must handle both.
            return CommonUtils3.newEmptyArrayList();
        }

        List<EnumInfo> enumList = attribute.getEnumList();
        // A non-empty enum list takes precedence over min/max/step, and null entries in it are
        // skipped.
        if (!StringUtils3.isListEmpty(enumList)) {
            ArrayList<Integer> enumArrayList = CommonUtils3.newArrayList();
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null) {
                    try {
                        enumArrayList.add(enumInfo.getEnumValue());
                    } catch (IndexOutOfBoundsException e) {
                        Logger.printError(true, TAG, "getEnumList--IndexOutOfBoundsException");
                    }
                }
            }
            return enumArrayList;
        }

        Number step = attribute.getStep();
        Number max = attribute.getMax();
        Number min = attribute.getMin();

        if (step == null) {
            step = 1;
        }

        if (max == null || min == null || max.intValue() < min.intValue() || step.intValue() == 0) {
            // Returns null here, whereas buildIntegerArray returns an empty array for the same
            // conditions.
            return null;
        }
        // Same sizing as buildIntegerArray: min 2, max 9, step 2 gives 7/2 = 3 and a size of 4,
        // holding 2, 4, 6, 8.
        int size = (max.intValue() - min.intValue()) / step.intValue() + 1;
        ArrayList<Integer> list = CommonUtils3.newArrayList();
        for (int index = 0; index < size; index++) {
            int targetValue = min.intValue() + step.intValue() * index;
            if (targetValue <= max.intValue()) {
                list.add(targetValue);
            }
        }
        return list;
    }
}
