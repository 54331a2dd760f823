/*
 * Applies window styling to an activity through two static calls. On API 21 and later, the
 * immersive style sets fixed system UI visibility flags and a transparent navigation bar. The
 * translucent setup goes to StatusBarHelper with the inverse of dark mode. getInstance lazily
 * creates one shared instance through double-checked locking on a volatile field.
 */
package cafebabe;

import android.app.Activity;
import android.os.Build;

public class WindowStyleHelper {
    private static volatile WindowStyleHelper instance;

    private WindowStyleHelper() {
    }

    public static void applyImmersiveStyle(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1792);
            activity.getWindow().setNavigationBarColor(0);
        }
    }

    public static void applyTranslucentWindow(Activity activity) {
        StatusBarHelper.getInstance().setTranslucentWindows(activity, !DarkModeUtils.isDarkMode());
    }

    public static WindowStyleHelper getInstance() {
        if (instance == null) {
            synchronized (WindowStyleHelper.class) {
                if (instance == null) {
                    instance = new WindowStyleHelper();
                }
            }
        }
        return instance;
    }
}
