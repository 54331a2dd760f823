package cafebabe;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Text style and offsets shared by the chart components (the axes).
 */
public abstract class ComponentBase {
    protected float xOffset = 5f;

    protected float yOffset = 5f;

    protected Typeface mTypeface = null;

    protected float mTextSize = 10f;

    protected int mTextColor = Color.BLACK;

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
