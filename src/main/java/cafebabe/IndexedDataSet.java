package cafebabe;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set whose entries are looked up by their index (x is the index), as in radar data.
 */
public interface IndexedDataSet extends EntryDataSet<Entry> {
}
