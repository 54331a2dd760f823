/*
 * Shows year, month and day wheels that let the user pick a date no later than the one taken from
 * a DateEntity, and returns it as text. fromEntity sets both the upper bound (mCurrentYear,
 * mCurrentMonth, initialDay) and the starting selection. initContentView builds the wheels, and
 * setWheelCallBack wires them so a year change narrows or widens the month range and every change
 * reaches refreshDayWheel. The selected* fields are the shared state that the listeners update and
 * the OK button formats. Create the dialog through fromEntity, since every bound is read from
 * fields it sets.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.view.View;

import cafebabe.Logger;
import cafebabe.RangeWheelAdapter;
import cafebabe.TextResultListener;

import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.Pickers;
import com.huawei.smarthome.homecommon.ui.view.wheel.PickerScrollView;

import java.util.Locale;

/**
 * 日期配置弹框
 *
 */
public class DateDialogFragment extends BaseDialogFragment {
    /**
     * 日志打印标识
     */
    static final String TAG = DateDialogFragment.class.getSimpleName();

    /**
     * Receives the chosen date as a year-month-day string on OK, or null on cancel. If this is
     * left null, both buttons only dismiss the dialog.
     */
    public TextResultListener resultCallback;

    private PickerScrollView yearWheel;

    PickerScrollView monthWheel;

    private PickerScrollView dayWheel;

    private RangeWheelAdapter yearAdapter;

    RangeWheelAdapter monthAdapter;

    private RangeWheelAdapter dayAdapter;

    /**
     * Together with mCurrentMonth and initialDay, this is the latest date the wheels allow. It is
     * not changed after fromEntity.
     */
    int mCurrentYear;

    int mCurrentMonth;

    private int initialDay;

    /**
     * Holds the current wheel choice. The select listeners keep it in sync, and getDaysInMonth and
     * the OK button read it.
     */
    int selectedYear;

    int selectedMonth;

    int selectedDay;

    /**
     * 根据传入的日期创建日期配置弹框
     *
     * @param dateEntity 需要配置的时间
     * @return DateDialogFragment，dateEntity为空时返回null
     */
    public static DateDialogFragment fromEntity(DateEntity dateEntity) {
        // A null entity yields no dialog, so callers must check the result before showing it.
        if (dateEntity == null) {
            return null;
        }
        DateDialogFragment dialog = new DateDialogFragment();
        dialog.mCurrentYear = dateEntity.getYear();
        dialog.mCurrentMonth = dateEntity.getMonth();
        dialog.initialDay = dateEntity.getDay();
        dialog.selectedYear = dateEntity.getYear();
        dialog.selectedMonth = dateEntity.getMonth();
        dialog.selectedDay = dateEntity.getDay();
        return dialog;
    }

    @Override
    public final View initContentView() {
        View view = View.inflate(getActivity(), R.layout.mine_date_dialog_content, null);

        yearWheel = view.findViewById(R.id.mine_date_year_wheel);
        monthWheel = view.findViewById(R.id.mine_date_month_wheel);
        dayWheel = view.findViewById(R.id.mine_date_day_wheel);
        // These counts only decide whether the wheels wrap. With fewer than 5 entries, circular
        // scrolling is turned off, and the year wheel never wraps.
        int maxMonth = selectedYear == mCurrentYear ? mCurrentMonth : 12;
        int maxDay = getDaysInMonth();
        monthWheel.setCircularScroll(maxMonth >= 5);
        dayWheel.setCircularScroll(maxDay >= 5);
        yearWheel.setCircularScroll(false);
        // 初始化适配器
        yearAdapter = new RangeWheelAdapter(1900, mCurrentYear, "%04d");
        // Months and days start at 1. The initial ranges end at the entity's month and day because
        // the starting year equals mCurrentYear.
        monthAdapter = new RangeWheelAdapter(1, mCurrentMonth, "%02d");
        dayAdapter = new RangeWheelAdapter(1, initialDay, "%02d");
        yearWheel.setWheelAdapter(yearAdapter);
        monthWheel.setWheelAdapter(monthAdapter);
        dayWheel.setWheelAdapter(dayAdapter);
        // 设置初始选中值
        yearWheel.setSelected(mCurrentYear < 1900 ? 0 : mCurrentYear - 1900);
        // A selection index is the value minus the range start, so year 2023 is index 123 and
        // month 3 is index 2. Values at or below the start fall back to index 0.
        monthWheel.setSelected(mCurrentMonth <= 0 ? 0 : mCurrentMonth - 1);
        dayWheel.setSelected(initialDay > 0 ? initialDay - 1 : 0);
        // Listeners are attached only after the adapters and initial selections exist, so
        // refreshDayWheel always has dayAdapter to update.
        setWheelCallBack();
        return view;
    }

    private void setWheelCallBack() {
        // 设置年份变化回调
        yearWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                try {
                    // selectedYear changes only when the shown text parses. On failure the error
                    // is logged and every field keeps its old value.
                    selectedYear = Integer.parseInt(pickers.getShowContent());
                    // Only the bound year is limited to mCurrentMonth. With a bound of 2023-03-15,
                    // picking 2022 opens months 1 to 12, and returning to 2023 clamps month 7 to
                    // 3.
                    int maxMonth = selectedYear == mCurrentYear ? mCurrentMonth : 12;
                    monthAdapter.mMaxValue = maxMonth;
                    if (selectedMonth > maxMonth) {
                        selectedMonth = maxMonth;
                    }
                    monthWheel.setCircularScroll(maxMonth >= 5);
                    monthWheel.setWheelAdapter(monthAdapter);
                    monthWheel.setSelected(selectedMonth > 0 ? (selectedMonth > maxMonth ? maxMonth - 1 : selectedMonth - 1) : 0);
                    // The day range depends on both year and month, so it is recomputed after a
                    // year change too.
                    refreshDayWheel();
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
        monthWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                try {
                    selectedMonth = Integer.parseInt(pickers.getShowContent());
                    refreshDayWheel();
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
        dayWheel.setOnSelectListener(new PickerScrollView.OnSelectListener() {
            @Override
            public void onSelect(Pickers pickers) {
                if (pickers == null) {
                    return;
                }
                try {
                    // A day pick also goes through refreshDayWheel, which clamps selectedDay again
                    // and re-applies the adapter.
                    selectedDay = Integer.parseInt(pickers.getShowContent());
                    refreshDayWheel();
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, "onCreate setOnSelectListener, error.");
                }
            }
        });
    }

    @Override
    public final void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCallback != null) {
                    // Cancel reports null so the caller can tell it apart from a chosen date.
                    resultCallback.onResult(null);
                }
                dismiss();
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCallback != null) {
                    // Locale.ROOT keeps ASCII digits. Year 2023, month 3 and day 5 give
                    // 2023-03-05, and a year below 1000 is space-padded to four characters.
                    resultCallback.onResult(String.format(Locale.ROOT, "%1$4d-%2$02d-%3$02d", selectedYear,
                            selectedMonth, selectedDay));
                }
                dismiss();
            }
        });
    }

    /**
     * Returns the last selectable day for selectedYear and selectedMonth. It is capped at
     * initialDay when both equal the bound year and month.
     */
    private int getDaysInMonth() {
        int days;
        if (selectedYear == mCurrentYear && mCurrentMonth == selectedMonth) {
            days = initialDay;
        } else if (selectedMonth == 2) {
            // This is the Gregorian leap rule: 2020 gives 29, 2000 gives 29, and 1900 gives 28
            // because it is divisible by 100 but not by 400.
            days = selectedYear % 4 == 0 && selectedYear % 100 != 0 || selectedYear % 400 == 0 ? 29 : 28;
        } else {
            days = selectedMonth == 4 || selectedMonth == 6 || selectedMonth == 9 || selectedMonth == 11 ? 30 : 31;
        }
        return days;
    }

    /**
     * Applies the day range for the current year and month, pulling selectedDay down first. From
     * 31 March, choosing February 2021 leaves day 28.
     */
    final void refreshDayWheel() {
        int maxDay = getDaysInMonth();
        // 如果当前选中日大于最大天数，自动调整
        if (selectedDay > maxDay) {
            selectedDay = maxDay;
        }
        dayAdapter.mMaxValue = maxDay;
        dayWheel.setCircularScroll(maxDay >= 5);
        dayWheel.setWheelAdapter(dayAdapter);
        // The index is the day minus 1, and a non-positive day selects the first entry.
        dayWheel.setSelected(selectedDay > 0 ? (selectedDay > maxDay ? maxDay - 1 : selectedDay - 1) : 0);
    }
}
