/*
 * Turns JSON text from rule storage or server responses into the kit's rule and rule-event entity
 * objects. parseRuleInfo reads a rule's scalar fields and sends each condition and action string,
 * by its "type", to a concrete entity class. parseRuleInfoList applies it to a JSON array, and
 * toRuleInfoEntities hands each database row's rule text to RuleParser. parseRuleEvents reads
 * paging fields and each event. Each event's eventObject supplies reasons and action results,
 * which are dispatched the same way. Empty, unparsable or unknown-type entries are skipped instead
 * of failing the whole parse, and "06C" device commands may have their target rewritten from a
 * "rebase" block.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionNoDetectedEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleTransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

import java.util.ArrayList;
import java.util.List;

public final class RuleInfoConverter {
    /**
     * A null or empty input gives a new empty list. Null rows, and rows that RuleParser turns into
     * null, are dropped; the rest keep their order.
     */
    public static List<RuleInfoEntity> toRuleInfoEntities(List<RuleInfoTable> list) {
        RuleInfoEntity ruleInfoEntity;
        if (list == null || list.isEmpty()) {
            return new ArrayList(0);
        }
        ArrayList arrayList = new ArrayList(10);
        for (RuleInfoTable ruleInfoTable : list) {
            if (ruleInfoTable == null) {
                ruleInfoEntity = null;
            } else {
                ruleInfoEntity = RuleParser.parseRuleInfo(ruleInfoTable.getRuleInfo());
            }
            if (ruleInfoEntity != null) {
                arrayList.add(ruleInfoEntity);
            }
        }
        return arrayList;
    }

    private static final String TAG = RuleInfoConverter.class.getSimpleName();

    private RuleInfoConverter() {
    }

    /**
     * 解析规则
     *
     * @param response 解析响应信息
     * @return ruleInfoEntity
     */
    public static RuleInfoEntity parseRuleInfo(String response) {
        // Only empty input returns null. If JsonUtil3 yields no object, the caller gets an entity
        // with every field unset, so "no input" and "bad input" can be told apart.
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        RuleInfoEntity ruleInfoEntity = new RuleInfoEntity();
        JSONObject json = JsonUtil3.parseObject(response);
        if (json == null) {
            return ruleInfoEntity;
        }
        ruleInfoEntity.setRuleId(json.getString("ruleId"));
        ruleInfoEntity.setName(json.getString("name"));
        ruleInfoEntity.setDescription(json.getString("description"));
        // The conditions array is read back as text and split into element strings. Each element
        // is parsed twice: once to read its type, then again into the concrete class.
        String conditionsStr = json.getString("conditions");

        List<BaseConditionEntity> conditions = new ArrayList<>(10);
        if (!TextUtils.isEmpty(conditionsStr)) {
            List<String> conditionList = JsonUtil3.parseArray(conditionsStr, String.class);
            if (conditionList != null && !conditionList.isEmpty()) {
                for (String conditionTemp : conditionList) {
                    if (TextUtils.isEmpty(conditionTemp)) {
                        continue;
                    }
                    JSONObject conditionItem = JsonUtil3.parseObject(conditionTemp);
                    if (conditionItem == null) {
                        continue;
                    }
                    String temp = conditionItem.getString("type");
                    if (TextUtils.isEmpty(temp)) {
                        continue;
                    }
                    BaseConditionEntity baseTemp = null;
                    // A type outside these four, such as "XYZ", leaves baseTemp null and the entry
                    // is dropped without error.
                    switch (temp) {
                        case "DEVICE_DATA":
                            baseTemp = JsonUtil3.parseObject(conditionTemp, ConditionDeviceDataEntity.class);
                            break;
                        case "DAILY_TIMER":
                            baseTemp = JsonUtil3.parseObject(conditionTemp, ConditionDailyTimerEntity.class);
                            break;
                        case "NO_DETECTED":
                            baseTemp = JsonUtil3.parseObject(conditionTemp, ConditionNoDetectedEntity.class);
                            break;
                        case "ONCE_TIMER":
                            baseTemp = JsonUtil3.parseObject(conditionTemp, ConditionOnceTimerEntity.class);
                            break;
                        default:
                            break;
                    }
                    if (baseTemp != null) {
                        conditions.add(baseTemp);
                    }
                }
            }
        }
        // Always a non-null list here, even when the JSON has no conditions.
        ruleInfoEntity.setConditions(conditions);
        ruleInfoEntity.setLogic(json.getString("logic"));
        ruleInfoEntity.setTimeRange(
                JsonUtil3.parseObject(json.getString("timeRange"),
                        TimeRangeEntity.class));
        ruleInfoEntity.setActions(parseActions(json.getString("actions")));
        ruleInfoEntity.setAuthor(json.getString("author"));
        ruleInfoEntity.setMatchNow(json.getString("matchNow"));
        ruleInfoEntity.setStatus(json.getString("status"));
        ruleInfoEntity.setExecutor(json.getString("executor"));
        // Defaults apply when a key is absent: reserved1 becomes Integer.MIN_VALUE and ruleType
        // becomes 1.
        ruleInfoEntity.setSceneId(JsonUtil3.getLong(json, "sceneId"));
        ruleInfoEntity.setReserved1(JsonUtil3.getInt(json, "reserved1", Integer.MIN_VALUE));
        ruleInfoEntity.setRuleType(JsonUtil3.getInt(json, "ruleType", 1));

        // transInfo为String类型的json
        String transInfoString = json.getString("transInfo");
        // The flag is read from the key spelled "addShortCutToMyhome", with a lowercase h, so JSON
        // using any other spelling does not set it.
        boolean addShortCutToMyHome = false;
        Object addShortCutToMyHomeObject = json.getBoolean("addShortCutToMyhome");
        // getBoolean yields a Boolean that is null when the key is absent. The instanceof test
        // keeps a null from being unboxed.
        if (addShortCutToMyHomeObject instanceof Boolean) {
            addShortCutToMyHome = (Boolean) addShortCutToMyHomeObject;
        }
        RuleTransInfoEntity ruleTransInfoEntity = null;
        if (transInfoString != null) {
            ruleTransInfoEntity = JsonUtil3.parseObject(transInfoString, RuleTransInfoEntity.class);
        }
        // The flag builds a trans-info object only when transInfo is missing or unparsable and the
        // flag key exists. For example, {"addShortCutToMyhome":true} with no transInfo gives an
        // entity with the flag set to true. If transInfo parses, the flag is not applied; if both
        // are absent, transInfo stays null.
        if (ruleTransInfoEntity == null && addShortCutToMyHomeObject != null) {
            ruleTransInfoEntity = new RuleTransInfoEntity();
            ruleTransInfoEntity.setAddShortCutToMyHome(addShortCutToMyHome);
        }
        ruleInfoEntity.setTransInfo(ruleTransInfoEntity);
        return ruleInfoEntity;
    }

    /**
     * 解析动作列表
     *
     * @param actionsStr 动作字符串
     * @return 动作列表
     */
    private static List<BaseActionEntity> parseActions(String actionsStr) {
        // Never returns null. Empty text, a non-array, or an array whose entries all fail gives an
        // empty list.
        List<BaseActionEntity> actions = new ArrayList<>(10);
        if (TextUtils.isEmpty(actionsStr)) {
            return actions;
        }
        List<String> actionList = JsonUtil3.parseArray(actionsStr, String.class);
        if (actionList == null || actionList.isEmpty()) {
            return actions;
        } else {
            for (String actionTemp : actionList) {
                if (TextUtils.isEmpty(actionTemp)) {
                    continue;
                }
                JSONObject actionItem = JsonUtil3.parseObject(actionTemp);
                if (actionItem == null) {
                    continue;
                }
                String temp = actionItem.getString("type");
                if (TextUtils.isEmpty(temp)) {
                    continue;
                }
                BaseActionEntity baseTemp = null;
                // Same type dispatch as for conditions. Unknown or missing types are skipped, and
                // the entries that parse keep their order.
                switch (temp) {
                    case "DEVICE_CMD":
                        baseTemp = JsonUtil3.parseObject(actionTemp, ActionDeviceCmdEntity.class);
                        // The instanceof test also covers a null parse result, so a failed
                        // DEVICE_CMD entry skips the rebase logic and is dropped below.
                        if (baseTemp instanceof ActionDeviceCmdEntity) {
                            ActionDeviceCmdEntity temp2 = (ActionDeviceCmdEntity) baseTemp;
                            if (TextUtils.equals(temp2.getDeviceType(), "06C")) {
                                // 06C类型设备：若消息体含rebase，则用其中的deviceId、sid和value替换原值
                                CmdEntity cmdEntity = temp2.getCommand();
                                // Example: a body
                                // {"rebase":{"deviceId":"d2","sid":"s2","value":"{\"on\":1}"}}
                                // sets the device id to d2, the service id to s2, and the body to
                                // {"on":1}.
                                JSONObject object = cmdEntity.getMessageBody();
                                boolean containRebase = object != null && object.containsKey("rebase");
                                JSONObject rebase = null;
                                String value = null;
                                if (containRebase) {
                                    rebase = object.getJSONObject("rebase");
                                }
                                String deviceIdNew = null;
                                if (rebase != null && rebase.containsKey("deviceId")) {
                                    deviceIdNew = rebase.getString("deviceId");
                                }
                                String sidNew = null;
                                if (rebase != null && rebase.containsKey("sid")) {
                                    sidNew = rebase.getString("sid");
                                }
                                if (rebase != null && rebase.containsKey("value")) {
                                    value = rebase.getString("value");
                                    // Only a fixed marker text is logged, not the rebase value.
                                    Object[] test = new Object[] {"transltAction value"};
                                    if (GlobalHolder.sLogger != null) {
                                        GlobalHolder.sLogger.log(true, TAG, test);
                                    }
                                }
                                // Replacement needs a non-empty value. When it happens, deviceId
                                // and sid are set even if the rebase block lacked them, which
                                // makes them null. Without a value, nothing changes even if
                                // deviceId and sid are present.
                                if (!TextUtils.isEmpty(value)) {
                                    temp2.setDeviceId(deviceIdNew);
                                    cmdEntity.setServiceId(sidNew);
                                    cmdEntity.setMessageBody(JsonUtil3.parseObject(value));
                                }
                            }
                        }
                        break;
                    case "DELAY":
                        baseTemp = JsonUtil3.parseObject(actionTemp, ActionDelayEntity.class);
                        break;
                    case "TERMINAL_PUSH":
                        baseTemp = JsonUtil3.parseObject(actionTemp, ActionPushEntity.class);
                        break;
                    case "RULE":
                        baseTemp = JsonUtil3.parseObject(actionTemp, ActionRuleEntity.class);
                        break;
                    default:
                        break;
                }
                if (baseTemp != null) {
                    actions.add(baseTemp);
                }
            }
        }
        return actions;
    }

    /**
     * 解析场景事件集合
     *
     * @param eventList 解析的事件集合
     * @return 事件集合实体类
     */
    public static RuleEventsEntity parseRuleEvents(String eventList) {
        // Same convention as parseRuleInfo: empty input returns null, and unparsable input returns
        // an entity with nothing set.
        if (TextUtils.isEmpty(eventList)) {
            return null;
        }

        RuleEventsEntity ruleEventsEntity = new RuleEventsEntity();
        JSONObject json = JsonUtil3.parseObject(eventList);

        if (json == null) {
            return ruleEventsEntity;
        }

        ruleEventsEntity.setTotalCount(JsonUtil3.getLong(json, "totalCount"));
        ruleEventsEntity.setPageNo(JsonUtil3.getLong(json, "pageNo"));
        ruleEventsEntity.setPageSize(JsonUtil3.getLong(json, "pageSize"));
        ruleEventsEntity.setCursor(json.getString("cursor"));
        // hasMore is set only when the key is present; otherwise the entity keeps its own default.
        if (json.getBoolean("hasMore") != null) {
            ruleEventsEntity.setHasMore(json.getBoolean("hasMore"));
        }

        String datas = json.getString("datas");
        List<String> dataList = JsonUtil3.parseArray(datas, String.class);
        List<RuleEventDataEntity> events = new ArrayList<>(10);
        // This early return leaves the data list unset, not empty, when "datas" is missing,
        // unparsable or an empty array.
        if (dataList == null || dataList.isEmpty()) {
            return ruleEventsEntity;
        } else {
            RuleEventDataEntity eventTemp;
            for (String data : dataList) {
                if (TextUtils.isEmpty(data)) {
                    continue;
                }
                eventTemp = parseEventInfo(data);
                if (eventTemp != null) {
                    events.add(eventTemp);
                }
            }
        }
        ruleEventsEntity.setDataList(events);
        return ruleEventsEntity;
    }

    /**
     * 解析单个场景事件
     *
     * @param eventInfo 单个事件的信息
     * @return 事件实体类
     */
    private static RuleEventDataEntity parseEventInfo(String eventInfo) {
        // Returns an event with only the fields that parsed. eventObject is attached only when it
        // is non-empty and parseEventObject returns an object.
        if (TextUtils.isEmpty(eventInfo)) {
            return null;
        }

        RuleEventDataEntity event = new RuleEventDataEntity();
        JSONObject json = JsonUtil3.parseObject(eventInfo);
        if (json == null) {
            return event;
        }

        event.setEventId(json.getString("eventId"));
        event.setEventType(json.getString("eventType"));
        event.setHomeId(JsonUtil3.getLong(json, "homeId"));
        event.setStartTime(json.getString("startTime"));
        String temp = json.getString("eventObject");
        if (!TextUtils.isEmpty(temp)) {
            RuleEventObject eventObjectTemp = parseEventObject(temp);
            if (eventObjectTemp != null) {
                event.setEventObject(eventObjectTemp);
            }
        }
        return event;
    }

    /**
     * 解析单个场景事件对象
     *
     * @param eventObjectStr 对象字符串
     * @return 事件对象实体类
     */
    public static RuleEventObject parseEventObject(String eventObjectStr) {
        // Reasons and action results are set only when their keys hold non-empty text; otherwise
        // those fields keep the entity's defaults.
        if (TextUtils.isEmpty(eventObjectStr)) {
            return null;
        }

        RuleEventObject eventObject = new RuleEventObject();
        JSONObject json = JsonUtil3.parseObject(eventObjectStr);
        if (json == null) {
            return eventObject;
        }

        // 提取Name相关信息
        eventObject.setName(json.getString("name"));
        eventObject.setRuleId(json.getString("ruleId"));
        eventObject.setLogic(json.getString("logic"));

        // 提取Reason的信息
        String reason = json.getString("reasons");
        if (!TextUtils.isEmpty(reason)) {
            // Each reason stays a raw string; reasons are not mapped to entity types.
            eventObject.setReasons(JsonUtil3.parseArray(reason, String.class));
        }

        // 提取Result的信息
        String resultString = json.getString("actionResults");
        if (!TextUtils.isEmpty(resultString)) {
            eventObject.setActionResults(parseActionResults(resultString));
        }
        return eventObject;
    }

    /**
     * 解析场景事件对象中的动作信息
     *
     * @param actionStr 动作信息的字符串
     * @return 信息列表
     */
    private static List<BaseActionResultEntity> parseActionResults(String actionStr) {
        // Never returns null. Each non-empty element is parsed by parseActionResult, which appends
        // to the shared list in input order.
        List<BaseActionResultEntity> baseActionResultEntities = new ArrayList<>(10);
        if (TextUtils.isEmpty(actionStr)) {
            return baseActionResultEntities;
        }
        List<String> actionResults = JsonUtil3.parseArray(actionStr, String.class);
        if (actionResults == null || actionResults.isEmpty()) {
            return baseActionResultEntities;
        }
        for (String actionResult : actionResults) {
            if (TextUtils.isEmpty(actionResult)) {
                continue;
            }
            // The cast holds because the list was created as an ArrayList above.
            parseActionResult(actionResult, (ArrayList<BaseActionResultEntity>) baseActionResultEntities);
        }
        return baseActionResultEntities;
    }

    /**
     * 解析单个动作信息
     *
     * @param actionResult 动作信息
     * @param baseActionResultEntities 解析后的集合
     */
    private static void parseActionResult(String actionResult,
                                          ArrayList<BaseActionResultEntity> baseActionResultEntities) {
        // Adds at most one entry. Unparsable JSON, a missing type, an unknown type or a failed
        // typed parse adds nothing.
        JSONObject json = JsonUtil3.parseObject(actionResult);
        if (json == null) {
            return;
        }
        BaseActionResultEntity temp = null;
        String type = json.getString("type");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "RULE":
                temp = JsonUtil3.parseObject(actionResult, ActionRuleResultEntity.class);
                break;
            case "DELAY":
                temp = JsonUtil3.parseObject(actionResult, ActionDelayResultEntity.class);
                break;
            case "TERMINAL_PUSH":
                temp = JsonUtil3.parseObject(actionResult, ActionPushResultEntity.class);
                break;
            case "DEVICE_CMD":
                temp = JsonUtil3.parseObject(actionResult, ActionDeviceCmdResultEntity.class);
                // Applies the same "06C" rebase rewrite that parseActions applies to rule actions,
                // this time to an executed action's result.
                fixDeviceCmdResult(temp);
                break;
            default:
                break;
        }
        if (temp != null) {
            baseActionResultEntities.add(temp);
        }
        return;
    }

    /**
     * Does nothing unless temp is a device command result, which includes the null case. The
     * rewrite rules match those in parseActions.
     */
    private static void fixDeviceCmdResult(BaseActionResultEntity temp) {
        if (!(temp instanceof ActionDeviceCmdResultEntity)) {
            return;
        }
        ActionDeviceCmdResultEntity temp2 = (ActionDeviceCmdResultEntity) temp;
        if (TextUtils.equals(temp2.getDeviceType(), "06C")) {
            // 06C类型设备：若消息体含rebase，则用其中的deviceId、sid和value替换原值
            CmdEntity cmdEntity = temp2.getCommand();
            JSONObject object = cmdEntity.getMessageBody();
            boolean containRebase = object != null && object.containsKey("rebase");
            JSONObject rebase = null;
            String value = null;
            if (containRebase) {
                rebase = object.getJSONObject("rebase");
            }
            String deviceIdNew = null;
            if (rebase != null && rebase.containsKey("deviceId")) {
                deviceIdNew = rebase.getString("deviceId");
            }
            String sidNew = null;
            if (rebase != null && rebase.containsKey("sid")) {
                sidNew = rebase.getString("sid");
            }
            if (rebase != null && rebase.containsKey("value")) {
                value = rebase.getString("value");
                Object[] test = new Object[] {"transltEvent value"};
                if (GlobalHolder.sLogger != null) {
                    GlobalHolder.sLogger.log(true, TAG, test);
                }
            }
            // As in parseActions, a non-empty value is needed, and a missing deviceId or sid in
            // rebase becomes null.
            if (!TextUtils.isEmpty(value)) {
                temp2.setDeviceId(deviceIdNew);
                cmdEntity.setServiceId(sidNew);
                cmdEntity.setMessageBody(JsonUtil3.parseObject(value));
            }
        }
    }

    /**
     * 解析多个场景联动规则
     *
     * @param rules 规则集合
     * @return ruleInfoEntities
     */
    public static List<RuleInfoEntity> parseRuleInfoList(String rules) {
        // Returns an empty list, never null, for empty or non-array input.
        List<RuleInfoEntity> ruleInfoEntities = new ArrayList<>(10);
        if (TextUtils.isEmpty(rules)) {
            return ruleInfoEntities;
        }
        List<String> rulesList = JsonUtil3.parseArray(rules, String.class);
        if (rulesList == null) {
            return ruleInfoEntities;
        }
        for (String rule : rulesList) {
            if (TextUtils.isEmpty(rule)) {
                continue;
            }
            // parseRuleInfo returns null only for empty text, which is skipped above. So every
            // non-empty element adds an entity, and an unparsable element adds one with nothing
            // set.
            RuleInfoEntity ruleInfoEntity = parseRuleInfo(rule);
            if (ruleInfoEntity != null) {
                ruleInfoEntities.add(ruleInfoEntity);
            }
        }
        return ruleInfoEntities;
    }
}
