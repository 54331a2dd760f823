/*
 * Takes the start time chosen in the dialog, writes it into the activity's time range, and shows
 * the value read back from that range.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import cafebabe.TextResultListener;

final class StartTimeListener implements TextResultListener {
    final IftttAutoEffectiveTimeActivity activity;

    StartTimeListener(IftttAutoEffectiveTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String time) {
        activity.timeRange.setStartTime(time);
        activity.startTimeText.setText(activity.timeRange.getStartTime());
    }
}
