/*
 * Holds a year, a month and a day of month, taken from the current time, a millisecond timestamp,
 * a Calendar or explicit values. The month is zero-based whenever it comes from a Calendar.
 */
package cafebabe;

import java.util.Calendar;

public class SimpleDate {
    private Calendar mCalendar;
    public int mDay;
    public int mMonth;
    public int mYear;

    public SimpleDate() {
        setTime(System.currentTimeMillis());
    }

    public SimpleDate(long time) {
        setTime(time);
    }

    public SimpleDate(Calendar calendar) {
        // A null Calendar leaves all three fields at 0.
        if (calendar == null) {
            return;
        }
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so a date in March stores
        // mMonth 2.
        this.mYear = calendar.get(1);
        this.mMonth = calendar.get(2);
        this.mDay = calendar.get(5);
    }

    public SimpleDate(int year, int month, int day) {
        this.mYear = year;
        this.mMonth = month;
        this.mDay = day;
    }

    private void setTime(long millis) {
        if (this.mCalendar == null) {
            this.mCalendar = Calendar.getInstance();
        }
        this.mCalendar.setTimeInMillis(millis);
        this.mMonth = this.mCalendar.get(2);
        this.mYear = this.mCalendar.get(1);
        this.mDay = this.mCalendar.get(5);
    }
}
