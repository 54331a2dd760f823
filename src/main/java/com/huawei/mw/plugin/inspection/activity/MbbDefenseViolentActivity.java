package com.huawei.mw.plugin.inspection.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityService;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCrackDefenseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDefenseBlockEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.MbbDefenseViolentAdapter;

/**
 * Wi-Fi password cracking defense of an MBB device: a switch for the defense (enable 1 or 0) and
 * the list of devices that tried to crack the password, each of which can be blocked.
 */
public class MbbDefenseViolentActivity extends HiLinkBaseActivity {
    private final EntityService entityService = Entity.getCurrentImpl();

    private Switch defenseSwitch;

    private MbbDefenseViolentAdapter adapter;

    /**
     * Set while the switch is moved by a device reply, so that the move sends no request.
     */
    private boolean isUpdatingSwitch;

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.wifi_violent_cracking)));
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        defenseSwitch = new Switch(this);
        defenseSwitch.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.defense_try_cracking)));
        root.addView(defenseSwitch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView historyView = new RecyclerView(this);
        historyView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MbbDefenseViolentAdapter(this);
        historyView.setAdapter(adapter);
        root.addView(historyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        setContentView(root);
    }

    @Override
    public void initComplete() {
        adapter.listener = this::blockDevice;
        defenseSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (!isUpdatingSwitch) {
                setDefenseEnabled(isChecked);
            }
        });
        requestDefenseStatus();
    }

    private void requestDefenseStatus() {
        showLoadingDialog();
        entityService.getCrackDefenseMode((data) -> runOnUiThread(() -> {
            dismissLoadingDialog();
            if (!(data instanceof MbbCrackDefenseEntityModel) || data.errorCode != 0) {
                ToastUtil.showShortToast(this, R.string.IDS_plugin_settings_profile_load_fail);
                return;
            }
            MbbCrackDefenseEntityModel model = (MbbCrackDefenseEntityModel) data;
            showSwitchState(model.getEnable() == 1);
            adapter.attackInfoList = model.getAttackList();
            adapter.notifyDataSetChanged();
        }));
    }

    private void setDefenseEnabled(boolean isEnabled) {
        showLoadingDialog();
        MbbCrackDefenseEntityModel model = new MbbCrackDefenseEntityModel();
        model.setEnable(isEnabled ? 1 : 0);
        entityService.setCrackDefenseMode(model, (data) -> runOnUiThread(() -> {
            dismissLoadingDialog();
            if (data == null || data.errorCode != 0) {
                // The device kept its state, so the switch goes back.
                showSwitchState(!isEnabled);
                ToastUtil.showShortToast(this, R.string.IDS_common_settings_fail);
            }
        }));
    }

    private void blockDevice(int position, MbbCrackDefenseEntityModel.AttackInfoEntityModel infoModel) {
        showLoadingDialog();
        MbbDefenseBlockEntityModel blockModel = new MbbDefenseBlockEntityModel();
        blockModel.mac = infoModel.getMac();
        entityService.setDefenseBlockMode(blockModel, (data) -> runOnUiThread(() -> {
            dismissLoadingDialog();
            if (data == null || data.errorCode != 0) {
                ToastUtil.showShortToast(this, R.string.IDS_common_settings_fail);
                return;
            }
            infoModel.setBlock(1);
            adapter.notifyItemChanged(position);
        }));
    }

    private void showSwitchState(boolean isEnabled) {
        isUpdatingSwitch = true;
        defenseSwitch.setChecked(isEnabled);
        isUpdatingSwitch = false;
    }
}
