package cafebabe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Scene once timer: the saved trigger time carries the zone's full offset, half hours included.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerConditionPresenterTest {
    @Test
    public void onceTimerKeepsHalfHourOffset() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            TimerConditionPresenter presenter = new TimerConditionPresenter(new TimeRangeContract.View2() {
                public void setRepeatEnabled(boolean enabled) { }
                public void setAllDayEnabled(boolean enabled) { }
                public void setTimeText(String timeText) { }
                public void showDialog(BaseCustomDialog.OnButtonClickListener listener) { }
                public Activity getActivity() { return activity; }
                public void setCalendar(GregorianCalendar calendar) { }
                public GregorianCalendar getCalendar() { return null; }
                public void showTimePicker() { }
                public void setEndEnabled(boolean enabled) { }
                public void setWeekEnabled(boolean enabled) { }
            });
            ConditionOnceTimerEntity once = new ConditionOnceTimerEntity();
            once.setTriggerDateTime("2024-01-01T07:00:00+05:30");
            presenter.handleIntent(new Intent().putExtra("key_transfer_condition_timer_entity", once));
            presenter.start();
            presenter.onCancel();

            Intent result = shadowOf(activity).getResultIntent();
            ConditionOnceTimerEntity timer = (ConditionOnceTimerEntity)
                result.getSerializableExtra("key_transfer_base_condition_entity");
            assertTrue(timer.getTriggerDateTime(), timer.getTriggerDateTime().endsWith("T07:00:00+05:30"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
