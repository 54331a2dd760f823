package com.huawei.app.devicecontrol.view.dynamicview.factory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job E-08: the curtain page builds its controls from the product profile: the motor's open/pause/close
 * control (type 1) and the position slider of "openLevel" (type 0); other characteristics get plain
 * buttons (type -1).
 */
@RunWith(RobolectricTestRunner.class)
public class CurtainButtonFactoryTest {
    @Test
    public void buildsCurtainControlsFromProfile() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"motor\",\"characteristics\":[{\"characteristicName\":"
            + "\"mode\",\"enumList\":[{\"enumVal\":0},{\"enumVal\":1},{\"enumVal\":2}]}]},"
            + "{\"serviceId\":\"openLevel\",\"characteristics\":[{\"characteristicName\":\"level\",\"min\":0,\"max\":100}]},"
            + "{\"serviceId\":\"switch\",\"characteristics\":[{\"characteristicName\":\"on\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons =
            new CurtainButtonFactory(CurtainButtonFactory.CurtainStyle.NORMAL).createButtons(page, profile);
        assertEquals(3, buttons.size());
        Map<String, Integer> types = new HashMap<>();
        for (BaseControlButton button : buttons) {
            types.put(button.getServiceId(), button.getType());
        }
        assertEquals(1, (int) types.get("motor"));
        assertEquals(0, (int) types.get("openLevel"));
        assertEquals(-1, (int) types.get("switch"));
    }
}
