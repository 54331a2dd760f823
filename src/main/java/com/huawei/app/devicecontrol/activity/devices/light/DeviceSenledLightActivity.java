/*
 * Drives a light control screen: it inflates one layout, binds its views, and turns power taps and
 * seek-bar releases into "switch" and "brightness" commands through sendControlAction. Reported
 * device state arrives in putService as entities of the kinds getService creates. putService keeps
 * the switch state in both opened and mCurrentState, and onCountDownTick reads mCurrentState to
 * label a running timer as a delayed off or a delayed on. onCountDownTick shows the countdown and
 * narrows the name label, while showOverlayStatus hides the countdown and restores the label to
 * full width.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceRuleHelper;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.DisplayUtils2;
import cafebabe.TextEscapeUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.SenledBrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.SenledSwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeviceSenledLightActivity extends BaseDeviceActivity implements View.OnClickListener {
    static final String TAG = DeviceSenledLightActivity.class.getSimpleName();
    TextView brightnessValue;

    private View mContentView;
    private RelativeLayout statueColumn;
    private ImageView statueImage;
    private ImageView powerButton;
    private AppCompatSeekBar brightnessSeekBar;
    private TextView deviceStatus;
    private TextView brightnessText;

    private TextView shiningTime;
    private TextView timeStatus;
    private TextView timingText;
    private TextView timerTitle;
    private ImageView timingImage;
    private TextView deviceDescribe;

    /**
     * Mirrors the last switch state reported through putService, not the last tap, so the power
     * button always asks for the opposite of what the device last reported.
     */
    private boolean opened = false;

    @Override
    public final void onCountDownTick(long hour, long min, long second) {
        shiningTime.setVisibility(View.VISIBLE);
        timeStatus.setVisibility(View.VISIBLE);
        timingText.setVisibility(View.VISIBLE);
        String text = TextEscapeUtils.concat(String.format(Locale.ENGLISH, "%02d", hour), ":",
            String.format(Locale.ENGLISH, "%02d", min), ":", String.format(Locale.ENGLISH, "%02d", second));

        timingText.setText(text);
        shiningTime.setText(text);
        timingImage.setImageResource(R.drawable.ic_public_cutdown_on);
        timerTitle.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
        // mCurrentState is true after a switch report with on == 1, so a timer running on a lit
        // light is shown as delayed off, and otherwise as delayed on.
        if (mCurrentState) {
            timerTitle.setText(getString(R.string.senled_delay_off));
            timeStatus.setText(getString(R.string.senled_delay_off));
        } else {
            timerTitle.setText(getString(R.string.senled_delay_on));
            timeStatus.setText(getString(R.string.senled_delay_on));
        }
        // Narrows the device name label so it leaves room for the countdown views made visible
        // above.
        setDescribeWidth(false);
    }

    @Override
    public final void showOverlayStatus(int onOff) {
        shiningTime.setVisibility(View.GONE);
        timeStatus.setVisibility(View.GONE);
        timingText.setVisibility(View.GONE);
        timerTitle.setText(getString(R.string.senled_timer));
        timeStatus.setText("");
        shiningTime.setText("");
        timingText.setText("");
        timingImage.setImageResource(R.drawable.ic_public_cutdown_off);
        timerTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        setDescribeWidth(true);
    }

    @Override
    public final void finishPage() {
    }

    @Override
    public final void initView() {
        // Reuses the view from initContentView if that ran first; both inflate the same layout, so
        // whichever runs first creates it and the other only finds it.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_senled_light, null);
        }

        powerButton = mContentView.findViewById(R.id.shiningmoon_powerButton);
        deviceStatus = mContentView.findViewById(R.id.device_status);
        deviceDescribe = mContentView.findViewById(R.id.device_describe);
        brightnessText = mContentView.findViewById(R.id.shiningmoon_brightness_text);
        brightnessValue = mContentView.findViewById(R.id.shining_brightness);
        brightnessSeekBar = mContentView.findViewById(R.id.brightness_seekbar);

        timingText = mContentView.findViewById(R.id.timing);
        timerTitle = mContentView.findViewById(R.id.timer_title);
        timingImage = mContentView.findViewById(R.id.timing_image);

        statueColumn = mContentView.findViewById(R.id.statue_column);
        shiningTime = mContentView.findViewById(R.id.shining_time);
        timeStatus = mContentView.findViewById(R.id.shiningmoon_time_status);
        statueImage = mContentView.findViewById(R.id.light_statue_image);
        // Sets the status image to a square whose side is the display width.
        ViewGroup.LayoutParams params = statueImage.getLayoutParams();
        params.width = DisplayUtils2.getDisplayWidth();
        params.height = DisplayUtils2.getDisplayWidth();
        statueImage.setLayoutParams(params);

        powerButton.setOnClickListener(this);
        timingImage.setOnClickListener(this);

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brightnessValue.setText(TextEscapeUtils.concat(progress, "%"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A command is sent only when the user releases the thumb, so one drag sends a
                // single brightness value rather than one per step.
                if (seekBar == null) {
                    return;
                }
                Map<String, Object> serviceInfo = new HashMap<>(1);
                serviceInfo.put("brightness", seekBar.getProgress());
                sendControlAction("brightness", serviceInfo);
            }
        });
    }

    @Override
    public final void init() {
        // mTitle and mDeviceInfo come from BaseDeviceActivity, which must have set them before
        // this runs.
        mTitle.setStyle(2);
        mTitle.setTitleVisibility(3);

        if (mDeviceInfo != null) {
            String deviceName = mDeviceInfo.getDeviceName();
            // An empty name leaves the layout's default text in place.
            if (!TextUtils.isEmpty(deviceName)) {
                deviceDescribe.setText(deviceName);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.shiningmoon_powerButton) {
            // The command carries the opposite of the reported state: on 0 when opened, on 1
            // otherwise. opened is not flipped here; it changes only when the device's new switch
            // state reaches putService.
            if (opened) {
                Map<String, Object> serviceInfo = new HashMap<>(1);
                serviceInfo.put("on", 0);
                sendControlAction("switch", serviceInfo);
            } else {
                Map<String, Object> serviceInfo = new HashMap<>(1);
                serviceInfo.put("on", 1);
                sendControlAction("switch", serviceInfo);
            }
        } else if (view.getId() == R.id.timing_image) {
            showDelayInfoDialog();
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_senled_light, null);
        }
        return mContentView;
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceType) {
        // Returns a fresh, empty entity for each known service type, and null for an empty or
        // unknown type.
        if (TextUtils.isEmpty(serviceType)) {
            return null;
        }
        if ("switch".equals(serviceType)) {
            return new SenledSwitchEntity();
        } else if ("brightness".equals(serviceType)) {
            return new SenledBrightnessEntity();
        } else if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "delay"), serviceType)) { // 定时
            return new DelayEntity();
        }
        return null;
    }

    @Override
    public final void putService(String sType, BaseServiceTypeEntity entity) {
        // An entity is applied only when both the service type string and the entity class match.
        // A mismatched pair, a null entity or an empty type is ignored.
        if (entity == null || TextUtils.isEmpty(sType)) {
            return;
        }

        if ("switch".equals(sType)) {
            if (entity instanceof SenledSwitchEntity) {
                int switchValue = ((SenledSwitchEntity) entity).getOn();
                // Only 1 counts as on. Any other value, not just 0, puts the screen in the off
                // state, with the seek bar disabled and the grey styling.
                if (switchValue == 1) {
                    // opened and mCurrentState are set together so the power button and the
                    // countdown labels agree.
                    opened = true;
                    deviceStatus.setText(getString(R.string.senled_opend));
                    brightnessSeekBar.setEnabled(true);
                    statueColumn.setBackground(ContextCompat.getDrawable(this, R.drawable.senled_on_bg));
                    brightnessText.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                    brightnessValue.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_blue));
                    statueImage.setImageResource(R.drawable.senled_on);
                    mCurrentState = true;
                } else {
                    opened = false;
                    deviceStatus.setText(getString(R.string.senled_closed));
                    brightnessSeekBar.setEnabled(false);
                    statueColumn.setBackgroundColor(ContextCompat.getColor(this, R.color.shiningmoon_status_close));
                    brightnessText.setTextColor(ContextCompat.getColor(this, R.color.black));
                    brightnessValue.setTextColor(ContextCompat.getColor(this, R.color.black));
                    statueImage.setImageResource(R.drawable.senled_off);
                    mCurrentState = false;
                }
            }
        } else if ("brightness".equals(sType)) {
            if (entity instanceof SenledBrightnessEntity) {
                int brightness = ((SenledBrightnessEntity) entity).getBrightness();
                // setProgress also triggers onProgressChanged, which writes the same label. No
                // command goes back to the device because sending happens only in
                // onStopTrackingTouch.
                brightnessValue.setText(TextEscapeUtils.concat(brightness, "%"));
                brightnessSeekBar.setProgress(brightness);
            }
        }
    }

    @Override
    public final boolean isUiPlusStyle() {
        return true;
    }

    /**
     * true gives the label full parent width for the no-timer state; false sets the width from
     * DeviceRuleHelper.getDensityScale while a countdown is shown.
     */
    private void setDescribeWidth(boolean isOverlay) {
        ViewGroup.LayoutParams params = deviceDescribe.getLayoutParams();
        if (isOverlay) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = DeviceRuleHelper.getDensityScale(this);
        }
        deviceDescribe.setLayoutParams(params);
    }

    @Override
    public final boolean shouldUseCustomSwitcher() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        // Only result code 20 with a ModifyDeviceSettingInfo extra renames the label. Other
        // results, a missing extra or an empty name leave it unchanged.
        if (resultCode == 20) {
            Parcelable parcelable = intent.getParcelableExtra("key_modify_device_setting_info");
            if (parcelable != null && parcelable instanceof ModifyDeviceSettingInfo) {
                String deviceName = ((ModifyDeviceSettingInfo) parcelable).getDeviceName();
                if (!TextUtils.isEmpty(deviceName)) {
                    deviceDescribe.setText(deviceName);
                }
            }
        }
    }
}
