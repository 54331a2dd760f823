/*
 * Drives an air-conditioner control screen: it inflates one layout, builds power, mode, wind-speed
 * and wind-direction buttons, and turns taps on the plus and minus arrows into a target
 * temperature that is sent after a short delay. User actions update the views first and then,
 * unless mIsUserExperience is set, send a property map through sendPropertiesAndRefreshDelay.
 * Device reports arrive through putService, are merged into the shared entity, and are applied to
 * the views by applyEntity and the apply* helpers, which clamp each value into range. Temperatures
 * are kept as whole numbers scaled by ten and shown divided by ten. The fields switchState,
 * operationMode and pendingSource, shared across these methods, decide which controls stay
 * enabled.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceTimeDelayUtils;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils;

import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as touch listener for the two temperature arrows, click listener for the power button and
 * multi-choice listener for the mode, wind-speed and wind-direction buttons.
 */
public class DeviceAirConditionActivity extends BaseDeviceActivity implements View.OnTouchListener,
    View.OnClickListener, DeviceControlButton.OnMultiClickListener {
    private static final String TAG = DeviceAirConditionActivity.class.getSimpleName();

    /**
     * Values paired by position with the air_mode_temp strings and the five mode icons in
     * initView.
     */
    private static final Integer[] MODE_VALUES = new Integer[] {1, 2, 3, 4, 5};

    private static final Integer[] WIND_VALUES = new Integer[] {1, 2, 3, 4, 5};

    private static final Integer[] WIND_DIRECTION_VALUES = new Integer[] {1, 2, 3, 4};

    /**
     * Only values 1 and 3 are offered when the product id is "100g"; they match the wind-direction
     * strings kept at positions 0 and 2.
     */
    private static final Integer[] WIND_DIRECTION_VALUES_100G = new Integer[] {1, 3};

    private ImageView decreaseButton;

    private ImageView increaseButton;

    private ImageView decreaseBg;

    private ImageView increaseBg;

    /**
     * Starts at 0, which matches none of the special cases 1, 4 and 5, so setControlsEnabled
     * treats every control alike until a mode is applied.
     */
    private Integer operationMode = 0;

    private TextView innerTempView;

    /**
     * Last current temperature shown, scaled by ten; left unchanged when a null reading arrives.
     */
    private Integer innerTemperature;

    private TextView statusView;

    /**
     * Target temperature scaled by ten, kept within 170 to 300 by applyTargetTemperature and the
     * arrow handlers.
     */
    private Integer targetTemperature;

    /**
     * 1 means running and 0 means off; putService applies mode, speed and direction only while it
     * is 1.
     */
    private int switchState;

    /**
     * Time after which a pending temperature message may go out; each arrow press pushes it 500 ms
     * ahead, so only the last press in a burst is sent.
     */
    private long lastSendTime;

    private TextView targetTempView;

    private TextView levelUnitView;

    private DeviceControlButton windSpeedButton;

    private DeviceControlButton windDirButton;

    private DeviceControlButton powerButton;

    private DeviceControlButton modeButton;

    private Integer windSpeed;

    private Integer windDirection;

    private LinearLayout backgroundLayout;

    private SquareImageView modelBg;

    /**
     * Last known device state that putService merges reports into and that the power button
     * reapplies when switching on.
     */
    private CharacteristicsEntity entity = new CharacteristicsEntity();

    /**
     * Mode whose colours applyRunningState uses when the screen returns to the running look.
     */
    private int modeIndex;

    private ActivityHandler handler;

    private TextView targetTitleView;

    private CustomViewGroup viewGroup;

    /**
     * Records what the last user action was: 1 switched on, 2 switched off, 3 changed a property;
     * finishPage re-enables the controls only for 1 and 3.
     */
    private int pendingSource = 0;

    /**
     * Inflated once and shared, so initContentView and initView return and search the same view
     * tree whichever runs first.
     */
    private View mContentView;

    /**
     * 设备类型界面生成
     *
     * @return 界面视图
     */
    @Override
    protected final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_air_condition, null);
        }
        return mContentView;
    }

    /**
     * Finds the views, builds the four control buttons with their labels, values and icons, and
     * adds them to the button grid; the base class is assumed to have set mDeviceInfo before this
     * runs, as the "100g" check reads it.
     */
    @Override
    protected final void initView() {
        // Inflates here too in case initView runs before initContentView.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_air_condition, null);
        }
        decreaseButton = mContentView.findViewById(R.id.air_decrease);
        increaseButton = mContentView.findViewById(R.id.air_add);
        backgroundLayout = mContentView.findViewById(R.id.air_bg);
        modelBg = mContentView.findViewById(R.id.model_bg);
        ViewUtils.setBackGroundResource(modelBg, R.drawable.image_device_bg);
        statusView = mContentView.findViewById(R.id.air_status);
        increaseBg = mContentView.findViewById(R.id.air_add_bg);
        decreaseBg = mContentView.findViewById(R.id.air_decrease_bg);
        targetTempView = mContentView.findViewById(R.id.device_control_airconditioner_target_temprature);
        levelUnitView = mContentView.findViewById(R.id.tv_air_condition_level_unit);
        innerTempView = mContentView.findViewById(R.id.device_control_airconditioner_inner_temprature);
        // Shows the placeholder text until a current temperature is reported.
        innerTempView.setText(getString(R.string.home_temperature, getString(R.string.defaultvalue)));
        viewGroup = mContentView.findViewById(R.id.hw_other_device_custom_view_group);

        // 展开设备的时候展示6个控制按钮
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            viewGroup.setColumn(6);
        }
        targetTitleView = mContentView.findViewById(R.id.target_tem_title);

        decreaseButton.setOnTouchListener(this);
        increaseButton.setOnTouchListener(this);
        powerButton = new DeviceControlButton(this);
        powerButton.setType(DeviceControlButton.Type.NORMAL);
        powerButton.setIcon(R.drawable.selector_emui_switch);
        powerButton.setTitle(R.string.device_light_switch_off);
        powerButton.setOnClickListener(this);

        modeButton = new DeviceControlButton(this);
        modeButton.setType(DeviceControlButton.Type.MULTI);
        // Strings, values and images must have the same order, since setItems pairs them by
        // position.
        List<String> modeStrings = Arrays.asList(getResources().getStringArray(R.array.air_mode_temp));
        List<Integer> modeValues = Arrays.asList(MODE_VALUES);
        Integer[] modeImages = new Integer[] {
            R.drawable.emui_icon_auto_mode_selector,
            R.drawable.emui_icon_cold_mode_selector,
            R.drawable.emui_icon_hot_mode_selector,
            R.drawable.emui_icon_air_selector,
            R.drawable.emui_icon_desiccant_mode_selector};
        List<Integer> modeImageList = Arrays.asList(modeImages);
        modeButton.setItems(modeStrings, modeValues, modeImageList);
        modeButton.setOnMultiClickListener(this);

        windSpeedButton = new DeviceControlButton(this);
        windSpeedButton.setType(DeviceControlButton.Type.MULTI);
        List<String> windStrings = Arrays.asList(getResources().getStringArray(R.array.air_mode_wind));
        List<Integer> windValues = Arrays.asList(WIND_VALUES);
        Integer[] windImages = new Integer[] {
            R.drawable.emui_icon_breeze_selector,
            R.drawable.emui_icon_apoplexy_selector,
            R.drawable.emui_icon_noble_character_selector,
            R.drawable.emui_icon_auto_mode_selector,
            R.drawable.emui_icon_mute_mode_selector};
        List<Integer> windImageList = Arrays.asList(windImages);
        windSpeedButton.setItems(windStrings, windValues, windImageList);
        windSpeedButton.setOnMultiClickListener(this);

        windDirButton = new DeviceControlButton(this);
        windDirButton.setType(DeviceControlButton.Type.MULTI);
        List<String> windDirStrings = Arrays.asList(getResources().getStringArray(R.array.air_mode_wind_dir));
        List<Integer> windDirValues = Arrays.asList(WIND_DIRECTION_VALUES);
        Integer[] windDirImages = new Integer[] {R.drawable.emui_icon_fixed_mode_selector,
            R.drawable.emui_icon_lr_wind_mode_selector,
            R.drawable.emui_icon_ud_wind_mode_selector,
            R.drawable.emui_icon_udlr_wind_mode_selector};
        // For product id "100g" only two wind-direction choices are built, from the strings at
        // positions 0 and 2, paired with values 1 and 3.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
            && TextUtils.equals("100g", mDeviceInfo.getDeviceInfo().getProductId())) {
            List<String> windDirStringsNew = new ArrayList<>(10);
            for (int i = 0; i < windDirStrings.size(); i++) {
                if (i == 0 || i == 2) {
                    windDirStringsNew.add(windDirStrings.get(i));
                }
            }
            List<Integer> windDirValues100G = Arrays.asList(WIND_DIRECTION_VALUES_100G);
            Integer[] windDirImages100G = new Integer[] {
                R.drawable.emui_icon_fixed_mode_selector, R.drawable.emui_icon_ud_wind_mode_selector};
            windDirButton.setItems(windDirStringsNew, windDirValues100G, Arrays.asList(windDirImages100G));
        } else {
            windDirButton.setItems(windDirStrings, windDirValues, Arrays.asList(windDirImages));
        }
        windDirButton.setOnMultiClickListener(this);

        viewGroup.addView(powerButton);
        viewGroup.addView(modeButton);
        viewGroup.addView(windSpeedButton);
        viewGroup.addView(windDirButton);
        // The handler keeps only a weak reference, so a queued temperature message does not hold
        // the screen in memory.
        handler = new ActivityHandler(this);

        // Controls stay disabled until a device report or a power-on enables them; in experience
        // mode they are enabled from the start.
        if (!mIsUserExperience) {
            setControlsEnabled(false);
        }

        // 初始化标题栏
        mTitle.setStyle(2);
        super.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
    }

    /**
     * Delivers delayed temperature messages (what == 2) on the main thread and sends the newest
     * value to the device.
     */
    static final class ActivityHandler extends Handler {
        private final WeakReference<DeviceAirConditionActivity> mReference;

        ActivityHandler(DeviceAirConditionActivity activity) {
            this.mReference = new WeakReference<DeviceAirConditionActivity>(activity);
        }

        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            DeviceAirConditionActivity activity = mReference.get();
            if (activity == null) {
                return;
            }

            if (message.what == 2) {
                if (System.currentTimeMillis() <= (activity.lastSendTime - 20)) {
                    return;
                }
                // Falls back to 170 only when the message carries no Integer.
                int temperature = 170;
                Object obj = message.obj;
                if (obj instanceof Integer) {
                    temperature = (Integer) obj;
                }
                if (!activity.mIsUserExperience) {
                    Map<String, Object> propertyMap = new HashMap<>(10);
                    propertyMap.put("targetTemperature", temperature);
                    activity.sendPropertiesAndRefreshDelay(propertyMap);
                }
            }
        }
    }

    /**
     * Shows the pressed background on ACTION_DOWN and applies one step on ACTION_UP; returning
     * true consumes every event so the arrows get no separate click.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == null || event == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (view.getId() == R.id.air_add) {
                    increaseBg.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.air_decrease) {
                    decreaseBg.setVisibility(View.VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (view.getId() == R.id.air_add) {
                    increaseBg.setVisibility(View.GONE);
                    // With no known target, a press starts from 170, so the first plus press gives
                    // 180 and the first minus press falls to 160, is clamped back to 170 and shows
                    // a toast.
                    if (targetTemperature == null) {
                        targetTemperature = 170;
                    }
                    targetTemperature += 10;
                    // At 300 a further press computes 310, is clamped back to 300 and shows the
                    // maximum toast without sending anything.
                    if (targetTemperature.intValue() > 300) {
                        targetTemperature = 300;
                        ToastUtil.showShortToast(this, R.string.max_temprature);
                    } else {
                        sendTemperature(targetTemperature);
                    }
                } else if (view.getId() == R.id.air_decrease) {
                    decreaseBg.setVisibility(View.GONE);
                    if (targetTemperature == null) {
                        targetTemperature = 170;
                    }
                    targetTemperature -= 10;
                    if (targetTemperature.intValue() < 170) {
                        targetTemperature = 170;
                        ToastUtil.showShortToast(this, R.string.low_temprature);
                    } else {
                        sendTemperature(targetTemperature);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Toggles power from the power button's click; on switch-on the stored entity is reapplied, so
     * the last reported mode, speed and direction return at once instead of waiting for a new
     * report.
     */
    @Override
    public void onClick(View view) {
        if (view == powerButton) {
            Map<String, Object> propertyMap = new HashMap<>(10);
            if (switchState == 0) {
                switchState = 1;
                applyRunningState(modeIndex);
                // In experience mode nothing is sent; a fixed demo state is shown instead.
                if (mIsUserExperience) {
                    applyDefaultEntity();
                } else {
                    if (entity == null) {
                        resetToDefault();
                    } else {
                        entity.setOn(1);
                        applyEntity(entity);
                    }
                    // Controls are enabled straight away here, unlike onValueSelected, which
                    // disables them until finishPage.
                    setControlsEnabled(true);
                    propertyMap.put("on", 1);
                    sendPropertiesAndRefreshDelay(propertyMap);
                }
            } else if (switchState == 1) {
                switchState = 0;
                applyOffState();
                showOffVisuals();
                if (!mIsUserExperience) {
                    propertyMap.put("on", 0);
                    sendPropertiesAndRefreshDelay(propertyMap);
                }
            } else {
                Logger.printLog(true, TAG, "mSwitchStatus:", switchState);
            }
        }
    }

    /**
     * Updates the display at once and queues the value for 500 ms; lastSendTime is moved to the
     * same moment so the handler can tell whether a newer press followed.
     */
    private void sendTemperature(int targetTemperature) {
        lastSendTime = System.currentTimeMillis() + 500;
        Message message = this.handler.obtainMessage(2);
        message.obj = targetTemperature;
        this.handler.sendMessageDelayed(message, 500);
        applyTargetTemperature(targetTemperature);
    }

    /**
     * 发送多选控件点击属性的获取
     *
     * @param button           控件
     * @param selectItemObject 选中item
     */
    @Override
    public final void onValueSelected(DeviceControlButton button, Object selectItemObject) {
        if (button == powerButton) {
            Map<String, Object> propertyMap = new HashMap<>(10);
            if (switchState == 0) {
                switchState = 1;
                applyRunningState(modeIndex);
                if (!mIsUserExperience) {
                    pendingSource = 1;
                    if (entity == null) {
                        resetToDefault();
                    } else {
                        entity.setOn(1);
                        applyEntity(entity);
                    }
                    setControlsEnabled(false);
                    propertyMap.put("on", 1);
                    sendPropertiesAndRefreshDelay(propertyMap);
                } else {
                    applyDefaultEntity();
                }
            } else {
                // pendingSource 2 keeps the controls disabled after finishPage, matching the off
                // state.
                pendingSource = 2;
                switchState = 0;
                applyOffState();
                showOffVisuals();
                if (!mIsUserExperience) {
                    propertyMap.put("on", 0);
                    sendPropertiesAndRefreshDelay(propertyMap);
                }
            }
        } else if (button == modeButton) {
            if (!(selectItemObject instanceof Integer)) {
                return;
            }
            operationMode = (Integer) selectItemObject;
            // Stored so later running-state refreshes use the colours of the chosen mode.
            modeIndex = operationMode;
            // Mode 4 locks the temperature arrows; modes 1 and 5 force wind speed 4 and lock the
            // wind-speed button; any other mode unlocks all three.
            if (operationMode == 4) {
                increaseButton.setEnabled(false);
                decreaseButton.setEnabled(false);
                windSpeedButton.setEnabled(true);
            } else if (operationMode == 1 || operationMode == 5) {
                applyWindSpeed(4);
                windSpeedButton.setEnabled(false);
                increaseButton.setEnabled(true);
                decreaseButton.setEnabled(true);
            } else {
                increaseButton.setEnabled(true);
                decreaseButton.setEnabled(true);
                windSpeedButton.setEnabled(true);
            }
            if (!mIsUserExperience) {
                pendingSource = 3;
                setControlsEnabled(false);
                Map<String, Object> propertyMap = new HashMap<>(10);
                propertyMap.put("operationMode", operationMode);
                sendPropertiesAndRefreshDelay(propertyMap);
            }
        } else if (button == windSpeedButton) {
            if (!(selectItemObject instanceof Integer)) {
                return;
            }
            windSpeed = (Integer) selectItemObject;
            if (!mIsUserExperience) {
                pendingSource = 3;
                setControlsEnabled(false);
                Map<String, Object> propertyMap = new HashMap<>(10);
                propertyMap.put("windSpeed", windSpeed);
                sendPropertiesAndRefreshDelay(propertyMap);
            }
        } else {
            if (button != windDirButton || !(selectItemObject instanceof Integer)) {
                return;
            }
            if (!mIsUserExperience) {
                // When getPresenterStatus returns 0xFFFFFFFF, which is -1 as an int, reset() is
                // called and no direction is sent.
                if (getPresenterStatus() == 0xFFFFFFFF) {
                    reset();
                } else {
                    pendingSource = 3;
                    setControlsEnabled(false);
                    windDirection = (Integer) selectItemObject;
                    Map<String, Object> propertyMap = new HashMap<>(10);
                    propertyMap.put("windDirection", windDirection);
                    sendPropertiesAndRefreshDelay(propertyMap);
                }
            }
        }
    }

    /**
     * 应用默认呈现状态
     */
    private void applyDefaultEntity() {
        // Builds the demo state used in experience mode: on, target and current both 240 (shown as
        // 24), mode 1, wind speed 4, direction 3; it replaces the shared entity before applying
        // it.
        CharacteristicsEntity defaultEntity = new CharacteristicsEntity();
        int status = 1;
        defaultEntity.setOn(status);
        int defaultTemp = 240;
        defaultEntity.setTargetTemperature(defaultTemp);
        defaultEntity.setCurrentTemperature(defaultTemp);
        defaultEntity.setOperationMode(1);
        defaultEntity.setWindSpeed(4);
        defaultEntity.setWindDirection(3);
        entity = defaultEntity;
        applyEntity(entity);
    }

    /**
     * A null reading shows the placeholder and keeps the previous innerTemperature; otherwise the
     * value is stored and shown with integer division by ten, so 265 appears as 26.
     */
    private void showInnerTemperature(Integer rawTemperature) {
        if (innerTempView == null) {
            return;
        }
        if (rawTemperature == null) {
            innerTempView.setText(getString(R.string.home_temperature, getString(R.string.defaultvalue)));
            return;
        }
        innerTemperature = rawTemperature;
        innerTempView.setText(getString(R.string.home_temperature, String.valueOf(
            this.innerTemperature / 10)));
    }

    /**
     * 设置目标温度
     *
     * @param newTemperature 目标温度
     */
    private void applyTargetTemperature(Integer newTemperature) {
        if (newTemperature == null) {
            targetTemperature = 170;
        } else if (newTemperature > 300) {
            targetTemperature = 300;
        } else if (newTemperature < 170) {
            targetTemperature = 170;
        } else {
            targetTemperature = newTemperature;
        }
        if (targetTempView != null) {
            targetTempView.setText(String.valueOf(targetTemperature / 10));
        }
    }

    /**
     * 设置风向
     *
     * @param windDir 风向
     */
    private void applyWindDirection(Integer windDir) {
        if (windDir == null) {
            windDirection = 3;
        } else if (windDir > 4) {
            windDirection = 4;
        } else if (windDir <= 0) {
            windDirection = 1;
        } else {
            windDirection = windDir;
        }
        windDirButton.setValue(windDirection);
    }

    /**
     * 设置风速
     *
     * @param newWindSpeed 风速
     */
    private void applyWindSpeed(Integer newWindSpeed) {
        if (operationMode != null && (operationMode == 1 || operationMode == 5)) {
            windSpeed = 4;
            windSpeedButton.setValue(windSpeed);
            windSpeedButton.setEnabled(false);
            return;
        }
        windSpeedButton.setEnabled(true);
        if (newWindSpeed == null) {
            windSpeed = 4;
        } else if (newWindSpeed <= 0) {
            windSpeed = 1;
        } else if (newWindSpeed > 5) {
            windSpeed = 5;
        } else {
            windSpeed = newWindSpeed;
        }
        windSpeedButton.setValue(windSpeed);
    }

    /**
     * 设置模式
     *
     * @param modeValue 模式值
     */
    private void applyMode(Integer modeValue) {
        if (modeValue == null || modeValue <= 0) {
            modeValue = 1;
        } else if (modeValue > 5 && modeValue < 7) {
            modeValue = 5;
        } else if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null && TextUtils.equals(
            "100g", mDeviceInfo.getDeviceInfo().getProductId())
            && modeValue == 7) {
            modeValue = 4;
        }

        operationMode = modeValue;
        modeButton.setValue(operationMode);
        // Colours and control locks follow the normalised mode, so mode 3 also switches to its own
        // colour set here.
        applyModeColors(operationMode);

        if (operationMode == 1 || operationMode == 5) {
            // applyWindSpeed reads operationMode, so it must run after the assignment above to
            // force speed 4.
            applyWindSpeed(4);
            windSpeedButton.setEnabled(false);
            increaseButton.setEnabled(true);
            decreaseButton.setEnabled(true);
        } else if (operationMode == 4) {
            increaseButton.setEnabled(false);
            decreaseButton.setEnabled(false);
            windSpeedButton.setEnabled(true);
        } else {
            windSpeedButton.setEnabled(true);
            increaseButton.setEnabled(true);
            decreaseButton.setEnabled(true);
        }
    }

    /**
     * Restores the running defaults when no entity is held; operationMode is cleared before
     * setControlsEnabled(true) so every control unlocks, after which applyMode(1) locks wind speed
     * again.
     */
    private void resetToDefault() {
        switchState = 1;
        innerTemperature = null;
        operationMode = 0;
        windSpeed = null;
        windDirection = null;
        // The placeholder is replaced at once by applyTargetTemperature(null), which shows 17.
        targetTempView.setText(R.string.defaultvalue);
        targetTempView.setVisibility(View.VISIBLE);
        innerTempView.setVisibility(View.VISIBLE);
        applyTargetTemperature(null);
        powerButton.setSelected(false);
        powerButton.setTitle(R.string.device_control_close);
        setControlsEnabled(true);
        applyMode(1);
        applyWindSpeed(4);
        applyWindDirection(3);
    }

    /**
     * Marks the device off and dims the temperature area to 0.2 alpha; it leaves the title colour
     * and background to showOffVisuals, which callers run after it.
     */
    private void applyOffState() {
        switchState = 0;
        powerButton.setTitle(R.string.device_control_open);
        powerButton.setSelected(true);
        targetTitleView.setAlpha(0.2F);
        targetTempView.setAlpha(0.2F);
        levelUnitView.setAlpha(0.2F);
        innerTempView.setAlpha(0.2F);
        innerTempView.setText(getString(R.string.home_temperature, getString(R.string.defaultvalue)));
        setControlsEnabled(false);
    }

    /**
     * Mode locks win over the flag: in modes 1 and 5 wind speed stays disabled even when enabling,
     * and in mode 4 both arrows stay disabled.
     */
    private void setControlsEnabled(boolean enabled) {
        modeButton.setEnabled(enabled);
        if (operationMode == 1 || operationMode == 5) {
            windSpeedButton.setEnabled(false);
        } else {
            windSpeedButton.setEnabled(enabled);
        }
        windDirButton.setEnabled(enabled);
        increaseButton.setEnabled(enabled && operationMode != 4);
        decreaseButton.setEnabled(enabled && operationMode != 4);
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.equals(serviceId, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            return new CharacteristicsEntity();
        }
        return null;
    }

    @Override
    public final void reset() {
    }

    /**
     * Applies a full state snapshot; when on, direction is applied before mode and mode before
     * speed, so applyWindSpeed sees the new mode and can force speed 4 in modes 1 and 5.
     */
    private void applyEntity(CharacteristicsEntity characteristicsEntity) {
        int switchStatus;
        switchStatus = characteristicsEntity.getOn();
        switchState = switchStatus;
        showInnerTemperature(characteristicsEntity.getCurrentTemperature());
        applyTargetTemperature(characteristicsEntity.getTargetTemperature());
        if (switchStatus == 1) {
            setControlsEnabled(true);
            powerButton.setTitle(R.string.device_control_close);
            powerButton.setSelected(false);
            targetTitleView.setAlpha(1.0F);
            targetTempView.setAlpha(1.0F);
            levelUnitView.setAlpha(1.0F);
            innerTempView.setAlpha(1.0F);
            applyWindDirection(characteristicsEntity.getWindDirection());
            applyMode(characteristicsEntity.getOperationMode());
            applyWindSpeed(characteristicsEntity.getWindSpeed());
        } else {
            applyOffState();
        }
    }

    @Override
    public final void finishPage() {
        if (pendingSource == 3 || pendingSource == 1) {
            setControlsEnabled(true);
        }
    }

    @Override
    public final void putService(String key, BaseServiceTypeEntity entity) {
        if (!TextUtils.equals(key, DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            return;
        }
        if (entity instanceof CharacteristicsEntity) {
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) entity;
            int targetTemperature = characteristicsEntity.getTargetTemperature();
            applyTargetTemperature(targetTemperature);
            this.entity.setTargetTemperature(targetTemperature);
            // Stores the reported raw mode, not the normalised one, as the mode used by
            // applyRunningState.
            this.modeIndex = characteristicsEntity.getOperationMode();
            int currentTemperature = characteristicsEntity.getCurrentTemperature();
            showInnerTemperature(currentTemperature);
            this.entity.setCurrentTemperature(currentTemperature);
            int operationMode = characteristicsEntity.getOperationMode();
            if (switchState == 1) {
                applyMode(operationMode);
            }
            this.entity.setOperationMode(operationMode);
            int windSpeed = characteristicsEntity.getWindSpeed();
            if (switchState == 1) {
                applyWindSpeed(windSpeed);
            }
            this.entity.setWindSpeed(windSpeed);
            Integer windDirection = characteristicsEntity.getWindDirection();
            // A missing wind direction leaves the stored direction as it was.
            if (windDirection != null) {
                if (switchState == 1) {
                    applyWindDirection(windDirection);
                }
                this.entity.setWindDirection(windDirection);
            }
            int switchStatus = characteristicsEntity.getOn();
            this.entity.setOn(switchStatus);
            // The on flag is applied last, so a device switched on reapplies the whole merged
            // entity and its colours; any value other than 0 or 1 is only logged.
            if (switchStatus == 1) {
                applyEntity(this.entity);
                applyRunningState(modeIndex);
            } else if (switchStatus == 0) {
                applyOffState();
                showOffVisuals();
            } else {
                Logger.printLog(true, TAG, "switchStatus data is something wrong");
            }
        }
    }

    /**
     * Mode 3 gets one colour and image set; every other mode, including 0, gets the default set.
     */
    private void applyModeColors(int modeValue) {
        if (modeValue == 3) {
            setTitleBackgroundColor(ContextCompat.getColor(this, R.color.air_condition_bg_color));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.air_condition_bg_color));
            targetTempView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));
            levelUnitView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_text_color));

            ViewUtils.setImageBackground(increaseButton, R.drawable.icon_turnup_h);
            ViewUtils.setImageBackground(decreaseButton, R.drawable.icon_turndown_h);

            ViewUtils.setBackGroundResource(modelBg, R.drawable.image_heating);
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_hot_bg));
            increaseBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_up));
            decreaseBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_yellow_down));
        } else {
            super.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
            targetTempView.setTextColor(ContextCompat.getColor(this,
                R.color.air_condition_default_text_color));
            levelUnitView.setTextColor(ContextCompat.getColor(this,
                R.color.air_condition_default_text_color));
            ViewUtils.setImageBackground(increaseButton, R.drawable.icon_turnup);
            ViewUtils.setImageBackground(decreaseButton, R.drawable.icon_turndown);
            ViewUtils.setBackGroundResource(modelBg, R.drawable.image_refrigeration);
            backgroundLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_bg));
            increaseBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_up));
            decreaseBg.setBackground(ContextCompat.getDrawable(this, R.drawable.image_button_blue_down));
        }
    }

    /**
     * Restores the running look: mode colours, hidden status text, full-alpha arrows and the
     * unselected background, whose selected state marks the off look.
     */
    private void applyRunningState(int modeIndex2) {
        applyModeColors(modeIndex2);
        statusView.setVisibility(View.GONE);
        increaseButton.setAlpha(1.0F);
        decreaseButton.setAlpha(1.0F);
        backgroundLayout.setSelected(false);
    }

    /**
     * Gives the off look: selected background, off colours for the title and temperature text,
     * dimmed arrows, the status text shown, and the off image.
     */
    private void showOffVisuals() {
        backgroundLayout.setSelected(true);
        super.setTitleBackgroundColor(ContextCompat.getColor(this, R.color.socket_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.socket_title_background));
        increaseButton.setAlpha(0.2F);
        decreaseButton.setAlpha(0.2F);
        targetTempView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));
        levelUnitView.setTextColor(ContextCompat.getColor(this, R.color.air_condition_close_bg_color));
        statusView.setText(R.string.air_cleaner_close);
        statusView.setAlpha(0.2F);
        statusView.setVisibility(View.VISIBLE);
        ViewUtils.setBackGroundResource(modelBg, R.drawable.image_off);
    }

    @Override
    protected final void init() {
        if (mIsUserExperience) {
            applyDefaultEntity();
        }
    }

    @Override
    protected final void release() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            viewGroup.setColumn(6);
        } else {
            viewGroup.setColumn(4);
        }
    }
}
