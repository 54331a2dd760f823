/*
 * Arranges its children in a grid of equal-width cells, with a fixed number of columns per row,
 * and can draw short vertical dividers between neighbouring children. onMeasure derives the row
 * count and the total height from the first child's height and the margins. onLayout then places
 * every child centred in its cell, row by row. onDraw reuses the row, column and divider counts
 * that those passes left in fields, so drawing relies on measure and layout having run first.
 * Unless left alignment is set, the children of the last row share the whole width between them,
 * which centres an incomplete row.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 简单的容器类，不能用作复杂功能的容器使用
 *
 */
public class CustomViewGroup extends ViewGroup {
    private static final int CHILD_VIEW_COUNT = 4;

    private static final float DIP_TO_PX_NUM = 0.5f;

    // paint线的正常颜色
    private static final int PAINT_COLOR = 0x1a000000;

    // 分割线上下两端缩进的像素数
    private static final int EXTERNAL_NUM_PIX = 9;

    private static final float HALF_OF_VIEW_WIDTH = 2.0f;

    // 基类View宽度
    private int width;

    // childView的高度
    private int childHeight;

    // viewGroup总高度
    private int height;

    // childView的列数
    private int column;

    // 布局的行数
    private int row;

    // 总有分割线数
    private int totalLineNum;

    // childView的个数
    private int childCount;

    private float linePaintStrokeWidth;

    private float childViewMarginTop;

    private float childViewMarginBottom;

    private float childViewMarginEachOther;

    // 平均值
    private float widthScale;

    private Paint linePaint;

    private boolean isBoundaryLineVisible;

    // 是否靠左布局(默认否)
    private boolean isAlignLeft = false;

    public CustomViewGroup(Context context) {
        this(context, null);
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes not set in XML fall back to a 0.5 dp divider stroke, four columns and zero
     * margins. The paint is built only after the stroke width has been read.
     */
    public CustomViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme()
            .obtainStyledAttributes(attrs, R.styleable.CustomViewGroup, defStyleAttr, 0);
        linePaintStrokeWidth = typedArray.getDimension(R.styleable.CustomViewGroup_linePaintStrokeWidth,
            DensityUtils.dipToPx(getContext(), DIP_TO_PX_NUM));
        column = typedArray.getInteger(R.styleable.CustomViewGroup_column, CHILD_VIEW_COUNT);

        childViewMarginTop = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginTop,
            DensityUtils.dipToPx(getContext(), 0.0f));
        childViewMarginBottom = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginBottom,
            DensityUtils.dipToPx(getContext(), 0.0f));
        childViewMarginEachOther = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginEachOther,
            DensityUtils.dipToPx(getContext(), 0.0f));

        typedArray.recycle();
        // ViewGroup skips onDraw by default; clearing this flag lets the dividers be drawn.
        setWillNotDraw(false);
        initResource();
    }

    private void initResource() {
        linePaint = new Paint();
        linePaint.setStrokeWidth(linePaintStrokeWidth);
        linePaint.setColor(PAINT_COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // 总共childView的数量
        childCount = getChildCount();
        if (childCount > 0) {
            // childView的行数，比如: childCount=7,column=3，则row=3（前两行6个View，最后一个元素占一行）
            if (column != 0) {
                row = (childCount - 1) / column + 1;
            } else {
                row = 1;
            }
            // 控件的高度
            childHeight = getChildAt(0).getMeasuredHeight();
        } else {
            row = 1;
            childHeight = 0;
        }

        // 动态调用高度调用
        height = (int) (childHeight * row + childViewMarginEachOther * (row - 1) + childViewMarginTop
            + childViewMarginBottom);
        // Example: three rows of 100 px children, 10 px between rows and 5 px top and bottom
        // margins give 100*3 + 10*2 + 5 + 5 = 330 px. With no children the height is just the two
        // outer margins.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each full row has column - 1 dividers, and the last row has one fewer than its child
        // count. For 7 children in 3 columns (3 rows) that is 2*2 + (7 - 6 - 1) = 4, and a single
        // child in the last row adds none.
        totalLineNum = (row - 1) * (column - 1) + (childCount - (row - 1) * column - 1);

        // 平均值
        widthScale = (column != 0) ? (width * 1.0f / column) : width;
        // Rows are numbered from 1, matching the index arithmetic in measureAllChildView.
        for (int rowNumber = 1; rowNumber <= row; rowNumber++) {
            measureAllChildView(rowNumber);
        }
    }

    private void measureAllChildView(int rowNum) {
        for (int columnNumber = 1; columnNumber <= column; columnNumber++) {
            // Maps a 1-based row and column to a 0-based child index, that is (rowNum - 1) *
            // column + columnNumber - 1; row 2, column 1 of a 3-column grid is child 3. Indexes
            // past the last child are skipped, which leaves empty cells at the end of the last
            // row.
            int index = rowNum * column - (column - columnNumber) - 1;
            if (index < childCount) {
                View childView = getChildAt(index);
                int childWith = childView.getMeasuredWidth();

                int left;
                int remainingCount = childCount - column * (rowNum - 1);
                // Full rows, and the last row when aligned left, use the regular cell width and
                // centre each child in it: with width 900, 3 columns and a 100 px child, column 2
                // starts at 1.5 * 300 - 50 = 400. Otherwise the last row's children split the
                // whole width, so a lone last child gets 0.5 * 900 - 50 = 400, the middle of the
                // view.
                if (rowNum != row || isAlignLeft || remainingCount == 0) {
                    left = (int) ((columnNumber - 0.5f) * widthScale - childWith / 2.0f);
                } else {
                    float remainingWidthScale = width * 1.0f / remainingCount;
                    left = (int) ((columnNumber - 0.5f) * remainingWidthScale - childWith / 2.0f);
                }
                int right = left + childWith;
                // Rows step by the child height plus the between-row margin, starting below the
                // top margin; this is the same spacing onMeasure summed into the total height.
                int top = (int) (childViewMarginTop + (childHeight + childViewMarginEachOther) * (rowNum - 1));
                int bottom = top + childHeight;
                childView.layout(left, top, right, bottom);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isBoundaryLineVisible) {
            drawBoundaryLine(canvas);
        }
    }

    /**
     * 画布局边界线
     *
     * @param canvas 画布
     */
    private void drawBoundaryLine(Canvas canvas) {
        for (int rowNumber = 1; rowNumber <= row; rowNumber++) {
            startDrawLine(canvas, rowNumber);
        }
    }

    private void startDrawLine(Canvas canvas, int rowNum) {
        for (int columnNum = 1; columnNum <= column - 1; columnNum++) {
            // Dividers are counted across rows in the same order as totalLineNum, so any beyond
            // the last row's children are skipped.
            if ((rowNum - 1) * (column - 1) + columnNum > totalLineNum) {
                continue;
            }
            int startX;
            // This is computed for the last row whatever rowNum is, and it is used only when
            // rowNum is the last row.
            int remainingCount = childCount - column * (row - 1);
            // A divider sits on the shared edge of two cells, at columnNum times the cell width
            // that measureAllChildView used for this row, so dividers line up with the children's
            // centring.
            if (!isAlignLeft && rowNum == row && remainingCount != 0) {
                float remainingWidthScale = width * 1.0f / remainingCount;
                startX = (int) (columnNum * remainingWidthScale);
            } else {
                startX = (int) (columnNum * widthScale);
            }

            int startY = (int) (childViewMarginTop + (childHeight + childViewMarginEachOther) * (rowNum - 1));
            // Each divider is inset 9 px from the top and bottom of its row.
            canvas.drawLine(startX, startY + EXTERNAL_NUM_PIX, startX, startY + childHeight - EXTERNAL_NUM_PIX,
                linePaint);
        }
    }

    /**
     * The setters only store the value; it applies on the next measure, layout or draw pass.
     */
    public void setColumn(int column) {
        this.column = column;
    }

    public void setBoundaryLineVisible(boolean boundaryLineVisible) {
        isBoundaryLineVisible = boundaryLineVisible;
    }

    public void setChildViewMarginValues(float top, float bottom, float each) {
        this.childViewMarginTop = top;
        this.childViewMarginEachOther = each;
        this.childViewMarginBottom = bottom;
    }

    public void setAlignLeft(boolean alignLeft) {
        isAlignLeft = alignLeft;
    }
}
