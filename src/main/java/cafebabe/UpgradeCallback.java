/*
 * Handles the device's reply to the upgrade request. On success, a local device starts the state
 * poll. A remote device instead gets a `WaitTimeoutTask` on the shared timer after 240000 ms,
 * which is four minutes. A nonzero error posts code 4 and closes the waiting dialog, and a reply
 * of any other model type is ignored.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import android.app.Dialog;

import java.util.Timer;

final class UpgradeCallback implements ResponseCallback4 {
    final FirmwareUpdateController controller;

    UpgradeCallback(FirmwareUpdateController firmwareUpdateController) {
        this.controller = firmwareUpdateController;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof BasePostEntityModel) {
            if (((BasePostEntityModel) baseEntityModel).errorCode == 0) {
                if (HomeDeviceManager.isbLocal()) {
                    this.controller.startTimeout();
                    return;
                }
                // Remote upgrade: check the state again after a fixed wait.
                if (FirmwareUpdateController.timeoutTimer == null) {
                    // Created here if `finishTask` or `cancelTimeoutTimer` cancelled and nulled
                    // the shared timer.
                    FirmwareUpdateController.timeoutTimer = new Timer();
                }
                FirmwareUpdateController.timeoutTimer.schedule(new WaitTimeoutTask(this.controller), 240000);
                return;
            }
            this.controller.handler.sendEmptyMessage(4);
            Dialog dialog = this.controller.waitingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
