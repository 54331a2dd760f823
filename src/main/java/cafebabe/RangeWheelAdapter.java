package cafebabe;

import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;

import java.util.Locale;

/**
 * Wheel items for the whole numbers from mMinValue to mMaxValue in steps of mSpace, optionally
 * formatted (e.g. "%02d"). Serves both wheel views.
 */
public class RangeWheelAdapter implements WheelAdapter, WheelAdapter2 {
    public int mMinValue;

    public int mMaxValue;

    public int mSpace = 1;

    private String mFormat;

    public RangeWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, (String) null);
    }

    public RangeWheelAdapter(int minValue, int maxValue, byte unused) {
        this(minValue, maxValue, (String) null);
    }

    public RangeWheelAdapter(int minValue, int maxValue, String format) {
        mMinValue = minValue;
        mMaxValue = maxValue;
        mFormat = format;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = mMinValue + index * mSpace;
        return mFormat == null ? Integer.toString(value) : String.format(Locale.ROOT, mFormat, value);
    }

    @Override
    public int getItemsCount() {
        return mSpace == 0 ? 0 : (mMaxValue - mMinValue) / mSpace + 1;
    }

    @Override
    public int getMaximumLength() {
        int length = Integer.toString(Math.max(Math.abs(mMaxValue), Math.abs(mMinValue))).length();
        return mMinValue < 0 ? length + 1 : length;
    }

    /**
     * The wheel index of a value, or 0 when the value is out of the range.
     *
     * @param value the value
     * @return its index
     */
    public int index(int value) {
        if (value < mMinValue || value > mMaxValue || mSpace == 0) {
            return 0;
        }
        return (value - mMinValue) / mSpace;
    }
}
