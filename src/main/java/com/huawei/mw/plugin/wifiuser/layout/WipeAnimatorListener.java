/*
 * Moves the shining layout's band on each animation frame, and once the value reaches endOffset it
 * ends the sweep by cancelling the animator, returning wipesOffset to -300 and clearing shining.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.animation.ValueAnimator;

/**
 * 扫光动画更新监听
 */
final class WipeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CustomShiningRelativeLayout layout;
    final int endOffset;

    WipeAnimatorListener(CustomShiningRelativeLayout layout, int measuredWidth) {
        this.layout = layout;
        endOffset = measuredWidth;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (!(animation.getAnimatedValue() instanceof Float)) {
            return;
        }
        // Fractions are truncated to whole pixels. The redraw requested here runs later, so on the
        // last frame it draws the reset position.
        layout.wipesOffset = (int) ((float) animation.getAnimatedValue());
        layout.invalidate();
        if (layout.wipesOffset >= endOffset) {
            if (layout.animator != null && layout.animator.isRunning()) {
                layout.animator.cancel();
            }
            layout.wipesOffset = -300;
            layout.shining = false;
        }
    }
}
