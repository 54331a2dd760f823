/*
 * Creates animators that all share one static listener, which records each animator in a
 * weak-keyed static map when it starts and removes it on cancel or end. clearAll empties that
 * record but does not stop the animators.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.WeakHashMap;

public final class AnimatorHelper {
    /**
     * AnimatorListener
     */
    private static AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationStart(Animator animator) {
            // The value is unused, so the map acts as a weak set: an animator that never ends is
            // not kept reachable by this map alone.
            runningAnimators.put(animator, null);
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
            runningAnimators.remove(animator);
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            runningAnimators.remove(animator);
        }
    };
    /**
     * runningAnimators
     */
    private static WeakHashMap<Animator, Object> runningAnimators = new WeakHashMap<>();

    /**
     * 清除记录的动画
     */
    public static void clearAll() {
        // Only forgets the recorded animators, so their later end or cancel removes a key that is
        // already gone.
        runningAnimators.clear();
    }

    /**
     * 创建AnimatorSet
     *
     * @return AnimatorSet
     */
    public static AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(animatorListener);
        return animatorSet;
    }

    /**
     * 创建ValueAnimator
     *
     * @param values ...
     * @return 返回创建好的ValueAninamator
     */
    public static ValueAnimator createValueAnimator(float... values) {
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(values);
        animator.addListener(animatorListener);
        return animator;
    }
}
