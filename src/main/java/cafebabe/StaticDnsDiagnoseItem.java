/*
 * Builds the DNS entry shown when the model's static DNS flag is 1. It uses type 1002 and the
 * connection exception message, and clicking it shows the DNS tip dialog.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

/**
 * 静态DNS配置错误
 *
 */
public final class StaticDnsDiagnoseItem extends DiagnoseItem
{
    /**
     * 一键诊断界面
     */
    private OneClickDiagnosisActivity mActivity;

    /**
     * 一键诊断信息
     */
    private MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    /**
     * Enabled only for a live activity, a non-null model and getStaticDns() equal to 1. All other
     * cases leave the fields null.
     */
    public StaticDnsDiagnoseItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel diagnoseModel) {
        if (activity.isFinishing() || diagnoseModel == null) {
            enabled = false;
            return;
        }
        if (diagnoseModel.getStaticDns() != 1) {
            enabled = false;
            return;
        }
        enabled = true;
        mActivity = activity;
        mNetworkDiagnoseModel = diagnoseModel;
        mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        mTitle = "DNS";
        mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_connect_exception);
        iconState.visibility = View.VISIBLE;
        textState.visibility = View.GONE;
        mType = 1002;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (mActivity == null || mNetworkDiagnoseModel == null) {
            return;
        }
        // The flag is read again at click time, so the tip appears only while it still equals 1.
        if (mNetworkDiagnoseModel.getStaticDns() != 1) {
            return;
        }
        mActivity.showTipDialog(mActivity.getString(R.string.IDS_plugin_onekey_diagnose_tip_dns));
    }
}
