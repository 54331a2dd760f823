package cafebabe;

/**
 * Supplies scatter chart data together with IChartViewport's behaviour.
 */
public interface ScatterSource extends IChartViewport {

    /**
     * Returns the data rendered by the scatter chart view.
     */
    ChartDataHolder getScatterData();
}
