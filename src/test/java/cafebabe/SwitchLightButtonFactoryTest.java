package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job E-29: the bridge's light tab has one light switch from the profile; its label follows the light
 * state and a tap goes to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchLightButtonFactoryTest {
    @Test
    public void lightSwitchFollowsState() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"colour\",\"characteristics\":[{\"characteristicName\":"
            + "\"red\"}]},{\"serviceId\":\"switch\",\"characteristics\":[{\"characteristicName\":\"on\"}]}]",
            ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new SwitchLightButtonFactory().createButtons(page, profile);
        assertEquals(1, buttons.size());
        DeviceBottomControlButton light = (DeviceBottomControlButton) buttons.get(0);
        light.bindData(0);
        assertEquals(page.getString(R.string.socket_switch_light_close), light.getTitle());
        light.bindData(1);
        assertEquals(page.getString(R.string.socket_switch_light_open), light.getTitle());
        List<BaseControlButton> tapped = new ArrayList<>();
        light.setButtonClickCallback(new BaseControlButton.Callback2() {
            @Override
            public void onControlButtonClick(BaseControlButton button) {
                tapped.add(button);
            }

            @Override
            public void onAction(BaseControlButton button, String serviceId, String characteristic, Object value) {
            }
        });
        light.performClick();
        assertEquals(1, tapped.size());
    }
}
