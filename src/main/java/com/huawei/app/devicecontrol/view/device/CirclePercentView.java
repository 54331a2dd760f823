/*
 * Draws a circular dial of evenly spaced tick marks over a background image and an outline ring,
 * in one of two modes. In active mode the ticks covering the current value's share of the range
 * are painted in a solid colour and the rest with a gray gradient. In gradient mode half the ring
 * is shaded from a start colour to an end colour, the other half is gray, and the whole pattern
 * can spin. Setters update the shared value, colour and mode fields and request a redraw, and
 * onSizeChanged prepares the geometry, gray shader and scaled image that onDraw reads. The nested
 * handler advances the spin offset every 50 ms until the animation is stopped.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.devicecontrol.R;

public class CirclePercentView extends View {
    /**
     * Message code for every animation frame; startAnimation, setOffline, setActivePercentColor
     * and the handler all key on it, so pending frames can be found and removed.
     */
    private static final int ANIMATION_MSG_WHAT = 1001;

    /**
     * LinearGradient requires the gray colour array to have the same length as these five stops,
     * or building the shader throws.
     */
    private static final float[] grayGradientPositions = new float[] {0.1f, 0.3f, 0.5f, 0.7f, 0.9f};

    private static final String TAG = CirclePercentView.class.getSimpleName();

    /**
     * Spin offset counted in ticks, not degrees: onDraw rotates by angleStep times this value, so
     * with the default 3-degree step each frame's +3 turns the pattern 9 degrees.
     */
    int mOffset = 0;

    private AnimationHandler handler;

    private int mRadius;

    private Paint mPaint;

    private Shader linearShader;

    private Shader radialShader;

    private boolean animationStopped;

    private Bitmap innerShaderBitmap;

    private int endBlue;

    private int endGreen;

    private int endRed;

    private int startBlue;

    private int startGreen;

    private int startRed;

    /**
     * Bounds of the value scale; the range mMaxValue - mMinValue converts between values and the
     * 0–1 percent used for drawing.
     */
    private int mMinValue;

    private int mMaxValue;

    /**
     * 刻度总数
     */
    private int scaleCount;

    /**
     * 中点界限处的刻度数量
     */
    private int halfScaleCount;

    private int mAlpha = 255;

    /**
     * 每个刻度之间的角度
     */
    private int angleStep;

    /**
     * 已激活百分比扫描线的颜色
     */
    public int activePercentColor;

    public int percentColor;

    public int mCurrentValue;

    public int displayValue;

    /**
     * 是否为单色模式
     */
    public boolean solidColorMode = true;

    /**
     * activeMode and gradientMode choose which passes onDraw runs; the constructor and each
     * mode-changing setter set exactly one of them to true.
     */
    public boolean activeMode;

    public boolean gradientMode;

    /**
     * Value, shown value and mode from before setOffline.
     */
    public int mSavedValue;

    public int mSavedProgress;

    public boolean mSavedActive;

    /**
     * These four dp sizes are converted to whole pixels once, when the view is built; each tick
     * runs from scaleOffset - scaleLength to scaleOffset below the mSpace inset, so at density 2 a
     * tick spans 14 to 34 px from the ring's top edge.
     */
    private int mSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
        getResources().getDisplayMetrics());

    private int scaleOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17,
        getResources().getDisplayMetrics());

    private int scaleStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
        getResources().getDisplayMetrics());

    private int scaleLength = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
        getResources().getDisplayMetrics());

    private int centerX;

    private int centerY;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults give 120 ticks on a 0–120 scale, and the value starts at the minimum, so the ring
     * begins with no active ticks.
     */
    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0);
        if (typedArray != null) {
            try {
                // 默认进度颜色
                activePercentColor = typedArray.getColor(R.styleable.CirclePercentView_percentColor,
                    ContextCompat.getColor(context, R.color.circle_percent_view_active_percent_color));
                percentColor = activePercentColor;

                scaleCount = typedArray.getInt(R.styleable.CirclePercentView_scaleNum, 120);
                mMaxValue = typedArray.getInt(R.styleable.CirclePercentView_maxValue, 120);
                mMinValue = typedArray.getInt(R.styleable.CirclePercentView_minValue, 0);
                mCurrentValue = mMinValue;
                displayValue = mCurrentValue;
                // Ticks from halfScaleCount onward form the gray half in gradient mode; with 120
                // ticks that is ticks 60 to 119.
                halfScaleCount = scaleCount / 2;
                // Guards the division; integer division truncates, so 120 ticks give 3 degrees
                // each and 7 ticks give 51 degrees each.
                if (scaleCount != 0) {
                    angleStep = 360 / scaleCount;
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
                Logger.printError(true, TAG, "initAttributes() UnsupportedOperationException or NotFoundException");
            } finally {
                typedArray.recycle();
            }
        }
        activeMode = true;
        gradientMode = false;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new AnimationHandler(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces a square using the smaller offered size without consulting the measure modes, so
        // the radius derived later fits both dimensions.
        int minSide = Math.min(MeasureSpec.getSize(widthMeasureSpec),  MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(minSide, minSide);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With a 300 px square the ring is centred at (150, 150) with radius 150.
        mRadius = w / 2;
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        if (radialShader == null) {
            int[] allColor = getResources().getIntArray(R.array.circle_percent_view_bottom_colors);
            float radialX = mRadius;
            float radialY = mRadius;

            float scaleX = (radialX - mSpace) != 0 ? ((scaleOffset * 1.0f) / (radialX - mSpace)) : 0.0f;
            float scaleValue = scaleX / allColor.length;
            float minScaleValue = 1.0f - scaleX;
            float[] allPosition = new float[allColor.length];

            for (int i = 0; i < allColor.length; i++) {
                if (i == allColor.length - 1) {
                    allPosition[i] = 1.0f;
                } else if (i == 0) {
                    allPosition[0] = 0.0f;
                } else {
                    allPosition[i] = ((i - 1) * scaleValue) + minScaleValue;
                }
            }
            radialShader = new RadialGradient(radialX, radialY, mRadius - mSpace, allColor, allPosition,
                Shader.TileMode.REPEAT);
        }
        // The gradient runs vertically over the top tick's extent; the shader lives in canvas
        // coordinates, so rotating the canvas carries it along and every gray tick gets the same
        // shading. It is built only on the first size change and reused afterwards.
        if (linearShader == null) {
            int[] allColor = getResources().getIntArray(R.array.circle_percent_view_bottom_gray_colors);
            linearShader = new LinearGradient(mRadius, mSpace + scaleOffset, mRadius,
                mSpace + scaleOffset - scaleLength, allColor, grayGradientPositions, Shader.TileMode.CLAMP);
        }
        // Scales the inner image so its width equals the diameter inside the inset: radius 150 and
        // inset 10 px turn a 200 px image into 280 px (factor 1.4), which onDraw places at (inset,
        // inset).
        Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.air_inner_shader);
        Matrix matrix = new Matrix();
        if (srcBitmap.getWidth() > 0) {
            float mulValue = (mRadius - mSpace) * 2.0f / srcBitmap.getWidth();
            matrix.postScale(mulValue, mulValue);
        }
        innerShaderBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
            srcBitmap.getHeight(), matrix, true);
        // createBitmap can hand back the source itself when no scaling applies, so the source is
        // recycled only when a new bitmap was produced.
        if (innerShaderBitmap != srcBitmap) {
            srcBitmap.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is stroked 3 px wide at the full radius with the current alpha; the shader
        // is cleared because later passes leave one on the shared paint.
        float scaleStroke = 3.0f;
        mPaint.setStrokeWidth(scaleStroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.circle_percent_view_background_line_color));
        mPaint.setShader(null);
        mPaint.setAlpha(mAlpha);

        canvas.drawCircle(centerX, centerY, mRadius, mPaint);
        // Two saves: the restore after the gray pass undoes the second, and the restore ending
        // whichever coloured pass runs undoes the first, returning the canvas to its unrotated
        // state.
        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawBitmap(innerShaderBitmap, mSpace, mSpace, mPaint);
        canvas.save();
        mPaint.setShader(linearShader);
        mPaint.setStrokeWidth(scaleStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        if (activeMode) {
            // The gray pass skips the ticks the coloured pass will cover: on a 0–120 scale with
            // value 30 the percent is 0.25, scaleIndex is 30, the canvas turns 90 degrees and
            // ticks 30 to 119 are drawn gray.
            float activePercent = getActivePercent();
            int scaleIndex = (int) (scaleCount * activePercent);
            if (scaleIndex > 0 && scaleIndex <= scaleCount) {
                canvas.rotate(angleStep * scaleIndex, centerX, centerY);
            }
            for (int index = scaleIndex; index < scaleCount; index++) {
                mPaint.setAlpha(mAlpha);
                canvas.drawLine(centerX, mSpace + scaleOffset - scaleLength, centerX, mSpace + scaleOffset, mPaint);
                canvas.rotate(angleStep, centerX, centerY);
            }
        }
        if (gradientMode) {
            // The gray half starts at halfScaleCount plus the spin offset, so it turns together
            // with the coloured half drawn next.
            canvas.rotate(angleStep * (mOffset + halfScaleCount), centerX, centerY);
            for (int index = halfScaleCount; index < scaleCount; index++) {
                mPaint.setAlpha(mAlpha);
                canvas.drawLine(centerX, mSpace + scaleOffset - scaleLength, centerX, mSpace + scaleOffset, mPaint);
                canvas.rotate(angleStep, centerX, centerY);
            }
        }
        canvas.restore();
        if (gradientMode) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(scaleStrokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setShader(null);
            // The coloured half starts at the spin offset, from the state left by the first save.
            canvas.rotate(angleStep * mOffset, centerX, centerY);
            // When stopped, mMaxValue ticks are shaded over mMaxValue steps instead of half the
            // ring. Otherwise each channel moves linearly across the half ring: start red 0, end
            // red 200 and 60 ticks give red 100 at tick 30.
            if (animationStopped) {
                for (int index = 0; index < mMaxValue; index++) {
                    float allValue = (float) mMaxValue;
                    float index1 = index * 1.0f;
                    int red = ObjectConverter.floatToInt(startRed + (((endRed - startRed) * index1) / allValue));
                    int green = ObjectConverter.floatToInt(startGreen + (((endGreen - startGreen) * index1) / allValue));
                    int blue = ObjectConverter
                        .floatToInt(startBlue + (((endBlue - startBlue) * index1) / allValue));
                    mPaint.setColor(Color.argb(mAlpha, red, green, blue));
                    canvas.drawLine(centerX, mSpace + scaleOffset - scaleLength, centerX, mSpace + scaleOffset,
                        mPaint);
                    canvas.rotate(angleStep, centerX, centerY);
                }
            } else {
                for (int index = 0; index < halfScaleCount; index++) {
                    float allValue = (float) halfScaleCount;
                    float index1 = index * 1.0f;
                    int red = ObjectConverter.floatToInt(startRed + (((endRed - startRed) * index1) / allValue));
                    int green = ObjectConverter.floatToInt(startGreen + (((endGreen - startGreen) * index1) / allValue));
                    int blue = ObjectConverter
                        .floatToInt(startBlue + (((endBlue - startBlue) * index1) / allValue));
                    mPaint.setColor(Color.argb(mAlpha, red, green, blue));
                    canvas.drawLine(centerX, mSpace + scaleOffset - scaleLength, centerX, mSpace + scaleOffset,
                        mPaint);
                    canvas.rotate(angleStep, centerX, centerY);
                }
            }
            canvas.restore();
        }
        if (activeMode) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(scaleStrokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setShader(null);
            mPaint.setColor(activePercentColor);
            mPaint.setAlpha(mAlpha);
            // After the restore this pass begins again at the top and paints the first percent ×
            // scaleCount ticks, meeting the gray ticks that start at the same index.
            int activePercent = ObjectConverter.floatToInt(getActivePercent() * scaleCount);
            for (int index = 0; index < activePercent; index++) {
                canvas.drawLine(centerX, mSpace + scaleOffset - scaleLength, centerX, mSpace + scaleOffset, mPaint);
                canvas.rotate(angleStep, centerX, centerY);
            }
            canvas.restore();
        }
    }

    /**
     * onDraw resets the paint alpha to mAlpha before each pass, so storing it here is what makes
     * the change last; the expected range is 0–255.
     */
    public void setCircleAlpha(int alpha) {
        mAlpha = alpha;
        mPaint.setAlpha(mAlpha);
        postInvalidate();
    }

    /**
     * Fraction form: 0.5 becomes 127 after truncation.
     */
    public void setCircleAlpha(float alpha) {
        mAlpha = (int) (255 * alpha);
        mPaint.setAlpha(mAlpha);
        postInvalidate();
    }

    /**
     * Clamps to 0–1 and then maps onto the value range with truncation, so 0.5 on a 0–120 scale
     * gives 60. Both the stored and the shown value change, and no redraw is requested when the
     * value is unchanged.
     */
    public void setActivePercent(float percentValue) {
        float target = percentValue;
        if (target < 0) {
            target = 0;
        } else if (target > 1) {
            target = 1;
        } else {
            Object[] messages = {"percentValue range is normal"};
            String format = Logger.joinLogParts(messages, "|");
            String tag = TAG;
            Logger.writeLog(tag, format);
            Logger.writeLogFile(tag, messages);
        }
        int range = mMaxValue - mMinValue;
        int tempValue = (int) (mMinValue + (range * target));
        if (mCurrentValue == tempValue) {
            return;
        }
        mCurrentValue = tempValue;
        displayValue = tempValue;
        postInvalidate();
    }

    /**
     * Out-of-range values are ignored rather than clamped, and an equal value skips the redraw.
     */
    public void setCurrentValue(int currentValue) {
        if (currentValue < mMinValue || currentValue > mMaxValue) {
            return;
        }
        if (mCurrentValue == currentValue) {
            return;
        }
        mCurrentValue = currentValue;
        displayValue = currentValue;
        postInvalidate();
    }

    /**
     * 获取激活百分比
     *
     * @return 激活百分比
     */
    public float getActivePercent() {
        // A zero range returns 0 instead of dividing; otherwise value 90 on a 0–120 scale gives
        // 0.75.
        int range = mMaxValue - mMinValue;
        if (range == 0) {
            return range;
        }
        return (mCurrentValue - mMinValue) * 1.0f / range;
    }

    /**
     * Switches to solid mode with a full ring in the given colour: the value jumps to the maximum,
     * the spin stops, and any queued frame is removed.
     */
    public void setActivePercentColor(int color) {
        activeMode = true;
        gradientMode = false;
        solidColorMode = true;
        activePercentColor = color;
        displayValue = mMaxValue;
        mCurrentValue = mMaxValue;
        percentColor = color;
        animationStopped = true;
        handler.removeMessages(ANIMATION_MSG_WHAT);
        postInvalidate();
    }

    /**
     * Only red, green and blue are kept; the alpha of both colours is dropped because onDraw
     * applies mAlpha. Entering gradient mode does not start the spin; startAnimation does that.
     */
    public void setGradientColors(int startColor, int endColor) {
        startRed = Color.red(startColor);
        startGreen = Color.green(startColor);
        startBlue = Color.blue(startColor);
        endRed = Color.red(endColor);
        endGreen = Color.green(endColor);
        endBlue = Color.blue(endColor);
        activeMode = false;
        gradientMode = true;
        solidColorMode = false;
        postInvalidate();
    }

    public void setGradientColor(int endColor) {
        int color = ContextCompat.getColor(getContext(), R.color.circle_percent_view_start_color);
        setGradientColors(color, endColor);
    }

    /**
     * 转圈动画开始
     */
    public final void startAnimation() {
        // Clearing the flag first lets an already queued frame keep the chain going. The
        // hasMessages check stops repeated calls from starting a second chain, which would double
        // the spin speed.
        animationStopped = false;
        if (handler.hasMessages(ANIMATION_MSG_WHAT)) {
            return;
        }
        Message message = handler.obtainMessage(ANIMATION_MSG_WHAT);
        handler.sendMessageDelayed(message, 50L);
    }

    /**
     * Saves the value, the shown value and the mode, then shows a full ring in the offline colour
     * with the spin stopped.
     */
    public void setOffline() {
        // Kept so that the page can restore the ring when the device is powered on again.
        mSavedValue = mCurrentValue;
        mSavedProgress = displayValue;
        mSavedActive = activeMode;
        activeMode = true;
        gradientMode = false;
        activePercentColor = ContextCompat.getColor(getContext(), R.color.circle_percent_view_active_percent_offline_color);
        mCurrentValue = mMaxValue;
        animationStopped = true;
        handler.removeMessages(ANIMATION_MSG_WHAT);
        postInvalidate();
    }

    /**
     * 转圈动画的消息处理
     */
    static final class AnimationHandler extends WeakRefHandler {
        AnimationHandler(CirclePercentView view) {
            super(view);
        }

        /**
         * Each frame advances the offset by 3 ticks, redraws, and queues the next frame 50 ms
         * later. Once animationStopped is set, no further frame is queued, which ends the chain.
         */
        @Override
        public final void handleMessage(Object object, Message message) {
            CirclePercentView view = (CirclePercentView) object;
            if (view == null || message == null || message.what != ANIMATION_MSG_WHAT) {
                return;
            }
            if (!view.animationStopped) {
                view.mOffset = (view.mOffset + 3) % 360;
                view.postInvalidate();
                Message msg = view.handler.obtainMessage(ANIMATION_MSG_WHAT);
                view.handler.sendMessageDelayed(msg, 50L);
            }
        }
    }
}
