/*
 * Shows a frame-by-frame progress animation inside an ImageView. The constructor reads the
 * animationType attribute, picks a left-right or up-down drawable from it, and starts the drawable
 * if it is an AnimationDrawable. setVisibility then stops that animation on GONE and starts it
 * again on VISIBLE.
 */
package com.huawei.smarthome.common.ui.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

/**
 * 自定义进度条
 *
 */
public class CustomProgressView extends ImageView {
    private static final String TAG = CustomProgressView.class.getSimpleName();

    private AnimationDrawable mAnimationDrawable;
    /**
     * Defaults to LEFT_RIGHT when no attribute set is given or the attribute is absent.
     */
    private String mAnimationType = "LEFT_RIGHT";

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attributes no drawable is set here, so mAnimationDrawable stays null and
        // setVisibility has nothing to start or stop.
        if (attrs == null || context == null) {
            return;
        }
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_progress_view);
        mAnimationType = typedArray.getString(R.styleable.custom_progress_view_animationType);

        if (mAnimationType == null) {
            mAnimationType = "LEFT_RIGHT";
        }

        try {
            // Recycled only after the string has been read, since a TypedArray must not be used
            // once recycled.
            typedArray.recycle();
        } catch (RuntimeException exception) {
            Logger.error(TAG, "CustomProgressView--->CustomProgressView---->RuntimeException ");
        }
        if (context == null) {
            return;
        }

        // Names other than LEFT_RIGHT and UP_DOWN make fromName throw IllegalArgumentException out
        // of the constructor.
        switch (AnimationType.fromName(mAnimationType)) {
            case LEFT_RIGHT:
                this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_dialog_process_lr));
                break;
            case UP_DOWN:
                this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_dialog_process_ud));
                break;
            default:
                this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_dialog_process_lr));
                break;
        }

        final Drawable drawable = this.getDrawable();
        // Only an AnimationDrawable can be started; any other drawable leaves mAnimationDrawable
        // null.
        if (drawable instanceof AnimationDrawable) {
            mAnimationDrawable = (AnimationDrawable) drawable;
        }
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            //启动动画
            mAnimationDrawable.start();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE stops the animation. INVISIBLE leaves it running, and showing the view again
        // restarts it.
        if (visibility == View.GONE) {
            if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
        } else if (visibility == View.VISIBLE) {
            if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
                mAnimationDrawable.start();
            }
        }
    }


    enum AnimationType {
        LEFT_RIGHT,
        UP_DOWN;

        public static AnimationType fromName(String animationType) {
            // Enum.valueOf matches the exact constant name, case included.
            return valueOf(animationType);

        }

    }

    /**
     * 设置动画类型
     *
     * @param animationType 动画类型
     */
    public void setAnimationType(String animationType) {
        // Only stores the name. The drawable is chosen once in the constructor, so calling this
        // later does not change the animation shown.
        mAnimationType = animationType;
    }
}
