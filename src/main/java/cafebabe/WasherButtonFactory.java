/*
 * Builds one washer control button per characteristic, chosen by service id and characteristic
 * name: switch, temperature, order and child-lock buttons are configured directly, while program
 * and water level go through createWasherButton. That path relies on instance state set in order:
 * createButton loads localized names, createWasherButton points valueNames, valueIds and
 * iconResIds at the matching tables, and loadEnumMappings fills the parameter lists and
 * mappedIcons, which are copied into the new button. Nested listeners turn user input into
 * onAction or onControlButtonClick calls on each button's callback.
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

/**
 * 洗衣机按钮工厂类
 *
 */
public class WasherButtonFactory extends ControlButtonFactory5 {

    private static final String TAG = WasherButtonFactory.class.getSimpleName();

    /**
     * Matched by position: entry i goes with programValues[i] and the i-th wash-mode name, so the
     * three must keep the same order.
     */
    private int[] programIcons = {
        R.drawable.selector_icon_quick_wash_btn,
        R.drawable.selector_icon_mixwash_btn,
        R.drawable.selector_icon_tuoshui_btn,
        R.drawable.selector_icon_self_cleaning_btn,
        R.drawable.selector_icon_childrencloth_btn
    };

    /**
     * Replaced from resources each time a program button is built; while empty, loadEnumMappings
     * adds no names.
     */
    private String[] programNames = new String[0];
    /**
     * Enum values the device may report; a value's position here picks its name and icon. Water
     * level has no icon table.
     */
    private int[] programValues = {1, 2, 3, 4, 5};
    private String[] waterLevelNames = new String[0];
    private int[] waterLevelValues = {1, 2, 3, 4};
    /**
     * Cleared at the start of every loadEnumMappings call. Buttons receive copies of the
     * names and values.
     */
    private final List<String> multiParamNames = new ArrayList<>(12);
    private List<Integer> multiParamValues = new ArrayList<>(12);
    /**
     * Sixteen slots filled from index 0 for each enum value that has an icon; they are not cleared
     * between calls, so only the first multiParamNames.size() entries are copied out.
     */
    private int[] mappedIcons = new int[16];

    /**
     * Point at the program or water-level tables for the current createWasherButton call and must
     * be set before loadEnumMappings reads them.
     */
    private String[] valueNames;
    private int[] valueIds;
    private int[] iconResIds;

    /**
     * 根据服务id创建控制按钮
     *
     * @param context Context 上下文
     * @param serviceId String 服务id
     * @param characteristic CharacteristicInfo 特征信息
     * @return BaseControlButton 控制按钮
     */
    @Override
    public final BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        // Returns null for a null context or characteristic, an empty serviceId, or a combination
        // not listed below, which is also logged. Each call returns a new button; only the program
        // and water-level paths touch the shared fields.
        if (context == null || TextUtils.isEmpty(serviceId) || characteristic == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch") && TextUtils.equals(characteristic.getCharacteristicName(), "on")) {
            SwitchControlButton switchButton = new SwitchControlButton(context, serviceId, characteristic,
                R.string.device_control_open_switch, R.string.device_control_close_switch);
            switchButton.setStyle(1);
            switchButton.setIcon(R.drawable.selector_emui_switch);
            // The switch starts unselected with the close title; SwitchClickListener flips both on
            // each click.
            switchButton.setTitle(R.string.device_control_close_switch);
            switchButton.setSelected(false);
            switchButton.setOnClickListener(new SwitchClickListener(switchButton, characteristic.getCharacteristicName()));
            switchButton.setType(1);
            return switchButton;
        }

        if (TextUtils.equals(serviceId, "washer") && TextUtils.equals(characteristic.getCharacteristicName(), "program")) {
            // Names must be loaded before createWasherButton, which takes valueNames from
            // programNames.
            programNames = context.getResources().getStringArray(R.array.washer_wash_mode);
            return this.createWasherButton(context, serviceId, characteristic);
        }

        if (TextUtils.equals(serviceId, "washer") && TextUtils.equals(characteristic.getCharacteristicName(), "temperature")) {
            TemperatureButton temperatureButton = new TemperatureButton(context, serviceId, characteristic);
            temperatureButton.setStyle(2);
            temperatureButton.setTitle(R.string.washer_temperature);
            temperatureButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
            temperatureButton.setValue(context.getString(R.string.defaultvalue));
            temperatureButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
            temperatureButton.setUnitTextColor(ContextCompat.getColor(context, R.color.CS_white));
            temperatureButton.setOnClickListener(new ArrowClickListener(temperatureButton));
            // A method string containing "W" decides editability: with it the button shows an edit
            // arrow, without it the arrow is hidden and the button is made non-clickable.
            if (characteristic.getMethod() != null && characteristic.getMethod().contains("W")) {
                temperatureButton.setArrowVisible(true);
                temperatureButton.setArrowImageResource(R.drawable.icon_edit_nor_white);
            } else {
                temperatureButton.setArrowVisible(false);
                temperatureButton.setClickable(false);
            }
            temperatureButton.setValueTextAlpha(1.0f);
            temperatureButton.setType(5);
            return temperatureButton;
        }
        if (TextUtils.equals(serviceId, "washer") && TextUtils.equals(characteristic.getCharacteristicName(), "waterLevel")) {
            // Same order as program: water-level names are loaded before createWasherButton reads
            // them.
            waterLevelNames = context.getResources().getStringArray(R.array.washer_water_level);
            return this.createWasherButton(context, serviceId, characteristic);
        }

        if (TextUtils.equals(serviceId, "washer") && TextUtils.equals(characteristic.getCharacteristicName(), "order")) {
            DeviceBottomControlButton orderButton = new DeviceBottomControlButton(context, serviceId, characteristic);
            orderButton.setStyle(1);
            orderButton.setTitle(R.string.device_control_order);
            orderButton.setIcon(R.drawable.selector_emui_revervation);
            // Clicks go to the callback's onControlButtonClick with no value, leaving the action
            // to the callback.
            orderButton.setOnClickListener(new ArrowClickListener(orderButton));
            orderButton.setType(4);
            return orderButton;
        }

        if (TextUtils.equals(serviceId, "washer") && TextUtils.equals(characteristic.getCharacteristicName(), "childLock")) {
            DeviceBottomControlButton childLockButton = new DeviceBottomControlButton(context, serviceId, characteristic);
            childLockButton.setStyle(1);
            childLockButton.setTitle(R.string.washer_child_lock);
            childLockButton.setIcon(R.drawable.selector_icon_childlock_btn);
            // Child lock differs from order only in title, icon, this background and type 3.
            childLockButton.setBackground(R.drawable.button_bg_light_with_unselect);
            childLockButton.setOnClickListener(new ArrowClickListener(childLockButton));
            childLockButton.setType(3);
            return childLockButton;
        }
        Logger.printLog(true, TAG, "unknown button type");
        return null;
    }

    /**
     * 创建按钮
     *
     * @param context Context
     * @param serviceId String
     * @param characteristic CharacteristicInfo
     * @return BaseControlButton
     */
    private BaseControlButton createWasherButton(Context context, String serviceId, CharacteristicInfo characteristic) {
        // Program gives type 2 with names, values and icons; water level gives type 6 with no
        // icons, which is what selects the top MultiValueButton over the bottom one. A non-washer
        // service or any other characteristic returns null before the table fields change.
        if (!TextUtils.equals(serviceId, "washer")) {
            return null;
        }
        int buttonType;
        if (TextUtils.equals(characteristic.getCharacteristicName(), "program")) {
            buttonType = 2;
            valueNames = programNames;
            valueIds = programValues;
            iconResIds = programIcons;
        } else if (TextUtils.equals(characteristic.getCharacteristicName(), "waterLevel")) {
            buttonType = 6;
            valueNames = waterLevelNames;
            valueIds = waterLevelValues;
            iconResIds = null;
        } else {
            return null;
        }
        // Runs after the three table fields are set and before the lists below are read.
        this.loadEnumMappings(characteristic);

        if (iconResIds == null) {
            MultiValueButton multiValueButton = new MultiValueButton(context, serviceId, characteristic);
            multiValueButton.setStyle(2);
            // With no matched enum value, no choice list is set and the default value text stays.
            if (!multiParamNames.isEmpty()) {
                multiValueButton.setMultiParam(new ArrayList<>(multiParamNames), new ArrayList<>(multiParamValues));
            }
            setCommonStyle(context, multiValueButton);
            // Same "W" rule as the temperature button.
            if (characteristic.getMethod() != null && characteristic.getMethod().contains("W")) {
                multiValueButton.setArrowVisible(true);
                multiValueButton.setArrowImageResource(R.drawable.icon_edit_nor_white);
            } else {
                multiValueButton.setClickable(false);
            }
            multiValueButton.setValueTextAlpha(1.0f);
            multiValueButton.setOnMultiClickListener(new MultiValueListener(multiValueButton, characteristic.getCharacteristicName()));
            multiValueButton.setType(buttonType);
            return multiValueButton;
        } else {
            MultiValueBottomButton bottomButton = new MultiValueBottomButton(context, serviceId, characteristic);
            bottomButton.setStyle(2);
            if (!multiParamNames.isEmpty()) {
                // Icons are cut to the number of names; for example, three matched program values
                // copy mappedIcons[0] to [2], and copyOfRange pads with zeros if the count passes
                // 16.
                bottomButton.setItems(new ArrayList<>(multiParamNames), Arrays.copyOfRange(mappedIcons, 0, multiParamNames.size()),
                    new ArrayList<>(multiParamValues));
            }
            bottomButton.setOnMultiClickListener(new BottomValueListener(bottomButton, characteristic.getCharacteristicName()));
            bottomButton.setType(buttonType);
            return bottomButton;
        }
    }

    /**
     * 设置公共样式
     *
     * @param context Context
     * @param topControlButton DeviceTopControlButton
     */
    private static void setCommonStyle(Context context, DeviceTopControlButton topControlButton) {
        // Used here only for the water-level MultiValueButton; the temperature button sets the
        // same colours and default text itself.
        topControlButton.setTitleColor(ContextCompat.getColor(context, R.color.CS_white));
        topControlButton.setValue(context.getString(R.string.defaultvalue));
        topControlButton.setValueTextColor(ContextCompat.getColor(context, R.color.CS_white));
    }

    /**
     * 根据枚举值收集对应的名称、取值和图标
     *
     * @param characteristicInfo CharacteristicInfo
     */
    private void loadEnumMappings(CharacteristicInfo characteristicInfo) {
        // For each non-null enum entry, the linear search leaves position at the matching id's
        // index, or at valueIds.length when none matches. For program with enum values 3 then 1: 3
        // sits at position 2, adding programNames[2], value 3 and programIcons[2] into
        // mappedIcons[0]; 1 sits at position 0, adding programNames[0], value 1 and
        // programIcons[0] into mappedIcons[1]. An unmatched value adds no value or icon.
        multiParamNames.clear();
        multiParamValues.clear();
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        // A missing or empty enum list leaves both lists empty, so the caller sets no choices.
        if (enumList == null || enumList.isEmpty()) {
            return;
        }
        int index = 0;
        for (EnumInfo enumInfo : enumList) {
            if (enumInfo != null) {
                int enumValue = enumInfo.getEnumValue();
                int position = 0;

                for (int id : valueIds) {
                    if (id == enumValue) {
                        break;
                    }
                    position++;
                }

                if (position < valueNames.length) {
                    multiParamNames.add(valueNames[position]);
                    String name = valueNames[position];
                }

                if (position < valueIds.length) {
                    multiParamValues.add(valueIds[position]);
                }

                // index counts only icons written, and the bound of 16 keeps it inside
                // mappedIcons.
                if (iconResIds != null && index < mappedIcons.length && position < iconResIds.length) {
                    mappedIcons[index] = iconResIds[position];
                    index++;
                }
            }
        }
    }

    /**
     * 开关按钮点击监听
     */
    static final class SwitchClickListener implements View.OnClickListener {
        /**
         * Each click flips state and title, then reports 1 when going from selected to unselected
         * and 0 when going from unselected to selected, through onAction with the button's service
         * id and the captured characteristic name. Without a callback, the button still flips but
         * nothing is sent.
         */
        DeviceBottomControlButton button;
        String mCharacteristicName;

        SwitchClickListener(DeviceBottomControlButton button, String characteristicName) {
            this.button = button;
            this.mCharacteristicName = characteristicName;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.isSelected()) {
                this.button.setSelected(false);
                this.button.setTitle(R.string.device_control_close_switch);
                if (this.button.getCallback() != null) {
                    this.button.getCallback().onAction(this.button, this.button.getServiceId(), this.mCharacteristicName, 1);
                }
            } else {
                this.button.setSelected(true);
                this.button.setTitle(R.string.device_control_open_switch);
                if (this.button.getCallback() != null) {
                    this.button.getCallback().onAction(this.button, this.button.getServiceId(), this.mCharacteristicName, 0);
                }
            }
        }
    }

    /**
     * Shows a pushed value as its toString text, or "--" when the value is null.
     */
    static final class MultiValueButton extends DeviceTopControlButton {
        MultiValueButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        /**
         * 设置值
         *
         * @param value Object
         */
        @Override
        public final void bindData(Object value) {
            if (value == null) {
                this.setValue("--");
                return;
            }

            this.setValue(value.toString());
        }
    }

    /**
     * Forwards the chosen item, null included, to onAction under the characteristic name captured
     * at build time; the callback is read at selection time.
     */
    static final class MultiValueListener implements DeviceTopControlButton.MultiClickListener {
        private DeviceTopControlButton button;
        private String mCharacteristicName;

        MultiValueListener(DeviceTopControlButton button, String characteristicName) {
            this.button = button;
            this.mCharacteristicName = characteristicName;
        }

        @Override
        public final void onItemSelected(Object value) {
            BaseControlButton.Callback2 callback = this.button.getCallback();
            if (callback != null) {
                callback.onAction(this.button, this.button.getServiceId(), this.mCharacteristicName, value);
            }
        }
    }

    /**
     * A null value clears selection and sets the value to 0; any other value is passed on
     * unchanged.
     */
    static final class MultiValueBottomButton extends DeviceBottomControlButton {
        MultiValueBottomButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        @Override
        public final void bindData(Object value) {
            if (value == null) {
                this.setSelected(false);
                this.setValue(0);
                return;
            }

            this.setValue(value);
        }
    }

    /**
     * Unlike MultiValueListener, drops null selections and reports only non-null values.
     */
    static final class BottomValueListener implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton button;
        String mCharacteristicName;

        BottomValueListener(DeviceBottomControlButton button, String characteristicName) {
            this.button = button;
            this.mCharacteristicName = characteristicName;
        }

        @Override
        public final void onValueSelected(Object value) {
            BaseControlButton.Callback2 callback = this.button.getCallback();
            if (callback != null && value != null) {
                callback.onAction(this.button, this.button.getServiceId(), this.mCharacteristicName, value);
            }
        }
    }

    /**
     * A null value shows the default text without touching the unit; any other value shows its
     * text and sets the unit.
     */
    static final class TemperatureButton extends DeviceTopControlButton {
        TemperatureButton(Context context, String serviceId, CharacteristicInfo characteristic) {
            super(context, serviceId, characteristic);
        }

        /**
         * 设置值
         *
         * @param value Object
         */
        @Override
        public final void bindData(Object value) {
            if (value == null) {
                this.setValue(this.getContext().getString(R.string.defaultvalue));
                return;
            }

            this.setValue(value.toString());
            this.setUnit("\u2103");
        }
    }

    /**
     * 按钮点击监听
     */
    static final class ArrowClickListener implements View.OnClickListener {
        /**
         * Reports the captured button, not the clicked view, to onControlButtonClick; nothing
         * happens while that button has no callback.
         */
        BaseControlButton button;

        ArrowClickListener(BaseControlButton button) {
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onControlButtonClick(this.button);
            }
        }
    }
}
