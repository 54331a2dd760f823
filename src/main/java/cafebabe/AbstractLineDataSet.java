package cafebabe;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * An abstract class to be used with the LineChart. It holds important methods
 * and data needed to plot lines on the chart.
 */
public abstract class AbstractLineDataSet<T extends Entry> extends ColoredDataSet<T>
    implements LineDataSetStyle<T> {

    /**
     * Whether to draw the circles filled.
     */
    protected boolean drawFilled;

    /**
     * Whether to draw the circles.
     */
    protected boolean drawCircles;
    /**
     * Also serves as the circle radius; see getCircleRadius.
     */
    protected float lineWidth;

    protected DashPathEffect dashPathEffect;

    /**
     * Passes null to both super-constructor parameters; subclasses fill in entries and styling
     * afterwards.
     */
    protected AbstractLineDataSet() {
        super(null, null);
    }

    /**
     * Gets is drawFilled.
     *
     * @return true if drawFilled is enable, false otherwise
     */
    @Override
    public final boolean isDrawFilled() {
        return drawFilled;
    }

    /**
     * Gets is drawCircles.
     *
     * @return true if drawCircles is enable, false otherwise
     */
    @Override
    public final boolean isDrawCircles() {
        return drawCircles;
    }

    /**
     * Returns the size of the drawn circles.
     *
     * @return size of the drawn circles
     */
    @Override
    public final float getCircleRadius() {
        // The circle radius is the line width; there is no separate radius field.
        return this.lineWidth;
    }

    /**
     * Gets the dashpath effect for highlight lines.
     *
     * @return dashpath for highlight line
     */
    @Override
    public final DashPathEffect getHighlightDashPathEffect() {
        return dashPathEffect;
    }
}
