/*
 * Lets the user choose what an automatic scene does when its trigger fires: add a push
 * notification action, open a separate screen to pick scenes to execute, or work with a device
 * list filtered by room. onCreate reads the trigger conditions from the intent and builds the
 * views and adapter. It then creates a ScenePickerPresenter, hands it the intent and starts it.
 * The presenter calls back through the View2 methods below to fill the device list, show the
 * trigger description and show or disable buttons. Both the push button and the launched selection
 * screen deliver their results to presenter.onActivityResult.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActionDeviceContract;
import cafebabe.BaseUtil2;
import cafebabe.DialogHelper2;
import cafebabe.ListDialogConfig;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;
import cafebabe.ScenePickerPresenter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ClickAction;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.activity.scene.IntelligentSelectActivity;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.IntelligentSceneActionListAdapter;
import com.huawei.smarthome.scenemgr.ui.bean.TitleEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoSceneSetActionActivity extends BaseActivity implements ActionDeviceContract.View2 {
    private static final String TAG = AutoSceneSetActionActivity.class.getSimpleName();

    /**
     * Set through setPresenter, but onCreate always replaces it with a new ScenePickerPresenter.
     */
    ActionDeviceContract.Presenter presenter;

    private IntelligentSceneActionListAdapter actionListAdapter;

    /**
     * Holds either a one-element list built from a new condition or the list passed in for an
     * existing rule. It stays null when the extra is missing or of the wrong type, and the adapter
     * receives it as it is.
     */
    private Serializable conditionEntities;

    private RecyclerView actionListView;

    private RelativeLayout conditionLayout;

    private TextView timeText;

    private FrameLayout sendPushButton;

    private FrameLayout executeSceneButton;

    private LinearLayout conditionsLayout;

    private View scrollView;

    private TextView noSceneText;

    private HwAppBar appBar;

    private boolean isCreateScene = false;

    /**
     * Position of the chosen room in the filter dialog. It starts at 0 and changes only when the
     * dialog reports a non-negative position with a non-empty key.
     */
    int roomIndex;

    /**
     * Count passed by the caller, 0 when the extra is absent, and forwarded unchanged to the
     * adapter.
     */
    private int actionsTotalCount;

    @Override
    public final void setPresenter(ActionDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            isCreateScene = safeIntent.getBooleanExtra("key_transfer_is_create_scene", false);
            // 判断是新建自动是还是在原有基础上编辑
            if (isCreateScene) {
                // A new automation arrives with exactly one condition. It is wrapped in a list so
                // the adapter gets the same shape as in the edit case.
                Serializable entity = safeIntent.getSerializableExtra("key_transfer_base_condition_entity");
                if (entity != null && (entity instanceof BaseConditionEntity)) {
                    List<BaseConditionEntity> list = new ArrayList<>(10);
                    list.add((BaseConditionEntity) entity);
                    conditionEntities = (Serializable) list;
                }
            } else {
                Serializable serializable
                    = safeIntent.getSerializableExtra("key_transfer_condition_entity_list");
                if (serializable != null && serializable instanceof List) {
                    conditionEntities = serializable;
                }
            }
            actionsTotalCount = safeIntent.getIntExtra("key_transfer_actions_total_count", 0);
        }

        // The content view is set after the extras are read and before any findViewById call,
        // which needs the inflated layout.
        setContentView(R.layout.activity_auto_scene_set_action);

        conditionLayout = findViewById(R.id.auto_scene_condition_rl);
        timeText = findViewById(R.id.auto_scene_time);
        appBar = findViewById(R.id.auto_scene_set_action_appBar);
        appBar.setTitle(R.string.scenemgr_ui_sdk_auto_scene);
        conditionsLayout = findViewById(R.id.auto_scene_conditions_ll);
        sendPushButton = findViewById(R.id.auto_scene_send_push);
        executeSceneButton = findViewById(R.id.auto_scene_execute_scene);
        actionListView = findViewById(R.id.auto_scene_action_list);
        noSceneText = findViewById(R.id.execute_no_scene);

        // 限制不可滚动
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        actionListView.setLayoutManager(manager);
        // 设置adapter
        actionListAdapter = new IntelligentSceneActionListAdapter(this);
        // Both fields are set before setAdapter, so the first bind already sees the conditions and
        // the count.
        actionListAdapter.conditionEntityList = conditionEntities;
        actionListAdapter.actionsTotalCount = actionsTotalCount;
        actionListView.setAdapter(actionListAdapter);
        scrollView = findViewById(R.id.sv_auto_scene_set_action);

        updateRootViewMargin(scrollView, 0, 0);
        updateRootAppbarMargin(appBar, 0, 0);

        // handleIntent runs before start, so the presenter has read the intent before it begins.
        presenter = new ScenePickerPresenter(this, this);
        presenter.handleIntent(getIntent());
        presenter.start();
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        actionListAdapter.actionClickListener = () -> {
            // Opens the room filter only while a presenter exists. presenter.getSelectedIds() is
            // passed for both list arguments, and roomIndex is passed as the current position.
            if (presenter != null && roomIndex >= 0) {
                ListDialogConfig listDialogConfig = new ListDialogConfig(
                    BaseUtil2.getAppContext().getResources()
                        .getString(R.string.scenemgr_ui_sdk_scene_set_action_filter_room),
                    presenter.getSelectedIds(), presenter.getSelectedIds(), roomIndex);
                listDialogConfig.mResultListener = (pos, key) -> {
                    // A negative position or an empty key from the dialog leaves the current room
                    // and the search keyword unchanged.
                    if (pos >= 0 && !TextUtils.isEmpty(key)) {
                        roomIndex = pos;
                        presenter.setSearchKeyword(key);
                    }
                };
                // 显示默认选择
                DialogHelper2.showListEnumDialogFragment(this, listDialogConfig, true);
            }
        };
        // Builds a push action whose title and content come from string resources and whose click
        // action carries a fixed intent URI. No screen is launched; the action goes straight to
        // the presenter through onActivityResult with code 2.
        sendPushButton.setOnClickListener(v -> {
            ActionPushEntity actionPushEntity = new ActionPushEntity();
            actionPushEntity.setType("TERMINAL_PUSH");
            ClickAction clickAction = new ClickAction();
            clickAction.setType(1);
            ParameterJsonObject parameterJsonObject = new ParameterJsonObject();
            parameterJsonObject.setIntent("intent://smarthome.example?type=push&action=com.huawei.app.ifttt.activity.IftttLogListActivity#Intent;scheme=hilink;end");
            clickAction.setParameter(parameterJsonObject);
            ContentTemplate contentTemplate = new ContentTemplate();
            contentTemplate.setTitle(getResources().getString(R.string.scenemgr_ui_sdk_push_msg_title));
            contentTemplate.setContent(getResources().getString(R.string.scenemgr_ui_sdk_push_msg_content_default));
            PushInfo pushInfo = new PushInfo();
            pushInfo.setType(3);
            pushInfo.setContentTemplate(contentTemplate);
            pushInfo.setClickAction(clickAction);
            actionPushEntity.setPushInfo(pushInfo);
            Intent result = new Intent();
            result.putExtra("key_transfer_base_action_entity", actionPushEntity);
            result.putExtra("key_transfer_scene_has_push_action", true);
            // A target class is set on this intent, but nothing starts it here; the intent only
            // carries the extras to the presenter.
            result.setClassName(this, IntelligentSceneEditeActivity.class.getName());
            if (presenter != null) {
                presenter.onActivityResult(2, result);
            }
        });
        executeSceneButton.setOnClickListener(v -> {
            Intent intelligentSelectIntent = new Intent();
            intelligentSelectIntent.setClassName(getPackageName(), IntelligentSelectActivity.class.getName());
            // Uses request code 3. The answer returns through onActivityResult, which forwards
            // only the result code and the data.
            startActivityForResult(intelligentSelectIntent, 3);
        });
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        ScreenLayoutUtils.setViewDefaultMargins(scrollView);
    }

    @Override
    public final void showActions(List<HiLinkDeviceEntity> deviceList, List<HiLinkDeviceEntity> conflictDeviceList) {
        if (deviceList != null && conflictDeviceList != null) {
            String adapterTag = IntelligentSceneActionListAdapter.TAG;
            // The logged size is that of the old list, read before it is cleared and refilled.
            Object[] logArgs = {"updateDeviceList(), dataList.size = ", actionListAdapter.deviceList.size()};
            Logger.recordLog(adapterTag, Logger.joinArgs(logArgs, "|"));
            Logger.printLog(adapterTag, logArgs);
            // Both adapter lists are replaced, not merged: deviceList gets the devices and
            // deviceEntityCache gets the conflicting devices.
            actionListAdapter.deviceList.clear();
            actionListAdapter.deviceEntityCache.clear();
            actionListAdapter.deviceList.addAll(deviceList);
            actionListAdapter.deviceEntityCache.addAll(conflictDeviceList);
            // Resets the title list to a single header entry, or leaves it empty when the adapter
            // has no activity to load strings from.
            actionListAdapter.titleList.clear();
            if (actionListAdapter.activity != null) {
                TitleEntity titleEntity = new TitleEntity(
                    actionListAdapter.activity.getString(R.string.scenemgr_ui_sdk_auto_scene_action_sub_title),
                    actionListAdapter.activity.getString(R.string.scenemgr_ui_sdk_scene_condition_devices_filter));
                actionListAdapter.titleList.add(titleEntity);
            }
            actionListAdapter.notifyDataSetChanged();
        } else {
            String adapterTag = IntelligentSceneActionListAdapter.TAG;
            Object[] logArgs = {"updateDeviceList(), deviceList or conflictDeviceList is null"};
            Logger.recordLog(adapterTag, Logger.joinArgs(logArgs, "|"));
            Logger.printLog(adapterTag, logArgs);
        }
        // 设置动作列表高度，判断是否有真实场景显示，如果没有，则增加到72只高度
        if (deviceList == null) {
            return;
        }
        if (deviceList.size() == 0) {
            if (actionListView instanceof ViewGroup) {
                ViewGroup.LayoutParams layoutParams = actionListView.getLayoutParams();
                if (layoutParams != null) {
                    // Converts 72 dp to pixels for the current screen density before setting the
                    // fixed height.
                    int paddingHeight = ScreenLayoutUtils.dipToPx(getApplicationContext(), 72f);
                    layoutParams.height = paddingHeight;
                    actionListView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public final void hideLoading() {
        // Redraws only the row at adapter position 1; every other row keeps its bound state.
        actionListAdapter.notifyItemChanged(1);
    }

    @Override
    public final void showEmptyHint() {
        // Hides the whole conditions block; nothing in this class makes it visible again.
        conditionsLayout.setVisibility(View.GONE);
    }

    @Override
    public final void setConfirmEnabled(boolean enable) {
        // The push button is shown or removed from the layout rather than disabled.
        if (enable) {
            sendPushButton.setVisibility(View.VISIBLE);
        } else {
            sendPushButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setEditable(boolean editable) {
        if (executeSceneButton == null) {
            return;
        }
        // Clickable, focusable and enabled state switch together. When the button is disabled, its
        // 0.38 alpha dims it.
        executeSceneButton.setClickable(editable);
        executeSceneButton.setFocusable(editable);
        executeSceneButton.setEnabled(editable);
        if (editable) {
            executeSceneButton.setAlpha(1.0f);
        } else {
            executeSceneButton.setAlpha(0.38f);
            // The no-scene hint is only ever made visible here; enabling the button again does not
            // hide it.
            noSceneText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void addActionDisplay(ConditionActionDisplayEntity displayEntity) {
        // A null display entity hides the whole trigger row.
        if (displayEntity == null) {
            conditionLayout.setVisibility(View.GONE);
            return;
        }
        BaseConditionEntity conditionEntity = displayEntity.getConditionEntity();

        // 目前支持时间的一次性执行、重复执行和设备触发
        boolean isSetDescription = false;
        // The checks run in order: once timer, daily timer, then device. The instanceof tests
        // exclude each other, so at most one writes the description. A condition of any other type
        // reaches setDeviceCondition, which only logs an error.
        if (isSetOnceTimerCondition(conditionEntity, displayEntity)) {
            isSetDescription = true;
        }
        if (!isSetDescription && isSetTimerRepeat(conditionEntity, displayEntity)) {
            isSetDescription = true;
        }
        if (!isSetDescription) {
            setDeviceCondition(conditionEntity, displayEntity);
        }
    }

    /**
     * 设置条件触发布局：一次性触发
     *
     * @param conditionEntity 条件实体
     * @param displayEntity 条件显示实体
     * @return 是否时一次性触发
     */
    private boolean isSetOnceTimerCondition(BaseConditionEntity conditionEntity,
        ConditionActionDisplayEntity displayEntity) {
        if (conditionEntity instanceof ConditionOnceTimerEntity) {
            ConditionOnceTimerEntity conditionEntityTemp = (ConditionOnceTimerEntity) conditionEntity;
            String time = conditionEntityTemp.getTriggerDateTime();
            String timeTemp;
            // A length above 16 keeps substring(11, 16) in range. It takes the five characters at
            // indices 11 through 15 and places them after the localized once label and a space.
            // Empty or shorter values fall back to the display entity's description.
            if (!TextUtils.isEmpty(time) && time.length() > 16) {
                time = time.substring(11, 16);
                timeTemp = getResources().getString(R.string.hw_once) + " " + time;
            } else {
                timeTemp = displayEntity.getItemDescription();
            }
            setConditionDescription(timeTemp);
            return true;
        }
        return false;
    }

    /**
     * 设置条件触发布局：周重复
     *
     * @param conditionEntity 条件实体
     * @param displayEntity 条件显示实体
     * @return 周重复触发
     */
    private boolean isSetTimerRepeat(BaseConditionEntity conditionEntity,
        ConditionActionDisplayEntity displayEntity) {
        if (conditionEntity instanceof ConditionDailyTimerEntity) {
            ConditionDailyTimerEntity timerEntity = (ConditionDailyTimerEntity) conditionEntity;
            String weakDay = RuleDisplayUtils.getDaysOfWeekText(this, timerEntity.getDaysOfWeek());
            String time = timerEntity.getTime();
            String description;
            // The display entity's description is used when either the weekday text or the time is
            // empty. Otherwise the two are joined with one space.
            if (TextUtils.isEmpty(weakDay) || TextUtils.isEmpty(time)) {
                description = displayEntity.getItemDescription();
            } else {
                description = weakDay + " " + time;
            }
            setConditionDescription(description);
            return true;
        }
        return false;

    }

    /**
     * 设置条件触发布局，设备相关的触发时间
     *
     * @param conditionEntity 条件实体
     * @param displayEntity 条件显示实体
     * @return 设备相关触发
     */
    private boolean setDeviceCondition(BaseConditionEntity conditionEntity,
        ConditionActionDisplayEntity displayEntity) {
        if (conditionEntity instanceof ConditionDeviceDataEntity) {
            // Device triggers show the item name, a space, then the item description.
            setConditionDescription(displayEntity.getItemName() + " " + displayEntity.getItemDescription());
            return true;
        } else {
            Logger.error(true, TAG, "setDeviceCondition, not device condition");
            return false;
        }
    }

    private void setConditionDescription(String description) {
        // Empty text is logged and skipped, so timeText keeps whatever it showed before.
        if (TextUtils.isEmpty(description)) {
            Logger.error(true, TAG, "setConditionDescription, time is empty");
            return;
        }
        timeText.setText(description);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 设备列表重刷
        if (actionListAdapter != null) {
            actionListAdapter.notifyDataSetChanged();
        }
        // Margins are reapplied as in onCreate, so the bar and the scroll view follow the new
        // configuration.
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        ScreenLayoutUtils.setViewDefaultMargins(scrollView);
    }

    @Override
    public final Activity getActivity() {
        // Gives the presenter this activity when it asks for its host.
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            // The request code is dropped: the presenter gets only the result code and the data.
            // This is the same entry point the push button calls directly with code 2.
            presenter.onActivityResult(resultCode, data);
        }
    }
}
