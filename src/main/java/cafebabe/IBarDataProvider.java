/*
 * Chart viewport that also supplies bar data and the flags that control how bars are drawn.
 */
package cafebabe;

public interface IBarDataProvider extends IChartViewport {
    BarDataSet2 getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBar();

    boolean isHighlightFullBarEnabled();
}
