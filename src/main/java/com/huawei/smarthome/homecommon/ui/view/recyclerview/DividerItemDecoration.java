/*
 * Draws thin light gray separator lines between the items of a RecyclerView. getItemOffsets
 * reserves dividerSize pixels after each item: on the right when mOrientation is horizontal, at
 * the bottom when it is vertical. onDraw then paints a rectangle into that gap through
 * drawHorizontal or drawVertical. The constructor sets mOrientation to horizontal and computes
 * dividerSize as one dip in pixels.
 */
package com.huawei.smarthome.homecommon.ui.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

/**
 * 管理DividerItemDecoration
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = DividerItemDecoration.class.getSimpleName();
    private int mOrientation = LinearLayoutManager.VERTICAL;
    private int inset = 0;

    /**
     * Thickness of the divider in pixels; the constructor replaces it with one dip, for example 3
     * px on a screen with density 3.
     */
    private int dividerSize = 1;
    private Paint mPaint;

    /**
     * DividerItemDecoration
     *
     * @param context context
     */
    public DividerItemDecoration(@NonNull Context context) {
        // Overrides the field's vertical default, so with this constructor the horizontal offsets
        // and drawing path are used.
        mOrientation = LinearLayoutManager.HORIZONTAL;
        dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0.5f);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Logger.printError(true, TAG, "getItemOffsets outRect is null");
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Offsets are reserved for every item, including the last, although the draw loops
            // skip the last visible child.
            outRect.set(0, 0, 0, this.dividerSize);
        } else {
            outRect.set(0, 0, this.dividerSize, 0);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        if (recyclerView == null || canvas == null) {
            Logger.printError(true, TAG, "drawHorizontal recyclerView or canvas is null");
            return;
        }
        // Here left and right bound the line vertically, from the top padding plus inset down to
        // the measured height minus the bottom padding and inset.
        final int left = recyclerView.getPaddingTop() + this.inset;
        final int right = recyclerView.getMeasuredHeight() - recyclerView.getPaddingBottom() - this.inset;
        // Nothing is drawn when the padding and inset leave no room inside the view.
        if (right < 0 || left > right) {
            return;
        }
        final int itemCount = recyclerView.getChildCount();
        // Only visible children are looped over, stopping before the last, so no line follows the
        // final visible item.
        for (int i = 0; i < itemCount - 1; i++) {
            View currentView = recyclerView.getChildAt(i);
            if (currentView == null) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
            RecyclerView.LayoutParams lp = null;
            // Children whose layout params are not RecyclerView.LayoutParams are skipped, since
            // their margins cannot be read.
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                lp = (RecyclerView.LayoutParams) layoutParams;
            }
            if (lp == null) {
                continue;
            }
            // The line starts right after the child's right margin, inside the gap getItemOffsets
            // reserved; a child ending at x 300 with a 4 px margin gets a line from x 304 to 304
            // plus dividerSize.
            final int top = currentView.getRight() + lp.rightMargin;
            canvas.drawRect(top, left, top + this.dividerSize, right, mPaint);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        if (recyclerView == null || canvas == null) {
            Logger.printError(true, TAG, "drawVertical recyclerView or canvas is null");
            return;
        }
        // Left and right span the width inside the horizontal padding and inset.
        final int left = recyclerView.getPaddingLeft() + this.inset;
        final int right = recyclerView.getMeasuredWidth() - recyclerView.getPaddingRight() - this.inset;
        if (right < 0 || left > right) {
            return;
        }

        final int itemCount = recyclerView.getChildCount();
        // As in drawHorizontal, the last visible child gets no line below it.
        for (int i = 0; i < itemCount - 1; i++) {
            View currentView = recyclerView.getChildAt(i);
            if (currentView == null) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
            RecyclerView.LayoutParams lp = null;
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                lp = (RecyclerView.LayoutParams) layoutParams;
            }
            if (lp == null) {
                continue;
            }
            // The line starts just below the child's bottom margin and runs across the full inner
            // width; a child ending at y 120 with no margin gets a line from y 120 to 120 plus
            // dividerSize.
            final int top = currentView.getBottom() + lp.bottomMargin;
            canvas.drawRect(left, top, right, top + this.dividerSize, mPaint);
        }
    }
}
