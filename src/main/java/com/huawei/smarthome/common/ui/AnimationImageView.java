/*
 * Runs a frame animation held by this image view only while the view is attached and visible.
 * Attaching and setVisibility(VISIBLE) restart an AnimationDrawable; detaching, INVISIBLE and GONE
 * stop it. Other drawables are left untouched.
 */
package com.huawei.smarthome.common.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A ImageView control, able to control the visibility of the animation.
 * <p>
 */
public class AnimationImageView extends AppCompatImageView {
    public AnimationImageView(Context context) {
        super(context, null);
    }

    /**
     * Passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    public AnimationImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public AnimationImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start animation when view created;
        if (getVisibility() == View.VISIBLE) {
            Drawable drawable = getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                // Stopping first means start() replays from the first frame even if the animation
                // is already running.
                animationDrawable.stop();
                animationDrawable.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops on detach so the animation does not keep running after the view leaves the window.
        super.onDetachedFromWindow();
        // stop animation when view destroyed;
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // The base visibility change is applied before the animation is started or stopped.
        super.setVisibility(visibility);
        // let the animation is run only at visible status;
        if (visibility == View.VISIBLE) {
            Drawable drawable = getDrawable();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.stop();
                animationDrawable.start();
            }
        } else {
            // Both INVISIBLE and GONE come here, so a hidden view never keeps animating.
            Drawable drawable = getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }
}
