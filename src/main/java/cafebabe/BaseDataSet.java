/*
 * Holds the per-series drawing settings of a chart data set over MPAndroidChart entries and
 * answers the LineDataSetContract getters from them. The no-arg constructor seeds one series color
 * and one value-text color. The labelled constructor runs it first and then sets the label. The
 * mutators here only flip drawing flags, set the formatter or resize value text. Indexed color
 * lookups wrap around their lists, so a renderer can pass any non-negative entry index.
 */
package cafebabe;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements LineDataSetContract<T> {
    protected Typeface typeface;
    /**
     * Starts as a raw 17 until clearValues replaces it with a size from ViewUtils3.dpToPx.
     */
    protected float mValueTextSize = 17.0f;
    protected List<Integer> colors = null;
    protected GradientColor gradientColor = null;
    protected List<GradientColor> gradientColors = null;
    protected boolean highlightEnabled = true;

    /**
     * Stays true only until a non-null formatter is set, because setFormatter ignores null and
     * nothing here resets the field.
     */
    @Override // cafebabe.LineDataSetContract
    public final boolean needsFormatter() {
        return this.valueFormatter == null;
    }

    protected transient FloatFormatter valueFormatter;
    protected List<Integer> valueColors = null;
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private Legend.LegendForm legendForm = Legend.LegendForm.DEFAULT;
    /**
     * NaN in both form fields marks the value as unset, and getFormSize and getFormLineWidth hand
     * the NaN back as is.
     */
    private float formSize = Float.NaN;
    private float formLineWidth = Float.NaN;
    private DashPathEffect formLineDashEffect = null;
    protected boolean drawValues = true;
    protected boolean drawIcons = true;
    protected FloatPoint valueDrawer = new FloatPoint();
    protected boolean visible = true;

    /**
     * Each list gets exactly one entry, so the modulo lookups below never divide by zero on a
     * fresh set; -16777216 is opaque black.
     */
    public BaseDataSet() {
        this.colors = new ArrayList<>();
        this.valueColors = new ArrayList<>();
        this.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        this.valueColors.add(-16777216);
    }

    public BaseDataSet(String str) {
        this();
        this.mLabel = str;
    }

    /**
     * The live list is returned, so a caller that adds to it changes the colors the modulo lookups
     * cycle through.
     */
    @Override // cafebabe.LineDataSetContract
    public final List<Integer> getColors() {
        return this.colors;
    }

    @Override // cafebabe.LineDataSetContract
    public final int getColor() {
        return this.colors.get(0).intValue();
    }

    /**
     * Wraps the index, so with two colors getColor(5) reads 5 % 2 = 1. An empty list makes the
     * modulo throw ArithmeticException, and a negative index gives a negative remainder and an
     * index error.
     */
    @Override // cafebabe.LineDataSetContract
    public final int getColor(int i) {
        List<Integer> list = this.colors;
        return list.get(i % list.size()).intValue();
    }

    @Override // cafebabe.LineDataSetContract
    public final GradientColor getGradientColor() {
        return this.gradientColor;
    }

    @Override // cafebabe.LineDataSetContract
    public final List<GradientColor> getGradientColors() {
        return this.gradientColors;
    }

    /**
     * Uses the same wrap-around as getColor(int), but gradientColors starts null, so a list must
     * have been assigned first.
     */
    @Override // cafebabe.LineDataSetContract
    public final GradientColor getGradientColorAt(int i) {
        List<GradientColor> list = this.gradientColors;
        return list.get(i % list.size());
    }

    @Override // cafebabe.LineDataSetContract
    public final String getLabel() {
        return this.mLabel;
    }

    @Override // cafebabe.LineDataSetContract
    public final boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    @Override // cafebabe.LineDataSetContract
    public final void setFormatter(FloatFormatter floatFormatter) {
        if (floatFormatter == null) {
            return;
        }
        this.valueFormatter = floatFormatter;
    }

    /**
     * Falls back to the shared default formatter from ViewUtils3 without storing it, so
     * needsFormatter stays true.
     */
    @Override // cafebabe.LineDataSetContract
    public final FloatFormatter getFormatter() {
        if (!(this.valueFormatter == null)) {
            return this.valueFormatter;
        }
        return ViewUtils3.getDefaultValueFormatter();
    }

    /**
     * Changes only the value text size, setting it to dpToPx(10) in place of the raw default of
     * 17; no color or value list changes.
     */
    public final void clearValues() {
        this.mValueTextSize = ViewUtils3.dpToPx(10.0f);
    }

    /**
     * Value text colors wrap like series colors: entry i uses valueColors[i % size], so the single
     * default black covers every entry.
     */
    @Override // cafebabe.LineDataSetContract
    public final int getTextColor(int i) {
        List<Integer> list = this.valueColors;
        return list.get(i % list.size()).intValue();
    }

    @Override // cafebabe.LineDataSetContract
    public final Typeface getTypeface() {
        return this.typeface;
    }

    @Override // cafebabe.LineDataSetContract
    public final float getTextSize() {
        return this.mValueTextSize;
    }

    @Override // cafebabe.LineDataSetContract
    public final Legend.LegendForm getLegendForm() {
        return this.legendForm;
    }

    @Override // cafebabe.LineDataSetContract
    public final float getFormSize() {
        return this.formSize;
    }

    @Override // cafebabe.LineDataSetContract
    public final float getFormLineWidth() {
        return this.formLineWidth;
    }

    @Override // cafebabe.LineDataSetContract
    public final DashPathEffect getDashPathEffect() {
        return this.formLineDashEffect;
    }

    public final void disableValueDrawing() {
        this.drawValues = false;
    }

    public final void enableValueLabels() {
        this.drawValues = true;
    }

    @Override // cafebabe.LineDataSetContract
    public final boolean isDrawValuesEnabled() {
        return this.drawValues;
    }

    public final void disableIconDrawing() {
        this.drawIcons = false;
    }

    @Override // cafebabe.LineDataSetContract
    public final boolean isDrawIconsEnabled() {
        return this.drawIcons;
    }

    /**
     * Returns the held FloatPoint itself, so a caller that changes it changes this set's icon
     * offset.
     */
    @Override // cafebabe.LineDataSetContract
    public final FloatPoint getIconOffset() {
        return this.valueDrawer;
    }

    @Override // cafebabe.LineDataSetContract
    public final boolean isVisible() {
        return this.visible;
    }

    @Override // cafebabe.LineDataSetContract
    public final YAxis.AxisDependency getAxisDependency() {
        return this.axisDependency;
    }
}
