/*
 * On every touch, restores each non-null view in the manager's animatedViews to fully visible,
 * opaque and unscaled, then returns false so the touch is not consumed.
 */
package cafebabe;

import android.view.MotionEvent;
import android.view.View;

public final class SubDialogTouchListener implements View.OnTouchListener {
    final SubDialogManager manager;

    public SubDialogTouchListener(SubDialogManager manager2) {
        this.manager = manager2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        for (View view : this.manager.animatedViews) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            }
        }
        return false;
    }
}
