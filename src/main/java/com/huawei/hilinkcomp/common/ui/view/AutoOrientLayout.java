/*
 * Places two visible children side by side when they fit across the width and stacks them when
 * they don't. It does this by choosing the LinearLayout orientation at the start of every measure
 * pass, before the normal measuring runs. Any other child count, or a GONE child, leaves the
 * orientation as it was.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * AutoOrientLayout for the case when two sub-views cannot be in a line,LinearLayout
 * will switch between horizontal and vertical according to the size of two sub-views.
 */
public class AutoOrientLayout extends LinearLayout {
    private static final int TWO_CHILD_COUNT = 2;

    public AutoOrientLayout(@NonNull Context context) {
        super(context);
    }

    public AutoOrientLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoOrientLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Orientation is set before super.onMeasure so that this same pass uses it.
        checkUpdateLayoutOrientation(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void checkUpdateLayoutOrientation(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isOnlyTwoSubView()) {
            return;
        }

        final View subView1 = getChildAt(0);
        final View subView2 = getChildAt(1);
        // Size of the width spec minus the horizontal padding; the mode of the spec is not
        // checked.
        final int availableSpaceWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int leftAndRightMargin = 0;
        if (subView1.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) subView1.getLayoutParams();
            leftAndRightMargin += params.leftMargin + params.rightMargin;
        }

        if (subView2.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) subView2.getLayoutParams();
            leftAndRightMargin += params.leftMargin + params.rightMargin;
        }

        // Each child is measured with no width taken up by the other, so each can use up to the
        // full width.
        measureChildWithMargins(subView1, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(subView2, widthMeasureSpec, 0, heightMeasureSpec, 0);

        // Example: width 400 with 16 padding on each side leaves 368, and margins of 8 on each
        // side of both children leave 336. Children measuring 200 and 150 need 350, which is more
        // than 336, so they stack.
        if (availableSpaceWidth - leftAndRightMargin < subView1.getMeasuredWidth() + subView2.getMeasuredWidth()) {
            setOrientation(VERTICAL);
        } else {
            setOrientation(HORIZONTAL);
        }
    }

    private boolean isOnlyTwoSubView() {
        if (getChildCount() != TWO_CHILD_COUNT) {
            return false;
        }

        final View subView1 = getChildAt(0);
        final View subView2 = getChildAt(1);
        return subView1 != null && subView2 != null && subView1.getVisibility() != GONE
            && subView2.getVisibility() != GONE;
    }
}
