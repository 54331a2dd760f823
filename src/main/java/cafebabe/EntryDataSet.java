package cafebabe;

import com.github.mikephil.charting.data.Entry;

/**
 * Line data set contract that also reports its fill colour.
 */
public interface EntryDataSet<T extends Entry> extends LineDataSetContract<T> {
    int getDataSetFillColor();
}
