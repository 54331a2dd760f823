package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.hilinkapi.R;

/**
 * Page transition animation helper.
 */
public final class ActivityAnimUtils {
    private ActivityAnimUtils() {
    }

    /**
     * MainEventHandler: right after a page is started, gives it the open-enter animation on the
     * activity that started it (the current one); nothing happens when there is none.
     */
    public static void setEnterAnim() {
        Activity activity = ActivityStackManager.currentActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.act_anim_open_enter, 0);
        }
    }
}
