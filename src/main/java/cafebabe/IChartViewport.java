package cafebabe;

import com.github.mikephil.charting.components.YAxis;

/**
 * Chart data, visible X range and per-axis transformer and enabled state.
 */
public interface IChartViewport extends HighlightConfig {
    ChartDataGroup getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

    Transformer2 getAxis(YAxis.AxisDependency axisDependency);

    boolean isEnabled(YAxis.AxisDependency axisDependency);
}
