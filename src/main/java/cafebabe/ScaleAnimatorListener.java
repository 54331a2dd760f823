/*
 * Scales a view equally on both axes each animation frame as 0.8t² − 0.4t + 1 of the animated
 * float t, falling back to 0.95 when the value is not a Float.
 */
package cafebabe;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * 缩放动画监听
 */
public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final float quadraticCoeff = 0.8000002F;
    final float linearCoeff = 0.4000001F;
    final View view;

    public ScaleAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator == null) {
            return;
        }
        Object value = valueAnimator.getAnimatedValue();
        float scale = 0.95f;
        if (value instanceof Float) {
            float time = (float) value;
            // Example: t = 0 and t = 0.5 give 1.0, t = 0.25 gives the minimum of 0.95, and t = 1
            // gives 1.4.
            scale = quadraticCoeff * time * time - linearCoeff * time + 1.0F;
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
