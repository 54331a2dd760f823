/*
 * Declares what a chart line data set of Entry subtype T exposes to readers. It covers entry
 * lookup by index, by x value with DataSet.Rounding, or by closest x and y, plus indexOf. It also
 * covers x and y bounds, range updates and recalculation, and per-index colors, text colors and
 * gradient colors. The rest is label, legend form, typeface, icon offset, dash effect, axis
 * dependency, visibility, highlight, value and icon drawing flags, and a FloatFormatter getter and
 * setter.
 */
package cafebabe;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface LineDataSetContract<T extends Entry> {
    String getLabel();

    T getEntryAt(int i);

    FloatFormatter getFormatter();

    void setFormatter(FloatFormatter floatFormatter);

    List<T> getEntriesFor(float f);

    void updateRange(float f, float f2);

    T findEntry(float f, DataSet.Rounding rounding);

    T findClosestEntry(float f, float f2);

    float getXMin();

    int getTextColor(int i);

    float getFormLineWidth();

    float getTextSize();

    void recalculate();

    void clear();

    float getFormSize();

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    DashPathEffect getDashPathEffect();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    boolean isHighlightEnabled();

    Legend.LegendForm getLegendForm();

    Typeface getTypeface();

    boolean needsFormatter();

    YAxis.AxisDependency getAxisDependency();

    float getXMax();

    boolean isVisible();

    List<Integer> getColors();

    FloatPoint getIconOffset();

    int indexOf(T t);

    int getColor();

    int getColor(int i);

    float getYMin();

    float getYMax();

    int getEntryCount();

    GradientColor getGradientColorAt(int i);
}
