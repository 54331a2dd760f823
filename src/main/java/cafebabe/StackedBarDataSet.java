/*
 * Bar-chart data set holding BarEntry values, some of which may be stacks of several values. The
 * constructor scans the entries once for the tallest stack and once for the total value count.
 * calcMinMax widens the y range using each stacked entry's negative and positive sums. The getters
 * hand fixed styling values to the renderer, and applyBarColor replaces the color list with a
 * single color.
 */
package cafebabe;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * StackedBarDataSet
 */
public final class StackedBarDataSet extends ColoredDataSet<BarEntry> implements BarDataSet {
    private int maxStackSize = 1;
    private int barShadowColor = Color.rgb(215, 215, 215);
    private float barBorderWidth = 0.0f;
    private int highLightColor = Color.BLACK;
    public int mHighLightAlpha = 120;
    private int barBorderColor = Color.BLACK;
    private int entryCount = 0;
    private String[] stackLabels = {"Stack"};

    /**
     * calcMinMax
     *
     * @param entry entry
     */
    @Override
    public final void calcMinMax(Entry entry) {
        BarEntry barEntry = (BarEntry) entry;

        // Null entries and NaN values are skipped entirely, so they affect neither the y range nor
        // the x range.
        if (barEntry != null && !Float.isNaN(barEntry.getY())) {
            if (barEntry.mYVals == null) {
                if (barEntry.getY() < this.yMin) {
                    this.yMin = barEntry.getY();
                }
                if (barEntry.getY() > this.yMax) {
                    this.yMax = barEntry.getY();
                }
            } else {
                // A stacked entry spans from minus its negative sum to its positive sum; stack {3,
                // -2, 5} has sums 2 and 8, so it reaches from -2 to 8.
                if (-barEntry.mNegativeSum < this.yMin) {
                    this.yMin = -barEntry.mNegativeSum;
                }
                if (barEntry.mPositiveSum > this.yMax) {
                    this.yMax = barEntry.mPositiveSum;
                }
            }
            calcMinMaxX(barEntry);
        }
    }

    public StackedBarDataSet(List yVals, String label) {
        super(yVals, label);
        this.entryCount = 0;

        this.fillColor = Color.rgb(0, 0, 0);

        // calculate the maximum number of stacks
        for (int i = 0; i<yVals.size(); i++) {
            float[] vals = ((BarEntry) yVals.get(i)).mYVals;

            // Entries {1,2,3}, null and {4,5} leave maxStackSize at 3; it never drops below its
            // start of 1.
            if (vals != null && vals.length > this.maxStackSize)
                this.maxStackSize = vals.length;
        }

        // count every stack value, or one per non-stacked entry
        this.entryCount = 0;
        for (int i = 0; i<yVals.size(); i++) {
            float[] vals = ((BarEntry) yVals.get(i)).mYVals;

            // The same three entries count 3 + 1 + 2 = 6.
            if (vals == null)
                this.entryCount++;
            else
                this.entryCount += vals.length;
        }

    }

    @Override
    public final int getStackSize() {
        return this.maxStackSize;
    }

    @Override
    public final boolean isStacked() {
        // A set with no stacks, or whose longest stack holds one value, is not treated as stacked.
        return this.maxStackSize > 1;
    }

    @Override
    public final int getBarShadowColor() {
        return this.barShadowColor;
    }

    @Override
    public final float getBarBorderWidth() {
        return this.barBorderWidth;
    }

    @Override
    public final int getHighLightColor() {
        return this.highLightColor;
    }

    @Override
    public final int getHighlightAlpha() {
        return this.mHighLightAlpha;
    }

    @Override
    public final int getBarBorderColor() {
        return this.barBorderColor;
    }

    @Override
    public final String[] getStackLabels() {
        return this.stackLabels;
    }

    /**
     * Serves GradientHistogramFragment.createDataSet: one bar color (the first color of BarChartRenderer's
     * gradient), so the renderer sets the fill paint once and then draws its gradient shader over it.
     */
    public final void applyBarColor() {
        // Clearing first leaves exactly one color, however many were set before.
        colors.clear();
        colors.add(Integer.valueOf(0xff47cc47));
    }
}
