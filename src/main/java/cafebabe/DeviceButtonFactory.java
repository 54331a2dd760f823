/*
 * Builds device-page control buttons from a device profile. It walks the profile's services and
 * characteristics and turns each recognised pair of service ID and characteristic name into a
 * configured button. Enum entries of an air-purifying "mode" characteristic instead become
 * separate auto and sleep toggles. createButtons drives the walk, hands other characteristics to
 * createButton and sorts the result. The factory keeps the latest switch, UV, anion, child-lock,
 * auto and sleep buttons plus a description-to-value map, which ButtonClickListener reads at click
 * time to flip a button and report the new value through its callback.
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
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DeviceButtonFactory extends ControlButtonFactory5 {
    private static final String TAG = DeviceButtonFactory.class.getSimpleName();
    private static final String KEY_CHILD_LOCK = "childLock";
    private static final String KEY_ON = "on";
    private static final String KEY_UV = "UV";
    private static final String KEY_ANION = "anion";
    private static final String KEY_STR_AUTO = "auto";
    private static final String KEY_STR_SLEEP = "sleep";
    /**
     * Wind levels for enum positions 1 to 6. An enum value above 6 finds no level here, so the
     * level list can end up shorter than the name list.
     */
    private static final Integer[] windLevels = {1, 2, 3, 4, 5, 6};
    /**
     * Appended after defaultWindIcons only when the wind enum has exactly six entries, so enum
     * values 7 to 12 pick these icons in order.
     */
    private static final Integer[] airCleanerWindIcons = {
            R.drawable.emui_icon_breeze_selector,
            R.drawable.emui_icon_apoplexy_selector,
            R.drawable.emui_icon_noble_character_selector,
            R.drawable.emui_icon_wind_stronger_selector,
            R.drawable.emui_icon_wind_stronger_selector,
            R.drawable.emui_icon_wind_stronger_selector,
    };
    /**
     * Icons for enum values 1 to 6, in the same order as the six wind-speed names built in
     * createButton.
     */
    private static final Integer[] defaultWindIcons = {
            R.drawable.emui_icon_breeze_selector,
            R.drawable.emui_icon_apoplexy_selector,
            R.drawable.emui_icon_noble_character_selector,
            R.drawable.emui_icon_auto_mode_selector,
            R.drawable.emui_icon_mute_mode_selector,
            R.drawable.emui_icon_wind_stronger_selector,
    };

    /**
     * Six localized wind-speed names, rebuilt each time createButton makes a wind button. Enum
     * value n uses index n - 1.
     */
    private String[] windSpeedNames;
    /**
     * Localized auto and sleep labels. createButtons compares them with each mode enum's Chinese
     * description, and a click on a mode button uses them as keys into chineseDescToValue.
     */
    private String autoModeText;
    private String sleepModeText;
    /**
     * Filled from the air-purifying mode enums. Entries with a null description are skipped, and a
     * repeated description keeps the last enum value seen. ButtonClickListener looks up the auto
     * or sleep label here to get the value it sends with "mode".
     */
    private HashMap<String, Integer> chineseDescToValue = new HashMap<>(10);
    /**
     * Reverse of chineseDescToValue, filled in the same step. A repeated enum value keeps the last
     * description.
     */
    public HashMap<Integer, String> valueToChineseDesc = new HashMap<>(10);

    /**
     * Latest button of each kind, read by ButtonClickListener when a click arrives. A later
     * matching characteristic replaces the reference, so every listener of that kind then acts on
     * the newer button.
     */
    private DeviceBottomControlButton switchButton;
    private DeviceBottomControlButton uvButton;
    private DeviceBottomControlButton anionButton;
    private DeviceBottomControlButton childLockButton;
    private DeviceBottomControlButton autoModeButton;
    private DeviceBottomControlButton sleepModeButton;

    @Override
    public final List<BaseControlButton> createButtons(Context context, DeviceProfileConfig config) {
        if (config != null && context != null) {
            List<ServiceInfo> services = config.getServices();
            if (services == null || services.isEmpty()) {
                Logger.printLog(true, TAG, "createDeviceControlButton services is null or empty");
                return buttons;
            }
            for (ServiceInfo service : services) {
                if (service == null) {
                    Logger.printLog(true, TAG, "createDeviceControlButton service is null");
                } else {
                    List<CharacteristicInfo> characteristics = service.getCharacteristics();
                    if (characteristics == null || characteristics.isEmpty()) {
                        Logger.printLog(true, TAG, "createDeviceControlButton characteristics is null or empty");
                    } else {
                        for (CharacteristicInfo characteristic : characteristics) {
                            if (characteristic == null) {
                                Logger.printLog(true, TAG, "parserCharacteristic characteristic is null");
                            } else if (TextUtils.equals(characteristic.getCharacteristicName(), "mode")) {
                                List<EnumInfo> enumList = characteristic.getEnumList();
                                if (enumList == null || enumList.isEmpty()) {
                                    Logger.printLog(true, TAG, "enumList is null or empty");
                                } else {
                                    for (EnumInfo enumInfo : enumList) {
                                        String serviceId = service.getServiceId();
                                        DeviceBottomControlButton button = null;
                                        // An empty service ID or a null enum entry leaves button
                                        // null, so nothing is added for that entry.
                                        if (!TextUtils.isEmpty(serviceId) && characteristic != null && enumInfo != null) {
                                            // The labels are reloaded for every enum entry, so
                                            // they match the current context's resources before
                                            // the comparison below.
                                            autoModeText = context.getString(R.string.air_cleaner_auto);
                                            sleepModeText = context.getString(R.string.air_cleaner_sleep);
                                            if (TextUtils.equals(serviceId, "airPurifying")
                                                    && TextUtils.equals(characteristic.getCharacteristicName(), "mode")) {
                                                // The maps are filled for every entry that has a
                                                // description, not only auto and sleep.
                                                if (enumInfo.getChineseDesc() != null) {
                                                    chineseDescToValue.put(enumInfo.getChineseDesc(),
                                                            enumInfo.getEnumValue());
                                                    valueToChineseDesc.put(enumInfo.getEnumValue(),
                                                            enumInfo.getChineseDesc());
                                                }
                                                // An entry whose description equals the auto label
                                                // becomes a type 2 toggle, and its clicks send the
                                                // value mapped to that label. An entry matching
                                                // neither label yields no button.
                                                if (TextUtils.equals(enumInfo.getChineseDesc(), autoModeText)) {
                                                    autoModeButton = new IconToggleButton(context, serviceId, characteristic);
                                                    autoModeButton.setStyle(1);
                                                    autoModeButton.setIcon(R.drawable.selector_emui_auto);
                                                    autoModeButton.setType(2);
                                                    autoModeButton.setTitle(R.string.air_cleaner_auto);
                                                    autoModeButton.setBackground(R.drawable.button_bg_emui1);
                                                    autoModeButton.setOnClickListener(new ButtonClickListener(KEY_STR_AUTO, this));
                                                    button = autoModeButton;
                                                } else if (TextUtils.equals(enumInfo.getChineseDesc(), sleepModeText)) {
                                                    sleepModeButton = new IconToggleButton(context, serviceId, characteristic);
                                                    sleepModeButton.setStyle(1);
                                                    sleepModeButton.setIcon(R.drawable.selector_air_cleaner_sleep);
                                                    sleepModeButton.setType(3);
                                                    sleepModeButton.setTitle(R.string.air_cleaner_sleep);
                                                    sleepModeButton.setBackground(R.drawable.button_bg_emui1);
                                                    sleepModeButton.setOnClickListener(new ButtonClickListener(KEY_STR_SLEEP, this));
                                                    button = sleepModeButton;
                                                }
                                            }
                                        }
                                        // contains uses the buttons' equals, so whether two
                                        // separately created buttons count as duplicates depends
                                        // on that method.
                                        if (button != null && !buttons.contains(button)) {
                                            buttons.add(button);
                                        }
                                    }
                                }
                            } else {
                                BaseControlButton button = createButton(context, service.getServiceId(), characteristic);
                                if (button != null && !buttons.contains(button)) {
                                    buttons.add(button);
                                }
                            }
                        }
                    }
                }
            }
            // Collections.sort needs BaseControlButton to be Comparable. The final order comes
            // from its compareTo, not from the profile order.
            Collections.sort(buttons);
            return buttons;
        }
        Logger.printLog(true, TAG, "createDeviceControlButton config or context is null");
        return buttons;
    }

    @Override
    public final BaseControlButton createButton(Context context, String serviceId,
            CharacteristicInfo characteristic) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristic == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch")
                && TextUtils.equals(characteristic.getCharacteristicName(), KEY_ON)) {
            // Stored in switchButton so its click listener can find it. The title starts as the
            // close-switch string.
            switchButton = new SwitchControlButton(context, serviceId, characteristic,
                    R.string.device_control_open_switch, R.string.device_control_close_switch);
            switchButton.setStyle(1);
            switchButton.setOnClickListener(new ButtonClickListener(KEY_ON, this));
            switchButton.setBackground(R.drawable.button_bg_emui);
            switchButton.setIcon(R.drawable.selector_emui_switch);
            switchButton.setTitle(R.string.device_control_close_switch);
            switchButton.setType(1);
            return switchButton;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristic.getCharacteristicName(), "windSpeed")) {
            // Style 2 and the item lists below set this button up to choose among several wind
            // speeds, which are reported through WindSpeedMultiClickListener.
            DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, characteristic);
            button.setStyle(2);
            this.windSpeedNames = new String[]{
                    context.getString(R.string.wind_speed_low),
                    context.getString(R.string.wind_speed_medium),
                    context.getString(R.string.wind_speed_high),
                    context.getString(R.string.wind_speed_auto),
                    context.getString(R.string.wind_speed_static),
                    context.getString(R.string.wind_speed_stronger)
            };
            List<EnumInfo> enumList = characteristic.getEnumList();
            // A null enum list discards the button built above. An empty list instead falls
            // through and shows all the default items.
            if (enumList == null) {
                return null;
            }
            ArrayList<String> list = new ArrayList<>(Arrays.asList(this.windSpeedNames));
            ArrayList<Integer> iconList = new ArrayList<>(Arrays.asList(defaultWindIcons));
            // Exactly six enum entries extend the names with the air-cleaner wind descriptions and
            // the icons with airCleanerWindIcons, giving 12 icons. Any other size keeps the six
            // defaults.
            if (enumList.size() == 6) {
                String[] singleWindDescs = context.getResources().getStringArray(R.array.air_cleaner_wind_speed);
                list.addAll(Arrays.asList(singleWindDescs));
                iconList.addAll(Arrays.asList(airCleanerWindIcons));
            }
            ArrayList<Integer> list2 = new ArrayList<>(Arrays.asList(windLevels));
            List<String> chineseDescList = new ArrayList<>(10);
            List<Integer> levelList = new ArrayList<>(10);
            List<Integer> chineseIconList = new ArrayList<>(10);
            if (!enumList.isEmpty()) {
                // Enum values are 1-based positions in the name, level and icon lists.
                for (EnumInfo enumInfo : enumList) {
                    if (enumInfo != null) {
                        // For example, values 1, 2 and 3 give indexes 0, 1 and 2: names low,
                        // medium and high, levels 1 to 3, and the first three default icons. A
                        // value of 0 or less is dropped. Each list is bounds-checked on its own,
                        // so the three lists can differ in length; a value of 7 never gets a level
                        // because windLevels has six entries.
                        int enumValue = enumInfo.getEnumValue() - 1;
                        if (enumValue >= 0) {
                            if (enumValue < list.size()) {
                                chineseDescList.add(list.get(enumValue));
                            }
                            if (enumValue < list2.size()) {
                                levelList.add(list2.get(enumValue));
                            }
                            if (enumValue < iconList.size()) {
                                chineseIconList.add(iconList.get(enumValue));
                            }
                        }
                    }
                }
            }
            // When no enum value mapped to an index, the full lists are shown instead, so the
            // selector does not start empty.
            if (chineseDescList.isEmpty()) {
                button.setItemsWithIcons(list, iconList, list2);
            } else {
                button.setItemsWithIcons(chineseDescList, chineseIconList, levelList);
            }
            // Selections are forwarded through the button's callback as "windSpeed".
            button.setOnMultiClickListener(new WindSpeedMultiClickListener(button));
            button.setBackground(R.drawable.button_bg_emui1);
            button.setType(4);
            return button;
        } else if (TextUtils.equals(serviceId, "airPurifying")) {
            // Within airPurifying, the characteristic name picks the button. An unrecognised name
            // is logged and the method returns null.
            if (TextUtils.equals(characteristic.getCharacteristicName(), "UV")) {
                // UV, anion and child lock are on/off toggles kept in fields for
                // ButtonClickListener. Each one's key also serves as the characteristic name
                // reported on click.
                uvButton = new IconToggleButton(context, serviceId, characteristic);
                uvButton.setStyle(1);
                uvButton.setIcon(R.drawable.selector_emui_uv);
                uvButton.setTitle(R.string.air_cleaner_sterilization);
                uvButton.setOnClickListener(new ButtonClickListener(KEY_UV, this));
                uvButton.setBackground(R.drawable.button_bg_emui1);
                uvButton.setType(5);
                return uvButton;
            } else if (TextUtils.equals(characteristic.getCharacteristicName(), "anion")) {
                anionButton = new IconToggleButton(context, serviceId, characteristic);
                anionButton.setStyle(1);
                anionButton.setIcon(R.drawable.selector_emui_anion);
                anionButton.setTitle(R.string.air_cleaner_anion);
                anionButton.setOnClickListener(new ButtonClickListener(KEY_ANION, this));
                anionButton.setBackground(R.drawable.button_bg_emui1);
                anionButton.setType(6);
                return anionButton;
            } else if (TextUtils.equals(characteristic.getCharacteristicName(), KEY_CHILD_LOCK)) {
                childLockButton = new IconToggleButton(context, serviceId, characteristic);
                childLockButton.setStyle(1);
                childLockButton.setIcon(R.drawable.selector_emui_lock);
                childLockButton.setTitle(R.string.air_cleaner_lock);
                childLockButton.setOnClickListener(new ButtonClickListener(KEY_CHILD_LOCK, this));
                childLockButton.setBackground(R.drawable.button_bg_emui1);
                childLockButton.setType(7);
                return childLockButton;
            } else if (TextUtils.equals(characteristic.getCharacteristicName(), "CMW")) {
                // A read-only tile: not clickable, arrow hidden, white text with a 0.7 title
                // alpha. It shows "1200" until bindData replaces it with a reported value.
                TopValueControlButton button = new TopValueControlButton(context, serviceId, characteristic);
                button.setStyle(1);
                button.setTitle(R.string.air_cleaner_particulate_matter);
                button.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
                button.setTitleAlpha(0.7f);
                button.setValue("1200");
                button.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
                button.setUnit(context.getResources().getString(R.string.air_cleaner_unit));
                button.setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
                button.setType(10);
                button.setArrowVisible(false);
                button.setClickable(false);
                return button;
            } else if (TextUtils.equals(characteristic.getCharacteristicName(), "CAV")) {
                // The same read-only tile as CMW, but with type 11 and the area title and unit. It
                // shows "800" until data is bound.
                TopValueControlButton button2 = new TopValueControlButton(context, serviceId, characteristic);
                button2.setStyle(1);
                button2.setTitle(R.string.cleaner_air_area);
                button2.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
                button2.setTitleAlpha(0.7f);
                button2.setValue("800");
                button2.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
                button2.setUnit(context.getResources().getString(R.string.air_cleaner_area));
                button2.setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
                button2.setType(11);
                button2.setArrowVisible(false);
                button2.setClickable(false);
                return button2;
            } else {
                Logger.printLog(true, TAG, "unknown button type");
            }
        } else if (TextUtils.equals(serviceId, "filterElement")
                && TextUtils.equals(characteristic.getCharacteristicName(), "leftTime")) {
            // Filter time tile of type 8. Unlike the airPurifying tiles, it does not call setStyle
            // or setArrowVisible.
            TopValueControlButton button3 = new TopValueControlButton(context, serviceId, characteristic);
            button3.setTitle(R.string.air_cleaner_consumable_left_time);
            button3.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            button3.setTitleAlpha(0.7f);
            button3.setValue("100");
            button3.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            button3.setUnit(context.getResources().getString(R.string.air_cleaner_day));
            button3.setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
            button3.setType(8);
            button3.setClickable(false);
            return button3;
        } else if (TextUtils.equals(serviceId, "humidity")
                && TextUtils.equals(characteristic.getCharacteristicName(), "currentHumidity")) {
            // bindData(0) makes the humidity tile show "0%" until a reading is bound.
            PercentControlButton percentControlButton = new PercentControlButton(context, serviceId, characteristic);
            percentControlButton.setStyle(1);
            percentControlButton.setTitle(R.string.humidity);
            percentControlButton.bindData(0);
            percentControlButton.setType(13);
            return percentControlButton;
        } else {
            Logger.printLog(true, TAG, "unknown button type");
        }
        return null;
    }

    /**
     * Shows the bound value as its plain string form; for example, Integer 350 shows "350". A null
     * value keeps the current text.
     */
    static final class TopValueControlButton extends DeviceTopControlButton {
        TopValueControlButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            if (obj != null) {
                setValue(obj.toString());
            }
        }
    }

    /**
     * Click handler shared by the toggle and mode buttons. mType selects which factory field it
     * acts on, so the matching button must exist in the factory before a click arrives.
     */
    static final class ButtonClickListener implements View.OnClickListener {
        DeviceButtonFactory factory;
        String mType;

        ButtonClickListener(String str, DeviceButtonFactory deviceButtonFactory) {
            this.factory = deviceButtonFactory;
            this.mType = str;
        }

        @Override
        public final void onClick(View view) {
            if (this.factory == null) {
                return;
            }
            // Toggle buttons report 1 when turned on; only the switch reports the inverse.
            if (TextUtils.equals(this.mType, DeviceButtonFactory.KEY_ON)) {
                DeviceBottomControlButton deviceBottomControlButton = this.factory.switchButton;
                // Without a callback the click changes nothing, not even the selected state.
                if (deviceBottomControlButton.getCallback() != null) {
                    if (deviceBottomControlButton.isSelected()) {
                        deviceBottomControlButton.setSelected(false);
                        // Comparing KEY_ON with itself is always true. So turning the switch off
                        // binds and sends 1, and turning it on below sends 1 ^ 1 = 0.
                        int i = TextUtils.equals(DeviceButtonFactory.KEY_ON, DeviceButtonFactory.KEY_ON) ? 1 : 0;
                        deviceBottomControlButton.bindData(i);
                        deviceBottomControlButton.getCallback()
                                .onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(), DeviceButtonFactory.KEY_ON, Integer.valueOf(i));
                        return;
                    }
                    deviceBottomControlButton.setSelected(true);
                    int i2 = 1 ^ (TextUtils.equals(DeviceButtonFactory.KEY_ON, DeviceButtonFactory.KEY_ON) ? 1 : 0);
                    deviceBottomControlButton.bindData(i2);
                    deviceBottomControlButton.getCallback().onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(),
                            DeviceButtonFactory.KEY_ON, Integer.valueOf(i2));
                }
            } else if (TextUtils.equals(this.mType, DeviceButtonFactory.KEY_STR_AUTO)) {
                // Selecting auto or sleep clears the other. A click on an already selected button
                // is ignored.
                if (this.factory.autoModeButton.getCallback() != null && !this.factory.autoModeButton.isSelected()) {
                    // Binding 1 lights the auto icon and binding 0 clears the sleep icon,
                    // following IconToggleButton.bindData.
                    this.factory.autoModeButton.setSelected(true);
                    this.factory.autoModeButton.bindData(1);
                    if (this.factory.sleepModeButton != null) {
                        this.factory.sleepModeButton.setSelected(false);
                        this.factory.sleepModeButton.bindData(0);
                    }
                    // Sends the enum value that createButtons recorded for the auto label. A label
                    // never seen there gives null from the map.
                    this.factory.autoModeButton.getCallback().onAction(this.factory.autoModeButton,
                            this.factory.autoModeButton.getServiceId(), "mode",
                            this.factory.chineseDescToValue.get(this.factory.autoModeText));
                }
            } else if (TextUtils.equals(this.mType, DeviceButtonFactory.KEY_STR_SLEEP)) {
                if (this.factory.sleepModeButton.getCallback() != null && !this.factory.sleepModeButton.isSelected()) {
                    this.factory.sleepModeButton.setSelected(true);
                    this.factory.sleepModeButton.bindData(1);
                    if (this.factory.autoModeButton != null) {
                        this.factory.autoModeButton.setSelected(false);
                        this.factory.autoModeButton.bindData(0);
                    }
                    // Mirrors the auto branch: sleep is lit, auto is cleared, and the value mapped
                    // to the sleep label is sent as "mode".
                    this.factory.sleepModeButton.getCallback().onAction(this.factory.sleepModeButton,
                            this.factory.sleepModeButton.getServiceId(), "mode",
                            this.factory.chineseDescToValue.get(this.factory.sleepModeText));
                }
            } else if (TextUtils.equals(this.mType, DeviceButtonFactory.KEY_UV)) {
                DeviceBottomControlButton deviceBottomControlButton2 = this.factory.uvButton;
                if (deviceBottomControlButton2.getCallback() != null) {
                    if (deviceBottomControlButton2.isSelected()) {
                        deviceBottomControlButton2.setSelected(false);
                        // KEY_UV differs from KEY_ON, so turning UV off sends 0 and turning it on
                        // sends 1 ^ 0 = 1. The anion and child-lock branches below follow the same
                        // rule.
                        int i3 = TextUtils.equals(DeviceButtonFactory.KEY_UV, DeviceButtonFactory.KEY_ON) ? 1 : 0;
                        deviceBottomControlButton2.bindData(i3);
                        deviceBottomControlButton2.getCallback()
                                .onAction(deviceBottomControlButton2, deviceBottomControlButton2.getServiceId(), DeviceButtonFactory.KEY_UV, Integer.valueOf(i3));
                        return;
                    }
                    deviceBottomControlButton2.setSelected(true);
                    int i4 = 1 ^ (TextUtils.equals(DeviceButtonFactory.KEY_UV, DeviceButtonFactory.KEY_ON) ? 1 : 0);
                    deviceBottomControlButton2.bindData(i4);
                    deviceBottomControlButton2.getCallback()
                            .onAction(deviceBottomControlButton2, deviceBottomControlButton2.getServiceId(), DeviceButtonFactory.KEY_UV, Integer.valueOf(i4));
                }
            } else if (TextUtils.equals(this.mType, DeviceButtonFactory.KEY_ANION)) {
                DeviceBottomControlButton deviceBottomControlButton3 = this.factory.anionButton;
                if (deviceBottomControlButton3.getCallback() != null) {
                    if (deviceBottomControlButton3.isSelected()) {
                        deviceBottomControlButton3.setSelected(false);
                        int i5 = TextUtils.equals(DeviceButtonFactory.KEY_ANION, DeviceButtonFactory.KEY_ON) ? 1 : 0;
                        deviceBottomControlButton3.bindData(i5);
                        deviceBottomControlButton3.getCallback().onAction(deviceBottomControlButton3, deviceBottomControlButton3.getServiceId(),
                                DeviceButtonFactory.KEY_ANION, Integer.valueOf(i5));
                        return;
                    }
                    deviceBottomControlButton3.setSelected(true);
                    int i6 = 1 ^ (TextUtils.equals(DeviceButtonFactory.KEY_ANION, DeviceButtonFactory.KEY_ON) ? 1 : 0);
                    deviceBottomControlButton3.bindData(i6);
                    deviceBottomControlButton3.getCallback()
                            .onAction(deviceBottomControlButton3, deviceBottomControlButton3.getServiceId(), DeviceButtonFactory.KEY_ANION, Integer.valueOf(i6));
                }
            } else if (TextUtils.equals(this.mType, DeviceButtonFactory.KEY_CHILD_LOCK)) {
                DeviceBottomControlButton deviceBottomControlButton4 = this.factory.childLockButton;
                if (deviceBottomControlButton4.getCallback() != null) {
                    if (deviceBottomControlButton4.isSelected()) {
                        deviceBottomControlButton4.setSelected(false);
                        int i7 = TextUtils.equals(DeviceButtonFactory.KEY_CHILD_LOCK, DeviceButtonFactory.KEY_ON) ? 1 : 0;
                        deviceBottomControlButton4.bindData(i7);
                        deviceBottomControlButton4.getCallback().onAction(deviceBottomControlButton4, deviceBottomControlButton4.getServiceId(),
                                DeviceButtonFactory.KEY_CHILD_LOCK, Integer.valueOf(i7));
                        return;
                    }
                    deviceBottomControlButton4.setSelected(true);
                    int i8 = 1 ^ (TextUtils.equals(DeviceButtonFactory.KEY_CHILD_LOCK, DeviceButtonFactory.KEY_ON) ? 1 : 0);
                    deviceBottomControlButton4.bindData(i8);
                    deviceBottomControlButton4.getCallback()
                            .onAction(deviceBottomControlButton4, deviceBottomControlButton4.getServiceId(), DeviceButtonFactory.KEY_CHILD_LOCK, Integer.valueOf(i8));
                }
            } else {
                // A type with no branch is only logged, and no state changes.
                Logger.printLog(true, DeviceButtonFactory.TAG, "unknown type.");
            }
        }
    }

    /**
     * Shows the bound value with a percent sign; for example, 45 shows "45%". A null value keeps
     * the current text.
     */
    static final class PercentControlButton extends DeviceTopControlButton {
        PercentControlButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            if (obj != null) {
                setValue(obj.toString() + "%");
            }
        }
    }

    /**
     * Passes a chosen wind-speed value through unchanged to the button's callback under
     * "windSpeed". Nothing is sent when the value or the callback is null.
     */
    static final class WindSpeedMultiClickListener implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton button;

        WindSpeedMultiClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        public final void onValueSelected(Object obj) {
            BaseControlButton.Callback2 callback = this.button.getCallback();
            if (callback != null && obj != null) {
                DeviceBottomControlButton deviceBottomControlButton = this.button;
                callback.onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(),
                        "windSpeed", obj);
            }
        }
    }

    /**
     * Only an Integer equal to 1 selects the icon. 0, null, a Long 1 or a String "1" all clear it,
     * so callers must bind Integer values.
     */
    static final class IconToggleButton extends DeviceBottomControlButton {
        IconToggleButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        @Override
        public final void bindData(Object on) {
            if ((on instanceof Integer) && ((Integer) on).intValue() == 1) {
                setIconSelect(true);
            } else {
                setIconSelect(false);
            }
        }
    }
}
