/*
 * Draws one day cell of a month grid: a filled circle behind the selected day, a stroked ring
 * around today, then the day number, with its colour and boldness chosen from selected, today and
 * date-range state. Both circles are centred a third of the number text size above the text
 * baseline y.
 */
package com.huawei.hilinkcomp.common.ui.dialog.datedialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import androidx.annotation.NonNull;

import cafebabe.FileLogger;

public class SimpleMonthView extends MonthView {
    private static final String TAG = "SimpleMonthView";

    /**
     * Divides the number text size to get how far the circle centre sits above the baseline; with
     * text size 30 the centre is y - 10.
     */
    private static final int DEFAULT_RADIUS_RATIO = 3;

    public SimpleMonthView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void drawMonthDay(Canvas canvas, int year, int month, int day, int x, int y, int width, int height, int zone, int row) {
        if (canvas == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"drawMonthDay() canvas is null"}));
            return;
        }
        if (mSelectedDay == day) {
            mSelectedCirclePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y - miniDayNumberTextSize / 3, daySelectedCircleSize, mSelectedCirclePaint);
        }
        // Today is drawn after the selection fill, so a selected today shows both the fill and a
        // ring.
        if (mHasToday && mToday == day) {
            mSelectedCirclePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x, y - miniDayNumberTextSize / DEFAULT_RADIUS_RATIO, daySelectedCircleSize, mSelectedCirclePaint);
            mMonthNumPaint.setFakeBoldText(true);
            mMonthNumPaint.setColor(mSelectedDay == day ? mSelectedDayTextColor : mTodayNumberColor);
        } else {
            // Reached for every day that is not today, so bold is set or cleared here each time.
            mMonthNumPaint.setFakeBoldText(mSelectedDay == day);
            if (mSelectedDay == day) {
                mMonthNumPaint.setColor(mSelectedDayTextColor);
            } else {
                // The disabled colour applies only to days that are neither selected nor today.
                if (mDateRangeHelper.isOutOfRange(year, month, day)) {
                    mMonthNumPaint.setColor(mDisabledDayTextColor);
                } else {
                    mMonthNumPaint.setColor(mDayTextColor);
                }
            }
        }
        canvas.drawText(String.valueOf(day), x, y, mMonthNumPaint);
    }
}
