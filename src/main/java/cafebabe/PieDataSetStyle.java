/*
 * Pie data set contract over PieEntry, adding getters for where values and labels sit relative to
 * slices, how value lines are sized, offset and colored, and slice spacing and selection shift.
 */
package cafebabe;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSetStyle extends LineDataSetContract<PieEntry> {
    PieDataSet.ValuePosition getYValuePosition();

    PieDataSet.ValuePosition getValuePosition();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLineVariableLength();

    boolean isUsingSliceColorForValueLineColor();

    boolean isDrawEntryLabels();

    boolean isUsingSliceColorForValueLine();

    float getValueLineOffset();

    int getValueTextColor();

    float getSelectionShift();

    float getSliceSpace();
}
