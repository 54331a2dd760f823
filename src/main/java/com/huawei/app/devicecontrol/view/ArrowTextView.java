/*
 * Draws a TextView over a filled shape: a rounded rectangle with a downward triangle centred below
 * it, both in one colour. The constructor reads the radius, arrow size and colour from the
 * ArrowTextView styleable. onDraw replaces any size that is still zero with a default, paints the
 * shape, and then calls super.onDraw so the text lands on top. setRadius changes the corner radius
 * and invalidates the view so it redraws.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import cafebabe.Logger;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 底部带向下箭头的圆角背景文本框
 */
public class ArrowTextView extends TextView {
    private static final String TAG = ArrowTextView.class.getSimpleName();

    // 圆角对话框的半径
    private float mRadius;

    // 箭头的宽度
    private float arrowWidth;

    // 箭头的高度
    private float arrowHeight;

    /**
     * Fill colour from the bg attribute, red when unset; onDraw also paints a stored value of 0 as
     * red.
     */
    private int mColor;

    /**
     * ArrowTextView 的构造方法
     *
     * @param context 上下文信息
     */
    public ArrowTextView(Context context) {
        this(context, null);
    }

    /**
     * ArrowTextView 的构造方法
     *
     * @param context 上下文信息
     * @param attrs 属性集
     */
    public ArrowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * ArrowTextView 的构造方法
     *
     * @param context 上下文信息
     * @param attrs 属性集
     * @param defStyle 默认样式属性
     */
    public ArrowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
        try {
            mRadius = ta.getDimension(R.styleable.ArrowTextView_radius, 0);
            arrowWidth = ta.getDimension(R.styleable.ArrowTextView_arrowWidth, 0);
            arrowHeight = ta.getDimension(R.styleable.ArrowTextView_arrowHeight, 0);
            mColor = ta.getColor(R.styleable.ArrowTextView_bg, Color.RED);
        } catch (UnsupportedOperationException | Resources.NotFoundException error) {
            Logger.printError(true, TAG, "init() UnsupportedOperationException or NotFoundException");
        } finally {
            ta.recycle();
        }
    }

    /**
     * 设置圆角大小
     *
     * @param radius 圆角大小
     */
    public void setRadius(float radius) {
        this.mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setColor(mColor == 0 ? Color.RED : mColor);
        paint.setAntiAlias(true);

        // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the defaults are 5,
        // 20 and 15 pixels; they are written back into the fields and reused on later draws.
        if (mRadius == 0) {
            this.mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5,
                getResources().getDisplayMetrics());
        }
        if (arrowWidth == 0) {
            this.arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20,
                getResources().getDisplayMetrics());
        }
        if (arrowHeight == 0) {
            this.arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 15,
                getResources().getDisplayMetrics());
        }

        int width = getWidth();
        // The arrow takes the bottom arrowHeight pixels; e.g. a 100x60 view with default sizes
        // gets a 45-pixel body, centerX 50 and a triangle at (50,60), (40,44), (60,44).
        float bodyHeight = getHeight() - arrowHeight;
        float centerX = width / 2.0f;

        RectF mRect = new RectF(0, 0, width, bodyHeight);
        canvas.drawRoundRect(mRect, mRadius, mRadius, paint);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(centerX, arrowHeight + bodyHeight);
        // The base sits one pixel above the body's bottom edge, so the triangle overlaps the
        // rectangle and no gap shows between them.
        path.lineTo(centerX - arrowWidth / 2, bodyHeight - 1);
        path.lineTo(centerX + arrowWidth / 2, bodyHeight - 1);
        path.lineTo(centerX, arrowHeight + bodyHeight);
        path.close();
        canvas.drawPath(path, paint);

        // Called last so the text is drawn over the background shape.
        super.onDraw(canvas);
    }
}
