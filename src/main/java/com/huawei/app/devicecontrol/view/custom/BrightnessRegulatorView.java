/*
 * Lets the user pick a brightness from 0 to 255 by touching a vertical column of five circles,
 * stacked from index 0 at the bottom to index 4 at the top. onTouchEvent turns the finger's height
 * into a value. setProgress clamps it, finds which circle the level falls in and how far down that
 * circle the level line sits. onDraw paints every circle faintly, the circles below the selected
 * one solidly, and the part of the selected circle under the line. The listener hears only the
 * value at finger up.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 亮度调节触摸控件
 *
 */

public class BrightnessRegulatorView extends View {
    private static final String TAG = BrightnessRegulatorView.class.getSimpleName();

    // 五个圆的画笔
    private Paint selectedPaint;

    private Paint defaultPaint;

    // 五个圆的半径
    private float[] circleRadii;

    // 触摸点对应的圆的半径
    private float currentRadius;

    // 相邻圆之间的空隙间隔
    private int mInterval = 24;

    /**
     * Natural size in pixels, computed once in the constructor and also used for all drawing: the
     * width is the top circle's diameter plus 2 dp, and the height is all five diameters plus four
     * gaps.
     */
    private int viewWidth = 0;

    private int viewHeight = 0;

    // 记录手指在指示器圆圈中y坐标
    private float indicatorOffset = 0F;

    // 记录手指落在哪个指示器圆圈中
    private int selectedCircleIndex = 0;

    /**
     * Center of the selected circle, measured from the top of the view; setProgress sets it and
     * onDraw uses it as the arc origin.
     */
    private float centerX = 0F;

    private float centerY = 0F;

    // 记录亮度值，范围：0-255
    private int mProgress = 0;

    private OnBrightnessSelectedListener brightnessListener;

    public BrightnessRegulatorView(Context context) {
        this(context, null);
    }

    public BrightnessRegulatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrightnessRegulatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each radius and the gap fall back to a dimension resource when the attribute is absent.
        // The array is recycled in finally whatever happens.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BrightnessRegulate,
            defStyleAttr, 0);
        try {
            Resources res = getContext().getResources();
            circleRadii = new float[5];
            circleRadii[0] = typedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_first_circle_radius,
                res.getDimensionPixelSize(R.dimen.defalute_first_circle_radius));
            circleRadii[1] = typedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_second_circle_radius,
                res.getDimensionPixelSize(R.dimen.defalute_second_circle_radius));
            circleRadii[2] = typedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_third_circle_radius,
                res.getDimensionPixelSize(R.dimen.defalute_third_circle_radius));
            circleRadii[3] = typedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_fourth_circle_radius,
                res.getDimensionPixelSize(R.dimen.defalute_fourth_circle_radius));
            circleRadii[4] = typedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_fifth_circle_radius,
                res.getDimensionPixelSize(R.dimen.defalute_fifth_circle_radius));
            mInterval = typedArray.getDimensionPixelSize(R.styleable.BrightnessRegulate_interval,
                res.getDimensionPixelSize(R.dimen.defalute_interval));
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
        viewWidth = ObjectConverter.floatToInt((circleRadii[4] * 2 + DensityUtils2.dipToPx(getContext(), 2)));
        float padding = 0;
        for (int index = 0; index < 5; index++) {
            padding += circleRadii[index] * 2;
        }
        // For radii 10, 12, 14, 16 and 18 px with a 24 px gap, the height is 2 × 70 + 4 × 24 = 236
        // px.
        viewHeight = ObjectConverter.floatToInt(padding + mInterval * 4);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.circle_selected));
        // Alpha 14 of 255 makes the backdrop circles very faint; setPaintAlpha can change it
        // later.
        selectedPaint.setAlpha(14);

        defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        defaultPaint.setColor(ContextCompat.getColor(context, R.color.circle_defalut));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int heightSize;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // EXACTLY takes the parent's size, AT_MOST caps the natural size at the parent's limit,
        // and UNSPECIFIED uses the natural size as is.
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = Math.min(viewWidth, MeasureSpec.getSize(widthMeasureSpec));
        } else {
            widthSize = viewWidth;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = Math.min(viewHeight, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            heightSize = viewHeight;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // selectedPaint draws the faint backdrop of all five circles. defaultPaint then covers
        // circles 0 up to, but not including, the selected index, since those lie wholly below the
        // level.
        drawCircles(canvas, 5, true);
        drawCircles(canvas, selectedCircleIndex, false);
        // The radius stays 0 until setProgress accepts its first change, so no partial circle is
        // drawn before that.
        if (currentRadius == 0F) {
            return;
        }
        canvas.translate(centerX, centerY);
        RectF oval = new RectF(-currentRadius, -currentRadius, currentRadius, currentRadius);
        int arcLength;
        int startAngle;
        // The arc, with useCenter false, fills the segment below the level line. Android angles
        // start at 3 o'clock and grow clockwise, so 270 is the top and 90 the bottom. With radius
        // 10 and offset 5 the line is above center: acos(0.5) = 60, so the sweep starts at 330 and
        // covers 240 degrees, leaving only the top cap empty.
        if (indicatorOffset < currentRadius) {
            int degree = ObjectConverter.doubleToInt(Math.toDegrees(Math.acos((currentRadius - indicatorOffset) /
                currentRadius)));
            startAngle = 270 + degree;
            arcLength = 360 - degree * 2;
        } else {
            // Here the line is at or below center. With radius 10 and offset 15, acos(0.5) = 60,
            // so a 120 degree sweep starts at 30, centered on the bottom.
            int degree = ObjectConverter.doubleToInt(
                Math.toDegrees(Math.acos((indicatorOffset - currentRadius) / currentRadius)));
            arcLength = degree * 2;
            startAngle = 90 - degree;
        }
        canvas.drawArc(oval, startAngle, arcLength, false, defaultPaint);
    }

    // 绘制指示器圆圈
    private void drawCircles(Canvas canvas, int circleCount, boolean isDefaultCircles) {
        // Counts outside 1 to 5 draw nothing; a count of 0 occurs when the bottom circle is
        // selected.
        if (circleCount <= 0 || circleCount > 5) {
            return;
        }
        Paint circlePaint = isDefaultCircles ? selectedPaint : defaultPaint;
        float centerX = viewWidth * 0.5F;
        float centerY;
        for (int index = 0; index < circleCount; index++) {
            // The center's height from the bottom is this circle's radius, plus one gap per lower
            // circle, plus the full diameters of all lower circles. So index 0 rests on the bottom
            // edge.
            centerY = circleRadii[index] + mInterval * index;
            for (int j = 0; j < index; j++) {
                centerY += circleRadii[j] * 2;
            }
            canvas.drawCircle(centerX, viewHeight - centerY, circleRadii[index], circlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == event || viewHeight == 0) {
            return false;
        }
        // Keeps scrolling parents from taking the drag away once the finger is down here.
        getParent().requestDisallowInterceptTouchEvent(true);

        float touchY = event.getY();
        centerX = viewWidth * 0.5f;
        int brightness;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // The value is the touch's height above the bottom as a share of 255. The bottom
                // edge gives 0, the top gives 255, and with height 236 a touch at y = 59 gives
                // about 191. Dragging outside the view can leave that range, which setProgress
                // clamps.
                brightness = ObjectConverter.floatToInt(
                    (viewHeight - touchY) / viewHeight * 255f);
                break;
            case MotionEvent.ACTION_UP:
                brightness = ObjectConverter.floatToInt(
                    (viewHeight - touchY) / viewHeight * 255f);
                // The listener is told only on finger up, with the value clamped to 0-255.
                if (null != brightnessListener) {
                    // 限定在0-255之间
                    brightness = brightness < 0 ? 0 : Math.min(brightness, 255);
                    brightnessListener.onBrightnessSelected(brightness);
                }
                break;
            default:
                // Other actions, such as cancel, are consumed without changing the value.
                return true;
        }

        setProgress(brightness);
        return true;
    }

    /**
     * setProgress
     *
     * @param brightness brightness, clamped to 0-255
     */
    public void setProgress(int brightness) {
        //相同数值不响应
        if (brightness == mProgress) {
            // A repeat of the stored value returns here without a redraw. The check uses the raw
            // argument, so 300 while the value is 255 still passes and is clamped back to 255.
            return;
        }

        mProgress = brightness;
        if (brightness < 0) {
            mProgress = 0;
        }
        if (mProgress > 255) {
            mProgress = 255;
        }
        float currentY = viewHeight * (ObjectConverter.intToFloat(mProgress) / 255F);

        //确定触摸点对应的指示点下标及半径
        centerX = viewWidth * 0.5f;
        // Converts the level to a distance from the top, matching canvas coordinates: progress 255
        // gives 0 and progress 0 gives viewHeight.
        currentY = viewHeight - currentY;
        if (circleRadii.length >= 5) {
            // Circles are tested from the top (index 4) downward. Each threshold is the bottom
            // edge of that circle plus the gaps above it, so a level inside a gap belongs to the
            // circle below the gap.
            if (currentY <= circleRadii[4] * 2f) {
                selectedCircleIndex = 4;
                centerY = circleRadii[4];
                currentRadius = circleRadii[4];
            } else {
                float radius = (circleRadii[4] + circleRadii[3]) * 2f + (float) mInterval;
                if (currentY < radius) {
                    selectedCircleIndex = 3;
                    // centerY is everything above this circle plus its own radius, the same
                    // position drawCircles reaches when counting from the bottom.
                    centerY = circleRadii[4] * 2f + circleRadii[3] + (float) mInterval;
                    currentRadius = circleRadii[3];
                } else {
                    radius = (circleRadii[4] + circleRadii[3] + circleRadii[2]) * 2f + (float) mInterval * 2f;
                    if (currentY < radius) {
                        selectedCircleIndex = 2;
                        centerY = circleRadii[4] * 2f + circleRadii[3] * 2f + circleRadii[2] + (float) mInterval * 2f;
                        currentRadius = circleRadii[2];
                    } else {
                        radius = (circleRadii[4] + circleRadii[3] + circleRadii[2] + circleRadii[1]) * 2f
                            + (float) mInterval * 3f;
                        if (currentY < radius) {
                            selectedCircleIndex = 1;
                            centerY = circleRadii[4] * 2f + circleRadii[3] * 2f + circleRadii[2] * 2f + circleRadii[1]
                                + (float) mInterval * 3f;
                            currentRadius = circleRadii[1];
                        } else {
                            selectedCircleIndex = 0;
                            centerY = circleRadii[4] * 2f + circleRadii[3] * 2f + circleRadii[2] * 2f + circleRadii[1]
                                * 2f + circleRadii[0] + (float) mInterval * 4f;
                            currentRadius = circleRadii[0];
                        }
                    }
                }
            }
            // Distance from the selected circle's top edge down to the level line; onDraw reads it
            // to size the filled segment.
            indicatorOffset = currentY - (centerY - currentRadius);
        }
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * setPaintAlpha
     * <p>
     *
     * @param alpha
     */
    public void setPaintAlpha(int alpha) {
        // Only the faint backdrop paint changes; the solid circles and the arc keep their alpha.
        selectedPaint.setAlpha(alpha);
        invalidate();
    }

    /**
     * setOnBrightnessSelectedListener
     * <p>
     *
     * @param onBrightnessSelectedListener of type OnBrightnessSelectedListener
     */
    public void setOnBrightnessSelectedListener(
        BrightnessRegulatorView.OnBrightnessSelectedListener onBrightnessSelectedListener) {
        // Only one listener is kept: a new call replaces it, and null stops the callback.
        brightnessListener = onBrightnessSelectedListener;
    }

    /**
     * 亮度值选择回调
     *
     */
    public interface OnBrightnessSelectedListener {
        /**
         * onBrightnessSelected
         * <p>
         *
         * @param selectedBrightness selectedBrightness
         */
        void onBrightnessSelected(int selectedBrightness);
    }
}
