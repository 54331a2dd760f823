/*
 * Holds the settings of one image load: the transformer that turns a loaded Bitmap into a
 * Drawable, and the view target that displays the result. EMPTY_TARGET is a shared BitmapTarget
 * whose callbacks do nothing, for loads whose outcome should be ignored.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageRequest2 {
    /**
     * 日志输出tag
     */
    public static final String TAG = ImageRequest2.class.getSimpleName();
    /**
     * 空目标
     */
    public static final BitmapTarget EMPTY_TARGET = new BitmapTarget() {
        @Override
        public final void onBitmapLoaded(Bitmap bitmap) {
        }

        @Override
        public final void onBitmapFailed(Drawable drawable) {
        }

        @Override
        public final void onPrepareLoad(Drawable drawable) {
        }
    };

    /**
     * Bitmap转换器
     */
    public BitmapTransformer2 transformation;


    /**
     * View目标
     */
    public ViewTarget<?> target;

    public ImageRequest2(BitmapTransformer2 transformation, ViewTarget<?> target) {

        this.transformation = transformation;
        this.target = target;
    }

    /**
     * Leaves both fields null, to be assigned later through the public fields.
     */
    public ImageRequest2() {
        this(null, null);
    }
}
