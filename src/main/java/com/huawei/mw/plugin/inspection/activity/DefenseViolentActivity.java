package com.huawei.mw.plugin.inspection.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.CrackDefenseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.firewall.DefenseBlockBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CrackDefenseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefenseBlockEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.adapter.DefenseViolentAdapter;

/**
 * Wi-Fi password cracking defense of a home router: a switch for the defense and the list of
 * devices that tried to crack the password, each of which can be blocked.
 */
public class DefenseViolentActivity extends HiLinkBaseActivity {
    private Switch defenseSwitch;

    private DefenseViolentAdapter adapter;

    /**
     * Set while the switch is moved by a router reply, so that the move sends no request.
     */
    private boolean isUpdatingSwitch;

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(R.string.wifi_violent_cracking);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        defenseSwitch = new Switch(this);
        defenseSwitch.setText(R.string.defense_try_cracking);
        root.addView(defenseSwitch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView historyView = new RecyclerView(this);
        historyView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DefenseViolentAdapter(this);
        historyView.setAdapter(adapter);
        root.addView(historyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        setContentView(root);
    }

    @Override
    public void initComplete() {
        adapter.blockListener = this::blockDevice;
        defenseSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (!isUpdatingSwitch) {
                setDefenseEnabled(isChecked);
            }
        });
        requestDefenseStatus();
    }

    private void requestDefenseStatus() {
        showLoadingDialog();
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new CrackDefenseBuilder();
        Entity.sendGetRequest(entity.requestBuilder, (data) -> {
            dismissLoadingDialog();
            if (!(data instanceof CrackDefenseEntityModel) || data.errorCode != 0) {
                ToastUtil.showShortToast(this, R.string.IDS_plugin_settings_profile_load_fail);
                return;
            }
            CrackDefenseEntityModel model = (CrackDefenseEntityModel) data;
            showSwitchState(model.isHasCrackEnable());
            adapter.attackInfoList = model.getAttackInfoList();
            adapter.notifyDataSetChanged();
        });
    }

    private void setDefenseEnabled(boolean isEnabled) {
        showLoadingDialog();
        CrackDefenseEntityModel model = new CrackDefenseEntityModel();
        model.setHasCrackEnable(isEnabled);
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new CrackDefenseBuilder(model);
        Entity.sendPostRequest(entity.requestBuilder, (data) -> {
            dismissLoadingDialog();
            if (!(data instanceof CrackDefenseEntityModel) || data.errorCode != 0) {
                // The router kept its state, so the switch goes back.
                showSwitchState(!isEnabled);
                ToastUtil.showShortToast(this, R.string.IDS_common_settings_fail);
            }
        });
    }

    private void blockDevice(int position, CrackDefenseEntityModel.AttackInfoEntityModel infoModel) {
        showLoadingDialog();
        DefenseBlockEntityModel blockModel = new DefenseBlockEntityModel();
        blockModel.setDeviceMac(infoModel.getMac());
        Entity entity = Entity.getInstance();
        entity.requestBuilder = new DefenseBlockBuilder(blockModel);
        Entity.sendPostRequest(entity.requestBuilder, (data) -> {
            dismissLoadingDialog();
            if (!(data instanceof DefenseBlockEntityModel) || data.errorCode != 0) {
                ToastUtil.showShortToast(this, R.string.IDS_common_settings_fail);
                return;
            }
            infoModel.setBlock(1);
            adapter.notifyItemChanged(position);
        });
    }

    private void showSwitchState(boolean isEnabled) {
        isUpdatingSwitch = true;
        defenseSwitch.setChecked(isEnabled);
        isUpdatingSwitch = false;
    }
}
