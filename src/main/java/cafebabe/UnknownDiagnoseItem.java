/*
 * Builds the fallback entry for an unknown diagnosis reason. Reason 10001 uses the SIM icon and
 * reason 10002 the network icon. Either way the row shows an unknown-state marker, and clicking it
 * shows a tip.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

public final class UnknownDiagnoseItem extends DiagnoseItem
{
    /**
     * 一键诊断界面
     */
    private OneClickDiagnosisActivity mActivity;

    /**
     * Any reason other than 10001 or 10002, or a finishing activity, leaves the item disabled with
     * mActivity null.
     */
    public UnknownDiagnoseItem(OneClickDiagnosisActivity activity, int reason) {
        if (activity.isFinishing()) {
            enabled = false;
            return;
        }
        if (reason == 10001) {
            enabled = true;
            mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        } else if (reason == 10002) {
            enabled = true;
            mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_net);
        } else {
            enabled = false;
            return;
        }
        mActivity = activity;
        mType = 1002;
        mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
        mContent = activity.getString(R.string.IDS_common_unknown);
        // Replaces the default hit drawable that IconState loads with the unknown-state drawable.
        iconState.mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_unknown);
        iconState.visibility = View.VISIBLE;
        textState.visibility = View.GONE;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (mActivity == null) {
            return;
        }
        // Passes three strings as format arguments to the info message: router menu title,
        // operator and re-diagnose.
        String content = mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_unknown_info,
                mActivity.getString(R.string.IDS_main_router_menu_title),
                mActivity.getString(R.string.IDS_plugin_onekey_diagnose_operator),
                mActivity.getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
        mActivity.showTipDialog(content);
    }
}
