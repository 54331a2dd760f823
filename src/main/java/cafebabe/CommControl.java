/*
 * Gathers the app's cloud-facing entry points in one singleton: customer data storage and lookup,
 * device and group queries, lottery and coupon calls, IFTTT rule creation and lookup, and starting
 * a remote-control service from push data. Most instance methods follow one pattern: build a tag
 * from TAG plus a numbered suffix, reject bad input up front, then hand the work to a
 * TimedRunnable on ThreadUtils and return at once, so results arrive later on a worker thread
 * through the callback. Several wrappers take a retry count and pass one less to the worker call,
 * while storeCustomerData and getCustomerData retry themselves through getInstance() on error code
 * -2. Rule methods build rule entities locally and send them to the IotHostManager cloud URL under
 * /rule-manager/v1/rules. Static state is the lazily built instance, guarded by LOCK, and a time
 * zone id read once at class load.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ClickAction;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.entity.entity.model.rule.Action;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Singleton reached through getInstance(); the private constructor only logs, and the class
 * declares no instance fields of its own.
 */
public class CommControl extends CloudRequester {
    public static final String TAG = CommControl.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Read once when the class is initialised, so a later change of the default time zone is not
     * seen; queryTask sends this id to LotteryApi.queryTaskList.
     */
    static final String timeZoneId = TimeZone.getDefault().getID();
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile CommControl instance;

    private CommControl() {
        Logger.printLog(true, TAG, "new CommControl() ");
    }

    /**
     * Double-checked locking: the unlocked null test avoids taking LOCK once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static CommControl getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CommControl();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; on a worker thread the callback is answered through
     * RouterHelper2.notifyFailure with param. The task tag is TAG plus the suffix, e.g.
     * "CommControl_061_getProfileUpdateInfo".
     */
    public static void getProfileUpdateInfo(final ResultCallback callback, final String param) {
        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_061_getProfileUpdateInfo");
        final String string = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return string;
            }

            @Override
            public void doRun() {
                RouterHelper2.notifyFailure(callback, param);
            }
        });
    }

    /**
     * Returns at once. The callback is answered later from a worker thread through
     * RouterHelper2.notifyError.
     */
    public static void setProfileUpdate(final ResultCallback callback) {
        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_062_setProfileUpdate");
        final String string = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return string;
            }

            @Override
            public void doRun() {
                RouterHelper2.notifyError(callback);
            }
        });
    }

    /**
     * Returns the channel from CloudDeviceApi, except that -1 becomes 0 when NetworkUtil reports
     * the network available. Example: -1 with the network up gives 0 and a "reviseChannel" log
     * line; -1 with no network stays -1; any other value passes through unchanged.
     */
    public static int getCommChannel() {
        int communicationChannel = CloudDeviceApi.getCommunicationChannel();
        String tag = TAG;
        String str = "restful commChannel = ";
        Object[] logStr = new Object[2];

        logStr[0] = str;
        logStr[1] = Integer.valueOf(communicationChannel);

        Logger.printLog(true, tag, logStr);

        if (communicationChannel == -1) {
            if (NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                Object[] reviseLog = {"restful reviseChannel = ", 0};
                Logger.writeLog(TAG, Logger.joinLogParts(reviseLog, "|"));
                Logger.writeLogFile(TAG, reviseLog);
                return 0;
            }
        }

        return communicationChannel;
    }

    /**
     * Passes CloudDeviceApi's network login state through unchanged and only adds a log line.
     */
    public static int getCommNetType() {
        int networkLoginState = CloudDeviceApi.getNetworkLoginState();
        Logger.printLog(true, TAG, "restful getCommNetType = ", Integer.valueOf(networkLoginState));
        return networkLoginState;
    }

    /**
     * Posts value under key through CloudConfig and answers from its RequestCallback: 0 on
     * success, -1 on failure, always with a null payload. A failure whose ResponseHelper error
     * code is -2 is retried while retryCount > 0, each retry with retryCount - 1. Example:
     * retryCount 2 with -2 every time makes three requests and then reports -1; any other failure
     * code reports -1 on the first attempt.
     */
    public final void storeCustomerData(final String key, final Object value, final int retryCount, final ResultCallback callback) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_082_storeCustomerData");

        final String string = sb.toString();

        // A true result marks the input as invalid; the method then returns without sending a
        // request.
        if (ResponseHelper.checkCallbackAndParams(string, callback)) {
            return;
        }

        CloudConfig.getInstance();
        CloudConfig.postCustomerDataByKey(key, value, new RequestCallback() {
            @Override
            public void onRequestSuccess(int i, Object obj) {
                Logger.printLog(true, TAG, "onRequestSuccess");
                callback.onResult(0, "storeCustomerData", null);
            }

            @Override
            public void onRequestFailure(int i, Object obj) {
                Logger.printLog(true, TAG, "onRequestFailure");
                if (ResponseHelper.getErrorCode(i) == -2) {
                    if (retryCount > 0) {
                        // Re-enters through the singleton, so the parameter check runs again and
                        // the same callback receives the final answer.
                        getInstance().storeCustomerData(key, value, retryCount - 1, callback);
                        return;
                    }
                }

                callback.onResult(-1, "storeCustomerData", null);
            }
        });
    }

    /**
     * Fetches customer data for str and parses the answer on a worker thread. Results are a parsed
     * JSONObject with code 0, code 0 with null for an empty list, or -1 with null otherwise. A
     * failure with error code -2 retries with retryCount - 1, the same rule as storeCustomerData.
     */
    public final void getCustomerData(final String str, final ResultCallback callback, final int retryCount) {
        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_083_getCustomerData");
        final String string = sb.toString();
        if (ResponseHelper.checkCallbackAndParams(string, callback)) {
            return;
        }

        CloudConfig.getInstance();
        CloudConfig.getCustomerData(str, new RequestCallback() {
            @Override
            public void onRequestSuccess(int i, Object obj) {
                // Parsing is moved off the request callback's thread; handleCustomerDataResponse
                // answers the callback itself whenever it returns true.
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        // false means the helper did not answer (non-200 status, non-String body
                        // or a null first element), so -1 is sent here instead.
                        if (CommControl.handleCustomerDataResponse(i, obj, callback, string)) {
                            return;
                        }

                        Logger.printLog(true, CommControl.TAG, string, "onRequestSuccess");
                        callback.onResult(-1, "onRequestSuccess", null);
                    }
                });
            }

            @Override
            public void onRequestFailure(int i, Object obj) {
                Object[] failureLog = {"onRequestFailure"};
                Logger.writeLog(TAG, Logger.joinLogParts(failureLog, "|"));
                Logger.writeLogFile(TAG, failureLog);
                // Only error code -2 with retries left is retried; e.g. retryCount 0 reports -1 at
                // once.
                if (ResponseHelper.getErrorCode(i) == -2 && retryCount > 0) {
                    getInstance().getCustomerData(str, callback, retryCount - 1);
                    return;
                }

                callback.onResult(-1, "onRequestFailure", null);
            }
        });
    }

    /**
     * Returns true once it has answered resultCallback and false when the caller must answer. It
     * needs status 200 and a String body, parses the body, takes the customerDatas array, reads
     * the value string of its first element and parses that string again into the JSONObject
     * payload. Entries after the first are ignored.
     */
    private static boolean handleCustomerDataResponse(int i, Object obj, ResultCallback resultCallback, String str) {
        JSONObject parseObject;
        // Both conditions are needed: a 200 with a non-String body also returns false without
        // touching the callback.
        boolean z = i == 200 && (obj instanceof String);
        if (!z) {
            return false;
        }

        try {
            parseObject = JSONObject.parseObject((String) obj);
        } catch (JSONException e) {
            Logger.printError(true, TAG, "getCustomerData parse JSONObject exception");
            resultCallback.onResult(-1, "onRequestSuccess", null);
            return true;
        }
        // A null parse result is answered with -1, the same as a parse exception.
        if (parseObject == null) {
            Logger.printError(true, TAG, "getCustomerData jsonObject is null");
            resultCallback.onResult(-1, "onRequestSuccess", null);
            return true;
        }
        JSONArray jSONArray2 = parseObject.getJSONArray("customerDatas");
        if (jSONArray2 == null) {
            Logger.printError(true, TAG, "getCustomerData jsonArray is null");
            resultCallback.onResult(-1, "onRequestSuccess", null);
            return true;
        }
        // An empty array is a success with no data: code 0 and a null payload, whereas a missing
        // array gives -1.
        if (jSONArray2.isEmpty()) {
            String tag3 = TAG;
            Object[] emptyLog = {"getCustomerData jsonArray is empty"};
            Logger.writeLog(tag3, Logger.joinLogParts(emptyLog, "|"));
            Logger.writeLogFile(tag3, emptyLog);
            resultCallback.onResult(0, "onRequestSuccess", null);
            return true;
        }
        String tag4 = TAG;
        Object[] successLog = {str, "getCustomerData onRequestSuccess"};
        Logger.writeLog(tag4, Logger.joinLogParts(successLog, "|"));
        Logger.writeLogFile(tag4, successLog);
        // Only index 0 is read; the array was checked non-empty above, so the index is in range.
        JSONObject jSONObject = jSONArray2.getJSONObject(0);
        if (jSONObject == null) {
            String tag5 = TAG;
            Logger.printError(true, tag5, tag5, "getCustomerData json is null");
            // No callback here; returning false makes getCustomerData send -1.
            return false;
        }
        // The stored value is itself a JSON string, so it is parsed a second time; a malformed
        // value gives -1 instead of a payload.
        String string = jSONObject.getString("value");
        JSONObject parseObject2;
        try {
            parseObject2 = JSON.parseObject(string);
        } catch (JSONException e2) {
            Logger.printError(true, TAG, "getCustomerData parse JSONObject exception");
            resultCallback.onResult(-1, "onRequestSuccess", null);
            return true;
        }
        resultCallback.onResult(0, "onRequestSuccess", parseObject2);
        return true;
    }

    /**
     * Runs on the caller's thread: unlike most methods here it calls DeviceGroupManager2 directly,
     * without ThreadUtils.
     */
    public static void updateGroupList(ArrayList<GroupBean> arrayList, ResultCallback resultCallback20) {
        String str = TAG + "_065_updateGroupList";
        if (!ResponseHelper.checkCallbackAndParams(str, resultCallback20)) {
            DeviceGroupManager2.updateGroupList(arrayList, resultCallback20);
        }
    }

    /**
     * Returns at once; DeviceGroupManager2.getDeviceCount runs on a worker and receives the
     * callback.
     */
    public final void getDeviceCount(ResultCallback resultCallback20) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_066_getDeviceCount");
        String sb2 = sb.toString();
        if (!ResponseHelper.checkCallbackAndParams(sb2, resultCallback20)) {


            final ResultCallback callback = resultCallback20;
            final String string = sb2;
            // The task tag here is e.g. "CommControl_066_getDeviceCount"; each wrapper uses its
            // own numbered suffix.
            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public String getIdentify() {
                    return string;
                }

                @Override
                public void doRun() {
                    DeviceGroupManager2.getDeviceCount(callback);
                }
            });
        }
    }

    /**
     * The worker calls DeviceGroupManager2.getOfflineDeviceCount, so that is what the callback
     * receives.
     */
    public final void getDeviceStatisticData(ResultCallback resultCallback20) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_067_getDeviceStatisticData");
        String sb2 = sb.toString();
        if (!ResponseHelper.checkCallbackAndParams(sb2, resultCallback20)) {


            final ResultCallback callback = resultCallback20;
            final String string = sb2;
            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public String getIdentify() {
                    return string;
                }

                @Override
                public void doRun() {
                    DeviceGroupManager2.getOfflineDeviceCount(callback);
                }
            });
        }
    }

    /**
     * Delegates to DeviceStatistics.queryDeviceStatistics on a worker thread; the method returns
     * before any result.
     */
    public final void getDeviceNumTemperatureHumidity(ResultCallback resultCallback20) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_068_getDeviceNumTemperatureHumidity");
        String sb2 = sb.toString();
        if (!ResponseHelper.checkCallbackAndParams(sb2, resultCallback20)) {


            final ResultCallback callback = resultCallback20;
            final String string = sb2;
            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public String getIdentify() {
                    return string;
                }

                @Override
                public void doRun() {
                    DeviceStatistics.queryDeviceStatistics(callback);
                }
            });
        }
    }

    /**
     * Only the callback goes to checkCallbackAndParams; str goes to
     * DeviceGroupManager2.getSingleDeviceEntity as received.
     */
    public final void getSingleHilinkDeviceEntityById(String str, ResultCallback resultCallback20) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_069_getSingleHilinkDeviceEntityById");
        String sb2 = sb.toString();
        if (!ResponseHelper.checkCallbackAndParams(sb2, resultCallback20)) {

            final String str3 = str;
            final ResultCallback callback = resultCallback20;
            final String string = sb2;

            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public String getIdentify() {
                    return string;
                }

                @Override
                public void doRun() {
                    DeviceGroupManager2.getSingleDeviceEntity(str3, callback);
                }
            });
        }
    }

    /**
     * Deletion runs on a worker through DeviceGroupManager2.deleteDevice. When the check fails the
     * case is only logged, so the callback is not answered by this method.
     */
    public final void deleteDevice(String str, ResultCallback resultCallback20) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_070_deleteDevice");
        String sb2 = sb.toString();
        if (!ResponseHelper.checkCallbackAndParams(sb2, resultCallback20)) {


            final String str3 = str;
            final ResultCallback callback = resultCallback20;
            final String string = sb2;

            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public String getIdentify() {
                    return string;
                }

                @Override
                public void doRun() {
                    DeviceGroupManager2.deleteDevice(str3, callback);
                }
            });
        } else {
            Logger.printLog(true, TAG, "deleteDevice isInvalidParameters");
        }
    }

    /**
     * Runs synchronously on the caller's thread; list, str and the callback are handed to
     * DeviceGroupManager2.modifyDeviceLocation.
     */
    public static void modifyDeviceLocation(List<String> list, String str, ResultCallback resultCallback20) {
        String str2 = TAG + "_071_modifyDeviceLocation";
        if (!ResponseHelper.checkCallbackAndParams(str2, resultCallback20)) {
            long currentTimeMillis = System.currentTimeMillis();
            DeviceGroupManager2.modifyDeviceLocation(list, str, resultCallback20);
            Long.valueOf(System.currentTimeMillis() - currentTimeMillis);
        }
    }

    /**
     * Synchronous hand-off to GetDeviceInfoUtils.getAllHilinkDevicesFromLocal; no worker task is
     * created here.
     */
    public static void getAllHilinkDevicesFromLocal(ResultCallback resultCallback20) {
        String str = TAG + "_073_getAllHilinkDevicesFromLocal";
        if (!ResponseHelper.checkCallbackAndParams(str, resultCallback20)) {
            GetDeviceInfoUtils.getAllHilinkDevicesFromLocal(resultCallback20);
        }
    }

    /**
     * DeviceConfigManager (global version check): reloads the cloud config whitelist on the shared
     * pool; ConfigSingleton becomes ready when it succeeds.
     */
    public final void refreshCloudConfig() {
        Logger.printLog(true, TAG, "refreshCloudConfig");
        // Uses ThreadUtil's pool executor directly rather than ThreadUtils.execute with a
        // TimedRunnable, so this task carries no tag.
        ThreadUtil.getThreadPoolExecutor().execute(new ConfigQuery(ConfigSingleton.getInstance()));
    }

    /**
     * forceRefresh goes to DeviceGroupManager2.getGroupBeans on a worker; in that call the
     * callback comes first and the flag second.
     */
    public final void getGroupBean(final boolean forceRefresh, final ResultCallback resultCallback20) {
        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_075_getGroupBean");

        final String string = sb.toString();

        if (ResponseHelper.checkCallbackAndParams(string, resultCallback20)) {
            return;
        }

        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return string;
            }

            @Override
            public void doRun() {
                DeviceGroupManager2.getGroupBeans(resultCallback20, forceRefresh);
            }
        });
    }

    /**
     * str and str2 are passed to checkCallbackAndParams together with the callback; a true result
     * stops the call before any work. The worker calls DeviceBinder2.bindDevice with i - 1, e.g. 3
     * becomes 2.
     */
    public final void checkDevIdValidAndBindHomeToUid(final String str, final String str2, final ResultCallback resultCallback20, final int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_076_checkDevIdValidAndBindHomeToUid");
        final String sb2 = sb.toString();
        boolean checkCallbackAndParams = ResponseHelper.checkCallbackAndParams(sb2, resultCallback20, str, str2);


        if (checkCallbackAndParams) {
            return;
        }

        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                DeviceBinder2.bindDevice(str, str2, resultCallback20, i - 1);
            }
        });
    }

    /**
     * After the callback check, calls getHomeHilinkDevices for the current home with a retry count
     * of 3 on the caller's thread; loadHighPriorityData makes the same call from a worker.
     */
    public final void getAllHilinkDevicesFromCloud(ResultCallback resultCallback20) {
        String str = TAG + "_077_getAllHilinkDevicesFromCloud";
        if (ResponseHelper.checkCallbackAndParams(str, resultCallback20)) {
            return;
        }

        getHomeHilinkDevices(true, DataBaseApi.getCurrentHomeId(), resultCallback20, 3, true);
    }

    /**
     * Validation is two-step: checkCallbackAndParams sees only the callback, then an empty str is
     * answered with code 201803 and "Error" before any worker starts. The retry count passed on is
     * i - 1.
     */
    public final void getAllShareDevices(String str, ResultCallback resultCallback20, int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        String string = "_078_getAllShareDevices";
        sb.append(string);
        String sb2 = sb.toString();
        if (ResponseHelper.checkCallbackAndParams(sb2, resultCallback20)) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            resultCallback20.onResult(201803, "Error", "");
            return;
        }

        final String str2 = str;
        final ResultCallback callback = resultCallback20;
        final int i2 = i;
        final String str3 = sb2;
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return str3;
            }

            @Override
            public void doRun() {
                DeviceRepository.getAllShareDevices(str2, callback, i2 - 1);
            }
        });
    }

    /**
     * Builds an IFTTT rule (ruleType 2) for device str: one DEVICE_DATA condition comparing with
     * "=" to "1", duration 1 and trigger "reverse", and one TERMINAL_PUSH action timestamped now.
     * productId "155N" selects a call layout; any other product gets a VoIP layout with a click
     * intent. The rule is posted to the cloud rules endpoint and callback receives the request
     * outcome.
     */
    public static void createVoipHaiQueIftttRule(String str, final String str2, String productId, final RequestCallback callback) {
        Condition condition = new Condition();
        StrategyEntity strategyEntity = new StrategyEntity();
        strategyEntity.setTrigger("reverse");
        condition.setStrategy(strategyEntity);
        condition.setDuration(1);
        condition.setType("DEVICE_DATA");
        condition.setOperator("=");
        condition.setValue("1");
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        String str4 = str;
        deviceInfoEntity.setDeviceId(str);
        condition.setDeviceInfo(deviceInfoEntity);
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(condition);
        Action action = new Action();
        action.setType("TERMINAL_PUSH");
        action.setTime(System.currentTimeMillis());
        PushInfo pushInfo = new PushInfo();
        pushInfo.setType(1);
        // Push payload: always devId and proId, plus product-specific keys added below.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("devId", str);
        jSONObject.put("proId", productId);
        // For "155N" the device path is "call/call", the type "099", and str2 goes in as
        // vendorDeviceId with a literal "$alarmId$" placeholder; no click action is set.
        if (TextUtils.equals(productId, "155N")) {
            deviceInfoEntity.setPath("call/call");
            deviceInfoEntity.setDeviceType("099");
            jSONObject.put("vendorDeviceId", str2);
            jSONObject.put("alarmId", "$alarmId$");
        } else {
            deviceInfoEntity.setPath("voip/voipCall");
            deviceInfoEntity.setDeviceType("008");
            jSONObject.put("devSn", str2);
            ClickAction clickAction = new ClickAction();
            clickAction.setType(1);
            ParameterJsonObject parameterJsonObject = new ParameterJsonObject();
            Locale locale = Locale.ENGLISH;
            parameterJsonObject.setIntent(String.format(
                    locale,
                    "intent://smarthome.vendor.example?type=push&action=voip&deviceId=%s",
                    str
            ));
            clickAction.setParameter(parameterJsonObject);
            pushInfo.setClickAction(clickAction);
        }
        
        String jSONString = jSONObject.toString();
        ContentTemplate contentTemplate = new ContentTemplate();
        // For "155N" the JSON payload is the content itself; otherwise the content is the
        // localized call text and the JSON goes into the extend field. The title is the localized
        // call title in both cases.
        if (TextUtils.equals(productId, "155N")) {
            contentTemplate.setContent(jSONString);
        } else {
            contentTemplate.setContent(BaseUtil2.getAppContext().getString(R.string.home_service_sdk_IDS_device_voip_call));
            contentTemplate.setExtend(jSONString);
        }
        contentTemplate.setTitle(BaseUtil2.getAppContext().getString(R.string.home_service_sdk_IDS_device_voip_call_title));
        pushInfo.setContentTemplate(contentTemplate);
        action.setPushInfo(pushInfo);
        ArrayList arrayList2 = new ArrayList(1);
        arrayList2.add(action);
        RuleInfo ruleInfo = new RuleInfo();
        // The rule name is derived from the device id through StringUtils3.truncateRuleName; the
        // author is the current home id, as in addDeviceRule.
        ruleInfo.setName(StringUtils3.truncateRuleName(str4));
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        ruleInfo.setConditions(arrayList);
        ruleInfo.setActions(arrayList2);
        ruleInfo.setRuleType(2);
        StringBuilder sb4 = new StringBuilder();
        // Endpoint is the IotHostManager cloud base URL plus /rule-manager/v1/rules, the same path
        // queryRuleList queries.
        sb4.append(IotHostManager.getInstance().getCloudUrl());
        sb4.append("/rule-manager/v1/rules");
        String sb5 = sb4.toString();
        if (TextUtils.isEmpty(null)) {
            CloudHttpClient.postRuleRequest(sb5, ruleInfo, callback);
        } else {
            ruleInfo.setRuleId(null);
            CloudHttpClient.putRuleRequest(sb5, ruleInfo, callback);
        }
    }

    /**
     * Builds a rule query URL from map and sends it with CloudHttpClient.headRequest. A null map,
     * or one where both homeId and ruleId are empty, only logs and returns, so callback is never
     * called in those cases.
     */
    public static void queryRuleList(Map<String, String> map, RequestCallback callback) {
        if (map == null) {
            Logger.printLog(true, TAG, "ruleAttr is empty");
            return;
        }
        String str = map.get("homeId");
        String str2 = map.get("ruleId");
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            Logger.printLog(true, TAG, "homeId ruleId can not be empty");
            return;
        }
        // Example: homeId "h1", no ruleId, executor "e" and ruleName "n" give base +
        // "/rule-manager/v1/rules?author=h1&executor=e&ruleType=2&name=n".
        StringBuilder sb = new StringBuilder(IotHostManager.getInstance().getCloudUrl());
        sb.append("/rule-manager/v1/rules?");
        if (!TextUtils.isEmpty(str)) {
            sb.append("author=");
            sb.append(str);
        }
        if (!TextUtils.isEmpty(str2)) {
            sb.append("&ruleId=");
            sb.append(str2);
        }
        String str3 = map.get("executor");
        if (!TextUtils.isEmpty(str3)) {
            sb.append("&executor=");
            sb.append(str3);
        }
        // ruleType = 2: ifttt
        sb.append("&ruleType=2");
        String str4 = map.get("ruleName");
        if (!TextUtils.isEmpty(str4)) {
            sb.append("&name=");
            sb.append(str4);
        }

        CloudHttpClient.headRequest(sb.toString(), callback);
    }

    /**
     * The lottery wrappers below share one shape: a null callback returns silently, missing input
     * gets -1 with "Error" and "", and otherwise a LotteryApi call runs on a worker with the retry
     * count lowered by one. Here the task id list goes out with the time zone id read at class
     * load.
     */
    public final void queryTask(final List<String> list, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (list == null || list.isEmpty()) {
            Logger.printLog(true, TAG, "taskIdList is empty");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_086_queryTask");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.queryTaskList(timeZoneId, list, resultCallback20, i - 1);
            }
        });
    }

    /**
     * A null request gets -1 at once; otherwise LotteryApi.doTask runs on a worker with i - 1,
     * e.g. 3 becomes 2.
     */
    public final void doTaskWithRetry(final DoTaskRequest doTaskRequest, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (doTaskRequest == null) {
            Logger.printLog(true, TAG, "doTask(): model is null");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_087_doTask");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.doTask(doTaskRequest, resultCallback20, i - 1);
            }
        });
    }

    /**
     * The activity tag must be non-empty; TextUtils.isEmpty treats null and "" alike, so both get
     * -1.
     */
    public final void queryActivityInfoWithRetry(final String str, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "queryActivityInfo(): activityTag is empty");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_088_queryActivityInfo");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.queryActivityInfo(str, resultCallback20, i - 1);
            }
        });

    }

    /**
     * Same checks as queryActivityInfoWithRetry, applied to the lottery id.
     */
    public final void queryAwardInfoListWithRetry(final String str, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "queryAwardInfoList(): lotteryId is empty");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_089_queryAwardInfoList");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.queryAwardInfoList(str, resultCallback20, i - 1);
            }
        });
    }

    /**
     * A null draw request gets -1 before anything is scheduled.
     */
    public final void drawAwardWithRetry(final AwardDrawRequest awardDrawRequest, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (awardDrawRequest == null) {
            Logger.printLog(true, TAG, "drawAward(): model is null");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_090_drawAward");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.drawAward(awardDrawRequest, resultCallback20, i - 1);
            }
        });
    }

    /**
     * An empty lottery id gets -1; otherwise LotteryApi.queryAwardRecords runs with i - 1.
     */
    public final void queryAwardRecordsWithRetry(final String str, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "queryAwardRecords(): lotteryId is empty");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_091_queryAwardRecords");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.queryAwardRecords(str, resultCallback20, i - 1);
            }
        });
    }

    /**
     * Two counters: i goes to LotteryApi.queryMyAwards unchanged, while i2 is the retry count and
     * is passed as i2 - 1. An empty lottery id or a null request gives -1.
     */
    public final void queryMyAwardsWithRetry(final String str, final MyAwardsRequest myAwardsRequest, final int i, final ResultCallback resultCallback20, final int i2) {
        if (resultCallback20 == null) {
            return;
        }

        if (TextUtils.isEmpty(str) || myAwardsRequest == null) {
            Logger.printLog(true, TAG, "queryMyAwards(): lotteryId or model is empty");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_092_queryMyAwards");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.queryMyAwards(str, myAwardsRequest, i, resultCallback20, i2 - 1);
            }
        });
    }

    /**
     * A null exchange request gets -1; otherwise a worker call to LotteryApi.exchangeAward with i
     * - 1.
     */
    public final void exchangeAwardWithRetry(final AwardExchangeRequest awardExchangeRequest, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (awardExchangeRequest == null) {
            Logger.printLog(true, TAG, "exchangeAward(): model is null");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_093_exchangeAward");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.exchangeAward(awardExchangeRequest, resultCallback20, i - 1);
            }
        });
    }

    /**
     * Both str and str2 must be non-empty (the log calls them userId and couponCode); they go to
     * LotteryApi.bindCoupon in that order.
     */
    public final void exchangeCouponCode(final String str, final String str2, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            Logger.printLog(true, TAG, "userId or couponCode is empty");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_094_exchangeCouponCode");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.bindCoupon(str, str2, resultCallback20, i - 1);
            }
        });
    }

    /**
     * A null or empty code list gets -1; otherwise the list goes to LotteryApi.queryCouponInfo on
     * a worker with i - 1.
     */
    public final void queryCouponInfoByCodes(final List<String> list, final ResultCallback resultCallback20, final int i) {
        if (resultCallback20 == null) {
            return;
        }

        if (list == null || list.isEmpty()) {
            Logger.printLog(true, TAG, "couponCodeList is empty");
            resultCallback20.onResult(-1, "Error", "");
            return;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_095_queryCouponInfoByCodes");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                LotteryApi.queryCouponInfo(list, resultCallback20, i - 1);
            }
        });
    }

    /**
     * Forwards unchanged to doStartHostRemoteControlService.
     */
    public static void startHostRemoteControlService(LauncherDataEntity launcherDataEntity) {
        doStartHostRemoteControlService(launcherDataEntity);
    }

    /**
     * Starts the service named by launcherDataEntity.getAction(), passing alarm details from the
     * bundle map as the JSON string extra "paramsJsonString". A null entity or a null or empty
     * bundle map returns without starting anything.
     */
    public static void doStartHostRemoteControlService(LauncherDataEntity launcherDataEntity) {
        Logger.printLog(true, TAG, "startHostRemoteControlService()");
        if (launcherDataEntity == null) {
            return;
        }

        Map<String, String> bundleMap = launcherDataEntity.getBundleMap();
        if (bundleMap == null || bundleMap.isEmpty()) {
            return;
        }

        // The corresponding startService interface of HostRemoteControlService is called.
        Logger.printLog(true, TAG, "jumpTo HostRemoteControlService");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("deviceId", bundleMap.get("deviceId"));
        jSONObject.put("messageType", bundleMap.get("messageType"));
        // Read from bundle key "alarmID" but written under "alarmId".
        jSONObject.put("alarmId", bundleMap.get("alarmID"));
        jSONObject.put("functionName", "notifyPluginAlarmMessage");
        Intent intent = new Intent();
        // ComponentName built from a Context takes that context's package, so getAction() must
        // hold the class name of a service in this app.
        intent.setComponent(new ComponentName(BaseUtil2.getAppContext(), launcherDataEntity.getAction()));
        intent.putExtra("paramsJsonString", jSONObject.toString());
        try {
            // startService can throw IllegalStateException, for example when the app may not start
            // a background service; it is caught and logged so the caller continues.
            BaseUtil2.getAppContext().startService(intent);
        } catch (IllegalStateException unused) {
            Logger.printLog(true, TAG, "HostRemoteControlService exception");
        }
    }

    /**
     * Starts two cloud loads in order on one worker: the device sequence, then all HiLink devices
     * of the current home with retry count 3. Both callbacks only log the result code.
     */
    public final void loadHighPriorityData() {
        Object[] startLog = {"loadHighPriorityData"};
        Logger.writeLog(TAG, Logger.joinLogParts(startLog, "|"));
        Logger.writeLogFile(TAG, startLog);

        final ResultCallback20 resultCallback20 = new ResultCallback20() {
            @Override
            public void onResult(int i, String str, Object obj) {
                Object[] doneLog = {"loadHighPriorityData - seq done", i};
                Logger.writeLog(TAG, Logger.joinLogParts(doneLog, "|"));
                Logger.writeLogFile(TAG, doneLog);
            }
        };
        final ResultCallback20 resultCallback202 = new ResultCallback20() {
            @Override
            public void onResult(int i, String str, Object obj) {
                Object[] doneLog = {"loadHighPriorityData - alldevice done", i};
                Logger.writeLog(TAG, Logger.joinLogParts(doneLog, "|"));
                Logger.writeLogFile(TAG, doneLog);
            }
        };

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_096_loadHighPriorityData");
        final String sb2 = sb.toString();
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public String getIdentify() {
                return sb2;
            }

            @Override
            public void doRun() {
                // Called first on the worker thread; the device list request follows in the same
                // doRun.
                SequenceManager.fetchDeviceSequenceFromCloud(resultCallback20);
                // Same call as getAllHilinkDevicesFromCloud, without its callback check, since
                // both callbacks are built here.
                getInstance().getHomeHilinkDevices(true, DataBaseApi.getCurrentHomeId(), resultCallback202, 3, true);
            }
        });
    }

    /**
     * Creates a device rule from the rule JSON str2 for device str. A reflective fuzzyData(str)
     * call runs first; then the rule is parsed, given the current home as author, a name prefixed
     * from str, the device id in each device-data condition, a device jump intent in each push
     * action, and reserved1 = 0. createRule gets a callback that ignores the result, so callers
     * learn nothing about success.
     */
    public final void addDeviceRule(String str, String str2) {
        try {
            // fuzzyData(String) is invoked on a class resolved at runtime
            try {
                Object[] args = {str};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by fuzzyData; rethrowing the cause lets the
                // original exception surface instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
                RuleInfoEntity parseRuleInfo = RuleParser.parseRuleInfo(str2);
                if (parseRuleInfo == null) {
                    Logger.printLog(true, TAG, "parseStringToRuleInfo fail");
                    return;
                }
                parseRuleInfo.setAuthor(com.huawei.smarthome.common.db.DataBaseApi.getCurrentHomeId());
                parseRuleInfo.setName(StringUtils3.safeSubstring(str, 8) + parseRuleInfo.getName());
                // Both helpers change parseRuleInfo in place before createRule sends it.
                setConditionDeviceId(str, parseRuleInfo);
                setActionIntent(str, parseRuleInfo);
                parseRuleInfo.setReserved1(0);
                createRule(parseRuleInfo, (ResultCallback20) new ResultCallback20() {

                    @Override
                    public void onResult(int errorCode, String serviceId, @Nullable Object obj) {
                    }
                });
                return;
            }
            Logger.printLog(true, TAG, "deviceId or ruleString is null");
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves through rethrow unchanged; the throw
            // keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the jump intent on push actions only when the action, its push info, click action and
     * parameter are all non-null; other and incomplete actions stay as parsed. {deviceId} in the
     * template is replaced with str, e.g. "d1" gives
     * "...&deviceId=d1#Intent;scheme=smarthome;end".
     */
    private static void setActionIntent(String str, RuleInfoEntity ruleInfoEntity) {
        List<BaseActionEntity> actions = ruleInfoEntity.getActions();
        if (StringUtils3.isListEmpty(actions)) {
            Logger.printLog(true, TAG, "actions is null");
            return;
        }
        String replace = "intent://push.smarthome.vendor.example/push_data?action=jumpToDeviceActivity&para=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end".replace("{deviceId}", str);
        for (BaseActionEntity next : actions) {
            if (next instanceof ActionPushEntity) {
                PushInfo pushInfo = ((ActionPushEntity) next).getPushInfo();
                if (pushInfo != null) {
                    ClickAction clickAction = pushInfo.getClickAction();
                    if (clickAction != null) {
                        ParameterJsonObject parameter = clickAction.getParameter();
                        if (parameter != null) {
                            parameter.setIntent(replace);
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes str as the device id into every ConditionDeviceDataEntity that has device info; other
     * condition types and an empty list are left alone.
     */
    private static void setConditionDeviceId(String str, RuleInfoEntity ruleInfoEntity) {
        List<BaseConditionEntity> conditions = ruleInfoEntity.getConditions();
        if (!StringUtils3.isListEmpty(conditions)) {
            for (BaseConditionEntity next : conditions) {
                if (next instanceof ConditionDeviceDataEntity) {
                    DeviceInfoEntity deviceInfo = ((ConditionDeviceDataEntity) next).getDeviceInfo();
                    if (deviceInfo != null) {
                        deviceInfo.setDeviceId(str);
                    }
                }
            }
        }
    }

    /**
     * Fetches all rules through RuleApi.getAllRules on a worker; returns before the result.
     */
    public final void getDeviceRules(ResultCallback resultCallback20) {

        final StringBuilder sb = new StringBuilder();
        sb.append(TAG);
        sb.append("_097_getDeviceRules");
        final String sb2 = sb.toString();
        if (!ResponseHelper.checkCallbackAndParams(sb2, resultCallback20)) {
            final ResultCallback callback = resultCallback20;
            final String string = sb2;
            ThreadUtils.execute(new TimedRunnable() {
                @Override
                public String getIdentify() {
                    return string;
                }

                @Override
                public void doRun() {
                    RuleApi.getAllRules(callback);
                }
            });
        }
    }

    /**
     * Generic rethrow: the cast to T is erased, so any Throwable is thrown without a throws
     * clause. The RuntimeException return type is never produced; it lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * RemoteService (device info changed): no cloud request for a device info update exists in
     * this tree, so the change is only logged.
     */
    public final void updateDeviceInfo(String sysVer, String macAddress, String from) {
        // sysVer and macAddress are not used; only from is logged.
        Logger.printLog(true, TAG, "updateDeviceInfo: no cloud request in this tree, from ", from);
    }

    /**
     * RemoteService (device info added): no cloud request for adding device info exists in this
     * tree, so the addition is only logged.
     */
    public final void addDeviceInfo(String devType, String sysVer, String macAddress, String from) {
        // devType, sysVer and macAddress are not used; only from is logged.
        Logger.printLog(true, TAG, "addDeviceInfo: no cloud request in this tree, from ", from);
    }

    /**
     * UpgradeDeviceService (downloaded-version check): no cloud request for a device's upgrade info
     * exists in this tree, so the callback is answered with a failure.
     */
    public final void queryDeviceUpgradeInfo(boolean isCloud, String homeId, String deviceId,
        ResultCallback20 callback, int retryCount) {
        // A null callback is ignored; otherwise the answer is -1, "Error" and the method name as
        // payload, whatever the arguments.
        if (callback != null) {
            callback.onResult(-1, "Error", "queryDeviceUpgradeInfo");
        }
    }

    /**
     * UpgradeDeviceService (new-version check): no cloud request for a device's new version exists
     * in this tree, so the callback is answered with a failure.
     */
    public final void queryNewVersion(boolean isCloud, Map<String, String> params, ResultCallback20 callback,
        int retryCount) {
        // Same fixed failure as queryDeviceUpgradeInfo; params and retryCount are not read.
        if (callback != null) {
            callback.onResult(-1, "Error", "queryNewVersion");
        }
    }
}
