package com.huawei.hilinkcomp.common.ui.dialog.datedialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.DateRangeChecker;

import java.util.Calendar;

/**
 * A month laid out as a grid of days, a week to a row; each day is drawn by the subclass. It shows
 * the month of today, with today marked.
 */
public abstract class MonthView extends View {
    private static final int DAYS_PER_WEEK = 7;

    private static final int MAX_ROWS = 6;

    private static final float DAY_TEXT_SP = 16.0f;

    private static final float SELECTED_CIRCLE_DP = 16.0f;

    protected int mYear;

    protected int mMonth;

    protected int mSelectedDay = -1;

    protected boolean mHasToday;

    protected int mToday = -1;

    protected int miniDayNumberTextSize;

    protected int daySelectedCircleSize;

    protected int mDayTextColor = Color.BLACK;

    protected int mSelectedDayTextColor = Color.WHITE;

    protected int mTodayNumberColor = Color.rgb(0x25, 0x7E, 0xF5);

    protected int mDisabledDayTextColor = Color.LTGRAY;

    protected final Paint mMonthNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final Paint mSelectedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DateRangeChecker mDateRangeHelper = new DateRangeChecker(null);

    public MonthView(@NonNull Context context) {
        super(context);
        miniDayNumberTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DAY_TEXT_SP,
            getResources().getDisplayMetrics());
        daySelectedCircleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SELECTED_CIRCLE_DP,
            getResources().getDisplayMetrics());
        mMonthNumPaint.setTextSize(miniDayNumberTextSize);
        mMonthNumPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedCirclePaint.setColor(mTodayNumberColor);
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        mHasToday = true;
        mToday = today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Draws one day at (x, y), the centre of its text baseline.
     *
     * @param width the width of a day cell
     * @param height the height of a day cell
     * @param zone the day's column, 0 for the first day of the week
     * @param row the day's row in the month
     */
    public abstract void drawMonthDay(Canvas canvas, int year, int month, int day, int x, int y, int width,
        int height, int zone, int row);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth, 1);
        int firstColumn = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + DAYS_PER_WEEK)
            % DAYS_PER_WEEK;
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cellWidth = getWidth() / DAYS_PER_WEEK;
        int cellHeight = getHeight() / MAX_ROWS;
        for (int day = 1; day <= daysInMonth; day++) {
            int index = firstColumn + day - 1;
            int zone = index % DAYS_PER_WEEK;
            int row = index / DAYS_PER_WEEK;
            int x = zone * cellWidth + cellWidth / 2;
            int y = row * cellHeight + (cellHeight + miniDayNumberTextSize) / 2;
            drawMonthDay(canvas, mYear, mMonth, day, x, y, cellWidth, cellHeight, zone, row);
        }
    }
}
