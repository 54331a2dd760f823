/*
 * Builds air-conditioner control buttons from a service id and a characteristic: a two-state
 * switch for switch/on, and enum buttons for mode, wind direction and wind speed. createButton
 * loads the localized label array for the chosen characteristic into an instance field, then
 * createEnumButton gets the label, value and icon tables through helpers keyed on the same service
 * and characteristic pair. It keeps only the entries the characteristic's enum list offers and
 * attaches a listener that forwards the picked value to the button's callback. Labels are instance
 * state, so an enum button gets its labels only after createButton has loaded them.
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

/**
 * 命令绘制工厂
 */
public class ControlButtonFactory2 extends ControlButtonFactory5 {
    /**
     * 打印日志专用
     */
    private static final String TAG = ControlButtonFactory2.class.getSimpleName();

    /**
     * 风速图标
     */
    private static final int[] windSpeedIcons = new int[]{
            R.drawable.emui_icon_breeze_selector,
            R.drawable.emui_icon_apoplexy_selector,
            R.drawable.emui_icon_noble_character_selector,
            R.drawable.emui_icon_auto_mode_selector,
            R.drawable.emui_icon_mute_mode_selector};

    /**
     * 风向图标
     */
    private static final int[] windDirectionIcons = new int[]{
            R.drawable.emui_icon_fixed_mode_selector,
            R.drawable.emui_icon_lr_wind_mode_selector,
            R.drawable.emui_icon_ud_wind_mode_selector,
            R.drawable.emui_icon_udlr_wind_mode_selector};
    /**
     * 风速值
     */
    private final static int[] windSpeedValues = new int[]{1, 2, 3, 4, 5};
    /**
     * 风向定向状态，1表示固定，2表示左右，3表示上下，4表示上下左右
     */
    private final static int[] windDirectionValues = new int[]{1, 2, 3, 4};


    /**
     * Mode values 1 to 5, in the same order as modeIcons and the mode label array.
     */
    private final static int[] modeValues = new int[]{1, 2, 3, 4, 5};

    /**
     * Label arrays start empty and are filled from string resources in createButton; until then
     * getNames returns an empty array and no labels are added.
     */
    private String[] directionNames = new String[0];
    private int[] modeIcons = new int[]{
            R.drawable.emui_icon_auto_mode_selector,
            R.drawable.emui_icon_cold_mode_selector,
            R.drawable.emui_icon_hot_mode_selector,
            R.drawable.emui_icon_air_selector,
            R.drawable.emui_icon_desiccant_mode_selector};
    private String[] modeNames = new String[0];
    private String[] speedNames = new String[0];

    /**
     * 风向命令图标
     * @return 风向命令图标
     */
    public static int[] getWindDirectionIcons() {
        // Returns a clone so callers cannot change the shared icon table.
        return windDirectionIcons.clone();
    }

    /**
     * 风速命令图标
     * @return 风速命令图标
     */
    public static int[] getWindSpeedIcons() {
        return windSpeedIcons.clone();
    }

    /**
     * Returns null when the context is null, the service id is empty or the characteristic is
     * null, and also for any unsupported pair, so callers must handle null.
     */
    @Override
    public BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }
        if (TextUtils.equals(serviceId, "switch")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "on")) {
            // The switch gets the open and close strings as its two state labels and starts
            // unselected with the close title; its type is 1, apart from the 2 to 4 that
            // getButtonType gives enum buttons.
            SwitchControlButton switchControlButton = new SwitchControlButton(
                    context, serviceId, characteristicInfo,
                    R.string.device_control_open, R.string.device_control_close);
            switchControlButton.setStyle(1);
            switchControlButton.setIcon(R.drawable.selector_emui_switch);
            switchControlButton.setTitle(R.string.device_control_close);
            switchControlButton.setSelected(false);
            switchControlButton.setOnClickListener(new ToggleClickListener(switchControlButton, characteristicInfo.getCharacteristicName()));
            switchControlButton.setType(1);
            return switchControlButton;
        } else if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            // The label array is loaded before createEnumButton because getNames reads this field.
            modeNames = context.getResources().getStringArray(R.array.air_conditioner_mode);
            return createEnumButton(context, serviceId, characteristicInfo);
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            directionNames = context.getResources().getStringArray(R.array.air_conditioner_direction);
            return createEnumButton(context, serviceId, characteristicInfo);
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            speedNames = context.getResources().getStringArray(R.array.air_conditioner_speed);
            return createEnumButton(context, serviceId, characteristicInfo);
        } else {
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }

    /**
     * 创建按钮，点击后变颜色
     * @param context 上下文
     * @param serviceId 服务Id
     * @param characteristicInfo 按钮功能信息
     * @return 点击后变颜色的按钮
     */
    private BaseControlButton createEnumButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // All three tables are chosen by the same pair; an unknown pair gets blank length-10
        // tables (null labels, zero values and icons).
        String[] names = getNames(serviceId, characteristicInfo);
        int[] values = getValues(serviceId, characteristicInfo);
        int[] icons = getIcons(serviceId, characteristicInfo);
        List<String> strings = new ArrayList<>(10);
        List<Integer> integers = new ArrayList<>(10);
        // Only five icon slots exist, and i counts only the entries that were given an icon.
        int[] selectedIcons = new int[5];
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList != null && !enumList.isEmpty()) {
            int i = 0;
            for (EnumInfo enumInfo : enumList) {
                if (enumInfo == null) {
                    continue;
                }
                // Enum values are 1-based, so value v reads index v-1; for mode with enum values
                // {1, 3}, indices 0 and 2 give labels 0 and 2, values 1 and 3, and the auto and
                // hot icons, while values of 0 or less are skipped.
                int enumValue = enumInfo.getEnumValue() - 1;
                if (enumValue >= 0) {
                    // Each table is bounds-checked separately, so the label and value lists stay
                    // in step only when both tables cover the same indices.
                    if (enumValue < names.length) {
                        strings.add(names[enumValue]);
                    }
                    if (enumValue < values.length) {
                        integers.add(values[enumValue]);
                    }
                    if (enumValue < icons.length && enumValue >= 0 && i >= 0 && i < 5) {
                        selectedIcons[i] = icons[enumValue];
                        i++;
                    }
                }
            }
        }
        EnumControlButton enumControlButton = new EnumControlButton(context, serviceId, characteristicInfo);
        enumControlButton.setStyle(2);
        // The icon array is cut to the number of labels; if there are more than five labels,
        // copyOfRange pads the extra icons with 0, and with no labels the icon array is empty.
        enumControlButton.setItems(strings, Arrays.copyOfRange(selectedIcons, 0, strings.size()), integers);
        enumControlButton.setOnMultiClickListener(new MultiClickListener(enumControlButton, characteristicInfo.getCharacteristicName()));
        enumControlButton.setType(getButtonType(serviceId, characteristicInfo));
        return enumControlButton;
    }

    /**
     * 根据serviceId， characteristicInfo获得按钮的名字
     * @param serviceId 服务Id
     * @param characteristicInfo 按钮功能信息
     * @return 按钮的名字
     */
    private String[] getNames(String serviceId, CharacteristicInfo characteristicInfo) {
        // The fallback is a length-10 array of nulls, returned only for pairs that createButton
        // never routes here.
        String[] names = new String[10];
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            names = modeNames;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            names = directionNames;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            names = speedNames;
        } else {
            Logger.printLog(true, TAG, "unknown serviceId or characteristicInfo");
        }
        return names;
    }

    /**
     * 根据serviceId， characteristicInfo获得按钮的值
     * @param serviceId 服务Id
     * @param characteristicInfo 按钮功能信息
     * @return 按钮的值
     */
    private static int[] getValues(String serviceId, CharacteristicInfo characteristicInfo) {
        // The fallback is ten zeros; a matched pair returns the shared static table itself, not a
        // copy.
        int[] values = new int[10];
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            values = modeValues;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            values = windDirectionValues;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            values = windSpeedValues;
        } else {
            Logger.printLog(true, TAG, "unknown serviceId or characteristicInfo");
        }
        return values;
    }

    /**
     * 根据serviceId， characteristicInfo获得按钮的图标
     * @param serviceId 服务Id
     * @param characteristicInfo 按钮功能信息
     * @return 按钮的图标
     */
    private int[] getIcons(String serviceId, CharacteristicInfo characteristicInfo) {
        // The fallback is ten zero icon ids; matched pairs return the shared table.
        int[] icons = new int[10];
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            icons = modeIcons;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            icons = windDirectionIcons;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            icons = windSpeedIcons;
        } else {
            Logger.printLog(true, TAG, "unknown serviceId or characteristicInfo");
        }
        return icons;
    }

    /**
     * 根据serviceId， characteristicInfo获得按钮的类型
     * @param serviceId 服务Id
     * @param characteristicInfo 按钮功能信息
     * @return 按钮的类型
     */
    private static int getButtonType(String serviceId, CharacteristicInfo characteristicInfo) {
        // Types are 2 for mode, 3 for wind direction, 4 for wind speed and 0 for anything else.
        int type;
        if (TextUtils.equals(serviceId, "airConditioner")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
            // 空调设置模式
            type = 2;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windDirection")) {
            // 空调设置风向
            type = 3;
        } else if (TextUtils.equals(serviceId, "wind")
                && TextUtils.equals(characteristicInfo.getCharacteristicName(), "windSpeed")) {
            // 空调设置风速
            type = 4;
        } else {
            Logger.printLog(true, TAG, "unknown serviceId or characteristicInfo");
            type = 0;
        }
        return type;
    }

    /**
     * 按钮点击事件代理方式类
     */
    static final class ToggleClickListener implements View.OnClickListener {
        /**
         * The button this listener sends commands for, and the characteristic name passed with
         * each command.
         */
        DeviceBottomControlButton button;
        String mCharacteristicName;

        /**
         * 构造函数
         * @param button 按钮
         * @param characteristicName 按钮功能名
         */
        ToggleClickListener(DeviceBottomControlButton button,
                                   String characteristicName) {
            this.button = button;
            this.mCharacteristicName = characteristicName;
        }

        /**
         * The value sent depends on isSelected when the click happens: selected sends 1 with the
         * close title, otherwise 0 with the open title; the callback is not null-checked here, so
         * it must be set before the first click.
         */
        @Override
        public final void onClick(View view) {
            if (this.button.isSelected()) {
                this.button.setSelected(true);
                this.button.setTitle(R.string.device_control_close);
                this.button.getCallback().onAction(this.button, this.button.getServiceId(),
                        this.mCharacteristicName, 1);
                return;
            }
            this.button.setSelected(false);
            this.button.setTitle(R.string.device_control_open);
            this.button.getCallback().onAction(this.button, this.button.getServiceId(),
                    this.mCharacteristicName, 0);
        }
    }

    /**
     * 点击变颜色按钮类 继承 DeviceBottomControlButton
     */
    static final class EnumControlButton extends DeviceBottomControlButton {
        /**
         * Private, so only this factory's createEnumButton builds these buttons.
         */
        private EnumControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
            super(context, serviceId, characteristicInfo);
        }

        /**
         * 绑定按钮数据，传入数据为空时取消选中并将值置为0
         * @param obj object
         */
        @Override
        public final void bindData(Object obj) {
            // Null means there is no data: clear the selection and show value 0; any other object
            // is passed straight to setValue.
            if (obj == null) {
                setSelected(false);
                setValue(0);
                return;
            }
            setValue(obj);
        }
    }

    /**
     * 点击变颜色事件代理方式类 DeviceBottomControlButton
     */
    static final class MultiClickListener implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton button;
        String mCharacteristicName;

        /**
         * 构造函数
         * @param button 按钮
         * @param characteristicName 按钮功能名
         */
        MultiClickListener(DeviceBottomControlButton button,
                                  String characteristicName) {
            this.button = button;
            this.mCharacteristicName = characteristicName;
        }

        /**
         * The selected value is forwarded unchanged with the button's service id; if no callback
         * is set, the selection is dropped.
         */
        @Override
        public final void onValueSelected(Object obj) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onAction(this.button, this.button.getServiceId(),
                        this.mCharacteristicName, obj);
            }
        }
    }
}
