/*
 * Starts the local control scan at app start, passing false, only when the localControl feature is
 * supported and an HMS account is logged in.
 */
package cafebabe;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.LocalControlScanManager;

final class LocalControlScanTask extends TimedRunnable {
    @Override
    public void doRun() {
        if (CustCommUtil.isSupportFeature("localControl") && HmsAccountManager.isHmsLoggedIn()) {
            LocalControlScanManager.getInstance().startScanTask(false);
        }
    }

    @Override
    public String getIdentify() {
        return "AppStart LocalControlScanService";
    }
}
