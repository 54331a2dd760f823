package cafebabe;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Class for detecting the highlighted value on a bar chart, including
 * the selected value of a stacked bar entry.
 */
public class BarHighlighter extends ChartHighlighter<IBarDataProvider>
{
    public BarHighlighter(IBarDataProvider chart)
    {
        super(chart);
    }

    @Override
    protected final ChartDataGroup getData()
    {
        return this.chart.getBarData();
    }

    @Override
    public Highlight getHighlight(float x, float y)
    {
        Highlight baseH = super.getHighlight(x, y);
        if(baseH == null){
            return null;
        }

        PointD pos = getPixelPoint(x, y);

        BarDataSet set = chart.getBarData().getDataSetByIndex(baseH.dataSetIndex);

        // Stacked sets refine the highlight to the segment under the touch. Other sets return the
        // base highlight.
        if(set.isStacked())
            return getStackedHighlight(baseH, set,
                    (float) pos.x,
                    (float) pos.y);
        else
            PointD.recycle(pos);

        return baseH;
    }

    /**
     * This method creates the Highlight object that also indicates which value of a stacked BarEntry has been
     * selected.
     *
     * @param baseHighlight an existing Highlight object with set x- and dataset index
     * @param set the dataset the highlight is targeting
     * @param xVal the absolute x-value on the x-axis
     * @param yVal the absolute y-value on the y-axis
     * @return the highlight of the selected stack value, the base highlight for a non-stacked entry,
     *         or null if no entry or range was found
     */
    public final Highlight getStackedHighlight(Highlight baseHighlight, BarDataSet set, float xVal, float yVal) {
        BarEntry entry = set.findClosestEntry(xVal, yVal);
        if (entry == null) {
            return null;
        }
        // An entry without stack values is not stacked, so the base highlight is kept.
        if (entry.mYVals == null) {
            return baseHighlight;
        }
        ChartOffset[] range = entry.mRanges;
        // A stacked entry with no ranges yields null.
        if (range.length > 0) {
            int stackIndex = findStackIndex(range, yVal);
            PointD yValue = chart.getAxis(set.getAxisDependency())
                    .getPixelForValues(baseHighlight.mX, range[stackIndex].offsetY);
            Highlight highlight = new Highlight(entry.getX(), entry.getY(), (float) yValue.x, (float) yValue.y,
                    baseHighlight.dataSetIndex, stackIndex, baseHighlight.axis);
            PointD.recycle(yValue);
            return highlight;
        }
        return null;
    }

    private static int findStackIndex(ChartOffset[] ranges, float value) {
        if (ranges == null || ranges.length == 0) {
            return 0;
        }
        int stackIndex = 0;
        for (ChartOffset range : ranges) {
            // Each range is open at offsetX and closed at offsetY. With ranges (0,5] and (5,8]: 5
            // gives 0, 6 gives 1, 9 lies above the top and gives 1, and -1 gives 0.
            if (value > range.offsetX && value <= range.offsetY) {
                return stackIndex;
            }
            stackIndex++;
        }
        int length = Math.max(ranges.length - 1, 0);
        if (value > ranges[length].offsetY) {
            return length;
        }
        return 0;
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Only horizontal distance counts, so the bar nearest in x wins regardless of y.
        return Math.abs(x1 - x2);
    }
}
