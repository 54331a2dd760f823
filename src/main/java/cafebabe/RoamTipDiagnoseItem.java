/*
 * Builds the entry for modem dial-up error code 13, which ModemDialupDiagnoseItem leaves disabled.
 * It shows a registration-failure message, and clicking it asks the activity to show roaming tips.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

public final class RoamTipDiagnoseItem extends DiagnoseItem
{
    /**
     * 一键诊断界面对象
     */
    private OneClickDiagnosisActivity mActivity;

    /**
     * 一键诊断信息
     */
    private MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    /**
     * Returns early with enabled false for a finishing activity, a null model or any code other
     * than 13.
     */
    public RoamTipDiagnoseItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel networkDiagnoseModel) {
        if (activity.isFinishing() || networkDiagnoseModel == null) {
            enabled = false;
            return;
        }
        if (networkDiagnoseModel.getModemDialupErr() != 13) {
            enabled = false;
            return;
        }
        enabled = true;
        mActivity = activity;
        mNetworkDiagnoseModel = networkDiagnoseModel;
        mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
        mContent = activity.getString(R.string.IDS_plugin_remote_RmtRegFail);
        iconState.visibility = View.VISIBLE;
        textState.visibility = View.GONE;
        mType = 1001;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (mActivity == null || mNetworkDiagnoseModel == null) {
            return;
        }
        // The code is checked again on click. A code other than 13 skips the roaming tips.
        if (mNetworkDiagnoseModel.getModemDialupErr() != 13) {
            return;
        }
        mActivity.showRoamTips();
    }
}
