package cafebabe;

/**
 * Progress listener interface
 */
public interface ProgressListener3 {
    /**
     * on progress callback
     *
     * @param progress progress
     */
    void onProgress(int progress);
}
