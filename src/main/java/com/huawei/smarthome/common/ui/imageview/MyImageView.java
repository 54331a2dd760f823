/*
 * Keeps mIsVisible in step with whether the image is showing, updating it after layout and on
 * screen, view and window visibility changes. It schedules a redraw whenever one of the last three
 * reports the image as visible. Each callback overwrites the flag with its own view, so the most
 * recent event decides its value.
 */
package com.huawei.smarthome.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class MyImageView extends ImageView {
    private static final String TAG = MyImageView.class.getSimpleName();

    private volatile boolean visibleState = false;

    private boolean mIsVisible = true;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int width, int heigth) {
        super.onMeasure(width, heigth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Set again after every layout from the view's own visibility.
        mIsVisible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // SCREEN_STATE_ON counts as visible; the off state clears the flag without a redraw.
        mIsVisible = screenState == SCREEN_STATE_ON;
        if (mIsVisible) {
            // API 16 and later redraw on the next animation frame; older versions invalidate
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.postInvalidateOnAnimation();
            } else {
                this.invalidate();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility belongs to changedView, which can be this view or an ancestor whose
        // visibility changed.
        mIsVisible = visibility == View.VISIBLE;
        if (mIsVisible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.postInvalidateOnAnimation();
            } else {
                this.invalidate();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Tracks the window's visibility, so a hidden window clears the flag even when the view
        // itself is VISIBLE.
        mIsVisible = visibility == View.VISIBLE;
        if (mIsVisible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.postInvalidateOnAnimation();
            } else {
                this.invalidate();
            }
        }
    }
}
