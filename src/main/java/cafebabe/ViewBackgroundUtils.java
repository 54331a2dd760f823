package cafebabe;

import android.view.View;
import android.widget.ImageView;

/**
 * The helpers of ViewUtils6 under the name these callers use.
 */
public final class ViewBackgroundUtils {
    private ViewBackgroundUtils() {
    }

    public static void setBackGroundResource(View view, int resourceId) {
        ViewUtils6.setBackGroundResource(view, resourceId);
    }

    public static void setImageBackground(ImageView imageView, int resourceId) {
        ViewUtils6.setImageBackground(imageView, resourceId);
    }
}
