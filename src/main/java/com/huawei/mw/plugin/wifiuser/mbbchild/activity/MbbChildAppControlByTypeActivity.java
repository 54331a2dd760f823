/*
 * Lets the user choose which apps in one category stay selected for a child's device, and sends
 * the result through the entity service. initView reads the category, device ID and status from
 * the launching intent and sets the title. initComplete then loads the local app list for that
 * category, wires the select-all and feedback controls, and asks the service which apps are
 * unchecked; from that reply it builds the selected set and a snapshot of it. Selection changes
 * end in refreshSelection, which syncs each entity's status, the select-all box, the adapter and
 * the confirm button against that snapshot. Confirm sends the IDs that are not selected, and back
 * asks before discarding unsaved changes.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildDialogs;
import cafebabe.ChildAppListUtil;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsByTypeControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildAppManageTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用分类管控界面
 */
public class MbbChildAppControlByTypeActivity extends HiLinkBaseActivity
        implements MbbChildAppManageTypeAdapter.OnAppSelectListener, View.OnClickListener {
    /**
     * Category code from the intent. By the lists loaded in loadApps: 1 game, 2 video, 3 social, 4
     * pay, 5 installed apps. Any other value loads no apps.
     */
    private int appType;
    /**
     * Read from the intent only when appType is 4, defaulting to -1 there; otherwise it stays 0.
     * With appType 4 and value 1, deselecting app "501" shows a reminder dialog first.
     */
    private int status;

    private TextView modeNameText;

    private TextView remindText;

    private TextView selectAllButton;

    private RecyclerView appRecyclerView;

    private MbbChildAppManageTypeAdapter typeAdapter;

    private TextView feedbackText;

    private ImageView confirmImage;

    private RelativeLayout confirmLayout;

    /**
     * Snapshot of selectedIds taken once the device's current setting arrives. It is compared with
     * selectedIds to enable confirm and to decide whether back needs a prompt.
     */
    ArrayList<String> initialSelectedIds = new ArrayList<>(10);

    /**
     * IDs of the apps currently selected. Any app of the category not in this list is sent as
     * unchecked on confirm.
     */
    ArrayList<String> selectedIds = new ArrayList<>(10);

    /**
     * Apps of the current category, refilled by loadApps; after refreshSelection each entity's
     * status mirrors selectedIds.
     */
    List<ChildSoftwareEntity> apps = new ArrayList<>(10);

    /**
     * Service used for the initial query, the save request and the feedback submission.
     */
    EntityService mEntity = Entity.getCurrentImpl();

    private Dialog editUrlDialog;

    /**
     * Device ID from the intent, passed with both the query and the save request.
     */
    private String deviceId;
    
    Context mContext;

    @Override
    public void onBackPressed() {
        // 选择未变化时直接返回
        if (ChildAppListUtil.isSameStringList(initialSelectedIds, selectedIds)) {
            super.onBackPressed();
            return;
        }

        // 创建自定义 Dialog
        View view = LayoutInflater.from(this).inflate(R.layout.mbb_layout_child_dialog_device_delete_ui, null);
        // Reuses the delete-confirmation layout with its title hidden, so only the message and the
        // two buttons show.
        view.findViewById(R.id.tv_child_dialog_common_title).setVisibility(View.GONE);
        TextView textMsg = view.findViewById(R.id.tv_child_dialog_common_msg);
        textMsg.setText(getResources().getString(R.string.IDS_plugin_wifimode_not_save_dialog)); // 提示未点击确认按钮
        int margin = DensityUtils.dipToPx(this, 24f); // 设置TextView的边距
        ChildAppListUtil.setViewMargins(textMsg, margin, margin, margin);
        TextView okButton = view.findViewById(R.id.tv_child_dialog_common_ok);
        TextView cancelButton = view.findViewById(R.id.tv_child_dialog_common_cancel);
        okButton.setText(getResources().getString(R.string.IDS_common_ok));
        okButton.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
        cancelButton.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));

        // 创建 Dialog
        Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 返回
                // OK discards the unsaved choices by finishing without sending them.
                dialog.dismiss();
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 取消
                dialog.dismiss();
            }
        });

        // 设置窗口属性
        dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false); // 点击外部不可取消
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
        // 显示 Dialog
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.child_custom_app_type_back_layout) {
            onBackPressed();
        } else if (id == R.id.child_custom_mode_type_confirm_layout) {
            // Builds the save request from apps not in selectedIds, so the server receives the
            // unchecked set, matching what the initial query returns. Example: apps A, B, C with B
            // and C selected sends [A].
            AppsByTypeControlModel model = new AppsByTypeControlModel();
            ArrayList<String> appIds = new ArrayList<>(10);
            for (ChildSoftwareEntity entity: apps) {
                if (entity == null) {
                    continue;
                }
                String id1 = entity.getId();
                if (TextUtils.isEmpty(entity.getId()) || selectedIds.contains(id1)) {
                    continue;
                }
                appIds.add(entity.getId());
            }
            model.setApps(appIds);
            model.setDevice(deviceId);
            model.setType(appType);
            mEntity.fetchAppsByTypeControl(model, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // A null model, a non-zero errorCode or an activity already finishing all lead
                    // to the failure toast; only success on a live page finishes it.
                    if (model != null && model.errorCode == 0 && !isFinishing()) {
                        ToastUtil.showShortToast(mContext, R.string.IDS_common_success);
                        finish();
                    } else {
                        ToastUtil.showShortToast(mContext, R.string.IDS_common_setting_failed);
                    }
                }
            });

        }
    }

    @Override
    public void onAppSelected(String appId, boolean isSelected) {
        // Empty IDs are ignored, and duplicates are never added, so the list behaves as a set.
        if (TextUtils.isEmpty(appId) || selectedIds == null) {
            return;
        }
        if (isSelected) {
            if (!selectedIds.contains(appId)) {
                selectedIds.add(appId);
            }
        } else {
            selectedIds.remove(appId);
        }

        // 支付类型下取消选中 501 时，需要先弹框提示
        if (!isSelected && "501".equals(appId) && appType == 4 && status == 1) {
            // The ID has already been removed above; only the screen refresh waits for the
            // dialog's confirm, so until then entities and the confirm button still show the old
            // state.
            ChildDialogs.showWxPayRemindDialog(this, new ChildDialogs.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            refreshSelection();
                        }
                    });
            return;
        }
        refreshSelection();
    }

    @Override
    public void onGroupSelected(int groupPosition, boolean isSelected) {
        // Group rows are resolved by position in apps; a null item or an empty ID is ignored.
        ChildSoftwareEntity entity = ChildAppListUtil.getListItem(apps, groupPosition);
        if (entity == null) {
            return;
        }
        String packageName = entity.getId();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        if (isSelected) {
            if (!selectedIds.contains(packageName)) {
                selectedIds.add(packageName);
            }
        } else {
            selectedIds.remove(packageName);
        }
        refreshSelection();
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_activity_child_select_app_manager);
        mContext = this;
        modeNameText = findViewById(R.id.child_custom_type_mode_name);
        remindText = findViewById(R.id.child_app_type_remind_message);
        selectAllButton = findViewById(R.id.tv_all_app_select_btn);
        feedbackText = findViewById(R.id.tv_feedback_app);
        confirmImage = findViewById(R.id.child_custom_type_mode_confirm);
        confirmLayout = findViewById(R.id.child_custom_mode_type_confirm_layout);
        typeAdapter = new MbbChildAppManageTypeAdapter(mContext);
        appRecyclerView = findViewById(R.id.app_setting_recycle_view);
        appRecyclerView.setHasFixedSize(true);
        appRecyclerView.setNestedScrollingEnabled(false);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reports taps back through onAppSelected and onGroupSelected on this
        // activity.
        typeAdapter.listener = this;
        appRecyclerView.setAdapter(typeAdapter);
        // 获取分类类型
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Category defaults to 1 when the extra is absent.
                appType = intent.getIntExtra("type_intent_key", 1);
                deviceId = intent.getStringExtra("device_intent_key");
                if (appType == 4) {
                    status = intent.getIntExtra("status_intent_key", -1);
                }
                // Status extra 1 chooses the network-on reminder text, any other value the closed
                // one.
                boolean initResult = intent.getIntExtra("common_intent_status", 0) == 1;
                if (initResult) {
                    remindText.setText(R.string.home_app_model_select_network_remind);
                } else {
                    remindText.setText(R.string.home_app_model_select_network_close_remind);
                }
            } catch (BadParcelableException e) {
                // A malformed extra is only logged; fields keep whatever was read before the
                // exception, and the title below is still set.
                FileLogger.writeLog(5, "MbbChildAppControlByTypeActivity", FileLogger.joinArgs(new Object[] {"initIntent exception"}));
            }
            // Type 5 has no title of its own and falls through to the installed-apps text.
            if (appType == 1) {
                modeNameText.setText(getString(R.string.home_child_game_type_describe));
            } else if (appType == 2) {
                modeNameText.setText(getString(R.string.home_child_video_type_describe));
            } else if (appType == 3) {
                modeNameText.setText(getString(R.string.home_child_social_type_describe));
            } else if (appType == 4) {
                modeNameText.setText(getString(R.string.home_child_pay_type_describe));
            } else {
                modeNameText.setText(getString(R.string.home_has_app_install));
            }
        }
    }

    @Override
    public void initComplete() {
        // The local list is loaded and shown before the device query returns, so at first nothing
        // is selected.
        loadApps();
        if (typeAdapter != null && apps != null) {
            typeAdapter.entities = apps;
            typeAdapter.notifyDataSetChanged();
        }
        updateSelectAllState();
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (apps == null && selectedIds == null) {
                    return;
                }
                // Toggle: when every app is already selected, all category IDs are removed;
                // otherwise the missing ones are added. Example: 3 apps with 2 selected adds the
                // third; 3 of 3 selected clears all three.
                boolean isAllSelected = isAllSelected();
                for (ChildSoftwareEntity entity : apps) {
                    if (entity == null || TextUtils.isEmpty(entity.getId())) {
                        continue;
                    }
                    String packageName = entity.getId();
                    if (isAllSelected) {
                        selectedIds.remove(packageName);
                    } else {
                        if (!selectedIds.contains(packageName)) {
                            selectedIds.add(packageName);
                        }
                    }
                }
                refreshSelection();
            }
        });
        // Feedback text highlights the feedback key phrase inside the description.
        feedbackText.setText(ChildAppListUtil.buildHighlightedText(this, getString(R.string.home_app_feedback_describe), getString(R.string.home_app_feedback_key)));
        feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUrlDialog = new Dialog(mContext, R.style.Custom_Dialog_Style);
                View layout = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_child_dialog_edit_url_ui, null);
                TextView textTitle = layout.findViewById(R.id.tv_dialog_common_ui_name_title);
                layout.findViewById(R.id.ll_common_ui_name_warning_view).setVisibility(View.GONE);
                textTitle.setText(getString(R.string.home_app_feedback_key));
                EditText nameText = layout.findViewById(R.id.et_common_ui_name_edittext);
                nameText.setHint(getString(R.string.home_app_feedback_name_hit));
                // The feedback name is limited to 50 characters.
                nameText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
                Dialog dialog = editUrlDialog;
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.addContentView(layout, params);
                dialog.setContentView(layout);
                dialog.setCanceledOnTouchOutside(false); // 点击外部不可取消
                DensityUtils.setPickerDialogAttributes(editUrlDialog.getWindow(), MbbChildAppControlByTypeActivity.this);
                layout.findViewById(R.id.tv_common_ui_name_ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = nameText.getText().toString();
                        // Empty input keeps the dialog open and shows the hint as a toast.
                        if (TextUtils.isEmpty(text)) {
                            nameText.setText("");
                            ToastUtil.showShortToast(MbbChildAppControlByTypeActivity.this, R.string.home_app_feedback_name_hit);
                            return;
                        }
                        showLoadingDialog();
                        ChildAppFeedbackInfoEntity entity = new ChildAppFeedbackInfoEntity();
                        entity.setName(text);
                        mEntity.applyChildAppFeedbackInfo(entity, new ResponseCallback3() {
                                    @Override
                                    public void onResponse(BaseEntityModel model) {
                                        dismissLoadingDialog();
                                        if (model != null && model.errorCode == 0) {
                                            ToastUtil.showShortToast(MbbChildAppControlByTypeActivity.this, R.string.IDS_common_success);
                                        } else {
                                            ToastUtil.showShortToast(MbbChildAppControlByTypeActivity.this, R.string.IDS_common_failed);
                                        }
                                    }
                                });
                        // The dialog closes right after sending, without waiting for the reply;
                        // the callback only hides the loading dialog and shows the result toast.
                        dialog.dismiss();
                    }
                });
                layout.findViewById(R.id.tv_url_dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                layout.findViewById(R.id.iv_clear_url).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nameText.setText("");
                    }
                });
                editUrlDialog.show();
            }
        });

        showLoadingDialog();
        // Queries the current setting for this device and category; the reply lists the IDs of
        // unchecked apps.
        mEntity.sendTextWithCode(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                // Any reply that is not an AppsByTypeControlModel, or that carries an error,
                // leaves the selection empty and shows an error toast.
                if (!(model instanceof AppsByTypeControlModel) || model.errorCode != 0) {
                    ToastUtil.showShortToast(MbbChildAppControlByTypeActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                    return;
                }
                AppsByTypeControlModel resultModel = (AppsByTypeControlModel)model;
                List<String> unCheckIds = resultModel.getApps();
                // A null list is treated as nothing unchecked, so every app of the category
                // becomes selected.
                if (unCheckIds == null) {
                    unCheckIds = new ArrayList<String>(16);
                }

                // Apps absent from the unchecked list are the selected ones. Example: apps A, B, C
                // with reply [B] selects A and C. They are sorted before their IDs are appended,
                // which fixes the order of selectedIds.
                ArrayList<ChildSoftwareEntity> unCheckAppList = new ArrayList<>(16);
                for (ChildSoftwareEntity appEntity : apps) {
                    if (appEntity == null || TextUtils.isEmpty(appEntity.getId())
                        || unCheckIds.contains(appEntity.getId())) {
                        continue;
                    }
                    unCheckAppList.add(appEntity);
                }
                Collections.sort(unCheckAppList);
                selectedIds = selectedIds != null ? selectedIds : new ArrayList<>(10);
                for (ChildSoftwareEntity entity :unCheckAppList) {
                    if (entity != null) {
                        selectedIds.add(entity.getId());
                    }
                }
                // The snapshot is taken after the selection is built, so the confirm button starts
                // disabled and back exits without a prompt until something changes.
                initialSelectedIds.addAll(selectedIds);
                refreshSelection();
            }
        }, deviceId, appType);
    }

    /**
     * Refills apps from the local category lists; an unknown type leaves the list empty. Type 3
     * passes 2 to getSocialApps.
     */
    private void loadApps() {
        if (apps == null) {
            apps = new ArrayList<>(10);
        } else {
            apps.clear();
        }
        if (appType == 1) {
            apps.addAll(ChildAppListUtil.getGameCategoryApps(mContext));
        } else if (appType == 2) {
            apps.addAll(ChildAppListUtil.getVideoCategoryApps(mContext));
        } else if (appType == 3) {
            apps.addAll(ChildAppListUtil.getSocialApps(mContext, 2));
        } else if (appType == 4) {
            apps.addAll(ChildAppListUtil.getPayApps(mContext));
        } else if (appType == 5) {
            apps.addAll(ChildAppListUtil.getInstallApps(mContext));
        }
    }

    private void refreshAdapter() {
        if (typeAdapter != null && apps != null) {
            typeAdapter.entities = apps;
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the checked or unchecked box drawable depending on isAllSelected.
     */
    private void updateSelectAllState() {
        if (selectAllButton != null) {
            if (isAllSelected()) {
                selectAllButton.setBackgroundResource(R.drawable.check_box_on);
            } else {
                selectAllButton.setBackgroundResource(R.drawable.check_box_off);
            }
        }
    }

    /**
     * Null entries and empty IDs are skipped, so an empty list, or one with only skipped entries,
     * counts as all selected.
     */
    private boolean isAllSelected() {
        if (apps == null || selectedIds == null) {
            return false;
        }
        for (ChildSoftwareEntity entity : apps) {
            if (entity != null && !TextUtils.isEmpty(entity.getId()) && !selectedIds.contains(entity.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Central refresh after a selection change. It reloads apps if the list is empty, sets each
     * entity's status to 1 when its ID is selected and 0 otherwise, then updates the select-all
     * box, the adapter and the confirm button. Example: apps A, B, C with selectedIds [B] give
     * statuses 0, 1, 0.
     */
    final void refreshSelection() {
        selectedIds = selectedIds != null ? selectedIds : new ArrayList<>(10);
        if (apps == null || apps.isEmpty()) {
            loadApps();
        }
        for (ChildSoftwareEntity entity : apps) {
            if (entity != null) {
                if (!TextUtils.isEmpty(entity.getId()) && selectedIds.contains(entity.getId())) {
                    entity.setStatus(1);
                } else {
                    entity.setStatus(0);
                }
            }
        }
        updateSelectAllState();
        refreshAdapter();
        updateConfirmState();
    }

    private void updateConfirmState() {
        // 选择未变化时确认按钮不可用
        if (!ChildAppListUtil.isSameStringList(initialSelectedIds, selectedIds)) {
            confirmLayout.setEnabled(true);
            confirmImage.setAlpha(1.0f);
        } else {
            confirmLayout.setEnabled(false);
            confirmImage.setAlpha(0.3f);
        }
    }

    @Override
    public String getSupportRegion() {
        // Returns a fixed region code for this page.
        return "ZH";
    }
}
