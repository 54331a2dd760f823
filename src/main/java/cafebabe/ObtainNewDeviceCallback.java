/*
 * Handles the host-list reply that follows a successful WPS start: it passes the list to
 * updateOnlineDevices and then starts the controller's poll timer from a full span. A reply with
 * an error or with no host list posts message 1 to the controller's handler.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class ObtainNewDeviceCallback implements EntityResponseCallback {
    final WlanWpsManageController manageController;

    ObtainNewDeviceCallback(WlanWpsManageController wlanWpsManageController) {
        manageController = wlanWpsManageController;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A failed reply still falls through to the timer restart below. A wrong model type or a
        // null host list returns before it and posts no restart.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel)) {
                LogUtil.println(5, "WlanWpsManageController",
                        LogUtil.format(new Object[]{"startObtainNewDevice() instanceof error"}));
                return;
            }
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
            if (wlanHostInfoIoEntityModel.getWlanHostList() == null) {
                manageController.handler.sendEmptyMessage(1);
                return;
            }
            WlanWpsManageController.updateOnlineDevices(manageController, wlanHostInfoIoEntityModel.getWlanHostList());
        } else {
            manageController.handler.sendEmptyMessage(1);
        }
        // Restart polling of the host list
        WlanWpsManageController.PollTimer timer = manageController.timeoutTimer;
        // Setting remainingTime back to totalTime before posting gives a fresh 120000 ms span of
        // 2000 ms steps.
        timer.remainingTime = timer.totalTime;
        timer.handler.postDelayed(timer.runnable, timer.delayTime);
    }
}
