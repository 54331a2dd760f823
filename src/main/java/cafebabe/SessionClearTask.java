package cafebabe;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

final class SessionClearTask implements Runnable {
    final SecurityShareManager owner;

    SessionClearTask(SecurityShareManager netConfigDispatcher) {
        this.owner = netConfigDispatcher;
    }

    /**
     * Clears the owner's session data, then shows the refuse dialog with a ShareCancelCallback.
     */
    @Override
    public final void run() {
        this.owner.clearData();
        Logger4.info(true, "SecurityShareManager", "refuseAlert clear session set");
        DialogOwnerActivity.showRefuseDialog(new ShareCancelCallback(this));
    }
}
