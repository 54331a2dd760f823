/*
 * Abstract base for line chart data sets that answers the fill and line queries of
 * FillableDataSetContract from its own private fields through final getters; subclasses cannot
 * override these getters and can reach only fillDrawable directly.
 */
package cafebabe;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public abstract class ChartDataSetBase<T extends Entry> extends AbstractLineDataSet<T> implements FillableDataSetContract<T> {

    /**
     * Protected so subclasses can set the drawable that getFillDrawable returns.
     */
    protected Drawable fillDrawable;

    private int circleColor;

    private float fillAlpha;

    private boolean drawCirclesEnabled;

    private int fillColor;

    @Override
    public final int getFillColor() {
        return this.fillColor;
    }

    @Override
    public final Drawable getFillDrawable() {
        return this.fillDrawable;
    }

    @Override
    public final int getFillAlpha() {
        return this.circleColor;
    }

    @Override
    public final float getLineWidth() {
        return this.fillAlpha;
    }

    @Override
    public final boolean isFillEnabled() {
        return this.drawCirclesEnabled;
    }
}
