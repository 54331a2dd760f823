/*
 * Hands a loaded bitmap or an error drawable to a BitmapTarget, and skips the callback when no
 * target is present.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

/**
 * 功能描述:pic类型的action
 */
final class BitmapTargetAction extends PicassoAction<BitmapTarget> {
    BitmapTargetAction(Picasso picasso, BitmapTarget target, ImageRequestConfig data, int memoryPolicy,
            int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId) {
        // errorResId and errorDrawable are passed to the superclass in its own parameter order,
        // and the final argument is false for every instance.
        super(picasso, target, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, false);
    }

    @Override
    void error() {
        // A null reference, or a null result from get(), means there is no target, so nothing is
        // delivered.
        BitmapTarget target = this.target == null ? null : this.target.get();
        if (target != null) {
            // A non-zero resource id takes precedence over errorDrawable and is resolved through
            // the Picasso context's resources when the error happens.
            if (errorResId != 0) {
                target.onBitmapFailed(picasso.context.getResources().getDrawable(errorResId));
            } else {
                target.onBitmapFailed(errorDrawable);
            }
        }
    }

    @Override
    void complete(Bitmap result, Picasso.LoadedFrom from) {
        if (result == null) {
            throw new AssertionError(String.format("Attempted to complete action with no result!\n%s", this));
        }

        BitmapTarget target = this.target == null ? null : this.target.get();
        if (target != null) {
            target.onBitmapLoaded(result);

            // Checked after the callback, so a target that recycles the bitmap it was given fails
            // loudly here.
            if (result.isRecycled()) {
                throw new IllegalStateException("Target callback must not recycle bitmap!");
            }
        }
    }
}
