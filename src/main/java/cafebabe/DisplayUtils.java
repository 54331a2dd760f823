/*
 * Converts density-independent pixels to pixels using the context's display density, rounding to
 * the nearest pixel.
 */
package cafebabe;

import android.content.Context;

/**
 * 显示工具类。
 *
 */
public class DisplayUtils {
    private static final String TAG = DisplayUtils.class.getSimpleName();

    private DisplayUtils() {
    }

    /**
     * dp转px。.
     *
     * @param context 上下文
     * @param dipValue dp值
     * @return 像素值
     */
    public static int dip2px(Context context, float dipValue) {
        // A null context gives -1, which callers must tell apart from a real size.
        if (context == null) {
            return -1;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to nearest, so 10 dp at density 2.75
        // gives 27.5 + 0.5 and then 28 px.
        return (int) (dipValue * scale + 0.5f);
    }
}
