/*
 * Drives the control screen of a smart light: it inflates one content view, reads which services
 * the device profile offers, and builds the paged control buttons. It then keeps the colour
 * picker, colour-temperature dial, brightness slider, title bar and status bar in step with the
 * device. Device state comes in through putService as service entities and updates mMode,
 * mBrightness and the current RGB triple. User input goes the other way: picker, dial, slider and
 * button callbacks update those fields, repaint through applyBrightness and updateBackgroundColor,
 * and call sendControlAction unless mIsUserExperience is set. Most handlers use the views found in
 * initView without null checks, so they need it to have run first.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUtil;
import cafebabe.ColorUtils;
import cafebabe.LightControlViewFactory;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourEntity;
import com.huawei.smarthome.common.entity.servicetype.ColourHsbEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.ColorPickerView;
import com.huawei.smarthome.common.ui.view.ColorTempRegulateView;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceNewSmartLightActivity extends BaseDeviceActivity implements ColorPickerView.ColorChangedListener, BaseControlButton.Callback2 {
    static final String TAG = DeviceNewSmartLightActivity.class.getSimpleName();
    /**
     * Maps a device mode value to an entry of the light_mode_new string array by position. Index i
     * holds mode MODE_IDS[i], and 11 is absent, so mode 12 reads modeNames[11] and mode 13 reads
     * modeNames[12].
     */
    private static final int[] MODE_IDS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13};
    /**
     * Alpha for the background tint. applyBrightness derives it from the brightness, so brighter
     * settings give a lower alpha.
     */
    private int mAlpha = 0;
    /**
     * Last brightness set by setBrightness, clamped to 0..255. It is reapplied whenever the tint
     * colour changes, so the new colour keeps the current brightness.
     */
    int mBrightness = 0;
    private int mMode = 0;
    /**
     * RGB triple used by updateBackgroundColor. It holds the picked or reported colour in colour
     * mode and a fixed triple in colour-temperature mode; all zeros means no colour has been taken
     * yet.
     */
    int currentRed = 0;
    int currentGreen = 0;
    int currentBlue = 0;
    private ColorPickerView colorPicker;
    private CustomViewPager viewPager;
    private ImageView[] pageIndicators;
    private BaseControlButton switchButton;
    private BaseControlButton modeButton;
    private BaseControlButton colorToggleButton;
    private BaseControlButton timerButton;
    private BaseControlButton delayButton;
    private View backgroundView;
    private TextView modeText;
    private RelativeLayout brightnessLayout;
    private LampPullBackGroundView lampBackground;
    private ColorTempRegulateView colorTempView;
    private View offCircleView;
    /**
     * Buttons built by LightControlViewFactory from profileConfig. bindControlButtons sorts them
     * into the typed fields below and into pageViews.
     */
    private List<BaseControlButton> controlButtons;
    /**
     * Name returned by getModeName. It is kept between calls, so a lookup that finds no match
     * returns the name found before.
     */
    private String mModeName = "";
    private String[] modeNames;
    private List<View> pageViews = new ArrayList<>(4);
    private DeviceProfileConfig profileConfig;
    /**
     * Set by parseServices from the profile. When both flags are set, RGB wins in onColorChanged
     * and onControlButtonClick.
     */
    private boolean hsbSupported = false;
    private boolean rgbSupported = false;
    /**
     * Colour-temperature bounds read from the profile's cct characteristic. putService ignores
     * reported values outside [minColorTemp, maxColorTemp].
     */
    private int maxColorTemp;
    private int minColorTemp;
    private ViewGroup navigationGroup;
    /**
     * Computed by init from itemCount and not read anywhere else in this class.
     */
    private int pageCount;
    private View mContentView;

    /**
     * Button count that init uses to compute pageCount.
     */
    private int itemCount = 7;

    /**
     * A value of -1000 means the user has not turned the dial yet. Only a real angle is saved to
     * storage in the cct branch of putService.
     */
    float colorTempAngle = -1000.0F;

    /**
     * Builds the whole screen. It sets up the title, wires the picker, dial and slider listeners,
     * loads or synthesises the device profile, then builds the buttons and the pager.
     * parseServices must run before bindControlButtons because the colour toggle is paged only
     * when a colour service was found.
     */
    @Override
    public final void initView() {
        mTitle.setStyle(2);
        // On the layout that ScreenLayoutUtils.isMateXLandscape detects, the title container is
        // stretched under the status bar and its first child is pushed down by the same height, so
        // the title text stays below the status bar.
        if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
            // 标题栏背景延伸到状态栏，内容整体下移状态栏高度
            ViewGroup.LayoutParams titleContainerParams = mTitleContainer.getLayoutParams();
            if (titleContainerParams != null) {
                // 导航栏本身高度加系统statusbar高度
                int statusBarHeight;
                try {
                    // Fetches the status bar height through reflection by calling a static
                    // getStatusBarHeight(Context) on a class resolved at runtime.
                    statusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("getStatusBarHeight", Context.class).invoke(null, new Object[] {this});
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the real cause is
                    // rethrown when there is one, and the wrapper only when there is not.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // Grows the container by the status bar height. The margin below then keeps the
                // visible title height the same.
                titleContainerParams.height += statusBarHeight;
                View titleView = mTitleContainer.getChildAt(0);
                if (titleView != null) {
                    ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                    // The top margin is applied only when the child sits in a FrameLayout, because
                    // only those layout params are handled here.
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        int topMargin;
                        try {
                            topMargin = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("getStatusBarHeight", Context.class).invoke(null, new Object[] {this});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        ((FrameLayout.LayoutParams) layoutParams).setMargins(0, topMargin, 0, 0);
                    }
                    // Needed because the height and margin were changed on existing LayoutParams
                    // objects, which do not trigger a new layout by themselves.
                    mTitleContainer.requestLayout();
                }
            }
        }

        // Returns the view that initContentView inflates once and caches, so the lookups below all
        // hit the same tree.
        mContentView = initContentView();
        colorPicker = (ColorPickerView) mContentView.findViewById(R.id.new_light_colorpickerview);
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
            && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "101q")) {
            colorPicker.setColors(new int[] {
                -0x10000, -0xff01, -0xffff01, -0xff0001, -0xff0100, -0x100, -0x10000
            });
        } else {
            colorPicker.setColors(new int[] {
                0xffe24444, 0xffe244e2, 0xff4444e2, 0xff44e2e2, 0xff44e244,
                0xffe2e244, 0xffe24444
            });
        }
        // Two listeners are set. ColorChangedListener goes to onColorChanged, which sends the
        // colour to the device. The selected listener below only retints the screen locally with
        // the current brightness.
        colorPicker.setColorChangedListener(this);
        colorPicker.setOnColorSelectedListener(new ColorPickerView.ColorSelectedListener() {
            @Override
            public void onColorSelected(int color, int red, int green, int blue) {
                currentRed = red;
                currentGreen = green;
                currentBlue = blue;
                // Reapplies the stored brightness so the new colour gets the matching alpha and
                // slider position.
                applyBrightness(mBrightness);
            }
        });
        colorTempView = (ColorTempRegulateView)mContentView.findViewById(R.id.new_light_colortempregulateview);
        colorTempView.setOnColorSelectedListener(new ColorTempRegulateView.ColorTempSelectedListener() {
            @Override
            public void onColorSelected(int colorTemp, float angle) {
                // Sends the chosen colour temperature under the cct service. The dial angle is
                // kept in colorTempAngle so that putService can store it and restore it later.
                Map<String, Object> map = new HashMap<>(1);
                colorTempAngle = angle;

                map.put("colorTemperature", colorTemp);
                if (!mIsUserExperience) {
                    sendControlAction("cct", map);
                }
            }
        });

        brightnessLayout = (RelativeLayout) mContentView.findViewById(R.id.new_light_brightness_layout);
        lampBackground = (LampPullBackGroundView) mContentView.findViewById(R.id.new_light_lamp_background);
        lampBackground.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressValueChanged(int value) {
                // Clamps the value, stores it in mBrightness and repaints before the command is
                // sent, so the screen updates even in experience mode.
                setBrightness(value);
                // 亮度
                Map<String, Object> map = new HashMap<>(1);
                map.put("brightness", value);
                if (!mIsUserExperience) {
                    sendControlAction("brightness", map);
                }
            }
        });
        backgroundView = mContentView.findViewById(R.id.new_light_bg);
        modeText = (TextView) mContentView.findViewById(R.id.new_light_mode);
        // The label under the mode area always shows the brightness string; mode names go to the
        // title status instead.
        modeText.setText(getResources().getString(R.string.light_brightness));

        // When no profile is known for the device, a default one is built. It has seven services:
        // switch, brightness, colour (red, green, blue), timer, delay, lightMode and cct. No
        // colourHsb service is added, so only rgbSupported can be set from it.
        profileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (profileConfig == null) {
            profileConfig = new DeviceProfileConfig();
            List<ServiceInfo> services = new ArrayList<>(7);
            profileConfig.setServices(services);

            // 开关
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("switch");
            List<CharacteristicInfo> characteristics = new ArrayList<>(1);
            serviceInfo.setCharacteristics(characteristics);

            CharacteristicInfo characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("on");
            characteristics.add(characteristicInfo);
            services.add(serviceInfo);

            // 亮度
            ServiceInfo brightnessInfo = new ServiceInfo();
            brightnessInfo.setServiceId("brightness");
            List<CharacteristicInfo> brightnessCharacteristics = new ArrayList<>(1);
            brightnessInfo.setCharacteristics(brightnessCharacteristics);

            CharacteristicInfo brightnessCharacteristicInfo = new CharacteristicInfo();
            brightnessCharacteristicInfo.setCharacteristicName("brightness");
            brightnessCharacteristics.add(brightnessCharacteristicInfo);
            services.add(brightnessInfo);

            // 颜色
            ServiceInfo colorInfo = new ServiceInfo();
            colorInfo.setServiceId("colour");
            List<CharacteristicInfo> colorCharacteristics = new ArrayList<>(3);
            colorInfo.setCharacteristics(colorCharacteristics);

            // RGB
            CharacteristicInfo characteristicInfo1 = new CharacteristicInfo();
            characteristicInfo1.setCharacteristicName("red");
            colorCharacteristics.add(characteristicInfo1);

            CharacteristicInfo characteristicInfo2 = new CharacteristicInfo();
            characteristicInfo2.setCharacteristicName("green");
            colorCharacteristics.add(characteristicInfo2);

            CharacteristicInfo characteristicInfo3 = new CharacteristicInfo();
            characteristicInfo3.setCharacteristicName("blue");
            colorCharacteristics.add(characteristicInfo3);
            services.add(colorInfo);

            // 定时
            ServiceInfo timerInfo = new ServiceInfo();
            timerInfo.setServiceId("timer");
            List<CharacteristicInfo> timerCharacteristics = new ArrayList<>(1);
            timerInfo.setCharacteristics(timerCharacteristics);
            CharacteristicInfo characteristicInfo4 = new CharacteristicInfo();
            characteristicInfo4.setCharacteristicName("timer");
            timerCharacteristics.add(characteristicInfo4);
            services.add(timerInfo);

            // 延迟
            ServiceInfo delayInfo = new ServiceInfo();
            delayInfo.setServiceId("delay");
            List<CharacteristicInfo> delayCharacteristic = new ArrayList<>(1);
            delayInfo.setCharacteristics(delayCharacteristic);
            CharacteristicInfo characteristicInfo5 = new CharacteristicInfo();
            characteristicInfo5.setCharacteristicName("delay");
            delayCharacteristic.add(characteristicInfo5);
            services.add(delayInfo);

            // 模式
            ServiceInfo modeInfo = new ServiceInfo();
            modeInfo.setServiceId("lightMode");
            List<CharacteristicInfo> modeCharacteristic = new ArrayList<>(1);
            modeInfo.setCharacteristics(modeCharacteristic);
            CharacteristicInfo modeTimerInfo = new CharacteristicInfo();
            modeTimerInfo.setCharacteristicName("mode");
            modeCharacteristic.add(modeTimerInfo);
            services.add(modeInfo);

            // 色温
            ServiceInfo colorTempInfo = new ServiceInfo();
            colorTempInfo.setServiceId("cct");
            List<CharacteristicInfo> colorTempCharacteristic = new ArrayList<>(1);
            colorTempInfo.setCharacteristics(colorTempCharacteristic);
            CharacteristicInfo colorTempCharInfo = new CharacteristicInfo();
            colorTempCharInfo.setCharacteristicName("colorTemperature");
            colorTempCharacteristic.add(colorTempCharInfo);
            services.add(colorTempInfo);
        }
        // Must run after colorTempView is found, because a cct service with a colorTemperature
        // characteristic passes its range straight to the dial.
        parseServices();

        navigationGroup = (ViewGroup) mContentView.findViewById(R.id.NavigationViewGroup);
        viewPager = (CustomViewPager) mContentView.findViewById(R.id.CustomViewPager);
        // Spread screens show six buttons per page centred and hide the page dots. Other screens
        // show four per page aligned left. onConfigurationChanged repeats this choice on each
        // change.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            viewPager.setViewCountOnEachPage(6);
            viewPager.setAlignLeft(false);
            navigationGroup.setVisibility(View.INVISIBLE);
        } else {
            viewPager.setViewCountOnEachPage(4);
            viewPager.setAlignLeft(true);
            navigationGroup.setVisibility(View.VISIBLE);
        }

        offCircleView = mContentView.findViewById(R.id.new_light_off_circle);
        controlButtons = new LightControlViewFactory().createButtons(this, profileConfig);
        // Fills pageViews and the typed button fields. The pager then receives pageViews and its
        // adapter is told to refresh.
        bindControlButtons(controlButtons);
        viewPager.addViews(pageViews);
        viewPager.pagerAdapter.notifyDataSetChanged();
        // Keeps up to two pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(2);

        // Runs after pageViews is filled because the dot count depends on its size.
        setupPageIndicators();
    }

    /**
     * Sets rgbSupported and hsbSupported from the service ids. For cct it copies the
     * colorTemperature min and max into the fields and the dial, and redraws the dial. Null
     * services are skipped, and a cct service without characteristics is skipped.
     */
    private void parseServices() {
        List<ServiceInfo> services = profileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        for (ServiceInfo service : services) {
            if (service == null) {
                continue;
            }

            String serviceId = service.getServiceId();
            if (TextUtils.equals(serviceId, "colour")) {
                rgbSupported = true;
            } else if (TextUtils.equals(serviceId, "colourHsb")) {
                hsbSupported = true;
            } else if (TextUtils.equals(serviceId, "cct")) {
                List<CharacteristicInfo> characteristics = service.getCharacteristics();
                if (characteristics == null) {
                    continue;
                }
                for (CharacteristicInfo info : characteristics) {
                    // If several colorTemperature characteristics are present, the last one's
                    // range wins.
                    if (TextUtils.equals(info.getCharacteristicName(), "colorTemperature")) {
                        minColorTemp = info.getMin();
                        maxColorTemp = info.getMax();
                        colorTempView.setColorTemprature(minColorTemp, maxColorTemp);
                        colorTempView.invalidate();
                    }
                }
            }
        }
    }

    /**
     * In the MateX-landscape layout the stretched title container takes the colour directly;
     * otherwise the base class handles it. Other methods here repeat this branch inline and call
     * super directly.
     */
    @Override
    public final void setTitleBackgroundColor(int color) {
        if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
            // 如果屏幕展开，修改标题容器的标题背景
            mTitleContainer.setBackgroundColor(color);
            return;
        }
        super.setTitleBackgroundColor(color);
    }

    /**
     * Button type codes: 1 switch, 2 delay, 3 mode, 5 timer, 4 colour toggle. Each recognised
     * button is also given this activity as its click callback, which routes to
     * onControlButtonClick.
     */
    private void bindControlButtons(List<BaseControlButton> controlButtons) {
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }

        for (BaseControlButton button : controlButtons) {
            if (button.getType() == 1) {
                switchButton = button;
                pageViews.add(button);
            } else if (button.getType() == 2) {
                delayButton = button;
                pageViews.add(button);
            } else if (button.getType() == 3) {
                modeButton = button;
                pageViews.add(button);
            } else if (button.getType() == 5) {
                timerButton = button;
                pageViews.add(button);
            } else if (button.getType() == 4) {
                colorToggleButton = button;
                // The toggle is always kept in colorToggleButton and given the callback, but it is
                // added to the pages only when the device has a colour service.
                if (hsbSupported || rgbSupported) {
                    pageViews.add(button);
                }
            } else {
                return;
            }
            // 设置回调
            button.setButtonClickCallback(this);
        }
    }

    private void setupPageIndicators() {
        // Dots appear only with more than 4 buttons. Their count is size / 4 rounded up: 5 to 8
        // buttons give 2 dots. Dot i is highlighted for pager position i.
        if (pageViews.size() > 4) {
            this.pageIndicators = new ImageView[(pageViews.size() + 3) / 4];
            LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ScreenLayoutUtils.dipToPxAppContext(6.0F), ScreenLayoutUtils.dipToPxAppContext(6.0F));
            // The 4 dp left margin spaces the 6 dp dots. The same params object is shared by every
            // dot.
            params.setMargins(ScreenLayoutUtils.dipToPxAppContext(4F), 0, 0, 0);
            for (int i = 0; i < pageIndicators.length; i++) {
                pageIndicators[i] = new ImageView(this);
                pageIndicators[i].setLayoutParams(params);
                if (i == 0) {// 默认选中第一张图片
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                }

                navigationGroup.addView(pageIndicators[i]);
            }
            // The listener is registered only here, so PageChangeListener can rely on
            // pageIndicators being non-null.
            viewPager.addOnPageChangeListener(new PageChangeListener());
            // With one page or less there are no dots, so the tip is shown and the navigation
            // group is removed from layout.
            setTipVisibility(View.GONE);
        } else {
            setTipVisibility(View.VISIBLE);
            navigationGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Default state used before the device reports anything: powered on, mode 0, brightness 100
     * and colour 255/255/255. LinkedHashMap keeps this insertion order when the map is iterated.
     */
    @Override
    public final Map<String, BaseServiceTypeEntity> getInitServiceMap() {
        Map<String, BaseServiceTypeEntity> map = new LinkedHashMap<>(4);
        BinarySwitchEntity ssidInfoEntity = new BinarySwitchEntity();
        ssidInfoEntity.setPowerSwitchOnState(1);
        map.put("switch", ssidInfoEntity);

        // 模式
        LightModeEntity modeInfoEntity = new LightModeEntity();
        modeInfoEntity.setMode(0);
        map.put("lightMode", modeInfoEntity);

        BrightnessEntity brightnessInfoEntity = new BrightnessEntity();
        brightnessInfoEntity.setBrightness(100);
        map.put("brightness", brightnessInfoEntity);

        // 颜色
        ColourEntity colourEntity = new ColourEntity();
        colourEntity.setRed(0xFF);
        colourEntity.setGreen(0xFF);
        colourEntity.setBlue(0xFF);
        map.put("colour", colourEntity);
        return map;
    }

    /**
     * Inflates the layout on the first call and returns the cached view afterwards. It is inflated
     * with the application context and no parent, so root layout params from the XML are not
     * applied.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BaseUtil.getAppContext())
                .inflate(R.layout.activity_device_control_light_new, null);
        }
        return mContentView;
    }

    /**
     * Rounds itemCount / 4 up to whole pages. For 7 items, 7 / 4 + 1 = 2 and 7 % 4 = 3, so
     * pageCount is 2. For 8 items it is 3 and then corrected to 2 because 8 % 4 == 0.
     */
    @Override
    public final void init() {
        int totalPages = itemCount / 4 + 1;
        pageCount = totalPages;
        if (itemCount % 4 == 0) {
            pageCount = totalPages - 1;
        }
    }

    @Override
    public final void finishPage() {
    }

    @Override
    public final void release() {
    }

    /**
     * 设定亮度
     */
    final void setBrightness(int value) {
        // Reported and slider values are clamped to 0..255 before they are stored. For example,
        // 300 is stored as 255.
        if (value < 0) {
            value = 0;
        } else if (value > 255) {
            value = 255;
        }
        this.mBrightness = value;
        // applyBrightness may raise the value again for display, but mBrightness keeps the value
        // clamped here.
        applyBrightness(value);
    }

    /**
     * 根据电源状态变更UI
     *
     * @param isOn 是否开启
     */
    private void updatePowerState(boolean isOn) {
        // The base class field is set first so that onConfigurationChanged can later choose the
        // off-state background.
        mCurrentState = isOn;
        // The mode and colour toggle buttons work only while the light is on.
        if (modeButton != null) {
            modeButton.setEnabled(isOn);
        }
        if (colorToggleButton != null) {
            colorToggleButton.setEnabled(isOn);
        }

        // When powered on without a colour toggle button, only the enabled states above change and
        // the screen is not repainted.
        if (isOn && colorToggleButton != null) {
            // 颜色切换按钮未选中且支持颜色时显示取色盘，否则显示色温
            if (!colorToggleButton.isSelected() && (rgbSupported || hsbSupported)) {
                colorPicker.setVisibility(View.VISIBLE);
                colorTempView.setVisibility(View.GONE);
                // The picker's own colour is used for the title and status bar in picker mode.
                int color = colorPicker.getColor();
                if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
                    mTitleContainer.setBackgroundColor(color);
                } else {
                    super.setTitleBackgroundColor(color);
                }
                setWindowStatusBarColor(colorPicker.getColor());
                // All zeros means no colour has been picked or reported yet, so the picker colour
                // is painted without alpha. Otherwise the stored RGB is painted with the
                // brightness alpha.
                if (currentRed == 0 && currentGreen == 0 && currentBlue == 0) {
                    backgroundView.setBackgroundColor(colorPicker.getColor());
                } else {
                    updateBackgroundColor();
                }
            } else {
                colorPicker.setVisibility(View.GONE);
                colorTempView.setVisibility(View.VISIBLE);
                // Colour-temperature mode paints a fixed RGB triple and lets applyBrightness set
                // its alpha and the slider.
                currentRed = 0xfd;
                currentGreen = 0x8d;
                currentBlue = 0x02;
                applyBrightness(mBrightness);
            }

            // The title shows the mode name followed by the mode label. If mMode matches no entry,
            // getModeName gives the earlier name or an empty string.
            String modeStatus = new StringBuilder(getModeName(mMode)).append(" ").append(getString(R.string.set_mode_chooise)).toString();
            if (mTitle != null) {
                mTitle.setTitleStatusValue(modeStatus);
            }

            modeText.setVisibility(View.VISIBLE);
            brightnessLayout.setVisibility(View.VISIBLE);
            offCircleView.setVisibility(View.GONE);
        } else if (!isOn) {
            colorPicker.setVisibility(View.INVISIBLE);
            colorTempView.setVisibility(View.INVISIBLE);
            brightnessLayout.setVisibility(View.INVISIBLE);
            offCircleView.setVisibility(View.VISIBLE);
            // The off background has a separate large-screen version, the same choice that
            // onConfigurationChanged makes.
            if (ScreenLayoutUtils.isScreenSpreaded(this)) {
                backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off_large_screen));
            } else {
                backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off));
            }
            int color = ContextCompat.getColor(this, R.color.color_gray);
            if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
                mTitleContainer.setBackgroundColor(color);
            } else {
                super.setTitleBackgroundColor(color);
            }
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.color_gray));
            modeText.setVisibility(View.INVISIBLE);
            String modeStatus = getResources().getString(R.string.light_closed);
            if (mTitle != null) {
                mTitle.setTitleStatusValue(modeStatus);
            }
        }
    }

    /**
     * Returns the cached entity for the service, or a fresh one from getService. The fresh entity
     * is not stored here; onColorChanged stores it after filling it. The result is null for an
     * unknown id.
     */
    private BaseServiceTypeEntity getServiceEntity(String serviceId) {
        BaseServiceTypeEntity entity = mServiceTypeMap.get(serviceId);
        if (entity == null) {
            entity = getService(serviceId);
        }
        return entity;
    }

    /**
     * Takes back what the timer and delay editors return. It does nothing when the intent is
     * missing or the result code is neither 3 nor 10.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        // Code 3 carries timer data and code 10 carries delay data. Each is accepted only when its
        // modify flag is true and the extra is a CharacteristicsEntity.
        if (resultCode == 3) {
            if (safeIntent.getBooleanExtra("device_modify_timer_flag", false)) {
                Serializable serializable = safeIntent.getSerializableExtra("transfer_device_timer_info");
                if (serializable instanceof CharacteristicsEntity) {
                    mSecondCharacteristicsEntity = (CharacteristicsEntity) serializable;
                }
            }
        } else if (resultCode == 10) {
            if (safeIntent.getBooleanExtra("device_modify_delay_flag", false)) {
                Serializable serializable = safeIntent.getSerializableExtra("transfer_device_delay_info");
                if (serializable instanceof CharacteristicsEntity) {
                    mCharacteristicsEntity = (CharacteristicsEntity) serializable;
                }
            }
        }
    }

    /**
     * Handles a value chosen on a control button. Non-Integer values are dropped before anything
     * happens, so neither the UI nor the device changes. The value is sent as a single {key:
     * value} pair under the given service.
     */
    @Override
    public final void onAction(BaseControlButton baseControlButton, String service, String key, Object value) {
        if (!(value instanceof Integer)) {
            return;
        }
        int intValue = (Integer) value;
        if (TextUtils.equals(service, "switch")) {
            // A switch value of 1 means on; any other integer repaints the off state.
            updatePowerState(intValue == 1);
        }

        if (TextUtils.equals(service, "lightMode") && TextUtils.equals(key, "mode")) {
            // An empty mode name clears the title status instead of showing the label with no
            // name.
            if (!TextUtils.isEmpty(getModeName(intValue))) {
                String modeStatus = new StringBuilder(getModeName(intValue)).append(" ").append(getString(R.string.set_mode_chooise)).toString();
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(modeStatus);
                }
            } else {
                if (mTitle != null) {
                    mTitle.setTitleStatusValue("");
                }
            }
        }

        // Experience mode still updates the UI above but sends nothing to the device.
        if (!mIsUserExperience) {
            Map<String, Object> map = new HashMap<>(1);
            map.put(key, intValue);
            sendControlAction(service, map);
        }
    }

    /**
     * Creates an empty entity for one of the eight known service ids and returns null for any
     * other id. Callers test the result with instanceof.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceName) {
        BaseServiceTypeEntity entity = null;
        if (TextUtils.equals(serviceName, "switch")) {
            entity = new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceName, "lightMode")) {
            entity = new LightModeEntity();
        } else if (TextUtils.equals(serviceName, "brightness")) {
            entity = new BrightnessEntity();
        } else if (TextUtils.equals(serviceName, "colour")) {
            entity = new ColourEntity();
        } else if (TextUtils.equals(serviceName, "colourHsb")) {
            entity = new ColourHsbEntity();
        } else if (TextUtils.equals(serviceName, "cct")) {
            entity = new ColorTemperatureEntity();
        } else if (TextUtils.equals(serviceName, "timer")) {
            entity = new TimerEntity();
        } else if (TextUtils.equals(serviceName, "delay")) {
            entity = new DelayEntity();
        }
        return entity;
    }

    /**
     * Applies one device state entity to the UI, branching on serviceId. The entity is first
     * serialised to JSON and passed to a static fuzzyData(String) found by reflection. Anything
     * that call throws is rethrown unchecked and stops the update.
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity serviceTypeEntity) {
        String dataJson = JSON.toJSONString(serviceTypeEntity);
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, new Object[] {dataJson});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        if (TextUtils.equals(serviceId, "switch")) {
            if (serviceTypeEntity instanceof BinarySwitchEntity) {
                BinarySwitchEntity switchInfoEntity = (BinarySwitchEntity) serviceTypeEntity;
                if (switchButton != null) {
                    // The button shows the raw power state, and the screen switches to on only for
                    // state 1.
                    switchButton.bindData(switchInfoEntity.getPowerSwitchOnState());
                }
                updatePowerState(switchInfoEntity.getPowerSwitchOnState() == 1);
            }
        } else if (TextUtils.equals(serviceId, "lightMode")) {
            // Without a mode button the mode entity is ignored entirely, and mMode keeps its old
            // value.
            if (serviceTypeEntity instanceof LightModeEntity && modeButton != null) {
                mMode = ((LightModeEntity) serviceTypeEntity).getMode();
                modeButton.bindData(mMode);
                if (!TextUtils.isEmpty(getModeName(mMode))) {
                    String modeStatus = new StringBuilder(getModeName(mMode))
                            .append(" ")
                            .append(getString(R.string.set_mode_chooise))
                            .toString();
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue(modeStatus);
                    }
                } else {
                    if (mTitle != null) {
                        mTitle.setTitleStatusValue("");
                    }
                }
                // The mode name is already applied above, so a missing view stops only the repaint
                // below.
                if (brightnessLayout == null
                    || colorPicker == null
                    || colorTempView == null
                    || colorToggleButton == null) {
                    return;
                }
                brightnessLayout.setVisibility(View.VISIBLE);
                // Modes 5 and 6 always use the picker and clear the toggle. Mode 0 uses the picker
                // only when the toggle is not selected and a colour service exists. Every other
                // mode forces colour-temperature mode with the toggle selected.
                switch (mMode) {
                    case 5:
                    case 6:
                        colorPicker.setVisibility(View.VISIBLE);
                        colorTempView.setVisibility(View.GONE);
                        colorToggleButton.setSelected(false);
                        int color = colorPicker.getColor();
                        if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
                            mTitleContainer.setBackgroundColor(color);
                        } else {
                            super.setTitleBackgroundColor(color);
                        }
                        setWindowStatusBarColor(colorPicker.getColor());
                        // Here the picker colour is painted without the brightness alpha, unlike
                        // the other branches, which go through applyBrightness.
                        backgroundView.setBackgroundColor(colorPicker.getColor());
                        break;
                    case 0:
                        if (!colorToggleButton.isSelected() && (rgbSupported || hsbSupported)) {
                            colorPicker.setVisibility(View.VISIBLE);
                            colorTempView.setVisibility(View.GONE);
                            colorToggleButton.setSelected(false);
                            int currentColor = colorPicker.getColor();
                            if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
                                mTitleContainer.setBackgroundColor(currentColor);
                            } else {
                                super.setTitleBackgroundColor(currentColor);
                            }
                            setWindowStatusBarColor(colorPicker.getColor());
                            backgroundView.setBackgroundColor(colorPicker.getColor());
                        } else {
                            colorPicker.setVisibility(View.GONE);
                            colorTempView.setVisibility(View.VISIBLE);
                            colorToggleButton.setSelected(true);
                            currentRed = 0xfd;
                            currentGreen = 0x8d;
                            currentBlue = 0x02;
                            applyBrightness(mBrightness);
                        }
                        break;
                    default:
                        colorPicker.setVisibility(View.GONE);
                        colorTempView.setVisibility(View.VISIBLE);
                        colorToggleButton.setSelected(true);
                        currentRed = 0xfd;
                        currentGreen = 0x8d;
                        currentBlue = 0x02;
                        applyBrightness(mBrightness);
                        break;
                }
            }
        } else if (TextUtils.equals(serviceId, "brightness")) {
            // setBrightness clamps the value and also moves the slider through applyBrightness.
            if (serviceTypeEntity instanceof BrightnessEntity) {
                setBrightness(((BrightnessEntity) serviceTypeEntity).getBrightness());
            }
        } else if (TextUtils.equals(serviceId, "colour")) {
            // RGB updates are applied only in colour mode, which is when there is no toggle or it
            // is not selected. Updates that arrive in temperature mode are ignored.
            if (rgbSupported && (colorToggleButton == null || !colorToggleButton.isSelected())) {
                if (serviceTypeEntity instanceof ColourEntity) {
                    ColourEntity colourEntity = (ColourEntity) serviceTypeEntity;
                    int r = colourEntity.getRed();
                    int g = colourEntity.getGreen();
                    int b = colourEntity.getBlue();
                    // Any channel outside 0..255 drops the whole update. An all-zero colour keeps
                    // the picker's current colour and leaves the current RGB fields alone.
                    if (r < 0 || r > 255 || g < 0 || g > 255 || b < 0 || b > 255) {
                        return;
                    } else if (r == 0 && g == 0 && b == 0) {
                        colorPicker.setColor(colorPicker.getColor());
                    } else {
                        currentRed = r;
                        currentGreen = g;
                        currentBlue = b;
                        applyBrightness(mBrightness);
                        // The tint is repainted first with the reported colour, and then the
                        // picker is moved to it with full opacity.
                        colorPicker.setColor(Color.argb(255, r, g, b));
                    }
                }
            }
        } else if (TextUtils.equals(serviceId, "colourHsb")) {
            if (hsbSupported) {
                if (serviceTypeEntity instanceof ColourHsbEntity) {
                    ColourHsbEntity colourHsbEntity = (ColourHsbEntity) serviceTypeEntity;
                    int h = colourHsbEntity.getHue();
                    int br = colourHsbEntity.getBrightness();
                    int s = colourHsbEntity.getSaturation();
                    // An all-zero HSB triple is ignored.
                    if (h != 0 || s != 0 || br != 0) {
                        // The device sends saturation as 0..100 and brightness as 0..255, and both
                        // are scaled to 0..1. For example, h 120, s 50, br 255 gives {120, 0.5,
                        // 1.0}.
                        double hsv[] = {h, s / 100.0, br / 255.0};
                        colorPicker.setColor(ColorUtils.hsvToRgb(hsv));
                    }
                }
            }
        } else if (TextUtils.equals(serviceId, "cct")) {
            // 色温
            if (serviceTypeEntity instanceof ColorTemperatureEntity) {
                ColorTemperatureEntity colorTemperatureEntity = (ColorTemperatureEntity) serviceTypeEntity;
                // Values outside the profile range are dropped. This covers the dial angle and
                // progress as well.
                if (colorTemperatureEntity.getColorTemperature() >= minColorTemp
                    && colorTemperatureEntity.getColorTemperature() <= maxColorTemp) {
                    if (mMode == 0) {
                        // The storage key is the stored "last_id" value with the device id
                        // appended, so each device keeps its own dial angle.
                        String key = DataBaseApi.getInternalStorage("last_id");
                        String deviceID = mDeviceInfo != null ? mDeviceInfo.getDeviceId() : "";
                        key = new StringBuilder(key).append(deviceID).toString();

                        // A real angle from the user is saved first and then read back. A reported
                        // value alone, with the angle still -1000, restores whatever was saved
                        // earlier.
                        if (colorTempAngle != -1000.0F) {
                            DataBaseApi.setInternalStorage(key, String.valueOf(colorTempAngle));
                        }

                        // The angle is restored only in mode 0. A saved value that cannot be
                        // parsed is logged and skipped.
                        String angleValue = DataBaseApi.getInternalStorage(key);
                        if (!TextUtils.isEmpty(angleValue)) {
                            try {
                                colorTempView.setAngle(Float.parseFloat(angleValue));
                            } catch (NumberFormatException e) {
                                Logger.printError(true, TAG, "NumberFormatException");
                            }
                        }
                    }
                    // Progress is set in every mode once the value is inside the range.
                    colorTempView.setProgress(colorTemperatureEntity.getColorTemperature());
                }
            }
        }
    }

    /**
     * The colour toggle switches between picker and colour-temperature dial, and then flips its
     * own selection. The timer and delay buttons open their dialogs; other buttons are ignored
     * here.
     */
    @Override
    public final void onControlButtonClick(BaseControlButton controlButton) {
        // 在色温和彩色模式间切换
        if (colorToggleButton == controlButton) {
            // Selected means the dial is showing, so this branch returns to the picker and
            // restores the last colour cached in mServiceTypeMap.
            if (colorToggleButton.isSelected()) {
                colorPicker.setVisibility(View.VISIBLE);
                lampBackground.setVisibility(View.VISIBLE);
                colorTempView.setVisibility(View.GONE);
                // RGB is checked before HSB. A cached all-zero colour keeps the picker's colour
                // and leaves the current RGB fields unchanged.
                if (rgbSupported) {
                    BaseServiceTypeEntity serviceTypeEntity = mServiceTypeMap.get("colour");
                    if (serviceTypeEntity instanceof ColourEntity) {
                        ColourEntity colourEntity = (ColourEntity) serviceTypeEntity;
                        int r = colourEntity.getRed();
                        int g = colourEntity.getGreen();
                        int b = colourEntity.getBlue();
                        int color;
                        if (r == 0 && g == 0 && b == 0) {
                            color = colorPicker.getColor();
                        } else {
                            currentRed = r;
                            currentGreen = g;
                            currentBlue = b;
                            color = Color.argb(255, r, g, b);
                        }
                        colorPicker.setColor(color);
                        // For RGB the screen is repainted with the brightness alpha. The HSB
                        // branch below paints the colour directly without alpha.
                        applyBrightness(mBrightness);
                    }
                } else if (hsbSupported) {
                    BaseServiceTypeEntity serviceTypeEntity = mServiceTypeMap.get("colourHsb");
                    if (serviceTypeEntity instanceof ColourHsbEntity) {
                        ColourHsbEntity colourHsbEntity = (ColourHsbEntity) serviceTypeEntity;
                        int h = colourHsbEntity.getHue();
                        int br = colourHsbEntity.getBrightness();
                        int s = colourHsbEntity.getSaturation();
                        int color;
                        if (h == 0 && s == 0 && br == 0) {
                            color = colorPicker.getColor();
                        } else {
                            // Same scaling as in putService: saturation /100 and brightness /255.
                            double hsv[] = {h, s / 100.0, br / 255.0};
                            color = ColorUtils.hsvToRgb(hsv);
                        }
                        colorPicker.setColor(color);
                        backgroundView.setBackgroundColor(color);
                        if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
                            mTitleContainer.setBackgroundColor(color);
                        } else {
                            super.setTitleBackgroundColor(color);
                        }
                        setWindowStatusBarColor(color);
                    }
                }
                // Sends the picker's colour to the device, so returning to colour mode also
                // restores the colour on the lamp.
                onColorChanged(colorPicker.mRed, colorPicker.mGreen, colorPicker.mBlue);
            } else {
                // Switching to the dial repaints the fixed temperature tint but sends nothing
                // until the dial is moved.
                colorPicker.setVisibility(View.GONE);
                lampBackground.setVisibility(View.VISIBLE);
                colorTempView.setVisibility(View.VISIBLE);
                currentRed = 0xfd;
                currentGreen = 0x8d;
                currentBlue = 0x02;
                applyBrightness(mBrightness);
            }
            // The selection is flipped last because both branches above read the old state.
            colorToggleButton.setSelected(!colorToggleButton.isSelected());
        } else if (timerButton == controlButton) {
            // 定时
            showTimerDialog();
        } else if (delayButton == controlButton) {
            // 延迟
            showDelayInfoDialog();
        }
    }

    @Override
    public final void onColorChanged(int red, int green, int blue) {
        // RGB takes precedence when both RGB and HSB are supported. The entity is updated and put
        // back into mServiceTypeMap, so onControlButtonClick later restores the last colour sent.
        if (rgbSupported) {
            // A missing cache entry is created with getService and stored below, so later toggles
            // find it.
            BaseServiceTypeEntity serviceTypeEntity = mServiceTypeMap.get("colour");
            if (serviceTypeEntity == null) {
                serviceTypeEntity = getService("colour");
            }
            if (serviceTypeEntity instanceof ColourEntity) {
                ColourEntity colourEntity = (ColourEntity) serviceTypeEntity;
                colourEntity.setRed(red);
                colourEntity.setGreen(green);
                colourEntity.setBlue(blue);
                Map<String, Object> dataMap = new HashMap<>(3);
                dataMap.put("red", red);
                dataMap.put("green", green);
                dataMap.put("blue", blue);
                // The cache is updated even in experience mode, which keeps the screen's notion of
                // the current colour.
                mServiceTypeMap.put("colour", serviceTypeEntity);
                if (!mIsUserExperience) {
                    sendControlAction("colour", dataMap);
                }
            }
        } else if (hsbSupported) {
            BaseServiceTypeEntity serviceTypeEntity = getServiceEntity("colourHsb");
            if (serviceTypeEntity instanceof ColourHsbEntity) {
                ColourHsbEntity colourHsbEntity = (ColourHsbEntity) serviceTypeEntity;
                // Converts the RGB colour to HSV, whose saturation and value are fractions. For
                // example, hue 120, s 0.5, v 1.0 gives hue 120, saturation 50 and brightness 255.
                double hsv[] = ColorUtils.rgbToHsv(Color.rgb(red, green, blue));
                // When all three HSV parts are zero the method returns before the entity is
                // changed, cached or sent.
                if (hsv[0] == 0 && hsv[1] == 0 && hsv[2] == 0) {
                    return;
                }
                colourHsbEntity.setHue((int) hsv[0]);
                // The casts truncate. For example, s 0.505 gives saturation 50, not 51.
                colourHsbEntity.setSaturation((int) (hsv[1] * 100));
                colourHsbEntity.setBrightness((int) (hsv[2] * 255));
                Map<String, Object> dataMap = new HashMap<>(3);
                dataMap.put("hue", colourHsbEntity.getHue());
                dataMap.put("saturation", colourHsbEntity.getSaturation());
                dataMap.put("brightness", colourHsbEntity.getBrightness());
                mServiceTypeMap.put("colourHsb", serviceTypeEntity);
                if (!mIsUserExperience) {
                    sendControlAction("colourHsb", dataMap);
                }
            }
        }
    }

    /**
     * 改变背景透明度圆亮度动态变化
     *
     * @param value 亮度值
     */
    final void applyBrightness(int value) {
        // For product 101q the display range is 0..255. For other products it is 25..255, so even
        // minimum brightness keeps a visible tint.
        if (isProduct101q()) {
            if (value < 0) {
                value = 0;
            } else if (value > 255) {
                value = 255;
            }
        } else {
            if (value < 25) {
                value = 25;
            } else if (value > 255) {
                value = 255;
            }
        }
        // The alpha goes down from 255 as brightness goes up. Value 255 gives (1 - 0.3) * 255 =
        // 178.5, cast to 178. Value 25 gives about 247, and value 0 on 101q gives 255.
        mAlpha = (int) ((1.0F - value * 0.3F / 255.0F) * 255.0F);
        updateBackgroundColor();
        // The slider is moved to the display value, which may be the raised minimum of 25 rather
        // than mBrightness.
        lampBackground.setCurrentProgress(value);
    }

    private void updateBackgroundColor() {
        // Combines the current RGB with mAlpha and paints the title area, the status bar and the
        // screen background in that colour.
        int color = Color.argb(mAlpha, currentRed, currentGreen, currentBlue);
        if (ScreenLayoutUtils.isMateXLandscape(this) && mTitleContainer != null) {
            mTitleContainer.setBackgroundColor(color);
        } else {
            super.setTitleBackgroundColor(color);
        }
        setWindowStatusBarColor(color);
        backgroundView.setBackgroundColor(color);
    }

    /**
     * Builds the status-style title bar and sets the same style 2 that initView applies.
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        NewCustomTitle titleBar = builder.build();
        titleBar.setStyle(2);
        return titleBar;
    }

    /**
     * Loads the names on first use. It returns an empty string when the array has fewer entries
     * than MODE_IDS. Otherwise it stores and returns the name whose MODE_IDS position matches the
     * mode.
     */
    private String getModeName(int mode) {
        if (modeNames == null) {
            modeNames = getResources().getStringArray(R.array.light_mode_new);
        }

        int length = MODE_IDS.length;
        if (length > modeNames.length) {
            return "";
        }
        for (int index = 0; index < length; index++) {
            if (mode == MODE_IDS[index]) {
                mModeName = modeNames[index];
                break;
            }
        }

        return mModeName;
    }

    /**
     * Same product check that initView uses to choose the picker colours.
     */
    private boolean isProduct101q() {
        return mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
            && TextUtils.equals(mDeviceInfo.getDeviceInfo().getProductId(), "101q");
    }

    /**
     * Redoes the per-page layout for the new screen shape. The pages are rebuilt from pageViews so
     * the same button views are redistributed. The page dots are not rebuilt.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            viewPager.setViewCountOnEachPage(6);
            viewPager.setAlignLeft(false);
            navigationGroup.setVisibility(View.INVISIBLE);
            // Only the off state uses a screen-dependent drawable; when the light is on, the
            // background colour does not depend on the screen size.
            if (!mCurrentState) {
                backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off_large_screen));
            }
        } else {
            viewPager.setViewCountOnEachPage(4);
            viewPager.setAlignLeft(true);
            navigationGroup.setVisibility(View.VISIBLE);
            if (!mCurrentState) {
                backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off));
            }
        }
        // The views are cleared before they are added again, so each button is attached once.
        viewPager.removeAllViews();
        viewPager.addViews(pageViews);
        viewPager.pagerAdapter.notifyDataSetChanged();
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so any Throwable, checked or not, is rethrown
        // without a throws clause. The RuntimeException return type is never produced; it only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Moves the highlighted page dot to the selected page. Only page selection matters; scroll
     * events are ignored.
     */
    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            // 切换page后，重新设置pageIndicator
            for (int i = 0; i < pageIndicators.length; i++) {
                // Every dot is reset on each selection, so exactly one is highlighted when
                // position is within the dot count and none when it is past the end.
                if (position != i) {
                    ViewUtils.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                } else {
                    ViewUtils.setViewBackground(pageIndicators[position], R.drawable.icon_home_paging_fo_new);
                }
            }
        }
    }
}
