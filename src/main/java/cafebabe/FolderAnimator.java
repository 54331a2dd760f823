/*
 * Shrinks and fades a set of views from one shared 0 to 1 ValueAnimator built through
 * AnimatorHelper. createAnimator attaches one ViewScaleAlphaListener per non-null view as both
 * update and lifecycle listener, and a second call adds a second listener per view. Each frame
 * sets scale and alpha from the animated value. At the end, a view that is fully transparent is
 * made invisible, and any other view is restored to full size and opacity.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.List;

public class FolderAnimator {
    /**
     * TAG
     */
    private static final String TAG = FolderAnimator.class.getSimpleName();
    /**
     * ValueAnimator
     */
    public final ValueAnimator valueAnimator = AnimatorHelper.createValueAnimator(0f, 1f);

    /**
     * 创建动画
     *
     * @param views 要被改变的View集合
     */
    public final void createAnimator(List<View> views) {
        if (views == null) {
            Logger.printError(true, TAG, "createAnimator views is null");
            return;
        }
        Object[] logArgs = {"createAnimator views.size= ", views.size()};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        for (View view : views) {
            if (view != null) {
                // The same view is passed for scale and alpha, so each view both shrinks and
                // fades.
                ViewScaleAlphaListener listener = new ViewScaleAlphaListener(view, view);
                valueAnimator.addUpdateListener(listener);
                valueAnimator.addListener(listener);
            }
        }
    }

    /**
     * ViewScaleAlphaListener
     */
    static final class ViewScaleAlphaListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        private final View scaleView;
        private final View alphaView;

        /**
         * 构造
         *
         * @param scaleView 缩放的View
         * @param alphaView 渐变的View
         */
        ViewScaleAlphaListener(View scaleView, View alphaView) {
            this.scaleView = scaleView;
            this.alphaView = alphaView;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animator) {
            if (animator == null) {
                Logger.printError(true, TAG, "onAnimationUpdate animation is null");
                return;
            }
            Object animatedValue = animator.getAnimatedValue();
            if (!(animatedValue instanceof Float)) {
                return;
            }
            float interpolationVal = (float) animatedValue;
            // 缩放从1.0逐渐变为约0.9
            float scale = -0.100000024f * interpolationVal + 1.0f;
            scaleView.setScaleX(scale);
            scaleView.setScaleY(scale);
            // Alpha falls as the value rises: at 0.25 alpha is 0.75, and at exactly 1 it is
            // exactly 0.
            alphaView.setAlpha(1.0f - interpolationVal);
        }

        @Override
        public final void onAnimationStart(Animator animation) {
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // The exact check is met only when the last frame had value 1. A reversed run ending
            // at 0, or a run cancelled partway, leaves alpha above 0, so the view is reset
            // instead.
            if (Float.compare(alphaView.getAlpha(), 0.0f) == 0) {
                Logger.printLog(true, TAG, "onAnimationEnd() Invisible view = ", alphaView);
                alphaView.setVisibility(View.INVISIBLE);
            } else {
                Logger.printLog(true, TAG, "onAnimationEnd reset");
                alphaView.setVisibility(View.VISIBLE);
                alphaView.setAlpha(1.0f);
                scaleView.setScaleX(1.0f);
                scaleView.setScaleY(1.0f);
            }
        }
    }
}
