/*
 * Decides which feed card templates apply to a device's service data or to an upgrade event, and
 * builds the card to show. Both public getMatched methods pass each FeedInfo to
 * getMatchedFeedData. That method checks the feed's conditions through isConditionMatched and
 * getServiceEntityData, then checks the feed-level start window in isStartTimeValid. A matching
 * feed is cloned, and its keys, title, content, digital values and button parameters have
 * {serviceId/key} and {$field} placeholders filled from the device. A failed condition, or an
 * inactive upgrade, deletes the stored card through FeedManager when FeedDataUtil finds an
 * unexpired row with the same id and filled keys.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedButtonEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedConditionEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedFormatEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedKeyEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.StartInfoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * feed数据工具类2
 *
 */
public class FeedInfoUtil
{
    /**
     * 日志标签
     */
    private static final String TAG = FeedInfoUtil.class.getSimpleName();

    private FeedInfoUtil() {
    }

    /**
     * 获取到升级的feed数据
     *
     * @param feedInfoList feed数据
     * @return feed数据
     */
    public static FeedInfo getMatchedFeedDataForUpgrade(List<FeedInfo> feedInfoList) {
        if (StringUtils.isListEmpty(feedInfoList)) {
            Logger.printLog(true, TAG, "getMatchedFeedDataForUpgrade:feedInfoList is null or empty.");
            return null;
        }
        for (FeedInfo oneFeed : feedInfoList) {
            if (oneFeed == null) {
                continue;
            }
            // In UPDATE mode there is no device, service id or service list. Keys are therefore
            // compared unfilled, and the first feed that returns non-null wins.
            FeedInfo matchedFeed = getMatchedFeedData(oneFeed, null, null, null,
                "UPDATE");
            if (matchedFeed != null) {
                return matchedFeed;
            }
        }
        return null;
    }

    /**
     * 获取到匹配的数据，或者删除本地的数据
     *
     * @param feedInfoList  feed数据
     * @param deviceId      服务id
     * @param hiLinkDevice  设备信息
     * @return 匹配的数据
     */
    public static FeedInfo getMatchedFeedDataForDevice(List<FeedInfo> feedInfoList, String deviceId,
        HiLinkDeviceEntity hiLinkDevice) {
        // Both a non-empty feed list and a device are required before any service data is read.
        if (StringUtils.isListEmpty(feedInfoList) || null == hiLinkDevice) {
            return null;
        }
        List<ServiceEntity> serviceEntities = hiLinkDevice.getServices();
        if (StringUtils.isListEmpty(serviceEntities)) {
            return null;
        }
        List<String> deviceServiceIds = new ArrayList<>(10);
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (null == serviceEntity) {
                continue;
            }
            String serviceId = serviceEntity.getServiceId();
            // Only services with a non-empty id and non-empty data are collected, because
            // getServiceEntityData can read values only from services that carry data.
            if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serviceEntity.getData())) {
                continue;
            }
            deviceServiceIds.add(serviceId);
        }

        // 根据事件id产生变化的serviceId,如果已经存在，记录数据
        boolean isMatched = deviceId != null && deviceServiceIds.contains(deviceId);
        if (!isMatched) {
            return null;
        }
        List<FeedInfo> matchedFeedInfoList = new ArrayList<>(10);
        for (FeedInfo oneFeed : feedInfoList) {
            if (null == oneFeed) {
                continue;
            }
            // Each feed gets the same device, the service id as the path filter, and the full
            // service list. Feeds whose conditions fail may delete their stored card as a side
            // effect inside getMatchedFeedData.
            FeedInfo matchedFeed = getMatchedFeedData(oneFeed, deviceId, hiLinkDevice, serviceEntities,
                "DEVICE_DATA");
            if (matchedFeed != null) {
                matchedFeedInfoList.add(matchedFeed);
            }
        }
        Integer size = matchedFeedInfoList.size();
        // Every matching feed is collected, but only the first is returned.
        FeedInfo matchedFeed = CommonUtils.first(matchedFeedInfoList);
        // The first match is stamped with the device's product id. If the device has no device
        // info, null is returned even though a feed matched.
        if (!(matchedFeed == null || hiLinkDevice.getDeviceInfo() == null)) {
            matchedFeed.setMarkProductId(hiLinkDevice.getDeviceInfo().getProductId());
            return matchedFeed;
        }
        return null;
    }

    /**
     * 获取到匹配的feed数据
     *
     * @param destFeedInfo         当前feed数据
     * @param matchStr             服务id
     * @param hiLinkDeviceEntity   设备数据
     * @param serviceEntities      服务数据
     * @param conditionType        条件类型
     * @return 匹配的数据 未匹配：null 匹配数据则返回数据
     */
    private static FeedInfo getMatchedFeedData(FeedInfo destFeedInfo, String matchStr,
        HiLinkDeviceEntity hiLinkDeviceEntity, List<ServiceEntity> serviceEntities,
        String conditionType) {
        // A feed flagged as ignored never matches and never triggers a delete.
        boolean isCountDownEnd = destFeedInfo.isIgnore();
        if (isCountDownEnd) {
            return null;
        }
        // A feed with no conditions never matches.
        List<FeedConditionEntity> conditions = destFeedInfo.getConditions();
        if (StringUtils.isListEmpty(conditions)) {
            return null;
        }
        boolean isMatched = true;
        // The first non-null condition decides the mode. In UPDATE mode it hands off to
        // getUpgradeFeed or returns null. In DEVICE_DATA mode every non-null condition must be of
        // DEVICE_DATA type, and must mention the service id in its path, for the loop to continue.
        for (FeedConditionEntity condition : conditions) {
            if (condition == null) {
                continue;
            }

            // A condition counts only when its type and the requested mode agree, ignoring case. A
            // DEVICE_DATA condition seen in UPDATE mode, or the reverse, returns null.
            boolean isDeviceData = "DEVICE_DATA".equalsIgnoreCase(condition.getType())
                    && "DEVICE_DATA".equalsIgnoreCase(conditionType);
            boolean isUpdate = "UPDATE".equalsIgnoreCase(condition.getType())
                    && "UPDATE".equalsIgnoreCase(conditionType);
            if (isUpdate) {
                return getUpgradeFeed(destFeedInfo, hiLinkDeviceEntity, serviceEntities);
            }
            if (!isDeviceData) {
                return null;
            }
            if (hiLinkDeviceEntity == null) {
                return null;
            }
            String path = condition.getPath();
            // The service id is matched by substring within the condition path. This ties the feed
            // to the service whose data changed, so feeds watching other services return null here
            // with no delete.
            boolean isMatchedFeed = path != null && (matchStr != null && path.contains(matchStr));
            if (!isMatchedFeed) {
                return null;
            }
            // The loop stops at the first failing condition, and isMatched stays false. If every
            // condition is null, isMatched stays true and the feed counts as a match.
            isMatched = isConditionMatched(hiLinkDeviceEntity, condition, serviceEntities);
            if (!isMatched) {
                break;
            }
        }
        if (isMatched) {
            Logger.printLog(true, TAG, "getMatchedFeedData condition matched");
            // When the conditions hold but the start window fails, null is returned and nothing is
            // deleted.
            if (isStartTimeValid(destFeedInfo, serviceEntities, hiLinkDeviceEntity)) {
                return replaceFeedPlaceholders(destFeedInfo, serviceEntities, hiLinkDeviceEntity);
            }
        } else {
            // The delete path runs only when a condition was actually evaluated and failed.
            checkAndRemoveFeed(destFeedInfo, hiLinkDeviceEntity, serviceEntities);
        }
        return null;
    }

    /**
     * 检查并删除feed卡片
     *
     * @param destFeedInfo         feed数据
     * @param hiLinkDeviceEntity   设备数据
     * @param serviceEntities      服务数据
     */
    private static void checkAndRemoveFeed(FeedInfo destFeedInfo, HiLinkDeviceEntity hiLinkDeviceEntity,
        List<ServiceEntity> serviceEntities) {
        if (destFeedInfo == null || hiLinkDeviceEntity == null || serviceEntities == null) {
            return;
        }
        // Deletes only when an unexpired stored row exists for this feed's filled keys and the
        // disappear value is 3.
        boolean isValid = isFeedValid(destFeedInfo, serviceEntities, hiLinkDeviceEntity);
        if (isValid && destFeedInfo.getDisappear() == 3) {
            // The placeholder-filled copy is deleted, so its keys line up with the keys stored
            // when the card was shown.
            FeedInfo feedInfo = replaceFeedPlaceholders(destFeedInfo, serviceEntities, hiLinkDeviceEntity);
            FeedManager.getInstance().deleteFeedData(feedInfo);
        }
    }

    /**
     * 获取升级数据
     *
     * @param feedInfo             feed卡片数据
     * @param hiLinkDeviceEntity   设备数据
     * @param serviceEntities      服务数据
     * @return           数据
     */
    private static FeedInfo getUpgradeFeed(FeedInfo feedInfo, HiLinkDeviceEntity hiLinkDeviceEntity,
        List<ServiceEntity> serviceEntities) {
        if (feedInfo == null) {
            return null;
        }
        // Validity is computed before the status check, but it only affects the inactive branch.
        boolean isValid = isFeedValid(feedInfo, serviceEntities, hiLinkDeviceEntity);
        // An active upgrade feed is returned as it is, with no placeholders filled.
        if ("active".equalsIgnoreCase(feedInfo.getStatus())) {
            Logger.printLog(true, TAG, "service upgrade show");
            return feedInfo;
        }
        // An inactive feed removes its card only when a matching unexpired row is stored. Any
        // other status returns null with no change.
        if ("inactive".equalsIgnoreCase(feedInfo.getStatus()) && isValid) {
            Logger.printLog(true, TAG, "service upgrade hide");
            FeedManager.getInstance().deleteFeedData(feedInfo);
        }
        return null;
    }

    /**
     * 判断当前卡片在有效期内
     * @param feedInfo             卡片数据
     * @param serviceEntities      服务
     * @param hiLinkDeviceEntity   设备
     * @return  是否有效
     */
    private static boolean isFeedValid(FeedInfo feedInfo, List<ServiceEntity> serviceEntities,
        HiLinkDeviceEntity hiLinkDeviceEntity) {
        FeedInfo localReplacedFeedInfo;
        try {
            // Keys are filled on the clone returned by clone(), so the key lookup matches rows
            // stored under filled keys. A clone failure counts as not valid.
            localReplacedFeedInfo = feedInfo.clone();
        } catch (CloneNotSupportedException exception) {
            Logger.printError(false, TAG, "CloneNotSupportedException");
            return false;
        }
        // 替换keys
        if (serviceEntities != null && hiLinkDeviceEntity != null) {
            // With no services or no device, as in UPDATE mode, the keys are looked up unfilled.
            replaceFeedKeys(serviceEntities, hiLinkDeviceEntity, localReplacedFeedInfo);
        }

        // 获取本地数据的feed数据
        FeedDataTable localFeedDataTable = FeedDataUtil.getLocalFeedDataTable(localReplacedFeedInfo);
        // A row is valid only when it exists and its expired value is 0.
        return localFeedDataTable != null && localFeedDataTable.getExpired() == 0;
    }

    /**
     * 判断相同的feed数据
     * @param feedInfoTemp1 数据1
     * @param feedInfoTemp2 数据2
     * @return true/false
     */
    public static boolean isSameFeed(FeedInfo feedInfoTemp1, FeedInfo feedInfoTemp2) {
        // Feeds are the same only when both exist and have the same feed id.
        if (null == feedInfoTemp1 || null == feedInfoTemp2 || feedInfoTemp1.getFeedId() != feedInfoTemp2.getFeedId()) {
            return false;
        }
        List<FeedKeyEntity> keysTemp1 = feedInfoTemp1.getFeedKeys();
        List<FeedKeyEntity> keysTemp2 = feedInfoTemp2.getFeedKeys();
        // Keys are compared one by one, ignoring case, only when both lists exist and have equal
        // length. Otherwise the key check is skipped and true is returned. Null keys at a position
        // are also skipped, so for example [null] and ["a"] count as the same.
        if (keysTemp1 != null && keysTemp2 != null && keysTemp1.size() == keysTemp2.size()) {
            for (int index = 0; index < keysTemp1.size(); ++index) {
                String key1 = keysTemp1.get(index).getFeedKey();
                String key2 = keysTemp2.get(index).getFeedKey();
                if (key1 != null && key2 != null && !key1.equalsIgnoreCase(key2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断feed信息是否匹配
     * @param feedInfo 数据
     * @param id id
     * @param keys 关键key
     * @return true/false
     */
    public static boolean isFeedMatchingKeys(FeedInfo feedInfo, int id, List<String> keys) {
        if (null == feedInfo) {
            return false;
        }
        // Follows the same rules as isSameFeed, but compares against a plain list of key strings.
        if (feedInfo.getFeedId() != id) {
            return false;
        }
        List<FeedKeyEntity> feedInfoKeys = feedInfo.getFeedKeys();
        // A size mismatch or a null list skips the key check and returns true.
        if (feedInfoKeys != null && keys != null && feedInfoKeys.size() == keys.size()) {
            for (int index = 0; index < feedInfoKeys.size(); ++index) {
                String key1 = feedInfoKeys.get(index).getFeedKey();
                String key2 = keys.get(index);
                if (key1 != null && key2 != null && !key1.equalsIgnoreCase(key2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断每条是否匹配
     * @param hiLinkDeviceEntity 设备信息
     * @param condition 条件
     * @param serviceEntities 列表数据
     * @return true/false
     */
    private static boolean isConditionMatched(HiLinkDeviceEntity hiLinkDeviceEntity,
        FeedConditionEntity condition, List<ServiceEntity> serviceEntities) {
        String deviceType = hiLinkDeviceEntity.getDeviceType();
        String path = condition.getPath();
        String conditionOperator = condition.getOperator();
        String conditionValue = condition.getValue();
        String conditionDeviceType = condition.getDeviceType();
        // The condition applies when its device type equals the device's type, or when it is the
        // literal wildcard {$deviceType}.
        boolean match = (TextUtils.equals(deviceType, conditionDeviceType)) || (TextUtils.equals(conditionDeviceType,
            "{$deviceType}"));
        if (!match) {
            return false;
        }
        // A condition with no operator, value or path never matches.
        boolean isCompleteData = conditionOperator != null && conditionValue != null && path != null;
        if (!isCompleteData) {
            Logger.printLog(true, TAG, "Incomplete data, matching condition failed");
            return false;
        }
        // ANY_VALUE with "=" matches whatever the service holds, without looking it up.
        boolean isAnyValue = "ANY_VALUE".equalsIgnoreCase(conditionValue)
                && "=".equalsIgnoreCase(conditionOperator);
        if (!isAnyValue) {
            // Reads the value at the condition path from the parsed service data. Its runtime
            // type, Integer or String, picks the comparison below.
            Object serviceEntityValue = getServiceEntityData(path, serviceEntities);
            if (serviceEntityValue == null) {
                return false;
            }
            if (serviceEntityValue instanceof Integer) {
                int valueFromService = (Integer) serviceEntityValue;
                Integer conditionInt = null;
                try {
                    // A condition value that is not a whole number makes an Integer comparison
                    // fail.
                    conditionInt = Integer.valueOf(conditionValue);
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "Integer exception in parsing condition");
                }
                if (conditionInt == null) {
                    return false;
                }
                // Integers support =, >, < and !=. Example: service value 30 with operator > and
                // value 25 matches, and with operator < it does not. Any other operator gives
                // false.
                isAnyValue = (TextUtils.equals(conditionOperator, "=") &&
                        valueFromService == conditionInt) ||
                        (TextUtils.equals(conditionOperator, ">") &&
                                valueFromService > conditionInt) ||
                        (TextUtils.equals(conditionOperator, "<") &&
                                valueFromService < conditionInt) ||
                        (TextUtils.equals(conditionOperator, "!=") &&
                                valueFromService != conditionInt);
            } else if (serviceEntityValue instanceof String) {
                String stringFromService = (String) serviceEntityValue;
                // Strings support only = and !=, both ignoring case. Operators such as > always
                // give false here.
                isAnyValue = (TextUtils.equals(conditionOperator, "=") &&
                        stringFromService.equalsIgnoreCase(conditionValue)) ||
                        (TextUtils.equals(conditionOperator, "!=") &&
                                !stringFromService.equalsIgnoreCase(conditionValue));
                if (!isAnyValue) {
                    Logger.printLog(true, TAG, "isMatchedCondition:conditionOperator not in case.");
                }
            } else {
                // Values of other types, such as Long, Boolean or nested objects, never match.
                Logger.printLog(true, TAG, "serviceEntityValue type is not String or Integer");
                return false;
            }
        }

        // 满足基本判定条件仍不推送，起始时间在未来则阻塞，在过去则看delay时间是否大于起始时间，小于说明过期，则不推送,大于则推送
        if (isAnyValue) {
            StartInfoEntity startInfo = condition.getStart();
            int duration = condition.getDuration();
            // The start check applies only when the condition has a start entry and a positive
            // duration in seconds. Otherwise a matched value stands.
            if (startInfo != null && duration > 0) {
                Object entityDataObj = getServiceEntityData(startInfo.getValue(), serviceEntities);
                // The start path must lead to a String in the service data. If it is missing or
                // not a string, the condition fails.
                if (entityDataObj == null || !(entityDataObj instanceof String)) {
                    return false;
                }
                String entityData = (String) entityDataObj;
                if (FeedDataUtil.isValidTimeFormat(entityData)) {
                    // The offset is truncated to whole seconds and is negative when the start lies
                    // in the past.
                    long seconds = FeedDataUtil.getTimeOffsetMillis(entityData) / 1000L;
                    // This rejects any start that is in the future or less than duration seconds
                    // ago. Example: with duration 600, a start 300 s ago gives -300 > -600 and is
                    // rejected, while a start 900 s ago gives -900 and passes.
                    if (seconds > -duration || seconds > 0L) {
                        return false;
                    }
                }
                // A start string that is not a valid timestamp does not block the match.
                isAnyValue = true;
            } else {
                isAnyValue = true;
            }
        }
        return isAnyValue;
    }

    /**
     * 判断时间是否有效
     * @param destFeedInfo       feed数据
     * @param serviceEntities    服务
     * @param hiLinkDeviceEntity 设备信息
     * @return true/false
     */
    private static boolean isStartTimeValid(FeedInfo destFeedInfo,
        List<ServiceEntity> serviceEntities, HiLinkDeviceEntity hiLinkDeviceEntity) {
        // 空认为合法
        if (destFeedInfo.getStart() == null) {
            // A feed with no start entry always passes.
            return true;
        }
        String startTimeDataLocal = destFeedInfo.getStart().getValue();
        if (startTimeDataLocal != null) {
            // The start value may be a placeholder such as {serviceId/key}, so it is filled from
            // service data before parsing.
            startTimeDataLocal = replacePlaceholders(startTimeDataLocal, serviceEntities, hiLinkDeviceEntity);
            Logger.printLog(true, TAG, "startTime = , ", startTimeDataLocal);
            // duration单位为秒，这里换算为毫秒
            int duration =  destFeedInfo.getDuration() * 1000;
            Logger.printLog(true, TAG, "duration = , ", duration);
            // This gives the opposite window to isConditionMatched: the feed passes only when its
            // start lies within the last duration seconds. Example: duration 600 gives 600000 ms,
            // and a start 120 s ago gives -120000, which is neither < -600000 nor > 0, so the feed
            // is valid. A start 700 s ago, or one in the future, fails.
            boolean isValid = FeedDataUtil.isValidTimeFormat(startTimeDataLocal)
                && duration > 0
                && (FeedDataUtil.getTimeOffsetMillis(startTimeDataLocal) < -duration
                || FeedDataUtil.getTimeOffsetMillis(startTimeDataLocal) > 0);
            // An unparsable start or a non-positive duration makes isValid false, so the method
            // returns true.
            if (isValid) {
                return false;
            }
        }
        return true;
    }

    /**
     * 复制feed数据并替换其中的占位符
     *
     * @param feedInfo             feed数据
     * @param serviceEntities      服务列表
     * @param hiLinkDeviceEntity   设备信息
     * @return 替换后的feed数据，复制失败返回null
     */
    private static FeedInfo replaceFeedPlaceholders(FeedInfo feedInfo, List<ServiceEntity> serviceEntities,
        HiLinkDeviceEntity hiLinkDeviceEntity) {
        Logger.printLog(true, TAG, "Replacement data");
        FeedInfo localFeedInfo;
        try {
            // Filling works on the clone returned by clone(), and null is returned if cloning
            // fails.
            localFeedInfo = feedInfo.clone();
        } catch (CloneNotSupportedException exception) {
            Logger.printError(false, TAG, "CloneNotSupportedException");
            return null;
        }
        // Keys are filled first, so the returned copy can be matched against stored rows by
        // FeedDataUtil.getLocalFeedDataTable.
        replaceFeedKeys(serviceEntities, hiLinkDeviceEntity, localFeedInfo);
        FeedFormatEntity format = localFeedInfo.getFormat();
        if (format != null) {
            String title = format.getTitle();
            if (title != null) {
                format.setTitle(replacePlaceholders(title, serviceEntities, hiLinkDeviceEntity));
            }
            String type = format.getType();
            // Content is filled only for type "title", and digital values only for type "digital".
            // Other types keep their content unchanged.
            if (type != null && type.equalsIgnoreCase("title")) {
                String content = format.getContent();
                if (content != null) {
                    format.setContent(replacePlaceholders(content, serviceEntities, hiLinkDeviceEntity));
                }
            } else if (type != null && type.equalsIgnoreCase("digital")) {
                List<FeedButtonEntity> digitals = format.getDigitals();
                if (digitals != null && digitals.size() > 0) {
                    for (FeedButtonEntity digital : digitals) {
                        String digitalPara = digital.getDigital();
                        if (digitalPara != null) {
                            digital.setDigital(replacePlaceholders(digitalPara, serviceEntities, hiLinkDeviceEntity));
                        }
                    }
                }
            } else {
                Logger.printLog(true, TAG, "type is null or type is wrong");
            }
            // Button parameters are filled for every format type.
            List<FeedButtonEntity> buttons = format.getButtons();
            if (buttons != null && buttons.size() > 0) {
                for (FeedButtonEntity button : buttons) {
                    String parameter = button.getParameter();
                    if (parameter != null) {
                        button.setParameter(replacePlaceholders(parameter, serviceEntities, hiLinkDeviceEntity));
                    }
                }
            }
        }
        return localFeedInfo;
    }

    /**
     * 替换feedkeys
     * @param serviceEntities 服务列表
     * @param hiLinkDeviceEntity 设备信息
     * @param localFeedInfo  feedinfo
     */
    private static void replaceFeedKeys(List<ServiceEntity> serviceEntities,
        HiLinkDeviceEntity hiLinkDeviceEntity, FeedInfo localFeedInfo) {
        // Replaces each non-null key string in place on the given feed's key entities, so callers
        // pass a clone.
        List<FeedKeyEntity> feedKeys = localFeedInfo.getFeedKeys();
        if (feedKeys != null) {
            for (FeedKeyEntity feedkey : feedKeys) {
                String strFeedKey = feedkey.getFeedKey();
                if (strFeedKey != null) {
                    String strNewKey = replacePlaceholders(strFeedKey, serviceEntities, hiLinkDeviceEntity);
                    feedkey.setFeedKey(strNewKey);
                }
            }
        }
    }

    /**
     * 截取指定区间的字符串
     * @param parentStr   父类字符串
     * @param before      开始位置
     * @param after       结束位置
     * @return  截取后的字符串
     */
    private static String substringBetween(String parentStr, int before, int after) {
        String inWord = "";
        // Returns the text strictly between the two indexes. Example: "{a/b}" with before 0 and
        // after 2 gives "a". It returns "" when after is negative, when either index is past the
        // end, or when the indexes are adjacent.
        if (after < 0) {
            return "";
        }
        if (before <= parentStr.length() && (after <= parentStr.length())) {
            if (before + 1 <= after) {
                inWord = parentStr.substring(before + 1, after);
            }
        }
        return inWord;
    }

    /**
     * 替换没有数据的字符串
     *
     * @param dataParameter        待替换的String
     * @param serviceEntities      服务
     * @param deviceEntity 设备信息
     * @return 被替换结果字符串
     */
    private static String replacePlaceholders(String dataParameter, List<ServiceEntity> serviceEntities,
        HiLinkDeviceEntity deviceEntity) {
        // Text without both brace kinds is returned unchanged.
        if (!dataParameter.contains("{") || !dataParameter.contains("}")) {
            return dataParameter;
        }
        String result = dataParameter;
        // The number of '{' characters sets how many placeholders are processed. Example: "{s/k}
        // of {$deviceName}" runs twice.
        int haveHumpCount = dataParameter.length()
                - dataParameter.replace("{", "").length();
        String tempString = dataParameter;
        for (int i = 0; i < haveHumpCount; i++) {
            try {
                // Each pass takes the first {...} in the text not yet scanned, then drops
                // everything up to its '}'. A '}' before its '{' throws, and the original string
                // is returned.
                int indexLeft = tempString.indexOf("{");
                int indexRight = tempString.indexOf("}");
                String haveHumpString = tempString.substring(indexLeft, indexRight + 1);
                tempString = tempString.substring(tempString.indexOf("}") + 1);
                // A slash marks a service-data placeholder; if the value is missing, it is filled
                // with "--".
                if (haveHumpString.contains("/")) {
                    String value = "--";
                    if (haveHumpString.contains("%")) {
                        // "{svc/key%10}" splits into "{svc/key" and "10}", which
                        // formatPlaceholderValue uses to scale or describe the value.
                        String[] numString = haveHumpString.split("%");
                        if (numString.length >= 2) {
                            value = formatPlaceholderValue(serviceEntities, deviceEntity, numString);
                        } else {
                            value = "";
                        }
                    } else {
                        Object valueObj = getServiceEntityData(haveHumpString, serviceEntities);
                        if (valueObj != null) {
                            value = valueObj.toString();
                            // A raw value is shown in date form only when
                            // DateUtils.utcTimeToDateString returns non-empty text for it.
                            // Otherwise the plain toString form is kept.
                            if (!TextUtils.isEmpty(DateUtils.utcTimeToDateString(value))) {
                                value = DateUtils.utcTimeToDateString(value);
                            }
                        }
                    }
                    // String.replace swaps every copy of the placeholder in the result, so
                    // repeated placeholders are filled at once.
                    result = result.replace(haveHumpString, value);
                } else if (haveHumpString.contains("$")) {
                    // The $ fields are tested by substring in this order, so a token containing
                    // "deviceId" never reaches the later branches. A $ token matching none of
                    // these names stays in the text.
                    if (haveHumpString.contains("deviceId")) {
                        result = result.replace(haveHumpString, deviceEntity.getDeviceId());
                    } else if (haveHumpString.contains("deviceName")) {
                        result = result.replace(haveHumpString, "" + deviceEntity.getDeviceName());
                    } else if (haveHumpString.contains("transfer_device_info_flag")) {
                        // The placeholder is widened to include its surrounding quotes, so a
                        // quoted JSON string becomes the device serialised as a JSON object.
                        haveHumpString = "\"" + haveHumpString + "\"";
                        result = result.replace(haveHumpString, JSON.toJSONString(deviceEntity));
                    } else if (haveHumpString.contains("mac")) {
                        // The mac, sn and devType fields come from the device info, with "--" used
                        // when no device info is present.
                        result = deviceEntity.getDeviceInfo() != null
                            ? result.replace(haveHumpString, deviceEntity.getDeviceInfo().getMac())
                            : result.replace(haveHumpString, "--");
                    } else if (haveHumpString.contains("sn")) {
                        result = deviceEntity.getDeviceInfo() != null
                            ? result.replace(haveHumpString, deviceEntity.getDeviceInfo().getSn())
                            : result.replace(haveHumpString, "--");
                    } else if (haveHumpString.contains("devType")) {
                        result = deviceEntity.getDeviceInfo() != null
                            ? result.replace(haveHumpString, deviceEntity.getDeviceInfo().getDeviceType())
                            : result.replace(haveHumpString, "--");
                    }
                }
            } catch (StringIndexOutOfBoundsException e) {
                // Any of these failures returns the whole original string, dropping the
                // placeholders already filled on earlier passes.
                Logger.error(TAG, "StringIndexOutOfBoundsException");
                return dataParameter;
            } catch (ArithmeticException e) {
                Logger.error(TAG, "Division by zero");
                return dataParameter;
            } catch (NumberFormatException e) {
                Logger.error(TAG, "NumberFormatException");
                return dataParameter;
            }
        }
        return result;
    }

    /**
     * 获取自己类型的数据
     * @param serviceEntities 服务列表
     * @param deviceEntity 设备
     * @param numString 数值
     * @return 获取结果
     */
    private static String formatPlaceholderValue(List<ServiceEntity> serviceEntities, HiLinkDeviceEntity deviceEntity,
        String[] numString) {
        String data = "";
        // The closing brace is put back so getServiceEntityData receives a full "{svc/key}" path.
        String first = numString[0] + "}";
        String second = numString[1].replace("}", "");
        Object value = getServiceEntityData(first, serviceEntities);
        // A missing service value shows as "--". A failed integer parse leaves data as "".
        if (null == value) {
            data = "--";
        } else {
            try {
                // The suffix E asks for the enum description of the integer value from
                // DeviceUriParser.
                if (TextUtils.equals(second, "E")) {
                    data = DeviceUriParser.getEnumDesc(first, deviceEntity, Integer.parseInt(value.toString()));
                } else if (TextUtils.equals(second, "0")) {
                    // A divisor of 0 is refused and gives "".
                    Logger.warn(TAG, "secondString is invalid");
                } else {
                    int divisor = Integer.parseInt(second);
                    if (divisor != 0) {
                        // Example: value 253 with suffix 10 gives 25.3, formatted as "25.30". The
                        // English locale keeps the decimal point a dot.
                        float dataCalculation = (Integer.parseInt(value.toString()) * 1f) / divisor;
                        data = String.format(Locale.ENGLISH, "%.2f", dataCalculation);
                    }
                }
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "getPlacedHolderString:parseInt exception");
            }
        }
        return data;
    }

    /**
     * 获取服务数据
     * @param data 数据内容
     * @param serviceEntities 服务列表
     * @return 结果数据
     */
    private static Object getServiceEntityData(String data, List<ServiceEntity> serviceEntities) {
        String serviceId = "";
        String key = "";
        // The service id is the text between the first '{' and the first '/'. Example: "{svc/key}"
        // gives serviceId "svc".
        int leftFirIndex = data.indexOf("{");
        int rightFirIndex = data.indexOf("/");
        if (leftFirIndex >= 0 && rightFirIndex >= 0) {
            serviceId = substringBetween(data, leftFirIndex, rightFirIndex);
        } else {
            Logger.printError(true, TAG, "getServiceEntityDataServiceId index invalid");
        }
        // The key is the text between the first '/' and the first '}', so "{svc/key%10}" rebuilt
        // as "{svc/key}" gives "key".
        int leftSecIndex = data.indexOf("/");
        int rightSecIndex = data.indexOf("}");
        if (leftSecIndex >= 0 && rightSecIndex >= 0) {
            key = substringBetween(data, leftSecIndex, rightSecIndex);
        } else {
            Logger.printError(true, TAG, "getServiceEntityDataKey index invalid");
        }
        try {
            // The first service with that id and data that parses as an object decides the result.
            // A missing key gives null from jsonObject.get.
            for (ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity == null) {
                    continue;
                }
                if (!TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                    continue;
                }
                // Values come back as fastjson built them, such as Integer or String, which
                // isConditionMatched checks by type. Malformed data is caught below and gives
                // null.
                JSONObject jsonObject = JSON.parseObject(serviceEntity.getData());
                if (jsonObject != null) {
                    return jsonObject.get(key);
                }
            }
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "getPlaceHolderObject json exception");
        }
        return null;
    }
}
