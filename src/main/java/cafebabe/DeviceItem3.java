package cafebabe;

import com.github.mikephil.charting.data.BubbleEntry;

/**
 * A data set of bubble chart entries: how bubble sizes scale and how wide the highlight ring is.
 */
public interface DeviceItem3 extends EntryDataSet<BubbleEntry> {
    /**
     * Whether sizes are scaled against the largest size of the set.
     */
    boolean isNormalizeSize();

    float getMaxSize();

    float getHighlightLineWidth();
}
