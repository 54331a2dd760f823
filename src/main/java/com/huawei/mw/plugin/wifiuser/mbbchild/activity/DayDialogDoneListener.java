/*
 * Applies one hour-and-minute limit to every weekday ticked in the day-selection dialog and sends
 * the whole weekly schedule to the device. RepeatSelectHandler builds it with the picker's two
 * strings; it reads the checkbox fields that handler stored on the activity and hands the result
 * to MultiDaySaveCallback.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;

final class DayDialogDoneListener implements View.OnClickListener {
    final MbbDailyAccessTimeSettingActivity activity;
    final String hourText;
    final String minuteText;

    DayDialogDoneListener(MbbDailyAccessTimeSettingActivity activity, String hourText, String minuteText) {
        this.activity = activity;
        this.hourText = hourText;
        this.minuteText = minuteText;
    }

    @Override
    public final void onClick(View clickedView) {
        // If either string is empty, nothing is edited or sent, but the dialog is still dismissed
        // below.
        if (!TextUtils.isEmpty(hourText) && !TextUtils.isEmpty(minuteText)) {
            // Converts to seconds, the unit the schedule stores: hour "2" and minute "15" give
            // 7200 + 900 = 8100.
            int seconds = CommonExtendUtil.parseInt(hourText) * 60 * 60
                    + CommonExtendUtil.parseInt(minuteText) * 60;
            // This is not a copy: the ticked days change the activity's own object at once, before
            // the device answers, unlike the single-day path in TimeSelectHandler.
            ChildDailyAccessTimeModel.Daily draftDaily = activity.dailyAccessTime;

            if (activity.mondayCheckBox.isChecked()) {
                draftDaily.setMonday(seconds);
            }
            if (activity.tuesdayCheckBox.isChecked()) {
                draftDaily.setTuesday(seconds);
            }
            if (activity.wednesdayCheckBox.isChecked()) {
                draftDaily.setWednesday(seconds);
            }
            if (activity.thursdayCheckBox.isChecked()) {
                draftDaily.setThursday(seconds);
            }
            if (activity.fridayCheckBox.isChecked()) {
                draftDaily.setFriday(seconds);
            }
            if (activity.saturdayCheckBox.isChecked()) {
                draftDaily.setSaturday(seconds);
            }
            if (activity.sundayCheckBox.isChecked()) {
                draftDaily.setSunday(seconds);
            }

            // The model carries all seven days, edited or not, together with the device id.
            ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
            model.setDaily(draftDaily);
            model.setDevice(activity.deviceId);

            activity.showLoadingDialog();
            activity.mEntity.sendChildDailyAccessTime(model, new MultiDaySaveCallback(activity, draftDaily));
        }
        activity.dayDialog.dismiss();
    }
}
