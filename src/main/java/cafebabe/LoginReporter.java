/*
 * Tracks one login attempt for analytics. startReport emits a start event, and event-bus results
 * for sign-in, token retrieval, cloud MQTT and network pings then update shared state. End events
 * go out on success, or, for failures, when the guide callbacks fire. mEventId chooses what
 * buildReportJson includes and what reportEvent sends, so it must be set before each build.
 * Failures are kept in stepList as "step_code" strings with the newest last, and relationId ties
 * the start and end events of one attempt together.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.bi.collector.CollectorEngine;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.PingLoginNetworkManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class LoginReporter implements EventBus.EventListener, GuideCallback {

    private static final String TAG = LoginReporter.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile LoginReporter sInstance;

    /**
     * step for hwId Init
     */
    private final static String STEP_HW_ID_INIT = "hwIdInit";

    /** step for hwId Login */
    private final static String STEP_HW_ID_LOGIN = "hwIdLogin";

    /** step for mqtt connect */
    private final static String STEP_MQTT_CONNECT = "mqtt";

    /** step for hms Init */
    private final static String STEP_HMS_INIT = "hms";

    /**
     * the event id for loginError
     */
    private static final String EVENT_ERROR = "980000010";

    /**
     * the event id for loginStart
     */
    private static final String EVENT_START = "980000011";

    /**
     * the event id for loginEnd
     */
    private static final String EVENT_END = "980000012";

    /**
     * the events of login
     */
    private static final String HMS_LOGIN_SUCCESS = "hms_get_sign_in_result_suc";
    private static final String HMS_LOGIN_FAILURE = "hms_get_sign_in_result_fail";
    private static final String IOT_LOGIN_SUCCESS = "iot_cloud_login_success";
    private static final String IOT_LOGIN_FAILURE = "iot_cloud_login_fail";
    private static final String LOGIN_PING_FAILURE = "login_ping_failed";
    private static final String LOGIN_PING_SUCCESS = "login_ping_success";
    private static final String HMS_LOGIN_STEP_INFO = "hms_get_st_success";

    /**
     * mqtt更新成功
     */
    boolean mqttLoggedIn = false;

    /**
     * hms更新成功
     */
    private boolean hmsLoggedIn = false;

    /**
     * 用户点击登录按钮
     */
    private boolean isClickLogin = false;

    /**
     * loginStartTime
     */
    private long loginStartTime;

    /**
     * 事件发生时间
     */
    private String mHappenTime = "";

    /**
     * loginEnd 错误码
     */
    private String currentError = "unknown";

    /**
     * loginEnd 失败地点
     */
    private String currentStep = "unknown";

    /**
     * loginEnd 登录耗时
     */
    private String costTime = "";

    /**
     * loginStep 步骤之间的关联 id
     */
    private String relationId = "";

    /**
     * 按顺序记录的登录错误步骤
     */
    private List<String> stepList = new ArrayList<>(5);

    /**
     * 上一次上报的错误步骤
     */
    private String lastReportedStep;

    /**
     * 上一次打印错误日志的时间
     */
    private long lastErrorTime;

    /**
     * 当前上报的事件 ID
     */
    public String mEventId;


    /**
     * 注册登录相关事件并初始化上报状态
     */
    private LoginReporter() {
        // Two registrations with different second arguments; ping results and token step info go
        // through the first, sign-in and MQTT results through the second. All seven actions arrive
        // at onEvent.
        EventBus.register(this, 2, LOGIN_PING_SUCCESS, LOGIN_PING_FAILURE, HMS_LOGIN_STEP_INFO);
        EventBus.register(this, 0, IOT_LOGIN_FAILURE, IOT_LOGIN_SUCCESS,
                HMS_LOGIN_SUCCESS, HMS_LOGIN_FAILURE);
        Logger.printLog(true, TAG, EVENT_ERROR + ": clear");
        mHappenTime = "";
        currentError = "unknown";
        currentStep = "unknown";
        hmsLoggedIn = false;
        mqttLoggedIn = false;
        isClickLogin = false;
        mEventId = "";
    }

    /**
     * 获取 LoginReporter 对象
     *
     * @return LoginReporter 对象
     */
    public static LoginReporter getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LoginReporter();
                }
            }
        }
        return sInstance;
    }

    /**
     * 入口方法
     *
     * @param isClickLoginBtn 标识是否为登录按钮点击
     */
    public final void startReport(boolean isClickLoginBtn) {
        // Once isClickLogin is set, every later call returns early. Without a button click, an
        // account must already be signed in; for example, startReport(false) does nothing while no
        // account is signed in.
        Logger3.log(TAG, "isClickLoginBtn:", isClickLoginBtn);
        // 只允许上报一次埋点
        if (isClickLogin || (!HmsAccountManager.isHuaweiIdLoggedIn() && !isClickLoginBtn)) {
            return;
        }

        isClickLogin = true;
        // Becoming the guide callback is what routes onStepShown and onStepHidden here, so failure
        // reports only follow a started report.
        BaseUtil2.getInstance().mGuideCallback = this;
        mEventId = EVENT_START;

        // 生成一个稳定的关联Id，用于标识同一过程中的多个埋点
        relationId = UUID.randomUUID().toString();
        // Because mEventId is START, this build also stores loginStartTime, which later end events
        // use for ltime.
        EventLogger.recordEventString(buildReportJson());
    }

    /**
     * 上报聚合埋点
     *
     * @param paramMap 埋点参数
     */
    private void reportEvent(LinkedHashMap<String, String> paramMap) {
        // Sends only when BI reporting is supported or the reporter is already initialized;
        // otherwise buildReportJson still returns JSON but nothing reaches the collector.
        if (!CustCommUtil.isBiReportSupported() && !BiEventReporter3.isInitialized()) {
            return;
        }
        BiEventReporter3 instance = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
        // The device id is written into the shared event cache before each send, so collectEvent
        // passes it along with every event.
        instance.eventCache.code = LogUtil3.getSafeDeviceId();
        if (EVENT_ERROR.equals(mEventId)) {
            collectEvent(instance, null, EVENT_ERROR);
        } else if (EVENT_START.equals(mEventId)) {
            collectEvent(instance, paramMap, EVENT_START);
        } else if (EVENT_END.equals(mEventId)) {
            collectEvent(instance, paramMap, EVENT_END);
        } else {
            Logger.writeLog(TAG, Logger.join(new Object[]{"do nothing"}, "|"));
        }
    }

    /**
     * 通过采集引擎上报事件
     *
     * @param reporter 埋点上报对象
     * @param paramMap 埋点参数
     * @param eventId  事件 ID
     */
    private static void collectEvent(BiEventReporter3 reporter, LinkedHashMap<String, String> paramMap,
            String eventId) {
        if (reporter.engine != null) {
            CollectorEngine engine = reporter.engine;
            FaultEvent params = reporter.eventCache;
            // A null eventCache is replaced by an empty FaultEvent. Without a collector
            // engine the event is dropped without a log line.
            engine.reportEvent(paramMap, params == null ? new FaultEvent() : params, eventId);
        }
    }

    /**
     * 处理登录对象方法
     *
     * @param result 返回值
     * @param step   步骤名
     */
    public final void addStep(String result, String step) {
        // Stores "step_result" as the current error and keeps stepList free of duplicates with the
        // newest entry last. For example, addStep("5", "mqtt") appends "mqtt_5". If "mqtt_5" is
        // present but not last, it is moved to the end; if it is already last, nothing changes.
        currentStep = step;
        String error = currentStep + "_" + result;
        currentError = error;
        if (stepList != null && !stepList.contains(error)) {
            stepList.add(error);
            stepList.toString();
        } else if (stepList != null && stepList.contains(error) && !isLastStep(error)) {
            stepList.remove(error);
            stepList.add(error);
        }
    }

    /**
     * 判断取出的步骤是否是列表中的最后一个步骤
     *
     * @param error 错误信息
     * @return true or false
     */
    private boolean isLastStep(String error) {
        // indexOf returns the first match, which is the only one, because addStep never stores
        // duplicates.
        return stepList != null && !stepList.isEmpty() && stepList.indexOf(error) == stepList.size() - 1;
    }

    /**
     * 事件通知
     *
     * @param event 事件Bean
     */
    @Override
    public void onEvent(EventBus.Event2 event) {
        if (event == null) {
            Logger.printError(true, TAG, "onEvent event is null");
            return;
        }
        String action = event.mAction;
        if (TextUtils.isEmpty(action)) {
            Logger.printLog(true, TAG, "event is empty");
            return;
        }
        String empty = "";
        // The payload becomes a string, or "" when conversion yields null; for ping failures this
        // string is used as the step name rather than an error code.
        String errorCode = ObjectConverter.convertTo(event.payload, String.class);
        if (errorCode != null) {
            empty = errorCode;
        }
        Logger.printLog(true, TAG, "get report and refresh: ", action);
        doResponseByAction(event, action, empty);
    }

    /**
     * 根据不同的事件类型，进行具体操作
     *
     * @param event     事件Bean
     * @param action    事件类型
     * @param errorCode 错误码
     */
    private void doResponseByAction(EventBus.Event2 event, String action, String errorCode) {
        if (event == null || action == null) {
            Logger.printError(true, TAG, "doResponseByAction event or action is null");
            return;
        }

        // 根据公共事件类型，分别处理
        switch (action) {
            case HMS_LOGIN_SUCCESS:
                doLoginSucBySignInFromHms();
                break;
            case HMS_LOGIN_FAILURE:
                doLoginFailBySignInFromHms(event);
                break;
            case HMS_LOGIN_STEP_INFO:
                doLoginSucByAccessTokenFromHms();
                break;
            case IOT_LOGIN_SUCCESS:
                doLoginSucByCloudMqtt();
                break;
            case IOT_LOGIN_FAILURE:
                doLoginFailByCloudMqtt(event);
                break;
            case LOGIN_PING_SUCCESS:
                Logger3.log(TAG, "web is connected：", errorCode);
                break;
            case LOGIN_PING_FAILURE:
                doLogoutExceptionByDisconnect(errorCode);
                break;
            default:
                break;
        }
    }

    /**
     * hms 登录成功，上报 loginEnd
     */
    private void doLoginSucBySignInFromHms() {
        // Guarded so the sign-in success end event is emitted only once for this instance; later
        // successes are ignored.
        if (!hmsLoggedIn) {
            hmsLoggedIn = true;
            currentError = "hms_100";
            currentStep = STEP_HMS_INIT;
            mEventId = EVENT_END;
            EventLogger.recordEventString(buildReportJson());
        }
    }

    /**
     * hms 登录失败，记录失败步骤
     *
     * @param event 事件Bean
     */
    private void doLoginFailBySignInFromHms(EventBus.Event2 event) {
        if (event == null) {
            return;
        }
        // Integer.MIN_VALUE marks a payload with no usable code; such a payload is logged but
        // neither recorded as a step nor followed by a ping.
        int errorCode = CommonUtils3.toIntOrMinValue(event.payload);
        logStep(STEP_HMS_INIT, String.valueOf(errorCode));
        // A failure only sets the END id and records the step; the end event itself is emitted
        // later by onLoginInterrupted. Failures after a success are ignored.
        if (!hmsLoggedIn && errorCode != Integer.MIN_VALUE) {
            mEventId = EVENT_END;
            addStep(String.valueOf(errorCode), STEP_HMS_INIT);
            PingLoginNetworkManager.getInstance().execute(STEP_HMS_INIT);
        }
    }

    /**
     * hms 获取 access token 成功
     */
    private void doLoginSucByAccessTokenFromHms() {
        logStep(STEP_HW_ID_LOGIN, "100");
    }

    /**
     * mqtt 登录成功，上报 loginEnd
     */
    private void doLoginSucByCloudMqtt() {
        if (!mqttLoggedIn) {
            mqttLoggedIn = true;
            currentError = "mqtt_100";
            currentStep = STEP_MQTT_CONNECT;
            mEventId = EVENT_END;
            EventLogger.recordEventString(buildReportJson());
        }
    }

    /**
     * mqtt 登录失败，记录失败步骤
     *
     * @param event 事件Bean
     */
    private void doLoginFailByCloudMqtt(EventBus.Event2 event) {
        if (event == null) {
            Logger.printError(true, TAG, "doLoginFailByCloudMqtt event is null");
            return;
        }
        // Without a stored access token, MQTT failures are ignored completely, not even logged as
        // steps.
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            Logger.printLog(true, TAG, "accessToken is empty");
            return;
        }
        Object payload = event.payload;
        // Only Integer payloads count; any other payload type is dropped without a log line.
        if (!mqttLoggedIn && payload instanceof Integer) {
            int errorCode = ((Integer) payload).intValue();
            logStep(STEP_MQTT_CONNECT, String.valueOf(errorCode));
            // 错误码 6 不记录为失败步骤
            if (errorCode != 6) {
                mEventId = EVENT_END;
                addStep(String.valueOf(errorCode), STEP_MQTT_CONNECT);
                PingLoginNetworkManager.getInstance().execute(STEP_MQTT_CONNECT);
            }
        }
    }

    /**
     * 网络不通时，按步骤打印断连日志
     *
     * @param step 步骤名
     */
    private void doLogoutExceptionByDisconnect(String step) {
        // Only logs: the disconnect is never added to stepList, so it never becomes the reported
        // error. For example, step "mqtt" logs "mqttDisconnect", while an unmatched or empty step
        // logs "disconnectUnknown".
        String error;
        if (STEP_HW_ID_INIT.equals(step)) {
            error = "hwIdInitDisconnect";
        } else if (STEP_HW_ID_LOGIN.equals(step)) {
            error = "hwIdLoginDisconnect";
        } else if (STEP_HMS_INIT.equals(step)) {
            error = "hmsDisconnect";
        } else if (STEP_MQTT_CONNECT.equals(step)) {
            error = "mqttDisconnect";
        } else {
            error = "disconnectUnknown";
        }
        logStep(step, error);
    }

    /**
     * 事件上报的JSON数据
     *
     * @return json字符串
     */
    public final String buildReportJson() {
        Map<String, Object> loginMap = new HashMap<>(10);
        // Reads mEventId and the current error, step and cost fields, so callers set those first;
        // any other id, such as ERROR, gets no param block.
        loginMap.put("eventid", mEventId);
        // Must run before happentime and ltime are read, since it refreshes mHappenTime and, for
        // END, costTime.
        updateTime(System.currentTimeMillis(), mEventId);

        loginMap.put("happentime", mHappenTime);

        if (EVENT_END.equals(mEventId) || EVENT_START.equals(mEventId)) {
            LinkedHashMap<String, String> paramMap = new LinkedHashMap<>(10);
            paramMap.put("ralationId", relationId);
            if (EVENT_END.equals(mEventId)) {
                paramMap.put("lerror", currentError);
                paramMap.put("lstep", currentStep);
                paramMap.put("ltime", costTime);
                fillUserInfo(paramMap);
            }
            loginMap.put("param", new JSONObject(paramMap));
            // Sending to the collector happens here as a side effect; the returned string is only
            // what callers pass on to EventLogger.
            reportEvent(paramMap);
        } else {
            // 否则不携带param字段
            reportEvent(null);
        }
        return new JSONObject(loginMap).toString();
    }

    /**
     * 获取一些用户的脱敏信息
     *
     * @param paramMap 参数集合
     */
    private static void fillUserInfo(Map<String, String> paramMap) {
        try {
            // The stored "last_id" and the account nickname each pass through the static
            // fuzzyHalfData method of a class looked up at run time, and only non-empty results
            // are added.
            String userId = DataBaseApi.getInternalStorage("last_id");
            CharSequence format;
            // 反射调用脱敏方法，抛出的异常以其原因重新抛出
            try {
                format = (CharSequence) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[]{userId});
            } catch (Throwable e) {
                // Reflection wraps exceptions from the invoked method, so the cause is rethrown to
                // surface that method's own exception; with no cause, the wrapper itself is
                // thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!TextUtils.isEmpty(format)) {
                ((Map) paramMap).put("userId", format);
            }
            String nickname = DataBaseApi.getHwNickName();
            CharSequence fuzzyNickname;
            try {
                fuzzyNickname = (CharSequence) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[]{nickname});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!TextUtils.isEmpty(fuzzyNickname)) {
                ((Map) paramMap).put("nickname", fuzzyNickname);
            }
        } catch (Throwable throwable) {
            // Any failure escapes unchecked through buildReportJson to its caller, so that event
            // is neither sent nor recorded.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 处理埋点数据
     *
     * @param time eventId 时间
     * @param eventid 事件 ID
     */
    private void updateTime(long time, String eventid) {
        // happentime is a 17-digit string: year, month, day, hour, minute and second, then three
        // millisecond digits.
        mHappenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(time);
        // loginEnd事件计算成功，失败耗时
        if (EVENT_END.equals(eventid) && loginStartTime != 0) {
            DecimalFormat decimal = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            costTime = decimal.format((float) (time - loginStartTime) / 1000);
        } else if (EVENT_START.equals(eventid)) {
            // 记录开始时间，进度事件跟开始事件的耗时计算
            loginStartTime = time;
        }
    }

    /**
     * 打印请求的自定义日志
     *
     * @param step  请求步骤
     * @param error 错误信息
     */
    public final void logStep(String step, String error) {
        // A line is suppressed only when step and error match the last stepList entry and less
        // than 5000 ms have passed since the last printed line. lastErrorTime starts at 0, so the
        // first call always prints. The failure handlers call this before addStep, so the
        // comparison is against the previous failure.
        boolean sameStepError = false;
        boolean isTimeExceeds = false;
        boolean isStepListNotEmpty = stepList != null && !stepList.isEmpty();
        if (isStepListNotEmpty) {
            String currentStr = step + "_" + error;
            // 获取列表中的最后一个步骤
            String lastStr = stepList.get(stepList.size() - 1);
            sameStepError = currentStr.equals(lastStr);
        }
        long timeDiff = System.currentTimeMillis() - lastErrorTime;
        if (timeDiff >= 5000L) {
            isTimeExceeds = true;
        }

        // errorCode在五秒内不重复打印
        if (!sameStepError || isTimeExceeds) {
            Logger3.log(TAG, "step:", step, "  errorCode:", error);
            lastErrorTime = System.currentTimeMillis();
        }
    }

    /**
     * 登录中断，上报埋点
     */
    private void onLoginInterrupted() {
        // Shared by both guide callbacks. It reports nothing once both sign-in and MQTT have
        // succeeded, or when no failure was recorded.
        boolean isAllLoggedIn = hmsLoggedIn && mqttLoggedIn;
        if (isAllLoggedIn) {
            return; // 已经登录成功，不需要处理
        }
        if (stepList == null || stepList.isEmpty()) {
            return; // 没有错误步骤，不需要处理
        }
        // The newest failure becomes lerror.
        currentError = stepList.get(stepList.size() - 1);

        // 获取到错误跳转点
        boolean currentStepIsEmpty = TextUtils.isEmpty(currentError);
        if (!currentStepIsEmpty && currentError.contains("_")) {
            // Takes the text before the first "_", e.g. "mqtt_5" gives "mqtt". This runs before the
            // report, so the step matches the reported error.
            String[] errorSteps = currentError.split("_");
            if (errorSteps.length > 0) {
                // 将最后一个错误失败点作为进入后台前错误跳转点
                currentStep = errorSteps[0];
            }
        }
        boolean isLastReportedStepEmpty = TextUtils.isEmpty(lastReportedStep);
        // A report is skipped when the newest failure equals the one already reported, so repeated
        // callbacks with no new failure send a single end event.
        boolean isCurrentStepExist = isLastReportedStepEmpty ||
                !TextUtils.equals(lastReportedStep, currentError);
        if (isCurrentStepExist) {
            // Uses whatever mEventId was last set; the failure handlers set it to END before
            // adding a step.
            EventLogger.recordEventString(buildReportJson());
            lastReportedStep = currentError;
        }
    }

    /**
     * 退到后台的操作
     */
    @Override
    public final void onStepShown() {
        // Logs the whole failure list before possibly reporting its newest entry.
        Logger3.log(TAG, "onBackground login error:", stepList.toString());
        onLoginInterrupted();
    }

    /**
     * app是否退出的判断
     */
    @Override
    public final void onStepHidden() {
        Logger3.log(TAG, "onAppLogout login error:", stepList.toString());
        onLoginInterrupted();
    }

    /**
     * 不经包装地重新抛出异常
     *
     * @param throwable 异常
     * @return 不会返回
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is unchecked and
        // erased, so the original throwable, checked or not, is thrown unwrapped. The return type
        // only lets callers write throw.
        throw (T) throwable;
    }
}
