/*
 * Creates the control buttons for a fan, choosing by service id and characteristic name. It can
 * make a mode picker, a swing-angle picker, an on/off switch, a timer button and a delay button.
 * The two pickers start from fixed tables of labels, values and icons and narrow them to the enum
 * values that the device profile lists. Each button gets a small listener that holds the button
 * and forwards to its callback. Picked values go out as fan "mode" or "angle", the switch sends
 * "on", and timer and delay only report the click.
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
 * 风扇控制按钮工厂类。
 *
 */
public class FanControlButtonFactory extends ControlButtonFactory5 {
    private static final String TAG = FanControlButtonFactory.class.getSimpleName();
    /**
     * angleLabels, angleValues and the icon array in createAngleButton are parallel: index i of
     * each describes the same angle, so their order and length must match.
     */
    private static final String[] angleLabels = {"0°", "30°", "60°", "90°", "120°", "180°", "360°"};
    /**
     * Mode values 1 to 12 line up by index with the fan_mode_card_1 string array and the twelve
     * icons in createButton, so the string array needs an entry at every index a matched value can
     * reach.
     */
    private static final Integer[] modeValues = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    private static final Integer[] angleValues = {0, 30, 60, 90, 120, 180, 360};

    @Override
    public final BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo charInfo) {
        // An empty service id is rejected here together with a null context or characteristic.
        if (context == null || TextUtils.isEmpty(serviceId) || charInfo == null) {
            return null;
        }
        String charName = charInfo.getCharacteristicName();
        if (TextUtils.equals(charName, "mode")
            && TextUtils.equals(serviceId, "fan")) {
            DeviceBottomControlButton modeButton = new DeviceBottomControlButton(context, serviceId, charInfo);
            modeButton.setStyle(2);
            modeButton.setType(2);

            // Mode names come from resources, while mode values and icons are fixed in code.
            String[] defaultNames = context.getResources().getStringArray(R.array.fan_mode_card_1);
            Integer[] defaultIds = modeValues;
            Integer[] defaultIcons = {R.drawable.icon_normal_mode_selector,
                R.drawable.icon_anion_mode_selector, R.drawable.icon_comfortable_mode_selector,
                R.drawable.icon_sleep_mode_selector, R.drawable.icon_mute_mode_selector,
                R.drawable.icon_baby_mode_selector, R.drawable.icon_human_mode_selector,
                R.drawable.icon_apoplexy_selector, R.drawable.icon_anion_mode_selector,
                R.drawable.icon_intell_mode_selector, R.drawable.icon_mute_mode_selector,
                R.drawable.icon_baby_mode_selector};
            // The tables are copied into lists so indexOf can search by value; the index found in
            // modeIds then reads the same position from names and icons.
            List<String> names = new ArrayList<>(Arrays.asList(defaultNames));
            List<Integer> modeIds = new ArrayList<>(Arrays.asList(defaultIds));
            List<Integer> icons = new ArrayList<>(Arrays.asList(defaultIcons));

            // The filtered lists follow the order in which the device lists its enums, not the
            // table order, and an enum value listed twice is added twice.
            List<String> localNames = new ArrayList<String>(10);
            List<Integer> localModes = new ArrayList<Integer>(10);
            List<Integer> localIcons = new ArrayList<Integer>(10);
            // 远程返回的枚举列表
            List<EnumInfo> enumList = charInfo.getEnumList();
            if (enumList != null && !enumList.isEmpty()) {
                for (EnumInfo info : enumList) {
                    if (info == null) {
                        continue;
                    }

                    // For example, an enum value of 4 finds index 3, so the fourth name, the value
                    // 4 and the fourth icon are added together; values outside 1 to 12 give -1 and
                    // are skipped.
                    int index = modeIds.indexOf(info.getEnumValue());
                    if (index >= 0) {
                        localNames.add(names.get(index));
                        localModes.add(modeIds.get(index));
                        localIcons.add(icons.get(index));
                    }
                }
            }

            // If no listed value matches, including when the profile lists no enums at all, the
            // picker shows all twelve default modes.
            if (localNames.size() <= 0) {
                // 设备未返回能力集，使用默认列表
                modeButton.setItemsWithIcons(names, icons, modeIds);
            } else {
                // 显示设备返回的能力集
                modeButton.setItemsWithIcons(localNames, localIcons, localModes);
            }
            // Picker selections go to ModeCallback, which sends them as the fan "mode"
            // characteristic.
            modeButton.setOnMultiClickListener(new ModeCallback(modeButton));
            return modeButton;
        } else if (TextUtils.equals(charName, "on")
            && TextUtils.equals(serviceId, "switch")) {
            // The title starts as the closed-switch text, and SwitchClickListener swaps it between
            // the closed and open texts on each click.
            SwitchControlButton button = new SwitchControlButton(context, serviceId, charInfo, R.string.device_control_open, R.string.device_control_close);
            button.setStyle(1);
            button.setIcon(R.drawable.selector_icon_switch_btn);
            button.setTitle(R.string.device_control_close_switch);
            // Types used by this factory: switch 1, mode 2, angle 3, delay 4, timer 5.
            button.setType(1);
            button.setOnClickListener(new SwitchClickListener(button));
            return button;
        } else if (TextUtils.equals(charName, "timer")
            && TextUtils.equals(serviceId, "timer")) {
            DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, charInfo);
            button.setStyle(1);
            button.setIcon(R.drawable.icon_timing_mode_selector);
            button.setTitle(R.string.light_timer);
            button.setOnClickListener(new TimerClickListener(button));
            button.setType(5);
            return button;
        } else if (TextUtils.equals(charName, "delay")
            && TextUtils.equals(serviceId, "delay")) {
            DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, charInfo);
            button.setStyle(1);
            button.setIcon(R.drawable.icon_delayed1_selector);
            button.setTitle(R.string.device_countdown);
            button.setOnClickListener(new DelayClickListener(button));
            button.setType(4);
            return button;
        } else if (TextUtils.equals(charName, "angle")
            && TextUtils.equals(serviceId, "fan")) {
            // The angle button can be null when the profile lists no angles.
            return createAngleButton(context, serviceId, charInfo);
        } else {
            // Unmatched pairs, such as "mode" under any service other than "fan", produce no
            // button.
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }

    /**
     * 创建扫风角度控制按钮。
     *
     * @param context   上下文
     * @param serviceId 服务ID
     * @param charInfo  特征信息
     * @return 创建扫风角度控制按钮失败返回null
     */
    private static BaseControlButton createAngleButton(
        Context context, String serviceId, CharacteristicInfo charInfo) {
        // Unlike the mode picker, an absent or empty enum list gives no angle button at all rather
        // than the default table.
        List<EnumInfo> enumList = charInfo.getEnumList();
        if (enumList == null || enumList.isEmpty()) {
            return null;
        }

        DeviceBottomControlButton button = new DeviceBottomControlButton(context, serviceId, charInfo);
        button.setStyle(2);
        button.setType(3);

        String[] defaultNames = angleLabels;
        Integer[] defaultIds = angleValues;
        Integer[] defaultIcons = {R.drawable.icon_0angle_selector,
            R.drawable.icon_30angle_selector, R.drawable.icon_60angle_selector,
            R.drawable.icon_90angle_selector, R.drawable.icon_120angle_selector,
            R.drawable.icon_180angle_selector, R.drawable.icon_360angle_selector};
        List<String> names = new ArrayList<>(Arrays.asList(defaultNames));
        List<Integer> modeIds = new ArrayList<>(Arrays.asList(defaultIds));
        List<Integer> icons = new ArrayList<>(Arrays.asList(defaultIcons));

        List<String> localNames = new ArrayList<String>(10);
        List<Integer> localModes = new ArrayList<Integer>(10);
        List<Integer> localIcons = new ArrayList<Integer>(10);
        // 远程返回的枚举列表
        for (EnumInfo info : enumList) {
            if (info == null) {
                continue;
            }

            // For example, an enum value of 90 finds index 3 and adds "90°", 90 and the 90-degree
            // icon; a value such as 45 has no entry and is skipped.
            int index = modeIds.indexOf(info.getEnumValue());
            if (index >= 0) {
                localNames.add(names.get(index));
                localModes.add(modeIds.get(index));
                localIcons.add(icons.get(index));
            }
        }

        // When the profile lists angles but none of them match the table, the picker falls back to
        // all seven defaults.
        if (localNames.size() <= 0) {
            // 设备未返回能力集，使用默认列表
            button.setItemsWithIcons(names, icons, modeIds);
        } else {
            // 显示设备返回的能力集
            button.setItemsWithIcons(localNames, localIcons, localModes);
        }
        button.setOnMultiClickListener(new AngleCallback(button));
        return button;
    }

    /**
     * Forwards a picked angle unchanged as the "angle" characteristic, using the literal service
     * id "fan" rather than the button's own service id.
     */
    static final class AngleCallback implements DeviceBottomControlButton.ValueSelectListener {
        DeviceBottomControlButton button;

        AngleCallback(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public final void onValueSelected(Object data) {
            // A selection made before a callback is attached is dropped.
            if (button.getCallback() == null) {
                return;
            }

            button.getCallback().onAction(button, "fan",
                "angle", data);
        }
    }

    /**
     * 风扇模式选择监听
     */
    static final class ModeCallback implements DeviceBottomControlButton.ValueSelectListener {
        private DeviceBottomControlButton button;

        ModeCallback(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public final void onValueSelected(Object data) {
            if (button.getCallback() == null) {
                return;
            }

            // The picked mode value is sent as-is, with the fixed service id "fan" and the button
            // as the source.
            button.getCallback().onAction(button, "fan",
                "mode", data);
        }
    }

    /**
     * Flips the button's selection and title on each click, then reports the new state as the "on"
     * characteristic.
     */
    static final class SwitchClickListener implements View.OnClickListener {
        DeviceBottomControlButton button;

        SwitchClickListener(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            // The check comes before the toggle, so without a callback the selection and title
            // stay as they were.
            if (button.getCallback() == null) {
                return;
            }

            // 点击后，切换选中状态，然后设置按钮值
            if (button.isSelected()) {
                // Deselecting sends 1 for "on" and shows the closed-switch text; selecting sends 0
                // and shows the open-switch text.
                button.setSelected(false);
                button.setTitle(R.string.device_control_close_switch);
                button.getCallback().onAction(button, button.getServiceId(), "on", 1);
            } else {
                button.setSelected(true);
                button.setTitle(R.string.device_control_open_switch);
                button.getCallback().onAction(button, button.getServiceId(), "on", 0);
            }
        }
    }

    /**
     * 定时监听
     *
     */
    static final class TimerClickListener implements View.OnClickListener {
        DeviceBottomControlButton button;

        TimerClickListener(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            if (button.getCallback() == null) {
                return;
            }

            // The timer click carries no value; the callback receives only the button, which it
            // can tell apart by its type 5.
            button.getCallback().onControlButtonClick(button);
        }
    }

    /**
     * 延时模式监听
     *
     */
    static final class DelayClickListener implements View.OnClickListener {
        DeviceBottomControlButton button;

        DelayClickListener(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            if (button.getCallback() == null) {
                return;
            }

            // Same as the timer listener; here the button has type 4.
            button.getCallback().onControlButtonClick(button);
        }
    }

}
