package cafebabe;

/**
 * Callback notified on start and on progress.
 */
public interface StatusCallback3 {
    /**
     * The action start
     */
    void onStart();

    /**
     * The progress position
     *
     * @param position position
     */
    void onProgress(int position);
}
