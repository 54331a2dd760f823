/*
 * Adds fill settings on top of LineDataSetStyle: fill color, fill drawable, fill alpha, whether
 * fill is enabled, and line width.
 */
package cafebabe;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface FillableDataSetContract<T extends Entry> extends LineDataSetStyle<T> {
    int getFillColor();

    Drawable getFillDrawable();

    float getLineWidth();

    int getFillAlpha();

    boolean isFillEnabled();
}
