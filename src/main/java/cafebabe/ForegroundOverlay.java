/*
 * Lays a full-size view tinted with a dialog background color over an activity's content area,
 * acting as a mask. The overlay view is created once per instance and reused, and contentView
 * records the container it was last added to.
 */
package cafebabe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.R;

public class ForegroundOverlay {
    private static final String TAG = ForegroundOverlay.class.getSimpleName();

    /**
     * 蒙版在添加蒙版前的容器
     */
    public ViewGroup contentView;

    /**
     * 用于展示蒙版
     */
    public View foregroundView;

    /**
     * addForegroundOverlay
     *
     * @param activity activity
     */
    public final void addForegroundOverlay(Activity activity) {
        if (activity == null) {
            return;
        }
        contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        // Because the view is reused, a second call while it is still attached makes addView throw
        // IllegalStateException, which is caught and logged below.
        if (foregroundView == null) {
            foregroundView = new View(activity);
            foregroundView.setBackgroundColor(ContextCompat.getColor(activity, R.color.pad_dialog_bg));
        }
        try {
            contentView.addView(foregroundView);
        } catch (IllegalStateException e) {
            Logger.error(true, TAG, "addForeground error");
        }
    }
}
