package cafebabe;

/**
 * The payment SDK's per-session reporter: its statistics log the events and errors the pay
 * screens record (type, name, value), one line each.
 */
public final class NetReporter {
    private static final String TAG = "NetReporter";

    public final Statistics statistics = new Statistics();

    /**
     * Event and error lines of one pay session.
     */
    public static final class Statistics {
        public void record(String type, String name, String value) {
            LogUtil2.info(true, TAG, "event ", type, ",", name, ",", value);
        }

        public void addError(String type, String name, String detail) {
            LogUtil2.warn(true, TAG, "error ", type, ",", name, ",", detail);
        }
    }
}
