/*
 * Passes rule (scene) requests from an H5 page to DeviceFacade, the cloud client and
 * SceneRuleManager, and reports the results back by running a JavaScript callback the page names.
 * Each public static method checks its inputs and starts an asynchronous request with an anonymous
 * callback. That callback either passes the error code to bridge.commErrCode, or builds
 * "javascript:<callback>('<escaped JSON>')" and posts a JsCallTask to the UI thread of
 * bridge.mActivity. The two rule-event queries keep only the events that touch the current device.
 * isSceneEnable and addOrSwitchRule work on type-2 rules whose name is the device id followed by a
 * service id. addOrSwitchRule holds the shared LOCK while it reads the communication channel and
 * sends a status change.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.RuleControlBuilder;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RuleController {
    /**
     * Held only around the channel read and request dispatch in the status-switch branch of
     * addOrSwitchRule; the replies to those requests arrive later through callbacks that run
     * outside the lock.
     */
    private static final Object LOCK = new Object();
    /**
     * Log tag shared with the anonymous callbacks, which read it as RuleController.TAG.
     */
    static final String TAG = RuleController.class.getSimpleName();

    /**
     * Private, so the class cannot be instantiated from outside and is used only through its
     * static methods.
     */
    private RuleController() {
    }

    /**
     * Parses a rule from the page's JSON, sets the current home id as its author and hands it to
     * DeviceFacade.updateRule; only the resulting error code goes back to the page.
     */
    public static void createRuleForH5(final DeviceH5Bridge bridge, String jsonString, final String resultCallback) {
        // An empty argument only writes a log line and returns, so the page gets no callback at
        // all in that case.
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, " createRule() jsonString or resultCallback is empty");
            return;
        }
        RuleInfoEntity ruleInfo = DeviceFacade.getInstance().getRuleInfo(jsonString);
        if (ruleInfo == null) {
            // If DeviceFacade cannot build a rule from the JSON, the page gets code 12, the same
            // code used below for other input that cannot be parsed.
            bridge.commErrCode(12, resultCallback);
            return;
        }
        // The author field gets the id of the home that is current at the time of the call,
        // whatever the page's JSON held.
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        ruleInfo.toString();
        DeviceFacade.getInstance().updateRule(ruleInfo, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                // Writes the code both to the log and to the log file, then passes the raw code to
                // the page through commErrCode.
                String tag = RuleController.TAG;
                Object[] logParts = {"createRule() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                bridge.commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * Same flow as createRuleForH5, except that the parsed rule goes to DeviceFacade.addRule and
     * no author is set, so the author is whatever getRuleInfo built from the page's JSON.
     */
    public static void updateRuleFromH5(final DeviceH5Bridge bridge, String jsonString, final String resultCallback) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, " updateRule() jsonString or resultCallback is empty");
            return;
        }
        DeviceFacade instance = DeviceFacade.getInstance();
        RuleInfoEntity ruleInfo = instance.getRuleInfo(jsonString);
        if (ruleInfo == null) {
            bridge.commErrCode(12, resultCallback);
            return;
        }
        ruleInfo.toString();
        DeviceFacade.getInstance().addRule(ruleInfo, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                String tag = RuleController.TAG;
                Object[] logParts = {"updateRule() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                bridge.commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * Deletes one rule by id. Unlike the JSON entry points it rejects only null values, so an
     * empty ruleId or callback name is still passed on to deleteRule.
     */
    public static void deleteSingleRuleForH5(final DeviceH5Bridge bridge, String ruleId, final String resultCallback) {
        if (ruleId == null || resultCallback == null) {
            Logger.printLog(true, TAG, " deleteSingleRule() ruleId or resultCallback is null");
            return;
        }
        DeviceFacade.getInstance().deleteRule(ruleId, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                String tag = RuleController.TAG;
                Object[] logParts = {"deleteSingleRule() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                bridge.commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * Expects a JSON array of rule ids, for example ["r1","r2"], and deletes all of them in one
     * DeviceFacade.deleteRules call.
     */
    public static void deleteRulesForH5(final DeviceH5Bridge bridge, String jsonString, final String resultCallback) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, " deleteRules() jsonString or resultCallback is empty");
            return;
        }
        JSONArray ruleIdArray = JSONArray.parseArray(jsonString);
        // A null parse result is answered with code 12.
        if (ruleIdArray == null) {
            bridge.commErrCode(12, resultCallback);
            return;
        }
        List<String> ruleIds = ruleIdArray.toJavaList(String.class);
        // deleteRules takes an ArrayList. An empty list, or a list that is not an ArrayList and so
        // cannot be cast, is refused with code 12.
        if (ruleIds.isEmpty() || !(ruleIds instanceof ArrayList)) {
            bridge.commErrCode(12, resultCallback);
        } else {
            DeviceFacade.getInstance().deleteRules((ArrayList) ruleIds, new ResultCallback3() {
                @Override
                public final void onResult(int errorCode, String message, @Nullable Object result) {
                    // When deleteRules returns a payload, its text becomes the callback argument
                    // and errorCode is not reported; with no payload, only the code is sent.
                    if (result != null) {
                        String script = "javascript:" + resultCallback + "('" + escapeForJsString(result.toString()) + "')";
                        bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                        return;
                    }
                    bridge.commErrCode(errorCode, resultCallback);
                }
            });
        }
    }

    /**
     * Looks up one rule by id through DeviceFacade.fetchDevicesByHome and returns it to the page
     * as JSON.
     */
    public static void getSingleRuleForH5Bridge(final DeviceH5Bridge bridge, String ruleId, final String resultCallback) {
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, " getSingleRule() ruleId or resultCallback is empty");
            return;
        }
        DeviceFacade.getInstance().fetchDevicesByHome(ruleId, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                String tag = RuleController.TAG;
                Object[] logParts = {"getSingleRule() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                // A zero code is not enough: the result must also be a RuleInfoEntity. If only the
                // type check fails, the page receives errorCode, which is then 0.
                if (errorCode != 0 || !(result instanceof RuleInfoEntity)) {
                    Logger.printLog(true, RuleController.TAG, "getSingleRule() failed");
                    bridge.commErrCode(errorCode, resultCallback);
                    return;
                }
                // The entity is serialised with fastjson, then escaped so it fits inside the
                // single-quoted script argument.
                String ruleJson = JSONObject.toJSONString(result);
                String script = "javascript:" + resultCallback + "('" + escapeForJsString(ruleJson) + "')";
                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
            }
        });
    }

    /**
     * Forwards the page's query to DeviceFacade.getRules and hands the returned rule string back
     * to the page after escaping it.
     */
    public static void getRulesForH5Bridge(final DeviceH5Bridge bridge, String jsonString, final String resultCallback) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, " getRules() jsonString or resultCallback is empty");
            return;
        }
        GetRulesDataEntity rulesData = JsonUtil2.parseObject(jsonString, GetRulesDataEntity.class);
        // Query JSON that cannot be parsed does not fail the call; an empty GetRulesDataEntity is
        // sent instead, so the query uses that entity's defaults.
        if (rulesData == null) {
            rulesData = new GetRulesDataEntity();
        }
        DeviceFacade.getInstance().getRules(rulesData, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                String tag = RuleController.TAG;
                Object[] logParts = {"getRules() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                if (errorCode == 0) {
                    // With a zero code but a non-String result, the page gets an empty argument,
                    // that is callback('').
                    String rules = "";
                    if (result instanceof String) {
                        rules = (String) result;
                    }
                    // Example: callback "onRules" and result [{"name":"a"}] give
                    // javascript:onRules('[{\"name\":\"a\"}]').
                    String script = "javascript:" + resultCallback + "('" + escapeForJsString(rules) + "')";
                    bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                    return;
                }
                bridge.commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * Fetches rule events through uploadSerializable and keeps only those that relate to the
     * current device or to any device in bridge.deviceList; getDeviceRuleEvents checks the current
     * device alone. Nothing is checked before the request, so a null bridge is only noticed inside
     * the callback.
     */
    public static void getBridgeDeviceRuleEvents(final DeviceH5Bridge bridge, RequestRuleEventEntity requestRuleEventEntity, final String resultCallback) {
        DeviceFacade.getInstance().uploadSerializable(requestRuleEventEntity, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                String tag = RuleController.TAG;
                Object[] logParts = {"getBridgeDeviceRuleEvents onResult() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                // The activity may have closed while the request was pending; in that case the
                // callback returns and the page is never called.
                if (bridge == null || bridge.deviceActivity == null || bridge.deviceActivity.isFinishing() || bridge.deviceActivity.isDestroyed()) {
                    Logger.printLog(true, RuleController.TAG, "getBridgeDeviceRuleEvents mActivity is finished");
                    return;
                }
                // A payload of the wrong type with a zero code is reported as code 0, as in
                // getSingleRuleForH5Bridge.
                if (errorCode != 0 || !(result instanceof RuleEventsEntity)) {
                    bridge.commErrCode(errorCode, resultCallback);
                    return;
                }
                final RuleEventsEntity ruleEventsEntity = (RuleEventsEntity) result;
                List<RuleEventDataEntity> dataList = ruleEventsEntity.getDataList();
                // With no events there is nothing to filter, so the entity is serialised as
                // received.
                if (dataList == null || dataList.isEmpty()) {
                    Logger.printLog(true, RuleController.TAG, "getBridgeDeviceRuleEvents ruleEvents is Empty");
                    String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(ruleEventsEntity)) + "')";
                    bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                    return;
                }
                // The loop walks a copy because entries are removed from dataList inside it;
                // removing from the list being iterated could throw
                // ConcurrentModificationException.
                List<RuleEventDataEntity> eventsCopy = new ArrayList<>(dataList.size());
                eventsCopy.addAll(dataList);
                for (RuleEventDataEntity ruleEventDataEntity : eventsCopy) {
                    // Null entries, and entries without an event object, are left in the list.
                    if (!(ruleEventDataEntity == null || ruleEventDataEntity.getEventObject() == null)) {
                        RuleEventObject eventObject = ruleEventDataEntity.getEventObject();
                        BaseDeviceActivity activity = bridge.deviceActivity;
                        String deviceId = activity.mDeviceInfo == null ? "" : activity.mDeviceInfo.getDeviceId();
                        // An event is dropped only if it concerns neither this device nor any of its sub-devices.
                        boolean isEventUnrelated = RuleController.isEventUnrelatedToDevice(eventObject, deviceId);
                        // The sub-device check runs only when the event is unrelated to the main
                        // device and deviceList is not empty, and it stops at the first device the
                        // event relates to. Example: a reason names only sub-device S2 and
                        // deviceList is [S1,S2]; the main check gives true, S1 gives true, S2
                        // gives false, so the event is kept.
                        List<HiLinkDeviceEntity> deviceList = bridge.deviceList;
                        if (isEventUnrelated && !(deviceList == null || deviceList.isEmpty())) {
                            for (HiLinkDeviceEntity device : deviceList) {
                                if (!RuleController.isEventUnrelatedToDevice(eventObject, device.getDeviceId())) {
                                    isEventUnrelated = false;
                                    break;
                                }
                            }
                        }
                        if (isEventUnrelated) {
                            // remove(Object) drops the first equal entry. Because the copy holds
                            // the same entries, each duplicate is removed on its own pass.
                            dataList.remove(ruleEventDataEntity);
                        }
                    }
                }
                // The entity is serialised only after the loop, once all removals from its data
                // list are done.
                String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(ruleEventsEntity)) + "')";
                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
            }
        });
    }

    /**
     * Returns true only when no reason string contains deviceId as a substring and no
     * device-command action result targets exactly deviceId. Other kinds of action result are
     * ignored.
     */
    private static boolean isEventUnrelatedToDevice(RuleEventObject ruleEventObject, String deviceId) {
        boolean isUnrelated = true;
        List<String> reasons = ruleEventObject.getReasons();
        // This is a substring test: a reason such as "dev12 on" matches deviceId "dev1" as well as
        // "dev12".
        if (reasons != null && !reasons.isEmpty()) {
            for (String reason : reasons) {
                // The loop does not stop at a match, but nothing later sets the flag back to true.
                if (reason != null && reason.contains(deviceId)) {
                    isUnrelated = false;
                }
            }
        }
        List<BaseActionResultEntity> actionResults = ruleEventObject.getActionResults();
        if (actionResults != null && !actionResults.isEmpty()) {
            for (BaseActionResultEntity actionResult : actionResults) {
                // Only device-command results carry a device id to compare.
                if (actionResult instanceof ActionDeviceCmdResultEntity) {
                    String actionDeviceId = ((ActionDeviceCmdResultEntity) actionResult).getDeviceId();
                    // The first branch needs isUnrelated to still be true, so once the flag is
                    // false every later pass keeps it false; one matching reason or action decides
                    // the result. TextUtils.equals treats two nulls as equal and a single null as
                    // unequal.
                    if (!TextUtils.equals(actionDeviceId, deviceId) && isUnrelated) {
                        isUnrelated = true;
                    } else {
                        isUnrelated = false;
                    }
                }
            }
        }
        return isUnrelated;
    }

    /**
     * Same as getBridgeDeviceRuleEvents, but it filters against the activity's own device only and
     * ignores bridge.deviceList.
     */
    public static void getDeviceRuleEvents(final DeviceH5Bridge bridge, RequestRuleEventEntity requestRuleEventEntity, final String resultCallback) {
        DeviceFacade.getInstance().uploadSerializable(requestRuleEventEntity, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                String tag = RuleController.TAG;
                Object[] logParts = {"getDeviceRuleEvents onResult() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                // No reply at all when the activity is gone, finishing or destroyed.
                if (bridge == null || bridge.deviceActivity == null || bridge.deviceActivity.isFinishing() || bridge.deviceActivity.isDestroyed()) {
                    Logger.printLog(true, RuleController.TAG, "ruleEvents mActivity is finished");
                    return;
                }
                if (errorCode != 0 || !(result instanceof RuleEventsEntity)) {
                    bridge.commErrCode(errorCode, resultCallback);
                    return;
                }
                RuleEventsEntity ruleEventsEntity = (RuleEventsEntity) result;
                List<RuleEventDataEntity> dataList = ruleEventsEntity.getDataList();
                if (dataList == null || dataList.isEmpty()) {
                    Logger.printLog(true, RuleController.TAG, "ruleEvents == null || ruleEvents.isEmpty()");
                    String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(ruleEventsEntity)) + "')";
                    bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                    return;
                }
                // The loop walks a copy because dataList is modified inside it, as in
                // getBridgeDeviceRuleEvents.
                List<RuleEventDataEntity> eventsCopy = new ArrayList<>(dataList.size());
                eventsCopy.addAll(dataList);
                for (RuleEventDataEntity ruleEventDataEntity : eventsCopy) {
                    if (!(ruleEventDataEntity == null || ruleEventDataEntity.getEventObject() == null)) {
                        RuleEventObject eventObject = ruleEventDataEntity.getEventObject();
                        BaseDeviceActivity activity = bridge.deviceActivity;
                        // The device id is read on each pass; with no device info it is the empty
                        // string.
                        if (RuleController.isEventUnrelatedToDevice(eventObject, activity.mDeviceInfo == null ? "" : activity.mDeviceInfo.getDeviceId())) {
                            dataList.remove(ruleEventDataEntity);
                        }
                    }
                }
                String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(ruleEventsEntity)) + "')";
                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
            }
        });
    }

    /**
     * Sends a rule id and the page's active value to DeviceFacade.fetchDeviceList and returns only
     * the error code; active is passed on without checking its value.
     */
    public static void controlRuleActiveForH5(final DeviceH5Bridge bridge, String ruleId, String active, final String resultCallback) {
        // Only null is rejected here, and without any reply to the page.
        if (ruleId == null || active == null || resultCallback == null) {
            Logger.printLog(true, TAG, " controlRuleActive() params == null");
            return;
        }
        DeviceFacade.getInstance().fetchDeviceList(ruleId, active, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                bridge.commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * For each service object in the body array, tells the page whether the matching type-2 rule
     * is active.
     */
    public static void isSceneEnable(final DeviceH5Bridge bridge, String body, final String resultCallback) {
        // With no callback name there is nowhere to reply, so the call ends silently; the body
        // checks below do reply, with code 12.
        if (TextUtils.isEmpty(resultCallback)) {
            return;
        }
        if (TextUtils.isEmpty(body)) {
            Logger.printLog(true, TAG, "Check isSceneEnable fail, body | resultCallback is empty.");
            bridge.commErrCode(12, resultCallback);
            return;
        }
        final JSONArray serviceArray = JsonUtil2.parseJsonArray(body);
        if (serviceArray == null || serviceArray.size() == 0) {
            Logger.printLog(true, TAG, "Check isSceneEnable fail, parse body result is empty.");
            bridge.commErrCode(12, resultCallback);
            return;
        }
        // Queries rule type 2, the same type addOrSwitchRule queries, so both methods look up
        // names in the same set of rules.
        GetRulesDataEntity rulesData = new GetRulesDataEntity();
        rulesData.setRuleType(2);
        DeviceFacade.getInstance().getRules(rulesData, new ResultCallback3() {
            @Override
            public final void onResult(int errorCode, String message, @Nullable Object result) {
                String tag = RuleController.TAG;
                Object[] logParts = {"getRules() errorCode = ", Integer.valueOf(errorCode)};
                Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(tag, logParts);
                if (errorCode == 0) {
                    // If the activity is gone there is no reply at all, even though the rules were
                    // fetched.
                    if (bridge.deviceActivity == null || bridge.deviceActivity.isFinishing() || bridge.deviceActivity.isDestroyed()) {
                        return;
                    }
                    HashMap<String, JSONObject> ruleMap = new HashMap<>();
                    // A non-String result leaves the map empty, so every service is reported as
                    // inactive.
                    if (result instanceof String) {
                        parseRuleInfo((String) result, ruleMap);
                    }
                    JSONArray statusArray = new JSONArray();
                    int size = serviceArray.size();
                    BaseDeviceActivity activity = bridge.deviceActivity;
                    String deviceId = activity.mDeviceInfo == null ? "" : activity.mDeviceInfo.getDeviceId();
                    for (int index = 0; index < size; index++) {
                        // Null entries in the body array are skipped, so the reply can hold fewer
                        // objects than the body.
                        JSONObject service = serviceArray.getJSONObject(index);
                        if (service != null) {
                            String serviceId = service.getString("serviceId");
                            // A rule name is the device id followed directly by the service id;
                            // for example, device "D1" and service "switch" look up the rule named
                            // "D1switch".
                            String ruleName = deviceId + serviceId;
                            JSONObject serviceStatus = new JSONObject();
                            // deviceId in each reply object is the constant "0", not the real
                            // device id.
                            serviceStatus.put("deviceId", "0");
                            serviceStatus.put("serviceId", serviceId);
                            if (ruleMap.containsKey(ruleName)) {
                                JSONObject rule = ruleMap.get(ruleName);
                                // A rule with no status key counts as inactive, the same as a
                                // missing rule. Example reply element:
                                // {"deviceId":"0","serviceId":"switch","status":"active"}.
                                if (rule.containsKey("status")) {
                                    serviceStatus.put("status", rule.get("status"));
                                } else {
                                    serviceStatus.put("status", "inactive");
                                }
                            } else {
                                serviceStatus.put("status", "inactive");
                            }
                            statusArray.add(serviceStatus);
                        }
                    }
                    String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONArray.toJSONString(statusArray)) + "')";
                    bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                    return;
                }
                bridge.commErrCode(errorCode, resultCallback);
            }
        });
    }

    /**
     * Fills ruleMap from a JSON array of rule objects, keyed by their name. Objects without a name
     * are skipped, and a later rule with the same name replaces an earlier one.
     */
    private static void parseRuleInfo(String rulesJson, HashMap<String, JSONObject> ruleMap) {
        try {
            JSONArray ruleArray = JSONArray.parseArray(rulesJson);
            if (ruleArray != null && ruleArray.size() != 0) {
                for (int index = 0; index < ruleArray.size(); index++) {
                    JSONObject rule = ruleArray.getJSONObject(index);
                    if (rule != null && rule.containsKey("name")) {
                        ruleMap.put(rule.getString("name"), rule);
                    }
                }
            }
        } catch (JSONException e) {
            // After a parse error the map keeps the entries added before the exception, and
            // callers go on with them, so rules that were not read count as absent.
            Logger.printError(true, TAG, "parseRuleInfo error");
        }
    }

    /**
     * Escapes text so it can sit inside the single-quoted JavaScript string in the
     * javascript:callback('...') scripts built above.
     */
    private static String escapeForJsString(String text) {
        // String.valueOf turns a null argument into the text "null", so the loop never sees null.
        String value = String.valueOf(text);
        // Sixteen extra slots leave room for a few escapes before the builder has to grow.
        StringBuilder escaped = new StringBuilder(value.length() + 16);
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            switch (ch) {
                // Backslashes and both quote characters are escaped so the text cannot end the
                // literal or form new escapes. Each input character is handled once, so an escape
                // written here is never escaped again.
                case '\\':
                    escaped.append("\\\\");
                    break;
                case '\'':
                    escaped.append("\\'");
                    break;
                case '"':
                    escaped.append("\\\"");
                    break;
                // A raw line break would end the string literal, so CR and LF become two-character
                // escapes.
                case '\n':
                    escaped.append("\\n");
                    break;
                case '\r':
                    escaped.append("\\r");
                    break;
                // Percent signs and '<' are written as hex escapes, so no raw % or < reaches the
                // script text while the JavaScript value stays the same.
                case '%':
                    escaped.append("\\x25");
                    break;
                case '<':
                    escaped.append("\\x3C");
                    break;
                case '\u2028':
                    escaped.append("\\u2028");
                    break;
                case '\u2029':
                    escaped.append("\\u2029");
                    break;
                default:
                    escaped.append(ch);
                    break;
            }
        }
        return escaped.toString();
    }

    /**
     * Turns the rule named by the current device id plus serviceId on or off, or creates it from
     * body if no such type-2 rule exists. Outcomes of the requests are sent as JSON with errcode,
     * name and status; input and lookup failures go through commErrCode.
     */
    public static void addOrSwitchRule(final DeviceH5Bridge bridge, final boolean enable, String serviceId, final String body, final String resultCallback) {
        // A finished or destroyed activity, or an empty callback name, ends the call without any
        // reply.
        if (!(bridge.deviceActivity == null || bridge.deviceActivity.isFinishing() || bridge.deviceActivity.isDestroyed()) && !TextUtils.isEmpty(resultCallback)) {
            if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(body)) {
                Logger.printLog(true, TAG, "addOrSwitch rule fail, serviceId | body | resultCallback is empty.");
                bridge.commErrCode(12, resultCallback);
                return;
            }
            StringBuilder builder = new StringBuilder();
            BaseDeviceActivity activity = bridge.deviceActivity;
            // Built once here and captured by every callback below; for example, device "D1" and
            // serviceId "light" give "D1light".
            final String ruleName = builder.append(activity.mDeviceInfo == null ? "" : activity.mDeviceInfo.getDeviceId()).append(serviceId).toString();
            GetRulesDataEntity rulesData = new GetRulesDataEntity();
            rulesData.setRuleType(2);
            DeviceFacade.getInstance().getRules(rulesData, new ResultCallback3() {
                @Override
                public final void onResult(int errorCode, String message, @Nullable Object result) {
                    String tag = RuleController.TAG;
                    Object[] logParts = {"getRules() errorCode = ", Integer.valueOf(errorCode)};
                    Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(tag, logParts);
                    // A non-String result with a zero code falls to the outer else branch and is
                    // reported as code 0 through commErrCode.
                    if (errorCode == 0 && (result instanceof String)) {
                        HashMap<String, JSONObject> ruleMap = new HashMap<>();
                        parseRuleInfo((String) result, ruleMap);
                        if (ruleMap.containsKey(ruleName) && ruleMap.get(ruleName) != null) {
                            // The stored rule JSON is turned back into a RuleInfoEntity so its
                            // status and conditions can be read and the entity sent on.
                            RuleInfoEntity ruleInfo = DeviceFacade.getInstance().getRuleInfo(ruleMap.get(ruleName).toJSONString());
                            if (ruleInfo == null) {
                                bridge.commErrCode(12, resultCallback);
                                return;
                            }
                            // The rule already has the wanted state, so success is sent at once
                            // without any request. Example: enable true and status "active" give
                            // true == true.
                            if (TextUtils.equals("active", ruleInfo.getStatus()) == enable) {
                                JSONObject response = new JSONObject();
                                response.put("errcode", (Object) 0);
                                response.put("name", (Object) ruleName);
                                response.put("status", enable ? "active" : "inactive");
                                String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                            } else if (enable && DeviceStatusHelper.hasOnceTimerCondition(ruleInfo)) {
                                // This branch requires enable, so targetStatus is always "active"
                                // here.
                                final String targetStatus = enable ? "active" : "inactive";
                                final RuleInfoEntity updatedRule = updateOnceTimerActiveDate(ruleInfo);
                                final String name = updatedRule.getName();
                                SceneRuleManager.getInstance().updateSingleScene(updatedRule, new ValueCallback2() {
                                    @Override
                                    public final void onSuccess2(int code, Object data) {
                                        String logTag = RuleController.TAG;
                                        Object[] successParts = {"changeSceneStatus : onSuccess : errorCode = ", Integer.valueOf(code)};
                                        Logger.writeLog(logTag, Logger.joinLogParts(successParts, "|"));
                                        Logger.writeLogFile(logTag, successParts);
                                        JSONObject response = new JSONObject();
                                        response.put("errcode", (Object) 0);
                                        response.put("name", (Object) name);
                                        response.put("status", (Object) targetStatus);
                                        String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                        bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                    }

                                    @Override
                                    public final void onFailure(int code, Object data) {
                                        // A failure is reported as "inactive", together with the
                                        // failure code.
                                        Logger.printLog(true, RuleController.TAG, "changeSceneStatus : onFailed : errorCode = ", Integer.valueOf(code));
                                        JSONObject response = new JSONObject();
                                        response.put("errcode", Integer.valueOf(code));
                                        response.put("name", name);
                                        response.put("status", "inactive");
                                        String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                        bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                    }
                                });
                            } else {
                                // The lock covers reading the channel and sending the request;
                                // replies arrive later through callbacks that run outside it.
                                synchronized (RuleController.LOCK) {
                                    int commChannel = CloudManager.getInstance().getCommChannel();
                                    final String name = ruleInfo.getName();
                                    final String targetStatus = enable ? "active" : "inactive";
                                    final String previousStatus = enable ? "inactive" : "active";
                                    // Channels 0 and 1 post the whole rule, with its status
                                    // already changed, to the cloud rules endpoint. Channel 2 goes
                                    // through RuleControlBuilder. Any other channel is answered
                                    // with -3.
                                    if (commChannel == 0 || commChannel == 1) {
                                        // The status is set before posting because the posted
                                        // entity itself carries the new state.
                                        ruleInfo.setStatus(targetStatus);
                                        RequestCallback enableCallback = new RequestCallback() {
                                            @Override
                                            public final void onRequestSuccess(int code, Object data) {
                                                String logTag = RuleController.TAG;
                                                Object[] successParts = {"enableScene : onSuccess : errorCode = ", Integer.valueOf(code)};
                                                Logger.writeLog(logTag, Logger.joinLogParts(successParts, "|"));
                                                Logger.writeLogFile(logTag, successParts);
                                                JSONObject response = new JSONObject();
                                                response.put("errcode", (Object) 0);
                                                response.put("name", (Object) name);
                                                response.put("status", (Object) targetStatus);
                                                String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                            }

                                            @Override
                                            public final void onRequestFailure(int code, Object data) {
                                                Logger.printLog(true, RuleController.TAG, "enableScene : onFailed : errorCode = ", Integer.valueOf(code));
                                                JSONObject response = new JSONObject();
                                                response.put("errcode", Integer.valueOf(code));
                                                response.put("name", name);
                                                // Failure replies report the opposite of the
                                                // requested status, along with the failure code.
                                                response.put("status", previousStatus);
                                                String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                            }
                                        };
                                        // The request is posted only if checkRequest accepts it;
                                        // the same callback is also handed to checkRequest.
                                        if (CloudConfig.getInstance().checkRequest(enableCallback, true)) {
                                            CloudHttpClient.postRuleRequest(CloudConfig.getCloudUrl() + "/userApp/v1.2.0/rules", ruleInfo, enableCallback);
                                        }
                                    } else if (commChannel != 2) {
                                        bridge.commErrCode(-3, resultCallback);
                                    } else {
                                        final RuleControlModel ruleControlModel = new RuleControlModel();
                                        if ("active".equals(targetStatus)) {
                                            ruleControlModel.setActive(1);
                                        } else {
                                            ruleControlModel.setActive(0);
                                        }
                                        // status is still the rule's stored value, because
                                        // setStatus is called only on the channel 0/1 path. It
                                        // goes into the request along with the model.
                                        final String status = ruleInfo.getStatus();
                                        ResultCallback3 controlCallback = new ResultCallback3() {
                                            @Override
                                            public final void onResult(int code, String controlMessage, @Nullable Object data) {
                                                if (code == 0) {
                                                    JSONObject response = new JSONObject();
                                                    response.put("errcode", (Object) 0);
                                                    response.put("name", (Object) name);
                                                    response.put("status", (Object) targetStatus);
                                                    String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                                    bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                                    return;
                                                }
                                                JSONObject failureResponse = new JSONObject();
                                                failureResponse.put("errcode", Integer.valueOf(code));
                                                failureResponse.put("name", name);
                                                failureResponse.put("status", previousStatus);
                                                String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(failureResponse)) + "')";
                                                bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                            }
                                        };
                                        // An empty stored status is answered through
                                        // controlCallback with code -1, which produces a failure
                                        // reply carrying previousStatus.
                                        if (TextUtils.isEmpty(status)) {
                                            controlCallback.onResult(-1, "Error", "ControlHiLinkRule");
                                        } else {
                                            // The channel is read a second time. This branch runs
                                            // only for channel 2, so the check fails only if the
                                            // channel changed in between, and that case yields -3
                                            // through controlCallback.
                                            int currentChannel = CloudManager.getInstance().getCommChannel();
                                            if (currentChannel != 1 && currentChannel != 2) {
                                                controlCallback.onResult(-3, "Error", "ControlHiLinkRule");
                                            } else {
                                                ControlRuleCallback ruleCallback = new ControlRuleCallback(status, ruleControlModel, controlCallback);
                                                RequestManager.postRequestWithDefaults(new RuleControlBuilder(status, ruleControlModel), ruleCallback);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // No rule with this name exists, so body serves as the template for a
                            // new rule.
                            JSONObject ruleJson = JsonUtil2.parseObject(body);
                            if (ruleJson == null) {
                                Logger.printLog(true, RuleController.TAG, "body parse error.");
                                bridge.commErrCode(12, resultCallback);
                                return;
                            }
                            // Name, author and status are overwritten whatever body held, so the
                            // new rule starts active and the same name lookup finds it next time.
                            ruleJson.put("name", (Object) ruleName);
                            ruleJson.put("author", (Object) DataBaseApi.getCurrentHomeId());
                            ruleJson.put("status", (Object) "active");
                            try {
                                JSONArray conditions = ruleJson.getJSONArray("conditions");
                                // A new rule needs at least one condition and one action; a
                                // missing or empty array is answered with code 12.
                                if (conditions == null || conditions.size() == 0) {
                                    bridge.commErrCode(12, resultCallback);
                                    return;
                                } else {
                                    for (int index = 0; index < conditions.size(); index++) {
                                        JSONObject condition = conditions.getJSONObject(index);
                                        // devId is replaced with the current device id only where
                                        // the key is already present; other conditions are left
                                        // alone.
                                        if (condition != null && condition.containsKey("deviceInfo")) {
                                            JSONObject deviceInfo = condition.getJSONObject("deviceInfo");
                                            if (deviceInfo != null && deviceInfo.containsKey("devId")) {
                                                BaseDeviceActivity deviceActivity = bridge.deviceActivity;
                                                deviceInfo.put("devId", deviceActivity.mDeviceInfo == null ? "" : deviceActivity.mDeviceInfo.getDeviceId());
                                            }
                                        }
                                    }
                                    JSONArray actions = ruleJson.getJSONArray("actions");
                                    if (actions == null || actions.size() == 0) {
                                        bridge.commErrCode(12, resultCallback);
                                        return;
                                    } else {
                                        for (int index = 0; index < actions.size(); index++) {
                                            JSONObject action = actions.getJSONObject(index);
                                            // Actions get the same devId replacement, again only
                                            // where a devId key already exists.
                                            if (action != null && action.containsKey("devId")) {
                                                BaseDeviceActivity deviceActivity = bridge.deviceActivity;
                                                action.put("devId", deviceActivity.mDeviceInfo == null ? "" : deviceActivity.mDeviceInfo.getDeviceId());
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // Any JSONException raised while reading the condition or action
                                // arrays is reported as code 12.
                                bridge.commErrCode(12, resultCallback);
                                return;
                            }
                            RequestCallback addCallback = new RequestCallback() {
                                @Override
                                public final void onRequestSuccess(int code, Object data) {
                                    // Only a zero code with a RuleInfoEntity payload produces a
                                    // reply; any other success payload sends nothing to the page.
                                    if (code == 0 && (data instanceof RuleInfoEntity)) {
                                        JSONObject response = new JSONObject();
                                        response.put("errcode", (Object) 0);
                                        response.put("name", (Object) ruleName);
                                        response.put("status", (Object) "active");
                                        String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                        bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                    }
                                }

                                @Override
                                public final void onRequestFailure(int code, Object data) {
                                    // A failed create is reported as inactive, with the failure
                                    // code.
                                    JSONObject response = new JSONObject();
                                    response.put("errcode", Integer.valueOf(code));
                                    response.put("name", ruleName);
                                    response.put("status", "inactive");
                                    String script = "javascript:" + resultCallback + "('" + escapeForJsString(JSONObject.toJSONString(response)) + "')";
                                    bridge.mActivity.runOnUiThread(new JsCallTask(bridge, script));
                                }
                            };
                            if (ruleJson != null && CloudConfig.getInstance().checkRequest(addCallback, true)) {
                                // Posts the edited JSON object, not a RuleInfoEntity, to the same
                                // rules endpoint that channels 0 and 1 use for status changes.
                                CloudHttpClient.postJsonRequest(CloudConfig.getCloudUrl() + "/userApp/v1.2.0/rules", ruleJson, addCallback);
                            }
                        }
                    } else {
                        bridge.commErrCode(errorCode, resultCallback);
                    }
                }

                // Moves each once-timer trigger to the next occurrence of its time of day and activates the rule.
                private RuleInfoEntity updateOnceTimerActiveDate(RuleInfoEntity ruleInfoEntity) {
                    // Changes the given entity in place and returns the same instance. With no
                    // condition list it is returned unchanged, and its status is not set.
                    List<BaseConditionEntity> conditions = ruleInfoEntity.getConditions();
                    if (conditions == null) {
                        return ruleInfoEntity;
                    }
                    for (BaseConditionEntity condition : conditions) {
                        if (condition instanceof ConditionOnceTimerEntity) {
                            ConditionOnceTimerEntity onceTimer = (ConditionOnceTimerEntity) condition;
                            // The trigger's ISO date-time is cut down to its time part and split
                            // on ':'; for example, "08:30:00" gives hour 8 and minute 30.
                            String[] timeParts = DateUtils3.getTimeFromIso(onceTimer.getTriggerDateTime()).split(":");
                            // With fewer than two parts both texts stay empty, so parsing fails
                            // below.
                            String hourText = timeParts.length >= 2 ? timeParts[0] : "";
                            String minuteText = timeParts.length >= 2 ? timeParts[1] : "";
                            int hour;
                            int minute = 0;
                            try {
                                hour = Integer.parseInt(hourText);
                                minute = Integer.parseInt(minuteText);
                            } catch (NumberFormatException e) {
                                // Any parse failure falls back to 12:00. If the hour fails, minute
                                // stays 0; if only the minute fails, the parsed hour is replaced
                                // by 12, so "08:xx" becomes 12:00.
                                Logger.printError(true, RuleController.TAG, "updateOnceTimerActiveDate : error");
                                hour = 12;
                            }
                            // The next occurrence of that time becomes the new trigger, formatted
                            // back to ISO.
                            onceTimer.setTriggerDateTime(DateUtils3.formatIsoTimestamp(DateUtils3.getNextOccurrence(hour, minute)));
                        }
                    }
                    // The status is set to active even when no once-timer condition is found in
                    // the list.
                    ruleInfoEntity.setStatus("active");
                    return ruleInfoEntity;
                }
            });
        }
    }
}
