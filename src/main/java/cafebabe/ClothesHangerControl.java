/*
 * Builds the bottom-bar buttons for a clothes-hanger service and turns their clicks into device
 * commands. createButton matches the service id "clothesHanger" plus one of four characteristic
 * names. It then sets the button's icon, title, background and a numeric type from 1 to 4,
 * registers this object as its click listener and keeps the button in a field. onClick reads that
 * type back to choose which characteristic to send, so each type set in createButton must stay
 * paired with its case in onClick. Commands go to the button's own callback; the button's
 * selection is never changed here.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 晾衣架控制按钮工厂类
 *
 */
public class ClothesHangerControl extends ControlButtonFactory5 implements View.OnClickListener {
    private static final String TAG = ClothesHangerControl.class.getSimpleName();
    /**
     * These fields hold the most recent button made for each characteristic; a second createButton
     * call for the same characteristic replaces the earlier reference.
     */
    private DeviceBottomControlButton dryButton;
    private DeviceBottomControlButton airDryButton;
    private DeviceBottomControlButton disinfectButton;
    private DeviceBottomControlButton lightingButton;

    @Override
    public final BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo charInfo) {
        // A missing context or characteristic gives null, the same result callers get for an
        // unknown characteristic, instead of an exception.
        if (context == null || charInfo == null) {
            return null;
        }
        String charName = charInfo.getCharacteristicName();
        if (TextUtils.equals(serviceId, "clothesHanger")
            && TextUtils.equals(charName, "drying")) {
            // Drying, air-dry and disinfect use TitleControlButton, so string data bound later
            // replaces their title; lighting uses PlainControlButton, which ignores bound data.
            dryButton = new TitleControlButton(context, serviceId, charInfo);
            dryButton.setStyle(1);
            dryButton.setIcon(R.drawable.selector_icon_dry_btn);
            dryButton.setTitle(R.string.clotheshanger_dry);
            dryButton.setBackground(R.drawable.button_bg_light_with_select);
            dryButton.setOnClickListener(this);
            // Type 1 is what routes this button's clicks to the "drying" case in onClick; types 2,
            // 3 and 4 do the same for air-dry, disinfect and lighting.
            dryButton.setType(1);
            return dryButton;
        } else if (TextUtils.equals(serviceId, "clothesHanger")
            && TextUtils.equals(charName, "airDry")) {
            airDryButton = new TitleControlButton(context, serviceId, charInfo);
            airDryButton.setStyle(1);
            airDryButton.setIcon(R.drawable.selector_icon_winddry_btn);
            airDryButton.setTitle(R.string.clotheshanger_wind_dry);
            airDryButton.setBackground(R.drawable.button_bg_light_with_select);
            airDryButton.setOnClickListener(this);
            airDryButton.setType(2);
            return airDryButton;
        } else if (TextUtils.equals(serviceId, "clothesHanger")
            && TextUtils.equals(charName, "disinfect")) {
            disinfectButton = new TitleControlButton(context, serviceId, charInfo);
            disinfectButton.setStyle(1);
            disinfectButton.setIcon(R.drawable.selector_icon_intelligent_disinfection_btn);
            disinfectButton.setTitle(R.string.clotheshanger_sterilization);
            disinfectButton.setBackground(R.drawable.button_bg_light_with_select);
            disinfectButton.setOnClickListener(this);
            disinfectButton.setType(3);
            return disinfectButton;
        } else if (TextUtils.equals(serviceId, "clothesHanger")
            && TextUtils.equals(charName, "lighting")) {
            lightingButton = new PlainControlButton(context, serviceId, charInfo);
            lightingButton.setIcon(R.drawable.selector_icon_bath_heater_light_btn);
            lightingButton.setBackground(R.drawable.button_bg_light_with_select);
            lightingButton.setStyle(1);
            lightingButton.setTitle(R.string.clotheshanger_lighting_mode);
            lightingButton.setOnClickListener(this);
            lightingButton.setType(4);
            return lightingButton;
        } else {
            // Any other service id or characteristic name, including a null service id, falls
            // through to here and produces no button.
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        // Only DeviceBottomControlButton views carry the type, service id and callback read below,
        // so other views are ignored.
        if (!(view instanceof DeviceBottomControlButton)) {
            return;
        }
        DeviceBottomControlButton button = (DeviceBottomControlButton) view;
        // Without a callback there is nowhere to send the command, so the click does nothing.
        if (button.getCallback() == null) {
            return;
        }

        switch (button.getType()) {
            case 1:
                // The value sent is the inverse of the current selection: a selected button sends
                // 0 and an unselected one sends 1.
                if (button.isSelected()) {
                    button.getCallback().onAction(button, button.getServiceId(), "drying", 0);
                } else {
                    button.getCallback().onAction(button, button.getServiceId(), "drying", 1);
                }
                break;
            case 2:
                if (button.isSelected()) {
                    // Both branches reset the title to the fixed air-dry label, which overwrites
                    // any text bound earlier through bindData.
                    button.setTitle(R.string.clotheshanger_wind_dry);
                    button.getCallback().onAction(button, button.getServiceId(), "airDry", 0);
                } else {
                    button.setTitle(R.string.clotheshanger_wind_dry);
                    button.getCallback().onAction(button, button.getServiceId(), "airDry", 1);
                }
                break;
            case 3:
                if (button.isSelected()) {
                    button.setTitle(R.string.clotheshanger_sterilization);
                    button.getCallback().onAction(button, button.getServiceId(), "disinfect", 0);
                } else {
                    button.setTitle(R.string.clotheshanger_sterilization);
                    button.getCallback().onAction(button, button.getServiceId(), "disinfect", 1);
                }
                break;
            case 4:
                // Lighting sends the value 1 on every click, whatever the selection state.
                button.getCallback().onAction(button, button.getServiceId(), "lighting", 1);
                break;
            default:
                break;
        }
    }

    /**
     * Button whose title follows string data bound to it.
     */
    static final class TitleControlButton extends DeviceBottomControlButton {
        TitleControlButton(Context context, String serviceId, CharacteristicInfo charInfo) {
            super(context, serviceId, charInfo);
        }

        @Override
        public final void bindData(Object data) {
            // Non-string data, including null, leaves the current title unchanged.
            if (data instanceof String) {
                setTitle((String) data);
            }
        }
    }

    /**
     * Button that keeps the title set by the factory and ignores bound data.
     */
    static final class PlainControlButton extends DeviceBottomControlButton {
        PlainControlButton(Context context, String serviceId, CharacteristicInfo charInfo) {
            super(context, serviceId, charInfo);
        }

        @Override
        public final void bindData(Object data) {
            // do nothing
        }
    }

}
