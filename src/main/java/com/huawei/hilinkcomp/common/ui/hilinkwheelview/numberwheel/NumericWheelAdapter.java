package com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel;

import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;

import java.util.Locale;

/**
 * The whole numbers from a minimum to a maximum, both included, each shown through an optional
 * format such as "%02d".
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;

    private final int maxValue;

    private final String format;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    public NumericWheelAdapter(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        return format == null ? Integer.toString(value) : String.format(Locale.ROOT, format, value);
    }

    /**
     * The position of a value on the wheel; a value outside the range gives the first position.
     */
    public int index(int value) {
        if (value < minValue || value > maxValue) {
            return 0;
        }
        return value - minValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        String minText = format == null ? Integer.toString(minValue) : String.format(Locale.ROOT, format, minValue);
        String maxText = format == null ? Integer.toString(maxValue) : String.format(Locale.ROOT, format, maxValue);
        return Math.max(minText.length(), maxText.length());
    }
}
