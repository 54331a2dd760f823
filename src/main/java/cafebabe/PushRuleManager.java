/*
 * Turns a device's notification switch into cloud push rules, one rule per path/title pair, and
 * answers a RemoteControlCallback once per request. createDeviceRules takes the pairs from the
 * plugin alarmInfo config or from string-array resources, or hands camera products to
 * CameraPushRuleManager, and drops pairs whose stored status already matches the target.
 * queryAndCreateRule then fetches the existing rules. updateExistingRules changes the status of
 * rules whose name matches, createPushRule builds the remaining rules from a template, and
 * createOrUpdateRule saves each one. pendingRuleIds ties all saves of one request to a shared
 * batch id, and the first outcome that finds the id pending removes it and answers the callback.
 */
package cafebabe;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PluginAlarmInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推送规则管理类
 *
 */
public class PushRuleManager {
    static final String TAG = PushRuleManager.class.getSimpleName();

    /**
     * Guards only the first creation of the singleton.
     */
    private static final Object LOCK = new Object();

    /**
     * 单例
     */
    private static volatile PushRuleManager instance;

    /**
     * Holds the batch ids of requests not yet answered. An id is removed by whichever outcome
     * answers first, so later outcomes in the same batch only update storage.
     */
    private List<String> pendingRuleIds = new ArrayList<>(2);

    private PushRuleManager() {
    }

    /**
     * 获取单例 实现
     *
     * @return 单例 PushRuleManager
     */
    public static PushRuleManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // instance is set. The second check inside the lock stops two threads that both saw null
        // from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PushRuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按产品ID获取推送路径和标题的资源ID
     *
     * @param productId 产品ID
     * @return 路径资源ID和标题资源ID
     */
    static int[] getPushResourceIds(String productId) {
        // Both entries stay 0 when the product matches neither case. The doorbell check runs last,
        // so a product id in both sets gets the doorbell arrays.
        int[] resourceIds = new int[2];
        if (PluginApi.getInstance().getHaiqueSimilarDevices().contains(productId)) {
            resourceIds[0] = R.array.ai_camera_push_path;
            resourceIds[1] = R.array.ai_camera_push_title;
        }
        if (TextUtils.equals(productId, "155N")) {
            resourceIds[0] = R.array.doorbell_push_path;
            resourceIds[1] = R.array.doorbell_push_title;
        }
        return resourceIds;
    }

    /**
     * 创建规则
     *
     * @param pathResourceId  路径id
     * @param titleResourceId 标题id
     * @param hiLinkDevice    设备实体类
     * @param enableState     开关状态
     * @param callback        remoteControl回调
     */
    final void createRuleFromResources(int pathResourceId, int titleResourceId, HiLinkDeviceEntity hiLinkDevice,
        String enableState, RemoteControlCallback callback) {
        String[] paths = AppContextHolder.getStringArray(pathResourceId);
        String[] titles = AppContextHolder.getStringArray(titleResourceId);
        if (titles.length == 0 || paths.length == 0) {
            Logger.printLog(false, TAG, "invalid pathResourceId or titleResourceId");
            AccountAuthHelper.processCallbackError(callback, -2007, "operation failure");
            return;
        }
        String state;
        // Only exactly "1" means on; null or any other value targets "inactive".
        if (TextUtils.equals(enableState, "1")) {
            state = "active";
        } else {
            state = "inactive";
        }
        Map<String, String> pathTitleMap = new HashMap<>(paths.length);
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // Paths and titles are paired by index, and pairing stops at the shorter array: with 3
            // paths and 2 titles the third path is never used. An empty path or title skips only
            // that index.
            if (i >= titles.length) {
                break;
            }
            String title = titles[i];
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            // The storage key is the same name combineTitle gives the rule, and every successful
            // save stores the rule's status under that name. A path whose last saved status
            // already equals the target is therefore skipped.
            String key = RuleHelper.getInstance().combineTitle(path, hiLinkDevice.getDeviceId());
            String status = DataBaseApi.getInternalStorage(key);
            if (TextUtils.equals(state, status)) {
                continue;
            }
            pathTitleMap.put(path, title);
        }
        // If every pair was skipped or is already in the target state, success is reported at once
        // without querying rules.
        if (!pathTitleMap.isEmpty()) {
            queryAndCreateRule(hiLinkDevice, state, pathTitleMap, callback);
        } else {
            Logger.debug(true, TAG, "push rule has created and updated");
            AccountAuthHelper.processCallbackSuccess(callback, "");
        }
    }

    /**
     * 查询规则并局部更新，以免创建重复规则
     *
     * @param hiLinkDevice 当前设备实体
     * @param state  开关状态
     * @param pathTitleMap 路径和标题集合
     * @param callback     remoteControl回调
     */
    final void queryAndCreateRule(final HiLinkDeviceEntity hiLinkDevice, final String state,
        final Map<String, String> pathTitleMap, final RemoteControlCallback callback) {
        GetRulesDataEntity getRules = new GetRulesDataEntity();
        // The query asks for rules of type 2, and every returned rule is later matched by name in
        // updateExistingRules.
        getRules.setRuleType(2);
        DeviceFacade.getInstance().getRules(getRules, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                Object[] queryLogArgs = {"queryPushRule errorCode = ", errorCode};
                Logger.saveLog(TAG, Logger.joinArgs(queryLogArgs, "|"));
                Logger.printInfo(TAG, queryLogArgs);
                // A non-zero code or a non-string payload ends the request with -2007; the payload
                // is parsed as a JSON array of RuleInfo.
                if (errorCode != 0 || !(data instanceof String)) {
                    Logger.printLog(true, TAG, "onRequestFailure errorCode = ", errorCode);
                    AccountAuthHelper.processCallbackError(callback, -2007, "operation failure");
                    return;
                }
                List<RuleInfo> ruleInfoList = JsonUtil2.parseArray((String) data, RuleInfo.class);
                // With no existing rules everything is created fresh, and the null ruleId makes
                // createPushRule open its own batch.
                if (ruleInfoList == null || ruleInfoList.isEmpty()) {
                    createPushRule(hiLinkDevice, state, pathTitleMap, null, callback);
                } else {
                    Object[] sizeLogArgs = {"ruleInfoList.size = ", ruleInfoList.size()};
                    Logger.saveLog(TAG, Logger.joinArgs(sizeLogArgs, "|"));
                    Logger.printInfo(TAG, sizeLogArgs);
                    updateExistingRules(PushRuleManager.this, ruleInfoList, hiLinkDevice, state, pathTitleMap, callback);
                }
            }
        });
    }

    /**
     * 创建推送规则
     *
     * @param hiLinkDeviceEntity 设备实体
     * @param state        是否是打开操作标识
     * @param pathTitleMap 路径和标题集合
     * @param ruleId       规则id
     * @param callback     RemoteControlCallback callback
     */
    private void createPushRule(final HiLinkDeviceEntity hiLinkDeviceEntity, final String state,
        final Map<String, String> pathTitleMap, @Nullable final String ruleId,
        final RemoteControlCallback callback) {
        Object[] createLogArgs = {"createPushRule size = ", pathTitleMap.size()};
        Logger.saveLog(TAG, Logger.joinArgs(createLogArgs, "|"));
        Logger.printInfo(TAG, createLogArgs);
        // 同一批规则的结果只回调一次
        String ruleCreateId;
        // Without a given id, a new batch id is made from elapsedRealtime and registered.
        // updateExistingRules passes its own id, so its updates and these creates share one
        // answer.
        if (TextUtils.isEmpty(ruleId)) {
            ruleCreateId = String.valueOf(SystemClock.elapsedRealtime());
            pendingRuleIds.add(ruleCreateId);
        } else {
            ruleCreateId = ruleId;
        }
        for (Map.Entry<String, String> entry : pathTitleMap.entrySet()) {
            String path = entry.getKey();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            String title = entry.getValue();
            if (TextUtils.isEmpty(title)) {
                continue;
            }
            RuleHelper ruleHelper = RuleHelper.getInstance();
            // Checked once for each entry; an invalid device makes every rule in the batch fail to
            // build.
            boolean isDeviceValid = hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId());
            RuleInfo createRuleInfo = null;
            // 以规则模板为基础，填充设备、路径和标题生成规则；任一步骤失败则不创建
            buildRule:
            {
                // The labeled block lets any failed step break out with createRuleInfo still null,
                // which skips only this entry's save.
                if (TextUtils.isEmpty(state) || !isDeviceValid || TextUtils.isEmpty(path)
                    || TextUtils.isEmpty(title)) {
                    Logger.printLog(true, RuleHelper.TAG, "some parameters is empty");
                    break buildRule;
                }
                // The template is loaded and parsed again for every entry, so each rule is built
                // from a fresh object and one entry's edits do not carry into the next.
                String ruleString = ruleHelper.loadAlarmMessageJson();
                RuleInfo templateRuleInfo;
                if (TextUtils.isEmpty(ruleString)) {
                    Logger.printLog(true, RuleHelper.TAG, "ruleString is empty");
                    templateRuleInfo = null;
                } else {
                    templateRuleInfo = JsonUtil2.parseObject(ruleString, RuleInfo.class);
                }
                if (templateRuleInfo == null) {
                    Logger.printLog(true, RuleHelper.TAG, "ruleInfo is null");
                    break buildRule;
                }
                // The rule's author is the current home id, its name is the path plus device id
                // through combineTitle, and its status is the target state.
                templateRuleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
                templateRuleInfo.setName(ruleHelper.combineTitle(path, hiLinkDeviceEntity.getDeviceId()));
                templateRuleInfo.setStatus(state);
                List<Condition> conditions = templateRuleInfo.getConditions();
                if (conditions == null || conditions.isEmpty()) {
                    Logger.printLog(true, RuleHelper.TAG, "conditionList is null or empty");
                    break buildRule;
                }
                // A null condition is skipped, but a condition without device info abandons the
                // whole rule.
                for (Condition condition : conditions) {
                    if (condition == null) {
                        continue;
                    }
                    DeviceInfoEntity deviceInfo = condition.getDeviceInfo();
                    if (deviceInfo == null) {
                        break buildRule;
                    }
                    ruleHelper.fillDeviceInfo(hiLinkDeviceEntity, condition, deviceInfo, path);
                }
                List<Action> actions = templateRuleInfo.getActions();
                if (actions == null || actions.isEmpty()) {
                    break buildRule;
                }
                for (Action action : actions) {
                    if (action == null) {
                        continue;
                    }
                    PushInfo pushInfo = action.getPushInfo();
                    // Each non-null action needs push info with a click action parameter, and a
                    // missing piece abandons the rule. The parameter gets the intent URL built
                    // from the device and path, and the content template comes from the title.
                    if (pushInfo == null || pushInfo.getClickAction() == null
                        || pushInfo.getClickAction().getParameter() == null) {
                        break buildRule;
                    }
                    ruleHelper.buildIntentUrl(hiLinkDeviceEntity, path, pushInfo.getClickAction().getParameter());
                    pushInfo.setContentTemplate(ruleHelper.buildContentTemplate(title));
                    action.setPushInfo(pushInfo);
                }
                createRuleInfo = templateRuleInfo;
            }
            if (createRuleInfo != null) {
                createOrUpdateRule(createRuleInfo, ruleCreateId, callback);
            }
        }
    }

    /**
     * 创建或更新规则
     *
     * @param createRuleInfo RuleInfo
     * @param ruleCreateId   规则id
     * @param callback       RemoteControlCallback callback
     */
    private void createOrUpdateRule(RuleInfo createRuleInfo, final String ruleCreateId,
        final RemoteControlCallback callback) {
        // The rule is serialized to JSON and converted into the entity that saveRule sends.
        String ruleJsonString = JSONObject.toJSONString(createRuleInfo);
        RuleInfoEntity entity = DeviceFacade.getInstance().getRuleInfo(ruleJsonString);
        // A null entity ends this rule's save with nothing stored.
        if (entity == null) {
            Logger.printLog(true, TAG, "ruleInfoEntity == null");
            // This error answers the callback only while the batch id is still pending.
            if (pendingRuleIds.remove(ruleCreateId)) {
                AccountAuthHelper.processCallbackError(callback, -2007, "operation failure");
            }
            return;
        }
        RuleHelper.getInstance().saveRule(entity, new ResultCallback20() {
            @Override
            public void onResult(int result, String error, @Nullable Object body) {
                Object[] resultLogArgs = {"createOrUpdatePushRule errorCode = ", result};
                Logger.saveLog(TAG, Logger.joinArgs(resultLogArgs, "|"));
                Logger.printInfo(TAG, resultLogArgs);
                // Pending state is read once when the result arrives. Only an outcome that still
                // finds the id answers the callback, so with several rules in a batch the first to
                // finish decides, by success or failure, what the caller hears.
                boolean isPendingRuleId = pendingRuleIds.contains(ruleCreateId);
                if (result == 0 && body instanceof RuleInfoEntity) {
                    if (isPendingRuleId) {
                        pendingRuleIds.remove(ruleCreateId);
                        AccountAuthHelper.processCallbackSuccess(callback, "operation success");
                    }
                    // 执行开关开启或关闭后，将新的状态写入数据库
                    RuleInfoEntity ruleInfo = (RuleInfoEntity) body;
                    // Every successful save stores its status whether or not it answered the
                    // callback, and the skip checks in createRuleFromResources and
                    // createDeviceRules read this value back.
                    DataBaseApi.setInternalStorage(ruleInfo.getName(), ruleInfo.getStatus());
                } else if (isPendingRuleId) {
                    pendingRuleIds.remove(ruleCreateId);
                    AccountAuthHelper.processCallbackError(callback, -2007, "operation failure");
                }
            }
        });
    }

    /**
     * 模板化配置推送规则方式/警告消息推送方式
     *
     * @param pushRuleManager PushRuleManager
     * @param deviceEntity    设备实体
     * @param state           推送状态
     * @param remoteContol    回调
     */
    static void createDeviceRules(PushRuleManager pushRuleManager, final HiLinkDeviceEntity deviceEntity,
        final String state, final RemoteControlCallback remoteContol) {
        Object[] roleLogArgs = {"role = ", deviceEntity.getRole(), ",productId = ", deviceEntity.getProdId(),
            " enable = ", state};
        Logger.saveLog(TAG, Logger.joinArgs(roleLogArgs, "|"));
        Logger.printInfo(TAG, roleLogArgs);
        // Only the device owner may change push rules; any other role gets -2007 at once.
        if (!TextUtils.equals(deviceEntity.getRole(), "owner")) {
            Logger.printLog(true, TAG, "only device owner can create push");
            AccountAuthHelper.processCallbackError(remoteContol, -2007, "operation failure");
            return;
        }
        PluginConfigHelper pluginConfigHelper = PluginConfigHelper.getInstance();
        // Pairs come from the first source that applies: the product's alarmInfo plugin config
        // when it lists entries, else the camera product list, else the resource arrays from
        // getPushResourceIds. The camera branch passes the raw enable string to
        // CameraPushRuleManager.
        List<PluginAlarmInfoEntity> pluginAlarmInfos = pluginConfigHelper.getPluginBaseConfigArray(
            deviceEntity.getProdId(), "alarmInfo", PluginAlarmInfoEntity.class);
        if (!StringUtils3.isListEmpty(pluginAlarmInfos)) {
            Object[] listSizeLogArgs = {"pluginAlarmInfoList size = ", pluginAlarmInfos.size()};
            Logger.saveLog(TAG, Logger.joinArgs(listSizeLogArgs, "|"));
            Logger.printInfo(TAG, listSizeLogArgs);
            Object[] deviceLogArgs = {"role = ", deviceEntity.getRole(), ",productId = ", deviceEntity.getProdId(),
                ",deviceName = ", deviceEntity.getDeviceName(), " enable = ", state};
            Logger.saveLog(TAG, Logger.joinArgs(deviceLogArgs, "|"));
            Logger.printInfo(TAG, deviceLogArgs);
            if (pluginAlarmInfos == null || pluginAlarmInfos.isEmpty()) {
                Logger.printLog(true, TAG, "pluginAlarmInfos is null or empty");
                AccountAuthHelper.processCallbackError(remoteContol, -2007, "operation failure");
                return;
            }
            String state2;
            // Converted the same way as in createRuleFromResources: "1" becomes "active" and
            // anything else "inactive".
            if (TextUtils.equals(state, "1")) {
                state2 = "active";
            } else {
                state2 = "inactive";
            }
            // 配置多个则创建多个警告消息
            int pluginAlarmInfoSize = pluginAlarmInfos.size();
            Object[] infoSizeLogArgs = {"pluginAlarmInfos size = ", pluginAlarmInfoSize};
            Logger.saveLog(TAG, Logger.joinArgs(infoSizeLogArgs, "|"));
            Logger.printInfo(TAG, infoSizeLogArgs);
            Map<String, String> pathTitleMap = new HashMap<>(pluginAlarmInfoSize);
            boolean isChina = LanguageUtils.isChinaLanguage();
            for (PluginAlarmInfoEntity pluginAlarmInfo : pluginAlarmInfos) {
                if (pluginAlarmInfo == null) {
                    continue;
                }
                String path = pluginAlarmInfo.getPath();
                // The Chinese title is used when LanguageUtils reports a Chinese locale, otherwise
                // the default title. An entry missing either the path or the chosen title is
                // skipped.
                String title = isChina ? pluginAlarmInfo.getTitleZh() : pluginAlarmInfo.getTitle();
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(title)) {
                    continue;
                }
                String key = RuleHelper.getInstance().combineTitle(path, deviceEntity.getDeviceId());
                String status = DataBaseApi.getInternalStorage(key);
                if (TextUtils.equals(state2, status)) {
                    continue;
                }
                // Entries that share a path collapse into one, and the later title wins.
                pathTitleMap.put(path, title);
            }
            if (!pathTitleMap.isEmpty()) {
                Logger.debug(true, TAG, "alarmInfo pathTitleMap size = ", pathTitleMap.size());
                pushRuleManager.queryAndCreateRule(deviceEntity, state2, pathTitleMap, remoteContol);
            } else {
                Logger.debug(true, TAG, "push alarmInfo rule has created and updated");
                AccountAuthHelper.processCallbackSuccess(remoteContol, "");
            }
            return;
        } else if (PluginApi.getInstance().getDophigoCameraProductList().contains(deviceEntity.getProdId())) {
            CameraPushRuleManager.getInstance().updateCameraPushRuleStatus(deviceEntity, state);
            return;
        }
        int[] resourceIds = getPushResourceIds(deviceEntity.getProdId());
        pushRuleManager.createRuleFromResources(resourceIds[0], resourceIds[1], deviceEntity, state, remoteContol);
    }

    /**
     * 局部更新规则集合
     *
     * @param pushRuleManager PushRuleManager
     * @param ruleInfoList    规则集合
     * @param deviceEntity    设备实体
     * @param state           推送状态
     * @param pathTitleMap    模板化数据
     * @param remoteContol    remoteContol
     */
    static void updateExistingRules(PushRuleManager pushRuleManager, List<RuleInfo> ruleInfoList,
        HiLinkDeviceEntity deviceEntity, String state, Map<String, String> pathTitleMap,
        RemoteControlCallback remoteContol) {
        // createRuleMap starts as a copy of the wanted pairs. Each pair matched to an existing
        // rule is removed, and whatever is left must be created.
        Map<String, String> createRuleMap = new HashMap<>(pathTitleMap.size());
        createRuleMap.putAll(pathTitleMap);
        // One batch id covers the updates made here and any creates passed on to createPushRule,
        // so the request is answered only once.
        String ruleCreateId = String.valueOf(SystemClock.elapsedRealtime());
        pushRuleManager.pendingRuleIds.add(ruleCreateId);
        boolean isUpdating = false;
        for (RuleInfo ruleInfo : ruleInfoList) {
            if (ruleInfo == null) {
                continue;
            }
            for (Map.Entry<String, String> entry : pathTitleMap.entrySet()) {
                String key = entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = entry.getValue();
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                String keyValue = RuleHelper.getInstance().combineTitle(key, deviceEntity.getDeviceId());
                // Every existing rule is compared by name with every wanted pair; a match means
                // the rule for that path already exists.
                if (TextUtils.equals(ruleInfo.getName(), keyValue)) {
                    // In the update branch the status is stored only when saveRule succeeds.
                    if (!TextUtils.equals(ruleInfo.getStatus(), state)) {
                        // A differing status is changed in place and the rule is saved, and
                        // isUpdating records that an answer will come from that save.
                        ruleInfo.setStatus(state);
                        isUpdating = true;
                        pushRuleManager.createOrUpdateRule(ruleInfo, ruleCreateId, remoteContol);
                    } else {
                        // 执行开关开启或关闭后，将新的状态写入数据库
                        DataBaseApi.setInternalStorage(ruleInfo.getName(), ruleInfo.getStatus());
                    }
                    // The pair is removed whether or not its status changed, so a matched rule is
                    // not created again here.
                    createRuleMap.remove(key);
                }
            }
        }
        Logger.debug(true, TAG, "pathTitleMap size = ", pathTitleMap.size(),
            " createRuleMap size = ", createRuleMap.size());
        // For example, take wanted paths a and b where only a's rule exists, it is inactive, and
        // the target is active. Rule a is saved with the new status and b goes to createPushRule,
        // and whichever save finishes first answers.
        if (!createRuleMap.isEmpty()) {
            pushRuleManager.createPushRule(deviceEntity, state, createRuleMap, ruleCreateId, remoteContol);
        } else {
            Logger.debug(true, TAG, "all push rule has created");
            // When nothing needs creating and every match already had the target status, no save
            // is running, so the id is dropped and success is reported here.
            if (!isUpdating) {
                pushRuleManager.pendingRuleIds.remove(ruleCreateId);
                AccountAuthHelper.processCallbackSuccess(remoteContol, "");
            }
        }
    }
}
