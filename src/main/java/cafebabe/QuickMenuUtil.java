/*
 * Builds the quick-menu data for a smart-home device: a text, an icon, a set of service ids, and a
 * flag for whether the device's switch now reports its on value. getDeviceContent loads the
 * product's profile from DeviceConfigManager3 and uses the switch info of the first quick-menu
 * entry to find the switch service and its toggle value. It then picks the first content entry
 * whose conditions match the device's reported service data, and fills that entry's {...}
 * placeholders from the same data. Service data is found by "serviceId/key" paths; products
 * treated as an older model instead read whichever service reports an "on" field. Service-id sets
 * are cached per product id in a static map guarded by sLock.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.CommonDbEnumInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.ConditionInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.DeviceProfile;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.QuickMenuInfo;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.ServiceInfo;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuickMenuUtil {
    /**
     * Guards sKeyMap. Only getValueSetByDeviceKey takes it, and getFilterKeyValues reads the map
     * only when called from there.
     */
    private static final Object sLock = new Object();
    /**
     * Maps a product id to the service ids named in its quick-menu texts and condition paths, plus
     * the switch service found when the entry was first built. Entries are only ever added, never
     * replaced or removed, so a product's first lookup fixes its set.
     */
    private static Map<String, Set<String>> sKeyMap = new HashMap();

    /**
     * Returns null when isSpecialDeviceShowQuickMenu filters the device out or it has no product
     * id. findSwitchServiceId must run before getValueSetByDeviceKey, because the service id it
     * returns goes into the product's cached set when that set is first built.
     */
    public static ScanFilter2 getDeviceContent(HiLinkDeviceEntity hiLinkDeviceEntity) {
        String str;
        // A missing or empty product id ends the call with null, since every later step looks up
        // the profile by it.
        if (isSpecialDeviceShowQuickMenu(hiLinkDeviceEntity) && !TextUtils.isEmpty(str = hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null ? hiLinkDeviceEntity.getDeviceInfo().getProductId() : null)) {
            QuickMenuInfo.SwitchInfo switchInfo = getSwitchInfo(str);
            String str2 = "";
            Map<String, Object> hashMap = new HashMap<>(1);
            if (switchInfo != null) {
                // Fills hashMap with one entry, the switch key mapped to the value that would
                // toggle it, and returns the id of the service that value came from, or null when
                // no service reports the switch.
                str2 = findSwitchServiceId(hiLinkDeviceEntity, hashMap, switchInfo);
            }
            // str2 is "" when there is no switch info and null when no service matched;
            // getValueSetByDeviceKey adds neither.
            Set<String> valueSetByDeviceKey = getValueSetByDeviceKey(str, str2);
            ScanFilter2 quickMenuContent = new ScanFilter2();
            quickMenuContent.tags = valueSetByDeviceKey;
            if (switchInfo != null) {
                // maxCount becomes 1 only when the stored toggle target is the off value, which
                // findSwitchServiceId stores when the device reported its on value. Without switch
                // info maxCount is not set here.
                quickMenuContent.maxCount = QuickMenuHelper.getFirstFromCollection(hashMap.values()) == switchInfo.getOff() ? 1 : 0;
            }
            Logger4.debug(true, "QuickMenuUtil", "getDeviceContent enter");
            // When no content entry matches, the map holds "text" as "" and no "icon", so
            // filterName becomes "" and filterId null.
            Map<String, String> contentByDeviceEntity = getContentByDeviceEntity(hiLinkDeviceEntity);
            quickMenuContent.filterName = contentByDeviceEntity.get("text");
            quickMenuContent.filterId = contentByDeviceEntity.get("icon");
            return quickMenuContent;
        }
        return null;
    }

    /**
     * Devices of product "115J" are hidden when their deviceList service lists no entries. Every
     * other device with device info qualifies.
     */
    private static boolean isSpecialDeviceShowQuickMenu(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger4.warn(true, "QuickMenuUtil", "isSpecialDeviceShowQuickMenu entity or deviceInfo is null");
            return false;
        } else if (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "115J") && getInfraredServiceDataSize(hiLinkDeviceEntity) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads only the first service whose id is "deviceList". The break stops the search there, so
     * data that does not parse or has no "list" array gives 0, even if a later service has the
     * same id.
     */
    private static int getInfraredServiceDataSize(HiLinkDeviceEntity hiLinkDeviceEntity) {
        JSONArray cast;
        if (hiLinkDeviceEntity != null) {
            List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
            if (services != null && !services.isEmpty()) {
                for (ServiceEntity serviceEntity : services) {
                    if (TextUtils.equals(serviceEntity.getServiceId(), "deviceList")) {
                        JSONObject parseObject = JsonUtil.parseObject(serviceEntity.getData());
                        if (!(parseObject == null || (cast = JsonConvertUtil.cast(parseObject.get("list"), JSONArray.class)) == null)) {
                            return cast.size();
                        }
                        break;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns the cached set for the product when there is one. Otherwise it builds the set from
     * the profile, adds the switch service id when that is non-empty, and caches it. A set built
     * while the profile is missing is empty and is cached all the same, and str2 is added only on
     * that first build.
     */
    private static Set<String> getValueSetByDeviceKey(String str, String str2) {
        synchronized (sLock) {
            Set<String> set = sKeyMap.get(str);
            if (set != null) {
                return set;
            }
            Set<String> filterKeyValues = getFilterKeyValues(str);
            if (!TextUtils.isEmpty(str2)) {
                filterKeyValues.add(str2);
            }
            sKeyMap.put(str, filterKeyValues);
            // The cached set itself is returned and stored in ScanFilter2.tags. Changes made
            // through it change the cache for every device of that product.
            return filterKeyValues;
        }
    }

    /**
     * When reached from getValueSetByDeviceKey under sLock, this lookup always misses, because the
     * caller has just checked the same key.
     */
    private static Set<String> getFilterKeyValues(String str) {
        HashSet hashSet = new HashSet();
        Set<String> set = sKeyMap.get(str);
        if (set != null) {
            return set;
        }
        DeviceProfile deviceProfile = DeviceConfigManager3.getInstance().getDeviceProfile(str);
        if (deviceProfile == null) {
            return hashSet;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (quickmenu == null) {
            return hashSet;
        }
        for (QuickMenuInfo quickMenuInfo : quickmenu) {
            if (quickMenuInfo != null) {
                List<QuickMenuInfo.ContentInfo> content = quickMenuInfo.getContent();
                if (content != null) {
                    for (QuickMenuInfo.ContentInfo contentInfo : content) {
                        if (contentInfo != null && !TextUtils.isEmpty(contentInfo.getText())) {
                            // Only the part of the whole text before its first "/" is kept, with
                            // every "{" removed. So "{switch/on} is on" yields "switch", while
                            // "Temp {temp/current}" yields "Temp temp"; a text without "/" is kept
                            // whole.
                            String[] split = contentInfo.getText().split("/");
                            if (split.length > 0) {
                                hashSet.add(split[0].replace("{", ""));
                            }
                            // Condition paths add their service ids as well, even when the text
                            // added none.
                            collectConditionPaths(contentInfo.getConditions(), hashSet);
                        }
                    }
                }
            }
        }
        return hashSet;
    }

    /**
     * Adds the part of each non-empty path before its first "/": "switch/on" adds "switch", and a
     * path with no "/" is added whole.
     */
    private static void collectConditionPaths(List<ConditionInfo> list, Set<String> set) {
        if (list != null) {
            for (ConditionInfo conditionInfo : list) {
                if (conditionInfo != null && !TextUtils.isEmpty(conditionInfo.getPath())) {
                    String[] split = conditionInfo.getPath().split("/");
                    if (split.length > 0) {
                        set.add(split[0]);
                    }
                }
            }
        }
    }

    /**
     * Runs the switch lookup on its own. map receives the toggle value under the switch key, and
     * the result is the id of the service that reported it, or null when there is no switch info
     * or no reporting service.
     */
    public static String getSwitchServiceId(HiLinkDeviceEntity hiLinkDeviceEntity, Map<String, Object> map) {
        String str;
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            str = null;
        } else {
            str = hiLinkDeviceEntity.getDeviceInfo().getProductId();
        }
        QuickMenuInfo.SwitchInfo switchInfo = getSwitchInfo(str);
        if (switchInfo == null) {
            return null;
        }
        return findSwitchServiceId(hiLinkDeviceEntity, map, switchInfo);
    }

    /**
     * Switch info comes only from the entry QuickMenuHelper.getFirstElement returns; other
     * quick-menu entries are not consulted.
     */
    private static QuickMenuInfo.SwitchInfo getSwitchInfo(String str) {
        DeviceProfile deviceProfile = DeviceConfigManager3.getInstance().getDeviceProfile(str);
        if (deviceProfile == null) {
            return null;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (quickmenu == null || quickmenu.isEmpty()) {
            return null;
        }
        QuickMenuInfo firstElement = QuickMenuHelper.getFirstElement(quickmenu);
        if (firstElement == null) {
            return null;
        }
        return firstElement.getSwitchInfo();
    }

    /**
     * Returns the path split on "/" only when it has at least two parts. "switch/on" gives
     * ["switch", "on"], but "switch/" splits to ["switch"], because split drops trailing empty
     * strings, and so gives the empty array. Extra parts such as "a/b/c" are kept, but callers
     * read only the first two.
     */
    private static String[] splitSwitchPath(QuickMenuInfo.SwitchInfo switchInfo) {
        if (switchInfo == null) {
            return QuickMenuHelper.emptyStringArray();
        }
        if (TextUtils.isEmpty(switchInfo.getPath())) {
            return QuickMenuHelper.emptyStringArray();
        }
        if (!switchInfo.getPath().contains("/")) {
            return QuickMenuHelper.emptyStringArray();
        }
        String[] split = switchInfo.getPath().split("/");
        if (split.length < 2) {
            return QuickMenuHelper.emptyStringArray();
        }
        return split;
    }

    /**
     * Stops at the first service whose switch value reads as non-empty and returns its id, storing
     * the toggle value under path[1]. Example with on 1 and off 0: a reported "1" stores 0, and
     * any other non-empty value stores 1.
     */
    private static String findSwitchServiceId(HiLinkDeviceEntity hiLinkDeviceEntity, Map<String, Object> map, QuickMenuInfo.SwitchInfo switchInfo) {
        String[] splitSwitchPath = splitSwitchPath(switchInfo);
        if (splitSwitchPath.length < 2) {
            return null;
        }
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        // For older models the path's service id is ignored, and any service with a non-empty "on"
        // value is used. The toggle value is still stored under path[1].
        boolean isOldDeviceModel = isOldDeviceModel(hiLinkDeviceEntity);
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services != null) {
            if (!services.isEmpty()) {
                for (ServiceEntity serviceEntity : services) {
                    if (serviceEntity != null) {
                        if (!TextUtils.isEmpty(serviceEntity.getData())) {
                            // For newer models a service whose id differs from path[0] yields "",
                            // so the isEmpty test below skips it.
                            String string = isOldDeviceModel ? JsonUtil.getString(serviceEntity.getData(), "on") : splitSwitchPath[0].equals(serviceEntity.getServiceId()) ? JsonUtil.getString(serviceEntity.getData(), splitSwitchPath[1]) : "";
                            if (!TextUtils.isEmpty(string)) {
                                map.put(splitSwitchPath[1], TextUtils.equals(string, String.valueOf(switchInfo.getOn())) ? switchInfo.getOff() : switchInfo.getOn());
                                return serviceEntity.getServiceId();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A device without device info counts as old whenever DeviceUtil.isSupported is true. One with
     * device info must also have product id "100g" or "100h".
     */
    private static boolean isOldDeviceModel(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return false;
        }
        if (hiLinkDeviceEntity.getDeviceInfo() == null) {
            return DeviceUtil.isSupported(hiLinkDeviceEntity);
        }
        return DeviceUtil.isSupported(hiLinkDeviceEntity) && (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "100g") || TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "100h"));
    }

    /**
     * Every early exit returns an empty map, which the caller reads as a null text and a null
     * icon.
     */
    private static Map<String, String> getContentByDeviceEntity(HiLinkDeviceEntity hiLinkDeviceEntity) {
        Map<String, String> content = QuickMenuHelper.newHashMap();
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger4.warn(true, "QuickMenuUtil", "getDeviceContent entity or deviceInfo is null");
            return content;
        }
        DeviceProfile deviceProfile = DeviceConfigManager3.getInstance().getDeviceProfile(hiLinkDeviceEntity.getDeviceInfo().getProductId());
        if (deviceProfile == null) {
            Logger4.warn(true, "QuickMenuUtil", "getDeviceContent deviceProfile is null");
            return content;
        }
        List<QuickMenuInfo> quickmenu = deviceProfile.getQuickmenu();
        if (quickmenu == null || quickmenu.isEmpty()) {
            return content;
        }
        // Only the first quick-menu entry's content list is searched; later entries are ignored
        // here.
        QuickMenuInfo quickMenuInfo = quickmenu.get(0);
        Logger4.debug(true, "QuickMenuUtil", "getDeviceContent quickMenuInfo is not null");
        if (quickMenuInfo == null || quickMenuInfo.getContent() == null) {
            return content;
        }
        Map<String, String> selectContent = selectContent(quickMenuInfo.getContent(), hiLinkDeviceEntity);
        // The raw text is replaced by its resolved form. A null text, as when nothing matched,
        // resolves to "".
        String parseContentText = parseContentText(selectContent.get("text"), hiLinkDeviceEntity);
        selectContent.put("text", parseContentText);
        Logger4.debug(true, "QuickMenuUtil", "getDeviceContent contentString is : ", parseContentText);
        return selectContent;
    }

    /**
     * A null or empty list counts as matched, so an entry without conditions always qualifies.
     */
    private static boolean isAnyConditionMatched(List<ConditionInfo> list, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        for (ConditionInfo conditionInfo : list) {
            if (isConditionMatched(conditionInfo, hiLinkDeviceEntity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same empty-list rule as isAnyConditionMatched; otherwise the first failing condition returns
     * false.
     */
    private static boolean isAllConditionsMatched(List<ConditionInfo> list, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (list != null) {
            if (!list.isEmpty()) {
                for (ConditionInfo conditionInfo : list) {
                    if (!isConditionMatched(conditionInfo, hiLinkDeviceEntity)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Returns "text" and "icon" of the first entry that qualifies, so list order sets priority and
     * an unconditional entry hides every entry after it. A null entity, or no qualifying entry,
     * gives an empty map.
     */
    private static Map<String, String> selectContent(List<QuickMenuInfo.ContentInfo> list, HiLinkDeviceEntity hiLinkDeviceEntity) {
        HashMap hashMap = new HashMap();
        if (list != null) {
            if (!list.isEmpty() && hiLinkDeviceEntity != null) {
                for (QuickMenuInfo.ContentInfo contentInfo : list) {
                    if (contentInfo != null) {
                        boolean z = false;
                        String logic = contentInfo.getLogic();
                        List<ConditionInfo> conditions = contentInfo.getConditions();
                        // Logic "and" needs every condition to match. Any other logic value, null
                        // included, needs at least one.
                        boolean z2 = !TextUtils.equals(logic, "and") && isAnyConditionMatched(conditions, hiLinkDeviceEntity);
                        if (TextUtils.equals(logic, "and") && isAllConditionsMatched(conditions, hiLinkDeviceEntity)) {
                            z = true;
                        }
                        // An entry is skipped only when it has conditions and neither flag is set.
                        // For example, logic "and" with one condition true and one false sets
                        // neither, so the next entry is tried.
                        if (conditions != null && !conditions.isEmpty() && !z && !z2) {
                            continue;
                        }
                        hashMap.put("text", contentInfo.getText());
                        hashMap.put("icon", contentInfo.getIcon());
                        return hashMap;
                    }
                }
                return hashMap;
            }
        }
        return hashMap;
    }

    /**
     * Splits on single spaces, resolves each word and joins the results with no separator. So
     * "{$name} is on" with name "Lamp" becomes "Lampison", and a null or empty text gives "".
     */
    private static String parseContentText(String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            String[] split = str.split(" ");
            int length = split.length;
            Logger4.debug(true, "QuickMenuUtil", "parseContentText : contentArray = ", Integer.valueOf(length));
            for (int i = 0; i < length; i++) {
                String str2 = split[i];
                Logger4.debug(true, "QuickMenuUtil", "parseContentText : contentItem = ", str2);
                // appendParsedContent appends to the builder it is given and returns it, so one
                // instance collects every word.
                sb = appendParsedContent(str2, hiLinkDeviceEntity, sb);
            }
        }
        return sb.toString();
    }

    // Replaces each {...} placeholder in the item with the value it refers to.
    private static StringBuilder appendParsedContent(String str, HiLinkDeviceEntity hiLinkDeviceEntity, StringBuilder sb) {
        String str2 = str;
        if (str2 == null || !str2.contains("{") || !str2.contains("}")) {
            sb.append(str2);
            return sb;
        }
        // The number of "{" characters sets the loop count; each pass handles one placeholder from
        // the text still left in str2.
        int length = str.length() - str2.replaceAll("\\{", "").length();
        for (int i = 0; i < length; i++) {
            // The last pass takes the whole remainder so that text after its "}" can be kept.
            // Earlier passes take text only up to and including the next "}". The indexes below
            // are taken from str2, which works because substring is a prefix of it, provided each
            // "{" comes before its "}".
            String substring = i == length + -1 ? str2 : str2.substring(0, str2.indexOf("}") + 1);
            Logger4.debug(true, "QuickMenuUtil", "currentContent ", substring);
            // Appends the literal text before the placeholder. For "a{x/y}b{$name}c", pass 0
            // appends "a" and the value at x/y and leaves str2 as "b{$name}c". Pass 1 then appends
            // "b", the device name and the trailing "c".
            sb.append(substring.substring(0, str2.indexOf("{")));
            String substring2 = "";
            // An empty "{}" leaves the key empty, so nothing is appended for it.
            if (str2.indexOf("{") + 1 < str2.indexOf("}")) {
                substring2 = substring.substring(str2.indexOf("{") + 1, str2.indexOf("}"));
                Logger4.debug(true, "QuickMenuUtil", "serviceContent ", substring2);
            }
            String parseDeviceCharacteristic = !TextUtils.isEmpty(substring2) && hiLinkDeviceEntity != null ? parseDeviceCharacteristic(substring2, hiLinkDeviceEntity) : "";
            if (!TextUtils.isEmpty(parseDeviceCharacteristic)) {
                sb.append(parseDeviceCharacteristic);
            }
            // Text after the last "}" is appended only on the final pass; on earlier passes it
            // stays in str2 for the next pass.
            if (i == length - 1 && str2.indexOf("}") < str2.length() - 1) {
                sb.append(substring.substring(str2.indexOf("}") + 1));
            }
            if (i < length - 1) {
                str2 = str2.substring(str2.indexOf("}") + 1);
                Logger4.debug(true, "QuickMenuUtil", "tempContent ", str2);
            }
        }
        return sb;
    }

    /**
     * Keys containing "/" are service paths, read raw, or formatted when they also contain "%".
     * Keys without "/" that contain "$name" give the device name, and anything else gives "". When
     * a raw path has no data, the literal marker "DeviceDataReportAbnormal" is returned and ends
     * up in the text.
     */
    private static String parseDeviceCharacteristic(String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        String str2;
        if (str.contains("/")) {
            if (str.contains("%")) {
                str2 = parseCharacteristicValue(str, hiLinkDeviceEntity);
            } else {
                Logger4.debug(true, "QuickMenuUtil", "parseDeviceCharacteristic Does not contain %");
                Object serviceData2 = getServiceDataByPath(str, hiLinkDeviceEntity);
                if (serviceData2 != null) {
                    str2 = serviceData2.toString();
                } else {
                    Logger4.debug(true, "QuickMenuUtil", "parseDeviceCharacteristic getServiceData error");
                    str2 = "DeviceDataReportAbnormal";
                }
            }
        } else if (str.contains("$name")) {
            str2 = hiLinkDeviceEntity.getDeviceName();
            Logger4.debug(true, "QuickMenuUtil", "parseDeviceCharacteristic name");
        } else {
            Logger4.debug(true, "QuickMenuUtil", "parseDeviceCharacteristic other service");
            str2 = "";
        }
        // A null device name or a null enum description becomes "".
        if (TextUtils.isEmpty(str2)) {
            return "";
        }
        return str2;
    }

    /**
     * The key has the form "path%format" with an optional third part. "E" looks up an enum
     * description; a number divides the reported integer by it and rounds; a third part gives the
     * number of decimal places. Example: reported 235 with "temp/current%10" gives 23.5, which
     * Math.round turns into "24"; with "temp/current%10%1" it gives "23.5".
     */
    private static String parseCharacteristicValue(String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        String[] split = str.split("%");
        // "temp/current%" splits into one part because the trailing empty string is dropped, so it
        // returns "".
        if (split.length <= 1) {
            return "";
        }
        String str2 = split[0];
        String str3 = split[1];
        Object serviceData2 = getServiceDataByPath(str2, hiLinkDeviceEntity);
        if (serviceData2 == null) {
            Logger4.debug(true, "QuickMenuUtil", "parseDeviceCharacteristic serviceEntityValue = null");
            return "DeviceDataReportAbnormal";
        }
        String str4 = "";
        try {
            // The enum branch is tried before any length check, so "path%E%2" also resolves as an
            // enum.
            if (TextUtils.equals(str3, "E")) {
                Logger4.debug(true, "QuickMenuUtil", "parseDeviceCharacteristic E");
                return parseEnumDescription(Integer.parseInt(serviceData2.toString()), str2, hiLinkDeviceEntity);
            }
            // A divisor within 1.0E-6 of zero, or more than three parts, falls through to the end
            // and returns "".
            if (split.length == 2 && Math.abs(Float.parseFloat(str3)) > 1.0E-6f) {
                Logger4.debug(true, "QuickMenuUtil", "splitStrings.length two");
                str4 = String.valueOf(Math.round(((float) Integer.parseInt(serviceData2.toString())) / Float.parseFloat(str3)));
            } else if (split.length == 3 && Math.abs(Float.parseFloat(str3)) > 1.0E-6f) {
                Logger4.debug(true, "QuickMenuUtil", "splitStrings.length three");
                String str5 = split[2];
                if (TextUtils.isEmpty(str5)) {
                    Logger4.debug(true, "QuickMenuUtil", "digit isEmpty");
                    return String.valueOf(Math.round(((float) Integer.parseInt(serviceData2.toString())) / Float.parseFloat(str3)));
                }
                // The float quotient goes into a BigDecimal and is rounded with mode 4,
                // BigDecimal.ROUND_HALF_UP. So 235 divided by 10 gives "23.5" at scale 1 and "24"
                // at scale 0.
                BigDecimal bigDecimal = new BigDecimal((((float) Integer.parseInt(serviceData2.toString())) * 1.0f) / Float.parseFloat(str3));
                return bigDecimal.setScale(Integer.parseInt(str5), 4).toString();
            } else {
                Logger4.debug(true, "QuickMenuUtil", "splitStrings length more three");
            }
        } catch (NumberFormatException unused) {
            Logger4.error("QuickMenuUtil", "parseDeviceCharacteristic NumberFormatException");
        }
        return str4;
    }

    /**
     * Finds the profile service whose id is the part before "/", then its characteristic named by
     * the rest, then the first enum entry whose value equals i, and returns that entry's getDescCh
     * text. A missing step at any level returns "".
     */
    private static String parseEnumDescription(int i, String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        String str2 = "";
        if (TextUtils.isEmpty(str) || hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            return str2;
        }
        // Uses the same split as getServiceDataByPath, and both parts must be non-empty.
        String substring = (str == null || str.indexOf("/") <= 0) ? "" : str.substring(0, str.indexOf("/"));
        String substring2 = (str == null || str.indexOf("/") < 0) ? "" : str.substring(str.indexOf("/") + 1);
        Logger4.debug(true, "QuickMenuUtil", "parseEnumDescription : serviceId = ", substring, " serviceData = ", substring2);
        if (TextUtils.isEmpty(substring)) {
            return str2;
        }
        if (TextUtils.isEmpty(substring2)) {
            return str2;
        }
        DeviceProfile deviceProfile = DeviceConfigManager3.getInstance().getDeviceProfile(hiLinkDeviceEntity.getDeviceInfo().getProductId());
        if (deviceProfile == null) {
            return str2;
        }
        List<ServiceInfo> services = deviceProfile.getServices();
        ServiceInfo serviceInfo = null;
        if (services != null && !services.isEmpty()) {
            Iterator<ServiceInfo> it = services.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ServiceInfo next = it.next();
                if (next != null && TextUtils.equals(substring, next.getServiceId())) {
                    serviceInfo = next;
                    break;
                }
            }
        }
        if (serviceInfo == null) {
            return str2;
        }
        List<ServiceInfo.CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        ServiceInfo.CharacteristicInfo characteristicInfo = null;
        if (characteristics != null && !characteristics.isEmpty()) {
            Iterator<ServiceInfo.CharacteristicInfo> it2 = characteristics.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ServiceInfo.CharacteristicInfo next2 = it2.next();
                if (next2 != null && TextUtils.equals(substring2, next2.getCharacteristicName())) {
                    characteristicInfo = next2;
                    break;
                }
            }
        }
        Logger4.debug(true, "QuickMenuUtil", "matchedCharacteristicInfo ", characteristicInfo);
        if (characteristicInfo == null) {
            return str2;
        }
        List<CommonDbEnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList == null || enumList.isEmpty()) {
            return str2;
        }
        String str3 = "";
        Iterator<CommonDbEnumInfo> it3 = enumList.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            CommonDbEnumInfo next3 = it3.next();
            // If no enum value equals i, the result stays "".
            if (next3 != null && i == next3.getEnumVal()) {
                str3 = next3.getDescCh();
                break;
            }
        }
        Logger4.debug(true, "QuickMenuUtil", "enumDescription ", str3);
        return str3;
    }

    /**
     * The path is split at its first "/" only, so "svc/a/b" reads key "a/b" from service "svc",
     * and a path without "/" gives an empty service id and an empty key. Returns
     * JsonUtil.getObject of the first qualifying service with non-empty data, or null.
     */
    private static Object getServiceDataByPath(String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger4.debug(true, "QuickMenuUtil", "getServiceData entity or deviceInfo is null");
            return null;
        }
        List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
        if (services != null) {
            if (!services.isEmpty()) {
                String str2 = "";
                String substring = (str == null || str.indexOf("/") <= 0) ? str2 : str.substring(0, str.indexOf("/"));
                if (!(str == null || str.indexOf("/") < 0)) {
                    str2 = str.substring(str.indexOf("/") + 1);
                }
                if (substring == null || str2 == null) {
                    Logger4.debug(true, "QuickMenuUtil", "getServiceData conditionsEntityPath is null");
                    return null;
                }
                Logger4.debug(true, "QuickMenuUtil", "getServiceData : serviceEntityData = ", str2);
                boolean isOldDeviceModel = isOldDeviceModel(hiLinkDeviceEntity);
                for (ServiceEntity serviceEntity : services) {
                    if (serviceEntity != null) {
                        if (!TextUtils.isEmpty(serviceEntity.getData())) {
                            // Older models ignore the service id and read the first service whose
                            // raw data contains "\"on\"", even when the key being read is not
                            // "on".
                            if (isOldDeviceModel) {
                                if (!serviceEntity.getData().contains("\"on\"")) {
                                    continue;
                                }
                                Logger4.debug(true, "QuickMenuUtil", "getServiceData() old device serviceId = ", serviceEntity.getServiceId());
                            } else if (!TextUtils.equals(substring, serviceEntity.getServiceId())) {
                                continue;
                            }
                            // Only the first matching service is read, even if it lacks the key;
                            // later services with the same id are never tried.
                            return JsonUtil.getObject(serviceEntity.getData(), str2);
                        }
                    }
                }
                return null;
            }
        }
        Logger4.debug(true, "QuickMenuUtil", "getServiceData services is null");
        return null;
    }

    /**
     * Returns true for value "ANY_VALUE" with operator "=" without reading any data. Otherwise it
     * compares the reported value, and a missing field, missing data or an unsupported type gives
     * false.
     */
    private static boolean isConditionMatched(ConditionInfo conditionInfo, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (conditionInfo == null || hiLinkDeviceEntity == null) {
            return false;
        }
        String path = conditionInfo.getPath();
        String operator = conditionInfo.getOperator();
        String value = conditionInfo.getValue();
        if (path == null || operator == null || value == null) {
            Logger4.warn(true, "QuickMenuUtil", "isMatchedCondition conditionInfo null");
            return false;
        } else if (!"ANY_VALUE".equalsIgnoreCase(value) || !"=".equalsIgnoreCase(operator)) {
            Object serviceData2 = getServiceDataByPath(path, hiLinkDeviceEntity);
            if (serviceData2 == null) {
                return false;
            }
            if (serviceData2 instanceof Integer) {
                Logger4.debug(true, "QuickMenuUtil", "isMatchedCondition int");
                Integer num = (Integer) serviceData2;
                Integer num2 = null;
                try {
                    num2 = Integer.valueOf(value);
                } catch (NumberFormatException unused) {
                    Logger4.error(true, "QuickMenuUtil", "isConditionMatched NumberFormatException");
                }
                if (num2 == null) {
                    return false;
                }
                // Integer data supports "=", ">", "<" and "!=" against the value parsed as an int.
                // The non-short-circuit & and | evaluate every test, but only one operator string
                // can match. Example: reported 3 with ">" and "2" is true, and with "<" it is
                // false.
                boolean equals = TextUtils.equals(operator, "=") & num.equals(num2);
                return (equals | (TextUtils.equals(operator, ">") && num.intValue() > num2.intValue())) | (TextUtils.equals(operator, "<") && num.intValue() < num2.intValue()) | (TextUtils.equals(operator, "!=") && !num.equals(num2));
            } else if (serviceData2 instanceof String) {
                Logger4.debug(true, "QuickMenuUtil", "isMatchedCondition String");
                String str3 = (String) serviceData2;
                // String data supports only "=" and "!=", both case-insensitive, so "ON" equals
                // "on"; ">" or "<" on a string is false.
                boolean equalsIgnoreCase = TextUtils.equals(operator, "=") & str3.equalsIgnoreCase(value);
                return equalsIgnoreCase | (TextUtils.equals(operator, "!=") && !str3.equalsIgnoreCase(value));
            } else {
                Logger4.debug(true, "QuickMenuUtil", "other type");
                return false;
            }
        } else {
            return true;
        }
    }
}
