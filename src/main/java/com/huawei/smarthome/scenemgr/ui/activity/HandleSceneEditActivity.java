/*
 * Runs the screen for creating or editing a manual scene: launch extras become a rule entity and
 * an edit type, the rule's actions are turned into a display list shown by a RecyclerView adapter,
 * and child activities add, replace or rework action groups, with their results handled in
 * onActivityResult. The display list is the shared state that every handler edits; after each
 * change the adapter's own list is refilled from it, and the scene name may be rebuilt from the
 * actions. Saving checks the name and actions, flattens the display groups back into the rule,
 * then either updates an existing scene or asks for a name and creates a new one. Both paths, and
 * deletion, show a waiting dialog and end in callbacks that close the page or report the error.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.CommControl;
import cafebabe.CompletionCallback3;
import cafebabe.DensityUtils2;
import cafebabe.EventBus;
import cafebabe.IconUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.RuleDisplayUtils;
import cafebabe.SceneBiReporter;
import cafebabe.SceneRecommendHelper;
import cafebabe.SceneRuleHelper2;
import cafebabe.SaveRuleCallback;
import cafebabe.SceneRuleManager;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SequenceManager;
import cafebabe.ValueCallback2;

import com.huawei.hilink.framework.kit.entity.rule.ActionDelayEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionActionDisplayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomWaitingDialog;
import com.huawei.smarthome.homecommon.ui.view.TableEditCustomDialog;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.SceneActionRecyclerViewAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HandleSceneEditActivity extends IntelligentBaseActivity implements View.OnClickListener {
    static final String TAG = HandleSceneEditActivity.class.getSimpleName();
    /**
     * Holds the edited actions as display groups, including merged delay entries. The adapter
     * keeps a separate list, so every change here is followed by clearing and refilling the
     * adapter's mDataList.
     */
    List<ConditionActionDisplayEntity> actionDisplayList = new ArrayList<>(10);
    /**
     * Set once any action is added, replaced or removed. finishOrConfirmExit reads it to decide
     * whether leaving needs a confirmation.
     */
    boolean actionsModified;
    View sceneNameEditLine;
    private LinearLayout actionsLayout;
    HwAppBar mHwAppBar;
    private RecyclerView mRecyclerView;
    /**
     * Stops showWaitingDialog from showing a second waiting dialog while one is up. It is cleared
     * only in dismissLoadingDialog.
     */
    private boolean loadingDialogShowing;
    private String mSceneId;
    private String mSceneName;
    /**
     * Index of the action group opened for editing, or -1 when a result from a child screen should
     * be appended rather than replace an entry.
     */
    int mPosition = -1;
    private RuleInfoEntity ruleInfo;
    String jumpTargetActivity;
    // 0：推荐场景，1：编辑已有场景，2：新增场景，3：快捷创建（回到家/离开家）
    int sceneEditType = 2;
    /**
     * Shortcut switch state at load time. finishOrConfirmExit compares it with the live switch to
     * detect a change.
     */
    private boolean mIsChecked = true;
    HwButton addSceneButton;
    EditText sceneNameEdit;
    TextView sceneNameWarningText;
    RelativeLayout sceneNameClearView;
    SceneActionRecyclerViewAdapter actionAdapter;
    /**
     * Window of the most recent dialog. onConfigurationChanged reapplies the dialog layout
     * attributes to it after a rotation or resize.
     */
    private Window dialogWindow;
    private HwButton deleteSceneButton;
    private FrameLayout bottomButtonFrame;
    private String fastAppClickName = null;
    private CustomWaitingDialog waitingDialog;
    /**
     * True until the name field's first click; that click reveals the clear button and then sets
     * this to false.
     */
    boolean nameClickPending = true;
    private RelativeLayout actionListLayout;
    LinearLayout delayParentView;
    private LinearLayout addActionLayout;
    /**
     * Taken just before a delete, create or update request, so the success callbacks can report
     * the elapsed milliseconds.
     */
    long startTime;
    private RelativeLayout sceneNameArea;
    private RelativeLayout shortcutLayout;
    private HwSwitch shortcutSwitch;
    /**
     * True while the name field holds non-blank text that the user typed. refreshSceneName and
     * updateScene keep that text instead of generating a name from the actions.
     */
    boolean sceneNameTyped;
    /**
     * True when the loaded rule's name counts as a default generated name. A generated name may
     * then be rebuilt or cleared as actions change, even outside creation modes.
     */
    boolean recordSceneName;
    /**
     * True while the name field shows a generated name. afterTextChanged clears it once the text
     * stops matching the name built from the current actions.
     */
    boolean sceneNameAutoFilled;

    /**
     * Shortcut for launchSceneEdit without a scene id. The empty id is skipped, so no "id" extra
     * is sent.
     */
    public static void startSceneEdit(Context context, RuleInfoEntity ruleInfo, String targetActivityJump) {
        launchSceneEdit(context, ruleInfo, targetActivityJump, "");
    }

    /**
     * 启动手动场景编辑页面
     *
     * @param context            上下文
     * @param ruleInfo           传递到页面的规则对象，不为空时按推荐场景打开
     * @param targetActivityJump 完成后返回处理的页面对应的类名
     * @param id                 场景id
     */
    public static void launchSceneEdit(Context context, RuleInfoEntity ruleInfo,
        String targetActivityJump, String id) {
        // A null context cannot build the intent or start anything, so the call does nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), HandleSceneEditActivity.class.getName());
        // Passing a rule marks the launch as a recommended scene (type 0). Without one, no type
        // extra is written and onCreate falls back to type 2.
        if (ruleInfo != null) {
            intent.putExtra("key_transfer_rule_info_entity", ruleInfo);
            intent.putExtra("scene_edit_type", 0);
        }
        if (!TextUtils.isEmpty(id)) {
            intent.putExtra("id", id);
        }
        intent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT", targetActivityJump);
        // Only an Activity can receive a result, so request code 5 is used there. Any other
        // context starts the screen without a result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 5);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_handle_scene_edit);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // The rule arrives as a Serializable. It is kept only if it really is a
            // RuleInfoEntity, so a missing or foreign extra leaves ruleInfo null.
            Serializable ruleInfoEntity = safeIntent.getSerializableExtra("key_transfer_rule_info_entity");
            jumpTargetActivity = safeIntent.getStringExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT");
            mSceneId = safeIntent.getStringExtra("id");
            if (ruleInfoEntity instanceof RuleInfoEntity) {
                ruleInfo = (RuleInfoEntity) ruleInfoEntity;
            }
            sceneEditType = safeIntent.getIntExtra("scene_edit_type", 2);
            Bundle bundle = safeIntent.getExtras();
            if (bundle != null) {
                // The quick-create key is read from the raw extras bundle. It is compared below
                // only when no rule was passed.
                fastAppClickName = bundle.getString("key_transfer_scene_fast_app_click_name");
            }
        }

        if (ruleInfo != null) {
            // A passed rule is turned into display groups, and delay actions are merged into their
            // own entries before the list is filled. Removing an action later depends on that
            // layout, because it also removes a delay entry that directly precedes it.
            List<ConditionActionDisplayEntity> displayEntityList = RuleDisplayUtils.buildActionDisplayEntities(
                    ruleInfo.getActions(), HandleSceneEditActivity.this);
            RuleDisplayUtils.mergeDelayActions(displayEntityList, this);
            actionDisplayList.addAll(displayEntityList);
            int size = actionDisplayList.size();
        } else {
            // With no rule passed, an empty entity is created so later code can call its setters
            // and getters without null checks.
            ruleInfo = new RuleInfoEntity();
            // 支持触发动作的快捷创建，如“回到家”和“离开家”
            if ("comehome".equals(fastAppClickName)) {
                ruleInfo.setName(getResources().getString(R.string.fast_app_push_come_home));
                sceneEditType = 3;
            } else if ("leavehome".equals(fastAppClickName)) {
                ruleInfo.setName(getResources().getString(R.string.fast_app_push_leave_home));
                sceneEditType = 3;
            }
        }

        // Checks whether the current name is a default one built from the actions. If so, the name
        // starts out as auto-filled and may be regenerated when actions change.
        recordSceneName = RuleDisplayUtils.isDefaultRuleName(null, actionDisplayList,
                ruleInfo, "HAND");
        if (recordSceneName) {
            sceneNameAutoFilled = true;
        }
        Logger.printLog(true, TAG, "initConActData : mIsRecordSceneName = ", recordSceneName);
        // 改变全面屏状态栏颜色
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        mHwAppBar = (HwAppBar) findViewById(R.id.hand_scene_detail_app_bar);
        // Creation modes get a back arrow and no tappable confirm icon, since they save through
        // the bottom button. Edit and recommend modes get cancel and confirm icons, and the
        // confirm icon saves directly.
        if (sceneEditType == 2 || sceneEditType == 3) {
            mHwAppBar.setTitle(getString(R.string.scenemgr_ui_sdk_handle_scene));
            mHwAppBar.setLeftIconImage(R.drawable.common_appbar_back);
            mHwAppBar.setRightIconClickable(false);
        } else {
            mHwAppBar.setTitle(getString(R.string.scenemgr_ui_sdk_scene_edit_title));
            mHwAppBar.setLeftIconImage(R.drawable.common_appbar_cancel);
            mHwAppBar.setRightIconImage(R.drawable.common_appbar_ok);
            mHwAppBar.setRightIconClickable(true);
        }

        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                // Taps are ignored while another window, such as a dialog, holds focus. This keeps
                // a second save or exit from starting under an open dialog.
                if (!isCurrentActivityHasFocus()) {
                    return;
                }
                finishOrConfirmExit();
            }

            @Override
            public void onRightIconClick() {
                if (!isCurrentActivityHasFocus()) {
                    return;
                }
                saveScene();
            }
        });

        sceneNameEdit = (EditText) findViewById(R.id.tv_scene_name);
        sceneNameClearView = (RelativeLayout) findViewById(R.id.scene_name_content_clear_iv);
        delayParentView = (LinearLayout) findViewById(R.id.linear_delay_parent_view);
        addActionLayout = (LinearLayout) findViewById(R.id.add_action);
        sceneNameArea = (RelativeLayout) findViewById(R.id.ll_scene_name_area);
        actionsLayout = (LinearLayout) findViewById(R.id.hand_scene_actions_ll);
        shortcutLayout = (RelativeLayout) findViewById(R.id.rl_shortcut_switch);
        TextView showContent = (TextView) findViewById(R.id.tv_show_content);
        showContent.setText(BaseUtil2.getAppContext().getString(R.string.scenemgr_ui_sdk_hand_scene_shortcut));
        LayoutDirectionHelper.getInstance().fixRtlLayout(showContent);
        shortcutSwitch = (HwSwitch) findViewById(R.id.switch_item_done);
        sceneNameEditLine = findViewById(R.id.scene_name_edit_line_view);
        sceneNameWarningText = (TextView) findViewById(R.id.scene_name_edit_warning_text);
        sceneNameEdit.setFocusable(true);
        sceneNameEdit.setFocusableInTouchMode(true);
        sceneNameEdit.requestFocus();
        // Type 1 takes the shortcut state from the stored rule, with null meaning off. Type 2
        // turns it on. Types 0 and 3 keep the field's initial true.
        if (sceneEditType == 1) {
            Boolean isShortCut = ruleInfo.getAddShortCutToMyHome();
            mIsChecked = isShortCut != null && isShortCut;
        } else if (sceneEditType == 2) {
            mIsChecked = true;
        } else {
            Logger.printLog(true, TAG, " initView ");
        }
        shortcutSwitch.setChecked(mIsChecked);
        actionListLayout = (RelativeLayout) findViewById(R.id.rl_action_list);
        // 场景动作列表初始化
        mRecyclerView = (RecyclerView) findViewById(R.id.action_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        actionAdapter = new SceneActionRecyclerViewAdapter(
                this, actionDisplayList);
        mRecyclerView.setAdapter(actionAdapter);

        addSceneButton = (HwButton) findViewById(R.id.btn_add_scene);
        deleteSceneButton = (HwButton) findViewById(R.id.btn_delete_scene);
        bottomButtonFrame = (FrameLayout) findViewById(R.id.hand_scene_edit_bottom_btn_fl);
        // Both bottom buttons start hidden and their frame is removed. Each edit type then reveals
        // only what it needs: delete for type 1 and add for types 2 and 3.
        addSceneButton.setVisibility(View.INVISIBLE);
        deleteSceneButton.setVisibility(View.INVISIBLE);
        bottomButtonFrame.setVisibility(View.GONE);
        if (sceneEditType == 1) {
            bottomButtonFrame.setVisibility(View.VISIBLE);
            deleteSceneButton.setVisibility(View.VISIBLE);
        }

        // Quick create shows the prefilled name and hides the action list entirely, so the scene
        // is saved without any actions being picked here.
        if (sceneEditType == 3) {
            sceneNameEdit.setText(ruleInfo.getName());
            addSceneButton.setVisibility(View.VISIBLE);
            bottomButtonFrame.setVisibility(View.VISIBLE);
            updateSaveButtonState();
            sceneNameClearView.setVisibility(View.INVISIBLE);
            actionListLayout.setVisibility(View.GONE);
        } else if (sceneEditType == 2) {
            // A new scene gets a name generated from any actions already present. Its add button
            // starts enabled even before actions exist.
            refreshSceneName();
            addSceneButton.setVisibility(View.VISIBLE);
            bottomButtonFrame.setVisibility(View.VISIBLE);
            addSceneButton.setEnabled(true);
            sceneNameClearView.setVisibility(View.VISIBLE);
        } else {
            // Edit and recommend modes show the stored name with the cursor placed after its last
            // character.
            sceneNameEdit.setText(ruleInfo.getName());
            if (!TextUtils.isEmpty(sceneNameEdit.getText())) {
                sceneNameEdit.setSelection(sceneNameEdit.getText().length());
            }
        }
        // 更新延迟入口的显示和新增动作按钮的位置
        if (actionDisplayList == null || actionDisplayList.isEmpty()) {
            delayParentView.setVisibility(View.GONE);
            setAddActionTopMargin(0);
        } else {
            delayParentView.setVisibility(View.VISIBLE);
            setAddActionTopMargin(-28);
        }
        addSceneButton.setOnClickListener(this);
        deleteSceneButton.setOnClickListener(this);
        delayParentView.setOnClickListener(this);
        addActionLayout.setOnClickListener(this);
        sceneNameClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the name also resets the warning line and hint to their normal look and
                // re-enables the confirm icon, because empty text contains no invalid characters.
                sceneNameEdit.setText("");
                sceneNameWarningText.setText(R.string.common_ui_naming_prompt);
                sceneNameEditLine.setBackgroundColor(ContextCompat.getColor(HandleSceneEditActivity.this,
                    R.color.emui_color_text_primary));
                mHwAppBar.setRightIconClickable(true);
            }
        });

        actionAdapter.listener = new SceneActionRecyclerViewAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the list, which can happen after the list changed under the
                // adapter, are ignored.
                if (actionDisplayList == null || position < 0 || position >= actionDisplayList.size()) {
                    return;
                }
                ConditionActionDisplayEntity displayEntity = actionDisplayList.get(position);
                if (displayEntity == null) {
                    return;
                }
                // The tapped index is remembered so the result from the device action screen
                // replaces this group. onActivityResult runs before onResume, so this value is
                // still set when that result arrives.
                mPosition = position;
                // Sends the current total action count, not the group count, so the child screen
                // can apply the overall action limit.
                int totalCount = RuleDisplayUtils.countActionEntities(actionDisplayList);
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), SceneDeviceActionActivity.class.getName());
                intent.putExtra("key_transfer_action_device_entity_list",
                        displayEntity.getActionEntityList());
                intent.putExtra("key_transfer_actions_total_count", totalCount);
                intent.putExtra("key_transfer_scene_action_edit_position", position);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onArrowClick(int position) {
                if (actionDisplayList == null || position < 0 || position >= actionDisplayList.size()) {
                    return;
                }
                actionsModified = true;
                // The group is removed first, so the preceding entry then sits at position - 1.
                // For example, with [A, DELAY, B], removing position 2 gives [A, DELAY]; index 1
                // is DELAY, so it is removed as well, leaving [A].
                actionDisplayList.remove(position);
                // 删除条件后，要删除列表上添加的延迟信息
                if (position > 0) {
                    int delayPosition = position - 1;
                    if (actionDisplayList != null && delayPosition >= 0
                            && delayPosition < actionDisplayList.size()) {
                        ConditionActionDisplayEntity delayEntity = actionDisplayList.get(delayPosition);
                        if (delayEntity == null) {
                            Logger.printLog(true, TAG, " deleteItemDelayInfo(): displayEntity is null");
                        } else if (TextUtils.equals(delayEntity.getEntityType(), "DELAY")) {
                            actionDisplayList.remove(delayPosition);
                        }
                    }
                }
                if (actionDisplayList != null) {
                    actionAdapter.mDataList.clear();
                    actionAdapter.mDataList.addAll(actionDisplayList);
                    actionAdapter.notifyDataSetChanged();
                }
                // Once the last action is gone, the delay entry is hidden and the add row margin
                // reset. A name that was generated from actions is cleared, because nothing is
                // left to describe.
                if (actionDisplayList.isEmpty()) {
                    delayParentView.setVisibility(View.GONE);
                    setAddActionTopMargin(0);
                    updateSaveButtonState();
                    // 如果任务名为自动拼接，删除动作时候清除掉
                    if (recordSceneName) {
                        sceneNameTyped = false;
                        sceneNameEdit.setText("");
                    }
                } else {
                    // Actions remain, so the auto name is rebuilt from what is left, subject to
                    // refreshSceneName's rules.
                    refreshSceneName();
                }
            }
        };

        // 首次点击输入框时显示清除按钮
        sceneNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameClickPending) {
                    sceneNameClearView.setVisibility(View.VISIBLE);
                    nameClickPending = false;
                }
            }
        });
        sceneNameEdit.addTextChangedListener(new TextWatcher() {
            // Keeps the text from the latest onTextChanged call, so afterTextChanged can see
            // whether that text was longer than 32 characters.
            private CharSequence changedText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                changedText = s;

                // Invalid characters turn the underline and hint into warning colours and disable
                // the confirm icon. Valid text restores both, and the add button is enabled only
                // when at least one action exists.
                if (IconUtils.containsInvalidChars(s.toString())) {
                    sceneNameEditLine
                        .setBackgroundColor(ContextCompat.getColor(HandleSceneEditActivity.this,
                            R.color.scene_name_edit_warning_line));
                    sceneNameWarningText.setText(
                        R.string.modify_family_name_can_not_contains_special_characters);
                    sceneNameWarningText.setTextColor(ContextCompat.getColor(HandleSceneEditActivity.this,
                        R.color.scene_name_edit_warning_text));
                    mHwAppBar.setRightIconClickable(false);
                } else {
                    sceneNameEditLine.setBackgroundColor(
                        ContextCompat.getColor(HandleSceneEditActivity.this, R.color.emui_color_text_primary));
                    sceneNameWarningText.setText(R.string.common_ui_naming_prompt);
                    sceneNameWarningText.setTextColor(ContextCompat.getColor(HandleSceneEditActivity.this,
                            R.color.emui_selector_text_secondary));
                    mHwAppBar.setRightIconClickable(true);
                    if (actionDisplayList.isEmpty()) {
                        addSceneButton.setEnabled(false);
                    } else {
                        addSceneButton.setEnabled(true);
                    }
                }
                // Empty or whitespace-only text no longer counts as a typed name, so generated
                // names may fill the field again.
                if (TextUtils.isEmpty(s.toString())
                        || TextUtils.isEmpty(s.toString().trim())) {
                    sceneNameTyped = false;
                }
                // 名称最大长度为32
                if (s.length() > 32) {
                    sceneNameEdit.setText(s.toString().substring(0, 32));
                    sceneNameEdit.setSelection(32);
                    ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_smarthome_activity_scene_mange_address_limit);
                }
                if (s.length() == 0) {
                    sceneNameClearView.setVisibility(View.GONE);
                } else {
                    sceneNameClearView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text needs none of the checks below. The case where the field becomes
                // empty, with the clear button hidden and the typed flag reset, is handled in
                // onTextChanged.
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                int selectionStart = sceneNameEdit.getSelectionStart();
                int selectionEnd = sceneNameEdit.getSelectionEnd();
                String inputStr = editable.toString().trim();
                // When the text just changed was over the limit, the character before the cursor
                // is deleted and the trimmed text is written back with the cursor at its end. A
                // cursor at the start has nothing to delete, so the method returns.
                if (changedText != null && changedText.length() > 32) {
                    if (selectionStart <= 0) {
                        return;
                    }
                    ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_smarthome_activity_scene_mange_address_limit);
                    editable.delete(selectionStart - 1, selectionEnd);
                    try {
                        inputStr = new String(inputStr.getBytes("utf-8"), "utf-8");
                    } catch (UnsupportedEncodingException unsupportedEncodingException) {
                        Logger.printError(true, TAG, " handleAfterTextChanged error");
                    }
                    sceneNameEdit.setText(inputStr);
                    sceneNameEdit.setSelection(inputStr.length());
                }

                if (editable.length() > 0) {
                    sceneNameClearView.setVisibility(View.VISIBLE);
                    sceneNameTyped = true;
                    // Any text that differs from the name generated from the current actions
                    // counts as a user edit. That stops further automatic renaming.
                    if (!TextUtils.isEmpty(RuleDisplayUtils.createDefaultHandRuleName(actionDisplayList))
                            && !TextUtils.equals(inputStr, RuleDisplayUtils.createDefaultHandRuleName(actionDisplayList))) {
                        // 自动拼接检测到文字变化后，取消自动推断名字。
                        sceneNameAutoFilled = false;
                    }
                } else {
                    sceneNameClearView.setVisibility(View.GONE);
                    sceneNameTyped = false;
                }
            }
        });

        updateRootViewMargin(findViewById(R.id.hand_scene_edit_root), 0, 0);
        initViewStyles();
        // The inline name row shows only when editing an existing scene (type 1). The other modes
        // set the name through the name dialog or the auto-filled text.
        if (sceneEditType == 2
                || sceneEditType == 0
                || sceneEditType == 3) {
            sceneNameArea.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the default paddings and the screen-based button widths. It is called at creation
     * and again on every configuration change, so the layout follows the new screen size.
     */
    private void initViewStyles() {
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(sceneNameArea);
        ScreenLayoutUtils.setViewPaddingDefault(actionsLayout);
        ScreenLayoutUtils.setViewPaddingDefault(shortcutLayout);
        ScreenLayoutUtils.setViewWidthForScreen(deleteSceneButton, this);
        ScreenLayoutUtils.setViewWidthForScreen(addSceneButton, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any pending edit index once the screen is back in front. onActivityResult has
        // already run, so a cancelled child screen cannot leave a stale index for the next add.
        mPosition = -1;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Rebinds the rows and resizes the last dialog window so both fit the new configuration.
        if (actionAdapter != null) {
            actionAdapter.notifyDataSetChanged();
        }
        if (dialogWindow != null) {
            ScreenLayoutUtils.setDialogAttributes(dialogWindow, this);
        }
        initViewStyles();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while a dialog or another window has focus.
        if (v == null || !isCurrentActivityHasFocus()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.add_action) {
            // Adding is refused at 64 or more actions, counted across all groups. Saving blocks
            // only above 64, so a list of exactly 64 can still be saved but not extended.
            int counts = RuleDisplayUtils.countActionEntities(actionDisplayList);
            if (counts >= 64) {
                // 新增动作时候已经达到最大值，直接提示
                ToastUtil.showBottomToastById(R.string.hw_max_action_count_add_toast_tip);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), HandSceneActionDeviceListActivity.class.getName());
            int actionCount = RuleDisplayUtils.countActionEntities(actionDisplayList);
            intent.putExtra("key_transfer_actions_total_count", actionCount);
            // With mPosition at -1, the group chosen on the device list screen is appended by
            // onActivityResult.
            startActivityForResult(intent, 0);
        } else if (id == R.id.btn_add_scene) {
            saveScene();
        } else if (id == R.id.linear_delay_parent_view) {
            // Keeps the current field text before leaving for the delay editor. The whole display
            // list goes along and returns with result code 17.
            mSceneName = sceneNameEdit.getText().toString();
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), SceneHighPriorEditActivity.class.getName());
            if (actionDisplayList instanceof Serializable) {
                intent.putExtra("key_transfer_actions_auxiliary_display_list", (Serializable) actionDisplayList);
            }
            intent.putExtra("key_transfer_scene_name", "manual_scene");
            startActivityForResult(intent, 0);
        } else if (id == R.id.btn_delete_scene) {
            final RuleInfoEntity ruleInfo = this.ruleInfo;
            // Deletion needs the cloud, so without network or under a restriction no confirmation
            // is shown.
            if (!SceneRecommendHelper.checkNetworkAndRestriction(HandleSceneEditActivity.this)) {
                Logger.printLog(true, TAG, "The cloud is not available");
                return;
            }

            // 弹窗提示是否删除
            showDeleteConfirmDialog(new BaseCustomDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(Dialog dialog, View view, String inputStr) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // 删除场景
                    startTime = System.currentTimeMillis();
                    // The waiting dialog blocks the back key until a delete callback dismisses it.
                    showWaitingDialog(R.string.scenemgr_ui_sdk_dialog_delete);
                    SceneRuleManager sceneRuleManager = SceneRuleManager.getInstance();
                    ValueCallback2 callback = new ValueCallback2() {
                        // 成功
                        @Override
                        public void onFailure(int errorCode, Object result) {
                            // This override is the completed-delete path: it logs success,
                            // notifies listeners through the event bus and leaves the screen. The
                            // rule id is saved and reported only when the callback carries a rule
                            // entity.
                            Object[] infoMessage = {" deleteSingleScene(): Delete scene successfully"};
                            Logger.writeLog(TAG, Logger.joinLogParts(infoMessage, "|"));
                            Logger.writeLogFile(TAG, infoMessage);
                            dismissLoadingDialog();
                            EventBus.post(new EventBus.Event2("rules_changed"));

                            // Closing follows jumpTargetActivity. The deep-link manager's class
                            // name gets RESULT_CANCELED and a finish, any other non-empty target
                            // just finishes, and an empty target opens the main page.
                            if (TextUtils.equals(jumpTargetActivity,
                                    "com.huawei.smarthome.common.manager.DeepLinkManager")) {
                                setResult(Activity.RESULT_CANCELED);
                                finish();
                            } else if (!TextUtils.isEmpty(jumpTargetActivity)) {
                                finish();
                            } else {
                                RuleDisplayUtils.jumpToMainPage();
                            }

                            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_ifttt_batch_delete_all_success);
                            if (result instanceof RuleInfoEntity) {
                                RuleInfoEntity ruleEntity = (RuleInfoEntity) result;
                                SceneRecommendHelper.saveRuleId(ruleEntity.getRuleId());
                                SceneBiReporter.reportSceneManageResultBi(ruleEntity, "del_scene",
                                        "SUCCESS",
                                        System.currentTimeMillis() - startTime, false);
                            }
                        }

                        // 错误
                        @Override
                        public void onSuccess2(int errorCode, Object object) {
                            Logger.printLog(true, TAG, " deleteSingleScene(): Delete scene failed, errorCode = ",
                                    errorCode);
                            // 取消加载数据的界面
                            dismissLoadingDialog();
                            // Error code 3 shows the no-network toast; every other code shows the
                            // generic delete-failed toast.
                            if (errorCode == 3) {
                                ToastUtil.showBottomToastById(R.string.msg_no_network);
                            } else {
                                ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_ifttt_batch_delete_all_fail);
                            }

                        }
                    };
                    // The delete callback is wrapped in a SaveRuleCallback together with the scene
                    // rule manager instance before the rule is deleted.
                    CommControl.getInstance().deleteSingleRule(ruleInfo,
                        new SaveRuleCallback(sceneRuleManager, callback));
                }
            });

        } else {
            Logger.printLog(true, TAG, " onClick(): Unknown id");
        }
    }

    @Override
    public void onBackPressed() {
        finishOrConfirmExit();
    }

    /**
     * 返回时判断是否有修改，有修改则弹出退出确认框，否则直接关闭页面
     */
    final void finishOrConfirmExit() {
        boolean hasChangedActions = actionsModified;
        String inputName = sceneNameEdit.getText().toString();
        // A rule without a name counts as changed only if the field is non-empty. For example, a
        // new scene with no name and an empty field closes at once, while a quick-create scene
        // compares against its prefilled name.
        boolean hasChangedName = ruleInfo.getName() != null
                ? !ruleInfo.getName().equals(inputName) : !TextUtils.isEmpty(inputName);
        boolean shortcutChanged = shortcutSwitch.isChecked() != mIsChecked;
        if (hasChangedActions || hasChangedName || shortcutChanged) {
            showExitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens usually return no data, so nothing changes.
        if (data == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(data);
        // Result code 3 carries one action group from the device action screens. It becomes a
        // single grouped display entity, which is appended or replaces the group at mPosition.
        if (resultCode == 3) {
            Serializable actionsSerial = safeIntent.getSerializableExtra(
                    "key_transfer_base_action_entity_list");
            if (!(actionsSerial instanceof ArrayList)) {
                return;
            }
            List<BaseActionEntity> actionBeans = ObjectConverter.convertToList(actionsSerial, BaseActionEntity.class);
            if (actionBeans.isEmpty()) {
                return;
            }
            ConditionActionDisplayEntity displayEntity = RuleDisplayUtils.toGroupedDisplayEntity(actionBeans);
            // An index that no longer fits the list, for example after removals, drops the result
            // rather than writing out of range.
            if (mPosition < -1 || mPosition >= actionDisplayList.size()) {
                return;
            }
            if (mPosition == -1) {
                actionDisplayList.add(displayEntity);
            } else {
                actionDisplayList.set(mPosition, displayEntity);
                // Resetting the index after a replace means the next result from the add flow is
                // appended.
                mPosition = -1;
            }
            updateSaveButtonState();
            if (actionDisplayList != null) {
                actionAdapter.mDataList.clear();
                actionAdapter.mDataList.addAll(actionDisplayList);
                actionAdapter.notifyDataSetChanged();
            }
            // 发生编辑后，设置动作编辑状态为true
            actionsModified = true;
            // After an add or replace the list is non-empty, so the delay entry is shown and the
            // add row moved up by 28 pixels.
            delayParentView.setVisibility(View.VISIBLE);
            setAddActionTopMargin(-28);
            refreshSceneName();
        } else if (resultCode == 17) {
            Serializable filterActionList = safeIntent
                    .getSerializableExtra("key_transfer_actions_auxiliary_display_list");
            if (filterActionList instanceof List) {
                ArrayList<ConditionActionDisplayEntity> mDisplayDataList = ObjectConverter
                    .convertToList(filterActionList, ConditionActionDisplayEntity.class);
                actionDisplayList.clear();
                actionDisplayList.addAll(mDisplayDataList);
                if (actionDisplayList != null) {
                    actionAdapter.mDataList.clear();
                    actionAdapter.mDataList.addAll(actionDisplayList);
                    actionAdapter.notifyDataSetChanged();
                }
                // 发生编辑后，设置动作编辑状态为true
                actionsModified = true;
                refreshSceneName();
            }
        }
    }

    /**
     * 名称根据动作进行更新
     */
    final void refreshSceneName() {
        // Recommended scenes keep their given name, so no name is generated.
        if (sceneEditType == 0) {
            Logger.printLog(true, TAG, "refreshSceneName : SCENE_EDIT_RECOMMEND_TYPE");
            return;
        }
        boolean isUpdate = false;
        if (sceneEditType == 2
            || sceneEditType == 0
            || sceneEditType == 3) {
            isUpdate = true;
        }

        // A name is generated only in creation modes or for rules whose name was a default. The
        // field must be untyped or still auto-filled, and the action summary must be non-empty.
        // Writing the text fires the watcher, which keeps the auto-filled flag because the text
        // matches the generated name.
        if ((isUpdate || recordSceneName)
            && (!sceneNameTyped || sceneNameAutoFilled)
            && !TextUtils.isEmpty(RuleDisplayUtils.getActionSummary(actionDisplayList))) {
            mSceneName = RuleDisplayUtils.createDefaultHandRuleName(actionDisplayList);
            sceneNameEdit.setText(mSceneName);
            sceneNameAutoFilled = true;
            if (!TextUtils.isEmpty(sceneNameEdit.getText())) {
                sceneNameEdit.setSelection(sceneNameEdit.getText().length());
            }
        }
    }

    /**
     * 设置保存按钮是否可用，非主线程时切换到主线程执行
     *
     * @param btnEnabled 按钮是否可点击
     */
    private void setButtonsEnabled(final boolean btnEnabled) {
        // On the main thread the confirm icon and add button are toggled directly. From any other
        // thread the call is reposted to the main thread and runs again there, because views may
        // only be touched on that thread.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            if (mHwAppBar != null && mHwAppBar.getRightImageView() != null) {
                mHwAppBar.getRightImageView().setEnabled(btnEnabled);
            }
            if (addSceneButton != null) {
                addSceneButton.setEnabled(btnEnabled);
            }
        } else {
            AppExecutor.executeInMainThread(new Runnable() {
                @Override
                public void run() {
                    setButtonsEnabled(btnEnabled);
                }
            });
        }
    }

    /**
     * 保存规则名称修改时，更新按钮enable状态
     */
    final void updateSaveButtonState() {
        // Only new scenes (type 2) change the add button here; every other type keeps its current
        // state.
        if (sceneEditType != 2) {
            return;
        }
        if (hasInvalidSceneName()) {
            boolean hasInvalid = (sceneEditType == 2
                || sceneEditType == 0
                || sceneEditType == 3);
            if (!hasInvalid) {
                addSceneButton.setEnabled(false);
                return;
            }
        }
        addSceneButton.setEnabled(true);
    }

    /**
     * A name counts as unusable when there are no actions or the field contains invalid
     * characters; empty text alone does not count.
     */
    private boolean hasInvalidSceneName() {
        if (actionDisplayList == null || actionDisplayList.isEmpty()) {
            return true;
        }
        String inputStr = sceneNameEdit.getText().toString();
        if (IconUtils.containsInvalidChars(inputStr)) {
            return true;
        }
        return false;
    }

    final void setAddActionTopMargin(int topMargin) {
        if (addActionLayout == null) {
            return;
        }
        // The margin can only be set when the row's parent gives it RelativeLayout params. With
        // any other type the call is ignored.
        if (addActionLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) addActionLayout.getLayoutParams();
            layoutParams.topMargin = topMargin;
            addActionLayout.setLayoutParams(layoutParams);
        }
    }

    final void saveScene() {
        // 首先判断网络是否可用
        if (!SceneRecommendHelper.checkNetworkAndRestriction(HandleSceneEditActivity.this)) {
            Logger.printLog(true, TAG, "The cloud is not available");
            return;
        }
        mSceneName = sceneNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mSceneName) || TextUtils.equals(mSceneName,
                getString(R.string.scenemgr_ui_sdk_handle_scene_scene_name_tip))) {
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_handle_scene_check_scene_name);
            return;
        }
        if (actionDisplayList == null || actionDisplayList.isEmpty()) {
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_handle_scene_check_device_action);
            return;
        }
        // 收集规则的动作
        collectActions();
        // 设置规则的执行设备
        String executorDeviceUuid = SceneRuleHelper2.getRuleExecutor(ruleInfo);
        ruleInfo.setExecutor(executorDeviceUuid);
        String deviceName = SceneRuleHelper2.getFirstUnboundDeviceName(ruleInfo);
        // An action on a device that is not bound stops the save, with a toast naming that device.
        if (!TextUtils.isEmpty(deviceName)) {
            String tip = deviceName + getResources().getString(R.string.ifttt_add_device_tips);
            ToastUtil.showToastIfNotEmpty(tip);
            return;
        }
        int countsCheck = RuleDisplayUtils.countActionEntities(actionDisplayList);
        // Saving is refused above 64 actions. The plural message is formatted with Locale.ROOT so
        // the number's digits do not depend on the user's locale.
        if (countsCheck > 64) {
            String conditionTip = String.format(Locale.ROOT, getResources().getQuantityString(
                    R.plurals.hw_max_action_count_toast_tip,
                    64), 64);
            ToastUtil.showToastIfNotEmpty(conditionTip);
            return;
        }
        // Only type 1 updates an existing scene directly. Types 0, 2 and 3 create a new one
        // through the name dialog.
        boolean isUpdateScene = !(sceneEditType == 2
                || sceneEditType == 0
                || sceneEditType == 3);
        if (isUpdateScene) {
            updateScene();
        } else {
            showNameDialog();
        }
    }

    /**
     * 弹出名字修改对话框
     */
    final void showNameDialog() {
        TableEditCustomDialog.Builder builder = new TableEditCustomDialog.Builder(this)
                .setDialogTitle(getString(R.string.scenemgr_ui_sdk_name_scene));
        // The dialog starts with the trimmed field text saved by saveScene. It cannot be cancelled
        // by tapping outside, is limited to 32 characters and checks for special characters.
        builder.mInitialText = mSceneName;
        TableEditCustomDialog.Builder notCancelableBuilder = builder.setNotCancelable();
        notCancelableBuilder.mMaxLength = 32;
        notCancelableBuilder.mCheckSpecialChars = true;
        TableEditCustomDialog.Builder dialogBuilder = notCancelableBuilder
                .setCancelButton(getString(R.string.IDS_common_cancel))
                .setDialogPositiveButton(getString(R.string.IDS_common_ok), new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String inputStr) {
                        // 获取用户输入
                        if (inputStr != null) {
                            // A null input keeps the previous mSceneName. An empty result keeps
                            // the dialog open with a toast, because dismiss is reached only after
                            // this check.
                            mSceneName = inputStr;
                        }
                        if (TextUtils.isEmpty(mSceneName)) {
                            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_handle_scene_check_scene_name);
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Name, home id as author and reserved field are set before the duplicate
                        // check, so the check sees the rule as it would be saved.
                        ruleInfo.setName(mSceneName);
                        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
                        ruleInfo.setReserved1(1);
                        if (SceneRuleUtils.isDuplicateRuleName(ruleInfo)) {
                            // 判断规则是否重复, 是则弹出确认弹窗, 否则继续
                            dialogWindow = SceneRuleUtils.showConfirmDialog(HandleSceneEditActivity.this, new CompletionCallback3() {
                                @Override
                                public void onComplete() {
                                    if (sceneEditType == 2
                                        || sceneEditType == 0
                                        || sceneEditType == 3) {
                                        showNameDialog();
                                    }
                                }
                            }).getWindow();
                        } else {
                            // Conditions and actions get their serial numbers just before sending.
                            // The buttons are disabled until a create callback turns them back on.
                            RuleDisplayUtils.assignConditionSerialNums(ruleInfo);
                            RuleDisplayUtils.assignActionSerialNums(ruleInfo);
                            startTime = System.currentTimeMillis();
                            setButtonsEnabled(false);
                            ruleInfo.setAddShortCutToMyHome(shortcutSwitch.isChecked());
                            String content = ruleInfo.getName();
                            showWaitingDialog(R.string.scenemgr_ui_sdk_dialog_edit_create);
                            // Reports the scene id to the hot-increase call, whose result is only
                            // logged. The create request right after it does not wait for that
                            // call.
                            SceneRuleManager.getInstance().reportHotIncrease(mSceneId, new ValueCallback2() {
                                @Override
                                public void onFailure(int errorCode, Object object) {
                                    Object[] infoMessage = {" uploadHotIncrease successfully"};
                                    Logger.writeLog(TAG, Logger.joinLogParts(infoMessage, "|"));
                                    Logger.writeLogFile(TAG, infoMessage);
                                }

                                @Override
                                public void onSuccess2(int errorCode, Object object) {
                                    String errorCodeMessage = " uploadHotIncrease failed, errorCode is ";
                                    Logger.printLog(true, TAG, errorCodeMessage, errorCode);
                                }
                            });
                            SceneRuleManager.getInstance().createSingleScene(ruleInfo, createCallback);
                        }
                    }
                });
        dialogBuilder.contentBottomMargin = DensityUtils2.dipToPx(BaseUtil2.getAppContext(), 8);
        dialogBuilder.needsInputFocus = true;
        Dialog nameDialog = dialogBuilder.createTableEditDialog();
        nameDialog.show();
        // The name dialog's window is kept so a configuration change can resize it.
        dialogWindow = nameDialog.getWindow();
    }

    private void updateScene() {
        // For a rule with a default name that the user never typed over, the name is rebuilt from
        // the current actions before saving. Otherwise mSceneName keeps the trimmed field text
        // from saveScene.
        if (recordSceneName && !sceneNameTyped) {
            mSceneName = RuleDisplayUtils.createDefaultHandRuleName(actionDisplayList);
        }
        ruleInfo.setName(mSceneName);
        RuleDisplayUtils.assignConditionSerialNums(ruleInfo);
        RuleDisplayUtils.assignActionSerialNums(ruleInfo);
        startTime = System.currentTimeMillis();
        setButtonsEnabled(false);
        ruleInfo.setAddShortCutToMyHome(shortcutSwitch.isChecked());
        showWaitingDialog(R.string.scenemgr_ui_sdk_dialog_edit_create);
        SceneRuleManager.getInstance().updateSingleScene(ruleInfo, editCallback);
    }

    private void collectActions() {
        if (actionDisplayList == null) {
            return;
        }
        List<BaseActionEntity> actionBeans = new ArrayList<>(10);
        // Flattens the display groups into one action list in display order. Null groups are
        // skipped, and so is any group whose first action is a delay of 0. For example, [light
        // on], [delay 0], [fan on] becomes [light on, fan on].
        for (ConditionActionDisplayEntity dis : actionDisplayList) {
            if (dis == null) {
                continue;
            }
            List<BaseActionEntity> baseActions = dis.getActionEntityList();
            if (baseActions != null && !baseActions.isEmpty()) {
                BaseActionEntity actionBean = baseActions.get(0);
                if (actionBean instanceof ActionDelayEntity) {
                    // 跳过时长为0的延迟动作
                    ActionDelayEntity delayBean = (ActionDelayEntity) actionBean;
                    if (delayBean.getTime() == 0L) {
                        continue;
                    }
                }
                actionBeans.addAll(dis.getActionEntityList());
            }
        }
        // The rule's actions are replaced, not merged, so actions removed on this screen disappear
        // from the saved rule.
        ruleInfo.setActions(actionBeans);
    }

    /**
     * Result handler for scene creation. This override is the created path: it re-enables the
     * buttons, closes the waiting dialog, and with a rule entity records its id, reports it,
     * notifies listeners and leaves the screen.
     */
    private ValueCallback2 createCallback = new ValueCallback2() {
        @Override
        public void onFailure(int errorCode, Object result) {
            Object[] infoMessage = {" SceneCallback(): Create scene successfully"};
            Logger.writeLog(TAG, Logger.joinLogParts(infoMessage, "|"));
            Logger.writeLogFile(TAG, infoMessage);
            setButtonsEnabled(true);
            dismissLoadingDialog();
            if (result instanceof RuleInfoEntity) {
                RuleInfoEntity ruleEntity = (RuleInfoEntity) result;
                SequenceManager.appendLatestRuleId(ruleEntity.getRuleId());
                SceneBiReporter.reportSceneManageResultBi(ruleEntity, "add_scene",
                        "SUCCESS",
                        System.currentTimeMillis() - startTime, false);
                EventBus.post(new EventBus.Event2("rules_changed"));
                // 创建完成后，跳转activity（创建）
                if (TextUtils.equals(jumpTargetActivity, "com.huawei.smarthome.common.manager.DeepLinkManager")) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                } else if (!TextUtils.isEmpty(jumpTargetActivity)) {
                    finish();
                } else {
                    RuleDisplayUtils.jumpToMainPage();
                }
            }
        }

        @Override
        public void onSuccess2(int errorCode, Object object) {
            String errorCodeMessage = " SceneCallback(): Create scene failed, error code is ";
            Logger.printLog(true, TAG, errorCodeMessage, errorCode);
            setButtonsEnabled(true);
            dismissLoadingDialog();
            // Error code 4 opens the confirm dialog, whose completion reopens the name dialog. Any
            // other code goes to the shared error display, which also receives the name field.
            if (errorCode == 4) {
                dialogWindow = SceneRuleUtils.showConfirmDialog(HandleSceneEditActivity.this, new CompletionCallback3() {
                    @Override
                    public void onComplete() {
                        if (sceneEditType == 2
                                || sceneEditType == 0
                                || sceneEditType == 3) {
                            showNameDialog();
                        }
                    }
                }).getWindow();
            } else {
                showOperationError(HandleSceneEditActivity.this, errorCode, sceneNameEdit);
            }
        }
    };
    /**
     * Result handler for scene updates. Its finished path shows a success toast, notifies
     * listeners, leaves the screen and then reports the update when a rule entity came back.
     */
    private ValueCallback2 editCallback = new ValueCallback2() {
        @Override
        public void onFailure(int errorCode, Object result) {
            Object[] infoMessage = {" SceneCallback(): Edit scene successfully"};
            Logger.writeLog(TAG, Logger.joinLogParts(infoMessage, "|"));
            Logger.writeLogFile(TAG, infoMessage);
            dismissLoadingDialog();
            setButtonsEnabled(true);
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_hw_ifttt_update_rule_success_tip);
            EventBus.post(new EventBus.Event2("rules_changed"));
            if (TextUtils.equals(jumpTargetActivity, "com.huawei.smarthome.common.manager.DeepLinkManager")) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else if (!TextUtils.isEmpty(jumpTargetActivity)) {
                finish();
            } else {
                RuleDisplayUtils.jumpToMainPage();
            }
            if (result instanceof RuleInfoEntity) {
                RuleInfoEntity ruleEntity = (RuleInfoEntity) result;
                SceneBiReporter.reportSceneManageResultBi(ruleEntity, "mod_scene",
                        "SUCCESS", System.currentTimeMillis() - startTime, false);
            }
        }

        // On an update error the waiting dialog closes, the buttons are enabled again and the
        // shared error display receives the code and the name field.
        @Override
        public void onSuccess2(int errorCode, Object object) {
            String errorCodeMessage = " SceneCallback(): Edit scene failed, error code is ";
            Logger.printLog(true, TAG, errorCodeMessage, errorCode);
            dismissLoadingDialog();
            setButtonsEnabled(true);
            showOperationError(HandleSceneEditActivity.this, errorCode, sceneNameEdit);
        }
    };

    /**
     * 显示加载数据的dialog
     *
     * @param messageResId 提示文字id
     */
    protected final void showWaitingDialog(int messageResId) {
        // A new dialog is built on every call. When one is already showing, the new one is only
        // stored in waitingDialog and is never shown.
        CustomWaitingDialog.Builder builder = new CustomWaitingDialog.Builder(this);
        builder.mContent = builder.mContext.getString(messageResId);
        waitingDialog = builder.create();
        waitingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back presses are absorbed while waiting, and the message is shown again as a
                // toast, so the user cannot leave during the request.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ToastUtil.showToastIfNotEmpty(getString(messageResId));
                    return true;
                }
                return false;
            }
        });
        // Nothing is shown while the activity is finishing, which avoids showing a dialog over a
        // window that is going away.
        if (!loadingDialogShowing && !isFinishing()) {
            loadingDialogShowing = true;
            waitingDialog.show();
        }
    }

    /**
     * 销毁加载数据的dialog
     */
    protected final void dismissLoadingDialog() {
        // The flag is reset only when a showing dialog is actually dismissed. If the activity is
        // finishing, both the dialog and the flag are left as they are.
        if (waitingDialog != null && waitingDialog.isShowing() && !isFinishing()) {
            waitingDialog.dismiss();
            loadingDialogShowing = false;
        }
    }
}
