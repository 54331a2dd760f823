package cafebabe;

/**
 * Outcome record of one device network-config attempt (mode, start time, status code and
 * description); report() writes it to the log with the time taken.
 */
public final class ReportEntity {
    private static final String TAG = "ReportEntity";

    public final String mode;

    public long startTime;

    public String statusCode = "0";

    public String statusDesc = "";

    public ReportEntity(String mode) {
        this.mode = mode;
    }

    public void report() {
        long cost = startTime > 0 ? System.currentTimeMillis() - startTime : -1L;
        LogUtil2.info(true, TAG, "mode = ", mode, " statusCode = ", statusCode, " statusDesc = ", statusDesc,
            " cost = ", cost);
    }
}
