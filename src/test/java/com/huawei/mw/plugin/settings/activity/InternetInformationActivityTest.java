package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-11: the WAN information page shows the router's public IP and its first two DNS servers.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetInformationActivityTest {
    @Test
    public void showsPublicIpAndDns() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/system/diagnose_internet", "{\"errcode\":0,"
            + "\"Status\":\"Connected\",\"ExternalIpAddress\":\"203.0.113.7\",\"DnsServers\":\"198.51.100.1,198.51.100.2,9.9.9.9\"}");
        InternetInformationActivity activity = Robolectric.buildActivity(InternetInformationActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.internet_router_public_sim_ip_value)).getText().toString().contains("203.0.113.7"));
        String dns = ((TextView) activity.findViewById(R.id.internet_dns_server_value)).getText().toString();
        assertTrue(dns, dns.contains("198.51.100.1") && dns.contains("198.51.100.2") && !dns.contains("9.9.9.9"));
    }

    @Test
    public void keepsPollingAfterFailedReply() {
        // No reply yet: the first polls fail; the status must still be polled again 10 s later.
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        Robolectric.buildActivity(InternetInformationActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        router.reply("/api/system/diagnose_internet", "{\"errcode\":0,\"Status\":\"Connected\"}");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, Collections.frequency(router.uris, "/api/system/diagnose_internet"));
    }
}
