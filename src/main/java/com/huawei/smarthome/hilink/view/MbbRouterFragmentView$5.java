package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class MbbRouterFragmentView$5 extends AnimatorListenerAdapter {
    final MbbRouterFragmentView val$fragmentView;

    MbbRouterFragmentView$5(MbbRouterFragmentView mbbRouterFragmentView) {
        super();
        val$fragmentView = mbbRouterFragmentView;
    }

    /**
     * Stops the animation first, because start on a running frame animation does not restart it.
     * The animation then loops on the first rocket.
     */
    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        val$fragmentView.rocketAnimation.stop();
        val$fragmentView.rocketOneImage.setBackground(val$fragmentView.rocketAnimation);
        val$fragmentView.rocketAnimation.start();
        val$fragmentView.rocketAnimation.setOneShot(false);
        val$fragmentView.startFloatAnimation(val$fragmentView.rocketOneImage);
    }
}
