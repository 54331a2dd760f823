package com.huawei.mw.plugin.wifiuser.activity;

import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;

final class EndTimePickListener implements HourMinuteTimePickerDialog.OnClickButtonListener {
    final NewTimeModeActivity activity;

    EndTimePickListener(NewTimeModeActivity newTimeModeActivity) {
        this.activity = newTimeModeActivity;
    }

    @Override // com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog.OnClickButtonListener
    public final void onClickConfirm(int hourOfDay, int minute) {
        // The picked time is formatted by formatTime into the end field, then the save button is
        // checked again against the new value.
        String formattedTime = NewTimeModeActivity.formatTime(hourOfDay, minute);
        this.activity.endTimeText.setText(formattedTime);
        this.activity.refreshSaveButton();
    }
}
