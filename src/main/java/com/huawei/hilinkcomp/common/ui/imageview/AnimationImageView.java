/*
 * Keeps an AnimationDrawable shown in the image running only while the view is both attached and
 * visible. Attaching starts it when the view's own visibility is VISIBLE, detaching stops it, and
 * every setVisibility call starts or stops it to match. All three paths go through
 * operateAnimation, which ignores any other kind of drawable.
 */
package com.huawei.hilinkcomp.common.ui.imageview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that plays its AnimationDrawable while visible and attached.
 */
public class AnimationImageView extends AppCompatImageView {

    public AnimationImageView(Context context) {
        super(context);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only this view's own visibility flag is checked, so a hidden ancestor does not prevent
        // the start.
        if (getVisibility() == View.VISIBLE) {
            operateAnimation(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        operateAnimation(false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            operateAnimation(true);
        } else {
            operateAnimation(false);
        }
    }

    /**
     * 开始动画
     *
     * @param isStartAnimation true：开始播放动画，false：停止播放动画
     */
    public void operateAnimation(boolean isStartAnimation) {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof AnimationDrawable)) {
            return;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        // start() does nothing while the drawable is already running, so stopping first makes
        // every start request begin playback again.
        animationDrawable.stop();
        if (isStartAnimation) {
            animationDrawable.start();
        }
    }
}
