/*
 * Builds the modem dial-up error entry. The constructor maps each supported error code to a title
 * and message. onClick maps the same code to a tip or confirm dialog. formatTip fills a tip's
 * placeholder with an operator name chosen by the app's country check. Codes 13, 0 and other
 * unlisted values leave the item disabled, and RoamTipDiagnoseItem handles code 13.
 */
package cafebabe;

import android.view.View;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

import java.util.Locale;

public class ModemDialupDiagnoseItem extends DiagnoseItem
{
    private static final String TAG = ModemDialupDiagnoseItem.class.getSimpleName();

    /**
     * 一键诊断界面
     */
    private OneClickDiagnosisActivity mActivity;

    /**
     * 诊断数据
     */
    private MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    /**
     * The switch below runs before any state is stored. An unsupported code therefore returns with
     * enabled false and both fields null.
     */
    public ModemDialupDiagnoseItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel networkDiagnoseModel) {
        if (activity.isFinishing() || networkDiagnoseModel == null) {
            enabled = false;
            return;
        }
        boolean isSupport = true;
        // Codes 1, 4, 5 and 14 report a network dial failure, and codes 2 and 3 report the same
        // failure under the APN title. Codes 6 to 10 report a registration failure, and codes 11
        // and 12 report no service.
        switch (networkDiagnoseModel.getModemDialupErr()) {
            case 1:
                mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
                mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_dial_fail);
                break;
            case 2:
            case 3:
                mTitle = "APN";
                mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_dial_fail);
                break;
            case 4:
            case 5:
            case 14:
                mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
                mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_dial_fail);
                break;
            case 6:
                mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
                mContent = activity.getString(R.string.IDS_plugin_remote_RmtRegFail);
                break;
            case 7:
            case 8:
                mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
                mContent = activity.getString(R.string.IDS_plugin_remote_RmtRegFail);
                break;
            case 9:
            case 10:
                mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
                mContent = activity.getString(R.string.IDS_plugin_remote_RmtRegFail);
                break;
            case 11:
            case 12:
                mTitle = activity.getString(R.string.IDS_main_menu_subtitle_net);
                mContent = activity.getString(R.string.IDS_main_no_service);
                break;
            // Covers 0, 13 and anything above 14. The code is logged and isSupport is cleared.
            default:
                isSupport = false;
                Logger3.writeLog(4, TAG, Logger3.joinArgs("MbbModemDialModel is other", networkDiagnoseModel.getModemDialupErr()));
                break;
        }
        if (!isSupport) {
            enabled = false;
            return;
        }
        enabled = true;
        mActivity = activity;
        mNetworkDiagnoseModel = networkDiagnoseModel;
        mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        iconState.visibility = View.VISIBLE;
        textState.visibility = View.GONE;
        // Every accepted code gets type 1001, whatever its title.
        mType = 1001;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // This guard stops clicks on items the constructor rejected.
        if (mActivity == null || mNetworkDiagnoseModel == null) {
            return;
        }
        String content;
        // The cases cover every code the constructor accepts: 1 to 12 and 14. The default branch
        // runs only if the model's code now differs from one accepted earlier.
        switch (mNetworkDiagnoseModel.getModemDialupErr()) {
            case 1:
            case 6:
                content = formatTip(mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_arrears));
                mActivity.showTipDialog(content);
                break;
            case 2:
            case 7:
                content = formatTip(mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null));
                mActivity.showConfirmDialog(content, false);
                break;
            case 3:
            case 8:
                content = formatTip(mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_parameter));
                mActivity.showConfirmDialog(content, false);
                break;
            case 4:
                // Code 4 formats with the generic operator string directly and skips formatTip's
                // country check. The confirm dialog gets flag true, as does code 9.
                content = String.format(Locale.ROOT, mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart),
                        mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_operator));
                mActivity.showConfirmDialog(content, true);
                break;
            case 5:
            case 12:
                content = String.format(Locale.ROOT, mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto),
                        mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_operator));
                mActivity.showConfirmDialog(content, false);
                break;
            case 9:
                content = formatTip(mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_restart));
                mActivity.showConfirmDialog(content, true);
                break;
            case 10:
                content = formatTip(mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_set_auto));
                mActivity.showConfirmDialog(content, false);
                break;
            case 11:
                // Code 11 shows a non-confirm tip with the operator name inserted.
                mActivity.showTipDialog(String.format(Locale.ROOT, mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_change_location),
                        mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_operator)));
                break;
            case 14:
                // Code 14 shows its tip unformatted.
                mActivity.showTipDialog(mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_manual_dial));
                break;
            default:
                Logger3.writeLog(4, TAG, Logger3.joinArgs("MbbModemDialModel is other click"));
                break;
        }
    }

    /**
     * When App.isChinaCountry() is true, the tip's format argument is the SIM operator string;
     * otherwise it is the generic operator string. Both use Locale.ROOT. Calling it requires
     * mActivity to be non-null, which onClick guarantees.
     */
    private String formatTip(String tip) {
        if (App.isChinaCountry()) {
            return String.format(Locale.ROOT, tip, mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator));
        } else {
            return String.format(Locale.ROOT, tip, mActivity.getString(R.string.IDS_mbb_plugin_onekey_diagnose_operator));
        }
    }
}
