/*
 * Shows a wrap-content popup, whose content view is given at construction, after a short vibration
 * and a scale animation on a target view. Placement happens only in the animation listener's
 * onAnimationEnd. That callback reads the target's screen location, the content's measured size
 * and the display size. It then either drops the popup below the target or places it at adjusted
 * screen coordinates. The content is measured in the constructor so those sizes are ready by then.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public class AnchorPopupWindow extends PopupWindow {
    /**
     * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, and it is passed for both width and
     * height, so the popup wraps its content in both directions.
     */
    private static final int DEFAULT_WIDTH = -2;
    /**
     * Margin in pixels kept from the right edge, the left edge and the bottom when choosing where
     * the popup goes.
     */
    private static final int MIN_DISTANCE = 10;

    Context context;
    View anchorView;
    /**
     * The second argument becomes the popup's content view, not the view the popup is shown next
     * to; that target is passed later to showAtView.
     */
    public AnchorPopupWindow(@NonNull Context context, View anchorView) {
        super(anchorView, DEFAULT_WIDTH, DEFAULT_WIDTH);
        // Measuring without constraints fills getMeasuredWidth and getMeasuredHeight, which the
        // placement math reads before the popup has ever been laid out.
        anchorView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.anchorView = anchorView;
        this.context = context;
        // 设置背景色
        ColorDrawable background = new ColorDrawable();
        setBackgroundDrawable(background);
        // 设置点击弹窗外隐藏自身
        setOutsideTouchable(true);
        // 设置入场和出场动画
        setAnimationStyle(android.R.style.Animation_Dialog);
        update();

        setTouchable(true);
        setFocusable(true);
    }

    /**
     * A null view makes this a no-op; otherwise the popup appears only after the scale animation
     * ends, so callers see it with a delay.
     */
    public final void showAtView (View view) {
        if (view == null) {
            return;
        }
        // 震动提醒
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
        final View finalView = view;
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                View finalView1 = finalView;
                if (finalView1 == null || anchorView == null) {
                    return;
                }
                int[] location = new int[2];
                // 获取view自身在屏幕上的位置
                finalView1.getLocationOnScreen(location);
                int xInScreen = location[0];
                int yInScreen = location[1];

                // anchorView的尺寸
                int anchorViewWidth = anchorView.getMeasuredWidth();
                int anchorViewHeight = anchorView.getMeasuredHeight();

                // 获取屏幕尺寸
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    int windowWidth = metrics.widthPixels;
                    int windowHeight = metrics.heightPixels;

                    // 屏幕剩余的右侧空间 = 屏幕宽 - anchorView宽 - 内容的x
                    int spaceRight = windowWidth - anchorViewWidth - xInScreen;
                    // 屏幕剩余的下侧空间 = 屏幕高 - anchorView高 - 内容的y - view高
                    int spaceBottom = windowHeight - anchorViewHeight - yInScreen - finalView1.getMeasuredHeight();

                    // 水平方向调整x，左侧至少预留10
                    if (spaceRight < MIN_DISTANCE) {
                        // Shift left by the overflow plus 10, e.g. screen 1080, anchor 300, x 800:
                        // spaceRight is -20, so x becomes 770.
                        xInScreen += spaceRight - MIN_DISTANCE;
                    }
                    // Shifting left can pass the screen edge when the content is wider than the
                    // room left of x; this clamp keeps at least 10 pixels from the left, e.g. -40
                    // becomes 10.
                    if (xInScreen < MIN_DISTANCE) {
                        xInScreen = MIN_DISTANCE;
                    }

                    // 垂直方向，底部至少能预留10时向下弹出，否则向上偏移anchorView的高度显示
                    if (spaceBottom < MIN_DISTANCE) {
                        // Example: screen height 2000, content height 400, y 1500, target height
                        // 200 gives spaceBottom -100, so y becomes 1500 - 390 = 1110.
                        yInScreen -= anchorViewHeight - 10;
                    } else {
                        // With enough room below, the popup drops down 10 pixels under the target,
                        // and the x adjusted above is not used on this path.
                        showAsDropDown(finalView1,0,10);
                        return;
                    }
                }
                // Reached when the popup goes above the target, or when no WindowManager is
                // available, in which case the raw screen location is used unchanged.
                showAtLocation(finalView1, Gravity.NO_GRAVITY, xInScreen, yInScreen);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        };
        // The listener above does all the showing, so the popup is displayed only if this
        // animation reaches its end callback.
        HomeRouterUtils.getInstance().playScaleAnimation(view, listener);
    }
}
