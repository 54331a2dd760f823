package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The steamer's bottom buttons (DeviceSteamerActivity), by type: 1 power (switch/on), 2 mode
 * (steam/mode, one item per profile enum), 3 reservation timer (steam/preTimeHour), 4 light
 * (steam/light), 5 the work button (steam/status; the page binds the work state to it).
 */
public class ButtonFactory extends ControlButtonFactory5 {
    private static final String SERVICE_SWITCH = "switch";
    private static final String SERVICE_STEAM = "steam";

    @Override
    protected BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristic == null) {
            return null;
        }
        String name = characteristic.getCharacteristicName();
        if (TextUtils.equals(serviceId, SERVICE_SWITCH) && TextUtils.equals(name, "on")) {
            SwitchControlButton button = new SwitchControlButton(context, serviceId, characteristic,
                R.string.device_control_open_switch, R.string.device_control_close_switch);
            button.setStyle(1);
            button.setBackground(R.drawable.button_bg_emui);
            button.setIcon(R.drawable.selector_emui_switch);
            button.setTitle(R.string.device_control_close_switch);
            button.setType(1);
            return button;
        }
        if (!TextUtils.equals(serviceId, SERVICE_STEAM)) {
            return null;
        }
        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristic);
        button.setStyle(1);
        button.setBackground(R.drawable.button_bg_emui1);
        if (TextUtils.equals(name, "mode")) {
            List<String> titles = new ArrayList<>(10);
            List<Integer> values = new ArrayList<>(10);
            List<EnumInfo> enumList = characteristic.getEnumList();
            if (enumList != null) {
                for (EnumInfo enumInfo : enumList) {
                    if (enumInfo != null) {
                        titles.add(enumInfo.getChineseDesc());
                        values.add(enumInfo.getEnumValue());
                    }
                }
            }
            int[] icons = new int[titles.size()];
            java.util.Arrays.fill(icons, R.drawable.emui_icon_auto_mode_selector);
            button.setStyle(2);
            button.setItems(titles, icons, values);
            button.setType(2);
        } else if (TextUtils.equals(name, "preTimeHour")) {
            button.setTitle(R.string.device_steamer_reservation);
            button.setType(3);
        } else if (TextUtils.equals(name, "light")) {
            button.setTitle(R.string.control_light);
            button.setType(4);
        } else if (TextUtils.equals(name, "status")) {
            button.setTitle(R.string.device_steamer_cancel_working);
            button.setType(5);
        } else {
            return null;
        }
        return button;
    }
}
