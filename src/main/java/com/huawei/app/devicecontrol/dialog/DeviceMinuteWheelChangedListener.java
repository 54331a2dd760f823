package com.huawei.app.devicecontrol.dialog;

import cafebabe.OnWheelChangedListener;
import cafebabe.RangeWheelAdapter;

import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * This listens to the minute wheel. The new index comes from the event, and the hour comes from
 * the hour wheel's current scroll item.
 */
final class DeviceMinuteWheelChangedListener
    implements OnWheelChangedListener
{
    final DeviceHourMinuteDialog.Builder dialogBuilder;

    final VerticalWheelView hourWheel;

    DeviceMinuteWheelChangedListener(DeviceHourMinuteDialog.Builder builder, VerticalWheelView hourWheel)
    {
        dialogBuilder = builder;
        this.hourWheel = hourWheel;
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
            int hourItem = hourWheel.getCurrScrollItem();
            // The hour wheel's item maps as min + item * space. It is MIN_VALUE when negative or
            // at or beyond the item count, and always MIN_VALUE when space is 0.
            int hour = hourItem >= 0
                    && hourItem < (hourAdapter.mSpace != 0 ? (hourAdapter.mMaxValue - hourAdapter.mMinValue) / hourAdapter.mSpace + 1 : 0)
                    ? hourAdapter.mMinValue + hourItem * hourAdapter.mSpace : Integer.MIN_VALUE;
            hourWheel.getCurrScrollItem();
            RangeWheelAdapter minuteAdapter = dialogBuilder.minuteAdapter;
            listener.onTimeChanged(hour,
                    newValue >= 0
                    && newValue < (minuteAdapter.mSpace != 0 ? (minuteAdapter.mMaxValue - minuteAdapter.mMinValue) / minuteAdapter.mSpace + 1 : 0)
                    ? minuteAdapter.mMinValue + newValue * minuteAdapter.mSpace : Integer.MIN_VALUE);
        }
    }
}
