package cafebabe;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import java.util.Map;
import java.util.function.Function;

/**
 * Scan result mapper
 */
final class ScanResultMapper implements Function {
    private final Map scanMap;
    private final WifiInfo wifiInfo;

    /**
     * ScanResultMapper
     *
     * @param scanMap  map used for the mapping
     * @param wifiInfo Current wifi info
     */
    public ScanResultMapper(Map scanMap, WifiInfo wifiInfo) {
        this.scanMap = scanMap;
        this.wifiInfo = wifiInfo;
    }

    @Override
    public final Object apply(Object scanResult) {
        return PasswordUtil.buildWifiApInfo(scanMap, wifiInfo,  (ScanResult) scanResult);
    }
}
