/*
 * Builds the control buttons for a device whose type is "bathHeater", picking a button class and
 * its setup from the characteristic's name. createButton sends "mode" to a list button, "on",
 * "light", "gear" and "swing" to createSwitchButton, and "strong" to createStrongButton. Any other
 * name gets a temperature or time setting button. Enum values listed in the characteristic are
 * used as indexes into resource string arrays, fixed value tables and an icon table. Each button
 * gets a listener that reads the button's callback at event time and, if one is set, forwards the
 * service id, the characteristic name and the chosen value; bindData overrides push device state
 * back into the buttons.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BathHeaterButtonFactory extends ControlButtonFactory5 {
    private static final String TAG = BathHeaterButtonFactory.class.getSimpleName();

    /**
     * Value table indexed by enum value. Its length of 11 also caps how many mode icons are stored
     * and sizes the list capacities below.
     */
    private static final int[] TEST_MODE_VALUES = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    private static final Integer[] TEST_STRONG_VALUES = new Integer[]{0, 1, 2};
    /**
     * Icon per mode, indexed by enum value with the same indexing as TEST_MODE_VALUES; entry 0 is
     * the standby icon and entries 5 to 8 share the auto icon.
     */
    private static final int[] sModeIcons = {
            R.drawable.selector_icon_bath_heater_standby_mode_btn,
            R.drawable.selector_icon_bath_heater_wind_mode_btn,
            R.drawable.selector_icon_bath_heater_ventilation_mode_btn,
            R.drawable.selector_icon_bath_heater_exchange_mode_btn,
            R.drawable.selector_icon_bath_heater_mode_btn,
            R.drawable.selector_icon_bath_heater_auto_mode_btn,
            R.drawable.selector_icon_bath_heater_auto_mode_btn,
            R.drawable.selector_icon_bath_heater_auto_mode_btn,
            R.drawable.selector_icon_bath_heater_auto_mode_btn,
            R.drawable.selector_icon_bath_heater_mode_btn,
            R.drawable.selector_icon_bath_heater_mode_btn};

    @Override
    public final BaseControlButton createButton(Context context, String deviceType, CharacteristicInfo info) {
        // A null context or info, or an empty device type, yields null, meaning no button is made.
        if (context == null || TextUtils.isEmpty(deviceType) || info == null) {
            return null;
        } else if (!TextUtils.equals(deviceType, "bathHeater")) {
            return null;
        } else {
            String characteristicName = info.getCharacteristicName();

            if (TextUtils.equals(characteristicName, "mode")) {
                if (!"mode".equals(info.getCharacteristicName())) {
                    return null;
                }
                // Display names are taken by enum value from this resource array, so the array
                // order must match the device's enum numbering.
                String[] modeNames = context.getResources().getStringArray(R.array.bath_heater_mode);
                ArrayList nameList = new ArrayList<>(TEST_MODE_VALUES.length);
                ArrayList valueList = new ArrayList(TEST_MODE_VALUES.length);
                int[] iconIds = new int[TEST_MODE_VALUES.length];
                List<EnumInfo> enumList = info.getEnumList();
                // Each non-negative enum value is checked against each table on its own, so a
                // value past one table's end is dropped from that list only. For example, with
                // 11-entry tables, enum values [0, 4, 12] give values [0, 4] and icons [standby,
                // heater mode], and 12 is skipped.
                if (enumList != null && !enumList.isEmpty()) {
                    int index = 0;
                    for (EnumInfo enumInfo : enumList) {
                        if (enumInfo != null && enumInfo.getEnumValue() >= 0) {
                            int enumValue = enumInfo.getEnumValue();
                            if (enumValue < modeNames.length) {
                                nameList.add(modeNames[enumValue]);
                                String modeName = modeNames[enumValue];
                            }
                            if (enumValue < TEST_MODE_VALUES.length) {
                                valueList.add(TEST_MODE_VALUES[enumValue]);
                            }
                            // index advances only when an icon is stored, so iconIds stays packed
                            // from slot 0. The index bound keeps more than 11 enum entries from
                            // writing past the array.
                            if (index < TEST_MODE_VALUES.length && enumValue < sModeIcons.length) {
                                iconIds[index] = sModeIcons[enumValue];
                                index++;
                            }
                        }
                    }
                }
                ModeButton navigationButton = new ModeButton(context, deviceType, info);
                navigationButton.setStyle(2);
                // With no names collected, setItems is skipped and the button keeps its own
                // defaults. Otherwise the icon array is cut to the number of names.
                if (!nameList.isEmpty()) {
                    navigationButton.setItems(nameList, Arrays.copyOfRange(iconIds, 0, nameList.size()), valueList);
                }
                // The listener reports the picked value under the fixed name "mode".
                navigationButton.setOnMultiClickListener(new ModeClickListener(navigationButton));
                navigationButton.setType(2);
                return navigationButton;
            } else if (TextUtils.equals(characteristicName, "on") || TextUtils.equals(characteristicName, "light") || TextUtils.equals(characteristicName, "gear") || TextUtils.equals(characteristicName, "swing")) {
                return createSwitchButton(context, deviceType, info);
            } else if (TextUtils.equals(characteristicName, "strong")) {
                return createStrongButton(context, deviceType, info);
            } else {
                // Reached by every name not matched above. "tempTarget" becomes a temperature
                // button of type 7 showing "30". Any other name becomes a time button of type 6
                // showing "90". Either placeholder stays until bindData supplies a value.
                String tempTarget = info.getCharacteristicName();
                TempSettingButton settingButton = new TempSettingButton(context, deviceType, info);
                if (TextUtils.equals(tempTarget, "tempTarget")) {
                    settingButton.setType(7);
                    settingButton.setTitle(R.string.bath_heater_setting_temp);
                    settingButton.setUnit(R.string.bath_heater_temperature_unit);
                    settingButton.setValue("30");
                    settingButton.setArrowVisible(true);
                } else {
                    settingButton.setType(6);
                    settingButton.setTitle(R.string.device_control_time_setting);
                    settingButton.setUnit(R.string.bath_heater_time_unit);
                    settingButton.setValue("90");
                    settingButton.setArrowVisible(true);
                }
                // A click on a setting button only reports the button itself through
                // onControlButtonClick; no value is sent from here.
                settingButton.setOnClickListener(new TopButtonClickListener(settingButton));
                return settingButton;
            }
        }
    }

    /**
     * Maps the characteristic name to a title, a type code and an icon. "on" gets type 1, "light"
     * 3, "gear" 4, "swing" 5, and "Standby" keeps type 0. Any other name, or a null or empty
     * argument, returns null. The same type is given to the button, to its click listener and to
     * setType, so all three must agree.
     */
    public static BaseControlButton createSwitchButton(Context context, String deviceType, CharacteristicInfo info) {
        if (context == null || TextUtils.isEmpty(deviceType) || info == null) {
            return null;
        }
        String characteristicName = info.getCharacteristicName();
        int type = 0;
        int resourceId = 0;
        String string = null;
        if (TextUtils.equals(characteristicName, "on")) {
            string = context.getString(R.string.device_control_close);
            type = 1;
            resourceId = R.drawable.selector_icon_bath_heater_switch_btn;
        } else if (TextUtils.equals(characteristicName, "light")) {
            string = context.getString(R.string.bath_heater_light);
            type = 3;
            resourceId = R.drawable.selector_icon_bath_heater_light_btn;
        } else if (TextUtils.equals(characteristicName, "gear")) {
            string = context.getString(R.string.bath_heater_gear);
            type = 4;
            resourceId = R.drawable.selector_icon_bath_heater_gear_btn;
        } else if (TextUtils.equals(characteristicName, "swing")) {
            string = context.getString(R.string.bath_heater_swing);
            type = 5;
            resourceId = R.drawable.selector_icon_bath_heater_swing_btn;
        } else if (TextUtils.equals(characteristicName, "Standby")) {
            string = context.getString(R.string.bath_heater_standby);
            resourceId = R.drawable.selector_icon_bath_heater_standby_btn;
        } else {
            return null;
        }
        SwitchButton navigationButton = new SwitchButton(context, deviceType, type, info);
        // Types 0 and 1 start selected on the default background. The others start unselected on a
        // light background that shows selection.
        if (type == 1 || type == 0) {
            navigationButton.setSelected(true);
        } else {
            navigationButton.setBackground(R.drawable.button_bg_light_with_select);
            navigationButton.setSelected(false);
        }
        navigationButton.setStyle(1);
        navigationButton.setIcon(resourceId);
        navigationButton.setTitle(string);
        navigationButton.setOnClickListener(new SwitchClickListener(navigationButton, type, characteristicName));
        navigationButton.setType(type);
        return navigationButton;
    }

    /**
     * Switch whose selected state mirrors an on/off value. Only the type 1 power switch also swaps
     * its title with the state.
     */
    static final class SwitchButton extends DeviceBottomControlButton {
        private int mType;

        SwitchButton(Context context, String deviceType, int type, CharacteristicInfo info) {
            super(context, deviceType, info);
            this.mType = type;
        }

        @Override
        public final void bindData(Object value) {
            // Only an Integer other than 1 counts as off. For example, 0 deselects, while 1, null
            // or a non-Integer value selects.
            if (value instanceof Integer && ((Integer) value).intValue() != 1) {
                setSelected(false);
                if (this.mType == 1) {
                    setTitle(R.string.device_control_open);
                }
            } else {
                if (this.mType == 1) {
                    setTitle(R.string.device_control_close);
                }
                setSelected(true);
            }
        }
    }

    /**
     * Toggles its button and reports the new state as 1 when turned on and 0 when turned off. It
     * uses the characteristic name captured at creation.
     */
    static final class SwitchClickListener implements View.OnClickListener {
        private DeviceBottomControlButton button;
        private int mType;
        private String mName;

        SwitchClickListener(DeviceBottomControlButton deviceBottomControlButton, int type, String name) {
            this.button = deviceBottomControlButton;
            this.mType = type;
            this.mName = name;
        }

        @Override
        public final void onClick(View view) {
            // Without a callback the click changes nothing, not even the selected state. This
            // keeps the shown state from drifting away from what was sent.
            if (this.button.getCallback() != null) {
                if (!this.button.isSelected()) {
                    // The local state is flipped before the callback runs, so the button shows the
                    // new state at once. A later bindData can then set it back.
                    this.button.setSelected(true);
                    if (this.mType == 1) {
                        this.button.setTitle(R.string.device_control_close);
                    }
                    BaseControlButton.Callback2 callback = this.button.getCallback();
                    DeviceBottomControlButton deviceBottomControlButton = this.button;
                    callback.onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(), this.mName, Integer.valueOf(1));
                    // Returning here keeps the turn-off branch below from running in the same
                    // click.
                    return;
                }
                this.button.setSelected(false);
                if (this.mType == 1) {
                    this.button.setTitle(R.string.device_control_open);
                }
                BaseControlButton.Callback2 offCallback = this.button.getCallback();
                DeviceBottomControlButton offButton = this.button;
                offCallback.onAction(offButton, offButton.getServiceId(), this.mName, Integer.valueOf(0));
            }
        }
    }

    /**
     * List button for the mode characteristic. The value passed to setValue is one of the entries
     * in the value list given to setItems.
     */
    static final class ModeButton extends DeviceBottomControlButton {
        ModeButton(Context context, String deviceType, CharacteristicInfo info) {
            super(context, deviceType, info);
        }

        @Override
        public final void bindData(Object value) {
            // A null state clears the selection and falls back to value 0.
            if (value == null) {
                setSelected(false);
                setValue(0);
                return;
            }
            setValue(value);
        }
    }

    /**
     * Forwards each picked mode value to the callback as the "mode" characteristic; it does
     * nothing when no callback is set.
     */
    static final class ModeClickListener implements DeviceBottomControlButton.ValueSelectListener {
        private DeviceBottomControlButton button;

        ModeClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        public final void onValueSelected(Object value) {
            if (this.button.getCallback() != null) {
                BaseControlButton.Callback2 callback = this.button.getCallback();
                DeviceBottomControlButton deviceBottomControlButton = this.button;
                callback.onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(), "mode", value);
            }
        }
    }

    /**
     * Top-area setting button drawn with white title, value and unit text and a white edit arrow.
     * In bindData, a non-null value is shown as its string form, and null keeps the text already
     * shown.
     */
    static final class TempSettingButton extends DeviceTopControlButton {
        TempSettingButton(Context context, String deviceType, CharacteristicInfo info) {
            super(context, deviceType, info);
            setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
            setArrowImageResource(R.drawable.icon_edit_nor_white);
        }

        @Override
        public final void bindData(Object value) {
            if (value != null) {
                setValue(String.valueOf(value));
            }
        }
    }

    /**
     * Same white styling as TempSettingButton, but bindData hands the value to setMultiValue. That
     * picks among the names and values given by setMultiParam, not free text.
     */
    static final class StrongSettingButton extends DeviceTopControlButton {
        StrongSettingButton(Context context, String deviceType, CharacteristicInfo info) {
            super(context, deviceType, info);
            setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
            setArrowImageResource(R.drawable.icon_edit_nor_white);
        }

        @Override
        public final void bindData(Object value) {
            if (value != null) {
                setMultiValue(value);
            }
        }
    }

    /**
     * Hands the whole button to the callback's onControlButtonClick, leaving the next step to the
     * callback.
     */
    static final class TopButtonClickListener implements View.OnClickListener {
        private DeviceTopControlButton button;

        TopButtonClickListener(DeviceTopControlButton deviceTopControlButton) {
            this.button = deviceTopControlButton;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onControlButtonClick(this.button);
            }
        }
    }

    /**
     * Reports the picked item under the fixed name "strong", whatever characteristic the button
     * was made for.
     */
    static final class TopMultiClickListener implements DeviceTopControlButton.MultiClickListener {
        private DeviceTopControlButton button;

        TopMultiClickListener(DeviceTopControlButton deviceTopControlButton) {
            this.button = deviceTopControlButton;
        }

        @Override
        public final void onItemSelected(Object value) {
            if (this.button.getCallback() != null) {
                BaseControlButton.Callback2 callback = this.button.getCallback();
                DeviceTopControlButton deviceTopControlButton = this.button;
                callback.onAction(deviceTopControlButton, deviceTopControlButton.getServiceId(), "strong", value);
            }
        }
    }

    /**
     * info is not null-checked here, so callers must pass a non-null one; createButton does this.
     * The type, title and style are set only for the name "strong", which holds on the path from
     * createButton.
     */
    private static DeviceTopControlButton createStrongButton(Context context, String deviceType, CharacteristicInfo info) {
        StrongSettingButton navigationButton = new StrongSettingButton(context, deviceType, info);
        if (TextUtils.equals(info.getCharacteristicName(), "strong")) {
            navigationButton.setType(8);
            navigationButton.setTitle(R.string.bath_heater_setting_strong);
            navigationButton.setStyle(2);
        }
        // The full lists pair resource name i with value i from {0, 1, 2}. Enum values pick
        // entries from them by index, so the enum values [2, 0] give names [name 2, name 0] and
        // values [2, 0].
        ArrayList strongNames = new ArrayList(Arrays.asList(context.getResources().getStringArray(R.array.bath_heater_strong)));
        AbstractList<Integer> strongValues = new ArrayList<>(Arrays.asList(TEST_STRONG_VALUES));
        // These capacities reuse the mode table length only as a size hint.
        ArrayList selectedNames = new ArrayList(TEST_MODE_VALUES.length);
        ArrayList selectedValues = new ArrayList(TEST_MODE_VALUES.length);
        List<EnumInfo> enumList = info.getEnumList();
        if (enumList != null && !enumList.isEmpty()) {
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo != null) {
                    int enumValue = enumInfo.getEnumValue();
                    if (enumValue >= 0) {
                        if (enumValue < strongNames.size()) {
                            selectedNames.add((String) strongNames.get(enumValue));
                        }
                        if (enumValue < strongValues.size()) {
                            selectedValues.add(strongValues.get(enumValue));
                        }
                    }
                }
            }
        }
        // The fallback depends on names alone. If no enum value matched a name, all strength names
        // and values are offered.
        if (selectedNames.isEmpty()) {
            navigationButton.setMultiParam(strongNames, strongValues);
        } else {
            navigationButton.setMultiParam(selectedNames, selectedValues);
        }
        navigationButton.setOnMultiClickListener(new TopMultiClickListener(navigationButton));
        return navigationButton;
    }
}
