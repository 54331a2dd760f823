/*
 * Picks bar highlights from a touch point using the chart's bar data, with x and y swapped when
 * converting to pixels and when placing entries. getHighlight turns the touch into a pixel point
 * and asks the base class for the closest highlight. For stacked data sets it hands off to
 * getStackedHighlight. collectHighlightsForSet supplies the candidate highlights per data set.
 * getDistance ranks them by one coordinate only.
 */
package cafebabe;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public final class BarHighlighter2 extends BarHighlighter {
    public BarHighlighter2(IBarDataProvider iBarDataProvider) {
        super(iBarDataProvider);
    }

    @Override
    public final Highlight getHighlight(float f, float f2) {
        ChartDataModel barData = this.chart.getBarData();
        // The touch coordinates go in as (f2, f), and the pixel's y is passed before the raw
        // coordinates when searching.
        PointD pixel = getPixelPoint(f2, f);
        Highlight closestHighlight = getClosestHighlight((float) pixel.y, f2, f);
        if (closestHighlight == null) {
            return null;
        }
        BarDataSet barDataSet = (BarDataSet) barData.getDataSetByIndex(closestHighlight.dataSetIndex);
        // A stacked set needs a highlight for one stack segment, so the point is handed on rather
        // than recycled here.
        if (barDataSet.isStacked()) {
            return getStackedHighlight(closestHighlight, barDataSet, (float) pixel.y, (float) pixel.x);
        }
        PointD.recycle(pixel);
        return closestHighlight;
    }

    @Override
    protected final List<Highlight> collectHighlightsForSet(LineDataSetContract lineDataSetContract, int i, float f, DataSet.Rounding rounding) {
        ArrayList<Highlight> arrayList = new ArrayList<>();
        List entriesForXValue = lineDataSetContract.getEntriesFor(f);
        if (entriesForXValue.size() == 0) {
            // With no entry at exactly f, the nearest entry under the given rounding is found, and
            // every entry at its x is used; e.g. no entry at 2.5 but one at 3 yields all entries
            // at x = 3.
            Entry entryForXValue = lineDataSetContract.findEntry(f, rounding);
            if (entryForXValue != null) {
                entriesForXValue = lineDataSetContract.getEntriesFor(entryForXValue.getX());
            }
        }
        if (entriesForXValue.size() == 0) {
            return arrayList;
        }
        for (Entry entry : (List<Entry>) entriesForXValue) {
            // Values go to the axis as (y, x), matching the swapped order used in getHighlight.
            PointD pixels = this.chart.getAxis(lineDataSetContract.getAxisDependency()).getPixelForValues(entry.getY(), entry.getX());
            arrayList.add(new Highlight(entry.getX(), entry.getY(), (float) pixels.x, (float) pixels.y, i, lineDataSetContract.getAxisDependency()));
        }
        return arrayList;
    }

    @Override
    protected final float getDistance(float f, float f2, float f3, float f4) {
        // Only the second and fourth arguments count, so distance is measured along one axis.
        return Math.abs(f2 - f4);
    }
}
