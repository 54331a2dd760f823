/*
 * A draggable level control: a bar view and an indicator view laid out inside a RelativeLayout,
 * with colours taken from XML attributes. Dragging the indicator turns its x position into a
 * percentage of the bar width, raises it to at least the minimum, and clamps it through
 * setClampedProgress into currentProgress and the bar. On release the value is reported to the
 * ProgressCommandListener. Two layout listeners keep the geometry in step: one insets the bar once
 * by half the indicator width, the other moves the indicator back to currentProgress after each
 * layout of the bar. setSelected swaps between the normal colours and the ForChanged ones.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

/**
 * 声音进度条
 *
 */

public class VoiceProgress extends RelativeLayout {
    /**
     * 修改进度回调
     *
     */
    @FunctionalInterface
    public interface ProgressCommandListener {
        /**
         * progress change back
         *
         * @param progress change progress
         */
        void onProgressCommitted(int progress);
    }

    private Context mContext;
    private ProgressCommandListener progressCommand;
    /**
     * Finger x inside the indicator at ACTION_DOWN; each move is measured against it.
     */
    private float touchStartX;
    /**
     * 进度条当前进度
     */
    public int currentProgress;
    /**
     * Bounds used by setClampedProgress; the setters can only raise the minimum above 0 or lower
     * the maximum below 100.
     */
    public int mMinValue = 0;
    public int mMaxValue = 100;
    /**
     * 整个进度条
     */
    public IftttHorizontalProgress horizontalProgress;

    /**
     * 进度条定位图标
     */
    IftttCircleProgress circleProgress;
    /**
     * Bar thickness in pixels from XML; 0 when the attribute is absent.
     */
    int progressHeight;
    /**
     * Used as both the width and the height of the indicator's layout params.
     */
    private float circleRadius;
    /**
     * progress color used when no gradient is set
     *
     */
    private int progressColor;

    /**
     * second progress color
     *
     */
    private int secondaryColor;

    /**
     * 渐变色开始
     *
     */
    private int mStartColor = 0;

    /**
     * 渐变色结束
     *
     */
    private int mEndColor = 0;

    /**
     * select以外的渐变色开始
     *
     */
    private int changedGradientStart = 0;

    /**
     * select以外的渐变色结束
     *
     */
    private int changedGradientEnd = 0;

    /**
     * Solid bar colour for the unselected state when no gradient is configured.
     */
    private int changedColor = 0;

    /**
     * Makes the first layout listener do its work only once.
     */
    private boolean needsLayout = true;

    public VoiceProgress(@NonNull Context context) {
        this(context, null);
    }

    public VoiceProgress(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceProgress(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        needsLayout = true;
        applyAttributes(attrs);

        horizontalProgress = new IftttHorizontalProgress(getContext());
        horizontalProgress.setProgressHeight(progressHeight);
        // A gradient needs both ends non-zero; since 0 is fully transparent black, a transparent
        // end counts as unset and the solid colours are used.
        if (mStartColor != 0 && mEndColor != 0) {
            horizontalProgress.setGradientColor(mStartColor, mEndColor);
        } else {
            horizontalProgress.setColorSecondProgress(secondaryColor);
            horizontalProgress.setColorProgress(progressColor);
        }
        int r = (int) circleRadius;
        circleProgress = new IftttCircleProgress(getContext());
        // The indicator is sized circleRadius by circleRadius pixels and centred vertically; its x
        // is set later through setX.
        LayoutParams layoutParams = new LayoutParams(r, r);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        circleProgress.setLayoutParams(layoutParams);
        addView(horizontalProgress);
        addView(circleProgress);
        // The touch listener sits on the indicator, so drags only start on it.
        circleProgress.setOnTouchListener(new _OnTouchListener());

        // Adjust progress area when layout has finished
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once, and only while visible, because the indicator's width is needed for
                // the margins. Half that width on each side lets the indicator's x range from 0 to
                // the bar width while its centre tracks the bar. A 340 px container and a 40 px
                // indicator give a bar from 20 to 320 px, and at x 150 the indicator centre is at
                // 170, which is 150 px into the bar.
                if (needsLayout && VISIBLE == getVisibility()) {
                    needsLayout = false;
                    LayoutParams progressLayoutParams =
                            new LayoutParams(LayoutParams.MATCH_PARENT, progressHeight);
                    progressLayoutParams.leftMargin = circleProgress.getWidth() / 2;
                    progressLayoutParams.rightMargin = circleProgress.getWidth() / 2;
                    progressLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    horizontalProgress.setLayoutParams(progressLayoutParams);
                }
            }
        });

        // Place the indicator at the current progress once the bar is laid out
        horizontalProgress.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Maps currentProgress on a fixed 0–100 scale to pixels, so 50 on a 300 px
                        // bar gives x 150, then clamps into the bar. Runs after every layout of
                        // the bar, so a relayout snaps the indicator back to currentProgress.
                        float f = (float) currentProgress * horizontalProgress.getWidth() / 100.0f;
                        if (f < 0) {
                            f = 0;
                        } else if (f > horizontalProgress.getWidth()) {
                            f = horizontalProgress.getWidth();
                        }
                        circleProgress.setX((int) f);
                    }
                });
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = this.mContext.obtainStyledAttributes(attrs, R.styleable.myMagicProgress);
        if (a == null) {
            return;
        }
        // Walks only the attributes present in the XML, so absent ones leave their fields at their
        // initial values.
        final int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.myMagicProgress_circleProgressRadus) {
                circleRadius = a.getDimension(attr, 0);
            } else if (attr == R.styleable.myMagicProgress_horizonalProgressHeight) {
                progressHeight = (int) a.getDimension(attr, 0);
            } else if (attr == R.styleable.myMagicProgress_colorProgress) {
                progressColor = a.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_colorSecondProgress) {
                secondaryColor = a.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorStart) {
                mStartColor = a.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorEnd) {
                mEndColor = a.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_colorProgressForChanged) {
                changedColor = a.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorStartForChanged) {
                changedGradientStart = a.getColor(attr, Color.GRAY);
            } else if (attr == R.styleable.myMagicProgress_gradientColorEndForChanged) {
                changedGradientEnd = a.getColor(attr, Color.GRAY);
            }
        }
        a.recycle();
    }

    /**
     * Clamps into mMinValue..mMaxValue before storing: with bounds 10 and 90, 5 becomes 10 and 95
     * becomes 90.
     */
    public final void setClampedProgress(int clampedProgress) {
        if (clampedProgress < mMinValue) {
            clampedProgress = mMinValue;
        } else if (clampedProgress > mMaxValue) {
            clampedProgress = mMaxValue;
        }
        horizontalProgress.setProgress(clampedProgress);
        currentProgress = clampedProgress;
    }

    /**
     * Last value computed by a drag; 0 before any move.
     */
    public int getNewProgress() {
        return newProgress;
    }

    public void setColorProgress(int mColors) {
        horizontalProgress.setColorProgress(mColors);
        // Reapplies currentProgress, whether it came from a drag or was set programmatically.
        setClampedProgress(currentProgress);
    }

    /**
     * A non-null listener also makes dispatchTouchEvent keep the parent from intercepting touches.
     */
    public void setProgressCommand(ProgressCommandListener progressCommand) {
        this.progressCommand = progressCommand;
    }

    public int newProgress;

    private class _OnTouchListener implements View.OnTouchListener {
        @SuppressLint("NewApi")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event == null) {
                return true;
            }
            // Returns true for every event so the indicator keeps getting the whole gesture.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // getX is relative to the indicator, and the indicator moves with the finger,
                    // so later moves give small offsets from this point.
                    touchStartX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    if (progressCommand != null) {
                        // Reports newProgress as the last move left it.
                        progressCommand.onProgressCommitted(newProgress);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float offset = event.getX() - touchStartX;
                    // Adds the finger offset to the indicator's current x, then clamps the result
                    // to 0..bar width.
                    float newProgressTmp = offset + circleProgress.getX();
                    if (newProgressTmp < 0) {
                        newProgressTmp = 0;
                    } else if (newProgressTmp > horizontalProgress.getWidth()) {
                        newProgressTmp = horizontalProgress.getWidth();
                    }
                    circleProgress.setX(newProgressTmp);
                    // Truncated percentage of the bar width, raised to the minimum if lower; a
                    // zero-width bar counts as 0. For example, x 149 on a 300 px bar gives 49, and
                    // with a minimum of 60 it becomes 60.
                    newProgress = getMinProgress() > ((horizontalProgress.getWidth() == 0) ? 0
                        : (int) ((newProgressTmp / horizontalProgress.getWidth())
                            * 100))
                        ? getMinProgress()
                        : (horizontalProgress.getWidth() == 0)
                            ? 0
                            : (int) (
                                (newProgressTmp / horizontalProgress.getWidth()) * 100);
                    // Also applies the maximum and updates the bar.
                    setClampedProgress(newProgress);
            }
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only when a listener is set, every event asks the parent to stop intercepting, so a
        // scrolling parent does not take over the drag.
        if (progressCommand != null) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void setMinProgress(int minProgress) {
        // Values of 0 or less are ignored, so once raised the minimum cannot be set back to 0
        // here.
        if (minProgress <= 0) {
            return;
        }
        mMinValue = minProgress;
    }

    public void setMaxProgress(int maxProgress) {
        // Values of 100 or more are ignored, so once lowered the maximum cannot be set back to 100
        // here.
        if (maxProgress >= 100) {
            return;
        }
        mMaxValue = maxProgress;
    }

    public int getMinProgress() {
        return mMinValue;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Solid colours swap when either gradient colour is unset. Selected shows the normal
        // colour or gradient; unselected shows the ForChanged ones.
        if (mStartColor == 0 || mEndColor == 0) {
            if (selected) {
                horizontalProgress.setColorProgress(progressColor);
            } else {
                horizontalProgress.setColorProgress(changedColor);
            }
        } else {
            if (selected) {
                horizontalProgress.setGradientColor(mStartColor, mEndColor);
            } else {
                horizontalProgress.setGradientColor(changedGradientStart, changedGradientEnd);
            }
        }
    }
}
