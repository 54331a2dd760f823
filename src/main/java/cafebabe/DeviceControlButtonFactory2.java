/*
 * Builds the control buttons for an oven-style device from profile characteristics: a power
 * switch, a mode picker, time and order settings, a light, a cancel command, preheat, gear and
 * three temperature buttons. createButton chooses by service id and characteristic name, and
 * unmatched pairs are logged and return null. The time and order buttons are cached in instance
 * fields. The first characteristic of each pair creates the button, and the next ones are added to
 * that button's characteristicInfos and return the same object, so one factory instance should
 * build one device's set. Listeners report to the button's callback either through onAction with a
 * service, a characteristic and a value, or through onControlButtonClick with no value.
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

public class DeviceControlButtonFactory2 extends ControlButtonFactory5 {
    /**
     * The entry at position n matches name n of the oven mode string array and MODE_INDEXES[n].
     * The enum value is used directly as n, with no offset. Some drawables appear at more than one
     * position.
     */
    private static final Integer[] MODE_ICONS = {R.drawable.selector_emui_normal_mode, R.drawable.selector_emui_uphot,
        R.drawable.selector_emui_downhot, R.drawable.selector_emui_updown_hot, R.drawable.selector_emui_hot_wind,
        R.drawable.selector_emui_rotate_barbecue, R.drawable.selector_emui_fermentation,
        R.drawable.selector_emui_uphot, R.drawable.selector_emui_rotate_barbecue, R.drawable.selector_emui_mijihongpei,
        R.drawable.selector_emui_huanfenghongpei, R.drawable.selector_emui_downhot,
        R.drawable.selector_emui_thaw, R.drawable.icon_pizza, R.drawable.icon_barbecue, R.drawable.icon_bread,
        R.drawable.icon_chicken_nor, R.drawable.icon_cake_nor, R.drawable.icon_potato, R.drawable.ic_quck_nor};
    /**
     * Holds 0 to 19 in order, so the value attached to each mode equals its position in the full
     * table.
     */
    private static final Integer[] MODE_INDEXES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19};
    private static final String TAG = DeviceControlButtonFactory2.class.getSimpleName();
    /**
     * These cache the one order button and the one time button, so characteristics that belong
     * together end up on a single button.
     */
    private BaseControlButton orderButton;
    private BaseControlButton timeSettingButton;

    /**
     * Sends the chosen value always under the characteristic "mode", whatever characteristic the
     * button holds.
     */
    static final class ModeSelectListener implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton button;

        ModeSelectListener(DeviceBottomControlButton deviceButton) {
            this.button = deviceButton;
        }

        @Override
        public final void onValueSelected(Object obj) {
            if (this.button.getCallback() != null) {
                BaseControlButton.Callback2 callback2 = this.button.getCallback();
                BaseControlButton baseControlButton = this.button;
                callback2.onAction(baseControlButton, baseControlButton.getServiceId(), "mode", obj);
            }
        }
    }

    /**
     * Toggles the light and sends 0 when turning off and 1 when turning on. It sends under the
     * fixed service "oven", not the button's service id. Without a callback the click changes
     * nothing.
     */
    static final class OvenLightClickListener implements View.OnClickListener {
        private DeviceBottomControlButton button;

        OvenLightClickListener(DeviceBottomControlButton deviceButton) {
            this.button = deviceButton;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                if (this.button.isSelected()) {
                    this.button.setSelected(false);
                    this.button.getCallback().onAction(this.button,
                        "oven", "light", 0);
                } else {
                    this.button.setSelected(true);
                    this.button.getCallback().onAction(this.button,
                        "oven", "light", 1);
                }
            }
        }
    }

    /**
     * A selected button is cleared, shows the close title and sends 1 for "on". An unselected one
     * becomes selected, shows the open title and sends 0.
     */
    static final class SwitchClickListener implements View.OnClickListener {
        DeviceBottomControlButton button;

        SwitchClickListener(DeviceBottomControlButton deviceButton) {
            this.button = deviceButton;
        }

        @Override
        public final void onClick(View view) {
            // Without a callback the click does nothing, so the selection and title stay as they
            // were.
            if (this.button.getCallback() != null) {
                if (this.button.isSelected()) {
                    this.button.setSelected(false);
                    this.button.setTitle(R.string.device_control_close_switch);
                    this.button.getCallback().onAction(this.button,
                        this.button.getServiceId(), "on", 1);
                    return;
                }
                this.button.setSelected(true);
                this.button.setTitle(R.string.device_control_open_switch);
                this.button.getCallback().onAction(this.button,
                    this.button.getServiceId(), "on", 0);
            }
        }
    }

    /**
     * The type number set on each button is distinct: switch 1, order 2, preheat 3, mode 4, light
     * 5, cancel 6, up temperature 7, down temperature 8, temperature 9, time 10, gear 11. Null
     * context or characteristic, or an empty service id, return null.
     */
    @Override
    public final BaseControlButton createButton(Context context, String str, CharacteristicInfo characteristicInfo) {
        if (context == null || TextUtils.isEmpty(str) || characteristicInfo == null) {
            return null;
        }
        if (TextUtils.equals(str, "switch") && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            SwitchControlButton switchControlButton =
                new SwitchControlButton(context, str, characteristicInfo, R.string.device_control_open_switch,
                    R.string.device_control_close_switch);
            switchControlButton.setStyle(1);
            switchControlButton.setIcon(R.drawable.selector_emui_switch);
            switchControlButton.setTitle(R.string.device_control_close_switch);
            switchControlButton.setOnClickListener(new SwitchClickListener(switchControlButton));
            switchControlButton.setType(1);
            return switchControlButton;
        } else if (TextUtils.equals(str, "oven")) {
            if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
                DeviceBottomControlButton deviceButton = new DeviceBottomControlButton(context, str, characteristicInfo);
                deviceButton.setStyle(2);
                String[] stringArray = context.getResources().getStringArray(R.array.device_control_oven_mode);
                // The three tables are copied into lists so that each enum value can be
                // bounds-checked against each list's size.
                ArrayList modeNames = new ArrayList(Arrays.asList(stringArray));
                ArrayList modeIndexes = new ArrayList(Arrays.asList(MODE_INDEXES));
                ArrayList modeIcons = new ArrayList(Arrays.asList(MODE_ICONS));
                List supportedNames = new ArrayList(20);
                List supportedIndexes = new ArrayList(20);
                List supportedIcons = new ArrayList(20);
                List<EnumInfo> enumList = characteristicInfo.getEnumList();
                if (enumList != null && !enumList.isEmpty()) {
                    for (EnumInfo enumInfo : enumList) {
                        // Null entries and negative enum values are skipped.
                        if (!(enumInfo == null || enumInfo.getEnumValue() < 0)) {
                            int enumValue = enumInfo.getEnumValue();
                            // Each list is checked on its own because the names come from a
                            // resource array whose length need not be 20. Example: enum values [0,
                            // 4] give names 0 and 4, indexes 0 and 4, and icons 0 and 4.
                            if (enumValue < modeNames.size()) {
                                supportedNames.add(modeNames.get(enumValue));
                            }
                            if (enumValue < modeIndexes.size()) {
                                supportedIndexes.add(modeIndexes.get(enumValue));
                            }
                            if (enumValue < modeIcons.size()) {
                                supportedIcons.add(modeIcons.get(enumValue));
                            }
                        }
                    }
                }
                // Fall back to all modes when the profile lists none that are known
                if (supportedNames.isEmpty()) {
                    deviceButton.setItemsWithIcons(modeNames, modeIcons, modeIndexes);
                } else {
                    deviceButton.setItemsWithIcons(supportedNames, supportedIcons, supportedIndexes);
                }
                deviceButton.setOnMultiClickListener(new ModeSelectListener(deviceButton));
                deviceButton.setType(4);
                return deviceButton;
            } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "timeHour")
                || TextUtils.equals(characteristicInfo.getCharacteristicName(), "timeMin")) {
                // Example: timeHour arrives first and creates the button. timeMin arrives later,
                // is appended to that button's characteristicInfos, and both calls return the same
                // object.
                BaseControlButton existingTimeButton = this.timeSettingButton;
                if (existingTimeButton == null) {
                    DeviceTopControlButton timeButton =
                        new DeviceTopControlButton(context, str, characteristicInfo);
                    timeButton.setStyle(2);
                    timeButton.setTitle(R.string.device_control_time_setting);
                    timeButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
                    timeButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
                    timeButton.setArrowVisible(true);
                    timeButton.setArrowImageResource(R.drawable.icon_edit_nor_white);
                    timeButton.setValueTextAlpha(1.0f);
                    // The button carries no value of its own. A click only reports which button
                    // was pressed, through the callback.
                    timeButton.setOnClickListener(new ButtonClickListener(timeButton));
                    timeButton.setType(10);
                    this.timeSettingButton = timeButton;
                } else {
                    // The characteristic is added straight to the cached button's list. No new
                    // button or listener is made.
                    existingTimeButton.characteristicInfos.add(characteristicInfo);
                }
                return this.timeSettingButton;
            } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "light")) {
                DeviceBottomControlButton lightButton =
                    new DeviceBottomControlButton(context, str, characteristicInfo);
                lightButton.setStyle(1);
                lightButton.setTitle(R.string.socket_switch_light);
                lightButton.setIcon(R.drawable.selector_sec_stage_switch_light_btn);
                // Only the light button uses OvenLightClickListener, which sends a 0 or 1 light
                // value.
                lightButton.setOnClickListener(new OvenLightClickListener(lightButton));
                lightButton.setType(5);
                return lightButton;
            } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "preTimeHour")
                || TextUtils.equals(characteristicInfo.getCharacteristicName(), "preTimeMin")) {
                // Works like the time button: preTimeHour and preTimeMin share one cached button,
                // whichever arrives first.
                BaseControlButton existingOrderButton = this.orderButton;
                if (existingOrderButton == null) {
                    DeviceBottomControlButton orderBottomButton =
                        new DeviceBottomControlButton(context, str, characteristicInfo);
                    orderBottomButton.setStyle(1);
                    orderBottomButton.setTitle(R.string.device_control_order);
                    orderBottomButton.setIcon(R.drawable.selector_emui_revervation);
                    orderBottomButton.setOnClickListener(new ButtonClickListener(orderBottomButton));
                    orderBottomButton.setType(2);
                    this.orderButton = orderBottomButton;
                } else {
                    existingOrderButton.characteristicInfos.add(characteristicInfo);
                }
                return this.orderButton;
            } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "command")) {
                DeviceBottomControlButton cancelButton =
                    new DeviceBottomControlButton(context, str, characteristicInfo);
                cancelButton.setStyle(1);
                cancelButton.setTitle(R.string.cancel_work_1);
                cancelButton.setIcon(R.drawable.selector_emui_cancel);
                cancelButton.setOnClickListener(new ButtonClickListener(cancelButton));
                cancelButton.setType(6);
                return cancelButton;
            } else {
                Logger.printLog(true, TAG, "unknown button type");
                return null;
            }
        } else if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "preheat")) {
            PreheatButton preheatButton = new PreheatButton(context, str, characteristicInfo);
            preheatButton.setStyle(1);
            preheatButton.setIcon(R.drawable.selector_emui_preheat);
            preheatButton.setOnClickListener(new PreheatClickListener(preheatButton));
            preheatButton.setType(3);
            return preheatButton;
        } else if (TextUtils.equals(str, "gear")
            && TextUtils.equals(characteristicInfo.getCharacteristicName(), "powerGear")) {
            DeviceTopControlButton gearButton = new DeviceTopControlButton(context, str, characteristicInfo);
            gearButton.setStyle(2);
            gearButton.setTitle(R.string.device_control_gear_setting);
            gearButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            gearButton.setValue(context.getString(R.string.defaultvalue));
            gearButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            gearButton.setArrowVisible(true);
            gearButton.setArrowImageResource(R.drawable.icon_edit_nor_white);
            gearButton.setValueTextAlpha(1.0f);
            gearButton.setOnClickListener(new ButtonClickListener(gearButton));
            gearButton.setType(11);
            return gearButton;
        } else if (TextUtils.equals(str, "upTemperature")
            && TextUtils.equals(characteristicInfo.getCharacteristicName(), "targetTemperature")) {
            DeviceTopControlButton upTemperatureButton = new DeviceTopControlButton(context, str, characteristicInfo);
            upTemperatureButton.setStyle(2);
            upTemperatureButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            upTemperatureButton.setValue(context.getString(R.string.defaultvalue));
            upTemperatureButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            upTemperatureButton.setValueTextAlpha(1.0f);
            upTemperatureButton.setOnClickListener(new ButtonClickListener(upTemperatureButton));
            upTemperatureButton.setType(7);
            return upTemperatureButton;
        } else if (TextUtils.equals(str, "downTemperature")
            && TextUtils.equals(characteristicInfo.getCharacteristicName(), "targetTemperature")) {
            DeviceTopControlButton downTemperatureButton = new DeviceTopControlButton(context, str, characteristicInfo);
            downTemperatureButton.setStyle(2);
            downTemperatureButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            downTemperatureButton.setValue(context.getString(R.string.defaultvalue));
            downTemperatureButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            downTemperatureButton.setValueTextAlpha(1.0f);
            downTemperatureButton.setOnClickListener(new ButtonClickListener(downTemperatureButton));
            downTemperatureButton.setType(8);
            return downTemperatureButton;
        } else if (!TextUtils.equals(str, "temperature")
            || !TextUtils.equals(characteristicInfo.getCharacteristicName(), "targetTemperature")) {
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        } else {
            DeviceTopControlButton temperatureButton = new DeviceTopControlButton(context, str, characteristicInfo);
            temperatureButton.setStyle(2);
            temperatureButton.setTitle(R.string.device_control_temprature_setting);
            temperatureButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            temperatureButton.setValue(context.getString(R.string.defaultvalue));
            temperatureButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            temperatureButton.setArrowVisible(true);
            temperatureButton.setArrowImageResource(R.drawable.icon_edit_nor_white);
            temperatureButton.setValueTextAlpha(1.0f);
            temperatureButton.setOnClickListener(new ButtonClickListener(temperatureButton));
            temperatureButton.setType(9);
            return temperatureButton;
        }
    }

    /**
     * Carries no value. It only tells the callback which button was pressed, through onControlButtonClick.
     */
    static final class ButtonClickListener implements View.OnClickListener {
        BaseControlButton button;

        ButtonClickListener(BaseControlButton baseControlButton) {
            this.button = baseControlButton;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onControlButtonClick(this.button);
            }
        }
    }

    /**
     * A selected button is cleared and sends 1. An unselected one is selected and sends 0. This
     * matches PreheatButton.bindData, which shows 0 as selected.
     */
    static final class PreheatClickListener implements View.OnClickListener {
        DeviceBottomControlButton button;

        PreheatClickListener(DeviceBottomControlButton deviceButton) {
            this.button = deviceButton;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                if (this.button.isSelected()) {
                    this.button.setSelected(false);
                    this.button.getCallback().onAction(this.button,
                        this.button.getServiceId(), "preheat", 1);
                    return;
                }
                this.button.setSelected(true);
                this.button.getCallback().onAction(this.button,
                    this.button.getServiceId(), "preheat", 0);
            }
        }
    }

    /**
     * Shows its selected state from device data rather than from clicks alone.
     */
    static final class PreheatButton extends DeviceBottomControlButton {
        PreheatButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            // Any value that is not an Integer, null included, shows the button unselected.
            boolean selected = false;
            if (obj instanceof Integer) {
                // A value of 0 means preheating is on
                if (((Integer) obj).intValue() == 0) {
                    selected = true;
                }
                setSelected(selected);
                return;
            }
            setSelected(false);
        }
    }
}
