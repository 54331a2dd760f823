/*
 * Shows a looping progress animation in one of two styles, "lr" or "ud", taken from the
 * animationType XML attribute or set later through setAnimationType. Loading a style sets the
 * matching drawable, keeps it when it is an AnimationDrawable and starts it at once. Setting the
 * view to GONE stops it, and startAnimation and stopAnimation can also be called directly.
 */
package com.huawei.hilinkcomp.common.ui.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.R;

public class CustomProgressView extends ImageView {

    private static final String TAG = "ProgressAnimationView";

    private static final String ANIMATION_LR = "lr";

    enum AnimType {
        lr,
        ud;

        // Judgment type
        private static AnimType getAnimType(String type) {
            // valueOf matches the constant names exactly, so any string other than "lr" or "ud"
            // throws IllegalArgumentException and null throws NullPointerException.
            return valueOf(type);
        }
    }

    private AnimationDrawable mAnimationDrawable;

    private String mAnimationType = ANIMATION_LR;

    public CustomProgressView(@NonNull Context context) throws NullPointerException {
        // With no attributes no drawable is loaded, so the view stays empty until setAnimationType
        // is called.
        this(context, null);
    }

    /**
     * Custom constructor
     *
     * @param context context
     * @param attrs attribute
     */
    public CustomProgressView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_progress_view);
            mAnimationType = typedArray.getString(R.styleable.custom_progress_view_animationType);
            // An absent attribute gives null, which falls back to the "lr" style.
            if (mAnimationType == null) {
                mAnimationType = ANIMATION_LR;
            }
            typedArray.recycle();
            initAnimation();
        }
    }

    private void initAnimation() {
        switch (AnimType.getAnimType(mAnimationType)) {
            case ud:
                ImageLoader.setImageResource(this, R.drawable.common_dialog_process_gray_ud);
                break;
            default:
                ImageLoader.setImageResource(this, R.drawable.common_dialog_process_gray_lr);
                break;
        }
        if (getDrawable() instanceof AnimationDrawable) {
            mAnimationDrawable = (AnimationDrawable) getDrawable();
        }
        startAnimation();
    }

    /**
     * Animation
     */
    public void startAnimation() {
        // The isRunning checks turn repeated start or stop calls into no-ops.
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE stops the animation. INVISIBLE leaves it running, and becoming VISIBLE again
        // does not restart it, so callers use startAnimation for that.
        if (visibility == View.GONE) {
            stopAnimation();
        }
    }

    /**
     * Stop Animation
     */
    public void stopAnimation() {
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
    }

    /**
     * Set the Animation Style
     *
     * @param animationType Animation Style
     */
    public void setAnimationType(String animationType) {
        // Stops the current animation and reloads the drawable for the new style.
        stopAnimation();
        this.mAnimationType = animationType;
        initAnimation();
    }

}
