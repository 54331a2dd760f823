package com.huawei.hilinkcomp.common.ui.hilinkwheelview;

/**
 * The items a wheel shows, as text.
 */
public interface WheelAdapter {
    /**
     * The text of one item, or null when the index is outside the items.
     */
    String getItem(int index);

    int getItemsCount();

    /**
     * The length of the longest item text, for sizing the wheel.
     */
    int getMaximumLength();
}
