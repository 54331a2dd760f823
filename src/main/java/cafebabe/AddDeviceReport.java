/*
 * Builds a one-line summary of an add-device attempt: its mode, the whole seconds since the
 * caller-set startTime, and its result. It logs this as an error only when an error code is set.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * Measures how long adding a device took and logs failures.
 * <p>
 */
public class AddDeviceReport {
    private static final String TAG = AddDeviceReport.class.getSimpleName();

    private int durationSeconds;

    public long startTime;

    public String mMode;

    public String mErrorCode;

    public String result;

    /**
     * Constructor
     *
     * @param str add device mode
     */
    public AddDeviceReport(String str) {
        if (!TextUtils.isEmpty(str)) {
            mMode = str;
        }
    }

    /**
     * end
     */
    public final void end() {
        // Elapsed time is truncated to seconds and then raised by one, so 2.5 s gives 3 and an
        // immediate end gives 1.
        durationSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000 + 1);
        StringBuilder rcBuilder = new StringBuilder();
        rcBuilder.append("Add device mode ").append(mMode).append(" time consuming ").append(durationSeconds)
                .append("s result ").append(result);
        if (!TextUtils.isEmpty(mErrorCode)) {
            rcBuilder.append(" reason for failure ").append(mErrorCode);
            Logger.printError(true, TAG, rcBuilder.toString());
        }
    }
}
