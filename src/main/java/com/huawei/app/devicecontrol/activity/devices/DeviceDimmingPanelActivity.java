/*
 * Shows a dimming light's control panel: a power switch button and a brightness dial, both driven
 * by the device's service data. getService hands the base class an empty entity for each service
 * type it knows. putService takes the filled entity back and updates the switch and the dial. User
 * actions leave through sendControlAction: the dial's listener sends brightness, and onAction
 * sends whatever a control button reports. The views come from one inflated layout held in
 * mContentView, so initView must run before putService touches the dial or the background.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.LightControlViewFactory;

import com.huawei.app.devicecontrol.view.custom.BrightnessRegulatorView;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调光面板
 */
public class DeviceDimmingPanelActivity extends BaseDeviceActivity
    implements BaseControlButton.Callback2 {
    private static final String TAG = DeviceDimmingPanelActivity.class.getSimpleName();

    private RelativeLayout backgroundLayout;

    private BrightnessRegulatorView brightnessRegulator;

    private TextView modeText;

    private CustomViewGroup customViewGroup;

    private View mContentView;

    private BaseControlButton switchButton;

    private DeviceProfileConfig profileConfig;

    private List<BaseControlButton> controlButtons;

    /**
     * Returns a fresh, empty entity for "switch" or "brightness" and null for any other service
     * type, so only these two services get parsed for this panel.
     */
    @Override
    public BaseServiceTypeEntity getService(@NonNull String serviceType) {
        if (TextUtils.equals(serviceType, "switch")) {
            return new BinarySwitchEntity();
        }
        if (TextUtils.equals(serviceType, "brightness")) {
            return new BrightnessEntity();
        }
        return null;
    }

    @Override
    public void putService(String serviceType, BaseServiceTypeEntity entity) {
        // An empty type or a missing entity is ignored, and a type that does not match its entity
        // class falls through without any change.
        if (TextUtils.isEmpty(serviceType) || entity == null) {
            return;
        }
        if (TextUtils.equals("switch", serviceType)) {
            if (!(entity instanceof BinarySwitchEntity)) {
                return;
            }
            BinarySwitchEntity binarySwitch = (BinarySwitchEntity) entity;
            // switchButton stays null when the factory made no button of type 1, so the UI power
            // state is still updated without it.
            if (switchButton != null) {
                switchButton.bindData(binarySwitch.getPowerSwitchOnState());
            }
            // Only a state of exactly 1 counts as on; 0 or any other value switches the panel to
            // its off look.
            setPowerState(binarySwitch.getPowerSwitchOnState() == 1);
        } else if (TextUtils.equals("brightness", serviceType)
            && entity instanceof BrightnessEntity) {
            int brightnessValue = ((BrightnessEntity) entity).getBrightness();
            // Clamps the reported brightness to the dial's range of 0..255; for example, 300
            // becomes 255 and -5 becomes 0.
            if (brightnessValue < 0) {
                brightnessValue = 0;
            } else if (brightnessValue > 255) {
                brightnessValue = 255;
            }
            brightnessRegulator.setProgress(brightnessValue);
        }
    }

    /**
     * Records the power state in mCurrentState and swaps the look: when on, the title, status bar
     * and background turn blue and the dial and mode label show. When off, the dial and label are
     * hidden and a drawable background with light-gray bars is used.
     */
    private void setPowerState(boolean isOpen) {
        mCurrentState = isOpen;
        if (isOpen) {
            setTitleBackgroundColor(ContextCompat.getColor(this, R.color.blue_link));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.blue_link));
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_link));
            brightnessRegulator.setVisibility(View.VISIBLE);
            modeText.setVisibility(View.VISIBLE);
        } else {
            brightnessRegulator.setVisibility(View.GONE);
            modeText.setVisibility(View.GONE);
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_guanji));
            setTitleBackgroundColor(ContextCompat.getColor(this, R.color.color_light_gray));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.color_light_gray));
        }
    }

    @Override
    protected void initView() {
        mTitle.setStyle(2);
        // initContentView may already have inflated the layout; reusing it keeps the views found
        // here inside the layout that is actually displayed.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.activity_device_dimming_panel, null);
        }
        brightnessRegulator = (BrightnessRegulatorView) mContentView.findViewById(R.id.new_light_brightnessregulator);
        // Each brightness picked on the dial is sent at once as a one-entry map under the
        // "brightness" service.
        brightnessRegulator.setOnBrightnessSelectedListener(brightness -> {
            Map<String, Object> data = new HashMap<>(1);
            data.put("brightness", brightness);
            sendControlAction("brightness", data);
        });
        brightnessRegulator.setPaintAlpha(12);
        modeText = (TextView) mContentView.findViewById(R.id.new_light_mode);
        backgroundLayout = (RelativeLayout) mContentView.findViewById(R.id.new_light_bg);
        customViewGroup = mContentView.findViewById(R.id.hw_other_device_custom_view_group);
        customViewGroup.setColumn(4);
        customViewGroup.setBoundaryLineVisible(false);
        customViewGroup.setAlignLeft(false);

        // If no profile is stored for "103Z", a minimal one is built by hand: service "switch"
        // with characteristic "on", and service "brightness" with characteristic "brightness". The
        // button factory then still has something to build from.
        profileConfig = DeviceProfileManager.getDeviceProfileConfig("103Z");
        if (profileConfig == null) {
            DeviceProfileConfig deviceProfileConfig = new DeviceProfileConfig();
            List<ServiceInfo> serviceInfoList = new ArrayList<>(1);
            deviceProfileConfig.setServices(serviceInfoList);
            // add switch
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("switch");
            List<CharacteristicInfo> characteristicInfoList = new ArrayList<>(1);
            serviceInfo.setCharacteristics(characteristicInfoList);
            CharacteristicInfo characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("on");
            characteristicInfoList.add(characteristicInfo);
            serviceInfoList.add(serviceInfo);
            // add brightness
            serviceInfo = new ServiceInfo();
            serviceInfo.setServiceId("brightness");
            characteristicInfoList = new ArrayList<>(1);
            serviceInfo.setCharacteristics(characteristicInfoList);
            characteristicInfo = new CharacteristicInfo();
            characteristicInfo.setCharacteristicName("brightness");
            characteristicInfoList.add(characteristicInfo);
            serviceInfoList.add(serviceInfo);
            profileConfig = deviceProfileConfig;
        }
        modeText.setText(R.string.brightness_control);
        // The buttons are built from whichever profile was found or built above, then attached to
        // the grid by bindControlButtons.
        controlButtons = new LightControlViewFactory().createButtons(this, profileConfig);
        bindControlButtons();
        // Sets a neutral starting colour for the title and status bar; setPowerState replaces it
        // once the switch state arrives through putService.
        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.keyword_summary_ai_control_instructions));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.keyword_summary_ai_control_instructions));
    }

    /**
     * Every button gets this activity as its click callback, but only buttons of type 1 are added
     * to the four-column grid and kept as switchButton. If several have type 1, the last one is
     * kept.
     */
    private void bindControlButtons() {
        if (controlButtons != null) {
            for (BaseControlButton controlButton : controlButtons) {
                if (controlButton.getType() == 1) {
                    switchButton = controlButton;
                    customViewGroup.addView(controlButton);
                }
                controlButton.setButtonClickCallback(this);
            }
        }
    }

    @Override
    protected View initContentView() {
        // Inflates lazily and shares the result with initView, so whichever runs first creates the
        // layout only once.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(AppContextHolder.getAppContext()).inflate(R.layout.activity_device_dimming_panel, null);
        }
        return mContentView;
    }

    @Override
    public void onAction(BaseControlButton view, String serviceId, String characterId, Object value) {
        if (TextUtils.equals("switch", serviceId) && value instanceof Integer) {
            setPowerState((Integer) value == 1);
        }
        Map<String, Object> data = new HashMap<>(1);
        data.put(characterId, value);
        sendControlAction(serviceId, data);
    }

    @Override
    public void onControlButtonClick(BaseControlButton controlButton) {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void release() {

    }

    @Override
    public void finishPage() {

    }
}
