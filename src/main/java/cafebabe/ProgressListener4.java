package cafebabe;

/**
 * Listener for a task's start, stop, per-id progress and error code.
 */
public interface ProgressListener4 {
    void onError(int errorCode);

    void onProgress(int id, int progress);

    void onStart();

    void onStop();
}
