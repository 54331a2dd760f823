/*
 * A GridView that can give every cell in a row the row's tallest height after layout. When
 * fixHeight is set, it also measures itself tall enough to hold all rows at once. With the default
 * flags (sameHeight true, fixHeight false) both extra steps are skipped, so it acts as a plain
 * GridView until the setters change them.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;

public class FaqCustomGridView extends GridView {
    /**
     * When true, rows are treated as uniform: onLayout does no equalizing, and onMeasure measures
     * only the first item of each row.
     */
    private boolean sameHeight = true;

    /**
     * When true, onMeasure replaces the measured height with the sum of all row heights.
     */
    private boolean fixHeight = false;

    public FaqCustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FaqCustomGridView(Context context) {
        super(context);
    }

    public FaqCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!sameHeight) {
            ListAdapter la = getAdapter();
            int numColumns = getNumColumns();
            int count = getCount();

            if ((la != null) && (count > 0) && (numColumns > 0)) {
                // Steps through rows by numColumns. For each row it finds the tallest child, then
                // raises the minimum height of the shorter ones to match.
                for (int i = 0; i < count; i += numColumns) {
                    int maxHeight = 0;
                    for (int j = i; (j < (i + numColumns)) && (j < count); j++) {
                        View temp = getChildAt(j);
                        if ((temp != null) && (temp.getHeight() > maxHeight)) {
                            maxHeight = temp.getHeight();
                        }
                    }

                    if (maxHeight >= 0) {
                        for (int j = i; (j < (i + numColumns)) && (j < count); j++) {
                            View temp = getChildAt(j);
                            if ((temp != null) && (temp.getHeight() != maxHeight)) {
                                // A minimum height only takes effect on the next measure pass, not
                                // in this layout.
                                temp.setMinimumHeight(maxHeight);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fixHeight) {
            int count = getCount();
            int numCol = getNumColumns();
            // For negative counts the default GridView measurement is kept.
            if ((count < 0) || (numCol < 0)) {
                return;
            }
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int totalHeight = getPaddingTop() + getPaddingBottom();
            int temp;
            // Example: 5 items in 2 columns give rows starting at 0, 2 and 4. The total is padding
            // plus three row heights plus two vertical spacings, because no spacing is added after
            // the last row.
            for (int i = 0; i < count; i += numCol) {
                int maxHeight = 0;

                if (sameHeight) {
                    maxHeight = measureItemHeight(i, heightMeasureSpec);
                } else {
                    for (int j = i; ((j < i + numCol)) && (j < count); j++) {
                        temp = measureItemHeight(j, heightMeasureSpec);
                        if (temp > maxHeight) {
                            maxHeight = temp;
                        }
                    }
                }
                totalHeight += maxHeight;
                if (i + numCol < count) {
                    totalHeight += getVerticalSpacing();
                }
            }
            setMeasuredDimension(width, totalHeight);
        }
    }

    /**
     * Builds a fresh item view from the adapter, with no recycled view, and makes sure it has
     * AbsListView layout params. It measures the view at exactly the column width with unbounded
     * height and returns that height. It returns 0 if there is no view or no usable params.
     */
    private int measureItemHeight(int index, int heightMeasureSpec) {
        ListAdapter la = getAdapter();
        View view = la.getView(index, null, this);
        if (view == null) {
            return 0;
        }
        AbsListView.LayoutParams lp = null;
        if (view.getLayoutParams() instanceof AbsListView.LayoutParams) {
            lp = (AbsListView.LayoutParams) view.getLayoutParams();
        }
        if (lp == null) {
            if (generateDefaultLayoutParams() instanceof AbsListView.LayoutParams) {
                lp = (AbsListView.LayoutParams) generateDefaultLayoutParams();
                view.setLayoutParams(lp);
            } else {
                return 0;
            }
        }
        // UNSPECIFIED lets the item report its natural content height instead of being capped by
        // the grid's height.
        int childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED), 0, lp.height);
        int childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getColumnWidth(),
                MeasureSpec.EXACTLY), 0, lp.width);
        view.measure(childWidthSpec, childHeightSpec);
        return view.getMeasuredHeight();
    }

    public void setSameHeight(boolean sameHeight) {
        this.sameHeight = sameHeight;
    }

    public void setFixHeight(boolean fixHeight) {
        this.fixHeight = fixHeight;
    }
}
