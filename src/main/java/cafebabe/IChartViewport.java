package cafebabe;

import com.github.mikephil.charting.components.YAxis;

/**
 * Chart data, visible X range and per-axis transformer and inversion.
 */
public interface IChartViewport extends HighlightConfig {
    ChartDataGroup getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

    Transformer2 getAxis(YAxis.AxisDependency axisDependency);

    boolean isInverted(YAxis.AxisDependency axisDependency);
}
