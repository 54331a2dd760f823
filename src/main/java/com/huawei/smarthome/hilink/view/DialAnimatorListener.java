/*
 * Completes a snap of the dial layout. When the rotation animation ends and no new drag has begun,
 * it recomputes the owner's selected index from the final angle. It then passes the item view at
 * that index to the owner's selection listener, if one is set, reading and writing the owner's
 * package-visible fields directly.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.Animator;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;

final class DialAnimatorListener implements Animator.AnimatorListener {
    private final HomeHiLinkDialLayout owner;

    DialAnimatorListener(HomeHiLinkDialLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!owner.isDragging) {
            owner.selectedIndex = owner.getDialItem();
            View view = CommonExtendUtil.getListChild(owner.dialItems, owner.selectedIndex);
            if (owner.dialItemSelectedListener != null) {
                owner.dialItemSelectedListener.selected(view, owner.selectedIndex);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
