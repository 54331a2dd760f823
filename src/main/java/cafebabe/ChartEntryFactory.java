/*
 * Resolves a highlight to an entry through its data set index and its x value, truncated to a
 * position.
 */
package cafebabe;

import com.github.mikephil.charting.data.Entry;

public final class ChartEntryFactory extends ChartDataModel<IndexedDataSet> {
    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        return getDataSetByIndex(highlight.dataSetIndex).getEntryAt((int) highlight.mX);
    }
}
