package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.devicecontrol.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateAxisFormatter2 extends FloatFormatter {

    private Date startDate;

    public DateAxisFormatter2(@NonNull Date date) {
        // Keeps a copy, so later changes to the caller's Date do not affect this formatter.
        Object clone = date.clone();
        if (clone instanceof Date) {
            this.startDate = (Date) clone;
        }
    }

    @Override
    public final String formatFloatWithContext(float f, AxisBase axis) {
        if (axis == null) {
            return "";
        }
        float minimum = axis.axisMinimum;
        if (this.startDate == null) {
            this.startDate = new Date();
        }
        // The hour offset is the value's distance from the axis minimum. Field 10 is
        // Calendar.HOUR, so that many hours are added to a calendar set to the start date.
        int hourOffset = ObjectConverter.floatToInt(f - minimum);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.startDate);
        String pattern = BaseUtil2.getAppContext().getResources().getString(R.string.IDS_device_hour_pattern);
        DateFormat dateFormat = new SimpleDateFormat(pattern);
        calendar.add(10, hourOffset);
        return dateFormat.format(calendar.getTime());
    }
}
