/*
 * Stand-in for the vendor UI kit time picker (phone variant): a plain TimePicker that also keeps
 * the date it was given.
 */
package com.huawei.uikit.phone.hwtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

import java.util.GregorianCalendar;

public class HwTimePicker extends TimePicker {
    private static final int FIVE_MINUTES = 5;

    private final GregorianCalendar date = new GregorianCalendar();
    private boolean fiveMinuteInterval;
    private int selectorColor;

    public HwTimePicker(Context context) {
        super(context);
    }

    public HwTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the given time and keeps the given date.
     */
    public void updateDate(int year, int month, int dayOfMonth, int hourOfDay, int minute) {
        date.set(year, month, dayOfMonth, hourOfDay, minute);
        setHour(hourOfDay);
        setMinute(minute);
    }

    /**
     * When set, the picked minute is rounded down to a multiple of five.
     */
    public void setIsMinuteIntervalFiveMinute(boolean isFiveMinute) {
        fiveMinuteInterval = isFiveMinute;
    }

    @Override
    public int getMinute() {
        int minute = super.getMinute();
        return fiveMinuteInterval ? minute - minute % FIVE_MINUTES : minute;
    }

    public void setSpinnersSelectorPaintColor(int color) {
        selectorColor = color;
    }

    /**
     * Lays the picker out again after a configuration change, keeping the picked time.
     */
    public void handleConfigrationChange() {
        int hour = getHour();
        int minute = super.getMinute();
        requestLayout();
        setHour(hour);
        setMinute(minute);
    }
}
