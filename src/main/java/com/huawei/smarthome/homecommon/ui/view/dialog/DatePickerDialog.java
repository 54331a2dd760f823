package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import cafebabe.DatePickerDelegate;
import cafebabe.SimpleDate;

import java.util.Calendar;
import java.util.Date;

/**
 * Dialog that picks a day between {@link #mMinDate} and {@link #mMaxDate}. Confirming hands the
 * start of the picked day to the {@link OnDateSelectedListener}.
 */
public class DatePickerDialog extends DialogFragment implements DatePickerDelegate {
    /**
     * Earliest day that can be picked, null for no limit.
     */
    public Calendar mMinDate;

    /**
     * Latest day that can be picked, null for no limit.
     */
    public Calendar mMaxDate;

    /**
     * Years outside this range cannot be picked.
     */
    public int mMinYear = 1970;
    public int mMaxYear = 2100;

    /**
     * The picker, present while the dialog is shown.
     */
    public DatePickerView mDatePickerView;

    private OnDateSelectedListener dateSelectedListener;
    private OnDateChangedListener dateChangedListener;
    private SimpleDate initialDay;

    /**
     * Makes a dialog that starts on the given day.
     *
     * @param listener told the picked day
     * @param year year
     * @param month month, counting from 0
     * @param day day of the month
     * @return the dialog
     */
    public static DatePickerDialog newInstance(OnDateSelectedListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.dateSelectedListener = listener;
        dialog.initialDay = new SimpleDate(year, month, day);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        mDatePickerView = new DatePickerView(context, this);
        if (initialDay != null) {
            mDatePickerView.setSelectedDay(initialDay);
        }
        mDatePickerView.onChange();
        return new AlertDialog.Builder(context).setView(mDatePickerView)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (dateSelectedListener != null) {
                    dateSelectedListener.onDateSelected(this, mDatePickerView.getSelectedDate());
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDatePickerView = null;
    }

    @Override
    public int getFirstDayOfWeek() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    @Override
    public Calendar getMaxDate() {
        return mMaxDate;
    }

    @Override
    public Calendar getMinDate() {
        return mMinDate;
    }

    @Override
    public int getMinYear() {
        return mMinYear;
    }

    @Override
    public SimpleDate getSelectedDate() {
        if (mDatePickerView == null) {
            return initialDay;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDatePickerView.getSelectedDate());
        return new SimpleDate(calendar);
    }

    @Override
    public void onDayOfMonthSelected(int year, int month, int day) {
        initialDay = new SimpleDate(year, month, day);
        if (mDatePickerView != null) {
            mDatePickerView.setSelectedDay(initialDay);
        }
        if (dateChangedListener != null) {
            dateChangedListener.onDateChanged();
        }
    }

    @Override
    public void setDateChangedListener(OnDateChangedListener listener) {
        dateChangedListener = listener;
    }

    @Override
    public void tryVibrate() {
        if (mDatePickerView != null) {
            mDatePickerView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    /**
     * Told when the selected day changes.
     */
    public interface OnDateChangedListener {
        void onDateChanged();
    }

    /**
     * Told the day that was picked.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerDialog datePickerDialog, Date date);
    }

    /**
     * The calendar of the dialog; it applies the dialog's limits each time they change.
     */
    public static class DatePickerView extends FrameLayout {
        private final DatePicker datePicker;
        private final DatePickerDialog owner;

        DatePickerView(Context context, DatePickerDialog owner) {
            super(context);
            this.owner = owner;
            datePicker = new DatePicker(context);
            addView(datePicker);
        }

        /**
         * Applies the dialog's earliest and latest day and year range.
         */
        public void onChange() {
            Calendar min = Calendar.getInstance();
            min.clear();
            min.set(owner.mMinYear, Calendar.JANUARY, 1);
            if (owner.mMinDate != null && owner.mMinDate.after(min)) {
                min = owner.mMinDate;
            }
            Calendar max = Calendar.getInstance();
            max.clear();
            max.set(owner.mMaxYear, Calendar.DECEMBER, 31);
            if (owner.mMaxDate != null && owner.mMaxDate.before(max)) {
                max = owner.mMaxDate;
            }
            if (!min.after(max)) {
                datePicker.setMinDate(min.getTimeInMillis());
                datePicker.setMaxDate(max.getTimeInMillis());
            }
        }

        /**
         * Moves the calendar to a day.
         *
         * @param day day to show, month counting from 0
         */
        public void setSelectedDay(SimpleDate day) {
            if (day != null) {
                datePicker.updateDate(day.mYear, day.mMonth, day.mDay);
            }
        }

        Date getSelectedDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            return calendar.getTime();
        }
    }
}
