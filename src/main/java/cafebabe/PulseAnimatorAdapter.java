/*
 * Chains a pulse onto another animation: when the animation it listens to ends, it scales the held
 * view between 2 and 2.3 times on both axes for 800 ms. The lifecycle of that pulse is reported to
 * the wrapped listener passed to the constructor.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 动画结束后播放缩放动画
 */
public final class PulseAnimatorAdapter extends AnimationHelper.AnimatorAdapter {
    final AnimationHelper helper;
    final View view;
    final AnimationHelper.AnimatorAdapter listener;

    public PulseAnimatorAdapter(AnimationHelper helper, View view, AnimationHelper.AnimatorAdapter listener) {
        super();
        this.helper = helper;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View v = view;
        AnimationHelper.AnimatorAdapter adapter = listener;
        // If the view or the follow-up listener is null, a line is logged and no pulse plays.
        if (AnimationHelper.hasNullArgument(v, adapter)) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // The four keyframes are spread over 800 ms, about 267 ms per step, with the decelerate
        // interpolator slowing the run toward its end.
        ObjectAnimator scale = ObjectAnimator.ofFloat(v, "scaleX", 2f, 2.3f, 2.1f, 2.3f);
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(v, "scaleY", 2f, 2.3f, 2.1f, 2.3f);
        animatorSet.play(scale).with(scaleUp);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        long duration = 800;
        animatorSet.setDuration(duration);
        animatorSet.addListener(adapter);
        animatorSet.start();
    }
}
