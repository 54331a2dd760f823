/*
 * Draws the icon_round drawable stretched to fill the view. onMeasure records the centre from the
 * measured size, and onDraw decodes the drawable and scales it into a rectangle whose corner is at
 * twice the centre's coordinates.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

/**
 * IftttCircleProgress
 *
 */
public class IftttCircleProgress extends View {
    private float centerX;

    private float centerY;

    /**
     * Defaults to 60; setRadius stores the value and requests a redraw.
     */
    private int mRadius = 60;

    private Paint mPaint;

    public IftttCircleProgress(@NonNull Context context) {
        this(context, null);
    }

    public IftttCircleProgress(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public IftttCircleProgress(@NonNull Context context, AttributeSet attributeSet,
                               int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        this.mRadius = radius;
        invalidate();
    }

    /**
     * An EXACTLY spec gives that size; any other mode reuses the current measured size, which is 0
     * before the first measurement. The centre is half of each size; for example, an exact width
     * of 200 pixels gives centerX 100.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = getMeasuredWidth();
        }
        centerX = width / 2.0f;
        int height;
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getMeasuredHeight();
        }
        centerY = height / 2.0f;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        super.onDraw(canvas);
        if (mPaint == null) {
            return;
        }
        // The bitmap is decoded from resources on every draw, and a failed decode draws nothing.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon_round);
        if (bitmap == null) {
            return;
        }
        // The cast happens before the doubling, so an odd size loses a pixel: a width of 201 gives
        // centerX 100.5, which casts to 100, giving a destination 200 pixels wide.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0,
                (int) centerX * 2, (int) centerY * 2), mPaint);
    }
}
