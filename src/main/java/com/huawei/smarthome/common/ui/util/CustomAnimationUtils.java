/*
 * Static helpers for short property animations on views: moving and resizing a view over 150 ms
 * with a fast-out-slow-in curve, and fading it in or out along a cubic curve. Position and size
 * animations run through ViewWrapper, whose int getters and setters ObjectAnimator finds by the
 * property names x, y, width and height. Width and height are written into the view's layout
 * params. The fade helpers animate alpha directly on the view and change its visibility at the
 * start or the end.
 */
package com.huawei.smarthome.common.ui.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import cafebabe.ObjectConverter;
import cafebabe.ScanMetrics;
import cafebabe.ImageSizeInfo;
import cafebabe.ImageMetrics;

/**
 * 自定义的属性动画
 */
public final class CustomAnimationUtils
{
    /**
     * Gives ObjectAnimator int-valued properties; the setter names must keep matching the animated
     * property names, or the animator cannot find them.
     */
    static class ViewWrapper
    {
        private View mTargetView;

        ViewWrapper(@Nullable View mTargetView)
        {
            this.mTargetView = mTargetView;
        }

        public int getX()
        {
            // View position is a float; ObjectConverter turns it into the int that the int
            // property holders work with.
            return ObjectConverter.floatToInt(mTargetView.getX());
        }

        public void setX(int x)
        {
            mTargetView.setX(ObjectConverter.intToFloat(x));
        }

        public int getY()
        {
            return ObjectConverter.floatToInt(mTargetView.getY());
        }

        public void setY(int y)
        {
            mTargetView.setY(ObjectConverter.intToFloat(y));
        }

        public int getWidth()
        {
            ViewGroup.LayoutParams params = mTargetView.getLayoutParams();
            if (params != null)
            {
                // May be the MATCH_PARENT or WRAP_CONTENT constant rather than a pixel size; 0
                // when the view has no layout params.
                return params.width;
            }
            return 0;
        }

        public void setWidth(int width)
        {
            ViewGroup.LayoutParams params = mTargetView.getLayoutParams();
            if (params != null)
            {
                params.width = width;
                // A change to layout params only shows after a new layout pass, so requestLayout
                // is called on every animation frame.
                mTargetView.requestLayout();
            }
        }

        public int getHeight()
        {
            ViewGroup.LayoutParams params = mTargetView.getLayoutParams();
            if (params != null)
            {
                return params.height;
            }
            return 0;
        }

        public void setHeight(int height)
        {
            ViewGroup.LayoutParams params = mTargetView.getLayoutParams();
            if (params != null)
            {
                params.height = height;
                mTargetView.requestLayout();
            }
        }
    }

    /**
     * 设置动画的View的位置和大小
     *
     * @param view      view
     * @param detectObj detectObj
     */
    public static void animateViewPosition(View view, ImageSizeInfo detectObj)
    {
        if (view == null)
        {
            return;
        }
        ViewWrapper viewWrapper = new ViewWrapper(view);
        // Width runs from x to right and is clamped at zero, so the right edge stays still while x
        // moves. Example: right 300, startX 100 and endX 250 animate x from 100 to 250 and width
        // from 200 to 50.
        int widthStart = detectObj.right - detectObj.startX;
        if (widthStart <= 0)
        {
            widthStart = 0;
        }
        int widthEnd = detectObj.right - detectObj.endX;
        if (widthEnd <= 0)
        {
            widthEnd = 0;
        }
        PropertyValuesHolder holderW = PropertyValuesHolder.ofInt(
                "width", widthStart, widthEnd);
        ObjectAnimator positionAnim = ObjectAnimator.ofPropertyValuesHolder(viewWrapper,
                PropertyValuesHolder.ofInt("x", detectObj.startX, detectObj.endX)
                , PropertyValuesHolder.ofInt("y", detectObj.startY, detectObj.endY)
                , holderW);
        positionAnim.setDuration(150L);
        positionAnim.setInterpolator(new FastOutSlowInInterpolator());
        positionAnim.start();
    }

    /**
     * 设置动画的View的位置和大小(重载)
     *
     * @param view     view
     * @param startEnd startEnd
     */
    public static void animateViewRect(View view, ScanMetrics startEnd)
    {
        if (view == null)
        {
            return;
        }
        ViewWrapper viewWrapper = new ViewWrapper(view);
        // This overload takes its values from other fields: width goes from right to width, x from
        // top to left and y from height to bottom, with both width values clamped at zero.
        int widthStart = startEnd.right > 0 ? startEnd.right : 0;
        int widthEnd = startEnd.width > 0 ? startEnd.width : 0;
        PropertyValuesHolder holderW = PropertyValuesHolder.ofInt(
                "width", widthStart, widthEnd);
        ObjectAnimator positionAnim = ObjectAnimator.ofPropertyValuesHolder(viewWrapper,
                PropertyValuesHolder.ofInt("x", startEnd.top, startEnd.left)
                , PropertyValuesHolder.ofInt("y", startEnd.height, startEnd.bottom)
                , holderW);
        positionAnim.setDuration(150L);
        positionAnim.setInterpolator(new FastOutSlowInInterpolator());
        positionAnim.start();
    }

    /**
     * 设置动画的View的高度
     *
     * @param view           view
     * @param primarySizeDTO primarySizeDTO
     */
    public static void animateViewHeight(View view, ImageMetrics primarySizeDTO)
    {
        if (view == null)
        {
            return;
        }
        ViewWrapper viewWrapper = new ViewWrapper(view);

        // Same idea for height: bottom stays fixed while y moves from startY to endY. Example:
        // bottom 800, startY 200 and endY 500 give a height going from 600 to 300.
        int heightStart = primarySizeDTO.bottom - primarySizeDTO.startY;
        if (heightStart <= 0)
        {
            heightStart = 0;
        }
        int heightEnd = primarySizeDTO.bottom - primarySizeDTO.endY;
        if (heightEnd <= 0)
        {
            heightEnd = 0;
        }
        PropertyValuesHolder holderW = PropertyValuesHolder.ofInt(
                "height", heightStart, heightEnd);
        ObjectAnimator positionAnim = ObjectAnimator.ofPropertyValuesHolder(viewWrapper,
                PropertyValuesHolder.ofInt("y", primarySizeDTO.startY, primarySizeDTO.endY)
                , holderW);
        positionAnim.setDuration(150L);
        positionAnim.setInterpolator(new FastOutSlowInInterpolator());
        positionAnim.start();
    }

    /**
     * 设置淡入效果
     *
     * @param view     view
     * @param duration duration
     */
    public static void fadeIn(View view, int duration)
    {
        if (view == null)
        {
            return;
        }
        // Cubic curve with control points (0.33, 0) and (0.67, 1), giving an even speed-up and
        // slow-down.
        PathInterpolator pathInterpolator = new PathInterpolator(
                0.33f, 0, 0.67f, 1f);
        // Starts from alpha 0 whatever the view's current alpha is.
        ObjectAnimator fadeObjectAnimator = ObjectAnimator.ofFloat(view,
                "alpha", 0f, 1f);
        // duration is in milliseconds.
        fadeObjectAnimator.setDuration(duration);
        fadeObjectAnimator.setInterpolator(pathInterpolator);
        fadeObjectAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator)
            {
                // Visibility is set here, so a GONE or INVISIBLE view becomes visible as the fade
                // begins.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
            }

            @Override
            public void onAnimationCancel(Animator animator)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animator)
            {
            }
        });
        fadeObjectAnimator.start();
    }

    /**
     * 设置淡出效果
     *
     * @param view     view
     * @param duration duration
     */
    public static void fadeOut(View view, int duration)
    {
        if (view == null)
        {
            return;
        }
        PathInterpolator pathInterpolator = new PathInterpolator(
                0.33f, 0, 0.67f, 1f);
        ObjectAnimator fadeObjectAnimator = ObjectAnimator.ofFloat(view,
                "alpha", 1f, 0f);
        fadeObjectAnimator.setDuration(duration);
        fadeObjectAnimator.setInterpolator(pathInterpolator);
        fadeObjectAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator)
            {

            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
                // Set to GONE at the end, so the faded view also gives up its layout space.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animator)
            {
            }
        });
        fadeObjectAnimator.start();
    }
}
