package cafebabe;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a touch given in pixels to the nearest highlighted entry. getHighlight is the entry
 * point and returns null when no entry lies within the chart's maximum highlight distance.
 */
public class ChartHighlighter<T extends IChartViewport> implements ColorFactory
{
    /** buffer reused for the highlights collected at an x-value */
    protected List<Highlight> highlights = new ArrayList<Highlight>();

    protected T chart;

    public ChartHighlighter(T chart)
    {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y)
    {
        // Only the left axis transformer is used for the x value, whichever axis the data sets
        // depend on.
        Transformer2 trans = chart.getAxis(YAxis.AxisDependency.LEFT);

        PointD pos = PointD.obtain(0.0, 0.0);
        trans.getValuesByTouchPoint(x, y, pos);

        float xVal = (float) pos.x;

        // The pooled point must be recycled once x is read. Reading it afterwards could see values
        // written by another user of the pool.
        PointD.recycle(pos);

        return getClosestHighlight(xVal, x, y);
    }

    /**
     * Returns a recyclable PointD instance holding the values at the touched pixel (x, y).
     */
    protected final PointD getPixelPoint(float x, float y)
    {
        // The caller owns the returned point and must pass it to PointD.recycleInstance when done.
        Transformer2 pixelTransformer = chart.getAxis(YAxis.AxisDependency.LEFT);

        PointD point = PointD.obtain(0.0, 0.0);
        pixelTransformer.getValuesByTouchPoint(x, y, point);
        return point;
    }

    protected final Highlight getClosestHighlight(float xPixel, float x, float y) {
        // The returned list is the shared buffer, so the next collect call overwrites it.
        List<Highlight> highlights = collectHighlights(xPixel, x, y);

        if (highlights.isEmpty()) {
            return null;
        }

        // The axis whose nearest highlight is vertically closer wins. An axis with no highlights
        // scores Float.MAX_VALUE, and a tie goes to RIGHT. Example: left 12 and right 5 gives
        // RIGHT.
        float positionOfLeftAxis   = getMinDistance(highlights, y, YAxis.AxisDependency.LEFT);
        float positionOfRightAxis  = getMinDistance(highlights, y, YAxis.AxisDependency.RIGHT);
        YAxis.AxisDependency axisDependency;
        if (positionOfLeftAxis < positionOfRightAxis) {
            axisDependency = YAxis.AxisDependency.LEFT;
        } else {
            axisDependency = YAxis.AxisDependency.RIGHT;
        }
        // A highlight must be strictly nearer than this distance; otherwise null is returned.
        float minDistance = chart.getMaxHighlightDistance();

        return findClosestHighlight(highlights, x, y, axisDependency, minDistance);
    }

    private static float getMinDistance(List<Highlight> closestHighlights, float yVal, YAxis.AxisDependency axisDependency) {
        float minDistance = Float.MAX_VALUE;

        for (int i = 0; i < closestHighlights.size(); i++) {
            final Highlight highlight = closestHighlights.get(i);
            if (highlight.axis == axisDependency) {
                final float tempDistance = Math.abs(highlight.yPx - yVal);
                if (tempDistance < minDistance) {
                    minDistance = tempDistance;
                }
            }
        }

        return minDistance;
    }

    /**
     * Collects the highlights of all highlight-enabled data sets at the given x-value.
     */
    protected List<Highlight> collectHighlights(float touchX, float touchY, float spamDistX) {

        // Reuses and clears the shared buffer instead of allocating one per touch. Callers must
        // copy it if they keep it.
        List<Highlight> closestValues = this.highlights;
        closestValues.clear();

        final ChartDataModel data = getData();
        if (data == null) {
            return closestValues;
        }

        final int dataSetCount = data.getEntryCount();
        for (int i = 0; i < dataSetCount; i++) {
            final LineDataSetContract dataSet = data.getDataSetByIndex(i);

            // Data sets with highlighting disabled never take part in highlighting.
            if (!dataSet.isHighlightEnabled()) {
                continue;
            }

            closestValues.addAll(collectHighlightsForSet(dataSet, i, touchX, DataSet.Rounding.CLOSEST));
        }

        return closestValues;
    }

    /**
     * An array of `Highlight` objects corresponding to the selected values and dataset indices.
     */
    protected List<Highlight> collectHighlightsForSet(LineDataSetContract dataSet,
                                                     int dataSetIndex,
                                                     float xVal,
                                                     DataSet.Rounding rounding) {
        final List<Highlight> closestValues = new ArrayList<Highlight>();

        // get all possible values to highlight for a given dataset at a given x-index
        final List<Entry> entries = dataSet.getEntriesFor(xVal);
        // With no entry at this exact x, snap to the closest entry by the given rounding and take
        // every entry sharing its x. Return empty if there is none.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = dataSet.findEntry(xVal, rounding);
            if (closest != null) {
                final List<Entry> closestEntries = dataSet.getEntriesFor(closest.getX());

                if (closestEntries.size() == 0) {
                    return closestValues;
                }

                for (Entry entry : closestEntries) {
                    final PointD position = chart.getAxis(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
                    closestValues.add(new Highlight(entry.getX(), entry.getY(), (float) position.x, (float) position.y, dataSetIndex, dataSet.getAxisDependency()));
                }
            }
        } else {

            for (Entry entry : entries) {
                final PointD position = chart.getAxis(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());
                closestValues.add(new Highlight(entry.getX(), entry.getY(), (float) position.x, (float) position.y, dataSetIndex, dataSet.getAxisDependency()));
            }
        }

        return closestValues;
    }

    /**
     * Returns the highlight on the given axis (or any axis if null) whose pixel position is
     * closest to the touch point and nearer than the given selection distance.
     */
    private Highlight findClosestHighlight(List<Highlight> highlights, float x, float y, YAxis.AxisDependency axis, float minSelectionDistance) {
        Highlight closest = null;

        for (int i = 0; i < highlights.size(); i++) {
            final Highlight highlight = highlights.get(i);
            if (axis == null || highlight.axis == axis) {
                final float distance = getDistance(x, y, highlight.xPx, highlight.yPx);
                // Strict less-than keeps the earlier highlight on ties, and the bound shrinks to
                // each new best distance.
                if (distance < minSelectionDistance) {
                    minSelectionDistance = distance;
                    closest = highlight;
                }
            }
        }

        return closest;
    }

    /**
     * Calculates the distance between the two given points.
     */
    protected float getDistance(float x1, float y1, float x2, float y2) {
        // Euclidean distance, e.g. (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    protected ChartDataGroup getData() {
        return chart.getData();
    }

}
