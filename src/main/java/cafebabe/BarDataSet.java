package cafebabe;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A data set of bars, possibly stacked: one entry holds one value or a stack of values.
 */
public interface BarDataSet extends EntryDataSet<BarEntry> {
    int getStackSize();

    boolean isStacked();

    int getBarShadowColor();

    float getBarBorderWidth();

    int getHighLightColor();

    int getHighlightAlpha();

    int getBarBorderColor();

    String[] getStackLabels();
}
