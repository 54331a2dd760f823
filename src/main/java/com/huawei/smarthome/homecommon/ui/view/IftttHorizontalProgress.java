package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Horizontal bar of a progress control: a rounded track in the secondary colour, filled from the
 * start to the progress (0 to 100 percent of the width) in the progress colour or in a gradient.
 */
public class IftttHorizontalProgress extends View {
    private static final int MAX_PROGRESS = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int progressHeight;
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean isGradient;

    public IftttHorizontalProgress(@NonNull Context context) {
        this(context, null);
    }

    public IftttHorizontalProgress(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setProgressHeight(int progressHeight) {
        this.progressHeight = progressHeight;
        requestLayout();
    }

    public void setColorProgress(int color) {
        isGradient = false;
        progressPaint.setShader(null);
        progressPaint.setColor(color);
        invalidate();
    }

    public void setColorSecondProgress(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    /**
     * Fills the progress with a gradient from the start colour to the end colour over the width.
     *
     * @param startColor colour at the start
     * @param endColor colour at the end
     */
    public void setGradientColor(int startColor, int endColor) {
        gradientStartColor = startColor;
        gradientEndColor = endColor;
        isGradient = true;
        invalidate();
    }

    /**
     * Sets the progress, kept within 0 and 100.
     *
     * @param progress percent of the width
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = progressHeight > 0 ? resolveSize(progressHeight, heightMeasureSpec)
            : getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float barHeight = progressHeight > 0 ? Math.min(progressHeight, height) : height;
        float top = (height - barHeight) / 2.0f;
        float radius = barHeight / 2.0f;
        rect.set(0, top, width, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (isGradient) {
            progressPaint.setShader(new LinearGradient(0, 0, width, 0, gradientStartColor, gradientEndColor,
                Shader.TileMode.CLAMP));
        }
        float end = width * progress / (float) MAX_PROGRESS;
        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        rect.set(isRtl ? width - end : 0, top, isRtl ? width : end, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
