/*
 * Builds and shows the day-selection dialog when the time picker's repeat option is used. It
 * stores the dialog, its title and its seven checkboxes in the activity's fields. Each day row's
 * clicks go to the activity's onClick, which toggles that row's box. Cancel is wired to
 * DayDialogCancelListener and done to DayDialogDoneListener. The picker's two strings pass
 * unchanged to DayDialogDoneListener as its hour and minute text, so nothing is computed here.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.AlertDialog;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.dialog.MbbTimePickerDialog;

final class RepeatSelectHandler implements MbbTimePickerDialog.RepeatSelectListener {
    final MbbDailyAccessTimeSettingActivity activity;

    RepeatSelectHandler(MbbDailyAccessTimeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRepeatSelected(String selectedDay, String unitText) {
        // Each call builds a new dialog and overwrites activity.dayDialog.
        activity.dayDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme).create();
        if (!activity.isFinishing()) {
            activity.dayDialog.show();
        }

        View contentView = View.inflate(activity.getApplicationContext(), R.layout.mbb_layout_dialog_day_select_layout, null);
        // The content is set after show() because AlertDialog installs its own layout when it is
        // first shown, which would replace a view set earlier.
        activity.dayDialog.setContentView(contentView);

        DensityUtils.setPickerDialogAttributes(activity.dayDialog.getWindow(), activity);

        activity.mTitleTextView = contentView.findViewById(R.id.custom_week_title);
        activity.sundayCheckBox = contentView.findViewById(R.id.cb_sunday);
        activity.mondayCheckBox = contentView.findViewById(R.id.cb_monday);
        activity.tuesdayCheckBox = contentView.findViewById(R.id.cb_tuesday);
        activity.wednesdayCheckBox = contentView.findViewById(R.id.cb_wednesday);
        activity.thursdayCheckBox = contentView.findViewById(R.id.cb_thursday);
        activity.fridayCheckBox = contentView.findViewById(R.id.cb_friday);
        activity.saturdayCheckBox = contentView.findViewById(R.id.cb_saturday);

        activity.mTitleTextView.setText(R.string.IDS_plugin_parent_control_repeat);

        contentView.findViewById(R.id.rl_sunday).setOnClickListener(activity);
        contentView.findViewById(R.id.rl_monday).setOnClickListener(activity);
        contentView.findViewById(R.id.rl_tuesday).setOnClickListener(activity);
        contentView.findViewById(R.id.rl_wednesday).setOnClickListener(activity);
        contentView.findViewById(R.id.rl_thursday).setOnClickListener(activity);
        contentView.findViewById(R.id.rl_friday).setOnClickListener(activity);
        contentView.findViewById(R.id.rl_saturday).setOnClickListener(activity);

        contentView.findViewById(R.id.btn_cancle).setOnClickListener(new DayDialogCancelListener(activity));

        contentView.findViewById(R.id.button_done).setOnClickListener(
            new DayDialogDoneListener(activity, selectedDay, unitText));
    }
}
