/*
 * Lets the user edit a named child app-control mode: a name field plus a set of selected app ids,
 * shown across five ChildAppListFragment pages in a ViewPager with matching tabs. initView builds
 * the pages. initComplete reads the intent extras and, outside edit mode, fetches the device's
 * current list and derives the selection from it; hideFloatHint retries that fetch while nothing
 * has loaded. Fragments report changes through onSelectedIdsChanged, and the activity pushes the
 * shared selectedAppIds list back into the visible page. Saving sends the complement of the
 * selection and then a status update, and finishes with RESULT_SAVE; leaving with unsaved edits
 * asks for confirmation first.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.viewpager.HomeViewPager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsChildControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.fragment.ChildAppListFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description 管理页
 */
public class ChildAppManagerActivity extends HiLinkBaseActivity implements View.OnClickListener,
        ChildAppListFragment.FragmentInteraction {
    private static final String TAG = "ChildAppManagerActivity";

    /**
     * Value of the status_intent_key extra that puts the page into edit mode; the extra reads as 0
     * when absent.
     */
    private static final int RESULT_CANCLE = 2;

    /**
     * Result code set by onFinish once a save has succeeded, with the trimmed name under
     * key_name_model.
     */
    private static final int RESULT_SAVE = 3;

    private HomeViewPager viewPager;

    /**
     * Each tab label is paired with an underline view, and setTabState colors the label and shows
     * or hides the line together.
     */
    private TextView gameTab;

    private View gameLine;

    private TextView videoTab;

    private View videoLine;

    private TextView socialTab;

    private View socialLine;

    private TextView studyTab;

    private View studyLine;

    private TextView otherTab;

    private View otherLine;

    private EditText nameEdit;

    private ChildAppListFragment gameFragment;

    private ChildAppListFragment videoFragment;

    private ChildAppListFragment socialFragment;

    private ChildAppListFragment studyFragment;

    private FragmentStatePagerAdapter pagerAdapter;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * True when the caller passed status 2; then neither initComplete nor hideFloatHint requests
     * the list from the device.
     */
    private boolean editMode;

    /**
     * Set only after a successful fetch; while it is false, hideFloatHint repeats the request.
     */
    boolean dataLoaded;

    /**
     * Pages in ViewPager order; its indexes are the tab indexes used throughout.
     */
    List<Fragment> fragments = new ArrayList<>(4);

    /**
     * Name last loaded, or the default set by loadCustomName; onBackPressed compares the trimmed
     * field text with it to detect edits.
     */
    String customName;

    /**
     * 已安装的软件列表
     */
    ArrayList<ChildSoftwareEntity> installedApps;

    /**
     * 用户选择的列表
     */
    ArrayList<String> selectedAppIds = new ArrayList<>(10);

    /**
     * 原始的列表
     */
    ArrayList<String> originalAppIds = new ArrayList<>(10);

    /**
     * 反馈dialog
     */
    private Dialog dialog;

    /**
     * Device identifier from device_intent_key, sent with every request made here.
     */
    String device;

    /**
     * 是否保存
     */
    boolean saved;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * A null view, or a view whose id matches none of the five tab layouts, is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.app_game_layout) {
            switchTab(2);
        } else if (view.getId() == R.id.app_video_layout) {
            switchTab(1);
        } else if (view.getId() == R.id.app_social_layout) {
            switchTab(3);
        } else if (view.getId() == R.id.app_study_layout) {
            switchTab(0);
        } else if (view.getId() == R.id.app_other_layout) {
            switchTab(4);
        }
    }

    /**
     * Leaves at once when the trimmed name equals customName and ChildAppUtil.equalsIgnoreOrder
     * reports the selection equal to originalAppIds; otherwise it shows a discard confirmation.
     * Example: editing "Mode" to "Mode " counts as unchanged because of the trim.
     */
    @Override
    public void onBackPressed() {
        boolean isUnchanged = TextUtils.equals(
                customName, nameEdit.getText().toString().trim())
                && ChildAppUtil.equalsIgnoreOrder(selectedAppIds, originalAppIds);
        if (isUnchanged) {
            onFinish();
        } else {
            // The delete dialog layout is reused with its title hidden and its message replaced by
            // the not-saved prompt.
            View contentView = LayoutInflater.from(this).inflate(R.layout.child_dialog_device_delete_ui, null);
            TextView title = contentView.findViewById(R.id.tv_child_dialog_common_title);
            title.setVisibility(View.GONE);
            TextView confirmText = contentView.findViewById(R.id.tv_child_dialog_common_msg);
            confirmText.setText(getResources().getString(R.string.IDS_plugin_wifimode_not_save_dialog));
            // 24dp converted to pixels and passed as all three margin arguments for the message.
            int leftPadding = DensityUtils.dipToPx(this, 24.0F);
            ChildAppUtil.setViewMargins(confirmText, leftPadding, leftPadding, leftPadding);
            TextView btnOk = contentView.findViewById(R.id.tv_child_dialog_common_ok);
            TextView btnCancel = contentView.findViewById(R.id.tv_child_dialog_common_cancel);
            btnOk.setText(getResources().getString(R.string.IDS_common_ok));
            btnOk.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            btnCancel.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            Dialog dialog1 = new Dialog(this, R.style.Custom_Dialog_Style);
            // Confirming the discard calls onFinish(), so a RESULT_SAVE result is set on this
            // path only after an earlier successful save.
            btnOk.setOnClickListener(view -> {
                dialog1.dismiss();
                onFinish();
            });
            // Cancel only closes the dialog, so the user stays on the page with the edits intact.
            btnCancel.setOnClickListener(view -> dialog1.dismiss());
            dialog1.addContentView(contentView, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog1.setContentView(contentView);
            // Outside taps cannot dismiss it, so the user must choose one of the two buttons.
            dialog1.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog1.getWindow(), this);
            dialog1.show();
        }
    }

    /**
     * Routes this back action through the same unsaved-changes check as the system back key.
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Copies into the existing list instead of replacing it, so every holder of that list
     * reference sees the change. A null argument is ignored. The current page is then refreshed
     * with the new contents.
     */
    @Override
    public final void onSelectedIdsChanged(ArrayList<String> selectedAppIds) {
        if (selectedAppIds != null) {
            if (this.selectedAppIds == null) {
                this.selectedAppIds = new ArrayList<>(10);
            }
            this.selectedAppIds.clear();
            this.selectedAppIds.addAll(selectedAppIds);
            refreshFragment(viewPager.getCurrentItem());
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_child_app_manager);
        viewPager = findViewById(R.id.app_manager_viewpager_layout);
        gameTab = findViewById(R.id.tv_app_game);
        gameLine = findViewById(R.id.app_game_line);
        videoTab = findViewById(R.id.tv_app_video);
        videoLine = findViewById(R.id.app_video_line);
        socialTab = findViewById(R.id.tv_app_social);
        socialLine = findViewById(R.id.app_social_line);
        studyTab = findViewById(R.id.tv_app_study);
        studyLine = findViewById(R.id.app_study_line);
        otherTab = findViewById(R.id.tv_app_other);
        otherLine = findViewById(R.id.app_other_line);
        nameEdit = findViewById(R.id.et_custom_app_mode_name);

        // The insertion order defines the page indexes: study 0, video 1, game 2, social 3.
        // onClick and updateTabHighlight use the same numbers. The "other" tab uses index 4, the
        // last page in this list.
        studyFragment = new ChildAppListFragment();
        fragments.add(studyFragment);
        videoFragment = new ChildAppListFragment();
        fragments.add(videoFragment);
        gameFragment = new ChildAppListFragment();
        fragments.add(gameFragment);
        socialFragment = new ChildAppListFragment();
        fragments.add(socialFragment);
        fragments.add(new ChildAppListFragment());

        // Each time the adapter creates a page, it gives the fragment its position and the current
        // selection list under common_data_pos and common_data_key.
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                if (fragments == null) {
                    return 0;
                }
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // When getItemAt gives null, no arguments are set and null is returned.
                Fragment fragment = ChildAppUtil.getItemAt(fragments, position);
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("common_data_pos", position);
                    bundle.putStringArrayList("common_data_key", selectedAppIds);
                    fragment.setArguments(bundle);
                }
                return fragment;
            }
        };

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabHighlight(position);
                refreshFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // A limit of 4 keeps all five list pages alive while tabs are switched.
        viewPager.setOffscreenPageLimit(4);
        // Starts on page 0, study, and highlights its tab explicitly.
        viewPager.setCurrentItem(0);
        updateTabHighlight(0);
        // Reports a start event under start_defined_app_key through ChildBiUtils.
        ChildBiUtils.childBiEvent("start_defined_app_key", "Start");
    }

    @Override
    public void initComplete() {
        // Reads the mode status, the name to show and the target device. With no intent,
        // customName stays null and the name field is not filled here.
        Intent intent = getIntent();
        if (intent != null) {
            int status = intent.getIntExtra("status_intent_key", 0);
            customName = intent.getStringExtra("key_name_model");

            if (status == RESULT_CANCLE) {
                editMode = true;
            }
            device = intent.getStringExtra("device_intent_key");
            // Shows the passed name now; a successful fetch may replace it later.
            loadCustomName();
        }
        // The installed app list is loaded on every path, because both the fetched selection and
        // saving derive from it.
        installedApps = ChildAppUtil.getControlAppList(this);
        if (this.selectedAppIds == null) {
            this.selectedAppIds = new ArrayList<>(10);
        }

        // In edit mode the fetch is skipped, so selectedAppIds and originalAppIds start empty and
        // the name comes only from the intent.
        if (!editMode) {
            showLoadingDialog();
            HilinkEntitySender.sendAppsControl(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    ChildAppManagerActivity activity = ChildAppManagerActivity.this;
                    activity.dismissLoadingDialog();
                    // Only a control model with errorCode 0 counts. Anything else, including null,
                    // shows an error toast and leaves dataLoaded false so that hideFloatHint can
                    // retry.
                    if (baseEntityModel instanceof AppsChildControlModel && baseEntityModel.errorCode == 0) {
                        AppsChildControlModel appsChildControlModel = (AppsChildControlModel) baseEntityModel;
                        customName = appsChildControlModel.getName();
                        // The selection becomes every installed app with a non-empty id that is
                        // absent from the returned list. Example: installed A, B, C and returned
                        // [B] give blockedAppList [A, C]. A null list selects them all.
                        List<String> appIds = appsChildControlModel.getApps();
                        if (appIds == null) {
                            appIds = new ArrayList<>(16);
                        }
                        ArrayList<ChildSoftwareEntity> blockedAppList = new ArrayList<>(16);
                        for (ChildSoftwareEntity software : installedApps) {
                            if (software != null && !TextUtils.isEmpty(software.getId())
                                    && !appIds.contains(software.getId())) {
                                blockedAppList.add(software);
                            }
                        }
                        // Sorted by ChildSoftwareEntity's natural ordering, so selectedAppIds is
                        // filled in that order.
                        Collections.sort(blockedAppList);

                        if (selectedAppIds == null) {
                            selectedAppIds = new ArrayList<>(10);
                        }
                        // Ids are appended to the existing list without clearing it first.
                        for (ChildSoftwareEntity software : blockedAppList) {
                            if (software != null) {
                                selectedAppIds.add(software.getId());
                            }
                        }
                        // This baseline copy lets onBackPressed detect later edits.
                        originalAppIds.addAll(selectedAppIds);
                        loadCustomName();
                        // Shows the study page with the freshly built selection.
                        switchTab(0);
                        dataLoaded = true;
                    } else {
                        dataLoaded = false;
                        ToastUtil.showShortToast(activity, R.string.IDS_plugin_appmng_info_erro_1);
                    }
                }
            }, device);
        }
        // Keeps the keyboard hidden when the page opens, even though the name field is editable.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * When no earlier attempt has loaded data and the page is not in edit mode, repeats the
     * initial fetch with the same handling. Once dataLoaded is true, it does nothing beyond the
     * superclass.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (!dataLoaded) {
            if (!editMode) {
                showLoadingDialog();
                HilinkEntitySender.sendAppsControl(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        ChildAppManagerActivity activity = ChildAppManagerActivity.this;
                        activity.dismissLoadingDialog();
                        if (baseEntityModel instanceof AppsChildControlModel && baseEntityModel.errorCode == 0) {
                            AppsChildControlModel appsChildControlModel = (AppsChildControlModel) baseEntityModel;
                            activity.customName = appsChildControlModel.getName();
                            List<String> appIds = appsChildControlModel.getApps();
                            if (appIds == null) {
                                appIds = new ArrayList<>(16);
                            }
                            ArrayList<ChildSoftwareEntity> blockedAppList = new ArrayList<>(16);
                            for (ChildSoftwareEntity software : activity.installedApps) {
                                if (software != null && !TextUtils.isEmpty(software.getId())
                                        && !appIds.contains(software.getId())) {
                                    blockedAppList.add(software);
                                }
                            }
                            Collections.sort(blockedAppList);

                            if (activity.selectedAppIds == null) {
                                activity.selectedAppIds = new ArrayList<>(10);
                            }
                            for (ChildSoftwareEntity software : blockedAppList) {
                                if (software != null) {
                                    activity.selectedAppIds.add(software.getId());
                                }
                            }
                            // As in initComplete, the loaded selection becomes the baseline for
                            // change detection.
                            activity.originalAppIds.addAll(activity.selectedAppIds);
                            activity.loadCustomName();
                            activity.switchTab(0);
                            activity.dataLoaded = true;
                        } else {
                            activity.dataLoaded = false;
                            ToastUtil.showShortToast(activity, R.string.IDS_plugin_appmng_info_erro_1);
                        }
                    }
                }, device);
            }
        }
    }

    /**
     * A null or empty name is replaced by the default string and stored in customName as well, so
     * leaving the default untouched does not count as an edit.
     */
    final void loadCustomName() {
        if (!TextUtils.isEmpty(customName)) {
            nameEdit.setText(customName);
        } else {
            customName = getString(R.string.home_app_control_limit_allow);
            nameEdit.setText(R.string.home_app_control_limit_allow);
        }
    }

    /**
     * RESULT_SAVE is set only after a successful save and carries the trimmed name; otherwise
     * finish runs without a result set here.
     */
    final void onFinish() {
        if (saved && nameEdit != null) {
            Intent intent = new Intent();
            intent.putExtra("key_name_model", nameEdit.getText().toString().trim());
            setResult(RESULT_SAVE, intent);
        }
        finish();
    }

    /**
     * Moves the pager only when position is below its current child count. It then hands the
     * shared selectedAppIds list to the ChildAppListFragment at that position; a null lookup or
     * another fragment type receives nothing.
     */
    final void refreshFragment(int position) {
        if (selectedAppIds == null) {
            selectedAppIds = new ArrayList<>(10);
        }
        if (position < viewPager.getChildCount()) {
            viewPager.setCurrentItem(position);
        }
        Fragment fragment = ChildAppUtil.getItemAt(fragments, position);
        if (fragment instanceof ChildAppListFragment) {
            ((ChildAppListFragment) fragment).setSelectedIds(selectedAppIds);
        }
    }

    /**
     * Logs the switch, then moves the pager, refreshes that page and updates the highlight; index
     * follows the page order set in initView.
     */
    final void switchTab(int index) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"switchTab:", Integer.valueOf(index)}));
        viewPager.setCurrentItem(index);
        refreshFragment(index);
        updateTabHighlight(index);
    }

    /**
     * Clears all five tabs, then highlights one. Any index other than 0 to 3, for example 4 or -1,
     * highlights the other tab.
     */
    final void updateTabHighlight(int index) {
        setTabState(gameTab, gameLine, false);
        setTabState(videoTab, videoLine, false);
        setTabState(socialTab, socialLine, false);
        setTabState(studyTab, studyLine, false);
        setTabState(otherTab, otherLine, false);

        switch (index) {
            case 2:
                setTabState(gameTab, gameLine, true);
                break;
            case 1:
                setTabState(videoTab, videoLine, true);
                break;
            case 3:
                setTabState(socialTab, socialLine, true);
                break;
            case 0:
                setTabState(studyTab, studyLine, true);
                break;
            default:
                setTabState(otherTab, otherLine, true);
                break;
        }
    }

    /**
     * A selected tab gets color home_color_007dff and a visible line. An unselected one gets black
     * with the line INVISIBLE, which keeps its space so the row does not shift.
     */
    private void setTabState(TextView tab, View line, boolean select) {
        if (select) {
            tab.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));
            line.setVisibility(View.VISIBLE);
        } else {
            tab.setTextColor(ContextCompat.getColor(this, R.color.black));
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 保存设置并返回上级页面 (保存按钮的点击事件)
     * @param view view
     */
    public void onSaveClick(View view) {
        // A null field or a blank name blocks the save with a reminder toast.
        String name = nameEdit != null ? nameEdit.getText().toString().trim() : "";
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(this, R.string.home_custom_name_remind);
            return;
        }
        // The request carries the installed ids that are not selected, the complement of
        // selectedAppIds. Example: installed A, B, C with B selected sends [A, C].
        ArrayList<String> unselect = new ArrayList<>(10);
        for (ChildSoftwareEntity software : installedApps) {
            if (software != null && !TextUtils.isEmpty(software.getId())
                    && !selectedAppIds.contains(software.getId())) {
                unselect.add(software.getId());
            }
        }
        AppsChildControlModel model = new AppsChildControlModel();
        model.setApps(unselect);
        model.setName(name);
        model.setDevice(device);

        // The loading dialog covers both requests: it is dismissed, shown again for the status
        // update, then dismissed once more.
        showLoadingDialog();
        HilinkEntitySender.getInstance().sendAppsControl(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                ChildAppManagerActivity activity = ChildAppManagerActivity.this;
                activity.dismissLoadingDialog();
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    ToastUtil.showShortToast(activity, R.string.IDS_common_settings_fail);
                    return;
                }
                // saved is set before the second request, so even if the status update fails, a
                // later exit through onFinish still returns RESULT_SAVE.
                activity.saved = true;
                activity.showLoadingDialog();
                ChildSafeMainMessageEntity entity = new ChildSafeMainMessageEntity();
                entity.setAction("appStatusUpdate");
                // Passes 1 to getOpenCustomStatus on the entity before sending it.
                entity.getOpenCustomStatus(1);
                entity.setDevice(activity.device);
                HilinkEntitySender.getInstance().sendChildSafeQuickSetting(entity, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel1) {
                        activity.dismissLoadingDialog();
                        if (baseEntityModel1 == null || baseEntityModel1.errorCode != 0) {
                            ToastUtil.showShortToast(activity, R.string.IDS_common_settings_fail);
                        } else {
                            // The activity finishes here only when both requests have succeeded.
                            activity.onFinish();
                        }
                    }
                });
                // This analytics event is sent once the first request succeeds, whatever the
                // status update returns.
                ChildBiUtils.childBiEvent("user_defined_app_key", "true");
            }
        });
        // Reported right after the request is sent, without waiting for it. The share of installed
        // apps that are selected is formatted as a percentage; for example, 3 of 12 gives 25%. It
        // is skipped when no apps are installed, avoiding a zero denominator.
        if (!installedApps.isEmpty()) {
            ChildBiUtils.childBiEvent("user_defined_app_count_key", NumberFormat.getPercentInstance()
                    .format((double) selectedAppIds.size() / (double) installedApps.size()));
        }
    }

    /**
     * Shows a dialog for naming an app to report, with input capped at 50 characters. A non-empty
     * name is sent with the device; the dialog closes and the keyboard hides without waiting for
     * the response, whose outcome appears later as a toast.
     */
    @Override
    public final void onFeedbackClick() {
        dialog = new Dialog(this, R.style.Custom_Dialog_Style);
        View editView = LayoutInflater.from(this).inflate(R.layout.child_dialog_edit_url_ui, null);

        TextView nameTitle = editView.findViewById(R.id.tv_dialog_common_ui_name_title);
        View parentLayout = editView.findViewById(R.id.ll_common_ui_name_warning_view);
        // Hides the warning row of the shared edit layout.
        parentLayout.setVisibility(View.GONE);
        nameTitle.setText(getString(R.string.home_app_feedback_key));
        EditText text = editView.findViewById(R.id.et_common_ui_name_edittext);
        text.setHint(getString(R.string.home_app_feedback_name_hit));
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        dialog.addContentView(editView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(editView);
        dialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);

        // Local copy, so the button handlers close this dialog even if the field is reassigned by
        // a later call.
        final Dialog dialog = this.dialog;
        // The same view as text, looked up again for use in the lambdas.
        final EditText finalText = editView.findViewById(R.id.et_common_ui_name_edittext);
        editView.findViewById(R.id.tv_common_ui_name_ok_btn).setOnClickListener(
                view -> {
                    String feedbackInputText = finalText.getText().toString();
                    // Empty input keeps the dialog open and shows the hint as a toast.
                    if (TextUtils.isEmpty(feedbackInputText)) {
                        finalText.setText("");
                        ToastUtil.showShortToast(this, R.string.home_app_feedback_name_hit);
                    } else {
                        showLoadingDialog();
                        ChildAppFeedbackInfoEntity entity = new ChildAppFeedbackInfoEntity();
                        entity.setName(feedbackInputText);
                        entity.setDevice(device);
                        HilinkEntitySender.getInstance().sendChildFeedbackApp(entity,
                                new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        ChildAppManagerActivity activity = ChildAppManagerActivity.this;
                                        activity.dismissLoadingDialog();
                                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                            ToastUtil.showShortToast(activity, R.string.IDS_common_success);
                                        } else {
                                            ToastUtil.showShortToast(activity, R.string.IDS_common_failed);
                                        }
                                    }
                                });
                        // Hides the keyboard before dismissing; the response toast arrives later.
                        Object imm = getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (finalText != null && imm instanceof InputMethodManager) {
                            ((InputMethodManager) imm).hideSoftInputFromWindow(
                                    finalText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        dialog.dismiss();
                    }
                });

        // Cancel hides the keyboard and closes the dialog without sending anything.
        editView.findViewById(R.id.tv_url_dialog_common_cancel).setOnClickListener(
                view -> {
                    Object inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (finalText != null && inputMethodManager instanceof InputMethodManager) {
                        ((InputMethodManager) inputMethodManager).hideSoftInputFromWindow(
                                finalText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    dialog.dismiss();
                });
        // The clear icon empties the field and leaves the dialog open.
        editView.findViewById(R.id.iv_clear_url).setOnClickListener(
                view -> finalText.setText(""));
        dialog.show();
    }
}
