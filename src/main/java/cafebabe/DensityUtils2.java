package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * DensityUtils2
 */
public final class DensityUtils2 {
    /**
     * spToPx
     *
     * @param context The context
     * @param scaledPixels The scaledPixels
     * @return Converted value of pixel
     */
    public static int spToPx(@NonNull final Context context, final float scaledPixels) {
        // With no context, resources or metrics, the input is returned unscaled and truncated to
        // int.
        if (context == null) {
            return (int) scaledPixels;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) scaledPixels;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null) {
            return (int) scaledPixels;
        }
        // Adding 0.5 rounds non-negative results to nearest. For example, 14sp at scaledDensity
        // 2.625 gives 36.75 + 0.5, which becomes 37.
        return (int) (scaledPixels * metrics.scaledDensity + 0.5f);
    }

    /**
     * dipToPx
     *
     * @param context The context
     * @param dip the value in dip
     * @return Converted value of pixel
     */
    public static int dipToPx(@NonNull Context context, int dip) {
        if (context == null) {
            return dip;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return dip;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null) {
            return dip;
        }
        // For example, 15dp at density 1.5 gives 22.5 + 0.5, which becomes 23.
        return (int) (dip * metrics.density + 0.5f);
    }

    /**
     * dipToPx
     *
     * @param context The context
     * @param dip the value in dip
     * @return Converted value of pixel
     */
    public static int dipToPx(@NonNull Context context, float dip) {
        if (context == null) {
            return (int) dip;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) dip;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null) {
            return (int) dip;
        }
        return (int) (dip * metrics.density + 0.5f);
    }

    /**
     * pxToDip
     *
     * @param context The context
     * @param px the value in pixel
     * @return Converted value of dip
     */
    public static int pxToDip(@NonNull Context context, float px) {
        if (context == null) {
            return (int) px;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return (int) px;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (metrics == null) {
            return (int) px;
        }
        float density = metrics.density;
        // A density of about zero returns px unchanged instead of dividing by it. For example,
        // 90px at density 3.0 gives 30.5, which becomes 30.
        return (Math.abs(density - 0.0f) < 0.000001f) ? (int) px : (int) (px / density + 0.5f);
    }
}
