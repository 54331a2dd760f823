/*
 * Runs scene-rule operations (create, update, delete, fetch, execute, enable or disable, and event
 * history) as static methods that report through a ResultCallback. Most methods first check the
 * callback and their input, then read CloudManager.getCommChannel() to choose a path. Channels 0
 * and 1 reach cloud REST endpoints through CloudHttpClient after a CloudConfig request check, or
 * reach the AiLifeService binder through AppContextHolder's proxy. Channel 2 goes through
 * RequestManager with a JSON builder, and other channels usually answer -3. Results come back
 * later through wrapper callbacks that hold the caller's callback, and the user and home ids are
 * read from DataBaseApi.
 */
package cafebabe;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HomeRulesBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.RuleControlBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.RuleExecuteBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.SingleRuleBuilder;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetRulesDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleEventHistroyEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleListModel;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 场景管理
 *
 */
public class RuleApi {
    private static final String TAG = RuleApi.class.getSimpleName();

    /**
     * All members are static, so the private constructor keeps the class from being instantiated.
     */
    private RuleApi() {
    }

    /**
     * 创建HIlink 场景
     *
     * @param ruleInfoEntity 规则实体类
     * @param callback2      回调
     */
    protected static void createRule(RuleInfoEntity ruleInfoEntity, ResultCallback callback2) {
        // A null callback has nowhere to send an error, so the call is logged and dropped; most
        // entry points below follow the same order: callback first, input next, channel last.
        if (callback2 == null) {
            Logger.printError(true, TAG, "createRule callback is null");
            return;
        }
        if (ruleInfoEntity == null) {
            callback2.onResult(-1, "Error", "createRule");
            return;
        }
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        // Creation posts to the cloud REST path, so only channels 0 and 1 may continue; any other
        // channel value gets -3 "no cloud!" at once.
        if (commChannel != 0 && commChannel != 1) {
            callback2.onResult(-3, "no cloud!", "createRule");
            return;
        }
        // The wrapper keeps both the posted entity and the caller's callback, so the HTTP outcome
        // is reported against the rule that was sent.
        CreateRuleCallback createRuleCallback = new CreateRuleCallback(ruleInfoEntity, callback2);
        CloudConfig.getInstance();
        // The wrapper, not the caller's callback, goes to checkRequest; when it returns false
        // nothing is posted from here.
        if (CloudConfig.checkRequest(createRuleCallback, true)) {
            // The URL is the cloud host followed by "/userApp/v1.2.0/rules", and the entity itself
            // is the POST body.
            String createUrl = new StringBuilder().append(IotHostManager.getInstance().getCloudUrl())
                    .append("/userApp/v1.2.0/rules").toString();
            CloudHttpClient.postRequest(createUrl, ruleInfoEntity, createRuleCallback);
        }
    }

    /**
     * 更新HIlink 场景
     *
     * @param ruleInfoEntity 规则实体类
     * @param callback       回调
     */
    protected static void updateRule(RuleInfoEntity ruleInfoEntity, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "updateRule callback is null");
            return;
        }
        if (ruleInfoEntity == null) {
            callback.onResult(-1, "Error", "updateRule");
            return;
        }
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        if (commChannel != 0 && commChannel != 1) {
            callback.onResult(-3, "no cloud!", "updateRule");
            return;
        }
        // Updates go through the AiLife binder service rather than HTTP, so a missing proxy fails
        // at once with -1.
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy == null) {
            callback.onResult(-1, "Error", "updateRule");
            return;
        }
        // From here every outcome, including local failures, goes through UpdateRuleCallback so it
        // sees each result before the caller does.
        ResultCallback updateRuleCallback = new UpdateRuleCallback(ruleInfoEntity, callback);
        if (ruleInfoEntity == null) {
            updateRuleCallback.onResult(-1, "params is null, pls check", null);
            return;
        }
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logArgs = {"modifyRule, aiLifeService is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logArgs);
            }
            updateRuleCallback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        // The entity is serialized with fastjson into the string form that modifyRule takes.
        String ruleJson = JSON.toJSONString(ruleInfoEntity);
        try {
            // The binder replies through notifyEvent; the session id is ignored and status, info
            // and data are forwarded unchanged.
            aiLifeService.modifyRule(ruleJson, new CommCallback.Stub() {
                @Override
                public void notifyEvent(String sessionId, int status, String info, String data) {
                    updateRuleCallback.onResult(status, info, data);
                }
            });
        } catch (RemoteException e) {
            // A RemoteException from the binder call becomes a -1 result instead of escaping to
            // the caller.
            updateRuleCallback.onResult(-1, "modifyRule exception", null);
        }
    }

    /**
     * 删除单个HIlink        规则实体类
     */
    protected static void deleteRule(RuleInfoEntity ruleInfoEntity, ResultCallback callback2) {
        if (callback2 == null) {
            Logger.printError(true, TAG, "deleteSingleRule callback is null");
            return;
        }
        if (ruleInfoEntity == null) {
            callback2.onResult(-1, "Error", "deleteRule");
            return;
        }
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        if (commChannel != 0 && commChannel != 1) {
            callback2.onResult(-3, "no cloud!", "deleteRule");
            return;
        }
        DeleteRuleCallback deleteRuleCallback = new DeleteRuleCallback(ruleInfoEntity, callback2);
        CloudConfig.getInstance();
        // The id is appended as a path segment: for id "abc" the DELETE goes to
        // host/userApp/v1.2.0/rules/abc, with no body.
        String ruleId = ruleInfoEntity.getRuleId();
        if (CloudConfig.checkRequest(deleteRuleCallback, true)) {
            String deleteUrl = new StringBuilder().append(IotHostManager.getInstance().getCloudUrl())
                    .append("/userApp/v1.2.0/rules").toString();
            CloudHttpClient.deleteRequest(new StringBuilder().append(deleteUrl).append("/").append(ruleId).toString(),
                    deleteRuleCallback);
        }
    }

    /**
     * 删除多个规则
     */
    protected static void deleteRules(List<String> ruleIds, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "deleteRules callback is null");
            return;
        }
        // An empty id list is rejected with -1 before the channel is even read.
        if (ruleIds == null || ruleIds.isEmpty()) {
            Logger.printLog(true, TAG, " deleteRules ruleIds is null or (ruleIds.size() <= 0)");
            callback.onResult(-1, "Error", "deleteRules");
            return;
        }
        Logger.printLog(true, TAG, "deleteRules ruleIds size = ", ruleIds.size());
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        if (commChannel != 0 && commChannel != 1) {
            callback.onResult(-3, "no cloud!", "deleteRules");
            return;
        }
        // The wrapper keeps the id list, so the batch result can be matched to the ids that were
        // sent.
        DeleteRulesCallback deleteRulesCallback = new DeleteRulesCallback(ruleIds, callback);
        RuleListModel ruleListModel = new RuleListModel();
        // The capacity of 10 is only an initial size; the list grows for larger batches.
        List<RuleListModel.RuleIdModel> ruleIdList = new ArrayList<>(10);
        for (String ruleId : ruleIds) {
            //反射调用 fuzzyData，结果未使用
            try {
                Object[] args = {ruleId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
            // Each id becomes its own RuleIdModel in the batch body, in the order given.
            RuleListModel.RuleIdModel ruleIdModel = new RuleListModel.RuleIdModel();
            ruleIdModel.setRuleId(ruleId);
            ruleIdList.add(ruleIdModel);
        }
        ruleListModel.setRules(ruleIdList);
        CloudConfig.getInstance();
        // The batch call is gated by checkRequestWithToken, unlike the single delete, which uses
        // checkRequest(..., true).
        if (CloudConfig.checkRequestWithToken(deleteRulesCallback)) {
            String batchDeleteUrl = new StringBuilder().append(IotHostManager.getInstance().getCloudUrl())
                    .append("/userApp/v1.2.0/rules").toString();
            // The id list is POSTed to the rules URL with "/batchDelete" appended.
            CloudHttpClient.postRequest(new StringBuilder().append(batchDeleteUrl).append("/batchDelete").toString(),
                    ruleListModel, deleteRulesCallback);
        }
    }

    /**
     * 根据homeid 获取homeid和用户下的场景
     *
     * @param homeId   当前homeid
     * @param callback 回调
     */
    protected static void getHomeRules(String homeId, ResultCallback callback, int timeOut) {
        // When the "intelligent" feature is off, the method returns without calling the callback
        // at all, so a caller waiting on it never gets an answer; the same holds for the other
        // methods with this check.
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logInfo(TAG, logArgs);
            return;
        }

        if (callback == null) {
            Logger.printError(true, TAG, "getHomeRules callback is null");
            return;
        }
        // The user id is only checked for emptiness here; it is not sent with the request.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId)) {
            Logger.printLog(true, TAG, " getHomeRules homeId=empty or userId=empty");
            callback.onResult(-1, "Error", "getHomeRules");
            return;
        }
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        // Channel 2 fetches the rules through RequestManager with HomeRulesBuilder, and
        // HomeRulesRequest carries the home id and timeout along with the caller's callback.
        if (commChannel == 2) {
            Logger.printLog(true, TAG, "Constants.NETWORK_HILINK equal commChannel");
            HomeRulesRequest homeRulesRequest = new HomeRulesRequest(homeId, callback, timeOut);
            RequestManager.getRequestWithDefaults(new HomeRulesBuilder(), homeRulesRequest);
        } else if (commChannel == 0 || commChannel == 1) {
            //获取家庭和感知墙的规则 AiLife 代理
            AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger.printLog(true, TAG, "aiLifeProxy is empty ");
                callback.onResult(-1, "Error", "getHomeRules");
                return;
            }
            // The same wrapper type serves the binder path, typed for a list, so the binder reply
            // is parsed into entities before it reaches the wrapper.
            ResultCallback<List<RuleInfoEntity>> resultCallback = new HomeRulesRequest(homeId, callback, timeOut);
            //代理查询homeid下的规则
            AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
            if (aiLifeService == null) {
                Object[] logArgs = {"getRules, aiLifeService is null"};
                if (GlobalHolder.sLogger != null) {
                    GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logArgs);
                }
                resultCallback.onResult(-1, "aiLifeService is null", null);
                return;
            }
            try {
                // The fixed value 2 and the home id are passed to the binder's getRules as given.
                aiLifeService.getRules(2, homeId, new CommCallback.Stub() {
                    @Override
                    public void notifyEvent(String sessionId, int status, String info, String data) {
                        // The reply data is parsed as a JSON array of RuleInfoEntity; the list
                        // goes to the wrapper with the binder's status and info.
                        resultCallback.onResult(status, info, JsonUtil3.parseArray(data, RuleInfoEntity.class));
                    }
                });
            } catch (RemoteException e) {
                resultCallback.onResult(-1, "getRules exception", null);
            }
        } else {
            // Any channel other than 0, 1 or 2 ends with -3.
            Logger.printLog(true, TAG, "getHomeRules Constants.COMM_NO_NETWORK ");
            callback.onResult(-3, "no cloud!", "getHomeRules");
        }
    }

    /**
     * 获取单个HIlink 场景
     *
     * @param ruleId    规则id
     * @param callback2 回调
     */
    protected static void getSingleRule(String ruleId, ResultCallback callback2, int timeOut) {
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logInfo(TAG, logArgs);
            return;
        }

        if (callback2 == null) {
            Logger.printError(true, TAG, "getSingleRule callback is null");
            return;
        }
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        // The branch order differs from getHomeRules: channels 0 and 1 use the binder here, and
        // channel 2 uses RequestManager.
        if (commChannel == 0 || commChannel == 1) {
            ResultCallback<RuleInfoEntity> resultCallback = new RuleDetailRequest(ruleId, callback2, timeOut);
            //代理获取单个规则
            AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
            // A missing proxy is reported straight to the caller's callback, bypassing
            // RuleDetailRequest.
            if (aiLifeProxy == null) {
                callback2.onResult(-1, "OK", "");
                return;
            }
            AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
            if (aiLifeService == null) {
                Object[] logArgs = {"getSingleRule, aiLifeService is null"};
                if (GlobalHolder.sLogger != null) {
                    GlobalHolder.sLogger.printLog(true, "AiLifeProxy", logArgs);
                }
                resultCallback.onResult(-1, "aiLifeService is null", null);
                return;
            }
            try {
                aiLifeService.getSingleRule(ruleId, new CommCallback.Stub() {
                    @Override
                    public void notifyEvent(String sessionId, int status, String info, String data) {
                        // The reply is parsed as a single RuleInfoEntity object, not a list.
                        resultCallback.onResult(status, info, JsonUtil3.parseObject(data, RuleInfoEntity.class));
                    }
                });
            } catch (RemoteException e) {
                resultCallback.onResult(-1, "getSingleRule exception", null);
            }
        } else if (commChannel == 2) {
            RuleDetailRequest ruleDetailRequest = new RuleDetailRequest(ruleId, callback2, timeOut);
            RequestManager.getRequestWithDefaults(new SingleRuleBuilder(ruleId), ruleDetailRequest);
        } else {
            // Other channels get -3, tagged "getRule" instead of the method name.
            callback2.onResult(-3, "no cloud!", "getRule");
        }
    }

    /**
     * 获取规则实体类的接口
     */
    public static void getRules(GetRulesDataEntity getRulesDataEntity, ResultCallback callback) {
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logInfo(TAG, logArgs);
            return;
        }

        if (callback == null) {
            Logger.printError(true, TAG, "getRules callback is null");
            return;
        }
        // Rules are always fetched for the stored current home, not a passed home id, and both
        // stored ids must be non-empty.
        String userId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (getRulesDataEntity == null) {
            callback.onResult(-1, "Error", "getRules");
            return;
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(currentHomeId)) {
            callback.onResult(-1, "Error", "getRules");
            return;
        }
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        if (commChannel != 0 && commChannel != 1) {
            callback.onResult(-3, "no cloud!", "getRule");
            return;
        }
        CloudConfig.getInstance();
        // The anonymous RequestCallback maps the HTTP outcome onto the ResultCallback's codes: 0
        // on success, otherwise -1 or a mapped error code.
        CloudConfig.getRules(currentHomeId, getRulesDataEntity, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                if (callback == null) {
                    Logger.printError(true, TAG, "doGetRuleSuccess callback is null");
                    return;
                }

                // Success needs both HTTP 200 and a String body, which is passed on raw; a 200
                // with another body type, or a 204, gives -1.
                if (statusCode == 200) {
                    if (result instanceof String) {
                        callback.onResult(0, "OK", result);
                    } else {
                        callback.onResult(-1, "Error", "getRules");
                    }
                } else {
                    callback.onResult(-1, "Error", "getRules");
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object extra) {
                if (callback == null) {
                    Logger.printError(true, TAG, "doGetRuleFailure callback is null");
                    return;
                }
                Logger.printLog(true, TAG, "getRule onRequestFailure statusCode = ", statusCode);
                // The failure status is mapped through ResponseHelper.getErrorCode, so the caller
                // sees that code rather than the raw HTTP status.
                int errorCode = ResponseHelper.getErrorCode(statusCode);
                callback.onResult(errorCode, "Error", "getRules");
            }
        });
    }

    /**
     * 一次请求获取全部规则
     */
    public static void getAllRules(ResultCallback callback) {
        // A null callback returns silently here, with no log, and this method has no feature
        // check.
        if (callback == null) {
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(currentHomeId)) {
            callback.onResult(-1, "Error", "getRules");
            return;
        }
        GetRulesDataEntity getRulesDataEntity = new GetRulesDataEntity();
        // The request entity sets only the rule type; other filter fields keep their defaults.
        getRulesDataEntity.setRuleType(2);
        // DeviceRulesCallback is itself the RequestCallback for CloudConfig.getRules and holds the
        // user and home ids with the caller's callback.
        DeviceRulesCallback getRuleCallback = new DeviceRulesCallback(userId, currentHomeId, callback);
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        if (commChannel == 0 || commChannel == 1) {
            CloudConfig.getInstance();
            CloudConfig.getRules(currentHomeId, getRulesDataEntity, getRuleCallback);
        } else {
            callback.onResult(-3, "no cloud!", "getRule");
        }
    }

    /**
     * 执行单个HIlink        场景
     *
     * @param ruleId    规则id
     * @param isByFast  为true且网络已连接时走云端执行
     * @param callback2 回调
     */
    protected static void executeRule(String ruleId, boolean isByFast, ResultCallback callback2) {
        if (callback2 == null) {
            Logger.printError(true, TAG, "executeSingleRule callback is null");
            return;
        }
        if (TextUtils.isEmpty(ruleId)) {
            callback2.onResult(-1, "Error", "executeRule");
            return;
        }
        // When the stored gateway is found in DeviceRepository, its model and software version are
        // recorded for analytics under this rule id and the flag becomes 0.
        String deviceId = DataBaseApi.getInternalStorage("current_gateway_id");
        int cursorFlag = 1;
        DeviceInfoEntity deviceInfo;
        if (!TextUtils.isEmpty(deviceId)) {
            deviceInfo = DeviceRepository.getDeviceInfo(deviceId);
            if (deviceInfo != null) {
                String deviceType = deviceInfo.getModel();
                String deviceVersion = deviceInfo.getSoftwareVersion();
                SceneAnalytics.setDeviceModel(ruleId, deviceType);
                SceneAnalytics.setSoftwareVersion(ruleId, deviceVersion);
                cursorFlag = 0;
            }
        }
        //网关设备信息存在时为0，否则为1
        SceneAnalytics.setExecuteResult(ruleId, cursorFlag);
        // Timing starts before the channel is read, so the no-cloud branch is still measured and
        // marked failed.
        SceneAnalytics.markStart(ruleId);
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        Logger.printLog(true, TAG, "executeSingleRule() commChannel = ", commChannel);
        boolean isSUV = false;
        // isSUV is true only when isByFast is set and getConnectedType() is not -1; it forces the
        // cloud trigger path whatever the channel.
        if (isByFast) {
            if (NetworkUtil.getConnectedType() != -1) {
                isSUV = true;
            }
        }
        // Example: isByFast true, channel 2 and a connected network send the cloud trigger POST;
        // isByFast false on channel 2 uses RuleExecuteBuilder; channel 3 without isSUV fails with
        // -3.
        if (!isSUV && commChannel != 0 && commChannel != 1) {
            if (commChannel == 2) {
                RuleListModel ruleListModel = new RuleListModel();
                ruleListModel.setRules(buildRuleIdList(ruleId));
                // The execute state is set to 1 before the request is sent; the failure branch
                // sets it to 0.
                SceneAnalytics.setExecuteState(ruleId, 1);
                ExecuteRuleCallback executeRuleCallback = new ExecuteRuleCallback(ruleId, callback2);
                RequestManager.postRequestWithDefaults(
                        new RuleExecuteBuilder(ruleListModel), executeRuleCallback);
            } else {
                SceneAnalytics.markFailed(ruleId);
                SceneAnalytics.setExecuteState(ruleId, 0);
                callback2.onResult(-3, "no cloud!", "executeRule");
                // The -3 outcome is closed as its own trace, then a fresh trace is started for the
                // "set_scene" event.
                SceneExecuteTracker.startTrace();
                SceneExecuteTracker.endTrace(ruleId, -3);
                //埋点
                SceneExecuteTracker.startTrace();
                SceneExecuteTracker.logEvent("set_scene", "OTHTER", ruleId);
            }
        } else {
            SceneAnalytics.setExecuteState(ruleId, 1);
            ExecuteRuleCallback executeRuleCallback = new ExecuteRuleCallback(ruleId, callback2);
            RuleListModel ruleListModel = new RuleListModel();
            ruleListModel.setRules(buildRuleIdList(ruleId));
            // The cloud trigger POSTs a one-id RuleListModel to host/userApp/v1.2.0/rules/trigger.
            String url = new StringBuilder().append(IotHostManager.getInstance().getCloudUrl())
                    .append("/userApp/v1.2.0/rules/trigger").toString();
            CloudHttpClient.postRequest(url, ruleListModel, executeRuleCallback);
        }
    }

    /**
     * Builds the single-id list for the execute request; when the "intelligent" feature is off it
     * returns an empty list, so the request is still sent but names no rule.
     */
    private static List<RuleListModel.RuleIdModel> buildRuleIdList(String ruleId) {
        List<RuleListModel.RuleIdModel> ruleIdList = new ArrayList<>(10);
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Logger.debug(true, TAG, "current feature not support and return.");
            return ruleIdList;
        }

        RuleListModel.RuleIdModel ruleIdModel = new RuleListModel.RuleIdModel();
        ruleIdModel.setRuleId(ruleId);
        ruleIdList.add(ruleIdModel);
        return ruleIdList;
    }

    /**
     * 启动or 关闭    规则
     *
     * @param ruleId   规则id
     * @param status   active：启动  inactive：关闭
     * @param callback 回调
     */
    protected static void controlRuleActive(String ruleId, String status, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "controlRuleActive callback ios null");
            return;
        }
        if (TextUtils.isEmpty(ruleId) || TextUtils.isEmpty(status)) {
            callback.onResult(-1, "Error", "controlRuleActive");
            return;
        }
        //反射调用 fuzzyData，用于日志输出
        Object fuzzyRuleId;
        // A failed invocation rethrows its cause when there is one, otherwise the throwable
        // itself, so this method throws instead of reporting through the callback.
        try {
            Object[] args = {ruleId};
            fuzzyRuleId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(throwable);
        }
        // The logged value is the result of the reflective call rather than the raw rule id.
        Logger.printLog(true, TAG, "controlRuleActive ruleId = ", fuzzyRuleId);
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        // Channels 0 and 1 can only toggle a rule already stored in SceneDataBaseApi for this user
        // and home; a rule that is missing there fails with -1.
        if (commChannel == 0 || commChannel == 1) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(currentHomeId)) {
                callback.onResult(-1, "Error", "controlRuleActive");
                return;
            }
            RuleInfoTable ruleInfoTable = SceneDataBaseApi.getSingleRuleInfo(userId, currentHomeId, ruleId);
            if (ruleInfoTable == null) {
                callback.onResult(-1, "Error", "controlRuleActive");
                return;
            }
            RuleInfoEntity ruleInfoEntity = RuleInfoUtils.toRuleInfoEntity(ruleInfoTable);
            if (ruleInfoEntity == null) {
                callback.onResult(-1, "Error", "controlRuleActive");
                return;
            }
            // The status string is stored as given, then the whole rule is resent through
            // updateRule, so the reply comes from the binder's modifyRule path.
            ruleInfoEntity.setStatus(status);
            updateRule(ruleInfoEntity, callback);
        } else if (commChannel == 2) {
            RuleControlModel ruleControlModel = new RuleControlModel();
            // Only the exact string "active" gives 1; "inactive", other spellings or different
            // case all give 0.
            if ("active".equals(status)) {
                ruleControlModel.setActive(1);
            } else {
                ruleControlModel.setActive(0);
            }
            controlHilinkRule(ruleId, ruleControlModel, callback);
        } else {
            // Other channels get -1 here, not the -3 that most methods use for no cloud.
            callback.onResult(-1, "Error", "controlRuleActive");
        }
    }

    /**
     * Sends an enable flag through RequestManager with RuleControlBuilder; it accepts channels 1
     * and 2 and answers -3 for any other channel, 0 included.
     */
    private static void controlHilinkRule(String ruleId, RuleControlModel ruleControlModel, ResultCallback callback) {
        if (callback == null) {
            Logger.printError(true, TAG, "controlHilinkRule callback is null");
            return;
        }
        if (TextUtils.isEmpty(ruleId)) {
            callback.onResult(-1, "Error", "controlHilinkRule");
            return;
        }
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        if (commChannel != 1 && commChannel != 2) {
            callback.onResult(-3, "Error", "controlHilinkRule");
            return;
        }
        // The wrapper keeps the id and the control model, so the result can be tied back to the
        // requested state.
        ControlRuleCallback controlRuleCallback = new ControlRuleCallback(ruleId, ruleControlModel, callback);
        RequestManager.postRequestWithDefaults(
                new RuleControlBuilder(ruleId, ruleControlModel), controlRuleCallback);
    }

    /**
     * 根据homeid 获取家庭下的规则事件
     *
     * @param homeId   家庭Id
     * @param pageIndex 当前页码
     * @param callback 请求成功与失败的回调
     */
    protected static void getRuleEvents(String homeId, long pageIndex, ResultCallback callback, int timeOut) {
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logInfo(TAG, logArgs);
            return;
        }

        if (callback == null) {
            Logger.printError(true, TAG, "getRuleEvents callback is null");
            return;
        }
        // Page 0 is accepted; only a negative page index is rejected.
        if (TextUtils.isEmpty(homeId) || pageIndex < 0) {
            callback.onResult(-1, "Error", "getRuleEvents");
            return;
        }
        Context context = AppContextHolder.getAppContext();
        // The stored "is_fast_app_come" flag lets the request go ahead even when the channel is
        // not 0 or 1.
        boolean isFastAppCome = SharedPrefsHelper.getBoolean(context, "is_fast_app_come", false);
        CloudManager.getInstance();
        int commChannel = CloudManager.getCommChannel();
        boolean isSUV = commChannel == 1 || commChannel == 0;
        if (isSUV || isFastAppCome) {
            RuleEventsCallback ruleEventsCallback = new RuleEventsCallback(homeId, pageIndex, callback, timeOut);
            CloudConfig.getInstance();
            if (CloudConfig.checkRequest(ruleEventsCallback, true)) {
                String eventsUrl = new StringBuilder().append(IotHostManager.getInstance().getCloudUrl())
                        .append("/userApp/v1.2.0/homes/").toString();
                // Example: home "h1" and page 2 give
                // host/userApp/v1.2.0/homes/h1/ruleEvents?pageno=2.
                CloudHttpClient.getRequest(new StringBuilder().append(eventsUrl).append(homeId)
                        .append("/ruleEvents?pageno=").append(pageIndex).toString(), ruleEventsCallback);
            }
        } else {
            callback.onResult(-3, "Error", "getRuleEvents");
        }
    }

    /**
     * 通过查询历史事件记录或使用RequestRuleEventEntity对象查询联动当前事件历史记录
     *
     * @param queryEvent RuleEventHistroyEntity 或 RequestRuleEventEntity
     * @param callback   请求成功与失败的回调
     */
    protected static void queryRuleEvents(Serializable queryEvent, ResultCallback callback, int timeOut) {
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] logArgs = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.logInfo(TAG, logArgs);
            return;
        }

        if (callback == null) {
            Logger.printError(true, TAG, "getRuleEvents callback is null");
            return;
        }
        if (queryEvent == null) {
            callback.onResult(-1, "Error", "getRuleEvents");
            return;
        }
        Context context = AppContextHolder.getAppContext();
        boolean isFastAppCome = SharedPrefsHelper.getBoolean(context, "is_fast_app_come", false);
        // The request needs either an HMS login state of 1 or the fast-app flag; without both it
        // ends with -3.
        boolean hasLogin = DataBaseApi.getHmsLoginState() == 1;
        if (!hasLogin && !isFastAppCome) {
            callback.onResult(-3, "Error", "getRuleEvents");
            return;
        }
        // One RuleEventsRequest serves both query shapes, so both report through the same wrapper.
        RequestCallback ruleEventsCallback = new RuleEventsRequest(queryEvent, callback, timeOut);
        CloudConfig.getInstance();
        // The two instanceof checks are independent; an object of neither type sends nothing, and
        // the callback is not called from here.
        if (queryEvent instanceof RuleEventHistroyEntity) {
            RuleEventHistroyEntity eventHistroyEntity = (RuleEventHistroyEntity) queryEvent;
            if (CloudConfig.checkRequest(ruleEventsCallback, true)) {
                StringBuilder builder = new StringBuilder(CloudConfig.getCloudUrl());
                builder.append("/rule-manager/v1/rule/events/");
                builder.append(eventHistroyEntity.getDeviceId());
                builder.append("/histories?homeId=");
                builder.append(eventHistroyEntity.getHomeId());
                // The page index is a string and is added only when non-empty; the device id and
                // home id are always written.
                if (!TextUtils.isEmpty(eventHistroyEntity.getPageIndex())) {
                    builder.append("&pageIndex=").append(eventHistroyEntity.getPageIndex());
                }
                // Page sizes under 10 are raised to 10: 0 or 5 send pageSize=10, while 20 is sent
                // as 20.
                if (eventHistroyEntity.getPageSize() < 10) {
                    builder.append("&pageSize=10");
                } else {
                    builder.append("&pageSize=").append(eventHistroyEntity.getPageSize());
                }
                if (!TextUtils.isEmpty(eventHistroyEntity.getStartTime())) {
                    builder.append("&starttime=").append(eventHistroyEntity.getStartTime());
                }
                if (!TextUtils.isEmpty(eventHistroyEntity.getEndTime())) {
                    builder.append("&endtime=").append(eventHistroyEntity.getEndTime());
                }
                CloudHttpClient.getRequest(builder.toString(), ruleEventsCallback);
            }
        }
        if (queryEvent instanceof RequestRuleEventEntity) {
            RequestRuleEventEntity requestRuleEventEntity = (RequestRuleEventEntity) queryEvent;
            // This shape is gated by checkRequestWithToken instead of checkRequest(..., true).
            if (CloudConfig.checkRequestWithToken(ruleEventsCallback)) {
                if (requestRuleEventEntity == null) {
                    Logger.printError(true, CloudConfig.TAG, "getRuleEvents exception, requestRuleEventEntity == null");
                    return;
                }
                StringBuilder builder = new StringBuilder(CloudConfig.getCloudUrl());
                builder.append("/rule-manager/v1/rule/events?");
                // The home id is required; when it is missing, the wrapper's onRequestFailure gets
                // -1, so the caller still receives a failure.
                if (requestRuleEventEntity.getHomeId() != null) {
                    builder.append("homeId=");
                    builder.append(requestRuleEventEntity.getHomeId());
                } else {
                    ruleEventsCallback.onRequestFailure(-1, "The parameter is invalid !!!");
                    Logger.printLog(true, CloudConfig.TAG, "getRuleEvents the home id is null");
                    return;
                }
                // Each optional field is appended only when non-null; example: home "h" with
                // cursor "c" gives ...events?homeId=h&cursor=c.
                if (requestRuleEventEntity.getCursor() != null) {
                    builder.append("&cursor=");
                    builder.append(requestRuleEventEntity.getCursor());
                }
                if (requestRuleEventEntity.getPageSize() != null) {
                    builder.append("&pageSize=");
                    builder.append(requestRuleEventEntity.getPageSize());
                }
                if (requestRuleEventEntity.getStartTime() != null) {
                    builder.append("&starttime=");
                    builder.append(requestRuleEventEntity.getStartTime());
                }
                if (requestRuleEventEntity.getEventId() != null) {
                    builder.append("&eventId=");
                    builder.append(requestRuleEventEntity.getEventId());
                }
                if (requestRuleEventEntity.getEndTime() != null) {
                    builder.append("&endtime=");
                    builder.append(requestRuleEventEntity.getEndTime());
                }
                CloudHttpClient.getRequest(builder.toString(), ruleEventsCallback);
            }
        }
    }

    /**
     * 解析规则JSON，条件和动作按RuleInfo解析后填入
     */
    public static RuleInfoEntity parseRuleInfo(String data) {
        // The same JSON is parsed twice, once as RuleInfoEntity and once as RuleInfo; when
        // RuleInfo parses, its condition and action lists replace the entity's.
        RuleInfoEntity ruleInfoEntity = JsonUtil3.parseObject(data, RuleInfoEntity.class);
        RuleInfo ruleInfo = JsonUtil3.parseObject(data, RuleInfo.class);
        if (ruleInfo != null) {
            if (ruleInfo.getConditions() != null) {
                List<BaseConditionEntity> conditions = new ArrayList<>(10);
                // Copying into a new list gives the List<BaseConditionEntity> type that the setter
                // takes; a null list in RuleInfo leaves the entity's parsed value in place.
                conditions.addAll(ruleInfo.getConditions());
                ruleInfoEntity.setConditions(conditions);
            }
            if (ruleInfo.getActions() != null) {
                List<BaseActionEntity> actions = new ArrayList<>(10);
                actions.addAll(ruleInfo.getActions());
                ruleInfoEntity.setActions(actions);
            }
        }
        return ruleInfoEntity;
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the throwable, checked or not,
        // escapes undeclared; the RuntimeException return type lets callers write "throw
        // rethrow(x)" so the compiler sees that branch end.
        throw (T) thrown;
    }
}
