/*
 * Predicate that keeps a ScanResult only when WifiUtils2.isValidScanResult accepts it, casting
 * each element, so a non-ScanResult input throws.
 */
package cafebabe;

import android.net.wifi.ScanResult;

import java.util.function.Predicate;

final class WifiScanFilter implements Predicate {
    public static final WifiScanFilter INSTANCE = new WifiScanFilter();

    public WifiScanFilter() {
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return WifiUtils2.isValidScanResult((ScanResult) obj);
    }
}
