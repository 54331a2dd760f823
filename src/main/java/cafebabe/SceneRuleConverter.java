/*
 * Converts the scene editor's condition and action list items into rule entities, keeping only the
 * defaults tagged with one scene id. createConditions checks each item's runtime type. Device
 * condition beans become DEVICE_DATA conditions, and recommended timer beans become once or daily
 * timer entities parsed from JSON. createActions numbers items by list position and turns each
 * device action bean into DEVICE_CMD actions, with a readable label and group ids in their
 * transparent info. Each label looks up a value in a default action's message body under the
 * property's characteristic name, then scales it, turns it into a percentage, maps it to an enum
 * name or quotes text, depending on the UI type. All members are static and share no state beyond
 * the log tag.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.DefaultActionInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.DefaultConditionInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.DeviceCmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.EnumInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.PropertyEntity;
import com.huawei.smarthome.homeservice.entity.scene.DetailActionBean;
import com.huawei.smarthome.homeservice.entity.scene.DetailConditionBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoTimeConditionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts scene detail data into rule entities.
 */
public class SceneRuleConverter {
    /**
     * Log tag passed to every Logger call in this class, taken from the simple class name.
     */
    private static final String TAG = SceneRuleConverter.class.getSimpleName();

    /**
     * Private constructor, so the class is only used through its static methods.
     */
    private SceneRuleConverter() {
    }

    /**
     * Convert condition detail beans into data conditions.
     *
     * @param recycleConditionList condition item list
     * @param sceneId target scene id
     * @return condition entity list
     */
    public static List<BaseConditionEntity> createConditions(ArrayList<ViewTypeProvider> recycleConditionList, String sceneId) {
        // A list is always returned, never null; 8 is only an initial capacity hint, so more
        // conditions still fit.
        ArrayList<BaseConditionEntity> conditions = new ArrayList<>(8);
        if (recycleConditionList == null || recycleConditionList.isEmpty()) {
            Logger.printLog(true, TAG, "createConditionsForRuleInfoEntity(),recycleConditionList is null or empty.");
            return conditions;
        }
        // Items are told apart by runtime type, so any other ViewTypeProvider is logged and
        // skipped. Output keeps list order, so timer entities sit where their bean sits.
        for (Object conditionObj : recycleConditionList) {
            if (conditionObj == null) {
                continue;
            }
            if (conditionObj instanceof DetailConditionBean) {
                addDeviceConditions((DetailConditionBean) conditionObj, conditions, sceneId);
            } else if (conditionObj instanceof RecommendAutoTimeConditionBean) {
                addTimerConditions((RecommendAutoTimeConditionBean) conditionObj, conditions);
            } else {
                Logger.printLog(true, TAG, "createConditionsForRuleInfoEntity(),unknown conditionObj.");
            }
        }
        return conditions;
    }

    /**
     * Adds one DEVICE_DATA condition for each DefaultConditionInfo, across all ConditionUiInfo
     * entries, that lists sceneId and has a non-null value. A bean whose device is flagged as not
     * existing adds nothing. Each condition carries the bean's device id and type, the UI entry's
     * path, operator, optional duration and strategy, and a display label in its transparent info.
     */
    private static void addDeviceConditions(@NonNull DetailConditionBean condition, @NonNull List<BaseConditionEntity> conditions, String sceneId) {
        if (!condition.isConditionDeviceExist()) {
            return;
        }
        List<ConditionUiInfo> conditionUiInfoList = condition.getConditionUiInfos();
        if (conditionUiInfoList == null || conditionUiInfoList.isEmpty()) {
            return;
        }
        for (ConditionUiInfo conditionUiInfo : conditionUiInfoList) {
            if (conditionUiInfo == null) {
                continue;
            }
            List<DefaultConditionInfo> defaultConditionInfoList = conditionUiInfo.getDefaultConditionInfo();
            if (defaultConditionInfoList == null || defaultConditionInfoList.isEmpty()) {
                continue;
            }
            for (DefaultConditionInfo defaultCondition : defaultConditionInfoList) {
                if (defaultCondition == null) {
                    continue;
                }
                List<Object> sceneList = defaultCondition.getSceneId();
                // Default values are per scene, so only entries listing sceneId count; one UI
                // entry can yield zero, one or several conditions.
                if (sceneList == null || sceneList.isEmpty() || !containsSceneId(sceneList, sceneId)) {
                    continue;
                }
                Object value = defaultCondition.getValue();
                if (value == null) {
                    continue;
                }
                ConditionDeviceDataEntity dataEntity = new ConditionDeviceDataEntity();
                dataEntity.setType("DEVICE_DATA");
                dataEntity.setOperator(conditionUiInfo.getOperator());
                // The value is stored as text whatever its type, e.g. an Integer 30 becomes "30".
                dataEntity.setValue(String.valueOf(value));
                // Duration is set only when positive; zero or negative leaves the entity's own
                // default.
                if (conditionUiInfo.getDuration() > 0) {
                    dataEntity.setDuration(conditionUiInfo.getDuration());
                }
                StrategyEntity strategy = conditionUiInfo.getStrategy();
                if (strategy != null) {
                    dataEntity.setStrategy(strategy);
                }
                DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
                deviceInfo.setDeviceId(condition.getDevId());
                deviceInfo.setDeviceType(condition.getDeviceType());
                deviceInfo.setPath(conditionUiInfo.getPath());
                dataEntity.setDeviceInfo(deviceInfo);
                TransInfoEntity transInfo = new TransInfoEntity();
                // For LIST_INT the UI name is followed by the raw value, and for LIST_ENUM by the
                // matching enum name; the unit comes last. For example, name "Temp", value 30 and
                // unit "C" give "Temp30C". Other types get only the name and unit.
                String valueText = value.toString();
                String label = conditionUiInfo.getName();
                String type = conditionUiInfo.getType();
                if (TextUtils.equals(type, "LIST_INT")) {
                    label += valueText;
                } else if (TextUtils.equals(type, "LIST_ENUM")) {
                    List<EnumInfoEntity> enumList = conditionUiInfo.getEnumInfo();
                    if (enumList != null && !enumList.isEmpty()) {
                        // With no matching enum entry findEnumName returns an empty string, so the
                        // label keeps just the name.
                        String enumName = findEnumName(enumList, valueText);
                        label += enumName;
                    }
                } else {
                    Logger.printLog(true, TAG, "setConditionTransInfoEntity(),type: ", type);
                }
                String unit = conditionUiInfo.getUnit();
                label += TextUtils.isEmpty(unit) ? "" : unit;
                transInfo.setLabel(label);
                transInfo.setConflictType(conditionUiInfo.getConflictType());
                dataEntity.setTransparentInfo(transInfo);
                conditions.add(dataEntity);
            }
        }
    }

    /**
     * Linear search that returns the name of the first non-null entry whose value, as text, equals
     * valueText, so an enum value 1 matches "1". Returns an empty string on no match.
     */
    private static String findEnumName(@NonNull List<EnumInfoEntity> enumInfoList, @NonNull String valueText) {
        for (EnumInfoEntity enumInfoEntity : enumInfoList) {
            if (enumInfoEntity != null && TextUtils.equals(String.valueOf(enumInfoEntity.getValue()), valueText)) {
                return enumInfoEntity.getEnumName();
            }
        }
        return "";
    }

    /**
     * Each JSON object in the bean's array is dispatched on its "type" field: ONCE_TIMER and
     * DAILY_TIMER are bound with fastjson's toJavaObject into the matching entity. Non-object
     * items are skipped. Other types and failed bindings are skipped and logged.
     */
    private static void addTimerConditions(@NonNull RecommendAutoTimeConditionBean conditionObj, @NonNull List<BaseConditionEntity> conditions) {
        JSONArray timerConditions = conditionObj.getConditions();
        if (timerConditions == null || timerConditions.isEmpty()) {
            return;
        }
        for (Object item : timerConditions) {
            if (item == null || !(item instanceof JSONObject)) {
                continue;
            }
            JSONObject timerObj = (JSONObject) item;
            String type = timerObj.getString("type");
            if (TextUtils.equals(type, "ONCE_TIMER")) {
                ConditionOnceTimerEntity timerEntity = timerObj.toJavaObject(ConditionOnceTimerEntity.class);
                if (timerEntity == null) {
                    Logger.printLog(true, TAG, "setTimerConditionsForRuleInfoEntity(),onceTimerEntity is null.");
                    continue;
                }
                conditions.add(timerEntity);
            } else if (TextUtils.equals(type, "DAILY_TIMER")) {
                ConditionDailyTimerEntity dailyEntity = timerObj.toJavaObject(ConditionDailyTimerEntity.class);
                if (dailyEntity == null) {
                    Logger.printLog(true, TAG, "setTimerConditionsForRuleInfoEntity(),dailyTimerEntity is null.");
                    continue;
                }
                conditions.add(dailyEntity);
            } else {
                Logger.printLog(true, TAG, "setTimerConditionsForRuleInfoEntity(),unknown type: ", type);
            }
        }
    }

    /**
     * Convert action detail beans into device actions.
     *
     * @param recycleActionList action item list
     * @param sceneId target scene id
     * @return action entity list
     */
    public static List<BaseActionEntity> createActions(ArrayList<ViewTypeProvider> recycleActionList, String sceneId) {
        // As with conditions, null or empty input returns an empty list, not null; 10 is only an
        // initial capacity.
        ArrayList<BaseActionEntity> actions = new ArrayList<>(10);
        if (recycleActionList == null || recycleActionList.isEmpty()) {
            Logger.printLog(true, TAG, "createActionsForRuleInfoEntity(),recycleActionList is null or empty.");
            return actions;
        }
        // index is 1-based and counts every position, including nulls and non-action items. An
        // action's group ids therefore depend on where it sits in the list, not on how many
        // actions came before it.
        int index = 0;
        for (Object actionObj : recycleActionList) {
            index += 1;
            if (actionObj == null) {
                continue;
            }
            if (actionObj instanceof DetailActionBean) {
                addDeviceActions((DetailActionBean) actionObj, index, actions, sceneId);
            } else {
                Logger.printLog(true, TAG, "createActionsForRuleInfoEntity(),unknown actionObj.");
            }
        }
        return actions;
    }

    /**
     * For each ActionUiInfo that has default actions, builds one transparent-info template holding
     * group ids, label, conflict type and prompt. It then adds one DEVICE_CMD action for each
     * default action that lists sceneId and has a message body. Commands from one UI entry share a
     * group id, and all entries of one bean share the big group id.
     */
    private static void addDeviceActions(@NonNull DetailActionBean action, int index, @NonNull List<BaseActionEntity> actions, String sceneId) {
        if (!action.getHasDevice()) {
            return;
        }
        List<ActionUiInfo> actionUiInfoList = action.getActionUiInfos();
        if (actionUiInfoList == null || actionUiInfoList.isEmpty()) {
            return;
        }
        // Adding the position to the current time keeps big group ids apart for beans converted in
        // the same millisecond: positions 1 and 2 at time T give T+1 and T+2.
        long timeStamp = System.currentTimeMillis() + index;
        int cmdIndex = 0;
        for (ActionUiInfo actionUiInfo : actionUiInfoList) {
            if (actionUiInfo == null) {
                continue;
            }
            List<DefaultActionInfo> defaultActionList = actionUiInfo.getDefaultActionInfo();
            if (defaultActionList == null || defaultActionList.isEmpty()) {
                continue;
            }
            // cmdIndex advances only for entries that reach this point, so entries without default
            // actions use up no number.
            cmdIndex += 1;
            TransInfoEntity transInfoEntity = new TransInfoEntity();
            transInfoEntity.setBigGroupId(String.valueOf(timeStamp));
            // The group id is a plain string concatenation of position, big group id and command
            // number; for example index 2, timestamp 1000 and cmdIndex 3 give "210003".
            transInfoEntity.setGroupId(String.valueOf(index) + String.valueOf(timeStamp) + String.valueOf(cmdIndex));
            String type = actionUiInfo.getType();
            // valueType is the characteristic of the first property whose type is the ACTION_ form
            // of the UI type, and it is the key read from each default action's message body.
            String valueType = getPropertyCharacteristic(actionUiInfo, toActionValueType(type));
            String label = "";
            String unit = "";
            String typeName = type;
            char c = 65535;
            // Picks a branch code from the UI type: the hash code narrows the candidate and equals
            // confirms it, since different strings can share a hash. The codes are 0 LIST_INT, 1
            // PROGRESS, 2 BRIGHTNESS, 3 LIST_ENUM, 4 LIGHT_VALUE and 5 RICH. Any other type leaves
            // c at 65535 and takes the name-only branch.
            switch (typeName.hashCode()) {
                case -218451411:
                    if (typeName.equals("PROGRESS")) {
                        c = 1;
                        break;
                    }
                    break;
                case 2129556654:
                    if (typeName.equals("LIST_INT")) {
                        c = 0;
                        break;
                    }
                    break;
                case 2515164:
                    if (typeName.equals("RICH")) {
                        c = 5;
                        break;
                    }
                    break;
                case 900212936:
                    if (typeName.equals("LIGHT_VALUE")) {
                        c = 4;
                        break;
                    }
                    break;
                case 1133254737:
                    if (typeName.equals("BRIGHTNESS")) {
                        c = 2;
                        break;
                    }
                    break;
                case 1591627778:
                    if (typeName.equals("LIST_ENUM")) {
                        c = 3;
                        break;
                    }
                    break;
            }
            // LIST_INT and PROGRESS show the name plus the scaled value. Only LIST_INT gets a
            // unit, because getListIntUnit returns an empty string for every other type.
            if (c == 0 || c == 1) {
                String value = getMessageBodyValue(defaultActionList, valueType, sceneId);
                label = label + appendScaledValue(actionUiInfo, type, value);
                unit = getListIntUnit(actionUiInfo);
            } else if (c == 2) {
                String value2 = getMessageBodyValue(defaultActionList, valueType, sceneId);
                label = label + appendPercentValue(actionUiInfo, type, value2);
            } else if (c == 3) {
                String serviceId = getListEnumServiceId(actionUiInfo);
                String value3 = getMessageBodyValueForService(defaultActionList, valueType, sceneId, serviceId);
                List<EnumInfoEntity> enumInfoList = getListEnumInfo(actionUiInfo);
                label = label + appendEnumName(actionUiInfo, value3, enumInfoList);
            } else if (c == 4) {
                // LIGHT_VALUE appends the raw value only when the characteristic is neither rgb
                // nor hsb; for those two the label is the name alone.
                label = label + actionUiInfo.getName();
                if (!TextUtils.equals(valueType, "rgb") && !TextUtils.equals(valueType, "hsb")) {
                    label = label + getMessageBodyValue(defaultActionList, valueType, sceneId);
                }
            } else if (c != 5) {
                label = label + actionUiInfo.getName();
            } else {
                // RICH replaces the label instead of appending to it, using the name plus the
                // quoted text from the message body.
                label = appendQuotedText(actionUiInfo, defaultActionList, valueType, sceneId);
            }
            transInfoEntity.setConflictType(String.valueOf(actionUiInfo.getConflict()));
            // The unit follows the value, e.g. "Temp" + "25" + "C" gives "Temp25C".
            transInfoEntity.setLabel(label + unit);
            transInfoEntity.setPromptInfo(actionUiInfo.getPromptInfo());
            // Each matching default action becomes its own command, and each command gets a fresh
            // TransInfoEntity copy, so no two actions share one mutable instance.
            for (DefaultActionInfo defaultAction : defaultActionList) {
                if (defaultAction == null) {
                    continue;
                }
                List<Object> sceneList = defaultAction.getSceneId();
                if (sceneList != null && !sceneList.isEmpty() && containsSceneId(sceneList, sceneId)) {
                    JSONObject messageBody = defaultAction.getMessageBody();
                    if (messageBody == null) {
                        continue;
                    }
                    TransInfoEntity transInfoEntity2 = new TransInfoEntity();
                    transInfoEntity2.setGroupId(transInfoEntity.getGroupId());
                    transInfoEntity2.setLabel(transInfoEntity.getLabel());
                    transInfoEntity2.setProductId(transInfoEntity.getProductId());
                    transInfoEntity2.setBigGroupId(transInfoEntity.getBigGroupId());
                    transInfoEntity2.setColorTemperatureColor(transInfoEntity.getColorTemperatureColor());
                    transInfoEntity2.setConflictType(transInfoEntity.getConflictType());
                    transInfoEntity2.setPromptInfo(transInfoEntity.getPromptInfo());
                    transInfoEntity2.setWhite(transInfoEntity.getWhite());
                    transInfoEntity2.setColour(transInfoEntity.getColour());
                    ActionDeviceCmdEntity actionDeviceCmd = new ActionDeviceCmdEntity();
                    actionDeviceCmd.setTransInfo(transInfoEntity2);
                    actionDeviceCmd.setDeviceId(action.getDevId());
                    actionDeviceCmd.setDeviceType(action.getDevType());
                    actionDeviceCmd.setType("DEVICE_CMD");
                    CmdEntity cmdEntity = new CmdEntity();
                    cmdEntity.setMessageBody(messageBody);
                    // Every command uses message type POST and the service id of its own default
                    // action, not of the UI entry.
                    cmdEntity.setMessageType("POST");
                    cmdEntity.setServiceId(defaultAction.getServiceId());
                    actionDeviceCmd.setCommand(cmdEntity);
                    actions.add(actionDeviceCmd);
                }
            }
        }
    }

    /**
     * Maps a UI type to the property type used in DeviceCmdEntity lists by adding the ACTION_
     * prefix for the six known types. Null or empty maps to ACTION_VALUE, and unknown types pass
     * through unchanged.
     */
    private static String toActionValueType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "ACTION_VALUE";
        }
        if (TextUtils.equals(type, "LIST_ENUM")) {
            return "ACTION_LIST_ENUM";
        }
        if (TextUtils.equals(type, "LIGHT_VALUE")) {
            return "ACTION_LIGHT_VALUE";
        }
        if (TextUtils.equals(type, "LIST_INT")) {
            return "ACTION_LIST_INT";
        }
        if (TextUtils.equals(type, "BRIGHTNESS")) {
            return "ACTION_BRIGHTNESS";
        }
        if (TextUtils.equals(type, "PROGRESS")) {
            return "ACTION_PROGRESS";
        }
        if (TextUtils.equals(type, "RICH")) {
            return "ACTION_RICH";
        }
        return type;
    }

    /**
     * Parses value as an int and divides it with SceneRuleUtils.divideByRatio by the first
     * non-zero ratio among properties of the matching ACTION_ type, then appends the result to the
     * name. A value that does not parse as an integer, including a missing one, yields the name
     * alone.
     */
    private static String appendScaledValue(@NonNull ActionUiInfo actionUiInfo, String type, String value) {
        String base = actionUiInfo.getName();
        int numValue;
        try {
            numValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Logger.printLog(true, TAG, "value is not Integer");
            return base;
        }
        String valueType = toActionValueType(type);
        float ratio = 1.0f;
        List<DeviceCmdEntity> deviceCmdList = actionUiInfo.getDeviceCmd();
        if (deviceCmdList != null && !deviceCmdList.isEmpty()) {
            // Use the first non-zero ratio found across all commands
            deviceCmdLoop:
            for (DeviceCmdEntity deviceCmdEntity : deviceCmdList) {
                if (deviceCmdEntity == null) {
                    continue;
                }
                List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
                if (propertyEntityList != null && !propertyEntityList.isEmpty()) {
                    for (PropertyEntity propertyEntity : propertyEntityList) {
                        // A ratio within 1e-8 of zero counts as unset and the search goes on; with
                        // no match the ratio stays 1.0.
                        if (propertyEntity != null && TextUtils.equals(propertyEntity.getType(), valueType) && Math.abs(propertyEntity.getRatio() - 0.0f) >= 1e-08) {
                            ratio = propertyEntity.getRatio();
                            break deviceCmdLoop;
                        }
                    }
                }
            }
        }
        String dividedValue = SceneRuleUtils.divideByRatio(Integer.valueOf(numValue), Float.valueOf(ratio));
        return !TextUtils.isEmpty(dividedValue) ? base + dividedValue : base;
    }

    /**
     * Shows the value as a percentage of the first non-zero intMax among matching properties,
     * after clamping it to 0..intMax. For example, 128 with intMax 255 gives 12800/255 ≈ 50.2,
     * rounded to 50, so the label ends in "50%". Without a positive intMax the raw value is shown
     * with a percent sign.
     */
    private static String appendPercentValue(@NonNull ActionUiInfo actionUiInfo, String type, String value) {
        String base = actionUiInfo.getName();
        int numValue;
        try {
            numValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Logger.printLog(true, TAG, "value is not Integer");
            return base;
        }
        String valueType = toActionValueType(type);
        int intMax = 0;
        List<DeviceCmdEntity> deviceCmdList = actionUiInfo.getDeviceCmd();
        if (deviceCmdList != null && !deviceCmdList.isEmpty()) {
            // Use the first non-zero maximum found across all commands
            deviceCmdLoop:
            for (DeviceCmdEntity deviceCmdEntity : deviceCmdList) {
                if (deviceCmdEntity == null) {
                    continue;
                }
                List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
                if (propertyEntityList != null && !propertyEntityList.isEmpty()) {
                    for (PropertyEntity propertyEntity : propertyEntityList) {
                        if (propertyEntity != null && TextUtils.equals(propertyEntity.getType(), valueType) && propertyEntity.getIntMax() != 0) {
                            intMax = propertyEntity.getIntMax();
                            break deviceCmdLoop;
                        }
                    }
                }
            }
        }
        String stringValue;
        if (intMax <= 0) {
            stringValue = Integer.toString(numValue);
        } else {
            int limitValue = numValue > intMax ? intMax : numValue;
            if (limitValue < 0) {
                limitValue = 0;
            }
            stringValue = Integer.toString(Math.round((float) (limitValue * 100) / intMax));
        }
        return !TextUtils.isEmpty(stringValue) ? base + stringValue + "%" : base;
    }

    /**
     * The unit comes from the first ACTION_LIST_INT property in command order; if that property
     * has no unit, the search stops there without checking later ones.
     */
    private static String getListIntUnit(@NonNull ActionUiInfo actionUiInfo) {
        if (!TextUtils.equals(actionUiInfo.getType(), "LIST_INT")) {
            return "";
        }
        List<DeviceCmdEntity> deviceCmdList = actionUiInfo.getDeviceCmd();
        if (deviceCmdList == null || deviceCmdList.isEmpty()) {
            return "";
        }
        for (DeviceCmdEntity deviceCmdEntity : deviceCmdList) {
            if (deviceCmdEntity == null) {
                continue;
            }
            List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
            if (propertyEntityList != null && !propertyEntityList.isEmpty()) {
                for (PropertyEntity propertyEntity : propertyEntityList) {
                    if (propertyEntity != null && TextUtils.equals(propertyEntity.getType(), "ACTION_LIST_INT")) {
                        if (!TextUtils.isEmpty(propertyEntity.getUnit())) {
                            return propertyEntity.getUnit();
                        }
                        return "";
                    }
                }
            }
        }
        return "";
    }

    /**
     * The first match in command order, then property order, wins; returns an empty string when
     * nothing matches.
     */
    private static String getPropertyCharacteristic(@NonNull ActionUiInfo actionUiInfo, String actionValueType) {
        List<DeviceCmdEntity> deviceCmdList = actionUiInfo.getDeviceCmd();
        if (deviceCmdList == null || deviceCmdList.isEmpty()) {
            return "";
        }
        for (DeviceCmdEntity deviceCmdEntity : deviceCmdList) {
            if (deviceCmdEntity == null) {
                continue;
            }
            List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
            if (propertyEntityList != null && !propertyEntityList.isEmpty()) {
                for (PropertyEntity propertyEntity : propertyEntityList) {
                    if (propertyEntity != null && TextUtils.equals(propertyEntity.getType(), actionValueType)) {
                        return propertyEntity.getCharacteristic();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the enum list of the first ACTION_LIST_ENUM property, or a new empty list when there
     * is none. The list found can still be null, which appendEnumName handles.
     */
    private static List<EnumInfoEntity> getListEnumInfo(@NonNull ActionUiInfo actionUiInfo) {
        List<DeviceCmdEntity> deviceCmdList = actionUiInfo.getDeviceCmd();
        if (deviceCmdList == null || deviceCmdList.isEmpty()) {
            return new ArrayList<>(1);
        }
        for (DeviceCmdEntity deviceCmdEntity : deviceCmdList) {
            if (deviceCmdEntity == null) {
                continue;
            }
            List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
            if (propertyEntityList != null && !propertyEntityList.isEmpty()) {
                for (PropertyEntity propertyEntity : propertyEntityList) {
                    if (propertyEntity != null && TextUtils.equals(propertyEntity.getType(), "ACTION_LIST_ENUM")) {
                        return propertyEntity.getEnumInfo();
                    }
                }
            }
        }
        return new ArrayList<>(1);
    }

    /**
     * Returns the service id of the first command holding an ACTION_LIST_ENUM property, so the
     * value read matches the enum definitions from getListEnumInfo.
     */
    private static String getListEnumServiceId(@NonNull ActionUiInfo actionUiInfo) {
        List<DeviceCmdEntity> deviceCmdList = actionUiInfo.getDeviceCmd();
        if (deviceCmdList == null || deviceCmdList.isEmpty()) {
            return "";
        }
        for (DeviceCmdEntity deviceCmdEntity : deviceCmdList) {
            if (deviceCmdEntity == null) {
                continue;
            }
            String serviceId = deviceCmdEntity.getServiceId();
            List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
            if (propertyEntityList != null && !propertyEntityList.isEmpty()) {
                for (PropertyEntity propertyEntity : propertyEntityList) {
                    if (propertyEntity != null && TextUtils.equals(propertyEntity.getType(), "ACTION_LIST_ENUM")) {
                        return serviceId;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same lookup with no service filter.
     */
    private static String getMessageBodyValue(@NonNull List<DefaultActionInfo> defaultActionInfo, String valueType, String sceneId) {
        return getMessageBodyValueForService(defaultActionInfo, valueType, sceneId, null);
    }

    /**
     * Returns the first non-empty value stored under valueType in the message body of a default
     * action that lists sceneId and, when serviceId is non-null, has that service id. fastjson's
     * getString gives non-string values as their text. Returns an empty string when no entry
     * qualifies.
     */
    private static String getMessageBodyValueForService(@NonNull List<DefaultActionInfo> defaultActionInfo, String valueType, String sceneId, String serviceId) {
        for (DefaultActionInfo defaultActionInfoItem : defaultActionInfo) {
            if (defaultActionInfoItem == null) {
                continue;
            }
            List<Object> sceneList = defaultActionInfoItem.getSceneId();
            if (sceneList != null && !sceneList.isEmpty() && containsSceneId(sceneList, sceneId)) {
                String currentServiceId = defaultActionInfoItem.getServiceId();
                if (serviceId == null || TextUtils.equals(currentServiceId, serviceId)) {
                    JSONObject messageBody = defaultActionInfoItem.getMessageBody();
                    if (messageBody != null) {
                        String value = messageBody.getString(valueType);
                        if (!TextUtils.isEmpty(value)) {
                            return value;
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Appends the name of the first enum entry whose value text equals value; with no list or no
     * match, the bare name is returned.
     */
    private static String appendEnumName(@NonNull ActionUiInfo actionUiInfo, String value, List<EnumInfoEntity> enumInfoList) {
        String base = actionUiInfo.getName();
        if (enumInfoList == null || enumInfoList.isEmpty()) {
            return base;
        }
        for (EnumInfoEntity enumInfoEntity : enumInfoList) {
            if (enumInfoEntity != null && TextUtils.equals(value, String.valueOf(enumInfoEntity.getValue()))) {
                return base + enumInfoEntity.getEnumName();
            }
        }
        return base;
    }

    /**
     * The message body field holds a JSON string that is parsed again. The label uses
     * command.payload.asset.text from the first scene-matching default action where that whole
     * path exists, wrapped in curly quotes, so name "Say" and text hi give Say“hi”.
     */
    private static String appendQuotedText(@NonNull ActionUiInfo actionUiInfo, @NonNull List<DefaultActionInfo> defaultActionInfo, String valueType, String sceneId) {
        String base = actionUiInfo.getName();
        for (DefaultActionInfo defaultActionInfoItem : defaultActionInfo) {
            if (defaultActionInfoItem == null) {
                continue;
            }
            List<Object> sceneList = defaultActionInfoItem.getSceneId();
            if (sceneList != null && !sceneList.isEmpty() && containsSceneId(sceneList, sceneId)) {
                JSONObject messageBody = defaultActionInfoItem.getMessageBody();
                if (messageBody == null) {
                    continue;
                }
                String valueString = messageBody.getString(valueType);
                if (TextUtils.isEmpty(valueString)) {
                    continue;
                }
                JSONObject valueObj = JsonUtil2.parseObject(valueString);
                if (valueObj == null) {
                    continue;
                }
                JSONObject command = valueObj.getJSONObject("command");
                if (command == null) {
                    continue;
                }
                JSONObject payload = command.getJSONObject("payload");
                if (payload == null) {
                    continue;
                }
                JSONObject asset = payload.getJSONObject("asset");
                if (asset == null) {
                    continue;
                }
                String text = asset.getString("text");
                if (text != null) {
                    return base + "“" + text + "”";
                }
            }
        }
        return base;
    }

    /**
     * Compares each entry by its text form, so a numeric id 12 matches the string "12".
     */
    private static boolean containsSceneId(@NonNull List<Object> sceneIdList, String sceneId) {
        for (Object sceneIdItem : sceneIdList) {
            if (TextUtils.equals(String.valueOf(sceneIdItem), sceneId)) {
                return true;
            }
        }
        return false;
    }
}
