/*
 * Runnable that doUpload queues on the background executor when the app is in the background; it
 * initializes InitManager only while the "hivLog" feature flag is on.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;

final class UploadStartTask implements Runnable {
    final LogUploadController controller;

    UploadStartTask(LogUploadController logUploadController) {
        this.controller = logUploadController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (CustCommUtil.isFeatureEnabled("hivLog")) {
            InitManager.getInstance().initialize();
        }
    }
}
