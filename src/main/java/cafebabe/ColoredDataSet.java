/*
 * Chart data set that adds a fill color to the library's DataSet and returns it through a final
 * getter, so subclasses can change the value but not how it is read.
 */
package cafebabe;

import android.graphics.Color;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Data set holding a configurable color.
 */
public abstract class ColoredDataSet<T extends Entry> extends DataSet<T> implements EntryDataSet<T> {

    /**
     * Default fill color; protected so subclasses can assign their own.
     */
    protected int fillColor = Color.rgb(255, 187, 115);

    public ColoredDataSet(List<T> yValues, String label) {
        super(yValues, label);
    }

    @Override
    public final int getDataSetFillColor() {
        return fillColor;
    }
}
