/*
 * Lays out child cards as a grid of rowCount by columnCount cells and animates the grid as a drop
 * target while cards are dragged or edited. refreshLayoutParams runs in the constructor and again
 * at the start of every onMeasure. It recomputes the column count, the spacing and this view's own
 * exact height (mItemHeight) from the screen width. onMeasure and onLayout then share the area
 * inside padding and edgeMargin evenly among the children, or give a single child the whole area
 * unless its ModeState tag has mode 1. The drag and edit callbacks scale the first child, swap the
 * background and scroll by one view height through an OverScroller that computeScroll advances
 * frame by frame.
 */
package com.huawei.smarthome.homepage.classify.simple.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.OverScroller;

import cafebabe.ChangeInfo;
import cafebabe.ClassifyPageView;
import cafebabe.DensityUtils2;
import cafebabe.DragSwapUtils;
import cafebabe.Logger;
import cafebabe.ModeState;
import cafebabe.ObjectConverter;
import cafebabe.ScreenColumns;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class InsertAbleGridView extends ViewGroup implements ClassifyPageView {
    private static final String TAG = InsertAbleGridView.class.getSimpleName();
    private int columnCount;
    private int rowCount;
    private ScaleAnimation scaleAnimation;
    /**
     * Used as the exact height of this view itself, not of a child, and refreshed on every measure
     * pass.
     */
    private int mItemHeight;
    private OverScroller scroller;
    private PrimitiveSimpleAdapter adapter;
    private int verticalSpacing;
    private int edgeMargin;
    private int horizontalSpacing;
    private int innerMargin;
    /**
     * Created lazily by recycleChildAt and only appended to in this class; the newest detached
     * child is last.
     */
    private List<View> recycledViews;

    public InsertAbleGridView(Context context) {
        this(context, null);
    }

    public InsertAbleGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsertAbleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Shrinks to 88% around the view's own center; onDragDisable replaces it with one whose
        // horizontal factor depends on the aspect ratio.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.88f, 1, 0.88f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        this.scaleAnimation = scaleAnimation;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InsertAbleGridView,
            defStyleAttr, R.style.InsertAbleGridViewDefaultStyle);
        // Attributes are read by raw index, so these indices must match the declaration order of
        // R.styleable.InsertAbleGridView; rows and columns default to 2.
        rowCount = ta.getInt(6, 2);
        columnCount = ta.getInt(0, 2);
        verticalSpacing = ta.getDimensionPixelSize(7, 0);
        horizontalSpacing = ta.getDimensionPixelSize(1, 0);
        edgeMargin = ta.getDimensionPixelSize(4, 0);
        innerMargin = ta.getDimensionPixelOffset(2, 0);
        ta.recycle();
        scroller = new OverScroller(context);

        // Overwrites the columnCount attribute just read with the screen-derived count, and on
        // wide screens the spacing attributes too.
        refreshLayoutParams();
    }

    private void refreshLayoutParams() {
        int childWidth = 0;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // With no display metrics, childWidth stays 0, so widthDp is 0 and the spacing keeps its
        // attribute values.
        if (displayMetrics != null) {
            int orientation = getContext().getResources().getConfiguration().orientation;
            // In landscape, heightPixels is taken as the width unless ScreenLayoutUtils reports a
            // folded Mate X, so sizing uses the short screen side.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (ScreenLayoutUtils.isMateXFolded()) {
                    childWidth = displayMetrics.widthPixels;
                } else {
                    childWidth = displayMetrics.heightPixels;
                }
            } else {
                childWidth = displayMetrics.widthPixels;
            }
        }
        columnCount = ScreenColumns.getScreenColumns(getContext());
        int widthDp = DensityUtils2.pxToDip(getContext(), childWidth);
        // Above 470 dp both spacings become 4 dp; at or below, nothing resets them, so values set
        // by an earlier wide pass remain.
        if (widthDp > 470) {
            verticalSpacing = ScreenLayoutUtils.dipToPxAppContext(4.0f);
            horizontalSpacing = ScreenLayoutUtils.dipToPxAppContext(4.0f);
        }
        mItemHeight = ScreenLayoutUtils.computeCardWidthWithGap(widthDp, columnCount);
    }

    /**
     * Places child i in cell (i / columnCount, i % columnCount) of the first page. Children past
     * the first page go one view height lower, in the matching cell of the last page, so scrolling
     * by getHeight() reveals them. Example with a 2x2 grid and 6 children: children 0 to 3 fill
     * the page, and children 4 and 5 pass i >= 2 with 6 % 4 != 0, landing in page cells 0 and 1
     * shifted down. When the count is a multiple of totalCount, children beyond the first page are
     * only logged and keep their previous bounds.
     */
    private void layoutChildren(int childCount, int childWidth, int childHeight, int totalCount) {
        for (int i = 0; i < childCount; ++i) {
            final View childView = getChildAt(i);
            // column2 holds the row index and row2 the column index.
            int column2 = i / columnCount;
            int row2 = i % columnCount;
            if (column2 < rowCount) {
                int left = getPaddingLeft() + innerMargin + edgeMargin
                    + (childWidth + horizontalSpacing) * row2;
                int top = getPaddingTop() + innerMargin + edgeMargin
                    + (childHeight + verticalSpacing) * column2;
                final int right = left + childWidth;
                final int bottom = top + childHeight;
                childView.layout(left, top, right, bottom);
            } else if (i >= childCount - totalCount && childCount % totalCount != 0) {
                // 最后一页的卡片放在当前页下方
                int indexInPage = i % totalCount;
                column2 = indexInPage / columnCount;
                row2 = indexInPage % columnCount;
                int left = getPaddingLeft() + innerMargin + edgeMargin
                    + (childWidth + horizontalSpacing) * row2;
                int top = getPaddingTop() + innerMargin + edgeMargin
                    + (childHeight + verticalSpacing) * column2 + getHeight();
                final int right = left + childWidth;
                final int bottom = top + childHeight;
                childView.layout(left, top, right, bottom);
            } else {
                Logger.printError(true, TAG, "i is not enable");
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Clamping to 0 keeps tiny bounds from giving negative sizes. Each cell subtracts
        // innerMargin on both sides and (count - 1) gaps, then divides evenly and drops the
        // remainder. Example: realWidth 300, innerMargin 10, 2 columns and a gap of 4 give (300 -
        // 20 - 4) / 2 = 138.
        int realWidth = Math.max(r - l - getPaddingLeft() - getPaddingRight() - (edgeMargin * 2), 0);
        int realHeight = Math.max(b - t - getPaddingBottom() - getPaddingTop() - (edgeMargin * 2), 0);
        int childWidth = (realWidth - (innerMargin * 2) - (columnCount - 1) * verticalSpacing) / columnCount;
        int childHeight = (realHeight - (innerMargin * 2) - (rowCount - 1) * horizontalSpacing) / rowCount;
        int totalCount = rowCount * columnCount;
        if (childCount <= 0) {
            return;
        }
        if (childCount != 1) {
            layoutChildren(childCount, childWidth, childHeight, totalCount);
            return;
        }
        // A lone child with no ModeState tag, or with mode 0, fills the whole area without
        // innerMargin. With mode 1 it is placed as a grid cell, and any other mode leaves it
        // unlaid.
        View singleChildView = getChildAt(0);
        ModeState modeState = null;
        if (singleChildView.getTag() instanceof ModeState) {
            modeState = (ModeState) singleChildView.getTag();
        }
        if (modeState == null) {
            final View child = getChildAt(0);
            int left = getPaddingLeft() + edgeMargin;
            int top = getPaddingTop() + edgeMargin;
            final int right = left + realWidth;
            final int bottom = top + realHeight;
            child.layout(left, top, right, bottom);
        } else {
            if (modeState.mode == 0) {
                final View child = getChildAt(0);
                int left = getPaddingLeft() + edgeMargin;
                int top = getPaddingTop() + edgeMargin;
                final int right = left + realWidth;
                final int bottom = top + realHeight;
                child.layout(left, top, right, bottom);
            } else if (modeState.mode == 1) {
                layoutChildren(childCount, childWidth, childHeight, totalCount);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to EXACTLY at the offered size, and height to EXACTLY mItemHeight, so
        // the parent's height constraint is ignored.
        int newWidthMeasureSpec = widthMeasureSpec;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        // Must run before the sizes below, because mItemHeight, columnCount and the spacing all
        // come from it.
        refreshLayoutParams();
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY);
        int childCount = getChildCount();
        int realWidth = Math.max(widthSize - getPaddingLeft() - getPaddingRight() - (edgeMargin * 2), 0);
        // Uses mItemHeight instead of the incoming height, because that is the height this view is
        // about to take.
        int realHeight = Math.max(mItemHeight - getPaddingBottom() - getPaddingTop() - (edgeMargin * 2), 0);
        int childWidth = (realWidth - (innerMargin * 2) - (columnCount - 1) * verticalSpacing) / columnCount;
        int childHeight = (realHeight - (innerMargin * 2) - (rowCount - 1) * horizontalSpacing) / rowCount;
        if (childCount <= 0) {
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
            return;
        }
        if (childCount == 1) {
            // A null result measures the child like mode 0, filling the whole inner area.
            ModeState modeState = ObjectConverter.convertTo(getChildAt(0).getTag(), ModeState.class);
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(realWidth, MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(realHeight, MeasureSpec.EXACTLY);
            if (modeState == null) {
                getChildAt(0).measure(childWidthMeasureSpec, childHeightMeasureSpec);
            } else {
                if (modeState.mode == 0) {
                    getChildAt(0).measure(childWidthMeasureSpec, childHeightMeasureSpec);
                } else if (modeState.mode == 1) {
                    int childCount2 = getChildCount();
                    for (int j = 0; j < childCount2; ++j) {
                        getChildAt(j).measure(childWidthMeasureSpec, childHeightMeasureSpec);
                    }
                }
            }
        } else {
            // With several children, each one is measured to exactly one cell, matching the sizes
            // onLayout computes.
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); ++i) {
                getChildAt(i).measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
        // Passing exact specs makes this view's measured size widthSize by mItemHeight.
        super.onMeasure(newWidthMeasureSpec , newHeightMeasureSpec);
    }

    @Override
    public final void onDragDisable() {
        setBackgroundResource(R.drawable.smarthome_device_merge_bg);
        // The horizontal shrink is 94% when the width exceeds 1.5 times the height, else 88%.
        // Example: 300 by 180 gives 270, and 300 > 270, so 0.94.
        float scaleX = (float) getWidth() > (float) ObjectConverter.floatToInt((float) getHeight() * 1.5f) ? 0.94f : 0.88f;
        scaleAnimation = new ScaleAnimation(1, scaleX, 1, 0.88f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final int animDuration = 500;
        scaleAnimation.setDuration(animDuration);
        scaleAnimation.setFillAfter(true);
        // Only the first child gets the animation.
        View childView = getChildAt(0);
        if (childView != null && scaleAnimation != null) {
            childView.setAnimation(scaleAnimation);
            scaleAnimation.startNow();
        }

        // With at least a full page of children, scrolls down one view height over 500 ms toward
        // the children that layoutChildren placed below the page.
        if (getChildCount() >= rowCount * columnCount) {
            scroller.startScroll(0, 0, 0, getHeight(), animDuration);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // Called during drawing; each call moves to the scroller's current offset and invalidates
        // again until the scroll finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public final void onDragEnable() {
        // Undoes onDragDisable: clears the background, cancels the shrink and, with a full page,
        // scrolls from getHeight() back to 0.
        DragSwapUtils.clearBackground(this);
        final int animDuration = 500;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (getChildCount() >= rowCount * columnCount) {
            scroller.startScroll(0, getHeight(), 0, -getHeight(), animDuration);
        }
    }

    @Override
    public final void onEditStart() {
        // Same reset as onDragEnable, run when editing begins.
        DragSwapUtils.clearBackground(this);
        final int animDuration = 500;
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (getChildCount() >= rowCount * columnCount) {
            scroller.startScroll(0, getHeight(), 0, -getHeight(), animDuration);
        }
    }

    @Override
    public final void onDragEnd() {
        int childCount = getChildCount();
        if (childCount != 1) {
            return;
        }
        getChildAt(0);
    }

    /**
     * 获取需要插入位置的信息
     *
     * @return ChangeInfo
     */
    @Override
    public final ChangeInfo getChangeInfo() {
        // Counts as if the incoming card were already added, and returns null when there are no
        // children. The count wraps into one page, and an exact multiple maps to the last cell.
        // Decrementing then gives the zero-based slot. Example with a 2x2 grid and 5 children: 6 %
        // 4 = 2, then slot 1, so row 0, col 1. With 7 children: 8 % 4 = 0, so it becomes 4, giving
        // slot 3.
        int notAddedCardCount = getChildCount() + 1;
        if (notAddedCardCount <= 1) {
            return null;
        }
        int row;
        if (notAddedCardCount > rowCount * columnCount) {
            notAddedCardCount = notAddedCardCount % (rowCount * columnCount);
        }
        if (notAddedCardCount == 0) {
            notAddedCardCount = rowCount * columnCount;
        }
        notAddedCardCount--;
        row = notAddedCardCount / columnCount;
        int col = notAddedCardCount % columnCount;
        // Cell size from the current bounds, using the same formula as onLayout.
        int currGridWidth = getWidth() - getPaddingLeft() - getPaddingRight() - (edgeMargin * 2);
        int currGridHeight = getHeight() - getPaddingTop() - getPaddingBottom() - (edgeMargin * 2);
        int childWidth = (currGridWidth - (innerMargin * 2) - ((columnCount - 1) * verticalSpacing)) / columnCount;
        final int childHeight = (currGridHeight - (innerMargin * 2) - ((rowCount - 1) * horizontalSpacing)) / rowCount;

        int targetLeft = getPaddingLeft() + innerMargin + edgeMargin + (childWidth + horizontalSpacing) * col;
        int targetTop = getPaddingTop() + innerMargin + edgeMargin + (childHeight + verticalSpacing) * row;
        ChangeInfo changeInfo = new ChangeInfo();
        // Adding getLeft and getTop puts the target and source in the parent's coordinates; the
        // source is the whole grid area inside padding and edgeMargin.
        changeInfo.targetLeft = getLeft() + targetLeft;
        changeInfo.targetTop = getTop() + targetTop;
        changeInfo.targetWidth = childWidth;
        changeInfo.targetHeight = childHeight;
        changeInfo.sourceLeft = getLeft() + getPaddingLeft() + edgeMargin;
        changeInfo.sourceTop = getTop() + getPaddingTop() + edgeMargin;
        changeInfo.sourceWidth = currGridWidth;
        changeInfo.sourceHeight = currGridHeight;
        return changeInfo;
    }

    @Override
    public void setAdapter(PrimitiveSimpleAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 移除该位置及之后的卡片，并恢复保留卡片的缩放
     *
     * @param position 卡片位置
     */
    @Override
    public final void scrollToPosition(int position) {
        int childCount = getChildCount();
        // Detaches from the last child down to index position, so the first position children
        // remain; a position at or past childCount detaches none.
        if (position < childCount) {
            for (int i = childCount - 1; i > position - 1; i--) {
                recycleChildAt(i);
            }
        }
        int offsetSize = rowCount * columnCount;
        // Under two pages, resets the first position children. Otherwise it resets the first page,
        // then indices offsetSize - 1 through 2 * offsetSize - 1. Example with a 2x2 grid and
        // position 10: indices 0 to 3, then 3 to 7. Indices at or past the remaining child count
        // leave every view untouched.
        if (position < offsetSize * 2) {
            for (int n = 0; n < position; n++) {
                resetChildScale(n);
            }
        } else {
            for (int m = 0; m < offsetSize; m++) {
                resetChildScale(m);
            }

            for (int p = position - offsetSize - 1; p < position; p++) {
                resetChildScale(p - position + offsetSize * 2);
            }
        }
        // The children were detached directly, so both calls are needed to remeasure and redraw
        // the ones that remain.
        invalidate();
        requestLayout();
    }

    @Override
    public final void onEditEnd() {
        int childCount = getChildCount();
        // Keeps only child 0, detaching from the end so the lower indices stay valid while
        // looping.
        if (1 < childCount) {
            for (int i = childCount - 1; i > 0; i--) {
                recycleChildAt(i);
            }
        }
        resetChildScale(0);
        invalidate();
        requestLayout();
    }

    private void recycleChildAt(int index) {
        if (recycledViews == null) {
            recycledViews = new ArrayList<View>(10);
        }
        // The view must be fetched before detaching, because afterwards index refers to the next
        // child or to nothing.
        recycledViews.add(getChildAt(index));
        detachViewFromParent(index);
    }

    private void resetChildScale(int index) {
        // An index beyond the current children returns without changing any view.
        if (index > getChildCount() - 1) {
            if (recycledViews == null || !(recycledViews.size() > 0)) {
                return;
            }
            recycledViews.get(recycledViews.size() - 1);
            return;
        }
        View childView = getChildAt(index);
        childView.setScaleX(1.0f);
        childView.setScaleY(1.0f);
    }
}
