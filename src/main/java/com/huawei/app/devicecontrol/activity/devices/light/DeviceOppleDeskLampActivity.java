/*
 * Drives a desk lamp's control screen: it inflates one layout, builds control buttons from a
 * device profile, and repaints the screen to match the light's power and brightness. Device
 * reports arrive through putService, and user changes arrive through the pull view's progress
 * listener and onAction; both paths end in setBrightness and dealLightOnOffState. Those share
 * mAlphaValue and mColorRGB, which refreshColors joins into one ARGB color for the title, status
 * bar and background. User changes are also sent as properties, and buttons are paged four at a
 * time with indicator dots when more than one page is needed.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ControlButtonFactory3;
import cafebabe.DeviceProfileHelper;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils6;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 欧普台灯
 *
 */
public class DeviceOppleDeskLampActivity extends BaseDeviceActivity
               implements BaseControlButton.Callback2 {
    /**
     * tag
     */
    private static final String TAG =  DeviceOppleDeskLampActivity.class.getSimpleName();
    /**
     * 视图
     */
    private View mContentView;

    /**
     * ImageView
     */
    private ImageView mPressImage;

    /**
     * mHideBackground is an overlay whose alpha tracks brightness (0.1 to 0.5); mBackgroundView
     * takes the combined color, or a drawable while the light is off.
     */
    private View mHideBackground, mBackgroundView;

    /**
     * LampPullBackGroundView
     */
    private LampPullBackGroundView mLampPullView;

    /**
     * RelativeLayout
     */
    private RelativeLayout mBrightnessLayout;

    /**
     * CustomViewPager
     */
    private CustomViewPager mButtonPager;

    /**
     * The last button of type 1 found in initView; dealLightOnOffState binds 0 or 1 to it so it
     * shows the power state.
     */
    private BaseControlButton mPowerButton;

    private List<BaseControlButton> mButtonList;

    /**
     * Holds one indicator dot per button page; it is hidden when everything fits on a single page.
     */
    private LinearLayout mPointGroup;

    private String mProdId;

    /**
     * Two hex digits of alpha put in front of mColorRGB; "FF" while the light is off, and between
     * "7f" and "f2" after setBrightness.
     */
    private String mAlphaValue = "FF";

    /**
     * Six hex digits of RGB set by turnOnLight or turnOffLight; while it is null, refreshColors
     * does nothing.
     */
    private String mColorRGB;

    /**
     * Indicator dots indexed by page, created only when there are at least two pages; otherwise
     * null, which PageChangeListener checks for.
     */
    private ImageView[] mImageViews;

    /**
     * Views handed to the pager; the initial capacity is only a hint and the list grows with the
     * profile.
     */
    private List<View> mButtonViews = new ArrayList<>(5);

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // Each ID is resolved through DeviceTimeDelayUtils for this device and mapped to a fresh,
        // empty entity of the matching type; unknown IDs give null.
        if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            return new CharacteristicsEntity();
        } else if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "timer"))) {
            return new TimerEntity();
        } else if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "delay"))) {
            return new DelayEntity();
        } else {
            return null;
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity serviceType) {
        // Only the "current" service updates the screen; timer and delay reports are ignored here.
        if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            if (serviceType instanceof CharacteristicsEntity) {
                CharacteristicsEntity service = (CharacteristicsEntity) serviceType;
                int luminance = service.getBrightness();
                // Brightness is applied before power on purpose: turning off then resets the alpha
                // to "FF", while turning on keeps the alpha just computed.
                setBrightness(luminance);
                dealLightOnOffState(service.getOn());
            }
        }
    }

    /**
     * 处理灯开关的状态
     *
     * @param deviceOnOff 灯开关的状态参数
     */
    private void dealLightOnOffState(int deviceOnOff) {
        // Zero means off, and any other value counts as on.
        if (deviceOnOff == 0) {
            // 关灯
            turnOffLight();
            this.mCurrentState = false;
            if (mPowerButton != null) {
                mPowerButton.bindData(0);
            }
        } else {
            // 开灯
            turnOnLight();
            this.mCurrentState = true;
            if (mPowerButton != null) {
                mPowerButton.bindData(1);
            }
        }
    }

    @Override
    public final void init() {}

    @Override
    public final void initView() {
        // initContentView may already have inflated the layout, so the same instance is reused and
        // not inflated twice.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_opple_desk_lamp, null);
        }
        mButtonPager = mContentView.findViewById(R.id.device_control_opple_new_light_button_container);
        mButtonPager.setAlignLeft(false);
        mButtonPager.setViewCountOnEachPage(4);
        mBackgroundView = mContentView.findViewById(R.id.opple_new_light_bg);
        mHideBackground = mContentView.findViewById(R.id.opple_new_light_hide_bg);
        mLampPullView = mContentView.findViewById(R.id.opple_light_lamp_background);
        // A drag on the lamp updates the screen at once and then sends only the "brightness"
        // property.
        mLampPullView.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressValueChanged(int current) {
                setBrightness(current);
                Map<String, Object> currentMap = new HashMap<>(1);
                currentMap.put("brightness", current);
                sendPropertiesAndRefreshDelay(currentMap);
            }
        });
        mPressImage = findViewById(R.id.opple_light_lamp_background_press);
        mBrightnessLayout = mContentView.findViewById(R.id.opple_new_light_brightness_layout);
        mBrightnessLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches on the brightness area are forwarded to the pull view; returning false
                // leaves the event unconsumed by the layout.
                mLampPullView.onTouchEvent(motionEvent);
                return false;
            }
        });
        mPointGroup = mContentView.findViewById(R.id.device_control_opple_new_light_point_group);

        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProdId = mDeviceInfo.getDeviceInfo().getProductId();
        }

        if (mProdId != null) {
            // The configuration is looked up by a fixed key, not by the product ID, although the
            // product ID is used as the cache key.
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig("101R");
            if (mProfileConfig != null) {
                DeviceProfileHelper.cacheRelatedFields(mProdId, mProfileConfig);
            }
        } else {
            mProfileConfig = createDefaultProfileConfig();
        }

        // After this branch, mProfileConfig is never null, because a failed lookup falls back to
        // the built-in default.
        if (mProfileConfig != null) {
            ControlButtonFactory3 buttonFactory3 = new ControlButtonFactory3();
            mButtonList = buttonFactory3.createButtons(this, mProfileConfig);
        } else {
            mProfileConfig = createDefaultProfileConfig();
            ControlButtonFactory3 factory3 = new ControlButtonFactory3();
            mButtonList = factory3.createButtons(this, mProfileConfig);
        }

        mTitle.setStyle(2);

        setTipVisibility(View.GONE);

        if (mButtonList != null) {
            if (!mButtonList.isEmpty()) {
                for (BaseControlButton buttonItem : mButtonList) {
                    if (buttonItem == null || buttonItem == null) {
                        continue;
                    }

                    mButtonViews.add(buttonItem);
                    // Type 1 marks the power button; the types for timer (3) and delay (2) are
                    // handled in onControlButtonClick.
                    if (buttonItem.getType() == 1) {
                        mPowerButton = buttonItem;
                    } else {
                        Logger.debug(true, TAG, "addButtonToLocation other type");
                    }
                    buttonItem.setButtonClickCallback(this);
                }
            }
            mButtonPager.addViews(mButtonViews);
            mButtonPager.pagerAdapter.notifyDataSetChanged();
        }

        // Ceiling division to match four views per page: 5 buttons give (5+3)/4 = 2 pages, 4 give
        // 1, and 0 give 0.
        int pagerNumber = (mButtonViews.size() + 3) / 4;
        if (pagerNumber > 1) {
            mImageViews = new ImageView[pagerNumber];
            // Each dot is 6dp square with a 4dp left margin; the first dot starts out highlighted
            // because the pager opens on page 0.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenLayoutUtils
                .dipToPxAppContext(6.0F), ScreenLayoutUtils.dipToPxAppContext(6.0F));
            params.setMargins(ScreenLayoutUtils.dipToPxAppContext(4.0F), 0, 0, 0);
            for (int i = 0; i < pagerNumber; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(params);
                mImageViews[i] = imageView;
                if (i == 0) {
                    ViewUtils6.setViewBackground(mImageViews[i], R.drawable.icon_home_paging_fo_new);
                } else {
                    ViewUtils6.setViewBackground(mImageViews[i], R.drawable.icon_home_paging_new);
                }
                mPointGroup.addView(mImageViews[i]);
            }

            mButtonPager.addOnPageChangeListener(new PageChangeListener());
            setTipVisibility(View.GONE);
        } else {
            // With one page or none there is nothing to switch between, so the dots are hidden and
            // the tip is shown.
            mPointGroup.setVisibility(View.GONE);
            setTipVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void finishPage() {}

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_opple_desk_lamp, null);
        }
        return mContentView;
    }

    /**
     * turnOnLight
     */
    private void turnOnLight() {
        mLampPullView.setVisibility(View.VISIBLE);
        mPressImage.setVisibility(View.VISIBLE);
        // Brightness is read again from the cached "light" entity; if that entry is missing or of
        // another type, the alpha from the last setBrightness stays.
        BaseServiceTypeEntity service = mServiceTypeMap.get("light");
        if (service instanceof CharacteristicsEntity) {
            setBrightness(((CharacteristicsEntity) service).getBrightness());
        }
        mHideBackground.setVisibility(View.GONE);
        mColorRGB = "575564";
        refreshColors();
    }

    /**
     * turnOffLight
     */
    private void turnOffLight() {
        String statusClose = getResources().getString(R.string.opple_new_light_closed);
        if (mTitle != null) {
            mTitle.setTitleStatusValue(statusClose);
        }
        // The alpha is reset so the off color is drawn fully opaque; the background gets a
        // drawable, and refreshColors leaves it alone.
        mAlphaValue = "FF";
        mLampPullView.setVisibility(View.GONE);
        mPressImage.setVisibility(View.GONE);
        mHideBackground.setVisibility(View.GONE);
        mBackgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_guanji));
        mColorRGB = "959eb9";
        refreshColors();
    }

    /**
     * setBrightness
     *
     * @param current current
     */
    private void setBrightness(int current) {
        // Values are clamped to 25..255. At 255 the overlay alpha is 0.4+0.1 = 0.5 and the color
        // alpha is (1-0.5)*255 = 127.5, giving "7f"; at 25 they are about 0.139 and 242, giving
        // "f2".
        if (current < 25) {
            current = 25;
        } else if (current > 255) {
            current = 255;
        }
        mHideBackground.setAlpha(((float) 0.4 * current / 255) + (float) 0.1);
        // Because of the clamp the result always stays between 127 and 242, so toHexString always
        // gives two digits and the parsed string is a valid 8-digit ARGB color.
        mAlphaValue = Integer.toHexString((int) ((1 - (float) 0.5 * current / 255) * 255));
        refreshColors();
        mLampPullView.setCurrentProgress(current);
    }

    /**
     * Refresh color.
     */
    private void refreshColors() {
        if (mColorRGB != null) {
            int color = Color.parseColor("#" + mAlphaValue + mColorRGB);
            setTitleBackgroundColor(color);
            setWindowStatusBarColor(color);
            // The off color only tints the title and status bar, since turnOffLight has already
            // put a drawable on the background.
            if (!"959eb9".equals(mColorRGB)) {
                mBackgroundView.setBackgroundColor(color);
            }
        }
    }

    @Override
    public final void release() {}

    @Override
    public final void onAction(BaseControlButton button, String serviceId, String propertyName,
                         Object data) {
        // A power change from a button updates the screen locally before the command is sent, so
        // the UI does not wait for the device report.
        if (TextUtils.equals(serviceId, "light")) {
            if (TextUtils.equals(propertyName, "on") && data instanceof Integer) {
                dealLightOnOffState((int) data);
            }
        }

        // In user-experience mode nothing is sent; only the local screen changes. The map key is
        // the property name alone, and serviceId is not included.
        if (!mIsUserExperience) {
            Map<String, Object> currentMap = new HashMap<>(1);
            currentMap.put(propertyName, data);
            sendPropertiesAndRefreshDelay(currentMap);
        }
    }

    @Override
    public final void onControlButtonClick(BaseControlButton button) {
        if (button == null) {
            return;
        }
        if (button.getType() == 3) {
            showTimerDialog();
        } else if (button.getType() == 2) {
            showDelayInfoDialog();
        } else {
            Logger.debug(true, TAG, "other type");
        }
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    /**
     * Builds a minimal profile with one "light" service that has the "on", "timer" and "delay"
     * characteristics, used when no stored profile is available.
     */
    private static DeviceProfileConfig createDefaultProfileConfig() {
        DeviceProfileConfig config = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(1);
        config.setServices(services);

        // 灯
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setServiceId("light");
        List<CharacteristicInfo> characteristicInfos = new ArrayList<>(3);
        serviceInfo.setCharacteristics(characteristicInfos);

        // 电源
        CharacteristicInfo characteristic = new CharacteristicInfo();
        characteristic.setCharacteristicName("on");
        characteristicInfos.add(characteristic);

        // 定时
        CharacteristicInfo characteristic2 = new CharacteristicInfo();
        characteristic2.setCharacteristicName("timer");
        characteristicInfos.add(characteristic2);

        // 延时
        CharacteristicInfo characteristic3 = new CharacteristicInfo();
        characteristic3.setCharacteristicName("delay");
        characteristicInfos.add(characteristic3);

        services.add(serviceInfo);
        return config;
    }

    /**
     * PageChangeListener
     *
     */
    final class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Highlights the dot for the selected page and resets all the others; positions outside
         * the dot array are ignored.
         */
        @Override
        public void onPageSelected(int position) {
            if (mImageViews == null) {
                return;
            }
            if (position < 0 || position >= mImageViews.length) {
                return;
            }
            ViewUtils6.setViewBackground(mImageViews[position], R.drawable.icon_home_paging_fo_new);
            for (int i = 0; i < mImageViews.length; i++) {
                if (position != i) {
                    ViewUtils6.setViewBackground(mImageViews[i], R.drawable.icon_home_paging_new);
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
