/*
 * Serves minValue, minValue+step, and so on up to maxValue as wheel item strings; a step of zero
 * or less yields no items.
 */
package cafebabe;

public final class NumericWheelAdapter2 implements WheelAdapter2 {
    public int mMaxValue;
    public int mMinValue;
    public int mStep;

    public NumericWheelAdapter2(int minValue, int maxValue, int step) {
        this.mMinValue = minValue;
        this.mMaxValue = maxValue;
        this.mStep = step;
    }

    @Override
    public final String getItem(int i) {
        if (i < 0) {
            return null;
        }
        int step = this.mStep;
        // Same bound as getItemsCount: min 0, max 10, step 5 gives 10/5+1 = 3, so indices 0..2
        // yield "0", "5", "10" and index 3 yields null.
        if (i >= (step <= 0 ? 0 : ((this.mMaxValue - this.mMinValue) / step) + 1)) {
            return null;
        }
        return Integer.toString((i < 0 || i >= (this.mStep <= 0 ? 0 : ((this.mMaxValue - this.mMinValue) / this.mStep) + 1))
            ? Integer.MIN_VALUE : this.mMinValue + (this.mStep * i));
    }

    @Override
    public final int getItemsCount() {
        if (this.mStep <= 0) {
            return 0;
        }
        return ((this.mMaxValue - this.mMinValue) / this.mStep) + 1;
    }

    @Override
    public final int getMaximumLength() {
        // Digit count of the larger absolute bound, plus one for a minus sign if minValue is
        // negative: min -5, max 12 gives 2+1 = 3.
        int length = Integer.toString(Math.max(Math.abs(this.mMaxValue), Math.abs(this.mMinValue))).length();
        return this.mMinValue < 0 ? length + 1 : length;
    }
}
