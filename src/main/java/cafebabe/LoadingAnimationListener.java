/*
 * When the loading animation ends, it stops and restarts the shared loadingDrawable as the first
 * image's background, set to loop rather than play once. It then starts the endless float motion
 * on that image and resets the second image's translation when the float animation starts.
 */
package cafebabe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

public final class LoadingAnimationListener extends AnimatorListenerAdapter {
    final HomeRouterUtils homeRouterUtils;
    final ImageView firstImage;
    final ImageView secondImage;

    public LoadingAnimationListener(HomeRouterUtils router, ImageView first, ImageView second) {
        homeRouterUtils = router;
        firstImage = first;
        secondImage = second;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        homeRouterUtils.loadingDrawable.stop();
        firstImage.setBackground(homeRouterUtils.loadingDrawable);
        homeRouterUtils.loadingDrawable.start();
        homeRouterUtils.loadingDrawable.setOneShot(false);
        HomeRouterUtils.startFloatAnimation(homeRouterUtils, firstImage, secondImage);
    }
}
