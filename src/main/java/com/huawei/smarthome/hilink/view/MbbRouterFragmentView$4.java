package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class MbbRouterFragmentView$4 extends AnimatorListenerAdapter {
    final MbbRouterFragmentView val$fragmentView;

    MbbRouterFragmentView$4(MbbRouterFragmentView mbbRouterFragmentView) {
        super();
        val$fragmentView = mbbRouterFragmentView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        val$fragmentView.rocketTwoImage.setTranslationY(0.0f);
    }
}
