package cafebabe;

/**
 * Told when the task it listens to is canceled.
 */
public interface CancellableRequest {
    void onCanceled();
}
