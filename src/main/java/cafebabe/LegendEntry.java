package cafebabe;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend;

/**
 * One item of a chart legend: its label and the form (shape, size, line style, colour) drawn
 * before it. A null label stacks the form with the next entry.
 */
public class LegendEntry {
    public String label;

    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;

    public float formSize = Float.NaN;

    public float formLineWidth = Float.NaN;

    public DashPathEffect formLineDashEffect = null;

    public int formColor = 1122867;

    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth,
        DashPathEffect formLineDashEffect, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = formLineDashEffect;
        this.formColor = formColor;
    }
}
