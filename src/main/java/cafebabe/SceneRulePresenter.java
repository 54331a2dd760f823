/*
 * Shows the user's smart-home scene rules in a list view and turns taps on that list into rule
 * commands. start creates the shared mDataList and subscribes mEventBusCallback to rule, account,
 * device and execution events. It then loads rules, directly or after a cloud sequence fetch, and
 * later events reload or replace the list and ask the view to redraw. Taps run a scene (setCount),
 * switch a scene on or off (setItemChecked), or open edit and selection screens (showEditDialog).
 * The flags written by setEnabled, setSelectAll and setDeleteEnabled decide whether reloads
 * happen, LOCK guards every replacement of mDataList, and hideLoading unsubscribes the listener.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionRuleEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionResultEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleEventObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.adapter.scene.IntelligentMineAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SceneRulePresenter implements RuleContract.SceneRuleContract {
    static final String TAG = SceneRulePresenter.class.getSimpleName();

    /**
     * Set when a scene is executed and before enableScene is sent; the callbacks subtract it from
     * the current time to report the elapsed milliseconds.
     */
    long executeStartTime;

    RuleContract.SceneRuleView view;

    /**
     * Null until start runs; afterwards it is only emptied and refilled in place under LOCK, so
     * the reference returned by getDataList stays the one the view holds.
     */
    List<RuleInfoEntity> mDataList;

    Context mContext;

    /**
     * Static, so it is one monitor shared by every presenter instance.
     */
    private static final Object LOCK = new Object();

    /**
     * Written by setDeleteEnabled. When true, start fetches the cloud sequence before loading, and
     * it also takes part in the sport-health skip in loadRulesFromDb.
     */
    private boolean isSceneOperate = true;

    /**
     * Written by setSelectAll and by the sport_filter_ifttt_rule_list event. While it is true, a
     * filtered list can stay on screen because loadRulesFromDb may return early.
     */
    private boolean isSportHealthTrigger = false;

    /**
     * Written by setEnabled; when true, loadRulesFromDb reloads even while the sport-health filter
     * is active.
     */
    private boolean isPullRefresh = false;

    /**
     * Id of the scene last started by setCount; rule_execute_result events are matched against it,
     * and it is set to an empty string after a match.
     */
    private String currentRuleId;

    public SceneRulePresenter(RuleContract.SceneRuleView scenemgrView, Context context) {
        this.view = scenemgrView;
        this.mContext = context;
    }

    @Override
    public void start() {
        mDataList = new ArrayList<>(10);
        final int eventPriority = 0;
        // Priority 0 for every listed action; each action here has a branch in mEventBusCallback,
        // and the subscription lasts until hideLoading calls unregisterAll.
        EventBus.register(mEventBusCallback, eventPriority,
                "rules_changed",
                "rule_execute_result",
                "hw_account_state_changed",
                "scene_execute_time_out",
                "scene_execute_stop",
                "device_Deleted",
                "DataBaseApi_Device_Change",
                "sport_filter_ifttt_rule_list",
                "sport_health_start_for_refresh_data"
                );
        if (!isSceneOperate) {
            loadRulesFromDb();
        } else {
            // The callback ignores code, message and data, so rules are loaded from the database
            // whether or not the cloud fetch succeeded.
            SequenceManager.fetchSceneSequenceFromCloud((code, message, data) -> loadRulesFromDb());
        }
    }

    @Override
    public List<RuleInfoEntity> getDataList() {
        return mDataList;
    }

    private void loadRulesFromDb() {
        Logger.printLog(true, TAG, "getIftttInfosFromDb : mIsSceneOperate = ", this.isSceneOperate);
        // Example: the sport-health filter is on, the user did not pull to refresh, and
        // isSceneOperate is true, so the method returns and the filtered list stays unchanged.
        if (this.isSportHealthTrigger && !this.isPullRefresh && this.isSceneOperate) {
            Logger.printLog(true, TAG, "sport health pull up and is not pull refresh,"
                    + "rule changes do not page refresh");
            return;
        }
        synchronized (LOCK) {
            // Results are collected in a temporary list first, so mDataList changes only once,
            // inside the lock.
            List<RuleInfoEntity> tempDataList = new ArrayList<>(10);
            // Manual scenes are added before automatic scenes, which fixes their order in the
            // list.
            List<RuleInfoEntity> handleSceneList = SceneRuleManager.getInstance().getHandScenes();
            if (handleSceneList != null) {
                tempDataList.addAll(handleSceneList);
                Logger.printLog(true, TAG, "getIftttInfosFromDb : handleSceneList = ", handleSceneList.size());
            }
            List<RuleInfoEntity> autoSceneList = SceneRuleManager.getInstance().getAutoScenes();
            if (autoSceneList != null) {
                tempDataList.addAll(autoSceneList);
            }
            if (!tempDataList.isEmpty()) {
                for (RuleInfoEntity ruleInfoEntity : tempDataList) {
                    // Conditions and actions of each rule are sorted by serial number before the
                    // view sees them.
                    RuleDisplayUtils.sortRuleConditionsBySerNum(ruleInfoEntity);
                    RuleDisplayUtils.sortRuleActionsBySerNum(ruleInfoEntity);
                }
            }
            mDataList.clear();
            mDataList.addAll(tempDataList);
            int totalNum = mDataList.size();
            // Reports the total number of loaded rules, manual plus automatic.
            SceneRecommendHelper.setProgress(totalNum);
            Logger.printLog(true, TAG, "getIftttInfosFromDb : size = ", totalNum);
        }
        // The view is notified after the lock is released.
        view.loadRules();
    }

    @Override
    public void hideLoading() {
        EventBus.unregisterAll(mEventBusCallback);
    }

    @Override
    public void setCount(int position) {
        // Feedback plays before the guard check, so a tap that SceneGuard intercepts still
        // produces feedback.
        FeedbackPlayer.getInstance().playFeedback(true, 1);
        if (SceneGuard.isInterceptOperate(mContext, false)) {
            return;
        }
        // Positions outside the list, or a list that start has not created yet, are ignored with
        // no message.
        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            RuleInfoEntity infoEntity = mDataList.get(position);
            currentRuleId = infoEntity.getRuleId();
            SceneAnalytics.putStringValue("scene_click_rule_id", currentRuleId);
            SceneAnalytics.recordExecuteStart(currentRuleId);
            // Each SceneExecuteTracker call is preceded by reset. The sequence marks the start,
            // marks the phase, sets the executing flag, posts hand_scenes_executing and stores the
            // start time.
            SceneExecuteTracker.reset();
            SceneExecuteTracker.markStart(currentRuleId);
            SceneExecuteTracker.reset();
            SceneExecuteTracker.markPhase(currentRuleId);
            SceneExecuteTracker.reset();
            SceneExecuteTracker.setExecuting(currentRuleId, true);
            EventBus.post(new EventBus.Event2("hand_scenes_executing"));
            SceneExecuteTracker.reset();
            SceneExecuteTracker.setStartTime(currentRuleId, System.currentTimeMillis());
            // Used by executeCallback to compute the duration reported to SceneBiReporter.
            executeStartTime = System.currentTimeMillis();
            // The immediate outcome arrives in executeCallback; the per-action result arrives
            // later as a rule_execute_result event handled by mEventBusCallback.
            SceneRuleManager.getInstance().executeScene(infoEntity.getRuleId(),
                    false, executeCallback);
        }
    }

    /**
     * Dispatches on the event's action string, and each branch handles one of the actions
     * registered in start.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }

            if (event != null) {
                String action = event.mAction;
                if (TextUtils.equals(action, "rules_changed")
                        || TextUtils.equals(action, "hw_account_state_changed")) {
                    // A rule change or an account change reloads the whole list, subject to the
                    // sport-health skip in loadRulesFromDb.
                    loadRulesFromDb();
                } else if (TextUtils.equals(action, "rule_execute_result")) {
                    Intent intent = event.mIntent;
                    if (intent == null) {
                        return;
                    }
                    // The extra is read through SafeIntent, and anything that is not a
                    // RuleEventObject is dropped.
                    Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("entity_key");
                    if (!(serializableExtra instanceof RuleEventObject)) {
                        return;
                    }
                    RuleEventObject ruleEventObject = (RuleEventObject) serializableExtra;
                    // Only the result for the scene started by setCount is handled; results for
                    // other rules are ignored.
                    boolean equals = ruleEventObject != null && ruleEventObject.getRuleId() != null
                            && TextUtils.equals(currentRuleId, ruleEventObject.getRuleId());
                    if (equals) {
                        SceneAnalytics.recordExecuteEnd(currentRuleId);
                        SceneAnalytics.recordResultReceived(currentRuleId);
                        SceneExecuteTracker.reset();
                        SceneExecuteTracker.setExecuting(currentRuleId, false);
                        SceneExecuteTracker.finish();

                        // Builds one JSON object for each DEVICE_CMD result. For example, a result
                        // with a null status and reason "E1" becomes {"status":"","ecode":"E1"}. A
                        // DEVICE_CMD entry whose getResult is null still adds an empty object, and
                        // non-device results add nothing.
                        List<BaseActionResultEntity> actionResults = ruleEventObject.getActionResults();
                        if (actionResults != null) {
                            JSONArray resultArray = new JSONArray();
                            for (BaseActionResultEntity baseActionResultEntity : actionResults) {
                                JSONObject itemObj = new JSONObject();
                                if (baseActionResultEntity != null && TextUtils.equals("DEVICE_CMD", baseActionResultEntity.getType())
                                        && baseActionResultEntity instanceof ActionDeviceCmdResultEntity) {
                                    ActionDeviceCmdResultEntity deviceCmdResult = (ActionDeviceCmdResultEntity) baseActionResultEntity;
                                    if (deviceCmdResult.getResult() != null) {
                                        String status = deviceCmdResult.getResult().mStatus;
                                        String ecode = deviceCmdResult.getResult().mReason;
                                        if (TextUtils.isEmpty(status)) {
                                            status = "";
                                        }
                                        itemObj.put("status", status);
                                        if (!TextUtils.isEmpty(ecode)) {
                                            itemObj.put("ecode", ecode);
                                        }
                                    }
                                    resultArray.add(itemObj);
                                }
                            }
                            // Details are recorded only if at least one DEVICE_CMD entry was
                            // found.
                            if (!resultArray.isEmpty()) {
                                SceneAnalytics.recordResultDetail(ruleEventObject.getRuleId(), resultArray.toString());
                            }
                        }
                        // Clearing the id stops a repeated result for the same rule from being
                        // recorded a second time.
                        currentRuleId = "";
                        SceneAnalytics.clearRuleRecord(ruleEventObject.getRuleId());
                    }
                } else if (TextUtils.equals(action, "device_Deleted")) {
                    // A device was deleted: reload the scenes of the current home
                    SceneRuleManager.getInstance().getHomeScene(
                            DataBaseApi.getCurrentHomeId(), ruleInfoCallback, 3);
                } else if (TextUtils.equals(action, "DataBaseApi_Device_Change")) {
                    // Only redraws from the current mDataList; nothing is reloaded here.
                    if (view != null) {
                        //The data in the database changes, and the display page is refreshed
                        view.loadRules();
                    }
                } else if (TextUtils.equals(action, "scene_execute_time_out")) {
                    // The payload is expected to be the rule id. The toast is posted to the UI
                    // thread only when the context is an Activity, and the tracker's executing
                    // flag is cleared in either case.
                    Object object = event.payload;
                    if (object instanceof String) {
                        String ruleId = (String) object;
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).runOnUiThread(
                                    () -> ToastUtil.showShortToastById(R.string.scenemgr_ui_sdk_scene_done_fail));
                        }
                        SceneExecuteTracker.reset();
                        SceneExecuteTracker.setExecuting(ruleId, false);
                    }
                } else if (TextUtils.equals(action, "scene_execute_stop")) {
                    // Nothing to do when a scene execution is stopped
                } else if (TextUtils.equals(action, "sport_filter_ifttt_rule_list")) {
                    Bundle bundle = event.mBundle;
                    if (bundle != null) {
                        // The filter flag is stored before the bundle is checked further, so a
                        // false value here also lifts the loadRulesFromDb skip.
                        isSportHealthTrigger = bundle.getBoolean("is.sport.health.trigger.action.ui");
                        String devId = bundle.getString("devId");
                        String subItemType = bundle.getString("condId");
                        if (isSportHealthTrigger) {
                            synchronized (LOCK) {
                                List<RuleInfoEntity> autoRulesByDevId =
                                        SceneRuleHelper.getAutoRulesByDevId(subItemType, devId);
                                // With no matching automatic rules, the list and the view stay as
                                // they were.
                                if (autoRulesByDevId == null || autoRulesByDevId.isEmpty()) {
                                    return;
                                }
                                for (RuleInfoEntity ruleInfoEntity :autoRulesByDevId) {
                                    RuleDisplayUtils.sortRuleConditionsBySerNum(ruleInfoEntity);
                                    RuleDisplayUtils.sortRuleActionsBySerNum(ruleInfoEntity);
                                }
                                mDataList.clear();
                                mDataList.addAll(autoRulesByDevId);
                                // Progress uses the total rule count from SceneRuleUtils, not the
                                // size of the filtered list.
                                SceneRecommendHelper.setProgress(SceneRuleUtils.getRuleCount());
                            }
                            if (view != null) {
                                view.loadRules();
                            }
                        }
                    }
                } else if (TextUtils.equals(action, "sport_health_start_for_refresh_data")) {
                    // The flag is cleared before reloading; otherwise loadRulesFromDb could return
                    // early and keep the filtered list.
                    isSportHealthTrigger = false;
                    loadRulesFromDb();
                }
            }
        }
    };

    /**
     * Static and shared by all instances. onSuccess2 only logs, and onFailure posts rules_changed,
     * which makes mEventBusCallback reload the list.
     */
    private static ValueCallback2 ruleInfoCallback = new ValueCallback2() {
        @Override
        public void onSuccess2(int errCode, Object errMsg) {
            Logger.printLog(true, TAG, "ruleInfoCallback : onFailed : errCode = ", errCode);
        }

        @Override
        public void onFailure(int errCode, Object errMsg) {
            EventBus.post(new EventBus.Event2("rules_changed"));
        }
    };

    /**
     * In this callback onFailure shows the executed message and reports SUCCESS, while onSuccess2
     * shows the failure message and reports FAIL. Both finish the tracker and treat a String arg2
     * as the rule id.
     */
    private ValueCallback2 executeCallback = new ValueCallback2() {
        @Override
        public void onFailure(int arg1, Object arg2) {
            if (view != null && mContext != null) {
                view.showMessage(mContext.getResources().getString(R.string.ifttt_status_executed));
            }
            SceneExecuteTracker.reset();
            SceneExecuteTracker.finish();
            if (arg2 instanceof String) {
                String ruleId = (String) arg2;
                RuleInfoEntity ruleInfoEntity = SceneRuleManager.getInstance().getSingleRule(ruleId);
                if (ruleInfoEntity == null) {
                    Logger.printLog(true, TAG, "executeCallback,ruleInfoEntity is null");
                    // When the rule cannot be found, the method returns here and the performance
                    // log below is not written.
                    return;
                }
                SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "set_scene", "SUCCESS",
                        System.currentTimeMillis() - executeStartTime, false);
            }
            // Reached when arg2 is not a String or the rule was found and reported.
            Logger.logPerformance(TAG, "Scene execution the end");
        }

        @Override
        public void onSuccess2(int arg1, Object arg2) {
            if (view != null && mContext != null) {
                view.showMessage(mContext.getResources().getString(R.string.scenemgr_ui_sdk_executed_fail));
            }
            SceneExecuteTracker.reset();
            SceneExecuteTracker.finish();
            if (arg2 instanceof String) {
                String ruleId = (String) arg2;
                RuleInfoEntity ruleInfoEntity = SceneRuleManager.getInstance().getSingleRule(ruleId);
                if (ruleInfoEntity == null) {
                    Logger.printLog(true, TAG, "executeCallback,ruleInfoEntity is null");
                    return;
                }
                SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "set_scene", "FAIL",
                        System.currentTimeMillis() - executeStartTime, false);
            }
        }
    };

    @Override
    public void setItemChecked(boolean isOn, int position) {
        // The whole method runs under LOCK, including the guard and the bounds checks.
        synchronized (LOCK) {
            if (SceneGuard.isInterceptOperate(mContext, false)) {
                return;
            }
            if (mDataList == null || position < 0 || position >= mDataList.size()) {
                return;
            }
            RuleInfoEntity infoEntity = mDataList.get(position);
            if (infoEntity == null) {
                Logger.printLog(true, TAG, "RuleInfoEntity is null, so return");
                return;
            }
            // Only these two status strings are sent to enableScene.
            final String status = isOn ? "active"
                    : "inactive";
            // Only switching a scene on checks for once-timer conditions; switching off always
            // goes to enableScene.
            if (isOn) {
                boolean isHasOnceTimer = false;
                List<BaseConditionEntity> conditions = infoEntity.getConditions();
                if (conditions != null) {
                    //Check whether the trigger condition of the scene is a single time trigger
                    for (BaseConditionEntity condition : conditions) {
                        if (condition instanceof ConditionOnceTimerEntity) {
                            isHasOnceTimer = true;
                            break;
                        }
                    }
                }
                // A scene with any ConditionOnceTimerEntity gets a new trigger date and is sent
                // through updateSingleScene, then the method returns, so enableScene is not called
                // for it.
                if (isHasOnceTimer) {
                    //If the trigger condition of the scene is a single time trigger, it needs to be updated
                    //to the next acceptable trigger time
                    RuleInfoEntity newInfoEntity = updateOnceTimerDate(infoEntity);
                    // onSuccess2 handles the error: code 6 shows the invalid-switch message, other
                    // codes show an error toast, and showErrorCode is given the position.
                    // onFailure only logs.
                    SceneRuleManager.getInstance().updateSingleScene(newInfoEntity, new ValueCallback2() {
                        @Override
                        public void onSuccess2(int errorCode, Object obj) {
                            Logger.printLog(true, TAG, "changeSwitchStatus : onFailed : errorCode = ", errorCode);
                            if (errorCode == 6) {
                                view.showMessage(mContext.getResources().getString(
                                        R.string.homecommon_sdk_ifttt_rule_switch_invalid));
                            } else {
                                ErrorToastUtil.showErrorToast(errorCode);
                            }
                            view.showErrorCode(position);
                        }

                        @Override
                        public void onFailure(int errorCode, Object obj) {
                            Logger.printLog(true, TAG, "changeSwitchStatus : onSuccess : errorCode = ", errorCode);
                        }
                    });
                    return;
                }
            }
            // Re-entering LOCK is allowed because this thread already holds it and Java monitors
            // are reentrant.
            synchronized (LOCK) {
                executeStartTime = System.currentTimeMillis();
                // onSuccess2 is the error path, matching the once-timer callback. onFailure
                // updates the entity's status, redraws the list and reports SUCCESS with the
                // elapsed time.
                SceneRuleManager.getInstance().enableScene(infoEntity.getRuleId(), status, new ValueCallback2() {
                    @Override
                    public void onSuccess2(int errorCode, Object obj) {
                        Logger.printLog(true, TAG, "enableScene : onFailed : errorCode = ", errorCode);
                        if (errorCode == 6) {
                            if (view != null && mContext != null) {
                                view.showMessage(mContext.getResources().getString(
                                        R.string.homecommon_sdk_ifttt_rule_switch_invalid));
                            }
                        } else {
                            ErrorToastUtil.showErrorToast(errorCode);
                        }
                        if (view != null) {
                            view.showErrorCode(position);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, Object obj) {
                        Logger.printLog(true, TAG, "enableScene : onSuccess : errorCode = ", errorCode);
                        String actionName;
                        // A join task is published only when the scene is switched on.
                        if (isOn) {
                            infoEntity.setStatus("active");
                            JoinTaskPublisher.publishJoinTask("gpy2l9ymu1r6z8cadyd5");
                            actionName = "open_ifttt_rule";
                        } else {
                            infoEntity.setStatus("inactive");
                            actionName = "close_ifttt_rule";
                        }
                        // infoEntity is the object taken from mDataList at tap time, so the status
                        // set above is what the redraw shows if the list has not been reloaded
                        // since.
                        view.showRules(mDataList);
                        SceneBiReporter.reportSceneManageResultBi(infoEntity, actionName, "SUCCESS",
                                System.currentTimeMillis() - executeStartTime, false);
                    }
                });
            }
        }
    }

    /**
     * Changes the given entity in place and returns the same reference. Every once-timer condition
     * is rewritten, and the rule is marked active even when it has no such condition.
     */
    private static RuleInfoEntity updateOnceTimerDate(RuleInfoEntity ruleInfoEntity) {
        List<BaseConditionEntity> conditions = ruleInfoEntity.getConditions();
        if (conditions == null) {
            return ruleInfoEntity;
        }
        for (BaseConditionEntity condition : conditions) {
            if (!(condition instanceof ConditionOnceTimerEntity)) {
                continue;
            }
            ConditionOnceTimerEntity timerCondition = (ConditionOnceTimerEntity) condition;
            String time = DateUtils3.getTimeFromIso(timerCondition.getTriggerDateTime());
            // Example: a time of "07:30" splits into hour "07" and minute "30", which parse to 7
            // and 30.
            String[] timeArr = time.split(":");
            String hour = "";
            String minute = "";
            // With fewer than two parts, hour and minute stay empty, parseInt throws, and the
            // fallback below is used.
            if (timeArr.length >= 2) {
                hour = timeArr[0];
                minute = timeArr[1];
            }

            // Fallback of 12:00. If the hour parses but the minute does not, the catch still
            // resets the hour to 12 and the minute stays 0.
            int nowHour = 12;
            int nowMinu = 0;
            try {
                nowHour = Integer.parseInt(hour);
                nowMinu = Integer.parseInt(minute);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "updateOnceTimerActiveDate : error");
                nowHour = 12;
            }
            // DateUtils3.getNextOccurrence builds the new trigger Date from the parsed hour and
            // minute, and it is written back as an ISO timestamp string.
            Date triggerTime = DateUtils3.getNextOccurrence(nowHour, nowMinu);
            time = DateUtils3.formatIsoTimestamp(triggerTime);
            timerCondition.setTriggerDateTime(time);
        }
        ruleInfoEntity.setStatus("active");
        return ruleInfoEntity;
    }

    @Override
    public void showEditDialog(boolean enableEditScene, int position, Context context, Activity activity,
                               IntelligentMineAdapter intelligentMineAdapter) {
        // mDataList is created in start, so this method needs start to have run first.
        if (position < 0 || position >= mDataList.size()) {
            Logger.printLog(true, TAG, "doStartEditOrRuleSelectActivity : "
                    + "ruleInfoEntityList size is index out of position");
            return;
        }

        // Edit mode opens an editor for the rule; the branch further down handles picking a rule
        // for another screen.
        if (enableEditScene) {
            RuleInfoEntity infoEntity = mDataList.get(position);
            if (infoEntity == null || context == null) {
                return;
            }
            // A reserved1 of 0 opens the intelligent-scene editor. Null or any other value opens
            // the handle-scene editor with edit type 1 and a different extra key.
            if (infoEntity.getReserved1() != null && infoEntity.getReserved1() == 0) {
                Intent intent = new Intent();
                intent.setClassName(context, "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity");
                intent.putExtra("rule_info_key", infoEntity);
                intent.putExtra(
                        "KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT", "");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClassName(context, "com.huawei.smarthome.scenemgr.ui.activity.HandleSceneEditActivity");
                intent.putExtra("key_transfer_rule_info_entity", infoEntity);
                intent.putExtra("scene_edit_type", 1);
                intent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT", "");
                context.startActivity(intent);
            }
            if (infoEntity == null) {
                return;
            }
            // The same reflective static call, fuzzyHalfData(String), is made twice: first with
            // the latest rule id from SequenceManager, then with this rule's id.
            String sceneNewState = SequenceManager.getLatestRuleId();
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                        .invoke(null, sceneNewState);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's own exception, so its cause is unwrapped
                // and rethrown. When there is no cause, the caught throwable itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            String ruleId = infoEntity.getRuleId();
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                        .invoke(null, ruleId);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // When the latest sequence token contains this rule, its new-scene mark is cleared and
            // the adapter row is refreshed.
            if (SequenceManager.containsToken(sceneNewState, infoEntity.getRuleId()) && intelligentMineAdapter != null) {
                // Example: position 3 with reserved1 0 and handleCount 2 gives row 5; with
                // reserved1 1, or handleCount 0, it gives row 4.
                int newPosition = (infoEntity.getReserved1() != null ? infoEntity.getReserved1() : 0) == 1
                        || (intelligentMineAdapter.handleCount == 0)
                        ? position + 1 : position + 2;
                SequenceManager.clearRuleNewScene(infoEntity.getRuleId());
                intelligentMineAdapter.notifyItemChanged(newPosition);
            }
            return;
        }

        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            RuleInfoEntity infoEntity = mDataList.get(position);
            if (infoEntity == null) {
                return;
            }
            // A rule with reserved1 equal to 1 is returned to the caller as an EXECUTE action of
            // type RULE, with result code 2, and the activity finishes.
            if (infoEntity.getReserved1() != null && infoEntity.getReserved1() == 1) {
                // Return an action that executes the selected rule to the caller
                ActionRuleEntity actionRuleEntity = new ActionRuleEntity();
                actionRuleEntity.setType("RULE");
                actionRuleEntity.setRuleId(infoEntity.getRuleId());
                actionRuleEntity.setCommand("EXECUTE");

                Intent resultIntent = new Intent();
                resultIntent.putExtra("key_transfer_gatewayid", infoEntity.getExecutor());
                resultIntent.putExtra("key_transfer_base_action_entity", actionRuleEntity);
                if (activity != null) {
                    activity.setResult(2, resultIntent);
                    activity.finish();
                }
            } else {
                if (activity != null) {
                    // Open the operation selection page for the selected rule
                    Intent intent = new Intent();
                    // The flags reuse an existing instance of the operation page instead of
                    // stacking a new one; its result comes back under request code 3.
                    intent.setClassName(activity, "com.huawei.smarthome.scenemgr.ui.activity.AutoSceneSelectOperationActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("key_transfer_rule_info_entity", infoEntity);
                    activity.startActivityForResult(intent,
                            3);
                }
            }

        }
    }

    @Override
    public void setEnabled(boolean isEnable) {
        // Stores the value as isPullRefresh, which lets loadRulesFromDb reload while the
        // sport-health filter is on.
        this.isPullRefresh = isEnable;
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        // Stores the value as isSportHealthTrigger, the same flag the sport_filter_ifttt_rule_list
        // event writes.
        this.isSportHealthTrigger = selectAll;
    }

    @Override
    public void setDeleteEnabled(boolean isDeleteEnabled) {
        // Stores the value as isSceneOperate, which start reads to decide whether to fetch the
        // cloud sequence before loading.
        this.isSceneOperate = isDeleteEnabled;
    }

    /**
     * Static and independent of any presenter instance; it only asks SequenceManager to store the
     * scene sequence.
     */
    public static void releaseResources() {
        SequenceManager.storeSceneSequence();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged with no throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
