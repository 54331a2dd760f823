/*
 * Shows the devices on the home network and lets the user pick the ones a child-safe plan should
 * cover. It then sends a plan-setting request, either "create" or "copy" from a source device in
 * clone mode. initView builds the adapter over the displayHosts and checkedHosts list objects, and
 * initComplete then reads the intent extras and fetches the host list asynchronously. Each fetch
 * callback replaces sourceHosts, refills displayHosts through filterHostList and calls
 * refreshListView. A device click or the next-step button copies checkedHosts into selectedMacs
 * and selectedNames before submitChildPlan sends them. initView must run before initComplete,
 * since initComplete writes to deviceAdapter.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ChildAppUtil;
import cafebabe.EntityHolder;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;
import cafebabe.WlanHostInfoAdapter;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafePlanSettingEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ChildDeviceSelectActivity extends HiLinkBaseActivity {
    private CustomTitle title;

    private ListView deviceListView;

    private RelativeLayout noHostLayout;

    private TextView nextStepButton;

    private TextView cloneDescribeText;

    /**
     * Number of existing rules, taken from the "rulesCount" extra (default 0) and compared against
     * the limit of 16 when a device is clicked.
     */
    private int rulesCount;

    private WlanHostInfoAdapter deviceAdapter;

    /**
     * Filled only by updateSelectedDevices from checkedHosts, so its MAC at index i matches the
     * name at index i in selectedNames.
     */
    private ArrayList<String> selectedMacs;

    private ArrayList<String> selectedNames;

    private boolean isCloneMode;

    /**
     * Set only when the "common_data_key" extra is a ChildSafeMainMessageEntity; otherwise it and
     * address stay null.
     */
    private ChildSafeMainMessageEntity mainMessageEntity;

    /**
     * MAC address of the device the plan belongs to; in clone mode filterHostList hides the host
     * with this MAC so a device is not offered as a copy of itself.
     */
    private String address;

    /**
     * Source device from the "device_intent_key" extra; it is sent as the device to copy from only
     * in clone mode.
     */
    private String device;

    private String localMac;

    private String localIp;

    private String replacedDeviceName;

    /**
     * Only chooses the analytics label ("Card" or "Plus") for a non-clone submission.
     */
    private boolean statusEnabled;

    private Context context = null;

    /**
     * This list object is handed to the adapter in initView, so filterHostList clears and refills
     * it in place instead of building a new list.
     */
    List<InnerWlanHostInfoIoEntityModel> displayHosts = new ArrayList<>(10);

    /**
     * Raw host list from the last successful non-empty fetch; an error or an empty result leaves
     * the previous contents, which are initially empty.
     */
    List<InnerWlanHostInfoIoEntityModel> sourceHosts = new ArrayList<>(10);

    /**
     * The same list object is assigned to the adapter's selectedHosts field, so this activity and
     * the adapter see one selection list.
     */
    private ArrayList<InnerWlanHostInfoIoEntityModel> checkedHosts = new ArrayList<>(10);

    /**
     * 排列显示列表聚类排序
     */
    private Comparator comparator = new Comparator() {
        // Each host gets a rank from its actual type, falling back to its icon type with
        // "computer" mapped to desktop and "android" to mobile. The ranks are mobile 1, tablet 2,
        // television 3, desktop or laptop 4, and anything else 5. For example, an empty actual
        // type with icon "android" ranks 1 and a "laptop" ranks 4, so compare returns -3 and the
        // phone sorts first.
        @Override
        public int compare(Object o1, Object o2) {
            InnerWlanHostInfoIoEntityModel hostInfoIoEntityModel1 = (InnerWlanHostInfoIoEntityModel) o1;
            InnerWlanHostInfoIoEntityModel hostInfoIoEntityModel2 = (InnerWlanHostInfoIoEntityModel) o2;
            String actualType1 = hostInfoIoEntityModel1.getActualType();
            if (TextUtils.isEmpty(actualType1)) {
                actualType1 = hostInfoIoEntityModel1.getIconType();
                if ("computer".equalsIgnoreCase(actualType1)) {
                    actualType1 = "desktop";
                } else if ("android".equalsIgnoreCase(actualType1)) {
                    actualType1 = "mobile";
                }
            }
            int num1;
            if ("mobile".equalsIgnoreCase(actualType1)) {
                num1 = 1;
            } else if ("desktop".equalsIgnoreCase(actualType1) || "laptop".equalsIgnoreCase(actualType1)) {
                num1 = 4;
            } else if ("television".equalsIgnoreCase(actualType1)) {
                num1 = 3;
            } else if ("tablet".equalsIgnoreCase(actualType1)) {
                num1 = 2;
            } else {
                num1 = 5;
            }
            String actualType2 = hostInfoIoEntityModel2.getActualType();
            if (TextUtils.isEmpty(actualType2)) {
                actualType2 = hostInfoIoEntityModel2.getIconType();
                if ("computer".equalsIgnoreCase(actualType2)) {
                    actualType2 = "desktop";
                } else if ("android".equalsIgnoreCase(actualType2)) {
                    actualType2 = "mobile";
                }
            }
            int num2;
            if ("mobile".equalsIgnoreCase(actualType2)) {
                num2 = 1;
            } else if ("desktop".equalsIgnoreCase(actualType2) || "laptop".equalsIgnoreCase(actualType2)) {
                num2 = 4;
            } else if ("television".equalsIgnoreCase(actualType2)) {
                num2 = 3;
            } else if ("tablet".equalsIgnoreCase(actualType2)) {
                num2 = 2;
            } else {
                num2 = 5;
            }
            // The difference of two ranks in 1..5 cannot overflow.
            return num1 - num2;
        }
    };

    private View.OnClickListener nextStepClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Selections must number between 1 and 16; for example, 17 checked hosts show the
            // max-device toast and nothing is sent.
            if (view == null) {
                return;
            }

            if (checkedHosts.isEmpty()) {
                ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_parent_control_no_choose_device));
                return;
            }

            if (checkedHosts.size() > 16) {
                ToastUtil.showShortToast(context, getString(R.string.home_child_max_device_msg));
                return;
            }

            // 家长设备选择多选操作，点击事件回调中设备列表已经更改，这里更新到所有请求
            updateSelectedDevices();
            submitChildPlan();
        }
    };

    /**
     * Sends one plan request built from selectedMacs and selectedNames, so updateSelectedDevices
     * must run first. A loading dialog stays up until the response arrives.
     */
    final void submitChildPlan() {
        ChildSafePlanSettingEntity childSafePlanSettingEntity = new ChildSafePlanSettingEntity();
        childSafePlanSettingEntity.setDevices(selectedMacs);
        childSafePlanSettingEntity.setNames(selectedNames);
        // Clone mode copies the plan from the source device to the selected devices; otherwise a
        // new plan is created. The analytics label records which entry path was used.
        if (isCloneMode) {
            // 家长设备选择覆盖方式，复制家长计划
            childSafePlanSettingEntity.setDevice(device);
            childSafePlanSettingEntity.setAction("copy");
            ChildBiUtils.childBiEvent("add_child_device","Clone");
        } else {
            // 家长设备选择非覆盖方式，新增家长计划
            if (statusEnabled) {
                ChildBiUtils.childBiEvent("add_child_device","Card");
            } else {
                ChildBiUtils.childBiEvent("add_child_device","Plus");
            }
            childSafePlanSettingEntity.setAction("create");
        }
        showLoadingDialog();
        HilinkEntitySender.getInstance();
        HilinkEntitySender.sendChildSafePlanSetting(childSafePlanSettingEntity, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                // A null response, or any error code other than 0, 9006 or 9007, shows the generic
                // failure toast and keeps the user on this screen.
                if (model == null) {
                    ToastUtil.showLongToast(context, R.string.IDS_common_failed);
                    return;
                }
                if (model.errorCode == 0) {
                    onFinish();
                    return;
                }
                // Outside clone mode, error 9006 shows the repeat-limit toast and then refetches
                // the host list, so the list and the empty-state layout reflect the router's
                // current state.
                if (!isCloneMode && model.errorCode == 9006) {
                    ToastUtil.showLongToast(context, R.string.home_child_device_repeat_limit_msg);
                    EntityHolder
                            .getInstance()
                            .mEntity
                            .getWlanHostInfo(new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel model) {
                                    dismissLoadingDialog();
                                    // Same handling as the initial fetch: a failed or empty
                                    // response still rebuilds the list from the previous
                                    // sourceHosts.
                                    if (model.errorCode == 0) {
                                        if (model instanceof WlanHostInfoIoEntityModel) {
                                            WlanHostInfoIoEntityModel wlanHostInfoEntity = (WlanHostInfoIoEntityModel) model;
                                            if (wlanHostInfoEntity.getWlanHostList() != null
                                                    && !wlanHostInfoEntity.getWlanHostList().isEmpty()) {
                                                sourceHosts = wlanHostInfoEntity.getWlanHostList();
                                            }
                                        }
                                        displayHosts = filterHostList();
                                        refreshListView();
                                    } else {
                                        displayHosts = filterHostList();
                                        refreshListView();
                                    }
                                }
                            });
                } else if (model.errorCode == 9007) {
                    ToastUtil.showLongToast(context, R.string.home_child_device_rules_limit_msg);
                } else {
                    ToastUtil.showLongToast(context, R.string.IDS_common_failed);
                }
            }
        });
    }

    /**
     * Opens the main child-safe screen and closes this one; the first selected MAC, if any, is
     * passed as "device_intent_key" so that screen can show it.
     */
    private void onFinish() {
        Intent intent = new Intent(this, ChildSafeMainActivity.class);
        if (isCloneMode) {
            ToastUtil.showLongToast(this, R.string.home_clone_successful);
        }
        if (selectedMacs != null && !selectedMacs.isEmpty()) {
            intent.putExtra("device_intent_key", selectedMacs.get(0));
        }
        startActivity(intent);
        finish();
    }

    private void updateSelectedDevices() {
        // Does nothing if any of the three lists is null. This can happen before initComplete,
        // which creates selectedMacs and selectedNames.
        if (checkedHosts == null || selectedMacs == null || selectedNames == null) {
            return;
        }

        // 多选操作，点击事件回调中设备列表已经更改
        selectedMacs.clear();
        selectedNames.clear();
        for (InnerWlanHostInfoIoEntityModel item : checkedHosts) {
            selectedMacs.add(item.getMacAddress());
            selectedNames.add(item.getCommonName());
        }
    }

    // 确认子设备要替换的子设备，在设备选择页面点击子设备发起替换的弹框
    private View.OnClickListener deviceItemClickListener = new View.OnClickListener() {
        // Item clicks always narrow the selection to the single clicked host. The limit checks
        // differ by mode: non-clone mode refuses at 16 rules or more, while clone mode refuses at
        // 16 only for a host not already under control. For example, with rulesCount 16, a clone
        // click on a controlled host passes both checks and opens the replace dialog. With 17,
        // every click is refused by the first check.
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            // The adapter is expected to store the host model as the row view's tag; a click on a
            // view with any other tag is ignored.
            if (!(view.getTag() instanceof InnerWlanHostInfoIoEntityModel)) {
                return;
            }
            InnerWlanHostInfoIoEntityModel model = (InnerWlanHostInfoIoEntityModel) view.getTag();
            if (model == null) {
                FileLogger.writeLog(4, "DeviceSelectManagerActivity",
                    FileLogger.joinArgs(new Object[]{"model == null"}));
                return;
            }
            // 超过规则管理上限，不可以新增加子设备
            if (rulesCount > 16) {
                ToastUtil.showShortToast(context, getString(R.string.home_child_max_device_msg));
                return;
            }
            // 单选操作，点击的是哪个条目，就记录当前条目
            if (checkedHosts == null) {
                checkedHosts = new ArrayList<>(10);
            } else {
                checkedHosts.clear();
            }
            checkedHosts.add(model);
            updateSelectedDevices();

            if (!isCloneMode) {
                if (rulesCount >= 16) {
                    ToastUtil.showShortToast(context, getString(R.string.home_child_max_device_msg));
                    return;
                }
                // A host that already has parental control needs no new plan in create mode, so
                // the user goes straight to the main screen without a request.
                if (model.isParentControlEnable() || model.isParentControl()) {
                    onFinish();
                    return;
                }
            } else {
                if (rulesCount >= 16 && !model.isParentControlEnable()
                    && !model.isParentControl()) {
                    ToastUtil.showShortToast(context, getString(R.string.home_child_max_device_msg));
                    return;
                }
            }
            // Requests are sent directly except in clone mode on a host that already has a plan;
            // that case asks for confirmation first because the host's plan would be replaced.
            if (!isCloneMode || (!model.isParentControlEnable() && !model.isParentControl())) {
                submitChildPlan();
                return;
            }

            // 选择的设备为子设备，则弹框提示是否替换，点击替换后生成
            if (model != null) {
                final Dialog dialog = new Dialog(ChildDeviceSelectActivity.this, R.style.Custom_Dialog_Style);
                dialog.setCanceledOnTouchOutside(false);
                View dialogView = LayoutInflater.from(ChildDeviceSelectActivity.this).
                    inflate(R.layout.child_dialog_device_delete_ui,
                        null);

                TextView titleTextView =
                    (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_title);
                titleTextView.setVisibility(View.GONE);

                TextView msgTextView =
                    (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_msg);
                // The name comes from the single selected host just stored by
                // updateSelectedDevices; the empty string is only a guard for an empty list.
                replacedDeviceName = selectedNames == null || selectedNames.isEmpty()
                    ? "" : selectedNames.get(0);
                msgTextView.setText(String.format(Locale.ROOT,
                    context.getString(R.string.home_plan_replace_remind), replacedDeviceName));

                // A 24 dp margin is converted to pixels for the current screen density.
                int margin = DensityUtils.dipToPx(ChildDeviceSelectActivity.this, 24.0F);
                ChildAppUtil.setViewMargins(msgTextView, margin, margin, margin);

                TextView okTextView =
                    (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_ok);
                okTextView.setText(R.string.home_replace);
                okTextView.setTextColor(
                    ContextCompat.getColor(ChildDeviceSelectActivity.this, R.color.home_color_007dff));

                TextView cancelTextView =
                    (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_cancel);
                cancelTextView.setTextColor(
                    ContextCompat.getColor(ChildDeviceSelectActivity.this, R.color.home_color_007dff));

                // Only the replace button submits; cancel just closes the dialog and keeps the
                // current selection in checkedHosts.
                okTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        submitChildPlan();
                    }
                });
                cancelTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.addContentView(dialogView, layoutParams);
                dialog.setContentView(dialogView);
                DensityUtils.setPickerDialogAttributes(dialog.getWindow(), ChildDeviceSelectActivity.this);
                dialog.show();
            }
        }
    };

    @Override
    public void initView() {
        // context is assigned here and used by the toasts in the click listeners and response
        // callbacks.
        setContentView(R.layout.activity_child_device_select);
        setNavigationBarBlack();
        context = this;

        title = findViewById(R.id.parent_control_title);
        cloneDescribeText = findViewById(R.id.clone_describe_message);
        title.setBackgroundResource(R.color.transparent);
        deviceListView = findViewById(R.id.parent_no_control_model_list);
        noHostLayout = findViewById(R.id.rl_show_no_host_no);
        nextStepButton = findViewById(R.id.next_step_button);
        nextStepButton.setText(R.string.IDS_plugin_internet_next);

        // The adapter keeps working on these two list objects, which is why later code changes
        // their contents rather than replacing them.
        deviceAdapter = new WlanHostInfoAdapter(this, displayHosts, deviceItemClickListener);
        deviceAdapter.selectedHosts = checkedHosts;

        deviceListView.setAdapter(deviceAdapter);
        nextStepButton.setOnClickListener(nextStepClickListener);
        // The next-step button starts hidden; its listener still enforces the 1 to 16 selection
        // rule if it is shown.
        nextStepButton.setVisibility(View.GONE);
    }

    @Override
    public void initComplete() {
        // The loading dialog shown here is dismissed in the host-list callback.
        showLoadingDialog();
        localMac = CommonLibUtils.getCurrentMAC(this);
        localIp = CommonLibUtils.getCurrentIpAddress(this);
        selectedMacs = new ArrayList<>(10);
        selectedNames = new ArrayList<>(10);

        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to create mode, status disabled and 0 existing rules.
            isCloneMode = intent.getBooleanExtra("type_intent_key", false);
            statusEnabled = intent.getBooleanExtra("status_intent_key", false);
            rulesCount = intent.getIntExtra("rulesCount", 0);
            Serializable entity = intent.getSerializableExtra("common_data_key");
            if (entity instanceof ChildSafeMainMessageEntity) {
                mainMessageEntity = (ChildSafeMainMessageEntity) entity;
                address = mainMessageEntity.getAddress();
            }
            device = intent.getStringExtra("device_intent_key");
            FileLogger.logInfo("DeviceSelectManagerActivity", "hasSaveCount:", rulesCount, " isSaveOther:", isCloneMode);
        }
        // Multi-select in the adapter is switched on only in clone mode.
        deviceAdapter.multiSelect = isCloneMode;
        Boolean.valueOf(deviceAdapter.multiSelect);

        EntityHolder.getInstance().mEntity.getWlanHostInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Hosts are always re-filtered and the list refreshed, even on an error code, so
                // an empty result shows the no-host layout instead of a blank list.
                dismissLoadingDialog();
                if (model.errorCode == 0) {
                    if (model instanceof WlanHostInfoIoEntityModel) {
                        WlanHostInfoIoEntityModel wlanHostInfoEntity = (WlanHostInfoIoEntityModel) model;
                        if (wlanHostInfoEntity.getWlanHostList() != null && !wlanHostInfoEntity.
                                getWlanHostList().isEmpty()) {
                            sourceHosts = wlanHostInfoEntity.getWlanHostList();
                        }
                    }
                    displayHosts = filterHostList();
                    refreshListView();
                } else {
                    displayHosts = filterHostList();
                    refreshListView();
                }
            }
        });
    }

    /**
     * After the base class hides the float hint, the host list is fetched again and the display is
     * rebuilt the same way as in initComplete.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        EntityHolder.getInstance().mEntity.getWlanHostInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                if (model.errorCode == 0) {
                    if (model instanceof WlanHostInfoIoEntityModel) {
                        WlanHostInfoIoEntityModel wlanHostInfoEntity = (WlanHostInfoIoEntityModel) model;
                        if (wlanHostInfoEntity.getWlanHostList() != null && !wlanHostInfoEntity.
                                getWlanHostList().isEmpty()) {
                            sourceHosts = wlanHostInfoEntity.getWlanHostList();
                        }
                    }
                    displayHosts = filterHostList();
                    refreshListView();
                } else {
                    displayHosts = filterHostList();
                    refreshListView();
                }
            }
        });
    }

    /**
     * Rebuilds displayHosts in place from sourceHosts. It skips null entries, in clone mode the
     * host matching address, and hosts whose vendor class contains "router" or equals
     * "wifirepeater". The phone's own MAC, matched case-insensitively, is inserted at index 0. The
     * sort is stable, so that host stays first only within its rank group. For example, if the
     * phone itself is a laptop (rank 4), another host typed "mobile" still sorts before it.
     */
    final List<InnerWlanHostInfoIoEntityModel> filterHostList() {
        displayHosts.clear();
        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfoIo : sourceHosts) {
            if (hostInfoIo == null) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so with a null address only hosts with a
            // null MAC would be skipped.
            if (isCloneMode && TextUtils.equals(address, hostInfoIo.getMacAddress())) {
                continue;
            }
            if (!TextUtils.isEmpty(hostInfoIo.getVendorClassId()) && (hostInfoIo.getVendorClassId().
                    contains("router")
                    || "wifirepeater".equals(hostInfoIo.getVendorClassId()))) {
                continue;
            }
            if (localMac != null && localMac.equalsIgnoreCase(hostInfoIo.getMacAddress())) {
                displayHosts.add(0, hostInfoIo);
            } else {
                displayHosts.add(hostInfoIo);
            }
        }
        Collections.sort(displayHosts, comparator);
        return displayHosts;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    final void refreshListView() {
        // Switches between the list and the no-host layout, then notifies the adapter because the
        // list was changed in place.
        if (displayHosts.isEmpty()) {
            noHostLayout.setVisibility(View.VISIBLE);
            deviceListView.setVisibility(View.GONE);
        } else {
            noHostLayout.setVisibility(View.GONE);
            deviceListView.setVisibility(View.VISIBLE);
        }
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 10 from a started activity leads to the main child-safe screen and
        // closes this one.
        if (resultCode == 10) {
            startActivity(new Intent(this, ChildSafeMainActivity.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        // The title-bar back button behaves the same as the system back key.
        onBackPressed();
    }

    @Override
    public String getSupportRegion() {
        // Reports the region code "ZH" to the base activity.
        return "ZH";
    }
}
