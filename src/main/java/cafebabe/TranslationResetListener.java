/*
 * Sets the given image's vertical translation back to 0 when the animation starts.
 * startFloatAnimation attaches it so that image is reset once, at the start of the float motion.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

final class TranslationResetListener extends AnimatorListenerAdapter {
    final HomeRouterUtils homeRouterUtils;
    final ImageView imageView;

    TranslationResetListener(HomeRouterUtils router, ImageView view) {
        homeRouterUtils = router;
        imageView = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        imageView.setTranslationY(0.0f);
    }
}
