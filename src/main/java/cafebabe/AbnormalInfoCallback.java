/*
 * Receives abnormal-info replies for AbnormalInfoDialog. A wrong type or a nonzero errorCode shows
 * a check-failed toast. Otherwise the model is cached on the dialog and the list is redrawn in the
 * mode fixed at construction: true for attacks, false for abnormal items.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbnormalInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;

final class AbnormalInfoCallback implements ResponseCallback3 {
    final AbnormalInfoDialog dialog;
    final boolean attackMode;

    AbnormalInfoCallback(AbnormalInfoDialog abnormalInfoDialog, boolean z) {
        this.dialog = abnormalInfoDialog;
        this.attackMode = z;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof AbnormalInfoEntityModel) || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.dialog.context, R.string.IDS_mbb_plugin_one_key_check_fail);
            return;
        }
        // Cached so the tab listeners can switch modes later without sending a new request.
        this.dialog.abnormalInfo = (AbnormalInfoEntityModel) baseEntityModel;
        AbnormalInfoDialog.updateAbnormalInfo(this.dialog, this.dialog.abnormalInfo, this.attackMode);
    }
}
