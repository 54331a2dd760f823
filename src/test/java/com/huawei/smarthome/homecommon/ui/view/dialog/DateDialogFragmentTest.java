package com.huawei.smarthome.homecommon.ui.view.dialog;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.PickerScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Job C-17: the date picker of the feedback form offers no date after the given one; going back
 * to the given year after picking a later month there caps the month again.
 */
@RunWith(RobolectricTestRunner.class)
public class DateDialogFragmentTest {
    @Test
    public void returningToTheLastYearCapsTheMonth() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DateDialogFragment dialog = DateDialogFragment.fromEntity(new DateEntity(2024, 3, 15));
        List<String> results = new ArrayList<>();
        dialog.resultCallback = results::add;
        dialog.show(activity.getSupportFragmentManager(), "date");
        ShadowLooper.idleMainLooper();
        View root = dialog.getDialog().findViewById(R.id.mine_date_year_wheel).getRootView();

        pick(root.findViewById(R.id.mine_date_year_wheel), "2023");
        pick(root.findViewById(R.id.mine_date_month_wheel), "11");
        pick(root.findViewById(R.id.mine_date_year_wheel), "2024");
        root.findViewById(R.id.ok_text).performClick();

        assertEquals("2024-03-15", results.get(0));
    }

    private static void pick(PickerScrollView wheel, String value) {
        for (int i = 0; i < 20 && !value.equals(wheel.getSelectedItem()); i++) {
            wheel.moveSelection(value.compareTo(wheel.getSelectedItem()) > 0 ? -1 : 1);
        }
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }
}
