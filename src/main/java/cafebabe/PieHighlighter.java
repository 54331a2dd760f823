package cafebabe;

import com.github.mikephil.charting.charts.PieChart;

public final class PieHighlighter extends ChartHighlighter<PieChart> {
    public PieHighlighter(PieChart pieChart) {
        super(pieChart);
    }

    @Override
    protected final Highlight getHighlight(int i, float f, float f2) {
        PieDataSetStyle dataSet = this.chart.getData().getDataSet();
        return new Highlight(i, dataSet.getEntryForIndex(i).getY(), f, f2, 0, dataSet.getAxisDependency());
    }
}
