/*
 * A RelativeLayout that paints its own card behind its children: a filled rounded rectangle, or a
 * full circle when backgroundStyle is 1. The card is inset by the padding and casts a shadow from
 * the fill paint. The fill colour, the shadow and the corner radius change through the public
 * setters, each of which repaints. While the view is pressed, the rounded rectangle gets a second
 * pass with a mask paint, which is transparent until setMaskColor is called. The circle style
 * draws no mask.
 */
package com.huawei.homevision.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

/**
 * 圆角、阴影布局
 *
 */
public class CardLayout extends RelativeLayout {
    /**
     * View圆角
     */
    private int cornerRadius = 10;

    /**
     * shadow
     */
    private int mShadowRadius = 16;
    private int shadowDx = 8;
    private int shadowDy = 8;
    private int shadowColor = Color.parseColor("#44000000");

    /**
     * 1：圆形，其他值：圆角矩形
     */
    private int backgroundStyle;

    /**
     * Measured size cached by onMeasure and used as the drawing bounds in onDraw.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Cached press state, refreshed on each drawable state change.
     */
    private boolean pressed;
    private Paint mPaint;
    private Paint maskPaint;

    public CardLayout(Context context) {
        super(context);
        init();
    }

    public CardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Repaints so the mask overlay appears or disappears as soon as the press state changes.
        pressed = isPressed();
        invalidate();
    }

    private void init() {
        pressed = false;
        // A software layer lets the shadow layer set on mPaint render around drawn shapes.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mPaint);
        // ViewGroups skip onDraw by default; this makes the card drawing run.
        setWillNotDraw(false);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.WHITE);
        // The shadow follows the filled shape, offset by shadowDx and shadowDy; setShadowsParams
        // replaces it.
        mPaint.setShadowLayer(mShadowRadius, shadowDx, shadowDy, shadowColor);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setStrokeWidth(1);
        // Colour 0 is fully transparent, so the pressed overlay shows nothing until setMaskColor
        // is called.
        maskPaint.setColor(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Because this runs in onDraw, the card lies under the children, which are drawn
        // afterwards.
        super.onDraw(canvas);
        // backgroundStyle：1,圆形;其他值,圆角矩形
        if (backgroundStyle == 1) {
            // A 0 to 360 sweep with the centre included fills the whole oval, which is a circle
            // only if the padded area is square.
            canvas.drawArc(getPaddingLeft(), getPaddingTop(), mWidth - getPaddingRight(),
                    mHeight - getPaddingBottom(), 0, 360, true, mPaint);
        } else {
            canvas.drawRoundRect(getPaddingLeft(), getPaddingTop(), mWidth - getPaddingRight(),
                    mHeight - getPaddingBottom(), cornerRadius, cornerRadius,
                    mPaint);
            if (pressed) {
                canvas.drawRoundRect(getPaddingLeft(), getPaddingTop(),
                        mWidth - getPaddingRight(),
                        mHeight - getPaddingBottom(), cornerRadius, cornerRadius,
                        maskPaint);
            }
        }
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角大小
     */
    public void setViewRadius(int radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Recolours the card fill instead of setting a view background; the shadow stays as set.
        mPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置辉光参数
     *
     * @param radius 辉光半径
     * @param dx 水平偏移量
     * @param dy 垂直偏移量
     * @param color 辉光颜色
     */
    public void setShadowsParams(@IntRange(from = 0) int radius,
            @IntRange(from = 0) int dx, @IntRange(from = 0) int dy, @ColorInt int color) {
        this.mShadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowColor = color;
        mPaint.setShadowLayer(mShadowRadius, shadowDx, shadowDy, shadowColor);
        invalidate();
    }

    /**
     * 设置圆角样式
     *
     * @param style “1”表示圆形，其他值表示圆角矩形。
     */
    public void setBackgroundStyle(int style) {
        // Only 1 selects the circle; any other value, including the default 0, gives the rounded
        // rectangle.
        this.backgroundStyle = style;
        invalidate();
    }

    public void setMaskColor(@ColorInt int color) {
        maskPaint.setColor(color);
        invalidate();
    }
}
