/*
 * Takes the day string chosen in the repeat dialog, stores it in the activity's time range, and
 * rebuilds the repeat text from the stored value using the application context.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import cafebabe.AppContextHolder;
import cafebabe.RuleDisplayUtils;
import cafebabe.TextResultListener;

final class RepeatListener implements TextResultListener {
    final IftttAutoEffectiveTimeActivity activity;

    RepeatListener(IftttAutoEffectiveTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String days) {
        activity.timeRange.setDaysOfWeek(days);
        activity.repeatText.setText(RuleDisplayUtils.getDaysOfWeekText(AppContextHolder.getAppContext(),
            activity.timeRange.getDaysOfWeek()));
    }
}
