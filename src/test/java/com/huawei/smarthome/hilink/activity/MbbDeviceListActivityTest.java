package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-38: connected devices are split by the router's host list into online and offline, with
 * counts.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbDeviceListActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void hostsSplitIntoOnlineAndOffline() {
        HiLinkTestEnv.prepare();
        EntityCache.put("module-switch", new GlobalModuleSwitchIoEntityModel());
        FakeRouter.mbb().answer("/api/wlan/host-list", "<response><Hosts>"
            + "<Host><MacAddress>AA:BB:CC:DD:EE:01</MacAddress><Active>1</Active><HostName>Tab</HostName></Host>"
            + "<Host><MacAddress>AA:BB:CC:DD:EE:02</MacAddress><Active>0</Active><HostName>Pad</HostName></Host>"
            + "<Host><MacAddress>AA:BB:CC:DD:EE:03</MacAddress><Active>1</Active><HostName>Tv</HostName></Host>"
            + "</Hosts></response>");
        MbbDeviceListActivity activity = Robolectric.buildActivity(MbbDeviceListActivity.class, new Intent())
            .setup().get();
        assertEquals("3", ((TextView) activity.findViewById(R.id.device_list_card_all_device_number)).getText());
        assertEquals(activity.getString(R.string.IDS_plugin_setting_connected_user_online_device) + "(2)",
            ((TextView) activity.findViewById(R.id.online_device_title)).getText().toString());
        assertEquals(activity.getString(R.string.IDS_plugin_setting_connected_user_offline_device) + "(1)",
            ((TextView) activity.findViewById(R.id.wifiuser_offline_device_title)).getText().toString());
    }
}
