/*
 * Under the manager's dialogLock, asks tryIntercept with the custom-region flag, logging that
 * flag, and pauses the activity through RouterHelper when it returns true; otherwise nothing
 * happens.
 */
package cafebabe;

final class ShowConfirmDialogTask implements Runnable {
    final DeviceDialogManager manager;

    ShowConfirmDialogTask(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void run() {
        manager.dialogLock.lock();
        boolean needIntercept = OperateInterceptor.isCustomRegion();
        Logger.printLog(true, DeviceDialogManager.TAG, "showConfirmDialog isNeedTryIntercept ", Boolean.valueOf(needIntercept));
        try {
            if (!manager.tryIntercept(needIntercept)) {
                String str2 = DeviceDialogManager.TAG;
            } else {
                RouterHelper.pauseActivity(manager.activity);
            }
        } finally {
            manager.dialogLock.unlock();
        }
    }
}
