/*
 * Builds pie chart highlights for entry index i at touch point f, f2, taking the y value and axis
 * from the first data set only.
 */
package cafebabe;

import com.github.mikephil.charting.charts.PieChart;

public final class PieHighlighter extends ChartHighlighter<PieChart> {
    public PieHighlighter(PieChart pieChart) {
        super(pieChart);
    }

    protected final Highlight getHighlight(int i, float f, float f2) {
        PieDataSetStyle dataSet = (PieDataSetStyle) this.chart.getData().getDataSetByIndex(0);
        return new Highlight(i, dataSet.getEntryAt(i).getY(), f, f2, 0, dataSet.getAxisDependency());
    }
}
