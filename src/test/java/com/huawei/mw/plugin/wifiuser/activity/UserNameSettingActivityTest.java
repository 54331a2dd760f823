package com.huawei.mw.plugin.wifiuser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-38: renaming a connected device sends the new name for that host and returns it to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNameSettingActivityTest {
    @Test
    public void renameIsSentAndReturned() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/system/HostInfo?filterAndroid=true", "{\"errcode\":0}");
        EntityCache.put("host_info", new WlanHostInfoBuilder().makeResponseEntity(
            "[{\"MACAddress\":\"AA:BB:CC:00:00:09\",\"ActualName\":\"Phone\",\"Active\":true}]"));
        UserNameSettingActivity activity = Robolectric.buildActivity(UserNameSettingActivity.class, new Intent()
            .putExtra("current_device_mac", "AA:BB:CC:00:00:09").putExtra("deviceName", "Phone")).setup().get();
        ((EditText) activity.findViewById(R.id.wifiuser_user_name_et)).setText("Kid Phone");
        activity.saveHostName();
        assertTrue(router.lastBody("/api/system/HostInfo?filterAndroid=true").contains("Kid Phone"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("Kid Phone", Shadows.shadowOf(activity).getResultIntent().getStringExtra("userNameOK"));
    }

    /** Job B-38: a name made from an owner and a device type preselects both wheels (the owner's format holds the type). */
    @Test
    public void generatedNamePreselectsOwnerAndType() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        UserNameSettingActivity activity = Robolectric.buildActivity(UserNameSettingActivity.class, new Intent()
            .putExtra("current_device_mac", "AA:BB:CC:00:00:09")
            .putExtra("deviceName", "Wifiuser name array 13 Wifiuser device type array 2")).setup().get();
        assertEquals(12, activity.mOwnerWheel.getSelectedIndex());
        assertEquals(1, activity.mDeviceTypeWheel.getSelectedIndex());
    }
}
