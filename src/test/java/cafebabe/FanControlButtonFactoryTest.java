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
 * Job E-11: the fan page's buttons come from the product profile (power, mode, swing angle, countdown),
 * offering only the modes and angles the fan reports, labelled by value.
 */
@RunWith(RobolectricTestRunner.class)
public class FanControlButtonFactoryTest {
    @Test
    public void buildsFanButtonsFromProfile() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"fan\",\"characteristics\":[{\"characteristicName\":\"mode\","
            + "\"enumList\":[{\"enumVal\":3},{\"enumVal\":5}]},{\"characteristicName\":\"angle\",\"enumList\":"
            + "[{\"enumVal\":30},{\"enumVal\":90}]}]},{\"serviceId\":\"switch\",\"characteristics\":[{\"characteristicName\":"
            + "\"on\"}]},{\"serviceId\":\"delay\",\"characteristics\":[{\"characteristicName\":\"delay\"}]}]",
            ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new FanControlButtonFactory().createButtons(page, profile);
        assertEquals(4, buttons.size());
        assertEquals(1, buttons.get(0).getType());
        DeviceBottomControlButton mode = (DeviceBottomControlButton) buttons.get(1);
        DeviceBottomControlButton angle = (DeviceBottomControlButton) buttons.get(2);
        assertEquals(2, mode.getType());
        assertEquals(3, angle.getType());
        assertEquals(4, buttons.get(3).getType());
        mode.bindData(5);
        assertEquals(page.getResources().getStringArray(R.array.fan_mode_card_1)[4], mode.getTitle());
        angle.bindData(90);
        assertEquals("90°", angle.getTitle());
    }
}
