/*
 * Builds bottom control buttons for light devices from one characteristic: "on" yields a switch,
 * "timer" and "delay" yield plain buttons, and anything else yields null. Each button gets its own
 * click listener. That listener does nothing while the button's callback is null; otherwise it
 * reports the click to the callback. The switch reports onAction with the value 1 or 0, and timer
 * and delay pass the button to onControlButtonClick. The type set on each button (1 switch, 2
 * delay, 3 timer) tells them apart.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 灯设备按钮工厂类
 *
 */
public class ControlButtonFactory3 extends ControlButtonFactory5 {
    private static final String TAG = ControlButtonFactory3.class.getSimpleName();

    /**
     * Chooses title and value from the button's selection state at the moment of the click. It
     * re-applies that state instead of flipping it.
     */
    static final class SwitchClickListener implements View.OnClickListener {
        private DeviceBottomControlButton button;
        private String mCharacteristicName;

        SwitchClickListener(DeviceBottomControlButton button, String name) {
            this.button = button;
            this.mCharacteristicName = name;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                // A selected button keeps its selection, shows the "close" title and sends 1. An
                // unselected button shows "open" and sends 0.
                if (this.button.isSelected()) {
                    this.button.setSelected(true);
                    this.button.setTitle(R.string.device_control_close);
                    this.button.getCallback().onAction((BaseControlButton) this.button, this.button.getServiceId(),
                        this.mCharacteristicName, Integer.valueOf(1));
                    return;
                }
                this.button.setSelected(false);
                this.button.setTitle(R.string.device_control_open);
                this.button.getCallback().onAction((BaseControlButton) this.button, this.button.getServiceId(),
                    this.mCharacteristicName, Integer.valueOf(0));
            }
        }
    }

    /**
     * Hands the click to the callback with the button itself, so the callback decides what the
     * countdown button opens.
     */
    static final class DelayClickListener implements View.OnClickListener {
        private DeviceBottomControlButton button;

        DelayClickListener(DeviceBottomControlButton deviceBottomControlButton, byte b) {
            this(deviceBottomControlButton);
        }

        private DelayClickListener(DeviceBottomControlButton button2) {
            this.button = button2;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onControlButtonClick(this.button);
            }
        }
    }

    /**
     * Same forwarding as the delay listener; the callback tells the two apart by the button it
     * receives.
     */
    static final class TimerClickListener implements View.OnClickListener {
        private DeviceBottomControlButton button;

        TimerClickListener(DeviceBottomControlButton deviceBottomControlButton, byte b) {
            this(deviceBottomControlButton);
        }

        private TimerClickListener(DeviceBottomControlButton button2) {
            this.button = button2;
        }

        @Override
        public final void onClick(View view) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onControlButtonClick(this.button);
            }
        }
    }

    @Override
    public final BaseControlButton createButton(Context context, String deviceType, CharacteristicInfo info) {
        DeviceBottomControlButton button;
        // Without a context or characteristic no button can be built, so null is returned.
        if (context == null || info == null) {
            return null;
        }
        // TextUtils.equals handles null on either side, so a null device type or characteristic
        // name falls through to the null result.
        if (TextUtils.equals(deviceType, "light")
                && TextUtils.equals(info.getCharacteristicName(), "on")) {
            SwitchControlButton button2 =
                new SwitchControlButton(context, deviceType, info, R.string.device_control_open,
                R.string.device_control_close);
            button2.setStyle(1);
            button2.setIcon(R.drawable.selector_emui_switch);
            // The switch starts unselected with the "close" title; the listener later sets the
            // title from the selection.
            button2.setTitle(R.string.device_control_close);
            button2.setSelected(false);
            // The characteristic name, "on" here, is the name the listener reports in every
            // onAction call.
            button2.setOnClickListener(new SwitchClickListener(button2, info.getCharacteristicName()));
            button2.setType(1);
            return button2;
        }
        if (TextUtils.equals(info.getCharacteristicName(), "timer")
                && TextUtils.equals(deviceType, "light")) {
            DeviceBottomControlButton button3 = new DeviceBottomControlButton(context, deviceType, info);
            button3.setStyle(1);
            button3.setIcon(R.drawable.icon_timing_mode_selector);
            button3.setTitle(R.string.light_timer);
            button3.setOnClickListener(new TimerClickListener(button3, (byte) 0));
            // Type 3 marks the timer button.
            button3.setType(3);
            return button3;
        } else if (TextUtils.equals(info.getCharacteristicName(), "delay")
                && TextUtils.equals(deviceType, "light")) {
            DeviceBottomControlButton button4 = new DeviceBottomControlButton(context, deviceType, info);
            button4.setStyle(1);
            button4.setIcon(R.drawable.icon_delayed1_selector);
            button4.setTitle(R.string.device_countdown);
            button4.setOnClickListener(new DelayClickListener(button4, (byte) 0));
            // Type 2 marks the countdown (delay) button.
            button4.setType(2);
            return button4;
        } else {
            // Reached for a non-light device or an unhandled characteristic such as "brightness";
            // the caller gets null after a log line.
            button = null;
            Logger.printLog(true, TAG, "unknown button type");
        }
        return button;
    }
}
