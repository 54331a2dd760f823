package com.huawei.mw.plugin.inspection.model;

/**
 * Called once when the delay given to {@link TimerTask#setTimeout(OnTimeCallback, long)} has passed.
 */
public interface OnTimeCallback {
    /**
     * The delay has passed.
     */
    void onTime();
}
