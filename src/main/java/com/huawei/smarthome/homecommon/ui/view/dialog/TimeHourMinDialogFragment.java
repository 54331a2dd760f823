/*
 * Shows a dialog with two wheels for choosing an hour from 0 to 23 and a minute from 0 to 59, and
 * reports the choice as an "HH:mm" string through resultListener. newInstance seeds both the
 * initial time and the current pick from a TimeBean. initContentView builds the wheels and keeps
 * the current pick in step as the user selects or taps entries, and initListener wires the
 * buttons. Cancel reports the initial time, OK reports the current pick, and both then dismiss the
 * dialog.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.view.View;

import cafebabe.Logger;
import cafebabe.RangeWheelAdapter;
import cafebabe.TextResultListener;

import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.Pickers;
import com.huawei.smarthome.homecommon.ui.view.wheel.PickerScrollView;

import java.util.Locale;

/**
 * 设置时间小时分钟选择器
 */
public class TimeHourMinDialogFragment extends BaseDialogFragment {
    static final String TAG = TimeHourMinDialogFragment.class.getSimpleName();

    /**
     * 小时Wheel
     */
    PickerScrollView hourWheel;

    /**
     * 分钟Wheel
     */
    PickerScrollView minuteWheel;

    /**
     * 小时滚轮适配器
     */
    private RangeWheelAdapter hourAdapter;

    /**
     * 分钟滚轮适配器
     */
    private RangeWheelAdapter minuteAdapter;

    /**
     * 初始的小时值
     */
    private int selectedHour = -1;

    /**
     * 初始的分钟值
     */
    private int selectedMinute = -1;

    /**
     * 用于存储选中的小时
     */
    int mTimeHour = -1;

    /**
     * 用于存储选中的分钟
     */
    int pickedMinute = -1;

    /**
     * 结果回调
     */
    public TextResultListener resultListener;

    /**
     * 根据时间创建时间小时分钟对话框
     *
     * @param timeBean timeBean
     * @return TimeHourMinDialogFragment
     */
    public static TimeHourMinDialogFragment newInstance(TimeBean timeBean) {
        // When timeBean is null, the error is logged and the fragment is returned with all four
        // time fields still at -1.
        TimeHourMinDialogFragment fragment = new TimeHourMinDialogFragment();
        if (timeBean == null) {
            Logger.printError(true, TAG, "newInstance timeBean is null");
            return fragment;
        } else {
            // The initial and picked values get the same time, so pressing OK without touching a
            // wheel reports the passed-in time, the same string Cancel would report.
            fragment.selectedHour = timeBean.getHour();
            fragment.mTimeHour = timeBean.getHour();
            fragment.selectedMinute = timeBean.getMinute();
            fragment.pickedMinute = timeBean.getMinute();
        }
        return fragment;
    }

    @Override
    public final View initContentView() {
        View hourMinView = View.inflate(getActivity(), R.layout.fragment_hour_minute_dialog_content, null);
        hourWheel = hourMinView.findViewById(R.id.device_hour_min_dialog_hour_wheel);
        minuteWheel = hourMinView.findViewById(R.id.device_hour_min_dialog_minute_wheel);

        // 滚轮设置最大最小值
        hourAdapter = new RangeWheelAdapter(0, 23);
        hourWheel.setWheelAdapter(hourAdapter);
        hourWheel.setScaleUnit(getActivity().getString(R.string.device_control_hour));
        // The wheel starts at the initial hour; the picked hour was already seeded with that value
        // in newInstance, so nothing has to be read back here.
        hourWheel.setSelected(selectedHour);
        hourWheel.setDividerVisible(false);
        // A selection carries the shown text, which is parsed into the current hour; text that is
        // not a number is logged and leaves the previous hour in place.
        hourWheel.setOnSelectListener(pickers -> {
            if (pickers == null) {
                return;
            }
            try {
                mTimeHour = Integer.parseInt(pickers.getShowContent());
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "onCreate setOnSelectListener, error.");
            }
        });
        // Tapping an entry moves the wheel to it and stores the value it now shows.
        hourWheel.setOnScrollClickListener(index -> {
            mTimeHour = readScrolledValue(hourWheel, index);
        });

        minuteAdapter = new RangeWheelAdapter(0, 59);
        minuteWheel.setWheelAdapter(minuteAdapter);
        minuteWheel.setScaleUnit(getActivity().getString(R.string.device_control_minute));
        minuteWheel.setSelected(selectedMinute);
        minuteWheel.setDividerVisible(false);
        minuteWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                try {
                    pickedMinute = Integer.parseInt(pickers.getShowContent());
                } catch (NumberFormatException e) {
                    Logger.printError(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
        // Works as for the hour wheel; a failed parse in readScrolledValue stores 0 as the minute.
        minuteWheel.setOnScrollClickListener(index -> {
            pickedMinute = readScrolledValue(minuteWheel, index);
        });

        return hourMinView;
    }

    /**
     * 读取滚动选中的数值
     *
     * @param pickerScrollView 选择器
     * @param index 点击的位置
     * @return 返回选中的数值
     */
    static int readScrolledValue(PickerScrollView pickerScrollView, int index) {
        // The selection is moved first so that getSelectedItem reads the tapped entry rather than
        // the one shown before the tap.
        pickerScrollView.moveSelection(index);
        // This value is returned when the selected text cannot be parsed, so a bad entry reads as
        // hour or minute 0.
        int pickedTime = 0;
        try {
            pickedTime = Integer.parseInt(pickerScrollView.getSelectedItem());
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "onCreate setOnScrollClickListener, error.");
        }
        return pickedTime;
    }

    @Override
    public final void initListener() {
        cancelTextView.setOnClickListener(v -> {
            if (resultListener != null) {
                // Cancel reports the time the dialog opened with; Locale.ENGLISH keeps ASCII
                // digits whatever the device locale, so hour 7 and minute 5 give "07:05".
                resultListener.onResult(String.format(Locale.ENGLISH, "%1$02d:%2$02d",
                        selectedHour, selectedMinute));
            }
            dismiss();
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(v -> {
            if (resultListener != null) {
                // OK reports the latest picked values in the same two-digit format, for example
                // hour 18 and minute 30 give "18:30".
                resultListener.onResult(String.format(Locale.ENGLISH, "%1$02d:%2$02d", mTimeHour, pickedMinute));
            }
            dismiss();
        });
    }
}
