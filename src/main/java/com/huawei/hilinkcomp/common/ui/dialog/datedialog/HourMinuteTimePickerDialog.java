package com.huawei.hilinkcomp.common.ui.dialog.datedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.NumericWheelAdapter;
import com.huawei.hilinkcomp.common.ui.view.PickerScrollView;

/**
 * <p>This dialog is used to select an hour and a minute.
 */
public class HourMinuteTimePickerDialog extends Dialog {
    private static final int UNIT_OFFSET = 18;
    private static final int TEXT_OFFSET = 0;

    private static final int TIME_START = 0;

    private static final int TIME_HOUR_END = 23;

    private static final int TIME_MINITUE_END = 59;

    private PickerScrollView mHourView;
    private PickerScrollView mMinuteView;
    private OnClickButtonListener mListener;
    private NumericWheelAdapter mEndAdapter;
    private NumericWheelAdapter mStartAdapter;

    /**
     * <p>Constructor with minute selection enabled.
     *
     * @param context Context: environment context
     */
    public HourMinuteTimePickerDialog(Context context) {
        this(context, R.style.Custom_Dialog_Style, true);
    }

    /**
     * Constructor using the default dialog style
     *
     * @param context Context: environmental context
     * @param minuteVisibility boolean: if true can set minutes, if false minute are 0
     */
    public HourMinuteTimePickerDialog(Context context, boolean minuteVisibility) {
        this(context, R.style.Custom_Dialog_Style, minuteVisibility);
    }

    /**
     * Constructor with a custom dialog style
     *
     * @param context Context: environmental context
     * @param themeResId int: themeResId context theme style
     * @param minuteVisibility boolean: if true can set minutes, if false minute are 0
     */
    public HourMinuteTimePickerDialog(@NonNull Context context, int themeResId, boolean minuteVisibility) {
        super(context, themeResId);
        initView(context, minuteVisibility);
    }

    /**
     * Called once from the constructor, so both wheels, both adapters and the button handlers
     * exist before any public method runs.
     */
    private void initView(Context context, boolean minuteVisibility) {
        View root = View.inflate(context, R.layout.hour_minute_time_picker_layout, null);
        setContentView(root);
        // Touches outside the window do not dismiss the dialog, so it is closed through its
        // buttons or back.
        initDialog();
        mHourView = (PickerScrollView) root.findViewById(R.id.start_hour);
        mStartAdapter = new NumericWheelAdapter(TIME_START, TIME_HOUR_END, null);
        mHourView.setWheelAdapter(mStartAdapter);
        mHourView.setTextOffset(TEXT_OFFSET);
        mHourView.setUnitOffSize(UNIT_OFFSET);

        mMinuteView = (PickerScrollView) root.findViewById(R.id.start_minutes);
        // Without minute selection the minute wheel holds only 0, so confirm always reports minute
        // 0.
        if (minuteVisibility) {
            mEndAdapter = new NumericWheelAdapter(TIME_START, TIME_MINITUE_END, null);
        } else {
            mEndAdapter = new NumericWheelAdapter(TIME_START, TIME_START, null);
        }
        mMinuteView.setWheelAdapter(mEndAdapter);
        mMinuteView.setTextOffset(TEXT_OFFSET);
        mMinuteView.setUnitOffSize(UNIT_OFFSET);

        root.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm only closes the dialog.
                if (mListener != null) {
                    // Wheel items come back as strings and are parsed to ints before they reach
                    // the listener.
                    int hour = NumberParser2.parseStringNum(mHourView.getSelectedItem());
                    int minute = NumberParser2.parseStringNum(mMinuteView.getSelectedItem());
                    mListener.onClickConfirm(hour, minute);
                }
                // The dialog closes after confirm whether or not a listener was notified.
                dismiss();
            }
        });
    }

    private void initDialog() {
        DensityUtils.setPickerDialogAttributes(getWindow(), getContext());
        setCanceledOnTouchOutside(false);
    }

    /**
     * Set the displayed time
     *
     * @param hour int: hour value on which the current time is displayed
     * @param minute int: minute value at which the current time is displayed
     */
    public void setCurrentItem(int hour, int minute) {
        if (mHourView != null) {
            // Values are turned into wheel positions by the adapters. These cover hours 0 to 23,
            // and minutes 0 to 59 or only 0 when minutes are disabled.
            int index = mStartAdapter.index(hour);
            mHourView.setSelected(index);
        }
        if (mMinuteView != null) {
            int index = mEndAdapter.index(minute);
            mMinuteView.setSelected(index);
        }
    }

    /**
     * Set the listener for component button
     *
     * @param listener OnClickButtonListener: listener event the listener needed to add
     */
    public void setOnClickButtonListener (OnClickButtonListener listener) {
        // Replaces any earlier listener. Passing null turns off the confirm callback.
        mListener = listener;
    }

    /**
     * Monitor event
     */
    public interface OnClickButtonListener {
        /**
         * Determine the listener event
         *
         * @param hour int: the value to confirm the hour
         * @param minute int: the value to confirm the minute
         */
        void onClickConfirm(int hour, int minute);
    }
}
