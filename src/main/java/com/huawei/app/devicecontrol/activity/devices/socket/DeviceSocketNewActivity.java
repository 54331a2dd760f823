/*
 * Drives the control page of a power socket. It builds control buttons from the device profile, or
 * from a built-in default profile, and places each button in the top or bottom container by its
 * type. It keeps the background, title colours, state text, indicator dot and status subtitle in
 * step with the on/off flag mCurrentState. Switch changes arrive from a tap on the state icon,
 * from onAction or from device reports in putService; each sets mCurrentState, redraws, then
 * re-reads the newest delay entry, which may start a DelayCountDownTimer showing a countdown.
 * Energy readings reach the buttons through ConsumptionQueryCallback and ConsumptionUpdateTask on
 * the UI thread.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.DateUtils4;
import cafebabe.DeviceControlButtonFactory3;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.SoftRefResultCallback;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.SocketSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EnergyConsumptionEntity;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 插线版新页面
 * Electric socket
 *
 */
public class DeviceSocketNewActivity extends BaseDeviceActivity implements BaseControlButton.Callback2 {
    private static final String TAG = DeviceSocketNewActivity.class.getSimpleName();

    /**
     * Values of delayMode: a countdown to switch on is shown, a countdown to switch off is shown,
     * or neither.
     */
    private static final int SHOW_STATE_NORMAL = 0;
    private static final int SHOW_STATE_DELAY_OPEN = 1;
    private static final int SHOW_STATE_DELAY_CLOSE = 2;

    /**
     * Initial capacities of the StringBuilders: STR_NUMBER for the "HH:mm:ss" countdown text in
     * onTick, STR_NUMBER_MEM for the subtitle built in refreshSmallTitle.
     */
    private static final int STR_NUMBER = 16;
    private static final int STR_NUMBER_MEM = 32;

    /**
     * Set to a delay state only when onDataLoaded starts a countdown. It returns to normal when
     * the socket reaches the awaited state, when the countdown finishes, or when the delay time
     * has already passed.
     */
    private int delayMode = SHOW_STATE_NORMAL;

    /**
     * 根目录view
     */
    private View mContentView;

    /**
     * 设备配置文件实体
     */
    private DeviceProfileConfig deviceProfileConfig;

    /**
     * Views looked up in initView; the state icon toggles the socket through SwitchClickListener.
     */
    private ImageView openStateIcon;
    private TextView stateText;
    private View backgroundView;

    /**
     * The top container receives the button types 245, 247 and 246 in init; the bottom container
     * receives 244, 243, 241 and 242.
     */
    private CustomViewGroup topContainer;
    private CustomViewGroup bottomContainer;

    /**
     * Created once in init and passed to sendCommandWithCallback and setDeviceCallback when the
     * socket turns on; release sets it to null.
     */
    private ResultCallback consumptionRequest;
    /**
     * Buttons built by DeviceControlButtonFactory3 from deviceProfileConfig; each one is kept in
     * one of the typed fields below as well.
     */
    private List<BaseControlButton> controlButtons;

    /**
     * Made visible in init only when the profile yields an indicator button. Its drawable encodes
     * both the power state and whether the indicator button is selected.
     */
    private View indicatorPointView;
    // 用电量
    private BaseControlButton consumptionButton;
    // 定时
    private BaseControlButton timerButton;
    // 延时
    private BaseControlButton delayInfoButton;
    // 插电指示灯
    private BaseControlButton indicatorButton;
    // 用电信息
    private BaseControlButton powerSupplyButton;
    // 用电功率
    private BaseControlButton powerButton;
    // 节约电量
    private BaseControlButton savedConsumptionButton;

    /**
     * 记忆功能
     */
    private MemoryFunctionEntity memoryFunctionEntity;

    /**
     * 通电模式
     */
    private PowerSupplyEntity powerSupplyEntity;

    /**
     * 插座是否包含用电量这个button
     */
    private boolean hasConsuption = false;

    /**
     * 延时定时器
     */
    private DelayCountDownTimer delayTimer;

    /**
     * 初始化标题
     *
     * @return 自定义标题
     */
    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    /**
     * initViews
     */
    @Override
    public final void initView() {
        // mContentView must already be inflated by initContentView, and the ids looked up here
        // must exist in that layout, or the later calls fail with a null view.
        openStateIcon = mContentView.findViewById(R.id.hw_otherdevice_socket_open_state);
        topContainer = mContentView.findViewById(R.id.device_control_new_socket_top_container);
        // Only the top container, which holds the energy readings, draws boundary lines; the
        // colour is white at 20% alpha.
        topContainer.setBoundaryLineVisible(true);
        topContainer.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white_20alpha));

        bottomContainer = mContentView.findViewById(R.id.device_control_new_socket_bottom_container);
        backgroundView = mContentView.findViewById(R.id.device_control_socket_new_bg);
        stateText = mContentView.findViewById(R.id.device_control_socket_new_state);
        indicatorPointView = mContentView.findViewById(R.id.device_control_socket_indicator_point);
        // A tap on the big state icon is the local way to toggle the socket; it updates the UI
        // first and then sends the command.
        openStateIcon.setOnClickListener(new SwitchClickListener());
        mTitle.setStyle(2);
        // The title and status bar start in the online colour, matching the power-on state that
        // init shows by default.
        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
        setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.title_bg_color_online), false);
    }

    /**
     * 设置页面
     *
     * @return 设置页面Activity对象
     */
    @Override
    public final Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        return SocketSettingActivity.class;
    }

    /**
     * 准备参数
     * prepare parameter
     *
     * @param newIntent intent
     */
    @Override
    public final void prepareSettingIntent(Intent newIntent) {
        // The settings page receives the profile together with the powerSupply and memorySwitch
        // entities stored by putService; either entity is null until the device has reported that
        // service.
        newIntent.putExtra("device_control_profile_config", deviceProfileConfig);
        newIntent.putExtra("device_socket_power_supply", powerSupplyEntity);
        newIntent.putExtra("device_socket_memory_switch", memoryFunctionEntity);
    }

    /**
     * Reads only the newest entry of the delay list. A future start time with the socket off
     * starts an open countdown, and a future end time with the socket on starts a close countdown.
     * A time already in the past resets delayMode and cancels the timer. mCurrentState does not
     * change here, so at most one of the two branches can start a timer per call. For example,
     * with the socket off and start 90 s ahead, timeDif is about 90000 and the countdown first
     * shows 00:01:29 or 00:01:30.
     */
    @Override
    public final void onDataLoaded() {
        if (mCharacteristicsEntity != null) {
            List<DeviceTimeDelayValueEntity> delayList = mCharacteristicsEntity.getDelay();
            // An empty or missing delay list means there is nothing to count down; the page falls
            // back to showSwitcher(11) and returns early.
            if (delayList == null || delayList.size() - 1 < 0) {
                showSwitcher(11);
                return;
            }
            // Earlier entries are ignored; only the last element decides whether a countdown is
            // shown.
            DeviceTimeDelayValueEntity delayValue = delayList.get(delayList.size() - 1);
            if (delayValue == null) {
                showSwitcher(11);
                return;
            }
            String startTime = delayValue.getStart();
            if (!TextUtils.isEmpty(startTime)) {
                Logger.printLog(true, TAG, "Delayed on = ", startTime);
                // The start time is a UTC string turned into a local Date; when it cannot be
                // converted, date stays null and the open branch is skipped.
                Date date = DateUtils4.utcToLocalDate(startTime);
                Calendar mRefreshTime = null;
                if (date != null) {
                    mRefreshTime = Calendar.getInstance();
                    mRefreshTime.setTime(date);
                }
                if (mRefreshTime != null) {
                    // An open countdown only makes sense while the socket is off; when it is on,
                    // only the end time below is considered.
                    if (!mCurrentState) {
                        long timeDif = mRefreshTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        Logger.printLog(true, TAG, "Set the delay to turn on the display ", timeDif);
                        if (timeDif > 0) {
                            // The running timer is cancelled before it is replaced, so two timers
                            // never write the countdown text at the same time.
                            if (delayTimer != null) {
                                delayTimer.cancel();
                            }
                            delayMode = SHOW_STATE_DELAY_OPEN;
                            delayTimer = new DelayCountDownTimer(timeDif);
                            delayTimer.closeMode = false;
                            delayTimer.start();
                        } else {
                            // The start time has passed: the normal switcher comes back, delayMode
                            // is reset and any running countdown is stopped.
                            showSwitcher(11);
                            delayMode = SHOW_STATE_NORMAL;
                            if (delayTimer != null) {
                                delayTimer.cancel();
                            }
                        }
                    }
                }
            }
            // The end time is checked even after the start branch ran; that branch needs the
            // socket off, while this one needs it on.
            String endTime = delayValue.getEnd();
            if (TextUtils.isEmpty(endTime)) {
                Logger.printLog(true, TAG, "end is empty");
                return;
            }
            Date date = DateUtils4.utcToLocalDate(endTime);
            Calendar mRefreshTimeClose = null;
            if (date != null) {
                mRefreshTimeClose = Calendar.getInstance();
                mRefreshTimeClose.setTime(date);
            }
            if (mRefreshTimeClose != null) {
                // A close countdown is shown only while the socket is on; timeDif is the
                // milliseconds left until the end time.
                if (mCurrentState) {
                    long timeDif =
                            mRefreshTimeClose.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                    Logger.printLog(true, TAG, "Set the delay to close the display ", timeDif);
                    if (timeDif > 0) {
                        if (delayTimer != null) {
                            delayTimer.cancel();
                        }
                        delayMode = SHOW_STATE_DELAY_CLOSE;
                        delayTimer = new DelayCountDownTimer(timeDif);
                        delayTimer.closeMode = true;
                        delayTimer.start();
                    } else {
                        // The end time has passed or is exactly now (timeDif <= 0): the countdown
                        // is dropped and the normal switcher is shown.
                        showSwitcher(11);
                        delayMode = SHOW_STATE_NORMAL;
                        if (delayTimer != null) {
                            delayTimer.cancel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the reported value to the indicator button and then picks one of four dot drawables
     * from power state and selection: on and selected gives gray, on and unselected gives empty,
     * off and selected gives red, off and unselected gives empty2. The subtitle is refreshed on
     * every path, including when the button or the value is null.
     */
    private void updateIndicator(Integer indicatorValue) {
        if (indicatorButton == null || indicatorValue == null) {
            refreshSmallTitle();
            return;
        }
        // The selection state is read only after binding, so the checks below use the newly
        // reported value.
        indicatorButton.bindData(indicatorValue);
        if (mCurrentState) {
            if (indicatorButton.isSelected()) {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_gray_point);
            } else {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_empty_point);
            }
        } else {
            if (indicatorButton.isSelected()) {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_red_point);
            } else {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_empty_point2);
            }
        }
        refreshSmallTitle();
    }

    /**
     * initContentView
     *
     * @return View
     */
    @Override
    public final View initContentView() {
        // Inflated once, with the application context and no parent; later calls return the same
        // view, which initView and init rely on.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BaseUtil2.getAppContext()).inflate(
                    R.layout.activity_electrical_socket_layout, null);
        }
        return mContentView;
    }

    @Override
    public final void release() {
        // Drops the activity's reference to the consumption callback created in init.
        consumptionRequest = null;
    }

    /**
     * Redraws the on state but does not set mCurrentState; callers set it first, because
     * refreshSmallTitle at the end reads it to choose the on or off text.
     */
    private void showPowerOnState() {
        backgroundView.setSelected(false);
        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
        stateText.setText(R.string.device_power_state_on);
        // The power-supply button mirrors the switch: 1 is bound here, and 0 in showPowerOffState.
        if (powerSupplyButton != null) {
            powerSupplyButton.bindData(1);
        }

        // Only the two "on" dot drawables are used here; the "off" pair is chosen in
        // showPowerOffState.
        if (indicatorButton != null) {
            if (indicatorButton.isSelected()) {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_gray_point);
            } else {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_empty_point);
            }
        }
        refreshSmallTitle();
    }

    /**
     * Builds the status subtitle from the power state plus, when an indicator button exists, "/"
     * and the light state. For example, socket on and indicator selected gives the on text, then
     * "/", then the light-open text; without an indicator button only the on or off text remains.
     */
    private void refreshSmallTitle() {
        StringBuilder stringBuilder = new StringBuilder(STR_NUMBER_MEM);

        if (mCurrentState) {
            stringBuilder.append(getResources().getString(R.string.device_power_state_on));
        } else {
            stringBuilder.append(getResources().getString(R.string.device_power_state_off));
        }

        // The light part depends on whether the profile produced an indicator button, not on
        // whether a report has arrived.
        if (indicatorButton != null) {
            stringBuilder.append("/");
            if (indicatorButton.isSelected()) {
                stringBuilder.append(getResources().getString(R.string.socket_switch_light_open));
            } else {
                stringBuilder.append(getResources().getString(R.string.socket_switch_light_close));
            }
        }

        // mTitle may still be null when this runs, so the text is only logged in that case.
        if (stringBuilder.length() > 0) {
            String title = stringBuilder.toString();
            if (mTitle != null) {
                mTitle.setTitleStatusValue(title);
            }
        }
        Logger.printLog(true, TAG, "refreshSmallTitle title = ", stringBuilder.toString());
    }

    /**
     * Mirror of showPowerOnState: selected background, closed-socket colours, off text,
     * power-supply bound to 0 and the off pair of dot drawables. It does not change mCurrentState
     * either.
     */
    private void showPowerOffState() {
        backgroundView.setSelected(true);
        setTitleBackgroundColor(ContextCompat.getColor(this, R.color.close_socket_bg));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.close_socket_bg));
        stateText.setText(R.string.device_power_state_off);
        if (powerSupplyButton != null) {
            powerSupplyButton.bindData(0);
        }

        if (indicatorButton != null) {
            if (indicatorButton.isSelected()) {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_red_point);
            } else {
                indicatorPointView.setBackgroundResource(R.drawable.socket_indicator_empty_point2);
            }
        }
        refreshSmallTitle();
    }

    /**
     * Handles a value chosen on a control button. Nothing happens unless both ids are non-empty
     * and the value is an Integer. For the switch service the local state and UI change first;
     * then, outside user-experience mode, {characteristicsName: value} is sent to the service. For
     * example, ("switch", "on", 0) shows the off state, releases the presenter, resolves any close
     * countdown and sends {on=0} to "switch".
     */
    @Override
    public final void onAction(BaseControlButton baseControlButton, String controlServiceId,
                            String characteristicsName, Object value) {
        if (!TextUtils.isEmpty(controlServiceId) && !TextUtils.isEmpty(characteristicsName)
                && value instanceof Integer) {
            Integer intValue = (Integer) value;
            // The switch service needs extra UI work before the command is sent; other services go
            // straight to the send below.
            if (TextUtils.equals("switch", controlServiceId)) {
                if (intValue == 1) {
                    mCurrentState = true;
                    showPowerOnState();
                    if (!mIsUserExperience) {
                        if (hasConsuption) {
                            sendCommandWithCallback(consumptionRequest, "energyConsumption");
                        }
                        // An open countdown has reached its goal once the socket is on, so
                        // delayMode is reset; otherwise the delay data is re-read so a pending
                        // close countdown can start now.
                        if (delayMode == SHOW_STATE_DELAY_OPEN) {
                            delayMode = SHOW_STATE_NORMAL;
                            showSwitcher(11);
                        } else {
                            onDataLoaded();
                        }
                    }
                } else if (intValue == 0) {
                    // Off: the presenter is released and any close countdown is resolved, in the
                    // same order as in SwitchClickListener.
                    mCurrentState = false;
                    showPowerOffState();
                    if (!mIsUserExperience) {
                        releasePresenter();
                        if (delayMode == SHOW_STATE_DELAY_CLOSE) {
                            delayMode = SHOW_STATE_NORMAL;
                            showSwitcher(11);
                        } else {
                            onDataLoaded();
                        }
                    }
                } else {
                    Logger.printLog(true, TAG, "value = ", intValue);
                }
            }
            // In user-experience mode only the UI changes; no command is sent.
            if (mIsUserExperience) {
                return;
            }
            // One entry only, keyed by the characteristic name, so a single characteristic is
            // written per action.
            Map<String, Object> valueMap = new HashMap<>(10);
            valueMap.put(characteristicsName, intValue);
            sendControlAction(controlServiceId, valueMap);
        }
    }

    /**
     * Only the timer and delay buttons open dialogs; a click on any other button is only logged.
     */
    @Override
    public final void onControlButtonClick(BaseControlButton baseControlButton) {
        if (baseControlButton == null) {
            return;
        }
        if (baseControlButton == timerButton) {
            showTimerDialog();
        } else if (baseControlButton == delayInfoButton) {
            showDelayInfoDialog();
        } else {
            Logger.printLog(true, TAG, "other baseControlButton");
        }
    }

    /**
     * 通过serviceId创建插座的serviceType
     *
     * @param serviceId serviceId
     * @return 插座的serviceType
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // Creates a fresh, empty entity for each known service id. An empty id or an unknown id
        // returns null.
        if (TextUtils.isEmpty(serviceId)) {
            Logger.printLog(true, TAG, "createEntity serviceId is null");
            return null;
        }
        if (TextUtils.equals("energyConsumption", serviceId)) {
            return new EnergyConsumptionEntity();
        } else if (TextUtils.equals("indicator", serviceId)
                || TextUtils.equals("switch", serviceId)) {
            // The indicator and switch services share one entity type, since both report the on
            // state read through getPowerSwitchOnState.
            return new BinarySwitchEntity();
        } else if (TextUtils.equals("timer", serviceId)) {
            return new TimerEntity();
        } else if (TextUtils.equals("delay", serviceId)) {
            return new DelayEntity();
        } else if (TextUtils.equals("powerSupply", serviceId)) {
            return new PowerSupplyEntity();
        } else {
            Logger.printLog(true, TAG, "createEntity other");
            return null;
        }
    }

    /**
     * 刷新插座状态
     *
     * @param serviceId  服务Id
     * @param serviceObj serviceObj
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity serviceObj) {
        // Applies a device report to the page. Unlike onAction and SwitchClickListener, this sends
        // nothing back to the device. On switch-on it registers consumptionRequest through
        // setDeviceCallback instead of sending a query. A report whose service id and entity type
        // do not match is only logged.
        Logger.printLog(true, TAG, "Refresh socket data, serviceId = ", serviceId);
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        // A null switch status is ignored, and values other than 0 and 1 are only logged, so the
        // page keeps its current state.
        if (TextUtils.equals("switch", serviceId) && serviceObj instanceof BinarySwitchEntity) {
            Integer switchStatus = ((BinarySwitchEntity) serviceObj).getPowerSwitchOnState();
            if (switchStatus != null) {
                if (switchStatus == 1) {
                    mCurrentState = true;
                    showPowerOnState();
                    // The delay handling after this mirrors onAction: reaching the awaited state
                    // ends that countdown, and anything else re-reads the delay data.
                    setDeviceCallback(consumptionRequest);
                    if (delayMode == SHOW_STATE_DELAY_OPEN) {
                        showSwitcher(11);
                        delayMode = SHOW_STATE_NORMAL;
                    } else {
                        onDataLoaded();
                    }
                } else if (switchStatus == 0) {
                    mCurrentState = false;
                    // Here the presenter is released before the off state is drawn, the reverse of
                    // the order in onAction.
                    releasePresenter();
                    showPowerOffState();
                    if (delayMode == SHOW_STATE_DELAY_CLOSE) {
                        showSwitcher(11);
                        delayMode = SHOW_STATE_NORMAL;
                    } else {
                        onDataLoaded();
                    }
                } else {
                    Logger.printLog(true, TAG, "other switchStatus = ", switchStatus);
                }
            }
        } else if (TextUtils.equals("indicator", serviceId)
                && serviceObj instanceof BinarySwitchEntity) {
            // Indicator reports only move the dot and the subtitle; mCurrentState is untouched.
            updateIndicator(((BinarySwitchEntity) serviceObj).getPowerSwitchOnState());
        } else if (TextUtils.equals("energyConsumption", serviceId)
                && serviceObj instanceof EnergyConsumptionEntity) {
            // Each reading is bound only when both the value and its button exist, so a profile
            // without one of the energy buttons simply skips that reading.
            EnergyConsumptionEntity energyConsumptionEntity = (EnergyConsumptionEntity) serviceObj;
            Integer power = energyConsumptionEntity.getPower();
            if (power != null && powerButton != null) {
                powerButton.bindData(power);
            }
            Integer consumption = energyConsumptionEntity.getConsumption();
            if (consumption != null && consumptionButton != null) {
                consumptionButton.bindData(consumption);
            }
            Integer savedConsumptionValue = energyConsumptionEntity.getSavedConsumption();
            if (savedConsumptionValue != null && savedConsumptionButton != null) {
                savedConsumptionButton.bindData(savedConsumptionValue);
            }
        } else if (TextUtils.equals("powerSupply", serviceId)
                && serviceObj instanceof PowerSupplyEntity) {
            // Stored for prepareSettingIntent; its power-light value also drives the indicator
            // dot.
            powerSupplyEntity = (PowerSupplyEntity) serviceObj;
            updateIndicator(powerSupplyEntity.getPowerLight());
        } else if (TextUtils.equals("memorySwitch", serviceId)
                && serviceObj instanceof MemoryFunctionEntity) {
            // Stored for prepareSettingIntent as well; its status value is passed to
            // updateIndicator.
            memoryFunctionEntity = (MemoryFunctionEntity) serviceObj;
            updateIndicator(memoryFunctionEntity.getStatus());
        } else {
            Logger.printLog(true, TAG, "refreshDeviceProperty other");
        }
    }

    /**
     * 初始化ServiceType
     *
     * @return Map<String, BaseServiceTypeEntity>
     */
    @Override
    public final Map<String, BaseServiceTypeEntity> getInitServiceMap() {
        // Insertion order is kept, so switch comes before energyConsumption. Power and consumption
        // start at 0 until a report or a query result replaces them.
        Map<String, BaseServiceTypeEntity> serviceTypeMap = new LinkedHashMap<>(10);
        BinarySwitchEntity switchEntity = new BinarySwitchEntity();
        serviceTypeMap.put("switch", switchEntity);
        EnergyConsumptionEntity energyConsumptionEntity = new EnergyConsumptionEntity();
        energyConsumptionEntity.setConsumption(0);
        energyConsumptionEntity.setPower(0);
        serviceTypeMap.put("energyConsumption", energyConsumptionEntity);
        return serviceTypeMap;
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the countdown cancelled before super.onDestroy, so no
        // further tick updates the page after teardown begins.
        releasePresenter();
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        // The loading dialog is dismissed after the base class has run its own teardown.
        super.onDestroy();
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * 初始化设备
     */
    @Override
    public final void init() {
        // Without device info no buttons are created and consumptionRequest stays null, but the
        // page is still drawn in the on state below.
        if (mDeviceInfo != null) {
            // When the manager has no profile for this device, a built-in JSON profile is parsed
            // instead; it declares switch, energyConsumption, timer, delay and update services.
            deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
            if (deviceProfileConfig == null) {
                // 创建插座时需要一个默认的
                String profileStr =
                        "{\"services\":[{\"characteristics\":[{\"characteristicName\":\"on\"," +
                                "\"characteristicType\":\"bool\",\"method\":\"RW\"},{\"characteristicName\":\"name\"," +
                                "\"characteristicType\":\"string\",\"maxLength\":64,\"method\":\"RW\"}]," +
                                "\"serviceId\":\"switch\",\"serviceType\":\"binarySwitch\"},{\"characteristics\":" +
                                "[{\"Step\":1,\"characteristicName\":\"power\",\"characteristicType\":\"int\"," +
                                "\"method\":\"R\",\"unit\":\"0.01W(1mw)\"},{\"characteristicName\":\"voltage\"," +
                                "\"characteristicType\":\"int\",\"max\":160000,\"method\":\"R\",\"min\":0," +
                                "\"unit\":\"0.1V\"},{\"characteristicName\":\"current\"," +
                                "\"characteristicType\":\"int\",\"max\":2500,\"method\":\"R\",\"min\":0," +
                                "\"unit\":\"0.1mA\"},{\"characteristicName\":\"consumption\"," +
                                "\"characteristicType\":\"int\",\"method\":\"R\",\"unit\":\"0.01kwH\"}," +
                                "{\"characteristicName\":\"savedConsumption\",\"characteristicType\":\"int\"," +
                                "\"method\":\"R\",\"unit\":\"0.01kwH\"}],\"serviceId\":\"energyConsumption\"," +
                                "\"serviceType\":\"energyConsumption\"},{\"characteristics\":[{\"characteristicName\":\"num\"," +
                                "\"characteristicType\":\"int\",\"max\":8,\"method\":\"R\",\"min\":1}," +
                                "{\"characteristicName\":\"action\",\"characteristicType\":\"int\",\"method\":\"W\"}," +
                                "{\"characteristicName\":\"sid\",\"characteristicType\":\"string\"," +
                                "\"maxLength\":256,\"method\":\"RW\"},{\"characteristicName\":\"timer\"," +
                                "\"characteristicType\":\"object\",\"method\":\"RW\",\"properties\":[{\"characteristicName\":\"id\"," +
                                "\"characteristicType\":\"int\",\"method\":\"RW\"},{\"characteristicName\":\"enable\"," +
                                "\"characteristicType\":\"bool\",\"method\":\"RW\"},{\"characteristicName\":\"week\"," +
                                "\"characteristicType\":\"int\",\"max\":127,\"method\":\"RW\",\"min\":0}," +
                                "{\"characteristicName\":\"start\",\"characteristicType\":\"string\",\"maxLength\":8," +
                                "\"method\":\"RW\"},{\"characteristicName\":\"end\",\"characteristicType\":\"string\"," +
                                "\"maxLength\":8,\"method\":\"RW\"}]}],\"serviceId\":\"timer\",\"serviceType\":" +
                                "\"timer\"},{\"characteristics\":[{\"characteristicName\":\"num\",\"characteristicType\":" +
                                "\"int\",\"max\":8,\"method\":\"R\",\"min\":1},{\"characteristicName\":\"action\",\"characteristicType\":" +
                                "\"int\",\"method\":\"W\"},{\"characteristicName\":\"sid\",\"characteristicType\":" +
                                "\"string\",\"maxLength\":256,\"method\":\"RW\"},{\"characteristicName\":\"delay\",\"characteristicType\"" +
                                ":\"object\",\"method\":\"RW\",\"properties\":[{\"characteristicName\":\"id\"," +
                                "\"characteristicType\":\"int\",\"method\":\"RW\"},{\"characteristicName\":\"start\"," +
                                "\"characteristicType\":\"string\",\"maxLength\":17,\"method\":\"RW\"}," +
                                "{\"characteristicName\":\"end\",\"characteristicType\":\"string\",\"maxLength\":17," +
                                "\"method\":\"RW\"}]}],\"serviceId\":\"delay\",\"serviceType\":\"delay\"}," +
                                "{\"characteristics\":[{\"characteristicName\":\"action\",\"characteristicType\":" +
                                "\"int\",\"max\":1,\"method\":\"W\",\"min\":0},{\"characteristicName\":\"version\"," +
                                "\"characteristicType\":\"string\",\"maxLength\":64,\"method\":\"R\"}," +
                                "{\"characteristicName\":\"introduction\",\"characteristicType\":\"string\"," +
                                "\"maxLength\":1024,\"method\":\"R\"},{\"characteristicName\":\"progress\"," +
                                "\"characteristicType\":\"int\",\"method\":\"R\"},{\"characteristicName\":\"bootTime\"," +
                                "\"characteristicType\":\"int\",\"method\":\"R\",\"unit\":\"\u79d2\"}],\"serviceId\":\"update\"," +
                                "\"serviceType\":\"devOta\"}]}";
                // The built-in profile is parsed into the same DeviceProfileConfig type, and the
                // result is then passed to the factory and to the settings intent.
                deviceProfileConfig = JsonUtil2.parseObject(profileStr, DeviceProfileConfig.class);
            }

            // The factory turns the profile into concrete buttons; a null or empty result leaves
            // every typed button field null.
            DeviceControlButtonFactory3 factory = new DeviceControlButtonFactory3();
            controlButtons = factory.createButtons(this, deviceProfileConfig);
            // Requires initView to have run first, since bottomContainer, topContainer and
            // indicatorPointView are used here.
            if (controlButtons != null && !controlButtons.isEmpty()) {
                for (BaseControlButton button : controlButtons) {
                    // Every button reports clicks and chosen values back to this activity through
                    // onControlButtonClick and onAction.
                    button.setButtonClickCallback(this);
                    int buttonType = button.getType();
                    // The numeric type decides the field and the container for each button;
                    // unknown types are only logged and never added to the page. For example, type
                    // 245 is stored as consumptionButton, goes into the top container and sets
                    // hasConsuption.
                    switch (buttonType) {
                        case 244:
                            indicatorButton = button;
                            bottomContainer.addView(button);
                            // The dot becomes visible only together with the indicator button;
                            // otherwise it keeps the visibility set by the layout.
                            indicatorPointView.setVisibility(View.VISIBLE);
                            break;
                        case 245:
                            // Any one of the three energy button types sets hasConsuption, which
                            // makes switching on send an energyConsumption query.
                            hasConsuption = true;
                            consumptionButton = button;
                            topContainer.addView(button);
                            break;
                        case 243:
                            timerButton = button;
                            bottomContainer.addView(button);
                            break;
                        case 241:
                            powerSupplyButton = button;
                            bottomContainer.addView(button);
                            break;
                        case 242:
                            delayInfoButton = button;
                            bottomContainer.addView(button);
                            break;
                        case 247:
                            hasConsuption = true;
                            powerButton = button;
                            topContainer.addView(button);
                            break;
                        case 246:
                            hasConsuption = true;
                            savedConsumptionButton = button;
                            topContainer.addView(button);
                            break;
                        default:
                            Logger.printLog(true, TAG, "baseControlButton =  ", buttonType);
                    }
                }
            }
            // One callback per init; it is reused for every later energy query and device callback
            // registration.
            consumptionRequest = new ConsumptionQueryCallback(this);
        }
        // 默认打开
        mCurrentState = true;
        showPowerOnState();
    }

    @Override
    public final void finishPage() {
    }

    /**
     * Toggles the socket from its current local state. It applies the same UI and delay handling
     * as onAction and then sends {"on": 0 or 1} to the switch service. For example, a tap while on
     * draws the off state, releases the presenter, resolves any close countdown and sends {on=0}.
     */
    final class SwitchClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            // Holds the opposite of the state before the tap; it is the value sent in the command
            // below.
            int switchStatus;
            if (mCurrentState) {
                switchStatus = 0;
                mCurrentState = false;
                showPowerOffState();
                if (!mIsUserExperience) {
                    releasePresenter();
                    if (delayMode == SHOW_STATE_DELAY_CLOSE) {
                        delayMode = SHOW_STATE_NORMAL;
                        showSwitcher(11);
                    } else {
                        onDataLoaded();
                    }
                }
            } else {
                switchStatus = 1;
                mCurrentState = true;
                showPowerOnState();
                if (!mIsUserExperience) {
                    if (hasConsuption) {
                        sendCommandWithCallback(consumptionRequest, "energyConsumption");
                    }
                    if (delayMode == SHOW_STATE_DELAY_OPEN) {
                        delayMode = SHOW_STATE_NORMAL;
                        showSwitcher(11);
                    } else {
                        onDataLoaded();
                    }
                }
            }
            // The command is sent after the local update, and only outside user-experience mode.
            if (!mIsUserExperience) {
                Map<String, Object> valueDef = new HashMap<>(10);
                valueDef.put("on", switchStatus);
                sendControlAction("switch", valueDef);
            }
        }
    }

    /**
     * Shows the remaining delay as a countdown, updating the text once per second. When it
     * finishes, the page returns to the normal switcher.
     */
    final class DelayCountDownTimer extends CountDownTimer {
        /**
         * Set by onDataLoaded right after construction and before start: false selects the open
         * text, true the close text.
         */
        boolean closeMode;

        /**
         * The tick interval is fixed at 1000 ms, matching the seconds shown in onTick.
         */
        DelayCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Splits the remaining seconds into hours, minutes and seconds. For example, 3725499
            // ms gives 3725 s, so second = 5, 3725 / 60 = 62 gives minute = 2 and 62 / 60 = 1
            // gives hour = 1, shown as "01:02:05". Hours are not capped: 90000 s shows "25:00:00".
            long remainTime = millisUntilFinished / 1000L;
            long second = remainTime % 60L;
            remainTime = remainTime / 60L;
            long minute = remainTime % 60L;
            remainTime = remainTime / 60L;
            long hour = remainTime;

            // Each part is zero-padded to two digits with Locale.ROOT, so the digits do not depend
            // on the device locale.
            StringBuilder sb = new StringBuilder(STR_NUMBER);
            sb.append(String.format(Locale.ROOT, "%02d", hour)).append(":").append(String.format(Locale.ROOT, "%02d",
                    minute)).append(":").append(String.format(Locale.ROOT, "%02d", second));

            String tip;
            // The formatted time is put into the localized open or close template through
            // String.format; only the template differs between the two branches.
            if (!closeMode) {
                tip = DeviceSocketNewActivity.this.getString(R.string.hw_otherdevices_socket_delay_open);
                // 延时开
                showDetectionText(11, 1,
                        R.drawable.icon_device_offline, -1, String.format(Locale.ROOT, tip, sb.toString()));
            } else {
                tip = DeviceSocketNewActivity.this.getString(R.string.hw_otherdevices_socket_delay_close);
                // 延时关
                showDetectionText(11, 1,
                        R.drawable.icon_device_offline, -1, String.format(Locale.ROOT, tip, sb.toString()));
            }
        }

        @Override
        public final void onFinish() {
            // The countdown has run out: delayMode is reset and the normal switcher is shown
            // again.
            delayMode = SHOW_STATE_NORMAL;
            showSwitcher(11);
        }
    }

    // 消耗电量回调
    static final class ConsumptionQueryCallback extends SoftRefResultCallback {
        /**
         * The activity passed to SoftRefResultCallback comes back as the object argument of
         * handleResult, which casts it back and gives up when it is null.
         */
        ConsumptionQueryCallback(DeviceSocketNewActivity deviceSocketNewActivity) {
            super(deviceSocketNewActivity);
        }

        /**
         * Takes only successful results (resultCode 0) with a non-null body. The body's string
         * form is parsed into the activity's energyConsumption entity in mServiceTypeMap, changing
         * that entity in place. Only consumption and power are forwarded to the UI; any other
         * result code is silently dropped.
         */
        @Override
        public final void handleResult(Object object, int resultCode, String errorCode, Object resultObj) {
            DeviceSocketNewActivity deviceSocketNewActivity = (DeviceSocketNewActivity) object;
            if (deviceSocketNewActivity == null) {
                Logger.printLog(true, TAG, "QueryConsumptionDataCallback,deviceSocketNewActivity = null");
                return;
            }
            if (resultCode == 0) {
                if (resultObj == null) {
                    Logger.printLog(true, TAG, "QueryConsumptionDataCallback,response = null");
                    return;
                }
                // When the map has no energyConsumption entry, or it is not an
                // EnergyConsumptionEntity, the result is dropped without a log.
                BaseServiceTypeEntity energyObject = deviceSocketNewActivity.mServiceTypeMap.get(
                        "energyConsumption");
                if (energyObject instanceof EnergyConsumptionEntity) {
                    // Parsing fills the shared entity, so later reads of mServiceTypeMap see these
                    // readings too.
                    energyObject.parseJsonData(resultObj.toString());
                    EnergyConsumptionEntity energyConsumptionEntity = (EnergyConsumptionEntity) energyObject;
                    Integer consumptionValue = energyConsumptionEntity.getConsumption();
                    Integer powerValue = energyConsumptionEntity.getPower();
                    // The values are read now and copied into the task, so the UI thread binds
                    // this snapshot rather than the entity's later contents.
                    ConsumptionUpdateTask task =
                            new ConsumptionUpdateTask(deviceSocketNewActivity, consumptionValue, powerValue);
                    deviceSocketNewActivity.runOnUiThread(task);
                }
            }
        }
    }

    /**
     * Binds a consumption and power snapshot on the UI thread. The activity is held through a
     * SoftReference, so a queued task does not keep it strongly reachable.
     */
    static final class ConsumptionUpdateTask implements Runnable {
        private SoftReference<DeviceSocketNewActivity> activityRef;
        private Integer consumptionValue;
        private Integer powerValue;

        ConsumptionUpdateTask(DeviceSocketNewActivity deviceSocketNewActivity, Integer consumptionValue,
                              Integer powerValue) {
            activityRef = new SoftReference<>(deviceSocketNewActivity);
            this.consumptionValue = consumptionValue;
            this.powerValue = powerValue;
        }

        @Override
        public final void run() {
            // The referent may have been cleared by the time the task runs; the task then does
            // nothing.
            DeviceSocketNewActivity deviceSocketNewActivity = activityRef.get();
            if (deviceSocketNewActivity == null) {
                return;
            }
            // Each value is bound only when it is non-null and the matching button was created
            // from the profile.
            if (consumptionValue != null && deviceSocketNewActivity.consumptionButton != null) {
                deviceSocketNewActivity.consumptionButton.bindData(consumptionValue);
            }
            if (powerValue != null && deviceSocketNewActivity.powerButton != null) {
                deviceSocketNewActivity.powerButton.bindData(powerValue);
            }
        }
    }
}
