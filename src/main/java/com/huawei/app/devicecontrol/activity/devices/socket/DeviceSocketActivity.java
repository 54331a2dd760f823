/*
 * Drives a smart socket's control screen. It builds a top row of readings (consumption, power) and
 * a bottom row of buttons (switch, timer, delay), then keeps them in step with the on state held
 * in mCurrentState. Property updates arrive through putService and the query callback and are
 * cached in characteristics. Each change of on state is drawn by showPoweredOnState or
 * showPoweredOffState. onDataLoaded reads the newest delay entry and runs a DelayCountDownTimer
 * that refreshes the delay slot each second, while onActivityResult applies what the timer and
 * delay settings pages return. A switch tap redraws the UI first, disables the switch until
 * finishPage re-enables it, and records pendingPowerState so reset can undo the change.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.ResultCallback;
import cafebabe.DateUtils4;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SoftRefResultCallback;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceControlButtonNew;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备控制(插座自定义控制页面)
 *
 */
public class DeviceSocketActivity extends BaseDeviceActivity implements View.OnClickListener {
    private static final String TAG = DeviceSocketActivity.class.getSimpleName();

    /**
     * 待执行定时器打开设备
     */
    private static final int DELAY_ACTION_TIMING_OPEN = 1;
    /**
     * 待执行定时器设备关闭
     */
    private static final int DELAY_ACTION_TIMING_CLOSE = 2;

    /**
     * 定时器消息框
     */
    private final int timerWhat = 10;

    /**
     * 定时器延时消息框
     */
    private final int delayWhat = 11;

    /**
     * Layout root, inflated once and shared by initContentView and initView. Whichever runs first
     * inflates it, so the views looked up in initView always belong to the tree that is returned
     * as content.
     */
    private View mContentView;

    /**
     * 定时器
     */
    private DelayCountDownTimer countDownTimer;

    /**
     * Callback passed to setDeviceCallback while the socket is on. It is created in init only when
     * mDeviceInfo is set and is set to null in release, after which setDeviceCallback receives
     * null.
     */
    private ResultCallback queryCallback;

    /**
     * Large on/off image; a tap on it toggles power exactly as switchButton does, because onClick
     * treats both the same.
     */
    private ImageView openStateImage;

    /**
     * 顶部界面容器
     */
    private CustomViewGroup topContainer;

    /**
     * 底部界面容器
     */
    private CustomViewGroup bottomContainer;

    /**
     * 插座设备状态显示
     */
    private TextView stateText;

    /**
     * 功耗显示按钮
     */
    private DeviceControlButtonNew<CharSequence> consumptionButton;

    /**
     * 功率显示按钮
     */
    private DeviceControlButtonNew<CharSequence> powerButton;

    /**
     * 设备第一级界面的状态显示
     */
    private View stateBackground;

    /**
     * 更新开关
     */
    private DeviceControlButton switchButton;

    /**
     * 定时器开关
     */
    private DeviceControlButton timerButton;

    /**
     * 延时事件开关
     */
    private DeviceControlButton delayButton;

    /**
     * 标记:
     * 1 用户关闭了设备开关;
     * 0 用户打开了设备开关。
     */
    private int pendingPowerState;

    /**
     * 延迟操作标记
     */
    private int delayAction;

    /**
     * Cache of the latest on, power and consumption values merged from putService and the query
     * callback. It is null until the first such update, which is why applySocketProperties may
     * receive null and fall back to resetToDefaultState.
     */
    private CharacteristicsEntity characteristics;


    @Override
    public final NewCustomTitle createTitle() {
        // The STATUS style gives the title a status slot, which updatePowerStatus fills with the
        // on or off text.
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        /* 设置标题头样式 */
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    /**
     * 设置页面标题头栏的状态栏内容
     *
     * @param isOpen true-打开,false-关闭
     */
    private void updatePowerStatus(boolean isOpen) {
        StringBuilder builder = new StringBuilder(10);
        if (isOpen) {
            builder.append(getResources().getString(R.string.device_power_state_on));
        } else {
            builder.append(getResources().getString(R.string.device_power_state_off));
        }

        // The length check only skips an empty resource string. mTitle may still be null here, in
        // which case no status is set.
        if (builder.length() > 0) {
            final String statusStr = builder.toString();
            if (mTitle != null) {
                mTitle.setTitleStatusValue(statusStr);
            }
        }
        builder.toString();
    }

    @Override
    public final void initView() {
        // Reuses the view from initContentView when it already exists, so findViewById runs on the
        // same tree that is on screen rather than on a second copy.
        if (mContentView == null) {
            LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getAppContext());
            mContentView = inflater.inflate(R.layout.activity_hw_other_devices_electrical_socket, null);
        }

        /* 布局界面 初始化 */
        openStateImage = mContentView.findViewById(R.id.hw_otherdevice_socket_open_state);

        bottomContainer = mContentView.findViewById(R.id.device_control_old_socket_bottom_container);
        topContainer = mContentView.findViewById(R.id.device_control_old_socket_top_container);
        topContainer.setBoundaryLineVisible(true);
        // 设置边框线颜色
        topContainer.setBoundaryLineColor(0xFFFFFFFF);
        // 设置透明度
        topContainer.setBoundaryLineAlpha(0.2F);

        stateText = mContentView.findViewById(R.id.device_control_socket_old_state);

        stateBackground = mContentView.findViewById(R.id.device_control_socket_old_bg);

        /* Consumption  */
        consumptionButton = new DeviceControlButtonNew<>(this);
        /* Power */
        powerButton = new DeviceControlButtonNew<>(this);

        // Both readings use white values with half-transparent titles and no arrow, since these
        // buttons only display numbers.
        consumptionButton.setTitleColor(0xFFFFFFFF);
        consumptionButton.setTitleAlpha(0.5F);
        consumptionButton.setValueColor(0xFFFFFFFF);

        powerButton.setTitleColor(0xFFFFFFFF);
        powerButton.setTitleAlpha(0.5F);
        powerButton.setValueColor(0xFFFFFFFF);

        consumptionButton.setArrowVisible(false);
        powerButton.setArrowVisible(false);

        consumptionButton.setTitle(R.string.hw_other_devices_pinboard_consumption);
        powerButton.setTitle(R.string.hw_other_devices_pinboard_power);

        // The order of addView sets the order in the row: consumption first, then power.
        topContainer.addView(consumptionButton);
        topContainer.addView(powerButton);

        // All three bottom buttons and openStateImage share this activity as click listener;
        // onClick tells them apart by comparing view identity.
        switchButton = new DeviceControlButton(this);
        switchButton.setType(DeviceControlButton.Type.NORMAL);
        switchButton.setTitle(R.string.device_control_close);
        switchButton.setIcon(R.drawable.on_off_selecter);
        switchButton.setOnClickListener(this);

        timerButton = new DeviceControlButton(this);
        timerButton.setType(DeviceControlButton.Type.NORMAL);
        timerButton.setTitle(R.string.device_control_timer);
        timerButton.setIcon(R.drawable.icon_timing);
        timerButton.setOnClickListener(this);

        delayButton = new DeviceControlButton(this);
        delayButton.setType(DeviceControlButton.Type.NORMAL);
        delayButton.setTitle(R.string.device_delay_time);
        delayButton.setIcon(R.drawable.selector_timer_light);
        delayButton.setOnClickListener(this);

        openStateImage.setOnClickListener(this);

        bottomContainer.addView(switchButton);
        bottomContainer.addView(timerButton);
        bottomContainer.addView(delayButton);

        // The starting colours match the powered-on look that showPoweredOnState applies later.
        mTitle.setStyle(2);
        int colorPrimary = ContextCompat.getColor(this, R.color.curtain_push_title_background);
        setTitleBackgroundColor(colorPrimary);
        setStatusBarColorAndIconTone(colorPrimary, false);
    }

    /**
     * Rebuilds the delay countdown from the newest entry in mCharacteristicsEntity's delay list. A
     * start time counts only while the socket is off, and an end time only while it is on, so only
     * the entry matching mCurrentState starts a timer. A time already in the past clears
     * delayAction, resets the delay slot through showSwitcher and stops any countdown. Example:
     * socket on, end ten minutes ahead, gives delayTime of about 600000 ms, delayAction
     * DELAY_ACTION_TIMING_CLOSE and a closing countdown.
     */
    @Override
    public final void onDataLoaded() {
        if (mCharacteristicsEntity == null) {
            return;
        }
        List<DeviceTimeDelayValueEntity> delay = mCharacteristicsEntity.getDelay();
        // size() - 1 < 0 is the empty-list test; with no entry, the delay slot is reset and
        // nothing else changes.
        if (delay == null || delay.size() - 1 < 0) {
            showSwitcher(delayWhat);
            return;
        }
        // Only the last entry in the list is used; earlier entries are ignored.
        DeviceTimeDelayValueEntity delayEntity = delay.get(delay.size() - 1);
        if (delayEntity == null) {
            showSwitcher(delayWhat);
            return;
        }
        Calendar calendar = null;
        String start = delayEntity.getStart();
        if (!TextUtils.isEmpty(start)) {
            Logger.printLog(true, TAG, "delay to open = ", start);
            Date date = DateUtils4.utcToLocalDate(start);
            Calendar openCalendar = null;
            if (date != null) {
                openCalendar = Calendar.getInstance();
                openCalendar.setTime(date);
            }
            // openCalendar stays null when the UTC string cannot be converted, which skips this
            // branch and leaves any running countdown untouched.
            if (openCalendar != null && !mCurrentState) {
                long delayTime = openCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                Logger.printLog(true, TAG, "set delay to open display = ", delayTime);
                if (delayTime <= 0L) {
                    delayAction = 0;
                    showSwitcher(delayWhat);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                } else {
                    // The previous timer is cancelled before it is replaced, so an older countdown
                    // stops writing to the delay slot.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    delayAction = DELAY_ACTION_TIMING_OPEN;
                    countDownTimer = new DelayCountDownTimer(delayTime);
                    countDownTimer.isClosing = false;
                    countDownTimer.start();
                }
            }
        }
        String end = delayEntity.getEnd();
        if (!TextUtils.isEmpty(end)) {
            Date date = DateUtils4.utcToLocalDate(end);
            if (date != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(date);
            }
            // Same rules as the start branch, but applied only while the socket is on, producing a
            // closing countdown.
            if (calendar != null && mCurrentState) {
                long delayTime = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                Logger.printLog(true, TAG, "set delay to close the display = ", delayTime);
                if (delayTime <= 0L) {
                    delayAction = 0;
                    showSwitcher(delayWhat);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    delayAction = DELAY_ACTION_TIMING_CLOSE;
                    countDownTimer = new DelayCountDownTimer(delayTime);
                    countDownTimer.isClosing = true;
                    countDownTimer.start();
                }
            }
        }

    }

    /**
     * Same lazy inflation as initView, so the returned content view and the views wired in
     * initView form one tree.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getAppContext());
            mContentView = inflater.inflate(R.layout.activity_hw_other_devices_electrical_socket, null);
        }
        return mContentView;
    }

    @Override
    public final void release() {
        queryCallback = null;
    }

    /**
     * 设置设备开启界面显示
     */
    private void showPoweredOnState() {
        // Clearing the selected flag on the switch, image and background moves their drawables to
        // the on look, and the readings row becomes fully opaque.
        switchButton.setTitle(R.string.device_control_close);
        switchButton.setSelected(false);
        openStateImage.setSelected(false);
        topContainer.setAlpha(1.0F);
        stateBackground.setSelected(false);
        int colorPrimary = ContextCompat.getColor(this, R.color.curtain_push_title_background);
        setTitleBackgroundColor(colorPrimary);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
        stateText.setText(R.string.device_power_state_on);

        /* 标题栏状态显示 */
        updatePowerStatus(true);
    }

    /**
     * 设置设备关闭界面显示
     */
    private void showPoweredOffState() {
        // The off look dims the readings row to 40% and selects the image and background;
        // switchButton's selected flag is not changed here.
        switchButton.setTitle(R.string.device_control_open);

        openStateImage.setSelected(true);
        topContainer.setAlpha(0.4F);
        stateBackground.setSelected(true);
        int colorPrimary = ContextCompat.getColor(this, R.color.socket_title_background);
        setTitleBackgroundColor(colorPrimary);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.socket_title_background));
        stateText.setText(R.string.device_power_state_off);

        /* 标题栏状态显示 */
        updatePowerStatus(false);
    }

    /**
     * Power taps update the UI and flip mCurrentState before any command is sent. In user
     * experience mode nothing is sent. Otherwise pendingPowerState records the direction for
     * reset, and the switch stays disabled until finishPage.
     */
    @Override
    public void onClick(View view) {
        if (view == switchButton || view == openStateImage) {
            if (mCurrentState) {
                showPoweredOffState();
                mCurrentState = !mCurrentState;
                if (mIsUserExperience) {
                    return;
                }
                // 1 makes reset restore the on state.
                pendingPowerState = 1;
                switchButton.setEnabled(false);
                // Turning off stops the device callback before the close command goes out.
                releasePresenter();
                // A pending delayed close no longer applies once the user closes the socket, so it
                // is cleared. Otherwise onDataLoaded re-reads the delay entry against the new off
                // state, which may start an opening countdown.
                if (delayAction == DELAY_ACTION_TIMING_CLOSE) {
                    delayAction = 0;
                    showSwitcher(delayWhat);
                } else {
                    onDataLoaded();
                }

                Map<String, Object> closeProperties = new HashMap<>(1);
                closeProperties.put("on", 0);
                sendPropertiesAndRefreshDelay(closeProperties);
            } else {
                showPoweredOnState();
                mCurrentState = !mCurrentState;
                if (mIsUserExperience) {
                    // In user experience mode, an on socket with zero readings is shown instead of
                    // sending a command.
                    CharacteristicsEntity entity = new CharacteristicsEntity();
                    entity.setOn(1);
                    entity.setPower(0);
                    entity.setConsumption(0);
                    applySocketProperties(entity);
                    return;
                }
                /* 标记用户打开了设备开关 */
                pendingPowerState = 0;

                /* 发下属性之前,点击事件不再生效 */
                switchButton.setEnabled(false);

                // The cached entity is marked on before applySocketProperties so it draws the on
                // state. With no cache yet, applySocketProperties falls back to
                // resetToDefaultState.
                if (characteristics != null) {
                    characteristics.setOn(1);
                }

                setDeviceCallback(queryCallback);
                applySocketProperties(characteristics);
                // A pending delayed open has just been done by hand, so it is cleared; otherwise
                // the delay entry is re-read for the on state.
                if (delayAction == DELAY_ACTION_TIMING_OPEN) {
                    delayAction = 0;
                    showSwitcher(delayWhat);
                } else {
                    onDataLoaded();
                }
                Map<String, Object> openProperties = new HashMap<>(1);
                openProperties.put("on", 1);
                sendPropertiesAndRefreshDelay(openProperties);
            }
        } else if (view == timerButton) {
            showTimerDialog();
        } else if (view == delayButton) {
            showDelayInfoDialog();
        } else {
            Logger.printLog(true, TAG, "onClick other view");
        }
    }

    /**
     * Result code 3 is handled as a timer result and 10 as a delay result. Both are read only when
     * data is present, and only through a SafeIntent wrapper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Intent intent = new SafeIntent(data);
        if (resultCode == 3) {
            // A missing flag defaults to true, so the timer result is applied unless the extra is
            // explicitly false.
            boolean timerState = intent.getBooleanExtra(
                    "device_modify_timer_flag",
                    true);
            if (timerState) {
                int timeOpenHour = intent.getIntExtra(
                        "result_socket_timing_open_hour", -1);
                Object obj = intent.getSerializableExtra(
                        "transfer_device_timer_info");
                if (obj instanceof CharacteristicsEntity) {
                    mSecondCharacteristicsEntity = (CharacteristicsEntity) obj;
                }

                // -1 means no open hour was sent back, so the timer slot is reset.
                if (timeOpenHour == -1) {
                    showSwitcher(timerWhat);
                    return;
                }

                if (mSecondCharacteristicsEntity == null) {
                    return;
                }
                List<DeviceTimeDelayValueEntity> timer = mSecondCharacteristicsEntity.getTimer();
                if (timer == null || timer.size() - 1 < 0) {
                    showSwitcher(timerWhat);
                    return;
                }
                DeviceTimeDelayValueEntity timerEntity = timer.get(timer.size() - 1);
                if (timerEntity == null) {
                    showSwitcher(timerWhat);
                    return;
                }
                // A null or zero week leaves the timer slot as it was; so does a disabled timer
                // below.
                if (timerEntity.getWeek() == null || timerEntity.getWeek() == 0) {
                    return;
                }
                String start = timerEntity.getStart();
                String end = timerEntity.getEnd();
                int[] gmtHourMinuteStart = DateUtils4.parseGmtHourMinuteToLocal(start);
                int[] gmtHourMinuteEnd = DateUtils4.parseGmtHourMinuteToLocal(end);
                boolean enAble = timerEntity.getEnable() != null
                        && timerEntity.getEnable() == 1;
                if (!enAble) {
                    return;
                }
                // Anything other than an {hour, minute} pair from either time resets the timer
                // slot.
                if (gmtHourMinuteStart.length != 2 || gmtHourMinuteEnd.length != 2) {
                    showSwitcher(timerWhat);
                    return;
                }
                int startHour = gmtHourMinuteStart[0];
                int startMin = gmtHourMinuteStart[1];
                int endHour = gmtHourMinuteEnd[0];
                int endMin = gmtHourMinuteEnd[1];
                // Example: a start parsed to {8, 5} and an end parsed to {22, 30} give
                // "08:05~22:30".
                String time = new StringBuilder(10).append(
                        String.format(Locale.ENGLISH, "%02d", startHour)).append(":").append(
                        String.format(Locale.ENGLISH, "%02d", startMin)).append("~").append(
                        String.format(Locale.ENGLISH, "%02d", endHour)).append(":").append(
                        String.format(Locale.ENGLISH, "%02d", endMin)).toString();
                showDetectionText(timerWhat, 1, R.drawable.icon_device_offline,
                        -1, time);
            }
        } else if (resultCode == 10) {
            boolean delayState = intent.getBooleanExtra(
                    "device_modify_delay_flag", true);
            if (delayState) {
                Object obj = intent.getSerializableExtra(
                        "transfer_device_delay_info");
                if (obj instanceof CharacteristicsEntity) {
                    mCharacteristicsEntity = (CharacteristicsEntity) obj;
                }

                // A false status means no delay is active: delayAction is cleared, the slot is
                // reset and any countdown is stopped.
                boolean status = intent.getBooleanExtra(
                        "transfer_delay_state_result_flag",
                        false);
                if (status) {
                    boolean state = intent.getBooleanExtra(
                            "transfer_device_state_when_setting",
                            false);
                    // The countdown is rebuilt only when the state recorded at setting time still
                    // equals mCurrentState, because onDataLoaded picks the start or end time by
                    // that state.
                    if (state == mCurrentState) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        onDataLoaded();
                    }
                } else {
                    delayAction = 0;
                    showSwitcher(delayWhat);
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }
        } else {
            Logger.printLog(true, TAG, "onActivityResult requestCode = ", requestCode);
        }

    }

    /**
     * update power UI
     *
     * @param powerValue power value
     */
    private void updatePowerDisplay(Integer powerValue) {
        String powerUnit = getString(R.string.hw_other_devices_pinboard_power_unit);
        String powerStr;
        // Raw power is in hundredths and clamped to 0..65535 before dividing by 100, so 1234 shows
        // as 12.34 and 70000 as 655.35. A null value shows the default string instead.
        if (powerValue == null) {
            powerStr = getString(R.string.defaultvalue);
        } else {
            int value = powerValue;
            if (value < 0) {
                value = 0;
            } else if (value > 65535) {
                value = 65535;
            } else {
                Logger.printLog(true, TAG, "setPowerShow");
            }
            powerStr = String.format(Locale.ENGLISH, "%.2f", (float) value / 100.0F);
        }


        StringBuilder builder = new StringBuilder(10);
        builder.append(powerStr);
        builder.append(powerUnit);
        // The span covers only the unit at the end of the text and sets it to 13sp; the number
        // itself is not spanned.
        SpannableString powerSpan = new SpannableString(builder);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
                ScreenLayoutUtils.spToPx(AppContextHolder.getAppContext(), 13.0F));
        powerSpan.setSpan(sizeSpan, builder.length() - powerUnit.length(),
                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        powerButton.setValue(powerSpan);
    }

    /**
     * set consumption display
     *
     * @param consumptionValue electric energy consumption
     */
    private void updateConsumptionDisplay(Integer consumptionValue) {
        String consumptionUnit = getString(
                R.string.hw_other_devices_pinboard_consumption_unit);
        String consumptionStr;
        if (consumptionValue == null) {
            consumptionStr = getString(R.string.defaultvalue);
        } else {
            // Consumption is also in hundredths but is not clamped: 250 shows as 2.50.
            consumptionStr = String.format(Locale.ENGLISH, "%.2f", (float) consumptionValue / 100.0F);
        }
        StringBuilder builder = new StringBuilder(10);
        builder.append(consumptionStr);
        builder.append(consumptionUnit);
        SpannableString consumptionSpan = new SpannableString(builder);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
                ScreenLayoutUtils.spToPx(AppContextHolder.getAppContext(), 13.0F));
        consumptionSpan.setSpan(sizeSpan, builder.length() - consumptionUnit.length(),
                builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        consumptionButton.setValue(consumptionSpan);
    }

    /**
     * Fallback for when no property entity exists: the on look with placeholder readings, and the
     * device callback registered only outside user experience mode.
     */
    private void resetToDefaultState() {
        showPoweredOnState();
        mCurrentState = true;
        mCurrentState = true;
        updatePowerDisplay(null);
        updateConsumptionDisplay(null);

        if (!mIsUserExperience) {
            setDeviceCallback(queryCallback);
        }
    }

    /**
     * Undoes the optimistic change from onClick according to pendingPowerState. A value of 1 (a
     * close was tapped) restores the on state, the cached on flag and the callback. Any other
     * value restores the off state and releases the presenter.
     */
    @Override
    public final void reset() {
        if (pendingPowerState == 1) {
            showPoweredOnState();
            mCurrentState = true;
            if (characteristics != null) {
                characteristics.setOn(1);
            }
            setDeviceCallback(queryCallback);
            applySocketProperties(characteristics);
        } else {
            showPoweredOffState();
            mCurrentState = false;
            releasePresenter();
        }
    }

    /**
     * Maps this device's current, timer and delay service ids, as found by findServiceId, to a
     * fresh entity of the matching type; any other id yields null.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // 设备耗能和功率服务
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"),
                serviceId)) {
            return new CharacteristicsEntity();
        }
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "timer"),
                serviceId)) {
            return new TimerEntity();
        }
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "delay"),
                serviceId)) {
            return new DelayEntity();
        }
        return null;
    }

    /**
     * Applies an on value to mCurrentState and the UI. Readings are refreshed only in the on case.
     * Outside user experience mode, the callback is registered or the presenter released to match
     * the state.
     */
    private void applySocketProperties(CharacteristicsEntity socketPropertyEntity) {
        if (socketPropertyEntity == null) {
            Logger.printLog(true, TAG, "socket properties, entity = NULL");
            resetToDefaultState();
            return;
        }
        if (socketPropertyEntity.getOn() == 0) {
            mCurrentState = false;
            showPoweredOffState();
            if (!mIsUserExperience) {
                releasePresenter();
            }
        } else {
            mCurrentState = true;
            showPoweredOnState();
            updatePowerDisplay(socketPropertyEntity.getPower());
            updateConsumptionDisplay(socketPropertyEntity.getConsumption());
            if (!mIsUserExperience) {
                setDeviceCallback(queryCallback);
            }
        }
    }

    /**
     * Only the current service is handled. Non-null fields are merged into characteristics one by
     * one, so a partial update keeps earlier values and refreshes only what it carries.
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity serviceEntity) {
        if (TextUtils.equals(serviceId,
                DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) {
            if (!(serviceEntity instanceof CharacteristicsEntity)) {
                return;
            }

            CharacteristicsEntity electricEnergyService = (CharacteristicsEntity) serviceEntity;
            if (characteristics == null) {
                characteristics = new CharacteristicsEntity();
            }

            Integer powerValue = electricEnergyService.getPower();
            if (powerValue != null) {
                updatePowerDisplay(powerValue);
                characteristics.setPower(powerValue);
            }
            Integer consumptionValue = electricEnergyService.getConsumption();
            if (consumptionValue != null) {
                updateConsumptionDisplay(consumptionValue);
                characteristics.setConsumption(consumptionValue);
            }

            Number onProperty = electricEnergyService.getOn();
            if (onProperty != null) {
                characteristics.setOn(onProperty.intValue());
                // On 1, the callback is registered. A pending delayed open is then treated as done
                // and cleared; otherwise the delay entry is re-read for the on state.
                if (onProperty.intValue() == 1) {
                    mCurrentState = true;
                    setDeviceCallback(queryCallback);
                    showPoweredOnState();
                    if (delayAction == DELAY_ACTION_TIMING_OPEN) {
                        showSwitcher(delayWhat);
                        delayAction = 0;
                    } else {
                        onDataLoaded();
                    }
                } else if (onProperty.intValue() == 0) {
                    mCurrentState = false;
                    releasePresenter();
                    showPoweredOffState();
                    if (delayAction == DELAY_ACTION_TIMING_CLOSE) {
                        showSwitcher(delayWhat);
                        delayAction = 0;
                    } else {
                        onDataLoaded();
                    }
                } else {
                    Logger.printLog(true, TAG, "other device status");
                }
            }
        }
    }

    /**
     * The presenter is released and the countdown cancelled before super.onDestroy, so the
     * countdown stops updating this page. The load dialog is dismissed afterwards.
     */
    @Override
    public void onDestroy() {
        releasePresenter();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * queryCallback is built only when mDeviceInfo exists. User experience mode shows an on socket
     * with zero readings and skips the status check. Otherwise, an online status is drawn as
     * powered on.
     */
    @Override
    public final void init() {
        if (mDeviceInfo != null) {
            queryCallback = new DeviceSocketActivity.QueryConsumptionCallback(this);
        }

        if (mIsUserExperience) {
            CharacteristicsEntity entity = new CharacteristicsEntity();
            entity.setOn(1);
            entity.setPower(0);
            entity.setConsumption(0);
            applySocketProperties(entity);
            return;
        }

        if (TextUtils.equals(mStatus, "online")) {
            mCurrentState = true;
            showPoweredOnState();
        }

    }

    /**
     * Re-enables the switch that onClick disabled before sending a command.
     */
    @Override
    public final void finishPage() {
        switchButton.setEnabled(true);
    }

    /**
     * 通过软引用在UI线程更新功耗和功率显示
     */
    static final class SocketStatusUpdater implements Runnable {
        /**
         * Soft reference, so a queued update does not keep the activity alive; if it is gone, run
         * does nothing.
         */
        private SoftReference<DeviceSocketActivity> activityRef;

        private int mConsumption;

        private int mPower;

        SocketStatusUpdater(DeviceSocketActivity deviceSocketActivity,
                            int consumption, int power) {
            activityRef = new SoftReference<>(deviceSocketActivity);
            this.mConsumption = consumption;
            this.mPower = power;
        }

        /**
         * Runs on the UI thread. characteristics is non-null here because handleResult creates it
         * before posting this runnable.
         */
        @Override
        public final void run() {
            DeviceSocketActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateConsumptionDisplay(mConsumption);
                activity.characteristics.setConsumption(mConsumption);
                activity.updatePowerDisplay(mPower);
                activity.characteristics.setPower(mPower);
            }
        }
    }

    /**
     * 继承ResultCallback的自定义ResultCallBack
     */
    static final class QueryConsumptionCallback extends SoftRefResultCallback {
        QueryConsumptionCallback(DeviceSocketActivity activity) {
            super(activity);
        }

        /**
         * activityObj is cast to the activity, and a null result is dropped. Only errorCode 0 is
         * handled: obj's string form is parsed as JSON, and the consumption and power values are
         * posted to the UI thread.
         */
        @Override
        public final void handleResult(final Object activityObj, final int errorCode,
                                        final String callFunction, final Object obj) {
            final DeviceSocketActivity activity = (DeviceSocketActivity) activityObj;
            if (activity == null) {
                Logger.printLog(true, TAG, "QueryConsumptionDataCallback, deviceSocketActivity = null");
                return;
            }

            if (errorCode == 0) {
                if (obj == null) {
                    Logger.printLog(true, TAG, "obj == null");
                    return;
                }
                CharacteristicsEntity entity = new CharacteristicsEntity();
                entity.parseJsonData(obj.toString());
                final int consumption = entity.getConsumption();
                final int power = entity.getPower();
                Logger.printLog(true, TAG, "query for socket special property, power ", entity.getPower(),
                        " consumption ", entity.getConsumption());

                // Created before posting so that SocketStatusUpdater can write the new readings
                // into it.
                if (activity.characteristics == null) {
                    activity.characteristics = new CharacteristicsEntity();
                }

                activity.runOnUiThread(new SocketStatusUpdater(activity, consumption, power));
            }
        }
    }

    /**
     * 创建自定义定时器
     */
    final class DelayCountDownTimer extends CountDownTimer {
        /**
         * true selects the delay-close text and false the delay-open text.
         */
        boolean isClosing;

        private DelayCountDownTimer(long millisInFuture) {
            // Ticks once per second for the given number of milliseconds.
            super(millisInFuture, 1000L);
        }

        /**
         * Splits the remaining time into hours, minutes and seconds. Example: 3725000 ms gives
         * 3725 s, then 62 min and 5 s, then 1 h and 2 min, shown as "01:02:05".
         */
        @Override
        public final void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000L;
            long minutes = seconds / 60L;
            seconds %= 60L;
            long hours = minutes / 60L;
            minutes %= 60L;


            String time = new StringBuilder(10).append(String.format(Locale.ENGLISH,
                    "%02d", hours)).append(":").append(String.format(Locale.ENGLISH,
                    "%02d", minutes)).append(":").append(String.format(Locale.ENGLISH,
                    "%02d", seconds)).toString();
            if (!isClosing) {
                showDetectionText(delayWhat, 1, R.drawable.icon_device_offline, -1,
                        String.format(Locale.ENGLISH,
                                getString(R.string.hw_otherdevices_socket_delay_open),
                                time));
            } else {
                showDetectionText(delayWhat, 1, R.drawable.icon_device_offline, -1,
                        String.format(Locale.ENGLISH,
                                getString(R.string.hw_otherdevices_socket_delay_close),
                                time));
            }

        }

        /**
         * When the delay runs out, the pending action is cleared and the delay slot is reset.
         */
        @Override
        public final void onFinish() {
            delayAction = 0;
            showSwitcher(delayWhat);
        }
    }

}
