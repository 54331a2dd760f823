package cafebabe;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateAxisFormatter extends FloatFormatter {
    private Date date;

    public DateAxisFormatter(@NonNull Date date2) {
        // Keeps a copy, so later changes to the caller's Date do not reach this formatter.
        Object clone = date2.clone();
        if (clone instanceof Date) {
            this.date = (Date) clone;
        }
    }

    @Override
    public final String formatFloatWithContext(float f, AxisBase axis) {
        DateFormat dateFormat;
        // No axis means no label, so an empty string is returned.
        if (axis == null) {
            return "";
        }
        float f2 = axis.axisMaximum;
        if (this.date == null) {
            this.date = new Date();
        }
        int floatToInt = ObjectConverter.floatToInt(f - f2);
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.date);
        dateFormat = new SimpleDateFormat("MM/dd");
        // Field 5 is Calendar.DAY_OF_MONTH, counted from the stored date: with f - axisMaximum = 3 the
        // label is the stored date plus three days, as "MM/dd".
        instance.add(5, floatToInt);
        return dateFormat.format(instance.getTime());
    }
}
