/*
 * Creates control buttons for a device page from a service id and characteristic pair: a power
 * switch, a wind-speed gear selector, a continuous-humidification toggle and a current-humidity
 * readout. Each button gets a listener that reports user actions through the button's callback.
 * The switch and humidification buttons are kept in fields, because their shared click listener
 * looks them up on the factory at click time.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceControlButtonFactory extends ControlButtonFactory5 {
    private static final String TAG = DeviceControlButtonFactory.class.getSimpleName();
    /**
     * Gear values indexed by enum value; each entry equals its index, so enum value 2 yields gear
     * value 2, paired with the medium name.
     */
    private static final Integer[] windSpeedValues = {0, 1, 2, 3};
    /**
     * Set by createButton and read by ButtonClickListener when clicked; each new switch or
     * humidification button replaces the previous one, so older listeners act on the newest
     * button.
     */
    private DeviceBottomControlButton humidityButton;
    private DeviceBottomControlButton switchButton;

    /**
     * Matches the service id and characteristic name exactly; any other pair, a null context or
     * characteristic, or an empty service id yields null.
     */
    @Override
    public final BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            // Starts unselected with the close title; the listener flips the selection and the
            // title on each click.
            this.switchButton = new SwitchControlButton(context, serviceId, characteristicInfo, R.string.device_control_open_switch, R.string.device_control_close_switch);
            this.switchButton.setStyle(1);
            this.switchButton.setIcon(R.drawable.selector_emui_switch);
            this.switchButton.setTitle(R.string.device_control_close_switch);
            this.switchButton.setOnClickListener(new ButtonClickListener("on", this));
            this.switchButton.setBackground(R.drawable.button_bg_emui);
            this.switchButton.setType(1);
            return this.switchButton;
        } else if (TextUtils.equals(serviceId, "gear") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "powerGear")) {
            DeviceBottomControlButton gearControlButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
            gearControlButton.setStyle(2);
            // The three default lists are parallel, four entries each, indexed by gear value:
            // auto, low, medium, high.
            List<String> gearNames = new ArrayList<>(Arrays.asList(context.getString(R.string.wind_speed_auto), context.getString(R.string.wind_speed_low), context.getString(R.string.wind_speed_medium), context.getString(R.string.wind_speed_high)));
            List<Integer> windspeedValuesList = new ArrayList<>(Arrays.asList(windSpeedValues));
            List<Integer> normalIconList = new ArrayList<>(Arrays.asList(R.drawable.selector_emui_auto, R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector, R.drawable.emui_icon_noble_character_selector));
            // Filtered lists built from the device's enum list; 10 is only an initial capacity.
            List<String> gearNameList = new ArrayList<>(10);
            List<Integer> valuesList = new ArrayList<>(10);
            List<Integer> iconResList = new ArrayList<>(10);
            List<EnumInfo> enumList = characteristicInfo.getEnumList();
            if (enumList != null && !enumList.isEmpty()) {
                for (EnumInfo enumInfo : enumList) {
                    if (enumInfo != null) {
                        int value = enumInfo.getEnumValue();
                        // Negative and out-of-range values are skipped. Every default list has
                        // four entries, so any value from 0 to 3 is added to all three lists at
                        // once, keeping them aligned; for enum values 1 and 3 the button offers
                        // low and high with gear values 1 and 3.
                        if (value >= 0) {
                            if (value < gearNames.size()) {
                                gearNameList.add(gearNames.get(value));
                            }
                            if (value < windspeedValuesList.size()) {
                                valuesList.add(windspeedValuesList.get(value));
                            }
                            if (value < normalIconList.size()) {
                                iconResList.add(normalIconList.get(value));
                            }
                        }
                    }
                }
            }
            // With no usable enum value, including a null or empty enum list, all four default
            // gears are offered.
            if (gearNameList.size() <= 0) {
                gearControlButton.setItemsWithIcons(gearNames, normalIconList, windspeedValuesList);
            } else {
                gearControlButton.setItemsWithIcons(gearNameList, iconResList, valuesList);
            }
            // Selections are reported as powerGear actions by GearValueListener.
            gearControlButton.setOnMultiClickListener(new GearValueListener(gearControlButton));
            gearControlButton.setBackground(R.drawable.button_bg_emui1);
            gearControlButton.setType(2);
            return gearControlButton;
        } else if (TextUtils.equals(serviceId, "humidity") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "targetHumidity")) {
            // Uses the switch button class but starts with the continuous-humidification title and
            // its own click type, and is tracked in humidityButton.
            this.humidityButton = new SwitchControlButton(context, serviceId, characteristicInfo, R.string.device_control_open_switch, R.string.device_control_close_switch);
            this.humidityButton.setStyle(1);
            this.humidityButton.setIcon(R.drawable.selector_emui_umidification);
            this.humidityButton.setTitle(R.string.humidifier_continuous_humidification);
            this.humidityButton.setOnClickListener(new ButtonClickListener("continuousHumidification", this));
            this.humidityButton.setBackground(R.drawable.button_bg_light_with_select);
            this.humidityButton.setType(5);
            return this.humidityButton;
        } else if (TextUtils.equals(serviceId, "humidity") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "currentHumidity")) {
            // The byte argument only selects the package-visible constructor and is ignored.
            HumidityValueButton humidityValueButton = new HumidityValueButton(context, serviceId, characteristicInfo, (byte) 0);
            humidityValueButton.setStyle(0);
            humidityValueButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            humidityValueButton.setTitle(R.string.humidifier_set_humidity);
            humidityValueButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            // Shows an initial reading of 5, which bindData renders as 5%.
            humidityValueButton.bindData(5);
            humidityValueButton.setType(3);
            humidityValueButton.setOnClickListener(new HumidityClickListener(humidityValueButton, (byte) 0));
            return humidityValueButton;
        } else {
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }

    /**
     * Top-area button that displays its bound value as a percentage string.
     */
    static final class HumidityValueButton extends DeviceTopControlButton {
        HumidityValueButton(Context context, String serviceId, CharacteristicInfo characteristicInfo, byte ignored) {
            this(context, serviceId, characteristicInfo);
        }

        private HumidityValueButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        @Override
        public final void bindData(Object data) {
            // Appends a percent sign to the value's string form, so bindData(40) shows 40%; a null
            // argument throws NullPointerException.
            setValue(data.toString() + "%");
        }
    }

    /**
     * Forwards clicks on the humidity readout to the button's callback as a generic control-button
     * click, doing nothing if the button or its callback is absent.
     */
    static final class HumidityClickListener implements View.OnClickListener {
        private DeviceTopControlButton button;

        HumidityClickListener(DeviceTopControlButton button, byte ignored) {
            this(button);
        }

        private HumidityClickListener(DeviceTopControlButton button) {
            this.button = button;
        }

        @Override
        public final void onClick(View v) {
            if (this.button != null && this.button.getCallback() != null) {
                this.button.getCallback().onControlButtonClick(this.button);
            }
        }
    }

    /**
     * Turns a gear selection into a powerGear action carrying the selected value; selections are
     * dropped while no callback is set.
     */
    static final class GearValueListener implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton gearButton;

        GearValueListener(DeviceBottomControlButton gearControlButton) {
            this.gearButton = gearControlButton;
        }

        @Override
        public final void onValueSelected(Object value) {
            if (this.gearButton.getCallback() != null) {
                this.gearButton.getCallback().onAction(this.gearButton, this.gearButton.getServiceId(), "powerGear", value);
            }
        }
    }

    /**
     * One listener class serves both toggle buttons; mType picks which factory field to read and
     * which characteristic to report.
     */
    static final class ButtonClickListener implements View.OnClickListener {
        DeviceControlButtonFactory factory;
        String mType;

        ButtonClickListener(String type, DeviceControlButtonFactory factory2) {
            this.factory = factory2;
            this.mType = type;
        }

        @Override
        public final void onClick(View v) {
            // Buttons are read from the factory at click time, so the matching createButton call
            // must already have run; without a callback a click changes nothing.
            if (this.factory == null) {
                return;
            }
            if (TextUtils.equals(this.mType, "on")) {
                if (this.factory.switchButton.getCallback() != null) {
                    // Selected pairs with the open title. A click from selected clears the
                    // selection, shows the close title and reports on with 1; otherwise it
                    // selects, shows the open title and reports 0.
                    if (this.factory.switchButton.isSelected()) {
                        this.factory.switchButton.setSelected(false);
                        this.factory.switchButton.setTitle(R.string.device_control_close_switch);
                        this.factory.switchButton.getCallback().onAction(this.factory.switchButton, this.factory.switchButton.getServiceId(), "on", 1);
                        return;
                    }
                    this.factory.switchButton.setSelected(true);
                    this.factory.switchButton.setTitle(R.string.device_control_open_switch);
                    this.factory.switchButton.getCallback().onAction(this.factory.switchButton, this.factory.switchButton.getServiceId(), "on", 0);
                }
            } else if (TextUtils.equals(this.mType, "continuousHumidification")) {
                this.factory.humidityButton.getServiceId();
                if (this.factory.humidityButton.getCallback() != null) {
                    // Deselecting reports continuousHumidification with 0 and selecting reports 1;
                    // the title stays unchanged.
                    if (this.factory.humidityButton.isSelected()) {
                        this.factory.humidityButton.setSelected(false);
                        this.factory.humidityButton.getCallback().onAction(this.factory.humidityButton, this.factory.humidityButton.getServiceId(), "continuousHumidification", 0);
                        return;
                    }
                    this.factory.humidityButton.setSelected(true);
                    this.factory.humidityButton.getCallback().onAction(this.factory.humidityButton, this.factory.humidityButton.getServiceId(), "continuousHumidification", 1);
                }
            } else {
                Logger.printLog(true, DeviceControlButtonFactory.TAG, "onClick unknown button type");
            }
        }
    }
}
