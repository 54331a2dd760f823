package cafebabe;

import android.widget.TextView;

/**
 * The helpers of ViewUtils4 under the name these callers use.
 */
public final class ViewStyleUtils {
    private ViewStyleUtils() {
    }

    public static void setTextColorSafe(TextView view, int color) {
        ViewUtils4.setTextColorSafe(view, color);
    }
}
