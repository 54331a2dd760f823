package com.huawei.app.devicecontrol.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;

/**
 * Job E-03: the study lamp's pomodoro dialog starts at the lamp's count, keeps it within 1..6 rounds and
 * hands the chosen count back.
 */
@RunWith(RobolectricTestRunner.class)
public class TomatoClockDialogTest {
    @Test
    public void roundsStayWithinOneToSix() {
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> confirmed = new ArrayList<>();
        TomatoClockDialog dialog = new TomatoClockDialog();
        dialog.mCount = 5;
        dialog.confirmListener = confirmed::add;
        dialog.show(host.getSupportFragmentManager(), "TomatoClockDialog");
        ShadowLooper.idleMainLooper();
        View content = dialog.getView();
        assertEquals("5", ((TextView) content.findViewById(R.id.count_tv)).getText().toString());
        content.findViewById(R.id.addtion_iv).performClick();
        content.findViewById(R.id.addtion_iv).performClick();
        assertEquals("6", ((TextView) content.findViewById(R.id.count_tv)).getText().toString());
        content.findViewById(R.id.ok_text).performClick();
        assertEquals(1, confirmed.size());
        assertEquals(6, (int) confirmed.get(0));
    }
}
