package cafebabe;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base of the axis renderers: the axis, its transformer and the paints for labels, grid, axis
 * line and limit lines, plus the computation of the label positions (axis entries).
 */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase axis;

    protected Transformer2 transformer;

    protected Paint gridLinePaint;

    protected Paint axisLabelPaint;

    protected Paint axisLinePaint;

    protected Paint limitLinePaint;

    public AxisRenderer(ZoomMatrixHelper viewPortHandler, Transformer2 transformer, AxisBase axis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.axis = axis;
        axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridLinePaint = new Paint();
        gridLinePaint.setColor(Color.GRAY);
        gridLinePaint.setStrokeWidth(1f);
        gridLinePaint.setStyle(Paint.Style.STROKE);
        gridLinePaint.setAlpha(90);
        axisLinePaint = new Paint();
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1f);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Takes the shown value range: while zoomed in, the values at the content's top and bottom
     * edges instead of min and max (swapped when the axis is inverted); then computes the entries.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        if (viewPortHandler != null && transformer != null && viewPortHandler.getContentWidth() > 10f
            && (viewPortHandler.mScaleY > viewPortHandler.minScaleY || viewPortHandler.minScaleY > 1f)) {
            PointD top = transformer.getValuesByTouchPoint(viewPortHandler.getContentLeft(),
                viewPortHandler.getContentTop());
            PointD bottom = transformer.getValuesByTouchPoint(viewPortHandler.getContentLeft(),
                viewPortHandler.getContentBottom());
            if (inverted) {
                min = (float) top.y;
                max = (float) bottom.y;
            } else {
                min = (float) bottom.y;
                max = (float) top.y;
            }
            PointD.recycle(top);
            PointD.recycle(bottom);
        }
        computeAxisRange(min, max);
    }

    /**
     * Fills the axis entries (label values) for the range min..max: labelCount evenly spaced
     * values when labels are forced, else the multiples of a rounded interval inside the range.
     * Also sets the decimals the labels need and, for centred labels, the midpoints.
     */
    protected void computeAxisRange(float min, float max) {
        int labelCount = axis.labelCount;
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[]{};
            axis.secondaryEntries = new float[]{};
            axis.entryCount = 0;
            return;
        }
        double interval = ViewUtils3.roundToSignificantDigit(range / labelCount);
        double magnitude = ViewUtils3.roundToSignificantDigit(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        boolean centered = axis.isCenterAxisLabelsEnabled();
        int count = centered ? 1 : 0;
        if (axis.isForceLabels()) {
            interval = (float) range / (float) (labelCount - 1);
            axis.entryCount = labelCount;
            if (axis.entries.length < labelCount) {
                axis.entries = new float[labelCount];
            }
            float value = min;
            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = value;
                value += interval;
            }
            count = labelCount;
        } else {
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centered) {
                first -= interval;
            }
            double last = interval == 0.0 ? 0.0 : ViewUtils3.nextUp(Math.floor(max / interval) * interval);
            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++count;
                }
            }
            axis.entryCount = count;
            if (axis.entries.length < count) {
                axis.entries = new float[count];
            }
            double value = first;
            for (int i = 0; i < count; i++) {
                if (value == 0.0) {
                    value = 0.0;
                }
                axis.entries[i] = (float) value;
                value += interval;
            }
        }
        if (interval < 1) {
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }
        if (centered) {
            if (axis.secondaryEntries.length < count) {
                axis.secondaryEntries = new float[count];
            }
            float offset = count > 1 ? (axis.entries[1] - axis.entries[0]) / 2f : (float) interval / 2f;
            for (int i = 0; i < count; i++) {
                axis.secondaryEntries[i] = axis.entries[i] + offset;
            }
        }
    }
}
