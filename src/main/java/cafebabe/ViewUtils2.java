/*
 * View geometry helpers, plus the shared timestamp that guide close handlers use to ignore taps
 * within 500 ms of each other.
 */
package cafebabe;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * View工具类2
 *
 */
public final class ViewUtils2
{
    /**
     * Package-private and static, so GuideManager and WelcomeView share one debounce clock.
     */
    static long lastClickTime;

    /**
     * 获取View在窗口中的Rect
     *
     * @param view 需要获取Rect的View
     * @param top Rect向左偏移的距离，可为负数
     * @return 获取到的Rect
     */
    public static Rect getViewRectInWindow(View view, int top)
    {
        if (view == null)
        {
            return new Rect(0, 0, 0, 0);
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect();
        // Uses the measured size, so the view must already have been measured. For example, a
        // 100x40 view at (20,300) with top 5 gives (15,300,115,340).
        rect.set(location[0], location[1], location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
        rect.offset(-top, 0);
        return rect;
    }

    /**
     * 判断View是否被遮挡
     *
     * @param view 需要判断的View
     * @return 是否被遮挡
     */
    public static boolean isViewObscured(View view)
    {
        if (view == null)
        {
            return false;
        }
        Rect rect = new Rect();
        boolean isVisible = view.getGlobalVisibleRect(rect);
        // Any clipping in either direction makes the visible rectangle smaller than the measured
        // size, and the view counts as obscured.
        boolean isSameVisibleHeight = (rect.bottom - rect.top) >= view.getMeasuredHeight();
        boolean isSameVisibleWidth = (rect.right - rect.left) >= view.getMeasuredWidth();
        boolean isVisibleInWindow = isVisible && isSameVisibleHeight && isSameVisibleWidth;
        if (!isVisibleInWindow)
        {
            return true;
        }

        // 任一父布局不可见时视为被遮挡
        View current = view;
        // Walks every ViewGroup ancestor; the first one that is not VISIBLE makes the view count
        // as obscured.
        while (current.getParent() instanceof ViewGroup)
        {
            current = (ViewGroup) current.getParent();
            if (current.getVisibility() != View.VISIBLE)
            {
                return true;
            }
        }

        return false;
    }
}
