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

import java.util.ArrayList;
import java.util.List;

/**
 * Job E-14: the clothes hanger's heat-dry, air-dry, disinfection and light buttons come from the
 * profile, and a tap switches the function on, or off when it is running.
 */
@RunWith(RobolectricTestRunner.class)
public class ClothesHangerControlTest {
    @Test
    public void functionButtonsToggle() {
        DeviceProfileConfig profile = new DeviceProfileConfig();
        profile.setServices(JSON.parseArray("[{\"serviceId\":\"clothesHanger\",\"characteristics\":["
            + "{\"characteristicName\":\"lighting\"},{\"characteristicName\":\"disinfect\"},"
            + "{\"characteristicName\":\"airDry\"},{\"characteristicName\":\"drying\"},"
            + "{\"characteristicName\":\"position\"}]}]", ServiceInfo.class));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<BaseControlButton> buttons = new ClothesHangerControl().createButtons(page, profile);
        assertEquals(4, buttons.size());
        List<String> sent = new ArrayList<>();
        BaseControlButton.Callback2 device = new BaseControlButton.Callback2() {
            @Override
            public void onControlButtonClick(BaseControlButton button) {
            }

            @Override
            public void onAction(BaseControlButton button, String serviceId, String characteristic, Object value) {
                sent.add(serviceId + "/" + characteristic + "=" + value);
            }
        };
        for (BaseControlButton button : buttons) {
            button.setButtonClickCallback(device);
        }
        BaseControlButton dry = buttons.get(0);
        dry.performClick();
        dry.setSelected(true);
        dry.performClick();
        buttons.get(3).performClick();
        assertEquals("[clothesHanger/drying=1, clothesHanger/drying=0, clothesHanger/lighting=1]", sent.toString());
    }
}
