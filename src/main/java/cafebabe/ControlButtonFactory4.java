/*
 * Builds bottom control buttons for kitchen ventilator and stove controls from a service id and a
 * device-profile characteristic. Four pairs are known: a power switch, the ventilator's mode
 * selector, its light and the stove switch. Each gets its own style, icon, title and a type code
 * from 1 to 4, and any other pair yields null. The mode selector lines up the resource label array
 * with the value and icon lists by position, narrowed to the modes the profile lists, and its
 * ModeClickListener sends the chosen value back through the button's callback. LightButton and
 * StoveButton turn reported values into their look in bindData.
 */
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
import java.util.Arrays;
import java.util.List;

public class ControlButtonFactory4 extends ControlButtonFactory5 {
    private static final String TAG = ControlButtonFactory4.class.getSimpleName();
    /**
     * Values sent for each mode; positions line up with the labels in the mode string array and
     * with modeIcons.
     */
    private final Integer[] modeIndexes = {
            Integer.valueOf(0),
            Integer.valueOf(1),
            Integer.valueOf(2),
            Integer.valueOf(3)};
    /**
     * Icons in the same order as modeIndexes, so entry n is the icon for mode value n.
     */
    private List<Integer> modeIcons = Arrays.asList(
            Integer.valueOf(R.drawable.selector_hood_mode_manul),
            Integer.valueOf(R.drawable.selector_hood_mode_cuiser),
            Integer.valueOf(R.drawable.selector_hood_mode_airfresh),
            Integer.valueOf(R.drawable.selector_hood_fry));

    /**
     * Forwards a chosen mode value to the owning button's callback as a mode action on that
     * button's service.
     */
    static final class ModeClickListener implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton button;

        private ModeClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        /**
         * The byte argument is ignored; this constructor only calls the private one so the
         * enclosing class can build a listener.
         */
        ModeClickListener(DeviceBottomControlButton deviceBottomControlButton, byte b) {
            this(deviceBottomControlButton);
        }

        @Override
        public final void onValueSelected(Object obj) {
            BaseControlButton.Callback2 callback = this.button.getCallback();
            // Nothing is sent while no callback is attached or when the selection is null.
            if (callback != null && obj != null) {
                BaseControlButton baseControlButton = this.button;
                callback.onAction(baseControlButton, baseControlButton.getServiceId(), "mode", obj);
            }
        }
    }

    static final class LightButton extends DeviceBottomControlButton {
        private LightButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        LightButton(Context context, String str, CharacteristicInfo characteristicInfo, byte b) {
            this(context, str, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            // Only the Integer 1 selects the light button; null, other types and any other number
            // deselect it.
            if (obj == null || !(obj instanceof Integer) || ((Integer) obj).intValue() != 1) {
                setSelected(false);
            } else {
                setSelected(true);
            }
        }
    }

    static final class StoveButton extends DeviceBottomControlButton {
        StoveButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            // Values other than 1, 2 and 3, or non-Integer data, leave the button as it was. Value
            // 1 does not touch the enabled state, so after a 2 the button stays disabled until a 3
            // arrives.
            if (obj instanceof Integer) {
                int intValue = ((Integer) obj).intValue();
                if (intValue == 1) {
                    setSelected(true);
                    setTitle(R.string.ventilator_offine);
                } else if (intValue == 2) {
                    setSelected(false);
                    setEnabled(false);
                    setTitle(R.string.ventilator_closed);
                } else if (intValue == 3) {
                    setSelected(false);
                    setEnabled(true);
                    setTitle(R.string.ventilator_close);
                }
            }
        }
    }

    @Override
    public final BaseControlButton createButton(Context context, String str, CharacteristicInfo characteristicInfo) {
        // Any missing input returns null, the same result as an unknown pair.
        if (context == null || TextUtils.isEmpty(str) || characteristicInfo == null) {
            return null;
        }
        if (TextUtils.equals(str, "switch") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            SwitchControlButton switchControlButton = new SwitchControlButton(context, str, characteristicInfo, R.string.device_control_open, R.string.device_control_close);
            switchControlButton.setStyle(1);
            switchControlButton.setIcon(R.drawable.selector_icon_switch_btn);
            switchControlButton.setTitle(R.string.device_control_close_switch);
            switchControlButton.setType(1);
            return switchControlButton;
        } else if (TextUtils.equals(str, "kitchenVentilator") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            DeviceBottomControlButton deviceBottomControlButton = new DeviceBottomControlButton(context, str, characteristicInfo);
            deviceBottomControlButton.setStyle(2);
            String[] stringArray = context.getResources().getStringArray(R.array.device_kitchenventilator_mode);
            List<String> list = new ArrayList<>(Arrays.asList(stringArray));
            List<Object> list2 = new ArrayList<>(Arrays.asList(this.modeIndexes));
            // When the profile lists allowed modes, each enum value is used as an index into the
            // labels, values and icons, so it must lie within 0 to 3 and within the label array or
            // get throws. Example: enum values 0 and 2 give labels[0] and labels[2], values 0 and
            // 2, and the first and third icons.
            List<EnumInfo> enumList = characteristicInfo.getEnumList();
            List arrayList = new ArrayList(10);
            List arrayList2 = new ArrayList(10);
            List arrayList3 = new ArrayList(10);
            if (enumList != null && !enumList.isEmpty()) {
                for (EnumInfo next : enumList) {
                    if (next != null) {
                        arrayList.add(list.get(next.getEnumValue()));
                        arrayList2.add(list2.get(next.getEnumValue()));
                        arrayList3.add(this.modeIcons.get(next.getEnumValue()));
                    }
                }
            }
            // If no usable enum entry was found (null list, empty list or only null entries), all
            // four modes are offered.
            if (arrayList.isEmpty()) {
                deviceBottomControlButton.setItemsWithIcons(list, this.modeIcons, list2);
            } else {
                deviceBottomControlButton.setItemsWithIcons(arrayList, arrayList3, arrayList2);
            }
            // The byte argument picks the package-visible constructor of ModeClickListener.
            deviceBottomControlButton.setOnMultiClickListener(new ModeClickListener(deviceBottomControlButton, (byte) 0));
            deviceBottomControlButton.setType(2);
            return deviceBottomControlButton;
        } else if (TextUtils.equals(str, "kitchenVentilator") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "light")) {
            LightButton lightButton = new LightButton(context, str, characteristicInfo, (byte) 0);
            lightButton.setStyle(1);
            lightButton.setIcon(R.drawable.selector_icon_bath_heater_light_btn);
            lightButton.setBackground(R.drawable.button_bg_light_with_select);
            lightButton.setTitle(R.string.bath_heater_light);
            lightButton.setType(3);
            return lightButton;
        } else if (TextUtils.equals(str, "stoveSwitch") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            StoveButton stoveButton = new StoveButton(context, str, characteristicInfo);
            stoveButton.setStyle(1);
            stoveButton.setIcon(R.drawable.selector_hood_cooker);
            stoveButton.setTitle(R.string.ventilator_close);
            stoveButton.setType(4);
            return stoveButton;
        } else {
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }
}
