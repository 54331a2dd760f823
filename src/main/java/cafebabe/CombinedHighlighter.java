/*
 * Collects chart highlights at a touch position across every data group of a combined chart, and
 * tags each highlight with the index of the group it came from.
 */
package cafebabe;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public final class CombinedHighlighter extends ChartHighlighter<ICombinedDataProvider> {
    protected BarHighlighter barHighlighter;

    public CombinedHighlighter(ICombinedDataProvider iCombinedDataProvider, IBarDataProvider iBarDataProvider) {
        super(iCombinedDataProvider);
        // The bar helper exists only if bar data was present at construction; otherwise bar groups
        // go through the generic per-set path.
        this.barHighlighter = iBarDataProvider.getBarData() == null ? null : new BarHighlighter(iBarDataProvider);
    }

    @Override
    protected final List<Highlight> collectHighlights(float x, float y, float drawLevel) {
        // The shared highlights list is cleared and refilled on each call, so a list returned
        // earlier is overwritten by the next call.
        List<Highlight> list = this.highlights;
        list.clear();
        List<ChartDataGroup> allData = this.chart.getCombinedData().getAllData();
        int i = 0;
        while (i < allData.size()) {
            ChartDataModel dataModel = allData.get(i);
            ChartHighlighter barHighlighter = this.barHighlighter;
            if (barHighlighter != null && (dataModel instanceof BarDataSet2)) {
                Highlight highlight = barHighlighter.getHighlight(y, drawLevel);
                if (highlight != null) {
                    highlight.dataSetIndex = i;
                    list.add(highlight);
                }
            } else {
                int entryCount = dataModel.getEntryCount();
                int i3 = 0;
                // Uses the group's getEntryCount as the number of data sets to visit. Sets with
                // highlighting disabled are skipped, and the rest are matched by the closest x.
                while (i3 < entryCount) {
                    LineDataSetContract dataSetByIndex = allData.get(i).getDataSetByIndex(i3);
                    if (dataSetByIndex.isHighlightEnabled()) {
                        for (Highlight highlight2 : collectHighlightsForSet(dataSetByIndex, i3, x, DataSet.Rounding.CLOSEST)) {
                            highlight2.dataSetIndex = i;
                            list.add(highlight2);
                        }
                    }
                    i3++;
                }
            }
            i++;
        }
        return list;
    }
}
