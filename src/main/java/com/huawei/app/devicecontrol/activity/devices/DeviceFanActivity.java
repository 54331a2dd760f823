/*
 * Drives a fan device control screen: initView loads the product's device profile (or builds a
 * built-in default), reads the fan speed range, creates control buttons from the profile and lays
 * them out four per pager page with dot indicators. Device state arrives through putService, which
 * maps the switch service to turnOn/turnOff and the fan service to the mode, speed, angle and beep
 * displays. turnOn replays the stored fan entity so the screen reflects it once powered. User
 * input flows the other way: the speed wheel, the voice button and button callbacks in onAction
 * update the UI and send control maps through sendControlAction. The fan image spins with one
 * shared RotateAnimation whose period shortens as speed rises, and related-field rules from the
 * cached profile can narrow the speed range or angle choices when the mode changes.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import cafebabe.FanControlButtonFactory;
import cafebabe.DeviceProfileHelper;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.RangeWheelAdapter;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils6;

import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.HorizontalWheelView;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.FanEntity;
import com.huawei.smarthome.common.entity.utils.GetServiceTypeEntityUtils;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements BaseControlButton.Callback2 so every profile-created button reports value changes to
 * onAction and plain clicks to onControlButtonClick.
 */
public class DeviceFanActivity extends BaseDeviceActivity implements BaseControlButton.Callback2 {
    private static final String TAG = DeviceFanActivity.class.getSimpleName();
    /**
     * Parallel lookup tables indexed by position: angleValues[i] is the angle value a device
     * reports, angleLabels[i] is its display text and angleIndexes[i] is the position itself; the
     * icon array in applyAngleOptions uses the same order, so position 5 is 180 with label 180°.
     */
    private static final String[] angleLabels = {"0°", "30°", "60°", "90°", "120°", "180°", "360°"};
    private static final Integer[] angleValues = {0, 30, 60, 90, 120, 180, 360};
    private static final Integer[] angleIndexes = {0, 1, 2, 3, 4, 5, 6};
    /**
     * Lower and upper bound of the speed wheel; both come from the profile's fan speed
     * characteristic, default to 1..26, and may be replaced later by a related-field speed
     * attribute.
     */
    private int minSpeed;
    /**
     * Divisor used when scaling the rotation period; it is set only in initView, so related-field
     * updates to speedMax leave it unchanged.
     */
    private int maxSpeedLevel;
    private int speedMax;
    private String mProductId;
    private CustomViewPager buttonPager;
    private ImageView[] pageIndicators;
    /**
     * Last speed applied to the animation; updateFanSpeed skips reconfiguring when the incoming
     * speed equals it, unless animationPending is set.
     */
    private int currentSpeed = 0;
    /**
     * True when the next updateFanSpeed must reconfigure the rotation even for an unchanged speed;
     * it starts true and turnOff sets it again.
     */
    private boolean animationPending = true;
    private ViewGroup pageIndicatorGroup;
    private View mContentView;
    private TextView stateText;
    private View stateBackground;
    private SquareImageView fanImage;
    ImageView mVoiceButton;
    private TextView voiceText;
    private HorizontalWheelView speedWheel;
    private RotateAnimation rotateAnimation;
    private BaseControlButton delayButton;
    private DeviceBottomControlButton angleButton;
    private BaseControlButton specialButton;
    private BaseControlButton modeButton;
    private BaseControlButton switchButton;
    /**
     * Buttons built from the profile by the factory; controlViews holds the same objects as views
     * for the pager, and the typed fields above point into it by button type.
     */
    private List<BaseControlButton> controlButtons;
    private List<View> controlViews = new ArrayList<>(2);
    private DeviceProfileConfig profileConfig;

    @Override
    protected final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    @Override
    protected final View initContentView() {
        // Inflates once and caches the result, so initContentView and initView share one view tree
        // whichever runs first.
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_fan, null);
        }
        return mContentView;
    }

    @Override
    protected final void initView() {
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_fan, null);
        }

        buttonPager = mContentView.findViewById(R.id.device_control_fan_button_container);
        // Four buttons per page; setupPageIndicators uses the same count of four when deciding how
        // many pages exist.
        buttonPager.setViewCountOnEachPage(4);
        pageIndicatorGroup = mContentView.findViewById(R.id.NavigationView_fan_Group);

        stateText = mContentView.findViewById(R.id.device_control_fan_state);
        stateBackground = mContentView.findViewById(R.id.device_control_fan_bg);

        // Looked up through the activity rather than mContentView, so this relies on the content
        // view already being attached to the window.
        fanImage = findViewById(R.id.device_control_fan_img);
        ViewUtils6.setImageResource(this.fanImage, R.drawable.image_fan);
        // 通过屏幕宽度计算设置风扇image的宽度，使其适配，不同height的屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a 1080 px wide display gives an 810 px image; the cast drops any fraction.
        int width = (int) (dm.widthPixels * 0.75);
        fanImage.getLayoutParams().width = width;
        fanImage.requestLayout();

        // One full turn (0 to 359 degrees) about the image centre every 1000 ms, repeating forever
        // at constant speed; updateFanSpeed later changes the duration, and turnOff swaps in a
        // decelerating single repeat.
        rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);

        mVoiceButton = mContentView.findViewById(R.id.device_control_fan_voice);
        voiceText = mContentView.findViewById(R.id.device_control_fan_voice_tv);
        ViewUtils6.setBackGroundResource(mVoiceButton, R.drawable.selector_device_control_fan_voice);
        speedWheel = findViewById(R.id.device_control_wheel_view);
        stateText.setText(getString(R.string.device_control_fan_windspeed_tip));

        // Without device info, mProductId stays null, and the emptiness check below treats that
        // like an empty product id.
        boolean isDeviceInfoValid =
            (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null);
        if (isDeviceInfoValid) {
            mProductId = this.mDeviceInfo.getDeviceInfo().getProductId();
        }
        boolean isProductIdInvalid = TextUtils.isEmpty(mProductId);
        // No product id, or no stored profile, falls back to the built-in default profile and a
        // fixed 1..26 speed range, so the screen still gets switch, mode, angle and delay buttons.
        if (isProductIdInvalid) {
            this.profileConfig = createDefaultProfileConfig();
            minSpeed = 1;
            maxSpeedLevel = speedMax = 26;
        } else {
            this.profileConfig = DeviceProfileManager.getDeviceProfileConfig(mProductId);
            if (this.profileConfig == null) {
                this.profileConfig = createDefaultProfileConfig();
                minSpeed = 1;
                maxSpeedLevel = speedMax = 26;
            } else {
                // A stored profile without a fan speed characteristic stops setup here, so no
                // wheel adapter, buttons, page indicators, title style or voice listener are
                // installed.
                if (!loadSpeedRange()) {
                    return;
                }
            }
        }
        // The voice button and its label are made visible only when the first fan service with
        // characteristics declares onOffBeep.
        boolean hasOnOffBeepCharacteristic = false;
        List<ServiceInfo> services = this.profileConfig.getServices();
        // An empty service list also ends setup early, before any buttons are built.
        if (services == null || services.isEmpty()) {
            return;
        }
        Iterator<ServiceInfo> iterator = services.iterator();
        while (iterator.hasNext() && !hasOnOffBeepCharacteristic) {
            ServiceInfo info = iterator.next();
            if (info != null && TextUtils.equals(info.getServiceId(), "fan")) {
                List<CharacteristicInfo> characteristics = info.getCharacteristics();
                if (characteristics != null && !characteristics.isEmpty()) {
                    Iterator<CharacteristicInfo> charIterator = characteristics.iterator();
                    while (charIterator.hasNext()) {
                        CharacteristicInfo charInfo = charIterator.next();
                        if (charInfo != null
                                && TextUtils.equals(charInfo.getCharacteristicName(), "onOffBeep")) {
                            hasOnOffBeepCharacteristic = true;
                            break;
                        }
                    }
                    // only the first fan service with characteristics is inspected
                    break;
                }
            }
        }

        if (hasOnOffBeepCharacteristic) {
            mVoiceButton.setVisibility(View.VISIBLE);
            voiceText.setVisibility(View.VISIBLE);
        }

        // Order matters here. The wheel needs the minSpeed and speedMax set above,
        // bindControlButtons needs controlButtons, and setupPageIndicators counts the views that
        // bindControlButtons added to controlViews.
        this.setupSpeedWheel();
        this.controlButtons = new FanControlButtonFactory().createButtons(this, this.profileConfig);
        this.bindControlButtons();
        // Caches the profile's related-field rules under the product id, so syncRelatedFields can
        // look them up when the mode changes.
        DeviceProfileHelper.cacheRelatedFields(mProductId, this.profileConfig);
        this.setupPageIndicators();

        this.mTitle.setStyle(2);
        setTitleBackgroundColor(-12029749);
        setWindowStatusBarColor(-12029749);
        // Toggling inverts the selection and sends the new onOffBeep state: a newly selected
        // button sends 0 and a newly unselected one sends 1. putService keeps the same mapping by
        // selecting the button when the device reports 0.
        mVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                boolean isVoiceButtonSelected = mVoiceButton.isSelected();
                int voiceState = 0;
                if (isVoiceButtonSelected) {
                    mVoiceButton.setSelected(false);
                    voiceState = 1;
                } else {
                    mVoiceButton.setSelected(true);
                }
                Map<String, Object> serviceMap = new HashMap<>(16);
                serviceMap.put("onOffBeep", voiceState);
                sendControlAction("fan", serviceMap);
            }
        });
    }

    /**
     * Scans every service and characteristic for the first fan/speed pair and copies its min and
     * max into minSpeed, speedMax and maxSpeedLevel. It returns false when the list is empty or no
     * such pair exists, for example a profile whose fan service only has mode and angle.
     */
    private boolean loadSpeedRange() {
        List<ServiceInfo> services = this.profileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        Iterator<ServiceInfo> serviceIterator = services.iterator();
        while (serviceIterator.hasNext()) {
            ServiceInfo info = serviceIterator.next();
            if (info != null) {
                List<CharacteristicInfo> characteristics = info.getCharacteristics();
                if (characteristics != null && !characteristics.isEmpty()) {
                    Iterator<CharacteristicInfo> charIterator = characteristics.iterator();
                    while (charIterator.hasNext()) {
                        CharacteristicInfo charInfo = charIterator.next();
                        if (charInfo != null) {
                            String characteristicName = charInfo.getCharacteristicName();
                            if (TextUtils.equals(info.getServiceId(), "fan")
                                    && TextUtils.equals(characteristicName, "speed")) {
                                minSpeed = charInfo.getMin();
                                speedMax = charInfo.getMax();
                                maxSpeedLevel = speedMax;
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the fallback profile used when no product profile is available: switch with on, fan
     * with mode (enum values 1 to 5) and angle (enum values 1 and 4), and delay with delay. Each
     * list is attached to its owner before being filled, so the later add calls populate the
     * returned config.
     */
    private static DeviceProfileConfig createDefaultProfileConfig() {
        DeviceProfileConfig config = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(2);
        config.setServices(services);
        ServiceInfo switchService = new ServiceInfo();
        switchService.setServiceId("switch");
        List<CharacteristicInfo> switchChars = new ArrayList<>(2);
        switchService.setCharacteristics(switchChars);
        services.add(switchService);
        CharacteristicInfo onChar = new CharacteristicInfo();
        onChar.setCharacteristicName("on");
        switchChars.add(onChar);
        ServiceInfo fanService = new ServiceInfo();
        fanService.setServiceId("fan");
        List<CharacteristicInfo> fanChars = new ArrayList<>(2);
        fanService.setCharacteristics(fanChars);
        services.add(fanService);
        CharacteristicInfo modeChar = new CharacteristicInfo();
        modeChar.setCharacteristicName("mode");
        fanChars.add(modeChar);
        fillModeEnumList(modeChar);
        CharacteristicInfo angleChar = new CharacteristicInfo();
        angleChar.setCharacteristicName("angle");
        fanChars.add(angleChar);
        List<EnumInfo> angleEnums = new ArrayList<>(2);
        angleChar.setEnumList(angleEnums);
        EnumInfo enum1 = new EnumInfo();
        enum1.setEnumValue(1);
        angleEnums.add(enum1);
        EnumInfo enum4 = new EnumInfo();
        enum4.setEnumValue(4);
        angleEnums.add(enum4);
        ServiceInfo delayService = new ServiceInfo();
        delayService.setServiceId("delay");
        List<CharacteristicInfo> delayChars = new ArrayList<>(2);
        delayService.setCharacteristics(delayChars);
        services.add(delayService);
        CharacteristicInfo delayChar = new CharacteristicInfo();
        delayChar.setCharacteristicName("delay");
        delayChars.add(delayChar);
        return config;
    }

    /**
     * Fills the mode characteristic with enum values 1 through 5 in order.
     */
    private static void fillModeEnumList(CharacteristicInfo info) {
        List<EnumInfo> modeEnums = new ArrayList<>(2);
        info.setEnumList(modeEnums);
        EnumInfo m1 = new EnumInfo();
        m1.setEnumValue(1);
        modeEnums.add(m1);
        EnumInfo m2 = new EnumInfo();
        m2.setEnumValue(2);
        modeEnums.add(m2);
        EnumInfo m3 = new EnumInfo();
        m3.setEnumValue(3);
        modeEnums.add(m3);
        EnumInfo m4 = new EnumInfo();
        m4.setEnumValue(4);
        modeEnums.add(m4);
        EnumInfo m5 = new EnumInfo();
        m5.setEnumValue(5);
        modeEnums.add(m5);
    }

    @Override
    protected final DeviceProfileConfig getExtraProfileConfig() {
        return profileConfig;
    }

    /**
     * Sorts each button into a typed field by getType: 1 is switch, 2 is mode, 3 is angle (only
     * when it is a DeviceBottomControlButton), 4 is delay and 5 is special. Buttons of unknown
     * type are still added to the pager and still get this activity as callback. A later button of
     * the same type replaces the earlier reference.
     */
    private void bindControlButtons() {
        if (this.controlButtons != null) {
            for (BaseControlButton button : this.controlButtons) {
                int buttonType = button.getType();
                this.controlViews.add(button);
                if (buttonType == 1) {
                    this.switchButton = button;
                } else if (buttonType == 2) {
                    this.modeButton = button;
                } else if (buttonType == 3
                        && button instanceof DeviceBottomControlButton) {
                    this.angleButton = (DeviceBottomControlButton) button;
                } else if (buttonType == 5) {
                    this.specialButton = button;
                } else if (buttonType == 4) {
                    this.delayButton = button;
                } else {
                    Logger.printLog(true, TAG, "other fan type");
                }
                button.setButtonClickCallback(this);
            }
            // The adapter is told to refresh after the views are added; keeping two pages
            // offscreen on each side keeps the neighbouring pages' buttons alive while swiping.
            this.buttonPager.addViews(this.controlViews);
            this.buttonPager.pagerAdapter.notifyDataSetChanged();
            this.buttonPager.setOffscreenPageLimit(2);
        }
    }

    private void setupPageIndicators() {
        // Ceiling division by the four buttons per page: 5 views give (5+3)/4 = 2 pages, 8 views
        // give 2, and 9 views give 3.
        int pageCount = (this.controlViews.size() + 3) / 4;
        // With four or fewer views everything fits on one page, so the indicator row is hidden
        // instead.
        if (this.controlViews.size() > 4) {
            this.pageIndicators = new ImageView[pageCount];
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
                ScreenLayoutUtils.dipToPxAppContext(6.0f),
                ScreenLayoutUtils.dipToPxAppContext(6.0f));
            indicatorParams.setMargins(ScreenLayoutUtils.dipToPxAppContext(4.0f), 0, 0, 0);
            for (int i = 0; i < pageCount; i = i + 1) {
                ImageView dot = new ImageView(this);
                dot.setLayoutParams(indicatorParams);
                this.pageIndicators[i] = dot;
                // The first dot starts highlighted because the pager opens on page 0;
                // PageChangeListener moves the highlight afterwards.
                if (i == 0) {
                    ViewUtils6.setViewBackground(this.pageIndicators[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils6.setViewBackground(this.pageIndicators[i], R.drawable.icon_home_paging_new);
                }
                this.pageIndicatorGroup.addView(this.pageIndicators[i]);
            }
            this.buttonPager.addOnPageChangeListener(new PageChangeListener());
            setTipVisibility(View.GONE);
        } else {
            this.pageIndicatorGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Handles value changes reported by buttons, and drops non-Integer values without sending
     * anything. Switch values 0 and 1 run turnOff and turnOn locally; a fan mode change updates
     * the wheel's mode and dimming and applies related-field rules. Every Integer action,
     * including other services such as angle or delay, is then forwarded as a one-entry map
     * {characteristic: value} unless in user-experience mode.
     */
    @Override
    public final void onAction(BaseControlButton button, String hilinkService,
            String characteristic, Object value) {
        if (!(value instanceof Integer)) {
            return;
        }
        int intValue;
        if (TextUtils.equals(hilinkService, "switch")) {
            intValue = (Integer) value;
            if (intValue == 0) {
                this.turnOff();
            } else if (intValue == 1) {
                this.turnOn();
            } else {
                Logger.printLog(true, TAG, " refresh other State");
            }
        }
        if (TextUtils.equals(hilinkService, "fan")) {
            if (TextUtils.equals(characteristic, "mode")) {
                intValue = (Integer) value;
                this.speedWheel.setMode(intValue);
                // Mode 6 dims the wheel to 0.15 alpha; any other mode restores 0.7.
                if (intValue == 6) {
                    this.speedWheel.setAlpha(0.15f);
                } else {
                    this.speedWheel.setAlpha(0.7f);
                }
                this.syncRelatedFields("fan", "mode", (Integer) value);
            }
        }
        if (!this.mIsUserExperience) {
            Map<String, Object> serviceMap = new HashMap<>(16);
            serviceMap.put(characteristic, value);
            this.sendControlAction(hilinkService, serviceMap);
        }
    }

    @Override
    protected final void init() {
        Logger.printLog(true, TAG, "init()");
    }

    /**
     * Builds a wheel over minSpeed..speedMax and registers the selection handler. applyAttributes
     * calls it again after a related-field rule changes the range, which replaces both the adapter
     * and the listener.
     */
    private void setupSpeedWheel() {
        // The listener maps positions with this local adapter, built from the same bounds as the
        // one given to the wheel, so positions convert to the same values.
        final RangeWheelAdapter wheelAdapter = new RangeWheelAdapter(this.minSpeed, this.speedMax);
        this.speedWheel.setAdapter(new RangeWheelAdapter(this.minSpeed, this.speedMax));
        this.speedWheel.setOnWheelItemSelectedListener(new HorizontalWheelView.WheelItemListener() {
            @Override
            public final void onWheelScrolled() {
                Logger.printLog(true, TAG, "onWheelItemSelected");
            }

            @Override
            public final void onItemSelected(int itemPosition) {
                // map the wheel position to a speed value, Integer.MIN_VALUE when out of range
                int itemCount = wheelAdapter.mSpace != 0
                    ? (wheelAdapter.mMaxValue - wheelAdapter.mMinValue) / wheelAdapter.mSpace + 1 : 0;
                // Example: with min 1, max 26 and a space of 1 there are 26 items, so position 0
                // gives 1, position 25 gives 26 and position 26 gives Integer.MIN_VALUE. A space
                // of 0 gives no items, so every position maps to MIN_VALUE.
                int value = itemPosition >= 0 && itemPosition < itemCount
                    ? wheelAdapter.mMinValue + itemPosition * wheelAdapter.mSpace : Integer.MIN_VALUE;
                // Updates the animation and wheel text locally first, then sends the speed only
                // outside user-experience mode.
                DeviceFanActivity.this.updateFanSpeed(value);
                if (!DeviceFanActivity.this.mIsUserExperience) {
                    Map<String, Object> serviceMap = new HashMap<>(16);
                    serviceMap.put("speed", value);
                    DeviceFanActivity.this.sendControlAction("fan", serviceMap);
                }
            }
        });
    }

    @Override
    public final void onControlButtonClick(BaseControlButton button) {
        if (button == null) {
            return;
        }
        int type = button.getType();
        if (type == 5) {
            showTimerDialog();
        } else if (type == 4) {
            showDelayInfoDialog();
        } else {
            Logger.printLog(true, TAG, "fan button other type");
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        int angleValue;
        if (TextUtils.isEmpty(serviceId) || baseServiceTypeEntity == null) {
            Logger.printLog(true, TAG, "refreshDeviceProperty() serviceId or baseServiceTypeEntity == null");
            return;
        }
        if (TextUtils.equals(serviceId, "switch") && (baseServiceTypeEntity instanceof BinarySwitchEntity)) {
            // Only state 1 counts as on; every other value turns the screen off.
            if (((BinarySwitchEntity) baseServiceTypeEntity).getPowerSwitchOnState() == 1) {
                this.mCurrentState = true;
                this.turnOn();
            } else {
                this.mCurrentState = false;
                this.turnOff();
            }
            return;
        }
        if (TextUtils.equals(serviceId, "fan") && (baseServiceTypeEntity instanceof FanEntity)) {
            FanEntity fanEntity = (FanEntity) baseServiceTypeEntity;
            int modeValue = fanEntity.getMode();
            Object[] logArgs = {Integer.valueOf(modeValue)};
            Logger.printLog(true, TAG, "setFanMode mode = ", logArgs);
            String modeDisplay = null;
            if (this.modeButton != null) {
                this.syncRelatedFields("fan", "mode", modeValue);
                this.modeButton.bindData(modeValue);
                String[] modeArray = getResources().getStringArray(R.array.fan_mode_card_1);
                // Mode values are 1-based, so mode 1 shows fan_mode_card_1[0]. A mode outside the
                // array, such as 0, leaves the title status null.
                int modeIndex = modeValue - 1;
                if (modeIndex < modeArray.length && modeIndex >= 0) {
                    modeDisplay = modeArray[modeIndex];
                }
                this.speedWheel.setMode(modeValue);
                // Device-reported mode 6 dims the wheel to 0.2 alpha; other modes use 0.7.
                if (modeValue == 6) {
                    this.speedWheel.setAlpha(0.2f);
                } else {
                    this.speedWheel.setAlpha(0.7f);
                }
                if (this.mTitle != null) {
                    this.mTitle.setTitleStatusValue(modeDisplay);
                }
            }
            int speedValue = fanEntity.getSpeed();
            // Speed is applied even without a mode button; updateFanSpeed itself decides from
            // mCurrentState whether the fan spins.
            this.updateFanSpeed(speedValue);
            angleValue = fanEntity.getAngle();
            if (this.angleButton != null) {
                this.angleButton.bindData(angleValue);
            }
            int beepValue = fanEntity.getOnOffBeep();
            // Beep state is shown only when initView made the voice button visible; a selected
            // button means the device reported 0.
            if (this.mVoiceButton.getVisibility() == View.VISIBLE) {
                this.mVoiceButton.setSelected(beepValue == 0);
            }
            return;
        }
        Logger.printLog(true, TAG, "refresh fan other property");
    }

    /**
     * Shows the powered state: enables every typed button and the wheel at full opacity and
     * restores the title colour. It then replays the stored fan entity through putService, so
     * mode, speed and animation are refreshed now that mCurrentState is true.
     */
    private void turnOn() {
        this.mCurrentState = true;
        if (this.switchButton != null) {
            this.switchButton.bindData(1);
        }
        this.stateBackground.setSelected(false);
        if (this.mVoiceButton != null) {
            this.mVoiceButton.setSelected(this.mVoiceButton.isSelected());
        }
        setTitleBackgroundColor(-12029749);
        setWindowStatusBarColor(-12029749);
        if (this.modeButton != null) {
            this.modeButton.setEnabled(true);
        }
        if (this.angleButton != null) {
            this.angleButton.setEnabled(true);
        }
        if (this.specialButton != null) {
            this.specialButton.setEnabled(true);
        }
        if (this.delayButton != null) {
            this.delayButton.setEnabled(true);
        }
        this.speedWheel.setEnabled(true);
        this.speedWheel.setAlpha(1.0f);
        // Falls back to a fresh fan entity when none has been stored yet, so the fan display is
        // still refreshed on first power-on.
        BaseServiceTypeEntity baseServiceTypeEntity = this.mServiceTypeMap.get("fan");
        if (baseServiceTypeEntity == null) {
            Logger.printLog(true, TAG, " createEntity()");
            baseServiceTypeEntity = GetServiceTypeEntityUtils.getFanServiceTypeEntity("fan");
        }
        if (baseServiceTypeEntity instanceof FanEntity) {
            this.putService("fan", (FanEntity) baseServiceTypeEntity);
        }
    }

    /**
     * Shows the unpowered state: the mode and angle buttons and the wheel are disabled, while the
     * special and delay buttons stay enabled.
     */
    private void turnOff() {
        this.mCurrentState = false;
        if (this.switchButton != null) {
            this.switchButton.bindData(0);
        }
        // Selecting the background is the inverse of turnOn, which clears it.
        this.stateBackground.setSelected(true);
        if (this.mVoiceButton != null) {
            this.mVoiceButton.setSelected(this.mVoiceButton.isSelected());
        }
        setTitleBackgroundColor(-7629129);
        setWindowStatusBarColor(-7629129);
        String statusText = getString(R.string.control_off);
        if (this.mTitle != null) {
            this.mTitle.setTitleStatusValue(statusText);
        }
        if (this.modeButton != null) {
            this.modeButton.setEnabled(false);
        }
        if (this.angleButton != null) {
            this.angleButton.setEnabled(false);
        }
        if (this.specialButton != null) {
            this.specialButton.setEnabled(true);
        }
        if (this.delayButton != null) {
            this.delayButton.setEnabled(true);
        }
        this.speedWheel.setEnabled(false);
        this.speedWheel.setAlpha(0.5f);
        // Lets a running rotation slow down and stop after at most one more repeat instead of
        // spinning forever. It also marks the animation as pending, so the next updateFanSpeed
        // reconfigures it even if the speed has not changed.
        this.rotateAnimation.setInterpolator(new DecelerateInterpolator());
        this.rotateAnimation.setRepeatCount(1);
        this.animationPending = true;
    }

    /**
     * Reconfigures the rotation only when the fan is on and the speed changed or a reconfiguration
     * is pending. The wheel text is updated on every call except the early return below. When the
     * fan is off, it reapplies the decelerating single repeat.
     */
    private void updateFanSpeed(int speed) {
        if (this.mCurrentState) {
            if ((speed != this.currentSpeed || this.animationPending)) {
                this.currentSpeed = speed;
                this.animationPending = false;
                this.rotateAnimation.setInterpolator(new LinearInterpolator());
                // Returns before the duration is computed, because it divides by maxSpeedLevel.
                // The speed and pending flag are already updated, so this call neither starts
                // the rotation nor updates the wheel text.
                if (this.maxSpeedLevel <= 0 ) {
                    return;
                }
                // The period shrinks linearly from 1000 ms toward 500 ms at maxSpeedLevel. With
                // maxSpeedLevel 26, speed 13 gives 1000 - 13/26*500 = 750 ms and speed 26 gives
                // 500 ms.
                this.rotateAnimation.setDuration(ObjectConverter.floatToInt(
                    1000.0f - (ObjectConverter.intToFloat(speed)
                    / ObjectConverter.intToFloat(this.maxSpeedLevel) * 500.0f)));
                this.rotateAnimation.setRepeatCount(Animation.INFINITE);
                // Starts the animation only if the image has none attached; otherwise the new
                // duration and repeat count act on the shared animation object.
                if (this.fanImage.getAnimation() == null) {
                    this.fanImage.startAnimation(this.rotateAnimation);
                }
            }
        } else {
            this.rotateAnimation.setInterpolator(new DecelerateInterpolator());
            this.rotateAnimation.setRepeatCount(1);
        }
        this.speedWheel.setValue(String.valueOf(speed));
    }

    @Override
    public final void finishPage() {
        Logger.printLog(true, TAG, "modifyFinish()");
    }

    @Override
    protected final void release() {
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        Logger.printLog(true, TAG, " createEntity()");
        return GetServiceTypeEntityUtils.getFanServiceTypeEntity(serviceId);
    }

    @Override
    protected final Map<String, BaseServiceTypeEntity> getInitServiceMap() {
        Map<String, BaseServiceTypeEntity> serviceMap = new LinkedHashMap<>(16);
        BinarySwitchEntity switchEntity = new BinarySwitchEntity();
        switchEntity.setPowerSwitchOnState(1);
        serviceMap.put("switch", switchEntity);
        FanEntity fanEntity = new FanEntity();
        fanEntity.setMode(1);
        fanEntity.setSpeed(1);
        fanEntity.setAngle(90);
        serviceMap.put("fan", fanEntity);
        return serviceMap;
    }

    /**
     * Looks up the related-field rules cached for this product for the given service, property and
     * value (for example fan mode 3), and applies the attribute lists of the fan-service entries.
     * Missing device info, an empty product id or no matching rules leave the screen unchanged.
     */
    private void syncRelatedFields(String serviceId, String property, int value) {
        boolean isDeviceInfoMissing = this.mDeviceInfo == null || this.mDeviceInfo.getDeviceInfo() == null;
        if (isDeviceInfoMissing) {
            return;
        }
        String productId = this.mDeviceInfo.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        List<RelatedField> relatedFields = DeviceProfileHelper.getRelatedFields(productId, serviceId, property, value);
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }
        Iterator<RelatedField> fieldIterator = relatedFields.iterator();
        while (fieldIterator.hasNext()) {
            RelatedField field = fieldIterator.next();
            List<Attribute> attributes = field.getAttributes();
            if (attributes != null && !attributes.isEmpty() && TextUtils.equals(field.getServiceId(), "fan")) {
                applyAttributes(attributes);
            }
        }
    }

    /**
     * A speed attribute enables or disables the wheel (enable 0 disables it and dims it to 0.5)
     * and rebuilds it over the attribute's min..max. An angle attribute with a non-empty enum list
     * restricts the angle choices. Other names only log.
     */
    private void applyAttributes(List<Attribute> attributes) {
        Iterator<Attribute> attrIterator = attributes.iterator();
        while (attrIterator.hasNext()) {
            Attribute attribute = attrIterator.next();
            if (TextUtils.equals(attribute.getName(), "speed")) {
                this.speedWheel.setEnabled(attribute.getEnable() != 0);
                if (attribute.getEnable() == 0) {
                    this.speedWheel.setAlpha(0.5f);
                } else {
                    this.speedWheel.setAlpha(1.0f);
                }
                this.speedMax = attribute.getMax();
                this.minSpeed = attribute.getMin();
                this.setupSpeedWheel();
            } else if (TextUtils.equals(attribute.getName(), "angle")) {
                List<EnumInfo> enumList = attribute.getEnumList();
                if (enumList != null && !enumList.isEmpty()) {
                    applyAngleOptions(enumList);
                }
            } else {
                Logger.printLog(true, TAG, "other fan mode");
            }
        }
    }

    /**
     * Keeps only the enum values present in angleValues, in enum-list order, and passes the
     * labels, icons and values as parallel lists. Example: enums 90, 45 and 360 give positions 3,
     * -1 and 6, so 45 is skipped and the button gets 90° and 360°. If nothing matches, the angle
     * button keeps its current items.
     */
    private void applyAngleOptions(List<EnumInfo> enumList) {
        List<Integer> angleIndexList = new ArrayList<>(angleIndexes.length);
        List<String> labels = new ArrayList<>(2);
        List<Integer> angleValueList = new ArrayList<>(2);
        List<Integer> iconList = new ArrayList<>(2);
        List<Integer> allAngleValues = new ArrayList<>(Arrays.asList(angleValues));
        angleIndexList.addAll(Arrays.asList(angleIndexes));

        // Icon selectors in the same order as angleValues, so position i picks the icon for
        // angleValues[i].
        Integer[] iconResIds = {R.drawable.icon_0angle_selector, R.drawable.icon_30angle_selector,
            R.drawable.icon_60angle_selector, R.drawable.icon_90angle_selector,
            R.drawable.icon_120angle_selector, R.drawable.icon_180angle_selector,
            R.drawable.icon_360angle_selector};

        Iterator<EnumInfo> enumIterator = enumList.iterator();
        while (enumIterator.hasNext()) {
            EnumInfo enumInfo = enumIterator.next();
            if (enumInfo != null) {
                int angleValue = enumInfo.getEnumValue();
                int position = allAngleValues.indexOf(angleValue);
                if (position != -1 && angleIndexList.contains(position)) {
                    labels.add(angleLabels[position]);
                    angleValueList.add(allAngleValues.get(position));
                    iconList.add(iconResIds[position]);
                }
            }
        }

        if (!labels.isEmpty()) {
            this.angleButton.setItemsWithIcons(labels, iconList, angleValueList);
        }
    }

    @Override
    protected final List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        ArrayMap<Integer, String> arrayMap = new ArrayMap<>(16);
        arrayMap.put(1, getString(R.string.device_control_fan_fault1));
        arrayMap.put(2, getString(R.string.device_control_fan_fault2));
        arrayMap.put(3, getString(R.string.device_control_fan_fault3));
        arrayMap.put(4, getString(R.string.device_control_fan_fault4));
        arrayMap.put(8, getString(R.string.device_control_fan_fault8));
        DeviceDetectionTextSwitcherEntity entity = new DeviceDetectionTextSwitcherEntity(2,
            R.drawable.device_offline_img, arrayMap);
        List<DeviceDetectionTextSwitcherEntity> entityList = new ArrayList<>(2);
        entityList.add(entity);
        return entityList;
    }

    /**
     * Moves the highlighted dot to the selected page.
     */
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {
        private PageChangeListener() {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Logger.printLog(true, TAG, "onPageScrolled");
        }

        @Override
        public final void onPageSelected(int selectedIndex) {
            // Indexes outside the indicator array are ignored, as is the case where no indicators
            // exist because everything fit on one page.
            if (DeviceFanActivity.this.pageIndicators != null
                    && selectedIndex >= 0
                    && selectedIndex < DeviceFanActivity.this.pageIndicators.length) {
                for (int i = 0; i < DeviceFanActivity.this.pageIndicators.length; i++) {
                    ViewUtils6.setViewBackground(DeviceFanActivity.this.pageIndicators[selectedIndex],
                        R.drawable.icon_home_paging_fo_new);
                    if (selectedIndex != i) {
                        ViewUtils6.setViewBackground(DeviceFanActivity.this.pageIndicators[i],
                            R.drawable.icon_home_paging_new);
                    }
                }
            }
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            Logger.printLog(true, TAG, "onPageScrollStateChanged");
        }
    }
}
