/*
 * Builds bottom control buttons for an air conditioner from one profile characteristic at a time:
 * a power switch, or a multi-select button for mode, wind direction or wind speed. createButton
 * picks the matching name, icon and value tables and stores them in instance fields. It then
 * filters those tables by the enum values the profile reports, so each call overwrites the tables
 * of the previous one and two calls on one instance must not overlap. Choices made on the buttons
 * go back through the button's callback as onAction calls that carry the service id, the
 * characteristic name and the value.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AirConditionerButtonFactory extends ControlButtonFactory5 {
    /**
     * Each icon array runs in parallel with its values array and with the names string array
     * chosen in createButton. Enum value n selects entry n-1 of all three, so enum value 1 maps to
     * the first icon and the value 1.
     */
    private static final int[] DIRECTION_ICONS = {R.drawable.emui_icon_fixed_mode_selector, R.drawable.emui_icon_lr_wind_mode_selector, R.drawable.emui_icon_ud_wind_mode_selector, R.drawable.emui_icon_udlr_wind_mode_selector};
    private static final int[] DIRECTION_VALUES = {1, 2, 3, 4};
    private static final int[] MODE_ICONS = {R.drawable.emui_icon_auto_mode_selector, R.drawable.emui_icon_cold_mode_selector, R.drawable.emui_icon_hot_mode_selector, R.drawable.emui_icon_air_selector, R.drawable.emui_icon_desiccant_mode_selector};
    private static final int[] MODE_VALUES = {1, 2, 3, 4, 5};
    private static final int[] SPEED_ICONS = {R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector, R.drawable.emui_icon_noble_character_selector, R.drawable.emui_icon_auto_mode_selector, R.drawable.emui_icon_mute_mode_selector};
    private static final int[] SPEED_VALUES = {1, 2, 3, 4, 5};
    private static final String TAG = AirConditionerButtonFactory.class.getSimpleName();

    /**
     * Returns the static array itself, not a copy, so writes by a caller change the icons every
     * later speed button gets.
     */
    public static int[] getWindSpeedIcons() {
        return SPEED_ICONS;
    }

    public static int[] getWindDirectionIcons() {
        return DIRECTION_ICONS;
    }
    /**
     * These four fields are filled by createButton for the matched characteristic and read later
     * in that same call. They hold nothing useful between calls.
     */
    private int buttonType;
    private int[] icons;
    private String[] modeNames;
    private int[] values;

    /**
     * Forwards the chosen value unchanged, tagged with the characteristic name the button was
     * built for.
     */
    static final class MultiValueListener implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton button;
        String mCharacteristicName;

        MultiValueListener(DeviceBottomControlButton deviceButton, String str) {
            this.button = deviceButton;
            this.mCharacteristicName = str;
        }

        @Override
        public final void onValueSelected(Object obj) {
            DeviceBottomControlButton deviceBottomControlButton = this.button;
            // With no button or no callback yet, the selection is dropped and nothing is sent.
            if (deviceBottomControlButton != null && deviceBottomControlButton.getCallback() != null) {
                BaseControlButton.Callback2 callback2 = this.button.getCallback();
                BaseControlButton baseControlButton = this.button;
                callback2.onAction(baseControlButton, baseControlButton.getServiceId(), this.mCharacteristicName, obj);
            }
        }
    }

    /**
     * Returns null for a null context or characteristic, an empty service id, or any service and
     * characteristic pair other than switch/on, airConditioner/mode, wind/windDirection or
     * wind/windSpeed.
     */
    @Override
    public final BaseControlButton createButton(Context context, String str, CharacteristicInfo characteristicInfo) {
        if (context == null || characteristicInfo == null || TextUtils.isEmpty(str)) {
            return null;
        }
        if (TextUtils.equals(str, "switch") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            SwitchControlButton switchControlButton = new SwitchControlButton(context, str, characteristicInfo, R.string.device_ott_wake, R.string.device_ott_sleep);
            switchControlButton.setStyle(1);
            switchControlButton.setIcon(R.drawable.selector_emui_switch);
            switchControlButton.setTitle(R.string.device_ott_sleep);
            switchControlButton.setSelected(false);
            // The listener sends 1 or 0 under the characteristic name, here "on".
            switchControlButton.setOnClickListener(new PowerClickListener(switchControlButton, characteristicInfo.getCharacteristicName()));
            switchControlButton.setType(1);
            return switchControlButton;
        }
        boolean matched = true;
        if (TextUtils.equals(str, "airConditioner") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            this.modeNames = context.getResources().getStringArray(R.array.air_conditioner_mode);
            this.values = MODE_VALUES;
            this.icons = MODE_ICONS;
            this.buttonType = 2;
        } else if (TextUtils.equals(str, "wind") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            this.modeNames = context.getResources().getStringArray(R.array.air_conditioner_direction);
            this.values = DIRECTION_VALUES;
            this.icons = DIRECTION_ICONS;
            this.buttonType = 3;
        } else if (!TextUtils.equals(str, "wind") || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            matched = false;
        } else {
            this.modeNames = context.getResources().getStringArray(R.array.air_conditioner_speed);
            this.values = SPEED_VALUES;
            this.icons = SPEED_ICONS;
            this.buttonType = 4;
        }
        if (!matched) {
            return null;
        }
        // Up to five icons are recorded, the length of every table here. Names and values grow
        // with each accepted enum entry.
        List names = new ArrayList(5);
        List selectedValues = new ArrayList(5);
        int[] selectedIcons = new int[5];
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        // Example for mode with enum values [3, 1]: the indexes become 2 and 0, so names are
        // [modeNames[2], modeNames[0]], icons are [MODE_ICONS[2], MODE_ICONS[0]] and values are
        // [3, 1], kept in profile order.
        if (enumList != null && !enumList.isEmpty()) {
            int position = 0;
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null) {
                    // Enum value 0 or below, or beyond the names table, has no name. It is
                    // logged and skipped without advancing position.
                    int enumValue = enumInfo.getEnumValue() - 1;
                    "createMultipleButton, index = ".concat(String.valueOf(enumValue));
                    if (enumValue < 0 || enumValue >= this.modeNames.length) {
                        Logger.printLog(true, TAG, "index out of range");
                    } else {
                        int[] iconArray = this.icons;
                        if (enumValue < iconArray.length && position < 5) {
                            selectedIcons[position] = iconArray[enumValue];
                        }
                        String[] nameArray = this.modeNames;
                        if (enumValue < nameArray.length) {
                            names.add(nameArray[enumValue]);
                            String name = this.modeNames[enumValue];
                        } else {
                            Logger.printLog(true, TAG, "createMultipleButton, index >= mMultipleButtonNames.length");
                        }
                        int[] valueArray = this.values;
                        if (enumValue < valueArray.length) {
                            selectedValues.add(Integer.valueOf(valueArray[enumValue]));
                        }
                        // Position advances only for accepted entries, so icon slot k lines up
                        // with the k-th name added.
                        position++;
                    }
                }
            }
        }
        // The button is built even when no enum entry was accepted. It then gets no items.
        MultiSelectButton multiSelectButton = new MultiSelectButton(context, str, characteristicInfo);
        multiSelectButton.setStyle(2);
        if (!names.isEmpty()) {
            // The icon array is cut to the number of names, so icons line up one to one with the
            // names and values lists.
            multiSelectButton.setItems(names, Arrays.copyOfRange(selectedIcons, 0, names.size()), selectedValues);
        }
        multiSelectButton.setOnMultiClickListener(new MultiValueListener(multiSelectButton, characteristicInfo.getCharacteristicName()));
        // The type is 2 for mode, 3 for wind direction and 4 for wind speed. The switch uses 1.
        multiSelectButton.setType(this.buttonType);
        return multiSelectButton;
    }

    static final class MultiSelectButton extends DeviceBottomControlButton {
        MultiSelectButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        /**
         * A null value shows the button unselected with value 0. Any other value is handed to
         * setValue as is.
         */
        @Override
        public final void bindData(Object obj) {
            if (obj == null) {
                setSelected(false);
                setValue(0);
                return;
            }
            setValue(obj);
        }
    }

    static final class PowerClickListener implements View.OnClickListener {
        DeviceBottomControlButton button;
        String mCharacteristicName;

        PowerClickListener(DeviceBottomControlButton deviceButton, String str) {
            this.button = deviceButton;
            this.mCharacteristicName = str;
        }

        /**
         * When the button is selected it stays selected, shows the sleep title and sends 1.
         * Otherwise it sends 0 and leaves selection and title to be changed by later data. Nothing
         * is sent without a callback.
         */
        @Override
        public final void onClick(View view) {
            if (this.button.isSelected()) {
                this.button.setSelected(true);
                this.button.setTitle(R.string.device_ott_sleep);
                if (this.button.getCallback() != null) {
                    BaseControlButton.Callback2 callback2 = this.button.getCallback();
                    DeviceBottomControlButton deviceBottomControlButton = this.button;
                    callback2.onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(), this.mCharacteristicName, 1);
                }
            } else if (this.button.getCallback() != null) {
                BaseControlButton.Callback2 callback2 = this.button.getCallback();
                DeviceBottomControlButton deviceBottomControlButton = this.button;
                callback2.onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(), this.mCharacteristicName, 0);
            }
        }
    }
}
