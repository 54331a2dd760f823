package com.huawei.mw.plugin.inspection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.inspection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-44: the anti-hijack page shows whether the router protects against hijacking; "open" switches it on.
 */
@RunWith(RobolectricTestRunner.class)
public class NetHijackActivityTest {
    @Test
    public void showsStateAndTurnsProtectionOn() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/ntwk/homesec_hijacknet", "{\"errcode\":0,\"HijackEnable\":false,\"AttackInfo\":[]}");
        NetHijackActivity activity = Robolectric.buildActivity(NetHijackActivity.class).setup().get();
        assertEquals(activity.getString(R.string.firewall_not_protect),
            ((TextView) activity.findViewById(R.id.hijack_status)).getText().toString());
        activity.findViewById(R.id.state_btn).performClick();
        assertTrue(router.bodies.get(1).contains("\"HijackEnable\":true"));
    }
}
