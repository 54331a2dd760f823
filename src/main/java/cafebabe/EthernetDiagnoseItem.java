/*
 * Builds the Ethernet entry from the model's connection status and dial-up error code. The
 * connection status decides whether the item appears and which type it carries. The error code
 * picks the title and message. Any click asks the activity for its Ethernet dial error view.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

public class EthernetDiagnoseItem extends DiagnoseItem
{
    private static final String TAG = EthernetDiagnoseItem.class.getSimpleName();

    /**
     * 一键诊断界面
     */
    private OneClickDiagnosisActivity mActivity;

    /**
     * Requires a live activity and a non-null model. Only connection statuses 2 and 3 enable the
     * item.
     */
    public EthernetDiagnoseItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel networkDiagnoseModel)
    {
        if (activity.isFinishing() || networkDiagnoseModel == null) {
            enabled = false;
            return;
        }
        int eventType;
        // Status 2 maps to type 1002 and status 3 to type 1001. Each other status disables the
        // item before any field is set.
        if (networkDiagnoseModel.getConnectionEthStatus() == 2) {
            eventType = 1002;
            enabled = true;
        } else if (networkDiagnoseModel.getConnectionEthStatus() == 3) {
            eventType = 1001;
            enabled = true;
        } else {
            enabled = false;
            return;
        }
        mActivity = activity;
        mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_net);
        // Code 1 means the cable message. Codes 2 to 5 share one failure text, code 6 joins three
        // messages with slashes, and code 7 uses the connection exception text.
        int ethDialupErr = networkDiagnoseModel.getEthDialupErr();
        if (ethDialupErr == 1) {
            mTitle = activity.getString(R.string.IDS_plugin_optimize_ntwk_tip_cable);
            mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_not_inserted);
        } else if (ethDialupErr >= 2
                && ethDialupErr <= 5) {
            mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
            mContent = activity.getString(R.string.IDS_plugin_settings_wifi_connect_failed);
        } else if (ethDialupErr == 6) {
            mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
            mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_connect_exception) + '/'
                    + activity.getString(R.string.IDS_plugin_onekey_diagnose_dial_fail) + "/"
                    + activity.getString(R.string.IDS_plugin_onekey_diagnose_access_fail);
        } else if (ethDialupErr == 7) {
            mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
            mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_connect_exception);
        } else {
            mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
            mContent = activity.getString(R.string.IDS_common_unknown);
            Logger3.logInfo(TAG, "network is other reason, need router support reason");
        }
        iconState.visibility = View.VISIBLE;
        textState.visibility = View.GONE;
        mType = eventType;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // mActivity is null only when the constructor disabled the item.
        if (mActivity == null) {
            return;
        }
        mActivity.showEthernetDialError();
    }
}
