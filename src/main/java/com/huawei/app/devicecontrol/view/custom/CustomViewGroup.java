/*
 * Lays out its children in a grid of equal-width cells, `column` cells per row, with each child
 * centered in its cell and the last row centered as a group unless left alignment is set.
 * onMeasure stores the width, the row count and the first child's height. onLayout reads those
 * values and stores the column width and the divider count, which onDraw then uses. When boundary
 * lines are visible, onDraw paints short vertical dividers between neighbouring cells, inset from
 * each row's top and bottom.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义布局
 *
 */
public class CustomViewGroup extends ViewGroup {
    /**
     * TAG
     */
    private static final String TAG = CustomViewGroup.class.getSimpleName();

    /**
     * 每行显示的个数
     */
    private int column;

    /**
     * 字view的数量
     */
    private int childCount;

    /**
     * 行数
     */
    private int rowCount;

    /**
     * 字view的高度
     */
    private int childHeight;

    /**
     * 宽度
     */
    private int mWidth;

    /**
     * 高度
     */
    private int mHeight;

    /**
     * 列宽
     */
    private float columnWidth;

    /**
     * 是否向左对齐
     */
    private boolean alignLeft = false;

    /**
     * 边界线画笔
     */
    private Paint linePaint;

    /**
     * 边线宽度
     */
    private float strokeWidth;

    /**
     * 限制的边线数
     */
    private int lineLimit;

    /**
     * 边界线是否可视
     */
    private boolean boundaryLineVisible;

    /**
     * 子view在顶部的外边距
     */
    private float marginTop;

    /**
     * 子View在尾部的外边距
     */
    private float marginBottom;

    /**
     * 子view彼此之间的外边距
     */
    private float marginBetween;

    public CustomViewGroup(Context context) {
        this(context, null);
    }

    public CustomViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a context no attributes are read and the line paint is not created; the fields
        // keep their Java defaults.
        if (context == null) {
            return;
        }
        // Defaults are a 0.5dp stroke, 4 columns and zero margins. If reading throws partway
        // through, the fields after the failing one keep zero.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomViewGroup, defStyleAttr, 0);
        try {
            strokeWidth = typedArray.getDimension(R.styleable.CustomViewGroup_linePaintStrokeWidth,
                    ScreenLayoutUtils.dipToPx(getContext(), 0.5f));
            column = typedArray.getInteger(R.styleable.CustomViewGroup_column, 4);
            marginTop = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginTop,
                    ScreenLayoutUtils.dipToPx(getContext(), 0));
            marginBottom = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginBottom,
                    ScreenLayoutUtils.dipToPx(getContext(), 0));
            marginBetween = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginEachOther,
                    ScreenLayoutUtils.dipToPx(getContext(), 0));
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "get UnsupportedOperationException or NotFoundException");
        } finally {
            // The typed array is recycled in the finally block, so it is released whether reading
            // succeeded or failed.
            typedArray.recycle();
        }
        // A ViewGroup skips its own onDraw by default, so this is needed for the boundary lines to
        // be painted at all.
        setWillNotDraw(false);
        linePaint = new Paint();
        linePaint.setStrokeWidth(strokeWidth);
        // Default line colour is black with an alpha of 0x1A out of 0xFF.
        linePaint.setColor(0x1A000000);
    }

    /**
     * 设置边线颜色
     *
     * @param color 边线颜色
     */
    public void setBoundaryLineColor(int color) {
        linePaint.setColor(color);
    }

    /**
     * 设置边线透明度
     *
     * @param value 边线透明度
     */
    public void setBoundaryLineAlpha(float value) {
        // The value is a 0 to 1 fraction, scaled by 255 into the paint's 0 to 255 alpha range.
        linePaint.setAlpha(ObjectConverter.floatToInt(value * 255));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // calculate the width and height of the viewgroup
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured with this group's own specs, so each child may size itself against
        // the full width.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // get the count of the child view
        childCount = getChildCount();
        if (childCount > 0) {
            // change a view to a new row if it can not be put in the same row
            if ((column == -1) || (column == 0)) {
                // A column value of -1 or 0 is treated as one single row.
                rowCount = 1;
            } else {
                // Ceiling division: 9 children in 4 columns gives 8 / 4 + 1 = 3 rows.
                rowCount = (childCount - 1) / column + 1;
            }
            View childAtFirst = getChildAt(0);
            // Every row uses the first child's measured height, both here and in onLayout and
            // onDraw.
            childHeight = childAtFirst.getMeasuredHeight();
        } else {
            rowCount = 1;
            // With no children the height still counts as one row, 1 pixel tall, plus the margins.
            childHeight = 1;
        }
        // Example: 3 rows of 100px with a 10px gap and 20px top and bottom margins give 300 + 20 +
        // 40 = 360.
        float heightFloat = rowCount * childHeight + marginBetween * (rowCount - 1) + marginTop + marginBottom;
        mHeight = ObjectConverter.floatToInt(heightFloat);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Counts the dividers: column - 1 for each full row plus one fewer than the last row's
        // children. With 9 children in 4 columns that is 2 * 3 + 0 = 6.
        lineLimit = (rowCount - 1) * (column - 1) + (getLastRowChildCount() - 1);
        // calculate the margin of each view
        columnWidth = column != 0 ? mWidth * 1.0f / column : mWidth;
        for (int layoutRow = 1; layoutRow <= rowCount; layoutRow++) {
            for (int layoutColumn = 1; layoutColumn <= column; layoutColumn++) {
                // Children are taken in row-major order; cells past the last child stay empty.
                int index = (layoutRow - 1) * column + (layoutColumn - 1);
                // skip the cells after the last child view
                if (index < childCount) {
                    View afterLayoutChild = getChildAt(index);
                    int childWidth = afterLayoutChild.getMeasuredWidth();
                    int childLeft;
                    // calculate the margin left if it is the last row
                    if ((layoutRow == rowCount) && !alignLeft) {
                        // Shifts the last row by half the unused width. With mWidth 400, 4 columns
                        // and one 60px child: 50 - 30 + (400 - 100) / 2 = 170, which centers it at
                        // 200.
                        childLeft = ObjectConverter.floatToInt((layoutColumn - 0.5f) * columnWidth
                                - childWidth / 2.0f
                                + (mWidth - (childCount - column * (layoutRow - 1)) * columnWidth) / 2);
                    } else {
                        // Centers the child horizontally in its cell: the cell midpoint minus half
                        // the child's width.
                        childLeft = ObjectConverter.floatToInt((layoutColumn - 0.5f) * columnWidth - childWidth / 2.0f);
                    }
                    int childTop = ObjectConverter.floatToInt(marginTop + (layoutRow - 1) * (childHeight + marginBetween));
                    // Each child gets childHeight, the first child's height, rather than its own
                    // measured height.
                    afterLayoutChild.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!boundaryLineVisible) {
            return;
        }
        for (int layoutRow = 1; layoutRow <= rowCount; layoutRow++) {
            for (int layoutColumn = 1; layoutColumn < column; layoutColumn++) {
                // Gives each divider a 1-based sequence number and skips any past lineLimit. With
                // 4 columns and lineLimit 6, row 3 column 1 gives 2 * 3 + 1 = 7, which is skipped.
                int index = (layoutRow - 1) * (column - 1) + layoutColumn;
                if (index > lineLimit) {
                    continue;
                }
                int grad;
                if ((layoutRow == rowCount) && !alignLeft) {
                    int lastRowChildCount = getLastRowChildCount();
                    if (lastRowChildCount == 0) {
                        continue;
                    }
                    // In an unaligned last row, dividers split the full width by that row's child
                    // count. Two children in 400px put the divider at 200.
                    grad = ObjectConverter.floatToInt(mWidth * 1.0f / lastRowChildCount * layoutColumn);
                } else {
                    grad = ObjectConverter.floatToInt(columnWidth * layoutColumn);
                }
                int top = ObjectConverter.floatToInt(marginTop + (layoutRow - 1) * (childHeight + marginBetween));
                int bottom = top + childHeight;
                // The line is inset 1 pixel at each end, so it stays inside the row.
                canvas.drawLine(grad, top + 1, grad, bottom - 1, linePaint);
            }
        }
    }

    /**
     * 获取最后一行的View个数
     *
     * @return View个数
     */
    private int getLastRowChildCount() {
        // Example: 9 children, 3 rows and 4 columns leave 9 - 8 = 1 in the last row.
        return childCount - (rowCount - 1) * column;
    }

    /**
     * 设置每行的个数
     *
     * @param column 每行个数
     */
    public void setColumn(int column) {
        // Only stores the value; it takes effect at the next measure and layout pass.
        this.column = column;
    }

    /**
     * 设置边界线可视
     *
     * @param visible 边界线可视
     */
    public void setBoundaryLineVisible(boolean visible) {
        boundaryLineVisible = visible;
    }

    /**
     * 设置子view的外边距
     *
     * @param topValue     顶部边距
     * @param bottomValue  尾部边距
     * @param betweenValue 子view彼此之间的边距
     */
    public void setChildViewMarginValues(float topValue, float bottomValue, float betweenValue) {
        // The new margins are used at the next measure, layout and draw; nothing is invalidated
        // here.
        marginTop = topValue;
        marginBetween = betweenValue;
        marginBottom = bottomValue;
    }

    public void setAlignLeft(boolean alignLeft) {
        // Read by both onLayout and onDraw, so child positions and dividers switch together.
        this.alignLeft = alignLeft;
    }
}
