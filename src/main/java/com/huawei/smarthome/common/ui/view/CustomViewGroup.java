/*
 * Grid ViewGroup that places children row by row in column cells, sizes every row to the first
 * child's height, and by default spreads a short last row across the full width. onMeasure sets
 * rowCount, childHeight and childCount; onLayout uses them and sets columnWidth and
 * boundaryLineLimit, which onDraw reads to draw optional vertical dividers between cells. Drawing
 * therefore depends on a prior layout pass, and setters take effect only on the next measure or
 * layout.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.base.R;

/**
 * 自定义vertical viewgroup,viewgroup的宽度默认为match_parent 高度自适应
 *
 */
public class CustomViewGroup extends ViewGroup {
    private static final String TAG = CustomViewGroup.class.getSimpleName();

    private int mWidth; // viewgroup的宽度

    private int mHeight; // viewgroup的高度

    private int column; // 每一行的列数

    private int rowCount; // 行数

    /**
     * Taken from the first child only; all rows and all children are laid out at this height.
     */
    private int childHeight; // child的高度

    private boolean alignLeft = false; // item对齐方式,默认最后不满一行的均分整行宽度

    private float childViewMarginTop; // 传入的各项item上下左右的距离

    private float childViewMarginBottom; // 传入的各项item上下左右的距离

    private float childViewMarginEachOther; // 传入的各项item上下左右的距离

    private int childCount; // 每个ViewGroup的item个数

    private float columnWidth; // 每列的宽度

    private Paint linePaint;

    private float linePaintStrokeWidth;

    private boolean boundaryLineVisible;

    /**
     * Number of dividers to draw, counted in row-major order; set in onLayout.
     */
    private int boundaryLineLimit;

    /**
     * CustomViewGroup的构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 数据
     */
    public CustomViewGroup(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context != null && context.getTheme() != null) {
            // Defaults when attributes are absent: 0.5dp stroke, 4 columns and zero margins.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomViewGroup,
                defStyleAttr, 0);
            if (typedArray != null) {
                try {
                    linePaintStrokeWidth = typedArray.getDimension(R.styleable.CustomViewGroup_linePaintStrokeWidth,
                        ScreenLayoutUtils.dipToPx(getContext(), 0.5f));
                    column = typedArray.getInteger(R.styleable.CustomViewGroup_column, 4);
                    childViewMarginTop = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginTop,
                        ScreenLayoutUtils.dipToPx(getContext(), 0f));
                    childViewMarginBottom = typedArray.getDimension(R.styleable.CustomViewGroup_childViewMarginBottom,
                        ScreenLayoutUtils.dipToPx(getContext(), 0f));
                    childViewMarginEachOther = typedArray
                        .getDimension(R.styleable.CustomViewGroup_childViewMarginEachOther,
                            ScreenLayoutUtils.dipToPx(getContext(), 0f));
                } finally {
                    typedArray.recycle();
                }
            }
        }
        // 让viewgroup有onDraw的函数
        setWillNotDraw(false);
        linePaint = new Paint();
        linePaint.setStrokeWidth(linePaintStrokeWidth);
        linePaint.setColor(0x1a000000);
    }

    public CustomViewGroup(@NonNull Context context) {
        this(context, null);
    }

    public CustomViewGroup(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置边界线的颜色，默认为半透明黑色
     *
     * @param boundaryLineColor 边界线颜色
     */
    public void setBoundaryLineColor(int boundaryLineColor) {
        linePaint.setColor(boundaryLineColor);
    }

    /**
     * 设置边界线的透明度,范围为[0,1]，0为透明，1为不透明
     *
     * @param boundaryLineAlpha 边界线透明度
     */
    public void setBoundaryLineAlpha(float boundaryLineAlpha) {
        // Maps [0,1] to [0,255]; 0.5 gives 127 after truncation.
        linePaint.setAlpha((int) (boundaryLineAlpha * 255));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度设置为最大的宽度
        mWidth = MeasureSpec.getSize(widthMeasureSpec);

        // 测量child
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        childCount = getChildCount();
        if (childCount > 0 && column > 0) {
            // Ceiling division: 10 children in 4 columns give 9 / 4 + 1 = 3 rows.
            rowCount = column + 1 != 0 ? (childCount - 1) / column + 1 : 1;
            childHeight = getChildAt(0).getMeasuredHeight();
        } else {
            rowCount = 1;
            childHeight = 0;
        }
        // 高度由行数、child高度及间距决定
        mHeight = (int) (childHeight * rowCount + childViewMarginEachOther * (rowCount - 1)
            + childViewMarginTop + childViewMarginBottom);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 计算可绘制的边界线数量
        boundaryLineLimit = (rowCount - 1) * (column - 1) + (childCount - (rowCount - 1) * column - 1);

        columnWidth = column != 0 ? mWidth * 1.0f / column : mWidth;

        for (int row = 1; row <= rowCount; row++) {
            for (int count = 1; count <= column; ++count) {
                // Row-major child index; row 2, cell 3 with 4 columns gives index 6.
                final int childNum = column * (row - 1) + count - 1;
                if (childNum < childCount) { // 数组越界保护
                    View view = getChildAt(childNum);
                    int childWidth = view.getMeasuredWidth();
                    // In the last row this is the number of children in that row.
                    int currentLineChildCount = childCount - column * (row - 1);
                    // 左边
                    int left = (int) ((count - 0.5f) * (row == rowCount && !alignLeft
                        ? (mWidth * 1.0f / currentLineChildCount) : columnWidth) - childWidth / 2f);
                    // Every row is offset by childHeight plus the gap.
                    int top = (int) (childViewMarginTop + (row - 1) * (childHeight + childViewMarginEachOther));
                    view.layout(left, top, childWidth + left, childHeight + top);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!boundaryLineVisible || canvas == null) {
            return;
        }
        // 绘制列之间的分隔线
        for (int row = 1; row <= rowCount; row++) {
            // Up to column - 1 dividers per row, skipped once the running index passes
            // boundaryLineLimit.
            for (int count = 1; count <= column - 1; ++count) {
                // 本行边界线数量较少保护
                if ((column - 1) * (row - 1) + count <= boundaryLineLimit) {
                    // x follows the same cell widths as onLayout, so dividers fall between the
                    // spread cells of the last row.
                    int x = (int) ((row == rowCount && !alignLeft
                        ? (childCount - (rowCount - 1) * column) == 0 ? columnWidth
                        : (mWidth * 1.0f / (childCount - (rowCount - 1) * column)) : columnWidth) * count);
                    int y = (int) (childViewMarginTop + (row - 1) * (childHeight + childViewMarginEachOther));
                    // Each divider is inset 9 px from the top and bottom of its row.
                    canvas.drawLine(x, y + 9, x, y + childHeight - 9, linePaint);
                }
            }
        }
    }

    public void setColumn(int column) {
        // Does not request a new layout; the next measure pass picks it up.
        this.column = column;
    }

    public void setBoundaryLineVisible(boolean boundaryLineVisible) {
        this.boundaryLineVisible = boundaryLineVisible;
    }

    public void setChildViewMarginValues(float marginTop, float marginBottom, float marginEachOther) {
        this.childViewMarginTop = marginTop;
        this.childViewMarginEachOther = marginEachOther;
        this.childViewMarginBottom = marginBottom;
    }

    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }
}
