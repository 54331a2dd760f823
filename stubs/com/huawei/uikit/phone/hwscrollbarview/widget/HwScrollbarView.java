/*
 * Stand-in for the vendor UI kit scroll bar view: a thin view that draws a thumb showing how far
 * the view bound to it (see HwScrollbarHelper) is scrolled.
 */
package com.huawei.uikit.phone.hwscrollbarview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class HwScrollbarView extends View {
    /**
     * Reports the scroll state of the bound view: offset, range and extent in one unit.
     */
    public interface ScrollSource {
        int[] getScrollState();
    }

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScrollSource source;

    public HwScrollbarView(Context context) {
        this(context, null);
    }

    public HwScrollbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwScrollbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbPaint.setColor(Color.argb(0x66, 0, 0, 0));
    }

    /**
     * Follows the given view: redraws whenever something in its window scrolls.
     */
    public void bind(View target, ScrollSource scrollSource) {
        source = scrollSource;
        ViewTreeObserver observer = target.getViewTreeObserver();
        observer.addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        int[] state = source.getScrollState();
        int offset = state[0];
        int range = state[1];
        int extent = state[2];
        if (range <= extent || range <= 0) {
            return;
        }
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float thumb = Math.max(height * extent / (float) range, getWidth());
        float top = getPaddingTop() + (height - thumb) * offset / (float) (range - extent);
        float radius = getWidth() / 2f;
        canvas.drawRoundRect(0, top, getWidth(), top + thumb, radius, radius, thumbPaint);
    }
}
