/*
 * Provides the screen for building or editing an automatic scene rule: a name field, a list of
 * trigger conditions, a list of action groups, a condition-logic picker and an execution time
 * range. The rule data lives in an AutoSceneEditor presenter created in onCreate, and the activity
 * reads and changes the presenter's condition and action lists directly, then refreshes the
 * adapters and views. Child pickers are started for a result, and onActivityResult merges what
 * they return at the index held in mPosition, where -1 means append. Layout refreshes go through
 * SceneEditHandler message 1, which onDataChanged posts again after each edit and which ends by
 * calling refreshTimeLayoutState.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AutoSceneEditor;
import cafebabe.ConditionEditContract;
import cafebabe.EventBus;
import cafebabe.IconUtils;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.RuleDisplayUtils;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomWaitingDialog;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.IntelligentEditActionAdapter;
import com.huawei.smarthome.scenemgr.ui.adapter.IntelligentEditConditionAdapter;
import com.huawei.smarthome.scenemgr.ui.view.IftttListPopupView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class IntelligentSceneEditeActivity extends IntelligentBaseActivity implements View.OnClickListener, ConditionEditContract.View2 {
    /**
     * Tag passed to every Logger call in this class, including the ones made from the text watcher
     * and the handler.
     */
    static final String TAG = IntelligentSceneEditeActivity.class.getSimpleName();
    private RecyclerView actionList;
    private IntelligentEditActionAdapter actionAdapter;
    private LinearLayout actionsLayout;
    private RelativeLayout actionsTipLayout;
    RelativeLayout sceneNameClearLayout;
    View sceneNameEditLine;
    private RelativeLayout sceneNameArea;
    LinearLayout delayParentView;
    LinearLayout addConditionLayout;
    LinearLayout addActionLayout;
    TextView sceneNameWarningText;
    /**
     * Posts the layout-refresh messages. It is created before the presenter, and the list
     * listeners and onDataChanged assume it is not null.
     */
    private SceneEditHandler handler;
    LinearLayout editLayout;
    private CustomWaitingDialog loadingDialog;
    HwAppBar mHwAppBar;
    HwButton finishButton;
    private IntelligentEditConditionAdapter conditionAdapter;
    private LinearLayout conditionsLayout;
    private RecyclerView conditionList;
    private HwButton deleteButton;
    private RelativeLayout executeTimeLayout;
    private TextView executeTimeText;
    private TextView executeRepeatText;
    private CustomDialog logicDialog;
    /**
     * Copy of presenter.getRuleInfo() that is taken each time SceneEditHandler handles message 1.
     * confirmExit and the name watcher read it, so it stays null until that first message runs.
     */
    RuleInfoEntity ruleInfo;
    /**
     * Set by onDataChanged and cleared by showCancelDialog. Together with the name comparison in
     * confirmExit, it decides whether leaving the screen needs a confirmation dialog.
     */
    private boolean isDataChanged = false;
    EditText sceneNameEdit;
    IftttListPopupView tvEdittextDeviceStatus;
    /**
     * Taken from presenter.isRepeatEnabled() in onCreate. When it is true, the handler keeps the
     * create-style app bar even if a rule is loaded, and an invalid name does not disable the
     * finish button.
     */
    boolean isEditing;
    ConditionEditContract.Presenter presenter;
    /**
     * Index of the list item that a child screen was opened for; -1 means the returned item is
     * appended. Android delivers onActivityResult before onResume, so the index survives until the
     * result is merged, and onResume then resets it.
     */
    int mPosition = -1;
    /**
     * Stays true until the name field is first tapped. While it is true, afterTextChanged keeps
     * the clear button INVISIBLE instead of VISIBLE for non-empty text.
     */
    boolean clearIconHidden = true;
    /**
     * False while the name contains characters that IconUtils.containsInvalidChars rejects. The
     * handler re-enables the app bar confirm icon only when this is true.
     */
    boolean isNameValid = true;
    /**
     * True whenever afterTextChanged sees non-empty text, and reset for blank text. It is returned
     * by isInputValid, and it stops refreshSceneName from overwriting the name unless
     * isNameAutoFilled is also set.
     */
    boolean isNameEdited = false;
    /**
     * Marks the current name as generated by createDefaultRuleName, so refreshSceneName may
     * replace it. Typing a name that differs from the generated one clears it.
     */
    boolean isNameAutoFilled = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_auto_scene);
        Intent intent = getIntent();
        // With no launch intent the method returns here, after the layout is set but before the
        // handler, the presenter or any view is wired.
        if (intent == null) {
            return;
        }
        this.handler = new SceneEditHandler(this);
        // start() runs before handleIntent. The intent is wrapped in SafeIntent and loads the
        // state that every presenter getter below reads: rule, device, conditions and actions.
        this.presenter = new AutoSceneEditor(this, this);
        this.presenter.start();
        this.presenter.handleIntent(new SafeIntent(intent));
        this.isEditing = this.presenter.isRepeatEnabled();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        // The item order matters. Index 0 is the "one satisfied" text and index 1 the "all
        // satisfied" text, and the picker index goes straight to presenter.setRepeatType and comes
        // from SceneRuleUtils.parseLogicType.
        String[] strArr = {getString(R.string.scenemgr_ui_sdk_just_satisfied_one), getString(R.string.scenemgr_ui_sdk_need_satisfied_all)};
        this.mHwAppBar = (HwAppBar) findViewById(R.id.auto_scene_edit_appBar);
        // Both app bar icons ignore taps while the activity lacks window focus, for example while
        // a dialog is showing. The left icon goes through confirmExit, and the right icon asks the
        // presenter to save.
        this.mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                if (!IntelligentSceneEditeActivity.this.isCurrentActivityHasFocus()) {
                    return;
                }
                IntelligentSceneEditeActivity.this.confirmExit();
            }

            @Override
            public final void onRightIconClick() {
                if (!IntelligentSceneEditeActivity.this.isCurrentActivityHasFocus()) {
                    return;
                }
                IntelligentSceneEditeActivity.this.presenter.saveRule();
            }
        });
        this.tvEdittextDeviceStatus = (IftttListPopupView) findViewById(R.id.auto_scene_condition_relationship);
        this.tvEdittextDeviceStatus.setItems(strArr);
        this.tvEdittextDeviceStatus.setRightIconIvResource(R.drawable.ic_intelligent_condition_arrow);
        this.tvEdittextDeviceStatus.setCurTextByArrIndex(SceneRuleUtils.parseLogicType(this.presenter.getLogic()));
        this.addConditionLayout = (LinearLayout) findViewById(R.id.auto_scene_add_condition);
        this.addActionLayout = (LinearLayout) findViewById(R.id.auto_scene_add_action);
        this.sceneNameArea = (RelativeLayout) findViewById(R.id.ll_scene_name_area);
        this.conditionsLayout = (LinearLayout) findViewById(R.id.auto_scene_conditions_ll);
        this.actionsTipLayout = (RelativeLayout) findViewById(R.id.rl_actions_tip);
        this.actionsLayout = (LinearLayout) findViewById(R.id.auto_scene_actions_ll);
        this.actionList = (RecyclerView) findViewById(R.id.auto_scene_action_list);
        this.conditionList = (RecyclerView) findViewById(R.id.auto_scene_condition_list);
        this.executeTimeText = (TextView) findViewById(R.id.execute_time_edit);
        this.executeRepeatText = (TextView) findViewById(R.id.execute_repeat);
        this.executeTimeLayout = (RelativeLayout) findViewById(R.id.execute_time_layout);
        this.sceneNameEdit = (EditText) findViewById(R.id.tv_scene_name);
        this.sceneNameEdit.setEnabled(true);
        this.sceneNameEdit.setFocusable(true);
        this.sceneNameEdit.setFocusableInTouchMode(true);
        this.sceneNameEdit.requestFocus();
        // Seeds the name with the default generated from the current conditions and actions. The
        // text watcher is attached further down, so this setText neither marks the name as edited
        // nor updates the presenter. The lines below do the second part by hand.
        if (this.isEditing) {
            String strCreateDefaultRuleName = RuleDisplayUtils.createDefaultRuleName(RuleDisplayUtils.toConditionDisplayList(this.presenter.getConditions()), this.presenter.getActionDisplays());
            this.isNameAutoFilled = false;
            this.sceneNameEdit.setText(strCreateDefaultRuleName);
            // Puts the cursor after the seeded text, but only when some text was generated.
            if (!TextUtils.isEmpty(this.sceneNameEdit.getText())) {
                EditText editText = this.sceneNameEdit;
                editText.setSelection(editText.getText().length());
            }
            ConditionEditContract.Presenter presenter = this.presenter;
            if (presenter instanceof AutoSceneEditor) {
                ((AutoSceneEditor) presenter).sceneName = strCreateDefaultRuleName;
            }
        }
        this.finishButton = (HwButton) findViewById(R.id.finish_btn);
        this.editLayout = (LinearLayout) findViewById(R.id.edit_layout);
        this.deleteButton = (HwButton) findViewById(R.id.delete_btn);
        this.presenter.bindInputField(this.sceneNameEdit);
        this.sceneNameClearLayout = (RelativeLayout) findViewById(R.id.scene_name_content_clear_iv);
        this.delayParentView = (LinearLayout) findViewById(R.id.linear_delay_parent_view);
        this.sceneNameEditLine = findViewById(R.id.scene_name_edit_line_view);
        this.sceneNameWarningText = (TextView) findViewById(R.id.scene_name_edit_warning_text);
        // In the same mode that seeds the name, the whole name area is hidden.
        if (this.presenter.isRepeatEnabled()) {
            this.sceneNameArea.setVisibility(View.GONE);
        }
        updateRootViewMargin(findViewById(R.id.activity_edit_auto_scene_root_view), 0, 0);
        // Runs after every view it touches has been looked up. onConfigurationChanged runs it
        // again.
        applyLayoutStyle();
        this.conditionAdapter = new IntelligentEditConditionAdapter(this, this.presenter.getConditions());
        List<ConditionActionDisplayEntity> actionDisplays = this.presenter.getActionDisplays();
        this.actionAdapter = new IntelligentEditActionAdapter(this, actionDisplays);
        // The delay row is shown here when actions already exist. The handler recomputes its
        // visibility on every refresh.
        if (actionDisplays != null && !actionDisplays.isEmpty()) {
            this.delayParentView.setVisibility(View.VISIBLE);
        }
        this.conditionList.setAdapter(this.conditionAdapter);
        this.actionList.setAdapter(this.actionAdapter);
        this.conditionAdapter.listener = new IntelligentEditConditionAdapter.ConditionListener() {
            @Override
            public final void onItemRemoved() {
                IntelligentSceneEditeActivity.this.onDataChanged();
                if (IntelligentSceneEditeActivity.this.presenter.getConditions() != null && !IntelligentSceneEditeActivity.this.presenter.getConditions().isEmpty()) {
                    if (IntelligentSceneEditeActivity.this.presenter.getActionDisplays() == null || IntelligentSceneEditeActivity.this.presenter.getActionDisplays().isEmpty()) {
                        return;
                    }
                    IntelligentSceneEditeActivity.this.refreshSceneName();
                    return;
                }
                if (IntelligentSceneEditeActivity.this.presenter.getActionDisplays() == null || IntelligentSceneEditeActivity.this.presenter.getActionDisplays().isEmpty()) {
                    if (!IntelligentSceneEditeActivity.this.presenter.isConditionEmpty()) {
                        return;
                    }
                    IntelligentSceneEditeActivity.this.isNameEdited = false;
                    IntelligentSceneEditeActivity.this.sceneNameEdit.setText("");
                }
            }

            @Override
            public final void onTimerItemClick(int i) {
                // Only records the index. The timer editor's result is later merged at this slot
                // in onActivityResult.
                IntelligentSceneEditeActivity.this.mPosition = i;
            }

            @Override
            public final void onDeviceItemClick(int i, ConditionDeviceDataEntity conditionDeviceDataEntity) {
                if (IntelligentSceneEditeActivity.this.presenter == null) {
                    return;
                }
                // The index is recorded before the entity goes to presenter.setConditionData, so
                // the condition that comes back replaces this slot instead of being appended.
                IntelligentSceneEditeActivity.this.mPosition = i;
                IntelligentSceneEditeActivity.this.presenter.setConditionData(i, conditionDeviceDataEntity);
            }
        };
        this.actionAdapter.listener = new IntelligentEditActionAdapter.ActionListener() {
            @Override
            public final void onItemRemoved() {
                // Applies the same name rules as removing a condition.
                IntelligentSceneEditeActivity.this.onDataChanged();
                if (IntelligentSceneEditeActivity.this.presenter.getConditions() != null && !IntelligentSceneEditeActivity.this.presenter.getConditions().isEmpty()) {
                    if (IntelligentSceneEditeActivity.this.presenter.getActionDisplays() == null || IntelligentSceneEditeActivity.this.presenter.getActionDisplays().isEmpty()) {
                        return;
                    }
                    IntelligentSceneEditeActivity.this.refreshSceneName();
                    return;
                }
                if (IntelligentSceneEditeActivity.this.presenter.getActionDisplays() == null || IntelligentSceneEditeActivity.this.presenter.getActionDisplays().isEmpty()) {
                    if (!IntelligentSceneEditeActivity.this.presenter.isConditionEmpty()) {
                        return;
                    }
                    IntelligentSceneEditeActivity.this.isNameEdited = false;
                    IntelligentSceneEditeActivity.this.sceneNameEdit.setText("");
                }
            }

            @Override
            public final void onDeviceItemClick(int i) {
                List<ConditionActionDisplayEntity> actionDisplays2 = IntelligentSceneEditeActivity.this.presenter.getActionDisplays();
                // The bounds check protects get(i). An out-of-range index leaves mPosition
                // unchanged and opens nothing.
                if (actionDisplays2 != null && i >= 0 && i < actionDisplays2.size()) {
                    IntelligentSceneEditeActivity.this.mPosition = i;
                    // The picker receives the total number of action entities across all groups,
                    // as well as the entities of the tapped group.
                    int iCountActionEntities = RuleDisplayUtils.countActionEntities(IntelligentSceneEditeActivity.this.presenter.getActionDisplays());
                    Intent intent2 = new Intent();
                    intent2.setClassName(IntelligentSceneEditeActivity.this.getPackageName(), SceneDeviceActionActivity.class.getName());
                    intent2.putExtra("key_transfer_action_device_entity_list", actionDisplays2.get(i).getActionEntityList());
                    intent2.putExtra("key_transfer_actions_total_count", iCountActionEntities);
                    List<BaseConditionEntity> conditions = IntelligentSceneEditeActivity.this.presenter.getConditions();
                    // Conditions are sent only when the list object is Serializable, for example
                    // an ArrayList. Otherwise the extra is left out.
                    if (conditions instanceof Serializable) {
                        intent2.putExtra("key_transfer_condition_entity_list", (Serializable) conditions);
                    }
                    // Request code 1. When it returns with result code 1 to 3, the action list is
                    // regrouped and replaces the group at mPosition.
                    IntelligentSceneEditeActivity.this.startActivityForResult(intent2, 1);
                }
            }

            @Override
            public final void onRuleItemClick(int i) {
                if (IntelligentSceneEditeActivity.this.presenter == null) {
                    return;
                }
                IntelligentSceneEditeActivity.this.mPosition = i;
                // Records the index and then calls presenter.removeCondition for it.
                IntelligentSceneEditeActivity.this.presenter.removeCondition();
            }
        };
        // Both lists use the layout manager below, which turns off vertical scrolling inside the
        // list.
        this.conditionList.setLayoutManager(new MyLinearLayoutManager(this));
        this.actionList.setLayoutManager(new MyLinearLayoutManager(this));
        RuleInfoEntity ruleInfo = this.presenter.getRuleInfo();
        // A new rule without a RuleInfoEntity shows the all-day text and hides the repeat text.
        // Otherwise the saved range is rendered.
        if (ruleInfo == null) {
            this.executeTimeText.setText(getString(R.string.scenemgr_ui_sdk_all_day));
            this.executeRepeatText.setText(getString(R.string.scene_repeat_everyday));
            this.executeRepeatText.setVisibility(View.GONE);
        } else {
            showTimeRange(ruleInfo.getTimeRange());
        }
        this.tvEdittextDeviceStatus.setOnValueChangedListener(new IftttListPopupView.ValueChangedListener() {
            @Override
            public final void onValueChanged(int i) {
                IntelligentSceneEditeActivity.this.presenter.setRepeatType(i);
            }
        });
        this.addConditionLayout.setOnClickListener(this);
        this.addActionLayout.setOnClickListener(this);
        this.executeTimeLayout.setOnClickListener(this);
        this.finishButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
        this.delayParentView.setOnClickListener(this);
        // The first tap shows the clear button and flips clearIconHidden. Later taps do nothing
        // here.
        this.sceneNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (IntelligentSceneEditeActivity.this.clearIconHidden) {
                    IntelligentSceneEditeActivity.this.sceneNameClearLayout.setVisibility(View.VISIBLE);
                    IntelligentSceneEditeActivity.this.clearIconHidden = false;
                }
            }
        });
        this.sceneNameEdit.addTextChangedListener(new TextWatcher() {
            // Last sequence seen by onTextChanged. afterTextChanged uses its length to detect the
            // over-limit case.
            private CharSequence lastText;

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                this.lastText = s;
                if (s != null) {
                    String string = s.toString();
                    ConditionEditContract.Presenter presenter2 = IntelligentSceneEditeActivity.this.presenter;
                    // Keeps the presenter's sceneName in step with every change, including
                    // programmatic setText calls made after this watcher was attached.
                    if (presenter2 instanceof AutoSceneEditor) {
                        ((AutoSceneEditor) presenter2).sceneName = string;
                    }
                    // An invalid name turns the underline and prompt into the warning style. The
                    // finish button is disabled only outside isEditing mode, and the app bar
                    // confirm icon is locked only when a rule with an id is loaded.
                    if (IconUtils.containsInvalidChars(string)) {
                        IntelligentSceneEditeActivity.this.isNameValid = false;
                        IntelligentSceneEditeActivity.this.sceneNameEditLine.setBackgroundColor(ContextCompat.getColor(IntelligentSceneEditeActivity.this, R.color.scene_name_edit_warning_line));
                        IntelligentSceneEditeActivity.this.sceneNameWarningText.setText(R.string.modify_family_name_can_not_contains_special_characters);
                        IntelligentSceneEditeActivity.this.sceneNameWarningText.setTextColor(ContextCompat.getColor(IntelligentSceneEditeActivity.this, R.color.scene_name_edit_warning_text));
                        if (!IntelligentSceneEditeActivity.this.isEditing) {
                            IntelligentSceneEditeActivity.this.finishButton.setEnabled(false);
                        }
                        if (IntelligentSceneEditeActivity.this.ruleInfo != null && IntelligentSceneEditeActivity.this.ruleInfo.getRuleId() != null) {
                            IntelligentSceneEditeActivity.this.mHwAppBar.setRightIconClickable(false);
                        }
                    } else {
                        // A valid name restores the normal underline and prompt and unlocks the
                        // confirm icon. The finish button is enabled only when both the condition
                        // list and the action list are non-empty.
                        IntelligentSceneEditeActivity.this.isNameValid = true;
                        IntelligentSceneEditeActivity.this.sceneNameEditLine.setBackgroundColor(ContextCompat.getColor(IntelligentSceneEditeActivity.this, R.color.emui_color_text_primary));
                        IntelligentSceneEditeActivity.this.sceneNameWarningText.setText(R.string.common_ui_naming_prompt);
                        IntelligentSceneEditeActivity.this.sceneNameWarningText.setTextColor(ContextCompat.getColor(IntelligentSceneEditeActivity.this, R.color.emui_color_text_secondary));
                        IntelligentSceneEditeActivity.this.mHwAppBar.setRightIconClickable(true);
                        List<BaseConditionEntity> conditions = IntelligentSceneEditeActivity.this.presenter.getConditions();
                        boolean z = conditions == null || conditions.isEmpty();
                        if (z) {
                            IntelligentSceneEditeActivity.this.finishButton.setEnabled(false);
                        } else {
                            List<ConditionActionDisplayEntity> actionDisplays2 = IntelligentSceneEditeActivity.this.presenter.getActionDisplays();
                            if (actionDisplays2 != null && !actionDisplays2.isEmpty()) {
                                IntelligentSceneEditeActivity.this.finishButton.setEnabled(true);
                            } else {
                                IntelligentSceneEditeActivity.this.finishButton.setEnabled(false);
                            }
                        }
                    }
                    // A blank or whitespace-only name, such as "   ", counts as not edited.
                    if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string.trim())) {
                        IntelligentSceneEditeActivity.this.isNameEdited = false;
                    }
                    // Length limit of 32. For example, a 35-character paste is cut to its first 32
                    // characters, the cursor moves to 32, and a toast is shown. The setText call
                    // runs this watcher again with 32 characters, which passes the check.
                    if (s.length() > 32) {
                        IntelligentSceneEditeActivity.this.sceneNameEdit.setText(string.substring(0, 32));
                        IntelligentSceneEditeActivity.this.sceneNameEdit.setSelection(32);
                        ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_smarthome_activity_scene_mange_address_limit);
                    }
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // The cursor positions are read before any change is made to s below.
                int selectionStart = IntelligentSceneEditeActivity.this.sceneNameEdit.getSelectionStart();
                int selectionEnd = IntelligentSceneEditeActivity.this.sceneNameEdit.getSelectionEnd();
                CharSequence charSequence = this.lastText;
                String strTrim = s.toString().trim();
                // Second length guard, based on lastText instead of s and requiring the cursor to
                // be past position 1. It deletes the character before the cursor, then sets the
                // field to strTrim, which was taken from s before that deletion, and moves the
                // cursor to its end.
                if ((charSequence != null && charSequence.length() > 32) && selectionStart > 1) {
                    ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_smarthome_activity_scene_mange_address_limit);
                    s.delete(selectionStart - 1, selectionEnd);
                    try {
                        // UTF-8 encode and decode round trip. Java requires every runtime to
                        // support UTF-8, so the catch only logs.
                        strTrim = new String(strTrim.getBytes("utf-8"), "utf-8");
                    } catch (UnsupportedEncodingException unused) {
                        Logger.printError(true, IntelligentSceneEditeActivity.TAG, " set scene name has UnsupportedEncodingException");
                    }
                    IntelligentSceneEditeActivity.this.sceneNameEdit.setText(strTrim);
                    IntelligentSceneEditeActivity.this.sceneNameEdit.setSelection(strTrim.length());
                }
                // For non-empty text, the clear button depends on whether the field was tapped,
                // and the name counts as edited. If the generated default is non-empty and differs
                // from the trimmed text, the auto-fill flag is dropped so refreshSceneName keeps
                // the user's name.
                if (s.length() > 0) {
                    if (IntelligentSceneEditeActivity.this.clearIconHidden) {
                        IntelligentSceneEditeActivity.this.sceneNameClearLayout.setVisibility(View.INVISIBLE);
                    } else {
                        IntelligentSceneEditeActivity.this.sceneNameClearLayout.setVisibility(View.VISIBLE);
                    }
                    IntelligentSceneEditeActivity.this.isNameEdited = true;
                    String strCreateDefaultRuleName2 = RuleDisplayUtils.createDefaultRuleName(RuleDisplayUtils.toConditionDisplayList(IntelligentSceneEditeActivity.this.presenter.getConditions()), IntelligentSceneEditeActivity.this.presenter.getActionDisplays());
                    if (!TextUtils.isEmpty(strCreateDefaultRuleName2) && !TextUtils.equals(strTrim, strCreateDefaultRuleName2)) {
                        IntelligentSceneEditeActivity.this.isNameAutoFilled = false;
                    }
                    return;
                }
                // Empty text hides the clear button completely and marks the name unedited, so the
                // next refreshSceneName may fill it.
                IntelligentSceneEditeActivity.this.sceneNameClearLayout.setVisibility(View.GONE);
                IntelligentSceneEditeActivity.this.isNameEdited = false;
            }
        });
        this.sceneNameClearLayout.setOnClickListener(this);
        // First layout pass. TRUE lets the handler copy the saved rule name into an empty field.
        // Later passes from onDataChanged carry FALSE.
        this.handler.sendMessage(this.handler.obtainMessage(1, Boolean.TRUE));
        if (this.presenter.getRuleInfo() == null) {
            this.handler.sendEmptyMessageDelayed(3, 100L);
        }
        // Starts hidden whatever text was set above. The first tap or a later afterTextChanged
        // changes it.
        this.sceneNameClearLayout.setVisibility(View.INVISIBLE);
        // When opened from the device screen for a product that has conditions, this immediately
        // opens the device-condition picker. The device is serialized to JSON and passed through
        // aesEncrypt, with request code 3. If that picker returns no intent, onActivityResult
        // finishes this screen.
        if (TextUtils.equals(IntelligentSceneDeviceActivity.class.getName(), this.presenter.getLogicText()) && this.presenter.getDeviceEntity() != null && this.presenter.getDeviceEntity().getDeviceInfo() != null && SceneRuleUtils.hasConditions(this.presenter.getDeviceEntity().getDeviceInfo().getProductId())) {
            Intent intent2 = new Intent();
            intent2.setClassName(getPackageName(), SceneDeviceConditionActivity.class.getName());
            intent2.putExtra("key_transfer_hilink_device_entity", AesCryptUtils.aesEncrypt(JSON.toJSONString(this.presenter.getDeviceEntity())));
            startActivityForResult(intent2, 3);
        }
        // With no conditions yet, any name generated later by refreshSceneName may overwrite the
        // field.
        if (this.presenter.isConditionEmpty()) {
            this.isNameAutoFilled = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyLayoutStyle();
        RecyclerView.Adapter adapter = this.conditionAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        RecyclerView.Adapter adapter2 = this.actionAdapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        ConditionEditContract.Presenter presenter = this.presenter;
        if (presenter instanceof AutoSceneEditor) {
            Window dialogWindow = ((AutoSceneEditor) presenter).dialogWindow;
            if (dialogWindow != null) {
                ScreenLayoutUtils.setDialogAttributes(dialogWindow, this);
            }
        }
        Dialog dialog = this.logicDialog;
        if (dialog != null && dialog.isShowing()) {
            ScreenLayoutUtils.setDialogAttributes(this.logicDialog.getWindow(), this);
        }
    }

    private void applyLayoutStyle() {
        // Buttons get a screen-dependent width, and each section gets the default padding. Every
        // view here must already be found, and null views are passed through unchecked.
        ScreenLayoutUtils.setViewWidthForScreen(this.finishButton, this);
        ScreenLayoutUtils.setViewWidthForScreen(this.deleteButton, this);
        ScreenLayoutUtils.setViewPaddingDefault(this.mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(this.sceneNameArea);
        ScreenLayoutUtils.setViewPaddingDefault(this.conditionsLayout);
        ScreenLayoutUtils.setViewPaddingDefault(this.actionsTipLayout);
        ScreenLayoutUtils.setViewPaddingDefault(this.actionsLayout);
        ScreenLayoutUtils.setViewPaddingDefault(this.executeTimeLayout);
    }

    /**
     * Decides whether the execute-time row can be tapped. With no conditions it is disabled.
     * Without presenter.hasTimeRange(), it is enabled only if actions exist. With it, the row is
     * disabled when there are no actions, exactly one condition, or several conditions with
     * isRuleEnabled(). For example, 3 conditions, rule not enabled and 1 action group gives an
     * enabled row.
     */
    final void refreshTimeLayoutState() {
        int size;
        boolean zHasTimeRange;
        boolean zIsRuleEnabled;
        boolean hasConditions;
        // The presenter flags are queried only when conditions exist. Otherwise all flags stay
        // false and size stays 0.
        if (this.presenter.getConditions() == null || this.presenter.getConditions().isEmpty()) {
            zHasTimeRange = false;
            zIsRuleEnabled = false;
            hasConditions = false;
            size = 0;
        } else {
            size = this.presenter.getConditions().size();
            zHasTimeRange = this.presenter.hasTimeRange();
            zIsRuleEnabled = this.presenter.isRuleEnabled();
            hasConditions = true;
        }
        boolean z = this.presenter.getActionDisplays() != null && !this.presenter.getActionDisplays().isEmpty();
        if (!hasConditions) {
            disableTimeLayout();
            return;
        }
        if (zHasTimeRange) {
            if (!z || size == 1 || (size > 1 && zIsRuleEnabled)) {
                disableTimeLayout();
                return;
            }
            // The enabling path shows only the time text again. The repeat text's visibility is
            // left to refreshRepeatText.
            this.executeTimeLayout.setAlpha(1.0f);
            this.executeTimeLayout.setEnabled(true);
            this.executeTimeText.setVisibility(View.VISIBLE);
            return;
        }
        if (!z) {
            disableTimeLayout();
            return;
        }
        this.executeTimeLayout.setAlpha(1.0f);
        this.executeTimeLayout.setEnabled(true);
        this.executeTimeText.setVisibility(View.VISIBLE);
    }

    /**
     * Dims the row to 30% opacity, makes it unclickable and hides both the time text and the
     * repeat text.
     */
    private void disableTimeLayout() {
        this.executeTimeLayout.setAlpha(0.3f);
        this.executeTimeLayout.setEnabled(false);
        this.executeTimeText.setVisibility(View.GONE);
        this.executeRepeatText.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onClick(View view) {
        if (view == null || !isCurrentActivityHasFocus() || this.presenter == null) {
            return;
        }
        int id = view.getId();
        // The add-action row is routed to presenter.clearConditions().
        if (id == R.id.auto_scene_add_action) {
            this.presenter.clearConditions();
            return;
        }
        if (id == R.id.auto_scene_add_condition) {
            this.presenter.selectDevice();
            return;
        }
        if (id == R.id.finish_btn) {
            this.presenter.loadRule();
            return;
        }
        if (id == R.id.delete_btn) {
            this.presenter.deleteRule();
            return;
        }
        // The execute-time row calls presenter.confirmSelection(). refreshTimeLayoutState disables
        // the row, so it gets no taps, in the states described there.
        if (id == R.id.execute_time_layout) {
            this.presenter.confirmSelection();
            return;
        }
        if (id == R.id.linear_delay_parent_view) {
            this.presenter.addCondition();
        } else if (id == R.id.scene_name_content_clear_iv) {
            // Clearing the text runs the watcher, which resets isNameEdited, hides the clear
            // button and re-evaluates the finish button. The next two lines then force the normal
            // underline and unlock the confirm icon.
            this.sceneNameEdit.setText("");
            this.sceneNameEditLine.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_text_primary));
            this.mHwAppBar.setRightIconClickable(true);
        }
    }

    @Override
    public final void showCancelDialog() {
        this.isDataChanged = false;
        boolean zIsLogicOr = this.presenter.isLogicOr();
        if (TextUtils.equals(this.presenter.getLogicText(), "com.huawei.smarthome.common.manager.DeepLinkManager")) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (!TextUtils.isEmpty(this.presenter.getLogicText())) {
            finish();
        } else {
            RuleDisplayUtils.jumpToMainActivity(zIsLogicOr);
        }
    }

    /**
     * Empty body. The presenter is created and stored in onCreate instead.
     */
    @Override
    public final void setPresenter(ConditionEditContract.Presenter obj) {
    }

    @Override
    public final void showConditionLogicDialog() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (IntelligentSceneEditeActivity.this.presenter != null) {
                    IntelligentSceneEditeActivity.this.presenter.setRepeatType(which);
                    IntelligentSceneEditeActivity.this.presenter.editCondition();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        int i = R.string.auto_scene_conditions_logic_relationship;
        builder.mTitle = builder.mContext.getString(i);
        int i2 = R.string.scenemgr_ui_sdk_need_satisfied_all;
        if (builder.mContext != null && i2 > 0) {
            builder.meetAllText = builder.mContext.getText(i2).toString();
            builder.meetAllListener = onClickListener;
        }
        int i3 = R.string.scenemgr_ui_sdk_just_satisfied_one;
        if (builder.mContext != null) {
            builder.meetAnyText = builder.mContext.getText(i3).toString();
            builder.meetAnyListener = onClickListener;
        }
        builder.mIsCancelable = true;
        CustomDialog.Builder builder2 = builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder2.mStyle = CustomDialog.Style.TITLE_ITEM_PICKER_BUTTON;
        builder2.mGravity = 1;
        CustomDialog dialog;
        if (TextUtils.equals("", "choose")) {
            dialog = builder2.create();
        } else {
            dialog = builder2.create();
        }
        // Kept in logicDialog so that onConfigurationChanged can resize it while it is showing.
        this.logicDialog = dialog;
        if (!dialog.isShowing()) {
            this.logicDialog.show();
        }
    }

    /**
     * Layout manager whose canScrollVertically returns false, so the list never scrolls vertically
     * by itself.
     */
    public static class MyLinearLayoutManager extends LinearLayoutManager {
        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Opens the editor for a device with no rule and an empty id. The id extra is therefore left
     * out.
     */
    public static void startFromDevice(Context context, String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        startSceneEdit(context, null, str, hiLinkDeviceEntity, "");
    }

    /**
     * A null context does nothing. The rule, the encrypted device JSON and the id are added only
     * when present, and the target string is always added. An Activity context starts with request
     * code 5, and any other context starts without a result.
     */
    public static void startSceneEdit(Context context, RuleInfoEntity ruleInfoEntity, String str, HiLinkDeviceEntity hiLinkDeviceEntity, String str2) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), IntelligentSceneEditeActivity.class.getName());
        if (ruleInfoEntity != null) {
            intent.putExtra("rule_info_key", ruleInfoEntity);
        }
        if (hiLinkDeviceEntity != null) {
            intent.putExtra("key_transfer_hilink_device_entity", AesCryptUtils.aesEncrypt(JSON.toJSONString(hiLinkDeviceEntity)));
        }
        if (!TextUtils.isEmpty(str2)) {
            intent.putExtra("id", str2);
        }
        intent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT", str);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 5);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mPosition = -1;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A result with no data finishes the screen only for request code 3, the device-condition
        // picker opened from onCreate.
        if (intent == null) {
            if (i == 3) {
                finish();
                return;
            }
            return;
        }
        if (i2 == 1 || i2 == 2 || i2 == 3) {
            if (intent != null) {
                Bundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    // A returned entity list is grouped by toGroupedDisplayEntity and appended at
                    // -1 or written over the slot. An out-of-range index, for example mPosition 4
                    // with 3 groups, returns from the whole method and skips the condition, action
                    // and refresh steps below.
                    Object obj = extras2.get("key_transfer_base_action_entity_list");
                    if (obj instanceof ArrayList) {
                        List<BaseActionEntity> listConvertToList = ObjectConverter.convertToList(obj, BaseActionEntity.class);
                        ConditionActionDisplayEntity conditionActionDisplayEntityToGroupedDisplayEntity = RuleDisplayUtils.toGroupedDisplayEntity(listConvertToList);
                        List<ConditionActionDisplayEntity> actionDisplays = this.presenter.getActionDisplays();
                        int size = actionDisplays.size();
                        if (this.mPosition < -1 || this.mPosition >= size) {
                            return;
                        }
                        if (this.mPosition == -1) {
                            actionDisplays.add(conditionActionDisplayEntityToGroupedDisplayEntity);
                        } else {
                            actionDisplays.set(this.mPosition, conditionActionDisplayEntityToGroupedDisplayEntity);
                        }
                        this.actionAdapter.notifyDataSetChanged();
                        onDataChanged();
                    }
                    // The labeled block lets an out-of-range condition index skip only the
                    // condition merge. Handling then continues with the single action and the
                    // refreshes.
                    conditionData:
                    if (extras2 != null) {
                        Object obj2 = extras2.get("key_transfer_base_condition_entity");
                        if (obj2 instanceof BaseConditionEntity) {
                            BaseConditionEntity baseConditionEntity = (BaseConditionEntity) obj2;
                            List<BaseConditionEntity> conditions = this.presenter.getConditions();
                            if (conditions == null) {
                                Logger.printLog(true, TAG, "handleConditionData, conditionEntityList is null");
                            } else {
                                // Appending a timer condition also normalizes the time range. A
                                // missing range becomes a new TimeRangeEntity. An existing range
                                // is kept only if its start equals its end and its days list all
                                // seven values in either order. Anything else, such as 08:00 to
                                // 18:00, is reset to 00:00 to 00:00 on every day.
                                if (this.mPosition == -1) {
                                    conditions.add(baseConditionEntity);
                                    if ((baseConditionEntity instanceof ConditionDailyTimerEntity) || (baseConditionEntity instanceof ConditionOnceTimerEntity)) {
                                        TimeRangeEntity timeRange = this.presenter.getTimeRange();
                                        if (timeRange == null) {
                                            timeRange = new TimeRangeEntity();
                                        } else {
                                            String startTime = timeRange.getStartTime();
                                            String endTime = timeRange.getEndTime();
                                            String daysOfWeek = timeRange.getDaysOfWeek();
                                            if (!TextUtils.equals(startTime, endTime) || (!TextUtils.equals(daysOfWeek, "1,2,3,4,5,6,7") && !TextUtils.equals(daysOfWeek, "2,3,4,5,6,7,1"))) {
                                                timeRange.setStartTime("00:00");
                                                timeRange.setEndTime("00:00");
                                                timeRange.setDaysOfWeek("2,3,4,5,6,7,1");
                                            }
                                        }
                                        this.presenter.setTimeRange(timeRange);
                                        showTimeRange(timeRange);
                                    }
                                } else {
                                    int size2 = conditions.size();
                                    if (this.mPosition < -1 || this.mPosition >= size2) {
                                        Logger.printLog(true, TAG, "handleConditionData, mPosition out of bounds, mPosition = ", Integer.valueOf(this.mPosition), ", conditionsSize = ", Integer.valueOf(size2));
                                        break conditionData;
                                    }
                                    // The condition replaces the one at the tapped slot, and the
                                    // index is reset so that a later result is appended.
                                    conditions.set(this.mPosition, baseConditionEntity);
                                    this.mPosition = -1;
                                }
                                this.conditionAdapter.notifyDataSetChanged();
                                onDataChanged();
                                List<ConditionActionDisplayEntity> actionDisplays2 = this.presenter.getActionDisplays();
                                if (actionDisplays2 != null && actionDisplays2.isEmpty()) {
                                    this.handler.sendMessage(this.handler.obtainMessage(2, baseConditionEntity));
                                }
                            }
                        }
                    }
                    if (extras2 != null) {
                        Object obj3 = extras2.get("key_transfer_base_action_entity");
                        // A single returned action becomes a display entity and is appended at -1
                        // or written over the slot. An out-of-range index is logged, and the list
                        // is left as it is.
                        if (obj3 instanceof BaseActionEntity) {
                            ConditionActionDisplayEntity conditionActionDisplayEntityToActionDisplayEntity = RuleDisplayUtils.toActionDisplayEntity((BaseActionEntity) obj3, this);
                            List<ConditionActionDisplayEntity> actionDisplays3 = this.presenter.getActionDisplays();
                            if (actionDisplays3 == null) {
                                Logger.printLog(true, TAG, "handleActionData, actionDisplayEntityList is null");
                            } else {
                                if (this.mPosition == -1) {
                                    actionDisplays3.add(conditionActionDisplayEntityToActionDisplayEntity);
                                    this.actionAdapter.notifyDataSetChanged();
                                    onDataChanged();
                                } else {
                                    int size3 = actionDisplays3.size();
                                    if (this.mPosition < -1 || this.mPosition >= size3) {
                                        Logger.printLog(true, TAG, "handleActionData, mPosition out of bounds, mPosition = ", Integer.valueOf(this.mPosition), ", actionsSize = ", Integer.valueOf(size3));
                                    } else {
                                        actionDisplays3.set(this.mPosition, conditionActionDisplayEntityToActionDisplayEntity);
                                        this.mPosition = -1;
                                        this.actionAdapter.notifyDataSetChanged();
                                        onDataChanged();
                                    }
                                }
                            }
                        }
                    }
                    // The generated name and the time row are recomputed after any result with
                    // code 1 to 3 that has extras, even when none of the three keys matched.
                    refreshSceneName();
                    refreshTimeLayoutState();
                }
            }
        } else if (i2 == 10) {
            // Result code 10 stores the range on the presenter and, when a rule is loaded, on the
            // rule as well. The display is then drawn from the presenter's copy.
            Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("key_transfer_time_range_entity");
            if (serializableExtra instanceof TimeRangeEntity) {
                try {
                    TimeRangeEntity timeRangeEntity = (TimeRangeEntity) serializableExtra;
                    this.presenter.setTimeRange(timeRangeEntity);
                    if (this.presenter.getRuleInfo() != null) {
                        this.presenter.getRuleInfo().setTimeRange(timeRangeEntity);
                    }
                    showTimeRange(this.presenter.getTimeRange());
                } catch (ClassCastException unused) {
                    // ignored
                }
            }
        } else if (i2 == 17) {
            // Result code 17 replaces the adapter's list wholesale with the returned list, then
            // regenerates the name and the time row.
            Serializable serializableExtra2 = new SafeIntent(intent).getSerializableExtra("key_transfer_actions_auxiliary_display_list");
            if (serializableExtra2 instanceof List) {
                List<ConditionActionDisplayEntity> list = ObjectConverter.convertToList(serializableExtra2, ConditionActionDisplayEntity.class);
                this.actionAdapter.mDataList.clear();
                IntelligentEditActionAdapter intelligentEditActionAdapter = this.actionAdapter;
                if (list != null) {
                    intelligentEditActionAdapter.mDataList.addAll(list);
                    intelligentEditActionAdapter.notifyDataSetChanged();
                }
                refreshSceneName();
                refreshTimeLayoutState();
            }
        }
    }

    final void onDataChanged() {
        // Records that something changed. Removing the pending message 1 before sending FALSE
        // merges a burst of edits into one layout refresh.
        this.isDataChanged = true;
        this.handler.removeMessages(1);
        this.handler.sendMessage(this.handler.obtainMessage(1, Boolean.FALSE));
    }

    @Override
    public final void setLogicMode(final int i) {
        CustomWaitingDialog.Builder builder = new CustomWaitingDialog.Builder(this);
        builder.mContent = builder.mContext.getString(i);
        this.loadingDialog = builder.create();
        this.loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i2, KeyEvent keyEvent) {
                if (i2 != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                ToastUtil.showBottomToastById(i);
                return true;
            }
        });
        if (!isFinishing()) {
            Logger.printLog(true, TAG, "showCustomLoadingDialog");
            this.loadingDialog.show();
        }
    }

    @Override
    public final void refreshView() {
        CustomWaitingDialog customWaitingDialog = this.loadingDialog;
        if (customWaitingDialog != null && customWaitingDialog.isShowing() && !isFinishing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public final void bindInputField(int i, EditText editText) {
        showOperationError(this, i, editText);
    }

    @Override
    public final boolean isInputValid() {
        return this.isNameEdited;
    }

    @Override
    public final void showDialog(BaseCustomDialog.OnButtonClickListener onButtonClickListener) {
        showDeleteConfirmDialog(onButtonClickListener);
    }

    /**
     * Acts only when presenter.isRepeatEnabled() or isConditionEmpty() is true, and both the
     * condition summary and the action summary are non-empty. It overwrites the name only if the
     * name is unedited or still auto-filled. A typed "Night" therefore survives. The setText call
     * runs the watcher, and the flag is set afterwards so that later refreshes may replace the
     * name again.
     */
    final void refreshSceneName() {
        if (this.presenter.isRepeatEnabled() || this.presenter.isConditionEmpty()) {
            String conditionSummary = RuleDisplayUtils.getConditionSummary(RuleDisplayUtils.toConditionDisplayList(this.presenter.getConditions()));
            boolean z = !TextUtils.isEmpty(conditionSummary) && !TextUtils.isEmpty(RuleDisplayUtils.getActionSummary(this.presenter.getActionDisplays()));
            Logger.printLog(true, TAG, "refreshSceneName,isSelect = ", Boolean.valueOf(z));
            if ((!this.isNameEdited || this.isNameAutoFilled) && z) {
                String strCreateDefaultRuleName = RuleDisplayUtils.createDefaultRuleName(RuleDisplayUtils.toConditionDisplayList(this.presenter.getConditions()), this.presenter.getActionDisplays());
                this.sceneNameEdit.setText(strCreateDefaultRuleName);
                this.isNameAutoFilled = true;
                if (!TextUtils.isEmpty(this.sceneNameEdit.getText())) {
                    EditText editText = this.sceneNameEdit;
                    editText.setSelection(editText.getText().length());
                }
            }
        }
    }

    /**
     * Weak-reference handler that updates the parts of the layout that depend on mode and list
     * contents. handleMessage receives the activity as obj and returns if it is null.
     */
    static final class SceneEditHandler extends WeakRefHandler {
        SceneEditHandler(IntelligentSceneEditeActivity intelligentSceneEditeActivity) {
            super(intelligentSceneEditeActivity);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            IntelligentSceneEditeActivity intelligentSceneEditeActivity2 = (IntelligentSceneEditeActivity) obj;
            if (intelligentSceneEditeActivity2 == null || message == null || message.what != 1) {
                return;
            }
            // TRUE arrives only with the first message from onCreate. Any other payload counts as
            // false.
            boolean zBooleanValue = message.obj instanceof Boolean ? ((Boolean) message.obj).booleanValue() : false;
            intelligentSceneEditeActivity2.ruleInfo = intelligentSceneEditeActivity2.presenter.getRuleInfo();
            List<BaseConditionEntity> conditions = intelligentSceneEditeActivity2.presenter.getConditions();
            List<ConditionActionDisplayEntity> actionDisplays = intelligentSceneEditeActivity2.presenter.getActionDisplays();
            // Existing-rule mode, meaning not isEditing and a rule present. The edit section shows
            // only for a rule with a non-blank id, and the app bar gets cancel and ok icons. On
            // the first pass the rule name is copied into an empty field, and the finish button is
            // hidden because saving goes through the app bar's right icon.
            if (!intelligentSceneEditeActivity2.isEditing && intelligentSceneEditeActivity2.ruleInfo != null) {
                if (StringUtils3.isBlank(intelligentSceneEditeActivity2.ruleInfo.getRuleId())) {
                    intelligentSceneEditeActivity2.editLayout.setVisibility(View.GONE);
                } else {
                    intelligentSceneEditeActivity2.editLayout.setVisibility(View.VISIBLE);
                }
                intelligentSceneEditeActivity2.mHwAppBar.setTitle(intelligentSceneEditeActivity2.getString(R.string.scenemgr_ui_sdk_scene_edit_title));
                intelligentSceneEditeActivity2.mHwAppBar.setLeftIconImage(R.drawable.common_appbar_cancel);
                intelligentSceneEditeActivity2.mHwAppBar.setRightIconImage(R.drawable.common_appbar_ok);
                if (intelligentSceneEditeActivity2.isNameValid) {
                    intelligentSceneEditeActivity2.mHwAppBar.setRightIconClickable(true);
                }
                if (TextUtils.isEmpty(intelligentSceneEditeActivity2.sceneNameEdit.getText()) && zBooleanValue) {
                    intelligentSceneEditeActivity2.sceneNameEdit.setText(intelligentSceneEditeActivity2.ruleInfo.getName());
                }
                if (!TextUtils.isEmpty(intelligentSceneEditeActivity2.sceneNameEdit.getText())) {
                    intelligentSceneEditeActivity2.sceneNameEdit.setSelection(intelligentSceneEditeActivity2.sceneNameEdit.getText().length());
                }
                intelligentSceneEditeActivity2.finishButton.setVisibility(View.GONE);
            } else {
                // Create mode uses a back icon and a locked confirm icon. The finish button is
                // enabled only when both conditions and actions exist.
                intelligentSceneEditeActivity2.mHwAppBar.setTitle(intelligentSceneEditeActivity2.getString(R.string.scenemgr_ui_sdk_auto_scene));
                intelligentSceneEditeActivity2.mHwAppBar.setLeftIconImage(R.drawable.common_appbar_back);
                intelligentSceneEditeActivity2.mHwAppBar.setRightIconClickable(false);
                intelligentSceneEditeActivity2.editLayout.setVisibility(View.GONE);
                if (!((conditions == null || conditions.isEmpty()) || (actionDisplays == null || actionDisplays.isEmpty()))) {
                    intelligentSceneEditeActivity2.finishButton.setEnabled(true);
                } else {
                    intelligentSceneEditeActivity2.finishButton.setEnabled(false);
                }
            }
            // The delay row and the add-action offset follow whether actions exist. The -28 is
            // written straight into LayoutParams.topMargin, which takes pixels.
            if (actionDisplays == null || actionDisplays.isEmpty()) {
                intelligentSceneEditeActivity2.delayParentView.setVisibility(View.GONE);
                IntelligentSceneEditeActivity.applyTopMargin(intelligentSceneEditeActivity2.addActionLayout, 0);
            } else {
                intelligentSceneEditeActivity2.delayParentView.setVisibility(View.VISIBLE);
                IntelligentSceneEditeActivity.applyTopMargin(intelligentSceneEditeActivity2.addActionLayout, -28);
            }
            // The logic picker shows only when there are at least two conditions, since a single
            // condition has no relationship to choose.
            if (conditions == null || conditions.size() <= 1) {
                intelligentSceneEditeActivity2.tvEdittextDeviceStatus.setVisibility(View.GONE);
            } else {
                intelligentSceneEditeActivity2.tvEdittextDeviceStatus.setVisibility(View.VISIBLE);
            }
            if (conditions == null || conditions.size() <= 0) {
                IntelligentSceneEditeActivity.applyTopMargin(intelligentSceneEditeActivity2.addConditionLayout, 0);
            } else {
                IntelligentSceneEditeActivity.applyTopMargin(intelligentSceneEditeActivity2.addConditionLayout, -28);
            }
            // Every handled message ends by recomputing whether the execute-time row is enabled.
            intelligentSceneEditeActivity2.refreshTimeLayoutState();
        }
    }

    /**
     * A null layout, or layout params that are not LinearLayout params, is ignored. Otherwise the
     * top margin is written in pixels and the params are set again so that the view lays itself
     * out anew.
     */
    static void applyTopMargin(LinearLayout linearLayout, int i) {
        if (linearLayout == null) {
            return;
        }
        if (!(linearLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.topMargin = i;
        linearLayout.setLayoutParams(layoutParams);
    }

    /**
     * Renders the execute-time text. A null start or end becomes the string "null" through + "".
     * Equal times show the all-day text for "00:00"; otherwise, for example with "07:00", they
     * show the time, a dash, the next-day label and the time again. Unequal times with exactly one
     * colon each go to setTimeRangeText, and anything else shows all-day. The repeat text is
     * updated last.
     */
    private void showTimeRange(TimeRangeEntity timeRangeEntity) {
        if (timeRangeEntity == null) {
            this.executeTimeText.setText(getString(R.string.scenemgr_ui_sdk_all_day));
            this.executeRepeatText.setText(getString(R.string.scene_repeat_everyday));
            this.executeRepeatText.setVisibility(View.GONE);
            return;
        }
        String str = timeRangeEntity.getStartTime() + "";
        String str2 = timeRangeEntity.getEndTime() + "";
        if (TextUtils.equals(str, str2)) {
            if (!TextUtils.equals(str, "00:00")) {
                this.executeTimeText.setText(str + "-" + getString(R.string.scenemgr_ui_sdk_second_day) + str2);
            } else {
                this.executeTimeText.setText(getString(R.string.scenemgr_ui_sdk_all_day));
            }
        } else if (str.split(":").length == 2 && str2.split(":").length == 2) {
            setTimeRangeText(str, str2);
        } else {
            this.executeTimeText.setText(getString(R.string.scenemgr_ui_sdk_all_day));
        }
        refreshRepeatText(timeRangeEntity, str, str2);
    }

    /**
     * Compares hours, then minutes. An end earlier than the start gets the next-day label: 22:00
     * and 06:00 show "22:00-" plus the label plus "06:00", and 08:30 and 08:15 do the same. 08:00
     * and 18:00 show plainly. A parse failure, such as "ab:cd", logs and leaves the text as it
     * was.
     */
    private void setTimeRangeText(String str, String str2) {
        String str3;
        if (str == null || str2 == null) {
            return;
        }
        try {
            int i = Integer.parseInt(str.split(":")[0]);
            int i2 = Integer.parseInt(str.split(":")[1]);
            int i3 = Integer.parseInt(str2.split(":")[0]);
            int i4 = Integer.parseInt(str2.split(":")[1]);
            if (i > i3) {
                str3 = str + "-" + getString(R.string.scenemgr_ui_sdk_second_day) + str2;
            } else {
                if (i == i3) {
                    if (i2 > i4) {
                        str3 = str + "-" + getString(R.string.scenemgr_ui_sdk_second_day) + str2;
                    } else if (i2 == i4) {
                        str3 = getString(R.string.scenemgr_ui_sdk_all_day);
                    } else {
                        str3 = str + "-" + str2;
                    }
                } else {
                    str3 = str + "-" + str2;
                }
            }
            this.executeTimeText.setText(str3);
        } catch (NumberFormatException unused) {
            Logger.printError(true, TAG, "setStartTimeAndEndTime, error.");
        }
    }

    /**
     * Sets the repeat text from the days string. It is hidden only for an equal start and end
     * covering all seven days in either order, and shown otherwise.
     */
    private void refreshRepeatText(TimeRangeEntity timeRangeEntity, String str, String str2) {
        if (timeRangeEntity == null) {
            this.executeTimeText.setText(getString(R.string.scenemgr_ui_sdk_all_day));
            this.executeRepeatText.setText(getString(R.string.scene_repeat_everyday));
            this.executeRepeatText.setVisibility(View.GONE);
            return;
        }
        if (str != null && str2 != null) {
            String daysOfWeek = timeRangeEntity.getDaysOfWeek();
            this.executeRepeatText.setText(RuleDisplayUtils.getDaysOfWeekText(this, daysOfWeek));
            if (TextUtils.equals(str, str2) && (TextUtils.equals("1,2,3,4,5,6,7", daysOfWeek) || TextUtils.equals("2,3,4,5,6,7,1", daysOfWeek))) {
                this.executeRepeatText.setVisibility(View.GONE);
                return;
            }
            this.executeRepeatText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing counts as changed when isDataChanged is false and the name equals the loaded rule's
     * name, or is empty when no rule has been loaded. A new scene with a generated name therefore
     * asks for confirmation. On confirm, the dialog closes, an event is posted when isLogicOr() is
     * true, and the screen finishes.
     */
    final void confirmExit() {
        String string = this.sceneNameEdit.getText().toString();
        RuleInfoEntity ruleInfoEntity = this.ruleInfo;
        boolean zEquals = ruleInfoEntity != null ? TextUtils.equals(ruleInfoEntity.getName(), string) : TextUtils.isEmpty(string);
        if (!this.isDataChanged && zEquals) {
            finish();
        } else {
            showExitConfirmDialog(new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public final void onButtonClick(Dialog dialog, View view, String str) {
                    if (dialog == null) {
                        return;
                    }
                    dialog.dismiss();
                    if (IntelligentSceneEditeActivity.this.presenter != null && IntelligentSceneEditeActivity.this.presenter.isLogicOr()) {
                        EventBus.post(new EventBus.Event2("sport_health_start_for_refresh_data"));
                    }
                    IntelligentSceneEditeActivity.this.finish();
                }
            });
        }
    }

    @Override
    public final void setRepeatMode(int i) {
        if (this.tvEdittextDeviceStatus == null) {
            return;
        }
        this.tvEdittextDeviceStatus.setCurTextByArrIndex(i);
    }

    /**
     * Opens the editor for an existing rule with no device and an empty id.
     */
    public static void startSceneEditForRule(Context context, RuleInfoEntity ruleInfoEntity, String str) {
        startSceneEdit(context, ruleInfoEntity, str, null, "");
    }
}
