/*
 * Static helpers that read the current home's stored scene rules and inspect their conditions and
 * actions. getAllRuleEntities loads every rule table for the id stored under "last_id" and the
 * current home, then parses each table into a RuleInfoEntity. getAutoRulesByDevId keeps the rules
 * whose device-data condition targets a given device with a sleep or wake label, and
 * isDeviceUsedByRule tests a single rule against a device. getDeviceListSize counts the entries of
 * a device's deviceList service, and sortDevicesByRoom orders devices by room with offline devices
 * last, rewriting their room ids in the process.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SceneRuleHelper {
    private static final String TAG = SceneRuleHelper.class.getSimpleName();

    private SceneRuleHelper() {
    }

    public static List<RuleInfoEntity> getAllRuleEntities() {
        List<RuleInfoTable> tableLists = SceneDataBaseApi.getAllIftttInfos(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId());
        // A null or empty table list returns a new empty list, not null.
        if (tableLists == null || tableLists.isEmpty()) {
            Logger.printLog(true, TAG, "ruleTablesToEntitys() tableLists is empty");
            return CommonUtils3.newEmptyArrayList();
        }
        Logger.printLog(true, TAG, "ruleTablesToEntitys() tableLists size = ", Integer.valueOf(tableLists.size()));
        ArrayList<RuleInfoEntity> ruleEntitys = new ArrayList<>(tableLists.size());
        for (RuleInfoTable tableDate : tableLists) {
            // Tables whose rule JSON does not parse to an entity are dropped, so the result can be
            // shorter than the table list.
            RuleInfoEntity ruleInfoEntity = getRuleEntity(tableDate);
            if (ruleInfoEntity != null) {
                ruleEntitys.add(ruleInfoEntity);
            }
        }
        return ruleEntitys;
    }

    public static RuleInfoEntity getRuleEntity(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return null;
        }
        // Parsing is delegated to RuleInfoConverter. A null table returns null without parsing.
        return RuleInfoConverter.parseRuleInfo(ruleInfoTable.getRuleInfo());
    }

    public static boolean isDeviceUsedByRule(RuleInfoEntity entity, HiLinkDeviceEntity entry) {
        Logger.printLog(true, TAG, "checkDevice()");
        if (entity == null || entry == null) {
            Logger.printLog(true, TAG, "entity is null or entry is null");
            return false;
        }
        String entryDeviceId = entry.getDeviceId();
        // result becomes true if any device-data condition or any device-command action names the
        // device's id. Both lists are scanned fully, with no early exit.
        boolean result = false;
        List<BaseConditionEntity> conditions = entity.getConditions();
        if (!StringUtils3.isListEmpty(conditions)) {
            Logger.printLog(true, TAG, "conditions.size = ", Integer.valueOf(conditions.size()));
            for (BaseConditionEntity condition : conditions) {
                if (condition instanceof ConditionDeviceDataEntity) {
                    ConditionDeviceDataEntity conditionEntity = (ConditionDeviceDataEntity) condition;
                    if (conditionEntity.getDeviceInfo() != null
                            && TextUtils.equals(conditionEntity.getDeviceInfo().getDeviceId(), entryDeviceId)) {
                        // The masked ids are computed only for logging. A failure in the masking
                        // call is rethrown and aborts the whole check.
                        String conditionDevId = conditionEntity.getDeviceInfo().getDeviceId();
                        // The masking helpers are resolved reflectively
                        Object fuzzyConditionDevId;
                        try {
                            fuzzyConditionDevId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{conditionDevId});
                        } catch (Throwable th) {
                            // Unwraps the reflection wrapper so the masking helper's own exception
                            // propagates unchecked.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(th);
                        }
                        Object fuzzyDeviceId;
                        try {
                            fuzzyDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{entryDeviceId});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(th);
                        }
                        Logger.printLog(true, TAG, "conditionDevId = ", fuzzyConditionDevId, "deviceId = ", fuzzyDeviceId);
                        result = true;
                    }
                }
            }
        }
        List<BaseActionEntity> actions = entity.getActions();
        // With no actions, the answer rests on the conditions alone.
        if (StringUtils3.isListEmpty(actions)) {
            return result;
        }
        for (BaseActionEntity action : actions) {
            if (action instanceof ActionDeviceCmdEntity) {
                ActionDeviceCmdEntity actionEntry = (ActionDeviceCmdEntity) action;
                // Action device ids are compared directly, with no device info object involved.
                if (TextUtils.equals(entryDeviceId, actionEntry.getDeviceId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static List<RuleInfoEntity> getAutoRulesByDevId(String conditionId, String deviceId) {
        List<RuleInfoEntity> ruleInfoEntities = getAllRuleEntities();
        if (ruleInfoEntities == null) {
            Logger.printLog(true, TAG, "getIftttAutoRuleInfoByDevId : get data fail");
            return CommonUtils3.newEmptyArrayList();
        }
        ArrayList<RuleInfoEntity> tmpRuleInfo = new ArrayList<>(ruleInfoEntities.size());
        for (RuleInfoEntity ruleEntity : ruleInfoEntities) {
            boolean isExists;
            // Only the condition ids "gotosleep" and "wakeup" select rules, each matched against
            // the label from its resource string. Any other id gives an empty result.
            if ("gotosleep".equals(conditionId)) {
                isExists = hasExistingRule(ruleEntity, BaseUtil2.getAppContext().getString(R.string.sport_health_deeplink_gotosleep), deviceId);
                Logger.printLog(true, TAG, "getIftttAutoRuleInfoByDevId :sleep rule : isExists = ", Boolean.valueOf(isExists));
                if (isExists) {
                    tmpRuleInfo.add(ruleEntity);
                }
            } else if ("wakeup".equals(conditionId)) {
                isExists = hasExistingRule(ruleEntity, BaseUtil2.getAppContext().getString(R.string.sport_health_deeplink_wakeup), deviceId);
                Logger.printLog(true, TAG, "getIftttAutoRuleInfoByDevId : wake rule : isExists = ", Boolean.valueOf(isExists));
                if (isExists) {
                    tmpRuleInfo.add(ruleEntity);
                }
            }
        }
        // The log line holds the half-masked condition id and the number of matching rules. A
        // masking failure is rethrown unchecked even though the list was already built.
        Object[] objArr = new Object[4];
        objArr[0] = "getIftttAutoRuleInfoByDevId : condId = ";
        Object fuzzyConditionId;
        try {
            fuzzyConditionId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[]{conditionId});
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
        objArr[1] = fuzzyConditionId;
        objArr[2] = " fit rule size() = ";
        objArr[3] = Integer.valueOf(tmpRuleInfo.size());
        Logger.printLog(true, TAG, objArr);
        return tmpRuleInfo;
    }

    private static boolean hasExistingRule(RuleInfoEntity ruleInfoEntities, String compareRuleId, String deviceId) {
        boolean isExists = false;
        // A null rule, an empty label or an empty device id yields false.
        if (ruleInfoEntities == null || TextUtils.isEmpty(compareRuleId) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "hasExistsRuleForCondId ：param error");
            return false;
        }
        List<BaseConditionEntity> conditions = ruleInfoEntities.getConditions();
        if (StringUtils3.isListEmpty(conditions)) {
            Logger.printLog(true, TAG, "hasExistsRuleForCondId ： conditions = null");
        } else {
            int size = conditions.size();
            for (BaseConditionEntity condition : conditions) {
                if (condition instanceof ConditionDeviceDataEntity) {
                    ConditionDeviceDataEntity baseConditionEntity = (ConditionDeviceDataEntity) condition;
                    // Conditions that lack device info or transparent info, or that have an empty
                    // device id or label, are logged and skipped.
                    if (baseConditionEntity.getDeviceInfo() == null || baseConditionEntity.getTransparentInfo() == null) {
                        Logger.printLog(true, TAG, "hasExistsRuleForCondId ： baseConditionEntity null");
                    } else {
                        String deviceId2 = baseConditionEntity.getDeviceInfo() == null ? null : baseConditionEntity.getDeviceInfo().getDeviceId();
                        String label = baseConditionEntity.getTransparentInfo() == null ? null : baseConditionEntity.getTransparentInfo().getLabel();
                        if (TextUtils.isEmpty(deviceId2) || TextUtils.isEmpty(label)) {
                            Logger.printLog(true, TAG, "hasExistsRuleForCondId : baseConditionEntity error");
                        } else if (TextUtils.equals(deviceId, deviceId2) && TextUtils.equals(compareRuleId, label)) {
                            Logger.printLog(true, TAG, "hasExistsRuleForCondId already has ", compareRuleId, "rule");
                            isExists = true;
                            break;
                        }
                    }
                }
            }
        }
        Logger.printLog(true, TAG, "hasExistsRuleForCondId isExists = ", Boolean.valueOf(isExists));
        return isExists;
    }

    public static int getDeviceListSize(HiLinkDeviceEntity hiLinkDevice) {
        if (hiLinkDevice == null) {
            return 0;
        }
        List<ServiceEntity> serviceEntities = hiLinkDevice.getServices();
        if (StringUtils3.isListEmpty(serviceEntities)) {
            return 0;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            // Only a service whose id is "deviceList" is counted. For example, data
            // {"list":[a,b,c]} gives 3.
            if (TextUtils.equals(serviceEntity.getServiceId(), "deviceList")) {
                JSONObject dataJson = JsonUtil2.parseObject(serviceEntity.getData());
                // Unparsable data stops the search and returns 0, even if a later deviceList
                // service exists.
                if (dataJson == null) {
                    return 0;
                }
                // When "list" is missing or not convertible to an array, the loop continues to
                // later services.
                JSONArray jsonArray = ObjectConverter.convertTo(dataJson.get("list"), JSONArray.class);
                if (jsonArray != null) {
                    return jsonArray.size();
                }
            }
        }
        return 0;
    }

    public static void sortDevicesByRoom(List<HiLinkDeviceEntity> devices) {
        if (devices == null) {
            return;
        }
        // Nulls are removed from the caller's own list first, so the loop and the comparator never
        // see them.
        devices.removeAll(Collections.singleton(null));
        for (HiLinkDeviceEntity device : devices) {
            if (device.getRoomId() == null) {
                // A missing room id defaults to 1 before the offline shift is applied.
                device.setRoomId(1L);
            }
            // Offline devices get a large room offset so they sort after online ones
            if (TextUtils.equals("offline", device.getStatus())) {
                // For example, an offline device in room 7 becomes 2000000000007 and sorts after
                // an online device in room 12. The new id stays on the entity, so calling this
                // method again shifts offline devices a second time.
                device.setRoomId(device.getRoomId().longValue() + 2000000000000L);
            }
        }
        // Collections.sort is stable, so devices with equal room ids keep their previous relative
        // order.
        Collections.sort(devices, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                HiLinkDeviceEntity first = (HiLinkDeviceEntity) obj;
                HiLinkDeviceEntity second = (HiLinkDeviceEntity) obj2;
                if (first == null || second == null) {
                    return 0;
                }
                // Orders the devices by room id in ascending order, comparing the ids as longs.
                return first.getRoomId().longValue() > second.getRoomId().longValue() ? 1 : first.getRoomId().longValue() < second.getRoomId().longValue() ? -1 : 0;
            }
        });
    }

    /**
     * Same unchecked-rethrow helper, which lets reflection failures escape as their original
     * throwable type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
