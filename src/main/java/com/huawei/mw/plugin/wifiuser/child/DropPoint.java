/*
 * Gray dot that shows how far the header has been pulled. setPercent stores a progress value and
 * redraws only when it changes. onDraw draws it as one growing circle, then as three circles that
 * split apart.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DropPoint extends View {

    private Paint paint;

    private float percent;

    private float radius;

    public DropPoint(@NonNull Context context) {
        this(context, null);
    }

    public DropPoint(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropPoint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
    }

    public void setPercent(float percent) {
        if (percent != this.percent) {
            this.percent = percent;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        radius = getHeight() / 2f;

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        //0-50%：半径从 0 逐渐变大到 radius
        if (percent <= 0.5f) {
            paint.setAlpha(255);
            // Example: at 0.25 the circle radius is half of radius, and at 0.5 the circle fills
            // the view's height.
            canvas.drawCircle(cx, cy, percent * 2 * radius, paint);
        } else {
            // 50 到 100%：中间的圆逐渐缩小，两边半径50%的圆逐渐向两侧分开
            float subPercent = (percent - 0.5f) / 0.5f;

            // 中间圆半径
            float centerRadius = radius - (radius / 2) * subPercent;
            //小点左右偏移
            float offsetCX = subPercent * 60;

            // At 1 the centre circle is half size and the side circles sit 60 pixels to either
            // side.
            canvas.drawCircle(cx, cy, centerRadius, paint);
            canvas.drawCircle(cx - offsetCX, cy, radius / 2, paint);
            canvas.drawCircle(cx + offsetCX, cy, radius / 2, paint);
        }
    }
}
