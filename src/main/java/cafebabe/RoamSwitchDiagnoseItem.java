/*
 * Builds the entry shown when the model reports data roaming as off (value 1). The row shows a
 * status text instead of an icon, and clicking it opens the network screen.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

/**
 * 漫游开关关闭
 *
 */
public final class RoamSwitchDiagnoseItem extends DiagnoseItem
{
    /**
     * Stays null when the constructor disables the item, which onClick relies on.
     */
    private OneClickDiagnosisActivity mActivity;

    private MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    /**
     * Enabled only for a live activity, a non-null model and getRoamOff() equal to 1.
     */
    public RoamSwitchDiagnoseItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel networkDiagnoseModel) {
        if (activity.isFinishing() || networkDiagnoseModel == null) {
            enabled = false;
            return;
        }
        if (networkDiagnoseModel.getRoamOff() != 1) {
            enabled = false;
            return;
        }
        enabled = true;
        mActivity = activity;
        mNetworkDiagnoseModel = networkDiagnoseModel;
        mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        mTitle = activity.getString(R.string.IDS_plugin_settings_data_roaming_switch);
        mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_not_open);
        iconState.visibility = View.GONE;
        textState.visibility = View.VISIBLE;
        textState.text = activity.getString(R.string.IDS_plugin_battery_waln_smartsaving_on);
        mType = 1001;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (mActivity == null || mNetworkDiagnoseModel == null) {
            return;
        }
        // The roaming flag is checked again on click, so any value other than 1 does nothing.
        if (mNetworkDiagnoseModel.getRoamOff() != 1) {
            return;
        }
        mActivity.jumpToNetActivity();
    }
}
