/*
 * Relays each frame of a ValueAnimator to every non-null SubDialogCallback in the shared
 * SubDialogAnimationHelper's mListeners by calling setAnimation with the current animated value.
 */
package cafebabe;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * animationHelper
     */
    final SubDialogAnimationHelper animationHelper;

    /**
     * 构造
     *
     * @param helper SubDialogAnimationHelper
     */
    public AnimationUpdateListener(SubDialogAnimationHelper helper) {
        animationHelper = helper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator == null) {
            Logger.printError(true, SubDialogAnimationHelper.TAG, "onAnimationUpdate animation is null");
            return;
        }
        Object animatedValue = valueAnimator.getAnimatedValue();
        // Only float-valued animators drive the callbacks; any other value type reaches this
        // listener and does nothing.
        if (!(animatedValue instanceof Float)) {
            return;
        }
        float interpolation = (float) animatedValue;
        // The list is read again on every frame, so callbacks added to or cleared from the helper
        // between frames take effect on the next frame.
        for (SubDialogCallback callback : animationHelper.mListeners) {
            if (callback != null) {
                callback.setAnimation(interpolation);
            }
        }
    }
}
