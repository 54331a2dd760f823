package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.devicecontrol.R;

/**
 * Builds control buttons from a service id and characteristic name. It routes bottom-button clicks
 * by type: 4 switch, 5 timer, 6 delay. Top energy buttons use 7 consumption, 8 saved consumption
 * and 9 power.
 */
public class DeviceButtonFactory2 extends ControlButtonFactory5 implements View.OnClickListener {
    private static final String TAG = DeviceButtonFactory2.class.getSimpleName();
    private DeviceBottomControlButton delayButton;
    private DeviceTopControlButton consumptionButton;
    private DeviceBottomControlButton switchButton;
    private DeviceTopControlButton powerButton;
    private DeviceTopControlButton savedConsumptionButton;
    private DeviceBottomControlButton timerButton;

    /**
     * Top button showing a string value with a unit chosen by its type. Type 9 uses "W", 7 and
     * 8 use the degree string resource, and any other type is logged and gets an empty unit.
     */
    static final class EnergyTopButton extends DeviceTopControlButton {
        private int mButtonType;

        EnergyTopButton(Context context, String serviceId, CharacteristicInfo characteristicInfo, int mButtonType) {
            super(context, serviceId, characteristicInfo);
            this.mButtonType = mButtonType;
            setTitleColor(ContextCompat.getColor(context, R.color.white_100));
            setValueTextColor(ContextCompat.getColor(context, R.color.white_100));
            setUnitTextColor(ContextCompat.getColor(context, R.color.white_100));
        }

        @Override
        public final void bindData(Object data) {
            // Non-string data is ignored, so the previous value and unit stay.
            if (data instanceof String) {
                int i = this.mButtonType;
                String unit;
                if (i == 9) {
                    unit = "W";
                } else if (i != 7 && i != 8) {
                    Logger.printLog(true, DeviceButtonFactory2.TAG, "updateButtonView unknown button type");
                    unit = "";
                } else {
                    unit = getResources().getString(R.string.degree);
                }
                setValue((String) data);
                setUnit(unit);
            }
        }
    }

    @Override
    public final BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        if (context == null || characteristicInfo == null) {
            return null;
        }
        String characteristicName = characteristicInfo.getCharacteristicName();
        // Energy and switch buttons are built anew on every call, replacing the stored field. Only
        // timer and delay are created once and reused.
        if (TextUtils.equals(serviceId, "energyConsumption") && TextUtils.equals("consumption", characteristicName)) {
            this.consumptionButton = new EnergyTopButton(context, serviceId, characteristicInfo, 7);
            this.consumptionButton.setStyle(1);
            this.consumptionButton.setTitle(context.getResources().getString(R.string.hw_other_devices_pinboard_consumption));
            this.consumptionButton.setType(7);
            this.consumptionButton.setValue(context.getResources().getString(R.string.defaultvalue));
            return this.consumptionButton;
        } else if (TextUtils.equals(serviceId, "energyConsumption") && TextUtils.equals("power", characteristicName)) {
            this.powerButton = new EnergyTopButton(context, serviceId, characteristicInfo, 9);
            this.powerButton.setStyle(1);
            this.powerButton.setTitle(context.getResources().getString(R.string.device_card_single_socket_power));
            this.powerButton.setType(9);
            this.powerButton.setValue(context.getResources().getString(R.string.defaultvalue));
            return this.powerButton;
        } else if (TextUtils.equals(serviceId, "energyConsumption") && TextUtils.equals("savedConsumption", characteristicName)) {
            this.savedConsumptionButton = new EnergyTopButton(context, serviceId, characteristicInfo, 8);
            this.savedConsumptionButton.setStyle(1);
            this.savedConsumptionButton.setTitle(context.getResources().getString(R.string.device_card_single_socket_saved_consumption));
            this.savedConsumptionButton.setType(8);
            this.savedConsumptionButton.setValue(context.getResources().getString(R.string.defaultvalue));
            return this.savedConsumptionButton;
        } else if (TextUtils.equals(serviceId, "switch")) {
            this.switchButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
            this.switchButton.setStyle(1);
            this.switchButton.setTitle(context.getResources().getString(R.string.device_control_close));
            this.switchButton.setIcon(R.drawable.selector_switch_smartlight);
            this.switchButton.setOnClickListener(this);
            this.switchButton.setType(4);
            return this.switchButton;
        } else if (TextUtils.equals(serviceId, "timer")) {
            // Later calls return this same instance and ignore their new context and
            // characteristic.
            if (this.timerButton == null) {
                this.timerButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                this.timerButton.setStyle(1);
                this.timerButton.setIcon(R.drawable.icon_timing);
                this.timerButton.setTitle(R.string.light_timer);
                this.timerButton.setOnClickListener(this);
                this.timerButton.setType(5);
            }
            return this.timerButton;
        } else if (TextUtils.equals(serviceId, "delay")) {
            if (this.delayButton == null) {
                this.delayButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                this.delayButton.setStyle(1);
                this.delayButton.setIcon(R.drawable.selector_timer_light);
                this.delayButton.setTitle(R.string.device_delay_time);
                this.delayButton.setOnClickListener(this);
                this.delayButton.setType(6);
            }
            return this.delayButton;
        } else {
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        BaseControlButton.Callback2 callback;
        if ((view instanceof DeviceBottomControlButton) && (callback = ((DeviceBottomControlButton) view).getCallback()) != null) {
            int type = ((DeviceBottomControlButton) view).getType();
            if (type != 4) {
                if (type == 5) {
                    // Passes the stored button rather than the clicked view.
                    callback.onAction(this.timerButton, "timer", "timer", null);
                } else if (type == 6) {
                    DeviceBottomControlButton deviceBottomControlButton = this.delayButton;
                    callback.onAction(deviceBottomControlButton, deviceBottomControlButton.getServiceId(), "delay", null);
                }
            } else {
                callback.onAction(this.switchButton, "switch", "on", null);
            }
        }
    }
}
