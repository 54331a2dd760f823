/*
 * Builds device-control buttons for a socket-style device card from a service id and a
 * characteristic, and keeps the buttons' view state in sync with device values. createButton picks
 * a button class, icon, title and type code by matching the characteristic name and the service
 * id. Toggle buttons get click listeners that flip the selected state and send the new value
 * through the button's callback. Read-only value buttons render numbers given in hundredths
 * through bindData. Timer and delay buttons are made at most once per factory instance, and
 * getShowString and the consumption buttons share the same value-plus-smaller-unit formatting.
 */
package cafebabe;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Locale;

public class DeviceControlButtonFactory3 extends ControlButtonFactory5 {
    private static final String TAG = DeviceControlButtonFactory3.class.getSimpleName();
    /**
     * Set when the first timer button is made; later calls for the "timer" service return null, so
     * one factory instance yields at most one timer button.
     */
    private boolean timerCreated = false;
    /**
     * Same one-shot guard, for the "delay" service.
     */
    private boolean delayCreated = false;

    @Override
    public final BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        // Any missing input yields null rather than a button.
        if (context == null || TextUtils.isEmpty(serviceId) || characteristicInfo == null) {
            return null;
        }
        // A button is made only when both the characteristic name and the service id match one of
        // the pairs below; type codes 241 to 247 tell the resulting buttons apart.
        if (characteristicInfo.getCharacteristicName().equals("on") && TextUtils.equals(serviceId, "switch")) {
            OnOffButton onOffButton = new OnOffButton(context, serviceId, characteristicInfo);
            onOffButton.setStyle(1);
            onOffButton.setIcon(R.drawable.selector_emui_switch);
            onOffButton.setTitle(R.string.device_control_close);
            // The listener toggles the selected state and sends "on" as 0 or 1; OnOffClickListener
            // shows which state maps to which value.
            onOffButton.setOnClickListener(new OnOffClickListener(onOffButton));
            onOffButton.setType(241);
            return onOffButton;
        }
        if (characteristicInfo.getCharacteristicName().equals("powerLight") && TextUtils.equals(serviceId, "powerSupply")) {
            DeviceControlButtonFactory3.PowerLightButton powerLightButton = new DeviceControlButtonFactory3.PowerLightButton(context, serviceId, characteristicInfo);
            powerLightButton.setStyle(1);
            powerLightButton.setIcon(R.drawable.selector_sec_stage_switch_light_btn);
            powerLightButton.setTitle(R.string.socket_switch_light);
            // Sends powerLight as 1 when the button becomes selected and 0 when it is cleared.
            powerLightButton.setOnClickListener(new PowerLightClickListener(powerLightButton));
            powerLightButton.setType(244);
            return powerLightButton;
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "power") && TextUtils.equals(serviceId, "energyConsumption")) {
            DeviceControlButtonFactory3.PowerButton powerButton = new DeviceControlButtonFactory3.PowerButton(context, serviceId, characteristicInfo);
            powerButton.setStyle(1);
            powerButton.setTitle(R.string.hw_other_devices_pinboard_power);
            powerButton.setType(247);
            // Value buttons show the default-value string until bindData receives a reading.
            powerButton.setValue(context.getResources().getString(R.string.defaultvalue));
            return powerButton;
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "consumption") && TextUtils.equals(serviceId, "energyConsumption")) {
            DeviceControlButtonFactory3.ConsumptionButton consumptionButton = new DeviceControlButtonFactory3.ConsumptionButton(context, serviceId, characteristicInfo);
            consumptionButton.setStyle(1);
            consumptionButton.setTitle(R.string.hw_other_devices_pinboard_consumption);
            consumptionButton.setType(245);
            consumptionButton.setValue(context.getResources().getString(R.string.defaultvalue));
            return consumptionButton;
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "savedConsumption") && TextUtils.equals(serviceId, "energyConsumption")) {
            DeviceControlButtonFactory3.SavedConsumptionButton savedConsumptionButton = new DeviceControlButtonFactory3.SavedConsumptionButton(context, serviceId, characteristicInfo);
            savedConsumptionButton.setStyle(1);
            savedConsumptionButton.setTitle(R.string.device_card_single_socket_saved_consumption);
            savedConsumptionButton.setType(246);
            savedConsumptionButton.setValue(context.getResources().getString(R.string.defaultvalue));
            return savedConsumptionButton;
        }
        // Reached for any characteristic not matched above, so every characteristic of the "timer"
        // service competes for this single button.
        if (TextUtils.equals(serviceId, "timer")) {
            if (!this.timerCreated) {
                this.timerCreated = true;
                DeviceBottomControlButton bottomButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                bottomButton.setStyle(1);
                bottomButton.setIcon(R.drawable.icon_timing);
                bottomButton.setTitle(R.string.light_timer);
                bottomButton.setOnClickListener(new BottomButtonClickListener(bottomButton));
                bottomButton.setType(243);
                return bottomButton;
            }
        } else if (TextUtils.equals(serviceId, "delay")) {
            // The delay button reuses the bottom-button click listener, so its click also goes to
            // onControlButtonClick.
            if (!this.delayCreated) {
                this.delayCreated = true;
                DeviceBottomControlButton bottomButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                bottomButton.setStyle(1);
                bottomButton.setIcon(R.drawable.icon_delayed_mode_nor);
                bottomButton.setTitle(R.string.device_delay_time);
                bottomButton.setOnClickListener(new BottomButtonClickListener(bottomButton));
                bottomButton.setType(242);
                return bottomButton;
            }
        } else {
            // Only service ids other than timer and delay are logged; a repeat timer or delay
            // request falls through to null without a log line.
            Logger.printLog(true, TAG, "unknown button type");
        }
        return null;
    }

    /**
     * Formats an integer value in hundredths with two decimals and appends the unit in a smaller text size.
     * When clamped, the value is limited to the range 0..65535.
     */
    static SpannableString getShowString(Context context, Object value, String unit, boolean isClamped) {
        String valueString;
        // Only Integer values are formatted; null, a Long or any other type shows the
        // default-value string instead of a number.
        if (value instanceof Integer) {
            Number number = (Integer) value;
            // Clamping examples: 70000 becomes 65535 and shows "655.35", -20 becomes 0 and shows
            // "0.00", and 12345 is kept and shows "123.45".
            if (isClamped) {
                if (number.intValue() < 0) {
                    number = 0;
                } else if (number.intValue() > 65535) {
                    number = 65535;
                } else {
                    Logger.printLog(true, TAG, "getShowString unknown button type");
                }
            }
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale, and
            // dividing by 100 as a float turns hundredths into whole units.
            valueString = String.format(Locale.ENGLISH, "%.2f", Float.valueOf(number.intValue() / 100.0F));
        } else {
            valueString = context.getString(R.string.defaultvalue);
        }
        String text = valueString + unit;
        SpannableString spannableString = new SpannableString(text);
        // The span covers only the unit's characters at the end of the text, drawn at 13sp
        // converted to pixels; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
        // either edge is not enlarged.
        spannableString.setSpan(new AbsoluteSizeSpan(ScreenLayoutUtils.spToPx(BaseUtil2.getAppContext(), 13.0F)),
                text.length() - unit.length(), text.length(), 33);
        return spannableString;
    }

    /**
     * Toggles the on/off button on click; when the button has no callback nothing changes, so the
     * view never shows a state that was not sent.
     */
    static final class OnOffClickListener implements View.OnClickListener {
        private DeviceBottomControlButton button;

        OnOffClickListener(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public final void onClick(View v) {
            BaseControlButton.Callback2 callback = this.button.getCallback();
            if (callback != null) {
                // Selected corresponds to on=0: clearing the selection shows the close title and
                // sends on=1, selecting shows the open title and sends on=0, which mirrors
                // OnOffButton.bindData.
                if (this.button.isSelected()) {
                    this.button.setSelected(false);
                    this.button.setTitle(R.string.device_control_close);
                    callback.onAction(this.button, this.button.getServiceId(), "on", 1);
                } else {
                    this.button.setSelected(true);
                    this.button.setTitle(R.string.device_control_open);
                    callback.onAction(this.button, this.button.getServiceId(), "on", 0);
                }
            }
        }
    }

    /**
     * Toggles the power light; unlike the on/off button, selected corresponds to powerLight=1, and
     * the title never changes.
     */
    static final class PowerLightClickListener implements View.OnClickListener {
        private DeviceBottomControlButton button;

        PowerLightClickListener(DeviceBottomControlButton button) {
            this.button = button;
        }

        @Override
        public final void onClick(View v) {
            BaseControlButton.Callback2 callback = this.button.getCallback();
            if (callback != null) {
                if (this.button.isSelected()) {
                    this.button.setSelected(false);
                    callback.onAction(this.button, this.button.getServiceId(), "powerLight", 0);
                } else {
                    this.button.setSelected(true);
                    callback.onAction(this.button, this.button.getServiceId(), "powerLight", 1);
                }
            }
        }
    }

    /**
     * Hands timer and delay clicks to the callback's onControlButtonClick rather than sending a
     * value, so the callback decides what follows.
     */
    static final class BottomButtonClickListener implements View.OnClickListener {
        DeviceBottomControlButton button;

        BottomButtonClickListener(DeviceBottomControlButton deviceBottomControlButton) {
            this.button = deviceBottomControlButton;
        }

        @Override
        public final void onClick(View v) {
            if (this.button.getCallback() != null) {
                this.button.getCallback().onControlButtonClick(this.button);
            }
        }
    }

    /**
     * Shows the power light as selected only when the bound value is the Integer 1; null, 0 or any
     * non-Integer clears the selection.
     */
    static final class PowerLightButton extends DeviceBottomControlButton {
        PowerLightButton(Context context, String s, CharacteristicInfo characteristicInfo) {
            super(context, s, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            if (obj != null && obj instanceof Integer && (Integer) obj == 1) {
                this.setSelected(true);
            } else {
                this.setSelected(false);
            }
        }
    }

    /**
     * Binding is inverted relative to the raw value: on=1 clears the selection and shows the close
     * title, while anything else, null included, selects it and shows the open title.
     */
    static final class OnOffButton extends DeviceBottomControlButton {
        OnOffButton(Context context, String s, CharacteristicInfo characteristicInfo) {
            super(context, s, characteristicInfo);
        }

        @Override
        public final void bindData(Object obj) {
            if (obj != null && obj instanceof Integer && (Integer) obj == 1) {
                this.setSelected(false);
                this.setTitle(R.string.device_control_close);
            } else {
                this.setSelected(true);
                this.setTitle(R.string.device_control_open);
            }
        }
    }

    /**
     * Read-only energy display whose title, value and unit are all painted white by the
     * constructor.
     */
    static final class ConsumptionButton extends DeviceTopControlButton {
        ConsumptionButton(Context context, String s, CharacteristicInfo characteristicInfo) {
            super(context, s, characteristicInfo);
            this.setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            this.setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            this.setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        @Override
        public final void bindData(Object obj) {
            String valueStr = this.getContext().getString(R.string.hw_other_devices_pinboard_consumption_unit);
            // Unlike PowerButton the value is not clamped: 250 shows "2.50" followed by the
            // consumption unit, and a negative or very large reading is shown as is; the unit
            // suffix gets the same 13sp span that getShowString applies.
            String valueString = obj instanceof Integer ? String.format(Locale.ENGLISH, "%.2f", (float)((Integer)obj) / 100.0f) : getContext().getString(R.string.defaultvalue);
            SpannableString spannableString = new SpannableString(valueString + valueStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenLayoutUtils.spToPx(BaseUtil2.getAppContext(), 13.0F));
            spannableString.setSpan(sizeSpan, spannableString.length() - valueStr.length(), spannableString.length(), 33);
            this.setValue(spannableString);
        }
    }

    /**
     * Renders exactly like ConsumptionButton and uses the same consumption unit string.
     */
    static final class SavedConsumptionButton extends DeviceTopControlButton {
        SavedConsumptionButton(Context context, String s, CharacteristicInfo characteristicInfo) {
            super(context, s, characteristicInfo);
            this.setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            this.setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            this.setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        @Override
        public final void bindData(Object obj) {
            String savedConsumptionString = this.getContext().getString(R.string.hw_other_devices_pinboard_consumption_unit);
            // A non-Integer value, null included, shows the default-value string followed by the
            // unit.
            String valueString = obj instanceof Integer ? String.format(Locale.ENGLISH, "%.2f", (float)((Integer)obj) / 100.0f) : getContext().getString(R.string.defaultvalue);
            SpannableString spannableString = new SpannableString(valueString + savedConsumptionString);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenLayoutUtils.spToPx(BaseUtil2.getAppContext(), 13.0F));
            spannableString.setSpan(sizeSpan, spannableString.length() - savedConsumptionString.length(), spannableString.length(), 33);
            this.setValue(spannableString);
        }
    }

    /**
     * Read-only power display; the constructor paints it white like the consumption buttons.
     */
    static final class PowerButton extends DeviceTopControlButton {
        PowerButton(Context context, String s, CharacteristicInfo characteristicInfo) {
            super(context, s, characteristicInfo);
            this.setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            this.setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            this.setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        @Override
        public final void bindData(Object obj) {
            String powerString = this.getContext().getString(R.string.hw_other_devices_pinboard_power_unit);
            // Passes isClamped as true, so power readings are limited to 0..65535 hundredths
            // before display; 6553600, for example, shows "655.35" followed by the power unit.
            this.setValue(DeviceControlButtonFactory3.getShowString(getContext(), obj, powerString, true));
        }
    }
}
