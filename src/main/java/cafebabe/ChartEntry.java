/*
 * Abstract chart data point holding a y value that defaults to 0, an arbitrary data object and a
 * public icon; subclasses may override getY, but the setters and getData are final.
 */
package cafebabe;

import android.graphics.drawable.Drawable;

public abstract class ChartEntry {
    private float mY = 0.0f;
    private Object mData = null;
    public Drawable mIcon = null;

    public ChartEntry() {
    }

    public ChartEntry(float yValue) {
        this.mY = yValue;
    }

    public float getY() {
        return this.mY;
    }

    public final void setY(float y) {
        this.mY = y;
    }

    public final Object getData() {
        return this.mData;
    }

    public final void setData(Object obj) {
        this.mData = obj;
    }
}
