/*
 * Shows a color-temperature panel anchored to the bottom of the screen and sends the chosen value,
 * in kelvin, to a light. While the picker shows a value, the kelvin label updates and setMode
 * highlights the preset button whose range holds it. A committed value goes through
 * onTemperatureChanged, which locks the five preset buttons and shows a loading dialog until
 * finishPage or a device report in putService unlocks them. Each preset button sends a fixed value
 * from PRESET_TEMPERATURES.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.Logger;
import cafebabe.TextEscapeUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.color.ColorTemperatureViewPlus;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;
import java.util.Map;

public class LightColorTemperatureActivity extends BaseDeviceActivity implements View.OnClickListener {
    private static final String TAG = LightColorTemperatureActivity.class.getSimpleName();
    /**
     * Values for preset buttons 1 to 5, in button order. Each lies inside its own button's range
     * in setMode, e.g. 3700 for button 3 (3500 to 3999), so applying a preset highlights that
     * button.
     */
    private static final int[] PRESET_TEMPERATURES = {2700, 5500, 3700, 4800, 4300};
    private View mRootView;
    private View dialogTimeLayout;
    private ImageView exitButton;
    private ColorTemperatureViewPlus temperaturePicker;
    private TextView temperatureText;
    private ImageView presetButton1;
    private ImageView presetButton2;
    private ImageView presetButton3;
    private ImageView presetButton4;
    private ImageView presetButton5;
    private LoadDialog loadDialog;

    /**
     * 跳转到色温页面
     *
     * @param mContext   context
     * @param deviceInfo deviceInfo
     */
    public static void start3(Context mContext, HiLinkDeviceEntity deviceInfo) {
        // Returns silently on null arguments. Otherwise it passes the device id and, when the
        // database has a record for the id stored as "last_id", the cached device info.
        if (mContext == null || deviceInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(mContext.getPackageName(), LightColorTemperatureActivity.class.getName());
        intent.putExtra("device_id", deviceInfo.getDeviceId());
        DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), null,
                deviceInfo.getDeviceId());
        if (deviceInfoTable != null) {
            intent.putExtra("transfer_device_info_flag", deviceInfoTable.getDeviceInfo());
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate runs.
        overridePendingTransition(R.anim.bottom_in_anim, R.anim.close_exit);
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
        if (window != null) {
            // Styles the window as a full-width sheet at the bottom and dims what lies behind it
            // to a dim amount of 0.2.
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2F);

            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.alpha = 0.9999F;

            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        // Created once here and reused for every temperature command sent from this page.
        loadDialog = new LoadDialog(this);
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.IDS_device_control_device_is_controling_1);
        }
    }

    @Override
    public final boolean isUiPlusStyle() {
        return true;
    }

    @Override
    public final void initView() {
        mTitle.setVisibility(View.GONE);
        mRootView = super.mRootView;
        // Views are looked up through the activity itself rather than through a kept content view.
        dialogTimeLayout = findViewById(R.id.ll_colortemp_dialog_time);
        exitButton = findViewById(R.id.colortemp_exit);
        temperaturePicker = findViewById(R.id.colortemp_plus);
        temperatureText = findViewById(R.id.colortemp_tempshow);
        presetButton1 = findViewById(R.id.colortemp_save_1);
        presetButton1.setOnClickListener(this);
        presetButton2 = findViewById(R.id.colortemp_save_2);
        presetButton2.setOnClickListener(this);
        presetButton3 = findViewById(R.id.colortemp_save_3);
        presetButton3.setOnClickListener(this);
        presetButton4 = findViewById(R.id.colortemp_save_4);
        presetButton4.setOnClickListener(this);
        presetButton5 = findViewById(R.id.colortemp_save_5);
        presetButton5.setOnClickListener(this);
    }

    @Override
    public final void init() {
        // Only committed values go to the device. The show listener below just updates the label
        // and the highlight, e.g. 4300 shows "4300K" and highlights button 5.
        temperaturePicker.setOnTemperatureChangedListener(this::onTemperatureChanged);

        // 实时显示刷新
        temperaturePicker.setTemperatureShowListener(temperature -> {
            temperatureText.setText(TextEscapeUtils.concat(String.valueOf(temperature), "K"));
            setMode(temperature);
        });

        exitButton.setOnClickListener(view -> finish());
        mRootView.setOnClickListener(view -> finish());
        // The empty listener consumes taps on the panel layout, so they are not handled as
        // root-view taps that close the page.
        dialogTimeLayout.setOnClickListener(view -> {});
    }

    // 当用户选择一个色温时回调
    private void onTemperatureChanged(final int temperature) {
        // Disables the preset buttons and shows the dialog before sending. The map switches the
        // light on together with the new colorTemperature.
        setButtonsEnabled(false);
        loadDialog.show();
        Map<String, Object> propertyMap = new HashMap<>(2);
        propertyMap.put("on", 1);
        propertyMap.put("colorTemperature", temperature);
        sendPropertiesAndRefreshDelay(propertyMap);
    }

    @Override
    public final View initContentView() {
        // Inflates a new view on every call.
        return LayoutInflater.from(BaseUtil.getAppContext()).inflate(R.layout.layout_light_temperature, null);
    }

    @Override
    public final void finishPage() {
        // Re-enables the preset buttons and hides the dialog shown by onTemperatureChanged.
        setButtonsEnabled(true);
        loadDialog.dismiss();
    }

    @Override
    public final void release() {
        // Nothing to do.
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull final String serviceId) {
        // Answers only for the service id that the device maps to "current"; any other id yields
        // null.
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"), serviceId)) {
            return new CharacteristicsEntity();
        }
        return null;
    }

    @Override
    public final void putService(final String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if ((TextUtils.equals(serviceId, "light") || TextUtils.equals(serviceId,
                DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) && baseServiceTypeEntity instanceof CharacteristicsEntity) {
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) baseServiceTypeEntity;
            // A reported colorTemperature of -1 puts the picker at 6500. setMode still gets -1,
            // which is in no button's range, so every preset shows unselected.
            if (characteristicsEntity.getColorTemperature() == -1) {
                temperaturePicker.setTemperature(6500);
            } else {
                temperaturePicker.setTemperature(characteristicsEntity.getColorTemperature());
            }
            setMode(characteristicsEntity.getColorTemperature());
        }
        // A report for any service ends a pending command: if the dialog is showing, the buttons
        // are re-enabled and the dialog is dismissed.
        if (loadDialog.isShowing()) {
            setButtonsEnabled(true);
            loadDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == presetButton1) {
            applyPreset(0);
        } else if (view == presetButton2) {
            applyPreset(1);
        } else if (view == presetButton3) {
            applyPreset(2);
        } else if (view == presetButton4) {
            applyPreset(3);
        } else if (view == presetButton5) {
            applyPreset(4);
        } else {
            // Any other view that reaches this listener is only logged.
            Logger.warn(true, TAG, "Invalid click");
        }
    }

    private void applyPreset(final int index) {
        // Indices outside 0 to 4 are ignored. The picker, the highlight and the device are updated
        // in that order, e.g. index 3 moves the picker to 4800, highlights button 4 and sends
        // 4800.
        if (index >= 0 && index < PRESET_TEMPERATURES.length) {
            temperaturePicker.setTemperature(PRESET_TEMPERATURES[index]);
            setMode(PRESET_TEMPERATURES[index]);
            onTemperatureChanged(PRESET_TEMPERATURES[index]);
        }
    }

    /**
     * Ranges: button 1 is 2700 to 3499, button 3 is 3500 to 3999, button 5 is 4000 to 4499, button
     * 4 is 4500 to 4999, and button 2 is 5000 to 5500 inclusive. They do not overlap, so at most
     * one button is highlighted, and values below 2700 or above 5500 highlight none; e.g. 5200
     * selects button 2.
     */
    private void setMode(final int temperatureShow) {
        // Mode One
        if (temperatureShow >= 2700 && temperatureShow < 3500) {
            presetButton1.setImageResource(R.drawable.ic_sunlight_01_s);
        } else {
            presetButton1.setImageResource(R.drawable.ic_sunlight_01);
        }
        // Mode Two
        if (temperatureShow >= 5000 && temperatureShow <= 5500) {
            presetButton2.setImageResource(R.drawable.ic_sunlight_02_s);
        } else {
            presetButton2.setImageResource(R.drawable.ic_sunlight_02);
        }
        // Mode Three
        if (temperatureShow >= 3500 && temperatureShow < 4000) {
            presetButton3.setImageResource(R.drawable.ic_sunlight_03_s);
        } else {
            presetButton3.setImageResource(R.drawable.ic_sunlight_03);
        }
        // Mode Four
        if (temperatureShow >= 4500 && temperatureShow < 5000) {
            presetButton4.setImageResource(R.drawable.ic_sunlight_04_s);
        } else {
            presetButton4.setImageResource(R.drawable.ic_sunlight_04);
        }
        // Mode Five
        if (temperatureShow >= 4000 && temperatureShow < 4500) {
            presetButton5.setImageResource(R.drawable.ic_sunlight_05_s);
        } else {
            presetButton5.setImageResource(R.drawable.ic_sunlight_05);
        }
    }

    /**
     * Only the five preset buttons are toggled; the temperature picker stays usable while a
     * command is pending.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        // 设置按钮禁止连续快速点击
        presetButton1.setEnabled(isEnabled);
        presetButton2.setEnabled(isEnabled);
        presetButton3.setEnabled(isEnabled);
        presetButton4.setEnabled(isEnabled);
        presetButton5.setEnabled(isEnabled);
    }

    /**
     * 关闭页面并播放退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied right after super.finish, pairing with the enter animation
        // set in onCreate.
        overridePendingTransition(R.anim.open_exit, R.anim.bottom_out_anim);
    }
}
