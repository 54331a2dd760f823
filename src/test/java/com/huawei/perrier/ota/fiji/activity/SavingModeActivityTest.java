package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import cafebabe.AppGlobals;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job F-06: the power-saving switch asks the glasses for the opposite state; when the glasses refuse,
 * or no glasses are linked, the switch stays and the error toast shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingModeActivityTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void refusedChangeKeepsSwitchAndShowsError() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        FakeSppLink link = FakeSppLink.install();
        SavingModeActivity activity = Robolectric.buildActivity(SavingModeActivity.class).setup().get();
        assertArrayEquals(new byte[]{43, 29, 1, 0}, link.lastSent());
        link.answer(43, 29, 1, 1, 0);

        activity.findViewById(R.id.saving_mode_button).performClick();
        assertArrayEquals(new byte[]{43, 28, 1, 1, 1}, link.lastSent());
        link.answer(43, 28, 127, 4, 0, 0, 0, 1);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.savingMode);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(activity.getString(R.string.error_setting_msg), toast.getText().toString());
    }

    @Test
    public void withoutLinkTheChangeFailsAtOnce() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        SavingModeActivity activity = Robolectric.buildActivity(SavingModeActivity.class).setup().get();
        activity.findViewById(R.id.saving_mode_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.savingMode);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(activity.getString(R.string.error_setting_msg), toast.getText().toString());
    }
}
