package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-19: the second line's "plug the cable" tip: its link opens the second-line editor as an
 * assistant WAN; after a DHCP failure the page says the connection failed and offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpluggedCableActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void linkOpensSecondLineEditor() {
        UnpluggedCableActivity activity = Robolectric.buildActivity(UnpluggedCableActivity.class, new Intent())
            .setup().get();
        activity.findViewById(R.id.auto_get_ip).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EditDoublePassNetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("assistantWan", false));
    }

    @Test
    public void dhcpFailureOffersRetry() {
        UnpluggedCableActivity activity = Robolectric.buildActivity(UnpluggedCableActivity.class,
            new Intent().putExtra("DHCP_FAILED", true)).setup().get();
        assertEquals(activity.getString(R.string.unplugged_connect_network_failed),
            ((TextView) activity.findViewById(R.id.main_tip_tv)).getText().toString());
        assertEquals(activity.getString(R.string.edit_assistant_retry),
            ((TextView) activity.findViewById(R.id.save_btn)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.auto_get_ip).getVisibility());
    }
}
