/*
 * Builds the entry shown when the model reports the dial-up data switch as off (value 1). The
 * entry displays a status text instead of the hit icon. Clicking it sends the user to the network
 * screen.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

public final class DialupSwitchDiagnoseItem extends DiagnoseItem
{
    /**
     * 一键诊断界面
     */
    private OneClickDiagnosisActivity mActivity;

    /**
     * 诊断数据
     */
    private MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    /**
     * The item is enabled only for a live activity, a non-null model and getDialupSwitchOff()
     * equal to 1. Otherwise enabled stays false and the fields stay null.
     */
    public DialupSwitchDiagnoseItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel networkDiagnoseModel) {
        if (activity.isFinishing() || networkDiagnoseModel == null) {
            enabled = false;
            return;
        }
        if (networkDiagnoseModel.getDialupSwitchOff() != 1) {
            enabled = false;
            return;
        }
        enabled = true;
        mNetworkDiagnoseModel = networkDiagnoseModel;
        mActivity = activity;
        mTitle = activity.getString(R.string.IDS_plugin_settings_data_flow_switch);
        mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_not_open);
        iconState.visibility = View.GONE;
        textState.visibility = View.VISIBLE;
        // With iconState hidden and textState visible, this string replaces the icon in the row.
        textState.text = activity.getString(R.string.IDS_plugin_battery_waln_smartsaving_on);
        mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        mType = 1001;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (mActivity == null || mNetworkDiagnoseModel == null) {
            return;
        }
        // The model is checked again at click time, so a value other than 1 skips the jump.
        if (mNetworkDiagnoseModel.getDialupSwitchOff() != 1) {
            return;
        }
        mActivity.jumpToNetActivity();
    }
}
