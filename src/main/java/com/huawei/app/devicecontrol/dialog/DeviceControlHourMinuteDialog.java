/*
 * Hour and minute picker with two circular wheels, 0 to 23 and 0 to 59 by default. Wheel changes
 * are converted into values kept in selectedHour and selectedMinute and are also forwarded to the
 * optional hour and minute listeners. OK passes both stored values to the selection listener. All
 * wiring happens in createContentView, which the base constructor calls. setHourRange and
 * setMinuteRange swap in new adapters and choose circular or linear scrolling from the span.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.View;

import cafebabe.RangeWheelAdapter;

import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

public class DeviceControlHourMinuteDialog extends BaseDeviceControlDialog implements View.OnClickListener {
    private static final String TAG = DeviceControlHourMinuteDialog.class.getSimpleName();

    public TimeSelectionListener selectionListener;

    public HourChangedListener hourListener;

    public MinuteChangedListener minuteListener;

    public int selectedHour;

    public int selectedMinute;

    public VerticalWheelView hourWheel;

    public VerticalWheelView minuteWheel;

    public RangeWheelAdapter hourAdapter;

    public RangeWheelAdapter minuteAdapter;

    public DeviceControlHourMinuteDialog(Context context) {
        super(context);
    }

    @Override
    protected final View createContentView(Context context) {
        // This runs during the base constructor, after the buttons have been looked up, which is
        // why their click listeners can be set at the end. The wheel and adapter fields have no
        // initializers, so the values assigned here survive construction.
        View view = View.inflate(context, R.layout.device_hour_min_time_dialog_content_1, null);
        hourWheel = view.findViewById(R.id.device_hour_min_dialog_hour_wheel);
        minuteWheel = view.findViewById(R.id.device_hour_min_dialog_minute_wheel);
        hourWheel.setCircularScroll(true);
        minuteWheel.setCircularScroll(true);
        hourAdapter = new RangeWheelAdapter(0, 23);
        hourWheel.setWheelAdapter(hourAdapter);
        minuteAdapter = new RangeWheelAdapter(0, 59);
        minuteWheel.setWheelAdapter(minuteAdapter);
        hourWheel.setScaleUnit(context.getString(R.string.hour));
        minuteWheel.setScaleUnit(context.getString(R.string.minute));
        hourWheel.setNormalItemsTextSize(15);
        hourWheel.setSelectedItemTextSize(20);
        hourWheel.setAdditionalItemHeight(22.0F);
        minuteWheel.setNormalItemsTextSize(15);
        minuteWheel.setSelectedItemTextSize(20);
        minuteWheel.setAdditionalItemHeight(22.0F);
        // The listener reads hourAdapter when it fires, not when it was registered, so a later
        // setHourRange changes the mapping as well. If the step is 1 and the range starts at 0,
        // index 9 gives 9. The same value is computed a second time for hourListener.
        hourWheel.setVerticalWheelChangedListeners((wheelView, oldIndex, newIndex) -> {
            // 将滚轮索引换算为小时值，索引越界时为 Integer.MIN_VALUE
            selectedHour = newIndex >= 0 && newIndex < (hourAdapter.mSpace != 0
                    ? (hourAdapter.mMaxValue - hourAdapter.mMinValue) / hourAdapter.mSpace + 1 : 0)
                    ? hourAdapter.mMinValue + hourAdapter.mSpace * newIndex : Integer.MIN_VALUE;
            if (hourListener != null) {
                hourListener.onHourChanged(newIndex >= 0 && newIndex < (hourAdapter.mSpace != 0
                        ? (hourAdapter.mMaxValue - hourAdapter.mMinValue) / hourAdapter.mSpace + 1 : 0)
                        ? hourAdapter.mMinValue + newIndex * hourAdapter.mSpace : Integer.MIN_VALUE);
            }
        });
        // This mirrors the hour listener. selectedHour and selectedMinute stay 0 until their wheel
        // first reports a change, which matches the default minimum of both ranges.
        minuteWheel.setVerticalWheelChangedListeners((wheelView, oldIndex, newIndex) -> {
            // 将滚轮索引换算为分钟值，索引越界时为 Integer.MIN_VALUE
            selectedMinute = newIndex >= 0 && newIndex < (minuteAdapter.mSpace != 0
                    ? (minuteAdapter.mMaxValue - minuteAdapter.mMinValue) / minuteAdapter.mSpace + 1 : 0)
                    ? minuteAdapter.mMinValue + minuteAdapter.mSpace * newIndex : Integer.MIN_VALUE;
            if (minuteListener != null) {
                minuteListener.onMinuteChanged(newIndex >= 0 && newIndex < (minuteAdapter.mSpace != 0
                        ? (minuteAdapter.mMaxValue - minuteAdapter.mMinValue) / minuteAdapter.mSpace + 1 : 0)
                        ? minuteAdapter.mMinValue + newIndex * minuteAdapter.mSpace : Integer.MIN_VALUE);
            }
        });
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        return view;
    }

    /**
     * 设置小时wheel范围
     *
     * @param minHour 最小值
     * @param maxHour 最大值
     */
    public final void setHourRange(int minHour, int maxHour) {
        // Circular scrolling is turned off only for spans of one or two steps: 8 to 10 (difference
        // 2) scrolls linearly, while 8 to 11 wraps, and equal or reversed bounds also wrap.
        // selectedHour is not recomputed here and keeps its last value until the wheel reports a
        // change.
        hourAdapter = new RangeWheelAdapter(minHour, maxHour);
        if (maxHour > minHour && (maxHour - minHour < 3)) {
            hourWheel.setCircularScroll(false);
        } else {
            hourWheel.setCircularScroll(true);
        }
        hourWheel.setWheelAdapter(hourAdapter);
    }

    /**
     * Same span rule as setHourRange, applied to the minute wheel; selectedMinute is likewise left
     * as it was.
     */
    public final void setMinuteRange(int minMinute, int maxMinute) {
        minuteAdapter = new RangeWheelAdapter(minMinute, maxMinute);
        if (maxMinute > minMinute && (maxMinute - minMinute < 3)) {
            minuteWheel.setCircularScroll(false);
        } else {
            minuteWheel.setCircularScroll(true);
        }
        minuteWheel.setWheelAdapter(minuteAdapter);
    }


    @Override
    public void onClick(View view) {
        // Neither branch closes the dialog, and with no selectionListener both buttons do nothing.
        if (view == cancelButton && selectionListener != null) {
            selectionListener.onCancel();
        }
        if (view == okButton && selectionListener != null) {
            selectionListener.onConfirm(selectedHour, selectedMinute);
        }
    }

    @Override
    public void dismiss() {
        // The base dismiss logs window errors instead of throwing, so both wheels are told to
        // finish scrolling even when closing the window fails.
        super.dismiss();
        hourWheel.finishScrolling();
        minuteWheel.finishScrolling();
    }

    public interface TimeSelectionListener {
        /**
         * 选择
         *
         * @param hour   时
         * @param minute 分
         */
        void onConfirm(int hour, int minute);

        /**
         * 取消
         */
        void onCancel();
    }

    public interface HourChangedListener {
        /**
         * 小时改变
         *
         * @param hour 当前小时
         */
        void onHourChanged(int hour);
    }

    public interface MinuteChangedListener {
        /**
         * 分钟改变
         *
         * @param minute 当前分钟
         */
        void onMinuteChanged(int minute);
    }
}
