/*
 * Helpers that set a view's image or background from a resource id, ignoring null views and
 * delegating to AppInitializer.
 */
package cafebabe;

import android.view.View;
import android.widget.ImageView;

public class ViewUtils6 {
    private static final String TAG = ViewUtils6.class.getSimpleName();

    private ViewUtils6() {
    }

    public static void setImageBackground(ImageView imageView, int resourceId) {
        if (imageView != null) {
            AppInitializer.setImageViewByResId(imageView, resourceId, resourceId);
        }
    }

    /**
     * Alias of setViewBackground, with the same ImageView handling.
     */
    public static void setBackGroundResource(View view, int resourceId) {
        setViewBackground(view, resourceId);
    }

    /**
     * An ImageView gets the resource through setImageViewByResId, with the same id passed twice;
     * any other view gets it through setBackgroundFromResource.
     */
    public static void setViewBackground(View view, int resourceId) {
        if (view != null) {
            if (view instanceof ImageView) {
                AppInitializer.setImageViewByResId((ImageView) view, resourceId, resourceId);
            } else {
                AppInitializer.setBackgroundFromResource(view, resourceId);
            }
        }
    }

    public static void setImageResource(ImageView imageView, int resourceId) {
        if (imageView != null) {
            AppInitializer.setImageViewByResId(imageView, resourceId, resourceId);
        }
    }
}
