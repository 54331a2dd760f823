package com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel;

/**
 * Told when the current item of a vertical wheel changes.
 */
public interface OnVerticalWheelChangedListener {
    void onChanged(VerticalWheelView wheel, int oldValue, int newValue);
}
