/*
 * A text span that places its drawable in the line and centres it vertically against the text
 * around it. getSize reports the drawable's right bound as the span width and rewrites the line's
 * font metrics so the line is tall enough for the icon. draw then shifts the canvas so the icon
 * sits midway between the line's top and bottom before painting it.
 */
package com.huawei.zhixuan.sapplibrary.core.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 搜索框自动调整大小图标
 *
 */
public class SearchImageSpan extends ImageSpan {
    private static final int DRAWABLE_LENGTH_DIVISION_RATIO = 2;

    // 字体高度的除数
    private static final int FONT_LENGTH_DIVISION_RATIO = 4;

    public SearchImageSpan(Context context, int drawableId) {
        super(context, drawableId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        Drawable drawableTemp = getDrawable();
        if (drawableTemp == null) {
            return 0;
        }
        Rect rect = drawableTemp.getBounds();
        if (fmi != null && paint != null) {
            Paint.FontMetricsInt fountMetricsInt = paint.getFontMetricsInt();
            int fontHeight = fountMetricsInt.bottom - fountMetricsInt.top;
            int drawableHeight = rect.bottom - rect.top;
            // The metrics are split around the baseline: a drawable 40 high with a font 20 high
            // gives top and ascent -(20 + 5) = -25 and bottom and descent 20 - 5 = 15, a total
            // line height of 40, the drawable's height.
            int halfDiff = ((drawableHeight / DRAWABLE_LENGTH_DIVISION_RATIO) - (fontHeight / FONT_LENGTH_DIVISION_RATIO));
            fmi.top = -(drawableHeight / DRAWABLE_LENGTH_DIVISION_RATIO + fontHeight / FONT_LENGTH_DIVISION_RATIO);
            fmi.ascent = -(drawableHeight / DRAWABLE_LENGTH_DIVISION_RATIO + fontHeight / FONT_LENGTH_DIVISION_RATIO);
            fmi.bottom = halfDiff;
            fmi.descent = halfDiff;
        }
        // The width comes from the bounds' right edge, so it is only correct when the bounds start
        // at x = 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float position, int top, int baseline,
        int alignBottomStart, Paint paint) {
        Drawable drawableTemp = getDrawable();
        if (drawableTemp == null) {
            return;
        }
        if (canvas == null) {
            return;
        }
        Rect rect = drawableTemp.getBounds();
        canvas.save();
        // For a line with top 0, alignBottomStart 60 and a drawable bottom of 40, this gives (60 -
        // 0 - 40) / 2 + 0 = 10, so the icon leaves 10 px above and below it.
        int drawableYStart = (alignBottomStart - top - rect.bottom) / 2 + top;
        canvas.translate(position, drawableYStart);
        drawableTemp.draw(canvas);
        canvas.restore();
    }
}
