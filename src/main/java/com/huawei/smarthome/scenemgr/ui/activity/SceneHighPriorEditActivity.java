/*
 * Lets the user reorder a scene's actions and their delay entries, then hands the resulting list
 * back to the caller. onCreate reads the scene type and the action and condition display lists
 * from the intent. It shows a tip built from the scene type or the conditions, and puts the
 * actions in a list whose rows are dragged through an ItemTouchHelper built on the adapter. The
 * right app-bar icon runs handleComplete, which rebuilds the action list without zero delays and
 * returns it. Leaving by back or by the left icon shows the exit dialog first when the adapter
 * reports changed data.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.RuleDisplayUtils;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.utils.helper.SimpleItemTouchHelperCallback;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.SceneDelayActionRecyclerViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SceneHighPriorEditActivity extends IntelligentBaseActivity {

    static final String TAG = SceneHighPriorEditActivity.class.getSimpleName();
    /**
     * 延时动作列表显示适配器
     */
    SceneDelayActionRecyclerViewAdapter delayActionAdapter;

    /**
     * 动作显示列表
     */
    private List<ConditionActionDisplayEntity> displayActionList = new ArrayList<>(5);

    /**
     * Condition display entries, used only for the tip text. The list stays empty when the intent
     * carries no list under the conditions key.
     */
    private ArrayList<ConditionActionDisplayEntity> conditionDisplayList = new ArrayList<>(5);

    private TextView tipNameView;

    private RelativeLayout tipNameLayout;

    private RecyclerView mRecyclerView;

    private HwAppBar titleBar;

    private View mRootView;

    /**
     * Scene type from the intent. The value manual_scene selects the fixed manual-scene tip; any
     * other value, null included, selects the condition tip.
     */
    private String mSceneType;

    /**
     * Assigned in onCreate after the adapter's drag listener is set. The listener reads this field
     * only when a drag is requested, by which time the field holds the helper.
     */
    ItemTouchHelper itemTouchHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_intelligent_high_prior_edit);
        // 修改状态栏背景颜色
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_delay_page_bg_color));
        Intent intent = getIntent();
        // Without an intent, both lists keep their empty initial values and mSceneType stays null,
        // which leads to the condition tip.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mSceneType = safeIntent.getStringExtra("key_transfer_scene_name");
            // 获取动作与条件显示列表
            Serializable actionSerializable = safeIntent.getSerializableExtra(
                    "key_transfer_actions_auxiliary_display_list");
            if (actionSerializable instanceof List) {
                // A missing or non-list extra gives an empty action list instead of keeping the
                // initial one.
                displayActionList = ObjectConverter.convertToList(actionSerializable, ConditionActionDisplayEntity.class);
            } else {
                displayActionList = new ArrayList<>(0);
            }
            Serializable conditionSerializable = safeIntent.getSerializableExtra(
                    "key_transfer_conditions_auxiliary_display_list");
            if (conditionSerializable instanceof List) {
                conditionDisplayList = ObjectConverter.convertToList(conditionSerializable,
                        ConditionActionDisplayEntity.class);
            }
        }
        titleBar = findViewById(R.id.title_bar);
        tipNameView = findViewById(R.id.tv_tip_name);
        tipNameLayout = findViewById(R.id.rl_tip_name);

        mRecyclerView = findViewById(R.id.scene_edit_delay_action_recycler_view);
        // TextUtils.equals accepts a null scene type and treats it as not manual.
        if (TextUtils.equals(mSceneType, "manual_scene")) {
            tipNameView.setText(getString(R.string.scenemgr_ui_sdk_high_prior_handle_scene_tip));
        } else {
            tipNameView.setText(getConditionTipText());
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        delayActionAdapter = new SceneDelayActionRecyclerViewAdapter(this, displayActionList);
        // Drags the adapter requests are passed on to the helper created a few lines below.
        delayActionAdapter.dragListener = viewHolder -> itemTouchHelper.startDrag(viewHolder);
        mRecyclerView.setAdapter(delayActionAdapter);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(delayActionAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRootView = findViewById(R.id.high_prior_edit_root);
        updateRootViewMargin(mRootView, 0, 0);
        // Runs here for the first layout and again on each configuration change.
        refreshViews();
        titleBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // If the adapter flags changed data, the exit dialog is shown instead of closing
                // at once.
                if (delayActionAdapter.dataChanged) {
                    showExitDialog();
                } else {
                    finish();
                }
            }

            @Override
            public void onRightIconClick() {
                handleComplete();
            }
        });
    }

    private String getConditionTipText() {
        // With no conditions, the tip is the plain create-if string.
        if (conditionDisplayList == null || conditionDisplayList.isEmpty()) {
            return getString(R.string.scenemgr_ui_sdk_smarthome_scene_create_if);
        }
        StringBuilder conditionContent = new StringBuilder("");
        String formatStr = getString(R.string.scenemgr_ui_sdk_high_prior_auto_scene_tip_1);
        for (int i = 0; i < conditionDisplayList.size(); i++) {
            String autoEnvironmentIfText = RuleDisplayUtils.getConditionSummaryAt(conditionDisplayList, i);
            // Each summary is filled into the format string under Locale.ROOT, and the parts are
            // joined by ';' with none after the last. For example, three conditions give
            // "p1;p2;p3".
            conditionContent.append(String.format(Locale.ROOT, formatStr, autoEnvironmentIfText));
            if (i != conditionDisplayList.size() - 1) {
                conditionContent.append(";");
            }
        }
        return conditionContent.toString();
    }

    /**
     * 完成(保存编辑); 刷新(去掉间隔是0的元素)
     */
    private void handleComplete() {
        // 返回响应
        List<ConditionActionDisplayEntity> actionDisplayEntities = new ArrayList<>(10);
        // Walks displayEntities by index and reads actionEntities at the same index, so
        // actionEntities must hold at least as many items.
        int size = delayActionAdapter.displayEntities.size();
        for (int i = 0; i < size; i++) {
            ConditionActionDisplayEntity delayEntity = delayActionAdapter.displayEntities.get(i);
            ConditionActionDisplayEntity actionEntity = delayActionAdapter.actionEntities.get(i);
            if (delayEntity != null && delayEntity.getActionEntityList() != null
                    && !delayEntity.getActionEntityList().isEmpty()) {
                List<?> actionEntityList = delayEntity.getActionEntityList();
                if (actionEntityList != null && !actionEntityList.isEmpty()) {
                    // Only the first entry of a delay row is checked, and it alone decides whether
                    // the delay row is kept.
                    BaseActionEntity firstAction = (BaseActionEntity) CommonUtils3.getItem(actionEntityList, 0);
                    // 只保留间隔不为0的延时
                    if (firstAction instanceof ActionDelayEntity && ((ActionDelayEntity) firstAction).getTime() != 0L) {
                        // Example: rows (delay 0, A) and (delay 5000, B) give A, delay 5000, B.
                        // The zero delay is dropped but its action is kept.
                        actionDisplayEntities.add(delayEntity);
                    }
                    // The action for this index is added whether or not its delay was kept, and it
                    // always comes after the delay.
                    if (actionEntity != null) {
                        actionDisplayEntities.add(actionEntity);
                    }
                } else if (actionEntity != null) {
                    actionDisplayEntities.add(actionEntity);
                }
            } else if (actionEntity != null) {
                actionDisplayEntities.add(actionEntity);
            }
        }
        Logger.printLog(true, TAG, " handleComplete(): The size of displayActionList is ",
                actionDisplayEntities.size());
        Intent intent = new Intent();
        // The list goes back under the same key it arrived with, together with result code 17.
        intent.putExtra("key_transfer_actions_auxiliary_display_list",
                (Serializable) actionDisplayEntities);
        setResult(17, intent);
        finish();
    }

    private void refreshViews() {
        // The null check lets this run before the adapter exists. Padding is reapplied to the
        // title bar, the list and the tip row.
        if (delayActionAdapter != null) {
            delayActionAdapter.notifyDataSetChanged();
        }
        ScreenLayoutUtils.setViewPaddingDefault(titleBar);
        ScreenLayoutUtils.setViewPaddingDefault(mRecyclerView);
        ScreenLayoutUtils.setViewPaddingDefault(tipNameLayout);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshViews();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the left app-bar icon: changed data shows the exit dialog first, otherwise
        // the screen just closes.
        if (delayActionAdapter.dataChanged) {
            showExitDialog();
        } else {
            finish();
        }
    }
}
