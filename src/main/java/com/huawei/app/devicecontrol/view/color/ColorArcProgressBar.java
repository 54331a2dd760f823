/*
 * Draws a gauge with a faint background arc and a sweep-gradient foreground arc whose length is
 * proportional to currentValue, plus an optional centred number, percent sign, title and bottom
 * caption. The constructor reads the styled attributes, replaces startAngle and totalAngle with
 * values derived from asin(0.625), and calls setMaxValue to derive anglePerValue before initView
 * builds the drawing rectangle, centre and paints from the final sizes. setCurrentValue clamps the
 * value, picks a palette and the percent-sign margin, then animates currentAngle. onDraw reads
 * currentAngle on every frame.
 */
package com.huawei.app.devicecontrol.view.color;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

/**
 * 颜色梯度弧形进度条
 *
 */
public class ColorArcProgressBar extends View {
    private static final String TAG = ColorArcProgressBar.class.getSimpleName();

    /**
     * 画圆弧的画笔
     */
    private Paint frontPaint;
    /**
     * 画圆弧背景的画笔
     */
    private Paint backPaint;
    /**
     * 画中间文字的画笔（数值）
     */
    private Paint centerTextPaint;
    /**
     * 画中间文字的画笔（百分比）
     */
    private Paint unitPaint;
    /**
     * 画底部文字的画笔
     */
    private Paint bottomTitlePaint;
    /**
     * 画圆弧中间文字的画笔
     */
    private Paint titlePaint;
    /**
     * 外层圆弧大小
     */
    private int arcSize = ScreenLayoutUtils.dipToPx(getContext(), 160.0F);
    /**
     * 整个圆弧的中心坐标
     */
    private float centerX, centerY;
    /**
     * 绘制圆弧矩形区域
     */
    private RectF arcRect;
    /**
     * 圆弧起始角度
     */
    private float startAngle = 135.0f;
    /**
     * 圆弧中心角度,总角度
     */
    private float totalAngle = 270.0f;
    /**
     * 最大值
     */
    private float mMaxValue = 60.0f;
    /**
     * 当前进度值
     */
    float currentValue = 20.0f;
    /**
     * 当前进度角度
     */
    float currentAngle;
    /**
     * 每单位进度值对应的角度
     */
    float anglePerValue;
    /**
     * 背景圆弧宽度
     */
    private float backWidth = ScreenLayoutUtils.dipToPx(getContext(), 9.0F);
    /**
     * 前景圆弧宽度
     */
    private float frontWidth = ScreenLayoutUtils.dipToPx(getContext(), 9.0F);
    /**
     * 中间文字大小
     */
    private float mTextSize = ScreenLayoutUtils.dipToPx(getContext(), 45.0F);
    /**
     * 底部文字大小
     */
    private float bottomTitleTextSize = ScreenLayoutUtils.dipToPx(getContext(), 16.0F);
    /**
     * 百分比文字大小
     */
    private float unitTextSize = ScreenLayoutUtils.dipToPx(getContext(), 18.0F);
    /**
     * 圆弧中间文字大小
     */
    private float titleTextSize = ScreenLayoutUtils.dipToPx(getContext(), 13.0F);
    /**
     * 梯度渐变色-数值较低
     */
    private int[] lowColors;
    /**
     * 梯度渐变色-数值警告
     */
    private int[] warnColors;
    /**
     * 梯度渐变色-数值正常
     */
    private int[] normalColors;
    /**
     * Solid colour given to frontPaint in initView; onDraw puts a shader on that same paint before
     * drawing the progress arc.
     */
    private int paintColor;
    /**
     * 梯度渐变色数组
     */
    private int[] mColors;
    /**
     * 渐变
     */
    private SweepGradient mSweepGradient;
    /**
     * 渐变矩阵
     */
    private Matrix rotateMatrix;
    /**
     * 抗锯齿绘制过滤器
     */
    private PaintFlagsDrawFilter drawFilter;
    /**
     * 是否需要圆弧中间文字
     */
    private boolean isNeedTitle;
    /**
     * 是否需要中间进度数值
     */
    private boolean isNeedContent;
    /**
     * 是否需要百分比单位
     */
    private boolean isNeedUnit;
    /**
     * 是否需要底部文字
     */
    private boolean isNeedBottomTitle;
    /**
     * 底部文字
     */
    private String bottomTitle;
    /**
     * 圆弧中间文字
     */
    private String title;
    /**
     * 百分比单位的左边距
     */
    private int mMargin;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ColorArcProgressBar(Context context) {
        // Passing null attrs means every styled attribute below falls back to its default.
        this(context, null);
    }

    /**
     * 自定义颜色梯度弧形进度条
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 自定义属性
     */
    public ColorArcProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // These three palettes are switched by the value thresholds in setCurrentValue; lowColors
        // is the first one used, for the gradient built in initView.
        lowColors = new int[]{ContextCompat.getColor(context, R.color.arc_progress_bar_color_low_first),
            ContextCompat.getColor(context, R.color.arc_progress_bar_color_low_second)};
        warnColors = new int[]{ContextCompat.getColor(context, R.color.arc_progress_bar_color_warn_first),
            ContextCompat.getColor(context, R.color.arc_progress_bar_color_warn_second),
            ContextCompat.getColor(context, R.color.arc_progress_bar_color_warn_third)};
        normalColors = new int[]{ContextCompat.getColor(context, R.color.arc_progress_bar_color_normal_first),
            ContextCompat.getColor(context, R.color.arc_progress_bar_color_normal_second)};
        paintColor = ContextCompat.getColor(context, R.color.arc_progress_paint_color);
        // The TypedArray has to be recycled, which the finally block does even when a lookup
        // throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar);

        try {
            mColors = lowColors;
            // 获取自定义属性和默认值
            totalAngle = typedArray.getInteger(R.styleable.ColorArcProgressBar_total_engle, 270);
            backWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_back_width,
                ScreenLayoutUtils.dipToPx(getContext(), 9.0F));
            frontWidth = typedArray.getDimension(R.styleable.ColorArcProgressBar_front_width,
                ScreenLayoutUtils.dipToPx(getContext(), 9.0F));
            isNeedTitle = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_title, false);
            isNeedContent = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_content, true);
            isNeedUnit = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_unit, true);
            isNeedBottomTitle = typedArray.getBoolean(R.styleable.ColorArcProgressBar_is_need_bottom_title, true);
            bottomTitle = typedArray.getString(R.styleable.ColorArcProgressBar_string_bottom_title);
            title = typedArray.getString(R.styleable.ColorArcProgressBar_string_title);
            currentValue = typedArray.getFloat(R.styleable.ColorArcProgressBar_current_value, 20);
            mMaxValue = typedArray.getFloat(R.styleable.ColorArcProgressBar_max_value, 60);
            // 计算出开口角度，转换成起始位置
            startAngle = ObjectConverter.doubleToFloat(180.0
                    - (Math.asin(0.625) * 180 / Math.PI));
            // asin(0.625) is about 38.68°, so startAngle is about 141.32° and totalAngle about
            // 257.36°. The arc ends at 398.68°, which is 38.68°, leaving a 102.64° gap centred on
            // 90°, the bottom of the circle.
            totalAngle = ObjectConverter.doubleToFloat(Math.asin(0.625) * 2 * 180 / Math.PI + 180);
            // This must run after totalAngle is final because anglePerValue = totalAngle /
            // mMaxValue. With the default max of 60 that is about 4.29° per unit, so the default
            // value of 20 starts at about 85.8°.
            setMaxValue(mMaxValue);
            currentAngle = currentValue * anglePerValue;
        } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            // If a lookup fails part way, the fields not yet read keep their declared defaults.
            // anglePerValue and currentAngle can then stay 0, so no progress arc is drawn.
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
        // initView runs outside the try block, so the paints and rectangle exist even when
        // attribute loading failed.
        initView();
    }

    /**
     * ColorArcProgressBar
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public ColorArcProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The measure specs are ignored and the view is always a square of arcSize + frontWidth, about
     * 169dp with the defaults.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽高一样,注意处理成正方形
        setMeasuredDimension(ObjectConverter.floatToInt(frontWidth + arcSize),
            ObjectConverter.floatToInt(frontWidth + arcSize));
    }

    /**
     * 初始化
     */
    private void initView() {
        // 绘制区域向内偏移前景圆弧线宽的一半，保证圆弧完整显示
        arcRect = new RectF();
        // Half the stroke is inset on each side: with a 9dp stroke the oval spans 4.5dp to 164.5dp
        // inside the 169dp square, so the round caps are not clipped.
        arcRect.top = frontWidth / 2;
        arcRect.left = frontWidth / 2;
        arcRect.right = arcSize + frontWidth / 2;
        arcRect.bottom = arcSize + frontWidth / 2;

        // 圆心点
        centerX = (arcSize + frontWidth) / 2;
        // The centre of the oval is (arcSize + frontWidth) / 2 on both axes. The sweep gradients
        // and all text are positioned from it.
        centerY = (frontWidth + arcSize) / 2;

        // 底部圆弧背景画笔
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(backWidth);
        backPaint.setColor(Color.BLACK);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        // An alpha of 15 out of 255 turns the black track into a light grey.
        backPaint.setAlpha(15);

        // 前端进度圆弧画笔
        frontPaint = new Paint();
        frontPaint.setAntiAlias(true);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeCap(Paint.Cap.ROUND);
        frontPaint.setStrokeWidth(frontWidth);
        frontPaint.setColor(paintColor);

        // 圆弧中间显示数字画笔
        centerTextPaint = new Paint();
        centerTextPaint.setTextSize(mTextSize);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);

        // 百分比数据符号画笔
        unitPaint = new Paint();
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setColor(Color.BLACK);
        unitPaint.setTextAlign(Paint.Align.CENTER);

        // 底部文字画笔
        bottomTitlePaint = new Paint();
        bottomTitlePaint.setTextSize(bottomTitleTextSize);
        bottomTitlePaint.setColor(Color.BLACK);
        bottomTitlePaint.setTextAlign(Paint.Align.CENTER);
        // An alpha of 127 draws the caption at about half opacity.
        bottomTitlePaint.setAlpha(127);

        // 圆弧中间文字画笔
        titlePaint = new Paint();
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextAlign(Paint.Align.CENTER);

        // 抗锯齿
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // This first gradient uses the low palette; setCurrentValue replaces it whenever the value
        // changes.
        mSweepGradient = new SweepGradient(centerX, centerY, mColors, null);
        rotateMatrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        canvas.setDrawFilter(drawFilter);
        // 底部圆弧，背景圆弧
        canvas.drawArc(arcRect, startAngle, totalAngle, false, backPaint);

        // 按比例显示圆弧长度，梯度渐变色圆弧
        rotateMatrix.setRotate(130, centerX, centerY);
        // A SweepGradient starts at 0° (three o'clock). Rotating it 130° about the centre puts the
        // colour seam inside the open gap (38.68° to 141.32°), so the seam never appears on the
        // arc. The rotation is applied on each draw, so gradients made later in setCurrentValue
        // get it too.
        mSweepGradient.setLocalMatrix(rotateMatrix);
        frontPaint.setShader(mSweepGradient);
        // currentAngle is updated by the animator in setCurrentValue, so the arc grows or shrinks
        // frame by frame.
        canvas.drawArc(arcRect, startAngle, currentAngle, false, frontPaint);

        // 显示的数据
        if (isNeedContent) {
            // The number is shifted left by half the unit text size to leave room for the "%"
            // drawn to its right. centerY is used as the text baseline.
            canvas.drawText(String.format(Locale.ENGLISH, "%.0f", currentValue), centerX - unitTextSize / 2, centerY,
                centerTextPaint);
        }

        // 圆弧底部的文字
        if (isNeedBottomTitle && bottomTitle != null) {
            // The caption baseline sits below the centre by its own text size plus 10dp.
            canvas.drawText(bottomTitle, centerX, centerY + bottomTitleTextSize + ScreenLayoutUtils.dipToPx(
                getContext(), 10.0F), bottomTitlePaint);
        }

        // 文字
        if (isNeedTitle) {
            canvas.drawText(title, centerX, centerY - titleTextSize, titlePaint);
        }

        // 显示单位
        if (isNeedUnit) {
            // mMargin is treated as dp and pushes the "%" further right for wider numbers.
            canvas.drawText("%", centerX + unitTextSize / 2 + ScreenLayoutUtils.dipToPx(getContext(), mMargin),
                centerY, unitPaint);
        }
    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public void setMaxValue(float maxValue) {
        this.mMaxValue = maxValue;
        // A max of 0 leaves anglePerValue at its previous value. currentAngle is not recomputed
        // here, so the arc only reflects the new scale after the next setCurrentValue.
        if (maxValue != 0) {
            this.anglePerValue = totalAngle / maxValue;
        }
    }

    /**
     * 设置当前值
     *
     * @param currentValue 当前值
     */
    public void setCurrentValue(float currentValue) {
        // The value is clamped to the range 0 to mMaxValue before it drives the colours, margin
        // and angle.
        if (currentValue > mMaxValue) {
            currentValue = mMaxValue;
        }
        if (currentValue < 0) {
            currentValue = 0;
        }
        // The thresholds are in raw value units, not percent: 8 picks the low palette, 15 the warn
        // palette and 25 the normal palette.
        if (currentValue <= 10) {
            mColors = lowColors;
        } else if (currentValue <= 20) {
            mColors = warnColors;
        } else {
            mColors = normalColors;
        }

        // The margin follows the digit count. For example, 5 gets 2, 100 gets 26 and 50 gets 14.
        if (currentValue < 10) {
            mMargin = 2;
        } else if (currentValue == 100) {
            mMargin = 26;
        } else {
            mMargin = 14;
        }

        // A new gradient is needed because SweepGradient colours are fixed at construction.
        mSweepGradient = new SweepGradient(centerX, centerY, mColors, null);
        frontPaint.setShader(mSweepGradient);
        this.currentValue = currentValue;
        // The animation starts from the angle currently shown, so a call made mid-animation
        // continues from there. For example, going from 20 to 30 with max 60 animates about 85.8°
        // to 128.7° over one second.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(currentAngle, currentValue * anglePerValue);
        valueAnimator.setDuration(1000);
        valueAnimator.setTarget(currentAngle);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) {
                    return;
                }
                Object animatedValue = animation.getAnimatedValue();
                if (!(animatedValue instanceof Float)) {
                    return;
                }
                // Each frame stores the interpolated angle for onDraw to use.
                currentAngle = (Float) animatedValue;
                if (anglePerValue != 0) {
                    ColorArcProgressBar colorArcProgressBar = ColorArcProgressBar.this;
                    // The displayed number is derived back from the angle, so it counts along with
                    // the arc and ends at the target value.
                    colorArcProgressBar.currentValue = colorArcProgressBar.currentAngle / colorArcProgressBar.anglePerValue;
                }
                invalidate();
            }
        });
        valueAnimator.start();
        // Invalidating at once shows the new palette before the first animation frame.
        invalidate();
    }
}
