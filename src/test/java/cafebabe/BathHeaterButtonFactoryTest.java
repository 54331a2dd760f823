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
 * Job E-13: the bath heater page builds power, mode, light and target-temperature controls from the
 * "bathHeater" service only; a reported mode shows its name.
 */
@RunWith(RobolectricTestRunner.class)
public class BathHeaterButtonFactoryTest {
    @Test
    public void buildsBathHeaterControls() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"bathHeater\",\"characteristics\":["
            + "{\"characteristicName\":\"tempTarget\"},{\"characteristicName\":\"light\"},"
            + "{\"characteristicName\":\"mode\",\"enumList\":[{\"enumVal\":0},{\"enumVal\":6}]},"
            + "{\"characteristicName\":\"on\"}]},{\"serviceId\":\"switch\",\"characteristics\":"
            + "[{\"characteristicName\":\"on\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new BathHeaterButtonFactory().createButtons(page, profile);
        assertEquals(4, buttons.size());
        int[] types = {1, 2, 3, 7};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], buttons.get(i).getType());
            assertEquals("bathHeater", buttons.get(i).getServiceId());
        }
        DeviceBottomControlButton mode = (DeviceBottomControlButton) buttons.get(1);
        mode.bindData(6);
        assertEquals(page.getResources().getStringArray(R.array.bath_heater_mode)[6], mode.getTitle());
    }
}
