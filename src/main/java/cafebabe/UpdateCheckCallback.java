/*
 * Handles the state recheck run after the remote-upgrade wait. A successful update-status model is
 * routed to `handleUpdateStatus` and the waiting dialog is closed. A null model or nonzero error
 * code becomes code 4.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import android.app.Dialog;

final class UpdateCheckCallback implements ResponseCallback4 {
    final FirmwareUpdateController controller;

    UpdateCheckCallback(FirmwareUpdateController firmwareUpdateController) {
        this.controller = firmwareUpdateController;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
                // A successful response of another model type only closes the waiting dialog.
                this.controller.handleUpdateStatus((OnlineUpdateStatusEntityModel) baseEntityModel);
            }
            Dialog dialog = this.controller.waitingDialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
            return;
        }
        // Reached when the model is null or its error code is nonzero.
        this.controller.handler.sendEmptyMessage(4);
    }
}
