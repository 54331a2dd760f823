/*
 * App-start task that asks the WifiManager from BaseUtil2 to start a scan. On API 28 and later, or
 * when no WifiManager is available, it does nothing.
 */
package cafebabe;

import android.net.wifi.WifiManager;
import android.os.Build;

final class WifiScanTask extends TimedRunnable {
    @Override
    public void doRun() {
        // 仅在API28以下主动触发Wifi扫描
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            WifiManager wifiManager = BaseUtil2.getWifiManager();
            if (wifiManager != null) {
                wifiManager.startScan();
            }
        }
    }

    @Override
    public String getIdentify() {
        return "AppStart wifiManager startScan";
    }
}
