/*
 * Scales a view in a quadratic pattern on every animation frame. The animated Float is mapped to
 * one scale that is set on both axes, and a null animator or a non-Float value leaves the view
 * unchanged.
 */
package cafebabe;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View view;
    final RouterFragmentAid presenter;

    public ScaleAnimatorUpdateListener(RouterFragmentAid presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (animation == null) {
            return;
        }
        if (animation.getAnimatedValue() instanceof Float) {
            float animValue = ((Float) animation.getAnimatedValue()).floatValue();
            // scale = 0.8*v*v - 0.4*v + 1. For example v = 0 gives 1.0, v = 0.25 gives the minimum
            // of 0.95, v = 0.5 gives 1.0 again, and v = 1 gives 1.4.
            float scale = 0.8000002f * animValue * animValue - animValue * 0.4000001f + 1.0f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
