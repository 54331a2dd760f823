package cafebabe;

import android.graphics.drawable.Drawable;

/**
 * The helpers of BaseUtil2 under the name these callers use.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getColor(int id) {
        return BaseUtil2.getColor(id);
    }

    public static int getDimensionPixelSize(int id) {
        return BaseUtil2.getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int id) {
        return BaseUtil2.getDrawable(id);
    }

    public static String getString(int id) {
        return BaseUtil2.getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return BaseUtil2.getString(id, formatArgs);
    }
}
