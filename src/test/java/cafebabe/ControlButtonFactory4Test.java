package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * Job E-18: the range hood page builds power, mode, light and linked-stove controls; the stove control
 * shows the stove's link state (2: stove off, the control is disabled) and a reported mode its name.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlButtonFactory4Test {
    @Test
    public void buildsRangeHoodControls() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"stoveSwitch\",\"characteristics\":[{\"characteristicName\":"
            + "\"on\"}]},{\"serviceId\":\"kitchenVentilator\",\"characteristics\":[{\"characteristicName\":\"light\"},"
            + "{\"characteristicName\":\"mode\",\"enumList\":[{\"enumVal\":0},{\"enumVal\":3}]}]},"
            + "{\"serviceId\":\"switch\",\"characteristics\":[{\"characteristicName\":\"on\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new ControlButtonFactory4().createButtons(page, profile);
        assertEquals(4, buttons.size());
        for (int type = 1; type <= 4; type++) {
            assertEquals(type, buttons.get(type - 1).getType());
        }
        DeviceBottomControlButton stove = (DeviceBottomControlButton) buttons.get(3);
        stove.bindData(2);
        assertEquals(page.getString(R.string.ventilator_closed), stove.getTitle());
        assertFalse(stove.isEnabled());
        DeviceBottomControlButton mode = (DeviceBottomControlButton) buttons.get(1);
        mode.bindData(3);
        assertEquals(page.getResources().getStringArray(R.array.device_kitchenventilator_mode)[3], mode.getTitle());
    }
}
