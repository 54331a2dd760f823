/*
 * Draws the image normally, then paints a filled wedge over each corner whose flag is set, in the
 * background color, so that corner looks rounded. The four flags are package-visible fields that
 * are read on every draw, so they must be set before the view draws. The paint is made on the
 * first draw and reused after that.
 */
package com.huawei.smarthome.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil;

import com.huawei.smarthome.operation.R;

/**
 * 卡片图片圆角
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * 左上角圆角
     */
    boolean cornerTopLeft = false;
    /**
     * 右上角圆角
     */
    boolean cornerTopRight = false;
    /**
     * 左下角圆角
     */
    boolean cornerBottomLeft = false;
    /**
     * 右下角圆角
     */
    boolean cornerBottomRight = false;
    /**
     * Made on the first onDraw call and reused on later draws, so no Paint is allocated per frame.
     */
    private Paint mPaint;


    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image must be drawn first so that the corner wedges land on top of it.
        super.onDraw(canvas);

        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setColor(ContextCompat.getColor(BaseUtil.getAppContext(), R.color.common_emui_background_color));
            mPaint.setAntiAlias(true);
        }

        if (cornerTopLeft) {
            Path path = new Path();
            // Each corner path goes from a point 48 px along one edge to the corner, then 48 px
            // along the other edge, then back along a 48 px radius arc in a 96x96 box; close()
            // seals the wedge.
            path.moveTo(0, 48);
            path.lineTo(0, 0);
            path.lineTo(48, 0);
            // The arc starts at -90 degrees, which is (48,0) in the box, and sweeps -90 degrees to
            // (0,48), back to where the path began.
            path.arcTo(new RectF(0, 0, 96, 96), -90, -90);
            path.close();
            canvas.drawPath(path, mPaint);
        }
        if (cornerTopRight) {
            Path path = new Path();
            path.moveTo(getWidth(), 48);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() - 48, 0);
            // The arc runs from (width-48, 0) at -90 degrees clockwise to (width, 48) at 0
            // degrees.
            path.arcTo(new RectF(getWidth() - 96, 0, getWidth(), 96), -90, 90);
            path.close();
            canvas.drawPath(path, mPaint);
        }
        if (cornerBottomLeft) {
            Path path = new Path();
            path.moveTo(0, getHeight() - 48);
            path.lineTo(0, getHeight());
            path.lineTo(48, getHeight());
            // The arc runs from (48, height) at 90 degrees to (0, height-48) at 180 degrees.
            path.arcTo(new RectF(0, getHeight() - 96, 96, getHeight()), 90, 90);
            path.close();
            canvas.drawPath(path, mPaint);
        }
        if (cornerBottomRight) {
            Path path = new Path();
            path.moveTo(getWidth() - 48, getHeight());
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), getHeight() - 48);
            // The arc runs from (width, height-48) at 0 degrees to (width-48, height) at 90
            // degrees.
            path.arcTo(new RectF(getWidth() - 96, getHeight() - 96, getWidth(), getHeight()), 0, 90);
            path.close();
            canvas.drawPath(path, mPaint);
        }
    }
}
