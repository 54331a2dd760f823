package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-36: a satellite node's detail shows its link type, IP and MAC from the router's host list.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterInformationDetailActivityTest {
    @Test
    public void showsLinkTypeIpAndMac() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        WlanHostInfoIoEntityModel hosts = (WlanHostInfoIoEntityModel) new WlanHostInfoBuilder().makeResponseEntity(
            "[{\"MACAddress\":\"AA:BB:CC:00:00:01\",\"IPAddress\":\"192.168.3.20\",\"Active\":true,"
            + "\"Frequency\":\"5GHz\",\"Layer2Interface\":\"SSID5\"}]");
        RouterInformationDetailActivity activity = Robolectric.buildActivity(RouterInformationDetailActivity.class,
            new Intent().putExtra("hostInformation", hosts.getWlanHostList().get(0))).setup().get();
        assertEquals("AA:BB:CC:00:00:01", text(activity, R.id.device_info_mac));
        assertEquals("192.168.3.20", text(activity, R.id.device_info_ip));
        assertEquals(activity.getString(R.string.IDS_plugin_connected_user_style_better), text(activity, R.id.device_info_access_type));
    }

    private static String text(RouterInformationDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
