/*
 * Helpers that check and inspect smart-home scene rules: they find devices a rule references that
 * are missing from the local device table, drop rule-call actions whose target rule no longer
 * exists, check how timer conditions are combined, pick where a rule executes, and detect
 * duplicate or contradictory conditions and actions. All methods are static and keep no state of
 * their own; they read the local device table through DataBaseApi, the rule cache through
 * SceneRuleManager and the app context through AppContextHolder. The conflict checks show a toast
 * and return true at the first conflict they find. Executor selection passes each action and
 * condition through mergeExecutor, which falls back to "Cloud" as soon as sources disagree or are
 * not gateways.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.PropertyEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 检查ruleEntity
 *
 */
public class SceneRuleHelper2 {

    private static final String TAG = SceneRuleHelper2.class.getSimpleName();
    /**
     * Device types for which a new "switch/on" action also counts as clashing with an existing
     * screen-state or screen-switch action in checkSameSidConflict.
     */
    private static final List<String> screenSwitchDeviceTypes = Arrays.asList("02E", "09C");

    /**
     * Private so the class is used only through its static methods.
     */
    private SceneRuleHelper2() {
    }

    /**
     * getFirstUnboundDeviceName
     *
     * @param ruleEntity ruleEntity
     * @return String
     */
    public static String getFirstUnboundDeviceName(RuleInfoEntity ruleEntity) {
        // A null rule is treated as having no unbound device, so callers get an empty name rather
        // than null.
        if (ruleEntity == null) {
            return "";
        }
        List<BaseConditionEntity> conditions = ruleEntity.getConditions();
        String deviceName = "";
        if (conditions != null && !conditions.isEmpty()) {
            // Conditions are scanned before actions, so a missing condition device is reported
            // ahead of a missing action device; the first non-empty name wins.
            for (BaseConditionEntity baseCondition : conditions) {
                if (baseCondition instanceof ConditionDeviceDataEntity) {
                    ConditionDeviceDataEntity conditionDeviceData = (ConditionDeviceDataEntity)baseCondition;
                    DeviceInfoEntity deviceInfoEntity = conditionDeviceData.getDeviceInfo();
                    // A device condition without device info yields an empty name and the scan
                    // goes on; deviceName is only ever carried into the next iteration while it is
                    // empty, because a non-empty value returns at once.
                    deviceName = deviceInfoEntity == null
                        ? "" : getBoundDeviceName(deviceInfoEntity.getDeviceId(), deviceInfoEntity.getDeviceType(),
                            conditionDeviceData.getTransparentInfo());
                }
                if (!TextUtils.isEmpty(deviceName)) {
                    return deviceName;
                }
            }
        }
        List<BaseActionEntity> actions = ruleEntity.getActions();
        if (actions != null && !actions.isEmpty()) {
            for (BaseActionEntity baseAction : actions) {
                if (baseAction instanceof ActionDeviceCmdEntity) {
                    ActionDeviceCmdEntity cmdDeviceAction = (ActionDeviceCmdEntity)baseAction;
                    // Action devices are checked the same way, using the action's own id, type and
                    // transparent info.
                    deviceName = getBoundDeviceName(cmdDeviceAction.getDeviceId(), cmdDeviceAction.getDeviceType(),
                        cmdDeviceAction.getTransInfo());
                }
                if (!TextUtils.isEmpty(deviceName)) {
                    return deviceName;
                }
            }
        }
        // Reaching here means no referenced device is missing locally, so the result is the empty
        // string.
        return deviceName;
    }

    /** The form AutoSceneEditor uses for removeNonexistentRuleAction. */
    public static String removeMissingRuleActions(RuleInfoEntity ruleEntity, int resId) {
        // Delegates unchanged, so both names remove the same actions and return the same message.
        return removeNonexistentRuleAction(ruleEntity, resId);
    }

    /**
     * removeNonexistentRuleAction
     *
     * @param ruleEntity ruleEntity
     * @param resId      resId
     * @return String
     */
    public static String removeNonexistentRuleAction(RuleInfoEntity ruleEntity, int resId) {
        String ruleName = "";
        if (ruleEntity == null) {
            return ruleName;
        }
        List<BaseActionEntity> actions = ruleEntity.getActions();
        // The rule's own action list is edited in place, so it must be mutable; removal goes
        // through the iterator to avoid a ConcurrentModificationException while looping.
        if (actions != null && !actions.isEmpty()) {
            Iterator<BaseActionEntity> iter = actions.iterator();
            while (iter.hasNext()) {
                BaseActionEntity baseAction = iter.next();
                if (baseAction instanceof ActionRuleEntity) {
                    ActionRuleEntity ruleAction = (ActionRuleEntity)baseAction;
                    // An action counts as dangling when the rule cache has no rule for its id; for
                    // example, with three actions of which one calls a deleted rule, that one is
                    // removed and the other two stay.
                    if (SceneRuleManager.getInstance().getSingleRule(ruleAction.getRuleId()) == null) {
                        iter.remove();
                        // The message is the same whatever the number of removals, so the result
                        // only tells the caller whether anything was removed; with no removals it
                        // stays empty.
                        ruleName = AppContextHolder.getAppContext().getResources().getString(resId);
                    }
                }
            }
        }
        return ruleName;
    }

    /**
     * Returns a display name only for devices that are not in the local table; a device found
     * there yields "", which callers read as bound.
     */
    private static String getBoundDeviceName(String deviceId, String deviceType, TransInfoEntity transInfoEntity) {
        // 设备已存在于本地数据库时不返回名称
        if (SceneRuleUtils.deviceTableToEntity(DataBaseApi.getSingleDevice(deviceId)) != null) {
            return "";
        }
        // Without a device type no fallback name can be built, so an empty result is returned even
        // when transparent info exists.
        if (TextUtils.isEmpty(deviceType)) {
            return "";
        }
        // A product id from transparent info gives a more specific name; otherwise the generic
        // name for the device type is used.
        return (transInfoEntity != null) ? GetDeviceInfoUtils.getDeviceNameByProductId(transInfoEntity.getProductId())
            : GetDeviceInfoUtils.getDeviceTypeName(deviceType);
    }


    /**
     * 判断是否存在多个定时条件
     *
     * @param displayEntities displayEntities
     * @return boolean
     */
    public static boolean hasMultipleTimerConditions(List<ConditionActionDisplayEntity> displayEntities) {
        // Zero or one entry cannot hold two timers, so the scan is skipped.
        if (displayEntities == null || displayEntities.size() <= 1) {
            return false;
        }
        int count = 0;
        // Null entries are ignored; the loop stops at the second "TIMER" entry, e.g. [TIMER,
        // DEVICE_EVENT, TIMER] returns true at the third element.
        for (ConditionActionDisplayEntity entity : displayEntities) {
            if (entity != null) {
                if (TextUtils.equals("TIMER", entity.getConflictType())) {
                    count++;
                }
                if (count > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * containsTimerType
     *
     * @param displayEntities displayEntities
     * @return boolean
     */
    public static boolean containsTimerType(List<ConditionActionDisplayEntity> displayEntities) {
        if (displayEntities == null || displayEntities.isEmpty()) {
            return false;
        }
        // True as soon as one non-null entry has conflict type "TIMER"; null entries never match.
        for (ConditionActionDisplayEntity entity : displayEntities) {
            if (entity != null && TextUtils.equals("TIMER", entity.getConflictType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * allTimerType
     *
     * @param displayEntities displayEntities
     * @return boolean
     */
    public static boolean allTimerType(List<ConditionActionDisplayEntity> displayEntities) {
        if (displayEntities == null || displayEntities.isEmpty()) {
            return false;
        }
        // Null entries are skipped rather than failing the check, so a non-empty list with only
        // null entries returns true.
        for (ConditionActionDisplayEntity entity : displayEntities) {
            if (entity != null && !TextUtils.equals("TIMER", entity.getConflictType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * getAvailableConditionTypes
     *
     * @param logicOperator    logicOperator
     * @param displayEntities  displayEntities
     * @return ArrayList
     */
    public static ArrayList<String> getAvailableConditionTypes(String logicOperator,
        List<ConditionActionDisplayEntity> displayEntities) {
        ArrayList<String> conditionTypes = new ArrayList<>(4);
        // Without existing conditions, or under any operator other than "and", every type is
        // offered, TIMER first.
        if (displayEntities == null || displayEntities.isEmpty() || !TextUtils.equals("and", logicOperator)) {
            conditionTypes.add("TIMER");
            conditionTypes.add("DEVICE_EVENT");
            conditionTypes.add("DEVICE_STATUS");
            conditionTypes.add("DEVICE_STATUS_CONTINUE");
            conditionTypes.add("");
            return conditionTypes;
        }
        // Under "and" the non-timer types are always offered, and TIMER is appended last only when
        // no timer condition exists yet, so an "and" rule holds at most one timer.
        conditionTypes.add("DEVICE_EVENT");
        conditionTypes.add("DEVICE_STATUS");
        conditionTypes.add("DEVICE_STATUS_CONTINUE");
        conditionTypes.add("");

        boolean containTimerCondition = false;
        for (ConditionActionDisplayEntity entity : displayEntities) {
            if (entity != null && TextUtils.equals("TIMER", entity.getConflictType())) {
                containTimerCondition = true;
                break;
            }
        }

        if (!containTimerCondition) {
            conditionTypes.add("TIMER");
        }
        return conditionTypes;
    }

    // =====================================异地组网执行端类型判断=======================================

    /**
     * getRuleExecutor:获取场景执行端类型
     *
     * @param ruleInfoEntity 场景信息实体类
     * @return String
     */
    public static String getRuleExecutor(RuleInfoEntity ruleInfoEntity) {
        // The result is either the string "Cloud" or a gateway id; a missing rule falls back to
        // cloud execution.
        if (ruleInfoEntity == null) {
            return "Cloud";
        }
        ruleInfoEntity.getName();
        String ruleExecutor = "";
        // 判断action
        List<BaseActionEntity> actions = ruleInfoEntity.getActions();
        // A rule with no actions runs in the cloud, and its conditions are then not looked at.
        if (actions != null && !actions.isEmpty()) {
            for (BaseActionEntity baseAction : actions) {
                String executor = "";
                if (baseAction instanceof ActionDeviceCmdEntity) {
                    ActionDeviceCmdEntity cmdAction = (ActionDeviceCmdEntity)baseAction;
                    String devId = cmdAction.getDeviceId();
                    // The device's gateway id decides the executor; a device missing from the
                    // local table leaves executor empty, which mergeExecutor turns into "Cloud".
                    HiLinkDeviceEntity device = SceneRuleUtils.deviceTableToEntity(DataBaseApi.getSingleDevice(devId));
                    if (device != null) {
                        executor = SceneRuleUtils.getGatewayId(device.getGatewayId());
                    }
                    ruleExecutor = mergeExecutor(executor, ruleExecutor);
                    // "Cloud" is final once reached, so the loop returns early instead of merging
                    // further entries.
                    if (TextUtils.equals(ruleExecutor, "Cloud")) {
                        return "Cloud";
                    }
                } else if (baseAction instanceof ActionRuleEntity) {
                    ActionRuleEntity actionRule = (ActionRuleEntity)baseAction;
                    RuleInfoEntity childRule = SceneRuleManager.getInstance().getSingleRule(actionRule.getRuleId());
                    // A called rule that no longer exists forces cloud execution; otherwise the
                    // called rule's stored executor must match the executor built so far.
                    ruleExecutor = mergeExecutor((childRule == null) ? "Cloud" : childRule.getExecutor(),
                        ruleExecutor);
                    if (TextUtils.equals(ruleExecutor, "Cloud")) {
                        return "Cloud";
                    }
                }
            }
            // 判断condition
            List<BaseConditionEntity> conditions = ruleInfoEntity.getConditions();
            if (conditions != null && !conditions.isEmpty()) {
                Logger.printLog(true, TAG, " getRuleExecutor conditions ");
                for (BaseConditionEntity baseCondition : conditions) {
                    if (baseCondition instanceof ConditionDeviceDataEntity) {
                        ConditionDeviceDataEntity conditionDeviceData = (ConditionDeviceDataEntity)baseCondition;
                        DeviceInfoEntity deviceInfoEntity = conditionDeviceData.getDeviceInfo();
                        String devId = "";
                        if (deviceInfoEntity != null) {
                            devId = deviceInfoEntity.getDeviceId();
                        }
                        HiLinkDeviceEntity device = SceneRuleUtils.deviceTableToEntity(
                            DataBaseApi.getSingleDevice(devId));
                        // A condition whose device info is missing looks up an empty id, finds no
                        // device and so forces "Cloud".
                        ruleExecutor = mergeExecutor((device != null) ? SceneRuleUtils.getGatewayId(
                            device.getGatewayId()) : "", ruleExecutor);
                        if (TextUtils.equals(ruleExecutor, "Cloud")) {
                            return "Cloud";
                        }
                    }
                }
            }
            // Only action types other than device commands and rule calls were seen, so no
            // executor was chosen and the rule defaults to the cloud.
            if (TextUtils.isEmpty(ruleExecutor)) {
                ruleExecutor = "Cloud";
            }
            return ruleExecutor;
        }
        return "Cloud";
    }

    /**
     * Combines one source's executor with the result so far; e.g. with gateway G already chosen,
     * another source on G keeps G, while a source on H or one that is not a gateway gives "Cloud".
     */
    private static String mergeExecutor(String executor, String ruleExecutor) {
        if (TextUtils.isEmpty(executor)) {
            return "Cloud";
        }
        if (TextUtils.equals(executor, "Cloud")) {
            return "Cloud";
        }
        // 非网关设备由云侧执行
        if (!isGateway(executor)) {
            return "Cloud";
        }
        // The first gateway seen becomes the candidate executor for the whole rule.
        if (TextUtils.isEmpty(ruleExecutor)) {
            return executor;
        }
        // 执行端与已有结果不一致时由云侧执行
        if (!TextUtils.equals(executor, ruleExecutor)) {
            return "Cloud";
        }
        return executor;
    }

    /**
     * A gateway here is a device present in the local table whose device type is "001" or "061";
     * any missing piece counts as not a gateway.
     */
    private static boolean isGateway(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, " isGateway devId == null ");
            return false;
        }
        // Log calls pass the id through fuzzyData instead of logging it in raw form.
        HiLinkDeviceEntity entity = SceneRuleUtils.deviceTableToEntity(DataBaseApi.getSingleDevice(deviceId));
        if (entity == null) {
            Logger.printLog(true, TAG, " isGateway entity == null, devId == ", fuzzyData(deviceId));
            return false;
        }
        com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, " isGateway deviceInfo == null, devId == ", fuzzyData(deviceId));
            return false;
        }
        if (!TextUtils.equals(deviceInfo.getDeviceType(), "001") &&
            !TextUtils.equals(deviceInfo.getDeviceType(), "061")) {
            Logger.printLog(true, TAG, " isGateway deviceInfo.devType != DeviceType.ROUTER, devId == ",
                fuzzyData(deviceId));
            return false;
        }
        Logger.printLog(true, TAG, " isGateway deviceInfo.devType == DeviceType.ROUTER, devId == ",
            fuzzyData(deviceId));
        return true;
    }

    /**
     * 通过反射调用fuzzyData对设备ID做模糊处理
     *
     * @param deviceId deviceId
     * @return 模糊处理后的结果
     */
    private static Object fuzzyData(String deviceId) {
        try {
            Object[] args = {deviceId};
            // The target class comes from ClassResolver and the static method is called with a
            // null receiver.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps exceptions thrown inside the called method, so the cause is
            // rethrown when present to surface the original failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave without a throws clause;
     * the RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
     * sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // =================================相对值场景类型判断======================================
    /**
     * 判断是否存在显示为相对值的动作项
     *
     * @param propertyEntity 属性实体
     * @return true:存在相对值动作项
     */
    public static boolean isRelativeValueAction(PropertyEntity propertyEntity) {
        // Only a non-empty String value can be relative; numbers and other objects always count as
        // absolute.
        if (propertyEntity == null) {
            return false;
        }
        Object obj = propertyEntity.getValue();
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof String)) {
            return false;
        }
        String valueStr;
        valueStr = (String) obj;
        if (TextUtils.isEmpty(valueStr)) {
            return false;
        } else if (valueStr.contains("FLIPFLOP")) {
            Logger.printLog(true, TAG, " devActionItemDiff Contains 'flip' ");
            return true;
        } else if (valueStr.contains("INCREASE")) {
            Logger.printLog(true, TAG, " devActionItemDiffContains 'increment' ");
            return true;
        } else if (valueStr.contains("DECREASE")) {
            Logger.printLog(true, TAG, " devActionItemDiff Contains 'decrement' ");
            return true;
        } else {
            Logger.printLog(true, TAG, " valueStr Contains null ");
            return false;
        }
    }

    /**
     * checkConditionConflict
     *
     * @param displayEntities displayEntities
     * @param context  context
     * @return boolean
     * 如果发生冲突则弹toast并返回true
     */
    public static boolean checkConditionConflict(List<ConditionActionDisplayEntity> displayEntities,
        Context context) {
        // Fewer than two entries cannot conflict, so no toast is shown.
        if (displayEntities == null || displayEntities.isEmpty()) {
            Logger.printLog(true, TAG, "isConditionsAttrConflict() displayEntities empty");
            return false;
        }
        int length = displayEntities.size();
        if (length == 1) {
            Logger.printLog(true, TAG, "isConditionsAttrConflict() displayEntities size = 1");
            return false;
        }
        // Every unordered pair is compared once, with the inner index starting after the outer
        // one; entries that are not complete device-data conditions are skipped on both sides.
        for (int index = 0; index < length; index++) {
            ConditionDeviceDataEntity conditionWrapper =
                toDeviceDataCondition(displayEntities.get(index));
            if (conditionWrapper == null) {
                continue;
            }

            for (int nextIndex = index + 1; nextIndex < length; nextIndex++) {
                ConditionDeviceDataEntity nextConditionWrapper =
                    toDeviceDataCondition(displayEntities.get(nextIndex));
                if (nextConditionWrapper == null) {
                    continue;
                }

                // -1 means no conflict, 0 means contradictory conditions and 1 means duplicate
                // conditions; only pairs on the same device id and property path can get a value
                // other than -1.
                int conflictType = -1;
                // getDeviceInfo() is non-null here because toDeviceDataCondition already rejected
                // conditions without it.
                String preDevId = conditionWrapper.getDeviceInfo().getDeviceId();
                String nextDevId = nextConditionWrapper.getDeviceInfo().getDeviceId();
                String prePath = conditionWrapper.getDeviceInfo().getPath();
                String nextPath = nextConditionWrapper.getDeviceInfo().getPath();
                if (TextUtils.equals(preDevId, nextDevId) && TextUtils.equals(prePath, nextPath)) {
                    String preValue = conditionWrapper.getValue();
                    String nextValue = nextConditionWrapper.getValue();
                    // Unparsable values become Integer.MIN_VALUE, so the comparisons below treat
                    // them as the lowest possible number.
                    int preVlueInt = parseIntOrMin(preValue);
                    int nextValueInt = parseIntOrMin(nextValue);
                    // 值为非整数且相同时视为重复条件
                    if (preVlueInt != Integer.MIN_VALUE || !TextUtils.equals(preValue, nextValue)) {
                        String preOperator = conditionWrapper.getOperator();
                        String nextOperator = nextConditionWrapper.getOperator();
                        if (TextUtils.equals(preOperator, "=")) {
                            if (TextUtils.equals(nextOperator, "=")) {
                                // Two equalities on the same property either repeat (5 and 5 gives
                                // 1) or can never hold together (5 and 7 gives 0).
                                conflictType = (preVlueInt == nextValueInt) ? 1 : 0;
                            } else if (TextUtils.equals(nextOperator, ">")) {
                                // "= a" against "> b" is flagged when a <= b, e.g. "= 5" with ">
                                // 7" gives 0, while "= 9" with "> 7" stays -1; the "<" branch
                                // mirrors this.
                                conflictType = (preVlueInt <= nextValueInt) ? 0 : -1;
                            } else if (TextUtils.equals(nextOperator, "<")) {
                                conflictType = (preVlueInt >= nextValueInt) ? 0 : -1;
                            } else {
                                Logger.printLog(true, TAG, "nextOperator = ", nextOperator);
                            }
                        } else if (TextUtils.equals(preOperator, ">")) {
                            if (TextUtils.equals(nextOperator, ">")) {
                                // Two lower bounds, or two upper bounds in the "<" branch, can
                                // always hold together, so they never conflict here.
                                conflictType = -1;
                            } else {
                                // A lower bound a paired with "<" b or "=" b is flagged unless a <
                                // b; e.g. "> 10" with "< 5" gives 0, "> 3" with "< 8" gives -1.
                                conflictType = (preVlueInt < nextValueInt) ? -1 : 0;
                            }
                        } else if (TextUtils.equals(preOperator, "<")) {
                            if (TextUtils.equals(nextOperator, "<")) {
                                conflictType = -1;
                            } else {
                                conflictType = (preVlueInt > nextValueInt) ? -1 : 0;
                            }
                        } else {
                            Logger.printLog(true, TAG, "invalid preOperator,preOperator =", preOperator);
                        }
                    } else {
                        // Both values are non-integers and identical, which counts as a duplicate
                        // whatever the operators are.
                        conflictType = 1;
                    }
                }
                Logger.printLog(true, TAG, "conflictType =", conflictType);
                // 有冲突
                if (conflictType >= 0) {
                    // The device name comes from the second condition's device, which has the same
                    // id as the first at this point.
                    HiLinkDeviceEntity entity =
                        DeviceUtils2.getDeviceEntity(nextConditionWrapper.getDeviceInfo().getDeviceId());
                    String deviceName = RuleDisplayUtils.getDeviceDisplayName(entity, "");
                    TransInfoEntity preTrans = conditionWrapper.getTransparentInfo();
                    // Labels come from transparent info and are empty when it is absent, so the
                    // message still formats.
                    String preName = (preTrans == null) ? "" : preTrans.getLabel();
                    TransInfoEntity nextTrans = nextConditionWrapper.getTransparentInfo();
                    String nextName = (nextTrans == null) ? "" : nextTrans.getLabel();
                    String ret;
                    if (conflictType == 0) {
                        String resStr = AppContextHolder.getAppContext().getResources().
                            getString(R.string.IDS_smarthome_scene_conditions_conflict_tips);
                        // The conflict message takes the device name and both condition labels,
                        // while the duplicate message takes only the device name and one label.
                        ret = String.format(Locale.ROOT, resStr, deviceName, preName, nextName);
                    } else {
                        String resStr = AppContextHolder.getAppContext().getResources().
                            getString(R.string.IDS_smarthome_scene_conditions_duplicate_tips);
                        ret = String.format(Locale.ROOT, resStr, deviceName, preName);
                    }
                    ToastUtil.showShortToast(context, ret);
                    // Checking stops at the first conflicting pair, so at most one toast is shown
                    // per call.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the condition only when it is a device-data condition with non-blank device id,
     * path, operator and value; null tells the caller to skip that entry.
     */
    private static ConditionDeviceDataEntity toDeviceDataCondition(ConditionActionDisplayEntity displayEntity) {
        if (displayEntity == null) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,displayEntity == null");
            return null;
        }

        BaseConditionEntity conditionEntity = displayEntity.getConditionEntity();
        if (conditionEntity == null) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,conditionEntity == null");
            return null;
        }

        if (!(conditionEntity instanceof ConditionDeviceDataEntity)) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,!(conditionEntity instanceof ConditionDeviceDataEntity)");
            return null;
        }

        ConditionDeviceDataEntity conditionWrapper = (ConditionDeviceDataEntity) conditionEntity;
        DeviceInfoEntity deviceInfo = conditionWrapper.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,deviceInfo == null");
            return null;
        }

        String devId = deviceInfo.getDeviceId();
        // The trim check also rejects whitespace-only values, which TextUtils.isEmpty alone would
        // let through.
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(devId.trim())) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,TextUtils.isEmpty(devId)");
            return null;
        }

        String path = deviceInfo.getPath();
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(path.trim())) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,TextUtils.isEmpty(path)");
            return null;
        }

        String operator = conditionWrapper.getOperator();
        if (TextUtils.isEmpty(operator) || TextUtils.isEmpty(operator.trim())) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,TextUtils.isEmpty(operator)");
            return null;
        }

        String value = conditionWrapper.getValue();
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
            Logger.printLog(true, TAG, "checkRuleIsDeviceData,TextUtils.isEmpty(value)");
            return null;
        }
        return conditionWrapper;
    }

    /**
     * 如果值不是int类型或者为空时则返回int类型的最小值
     *
     * @param preValue preValue
     * @return int
     */
    public static int parseIntOrMin(String preValue) {
        // Kept public as a named entry point and delegates unchanged.
        return parseIntSafely(preValue);
    }

    private static int parseIntSafely(String preValue) {
        // Integer.MIN_VALUE is the fallback for null, empty, non-numeric or out-of-range input; a
        // real value of -2147483648 cannot be told apart from a failed parse.
        int def = Integer.MIN_VALUE;
        try {
            return Integer.parseInt(preValue);
        } catch (NumberFormatException e) {
            Logger.printLog(true, TAG, "NumberFormatException preValue =", preValue, ",def =",
                Integer.MIN_VALUE);
            return def;
        }
    }

    /**
     * 设备同sid冲突检测
     *
     * @param deviceEntity       deviceEntity
     * @param cmdEntity          cmdEntity
     * @param oldDeviceActionKey oldDeviceActionKey
     * @param oldDeviceActionVal oldDeviceActionVal
     * @param newDeviceActionVal newDeviceActionVal
     * @return boolean 是否存在冲突
     */
    public static boolean checkSameSidConflict(HiLinkDeviceEntity deviceEntity,
        CmdEntity cmdEntity, String oldDeviceActionKey, String oldDeviceActionVal,
        String newDeviceActionVal) {
        // Any missing argument means there is nothing to compare, so no conflict is reported.
        if (deviceEntity == null || cmdEntity == null || oldDeviceActionKey == null || oldDeviceActionVal == null
            || newDeviceActionVal == null) {
            return false;
        }
        // 检查当前cmd中的所有atr，在同一个sid下是否与已有的某个atr相同
        JSONObject attributes = cmdEntity.getMessageBody();
        Context context = AppContextHolder.getAppContext();
        // Without a message body or an app context for the strings, the check reports no conflict.
        if (attributes == null || attributes.keySet().isEmpty() || context == null) {
            return false;
        }
        // Each attribute in the new command forms a key "serviceId/attribute", e.g. service
        // "switch" with attribute "on" gives "switch/on", compared against the existing action's
        // key.
        for (String key : attributes.keySet()) {
            String newDeviceActionKey = cmdEntity.getServiceId() + "/" + key;
            String deviceType = deviceEntity.getDeviceType();
            // Besides exact key matches, on devices of type "02E" or "09C" a new "switch/on" also
            // clashes with an existing "devicestate/screenState" or "devicestate/screenSwitch"
            // action.
            boolean compare = TextUtils.equals(newDeviceActionKey, oldDeviceActionKey)
                || (!TextUtils.isEmpty(deviceType) && screenSwitchDeviceTypes.contains(deviceType)
                && TextUtils.equals(newDeviceActionKey, "switch/on")
                && (TextUtils.equals(oldDeviceActionKey, "devicestate/screenState")
                || TextUtils.equals(oldDeviceActionKey, "devicestate/screenSwitch")));
            // 存在冲突
            if (compare) {
                String ret;
                String deviceName = deviceEntity.getDeviceName();
                // Different values produce a message naming both values; equal values produce the
                // message with just the one value.
                if (!TextUtils.equals(oldDeviceActionVal, newDeviceActionVal)) {
                    String resStr = context.getString(R.string.scenemgr_ui_sdk_scene_conditions_action_same_sid_conflict_tips_1);
                    ret = String.format(Locale.ROOT, resStr, deviceName, oldDeviceActionVal, newDeviceActionVal);
                } else {
                    String resStr = context.getString(R.string.scenemgr_ui_sdk_scene_conditions_action_same_sid_conflict_tips_2);
                    ret = String.format(Locale.ROOT, resStr, deviceName, oldDeviceActionVal);
                }
                ToastUtil.showToastIfNotEmpty(ret);
                // Only the first clashing attribute is reported; the remaining keys are not
                // checked.
                return true;
            }
        }
        return false;
    }
}
