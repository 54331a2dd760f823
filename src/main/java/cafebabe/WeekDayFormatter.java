package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.smarthome.devicecontrol.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 星期格式定义
 *
 */
public final class WeekDayFormatter extends FloatFormatter {
    private Date date;

    /**
     * 星期格式构造函数
     *
     * @param date Date
     */
    public WeekDayFormatter(@NonNull Date date) {
        // Keeps a copy so later changes to the caller's Date don't reach this formatter.
        Object cloneDate = date.clone();
        if (cloneDate instanceof Date) {
            this.date = (Date) cloneDate;
        }
    }

    @Override
    public final String formatFloatWithContext(float value, AxisBase axis) {
        if (axis == null) {
            return "";
        }
        float min = axis.axisMinimum;
        if (this.date == null) {
            this.date = new Date();
        }
        int index = ObjectConverter.floatToInt(value - min);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.date);
        // Counts from the stored date's DAY_OF_WEEK (1 to 7) and corrects once in each direction. Example:
        // Tuesday (3) plus index 4 is 7, which wraps to 0. The index must stay within one week.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) + index;
        if (weekDay < 0) {
            weekDay += 7;
        }

        if (weekDay >= 7) {
            weekDay -= 7;
        }
        String[] weeks = AppContextHolder.getAppContext().getResources()
            .getStringArray(R.array.IDS_device_week_of_day);
        // The array needs at least seven entries.
        return weeks[weekDay];
    }
}
