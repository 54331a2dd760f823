/*
 * Static helpers that size dialog windows by screen class. isPadDevice calls a device a tablet
 * only when both tests pass: the physical diagonal is at least about 8.45 inches, and the
 * configuration screen size is large or above. That result is cached after the first full
 * measurement. adjustDialogWindow uses it to choose between a centered dialog 448dp wide and a
 * bottom-anchored dialog close to full width. dpToPx and getScreenMetrics supply conversions,
 * falling back to the raw dp value or empty metrics when a context or window part is missing.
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

public class DeviceLayoutUtil {
    private static final String TAG = DeviceLayoutUtil.class.getSimpleName();
    /**
     * Set only after a full measurement; early returns for a missing context or window manager are
     * not cached, so they are retried on the next call.
     */
    private static boolean checked = false;
    private static boolean isPad = false;

    private DeviceLayoutUtil() {
    }

    public static boolean isPadDevice() {
        boolean z = true;
        // only checked when the fold display property is not set and the model is not RVL-AL09
        if (TextUtils.equals(SystemPropertiesUtil.getProperty("ro.config.hw_fold_disp", "unknown"), "unknown")) {
            String str = Build.MODEL;
            if (TextUtils.isEmpty(str) || !str.contains("RVL-AL09")) {
                z = false;
            }
            if (!z) {
                // Once measured, the cached result is returned without touching display services
                // again.
                if (checked) {
                    return isPad;
                }
                Context context = AppConfig2.getContext();
                if (context == null || context.getResources() == null || context.getResources().getDisplayMetrics() == null || context.getResources().getConfiguration() == null) {
                    return false;
                }
                WindowManager windowManager = null;
                Context context2 = AppConfig2.getContext();
                if (context2 == null) {
                    LogUtil2.debug(TAG, "getBluetoothManager context is null");
                } else {
                    Object systemService = context2.getApplicationContext().getSystemService("window");
                    if (systemService instanceof WindowManager) {
                        windowManager = (WindowManager) systemService;
                    }
                }
                if (windowManager == null || windowManager.getDefaultDisplay() == null) {
                    return false;
                }
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                String str2 = TAG;
                Object[] objArr = new Object[12];
                objArr[0] = "Pixels:";
                objArr[1] = Integer.valueOf(displayMetrics.widthPixels);
                objArr[2] = "x";
                objArr[3] = Integer.valueOf(displayMetrics.heightPixels);
                objArr[4] = " dpi:";
                objArr[5] = Float.valueOf(displayMetrics.xdpi);
                objArr[6] = "x";
                objArr[7] = Float.valueOf(displayMetrics.ydpi);
                objArr[8] = " point:";
                objArr[9] = Integer.valueOf(point.x);
                objArr[10] = "x";
                objArr[11] = Integer.valueOf(point.y);
                LogUtil2.info(true, str2, objArr);
                // Pixel counts are turned into inches with the smaller of the two dpi values for
                // both axes; for example 1600x2560 at 320 dpi gives 5 x 8 inches and a diagonal of
                // sqrt(25+64) ≈ 9.43.
                float min = Math.min(displayMetrics.xdpi, displayMetrics.ydpi);
                double safeDivide = QuickMenuHelper.safeDivide(point.x, min);
                double safeDivide2 = QuickMenuHelper.safeDivide(point.y, min);
                // screen diagonal in inches
                double sqrt = Math.sqrt(Math.pow(safeDivide, 2.0d) + Math.pow(safeDivide2, 2.0d));
                // 8.449999809265137 is the float 8.45f widened to double, so the cutoff is
                // effectively 8.45 inches.
                boolean z2 = sqrt >= 8.449999809265137d;
                LogUtil2.info(true, str2, "screenInches:", Double.valueOf(sqrt), "isPadInchesMode:", Boolean.valueOf(z2));
                int i = context.getResources().getConfiguration().screenLayout;
                // The low four bits are the screen size class; 3 and above means LARGE or XLARGE.
                boolean z3 = (i & 15) >= 3;
                LogUtil2.info(true, str2, "screenLayout:", Integer.valueOf(i), "isPadGoogleMode:", Boolean.valueOf(z3));
                checked = true;
                // Both tests must pass: a large diagonal on a small layout class still gives
                // false.
                if (!z3) {
                    isPad = false;
                    return false;
                }
                isPad = z2;
                return z2;
            }
        }
        return false;
    }

    public static void adjustDialogWindow(Window window, Context context) {
        boolean z;
        boolean z2;
        if (window != null && context != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes == null) {
                return;
            }
            if (context == null || context.getResources() == null) {
                z = false;
            } else {
                Configuration configuration = context.getResources().getConfiguration();
                // Orientation 2 is landscape, so only a tablet in landscape takes the centered
                // 448dp layout here.
                z = configuration != null && isPadDevice() && configuration.orientation == 2;
            }
            if (z) {
                attributes.width = dpToPx(context, 448.0f);
                attributes.gravity = Gravity.CENTER;
            } else {
                if (context == null || context.getResources() == null) {
                    z2 = false;
                } else {
                    Configuration configuration2 = context.getResources().getConfiguration();
                    // Only size class LARGE (exactly 3) qualifies here, so XLARGE falls through to
                    // the bottom-anchored layout.
                    z2 = configuration2 != null && (configuration2.screenLayout & 15) == 3;
                    if (z2) {
                        boolean z3 = false;
                        if (context instanceof Activity) {
                            Window window2 = ((Activity) context).getWindow();
                            if (window2 != null) {
                                WindowManager.LayoutParams attributes2 = window2.getAttributes();
                                if (attributes2 != null) {
                                    // Width the tablet page layout uses, e.g. height 2560 gives
                                    // 2560*9/16+1 = 1441; an activity window exactly that wide on
                                    // a tablet counts as a tablet page.
                                    int padPageWidth = getScreenMetrics(window2).heightPixels * 9 / 16 + 1;
                                    z3 = isPadDevice() && attributes2.width == padPageWidth;
                                }
                            }
                        }
                        if (!z3) {
                            z2 = true;
                        } else {
                            LogUtil2.debug(true, TAG, "is pad device page");
                            z2 = false;
                        }
                    }
                }
                if (z2) {
                    attributes.width = dpToPx(context, 448.0f);
                    attributes.gravity = Gravity.CENTER;
                } else {
                    // Bottom sheet path: width is the screen width minus side margins and a
                    // further 20 px.
                    DisplayMetrics screenMetrics = getScreenMetrics(window);
                    float f = 0.0f;
                    int i = 0;
                    if (!(context == null || context.getResources() == null)) {
                        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        if (Math.abs(displayMetrics.density) > 1.0E-6f) {
                            // Screen width in dp, rounded; the density check avoids dividing by
                            // zero.
                            i = (int) ((((float) displayMetrics.widthPixels) / displayMetrics.density) + 0.5f);
                        }
                    }
                    // Widths of 361 to 599 dp get a 48dp margin, others 32dp; e.g. 1080 px at
                    // density 3 is 360dp, so 32dp (96 px) applies and the width is 1080-96-20 =
                    // 964.
                    if (i > 360 && i < 600) {
                        f = 48.0f;
                    }
                    attributes.width = (screenMetrics.widthPixels - dpToPx(context, f == 0.0f ? 32.0f : f)) - 20;
                    attributes.gravity = Gravity.BOTTOM;
                    // Lifts the dialog 16dp above the bottom edge.
                    attributes.y = dpToPx(context, 16.0f);
                }
            }
            // setAttributes can throw IllegalArgumentException for a window no longer attached; it
            // is logged and swallowed.
            try {
                window.setAttributes(attributes);
            } catch (IllegalArgumentException unused) {
                LogUtil2.error(true, TAG, "not attached to window manager");
            }
        }
    }

    /**
     * Rounds half up, e.g. 448dp at density 3 gives 1344 px; without a context or metrics the dp
     * value is returned truncated.
     */
    public static int dpToPx(Context context, float f) {
        DisplayMetrics displayMetrics;
        if (context == null || context.getResources() == null) {
            return (int) f;
        }
        Resources resources = context.getResources();
        if (resources == null || (displayMetrics = resources.getDisplayMetrics()) == null) {
            return (int) f;
        }
        return (int) ((f * displayMetrics.density) + 0.5f);
    }

    /**
     * Returns zeroed metrics when any part of the window chain is missing, so callers then compute
     * from zero sizes.
     */
    private static DisplayMetrics getScreenMetrics(Window window) {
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
