package cafebabe;

import com.github.mikephil.charting.components.YAxis;

/**
 * A highlighted (touched) value of a chart: its x and y value, its position in pixels, the data
 * set it belongs to and the axis that set is drawn against.
 */
public class Highlight {
    private final float x;

    private final float y;

    private float xPx;

    private float yPx;

    private int dataIndex = -1;

    private int dataSetIndex;

    private int stackIndex = -1;

    private YAxis.AxisDependency axis;

    private float drawX;

    private float drawY;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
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
        return x;
    }

    public float getY() {
        return y;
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
        return other != null && dataSetIndex == other.dataSetIndex && x == other.x
            && stackIndex == other.stackIndex && dataIndex == other.dataIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + x + ", y: " + y + ", dataSetIndex: " + dataSetIndex + ", stackIndex (only stacked "
            + "barentry): " + stackIndex;
    }
}
