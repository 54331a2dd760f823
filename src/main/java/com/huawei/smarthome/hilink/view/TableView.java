/*
 * Draws a grid of text cells on a canvas, with the first entry of the data list styled as a header
 * that has its own background, text size and color. init reads sizes and colors from XML
 * attributes or from code defaults, fills the data with one default header and one default row,
 * and derives rowCount and columnCount through updateCounts. onMeasure turns those counts into a
 * size, either splitting the given width into equal columns or summing a fixed column width.
 * onDraw then rebuilds the column offsets from the resulting columnWidth and paints the header
 * background, the dividers and the text, in that order.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * TableView
 *
 */
public class TableView extends View {
    /**
     * These two arrays are placed into rows by init, so a fresh view shows a table with two
     * columns and two rows.
     */
    private static final String[] defaultHeaders = {"Header1", "Header2"};
    private static final String[] defaultRow = {"Column1", "Column2"};

    // Number of rows
    private int rowCount;

    // Number of columns
    private int columnCount;

    // Individual column width, if 0 the width will depend on how much space for the tableView
    private float columnWidth;

    // True when columnWidth is derived from the measured view width on every measure pass
    private boolean autoColumnWidth;

    // Individual row height
    private float rowHeight;

    // Color of cells divider
    private int dividerColor;

    // Width of cells divider
    private float dividerWidth;

    // Header cells text size
    private float headerTextSize;

    // Header cells text color
    private int headerTextColor;

    // Content cells text size
    private float mTextSize;

    // Content cells text color
    private int mTextColor;

    // Header background color
    private int mHeaderColor;

    // Paint object for background color
    private Paint mPaint;

    /**
     * The data of the table view
     * The first entry of the list is always considered as the header
     */
    private List<String[]> rows;

    /**
     * Measured offset of each column
     */
    private float[] columnOffsets;

    /**
     * Measured widths of each column
     */
    private float[] columnWidths;

    /**
     * Builds the view from code defaults only, because no attributes reach init.
     */
    public TableView(@NonNull Context context) throws NullPointerException {
        super(context);
        init(null);
    }

    public TableView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Both branches set the same nine fields, so onMeasure and onDraw never see an unset size or
     * color. Each dimension attribute falls back to a default when it is absent.
     */
    private void init(AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
        rows = new ArrayList<>(16);
        if (attrs != null) {
            // The TypedArray is recycled once every value has been read.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TableView);
            columnWidth = typedArray.getDimensionPixelSize(R.styleable.TableView_unitColumnWidth, 0);
            rowHeight = typedArray.getDimensionPixelSize(R.styleable.TableView_rowHeight, dipToPx(getContext(), 36f));
            dividerWidth = typedArray.getDimensionPixelSize(R.styleable.TableView_dividerWidth, 1);
            dividerColor = typedArray.getColor(R.styleable.TableView_dividerColor, Color.parseColor("#E1E1E1"));
            mTextSize = typedArray.getDimensionPixelSize(R.styleable.TableView_contentTextSize,
                    dipToPx(getContext(), 10f));
            mTextColor = typedArray.getColor(R.styleable.TableView_contentTextColor, Color.parseColor("#999999"));
            mHeaderColor = typedArray.getColor(R.styleable.TableView_headerColor, Color.parseColor("#00ffffff"));
            headerTextSize = typedArray.getDimensionPixelSize(R.styleable.TableView_headerTextSize,
                    dipToPx(getContext(), 10f));
            headerTextColor = typedArray.getColor(R.styleable.TableView_headerTextColor, Color.parseColor("#999999"));
            typedArray.recycle();
        } else {
            columnWidth = 0;
            rowHeight = dipToPx(getContext(), 36f);
            dividerWidth = 1;
            dividerColor = Color.parseColor("#E1E1E1");
            mTextSize = dipToPx(getContext(), 10f);
            mTextColor = Color.parseColor("#999999");
            mHeaderColor = Color.parseColor("#00ffffff");
            headerTextSize = dipToPx(getContext(), 10f);
            headerTextColor = Color.parseColor("#111111");
        }
        // This is captured before any measure pass. After the first auto measure, columnWidth
        // becomes nonzero, so this flag is what keeps onMeasure recomputing it.
        autoColumnWidth = columnWidth == 0;
        // The header goes to index 0 because onDraw styles row 0 as the header.
        rows.add(0, defaultHeaders);
        rows.add(defaultRow);
        // This must run after rows is filled, since the column count comes from the header length.
        updateCounts();
    }

    /**
     * density to pixels
     *
     * @param context context
     * @param dipValue inp value
     * @return output
     */
    private static int dipToPx(Context context, float dipValue) {
        // Without resources or display metrics, the value is returned unscaled, as if the density
        // were 1.
        if (context.getResources() == null || context.getResources().getDisplayMetrics() == null) {
            return (int) dipValue;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero: 10 dp at density 2.75 is 27.5, which becomes 27 px.
        return (int) (dipValue * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float measuredWidth;
        // In auto mode the parent's measure spec decides the width. The fixed branch below ignores
        // the spec.
        if (autoColumnWidth || columnWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measuredWidth = getMeasuredWidth();
            if (columnCount != 0) {
                // The remaining width is split evenly after columnCount + 1 dividers. For example,
                // 300px, 2 columns and 1px dividers give (300 - 3) / 2 = 148.5. The value is
                // stored in columnWidth and recomputed on every measure pass.
                columnWidth = Math.max(0f, (measuredWidth - dividerWidth * (columnCount + 1)) / columnCount);
            }
        } else {
            // A fixed layout adds every column plus one divider on each side of each column. For
            // example, 100 px columns, 2 columns and 1 px dividers give 200 + 3 = 203.
            measuredWidth = columnWidth * columnCount + dividerWidth * (columnCount + 1);
        }
        // Each row gets one divider above it, plus one at the bottom. Two 36 px rows with 1 px
        // dividers give 1 + 37 * 2 = 75; the cast drops any fraction.
        int columnHeight = (int) (dividerWidth + (rowHeight + dividerWidth) * rowCount);
        setMeasuredDimension((int) measuredWidth, columnHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Offsets are rebuilt on every draw so they follow the columnWidth from the latest measure
        // pass. The offset i * (columnWidth + dividerWidth) is the left edge of the divider before
        // column i; with 148.5 px columns and 1 px dividers, column 1 starts at 149.5.
        columnOffsets = new float[columnCount];
        columnWidths = new float[columnCount];
        for (int i = 0; i < columnCount; ++i) {
            columnOffsets[i] = (i * (columnWidth + dividerWidth));
            columnWidths[i] = columnWidth;
        }
        // The header background fills the first row band inside the outer dividers.
        mPaint.setColor(mHeaderColor);
        if (canvas != null) {
            canvas.drawRect(dividerWidth, dividerWidth, getWidth() - dividerWidth,
                    rowHeight + dividerWidth, mPaint);
        }
        // Draw the dividers
        if (canvas != null) {
            mPaint.setColor(dividerColor);
            // There are columnCount + 1 vertical dividers. The two outer ones are pinned to the
            // view edges, and the inner ones use the offsets computed above.
            for (int i = 0; i < columnCount + 1; ++i) {
                if (i == 0) {
                    canvas.drawRect(0, 0, dividerWidth, getHeight(), mPaint);
                } else if (i == columnCount) {
                    canvas.drawRect(getWidth() - dividerWidth, 0, getWidth(), getHeight(), mPaint);
                } else if (i < columnOffsets.length) {
                    canvas.drawRect(columnOffsets[i], 0, columnOffsets[i] + dividerWidth, getHeight(), mPaint);
                }
            }
            // One horizontal divider sits at the top of each row band, plus one below the last
            // row.
            for (int i = 0; i < rowCount + 1; ++i) {
                canvas.drawRect(0, i * (rowHeight + dividerWidth),
                        getWidth(), i * (rowHeight + dividerWidth) + dividerWidth, mPaint);
            }
        }
        if (canvas != null) {
            // Draw the text
            for (int i = 0; i < rowCount; ++i) {
                String[] row;
                // Rows beyond the list length draw nothing, because an empty array fails the
                // length check below.
                if (rows.size() > i) {
                    row = rows.get(i);
                } else {
                    row = new String[0];
                }

                // Header
                if (i == 0) {
                    mPaint.setColor(headerTextColor);
                    mPaint.setTextSize(headerTextSize);
                }

                if (row != null) {
                    for (int j = 0; j < columnCount; ++j) {
                        // Rows shorter than the header leave their trailing cells blank. Entries
                        // beyond columnCount are ignored.
                        if (row.length > j) {
                            String cellText = row[j];
                            // The paint is center-aligned, so x is the middle of the column.
                            float cellOffset = columnOffsets[j] + columnWidths[j] / 2.0F;

                            float rowTop = i * (rowHeight + dividerWidth);
                            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                            // This puts the baseline at rowTop + rowHeight / 2 - (top + bottom) /
                            // 2. Because top is negative, the glyph box ends up centered in the
                            // row.
                            float textY = (rowTop + rowTop + rowHeight - fontMetrics.bottom - fontMetrics.top) / 2.0F;
                            canvas.drawText(cellText, cellOffset, textY, mPaint);
                        }
                    }

                    // Cell text font and color
                    if (i == 0) {
                        mPaint.setColor(mTextColor);
                        mPaint.setTextSize(mTextSize);
                    }
                }
            }
        }
    }

    /**
     * If the first entry is null, or there are no rows at all, columnCount keeps its previous
     * value.
     */
    private void updateCounts() {
        rowCount = rows.size();
        if (rowCount > 0) {
            if (rows.get(0) != null) {
                columnCount = rows.get(0).length;
            }
        }
    }

}
