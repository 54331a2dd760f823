/*
 * Reports each scan result to the page as a one-element JSON array of JsBleDevice. onScanResult
 * copies the device name, address, RSSI and service UUIDs, and turns the raw advertisement bytes
 * into text. It then stores the JSON in mCallbackData and sends it through loadJsFunc. Batch
 * results and scan failures are not reported.
 */
package com.huawei.smarthome.ble.jsentity;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.webkit.WebView;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Response for onBleDiscoveryStart method in Ble scan.
 *
 */
public class JsBleOnFindDevicesBuilder extends BaseJsScanDataEntity<String> {
    private static final String TAG = JsBleOnFindDevicesBuilder.class.getSimpleName();
    private static final int SCAN_RESULT_LIST_SIZE = 1;
    /**
     * Callback data.
     */
    private String mCallbackData;

    /**
     * Constructor.
     *
     * @param webView WebView.
     */
    public JsBleOnFindDevicesBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsFuncDataUrl() {
        // Returning an empty string makes loadJsFunc skip the load, so nothing is sent until both
        // a function name and a result have been set.
        if (mFuncName == null || mCallbackData == null) {
            return "";
        }

        // Escape the data so it cannot end the JavaScript string literal
        return "javascript:" + mFuncName + "('" + escapeJsString(mCallbackData) + "')";
    }

    private static String escapeJsString(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '%': builder.append("\\x25"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\u2028': builder.append("\\u2028"); break;
                case '\u2029': builder.append("\\u2029"); break;
                default: builder.append(ch);
            }
        }
        return builder.toString();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onScanResult(int callbackType, ScanResult result) {
        try {
            if (result!= null) {
                // A result without a device is dropped, since the device address supplies the
                // deviceId.
                if (result.getDevice() == null) {
                    return;
                }
                JsBleDevice bleDevice = new JsBleDevice();
                bleDevice.setLocalName(result.getDevice().getName());
                bleDevice.setDeviceId(result.getDevice().getAddress());
                bleDevice.setRssi(result.getRssi());
                bleDevice.setAdvertiseServiceUuids(result.getDevice().getUuids());
                ScanRecord record = result.getScanRecord();
                if (record != null) {
                    // Without a scan record, advertisData stays null.
                    byte[] bytes = record.getBytes();
                    String advData;
                    try {
                        Object[] args = {bytes};
                        // The raw record bytes go to a static method, looked up at run time, that
                        // takes a byte array and returns the text stored as advertisData.
                        advData = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0197", byte[].class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwrap the reflective invocation exception
                        Throwable cause = e.getCause();
                        // Reflection wraps anything the method throws, so the cause is rethrown to
                        // surface the method's own error.
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    bleDevice.setAdvertiseData(advData);
                }
                // Each call sends exactly one device, so every sighting reaches the page as an
                // array of length one.
                List<JsBleDevice> aResultList = new ArrayList<>(SCAN_RESULT_LIST_SIZE);
                aResultList.add(bleDevice);
                // The return of the scan is an array
                mCallbackData = JSON.toJSONString(aResultList);
                loadJsFunc(getJsFuncDataUrl());
            }
        } catch (Throwable e0) {
            // rethrow lets checked exceptions from the reflective call leave this method, which
            // cannot declare them, without being wrapped.
            throw rethrow(e0);
        }
    }

    /**
     * Both methods are empty, so batch results and scan failures never reach the page through this
     * builder.
     */
    @Override
    public void onBatchScanResults(List<ScanResult> results) {
    }

    @Override
    public void onScanFailed(int errorCode) {
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as declared, so any Throwable
     * propagates unchanged. The return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
