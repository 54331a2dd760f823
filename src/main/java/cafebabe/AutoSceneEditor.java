/*
 * Presenter for an automation-rule edit screen that keeps the rule's conditions, display actions,
 * condition logic, effective time range and name in memory and turns them into a RuleInfoEntity
 * for saving. handleIntent seeds that state from the launching intent, including any existing
 * rule, and the picker methods then start other activities with startActivityForResult, passing
 * the current lists as extras. saveRule updates the loaded rule when it has a non-blank id, and
 * otherwise creates one through the naming dialog built in loadRule. Both paths validate the
 * scene, reject unbound devices and oversized action lists, assign serial numbers and push
 * messages, and hand the entity to SceneRuleManager with a callback that refreshes the view.
 * deleteRule confirms through the view and deletes through CommControl.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.TableEditCustomDialog;
import com.huawei.smarthome.homeservice.activity.scene.IntelligentSelectActivity;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.activity.AutoSceneSetActionActivity;
import com.huawei.smarthome.scenemgr.ui.activity.IftttAutoEffectiveTimeActivity;
import com.huawei.smarthome.scenemgr.ui.activity.SceneConditionTypeActivity;
import com.huawei.smarthome.scenemgr.ui.activity.SceneDeviceConditionActivity;
import com.huawei.smarthome.scenemgr.ui.activity.SceneHighPriorEditActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 创建智能规则的presenter
 */
public class AutoSceneEditor implements ConditionEditContract.Presenter {
    /**
     * Upper bound on conditions; selectDevice refuses to start another condition picker once
     * conditionList holds this many.
     */
    private static final int MAX_CONDITION_SIZE = 8;

    /**
     * Limit on action entities as counted by RuleDisplayUtils.countActionEntities: clearConditions
     * blocks at 64 or more before opening the action picker, while saveRule and the naming dialog
     * block only above 64 and show a plural toast formatted with this value.
     */
    private static final int MAX_ACTION_SIZE = 64;
    /**
     * Log tag used by every Logger call here and in the anonymous callbacks.
     */
    static final String TAG = AutoSceneEditor.class.getSimpleName();
    /**
     * Condition type string that collectDeviceConditions compares against to pick out device-data
     * conditions.
     */
    private static final String DEVICE_DATA_TYPE = "DEVICE_DATA";
    /**
     * Logic values written into the rule; or is the default for a new rule, and and is set only by
     * setRepeatType(1) or by a loaded rule's logic.
     */
    private static final String LOGIC_OR = "or";
    private static final String LOGIC_AND = "and";
    /**
     * Maximum name length the naming dialog in loadRule accepts.
     */
    private static final int MAX_SCENE_NAME_LENGTH = 32;

    /**
     * 创建规则回调
     */
    ValueCallback2 createCallback = new ValueCallback2() {
        // This branch receives the created rule: it logs, refreshes the view and, only when data2
        // is a RuleInfoEntity, broadcasts rules_changed, records the new rule id, reports the
        // elapsed time since startTime (set just before createSingleScene) and shows the cancel
        // dialog.
        @Override
        public void onFailure(int errorCode, Object data2) {
            Object[] logParts = {"createCallback,success errCode = ", errorCode};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            // The refresh runs before the type check, so the view updates even when no rule entity
            // comes back.
            view.refreshView();
            if (data2 instanceof RuleInfoEntity) {
                // 通知更新
                EventBus.post(new EventBus.Event2("rules_changed"));
                RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) data2;
                // 保存最近新建智能规则Id
                SequenceManager.appendLatestRuleId(ruleInfoEntity.getRuleId());
                // Duration example: startTime 1000 and a current time of 1450 report 450 ms;
                // triggerActionUi passes on the flag read from the
                // is.sport.health.trigger.action.ui extra.
                SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "add_ifttt_rule", "SUCCESS",
                        (System.currentTimeMillis() - startTime), triggerActionUi);
                view.showCancelDialog();
            }
        }

        // This branch handles an error code: code 4 shows a confirm dialog whose completion may
        // reopen the naming dialog, and any other code is passed to the view together with the
        // bound name EditText.
        @Override
        public void onSuccess2(int errCode, Object data2) {
            Logger.printLog(true, TAG , "createCallback,fail errCode = ", errCode);
            view.refreshView();
            switch (errCode) {
                case 4:
                    // dialogWindow now holds the confirm dialog's window, replacing the one stored
                    // by loadRule.
                    dialogWindow = SceneRuleUtils.showConfirmDialog(mContext, new CompletionCallback3() {
                        @Override
                        public void onComplete() {
                            // Only a rule that still has no id goes back to naming; an existing
                            // rule gets no further action here.
                            if (ruleInfo == null || StringUtils3.isBlank(ruleInfo.getRuleId())) {
                                loadRule();
                            }
                        }
                    }).getWindow();
                    break;
                default:
                    view.bindInputField(errCode, mEditText);
                    break;
            }
        }
    };

    /**
     * 编辑回调，刷新页面
     */
    private ValueCallback2 editCallback = new ValueCallback2() {
        // Called with the updated rule: shows the update-success toast, and when data2 is a
        // RuleInfoEntity posts rules_changed and reports a mod_scene result with the elapsed time.
        // Unlike createCallback, the cancel dialog is shown whatever data2 is.
        @Override
        public void onFailure(int errCode, Object data2) {
            Object[] logParts = {"editCallback,success errorCode = ", errCode};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            view.refreshView();
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_hw_ifttt_update_rule_success_tip);
            if (data2 instanceof RuleInfoEntity) {
                // 通知更新
                EventBus.post(new EventBus.Event2("rules_changed"));
                RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) data2;
                SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "mod_scene", "SUCCESS",
                        (System.currentTimeMillis() - startTime), false);
            }
            view.showCancelDialog();
        }

        // Error path of the update: refreshes the view and lets it mark the name input for
        // errCode, with no code given special handling.
        @Override
        public void onSuccess2(int errCode, Object data2) {
            Logger.printLog(true, TAG , "editCallback,fail errorCode = ", errCode);
            view.refreshView();
            view.bindInputField(errCode, mEditText);
        }
    };

    /**
     * 执行添加、修改和删除动作的Presenter与View的实现
     */
    ConditionEditContract.View2 view;

    /**
     * 上下文
     */
    Context mContext;

    /**
     * 自动化场景ID
     */
    String mSceneId;

    /**
     * Device parsed in handleIntent from the AES-encrypted key_transfer_hilink_device_entity
     * extra; null when the extra is absent or decrypts to empty text. Exposed through
     * getDeviceEntity.
     */
    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * 设置生效时间Entity
     */
    TimeRangeEntity timeRange;

    /**
     * 条件list
     */
    List<BaseConditionEntity> conditionList = new ArrayList<>(10);

    /**
     * 动作list
     */
    List<ConditionActionDisplayEntity> actionList = new ArrayList<>(10);

    /**
     * 自动化规则信息
     */
    RuleInfoEntity ruleInfo = null;

    /**
     * 逻辑关系
     */
    String mLogic = LOGIC_OR;

    /**
     * 自动化场景名称
     */
    public String sceneName = "";

    /**
     * Set in handleIntent from RuleDisplayUtils.isDefaultRuleName for a loaded rule; when true and
     * the view reports no valid manual input, saveRule regenerates the default name. Also returned
     * by isConditionEmpty.
     */
    private boolean recordSceneName = false;
    /**
     * Timestamp taken right before create, update or delete requests; the callbacks subtract it
     * from the current time to report duration.
     */
    long startTime;

    /**
     * Name input supplied by bindInputField; handed to the view on save errors and to the
     * duplicate-name dialog. Null until bound.
     */
    EditText mEditText = null;

    /**
     * Window of the last dialog shown by this presenter, either the naming dialog from loadRule or
     * a confirm dialog.
     */
    public Window dialogWindow;

    /**
     * Raw KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT extra, returned unchanged by getLogicText; null
     * when the launch intent lacks it.
     */
    private String jumpToSceneEdit;

    /**
     * 是否是运动健康触发自动化联动ui
     */
    private boolean triggerActionUi = false;

    /**
     * The view receives all UI callbacks. The context must be an Activity for the picker methods
     * to launch anything, since each checks instanceof Activity and returns silently otherwise.
     */
    public AutoSceneEditor(ConditionEditContract.View2 view, Context context) {
        this.view = view;
        this.mContext = context;
    }

    /**
     * No setup happens here; state is loaded by handleIntent.
     */
    @Override
    public void start() {
    }

    /**
     * Call before saving if error marking or the duplicate-name dialog should target a field;
     * otherwise mEditText stays null.
     */
    @Override
    public void bindInputField(EditText editText) {
        this.mEditText = editText;
    }

    /**
     * Returns the trigger flag read in handleIntent (false by default) and logs it on each call;
     * mLogic is not consulted.
     */
    @Override
    public boolean isLogicOr() {
        Object[] logParts = {"getStartLeadFlag = ", triggerActionUi};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        return triggerActionUi;
    }

    @Override
    public String getLogicText() {
        return jumpToSceneEdit;
    }

    /**
     * True while no rule is loaded or its id is blank, meaning the screen is creating a rule;
     * saveRule uses the same test to choose create over update.
     */
    @Override
    public boolean isRepeatEnabled() {
        return ruleInfo == null || StringUtils3.isBlank(ruleInfo.getRuleId());
    }

    /**
     * Reports recordSceneName, the default-name flag computed in handleIntent; conditionList is
     * not inspected.
     */
    @Override
    public boolean isConditionEmpty() {
        return recordSceneName;
    }

    /**
     * Opens AutoSceneSetActionActivity with request code 2 to add an action; conditions are not
     * changed. The action count is checked first, so the limit toast appears even when the context
     * is not an Activity.
     */
    @Override
    public void clearConditions() {
        if (RuleDisplayUtils.countActionEntities(actionList) >= MAX_ACTION_SIZE) {
            ToastUtil.showBottomToastById(R.string.hw_max_action_count_add_toast_tip);
            return;
        }
        if (!(mContext instanceof Activity)) {
            return;
        }
        Intent intent = new Intent();
        int actionCount = RuleDisplayUtils.countActionEntities(actionList);
        intent.setClassName(mContext.getPackageName(), AutoSceneSetActionActivity.class.getName());
        // The field starts as an ArrayList, which is Serializable, so the list is normally
        // attached.
        if (conditionList instanceof Serializable) {
            intent.putExtra("key_transfer_condition_entity_list", (Serializable) conditionList);
        }
        intent.putExtra("key_transfer_actions_total_count", actionCount);
        // Tells the picker whether a terminal push action already exists, as decided by
        // ConditionActionUtils.hasTerminalPush.
        intent.putExtra("key_transfer_scene_has_push_action",
            ConditionActionUtils.hasTerminalPush(actionList));
        intent.putExtra("is.sport.health.trigger.action.ui", triggerActionUi);
        intent.putExtra("is_need_show_condition", false);
        ((Activity) mContext).startActivityForResult(intent, 2);
    }

    /**
     * At 8 conditions a toast blocks adding. With exactly one condition the view is asked to show
     * the logic dialog before a second is added; with zero or two to seven the type picker opens
     * directly through editCondition. If view is null in the one-condition case nothing happens.
     */
    @Override
    public void selectDevice() {
        if (conditionList != null && conditionList.size() >= MAX_CONDITION_SIZE) {
            ToastUtil.showBottomToastById(R.string.smarthome_hw_max_condition_count_tip);
            return;
        }
        if (conditionList != null && conditionList.size() == 1) {
            if (view != null) {
                view.showConditionLogicDialog();
                return;
            }
        } else {
            editCondition();
        }
    }

    /**
     * Opens SceneConditionTypeActivity with request code 1. The allowed condition types come from
     * SceneRuleHelper2.getAvailableConditionTypes over the current logic and conditions, so they
     * change when setRepeatType switches between or and and.
     */
    @Override
    public void editCondition() {
        if (!(mContext instanceof Activity)) {
            return;
        }

        List<ConditionActionDisplayEntity> conditionDisplayList = RuleDisplayUtils
                .toConditionDisplayList(conditionList);
        ArrayList<String> conflictTypeList = SceneRuleHelper2.getAvailableConditionTypes(mLogic, conditionDisplayList);
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), SceneConditionTypeActivity.class.getName());
        intent.putExtra("key_transfer_logic", mLogic);
        intent.putExtra("key_transfer_can_add_condition_conflict_types", conflictTypeList);
        if (conditionList instanceof Serializable) {
            intent.putExtra("key_transfer_condition_entity_list", (Serializable) conditionList);
        }
        if (actionList instanceof Serializable) {
            intent.putExtra("key_transfer_actions_auxiliary_display_list", (Serializable) actionList);
        }
        ((Activity) mContext).startActivityForResult(intent, 1);
    }

    /**
     * Opens SceneHighPriorEditActivity with request code 0, passing the actions, a display list of
     * the conditions and the fixed scene-name marker auto_scene.
     */
    @Override
    public void addCondition() {
        if (!(mContext instanceof Activity)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), SceneHighPriorEditActivity.class.getName());
        if (actionList instanceof Serializable) {
            intent.putExtra("key_transfer_actions_auxiliary_display_list", (Serializable) actionList);
        }
        intent.putExtra("key_transfer_scene_name", "auto_scene");
        List<ConditionActionDisplayEntity> conditionActionList = RuleDisplayUtils.toConditionDisplayList(
                conditionList);
        intent.putExtra("key_transfer_conditions_auxiliary_display_list", (Serializable) conditionActionList);
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

    /**
     * Type 1 asks for and-logic: the switch is refused without a toast here when
     * checkConditionConflict reports a conflict, and refused with a toast when
     * hasMultipleTimerConditions is true. Any other type sets or-logic unconditionally. The view's
     * repeat mode follows as 1 for and, 0 for or, and is skipped when view is null.
     */
    @Override
    public void setRepeatType(int type) {
        if (type == 1) {
            List<ConditionActionDisplayEntity> conditionActionList = RuleDisplayUtils.toConditionDisplayList(
                    conditionList);
            boolean isHasTranSceneSwitch =SceneRuleHelper2.checkConditionConflict(conditionActionList,
                mContext);
            if (isHasTranSceneSwitch) {
                return;
            } else if (SceneRuleHelper2.hasMultipleTimerConditions(conditionActionList)) {
                ToastUtil.showBottomToastById(R.string.auto_scene_conditions_logic_conflict);
                return;
            } else {
                mLogic = LOGIC_AND;
                if (view != null) {
                    view.setRepeatMode(1);
                }
                return;
            }
        } else {
            mLogic = LOGIC_OR;
            if (view != null) {
                view.setRepeatMode(0);
            }
        }
    }

    /**
     * Opens IftttAutoEffectiveTimeActivity with request code 0 to edit the effective time range;
     * timer_condition is true when any condition is of a timer type.
     */
    @Override
    public void confirmSelection() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        List<ConditionActionDisplayEntity> listCondition = RuleDisplayUtils.toConditionDisplayList(
                conditionList);
        boolean isNeedTipMessage = SceneRuleHelper2.containsTimerType(listCondition);
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), IftttAutoEffectiveTimeActivity.class.getName());

        // The current timeRange takes precedence; a loaded rule's stored range is used only when
        // timeRange is not set.
        if (timeRange != null) {
            intent.putExtra("key_transfer_time_range_entity", timeRange);
        } else if (ruleInfo != null) {
            intent.putExtra("key_transfer_time_range_entity", ruleInfo.getTimeRange());
        }
        intent.putExtra("timer_condition", isNeedTipMessage);
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

    /**
     * Returns or or and; or until changed by setRepeatType or by a loaded rule's logic.
     */
    @Override
    public String getLogic() {
        return mLogic;
    }

    /**
     * Seeds presenter state from the launch intent and should run once before use: conditions and
     * actions are appended with addAll, so a second call with the same rule would add them again.
     */
    @Override
    public void handleIntent(SafeIntent intent) {
        mSceneId = intent.getStringExtra("id");
        jumpToSceneEdit = intent.getStringExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT");
        // Rule entity, device entity and trigger flag are read only when extras exist, while
        // mSceneId and jumpToSceneEdit are read first and may be null.
        Bundle extra = intent.getExtras();
        if (extra != null) {
            Object object = extra.get("rule_info_key");
            if (object instanceof RuleInfoEntity) {
                ruleInfo = (RuleInfoEntity) object;
            }
            // The device extra is decrypted with AesCryptUtils and then parsed with
            // JsonUtil2.parseObject into a HiLinkDeviceEntity.
            String hilinkDeviceEntity = AesCryptUtils.aesDecrypt(
                    extra.getString("key_transfer_hilink_device_entity"));
            if (extra != null && !TextUtils.isEmpty(hilinkDeviceEntity)) {
                mDeviceEntity = JsonUtil2.parseObject(hilinkDeviceEntity, HiLinkDeviceEntity.class);
            } else {
                mDeviceEntity = null;
            }
            // Defaults to false when the extra is absent.
            triggerActionUi = extra.getBoolean("is.sport.health.trigger.action.ui", false);
        }
        if (ruleInfo != null) {
            // Sorting by serial number first makes the display lists follow the saved order.
            RuleDisplayUtils.sortRuleConditionsBySerNum(ruleInfo);
            RuleDisplayUtils.sortRuleActionsBySerNum(ruleInfo);
            List<BaseConditionEntity> conditionEntityList = ruleInfo.getConditions();
            if (conditionEntityList != null) {
                Iterator<BaseConditionEntity> iterator = conditionEntityList.iterator();
                // Conditions that cannot be turned into a display entity are removed through the
                // iterator from the list returned by getConditions before its entries are added to
                // conditionList; for example three conditions where one yields null leave two.
                while (iterator.hasNext()) {
                    BaseConditionEntity next = iterator.next();
                    ConditionActionDisplayEntity displayEntity = RuleDisplayUtils.toConditionDisplayEntity(next);
                    if (displayEntity == null) {
                        iterator.remove();
                    }
                }
                conditionList.addAll(conditionEntityList);
            }
            // May become null when the loaded rule has no time range.
            timeRange = ruleInfo.getTimeRange();
            String ruleInfoLogic = ruleInfo.getLogic();
            // A null logic keeps the default or.
            if (ruleInfoLogic != null) {
                mLogic = ruleInfo.getLogic();
            }
            if (ruleInfo.getActions() != null) {
                // Raw actions become display entities and delay actions are merged into them by
                // mergeDelayActions; collectActions later reverses this by flattening each display
                // entity's action list.
                List<ConditionActionDisplayEntity> list = RuleDisplayUtils.buildActionDisplayEntities(
                        ruleInfo.getActions(), mContext);
                RuleDisplayUtils.mergeDelayActions(list, mContext);
                actionList.addAll(list);
                Integer element = actionList.size();
            }
            List<ConditionActionDisplayEntity> conditionActionList = RuleDisplayUtils.toConditionDisplayList(
                    conditionList);
            recordSceneName = RuleDisplayUtils.isDefaultRuleName(
                    conditionActionList, actionList, ruleInfo, "AUTO");
            Object[] logParts = {"initData : mIsRecordSceneName = ", recordSceneName};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
        }
    }

    /**
     * Returns the live list, so callers that modify it change what the save paths send.
     */
    @Override
    public List<BaseConditionEntity> getConditions() {
        return conditionList;
    }

    /**
     * True when SceneRuleHelper2.containsTimerType finds a timer-type condition in the display
     * list.
     */
    @Override
    public boolean hasTimeRange() {
        List<ConditionActionDisplayEntity> conditionActionEntityList =
                RuleDisplayUtils.toConditionDisplayList(conditionList);
        return SceneRuleHelper2.containsTimerType(conditionActionEntityList);
    }

    /**
     * Result of SceneRuleHelper2.allTimerType over the condition display list; the rule's status
     * field is not read.
     */
    @Override
    public boolean isRuleEnabled() {
        List<ConditionActionDisplayEntity> conditionActionEntityList =
                RuleDisplayUtils.toConditionDisplayList(conditionList);
        return SceneRuleHelper2.allTimerType(conditionActionEntityList);
    }

    @Override
    public RuleInfoEntity getRuleInfo() {
        return ruleInfo;
    }

    @Override
    public TimeRangeEntity getTimeRange() {
        return timeRange;
    }

    /**
     * The stored range is read by confirmSelection and by both save paths, which apply it only
     * when non-null.
     */
    @Override
    public void setTimeRange(TimeRangeEntity timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Null unless handleIntent parsed a device from the launch extras.
     */
    @Override
    public HiLinkDeviceEntity getDeviceEntity() {
        return mDeviceEntity;
    }

    /**
     * 判断条件和动作不为空
     *
     * @return 条件和动作均不为空时返回true
     */
    final boolean hasActionsAndConditions() {
        // Guards the time-range copy in both save paths: when either list is empty an empty
        // TimeRangeEntity is stored instead of timeRange.
        return actionList != null && !actionList.isEmpty() && conditionList != null && !conditionList.isEmpty();
    }

    /**
     * 设置条件的推送消息
     *
     * @param ruleInfoEntity 自动化场景数据
     */
    final void fillConditionPushMessages(RuleInfoEntity ruleInfoEntity) {
        Object[] logParts = {"setConditionPushMsg() entry"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Each condition type gets a push message: daily timers get weekday text plus time,
        // device-data conditions get a $devName$ placeholder followed by the transparent info
        // label (skipped when that info is null), and once timers get their formatted trigger
        // time. Other types are only logged. Iterating a null condition list throws.
        List<BaseConditionEntity> conditionEntityList = ruleInfoEntity.getConditions();
        for (BaseConditionEntity baseConditionEntity : conditionEntityList) {
            if (baseConditionEntity instanceof ConditionDailyTimerEntity) {
                ConditionDailyTimerEntity dailyTimerEntity = (ConditionDailyTimerEntity) baseConditionEntity;
                String format = RuleDisplayUtils.getDaysOfWeekText(mContext, dailyTimerEntity.getDaysOfWeek());
                // Weekday text W and time T are joined as "W T" before formatDateTitle is applied.
                format = format + " " + dailyTimerEntity.getTime();
                format = SceneRuleUtils.formatDateTitle(format);
                dailyTimerEntity.setPushMessage(format);
            } else if (baseConditionEntity instanceof ConditionDeviceDataEntity) {
                ConditionDeviceDataEntity dataEntity = (ConditionDeviceDataEntity) baseConditionEntity;
                TransInfoEntity info = dataEntity.getTransparentInfo();
                if (info != null) {
                    dataEntity.setPushMessage("$devName$" + info.getLabel());
                }
            } else if (baseConditionEntity instanceof ConditionOnceTimerEntity) {
                ConditionOnceTimerEntity onceTimerEntity = (ConditionOnceTimerEntity) baseConditionEntity;
                // The ISO trigger date-time is first converted by getTimeFromIso; on the update
                // path it already holds the rescheduled value from updateOnceTimerTriggerTime.
                String time = SceneRuleUtils.formatDateTitle(
                        DateUtils3.getTimeFromIso(onceTimerEntity.getTriggerDateTime()));
                onceTimerEntity.setPushMessage(time);
            } else {
                Logger.printLog(true, TAG,  "setConditionPushMsg(), unknown condition");
            }
        }
    }

    /**
     * 设置动作消息中心发送消息
     *
     * @param ruleInfoEntity 自动化场景数据
     */
    final void setActionPushMsg(RuleInfoEntity ruleInfoEntity) {
        // Each push action's title is cleared and its content set to the show-details string
        // followed by >>>; other action types are left alone. A null action list, push info or
        // content template throws.
        List<BaseActionEntity> actionEntityList = ruleInfoEntity.getActions();
        for (BaseActionEntity baseActionEntity : actionEntityList) {
            if (baseActionEntity instanceof ActionPushEntity) {
                ActionPushEntity pushEntity = (ActionPushEntity) baseActionEntity;
                pushEntity.getPushInfo().getContentTemplate().setTitle("");
                String content = mContext.getResources().getString(R.string.IDS_plugin_setting_show_details) + ">>>";
                pushEntity.getPushInfo().getContentTemplate().setContent(content);
            }
        }
    }

    /**
     * 校验自动化场景
     *
     * @return true场景校验通过; false场景校验失败，显示对应提示
     */
    final boolean validateScene() {
        // Checks run in order and stop at the first failure with its own toast: name, at least one
        // condition, once-timer validity, at least one action.
        if (mContext == null) {
            return false;
        }
        // sceneName is trimmed in place, so a later save sends the trimmed name and a name made
        // only of spaces fails as empty.
        sceneName = sceneName.trim();
        // The hint text shown in an empty name field also counts as no name.
        boolean flag = TextUtils.isEmpty(sceneName) || TextUtils.equals(sceneName,
                mContext.getString(R.string.scenemgr_ui_sdk_handle_scene_scene_name_tip));
        if (flag) {
            // 场景名称为空字符或者场景名称为“请输入场景名称”
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_handle_scene_check_scene_name);
            return false;
        }

        if (conditionList == null || conditionList.isEmpty()) {
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_handle_scene_check_device_condition);
            return false;
        }

        if (!SceneRecommendHelper.isOnceTimerValid(conditionList)) {
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_handle_scene_check_once_time);
            return false;
        }

        if (actionList == null || actionList.isEmpty()) {
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_handle_scene_check_device_action);
            return false;
        }
        return true;
    }

    /**
     * 通过展示用动作集合，整理出RuleInfoEntity的动作集合
     */
    public final void collectActions(RuleInfoEntity ruleInfo) {
        // Flattens display actions back into rule actions in display order, skipping null entries,
        // entries with no actions and entries whose first action is a zero-time delay. Example:
        // displays [a1], [d0], [c1, c2] with d0 a zero delay give a1, c1, c2. When the rule is
        // null, the display list is empty or nothing remains, the rule's actions are left as they
        // were.
        if (actionList == null) {
            return;
        }
        if (ruleInfo != null && !actionList.isEmpty()) {
            List<BaseActionEntity> all = new ArrayList<>(10);
            for (ConditionActionDisplayEntity displayEntity : actionList) {
                if (displayEntity == null) {
                    continue;
                }
                // This local list shadows the field; inside the loop it holds the display entity's
                // own actions.
                List<BaseActionEntity> actionList = displayEntity.getActionEntityList();
                if (actionList == null || actionList.isEmpty()) {
                    continue;
                }
                BaseActionEntity item = actionList.get(0);
                // 时间为零的延时不保存
                boolean flag = item instanceof ActionDelayEntity && ((ActionDelayEntity) item).getTime() == 0L;
                if (flag) {
                    continue;
                }
                all.addAll(actionList);
            }
            if (!all.isEmpty()) {
                ruleInfo.setActions(all);
            }
        }
    }

    /**
     * 场景保存后需要将一次性时间触发类型的规则设置为可用
     */
    private void updateOnceTimerTriggerTime() {
        // Reschedules each once-timer condition to the next occurrence of its clock time, then
        // marks the rule active. Needs ruleInfo and its condition list to be non-null; saveRule
        // calls it only on the update path, where ruleInfo is set.
        for (BaseConditionEntity baseConditionEntity : ruleInfo.getConditions()) {
            if (baseConditionEntity instanceof ConditionOnceTimerEntity) {
                ConditionOnceTimerEntity onceTimerEntity = (ConditionOnceTimerEntity) baseConditionEntity;
                String time = DateUtils3.getTimeFromIso(onceTimerEntity.getTriggerDateTime());
                // Example: a time of "21:45" splits into hour 21 and minute 45 for
                // getNextOccurrence; a string with fewer than two parts leaves that condition
                // unchanged.
                String[] times = time.split(":");
                if (times.length >= 2) {
                    int nextOccurrenceHour = 12;
                    int nextOccurrenceMinute = 0;
                    String hour = times[0];
                    String minute = times[1];
                    try {
                        nextOccurrenceHour = Integer.parseInt(hour);
                        nextOccurrenceMinute = Integer.parseInt(minute);
                    } catch (NumberFormatException e) {
                        Logger.printError(true, TAG, " updateOnceTimerStatus() > NumberFormatException ");
                        nextOccurrenceHour = 12;
                    }
                    Date nextTime = DateUtils3.getNextOccurrence(
                            nextOccurrenceHour, nextOccurrenceMinute);
                    // 更新成下一次出现的时间戳
                    String dateTime = DateUtils3.formatIsoTimestamp(nextTime);
                    onceTimerEntity.setTriggerDateTime(dateTime);
                }
            }
        }
        // The status is set to active even when no once-timer condition exists.
        ruleInfo.setStatus("active");
    }

    /**
     * The update path runs when the loaded rule has a non-blank id: validate, check the network,
     * reject unbound devices, apply name, range and logic, check the action limit, then rebuild
     * the rule's conditions and actions and send an update. Otherwise the create path checks the
     * rule-count limit and opens the naming dialog, which performs the create.
     */
    @Override
    public final void saveRule() {
        //有RuleId是编辑场景，否则是创建场景
        if (ruleInfo != null && !StringUtils3.isBlank(ruleInfo.getRuleId())) {
            startTime = System.currentTimeMillis();
            // validateScene trims sceneName and shows its own toasts; the network check runs only
            // after validation passes, because && short-circuits.
            boolean saveEnable = validateScene() && SceneRecommendHelper.checkNetworkAndRestriction(mContext);
            if (!saveEnable) {
                Logger.printLog(true, TAG, "The scene is not valid or the cloud is not available");
                return;
            }
            if (ruleInfo != null) {//编辑场景
                Logger.printLog(true, TAG, "modify Scene name");
                // A temporary entity carries the current conditions and actions only so
                // getFirstUnboundDeviceName can inspect them; both are cleared right after.
                RuleInfoEntity tempRuleInfo = new RuleInfoEntity();
                collectActions(tempRuleInfo);
                tempRuleInfo.setConditions(conditionList);
                String deviceName = SceneRuleHelper2.getFirstUnboundDeviceName(tempRuleInfo);
                tempRuleInfo.setConditions(null);
                tempRuleInfo.setActions(null);
                if (!TextUtils.isEmpty(deviceName)) {
                    deviceName = deviceName + mContext.getResources().getString(R.string.ifttt_add_device_tips);
                    ToastUtil.showToastIfNotEmpty(deviceName);
                    return;
                }

                // The returned text is not checked on this path, whereas the create path in
                // loadRule stops when it is non-empty.
                SceneRuleHelper2.removeMissingRuleActions(ruleInfo, R.string.scenemgr_ui_sdk_ifttt_unknown_scene_name);

                Logger.printLog(true, TAG, "setSomeSceneParamterValues : mIsHandEditSceneName = ", view.isInputValid());
                // The name is regenerated only when the loaded name was the default and the view
                // reports no valid manual input.
                if (recordSceneName && !view.isInputValid()) {
                    // 规则命名符合规则且未手动编辑场景名
                    List<ConditionActionDisplayEntity> conditionActionDisplayEntityList =
                            RuleDisplayUtils.toConditionDisplayList(conditionList);
                    sceneName = RuleDisplayUtils.createDefaultRuleName(conditionActionDisplayEntityList, actionList);
                }
                // sceneName here is the trimmed name from validateScene or the regenerated
                // default.
                ruleInfo.setName(sceneName);
                // With no range set, the rule keeps whatever range it already had.
                if (timeRange != null) {
                    if (hasActionsAndConditions()) {
                        ruleInfo.setTimeRange(timeRange);
                    } else {
                        TimeRangeEntity timeRangeEntity = new TimeRangeEntity();
                        ruleInfo.setTimeRange(timeRangeEntity);
                    }
                }

                // An empty logic leaves the rule's stored logic unchanged.
                if (!TextUtils.isEmpty(mLogic)) {
                    ruleInfo.setLogic(mLogic);
                }
                // Counted on display actions before flattening: 65 actions show the plural toast
                // formatted with 64 and stop the save, while 64 pass.
                if (RuleDisplayUtils.countActionEntities(actionList) > MAX_ACTION_SIZE) {
                    String format = String.format(Locale.ROOT, mContext.getResources().getQuantityString(
                            R.plurals.hw_max_action_count_toast_tip, MAX_ACTION_SIZE), MAX_ACTION_SIZE);
                    ToastUtil.showToastIfNotEmpty(format);
                    return;
                }
                // Conditions and actions are set before serial numbers are assigned, and once
                // timers are rescheduled before push messages are built so those messages use the
                // new trigger times.
                ruleInfo.setConditions(conditionList);
                collectActions(ruleInfo);
                RuleDisplayUtils.assignConditionSerialNums(ruleInfo);
                RuleDisplayUtils.assignActionSerialNums(ruleInfo);
                updateOnceTimerTriggerTime();
                fillConditionPushMessages(ruleInfo);
                setActionPushMsg(ruleInfo);
                view.setLogicMode(R.string.scenemgr_ui_sdk_dialog_edit_create);
                // The result arrives in editCallback.
                SceneRuleManager.getInstance().updateSingleScene(ruleInfo, editCallback);
            } else {
                Logger.printLog(true, TAG, "modify Scene failed, cause current scene is empty!");
            }
        } else {
            // A rule count of 99 or more blocks creation with a toast; below that the naming
            // dialog carries out the create.
            int maxSize = SceneRuleUtils.getRuleCount();
            // 超过自动化数量上限
            if (maxSize >= 99) {
                String maxRuleNumberStr = BaseUtil2.getString(R.string.scenemgr_ui_sdk_scene_num_limit);
                ToastUtil.showToastIfNotEmpty(maxRuleNumberStr);
                return;
            }
            loadRule();
        }
    }

    /**
     * Builds and shows a non-cancelable naming dialog prefilled with sceneName, limited to 32
     * characters with special-character checks. Its positive button runs the whole create flow, so
     * this method both names and creates; it is re-entered from confirm dialogs after a duplicate
     * name or error code 4.
     */
    @Override
    public final void loadRule() {
        if (mContext == null) {
            return;
        }
        TableEditCustomDialog.Builder builder = new TableEditCustomDialog.Builder(mContext)
                .setDialogTitle(mContext.getString(R.string.scenemgr_ui_sdk_name_scene));
        builder.mInitialText = sceneName;
        TableEditCustomDialog.Builder notCancelableBuilder = builder.setNotCancelable();
        notCancelableBuilder.mMaxLength = MAX_SCENE_NAME_LENGTH;
        notCancelableBuilder.mCheckSpecialChars = true;
        TableEditCustomDialog.Builder buttonBuilder = notCancelableBuilder
                .setCancelButton(mContext.getString(R.string.IDS_common_cancel))
                .setDialogPositiveButton(mContext.getString(R.string.IDS_common_ok),
                        new BaseCustomDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(Dialog dialog, View buttonView, String value) {
                                // A null value keeps the previous name; an empty name shows a
                                // toast and leaves the dialog open.
                                if (value != null) {
                                    sceneName = value;
                                }
                                // 校验场景名称不为空
                                if (TextUtils.isEmpty(sceneName)) {
                                    ToastUtil.showBottomToastById(
                                            R.string.scenemgr_ui_sdk_handle_scene_check_scene_name);
                                    return;
                                }
                                // The dialog closes before validation, so later failures are
                                // reported by toasts after it is gone.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                boolean saveEnable = validateScene()
                                        && SceneRecommendHelper.checkNetworkAndRestriction(mContext);
                                if (!saveEnable) {
                                    Logger.printLog(true, TAG, "The scene is not valid or the cloud is not available");
                                    return;
                                }

                                // A new entity is assembled for creation and ruleInfo is not
                                // modified on this path; author is the current home id and
                                // Reserved1 is 0.
                                RuleInfoEntity tempSceneInfo = new RuleInfoEntity();
                                tempSceneInfo.setName(sceneName);
                                tempSceneInfo.setAuthor(DataBaseApi.getCurrentHomeId());
                                collectActions(tempSceneInfo);
                                tempSceneInfo.setReserved1(0);
                                tempSceneInfo.setConditions(conditionList);
                                if (timeRange != null) {
                                    if (hasActionsAndConditions()) {
                                        tempSceneInfo.setTimeRange(timeRange);
                                    } else {
                                        TimeRangeEntity timeRangeEntity = new TimeRangeEntity();
                                        tempSceneInfo.setTimeRange(timeRangeEntity);
                                    }
                                }
                                if (!TextUtils.isEmpty(mLogic)) {
                                    tempSceneInfo.setLogic(mLogic);
                                }

                                String deviceName = SceneRuleHelper2.getFirstUnboundDeviceName(tempSceneInfo);
                                if (!TextUtils.isEmpty(deviceName)) {
                                    deviceName = deviceName + mContext.getResources().getString(
                                            R.string.ifttt_add_device_tips);
                                    ToastUtil.showToastIfNotEmpty(deviceName);
                                    return;
                                }
                                // A non-empty tip from removing missing actions stops creation and
                                // is shown as a toast.
                                String deviceTip = SceneRuleHelper2.removeMissingRuleActions(tempSceneInfo,
                                        R.string.scenemgr_ui_sdk_ifttt_unknown_scene_name);
                                if (!TextUtils.isEmpty(deviceTip)) {
                                    ToastUtil.showToastIfNotEmpty(deviceTip);
                                    return;
                                }

                                // For a duplicate name, a rule with an id gets the rename dialog
                                // on mEditText; otherwise a confirm dialog reopens this naming
                                // dialog when completed.
                                boolean isRepeatRule = SceneRuleUtils.isDuplicateRuleName(tempSceneInfo);
                                if (isRepeatRule) {
                                    if (ruleInfo != null && !StringUtils3.isBlank(ruleInfo.getRuleId())) {
                                        SceneRuleUtils.showRuleNameDialog(mContext, mEditText);
                                    } else {
                                        dialogWindow = SceneRuleUtils.showConfirmDialog(
                                                mContext, new CompletionCallback3() {
                                                    @Override
                                                    public void onComplete() {
                                                        loadRule();
                                                    }
                                                }).getWindow();
                                    }
                                } else {
                                    // Same limit as the update path: above 64 counted actions the
                                    // plural toast is shown and nothing is sent.
                                    if (RuleDisplayUtils.countActionEntities(actionList) > MAX_ACTION_SIZE) {
                                        String format = String.format(
                                                Locale.ROOT, mContext.getResources().getQuantityString(
                                                        R.plurals.hw_max_action_count_toast_tip, MAX_ACTION_SIZE),
                                                MAX_ACTION_SIZE);
                                        ToastUtil.showToastIfNotEmpty(format);
                                        return;
                                    }
                                    // Numbering and push messages run only once every check has
                                    // passed, right before the requests are sent.
                                    RuleDisplayUtils.assignConditionSerialNums(tempSceneInfo);
                                    RuleDisplayUtils.assignActionSerialNums(tempSceneInfo);
                                    fillConditionPushMessages(tempSceneInfo);
                                    setActionPushMsg(tempSceneInfo);
                                    // 记录创建开始时间
                                    startTime = System.currentTimeMillis();
                                    view.setLogicMode(R.string.scenemgr_ui_sdk_dialog_edit_create);
                                    // A hot-count report for mSceneId is sent alongside creation;
                                    // one callback branch is empty and the other only logs its
                                    // error code, so neither affects the create.
                                    SceneRuleManager.getInstance().reportHotIncrease(
                                        mSceneId,
                                        new ValueCallback2() {
                                            @Override
                                            public void onFailure(int errorCode, Object data2) {}

                                            @Override
                                            public void onSuccess2(int errorCode, Object data2) {
                                                Logger.printLog(true, TAG,
                                                    "uploadHotIncrease(),fail errorCode: ", errorCode);

                                            }
                                        });
                                    // The outcome is handled by createCallback.
                                    SceneRuleManager.getInstance().createSingleScene(
                                            tempSceneInfo, createCallback);
                                }
                            }
                        });
        // An 8 dp bottom margin converted to pixels with the application context.
        buttonBuilder.contentBottomMargin = DensityUtils2.dipToPx(BaseUtil2.getAppContext(), 8);
        buttonBuilder.needsInputFocus = true;
        Dialog dialog = buttonBuilder.create();
        dialog.show();
        // dialogWindow refers to this dialog until a confirm dialog replaces it.
        dialogWindow = dialog.getWindow();
    }

    /**
     * Needs both context and view; stops silently when checkNetworkAndRestriction returns false
     * and shows a toast when no rule is loaded. The delete request is sent only from the confirm
     * button of the view's dialog.
     */
    @Override
    public final void deleteRule() {
        if (mContext == null || view == null) {
            return;
        }

        boolean isError = SceneRecommendHelper.checkNetworkAndRestriction(mContext);
        if (!isError) {
            return;
        }

        if (ruleInfo == null) {
            ToastUtil.showToastIfNotEmpty(mContext.getResources().getString(R.string.scenemgr_ui_sdk_no_date_tip));
            return;
        }

        view.showDialog(new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view2, String data) {
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();

                // Taken after confirmation, so the reported duration excludes time spent in the
                // dialog.
                startTime = System.currentTimeMillis();
                view.setLogicMode(R.string.scenemgr_ui_sdk_dialog_delete);

                // SaveRuleCallback wraps the ValueCallback2 together with the rule manager
                // instance; CommControl reports back through it.
                ResultCallback20 callback = new SaveRuleCallback(SceneRuleManager.getInstance(),
                        new ValueCallback2() {

                            // Branch that receives the deleted rule: refresh, broadcast
                            // rules_changed, show the cancel dialog and the success toast, then
                            // report del_ifttt_rule with the elapsed time when data2 is a rule.
                            @Override
                            public void onFailure(int errorCode, Object data2) {
                                Object[] logParts = {"deleteSingleRule(),errorCode = ", errorCode};
                                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                                Logger.writeLogFile(TAG, logParts);
                                view.refreshView();
                                // 通知更新
                                EventBus.post(new EventBus.Event2("rules_changed"));
                                view.showCancelDialog();
                                ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_ifttt_batch_delete_all_success);
                                if (data2 instanceof RuleInfoEntity) {
                                    RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) data2;
                                    SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "del_ifttt_rule",
                                            "SUCCESS", (System.currentTimeMillis() - startTime), false);
                                }
                            }

                            // Error branch: code 3 shows the no-network toast, and any other code
                            // the generic delete-failure toast.
                            @Override
                            public void onSuccess2(int errCode, Object data2) {
                                Logger.printLog(true, TAG , "deleteSingleScene errCode = ", errCode);
                                view.refreshView();
                                if (errCode == 3) {
                                    ToastUtil.showBottomToastById(
                                            R.string.msg_no_network);
                                } else {
                                    ToastUtil.showBottomToastById(
                                            R.string.scenemgr_ui_sdk_ifttt_batch_delete_all_fail);
                                }
                            }
                        });
                CommControl.getInstance().deleteSingleRule(ruleInfo, callback);
            }
        });
    }

    @Override
    public List<ConditionActionDisplayEntity> getActionDisplays() {
        return actionList;
    }

    /**
     * Opens IntelligentSelectActivity with request code 1, the same code editCondition uses;
     * nothing is removed here.
     */
    @Override
    public void removeCondition() {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), IntelligentSelectActivity.class.getName());
        ((Activity) mContext).startActivityForResult(intent, 1);
    }

    /**
     * Opens SceneDeviceConditionActivity with request code 0 to edit one device-data condition at
     * index. Under and-logic the other device-data conditions are sent for compatibility checks;
     * under or-logic the list is sent empty.
     */
    @Override
    public void setConditionData(int index, ConditionDeviceDataEntity condition) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), SceneDeviceConditionActivity.class.getName());
        intent.putExtra("key_transfer_condition_device_data_entity", condition);
        if (actionList instanceof Serializable) {
            intent.putExtra("key_transfer_actions_auxiliary_display_list", (Serializable) actionList);
        }
        List<BaseConditionEntity> haveAddConditionList = new ArrayList<>(10);

        // 仅且逻辑下才需要处理条件兼容性
        if (TextUtils.equals(mLogic, LOGIC_AND)) {
            collectDeviceConditions(index, haveAddConditionList);
        }

        intent.putExtra("key_transfer_scene_device_condition_have_added",
                (Serializable) haveAddConditionList);
        ((Activity) mContext).startActivityForResult(intent, 0);
    }

    /**
     * 收集用于条件兼容性判断的设备条件
     *
     * @param excludeIndex   排除的条件索引
     * @param toBeAddedList 待加入的设备条件
     */
    private void collectDeviceConditions(int excludeIndex,
        List<BaseConditionEntity> toBeAddedList) {
        // The list is copied before removal, so conditionList itself is untouched. An index
        // outside 0 to size-1 excludes nothing; for example conditions [timer, deviceA, deviceB]
        // with index 1 yield [deviceB].
        if (conditionList == null) {
            return;
        }
        List<BaseConditionEntity> allConditionList = new ArrayList<>(10);
        allConditionList.addAll(conditionList);
        if (excludeIndex >= 0 && excludeIndex < allConditionList.size()) {
            allConditionList.remove(excludeIndex);
        }
        for (BaseConditionEntity conditionEntity : allConditionList) {
            if (conditionEntity == null) {
                continue;
            }
            // 仅将设备数据类型的条件加入兼容性判断数据集
            if (TextUtils.equals(conditionEntity.getType(), DEVICE_DATA_TYPE)) {
                toBeAddedList.add(conditionEntity);
            }
        }
    }
}
