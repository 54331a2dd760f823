package cafebabe;

import com.github.mikephil.charting.data.Entry;

/**
 * Line data set contract that also reports how many entries it holds.
 */
public interface EntryDataSet<T extends Entry> extends LineDataSetContract<T> {
    int getEntryCount2();
}
