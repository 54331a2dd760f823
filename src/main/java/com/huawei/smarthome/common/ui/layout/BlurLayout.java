/*
 * Shows a slice of a shared blurred bitmap as this layout's background, so the blur lines up with
 * the part of the screen the layout covers. Two paths refresh the slice: the view-tree draw
 * listener, registered while attached, and draw(). Each runs applyBlurBackground, which takes
 * BitmapBlurrer's current bitmap and maps the layout's on-screen rect into it by the ratio of
 * bitmap size to display size. It then crops that area and sets it as the background. The last
 * rect and bitmap are cached, so an unchanged frame makes no new crop.
 */
package com.huawei.smarthome.common.ui.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import cafebabe.BitmapUtils2;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;
import cafebabe.BitmapBlurrer;

/**
 * Blur param layout
 */
public class BlurLayout extends FrameLayout
{
    private static final String TAG = BlurLayout.class.getSimpleName();
    /**
     * Bitmap and rect behind the current background; a new crop is made only when BitmapBlurrer's
     * bitmap or the current visible rect differs from these.
     */
    private Bitmap cachedBitmap = null;
    private boolean blurEnabled = false;
    /**
     * Real display size, read once when the view is built; the blurred bitmap's size is divided by
     * it to get the crop scale.
     */
    private DisplayMetrics mDisplayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(getContext());
    private Rect cachedRect = null;
    private String mDescription = "";
    /**
     * Runs on every draw pass of the view tree, so the background is recomputed whenever the tree
     * draws, not only when this view draws.
     */
    private final ViewTreeObserver.OnDrawListener mDrawListener = () -> {
        applyBlurBackground("OnDrawListener");
    };

    public BlurLayout(Context context)
    {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Added here and removed in onDetachedFromWindow, so the listener only runs while the view
        // is in a window.
        getViewTreeObserver().addOnDrawListener(mDrawListener);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        getViewTreeObserver().removeOnDrawListener(mDrawListener);
        super.onDetachedFromWindow();
    }

    /**
     * set whether blur is enable
     *
     * @param blurEnable whether blur is enable
     */
    public void setBlurEnable(boolean blurEnable)
    {
        // Takes effect at the next draw; when false, the background is cleared there.
        this.blurEnabled = blurEnable;
    }

    @Override
    public void draw(Canvas canvas)
    {
        // Updates the background before super.draw so the new slice is painted in this same pass.
        applyBlurBackground("drawCanvas");
        super.draw(canvas);
    }

    /**
     * setDescription
     *
     * @param description description
     * @param enabled     enabled
     */
    public void setDescription(String description, boolean enabled)
    {
        mDescription = description;
        // Sets the blur flag the same way as setBlurEnable.
        blurEnabled = enabled;
    }

    /**
     * Crop example: a 540x1170 blurred bitmap on a 1080x2340 display gives scales of 0.5, so a
     * visible rect of (100, 200, 500, 600) maps to the crop (50, 100, 250, 300).
     */
    private void applyBlurBackground(String from)
    {
        if (!blurEnabled)
        {
            // With blur off, any background is removed on every call, including one set from
            // outside this class.
            setBackground(null);
            return;
        }

        // 本次的背景图
        Bitmap bitmap = BitmapBlurrer.getInstance().blurredBitmap;
        // 当前控件的 rect
        Rect globalFrame = new Rect();
        getGlobalVisibleRect(globalFrame);

        if (bitmap == null)
        {
            // No blurred bitmap yet, so the previous background, if any, is left in place.
            return;
        }

        // A zero display size would make the scale infinite. An empty visible rect, such as when
        // the view is off screen, leaves the background unchanged.
        if (mDisplayMetrics != null
                && mDisplayMetrics.widthPixels != 0
                && mDisplayMetrics.heightPixels != 0
                && globalFrame.height() > 0
                && globalFrame.width() > 0)
        {
            // globalFrame 或 bitmap 有变化时才重新绘制
            if (!globalFrame.equals(cachedRect) || !bitmap.equals(cachedBitmap))
            {
                // 记录缓存
                cachedBitmap = bitmap;
                // The cache is updated before cropping, so a crop that throws is not tried again
                // until the rect or the bitmap changes.
                cachedRect = globalFrame;

                try
                {
                    float scaleX = ObjectConverter.intToFloat(bitmap.getWidth()) / mDisplayMetrics.widthPixels;
                    float scaleY = ObjectConverter.intToFloat(bitmap.getHeight()) / mDisplayMetrics.heightPixels;
                    int left = ObjectConverter.floatToInt(globalFrame.left * scaleX);
                    int top = ObjectConverter.floatToInt(globalFrame.top * scaleY);
                    int right = ObjectConverter.floatToInt(globalFrame.right * scaleX);
                    int bottom = ObjectConverter.floatToInt(globalFrame.bottom * scaleY);
                    Bitmap croppedBitmap = BitmapUtils2.cropBitmap(bitmap, new Rect(left, top, right, bottom));
                    Drawable drawable = new BitmapDrawable(getResources(), croppedBitmap);
                    setBackground(drawable);
                }
                catch (IllegalArgumentException e)
                {
                    // 遇到异常，不做任何处理
                }
            }
        }
    }
}
