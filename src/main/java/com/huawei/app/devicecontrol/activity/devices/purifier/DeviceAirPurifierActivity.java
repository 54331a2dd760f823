/*
 * Drives a purifier control page with a circular air-quality gauge, PM2.5, humidity, temperature
 * and fault readings, a power button, and two multi-choice buttons for operation mode and wind
 * speed. Device updates arrive through putService, which stores every field into the shared
 * characteristics entity but redraws only while mCurrentState says the device is on. refreshState
 * redraws everything from that entity, while showPoweredOffState and showPoweredOnState switch the
 * page between its two looks. onClick and onValueSelected disable the mode and wind buttons before
 * sending properties, and finishPage enables them again. In user-experience mode a preset state is
 * shown and no commands are sent.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceTimeDelayUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.CirclePercentView;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceAirPurifierActivity extends BaseDeviceActivity
        implements View.OnClickListener, DeviceControlButton.OnMultiClickListener {

    private static final String TAG = DeviceAirPurifierActivity.class.getSimpleName();

    /**
     * Wind values sent to the device, matched by position to the airPurifier_wind strings and the
     * four wind icons in initView; 4 is not among them.
     */
    private static final Integer[] windSpeedValues = {1, 2, 3, 5};

    /**
     * Mode values matched by position to the airPurifier_mode strings and the two mode icons in
     * initView.
     */
    private static final Integer[] operationModeValues = {1, 2};

    private View mContentView;

    private CirclePercentView circlePercentView;

    private TextView pmText;

    private DeviceControlButton powerButton;

    private DeviceControlButton modeButton;

    private DeviceControlButton windButton;

    private TextView tvAirQuality;

    private TextView troubleInfo;

    private CustomViewGroup buttonContainer;

    private TextView temperatureText;

    private TextView humidityText;

    private View pmInfoView;

    private LinearLayout ionButtonLayout;

    private int mWindSpeed;

    /**
     * Last mode applied or chosen; onValueSelected reads it to decide whether a wind change must
     * also send mode 1.
     */
    private int mOperationMode;

    /**
     * Cached device state shared by refreshState, putService and onClick; putService updates it
     * field by field even while the page shows the device off, so a later power-on redraw uses
     * current data.
     */
    private CharacteristicsEntity characteristics = new CharacteristicsEntity();

    /**
     * {@inheritDoc}
     */
    @Override
    public final void init() {
        // In user-experience mode the page is filled from a preset state instead of waiting for
        // device data.
        if (mIsUserExperience) {
            applyDefaultStatus();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View initContentView() {
        // Inflated once and reused, so initView and every later call work on the same view tree.
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_purifier, null);
        }
        return mContentView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void initView() {
        circlePercentView = mContentView.findViewById(R.id.air_purfier_circlepercent);
        buttonContainer = (CustomViewGroup) mContentView
                .findViewById(R.id.device_control_air_purifier_button_container);

        // The three buttons are built in code and added to buttonContainer in the order power,
        // mode, wind.
        powerButton = new DeviceControlButton(this);
        powerButton.setType(DeviceControlButton.Type.NORMAL);
        powerButton.setTitle(R.string.device_control_close);
        powerButton.setIcon(R.drawable.on_off_selecter);
        powerButton.setOnClickListener(this);

        modeButton = new DeviceControlButton(this);
        modeButton.setType(DeviceControlButton.Type.MULTI);
        List<String> operationModes = Arrays
                .asList(getResources().getStringArray(R.array.airPurifier_mode));
        List<Integer> operationModeValueList = Arrays.asList(operationModeValues);
        Integer[] modeIcons = {R.drawable.emui_icon_hand_mode_selector, R.drawable.emui_icon_auto_mode_selector};
        List<Integer> modeIconList = Arrays.asList(modeIcons);
        // Labels, values and icons are matched by index, so the three lists must have the same
        // length and order.
        modeButton.setItems(operationModes, operationModeValueList, modeIconList);
        modeButton.setOnMultiClickListener(this);

        windButton = new DeviceControlButton(this);
        windButton.setType(DeviceControlButton.Type.MULTI);
        List<String> windrates = Arrays
                .asList(getResources().getStringArray(R.array.airPurifier_wind));
        List<Integer> windSpeeds = Arrays.asList(windSpeedValues);
        Integer[] windIni = {R.drawable.emui_icon_breeze_selector, R.drawable.emui_icon_apoplexy_selector,
                R.drawable.emui_icon_noble_character_selector, R.drawable.emui_icon_mute_mode_selector};
        List<Integer> windIcons = Arrays.asList(windIni);
        windButton.setItems(windrates, windSpeeds, windIcons);
        windButton.setOnMultiClickListener(this);

        buttonContainer.addView(powerButton);
        buttonContainer.addView(modeButton);
        buttonContainer.addView(windButton);

        pmText = (TextView) mContentView.findViewById(R.id.air_purifier_pm);
        temperatureText = (TextView) mContentView.findViewById(R.id.air_purifier_temprature);
        humidityText = (TextView) mContentView.findViewById(R.id.air_purifier_humity);
        ionButtonLayout = (LinearLayout) mContentView.findViewById(R.id.radiobtn_ion);
        tvAirQuality = mContentView.findViewById(R.id.tv_pur_air_quality);
        pmInfoView = mContentView.findViewById(R.id.device_control_air_purifier_pm_info);
        troubleInfo = (TextView) mContentView.findViewById(R.id.trouble_info);

        // Placeholders until the first refresh supplies real readings.
        pmText.setText(getString(R.string.defaultvalue));
        setAirQuality(R.string.defaultvalue);
        troubleInfo.setText("--");
        temperatureText.setText("--");
        humidityText.setText("--");
        // Outside user-experience mode, mode and wind stay disabled until a refresh reports the
        // device on.
        if (!mIsUserExperience) {
            if (modeButton != null) {
                modeButton.setEnabled(false);
            }
            if (windButton != null) {
                windButton.setEnabled(false);
            }
        }
    }

    /**
     * Refreshes the page with a preset device state.
     */
    private void applyDefaultStatus() {
        // Preset: device on, PM2.5 50 at level 1, humidity 20, raw temperature 24, wind 4 and mode
        // 2; wind 4 leaves the wind button unchanged because setWindSpeedLevel ignores that value.
        CharacteristicsEntity buffe = new CharacteristicsEntity();
        buffe.setOn(1);
        buffe.setPm25Value(50);
        buffe.setCurrentHumidity(20);
        buffe.setCurrentTemperature(24);
        buffe.setWindSpeed(4);
        buffe.setOperationMode(2);
        buffe.setPm25Level(1);
        refreshState(buffe);
    }

    /**
     * Off look: sets mCurrentState false, turns the power button into an open action, dims the
     * gauge, PM area and ion row to 20% and disables mode and wind.
     */
    private void showPoweredOffState() {
        mCurrentState = false;
        powerButton.setTitle(R.string.device_control_open);
        powerButton.setSelected(true);
        circlePercentView.setOffline();
        ionButtonLayout.setAlpha(0.2f);
        pmInfoView.setAlpha(0.2f);
        circlePercentView.setCircleAlpha(0.2f);
        if (modeButton != null) {
            modeButton.setEnabled(false);
        }
        if (windButton != null) {
            windButton.setEnabled(false);
        }
    }

    /**
     * On look without device data: restores the gauge's saved value, progress and drawing mode,
     * resets each reading to the default text and applies mode 2 and wind 4, the latter ignored by
     * setWindSpeedLevel.
     */
    private void showPoweredOnState() {
        mCurrentState = true;
        powerButton.setTitle(R.string.device_control_close);
        powerButton.setSelected(false);
        if (modeButton != null) {
            modeButton.setEnabled(true);
        }
        if (windButton != null) {
            windButton.setEnabled(true);
        }
        ionButtonLayout.setAlpha(1f);
        pmInfoView.setAlpha(1f);
        circlePercentView.setCircleAlpha(1);
        // restore the saved circle state
        circlePercentView.mCurrentValue = circlePercentView.mSavedValue;
        circlePercentView.displayValue = circlePercentView.mSavedProgress;
        // The saved flag selects exactly one drawing mode, either the solid active color or the
        // gradient.
        if (circlePercentView.mSavedActive) {
            circlePercentView.activeMode = true;
            circlePercentView.gradientMode = false;
        } else {
            circlePercentView.activeMode = false;
            circlePercentView.gradientMode = true;
        }
        // postInvalidate schedules a redraw, because the fields above were changed directly and
        // nothing else repaints the gauge.
        circlePercentView.postInvalidate();
        pmText.setText(getString(R.string.IDS_devicecontrol_pm, getString(R.string.defaultvalue)));
        humidityText.setText(R.string.defaultvalue);
        temperatureText.setText(R.string.defaultvalue);
        setAirQuality(R.string.defaultvalue);
        troubleInfo.setText(R.string.defaultvalue);
        int defaultSpeed = 4;
        setWindSpeedLevel(defaultSpeed);
        int defaultOperationMode = 2;
        setOperationMode(defaultOperationMode);
    }

    /**
     * Clamps to 1..5, so 0 or less becomes 1 and 7 becomes 5; exactly 4 returns early and leaves
     * both mWindSpeed and the button as they were.
     */
    private void setWindSpeedLevel(int windSpeed) {
        if (windSpeed <= 0) {
            windSpeed = 1;
        } else if (windSpeed > 5) {
            windSpeed = 5;
        } else if (windSpeed == 4) {
            return;
        }
        mWindSpeed = windSpeed;
        windButton.setValue(mWindSpeed);
    }

    /**
     * Clamps to 1..2, e.g. -3 becomes 1 and 9 becomes 2, then stores the value and selects it on
     * the button.
     */
    private void setOperationMode(int operationMode) {
        if (operationMode <= 0) {
            operationMode = 1;
        } else if (operationMode > 2) {
            operationMode = 2;
        }
        mOperationMode = operationMode;
        modeButton.setValue(mOperationMode);
    }

    /**
     * Only 0 and 1 change the fault text; any other value keeps whatever was shown before.
     */
    private void showFilterAlarm(int filterReplaceAlarm) {
        if (filterReplaceAlarm == 0) {
            troubleInfo.setText(R.string.no);
        } else if (filterReplaceAlarm == 1) {
            troubleInfo.setText(R.string.yes);
        }
    }

    /**
     * Levels 1 to 4 set the quality word. Level 1 and unknown levels such as 0 or 5 draw a single
     * color, while levels 2 to 4 set a gradient and start the gauge animation.
     */
    private void setPm25Level(int pm25Level) {
        switch (pm25Level) {
            case 1:
                setAirQuality(R.string.better);
                circlePercentView.setActivePercentColor(ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_better_color));
                break;

            case 2:
                setAirQuality(R.string.good);
                circlePercentView.setGradientColors(ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_start_color), ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_good_end_color));
                circlePercentView.startAnimation();
                break;

            case 3:
                setAirQuality(R.string.middle);
                circlePercentView.setGradientColors(ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_start_color), ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_medium_end_color));

                circlePercentView.startAnimation();
                break;

            case 4:
                setAirQuality(R.string.poor);
                circlePercentView.setGradientColors(ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_start_color), ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_poor_end_color));
                circlePercentView.startAnimation();
                break;

            default:
                setAirQuality(R.string.defaultvalue);
                circlePercentView.setActivePercentColor(ContextCompat.getColor(DeviceAirPurifierActivity.this,
                        R.color.air_quality_better_color));
                break;
        }
    }

    /**
     * Fills the smarthome_air_quality_1 format with the word for resourceID and colors red the
     * characters from index preStr.length() to the end, so the length of air_quality_fore decides
     * how many leading characters stay uncolored.
     */
    private void setAirQuality(int resourceID) {
        String preStr = getString(R.string.air_quality_fore);
        String afterStr = getString(R.string.smarthome_air_quality_1);
        String str = String.format(Locale.ROOT, afterStr, getString(resourceID));
        SpannableString spanString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        spanString.setSpan(span, preStr.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAirQuality.setText(spanString);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // Only the service id found under "current" in the device info gets a fresh entity; any
        // other id returns null.
        String currentServiceId = DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current");
        if (TextUtils.equals(currentServiceId, serviceId)) {
            return new CharacteristicsEntity();
        } else {
            return null;
        }
    }

    /**
     * Redraws from the given entity, or from the cache when given null. When on is 1, PM2.5 is
     * clamped at 0, humidity to 0..100 and raw temperature divided by 10 (245 shows "24"), then
     * wind, mode, filter alarm and quality level are applied; any other on value shows the off
     * look.
     */
    private void refreshState(CharacteristicsEntity currentStatusEntity) {
        // Only when both are null does it fall back to the default on look; a non-null argument
        // replaces the cache.
        if (currentStatusEntity == null && this.characteristics == null) {
            this.showPoweredOnState();
            return;
        } else if (currentStatusEntity != null) {
            this.characteristics = currentStatusEntity;
        }

        if (this.characteristics.getOn() == 1) {
            ionButtonLayout.setAlpha(1f);
            pmInfoView.setAlpha(1f);
            circlePercentView.setCircleAlpha(1);
            mCurrentState = true;
            if (modeButton != null) {
                modeButton.setEnabled(true);
            }
            if (windButton != null) {
                windButton.setEnabled(true);
            }
            int exactPm25Value = this.characteristics.getPm25Value();
            if (exactPm25Value < 0) {
                exactPm25Value = 0;
            }
            pmText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 65);
            pmText.setText(String.valueOf(exactPm25Value));
            int exactHumidityValue = this.characteristics.getCurrentHumidity();
            if (exactHumidityValue < 0) {
                exactHumidityValue = 0;
            } else if (exactHumidityValue > 100) {
                exactHumidityValue = 100;
            }
            humidityText.setText(String.valueOf(exactHumidityValue));

            int exactValue = this.characteristics.getCurrentTemperature() / 10;
            temperatureText.setText(String.valueOf(exactValue));

            setWindSpeedLevel(this.characteristics.getWindSpeed());
            setOperationMode(this.characteristics.getOperationMode());
            showFilterAlarm(this.characteristics.getFilterReplaceAlarm());

            setPm25Level(this.characteristics.getPm25Level());
        } else {
            this.mCurrentState = false;
            this.showPoweredOffState();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        // Updates for any service other than "current" are ignored.
        String currentServiceId = DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current");
        if (!TextUtils.equals(serviceId, currentServiceId)) {
            return;
        }

        if (baseServiceTypeEntity instanceof CharacteristicsEntity) {
            CharacteristicsEntity currentStatus = (CharacteristicsEntity) baseServiceTypeEntity;

            // Each field is written into characteristics whatever the power state, but drawn only
            // while mCurrentState is true, so updates that arrive while off are kept for the next
            // full refresh.
            int pm25Level = currentStatus.getPm25Level();
            if (mCurrentState) {
                setPm25Level(pm25Level);
            }
            this.characteristics.setPm25Level(pm25Level);

            int operationMode = currentStatus.getOperationMode();
            if (mCurrentState) {
                setOperationMode(operationMode);
            }
            this.characteristics.setOperationMode(operationMode);

            int exactPm25Value = currentStatus.getPm25Value();
            if (mCurrentState) {
                int shownPm25Value = exactPm25Value;
                if (shownPm25Value < 0) {
                    shownPm25Value = 0;
                }
                pmText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 65);
                pmText.setText(String.valueOf(shownPm25Value));
            }
            this.characteristics.setPm25Value(exactPm25Value);

            int windSpeed = currentStatus.getWindSpeed();
            if (mCurrentState) {
                setWindSpeedLevel(windSpeed);
            }
            this.characteristics.setWindSpeed(windSpeed);

            int exactHumidityValue = currentStatus.getCurrentHumidity();
            if (mCurrentState) {
                int shownHumidityValue = exactHumidityValue;
                if (shownHumidityValue < 0) {
                    shownHumidityValue = 0;
                } else if (shownHumidityValue > 100) {
                    shownHumidityValue = 100;
                }
                humidityText.setText(String.valueOf(shownHumidityValue));

            }
            this.characteristics.setCurrentHumidity(exactHumidityValue);

            int exactValue = currentStatus.getCurrentTemperature();
            if (mCurrentState) {
                int shownValue = exactValue / 10;
                temperatureText.setText(String.valueOf(shownValue));
            }
            this.characteristics.setCurrentTemperature(exactValue);

            int filterReplaceAlarm = currentStatus.getFilterReplaceAlarm();
            if (mCurrentState) {
                showFilterAlarm(filterReplaceAlarm);
            }
            this.characteristics.setFilterReplaceAlarm(filterReplaceAlarm);

            // Power changes are handled last. Off-to-on reruns refreshState on the cache, which by
            // now holds every field just stored, and on-to-off shows the off look; an unchanged
            // state needs nothing more.
            int on = currentStatus.getOn();
            this.characteristics.setOn(on);
            if (on == 1 && !mCurrentState) {
                this.mCurrentState = true;
                this.characteristics.setOn(1);
                this.refreshState(characteristics);
                return;
            } else if (on == 0 && mCurrentState) {
                this.mCurrentState = false;
                this.characteristics.setOn(0);
                this.showPoweredOffState();
            }
        }
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View view) {
        // Power taps toggle on mCurrentState, and the page switches look before any command is
        // sent.
        if (view == powerButton) {
            if (!mCurrentState) {
                powerButton.setTitle(R.string.device_control_close);
                powerButton.setSelected(false);
                // In experience mode the preset state is redrawn and no command goes out.
                if (mIsUserExperience) {
                    applyDefaultStatus();
                    return;
                }
                // With cached state the page redraws it as on; without one it falls back to the
                // default on look. Either way refreshState's enabling of the buttons is undone by
                // sendPowerCommand.
                if (this.characteristics == null) {
                    this.showPoweredOnState();
                } else {
                    this.characteristics.setOn(1);
                    this.refreshState(this.characteristics);
                }
                sendPowerCommand(1);
            } else { // 关
                // Turning off shows the off look first, then sends 0 unless in experience mode.
                powerButton.setTitle(R.string.device_control_open);
                powerButton.setSelected(true);
                showPoweredOffState();
                if (mIsUserExperience) {
                    return;
                }
                sendPowerCommand(0);
            }
        }
    }

    /**
     * Sends the on/off property and disables the mode and wind buttons.
     *
     * @param powerStatus int
     */
    private void sendPowerCommand(int powerStatus) {
        Map properties = new HashMap(1);
        properties.put("on", powerStatus);
        // Mode and wind stay disabled until finishPage or a later refresh enables them again.
        if (modeButton != null) {
            modeButton.setEnabled(false);
        }
        if (windButton != null) {
            windButton.setEnabled(false);
        }
        sendPropertiesAndRefreshDelay(properties);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onValueSelected(DeviceControlButton buttonView, Object obj) {
        // Values that are not an Integer, and a null button, are ignored.
        if (obj instanceof Integer && buttonView != null) {
            if (buttonView == modeButton) {
                Map map = new HashMap(1);
                // mOperationMode is updated before the experience-mode check, so a later wind
                // choice sees the new mode even when nothing was sent.
                mOperationMode = (Integer) obj;
                map.put("operationMode", mOperationMode);
                if (mIsUserExperience) {
                    return;
                }
                // A presenter status of -1 calls reset() and sends nothing; only the mode branch
                // makes this check.
                if (getPresenterStatus() == -1) {
                    reset();
                    return;
                }
                if (modeButton != null) {
                    modeButton.setEnabled(false);
                }
                if (windButton != null) {
                    windButton.setEnabled(false);
                }
                sendPropertiesAndRefreshDelay(map);
            } else if (buttonView == windButton) {
                Map map = new HashMap(1);
                mWindSpeed = (Integer) obj;
                map.put("windSpeed", mWindSpeed);
                // Choosing a wind speed while in mode 2 also sends operationMode 1 and moves the
                // mode button to 1, so both properties go out in one map.
                if (mOperationMode == 2) {
                    map.put("operationMode", 1);
                    setOperationMode(1);
                }
                if (mIsUserExperience) {
                    return;
                }
                if (modeButton != null) {
                    modeButton.setEnabled(false);
                }
                if (windButton != null) {
                    windButton.setEnabled(false);
                }
                sendPropertiesAndRefreshDelay(map);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void finishPage() {
        // Enables the buttons that sendPowerCommand and onValueSelected disable before sending.
        if (modeButton != null) {
            modeButton.setEnabled(true);
        }
        if (windButton != null) {
            windButton.setEnabled(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void release() {
    }
}
