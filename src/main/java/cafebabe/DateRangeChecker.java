package cafebabe;

import java.util.Calendar;

/**
 * DateRangeChecker
 */
public final class DateRangeChecker {
    private final DatePickerDelegate range;

    public DateRangeChecker(DatePickerDelegate range) {
        this.range = range;
    }

    /**
     * isOutOfRange
     *
     * @param year The year of date
     * @param month The month of date
     * @param day The day of date
     * @return the check result of date is out of range
     */
    public final boolean isOutOfRange(int year, int month, int day) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so the
        // month argument must be too. A null range or bound leaves that side open.
        DatePickerDelegate range = this.range;
        Calendar minDate = null;
        if (range != null) {
            minDate = range.getMinDate();
        }
        if (minDate == null || year >= minDate.get(1) &&
            (year > minDate.get(1) || month >= minDate.get(2) &&
            (month > minDate.get(2) || day >= minDate.get(5)))) {
            DatePickerDelegate time = this.range;
            Calendar maxDate = null;
            if (time != null) {
                maxDate = time.getMaxDate();
            }
            // Compares year, then month, then day; both bounds are inclusive.
            if (maxDate == null || year <= maxDate.get(1) && (year < maxDate.get(1) ||
                (month <= maxDate.get(2) && (month < maxDate.get(2) || day <= maxDate.get(5))))) {
                return false;
            }
            return true;
        }
        return true;
    }

}
