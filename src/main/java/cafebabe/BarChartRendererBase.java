package cafebabe;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarChartRendererBase extends ChartRenderer {
    public BarChartRendererBase(ChartAnimator animator, ZoomMatrixHelper viewportHandler) {
        super(animator, viewportHandler);
    }

    protected final class RangeBounds {
        /**
         * index of the first visible entry in the X-range, in relation to the totalcount
         */
        public int min;
        /**
         * index of the last visible entry in the X-range, in relation to the totalcount
         */
        public int max;
        /**
         * range of visible entry indices
         */
        public int range;

        public final void computeBounds(IChartViewport chart, EntryDataSet dataSet) {
            // The phase is clamped to [0, 1], so range never exceeds max - min. For example, min
            // 2, max 12 and phaseX 0.5 give a range of 5.
            float phaseX = Math.max(0f, Math.min(1f, animator.getPhaseX()));
            final float low = chart.getLowestVisibleX();
            final float high = chart.getHighestVisibleX();
            Entry entryFrom = dataSet.findEntry(low, DataSet.Rounding.DOWN);
            Entry entryTo = dataSet.findEntry(high, DataSet.Rounding.UP);
            // A missing entry maps to index 0, so when both ends are missing the range is 0.
            min = entryFrom == null ? 0 : dataSet.indexOf(entryFrom);
            max = entryTo == null ? 0 : dataSet.indexOf(entryTo);
            range = (int) ((max - min) * phaseX);
        }
    }

    // 在X范围内查找可见条目的范围
    protected RangeBounds xBounds = new RangeBounds();

    protected final boolean isEntryVisible(Entry e, EntryDataSet dataSet) {
        if (e == null) {
            return false;
        }
        // An entry counts as visible only while its index is below entryCount * phaseX. For
        // example, 8 entries at phaseX 0.5 show indices 0 to 3.
        float index = dataSet.indexOf(e);
        if (e == null || index >= dataSet.getEntryCount() * animator.getPhaseX()) {
            return false;
        }
        return true;
    }
}
