package com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel;

/**
 * Told when a vertical wheel starts and stops scrolling.
 */
public interface OnVerticalWheelScrollListener {
    void onScrollingStarted(VerticalWheelView wheel);

    void onScrollingFinished(VerticalWheelView wheel);
}
