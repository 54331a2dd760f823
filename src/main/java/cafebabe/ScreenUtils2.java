/*
 * Reads the default display's width in pixels through the window service.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils2 {
    private static final String TAG = ScreenUtils2.class.getSimpleName();

    private ScreenUtils2() {
    }

    /**
     * Returns -1 when the context is null, the window service is not a WindowManager, or there is
     * no default display; otherwise it fills fresh DisplayMetrics and returns widthPixels.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return -1;
        }
        Object systemService = context.getSystemService("window");
        if (!(systemService instanceof WindowManager)) {
            return -1;
        }
        WindowManager windowManager = (WindowManager) systemService;
        if (windowManager.getDefaultDisplay() == null) {
            return -1;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
