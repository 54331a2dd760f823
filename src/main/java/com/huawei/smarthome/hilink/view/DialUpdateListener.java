/*
 * Feeds each angle of the dial layout's snap animation into the owner's rotationAngle and lays the
 * items out again, ignoring frames once a new drag has started.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.ValueAnimator;

final class DialUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final HomeHiLinkDialLayout owner;

    DialUpdateListener(HomeHiLinkDialLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!owner.isDragging && animation.getAnimatedValue() instanceof Float) {
            owner.rotationAngle = ((Float) animation.getAnimatedValue()).floatValue();
            owner.layoutItems();
        }
    }
}
