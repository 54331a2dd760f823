package com.huawei.smarthome.common.db;

import android.text.TextUtils;

import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动数据库类
 */
public class SceneDataBaseApi {
    private static final String TAG = SceneDataBaseApi.class.getSimpleName();
    /**
     * Suffix appended to the gateway id to form the per-gateway storage key.
     */
    private static final String IS_SUPPORT_IFTTT = "is_support_ifttt";

    private SceneDataBaseApi() {
    }

    /**
     * Set the Gateway is supported ifttt or not
     *
     * @param gatewayId gatewayId
     * @param isSupportIfttt isSupportIfttt
     */
    public static void setIsSupportIfttt(String gatewayId, boolean isSupportIfttt) {
        if (TextUtils.isEmpty(gatewayId)) {
            Logger.info(true, TAG, " setIsSupportIfttt() gatewayId isEmpty! ");
            return;
        }
        try {
            // The reflective call runs before the flag is stored. If it throws, the flag is not
            // written.
            Object[] args = {gatewayId};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is unwrapped
            // and the original exception propagates.
            Throwable cause = e.getCause();
            // rethrow never returns normally; the throw only marks this path as ending here.
            throw rethrow(cause != null ? cause : e);
        }
        // Stored as "1" or "0" under the gateway id plus suffix. For example, "gw1" is stored
        // under "gw1is_support_ifttt".
        DataBaseApi.setInternalStorage(gatewayId + IS_SUPPORT_IFTTT, isSupportIfttt ? "1" : "0");
    }

    /**
     * Get All rule info
     *
     * @param userId userId
     * @param gatewayId gatewayId
     * @return all rule infos
     */
    public static ArrayList<RuleInfoTable> getAllRuleInfos(String userId, String gatewayId) {
        //所有的表示-1，自动表示0
        return getAllRuleInfos(userId, gatewayId, -1);
    }

    private static ArrayList<RuleInfoTable> getAllRuleInfos(String userId, String gatewayId, int isAuto) {
        return RuleInfoManager.get(isAuto);
    }

    /**
     * Get All auto rule info
     *
     * @param userId userId
     * @param gatewayId gatewayId
     * @return all auto rule infos
     */
    public static ArrayList<RuleInfoTable> getAllIftttInfos(String userId, String gatewayId) {
        return getAllRuleInfos(userId, gatewayId, 0);
    }

    /**
     * Get single rule info
     *
     * @param gatewayId gatewayId
     * @param userId userId
     * @param id ruleId
     * @return single rule info
     */
    public static RuleInfoTable getSingleRuleInfo(String gatewayId, String userId, String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return RuleInfoManager.get(id);
    }

    /**
     * Get rule info with Name
     *
     * @param gatewayId gatewayId
     * @param userId userId
     * @param name ruleName
     * @return single rule info
     */
    public static RuleInfoTable getRulesInfoWithName(String gatewayId, String userId, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return RuleInfoManager.getByName(name);
    }

    /**
     * Set rule info
     *
     * @param gatewayId gatewayId
     * @param userId userId
     * @param infos rule infos
     * @return true if success else false
     */
    public static boolean setRuleInfo(String gatewayId, String userId, List<RuleInfoTable> infos) {
        if (TextUtils.isEmpty(gatewayId) || TextUtils.isEmpty(userId) || infos == null) {
            return false;
        }
        // The change event below is published whether or not the write succeeded.
        boolean result = RuleInfoManager.setRuleInfo(gatewayId, userId, infos);
        //发送事件，  主要是提示联动列表变化
        EventBus.post(new EventBus.Event2("DataBaseApi_HandRule_Change"));
        Logger.info(true, TAG, "setRuleInfo : tables.size() = ", infos.size());
        // The insert-success event is also sent for an empty list, even when result is false.
        if (result || infos.isEmpty()) {
            //发送事件，通知联动已插入数据库
            EventBus.post(new EventBus.Event2("DataBaseApi_Rules_Insert_DB_Success"));
        }
        return result;
    }

    /**
     * Update single rule info
     *
     * @param info rule info
     * @return the update count
     */
    public static long updateRuleInfo(RuleInfoTable info) {
        if (info == null) {
            return -1L;
        }
        //已存在则更新，否则插入
        long result = RuleInfoManager.isExist(info) ? RuleInfoManager.update(info) : RuleInfoManager.insert(info);
        //发送事件，  主要是提示联动列表变化
        EventBus.post(new EventBus.Event2("DataBaseApi_HandRule_Change"));
        return result;
    }

    /**
     * Delete single rule info
     *
     * @param userId userId
     * @param gatewayId gatewayId
     * @param info rule id
     * @return active line
     */
    public static long deleteSingleRuleInfo(String userId, String gatewayId, String info) {
        if (TextUtils.isEmpty(info)) {
            return -1L;
        }
        long result = RuleInfoManager.delete(info);
        //发送事件，  主要是提示联动列表变化
        EventBus.post(new EventBus.Event2("DataBaseApi_HandRule_Change"));
        return result;
    }

    /**
     * Delete rule infos
     *
     * @param ids rule info
     * @return deleted line
     */
    public static long delRuleInfos(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            // -1 marks a null or empty id list, which keeps it apart from 0 rows deleted.
            return -1L;
        }
        // Unlike deleteSingleRuleInfo, this publishes no change event.
        return RuleInfoManager.delete(ids);
    }

    // Throws the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
