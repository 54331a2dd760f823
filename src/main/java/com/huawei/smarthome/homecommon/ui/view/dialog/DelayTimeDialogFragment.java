/*
 * Shows a dialog with two 0–59 wheels for picking a delay; going by the unit labels set on them,
 * hourWheel holds minutes and minuteWheel holds seconds. newInstance splits a starting second
 * count into the two wheels' start positions. Scrolling or tapping a wheel updates hour or
 * mTimeSecond. The OK button joins them back into seconds, passes that to delayListener and
 * dismisses, while Cancel only dismisses.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.view.View;

import cafebabe.DurationListener;
import cafebabe.Logger;
import cafebabe.RangeWheelAdapter;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.Pickers;
import com.huawei.smarthome.homecommon.ui.view.wheel.PickerScrollView;

public class DelayTimeDialogFragment extends BaseDialogFragment {
    static final String TAG = DelayTimeDialogFragment.class.getSimpleName();
    PickerScrollView hourWheel;
    PickerScrollView minuteWheel;
    private RangeWheelAdapter hourAdapter;
    private RangeWheelAdapter minuteAdapter;

    public DurationListener delayListener;
    /**
     * Start selections for the two wheels, used as indexes by setSelected.
     */
    private int initialHour = -1;
    private int initialMinute = -1;
    /**
     * hour holds the picked minutes and mTimeSecond the picked seconds; newInstance sets both to
     * non-negative values, and the wheel listeners overwrite them.
     */
    int hour = -1;
    int mTimeSecond = -1;

    public static DelayTimeDialogFragment newInstance(final Long itemTimeSecond) {
        DelayTimeDialogFragment fragment = new DelayTimeDialogFragment();
        long timeSecond;
        // Null or negative input counts as zero, so both wheels start at 0.
        if (itemTimeSecond == null || itemTimeSecond.longValue() < 0) {
            timeSecond = 0;
        } else {
            timeSecond = itemTimeSecond.longValue();
        }
        // min
        fragment.initialHour = (int)(timeSecond / 60L);
        // Whole minutes and leftover seconds: for 125 seconds, 125 / 60 gives 2 and 125 % 60 gives
        // 5, so the wheels start at 2 and 5.
        fragment.hour = fragment.initialHour;
        // second
        fragment.initialMinute = (int)(timeSecond % 60L);
        fragment.mTimeSecond = fragment.initialMinute;
        return fragment;
    }

    @Override
    public final View initContentView() {
        View view = View.inflate(getActivity(), R.layout.device_hour_min_time_dialog_content, null);
        hourWheel = (PickerScrollView) view.findViewById(R.id.device_hour_min_dialog_hour_wheel);
        minuteWheel = (PickerScrollView) view.findViewById(R.id.device_hour_min_dialog_minute_wheel);
        // Both adapters start at 0, so a wheel index equals the value it shows, which lets
        // setSelected take initialHour and initialMinute directly.
        hourAdapter = new RangeWheelAdapter(0, 59);
        hourWheel.setWheelAdapter(hourAdapter);
        hourWheel.setScaleUnit(getActivity().getString(R.string.device_control_minute));
        hourWheel.setSelected(initialHour);
        hourWheel.setDividerVisible(false);

        minuteAdapter = new RangeWheelAdapter(0, 59);
        minuteWheel.setWheelAdapter(minuteAdapter);
        minuteWheel.setScaleUnit(getActivity().getString(R.string.device_control_second));
        minuteWheel.setSelected(initialMinute);
        minuteWheel.setDividerVisible(false);

        hourWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                // If the shown text is not a number, hour keeps its previous value and only an
                // error is logged.
                try {
                    hour = Integer.parseInt(pickers.getShowContent());
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
        hourWheel.setOnScrollClickListener(new PickerScrollView.OnScrollClickListener() {
            @Override
            public void onClick(int position) {
                // A tap goes through readWheelValue, which moves the wheel before reading it.
                hour = readWheelValue(hourWheel, position);
            }
        });
        minuteWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                try {
                    // As with the minutes wheel, a non-numeric item leaves mTimeSecond unchanged.
                    mTimeSecond = Integer.parseInt(pickers.getShowContent());
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
        minuteWheel.setOnScrollClickListener(new PickerScrollView.OnScrollClickListener() {
            @Override
            public void onClick(int position) {
                mTimeSecond = readWheelValue(minuteWheel, position);
            }
        });

        return view;
    }

    @Override
    public final void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (delayListener != null) {
                    // Rebuilds the total in seconds: minutes 2 and seconds 5 give 2 * 60 + 5 =
                    // 125.
                    delayListener.onDelay(hour * 60 + mTimeSecond);
                }
                dismiss();
            }
        });
    }

    /**
     * Moves the wheel to the tapped position first, so getSelectedItem reads the new item rather
     * than the old one. Unlike the select listeners, it returns 0 when the item text does not
     * parse, so a bad item resets the value instead of keeping it.
     */
    static int readWheelValue(PickerScrollView wheelView, int position) {
        wheelView.moveSelection(position);
        int wheelValue = 0;
        try {
            wheelValue = Integer.parseInt(wheelView.getSelectedItem());
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "onCreate setOnScrollClickListener, error.");
        }
        return wheelValue;
    }
}
