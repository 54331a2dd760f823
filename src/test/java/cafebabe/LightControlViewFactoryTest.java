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

import java.util.List;

/**
 * Job E-02: the smart light page builds its buttons from the product profile (power, countdown, scene
 * mode, colour temperature, in that order), and the power button's label follows the lamp state.
 */
@RunWith(RobolectricTestRunner.class)
public class LightControlViewFactoryTest {
    @Test
    public void buildsLightButtonsFromProfile() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"cct\",\"characteristics\":[{\"characteristicName\":"
            + "\"colorTemperature\"}]},{\"serviceId\":\"lightMode\",\"characteristics\":[{\"characteristicName\":"
            + "\"mode\",\"enumList\":[{\"enumVal\":1},{\"enumVal\":3}]}]},{\"serviceId\":\"delay\",\"characteristics\":"
            + "[{\"characteristicName\":\"start\"}]},{\"serviceId\":\"switch\",\"characteristics\":[{\"characteristicName\":"
            + "\"on\"}]},{\"serviceId\":\"brightness\",\"characteristics\":[{\"characteristicName\":\"brightness\"}]}]",
            ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new LightControlViewFactory().createButtons(page, profile);
        assertEquals(4, buttons.size());
        assertEquals("switch", buttons.get(0).getServiceId());
        assertEquals("delay", buttons.get(1).getServiceId());
        assertEquals("lightMode", buttons.get(2).getServiceId());
        assertEquals("cct", buttons.get(3).getServiceId());

        DeviceBottomControlButton power = (DeviceBottomControlButton) buttons.get(0);
        power.bindData(1);
        assertEquals(page.getString(R.string.device_control_close), power.getTitle());
        power.bindData(0);
        assertEquals(page.getString(R.string.device_control_open), power.getTitle());
    }
}
