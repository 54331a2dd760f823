/*
 * Takes the end time chosen in the dialog, writes it into the activity's time range, and shows the
 * value read back from that range.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import cafebabe.TextResultListener;

final class EndTimeListener implements TextResultListener {
    final IftttAutoEffectiveTimeActivity activity;

    EndTimeListener(IftttAutoEffectiveTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String time) {
        activity.timeRange.setEndTime(time);
        activity.endTimeText.setText(activity.timeRange.getEndTime());
    }
}
