/*
 * Sizes dialog windows according to whether the device counts as a large foldable screen.
 * isFoldDevice decides this from a system property, the device model, the physical diagonal and
 * the screen size class, and caches the computed answer in two static fields. setDialogWindowSize
 * combines it with orientation and the activity window width to pick either a centered 448dp
 * dialog or a bottom-anchored one that is 32dp narrower than the display and lifted 16dp.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public final class FoldScreenHelper {
    private static boolean cachedFoldState;
    /**
     * Set only after a full computation; the early returns leave it false, so the check runs again
     * on the next call.
     */
    private static boolean initialized;

    private static boolean isFoldDevice() {
        // The computation runs only when the property is unset or "unknown" and the model does not
        // contain "RVL-AL09"; every other case returns false.
        if (TextUtils.equals(SystemProperties2.get("ro.config.hw_fold_disp", "unknown"), "unknown")) {
            String model = Build.MODEL;
            if (TextUtils.isEmpty(model) ? true : !model.contains("RVL-AL09")) {
                if (initialized) {
                    return cachedFoldState;
                }
                boolean z = false;
                Context context = AppContextHolder2.getContext();
                if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null || context.getResources().getConfiguration() == null) {
                    return false;
                }
                WindowManager windowManager = AppContextHolder2.getWindowManager();
                if (windowManager == null || windowManager.getDefaultDisplay() == null) {
                    return false;
                }
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                Integer.valueOf(displayMetrics.widthPixels);
                Integer.valueOf(displayMetrics.heightPixels);
                Float.valueOf(displayMetrics.xdpi);
                Float.valueOf(displayMetrics.ydpi);
                Integer.valueOf(point.x);
                Integer.valueOf(point.y);
                // The smaller of the two densities is used for both axes.
                float min = Math.min(displayMetrics.xdpi, displayMetrics.ydpi);
                double widthInches = UnitConverter.pxToInch(point.x, min);
                double heightInches = UnitConverter.pxToInch(point.y, min);
                // Screen diagonal
                double sqrt = Math.sqrt(Math.pow(widthInches, 2.0d) + Math.pow(heightInches, 2.0d));
                // Threshold of 8.45 inches: sides of 5.0 and 6.8 inches give a diagonal of sqrt(25
                // + 46.24) ≈ 8.44, so that screen does not count.
                boolean z2 = sqrt >= 8.45f;
                int i = context.getResources().getConfiguration().screenLayout;
                // The low four bits are the screenLayout size class; 3 is large and 4 is xlarge,
                // and only those sizes can count as foldable.
                if ((i & 15) >= 3) {
                    z = true;
                }
                initialized = true;
                if (!z) {
                    cachedFoldState = false;
                } else {
                    cachedFoldState = z2;
                }
                return cachedFoldState;
            }
        }
        return false;
    }

    /**
     * Landscape on a foldable device gives the centered style. In other cases the centered style
     * requires exactly the large size class and no narrow activity window; everything else gets
     * the bottom style.
     */
    public static void setDialogWindowSize(Window window, Context context) {
        if (window == null || context == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return;
        }
        boolean isLandscape = false;
        if (context.getResources() != null) {
            Configuration configuration = context.getResources().getConfiguration();
            if (configuration != null) {
                int orientation = configuration.orientation;
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
                isLandscape = isFoldDevice() && orientation == 2;
            }
        }
        boolean isCentered = true;
        if (!isLandscape) {
            Resources resources = context.getResources();
            if (resources == null) {
                isCentered = false;
            } else {
                Configuration configuration = resources.getConfiguration();
                // Exactly 3, so an xlarge screen in portrait gets the bottom style.
                if (configuration != null && (configuration.screenLayout & 15) == 3) {
                    boolean isNarrowActivityWindow = false;
                    if (context instanceof Activity) {
                        Window activityWindow = ((Activity) context).getWindow();
                        if (activityWindow != null) {
                            WindowManager.LayoutParams activityAttributes = activityWindow.getAttributes();
                            if (activityAttributes != null) {
                                // A 9:16 width taken from the display height, using integer
                                // division. With a height of 2400 the narrow width is 1350, and an
                                // activity width of exactly 1351 marks the window as narrow.
                                int narrowWidth = getWindowMetrics(activityWindow).heightPixels * 9 / 16;
                                isNarrowActivityWindow = isFoldDevice() && activityAttributes.width == narrowWidth + 1;
                            }
                        }
                    }
                    if (isNarrowActivityWindow) {
                        isCentered = false;
                    }
                } else {
                    isCentered = false;
                }
            }
        }
        if (isCentered) {
            attributes.width = dpToPx(context, 448.0f);
            // Gravity.CENTER
            attributes.gravity = Gravity.CENTER;
        } else {
            attributes.width = getWindowMetrics(window).widthPixels - dpToPx(context, 32.0f);
            // Gravity.BOTTOM
            attributes.gravity = Gravity.BOTTOM;
            attributes.y = dpToPx(context, 16.0f);
        }
        window.setAttributes(attributes);
    }

    /**
     * Without a context, resources or metrics the dp value is returned unscaled. Otherwise it
     * rounds half up, so 32dp at density 1.5 gives 48 and 16dp at density 1.333 gives 21.
     */
    public static int dpToPx(Context context, float f) {
        DisplayMetrics displayMetrics;
        if (context == null) {
            return (int) f;
        }
        Resources resources = context.getResources();
        if (resources == null || (displayMetrics = resources.getDisplayMetrics()) == null) {
            return (int) f;
        }
        return (int) ((displayMetrics.density * f) + 0.5f);
    }

    /**
     * Returns blank metrics with zero sizes when the window, window manager or display is missing.
     */
    private static DisplayMetrics getWindowMetrics(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (window == null) {
            return displayMetrics;
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            return displayMetrics;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return displayMetrics;
        }
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics;
    }
}
