package com.huawei.smarthome.common.ui.view.ifttt;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.smarthome.common.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

/**
 * The rule calendar shows every day of each month the user pages to.
 */
@RunWith(RobolectricTestRunner.class)
public class IftttCalendarViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyMonthShowsItsLastDay() {
        IftttCalendarView calendarView = new IftttCalendarView(context);
        Calendar month = Calendar.getInstance();
        // Two years back always include months that start late in the week, e.g. on a Saturday.
        for (int i = 0; i < 24; i++) {
            calendarView.findViewById(R.id.time_view_layout_img_left).performClick();
            month.add(Calendar.MONTH, -1);
            int lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            boolean shown = false;
            for (int pos = 0; pos < calendarView.mDateAdapter.getCount(); pos++) {
                Calendar cell = Calendar.getInstance();
                cell.setTime((Date) calendarView.mDateAdapter.getItem(pos));
                shown |= cell.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    && cell.get(Calendar.DAY_OF_MONTH) == lastDay;
            }
            assertTrue("last day of month " + (month.get(Calendar.MONTH) + 1) + " missing", shown);
        }
    }
}
