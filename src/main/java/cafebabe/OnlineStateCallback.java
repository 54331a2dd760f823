/*
 * Handles each polled update state for the controller. A successful result other than state 16
 * goes to `handleUpdateStatus`. A failed poll is reported as code 12000 only once the download is
 * complete or has reached 95 percent. Responses that are not update-status models are ignored.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class OnlineStateCallback implements ResponseCallback4 {
    final FirmwareUpdateController controller;

    OnlineStateCallback(FirmwareUpdateController firmwareUpdateController) {
        this.controller = firmwareUpdateController;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = (OnlineUpdateStatusEntityModel) baseEntityModel;
            if (onlineUpdateStatusEntityModel.errorCode == 0) {
                // State 16 is dropped here, so it never reaches the catch-all code 8.
                if (this.controller.handler == null || onlineUpdateStatusEntityModel.getUpdateState() == 16) {
                    return;
                }
                Integer.valueOf(onlineUpdateStatusEntityModel.getUpdateState());
                this.controller.handleUpdateStatus(onlineUpdateStatusEntityModel);
                return;
            }
            // A failed query late in the download means the device is restarting.
            FirmwareUpdateController firmwareUpdateController = this.controller;
            // For example, a failure at 96 percent posts 12000 and one at 50 percent posts
            // nothing. The handler only forwards 12000 to the caller.
            if ((firmwareUpdateController.downloadComplete || firmwareUpdateController.mDownloadProcess >= 95) && firmwareUpdateController.handler != null) {
                firmwareUpdateController.handler.sendEmptyMessage(12000);
            }
        }
    }
}
