/*
 * Shows a paged list of scene rule execution logs for the current home, optionally narrowed to one
 * device passed in the intent and to one picked day. requestLogs sends a query of up to 10 events
 * to CommControl, and requestDataSuccess filters the result and stores the cursor and hasMore
 * flag. It then posts the result to LogHandler, which merges it into logList, a flat list of day
 * headers and log rows shared with the adapter, according to loadDirection and isDateFiltered. In
 * day-filtered mode upperDate and lowerDate track the newest and oldest day loaded, and pull down
 * or load more step them by 24 hours. initData uses the views built in createContentView and
 * creates the handler that requestLogs needs, so it must run after it.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.BaseUtil2;
import cafebabe.CommControl;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;
import cafebabe.RuleParser;
import cafebabe.ResultCallback20;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.SimpleDate;
import cafebabe.HexCipher;
import cafebabe.WeakRefHandler;
import cafebabe.DateUtils3;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.rule.RequestRuleEventEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.dialog.DatePickerDialog;
import com.huawei.smarthome.homeservice.activity.scene.BaseIftttActivity;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.IftttLogListNewAdapter;
import com.huawei.smarthome.scenemgr.ui.bean.AbsRuleLogEntity;
import com.huawei.smarthome.scenemgr.ui.bean.RuleActionLogEntity;
import com.huawei.smarthome.scenemgr.ui.bean.RuleLogDateEntity;
import com.huawei.smarthome.scenemgr.ui.bean.RuleLogEntity;
import com.huawei.smarthome.scenemgr.ui.view.IftttLogListRecyclerView;
import com.huawei.smarthome.scenemgr.ui.view.SceneLogArrowRefreshHeader;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 显示ifttt日志列表
 */
public class IftttLogListActivity extends BaseIftttActivity {
    private static final String TAG = IftttLogListActivity.class.getSimpleName();
    /**
     * Message codes handled by LogHandler: the success case carries the response, the footer case
     * stops the load/refresh indicators, and the error case clears the loading hint and may show a
     * toast.
     */
    private static final int USER_LOG_EVENT_REQUEST_SUCCESS = 0;
    private static final int UPDATE_FOOTER_VIEW = 1;
    private static final int ERROR_HAPPENS = 2;
    /**
     * Milliseconds used both as the fallback delay for the error message and as the minimum time
     * before a successful result is applied.
     */
    private static final int DELAY = 1000;
    /**
     * 默认单页数量
     */
    private static final String PAGE_SIZE = "10";
    /**
     * 90天时间ms
     */
    private static final long DEFAULT_SEARCH_TIME_RANGE = 3 * 30 * 24 * 60 * 60 * 1000L;
    /**
     * 主线程更新isLoading，createContentView和选择日期时更新为true，请求回调中更新为false
     */
    static boolean isLoading = false;
    /**
     * Static monitor shared by all instances, held by LogHandler and onDateSelected while they
     * change logList.
     */
    static final Object LOCK = new Object();

    /**
     * Static gate for the ERROR_HAPPENS case: requestLogs clears it when a loading round starts,
     * and it is set again by sendErrorMessage or by a callback that finishes within DELAY, so a
     * late fallback message is ignored.
     */
    private static boolean canHandleResult = true;
    /**
     * Created in initData and never replaced; requestLogs and the listeners post to it, so it must
     * exist before the first request.
     */
    private LogHandler handler;

    /**
     * Serializes requestDataSuccess, which writes mCursor, hasMore and isLoadingForward from the
     * network callback.
     */
    private final Object dataLock = new Object();
    /**
     * Same list instance handed to the adapter in initData, so rows appear only after the handler
     * calls notifyDataSetChanged.
     */
    List<AbsRuleLogEntity> logList = new ArrayList<>(10);

    IftttLogListNewAdapter logAdapter;

    /**
     * Switched to true only by onDateSelected; while false all paging goes by cursor with no time
     * bounds.
     */
    boolean isDateFiltered;

    /**
     * Paging state copied from the last response; a new query starts with a null cursor and
     * continues with this value while hasMore is true.
     */
    String mCursor;
    boolean hasMore;

    IftttLogListRecyclerView logListView;
    private LinearLayout loadingHintLayout;
    private HwSwipeRefreshLayout refreshLayout;

    private String mUserId;
    private String mHomeId;

    /**
     * selectedDate is the day last picked and restores the picker; upperDate and lowerDate are the
     * newest and oldest day bounds of the filtered list.
     */
    Date selectedDate;
    Date upperDate;
    Date lowerDate;
    /**
     * True while load more fetches a further page of the same day, which stops LogHandler from
     * moving lowerDate back another 24 hours.
     */
    private boolean isLoadingForward = false;
    // 0：初始加载 1：下拉刷新 2：上拉加载更多
    int loadDirection = 0;
    private DatePickerDialog datePickerDialog;

    /**
     * Set from the intent; only "enter_ifttt_device_type_single" turns on per-device filtering,
     * which also needs mDeviceEntity to be non-null.
     */
    private String mDeviceType = "";
    private List<RuleInfoEntity> deviceRules;
    private HiLinkDeviceEntity mDeviceEntity = null;

    /**
     * On "rule_logs_changed" reloads the first page as a pull-down refresh, so LogHandler clears
     * logList first; ignored after destroy or while a day filter is on.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (mIsDestroyed || event == null) {
                return;
            }
            if (TextUtils.equals(event.mAction, "rule_logs_changed") && !isDateFiltered) {
                // Set before the request so the response is treated as a refresh and replaces the
                // list instead of appending.
                loadDirection = 1;
                requestLogs(createRuleEventRequest(null, null, null));
            }
        }
    };

    @Override
    public final void parseIntent(Intent intent) {
        // Reads the device-mode extras; for any other entry type it leaves the device entity and
        // rule list unset, so no device filtering happens.
        SafeIntent safeIntent = new SafeIntent(intent);
        mDeviceType = safeIntent.getStringExtra("key_enter_ifttt_device_type");
        if (!TextUtils.equals(mDeviceType, "enter_ifttt_device_type_single")) {
            return;
        }

        Serializable serializableExtra = safeIntent.getSerializableExtra("send_hilink_device_entity_key");
        String jsonStr = safeIntent.getStringExtra("send_hilink_device_json_key");
        // The string is passed through HexCipher.decrypt, and the raw value is kept when that
        // returns empty, so either form of the extra is accepted.
        String encrypted = HexCipher.decrypt(jsonStr);
        jsonStr = TextUtils.isEmpty(encrypted) ? jsonStr : encrypted;
        if (serializableExtra == null && TextUtils.isEmpty(jsonStr)) {
            return;
        }
        // A serialized entity wins; the JSON string is parsed only when no entity of the right
        // type came in.
        if (serializableExtra instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
        }
        if (mDeviceEntity == null && !TextUtils.isEmpty(jsonStr)) {
            mDeviceEntity = JsonUtil2.parseObject(jsonStr, HiLinkDeviceEntity.class);
        }

        // Rules listed here are treated as belonging to the device, so requestDataSuccess keeps
        // their events without looking at reasons or actions.
        jsonStr = safeIntent.getStringExtra("ifttt_list_device_rules");
        encrypted = HexCipher.decrypt(jsonStr);
        jsonStr = TextUtils.isEmpty(encrypted) ? jsonStr : encrypted;
        if (!TextUtils.isEmpty(jsonStr)) {
            deviceRules = JsonUtil2.parseArray(jsonStr, RuleInfoEntity.class);
        }
    }

    @Override
    public final void initViews() {
        setTitleAndStyle(TitleStyle.BACK_STYLE_WITH_FILTER_ICON,
                getResources().getString(R.string.scenemgr_ui_sdk_scene_execute_log));
    }

    @Override
    public final View createContentView() {
        // Inflated without a parent; the base activity places the returned view.
        View conview = LayoutInflater.from(this).inflate(R.layout.activity_ifttt_log_list_new, null, false);
        logListView = conview.findViewById(R.id.rv_log_list);
        logListView.enableOverScroll(false);
        logListView.enablePhysicalFling(false);
        refreshLayout = conview.findViewById(R.id.refresh_layout);
        refreshLayout.setIsShowText(true);
        refreshLayout.setPullDownText(getString(R.string.pull_to_refresh));
        refreshLayout.setCanRefreshText(getString(R.string.release_to_refresh));
        refreshLayout.setRefreshPushText(getString(R.string.refreshing));
        loadingHintLayout = conview.findViewById(R.id.base_ifttt_activity_loading_data_hint_ll);
        // Marks the first load so requestLogs shows the loading hint and arms the one-second
        // fallback.
        isLoading = true;
        if (emptyPageImage != null) {
            emptyPageImage.setImageResource(R.drawable.ic_no_scene_histry_record);
        }
        ScreenLayoutUtils.setViewPaddingDefault(loadingHintLayout);
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        return conview;
    }

    @Override
    public final void initData() {
        isDateFiltered = false;
        loadDirection = 0;
        // User and home ids are passed to the adapter and to the local rule lookup in
        // getRuleTitle, and mHomeId is required by createRuleEventRequest.
        mUserId = DataBaseApi.getInternalStorage("last_id");
        mHomeId = DataBaseApi.getCurrentHomeId();
        logAdapter = new IftttLogListNewAdapter(this, logList, mUserId, mHomeId);
        logListView.setLayoutManager(new LinearLayoutManager(this));
        logListView.setCustomerAdapter(logAdapter);
        if (handler == null) {
            handler = new LogHandler(this);
        }
        // Registered before the first request, so a change event that arrives during the initial
        // load starts a refresh.
        EventBus.register(mEventBusCallback, 0, "rule_logs_changed");
        requestLogs(createRuleEventRequest(null, null, null));
    }

    @Override
    public final void initListener() {
        // Pull gestures on the list; both callbacks choose between day paging and cursor paging
        // according to isDateFiltered.
        logListView.setLoadingListener(new IftttLogListRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Day mode: getBoundaryDate(1) is the oldest day shown; more pages of that day are
                // fetched with the cursor, otherwise the previous day is fetched from its first
                // page.
                if (isDateFiltered) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(getBoundaryDate(1));
                    if (hasMore) {
                        isLoadingForward = true;
                        // getStartOfDayString and getEndOfDayString both change the same calendar,
                        // and start is taken first; end then moves only the time fields, so both
                        // strings stay on the same day.
                        String start = getStartOfDayString(calendar);
                        String end = getEndOfDayString(calendar);
                        requestLogs(createRuleEventRequest(mCursor, start, end));
                    } else {
                        isLoadingForward = false;
                        // Example: the oldest day is shown and hasMore is false, so the calendar
                        // moves back 24 hours; if that instant is older than now minus 90 days, a
                        // toast shows and only the footer is reset.
                        calendar.add(Calendar.HOUR_OF_DAY, -24);
                        long frontTime = System.currentTimeMillis() - DEFAULT_SEARCH_TIME_RANGE;
                        if (calendar.getTimeInMillis() < frontTime) {
                            ToastUtil.showToastIfNotEmpty(getString(R.string.ifttt_log_list_data_no_more));
                            handler.sendEmptyMessage(UPDATE_FOOTER_VIEW);
                        } else {
                            String start = getStartOfDayString(calendar);
                            String end = getEndOfDayString(calendar);
                            requestLogs(createRuleEventRequest(null, start, end));
                        }
                    }
                } else {
                    if (hasMore) {
                        // Plain paging continues from the stored cursor; once hasMore is false the
                        // list just shows its no-more state and no request is made.
                        requestLogs(createRuleEventRequest(mCursor, null, null));
                    } else {
                        logListView.setNoMoreData(true);
                    }
                }
                // Set after the request call; LogHandler reads it only when it handles the result
                // message, which is posted with a delay.
                loadDirection = 2;
            }

            @Override
            public void onRefresh() {
                // Day mode refresh loads the day after the newest day shown, taken at 00:00:00; if
                // that day starts after now, a toast says this is the latest data and only the
                // indicators are reset.
                if (isDateFiltered) {
                    isLoadingForward = false;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(getBoundaryDate(0));
                    calendar.add(Calendar.HOUR_OF_DAY, 24);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long frontTime = System.currentTimeMillis();
                    if (calendar.getTimeInMillis() > frontTime) {
                        ToastUtil.showToastIfNotEmpty(getString(R.string.ifttt_log_list_last_data));
                        handler.sendEmptyMessage(UPDATE_FOOTER_VIEW);
                    } else {
                        String start = getStartOfDayString(calendar);
                        String end = getEndOfDayString(calendar);
                        requestLogs(createRuleEventRequest(null, start, end));
                    }
                } else {
                    // Without a day filter a refresh drops the cursor and reloads the newest page,
                    // which LogHandler puts in place of the current list.
                    mCursor = null;
                    requestLogs(createRuleEventRequest(null, null, null));
                }
                loadDirection = 1;
            }
        });
        // Callback for the swipe-refresh container; onRefreshStart repeats the list's onRefresh
        // logic, so a change to one should be made in both.
        refreshLayout.setCallback(new com.huawei.uikit.hwswiperefreshlayout.widget.HwSwipeRefreshLayout.Callback() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean needToWait() {
                return true;
            }

            @Override
            public void onRefreshStart() {
                // Same steps as onRefresh above: the next day after upperDate in day mode,
                // otherwise a cursor reset and a reload.
                if (isDateFiltered) {
                    isLoadingForward = false;
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(getBoundaryDate(0));
                    calendar.add(Calendar.HOUR_OF_DAY, 24);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long frontTime = System.currentTimeMillis();
                    if (calendar.getTimeInMillis() > frontTime) {
                        ToastUtil.showToastIfNotEmpty(getString(R.string.ifttt_log_list_last_data));
                        handler.sendEmptyMessage(UPDATE_FOOTER_VIEW);
                    } else {
                        String start = getStartOfDayString(calendar);
                        String end = getEndOfDayString(calendar);
                        requestLogs(createRuleEventRequest(null, start, end));
                    }
                } else {
                    mCursor = null;
                    requestLogs(createRuleEventRequest(null, null, null));
                }
                loadDirection = 1;
            }
        });
    }

    @Override
    public final void onBackAction() {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Padding and margins depend on the screen layout, so they are applied again after a
        // configuration change.
        ScreenLayoutUtils.setViewPaddingDefault(loadingHintLayout);
        ScreenLayoutUtils.setViewDefaultMargins(appBar);

        if (logAdapter != null && logListView != null) {
            logAdapter.notifyDataSetChanged();
            // 刷新
            logListView.setAdapter(logListView.getAdapter());
        }
    }

    @Override
    public void onDestroy() {
        // The picker is dismissed before super.onDestroy so the dialog is not left attached to a
        // finishing activity.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
        super.onDestroy();
        if (logListView != null) {
            // References to the footer and header views are dropped, and the header's arrow
            // animations are cancelled so they stop running after destroy.
            if (logListView.footerView != null) {
                logListView.footerView = null;
            }
            if (logListView.refreshHeader != null) {
                SceneLogArrowRefreshHeader refreshHeader = logListView.refreshHeader;
                if (refreshHeader.rotateUpAnimation != null) {
                    refreshHeader.rotateUpAnimation.cancel();
                    refreshHeader.rotateUpAnimation = null;
                }
                if (refreshHeader.rotateDownAnimation != null) {
                    refreshHeader.rotateDownAnimation.cancel();
                    refreshHeader.rotateDownAnimation = null;
                }
                logListView.refreshHeader = null;
            }
        }
        // Unregistering stops later "rule_logs_changed" events from starting requests on a
        // destroyed activity.
        EventBus.unregisterAll(mEventBusCallback);
        SharedPrefsHelper.putBoolean(BaseUtil2.getAppContext(), "is_fast_app_come", false);
    }

    /**
     * Builds one page query for the current home; null arguments are left unset, so a null cursor
     * asks for the first page and null times leave out the day bounds.
     */
    final RequestRuleEventEntity createRuleEventRequest(String cursor, String startTime, String endTime) {
        // Without a home id it logs and returns null, and callers pass that null straight to
        // requestLogs.
        if (mHomeId == null) {
            Logger.printError(true, TAG, " createRequestEntity(): Home id is null");
            return null;
        }
        RequestRuleEventEntity httpParam = new RequestRuleEventEntity();
        if (startTime != null) {
            httpParam.setStartTime(startTime);
        }

        if (endTime != null) {
            httpParam.setEndTime(endTime);
        }

        if (cursor != null) {
            httpParam.setCursor(cursor);
        }
        // Page size is always PAGE_SIZE, so each response holds at most 10 events.
        httpParam.setPageSize(PAGE_SIZE);
        httpParam.setHomeId(mHomeId);
        return httpParam;
    }

    /**
     * Sends one query and routes the callback: success goes to requestDataSuccess, errors to
     * showErrorToast, and in both cases UPDATE_FOOTER_VIEW is posted to stop the indicators.
     */
    private void requestLogs(RequestRuleEventEntity httpParam) {
        // Only for a first load or a newly picked day: the loading hint shows, and an
        // ERROR_HAPPENS message is queued one second later as a fallback that clears it.
        if (isLoading) {
            loadingHintLayout.setVisibility(View.VISIBLE);
            setNoDataHintVisibility(View.GONE);
            canHandleResult = false;
            handler.removeMessages(ERROR_HAPPENS);
            handler.sendEmptyMessageDelayed(ERROR_HAPPENS, DELAY);
        }
        CommControl.getInstance().getHomeRuleEvents(httpParam, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMessage, Object result) {
                // Time taken at the start of the callback; requestDataSuccess uses it to hold the
                // success message until about DELAY ms after this point.
                long responseTime = System.currentTimeMillis();
                Logger.printLog(true, TAG, " getIftttLogsFromRemote(): errCode = ", errorCode);
                if (errorCode == 0) {
                    if (result instanceof RuleEventsEntity) {
                        RuleEventsEntity ruleLogsEntity = (RuleEventsEntity) result;
                        requestDataSuccess(ruleLogsEntity, responseTime);
                    }
                } else {
                    showErrorToast(errorCode);
                }
                // The gate is opened again only when handling took less than DELAY ms; a pending
                // fallback was already removed by requestDataSuccess or replaced by
                // sendErrorMessage.
                if (System.currentTimeMillis() - responseTime < DELAY) {
                    canHandleResult = true;
                }
                if (isLoading) {
                    isLoading = false;
                }
                handler.sendEmptyMessage(UPDATE_FOOTER_VIEW);
            }
        }, 3);
    }

    /**
     * Saves paging state, removes events that are unrelated to the device in single-device mode,
     * then posts the response to LogHandler.
     */
    private void requestDataSuccess(RuleEventsEntity ruleLogsEntity, long responseTime) {
        synchronized (dataLock) {
            mCursor = ruleLogsEntity.getCursor();
            hasMore = ruleLogsEntity.getHasMore();
            List<RuleEventDataEntity> eventDataList = ruleLogsEntity.getDataList();
            // Device filtering needs both the single-device mode and a parsed device entity;
            // otherwise every event is passed through.
            if (TextUtils.equals(mDeviceType, "enter_ifttt_device_type_single") && ruleLogsEntity != null
                    && mDeviceEntity != null) {
                List<RuleEventDataEntity> eventList = ruleLogsEntity.getDataList();
                if (eventList != null && !eventList.isEmpty()) {
                    // The loop walks over a copy, so removing entries from the original list does
                    // not disturb the iteration.
                    List<RuleEventDataEntity> noDupEventList = new ArrayList<>(eventList.size());
                    noDupEventList.addAll(eventList);
                    if (!noDupEventList.isEmpty()) {
                        for (RuleEventDataEntity entity : noDupEventList) {
                            if (entity == null) {
                                continue;
                            }
                            RuleEventObject ruleEventObject = entity.getEventObject();
                            // Events of rules in deviceRules are always kept; the other events are
                            // dropped unless a reason names the device id or a DEVICE_CMD action
                            // targets it.
                            if (ruleEventObject == null || containsRule(ruleEventObject.getRuleId())) {
                                continue;
                            }
                            boolean removeFlag = isReasonsForCurrentDevice(ruleEventObject.getReasons());
                            List<BaseActionResultEntity> actionList = ruleEventObject.getActionResults();
                            if (actionList != null && !actionList.isEmpty()) {
                                for (BaseActionResultEntity actionResultEntity : actionList) {
                                    if (actionResultEntity instanceof ActionDeviceCmdResultEntity) {
                                        if (TextUtils.equals(
                                                ((ActionDeviceCmdResultEntity)actionResultEntity).getDeviceId(),
                                                mDeviceEntity.getDeviceId())) {
                                            removeFlag = false;
                                            break;
                                        }
                                    }
                                }
                                // Removal happens only inside the action check, so an event
                                // without action results is kept whatever its reasons say.
                                if (removeFlag) {
                                    eventList.remove(entity);
                                }
                            }
                        }
                    }
                }
            }
            // An empty page ends same-day forward paging, so the next load more steps to another
            // day.
            if (eventDataList == null || eventDataList.isEmpty()) {
                isLoadingForward = false;
            }
            // Example: if handling took 150 ms, delay = 1000 - 150 = 850 ms; if it took 1200 ms,
            // delay = 0 and the message is sent at once.
            int delay = (int) (System.currentTimeMillis() - responseTime);
            delay = (delay < DELAY) ? (DELAY - delay) : 0;
            Message message = Message.obtain();
            message.what = USER_LOG_EVENT_REQUEST_SUCCESS;
            message.obj = ruleLogsEntity;
            // The pending fallback is cancelled so it cannot clear the loading hint before this
            // result is applied.
            handler.removeMessages(ERROR_HAPPENS);
            handler.sendMessageDelayed(message, delay);
        }
    }

    /**
     * Maps the error code to a toast resource: -3 to the network error text, -2 to the timeout
     * text, and any other code to the generic fetch-failure text.
     */
    private void showErrorToast(int errorCode) {
        Logger.printLog(true, TAG, " showErrorToast(): Error code is ", errorCode);
        if (errorCode == -3) {
            sendErrorMessage(R.string.update_network_error);
            return;
        }
        if (errorCode == -2) {
            sendErrorMessage(R.string.ifttt_timeout_check_network);
            return;
        }
        sendErrorMessage(R.string.ifttt_acted_log_get_fail_smart_scene);
    }

    /**
     * 发送错误消息，arg1为需要提示的字符串资源id
     *
     * @param toastResId 提示字符串资源id
     */
    private void sendErrorMessage(int toastResId) {
        // Opens the gate so LogHandler acts on this message, and replaces any queued fallback so
        // only the message carrying the toast id stays.
        canHandleResult = true;
        Message message = handler.obtainMessage(ERROR_HAPPENS);
        message.what = ERROR_HAPPENS;
        message.arg1 = toastResId;
        handler.removeMessages(ERROR_HAPPENS);
        handler.sendMessage(message);
    }

    /**
     * Holds the activity through WeakRefHandler, so queued messages do not keep a finished
     * activity alive, and applies all results to the list on the handler's thread.
     */
    private static final class LogHandler extends WeakRefHandler {
        private LogHandler(IftttLogListActivity reference) {
            super(reference);
        }

        @Override
        public final void handleMessage(Object ref, Message msg) {
            IftttLogListActivity activity = (IftttLogListActivity) ref;
            // A null reference means the activity is gone, so the message is dropped.
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case USER_LOG_EVENT_REQUEST_SUCCESS:
                    synchronized (LOCK) {
                        // The loading hint is hidden for every success message, even when the
                        // response has no events.
                        activity.loadingHintLayout.setVisibility(View.GONE);
                        Object object = msg.obj;
                        RuleEventsEntity ruleLogsEntity = object instanceof RuleEventsEntity ? (RuleEventsEntity) object
                                : null;
                        if (ruleLogsEntity != null) {
                            if (activity.isDateFiltered) { //筛选日期
                                // Day-mode refresh: both bounds collapse onto the day after
                                // upperDate, or stay on it when isLoadingForward is set, because
                                // that day is now the one shown.
                                if (activity.loadDirection == 1) { //选中日期的下拉刷新
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(activity.upperDate);
                                    if (!activity.isLoadingForward) {
                                        calendar.add(Calendar.HOUR_OF_DAY, 24);
                                    }
                                    activity.upperDate = activity.lowerDate = calendar.getTime();
                                    List<RuleEventDataEntity> list = ruleLogsEntity.getDataList();
                                    if (list == null || list.isEmpty()) {
                                        activity.showNoRecordsToast(calendar.getTime());
                                    } else if (!activity.hasMore) { // 无下一页
                                        // Walks the page backwards while inserting at index 0, so
                                        // it keeps its order at the top: for [A, B, C] it inserts
                                        // C, then B, then A, which gives A, B, C followed by the
                                        // older rows.
                                        for (int i = list.size() - 1; i >= 0; i--) {
                                            RuleEventDataEntity dataEntry = list.get(i);
                                            if (dataEntry != null) {
                                                RuleLogEntity logEntity = activity.createLogEntity(dataEntry);
                                                if (logEntity != null) {
                                                    activity.logList.add(0, logEntity);
                                                }
                                            }
                                        }
                                        // One header for the day of the first entry goes in front
                                        // of the rows just inserted.
                                        RuleEventDataEntity entry = list.size() > 0 ? list.get(0) : null;
                                        if (entry != null) {
                                            RuleLogDateEntity dateEntity = activity.createDateEntity(entry.getStartTime());
                                            activity.logList.add(0, dateEntity);
                                        }
                                    } else { // 有下一页
                                        // When the new day has further pages, the list is rebuilt
                                        // from this page alone, and later pages are added by load
                                        // more.
                                        activity.logList.clear();
                                        activity.addEventsToList(ruleLogsEntity);
                                    }
                                } else if (activity.loadDirection == 2) { //选中日期的向后加载
                                    // Day-mode load more: both bounds move 24 hours back from
                                    // lowerDate, unless this was a further page of the same day.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(activity.lowerDate);
                                    if (!activity.isLoadingForward) {
                                        calendar.add(Calendar.HOUR_OF_DAY, -24);
                                    }
                                    activity.lowerDate = calendar.getTime();
                                    activity.upperDate = calendar.getTime();
                                    List<RuleEventDataEntity> list = ruleLogsEntity.getDataList();
                                    if (list == null || list.isEmpty()) {
                                        activity.showNoRecordsToast(calendar.getTime());
                                    } else {
                                        activity.addEventsToList(ruleLogsEntity);
                                    }
                                } else { //已筛选日期的初始化数据加载
                                    // First load after picking a day: the list is rebuilt, and if
                                    // the day is empty a toast names it.
                                    activity.logList.clear();
                                    List<RuleEventDataEntity> list = ruleLogsEntity.getDataList();
                                    if (list == null || list.isEmpty()) {
                                        activity.showNoRecordsToast(activity.upperDate);
                                    } else {
                                        activity.addEventsToList(ruleLogsEntity);
                                    }
                                }

                                activity.logAdapter.notifyDataSetChanged();
                            } else { //未筛选日期
                                // Unfiltered: a refresh replaces the list, an initial load or load
                                // more appends, and the refresh also shows the latest-data toast.
                                if (activity.loadDirection == 1) {
                                    activity.logList.clear();
                                }
                                activity.addEventsToList(ruleLogsEntity);
                                activity.logAdapter.notifyDataSetChanged();
                                //下拉触底提示
                                if (activity.loadDirection == 1) {
                                    ToastUtil.showToastIfNotEmpty(
                                            activity.getResources().getString(R.string.ifttt_log_list_last_data));
                                }
                            }
                        }

                        synchronized (LOCK) {
                            // The empty-state hint follows logList, so it shows whenever no rows
                            // remain after the merge.
                            if (activity.logList.isEmpty()) {
                                activity.setNoDataHintVisibility(View.VISIBLE);
                            } else {
                                activity.setNoDataHintVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case UPDATE_FOOTER_VIEW:
                    // Ends both indicators: the list's load-more flag and footer state are reset,
                    // and the swipe layout's finish animation starts.
                    IftttLogListRecyclerView listView = activity.logListView;
                    listView.loadingMore = false;
                    if (listView.footerView != null) {
                        listView.footerView.setFooterViewState(1);
                    }
                    activity.refreshLayout.startFinishRefreshingAnim();
                    break;
                case ERROR_HAPPENS:
                    // Skipped while a request is in progress and its one-second fallback came
                    // first; otherwise the loading hint is cleared and any toast resource id in
                    // arg1 is shown.
                    if (canHandleResult) {
                        synchronized (LOCK) {
                            activity.loadingHintLayout.setVisibility(View.GONE);
                            Object object = msg.obj;
                            RuleEventsEntity ruleLogsEntity = object instanceof RuleEventsEntity
                                    ? (RuleEventsEntity) object : null;
                            if (ruleLogsEntity != null) {
                                if (activity.isDateFiltered) { //已筛选日期
                                    if (activity.loadDirection == 1) {
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(activity.upperDate);
                                        if (!activity.isLoadingForward) {
                                            calendar.add(Calendar.HOUR_OF_DAY, 24);
                                        }
                                        activity.upperDate = activity.lowerDate = calendar.getTime();
                                        List<RuleEventDataEntity> list = ruleLogsEntity.getDataList();
                                        if (list == null || list.isEmpty()) { //选中日期无数据
                                            activity.showNoRecordsToast(calendar.getTime());
                                        } else if (!activity.hasMore) { // 无下一页
                                            for (int i = list.size() - 1; i >= 0; i--) {
                                                RuleEventDataEntity dataEntry = list.get(i);
                                                if (dataEntry != null) {
                                                    RuleLogEntity logEntity = activity.createLogEntity(dataEntry);
                                                    activity.logList.add(0, logEntity);
                                                }
                                            }
                                            RuleEventDataEntity entry = list.size() > 0 ? list.get(0) : null;
                                            if (entry != null) {
                                                RuleLogDateEntity dateEntity = activity.createDateEntity(entry.getStartTime());
                                                activity.logList.add(0, dateEntity);
                                            }
                                        } else { // 有下一页
                                            activity.logList.clear();
                                            activity.addEventsToList(ruleLogsEntity);
                                        }
                                    } else if (activity.loadDirection == 2) {
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(activity.lowerDate);
                                        if (!activity.isLoadingForward) {
                                            calendar.add(Calendar.HOUR_OF_DAY, -24);
                                        }
                                        activity.lowerDate = calendar.getTime();
                                        activity.upperDate = calendar.getTime();
                                        List<RuleEventDataEntity> list = ruleLogsEntity.getDataList();
                                        if (list == null || list.isEmpty()) {
                                            activity.showNoRecordsToast(calendar.getTime());
                                        } else {
                                            activity.addEventsToList(ruleLogsEntity);
                                        }
                                    } else { //已筛选日期的初始化数据加载
                                        activity.logList.clear();
                                        List<RuleEventDataEntity> list = ruleLogsEntity.getDataList();
                                        if (list == null || list.isEmpty()) {
                                            activity.showNoRecordsToast(activity.upperDate);
                                        } else {
                                            activity.addEventsToList(ruleLogsEntity);
                                        }
                                    }

                                    activity.logAdapter.notifyDataSetChanged();
                                } else { //未筛选日期
                                    if (activity.loadDirection == 1) {
                                        activity.logList.clear();
                                    }
                                    activity.addEventsToList(ruleLogsEntity);
                                    activity.logAdapter.notifyDataSetChanged();
                                    //下拉触底提示
                                    if (activity.loadDirection == 1) {
                                        ToastUtil.showToastIfNotEmpty(
                                                activity.getResources().getString(R.string.ifttt_log_list_last_data));
                                    }
                                }
                            }

                            synchronized (LOCK) {
                                if (activity.logList.isEmpty()) {
                                    activity.setNoDataHintVisibility(View.VISIBLE);
                                } else {
                                    activity.setNoDataHintVisibility(View.GONE);
                                }
                            }
                        }
                        // arg1 is 0 for the delayed fallback posted by requestLogs, so only
                        // messages from sendErrorMessage show a toast.
                        if (msg.arg1 != 0) {
                            ToastUtil.showBottomToastById(msg.arg1);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Appends events in response order, and adds a day header whenever an event falls on a
     * different day from the last log row already in the list.
     */
    private void addEventsToList(RuleEventsEntity ruleLogsEntity) {
        List<RuleEventDataEntity> eventDataList = ruleLogsEntity.getDataList();
        if (eventDataList == null || eventDataList.isEmpty()) {
            Logger.printLog(true, TAG, "createData : parameter exception");
            return;
        }
        for (RuleEventDataEntity entity : eventDataList) {
            if (entity == null) {
                continue;
            }
            // An empty list always starts with a header for the first event's day, even when no
            // row can be built for that event.
            if (logList.isEmpty()) {
                RuleLogDateEntity dateEntity = createDateEntity(entity.getStartTime());
                logList.add(dateEntity);
                if (createLogEntity(entity) != null) {
                    logList.add(createLogEntity(entity));
                }
            } else {
                String latestTime = "";
                // Scans from the end past header entries to find the time of the latest
                // RuleLogEntity, which decides whether the next event needs a new header.
                for (int i = logList.size() - 1; i >= 0; i--) {
                    AbsRuleLogEntity absRuleLogEntity = logList.get(i);
                    if (absRuleLogEntity instanceof RuleLogEntity) {
                        latestTime = ((RuleLogEntity) absRuleLogEntity).getTime();
                        break;
                    }
                }
                // Example: the last row is from day D; an event from D is appended directly, and
                // an event from an earlier day first gets its own header.
                if (RuleDisplayUtils.isSameDate(latestTime, entity.getStartTime())) {
                    if (createLogEntity(entity) != null) {
                        logList.add(createLogEntity(entity));
                    }
                } else {
                    RuleLogDateEntity dateEntity = createDateEntity(entity.getStartTime());
                    logList.add(dateEntity);
                    if (createLogEntity(entity) != null) {
                        logList.add(createLogEntity(entity));
                    }
                }
            }
        }
    }

    /**
     * Builds one row; returns null when the event has no event object or no action results, so
     * callers skip it.
     */
    private RuleLogEntity createLogEntity(RuleEventDataEntity entity) {
        RuleLogEntity logEntity = new RuleLogEntity();
        logEntity.setTime(entity.getStartTime());
        boolean success = true;
        logEntity.setExecuteSuccess(success);
        RuleEventObject eventObject = entity.getEventObject();
        if (eventObject == null) {
            return null;
        }

        logEntity.setTime(entity.getStartTime());
        String title = getRuleTitle(eventObject);
        logEntity.setRuleTitle(title);
        List<BaseActionResultEntity> actionResultEntities = eventObject.getActionResults();
        if (actionResultEntities != null && !actionResultEntities.isEmpty()) {
            // Two flags record whether any action succeeded or any failed; the status is -1 when
            // all failed, 1 when results were mixed, and 0 otherwise.
            boolean isSuccess = false;
            boolean isFailed = false;
            ArrayList<String> groupIdCache = new ArrayList<>(10);
            for (BaseActionResultEntity actionResultEntity : actionResultEntities) {
                if (actionResultEntity == null) {
                    continue;
                }
                // Success is counted before the duplicate-group check, so a hidden duplicate
                // action still affects the row's status.
                if (!isActionSuccess(actionResultEntity)) {
                    logEntity.setExecuteSuccess(false);
                    isFailed = true;
                } else {
                    isSuccess = true;
                }

                RuleActionLogEntity logActionEntity = new RuleActionLogEntity();
                // 同一groupId的DEVICE_CMD类型action只显示一个
                if (TextUtils.equals("DEVICE_CMD", actionResultEntity.getType())) {
                    // For DEVICE_CMD actions, only the first action of each non-empty group id is
                    // listed.
                    if (isDuplicateGroup(actionResultEntity, groupIdCache)) {
                        continue;
                    }
                }
                logActionEntity.setActionResultEntity(actionResultEntity);
                logEntity.addActionResult(logActionEntity);
            }
            if (!isSuccess && isFailed) {
                logEntity.setExecutedStatus(-1);
            } else if (isSuccess && isFailed) {
                logEntity.setExecutedStatus(1);
            } else {
                logEntity.setExecutedStatus(0);
            }
            return logEntity;
        } else {
            return null;
        }
    }

    /**
     * Returns true to hide an action: a null entity, missing transparent info or an already seen
     * group id. An empty group id is never a duplicate; a new id is recorded.
     */
    private static boolean isDuplicateGroup(BaseActionResultEntity resultEntity,
            @NonNull ArrayList<String> groupIdCache) {
        // Example for group ids g1, g1, g2: the first g1 and g2 are recorded and shown, and the
        // second g1 is hidden.
        if (resultEntity == null) {
            Logger.printLog(true, TAG, "isAdded, resultEntity is null");
            return true;
        }
        TransInfoEntity transInfo = resultEntity.getTransparentInfo();
        if (transInfo == null) {
            Logger.printLog(true, TAG, "isAdded, transInfo is null");
            return true;
        }
        String groupId = transInfo.getGroupId();
        if (TextUtils.isEmpty(groupId)) {
            return false;
        } else {
            if (groupIdCache.contains(groupId)) {
                return true;
            } else {
                groupIdCache.add(groupId);
                return false;
            }
        }
    }

    /**
     * 获取日志名称（自动：自定义模式-劳逸结合场景）
     *
     * @param eventObject 日志对象
     * @return 日志名称
     */
    private String getRuleTitle(RuleEventObject eventObject) {
        if (eventObject == null) {
            return getResources().getString(R.string.scenemgr_ui_sdk_ifttt_unknown_scene_name);
        }
        String ruleId = eventObject.getRuleId();
        // The local rule record, if found and parsed, decides the prefix; without it the title is
        // the bare event name.
        RuleInfoTable infoTable = SceneDataBaseApi.getSingleRuleInfo(mUserId, mHomeId, ruleId);
        RuleInfoEntity ruleInfoEntity = infoTable == null ? null :
                RuleParser.parseRuleInfo(infoTable.getRuleInfo());
        if (ruleInfoEntity == null) {
            return eventObject.getName();
        } else {
            StringBuilder resultName = new StringBuilder(16);
            // A reserved1 value of exactly 1 selects the manual label, and any other value or null
            // selects the auto label, giving "label-name".
            if (ruleInfoEntity.getReserved1() != null && ruleInfoEntity.getReserved1().intValue() == 1) {
                resultName.append(getResources().getString(R.string.smarthome_scene_Manual));
                resultName.append("-");
                resultName.append(eventObject.getName());
            } else {
                resultName.append(getResources().getString(R.string.smarthome_scene_auto));
                resultName.append("-");
                resultName.append(eventObject.getName());
            }
            return resultName.toString();
        }
    }

    /**
     * DELAY actions always count as success. DEVICE_CMD, TERMINAL_PUSH and every other type
     * succeed only when the entity has the matching result class and its status is "success".
     */
    private static boolean isActionSuccess(BaseActionResultEntity baseActionResultEntity) {
        String actionType = baseActionResultEntity.getType();
        if (TextUtils.equals(actionType, "DELAY")) {
            return true;
        } else if (TextUtils.equals(actionType, "DEVICE_CMD")) {
            if (!(baseActionResultEntity instanceof ActionDeviceCmdResultEntity)) {
                return false;
            }
            ActionDeviceCmdResultEntity deviceCmdResultEntity = (ActionDeviceCmdResultEntity) baseActionResultEntity;
            if (deviceCmdResultEntity.getResult() == null) {
                return false;
            }
            return TextUtils.equals(deviceCmdResultEntity.getResult().mStatus, "success");
        } else if (TextUtils.equals(actionType, "TERMINAL_PUSH")) {
            if (!(baseActionResultEntity instanceof ActionPushResultEntity)) {
                return false;
            }
            ActionPushResultEntity pushResultEntity = (ActionPushResultEntity) baseActionResultEntity;
            if (pushResultEntity.getResult() == null) {
                return false;
            }
            return TextUtils.equals(pushResultEntity.getResult().mStatus, "success");
        } else {
            // Any type not matched above is checked as a rule-action result, so an unknown action
            // type with another class counts as failed.
            if (!(baseActionResultEntity instanceof ActionRuleResultEntity)) {
                return false;
            }
            ActionRuleResultEntity ruleResultEntity = (ActionRuleResultEntity) baseActionResultEntity;
            if (ruleResultEntity.getResult() == null) {
                return false;
            }
            return TextUtils.equals(ruleResultEntity.getResult().mStatus, "success");
        }
    }

    /**
     * Header entry for one day, with the date text and weekday shown in local time and the
     * original UTC string kept.
     */
    private RuleLogDateEntity createDateEntity(String time) {
        RuleLogDateEntity dateEntity = new RuleLogDateEntity();
        dateEntity.setDate(RuleDisplayUtils.convertUtcToLocalDateText(this, time));
        dateEntity.setWeek(SceneRuleUtils.convertUtcToWeek(this, time));
        dateEntity.setUtcDate(time);
        return dateEntity;
    }

    /**
     * 选中日期无数据时toast提示
     *
     * @param calendar 选中日期
     */
    private void showNoRecordsToast(Date calendar) {
        // The picked day is put into the resource text as yyyy-MM-dd, formatted with Locale.ROOT.
        String selectedDateText = DateUtils3.formatDate("yyyy-MM-dd", calendar);
        Logger.printLog(true, TAG, " showDateNoData(): dateString = ", selectedDateText);
        String message = getResources().getString(R.string.scenemgr_ui_sdk_no_records);
        ToastUtil.showToastIfNotEmpty(String.format(Locale.ROOT, message, selectedDateText));
    }

    /**
     * 返回选中日期当日时间结束符
     *
     * @param calendar 选中日期
     * @return 选中日期当日时间结束符
     */
    private static String getEndOfDayString(Calendar calendar) {
        // Changes the passed calendar to 23:59:59 of its day before formatting it as UTC, so
        // callers must take the start string first when they reuse the calendar.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.getTime();
        return RuleDisplayUtils.formatDateToUtc(calendar.getTime());
    }

    /**
     * 返回选中日期当日时间起始符
     *
     * @param calendar 选中日期
     * @return 选中日期当日时间起始符
     */
    private static String getStartOfDayString(Calendar calendar) {
        // Changes the passed calendar to 00:00:00 of its day; the date fields stay the same, so
        // the same calendar can then be passed to getEndOfDayString.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.getTime();
        return RuleDisplayUtils.formatDateToUtc(calendar.getTime());
    }

    /**
     * Returns false when any non-empty reason contains the device id; a null or empty list, or one
     * with no match, returns true, which marks the event for removal.
     */
    private boolean isReasonsForCurrentDevice(List<String> reasons) {
        if (reasons == null || reasons.isEmpty()) {
            return true;
        }
        for (String reason : reasons) {
            if (reason == null || TextUtils.isEmpty(reason)) {
                continue;
            }
            if (reason.contains(mDeviceEntity.getDeviceId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linear search of the rules from the intent by rule id; a null list never matches.
     */
    private boolean containsRule(String ruleId) {
        if (deviceRules == null) {
            return false;
        }
        for (RuleInfoEntity entity : deviceRules) {
            if (entity != null && TextUtils.equals(entity.getRuleId(), ruleId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * StartTime or EndTime
     * 0: start
     * 1: end
     *
     * @param startOrEnd 0：起始 1：结尾
     */
    private Date getBoundaryDate(int startOrEnd) {
        // Asks the adapter for its first (0) or last (1) date; with no rows it falls back to
        // upperDate or lowerDate.
        Date firstDate = logAdapter.getFirstOrEndDate(startOrEnd);
        if (firstDate == null) {
            if (startOrEnd == 0) {
                return upperDate;
            }
            return lowerDate;
        }
        Calendar firstCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);
        long firstMillis = firstCalendar.getTimeInMillis();
        Calendar upperCalendar = Calendar.getInstance();
        // The bound only widens: for 0, a later adapter date replaces upperDate; for 1, an earlier
        // one replaces lowerDate. Otherwise the stored bound is returned.
        if (startOrEnd == 0) {
            upperCalendar.setTime(upperDate);
            if (firstMillis > upperCalendar.getTimeInMillis()) {
                upperDate = firstDate;
                return upperDate;
            }
            return upperDate;
        } else {
            upperCalendar.setTime(lowerDate);
            if (firstMillis < upperCalendar.getTimeInMillis()) {
                lowerDate = firstDate;
                return lowerDate;
            }
            return lowerDate;
        }
    }

    @Override
    public final void onMiddleIconClick() {
        // The picker is built once: its maximum is today and its minimum is 2136 hours (89 days)
        // earlier, and later calls only restore the last picked day.
        if (datePickerDialog == null) {
            Calendar maxDate = Calendar.getInstance();
            Calendar minDate = Calendar.getInstance();
            datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(DatePickerDialog datePickerDialog, Date date) {
                    datePickerDialog.dismissAllowingStateLoss();
                    // Picking a day resets all paging state, clears the list and loads that whole
                    // day with isLoading set, so the loading hint and the fallback are armed.
                    loadDirection = 0;
                    isLoading = true;
                    isDateFiltered = true;
                    upperDate = date;
                    lowerDate = date;
                    selectedDate = date;
                    mCursor = null;
                    hasMore = false;
                    logListView.setNoMoreData(false);
                    synchronized (LOCK) {
                        logList.clear();
                    }
                    logAdapter.notifyDataSetChanged();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    String start = getStartOfDayString(calendar);
                    String end = getEndOfDayString(calendar);
                    requestLogs(createRuleEventRequest(null, start, end));
                }
            }, maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));

            minDate.add(Calendar.HOUR_OF_DAY, -2136);
            datePickerDialog.mMaxDate = maxDate;
            // onChange is called after each limit is set so a picker view that already exists
            // shows the new limits.
            if (datePickerDialog.mDatePickerView != null) {
                datePickerDialog.mDatePickerView.onChange();
            }
            datePickerDialog.mMinDate = minDate;
            if (datePickerDialog.mDatePickerView != null) {
                datePickerDialog.mDatePickerView.onChange();
            }
            datePickerDialog.mMinYear = 1970;
            datePickerDialog.mMaxYear = 2032;
            if (datePickerDialog.mDatePickerView != null) {
                datePickerDialog.mDatePickerView.onChange();
            }
        } else {
            if (selectedDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectedDate);
                SimpleDate selectedDay = new SimpleDate(calendar);
                if (this.datePickerDialog.mDatePickerView != null) {
                    this.datePickerDialog.mDatePickerView.setSelectedDay(selectedDay);
                    this.datePickerDialog.mDatePickerView.onChange();
                }
            }
        }
        // Show is skipped when the dialog fragment is already added, so repeated taps do not add
        // it twice.
        if (!datePickerDialog.isAdded()) {
            this.datePickerDialog.show(getSupportFragmentManager(), TAG);
        }
    }
}
