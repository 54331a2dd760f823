/*
 * Turns a device's action UI descriptions into ActionDeviceSetItemEntity rows, one per action or
 * sub-action. buildDeviceActions first splices each entry's sub UI infos into the caller's list
 * and tags every entry primary, sub or single. It then builds one item per entry. Entries with no
 * type get fixed POST commands from their ACTION_VALUE properties; typed entries go through
 * buildListActionCmds, which fills choice lists, ranges or colour fields and writes placeholder
 * markers into the command bodies. Extended enum choices are read from the JSON data of a matching
 * device service, and the singleton's mDevType and mProdId are copied into every item.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.DeviceCmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.EnumInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.GroupCmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.PropertyEntity;
import com.huawei.smarthome.scenemgr.ui.bean.ActionEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class DeviceActionSetBuilder {
    public static final String TAG = DeviceActionSetBuilder.class.getSimpleName();

    /**
     * Monitor used only while creating the singleton, so two threads racing in getInstance cannot
     * both construct an instance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so that a thread seeing a non-null reference outside the lock also sees a fully
     * constructed object.
     */
    private static volatile DeviceActionSetBuilder sInstance;

    /**
     * Copied into every item built by buildDeviceActions, so it must be assigned before that call;
     * the singleton shares it among all callers.
     */
    public String mDevType;

    /**
     * Like mDevType, read at build time and copied into each item as its product id.
     */
    public String mProdId;

    /**
     * Double-checked locking: the unsynchronized first check avoids locking once the instance
     * exists, and the second check inside the lock stops a thread that waited on the lock from
     * creating a second instance.
     */
    public static DeviceActionSetBuilder getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceActionSetBuilder();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the device action set items from the action UI infos, flattening sub UI infos into the list.
     *
     * @param actions               action UI infos of the device
     * @param deviceActionListItems list receiving the built items
     * @param deviceEntity          the device the actions belong to
     */
    public final void buildDeviceActions(List<ActionUiInfo> actions,
            List<ActionDeviceSetItemEntity> deviceActionListItems, HiLinkDeviceEntity deviceEntity) {
        // A null or empty list leaves deviceActionListItems untouched.
        if (actions == null || actions.isEmpty()) {
            LogUtil.printLog(true, TAG, "getDeviceActions : parameter exception");
            return;
        }
        // A ListIterator is used because its add inserts the new element right after the current
        // one without disturbing the cursor. Inserted sub entries are therefore not returned by
        // next, so they are never expanded again and keep the "sub" tag. The list passed in must
        // support add.
        ListIterator<ActionUiInfo> actionUiInfoList = actions.listIterator();

        while (actionUiInfoList.hasNext()) {
            ActionUiInfo actionUiInfo = actionUiInfoList.next();
            if (actionUiInfo == null) {
                continue;
            }
            // Top-level entries get an empty parent name; sub entries receive their parent's name
            // below.
            actionUiInfo.setParentItemName("");
            // Example: [A with subs A1 and A2, B] becomes [A, A1, A2, B], tagged primary, sub,
            // sub, single, with A1 and A2 carrying parent name A.
            List<ActionUiInfo> actionUiInfoSubEntities = actionUiInfo.getSubUiInfo();
            if (actionUiInfoSubEntities != null && !actionUiInfoSubEntities.isEmpty()) {
                ListIterator<ActionUiInfo> subActionUiInfoList = actionUiInfoSubEntities.listIterator();
                while (subActionUiInfoList.hasNext()) {
                    ActionUiInfo subActionUiInfo = subActionUiInfoList.next();
                    if (subActionUiInfo == null) {
                        continue;
                    }
                    subActionUiInfo.setParentItemName(actionUiInfo.getName());
                    subActionUiInfo.setItemUiType("sub");
                    // Each add advances past the inserted element, so subs keep their original
                    // order after the parent.
                    actionUiInfoList.add(subActionUiInfo);
                }
                actionUiInfo.setItemUiType("primary");
            } else {
                actionUiInfo.setItemUiType("single");
            }
        }
        // This second pass runs over the already flattened list, so parents and their subs each
        // become separate items, in list order.
        for (ActionUiInfo action : actions) {
            if (action == null) {
                continue;
            }
            // Every item starts with the fields common to both paths; command lists are added
            // further down depending on the action type.
            ActionDeviceSetItemEntity deviceActionListItem = new ActionDeviceSetItemEntity();
            deviceActionListItem.setDeviceType(mDevType);
            deviceActionListItem.setProductId(mProdId);
            deviceActionListItem.setFirstItemName(action.getName());
            deviceActionListItem.setConflict(action.getConflict());
            deviceActionListItem.setParentItemName(action.getParentItemName());
            deviceActionListItem.setItemUiType(action.getItemUiType());
            String actionItemType = action.getType();
            deviceActionListItem.setActionItemType(actionItemType);
            deviceActionListItem.setPromptInfo(action.getPromptInfo());
            List<DeviceCmdEntity> deviceCmdEntityList = action.getDeviceCmd();
            // An action without device commands produces no item at all, because this continue
            // skips the add at the end of the loop.
            if (deviceCmdEntityList == null || deviceCmdEntityList.isEmpty()) {
                LogUtil.printLog(true, TAG, "deviceCmdEntityList is null or deviceCmdEntityList is empty");
                continue;
            }
            // No type means a fixed-value action whose commands are sent as configured; any
            // non-empty type is handled as a list action with a user-chosen value.
            if (TextUtils.isEmpty(actionItemType)) {
                List<CmdEntity> cmdEntityList = new ArrayList<>(10);
                List<GroupCmdEntity> groupCmdEntityList = new ArrayList<>(10);
                List<Long> delayList = new ArrayList<>(10);
                // Sticky flag: once isItemDiffer reports true for any property of any command, it
                // stays true and isItemDiffer is not called again for this action.
                boolean hasDiffer = false;
                for (DeviceCmdEntity deviceCmdEntityItem : deviceCmdEntityList) {
                    // Skips null commands and commands with an empty service id or no properties;
                    // see shouldSkipCmd.
                    if (shouldSkipCmd(deviceCmdEntityItem)) {
                        continue;
                    }
                    String sid = deviceCmdEntityItem.getServiceId();
                    List<PropertyEntity> propertyEntityList = deviceCmdEntityItem.getPropertyInfo();
                    if (propertyEntityList == null) {
                        continue;
                    }
                    JSONObject body = new JSONObject();
                    for (PropertyEntity propertyEntity : propertyEntityList) {
                        if (propertyEntity == null) {
                            continue;
                        }
                        if (!hasDiffer) {
                            hasDiffer = ActionPropertyUtils.isItemDiffer(propertyEntity);
                        }
                        // Only ACTION_VALUE properties carry a concrete value on this path;
                        // properties of other types are ignored here.
                        if (TextUtils.equals(propertyEntity.getType(), "ACTION_VALUE")) {
                            body.put(propertyEntity.getCharacteristic(), propertyEntity.getValue());
                        }
                    }
                    // A command with no ACTION_VALUE property is dropped. No delay or group is
                    // recorded for it, so the command, delay and group lists stay index-aligned.
                    if (body.isEmpty()) {
                        LogUtil.printLog(true, TAG, "body is empty, serviceId = ", fuzzy("fuzzyHalfData", sid));
                        continue;
                    }
                    CmdEntity cmdEntity = new CmdEntity();
                    cmdEntity.setMessageType("POST");
                    cmdEntity.setServiceId(sid);
                    cmdEntity.setMessageBody(body);
                    cmdEntityList.add(cmdEntity);
                    // The delay is appended at the same index as the command just added.
                    delayList.add(deviceCmdEntityItem.getDelay());
                    Number groupNumber = deviceCmdEntityItem.getGroup();
                    GroupCmdEntity groupCmdEntity = new GroupCmdEntity();
                    // With no group number the group entry keeps whatever default GroupCmdEntity
                    // starts with.
                    if (groupNumber != null) {
                        groupCmdEntity.setGroupId(groupNumber.intValue());
                    }
                    groupCmdEntity.setCmdEntity(cmdEntity);
                    groupCmdEntityList.add(groupCmdEntity);
                }
                deviceActionListItem.setCmdEntityList(cmdEntityList);
                deviceActionListItem.setGroupCmdEntityList(groupCmdEntityList);
                deviceActionListItem.setDelayList(delayList);
                deviceActionListItem.setItemDiffer(hasDiffer);
                // The label is simply the item's own name on this path.
                deviceActionListItem.setLabel(deviceActionListItem.getFirstItemName());
            } else {
                // Typed actions build their command lists, choices and placeholders inside this
                // helper, which writes straight into the item.
                buildListActionCmds(deviceCmdEntityList, deviceActionListItem, deviceEntity);
            }
            // Items from both paths are added, even when every command was skipped and their lists
            // are empty.
            deviceActionListItems.add(deviceActionListItem);
        }
    }

    /**
     * Returns true for a null command, an empty service id, or a null or empty property list, so
     * callers may read the service id and properties without further null checks.
     */
    private static boolean shouldSkipCmd(DeviceCmdEntity deviceCmdEntity) {
        if (deviceCmdEntity == null) {
            LogUtil.printLog(true, TAG, "deviceCmdEntity is null");
            return true;
        }
        String serviceId = deviceCmdEntity.getServiceId();
        if (TextUtils.isEmpty(serviceId)) {
            return true;
        }
        List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
        if (propertyEntityList == null || propertyEntityList.isEmpty()) {
            // The masked value is computed but not used
            fuzzy("fuzzyHalfData", serviceId);
            return true;
        }
        return false;
    }

    /**
     * Builds the commands of a list-type action. ACTION_VALUE properties are stored as fixed
     * values, while list-style properties store placeholder markers in the body and fill the
     * item's choice fields. The ActionEntity counter and limit flag allow at most one limited list
     * property across all commands of the action, but several light properties may combine.
     */
    private static void buildListActionCmds(List<DeviceCmdEntity> deviceCmdEntityList,
            ActionDeviceSetItemEntity actionDeviceSetItemEntity, HiLinkDeviceEntity device) {
        List<CmdEntity> cmdEntityList = new ArrayList<>(10);
        List<GroupCmdEntity> groupCmdEntityList = new ArrayList<>(10);
        List<Long> delayList = new ArrayList<>(10);
        boolean hasDiffer = false;
        // Starting state: count 0 with limited true, so the first list property is always
        // accepted.
        ActionEntity actionEntity = new ActionEntity();
        actionEntity.setCountOfListAction(0);
        actionEntity.setIsLimited(true);
        for (DeviceCmdEntity deviceCmdEntity : deviceCmdEntityList) {
            if (shouldSkipCmd(deviceCmdEntity)) {
                continue;
            }
            String sid = deviceCmdEntity.getServiceId();
            List<PropertyEntity> propertyEntityList = deviceCmdEntity.getPropertyInfo();
            // The body collects the properties of one command only; a new one is created for each
            // command.
            JSONObject body = new JSONObject();
            for (PropertyEntity propertyEntity : propertyEntityList) {
                if (propertyEntity == null) {
                    continue;
                }
                if (!hasDiffer) {
                    hasDiffer = ActionPropertyUtils.isItemDiffer(propertyEntity);
                }
                boolean needSkip = false;
                if (TextUtils.equals(propertyEntity.getType(), "ACTION_VALUE")) {
                    body.put(propertyEntity.getCharacteristic(), propertyEntity.getValue());
                } else {
                    // After any limited list property (count above 0 and limited still true) every
                    // later non-value property is skipped. After a light property sets limited to
                    // false, further list properties are still processed; a later limited one sets
                    // limited back to true.
                    if (actionEntity.getCountOfListAction() > 0 && actionEntity.isLimited()) {
                        needSkip = true;
                    } else {
                        String type = propertyEntity.getType();
                        // A null enum list makes setEnumActionValues return true, skipping this
                        // property without touching the body or the counter.
                        if (TextUtils.equals(type, "ACTION_LIST_ENUM")) {
                            if (setEnumActionValues(propertyEntity, actionDeviceSetItemEntity, body, actionEntity)) {
                                needSkip = true;
                            }
                        } else if (TextUtils.equals(type, "ACTION_LIST_INT")) {
                            // The item's second-level choices become the integer range that
                            // ConditionActionUtils builds from min, max and step.
                            Integer[] secondItemValues = ConditionActionUtils.buildIntRange(propertyEntity.getIntMin(), propertyEntity.getIntMax(), propertyEntity.getStep());
                            actionDeviceSetItemEntity.setSecondItemValues(secondItemValues);
                            actionDeviceSetItemEntity.setSecondItemRatio(SceneRuleUtils.normalizeRatio(propertyEntity.getRatio()).floatValue());
                            actionDeviceSetItemEntity.setUiRatio(SceneRuleUtils.normalizeRatio(propertyEntity.getUiRatio()).floatValue());
                            actionDeviceSetItemEntity.setUnit(propertyEntity.getUnit());
                            // The characteristic is given a placeholder marker rather than a
                            // value; the choices for it are held on the item.
                            body.put(propertyEntity.getCharacteristic(), "replace_value_one");
                            // Only the first list property to reach here names the item's property
                            // value; later ones leave it as it is.
                            String propertyValue = actionDeviceSetItemEntity.getPropertyValue();
                            if (TextUtils.isEmpty(propertyValue)) {
                                actionDeviceSetItemEntity.setPropertyValue(propertyEntity.getCharacteristic());
                            }
                            Object defaultValue = propertyEntity.getValue();
                            // A default is taken only when the value is boxed as an Integer; any
                            // other type leaves the item's default unchanged.
                            if (defaultValue instanceof Integer) {
                                actionDeviceSetItemEntity.setDefaultValue(((Integer) defaultValue).intValue());
                            }
                            actionEntity.setIsLimited(true);
                            actionEntity.countIncrease();
                        } else if (TextUtils.equals(type, "ACTION_LIGHT_VALUE")) {
                            String characteristic = propertyEntity.getCharacteristic();
                            LogUtil.printLog(true, TAG,
                                    "setDevActCmdSetByListActionType : type = ACTION_LIGHT_VALUE, characteristic = ",
                                    fuzzy("fuzzyData", characteristic));
                            // A light property with no characteristic is skipped and does not
                            // count.
                            if (TextUtils.isEmpty(characteristic)) {
                                needSkip = true;
                            } else {
                                actionDeviceSetItemEntity.setCharacteristic(characteristic);
                                // rgb and rgbw share three numbered placeholders for red, green
                                // and blue; a white placeholder is added only when the edit mode
                                // is 2.
                                if (TextUtils.equals(characteristic, "rgb") || TextUtils.equals(characteristic,
                                        "rgbw")) {
                                    body.put("red", "replace_value_one");
                                    body.put("green", "replace_value_two");
                                    body.put("blue", "replace_value_three");
                                    actionDeviceSetItemEntity.setEditMode(propertyEntity.getEditMode());
                                    int mode = actionDeviceSetItemEntity.getEditMode();
                                    if (mode == 2) {
                                        body.put("white", "replace_value_four");
                                    }
                                    Map<Integer, String> findByTypeMap =
                                            actionDeviceSetItemEntity.getPropertyMap();
                                    if (findByTypeMap == null) {
                                        findByTypeMap = new HashMap<>(10);
                                    }
                                    // Slot 1 of the property map holds the colour model. Writing
                                    // rgb here replaces any hsb stored earlier in slot 1, and
                                    // nothing is written when rgb is already present.
                                    if (findByTypeMap.isEmpty() || !findByTypeMap.containsValue("rgb")) {
                                        findByTypeMap.put(1, "rgb");
                                        actionDeviceSetItemEntity.setPropertyMap(findByTypeMap);
                                    }
                                } else if (TextUtils.equals(characteristic, "hsb")) {
                                    // hsb uses the same three numbered placeholders as rgb, mapped
                                    // to hue, saturation and brightness.
                                    body.put("hue", "replace_value_one");
                                    body.put("saturation", "replace_value_two");
                                    body.put("brightness", "replace_value_three");
                                    Map<Integer, String> findByTypeMap =
                                            actionDeviceSetItemEntity.getPropertyMap();
                                    if (findByTypeMap == null) {
                                        findByTypeMap = new HashMap<>(10);
                                    }
                                    if (findByTypeMap.isEmpty() || !findByTypeMap.containsValue("hsb")) {
                                        findByTypeMap.put(1, "hsb");
                                        actionDeviceSetItemEntity.setPropertyMap(findByTypeMap);
                                    }
                                } else {
                                    // Any other light characteristic is a single numeric value
                                    // bounded by the property's min and max.
                                    int max = propertyEntity.getIntMax();
                                    actionDeviceSetItemEntity.setMaxNum(max);
                                    int min = propertyEntity.getIntMin();
                                    actionDeviceSetItemEntity.setMinNum(min);
                                    body.put(characteristic, "replace_value_one");
                                    Map<Integer, String> findByTypeMap =
                                            actionDeviceSetItemEntity.getPropertyMap();
                                    if (findByTypeMap == null) {
                                        findByTypeMap = new HashMap<>(10);
                                    }
                                    if (findByTypeMap.isEmpty() || !findByTypeMap.containsValue(
                                            propertyEntity.getCharacteristic())) {
                                        // Slot 2 of the property map holds the single-value
                                        // characteristic, so it can coexist with a colour model in
                                        // slot 1.
                                        findByTypeMap.put(2, propertyEntity.getCharacteristic());
                                        actionDeviceSetItemEntity.setPropertyMap(findByTypeMap);
                                    }
                                }
                                // Clearing the limit lets more light properties of this action be
                                // combined, for example a colour and a brightness.
                                actionEntity.setIsLimited(false);
                                actionEntity.countIncrease();
                            }
                        } else if (TextUtils.equals(type, "ACTION_PROGRESS")
                                || TextUtils.equals(type, "ACTION_BRIGHTNESS")) {
                            // Progress and brightness properties become a bounded numeric choice
                            // with a normalized ratio, much like ACTION_LIST_INT but using min and
                            // max instead of a value range.
                            int max = propertyEntity.getIntMax();
                            actionDeviceSetItemEntity.setMaxNum(max);
                            int min = propertyEntity.getIntMin();
                            actionDeviceSetItemEntity.setMinNum(min);
                            float ratio = SceneRuleUtils.normalizeRatio(propertyEntity.getRatio()).floatValue();
                            actionDeviceSetItemEntity.setSecondItemRatio(ratio);
                            body.put(propertyEntity.getCharacteristic(), "replace_value_one");
                            String propertyValue = actionDeviceSetItemEntity.getPropertyValue();
                            if (TextUtils.isEmpty(propertyValue)) {
                                actionDeviceSetItemEntity.setPropertyValue(propertyEntity.getCharacteristic());
                            }
                            Object defaultValue = propertyEntity.getValue();
                            LogUtil.printLog(true, TAG, "setDevActCmdSetByListActionType : defaultValue = ",
                                    defaultValue);
                            if (defaultValue instanceof Integer) {
                                actionDeviceSetItemEntity.setDefaultValue(((Integer) defaultValue).intValue());
                            }
                            actionEntity.countIncrease();
                            actionEntity.setIsLimited(true);
                        } else if (TextUtils.equals(type, "ACTION_RICH")) {
                            // The rich expression, not the property's value, is stored under the
                            // characteristic.
                            actionDeviceSetItemEntity.setParameters(propertyEntity.getParameters());
                            body.put(propertyEntity.getCharacteristic(), propertyEntity.getCharExpress());
                            String propertyValue = actionDeviceSetItemEntity.getPropertyValue();
                            if (TextUtils.isEmpty(propertyValue)) {
                                actionDeviceSetItemEntity.setPropertyValue(propertyEntity.getCharacteristic());
                            }
                            actionEntity.setIsLimited(true);
                            actionEntity.countIncrease();
                        } else if (TextUtils.equals(type, "ACTION_VALUE_ENUM_EXTEND")) {
                            // Extended enums draw their choices from the device's service data, so
                            // the device entity is passed along.
                            setExtendEnumValues(propertyEntity, device, actionDeviceSetItemEntity, body,
                                    actionEntity);
                        } else {
                            LogUtil.printLog(true, TAG, "propertyEntity Type error");
                        }
                    }
                    // A skipped property bypasses the log below.
                    if (needSkip) {
                        continue;
                    }
                    LogUtil.printLog(true, TAG, "body no need to setting");
                }
            }
            // This check runs once per command, after all of its properties. The body
            // accumulates across the properties of one command.
            if (body.isEmpty()) {
                // A command whose properties were all skipped or produced nothing adds no entry to
                // any of the three lists.
                LogUtil.printLog(true, TAG, "setDevActCmdSetByListActionType : body is empty, sid = ",
                        fuzzy("fuzzyHalfData", sid));
            } else {
                // Command, delay and group entries are appended together so that index i refers to
                // the same command in each list.
                CmdEntity cmdEntity = new CmdEntity();
                cmdEntity.setMessageType("POST");
                cmdEntity.setServiceId(sid);
                cmdEntity.setMessageBody(body);
                cmdEntityList.add(cmdEntity);
                delayList.add(deviceCmdEntity.getDelay());
                GroupCmdEntity groupCmdEntity = new GroupCmdEntity();
                groupCmdEntity.setGroupId(deviceCmdEntity.getGroup());
                groupCmdEntity.setCmdEntity(cmdEntity);
                groupCmdEntityList.add(groupCmdEntity);
            }
            // The lists are reassigned after every command, so the item holds the accumulated
            // lists even when the last commands were skipped.
            actionDeviceSetItemEntity.setCmdEntityList(cmdEntityList);
            actionDeviceSetItemEntity.setGroupCmdEntityList(groupCmdEntityList);
            actionDeviceSetItemEntity.setDelayList(delayList);
            actionDeviceSetItemEntity.setItemDiffer(hasDiffer);
        }
    }

    /**
     * Copies the enum names and values into index-aligned arrays on the item. A null enum entry
     * leaves null at its index in both arrays. Returns true only when the enum list is null,
     * meaning the caller should skip the property.
     */
    private static boolean setEnumActionValues(PropertyEntity propertyEntity,
            ActionDeviceSetItemEntity actionDeviceSetItemEntity, JSONObject body, ActionEntity actionEntity) {
        List<EnumInfoEntity> enumInfoEntities = propertyEntity.getEnumInfo();
        if (enumInfoEntities != null) {
            String[] secondItemNames = new String[enumInfoEntities.size()];
            Integer[] secondItemValues = new Integer[enumInfoEntities.size()];
            for (int j = 0; j < enumInfoEntities.size(); j++) {
                EnumInfoEntity enumInfoEntity = enumInfoEntities.get(j);
                if (enumInfoEntity != null) {
                    secondItemNames[j] = enumInfoEntity.getEnumName();
                    secondItemValues[j] = enumInfoEntity.getValue();
                }
            }
            actionDeviceSetItemEntity.setSecondItemNames(secondItemNames);
            actionDeviceSetItemEntity.setSecondItemValues(secondItemValues);
            // Written only when choices exist, so a skipped enum property adds nothing to the
            // body.
            body.put(propertyEntity.getCharacteristic(), "replace_value_one");
            String propertyValue = actionDeviceSetItemEntity.getPropertyValue();
            if (TextUtils.isEmpty(propertyValue)) {
                actionDeviceSetItemEntity.setPropertyValue(propertyEntity.getCharacteristic());
            }
            actionEntity.countIncrease();
            actionEntity.setIsLimited(true);
            return false;
        }
        return true;
    }

    /**
     * Derives the choices from a descriptor held in the name of the first enum entry. It expects
     * two parts joined by "+", each wrapped in one leading and one trailing character and split on
     * "/". Any missing token leaves the choice arrays empty, but the placeholder and counter are
     * still set.
     */
    private static void setExtendEnumValues(PropertyEntity propertyEntity,
            HiLinkDeviceEntity device, ActionDeviceSetItemEntity actionDeviceSetItemEntity, JSONObject body,
            ActionEntity actionEntity) {
        List<EnumInfoEntity> enumInfoEntities = propertyEntity.getEnumInfo();
        List<EnumInfoEntity> inputEnumInfoLists = new ArrayList<>(10);
        String input1SplitStr = "";
        String input2SplitStr = "";
        String input3SplitStr = "";
        String serviceId = "";
        // CommonUtils3.getItem supplies the first enum entry, and a null result leaves every token
        // empty.
        EnumInfoEntity enumInfoEntity1 = CommonUtils3.getItem(enumInfoEntities, 0);
        String input1Str = "";
        if (enumInfoEntity1 != null) {
            input1Str = enumInfoEntity1.getEnumName();
        }
        if (!TextUtils.isEmpty(input1Str)) {
            // Example descriptor "{a/b/c}+{d/e/f}": the first part strips to "a/b/c", giving
            // serviceId a, data key b and name key c; the second part gives value key f.
            String[] inputStrout = input1Str.split("\\+");
            String input1Str1 = "";
            if (inputStrout.length > 0) {
                input1Str1 = inputStrout[0];
            }
            if (!TextUtils.isEmpty(input1Str1)) {
                // substring drops the first and last character of the part before it is split on
                // "/".
                String[] inputStrinner = input1Str1.substring(
                        1, input1Str1.length() - 1).split("/");
                if (inputStrinner.length > 2) {
                    input1SplitStr = inputStrinner[2];
                }
            }
            // Only the third token of the second part is used; it names the key that holds each
            // choice's value.
            String[] inputStrout2 = input1Str.split("\\+");
            String input2Str = "";
            if (inputStrout2.length > 1) {
                input2Str = inputStrout2[1];
            }
            if (!TextUtils.isEmpty(input2Str)) {
                String[] inputStrinner2 = input2Str.substring(
                        1, input2Str.length() - 1).split("/");
                if (inputStrinner2.length > 2) {
                    input2SplitStr = inputStrinner2[2];
                }
            }
            // The second token of the first part names the key in the service data under which the
            // choice array is stored.
            String[] inputStrout3 = input1Str.split("\\+");
            String input3Str = "";
            if (inputStrout3.length > 0) {
                input3Str = inputStrout3[0];
            }
            if (!TextUtils.isEmpty(input3Str)) {
                String[] inputStrinner3 = input3Str.substring(
                        1, input3Str.length() - 1).split("/");
                if (inputStrinner3.length > 1) {
                    input3SplitStr = inputStrinner3[1];
                }
            }
            // The first token of the first part is the id of the service whose data holds the
            // choices.
            String[] input5Str = input1Str.split("\\+");
            String input4Str = "";
            if (input5Str.length > 0) {
                input4Str = input5Str[0];
            }
            if (!TextUtils.isEmpty(input4Str)) {
                String[] inputStrinner5 = input4Str.substring(
                        1, input4Str.length() - 1).split("/");
                if (inputStrinner5.length > 0) {
                    serviceId = inputStrinner5[0];
                }
            }
            // All four tokens must be non-empty, otherwise no lookup happens and the item gets
            // empty choice arrays.
            if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(input2SplitStr)
                    && !TextUtils.isEmpty(input1SplitStr) && !TextUtils.isEmpty(input3SplitStr)) {
                ServiceEntity serviceEntity = findServiceById(device, serviceId);
                if (serviceEntity != null) {
                    String data = serviceEntity.getData();
                    String character = "";
                    if (!TextUtils.isEmpty(data) && JsonUtil2.isJsonObject(data)) {
                        JSONObject jsonObject = JsonUtil2.parseObject(data);
                        // Scans the service data's keys for the data key and keeps its value as
                        // text, which is then parsed as an array of strings.
                        Iterator<String> jsonIterator = jsonObject.keySet().iterator();
                        while (jsonIterator.hasNext()) {
                            String json = jsonIterator.next();
                            if (TextUtils.equals(json, input3SplitStr)) {
                                character = jsonObject.getString(json);
                            }
                        }
                    }
                    LogUtil.printLog(true, TAG, "getInputEnumInfoLists : character = ", character);
                    // An empty or missing value leaves the choice list empty.
                    if (!TextUtils.isEmpty(character)) {
                        List<String> jsonObject1List = JsonUtil2.parseArray(character,
                                String.class);
                        parseEnumInfoList(jsonObject1List, input1SplitStr, input2SplitStr, inputEnumInfoLists);
                    }
                }
            }
        }
        // The arrays match the size of the parsed list; parseEnumInfoList adds no null entries, so
        // every index gets filled.
        String[] secondItemNames = new String[inputEnumInfoLists.size()];
        Integer[] secondItemValues = new Integer[inputEnumInfoLists.size()];
        for (int j = 0; j < inputEnumInfoLists.size(); j++) {
            EnumInfoEntity enumInfoEntity = inputEnumInfoLists.get(j);
            if (enumInfoEntity != null) {
                secondItemNames[j] = enumInfoEntity.getEnumName();
                secondItemValues[j] = enumInfoEntity.getValue();
            }
        }
        actionDeviceSetItemEntity.setSecondItemNames(secondItemNames);
        actionDeviceSetItemEntity.setSecondItemValues(secondItemValues);
        // The placeholder is written even when no choices were found.
        body.put(propertyEntity.getCharacteristic(), "replace_value_one");
        String propertyValue = actionDeviceSetItemEntity.getPropertyValue();
        if (TextUtils.isEmpty(propertyValue)) {
            actionDeviceSetItemEntity.setPropertyValue(propertyEntity.getCharacteristic());
        }
        // Counts as a limited list property, so later non-value properties of this action are
        // skipped.
        actionEntity.setIsLimited(true);
        actionEntity.countIncrease();
    }

    /**
     * Each string that passes the JSON-object check becomes one choice: the value under the name
     * key becomes the enum name, and the value under the value key becomes the number. Strings
     * that fail the check are skipped. Entries missing either value are dropped; a value that is
     * not a decimal integer is logged and stored as 0.
     */
    private static void parseEnumInfoList(List<String> jsonObject1List, String input1SplitStr,
            String input2SplitStr, List<EnumInfoEntity> inputEnumInfoLists) {
        if (jsonObject1List == null || jsonObject1List.isEmpty()) {
            return;
        }
        for (String json1 : jsonObject1List) {
            if (TextUtils.isEmpty(json1) || !JsonUtil2.isJsonObject(json1)) {
                continue;
            }
            JSONObject jsonObjects = JsonUtil2.parseObject(json1);
            String enumName = "";
            String value = "";
            // If both keys are the same, that one value fills both the name and the number.
            Iterator<String> jsonIterator = jsonObjects.keySet().iterator();
            while (jsonIterator.hasNext()) {
                String json = jsonIterator.next();
                if (TextUtils.equals(json, input1SplitStr)) {
                    enumName = jsonObjects.getString(json);
                }
                if (TextUtils.equals(json, input2SplitStr)) {
                    value = jsonObjects.getString(json);
                }
            }
            EnumInfoEntity enumInfoEntity = new EnumInfoEntity();
            if (!TextUtils.isEmpty(enumName) && !TextUtils.isEmpty(value)) {
                enumInfoEntity.setEnumName(enumName);
                int valueInt = 0;
                try {
                    valueInt = Integer.parseInt(value);
                } catch (NumberFormatException err) {
                    LogUtil.printError(true, TAG, "get value error");
                }
                enumInfoEntity.setValue(valueInt);
                inputEnumInfoLists.add(enumInfoEntity);
            }
        }
    }

    /**
     * Returns the last service in list order whose id equals sid, or null when the device, its
     * service list or a match is missing.
     */
    private static ServiceEntity findServiceById(HiLinkDeviceEntity deviceEntity, String sid) {
        if (deviceEntity == null) {
            return null;
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null) {
            return null;
        }
        ServiceEntity serviceEntityRet = null;
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity != null && TextUtils.equals(sid, serviceEntity.getServiceId())) {
                serviceEntityRet = serviceEntity;
            }
        }
        return serviceEntityRet;
    }

    /**
     * Masks data for logging by invoking the named static method of a reflectively resolved helper class.
     */
    private static Object fuzzy(String methodName, String data) {
        // The helper class is resolved at run time, and the masking method is looked up by name
        // with one String parameter and invoked statically.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                    .invoke(null, data);
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception in an InvocationTargetException;
            // unwrapping its cause lets the original exception propagate instead.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The unchecked cast is erased at
     * run time, and the RuntimeException return type lets callers write "throw rethrow(e)" so the
     * compiler sees the path end. It never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
