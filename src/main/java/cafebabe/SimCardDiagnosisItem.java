/*
 * Builds a one-click diagnosis list entry for the SIM card from the SIM status in the diagnosis
 * model and handles taps on it. The constructor chooses the title, the content text, and whether
 * an icon or an action text is shown for statuses 1 to 3; any other status disables the item.
 * onClick reads the status again and shows a tip dialog or opens the PIN/PUK unlock screen.
 */
package cafebabe;

import android.util.Log;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.OneClickDiagnosisActivity;

/**
 * SIM卡诊断item-据型号等状态判断具体文本和操作
 *
 */
public class SimCardDiagnosisItem extends DiagnoseItem {
    private static final String TAG = SimCardDiagnosisItem.class.getSimpleName();

    private OneClickDiagnosisActivity mActivity;
    private MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    public SimCardDiagnosisItem(OneClickDiagnosisActivity activity, MonitoringOneKeyDiagEntityModel networkDiagnoseModel) {
        // activity is dereferenced before the model is checked, so a null activity is not accepted
        // here.
        if (activity.isFinishing() || networkDiagnoseModel == null) {
            // Activity销毁或者model为空不展示
            this.enabled = false;
            return;
        }
        int simStatus = networkDiagnoseModel.getSimStatus();
        switch (simStatus) {
            case 1:
                // SIM卡未插入
                this.mTitle = activity.getString(R.string.IDS_plugin_onekey_diagnose_sim_card);
                this.mContent = activity.getString(R.string.IDS_plugin_onekey_diagnose_not_inserted);
                // 0 and 8 are the values of View.VISIBLE and View.GONE, the same constants named
                // in case 3: icon shown, action text hidden.
                this.iconState.visibility = 0;
                this.textState.visibility = 8;
                this.enabled = true;
                break;
            case 2:
                // SIM卡锁定
                this.mTitle = activity.getString(R.string.IDS_plugin_onekey_diagnose_sim_card);
                this.mContent = activity.getString(R.string.IDS_plugin_setting_simlock_locked);
                this.iconState.visibility = 0;
                this.textState.visibility = 8;
                this.enabled = true;
                break;
            case 3:
                // SIM卡PIN码锁定
                this.mTitle = activity.getString(R.string.IDS_plugin_onekey_diagnose_pin_puk_lock);
                this.mContent = activity.getString(R.string.IDS_plugin_setting_simlock_locked);
                // Only the PIN-lock status swaps the icon for an action text, since tapping this
                // item leads to unlocking.
                this.iconState.visibility = View.GONE;
                this.textState.visibility = View.VISIBLE;
                this.textState.text = activity.getString(R.string.IDS_plugin_onekey_diagnose_unlock);
                this.enabled = true;
                break;
            // Returning here leaves mActivity and the model unset, so a later onClick does
            // nothing.
            default:
                // 其余异常状态不用处理
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("normal item"));
                this.enabled = false;
                return;
        }
        // Only enabled items reach this point; they keep the references that onClick needs.
        this.mActivity = activity;
        this.mNetworkDiagnoseModel = networkDiagnoseModel;
        this.mIcon = activity.getDrawable(R.drawable.ic_mbb_one_key_diag_sim);
        this.mType = 1001;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // Guards items built in the disabled state, whose activity and model fields are still
        // null.
        if (!(mActivity == null || mNetworkDiagnoseModel == null)) {
            // The status is read from the model at click time rather than stored by the
            // constructor.
            int simStatus = mNetworkDiagnoseModel.getSimStatus();
            switch (simStatus) {
                case 1:
                    // SIM卡未插入
                    mActivity.showTipDialog(this.mActivity.getString(R.string.IDS_plugin_onekey_diagnose_not_inserted_card));
                    break;
                case 2:
                    // SIM卡锁定
                    mActivity.showTipDialog(this.mActivity.getString(R.string.IDS_plugin_onekey_diagnose_simlock_tip));
                    break;
                case 3:
                    // SIM卡PIN码锁定-去PIN码解锁
                    this.mActivity.jumpToPinOrPukUnlockActivity();
                    break;
                default:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("other item click"));
                    break;
            }
        }
    }
}
