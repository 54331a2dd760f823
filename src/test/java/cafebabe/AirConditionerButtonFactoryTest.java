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
 * Job E-06: the new air-conditioner page builds power, mode, wind direction and wind speed controls from
 * the profile; a reported mode or speed shows its name.
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerButtonFactoryTest {
    @Test
    public void buildsAirConditionerControls() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"wind\",\"characteristics\":[{\"characteristicName\":"
            + "\"windSpeed\",\"enumList\":[{\"enumVal\":1},{\"enumVal\":5}]},{\"characteristicName\":\"windDirection\","
            + "\"enumList\":[{\"enumVal\":1},{\"enumVal\":2}]}]},{\"serviceId\":\"airConditioner\",\"characteristics\":"
            + "[{\"characteristicName\":\"mode\",\"enumList\":[{\"enumVal\":2},{\"enumVal\":4}]}]},"
            + "{\"serviceId\":\"switch\",\"characteristics\":[{\"characteristicName\":\"on\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new AirConditionerButtonFactory().createButtons(page, profile);
        assertEquals(4, buttons.size());
        for (int type = 1; type <= 4; type++) {
            assertEquals(type, buttons.get(type - 1).getType());
        }
        DeviceBottomControlButton mode = (DeviceBottomControlButton) buttons.get(1);
        mode.bindData(4);
        assertEquals(page.getResources().getStringArray(R.array.air_conditioner_mode)[3], mode.getTitle());
        DeviceBottomControlButton speed = (DeviceBottomControlButton) buttons.get(3);
        speed.bindData(5);
        assertEquals(page.getResources().getStringArray(R.array.air_conditioner_speed)[4], speed.getTitle());
    }
}
