package cafebabe;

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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job E-09: the smart socket page builds on/off, countdown, timer, power-light and power readings from
 * the profile (one timer and one countdown button however many characteristics); on/off toggles, and
 * power readings in hundredths are shown with two decimals, clamped to 0..65535.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlButtonFactory3Test {
    @Test
    public void buildsSocketControls() {
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"energyConsumption\",\"characteristics\":"
            + "[{\"characteristicName\":\"power\"}]},{\"serviceId\":\"timer\",\"characteristics\":[{\"characteristicName\":"
            + "\"timer\"},{\"characteristicName\":\"num\"}]},{\"serviceId\":\"delay\",\"characteristics\":"
            + "[{\"characteristicName\":\"start\"}]},{\"serviceId\":\"powerSupply\",\"characteristics\":"
            + "[{\"characteristicName\":\"powerLight\"}]},{\"serviceId\":\"switch\",\"characteristics\":"
            + "[{\"characteristicName\":\"on\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new DeviceControlButtonFactory3().createButtons(page, profile);
        int[] types = {241, 242, 243, 244, 247};
        assertEquals(types.length, buttons.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], buttons.get(i).getType());
        }
        List<Object> sent = new ArrayList<>();
        BaseControlButton onOff = buttons.get(0);
        onOff.setButtonClickCallback(new BaseControlButton.Callback2() {
            @Override
            public void onControlButtonClick(BaseControlButton button) {
            }

            @Override
            public void onAction(BaseControlButton button, String serviceId, String characteristic, Object value) {
                sent.add(characteristic + "=" + value);
            }
        });
        onOff.performClick();
        onOff.performClick();
        assertEquals("[on=0, on=1]", sent.toString());
        assertEquals("12.34W", DeviceControlButtonFactory3.getShowString(page, 1234, "W", false).toString());
        assertEquals("655.35W", DeviceControlButtonFactory3.getShowString(page, 70000, "W", true).toString());
    }
}
