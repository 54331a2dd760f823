/*
 * Turns a bar data set into a flat float array of rectangles, four floats each in the order left,
 * top, right, bottom. feed walks the entries in order and emits one rectangle per entry, or one
 * per stacked value when stacks are enabled and the entry has them. Width, inversion and the
 * animation phases inherited from ValueBuffer shape every rectangle. Callers set width and
 * inversion before feed, because feed reads them for each rectangle.
 */
package cafebabe;

import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends ValueBuffer<BarDataSet> {

    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    /**
     * When false, every entry becomes a single bar from its y value, even if it carries stacked
     * values.
     */
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    /**
     * Full bar width in x units; a bar at x = 3 with width 0.8 spans 2.6 to 3.4.
     */
    protected float mBarWidth = 1f;

    /**
     * Set this to true to swap the top and bottom of each bar.
     */
    public final void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    /**
     * Sets the index of the data set that is fed into this buffer.
     */
    public final void setDataSetIndex(int mDataSetIndex) {
        this.mDataSetIndex = mDataSetIndex;
    }

    public final void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /**
     * Writes at the shared index and advances it by four, so rectangles are laid out back to back
     * in the order feed emits them.
     */
    protected final void addBar(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void feed(BarDataSet data) {

        // Kept as a float so the loop test i < size rounds up: 10 entries at phaseX 0.55 give 5.5,
        // so entries 0 to 5 (six of them) are drawn.
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = mBarWidth / 2f;

        for (int i = 0; i < size; i++) {

            BarEntry e = data.getEntryAt(i);

            if (e == null) {
                continue;
            }

            final float x = e.getX();
            float y = e.getY();
            final float[] vals = e.mYVals;

            if (!mContainsStacks || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                // Negative values hang below zero: y = -2 gives top 0 and bottom -2, and inversion
                // swaps the two.
                if (mInverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0) {
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }

                addBar(left, top, right, bottom);

            } else {

                // Positive segments stack upward from 0 in posY. Negative segments start at minus
                // the entry's negative sum and climb toward zero in negY. With a negative sum of
                // 5, a first negative value of -1 spans -5 to -4.
                float posY = 0f;
                float negY = -e.mNegativeSum;
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];

                    // A zero value while either running sum is still zero yields a zero-height
                    // rectangle at 0. Once both sums are non-zero, a zero goes to the next branch
                    // and sits at posY.
                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        y = value;
                        yStart = y;
                    } else if (value >= 0.0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (mInverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    bottom *= phaseY;

                    addBar(left, top, right, bottom);
                }
            }
        }

        // Called only after every rectangle of the set has been written.
        reset();
    }
}
