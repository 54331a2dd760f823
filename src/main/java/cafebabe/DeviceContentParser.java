/*
 * Builds the quick-menu text and icon for a device from its product's profile configuration.
 * getDeviceContent takes the first quick-menu entry, walks its content entries and picks the first
 * one whose conditions match the device's live service data, using any-of logic unless the entry's
 * logic is "and". Conditions and placeholders name properties as serviceId/propertyName paths,
 * which getPropertyValue resolves by parsing the JSON data of the matching service. The chosen
 * text is then split on spaces, and each {placeholder} is replaced by a raw property value, a
 * scaled or enum-labelled value, or the device name.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ConditionInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceContentParser {

    /**
     * 日志TAG
     */
    private static final String TAG = DeviceContentParser.class.getSimpleName();

    private DeviceContentParser() {}

    /**
     * 快捷菜单信息解析
     *
     * @param entity 设备信息
     * @return 快捷菜单信息
     */
    public static Map<String, String> getDeviceContent(HiLinkDeviceEntity entity) {
        // A null result means there is no quick-menu content; each missing link on the way from
        // the device info to the first quick-menu entry returns null early.
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "getDeviceContent entity or deviceInfo is null");
            return null;
        }
        String productId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        // The profile is looked up by product id; formatCharacteristic repeats this lookup later
        // when it needs enum labels.
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (deviceProfileConfig == null) {
            return null;
        }
        List<QuickMenuInfo> quickMenuList = deviceProfileConfig.getQuickmenu();
        if (quickMenuList == null || quickMenuList.isEmpty()) {
            return null;
        }
        // Only the first quick-menu entry is used, and any later entries are never read.
        QuickMenuInfo quickMenuInfo = quickMenuList.get(0);
        if (quickMenuInfo == null || quickMenuInfo.getContent() == null) {
            return null;
        }

        // 文案解析
        List<ContentInfoEntity> contentList = quickMenuInfo.getContent();
        Map<String, String> deviceQuickCmdMap = new HashMap<>(10);
        // Unlike the early returns above, an empty content list yields a non-null map whose text
        // is empty and whose icon is absent.
        if (contentList == null || contentList.isEmpty() || entity == null) {
            deviceQuickCmdMap.put("text", "");
            return deviceQuickCmdMap;
        }
        for (ContentInfoEntity contentInfoEntity : contentList) {
            boolean isOrLogicMatched = false;
            boolean isAndLogicMatched = false;
            if (contentInfoEntity == null) {
                continue;
            }
            // Any logic value other than "and", including null, is treated as any-of. The two
            // flags exclude each other, so only one of the list helpers runs for each entry.
            String logic = contentInfoEntity.getLogic();
            List<ConditionInfo> conditionList = contentInfoEntity.getConditions();
            if (!TextUtils.equals(logic, "and") && isAnyConditionMatched(conditionList, entity)) {
                isOrLogicMatched = true;
            }
            if (TextUtils.equals(logic, "and") && isAllConditionsMatched(conditionList, entity)) {
                isAndLogicMatched = true;
            }
            boolean isWholeLogicMatched = isOrLogicMatched || isAndLogicMatched;
            // 只要有一组条件满足即可，满足后，取出该组条件中的text和icon,直接使用，结束循环
            if ((conditionList == null || conditionList.isEmpty()) || isWholeLogicMatched) {
                contentInfoEntity.getText();
                deviceQuickCmdMap.put("text", contentInfoEntity.getText());
                deviceQuickCmdMap.put("icon", contentInfoEntity.getIcon());
                break;
            }
        }
        // If no entry matched, text is absent and null reaches parseContentText, which then
        // returns an empty string; icon stays absent.
        String contentText = deviceQuickCmdMap.get("text");
        deviceQuickCmdMap.put("text", parseContentText(contentText, entity));
        return deviceQuickCmdMap;
    }

    /**
     * 条件列表是否有任意一条条件满足
     *
     * @param conditionList 条件列表
     * @param entity        实体
     * @return true: 任意一条满足 false: 没有任意条件满足
     */
    private static boolean isAnyConditionMatched(List<ConditionInfo> conditionList, HiLinkDeviceEntity entity) {
        // A null or empty list counts as matched, the same as in isAllConditionsMatched.
        if (conditionList == null || conditionList.isEmpty()) {
            return true;
        }
        for (ConditionInfo conditionInfo : conditionList) {
            if (isConditionMatched(conditionInfo, entity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 遍历条件列表，校验每一个条件是否满足，全部满足才为真
     *
     * @param conditionList 条件列表
     * @param entity        实体
     * @return true: 全满足 false: 有一个不满足
     */
    private static boolean isAllConditionsMatched(List<ConditionInfo> conditionList, HiLinkDeviceEntity entity) {
        if (conditionList == null || conditionList.isEmpty()) {
            return true;
        }
        for (ConditionInfo conditionInfo : conditionList) {
            if (!isConditionMatched(conditionInfo, entity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 校验条件是否满足
     *
     * @param conditionInfo 条件实体
     * @param entity        设备实体
     * @return true：满足 false: 不满足
     */
    private static boolean isConditionMatched(ConditionInfo conditionInfo, HiLinkDeviceEntity entity) {
        if (conditionInfo == null || entity == null) {
            return false;
        }
        String path = conditionInfo.getPath();
        String operator = conditionInfo.getOperator();
        String value = conditionInfo.getValue();
        // A condition missing its path, operator or value never matches.
        if (path == null || operator == null || value == null) {
            Logger.printLog(true, TAG, "isMatchedCondition conditionInfo null");
            return false;
        }
        // ANY_VALUE 与 "=" 组合时任意值都满足
        if ("ANY_VALUE".equalsIgnoreCase(value) && "=".equalsIgnoreCase(operator)) {
            return true;
        }
        Object propertyObj = getPropertyValue(path, entity);
        // A missing property or service fails the condition whatever the operator is, including
        // !=.
        if (propertyObj == null) {
            return false;
        }
        return compareValue(propertyObj, operator, value);
    }

    /**
     * 按操作符比较属性值与条件值，支持整数和字符串
     *
     * @param propertyObj 属性值
     * @param operator    操作符
     * @param value       条件值
     * @return true：满足 false: 不满足
     */
    private static boolean compareValue(Object propertyObj, String operator, String value) {
        boolean ret = false;
        // Integer properties support =, >, < and !=, and the condition value must parse as an int:
        // property 7 with ">" and "5" is true, while "5.0" fails to parse and the condition is
        // false.
        if (propertyObj instanceof Integer) {
            Integer valueInt = (Integer) propertyObj;
            Integer valueInteger = null;
            try {
                valueInteger = Integer.valueOf(value);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "isConditionMatched NumberFormatException");
            }
            if (valueInteger == null) {
                return false;
            }
            boolean isEqualMatched = TextUtils.equals(operator, "=") && valueInt.equals(valueInteger);
            boolean isGreaterMatched = TextUtils.equals(operator, ">") && valueInt.intValue() > valueInteger.intValue();
            boolean isLessMatched = TextUtils.equals(operator, "<") && valueInt.intValue() < valueInteger.intValue();
            boolean isNotEqualMatched = TextUtils.equals(operator, "!=") && !valueInt.equals(valueInteger);
            ret = isEqualMatched || isGreaterMatched || isLessMatched || isNotEqualMatched;
        } else if (propertyObj instanceof String) {
            String valueStr = (String) propertyObj;
            // String properties support only = and !=, compared ignoring case; > or < on a string
            // is always false, and properties of any other type never match.
            boolean isEqualMatched = TextUtils.equals(operator, "=") && valueStr.equalsIgnoreCase(value);
            boolean isNotEqualMatched = TextUtils.equals(operator, "!=") && !valueStr.equalsIgnoreCase(value);
            ret = isEqualMatched || isNotEqualMatched;
        }
        return ret;
    }

    /**
     * 解析设备属性
     *
     * @param propertys 设备属性
     * @param entity    设备信息
     */
    private static Object getPropertyValue(String propertys, HiLinkDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            return null;
        }
        List<ServiceEntity> mServices = entity.getServices();
        if (mServices == null || mServices.isEmpty()) {
            return null;
        }
        String serviceId = "";
        String propertyName = "";
        // Only the first slash splits the path: "switch/on" gives service id "switch" and property
        // "on", and "a/b/c" gives property "b/c". With no slash, both parts stay empty.
        int splashIndex = propertys.indexOf("/");
        if (splashIndex > 0) {
            serviceId = propertys.substring(0, splashIndex);
        }
        int propertyNameIndex = propertys.indexOf("/");
        if (propertyNameIndex >= 0) {
            propertyName = propertys.substring(propertyNameIndex + 1);
        }
        if (serviceId == null || propertyName == null) {
            return null;
        }
        // Services with empty data are skipped. The first service whose id matches returns its
        // parsed JSON value at once, even when that value is null, so later services are not
        // consulted.
        for (ServiceEntity serviceEntity : mServices) {
            if (serviceEntity == null) {
                continue;
            }
            if (TextUtils.isEmpty(serviceEntity.getData())) {
                continue;
            }
            // For the two listed product ids on devices that DeviceRuleUtil reports as old, the
            // service id from the path is ignored and the first service whose raw data contains
            // the "on" key is used instead.
            boolean isModelLight = TextUtils.equals(entity.getDeviceInfo().getProductId(), "100g")
                    || TextUtils.equals(entity.getDeviceInfo().getProductId(), "100h");
            if (DeviceRuleUtil.isOldDevice(entity) && isModelLight) {
                if (!serviceEntity.getData().contains("\"on\"")) {
                    continue;
                }
                serviceId = serviceEntity.getServiceId();
                JSONObject jsonObject = JsonUtil2.parseObject(serviceEntity.getData());
                if (jsonObject != null) {
                    return jsonObject.get(propertyName);
                }
                continue;
            }
            if (TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                JSONObject jsonObject = JsonUtil2.parseObject(serviceEntity.getData());
                if (jsonObject != null) {
                    return jsonObject.get(propertyName);
                }
            }
        }
        return null;
    }

    /**
     * 处理文件text
     *
     * @param contentText 需要处理的文本
     * @param entity      实体
     * @return 处理过后的文本
     */
    private static String parseContentText(String contentText, HiLinkDeviceEntity entity) {
        // Each space-separated word is templated and followed by one space, so non-empty input
        // always ends with a trailing space: "Mode {s/m}" with m = 3 gives "Mode 3 ". Consecutive
        // spaces produce empty words, and each of them still adds one space.
        StringBuilder stringBuilder = new StringBuilder(16);
        if (!TextUtils.isEmpty(contentText)) {
            String[] words = contentText.split(" ");
            Integer wordSize = words.length;
            for (Integer i = 0; i < wordSize; i++) {
                String text = words[i];
                stringBuilder = appendTemplate(text, entity, stringBuilder);
            }
            stringBuilder.toString();
        }
        return stringBuilder.toString();
    }

    /**
     * 将单词中的 {占位符} 替换为设备数据后追加到 stringBuilder，末尾补一个空格
     *
     * @param text          单词
     * @param entity        设备实体
     * @param stringBuilder 结果
     * @return 结果
     */
    private static StringBuilder appendTemplate(String text, HiLinkDeviceEntity entity, StringBuilder stringBuilder) {
        // A word that lacks either brace is copied through unchanged.
        if (!text.contains("{") || !text.contains("}")) {
            stringBuilder.append(text);
        } else {
            // count is the number of '{' characters, found by comparing the length before and
            // after removing them; "a{s/x}b{s/y}c" gives 2.
            int count = text.length() - text.replaceAll("\\{", "").length();
            for (int index = 0; index < count; ++index) {
                String textTem;
                // Each pass handles the text up to the next '}' and then drops it; the last pass
                // works on the whole remainder. Tracing "a{s/x}b{s/y}c" with x = 1 and y = 2: pass
                // 0 appends "a1", pass 1 appends "b2c", and the word becomes "a1b2c ".
                if (index == count - 1) {
                    textTem = text;
                } else {
                    textTem = text.substring(0, text.indexOf("}") + 1);
                }
                stringBuilder.append(textTem.substring(0, text.indexOf("{")));
                String charateristics = "";
                if (text.indexOf("{") + 1 < text.indexOf("}")) {
                    charateristics = textTem.substring(text.indexOf("{") + 1, text.indexOf("}"));
                } else {
                    charateristics = "";
                }
                // A path with % goes to formatCharacteristic. A plain path gives the raw value, or
                // DeviceDataReportAbnormal when it is missing. A $name placeholder gives the
                // device name, and anything else, including an empty {}, is dropped.
                if (!TextUtils.isEmpty(charateristics) && entity != null) {
                    if (charateristics.contains("/")) {
                        if (charateristics.contains("%")) {
                            charateristics = formatCharacteristic(charateristics, entity);
                        } else {
                            // 　条件节点却一个值，直接显示值
                            Object valueObj = getPropertyValue(charateristics, entity);
                            if (valueObj != null) {
                                charateristics = valueObj.toString();
                            } else {
                                charateristics = "DeviceDataReportAbnormal";
                            }
                        }
                    } else if (charateristics.contains("$name")) {
                        charateristics = entity.getDeviceName();
                    } else {
                        charateristics = "";
                    }
                } else {
                    charateristics = "";
                }
                if (!TextUtils.isEmpty(charateristics)) {
                    stringBuilder.append(charateristics);
                }
                int placeholderIndex = text.indexOf("}");
                // 追加最后一个占位符之后的剩余文本
                if (index == count - 1 && placeholderIndex < text.length() - 1) {
                    stringBuilder.append(textTem.substring(placeholderIndex + 1));
                }
                if (index < count - 1) {
                    text = text.substring(text.indexOf("}") + 1);
                }
            }
        }
        stringBuilder.append(" ");
        stringBuilder.toString();
        return stringBuilder;
    }

    /**
     * 格式化对应数据
     *
     * @param charateristics 字符串
     * @param entity         数据实体
     * @return 处理后的数据
     */
    private static String formatCharacteristic(String charateristics, HiLinkDeviceEntity entity) {
        // The placeholder body is split on %. path%E looks up an enum label, path%divisor divides
        // the value and rounds to an integer, and path%divisor%places keeps that many decimal
        // places.
        String formatContent = "";
        String[] split = charateristics.split("%");
        // With no format part there is nothing to apply, so the placeholder is rendered empty.
        if (split.length <= 1) {
            return "";
        }
        String propertys = split[0];
        String formatType = split[1];
        Object valueObj = getPropertyValue(propertys, entity);
        if (valueObj == null) {
            return "DeviceDataReportAbnormal";
        }
        try {
            if (TextUtils.equals(formatType, "E")) {
                // Enum formatting needs an integer property; a non-integer value throws
                // NumberFormatException and ends in the catch with an empty string.
                int enumValue = Integer.parseInt(valueObj.toString());
                if (TextUtils.isEmpty(propertys) || entity == null || entity.getDeviceInfo() == null) {
                    return formatContent;
                }
                String serviceId = "";
                String propertyName = "";
                int splashIndex = propertys.indexOf("/");
                if (splashIndex > 0) {
                    serviceId = propertys.substring(0, splashIndex);
                }
                int propertyNameIndex = propertys.indexOf("/");
                if (propertyNameIndex >= 0) {
                    propertyName = propertys.substring(propertyNameIndex + 1);
                }
                if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(propertyName)) {
                    return formatContent;
                }
                // The label is found in the product profile in three steps: the service with the
                // path's service id, then its characteristic with the property name, then the enum
                // entry whose value equals the device value. A miss at any step gives an empty
                // string.
                DeviceProfileConfig deviceProfileConfig
                        = DeviceProfileManager.getDeviceProfileConfig(entity.getDeviceInfo().getProductId());
                if (deviceProfileConfig == null) {
                    return "";
                }
                List<ServiceInfo> serviceInfoList = deviceProfileConfig.getServices();
                ServiceInfo serviceInfo = null;
                if (serviceInfoList != null && !serviceInfoList.isEmpty()) {
                    for (ServiceInfo mServiceInfo : serviceInfoList) {
                        if (mServiceInfo == null) {
                            continue;
                        }
                        if (TextUtils.equals(serviceId, mServiceInfo.getServiceId())) {
                            serviceInfo = mServiceInfo;
                            break;
                        }
                    }
                }
                if (serviceInfo == null) {
                    return "";
                }
                CharacteristicInfo mCharacteristicInfo = null;
                List<CharacteristicInfo> mCharacteristicList = serviceInfo.getCharacteristics();
                if (mCharacteristicList != null && !mCharacteristicList.isEmpty()) {
                    for (CharacteristicInfo characteristicInfo : mCharacteristicList) {
                        if (characteristicInfo == null) {
                            continue;
                        }
                        if (TextUtils.equals(propertyName, characteristicInfo.getCharacteristicName())) {
                            mCharacteristicInfo = characteristicInfo;
                            break;
                        }
                    }
                }
                if (mCharacteristicInfo == null) {
                    return "";
                }
                List<EnumInfo> mEnumList = mCharacteristicInfo.getEnumList();
                if (mEnumList == null || mEnumList.isEmpty()) {
                    return formatContent;
                }
                for (EnumInfo enumInfo : mEnumList) {
                    if (enumInfo == null) {
                        continue;
                    }
                    if (enumValue == enumInfo.getEnumValue()) {
                        formatContent = enumInfo.getChineseDesc();
                        break;
                    }
                }
            } else if (split.length == 2 && Math.abs(Float.parseFloat(formatType)) > 1e-06F) {
                int value = Integer.parseInt(valueObj.toString());
                formatContent = String.valueOf(Math.round(value / Float.parseFloat(formatType)));
            } else if (split.length == 3 && Math.abs(Float.parseFloat(formatType)) > 1e-06F) {
                String decimalPlace = split[2];
                if (TextUtils.isEmpty(decimalPlace)) {
                    int value = Integer.parseInt(valueObj.toString());
                    formatContent = String.valueOf(Math.round(value / Float.parseFloat(formatType)));
                } else {
                    int decimal = Integer.parseInt(decimalPlace);
                    float value = 1.0f * Integer.parseInt(valueObj.toString()) / Float.parseFloat(formatType);
                    BigDecimal decimalValue = new BigDecimal(Float.toString(value));
                    formatContent = decimalValue.setScale(decimal, BigDecimal.ROUND_HALF_UP).toString();
                }
            }
        } catch (NumberFormatException e) {
            Logger.error(TAG, "parseDeviceCharacteristic NumberFormatException");
        }
        return formatContent;
    }
}
