package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class MbbRouterRocketStartListener extends AnimatorListenerAdapter {
    final MbbRouterFragmentView fragmentView;

    MbbRouterRocketStartListener(MbbRouterFragmentView mbbRouterFragmentView) {
        super();
        fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        fragmentView.rocketTwoImage.setTranslationY(0.0f);
    }
}
