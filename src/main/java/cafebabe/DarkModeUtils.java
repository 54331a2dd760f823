/*
 * Reports whether the system night mode is on, via UiModeManager, and reflectively turns a
 * WebView's force-dark setting off on API 29 and up; failures yield a default or a log entry.
 */
package cafebabe;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DarkModeUtils {
    private static final String TAG = DarkModeUtils.class.getSimpleName();

    private DarkModeUtils() {
    }

    /**
     * Yields 1 (MODE_NIGHT_NO) when no application context is held or the service is not a
     * UiModeManager.
     */
    public static int getDarkMode() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            return 1;
        }
        Object object = context.getSystemService("uimode");
        if (!(object instanceof UiModeManager)) {
            return 1;
        }
        return ((UiModeManager) object).getNightMode();
    }

    public static boolean isDarkMode() {
        // Below API 29 this is always false; from API 29 on, only night mode 2 (MODE_NIGHT_YES)
        // counts as dark.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            return false;
        }
        return getDarkMode() == 2;
    }

    public static void applyForceDark(WebSettings settings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && settings != null) {
            Class cls = settings.getClass();
            try {
                // Resolved by reflection at run time; 0 is FORCE_DARK_OFF, and lookup or
                // invocation failures are only logged.
                Method method = cls.getMethod("setForceDark", new Class[]{Integer.TYPE});
                if (method != null) {
                    method.invoke(settings, new Object[]{0});
                }
            } catch (NoSuchMethodException unused) {
                Logger.printError(true, TAG, "setForceDark error, NoSuchMethodException");
            } catch (IllegalAccessException unused2) {
                Logger.printError(true, TAG, "setForceDark error, IllegalAccessException");
            } catch (InvocationTargetException unused3) {
                Logger.printError(true, TAG, "setForceDark error, InvocationTargetException");
            }
        }
    }
}
