package com.huawei.perrier.ota.eyewear.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs F-03..F-05 on glasses model B: the settings page reads the double-tap actions from the glasses,
 * shows them per side ("off" for an unset side) and goes on to read the prompt language.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingActivityTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void showsDoubleTapActionsReadFromGlasses() throws Exception {
        FakeSppLink link = FakeSppLink.install();
        DeviceSettingActivity activity = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        assertArrayEquals(new byte[]{1, 32, 1, 0, 2, 0}, link.lastSent());
        link.answer(1, 32, 1, 1, 1, 2, 1, 255);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.play_pause), activity.doubleClickLeftContent.getText().toString());
        assertEquals(activity.getString(R.string.double_click_no), activity.doubleClickRightContent.getText().toString());
        assertArrayEquals(new byte[]{12, 2, 1, 0, 2, 0, 3, 0}, link.lastSent());
    }

    @Test
    public void okWithoutTappingKeepsTheShownAction() throws Exception {
        FakeSppLink link = FakeSppLink.install();
        DeviceSettingActivity activity = Robolectric.buildActivity(DeviceSettingActivity.class).setup().get();
        link.answer(1, 32, 1, 1, 1, 2, 1, 255);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new byte[]{12, 2, 1, 0, 2, 0, 3, 0}, link.lastSent());
        ProtocolAPI.getInstance().clearQueue(); // the follow-up language query stays unanswered
        int before = link.sent.size();

        // The left side shows option 1 (play/pause); OK is pressed without tapping a row.
        activity.findViewById(R.id.double_click_left).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positive_btn).performClick();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && link.sent.size() <= before; i++) {
            Thread.sleep(10);
        }

        // setDoubleClickAction(side 1, action 1)
        assertArrayEquals(new byte[]{1, 31, 1, 1, 1}, link.sent.get(before));
    }
}
