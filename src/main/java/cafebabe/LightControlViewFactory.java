/*
 * Builds the bottom control buttons for a light device from a service string and a characteristic,
 * then routes taps and selections back to each button's own callback. createButton chooses the
 * kind of button from the service string, also checking the characteristic name for switch, mode
 * and colour temperature. It sets the style, type, icon and title, stores the button in a field
 * and attaches a listener that holds this factory. The listeners read the stored field when an
 * event arrives, so a later createButton call for the same kind sends events to the newest button.
 * Timer and delay buttons are created at most once per factory, and switch taps are throttled
 * through the shared ClickGuard.lastClickTime.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

public class LightControlViewFactory extends ControlButtonFactory5 {

    private static final String TAG = LightControlViewFactory.class.getSimpleName();
    private DeviceBottomControlButton lightTypeButton;
    private DeviceBottomControlButton modeButton;
    private DeviceBottomControlButton timerButton;
    private DeviceBottomControlButton countDownButton;

    /**
     * Non-null once a timer button exists. createButton checks it so that later "timer" requests
     * return null instead of building a second button.
     */
    private BaseControlButton timerControlButton;

    private DeviceBottomControlButton switchButton;

    /**
     * Mode values the app can show. Index i lines up with entry i of the light_mode_new string
     * array and entry i of the icon array in createButton, so the three arrays must stay the same
     * length (13) and in the same order.
     */
    private Integer[] modeValues = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13};

    /**
     * Forwards a multi-choice selection on the mode button to that button's callback as action
     * lightMode/mode, with the chosen value.
     */
    static final class ModeClickListener implements DeviceBottomControlButton.ValueSelectListener {

        private LightControlViewFactory factory;

        ModeClickListener(LightControlViewFactory viewFactory) {
            this.factory = viewFactory;
        }

        @Override // com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton.ValueSelectListener
        public final void onValueSelected(Object obj) {
            LightControlViewFactory lightControlViewFactory = this.factory;
            if (lightControlViewFactory == null) {
                return;
            }
            // The factory field is read at selection time, so the callback that receives the value
            // belongs to the mode button created most recently; nothing is sent if that button or
            // its callback is missing.
            if (!(lightControlViewFactory.modeButton == null || lightControlViewFactory.modeButton.getCallback() == null)) {
                lightControlViewFactory.modeButton.getCallback().onAction(lightControlViewFactory.modeButton, "lightMode", "mode", obj);
            }
        }
    }

    /**
     * One click listener shared by the switch, timer, delay and colour-temperature buttons. mType
     * chooses which stored button's callback gets the click.
     */
    static final class ButtonClickListener implements View.OnClickListener {

        String mType;

        LightControlViewFactory factory;

        ButtonClickListener(String key, LightControlViewFactory viewFactory) {
            this.factory = viewFactory;
            this.mType = key;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            if (this.factory == null) {
                return;
            }
            // Timer, delay and cct clicks only notify the callback through onControlButtonClick.
            // Only the switch branch changes button state itself.
            if (TextUtils.equals(this.mType, "delay")) {
                if (!(this.factory.countDownButton == null || this.factory.countDownButton.getCallback() == null)) {
                    this.factory.countDownButton.getCallback().onControlButtonClick(this.factory.countDownButton);
                }
            } else if (TextUtils.equals(this.mType, "timer")) {
                if (!(this.factory.timerButton == null || this.factory.timerButton.getCallback() == null)) {
                    this.factory.timerButton.getCallback().onControlButtonClick(this.factory.timerButton);
                }
            } else if (TextUtils.equals(this.mType, "cct")) {
                if (!(this.factory.lightTypeButton == null || this.factory.lightTypeButton.getCallback() == null)) {
                    this.factory.lightTypeButton.getCallback().onControlButtonClick(this.factory.lightTypeButton);
                }
            } else if (!TextUtils.equals(this.mType, "switch")) {
                Logger.printLog(true, LightControlViewFactory.TAG, "onClick unknown button type");
            } else {
                // Ignore taps that follow the previous one within 600 ms
                long currentTimeMillis = System.currentTimeMillis();
                long interval = currentTimeMillis - ClickGuard.lastClickTime;
                boolean isFastClick;
                // A tap counts as fast only when the gap is strictly between 0 and 600 ms. A zero
                // or negative gap (same millisecond or the clock moving back) is accepted and
                // resets the timestamp.
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    // Only accepted taps move lastClickTime, so the window is measured from the
                    // last accepted tap. Example: taps at 1000, 1400 and 1700 ms give gaps of 400
                    // (ignored) and 700 (accepted, because it is measured from 1000).
                    ClickGuard.lastClickTime = currentTimeMillis;
                    isFastClick = false;
                }
                if (!isFastClick && !(this.factory.switchButton == null || this.factory.switchButton.getCallback() == null)) {
                    // Selected means the last known value was not 1. A tap on a selected button
                    // clears the selection and reports on=1; a tap on an unselected button selects
                    // it and reports on=0, so the title and the reported value always flip
                    // together.
                    if (this.factory.switchButton.isSelected()) {
                        this.factory.switchButton.setTitle(R.string.device_control_close);
                        this.factory.switchButton.setSelected(false);
                        this.factory.switchButton.getCallback().onAction(this.factory.switchButton, "switch", "on", 1);
                    } else {
                        this.factory.switchButton.setTitle(R.string.device_control_open);
                        this.factory.switchButton.setSelected(true);
                        this.factory.switchButton.getCallback().onAction(this.factory.switchButton, "switch", "on", 0);
                    }
                }
            }
        }
    }

    /**
     * Switch button whose selected state mirrors the bound "on" value.
     */
    static final class SwitchButton extends DeviceBottomControlButton {
        SwitchButton(Context context, String str, CharacteristicInfo characteristicInfo, byte b) {
            this(context, str, characteristicInfo);
        }

        private SwitchButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        @Override // com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton
        public final void bindData(Object obj) {
            // Only Integer 1 leaves the button unselected with the close title. null, a
            // non-Integer or any other number (for example 0) selects it and shows the open title.
            if (obj == null || !(obj instanceof Integer) || ((Integer) obj).intValue() != 1) {
                setSelected(true);
                setTitle(R.string.device_control_open);
                return;
            }
            setSelected(false);
            setTitle(R.string.device_control_close);
        }
    }

    /**
     * Colour-temperature button that shows the white title when selected and the colourful title
     * when not.
     */
    static final class ColorTempButton extends DeviceBottomControlButton {
        ColorTempButton(Context context, String str, CharacteristicInfo characteristicInfo, byte b) {
            this(context, str, characteristicInfo);
        }

        private ColorTempButton(Context context, String str, CharacteristicInfo characteristicInfo) {
            super(context, str, characteristicInfo);
        }

        @Override // com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton
        public final void bindData(Object obj) {
            // A Boolean true selects the button and false clears it; a value of any other type
            // leaves the state and title unchanged.
            if (obj instanceof Boolean) {
                if (((Boolean) obj).booleanValue()) {
                    setTitle(R.string.device_white);
                    setSelected(true);
                    return;
                }
                setTitle(R.string.device_colorful);
                setSelected(false);
            }
        }

        @Override
        public final void setSelected(boolean selected) {
            // The title is updated after the base state, so any setSelected call, including one
            // from the click handling in the base class, keeps the title matched to the selection.
            super.setSelected(selected);
            if (selected) {
                setTitle(R.string.device_white);
            } else {
                setTitle(R.string.device_colorful);
            }
        }
    }

    @Override // cafebabe.ControlButtonFactory5
    public final BaseControlButton createButton(Context context, String str, CharacteristicInfo characteristicInfo) {
        // A null context, an empty service string or a null characteristic returns null, so
        // callers must handle a missing button.
        if (context == null || TextUtils.isEmpty(str) || characteristicInfo == null) {
            return null;
        }
        String characteristicName = characteristicInfo.getCharacteristicName();
        // Switch, mode and cct buttons are rebuilt on every matching call and replace the stored
        // field, while timer and delay are guarded.
        if (TextUtils.equals(str, "switch") && TextUtils.equals(characteristicName, "on")) {
            this.switchButton = new SwitchButton(context, str, characteristicInfo, (byte) 0);
            this.switchButton.setStyle(1);
            this.switchButton.setIcon(R.drawable.selector_switch_smartlight);
            this.switchButton.setTitle(R.string.device_control_close);
            this.switchButton.setOnClickListener(new ButtonClickListener("switch", this));
            this.switchButton.setType(1);
            return this.switchButton;
        } else if (TextUtils.equals(str, "lightMode") && TextUtils.equals(characteristicName, "mode")) {
            this.modeButton = new DeviceBottomControlButton(context, str, characteristicInfo);
            this.modeButton.setStyle(2);
            this.modeButton.setType(3);
            this.modeButton.setOnMultiClickListener(new ModeClickListener(this));
            // The string array is read from resources and then paired with modeValues and icons by
            // index.
            String[] stringArray = context.getResources().getStringArray(R.array.light_mode_new);
            Integer[] icons = {Integer.valueOf(R.drawable.selector_mode_light), Integer.valueOf(R.drawable.selector_guest_light), Integer.valueOf(R.drawable.selector_rest_light), Integer.valueOf(R.drawable.selector_movie_light), Integer.valueOf(R.drawable.selector_meals_light), Integer.valueOf(R.drawable.selector_changing_light), Integer.valueOf(R.drawable.selector_romantic_light), Integer.valueOf(R.drawable.selector_work_light), Integer.valueOf(R.drawable.selector_sleep_light), Integer.valueOf(R.drawable.selector_read_light), Integer.valueOf(R.drawable.selector_clean_light), Integer.valueOf(R.drawable.selector_sleep_light), Integer.valueOf(R.drawable.selector_sleep_light)};
            List<EnumInfo> enumList = characteristicInfo.getEnumList();
            // With no enum list, or with a string array whose length does not match, the mode
            // button is returned without any items.
            if (enumList != null && !enumList.isEmpty()) {
                Integer[] supportedValues = this.modeValues;
                if (!(supportedValues.length != stringArray.length || supportedValues.length != 13)) {
                    ArrayList values = new ArrayList(this.modeValues.length);
                    ArrayList names = new ArrayList(this.modeValues.length);
                    ArrayList iconIds = new ArrayList(this.modeValues.length);
                    // Items follow the order of enumList, and values absent from modeValues are
                    // dropped. Example: enum value 12 matches index 11 and takes stringArray[11]
                    // and icons[11], while 11 finds no match and is skipped; a duplicate enum
                    // value is added twice.
                    for (EnumInfo enumInfo : enumList) {
                        if (enumInfo != null) {
                            int enumValue = enumInfo.getEnumValue();
                            int i = 0;
                            while (true) {
                                Integer[] currentValues = this.modeValues;
                                if (i >= currentValues.length) {
                                    break;
                                } else if (enumValue == currentValues[i].intValue()) {
                                    values.add(Integer.valueOf(enumValue));
                                    names.add(stringArray[i]);
                                    iconIds.add(icons[i]);
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                    }
                    this.modeButton.setItemsWithIcons(names, iconIds, values);
                    return this.modeButton;
                }
            }
            // Reached when the enum list is null or empty or the lengths differ; the button still
            // has style, type and listener but no items.
            return this.modeButton;
        } else if (TextUtils.equals(str, "timer")) {
            // A timer request does not check the characteristic name.
            if (this.timerControlButton == null) {
                this.timerButton = new DeviceBottomControlButton(context, str, characteristicInfo);
                this.timerButton.setStyle(1);
                this.timerButton.setType(5);
                this.timerButton.setIcon(R.drawable.icon_timing);
                this.timerButton.setTitle(R.string.light_timer);
                this.timerButton.setOnClickListener(new ButtonClickListener("timer", this));
                this.timerControlButton = this.timerButton;
                return this.timerControlButton;
            }
            return null;
        } else if (TextUtils.equals(str, "delay")) {
            // Guarded by countDownButton itself, so only the first delay request builds a button
            // and later ones return null.
            if (this.countDownButton == null) {
                this.countDownButton = new DeviceBottomControlButton(context, str, characteristicInfo);
                this.countDownButton.setStyle(1);
                this.countDownButton.setIcon(R.drawable.selector_timer_light);
                this.countDownButton.setType(2);
                this.countDownButton.setTitle(R.string.device_light_countdown);
                this.countDownButton.setOnClickListener(new ButtonClickListener("delay", this));
                return this.countDownButton;
            }
            return null;
        } else if (TextUtils.equals(str, "cct") && TextUtils.equals(characteristicName, "colorTemperature")) {
            this.lightTypeButton = new ColorTempButton(context, str, characteristicInfo, (byte) 0);
            this.lightTypeButton.setStyle(1);
            this.lightTypeButton.setIcon(R.drawable.selector_device_control_light_type);
            this.lightTypeButton.setType(4);
            this.lightTypeButton.setTitle(R.string.device_colorful);
            this.lightTypeButton.setOnClickListener(new ButtonClickListener("cct", this));
            return this.lightTypeButton;
        } else {
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }
}
