/*
 * Exposes chart data plus a distance limit and a count limit for highlighting.
 */
package cafebabe;

public interface HighlightConfig {
    ChartDataModel getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
