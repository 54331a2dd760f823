/*
 * Drives the control screen for a smart light. It builds a colour picker, a colour-temperature
 * dial, a brightness slider and a paged row of control buttons. User actions become small property
 * maps passed to sendPropertiesAndRefreshDelay. Device reports arrive through putService, which
 * chooses the white or colour display, sets brightness, the on/off look and the mode title. The
 * fields mRed, mGreen, mBlue and mAlpha feed applyColor, which tints the background, title bar and
 * status bar together. putService uses the views and buttons that initView creates, and product
 * "100d" gets a higher colour-temperature floor, fewer modes and no filament button.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BaseUtil2;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.LogUtil;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils6;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.ui.view.ColorPickerView;
import com.huawei.smarthome.common.ui.view.ColorTempRegulateView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 普通灯
 */
public class DeviceSmartLightActivity extends BaseDeviceActivity
    implements View.OnClickListener, ColorPickerView.ColorChangedListener, DeviceControlButton.OnMultiClickListener {
    private static final String TAG = DeviceSmartLightActivity.class.getSimpleName();

    private View mContentView;

    private View backgroundView;

    private RelativeLayout viewLayout;

    private TextView modeTextView;

    private CustomViewPager buttonPager;

    private LampPullBackGroundView lampBackground;

    private List<View> buttonList;

    private DeviceControlButton closeButton;

    private DeviceControlButton timerButton;

    private ViewGroup navigationGroup;

    private ImageView[] pageIndicators;

    private final PageChangeListener pageChangeListener = new PageChangeListener();

    /**
     * Colour-temperature range in kelvin handed to the dial; initView raises the lower bound to
     * 2700 for product "100d", and putService treats a reported temperature inside this range as
     * white-light mode.
     */
    private int colorTempMin = 2000;
    private int colorTempMax = 6500;

    private ColorTempRegulateView colorTempView;

    private ColorPickerView colorPicker;

    private DeviceControlButton modeButton;

    private DeviceControlButton filamentButton;

    private DeviceControlButton countdownButton;

    private View offCircle;

    /**
     * Alpha of the tint colour, derived from brightness in applyBrightness; higher brightness
     * gives a lower alpha.
     */
    private int mAlpha = 0;

    /**
     * Last brightness stored by setBrightness, already clamped to 0..255; the tint uses it through
     * applyBrightness.
     */
    int mBrightness = 0;

    /**
     * mRed, mGreen and mBlue hold the tint colour: the picked colour in colour mode, or the fixed
     * 253/141/2 in white mode.
     */
    int mRed = 0;

    int mGreen = 0;

    int mBlue = 0;

    // 默认值，用于判断是否获取过colorTempAngle
    float colorTempAngle = -1000F;

    /**
     * Keeps the last valid mode name, so getModeName returns the previous name when it gets an
     * out-of-range mode.
     */
    private String mModeName = "";

    /**
     * Mode last accepted by applyMode; restoreOnState shows it again when the light comes back on.
     */
    private int modeValue = 0;

    /**
     * Product id from the device info; "100d" changes the temperature floor, the mode list and
     * whether the filament button exists.
     */
    private String productId = "";


    @Override
    public final void init() {
    }

    @Override
    public final void initView() {
        mTitle.setStyle(2);
        // initContentView may already have inflated the same layout, so the view is built only
        // once whichever method runs first.
        if (mContentView == null) {
            mContentView =
                LayoutInflater.from(BaseUtil2.getAppContext()).inflate(R.layout.activity_device_control_light_old, null);
        }
        colorTempView = mContentView.findViewById(R.id.old_light_colortempregulateview);
        // 彩灯选择
        colorPicker = mContentView.findViewById(R.id.old_light_colorpickerview);
        // 亮度调节
        lampBackground = mContentView.findViewById(R.id.old_light_background_view);
        colorPicker.setColorChangedListener(this);
        // Picking a colour only updates the local tint and resets the mode to 0; the RGB values
        // are sent to the device by onColorChanged.
        colorPicker.setOnColorSelectedListener((hue, red, green, blue) -> {
            mRed = red;
            mGreen = green;
            mBlue = blue;
            applyBrightness(mBrightness);
            applyMode(0);
        });

        colorTempView.setOnColorSelectedListener((colorTemperature, angle) -> {
            Map<String, Object> map = new HashMap<>(1);

            // Keeps the dial angle so putService can store it and restore it on later reports.
            colorTempAngle = angle;
            map.put("colorTemperature", colorTemperature);
            sendPropertiesAndRefreshDelay(map);
            applyMode(0);
        });

        // The slider's progress is clamped and stored, sent as "brightness", and any manual change
        // resets the shown mode to 0.
        lampBackground.setOnProgressValueChangeListener(progress -> {
            setBrightness(progress);
            Map<String, Object> map = new HashMap<>(1);
            map.put("brightness", progress);
            sendPropertiesAndRefreshDelay(map);
            applyMode(0);
        });

        viewLayout = mContentView.findViewById(R.id.old_light_view_layout);

        modeTextView = mContentView.findViewById(R.id.old_light_mode);
        backgroundView = mContentView.findViewById(R.id.old_light_bg);
        backgroundView.setBackgroundColor(colorPicker.getColor());

        modeTextView.setText(R.string.light_brightness);
        setTitleBackgroundColor(colorPicker.getColor());
        setWindowStatusBarColor(colorPicker.getColor());

        buttonPager = mContentView.findViewById(R.id.device_control_light_old_button_container);
        // Spread (large) screens show 6 buttons per page, centred; other screens are left-aligned.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            buttonPager.setViewCountOnEachPage(6);
            buttonPager.setAlignLeft(false);
        } else {
            buttonPager.setAlignLeft(true);
        }
        offCircle = mContentView.findViewById(R.id.old_light_off_circle);

        navigationGroup = mContentView.findViewById(R.id.NavigationViewGroup);
        // 100d 产品的色温下限为2700
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
            if (TextUtils.equals(productId, "100d")) {
                colorTempMin = 2700;
            }
        }

        colorTempView.setColorTemprature(colorTempMin, colorTempMax);
        // 创建按钮，添加到队列中
        buttonList = new ArrayList<>(5);
        closeButton = new DeviceControlButton(this);
        closeButton.setType(DeviceControlButton.Type.NORMAL);
        closeButton.setIcon(R.drawable.selector_switch_smartlight);
        closeButton.setTitle(R.string.device_control_close);
        closeButton.setOnClickListener(this);
        buttonList.add(closeButton);

        timerButton = new DeviceControlButton(this);
        timerButton.setType(DeviceControlButton.Type.NORMAL);
        timerButton.setIcon(R.drawable.selector_timer_light);
        timerButton.setTitle(R.string.device_light_countdown);
        timerButton.setOnClickListener(this);
        buttonList.add(timerButton);

        initModeButton();
        // Product "100d" gets no filament (white/colour) toggle, so filamentButton stays null and
        // every later use checks for null.
        if (!TextUtils.equals(productId, "100d")) {
            filamentButton = new DeviceControlButton(this);
            filamentButton.setType(DeviceControlButton.Type.NORMAL);
            filamentButton.setIcon(R.drawable.selector_device_control_light_type);// 灯光类型选择
            filamentButton.setTitle(R.string.light_filament_lamp);
            filamentButton.setOnClickListener(this);
            buttonList.add(filamentButton);
        }

        countdownButton = new DeviceControlButton(this);
        countdownButton.setType(DeviceControlButton.Type.NORMAL);
        countdownButton.setIcon(R.drawable.icon_timing);
        countdownButton.setTitle(R.string.light_timer);
        countdownButton.setOnClickListener(this);
        buttonList.add(countdownButton);

        // The adapter must be told about the new views before the indicators are sized from
        // buttonList.
        buttonPager.addViews(buttonList);
        buttonPager.pagerAdapter.notifyDataSetChanged();

        updatePageIndicators();
    }

    /**
     * 更新页号指示器
     */
    private void updatePageIndicators() {
        // A spread screen shows 6 buttons per page and any other screen shows 4, as set on buttonPager.
        int perPage = ScreenLayoutUtils.isScreenSpreaded(this) ? 6 : 4;
        // Indicators are rebuilt from scratch each call, so calling this again after a layout
        // change does not leave duplicates.
        navigationGroup.removeAllViews();
        if (buttonList.size() > perPage) {
            // 5 buttons (non-100d: close, countdown, mode, filament, timer) on a 4-per-page screen
            // give 5 / 4 + 1 = 2 indicators. 100d has only 4 buttons and never reaches this branch.
            int num = buttonList.size() / perPage + 1;
            pageIndicators = new ImageView[num];
            ViewGroup.MarginLayoutParams params =
                new LinearLayout.LayoutParams(
                    ScreenLayoutUtils.dipToPxAppContext(6.0F), ScreenLayoutUtils.dipToPxAppContext(6.0F));
            params.setMargins(ScreenLayoutUtils.dipToPx(this, 4.0F), 0, 0, 0);
            for (int i = 0; i < num; i++) {
                ImageView pageIndicatot = new ImageView(this);
                pageIndicatot.setLayoutParams(params);
                pageIndicators[i] = pageIndicatot;
                // The first dot starts highlighted because the pager opens on page 0.
                if (i == 0) {
                    ViewUtils6.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils6.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                }
                navigationGroup.addView(pageIndicators[i]);
            }
            navigationGroup.setVisibility(View.VISIBLE);
            // Removing before adding keeps a single registration when this method runs again from
            // onConfigurationChanged.
            buttonPager.removeOnPageChangeListener(pageChangeListener);
            buttonPager.addOnPageChangeListener(pageChangeListener);
            setTipVisibility(View.GONE);
        } else {
            // With everything on one page the listener is dropped, so onPageSelected never reads a
            // stale indicator array.
            buttonPager.removeOnPageChangeListener(pageChangeListener);
            setTipVisibility(View.VISIBLE);
            navigationGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the page dots in step with the pager: the selected page's dot gets the focused
     * drawable and the rest get the plain one.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pagePosition) {
            // Ignores positions outside the indicator array, which can exist when there are more
            // pages than dots.
            if (pagePosition >= 0 && pagePosition < pageIndicators.length) {
                for (int i = 0; i < pageIndicators.length; i++) {
                    ViewUtils6.setViewBackground(pageIndicators[pagePosition], R.drawable.icon_home_paging_fo_new);
                    if (pagePosition != i) {
                        ViewUtils6.setViewBackground(pageIndicators[i], R.drawable.icon_home_paging_new);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int pagePosition) {
        }
    }

    /**
     * Builds the multi-choice mode button. Its labels come from the light_mode array, and each
     * label pairs with the mode number sent to the device and a drawable in the same list
     * position.
     */
    private void initModeButton() {
        modeButton = new DeviceControlButton(this);
        modeButton.setType(DeviceControlButton.Type.MULTI);
        if (TextUtils.equals(productId, "100d")) {
            String[] modeNames = getResources().getStringArray(R.array.light_mode);
            // For "100d" modes 5 and 6 are left out, but the remaining values keep their original
            // numbers, so mode 7 still maps to modeNames[7] in getModeName.
            Integer[] test0 = {0, 1, 2, 3, 4, 7, 8, 9, 10};
            ArrayList<String> modeString = new ArrayList<>(1);
            ArrayList<Integer> modeInt = new ArrayList<>(Arrays.asList(test0));
            for (int i = 0; i < 9; i++) {
                // Indices past the end of the string array are skipped and logged, so the label
                // list can be shorter than the value and drawable lists.
                if (test0[i] < modeNames.length) {
                    modeString.add(modeNames[test0[i]]);
                } else {
                    LogUtil.e(true, TAG, "modeNames is OutOfBounds");
                }
            }
            Integer[] lightModeBg = {
                R.drawable.selector_mode_light,
                R.drawable.selector_guest_light,
                R.drawable.selector_rest_light,
                R.drawable.selector_movie_light,
                R.drawable.selector_meals_light,
                R.drawable.selector_work_light,
                R.drawable.selector_sleep_light,
                R.drawable.selector_read_light,
                R.drawable.selector_clean_light
            };
            modeButton.setItems(modeString, modeInt, Arrays.asList(lightModeBg));
            modeButton.setOnMultiClickListener(this);
            buttonList.add(modeButton);
        } else {
            String[] modeNames = getResources().getStringArray(R.array.light_mode);
            // Other products offer all eleven modes 0..10, and the labels are the whole light_mode
            // array in order.
            Integer[] test0 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
            ArrayList<String> modeString = new ArrayList<>(Arrays.asList(modeNames));
            ArrayList<Integer> modeInt = new ArrayList<>(Arrays.asList(test0));
            Integer[] lightModeBg = {
                R.drawable.selector_mode_light,
                R.drawable.selector_guest_light,
                R.drawable.selector_rest_light,
                R.drawable.selector_movie_light,
                R.drawable.selector_meals_light,
                R.drawable.selector_changing_light,
                R.drawable.selector_romantic_light,
                R.drawable.selector_work_light,
                R.drawable.selector_sleep_light,
                R.drawable.selector_read_light,
                R.drawable.selector_clean_light
            };
            modeButton.setItems(modeString, modeInt, Arrays.asList(lightModeBg));
            modeButton.setOnMultiClickListener(this);
            buttonList.add(modeButton);
        }
    }

    /**
     * Fired when the user picks a mode from the mode button; a non-integer value is ignored.
     */
    @Override
    public final void onValueSelected(DeviceControlButton button, Object value) {
        if ((value instanceof Integer) == false) {
            return;
        }
        int deviceMode = (Integer) value;
        // In experience mode nothing is sent and the title is not updated either, because the
        // return comes first.
        if (mIsUserExperience) {
            // 体验模式不发送属性到设备端
            return;
        }
        Map<String, Object> map = new HashMap<>(2);
        map.put("mode", deviceMode);
        // 点模式会打开灯，选择模式
        map.put("on", 1);
        // The title changes at once, without waiting for the device to report the new mode.
        updateModeTitle(deviceMode);
        sendPropertiesAndRefreshDelay(map);
    }

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView =
                LayoutInflater.from(BaseUtil2.getAppContext()).inflate(R.layout.activity_device_control_light_old, null);
        }
        return mContentView;
    }

    /**
     * Handles taps on the single-action buttons. The close button sends a power change, the timer
     * and countdown buttons open their dialogs, and the filament button toggles white versus
     * colour display.
     */
    @Override
    public void onClick(View view) {
        if (view == closeButton) {
            Map<String, Object> map = new HashMap<>(1);

            // closeButton is selected while the light is off (putService sets it when on == 0), so
            // a tap while selected asks the device to turn on and otherwise to turn off.
            if (closeButton.isSelected()) {
                map.put("on", 1);
            } else {
                map.put("on", 0);
            }
            if (!mIsUserExperience) {
                sendPropertiesAndRefreshDelay(map);
            }
        } else if (view == timerButton) {
            showDelayInfoDialog();
        } else if (view == countdownButton) {
            showTimerDialog();
        } else if (view == filamentButton) {
            // The white/colour toggle changes only the local display and tint; no property is sent
            // until the user moves the dial or picks a colour.
            boolean needSwitchLightMode = !filamentButton.isSelected();
            if (filamentButton != null) {
                filamentButton.setSelected(needSwitchLightMode);
                // 切换白灯/彩灯状态，即底色控制改变
                if (needSwitchLightMode) {
                    colorTempView.setVisibility(View.VISIBLE);
                    colorPicker.setVisibility(View.GONE);
                    filamentButton.setTitle(R.string.whithe_lightness);
                    // 更新mRed、mGreen、mBlue为白灯对应的rgb值
                    mRed = 253;
                    mGreen = 141;
                    mBlue = 2;
                    applyBrightness(mBrightness);
                } else {
                    colorTempView.setVisibility(View.GONE);
                    colorPicker.setVisibility(View.VISIBLE);
                    filamentButton.setTitle(R.string.colorful_lightness);
                    // Back in colour mode the tint follows the picker's current colour fields.
                    mRed = colorPicker.mRed;
                    mGreen = colorPicker.mGreen;
                    mBlue = colorPicker.mBlue;
                    applyBrightness(mBrightness);
                }
                viewLayout.setVisibility(View.VISIBLE);
            }
        } else {
            LogUtil.e(true, TAG, "button error");
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void finishPage() {
    }

    /**
     * Undoes the off-state look. Only widgets set to INVISIBLE by the off handling are shown
     * again, so whichever of the picker or dial was GONE for the white/colour choice stays hidden.
     */
    private void restoreOnState() {
        offCircle.setVisibility(View.GONE);
        closeButton.setSelected(false);
        closeButton.setTitle(R.string.device_control_close);
        modeButton.setEnabled(true);
        modeTextView.setVisibility(View.VISIBLE);
        updateModeTitle(modeValue);
        if (colorPicker.getVisibility() == View.INVISIBLE) {
            colorPicker.setVisibility(View.VISIBLE);
        }
        if (colorTempView.getVisibility() == View.INVISIBLE) {
            colorTempView.setVisibility(View.VISIBLE);
        }
        if (filamentButton != null) {
            filamentButton.setEnabled(true);
        }
        viewLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Modes 0..10 are stored and pushed to the mode button. Any other value, such as -1 from a
     * report with no mode, just re-shows the button's current value; for example, after
     * applyMode(0), applyMode(-1) shows mode 0 again.
     */
    final void applyMode(int mode) {
        if (mode >= 0 && mode <= 10) {
            updateModeTitle(mode);
            modeValue = mode;
            modeButton.setValue(modeValue);
        } else if (modeButton.getValue() instanceof Integer) {
            updateModeTitle((int) modeButton.getValue());
        }
    }

    /**
     * Builds the title status as the mode name, a space and the "mode" suffix; an empty name
     * clears the status.
     */
    private void updateModeTitle(int mode) {
        String status = getModeName(mode);

        if (!TextUtils.isEmpty(status)) {
            status = new StringBuilder(status).append(" ")
                .append(getString(R.string.set_mode_chooise)).toString();
            if (mTitle != null) {
                mTitle.setTitleStatusValue(status);
            }
        } else if (mTitle != null) {
            mTitle.setTitleStatusValue("");
        }
    }

    /**
     * Picks the entity type for a service id by comparing it with the ids DeviceTimeDelayUtils
     * finds for "current", "timer" and "delay" on this device; an unknown id gives null.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            return new CharacteristicsEntity();
        } else if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "timer"))) {
            return new TimerEntity();
        } else if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "delay"))) {
            return new DelayEntity();
        } else {
            LogUtil.e(true, TAG, "other serviceId");
            return null;
        }
    }

    /**
     * Clamps to 0..255, stores the value and moves the slider; it does not retint the background,
     * which applyBrightness does.
     */
    final void setBrightness(int brightness) {
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 255) {
            brightness = 255;
        }
        mBrightness = brightness;
        lampBackground.setCurrentProgress(brightness);
    }

    @Override
    public final void putService(String id, BaseServiceTypeEntity entity) {
        // Accepts the device's "current" service or the local "light" key used by
        // getInitServiceMap, and only a CharacteristicsEntity.
        if ((TextUtils.equals(id, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))
            || TextUtils.equals(id, "light")) && entity instanceof CharacteristicsEntity) {
            JSON.toJSONString(entity);
            CharacteristicsEntity lightProInfo = (CharacteristicsEntity) entity;
            if (lightProInfo instanceof CharacteristicsEntity) {
                CharacteristicsEntity current = lightProInfo;
                // A colour temperature inside the range means white-light mode: the dial is shown
                // and the tint is set to the fixed white value.
                if (current.getColorTemperature() >= colorTempMin && current.getColorTemperature() <= colorTempMax) {
                    if (filamentButton != null) {
                        filamentButton.setSelected(true);
                        filamentButton.setTitle(R.string.whithe_lightness);
                    }
                    // 获取到白灯时更新mRed、mGreen、mBlue为白灯对应的rgb值
                    mRed = 253;
                    mGreen = 141;
                    mBlue = 2;
                    // 模式 为0有更新角度
                    if (modeValue == 0) {
                        // 角度数据以最后一次id加设备id为key保存
                        String idLight = new StringBuilder(DataBaseApi.getInternalStorage("last_id")).append(
                            mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId()).toString();
                        // -1000 is the sentinel for no dial movement yet in this session, so the
                        // stored angle is overwritten only after a real selection.
                        if (colorTempAngle != -1000F) {
                            DataBaseApi.setInternalStorage(idLight, String.valueOf(colorTempAngle));
                        }
                        // 根据ID 获取色温角度数据
                        String angleValue = DataBaseApi.getInternalStorage(idLight);
                        // A missing or unparsable stored angle leaves the dial where it is.
                        if (!TextUtils.isEmpty(angleValue)) {
                            try {
                                colorTempView.setAngle(Float.parseFloat(angleValue));
                            } catch (NumberFormatException number) {
                                LogUtil.w(true, TAG, "NumberFormatException");
                            }
                        }
                    }
                    colorPicker.setVisibility(View.GONE);
                    colorTempView.setVisibility(View.VISIBLE);
                    colorTempView.setProgress(current.getColorTemperature());
                }
            }

            int r = lightProInfo.getRed();
            int g = lightProInfo.getGreen();
            int b = lightProInfo.getBlue();
            // RGB is checked after temperature, so a report that has both a valid temperature and
            // all three colour channels ends in colour mode; -1 in any channel means no colour was
            // reported.
            if (r != -1 && g != -1 && b != -1) {
                if (filamentButton != null) {
                    filamentButton.setSelected(false);
                    filamentButton.setTitle(R.string.colorful_lightness);
                }
                mRed = r;
                mGreen = g;
                mBlue = b;
                colorPicker.setVisibility(View.VISIBLE);
                colorTempView.setVisibility(View.GONE);
                colorPicker.setColor(Color.argb(255, r, g, b));
            }

            // setBrightness clamps to 0..255, then applyBrightness raises values under 25 to 25
            // for the tint; for example, a reported 10 is stored as 10 but the slider and tint use
            // 25.
            setBrightness(lightProInfo.getBrightness());
            applyBrightness(mBrightness);

            // A report without a mode resets the shown mode to 0 first, so the applyMode call
            // further down has a value to re-show.
            if (lightProInfo.getMode() == -1) {
                applyMode(0);
            }

            int on = lightProInfo.getOn();
            // Off state: the close button becomes an "open" button, mode and filament buttons are
            // disabled, and the controls are hidden with INVISIBLE so restoreOnState can tell them
            // apart from widgets that are GONE.
            if (on == 0) {
                mCurrentState = false;
                closeButton.setSelected(true);
                closeButton.setTitle(R.string.device_control_open);
                modeButton.setEnabled(false);
                if (filamentButton != null) {
                    filamentButton.setEnabled(false);
                }
                if (colorPicker.getVisibility() == View.VISIBLE) {
                    colorPicker.setVisibility(View.INVISIBLE);
                }
                if (colorTempView.getVisibility() == View.VISIBLE) {
                    colorTempView.setVisibility(View.INVISIBLE);
                }
                viewLayout.setVisibility(View.INVISIBLE);
                offCircle.setVisibility(View.VISIBLE);
                // Large screens use a separate off background; onConfigurationChanged swaps
                // between the two while the light is off.
                if (ScreenLayoutUtils.isScreenSpreaded(this)) {
                    backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off_large_screen));
                } else {
                    backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off));
                }
                this.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_light_gray));
                setWindowStatusBarColor(ContextCompat.getColor(this, R.color.color_light_gray));
                modeTextView.setVisibility(View.GONE);
                String content = getResources().getString(R.string.light_closed);
                if (mTitle != null) {
                    mTitle.setTitleStatusValue(content);
                }
            } else if (on == 1) {
                mCurrentState = true;
                restoreOnState();
            } else {
                // 未收到on字段时，按开灯状态处理
                if (!mCurrentState) {
                    mCurrentState = true;
                    restoreOnState();
                }
            }
            // applyMode overwrites the title status, so the off text is set again afterwards for
            // an off light.
            applyMode(lightProInfo.getMode());
            if (on == 0 && mTitle != null) {
                mTitle.setTitleStatusValue(getResources().getString(R.string.light_closed));
            }
        }
    }

    /**
     * Called as the picker's colour changes; sends the three channels to the device unless in
     * experience mode.
     */
    @Override
    public final void onColorChanged(int r, int g, int b) {
        if (!mIsUserExperience) {
            Map<String, Object> map = new HashMap<>(3);
            map.put("red", r);
            map.put("green", g);
            map.put("blue", b);
            sendPropertiesAndRefreshDelay(map);
        }
    }

    /**
     * Initial state before any report: light on, white RGB 255/255/255, brightness 100, under the
     * "light" key that putService also accepts.
     */
    @Override
    public final Map<String, BaseServiceTypeEntity> getInitServiceMap() {
        CharacteristicsEntity lightProInfo = new CharacteristicsEntity();
        lightProInfo.setOn(1);
        lightProInfo.setRed(255);
        lightProInfo.setGreen(255);
        lightProInfo.setBlue(255);
        lightProInfo.setBrightness(100);

        Map<String, BaseServiceTypeEntity> serviceMap = new LinkedHashMap<>(1);
        serviceMap.put("light", lightProInfo);
        return serviceMap;
    }

    /**
     * Converts brightness to alpha with 255 × (1 − b × 0.2 / 255), after clamping b to 25..255. b
     * = 25 gives about 250 and b = 255 gives about 204, so a brighter light makes a more
     * see-through tint. mBrightness is not changed here.
     */
    final void applyBrightness(int brightness) {
        // 处理亮度值区间异常值
        if (brightness < 25) {
            brightness = 25;
        } else if (brightness > 255) {
            brightness = 255;
        }

        mAlpha = (int) (255f * (1 - (float) brightness * 0.2f / 255f));
        applyColor();
        lampBackground.setCurrentProgress(brightness);
    }

    /**
     * One colour drives the title bar, the status bar and the background, so they always change
     * together.
     */
    private void applyColor() {
        int color = Color.argb(mAlpha, mRed, mGreen, mBlue);
        setTitleBackgroundColor(color);
        setWindowStatusBarColor(color);
        backgroundView.setBackgroundColor(color);
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        NewCustomTitle title = builder.build();
        title.setStyle(2);
        return title;
    }

    /**
     * A mode of -1 maps to the first name; any other out-of-range mode is logged and returns the
     * previous mModeName, which starts empty and so clears the title.
     */
    private String getModeName(int mode) {
        String[] modeNames = getResources().getStringArray(R.array.light_mode);
        if (mode >= 0 && mode < modeNames.length) {
            mModeName = modeNames[mode];
        } else if (mode == -1) {
            mModeName = modeNames[0];
        } else {
            LogUtil.e(true, TAG, "wrong modeValue");
        }
        return mModeName;
    }

    /**
     * Re-lays the button pager for the new screen width and swaps the off background only while
     * the light is off. The on-state tint is a plain colour, so it needs no change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 判断当前是否处在大屏展开状态
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            buttonPager.setViewCountOnEachPage(6);
            buttonPager.setAlignLeft(false);
            if (!mCurrentState) {
                backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off_large_screen));
            }
        } else {
            buttonPager.setViewCountOnEachPage(4);
            buttonPager.setAlignLeft(true);
            if (!mCurrentState) {
                backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_off));
            }
        }
        // The views are detached and added again so that the new per-page count takes effect, and
        // then the page indicators are rebuilt to match.
        buttonPager.removeAllViews();
        buttonPager.addViews(buttonList);
        buttonPager.pagerAdapter.notifyDataSetChanged();
        updatePageIndicators();
    }
}
