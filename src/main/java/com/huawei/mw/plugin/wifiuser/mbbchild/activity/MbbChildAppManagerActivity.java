/*
 * Lets a user choose, tab by tab, which apps a device's custom app-control mode covers, and save
 * that mode under a name. initComplete reads the mode name, device ID and status from the intent
 * and loads the app catalogue into softwareList. It then either resets the device's stored list to
 * empty (status 2) or fetches it. In both cases selectedApps gets the catalogue IDs absent from
 * the stored list, and initialApps copies them as the baseline. Pager fragments show selectedApps
 * and report edits through onSelectionChanged; confirm sends the complement of selectedApps plus
 * the name, then a status message, and finishes.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ChildAppListUtil;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.viewpager.HomeViewPager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.AppsChildControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAppFeedbackInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.fragment.MbbChildAppListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用控制
 */
public class MbbChildAppManagerActivity extends HiLinkBaseActivity implements View.OnClickListener, MbbChildAppListFragment.FragmentInteraction {
    /**
     * Built anew on every onFeedbackClick call, replacing any earlier instance.
     */
    private Dialog feedbackDialog;
    HomeViewPager appViewPager;
    private FragmentStatePagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Filled in initView with four pages in tab-index order: study 0, video 1, game 2, social 3;
     * the adapter's page count follows this list's size.
     */
    List<Fragment> mFragmentList = new ArrayList<>(4);
    private TextView gameTab;
    private View gameLine;
    private View videoLine;
    private TextView videoTab;
    private TextView socialTab;
    private View socialLine;
    private TextView studyTab;
    private View studyLine;
    private TextView otherTab;
    private View otherLine;
    private MbbChildAppListFragment studyFragment;
    private MbbChildAppListFragment socialFragment;
    private MbbChildAppListFragment videoFragment;
    private MbbChildAppListFragment gameFragment;
    EditText nameEdit;
    private ImageView confirmIcon;
    private RelativeLayout confirmLayout;
    String deviceId;
    /**
     * Request API used for every device call on this screen: load, update, status message and
     * feedback.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    /**
     * Catalogue IDs currently selected, which are the apps absent from the list stored on the
     * device; the list sent on confirm is built as their complement within softwareList. Fragments
     * receive it through arguments and setSelectedIds.
     */
    ArrayList<String> selectedApps = new ArrayList<>(10);
    /**
     * Replaced in initComplete by ChildAppListUtil.getCategorizedApps before any request is made.
     */
    ArrayList<ChildSoftwareEntity> softwareList = new ArrayList<>(10);
    /** Baseline of pre-selected app IDs, captured once app data is available. */
    ArrayList<String> initialApps = new ArrayList<>(10);
    /**
     * Baseline name that hasUnsavedChanges compares the edit text with; it comes from the intent,
     * then from the server or the default limit name.
     */
    String originalName;
    /**
     * Set to true only after a successful updateAppsChildControl; saveAndFinish returns the name
     * to the caller only when it is true.
     */
    boolean hasModified;
    /**
     * True when the intent status is 2; initComplete then resets the stored list instead of
     * fetching it.
     */
    private boolean isLimitMode;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Each tab layout maps to a fixed page index (study 0, video 1, game 2, social 3, other
        // 4); the pager moves there, that page's fragment gets the current selection, and the
        // highlight follows.
        if (view.getId() == R.id.app_game_layout) {
            appViewPager.setCurrentItem(2);
            refreshFragment(2);
            updateTabSelection(2);
        } else if (view.getId() == R.id.app_video_layout) {
            appViewPager.setCurrentItem(1);
            refreshFragment(1);
            updateTabSelection(1);
        } else if (view.getId() == R.id.app_social_layout) {
            appViewPager.setCurrentItem(3);
            refreshFragment(3);
            updateTabSelection(3);
        } else if (view.getId() == R.id.app_study_layout) {
            appViewPager.setCurrentItem(0);
            refreshFragment(0);
            updateTabSelection(0);
        } else if (view.getId() == R.id.app_other_layout) {
            appViewPager.setCurrentItem(4);
            refreshFragment(4);
            updateTabSelection(4);
        } else if (view.getId() == R.id.child_custom_app_back_layout) {
            onBackPressed();
        } else if (view.getId() == R.id.child_custom_mode_confirm_layout) {
            // The name is trimmed, so a blank name is rejected with a toast before any request is
            // made.
            String trim = nameEdit != null ? nameEdit.getText().toString().trim() : "";
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.showShortToast(this, R.string.home_custom_name_remind);
                return;
            }

            // Stored list = every catalogue ID not in selectedApps, skipping null entries and
            // empty IDs. Example: catalogue a, b, c, d with selectedApps a, d gives b, c. If
            // selectedApps is null, nothing is added.
            ArrayList<String> arrayList = new ArrayList<>(10);
            for (ChildSoftwareEntity tmp : softwareList) {
                if (tmp == null || TextUtils.isEmpty(tmp.getId()) || selectedApps == null || selectedApps.contains(tmp.getId())) {
                    continue;
                }
                arrayList.add(tmp.getId());
            }
            final AppsChildControlModel model = new AppsChildControlModel();
            model.setApps(arrayList);
            model.setName(trim);
            model.setDevice(deviceId);
            // Each showLoadingDialog is matched by dismissLoadingDialog at the start of its
            // callback, on both success and failure.
            showLoadingDialog();
            mEntity.updateAppsChildControl(model, new ResponseCallback4(){
                @Override
                public final void onResponse(BaseEntityModel responseModel) {
                    dismissLoadingDialog();
                    if (responseModel == null || responseModel.errorCode != 0) {
                        ToastUtil.showShortToast(MbbChildAppManagerActivity.this, R.string.IDS_common_settings_fail);
                        return;
                    }
                    // Set before the follow-up message, so it stays true if that message fails and
                    // a later saveAndFinish still returns the name.
                    hasModified = true;
                    // A second request reports the app status change for this device; the screen
                    // finishes only when both requests succeed, and either failure leaves it open
                    // with a toast.
                    ChildSafeMainMessageEntity entity = new ChildSafeMainMessageEntity();
                    entity.setAction("appStatusUpdate");
                    entity.getOpenCustomStatus(1);
                    entity.setDevice(deviceId);
                    showLoadingDialog();
                    mEntity.sendChildSafeMainMessage(entity, new ResponseCallback4(){
                        @Override
                        public final void onResponse(BaseEntityModel confirmModel) {
                            dismissLoadingDialog();
                            if (confirmModel == null || confirmModel.errorCode != 0) {
                                ToastUtil.showShortToast(MbbChildAppManagerActivity.this, R.string.IDS_common_settings_fail);
                            } else {
                                saveAndFinish();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes a discard dialog asks first. Its OK button calls finish() directly,
        // so no result is set on that path even if hasModified is true. Without changes,
        // saveAndFinish runs.
        if (hasUnsavedChanges()) {
            View content = LayoutInflater.from(this).inflate(R.layout.mbb_layout_child_dialog_device_delete_ui, null);
            TextView title = content.findViewById(R.id.tv_child_dialog_common_title);
            title.setVisibility(View.GONE);

            TextView msg = content.findViewById(R.id.tv_child_dialog_common_msg);
            msg.setText(getResources().getString(R.string.IDS_plugin_wifimode_not_save_dialog));
            // 24dp is converted to pixels for the current density before it is passed to
            // setViewMargins.
            int margin = DensityUtils.dipToPx(this, 24f);
            ChildAppListUtil.setViewMargins(msg, margin, margin, margin);

            TextView ok = content.findViewById(R.id.tv_child_dialog_common_ok);
            TextView cancel = content.findViewById(R.id.tv_child_dialog_common_cancel);
            ok.setText(getResources().getString(R.string.IDS_common_ok));
            ok.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            cancel.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));

            final Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                    finish();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.addContentView(content, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(content);
            // Touches outside do not close the dialog, so the user must pick OK or cancel.
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
            dialog.show();
            return;
        }
        saveAndFinish();
    }

    /**
     * Whether the user made changes that haven't been persisted yet.
     */
    private boolean hasUnsavedChanges() {
        // Reads nameEdit without a null check, so it must not run before initView. The trimmed
        // name is compared with originalName, and the selection with initialApps through
        // isSameStringList; initialApps stays empty until a load callback fills it.
        String currentName = nameEdit.getText().toString().trim();
        return !TextUtils.equals(originalName, currentName) || !ChildAppListUtil.isSameStringList(selectedApps, initialApps);
    }

    /**
     * Returns the current mode name to the caller if it was saved, then finishes.
     */
    final void saveAndFinish() {
        // Result code 3 carries the trimmed name under key_name_model, but only after a successful
        // save; otherwise the activity finishes without setting a result.
        if (hasModified && nameEdit != null) {
            Intent data = new Intent();
            data.putExtra("key_name_model", nameEdit.getText().toString().trim());
            setResult(3, data);
        }
        finish();
    }

    /**
     * Shows the stored mode name, or the default limit name if there is none.
     */
    final void fillNameEdit() {
        // Setting the text fires the watcher added in initView, which re-checks the confirm
        // button. In the default case originalName is set first, so the default name does not
        // count as a change.
        if (!TextUtils.isEmpty(originalName)) {
            nameEdit.setText(originalName);
        } else {
            originalName = getString(R.string.home_app_control_limit);
            nameEdit.setText(originalName);
        }
    }

    /**
     * Called by a list fragment when its selected apps change.
     *
     * @param apps updated selected app IDs
     */
    @Override
    public final void onSelectionChanged(ArrayList<String> apps) {
        // A null list is ignored and the previous selection is kept.
        if (apps == null) {
            return;
        }
        if (selectedApps == null) {
            selectedApps = new ArrayList<>(10);
        }
        // Clearing and refilling keeps the same list instance that getItem put into the fragments'
        // arguments, rather than replacing the field.
        selectedApps.clear();
        selectedApps.addAll(apps);
        // Pushes the new selection to the visible page and re-evaluates the confirm button.
        refreshFragment(appViewPager.getCurrentItem());
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_activity_child_app_manager);
        appViewPager = findViewById(R.id.app_manager_viewpager_layout);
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
        confirmIcon = findViewById(R.id.child_custom_mode_confirm);
        confirmLayout = findViewById(R.id.child_custom_mode_confirm_layout);
        confirmLayout.setOnClickListener(this);

        // Every name edit re-checks unsaved changes, so confirm is enabled only while the name or
        // selection differs from the baselines.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                updateConfirmButton();
            }
        });
        // Created in tab-index order so that list positions match the indexes used by onClick and
        // updateTabSelection.
        studyFragment = new MbbChildAppListFragment();
        mFragmentList.add(studyFragment);
        videoFragment = new MbbChildAppListFragment();
        mFragmentList.add(videoFragment);
        gameFragment = new MbbChildAppListFragment();
        mFragmentList.add(gameFragment);
        socialFragment = new MbbChildAppListFragment();
        mFragmentList.add(socialFragment);
        pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public final Fragment getItem(int position) {
                // Returns the existing instance for the position and attaches its position under
                // common_data_pos and selectedApps under common_data_key.
                Fragment fragment = ChildAppListUtil.getListItem(mFragmentList, position);
                if (fragment != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("common_data_pos", position);
                    bundle.putStringArrayList("common_data_key", selectedApps);
                    fragment.setArguments(bundle);
                }
                return fragment;
            }

            @Override
            public final int getCount() {
                return mFragmentList != null ? mFragmentList.size() : 0;
            }
        };
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // nothing
            }

            // Swiping keeps the tab highlight and the page's selection in sync, the same way a tab
            // click does.
            @Override
            public final void onPageSelected(int position) {
                updateTabSelection(position);
                refreshFragment(position);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
                // nothing
            }
        };
        appViewPager.setAdapter(pagerAdapter);
        appViewPager.addOnPageChangeListener(pageChangeListener);
        // A limit of 4 keeps all four pages alive, so no fragment is destroyed and recreated while
        // the user switches tabs.
        appViewPager.setOffscreenPageLimit(4);
        appViewPager.setCurrentItem(0);
        updateTabSelection(0);
    }

    /**
     * Loads app category data and pre-selected IDs from the device
     */
    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            int status = 0;
            // If reading extras throws BadParcelableException, extras read before it keep their
            // values and the rest keep their defaults. For example, a failure on the first read
            // leaves status 0, so normal mode is used.
            try {
                status = intent.getIntExtra("status_intent_key", 0);
                originalName = intent.getStringExtra("key_name_model");
                deviceId = intent.getStringExtra("device_intent_key");
            } catch (BadParcelableException e) {
                FileLogger.writeLog(Log.WARN, "MbbChildAppManagerActivity", FileLogger.joinArgs(new Object[]{"intent exception"}));
            }
            if (status == 2) {
                isLimitMode = true;
            }
            // fillNameEdit runs only when an intent exists; otherwise the name is filled later by
            // the load callback.
            fillNameEdit();
        }
        softwareList = ChildAppListUtil.getCategorizedApps(this);
        if (selectedApps == null) {
            selectedApps = new ArrayList<>(10);
        }
        // Limit mode first stores an empty list under the default limit name. On success every
        // catalogue ID becomes selected, since none is in the empty list; on failure selectedApps
        // becomes that empty list. Either result becomes the baseline.
        if (isLimitMode) {
            final ArrayList<String> empty = new ArrayList<>(0);
            final AppsChildControlModel model = new AppsChildControlModel();
            model.setApps(empty);
            model.setDevice(deviceId);
            final String customName = getString(R.string.home_app_control_limit);
            model.setName(customName);
            showLoadingDialog();
            mEntity.updateAppsChildControl(model, new ResponseCallback4(){
                @Override
                public final void onResponse(BaseEntityModel model1) {
                    dismissLoadingDialog();
                    if (model1 != null && model1.errorCode == 0) {
                        hasModified = true;
                        ArrayList<ChildSoftwareEntity> allowedEntities = new ArrayList<>(16);
                        for (ChildSoftwareEntity tmp : softwareList) {
                            if (tmp == null || TextUtils.isEmpty(tmp.getId())) {
                                continue;
                            }
                            if (!empty.contains(tmp.getId())) {
                                allowedEntities.add(tmp);
                            }
                        }
                        // Sorts by ChildSoftwareEntity's natural ordering, so selectedApps is
                        // filled in that order.
                        Collections.sort(allowedEntities);
                        if (selectedApps == null) {
                            selectedApps = new ArrayList<>(10);
                        }
                        for (ChildSoftwareEntity entity : allowedEntities) {
                            if (entity != null) {
                                selectedApps.add(entity.getId());
                            }
                        }
                        // originalName is updated before setText so that the watcher sees no name
                        // change.
                        originalName = customName;
                        nameEdit.setText(customName);
                    } else {
                        selectedApps = empty;
                    }
                    // Runs on success and failure alike; initialApps was empty until now, so this
                    // is its first fill.
                    initialApps.addAll(selectedApps);
                    refreshFragment(appViewPager.getCurrentItem());
                }
            });
            // Returning here skips the fetch below, because limit mode already set the stored
            // list.
            return;
        }
        showLoadingDialog();
        // Fetches the stored control model for deviceId; the callback derives the selection and
        // name from it.
        mEntity.updateText(new ResponseCallback4(){
            @Override
            public final void onResponse(BaseEntityModel responseModel) {
                dismissLoadingDialog();
                // Anything other than a successful AppsChildControlModel leaves selectedApps and
                // initialApps empty and keeps originalName as read from the intent, or the default
                // limit name.
                if (!(responseModel instanceof AppsChildControlModel) || responseModel.errorCode != 0) {
                    ToastUtil.showShortToast(MbbChildAppManagerActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                    return;
                }
                final AppsChildControlModel model = (AppsChildControlModel) responseModel;
                // The server's name replaces the intent's; if it is empty, fillNameEdit below
                // substitutes the default limit name.
                originalName = model.getName();
                List<String> allowedIds = model.getApps();
                // A null list counts as empty, which makes every catalogue ID selected.
                if (allowedIds == null) {
                    allowedIds = new ArrayList<>(16);
                }
                ArrayList<ChildSoftwareEntity> allowedEntities = new ArrayList<>(16);
                for (ChildSoftwareEntity entity : softwareList) {
                    if (entity == null || TextUtils.isEmpty(entity.getId())) {
                        continue;
                    }
                    // Only IDs missing from the stored list are kept. Example: catalogue a, b, c
                    // with stored list b yields selected a, c.
                    if (!allowedIds.contains(entity.getId())) {
                        allowedEntities.add(entity);
                    }
                }
                Collections.sort(allowedEntities);
                if (selectedApps == null) {
                    selectedApps = new ArrayList<>(10);
                }
                for (ChildSoftwareEntity entity : allowedEntities) {
                    if (entity != null) {
                        selectedApps.add(entity.getId());
                    }
                }
                // The baseline is captured before fillNameEdit, so the watcher's check compares
                // against the loaded selection.
                initialApps.addAll(selectedApps);
                fillNameEdit();
                // After loading, the view returns to the study page with its highlight and
                // selection.
                appViewPager.setCurrentItem(0);
                refreshFragment(0);
                updateTabSelection(0);
            }
        }, deviceId);
    }

    /**
     * Moves the pager only when curIndex is below its child view count, hands selectedApps to the
     * fragment at curIndex when getListItem yields an MbbChildAppListFragment, and always
     * re-evaluates the confirm button.
     */
    final void refreshFragment(int curIndex) {
        if (selectedApps == null) {
            selectedApps = new ArrayList<>(10);
        }
        if (curIndex < appViewPager.getChildCount()) {
            appViewPager.setCurrentItem(curIndex);
        }
        Fragment fragment = ChildAppListUtil.getListItem(mFragmentList, curIndex);
        if (fragment instanceof MbbChildAppListFragment) {
            ((MbbChildAppListFragment) fragment).setSelectedIds(selectedApps);
        }
        updateConfirmButton();
    }

    /**
     * When something differs from the baselines, confirm is enabled at full opacity; otherwise it
     * is disabled and dimmed to 0.3.
     */
    final void updateConfirmButton() {
        if (hasUnsavedChanges()) {
            confirmLayout.setEnabled(true);
            confirmIcon.setAlpha(1.0F);
        } else {
            confirmLayout.setEnabled(false);
            confirmIcon.setAlpha(0.3F);
        }
    }

    /**
     * All five tabs are reset first, then one is highlighted; any index outside 0 to 3 highlights
     * the other tab.
     */
    final void updateTabSelection(int curIndex) {
        setTabState(gameTab, gameLine, false);
        setTabState(videoTab, videoLine, false);
        setTabState(socialTab, socialLine, false);
        setTabState(studyTab, studyLine, false);
        setTabState(otherTab, otherLine, false);
        if (curIndex == 2) {
            setTabState(gameTab, gameLine, true);
        } else if (curIndex == 1) {
            setTabState(videoTab, videoLine, true);
        } else if (curIndex == 3) {
            setTabState(socialTab, socialLine, true);
        } else if (curIndex == 0) {
            setTabState(studyTab, studyLine, true);
        } else {
            setTabState(otherTab, otherLine, true);
        }
    }

    /**
     * Selected tabs get blue text and a visible underline. Unselected tabs get black text and an
     * INVISIBLE underline, which keeps the layout space.
     */
    private void setTabState(TextView tab, View line, boolean selected) {
        if (selected) {
            tab.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));
            line.setVisibility(View.VISIBLE);
        } else {
            tab.setTextColor(ContextCompat.getColor(this, R.color.black));
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens a dialog that sends a single feedback name. The warning row is hidden and input is
     * capped at 50 characters.
     */
    @Override
    public final void onFeedbackClick() {
        feedbackDialog = new Dialog(this, R.style.Custom_Dialog_Style);
        View dialogContentView = LayoutInflater.from(this).inflate(R.layout.mbb_layout_child_dialog_edit_url_ui, null);
        TextView dialogTitleTv = dialogContentView.findViewById(R.id.tv_dialog_common_ui_name_title);
        View dialogWarningLayout = dialogContentView.findViewById(R.id.ll_common_ui_name_warning_view);
        dialogWarningLayout.setVisibility(View.GONE);
        dialogTitleTv.setText(getString(R.string.home_app_feedback_key));
        EditText dialogNameEt = dialogContentView.findViewById(R.id.et_common_ui_name_edittext);
        dialogNameEt.setHint(getString(R.string.home_app_feedback_name_hit));
        dialogNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        feedbackDialog.addContentView(dialogContentView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        feedbackDialog.setContentView(dialogContentView);
        feedbackDialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(feedbackDialog.getWindow(), this);
        Dialog dialog = feedbackDialog;
        // This is the same EditText as dialogNameEt, looked up again by the same id for use in the
        // listeners.
        EditText text = dialogContentView.findViewById(R.id.et_common_ui_name_edittext);
        dialogContentView.findViewById(R.id.tv_common_ui_name_ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String feedback = text.getText().toString();
                // Empty input clears the field and shows the hint as a toast; the dialog stays
                // open.
                if (TextUtils.isEmpty(feedback)) {
                    text.setText("");
                    ToastUtil.showShortToast(MbbChildAppManagerActivity.this, R.string.home_app_feedback_name_hit);
                    return;
                }
                showLoadingDialog();
                ChildAppFeedbackInfoEntity entity = new ChildAppFeedbackInfoEntity();
                entity.setName(feedback);
                // The request is sent and the dialog is dismissed at once without waiting; the
                // outcome appears later as a success or failure toast.
                mEntity.applyChildAppFeedbackInfo(entity, new ResponseCallback4(){
                    @Override
                    public final void onResponse(BaseEntityModel model) {
                        dismissLoadingDialog();
                        if (model != null && model.errorCode == 0) {
                            ToastUtil.showShortToast(MbbChildAppManagerActivity.this, R.string.IDS_common_success);
                        } else {
                            ToastUtil.showShortToast(MbbChildAppManagerActivity.this, R.string.IDS_common_failed);
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialogContentView.findViewById(R.id.tv_url_dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogContentView.findViewById(R.id.iv_clear_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The clear icon only empties the input and leaves the dialog open.
                text.setText("");
            }
        });
        feedbackDialog.show();
    }
}
