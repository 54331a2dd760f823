/*
 * Lets the user pick an hours-and-minutes delay after which a HiLink device turns on or off, and
 * creates, updates or deletes that delay on the device. onCreate reads the device, its delay list,
 * switch parameters and profile config from the intent. It builds a switch-selection page and a
 * wheel page, and initData decides which page to show; if no delay list came in, one is queried
 * first. Each click sends a request through DeviceTimeDelayUtils, and mAction records which
 * operation is in flight. CountdownResultCallback passes the reply code to ActivityHandler, which
 * after a create or update re-queries the delays through DelayFetchCallback until the new time
 * shows up or the retries run out. The screen then returns the delay list to its caller with
 * result code 4; an EventBus deletion or offline event for this device also closes it.
 */
package com.huawei.app.devicecontrol.activity.time;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BiEventReporter2;
import cafebabe.ResultCallback;
import cafebabe.CommonUtils3;
import cafebabe.DateUtils4;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.DisplayUtils2;
import cafebabe.EventBus;
import cafebabe.HwSystemProperties;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.NumericWheelAdapter2;
import cafebabe.ObjectConverter;
import cafebabe.OnWheelChangedListener;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SoftRefResultCallback;
import cafebabe.TimeTaskSwitchAdapter;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceDelayDialogActivity extends BaseActivity implements View.OnClickListener,
        OnWheelChangedListener {
    static final String TAG = DeviceDelayDialogActivity.class.getSimpleName();
    private TextView mTitle;
    private LinearLayout timeLayout;
    private TextView timeText;
    private View dividerLine;
    private FrameLayout contentLayout;
    private View switchView;
    private View configView;
    private VerticalWheelView hourWheel;
    private NumericWheelAdapter2 hourAdapter;
    private VerticalWheelView minuteWheel;
    private NumericWheelAdapter2 minuteAdapter;
    private Button horizontalOkButton;
    private Button verticalOkButton;
    private View horizontalButtons;
    private View verticalButtons;
    /**
     * Read from the intent with a default of true; while it is true, the create, update and delete
     * paths compute the time but send no request.
     */
    private boolean userExperienceFlag;
    private TextView delayTitle;
    private LoadDialog loadingDialog;
    /**
     * Wall-clock time when the last request was sent; CountdownResultCallback reports the whole
     * seconds elapsed since then.
     */
    private long startTime;
    private HiLinkDeviceEntity mDeviceInfo;
    private TimeTaskParamInfo paramInfo;
    /**
     * Only its "delay" service's "start" and "end" characteristics are used, to size the hour and
     * minute wheels.
     */
    private DeviceProfileConfig profileConfig;
    /**
     * Delay list of the device; null until passed in the intent or queried, set to null after a
     * successful delete, and handed back to the caller in the result intent.
     */
    DelayEntity delayEntity;
    /**
     * Last entry of delayEntity's list, picked in showPage(2); when it is set, OK updates this
     * delay by its id instead of creating one, and the stop button deletes it.
     */
    private DeviceTimeDelayValueEntity delayValueEntity;
    /**
     * Current on/off state passed by the caller (default false): when true the delay's end time is
     * shown and edited, otherwise its start time.
     */
    private boolean deviceState;
    /**
     * Old devices skip the switch page and send no service id or switch parameter.
     */
    private boolean isOldDevice;
    /**
     * Picked delay in hours and minutes; onChanged sets them from the wheels, and when both are
     * zero the OK buttons are disabled and nothing is sent.
     */
    private int mHour = 0;
    private int mMinute = 0;
    /**
     * Operation in flight: 1 create, 2 update, 3 delete, 4 the initial query, 0 none; it selects
     * the loading text, the failure toast and what ActivityHandler does after a success.
     */
    int mAction = 0;
    /**
     * Receives the reply codes and fetch results that the callbacks post.
     */
    private Handler handler = new ActivityHandler(this);
    /**
     * Number of fetched lists compared by checkDelayResult since the last request;
     * DelayFetchCallback stops retrying once it reaches 3 and resets it to 0 when it finishes.
     */
    private int checkCount = 0;
    /**
     * UTC time string computed for the last create or update; checkDelayResult looks for it in the
     * re-queried delay list.
     */
    private String mTime;
    /**
     * Switch chosen on the switch page; when it is null on a new device, requests use service id
     * "switch" and parameter "on".
     */
    TimeTaskSwitchParam switchParam;
    private ResultCallback resultCallback = new CountdownResultCallback(this);
    /**
     * Closes the screen when this device is deleted or goes offline.
     */
    private EventBus.EventListener mEventCallback = new DeviceEventListener();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_delay_layout);
        // Without an intent there is nothing to configure, so the screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }
        SafeIntent intent = new SafeIntent(getIntent());
        // Each extra is kept only when it has the expected type; a wrong or missing extra leaves
        // the field null.
        Object device = intent.getSerializableExtra("transfer_device_delay_info");
        if (device instanceof DelayEntity) {
            this.delayEntity = (DelayEntity) device;
        }
        Object seriaizble = intent.getSerializableExtra("transfer_device_info_flag");
        if (seriaizble instanceof HiLinkDeviceEntity) {
            this.mDeviceInfo = (HiLinkDeviceEntity) seriaizble;
        }
        Object timeParams = intent.getSerializableExtra("transfer_device_time_params_info");
        if (timeParams instanceof TimeTaskParamInfo) {
            this.paramInfo = (TimeTaskParamInfo) timeParams;
        }
        Object configResult = intent.getSerializableExtra("transfer_device_profile_config");
        if (configResult instanceof DeviceProfileConfig) {
            this.profileConfig = (DeviceProfileConfig) configResult;
        }
        // The device is the only required extra; the delay list, switch parameters and profile
        // config may all be missing.
        if (this.mDeviceInfo == null) {
            Logger.printLog(true, TAG, "device info is NULL");
            finish();
            return;
        }
        this.userExperienceFlag = intent.getBooleanExtra("user_experience_flag", true);
        this.deviceState = intent.getBooleanExtra("transfer_device_current_state", false);
        this.isOldDevice = DeviceRuleUtil.isOldDevice(this.mDeviceInfo);
        this.mTitle = (TextView) findViewById(R.id.device_control_delay_dialog_title);
        this.timeLayout = (LinearLayout) findViewById(R.id.ll_show_time);
        this.delayTitle = (TextView) findViewById(R.id.tv_delay_title);
        this.timeText = (TextView) findViewById(R.id.tv_time);
        this.dividerLine = findViewById(R.id.view_line);
        this.contentLayout = (FrameLayout) findViewById(R.id.device_control_delay_dialog_content);
        // The outer layout closes the screen on click (see onClick), while the inner one holds the
        // dialog content.
        RelativeLayout rlTime =  findViewById(R.id.rl_delay_dialog_time);
        LinearLayout llTime =  findViewById(R.id.ll_delay_dialog_time);
        rlTime.setOnClickListener(this);
        // Consume clicks on the dialog body so that only clicks outside of it close the dialog.
        llTime.setOnClickListener(v -> {
        });
        // Size and placement depend on the screen, so onConfigurationChanged computes them again.
        adjustWindow();
        // The switch page lists the switches from paramInfo; picking one stores its parameters and
        // moves on to the wheel page.
        this.switchView = LayoutInflater.from(this).inflate(R.layout.layout_delay_dialog_content_switch, null);
        ListView list = this.switchView.findViewById(R.id.device_control_delay_dialog_switch_list);
        this.switchView.findViewById(R.id.device_control_delay_dialog_switch_cancle).setOnClickListener(this);
        TimeTaskSwitchAdapter adapter = new TimeTaskSwitchAdapter(this.paramInfo);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, i, j) -> {
            this.switchParam = adapter.getParamSwitch(i);
            showPage(2);
        });
        DeviceProfileConfig deviceProfileConfig = this.profileConfig;
        this.configView = LayoutInflater.from(this).inflate(R.layout.layout_delay_dialog_content_config, null);
        this.hourWheel = (VerticalWheelView) this.configView.findViewById(R.id.device_control_delay_dialog_hour);
        this.minuteWheel = (VerticalWheelView) this.configView.findViewById(R.id.device_control_delay_dialog_min);
        this.horizontalButtons = this.configView.findViewById(R.id.device_control_delay_dialog_btn_horizontal);
        this.verticalButtons = this.configView.findViewById(R.id.device_control_delay_dialog_btn_vertical);
        this.configView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_cancle).setOnClickListener(this);
        this.configView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_ok).setOnClickListener(this);
        this.configView.findViewById(R.id.device_control_delay_dialog_btn_vertical_stop).setOnClickListener(this);
        // Same view as the listener set just above. For product 127W it gets the clear-delay text,
        // colour and hour unit, otherwise the timer-cancel text and the plain hour unit; if
        // getDeviceInfo() is null, neither branch runs and the hour wheel gets no unit.
        Button stopBtn = this.configView.findViewById(R.id.device_control_delay_dialog_btn_vertical_stop);
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            if ("127W".equals(this.mDeviceInfo.getDeviceInfo().getProductId())) {
                stopBtn.setText(getString(R.string.senled_clear_delay));
                stopBtn.setTextColor(ContextCompat.getColor(this, R.color.shiningmoon_clear_delay_red));
                stopBtn.setAllCaps(false);
                this.hourWheel.setScaleUnit(getString(R.string.senled_set_delay_hour));
            } else {
                stopBtn.setText(getString(R.string.homecommon_sdk_IDS_smarthome_timer_cancel));
                stopBtn.setTextColor(
                        ContextCompat.getColor(this, R.color.siemens_air_detector_historical_button_text_active));
                this.hourWheel.setScaleUnit(getString(R.string.hour));
            }
        }
        this.configView.findViewById(R.id.device_control_delay_dialog_btn_vertical_ok).setOnClickListener(this);
        this.horizontalOkButton = (Button) this.configView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_ok);
        this.verticalOkButton = (Button) this.configView.findViewById(R.id.device_control_delay_dialog_btn_vertical_ok);
        // Both wheels wrap around and share the same text sizes, extra item height and colour for
        // unselected items.
        this.hourWheel.setCircularScroll(true);
        this.hourWheel.setSelectedItemTextSize(20);
        this.hourWheel.setAdditionalItemHeight(22.0f);
        this.hourWheel.setNormalItemsTextSize(15);
        this.minuteWheel.setCircularScroll(true);
        this.minuteWheel.setSelectedItemTextSize(20);
        this.minuteWheel.setAdditionalItemHeight(22.0f);
        this.minuteWheel.setNormalItemsTextSize(15);
        this.minuteWheel.setScaleUnit(getString(R.string.minute));
        int secendColor = ContextCompat.getColor(this, R.color.timer_picker_secend);
        this.hourWheel.setNormalItemsPaintColor(secendColor);
        this.minuteWheel.setNormalItemsPaintColor(secendColor);
        // Characteristics of the first service whose id is "delay", keyed by name; entries with a
        // null or empty name are skipped, and a later duplicate name replaces an earlier one.
        Map<String, CharacteristicInfo> map = new HashMap<>(10);
        if (!(deviceProfileConfig == null || deviceProfileConfig.getServices() == null
                || deviceProfileConfig.getServices().isEmpty())) {
            Iterator<ServiceInfo> it = deviceProfileConfig.getServices().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ServiceInfo serviceInfo = it.next();
                if (TextUtils.equals(serviceInfo.getServiceId(), "delay")) {
                    List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
                    if (!(characteristics == null || characteristics.isEmpty())) {
                        for (CharacteristicInfo info : characteristics) {
                            if (!(info == null || TextUtils.isEmpty(info.getCharacteristicName()))) {
                                map.put(info.getCharacteristicName(), info);
                            }
                        }
                    }
                    // Stops at the first "delay" service, even when that service has no
                    // characteristics.
                    break;
                }
            }
        }
        // The "start" characteristic bounds the hour wheel; missing values fall back to 0..23 with
        // step 1.
        CharacteristicInfo info2 = map.get("start");
        int startMax = -1;
        int startMin = -1;
        int startStep = 1;
        if (info2 != null) {
            startMax = info2.getMax();
            startMin = info2.getMin();
            startStep = info2.getStep();
        }
        // Normalises the range: a step of 0 or less becomes 1, a min or max of -1 takes its
        // default, and a range whose min is not below its max resets to 0..23. For example, min 5
        // max 5 gives 0..23, while min 1 max 12 step 2 stays and offers 1, 3, 5, 7, 9, 11.
        if (startStep <= 0) {
            startStep = 1;
        }
        if (startMin == -1) {
            startMin = 0;
        }
        if (startMax == -1) {
            startMax = 23;
        }
        if (startMin >= startMax) {
            startMin = 0;
            startMax = 23;
        }
        this.hourAdapter = new NumericWheelAdapter2(startMin, startMax, startStep);
        this.hourWheel.setWheelAdapter(this.hourAdapter);
        // The "end" characteristic bounds the minute wheel by the same rules, with defaults 0..59.
        CharacteristicInfo characteristicInfo = map.get("end");
        int endStep = 1;
        int endMinuteMax = -1;
        int endMinuteMin = -1;
        if (characteristicInfo != null) {
            endMinuteMax = characteristicInfo.getMax();
            endMinuteMin = characteristicInfo.getMin();
            endStep = characteristicInfo.getStep();
        }
        if (endStep <= 0) {
            endStep = 1;
        }
        if (endMinuteMin == -1) {
            endMinuteMin = 0;
        }
        if (endMinuteMax == -1) {
            endMinuteMax = 59;
        }
        if (endMinuteMin >= endMinuteMax) {
            endMinuteMin = 0;
            endMinuteMax = 59;
        }
        this.minuteAdapter = new NumericWheelAdapter2(endMinuteMin, endMinuteMax, endStep);
        this.minuteWheel.setWheelAdapter(this.minuteAdapter);
        // A wheel holding only 0 and 30 (min 0, max 30, step 30) does not wrap around.
        if (endMinuteMin == 0 && endMinuteMax == 30 && endStep == 30) {
            this.minuteWheel.setCircularScroll(false);
        }
        this.hourWheel.setVerticalWheelChangedListeners(this);
        this.minuteWheel.setVerticalWheelChangedListeners(this);
        this.loadingDialog = new LoadDialog(this);
        // Shows one of the pages using whatever delay data the intent carried; it runs again once
        // the query below returns.
        initData();
        setFinishOnTouchOutside(true);
        Logger.debug(true, TAG, "delayEntity ==", this.delayEntity == null ? "null" : this.delayEntity);
        // No delay list came in, so the device is queried first, with mAction 4 and a loading
        // dialog. On success the list is parsed and the page is chosen again; in every case the
        // dialog closes and mAction is cleared on the UI thread.
        if (this.delayEntity == null) {
            this.mAction = 4;
            showLoadingDialog();
            DeviceTimeDelayUtils.queryDeviceDelay(this.mDeviceInfo, new ResultCallback20() {
                @Override
                public final void onResult(int resultCode, String message, @Nullable Object resultData) {
                    DeviceDelayDialogActivity.this.runOnUiThread(() -> {
                        if (resultCode == 0 && resultData instanceof String) {
                            BaseServiceTypeEntity entity = new DelayEntity().parseJsonData((String) resultData);
                            if (entity instanceof DelayEntity) {
                                DeviceDelayDialogActivity.this.delayEntity = (DelayEntity) entity;
                            }
                            DeviceDelayDialogActivity.this.initData();
                        }
                        DeviceDelayDialogActivity.this.dismissLoadingDialog();
                        DeviceDelayDialogActivity.this.mAction = 0;
                    });
                }
            });
        }
        // Enables OK only if showPage(2) already set a non-zero remaining time; otherwise both OK
        // buttons stay disabled until a wheel moves.
        updateOkButtons();
    }

    /**
     * Returns 0 when equal, 1 when the local EMUI version is newer and -1 when it is older or unknown.
     */
    private static int compareEmuiVersion(String emuiVersion) {
        if (TextUtils.isEmpty(emuiVersion)) {
            return -1;
        }
        // The property is split on "_" and its second part is taken as the local version, so
        // "name_10.1.0" gives "10.1.0"; a value without "_" counts as unknown.
        String buildVersionEMUI = HwSystemProperties.get("ro.build.version.emui", "");
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"buildVersion =", buildVersionEMUI}, "|"));
        String localEmuiVersion = null;
        if (!TextUtils.isEmpty(buildVersionEMUI)) {
            String[] emuiArray = buildVersionEMUI.split("_");
            if (emuiArray.length > 1) {
                localEmuiVersion = emuiArray[1];
            }
        }
        if (TextUtils.isEmpty(localEmuiVersion)) {
            return -1;
        }
        if (emuiVersion.equals(localEmuiVersion)) {
            return 0;
        }
        // Compares the dot-separated parts as numbers from the left, with non-numbers read as 0;
        // "10.0.0" against local "10.1.0" finds 0 < 1 in the second part and returns 1.
        String[] emuiVersionArray = emuiVersion.split("\\.");
        String[] localEmuiVersionArray = localEmuiVersion.split("\\.");
        int len = Math.min(emuiVersionArray.length, localEmuiVersionArray.length);
        int version = 0;
        int localVersion = 0;
        int i = 0;
        while (i < len) {
            try {
                version = CommonUtils3.parseIntOr(emuiVersionArray[i], 0);
                localVersion = CommonUtils3.parseIntOr(localEmuiVersionArray[i], 0);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "emuiCompareWithLocal parseInt error.");
            }
            if (version > localVersion) {
                return -1;
            }
            if (version < localVersion) {
                return 1;
            }
            i++;
        }
        // When all shared parts are equal, the longer version counts as newer: "10.0" against
        // local "10.0.1" returns 1, and the reverse returns -1.
        return Integer.compare(localEmuiVersionArray.length - emuiVersionArray.length, 0);
    }

    private void adjustWindow() {
        Window window = getWindow();
        if (window != null && window.getAttributes() != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Spread screens get a centred dialog 448 dp wide; other screens get it at the bottom
            // at full width.
            if (ScreenLayoutUtils.isScreenSpreaded(this)) {
                window.setGravity(Gravity.CENTER);
                windowParams.width = ScreenLayoutUtils.dipToPx(this, 448.0f);
            } else {
                window.setGravity(Gravity.BOTTOM);
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // On Huawei devices with EMUI 10.0.0 or newer, the bottom dialog is raised by the
                // navigation bar height.
                boolean isEmui10 = NavigationBarObserver.getInstance().isHuawei()
                        && compareEmuiVersion("10.0.0") >= 0;
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"isEmui10 =", String.valueOf(isEmui10)}, "|"));
                if (isEmui10) {
                    windowParams.y = DisplayUtils2.getNavigationBarHeight();
                    window.setAttributes(windowParams);
                }
            }
            // Dims the content behind the dialog by 20 percent.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2f);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Applies the placement again, because isScreenSpreaded may answer differently after the
        // configuration changes.
        adjustWindow();
    }

    /**
     * Mode 1 shows the switch list and mode 2 the wheel page; both replace the content shown
     * before, and any other value is only logged.
     */
    final void showPage(int displayMode) {
        if (displayMode == 1) {
            this.contentLayout.removeAllViews();
            this.contentLayout.addView(this.switchView);
            this.mTitle.setText(R.string.device_time_list_switch_select_title);
        } else if (displayMode == 2) {
            this.contentLayout.removeAllViews();
            this.contentLayout.addView(this.configView);
            // With no delay, the horizontal buttons for a new delay are shown and the wheels stay
            // where they are.
            if (this.delayEntity == null || this.delayEntity.getDelay() == null || this.delayEntity.getDelay().isEmpty()) {
                this.horizontalButtons.setVisibility(View.VISIBLE);
                this.verticalButtons.setVisibility(View.GONE);
                return;
            }
            // Cleared first, so OK creates a new delay unless the list's last entry can be used.
            this.delayValueEntity = null;
            if (!(this.delayEntity == null || this.delayEntity.getDelay() == null
                    || this.delayEntity.getDelay().size() - 1 < 0)) {
                this.delayValueEntity = this.delayEntity.getDelay().get(this.delayEntity.getDelay().size() - 1);
            }
            // A null last entry is handled like no delay, with both wheels reset to their first
            // item.
            if (this.delayValueEntity == null) {
                this.horizontalButtons.setVisibility(View.VISIBLE);
                this.verticalButtons.setVisibility(View.GONE);
                this.hourWheel.setCurrScrollItem(0);
                this.minuteWheel.setCurrScrollItem(0);
                return;
            }
            Calendar calendar = null;
            String time = null;
            // A device that is on counts down to the delay's end time, one that is off to its
            // start time.
            if (this.deviceState) {
                time = this.delayValueEntity.getEnd();
            } else {
                time = this.delayValueEntity.getStart();
            }
            // The horizontal buttons are the default; the stop and update buttons replace them
            // only for a delay still in the future.
            this.horizontalButtons.setVisibility(View.VISIBLE);
            this.verticalButtons.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(time)) {
                Date date = DateUtils4.utcToLocalDate(time);
                if (date != null) {
                    calendar = Calendar.getInstance();
                    calendar.setTime(date);
                }
                if (calendar != null) {
                    // Remaining time, cut to whole minutes: 95 min 40 s gives 95, so mHour 1 and
                    // mMinute 35.
                    long dif = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                    if (dif > 0) {
                        this.horizontalButtons.setVisibility(View.GONE);
                        this.verticalButtons.setVisibility(View.VISIBLE);
                        long minutes = dif / 1000 / 60;
                        this.mHour = (int) (minutes / 60);
                        this.mMinute = (int) (minutes % 60);
                        Object[] objArr = new Object[4];
                        objArr[0] = "parse time, hour = ";
                        objArr[1] = Integer.valueOf(this.mHour);
                        objArr[2] = ", minute = ";
                        objArr[3] = Integer.valueOf(this.mMinute);
                        String joinLogParts = Logger.joinLogParts(objArr, "|");
                        Logger.writeLog(TAG, joinLogParts);
                        Logger.writeLogFile(TAG, objArr);
                        // Wheel index for the hour: with 0..23 step 1, mHour 1 is item 1. A
                        // matched value is then snapped to the step so that it equals what the
                        // wheel shows.
                        int i = (this.mHour - this.hourAdapter.mMinValue) / this.hourAdapter.mStep;
                        // Values outside the wheel ranges, such as a delay more than 24 hours away,
                        // leave the wheels where they are.
                        if (this.mHour >= this.hourAdapter.mMinValue
                                && i <= (this.hourAdapter.mMaxValue - this.hourAdapter.mMinValue) / this.hourAdapter.mStep) {
                            this.hourWheel.setCurrScrollItem(i);
                            this.mHour = this.hourAdapter.mMinValue + i * this.hourAdapter.mStep;
                        }
                        // Same for minutes: on a 0..30 step 30 wheel, 35 minutes gives item
                        // (35-0)/30 = 1, and mMinute becomes 30.
                        int i2 = (this.mMinute - this.minuteAdapter.mMinValue) / this.minuteAdapter.mStep;
                        if (this.mMinute >= this.minuteAdapter.mMinValue
                                && i2 <= (this.minuteAdapter.mMaxValue - this.minuteAdapter.mMinValue) / this.minuteAdapter.mStep) {
                            this.minuteWheel.setCurrScrollItem(i2);
                            this.mMinute = this.minuteAdapter.mMinValue + i2 * this.minuteAdapter.mStep;
                        }
                    }
                }
            }
        } else {
            Logger.printLog(true, TAG, "unexpected flag");
        }
    }

    final void initData() {
        // Old devices always go to the wheel page. Newer devices also do when a delay exists or
        // there are no switch parameters to choose from; otherwise the user first picks a switch
        // on page 1.
        if (this.isOldDevice) {
            showPage(2);
            updateTitle();
        } else {
            DelayEntity delayEntity2 = this.delayEntity;
            if ((delayEntity2 != null && delayEntity2.getDelay() != null && !this.delayEntity.getDelay().isEmpty()) || this.paramInfo == null || this.paramInfo.getParamList() == null || this.paramInfo.getParamList().isEmpty()) {
                showPage(2);
                updateTitle();
            } else {
                showPage(1);
            }
        }
        // Listens for device status and deletion events so the screen can close; onDestroy
        // unregisters the listener.
        EventBus.register(this.mEventCallback, 1, "device_Status", "device_Deleted");
    }

    private void updateTitle() {
        // The title asks for a close delay when the device is on and an open delay when it is off.
        if (this.deviceState) {
            this.mTitle.setText(R.string.device_control_delay_dialog_close_title);
        } else {
            this.mTitle.setText(R.string.device_control_delay_dialog_open_title);
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceInfo;
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        // For product 127W the plain title is hidden and replaced by a delay title, plus the
        // firing time from buildRemainingText when a future delay exists; the divider is hidden as
        // well.
        if ("127W".equals(this.mDeviceInfo.getDeviceInfo().getProductId())) {
            this.mTitle.setVisibility(View.GONE);
            this.timeLayout.setVisibility(View.VISIBLE);
            if (this.deviceState) {
                this.delayTitle.setText(getString(R.string.senled_set_delay_off));
            } else {
                this.delayTitle.setText(getString(R.string.senled_set_delay_on));
            }
            if (this.delayEntity == null || this.delayEntity.getDelay() == null || this.delayEntity.getDelay().isEmpty()) {
                this.timeText.setVisibility(View.GONE);
                this.timeText.setText("");
            } else {
                String time = buildRemainingText(this.delayEntity.getDelay());
                if (!TextUtils.isEmpty(time)) {
                    this.timeText.setVisibility(View.VISIBLE);
                    this.timeText.setText(time);
                } else {
                    this.timeText.setVisibility(View.GONE);
                    this.timeText.setText("");
                }
            }
            this.dividerLine.setVisibility(View.GONE);
            return;
        }
        this.mTitle.setVisibility(View.VISIBLE);
        this.timeLayout.setVisibility(View.GONE);
        this.dividerLine.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the hint with the local HH:mm of the last delay entry, or returns "" when there is
     * nothing to show.
     */
    private String buildRemainingText(List<DeviceTimeDelayValueEntity> delayValueEntityList) {
        if (delayValueEntityList.size() - 1 < 0 || delayValueEntityList.get(delayValueEntityList.size() - 1) == null) {
            return "";
        }
        String end = delayValueEntityList.get(delayValueEntityList.size() - 1).getEnd();
        String start = delayValueEntityList.get(delayValueEntityList.size() - 1).getStart();
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendarControl = null;
        String stringFormat;
        // An end time is shown only while the device is on. A start time is used only when there
        // is no end time, and only while the device is off. A mismatched state or a time that
        // fails to parse gives "".
        if (!TextUtils.isEmpty(end)) {
            Date endDate = DateUtils4.utcToLocalDate(end);
            if (endDate != null) {
                calendarControl = Calendar.getInstance();
                calendarControl.setTime(endDate);
            }
            if (!this.deviceState || calendarControl == null) {
                return "";
            }
            // Field 5 is Calendar.DAY_OF_MONTH: a day of month other than today's picks the
            // tomorrow wording, the same day picks the today wording.
            if (calendarControl.get(5) != calendarNow.get(5)) {
                stringFormat = getString(R.string.senled_set_delay_off_hint_tomorrow);
            } else {
                stringFormat = getString(R.string.senled_set_delay_off_hint_today);
            }
        } else if (TextUtils.isEmpty(start)) {
            return "";
        } else {
            Date startDate = DateUtils4.utcToLocalDate(start);
            if (startDate != null) {
                calendarControl = Calendar.getInstance();
                calendarControl.setTime(startDate);
            }
            if (this.deviceState || calendarControl == null) {
                return "";
            }
            if (calendarControl.get(5) != calendarNow.get(5)) {
                stringFormat = getString(R.string.senled_set_delay_on_hint_tomorrow);
            } else {
                stringFormat = getString(R.string.senled_set_delay_on_hint_today);
            }
        }
        // A time already reached gives "", so a stale delay shows no hint.
        long dif = calendarControl.getTimeInMillis() - calendarNow.getTimeInMillis();
        if (dif <= 0) {
            return "";
        }
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, each padded to two digits, so 7:05 pm
        // becomes "19:05" before it goes into the chosen resource string.
        StringBuilder builder = new StringBuilder(5);
        builder.append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(calendarControl.get(11))));
        builder.append(":");
        builder.append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(calendarControl.get(12))));
        return String.format(Locale.ENGLISH, stringFormat, builder.toString());
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Both cancel buttons and the area outside the dialog body close the screen without
        // setting a result.
        if (view.getId() == R.id.device_control_delay_dialog_switch_cancle) {
            finish();
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_horizontal_cancle) {
            finish();
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_horizontal_ok) {
            // When an existing delay is shown, OK updates it; otherwise a new delay is created,
            // but only for a non-zero duration.
            if (this.delayValueEntity != null) {
                submitTime();
            } else if (this.mHour == 0 && this.mMinute == 0) {
                ToastUtil.showShortToast(this, getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
            } else {
                // The target time is now plus the picked minutes, as a UTC string; 1 h 35 min adds
                // 95 minutes. It is kept in mTime so the follow-up fetch can find the new delay.
                this.mTime = DateUtils4.getUtcTimeAfterMinutes((this.mHour * 60) + this.mMinute);
                Object[] objArr = new Object[2];
                objArr[0] = "createDelay time = ";
                objArr[1] = this.mTime;
                String joinLogParts = Logger.joinLogParts(objArr, "|");
                Logger.writeLog(TAG, joinLogParts);
                Logger.writeLogFile(TAG, objArr);
                if (!this.userExperienceFlag) {
                    this.mAction = 1;
                    Object[] objArr2 = new Object[10];
                    objArr2[0] = "create delay, hour = ";
                    objArr2[1] = Integer.valueOf(this.mHour);
                    objArr2[2] = " --minute = ";
                    objArr2[3] = Integer.valueOf(this.mMinute);
                    objArr2[4] = "---deviceState = ";
                    objArr2[5] = Boolean.valueOf(this.deviceState);
                    objArr2[6] = "---old = ";
                    objArr2[7] = Boolean.valueOf(this.isOldDevice);
                    objArr2[8] = "---switchParam = ";
                    objArr2[9] = this.switchParam;
                    Logger.writeLog(TAG, Logger.joinLogParts(objArr2, "|"));
                    Logger.writeLogFile(TAG, objArr2);
                    TimeDelayParamEntity entity = new TimeDelayParamEntity();
                    // Start and end carry the same time. Old devices send no service id; new ones
                    // send the chosen switch's service, or "switch" with parameter "on" when no
                    // switch was chosen.
                    entity.setIsNew(!this.isOldDevice);
                    String str = null;
                    if (this.isOldDevice) {
                        str = null;
                    } else {
                        TimeTaskSwitchParam timeTaskSwitchParam = this.switchParam;
                        if (timeTaskSwitchParam == null) {
                            str = "switch";
                        } else {
                            str = timeTaskSwitchParam.getServiceId();
                        }
                    }
                    entity.setServiceId(str);
                    entity.setStart(this.mTime);
                    entity.setEnd(this.mTime);
                    String currParam = "on";
                    if (!this.isOldDevice) {
                        TimeTaskSwitchParam timeTaskSwitchParam2 = this.switchParam;
                        if (timeTaskSwitchParam2 != null) {
                            currParam = timeTaskSwitchParam2.getParam();
                        }
                    }
                    entity.setPara(currParam);
                    // Passes the opposite of the device's current state; the reply arrives in
                    // resultCallback, which reports the time elapsed since startTime.
                    DeviceTimeDelayUtils.createDeviceDelay(this.mDeviceInfo, entity, !this.deviceState, this.resultCallback);
                    this.startTime = System.currentTimeMillis();
                    showLoadingDialog();
                }
            }
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_vertical_stop) {
            // Deletes the shown delay by its id, scoped like a create: no service for old devices,
            // otherwise the chosen switch's service or "switch".
            if (!this.userExperienceFlag) {
                this.mAction = 3;
                int[] ids = {this.delayValueEntity.getId().intValue()};
                if (this.isOldDevice) {
                    DeviceTimeDelayUtils.deleteDeviceDelay(this.mDeviceInfo, false, null, ids, this.resultCallback);
                } else if (this.switchParam == null) {
                    DeviceTimeDelayUtils.deleteDeviceDelay(this.mDeviceInfo, true, "switch", ids, this.resultCallback);
                } else {
                    DeviceTimeDelayUtils.deleteDeviceDelay(this.mDeviceInfo, true, this.switchParam.getServiceId(), ids,
                            this.resultCallback);
                }
                this.startTime = System.currentTimeMillis();
                showLoadingDialog();
            }
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_vertical_ok) {
            // Updates the shown delay with the newly picked time.
            submitTime();
        } else if (view.getId() == R.id.rl_delay_dialog_time) {
            finish();
        } else {
            Logger.printLog(true, TAG, "unexpected id or do nothing");
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the current delay list with result code 4, the same code used after a save
        // or delete.
        Intent intent = new Intent();
        intent.putExtra("transfer_device_delay_info", this.delayEntity);
        setResult(4, intent);
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void finish() {
        // Every close fades out instead of using the default transition.
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onChanged(VerticalWheelView verticalWheelView, int oldValue, int newValue) {
        // Turns the wheel index into its value, min + index * step. An index outside 0..count-1,
        // where count is (max-min)/step + 1, gives Integer.MIN_VALUE; on 0..23 step 1, index 5
        // gives 5 and index 24 gives MIN_VALUE.
        VerticalWheelView verticalWheelView2 = this.hourWheel;
        int i = Integer.MIN_VALUE;
        if (verticalWheelView == verticalWheelView2) {
            NumericWheelAdapter2 numericWheelAdapter2 = this.hourAdapter;
            if (newValue >= 0) {
                if (newValue < (numericWheelAdapter2.mStep > 0 ? ((numericWheelAdapter2.mMaxValue - numericWheelAdapter2.mMinValue) / numericWheelAdapter2.mStep) + 1 : 0)) {
                    i = numericWheelAdapter2.mMinValue + (newValue * numericWheelAdapter2.mStep);
                }
            }
            this.mHour = i;
        } else if (verticalWheelView == this.minuteWheel) {
            NumericWheelAdapter2 numericWheelAdapter22 = this.minuteAdapter;
            if (newValue >= 0) {
                if (newValue < (numericWheelAdapter22.mStep > 0 ? ((numericWheelAdapter22.mMaxValue - numericWheelAdapter22.mMinValue) / numericWheelAdapter22.mStep) + 1 : 0)) {
                    i = numericWheelAdapter22.mMinValue + (newValue * numericWheelAdapter22.mStep);
                }
            }
            this.mMinute = i;
        } else {
            Logger.printLog(true, TAG, "invalid wheel parameter");
        }
        // Checked again on every wheel move, so OK is enabled only for a non-zero duration.
        updateOkButtons();
    }

    private void updateOkButtons() {
        // Both button rows are kept in step, whichever of them is visible.
        if (this.mHour == 0 && this.mMinute == 0) {
            this.horizontalOkButton.setEnabled(false);
            this.verticalOkButton.setEnabled(false);
            return;
        }
        this.horizontalOkButton.setEnabled(true);
        this.verticalOkButton.setEnabled(true);
    }

    /**
     * Sends the picked time as an update of delayValueEntity with mAction 2, built the same way as
     * a new delay in onClick. A zero duration only shows a toast, and with userExperienceFlag set
     * only mTime is computed.
     */
    private void submitTime() {
        if (this.mHour == 0 && this.mMinute == 0) {
            ToastUtil.showShortToast(this, getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
        } else {
            this.mTime = DateUtils4.getUtcTimeAfterMinutes((this.mHour * 60) + this.mMinute);
            if (!this.userExperienceFlag) {
                this.mAction = 2;
                TimeDelayParamEntity entity = new TimeDelayParamEntity();
                entity.setIsNew(!this.isOldDevice);
                String str = null;
                if (this.isOldDevice) {
                    str = null;
                } else {
                    TimeTaskSwitchParam timeTaskSwitchParam = this.switchParam;
                    if (timeTaskSwitchParam == null) {
                        str = "switch";
                    } else {
                        str = timeTaskSwitchParam.getServiceId();
                    }
                }
                entity.setServiceId(str);
                entity.setStart(this.mTime);
                entity.setEnd(this.mTime);
                String currParam = "on";
                if (!this.isOldDevice) {
                    TimeTaskSwitchParam timeTaskSwitchParam2 = this.switchParam;
                    if (timeTaskSwitchParam2 != null) {
                        currParam = timeTaskSwitchParam2.getParam();
                    }
                }
                entity.setPara(currParam);
                DeviceTimeDelayUtils.updateDeviceDelay(this.mDeviceInfo, entity,
                        this.delayValueEntity.getId().intValue(), !this.deviceState, this.resultCallback);
                this.startTime = System.currentTimeMillis();
                showLoadingDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the event listener so that no more events reach this activity once it is
        // destroyed.
        EventBus.unregister(this.mEventCallback);
        super.onDestroy();
    }

    /**
     * Carries out the steps that follow each request: 10101 brings a reply code from
     * CountdownResultCallback, 10102 an accepted delay list from DelayFetchCallback, and 10103 a
     * delayed retry of the fetch.
     */
    static final class ActivityHandler extends WeakRefHandler {
        ActivityHandler(DeviceDelayDialogActivity deviceDelayDialogActivity) {
            super(deviceDelayDialogActivity);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            DeviceDelayDialogActivity activity = (DeviceDelayDialogActivity) object;
            // The activity may already be gone, so nothing happens for a null activity or message.
            if (activity != null && message != null) {
                int i = message.what;
                if (i == 10101) {
                    int resultCode = message.arg1;
                    // The loading dialog closes for every code; codes -41, -42, -3 and -2 each
                    // show their own toast and end the operation.
                    activity.dismissLoadingDialog();
                    if (resultCode == -41) {
                        activity.mAction = 0;
                        ToastUtil.showShortToast(activity, R.string.device_is_controling);
                    } else if (resultCode == -42) {
                        activity.mAction = 0;
                        ToastUtil.showShortToast(activity, R.string.device_is_upgrading);
                    } else if (resultCode == -3) {
                        activity.mAction = 0;
                        ToastUtil.showShortToast(activity, R.string.msg_cloud_login_fail);
                    } else if (resultCode == -2) {
                        activity.mAction = 0;
                        ToastUtil.showShortToast(activity, R.string.hw_common_device_modify_location_time_out_tip);
                    } else if (resultCode == 0) {
                        // A successful create or update is then checked by querying the delays and
                        // looking for mTime, with the loading dialog already closed.
                        int i2 = activity.mAction;
                        if (i2 == 1 || i2 == 2) {
                            DeviceTimeDelayUtils.queryDeviceDelay(activity.mDeviceInfo, activity.new DelayFetchCallback());
                        } else if (i2 == 3) {
                            activity.mAction = 0;
                            activity.delayEntity = null;
                            Intent intent = new Intent();
                            intent.putExtra("transfer_device_delay_info", activity.delayEntity);
                            activity.setResult(4, intent);
                            activity.finish();
                        } else {
                            activity.mAction = 0;
                        }
                    } else {
                        // Any other failure shows the toast for the operation that failed.
                        int i3 = activity.mAction;
                        if (i3 == 1) {
                            ToastUtil.showShortToast(activity, R.string.create_fail);
                        } else if (i3 == 2) {
                            ToastUtil.showShortToast(activity, R.string.hw_otherdevices_setting_modify_name_fail);
                        } else if (i3 == 3) {
                            ToastUtil.showShortToast(activity,
                                    R.string.hw_otherdevices_setting_delete_device_fail);
                        } else {
                            activity.dismissLoadingDialog();
                        }
                        activity.mAction = 0;
                    }
                } else if (i == 10102) {
                    // The accepted or last fetched delay list goes back to the caller with result
                    // code 4; a message without a DelayEntity leaves the screen open.
                    activity.dismissLoadingDialog();
                    activity.mAction = 0;
                    Object obj = message.obj;
                    if (obj instanceof DelayEntity) {
                        activity.delayEntity = (DelayEntity) obj;
                        Intent intent2 = new Intent();
                        intent2.putExtra("transfer_device_delay_info", activity.delayEntity);
                        activity.setResult(4, intent2);
                        activity.finish();
                    }
                } else if (i == 10103) {
                    // Retry that DelayFetchCallback posts 300 ms after a fetch that did not yet
                    // contain mTime.
                    DeviceTimeDelayUtils.queryDeviceDelay(activity.mDeviceInfo, activity.new DelayFetchCallback());
                } else {
                    Logger.printLog(true, DeviceDelayDialogActivity.TAG, "unexpected msg.what");
                }
            }
        }
    }

    /**
     * Receives the replies to create, update and delete requests, forwards each reply code to the
     * activity's handler and reports the outcome with the elapsed time.
     */
    static final class CountdownResultCallback extends SoftRefResultCallback {
        private String resultState;
        private int countdownSeconds;

        CountdownResultCallback(DeviceDelayDialogActivity deviceDelayDialogActivity) {
            super(deviceDelayDialogActivity);
        }

        @Override
        public final void handleResult(Object object, int i, String errorMsg, Object obj) {
            DeviceDelayDialogActivity activity = (DeviceDelayDialogActivity) object;
            if (activity != null) {
                // Posting to the handler moves the screen updates out of the callback; the reply
                // code travels in arg1.
                Message thisMsg = activity.handler.obtainMessage(10101);
                thisMsg.arg1 = i;
                thisMsg.sendToTarget();
            }
            // 0 is reported as success, -2 as timeout, and every other code under one shared
            // label.
            if (i == 0) {
                this.resultState = "SUCCESS";
            } else if (i == -2) {
                this.resultState = "TIMEOUT";
            } else {
                this.resultState = "OTHTER";
            }
            if (activity != null && activity.mDeviceInfo != null) {
                // Whole seconds since the request was sent; a reply 2.7 s after startTime reports
                // 2.
                this.countdownSeconds = ObjectConverter
                        .longToInt((System.currentTimeMillis() - activity.startTime) / 1000L);
                BiEventReporter2.reportManageDeviceResult(
                        BiEventReporter2.buildCommonMap("set_countdown", this.resultState, this.countdownSeconds),
                        activity.mDeviceInfo);
            }
        }
    }

    /**
     * Shows the loading dialog with the text for the current mAction unless it is already showing;
     * a missing message view keeps the default text.
     */
    private void showLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && !dialog.isShowing()) {
            try {
                if (this.mAction == 1) {
                    if (this.loadingDialog.messageView != null) {
                        this.loadingDialog.messageView.setText(R.string.hw_common_device_control_time_create);
                    }
                } else if (this.mAction == 2) {
                    if (this.loadingDialog.messageView != null) {
                        this.loadingDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
                    }
                } else if (this.mAction == 3) {
                    if (this.loadingDialog.messageView != null) {
                        this.loadingDialog.messageView.setText(R.string.IDS_plugin_settings_profile_deleting);
                    }
                } else if (this.mAction == 4) {
                    if (this.loadingDialog.messageView != null) {
                        this.loadingDialog.messageView.setText(
                                R.string.devicescontrol_sdk_hw_common_device_control_time_getting);
                    }
                } else {
                    Logger.printLog(true, TAG, "unexpected action");
                }
                this.loadingDialog.show();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "showLoadingDialog IllegalArgumentException");
            }
        }
    }

    final void dismissLoadingDialog() {
        // Ends any wheel scroll in progress, then closes the dialog if it is showing.
        this.hourWheel.finishScrolling();
        this.minuteWheel.finishScrolling();
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                this.loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "dismissLoadingDialog IllegalArgumentException");
            }
        }
    }

    /**
     * Handles each re-query after a create or update: a failure ends the operation with a toast,
     * and a parsed list is either accepted or fetched again.
     */
    final class DelayFetchCallback implements ResultCallback20 {
        private DelayFetchCallback() {
        }

        @Override
        public final void onResult(int i, String str, @Nullable Object obj) {
            // A failed query or a result that is not a string resets the retry count and shows the
            // create or update failure toast on the UI thread.
            if (i != 0 || !(obj instanceof String)) {
                DeviceDelayDialogActivity.this.checkCount = 0;
                DeviceDelayDialogActivity.this.runOnUiThread(() -> {
                    DeviceDelayDialogActivity.this.dismissLoadingDialog();
                    if (DeviceDelayDialogActivity.this.mAction == 1) {
                        ToastUtil.showShortToast(DeviceDelayDialogActivity.this, R.string.create_fail);
                    } else if (DeviceDelayDialogActivity.this.mAction == 2) {
                        ToastUtil.showShortToast(DeviceDelayDialogActivity.this, R.string.hw_otherdevices_setting_modify_name_fail);
                    } else {
                        Logger.printLog(true, DeviceDelayDialogActivity.TAG, "unexpected action");
                    }
                    DeviceDelayDialogActivity.this.mAction = 0;
                });
                return;
            }
            // JSON that does not parse into a DelayEntity ends the operation the same way.
            Object entity = new DelayEntity().parseJsonData((String) obj);
            if (!(entity instanceof DelayEntity)) {
                Logger.printLog(true, DeviceDelayDialogActivity.TAG, "Json can not convert to DelayEntity: ", obj);
                DeviceDelayDialogActivity.this.checkCount = 0;
                DeviceDelayDialogActivity.this.runOnUiThread(() -> {
                    DeviceDelayDialogActivity.this.dismissLoadingDialog();
                    ToastUtil.showShortToast(DeviceDelayDialogActivity.this, DeviceDelayDialogActivity.this.mAction == 1
                            ? R.string.create_fail : R.string.hw_otherdevices_setting_modify_name_fail);
                    DeviceDelayDialogActivity.this.mAction = 0;
                });
                return;
            }
            DelayEntity delayEntity = (DelayEntity) entity;
            // checkCount is tested before checkDelayResult raises it, so a list is compared at
            // most three times over four fetches: fetches 1 to 3 raise it to 1, 2 and 3, and fetch
            // 4 sends its list to the handler unchecked. A match sends the list at once.
            if (DeviceDelayDialogActivity.this.checkCount >= 3 || DeviceDelayDialogActivity.this.checkDelayResult(delayEntity)) {
                DeviceDelayDialogActivity.this.checkCount = 0;
                Message thisMsg = DeviceDelayDialogActivity.this.handler.obtainMessage(10102);
                thisMsg.obj = delayEntity;
                thisMsg.sendToTarget();
                return;
            }
            // Not found yet, so the handler fetches again after 300 ms through message 10103.
            DeviceDelayDialogActivity.this.handler.sendEmptyMessageDelayed(10103, 300);
        }
    }

    /**
     * Counts one check and reports whether any delay's start or end string equals mTime exactly;
     * an empty or null list counts as not found.
     */
    private boolean checkDelayResult(DelayEntity delay) {
        this.checkCount++;
        List<DeviceTimeDelayValueEntity> delayValueList = delay.getDelay();
        if (delayValueList == null || delayValueList.isEmpty()) {
            Logger.printLog(true, TAG, "get delay list null");
            return false;
        }
        for (DeviceTimeDelayValueEntity delayValueEntity2 : delayValueList) {
            Object[] objArr = {"check delay result\uff0cexpectTime = ", this.mTime, ", delayValueEntity = ", delayValueEntity2};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            String startValue = delayValueEntity2.getStart();
            String endValue = delayValueEntity2.getEnd();
            if (!TextUtils.equals(this.mTime, startValue) && !TextUtils.equals(this.mTime, endValue)) {
                continue;
            }
            Object[] objArr2 = {"check delay result ok"};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr2, "|"));
            Logger.writeLogFile(TAG, objArr2);
            return true;
        }
        Object[] objArr3 = {"check delay result different"};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr3, "|"));
        Logger.writeLogFile(TAG, objArr3);
        return false;
    }

    /**
     * Closes the screen when the event's device id matches this device and the event is a deletion
     * or a status change to "offline"; other devices, and events without an action or intent, are
     * ignored.
     */
    class DeviceEventListener implements EventBus.EventListener {
        private DeviceEventListener() {
        }

        @Override
        public void onEvent(EventBus.Event2 event) {
            HiLinkDeviceEntity deleteDeviceInfo = null;
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (!TextUtils.isEmpty(action) && event.mIntent != null) {
                SafeIntent safeIntent = new SafeIntent(event.mIntent);
                Object object = safeIntent.getSerializableExtra("entity_key");
                if (object instanceof HiLinkDeviceEntity) {
                    deleteDeviceInfo = (HiLinkDeviceEntity) object;
                }
                if (deleteDeviceInfo == null || DeviceDelayDialogActivity.this.mDeviceInfo == null) {
                    Logger.printError(false, DeviceDelayDialogActivity.TAG, "entity or deviceInfo is NULL");
                } else if (TextUtils.equals(deleteDeviceInfo.getDeviceId(), DeviceDelayDialogActivity.this.mDeviceInfo.getDeviceId())) {
                    // The hash only narrows the choice and equals confirms the name, so
                    // "device_Status" gives 0, "device_Deleted" gives 1, and any other action
                    // matches neither case and does nothing.
                    char c = 65535;
                    int hashCode = action.hashCode();
                    if (hashCode != -1883312613) {
                        if (hashCode == 899471120 && action.equals("device_Deleted")) {
                            c = 1;
                        }
                    } else if (action.equals("device_Status")) {
                        c = 0;
                    }
                    if (c != 0) {
                        if (c == 1) {
                            DeviceDelayDialogActivity.this.finish();
                        }
                    } else if (TextUtils.equals(deleteDeviceInfo.getStatus(), "offline")) {
                        DeviceDelayDialogActivity.this.finish();
                    }
                }
            }
        }
    }
}
