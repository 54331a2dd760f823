/*
 * Lists the automatic scenes that use one device and lets the user open, toggle or add them.
 * parseIntent stores the device entity. refreshRules rebuilds mDataList under LOCK from
 * SceneRuleManager's auto scenes and then posts message 0, so UiHandler swaps between the list and
 * the empty view. RuleEventListener refreshes on rule changes and posts message 1 to close the
 * page when the same device goes offline or is deleted. Toggling a switch calls controlRuleActive,
 * and RuleSwitchCallback updates the rule's status on success or redraws the list on failure.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cafebabe.CommControl;
import cafebabe.EventBus;
import cafebabe.HexCipher;
import cafebabe.HmsAccountManager;
import cafebabe.Logger;
import cafebabe.ErrorToastUtil;
import cafebabe.ClassResolver;
import cafebabe.ResultDispatchCallback;
import cafebabe.SceneRecommendHelper;
import cafebabe.SceneRuleHelper;
import cafebabe.SceneRuleManager;
import cafebabe.SequenceManager;
import cafebabe.ValueCallback2;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.SafeLayoutRecyclerView;
import com.huawei.smarthome.homeservice.activity.scene.BaseIftttActivity;
import com.huawei.smarthome.homeservice.adapter.scene.IntelligentMineAdapter;
import com.huawei.smarthome.homeservice.view.scene.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.homeservice.view.scene.SpaceItemDecoration;
import com.huawei.smarthome.scenemgr.ui.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关联的自动化场景
 *
 */
public class IntelligentSceneDeviceActivity extends BaseIftttActivity implements View.OnClickListener,
    IntelligentMineAdapter.OnItemClickListener {
    private static final String TAG = IntelligentSceneDeviceActivity.class.getSimpleName();
    /**
     * Static lock shared by refreshRules, which clears and refills mDataList, and UiHandler, which
     * reads it, so the UI never sees a half-rebuilt list.
     */
    private static final Object LOCK = new Object();
    private LinearLayout emptyView;
    private LinearLayout addAreaView;
    private HiLinkDeviceEntity mDeviceEntity = null;
    private SafeLayoutRecyclerView recyclerView;
    private IntelligentMineAdapter adapter;
    private UiHandler handler;
    /**
     * The same list instance is given to the adapter and later passed to updateData; refreshRules
     * mutates it in place.
     */
    private List<RuleInfoEntity> mDataList = new ArrayList<>(10);
    private View mContentView;
    /**
     * Registered in initData and unregistered in onDestroy, so events stop once the page is gone.
     */
    private EventBus.EventListener eventListener = new RuleEventListener();

    @Override
    public final void parseIntent(Intent jumpIntent) {
        SafeIntent safeIntent = new SafeIntent(jumpIntent);
        Serializable serializable = safeIntent.getSerializableExtra("send_hilink_device_entity_key");
        if (serializable == null) {
            Logger.printLog(true, TAG, " parseData(): serializable = null ");
            return;
        }
        // Any other serialized type leaves mDeviceEntity null, and the later device-id checks in
        // RuleEventListener then ignore every device event.
        if (serializable instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) serializable;
        }
    }

    @Override
    public final void initViews() {
        setTitleAndStyle(TitleStyle.BACK_STYLE_WITH_LOG_ICON,
            getResources().getString(R.string.IDS_smarthome_scene_auto_scene));
    }

    @Override
    public final View createContentView() {
        mContentView = LayoutInflater.from(this).inflate(R.layout.activity_intelligent_scene_device, null);
        recyclerView = mContentView.findViewById(R.id.list);
        RecycleViewLinearLayoutManager linearLayoutManager = new RecycleViewLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        // The adapter is built over mDataList, so initListener depends on this method having run
        // first.
        adapter = new IntelligentMineAdapter(this, mDataList, true, false);
        recyclerView.setAdapter(adapter);
        addAreaView = mContentView.findViewById(R.id.add_area);
        return mContentView;
    }

    @Override
    public final void initData() {
        // The handler must exist before refreshRules, which posts to it unconditionally.
        if (handler == null) {
            handler = new UiHandler(this);
        }
        refreshRules();
        // Rules are loaded once before listening, so the first list does not wait for a
        // rules_changed event.
        EventBus.register(eventListener, 0, "rules_changed", "device_Status", "device_Deleted");
    }

    @Override
    public final void initListener() {
        adapter.itemClickListener = this;
        addAreaView.setOnClickListener(this);
    }

    @Override
    public final void onBackAction() {
        finish();
    }

    @Override
    public final void onMiddleIconClick() {
        Bundle bundle = new Bundle();
        // The device and the current rule list go to the log page as JSON strings encoded with
        // HexCipher.
        bundle.putString("send_hilink_device_json_key", HexCipher.encrypt(JSON.toJSONString(mDeviceEntity)));
        bundle.putString("ifttt_list_device_rules", HexCipher.encrypt(JSON.toJSONString(mDataList)));
        bundle.putString("key_enter_ifttt_device_type", "enter_ifttt_device_type_single");
        Intent intent = new Intent(this, IftttLogListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void setEmptyViewVisibility(int visibility) {
        // The empty view is found lazily from mContentView, which requires createContentView to
        // have run.
        if (emptyView == null) {
            emptyView = mContentView.findViewById(R.id.empty);
        }
        emptyView.setVisibility(visibility);
    }

    /**
     * 更新数据列表
     *
     */
    private void refreshRules() {
        // The whole clear-and-filter runs under LOCK; a null rule list from the manager leaves
        // mDataList empty, which shows the empty view.
        synchronized (LOCK) {
            mDataList.clear();
            List<RuleInfoEntity> rules = SceneRuleManager.getInstance().getAutoScenes();
            if (rules != null) {
                for (RuleInfoEntity rule : rules) {
                    if (SceneRuleHelper.isDeviceUsedByRule(rule, mDeviceEntity)) {
                        mDataList.add(rule);
                    }
                }
            }
        }
        // 消息0：刷新列表
        handler.removeMessages(0);
        // Dropping any pending refresh first means several quick refreshRules calls produce a
        // single redraw.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onClick(View view) {
        // Adding a scene is blocked, with a toast for each case, when the scene count limit is
        // reached, when there is no network, or when no account is logged in; the checks run in
        // that order.
        if (SceneRecommendHelper.isProgressComplete()) {
            ToastUtil.showAppShortToast(getString(R.string.scenemgr_ui_sdk_scene_num_limit));
            return;
        } else if (!SceneRecommendHelper.isNetworkAvailable(this)) {
            ToastUtil.showAppShortToast(getString(R.string.msg_no_network));
            return;
        } else if (!HmsAccountManager.isHmsLoggedIn()) {
            ToastUtil.showAppShortToast(getString(R.string.smarthome_not_logged_in));
            return;
        }
        IntelligentSceneEditeActivity.startFromDevice(this, IntelligentSceneDeviceActivity.class.getName(), mDeviceEntity);
    }

    @Override
    public final void onItemClick(View view, final int position) {
        // Out-of-range positions and null rules are ignored, since adapter callbacks can arrive
        // while the list is being replaced.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        if (mDataList.get(position) == null) {
            return;
        }
        // If the clicked rule's id is among the latest new-rule tokens, its new marker is cleared
        // and the rows are redrawn.
        String ruleBitMap = SequenceManager.getLatestRuleId();
        if (SequenceManager.containsToken(ruleBitMap, mDataList.get(position).getRuleId())
            && this.adapter != null) {
            Object fuzzyId;
            try {
                // 通过反射调用fuzzyData对id做模糊处理
                fuzzyId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, ruleBitMap);
            } catch (Throwable throwable) {
                // Reflection wraps the callee's exception, so its cause, when present, is rethrown
                // unchanged through sneakyThrow.
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            Logger.printLog(true, TAG, "onItemClick(): Clear ruleId, id = ", fuzzyId);
            SequenceManager.clearRuleNewScene(mDataList.get(position).getRuleId());
            this.adapter.notifyDataSetChanged();
        }
        // 检查网络状态
        if (!SceneRecommendHelper.isNetworkAvailable(this)) {
            // The new marker is cleared before this network check, so it disappears even when the
            // edit page cannot be opened.
            ToastUtil.showShortToastById(R.string.smarthome_network_not_avaliable);
            return;
        }
        IntelligentSceneEditeActivity.startSceneEditForRule(this, mDataList.get(position),
            IntelligentSceneDeviceActivity.class.getName());
    }

    @Override
    public final void onItemCheckedChanged(boolean isChecked, final int position) {
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        RuleInfoEntity mRuleEntity = mDataList.get(position);
        if (mRuleEntity == null) {
            return;
        }
        // The switch state is sent as the strings "active" or "inactive"; the local entity is
        // changed only when the call succeeds.
        String status = isChecked ? "active" : "inactive";
        SceneRuleManager ruleManager = SceneRuleManager.getInstance();
        String ruleId = mRuleEntity.getRuleId();
        RuleSwitchCallback callback = new RuleSwitchCallback(isChecked, mRuleEntity);
        // RuleSwitchCallback is wrapped together with the rule manager before being passed to
        // controlRuleActive.
        ResultDispatchCallback ruleCallback = new ResultDispatchCallback(ruleManager, callback);
        CommControl.getInstance().controlRuleActive(ruleId, status, ruleCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(eventListener);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Dispatches the two UI messages: 0 redraws the list or the empty view from mDataList, and 1
     * finishes the activity.
     */
    static final class UiHandler extends WeakRefHandler {
        UiHandler(IntelligentSceneDeviceActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            final IntelligentSceneDeviceActivity activity = (IntelligentSceneDeviceActivity) obj;
            // The weak-reference handler passes a null activity once the activity has been
            // collected, and such messages are dropped.
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    synchronized (LOCK) {
                        if (activity.mDataList == null || activity.mDataList.isEmpty()) {
                            activity.recyclerView.setVisibility(View.GONE);
                            activity.setEmptyViewVisibility(View.VISIBLE);
                        } else {
                            // The list is reloaded under the same lock that refreshRules holds, so
                            // the adapter always receives a complete list.
                            activity.adapter.updateData(activity.mDataList);
                            activity.recyclerView.setVisibility(View.VISIBLE);
                            activity.setEmptyViewVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    // 设备离线或被删除，关闭界面
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 规则及设备状态变化的事件接收器
     *
     */
    class RuleEventListener implements EventBus.EventListener {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Events arriving after destruction are ignored, because the handler and views would
            // belong to a finished page.
            if (mIsDestroyed || event == null) {
                return;
            }
            String action = event.mAction;
            // Any rule change reloads the list regardless of which device it concerns.
            if (TextUtils.equals(action, "rules_changed")) {
                refreshRules();
                return;
            }
            Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra("entity_key");
            HiLinkDeviceEntity deviceEntity = null;
            if (serializable instanceof HiLinkDeviceEntity) {
                deviceEntity = (HiLinkDeviceEntity) serializable;
            }
            // Device events count only when they carry an entity whose device id matches the shown
            // device; events for other devices are ignored.
            if (deviceEntity == null || mDeviceEntity == null) {
                return;
            }
            if (!TextUtils.equals(mDeviceEntity.getDeviceId(), deviceEntity.getDeviceId())) {
                return;
            }
            if (TextUtils.equals(action, "device_Status")) {
                // For status events only "offline" closes the page; a deletion always closes it.
                if (TextUtils.equals(deviceEntity.getStatus(), "offline")) {
                    handler.sendEmptyMessage(1);
                }
            } else if (TextUtils.equals(action, "device_Deleted")) {
                handler.sendEmptyMessage(1);
            } else {
                Logger.printLog(true, TAG, "unexpected action");
            }
        }
    }

    /**
     * 场景开关状态设置的回调
     *
     */
    final class RuleSwitchCallback implements ValueCallback2 {
        /**
         * Keeps the requested switch state and the rule, so the result can be written back to that
         * rule entity.
         */
        boolean mIsChecked;
        RuleInfoEntity ruleEntity;

        RuleSwitchCallback(boolean isChecked, RuleInfoEntity mRuleEntity) {
            mIsChecked = isChecked;
            ruleEntity = mRuleEntity;
        }

        @Override
        public final void onSuccess2(int code, Object response) {
            Logger.printLog(true, TAG, " onSwitchCheckedChanged(): Set auto scene successfully");
            if (ruleEntity == null) {
                Logger.printLog(true, TAG, " onSuccess(): rule entity is null");
                return;
            }
            // On success the rule's status is set to match the requested state, keeping it in step
            // with the server without reloading.
            if (mIsChecked) {
                ruleEntity.setStatus("active");
            } else {
                ruleEntity.setStatus("inactive");
            }
        }

        @Override
        public final void onFailure(int errorCode, Object errorMsg) {
            Logger.printLog(true, TAG, " onSwitchCheckedChanged(): enable auto scene status failed, errCode = ", errorCode);
            // Error code 6 gets a dedicated toast; every other code goes through the shared error
            // toast helper.
            if (errorCode == 6) {
                ToastUtil.showShortToastById(R.string.homecommon_sdk_ifttt_rule_switch_invalid);
            } else {
                ErrorToastUtil.showErrorToast(errorCode);
            }

            if (adapter == null) {
                Logger.printLog(true, TAG, " onFailed(): adapter is null");
            } else {
                // On failure the rule keeps its old status, and redrawing rebinds the rows from
                // the unchanged data.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
