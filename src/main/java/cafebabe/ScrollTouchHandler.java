/*
 * Gives a vertical drag back to the parent of a scrolling ViewGroup once the group can scroll no
 * further in the current direction. The caller sets scrollDirection, where 1 means upward and any
 * other value means downward. The field is reset to 0 when the gesture ends or is cancelled, so
 * every gesture must set it again. parentView must be non-null and attached to a parent.
 */
package cafebabe;

import android.view.MotionEvent;
import android.view.ViewGroup;

public final class ScrollTouchHandler {
    /**
     * 滚动方向
     */
    public int scrollDirection = 0;
    /**
     * 需要监听事件的ViewGroup
     */
    private ViewGroup parentView;

    /**
     * 构造参数，需要传入被监听事件的ViewGroup
     *
     * @param parentView ViewGroup
     */
    public ScrollTouchHandler(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /**
     * 处理上下滑动事件
     *
     * @param ev 上下滑动事件
     */
    public final void onTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return;
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // 手指滑动事件
                if (scrollDirection == 1) {
                    // 向上滑动
                    if (!parentView.canScrollVertically(1)) {
                        // Passing false lets the parent intercept the next events, so once the
                        // group cannot scroll further toward its end, the parent takes over the
                        // drag.
                        parentView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    // 向下滑动
                    if (!parentView.canScrollVertically(-1)) {
                        // The same hand-off happens at the top edge.
                        parentView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // 取消或手指抬起事件复位
                scrollDirection = 0;
                break;
            }

            default:
                break;
        }
    }
}
