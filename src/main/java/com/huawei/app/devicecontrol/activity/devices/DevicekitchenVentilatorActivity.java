/*
 * Drives the control screen for a kitchen ventilator: it builds the toolbar buttons from the
 * product's device profile, shows the state the device reports (power, mode, light, air quality,
 * block status, fan gear and the linked stove), and turns the user's taps into control commands.
 * initView finds the views and calls initConfig, which creates the buttons and decides whether the
 * air-quality line is shown; init then attaches click handlers to whichever buttons were created.
 * Incoming state arrives through putService, keyed by service id, and getService supplies a
 * default entity for each known id. Every user action edits the cached entity in mServiceTypeMap
 * and passes it to updateEntity. updateEntity caches the entity, redraws it at once through
 * putService and, outside user-experience mode, sends the changed fields to the device.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.ControlButtonFactory4;
import cafebabe.DeviceProfileHelper;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.ViewUtils6;

import com.huawei.app.devicecontrol.dialog.DeviceBottomCheckDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.GearEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.ConnectStatusEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.KitchenVentilatorEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one ventilator. The four toolbar buttons below stay null when the profile does not
 * produce them, so every use of them is null-checked.
 */
public class DevicekitchenVentilatorActivity extends BaseDeviceActivity implements View.OnClickListener {
    private static final String TAG = DevicekitchenVentilatorActivity.class.getSimpleName();
    private View mContentView;

    private BaseControlButton switchButton;
    private BaseControlButton modeButton;
    private BaseControlButton lightButton;
    private BaseControlButton stoveSwitchButton;
    private ViewGroup onLayout;
    private ViewGroup openLayout;
    private TextView closeText;
    private ViewGroup statusLayout;
    private TextView airQualityText;
    private TextView gearText;
    private ImageView turnUpGearIcon;
    private ImageView turnDownGearIcon;
    private CustomViewGroup buttonGroup;
    /**
     * Buttons currently laid out in buttonGroup, in creation order. updateStoveButton adds or
     * removes the stove button at runtime, and refreshButtonGroup rebuilds the group from this
     * list.
     */
    private List<BaseControlButton> buttonList;
    /**
     * Only the first and last entries are read, as the lower and upper bounds of the fan gear (0
     * and 2) in onClick.
     */
    private static final int[] GEAR_LEVELS = {0, 1, 2};
    /**
     * Product id taken from the device info in initConfig. It is the key for loading the profile,
     * caching related fields and looking them up again in updateGearAvailability.
     */
    private String mProdId;
    /**
     * Labels indexed by the reported airQuality value. Index 0 is the fallback when the value is
     * past the end of the array.
     */
    private String[] airQualityLevels;
    /**
     * Holds the stove-off confirmation dialog that was built most recently. The dialog's button
     * listeners dismiss it through this field, so it must be assigned before the dialog can be
     * clicked.
     */
    DeviceBottomCheckDialog checkDialog;
    /**
     * Copies the dialog checkbox state into noMoreShowChecked, which the confirm listener then
     * saves to shared preferences.
     */
    final class DialogCheckListener implements CompoundButton.OnCheckedChangeListener{
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            noMoreShowChecked = isChecked;
        }
    }
    /**
     * 底部不在显示checkbox状态
     */
    boolean noMoreShowChecked = false;

    @Override
    protected final View initContentView() {
        // Inflates the layout only once and reuses it after that. initView and initConfig read
        // views from mContentView, so this must run before them.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_kitchen_ventilator, null);
        }
        return mContentView;
    }

    @Override
    protected final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        NewCustomTitle newCustomTitle = builder.build();
        newCustomTitle.setStyle(2);
        return newCustomTitle;
    }

    @Override
    protected final void initView() {
        // Applies the same title style number that createTitle sets on a fresh title, this time to
        // the title the base class holds.
        mTitle.setStyle(2);
        onLayout = mContentView.findViewById(R.id.kitchenVentilator_on_layout);
        statusLayout = mContentView.findViewById(R.id.status_layout);
        turnUpGearIcon = mContentView.findViewById(R.id.turn_up_gear_iv);
        gearText = mContentView.findViewById(R.id.kitchenVentilator_gear_tv);
        airQualityText = mContentView.findViewById(R.id.kitchenVentilator_airQuality_tv);
        // Hidden by default. initConfig makes it visible only when the profile declares an
        // airSensor characteristic.
        airQualityText.setVisibility(View.GONE);
        turnDownGearIcon = mContentView.findViewById(R.id.turn_down_gear_iv);
        buttonGroup = mContentView.findViewById(R.id.kitchenVentilator_button_group);
        // Must exist before initConfig runs, because initConfig adds the created buttons to this
        // list.
        buttonList = new ArrayList<>(4);
        // Loaded here, before any putService call for the ventilator service, which indexes into
        // this array.
        airQualityLevels = getResources().getStringArray(R.array.device_kitchenventilator_airquality);
        openLayout = mContentView.findViewById(R.id.kitchenVentilator_open_layout);
        closeText = mContentView.findViewById(R.id.kitchenVentilator_close_tv);
        ViewGroup backgroundView = mContentView.findViewById(R.id.kitchenVentilator_container);
        ViewUtils6.setBackGroundResource(backgroundView, R.drawable.image_kitchen_purifier);
        // Called last because it needs buttonList, buttonGroup and airQualityText, all of which
        // are set up above.
        initConfig();
    }

    /**
     * Loads the profile for the product, creates the toolbar buttons from it, and scans the
     * kitchenVentilator service for an airSensor characteristic. If the device info or product id
     * is missing, mProfileConfig keeps whatever value it already had.
     */
    private void initConfig() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProdId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (!TextUtils.isEmpty(mProdId)) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProdId);
        }
        // Caches the profile's related-field rules under the product id, so that
        // updateGearAvailability can look them up later by mode.
        DeviceProfileHelper.cacheRelatedFields(mProdId, mProfileConfig);
        ControlButtonFactory4 buttonFactory = new ControlButtonFactory4();
        // The factory decides which buttons exist. Each button reports a type code: 1 is kept as
        // the power switch, 2 as the mode button, 3 as the light and 4 as the stove switch.
        List<BaseControlButton> controlButtonList = buttonFactory.createButtons(this, mProfileConfig);
        if (controlButtonList != null && !controlButtonList.isEmpty()) {
            for (BaseControlButton button : controlButtonList) {
                int type = button.getType();
                // Each known button gets a fixed view id and is added to buttonList in the order
                // the factory returned it. A button of any other type is logged and left out of
                // the layout.
                if (type == 1) {
                    switchButton = button;
                    switchButton.setId(R.id.id_tool_bar_switch);
                    buttonList.add(switchButton);
                } else if (type == 2) {
                    modeButton = button;
                    modeButton.setId(R.id.id_tool_bar_ventilatoremode);
                    buttonList.add(modeButton);
                } else if (type == 3) {
                    lightButton = button;
                    lightButton.setId(R.id.id_tool_bar_light);
                    buttonList.add(lightButton);
                } else if (type == 4) {
                    stoveSwitchButton = button;
                    stoveSwitchButton.setId(R.id.id_tool_bar_stoveswitch);
                    buttonList.add(stoveSwitchButton);
                } else {
                    Logger.printLog(true, "unknown button.");
                }
            }
            // Lays out the buttons only when at least one was created. Otherwise the group is left
            // untouched.
            refreshButtonGroup();
        }
        DeviceProfileConfig deviceProfileConfig = mProfileConfig;
        // Without services there is nothing to scan for sensors, so the air-quality line stays
        // hidden.
        if (deviceProfileConfig == null || deviceProfileConfig.getServices() == null
                || deviceProfileConfig.getServices().isEmpty()) {
            Logger.printLog(true, TAG, "initConfig deviceProfileConfig is null or services is null or empty.");
            return;
        }
        for (ServiceInfo serviceInfo : deviceProfileConfig.getServices()) {
            if (serviceInfo == null) {
                Logger.printLog(true, TAG, "initConfig service is null.");
                continue;
            }
            // Only the kitchenVentilator service is searched. The break below stops the loop at
            // the first match, so later services with the same id are ignored.
            if (!TextUtils.equals(serviceInfo.getServiceId(), "kitchenVentilator")) {
                continue;
            }
            List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
            if (characteristics != null && !characteristics.isEmpty()) {
                for (CharacteristicInfo characteristic : characteristics) {
                    if (characteristic != null && TextUtils
                            .equals(characteristic.getCharacteristicName(), "airSensor")) {
                        // Showing the line is enough. The text itself is filled in by putService
                        // when the ventilator service reports its state.
                        airQualityText.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
        }
    }

    /**
     * Rebuilds buttonGroup from buttonList. The column count equals the number of buttons, so they
     * share one row; for example, three buttons give three columns.
     */
    private void refreshButtonGroup() {
        if (buttonList == null || buttonList.isEmpty()) {
            return;
        }
        // An empty list returns above, so the column count here is at least 1.
        buttonGroup.setColumn(buttonList.size());
        // All views are removed before re-adding, so a button never appears twice after the stove
        // button is added or removed.
        buttonGroup.removeAllViews();
        for (BaseControlButton button : buttonList) {
            buttonGroup.addView(button);
        }
    }

    @Override
    public final void putService(@NonNull String serviceId, BaseServiceTypeEntity entity) {
        if (TextUtils.equals(serviceId, "switch")) {
            // The power state alone cannot set the title, because in the on state the title shows
            // the current mode, which lives in the ventilator entity. If that entity is not cached
            // yet, a default one is used.
            BaseServiceTypeEntity kitchenEntity = mServiceTypeMap.get("kitchenVentilator");
            if (kitchenEntity == null) {
                kitchenEntity = getService("kitchenVentilator");
            }
            if (!(entity instanceof BinarySwitchEntity) || !(kitchenEntity instanceof KitchenVentilatorEntity)) {
                return;
            }
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) entity;
            KitchenVentilatorEntity kitchenVentilatorEntity = (KitchenVentilatorEntity) kitchenEntity;
            // A value of 1 means on. In that case the title shows the mode name, for example mode
            // 1 shows entry 1 of the mode array. Any other value is treated as off and shows the
            // closed text.
            if (switchEntity.getPowerSwitchOnState() == 1) {
                String[] modeArray = getResources().getStringArray(R.array.device_kitchenventilator_mode);
                int mode = kitchenVentilatorEntity.getMode();
                // A mode outside the array leaves the title unchanged, but the power layout is
                // still applied.
                if (mode >= 0 && mode < modeArray.length) {
                    String modeName = modeArray[mode];
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(modeName);
                    }
                }
                applyPowerState(true);
                return;
            }
            String closeStr = getResources().getString(R.string.already_closed);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(closeStr);
            }
            applyPowerState(false);
        } else if (TextUtils.equals(serviceId, "kitchenVentilator")) {
            if (!(entity instanceof KitchenVentilatorEntity)) {
                return;
            }
            // A single report updates the title, the mode and light buttons, the air-quality text,
            // the block status and whether the gear controls are enabled.
            KitchenVentilatorEntity kitchenEntity = (KitchenVentilatorEntity) entity;
            int mode = kitchenEntity.getMode();
            String[] modeArray = getResources().getStringArray(R.array.device_kitchenventilator_mode);
            if (mode >= 0 && mode < modeArray.length) {
                String modeName = modeArray[mode];
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(modeName);
                }
            }
            if (modeButton != null) {
                modeButton.bindData(mode);
            }
            int light = kitchenEntity.getLight();
            if (lightButton != null) {
                lightButton.bindData(light);
            }
            int airQuality = kitchenEntity.getAirQuality();
            String value = getString(R.string.ventilator_sensor_quality);
            // The label falls back to entry 0 when airQuality is past the end. For example, with
            // four labels, a value of 4 shows entry 0, while 2 shows entry 2.
            String levelValue = airQualityLevels[0];
            if (airQuality < airQualityLevels.length) {
                levelValue = airQualityLevels[airQuality];
            }
            value += levelValue;
            SpannableString spanString = new SpannableString(value);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
            // Values 0 and 1 colour the label with the scene colour, and any value of 2 or more
            // colours it red.
            if (airQuality < 2) {
                span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.scene_temp_color));
            }
            // Colours only the label at the end of the text, not the prefix. If the prefix has 5
            // characters and the label 2, the span covers characters 5 to 7.
            spanString.setSpan(span, value.length() - levelValue.length(), value.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            airQualityText.setText(spanString);
            // The status layout is shown only while the block field equals 1.
            if (kitchenEntity.getBlock() == 1) {
                statusLayout.setVisibility(View.VISIBLE);
            } else {
                statusLayout.setVisibility(View.GONE);
            }
            // Re-checks after every ventilator report whether the current mode allows gear
            // changes.
            updateGearAvailability("kitchenVentilator", entity);
        } else if (TextUtils.equals(serviceId, "gear")) {
            if (!(entity instanceof GearEntity)) {
                return;
            }
            GearEntity gearEntity = (GearEntity) entity;
            // Builds the number followed by the unit. For gear 1, the text is "1" plus the unit,
            // and the size span below starts at index 1, so only the unit is drawn at 16sp.
            String gearStr = String.valueOf(gearEntity.getPowerGear()) + getString(R.string.ventilator_gear_unit);
            SpannableString spanString = new SpannableString(gearStr);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(ScreenLayoutUtils.spToPx(this, 16.0F));
            spanString.setSpan(span, String.valueOf(gearEntity.getPowerGear()).length(), gearStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            gearText.setText(spanString);
            // Gear 2 is the upper bound, so the up arrow is disabled and dimmed there. This
            // overrides what updateGearAvailability set. The down arrow is not changed here.
            if (gearEntity.getPowerGear() == 2) {
                turnUpGearIcon.setEnabled(false);
                turnUpGearIcon.setAlpha(0.2f);
            } else {
                turnUpGearIcon.setEnabled(true);
                turnUpGearIcon.setAlpha(1f);
            }
        } else if (TextUtils.equals(serviceId, "connectStatus")) {
            if (!(entity instanceof ConnectStatusEntity)) {
                return;
            }
            ConnectStatusEntity statusEntity = (ConnectStatusEntity) entity;
            // The stove button needs both the link status and the stove's power state. The other
            // half comes from the cache, or from a default entity when nothing has been reported
            // yet.
            BaseServiceTypeEntity stoveEntity = getOrCreateEntity("stoveSwitch");
            BinarySwitchEntity switchEntity = new BinarySwitchEntity();
            if (stoveEntity instanceof BinarySwitchEntity) {
                switchEntity = (BinarySwitchEntity) stoveEntity;
            }
            // Both the connectStatus and stoveSwitch branches end here with the same pair of
            // values, so the button looks the same whichever service reported last.
            updateStoveButton(statusEntity.getStatus(), switchEntity.getPowerSwitchOnState());
        } else if (TextUtils.equals(serviceId, "stoveSwitch")) {
            if (!(entity instanceof BinarySwitchEntity)) {
                return;
            }
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) entity;
            BaseServiceTypeEntity statusEntity = getOrCreateEntity("connectStatus");
            ConnectStatusEntity connectStatusEntity = new ConnectStatusEntity();
            if (statusEntity instanceof ConnectStatusEntity) {
                connectStatusEntity = (ConnectStatusEntity) statusEntity;
            }
            updateStoveButton(connectStatusEntity.getStatus(), switchEntity.getPowerSwitchOnState());
        } else {
            Logger.printLog(true, TAG, "refreshDeviceProperty other");
        }
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        BaseServiceTypeEntity entity = null;
        if (TextUtils.equals(serviceId, "switch")) {
            entity = new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceId, "kitchenVentilator")) {
            entity = new KitchenVentilatorEntity();
        } else if (TextUtils.equals(serviceId, "gear")) {
            entity = new GearEntity();
        } else if (TextUtils.equals(serviceId, "connectStatus")) {
            entity = new ConnectStatusEntity();
        } else if (TextUtils.equals(serviceId, "stoveSwitch")) {
            entity = new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceId, "faultDetection")) {
            entity = new FaultDetectionEntity();
        } else {
            Logger.printLog(true, TAG, "createEntity other");
        }
        return entity;
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        Boolean.valueOf(turnUpGearIcon.isEnabled());
        if (turnUpGearIcon.isEnabled() && view.getId() == R.id.turn_up_gear_iv) {
            BaseServiceTypeEntity baseEntity = mServiceTypeMap.get("gear");
            if (baseEntity == null) {
                baseEntity = getService("gear");
            }
            if (!(baseEntity instanceof GearEntity)) {
                return;
            }
            GearEntity gearEntity = (GearEntity) baseEntity;
            int curGear = gearEntity.getPowerGear();
            curGear++;
            // Keeps the gear within the upper bound. For example, at gear 2 a tap gives 3, which
            // is stepped back to 2 and sent unchanged.
            if (curGear > GEAR_LEVELS[GEAR_LEVELS.length - 1]) {
                curGear--;
            }
            gearEntity.setPowerGear(curGear);
            Map<String, Object> dataMap = new HashMap<>(1);
            dataMap.put("powerGear", curGear);
            updateEntity("gear", baseEntity, dataMap);
        }
        // The down path looks the entity up through getOrCreateEntity, which does the same
        // cache-then-default lookup that the up path writes out inline.
        if (turnDownGearIcon.isEnabled() && view.getId() == R.id.turn_down_gear_iv) {
            BaseServiceTypeEntity baseEntity = getOrCreateEntity("gear");
            if (!(baseEntity instanceof GearEntity)) {
                return;
            }
            GearEntity gearEntity = (GearEntity) baseEntity;
            int curGear = gearEntity.getPowerGear();
            curGear--;
            // Keeps the gear within the lower bound. At gear 0 a tap gives -1, which is raised
            // back to 0.
            if (curGear < GEAR_LEVELS[0]) {
                curGear++;
            }
            gearEntity.setPowerGear(curGear);
            Map<String, Object> dataMap = new HashMap<>(1);
            dataMap.put("powerGear", curGear);
            updateEntity("gear", baseEntity, dataMap);
        }
    }

    /**
     * Maps the link status and stove power to the button's display state, and shows or hides the
     * button. Status 0 removes it, while statuses 1 and 2 make sure it is in the group. Membership
     * is checked first, so the layout is rebuilt only when it actually changes.
     */
    private void updateStoveButton(int connectStatus, int powerState) {
        if (stoveSwitchButton == null) {
            return;
        }
        int buttonState;
        if (connectStatus == 0) {
            buttonState = 0;
            if (buttonList.contains(stoveSwitchButton)) {
                buttonList.remove(stoveSwitchButton);
                refreshButtonGroup();
            }
        } else if (connectStatus == 2) {
            // Status 2 always shows display state 1, whatever the stove's power is.
            buttonState = 1;
            if (!buttonList.contains(stoveSwitchButton)) {
                buttonList.add(stoveSwitchButton);
                refreshButtonGroup();
            }
        } else if (connectStatus == 1) {
            if (!buttonList.contains(stoveSwitchButton)) {
                buttonList.add(stoveSwitchButton);
                refreshButtonGroup();
            }
            // Status 1 is the only case where stove power matters. Power 0 gives display state 2,
            // and any other value gives display state 3.
            if (powerState == 0) {
                buttonState = 2;
            } else {
                buttonState = 3;
            }
        } else {
            // Unknown statuses get display state 0, but the button's membership in the layout is
            // left as it was.
            buttonState = 0;
            Logger.printLog(true, TAG, "enter unknown status.");
        }
        // Every path sets buttonState before this line, and a null button has already returned at
        // the top.
        stoveSwitchButton.bindData(buttonState);
    }

    @Override
    protected final void init() {
        turnUpGearIcon.setOnClickListener(this);
        turnDownGearIcon.setOnClickListener(this);
        if (switchButton != null) {
            switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    BaseServiceTypeEntity baseEntity = mServiceTypeMap.get("switch");
                    if (baseEntity == null) {
                        baseEntity = getService("switch");
                    }
                    if (!(baseEntity instanceof BinarySwitchEntity)) {
                        return;
                    }
                    BinarySwitchEntity switchEntity = (BinarySwitchEntity) baseEntity;
                    // Toggles the power switch locally: 1 becomes 0, and any other value becomes
                    // 1. The new value is sent as "on".
                    if (switchEntity.getPowerSwitchOnState() == 1) {
                        switchEntity.setPowerSwitchOnState(0);
                    } else {
                        switchEntity.setPowerSwitchOnState(1);
                    }
                    Map<String, Object> dataMap = new HashMap<>(1);
                    dataMap.put("on", switchEntity.getPowerSwitchOnState());
                    updateEntity("switch", baseEntity, dataMap);
                }
            });
        }
        if (modeButton != null) {
            // The mode button reports the chosen value through onAction instead of a plain click.
            // Values that are not Integers are ignored.
            modeButton.setButtonClickCallback(new BaseControlButton.Callback2() {
                @Override
                public final void onControlButtonClick(BaseControlButton baseControlButton) {
                }

                @Override
                public final void onAction(BaseControlButton baseControlButton, String iotId, String type,
                                           Object newValue) {
                    if (newValue instanceof Integer) {
                        int mode = (int) newValue;
                        BaseServiceTypeEntity baseEntity = mServiceTypeMap.get("kitchenVentilator");
                        if (baseEntity == null) {
                            baseEntity = getService("kitchenVentilator");
                        }
                        if (!(baseEntity instanceof KitchenVentilatorEntity)) {
                            return;
                        }
                        KitchenVentilatorEntity kitchenEntity = (KitchenVentilatorEntity) baseEntity;
                        kitchenEntity.setMode(mode);
                        Map<String, Object> dataMap = new HashMap<>(1);
                        dataMap.put("mode", kitchenEntity.getMode());
                        // Sends only the new mode. The entity keeps its other fields for the
                        // immediate redraw in putService.
                        updateEntity("kitchenVentilator", baseEntity, dataMap);
                    }
                }
            });
        }
        if (lightButton != null) {
            lightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    BaseServiceTypeEntity baseEntity = mServiceTypeMap.get("kitchenVentilator");
                    if (baseEntity == null) {
                        baseEntity = getService("kitchenVentilator");
                    }
                    if (!(baseEntity instanceof KitchenVentilatorEntity)) {
                        return;
                    }
                    KitchenVentilatorEntity kitchenEntity = (KitchenVentilatorEntity) baseEntity;
                    // Toggles the light the same way as power: 1 becomes 0, and anything else
                    // becomes 1.
                    if (kitchenEntity.getLight() == 1) {
                        kitchenEntity.setLight(0);
                    } else {
                        kitchenEntity.setLight(1);
                    }
                    Map<String, Object> dataMap = new HashMap<>(1);
                    dataMap.put("light", kitchenEntity.getLight());
                    updateEntity("kitchenVentilator", baseEntity, dataMap);
                }
            });
        }
        if (stoveSwitchButton != null) {
            stoveSwitchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Taps on the stove button are handled in this order: check the link status,
                    // then the stove's power, then the saved skip preference, and only then show
                    // the confirmation dialog.
                    BaseServiceTypeEntity baseEntity = mServiceTypeMap.get("connectStatus");
                    if (baseEntity == null) {
                        baseEntity = getService("connectStatus");
                    }
                    ConnectStatusEntity statusEntity = new ConnectStatusEntity();
                    if (baseEntity instanceof ConnectStatusEntity) {
                        statusEntity = (ConnectStatusEntity) baseEntity;
                    }
                    // Status 2 shows a short toast and sends nothing.
                    if (statusEntity.getStatus() == 2) {
                        ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.ventilator_is_not_link_kitchen);
                        return;
                    }
                    // Status 0 does nothing. In that state updateStoveButton has already removed
                    // the button from the group.
                    if (statusEntity.getStatus() == 0) {
                        return;
                    }
                    BaseServiceTypeEntity switchBaseEntity = mServiceTypeMap.get("stoveSwitch");
                    if (switchBaseEntity == null) {
                        switchBaseEntity = getService("stoveSwitch");
                    }
                    BinarySwitchEntity switchEntity = new BinarySwitchEntity();
                    if (switchBaseEntity instanceof BinarySwitchEntity) {
                        switchEntity = (BinarySwitchEntity) switchBaseEntity;
                    }
                    // The handler can only turn the stove off. If the stove is not on (state 1),
                    // the tap is ignored.
                    if (switchEntity.getPowerSwitchOnState() != 1) {
                        return;
                    }
                    // When the user has earlier confirmed with the checkbox ticked, the stove is
                    // turned off at once without asking.
                    boolean noDialog = SharedPrefsHelper.getBoolean(DevicekitchenVentilatorActivity.this,
                        "nomoreshowdialog", false);
                    if (noDialog) {
                        turnStoveSwitchOff();
                        return;
                    }
                    // Resets the choice so that an earlier dialog's checkbox state cannot be saved
                    // by this one.
                    noMoreShowChecked = false;
                    DeviceBottomCheckDialog.Builder builder = new DeviceBottomCheckDialog.Builder
                            (DevicekitchenVentilatorActivity.this);
                    // The builder only stores these values. The view below is inflated and wired
                    // by hand from the builder's fields.
                    builder.checkedListener = new DialogCheckListener();
                    View.OnClickListener cancelListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            checkDialog.dismiss();
                        }
                    };
                    builder.negativeText = builder.mContext.getResources().getString(R.string.feedback_cancel);
                    builder.negativeListener = cancelListener;
                    View.OnClickListener confirmListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismisses the dialog, turns the stove off, and then saves the
                            // checkbox choice. If the box was ticked, later taps go straight to
                            // turnStoveSwitchOff.
                            checkDialog.dismiss();
                            turnStoveSwitchOff();
                            SharedPrefsHelper.putBoolean(DevicekitchenVentilatorActivity.this,
                                    "nomoreshowdialog", noMoreShowChecked);
                        }
                    };
                    builder.positiveText = builder.mContext.getResources()
                            .getString(R.string.hw_common_ui_custom_dialog_btn_ok);
                    builder.positiveListener = confirmListener;
                    builder.mMessage = builder.mContext.getResources()
                            .getString(R.string.ventilator_close_kitchen_title);
                    View dialogView = LayoutInflater.from(builder.mContext)
                            .inflate(R.layout.common_dialog_buttom_check_layout, null);
                    TextView commentView = dialogView.findViewById(R.id.dialog_comment);
                    commentView.setVisibility(View.VISIBLE);
                    commentView.setText(builder.mMessage);
                    Button cancelButton = dialogView.findViewById(R.id.dialog_btn_cancle);
                    cancelButton.setText(builder.negativeText);
                    if (builder.negativeListener != null) {
                        cancelButton.setOnClickListener(builder.negativeListener);
                    }
                    Button confirmButton = dialogView.findViewById(R.id.dialog_btn_comfirm);
                    confirmButton.setText(builder.positiveText);
                    if (builder.positiveListener != null) {
                        confirmButton.setOnClickListener(builder.positiveListener);
                    }
                    ((CheckBox) dialogView.findViewById(R.id.dialog_checkbox))
                            .setOnCheckedChangeListener(builder.checkedListener);
                    DeviceBottomCheckDialog dg = new DeviceBottomCheckDialog(builder.mContext,
                            R.style.Custom_Dialog_Style);
                    dg.addContentView(dialogView, new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
                    dg.setContentView(dialogView);
                    // Cancel and confirm are the only ways to close the dialog by touch, since
                    // touching outside it does nothing.
                    dg.setCanceledOnTouchOutside(false);
                    Window dlgWnd = dg.getWindow();
                    if (dlgWnd != null) {
                        // Pins the dialog to the bottom of the screen at full width.
                        dlgWnd.setGravity(Gravity.BOTTOM);
                        WindowManager.LayoutParams params = dlgWnd.getAttributes();
                        if (params != null) {
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            dlgWnd.setAttributes(params);
                        }
                    }
                    // Stored before show, so the cancel and confirm listeners dismiss this dialog.
                    checkDialog = dg;
                    checkDialog.show();
                }
            });
        }

    }

    @Override
    protected final void release() {
    }

    @Override
    public final void finishPage() {
    }

    /**
     * Sets the layout for the power state. On enables the other buttons and shows the open layout.
     * Off disables them, clears the light button's selection, shows the closed text and uses the
     * closed colours for the title and status bar.
     */
    private void applyPowerState(boolean isOn) {
        if (switchButton != null) {
            switchButton.bindData(isOn ? 1 : 0);
        }
        if (modeButton != null) {
            modeButton.setEnabled(isOn);
        }
        if (lightButton != null) {
            lightButton.setEnabled(isOn);
        }
        if (stoveSwitchButton != null) {
            stoveSwitchButton.setEnabled(isOn);
        }
        if (!isOn) {
            if (lightButton != null) {
                lightButton.setSelected(false);
            }
            onLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_close_bg));
            openLayout.setVisibility(View.GONE);
            closeText.setVisibility(View.VISIBLE);
            closeText.setText(getString(R.string.already_closed));
            // The title and status bar use the same colour in each state, so they always match.
            setTitleBackgroundColor(0xff8b96b6);
            setWindowStatusBarColor(0xff8b96b6);
            return;
        }
        onLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_open_bg));
        openLayout.setVisibility(View.VISIBLE);
        closeText.setVisibility(View.GONE);
        setWindowStatusBarColor(0xffe3773a);
        setTitleBackgroundColor(0xffe3773a);
    }

    /**
     * Enables or disables both gear arrows based on the profile's related-field rules for the
     * ventilator's current mode. A powerGear attribute with enable 0 dims both arrows to 0.3, and
     * any other value restores them. If no rule matches, the arrows are left as they were.
     */
    private void updateGearAvailability(@NonNull String serviceId, BaseServiceTypeEntity baseEntity) {
        if (!(baseEntity instanceof KitchenVentilatorEntity)) {
            return;
        }
        KitchenVentilatorEntity entity = (KitchenVentilatorEntity) baseEntity;
        // Reads the rules cached by initConfig for this product, service and mode value.
        List<RelatedField> relatedFields = DeviceProfileHelper
            .getRelatedFields(mProdId, serviceId, "mode", entity.getMode());
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }
        for (RelatedField relatedField : relatedFields) {
            if (relatedField == null) {
                continue;
            }
            // Only rules that target the gear service and its powerGear attribute change the
            // arrows. When several rules match, the last one wins.
            if (TextUtils.equals(relatedField.getServiceId(), "gear")) {
                List<Attribute> attributes = relatedField.getAttributes();
                if (attributes == null || attributes.isEmpty()) {
                    continue;
                }
                for (Attribute attr : attributes) {
                    if (attr == null) {
                        continue;
                    }
                    if (TextUtils.equals(attr.getName(), "powerGear")) {
                        if (attr.getEnable() == 0) {
                            turnUpGearIcon.setEnabled(false);
                            turnDownGearIcon.setEnabled(false);
                            turnUpGearIcon.setAlpha(0.3f);
                            turnDownGearIcon.setAlpha(0.3f);
                        } else {
                            turnUpGearIcon.setEnabled(true);
                            turnDownGearIcon.setEnabled(true);
                            turnUpGearIcon.setAlpha(1.0f);
                            turnDownGearIcon.setAlpha(1.0f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the stove switch to 0 and sends it as "on". This redraws the stove button through
     * putService. Called from the confirm listener and from the skip-dialog path.
     */
    final void turnStoveSwitchOff() {
        BaseServiceTypeEntity switchBaseEntity = mServiceTypeMap.get("stoveSwitch");
        if (switchBaseEntity == null) {
            switchBaseEntity = getService("stoveSwitch");
        }
        if (!(switchBaseEntity instanceof BinarySwitchEntity)) {
            return;
        }
        BinarySwitchEntity switchEntity = (BinarySwitchEntity) switchBaseEntity;
        switchEntity.setPowerSwitchOnState(0);
        Map<String, Object> dataMap = new HashMap<>(1);
        dataMap.put("on", switchEntity.getPowerSwitchOnState());
        updateEntity("stoveSwitch", switchBaseEntity, dataMap);
    }

    /**
     * Common path for every local change: cache the entity, redraw it, then send the command. The
     * same entity object is passed to putService, so the screen shows the new value before the
     * device answers.
     */
    private void updateEntity(@NonNull String serviceId, @NonNull BaseServiceTypeEntity baseEntity,
                              @NonNull Map<String, ? extends Object> dataMap) {
        mServiceTypeMap.put(serviceId, baseEntity);
        // Runs before sending, so the screen updates even in user-experience mode, where no
        // command goes out.
        putService(serviceId, baseEntity);
        if (!mIsUserExperience) {
            sendControlAction(serviceId, dataMap);
        }
    }

    /**
     * Returns the cached entity for the id, or a new default from getService. The default is not
     * put into the cache here; only updateEntity stores entities.
     */
    private BaseServiceTypeEntity getOrCreateEntity(@NonNull String serviceId) {
        BaseServiceTypeEntity entity = mServiceTypeMap.get(serviceId);
        if (entity == null) {
            entity = getService(serviceId);
        }
        return entity;
    }
}
