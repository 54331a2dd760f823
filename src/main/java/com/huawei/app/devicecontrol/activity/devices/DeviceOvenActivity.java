/*
 * Drives an oven control screen. initView builds buttons from the device's stored profile, or from
 * a fallback profile built here. It places them in a top row and a bottom row. init creates the
 * pickers and confirmation dialogs and dereferences startSuspendView, which only initView assigns,
 * so initView must run first. Device state arrives through putService, and setWorkStatus turns
 * each status into a title, status text, reminder line, bottom button set and divider blinking.
 * User input from buttons, dialogs and the start/pause view goes to sendControlAction unless
 * mIsUserExperience is set. Related fields cached per product reshape the time, temperature and
 * gear pickers when the mode changes.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.DeviceControlButtonFactory2;
import cafebabe.DeviceProfileHelper;
import cafebabe.DeviceRuleUtil;
import cafebabe.Logger;
import cafebabe.RangeWheelAdapter;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.dialog.DeviceBottomDialog;
import com.huawei.app.devicecontrol.dialog.DeviceControlGearDialog;
import com.huawei.app.devicecontrol.dialog.DeviceControlHourMinuteDialog;
import com.huawei.app.devicecontrol.dialog.DeviceControlTemperatureDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.GearEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.OvenEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 烤箱
 */
public class DeviceOvenActivity extends BaseDeviceActivity implements BaseControlButton.Callback2 {
    private static final String TAG = DeviceOvenActivity.class.getSimpleName();
    /**
     * Zero is the lower bound of minute and hour wheel ranges, and it is also the value compared
     * against when checking whether the chosen hour is zero.
     */
    private static final int MINUTE_RANGE_OFFSET = 0;
    private static final int MAX_MINUTE = 59;
    /**
     * Starting upper bound for the work-time hour. applyTimeHourAttribute replaces it with the
     * profile maximum, and the minute-range rules in init, applyTimeMinuteAttribute and
     * TimeDialogCallback compare against it.
     */
    private static final int MAXHOUR = 1;
    private static final int MINTIME = 0;
    private static final int MINUTE_ONE = 1;
    /**
     * The divider blink runs one 500 ms fade from 0.0 to 1.0, then reverses, and repeats until
     * cancelled.
     */
    private static final int ANIMATION_DURATION = 500;
    private static final float ANIMATION_START = 0.0f;
    private static final float ANIMATION_END = 1.0f;
    private static final int TIME_FIVE = 5;
    private static final int MAX_HOUR_OF_DAY = 23;

    /**
     * Upper end of the reservation minute wheel, so preset minutes run from 0 to 50 and wrap
     * because that wheel scrolls circularly.
     */
    private static final int MAX_TIME = 50;
    /**
     * Alpha levels while powered on: 0.7 for the status line, 0.3 for the top divider lines and
     * 0.8 for the big clock digits. Once powered off, all of these drop to 0.2.
     */
    private static final float TEXT_ALPHA = 0.7f;
    private static final float TEXT_APLHA_TWO = 0.3f;
    private static final float TEXT_ALPHA_TITLE = 0.8f;
    private static final float TEXT_ALPHA_DIVIDER = 0.2f;
    private static final float VISIBLE = 1.0f;
    /**
     * Image alpha runs from 0 to 255. The start/pause view gets full opacity when on, and
     * TEXT_ENABLED (50 of 255) dims it when off.
     */
    private static final int IMAGE_ALPHA = 255;
    private static final int TEXT_ENABLED = 50;
    /**
     * Mode values 1 to 19 fill the mode enum of the fallback profile that buildProfileConfig
     * creates.
     */
    private static final int MODE_MIN = 1;
    private static final int MODE_MAX = 19;
    /**
     * Unit suffixes such as the degree sign, the gear unit and the hour and minute units are drawn
     * at 13 sp inside button texts, converted to pixels with DensityUtils2.
     */
    private static final float BUTTON_UNIT_TEXT_SIZE = 13.0f;
    /**
     * ARGB colours for the title bar and status bar. BG_COLOR_NORMAL is used at start and on
     * power-on, BG_COLOR_LIGHT_GREY on power-off, and REMIND_TEXT_COLOR tints the reservation
     * reminder line.
     */
    private static final int BG_COLOR_NORMAL = -1935301;
    private static final int BG_COLOR_LIGHT_GREY = -7629129;
    private static final int REMIND_TEXT_COLOR = -216793;
    private TextView hourText;
    private TextView minuteText;
    private TextView dividerText;
    private BaseControlButton powerButton;
    private BaseControlButton modeButton;
    private BaseControlButton reservationButton;
    private BaseControlButton lightButton;
    private BaseControlButton temperatureButton;
    private BaseControlButton timeButton;
    private BaseControlButton gearButton;
    private BaseControlButton upTemperatureButton;
    private BaseControlButton downTemperatureButton;
    private BaseControlButton cancelWorkButton;
    /**
     * One dialog serves the up, down and single temperature buttons. TemperaturePickerListener
     * reads pickerType at confirm time to decide which value it edits.
     */
    private DeviceControlTemperatureDialog temperatureDialog;
    /**
     * timeDialog picks a work duration within profile limits, while preTimeDialog picks the
     * reservation start as a clock time from 0:00 to 23:50.
     */
    DeviceControlHourMinuteDialog timeDialog;
    DeviceControlHourMinuteDialog preTimeDialog;
    DeviceControlGearDialog gearDialog;
    private LinearLayout bgLayout;
    private TextView statusText;
    private View mContentView;
    /**
     * Built in bindButtons only when a reservation button (type 2) exists. It is never taken from
     * the factory, so without a reservation button the reserved state shows only the light button.
     */
    private DeviceBottomControlButton cancelReservationButton;
    /**
     * Which picker was last opened: 1 up temperature, 2 down temperature, 3 temperature, 4 work
     * time, 5 reservation, 6 gear. Only values 1 to 3 are read, by TemperaturePickerListener.
     */
    private int pickerType = 0;
    /**
     * Ordered list that refreshBottomButtons mirrors into bottomContainer. The show*Buttons
     * methods clear it and refill it for the current state.
     */
    private List<View> visibleButtons = new ArrayList<>(10);

    private ImageView startSuspendView;

    /**
     * Mode labels indexed directly by mode value. Every read checks modeValue against the array
     * length first, so an out-of-range mode leaves the texts unchanged.
     */
    private String[] modeNames;

    /**
     * The top container receives the temperature, time and gear buttons once in bindButtons. The
     * bottom container is emptied and refilled on every state change.
     */
    private CustomViewGroup topContainer;
    private CustomViewGroup bottomContainer;
    private DeviceBottomDialog cancelReservationDialog;
    private DeviceBottomDialog cancelWorkDialog;

    /**
     * Status most recently passed to setWorkStatus, including local calls, and read by
     * updateRemainTime to decide whether the clock shows remaining time.
     */
    private int mStatus;
    private TextView mTitle;
    // 预约时间
    int presetHour, presetMinute;
    // 当前时间

    private int currentHour, currentMinute;
    /**
     * Values in displayed degrees. Device values are divided by 10 on arrival and multiplied by 10
     * when sent, so 2000 from the device shows as 200.
     */
    private int downTemperature;
    private int upTemperature;
    private int temperature;
    /**
     * Gear level as reported by the gear service and sent back as powerGear, with no scaling.
     */
    private int gear;

    /**
     * Raw status from the last oven push, read by applyGearAttributes. Unlike mStatus, local
     * setWorkStatus calls never change it.
     */
    private int ovenStatus;

    /**
     * Work-time limits and defaults come from related-field attributes. Until those arrive, hours
     * range from 0 to 1 and maxTimeMinute stays 0.
     */
    private int maxTimeHour = MAXHOUR;
    private int minTimeHour = MINTIME;
    private int defaultTimeHour;
    private int defaultTimeMinute;
    /**
     * Last work time passed to updateTimeButton. The running and reserved states redraw the big
     * clock from these fields.
     */
    private int timeHour;
    private int timeMinute;
    private int maxTimeMinute;
    /**
     * Created in init. It defers minute-range changes in timeDialog until after the hour listener
     * has returned.
     */
    private Handler mHandler;

    private AlphaAnimation alphaAnima;
    /**
     * True when any profile characteristic named command offers enum value 0. This decides whether
     * the start/pause view stays tappable while running and which temperature wheel adapter is
     * built.
     */
    private boolean commandZeroSupported;
    /**
     * Creates the temperature, gear, reservation and work-time pickers and wires their confirm
     * listeners to local display updates and control commands. It also builds the blink animation
     * and the two bottom confirmation dialogs.
     */
    @Override
    protected void init() {
        // ------------------------温度控制对话框---------------------------------
        temperatureDialog = new DeviceControlTemperatureDialog(this);
        temperatureDialog.setTitle(R.string.device_control_temprature_setting);
        // A named listener class is used because the confirm step branches on pickerType to pick
        // both the button to update and the target service.
        temperatureDialog.listener = new TemperaturePickerListener();

        // ------------------------档位控制对话框---------------------------------
        gearDialog = new DeviceControlGearDialog(this);
        gearDialog.setTitle(R.string.device_control_gear_setting);
        // Default gear range is 1 to 6. applyGearAttributes swaps in a profile range when the mode
        // has a powerGear related field.
        gearDialog.wheelAdapter = new RangeWheelAdapter(1, 6);
        gearDialog.wheelView.setWheelAdapter(gearDialog.wheelAdapter);
        gearDialog.listener = new DeviceControlGearDialog.GearSelectionListener() {
            @Override
            public void onConfirm(int selectedGear) {
                // The gear button text updates right away, before the device answers. A later gear
                // push through putService overwrites it with the reported value.
                gearDialog.dismiss();
                setGearText(selectedGear);
                // In user-experience mode no command is sent, so only the local display changes.
                if (!mIsUserExperience) {
                    Map<String, Object> parameters = new HashMap<>(1);
                    parameters.put("powerGear", selectedGear);
                    sendControlAction("gear", parameters);
                }
            }

            @Override
            public void onCancel() {
                gearDialog.dismiss();
            }
        };

        // --------------------预约时间选择对话框---------------------
        preTimeDialog = new DeviceControlHourMinuteDialog(this);
        preTimeDialog.setTitle(R.string.device_control_order_run_time_title);
        preTimeDialog.selectionListener = new DeviceControlHourMinuteDialog.TimeSelectionListener() {
            @Override
            public void onConfirm(int selectedHour, int selectedMinute) {
                preTimeDialog.dismiss();
                // The new preset time is stored before the local status changes to 7, so the
                // reminder line is built from the chosen values.
                presetHour = selectedHour;
                presetMinute = selectedMinute;
                // Passing -1 as the mode keeps the previous status text and title. The status-7
                // path still redraws the reminder and switches the bottom row to light plus cancel
                // reservation without waiting for the device.
                setWorkStatus(7, -1);
                if (!mIsUserExperience) {
                    // Preset hour and minute go to the oven service together in one command map.
                    Map<String, Object> parameters = new HashMap<>(10);
                    parameters.put("preTimeHour", selectedHour);
                    parameters.put("preTimeMin", selectedMinute);
                    sendControlAction("oven", parameters);
                }
            }

            @Override
            public void onCancel() {
                preTimeDialog.dismiss();
            }
        };
        // Unit labels are prefixed with a space so the wheels show the number and unit apart.
        preTimeDialog.hourWheel.setScaleUnit(" " + getString(R.string.device_hour));
        preTimeDialog.minuteWheel.setScaleUnit(" " + getString(R.string.device_minite));
        // The reservation is a time of day, so hours span 0 to 23 whatever the work-time limits
        // are.
        preTimeDialog.setHourRange(MINUTE_RANGE_OFFSET, MAX_HOUR_OF_DAY);
        preTimeDialog.minuteAdapter = new RangeWheelAdapter(MINUTE_RANGE_OFFSET, MAX_TIME, (byte) 0);
        // Circular scroll lets the minute wheel wrap from 50 back to 0.
        preTimeDialog.minuteWheel.setCircularScroll(true);
        preTimeDialog.minuteWheel.setWheelAdapter(preTimeDialog.minuteAdapter);
        // Fills the subtitle once at setup, so the dialog shows a today-or-tomorrow line even
        // before the wheels move.
        updatePreTimeText(preTimeDialog.selectedHour, preTimeDialog.selectedMinute);
        // Each wheel change recomputes the subtitle, pairing the moved value with the other
        // wheel's current selection.
        preTimeDialog.hourListener = new DeviceControlHourMinuteDialog.HourChangedListener() {
            @Override
            public void onHourChanged(int hour) {
                updatePreTimeText(hour, preTimeDialog.selectedMinute);
            }
        };
        preTimeDialog.minuteListener = new DeviceControlHourMinuteDialog.MinuteChangedListener() {
            @Override
            public void onMinuteChanged(int minute) {
                updatePreTimeText(preTimeDialog.selectedHour, minute);
            }
        };

        // --------------------时间选择对话框---------------------
        timeDialog = new DeviceControlHourMinuteDialog(this);
        timeDialog.setTitle(R.string.device_control_time_setting);
        // The 0 to 5 hour range is a placeholder until applyTimeHourAttribute sets the profile's
        // min and max.
        timeDialog.setHourRange(MINTIME, TIME_FIVE);
        // 根据当前小时设置分钟范围
        if (timeDialog.selectedHour == MINUTE_RANGE_OFFSET) {
            timeDialog.setMinuteRange(MINUTE_ONE, MAX_MINUTE);

        } else if (timeDialog.selectedHour == maxTimeHour) {
            timeDialog.setMinuteRange(MINUTE_RANGE_OFFSET, maxTimeMinute);
        } else {
            timeDialog.setMinuteRange(MINUTE_RANGE_OFFSET, MAX_MINUTE);
        }

        timeDialog.selectionListener = new DeviceControlHourMinuteDialog.TimeSelectionListener() {
            @Override
            public void onConfirm(int selectedHour, int selectedMinute) {
                timeDialog.dismiss();
                // Updating the button first also sets the clock to the work time. updateRemainTime
                // then shows the same value as remaining time unless the status is 0 or 7.
                updateTimeButton(selectedHour, selectedMinute);
                updateRemainTime(selectedHour, selectedMinute);

                if (!mIsUserExperience) {
                    Map<String, Object> parameters = new HashMap<>(10);
                    parameters.put("timeHour", selectedHour);
                    parameters.put("timeMin", selectedMinute);

                    // Work hour and minute go to the oven service in one command.
                    sendControlAction("oven", parameters);
                }
            }

            @Override
            public void onCancel() {
                timeDialog.dismiss();
            }
        };
        // Handler built with a callback and no explicit looper, so it binds to the looper of the
        // thread running init.
        mHandler = new Handler(new TimeMessageHandler());
        // Only the hour listener is set for timeDialog. Minute moves need no extra handling
        // because the minute bounds depend only on the hour.
        timeDialog.hourListener = new TimeDialogCallback();

        // Created once and started on dividerText only in the running state. The other state
        // methods cancel it and reset the divider alpha.
        alphaAnima = new AlphaAnimation(ANIMATION_START, ANIMATION_END);
        alphaAnima.setDuration(ANIMATION_DURATION);
        alphaAnima.setRepeatCount(Animation.INFINITE);
        alphaAnima.setRepeatMode(Animation.REVERSE);
        startSuspendView.setOnClickListener(new StartSuspendClickListener());

        // 取消预约对话框
        DeviceBottomDialog.Builder cancelReservationBuilder = new DeviceBottomDialog.Builder(this);
        String cancelMessage = getString(R.string.device_cancle_message);
        // An empty or missing message resource leaves the dialog with an empty string rather than
        // null.
        if (TextUtils.isEmpty(cancelMessage)) {
            cancelReservationBuilder.mMessage = "";
        } else {
            cancelReservationBuilder.mMessage = cancelMessage;
        }
        String negativeText = getString(R.string.steamer_reservationcancel_negative);
        ReservationCancelDismissListener reservationCancelDismiss = new ReservationCancelDismissListener();
        cancelReservationBuilder.negativeText = negativeText;
        cancelReservationBuilder.negativeListener = reservationCancelDismiss;
        String positiveText = getString(R.string.steamer_reservationcancel_positive);
        ReservationCancelConfirmListener reservationCancelConfirm = new ReservationCancelConfirmListener();
        cancelReservationBuilder.positiveText = positiveText;
        cancelReservationBuilder.positiveListener = reservationCancelConfirm;
        // Its positive button sends command 2 and resets the local state to ready. The negative
        // button only dismisses.
        cancelReservationDialog = cancelReservationBuilder.build();

        // 取消工作对话框
        DeviceBottomDialog.Builder cancelWorkBuilder = new DeviceBottomDialog.Builder(this);
        String workCancelMessage = getString(R.string.device_control_oven_workcancel_message);
        if (TextUtils.isEmpty(workCancelMessage)) {
            cancelWorkBuilder.mMessage = "";
        } else {
            cancelWorkBuilder.mMessage = workCancelMessage;
        }
        String workNegativeText = getString(R.string.steamer_reservationcancel_negative);
        WorkCancelDismissListener workCancelDismiss = new WorkCancelDismissListener();
        cancelWorkBuilder.negativeText = workNegativeText;
        cancelWorkBuilder.negativeListener = workCancelDismiss;
        String workPositiveText = getString(R.string.device_steamer_cancel_working);
        WorkCancelConfirmListener workCancelConfirm = new WorkCancelConfirmListener();
        cancelWorkBuilder.positiveText = workPositiveText;
        cancelWorkBuilder.positiveListener = workCancelConfirm;
        // Its positive button sends command 2 with no local state change, leaving the screen to
        // follow the next oven push.
        cancelWorkDialog = cancelWorkBuilder.build();
    }

    // 显示预约开始时间（今天或明天）
    void updatePreTimeText(int hour, int minute) {
        // Refreshes the shared currentHour and currentMinute fields on each call. The chosen time
        // counts as today when it is at or after now: at 14:30, 14:30 shows the today text and
        // 14:29 the tomorrow text.
        Calendar calendar = Calendar.getInstance();
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);
        int textId;
        if (hour > currentHour || (hour == currentHour && minute >= currentMinute)) {
            textId = R.string.device_pretime_show_3;
        } else {
            textId = R.string.device_pretime_show_4;
        }
        // ENGLISH locale keeps the digits ASCII, so 7 and 5 become "07" and "05" in any system
        // language.
        String text = getString(textId, String.format(Locale.ENGLISH, "%02d", hour),
                String.format(Locale.ENGLISH, "%02d", minute));
        // The subtitle is forced visible here, so it appears from the first call in init onward.
        preTimeDialog.subtitleView.setVisibility(View.VISIBLE);
        preTimeDialog.subtitleView.setText(text);
    }

    /**
     * Sorts factory buttons by type into fields. Types 1, 4, 5 and 2 (power, mode, light,
     * reservation) go to the bottom list in factory order. Types 7 to 11 (up and down temperature,
     * temperature, time, gear) go straight into the top row. Type 6 (cancel work) is only stored
     * until the running state shows it. A null or empty list binds nothing, leaving every button
     * field null.
     */
    private void bindButtons(List<BaseControlButton> buttons) {
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        for (BaseControlButton button : buttons) {
            int type = button.getType();

            if (type == 1) {
                powerButton = button;
                visibleButtons.add(button);

            } else if (type == 4) {
                modeButton = button;
                visibleButtons.add(button);

            } else if (type == 11) {
                gearButton = button;
                topContainer.addView(button);

            } else if (type == 7) {
                upTemperatureButton = button;
                topContainer.addView(button);

            } else if (type == 8) {
                downTemperatureButton = button;
                topContainer.addView(button);

            } else if (type == 9) {
                temperatureButton = button;
                topContainer.addView(button);

            } else if (type == 10) {
                timeButton = button;
                topContainer.addView(button);

            } else if (type == 5) {
                lightButton = button;
                visibleButtons.add(button);

            } else if (type == 2) {
                reservationButton = button;
                visibleButtons.add(button);

                // The cancel-reservation button is made here because it comes from no profile
                // characteristic. It exists only when the profile yields a reservation button.
                cancelReservationButton = new DeviceBottomControlButton(this, "oven", null);
                cancelReservationButton.setStyle(1);
                cancelReservationButton.setTitle(R.string.device_steamer_cancel_reservation);
                cancelReservationButton.setIcon(R.drawable.selector_emui_cancel);
                // A plain click listener is needed since this button is built by hand. The
                // forwarder routes the click to onControlButtonClick through the callback set just
                // below.
                cancelReservationButton.setOnClickListener(new ButtonClickForwarder(cancelReservationButton));
                cancelReservationButton.setType(11);
                cancelReservationButton.setButtonClickCallback(this);

            } else if (type == 6) {
                cancelWorkButton = button;

            } else {
                // Buttons of other types are logged and left out of both rows, but they still
                // receive the activity callback.
                Logger.printLog(true, TAG, "unknow type");
            }
            // Every factory button reports its actions and clicks to this activity through
            // onAction and onControlButtonClick.
            button.setButtonClickCallback(this);
        }
    }

    /**
     * Running and finished states show only light and cancel work. A null field is skipped, so a
     * profile without a light button gives a one-button row.
     */
    private void showRunningButtons() {
        visibleButtons.clear();
        if (lightButton != null) {
            visibleButtons.add(lightButton);
        }

        if (cancelWorkButton != null) {
            visibleButtons.add(cancelWorkButton);
        }
        refreshBottomButtons();
    }

    /**
     * Reserved state: light plus cancel reservation, in that order.
     */
    private void showReservationCancelButtons() {
        visibleButtons.clear();
        if (lightButton != null) {
            visibleButtons.add(lightButton);
        }
        if (cancelReservationButton != null) {
            visibleButtons.add(cancelReservationButton);
        }
        refreshBottomButtons();
    }

    /**
     * Standby and ready order: power, reservation, mode, light. Missing buttons are skipped.
     */
    private void showStandbyButtons() {
        visibleButtons.clear();
        if (powerButton != null) {
            visibleButtons.add(powerButton);
        }
        if (reservationButton != null) {
            visibleButtons.add(reservationButton);
        }
        if (modeButton != null) {
            visibleButtons.add(modeButton);
        }
        if (lightButton != null) {
            visibleButtons.add(lightButton);
        }
        refreshBottomButtons();
    }

    /**
     * Removing all children first keeps a view from being added twice, since the same button
     * objects come back in each state's list.
     */
    private void refreshBottomButtons() {
        bottomContainer.removeAllViews();
        for (View view : visibleButtons) {
            bottomContainer.addView(view);
        }
    }

    @Override
    protected NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    @Override
    protected View initContentView() {
        // Inflated once and cached. initView looks up every child in mContentView, so this has to
        // run before initView.
        if (mContentView == null) {
            mContentView = View.inflate(this, R.layout.activity_electric_oven, null);
        }
        return mContentView;
    }

    @Override
    public void finishPage() {

    }

    @Override
    protected void release() {

    }

    // ---------------------初始化界面------------------------
    @Override
    protected void initView() {
        // bgLayout is found through the activity while the other views come from mContentView. Its
        // selected state switches the background between powered on and off.
        bgLayout = findViewById(R.id.device_oven_bg);
        hourText = mContentView.findViewById(R.id.time_hour);
        minuteText = mContentView.findViewById(R.id.time_min);
        dividerText = mContentView.findViewById(R.id.time_divider);
        mTitle = mContentView.findViewById(R.id.device_control_oven_title);
        topContainer = mContentView.findViewById(R.id.device_control_oven_top_container);
        // Four buttons per line with white divider lines at 0.3 alpha. The powered-on and
        // powered-off states later change that alpha.
        topContainer.setColumn(4);
        topContainer.setAlignLeft(false);
        topContainer.setBoundaryLineVisible(true);
        topContainer.setBoundaryLineColor(ContextCompat.getColor(this, R.color.CS_white));
        topContainer.setBoundaryLineAlpha(0.3f);

        bottomContainer = mContentView.findViewById(R.id.device_control_oven_bottom_container);
        bottomContainer.setAlignLeft(false);

        startSuspendView = mContentView.findViewById(R.id.device_control_electric_oven_start_suspend);
        statusText = mContentView.findViewById(R.id.device_control_oven_status);
        modeNames = getResources().getStringArray(R.array.device_control_oven_mode);

        // With no stored profile for this device, a fallback profile is built so the factory still
        // creates the switch, oven and temperature buttons.
        mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (mProfileConfig == null) {
            mProfileConfig = buildProfileConfig();
            JSON.toJSONString(mProfileConfig);
        }
        // bindButtons fills the fields and visibleButtons, and refreshBottomButtons shows that
        // first bottom row before any state arrives.
        bindButtons(new DeviceControlButtonFactory2().createButtons(this, mProfileConfig));
        refreshBottomButtons();
        // Related fields are cached under the product id. Without a product id nothing is cached
        // and applyRelatedFields returns early, so mode changes never reshape the pickers.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null && !TextUtils.isEmpty(
            mDeviceInfo.getDeviceInfo().getProductId())) {
            DeviceProfileHelper.cacheRelatedFields(mDeviceInfo.getDeviceInfo().getProductId(), mProfileConfig);
        }
        // Computed after mProfileConfig is known to be non-null. The fallback profile has no
        // command enum, so for it this is false.
        commandZeroSupported = hasCommandEnumZero(mProfileConfig);
        super.mTitle.setStyle(2);
        // The screen starts with the powered-on colours until a switch push says otherwise.
        setTitleBackgroundColor(BG_COLOR_NORMAL);
        setStatusBarColorAndIconTone(BG_COLOR_NORMAL, false);
    }

    /**
     * Fallback profile with three services: switch with "on"; oven with mode (1 to 19), preheat
     * (1, 2), timeHour, timeMin, light (1, 2), preTimeHour, preTimeMin and command without enums;
     * and temperature with current and target characteristics.
     */
    private DeviceProfileConfig buildProfileConfig() {
        DeviceProfileConfig profileConfig = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(10);
        profileConfig.setServices(services);

        ServiceInfo switchService = new ServiceInfo();
        switchService.setServiceId("switch");
        services.add(switchService);

        List<CharacteristicInfo> switchCharacteristics = new ArrayList<>(10);
        switchService.setCharacteristics(switchCharacteristics);
        CharacteristicInfo onCharacteristic = new CharacteristicInfo();
        switchCharacteristics.add(onCharacteristic);
        onCharacteristic.setCharacteristicName("on");

        ServiceInfo ovenService = new ServiceInfo();
        ovenService.setServiceId("oven");
        services.add(ovenService);

        List<CharacteristicInfo> ovenCharacteristics = new ArrayList<>(10);
        ovenService.setCharacteristics(ovenCharacteristics);
        CharacteristicInfo modeCharacteristic = new CharacteristicInfo();

        CharacteristicInfo presetCharacteristic = new CharacteristicInfo();
        CharacteristicInfo timeHourCharacteristic = new CharacteristicInfo();
        CharacteristicInfo timeMinCharacteristic = new CharacteristicInfo();
        CharacteristicInfo lightCharacteristic = new CharacteristicInfo();
        CharacteristicInfo retimeHourCharacteristic = new CharacteristicInfo();
        CharacteristicInfo reTimeMinCharacteristic = new CharacteristicInfo();
        CharacteristicInfo commandCharacteristic = new CharacteristicInfo();
        ovenCharacteristics.add(modeCharacteristic);
        ovenCharacteristics.add(presetCharacteristic);
        ovenCharacteristics.add(timeHourCharacteristic);
        ovenCharacteristics.add(timeMinCharacteristic);
        ovenCharacteristics.add(lightCharacteristic);
        ovenCharacteristics.add(retimeHourCharacteristic);
        ovenCharacteristics.add(reTimeMinCharacteristic);
        ovenCharacteristics.add(commandCharacteristic);
        modeCharacteristic.setCharacteristicName("mode");
        modeCharacteristic.setEnumList(buildModeEnumList());
        presetCharacteristic.setCharacteristicName("preheat");
        List<EnumInfo> presetEnumList = new ArrayList<>(10);
        presetCharacteristic.setEnumList(presetEnumList);
        EnumInfo preheatEnum1 = new EnumInfo();
        preheatEnum1.setEnumValue(1);
        presetEnumList.add(preheatEnum1);

        EnumInfo preheatEnum2 = new EnumInfo();
        preheatEnum2.setEnumValue(2);
        presetEnumList.add(preheatEnum2);

        timeHourCharacteristic.setCharacteristicName("timeHour");
        timeMinCharacteristic.setCharacteristicName("timeMin");
        lightCharacteristic.setCharacteristicName("light");
        List<EnumInfo> lightEnumList = new ArrayList<>(10);
        lightCharacteristic.setEnumList(lightEnumList);
        EnumInfo lightEnum1 = new EnumInfo();
        lightEnum1.setEnumValue(1);
        lightEnumList.add(lightEnum1);

        EnumInfo lightEnum2 = new EnumInfo();
        lightEnum2.setEnumValue(2);
        lightEnumList.add(lightEnum2);
        retimeHourCharacteristic.setCharacteristicName("preTimeHour");
        reTimeMinCharacteristic.setCharacteristicName("preTimeMin");
        // No enum list is attached to command, so hasCommandEnumZero finds no value 0 here.
        commandCharacteristic.setCharacteristicName("command");

        ServiceInfo temperatureService = new ServiceInfo();
        temperatureService.setServiceId("temperature");
        services.add(temperatureService);

        List<CharacteristicInfo> characteristics = new ArrayList<>(10);
        temperatureService.setCharacteristics(characteristics);
        CharacteristicInfo currentCharacteristic = new CharacteristicInfo();
        CharacteristicInfo targetCharacteristic = new CharacteristicInfo();
        characteristics.add(currentCharacteristic);
        characteristics.add(targetCharacteristic);

        currentCharacteristic.setCharacteristicName("currentTemperature");
        targetCharacteristic.setCharacteristicName("targetTemperature");

        return profileConfig;
    }

    /**
     * Scans every service for a characteristic named "command" whose enum list contains a non-null
     * entry with value 0, returning true at the first match. Null or empty service, characteristic
     * and enum lists are skipped, so an empty profile gives false.
     */
    private static boolean hasCommandEnumZero(DeviceProfileConfig profileConfig) {
        List<ServiceInfo> services = profileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        for (ServiceInfo service : services) {
            List<CharacteristicInfo> characteristics = service.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                continue;
            }
            boolean has = false;
            for (CharacteristicInfo characteristic : characteristics) {
                if (!TextUtils.equals(characteristic.getCharacteristicName(), "command")) {
                    continue;
                }
                List<EnumInfo> enumList = characteristic.getEnumList();
                if (enumList == null || enumList.isEmpty()) {
                    continue;
                }
                for (EnumInfo enumInfo : enumList) {
                    if (enumInfo != null && enumInfo.getEnumValue() == 0) {
                        has = true;
                        break;
                    }
                }
                if (has) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds 19 entries with values 1 through 19 in ascending order.
     */
    private static List<EnumInfo> buildModeEnumList() {
        List<EnumInfo> list = new ArrayList<>(10);
        for (int i = MODE_MIN; i <= MODE_MAX; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            list.add(enumInfo);
        }
        return list;
    }

    /**
     * Restores the powered-on colours, enables the controls and lifts the clock, title, status and
     * top divider lines to their on alphas. It leaves work status and bottom buttons to the next
     * oven push.
     */
    private void setPoweredOnState() {
        setTitleBackgroundColor(BG_COLOR_NORMAL);
        setStatusBarColorAndIconTone(BG_COLOR_NORMAL, false);
        bgLayout.setSelected(false);
        setButtonsEnabled(true);

        statusText.setAlpha(TEXT_ALPHA);
        topContainer.setBoundaryLineAlpha(TEXT_APLHA_TWO);

        hourText.setAlpha(TEXT_ALPHA_TITLE);
        minuteText.setAlpha(TEXT_ALPHA_TITLE);
        dividerText.setAlpha(TEXT_ALPHA_TITLE);
        mTitle.setAlpha(VISIBLE);
        startSuspendView.setImageAlpha(IMAGE_ALPHA);
    }

    private void setPoweredOffState() {
        // Runs first because its ready path sets the divider alpha to 1.0. The 0.2 dimming below
        // must come after it so the dimmed value stays.
        setWorkStatus(0, -1);
        setTitleBackgroundColor(BG_COLOR_LIGHT_GREY);
        setStatusBarColorAndIconTone(BG_COLOR_LIGHT_GREY, false);
        bgLayout.setSelected(true);
        // Disabling greys out the picker, mode, light and reservation buttons and the start/pause
        // view. The power button is never disabled, so it stays usable to turn the oven back on.
        setButtonsEnabled(false);

        hourText.setAlpha(TEXT_ALPHA_DIVIDER);
        minuteText.setAlpha(TEXT_ALPHA_DIVIDER);
        dividerText.setAlpha(TEXT_ALPHA_DIVIDER);
        topContainer.setBoundaryLineAlpha(TEXT_ALPHA_DIVIDER);
        mTitle.setAlpha(TEXT_ALPHA_DIVIDER);

        statusText.setAlpha(TEXT_ALPHA_DIVIDER);
        // 50 of 255 leaves the start/pause image faintly visible while disabled.
        startSuspendView.setImageAlpha(TEXT_ENABLED);
        if (temperatureDialog.isShowing()) {
            temperatureDialog.dismiss();
        }
        // The bottom row returns to power, reservation, mode and light.
        showStandbyButtons();
    }

    /**
     * Enables or disables every stored button except powerButton and cancelReservationButton,
     * skipping nulls, and sets the same flag on startSuspendView.
     */
    private void setButtonsEnabled(boolean enabled) {

        if (modeButton != null) {
            modeButton.setEnabled(enabled);
        }
        if (upTemperatureButton != null) {
            upTemperatureButton.setEnabled(enabled);
        }
        if (downTemperatureButton != null) {
            downTemperatureButton.setEnabled(enabled);
        }
        if (temperatureButton != null) {
            temperatureButton.setEnabled(enabled);
        }
        if (gearButton != null) {
            gearButton.setEnabled(enabled);
        }
        if (timeButton != null) {
            timeButton.setEnabled(enabled);
        }
        if (lightButton != null) {
            lightButton.setEnabled(enabled);
        }
        if (reservationButton != null) {
            reservationButton.setEnabled(enabled);
        }
        if (cancelWorkButton != null) {
            cancelWorkButton.setEnabled(enabled);
        }
        if (upTemperatureButton != null) {
            upTemperatureButton.setEnabled(enabled);
        }
        startSuspendView.setEnabled(enabled);
    }

    @Override
    public BaseServiceTypeEntity getService(@NonNull String serviceId) {
        BaseServiceTypeEntity serviceType = null;
        if (TextUtils.equals(serviceId, "switch")) {
            serviceType = new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceId, "oven")) {
            serviceType = new OvenEntity();
        } else if (TextUtils.equals(serviceId, "temperature")
            || TextUtils.equals(serviceId, "upTemperature")
                || TextUtils.equals(serviceId, "downTemperature")) {
            serviceType = new TemperatureEntity();
        } else if (TextUtils.equals(serviceId, "faultDetection")) {
            serviceType = new FaultDetectionEntity();
        } else if (TextUtils.equals(serviceId, "gear")) {
            serviceType = new GearEntity();
        } else {
            Logger.printLog(false, TAG, "createEntity other");
            return null;
        }
        return serviceType;
    }

    @Override
    public void putService(String serviceId, BaseServiceTypeEntity serviceTypeEntity) {
        if (TextUtils.equals(serviceId, "switch")
                && serviceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity model = (BinarySwitchEntity) serviceTypeEntity;
            // With no power button the switch update is dropped entirely, including mCurrentState.
            if (powerButton != null) {
                int status = (model != null) ? model.getPowerSwitchOnState() : 0;
                powerButton.bindData(status);
                // Status 0 means off. Any other value counts as on.
                if (status == 0) {
                    mCurrentState = false;
                    // Calls showSwitcher for slots 10, 11 and 12. Slot 10 is where the temperature
                    // branch writes the current temperature while powered on.
                    showSwitcher(10);
                    showSwitcher(11);
                    showSwitcher(12);
                    setPoweredOffState();
                } else {
                    mCurrentState = true;
                    setPoweredOnState();
                }
            }
            return;
        }

        if (TextUtils.equals(serviceId, "oven") && serviceTypeEntity instanceof OvenEntity) {
            OvenEntity model = (OvenEntity) serviceTypeEntity;
            // Kept for applyGearAttributes, which locks the gear button while this is 1.
            ovenStatus = model.getStatus();
            int presetHour = model.getPresetTimeHour();
            int presetMinute = model.getPresetTimeMinute();
            // The preset is stored before setWorkStatus so a status-7 push builds its reminder
            // from the new time.
            this.presetHour = presetHour;
            this.presetMinute = presetMinute;
            setWorkStatus(model.getStatus(), model.getMode());
            int mode = model.getMode();
            if (modeButton != null) {
                modeButton.bindData(mode);
                // Applying related fields on every oven push lets a device-side mode change
                // reshape the pickers the same way a tap on the mode button does.
                applyRelatedFields("oven", "mode", mode);
            }

            // Order matters: updateTimeButton puts the work time on the clock, then
            // updateRemainTime replaces it with the remaining time unless the status is 0 or 7.
            // With status 1, work 0:30 and remaining 0:12, the clock reads 00:12. With status 0 it
            // reads 00:30.
            updateTimeButton(model.getTimeHour(), model.getTimeMinute());
            updateRemainTime(model.getRemainTimeHour(), model.getRemainTimeMinute());
            int light = model.getLight();
            if (lightButton != null) {
                // Light value 0 deselects the light button. Any other value selects it.
                if (light == 0) {
                    lightButton.setSelected(false);
                } else {
                    lightButton.setSelected(true);
                }
            }
            int orderHour = model.getPresetTimeHour();
            int orderMinute = model.getPresetTimeMinute();
            // Both time pickers are moved to the device values so they open on what the oven
            // reports.
            if (preTimeDialog != null) {
                scrollTimeDialog(preTimeDialog, orderHour, orderMinute);
            }

            int timeHour = model.getTimeHour();
            int timeMinute = model.getTimeMinute();
            if (timeDialog != null) {
                scrollTimeDialog(timeDialog, timeHour, timeMinute);
            }
            return;
        }
        if (TextUtils.equals(serviceId, "upTemperature")
                && serviceTypeEntity instanceof TemperatureEntity) {
            TemperatureEntity model = (TemperatureEntity) serviceTypeEntity;
            if (model != null) {
                // Target temperature arrives in tenths of a degree. Integer division truncates, so
                // 1855 shows as 185.
                upTemperature = model.getTargetTemperature() / 10;
                if (upTemperatureButton != null) {
                    upTemperatureButton.bindData(upTemperature);
                }
            }
            return;
        }
        if (TextUtils.equals(serviceId, "downTemperature")
                && serviceTypeEntity instanceof TemperatureEntity) {
            TemperatureEntity model = (TemperatureEntity) serviceTypeEntity;
            if (model != null) {
                downTemperature = model.getTargetTemperature() / 10;
                if (downTemperatureButton != null) {
                    downTemperatureButton.bindData(downTemperature);
                }
            }
            return;
        }
        if (TextUtils.equals(serviceId, "temperature")
                && serviceTypeEntity instanceof TemperatureEntity) {
            TemperatureEntity model = (TemperatureEntity) serviceTypeEntity;
            if (model != null) {
                temperature = model.getTargetTemperature() / 10;

                // The single temperature button and picker follow the reported target. The dialog
                // keeps its old selection when the value lies outside the wheel range.
                setTemperatureText(temperature);
                if (temperatureDialog != null) {
                    scrollTemperatureDialog(temperature);
                }
                // The current-temperature line appears only while powered on. The resource string
                // is used as the format pattern, and the current value is also divided by 10.
                if (mCurrentState) {
                    int textId = R.string.device_control_oven_current_temprature;
                    String currentTemp = String.format(Locale.ENGLISH, getString(textId),
                            model.getCurrentTemperature() / 10);
                    showDetectionText(10, 1, -1, -1, currentTemp);
                } else {
                    showSwitcher(10);
                }

            }
            return;
        }

        if (TextUtils.equals(serviceId, "gear") && serviceTypeEntity instanceof GearEntity) {
            GearEntity model = (GearEntity) serviceTypeEntity;
            if (model != null) {
                // Gear values pass through unscaled into the button text.
                gear = model.getPowerGear();
                setGearText(gear);

            }
            return;
        }
        Logger.printLog(false, TAG, "refreshDeviceProperty other");
    }

    private void setTemperatureText(int temperature) {
        // Appends the degree Celsius sign and draws only that last character smaller. For 180 the
        // text is "180℃" and the span covers index 3 to 4.
        if (temperatureButton != null) {
            String text = temperature + "\u2103";
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new AbsoluteSizeSpan(
                    DensityUtils2.spToPx(this, BUTTON_UNIT_TEXT_SIZE)), text.length() - 1, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            temperatureButton.bindData(spannableString);
        }
    }

    // 显示档位
    void setGearText(int gear) {
        // Only the trailing unit is drawn small. If the unit string has n characters, the span
        // runs from length minus n to the end, so a one-character unit after "3" covers index 1 to
        // 2.
        if (gearButton != null) {
            String gearString = gear + getString(R.string.oven_gear_unit);
            SpannableString spannableString = new SpannableString(gearString);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils2.spToPx(this, BUTTON_UNIT_TEXT_SIZE)),
                    gearString.length() - getString(R.string.oven_gear_unit).length(), gearString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            gearButton.bindData(spannableString);
        }
    }

    // ---------------------------------处理主控信息------------------------------------
    // 工作状态
    void setWorkStatus(int status, int modeValue) {
        // Stored before any branching so updateRemainTime sees the new status even when the
        // display path below returns early.
        mStatus = status;
        // DeviceRuleUtil maps the raw status to a string resource id used for both the status line
        // and the title.
        int statusStringId = DeviceRuleUtil.getOvenStatusString(status);
        // Status -1 blanks the status line and the title value.
        if (status == -1) {
            statusText.setText("");
            if (super.mTitle != null) {
                super.mTitle.setTitleStatusValue("");
            }
        } else if (modeValue != -1 && modeValue < modeNames.length) {
            statusText.setText(statusStringId);
            String mode = new StringBuilder(modeNames[modeValue]).append("/").append(getString(statusStringId)).toString();
            if (super.mTitle != null) {
                super.mTitle.setTitleStatusValue(mode);
            }
        }

        // Status 7 writes the reminder into slot 20, comparing the preset with the current time as
        // updatePreTimeText does. A 06:00 preset seen at 22:15 gives the tomorrow text, while
        // 23:00 at 22:15 gives today.
        if (status == 7) {
            // 获取当前系统时间
            Calendar calendar = Calendar.getInstance();

            currentHour = calendar.get(Calendar.HOUR_OF_DAY);

            currentMinute = calendar.get(Calendar.MINUTE);
            String preHour = String.format(Locale.ENGLISH, "%02d", presetHour);
            String preMinute = String.format(Locale.ENGLISH, "%02d", presetMinute);
            if (presetHour > currentHour || ((presetHour == currentHour) && presetMinute >= currentMinute)) {
                int textId = R.string.smarthome_device_order_time_today_show;
                String today = getString(textId, preHour, preMinute);
                showDetectionText(20, 1, R.drawable.icon_remind, REMIND_TEXT_COLOR, today);
            } else {
                int textId = R.string.smarthome_device_order_time_tomorrow_show;
                String tomorrow = getString(textId, preHour, preMinute);
                showDetectionText(20, 1, R.drawable.icon_remind, REMIND_TEXT_COLOR, tomorrow);
            }
        } else {
            // Every other status clears slot 20 through showSwitcher, so the reminder disappears
            // once the reservation ends.
            showSwitcher(20);
        }


        // Dispatch: 0 is ready, 1 and 3 are running, 7 is reserved and 2 is finished. Any other
        // value, -1 included, takes the last branch, which repeats the ready handling.
        if (status == 0) {

            resetToReadyState();
        } else if (status == 1 || status == 3) {
            showRunningState(statusStringId, modeValue);
        } else if (status == 7) {
            showOrderedState(statusStringId, modeValue);
        } else if (status == 2) {
            showFinishedState();
        } else {
            // 其他状态
            mTitle.setText(R.string.device_control_make_time_add_unit);
            startSuspendView.setSelected(false);
            startSuspendView.setClickable(true);
            setControlsClickable(true);
            showStandbyButtons();
            alphaAnima.cancel();
            dividerText.setAlpha(VISIBLE);
        }
    }


    /**
     * Ready state: "make time" title label, start/pause view unselected and tappable, temperature
     * and time buttons tappable with open pickers closed, and the standby bottom row. It also
     * stops blinking and sets the divider to full alpha.
     */
    private void resetToReadyState() {
        mTitle.setText(R.string.device_control_make_time_add_unit);
        startSuspendView.setSelected(false);
        startSuspendView.setClickable(true);
        setControlsClickable(true);
        showStandbyButtons();
        alphaAnima.cancel();
        // Cancelling a view animation leaves the divider's alpha property as the state code last
        // set it, so it is set back to 1.0 explicitly.
        dividerText.setAlpha(VISIBLE);
    }

    /**
     * Running state shows "mode status" with a space, and the title label switches to time left.
     * The clock shows the cached work time until updateRemainTime replaces it.
     */
    private void showRunningState(int statusStringId, int modeValue) {
        setStatusText(statusStringId, modeValue);
        mTitle.setText(R.string.device_control_leave_time_add_unit);
        setTimeDisplay(timeHour, timeMinute);
        // When the profile accepts command 0, the start/pause view stays tappable to pause while
        // the temperature and time buttons are locked. Otherwise the start/pause view itself
        // becomes untappable and the other controls keep their clickability.
        if (commandZeroSupported) {
            startSuspendView.setClickable(true);
            setControlsClickable(false);
        } else {
            startSuspendView.setClickable(false);
        }
        startSuspendView.setSelected(true);
        // The blinking divider marks an active countdown. It runs until a non-running state
        // cancels it.
        dividerText.startAnimation(alphaAnima);
        showRunningButtons();
    }

    private void setStatusText(int statusStringId, int modeValue) {
        // Skips mode -1 and indexes past the end of modeNames, leaving the previous status line in
        // place.
        if (modeValue == -1 || modeValue >= modeNames.length) {
            return;
        }
        StringBuilder sb = new StringBuilder(10);
        sb.append(modeNames[modeValue]).append(" ").append(getString(statusStringId));
        statusText.setText(sb.toString());
    }

    /**
     * Reserved state keeps the controls tappable, shows the cached work time and swaps the bottom
     * row to light plus cancel reservation. It leaves the start/pause view's selected flag as it
     * was.
     */
    private void showOrderedState(int statusStringId, int modeValue) {
        setStatusText(statusStringId, modeValue);
        mTitle.setText(R.string.device_control_make_time_add_unit);
        startSuspendView.setClickable(true);
        setControlsClickable(true);
        setTimeDisplay(timeHour, timeMinute);
        showReservationCancelButtons();
        alphaAnima.cancel();
        dividerText.setAlpha(VISIBLE);
    }

    /**
     * Finished state uses the plain time-left title and keeps the running bottom row of light and
     * cancel work, but stops the blink and reselects nothing.
     */
    private void showFinishedState() {
        mTitle.setText(R.string.device_control_leave_time);
        startSuspendView.setSelected(false);
        startSuspendView.setClickable(true);
        setControlsClickable(true);
        showRunningButtons();
        alphaAnima.cancel();
        dividerText.setAlpha(VISIBLE);
    }

    /**
     * Sets clickability only on the temperature and time buttons. It closes the temperature, gear,
     * time and cancel-work dialogs whichever value is passed, so every state change through here
     * dismisses them. The reservation picker and the cancel-reservation dialog stay open.
     */
    private void setControlsClickable(boolean clickable) {
        if (temperatureButton != null) {
            temperatureButton.setClickable(clickable);
        }
        if (timeButton != null) {
            timeButton.setClickable(clickable);
        }
        // 关闭可能已经显示的对话框
        if (temperatureDialog != null && temperatureDialog.isShowing()) {
            temperatureDialog.dismiss();
        }

        if (gearDialog != null && gearDialog.isShowing()) {
            gearDialog.dismiss();
        }

        if (timeDialog != null && timeDialog.isShowing()) {
            timeDialog.dismiss();
        }

        if (cancelWorkDialog != null && cancelWorkDialog.isShowing()) {
            cancelWorkDialog.dismiss();
        }
    }

    // 显示时间
    private void setTimeDisplay(int hour, int minute) {
        // Two-digit ASCII formatting: 0 hours 5 minutes shows as "00" and "05".
        hourText.setText(String.format(Locale.ENGLISH, "%02d", hour));
        minuteText.setText(String.format(Locale.ENGLISH, "%02d", minute));
    }

    // 更新剩余时间
    void updateRemainTime(int hour, int minute) {
        // Skipped in ready (0) and reserved (7), where the clock keeps the work time shown by
        // updateTimeButton.
        if (mStatus != 0 && mStatus != 7) {
            mTitle.setText(R.string.device_control_leave_time_add_unit);
            setTimeDisplay(hour, minute);
        }
    }

    // 更新工作时间
    void updateTimeButton(int hour, int minute) {
        // Cached first so the running and reserved states can redraw the clock from these fields
        // later, even when no time button exists.
        timeHour = hour;
        timeMinute = minute;
        if (timeButton != null) {
            Spannable spannableString = null;
            // This span shrinks the minute unit. The hour unit needs its own span object because a
            // single span instance can mark only one range.
            AbsoluteSizeSpan timeUnitStyle = new AbsoluteSizeSpan(
                    DensityUtils2.spToPx(this, BUTTON_UNIT_TEXT_SIZE));
            // 小时为0时，不显示小时
            if (hour == 0) {
                String text = minute + getString(R.string.device_control_minute);
                spannableString = new SpannableString(text);
            } else {
                String text = hour + getString(R.string.IDS_time_zone_dst_offset_hours)
                        + minute + getString(R.string.device_control_minute);
                spannableString = new SpannableString(text);
                // For 1 h 30 min the text is "1", the hour unit, "30" and the minute unit. The
                // hour unit span starts after the single digit and ends after the unit's length,
                // and the minute span below covers the last characters.
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils2.spToPx(this, BUTTON_UNIT_TEXT_SIZE)),
                    String.valueOf(hour).length(),
                    String.valueOf(hour).length() + getString(R.string.IDS_time_zone_dst_offset_hours).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(timeUnitStyle, spannableString.length() - getString(R.string.device_control_minute)
                    .length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeButton.bindData(spannableString);
        }
        // 当显示工作时间时，同步更新显示剩余时间
        setTimeDisplay(hour, minute);
    }

    @Override
    protected List<DeviceDetectionTextSwitcherEntity> getDetectionEntities() {
        // Maps each detection code 1 to 9 to a message resource. Codes and resource suffixes
        // differ in order (code 1 uses fault4, code 4 uses fault1), so edits must follow this
        // table rather than the suffixes.
        ArrayMap<Integer, String> tipArray = new ArrayMap<>(10);
        tipArray.put(1, getString(R.string.device_control_oven_fault4));
        tipArray.put(2, getString(R.string.device_control_oven_fault5));
        tipArray.put(3, getString(R.string.device_control_oven_fault3));
        tipArray.put(4, getString(R.string.device_control_oven_fault1));
        tipArray.put(5, getString(R.string.device_control_oven_fault2));
        tipArray.put(6, getString(R.string.device_control_oven_fault6));
        tipArray.put(7, getString(R.string.device_control_oven_fault7));
        tipArray.put(8, getString(R.string.device_control_oven_fault8));
        tipArray.put(9, getString(R.string.device_control_oven_fault9));
        // Wrapped as one detection entity with id 2 and the warning icon, the only entry in the
        // returned list.
        DeviceDetectionTextSwitcherEntity model =
                new DeviceDetectionTextSwitcherEntity(2, R.drawable.icon_worning, tipArray);
        List<DeviceDetectionTextSwitcherEntity> list = new ArrayList<>(10);
        list.add(model);
        return list;
    }

    @Override
    public void onAction(BaseControlButton button, String serviceId, String actionName, Object value) {
        if (!mIsUserExperience) {
            Map<String, Object> parameters = new HashMap<>(1);
            parameters.put(actionName, value);
            sendControlAction(serviceId, parameters);
        }
        // Only the mode button on the oven service triggers related fields, using the new mode
        // value to reshape the time, temperature and gear pickers.
        if (TextUtils.equals(serviceId, "oven") && button == modeButton
                && value instanceof Integer) {
            applyRelatedFields(serviceId, actionName, (int) value);
        }
        // Switch values 1 and 0 change the screen right away without waiting for the device's
        // switch push. Other values are only logged.
        if (TextUtils.equals(serviceId, "switch") && value instanceof Integer) {
            if ((Integer) value == 1) {
                mCurrentState = true;

                setPoweredOnState();
            } else if ((Integer) value == 0) {
                mCurrentState = false;

                setPoweredOffState();
            } else {
                Logger.debug(true, TAG, "click button");
            }
        }
    }

    @Override
    public void onControlButtonClick(BaseControlButton button) {
        if (button == upTemperatureButton) {
            pickerType = 1;
            int temp = upTemperature;
            scrollTemperatureDialog(temp);
            temperatureDialog.show();
            return;
        }
        if (button == downTemperatureButton) {
            pickerType = 2;
            int temp = downTemperature;
            scrollTemperatureDialog(temp);
            temperatureDialog.show();
            return;
        }
        if (button == gearButton) {
            pickerType = 6;
            int temp = gear;
            scrollGearDialog(temp);
            gearDialog.show();
            return;
        }
        if (button == temperatureButton) {
            pickerType = 3;
            int temp = temperature;
            scrollTemperatureDialog(temp);
            temperatureDialog.show();
            return;
        }
        if (button == timeButton) {
            pickerType = 4;
            timeDialog.show();
            return;
        }
        if (button == reservationButton) {
            pickerType = 5;
            preTimeDialog.show();
            return;
        }
        // Cancel buttons open a confirmation dialog instead of sending a command directly.
        if (button == cancelWorkButton) {
            cancelWorkDialog.show();
            return;
        }
        if (button == cancelReservationButton) {
            cancelReservationDialog.show();
            return;
        }

        // Clicks from buttons not held in any field, such as the power or mode buttons, end up
        // here and are only logged.
        Logger.printLog(false, TAG, "unknow button");
    }

    @Override
    protected Map<String, BaseServiceTypeEntity> getInitServiceMap() {
        LinkedHashMap<String, BaseServiceTypeEntity> changedEntitys = new LinkedHashMap<>(10);
        {
            BinarySwitchEntity serviceTypeEntity = new BinarySwitchEntity();
            serviceTypeEntity.setPowerSwitchOnState(1);
            changedEntitys.put("switch", serviceTypeEntity);
        }

        {
            OvenEntity serviceTypeEntity = new OvenEntity();
            serviceTypeEntity.setStatus(0);
            serviceTypeEntity.setMode(0);
            serviceTypeEntity.setTimeHour(0);
            serviceTypeEntity.setTimeMinute(10);
            serviceTypeEntity.setRemainTimeHour(0);
            serviceTypeEntity.setRemainTimeMinute(10);

            changedEntitys.put("oven", serviceTypeEntity);
        }

        {
            TemperatureEntity entity = new TemperatureEntity();
            entity.setTargetTemperature(18 * 100);
            entity.setCurrentTemperature(30 * 10);
            changedEntitys.put("temperature", entity);
        }

        {
            GearEntity gearEntity = new GearEntity();
            gearEntity.setPowerGear(1);

            changedEntitys.put("gear", gearEntity);
        }
        return changedEntitys;
    }

    /**
     * Looks up the cached related fields for this product, service, field name and value, then
     * hands each entry's attributes to the handler for its service. Entries that are null, lack
     * attributes or lack a service id are skipped, and ids other than oven, gear and temperature
     * are ignored.
     */
    private void applyRelatedFields(String serviceId, String name, int value) {
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        String productId = mDeviceInfo.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        List<RelatedField> relatedFields = DeviceProfileHelper.getRelatedFields(productId, serviceId, name, value);
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }
        for (RelatedField relatedField : relatedFields) {
            if (relatedField == null) {
                continue;
            }
            String relatedServiceId = relatedField.getServiceId();
            List<Attribute> attributes = relatedField.getAttributes();
            if (attributes == null || attributes.isEmpty()) {
                continue;
            }
            if (TextUtils.isEmpty(relatedServiceId)) {
                continue;
            }
            switch (relatedServiceId) {
                case "oven":
                    applyOvenAttributes(attributes);
                    break;
                case "gear":
                    applyGearAttributes(attributes);
                    break;
                case "temperature":
                    applyTemperatureAttributes(attributes);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles only timeHour and timeMin and logs any other name. Attribute order matters: timeMin
     * reads defaultTimeHour, so when it comes before timeHour it uses the previous default hour.
     */
    private void applyOvenAttributes(List<Attribute> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute == null) {
                continue;
            }
            String name = attribute.getName();
            if (TextUtils.equals(name, "timeHour")) {
                applyTimeHourAttribute(attribute);
            } else if (TextUtils.equals(name, "timeMin")) {
                applyTimeMinuteAttribute(attribute);
            } else {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"name = ", name}, "|"));
            }
        }
    }

    private void applyTimeMinuteAttribute(Attribute attribute) {
        // An enable value of 0 disables the time button, and any other value enables it. Null
        // default or max values keep the previous fields.
        timeButton.setEnabled(attribute.getEnable() != 0);
        if (attribute.getDefaultValue() != null) {
            defaultTimeMinute = attribute.getDefaultValue();
        }
        if (attribute.getMax() != null) {
            maxTimeMinute = attribute.getMax();
        }


        // Minute bounds follow the default hour against maxTimeHour. With max 2: default 2 gives 0
        // to maxTimeMinute, default 0 gives 1 to 59, and default 1 gives 0 to 59. With max 0 and
        // default 0 the range is 1 to maxTimeMinute, and any other case gets 0 to 59.
        if (defaultTimeHour == maxTimeHour && defaultTimeHour > 0) {
            timeDialog.setMinuteRange(MINUTE_RANGE_OFFSET, maxTimeMinute);
        } else if (defaultTimeHour == MINUTE_RANGE_OFFSET && (defaultTimeHour < maxTimeHour)) {
            timeDialog.setMinuteRange(MINUTE_ONE, MAX_MINUTE);
        } else if (defaultTimeHour < maxTimeHour && defaultTimeHour > 0) {
            timeDialog.setMinuteRange(MINUTE_RANGE_OFFSET, MAX_MINUTE);

        } else if (defaultTimeHour == maxTimeHour && defaultTimeHour == 0) {
            timeDialog.setMinuteRange(MINUTE_ONE, maxTimeMinute);
        } else {
            timeDialog.setMinuteRange(MINUTE_RANGE_OFFSET, MAX_MINUTE);
        }

        // Syncs the wheels and button to the profile default, which also sets the big clock
        // through updateTimeButton.
        scrollTimeDialog(timeDialog, defaultTimeHour, defaultTimeMinute);
        updateTimeButton(defaultTimeHour, defaultTimeMinute);
    }

    private void applyTimeHourAttribute(Attribute attribute) {
        // Null max, min or default values keep the current bounds, so after the first time-hour
        // attribute the 0 to 1 starting limits persist until overwritten.
        timeButton.setEnabled(attribute.getEnable() != 0);
        if (attribute.getMax() != null) {
            maxTimeHour = attribute.getMax();
        }
        if (attribute.getMin() != null) {
            minTimeHour = attribute.getMin();
        }
        if (attribute.getDefaultValue() != null) {
            defaultTimeHour = attribute.getDefaultValue();
        }
        // The hour wheel is rebuilt to the profile range before scrolling so the default hour can
        // be found on it.
        timeDialog.setHourRange(minTimeHour, maxTimeHour);
        scrollTimeDialog(timeDialog, defaultTimeHour, defaultTimeMinute);
        updateTimeButton(defaultTimeHour, defaultTimeMinute);
    }

    private void applyTemperatureAttributes(List<Attribute> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute == null) {
                continue;
            }
            String name = attribute.getName();
            if (TextUtils.equals(name, "targetTemperature")) {
                // Built-in range 40 to 250 with default 40. Profile values are in tenths, and only
                // positive ones replace the defaults: a max of 2300 becomes 230, while a null or
                // zero max keeps 250.
                temperatureButton.setEnabled(attribute.getEnable() != 0);
                int maxTemp = 250;
                int minTemp = 40;
                int defaultTemp = 40;
                if (attribute.getMax() != null && attribute.getMax() > 0) {
                    maxTemp = attribute.getMax() / 10;
                }
                if (attribute.getMin() != null && attribute.getMin() > 0) {
                    minTemp = attribute.getMin() / 10;
                }
                if (attribute.getDefaultValue() != null && attribute.getDefaultValue() > 0) {
                    defaultTemp = attribute.getDefaultValue() / 10;
                }
                // The wheel adapter is chosen by commandZeroSupported, passing the extra byte
                // argument only when the profile accepts command 0.
                if (commandZeroSupported) {
                    temperatureDialog.wheelAdapter = new RangeWheelAdapter(minTemp, maxTemp, (byte) 0);
                    temperatureDialog.wheelView.setWheelAdapter(temperatureDialog.wheelAdapter);
                } else {
                    temperatureDialog.wheelAdapter = new RangeWheelAdapter(minTemp, maxTemp);
                    temperatureDialog.wheelView.setWheelAdapter(temperatureDialog.wheelAdapter);
                }

                // The default is applied only if it lies on the new wheel. Otherwise the dialog
                // keeps its previous selected value.
                scrollTemperatureDialog(defaultTemp);
            }
        }
    }

    private void applyGearAttributes(List<Attribute> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute == null) {
                continue;
            }
            String name = attribute.getName();
            if (TextUtils.equals(name, "powerGear")) {
                // An enable value of 1 also sets clickability: locked while the last pushed oven
                // status is 1, free otherwise. Other enable values change only the enabled flag.
                gearButton.setEnabled(attribute.getEnable() != 0);
                if (attribute.getEnable() == 1) {
                    if (ovenStatus == 1) {
                        gearButton.setClickable(false);
                    } else {
                        gearButton.setClickable(true);
                    }
                }
                // Built-in range 1 to 6 with default 1. Only positive profile values replace them,
                // with no scaling.
                int maxGear = 6;
                int minGear = 1;
                int defaultGear = 1;
                if (attribute.getMax() != null && attribute.getMax() > 0) {
                    maxGear = attribute.getMax();
                }
                if (attribute.getMin() != null && attribute.getMin() > 0) {
                    minGear = attribute.getMin();
                }
                if (attribute.getDefaultValue() != null && attribute.getDefaultValue() > 0) {
                    defaultGear = attribute.getDefaultValue();
                }

                gearDialog.wheelAdapter = new RangeWheelAdapter(minGear, maxGear);
                gearDialog.wheelView.setWheelAdapter(gearDialog.wheelAdapter);
                scrollGearDialog(defaultGear);
            }
        }
    }

    // 同步温度对话框的选中值和滚轮位置
    private void scrollTemperatureDialog(int value) {
        // Looks the value up in the current adapter. A negative index leaves both the stored
        // selection and the wheel unchanged, so a push outside the range keeps the old pick.
        int index = temperatureDialog.wheelAdapter.index(value);
        if (index >= 0) {
            temperatureDialog.mCurrentTemperature = value;
            temperatureDialog.wheelView.setCurrScrollItem(index);
        }
    }

    // 同步档位对话框的选中值和滚轮位置
    private void scrollGearDialog(int value) {
        // Same rule as the temperature picker: values not on the gear wheel are ignored.
        int index = gearDialog.wheelAdapter.index(value);
        if (index >= 0) {
            gearDialog.selectedValue = value;
            gearDialog.wheelView.setCurrScrollItem(index);
        }
    }

    // 同步时间对话框的小时、分钟和滚轮位置
    private static void scrollTimeDialog(DeviceControlHourMinuteDialog dialog, int hour, int minute) {
        // Unlike the other two sync methods, the selected hour and minute are stored even when a
        // wheel can't find them, so confirming can return a value the wheel doesn't show.
        dialog.selectedHour = hour;
        dialog.selectedMinute = minute;
        int hourIndex = dialog.hourAdapter.index(hour);
        if (hourIndex >= 0) {
            dialog.hourWheel.setCurrScrollItem(hourIndex);
        }
        int minuteIndex = dialog.minuteAdapter.index(minute);
        if (minuteIndex >= 0) {
            dialog.minuteWheel.setCurrScrollItem(minuteIndex);
        }
    }

    /**
     * Applies the minute bounds chosen by TimeDialogCallback. Returning false also lets the
     * Handler's own handleMessage run after this.
     */
    private final class TimeMessageHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null || timeDialog == null) {
                return false;
            }
            // Code 0, zero hour below the max: minutes run 1 to 59, and a 0:00 selection moves to
            // 0:01 so the duration never reaches zero.
            if (msg.what == 0) {
                timeDialog.setMinuteRange(1, MAX_MINUTE);
                if (timeDialog.selectedHour == 0 && timeDialog.selectedMinute == 0) {
                    scrollTimeDialog(timeDialog, timeDialog.selectedHour, 1);
                } else {
                    scrollTimeDialog(timeDialog, timeDialog.selectedHour, timeDialog.selectedMinute);
                }
            } else if (msg.what == 1) {
                timeDialog.setMinuteRange(0, maxTimeMinute);
                if (maxTimeMinute == 0) {
                    scrollTimeDialog(timeDialog, maxTimeHour, maxTimeMinute);
                } else if (maxTimeMinute < timeDialog.selectedMinute) {
                    scrollTimeDialog(timeDialog, timeDialog.selectedHour, 0);
                } else {
                    scrollTimeDialog(timeDialog, timeDialog.selectedHour, timeDialog.selectedMinute);
                }
            } else if (msg.what == 2) {
                timeDialog.setMinuteRange(1, maxTimeMinute);
                scrollTimeDialog(timeDialog, timeDialog.selectedHour, timeDialog.selectedMinute);
            } else if (msg.what == 16) {
                timeDialog.setMinuteRange(0, MAX_MINUTE);
                scrollTimeDialog(timeDialog, timeDialog.selectedHour, timeDialog.selectedMinute);
            } else {
                Logger.printLog(true, TAG, "unknow what");
            }
            return false;
        }
    }

    /**
     * Classifies the selection by timeDialog.selectedHour, not by the hour argument, and posts the
     * result so the range change runs after this listener returns.
     */
    private final class TimeDialogCallback implements DeviceControlHourMinuteDialog.HourChangedListener {
        @Override
        public void onHourChanged(int hour) {
            Message msg = Message.obtain();

            if (timeDialog.selectedHour < maxTimeHour && timeDialog.selectedHour == 0) {
                msg.what = 0;
                mHandler.sendMessage(msg);
            } else if (timeDialog.selectedHour == maxTimeHour && timeDialog.selectedHour > 0) {
                msg.what = 1;
                mHandler.sendMessage(msg);
            } else if (timeDialog.selectedHour == maxTimeHour && timeDialog.selectedHour == 0) {
                msg.what = 2;
                mHandler.sendMessage(msg);
            } else {
                msg.what = 16;
                mHandler.sendMessage(msg);
            }
        }
    }

    private final class StartSuspendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            // The view id is checked as well, so the listener acts only for the start/pause view.
            if (view.getId() == R.id.device_control_electric_oven_start_suspend) {
                boolean select = startSuspendView.isSelected();
                startSuspendView.setSelected(!select);
                // Unselected means idle, so a tap sends command 1 and shows the running state
                // locally. A selected view sends command 0 and shows the finished state, both with
                // mode -1 so the texts stay.
                int command = select ? 0 : 1;
                if (command == 1) {
                    setWorkStatus(1, -1);
                } else {
                    setWorkStatus(2, -1);
                }
                if (!mIsUserExperience) {
                    Map<String, Object> parameters = new HashMap<>(1);
                    parameters.put("command", command);
                    sendControlAction("oven", parameters);
                }
            }
        }
    }

    /**
     * Shared confirm handler for the temperature picker; pickerType, set in onControlButtonClick, chooses the
     * target.
     */
    private final class TemperaturePickerListener
            implements DeviceControlTemperatureDialog.TemperatureSelectionListener {
        @Override
        public void onConfirm(int temperature) {
            if (temperatureDialog != null) {
                temperatureDialog.dismiss();
            }
            // Only pickerTypes 1 to 3 update a display. Any other value is logged and nothing is
            // sent.
            if (pickerType == 1) {
                if (upTemperatureButton != null) {
                    upTemperatureButton.bindData(temperature);
                }
            } else if (pickerType == 2) {
                if (downTemperatureButton != null) {
                    downTemperatureButton.bindData(temperature);
                }
            } else if (pickerType == 3) {
                setTemperatureText(temperature);
            } else {
                Logger.printLog(false, TAG, "mFlag = ", pickerType);
            }
            if (!mIsUserExperience) {
                Map<String, Object> parameters = new HashMap<>(1);
                // Degrees go back in tenths, so 180 is sent as 1800 to the service matching
                // pickerType.
                parameters.put("targetTemperature", temperature * 10);
                if (pickerType == 1) {
                    sendControlAction("upTemperature", parameters);
                } else if (pickerType == 2) {
                    sendControlAction("downTemperature", parameters);
                } else if (pickerType == 3) {
                    sendControlAction("temperature", parameters);
                } else {
                    Logger.warn(TAG, "initTemperatureDialog other");
                }
            }
        }

        @Override
        public void onCancel() {
            temperatureDialog.dismiss();
        }
    }

    private final class WorkCancelConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (cancelWorkDialog != null) {
                cancelWorkDialog.dismiss();
            }

            // Command 2 is sent with no local status change. The screen stays as it is until the
            // next oven push arrives.
            if (!mIsUserExperience) {
                Map<String, Object> parameters = new HashMap<>(1);
                parameters.put("command", 2);
                sendControlAction("oven", parameters);
            }
        }
    }

    private final class WorkCancelDismissListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (cancelWorkDialog != null) {
                cancelWorkDialog.dismiss();
            }
        }
    }

    private final class ReservationCancelConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (cancelReservationDialog != null) {
                cancelReservationDialog.dismiss();
            }

            // Unlike cancelling work, cancelling a reservation also resets the screen to ready
            // straight away through setWorkStatus(0, -1), which happens even in user-experience
            // mode.
            if (!mIsUserExperience) {
                Map<String, Object> parameters = new HashMap<>(1);
                parameters.put("command", 2);
                sendControlAction("oven", parameters);
            }
            setWorkStatus(0, -1);
        }
    }

    private final class ReservationCancelDismissListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (cancelReservationDialog != null) {
                cancelReservationDialog.dismiss();
            }
        }
    }

    /**
     * Routes clicks on the cancel reservation button, built in bindButtons, to its callback, so
     * onControlButtonClick gets that button. Without a callback the click is dropped.
     */
    private static class ButtonClickForwarder implements View.OnClickListener {
        /**
         * The button whose callback receives the click. The callback is read at click time, so
         * setting it after construction, as bindButtons does, still works.
         */
        private DeviceBottomControlButton target;

        ButtonClickForwarder(DeviceBottomControlButton target) {
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            if (target.getCallback() != null) {
                target.getCallback().onControlButtonClick(target);
            }
        }
    }
}
