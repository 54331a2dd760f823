/*
 * Turns a cleaning robot's device profile into a sorted list of bottom control buttons.
 * createButtons walks the services: the timer service yields one timer button per characteristic
 * through createButton, and any other service goes to addCleanerButtons. addCleanerButtons maps
 * enum values of the cleanerRobot command and mode characteristics to stow, clean, hand,
 * fixed-point and edgeways buttons. Each button gets a ButtonClickListener that hands clicks to
 * the button's own callback. The latest button of each kind is also kept in an instance field, so
 * those fields change on every build.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 扫地机按钮工厂类
 *
 */
public class CleanerButtonFactory extends ControlButtonFactory5 {
    /**
     * Log tag for the unknown-button message.
     */
    private static final String TAG = CleanerButtonFactory.class.getSimpleName();

    /**
     * Each field holds the latest button of its kind and is replaced whenever another is built;
     * the list returned by createButtons holds the buttons themselves.
     */
    private DeviceBottomControlButton stowButton;
    private DeviceBottomControlButton cleanButton;
    private DeviceBottomControlButton handButton;
    private DeviceBottomControlButton fixedPointButton;
    private DeviceBottomControlButton edgewaysButton;
    private DeviceBottomControlButton timerButton;

    /**
     * Returns null when context or profile is null, and an empty list when the profile has no
     * services. Null services are skipped; the id "timer" goes to addTimerButtons, and every other
     * id, unknown ones included, goes to addCleanerButtons, which logs and skips what it does not
     * match.
     */
    @Override
    public final List<BaseControlButton> createButtons(Context context, DeviceProfileConfig deviceProfile) {
        if (context != null && deviceProfile != null) {
            ArrayList<BaseControlButton> arrayList = new ArrayList<>(10);
            List<ServiceInfo> services = deviceProfile.getServices();
            if (services == null || services.isEmpty()) {
                return arrayList;
            }
            for (ServiceInfo serviceInfo : services) {
                if (serviceInfo != null) {
                    if (TextUtils.equals(serviceInfo.getServiceId(), "timer")) {
                        addTimerButtons(arrayList, context, serviceInfo, serviceInfo.getCharacteristics());
                    } else {
                        addCleanerButtons(arrayList, context, serviceInfo);
                    }
                }
            }
            // Sorted by BaseControlButton's natural ordering once every service has appended its
            // buttons.
            Collections.sort(arrayList);
            return arrayList;
        }
        return null;
    }

    /**
     * Builds one timer button per non-null characteristic without looking at enum values, unlike
     * addCleanerButtons. Each createButton call reassigns timerButton, so with several
     * characteristics the field ends on the last one.
     */
    private void addTimerButtons(List<BaseControlButton> list, Context context, ServiceInfo serviceInfo, List<CharacteristicInfo> list2) {
        if (list2 == null || list2.isEmpty()) {
            return;
        }
        for (CharacteristicInfo characteristicInfo : list2) {
            if (characteristicInfo != null) {
                BaseControlButton createButton = createButton(context, serviceInfo.getServiceId(), characteristicInfo);
                if (createButton != null && !list.contains(createButton)) {
                    list.add(createButton);
                }
            }
        }
    }

    /**
     * Works per enum entry, not per characteristic, so one characteristic can yield several
     * buttons. Only service cleanerRobot is matched: for command, value 0 gives stow, 1 gives
     * clean and 2 to 6 give hand; for mode, 1 gives fixed point and 2 gives edgeways. For example,
     * a mode characteristic listing 1, 2 and 3 adds a fixed-point and an edgeways button and
     * nothing for 3.
     */
    private void addCleanerButtons(List<BaseControlButton> list, Context context, ServiceInfo serviceInfo) {
        List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        if (characteristics == null || characteristics.isEmpty()) {
            return;
        }
        for (CharacteristicInfo characteristicInfo : characteristics) {
            if (characteristicInfo != null) {
                List<EnumInfo> enumList = characteristicInfo.getEnumList();
                if (enumList != null && !enumList.isEmpty()) {
                    for (EnumInfo enumInfo : enumList) {
                        if (enumInfo != null) {
                            int enumValue = enumInfo.getEnumValue();
                            String serviceId = serviceInfo.getServiceId();
                            // Stays null for enum values that match no case, so the add step below
                            // skips them.
                            DeviceBottomControlButton deviceBottomControlButton = null;
                            if (TextUtils.equals(serviceId, "cleanerRobot")
                                    && TextUtils.equals(characteristicInfo.getCharacteristicName(), "command")) {
                                if (enumValue == 0) {
                                    this.stowButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                                    this.stowButton.setStyle(1);
                                    this.stowButton.setIcon(R.drawable.sweep_robot_stow);
                                    this.stowButton.setBackground(R.drawable.button_bg_light_with_select);
                                    this.stowButton.setType(3);
                                    this.stowButton.setTitle(R.string.sweep_robot_stow_button_text);
                                    this.stowButton.setOnClickListener(new ButtonClickListener());
                                    deviceBottomControlButton = this.stowButton;
                                } else if (enumValue == 1) {
                                    this.cleanButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                                    this.cleanButton.setStyle(1);
                                    this.cleanButton.setIcon(R.drawable.sweep_robot_clean);
                                    this.cleanButton.setBackground(R.drawable.button_bg_light_with_select);
                                    this.cleanButton.setType(1);
                                    this.cleanButton.setTitle(R.string.sweep_robot_clean_status_text);
                                    this.cleanButton.setOnClickListener(new ButtonClickListener());
                                    deviceBottomControlButton = this.cleanButton;
                                } else if (enumValue == 2 | enumValue == 3 | (enumValue == 4) | (enumValue == 5) | (enumValue == 6)) {
                                    this.handButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                                    this.handButton.setStyle(1);
                                    this.handButton.setIcon(R.drawable.sweep_robot_hand);
                                    this.handButton.setBackground(R.drawable.button_bg_light_with_select);
                                    this.handButton.setType(6);
                                    this.handButton.setTitle(R.string.sweep_robot_hand_status_text);
                                    this.handButton.setOnClickListener(new ButtonClickListener());
                                    deviceBottomControlButton = this.handButton;
                                }
                            } else if (TextUtils.equals(serviceId, "cleanerRobot")
                                    && TextUtils.equals(characteristicInfo.getCharacteristicName(), "mode")) {
                                if (enumValue == 1) {
                                    this.fixedPointButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                                    this.fixedPointButton.setStyle(1);
                                    this.fixedPointButton.setIcon(R.drawable.sweep_robot_fixed_point);
                                    this.fixedPointButton.setBackground(R.drawable.button_bg_light_with_select);
                                    this.fixedPointButton.setType(2);
                                    this.fixedPointButton.setTitle(R.string.sweep_robot_fixed_point_status_text);
                                    this.fixedPointButton.setOnClickListener(new ButtonClickListener());
                                    deviceBottomControlButton = this.fixedPointButton;
                                } else if (enumValue == 2) {
                                    this.edgewaysButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
                                    this.edgewaysButton.setStyle(1);
                                    this.edgewaysButton.setIcon(R.drawable.sweep_robot_edgeway);
                                    this.edgewaysButton.setBackground(R.drawable.button_bg_light_with_select);
                                    this.edgewaysButton.setType(5);
                                    this.edgewaysButton.setTitle(R.string.sweep_robot_edgeways_status_text);
                                    this.edgewaysButton.setOnClickListener(new ButtonClickListener());
                                    deviceBottomControlButton = this.edgewaysButton;
                                }
                            } else {
                                // Reached once per enum entry of any characteristic outside
                                // cleanerRobot command and mode, so a characteristic with five
                                // enum values logs five times.
                                Logger.printLog(true, TAG, "unknown button type");
                            }
                            // List.contains compares by equals, so a button equal to one already
                            // listed is not added again.
                            if (deviceBottomControlButton != null && !list.contains(deviceBottomControlButton)) {
                                list.add(deviceBottomControlButton);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a timer button for whatever serviceId and characteristic it is given and, unlike the
     * cleaner buttons, sets no background. Each call replaces timerButton and returns the new
     * instance.
     */
    @Override
    public final BaseControlButton createButton(Context context, String serviceId, CharacteristicInfo characteristicInfo) {
        this.timerButton = new DeviceBottomControlButton(context, serviceId, characteristicInfo);
        this.timerButton.setStyle(1);
        this.timerButton.setIcon(R.drawable.sweep_robot_timer);
        this.timerButton.setType(4);
        this.timerButton.setTitle(R.string.sweep_robot_time_status_text);
        this.timerButton.setOnClickListener(new ButtonClickListener());
        return this.timerButton;
    }

    /**
     * Ignores clicks on views that are not a BaseControlButton and on buttons without a callback,
     * and otherwise passes the clicked button itself to onControlButtonClick. The callback is read
     * at click time, so one set after the button is built is still used.
     */
    static final class ButtonClickListener implements View.OnClickListener {
        /**
         * Private, so only the enclosing factory creates these listeners.
         */
        private ButtonClickListener() {
        }

        @Override
        public final void onClick(View view) {
            if (!(view instanceof BaseControlButton)) {
                return;
            }
            BaseControlButton baseControlButton = (BaseControlButton) view;
            if (baseControlButton.getCallback() == null) {
                return;
            }
            baseControlButton.getCallback().onControlButtonClick(baseControlButton);
        }
    }
}
