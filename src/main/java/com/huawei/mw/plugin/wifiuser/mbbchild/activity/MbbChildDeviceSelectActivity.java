/*
 * Lets the user pick a connected host for a child-safety plan, either creating a new plan or
 * copying an existing one onto another device. initComplete reads the mode, rule count and
 * copy-source values from the launching intent, then fetches the host list. buildDisplayList
 * filters and ranks that list into displayList, which the adapter from initView shares, and
 * updateViews switches between the list and the empty-state layout. Tapping a row fills the
 * parallel MAC and name lists from selectedModels and calls submitPlan, which sends the plan and
 * then either opens the network main screen or shows a limit toast, in one case reloading hosts.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.DeviceSelectAdapter;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.Logger;
import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MbbChildDeviceSelectActivity extends HiLinkBaseActivity {
    private static final String INTENT_KEY_COMMON_DATA = "common_data_key";
    private static final String INTENT_KEY_DEVICE = "device_intent_key";
    private static final String INTENT_KEY_REMAINDER_COUNT = "rulesCount";
    private static final String INTENT_KEY_TYPE = "type_intent_key";
    /**
     * Rule cap: item taps compare rulesCount against it, and the next button compares the
     * selection size against it.
     */
    private static final int MAX_CHILD_RULS_COUNT = 16;
    /**
     * Result error code that submitPlan treats as the repeat limit in create mode, which also
     * triggers a host-list reload.
     */
    private static final int PREDICAMENT_COPY_EIGHT_SCHEDULE_NUMBER = 9006;
    private static final int PREDICAMENT_TEN_SCHEDULES_NUMBER = 9007;
    /**
     * Ranks returned by getRank; the comparator sorts ascending, so mobile (1) lists first, then
     * tablet (2), television (3), desktop or laptop (4), and unrecognised types (5).
     */
    private static final int RELATION_AGENT = 3;
    private static final int RELATION_LOWER_BOUND = 1;
    private static final int RELATION_NEXT3_LOWER = 2;
    private static final int RELATION_UNKNOWN = 5;
    private static final int RELATION_WIFI = 4;
    private static final String TAG = "MbbChildDeviceSelectActivity";
    /**
     * Read from the intent, default false; it also decides which host is hidden from the list and
     * which taps need a replace confirmation.
     */
    private boolean copyMode;
    /**
     * In copy mode, buildDisplayList hides the host whose MAC equals this value.
     */
    private String commonData;
    /**
     * Sent with the plan only when the action is "copy".
     */
    private String device;
    /**
     * Parallel to nameList, so index i of both describes the same selected host; both are created
     * in initComplete, and collectSelectedDevices does nothing while they are null.
     */
    private ArrayList<String> macList;
    private ArrayList<String> nameList;
    /**
     * Taken from the intent, defaulting to 0 when absent or when reading the extras fails.
     */
    private int rulesCount;
    private TextView nextButton;
    private ListView listView;
    private DeviceSelectAdapter adapter;
    private Context mContext = null;
    private CustomTitle mTitle;
    private RelativeLayout noHostLayout;
    private EntityService mEntity = Entity.getCurrentImpl();

    /**
     * Stays the same object for the adapter's lifetime: buildDisplayList clears and refills it in
     * place and returns it, so assigning that result back keeps the adapter bound to the shown
     * data.
     */
    List<InnerWlanHostInfoIoEntityModel> displayList = new ArrayList<>(10);

    /**
     * Replaced by the list from the last non-empty host fetch; it starts empty, so a failed first
     * fetch yields an empty display.
     */
    List<InnerWlanHostInfoIoEntityModel> hostList = new ArrayList<>(10);

    private ArrayList<InnerWlanHostInfoIoEntityModel> selectedModels = new ArrayList<>(10);

    /**
     * Rank difference is at most 4 either way, so the subtraction cannot overflow; e.g. an
     * "android" phone (1) against a "laptop" (4) gives -3, and the phone sorts first.
     */
    private Comparator mComparator = (object1, object2) -> {
        InnerWlanHostInfoIoEntityModel model1 = (InnerWlanHostInfoIoEntityModel) object1;
        InnerWlanHostInfoIoEntityModel model2 = (InnerWlanHostInfoIoEntityModel) object2;
        return getRank(model1) - getRank(model2);
    };

    /**
     * Accepts one to MAX_CHILD_RULS_COUNT selections; zero or too many only shows a toast and
     * sends nothing.
     */
    private View.OnClickListener nextClickListener = view -> {
        if (view == null) {
            return;
        }
        if (!selectedModels.isEmpty()) {
            if (selectedModels.size() > MAX_CHILD_RULS_COUNT) {
                ToastUtil.showShortToast(mContext, getString(R.string.home_child_max_device_msg));
            } else {
                collectSelectedDevices();

                submitPlan();
            }
        } else {
            ToastUtil.showShortToast(mContext, getString(R.string.IDS_plugin_parent_control_no_choose_device));
        }
    };

    /**
     * 功能描述:他人设备select
     */
    private View.OnClickListener itemClickListener = view -> {
        if (view == null) {
            return;
        }

        if (!(view.getTag() instanceof InnerWlanHostInfoIoEntityModel)) {
            return;
        }

        InnerWlanHostInfoIoEntityModel model = (InnerWlanHostInfoIoEntityModel) view.getTag();

        if (model == null) {
            FileLogger.log(5, TAG, Logger.formatMessage(new Object[]{"model == null"}));
            return;
        }

        // Above the cap, no tap is accepted in either mode.
        if (rulesCount > MAX_CHILD_RULS_COUNT) {
            ToastUtil.showShortToast(mContext, getString(R.string.home_child_max_device_msg));
            return;
        }

        // Create mode refuses at the cap and refuses hosts already flagged for parental control;
        // copy mode at exactly the cap accepts only hosts that already carry one of those flags.
        if (!copyMode) {
            if (rulesCount >= MAX_CHILD_RULS_COUNT) {
                ToastUtil.showShortToast(mContext, getString(R.string.home_child_max_device_msg));
                return;
            }
            if (model.isParentControlEnable() || model.isParentControl()) {
                ToastUtil.showShortToast(mContext, getString(R.string.home_device_child_safe_status));
                return;
            }
        } else {
            if (rulesCount == MAX_CHILD_RULS_COUNT && !model.isParentControlEnable() && !model.isParentControl()) {
                ToastUtil.showShortToast(mContext, getString(R.string.home_child_max_device_msg));
                return;
            }
        }
        // A tap replaces the whole selection, so each submission from here carries exactly one
        // host.
        if (selectedModels == null) {
            selectedModels = new ArrayList<>(10);
        } else {
            selectedModels.clear();
        }
        selectedModels.add(model);

        collectSelectedDevices();

        // Submits at once unless copying onto a host that already has parental control, in which
        // case a confirmation dialog must approve the replacement first.
        if (!copyMode || !(model.isParentControlEnable() || model.isParentControl())) {
            submitPlan();
            return;
        }
        final Dialog dialog = new Dialog(MbbChildDeviceSelectActivity.this, R.style.Custom_Dialog_Style);
        dialog.setCanceledOnTouchOutside(false);
        View view2 = LayoutInflater.from(MbbChildDeviceSelectActivity.this)
            .inflate(R.layout.mbb_layout_child_dialog_device_delete_ui, null);
        TextView contentTitle = (TextView) view2.findViewById(R.id.tv_child_dialog_common_title);
        contentTitle.setVisibility(View.GONE);
        TextView deleteTip = (TextView) view2.findViewById(R.id.tv_child_dialog_common_msg);
        // Message template is filled with the host's common name using Locale.ROOT, so formatting
        // does not vary with the device locale.
        deleteTip.setText(String.format(Locale.ROOT, mContext.getString(R.string.home_plan_replace_remind),
            model.getCommonName()));
        int margin = DensityUtils.dipToPx(this, 24.0f);
        ChildAppUtil.setViewMargins(deleteTip, margin, margin, margin);

        TextView agreeButton = (TextView) view2.findViewById(R.id.tv_child_dialog_common_ok);
        agreeButton.setText(R.string.home_replace);
        agreeButton.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));

        TextView cancelButton = (TextView) view2.findViewById(R.id.tv_child_dialog_common_cancel);

        cancelButton.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));

        // Dismisses the dialog before submitting. Cancel only dismisses it: macList and nameList
        // stay filled, but no request is sent.
        agreeButton.setOnClickListener(view1 -> {
            dialog.dismiss();
            submitPlan();
        });
        cancelButton.setOnClickListener(view1 -> dialog.dismiss());
        dialog.addContentView(view2,
            new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(view2);
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
        dialog.show();
    };

    /**
     * 功能描述:生成新方案
     */
    final void submitPlan() {
        // The entity carries the current macList and nameList, which collectSelectedDevices must
        // have filled just before this call.
        ChildSafePlanSettingEntity entity = new ChildSafePlanSettingEntity();

        entity.setDevices(macList);
        entity.setNames(nameList);
        if (copyMode) {
            entity.setDevice(device);
            entity.setAction("copy");
        } else {
            entity.setAction("create");
        }


        // Shown before the request; the callback dismisses it first, whatever the outcome.
        showLoadingDialog();
        mEntity.deleteChildSafePlanSetting(entity, model -> {
            dismissLoadingDialog();
            if (model == null) {
                ToastUtil.showLongToast(mContext, R.string.IDS_common_failed);
                return;
            }

            if (model.errorCode == 0) {
                Intent intent = new Intent();
                intent.setClass(MbbChildDeviceSelectActivity.this, MbbChildSafeNetworkMainActivity.class);
                // Hands the last selected MAC to the main screen as a char array under
                // "lastDeviceMac", only when the list is non-empty and that entry is not empty.
                if (!macList.isEmpty() && !TextUtils.isEmpty(macList.get(macList.size() - 1))) {
                    intent.putExtra("lastDeviceMac", macList.get(macList.size() - 1).toCharArray());
                }
                startActivity(intent);
                finish();
            } else {
                // This code is only checked in create mode; in copy mode it is not 9007, so it
                // falls through to the generic failure toast.
                if (!copyMode && model.errorCode == PREDICAMENT_COPY_EIGHT_SCHEDULE_NUMBER) {
                    ToastUtil.showLongToast(mContext, R.string.home_child_device_repeat_limit_msg);
                    // Refetches hosts with the same handling as initComplete: on failure it
                    // rebuilds from the current hostList, and on success it caches, replaces
                    // hostList and refreshes.
                    mEntity.getWlanHostInfo(model2 -> {
                        dismissLoadingDialog();
                        if (model2 == null || model2.errorCode != 0 ||
                            !(model2 instanceof WlanHostInfoIoEntityModel)) {
                            displayList = buildDisplayList();
                            updateViews();
                            return;
                        }

                        final WlanHostInfoIoEntityModel systemModel = (WlanHostInfoIoEntityModel) model2;

                        DeviceCacheUtils.saveHostInfo("mbb_system_host_info", systemModel);

                        // An empty host list leaves the list and views as they were.
                        if (systemModel.getWlanHostList() == null || systemModel.getWlanHostList().isEmpty()) {
                            return;
                        }

                        hostList = systemModel.getWlanHostList();

                        displayList = buildDisplayList();

                        updateViews();
                    });
                } else if (model.errorCode == PREDICAMENT_TEN_SCHEDULES_NUMBER) {
                    ToastUtil.showLongToast(mContext, R.string.home_child_device_rules_limit_msg);
                } else {
                    ToastUtil.showLongToast(mContext, R.string.IDS_common_failed);
                }
            }
        });
    }

    /**
     * Name falls back from actual name to host name to MAC; e.g. a host with no actual name and
     * host name "pad" adds its MAC to macList and "pad" to nameList. Null models are skipped in
     * both lists, so they stay the same length.
     */
    private void collectSelectedDevices() {
        if (selectedModels == null || macList == null || nameList == null) {
            return;
        }
        macList.clear();
        nameList.clear();
        for (InnerWlanHostInfoIoEntityModel model : selectedModels) {
            if (model == null) {
                continue;
            }
            macList.add(model.getMacAddress());

            if (!TextUtils.isEmpty(model.getActualName())) {
                nameList.add(model.getActualName());
            } else if (!TextUtils.isEmpty(model.getHostName())) {
                nameList.add(model.getHostName());
            } else {
                nameList.add(model.getMacAddress());
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_activity_child_device_select);

        setNavigationBarBlack();

        mContext = this;

        mTitle = findViewById(R.id.parent_control_title);

        mTitle.setBackgroundResource(R.color.transparent);

        listView = (ListView) findViewById(R.id.parent_no_control_model_list);

        noHostLayout = (RelativeLayout) findViewById(R.id.rl_show_no_host_no);

        nextButton = (TextView) findViewById(R.id.next_step_button);

        nextButton.setText(R.string.IDS_plugin_internet_next);

        // Bound to the displayList object that buildDisplayList later refills in place.
        adapter = new DeviceSelectAdapter(this, displayList, itemClickListener);

        listView.setAdapter(adapter);

        nextButton.setOnClickListener(nextClickListener);

        // Hidden here; the item-tap path is the one that submits from this screen.
        nextButton.setVisibility(View.GONE);
    }


    @Override
    public void initComplete() {
        // The loading dialog stays up until the host fetch callback dismisses it.
        showLoadingDialog();

        macList = new ArrayList<>(10);
        nameList = new ArrayList<>(10);

        final Intent intent = getIntent();
        if (intent != null) {
            // If reading the extras throws, the fields keep their defaults: create mode, zero
            // rules and null strings.
            try {
                copyMode = intent.getBooleanExtra(INTENT_KEY_TYPE, false);
                rulesCount = intent.getIntExtra(INTENT_KEY_REMAINDER_COUNT, 0);
                commonData = intent.getStringExtra(INTENT_KEY_COMMON_DATA);
                device = intent.getStringExtra(INTENT_KEY_DEVICE);
            } catch (BadParcelableException exp) {
                Logger.warn(TAG, "initIntent exception");
            }
        }

        mEntity.getWlanHostInfo(model -> {
            dismissLoadingDialog();
            // On a failed or wrongly typed response the list is rebuilt from the current hostList,
            // which is empty on first load, so the empty-state layout appears.
            if (model == null || model.errorCode != 0 ||
                !(model instanceof WlanHostInfoIoEntityModel)) {
                displayList = buildDisplayList();
                updateViews();
                return;
            }

            final WlanHostInfoIoEntityModel systemModel = (WlanHostInfoIoEntityModel) model;

            // The response is cached before the emptiness check, so an empty host list is cached
            // too.
            DeviceCacheUtils.saveHostInfo("mbb_system_host_info", systemModel);

            // Returns without calling updateViews, leaving both the list and the empty-state
            // layout as initView set them.
            if (systemModel.getWlanHostList() == null || systemModel.getWlanHostList().isEmpty()) {
                return;
            }

            hostList = systemModel.getWlanHostList();

            displayList = buildDisplayList();

            updateViews();
        });
    }

    /**
     * Skips null entries, routers and repeaters, and in copy mode the copy-source host, then sorts
     * the rest by getRank.
     */
    final List<InnerWlanHostInfoIoEntityModel> buildDisplayList() {
        displayList.clear();
        for (InnerWlanHostInfoIoEntityModel model : hostList) {
            if (model == null) {
                continue;
            }

            // A vendor class containing "router", or exactly equal to "wifirepeater", marks a
            // networking device that cannot be chosen.
            if (!TextUtils.isEmpty(model.getVendorClassId()) && (model.getVendorClassId().contains("router") ||
                "wifirepeater".equals(model.getVendorClassId()))) {
                continue;
            }

            if (copyMode && TextUtils.equals(commonData, model.getMacAddress())) {
                continue;
            }

            displayList.add(model);
        }

        Collections.sort(displayList, mComparator);

        return displayList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    final void updateViews() {
        // Only the empty case restyles the title (left-aligned, back arrow, no-device label); a
        // later non-empty update does not restore it.
        if (displayList.isEmpty()) {
            noHostLayout.setVisibility(View.VISIBLE);

            listView.setVisibility(View.GONE);

            mTitle.getTitleTextView().setGravity(Gravity.LEFT);

            mTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);

            mTitle.setTitleLabel(mContext.getResources().getString(R.string.parent_no_control_manager_text));
        } else {
            noHostLayout.setVisibility(View.GONE);

            listView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 skips back to the network main screen and closes this one.
        if (resultCode == 10) {
            startActivity(new Intent(this, MbbChildSafeNetworkMainActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * A null model ranks 1, the same as mobile.
     */
    static int getRank(InnerWlanHostInfoIoEntityModel model) {
        if (model == null) {
            return RELATION_LOWER_BOUND;
        }
        String actualType = model.getActualType();
        // With no actual type, the icon type is used, mapping "computer" to desktop and "android"
        // to mobile; e.g. empty actual type and icon "Computer" ranks 4. All comparisons ignore
        // case.
        if (TextUtils.isEmpty(actualType)) {
            actualType = model.getIconType();
            if ("computer".equalsIgnoreCase(actualType)) {
                actualType = "desktop";
            } else if ("android".equalsIgnoreCase(actualType)) {
                actualType = "mobile";
            }
        }

        if ("mobile".equalsIgnoreCase(actualType)) {
            return RELATION_LOWER_BOUND;
        } else if ("desktop".equalsIgnoreCase(actualType) || "laptop".equalsIgnoreCase(actualType)) {
            return RELATION_WIFI;
        } else if ("television".equalsIgnoreCase(actualType)) {
            return RELATION_AGENT;
        } else if ("tablet".equalsIgnoreCase(actualType)) {
            return RELATION_NEXT3_LOWER;
        }
        return RELATION_UNKNOWN;
    }

    @Override
    public String getSupportRegion() {
        // Fixed region code returned for every instance.
        return "ZH";
    }
}
