package com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel;

import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;

/**
 * The items of an array, each shown as its text.
 *
 * @param <T> the item type
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public String getItem(int index) {
        if (items == null || index < 0 || index >= items.length || items[index] == null) {
            return null;
        }
        return items[index].toString();
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public int getMaximumLength() {
        int maxLength = 0;
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    maxLength = Math.max(maxLength, item.toString().length());
                }
            }
        }
        return maxLength;
    }
}
