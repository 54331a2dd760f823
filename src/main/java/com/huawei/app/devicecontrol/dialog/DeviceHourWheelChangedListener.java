package com.huawei.app.devicecontrol.dialog;

import cafebabe.OnWheelChangedListener;
import cafebabe.RangeWheelAdapter;

import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * This listens to the hour wheel. The new index comes from the event, and the minute comes from
 * the minute wheel's current scroll item.
 */
final class DeviceHourWheelChangedListener
    implements OnWheelChangedListener
{
    final DeviceHourMinuteDialog.Builder dialogBuilder;

    final VerticalWheelView minuteWheel;

    DeviceHourWheelChangedListener(DeviceHourMinuteDialog.Builder builder, VerticalWheelView minuteWheel)
    {
        dialogBuilder = builder;
        this.minuteWheel = minuteWheel;
    }

    @Override
    public final void onChanged(VerticalWheelView wheelView, int oldValue, int newValue)
    {
        // Nothing is computed when no TimeChangeListener is set.
        if (dialogBuilder.timeChangeListener != null)
        {
            DeviceHourMinuteDialog.TimeChangeListener listener = dialogBuilder.timeChangeListener;
            // an item index outside the adapter's range maps to Integer.MIN_VALUE
            RangeWheelAdapter hourAdapter = dialogBuilder.hourAdapter;
            // The item count is (max - min) / space + 1. For example, 0..23 with space 1 gives 24
            // items, and index 5 maps to 0 + 5 * 1 = 5. A space of 0 gives a count of 0, so every
            // index maps to MIN_VALUE.
            int hour = newValue >= 0
                    && newValue < (hourAdapter.mSpace != 0 ? (hourAdapter.mMaxValue - hourAdapter.mMinValue) / hourAdapter.mSpace + 1 : 0)
                    ? hourAdapter.mMinValue + newValue * hourAdapter.mSpace : Integer.MIN_VALUE;
            RangeWheelAdapter minuteAdapter = dialogBuilder.minuteAdapter;
            int minuteItem = minuteWheel.getCurrScrollItem();
            int minute = minuteItem >= 0
                    && minuteItem < (minuteAdapter.mSpace != 0 ? (minuteAdapter.mMaxValue - minuteAdapter.mMinValue) / minuteAdapter.mSpace + 1 : 0)
                    ? minuteAdapter.mMinValue + minuteItem * minuteAdapter.mSpace : Integer.MIN_VALUE;
            minuteWheel.getCurrScrollItem();
            listener.onTimeChanged(hour, minute);
        }
    }
}
