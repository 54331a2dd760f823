package app.wificonfig;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanCallback;
import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiScanDevice;

import java.util.List;
import java.util.TimerTask;

/**
 * One round of the repeated Wi-Fi device scan (WiFiScanManager.startScan schedules it every 3 s):
 * sends the scan message and posts any devices found to the callback on the main thread. Rounds
 * after the scan was stopped do nothing.
 */
public class TimerScanTask extends TimerTask {
    public final DeviceScanner scanner;
    public final String scanMessage;
    public final WiFiScanCallback callback;

    public TimerScanTask(DeviceScanner scanner, String scanMessage, WiFiScanCallback callback) {
        this.scanner = scanner;
        this.scanMessage = scanMessage;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (scanner == null || !scanner.running) {
            return;
        }
        List<WiFiScanDevice> devices = scanner.scanDevices(scanMessage, scanner.challenge);
        if (scanner.running) {
            scanner.postResult(devices, callback);
        }
    }
}
