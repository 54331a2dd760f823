package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.model.cloud.DeviceInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.settings.activity.MainRouterInfoActivity;
import com.huawei.smarthome.hilink.R;

import cafebabe.HilinkDeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Locale;

/**
 * Job A-14: the intelligent-connection page starts with no online devices and opens the main
 * router's details for the main router's MAC.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        HilinkDeviceManager.getInstance().deviceEntity = null;
    }

    @Test
    public void mainRouterOpensItsDetails() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setMac("AA:BB:CC:00:00:01");
        HilinkDeviceEntity device = new HilinkDeviceEntity();
        device.setDeviceInfo(info);
        HilinkDeviceManager.getInstance().deviceEntity = device;
        HiLinkActivity activity = Robolectric.buildActivity(HiLinkActivity.class, new Intent()).setup().get();
        assertEquals(String.format(Locale.ENGLISH, activity.getString(R.string.online_devices), 0),
            ((TextView) activity.findViewById(R.id.online_devices_title)).getText().toString());
        activity.findViewById(R.id.ll_router_info_setting).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainRouterInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AA:BB:CC:00:00:01", next.getStringExtra("current_device_mac"));
    }
}
