/*
 * Builds control buttons from a device profile by walking each service's characteristics and
 * asking the subclass for one button per characteristic. Null services, characteristics and
 * buttons are skipped. Duplicates are dropped, and the list is sorted before it is returned. The
 * list is a field that createButtons never clears, so a second call adds to the buttons already
 * collected and returns the same list object.
 */
package cafebabe;

import android.content.Context;

import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ControlButtonFactory5 {
    private static final String TAG = ControlButtonFactory5.class.getSimpleName();
    protected List<BaseControlButton> buttons = new ArrayList(10);

    /**
     * Gets the owning service id with each characteristic; returning null means no button for that
     * characteristic.
     */
    protected abstract BaseControlButton createButton(Context context, String str, CharacteristicInfo characteristicInfo);

    public List<BaseControlButton> createButtons(Context context, DeviceProfileConfig deviceProfileConfig) {
        if (context == null || deviceProfileConfig == null) {
            // With null input the list goes back unsorted, holding whatever earlier calls added.
            Logger.printLog(true, TAG, "createDeviceControlButton config is null");
            return this.buttons;
        }
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services != null && !services.isEmpty()) {
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo != null) {
                    List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
                    if (characteristics != null && !characteristics.isEmpty()) {
                        for (CharacteristicInfo characteristicInfo : characteristics) {
                            if (characteristicInfo != null) {
                                BaseControlButton createButton = createButton(context, serviceInfo.getServiceId(), characteristicInfo);
                                // contains uses equals, so a button equal to one collected by this
                                // call or an earlier one is not added again.
                                if (createButton != null && !this.buttons.contains(createButton)) {
                                    this.buttons.add(createButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Sorting uses BaseControlButton's natural ordering, so the button type must be Comparable
        // or this throws ClassCastException.
        Collections.sort(this.buttons);
        return this.buttons;
    }
}
