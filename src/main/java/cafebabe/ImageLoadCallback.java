package cafebabe;

import com.squareup.picasso.Callback;

/**
 * Result of loading an image into a view (a Picasso callback). A failed load is reported as
 * onError; callers that name it onFailure get it there.
 */
public interface ImageLoadCallback extends Callback {
    @Override
    void onSuccess();

    @Override
    default void onError(Exception e) {
        onError();
    }

    default void onError() {
        onFailure();
    }

    default void onFailure() {
    }
}
