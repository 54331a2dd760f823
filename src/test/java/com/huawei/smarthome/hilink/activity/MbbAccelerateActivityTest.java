package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-43: game acceleration lists the router's accelerated devices that are online now; a game
 * device no longer on the host list is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbAccelerateActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void listsAcceleratedOnlineDevices() {
        HiLinkTestEnv.prepare();
        FakeRouter.mbb()
            .answer("/api/system/HostInfo", "[{\"MACAddress\":\"AA:BB:CC:DD:EE:01\",\"Active\":true,"
                + "\"Active46\":true,\"HostName\":\"Phone\"}]")
            .answer("/api/sntp/timeinfo", "<response><CurrentLocalTime>2026-12-16T10:00:00</CurrentLocalTime></response>")
            .answer("/api/hilink/higame", "{\"errorCode\":0,\"hiGameControlEnable\":true,\"DevList\":["
                + "{\"macAddr\":\"AA:BB:CC:DD:EE:01\",\"aclrStatus\":true,"
                + "\"startAclrTime\":\"2026-12-16 09:30:00\",\"modelName\":\"HIGAME_DEVICE\"},"
                + "{\"macAddr\":\"AA:BB:CC:DD:EE:02\",\"aclrStatus\":true,\"modelName\":\"HIGAME_DEVICE\"}]}");
        MbbAccelerateActivity activity = Robolectric.buildActivity(MbbAccelerateActivity.class, new Intent())
            .setup().get();
        assertTrue(((SlipButtonView) activity.findViewById(R.id.game_accelerate_switchbutton)).getChecked());
        assertEquals(1, ((ListView) activity.findViewById(R.id.game_accelerate_listView)).getAdapter().getCount());
        assertEquals(0, ((ListView) activity.findViewById(R.id.game_accelerate_record_listView)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.no_game_accelerat_layout).getVisibility());
    }
}
