/*
 * Arranges child views left to right in rows that wrap when the next child would pass the width
 * inside the padding, and mirrors positions for right-to-left languages. onMeasure walks the
 * children to total the rows' width and height, and records the row count, a row height and
 * whether the width was usable for the getters. onLayout repeats the wrap decision from the
 * measured sizes, stores each row and its height, and hands each row to layoutRow. Only children
 * with MarginLayoutParams are measured or placed.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cafebabe.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自己定义的TagGroup类
 */
public class FlowTagGroup extends ViewGroup {
    private static final String TAG = FlowTagGroup.class.getSimpleName();

    /**
     * True when the last onMeasure saw a positive width size, so rows could be computed; false
     * otherwise.
     */
    private boolean availableMeasure;

    /**
     * Views of each row as built by the latest onLayout; index i matches rowHeights at i, and both
     * lists are cleared and rebuilt on every layout.
     */
    private List<List<View>> rows = new ArrayList<>(2);

    /**
     * Number of rows found by the latest onMeasure, reset to 0 when the width size is not
     * positive.
     */
    public int maxRowCount = 0;

    /**
     * Height, including vertical margins, of the last measured child whose such height is
     * positive; reset to 0 together with maxRowCount.
     */
    public int oneRowHeight;

    private List<Integer> rowHeights = new ArrayList<>(2);

    public FlowTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagGroup(Context context) {
        this(context, null);
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public int getOneRowHeight() {
        return oneRowHeight;
    }

    public boolean getIsAvailableMeasure() {
        return availableMeasure;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 整个父布局可用布局
        int flowLayoutW = MeasureSpec.getSize(widthMeasureSpec);
        int realW = 0;
        int realH = 0;
        int itemTotalWidth = 0;
        int childCount = getChildCount();
        int row = 0;
        int rowMaxHeight = 0;
        // With no positive width size nothing can wrap, so the walk is skipped: children are not
        // measured here and the row data is cleared.
        if (flowLayoutW > 0) {
            availableMeasure = true;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child != null && child.getLayoutParams() instanceof MarginLayoutParams) {
                    // measureChild takes this group's padding out of the specs but not the child's
                    // margins, so the margins are added by hand below.
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
                    int margin = layoutParams.leftMargin + layoutParams.rightMargin;
                    itemTotalWidth = itemTotalWidth + child.getMeasuredWidth() + margin;
                    // oneRowHeight ends up as the full height of the last child with a positive
                    // height, not of the tallest one.
                    if (child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin > 0) {
                        oneRowHeight = layoutParams.topMargin + layoutParams.bottomMargin + child.getMeasuredHeight();
                    }
                    if (i == 0) {
                        realH = layoutParams.topMargin + layoutParams.bottomMargin + child.getMeasuredHeight();
                        rowMaxHeight = realH;
                        row = 1;
                    }
                    // 把子View可用宽度剔除PaddingLeft,PaddingRight
                    int usableWidth = flowLayoutW - getPaddingLeft() - getPaddingRight();
                    // 需换一行，子View高度累加
                    if (i > 0 && itemTotalWidth > usableWidth) {
                        // The finished row's width excludes the overflowing child, e.g. usable 300
                        // with widths 120, 120, 100: the total reaches 340, the row closes at 240
                        // and the new row starts at 100. The added height is that of the child
                        // opening the new row; a taller child later in the row adds the difference.
                        realW = Math.max(realW, itemTotalWidth - child.getMeasuredWidth() - margin);
                        realH += layoutParams.topMargin + layoutParams.bottomMargin + child.getMeasuredHeight();
                        rowMaxHeight = layoutParams.topMargin + layoutParams.bottomMargin + child.getMeasuredHeight();
                        row++;
                        itemTotalWidth = child.getMeasuredWidth() + margin;
                    }
                    // A taller child within a row grows realH by the difference only, so realH
                    // stays the sum of each row's tallest child. For example, a row opened at 40
                    // followed by a 50-high child adds 10.
                    int childHeight = layoutParams.topMargin + layoutParams.bottomMargin + child.getMeasuredHeight();
                    if (childHeight > rowMaxHeight) {
                        realH += childHeight - rowMaxHeight;
                        rowMaxHeight = childHeight;
                    }
                    // 最后一个子View，更新最大宽度
                    if (i == childCount - 1) {
                        // The last row never overflows, so its width is counted only here.
                        realW = Math.max(itemTotalWidth, realW);
                    }
                }
            }
            maxRowCount = row;
        } else {
            availableMeasure = false;
            maxRowCount = 0;
            oneRowHeight = 0;
        }
        // 系统固定传入FlowLayout实际宽度
        int widthSize;
        // An exact width spec wins; otherwise the widest row plus horizontal padding is used, even
        // under AT_MOST, without clamping to the spec size.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // 宽度由子view决定
            widthSize = realW + getPaddingLeft() + getPaddingRight();
        }
        int heightSize;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // FlowLayout实际高度由子view决定
            heightSize = realH + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt from the measured child sizes on each layout; this wrap walk is
        // separate from the one in onMeasure, so both must change together.
        rows.clear();
        rowHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        int availableWidth = 0;
        // 存放单行的View
        List<View> lineViews = new ArrayList<>(2);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null || !(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 去掉layout两边的padding
            availableWidth = width - getPaddingLeft() - getPaddingRight();
            // Unlike onMeasure there is no i > 0 guard here. A first child wider than the usable
            // width first closes an empty row of height 0, which the placement loop later skips.
            if (lineWidth + childWidth + margin.leftMargin + margin.rightMargin > availableWidth) {
                // 换行处理
                rowHeights.add(lineHeight);
                rows.add(lineViews);
                // 新一行的初始行高
                lineHeight = childHeight + margin.topMargin + margin.bottomMargin;
                lineWidth = 0;// 重置行宽
                // 执行完下面这行代码，lineViews中存放的是新的一行要显示的控件
                lineViews = new ArrayList<>(2);
            }
            lineWidth += childWidth + margin.leftMargin + margin.rightMargin;
            lineHeight = Math.max(lineHeight, margin.topMargin + childHeight + margin.bottomMargin);
            // 添加到当前行的集合中
            lineViews.add(child);
        }
        // 最后一行
        rowHeights.add(lineHeight);
        rows.add(lineViews);
        // 设置子view位置
        int left = getPaddingStart();
        int top = getPaddingTop();
        // 行数
        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            // 每一行的所有的views
            lineViews = rows.get(i);
            // Empty rows, such as the one an oversized first child leaves or the final row when no
            // child qualifies, are skipped so they add no height.
            if (lineViews == null || lineViews.isEmpty()) {
                continue;
            }
            // 当前行的最大高度，即当行高
            lineHeight = rowHeights.get(i);
            layoutRow(lineViews, left, top, availableWidth);
            left = getPaddingStart();
            top += lineHeight;
        }
    }

    /**
     * Places one row's children at the given top, each after the previous child's width and both
     * horizontal margins; GONE or non-margin children are skipped and take no space. In
     * right-to-left mode the x range is mirrored across layoutWidth and shifted by the start
     * margin. For example, layoutWidth 300, left 10, start margin 5 and width 50 give 15..65 left
     * to right and 240..290 right to left.
     */
    private static void layoutRow(List<View> lineViews, int left, int top, int layoutWidth) {
        for (int j = 0; j < lineViews.size(); j++) {
            View child = lineViews.get(j);
            if (child == null || child.getVisibility() == View.GONE) {
                continue;
            }
            if (!(child.getLayoutParams() instanceof MarginLayoutParams)) {
                continue;
            }
            MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            // 布局中的实际位置
            int leftChild = left + margin.getMarginStart();
            int topChild = top + margin.topMargin;
            int rightChild = leftChild + child.getMeasuredWidth();
            int bottomChild = topChild + child.getMeasuredHeight();
            if (LanguageUtils.isRtlLanguage()) {
                child.layout(layoutWidth - rightChild + margin.getMarginStart(),
                    topChild, layoutWidth - leftChild + margin.getMarginStart(),
                    bottomChild);
            } else {
                child.layout(leftChild, topChild, rightChild, bottomChild);
            }
            left += child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams, which lets them pass the instanceof
     * checks in measure and layout; children with any other params type are ignored.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // 重写该方法，使子view在flowlayout中支持可以设置margin等属性
        return new MarginLayoutParams(getContext(), attrs);
    }
}
