/*
 * Shows the devices covered by the safe-box feature in a four-column grid, with a status line for
 * whether the feature is on. initComplete, getDeviceInfo and the refresh hooks all send the same
 * GET through SafeBoxDeviceBuilder(true). A successful SafeBoxEntityModel reply goes to
 * updateDeviceSafeStatus, which sets the status text, the no-device layout and the adapter's list.
 * The manage button opens SafeDeviceManageActivity, and returning from it triggers a refetch.
 * Tapping a device opens an AbnormalInfoDialog for its MAC.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AbnormalInfoDialog;
import cafebabe.OnItemClickListener;

import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.SafeBoxDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxDeviceInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SafeBoxEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.SafeDeviceAdapter;

import java.util.List;

public class SafeBoxActivity extends HiLinkBaseActivity implements View.OnClickListener, OnItemClickListener {
    private RecyclerView recyclerView;
    SafeDeviceAdapter safeDeviceAdapter;
    /**
     * This is the same list object the adapter holds, taken from the latest successful reply.
     */
    List<SafeBoxDeviceInfoModel> deviceInfoList;
    /**
     * Replaced on every device tap, so it refers only to the most recent dialog.
     */
    private AbnormalInfoDialog safeDeviceDialog;
    private Button deviceManageButton;
    LinearLayout noDeviceLayout;
    TextView safeStatusTextView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_smart_device_safe);
        recyclerView = findViewById(R.id.device_recycler_view);
        deviceManageButton = findViewById(R.id.device_manage_btn);
        noDeviceLayout = findViewById(R.id.safe_box_no_device_layout);
        safeStatusTextView = findViewById(R.id.device_safe_status);
        safeDeviceAdapter = new SafeDeviceAdapter(this, this);
        // Four device cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(safeDeviceAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        deviceManageButton.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        showLoadingDialog();
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new SafeBoxDeviceBuilder(true);
        // A failed or unexpected reply only dismisses the loading dialog. The status text and the
        // grid keep what they showed before.
        Entity.sendGetRequest(entity.requestBuilder, (data) -> {
            dismissLoadingDialog();
            if (data instanceof SafeBoxEntityModel && data.errorCode == 0) {
                updateDeviceSafeStatus((SafeBoxEntityModel) data);
            }
        });
        HomeBiReportUtils.getInstance().addSingleBiData(this, "key_firewall",
                "safe_box_times", SafeBoxActivity.class.getSimpleName());
    }

    /**
     * Sends the same request as initComplete. onActivityResult and hideFloatHint call it to
     * refresh the screen.
     */
    private void getDeviceInfo() {
        showLoadingDialog();
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new SafeBoxDeviceBuilder(true);
        Entity.sendGetRequest(entity.requestBuilder, (data) -> {
            dismissLoadingDialog();
            if (data instanceof SafeBoxEntityModel && data.errorCode == 0) {
                updateDeviceSafeStatus((SafeBoxEntityModel) data);
            }
        });
    }

    private void updateDeviceSafeStatus(SafeBoxEntityModel model) {
        // A null model changes nothing.
        if (model != null) {
            if (model.isHasSafeBoxEnable()) {
                safeStatusTextView.setText(R.string.firewall_under_protect);
                noDeviceLayout.setVisibility(View.GONE);
            } else {
                safeStatusTextView.setText(R.string.firewall_not_protect);
                // The no-device layout is shown when the feature is off and hidden when it is on,
                // no matter how many devices came back.
                noDeviceLayout.setVisibility(View.VISIBLE);
            }
            // The device list is applied in both branches, so the grid fills even while the
            // feature is off.
            deviceInfoList = model.getDeviceInfoModels();
            safeDeviceAdapter.deviceList = deviceInfoList;
            safeDeviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.device_manage_btn) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), SafeDeviceManageActivity.class.getName());
            // Request code 0 is sent, but onActivityResult does not check it.
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object object) {
        if (object instanceof SafeBoxDeviceInfoModel) {
            SafeBoxDeviceInfoModel deviceInfoModel = (SafeBoxDeviceInfoModel) object;
            // The last AbnormalInfoDialog argument is false for a device with an exception and
            // true otherwise. Taps on items that are not SafeBoxDeviceInfoModel are ignored.
            if (deviceInfoModel.isHasException()) {
                String deviceMac = deviceInfoModel.getDeviceMac();
                safeDeviceDialog = new AbnormalInfoDialog(this, deviceMac, false);
                safeDeviceDialog.show();
            } else {
                String deviceMac = deviceInfoModel.getDeviceMac();
                safeDeviceDialog = new AbnormalInfoDialog(this, deviceMac, true);
                safeDeviceDialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refetches on every returned result, whatever the request or result code.
        getDeviceInfo();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Refreshes the device data each time the base class calls hideFloatHint.
        getDeviceInfo();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
