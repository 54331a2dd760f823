package cafebabe;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

/**
 * Maps chart values to pixels and back: a value matrix (value range onto the content rect), the
 * view port's zoom/pan matrix and an offset matrix (content margins), applied in that order.
 */
public class Transformer2 {
    protected Matrix matrixValueToPx = new Matrix();

    protected Matrix matrixOffset = new Matrix();

    protected ZoomMatrixHelper viewPortHandler;

    private float[] valuePointsForCandle = new float[1];

    private float[] valuePointsForBubble = new float[1];

    private final Matrix pixelToValueMatrix = new Matrix();

    private final Matrix valueToPixelMatrix = new Matrix();

    private final float[] touchPoint = new float[2];

    private final float[] valuePoint = new float[2];

    public Transformer2(ZoomMatrixHelper viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Scales the value range (xChartMin .. xChartMin + deltaX, yChartMin .. yChartMin + deltaY)
     * onto the content rect, y growing upwards.
     */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = viewPortHandler.getContentWidth() / deltaX;
        float scaleY = viewPortHandler.getContentHeight() / deltaY;
        if (Float.isInfinite(scaleX)) {
            scaleX = 0f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0f;
        }
        matrixValueToPx.reset();
        matrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        matrixValueToPx.postScale(scaleX, -scaleY);
    }

    /**
     * Moves the origin to the content rect's bottom-left corner (top-left when inverted).
     */
    public void prepareMatrixOffset(boolean inverted) {
        matrixOffset.reset();
        if (!inverted) {
            matrixOffset.postTranslate(viewPortHandler.getContentLeft(),
                viewPortHandler.getViewHeight() - viewPortHandler.getBottomMargin());
        } else {
            matrixOffset.setTranslate(viewPortHandler.getContentLeft(), -viewPortHandler.getContentTop());
            matrixOffset.postScale(1.0f, -1.0f);
        }
    }

    /**
     * Turns x,y value pairs into pixel pairs in place.
     */
    public void pointValuesToPixel(float[] points) {
        matrixValueToPx.mapPoints(points);
        viewPortHandler.baseMatrix.mapPoints(points);
        matrixOffset.mapPoints(points);
    }

    /**
     * Writes the pixel position of the value (x, y) into out.
     */
    public void pointValuesToPixel(float x, float y, PointD out) {
        valuePoint[0] = x;
        valuePoint[1] = y;
        pointValuesToPixel(valuePoint);
        out.x = valuePoint[0];
        out.y = valuePoint[1];
    }

    /**
     * A pooled point holding the pixel position of the value (x, y).
     */
    public PointD getPixelForValues(float x, float y) {
        PointD result = PointD.obtain(0, 0);
        pointValuesToPixel(x, y, result);
        return result;
    }

    /**
     * Turns a rect of values into a rect of pixels in place.
     */
    public void rectToPixelPhase(RectF rect) {
        matrixValueToPx.mapRect(rect);
        viewPortHandler.baseMatrix.mapRect(rect);
        matrixOffset.mapRect(rect);
    }

    /**
     * Like rectToPixelPhase, with the top and bottom first scaled by the animation phase.
     */
    public void rectToPixelWithPhase(RectF rect, float phaseY) {
        rect.top *= phaseY;
        rect.bottom *= phaseY;
        rectToPixelPhase(rect);
    }

    /**
     * Turns pixel pairs into value pairs in place.
     */
    public void pixelsToValue(float[] pixels) {
        Matrix inverse = pixelToValueMatrix;
        inverse.reset();
        matrixOffset.invert(inverse);
        inverse.mapPoints(pixels);
        viewPortHandler.baseMatrix.invert(inverse);
        inverse.mapPoints(pixels);
        matrixValueToPx.invert(inverse);
        inverse.mapPoints(pixels);
    }

    /**
     * Writes the values at the touched pixel (x, y) into out.
     */
    public void getValuesByTouchPoint(float x, float y, PointD out) {
        touchPoint[0] = x;
        touchPoint[1] = y;
        pixelsToValue(touchPoint);
        out.x = touchPoint[0];
        out.y = touchPoint[1];
    }

    /**
     * A pooled point holding the values at the touched pixel (x, y).
     */
    public PointD getValuesByTouchPoint(float x, float y) {
        PointD result = PointD.obtain(0, 0);
        getValuesByTouchPoint(x, y, result);
        return result;
    }

    /**
     * Pixel pairs (x, y scaled by phaseY) of the bubble entries from index from to to.
     */
    public float[] generateTransformedValuesBubble(DeviceItem3 dataSet, float phaseY, int from, int to) {
        int count = (to - from + 1) * 2;
        if (valuePointsForBubble.length != count) {
            valuePointsForBubble = new float[count];
        }
        float[] values = valuePointsForBubble;
        for (int j = 0; j < count; j += 2) {
            Entry entry = dataSet.getEntryAt(j / 2 + from);
            if (entry != null) {
                values[j] = entry.getX();
                values[j + 1] = entry.getY() * phaseY;
            } else {
                values[j] = 0;
                values[j + 1] = 0;
            }
        }
        valueToPixelMatrix.set(matrixValueToPx);
        valueToPixelMatrix.postConcat(viewPortHandler.baseMatrix);
        valueToPixelMatrix.postConcat(matrixOffset);
        valueToPixelMatrix.mapPoints(values);
        return values;
    }

    /**
     * Pixel pairs (x, high-value scaled by phaseY) of the candle entries from index from to to.
     */
    public float[] generateTransformedValuesCandle(CandleDataSet dataSet, float phaseX, float phaseY, int from,
        int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;
        if (valuePointsForCandle.length != count) {
            valuePointsForCandle = new float[count];
        }
        float[] values = valuePointsForCandle;
        for (int j = 0; j < count; j += 2) {
            CandleEntry entry = dataSet.getEntryAt(j / 2 + from);
            if (entry != null) {
                values[j] = entry.getX();
                values[j + 1] = entry.mShadowHigh * phaseY;
            } else {
                values[j] = 0;
                values[j + 1] = 0;
            }
        }
        valueToPixelMatrix.set(matrixValueToPx);
        valueToPixelMatrix.postConcat(viewPortHandler.baseMatrix);
        valueToPixelMatrix.postConcat(matrixOffset);
        valueToPixelMatrix.mapPoints(values);
        return values;
    }
}
