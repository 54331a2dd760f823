/*
 * Draws a colour swatch as a circle centred in the view, with a radius of half the shorter side
 * and a 3 px black border. Both paints start transparent, so nothing shows until setFillColor is
 * called with a visible colour. Passing transparent hides the border again.
 */
package com.huawei.app.devicecontrol.view.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 带边框的颜色显示圆
 */
public class ShiningMoonColorShowView extends View {
    private static final String TAG = ShiningMoonColorShowView.class.getSimpleName();

    /**
     * Inner disc colour, set by setFillColor.
     */
    private Paint fillPaint;

    /**
     * Border colour: black for any fill except fully transparent, which makes it transparent.
     */
    private Paint ringPaint;

    /**
     * Builds its paints directly rather than chaining to the three-argument constructor; both set
     * the same initial state.
     */
    public ShiningMoonColorShowView(Context context) {
        super(context);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        fillPaint = paint;

        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setStrokeWidth(2);
        paint1.setColor(Color.TRANSPARENT);
        paint1.setStyle(Paint.Style.FILL);
        ringPaint = paint1;
    }

    public ShiningMoonColorShowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShiningMoonColorShowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        fillPaint = paint;

        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setStrokeWidth(2);
        paint1.setColor(Color.TRANSPARENT);
        paint1.setStyle(Paint.Style.FILL);
        ringPaint = paint1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // The ring disc is drawn at full radius, then the fill disc 3 px smaller. For example, an
        // 80×100 view gives radii 40 and 37 around (40,50).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, ringPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 3, fillPaint);
    }

    /**
     * 设置填充色
     *
     * @param color 填充色
     */
    public void setFillColor(int color) {
        fillPaint.setColor(color);
        // Only an exact Color.TRANSPARENT (0) hides the border; a semi-transparent colour still
        // gets a black ring.
        if (color == Color.TRANSPARENT) {
            ringPaint.setColor(Color.TRANSPARENT);
        } else {
            ringPaint.setColor(Color.BLACK);
        }
        invalidate();
    }
}
