/*
 * Builds the bottom light-switch control button for a device characteristic and keeps its selected
 * state and title in step with bound data. createButton accepts only the "switch" service with an
 * "on" characteristic. SwitchLightButton maps the bound value to an open or closed look, and
 * ButtonClickListener forwards clicks to the button's callback.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

public final class SwitchLightButtonFactory extends ControlButtonFactory5 {
    /**
     * Returns null for a null context or characteristic, or for any other service and
     * characteristic pair. A new button starts selected with the open title.
     */
    @Override
    public final BaseControlButton createButton(Context context, String str, CharacteristicInfo characteristicInfo) {
        if (context == null || characteristicInfo == null) {
            return null;
        }
        String serviceName = characteristicInfo.getCharacteristicName();
        if (!(TextUtils.equals(str, "switch") && TextUtils.equals(serviceName, "on"))) {
            return null;
        }
        SwitchLightButton switchLightButton = new SwitchLightButton(context, str, characteristicInfo);
        switchLightButton.setStyle(1);
        switchLightButton.setIcon(R.drawable.icon_blue_light_selector);
        switchLightButton.setTitle(R.string.socket_switch_light_open);
        switchLightButton.setSelected(true);
        switchLightButton.setOnClickListener(new ButtonClickListener());
        switchLightButton.setType(1);
        return switchLightButton;
    }

    static final class SwitchLightButton extends DeviceBottomControlButton {
        SwitchLightButton(Context context, String serviceName, CharacteristicInfo characteristicInfo) {
            super(context, serviceName, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            // A null value or the Integer 1 shows the open state; every other value, such as 0 or
            // the string "1", shows the closed state.
            if (obj == null) {
                setSelected(true);
                setTitle(R.string.socket_switch_light_open);
            } else if ((obj instanceof Integer) && ((Integer) obj).intValue() == 1) {
                setSelected(true);
                setTitle(R.string.socket_switch_light_open);
            } else {
                setSelected(false);
                setTitle(R.string.socket_switch_light_close);
            }
        }
    }

    static final class ButtonClickListener implements View.OnClickListener {
        private ButtonClickListener() {
        }

        ButtonClickListener(byte b) {
            this();
        }

        @Override
        public final void onClick(View view) {
            // Clicks on views that are not control buttons, or on buttons without a callback, are
            // ignored.
            if (view instanceof BaseControlButton) {
                BaseControlButton baseControlButton = (BaseControlButton) view;
                if (baseControlButton.getCallback() != null) {
                    baseControlButton.getCallback().onControlButtonClick(baseControlButton);
                }
            }
        }
    }
}
