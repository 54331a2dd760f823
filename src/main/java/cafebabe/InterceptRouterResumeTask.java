/*
 * Under the manager's dialogLock, asks tryIntercept with the custom-region flag and resumes the
 * activity through RouterHelper when it returns true; otherwise nothing happens.
 */
package cafebabe;

final class InterceptRouterResumeTask implements Runnable {
    final DeviceDialogManager manager;

    InterceptRouterResumeTask(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void run() {
        manager.dialogLock.lock();
        boolean needIntercept = OperateInterceptor.isCustomRegion();
        try {
            if (!manager.tryIntercept(needIntercept)) {
                String tag = DeviceDialogManager.TAG;
            } else {
                RouterHelper.resumeActivity(manager.activity);
            }
        } finally {
            manager.dialogLock.unlock();
        }
    }
}
