/*
 * Runnable that, when run, calls startCalibration on the imported asset-sync API and keeps the
 * presenter it was built with.
 */
package cafebabe;

import com.huawei.iotplatform.security.e2esecurity.openapi.HiLinkAssetSync;

public final class CalibrationTask implements Runnable {
    final HomePresenter presenter;
    public CalibrationTask(HomePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void run() {
        HiLinkAssetSync.startCalibration();
    }
}
