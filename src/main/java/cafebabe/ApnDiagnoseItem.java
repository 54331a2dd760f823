/*
 * Builds the APN entry for the one-click diagnosis screen from the diagnosis model's APN status.
 * The constructor decides whether the entry is shown and fills its display fields. Clicking it
 * reads the status again and opens the matching dialog on the activity.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

public class ApnDiagnoseItem extends DiagnoseItem
{
    private static final String TAG = ApnDiagnoseItem.class.getSimpleName();
    /**
     * 一键诊断界面
     */
    private OneClickDiagnosisActivity mActivity;

    /**
     * 监控一键诊断信息
     */
    private  MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    /**
     * The entry is enabled only when the activity is not finishing, the model is non-null and the
     * APN status is 0, 1 or 2. Every other case returns early and leaves the display fields unset.
     */
    public ApnDiagnoseItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel networkDiagnoseModel) {
        if (activity.isFinishing() || networkDiagnoseModel == null) {
            enabled = false;
            return;
        }
        int apnStatus = networkDiagnoseModel.getApnStatus();
        // Any other status, for example 3, leaves enabled false and mActivity null, so onClick
        // later does nothing.
        if (apnStatus != 0
                && apnStatus != 1
                && apnStatus != 2) {
            enabled = false;
            return;
        }
        enabled = true;
        mActivity = activity;
        mNetworkDiagnoseModel = networkDiagnoseModel;
        mTitle = "APN";
        mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_connect_exception);
        mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        iconState.visibility = View.VISIBLE;
        textState.visibility = View.GONE;
        mType = 1002;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // Both fields are null whenever the constructor rejected the model, which makes clicks on
        // a disabled item no-ops.
        if (mActivity == null || mNetworkDiagnoseModel == null) {
            return;
        }
        // Status 0 shows a plain tip. Statuses 1 and 2 show a confirm dialog with the flag false,
        // each with its own message.
        int apnStatus = mNetworkDiagnoseModel.getApnStatus();
        if (apnStatus == 0) {
            mActivity.showTipDialog(mActivity.getString(R.string.IDS_plugin_onekey_diagnose_tip_arrears));
        } else if (apnStatus == 1) {
            mActivity.showConfirmDialog(mActivity.getString(R.string.IDS_plugin_onekey_diagnose_tip_apn_null), false);
        } else if (apnStatus == 2) {
            mActivity.showConfirmDialog(mActivity.getString(R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter), false);
        }
    }
}
