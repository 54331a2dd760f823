package cafebabe;

/**
 * Listener for a delay duration.
 */
public interface DurationListener {
    /**
     * Called with a delay duration
     *
     * @param uiDurationMilliSeconds the ui Duration
     */
    void onDelay(long uiDurationMilliSeconds);
}
