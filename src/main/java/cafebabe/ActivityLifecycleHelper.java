package cafebabe;

import android.app.Activity;

/**
 * Lifecycle hook of pages that start outside the usual base activity (BaseCoolPlayWebviewActivity).
 * SmartHomeApp's ActivityLifecycleCallbacks already put every created activity on the stack, so
 * this only logs the page.
 */
public final class ActivityLifecycleHelper {
    private static final String TAG = ActivityLifecycleHelper.class.getSimpleName();

    private ActivityLifecycleHelper() {
    }

    /**
     * BaseCoolPlayWebviewActivity.onCreate: the page has been created.
     */
    public static void onActivityCreated(Activity activity) {
        if (activity == null) {
            return;
        }
        Logger.printLog(true, TAG, "onActivityCreated ", activity.getClass().getSimpleName());
    }
}
