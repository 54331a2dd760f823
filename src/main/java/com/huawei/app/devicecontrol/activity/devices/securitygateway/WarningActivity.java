/*
 * Configures the "alertor" service of the current device: the delay before the alarm sounds, how
 * long it sounds, the ring tone, the siren and prompt volumes, and a daily enable timer with start
 * time, end time and repeat days. onResume fills the views from cached service values and asks the
 * device manager for timer info. TimerInfoCallback adopts the alertor timer only while the local
 * "sequence_global" preference is "TRUE". Edits are sent as single service commands through
 * setDeviceParam, or as timer create, update and close calls, each after showing the loading
 * dialog. Every result comes back as a message to WarningHandler, which hides the dialog, ends any
 * ring preview, and then updates the views or restores the earlier value.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceFacade;
import cafebabe.DeviceRuleHelper;
import cafebabe.DeviceRuleUtil;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.ListItem;
import cafebabe.Logger;
import cafebabe.OptionAdapter;
import cafebabe.RepeatOptionClickListener;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.TestCheckAdapter;
import cafebabe.TextResultListener;
import cafebabe.TimeParser;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.dialog.DeviceHourMinuteDialog;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.entity.device.TestCheckBean;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerParameterEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WarningActivity extends BiBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Log tag passed to Logger by this class and by the nested callback and handler.
     */
    static final String TAG = WarningActivity.class.getSimpleName();

    /**
     * Used only as the index of the first repeat option ("once", value "0") when preselecting the
     * repeat dialog.
     */
    private static final int DELAY_TIME_POSITION = 0;
    /**
     * Factor of 60 between the minute choices in the duration list and the stored duration value,
     * which onResume shows as seconds below 60 and as minutes from 60 up.
     */
    private static final int MINUTES_OF_AN_HOUR = 60;

    /**
     * The values 0 to 3 (week, start, end, none) serve as modifyTimerData types and come back as
     * msg.arg1 of MESSAGE_UPDATE_DELAY. The 1001–1010 values are msg.what codes that
     * WarningHandler dispatches on.
     */
    private static final int MESSAGE_UPDATE_START_TIME = 1;
    private static final int MESSAGE_UPDATE_END_TIME = 2;
    private static final int MESSAGE_UPDATE_WEEK = 0;
    private static final int MESSAGE_UPDATE_SWITCH_ON = 1002;
    private static final int MESSAGE_UPDATE_SWITCH_OFF = 1001;
    private static final int MESSAGE_UPDATE_SWITCH_NONE = 3;
    private static final int MESSAGE_UPDATE_DELAY = 1008;
    private static final int MESSAGE_UPDATE_VOICE_SEQ = 1009;
    private static final int MESSAGE_CLEAR_VOICE_SEQ = 1010;
    private static final int MESSAGE_OPEN_START_SUCCESS = 1003;
    private static final int MESSAGE_OPEN_START_FAILURE = 1004;
    private static final int MESSAGE_OPEN_END_SUCCESS = 1005;
    private static final int MESSAGE_OPEN_END_FAILURE = 1006;

    /**
     * Lowest siren volume that onResume accepts; a missing value reads as -1 and leaves the seek
     * bar unchanged.
     */
    private static final int VOlUME_LIMIT_MIN = 0;

    /**
     * These flags are passed both to formatTime (true gives the "HHMM00Z" device form, false gives
     * "HH:MM") and to formatEntityTime (true reads the start time, false the end time).
     */
    private static final boolean SERVICE_AFTER_KIT3 = true;
    private static final boolean SERVICE_BEFORE_KIT3 = false;

    /**
     * Comma-separated day list such as "2,3,4,5,6". The repeat dialog sets it before sending, and
     * the handler writes it to preferences only after the device accepts the new week.
     */
    String daysOfWeek = null;
    private CustomDialog delayDialog;
    private CustomDialog.Builder delayDialogBuilder;
    private CustomDialog insistDialog;
    private CustomDialog.Builder insistDialogBuilder;
    private ListView insistListView;
    private ListView ringListView;
    private CustomDialog.Builder ringDialogBuilder;
    private CustomDialog ringDialog;
    private SeekBar volumeSeekBar;
    private SeekBar promptSeekBar;
    TextView ringCallText;
    /**
     * Volume and prompt positions are taken when a drag starts so the handler can reset a seek bar
     * if the device rejects the new value.
     */
    int volumeValue;
    int volumeStartProgress;
    int promptStartProgress;
    int promptStopProgress;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView repeatText;

    /**
     * The three ring options. A list index is the alarmVoiceSeq value sent to and read from the
     * device.
     */
    private final List<TestCheckBean> ringOptions = new ArrayList<>(3);
    private OptionAdapter optionAdapter;
    private TestCheckAdapter ringAdapter;
    /**
     * Mirrors the enable switch and the visibility of choiceLayout; the handler sets it again from
     * the outcome of each timer request.
     */
    private boolean switchOn = false;
    private DeviceManager deviceManager;
    private LoadDialog loadDialog;

    private boolean oldDevice;
    private SharedPreferences preferences;
    private LinearLayout choiceLayout;
    private ImageView switchImage;
    private LinearLayout previewLayout;
    /**
     * Index chosen by the latest preview click; the ring dialog's OK button sends it as
     * alarmVoiceSeq.
     */
    int selectedIndex = 0;
    /**
     * Ring index last read from the device, or -1. The handler uses it to restore the ring label
     * after a failed alarmVoiceSeq command.
     */
    private int selectedRingIndex = -1;

    /**
     * Repeat-day bitmask shared by modifyTimerData and updateTimer; 127 means all seven days.
     */
    int mWeek;
    /**
     * Duration last read from the device. It is kept so the handler can restore the duration label
     * after a failed change.
     */
    private int mDuration;
    private ListView delayListView;
    String[] delayOptions;
    String[] insistOptions;
    TextView delayTimeText;
    TextView insistTimeText;
    String selectedVoiceName;
    /**
     * True while a ring preview command is pending. It blocks further list clicks and greys out
     * the dialog buttons until the next handler message.
     */
    private boolean previewing = false;

    DeviceHourMinuteDialog.Builder startTimeDialogBuilder;
    DeviceHourMinuteDialog startTimeDialog;
    /**
     * A value of -1 means no time has been chosen; each confirm handler then sends nothing. The
     * wheels' time-change listeners are the only code that writes endHour and endMinute.
     */
    int startHour = -1;
    int startMinute = -1;
    DeviceHourMinuteDialog.Builder endTimeDialogBuilder;
    DeviceHourMinuteDialog endTimeDialog;
    int endHour = -1;
    int endMinute = -1;
    /**
     * The device's alertor timer. TimerInfoCallback sets it from the fetched timer list, or the
     * switch creates it with defaults when no timer exists yet.
     */
    DeviceTimeDelayValueEntity timerEntity = null;
    /**
     * Holds the repeat-day string that preselects the repeat dialog. It is seeded from the
     * "DaysOfWeek" preference and updated only after a successful week change.
     */
    private ConditionDailyTimerEntity dailyTimerEntity;

    /**
     * Default start and end times, in device form, for a timer created when the switch is turned
     * on.
     */
    private String mStart;
    private String mEnd;

    /**
     * Receives every device result. It holds the activity weakly through WeakRefHandler.
     */
    WarningHandler handler;

    private ForegroundOverlayHelper windowHelper;

    /**
     * With the flag set, the hour and minute go through TimeParser.toLocalHourMinute and are
     * written as "HHMM00Z", so a pair {9, 30} gives "093000Z". Without the flag the result is the
     * display form, so (8, 5) gives "08:05".
     */
    static String formatTime(int hour, int minute, boolean minToUtc2) {
        if (minToUtc2) {
            int[] pair = TimeParser.toLocalHourMinute(hour, minute);
            return String.format(Locale.ENGLISH, "%02d%02d00Z", pair[0], pair[1]);
        }

        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dialog window style is applied before super.onCreate and setContentView, so it is in
        // place when the layout is inflated.
        windowHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning);
        deviceManager = DeviceManager.getInstance();
        // Points the shared DeviceManager at the current device. The timer calls made later
        // through deviceManager act on that device.
        deviceManager.setHilinkDeviceInfo(DeviceRuleHelper.getCurrentDevice());
        // The "sequence_global" key in these preferences records whether the user last turned the
        // switch on, as "TRUE" or "FALSE".
        preferences = getApplicationContext()
                .getSharedPreferences("sharedPreferences", Context.MODE_PRIVATE);
        // A single loading dialog is shared by all requests. Each send shows it, and the first
        // handler message hides it.
        loadDialog = new LoadDialog(this);
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
        }

        // The handler must exist before any listener fires, because every send passes it or posts
        // to it.
        handler = new WarningHandler(this);

        ((TextView) findViewById(R.id.title)).setText(R.string.warning);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.right)).setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.iv_arrow)).setOnClickListener(this);
        choiceLayout = findViewById(R.id.ll_item_choice);
        RelativeLayout deviceLayout = findViewById(R.id.rl_warn_device);
        deviceLayout.setOnClickListener(this);
        switchImage = findViewById(R.id.iv_switch);
        switchImage.setOnClickListener(this);
        volumeSeekBar = findViewById(R.id.sk_progress);
        promptSeekBar = findViewById(R.id.prompt_sk_progress);
        RelativeLayout delayLayout = findViewById(R.id.rl_delay_warn);
        delayLayout.setOnClickListener(this);
        delayTimeText = findViewById(R.id.tv_delay_warn_time);
        ringCallText = findViewById(R.id.tv_ring_call);
        insistTimeText = findViewById(R.id.tv_insist_time);
        repeatText = findViewById(R.id.tv_repeat_txt);
        startTimeText = findViewById(R.id.tv_start_time);
        endTimeText = findViewById(R.id.tv_end_time);
        RelativeLayout repeatLayout = findViewById(R.id.rl_warn_repeat);
        repeatLayout.setOnClickListener(this);
        RelativeLayout startTimeLayout = findViewById(R.id.rl_warn_start_time);
        startTimeLayout.setOnClickListener(this);
        RelativeLayout endTimeLayout = findViewById(R.id.rl_warn_end_time);
        endTimeLayout.setOnClickListener(this);
        RelativeLayout timeOutLayout = findViewById(R.id.rl_inist_time);
        timeOutLayout.setOnClickListener(this);
        RelativeLayout ringLayout = findViewById(R.id.rl_ring_call);
        ringLayout.setOnClickListener(this);
        dailyTimerEntity = new ConditionDailyTimerEntity();
        // The default "2,3,4,5,6,7,1" is the same string the repeat dialog offers as every day.
        daysOfWeek = SharedPrefsHelper.getInstallAwareString(this, "DaysOfWeek", "2,3,4,5,6,7,1", false);
        dailyTimerEntity.setDaysOfWeek(daysOfWeek);
        // The siren volume is sent once, when the drag ends; intermediate progress changes are
        // ignored.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar progressStart) {
                if (progressStart != null) {
                    volumeStartProgress = progressStart.getProgress();
                }
            }

            @Override
            public void onProgressChanged(SeekBar progressChanged, int progress, boolean fromUser) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar progressStop) {
                if (progressStop != null) {
                    // A failure comes back to the handler's default branch with "volume" as the
                    // key, and the bar then returns to volumeStartProgress.
                    volumeValue = progressStop.getProgress();
                    setDeviceParam("alertor", "volume", volumeValue);
                }
            }
        });

        promptSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar progressStart) {
                if (progressStart != null) {
                    promptStartProgress = progressStart.getProgress();
                }
            }

            @Override
            public void onProgressChanged(SeekBar progressChanged, int progress, boolean fromUser) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar progStop) {
                // The prompt volume goes to the separate "prompt" service through DeviceFacade
                // instead of setDeviceParam. The callback posts its own success or failure code.
                if (progStop == null) {
                    return;
                }
                promptStopProgress = progStop.getProgress();
                // The loading dialog is shown here directly, because this path does not go through
                // setDeviceParam.
                showOrHideLoadingDialog(loadDialog, true);
                Map param = new HashMap<>(1);
                param.put("volume", promptStopProgress);
                DeviceFacade.getInstance().modifyDevicePropertyIfIdle(DeviceRuleHelper.getCurrentDevice(), "prompt", param,
                        new ResultCallback20() {
                            @Override
                            public void onResult(int resultCode, String message, @Nullable Object arg) {
                                // Success posts MESSAGE_UPDATE_VOICE_SEQ, which only hides the
                                // dialog. Failure posts MESSAGE_CLEAR_VOICE_SEQ, which moves the
                                // bar back to promptStartProgress.
                                if (resultCode == 0) {
                                    handler.sendEmptyMessage(MESSAGE_UPDATE_VOICE_SEQ);
                                } else {
                                    handler.sendEmptyMessage(MESSAGE_CLEAR_VOICE_SEQ);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void setTranslucentWindows() {
        // The status bar gets a light grey with alpha 243 of 255.
        DeviceRuleHelper.setStatusBarColor(this, Color.argb(243, 242, 242, 242));
    }

    @Override
    protected final String getPageName() {
        // Page name reported to the BiBaseActivity superclass.
        return "alert";
    }

    @Override
    public void onClick(View view) {
        // The same handler serves the back button, the arrow and every settings row; the view id
        // selects the branch.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.rl_warn_end_time) {
            // A new builder is made on every click, so the dialog callbacks below always read the
            // builder of the dialog currently shown.
            endTimeDialogBuilder = new DeviceHourMinuteDialog.Builder(this);
            endTimeDialogBuilder.setMessageRes(R.string.setting_close_times)
                    .setDeviceActionListener(new BaseDeviceDialog.ButtonListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            // finishScrolling is called before dismissing so the wheels stop
                            // settling at that point.
                            DeviceHourMinuteDialog.Builder builder = endTimeDialogBuilder;
                            if (builder.hourWheel != null) {
                                builder.hourWheel.finishScrolling();
                            }
                            if (builder.minuteWheel != null) {
                                builder.minuteWheel.finishScrolling();
                            }

                            if (endTimeDialog != null && endTimeDialog.isShowing()) {
                                endTimeDialog.dismiss();
                            }
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            DeviceHourMinuteDialog.Builder builder = endTimeDialogBuilder;
                            // The wheels are settled before the chosen time is checked.
                            if (builder.hourWheel != null) {
                                builder.hourWheel.finishScrolling();
                            }
                            if (builder.minuteWheel != null) {
                                builder.minuteWheel.finishScrolling();
                            }

                            if (endTimeDialog != null && endTimeDialog.isShowing()) {
                                endTimeDialog.dismiss();
                            }

                            // Nothing is sent unless the time-change listener has set both end
                            // fields at least once.
                            if (endHour >= 0 && endMinute >= 0) {
                                // An end time equal to the start time is rejected with a toast.
                                // The start fields were refreshed from startTimeText just before
                                // this dialog opened.
                                if (startHour == endHour && startMinute == endMinute) {
                                    ToastUtil.showShortToastById(R.string.device_timing_error_time_info_1);
                                    return;
                                }
                                // The chosen time is sent in device form. For example, 18:00 goes
                                // in as formatTime(18, 0, true).
                                String time = formatTime(endHour, endMinute, SERVICE_AFTER_KIT3);
                                String value;
                                if (timerEntity != null) {
                                    value = timerEntity.getEnd();
                                } else {
                                    value = formatTime(10, 0, SERVICE_AFTER_KIT3);
                                }

                                // The loading dialog stays up until the handler receives the
                                // update result.
                                loadDialog.show();
                                modifyTimerData(MESSAGE_UPDATE_END_TIME, time);
                            }
                        }
                    })
                    .timeChangeListener = new DeviceHourMinuteDialog.TimeChangeListener() {
                @Override
                public void onTimeChanged(int hourOfDay, int minute) {
                    endHour = hourOfDay;
                    endMinute = minute;
                }
            };

            // Reads the shown start time so the equality check in onConfirm compares against it.
            // For example, "08:30" loses its colon to become "0830" and splits into 8 and 30; a
            // parse error falls back to 08:00.
            String startTimeNumber = startTimeText.getText().toString();
            if (!TextUtils.isEmpty(startTimeNumber) && startTimeNumber.length() >= 5) {
                String hours = startTimeNumber.replace(":", "").substring(0, 2);
                String minutes = startTimeNumber.replace(":", "").substring(2, 4);
                try {
                    startHour = TextUtils.isEmpty(hours) ? 8 : Integer.parseInt(hours);
                    startMinute = TextUtils.isEmpty(minutes) ? 0 : Integer.parseInt(minutes);
                } catch (NumberFormatException exp) {
                    startHour = 8;
                    startMinute = 0;
                    Logger.printError(true, TAG, "updateTime NumberFormatException");
                }
            }
            // The dialog opens at the displayed end time. If the label is shorter than five
            // characters, no dialog is created or shown.
            int hour = 0;
            int minute = 0;
            String endTimeNumber = endTimeText.getText().toString();
            if (!TextUtils.isEmpty(endTimeNumber) && endTimeNumber.length() >= 5) {
                String hours = endTimeNumber.replace(":", "").substring(0, 2);
                String minutes = endTimeNumber.replace(":", "").substring(2, 4);
                try {
                    hour = Integer.parseInt(hours);
                    minute = Integer.parseInt(minutes);
                } catch (NumberFormatException exp) {
                    Logger.printError(true, TAG, "updateTime NumberFormatException");
                }
                endTimeDialog = endTimeDialogBuilder.create();
                // setCurrentTime takes wheel positions, so the hour and minute are mapped through
                // each adapter's index.
                endTimeDialogBuilder.setCurrentTime(endTimeDialogBuilder.hourAdapter.index(hour), endTimeDialogBuilder.minuteAdapter.index(minute));
                endTimeDialog.setCenterStyle(ScreenLayoutUtils.isScreenSpreaded(this));
                endTimeDialog.show();
            }
        } else if (view.getId() == R.id.rl_warn_start_time) {
            startTimeDialogBuilder = new DeviceHourMinuteDialog.Builder(this);
            startTimeDialogBuilder.setMessageRes(R.string.setting_open_times)
                    .setDeviceActionListener(new BaseDeviceDialog.ButtonListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            DeviceHourMinuteDialog.Builder builder = startTimeDialogBuilder;
                            if (builder.hourWheel != null) {
                                builder.hourWheel.finishScrolling();
                            }
                            if (builder.minuteWheel != null) {
                                builder.minuteWheel.finishScrolling();
                            }
                            if (startTimeDialog != null && startTimeDialog.isShowing()) {
                                startTimeDialog.dismiss();
                            }
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            DeviceHourMinuteDialog.Builder builder = startTimeDialogBuilder;
                            if (builder.hourWheel != null) {
                                builder.hourWheel.finishScrolling();
                            }
                            if (builder.minuteWheel != null) {
                                builder.minuteWheel.finishScrolling();
                            }
                            if (startTimeDialog != null && startTimeDialog.isShowing()) {
                                startTimeDialog.dismiss();
                            }
                            // Nothing is sent unless the time-change listener has set both start
                            // fields at least once.
                            if (startHour >= 0 && startMinute >= 0) {
                                if (startHour == endHour && startMinute == endMinute) {
                                    ToastUtil.showShortToast(WarningActivity.this, R.string.device_timing_error_time_info_1);
                                    return;
                                }
                                // The start time is converted to device form and passed on as a
                                // MESSAGE_UPDATE_START_TIME change.
                                String time = formatTime(startHour, startMinute, SERVICE_AFTER_KIT3);
                                String value;
                                if (timerEntity != null) {
                                    value = timerEntity.getStart();
                                } else {
                                    value = formatTime(0, 0, SERVICE_AFTER_KIT3);
                                }
                                loadDialog.show();
                                modifyTimerData(MESSAGE_UPDATE_START_TIME, time);
                            }
                        }
                    })
                    .timeChangeListener = new DeviceHourMinuteDialog.TimeChangeListener() {
                @Override
                public void onTimeChanged(int hourOfDay, int minute) {
                    startHour = hourOfDay;
                    startMinute = minute;
                }
            };

            // These locals shadow the endHour and endMinute fields. They only position the wheels;
            // the confirm check above reads the fields.
            int endHour = 0;
            int endMinute = 0;
            String startTimeNumber = startTimeText.getText().toString();
            if (!TextUtils.isEmpty(startTimeNumber) && startTimeNumber.length() >= 5) {
                String hours = startTimeNumber.replace(":", "").substring(0, 2);
                String minutes = startTimeNumber.replace(":", "").substring(2, 4);
                try {
                    startHour = TextUtils.isEmpty(hours) ? 8 : Integer.parseInt(hours);
                    startMinute = TextUtils.isEmpty(minutes) ? 0 : Integer.parseInt(minutes);
                } catch (NumberFormatException exp) {
                    startHour = 8;
                    startMinute = 0;
                    Logger.printError(true, TAG, "updateView NumberFormatException");
                }
            }

            String endTimeNumber = startTimeText.getText().toString();
            if (!TextUtils.isEmpty(endTimeNumber) && endTimeNumber.length() >= 5) {
                String hours = endTimeNumber.replace(":", "").substring(0, 2);
                String minutes = endTimeNumber.replace(":", "").substring(2, 4);

                try {
                    endHour = Integer.parseInt(hours);
                    endMinute = Integer.parseInt(minutes);
                } catch (NumberFormatException exp) {
                    Logger.printError(true, TAG, "updateView NumberFormatException");
                }
                startTimeDialog = startTimeDialogBuilder.create();
                startTimeDialogBuilder.setCurrentTime(startTimeDialogBuilder.hourAdapter.index(endHour), startTimeDialogBuilder.minuteAdapter.index(endMinute));
                startTimeDialog.setCenterStyle(ScreenLayoutUtils.isScreenSpreaded(this));
                startTimeDialog.show();
            }
        } else if (view.getId() == R.id.rl_warn_repeat) {
            if (timerEntity != null) {
                timerEntity.getWeek();
            }
            dailyTimerEntity.getDaysOfWeek();
            // The current repeat string decides which option is preselected; an empty string opens
            // no dialog at all.
            String defaultRepeat = dailyTimerEntity.getDaysOfWeek();
            // Runs when the user picks a repeat option. The day list becomes a bitmask through
            // getRepeatBits and is sent as a week update.
            TextResultListener resultListener = daysOfWeekValue -> {
                daysOfWeek = daysOfWeekValue;
                if (timerEntity != null) {
                    timerEntity.getWeek();
                }
                // The bitmask goes to modifyTimerData as a decimal string and is parsed back
                // there.
                mWeek = DeviceRuleHelper.getRepeatBits(daysOfWeekValue);
                loadDialog.show();
                modifyTimerData(MESSAGE_UPDATE_WEEK, String.valueOf(mWeek));
            };
            if (TextUtils.isEmpty(defaultRepeat)) {
                return;
            }
            List<ListItem> items = new ArrayList<>(5);
            items.add(new ListItem(getString(com.huawei.smarthome.common.ui.base.R.string.hw_once), "0"));
            items.add(new ListItem(getString(com.huawei.smarthome.common.ui.base.R.string.hw_weekday), "2,3,4,5,6"));
            items.add(new ListItem(getString(com.huawei.smarthome.common.ui.base.R.string.hw_weekend), "7,1"));
            items.add(new ListItem(getString(com.huawei.smarthome.common.ui.base.R.string.hw_every_day),
                    "2,3,4,5,6,7,1"));
            items.add(new ListItem(getString(com.huawei.smarthome.common.ui.base.R.string.hw_custom), ""));

            // Known strings select their matching item. Any other non-empty list, such as "2,4",
            // selects the custom entry.
            if (TextUtils.equals(defaultRepeat, "0")) {
                if (items.size() > 0) {
                    items.get(DELAY_TIME_POSITION).mIsSelected = true;
                }
            } else if (TextUtils.equals(defaultRepeat, "2,3,4,5,6")) {
                if (items.size() > 1) {
                    items.get(1).mIsSelected = true;
                }
            } else if (TextUtils.equals(defaultRepeat, "7,1")) {
                if (items.size() > 2) {
                    items.get(2).mIsSelected = true;
                }
            } else if (TextUtils.equals(defaultRepeat, "2,3,4,5,6,7,1")) {
                if (items.size() > 3) {
                    items.get(3).mIsSelected = true;
                }
            } else {
                if (items.size() > 4) {
                    items.get(4).mIsSelected = true;
                }
            }
            // RepeatOptionClickListener receives the current string and calls resultListener with
            // the chosen day list.
            ListDialogFragment repeatDialog = ListDialogFragment.newInstance(1, 1, items);
            repeatDialog.mTitleText = getString(
                    com.huawei.smarthome.common.ui.base.R.string.hw_common_device_timing_timing_repeat_text);
            repeatDialog.listener =
                    new RepeatOptionClickListener(this, defaultRepeat, resultListener, repeatDialog);
            repeatDialog.show(getSupportFragmentManager(), "RepeatAddDialog");
        } else if (view.getId() == R.id.iv_switch) {
            // Turning off writes "FALSE" and updates the switch before the device answers. Turning
            // on writes "TRUE" in the same way.
            if (switchOn) {
                if (preferences != null) {
                    preferences.edit()
                            .putString("sequence_global", "FALSE")
                            .apply();
                }

                switchOn = false;
                choiceLayout.setVisibility(View.GONE);
                switchImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_public_switch_off));
                loadDialog.show();
                // The close request repeats the stored timer's start, end and week with timer id
                // 1.
                TimerParameterEntity closeParam = new TimerParameterEntity();
                if (timerEntity != null) {
                    closeParam.setSerivceId("alertor");
                    closeParam.setTimerId(1);
                    closeParam.setStartTime(timerEntity.getStart());
                    closeParam.setEndTime(timerEntity.getEnd());
                    closeParam.setParameter("alertorEnable");
                    closeParam.setWeek(timerEntity.getWeek());

                    // A successful close posts MESSAGE_OPEN_START_SUCCESS, which the handler
                    // treats as off. A failed close posts MESSAGE_OPEN_START_FAILURE, which sets
                    // the switch back on.
                    deviceManager.closeDeviceTimerNew(closeParam,
                            (resultCode, message, arg) -> {
                                if (resultCode == 0) {
                                    handler.obtainMessage(MESSAGE_OPEN_START_SUCCESS).sendToTarget();
                                } else {
                                    handler.obtainMessage(MESSAGE_OPEN_START_FAILURE).sendToTarget();
                                }
                            });
                }
            } else {
                if (preferences != null) {
                    preferences.edit()
                            .putString("sequence_global", "TRUE")
                            .apply();
                }

                switchOn = true;
                choiceLayout.setVisibility(View.VISIBLE);
                switchImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_public_switch_on));
                loadDialog.show();
                // With no stored timer, a new one is created with the defaults 08:00–18:00 every
                // day, and timerEntity is filled first so later edits start from these values.
                if (timerEntity == null) {
                    repeatText.setText(getString(R.string.hw_every_day));
                    startTimeText.setText("08:00");
                    endTimeText.setText("18:00");
                    // every day of the week, one bit per day
                    mWeek = 127;
                    // The defaults are converted to device form like any user-chosen time.
                    mStart = formatTime(8, 0, SERVICE_AFTER_KIT3);
                    mEnd = formatTime(18, 0, SERVICE_AFTER_KIT3);
                    if (timerEntity == null) {
                        timerEntity = new DeviceTimeDelayValueEntity();
                        timerEntity.setWeek(mWeek);
                        timerEntity.setStart(mStart);
                        timerEntity.setEnable(1);
                        timerEntity.setEnd(mEnd);
                        timerEntity.setId(1);
                    }
                    // The create request carries the same week, start and end as the new
                    // timerEntity.
                    TimerParameterEntity param = new TimerParameterEntity();
                    param.setSerivceId("alertor");
                    param.setTimerId(1);
                    param.setWeek(mWeek);
                    param.setStartTime(mStart);
                    param.setEndTime(mEnd);
                    param.setParameter("alertorEnable");
                    // A successful create posts MESSAGE_OPEN_END_SUCCESS, which leaves the switch
                    // on. A failed create posts MESSAGE_OPEN_END_FAILURE, which the handler turns
                    // back to off.
                    deviceManager.createDeviceTimerNews(param,
                            (resultCode, message, arg) -> {
                                if (resultCode != 0) {
                                    handler.obtainMessage(MESSAGE_OPEN_END_FAILURE).sendToTarget();
                                    return;
                                }
                                handler.obtainMessage(MESSAGE_OPEN_END_SUCCESS).sendToTarget();
                            });
                } else {
                    // With an existing timer, its stored times are shown in local "HH:MM" form.
                    // modifyTimerData with the none type then sends the stored week, start and end
                    // unchanged.
                    startTimeText.setText(formatEntityTime(timerEntity, SERVICE_AFTER_KIT3));
                    endTimeText.setText(formatEntityTime(timerEntity, SERVICE_BEFORE_KIT3));
                    repeatText.setText(DeviceRuleHelper.getRepeatDescription(timerEntity.getWeek()));
                    modifyTimerData(MESSAGE_UPDATE_SWITCH_NONE, null);
                }
            }
        } else if (view.getId() == R.id.rl_warn_device) {
            // The device row opens a rule list built from an alarm rule for this device.
            RuleInfoEntity targetDevice = DeviceRuleHelper.buildAlarmRule(this);
            Intent warnDeviceIntent = SevenIfttListActivity.createRuleIntent(this, targetDevice, getString(R.string.calling_warning),
                    getString(R.string.add_warning));
            startActivity(warnDeviceIntent);
        } else if (view.getId() == R.id.rl_delay_warn) {
            // The delay list and its adapter are rebuilt on each click. The builder and the dialog
            // are created on the first click only and reused afterwards.
            delayListView = new ListView(this);
            delayListView.setDivider(null);
            delayListView.setVerticalScrollBarEnabled(false);
            optionAdapter = new OptionAdapter(this, delayOptions);
            delayListView.setAdapter(optionAdapter);
            delayListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    delayDialog.dismiss();
                    // The position is range-checked against delayOptions, which onResume loads.
                    if (delayOptions != null && position >= 0 && position < delayOptions.length) {
                        delayTimeText.setText(delayOptions[position]);
                        int currentDelayTime = 0;
                        // The first option sends 0. Any other option sends the first number in its
                        // label; for example, a label "10 s" sends delayWork 10.
                        if (position != 0) {
                            Pattern pattern = Pattern.compile("\\d+");
                            Matcher matcher = pattern.matcher(delayOptions[position]);
                            if (matcher.find()) {
                                try {
                                    currentDelayTime = Integer.parseInt(matcher.group());
                                } catch (NumberFormatException exp) {
                                    Logger.printError(true, TAG, "currentDelayTime NumberFormatException");
                                }
                            }
                        }
                        // setDeviceParam shows the loading dialog. A rejected value resets the
                        // label to 0 seconds in the handler.
                        setDeviceParam("alertor", "delayWork", currentDelayTime);
                    } else {
                        Logger.printLog(true, TAG, "onItemClick position = ", position);
                    }
                }
            });
            if (delayDialogBuilder == null) {
                delayDialogBuilder = new CustomDialog.Builder(this);
                delayDialogBuilder.mIsCancelable = true;
                delayDialogBuilder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                delayDialogBuilder.mTitle = delayDialogBuilder.mContext.getString(R.string.delay_warn);
                delayDialogBuilder.mContentView = delayListView;
            }
            if (delayDialog == null) {
                delayDialog = TextUtils.equals("", "choose")
                        ? delayDialogBuilder.create() : delayDialogBuilder.create();
            }

            if (delayDialog != null && !delayDialog.isShowing()) {
                delayDialog.show();
            }
        } else if (view.getId() == R.id.rl_inist_time) {
            insistListView = new ListView(this);
            insistListView.setDivider(null);
            insistListView.setVerticalScrollBarEnabled(false);
            optionAdapter = new OptionAdapter(this, insistOptions);
            insistListView.setAdapter(optionAdapter);
            insistListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The dialog is dismissed before the position is checked, so even a rejected
                    // click closes it.
                    if (insistDialog != null) {
                        insistDialog.dismiss();
                    }
                    if (insistTimeText == null || insistOptions == null || position < 0
                            || position >= insistOptions.length) {
                        return;
                    }
                    insistTimeText.setText(insistOptions[position]);
                    // The first option sends 30. Any other option sends its first number times 60;
                    // for example, a label starting with "3" sends 180, which onResume later shows
                    // as 3 minutes.
                    int currentInsistTime = 30;
                    if (position != 0) {
                        Pattern pattern = Pattern.compile("\\d+");
                        Matcher matcher = pattern.matcher(insistOptions[position]);
                        if (matcher.find()) {
                            try {
                                currentInsistTime = Integer.parseInt(matcher.group()) * MINUTES_OF_AN_HOUR;
                            } catch (NumberFormatException exp) {
                                Logger.printError(true, TAG, "currentInsistTime NumberFormatException");
                            }
                        }
                    }
                    setDeviceParam("alertor", "duration", currentInsistTime);
                }
            });
            if (insistDialogBuilder == null) {
                insistDialogBuilder = new CustomDialog.Builder(this);
                insistDialogBuilder.mIsCancelable = true;
                insistDialogBuilder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                insistDialogBuilder.mTitle = insistDialogBuilder.mContext.getString(R.string.call_totle_time);
                insistDialogBuilder.mContentView = insistListView;
            }
            if (insistDialog == null) {
                insistDialog = TextUtils.equals("", "choose")
                        ? insistDialogBuilder.create() : insistDialogBuilder.create();
            }

            if (insistDialog != null && !insistDialog.isShowing()) {
                insistDialog.show();
            }
        } else if (view.getId() == R.id.rl_ring_call) {
            // Before the ring dialog opens, the check mark is moved to the ring the device
            // reports. An out-of-range value only clears all marks.
            Object serviceValue = DeviceRuleHelper.getServiceDataValue("alertor", "alarmVoiceSeq");
            if (serviceValue instanceof Integer) {
                selectedRingIndex = ((Integer) serviceValue).intValue();
                for (TestCheckBean ring : ringOptions) {
                    ring.setIsSelected(false);
                }
                if (selectedRingIndex >= 0 && selectedRingIndex < ringOptions.size()) {
                    ringOptions.get(selectedRingIndex).setIsSelected(true);
                }
            }

            // The ring list and dialog are built once. List clicks go to this activity's
            // onItemClick, which plays a preview.
            if (ringDialogBuilder == null) {
                ringListView = new ListView(this);
                ringListView.setDivider(null);
                ringAdapter = new TestCheckAdapter(this, ringOptions);
                ringListView.setAdapter(ringAdapter);
                ringListView.setOnItemClickListener(this);
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mIsCancelable = true;
                builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                builder.mTitle = builder.mContext.getString(R.string.warn_ring);
                builder.mContentView = ringListView;
                ringDialogBuilder = builder
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                if (dialogInterface != null) {
                                    dialogInterface.dismiss();
                                }
                            }
                        })
                        .setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                if (dialogInterface != null) {
                                    dialogInterface.dismiss();
                                }
                                // selectedVoiceName stays null until an item has been previewed,
                                // so OK without a preview changes nothing.
                                if (selectedVoiceName != null) {
                                    ringCallText.setText(selectedVoiceName);
                                    setDeviceParam("alertor", "alarmVoiceSeq", selectedIndex);
                                }
                            }
                        });
            }

            if (ringDialog == null) {
                ringDialog = TextUtils.equals("", "choose")
                        ? ringDialogBuilder.create() : ringDialogBuilder.create();
            }

            if (ringDialog != null && !ringDialog.isShowing()) {
                ringDialog.show();
            }
        }
    }

    /**
     * Shows the loading dialog and sends one key and value to the service sid. The result reaches
     * the handler; on failure its default branch reads msg.obj as the key whose view it restores.
     */
    void setDeviceParam(String sid, String key, int value) {
        loadDialog.show();
        Map<String, Object> param = new HashMap<>(1);
        param.put(key, value);
        DeviceRuleHelper.sendCommand(sid, param, handler);
    }

    /**
     * Starts from the stored timer (or 08:00 for both times and an empty week when none exists),
     * replaces the single field named by type, and sends all three through updateTimer.
     */
    void modifyTimerData(int type, String data) {
        String startUtcTime = formatTime(8, 0, SERVICE_AFTER_KIT3);
        String endUtcTime = formatTime(8, 0, SERVICE_AFTER_KIT3);
        mWeek = 0;

        // Every update carries the full stored timer, so changing one field resends the other two
        // unchanged.
        if (timerEntity != null) {
            Integer week = timerEntity.getWeek();
            mWeek = week.intValue();
            startUtcTime = timerEntity.getStart();
            endUtcTime = timerEntity.getEnd();
        }

        // The type values are the 0–3 constants. They come back as msg.arg1 so the handler knows
        // which field to commit.
        switch (type) {
            case MESSAGE_UPDATE_WEEK:
                try {
                    // A week that fails to parse keeps the stored bitmask instead of aborting the
                    // update.
                    mWeek = Integer.parseInt(data);
                } catch (NumberFormatException exper) {
                    Logger.printError(true, TAG, "modifyTimerData NumberFormatException");
                }
                break;
            case MESSAGE_UPDATE_START_TIME:
                startUtcTime = data;
                break;
            case MESSAGE_UPDATE_END_TIME:
                endUtcTime = data;
                break;
            case MESSAGE_UPDATE_SWITCH_NONE:
            default:
                break;
        }
        // The field mWeek, not a parameter, carries the week into updateTimer.
        updateTimer(type, startUtcTime, endUtcTime);
    }

    /**
     * The timer is always sent with id 1 and the "alertorEnable" parameter, the same values used
     * when creating and closing it. A successful update posts MESSAGE_UPDATE_DELAY with the values
     * sent in its Bundle; a failure posts the result code.
     */
    private void updateTimer(final int type, final String startUtcTime, final String endUtcTime) {
        int mod = mWeek;

        TimerParameterEntity updateTimer = new TimerParameterEntity();
        updateTimer.setSerivceId("alertor");
        updateTimer.setTimerId(1);
        updateTimer.setWeek(mWeek);
        updateTimer.setStartTime(startUtcTime);
        updateTimer.setEndTime(endUtcTime);
        updateTimer.setParameter("alertorEnable");

        deviceManager.updateDeviceTimerNew(updateTimer,
                (resultCode, message, arg) -> {
                    // The week in the Bundle is read from the field mWeek when the callback runs.
                    if (resultCode == 0) {
                        Message msg = handler.obtainMessage(MESSAGE_UPDATE_DELAY);
                        msg.arg1 = type;
                        Bundle data = new Bundle();
                        data.putInt("week", mWeek);
                        data.putString("startUtcTime", startUtcTime);
                        data.putString("endUtcTime", endUtcTime);
                        msg.setData(data);
                        msg.sendToTarget();
                    } else {
                        // A failure posts the raw result code as msg.what. The handler's default
                        // branch shows the timeout text for -3 and the general failure text for
                        // any other nonzero code.
                        handler.obtainMessage(resultCode).sendToTarget();
                    }
                });
    }

    /**
     * Each click on a ring option plays a preview. Clicks are ignored while a preview is pending,
     * and an out-of-range position is only logged.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        if (pos >= 0 && pos < ringOptions.size()) {
            // The flag stays set until the handler's next message, which hides the preview row and
            // re-enables the buttons.
            if (previewing) {
                return;
            }
            if (view == null) {
                return;
            }
            // The preview indicator inside the clicked row is kept in a field so the handler can
            // hide it later.
            previewLayout = view.findViewById(R.id.ll_pre_view);
            previewLayout.setVisibility(View.VISIBLE);
            previewing = true;
            refreshConfirmButtons();
            for (TestCheckBean ring : ringOptions) {
                ring.setIsSelected(false);
            }

            selectedIndex = pos;
            ringOptions.get(pos).setIsSelected(true);
            selectedVoiceName = ringOptions.get(pos).getName();
            // previewAlertor 1 together with alarmVoiceSeq asks the device to play that ring. The
            // choice is committed only through the OK button.
            Map<String, Object> param = new HashMap(3);
            param.put("alarmVoiceSeq", selectedIndex);
            param.put("previewAlertor", 1);
            DeviceRuleHelper.sendCommand("alertor", param, handler);

            ringAdapter.notifyDataSetChanged();
        } else {
            Logger.printLog(false, TAG, "pos invalid");
        }
    }

    /**
     * Requires ringDialogBuilder, which exists whenever this is reached, because only the ring
     * list calls onItemClick. Both buttons are disabled and shown in the pressed-text color during
     * a preview.
     */
    private void refreshConfirmButtons() {
        TextView confirm = ringDialogBuilder.positiveButton;
        TextView cancel = ringDialogBuilder.negativeButton;

        // The buttons may not exist yet if the dialog has not been laid out.
        if (confirm == null || cancel == null) {
            return;
        }

        confirm.setEnabled(!previewing);
        int confirmColor = previewing ? R.color.common_ui_button_pressed_text : R.color.color_005bba;
        confirm.setTextColor(ContextCompat.getColor(this, confirmColor));

        cancel.setEnabled(!previewing);
        int cancelColor = previewing ? R.color.common_ui_button_pressed_text : R.color.color_005bba;
        cancel.setTextColor(ContextCompat.getColor(this, cancelColor));
    }

    /**
     * Gives the stored start (isStart true) or end time in local "HH:MM" form. An empty or null
     * value is returned as it is.
     */
    private static String formatEntityTime(DeviceTimeDelayValueEntity timer, boolean isStart) {
        String time;

        if (isStart) {
            time = timer.getStart();
        } else {
            time = timer.getEnd();
        }
        if (TextUtils.isEmpty(time)) {
            return time;
        }

        // The stored value is parsed as a GMT hour and minute, converted to local time, then
        // formatted with the display flag.
        int[] localtime = TimeParser.parseGmtHourMinuteToLocal(time);
        return formatTime(localtime[0], localtime[1], SERVICE_BEFORE_KIT3);
    }

    /**
     * Runs on every resume, so the views pick up values changed elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The option arrays are reloaded each time; the delay and duration click handlers read
        // them.
        delayOptions = getResources().getStringArray(R.array.delay_alarm_array);
        insistOptions = getResources().getStringArray(R.array.inist_alarm_array);

        // The ring options are added only once. The first one is checked by default until the
        // device reports its own index.
        if (ringOptions.isEmpty()) {
            ringOptions.add(new TestCheckBean(true, getString(R.string.police_car)));
            ringOptions.add(new TestCheckBean(false, getString(R.string.fire_alarm)));
            ringOptions.add(new TestCheckBean(false, getString(R.string.air_defense_alert)));
        }

        // A missing or non-Integer value becomes -1 and leaves the delay label untouched. A value
        // of 0 shows "immediately"; for example, 15 shows "15" followed by the seconds string.
        Object value = DeviceRuleHelper.getServiceDataValue("alertor", "delayWork");
        int delayWorkTime = (value instanceof Integer) ? ((Integer) value).intValue() : -1;

        if (delayWorkTime == 0) {
            delayTimeText.setText(getString(R.string.immediately));
        } else if (delayWorkTime > 0) {
            StringBuilder builder = new StringBuilder(String.valueOf(delayWorkTime))
                    .append(getString(R.string.IDS_plugin_settings_second_numbers));
            delayTimeText.setText(builder);
        }

        // A valid device ring index becomes both the restore target and the preselected choice,
        // and updates the ring label.
        Object alarmVoiceSeq = DeviceRuleHelper.getServiceDataValue("alertor", "alarmVoiceSeq");
        int voiceValue = (alarmVoiceSeq instanceof Integer) ? ((Integer) alarmVoiceSeq).intValue() : -1;
        this.selectedRingIndex = voiceValue;
        if (selectedRingIndex >= 0 && selectedRingIndex < ringOptions.size()) {
            selectedIndex = selectedRingIndex;
            for (TestCheckBean ring : ringOptions) {
                ring.setIsSelected(false);
            }
            ringOptions.get(selectedRingIndex).setIsSelected(true);
            ringCallText.setText(ringOptions.get(selectedRingIndex).getName());
        }

        // Durations below 60 are shown in seconds, others in whole minutes; for example, 180 shows
        // "3" followed by the minute string, and 90 shows "1".
        Object whenFailureVlaue = DeviceRuleHelper.getServiceDataValue("alertor", "duration");
        int whenFailureTime = (whenFailureVlaue instanceof Integer) ? ((Integer) whenFailureVlaue).intValue() : -1;
        this.mDuration = whenFailureTime;
        // The same value was saved in mDuration, so a failed change can redraw the label the same
        // way.
        if (whenFailureTime >= 0) {
            if (whenFailureTime < MINUTES_OF_AN_HOUR) {
                StringBuilder builder = new StringBuilder(String.valueOf(whenFailureTime))
                        .append(getString(R.string.IDS_plugin_settings_second_numbers));
                insistTimeText.setText(builder);
            } else {
                StringBuilder builder = new StringBuilder(String.valueOf(whenFailureTime / MINUTES_OF_AN_HOUR))
                        .append(getString(R.string.minute));
                insistTimeText.setText(builder);
            }
        }

        // Volumes below 0, including the -1 used for a missing value, leave the seek bar where it
        // is.
        value = DeviceRuleHelper.getServiceDataValue("alertor", "volume");
        int volumeProgress = (value instanceof Integer) ? ((Integer) value).intValue() : -1;
        if (volumeProgress >= VOlUME_LIMIT_MIN) {
            volumeSeekBar.setProgress(volumeProgress);
        }

        value = DeviceRuleHelper.getServiceDataValue("prompt", "volume");
        int promptProgress = (value instanceof Integer) ? ((Integer) value).intValue() : -1;
        if (promptProgress >= 0) {
            promptSeekBar.setProgress(promptProgress);
        }

        // Timer info is requested for the device type, and the answer arrives in
        // TimerInfoCallback.
        oldDevice = DeviceRuleUtil.isOldDevice(deviceManager.getDeviceEntity());
        deviceManager.getDeviceTimerInfo(oldDevice, new TimerInfoCallback());
        deviceManager.getDeviceTimerInfo(oldDevice, new TimerInfoCallback());
    }

    /**
     * Adopts the device's alertor timer only when the last local switch choice was "TRUE". With no
     * preference or "FALSE", the switch keeps its initial off state.
     */
    final class TimerInfoCallback implements ResultCallback20 {
        TimerInfoCallback() {
        }

        @Override
        public void onResult(int resultCode, String message, Object arg) {
            TimerEntity timerEntity;
            // An error code, a non-String result, JSON that does not parse, or a missing timer
            // list ends the callback with no change.
            if (resultCode != 0 || !(arg instanceof String)
                    || (timerEntity = JsonUtil2.parseObject((String) arg, TimerEntity.class)) == null
                    || timerEntity.getTimer() == null) {
                return;
            }

            // The preference stands in for the switch state, because the fetched data is not
            // checked for an enabled flag.
            String data = "";
            if (preferences != null) {
                data = preferences.getString("sequence_global", "");
            }
            if (TextUtils.isEmpty(data)) {
                return;
            }

            // Each timer whose sid is "alertor" replaces timerEntity and posts
            // MESSAGE_UPDATE_SWITCH_ON, so if there are several the last one wins.
            if (TextUtils.equals(data, "TRUE")) {
                for (DeviceTimeDelayValueEntity timer : timerEntity.getTimer()) {
                    if ("alertor".equals(timer.getSid())) {
                        Message msg = handler.obtainMessage(MESSAGE_UPDATE_SWITCH_ON);
                        WarningActivity.this.timerEntity = timer;
                        msg.sendToTarget();
                    }
                }
            }
        }
    }

    /**
     * Turns every device result into UI changes on the activity it weakly holds. A message
     * arriving after the activity is gone is dropped.
     */
    static final class WarningHandler extends WeakRefHandler {
        WarningHandler(WarningActivity provider) {
            super(provider);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            WarningActivity warningActivity = (WarningActivity) object;
            // A null activity from the weak reference, or a null message, is ignored.
            if (warningActivity == null || msg == null) {
                return;
            }
            // The loading dialog is hidden for every message, success or failure, before the case
            // is chosen.
            showOrHideLoadingDialog(warningActivity.loadDialog, false);

            // Any reply ends a pending ring preview and re-enables the ring dialog buttons.
            LinearLayout previewLayout = warningActivity.previewLayout;
            if (previewLayout != null && previewLayout.getVisibility() == View.VISIBLE) {
                warningActivity.previewLayout.setVisibility(View.GONE);
                warningActivity.previewing = false;
                warningActivity.refreshConfirmButtons();
            }

            switch (msg.what) {
                // These codes mean the timer is now off: a switch-off, a successful close, or a
                // failed create.
                case MESSAGE_UPDATE_SWITCH_OFF:
                case MESSAGE_OPEN_START_SUCCESS:
                case MESSAGE_OPEN_END_FAILURE:
                    warningActivity.switchOn = false;
                    warningActivity.choiceLayout.setVisibility(View.GONE);
                    warningActivity.switchImage.setImageDrawable(
                            ContextCompat.getDrawable(warningActivity, R.drawable.icon_public_switch_off));
                    break;
                // These codes mean the timer is now on: an adopted device timer, a failed close,
                // or a successful create. Times come from timerEntity, or the defaults when it is
                // null.
                case MESSAGE_UPDATE_SWITCH_ON:
                case MESSAGE_OPEN_START_FAILURE:
                case MESSAGE_OPEN_END_SUCCESS:
                    warningActivity.switchOn = true;
                    warningActivity.choiceLayout.setVisibility(View.VISIBLE);
                    warningActivity.switchImage.setImageDrawable(
                            ContextCompat.getDrawable(warningActivity, R.drawable.icon_public_switch_on));
                    DeviceTimeDelayValueEntity timerEntity = warningActivity.timerEntity;
                    if (timerEntity != null) {
                        warningActivity.startTimeText.setText(formatEntityTime(timerEntity, SERVICE_AFTER_KIT3));
                        warningActivity.endTimeText.setText(formatEntityTime(timerEntity, SERVICE_BEFORE_KIT3));
                        warningActivity.repeatText.setText(DeviceRuleHelper.getRepeatDescription(timerEntity.getWeek()));
                    } else {
                        warningActivity.repeatText.setText(warningActivity.getString(R.string.hw_every_day));
                        warningActivity.startTimeText.setText("08:00");
                        warningActivity.endTimeText.setText("18:00");
                    }
                    break;
                // Commits a successful timer update. arg1 tells which field changed (0 week, 1
                // start, 2 end); the none type (3) only hides the dialog.
                case MESSAGE_UPDATE_DELAY:
                    Bundle data = msg.getData();
                    if (data != null) {
                        int week = data.getInt("week");
                        String startTime = data.getString("startUtcTime");
                        String endTime = data.getString("endUtcTime");

                        // The week is committed to the entity, and the pending daysOfWeek is saved
                        // to preferences and shown as the repeat text.
                        if (msg.arg1 == 0) {
                            if (warningActivity.timerEntity != null) {
                                warningActivity.timerEntity.setWeek(week);
                            }
                            warningActivity.dailyTimerEntity.setDaysOfWeek(warningActivity.daysOfWeek);
                            SharedPrefsHelper.putString(warningActivity, "DaysOfWeek", warningActivity.daysOfWeek);
                            String repeatName = DeviceRuleHelper.getRepeatText(warningActivity.daysOfWeek);
                            warningActivity.repeatText.setText(repeatName);
                        } else if (msg.arg1 == 1) {
                            // The label is drawn from the chosen startHour and startMinute in
                            // "HH:MM" form, not from the device-form string kept in the entity.
                            warningActivity.timerEntity.setStart(startTime);
                            String startTimeStr = formatTime(warningActivity.startHour, warningActivity.startMinute,
                                    SERVICE_BEFORE_KIT3);
                            warningActivity.startTimeText.setText(startTimeStr);
                        } else if (msg.arg1 == 2) {
                            // The end label is redrawn the same way from endHour and endMinute.
                            warningActivity.timerEntity.setEnd(endTime);
                            String endTimeStr = formatTime(warningActivity.endHour, warningActivity.endMinute,
                                    SERVICE_BEFORE_KIT3);
                            warningActivity.endTimeText.setText(endTimeStr);
                        }
                    }
                    break;
                // The dialog has already been hidden above, so this case needs nothing more.
                case MESSAGE_UPDATE_VOICE_SEQ:
                    showOrHideLoadingDialog(warningActivity.loadDialog, false);
                    break;
                // The prompt volume was rejected, so the bar returns to where the drag began.
                case MESSAGE_CLEAR_VOICE_SEQ:
                    warningActivity.promptSeekBar.setProgress(warningActivity.promptStartProgress);
                    break;
                default:
                    // Any other nonzero code counts as a failure. A what of 0 causes no toast and
                    // no restore.
                    if (msg.what != 0) {
                        ToastUtil.showShortToastById(msg.what == -3 ?
                                R.string.hw_common_device_modify_location_time_out_tip :
                                R.string.hw_otherdevices_setting_modify_name_fail);

                        // msg.obj names the rejected key; without a String it stays empty and
                        // nothing is restored.
                        String attr = "";
                        if (msg.obj instanceof String) {
                            attr = (String) msg.obj;
                        }

                        // Each key restores its own view: delay to 0 seconds, volume to the drag's
                        // start, ring to the device's last index, and duration to mDuration.
                        switch (attr) {
                            case "delayWork":
                                StringBuilder delay = new StringBuilder("0")
                                        .append(warningActivity.getString(R.string.IDS_plugin_settings_second_numbers));
                                warningActivity.delayTimeText.setText(delay);
                                break;
                            case "volume":
                                warningActivity.volumeSeekBar.setProgress(warningActivity.volumeStartProgress);
                                break;
                            // The ring label is restored only when the saved index is within the
                            // three options.
                            case "alarmVoiceSeq":
                                if (warningActivity.selectedRingIndex >= 0) {
                                    if (warningActivity.selectedRingIndex >= warningActivity.ringOptions.size()) {
                                        return;
                                    }
                                    warningActivity.ringCallText.setText(
                                            warningActivity.ringOptions.get(warningActivity.selectedRingIndex).getName());
                                    return;
                                }
                                break;
                            // The duration label is redrawn with the same seconds-or-minutes rule
                            // as onResume.
                            case "duration":
                                if (warningActivity.mDuration < MINUTES_OF_AN_HOUR) {
                                    StringBuilder when = new StringBuilder(String.valueOf(warningActivity.mDuration))
                                            .append(warningActivity.getString(R.string.IDS_plugin_settings_second_numbers));
                                    warningActivity.insistTimeText.setText(when);
                                } else {
                                    StringBuilder when = new StringBuilder(
                                            String.valueOf(warningActivity.mDuration / MINUTES_OF_AN_HOUR))
                                            .append(warningActivity.getString(R.string.minute));
                                    warningActivity.insistTimeText.setText(when);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
            }
        }
    }
}
