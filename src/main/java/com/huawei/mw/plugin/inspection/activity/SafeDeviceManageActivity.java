/*
 * A screen that lists devices in two groups, protected and unprotected, and lets the user move
 * devices from one group to the other. The device data comes from a GET request sent through the
 * shared Entity instance. The response is split on each model's enabled flag into two lists, and
 * each list backs its own DeviceManageAdapter. Taps on a row arrive in onItemClick, and the
 * add-all button sends the whole unprotected list. Both paths go through addSafeBoxDevices, which
 * POSTs the change and reloads both lists on success. A loading dialog opens on first load and
 * before each change, and the response callbacks close it.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityResponseCallback;
import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.SafeBoxDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxAddDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.DeviceManageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全设备管理页面
 */
public class SafeDeviceManageActivity extends HiLinkBaseActivity implements OnItemClickListener {
    /**
     * Holds the devices whose enabled flag is set. It is rebuilt on each successful load and
     * handed to protectedAdapter.
     */
    List<SafeBoxDeviceInfoModel> protectedDeviceList;
    /**
     * Holds the devices whose enabled flag is clear. The add-all button sends this same list
     * object, so it reflects the last successful load.
     */
    List<SafeBoxDeviceInfoModel> notProtectedDeviceList;
    DeviceManageAdapter protectedAdapter;
    DeviceManageAdapter notProtectedAdapter;
    /**
     * Disabled and greyed when the unprotected list is empty; enabled and drawn in the theme color
     * otherwise.
     */
    TextView addAllButton;
    RelativeLayout unprotectNoDeviceLayout;
    RelativeLayout noDeviceLayout;
    LinearLayout safeBoxProtectLayout;
    ImageView protectMark;
    /**
     * Starts true. Each tap on protectDeviceLayout flips it and hides or shows
     * safeBoxProtectLayout to match, along with the up or down arrow.
     */
    boolean protectLayoutExpanded = true;
    private RecyclerView protectedRecyclerView;
    private RecyclerView notProtectedRecyclerView;
    private RelativeLayout protectDeviceLayout;

    @Override
    public String getSupportRegion() {
        // Returns a fixed region value to the base activity.
        return "ZH";
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_safe_device_manage);
        protectedRecyclerView = (RecyclerView) findViewById(R.id.protected_recycler_view);
        notProtectedRecyclerView = (RecyclerView) findViewById(R.id.not_protected_recycler_view);
        addAllButton = (TextView) findViewById(R.id.add_all);
        noDeviceLayout = (RelativeLayout) findViewById(R.id.no_device_layout);
        unprotectNoDeviceLayout = (RelativeLayout) findViewById(R.id.unprotect_no_device_layout);
        protectDeviceLayout = (RelativeLayout) findViewById(R.id.protect_device_layout);
        protectMark = (ImageView) findViewById(R.id.protect_mark);
        safeBoxProtectLayout = (LinearLayout) findViewById(R.id.safe_box_protect_layout);
        protectedDeviceList = new ArrayList<>(16);
        notProtectedDeviceList = new ArrayList<>(16);
        protectedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notProtectedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        protectedRecyclerView.setNestedScrollingEnabled(false);
        notProtectedRecyclerView.setNestedScrollingEnabled(false);
        // Both adapters report taps back to this activity. The second argument separates the
        // protected list (0) from the unprotected one (1).
        protectedAdapter = new DeviceManageAdapter(this, 0, this);
        notProtectedAdapter = new DeviceManageAdapter(this, 1, this);
        protectedRecyclerView.setAdapter(protectedAdapter);
        protectedRecyclerView.setNestedScrollingEnabled(false);
        notProtectedRecyclerView.setAdapter(notProtectedAdapter);
        notProtectedRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public final void onItemClick(View view, int position, Object object) {
        // Ignores a click whose view has no Integer tag or whose payload is not a device model.
        // The tag decides which way the change goes.
        if (view != null && view.getTag() instanceof Integer && object instanceof SafeBoxDeviceInfoModel) {
            SafeBoxDeviceInfoModel deviceModel = (SafeBoxDeviceInfoModel) object;
            // Tag 0 removes the device from the safe box, tag 1 adds it
            int itemClickType = ((Integer) view.getTag()).intValue();
            // The single tapped device is wrapped in the same request model that add-all uses. The
            // enabled flag is set to the state the device should end up in.
            List<SafeBoxDeviceInfoModel> deviceList = new ArrayList<>(1);
            SafeBoxAddDeviceInfoModel addModel = new SafeBoxAddDeviceInfoModel();
            if (itemClickType == 0) {
                deviceList.add(deviceModel);
                addModel.setHasEnable(false);
                addModel.setSafeBoxDeviceInfoModels(deviceList);
                // The boolean argument only chooses which failure toast addSafeBoxDevices shows.
                addSafeBoxDevices(addModel, false);
            } else if (itemClickType == 1) {
                deviceList.add(deviceModel);
                addModel.setHasEnable(true);
                addModel.setSafeBoxDeviceInfoModels(deviceList);
                addSafeBoxDevices(addModel, true);
            }
        }
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Each time the base class hides its float hint, the device lists are fetched again.
        loadDeviceList();
    }

    @Override
    public void initComplete() {
        protectDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (protectLayoutExpanded) {
                    safeBoxProtectLayout.setVisibility(View.GONE);
                    protectMark.setImageResource(R.drawable.ic_public_down);
                    protectLayoutExpanded = false;
                } else {
                    safeBoxProtectLayout.setVisibility(View.VISIBLE);
                    protectMark.setImageResource(R.drawable.ic_public_up);
                    protectLayoutExpanded = true;
                }
            }
        });
        addAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Sends every device in the current unprotected list in one request, with the
                // enabled flag set to true.
                SafeBoxAddDeviceInfoModel addModel = new SafeBoxAddDeviceInfoModel();
                addModel.setHasEnable(true);
                addModel.setSafeBoxDeviceInfoModels(notProtectedDeviceList);
                addSafeBoxDevices(addModel, true);
            }
        });
        // The loading dialog opened here is closed in loadDeviceList's response callback.
        showLoadingDialog();
        loadDeviceList();
    }

    private void loadDeviceList() {
        Entity requestEntity = Entity.getInstance();
        // Replaces the builder on the shared Entity instance; addSafeBoxDevices overwrites it
        // again for each change.
        requestEntity.currentBuilder = new SafeBoxDeviceBuilder();
        Entity.sendGetRequest(requestEntity.currentBuilder, new EntityResponseCallback() {
            @Override
            public final void onResponse(final BaseEntityModel entity) {
                // The dialog is closed on every response, failures included, before the result is
                // checked.
                dismissLoadingDialog();
                // If the model has the wrong type or a nonzero error code, the previous lists stay
                // on screen and only a failure toast appears.
                if (!(entity instanceof SafeBoxEntityModel) || entity.errorCode != 0) {
                    ToastUtil.showShortToast(SafeDeviceManageActivity.this, R.string.IDS_mbb_plugin_one_key_check_fail);
                    return;
                }
                SafeBoxEntityModel safeBoxEntityModel = (SafeBoxEntityModel) entity;
                if (safeBoxEntityModel != null) {
                    List<SafeBoxDeviceInfoModel> deviceInfoModels = safeBoxEntityModel.getDeviceInfoModels();
                    // A null device list leaves both lists and all views unchanged.
                    if (deviceInfoModels != null) {
                        protectedDeviceList.clear();
                        notProtectedDeviceList.clear();
                        // Example: three models with enabled flags true, false, true give two
                        // protected devices and one unprotected device. Null entries are skipped.
                        for (SafeBoxDeviceInfoModel model : deviceInfoModels) {
                            if (model != null) {
                                if (model.isHasEnable()) {
                                    protectedDeviceList.add(model);
                                } else {
                                    notProtectedDeviceList.add(model);
                                }
                            }
                        }
                        // Each list shows its own placeholder layout when it is empty.
                        if (protectedDeviceList.isEmpty()) {
                            noDeviceLayout.setVisibility(View.VISIBLE);
                        } else {
                            noDeviceLayout.setVisibility(View.GONE);
                        }
                        if (notProtectedDeviceList.isEmpty()) {
                            unprotectNoDeviceLayout.setVisibility(View.VISIBLE);
                            addAllButton.setEnabled(false);
                            addAllButton.setTextColor(ContextCompat
                                    .getColor(SafeDeviceManageActivity.this, R.color.black_30alpha));
                        } else {
                            unprotectNoDeviceLayout.setVisibility(View.GONE);
                            addAllButton.setEnabled(true);
                            addAllButton.setTextColor(ContextCompat
                                    .getColor(SafeDeviceManageActivity.this, R.color.fire_wall_theme_color));
                        }
                        // Both adapters receive the same list objects on every load. The lists are
                        // refilled in place, not replaced.
                        protectedAdapter.setDevices(protectedDeviceList, true);
                        notProtectedAdapter.setDevices(notProtectedDeviceList, false);
                    }
                }
            }
        });
    }

    /**
     * POSTs addModel; isAdd only chooses the failure toast. On success the loading dialog stays
     * open through loadDeviceList, whose callback closes it. On failure, or on a null response,
     * the dialog is closed here.
     */
    final void addSafeBoxDevices(SafeBoxAddDeviceInfoModel addModel, final boolean isAdd) {
        showLoadingDialog();
        Entity requestEntity = Entity.getInstance();
        requestEntity.currentBuilder = new SafeBoxDeviceBuilder(addModel);
        Entity.sendPostRequest(requestEntity.currentBuilder, new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel entity) {
                if (entity != null && entity.errorCode == 0) {
                    loadDeviceList();
                } else {
                    dismissLoadingDialog();
                    if (isAdd) {
                        ToastUtil.showShortToast(
                            SafeDeviceManageActivity.this, R.string.IDS_common_add_failed);
                    } else {
                        ToastUtil.showShortToast(
                            SafeDeviceManageActivity.this, R.string.IDS_smart_network_optimize_deleted_failed);
                    }
                }
            }
        });
        // The report does not depend on the response. It runs for removals as well as additions
        // and counts the devices in the request: add-all with four unprotected devices reports
        // "4".
        if (addModel != null && addModel.getSafeBoxDeviceInfoModels() != null) {
            String deviceCount = String.valueOf(addModel.getSafeBoxDeviceInfoModels().size());
            HomeBiReportUtils.getInstance().addSingleBiData(this,
                "key_firewall", "safe_box_add_times", deviceCount);
        }
    }
}
