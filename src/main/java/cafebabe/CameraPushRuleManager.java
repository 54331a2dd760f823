/*
 * Keeps four camera alarm push rules per device, one for each path in pushRuleNames, in line with
 * a requested on/off status. updateCameraPushRuleStatus first compares the statuses cached in
 * DataBaseApi internal storage under each rule name. If they disagree, are unknown, or differ from
 * the request, and the device's role is owner, it queries the rules. QueryPushRuleCallback then
 * routes the reply to createAllCameraAlarmPushRule or to checkCameraAlarmPushRuleCreate. Both
 * build rules from a JSON template with buildPushRuleInfo and save them through
 * createOrUpdatePushRule. CreatePushRuleCallback writes the saved status back under the rule name,
 * which buildRuleName(path, deviceId) produces.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CameraPushRuleManager {
    final static String TAG = CameraPushRuleManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Lazily created shared instance; volatile lets the double-checked locking in getInstance
     * publish a fully built object to other threads.
     */
    private static volatile CameraPushRuleManager sInstance = null;
    /**
     * Index-aligned with pushRuleNames: entry i is the push title for path i, so both arrays must
     * keep the same order and length.
     */
    final static int[] pushTitleResIds = {R.string.person_movement_detected, R.string.picture_movement_detected,
        R.string.push_title_camera_shoot, R.string.push_title_camera_record};
    final static String[] pushRuleNames = {"carmera/humanMoveAlarm", "carmera/videoMoveAlarm",
        "carmera/shoot", "carmera/record"};

    /**
     * Double-checked locking: the unlocked read skips LOCK once the instance exists, and the
     * second check inside the lock stops two racing first callers from each creating one.
     */
    public static CameraPushRuleManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new CameraPushRuleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts a rule sync for the device only when needed. A null device, an empty device id or an
     * empty status returns at once. When rules are built, "1" means active and any other value
     * means inactive.
     */
    public final void updateCameraPushRuleStatus(HiLinkDeviceEntity hiLinkDeviceEntity, String status) {
        if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId()) && !TextUtils.isEmpty(status)) {
            String deviceId = hiLinkDeviceEntity.getDeviceId();
            boolean isSameStatus;
            int i = 0;
            // Walks adjacent pairs of cached statuses. isSameStatus ends true only if all four
            // cached values are equal, including all being absent. For example, active, active,
            // inactive, active stops at i = 1 with false.
            while (true) {
                String[] paths = pushRuleNames;
                if (i >= paths.length - 1) {
                    isSameStatus = true;
                    break;
                } else if (!TextUtils.equals(DataBaseApi.getInternalStorage(buildRuleName(paths[i], deviceId)), DataBaseApi.getInternalStorage(buildRuleName(pushRuleNames[i + 1], deviceId)))) {
                    isSameStatus = false;
                    break;
                } else {
                    i++;
                }
            }
            // Update when the stored statuses differ, are unknown, or do not match the requested status
            boolean needUpdate = true;
            // With one shared cached status, only a real flip needs work: cached "active" with
            // request "0", or cached "inactive" with request "1". Cached "active" with request "1"
            // skips the query. An empty cached value keeps needUpdate true, so the rules get
            // checked.
            if (isSameStatus) {
                String internalStorage = DataBaseApi.getInternalStorage(buildRuleName(pushRuleNames[0], deviceId));
                if (!TextUtils.isEmpty(internalStorage)) {
                    boolean shouldDeactivate = TextUtils.equals(internalStorage, "active") && TextUtils.equals(status, "0");
                    boolean shouldActivate = TextUtils.equals(internalStorage, "inactive") && TextUtils.equals(status, "1");
                    needUpdate = shouldDeactivate || shouldActivate;
                }
            }
            if (needUpdate) {
                Logger.printLog(true, TAG, "updateCameraPushStatus()");
                if (hiLinkDeviceEntity != null) {
                    String ownerDeviceId = hiLinkDeviceEntity.getDeviceId();
                    // Only the owner role queries and edits the rules; other roles are just
                    // logged.
                    if (TextUtils.equals(hiLinkDeviceEntity.getRole(), "owner") && !TextUtils.isEmpty(ownerDeviceId)) {
                        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity();
                        getRulesDataEntity.setRuleType(2);
                        // The reply arrives asynchronously in QueryPushRuleCallback, which carries
                        // the requested status and the device id.
                        DeviceFacade.getInstance().getRules(getRulesDataEntity, new QueryPushRuleCallback(this, status, ownerDeviceId));
                    } else {
                        Logger.printError(true, TAG, "role = ", hiLinkDeviceEntity.getRole(), ",productId = ", hiLinkDeviceEntity.getProdId());
                    }
                }
                return;
            }
            Logger.printLog(true, TAG, "setCameraPushStatus: do nothing this time.");
        }
    }

    /**
     * Maps every path to its localized title, reading pushTitleResIds by the same index, so it
     * relies on both arrays having equal length.
     */
    static void putPushTitles(HashMap<String, String> hashMap) {
        int i = 0;
        while (true) {
            String[] paths = pushRuleNames;
            if (i >= paths.length) {
                return;
            }
            hashMap.put(paths[i], AppContextHolder.getAppContext().getString(pushTitleResIds[i]));
            i++;
        }
    }

    /**
     * Accepts null because it is fed results of buildPushRuleInfo, which returns null for a
     * malformed template. The saved status is cached by CreatePushRuleCallback.
     */
    final void createPushRule(RuleInfo ruleInfo) {
        if (ruleInfo == null) {
            return;
        }
        createOrUpdatePushRule(ruleInfo, new CreatePushRuleCallback(this));
    }

    /**
     * Serializes the rule to JSON with fastjson, converts it to the framework's RuleInfoEntity and
     * saves it. If the conversion yields null, the rule is only logged and the callback is never
     * called.
     */
    static void createOrUpdatePushRule(RuleInfo ruleInfo, ResultCallback resultCallback20) {
        Logger.printLog(true, TAG, "createOrUpdateCameraAlarmPushRule()");
        String ruleJson = JSONObject.toJSONString(ruleInfo);
        RuleInfoEntity ruleInfoEntity = DeviceFacade.getInstance().getRuleInfo(ruleJson);
        if (ruleInfoEntity == null) {
            Logger.printLog(true, TAG, "ruleInfoEntity == null");
        } else {
            RuleHelper.saveRule(ruleInfoEntity, resultCallback20);
        }
    }

    /**
     * Parses a fresh copy of the template for one path: author is the current home id, name is the
     * path plus the device id, and status is "active" only for "1". Returns null when the template
     * does not parse or has no conditions. It also returns null when a non-null condition lacks
     * device info, when there are no actions, or when a non-null action lacks push info, click
     * action or parameter.
     */
    static RuleInfo buildPushRuleInfo(String status, String ruleTemplate, String deviceId, String path, String title) {
        RuleInfo ruleInfo = JsonUtil2.parseObject(ruleTemplate, RuleInfo.class);
        if (ruleInfo == null) {
            return null;
        }
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        ruleInfo.setName(buildRuleName(path, deviceId));
        if (TextUtils.equals(status, "1")) {
            ruleInfo.setStatus("active");
        } else {
            ruleInfo.setStatus("inactive");
        }
        List<Condition> conditions = ruleInfo.getConditions();
        // Each non-null condition is pointed at this device and path, so the rule is tied to that
        // device's alarm type.
        if (conditions != null && !conditions.isEmpty()) {
            Iterator<Condition> conditionIterator = conditions.iterator();
            while (conditionIterator.hasNext()) {
                Condition condition = conditionIterator.next();
                if (condition != null) {
                    DeviceInfoEntity deviceInfoEntity = condition.getDeviceInfo();
                    if (deviceInfoEntity == null) {
                        return null;
                    }
                    deviceInfoEntity.setDeviceId(deviceId);
                    deviceInfoEntity.setPath(path);
                }
            }
            List<Action> actions = ruleInfo.getActions();
            if (actions == null || actions.isEmpty()) {
                return null;
            }
            Iterator<Action> actionIterator = actions.iterator();
            while (actionIterator.hasNext()) {
                Action action = actionIterator.next();
                if (action != null) {
                    PushInfo pushInfo = action.getPushInfo();
                    if (pushInfo != null && pushInfo.getClickAction() != null && pushInfo.getClickAction().getParameter() != null) {
                        ParameterJsonObject parameter = pushInfo.getClickAction().getParameter();
                        // Click target for the notification. {deviceId} and {messageType} are
                        // filled in below, while $alarmID$ stays in the string as written.
                        String intentUrl = new StringBuilder("intent://host.example/?type=push&action=")
                                .append("com.huawei.smarthome.plugin.communicate.HostRemoteControlService")
                                .append("&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}&para=alarmID&alarmID=$alarmID$")
                                .append("#Intent;scheme=hilink;end").toString();
                        String replace = intentUrl.replace("{deviceId}", deviceId);
                        String messageType = path;
                        // Drops the first eight characters, which for these paths is the
                        // "carmera/" prefix, so "carmera/shoot" gives messageType "shoot". A path
                        // of eight characters or fewer is used whole.
                        if (path.length() > 8) {
                            messageType = path.substring(8);
                        }
                        parameter.setIntent(replace.replace("{messageType}", messageType));
                        // The extend field carries {"devId": deviceId} as a JSON string. Every
                        // matching action gets the same title and click text.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("devId", deviceId);
                        String jSONString = jSONObject.toString();
                        ContentTemplate contentTemplate = new ContentTemplate();
                        contentTemplate.setContent(AppContextHolder.getAppContext().getString(R.string.click_view));
                        contentTemplate.setExtend(jSONString);
                        contentTemplate.setTitle(title);
                        pushInfo.setContentTemplate(contentTemplate);
                        action.setPushInfo(pushInfo);
                    } else {
                        return null;
                    }
                }
            }
            return ruleInfo;
        }
        // Reached when conditions is null or empty.
        return null;
    }

    /**
     * Builds the rule name from the last 64 characters of the path followed by the device id, with
     * no separator. For example, "carmera/record" and "dev1" give "carmera/recorddev1", and a
     * 70-character path keeps only its last 64. The result serves as both the rule name and the
     * cache key.
     */
    static String buildRuleName(String path, String deviceId) {
        StringBuilder sb = new StringBuilder(128);
        if (path.length() > 64) {
            path = path.substring(path.length() - 64);
        }
        sb.append(path);
        sb.append(deviceId);
        return sb.toString();
    }

    /**
     * Builds and saves all four rules from the template; the query callback uses it when no rules
     * came back. Nothing is created if the template is empty or the two arrays differ in length. A
     * rule whose build returns null is skipped while the others continue.
     */
    static void createAllCameraAlarmPushRule(CameraPushRuleManager manager, String status, String deviceId) {
        Logger.printLog(true, TAG, "createAllCameraAlarmPushRule()");
        String ruleTemplate = RuleHelper.loadAlarmMessageJson();
        if (!TextUtils.isEmpty(ruleTemplate) && pushTitleResIds.length == pushRuleNames.length) {
            for (int i = 0; i < pushTitleResIds.length; i++) {
                String title = AppContextHolder.getAppContext().getString(pushTitleResIds[i]);
                RuleInfo ruleInfo = buildPushRuleInfo(status, ruleTemplate, deviceId, pushRuleNames[i], title);
                if (ruleInfo != null) {
                    createOrUpdatePushRule(ruleInfo, new CreatePushRuleCallback(manager));
                }
            }
        }
    }

    /**
     * Reconciles the queried rules with the four expected ones. A matching rule is cached, and
     * resaved only if its status disagrees with the request. Each path left without a matching
     * rule is then created.
     */
    static void checkCameraAlarmPushRuleCreate(CameraPushRuleManager manager, List<RuleInfo> ruleInfoList, String deviceId, String status) {
        try {
            Object[] logParts = {"checkCameraAlarmPushRuleCreate"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            // Paths whose push rule still has to be created, mapped to their push titles
            HashMap<String, String> missingRules = new HashMap<>(pushRuleNames.length);
            putPushTitles(missingRules);
            // Every rule is tested against every path. A rule whose name matches no path is left
            // alone. A duplicated name is handled once per copy, so it may be resaved more than
            // once.
            for (int i = 0; i < ruleInfoList.size(); i++) {
                for (int j = 0; j < pushRuleNames.length; j++) {
                    RuleInfo ruleInfo = ruleInfoList.get(i);
                    if (ruleInfo != null && TextUtils.equals(ruleInfo.getName(), buildRuleName(pushRuleNames[j], deviceId))) {
                        missingRules.remove(pushRuleNames[j]);
                        String name = ruleInfo.getName();
                        try {
                            Object[] args = {name};
                            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the invoked method's failure, so the cause is
                            // rethrown to surface the original throwable.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String ruleStatus = ruleInfo.getStatus();
                        // The server's status is cached before any flip; CreatePushRuleCallback
                        // later overwrites it with the resaved status if that save succeeds.
                        DataBaseApi.setInternalStorage(ruleInfo.getName(), ruleStatus);
                        // Request "1" turns an inactive rule active, and any other request turns
                        // an active rule inactive. Rules already in the requested state are not
                        // resaved.
                        if (TextUtils.equals(ruleStatus, "active")) {
                            if (!TextUtils.equals(status, "1")) {
                                ruleInfo.setStatus("inactive");
                                manager.createPushRule(ruleInfo);
                            }
                        } else if (TextUtils.equals(status, "1")) {
                            ruleInfo.setStatus("active");
                            manager.createPushRule(ruleInfo);
                        }
                    }
                }
            }
            // All four paths were found, so nothing needs creating.
            if (missingRules.isEmpty()) {
                Logger.printInfo(true, TAG, "push Rules have been created");
                return;
            }
            for (Map.Entry<String, String> entry : missingRules.entrySet()) {
                String path = entry.getKey();
                // Entries with an empty path or title are skipped. The template is reloaded for
                // each missing path.
                if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(missingRules.get(path))) {
                    String title = missingRules.get(path);
                    Object fuzzyPath;
                    try {
                        Object[] args = {path};
                        fuzzyPath = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Logger.printInfo(true, TAG, "createSingleCameraAlarmPushRule path = ", fuzzyPath);
                    String ruleTemplate = RuleHelper.loadAlarmMessageJson();
                    if (!TextUtils.isEmpty(ruleTemplate)) {
                        // createPushRule ignores the null that buildPushRuleInfo returns for a
                        // malformed template.
                        manager.createPushRule(buildPushRuleInfo(status, ruleTemplate, deviceId, path, title));
                    }
                }
            }
        } catch (Throwable throwable) {
            // Lets the checked throwables rethrown above leave this method, which declares no
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
