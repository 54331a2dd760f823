package com.huawei.smarthome.homecommon.ui.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import cafebabe.OnValueChangedListener;
import cafebabe.WheelAdapter2;

import java.util.LinkedList;
import java.util.List;

/**
 * Single-column wheel used as a dialog's content (DeviceTimeDialog): the vertical wheel under the
 * names its callers use. Every value change is passed on to mChangingListeners.
 */
public class WheelView extends VerticalWheelView {
    /**
     * Told of every change of the selected value (old index, new index).
     */
    public List<OnValueChangedListener> mChangingListeners = new LinkedList<>();

    public WheelView(Context context) {
        super(context);
        forwardChanges();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        forwardChanges();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        forwardChanges();
    }

    private void forwardChanges() {
        setVerticalWheelChangedListeners((wheel, oldValue, newValue) -> {
            for (OnValueChangedListener listener : mChangingListeners) {
                listener.onValueChanged(oldValue, newValue);
            }
        });
    }

    public void setCyclic(boolean isCyclic) {
        setCircularScroll(isCyclic);
    }

    public void setAdapter(WheelAdapter2 adapter) {
        setWheelAdapter(adapter);
    }

    /**
     * Text size, in sp, of the values other than the selected one.
     */
    public void setItemTextSize(int textSizeSp) {
        setNormalItemsTextSize(textSizeSp);
    }

    /**
     * Text size, in sp, of the selected value.
     */
    public void setValueTextSize(int textSizeSp) {
        setSelectedItemTextSize(textSizeSp);
    }
}
