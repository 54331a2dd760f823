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
 * Job E-15: the washer page builds power and program controls from the profile, and the program the
 * washer reports is shown by name.
 */
@RunWith(RobolectricTestRunner.class)
public class WasherButtonFactoryTest {
    @Test
    public void showsReportedProgram() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"washer\",\"characteristics\":[{\"characteristicName\":"
            + "\"program\",\"enumList\":[{\"enumVal\":1},{\"enumVal\":2}]}]},{\"serviceId\":\"switch\","
            + "\"characteristics\":[{\"characteristicName\":\"on\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new WasherButtonFactory().createButtons(page, profile);
        assertEquals(2, buttons.size());
        assertEquals(1, buttons.get(0).getType());
        DeviceBottomControlButton program = (DeviceBottomControlButton) buttons.get(1);
        assertEquals(2, program.getType());
        // The device reports the program as a number, as parsed from its JSON data.
        program.bindData(2);
        assertEquals(page.getResources().getStringArray(R.array.washer_wash_mode)[1], program.getTitle());
    }

    @Test
    public void programAfterWaterLevelShowsProgramNames() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"washer\",\"characteristics\":[{\"characteristicName\":"
            + "\"waterLevel\",\"enumList\":[{\"enumVal\":1},{\"enumVal\":2}]},{\"characteristicName\":\"program\","
            + "\"enumList\":[{\"enumVal\":1},{\"enumVal\":2}]}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new WasherButtonFactory().createButtons(page, profile);
        DeviceBottomControlButton program = (DeviceBottomControlButton) buttons.get(0);
        assertEquals(2, program.getType());
        program.bindData(2);
        assertEquals(page.getResources().getStringArray(R.array.washer_wash_mode)[1], program.getTitle());
    }
}
