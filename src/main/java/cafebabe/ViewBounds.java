/*
 * Returns the screen y coordinate of the wrapped View's bottom edge (top 300 plus height 120 gives
 * 420), or 0 when the view is null.
 */
package cafebabe;

import android.view.View;

public final class ViewBounds {
    public View view;

    public ViewBounds(View view) {
        this.view = view;
    }

    public final int getBottom() {
        View target = this.view;
        if (target == null) {
            return 0;
        }
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        return location[1] + this.view.getHeight();
    }
}
