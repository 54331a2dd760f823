/*
 * Base class for the gesture fragments. It has a factory that picks the subclass by type, and each
 * instance has its own Timer. While a fragment is resumed, a task runs on that timer and posts a
 * Runnable to the host activity's handler when the activity and handler are both available.
 * onPause cancels the task and onDestroy cancels the timer. The host is found through a static
 * Context that the factory sets, and every instance shares it.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.perrier.R;

import java.util.Timer;
import java.util.TimerTask;

public class TouchSettingsFragment extends Fragment {
    /**
     * Static and overwritten by every createFragment call, so it holds the context passed most
     * recently.
     */
    private static Context context;
    private TouchSettingsActivity activity = null;
    TimerTask pollTask;
    Timer timer = new Timer();

    /**
     * Returns null when the stored context is null or is not a TouchSettingsActivity.
     */
    protected static TouchSettingsActivity getTouchActivity() {
        Context context2 = context;
        if (context2 instanceof TouchSettingsActivity) {
            return (TouchSettingsActivity) context2;
        }
        return null;
    }

    /**
     * Type 0 gives the double-click fragment, 1 the slide fragment and 2 the short-press fragment
     * titled with the long-hold string. Any other value, 3 included, returns null. Title and type
     * go into the argument bundle under ARGUMENT_TITLE and ARGUMENT_TYPE.
     */
    protected static TouchSettingsFragment createFragment(Context parentContext, int type) {
        String title = null;
        TouchSettingsFragment fragment = null;
        context = parentContext;
        if (type != 3) {
            if (type == 0) {
                fragment = new TouchSettingsDoubleClickFragment();
                title = context.getResources().getString(R.string.quick_setting_double_click);
            } else if (type == 1) {
                fragment = new TouchSettingsSlideFragment();
                title = context.getResources().getString(R.string.quick_setting_slide);
            } else if (type == 2) {
                fragment = new TouchSettingsShortPressFragment();
                title = context.getResources().getString(R.string.quick_setting_long_hold);
            }
        }
        if (fragment == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ARGUMENT_TITLE", title);
        bundle.putInt("ARGUMENT_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is attached to any other kind of
        // activity.
        this.activity = (TouchSettingsActivity) getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.pollTask != null) {
            this.pollTask.cancel();
            this.pollTask = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer ends its thread, and a cancelled Timer rejects any later schedule
        // call.
        this.timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels any earlier task first, so repeated resumes never leave two tasks running on the
        // same timer.
        if (this.pollTask != null) {
            this.pollTask.cancel();
            this.pollTask = null;
        }
        // Periodically posts a no-op task to the activity's handler
        this.pollTask = new TimerTask() {
            @Override
            public final void run() {
                Runnable runnable;
                TouchSettingsActivity act = TouchSettingsFragment.getTouchActivity();
                if (act != null) {
                    if (act.handler != null) {
                        runnable = new Runnable() {
                            @Override
                            public final void run() {
                            }
                        };
                        act.handler.post(runnable);
                    }
                }
            }
        };
        // First run happens at once (delay 0), then every 3600 ms. run() executes on the Timer's
        // own thread, and the post hands the Runnable to the handler's thread.
        this.timer.schedule(this.pollTask, 0, 3600);
    }
}
