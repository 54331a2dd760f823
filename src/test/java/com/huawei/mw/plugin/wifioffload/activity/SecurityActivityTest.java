package com.huawei.mw.plugin.wifioffload.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioGroup;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifioffload.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job B-13: adding a hidden hotspot, the security picker returns the encryption the user taps.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityActivityTest {
    @Test
    public void returnsTheTappedSecurity() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        SecurityActivity activity = Robolectric.buildActivity(SecurityActivity.class,
            new Intent().putExtra("original", 0)).setup().get();
        ((RadioGroup) activity.findViewById(R.id.security_radio_group)).check(1);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(3, shadow.getResultCode());
        assertEquals(activity.getResources().getStringArray(R.array.security_array)[1],
            shadow.getResultIntent().getStringExtra("select"));
    }
}
