/*
 * Joins the line, bar, bubble, candle and scatter providers into one type and adds access to the
 * combined chart data.
 */
package cafebabe;

public interface ICombinedDataProvider extends LineDataProvider, IBarDataProvider, IBubbleDataProvider, CandleDataProvider, ScatterSource {
    CombinedChartData getCombinedData();
}
