package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-20 (Ipv6SettingActivity): the router's IPv6 state is read from "Enable" and the switch sends
 * it back under the same name.
 */
@RunWith(RobolectricTestRunner.class)
public class Ipv6SettingBuilderTest {
    @Test
    public void readsAndSendsEnable() {
        Ipv6EntityModel model = (Ipv6EntityModel) new Ipv6SettingBuilder()
            .makeResponseEntity("{\"Enable\":1,\"errcode\":0}");
        assertEquals(1, model.getEnable());
        assertEquals(0, model.errorCode);
        String request = new Ipv6SettingBuilder(true).makeRequestStream();
        assertTrue(request, request.contains("\"Enable\":true"));
    }
}
