/*
 * Shows a bottom-anchored, dimmed dialog-style screen with hour and minute wheels for setting,
 * changing or clearing a timed delay on one switch of a device; the switch is the delay entry
 * whose sid equals the switchSid extra. Wheel ranges come from the "delay" service of the device
 * profile, and the current delay list comes either from the launching intent or from a query
 * started in onCreate. Create, modify and delete requests go through DeviceTimeDelayUtils with
 * DeviceStateCallback, which posts the result code to ActivityHandler. After a successful create
 * or modify, the handler re-queries the device every 300 ms until a delay with the chosen UTC time
 * shows up, with at most three retries. It then returns the new DelayEntity with result code 4 and
 * finishes. mAction records the request in flight, choosing the loading text and failure toast,
 * and EventReceiver closes the screen when the same device goes offline or is deleted.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.DateUtils4;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.NumericWheelAdapter2;
import cafebabe.OnWheelChangedListener;
import cafebabe.ResultCallback20;
import cafebabe.SafeHandler;
import cafebabe.SoftRefResultCallback;
import cafebabe.TextEscapeUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Sonoff设备定时Activity
 */
public class DeviceSonoffDelayConfigActivity extends BaseActivity
    implements View.OnClickListener, OnWheelChangedListener {
    /**
     * Marker that onChanged stores in mHour or mMinute when a wheel position falls outside its
     * adapter's item count; Integer.MIN_VALUE cannot be a real hour or minute.
     */
    private static final int INVALID_VALUE = Integer.MIN_VALUE;

    static final String TAG = DeviceSonoffDelayConfigActivity.class.getSimpleName();

    /**
     * Handler message that re-runs the delay query during the post-create/modify check loop.
     */
    private static final int CHECK_ACTION = 10103;

    /**
     * Wait in milliseconds between two CHECK_ACTION queries while waiting for the device to report
     * the new delay.
     */
    private static final int DELAY_MILLIS = 300;
    /**
     * DO_ACTION_CALLBACK carries a create/modify/delete result code in arg1; QUERY_CALLBACK
     * further below carries a queried DelayEntity in obj.
     */
    private static final int DO_ACTION_CALLBACK = 10101;
    /**
     * Values of mAction. INVALID_ACTION means no request is in flight, and the others select the
     * loading text and the failure toast.
     */
    private static final int INVALID_ACTION = 0;
    private static final int CREATE_ACTION = 1;
    private static final int MAX_MIN_NUM = 59;
    private static final int MIN_MIN_NUM = 0;
    private static final int MIN_POS_NUM = 0;
    private static final int MODIFY_ACTION = 2;
    private static final int DELETE_ACTION = 3;
    /**
     * Result codes that doDelayActionCallback checks before the generic non-zero branch; each of
     * them gets its own toast.
     */
    private static final int MSG_QUERY_FAIL_TIMEOUT = -3;
    private static final int MSG_QUERY_OTHER_FAIL_TIMEOUT = -2;
    private static final int QUERY_ACTION = 4;
    private static final int QUERY_CALLBACK = 10102;
    /**
     * Only used to detect a minute range of exactly 0..30 with step 30, which gives a two-item
     * wheel that is then made non-circular.
     */
    private static final int STEP_LIMIT_INT = 30;

    /**
     * Device-side result codes; each one maps to its own toast in doDelayActionCallback.
     */
    private static final int ERROR_CODE_DEVICE_CONTROLING = -41;
    private static final int ERROR_CODE_DEVICE_UPGRADING = -42;
    private static final int MAX_HOUR_DEFAULT = 23;
    private static final int MIN_HOUR_DEFAULT = 0;
    /**
     * Hours at or above this are not applied to the hour wheel in showRemainingTime.
     */
    private static final int HOURS_PER_DAY = 24;
    private static final int SECOND_MINUTES = 60;
    private static final long ONE_SECOND_MILLIS = 1000L;


    /**
     * Characteristic names inside the "delay" profile service: "start" supplies the hour wheel
     * range and "end" supplies the minute wheel range.
     */
    private static final String POSITIVE_CHARACTERISTIC_NAME = "end";
    private static final String NAGTIVE_CHARACTERISTIC_NAME = "start";
    private static final String DELAY = "delay";
    /**
     * Two-digit zero-padded number, used to build HH:mm texts such as 07:05.
     */
    private static final String TEXT_FORMAT = "%02d";
    private static final String TEXT_COLON = ":";
    /**
     * EventBus actions that EventReceiver listens for; the device entity is read from the event
     * intent's "entity_key" extra.
     */
    private static final String EVENT_DEVICE_STATUS = "device_Status";
    private static final String EVENT_DEVICE_DELETED = "device_Deleted";

    /**
     * Created and registered once in initData, even though initData can run twice, and
     * unregistered in onDestroy.
     */
    private EventReceiver eventReceiver;

    /**
     * Stop/confirm button row, shown while a future delay exists for the switch; horizontalButtons
     * is the cancel/confirm row shown otherwise.
     */
    private View verticalButtons;

    private View horizontalButtons;

    /**
     * Current delay list of the device. It comes from the intent extra or a query, is replaced by
     * the verified query after create/modify, set to null after delete, and always returned under
     * "transfer_device_delay_info".
     */
    DelayEntity delayEntity;

    /**
     * Read from "user_experience_flag" with a default of true; while true, confirm and stop never
     * send a request to the device.
     */
    private boolean isExperienceFlag;

    private FrameLayout contentContainer;

    private TextView delayTitleText;

    /**
     * Wheel and button content, inflated only when a device profile was found; while it is null,
     * updateDelayView does nothing.
     */
    private View dialogContentView;

    private TextView timeValueText;

    private LinearLayout timeContainer;

    private View dividerView;

    /**
     * Stays null when the device info or product id is missing, and then no wheels, adapters or
     * confirm buttons are created.
     */
    private DeviceProfileConfig deviceProfileConfig;

    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * Receives create, modify and delete results; it is recreated on every initData call.
     */
    private ResultCallback deviceCallback;

    private NumericWheelAdapter2 hourAdapter;
    VerticalWheelView hourWheel;

    private NumericWheelAdapter2 minuteAdapter;
    VerticalWheelView minuteWheel;

    private RelativeLayout timeRow;
    private LinearLayout timeLayout;

    private Button confirmButtonHorizontal;
    private Button confirmButtonVertical;

    /**
     * Selected delay length. onChanged sets it from the wheels and showRemainingTime sets it from
     * a running delay; 0 hours and 0 minutes disables confirm.
     */
    private int mHour;

    private int mMinute;

    LoadDialog loadDialog;

    /**
     * First delay entry whose sid equals targetSid. It is only assigned when a match is found, so
     * a later search without a match keeps the earlier value. Its id is used for modify and
     * delete.
     */
    private DeviceTimeDelayValueEntity matchedDelayValue;
    private boolean isOldDevice;
    /**
     * Read from "transfer_device_current_state". When true, the screen deals with the delay's end
     * time and the "off" texts; when false, with the start time and the "on" texts.
     */
    private boolean currentState;
    private TextView mTitle;
    /**
     * Counts verification queries after create/modify; it is reset to 0 once a result is handed to
     * QUERY_CALLBACK.
     */
    int queryRetryCount;
    /**
     * UTC time string for now plus the selected hours and minutes; the verification loop looks for
     * it in each queried delay's start or end.
     */
    String selectedTime;
    int mAction = INVALID_ACTION;
    private ForegroundOverlayHelper sonoffHelper;
    /**
     * Receives DeviceStateCallback results and the check/query loop messages; the query callbacks
     * also use it to get back to its thread.
     */
    Handler mHandler = new ActivityHandler(this);

    /**
     * Sid of the switch this screen edits, from the "switchSid" extra; it is sent as the service
     * id for devices that are not old ones.
     */
    private String targetSid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window style is applied before super.onCreate and setContentView, so it is in place
        // before the content is built.
        sonoffHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_delay_layout);
        // Without an intent or a HiLinkDeviceEntity extra, onCreate returns here, leaving every
        // view, wheel, dialog and receiver unset.
        if (getIntent() == null) {
            return;
        }
        SafeIntent intent = new SafeIntent(getIntent());
        Serializable entity = intent.getSerializableExtra("transfer_device_info_flag");
        if (!(entity instanceof HiLinkDeviceEntity)) {
            return;
        }
        mDeviceEntity = (HiLinkDeviceEntity) entity;
        // The profile is looked up only when the device info has a non-empty product id.
        if (!(mDeviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(
            mDeviceEntity.getDeviceInfo().getProductId()))) {
            deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceEntity.getDeviceInfo().getProductId());
        }
        isExperienceFlag = intent.getBooleanExtra("user_experience_flag", true);
        currentState = intent.getBooleanExtra("transfer_device_current_state", false);
        targetSid = intent.getStringExtra("switchSid");
        // Old devices are sent requests without a service id and with isNew false; newer ones
        // carry targetSid.
        isOldDevice = DeviceRuleUtil.isOldDevice(mDeviceEntity);
        mTitle = findViewById(R.id.device_control_delay_dialog_title);
        timeContainer = findViewById(R.id.ll_show_time);
        delayTitleText = findViewById(R.id.tv_delay_title);
        timeValueText = findViewById(R.id.tv_time);
        timeValueText.setTextColor(ContextCompat.getColor(this, R.color.black));
        dividerView = findViewById(R.id.view_line);
        contentContainer = findViewById(R.id.device_control_delay_dialog_content);
        timeRow = findViewById(R.id.rl_delay_dialog_time);
        timeLayout = findViewById(R.id.ll_delay_dialog_time);
        // A tap on the outer row closes the screen. The inner layout's empty listener consumes
        // taps on the panel itself so they do not reach the outer row.
        timeRow.setOnClickListener(view -> finish());
        timeLayout.setOnClickListener(v -> {
        });
        // Places the window at the bottom, full width, with the activity behind dimmed to 20
        // percent.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2f);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // Touching outside the window also closes it, like tapping the outer row.
        setFinishOnTouchOutside(true);
        if (deviceProfileConfig != null) {
            // init layout
            dialogContentView = LayoutInflater.from(this).inflate(R.layout.layout_delay_dialog_content_config, null);
            hourWheel = dialogContentView.findViewById(R.id.device_control_delay_dialog_hour);
            minuteWheel = dialogContentView.findViewById(R.id.device_control_delay_dialog_min);
            horizontalButtons = dialogContentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal);
            verticalButtons = dialogContentView.findViewById(R.id.device_control_delay_dialog_btn_vertical);
            Button stopButton = dialogContentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_stop);
            // With device info present, the vertical stop button becomes a red "clear delay"
            // button and the hour wheel gets an hour unit label.
            if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
                stopButton.setText(getString(R.string.senled_clear_delay));
                stopButton.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_clear_delay_red));
                stopButton.setAllCaps(false);
                hourWheel.setScaleUnit(getString(R.string.senled_set_delay_hour));
            }
            confirmButtonHorizontal = dialogContentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_ok);
            confirmButtonVertical = dialogContentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_ok);
            Button cancelButtonHorizontal = dialogContentView.findViewById(
                R.id.device_control_delay_dialog_btn_horizontal_cancle);

            cancelButtonHorizontal.setOnClickListener(this);
            stopButton.setOnClickListener(this);
            confirmButtonHorizontal.setOnClickListener(this);
            confirmButtonVertical.setOnClickListener(this);
            // Both wheels wrap around by default; the minute wheel may be switched back to
            // non-circular below.
            hourWheel.setCircularScroll(true);
            hourWheel.setSelectedItemTextSize(20);
            hourWheel.setAdditionalItemHeight(22);
            hourWheel.setNormalItemsTextSize(15);
            minuteWheel.setCircularScroll(true);
            minuteWheel.setSelectedItemTextSize(20);
            minuteWheel.setAdditionalItemHeight(22);
            minuteWheel.setNormalItemsTextSize(15);
            minuteWheel.setScaleUnit(getString(R.string.minute));
            List<ServiceInfo> services = deviceProfileConfig.getServices();
            // -1 marks "not given by the profile"; minuteStep starts at 1 while the hour step
            // starts at -1, but both go through the same fallback below.
            int step = -1;
            int minInteger = -1;
            int maxInteger = -1;
            int minuteStep = 1;
            int minuteMinInteger = -1;
            int minuteMaxInteger = -1;
            if (services != null) {
                boolean isBreak = false;
                // Searches for the first service with id "delay" whose characteristic list is not
                // null. A "delay" service with a null list is skipped and the search goes on.
                Iterator<ServiceInfo> serviceInfoIterator = services.iterator();
                while (serviceInfoIterator.hasNext()) {
                    ServiceInfo byteCharacteristic = serviceInfoIterator.next();
                    if (byteCharacteristic != null
                        && TextUtils.equals(byteCharacteristic.getServiceId(), DELAY)) {
                        List<CharacteristicInfo> characteristics = byteCharacteristic.getCharacteristics();
                        if (characteristics == null) {
                            continue;
                        }
                        for (CharacteristicInfo characteristic : characteristics) {
                            // "start" sets the hour range and "end" sets the minute range; other
                            // characteristic names are ignored.
                            if (TextUtils.equals(characteristic.getCharacteristicName(), NAGTIVE_CHARACTERISTIC_NAME)) {
                                step = characteristic.getStep();
                                minInteger = characteristic.getMin();
                                maxInteger = characteristic.getMax();
                            } else if (TextUtils.equals(
                                characteristic.getCharacteristicName(), POSITIVE_CHARACTERISTIC_NAME)) {
                                minuteStep = characteristic.getStep();
                                minuteMinInteger = characteristic.getMin();
                                minuteMaxInteger = characteristic.getMax();
                            }
                        }
                        // isBreak is always true at this point, so the loop stops right after the
                        // first usable "delay" service.
                        isBreak = true;
                        if (isBreak) {
                            break;
                        }
                    }
                }
                // Fallbacks for the hour wheel: a step of 0 or less becomes 1, a missing bound
                // becomes 0 or 23, and an empty or inverted range becomes 0..23. Example: start
                // min 5, max 3 gives 0..23 with step 1.
                if (step <= 0) {
                    step = 1;
                }
                if (minInteger == -1) {
                    minInteger = 0;
                }
                if (maxInteger == -1) {
                    maxInteger = MAX_HOUR_DEFAULT;
                }
                if (minInteger >= maxInteger) {
                    minInteger = 0;
                    maxInteger = MAX_HOUR_DEFAULT;
                }
                hourAdapter = new NumericWheelAdapter2(minInteger, maxInteger, step);
                hourWheel.setWheelAdapter(hourAdapter);
                // Same fallbacks for minutes with 59 as the top. Example: end min -1, max 45, step
                // 15 gives 0..45 with items 0, 15, 30, 45.
                if (minuteStep <= 0) {
                    minuteStep = 1;
                }
                if (minuteMinInteger == -1) {
                    minuteMinInteger = 0;
                }
                if (minuteMaxInteger == -1) {
                    minuteMaxInteger = MAX_MIN_NUM;
                }
                if (minuteMinInteger >= minuteMaxInteger) {
                    minuteMinInteger = 0;
                    minuteMaxInteger = MAX_MIN_NUM;
                }
                minuteAdapter = new NumericWheelAdapter2(minuteMinInteger, minuteMaxInteger, minuteStep);
                minuteWheel.setWheelAdapter(minuteAdapter);
                // Range 0..30 with step 30 has only the items 0 and 30, so wrapping is turned off.
                if (minuteMaxInteger == STEP_LIMIT_INT && minuteStep == STEP_LIMIT_INT && minuteMinInteger == 0) {
                    minuteWheel.setCircularScroll(false);
                }
            }
            hourWheel.setVerticalWheelChangedListeners(this);
            minuteWheel.setVerticalWheelChangedListeners(this);
        }
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        // An incoming DelayEntity is used as is. Otherwise a query starts under QUERY_ACTION with
        // its loading text, and initData below first runs with a null delayEntity.
        Serializable serializable = intent.getSerializableExtra("transfer_device_delay_info");
        if (serializable instanceof DelayEntity) {
            delayEntity = (DelayEntity) serializable;
        } else {
            mAction = QUERY_ACTION;
            showLoadingDialog();
            // The result can arrive off the main thread, so all view work is moved to the UI
            // thread. On success initData runs a second time with the parsed list; on failure the
            // screen keeps the no-delay state.
            DeviceTimeDelayUtils.queryDeviceDelay(mDeviceEntity, (resultCode, errMsg, data) -> {
                runOnUiThread(() -> {
                    if (resultCode == 0 && data instanceof String) {
                        delayEntity = JsonUtil2.parseObject((String) data, DelayEntity.class);
                        initData();
                    }
                    if (hourWheel != null && minuteWheel != null) {
                        hourWheel.finishScrolling();
                        minuteWheel.finishScrolling();
                    }
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    mAction = INVALID_ACTION;
                });
            });
        }
        // 初始化界面
        initData();
        // mHour and mMinute are still 0 unless showRemainingTime found a running delay, so confirm
        // normally starts disabled.
        updateConfirmButtons();
    }

    /**
     * 初始化数据
     */
    final void initData() {
        // The wheel and button state must be set before the title row, because both read the same
        // delayEntity and targetSid.
        updateDelayView();
        updateTitleAndTime();
        deviceCallback = new DeviceStateCallback(this);
        // The null check keeps a second initData call, after the query in onCreate, from
        // registering another receiver.
        if (eventReceiver == null) {
            eventReceiver = new EventReceiver(this);
            EventBus.register(eventReceiver, 1, EVENT_DEVICE_STATUS, EVENT_DEVICE_DELETED);
        }
    }

    /**
     * 更新延时界面
     */
    private void updateDelayView() {
        // No profile means no wheel content to show, so the button rows are left untouched.
        if (dialogContentView == null) {
            return;
        }
        // The content view is detached from the container first, because adding a view that still
        // has a parent throws; this keeps repeated initData calls working.
        contentContainer.removeAllViews();
        contentContainer.addView(dialogContentView);
        // No delay list, or an empty one, means nothing can be cleared, so only cancel/confirm is
        // offered.
        if (delayEntity == null) {
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
            return;
        }
        if (delayEntity.getDelay() == null || delayEntity.getDelay().isEmpty()) {
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
            return;
        }
        findMatchingDelay();
    }

    /**
     * 查找匹配的延时
     */
    private void findMatchingDelay() {
        // TextUtils.equals treats two nulls as equal, so with no switchSid extra an entry without
        // a sid matches.
        if (delayEntity != null && delayEntity.getDelay() != null && !delayEntity.getDelay().isEmpty()) {
            for (DeviceTimeDelayValueEntity value : delayEntity.getDelay()) {
                if (value != null && TextUtils.equals(targetSid, value.getSid())) {
                    matchedDelayValue = value;
                    break;
                }
            }
        }
        // No entry for this switch: offer create and move both wheels to their first item.
        if (matchedDelayValue == null) {
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
            hourWheel.setCurrScrollItem(0);
            minuteWheel.setCurrScrollItem(0);
        } else {
            String timeStr;
            // currentState为true时显示延时关闭的时间
            if (currentState) {
                timeStr = matchedDelayValue.getEnd();
            } else {
                timeStr = matchedDelayValue.getStart();
            }
            showRemainingTime(timeStr);
        }
    }

    /**
     * 显示剩余时间
     *
     * @param timeStr 时间字符串
     */
    private void showRemainingTime(String timeStr) {
        // An empty or unparsable time, or one already past, counts as having no running delay.
        if (TextUtils.isEmpty(timeStr)) {
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
            return;
        }
        Calendar delayCalendar;
        Date targetDate = DateUtils4.utcToLocalDate(timeStr);
        if (targetDate != null) {
            delayCalendar = Calendar.getInstance();
            delayCalendar.setTime(targetDate);
        } else {
            delayCalendar = null;
        }
        if (delayCalendar == null) {
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
            return;
        }
        Calendar currentCalendar = Calendar.getInstance();
        // Remaining time in whole minutes, rounded down. Example: 5,430,000 ms gives 5,430 s, then
        // 90 min, so mHour 1 and mMinute 30. 59 seconds left gives 0:00.
        long timeInterval = delayCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
        if (timeInterval > 0) {
            horizontalButtons.setVisibility(View.GONE);
            verticalButtons.setVisibility(View.VISIBLE);
            long minuteInterval = timeInterval / ONE_SECOND_MILLIS / SECOND_MINUTES;
            mHour = (int) (minuteInterval / SECOND_MINUTES);
            mMinute = (int) (minuteInterval % SECOND_MINUTES);
            // The hour value is used directly as the wheel position; 24 hours or more leaves the
            // hour wheel where it was.
            if (mHour >= MIN_POS_NUM && mHour < HOURS_PER_DAY) {
                hourWheel.setCurrScrollItem(mHour);
            }
            // Turns minutes into an item index. Example: range 0..55 step 5 with 37 minutes left
            // gives (37 - 0) / 5 = 7, the item for 35.
            if (minuteAdapter != null && mMinute >= minuteAdapter.mMinValue && mMinute <= minuteAdapter.mMaxValue) {
                minuteWheel.setCurrScrollItem((mMinute - minuteAdapter.mMinValue) / minuteAdapter.mStep);
            }
        } else {
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
        }
    }

    private void updateTitleAndTime() {
        // Picks the open or close title. With device info present, that title is hidden and the
        // delay title row with the pending time is shown instead.
        if (currentState) {
            mTitle.setText(R.string.device_control_delay_dialog_close_title);
        } else {
            mTitle.setText(R.string.device_control_delay_dialog_open_title);
        }
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            mTitle.setVisibility(View.GONE);
            timeContainer.setVisibility(View.VISIBLE);
            if (currentState) {
                delayTitleText.setText(getString(R.string.senled_set_delay_off));
            } else {
                delayTitleText.setText(getString(R.string.senled_set_delay_on));
            }
            // The time text is shown only when buildDelayText returns something, meaning a future
            // delay for this switch that fits currentState.
            if (delayEntity != null && delayEntity.getDelay() != null && !delayEntity.getDelay().isEmpty()) {
                String buildDelayText = buildDelayText(delayEntity.getDelay());
                if (!TextUtils.isEmpty(buildDelayText)) {
                    timeValueText.setVisibility(View.VISIBLE);
                    timeValueText.setText(buildDelayText);
                } else {
                    timeValueText.setVisibility(View.GONE);
                    timeValueText.setText("");
                }
            } else {
                timeValueText.setVisibility(View.GONE);
                timeValueText.setText("");
            }
            dividerView.setVisibility(View.GONE);
        }
    }

    private String buildDelayText(List<DeviceTimeDelayValueEntity> list) {
        // Only the first entry for targetSid is used, and a non-empty end is preferred over start.
        // An end is shown only when currentState is true and a start only when it is false;
        // otherwise, or for past times, the result is "".
        String endTime = "";
        String startTime = "";
        for (DeviceTimeDelayValueEntity model : list) {
            if (model == null) {
                continue;
            }
            if (!TextUtils.equals(model.getSid(), targetSid)) {
                continue;
            }
            if (!TextUtils.isEmpty(model.getEnd())) {
                endTime = model.getEnd();
            } else if (!TextUtils.isEmpty(model.getStart())) {
                startTime = model.getStart();
            }
            break;
        }
        String dayBuilderStringBuilder;
        StringBuilder stringBuilder;
        Calendar currentCalendar = Calendar.getInstance();
        Calendar calendar;
        if (!TextUtils.isEmpty(endTime)) {
            Date localDate = DateUtils4.utcToLocalDate(endTime);
            calendar = null;
            if (localDate != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(localDate);
            }
            if (!currentState || calendar == null) {
                return "";
            }
            dayBuilderStringBuilder = getDayHint(calendar, currentCalendar, currentState);
            // HH:mm text in local time, formatted with Locale.ENGLISH so the digits stay ASCII.
            // Example: a local end at 21:05 gives "21:05", put into the "today" or "tomorrow"
            // template.
            stringBuilder = new StringBuilder(5)
                .append(String.format(Locale.ENGLISH, TEXT_FORMAT, calendar.get(Calendar.HOUR_OF_DAY))).append(TEXT_COLON)
                .append(String.format(Locale.ENGLISH, TEXT_FORMAT, calendar.get(Calendar.MINUTE)));
            // A time that has already passed gives no text, even though the device still lists the
            // entry.
            if (calendar.getTimeInMillis() - currentCalendar.getTimeInMillis() > 0L) {
                return String.format(Locale.ENGLISH, dayBuilderStringBuilder, new Object[]{stringBuilder.toString()});
            }
            return "";
        }
        if (!TextUtils.isEmpty(startTime)) {
            Date localDate = DateUtils4.utcToLocalDate(startTime);
            calendar = null;
            if (localDate != null) {
                calendar = Calendar.getInstance();
                calendar.setTime(localDate);
            }
            if (currentState || calendar == null) {
                return "";
            }
            dayBuilderStringBuilder = getDayHint(calendar, currentCalendar, currentState);
            stringBuilder = new StringBuilder(5)
                .append(String.format(Locale.ENGLISH, TEXT_FORMAT, calendar.get(Calendar.HOUR_OF_DAY))).append(TEXT_COLON)
                .append(String.format(Locale.ENGLISH, TEXT_FORMAT, calendar.get(Calendar.MINUTE)));
            if (calendar.getTimeInMillis() - currentCalendar.getTimeInMillis() > 0L) {
                return String.format(Locale.ENGLISH, dayBuilderStringBuilder, new Object[]{stringBuilder.toString()});
            }
            return "";
        }
        return "";
    }

    /**
     * 获取天提示语
     *
     * @param calendar           定时calendar
     * @param currentCalendar    当前calendar
     * @param isDelayClose       是否是关闭
     * @return 天提示语
     */
    private String getDayHint(Calendar calendar, Calendar currentCalendar, boolean isDelayClose) {
        String dayBuilderStringBuilder;
        // Only the day of month is compared. Example: now at 23:50 on the 14th with a delay at
        // 00:20 on the 15th picks the "tomorrow" template; a time on the same date is "today".
        if (calendar.get(Calendar.DAY_OF_MONTH) != currentCalendar.get(Calendar.DAY_OF_MONTH)) {
            if (isDelayClose) {
                dayBuilderStringBuilder = getString(R.string.senled_set_delay_off_hint_tomorrow);
            } else {
                dayBuilderStringBuilder = getString(R.string.senled_set_delay_on_hint_tomorrow);
            }
        } else if (isDelayClose) {
            dayBuilderStringBuilder = getString(R.string.senled_set_delay_off_hint_today);
        } else {
            dayBuilderStringBuilder = getString(R.string.senled_set_delay_on_hint_today);
        }
        return dayBuilderStringBuilder;
    }


    @Override
    public void onClick(View v) {
        // Each branch is chosen by the clicked view's id; views without a matching id do nothing.
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.device_control_delay_dialog_btn_horizontal_cancle) {
            finish();
        } else if (v.getId() == R.id.device_control_delay_dialog_btn_horizontal_ok) {
            // matchedDelayValue is only set for an entry with targetSid, so an existing match
            // leads to modify and no match leads to create.
            if (matchedDelayValue != null) {
                if (TextUtils.equals(matchedDelayValue.getSid(), this.targetSid)) {
                    modifyDelay();
                } else {
                    createDelay();
                }
            } else {
                createDelay();
            }
        } else if (v.getId() == R.id.device_control_delay_dialog_btn_vertical_stop) {
            // Delete by the matched entry's id. The vertical buttons only become visible after a
            // matching, still running delay was found, so matchedDelayValue is set here.
            if (!isExperienceFlag) {
                mAction = DELETE_ACTION;
                int[] idArray = new int[]{matchedDelayValue.getId()};
                // Old devices delete without a service id; others send true and targetSid.
                if (isOldDevice) {
                    DeviceTimeDelayUtils.deleteDeviceDelay(mDeviceEntity, false, null, idArray, deviceCallback);
                } else {
                    DeviceTimeDelayUtils.deleteDeviceDelay(mDeviceEntity, true, targetSid, idArray, deviceCallback);
                }
                showLoadingDialog();
            }
        } else if (v.getId() == R.id.device_control_delay_dialog_btn_vertical_ok) {
            if (TextUtils.equals(matchedDelayValue.getSid(), this.targetSid)) {
                modifyDelay();
            } else {
                createDelay();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back also returns the current delay list with result code 4, the same code and extra
        // used by the success paths.
        Intent intent = new Intent();
        intent.putExtra("transfer_device_delay_info", delayEntity);
        setResult(4, intent);
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public void finish() {
        // Every finish path, including the handler ones, uses the fade animation instead of the
        // default window transition.
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public final void onChanged(VerticalWheelView wheel, int oldValue, int newValue) {
        // 将滚轮位置换算为数值，位置越界时为INVALID_VALUE
        if (wheel == hourWheel) {
            // Item count is (max - min) / step + 1. Example: 0..23 step 1 gives 24 items, and
            // position 5 gives 5 hours; 0..59 step 5 gives 12 items, and position 7 gives 35
            // minutes.
            int hourCount = hourAdapter.mStep <= 0
                ? 0 : (hourAdapter.mMaxValue - hourAdapter.mMinValue) / hourAdapter.mStep + 1;
            mHour = newValue >= 0 && newValue < hourCount
                ? hourAdapter.mMinValue + newValue * hourAdapter.mStep : INVALID_VALUE;
        } else if (wheel == minuteWheel) {
            int minuteCount = minuteAdapter.mStep <= 0
                ? 0 : (minuteAdapter.mMaxValue - minuteAdapter.mMinValue) / minuteAdapter.mStep + 1;
            mMinute = newValue >= 0 && newValue < minuteCount
                ? minuteAdapter.mMinValue + newValue * minuteAdapter.mStep : INVALID_VALUE;
        }
        // Confirm is re-evaluated on each wheel move, before the preview text is updated.
        updateConfirmButtons();
        if (mHour == 0 && mMinute == 0) {
            timeValueText.setVisibility(View.GONE);
        } else {
            // Preview of the end moment: the UTC time after the selected minutes, turned back into
            // local time and formatted as HH:mm inside the day template. Example: 1 h 30 min at
            // 22:00 gives 23:30 with the "today" template.
            selectedTime = DateUtils4.getUtcTimeAfterMinutes(mHour * SECOND_MINUTES + mMinute);
            Calendar nowCalendar = Calendar.getInstance();
            Calendar delayCalendar;
            Date delayDate = DateUtils4.utcToLocalDate(selectedTime);
            if (delayDate != null) {
                delayCalendar = Calendar.getInstance();
                delayCalendar.setTime(delayDate);
            } else {
                delayCalendar = null;
            }
            // An unparsable time leaves the previous preview text in place.
            if (delayCalendar == null) {
                return;
            }
            String dayHint = getDayHint(delayCalendar, nowCalendar, currentState);
            String first = TextEscapeUtils.concat(
                String.format(Locale.ENGLISH, TEXT_FORMAT, delayCalendar.get(Calendar.HOUR_OF_DAY)), TEXT_COLON,
                String.format(Locale.ENGLISH, TEXT_FORMAT, delayCalendar.get(Calendar.MINUTE)));
            String delayText = "";
            if (delayCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis() > 0) {
                delayText = String.format(Locale.ENGLISH, dayHint, first);
            }
            if (!TextUtils.isEmpty(delayText)) {
                timeValueText.setVisibility(View.VISIBLE);
                timeValueText.setText(delayText);
            } else {
                timeValueText.setVisibility(View.GONE);
            }
        }
    }

    private void updateConfirmButtons() {
        // The buttons exist only when the profile content was inflated.
        if (confirmButtonHorizontal == null || confirmButtonVertical == null) {
            return;
        }
        // A 0:00 selection disables both confirm buttons; create and modify also reject it with a
        // toast.
        if (mHour == 0 && mMinute == 0) {
            confirmButtonHorizontal.setEnabled(false);
            confirmButtonVertical.setEnabled(false);
        } else {
            confirmButtonHorizontal.setEnabled(true);
            confirmButtonVertical.setEnabled(true);
        }
    }

    private void createDelay() {
        // Same zero check as the disabled button, so 0:00 never sends a request.
        if (mHour == MIN_HOUR_DEFAULT && mMinute == MIN_MIN_NUM) {
            ToastUtil.showShortToast(this, getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
            return;
        }
        // The time is computed again at click time, so the delay counts from the click; this
        // string is what the verification loop looks for.
        selectedTime = DateUtils4.getUtcTimeAfterMinutes(mHour * SECOND_MINUTES + mMinute);
        if (!isExperienceFlag) {
            // mAction must be set before showLoadingDialog, which chooses its text from it;
            // doDelayActionCallback reads it when the result arrives.
            mAction = CREATE_ACTION;
            TimeDelayParamEntity params = new TimeDelayParamEntity();
            params.setIsNew(!isOldDevice);
            String serviceId;
            if (isOldDevice) {
                serviceId = null;
            } else {
                serviceId = this.targetSid;
            }
            params.setServiceId(serviceId);
            // Start and end both get the same time with para "on", and the inverse of the
            // current-state extra is passed as the flag.
            params.setStart(selectedTime);
            params.setEnd(selectedTime);
            params.setPara("on");
            // The result reaches ActivityHandler through deviceCallback as a DO_ACTION_CALLBACK
            // message.
            DeviceTimeDelayUtils.createDeviceDelay(mDeviceEntity, params, !currentState, deviceCallback);
            showLoadingDialog();
        }
    }

    private void modifyDelay() {
        // Same as createDelay, but it updates the matched entry by its id under MODIFY_ACTION.
        if (mHour == MIN_HOUR_DEFAULT && mMinute == MIN_MIN_NUM) {
            ToastUtil.showShortToast(this, getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
            return;
        }
        selectedTime = DateUtils4.getUtcTimeAfterMinutes(mHour * SECOND_MINUTES + mMinute);
        if (!isExperienceFlag) {
            mAction = MODIFY_ACTION;
            TimeDelayParamEntity params = new TimeDelayParamEntity();
            params.setIsNew(!isOldDevice);
            String serviceId;
            if (isOldDevice) {
                serviceId = null;
            } else {
                serviceId = this.targetSid;
            }
            params.setServiceId(serviceId);
            params.setStart(selectedTime);
            params.setEnd(selectedTime);
            params.setPara("on");
            DeviceTimeDelayUtils.updateDeviceDelay(mDeviceEntity, params, matchedDelayValue.getId(), !currentState,
                deviceCallback);
            showLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered and the loading dialog dismissed before the activity is
        // torn down.
        if (eventReceiver != null) {
            EventBus.unregisterAll(eventReceiver);
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        super.onDestroy();
    }

    private void showLoadingDialog() {
        // Only a hidden dialog gets new text; if it is already showing, its current text stays.
        // Any other mAction value keeps the text from earlier.
        if (loadDialog != null && !loadDialog.isShowing()) {
            if (mAction == CREATE_ACTION) {
                if (loadDialog.messageView != null) {
                    loadDialog.messageView.setText(R.string.hw_common_device_control_time_create);
                }
            } else if (mAction == MODIFY_ACTION) {
                if (loadDialog.messageView != null) {
                    loadDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
                }
            } else if (mAction == DELETE_ACTION) {
                if (loadDialog.messageView != null) {
                    loadDialog.messageView.setText(R.string.IDS_plugin_settings_profile_deleting);
                }
            } else if (mAction == QUERY_ACTION) {
                if (loadDialog.messageView != null) {
                    loadDialog.messageView.setText(R.string.devicescontrol_sdk_hw_common_device_control_time_getting);
                }
            }
            loadDialog.show();
        }
    }

    /**
     * 处理定时操作和查询结果的Handler
     */
    static final class ActivityHandler extends SafeHandler<DeviceSonoffDelayConfigActivity> {
        ActivityHandler(DeviceSonoffDelayConfigActivity sonoffDelayActivity) {
            super(sonoffDelayActivity);
        }

        @Override
        public final void handleMessage(DeviceSonoffDelayConfigActivity activity, Message msg) {
            // Message codes: DO_ACTION_CALLBACK holds a result code in arg1, QUERY_CALLBACK holds
            // a DelayEntity in obj, and CHECK_ACTION starts another verification query.
            if (activity == null || msg == null) {
                return;
            }
            if (msg.what == DO_ACTION_CALLBACK) {
                doDelayActionCallback(activity, msg.arg1);
            } else if (msg.what == QUERY_CALLBACK) {
                doDelayQueryCallback(activity, msg.obj);
            } else if (msg.what == CHECK_ACTION) {
                // Verification query. Any delay, for any sid, whose start or end equals
                // selectedTime counts as a match.
                DeviceTimeDelayUtils.queryDeviceDelay(activity.mDeviceEntity,
                    (resultCode, errMsg, data) -> {
                        if (resultCode == 0 && data instanceof String) {
                            DelayEntity queryDelay = JsonUtil2.parseObject((String) data, DelayEntity.class);
                            boolean found = false;
                            // Trace: the first query after success raises the count to 1, and each
                            // CHECK_ACTION without a match raises it by one and waits 300 ms. Once
                            // the count is 3, the next result is accepted whether or not it
                            // matches.
                            if (activity.queryRetryCount < 3) {
                                activity.queryRetryCount = activity.queryRetryCount + 1;
                                if (queryDelay.getDelay() != null) {
                                    for (DeviceTimeDelayValueEntity value : queryDelay.getDelay()) {
                                        String dispatch = value.getStart();
                                        String close = value.getEnd();
                                        if (TextUtils.equals(activity.selectedTime, dispatch)
                                            || TextUtils.equals(activity.selectedTime, close)) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                if (!found) {
                                    // 设备尚未返回新定时，稍后再查
                                    activity.mHandler.sendEmptyMessageDelayed(CHECK_ACTION, DELAY_MILLIS);
                                    return;
                                }
                            }
                            // The count is cleared before the result is handed on, so the next
                            // create or modify starts from zero.
                            activity.queryRetryCount = 0;
                            Message queryMsg = activity.mHandler.obtainMessage(QUERY_CALLBACK);
                            queryMsg.obj = queryDelay;
                            queryMsg.sendToTarget();
                        } else {
                            // A failed query is handled on the UI thread, with a toast chosen by
                            // the still-set mAction.
                            activity.runOnUiThread(() -> {
                                activity.hourWheel.finishScrolling();
                                activity.minuteWheel.finishScrolling();
                                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                                    activity.loadDialog.dismiss();
                                }
                                if (activity.mAction == CREATE_ACTION) {
                                    ToastUtil.showShortToast(activity, R.string.create_fail);
                                } else if (activity.mAction == MODIFY_ACTION) {
                                    ToastUtil.showShortToast(activity,
                                        R.string.hw_otherdevices_setting_modify_name_fail);
                                }
                                activity.mAction = INVALID_ACTION;
                            });
                        }
                    });
            }
        }

        private void doDelayQueryCallback(DeviceSonoffDelayConfigActivity activity, Object object) {
            // Ends the request. Only a DelayEntity closes the screen and returns it with result
            // code 4; any other object leaves the screen open.
            activity.hourWheel.finishScrolling();
            activity.minuteWheel.finishScrolling();
            if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                activity.loadDialog.dismiss();
            }
            activity.mAction = INVALID_ACTION;
            if (object instanceof DelayEntity) {
                activity.delayEntity = (DelayEntity) object;
                Intent intent = new Intent();
                intent.putExtra("transfer_device_delay_info", activity.delayEntity);
                activity.setResult(4, intent);
                activity.finish();
            }
        }

        private void doDelayActionCallback(DeviceSonoffDelayConfigActivity activity, int resultCode) {
            // -3, -41, -42 and -2 each end the request with their own toast; the first three use
            // the application context for it.
            if (resultCode == MSG_QUERY_FAIL_TIMEOUT) {
                activity.mAction = INVALID_ACTION;
                activity.hourWheel.finishScrolling();
                activity.minuteWheel.finishScrolling();
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.msg_cloud_login_fail);
            } else if (resultCode == ERROR_CODE_DEVICE_CONTROLING) {
                activity.mAction = INVALID_ACTION;
                activity.hourWheel.finishScrolling();
                activity.minuteWheel.finishScrolling();
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_is_controling);
            } else if (resultCode == ERROR_CODE_DEVICE_UPGRADING) {
                activity.mAction = INVALID_ACTION;
                activity.hourWheel.finishScrolling();
                activity.minuteWheel.finishScrolling();
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_is_upgrading);
            } else if (resultCode == MSG_QUERY_OTHER_FAIL_TIMEOUT) {
                activity.mAction = INVALID_ACTION;
                activity.hourWheel.finishScrolling();
                activity.minuteWheel.finishScrolling();
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                ToastUtil.showShortToast(activity, R.string.hw_common_device_modify_location_time_out_tip);
            } else if (resultCode != 0) {
                if (activity.mAction == CREATE_ACTION) {
                    activity.hourWheel.finishScrolling();
                    activity.minuteWheel.finishScrolling();
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                    ToastUtil.showShortToast(activity, R.string.create_fail);
                } else if (activity.mAction == MODIFY_ACTION) {
                    activity.hourWheel.finishScrolling();
                    activity.minuteWheel.finishScrolling();
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                    ToastUtil.showShortToast(activity, R.string.hw_otherdevices_setting_modify_name_fail);
                } else if (activity.mAction == DELETE_ACTION) {
                    activity.hourWheel.finishScrolling();
                    activity.minuteWheel.finishScrolling();
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                    ToastUtil.showShortToast(activity, R.string.hw_otherdevices_setting_delete_device_fail);
                } else {
                    activity.hourWheel.finishScrolling();
                    activity.minuteWheel.finishScrolling();
                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                        activity.loadDialog.dismiss();
                    }
                }
                activity.mAction = INVALID_ACTION;
            } else if (activity.mAction == CREATE_ACTION || activity.mAction == MODIFY_ACTION) {
                // 创建或修改成功后查询定时，确认设备已生效
                DeviceTimeDelayUtils.queryDeviceDelay(activity.mDeviceEntity, (resultCode1, errMsg, data) -> {
                    // Same match-and-retry logic as the CHECK_ACTION branch; CHECK_ACTION
                    // continues the loop that starts here.
                    if (resultCode1 == 0 && data instanceof String) {
                        DelayEntity queryDelay = JsonUtil2.parseObject((String) data, DelayEntity.class);
                        boolean found = false;
                        if (activity.queryRetryCount < 3) {
                            activity.queryRetryCount = activity.queryRetryCount + 1;
                            List<DeviceTimeDelayValueEntity> delayList = queryDelay.getDelay();
                            if (delayList != null) {
                                for (DeviceTimeDelayValueEntity value : delayList) {
                                    String dispatch = value.getStart();
                                    String close = value.getEnd();
                                    if (TextUtils.equals(activity.selectedTime, dispatch) || TextUtils
                                        .equals(activity.selectedTime, close)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                // 设备尚未返回新定时，稍后再查
                                activity.mHandler.sendEmptyMessageDelayed(CHECK_ACTION, DELAY_MILLIS);
                                return;
                            }
                        }
                        // The result goes through the handler, so doDelayQueryCallback runs on the
                        // handler's thread.
                        activity.queryRetryCount = 0;
                        Message msg1 = activity.mHandler.obtainMessage(QUERY_CALLBACK);
                        msg1.obj = queryDelay;
                        msg1.sendToTarget();
                    } else {
                        // Query failure: the UI thread closes the loading dialog and shows the
                        // create or modify failure toast.
                        activity.runOnUiThread(() -> {
                            activity.hourWheel.finishScrolling();
                            activity.minuteWheel.finishScrolling();
                            if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                                activity.loadDialog.dismiss();
                            }
                            if (activity.mAction == CREATE_ACTION) {
                                ToastUtil.showShortToast(activity, R.string.create_fail);
                            } else if (activity.mAction == MODIFY_ACTION) {
                                ToastUtil.showShortToast(activity, R.string.hw_otherdevices_setting_modify_name_fail);
                            }
                            activity.mAction = INVALID_ACTION;
                        });
                    }
                });
            } else if (activity.mAction == DELETE_ACTION) {
                // Successful delete clears delayEntity, so the caller receives a null delay extra
                // with result code 4.
                activity.mAction = INVALID_ACTION;
                activity.hourWheel.finishScrolling();
                activity.minuteWheel.finishScrolling();
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                activity.delayEntity = null;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("transfer_device_delay_info", activity.delayEntity);
                activity.setResult(4, resultIntent);
                activity.finish();
            } else {
                // Result 0 with no known action only ends the loading state.
                activity.hourWheel.finishScrolling();
                activity.minuteWheel.finishScrolling();
                if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                    activity.loadDialog.dismiss();
                }
                activity.mAction = INVALID_ACTION;
            }
        }
    }

    /**
     * 定时创建、修改、删除结果回调，结果转交给Handler处理
     */
    static final class DeviceStateCallback extends SoftRefResultCallback<DeviceSonoffDelayConfigActivity> {
        DeviceStateCallback(DeviceSonoffDelayConfigActivity sonoffDelayActivity) {
            super(sonoffDelayActivity);
        }

        @Override
        public final void handleResult(DeviceSonoffDelayConfigActivity activity, int resultCode, String errMsg,
            Object data) {
            // Only the result code is passed on as arg1; errMsg and data are dropped.
            if (activity == null) {
                return;
            }
            // Posting to mHandler moves the result onto the handler's thread before any view is
            // touched.
            Message msg = activity.mHandler.obtainMessage(DO_ACTION_CALLBACK);
            msg.arg1 = resultCode;
            msg.sendToTarget();
        }
    }

    /**
     * 监听设备离线和删除事件，发生时关闭界面
     */
    static class EventReceiver implements EventBus.EventListener {
        /**
         * Weak reference, so the registered receiver does not keep a destroyed activity from being
         * collected.
         */
        private WeakReference<DeviceSonoffDelayConfigActivity> mReference;

        EventReceiver(DeviceSonoffDelayConfigActivity sonoffDelayActivity) {
            mReference = new WeakReference<>(sonoffDelayActivity);
        }

        @Override
        public void onEvent(EventBus.Event2 event) {
            // Events without an action, an intent or a device entity in "entity_key" are ignored.
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent eventIntent = event.mIntent;
            if (eventIntent == null) {
                return;
            }
            Serializable serializable = eventIntent.getSerializableExtra("entity_key");
            if (!(serializable instanceof HiLinkDeviceEntity) || mReference == null) {
                return;
            }
            DeviceSonoffDelayConfigActivity activity = mReference.get();
            HiLinkDeviceEntity device = (HiLinkDeviceEntity) serializable;
            if (activity == null || activity.mDeviceEntity == null) {
                Logger.printError(false, TAG, "mDeviceEntity is null");
                return;
            }
            if (device == null) {
                Logger.printError(false, TAG, "HiLinkDeviceEntity is null");
                return;
            }
            // Only events about this screen's device, by device id, are acted on.
            if (!TextUtils
                .equals(device.getDeviceId(), activity.mDeviceEntity.getDeviceId())) {
                return;
            }
            if (EVENT_DEVICE_STATUS.equals(action)) {
                // A status event closes the screen only for the status "offline"; a deletion event
                // always closes it.
                if ("offline".equals(device.getStatus())) {
                    activity.finish();
                }
            } else if (EVENT_DEVICE_DELETED.equals(action)) {
                activity.finish();
            }
        }
    }
}
