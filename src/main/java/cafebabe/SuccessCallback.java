package cafebabe;

/**
 * Told whether the awaited step succeeded.
 */
public interface SuccessCallback {
    void onSuccess(boolean isSuccess);
}
