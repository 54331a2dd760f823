/*
 * Draws an optional blur drawable behind its children and lets a caller fade it. As a
 * SubDialogCallback, it receives the blur through setBlurEffect and the fade through setAnimation.
 */
package com.huawei.smarthome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cafebabe.SubDialogCallback;

public class MainLayer extends FrameLayout implements SubDialogCallback {
    private static final String TAG = MainLayer.class.getSimpleName();

    private Drawable blurDrawable;

    public MainLayer(Context context) {
        super(context);
    }

    public MainLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the children paint over it. The bounds are reset to
        // the measured size on each draw, so a resize needs no extra call.
        if (blurDrawable != null) {
            blurDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            blurDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * setAnimation
     *
     * @param alpha Transparency
     */
    @Override
    public void setAnimation(float alpha) {
        setBlurAlpha(alpha);
    }

    /**
     * setBlurAlpha
     *
     * @param alpha Transparency
     */
    public void setBlurAlpha(float alpha) {
        if (blurDrawable == null) {
            return;
        }
        // Maps 0 to 1 onto 0 to 255 with truncation: 0.5 gives 127.
        blurDrawable.setAlpha((int) (alpha * 255));
        invalidate();
    }

    @Override
    public void setBlurEffect(Drawable drawable) {
        setBlur(drawable);
    }

    @Override
    public final void onActionEnd(int state) {
    }

    /**
     * Set the blur background
     *
     * @param blurDrawable blur background
     */
    public void setBlur(Drawable blurDrawable) {
        // No invalidate here; the new drawable shows on the next draw, such as the one
        // setBlurAlpha triggers.
        this.blurDrawable = blurDrawable;
    }
}
