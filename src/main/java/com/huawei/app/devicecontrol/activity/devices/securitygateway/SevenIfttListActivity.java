/*
 * Shows the automation rules tied to one device, to the device named by a single-command owner
 * rule, or to every device whose gateway id equals the current product id. onCreate reads intent
 * extras into fields, filters SceneRuleManager's auto scenes into the shared rules list through
 * loadRules, and binds that list to an IntelligentMineAdapter. Flipping a row's switch either
 * rewrites the rule's once-timer trigger times and saves the whole rule, or sends only an active
 * or inactive status. A "rules_changed" listener, registered at the end of onCreate and removed in
 * onDestroy, reloads the list on the UI thread. The static builders at the bottom create the
 * intents whose extras onCreate reads.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.CommControl;
import cafebabe.DateUtils3;
import cafebabe.DeviceRepository;
import cafebabe.DeviceRuleHelper;
import cafebabe.ErrorToastUtil;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.HmsAccountManager;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.SceneRecommendHelper;
import cafebabe.SceneRuleManager;
import cafebabe.ResultDispatchCallback;
import cafebabe.SequenceManager;
import cafebabe.SharedPrefsHelper;
import cafebabe.ValueCallback2;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.SafeLayoutRecyclerView;
import com.huawei.smarthome.homeservice.adapter.scene.IntelligentMineAdapter;
import com.huawei.smarthome.homeservice.view.scene.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.homeservice.view.scene.SpaceItemDecoration;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;

/**
 * Every rule shown here passes loadRules, so the filter fields must be set from the intent before
 * the first load.
 */
public class SevenIfttListActivity extends BiBaseActivity {
    static final String TAG = SevenIfttListActivity.class.getSimpleName();

    /**
     * Read from the "display_play_view" extra; when true the play area is shown and the red dot
     * state is read from preferences.
     */
    private boolean displayPlayView;

    /**
     * 要过滤的有关系的规则涉及的七号机主设备的deviceID
     */
    String mDeviceId;

    /**
     * Only set from the device extra, so it stays null when the page is opened for an owner rule;
     * it is passed on to the record page.
     */
    String mDeviceName;

    /**
     * Rule passed in "seven_owner_data"; its first action is the command that single-action
     * filtering compares against, and it is the edit target when no device was passed.
     */
    RuleInfoEntity ownerRule;

    private ForegroundOverlayHelper statusBarHelper;

    /**
     * When present this device takes priority over ownerRule, both for filtering and for the
     * add-scene button.
     */
    HiLinkDeviceEntity hiLinkDevice;

    /**
     * 如果本身的规则是单设备单动作指令，那么要进行过滤
     */
    private boolean hasSingleDeviceAction = false;

    /**
     * Built only after the first loadRules, so loadRules itself never touches the adapter.
     */
    IntelligentMineAdapter adapter;

    /**
     * 记下上次通知的规则集合大小
     */
    private int lastSceneCount;

    /**
     * loadRules clears and refills this same list rather than replacing it, and the adapter is
     * constructed over it.
     */
    final List<RuleInfoEntity> rules = new ArrayList<>(10);

    private LinearLayout emptyLayout;

    private SafeLayoutRecyclerView recyclerView;

    private String mTitle;

    private String autoAddName;

    /**
     * 是否显示红点
     */
    boolean redDotShown = false;

    /**
     * Looked up only when displayPlayView is true, so it stays null otherwise and is touched only
     * from the play area listener.
     */
    ImageView redDotView;

    /**
     * Default record filter; replaced only when the "ifttt_log_type" extra holds a RecordType.
     */
    SevenDeviceRecordActivity.RecordType recordType = SevenDeviceRecordActivity.RecordType.DISPLAY_LINKAGE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        // Runs before super.onCreate so the window style is in place before the base activity sets
        // up the window.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seven_iftt_activity);
        Intent intent = getIntent();
        if (intent == null) {
            // finish() only schedules closing; the adapter and view setup below still run, over an
            // empty rules list.
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable ownerDeviceData = safeIntent.getSerializableExtra("seven_owner_data");
            // The instanceof test alone already rejects null.
            if (ownerDeviceData != null && ownerDeviceData instanceof RuleInfoEntity) {
                ownerRule = (RuleInfoEntity) ownerDeviceData;
                // 如果关联的记录是单设备单指令操作，就可以开启单设备智能联动
                if (ownerRule.getActions() != null) {
                    // Only an owner rule with exactly one action, and that action a device
                    // command, turns on single-device filtering; a rule with two actions leaves
                    // mDeviceId empty and hasSingleDeviceAction false.
                    if (ownerRule.getActions().size() == 1) {
                        BaseActionEntity actionEntity = ownerRule.getActions().get(0);
                        if (actionEntity instanceof ActionDeviceCmdEntity) {
                            mDeviceId = ((ActionDeviceCmdEntity) actionEntity).getDeviceId();
                            hasSingleDeviceAction = true;
                        }
                    }
                }
            }

            mTitle = safeIntent.getStringExtra("seven_auto_title");
            autoAddName = safeIntent.getStringExtra("seven_auto_add_name");

            Serializable params = safeIntent.getSerializableExtra("ifttt_log_type");
            if (params instanceof SevenDeviceRecordActivity.RecordType) {
                recordType = (SevenDeviceRecordActivity.RecordType) params;
            }

            // Read after the owner rule, so a device extra overwrites any mDeviceId taken from the
            // owner's action.
            Serializable hiLinkDeviceEntity = safeIntent.getSerializableExtra("send_hilink_device_entity_key");
            if (hiLinkDeviceEntity != null && hiLinkDeviceEntity instanceof HiLinkDeviceEntity) {
                hiLinkDevice = (HiLinkDeviceEntity) hiLinkDeviceEntity;
                mDeviceId = hiLinkDevice.getDeviceId();
                mDeviceName = hiLinkDevice.getDeviceName();
            }

            // 是否显示玩法热区
            displayPlayView = safeIntent.getBooleanExtra("display_play_view", false);

            if (displayPlayView) {
                // The key is per product, e.g. product id "P1" gives "P1is_show_red_dot"; the
                // default of true keeps the dot visible until the play area is first tapped.
                String key = new StringBuilder(DeviceRuleHelper.getProductId()).append("is_show_red_dot").toString();
                redDotShown = SharedPrefsHelper.getBoolean(this, key, true);
            }

            // The first load happens only when an intent exists; without one the list stays empty.
            loadRules(SceneRuleManager.getInstance().getAutoScenes());
        }
        adapter = new IntelligentMineAdapter(this, this.rules, true, false);
        adapter.itemClickListener = new IntelligentMineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Network is checked before the bounds check, so an offline tap always toasts,
                // even on a stale position.
                if (!SceneRecommendHelper.isNetworkAvailable(SevenIfttListActivity.this)) {
                    ToastUtil.showShortToastById(R.string.smarthome_network_not_avaliable);
                    return;
                }
                if (position < 0 || position >= rules.size()) {
                    return;
                }
                // If the rule id is among the latest rule tokens, its "new" marker is cleared and
                // the list is redrawn before the editor opens.
                if (rules.get(position) != null && SequenceManager.containsToken(SequenceManager.getLatestRuleId(),
                        rules.get(position).getRuleId())) {
                    SequenceManager.clearRuleNewScene(rules.get(position).getRuleId());
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                SevenIntelligentSceneEditActivity.startSceneEditForRule(SevenIfttListActivity.this,
                    rules.get(position));
            }

            @Override
            public void onItemCheckedChanged(boolean isChecked, int position) {
                // Guards against a position from a redraw that is older than the last reload.
                if (position < 0 || position >= rules.size()) {
                    return;
                }
                final RuleInfoEntity entity = rules.get(position);
                if (entity == null) {
                    return;
                }

                // The two status strings are what both the save path and the command path send for
                // the rule.
                final String status;
                if (isChecked) {
                    status = "active";
                } else {
                    status = "inactive";
                }

                // Shared by both update paths below; on success only the local entity's status is
                // changed.
                ValueCallback2 onCompleteCallback = new ValueCallback2() {
                    @Override
                    public void onSuccess2(int code, Object data) {
                        entity.setStatus(status);
                    }

                    @Override
                    public void onFailure(int errorCode, Object data) {
                        // Error code 6 gets its own switch-invalid toast; every other code goes to
                        // the generic error toast.
                        if (errorCode == 6) {
                            ToastUtil.showShortToastById(R.string.homecommon_sdk_ifttt_rule_switch_invalid);
                        } else {
                            ErrorToastUtil.showErrorToast(errorCode);
                        }
                        // Redrawing makes the switch show the entity status again; a once-timer
                        // rule already holds the new status. On success the switch already shows
                        // the new state, so only the entity is updated.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                };

                // updateOnceTimers moves each once-timer condition to its next trigger time in
                // place; if it changed any, the whole rule with the new status is saved, otherwise
                // only the status is sent through controlRuleActive.
                if (updateOnceTimers(entity)) {
                    entity.setStatus(status);
                    SceneRuleManager.getInstance().updateSingleScene(entity, onCompleteCallback);
                } else {
                    SceneRuleManager sceneManager = SceneRuleManager.getInstance();
                    String ruleId = entity.getRuleId();
                    CommControl.getInstance().controlRuleActive(ruleId, status,
                        new ResultDispatchCallback(sceneManager, onCompleteCallback));
                }
            }
        };
        recyclerView = (SafeLayoutRecyclerView) findViewById(R.id.list);
        RecycleViewLinearLayoutManager linearLayoutManager = new RecycleViewLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setAdapter(adapter);

        // Decides between list and empty view from the first load; later reloads call this again
        // from the event listener.
        refreshListVisibility();

        LinearLayout addScenePanel = (LinearLayout) findViewById(R.id.add_area);
        addScenePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order (scene limit, network, login) and the first one that
                // fails shows its toast and stops.
                if (SceneRecommendHelper.isProgressComplete()) {
                    ToastUtil.showAppShortToast(getString(R.string.scenemgr_ui_sdk_scene_num_limit));
                    return;
                }
                if (!SceneRecommendHelper.isNetworkAvailable(SevenIfttListActivity.this)) {
                    ToastUtil.showAppShortToast(getString(R.string.msg_no_network));
                    return;
                }

                if (!HmsAccountManager.isHmsLoggedIn()) {
                    ToastUtil.showShortToastById(R.string.smarthome_not_logged_in);
                    return;
                }

                // With neither a device nor an owner rule passed, ownerRule is null here and is
                // handed to the editor as such.
                if (hiLinkDevice != null) {
                    SevenIntelligentSceneEditActivity.startSceneEditForDevice(SevenIfttListActivity.this, hiLinkDevice);
                } else {
                    SevenIntelligentSceneEditActivity.startSceneEditForRule(SevenIfttListActivity.this, ownerRule);
                }
            }
        });

        LinearLayout playArea = (LinearLayout) findViewById(R.id.play_area);
        // The play area keeps its layout visibility unless displayPlayView is true.
        if (displayPlayView) {
            playArea.setVisibility(View.VISIBLE);
            redDotView = (ImageView) findViewById(R.id.iv_red_dot);
            redDotView.setVisibility(redDotShown ? View.VISIBLE : View.GONE);
            playArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dot is cleared only once; storing false under the same product key keeps
                    // it hidden on later visits.
                    if (redDotShown) {
                        redDotView.setVisibility(View.GONE);
                        String key = new StringBuilder(DeviceRuleHelper.getProductId()).append("is_show_red_dot").toString();
                        SharedPrefsHelper.putBoolean(BaseUtil2.getAppContext(), key, false);
                        redDotShown = false;
                    }

                    Intent playAdviceIntent = new Intent();
                    playAdviceIntent.setClassName(getPackageName(), SevenPlayAdvicesActivity.class.getName());
                    // Used as the path prefix when no device info is available; a device with
                    // product id "P1" instead gives "P1/h5_v3r1/index.html".
                    String defaultUrl = "113E";
                    if (hiLinkDevice != null && hiLinkDevice.getDeviceInfo() != null) {
                        defaultUrl = hiLinkDevice.getDeviceInfo().getProductId();
                    }
                    String adviceUrl = MessageFormat.format("{0}/h5_v3r1/index.html", defaultUrl);
                    playAdviceIntent.putExtra("device_url", adviceUrl);
                    startActivity(playAdviceIntent);
                }
            });
        }

        // The navigation bar color API exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.seven_record_tab_background));
        }

        TextView titleTv = (TextView) findViewById(R.id.title);
        // An empty or missing "seven_auto_add_name" falls back to the default add-scene title.
        if (TextUtils.isEmpty(autoAddName)) {
            titleTv.setText(R.string.seven_auto_scene_add);
        } else {
            titleTv.setText(autoAddName);
        }

        ImageView backIv = (ImageView) findViewById(R.id.back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ImageView recordIv = (ImageView) findViewById(R.id.right);
        recordIv.setImageResource(R.drawable.ic_public_gateway_record);
        recordIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record page gets the same device id used for filtering, which may have come
                // from the owner rule's action while mDeviceName is null.
                startActivity(
                        SevenDeviceRecordActivity.buildIntent(SevenIfttListActivity.this, mDeviceId, mDeviceName, recordType));
            }
        });

        DeviceRuleHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.seven_record_tab_background));

        // Registered last, after the adapter exists, because the listener calls
        // adapter.updateData; onDestroy removes it.
        EventBus.register(rulesChangedListener, 0, "rules_changed");
    }

    @Override
    protected final String getPageName() {
        // Reads the extra itself instead of trusting the field, so the page name comes from the
        // intent wherever this is called.
        if (getIntent() != null) {
            autoAddName = new SafeIntent(getIntent()).getStringExtra("seven_auto_add_name");
        }
        return TextUtils.isEmpty(autoAddName) ? "smart_scene_list" : "trigger_alert_scenes";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener so later "rules_changed" events no longer reach this finished
        // activity.
        EventBus.unregisterAll(rulesChangedListener);
    }

    /**
     * Each event rebuilds the whole list rather than applying a delta.
     */
    private EventBus.EventListener rulesChangedListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // The rules list reload and the view and adapter updates are all posted to the UI
            // thread.
            SevenIfttListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reloading, counting and the adapter update all run together on the UI
                    // thread, so the adapter is never updated while the list is half rebuilt.
                    loadRules(SceneRuleManager.getInstance().getAutoScenes());
                    int size = rules.size();
                    final String productId = DeviceRuleHelper.getProductId();
                    // lastSceneCount starts at 0 and is not set in onCreate, so opening with 3
                    // rules and then getting an event that still has 3 rules posts the count once;
                    // later events post only when the size changes.
                    if (size != lastSceneCount) {
                        lastSceneCount = size;
                        Intent sceneTypeParams = new Intent();
                        sceneTypeParams.putExtra("auto_scene_num_type_devid", productId);
                        sceneTypeParams.putExtra("auto_scene_num_type_num", size);
                        EventBus.post(new EventBus.Event2("auto_scene_type", sceneTypeParams));
                        invokeFuzzyData(productId);
                    }
                    // Visibility is refreshed on every event, even when the count is unchanged.
                    refreshListVisibility();
                    adapter.updateData(rules);
                }
            });
        }
    };

    /**
     * 加载关联的规则.
     */
    private void loadRules(List<RuleInfoEntity> loadedRules) {
        // Clearing first means empty or null input leaves an empty list instead of stale rules.
        if (!rules.isEmpty()) {
            rules.clear();
        }

        if (loadedRules == null || loadedRules.isEmpty()) {
            return;
        }

        List<String> mDeviceIds = new ArrayList<>(5);
        // Without a specific device, the filter set is every stored device of the current home
        // whose gateway id equals the product id; e.g. two such children give two ids to match
        // against.
        if (TextUtils.isEmpty(mDeviceId)) {
            String serialNum = DataBaseApi.getInternalStorage("last_id");
            String homeID = DataBaseApi.getCurrentHomeId();
            List<HiLinkDeviceEntity> deviceList =
                    DeviceRepository.toHiLinkDevices(DataBaseApi.getDeviceInfo(serialNum, homeID));
            for (HiLinkDeviceEntity deviceEntity : deviceList) {
                if (TextUtils.equals(DeviceRuleHelper.getProductId(), deviceEntity.getGatewayId())) {
                    mDeviceIds.add(deviceEntity.getDeviceId());
                }
            }
        }

        // The continue adds a rule at most once even when both its conditions and its actions
        // match.
        for (RuleInfoEntity rule : loadedRules) {
            if (matchesConditions(rule, mDeviceIds)) {
                rules.add(rule);
                continue;
            }

            if (matchesActions(rule, mDeviceIds)) {
                rules.add(rule);
            }
        }
    }

    /**
     * 检查规则条件中是否包含特定设备
     * @param rule 规则实体
     * @param deviceIds 设备ID列表
     * @return 是否包含特定设备
     */
    private boolean matchesConditions(RuleInfoEntity rule, List<String> deviceIds) {
        // In single-action mode conditions never count; only an action with the same device and
        // the same command can include a rule.
        if (hasSingleDeviceAction) {
            return false;
        }

        // Conditions other than device-data conditions are ignored.
        for (BaseConditionEntity condition : rule.getConditions()) {
            if (condition instanceof ConditionDeviceDataEntity) {
                ConditionDeviceDataEntity deviceCondition = (ConditionDeviceDataEntity) condition;
                DeviceInfoEntity conditionDevice = deviceCondition.getDeviceInfo();

                if (conditionDevice == null) {
                    continue; // 如果设备实体为空则跳过
                }

                String conditionDeviceId = conditionDevice.getDeviceId();
                // An empty mDeviceId means matching against the collected gateway children;
                // otherwise only the exact id matches.
                boolean matches = TextUtils.isEmpty(mDeviceId)
                        ? deviceIds.contains(conditionDeviceId)
                        : TextUtils.equals(mDeviceId, conditionDeviceId);
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查规则动作中是否包含特定设备
     * @param rule 规则实体
     * @param deviceIds 设备ID列表
     * @return 是否包含特定设备
     */
    private boolean matchesActions(RuleInfoEntity rule, List<String> deviceIds) {
        // Non-command actions are skipped, so a rule whose actions are all scenes or delays is
        // never matched here.
        for (BaseActionEntity action : rule.getActions()) {
            if (!(action instanceof ActionDeviceCmdEntity)) {
                continue;
            }

            ActionDeviceCmdEntity deviceAction = (ActionDeviceCmdEntity) action;
            String actionDeviceId = deviceAction.getDeviceId();

            boolean isDeviceMatch = TextUtils.isEmpty(mDeviceId)
                    ? deviceIds.contains(actionDeviceId)
                    : TextUtils.equals(mDeviceId, actionDeviceId);
            if (!isDeviceMatch) {
                continue;
            }

            // Outside single-action mode a device match is enough.
            if (!hasSingleDeviceAction) {
                return true; // 非单设备单动作时直接返回true
            }

            // 单个设备动作的情况，检查具体指令是否匹配
            List<BaseActionEntity> myActions = this.ownerRule.getActions();
            if (myActions == null || myActions.isEmpty()) {
                continue;
            }

            BaseActionEntity myAction = myActions.get(0);
            boolean isMyActionCommand = myAction instanceof ActionDeviceCmdEntity;

            CmdEntity myCommand = null;
            if (isMyActionCommand) {
                ActionDeviceCmdEntity myDeviceAction = (ActionDeviceCmdEntity) myAction;
                myCommand = myDeviceAction.getCommand();
            }

            CmdEntity actionCommand = null;
            if (deviceAction instanceof ActionDeviceCmdEntity) {
                actionCommand = deviceAction.getCommand();
            }

            // A match needs both commands present, the same service id and equal message bodies;
            // the same service with different bodies does not match.
            if (myCommand != null && actionCommand != null) {
                boolean serviceEquals = TextUtils.equals(
                        myCommand.getServiceId(),
                        actionCommand.getServiceId()
                );
                boolean contentEquals = myCommand.getMessageBody()
                        .equals(actionCommand.getMessageBody());
                boolean actionMatches = serviceEquals && contentEquals;

                if (actionMatches) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 刷新列表显示
     */
    private void refreshListVisibility() {
        int viewVisible;
        // Exactly one of the list and the empty view is visible after this call.
        if (rules.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            viewVisible = View.VISIBLE;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            viewVisible = View.GONE;
        }
        setEmptyVisibility(viewVisible);
    }

    /**
     * 批量更新OnceTimer类型的rule的触发时间
     * @return 如果update了OnceTimer就返回true
     */
    static boolean updateOnceTimers(RuleInfoEntity entity) {
        // Mutates the passed rule's conditions in place, so the caller must save the rule for the
        // new times to take effect.
        List<BaseConditionEntity> conditions = entity.getConditions();
        boolean consumer = false;
        for (BaseConditionEntity condition : conditions) {
            if (condition instanceof ConditionOnceTimerEntity) {
                ConditionOnceTimerEntity onceTimerEntity = (ConditionOnceTimerEntity) condition;
                // 从ISO时间中取出"时:分"
                String timeFormat = DateUtils3.getTimeFromIso(
                        onceTimerEntity.getTriggerDateTime()
                );
                // A condition whose stored time yields no "hour:minute" text is left unchanged and
                // does not count.
                if (TextUtils.isEmpty(timeFormat)) {
                    continue;
                }
                String[] timeArray = timeFormat.split(":");
                // Defaults used when parsing fails: "ab:30" fails on the hour and gives 12:00,
                // while "08:xx" keeps hour 8 and gives 08:00.
                int hour = 12;
                int minute = 0;
                // With fewer than two parts the condition is left as is and is not counted as
                // updated.
                if (timeArray.length >= 2) {
                    String hourString = timeArray[0];
                    String minuteString = timeArray[1];
                    try {
                        hour = Integer.parseInt(hourString);
                        minute = Integer.parseInt(minuteString);
                    } catch (NumberFormatException e) {
                        Logger.printError(false, TAG, "updateOnceTimerActiveDate : NumberFormatException");
                    }
                    // The hour and minute become a Date, and its ISO string replaces the
                    // condition's trigger time.
                    Date triggerDate = DateUtils3.getNextOccurrence(hour, minute);
                    // 把时间戳转换成ISO时间字符串
                    String date = DateUtils3.formatIsoTimestamp(triggerDate);
                    onceTimerEntity.setTriggerDateTime(date);
                    consumer = true;
                }
            }
        }
        // True if at least one once-timer condition was rewritten.
        return consumer;
    }

    private void setEmptyVisibility(int visibility) {
        // Built once on first use; the empty image and text are chosen from mTitle at that moment.
        if (emptyLayout == null) {
            emptyLayout = (LinearLayout) findViewById(R.id.empty);
            ImageView imageView = (ImageView) findViewById(R.id.empty_image);
            TextView textView = (TextView) findViewById(R.id.empty_text);

            imageView.setImageResource(getEmptyImageRes());
            textView.setText(getEmptyText());
        }
        emptyLayout.setVisibility(visibility);
    }

    private int getEmptyImageRes() {
        // Chosen by comparing the title passed in with the localized names; any other title gets
        // the generic scene image.
        if (TextUtils.equals(getString(R.string.night_lamp), mTitle)) {
            return R.drawable.ic_public_empty_light;
        } else if (TextUtils.equals(getString(R.string.calling_warning), mTitle)) {
            return R.drawable.ic_public_empty_security;
        } else {
            return R.drawable.ic_public_empty_scene;
        }
    }

    /**
     * Uses the same title comparison as getEmptyImageRes, so image and text always belong
     * together.
     */
    private String getEmptyText() {
        if (TextUtils.equals(mTitle, getString(R.string.night_lamp))) {
            return getString(R.string.no_seven_light_auto_data);
        } else if (TextUtils.equals(mTitle, getString(R.string.calling_warning))) {
            return getString(R.string.no_seven_alarm_auto_data);

        } else {
            return getString(R.string.no_seven_auto_data);
        }
    }

    /**
     * 创建Intent
     * @param deviceEntity deviceEntity
     * @return 如果deviceEntity是空，就显示的是所有的智能
     */
    public static Intent createDeviceIntent(Context context, HiLinkDeviceEntity deviceEntity) {
        // Returns null for a null context, so callers must check before starting it.
        if (context == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), SevenIfttListActivity.class.getName());
        // With a device the intent carries the entity and the single-device type but no play flag,
        // so the play area stays hidden; without one it only enables the play area and the list
        // covers all gateway children.
        if (deviceEntity != null) {
            String devId = deviceEntity.getDeviceId();
            invokeFuzzyData(devId);
            intent.putExtra("key_enter_ifttt_device_type", "enter_ifttt_device_type_single");
            intent.putExtra("send_hilink_device_entity_key", deviceEntity);
        } else {
            intent.putExtra("display_play_view", true);
        }
        return intent;
    }

    /**
     * 启动页面
     * @param context context
     * @param deviceEntity deviceEntity
     * @param logType logType
     */
    public static void launchWithLogType(Context context, HiLinkDeviceEntity deviceEntity, String logType) {
        // Unlike createDeviceIntent, this starts the page itself and, with a device, also enables
        // the play area.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), SevenIfttListActivity.class.getName());
        if (deviceEntity != null) {
            String devId = deviceEntity.getDeviceId();
            invokeFuzzyData(devId);
            intent.putExtra("key_enter_ifttt_device_type", "enter_ifttt_device_type_single");
            intent.putExtra("send_hilink_device_entity_key", deviceEntity);
            // A log type that names no RecordType constant is logged and dropped, leaving the page
            // on its default record type.
            if (!TextUtils.isEmpty(logType)) {
                try {
                    intent.putExtra("ifttt_log_type",
                            SevenDeviceRecordActivity.RecordType.valueOf(logType));
                } catch (IllegalArgumentException exception) {
                    Logger.error(TAG, "log type invalid");
                }
            }
            intent.putExtra("display_play_view", true);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the page for an owner rule; the title extra picks the empty-state image and text, and
     * the name extra picks the header text and page name.
     */
    public static Intent createRuleIntent(Context context, RuleInfoEntity rule, String autoTitle, String autoName) {
        Intent enterDevicesIntent = new Intent();
        enterDevicesIntent.setClassName(context.getPackageName(), SevenIfttListActivity.class.getName());
        enterDevicesIntent.putExtra("seven_owner_data", rule);
        enterDevicesIntent.putExtra("seven_auto_add_name", autoName);
        enterDevicesIntent.putExtra("seven_auto_title", autoTitle);
        return enterDevicesIntent;
    }

    /**
     * 通过反射调用fuzzyData，异常原样抛出
     */
    private static void invokeFuzzyData(String data) {
        // Resolves a class through ClassResolver and calls its static fuzzyData(String) by
        // reflection; reflection wraps any thrown exception, so the cause is unwrapped and
        // rethrown unchecked.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    /**
     * Casting to the erased type parameter lets a checked throwable leave without being declared;
     * the RuntimeException return type lets callers write throw rethrow(...), and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
