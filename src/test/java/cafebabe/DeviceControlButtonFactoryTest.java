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
 * Job E-12: the humidifier page builds power, gear, target-humidity and continuous-humidification
 * controls from the profile; the gear offers only the reported gears.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlButtonFactoryTest {
    @Test
    public void buildsHumidifierControls() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"humidity\",\"characteristics\":["
            + "{\"characteristicName\":\"targetHumidity\"},{\"characteristicName\":\"currentHumidity\"}]},"
            + "{\"serviceId\":\"gear\",\"characteristics\":[{\"characteristicName\":\"powerGear\",\"enumList\":"
            + "[{\"enumVal\":1},{\"enumVal\":3}]}]},{\"serviceId\":\"switch\",\"characteristics\":"
            + "[{\"characteristicName\":\"on\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new DeviceControlButtonFactory().createButtons(page, profile);
        assertEquals(4, buttons.size());
        int[] types = {1, 2, 3, 5};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], buttons.get(i).getType());
        }
        DeviceBottomControlButton gear = (DeviceBottomControlButton) buttons.get(1);
        assertEquals(page.getString(R.string.wind_speed_low), gear.getTitle());
        gear.bindData(3);
        assertEquals(page.getString(R.string.wind_speed_high), gear.getTitle());
    }
}
