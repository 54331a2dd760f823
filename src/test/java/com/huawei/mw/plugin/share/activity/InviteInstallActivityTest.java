package com.huawei.mw.plugin.share.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.share.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job B-63: the invite page offers the zero-traffic install only in the China region.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteInstallActivityTest {
    @Test
    public void zeroTrafficInviteOnlyInChina() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        assertEquals(View.VISIBLE, zeroTrafficButtonIn("ZH"));
        assertEquals(View.GONE, zeroTrafficButtonIn("DE"));
        zeroTrafficButtonIn("");
    }

    private static int zeroTrafficButtonIn(String country) {
        RuntimeEnvironment.getApplication().getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE).edit()
            .putString("country_code", country).commit();
        InviteInstallActivity activity = Robolectric.buildActivity(InviteInstallActivity.class).setup().get();
        return activity.findViewById(R.id.no_traffic_invite).getVisibility();
    }
}
