/*
 * Adapts an ImageView, held weakly, as a ViewTarget that sets each non-null drawable it is given
 * on that view.
 */
package cafebabe;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 对ImageView的封装
 *
 */
public final class ImageViewTarget extends ViewTarget<ImageView> {
    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * @param drawable 需要显示的Drawable，为空时不处理
     */
    @Override
    final void applyDrawable(Drawable drawable) {
        // A null drawable, or an ImageView that has already been garbage-collected, leaves nothing
        // to update.
        if (drawable != null && mReference.get() != null) {
            mReference.get().setImageDrawable(drawable);
        }
    }
}
