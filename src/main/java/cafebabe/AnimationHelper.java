/*
 * Plays one-shot view animations: an entrance that fades in, turns out of a Y-axis rotation and
 * grows, an exit that rises, grows and fades, and a short vertical slide. Each call builds its own
 * animation objects, so calls share no animation state. Callers follow progress through the
 * listener they pass, and AnimatorAdapter gives empty defaults so a subclass overrides only the
 * callbacks it needs. The two property-animation methods return without animating, after one log
 * line, when the view or listener is null; the slide method checks only the view.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * 动画辅助类
 */
public class AnimationHelper {
    private static final String TAG = AnimationHelper.class.getSimpleName();

    private AnimationHelper() {
    }

    /**
     * The nested holder class is loaded on the first call, so the instance is created then, once,
     * and JVM class initialization makes that creation thread-safe.
     */
    public static AnimationHelper getInstance() {
        return AnimationHelper.InstanceHolder.INSTANCE;
    }

    /**
     * 播放开启动画
     *
     * @param view  view
     * @param adapter AnimatorListenerAdapter
     */
    public static void playEntranceAnimation(View view, AnimatorAdapter adapter) {
        if (hasNullArgument(view, adapter)) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The 200 ms given here does not last: setting the set's duration to 500 ms below applies
        // to every child animation, this one included.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(200L);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotationY", -90f, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1f);
        long forward = 1500;
        animatorSet.play(alpha).with(rotation).with(scaleX).with(scaleY);
        // The whole set waits 1500 ms, then all four properties change together.
        animatorSet.setStartDelay(forward);

        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(adapter);
        long duration = 500;
        // Duration is applied to all four children just before start, so the listener's
        // onAnimationEnd comes about 2000 ms after the call (1500 ms delay plus 500 ms).
        animatorSet.setDuration(duration).start();
    }

    /**
     * 播放退出动画
     *
     * @param view  view
     * @param adapter AnimatorListenerAdapter
     */
    public static void playExitAnimation(View view, AnimatorAdapter adapter) {
        if (hasNullArgument(view, adapter)) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The view moves 160 pixels up while scaling from nothing to 1.2 times its size and
        // fading, all in the same 700 ms.
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", 0f, -160f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.2f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.2f);
        float forward = 3.0f;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", forward, 0f);
        animatorSet.play(translation).with(scaleX).with(scaleY).with(alpha);
        long duration = 700;
        animatorSet.setDuration(duration);
        animatorSet.addListener(adapter);
        animatorSet.start();
    }

    /**
     * 播放位移动画
     *
     * @param view              view
     * @param fromYDelta        fromYDelta
     * @param toYDelta          toYDelta
     * @param animationListener AnimationListener
     */
    public static void playSlideAnimation(View view, float fromYDelta, float toYDelta,
                                          Animation.AnimationListener animationListener) {
        // The listener is not checked and may be null.
        if (hasNullArgument(view)) {
            return;
        }
        float fromXDelta = 0;
        float toXDelta = 0;
        // RELATIVE_TO_SELF makes the deltas fractions of the view's own size, so fromYDelta 0 and
        // toYDelta 1 slide the view down by its full height while X stays at 0.
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);
        // 设置动画监听
        translate.setAnimationListener(animationListener);
        long duration = 300;
        translate.setDuration(duration);
        // 对View添加上述动画效果
        view.startAnimation(translate);
    }

    /**
     * 校验是否有空参
     *
     * @param objects Objects
     * @return boolean
     */
    public static boolean hasNullArgument(Object... objects) {
        // Returns true at the first null and logs once; an empty argument list returns false.
        for (Object object : objects) {
            if (object == null) {
                Logger.warn(false, TAG, "The passed argument is null");
                return true;
            }
        }
        return false;
    }

    static final class InstanceHolder {
        private static final AnimationHelper INSTANCE = new AnimationHelper();
    }

    /**
     * The type Animator adapter.
     * - 避免同一个 {@link Animator.AnimatorListener} 重复实现 {@link Animator} 接口的所有方法
     */
    public abstract static class AnimatorAdapter implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
