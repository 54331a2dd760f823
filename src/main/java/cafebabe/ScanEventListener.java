package cafebabe;

/**
 * Scan.
 *
 */
public interface ScanEventListener {
    /**
     * onEvent
     *
     * @param first first value
     * @param second second value
     */
    void onEvent(String first, String second);
}
