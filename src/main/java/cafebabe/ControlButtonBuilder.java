/*
 * Turns a device profile's service list into control buttons. Each service id is handed to the
 * subclass's createButton, colour-temperature buttons receive their range from the profile, and
 * null or already present buttons are dropped. The result list is an instance field, so each call
 * appends to and returns the same list object.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.ecologicaldevice.dynamicview.impl.CCTButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 按键创建抽象类
 *
 */
public abstract class ControlButtonBuilder {
    private List<BaseControlButton> buttons = new ArrayList<>(8);

    /**
     * 构建按键列表
     *
     * @param context context
     * @param config  config
     * @return 按键列表
     */
    public final List<BaseControlButton> buildButtons(Context context, DeviceProfileConfig config) {
        // A null config or service list returns the list as it stands, which is empty on the first
        // call.
        if (config == null) {
            return buttons;
        }
        List<ServiceInfo> services = config.getServices();
        if (services == null) {
            return buttons;
        }
        for (ServiceInfo service : services) {
            if (service == null) {
                continue;
            }
            BaseControlButton button = createButton(context, service.getServiceId());
            // The range is copied before the null and duplicate check, so it is applied even to a
            // button that is then discarded; a null button fails instanceof and is skipped here.
            if (TextUtils.equals("cct", service.getServiceId())
                    && button instanceof CCTButton) {
                List<CharacteristicInfo> infos = service.getCharacteristics();
                // A null characteristic list counts as empty; each entry named colorTemperature
                // overwrites min and max, so the last one wins.
                for (CharacteristicInfo info : infos == null ? new ArrayList<CharacteristicInfo>(0) : infos) {
                    if (info != null && TextUtils.equals(
                            "colorTemperature", info.getCharacteristicName())) {
                        CCTButton cctButton = (CCTButton) button;
                        cctButton.setMinColorTemperature(info.getMin());
                        cctButton.setMaxColorTemperature(info.getMax());
                    }
                }
            }

            // contains relies on the button's equals to detect duplicates.
            if (button == null || buttons.contains(button)) {
                continue;
            }
            buttons.add(button);
        }
        return buttons;
    }

    /**
     * 创建按键
     *
     * @param context   context
     * @param serviceId serviceId
     * @return 按键
     */
    protected abstract BaseControlButton createButton(Context context, String serviceId);
}
