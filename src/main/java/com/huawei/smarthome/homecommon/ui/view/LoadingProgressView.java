/*
 * An image view that plays a loading animation only while it is set visible. The constructor
 * installs the drawable and starts it when it is an AnimationDrawable, and setVisibility then
 * starts or stops it.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.homecommon.R;

/**
 * 进度条View
 *
 */
public class LoadingProgressView extends AppCompatImageView {
    /**
     * Stays null when the drawable resource is not an AnimationDrawable; in that case every start
     * and stop below is skipped.
     */
    private AnimationDrawable mAnimationDrawable;

    public LoadingProgressView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingProgressView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgressView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context != null) {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.smarthome_device_loading));
            Drawable drawable = getDrawable();
            if (drawable instanceof AnimationDrawable) {
                mAnimationDrawable = (AnimationDrawable) drawable;
            }
        }
        // Starting at once means a view that is visible when created animates without any
        // setVisibility call.
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // VISIBLE starts the animation, while INVISIBLE and GONE both stop it. The isRunning
        // checks make a repeated call with the same value do nothing.
        if (visibility == VISIBLE) {
            if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
                mAnimationDrawable.start();
            }
        } else {
            if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
        }
    }
}
