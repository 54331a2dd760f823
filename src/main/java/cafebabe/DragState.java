/*
 * Mutable public holder for one drag: the dragged view, its placeholder view and two integer
 * positions.
 */
package cafebabe;

import android.view.View;

public final class DragState {
    /**
     * 拖动的View
     */
    public View dragView;
    /**
     * 占位的View
     */
    public View placeholderView;
    /**
     * 选择的位置
     */
    public int selectedPosition;
    /**
     * dragPosition
     */
    public int dragPosition;
}
