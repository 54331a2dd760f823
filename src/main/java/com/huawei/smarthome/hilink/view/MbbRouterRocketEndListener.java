package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class MbbRouterRocketEndListener extends AnimatorListenerAdapter {
    final MbbRouterFragmentView fragmentView;

    MbbRouterRocketEndListener(MbbRouterFragmentView mbbRouterFragmentView) {
        super();
        fragmentView = mbbRouterFragmentView;
    }

    /**
     * Stops the animation first, because start on a running frame animation does not restart it.
     * The animation then loops on the first rocket.
     */
    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        fragmentView.rocketAnimation.stop();
        fragmentView.rocketOneImage.setBackground(fragmentView.rocketAnimation);
        fragmentView.rocketAnimation.start();
        fragmentView.rocketAnimation.setOneShot(false);
        fragmentView.startFloatAnimation(fragmentView.rocketOneImage);
    }
}
