/*
 * Saves a single day's limit when the time picker confirms a time. It converts the picked hour and
 * minute to seconds and writes them into a copy of the activity's schedule for the day in
 * selectedDayIndex. It then sends that copy with the device id and leaves SingleDaySaveCallback to
 * adopt it.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;
import com.huawei.mw.plugin.wifiuser.mbbchild.dialog.MbbTimePickerDialog;

final class TimeSelectHandler implements MbbTimePickerDialog.TimeSelectListener {
    final MbbDailyAccessTimeSettingActivity activity;

    TimeSelectHandler(MbbDailyAccessTimeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeConfirmed(String hour, String minute) {
        // An empty hour or minute ends the call with no loading dialog and no save.
        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
            return;
        }

        // Seconds are the unit the schedule stores: hour "8" and minute "0" give 28800.
        int seconds = CommonExtendUtil.parseInt(hour) * 60 * 60
                + CommonExtendUtil.parseInt(minute) * 60;
        // A copy of the activity's object; SingleDaySaveCallback adopts it only once the device
        // confirms.
        ChildDailyAccessTimeModel.Daily pendingDaily =
                JSON.parseObject(JSON.toJSONString(activity.dailyAccessTime), ChildDailyAccessTimeModel.Daily.class);
        // DayTimeClickListener set this index when the picker opened; a value outside 0 to 6
        // changes no day, but the unchanged copy is still sent.
        switch (activity.selectedDayIndex) {
            case 0:
                pendingDaily.setMonday(seconds);
                break;
            case 1:
                pendingDaily.setTuesday(seconds);
                break;
            case 2:
                pendingDaily.setWednesday(seconds);
                break;
            case 3:
                pendingDaily.setThursday(seconds);
                break;
            case 4:
                pendingDaily.setFriday(seconds);
                break;
            case 5:
                pendingDaily.setSaturday(seconds);
                break;
            case 6:
                pendingDaily.setSunday(seconds);
                break;
            default:
                break;
        }

        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
        model.setDaily(pendingDaily);
        model.setDevice(activity.deviceId);

        activity.showLoadingDialog();
        activity.mEntity.sendChildDailyAccessTime(model, new SingleDaySaveCallback(activity, pendingDaily));
    }
}
