/*
 * Tracks started scanners as CoapResult entries in a static map keyed by scanner id, caps how many
 * can be running, and stops them one at a time or all at once. startScanner asks the adaptor
 * chosen from the type string to send the request and records the result it returns; stopScanner
 * and stopAllScanners stop entries and remove them. Every change to the map happens under
 * scannersLock, which getInstance also uses. Callbacks get code 0 on success, 9100 for bad input
 * and 9103 when too many scanners are held.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalScanManager {
    private static volatile LocalScanManager instance;
    /**
     * Holds each started scanner until it is stopped. The map is thread-safe, but the size check
     * and insert in startScanner depend on scannersLock to happen together.
     */
    private static Map<String, CoapResult> scanners = new ConcurrentHashMap();
    private static final Object scannersLock = new Object();

    /**
     * The adaptor is looked up before the callback is checked. A null callback returns null with
     * no request sent and no callback made.
     */
    public static CoapResult startScanner(String str, Map<String, Object> map, ResultCallback<List<String>> resultCallback17) {
        CoapRequestBuilder securityType = SecurityModelFactory.getLocalControlAdaptor(str);
        if (resultCallback17 == null) {
            return null;
        }
        if (securityType == null) {
            resultCallback17.onResult(9100, "type id error", null);
            return null;
        }
        CoapResult coapResult = null;
        synchronized (scannersLock) {
            // A request is accepted while 10 or fewer scanners are held, so the map can reach 11
            // entries before 9103 busy is returned.
            if (scanners.size() <= 10) {
                coapResult = securityType.sendRequest(map, resultCallback17);
                // A null result from sendRequest is not recorded and is returned to the caller as
                // null.
                if (coapResult != null) {
                    scanners.put(coapResult.scannerId, coapResult);
                }
            } else {
                LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "scanner is busy");
                resultCallback17.onResult(9103, "busy", null);
            }
            LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "scanner size", scanners.size());
        }
        return coapResult;
    }

    public static void stopAllScanners() {
        LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "remoteStopScanner");
        synchronized (scannersLock) {
            Set<Map.Entry<String, CoapResult>> entrySet = scanners.entrySet();
            if (entrySet != null) {
                if (!entrySet.isEmpty()) {
                    ArrayList arrayList = new ArrayList(entrySet.size());
                    for (Map.Entry<String, CoapResult> entry : entrySet) {
                        if (entry != null) {
                            CoapResult value = entry.getValue();
                            if (value != null) {
                                long j = 0;
                                boolean z = false;
                                // A scanner survives only if keepAlive is set and it is still
                                // inside its timeout window. With a timeout of 5000 ms, a scanner
                                // started 3000 ms ago gives j=3000, which is in range, so
                                // keepAlive decides; one started 6000 ms ago is stopped anyway. A
                                // startTime or timeout of zero or less means it is always stopped.
                                if (value.startTime > 0 && value.timeout > 0) {
                                    j = System.currentTimeMillis() - value.startTime;
                                    if (j > 0 && j <= value.timeout) {
                                        z = value.keepAlive;
                                    }
                                }
                                if (!z) {
                                    LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "stop scanner", value.scannerId);
                                    value.stop();
                                    arrayList.add(value.scannerId);
                                }
                            }
                        }
                    }
                    // Ids are collected during the loop and removed from the map only after the
                    // loop finishes.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        scanners.remove((String) it.next());
                    }
                }
            }
        }
    }

    public static void stopScanner(String str, ResultCallback<Object> resultCallback17) {
        LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "begin stop scan");
        // The id must be 13 digits, an underscore and a lowercase UUID, such as
        // 0000000000123_0a1b2c3d-0000-4000-8000-0123456789ab. Anything else gets 9100.
        if (TextUtils.isEmpty(str) || !str.matches("^[0-9]{13}_[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$")) {
            LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "scannerId invaild");
            if (resultCallback17 != null) {
                resultCallback17.onResult(9100, "param error", null);
                return;
            }
            return;
        }
        synchronized (scannersLock) {
            CoapResult coapResult = scanners.get(str);
            // An unknown id still reports code 0 with "already stop", so a repeated stop succeeds
            // again.
            if (coapResult == null) {
                LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "end stop scan, no deviceDiscovers");
                if (resultCallback17 != null) {
                    resultCallback17.onResult(0, "already stop", null);
                }
                return;
            }
            LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "stop scanner id：", coapResult.scannerId);
            // keepAlive is not checked here: a scanner named by id is stopped and removed
            // regardless.
            coapResult.stop();
            scanners.remove(coapResult.scannerId);
            if (resultCallback17 != null) {
                resultCallback17.onResult(0, null, null);
            }
        }
        LogUtil2.info(true, "LocalControl-LocalDeviceScanManager", "end stop scan");
    }

    private LocalScanManager() {
    }

    /**
     * Every member is static, so the instance carries no state. Creating it shares scannersLock
     * with the map operations.
     */
    public static LocalScanManager getInstance() {
        if (instance == null) {
            synchronized (scannersLock) {
                if (instance == null) {
                    instance = new LocalScanManager();
                }
            }
        }
        return instance;
    }
}
