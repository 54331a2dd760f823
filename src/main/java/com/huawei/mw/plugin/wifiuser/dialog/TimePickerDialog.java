/*
 * Shows a full-window dialog with two ChildPickerView wheels for choosing an hour and a minute,
 * starting from a time given in seconds or as an "HH:MM" string. Each constructor picks one of
 * three modes, stores the start time in seconds and calls initDialog. initDialog inflates the
 * layout, wires the cancel, confirm and repeat buttons, and lets initViews fill and preselect the
 * wheels for that mode. The wheels' select listeners keep selectedHour and selectedMinute current.
 * A confirm or repeat click dismisses the dialog and passes those two strings to the matching
 * public listener, if one is set.
 */
package com.huawei.mw.plugin.wifiuser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.util.ChildPickerView;

/**
 * Time Picker Dialog
 *
 */
public class TimePickerDialog extends Dialog {
    private ChildPickerView hourPicker;

    private ChildPickerView minutePicker;

    /**
     * Assigned only inside the picker select listeners; "24" together with "00" stands for the
     * no-limit item.
     */
    private String selectedHour;

    private String selectedMinute;

    private TimePickerDialog dialog;

    public TextView titleView;

    public TextView repeatView;

    public View repeatLayout;

    /**
     * Start time in seconds since midnight; stays 0 when no time was given or parsing failed.
     */
    private int time;

    /**
     * 0 uses plain hour and minute lists, 1 the daily picker lists, 2 the frame lists; it decides
     * both item setup and how the start time maps to wheel indexes.
     */
    private int mode;

    private Context context;

    /**
     * Mode 0 with time left at 0, so both wheels start at index 0.
     */
    public TimePickerDialog(Context context) {
        super(context, R.style.Custom_Dialog_Style);
        mode = 0;
        this.context = context;
        dialog = this;
        initDialog();
    }

    /**
     * Mode 1, with time already in seconds, for example 3600 for 01:00.
     */
    public TimePickerDialog(Context context, int time) {
        super(context, R.style.Custom_Dialog_Style);
        mode = 0;
        this.context = context;
        this.time = time;
        mode = 1;
        dialog = this;
        initDialog();
    }

    /**
     * Mode 2, with time as "HH:MM" converted by parseTime, so "01:30" becomes 5400.
     */
    public TimePickerDialog(Context context, String time) {
        super(context, R.style.Custom_Dialog_Style);
        mode = 0;
        this.context = context;
        this.time = parseTime(time);
        mode = 2;
        dialog = this;
        initDialog();
    }

    private void initDialog() {
        Context context = this.context;
        // Without a context nothing is inflated, so the views and button listeners stay unset.
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_pick_layout, null);
        dialog.addContentView(view, new WindowManager.LayoutParams(-1, -1));
        initViews(view);
        repeatLayout = view.findViewById(R.id.time_pick_repeat_layout);
        repeatView = (TextView) view.findViewById(R.id.time_pick_repeat);
        view.findViewById(R.id.time_pick_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.time_pick_confirm).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view) {
                // Dismisses first, then hands over the current hour and minute strings; without a
                // listener the click only closes the dialog.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(selectedHour, selectedMinute);
                }
            }
        });
        view.findViewById(R.id.time_pick_repeat_layout).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view) {
                // The repeat row also closes the dialog before reporting the chosen time.
                dismiss();
                if (repeatListener != null) {
                    repeatListener.onRepeatClick(selectedHour, selectedMinute);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), context);
    }

    private void initViews(View view) {
        titleView = (TextView) view.findViewById(R.id.time_pick_title);
        hourPicker = (ChildPickerView) view.findViewById(R.id.daily_time_hour_picker);
        minutePicker = (ChildPickerView) view.findViewById(R.id.daily_time_minute_picker);
        if (mode == 1) {
            hourPicker.setChildDailyPicker(true);
            ChildPickerView childPickerView = hourPicker;
            // Whole hours only: 10800 seconds gives index 3, while 36000 gives 10 and is capped.
            int i = time / 3600;
            // hours above 6 map to the last item of the daily picker
            childPickerView.setSelected(i > 6 ? 7 : i);
            minutePicker.setChildDailyPicker(false);
            // Minutes step by 10 and round down: 4500 seconds is 75 minutes, 15 past the hour, so
            // index 1.
            minutePicker.setSelected(((time / 60) % 60) / 10);
        } else if (mode == 2) {
            // The frame hour list runs to 23, so the index equals the hour.
            hourPicker.setCustomHour(23);
            hourPicker.setChildFramePicker(true);
            hourPicker.setSelected(time / 3600);
            minutePicker.setChildFramePicker(false);
            // The frame minute picker also steps by 10 minutes, so 01:30 selects index 3.
            minutePicker.setSelected(((time / 60) % 60) / 10);
        } else {
            // Plain lists use the value itself as index, so 7500 seconds selects hour 2 and minute
            // 5.
            hourPicker.initItems(true);
            hourPicker.setSelected(time / 3600);
            minutePicker.initItems(false);
            minutePicker.setSelected((time / 60) % 60);
        }
        hourPicker.setOnSelectListener(new ChildPickerView.OnSelectListener()
        {
            @Override
            public final void onValueChanged(String str) {
                // Choosing the no-limit item records the 24:00 value and resets minutes to index
                // 0; in mode 1 the minute wheel is hidden, otherwise it is refilled with plain
                // minutes and shown.
                if (TextUtils.equals(str, context
                        .getString(R.string.IDS_plugin_speedlimit_no_limit1))) {
                    if (mode == 1) {
                        minutePicker.setChildDailyPicker(false);
                        minutePicker.setVisibility(View.INVISIBLE);
                    } else {
                        minutePicker.initItems(false);
                        minutePicker.setVisibility(View.VISIBLE);
                    }
                    minutePicker.setSelected(0);
                    selectedMinute = "00";
                    selectedHour = "24";
                    return;
                }
                // Any real hour brings the minute wheel back into view.
                minutePicker.setVisibility(View.VISIBLE);
                selectedHour = str;
            }
        });
        minutePicker = (ChildPickerView) view.findViewById(R.id.daily_time_minute_picker);
        minutePicker.setOnSelectListener(new ChildPickerView.OnSelectListener()
        {
            @Override
            public final void onValueChanged(String str) {
                selectedMinute = str;
                // In mode 1 a non-zero minute cannot stay paired with the no-limit hour, so both
                // the hour wheel and the stored hour move to "06".
                if (!"00".equals(selectedMinute) && "24".equals(selectedHour) && mode == 1) {
                    hourPicker.setSelected("06");
                    selectedHour = "06";
                }
            }
        });
    }

    /**
     * Converts "H:M" to seconds since midnight, e.g. "07:20" gives 25200 + 1200 = 26400; empty
     * input, a part count other than two, or a non-numeric part is logged and yields 0.
     */
    private static int parseTime(String str) {
        if (TextUtils.isEmpty(str)) {
            FileLogger.writeLog(5, "TimePickerDialog",
                    FileLogger.joinArgs(new Object[] { "timeString is null" }));
            return 0;
        }
        String[] split = str.split(":");
        if (split.length != 2) {
            FileLogger.writeLog(5, "TimePickerDialog",
                    FileLogger.joinArgs(new Object[] { "time:", str }));
            return 0;
        }
        try {
            return (Integer.parseInt(split[0]) * 60 * 60) + (Integer.parseInt(split[1]) * 60);
        } catch (NumberFormatException unused) {
            FileLogger.writeLog(6, "TimePickerDialog",
                    FileLogger.joinArgs(new Object[] { "NumberFormatException showTimePickerDialog" }));
            return 0;
        }
    }

    public interface ConfirmListener {
        /**
         * Receives the selected hour and minute strings, which are "24" and "00" when no limit was
         * chosen.
         */
        void onConfirm(String str, String str2);
    }

    public interface RepeatListener {
        void onRepeatClick(String str, String str2);
    }

    /**
     * Public and assigned by the caller after construction; while null, confirm only dismisses the
     * dialog.
     */
    public ConfirmListener confirmListener;

    public RepeatListener repeatListener;
}
