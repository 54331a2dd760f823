/*
 * Turns app and device actions into named analytics events: each report method fills a
 * LinkedHashMap of string parameters, often adds the app version and the current activity, and
 * hands them to the Analytics singleton through onEvent or onEventWithParam, whose int argument is
 * 1 for a success or a plain occurrence and 0 otherwise. init must run first, because it stores
 * the enable flag and creates the BiAgent that reportEvent, reportAppStart, onAppEnd and the
 * timed-event methods check before doing anything. reportAppStart and onAppEnd reach into the
 * agent's CollectorEngine to send session start and active-time records directly through
 * AnalyticsHelper. Static fields carry state between calls: reportAddDeviceRequest saves the add
 * mode, discovery mode and start time that reportAddDeviceResult later reads, and
 * getDeviceListTable caches device-list lookups by product id. Most user, member and device
 * identifiers pass through StringMaskUtils.maskSensitive before they enter a map.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bi.collector.CollectorEngine;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.LotteryAdvertBiEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.SceneDeviceBiEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.SceneManageBiEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AbilityTracker {
    /**
     * Log tag for the error and info lines written by this class; Analytics.TAG is used instead
     * where the message concerns the Analytics instance.
     */
    private static final String TAG = AbilityTracker.class.getSimpleName();

    /**
     * 添加设备开始时间
     */
    private static long addDeviceStartTime;

    /**
     * 添加设备方式
     */
    private static String addMode;

    /**
     * 发现方式
     */
    private static String discoveryMode;

    /**
     * 标识应用是否结束
     */
    private static boolean appEnded;

    /**
     * BI开关
     */
    private static boolean biEnabled;

    /**
     * DeviceListTable实体类缓存Map
     */
    private static Map<String, MainHelpEntity> deviceListCache = new HashMap<String, MainHelpEntity>(10);

    /**
     * All members are static; the constructor exists only so the class is not instantiated from
     * outside its package or subclasses.
     */
    protected AbilityTracker() {
    }

    public static void init(Activity context) {
        // Reporting is on only when the "bi" feature is supported and the build is not the
        // global-region variant; either condition failing turns it off.
        boolean isEnabled = CustCommUtil.isFeatureSupported("bi")
                && !CustCommUtil.isGlobalRegion();
        Analytics analytics = Analytics.getInstance(context);
        analytics.biEnabled = isEnabled;
        // The agent is created once: a second init with the flag on finds biAgent already set and
        // skips this block. A missing context also skips it, leaving biAgent null so every
        // agent-based report silently does nothing. Turning the flag off does not clear an agent
        // created earlier.
        if (analytics.biEnabled && analytics.biAgent == null && analytics.mContext != null) {
            analytics.biAgent = BiAgent.getInstance(analytics.mContext);
            Logger.printLog(true, Analytics.TAG, "BiAppEventNote init");
        }
        // Written after the Analytics instance is updated so isBiEnabled and the instance agree
        // once init returns.
        biEnabled = isEnabled;
    }

    public static boolean isBiEnabled() {
        // Returns the cached flag from the last init call, or false if init was never called.
        return biEnabled;
    }

    public static void reportEvent(String eventId, LinkedHashMap<String, String> map) {
        // The getInstance call only touches the manager singleton; the activity itself comes from
        // the static currentActivity(). This pair of calls recurs in most methods below.
        ActivityStackManager.getInstance();
        Analytics analytics = Analytics.getInstance(ActivityStackManager.currentActivity());
        // A null agent means init never enabled reporting, so the event is dropped without
        // logging. The occurrence count passed to the agent is fixed at 1.
        if (analytics.biAgent != null) {
            analytics.biAgent.onEvent(eventId, 1, map);
        }
    }

    public static void reportSmartDeviceUse(Activity context, String loginMethod, int smartDeviceNum, JSONArray smartDeviceList,
                                            String appUseCase) {
        // Nothing is reported unless a user id has been stored under "last_id"; an empty or
        // missing value ends the call here.
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // A caller may pass null, in which case the foreground activity from the stack manager is
        // used both for the Analytics instance and for onUserLogin.
        if (context == null) {
            ActivityStackManager.getInstance();
            context = ActivityStackManager.currentActivity();
        }
        // Produces the fixed text "|USERID|"; the 16 is only the initial buffer capacity.
        StringBuffer actionBuffer = new StringBuffer(16).append("|USERID|");
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("key_uuid", DeviceUtils3.getUuid());
        map.put("key_smtdev_num", String.valueOf(smartDeviceNum));
        map.put("key_app_use", appUseCase);
        // smartDeviceList must be non-null because toString is called on it without a check.
        map.put("key_smtdev_lst", smartDeviceList.toString());
        // This entry is keyed by the masked user id and carries the fixed "|USERID|" text as its
        // value, unlike the other entries whose keys are fixed names.
        map.put(StringMaskUtils.maskSensitive(userId), actionBuffer.toString());
        // onUserLogin receives the unmasked userId as a separate argument; only the copy used as a
        // map key is masked.
        Analytics.getInstance(context).onUserLogin(context, userId, loginMethod, map);
    }

    public static void reportAppStart(Activity context, String appUseCase, int smartDeviceNum) {
        // Caller-supplied fields for the start record. They are appended last to startMap further
        // down, so any same-named key coming from the common params or the record is overwritten
        // by these values.
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("10012", "|NUM_START|");
        map.put("key_app_use", appUseCase);
        map.put("key_smtdev_num", String.valueOf(smartDeviceNum));
        Analytics analytics = Analytics.getInstance(context);
        // Personal recommendation counts as enabled only when the stored value is exactly "true";
        // a missing value or any other text disables it, and then the data provider's fields are
        // left out of the active-time record.
        boolean recommendDisabled = !"true".equals(DataBaseApi.getInternalStorage("personal_recommendation_value"));
        if (analytics.biAgent == null) {
            return;
        }
        BiAgent agent = analytics.biAgent;
        DeviceUtils2.logInfo("onAppStart");
        // Guards against double counting: only the first call after the agent is created gets past
        // here. The flag is set before the engine checks below, so if the engine is missing or
        // reporting is off, later calls still return here and the start is never reported.
        if (agent.appStarted) {
            return;
        }
        agent.appStarted = true;
        if (agent.collectorEngine == null) {
            return;
        }
        CollectorEngine engine = agent.collectorEngine;
        // Both a true reportEnabled and a non-null reporter are required; otherwise no session
        // records are built at all.
        if (!engine.reportEnabled || engine.reporter == null) {
            return;
        }
        // The current session id is captured here and written back to engine.mSessionId before the
        // start record is built.
        String sessionId = engine.mSessionId;
        // Report the active time of the previous session before counting the new start
        if (engine.mLastTime != 0L) {
            // The record's start time is set to engine.startTime and its extra map cleared before
            // toMap is called, so the active-time entry describes the earlier session rather than
            // the one now starting.
            EventParams activeRecord = new EventParams(1, null);
            long lastStartTime = engine.startTime;
            activeRecord.extraMap = null;
            activeRecord.startTime = lastStartTime;
            LinkedHashMap<String, String> activeMap = engine.buildCommonParams();
            activeMap.putAll(activeRecord.toMap());
            // Uses lastSessionId, not the id captured above, so this active-time record is tied to
            // the previous session.
            activeMap.put("key_app_session_id", engine.lastSessionId);
            activeMap.put("key_report_time", DeviceUtils2.getCurrentTime());
            // engine.mLastTime is sent as a decimal string; for example 45000 becomes "45000". A
            // value of 0 skips this whole block.
            activeMap.put("active_time", Long.toString(engine.mLastTime));
            // Provider fields are merged only when recommendation is enabled and a provider
            // exists; putAll replaces any common-param entries with the same key.
            if (!recommendDisabled && engine.dataProvider != null) {
                engine.dataProvider.toMap();
                activeMap.putAll(engine.dataProvider.toMap());
            }
            // Each onReport call in this method is gated on DeviceUtils2.isReportEnabled(), so
            // when it returns false the records are built and then discarded.
            if (DeviceUtils2.isReportEnabled()) {
                AnalyticsHelper.onReport(0, "key_app_activetime", activeMap);
            }
        }
        engine.mSessionId = sessionId;
        // A fresh record with no explicit start time, so it represents the moment of this call
        // rather than the previous session.
        EventParams startRecord = new EventParams(1, null);
        LinkedHashMap<String, String> startMap = engine.buildCommonParams();
        startMap.putAll(startRecord.toMap());
        startMap.put("key_report_time", DeviceUtils2.getCurrentTime());
        // LinkedHashMap.putAll replaces values of keys already present while keeping their
        // original position, so a key like key_smtdev_num shows up in its first-inserted slot with
        // the caller's value.
        startMap.putAll(map);
        if (DeviceUtils2.isReportEnabled()) {
            AnalyticsHelper.onReport(0, "key_num_starts", startMap);
        }
    }

    public static void reportAccessRouterPage(String loginId, String deviceType, String deviceSn, String deviceModel,
                                              String deviceProductId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // Login id and serial number are masked; type, model and product id are sent as given.
        map.put("key_user_id", StringMaskUtils.maskSensitive(loginId));
        map.put("device_type", deviceType);
        map.put("device_sn", StringMaskUtils.maskSensitive(deviceSn));
        map.put("device_model", deviceModel);
        map.put("device_product_id", deviceProductId);
        ActivityStackManager.getInstance();
        Activity context = ActivityStackManager.currentActivity();
        // The version is looked up through the reflective helper for the current activity, which
        // may be null if no activity is on the stack.
        map.put("key_app_ver", getAppVersionName(context));
        Analytics.getInstance(context).onEvent("key_access_router_page", map);
        // fuzzyData receives the raw, unmasked serial after the event has been passed to
        // Analytics.
        fuzzyData(deviceSn);
        getAppVersionName(context);
    }

    public static void reportBindRouterSuccess(String loginId, String deviceType, String deviceSn, String deviceModel,
                                               String deviceProductId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // Same parameters as reportAccessRouterPage, sent under the bind-success event id instead
        // of the page-access one.
        map.put("key_user_id", StringMaskUtils.maskSensitive(loginId));
        map.put("device_type", deviceType);
        map.put("device_sn", StringMaskUtils.maskSensitive(deviceSn));
        map.put("device_model", deviceModel);
        map.put("device_product_id", deviceProductId);
        ActivityStackManager.getInstance();
        Activity context = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(context));
        Analytics.getInstance(context).onEvent("key_bind_router_success", map);
        // As in reportAccessRouterPage, fuzzyData is called with the unmasked serial after onEvent
        // returns.
        fuzzyData(deviceSn);
        getAppVersionName(context);
    }

    public static void reportPageDuration(String url, HashMap<String, Long> urlMap, boolean apiFlag) {
        // urlMap is owned by the caller and holds the page currently being timed, url to start
        // time in milliseconds. Each call that gets past the guards reports the page being left
        // and starts timing the new url.
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        // Without a timing table or a foreground activity there is nothing to measure against or
        // report through, so the call does nothing, including not starting a new timer.
        if (urlMap == null || activity == null) {
            return;
        }
        // The url is already being timed, nothing to report yet
        if (urlMap.size() > 0) {
            if (urlMap.containsKey(url)) {
                return;
            }
        }
        // Example: urlMap {"/a": 1000} and a call with "/b" at time 4000 reports key_url "/a" with
        // key_duration "3000" and leaves urlMap as {"/b": 4000}. On the first call the map is
        // empty, so nothing is reported and only the timer for url starts.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        boolean whetherReport = false;
        // Each entry writes the same three keys, so with more than one entry only the last one
        // iterated survives in the report; the clear below keeps the table at one entry after each
        // call.
        for (Map.Entry<String, Long> entry : urlMap.entrySet()) {
            String key = entry.getKey();
            // Null keys are skipped and do not set whetherReport, so a table holding only a null
            // key reports nothing but is still cleared.
            if (key == null) {
                continue;
            }
            long duration = System.currentTimeMillis() - entry.getValue().longValue();
            map.put("key_url", key);
            map.put("key_duration", String.valueOf(duration));
            map.put("key_app_ver", getAppVersionName(activity));
            whetherReport = true;
        }
        // Cleared before the new url is inserted so the next call sees only the page started here.
        urlMap.clear();
        // A null url ends timing: the previous page is still reported, but no new timer starts.
        if (url != null) {
            if (apiFlag) {
                // The question mark is escaped because split takes a regular expression; element 0
                // is the text before the first "?", so "/page?id=1" is timed as "/page" and query
                // variants of one page share a key.
                String[] urlSplit = url.split("\\?");
                urlMap.put(urlSplit[0], System.currentTimeMillis());
            } else {
                urlMap.put(url, System.currentTimeMillis());
            }
        }
        // Nothing was measured, so no event is sent even though the table has been reset.
        if (!whetherReport) {
            return;
        }
        Analytics.getInstance(activity).onEvent("key_vmall_h5_page", map);
    }

    /**
     * 上报广告banner链接操作
     *
     * @param operation 操作
     * @param duration 时长
     * @param advTitle 广告标题显示
     * @param advBannerUrl 赋值广告banner链接
     */
    public static void reportAdvertisementOperation(String operation, String duration, String advTitle, String advBannerUrl) {
        // An empty or null banner URL suppresses the report; operation, duration and title are
        // sent as given and may be null.
        if (TextUtils.isEmpty(advBannerUrl)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("sub_oper_id", operation);
        map.put("duration", duration);
        map.put("title", advTitle);
        map.put("key_url", advBannerUrl);
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        // The event id string is passed exactly as written and must match what the back end
        // expects.
        Analytics.getInstance(activity).onEvent("key_advertisment_operation", map);
        getAppVersionName(activity);
    }

    /**
     * 上报设备控制界面
     *
     * @param manufactureId 厂商id
     * @param manufactureName 厂商名字
     * @param sn 设备sn值
     * @param model 设备型号
     * @param productId 设备id
     */
    public static void reportDeviceControlActivity(String manufactureId, String manufactureName, String sn, String model,
            String productId) {
        // Both the serial and the product id are required; if either is empty or null the call
        // returns without reporting or calling fuzzyData.
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(productId)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(10);
        // A fixed marker pair placed first in the map, ahead of the device fields.
        map.put("10018", "|DEVICE_CONTROL_ACTIVITY|");
        map.put("device_factory_code", manufactureId);
        map.put("device_factory_name", manufactureName);
        map.put("device_sn", StringMaskUtils.maskSensitive(sn));
        // The model value is written under both device_type and device_model.
        map.put("device_type", model);
        map.put("device_product_id", productId);
        map.put("device_model", model);
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        Analytics.getInstance(activity).onEvent("key_device_control_activity", map);
        // As in the router methods, fuzzyData gets the raw serial after the event is handed to
        // Analytics.
        fuzzyData(sn);
        getAppVersionName(activity);
    }

    public static void reportDeviceInfo(DeviceInfoEntity deviceInfoEntity) {
        // A null entity is ignored; otherwise the manufacturer name is resolved from its
        // manufacturer id and everything goes to reportDeviceControlActivity, whose serial and
        // product-id guard still applies.
        if (deviceInfoEntity == null) {
            return;
        }
        String manuID = deviceInfoEntity.getManu();
        reportDeviceControlActivity(manuID, GetDeviceInfoUtils.getManufacturerName(manuID), deviceInfoEntity.getSn(),
                deviceInfoEntity.getModel(), deviceInfoEntity.getProductId());
    }

    public static void onAppEnd() {
        // Set before any check, so the flag is true even when one of the early returns below skips
        // reporting.
        appEnded = true;
        Context context = AppContextHolder.getAppContext();
        // The Analytics instance is requested before the context check, so getInstance may receive
        // null here.
        Analytics analytics = Analytics.getInstance(context);
        if (context == null) {
            Logger.printLog(true, Analytics.TAG, "onAppEnd context is null");
            return;
        }
        // Same rule as in reportAppStart: data-provider fields are included only when the stored
        // recommendation value is exactly "true".
        boolean recommendDisabled = !"true".equals(DataBaseApi.getInternalStorage("personal_recommendation_value"));
        if (analytics.biAgent == null) {
            return;
        }
        BiAgent agent = analytics.biAgent;
        if (agent.collectorEngine == null) {
            return;
        }
        CollectorEngine engine = agent.collectorEngine;
        // Needs both reportEnabled and a reporter; without them the running events are not closed
        // and no active time is saved or reported.
        if (!engine.reportEnabled || engine.reporter == null) {
            return;
        }
        // Close all events that are still running
        if (engine.eventParams != null) {
            // Each still-running event is closed at the current timestamp with duration end minus
            // start; for example a start of 1000 and end of 4000 give 3000. These go through
            // AnalyticsHelper.onEvent, which is not gated on isReportEnabled, and the entries are
            // not removed from eventParams here.
            for (Map.Entry<String, EventParams> entry : engine.eventParams.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                EventParams record = entry.getValue();
                // Entries with a null key or record are skipped rather than reported with
                // placeholders.
                if (key != null && record != null) {
                    record.extraMap = null;
                    record.endTime = DeviceUtils2.getTimestamp();
                    record.mDuration = record.endTime - record.startTime;
                    LinkedHashMap<String, String> eventMap = engine.buildCommonParams();
                    eventMap.putAll(record.toMap());
                    eventMap.put("key_report_time", DeviceUtils2.getCurrentTime());
                    AnalyticsHelper.onEvent(key, eventMap);
                }
            }
        }
        // Activity and exit times are persisted before the active-time record is built, and that
        // record then reads its active_time from CollectorEngine.getActivityTime rather than from
        // engine.mLastTime.
        engine.saveActivityTime(context);
        CollectorEngine.saveExitTime(context);
        // Unlike the active-time record in reportAppStart, this one sets no start time and adds no
        // session-id key.
        EventParams activeRecord = new EventParams(1, null);
        LinkedHashMap<String, String> activeMap = engine.buildCommonParams();
        activeMap.putAll(activeRecord.toMap());
        activeMap.put("key_report_time", DeviceUtils2.getCurrentTime());
        activeMap.put("active_time", Long.toString(CollectorEngine.getActivityTime(context)));
        if (!recommendDisabled && engine.dataProvider != null) {
            engine.dataProvider.toMap();
            activeMap.putAll(engine.dataProvider.toMap());
        }
        // As in reportAppStart, the active-time record is built but only sent when
        // DeviceUtils2.isReportEnabled() is true.
        if (DeviceUtils2.isReportEnabled()) {
            AnalyticsHelper.onReport(0, "key_app_activetime", activeMap);
        }
    }

    public static void reportAddDeviceRequest(ReportInfo reportInfo) {
        // A null ReportInfo returns before any shared state is touched, so a later
        // reportAddDeviceResult still sees the previous request's mode and start time.
        if (reportInfo == null) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(5);
        map.put("key_user_id", StringMaskUtils.maskSensitive(reportInfo.mUserId));
        map.put("device_product_id", reportInfo.mProductId);
        // An empty model falls back to getDeviceModel, which looks the product id up in the device
        // list and yields "" when it is missing or unknown.
        if (!TextUtils.isEmpty(reportInfo.mDeviceModel)) {
            map.put("device_model", reportInfo.mDeviceModel);
        } else {
            map.put("device_model", getDeviceModel(reportInfo.mProductId));
        }
        map.put("device_type", reportInfo.mDeviceType);
        // The add_mode field comes from sessionId; the same value is saved into addMode below for
        // the result report.
        map.put("add_mode", reportInfo.sessionId);
        map.put("device_sn", StringMaskUtils.maskSensitive(reportInfo.mDeviceSn));

        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));

        // These three writes are the hand-off to reportAddDeviceResult; the request must be
        // reported first for the result's add_mode, discov_mode and duration to refer to it.
        addMode = reportInfo.sessionId;
        discoveryMode = reportInfo.pageName;
        addDeviceStartTime = System.currentTimeMillis();
        getAppVersionName(activity);
        Analytics.getInstance(activity).onEvent("key_add_dev_req", map);
    }

    public static void reportAddDeviceResult(ReportInfo reportInfo) {
        // A null ReportInfo is ignored; the shared add state is only read here, never reset, so
        // several results can follow one request.
        if (reportInfo == null) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(10);
        map.put("key_user_id", StringMaskUtils.maskSensitive(reportInfo.mUserId));
        map.put("device_product_id", reportInfo.mProductId);
        if (!TextUtils.isEmpty(reportInfo.mDeviceModel)) {
            map.put("device_model", reportInfo.mDeviceModel);
        } else {
            map.put("device_model", getDeviceModel(reportInfo.mProductId));
        }
        map.put("device_type", reportInfo.mDeviceType);
        // errorDetail is sent under device_place and eventName under faildescription, so callers
        // fill those ReportInfo fields with that meaning.
        map.put("device_place", reportInfo.errorDetail);
        map.put("causecode", reportInfo.mCauseCode);
        map.put("faildescription", reportInfo.eventName);
        // add_mode and discov_mode come from the last reportAddDeviceRequest, not from this
        // ReportInfo.
        map.put("add_mode", addMode);
        map.put("discov_mode", discoveryMode);
        map.put("device_sn", StringMaskUtils.maskSensitive(reportInfo.mDeviceSn));
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        // Elapsed milliseconds since the request, narrowed to int; a result 4,500 ms after the
        // request gives "4500".
        int duration = (int) (System.currentTimeMillis() - addDeviceStartTime);
        map.put("duration", String.valueOf(duration));
        // "true" for every connect type except 5, "false" only for 5.
        map.put("is_router_account", DataBaseApi.getConnectType() != 5 ? "true" : "false");
        getAppVersionName(activity);
        // Only the exact, case-sensitive cause code "SUCCESS" counts as success (1); any other
        // value, null included, gives 0.
        if (TextUtils.equals(reportInfo.mCauseCode, "SUCCESS")) {
            Analytics.getInstance(activity).onEventWithParam("key_add_dev_rst", 1, map);
        } else {
            Analytics.getInstance(activity).onEventWithParam("key_add_dev_rst", 0, map);
        }
    }

    public static void reportRouterLoginFail(ReportInfo reportInfo) {
        // A null ReportInfo is ignored. This event is always a failure report, so it uses onEvent
        // without a success flag.
        if (reportInfo == null) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("key_user_id", StringMaskUtils.maskSensitive(reportInfo.mUserId));
        map.put("device_product_id", reportInfo.mProductId);
        if (!TextUtils.isEmpty(reportInfo.mDeviceModel)) {
            map.put("device_model", reportInfo.mDeviceModel);
        } else {
            map.put("device_model", getDeviceModel(reportInfo.mProductId));
        }
        map.put("device_type", reportInfo.mDeviceType);
        map.put("faildescription", reportInfo.eventName);
        map.put("device_sn", StringMaskUtils.maskSensitive(reportInfo.mDeviceSn));
        // errorMessage is sent under login_scene rather than as an error text.
        map.put("login_scene", reportInfo.errorMessage);
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        Analytics.getInstance(activity).onEvent("key_router_login_fail", map);
    }

    public static void reportManageDeviceResult(LinkedHashMap<String, String> reportMap, HiLinkDeviceEntity deviceEntity) {
        // The caller's map is modified in place and also becomes the event parameters, so the
        // caller sees the added fields after the call.
        if (reportMap == null) {
            return;
        }
        // The stored user id is added before the entity check, so even when the call returns at
        // the next guard the caller's map already contains key_user_id.
        reportMap.put("key_user_id", StringMaskUtils.maskSensitive(DataBaseApi.getInternalStorage("last_id")));
        // Without an entity or its device info the map is left partly filled and no event is sent.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        reportMap.put("device_product_id", deviceEntity.getDeviceInfo().getProductId());
        if (!TextUtils.isEmpty(deviceEntity.getDeviceInfo().getModel())) {
            reportMap.put("device_model", deviceEntity.getDeviceInfo().getModel());
        } else {
            reportMap.put("device_model", getDeviceModel(deviceEntity.getDeviceInfo().getProductId()));
        }
        reportMap.put("device_type", deviceEntity.getDeviceInfo().getDeviceType());
        reportMap.put("device_sn", StringMaskUtils.maskSensitive(deviceEntity.getDeviceInfo().getSn()));
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        reportMap.put("key_app_ver", getAppVersionName(activity));
        // The success flag depends on the causecode the caller put in the map, for example through
        // buildCommonMap; exactly "SUCCESS" gives 1, anything else, including a missing key, gives
        // 0.
        String causeCode = reportMap.get("causecode");
        if (TextUtils.equals(causeCode, "SUCCESS")) {
            Analytics.getInstance(activity).onEventWithParam("key_mgt_dev_rst", 1, reportMap);
        } else {
            Analytics.getInstance(activity).onEventWithParam("key_mgt_dev_rst", 0, reportMap);
        }
    }

    public static LinkedHashMap<String, String> buildCommonMap(String option, String errorCode, int time) {
        // Returns a five-entry map in fixed order with null placeholders for faildescription and
        // scene so callers can fill them and keep their position. The int time becomes text, for
        // example 250 becomes "250". The causecode entry is the one reportManageDeviceResult
        // reads.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(5);
        map.put("sub_oper_id", option);
        map.put("causecode", errorCode);
        map.put("faildescription", null);
        map.put("scene", null);
        map.put("duration", String.valueOf(time));
        return map;
    }

    public static void reportDeviceUpdateResult(ReportInfo reportInfo) {
        // reportInfo must be non-null because its fields are read before any check; an empty user
        // id or product id then ends the call.
        String loginId = reportInfo.mUserId;
        String deviceProductId = reportInfo.mProductId;
        if (TextUtils.isEmpty(loginId) || TextUtils.isEmpty(deviceProductId)) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(5);
        map.put("key_user_id", StringMaskUtils.maskSensitive(loginId));
        map.put("device_product_id", deviceProductId);
        map.put("device_model", reportInfo.mDeviceModel);
        // This key_app_ver is replaced further down by the version of the current activity; the
        // later put keeps the key's position but changes its value.
        map.put("key_app_ver", reportInfo.mAppVersion);
        map.put("causecode", reportInfo.mCauseCode);
        // mDuration is converted with String.valueOf, so whatever numeric value the caller stored
        // is sent as its decimal text.
        map.put("duration", String.valueOf(reportInfo.mDuration));
        map.put("device_sn", StringMaskUtils.maskSensitive(reportInfo.mDeviceSn));
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        getAppVersionName(activity);
        // Exact "SUCCESS" gives 1 and any other cause code, null included, gives 0.
        if (TextUtils.equals(reportInfo.mCauseCode, "SUCCESS")) {
            Analytics.getInstance(activity).onEventWithParam("key_dev_update_rst", 1, map);
        } else {
            Analytics.getInstance(activity).onEventWithParam("key_dev_update_rst", 0, map);
        }
    }

    public static void reportNewVersionDetect(long duration) {
        // No guard: a missing stored user id is still passed to maskSensitive and the event is
        // sent regardless.
        String loginId = DataBaseApi.getInternalStorage("last_id");

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(5);
        map.put("key_user_id", StringMaskUtils.maskSensitive(loginId));
        // The long duration is sent as its decimal text, for example 1200 becomes "1200".
        map.put("duration", String.valueOf(duration));
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        Analytics.getInstance(activity).onEvent("key_detect_newVer_rst", map);
    }

    public static void reportFeedCard(JSONObject cardDetailInfo, String biKey) {
        // A null object is ignored; missing fields read as null and are sent that way.
        if (cardDetailInfo == null) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();

        LinkedHashMap<String, String> feedCardDetailMap = new LinkedHashMap<String, String>(5);
        feedCardDetailMap.put("key_user_id", StringMaskUtils.maskSensitive(cardDetailInfo.getString("key_user_id")));
        feedCardDetailMap.put("feed_card", cardDetailInfo.getString("feed_card"));
        feedCardDetailMap.put("key_app_ver", getAppVersionName(activity));
        // biKey is used verbatim as the event id, so the caller chooses which feed-card event this
        // is.
        Analytics.getInstance(activity).onEvent(biKey, feedCardDetailMap);
    }

    public static void reportIftttResult(String loginId, String subOperId, String errorCode, int time) {
        // Both the login id and the sub-operation id are required; the error code and time are
        // sent as given.
        if (TextUtils.isEmpty(loginId) || TextUtils.isEmpty(subOperId)) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(5);
        map.put("key_user_id", StringMaskUtils.maskSensitive(loginId));
        map.put("sub_oper_id", subOperId);
        map.put("causecode", errorCode);
        map.put("duration", String.valueOf(time));
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        // fuzzyData receives the unmasked login id, after the masked copy has gone into the map.
        fuzzyData(loginId);
        getAppVersionName(activity);
        // Exact "SUCCESS" maps to 1, any other code to 0.
        if (TextUtils.equals(errorCode, "SUCCESS")) {
            Analytics.getInstance(activity).onEventWithParam("key_mgt_ifttt_rst", 1, map);
        } else {
            Analytics.getInstance(activity).onEventWithParam("key_mgt_ifttt_rst", 0, map);
        }
    }

    public static void reportLoginUser(Activity activity, String userId) {
        // Login is reported through the Analytics onResume hook with only the masked user id as
        // data.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("key_user_id", StringMaskUtils.maskSensitive(userId));
        Analytics.getInstance(activity).onResume(activity, reportMap);
    }

    public static void reportLogoutUser(Activity activity, String userId) {
        // Logout mirrors reportLoginUser but goes through onPause; the parameter is reassigned to
        // its masked form first.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        userId = StringMaskUtils.maskSensitive(userId);
        reportMap.put("key_user_id", userId);
        Analytics.getInstance(activity).onPause(activity, reportMap);
    }

    public static void reportEventStart(String biKey, LinkedHashMap<String, String> map) {
        // An empty key returns before the activity or Analytics instance is looked up.
        if (TextUtils.isEmpty(biKey)) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        Analytics analytics = Analytics.getInstance(activity);
        // Starting a timed event needs a non-null map; the end call below accepts a null map.
        if (biKey == null || map == null) {
            Logger.printLog(true, Analytics.TAG, "onEventStart biKey is null or event is null");
            return;
        }
        if (analytics.biAgent != null) {
            // The final false marks this as the start of a timed event; reportEventEnd passes true
            // with the same key to close it.
            analytics.biAgent.onTimedEvent(biKey, map, false);
        }
    }

    public static void reportEventEnd(String biKey, LinkedHashMap<String, String> map) {
        // Closing uses only the key; the map may be null and is forwarded to the agent as is.
        if (TextUtils.isEmpty(biKey)) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        Analytics analytics = Analytics.getInstance(activity);
        if (biKey == null) {
            Logger.printLog(true, Analytics.TAG, "onEventEnd biKey is null or event is null");
            return;
        }
        if (analytics.biAgent != null) {
            // true marks the end; events not closed this way are closed by onAppEnd through the
            // engine's eventParams.
            analytics.biAgent.onTimedEvent(biKey, map, true);
        }
    }

    public static void reportH5Event(String eventId, String reportContent) {
        LinkedHashMap<String, String> map;
        try {
            // fastjson parses the text into a LinkedHashMap so the H5 page's field order is kept
            // in the report.
            LinkedHashMap<Object, Object> obj = JSON.parseObject(reportContent, LinkedHashMap.class);
            if (obj == null) {
                return;
            }
            // Only entries with a String key and a String value are copied. For example
            // {"a":"x","b":2} becomes {a=x}; numbers, booleans, nulls and nested objects are
            // dropped without notice.
            map = new LinkedHashMap<>(obj.size());
            Set<Map.Entry<Object, Object>> entrys = obj.entrySet();
            for (Map.Entry<Object, Object> entry : entrys) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key instanceof String && value instanceof String) {
                    map.put((String) key, (String) value);
                }
            }
        } catch (JSONException exception) {
            Logger.error(TAG, "bi_H5Info parse exception");
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        // H5 events are always sent with the success flag 1; the page cannot report a failure
        // through this path.
        Analytics.getInstance(activity).onEventWithParam(eventId, 1, map);
    }

    public static void reportEventDirect(String biKey, LinkedHashMap<String, String> paramsMap) {
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        // The caller's map is passed straight through with flag 1 and no masking or app version
        // added.
        Analytics.getInstance(activity).onEventWithParam(biKey, 1, paramsMap);
    }

    public static void reportHomeFamilyInfo(String suboperid, String familyname, String wallpapername) {
        // Family name and wallpaper name are sent unmasked, as given.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("sub_oper_id", suboperid);
        map.put("family_name", familyname);
        map.put("wallpaper_name", wallpapername);
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        Analytics.getInstance(activity).onEventWithParam("key_home_modify_family_info", 1, map);
    }

    public static void reportIntelligentDeviceDuration(int duration, String deviceName,
            org.json.JSONArray subFunctionList, String fragment) {
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("key_duration", String.valueOf(duration));
        hashMap.put("device_name", deviceName);
        if (subFunctionList == null) {
            hashMap.put("sub_function_list", "");
        } else {
            hashMap.put("sub_function_list", subFunctionList.toString());
        }
        // An empty fragment name sends nothing. "HomeLoginFragment" sends the duration event with
        // flag 1; any other name sends a different event id with flag 0 using the same parameters.
        if (!TextUtils.isEmpty(fragment)) {
            if (TextUtils.equals(fragment, "HomeLoginFragment")) {
                Analytics.getInstance(activity).onEventWithParam("key_home_intelligent_device_duration", 1, hashMap);
            } else {
                Analytics.getInstance(activity).onEventWithParam("key_click_personal_virtual_experience", 0, hashMap);
            }
        }
    }

    public static void reportDeviceGroupOper(String roomName, String suboperId, JSONArray smartDeviceList) {
        // smartDeviceList must be non-null because toString is called on it without a check.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("room_name", roomName);
        reportMap.put("key_smtdev_lst", smartDeviceList.toString());
        reportMap.put("sub_oper_id", suboperId);

        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        Analytics.getInstance(activity).onEventWithParam("key_device_group_oper", 1, reportMap);
    }

    public static void reportMineSettings(String optionId, boolean enabled, String duration) {
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("sub_oper_id", optionId);
        // The boolean is sent as "true" or "false"; duration is forwarded as the caller's text.
        reportMap.put("enabled", String.valueOf(enabled));
        reportMap.put("key_duration", duration);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(
                "key_mine_settings", 1, reportMap);
    }

    public static void reportMineFeedback(String problemCategory, String problemTime, HiLinkDeviceEntity deviceEntity) {
        // Device fields are added only when both the entity and its device info exist; the
        // feedback is reported either way.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(10);
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
            String deviceSN = StringMaskUtils.maskSensitive(deviceInfo.getSn());
            map.put("device_sn", deviceSN);
            // The product id comes from the entity's getProdId, not from the device info, while
            // serial and model come from the device info.
            map.put("device_product_id", deviceEntity.getProdId());
            map.put("device_model", deviceInfo.getModel());
        }
        map.put("problem_category", problemCategory);
        // The sub-operation is fixed to "submit"; this method only reports submitted feedback.
        map.put("sub_oper_id", "submit");
        map.put("problem_time", problemTime);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(
                "key_mine_feedback", 1, map);
    }

    public static void reportMineAbout(String suboption, String enable) {
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        // Both values are sent as the caller's text, so enable is a string here rather than a
        // boolean.
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<String, String>();
        eventMap.put("sub_oper_id", suboption);
        eventMap.put("enabled", enable);
        Analytics.getInstance(activity).onEventWithParam("key_mine_about", 1, eventMap);
    }

    public static void reportMineEntry(String biKey) {
        // Three known keys get a matching fixed sub_oper_id; any other non-empty key is reported
        // with a null parameter map.
        if (biKey != null && !TextUtils.isEmpty(biKey)) {
            ActivityStackManager.getInstance();
            Activity activity = ActivityStackManager.currentActivity();
            if (TextUtils.equals(biKey, "key_mine_vmall")) {
                LinkedHashMap<String, String> eventMap = new LinkedHashMap<String, String>();
                eventMap.put("sub_oper_id", "vmall");
                Analytics.getInstance(activity).onEventWithParam(biKey, 1, eventMap);
            } else if (TextUtils.equals(biKey, "key_mine_settings")) {
                LinkedHashMap<String, String> eventMap = new LinkedHashMap<String, String>();
                eventMap.put("sub_oper_id", "settings");
                Analytics.getInstance(activity).onEventWithParam(biKey, 1, eventMap);
            } else if (TextUtils.equals(biKey, "key_mine_feedback")) {
                LinkedHashMap<String, String> eventMap = new LinkedHashMap<String, String>();
                eventMap.put("sub_oper_id", "feedback");
                Analytics.getInstance(activity).onEventWithParam(biKey, 1, eventMap);
            } else {
                Analytics.getInstance(activity).onEventWithParam(biKey, 1, null);
            }
        }
    }

    public static void reportAppUpgrade(String oldVersion, String newVersion, boolean hasNewVersion) {
        // Both versions are required. The event goes out under key_mine_settings with sub_oper_id
        // "app_upgrade", so it shares an event id with reportMineSettings.
        if (TextUtils.isEmpty(oldVersion) || TextUtils.isEmpty(newVersion)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("sub_oper_id", "app_upgrade");
        map.put("cur_version", oldVersion);
        map.put("new_version", newVersion);
        map.put("has_new_ver", String.valueOf(hasNewVersion));
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(
                "key_mine_settings", 1, map);
    }

    public static void reportMineVmall(String subOperId) {
        // Null or empty sub-operation ids are ignored.
        if (subOperId == null || TextUtils.isEmpty(subOperId)) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<String, String>();
        eventMap.put("sub_oper_id", subOperId);
        Analytics.getInstance(activity).onEventWithParam("key_mine_vmall", 1, eventMap);
    }

    public static void reportDeviceScan(int devCount, JSONArray devlist) {
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        // devlist must be non-null because toString is called on it without a check.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("dev_count", String.valueOf(devCount));
        reportMap.put("dev_list", devlist.toString());
        Analytics.getInstance(activity).onEventWithParam("key_dev_scan", 1, reportMap);
    }

    public static void reportDeviceHandshake(String deviceId, String result) {
        // Null or empty device ids are ignored, as is an empty device table.
        if (deviceId == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        List<DeviceInfoTable> deviceInfoTable = DataBaseApi.getDeviceInfo();
        if (StringUtils3.isListEmpty(deviceInfoTable)) {
            return;
        }
        int tableSize = deviceInfoTable.size();
        // sn starts as an empty object, so when no row matches the id the event is still sent with
        // dev_list "{}".
        JSONObject sn = new JSONObject();
        for (int i = 0; i < tableSize; i++) {
            if (deviceInfoTable.get(i) == null) {
                continue;
            }
            // The first row with a matching device id decides the outcome; the loop stops there.
            if (TextUtils.equals(deviceId, deviceInfoTable.get(i).getDeviceId())) {
                String deviceInfoJson = deviceInfoTable.get(i).getDeviceInfo();
                if (deviceInfoJson != null) {
                    HiLinkDeviceEntity deviceEntity = JsonUtil2.parseObject(deviceInfoJson, HiLinkDeviceEntity.class);
                    // If the stored JSON does not yield an entity with device info, devicesn is
                    // sent as an empty string.
                    sn = new JSONObject();
                    if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                        sn.put("devicesn", StringMaskUtils.maskSensitive(deviceEntity.getDeviceInfo().getSn()));
                    } else {
                        sn.put("devicesn", "");
                    }
                } else {
                    // A matching row with no stored JSON sets sn to null, which suppresses the
                    // report entirely.
                    sn = null;
                }
                break;
            }
        }
        if (sn != null) {
            ActivityStackManager.getInstance();
            Activity activity = ActivityStackManager.currentActivity();
            LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
            reportMap.put("handshake_result", result);
            reportMap.put("dev_list", sn.toString());
            // Only the exact lowercase "success" gives flag 1; anything else gives 0.
            if (TextUtils.equals(result, "success")) {
                Analytics.getInstance(activity).onEventWithParam("key_dev_handshake", 1, reportMap);
            } else {
                Analytics.getInstance(activity).onEventWithParam("key_dev_handshake", 0, reportMap);
            }
        }
    }

    public static void reportNewUserGuide(String currentGuide, long duration, String subOperId) {
        // Both the guide name and the sub-operation id are required; the duration is sent as
        // decimal text.
        if (TextUtils.isEmpty(currentGuide) || TextUtils.isEmpty(subOperId)) {
            return;
        }
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("current_guide", currentGuide);
        reportMap.put("duration", String.valueOf(duration));
        reportMap.put("sub_oper_id", subOperId);

        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        Analytics.getInstance(activity).onEventWithParam("key_new_user_guide", 1, reportMap);
    }

    public static void reportUserGuideForward(String currentGuide, String subOperId) {
        // Same guard as reportNewUserGuide; forward navigation carries no duration.
        if (TextUtils.isEmpty(currentGuide) || TextUtils.isEmpty(subOperId)) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("current_guide", currentGuide);
        reportMap.put("sub_oper_id", subOperId);
        Analytics.getInstance(activity).onEventWithParam("key_user_guide_fwd", 1, reportMap);
    }

    public static void reportAddMember(String memberId) {
        // Null or empty member ids are ignored; the id is masked before being stored in the map.
        if (memberId == null || TextUtils.isEmpty(memberId)) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        memberId = StringMaskUtils.maskSensitive(memberId);
        map.put("member_id", memberId);
        Analytics.getInstance(activity).onEventWithParam("key_add_member", 1, map);
    }

    public static void reportShareDeviceAccount(String memberId, List<HiLinkDeviceEntity> deviceEntities) {
        // Both a member id and at least one device are required.
        if (TextUtils.isEmpty(memberId) || StringUtils3.isListEmpty(deviceEntities)) {
            return;
        }
        // buildDeviceArray returns null when every list element is null, and that case is treated
        // as nothing to report.
        JSONArray deviceArrays = buildDeviceArray(deviceEntities);
        if (deviceArrays == null) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        memberId = StringMaskUtils.maskSensitive(memberId);
        map.put("account_id", memberId);
        map.put("key_smtdev_lst", deviceArrays.toString());

        Analytics.getInstance(activity).onEventWithParam("key_share_device_account", 1, map);
    }

    public static void reportAdminShareDevice(List<HiLinkDeviceEntity> deviceEntities,
            List<MemberInfoEntity> memberInfoEntities) {
        // Both lists must be non-empty, and each must contain at least one non-null element once
        // built into JSON.
        if (StringUtils3.isListEmpty(deviceEntities) || StringUtils3.isListEmpty(memberInfoEntities)) {
            return;
        }
        JSONArray deviceArrays = buildDeviceArray(deviceEntities);
        JSONArray memberArrays = buildMemberArray(memberInfoEntities);
        if (deviceArrays == null || memberArrays == null) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("member_id_list", memberArrays.toString());
        map.put("key_smtdev_lst", deviceArrays.toString());
        Analytics.getInstance(activity).onEventWithParam("key_admin_share_device", 1, map);
    }

    public static void reportAdminDeleteMember(MemberInfoEntity memberInfoEntity) {
        // A single member is sent as a one-element array so this event has the same member_id_list
        // shape as reportAdminDeleteMembers, which uses the same event id.
        if (memberInfoEntity == null) {
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("memberid", StringMaskUtils.maskSensitive(memberInfoEntity.getUserId()));
        JSONArray arr = new JSONArray();
        arr.add(obj);

        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("member_id_list", arr.toString());
        Analytics.getInstance(activity).onEventWithParam("key_admin_delete_memeber", 1, map);
    }

    public static void reportAdminDeleteMembers(ArrayList<MemberInfoEntity> memberInfoEntities) {
        if (StringUtils3.isListEmpty(memberInfoEntities)) {
            return;
        }
        JSONArray arr = new JSONArray();
        // Null list elements still produce an entry with an empty memberid, so the array has one
        // element per list position.
        for (int i = 0; i < memberInfoEntities.size(); i++) {
            JSONObject obj = new JSONObject();
            if (memberInfoEntities.get(i) != null) {
                obj.put("memberid", StringMaskUtils.maskSensitive(memberInfoEntities.get(i).getUserId()));
            } else {
                obj.put("memberid", "");
            }
            arr.add(obj);
        }
        if (arr.size() <= 0) {
            return;
        }

        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("member_id_list", arr.toString());
        Analytics.getInstance(activity).onEventWithParam("key_admin_delete_memeber", 1, map);
    }

    public static void reportShareDeviceWeixin(List<HiLinkDeviceEntity> deviceEntities) {
        // At least one non-null device is needed for the report.
        if (StringUtils3.isListEmpty(deviceEntities)) {
            return;
        }
        JSONArray deviceArrays = buildDeviceArray(deviceEntities);
        if (deviceArrays == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(1);
        map.put("key_smtdev_lst", deviceArrays.toString());
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        Analytics.getInstance(activity).onEventWithParam("key_share_device_weixin", 1, map);
    }

    public static void reportQuitFamilyGroup(String adminId) {
        // Null or empty admin ids are ignored.
        if (adminId == null || TextUtils.isEmpty(adminId)) {
            return;
        }
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("admin_id", StringMaskUtils.maskSensitive(adminId));
        Analytics.getInstance(activity).onEventWithParam("key_quit_family_group", 1, map);
    }

    public static void reportAdminDeleteMemberDevice(String memberId, List<HiLinkDeviceEntity> deviceEntities) {
        // A member id and at least one non-null device are required.
        if (TextUtils.isEmpty(memberId) || StringUtils3.isListEmpty(deviceEntities)) {
            return;
        }
        JSONArray deviceArrays = buildDeviceArray(deviceEntities);
        if (deviceArrays == null) {
            return;
        }

        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        memberId = StringMaskUtils.maskSensitive(memberId);
        map.put("member_id", memberId);
        map.put("key_smtdev_lst", deviceArrays.toString());

        Analytics.getInstance(activity).onEventWithParam("key_admin_delete_member_device", 1, map);
    }

    public static void reportDeleteBeSharedDevice(String adminId, List<HiLinkDeviceEntity> deviceEntities) {
        // An admin id and at least one non-null device are required.
        if (StringUtils3.isListEmpty(deviceEntities) || TextUtils.isEmpty(adminId)) {
            return;
        }
        JSONArray deviceArrays = buildDeviceArray(deviceEntities);
        if (deviceArrays == null) {
            return;
        }

        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        adminId = StringMaskUtils.maskSensitive(adminId);
        map.put("admin_id", adminId);
        map.put("key_smtdev_lst", deviceArrays.toString());

        Analytics.getInstance(activity).onEventWithParam("key_delete_be_shared_device", 1, map);
    }

    private static JSONArray buildDeviceArray(List<HiLinkDeviceEntity> deviceEntities) {
        // Returns null instead of an empty array, both for an empty input and when every element
        // is null; callers use the null to skip reporting. Example: [null, device with serial S]
        // gives [{"devicesn": mask(S)}].
        if (StringUtils3.isListEmpty(deviceEntities)) {
            return null;
        }
        JSONArray arr = new JSONArray();
        for (int i = 0; i < deviceEntities.size(); i++) {
            if (deviceEntities.get(i) == null) {
                continue;
            }
            JSONObject obj = new JSONObject();
            // A device without device info is kept with an empty devicesn rather than dropped.
            if (deviceEntities.get(i).getDeviceInfo() != null) {
                String sn = deviceEntities.get(i).getDeviceInfo().getSn();
                obj.put("devicesn", StringMaskUtils.maskSensitive(sn));
            } else {
                obj.put("devicesn", "");
            }
            arr.add(obj);
        }
        if (arr.size() <= 0) {
            return null;
        } else {
            return arr;
        }
    }

    private static JSONArray buildMemberArray(List<MemberInfoEntity> memberInfoEntities) {
        // Like buildDeviceArray, returns null for an empty list or when every element is null.
        if (StringUtils3.isListEmpty(memberInfoEntities)) {
            return null;
        }
        JSONArray arr = new JSONArray();
        for (MemberInfoEntity member : memberInfoEntities) {
            if (member == null) {
                continue;
            }
            JSONObject obj = new JSONObject();
            // The user id is preferred, the account id is the fallback, and an empty string is
            // used when both are empty.
            if (!TextUtils.isEmpty(member.getUserId())) {
                obj.put("memberid", StringMaskUtils.maskSensitive(member.getUserId()));
            } else if (!TextUtils.isEmpty(member.getAccountId())) {
                obj.put("memberid", StringMaskUtils.maskSensitive(member.getAccountId()));
            } else {
                obj.put("memberid", "");
            }
            arr.add(obj);
        }
        if (arr.size() <= 0) {
            return null;
        } else {
            return arr;
        }
    }

    public static void reportOneKeyRecommendScene(String sceneType, String sceneName) {
        // Scene name and type are sent unmasked under the one-key recommendation event.
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("scene_name", sceneName);
        reportMap.put("scene_type", sceneType);

        Analytics.getInstance(activity).onEventWithParam("key_click_onekey_recommend_scene", 1, reportMap);
    }

    public static void reportSceneManage(SceneManageBiEntity biEntity) {
        // A null entity is ignored. The event id is fixed to the recommendation-click event
        // regardless of the entity's own bi key.
        if (biEntity == null) {
            return;
        }
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("scene_name", biEntity.getSceneName());
        reportMap.put("scene_type", biEntity.getSceneType());
        JSONArray array = buildSceneDeviceArray(biEntity.getSceneDeviceBiEntityList());
        reportMap.put("key_smtdev_lst", array.toString());
        // The device count is the size of the built array, so null entries in the entity list are
        // not counted.
        reportMap.put("key_smtdev_num", String.valueOf(array.size()));
        String type = biEntity.getBiKey();
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(
                "key_click_onekey_recommend_scene", 1, reportMap);
    }

    private static JSONArray buildSceneDeviceArray(List<SceneDeviceBiEntity> deviceEntities) {
        // Never returns null: a null or empty input gives an empty array, which serializes as
        // "[]".
        JSONArray array = new JSONArray();
        if (StringUtils3.isListEmpty(deviceEntities)) {
            return array;
        }
        for (SceneDeviceBiEntity biEntity : deviceEntities) {
            // Null entries are skipped; other fields are copied as given with only the serial
            // masked.
            if (biEntity == null) {
                continue;
            }
            JSONObject deviceObject = new JSONObject();
            deviceObject.put("device_sn", StringMaskUtils.maskSensitive(biEntity.getDeviceSn()));
            deviceObject.put("product_id", biEntity.getProductId());
            deviceObject.put("device_type", biEntity.getDeviceType());
            deviceObject.put("device_model", biEntity.getDeviceModel());
            array.add(deviceObject);
        }
        return array;
    }

    public static void reportSceneResult(SceneManageBiEntity biEntity) {
        if (biEntity == null) {
            return;
        }
        // The stored user id is read without a guard and masked even if empty.
        String loginId = DataBaseApi.getInternalStorage("last_id");

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("key_user_id", StringMaskUtils.maskSensitive(loginId));
        map.put("sub_oper_id", biEntity.getSubOptionId());
        map.put("causecode", biEntity.getCauseCode());
        map.put("scene", biEntity.getSceneName());
        map.put("duration", String.valueOf(biEntity.getDuration()));
        JSONArray deviceEntities = buildSceneDeviceArray(biEntity.getSceneDeviceBiEntityList());
        map.put("key_smtdev_lst", deviceEntities.toString());
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        map.put("key_app_ver", getAppVersionName(activity));
        // The two optional flags are added only when non-empty, so their keys are absent from
        // reports that do not set them.
        if (!TextUtils.isEmpty(biEntity.getSportHealthFlag())) {
            map.put("key_sport_health_create_scene", biEntity.getSportHealthFlag());
        }
        if (!TextUtils.isEmpty(biEntity.getContainSmartWearDevice())) {
            map.put("KEY_SCENE_CONTAIN_SMART_WEAR_DEVICE", biEntity.getContainSmartWearDevice());
        }

        String reportKey = biEntity.getBiKey();
        // The event id comes from the entity's bi key; exact "SUCCESS" gives 1, any other cause
        // code 0.
        if (TextUtils.equals(biEntity.getCauseCode(), "SUCCESS")) {
            Analytics.getInstance(activity).onEventWithParam(biEntity.getBiKey(), 1, map);
        } else {
            Analytics.getInstance(activity).onEventWithParam(biEntity.getBiKey(), 0, map);
        }
    }

    public static void reportThirdPartyBind(boolean isBind, String thirdPartyName, boolean result, String jumpMode) {
        // The event id is picked by isBind and the success flag by result; result is also sent as
        // the text "true" or "false".
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>(5);
        reportMap.put("thirdpartyname", thirdPartyName);
        reportMap.put("result", String.valueOf(result));
        reportMap.put("key_entrance", jumpMode);
        String biKey = isBind ? "bind_account" : "unbind_account";
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(
                biKey, result ? 1 : 0, reportMap);
    }

    public static void reportSyncDevice(boolean result, String thirdPartyName, String deviceSnList) {
        // The whole device list string is masked as one value, not per serial.
        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>(5);
        reportMap.put("thirdpartyname", thirdPartyName);
        reportMap.put("result", String.valueOf(result));
        deviceSnList = StringMaskUtils.maskSensitive(deviceSnList);
        reportMap.put("dev_list", deviceSnList);

        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(
                "sync_device", result ? 1 : 0, reportMap);
    }

    public static void reportDeviceSnList(String thirdPartyName, List<String> deviceSnList) {
        // Empty lists send nothing; null serials become an empty device_sn so positions match the
        // input.
        if (StringUtils3.isListEmpty(deviceSnList)) {
            return;
        }
        JSONArray array = new JSONArray();
        for (String deviceSn : deviceSnList) {
            JSONObject deviceObject = new JSONObject();
            if (deviceSn != null) {
                deviceObject.put("device_sn", StringMaskUtils.maskSensitive(deviceSn));
            } else {
                deviceObject.put("device_sn", "");
            }
            array.add(deviceObject);
        }
        // Reported as a successful sync; reportSyncDevice then masks the serialized array again as
        // a whole string.
        reportSyncDevice(true, thirdPartyName, array.toString());
    }

    public static void reportThirdPartyResult(String thirdPartyName, String reportKey,
            String pluginId, int errorCode) {
        // Both the third-party name and the event key are required; the key is used as the event
        // id.
        if (TextUtils.isEmpty(thirdPartyName) || TextUtils.isEmpty(reportKey)) {
            return;
        }

        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>(5);
        reportMap.put("thirdpartyname", thirdPartyName);
        reportMap.put("result", String.valueOf(errorCode));
        reportMap.put("product_id", pluginId);
        // An error code of 0 means success (1); any other code gives 0, and the raw code is also
        // sent as result.
        int res = (errorCode == 0) ? 1 : 0;
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(reportKey, res, reportMap);
    }

    public static void reportEcologicalDevice(DeviceInfoEntity deviceInfoEntity, String causeCode, String failDescription,
            int duration, JSONArray serviceDataMapList) {
        // A null entity is ignored; serviceDataMapList must be non-null because toString is called
        // on it.
        if (deviceInfoEntity == null) {
            return;
        }

        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("device_product_id", deviceInfoEntity.getProductId());
        // The model is sent under device_type; hardware, software and interface versions come
        // straight from the entity.
        reportMap.put("device_type", deviceInfoEntity.getModel());
        reportMap.put("device_sn", StringMaskUtils.maskSensitive(deviceInfoEntity.getSn()));
        reportMap.put("device_hwv", deviceInfoEntity.getHardwareVersion());
        reportMap.put("device_swv", deviceInfoEntity.getSoftwareVersion());
        reportMap.put("device_hiv", deviceInfoEntity.getHiv());
        reportMap.put("causecode", causeCode);
        reportMap.put("faildescription", failDescription);
        reportMap.put("duration", String.valueOf(duration));
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        reportMap.put("service_datamap_list", serviceDataMapList.toString());

        getAppVersionName(activity);

        // Exact "SUCCESS" gives 1, anything else 0.
        if (TextUtils.equals(causeCode, "SUCCESS")) {
            Analytics.getInstance(activity).onEventWithParam("key_mgt_ecologicaldev_rst", 1, reportMap);
        } else {
            Analytics.getInstance(activity).onEventWithParam("key_mgt_ecologicaldev_rst", 0, reportMap);
        }
    }

    public static void reportDeviceControlStyle(String productId, boolean isNativeStyle) {
        // Empty product ids are ignored; the style flag is sent as "true" or "false".
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        LinkedHashMap<String, String> reportMap = new LinkedHashMap<String, String>();
        reportMap.put("key_pro_id", productId);
        reportMap.put("key_is_native_style", isNativeStyle ? "true" : "false");

        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent("key_device_control_style_id", reportMap);
    }

    public static void reportH5EventWithSn(String biKey, String h5Info, String sn, String deviceModel, String productId) {
        try {
            // Adds the masked serial and a model to the page's JSON before handing it to
            // reportH5Event; a null parse result sends nothing.
            JSONObject h5InfoObj = JSONObject.parseObject(h5Info);
            if (h5InfoObj == null) {
                return;
            }
            h5InfoObj.put("device_sn", StringMaskUtils.maskSensitive(sn));
            if (!TextUtils.isEmpty(deviceModel)) {
                h5InfoObj.put("device_model", deviceModel);
            } else {
                // The fallback model from getDeviceModel can be null when the list entry has none,
                // and reportH5Event drops non-string values, so the key then disappears.
                h5InfoObj.put("device_model", getDeviceModel(productId));
            }
            h5Info = h5InfoObj.toJSONString();
        } catch (JSONException exception) {
            Logger.printError(false, TAG, "reportH5EventWithSn, bi_H5Info parse exception");
        }
        reportH5Event(biKey, h5Info);
    }

    public static ReportInfo buildAddDeviceInfo(AddDeviceInfo info, HiLinkDeviceEntity deviceEntity) {
        // A null AddDeviceInfo yields an empty ReportInfo, which reportAddDeviceRequest will
        // report with null fields.
        ReportInfo reportInfo = new ReportInfo();
        if (info == null) {
            return reportInfo;
        }
        reportInfo.mUserId = DataBaseApi.getInternalStorage("last_id");
        reportInfo.mProductId = info.getProductId();
        reportInfo.mDeviceType = info.getDeviceTypeCode();
        // Both device type and model are filled from the type code; sessionId and pageName are
        // left unset here.
        reportInfo.mDeviceModel = info.getDeviceTypeCode();
        // The serial defaults to an empty string and is replaced only when the entity and its
        // device info are both present.
        reportInfo.mDeviceSn = "";
        if (deviceEntity != null) {
            DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
            if (deviceInfoEntity != null) {
                reportInfo.mDeviceSn = deviceInfoEntity.getSn();
            }
        }
        return reportInfo;
    }

    public static void reportAddDeviceManual(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            // An unknown product id is logged and nothing is reported.
            MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (deviceListTable == null) {
                Logger.printError(true, TAG, "reportAddDeviceActionManual deviceListTable is null!");
                return;
            }
            ReportInfo reportInfo = new ReportInfo();
            if (deviceListTable != null) {
                reportInfo.mUserId = DataBaseApi.getInternalStorage("last_id");
                reportInfo.mProductId = deviceListTable.getDeviceId();
                reportInfo.mDeviceModel = deviceListTable.getDeviceModel();
                reportInfo.mDeviceType = deviceListTable.getDeviceTypeId();
                // The fixed "manual" mode and empty page name are saved by reportAddDeviceRequest,
                // so a later reportAddDeviceResult carries add_mode "manual" and an empty
                // discov_mode.
                reportInfo.sessionId = "manual";
                reportInfo.pageName = "";
                reportInfo.mDeviceSn = deviceListTable.getDeviceSn();
            }
            AbilityTracker.reportAddDeviceRequest(reportInfo);
        } else {
            Logger.printError(true, TAG, "reportAddDeviceActionManual info is null");
        }
    }

    public static void reportQuickSwitchControl(HiLinkDeviceEntity deviceEntity) {
        // Needs both the entity and its device info; only product id, model and masked serial are
        // sent.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        DeviceInfoEntity infoEntity = deviceEntity.getDeviceInfo();
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(10);
        map.put("device_product_id", infoEntity.getProductId());
        map.put("device_model", infoEntity.getModel());
        map.put("device_sn", StringMaskUtils.maskSensitive(infoEntity.getSn()));
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_device_quick_switch_control", map);
    }

    public static void reportShareDeviceEntrance(String entrance, List<HiLinkDeviceEntity> deviceEntityList,
            List<MemberInfoEntity> memberInfoList) {
        // Requires an entrance name and non-empty device and member lists.
        if (TextUtils.isEmpty(entrance) || StringUtils3.isListEmpty(deviceEntityList) || StringUtils3.isListEmpty(
                memberInfoList)) {
            return;
        }
        JSONArray deviceArray = new JSONArray(10);
        for (HiLinkDeviceEntity entity : deviceEntityList) {
            if (entity == null || entity.getDeviceInfo() == null) {
                continue;
            }
            // Devices without a product id are skipped, so the array can end up empty while the
            // event is still sent.
            String proId = entity.getProdId();
            if (TextUtils.isEmpty(proId)) {
                continue;
            }
            DeviceInfoEntity infoEntity = entity.getDeviceInfo();
            if (infoEntity == null) {
                continue;
            }
            String sn = StringMaskUtils.maskSensitive(infoEntity.getSn());
            JSONObject obj = new JSONObject(10);
            obj.put("device_model", infoEntity.getModel());
            obj.put("device_product_id", proId);
            obj.put("device_sn", sn);
            deviceArray.add(obj);
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(10);
        map.put("key_share_entrance", entrance);
        JSONArray memberArray = buildMemberArray(memberInfoList);
        // buildMemberArray returns null when every member is null; whatever toJSONString produces
        // for that is sent as is.
        map.put("member_id_list", JSON.toJSONString(memberArray));
        map.put("key_smtdev_lst", JSON.toJSONString(deviceArray));

        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEventWithParam(
                "key_admin_share_device_entrance", 1, map);
    }

    /**
     * Obtain the device model from the device list based on the device product ID.
     *
     * @param productId product ID
     * @return device model or empty
     */
    public static String getDeviceModel(String productId) {
        // Unlike getDeviceListTable this does not use the cache; each call queries
        // DeviceListManager. Empty ids and unknown products give "".
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "getDeviceModeFromMainHelp : productId is null");
            return "";
        }

        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable != null) {
            // Returns the entity's model as stored, which may itself be null.
            return deviceListTable.getDeviceModel();
        }
        return "";
    }

    /**
     * Report sign-in activity access
     */
    public static void reportLotterySign() {
        // The map is empty; the event id alone records the access.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_access_lottery_sign_activity", map);
    }

    /**
     * Report five-star praise entry
     */
    public static void reportFiveStarPraise() {
        // Like reportLotterySign, only the event id carries information.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_access_five_star_praise", map);
    }

    /**
     * Report advertising banner operation
     *
     * @param entity advert biEntity
     */
    public static void reportAdvertBanner(LotteryAdvertBiEntity entity) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // entity must be non-null because its getters are called without a check.
        map.put("source", entity.getSource());
        map.put("sub_oper_id", entity.getSubOpenId());
        map.put("duration", entity.getDuration());
        map.put("adv_id", entity.getAdvertisingIndex());
        map.put("title", entity.getAdvertisingTitle());
        map.put("key_url", entity.getAdvertisingUrl());
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_adv_banner", map);
    }

    /**
     * Report message center data
     *
     * @param msgTotal   total number of messages
     * @param groupCount message array summary
     */
    public static void reportMsgListDatas(String msgTotal, String groupCount) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // Both counts are passed through as the caller's text.
        map.put("key_msg_total", msgTotal);
        map.put("key_msg_array_summary", groupCount);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_msg_list_datas", map);
    }

    /**
     * Report the access situation of the message center
     */
    public static void reportMsgCenterAccess() {
        // An empty map; only the event id records the access.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_access_msg_center", map);
    }

    /**
     * Report the access status of each type of information
     *
     * @param type          message type
     * @param devSnOrTrace  list of device SNs or traceIdList
     * @param isAlarmDevMsg is a message from an alarming device
     */
    public static void reportTypeMsg(String type, String devSnOrTrace, boolean isAlarmDevMsg) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("key_msg_type", type);
        // Only an alarm-device message of type "2" sends the value as a device id list; every
        // other combination sends it as type message info.
        if (isAlarmDevMsg && TextUtils.equals(type, "2")) {
            map.put("key_device_id_list", devSnOrTrace);
        } else {
            map.put("key_type_msg_info", devSnOrTrace);
        }
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_access_type_msg", map);
    }

    /**
     * Report a click on an information
     *
     * @param trace such trace of a single piece of information
     */
    public static void reportSingleMsgClick(String trace) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // The trace string is sent unmasked, as given.
        map.put("key_single_msg_info", trace);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_msg_info_click", map);
    }

    /**
     * Report a piece of information deletion
     *
     * @param isSingleMsg is a single piece of information
     * @param trace       such trace of a single piece of information
     * @param type        type of information
     * @param count       The number of pieces of information deleted by type
     */
    public static void reportMsgInfoDelete(boolean isSingleMsg, String trace, String type, String count) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        // A single deletion sends only the trace; a bulk deletion sends the type and count
        // instead, so the two forms never share keys.
        if (isSingleMsg) {
            map.put("key_msg_info_list", trace);
        } else {
            map.put("key_msg_type", type);
            map.put("key_msg_num", count);
        }
        Analytics.getInstance(activity).onEvent("key_msg_info_delete", map);
    }

    /**
     * Go to infrared control
     *
     * @param context Context
     */
    public static void reportGoInfrared(Context context) {
        Context versionContext;
        // The fallback activity is used only for the version lookup; Analytics.getInstance below
        // still receives the original, possibly null, context.
        if (context == null) {
            ActivityStackManager.getInstance();
            versionContext = ActivityStackManager.currentActivity();
        } else {
            versionContext = context;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // Brand, model and OS release are read from android.os.Build at call time.
        map.put("key_phone_manufacturer", Build.BRAND);
        map.put("key_phone_type", Build.MODEL);
        map.put("key_phone_os_ver", Build.VERSION.RELEASE);
        map.put("key_app_ver", getAppVersionName(versionContext));
        Analytics.getInstance(context).onEvent("key_go_infrared", map);
    }

    /**
     * Report the deletion of message center device messages
     *
     * @param devSnList device SN list
     */
    public static void reportMsgDeviceDelete(String devSnList) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // The device list string is sent as given, without masking.
        map.put("key_device_id_list", devSnList);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_msg_device_delete", map);
    }

    /**
     * Report the deletion of message center category messages
     *
     * @param typeList type list
     */
    public static void reportMsgCenterTypeDelete(String typeList) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // The type list is forwarded as the caller's text.
        map.put("key_msg_type_list", typeList);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_msg_center_type_delete", map);
    }

    /**
     * Report HAG service data
     *
     * @param traceId       trace ID
     * @param serviceDelay  service delay
     * @param serviceResult service result
     */
    public static void reportHagService(String traceId, String serviceDelay, String serviceResult) {
        // Both the trace id and the delay are required; the service type, ability id, event id and
        // device type are fixed values.
        if (TextUtils.isEmpty(traceId) || TextUtils.isEmpty(serviceDelay)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("service_type", "HAG");
        map.put("ability_id", "BUILTIN_WEATHER");
        map.put("event_id", "0001");
        map.put("trace_id", traceId);
        map.put("service_delay", serviceDelay);
        map.put("device_type", "0");
        map.put("service_result", serviceResult);
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_msg_hag_service", map);
    }

    /**
     * Report service data
     *
     * @param serviceId service ID
     * @param eventId   event ID
     */
    public static void reportHagServiceEvent(String serviceId, String eventId) {
        // Both ids are required. The app context must be available because its package name is
        // read without a check.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(eventId)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("service_type", "HAG");
        map.put("device_type", "0");
        map.put("device_version", DeviceProperties.getEmuiVersion());
        map.put("device_id", LogUtil3.getSafeDeviceId());
        map.put("product", AppContextHolder.getAppContext().getPackageName());
        map.put("ability_id", serviceId);
        map.put("event_id", eventId);
        // One timestamp string is used for both event_time and trace_id, so the two fields always
        // carry the same value in this report.
        String time = DeviceUtils2.getCurrentTime();
        map.put("event_time", time);
        map.put("trace_id", time);
        map.put("service_delay", "");
        ActivityStackManager.getInstance();
        Analytics.getInstance(ActivityStackManager.currentActivity()).onEvent(
                "key_msg_hag_service", map);
    }

    /**
     * Get device information
     *
     * @param productId device product ID
     * @return MainHelpEntity
     */
    public static MainHelpEntity getDeviceListTable(String productId) {
        // Empty ids return null with a log line, and the cache is never null since it is
        // initialized at class load.
        if (TextUtils.isEmpty(productId) || deviceListCache == null) {
            Logger.printLog(true, TAG, "getDeviceListTableByProductId, productId is null");
            return null;
        }

        // Only hits are cached: an unknown product id queries DeviceListManager again on each
        // call. For example the first call for "P1" loads and stores it, and later calls return
        // the stored entity.
        if (!deviceListCache.containsKey(productId)) {
            MainHelpEntity listTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (listTable != null) {
                deviceListCache.put(productId, listTable);
            }
        }
        return deviceListCache.get(productId);
    }

    /**
     * Calls getAppVersionName on the reflectively resolved helper class.
     */
    private static String getAppVersionName(Context context) {
        // Calls ClassResolver.resolve with fixed arguments on each invocation and invokes the
        // static method by name. A failure inside it arrives wrapped, so its cause is rethrown;
        // otherwise the reflection error itself is. Either way it reaches the report method's
        // caller unchecked.
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("getAppVersionName", Context.class).invoke(null, new Object[] {context});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Calls fuzzyData on the reflectively resolved helper class.
     */
    private static void fuzzyData(String data) {
        // Same resolution and rethrow as getAppVersionName; any return value of the invoked method
        // is ignored.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats that path as ending; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
