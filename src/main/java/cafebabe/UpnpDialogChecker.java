package cafebabe;

import android.app.Activity;

/**
 * Decides whether a speaker page may pop up the UPnP audio-placement dialog
 * (PhoenixBaseActivity.showUpnpDialog).
 */
public final class UpnpDialogChecker {
    private UpnpDialogChecker() {
    }

    /**
     * True only while the page is alive and is the activity on screen, so a page in the
     * background or being closed shows no dialog. Serves PhoenixBaseActivity.showUpnpDialog.
     */
    public static boolean shouldPopupDialog(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return BaseUtil2.getCurrentActivity() == activity;
    }
}
