package cafebabe;

/**
 * Result of loading an image into a view. A failed load is reported as onError; callers that
 * name it onFailure get it there.
 */
public interface ImageLoadCallback {
    void onSuccess();

    default void onError() {
        onFailure();
    }

    default void onFailure() {
    }
}
