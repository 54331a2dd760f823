/*
 * Adds an entry marker and a scatter point size in dp to a line data set style for chart entries.
 */
package cafebabe;

import com.github.mikephil.charting.data.Entry;

public interface ChartEntryProvider extends LineDataSetStyle<Entry> {
    MarkerInterface getEntryMarker();

    float getScatterShapeSizeDp();
}
