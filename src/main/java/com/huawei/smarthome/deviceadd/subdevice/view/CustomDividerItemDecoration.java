/*
 * Draws a drawable divider between the rows of a RecyclerView and reserves space for it under each
 * row. The constructor loads the drawable and sets the orientation to vertical; without a context
 * the drawable stays null, and then nothing is drawn and all offsets are zero. getItemOffsets runs
 * during layout and adds the divider's intrinsic height below every item. onDraw later paints the
 * divider inside that reserved strip for every attached child except the last one. The mBounds
 * rectangle is reused across children so that drawing allocates no new rectangles.
 */
package com.huawei.smarthome.deviceadd.subdevice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;

/**
 * 自定义列表先添加分割线
 *
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = CustomDividerItemDecoration.class.getSimpleName();
    private final Rect mBounds = new Rect();
    private Drawable mDivider;
    private int mOrientation;

    public CustomDividerItemDecoration(Context context, int drawableId) {
        if (context != null) {
            mDivider = ContextCompat.getDrawable(context, drawableId);
        }
        mOrientation = DividerItemDecoration.VERTICAL;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Drawing stops if any input is missing or the drawable failed to load in the constructor.
        if (canvas == null || parent == null || parent.getLayoutManager() == null || mDivider == null) {
            return;
        }

        if (mOrientation == DividerItemDecoration.VERTICAL) {
            // The save is paired with the restore after the loop so that the padding clip does not
            // affect later drawing on the same canvas.
            canvas.save();
            int left;
            int right;
            // When the list clips to its padding, dividers span only the padded content width and
            // the canvas is clipped to keep them out of the padding; otherwise they span the full
            // width.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }
            final int childCount = parent.getChildCount();
            // The loop stops one short of the child count, so the last attached child gets no
            // divider, for example child 4 when there are 5.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // Decorated bounds include the offset added in getItemOffsets, so with a bottom of
                // 200 and a 2 px divider the divider fills 198 to 200; adding translationY keeps
                // it aligned with rows that are animating.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            canvas.restore();
        } else if (mOrientation == DividerItemDecoration.HORIZONTAL) {
            canvas.save();
            int top;
            int bottom;
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            final int childCount = parent.getChildCount();
            // Every child is covered here, and each divider is drawn against the right edge of
            // that child's decorated bounds, shifted by translationX.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
                final int right = mBounds.right + Math.round(child.getTranslationX());
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            canvas.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Logger.printLog(true, TAG, "outRect is null");
            return;
        }
        // The base implementation zeroes outRect, and each branch below then overwrites it
        // entirely.
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == DividerItemDecoration.VERTICAL) {
            // Every item, the last one included, gets a bottom gap equal to the divider height,
            // for example 2 px for a 2 px drawable.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
