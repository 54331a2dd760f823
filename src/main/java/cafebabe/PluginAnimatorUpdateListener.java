/*
 * Scales a view on both axes by a quadratic of the animator's float value, so the view first
 * shrinks slightly and then grows as the value rises.
 */
package cafebabe;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * ValueAnimator.AnimatorUpdateListener包装类
 */
public final class PluginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final View targetView;

    final RouterPluginHelper helper;

    public PluginAnimatorUpdateListener(RouterPluginHelper helper, View view) {
        this.helper = helper;
        this.targetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator != null && (valueAnimator.getAnimatedValue() instanceof Float)) {
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            // f = 0.8*v*v - 0.4*v + 1: v=0 gives 1.0, v=0.25 gives the minimum 0.95, v=0.5 returns
            // to 1.0, and v=1 gives 1.4.
            float f = (((floatValue * 0.8000002f) * floatValue) - (0.4000001f * floatValue)) + 1.0F;
            this.targetView.setScaleX(f);
            this.targetView.setScaleY(f);
        }
    }
}
