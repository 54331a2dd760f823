/*
 * Relays BLE scan callbacks to listeners added from web-facing code and can also keep a cache of
 * results. The cache exists only between enableAddScanResults and clearScanResults. While the
 * cache exists and the duplicate flag is set, a result whose device address is already cached is
 * not forwarded; instead it replaces the cached entry. Listeners are held in a copy-on-write list,
 * so adding or clearing them during a dispatch does not disturb the loop in progress.
 */
package com.huawei.smarthome.ble.jscallback;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Web entry class for ble scan.
 *
 */
public class JsBleScanCallback implements IJsBleScanCallback {
    private static final String TAG = JsBleScanCallback.class.getSimpleName();
    private volatile List<IJsBleScanCallback> mJsScanDataListeners = new CopyOnWriteArrayList<>();

    /**
     * Whether to filter duplicate result.
     */
    private boolean mIsAllowDuplicatesKey;
    /**
     * Result cache list.
     */
    private volatile List<ScanResult> mScanResults;

    /**
     * Set whether to filter duplicate result.
     *
     * @param isAllowDuplicatesKey Boolean.
     */
    public void setAllowDuplicatesKey(boolean isAllowDuplicatesKey) {
        mIsAllowDuplicatesKey = isAllowDuplicatesKey;
    }

    /**
     * add listener for ble scan.
     *
     * @param callback instance of IJsBleScanCallback.
     */
    public void addJsScanListener(IJsBleScanCallback callback) {
        if (callback != null) {
            mJsScanDataListeners.add(callback);
        }
    }

    /**
     * Remove all scan listener.
     */
    public void removeAllJsScanListener() {
        mJsScanDataListeners.clear();
    }

    /**
     * Enable Add Scan Results and create attributes (ScanResult able to add).
     */
    public void enableAddScanResults() {
        // The cache is created only when absent, so repeated calls keep the results gathered so
        // far. The copy-on-write list lets the scan thread add entries while another thread reads
        // them.
        if (mScanResults == null) {
            mScanResults = new CopyOnWriteArrayList<>();
        }
    }

    /**
     * Release the scan Results and attributes (Prohibition of adding ScanResult).
     */
    public void clearScanResults() {
        if (mScanResults != null) {
            mScanResults.clear();
            // Setting the field to null, rather than only emptying the list, is what stops
            // onScanResult and onBatchScanResults from adding further results.
            mScanResults = null;
        }
    }

    /**
     * Get scan Results.
     *
     * @return List of ScanResult.
     */
    public List<ScanResult> getScanResults() {
        // Returns the live cache, or null when caching is off.
        return mScanResults;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean checkResults(List<ScanResult> list, ScanResult newResult) {
        // Returning true means the address is new. An absent or empty cache, or a null result,
        // counts as new, so that result is delivered.
        if (list == null || list.isEmpty() || newResult == null) {
            return true;
        }
        for (ScanResult result : list) {
            if (result == null || result.getDevice() == null) {
                continue;
            }
            // A result without a device never matches a cached entry, so it is treated as new.
            if (newResult.getDevice() == null) {
                continue;
            }

            boolean isSameDeviceAddress = TextUtils.equals(result.getDevice().getAddress(),
                    newResult.getDevice().getAddress());
            if (isSameDeviceAddress) {
                return false;
            }
        }

        return true;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void filterResult(List<ScanResult> list, ScanResult result) {
        if (list == null || result == null) {
            return;
        }
        // Locking on the class makes the remove-then-add a single step across all instances, so
        // two sightings of one address cannot both be added.
        synchronized (JsBleScanCallback.class) {
            // replace old result
            ScanResult removeResult = null;
            for (ScanResult oldResult : list) {
                if (oldResult == null || oldResult.getDevice() == null) {
                    continue;
                }

                if (result.getDevice() == null) {
                    continue;
                }

                boolean isSameDeviceAddress = TextUtils.equals(oldResult.getDevice().getAddress(),
                    result.getDevice().getAddress());
                if (isSameDeviceAddress) {
                    removeResult = oldResult;
                    break;
                }
            }

            if (removeResult != null) {
                list.remove(removeResult);
            }
            // Example: the cache holds A at rssi -70 and a new A at rssi -60 arrives. The old
            // entry is removed and the new one appended, leaving one entry per address with the
            // latest reading at the end.
            list.add(result);
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        for (IJsBleScanCallback callback : mJsScanDataListeners) {
            // Filtering applies only while caching is on; with the cache null, every result
            // reaches every listener. The check runs before this result is cached, so the first
            // sighting of an address is delivered and later ones are suppressed.
            if (mIsAllowDuplicatesKey && mScanResults != null && !checkResults(mScanResults, result)) {
                continue;
            }
            callback.onScanResult(callbackType, result);
        }

        // add the scan result if scan result cache enabled
        updateScanResults(result);
    }

    private void updateScanResults(ScanResult result) {
        // Reading the field once into a local keeps a concurrent clearScanResults from nulling it
        // between the check and the add.
        List<ScanResult> scanResults = mScanResults;
        if (scanResults != null) {
            if (mIsAllowDuplicatesKey) {
                filterResult(scanResults, result);
            } else {
                // Without the flag every sighting is appended, so one device can appear many
                // times.
                scanResults.add(result);
            }
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        // Deliver scan result through the Java Interface which is dedicated to monitor batch scan.
        for (IJsBleScanCallback callback : mJsScanDataListeners) {
            callback.onBatchScanResults(results);
        }
        // Batch results are appended as they arrive, without the address check.
        List<ScanResult> scanResults = mScanResults;
        if (scanResults != null) {
            scanResults.addAll(results);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        for (IJsBleScanCallback callback : mJsScanDataListeners) {
            callback.onScanFailed(errorCode);
        }
    }
}
