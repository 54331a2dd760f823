/*
 * Turns linkage-rule conditions and actions into display entities for a rule editor, and builds
 * summary text and default rule names from those entities. It also provides helpers for icons,
 * day-of-week text, UTC date text, serial-number ordering and service-id filtering. Conditions go
 * through toConditionDisplayEntity. Actions go through buildActionDisplayEntities, which groups
 * them and then calls appendGroupedActionDisplays; that method sends one-item groups to
 * toActionDisplayEntity and larger groups to toGroupedDisplayEntity. Device-backed items are
 * checked against the local device table, and an item whose device row is missing becomes null,
 * which the list builders drop. The class holds no state beyond two constants, and every member is
 * static.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionsDescription;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.constants.ServiceIdConstants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 联动规则显示辅助工具类
 */
public class RuleDisplayUtils {
    /**
     * Fallback icon resource for device items, and for setDeviceIcon when no product or URL is
     * available; public so callers can compare against it.
     */
    public static final int defaultIconResId = R.drawable.icon_equipment_if;

    private static final String TAG = RuleDisplayUtils.class.getSimpleName();

    /**
     * The private constructor blocks instantiation, because every member is static.
     */
    private RuleDisplayUtils() {
    }

    /**
     * 将条件列表转换为显示对象列表
     *
     * @param baseConditionEntityList 条件列表
     * @return 显示对象列表
     */
    public static List<ConditionActionDisplayEntity> toConditionDisplayList(
        List<BaseConditionEntity> baseConditionEntityList) {
        // The result is never null; a null input list gives an empty list.
        List<ConditionActionDisplayEntity> conditionDisplayList = new ArrayList<>(10);
        if (baseConditionEntityList != null) {
            for (BaseConditionEntity baseConditionEntity : baseConditionEntityList) {
                // A null from toConditionDisplayEntity means a device condition whose device is
                // gone, so it is skipped. A null element or an unknown condition type still yields
                // a blank entity, and that blank entity is added.
                ConditionActionDisplayEntity displayEntity = toConditionDisplayEntity(baseConditionEntity);
                if (displayEntity != null) {
                    conditionDisplayList.add(displayEntity);
                }
            }
        }

        return conditionDisplayList;
    }

    /**
     * 将条件实体转换为显示对象
     *
     * @param baseConditionEntity 条件实体
     * @return 条件显示对象
     */
    public static ConditionActionDisplayEntity toConditionDisplayEntity(BaseConditionEntity baseConditionEntity) {
        // The entity is created before the type switch, so unknown types fall through and return
        // this blank object rather than null.
        ConditionActionDisplayEntity displayEntity = new ConditionActionDisplayEntity();

        if (baseConditionEntity instanceof ConditionDailyTimerEntity) {
            fillDailyTimerDisplay((ConditionDailyTimerEntity) baseConditionEntity, displayEntity);
        } else if (baseConditionEntity instanceof ConditionOnceTimerEntity) {
            fillOnceTimerDisplay((ConditionOnceTimerEntity) baseConditionEntity, displayEntity);
        } else if (baseConditionEntity instanceof ConditionDeviceDataEntity) {
            ConditionDeviceDataEntity deviceDataEntity = (ConditionDeviceDataEntity) baseConditionEntity;
            DeviceInfoEntity deviceInfoEntity = deviceDataEntity.getDeviceInfo();
            // Without device info there is no id to look up, so the whole condition is dropped.
            if (deviceInfoEntity == null) {
                return null;
            }

            String deviceId = deviceInfoEntity.getDeviceId();
            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
            // An empty id or a missing device row returns null, which removes the condition from
            // the display list.
            if (!isDeviceInDatabase(deviceId)) {
                return null;
            }
            // The table row is converted to a device entity. The checks below still allow for a
            // null result and then mark the status as -2.
            HiLinkDeviceEntity dbDeviceEntity = SceneRuleUtils.deviceTableToEntity(deviceInfoTable);

            String deviceTypeId = deviceInfoEntity.getDeviceType();
            // The name comes from getDeviceDisplayName: stored name, then a product-based name,
            // then the type name, then a generic unknown-device string.
            displayEntity.setItemName(getDeviceDisplayName(dbDeviceEntity, deviceTypeId));
            TransInfoEntity transInfo = deviceDataEntity.getTransparentInfo();
            // The label and conflict type come only from transparent info. Without it the
            // description stays at the entity default.
            if (transInfo != null) {
                displayEntity.setItemDescription(transInfo.getLabel());
                displayEntity.setConflictType(transInfo.getConflictType());
            }
            displayEntity.setIconResourceId(defaultIconResId);
            displayEntity.setConditionEntity(deviceDataEntity);
            displayEntity.setDeviceId(deviceInfoEntity.getDeviceId());
            displayEntity.setDeviceType(deviceInfoEntity.getDeviceType());
            // Status codes set in this class are 1 (shown as online), -1 (offline), -2 (no device
            // entity) and 0 (scene-rule action). getRuleActionSummary also skips -3.
            if (dbDeviceEntity != null) {
                displayEntity.setGatewayId(SceneRuleUtils.getGatewayId(dbDeviceEntity.getGatewayId()));
                updateDeviceStatus(displayEntity, dbDeviceEntity.getStatus());

                com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfoBean =
                    dbDeviceEntity.getDeviceInfo();
                if (deviceInfoBean != null) {
                    displayEntity.setProductId(deviceInfoBean.getProductId());
                }
            } else {
                displayEntity.setStatus(-2);
            }
        } else {
            // Only logs. The blank display entity created above is still returned to the caller.
            Logger.printLog(true, TAG, "generateConditionConActDisplayEntity(),unknown condition");
        }

        return displayEntity;
    }

    /**
     * A daily timer shows a fixed timer title and a "days time" description. Its conflict type
     * "TIMER" is shared with the once-timer branch, so both timer kinds count as the same conflict
     * category.
     */
    private static void fillDailyTimerDisplay(ConditionDailyTimerEntity dailyTimerEntity,
        ConditionActionDisplayEntity displayEntity) {
        displayEntity.setItemName(BaseUtil2.getAppContext().getString(R.string.hw_timer));
        displayEntity.setItemDescription(getDailyTimerDescription(dailyTimerEntity));
        displayEntity.setIconResourceId(R.drawable.icon_timing_if);
        displayEntity.setConditionEntity(dailyTimerEntity);
        displayEntity.setConflictType("TIMER");
    }

    private static void fillOnceTimerDisplay(ConditionOnceTimerEntity onceTimerEntity,
        ConditionActionDisplayEntity displayEntity) {
        displayEntity.setItemName(BaseUtil2.getAppContext().getString(R.string.hw_once));
        // The description is the trigger time converted from its ISO form by DateUtils3. The raw
        // entity is kept so summaries can later read its type.
        displayEntity.setItemDescription(DateUtils3.getTimeFromIso(onceTimerEntity.getTriggerDateTime()));
        displayEntity.setIconResourceId(R.drawable.icon_timing_if);
        displayEntity.setConditionEntity(onceTimerEntity);
        displayEntity.setConflictType("TIMER");
    }

    /**
     * The map comes from buildActionDisplayEntities as a LinkedHashMap, so display order follows
     * the first appearance of each group key in the rule's action list.
     */
    private static void appendGroupedActionDisplays(List<ConditionActionDisplayEntity> displayEntityList,
        Map<String, List<BaseActionEntity>> groupedActionEntities, Context context) {
        for (Map.Entry<String, List<BaseActionEntity>> entry : groupedActionEntities.entrySet()) {
            if (entry == null) {
                continue;
            }
            List<BaseActionEntity> groupedActions = entry.getValue();
            if (groupedActions == null) {
                continue;
            }

            ConditionActionDisplayEntity displayEntity;
            // A one-action group is shown like any single action. Larger groups share one display
            // row built from their first action. Empty lists are never produced by
            // buildActionDisplayEntities.
            if (groupedActions.size() == 1) {
                displayEntity = toActionDisplayEntity(groupedActions.get(0), context);
            } else {
                displayEntity = toGroupedDisplayEntity(groupedActions);
            }
            // Null means the action was filtered out, for example a missing device, a missing
            // rule, push disabled or a null context.
            if (displayEntity != null) {
                displayEntityList.add(displayEntity);
            }
        }
    }

    /**
     * 将动作实体转换为显示对象
     *
     * @param baseActionEntity 动作实体
     * @param context Activity 上下文
     * @return 动作显示对象
     */
    public static ConditionActionDisplayEntity toActionDisplayEntity(BaseActionEntity baseActionEntity,
        Context context) {
        // Needed because every string below is resolved through this context. A null return drops
        // the action from grouped lists.
        if (context == null) {
            return null;
        }

        ConditionActionDisplayEntity displayEntity = new ConditionActionDisplayEntity();
        if (baseActionEntity instanceof ActionDelayEntity) {
            ActionDelayEntity delayEntity = (ActionDelayEntity) baseActionEntity;
            displayEntity.setItemName(context.getString(R.string.device_delay_time));
            // The delay is stored in seconds. For example 150 is rendered by formatDelayDuration
            // as a minutes-and-seconds phrase for 2 minutes 30 seconds.
            displayEntity.setItemDescription(formatDelayDuration(delayEntity.getTime(), context));
            displayEntity.setIconResourceId(R.drawable.icon_delayed_if);
            displayEntity.setEntityType("DELAY");
            // Each branch wraps the source action in a one-element list. mergeDelayActions,
            // isDisplayEntityMissing and getFirstActionEntity read the action back at index 0.
            ArrayList<BaseActionEntity> actionList = new ArrayList<>(10);
            actionList.add(delayEntity);
            displayEntity.setActionEntityList(actionList);
        } else if (baseActionEntity instanceof ActionDeviceCmdEntity) {
            if (!fillDeviceCmdDisplay((ActionDeviceCmdEntity) baseActionEntity, displayEntity)) {
                return null;
            }
        } else if (baseActionEntity instanceof ActionRuleEntity) {
            if (!fillRuleActionDisplay((ActionRuleEntity) baseActionEntity, displayEntity)) {
                return null;
            }
        } else if (baseActionEntity instanceof ActionPushEntity) {
            // 不支持推送或处于海外区域时不显示该动作
            if (!CustCommUtil.isFeatureEnabled("push")
                || CustCommUtil.isGlobalRegion()) {
                return null;
            }
            // The push branch uses the same push-message string for both name and description, so
            // summaries that use only the description still get the push text.
            displayEntity.setEntityType("TERMINAL_PUSH");
            displayEntity.setIconResourceId(R.drawable.std_scene_icon_push);
            displayEntity.setItemName(
                BaseUtil2.getAppContext().getResources().getString(R.string.homecommon_sdk_scene_push_msg));
            displayEntity.setItemDescription(
                BaseUtil2.getAppContext().getResources().getString(R.string.homecommon_sdk_scene_push_msg));
            ArrayList<BaseActionEntity> pushActions = new ArrayList<>(10);
            pushActions.add((ActionPushEntity) baseActionEntity);
            displayEntity.setActionEntityList(pushActions);
        } else {
            // An unknown action returns an entity with no type and no action list.
            // isDisplayEntityMissing treats that as missing, and getRuleActionSummary skips it.
            Logger.printLog(true, TAG, "other unknow action");
        }

        return displayEntity;
    }

    /**
     * 将联动分组显示
     *
     * @param baseActionEntities 分组动作列表
     * @return 动作显示对象
     */
    public static ConditionActionDisplayEntity toGroupedDisplayEntity(List<BaseActionEntity> baseActionEntities) {
        // Null or empty input returns a blank entity, not null, so only a missing device can make
        // this method return null.
        ConditionActionDisplayEntity displayEntity = new ConditionActionDisplayEntity();
        if (baseActionEntities == null || baseActionEntities.isEmpty()) {
            return displayEntity;
        }

        // Only the first action decides the header fields. If it is not a device command, no name,
        // type or action list is set, but the descriptions below are still collected.
        BaseActionEntity firstActionEntity = CommonUtils3.getItem(baseActionEntities, 0);
        if (firstActionEntity instanceof ActionDeviceCmdEntity) {
            ActionDeviceCmdEntity deviceCmdEntity = (ActionDeviceCmdEntity) firstActionEntity;
            // A group is dropped when its first action's device is not in the local table, even if
            // later actions' devices are present.
            if (!isDeviceInDatabase(deviceCmdEntity.getDeviceId())) {
                return null;
            }

            fillDeviceCmdInfo(displayEntity, deviceCmdEntity);
            ArrayList<BaseActionEntity> actionList = new ArrayList<>(10);
            // The whole group is stored under one row. countActionEntities later collapses these
            // actions by groupId when counting.
            actionList.addAll(baseActionEntities);
            displayEntity.setActionEntityList(actionList);
        }
        // Labels from every device command in the group become the description chips that
        // getActionDisplayText joins.
        appendActionsDescriptions(displayEntity, baseActionEntities);
        return displayEntity;
    }

    /**
     * Shows a scene-rule action as the target rule's name with a verb for the command. It returns
     * false when the rule id is unknown to SceneRuleManager, and the caller then drops the action.
     */
    private static boolean fillRuleActionDisplay(ActionRuleEntity ruleEntity,
        ConditionActionDisplayEntity displayEntity) {
        RuleInfoEntity ruleInfoEntity = SceneRuleManager.getInstance().getSingleRule(ruleEntity.getRuleId());
        if (ruleInfoEntity == null) {
            return false;
        }

        String tempName = ruleInfoEntity.getName();
        // Status 0 marks a rule action; only device items get 1, -1 or -2.
        displayEntity.setStatus(0);
        displayEntity.setItemName(tempName);
        // Default verb text. At most one of the three command checks below matches and replaces
        // it; any other command keeps this text.
        displayEntity.setItemDescription(BaseUtil2.getAppContext().getResources().getString(R.string.ifttt_open));
        displayEntity.setEntityType("RULE");

        String command = ruleEntity.getCommand();
        if ("ACTIVE".equals(command)) {
            displayEntity.setItemDescription(BaseUtil2.getAppContext().getResources().getString(
                R.string.homecommon_sdk_scene_operation_start));
        }

        if ("DEACTIVE".equals(command)) {
            displayEntity.setItemDescription(
                BaseUtil2.getAppContext().getResources().getString(R.string.homecommon_sdk_scene_operation_stop));
        }

        if ("EXECUTE".equals(command)) {
            displayEntity.setItemDescription(BaseUtil2.getAppContext().getResources().getString(
                R.string.homecommon_sdk_scene_operation_execute));
        }

        // The icon is chosen by an exact match of the rule name against localized default scene
        // names.
        displayEntity.setIconResourceId(getSceneIconRes(tempName));
        ArrayList<BaseActionEntity> actionList = new ArrayList<>(10);
        actionList.add(ruleEntity);
        displayEntity.setActionEntityList(actionList);
        // The rule type is copied only when reserved1 is present, so a null never overwrites the
        // entity default.
        if (ruleInfoEntity.getReserved1() != null) {
            displayEntity.setRuleType(ruleInfoEntity.getReserved1());
        }
        return true;
    }

    /**
     * Returns false when the device is not stored locally, which removes the action. Otherwise it
     * fills the shared device fields and wraps the single command.
     */
    private static boolean fillDeviceCmdDisplay(ActionDeviceCmdEntity deviceCmdEntity,
        ConditionActionDisplayEntity displayEntity) {
        if (!isDeviceInDatabase(deviceCmdEntity.getDeviceId())) {
            return false;
        }

        fillDeviceCmdInfo(displayEntity, deviceCmdEntity);
        displayEntity.setEntityType("DEVICE_CMD");
        ArrayList<BaseActionEntity> actionList = new ArrayList<>(10);
        actionList.add(deviceCmdEntity);
        displayEntity.setActionEntityList(actionList);
        return true;
    }

    /**
     * Returns false for an empty id or a missing row. Failures inside the reflective logging call
     * are rethrown unchecked through sneakyThrow, not turned into false.
     */
    private static boolean isDeviceInDatabase(String deviceId) {
        try {
            if (StringUtils3.isEmpty(deviceId)) {
                return false;
            }

            DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                // 通过反射调用 fuzzyData 处理设备ID后再打印
                Object fuzzyDeviceId;
                try {
                    // Calls a static String-to-Object method named fuzzyData on a class obtained
                    // from ClassResolver. Its result is used only as the id written to the log
                    // line.
                    fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {deviceId});
                } catch (Throwable reflectError) {
                    // Reflection wraps errors thrown by the target method. Rethrowing the cause
                    // surfaces the original exception instead of the reflection wrapper.
                    Throwable cause = reflectError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectError;
                }
                Logger.printLog(true, TAG,
                    "The device information is not obtained from the database",
                    fuzzyDeviceId);
                return false;
            }

            return true;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the same Throwable without declaring checked exceptions, so
            // callers see the original type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shared by the single-command and grouped paths. It sets the name, the transparent-info
     * fields, the ids and the online status, and it reads the device row again by id.
     */
    private static void fillDeviceCmdInfo(ConditionActionDisplayEntity displayEntity,
        ActionDeviceCmdEntity deviceCmdEntity) {
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceCmdEntity.getDeviceId());
        HiLinkDeviceEntity dbDeviceEntity = SceneRuleUtils.deviceTableToEntity(deviceInfoTable);

        displayEntity.setEntityType("DEVICE_CMD");
        String deviceTypeId = deviceCmdEntity.getDeviceType();
        displayEntity.setItemName(getDeviceDisplayName(dbDeviceEntity, deviceTypeId));
        TransInfoEntity transInfo = deviceCmdEntity.getTransInfo();
        if (transInfo != null) {
            displayEntity.setItemDescription(transInfo.getLabel());
            // The group id set here makes mergeDelayActions skip this row. Prompt and colour
            // fields are copied only when present, so the entity defaults otherwise remain.
            displayEntity.setGroupId(transInfo.getGroupId());
            if (transInfo.getPromptInfo() != null) {
                displayEntity.setPromptInfo(transInfo.getPromptInfo());
            }
            if (transInfo.getColour() != null) {
                displayEntity.setColor(transInfo.getColour());
            }
            if (transInfo.getColorTemperatureColor() != null) {
                displayEntity.setColorTemperatureColor(transInfo.getColorTemperatureColor());
            }
        }

        displayEntity.setIconResourceId(defaultIconResId);
        displayEntity.setDeviceId(deviceCmdEntity.getDeviceId());
        displayEntity.setDeviceType(deviceCmdEntity.getDeviceType());
        // As with device conditions, a failed conversion leaves status -2 and no gateway or
        // product id.
        if (dbDeviceEntity != null) {
            displayEntity.setGatewayId(SceneRuleUtils.getGatewayId(dbDeviceEntity.getGatewayId()));
            updateDeviceStatus(displayEntity, dbDeviceEntity.getStatus());

            com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfoBean =
                dbDeviceEntity.getDeviceInfo();
            if (deviceInfoBean != null) {
                displayEntity.setProductId(deviceInfoBean.getProductId());
            }
        } else {
            displayEntity.setStatus(-2);
        }
    }

    /**
     * Collects unique, non-empty labels from the device commands in a group, together with each
     * label's colour and colour temperature.
     */
    private static void appendActionsDescriptions(ConditionActionDisplayEntity displayEntity,
        List<BaseActionEntity> baseActionEntities) {
        if (baseActionEntities == null || baseActionEntities.isEmpty()) {
            return;
        }

        // The list is created lazily and then filled in place, so labels already on the entity
        // also count when checking for duplicates.
        if (displayEntity.getActionsDescriptions() == null) {
            displayEntity.setActionsDescriptions(new ArrayList<>(10));
        }

        List<ActionsDescription> actionDescriptionList = displayEntity.getActionsDescriptions();
        for (BaseActionEntity baseActionEntity : baseActionEntities) {
            if (!(baseActionEntity instanceof ActionDeviceCmdEntity)) {
                continue;
            }

            TransInfoEntity transInfo = ((ActionDeviceCmdEntity) baseActionEntity).getTransInfo();
            if (transInfo == null) {
                continue;
            }
            String transLabel = transInfo.getLabel();
            if (TextUtils.isEmpty(transLabel)) {
                continue;
            }
            // The first label is added directly. Later labels are added only if no existing
            // description has the same text. Example: labels On, On, Off give two entries, On and
            // Off, and On keeps the colours of its first occurrence.
            if (actionDescriptionList.isEmpty()) {
                addActionDescription(false, transLabel, transInfo, actionDescriptionList);
                continue;
            }

            boolean isAddedLinkage = false;
            for (ActionsDescription actionsDescription : actionDescriptionList) {
                if (actionsDescription == null) {
                    continue;
                }

                String linkageDeviceLabel = actionsDescription.getActionDescription();
                if (TextUtils.equals(transLabel, linkageDeviceLabel)) {
                    isAddedLinkage = true;
                    break;
                }
            }

            addActionDescription(isAddedLinkage, transLabel, transInfo, actionDescriptionList);
        }
    }

    /**
     * Appends a description only when isAddedLinkage is false, copying the label and both colour
     * fields from the same transparent info.
     */
    private static void addActionDescription(boolean isAddedLinkage, String transLabel, TransInfoEntity transInfo,
        List<ActionsDescription> actionDescriptionList) {
        if (!isAddedLinkage) {
            ActionsDescription actionsDescription = new ActionsDescription();
            actionsDescription.setActionDescription(transLabel);
            actionsDescription.setColor(transInfo.getColour());
            actionsDescription.setColorTemperature(transInfo.getColorTemperatureColor());
            actionDescriptionList.add(actionsDescription);
        }
    }

    /**
     * Online maps to 1 and everything else to -1, except devices of type 06C. For those, "offline"
     * is also shown as 1, so 06C offline gives 1 while 06C with any other non-online status gives
     * -1.
     */
    private static void updateDeviceStatus(ConditionActionDisplayEntity displayEntity, String deviceStatus) {
        if (TextUtils.equals("online", deviceStatus)) {
            displayEntity.setStatus(1);
        } else {
            if ("06C".equals(displayEntity.getDeviceType()) &&
                "offline".equals(deviceStatus)) {
                displayEntity.setStatus(1);
            } else {
                displayEntity.setStatus(-1);
            }
        }

        Logger.printLog(true, TAG, " changeDeviceNameByDeviceStatus() state = ", displayEntity.getStatus());
    }

    /**
     * Produces repeat-day text followed by a space and the timer time. Empty day text leaves just
     * the time after trim. Null input or no days gives an empty string.
     */
    private static String getDailyTimerDescription(ConditionDailyTimerEntity dailyTimerEntity) {
        if (dailyTimerEntity == null || TextUtils.isEmpty(dailyTimerEntity.getDaysOfWeek())) {
            return "";
        }

        StringBuilder builder = new StringBuilder(16);
        String repeatDaysText = getRepeatDaysText(dailyTimerEntity.getDaysOfWeek());
        builder.append(repeatDaysText).append(" ").append(dailyTimerEntity.getTime());
        return builder.toString().trim();
    }

    /**
     * 将以逗号分隔的日期数字转换为重复日期文本
     *
     * @param repeatDays 重复日期
     * @return 日期文本
     */
    private static String getRepeatDaysText(String repeatDays) {
        // Day numbers are 1-based positions in the device_timer_custom_repeat array. For example
        // "1,3" picks elements 0 and 2, joined by spaces.
        StringBuffer daysTextBuffer = new StringBuffer(16);
        if (TextUtils.isEmpty(repeatDays)) {
            return daysTextBuffer.toString();
        }

        String[] dayOfWeekArray = BaseUtil2.getAppContext()
            .getResources()
            .getStringArray(R.array.device_timer_custom_repeat);
        String[] daysArray = repeatDays.split(",");
        try {
            for (String dayNum : daysArray) {
                if (TextUtils.isEmpty(dayNum)) {
                    continue;
                }

                // Numbers outside 1..array length are silently skipped.
                int index = Integer.parseInt(dayNum) - 1;
                if (index >= 0 && index < dayOfWeekArray.length) {
                    daysTextBuffer.append(" ").append(dayOfWeekArray[index]);
                }
            }
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "generateDateDescText error");
        }
        return daysTextBuffer.toString().trim();
    }

    /**
     * 将以逗号分隔的星期数字转换为当前语言的显示文本
     *
     * @param context 安卓上下文
     * @param daysOfWeek 星期数字1-7
     * @return 最终显示的日期的文本
     */
    public static String getDaysOfWeekText(Context context, String daysOfWeek) {
        // Only these exact strings get the every-day, weekend or weekday wording. A different
        // order such as "1,7" falls through to the per-day list.
        if (context == null) {
            return "";
        }

        StringBuffer daysOfWeekText = new StringBuffer(16);
        if (TextUtils.isEmpty(daysOfWeek)) {
            return daysOfWeekText.toString();
        }

        if (daysOfWeek.equals("1,2,3,4,5,6,7")) {
            daysOfWeekText.append(context.getString(R.string.hw_every_day));
        } else if (daysOfWeek.equals("2,3,4,5,6,7,1")) {
            daysOfWeekText.append(context.getString(R.string.hw_every_day));
        } else if (daysOfWeek.equals("7,1")) {
            daysOfWeekText.append(context.getString(R.string.hw_weekend));
        } else if (daysOfWeek.equals("2,3,4,5,6")) {
            daysOfWeekText.append(context.getString(R.string.hw_weekday));
        } else {
            // Other strings use a different mapping from getRepeatDaysText, in which 1 maps to the
            // last array element.
            appendDaysOfWeekText(daysOfWeek, daysOfWeekText);
        }
        return daysOfWeekText.toString().trim();
    }

    /**
     * Maps day numbers to array elements: 1 goes to the last element, n from 2 upward goes to
     * element n-2, and 0 alone goes to element 0. With a seven-element array, "2,3,1" becomes
     * elements 0, 1 and 6, each preceded by a space.
     */
    private static void appendDaysOfWeekText(String daysOfWeek, StringBuffer daysOfWeekText) {
        String[] daysOfWeekDesc = BaseUtil2.getAppContext()
            .getResources()
            .getStringArray(R.array.device_timer_custom_repeat);
        String[] daysOfWeekDescs = daysOfWeek.split(",");
        try {
            for (String dayOfWeekDesc : daysOfWeekDescs) {
                if (TextUtils.isEmpty(dayOfWeekDesc)) {
                    continue;
                }

                int desc = Integer.parseInt(dayOfWeekDesc);
                if (desc == 0 && daysOfWeekDescs.length == 1) {
                    daysOfWeekText.append(" ").append(daysOfWeekDesc[desc]);
                } else if (desc == 1) {
                    daysOfWeekText.append(" ").append(daysOfWeekDesc[daysOfWeekDesc.length - 1]);
                } else {
                    daysOfWeekText.append(" ").append(daysOfWeekDesc[desc - 2]);
                }
            }
        } catch (NumberFormatException exception) {
            // As in getRepeatDaysText, a non-numeric entry ends processing and keeps the text
            // built so far.
            Logger.printError(true, TAG, "generateDateDescText error");
        }
    }

    /**
     * 获取设备名称
     *
     * @param dbDeviceEntity 设备信息
     * @param deviceTypeId 设备类型
     * @return 设备名称
     */
    public static String getDeviceDisplayName(HiLinkDeviceEntity dbDeviceEntity, String deviceTypeId) {
        // With a device entity the full resolveDeviceName chain applies. Without one, only the
        // type name and then the generic unknown-device string are tried.
        String deviceName;
        if (dbDeviceEntity != null) {
            deviceName = resolveDeviceName(dbDeviceEntity, deviceTypeId);
        } else {
            deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }
        }

        return deviceName;
    }

    /**
     * 获取设备标签
     *
     * @param deviceEntity 设备信息
     * @param deviceTypeId 设备类型
     * @return 设备标签
     */
    public static String getDeviceLabel(HiLinkDeviceEntity deviceEntity, String deviceTypeId) {
        // The same resolution rules as getDeviceDisplayName, so both methods return the same text
        // for the same inputs.
        String label;
        if (deviceEntity != null) {
            label = resolveDeviceName(deviceEntity, deviceTypeId);
        } else {
            label = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
            if (TextUtils.isEmpty(label)) {
                label = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }
        }
        return label;
    }

    private static String resolveDeviceName(HiLinkDeviceEntity deviceEntity, String deviceTypeId) {
        // A non-empty stored device name wins outright and is returned unchanged.
        String deviceName = deviceEntity.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
            }

            if (TextUtils.isEmpty(deviceName)) {
                deviceName = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }

            return deviceName;
        }

        // Past this point the stored name is empty. Each early exit therefore falls back to the
        // type name and then the unknown-device string.
        com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfoBean = deviceEntity.getDeviceInfo();
        if (deviceInfoBean == null) {
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
            }

            if (TextUtils.isEmpty(deviceName)) {
                deviceName = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }

            return deviceName;
        }

        String productId = deviceInfoBean.getProductId();
        if (TextUtils.isEmpty(productId)) {
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
            }

            if (TextUtils.isEmpty(deviceName)) {
                deviceName = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }

            return deviceName;
        }

        // The product-list entry for the product id can supply a marketing or customized name
        // through getDeviceNameSpreading.
        MainHelpEntity mainHelpEntity = DeviceFacade.getDeviceListTable(productId);
        if (mainHelpEntity == null) {
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
            }

            if (TextUtils.isEmpty(deviceName)) {
                deviceName = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
            }

            return deviceName;
        }

        String customizationName = GetDeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity);
        // The customized name is used only when non-empty; otherwise the type-name and
        // unknown-device fallbacks below apply.
        if (!TextUtils.isEmpty(customizationName)) {
            deviceName = customizationName;
        }

        if (TextUtils.isEmpty(deviceName)) {
            deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId);
        }

        if (TextUtils.isEmpty(deviceName)) {
            deviceName = BaseUtil2.getAppContext().getString(R.string.ifttt_unknown_device_name);
        }

        return deviceName;
    }

    public static void setDeviceIcon(ImageView imageView, String productId, String deviceId) {
        // Both ids are needed: the product id selects the icon path and the device id the stereo
        // lookup. Missing either shows the bundled default icon.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "productId is empty");
            ViewUtils6.setImageResource(imageView, defaultIconResId);
            return;
        }

        String defaultUrlPath = "";
        if (!TextUtils.isEmpty(productId)) {
            // 设置设备Icon
            String urlPath = HomeDataBaseApi.getDeviceIdIconMap().get(productId);
            // The icon URL is the cloud root plus the path mapped for the product. An unmapped
            // product leaves the bare root path, which is non-empty and so is still loaded
            // remotely.
            defaultUrlPath =
                IotHostManager.getInstance().getCloudUrlRootPath() + (urlPath == null ? "" : urlPath);
        }
        if (ProdIdConstants.PHOENIX_PRODUCT_LIST.contains(productId)) {
            // 该类产品优先使用主音箱设备的Icon
            String iconUrl = DeviceUriCommUtils.getMainStereoDeviceIconById(deviceId);
            // The stereo icon replaces the product icon only when the lookup returns a non-empty
            // URL.
            if (!TextUtils.isEmpty(iconUrl)) {
                defaultUrlPath = iconUrl;
            }
        }
        // Only an empty path falls back to the local default drawable. Anything else is passed to
        // AppInitializer to load.
        if (TextUtils.isEmpty(defaultUrlPath)) {
            ViewUtils6.setImageResource(imageView, defaultIconResId);
        } else {
            AppInitializer.setDeviceIcon(imageView, defaultUrlPath);
        }
    }

    /**
     * Compares the rule name for exact equality with three localized default scene names and falls
     * back to a generic customized-scene icon.
     */
    private static int getSceneIconRes(String name) {
        Context context = BaseUtil2.getAppContext();

        if (TextUtils.equals(name, context.getString(R.string.scenemgr_ui_sdk_scene_defualt_wakingup_cloud))) {
            return R.drawable.icon_leave_bg;
        }

        if (TextUtils.equals(name, context.getString(R.string.scenemgr_ui_sdk_scene_defualt_read_cloud))) {
            return R.drawable.icon_home_bg;
        }

        if (TextUtils.equals(name, context.getString(R.string.scene_defualt_sleep_cloud))) {
            // 睡眠场景
            return R.drawable.icon_sleep_bg;
        }

        return R.drawable.icon_home_customize_conventional_01;
    }

    /**
     * 格式化延迟时间(如:2分钟30秒)
     *
     * @param time 秒
     * @param context Activity 上下文
     * @return 格式化后的字符串
     */
    public static String formatDelayDuration(long time, Context context) {
        // Negative seconds or a null context give an empty string.
        if (time < 0 || context == null) {
            return "";
        }

        // Splits seconds into whole minutes and the remainder. For example 150 gives 2 and 30, 120
        // gives 2 and 0, and 45 gives 0 and 45.
        long minutes = time / 60L;
        long seconds = time % 60L;

        // Both parts non-zero uses the combined template with each part rendered through its own
        // plural resource. The quantity is cast to int for plural selection, while the long value
        // fills the format argument.
        if (minutes > 0 && seconds > 0) {
            String minuteText = context.getResources()
                .getQuantityString(R.plurals.IDS_smarthome_scene_delay_minute, (int) minutes, minutes);
            String secondText = context.getResources()
                .getQuantityString(R.plurals.IDS_smarthome_scene_delay_second, (int) seconds, seconds);
            String totalDuration = context.getResources().getString(R.string.IDS_smarthome_scene_delay_minute_second);
            // Locale.ROOT only controls the formatting of the template. The localized minute and
            // second phrases are already resolved strings.
            return String.format(Locale.ROOT, totalDuration, minuteText, secondText);
        } else if (minutes > 0 && seconds <= 0) {
            return context.getResources()
                .getQuantityString(R.plurals.IDS_smarthome_scene_delay_minute, (int) minutes, minutes);
        } else {
            return context.getResources()
                .getQuantityString(R.plurals.IDS_smarthome_scene_delay_second, (int) seconds, seconds);
        }
    }

    /**
     * 根据条件和动作结合生成默认名称
     *
     * @param displayConditionList 入参
     * @param displayActionList 入参
     * @return defaultRuleName 名称
     */
    public static String createDefaultRuleName(List<ConditionActionDisplayEntity> displayConditionList,
        List<ConditionActionDisplayEntity> displayActionList) {
        // The whole body is wrapped so that any Throwable, including one from the reflective
        // check, is rethrown unchecked without a throws clause.
        try {
            // Both lists need a usable first entry: a condition entity for conditions, or a
            // non-null first action for actions. Otherwise no default name exists.
            if (isDisplayEntityMissing(displayConditionList, 0, "condition")) {
                return "";
            }
            if (isDisplayEntityMissing(displayActionList, 0, "action")) {
                return "";
            }

            Logger.printLog(true, TAG, "createDefaultRuleName : condition size = ", displayConditionList.size(),
                ",action size = ", displayActionList.size());

            // Only the first condition feeds the name, through getConditionSummaryAt.
            String conditionText = getConditionSummaryAt(displayConditionList, 0);
            // 通过反射调用校验方法，结果大于0时去除空格
            int checkResult;
            try {
                // The reflective target is a static String-taking method on the class
                // ClassResolver returns, and its result is unboxed from Integer.
                checkResult = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0142\u0406", String.class).invoke(null, new Object[] {conditionText});
            } catch (Throwable reflectError) {
                // As in isDeviceInDatabase, the target's own exception is rethrown instead of the
                // reflection wrapper.
                Throwable cause = reflectError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectError;
            }
            // A positive result removes every space from the condition text. Zero or a negative
            // result leaves it unchanged.
            conditionText = checkResult > 0 ? conditionText.replace(" ", "") : conditionText;
            // 条件文本和动作文本结合生成默认名称
            String defaultRuleName = conditionText + "-" + getActionSummary(displayActionList);

            Logger.printLog(true, TAG, "defaultRuleName = ", defaultRuleName);
            // Names are capped at 32 UTF-16 chars. For example a 40-character join keeps its first
            // 32 characters. isDefaultRuleName relies on the same cap when comparing names.
            if (defaultRuleName.length() > 32) {
                defaultRuleName = defaultRuleName.substring(0, 32);
            }
            try {
                // Re-decodes the string through its UTF-8 bytes. UTF-8 is a charset every Java
                // platform must support, so the catch only logs.
                defaultRuleName = new String(defaultRuleName.getBytes("UTF-8"), "UTF-8");
            } catch (UnsupportedEncodingException exception) {
                // 不抛出任何异常信息
                Logger.printError(true, TAG, "createDefaultRuleName : UnsupportedEncodingException");
            }
            return defaultRuleName;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Never returns null. A missing display entity or an empty action list yields a fresh
     * BaseActionEntity, so callers can call getType without null checks.
     */
    private static BaseActionEntity getFirstActionEntity(List<ConditionActionDisplayEntity> displayActionList, int index) {
        ConditionActionDisplayEntity displayEntity = CommonUtils3.getItem(displayActionList, index);
        if (displayEntity == null) {
            return new BaseActionEntity();
        }
        BaseActionEntity actionEntity =
            CommonUtils3.getItem(displayEntity.getActionEntityList(), 0);
        if (actionEntity == null) {
            return new BaseActionEntity();
        }

        return actionEntity;
    }

    /**
     * 获取条件摘要信息
     *
     * @param conditionActionDisplayEntities 条件列表
     * @return 条件摘要信息
     */
    public static String getConditionSummary(List<ConditionActionDisplayEntity> conditionActionDisplayEntities) {
        // Summarizes only the first condition.
        return getConditionSummaryAt(conditionActionDisplayEntities, 0);
    }

    /**
     * Text depends on the condition type. A daily timer gives day text followed directly by the
     * time. A once timer gives name then description. A device condition gives an optional room
     * name then the description, with no separators in any case.
     */
    public static String getConditionSummaryAt(List<ConditionActionDisplayEntity> conditionEntities,
        int itemIndex) {
        if (conditionEntities == null || conditionEntities.isEmpty()) {
            return "";
        }
        // Also covers an out-of-range index and an entity with no condition, which the plain empty
        // check above misses.
        if (isDisplayEntityMissing(conditionEntities, itemIndex, "condition")) {
            return "";
        }

        ConditionActionDisplayEntity displayEntity = CommonUtils3.getItem(conditionEntities, itemIndex);
        if (displayEntity == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(16);

        BaseConditionEntity conditionEntity = displayEntity.getConditionEntity();
        if (conditionEntity == null) {
            return "";
        }
        if (TextUtils.equals(conditionEntity.getType(), "DAILY_TIMER")) {
            if (conditionEntity instanceof ConditionDailyTimerEntity) {
                ConditionDailyTimerEntity timerEntity = (ConditionDailyTimerEntity) conditionEntity;
                String time = timerEntity.getTime();
                String date = getDaysOfWeekText(BaseUtil2.getAppContext(), timerEntity.getDaysOfWeek());
                // With no days the time stands alone. Otherwise the day text and time are
                // concatenated with no space, as in getDaysOfWeekText's output followed directly
                // by "08:00".
                builder.append(TextUtils.isEmpty(date) ? time : date + time);
            }
        } else if (TextUtils.equals(conditionEntity.getType(), "ONCE_TIMER")) {
            builder.append(displayEntity.getItemName());
            builder.append(displayEntity.getItemDescription());
        } else {
            boolean isNeedRoom = false;
            // The room name is prefixed only when the device is found, the room is non-empty, and
            // the room is not the default group name. A device in the default group shows just its
            // label.
            HiLinkDeviceEntity deviceEntity = DeviceUtils2.getDeviceEntity(displayEntity.getDeviceId());
            if (deviceEntity != null && !TextUtils.isEmpty(deviceEntity.getRoomName())
                && !TextUtils.equals(deviceEntity.getRoomName(),
                BaseUtil2.getAppContext().getString(R.string.homecommon_sdk_smarthome_device_default_groupname))) {
                isNeedRoom = true;
            }
            if (isNeedRoom) {
                builder.append(deviceEntity.getRoomName());
            }
            builder.append(displayEntity.getItemDescription());
        }

        return builder.toString();
    }

    /**
     * 获取动作概要信息
     *
     * @param actionDisplayEntities 执行动作
     * @return 动作的概要信息
     */
    public static String getActionSummary(List<ConditionActionDisplayEntity> actionDisplayEntities) {
        // Describes only the first action, or the second when the first is a delay. A push action
        // contributes just its description; any other action contributes name plus description.
        if (actionDisplayEntities == null || actionDisplayEntities.isEmpty()) {
            return "";
        }
        if (isDisplayEntityMissing(actionDisplayEntities, 0, "action")) {
            return "";
        }

        ConditionActionDisplayEntity displayEntity =
            CommonUtils3.getItem(actionDisplayEntities, 0);
        if (displayEntity == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(10);

        // A leading delay carries no meaningful text, so the following action is used instead. A
        // delay with no valid second entry yields an empty summary.
        if (TextUtils.equals(getFirstActionEntity(actionDisplayEntities, 0).getType(),
            "DELAY")) {
            if (actionDisplayEntities.size() > 1 && !isDisplayEntityMissing(actionDisplayEntities, 1,
                "action")) {
                if (TextUtils.equals(getFirstActionEntity(actionDisplayEntities,
                    1).getType(), "TERMINAL_PUSH")) {
                    builder.append(actionDisplayEntities.get(1).getItemDescription());
                } else {
                    builder.append(actionDisplayEntities.get(1).getItemName());
                    builder.append(actionDisplayEntities.get(1).getItemDescription());
                }
            }
        } else {
            if (TextUtils.equals(getFirstActionEntity(actionDisplayEntities, 0).getType(),
                "TERMINAL_PUSH")) {
                builder.append(displayEntity.getItemDescription());
            } else {
                builder.append(displayEntity.getItemName());
                builder.append(displayEntity.getItemDescription());
            }
        }

        return builder.toString();
    }

    /**
     * 判断显示列表中指定位置的条件或动作是否缺失：列表为空、下标越界、显示对象为空或对应内容为空时视为缺失
     *
     * @param displayEntities 界面显示条件列表或动作列表
     * @param itemIndex 索引值
     * @param entityType 显示对象的内容类型 "condition" 或 "action"
     * @return 是否缺失
     */
    private static boolean isDisplayEntityMissing(List<ConditionActionDisplayEntity> displayEntities, int itemIndex,
        String entityType) {
        // Beyond the checks in the Javadoc, an unrecognized entityType only logs and returns
        // false, so the entity counts as present.
        if (displayEntities == null || displayEntities.isEmpty()) {
            return true;
        }

        if (itemIndex >= displayEntities.size() || itemIndex < 0) {
            return true;
        }

        ConditionActionDisplayEntity displayEntity = displayEntities.get(itemIndex);
        if (displayEntity == null) {
            return true;
        }

        if (TextUtils.equals(entityType, "condition")) {
            if (displayEntity.getConditionEntity() == null) {
                return true;
            }
        } else if (TextUtils.equals(entityType, "action")) {
            if (displayEntity.getActionEntityList() == null ||
                displayEntity.getActionEntityList().isEmpty() || displayEntity.getActionEntityList().get(0) ==
                null) {
                return true;
            }
        } else {
            Logger.printLog(true, TAG, "judgeDisplayEntities : no match it");
        }

        return false;
    }

    /**
     * 生成手动联动的默认名称
     *
     * @param actionEntityList 执行动作列表
     * @return 默认名称
     */
    public static String createDefaultHandRuleName(List<ConditionActionDisplayEntity> actionEntityList) {
        // Builds the name for a manual rule from actions only. It differs from getActionSummary by
        // having no push special case, and it trims and caps the result at 32 characters.
        if (actionEntityList == null || actionEntityList.isEmpty()) {
            return "";
        }
        if (isDisplayEntityMissing(actionEntityList, 0, "action")) {
            Logger.printLog(true, TAG, "createDefaultHandRuleName : parameter exception");
            return "";
        }

        ConditionActionDisplayEntity displayEntity = CommonUtils3.getItem(actionEntityList, 0);
        if (displayEntity == null) {
            return "";
        }
        Logger.printLog(true, TAG, "createDefaultHandRuleName action size = ", actionEntityList.size());
        StringBuilder builder = new StringBuilder(10);
        if (TextUtils.equals(getFirstActionEntity(actionEntityList, 0).getType(),
            "DELAY")) {
            // The second entry is checked only for null, not with isDisplayEntityMissing, so an
            // entry without actions still supplies its name and description.
            if (actionEntityList.size() > 1 && actionEntityList.get(1) != null) {
                builder.append(actionEntityList.get(1).getItemName());
                builder.append(actionEntityList.get(1).getItemDescription());
            }
        } else {
            builder.append(displayEntity.getItemName());
            builder.append(displayEntity.getItemDescription());
        }
        String actionName = builder.toString().trim();
        Logger.printLog(true, TAG, "createDefaultHandRuleName = ", actionName);
        if (actionName.length() > 32) {
            actionName = actionName.substring(0, 32);
        }
        try {
            // The same UTF-8 round trip as in createDefaultRuleName; the exception cannot occur
            // for UTF-8, so the catch only logs.
            actionName = new String(actionName.getBytes("UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            // 不抛出任何异常信息
            Logger.printError(true, TAG, "UnsupportedEncodingException");
        }
        return actionName;
    }

    /**
     * 根据条件列表和动作列表判断名称是否是默认名称
     *
     * @param displayConditionList 条件列表
     * @param displayActionList 动作列表
     * @param oldRuleEntity 原始数据
     * @param recodeType 联动类型 "AUTO" 或 "HAND"
     * @return 判断结果
     */
    public static boolean isDefaultRuleName(@Nullable List<ConditionActionDisplayEntity> displayConditionList,
        List<ConditionActionDisplayEntity> displayActionList, RuleInfoEntity oldRuleEntity,
        String recodeType) {
        // Only AUTO rules need conditions, because HAND names are built from actions alone.
        if (TextUtils.equals(recodeType, "AUTO")) {
            if (displayConditionList == null || displayConditionList.isEmpty()) {
                return false;
            }
        }
        if (displayActionList == null || displayActionList.isEmpty()) {
            return false;
        }
        if (oldRuleEntity == null) {
            return false;
        }

        // An unrecognized type leaves recordName empty. The method then returns true only if the
        // old name is also empty, because TextUtils.equals treats an empty string and null as
        // different.
        String recordName = "";
        if (TextUtils.equals(recodeType, "HAND")) {
            recordName = createDefaultHandRuleName(displayActionList);
        } else if (TextUtils.equals(recodeType, "AUTO")) {
            recordName = createDefaultRuleName(displayConditionList, displayActionList);
        } else {
            Logger.printLog(true, TAG, "recodeDefaultName : no match it");
        }

        // Keeps the comparison length equal to the 32-character limit the name builders apply.
        if (!TextUtils.isEmpty(recordName) && recordName.length() > 32) {
            recordName = recordName.substring(0, 32);
        }
        String ruleName = oldRuleEntity.getName();
        Logger.printLog(true, TAG, "recodeDefaultName ruleName = ", ruleName, ",recordName = ", recordName);
        // Exact, case-sensitive comparison. A name the user has edited in any way is treated as
        // custom.
        if (TextUtils.equals(recordName, ruleName)) {
            return true;
        }

        return false;
    }


    /**
     * Keyword table for scene icons. Lookups stop at the first entry in declaration order whose
     * keyword appears in the name. For example, a name containing both the home and sleep keywords
     * gets the HOME icon, because HOME is declared first.
     */
    enum SceneMode {
        /**
         * 回家
         */
        HOME("回家", R.drawable.icon_go_home),
        /**
         * 离家
         */
        LEAVE("离家", R.drawable.icon_leave_home),

        /**
         * 睡觉
         */
        SLEEP("睡觉", R.drawable.icon_sleep),

        /**
         * 睡眠
         */
        SLEEPONE("睡眠", R.drawable.icon_sleep),

        /**
         * 观影
         */
        FILM("观影", R.drawable.icon_see_film),

        /**
         * 影院
         */
        FILMONE("影院", R.drawable.icon_see_film),

        /**
         * 阅读
         */
        READ("阅读", R.drawable.icon_read),

        /**
         * 读书
         */
        READONE("读书", R.drawable.icon_read),

        /**
         * 做饭
         */
        COOK("做饭", R.drawable.icon_cook),

        /**
         * 烹饪
         */
        COOKONE("烹饪", R.drawable.icon_cook),

        /**
         * 起床
         */
        UP("起床", R.drawable.icon_get_up),

        /**
         * 聚会
         */
        PARTY("聚会", R.drawable.icon_party),

        /**
         * 聚会
         */
        PARTYONE("party", R.drawable.icon_party),

        /**
         * 用餐
         */
        EAT("用餐", R.drawable.icon_eat),

        /**
         * 吃饭
         */
        EATONE("吃饭", R.drawable.icon_eat),

        /**
         * 休闲
         */
        LEISURE("休闲", R.drawable.icon_leisure),

        /**
         * 浪漫
         */
        ROMANTIC("浪漫", R.drawable.icon_romantic);

        /**
         * Keyword matched with String.contains, or with equalsIgnoreCase for an exact match; only
         * the latter ignores case. For example "PARTY" matches PARTYONE but "Party time" does not.
         */
        private String mName;

        private final int iconResId;

        SceneMode(String name, int iconResId) {
            this.mName = name;
            this.iconResId = iconResId;
        }
    }

    /**
     * 通过名字设置图标
     *
     * @param name 名字
     * @param imageId 为1时未匹配到名称则返回默认图标
     * @return 图片id
     */
    public static int getSceneIconByName(String name, int imageId) {
        // An imageId of 1 asks for the default handle icon when nothing matches; any other value
        // yields -1 so the caller can detect no match.
        if (name == null) {
            if (imageId == 1) {
                return R.drawable.icon_handle_default;
            }
            return -1;
        }
        // values() returns constants in declaration order, which fixes the priority described on
        // SceneMode.
        for (SceneMode mode : SceneMode.values()) {
            if (mode != null && (name.contains(mode.mName) || name.equalsIgnoreCase(mode.mName))) {
                return mode.iconResId;
            }
        }
        if (imageId == 1) {
            return R.drawable.icon_handle_default;
        }
        return -1;
    }


    /**
     * 通过名称设置图标，名称为空则兜底为场景图标
     *
     * @param name 名称
     * @return 图标
     */
    public static int getSceneIconByNameOrDefault(String name) {
        // Unlike getSceneIconByName, this always falls back to the default handle icon, including
        // for an empty string.
        if (TextUtils.isEmpty(name)) {
            return R.drawable.icon_handle_default;
        }
        for (SceneMode mode : SceneMode.values()) {
            if (mode != null && (name.contains(mode.mName) || name.equalsIgnoreCase(mode.mName))) {
                return mode.iconResId;
            }
        }
        return R.drawable.icon_handle_default;
    }

    /**
     * 跳转至主页展示
     */
    public static void jumpToMainPage() {
        // Returns to the main page without asking for the rule list tab.
        jumpToMainActivity(false);
    }

    public static void jumpToMainActivity(boolean isJumpToRuleList) {
        // Events are posted before the activity starts, so subscribers can adjust state before the
        // main screen comes to the front. The empty bundle is always sent; the rule-list event
        // only when requested.
        Bundle bundle = new Bundle();
        EventBus.post(new EventBus.Event2("recommend_detail_jump", bundle));
        if (isJumpToRuleList) {
            EventBus.post(new EventBus.Event2("sport_for_jump_ifttt_list_page"));
        }

        try {
            // The activity is addressed by class name, and it starts from the application context.
            // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context, and
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance and clears activities above
            // it.
            Intent mainPageIntent = new Intent();
            mainPageIntent.setClassName(BaseUtil2.getAppContext(),
                "com.huawei.smarthome.activity.MainActivity");
            mainPageIntent
                .addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            BaseUtil2.getAppContext().startActivity(mainPageIntent);
        } catch (ActivityNotFoundException e) {
            Logger.printError(true, TAG, "jump to activity fail");
        }
    }

    /**
     * 通过"/"拼接动作名称列表
     *
     * @param rule RuleInfoEntity对象
     * @param context 上下文
     * @return String
     */
    public static String getRuleActionSummary(RuleInfoEntity rule, Context context) {
        // Joins action names with "/". For example a delay, then a lamp command, then a scene rule
        // named Sleep gives "lamp/Sleep", because delays are skipped.
        if (rule == null || context == null) {
            return "";
        }
        List<BaseActionEntity> actionEntities = rule.getActions();
        if (actionEntities == null || actionEntities.isEmpty()) {
            return "";
        }

        // Building display entities drops actions whose devices or rules are gone, so deleted
        // targets never appear in the summary.
        List<ConditionActionDisplayEntity> actionDisplayEntities =
            buildActionDisplayEntities(actionEntities, context);
        if (actionDisplayEntities.isEmpty()) {
            return "";
        }

        int dataSize = actionDisplayEntities.size();
        StringBuilder builder = new StringBuilder(16);
        // The limit of 8 counts list positions, including skipped entries. A ninth action is never
        // shown even if earlier ones were skipped.
        for (int i = 0; i < 8 && i < dataSize; i++) {
            ConditionActionDisplayEntity displayEntity = actionDisplayEntities.get(i);
            if (displayEntity == null || TextUtils.isEmpty(displayEntity.getItemName())
                || displayEntity.getEntityType() == null
                || displayEntity.getStatus() == -3) {
                continue;
            }

            String actionType = displayEntity.getEntityType();
            // Only device commands, scene rules and pushes are named; delays and untyped entries
            // are skipped.
            if (!TextUtils.equals(actionType, "DEVICE_CMD")
                && !TextUtils.equals(actionType, "RULE")
                && !TextUtils.equals(actionType, "TERMINAL_PUSH")) {
                continue;
            }

            if (builder.length() == 0) {
                builder.append(displayEntity.getItemName());
            } else {
                builder.append("/");
                builder.append(displayEntity.getItemName());
            }
        }

        return builder.toString();
    }

    /**
     * 判断联动规则的条件列表是否为空
     *
     * @param ruleEntity RuleInfoEntity
     * @return 是否为空
     */
    public static boolean isConditionsEmpty(RuleInfoEntity ruleEntity) {
        if (ruleEntity == null) {
            return true;
        }
        // Null and empty condition lists are treated alike.
        List<BaseConditionEntity> displayEntityList = ruleEntity.getConditions();
        if (displayEntityList == null || displayEntityList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 合并相邻的延迟操作
     *
     * @param displayActionList 执行联动的列表
     * @param context Activity 上下文
     */
    public static void mergeDelayActions(List<ConditionActionDisplayEntity> displayActionList, Context context) {
        if (displayActionList == null) {
            return;
        }

        // Walks adjacent pairs. The bound is re-read each pass because entries are removed during
        // the loop.
        for (int i = 0; i < displayActionList.size() - 1; i++) {
            ConditionActionDisplayEntity currentDisplayEntity = displayActionList.get(i);
            // Only an ungrouped row holding exactly one action can start a merge, so grouped
            // device rows are never touched.
            if (currentDisplayEntity == null || currentDisplayEntity.getActionEntityList() == null
                || currentDisplayEntity.getActionEntityList().size() != 1
                || !TextUtils.isEmpty(currentDisplayEntity.getGroupId())) {
                continue;
            }

            BaseActionEntity currentActionEntity =
                currentDisplayEntity.getActionEntityList().get(0);
            if (!(currentActionEntity instanceof ActionDelayEntity)) {
                continue;
            }

            // The next row must also be a single delay, so a delay followed by a device command
            // stays as it is.
            ConditionActionDisplayEntity nextDisplayEntity = displayActionList.get(i + 1);
            if (nextDisplayEntity.getActionEntityList() == null
                || nextDisplayEntity.getActionEntityList().size() != 1) {
                continue;
            }

            BaseActionEntity nextActionEntity = nextDisplayEntity.getActionEntityList().get(0);
            if (!(nextActionEntity instanceof ActionDelayEntity)) {
                continue;
            }

            ActionDelayEntity currentDelayEntity = (ActionDelayEntity) currentActionEntity;
            ActionDelayEntity nextDelayEntity = (ActionDelayEntity) nextActionEntity;
            // The first delay takes over the next delay's time instead of adding the two. For
            // example 30 s followed by 60 s becomes one row of 60 s. This mutates the underlying
            // ActionDelayEntity.
            currentDelayEntity.setTime(nextDelayEntity.getTime());
            displayActionList.get(i).setItemDescription(formatDelayDuration(currentDelayEntity.getTime(), context));
            displayActionList.remove(i + 1);
            // Stepping back re-examines the same index against its new neighbour, so a run of
            // three delays collapses into one row holding the last delay's time.
            i--;
        }

        // A trailing delay has nothing to wait for, so the final row is removed when its type is
        // DELAY. Only that one row is checked.
        if (!displayActionList.isEmpty()) {
            int lastIndex = displayActionList.size() - 1;
            ConditionActionDisplayEntity lastDisplayEntity = displayActionList.get(lastIndex);
            if (lastDisplayEntity != null && TextUtils.equals(lastDisplayEntity.getEntityType(),
                "DELAY")) {
                displayActionList.remove(lastIndex);
            }
        }
    }

    /**
     * 设置已配置的条件的索引
     *
     * @param ruleInfoEntity  联动规则实体
     */
    public static void assignConditionSerialNums(RuleInfoEntity ruleInfoEntity) {
        // Writes each condition's 1-based position as its id string, replacing earlier ids. Null
        // entries are logged and keep no id. sortRuleConditionsBySerNum reads these ids back.
        Logger.printLog(true, TAG, "setConditionSerialNum() entry");
        if (ruleInfoEntity == null) {
            Logger.printLog(true, TAG, "setConditionSerialNum() ruleInfoEntity is null");
            return;
        }

        String tempName = ruleInfoEntity.getName();
        List<BaseConditionEntity> baseConditionEntities = ruleInfoEntity.getConditions();
        if (baseConditionEntities == null || baseConditionEntities.isEmpty()) {
            Logger.printLog(true, TAG, "setConditionSerialNum() baseConditionEntityList is null or empty");
            return;
        }

        for (int i = 0; i < baseConditionEntities.size(); i++) {
            BaseConditionEntity baseConditionEntity = baseConditionEntities.get(i);
            if (baseConditionEntity != null) {
                baseConditionEntity.setId(String.valueOf(i + 1));
            } else {
                Logger.printLog(true, TAG, "setConditionSerialNum() baseConditionEntity is null");
            }
        }
    }

    /**
     * 根据已配置的条件的索引排序
     *
     * @param entity 联动规则实体
     */
    public static void sortRuleConditionsBySerNum(RuleInfoEntity entity) {
        // Reorders the rule's condition list in place by numeric id. Nothing happens for a null
        // rule or a null or empty list.
        if (entity == null) {
            Logger.printLog(true, TAG, "sortConditionBySerNum() ruleInfoEntity is null");
            return;
        }

        List<BaseConditionEntity> baseConditionEntities = entity.getConditions();
        if (baseConditionEntities == null || baseConditionEntities.isEmpty()) {
            Logger.printLog(true, TAG, "sortConditionBySerNum() baseConditionEntityList is null or empty");
            return;
        }

        int size = baseConditionEntities.size();
        // Selection sort by the numeric ids that assignConditionSerialNums writes. Each pass finds
        // the smallest id from i onward and swaps it into place. Example: ids "3","1","2" become
        // "1","3","2" after pass 0 and "1","2","3" after pass 1. Equal ids may change order.
        for (int i = 0; i < size; i++) {
            int targetIndex = i;
            for (int j = i + 1; j < size; j++) {
                BaseConditionEntity baseConditionEntityFront = baseConditionEntities.get(targetIndex);
                // A null entry at the current minimum position ends the inner scan, so that
                // position keeps its entry.
                if (baseConditionEntityFront == null) {
                    Logger.printLog(true, TAG, "sortConditionBySerNum() baseConditionEntity is empty");
                    break;
                }

                BaseConditionEntity baseConditionEntityAfter = baseConditionEntities.get(j);
                if (baseConditionEntityAfter == null) {
                    // Null later entries are simply skipped as candidates.
                    continue;
                }

                String idFront = baseConditionEntityFront.getId();
                int numFront;
                try {
                    numFront = Integer.parseInt(idFront);
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "sortConditionBySerNum() e = NumberFormatException");
                    break;
                }
                String idAfter = baseConditionEntityAfter.getId();
                try {
                    int numAfter = Integer.parseInt(idAfter);
                    if (numFront > numAfter) {
                        targetIndex = j;
                    }
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "sortConditionBySerNum() e = NumberFormatException");
                }
            }
            if (targetIndex != i) {
                BaseConditionEntity temp = baseConditionEntities.get(i);
                baseConditionEntities.set(i, baseConditionEntities.get(targetIndex));
                baseConditionEntities.set(targetIndex, temp);
            }
        }
    }

    /**
     * 比对相同服务id，过滤不符合要求的实体
     *
     * @param conditionDeviceSetItemList 待过滤的实体集合
     * @return 符合要求的列表
     */
    public static List<ConditionDeviceSetItemEntity> filterNonFaceConditions(
        List<ConditionDeviceSetItemEntity> conditionDeviceSetItemList) {
        // Null or empty input returns null, not an empty list. Otherwise a filtered copy is
        // returned and the input list is left as it is.
        if (conditionDeviceSetItemList == null || conditionDeviceSetItemList.isEmpty()) {
            return null;
        }

        List<ConditionDeviceSetItemEntity> matchedConditionDeviceSetItemEntities = new ArrayList<>(10);
        List<ConditionDeviceSetItemEntity> conditionDeviceSetItemEntityList = new ArrayList<>(10);
        conditionDeviceSetItemEntityList.addAll(conditionDeviceSetItemList);

        List<String> serviceIdList = ServiceIdConstants.FACE_SERVICES;
        for (int index = 0; index < conditionDeviceSetItemEntityList.size(); index++) {
            ConditionDeviceSetItemEntity itemEntity = conditionDeviceSetItemList.get(index);
            if (itemEntity == null) {
                continue;
            }

            // Matching is by substring: an item whose path contains any face service id is marked
            // for removal. An item matching several ids is marked more than once, which removeAll
            // handles.
            String path = itemEntity.getPath();
            if (!TextUtils.isEmpty(path)) {
                for (String serviceId : serviceIdList) {
                    if (serviceId == null) {
                        continue;
                    }
                    if (path.contains(serviceId)) {
                        // 添加到list用于移出
                        matchedConditionDeviceSetItemEntities.add(itemEntity);
                    }
                }
            }
        }
        // removeAll uses equals, so any equal items in the copy are removed along with the marked
        // ones.
        conditionDeviceSetItemEntityList.removeAll(matchedConditionDeviceSetItemEntities);
        Logger.debug(true, TAG, " filterEntityList size--", conditionDeviceSetItemEntityList.size());

        return conditionDeviceSetItemEntityList;
    }

    /**
     * 设备的条件是否与人脸服务相关
     *
     * @param conditionDeviceSetItemEntity 需要判断的条件实体
     * @return 结果 true是与人脸相关服务
     */
    public static boolean isFaceServiceCondition(ConditionDeviceSetItemEntity conditionDeviceSetItemEntity) {
        // Null input or an empty path gives false.
        if (conditionDeviceSetItemEntity == null) {
            Logger.printLog(true, TAG, "the conditionDeviceSetItemEntity is null");
            return false;
        }

        List<String> serviceIdList = ServiceIdConstants.FACE_SERVICES;
        String path = conditionDeviceSetItemEntity.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // 仅比对列表中的第一个服务id
        Iterator<String> serviceIdIterator = serviceIdList.iterator();
        if (serviceIdIterator.hasNext()) {
            String serviceId = serviceIdIterator.next();
            // A substring test on the path, like filterNonFaceConditions, but limited to the first
            // id as the comment above states.
            if (serviceId != null && path.contains(serviceId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 比对相同服务id，过滤不符合要求的实体
     *
     * @param actionEntityList 待过滤实体列表
     * @return 结果
     */
    public static List<ActionDeviceSetItemEntity> filterVisitPointActions(
        List<ActionDeviceSetItemEntity> actionEntityList) {
        // Null input gives an empty list. Otherwise a copy is returned without any action that has
        // a command whose service id exactly equals a visit-point service id.
        List<ActionDeviceSetItemEntity> filterActionEntityList = new ArrayList<>(10);
        List<ActionDeviceSetItemEntity> filterEntityList = new ArrayList<>(10);
        if (actionEntityList == null) {
            return filterEntityList;
        }

        filterActionEntityList.addAll(actionEntityList);
        List<String> serviceIdList = ServiceIdConstants.VISIT_POINT_SERVICES;
        for (int parentPos = 0; parentPos < filterActionEntityList.size(); parentPos++) {
            ActionDeviceSetItemEntity actionDeviceSetItemEntity = actionEntityList.get(parentPos);
            List<CmdEntity> cmdEntities = actionDeviceSetItemEntity.getCmdEntityList();
            if (cmdEntities == null) {
                continue;
            }

            for (int pos = 0; pos < cmdEntities.size(); pos++) {
                CmdEntity cmdEntity = cmdEntities.get(pos);
                if (cmdEntity == null) {
                    continue;
                }

                String serviceId = cmdEntity.getServiceId();
                for (String serviceTemp : serviceIdList) {
                    if (TextUtils.equals(serviceTemp, serviceId)) {
                        // An action is added once per matching command, which removeAll below
                        // tolerates.
                        filterEntityList.add(actionDeviceSetItemEntity);
                    }
                }
            }
        }

        filterActionEntityList.removeAll(filterEntityList);
        Logger.printLog(true, TAG, " filterActionEntityList--", filterActionEntityList.toString());

        return filterActionEntityList;
    }

    /**
     * 寻找访客关联设备所在的索引
     *
     * @param actionEntityList 待过滤实体列表
     * @return 访客关联的设备所在的索引
     */
    public static int findVisitPointIndex(List<ActionDeviceSetItemEntity> actionEntityList) {
        // Returns the index of the first action with a visit-point command, or -1. A null entry or
        // an entry with no commands ends the search at once with -1, even if a later entry would
        // match.
        if (actionEntityList == null || actionEntityList.isEmpty()) {
            return -1;
        }

        for (int index = 0; index < actionEntityList.size(); index++) {
            ActionDeviceSetItemEntity actionDeviceSetItemEntity = actionEntityList.get(index);
            if (actionDeviceSetItemEntity == null) {
                return -1;
            }

            List<CmdEntity> cmdEntities = actionDeviceSetItemEntity.getCmdEntityList();
            if (cmdEntities == null || cmdEntities.isEmpty()) {
                return -1;
            }

            List<String> serviceIdList = ServiceIdConstants.VISIT_POINT_SERVICES;
            boolean isVisitPoint = false;
            // Exact service-id equality. The two breaks stop at the first matching command.
            for (CmdEntity cmdEntity : cmdEntities) {
                String serviceId = cmdEntity.getServiceId();
                for (String serviceTemp : serviceIdList) {
                    if (TextUtils.equals(serviceTemp, serviceId)) {
                        isVisitPoint = true;
                        break;
                    }
                }
                if (isVisitPoint) {
                    break;
                }
            }

            if (isVisitPoint) {
                return index;
            }
        }

        return -1;
    }

    /**
     * 判断是否为访客关联设备
     *
     * @param actionDeviceSetItemEntity 动作
     * @return 是否是访客关联设备
     */
    public static boolean hasVisitPointService(ActionDeviceSetItemEntity actionDeviceSetItemEntity) {
        // Exact equality against the visit-point ids, skipping null commands and empty service
        // ids. Null input gives false.
        if (actionDeviceSetItemEntity == null) {
            Logger.printLog(true, TAG, "actionDeviceSetItemEntity is null");
            return false;
        }

        List<String> serviceIdList = ServiceIdConstants.VISIT_POINT_SERVICES;
        List<CmdEntity> cmdEntities = actionDeviceSetItemEntity.getCmdEntityList();
        if (cmdEntities == null || cmdEntities.isEmpty()) {
            return false;
        }

        for (int pos = 0; pos < cmdEntities.size(); pos++) {
            CmdEntity cmdEntity = cmdEntities.get(pos);
            if (cmdEntity == null) {
                continue;
            }

            String serviceId = cmdEntity.getServiceId();
            if (TextUtils.isEmpty(serviceId)) {
                continue;
            }

            for (String serviceTemp : serviceIdList) {
                if (TextUtils.equals(serviceTemp, serviceId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断是否包含目标serviceId
     *
     * @param actionDeviceSetItemEntity 动作
     * @param targetServiceId 目标ServiceId
     * @return 判断结果
     */
    public static boolean hasServiceId(ActionDeviceSetItemEntity actionDeviceSetItemEntity, String targetServiceId) {
        // Returns true when any command's non-empty service id equals the target exactly. Empty
        // ids are skipped, so a null or empty target never matches.
        if (actionDeviceSetItemEntity == null) {
            Logger.printLog(true, TAG, "actionDeviceSetItemEntity = null");
            return false;
        }
        List<CmdEntity> cmdEntities = actionDeviceSetItemEntity.getCmdEntityList();
        if (cmdEntities == null || cmdEntities.isEmpty()) {
            return false;
        }

        for (int pos = 0; pos < cmdEntities.size(); pos++) {
            CmdEntity cmdEntity = cmdEntities.get(pos);
            String serviceId = cmdEntity.getServiceId();
            if (TextUtils.isEmpty(serviceId)) {
                continue;
            }

            if (TextUtils.equals(targetServiceId, serviceId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设置已选动作的索引
     *
     * @param ruleInfoEntity 规则
     */
    public static void assignActionSerialNums(RuleInfoEntity ruleInfoEntity) {
        // Mirrors assignConditionSerialNums for the rule's action list.
        if (ruleInfoEntity == null) {
            Logger.printLog(true, TAG, "setActionSerialNum() ruleInfoEntity is null");
            return;
        }

        String tempName = ruleInfoEntity.getName();
        List<BaseActionEntity> baseActionEntities = ruleInfoEntity.getActions();
        if (baseActionEntities == null || baseActionEntities.isEmpty()) {
            Logger.printLog(true, TAG, "setActionSerialNum() baseConditionEntityList is null or empty");
            return;
        }

        for (int i = 0; i < baseActionEntities.size(); i++) {
            BaseActionEntity baseActionEntity = baseActionEntities.get(i);
            if (baseActionEntity != null) {
                // Ids are 1-based positions as strings and replace any earlier id.
                // sortRuleActionsBySerNum reads them back.
                baseActionEntity.setId(String.valueOf(i + 1));
            } else {
                Logger.printLog(true, TAG, "setActionSerialNum() baseConditionEntity is null");
            }
        }
    }

    /**
     * 根据已选动作的索引排序
     *
     * @param ruleInfoEntity 规则
     */
    public static void sortRuleActionsBySerNum(RuleInfoEntity ruleInfoEntity) {
        // Reorders the rule's actions in place. The null-entry and unparseable-id rules are the
        // same as for conditions.
        if (ruleInfoEntity == null) {
            Logger.printLog(true, TAG, "sortActionBySerNum() ruleInfoEntity is null");
            return;
        }

        String tempName = ruleInfoEntity.getName();
        List<BaseActionEntity> baseActionEntities = ruleInfoEntity.getActions();
        if (baseActionEntities == null || baseActionEntities.isEmpty()) {
            Logger.printLog(true, TAG, "sortActionBySerNum() baseActionEntities is null or empty");
            return;
        }

        int size = baseActionEntities.size();
        // Same selection sort as sortRuleConditionsBySerNum, over the action ids that
        // assignActionSerialNums writes.
        for (int i = 0; i < size; i++) {
            int targetIndex = i;
            for (int j = i + 1; j < size; j++) {
                BaseActionEntity baseActionEntityFront = baseActionEntities.get(targetIndex);
                if (baseActionEntityFront == null) {
                    // A null entry at the current minimum ends this inner scan, leaving that
                    // position as it is.
                    break;
                }

                BaseActionEntity baseActionEntityAfter = baseActionEntities.get(j);
                if (baseActionEntityAfter == null) {
                    continue;
                }

                String idFront = baseActionEntityFront.getId();
                int numFront;
                try {
                    numFront = Integer.parseInt(idFront);
                } catch (NumberFormatException exception) {
                    // An unparseable id on the current minimum ends the scan. An unparseable later
                    // id only drops that candidate.
                    Logger.printError(true, TAG, "sortActionBySerNum() e = NumberFormatException");
                    break;
                }
                String idAfter = baseActionEntityAfter.getId();
                try {
                    int numAfter = Integer.parseInt(idAfter);
                    if (numFront > numAfter) {
                        targetIndex = j;
                    }
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "sortActionBySerNum() e = NumberFormatException");
                }
            }
            if (targetIndex != i) {
                BaseActionEntity temp = baseActionEntities.get(i);
                baseActionEntities.set(i, baseActionEntities.get(targetIndex));
                baseActionEntities.set(targetIndex, temp);
            }
        }
    }

    /**
     * 判断父节点是否已选择该节点
     *
     * @param entityList 设备动作列表
     * @param entity 指定的节点
     * @return 是否已选择
     */
    public static boolean isParentItemSelected(List<ActionDeviceSetItemEntity> entityList,
        ActionDeviceSetItemEntity entity) {
        // Any non-sub item counts as selected. A sub item takes the selection state of the first
        // entry whose first item name equals its parent name. A sub item with no such parent
        // counts as selected.
        if (entityList == null || entity == null || entityList.isEmpty()) {
            return false;
        }

        Logger.printLog(true, TAG, "isParentSelected() name = ", entity.getFirstItemName(),
            ", parentName = ", entity.getParentItemName());
        if (!TextUtils.equals("sub", entity.getItemUiType())) {
            Logger.printLog(true, TAG, "isParentSelected() is not sub item");
            return true;
        }

        for (ActionDeviceSetItemEntity parentEntity : entityList) {
            if (parentEntity == null) {
                continue;
            }

            if (TextUtils.equals(entity.getParentItemName(), parentEntity.getFirstItemName())) {
                if (parentEntity.isSelected()) {
                    return true;
                } else {
                    Logger.printLog(true, TAG, "isParentSelected() parent not selected");
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 获取联动执行显示文本
     *
     * @param actionDisplayEntity 联动对象
     * @return 联动执行显示文本
     */
    public static String getActionDisplayText(ConditionActionDisplayEntity actionDisplayEntity) {
        // With no description list, the entity's plain description is returned.
        if (actionDisplayEntity == null) {
            return "";
        }

        List<ActionsDescription> descriptionList = actionDisplayEntity.getActionsDescriptions();
        if (descriptionList == null || descriptionList.isEmpty()) {
            return actionDisplayEntity.getItemDescription();
        }

        StringBuilder builder = new StringBuilder(16);
        String colorMode = BaseUtil2.getAppContext().getString(R.string.scenemgr_ui_sdk_ifttt_color_mode);
        String colorTemperatureMode = BaseUtil2.getAppContext().getString(R.string.scenemgr_ui_sdk_ifttt_cct_mode);
        // Descriptions are joined with commas. Integer.MAX_VALUE marks an unset colour or colour
        // temperature. A set colour temperature is checked last, so it wins when both are set. For
        // example On (both unset) and a second entry with a colour give "On," followed by the
        // colour-mode text.
        for (ActionsDescription description : descriptionList) {
            if (description == null) {
                continue;
            }

            String deviceLinkageDisplay = description.getActionDescription();
            if (description.getColor() != Integer.MAX_VALUE) {
                deviceLinkageDisplay = colorMode;
            }
            if (description.getColorTemperature() != Integer.MAX_VALUE) {
                deviceLinkageDisplay = colorTemperatureMode;
            }
            if (builder.length() == 0) {
                builder.append(deviceLinkageDisplay);
            } else {
                builder.append(",").append(deviceLinkageDisplay);
            }
        }

        return builder.toString();
    }

    /**
     * 判断两个如"20190520T143630Z"的字符串，是否是同一天，精确到天
     *
     * @param sourceUtcString sourceUtcString
     * @param destUtcString destUtcString
     * @return 是否同一天
     */
    public static boolean isSameDate(String sourceUtcString, String destUtcString) {
        // Only the localized month and day text is compared, so the year does not enter the
        // result. Inputs that both fail to parse both give empty text.
        if (sourceUtcString == null || destUtcString == null) {
            return false;
        }

        return convertUtcToLocalDateText(BaseUtil2.getAppContext(), sourceUtcString)
            .equals(convertUtcToLocalDateText(BaseUtil2.getAppContext(), destUtcString));
    }

    /**
     * utc字符串转换为本地的月日文本
     *
     * @param context 上下文
     * @param utcDate utc时间
     * @return 时间
     */
    public static String convertUtcToLocalDateText(Context context, String utcDate) {
        // Empty input or a null context gives an empty string. Parse failures are logged and also
        // give an empty string.
        if (context == null || TextUtils.isEmpty(utcDate)) {
            Logger.printLog(true, TAG, " The incoming parameter is empty！return！");
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        String dateString = "";
        try {
            // Parses the compact UTC form with a literal Z as GMT. A time late on one UTC day can
            // fall on the next local day east of UTC.
            DateFormat timeZoneFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            timeZoneFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = timeZoneFormat.parse(utcDate);
            timeZoneFormat.setTimeZone(calendar.getTimeZone());
            // Formatting and reparsing in the local zone keeps the same instant. The Calendar,
            // created in the default zone, then reads the local month and day.
            calendar.setTime(timeZoneFormat.parse(timeZoneFormat.format(date)));
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            StringBuilder builder = new StringBuilder(16);
            String[] months = context.getResources().getStringArray(R.array.months);
            // Calendar months are 0-based, so the month value indexes the months array directly.
            // The 1-based day is shifted down by one. Out-of-range values leave that part out.
            if (month >= 0 && month < months.length) {
                builder.append(months[month]);
            }

            String[] days = context.getResources().getStringArray(R.array.day_of_month);
            if (day - 1 >= 0 && day - 1 < days.length) {
                builder.append(days[day - 1]);
            }
            dateString = builder.toString();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, " convertUtcToDate error");
        } catch (ParseException e) {
            Logger.printError(true, TAG, " convertUtcToDate Parse error");
        }

        return dateString;
    }

    /**
     * 把时间转成UTC格式
     *
     * @param date 日期对象
     * @return 返回日期
     */
    public static String formatDateToUtc(Date date) {
        // Formats in UTC with a literal Z, matching the pattern the two parsers in this class
        // accept. An IllegalArgumentException from formatting leaves an empty string.
        String result = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            result = dateFormat.format(date);
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, " getDateToUTC error");
        }
        return result;
    }

    /**
     * UTC时间转换成Date
     *
     * @param utcDate UTC时间
     * @return Date
     */
    public static Date convertUtcToDate(String utcDate) {
        // Returns null for empty input or when parsing fails. Otherwise it returns the same
        // parse-and-reparse result as convertUtcToLocalDateText.
        if (TextUtils.isEmpty(utcDate)) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            DateFormat timeZoneFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            timeZoneFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date utcDateTemp = timeZoneFormat.parse(utcDate);
            timeZoneFormat.setTimeZone(calendar.getTimeZone());
            date = timeZoneFormat.parse(timeZoneFormat.format(utcDateTemp));
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, " convertUtcToDateEntity（） IllegalArgumentException ");
        } catch (ParseException exception) {
            Logger.printError(true, TAG, " convertUtcToDateEntity（） ParseException");
        }
        Logger.printLog(true, TAG, "convertUtcToDateEntity() date = ", date);
        return date;
    }

    /**
     * 计算动作的个数，并对联动进行去重
     *
     * @param actionDisplayEntities 界面显示条件列表
     * @return 返回动作的个数
     */
    public static int countActionEntities(List<ConditionActionDisplayEntity> actionDisplayEntities) {
        // Counts actions across all display rows after collapsing device commands that share a
        // groupId. For example a row of three commands all in group g plus one delay row counts 2.
        if (actionDisplayEntities == null || actionDisplayEntities.isEmpty()) {
            return 0;
        }

        List<BaseActionEntity> actionEntities = new ArrayList<>(10);
        for (ConditionActionDisplayEntity actionDisplayEntity : actionDisplayEntities) {
            if (actionDisplayEntity == null) {
                Logger.printError(true, TAG, "actionDisplayEntity is null");
                continue;
            }

            ArrayList<BaseActionEntity> baseActionEntities = actionDisplayEntity.getActionEntityList();
            if (baseActionEntities == null) {
                Logger.printError(true, TAG, "actionEntityList is null");
                continue;
            }

            List<BaseActionEntity> displayActionList = dedupeActions(baseActionEntities);
            actionEntities.addAll(displayActionList);
        }

        return actionEntities.size();
    }

    /**
     * Keeps every non-device action and every ungrouped device command, and keeps only the first
     * command per non-empty groupId. Device commands without transparent info are dropped from the
     * count.
     */
    private static List<BaseActionEntity> dedupeActions(ArrayList<BaseActionEntity> baseActionEntities) {
        List<BaseActionEntity> displayActionList = new ArrayList<>(10);
        Map<String, BaseActionEntity> actions = new HashMap<>(10);

        for (BaseActionEntity baseActionEntity : baseActionEntities) {
            if (!(baseActionEntity instanceof ActionDeviceCmdEntity)) {
                displayActionList.add(baseActionEntity);
                continue;
            }

            TransInfoEntity transInfo = ((ActionDeviceCmdEntity) baseActionEntity).getTransInfo();
            if (transInfo == null) {
                continue;
            }
            String groupId = transInfo.getGroupId();
            if (!TextUtils.isEmpty(groupId)) {
                if (!actions.containsKey(groupId)) {
                    actions.put(groupId, baseActionEntity);
                }
            } else {
                displayActionList.add(baseActionEntity);
            }
        }
        // Grouped representatives come last, in HashMap order. Only the size is used by
        // countActionEntities.
        displayActionList.addAll(actions.values());
        return displayActionList;
    }

    /**
     * 将动作按分组合并为界面显示对象
     *
     * @param baseActionEntities 动作列表
     * @param context Activity 上下文
     * @return 界面显示条件
     */
    public static List<ConditionActionDisplayEntity> buildActionDisplayEntities(List<BaseActionEntity> baseActionEntities,
        Context context) {
        // Null input gives an empty list. Null actions are skipped.
        List<ConditionActionDisplayEntity> displayEntityList = new ArrayList<>(10);
        Map<String, List<BaseActionEntity>> groupedActionEntities = new LinkedHashMap<>(10);
        if (baseActionEntities == null) {
            return displayEntityList;
        }

        for (BaseActionEntity baseActionEntity : baseActionEntities) {
            if (baseActionEntity == null) {
                continue;
            }

            TransInfoEntity transInfo = baseActionEntity.getTransInfo();
            // Actions without grouping info get their own entry keyed by their own id. An action
            // whose id equals an existing key replaces that entry's list.
            if (transInfo == null) {
                List<BaseActionEntity> entities = new ArrayList<>(10);
                entities.add(baseActionEntity);
                groupedActionEntities.put(baseActionEntity.getId(), entities);
                continue;
            }

            String bigGroupId = transInfo.getBigGroupId();
            String groupId = transInfo.getGroupId();
            if (TextUtils.isEmpty(bigGroupId) && TextUtils.isEmpty(groupId)) {
                List<BaseActionEntity> entities = new ArrayList<>(10);
                entities.add(baseActionEntity);
                groupedActionEntities.put(baseActionEntity.getId(), entities);
                continue;
            }

            // bigGroupId takes precedence over groupId. For example bigGroupId b with groupId g
            // groups under b, and an empty bigGroupId with groupId g groups under g.
            String mapGroupId = TextUtils.isEmpty(bigGroupId) ? groupId : bigGroupId;
            if (groupedActionEntities.containsKey(mapGroupId)) {
                // Later members join the list of the first action seen with the same key, so the
                // group keeps that first action's position in the LinkedHashMap.
                groupedActionEntities.get(mapGroupId).add(baseActionEntity);
            } else {
                List<BaseActionEntity> entities = new ArrayList<>(10);
                entities.add(baseActionEntity);
                groupedActionEntities.put(mapGroupId, entities);
            }
        }

        appendGroupedActionDisplays(displayEntityList, groupedActionEntities, context);
        return displayEntityList;
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
