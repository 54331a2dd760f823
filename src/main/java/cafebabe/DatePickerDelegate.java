/*
 * Contract a date picker relies on to read its allowed date range and current selection, report a
 * chosen day and notify a listener.
 */
package cafebabe;

import com.huawei.smarthome.homecommon.ui.view.dialog.DatePickerDialog;

import java.util.Calendar;

public interface DatePickerDelegate {
    int getFirstDayOfWeek();

    Calendar getMaxDate();

    Calendar getMinDate();

    int getMinYear();

    SimpleDate getSelectedDate();

    void onDayOfMonthSelected(int i, int i2, int i3);

    void setDateChangedListener(DatePickerDialog.OnDateChangedListener listener);

    void tryVibrate();
}
