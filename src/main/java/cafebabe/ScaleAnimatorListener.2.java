package cafebabe;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets both scale axes to 0.8v²−0.4v+1 for animated value v. The minimum is 0.95 at v=0.25, and it
 * returns to 1.0 at v=0.5.
 */
final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /** y=0.8X^2-0.4X+1 二次函数系数 */
    final float quadraticFactor = 0.8000002f;

    /** y=0.8X^2-0.4X+1 线性系数 */
    final float linearFactor = 0.4000001f;

    /** 需要实现缩放动画的View */
    final View animatedView;

    ScaleAnimatorListener(View view) {
        this.animatedView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (animation == null || animation.getAnimatedValue() == null) {
            return;
        }
        float animatorValue = ((Float) animation.getAnimatedValue()).floatValue();
        // 二次函数： y=0.8X^2-0.4X+1
        final float animationScale = quadraticFactor * animatorValue * animatorValue - linearFactor * animatorValue
                + 1;
        animatedView.setScaleX(animationScale);
        animatedView.setScaleY(animationScale);
    }
}
