/*
 * Closes the activity's day-selection dialog when its cancel button is tapped, without reading the
 * checkboxes or sending anything to the device.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.view.View;

final class DayDialogCancelListener implements View.OnClickListener {
    final MbbDailyAccessTimeSettingActivity activity;

    DayDialogCancelListener(MbbDailyAccessTimeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        activity.dayDialog.dismiss();
    }
}
