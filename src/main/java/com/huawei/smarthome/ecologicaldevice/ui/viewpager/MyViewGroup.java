/*
 * Lays out children in a grid of column columns and as many rows as needed, with every cell as
 * tall as the first child. onMeasure takes the width from the spec and caches row, childCount and
 * childHeight; onLayout and onDraw reuse those values, so they rely on a measure pass first. Each
 * child is centered in its slot. On full rows the slot is one column wide. On the last row, unless
 * alignLeft is set, the slot is an equal share of the width among that row's children. When
 * isBoundaryLineVisible is true, onDraw adds vertical lines between neighbouring children of a
 * row.
 */
package com.huawei.smarthome.ecologicaldevice.ui.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil;

import com.huawei.smarthome.experience.R;

/**
 * MyViewGroup来存放ViewPager的子View
 *
 */
public class MyViewGroup extends ViewGroup
{
    private static final String TAG = MyViewGroup.class.getSimpleName();

    /**
     * When false, the last row is centered in its own slices instead of following the column grid.
     */
    private boolean alignLeft;

    private float linePaintStrokeWidth;

    /**
     * Number of divider lines, set in onLayout and read by onDraw.
     */
    private int totalLineNum;

    private int childCount;

    private int row;

    private int column;

    private int width;

    private int height;

    /**
     * Width of one column slot, set in onLayout.
     */
    private float widthScale;

    private int childHeight;

    private Paint linePaint;

    private boolean isBoundaryLineVisible;

    private float childViewMarginTop;

    private float childViewMarginBottom;

    private float childViewMarginEachOther;

    /**
     * 构造函数
     *
     * @param context 参数
     */
    public MyViewGroup(Context context)
    {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 参数
     * @param attrs 参数
     */
    public MyViewGroup(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 参数
     * @param attrs 参数
     * @param defStyleAttr 参数
     */
    public MyViewGroup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        alignLeft = false;
        // Without a context the attributes are not read, so all these values, column included,
        // stay 0.
        if (context != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DeviceAarMyViewGroup, defStyleAttr, 0);
            try {
                linePaintStrokeWidth = typedArray.getDimension(R.styleable.DeviceAarMyViewGroup_linePaintStrokeWidth, 0);
                // The column count defaults to 4 when the attribute is absent.
                column = typedArray.getInteger(R.styleable.DeviceAarMyViewGroup_column, 4);
                childViewMarginTop = typedArray.getDimension(R.styleable.DeviceAarMyViewGroup_childViewMarginTop, 0);
                childViewMarginBottom = typedArray.getDimension(R.styleable.DeviceAarMyViewGroup_childViewMarginBottom, 0);
                childViewMarginEachOther = typedArray.getDimension(R.styleable.DeviceAarMyViewGroup_childViewMarginEachOther, 0);
            } finally {
                typedArray.recycle();
            }
        }

        // ViewGroup skips onDraw by default; this enables the divider lines.
        setWillNotDraw(false);
        linePaint = new Paint();
        linePaint.setStrokeWidth(linePaintStrokeWidth);
        linePaint.setColor(ContextCompat.getColor(BaseUtil.getAppContext(), R.color.device_aar_line_paint_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 获得MyViewGroup的宽度
        width = MeasureSpec.getSize(widthMeasureSpec);

        // 测量所有子View
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // 计算行数
        childCount = getChildCount();
        // 当ViewPagerItem的个数不为0时，才有可能计算行数和高度。
        if (childCount > 0) {
            // Rounds the row count up: 6 children in 4 columns give (6 - 1) / 4 + 1 = 2 rows.
            row = column + 1 != 0 ? (childCount - 1) / column + 1 : 1;
            // Other children's heights are ignored; every cell uses this one.
            childHeight = getChildAt(0).getMeasuredHeight();
        } else {
            // 当ViewPagerItem的个数为0时，行数为1，子View高度为0。
            row = 1;
            childHeight = 0;
        }

        // 计算高度
        height = (int) (childHeight * row + childViewMarginEachOther * (row - 1) + childViewMarginTop + childViewMarginBottom);
        // Example: childHeight 100, 2 rows, 10 between rows, 8 on top and 8 at the bottom give 100
        // * 2 + 10 + 8 + 8 = 226.
        setMeasuredDimension(width, height);
    }

    /**
     * onLayout
     *
     * @param changed 参数
     * @param lft 参数
     * @param top 参数
     * @param rgt 参数
     * @param bom 参数
     */
    @Override
    protected void onLayout(boolean changed, int lft, int top, int rgt, int bom)
    {
        // This reduces to childCount - row, one line between each neighbouring pair in a row: 6
        // children in 2 rows give 4 lines.
        totalLineNum = (row - 1) * (column - 1) + childCount - column * (row - 1) - 1;
        widthScale = column != 0 ? 1.0f * width / column : width;
        int childTop = 0;
        int childLft = 0;
        for (int i = 1; i <= row; i++) {
            for (int j = 1; j <= column; j++) {
                // Skips the empty cells of a partly filled last row.
                if (column * (i - 1) + j - 1 >= childCount) {
                    continue;
                }
                // 获取ViewGroup的孩子的实例view
                View view = getChildAt(column * (i - 1) + j - 1);
                int viewWidth = view.getMeasuredWidth();

                // 分配子View水平位置的原则
                // 不左对齐时，最后一行的view按该行的个数平分宽度，其他行的view按列数平分宽度。
                if (i == row && !alignLeft) {
                    // Example: width 400 and 2 children on the last row give slices of 200, so
                    // centers at 100 and 300; a child 80 wide starts at 60 and 260.
                    childLft = (int) (width * 1.0f / (childCount - column * (i - 1)) * (j - 0.5f) - viewWidth / 2.f);
                } else {
                    // 平铺的子View的宽度 = MyViewGroup的宽度 / 列数
                    childLft = (int) (widthScale * (j - 0.5f) - viewWidth / 2.f);
                }
                int right = childLft + viewWidth;

                // 每一个子view的高度都是相等的，它们的高度等于第一个子view的测量高度。
                // childTop每次增加(childHeight + childViewMarginEachOther)。
                childTop = (int) (childViewMarginTop + (i - 1) * (childHeight + childViewMarginEachOther));
                int bottom = childTop + childHeight;
                // Positions are relative to this group, so lft and top are not used.
                view.layout(childLft, childTop, right, bottom);
            }
        }
    }

    /**
     * onDraw
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        if (isBoundaryLineVisible) {
            for (int i = 1; i <= row; i++) {
                for (int j = 1; j <= column - 1; j++) {
                    // Lines are numbered across rows. With 6 children in 4 columns, row 1 uses 1
                    // to 3 and row 2 only 4; there j = 2 gives 5 > 4, so it is skipped.
                    if ((i - 1) * (column - 1) + j > totalLineNum) {
                        continue;
                    }
                    int line = 0;
                    if (i == row && !alignLeft) {
                        // On a centered last row the line falls between slices: 2 children in 400
                        // px give a line at 200.
                        line = (int) (j * (width * 1.f / (childCount - column * (i - 1))));
                    } else {
                        line = (int) (widthScale * j);
                    }
                    int linTop = (int) (childViewMarginTop + (i - 1) * (childHeight + childViewMarginEachOther));

                    // 指定两点画线
                    canvas.drawLine(line, linTop + 9, line, linTop + childHeight - 9, linePaint);
                }
            }
        }
    }

    /**
     * 设置列数
     *
     * @param column 参数
     */
    public void setColumn(int column) {
        // Read on the next measure and layout; this setter does not request one.
        this.column = column;
    }

    /**
     * 左对齐
     *
     * @param alignLeft 左对齐标记
     */
    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }
}
