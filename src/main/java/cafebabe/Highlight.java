package cafebabe;

import com.github.mikephil.charting.components.YAxis;

/**
 * A highlighted (touched) value of a chart: its x and y value, its position in pixels, the data
 * set it belongs to and the axis that set is drawn against.
 */
public class Highlight {
    public final float mX;

    public final float mY;

    public float xPx;

    public float yPx;

    public int dataIndex = -1;

    public int dataSetIndex;

    public int stackIndex = -1;

    public YAxis.AxisDependency axis;

    public float drawX;

    public float drawY;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.mX = x;
        this.mY = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int stackIndex,
        YAxis.AxisDependency axis) {
        this(x, y, xPx, yPx, dataSetIndex, axis);
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public boolean isStacked() {
        return stackIndex >= 0;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }

    /**
     * The point the highlight indicator is drawn at, set by the renderer.
     */
    public void setDraw(float drawX, float drawY) {
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }

    /**
     * Same value in the same data set and stack.
     */
    public boolean equalTo(Highlight other) {
        return other != null && dataSetIndex == other.dataSetIndex && mX == other.mX
            && stackIndex == other.stackIndex && dataIndex == other.dataIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + dataSetIndex + ", stackIndex (only stacked "
            + "barentry): " + stackIndex;
    }
}
