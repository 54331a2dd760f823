package cafebabe;

import android.app.Activity;

/**
 * Status bar and navigation bar sizes of an activity's window.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Status bar height in px (-1 without resources). */
    public static int getStatusBarHeight(Activity activity) {
        return activity == null ? DisplayUtils2.getStatusBarHeight() : DisplayUtils2.getStatusBarHeightFromActivity(activity);
    }

    /** Navigation bar height in px, 0 when unknown. */
    public static int getNavigationBarHeight(Activity activity) {
        return DisplayUtils2.getNavigationBarHeight();
    }

    /** Whether the navigation bar is shown (not hidden by the gesture setting). */
    public static boolean hasNavigationBar(Activity activity) {
        return !NavigationBarObserver.isNavigationHide();
    }
}
