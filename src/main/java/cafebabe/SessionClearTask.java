package cafebabe;

import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

final class SessionClearTask implements Runnable {
    final NetConfigDispatcher owner;

    SessionClearTask(NetConfigDispatcher netConfigDispatcher) {
        this.owner = netConfigDispatcher;
    }

    /**
     * Runs access$9600 on the owner, then installs a ShareCancelCallback as DialogOwnerActivity's
     * dialog callback.
     */
    @Override
    public final void run() {
        NetConfigDispatcher.access$9600(this.owner);
        Logger4.info(true, "SecurityShareManager", "refuseAlert clear session set");
        DialogOwnerActivity.setDialogCallback(new ShareCancelCallback(this));
    }
}
