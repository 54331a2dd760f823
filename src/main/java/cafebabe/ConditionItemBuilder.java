/*
 * Builds one condition set item per non-null UI description of a device attribute and attaches a
 * conflict record to each item. The conflict record is computed from the scene's saved conditions.
 * For each item, buildDeviceSetItems copies the attribute's name, path, operator, strategy,
 * duration and the given device id. It then fills the second-level names and values according to
 * the attribute's type string. Last, it calls createConflictEntity, which finds saved conditions
 * on the same device and path and narrows the allowed integer range or flags an equality or
 * contradiction. The builder methods are static, so they work without the double-checked
 * singleton.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionConflictEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.EnumInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class ConditionItemBuilder {
    /**
     * Used as the log tag for every printLog call in this class.
     */
    public static final String TAG = ConditionItemBuilder.class.getSimpleName();

    private static final Object LOCK = new Object();
    private static volatile ConditionItemBuilder instance;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from both constructing one.
     */
    public static ConditionItemBuilder getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ConditionItemBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * The result follows the order of uiInfoList, with null entries skipped; uiInfoList itself
     * must not be null, or the for-each throws. Every item is stamped with the same deviceId. A
     * null or empty conditionEntities list gives each item a freshly constructed conflict entity
     * with nothing set.
     */
    public static List<ConditionDeviceSetItemEntity> buildDeviceSetItems(List<ConditionUiInfo> uiInfoList,
            String deviceId, List<BaseConditionEntity> conditionEntities) {
        // Ten is only an initial capacity; the list grows as needed.
        List<ConditionDeviceSetItemEntity> deviceSetItemList = new ArrayList<>(10);
        for (ConditionUiInfo uiInfo : uiInfoList) {
            if (uiInfo == null) {
                continue;
            }
            ConditionDeviceSetItemEntity deviceSetItemEntity = new ConditionDeviceSetItemEntity();
            String firstItemName = uiInfo.getName();
            String path = uiInfo.getPath();
            String conflictType = uiInfo.getConflictType();
            // A null or empty conflict type is stored as "", so later reads of the item never see
            // null here.
            if (TextUtils.isEmpty(conflictType)) {
                conflictType = "";
            }
            String operator = uiInfo.getOperator();
            StrategyEntity strategyEntity = uiInfo.getStrategy();
            int duration = uiInfo.getDuration();
            deviceSetItemEntity.setFirstItemName(firstItemName);
            deviceSetItemEntity.setPath(path);
            deviceSetItemEntity.setOperator(operator);
            deviceSetItemEntity.setConflictType(conflictType);
            deviceSetItemEntity.setStrategy(strategyEntity);
            deviceSetItemEntity.setDuration(duration);
            deviceSetItemEntity.setDeviceId(deviceId);

            // The type string decides how second-level choices are built. An empty type means the
            // item has a single fixed value, copied straight from uiInfo.
            String secondItemType = uiInfo.getType();
            deviceSetItemEntity.setSecondItemType(secondItemType);
            if (TextUtils.isEmpty(secondItemType)) {
                deviceSetItemEntity.setValue(uiInfo.getValue());
            } else {
                // Any non-empty type stores the literal "replace_value_one" as the value,
                // including DEVICE_STATUS and types matched by no branch below.
                deviceSetItemEntity.setValue("replace_value_one");
                if (TextUtils.equals(secondItemType, "LIST_ENUM")) {
                    fillEnumValues(deviceSetItemEntity, uiInfo);
                } else if (TextUtils.equals(secondItemType, "LIST_ENUM_EXTEND")) {
                    // Only the first enum entry's name is used, as a one-element names array; no
                    // second-item values are set for this type.
                    List<EnumInfoEntity> enumInfoList = uiInfo.getEnumInfo();
                    if (enumInfoList != null && !enumInfoList.isEmpty()) {
                        EnumInfoEntity itemInfo = ListUtil.getItem(enumInfoList, 0);
                        if (itemInfo != null) {
                            deviceSetItemEntity.setSecondItemNames(new String[]{itemInfo.getEnumName()});
                        }
                    }
                } else if (TextUtils.equals(secondItemType,
                        "LIST_INT")) {
                    // Min, max and step are boxed for buildIntRange, and the array it returns
                    // becomes the selectable values. Both ratios are passed through normalizeRatio
                    // and converted to float.
                    Integer[] valueRange = ConditionActionUtils.buildIntRange(Integer.valueOf(uiInfo.getIntMin()),
                            Integer.valueOf(uiInfo.getIntMax()), Integer.valueOf(uiInfo.getStep()));
                    deviceSetItemEntity.setSecondItemValues(valueRange);
                    deviceSetItemEntity.setSecondItemRatio(SceneRuleUtils.normalizeRatio(uiInfo.getRatio()).floatValue());
                    deviceSetItemEntity.setUiRatio(SceneRuleUtils.normalizeRatio(uiInfo.getUiRatio()).floatValue());
                    deviceSetItemEntity.setUnit(uiInfo.getUnit());
                } else if (TextUtils.equals(secondItemType, "DEVICE_STATUS")) {
                    // Device status items need no second item values.
                }
            }

            // This must run after path, operator and deviceId are set on the item, because
            // createConflictEntity reads exactly those fields from it.
            ConditionConflictEntity conflictEntity = createConflictEntity(conditionEntities, deviceSetItemEntity);
            deviceSetItemEntity.setConflictEntity(conflictEntity);
            deviceSetItemList.add(deviceSetItemEntity);
        }
        return deviceSetItemList;
    }

    /**
     * Both arrays are sized to the full list, so a null entry leaves null at its index and names
     * stay aligned with values. A null list leaves both unset.
     */
    private static void fillEnumValues(ConditionDeviceSetItemEntity deviceSetItemEntity, ConditionUiInfo uiInfo) {
        List<EnumInfoEntity> enumInfoList = uiInfo.getEnumInfo();
        if (enumInfoList == null) {
            return;
        }
        String[] enumNames = new String[enumInfoList.size()];
        Integer[] enumValues = new Integer[enumInfoList.size()];
        for (int index = 0; index < enumInfoList.size(); index++) {
            EnumInfoEntity enumInfoEntity = enumInfoList.get(index);
            if (enumInfoEntity != null) {
                enumNames[index] = enumInfoEntity.getEnumName();
                enumValues[index] = enumInfoEntity.getValue();
            }
        }
        deviceSetItemEntity.setSecondItemNames(enumNames);
        deviceSetItemEntity.setSecondItemValues(enumValues);
    }

    /**
     * Scans the saved conditions for one on the same device and path as the item, and records how
     * the saved operator and value constrain the item. The result is returned even when nothing
     * matches.
     */
    private static ConditionConflictEntity createConflictEntity(List<BaseConditionEntity> conditionEntities,
            ConditionDeviceSetItemEntity deviceSetItemEntity) {
        ConditionConflictEntity conflictEntity = new ConditionConflictEntity();
        // Null and empty lists are treated alike: log once and return the untouched entity.
        boolean checkSavedParamsFlag = conditionEntities != null && !conditionEntities.isEmpty();
        if (!checkSavedParamsFlag) {
            Logger.printLog(true, TAG, "getConActConflictType : baseConditionEntities is empty");
        }
        if (!checkSavedParamsFlag) {
            return conflictEntity;
        }
        // Each qualifying saved condition can overwrite the conflict type, current value, min or
        // max set by an earlier one. Only the contradiction check at the end stops the scan.
        for (BaseConditionEntity conditionEntity : conditionEntities) {
            ConditionDeviceDataEntity curDeviceDataEntity = null;
            // Validation chain: only a ConditionDeviceDataEntity with device info and a non-blank
            // device id, path, value and operator becomes curDeviceDataEntity. Anything else is
            // logged and skipped.
            if (!(conditionEntity instanceof ConditionDeviceDataEntity)) {
                Logger.printLog(true, TAG, "checkDeviceDataEntity");
            } else {
                ConditionDeviceDataEntity deviceDataEntity = (ConditionDeviceDataEntity) conditionEntity;
                DeviceInfoEntity deviceInfoEntity = deviceDataEntity.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    Logger.printLog(true, TAG, "checkDeviceDataEntity : deviceInfoEntity is null");
                } else {
                    String devId = deviceInfoEntity.getDeviceId();
                    if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(devId.trim())) {
                        Logger.printLog(true, TAG, "checkDeviceDataEntity : devId is empty");
                    } else {
                        String path = deviceInfoEntity.getPath();
                        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(path.trim())) {
                            Logger.printLog(true, TAG, "checkDeviceDataEntity : path is empty");
                        } else {
                            String value = deviceDataEntity.getValue();
                            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
                                Logger.printLog(true, TAG, "checkDeviceDataEntity : value is empty");
                            } else {
                                String operator = deviceDataEntity.getOperator();
                                if (TextUtils.isEmpty(operator) || TextUtils.isEmpty(operator.trim())) {
                                    Logger.printLog(true, TAG, "checkDeviceDataEntity : operator is empty");
                                } else {
                                    curDeviceDataEntity = deviceDataEntity;
                                }
                            }
                        }
                    }
                }
            }
            if (curDeviceDataEntity != null) {
                DeviceInfoEntity deviceInfoEntity = curDeviceDataEntity.getDeviceInfo();
                if (deviceInfoEntity != null && deviceInfoEntity.getPath() != null
                        && deviceInfoEntity.getDeviceId() != null) {
                    String currentPath = deviceInfoEntity.getPath();
                    if (!TextUtils.isEmpty(currentPath)) {
                        // Only the saved condition's path and device id are trimmed. The item's
                        // are compared as stored, so surrounding spaces on the item side prevent a
                        // match.
                        currentPath = currentPath.trim();
                    }
                    String path = deviceSetItemEntity.getPath();

                    String currentDevId = deviceInfoEntity.getDeviceId();
                    if (!TextUtils.isEmpty(currentDevId)) {
                        currentDevId = currentDevId.trim();
                    }
                    String devId = deviceSetItemEntity.getDeviceId();
                    // The device id is compared before the path. A mismatch on either means this
                    // saved condition does not constrain the item.
                    if (TextUtils.isEmpty(devId) || !TextUtils.equals(currentDevId, devId)) {
                        Logger.printLog(true, TAG,
                                "getConActConflictType : currentDevId is empty or devId is not equal to " + "currentDevId");
                    } else if (TextUtils.isEmpty(path) || !TextUtils.equals(currentPath, path)) {
                        Logger.printLog(true, TAG,
                                "getConActConflictType : currentPath is empty or path is not equal to currentPath");
                    } else {
                        TransInfoEntity transInfoEntity = curDeviceDataEntity.getTransparentInfo();
                        String curOperator = curDeviceDataEntity.getOperator();
                        if (!TextUtils.isEmpty(curOperator)) {
                            curOperator = curOperator.trim();
                        }
                        String operator = deviceSetItemEntity.getOperator();
                        String value = curDeviceDataEntity.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            value = value.trim();
                        }
                        // The trimmed saved value is converted to an int by parseIntOrMin and then
                        // used as the bound or current value below.
                        int valueInt = SceneRuleHelper2.parseIntOrMin(value);
                        // Narrow the allowed value range by comparing the saved condition with the current item.
                        if (TextUtils.equals(curOperator, "=")) {
                            // Example: saved "= 30". If the item is also "=", the conflict is an
                            // equality with currentValue 30. If the item is ">", intMax becomes
                            // 30, and if it is "<", intMin becomes 30, both marked as an
                            // undetermined int conflict. Any other item operator only logs.
                            if (TextUtils.equals(operator, "=")) {
                                conflictEntity.setConflict("CONFLICT_INDEED_CONDITIONS_ATTRIBUTES_EQUALS");
                                conflictEntity.setCurrentValue(valueInt);
                                Logger.printLog(true, TAG, "createConflictEntity : Scene_OPERATOR_EQUAL");
                            } else if (TextUtils.equals(operator, ">")) {
                                conflictEntity.setIntMax(valueInt);
                                conflictEntity.setConflict(
                                        "CONFLICT_UNDETERMINED_CONDITIONS_ATTRIBUTES_INT");
                            } else if (TextUtils.equals(operator, "<")) {
                                conflictEntity.setIntMin(valueInt);
                                conflictEntity.setConflict(
                                        "CONFLICT_UNDETERMINED_CONDITIONS_ATTRIBUTES_INT");
                            } else {
                                Logger.printLog(true, TAG,
                                        "createConflictEntity : curOperator does not match");
                            }
                        } else if (TextUtils.equals(curOperator, ">")) {
                            // Saved ">" with item ">" only logs and changes nothing. Any other
                            // item operator sets intMin to the saved value, e.g. saved "> 50"
                            // gives intMin 50.
                            if (TextUtils.equals(operator, ">")) {
                                Logger.printLog(true, TAG, "createConflictEntity : Scene_OPERATOR_GREATER");
                            } else {
                                conflictEntity.setIntMin(valueInt);
                                conflictEntity.setConflict(
                                        "CONFLICT_UNDETERMINED_CONDITIONS_ATTRIBUTES_INT");
                            }
                        } else if (TextUtils.equals(curOperator, "<")) {
                            // Mirror of the ">" case: saved "<" with item "<" only logs. Otherwise
                            // intMax takes the saved value, e.g. saved "< 20" gives intMax 20.
                            if (TextUtils.equals(operator, "<")) {
                                Logger.printLog(true, TAG, "createConflictEntity : Scene_OPERATOR_LESS");
                            } else {
                                conflictEntity.setIntMax(valueInt);
                                conflictEntity.setConflict(
                                        "CONFLICT_UNDETERMINED_CONDITIONS_ATTRIBUTES_INT");
                            }
                        } else {
                            Logger.printLog(true, TAG,
                                    "createConflictEntity : no match to operator = ", curOperator);
                        }
                        // The transparent info label, when present, names the conflicting item.
                        // This is set whether or not an operator branch matched.
                        if (transInfoEntity != null) {
                            conflictEntity.setConflictItem(transInfoEntity.getLabel());
                        }
                        // Runs after every matching saved condition. Example: saved "> 50" sets
                        // intMin 50 and saved "< 20" sets intMax 20. Since 20 < 50, the item is
                        // marked as a definite conflict and the loop stops, so later conditions
                        // are not examined.
                        if (conflictEntity.getIntMax() < conflictEntity.getIntMin()) {
                            Logger.printLog(true, TAG, "getConActConflictType : Max is less than Min");
                            conflictEntity.setConflict("CONFLICT_INDEED_CONDITIONS_ATTRIBUTES");
                            break;
                        }
                    }
                }
            }
        }
        return conflictEntity;
    }
}
