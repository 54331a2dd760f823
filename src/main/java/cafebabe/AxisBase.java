/*
 * Stores the settings and computed state of one chart axis: range bounds, label entry values,
 * styling, limit lines and the formatter that turns entry values into label text. Renderers read
 * the public fields and flags. calculate derives the minimum, maximum and range from data bounds,
 * keeping any bound marked custom earlier by setMinimumToZero or setAxisMaximum. Label text always
 * goes through getValueFormatter, which rebuilds a fixed-decimal formatter whenever none is set or
 * its decimal count no longer matches decimals.
 */
package cafebabe;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    /**
     * axisRange is kept equal to the absolute difference of maximum and minimum by
     * setMinimumToZero, setAxisMaximum and calculate.
     */
    public float axisMaximum = 0.0f;
    public float axisMinimum = 0.0f;
    public float axisRange = 0.0f;
    public int axisLineColor = -7829368;
    public float axisLineWidth = 1.0f;
    public DashPathEffect axisDashPathEffect = null;
    public int decimals;
    /**
     * Values at the label positions; getFormattedLabel and getLongestLabel index into this array,
     * so an empty array yields no label text.
     */
    public float[] entries = new float[0];
    public float[] secondaryEntries = new float[0];
    public int entryCount;
    public int gridColor = -7829368;
    public DashPathEffect gridDashPathEffect = null;
    public float gridLineWidth = 1.0f;
    public int labelCount = 6;
    protected float labelRotationAngle = 1.0f;
    protected List<LimitLine> limitLines;
    protected float spaceBottom = 0.0f;
    protected float spaceTop = 0.0f;
    protected FloatFormatter valueFormatter;
    protected boolean customLabelCount = false;
    protected boolean drawAxisLabels = true;
    protected boolean drawAxisLine = false;
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected boolean enabled = true;
    protected boolean forceLabels = false;
    protected boolean labelRotationEnabled = false;
    protected boolean maxCustom = false;
    protected boolean minCustom = false;
    protected float granularity = 1.0f;
    protected boolean granularityEnabled = false;
    protected boolean centerAxisLabels = false;

    /**
     * Text size and both offsets are converted from density-independent units to pixels once, at
     * construction.
     */
    public AxisBase() {
        this.mTextSize = ViewUtils3.dpToPx(10.0f);
        this.xOffset = ViewUtils3.dpToPx(5.0f);
        this.yOffset = ViewUtils3.dpToPx(5.0f);
        this.limitLines = new ArrayList<>();
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setDrawLabels(boolean z) {
        this.drawLabels = z;
    }

    public final boolean isDrawLabels() {
        return this.drawLabels;
    }

    /**
     * Returns true only when forceLabels is set and at least one entry exists; with entryCount 0
     * it is false.
     */
    public final boolean isForceLabels() {
        return this.forceLabels && this.entryCount > 0;
    }

    public final boolean isDrawAxisLabels() {
        return this.drawAxisLabels;
    }

    /**
     * Sets the count to 7, not the field initializer's 6, and clears the custom flag.
     */
    public final void resetLabelCount() {
        this.labelCount = 7;
        this.customLabelCount = false;
    }

    public final void resetLabelCountAgain() {
        this.labelCount = 7;
        this.customLabelCount = false;
        this.customLabelCount = false;
    }

    public final boolean isCustomLabelCount() {
        return this.customLabelCount;
    }

    public final boolean isLabelRotationEnabled() {
        return this.labelRotationEnabled;
    }

    public final float getLabelRotationAngle() {
        return this.labelRotationAngle;
    }

    public final void enableLabelRotation() {
        this.labelRotationAngle = 1.0f;
        this.labelRotationEnabled = true;
    }

    public final List<LimitLine> getLimitLines() {
        return this.limitLines;
    }

    /**
     * When enabled, the interval between labels never falls below the granularity.
     */
    public final boolean isGranularityEnabled() {
        return this.granularityEnabled;
    }

    public final float getGranularity() {
        return this.granularity;
    }

    /**
     * Labels written between two grid lines instead of on them.
     */
    public boolean isCenterAxisLabelsEnabled() {
        return this.centerAxisLabels;
    }

    public final boolean isDrawAxisLine() {
        return this.drawAxisLine;
    }

    public final boolean isDrawGridLines() {
        return this.drawGridLines;
    }

    /**
     * Keeps the first label of strictly greatest length, so ties keep the earlier one; with no
     * entries the result is an empty string.
     */
    public final String getLongestLabel() {
        String str = "";
        int i = 0;
        while (true) {
            float[] fArr = this.entries;
            if (i >= fArr.length) {
                return str;
            }
            String formattedLabel = getFormattedLabel(i);
            if (formattedLabel != null && str.length() < formattedLabel.length()) {
                str = formattedLabel;
            }
            i++;
        }
    }

    /**
     * Out-of-range indices, including negative ones, return an empty string instead of throwing.
     */
    public final String getFormattedLabel(int i) {
        if (i >= 0 && i < this.entries.length) {
            return getValueFormatter().formatFloatWithContext(this.entries[i], this);
        }
        return "";
    }

    /**
     * Passing null installs a fixed-decimal formatter built from the current decimals value.
     */
    public final void setValueFormatter(FloatFormatter floatFormatter) {
        if (floatFormatter == null) {
            this.valueFormatter = new FixedDecimalFormat(this.decimals);
        } else {
            this.valueFormatter = floatFormatter;
        }
    }

    public final FloatFormatter getValueFormatter() {
        FloatFormatter floatFormatter = this.valueFormatter;
        // Recreate the default formatter when missing or when the decimal count changed
        if (floatFormatter == null || floatFormatter instanceof FixedDecimalFormat && ((FixedDecimalFormat) floatFormatter).getDecimalPlaces() != this.decimals) {
            this.valueFormatter = new FixedDecimalFormat(this.decimals);
        }
        return this.valueFormatter;
    }

    /**
     * Marks the minimum as custom so calculate keeps it at zero; for example, with maximum 40 the
     * range becomes 40.
     */
    public final void setMinimumToZero() {
        this.minCustom = true;
        this.axisMinimum = 0.0f;
        this.axisRange = Math.abs(this.axisMaximum - 0.0f);
    }

    public final void setAxisMaximum(float f) {
        this.maxCustom = true;
        this.axisMaximum = f;
        this.axisRange = Math.abs(f - this.axisMinimum);
    }

    /**
     * f is the data minimum and f2 the data maximum. A bound that is not custom is padded: the
     * minimum loses spaceTop and the maximum gains spaceBottom. A zero-width result, such as data
     * 5 to 5 with no padding, is widened by one on each side to 4 and 6, which gives range 2.
     */
    public void calculate(float f, float f2) {
        float f3;
        if (this.minCustom) {
            f3 = this.axisMinimum;
        } else {
            f3 = f - this.spaceTop;
        }
        if (this.maxCustom) {
            f2 = this.axisMaximum;
        } else {
            f2 += this.spaceBottom;
        }
        if (Math.abs(f2 - f3) == 0.0f) {
            f2 += 1.0f;
            f3 -= 1.0f;
        }
        this.axisMinimum = f3;
        this.axisMaximum = f2;
        this.axisRange = Math.abs(f2 - f3);
    }

    /**
     * Both padding setters use a fixed 0.5, which calculate applies only to bounds not marked
     * custom.
     */
    public final void setSpaceTop() {
        this.spaceTop = 0.5f;
    }

    public final void setSpaceBottom() {
        this.spaceBottom = 0.5f;
    }
}
