/*
 * Shows an hour wheel and a minute wheel in a dialog and passes the chosen values to listeners
 * when the user confirms or taps the repeat row. The constructor chosen sets the mode: no time
 * gives plain wheels, an int of seconds gives the daily picker, and an "HH:MM" string is converted
 * to seconds for the frame picker. initDialog builds and wires the view. initPickers positions
 * both wheels from the seconds value and installs select listeners that keep the hour and minute
 * fields current for the callbacks.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.util.ChildPickerView;

public class MbbTimePickerDialog extends Dialog {
    private static final String TAG = "MbbTimePickerDialog";

    /**
     * 点击完成按钮回调
     */
    public interface TimeSelectListener {
        /**
         * 点击完成时回调
         *
         * @param hour 选中的小时
         * @param minute 选中的分钟
         */
        void onTimeConfirmed(String hour, String minute);
    }

    /**
     * 重复按钮点击事件回调
     */
    public interface RepeatSelectListener {
        /**
         * 点击重复时回调
         *
         * @param hour 选中的小时
         * @param minute 选中的分钟
         */
        void onRepeatSelected(String hour, String minute);
    }

    /**
     * The caller sets this after construction, and it is read only when confirm is pressed. With
     * no listener set, confirm just dismisses.
     */
    public TimeSelectListener timeSelectListener;

    public RepeatSelectListener repeatSelectListener;

    public View repeatLayout;

    public TextView repeatText;

    public TextView titleText;

    /**
     * A null context makes initDialog return before inflating, which leaves the pickers and the
     * public views null.
     */
    private Context mContext;

    private MbbTimePickerDialog dialog;

    /**
     * The start time in seconds since midnight. It stays 0 for the one-argument constructor.
     */
    private int mTime;

    private int pickerMode = 0; // 0 default, 1 daily picker, 2 frame picker

    private ChildPickerView hourPicker;

    private ChildPickerView minutePicker;

    /**
     * Holds the last value delivered by the hour select listener. Both callbacks receive these
     * strings, not the wheel positions.
     */
    private String hour;

    private String minute;

    public MbbTimePickerDialog(Context context) {
        super(context, R.style.Custom_Dialog_Style);
        this.mContext = context;
        this.dialog = this;
        initDialog();
    }

    /**
     * Here time is a duration in seconds, for example 5400 for 1 h 30 min, and it selects the
     * daily picker layout.
     */
    public MbbTimePickerDialog(Context context, int time) {
        super(context, R.style.Custom_Dialog_Style);
        this.mContext = context;
        this.mTime = time;
        this.pickerMode = 1;
        this.dialog = this;
        initDialog();
    }

    /**
     * Here time is "HH:MM" and parseTime converts it to seconds, so malformed text starts both
     * wheels at index 0.
     */
    public MbbTimePickerDialog(Context context, String time) {
        super(context, R.style.Custom_Dialog_Style);
        this.mContext = context;
        this.mTime = parseTime(time);
        this.pickerMode = 2;
        this.dialog = this;
        initDialog();
    }

    private void initDialog() {
        if (mContext == null) {
            return;
        }
        View timePickerView = LayoutInflater.from(mContext).inflate(
            R.layout.mbb_layout_dialog_time_pick_layout, null);
        dialog.addContentView(timePickerView, new WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

        initPickers(timePickerView);

        repeatLayout = timePickerView.findViewById(R.id.time_pick_repeat_layout);
        repeatText = timePickerView.findViewById(R.id.time_pick_repeat);

        // Cancel closes the dialog without calling either listener.
        timePickerView.findViewById(R.id.time_pick_cancel).setOnClickListener(
            v -> dismiss());

        // Confirm closes the dialog first, then reports the stored hour and minute strings.
        timePickerView.findViewById(R.id.time_pick_confirm).setOnClickListener(v -> {
            dismiss();
            if (timeSelectListener != null) {
                timeSelectListener.onTimeConfirmed(hour, minute);
            }
        });

        // Tapping the repeat row also closes the dialog, but it reports the same hour and minute
        // to the repeat listener instead of the confirm listener.
        timePickerView.findViewById(R.id.time_pick_repeat_layout).setOnClickListener(
            v -> {
                dismiss();
                if (repeatSelectListener != null) {
                    repeatSelectListener.onRepeatSelected(hour, minute);
                }
            });

        dialog.setContentView(timePickerView);
        // A touch outside the window does not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), mContext);
    }

    private void initPickers(View view) {
        titleText = view.findViewById(R.id.time_pick_title);
        hourPicker = view.findViewById(R.id.daily_time_hour_picker);
        minutePicker = view.findViewById(R.id.daily_time_minute_picker);
        if (pickerMode == 1) {
            hourPicker.setChildDailyPicker(true);
            // The hour index is capped at 7. For example, 36000 s (10 h) gives 7, and 18000 s
            // gives 5. The minute index is the minutes within the hour divided by 10, so 1800 s gives 3.
            hourPicker.setSelected(mTime / 3600 > 6 ? 7 : mTime / 3600);
            minutePicker.setChildDailyPicker(false);
            minutePicker.setSelected(mTime % 3600 / 60 / 10);
        } else if (pickerMode == 2) {
            hourPicker.setCustomHour(23);
            hourPicker.setChildFramePicker(true);
            // For example, 27000 s selects hour index 7. The minute items step by 10 as in daily
            // mode, so 27000 s selects minute index 3.
            hourPicker.setSelected(mTime / 3600);
            minutePicker.setChildFramePicker(false);
            // For example, 85800 s (23:50) selects hour index 23 and minute index 5. Minutes that
            // are not a multiple of ten round down, so 07:35 gives minute index 3.
            minutePicker.setSelected(mTime % 3600 / 60 / 10);
        } else {
            hourPicker.initItems(true);
            hourPicker.setSelected(mTime / 3600);
            minutePicker.initItems(false);
            minutePicker.setSelected(mTime / 60);
        }
        // Choosing the no-limit entry is stored as 24:00. Minute is forced to "00" and its wheel
        // reset to index 0; the wheel is hidden in daily mode and rebuilt and shown otherwise. Any
        // other entry stores the hour text as given and shows the minute wheel.
        hourPicker.setOnSelectListener(hour -> {
                if (TextUtils.equals(hour, mContext.getString(R.string.IDS_plugin_speedlimit_no_limit1))) {
                    if(pickerMode == 1){
                        minutePicker.setChildDailyPicker(false);
                        minutePicker.setVisibility(View.INVISIBLE);
                    }else{
                        minutePicker.initItems(false);
                        minutePicker.setVisibility(View.VISIBLE);
                    }
                    minutePicker.setSelected(0);
                    minute = "00";
                    this.hour = "24";
                } else {
                    this.hour = hour;
                    minutePicker.setVisibility(View.VISIBLE);
                }
            }
        );
        minutePicker = view.findViewById(R.id.daily_time_minute_picker);
        // In daily mode, picking a non-zero minute while the hour is "24" moves both the hour
        // wheel and the hour field back to "06". For example, no-limit followed by "30" yields
        // 06:30.
        minutePicker.setOnSelectListener(minute -> {
            this.minute = minute;
            if (!"00".equals(this.minute) && "24".equals(this.hour) && pickerMode == 1) {
                hourPicker.setSelected("06");
                this.hour = "06";
            }
        });
    }

    /**
     * Converts "HH:MM" to seconds since midnight, for example "07:30" gives 7*3600 + 30*60 =
     * 27000. Empty text (which is logged), text that does not split into exactly two fields at
     * ':', and a non-numeric part all yield 0.
     */
    private static int parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            Logger3.log(5, TAG, Logger3.join(new Object[]{"timeString is null"}));
            return 0;
        }
        String[] times = time.split(":");
        if (times.length != 2) {
            return 0;
        }
        int result = 0;
        try {
            // Both parts are parsed inside one expression, so a failure in either leaves result at
            // 0 rather than a partial sum.
            result = Integer.parseInt(times[0]) * 60 * 60
                + Integer.parseInt(times[1]) * 60;
        } catch (NumberFormatException e) {
            Logger3.log(5, TAG, Logger3.join(new Object[]{"NumberFormatException showTimePickerDialog"}));
        }
        return result;
    }
}
