package cafebabe;

import com.github.mikephil.charting.data.Entry;

public final class ChartEntryFactory extends ChartDataModel<IndexedDataSet> {
    @Override
    public final Entry getEntryForHighlight(ChartHighlight highlight) {
        return ((IndexedDataSet) getDataSetByIndex(highlight.dataSetIndex)).getEntryForIndex((int) highlight.mX);
    }
}
