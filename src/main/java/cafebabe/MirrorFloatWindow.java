/*
 * Inflates the mirror float window layout with the app context, and keeps its mirror child view
 * and the window manager. ClearAnimationRunnable clears the animation on that mirror view.
 */
package cafebabe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.huawei.smarthome.R;

public class MirrorFloatWindow {
    public static final String TAG = MirrorFloatWindow.class.getSimpleName();

    public View mRootView;

    public View mirrorView;

    public WindowManager windowManager;

    public WindowManager.LayoutParams layoutParams;

    public boolean isFloatShowing = false;

    public MirrorFloatWindow() {
        mRootView = LayoutInflater.from(BaseUtil2.getAppContext()).inflate(R.layout.mirror_float_window, null);
        mirrorView = mRootView.findViewById(R.id.mirror);
        windowManager = BaseUtil2.getWindowManager();
    }
}
