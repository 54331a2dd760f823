/*
 * Lets the user choose which apps in one app category are checked for a device, and saves that
 * choice. The launching intent picks the category and gives the device. initView reads the intent
 * and sets the title and hint text. initComplete fills apps from ChildAppUtil, wires the
 * select-all and feedback controls, then fetches the stored list and turns it into selectedAppIds
 * plus the savedAppIds snapshot. Adapter checkbox callbacks edit selectedAppIds and call
 * refreshSelectionState, which copies the set into each entity's status and redraws. onSaveClick
 * sends the unchecked ids back, and going back asks for confirmation while the selection differs
 * from the snapshot.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ChildAppUtil;
import cafebabe.ChildDialogs;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsByTypeControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildAppManageTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChildAppControlByTypeActivity extends HiLinkBaseActivity implements ChildAppManageTypeAdapter.AppSelectListener {
    /**
     * Set to this activity in initView, so it is null before initView runs; the toasts, adapter
     * and dialogs use it.
     */
    Context context;

    /**
     * Guards onSaveClick against a second request while one is in flight; the save callback resets
     * it whether the request fails or succeeds.
     */
    boolean saving;

    /**
     * Device value read from the intent extra "device_intent_key"; it is sent with the load, save
     * and feedback requests.
     */
    String device;

    /**
     * Selection as it stood just after the stored list loaded; onBackPressed compares it with
     * selectedAppIds, ignoring order, to detect unsaved edits.
     */
    ArrayList<String> savedAppIds = new ArrayList(10);

    /**
     * Ids of the apps currently checked. refreshSelectionState sets status 1 on entities whose id
     * is in this list and 0 on the rest.
     */
    ArrayList<String> selectedAppIds = new ArrayList(10);

    /**
     * Catalogue of apps for currentType, filled by loadApps; the same list object is handed to the
     * adapter as its entities.
     */
    List<ChildSoftwareEntity> apps = new ArrayList(10);

    /**
     * True only after a stored list loaded successfully; hideFloatHint fetches again while it is
     * false.
     */
    boolean appsLoaded;

    private ChildAppManageTypeAdapter appAdapter;

    private RecyclerView appRecyclerView;

    private CustomTitle title;

    private TextView feedbackText;

    private TextView remindMessageText;

    private TextView selectAllButton;

    /**
     * Category code from the intent, default 1; loadApps and the title use 1 to 5, and other
     * values give an empty catalogue with the generic title.
     */
    private int currentType;

    /**
     * Read from the intent only when currentType is 4, default -1; onItemSelectChanged checks it
     * for 1 before unchecking id "501".
     */
    private int appStatus;

    private Dialog feedbackDialog;

    @Override
    public void onBackPressed() {
        // Order is ignored, so checking A then B matches a snapshot of [B, A] and leaves without a
        // prompt.
        if (!ChildAppUtil.equalsIgnoreOrder(savedAppIds, selectedAppIds)) {
            final View dialogView = LayoutInflater.from(this).inflate(R.layout.child_dialog_device_delete_ui, null);
            TextView title = dialogView.findViewById(R.id.tv_child_dialog_common_title);
            title.setVisibility(View.GONE);

            TextView msg = dialogView.findViewById(R.id.tv_child_dialog_common_msg);
            msg.setText(getResources().getString(R.string.IDS_plugin_wifimode_not_save_dialog));
            // 24 dp converted to pixels for the current screen density, e.g. 72 px at density 3.0.
            int margins = DensityUtils.dipToPx(this, 24.0F);
            ChildAppUtil.setViewMargins(msg, margins, margins, margins);

            TextView ok = dialogView.findViewById(R.id.tv_child_dialog_common_ok);
            TextView cancel = dialogView.findViewById(R.id.tv_child_dialog_common_cancel);
            ok.setText(getResources().getString(R.string.IDS_common_ok));
            ok.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            cancel.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            final Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss before finish so the dialog window is closed before the activity
                    // ends.
                    dialog.dismiss();
                    finish();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.addContentView(dialogView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            // setContentView on the same view comes after addContentView, so the view is the
            // dialog's content and is sized by the layout params given first.
            dialog.setContentView(dialogView);
            // Only the two buttons close the prompt; a tap outside it does not.
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
            dialog.show();
            // Returns without calling super, so the activity stays open until the user confirms.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Handler for the save control. It sends the unchecked apps of the current type and closes
     * with result 3 on success.
     */
    public void onSaveClick(View view) {
        if (saving) {
            FileLogger.writeLog(4, "ChildAppControlByTypeActivity",
                    FileLogger.joinArgs("postForbidAppList isSaving true"));
            return;
        }
        saving = true;

        // The payload lists the ids that are not selected. Example: apps A, B, C with B selected
        // sends [A, C].
        AppsByTypeControlModel model = new AppsByTypeControlModel();
        ArrayList<String> appsIds = new ArrayList(10);
        for (ChildSoftwareEntity app : apps) {
            if (app != null) {
                String appId = app.getId();
                // Entities with a null or empty id are skipped, so they are never sent, whatever
                // their checkbox shows.
                if (!TextUtils.isEmpty(app.getId()) && !selectedAppIds.contains(appId)) {
                    appsIds.add(app.getId());
                }
            }
        }

        model.setApps(appsIds);
        model.setDevice(device);
        model.setType(currentType);

        HilinkEntitySender.getInstance().sendAppsControlByType(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                saving = false;
                // A reply that comes after the activity began finishing is reported as a failure
                // and does not call setResult or finish again.
                if (baseEntityModel == null || 0 != baseEntityModel.errorCode
                        || isFinishing()) {
                    ToastUtil.showShortToast(context, R.string.IDS_common_setting_failed);
                    return;
                }
                ToastUtil.showShortToast(context, R.string.IDS_common_success);
                // Result code 3 tells the caller the save succeeded; failure leaves the result
                // unset.
                setResult(3);
                finish();
            }
        });
        // The analytics event is sent as soon as the request is queued, before any reply.
        ChildBiUtils.childBiEvent("save_model_type_key", String.valueOf(currentType));
    }

    @Override
    public void initView() {
        // Runs before initComplete. Everything initComplete uses (views, adapter, currentType,
        // device) is assigned here.
        setContentView(R.layout.activity_child_select_app_manager);

        context = this;
        title = findViewById(R.id.child_app_type_manager_title);
        remindMessageText = findViewById(R.id.child_app_type_remind_message);
        selectAllButton = findViewById(R.id.tv_all_app_select_btn);
        feedbackText = findViewById(R.id.tv_feedback_app);
        appAdapter = new ChildAppManageTypeAdapter(context);
        appRecyclerView = findViewById(R.id.app_setting_recycle_view);
        appRecyclerView.setHasFixedSize(true);
        appRecyclerView.setNestedScrollingEnabled(false);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The activity receives the adapter's item and group select callbacks through this
        // listener.
        appAdapter.listener = this;
        appRecyclerView.setAdapter(appAdapter);
        Intent intent = getIntent();
        // With no intent, currentType stays 0 and device stays null, so loadApps adds nothing and
        // the title keeps its layout text.
        if (intent != null) {
            currentType = intent.getIntExtra("type_intent_key", 1);
            FileLogger.writeLog(4, "ChildAppControlByTypeActivity",
                    FileLogger.joinArgs("currentType:", currentType));
            device = intent.getStringExtra("device_intent_key");
            // Only status value 1 selects the network-on hint; any other value, including the
            // missing-extra default 0, selects the other hint.
            boolean setNetwork = intent.getIntExtra("common_intent_status", 0)
                    == 1;
            if (currentType == 4) {
                appStatus = intent.getIntExtra("status_intent_key", -1);
            }
            if (setNetwork) {
                remindMessageText.setText(R.string.home_app_model_select_network_remind_new);
            } else {
                remindMessageText.setText(R.string.home_app_model_select_network_close_remind);
            }
            if (currentType == 1) {
                title.setTitleText(getString(R.string.home_child_game_type_describe));
            } else if (currentType == 2) {
                title.setTitleText(getString(R.string.home_child_video_type_describe));
            } else if (currentType == 3) {
                title.setTitleText(getString(R.string.home_child_social_type_describe));
            } else if (currentType == 4) {
                title.setTitleText(getString(R.string.home_child_pay_type_describe));
            } else {
                title.setTitleText(getString(R.string.home_has_app_install));
            }
            ChildBiUtils.childBiEvent("start_model_type_key", String.valueOf(currentType));
        }
    }

    @Override
    public void initComplete() {
        // Builds the catalogue first so the adapter and select-all box have data before the stored
        // list arrives; every app starts unchecked until the reply.
        loadApps();
        refreshAdapter();
        updateSelectAllButton();
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks every app if any is unchecked, otherwise unchecks them all. Example: A
                // checked and B not gives both checked, and a second tap gives neither.
                if (apps == null && selectedAppIds == null) {
                    return;
                }
                boolean isAllSelected = isAllSelected();
                for (ChildSoftwareEntity app : apps) {
                    if (app == null || TextUtils.isEmpty(app.getId())) {
                        continue;
                    }
                    String appId = app.getId();
                    if (isAllSelected) {
                        selectedAppIds.remove(appId);
                    } else  if (!selectedAppIds.contains(appId)) {
                        selectedAppIds.add(appId);
                    }
                }
                refreshSelectionState();
            }
        });
        // ChildAppUtil.highlightKeyword is given the full description and the keyword string.
        feedbackText.setText(ChildAppUtil.highlightKeyword(this, getString(R.string.home_app_feedback_describe),
                getString(R.string.home_app_feedback_key)));
        feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackDialog = new Dialog(context, R.style.Custom_Dialog_Style);
                LayoutInflater mInflater = LayoutInflater.from(context);
                final View dialogView = mInflater.inflate(R.layout.child_dialog_edit_url_ui, null);
                TextView titleTextView = (TextView) dialogView.findViewById(R.id.tv_dialog_common_ui_name_title);
                dialogView.findViewById(R.id.ll_common_ui_name_warning_view).setVisibility(View.GONE);
                titleTextView.setText(getString(R.string.home_app_feedback_key));
                // Limits the feedback text to 50 characters through the LengthFilter below.
                int count = 50;
                final EditText nameEdit = (EditText) dialogView.findViewById(R.id.et_common_ui_name_edittext);
                nameEdit.setHint(getString(R.string.home_app_feedback_name_hit));
                nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
                feedbackDialog.addContentView(dialogView, new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
                feedbackDialog.setContentView(dialogView);
                feedbackDialog.setCanceledOnTouchOutside(false);
                DensityUtils.setPickerDialogAttributes(feedbackDialog.getWindow(), ChildAppControlByTypeActivity.this);

                // Kept in a final local so the button handlers dismiss this dialog, even if
                // feedbackDialog is later replaced by another tap.
                final Dialog dialog = feedbackDialog;
                dialogView.findViewById(R.id.tv_common_ui_name_ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = nameEdit.getText().toString();
                        // Only a zero-length entry is rejected; text of spaces is sent as typed.
                        if (TextUtils.isEmpty(url)) {
                            nameEdit.setText("");
                            ToastUtil.showShortToast(ChildAppControlByTypeActivity.this, R.string.home_app_feedback_name_hit);
                            return;
                        }
                        // The loading dialog is dismissed in the reply callback, which also shows
                        // the success or failure toast.
                        showLoadingDialog();
                        ChildAppFeedbackInfoEntity model = new ChildAppFeedbackInfoEntity();
                        model.setName(url);
                        model.setDevice(device);

                        HilinkEntitySender.getInstance().sendChildFeedbackApp(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                if (baseEntityModel == null ||
                                        0 != baseEntityModel.errorCode) {
                                    ToastUtil.showShortToast(ChildAppControlByTypeActivity.this,
                                            R.string.IDS_common_failed);
                                    return;
                                }
                                ToastUtil.showShortToast(ChildAppControlByTypeActivity.this,
                                        R.string.IDS_common_success);
                            }
                        });

                        // The keyboard is hidden and the dialog closed right after the request is
                        // queued, without waiting for the reply.
                        View view = getCurrentFocus();
                        if (view != null) {
                            Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (object instanceof InputMethodManager) {
                                InputMethodManager inputManager = (InputMethodManager) object;
                                inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        dialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.tv_url_dialog_common_cancel).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                View view = getCurrentFocus();
                                if (view != null) {
                                    Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (object instanceof InputMethodManager) {
                                        InputMethodManager inputManager = (InputMethodManager) object;
                                        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                                                InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                dialogView.findViewById(R.id.iv_clear_url).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nameEdit.setText("");
                    }
                });
                feedbackDialog.show();

            }
        });
        // 刷新界面列表
        showLoadingDialog();
        // The static overload fetches the stored list for device and currentType; apps must
        // already be filled for this reply to be useful.
        HilinkEntitySender.sendAppsControlByType(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                dismissLoadingDialog();
                if (baseEntityModel instanceof AppsByTypeControlModel && baseEntityModel.errorCode == 0) {
                    List<String> appIds = ((AppsByTypeControlModel) baseEntityModel).getApps();
                    // A missing list is handled as an empty one, so every catalogue app gets
                    // selected.
                    if (appIds == null) {
                        appIds = new ArrayList(16);
                    }
                    ArrayList<ChildSoftwareEntity> softwareEntities = new ArrayList(16);
                    // Reverses the save mapping: catalogue apps whose ids are absent from the
                    // stored list become selected. Example: stored [A, C] in catalogue A, B, C
                    // gives selection [B].
                    for (ChildSoftwareEntity controlApp : apps) {
                        if (controlApp != null && !TextUtils.isEmpty(controlApp.getId())
                                && !appIds.contains(controlApp.getId())) {
                            softwareEntities.add(controlApp);
                        }
                    }

                    // Sorted with ChildSoftwareEntity's natural order, so ids are added to
                    // selectedAppIds in that order.
                    Collections.sort(softwareEntities);

                    if (selectedAppIds == null) {
                        selectedAppIds = new ArrayList(10);
                    }

                    selectedAppIds = selectedAppIds;
                    for (ChildSoftwareEntity entity : softwareEntities) {
                        if (entity != null) {
                            selectedAppIds.add(entity.getId());
                        }
                    }
                    // The snapshot is taken after the ids are added, so an unedited screen matches
                    // and going back needs no confirmation.
                    savedAppIds.addAll(selectedAppIds);
                    refreshSelectionState();
                    appsLoaded = true;
                } else {
                    // On failure the flag stays false, so hideFloatHint tries the same request
                    // again.
                    appsLoaded = false;
                    ToastUtil.showShortToast(ChildAppControlByTypeActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                }
            }
        }, device, currentType);
    }

    /**
     * Hides the hint through the base class, then fetches the stored list again if the first load
     * did not succeed. The reply is handled as in initComplete.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // A successful earlier load skips this block, so the selection is not rebuilt.
        if (!appsLoaded) {
            showLoadingDialog();
            HilinkEntitySender.sendAppsControlByType(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    dismissLoadingDialog();
                    if (baseEntityModel instanceof AppsByTypeControlModel && baseEntityModel.errorCode == 0) {
                        List<String> appIds = ((AppsByTypeControlModel) baseEntityModel).getApps();
                        if (appIds == null) {
                            appIds = new ArrayList(16);
                        }
                        ArrayList<ChildSoftwareEntity> softwareEntities = new ArrayList(16);
                        for (ChildSoftwareEntity controlApp : apps) {
                            if (controlApp != null && !TextUtils.isEmpty(controlApp.getId())
                                    && !appIds.contains(controlApp.getId())) {
                                softwareEntities.add(controlApp);
                            }
                        }

                        Collections.sort(softwareEntities);

                        if (selectedAppIds == null) {
                            selectedAppIds = new ArrayList(10);
                        }
                        selectedAppIds = selectedAppIds;

                        for (ChildSoftwareEntity entity : softwareEntities) {
                            if (entity != null) {
                                selectedAppIds.add(entity.getId());
                            }
                        }
                        savedAppIds.addAll(selectedAppIds);
                        refreshSelectionState();
                        appsLoaded = true;
                    } else {
                        appsLoaded = false;
                        ToastUtil.showShortToast(ChildAppControlByTypeActivity.this,
                                R.string.IDS_plugin_appmng_info_erro_1);
                    }
                }
            }, device, currentType);
        }
    }

    @Override
    public final void onItemSelectChanged(final String id, boolean isSelected) {
        // An empty id is ignored because every lookup in this class is by id.
        if (TextUtils.isEmpty(id) || selectedAppIds == null) {
            return;
        }
        // Unchecking app id "501" in category 4 while appStatus is 1 needs the user to confirm in
        // a ChildDialogs dialog. The id is removed only in onConfirm, and cancelling leaves it
        // checked.
        if (!isSelected && "501".equals(id) && currentType == 4
                && appStatus == 1) {
            ChildDialogs.showWxPayRemindDialog(this,
                    new ChildDialogs.OnConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            selectedAppIds.remove(id);
                            refreshSelectionState();
                        }
                    });
            return;
        }
        // The id is added only when it is absent, so a check leaves no duplicate entry.
        if (isSelected && !selectedAppIds.contains(id)) {
            selectedAppIds.add(id);
        } else {
            selectedAppIds.remove(id);
        }
        refreshSelectionState();
    }

    /**
     * Maps a group row to its catalogue entity by position through ChildAppUtil.getItemAt, then
     * checks or unchecks that entity's id.
     */
    @Override
    public final void onGroupSelectChanged(int groupPosition, boolean isSelected) {
        ChildSoftwareEntity entity =
                ChildAppUtil.getItemAt(apps, groupPosition);
        // A position that gives no entity is ignored.
        if (entity == null) {
            return;
        }
        String id = entity.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (isSelected) {
            selectedAppIds.add(id);
        } else {
            selectedAppIds.remove(id);
        }
        refreshSelectionState();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Refills the list in place, so the adapter keeps the same list object it was given. Category
     * 3 passes 2 to socialApps, and a type outside 1 to 5 leaves the list empty.
     */
    private void loadApps() {
        if (apps == null) {
            apps = new ArrayList(10);
        } else {
            apps.clear();
        }
        if (currentType == 1) {
            apps.addAll(ChildAppUtil.gameControlList(context));
        } else if (currentType == 2) {
            apps.addAll(ChildAppUtil.videoControlList(context));
        } else if (currentType == 3) {
            apps.addAll(ChildAppUtil.socialApps(context, 2));
        } else if (currentType == 4) {
            apps.addAll(ChildAppUtil.payApps(context));
        } else if (currentType == 5) {
            apps.addAll(ChildAppUtil.installApps(context));
        }
    }

    /**
     * Puts the catalogue into the adapter and redraws every row; entity status must already be set
     * by the caller.
     */
    private void refreshAdapter() {
        if (appAdapter != null && apps != null) {
            appAdapter.entities = apps;
            appAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the checked or unchecked drawable according to isAllSelected; with no catalogue apps
     * it shows checked.
     */
    private void updateSelectAllButton() {
        if (selectAllButton != null) {
            if (isAllSelected()) {
                selectAllButton.setBackgroundResource(R.drawable.check_box_on);
            } else {
                selectAllButton.setBackgroundResource(R.drawable.check_box_off);
            }
        }
    }

    /**
     * Entities without an id are skipped. An empty catalogue returns true, and apps A, B with only
     * A selected return false.
     */
    private boolean isAllSelected() {
        if (apps == null || selectedAppIds == null) {
            return false;
        }
        for (ChildSoftwareEntity app : apps) {
            if (app == null || TextUtils.isEmpty(app.getId())) {
                continue;
            }
            if (!selectedAppIds.contains(app.getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Call after any change to selectedAppIds so entity status, the select-all box and the list
     * stay in line with it.
     */
    final void refreshSelectionState() {
        if (selectedAppIds == null) {
            selectedAppIds = new ArrayList(10);
        }
        // An empty catalogue is rebuilt from currentType first, so statuses are applied to the
        // current entities.
        if (apps == null || apps.isEmpty()) {
            loadApps();
        }
        for (ChildSoftwareEntity app : apps) {
            if (app != null) {
                // Example: apps A, B, C with A and C selected get status 1, 0, 1, and the
                // select-all box shows unchecked.
                if (!TextUtils.isEmpty(app.getId()) && selectedAppIds.contains(app.getId())) {
                    app.setStatus(1);
                } else {
                    app.setStatus(0);
                }
            }
        }
        updateSelectAllButton();
        refreshAdapter();
    }
}
