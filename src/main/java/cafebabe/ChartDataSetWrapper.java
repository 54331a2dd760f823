/*
 * Chart data model that uses only the first element of the inherited dataSets list. Highlight
 * lookup, the y sum and both index lookups read element zero, and any other index yields null.
 */
package cafebabe;

import com.github.mikephil.charting.data.Entry;

public final class ChartDataSetWrapper extends ChartDataModel {
    @Override
    public final Entry getEntryForHighlight(Highlight highlight) {
        // The highlight's x value is truncated to an int and used as an entry position, so mX 2.7
        // reads entry 2.
        return ((EntryDataSet) this.dataSets.get(0)).getEntryAt((int) highlight.mX);
    }

    public final EntryDataSet getFirstDataSet() {
        return (EntryDataSet) this.dataSets.get(0);
    }

    public final float getYSum() {
        float f = 0.0f;
        for (int i = 0; i < ((EntryDataSet) this.dataSets.get(0)).getEntryCount(); i++) {
            f += ((EntryDataSet) this.dataSets.get(0)).getEntryAt(i).getY();
        }
        return f;
    }

    public final EntryDataSet getDataSetAt(int index) {
        if (index == 0) {
            return (EntryDataSet) this.dataSets.get(0);
        }
        return null;
    }

    @Override
    public final LineDataSetContract getDataSetByIndex(int index) {
        if (index == 0) {
            return (EntryDataSet) this.dataSets.get(0);
        }
        return null;
    }
}
