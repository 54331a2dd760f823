/*
 * Drives the control screen for a relay device with one, two or three switches, chosen from the
 * product id in init. Cloud state comes in through putService and setDelay. These fill the
 * switchStates, allSwitchStates and powerLightStates maps and repaint the rows, the status text
 * and the banner. Taps and long taps go the other way, through sendSwitchCommand,
 * sendControlAction and a rename dialog that posts the device's service list back to the cloud.
 * setDelay starts a one-second SwitchCountDownTimer whose ticks rewrite each switch label and the
 * header countdown. init uses the views that initView looks up, so initView has to run first.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceFacade;
import cafebabe.Logger;
import cafebabe.DeviceUtils2;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;
import cafebabe.SharedPrefsHelper;
import cafebabe.WeakRefHandler;
import cafebabe.IconUtils;
import cafebabe.DateUtils4;
import cafebabe.ScreenUtils;
import cafebabe.TextEscapeUtils;
import cafebabe.CloudConfig;
import cafebabe.RequestCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseLengthEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseSwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffStartupEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffSwitchStatusEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The activity is its own click, long-click and app-bar offset listener. One onClick and one
 * onLongClick tell the rows registered in initView apart by view id.
 */
public class DeviceSonoffActivity extends BaseDeviceActivity implements View.OnClickListener,
        View.OnLongClickListener, AppBarLayout.OnOffsetChangedListener {
    private static final String TAG = DeviceSonoffActivity.class.getSimpleName();
    LinearLayout appBarContent;
    RelativeLayout bannerBg;

    /**
     * Preferences key for the first-visit tip, read through SharedPrefsHelper. init replaces it
     * with the device id for every product except "113G", so the flag is kept per device.
     */
    private String firstEnterKey = "mIsFirstEnter";
    /**
     * Number of switch channels, set in init from the product id: "113G" gives 1, "123R" gives 2
     * and "123S" gives 3. Any other id keeps the default of 1. The layout choice, the banner image
     * and the all-on test in updateAllStatus all depend on it.
     */
    private int switchCount = 1;
    /**
     * Overall switch state. updateAllStatus sets 0 when no reported switch is on, 1 when all
     * switchCount switches are on, and 2 for a mix or for a single switch that is on. onClick sets
     * it to 1 or 0 just before an all-on or all-off command. updateBannerLayout only compares it
     * with 0.
     */
    private int switchStatus = 0;
    private LinearLayout.LayoutParams bannerLayoutParams;
    private RelativeLayout.LayoutParams iconLayoutParams;
    private View mContentView;
    private ImageView mIconView;
    private CheckBox switchOneCb;
    private CheckBox switchTwoCb;
    private CheckBox forSwitchThreeCb;
    private CheckBox forSwitchForCb;
    private CheckBox switchAllOnCb;
    private CheckBox switchAllOffCb;
    private CheckBox switchThreeCb;
    private CheckBox threeTimerCb;
    private CheckBox threeDelayCb;
    private CheckBox threePowerLightCb;
    private CheckBox forTimerCb;
    private CheckBox forDelayCb;
    private CheckBox forPowerLightCb;
    private ImageView powerIcon;
    private TextView switchTwoNameView;
    private TextView switchOneNameView;
    private TextView switchThreeNameView;
    private TextView switchOneStatus;
    private TextView switchTwoStatus;
    private TextView switchThreeStatus;
    private TextView switchAllOn;
    private TextView switchAllOnStatus;
    private TextView switchAllOff;
    private TextView switchAllOffStatus;
    private TextView threeTimer;
    private TextView threeTimerStatus;
    private TextView threeDelay;
    private TextView threeDelayStatus;
    private TextView threePowerLight;
    private TextView forTimer;
    private TextView forTimerStatus;
    private TextView forDelay;
    private TextView forDelayStatus;
    private TextView forPowerLight;
    private TextView threePowerLightStatus;
    private TextView forPowerLightStatus;
    private TextView currentProductStatus;
    private TextView currentProductName;
    private TextView functionTime;
    private TextView functionName;

    /**
     * Last reported states keyed by service id, where 1 means on. This map holds the power light,
     * allSwitchStates holds switchOn and switchOff, and switchStates holds switch1 to switch3. All
     * three maps are created in init, and putService writes into them, so putService relies on
     * init having run.
     */
    private Map<String, Integer> powerLightStates;
    private Map<String, Integer> allSwitchStates;
    /**
     * Declared as a HashMap, which is Serializable, so onClick can pass it as an intent extra to
     * the delay screens.
     */
    private HashMap<String, Integer> switchStates;
    private String mProductId;
    private LinearLayout switchOneLayout;
    private LinearLayout switchTwoLayout;
    private LinearLayout forSwitchThreeLayout;
    private LinearLayout forSwitchForLayout;
    private LinearLayout allOnLayout;
    private LinearLayout allOffLayout;
    private LinearLayout switchThreeLayout;
    private RelativeLayout threeTimerView;
    private RelativeLayout threeDelayView;
    private RelativeLayout threePowerLightView;
    private RelativeLayout timerView;
    private RelativeLayout delayView;
    private RelativeLayout powerLightView;
    LoadDialog loadDialog;
    RelativeLayout currentProductStatusLayout;
    private LinearLayout functionTimeLayout;
    private LinearLayout forSwitchLayout;
    private LinearLayout switchThreeAndForLayout;
    private LinearLayout switchAllOnOffLayout;
    private LinearLayout switchOneTwoLayout;
    private LinearLayout threeSwitchLayout;
    private FrameLayout bannerOverlay;
    private FrameLayout tipsLayout;

    /**
     * Status text computed by updateAllStatus. setDelay and the countdown show it whenever no
     * delay is driving the header.
     */
    private String statusText;
    /**
     * Action text for each switch's pending delay, either the open or the close string. setDelay
     * fills it and every countdown tick appends it to the switch label. The header compares it
     * with the open string to choose between the delay-on and delay-off wording.
     */
    private String switch1StatusText;
    private String switch2StatusText;
    private String switch3StatusText;

    private String switchOneName;
    private String switchTwoName;
    private String switchThreeName;

    /**
     * Raw UTC target time strings from the delay entries, one per switch. setDelay resets them to
     * empty before reading a new list. An empty string makes each tick hide that switch's status
     * label.
     */
    private String switch1Time;
    private String switch2Time;
    private String switch3Time;

    /**
     * Milliseconds from the time of the setDelay call to each switch's target. onTick compares
     * them with the first, smallest timeList entry to find which switch owns the soonest delay.
     */
    private long switch1Millis;
    private long switch2Millis;
    private long switch3Millis;

    /**
     * Whether any timer is enabled and whether any delay exists. onResume reapplies both to the
     * timer and delay rows.
     */
    private boolean timerEnabled;
    private boolean delayEnabled;
    private boolean isFirstEnter;

    /**
     * Set as a side effect of formatCountdown from the state passed to it. onTick reads it right
     * after formatting the header countdown to choose the open or closed status wording.
     */
    private boolean isOpenState;

    /**
     * Service id whose name the rename dialog is editing. showRenameDialog sets it before the
     * dialog opens, and the positive button reads it when building the posted state.
     */
    private String editingSid;
    /**
     * Service id and state stored by the last control command; setStatus repaints that row from
     * them once a command result arrives. sendSwitchCommand stores the state it read before
     * sending. The power-light branch of onClick stores the state it requested.
     */
    private String currentSid;
    private int currentState;

    /**
     * Banner height and the app-bar offset over which the header fades. Both are measured once by
     * the global-layout listener in initView. scrollRatio keeps the last fade fraction.
     */
    int contentHeight;
    int maxScrollOffset;
    private float scrollRatio;

    /**
     * The builder is kept after create because the dialog listeners and the handler use its
     * mEditText and warning helpers.
     */
    CustomNewDialog.Builder dialogBuilder;
    private CustomNewDialog editDialog;
    /**
     * Result code from InputMethodResultReceiver. The dialog's show listener resets it to -1, and
     * if it is still below 0 half a second later, ActivityHandler asks for the keyboard again.
     */
    int inputMethodResult;
    ActivityHandler handler;

    private AppBarLayout appBarLayout;

    /**
     * Milliseconds until each delay target, one entry per delay whose time parses, sorted
     * ascending by setDelay. The last element sets the countdown length and the first marks the
     * soonest delay.
     */
    private List<Long> timeList;
    /**
     * The running countdown. setDelay cancels and replaces it, and release cancels it.
     */
    private SwitchCountDownTimer timer;

    /**
     * Handles both buttons of the rename dialog: id 0 is the negative button and id 1 the positive
     * one. It reaches the activity through a SoftReference and does nothing once that reference
     * has been cleared.
     */
    static final class DialogClickListener implements DialogInterface.OnClickListener {
        private SoftReference<DeviceSonoffActivity> mActReference;

        private int id;

        private DialogClickListener(int buttonId, DeviceSonoffActivity actReference) {
            id = buttonId;
            this.mActReference = new SoftReference<>(actReference);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            final DeviceSonoffActivity activity = mActReference.get();
            if (activity == null) {
                return;
            }
            switch (id) {
                case 0:
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case 1:
                    EditText editText = activity.dialogBuilder.mEditText;
                    if (editText == null) {
                        return;
                    }
                    // A name must be 1 to 4 characters long, must not contain characters that
                    // IconUtils rejects, and must not be only whitespace. Each failed check shows
                    // a warning inside the dialog and leaves the dialog open.
                    String inputStr = editText.getText().toString();
                    boolean isValid = !TextUtils.isEmpty(inputStr) && Pattern.compile("^[\\s\\S]{1,4}$")
                        .matcher(inputStr)
                        .matches();
                    if (!isValid) {
                        activity.dialogBuilder.showWarningForId(R.string.hw_devicecontrol_warning_switch_name_1);
                        return;
                    } else {
                        if (IconUtils.containsInvalidChars(inputStr)) {
                            activity.dialogBuilder.showWarningForId(R.string.modify_device_name_can_not_contains_special_characters);
                            return;
                        } else {
                            if (TextUtils.isEmpty(inputStr.trim())) {
                                activity.dialogBuilder.showWarningForId(R.string.modify_device_location_room_irregularity_info_allspace);
                                return;
                            } else {
                                String sid = activity.editingSid;
                                // When DeviceUtils2 has an entity for this device id, it replaces
                                // mDeviceInfo. The posted state is then built from that entity's
                                // service data.
                                activity.showLoadingDialog();
                                if (activity.mDeviceInfo != null) {
                                    if (!TextUtils.isEmpty(activity.mDeviceInfo.getDeviceId()) && DeviceUtils2.getDeviceEntity(activity.mDeviceInfo.getDeviceId()) != null) {
                                        activity.mDeviceInfo = DeviceUtils2.getDeviceEntity(activity.mDeviceInfo.getDeviceId());
                                    }
                                    // Rebuilds the device state from the entity's services. Each
                                    // service's JSON data becomes a string map. Only the service
                                    // whose id equals editingSid gets its name key replaced with
                                    // the new name.
                                    DeviceStateEntity currentState = new DeviceStateEntity();
                                    List<DeviceServiceEntity> services = new ArrayList(18);
                                    List<ServiceEntity> serviceList = activity.mDeviceInfo.getServices();
                                    // A null service, or one with no data, is skipped. If the data
                                    // parses to no object, the service is sent without data. A
                                    // service with data is left out when its id is empty, and
                                    // every such service is left out when editingSid is empty.
                                    if (serviceList != null) {
                                        Iterator iterator = serviceList.iterator();
                                        while (iterator.hasNext()) {
                                            ServiceEntity service = (ServiceEntity) iterator.next();
                                            if (service != null && service.getData() != null) {
                                                Map s = DeviceSonoffActivity.convertToStringMap(JSON.parseObject(service.getData()));
                                                DeviceServiceEntity deviceServiceEntity = new DeviceServiceEntity();
                                                if (!TextUtils.isEmpty(service.getServiceId())) {
                                                    deviceServiceEntity.setServiceId(service.getServiceId());
                                                }
                                                if (!TextUtils.isEmpty(service.getTimeStamp())) {
                                                    deviceServiceEntity.setTimeStamp(service.getTimeStamp());
                                                }
                                                if (s != null) {
                                                    if (!TextUtils.isEmpty(sid)) {
                                                        if (!TextUtils.isEmpty(service.getServiceId())) {
                                                            if (sid.equals(service.getServiceId())) {
                                                                s.put("name", inputStr);
                                                            }
                                                            deviceServiceEntity.setData(s);
                                                            services.add(deviceServiceEntity);
                                                        }
                                                    }
                                                } else {
                                                    services.add(deviceServiceEntity);
                                                }
                                            }
                                            // The loop stops after the service being renamed.
                                            // Example: with services switch1, switch2 and switch3
                                            // and switch2 being renamed, the list holds switch1
                                            // unchanged and switch2 with its new name, and switch3
                                            // is not added.
                                            if (service != null && TextUtils.equals(sid, service.getServiceId())) {
                                                break;
                                            }
                                        }
                                        // The device status is copied only when it is non-empty.
                                        // The services list is attached even when it is empty.
                                        if (!TextUtils.isEmpty(activity.mDeviceInfo.getStatus())) {
                                            currentState.setStatus(activity.mDeviceInfo.getStatus());
                                        }
                                        currentState.setServices(services);
                                    }
                                    // Posting needs both a current home id and a device id.
                                    // Without either, the loading indicator is dismissed and
                                    // nothing is sent.
                                    String homeId = DataBaseApi.getCurrentHomeId();
                                    if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(activity.mDeviceInfo.getDeviceId())) {
                                        // A separate LoadDialog shows a wait message during the
                                        // request and is created only once. Each callback, success
                                        // or failure, dismisses both it and the base loading
                                        // indicator, then shows a toast.
                                        if (activity.loadDialog == null) {
                                            activity.loadDialog = new LoadDialog(activity);
                                        }
                                        if (!activity.loadDialog.isShowing()) {
                                            LoadDialog waitDialog = activity.loadDialog;
                                            if (waitDialog.messageView != null) {
                                                waitDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
                                            }
                                            activity.loadDialog.show();
                                        }
                                        // The callbacks capture the activity that was taken from
                                        // the soft reference, so they hold it until the request
                                        // answers.
                                        CloudConfig.postDeviceStateToCloud(homeId, activity.mDeviceInfo.getDeviceId(), currentState, new RequestCallback() {
                                                @Override
                                                public final void onRequestSuccess(int code, Object data) {
                                                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                                                        activity.loadDialog.dismiss();
                                                    }
                                                    activity.dismissLoadingDialog();
                                                    ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_modify_name_success);
                                                }

                                                @Override
                                                public final void onRequestFailure(int code, Object data) {
                                                    if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                                                        activity.loadDialog.dismiss();
                                                    }
                                                    activity.dismissLoadingDialog();
                                                    ToastUtil.showShortToastById(R.string.modify_failed);
                                                }
                                            });
                                    } else {
                                        activity.dismissLoadingDialog();
                                    }
                                }
                                // Once a valid name is submitted, the edit dialog closes without
                                // waiting for the cloud reply.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                return;
                            }
                        }
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.style = NewCustomTitle.Style.STATUS;
        return builder.build();
    }

    /**
     * Looks up every view and registers this activity as the click listener for the switch, timer,
     * delay and power-light controls, and as the long-click listener for the switch rows. It then
     * measures the header once layout has run.
     */
    @Override
    public final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_sonoff, null);
        }

        appBarLayout = findViewById(R.id.app_bar_layout);
        appBarContent = findViewById(R.id.app_bar_content);
        bannerBg = findViewById(R.id.device_aar_banner_bg);
        mIconView = findViewById(R.id.device_aar_icon_view);
        bannerOverlay = findViewById(R.id.banner_over_fl);

        functionTimeLayout = findViewById(R.id.function_time_layout);
        functionTime = findViewById(R.id.function_time);
        functionName =  findViewById(R.id.function_name);

        powerIcon = findViewById(R.id.icon_power);
        currentProductStatus = findViewById(R.id.current_product_status);
        currentProductName = findViewById(R.id.current_product_name);
        allOnLayout = findViewById(R.id.all_on_layout);
        switchAllOn = findViewById(R.id.switch_all_on);
        switchAllOnStatus = findViewById(R.id.switch_all_on_status);
        switchAllOnCb = findViewById(R.id.switch_all_on_cb);
        allOffLayout = findViewById(R.id.all_off_layout);
        switchAllOff = findViewById(R.id.switch_all_off);
        switchAllOffStatus = findViewById(R.id.switch_all_off_status);
        switchAllOffCb = findViewById(R.id.switch_all_off_cb);
        currentProductStatusLayout = findViewById(R.id.current_product_status_layout);
        forSwitchLayout = findViewById(R.id.for_switch_layout);
        switchThreeAndForLayout = findViewById(R.id.switch_three_and_for_layout);
        switchAllOnOffLayout = findViewById(R.id.switch_all_on_off_layout);
        switchOneTwoLayout = findViewById(R.id.switch_one_two_layout);
        threeSwitchLayout = findViewById(R.id.three_switch_layout);

        threeTimerView = findViewById(R.id.three_timer_view);
        threeDelayView = findViewById(R.id.three_delay_view);
        threePowerLightView = findViewById(R.id.three_power_light_view);
        timerView = findViewById(R.id.timer_view);
        delayView = findViewById(R.id.delay_view);
        powerLightView = findViewById(R.id.power_light_view);

        switchOneLayout = findViewById(R.id.switch_one_layout);
        switchOneNameView = findViewById(R.id.switch_one_name);
        switchOneStatus = findViewById(R.id.switch_one_status);
        switchOneCb = findViewById(R.id.switch_one_cb);
        switchTwoLayout = findViewById(R.id.switch_two_layout);
        switchTwoNameView = findViewById(R.id.switch_two_name);
        switchTwoStatus = findViewById(R.id.switch_two_status);
        switchTwoCb = findViewById(R.id.switch_two_cb);
        forSwitchThreeLayout = findViewById(R.id.for_switch_three_layout);
        forSwitchThreeCb = findViewById(R.id.for_switch_three_cb);
        forSwitchForLayout = findViewById(R.id.for_switch_for_layout);
        forSwitchForCb = findViewById(R.id.for_switch_for_cb);
        forTimer = findViewById(R.id.for_timer);
        forTimerStatus = findViewById(R.id.for_timer_status);
        forTimerCb = findViewById(R.id.for_timer_cb);
        forDelay = findViewById(R.id.for_delay);
        forDelayStatus = findViewById(R.id.for_delay_status);
        forDelayCb = findViewById(R.id.for_delay_cb);
        forPowerLight = findViewById(R.id.for_power_light);
        forPowerLightStatus = findViewById(R.id.for_power_light_status);
        forPowerLightCb = findViewById(R.id.for_power_light_cb);
        tipsLayout = findViewById(R.id.tips_frame_layout);
        switchThreeLayout = findViewById(R.id.switch_three_layout);
        switchThreeNameView = findViewById(R.id.switch_three_name);
        switchThreeStatus = findViewById(R.id.switch_three_status);
        switchThreeCb = findViewById(R.id.switch_three_cb);
        threeTimer = findViewById(R.id.three_timer);
        threeTimerStatus = findViewById(R.id.three_timer_status);
        threeTimerCb = findViewById(R.id.three_timer_cb);
        threeDelay = findViewById(R.id.three_delay);
        threeDelayStatus = findViewById(R.id.three_delay_status);
        threeDelayCb = findViewById(R.id.three_delay_cb);
        threePowerLight = findViewById(R.id.three_power_light);
        threePowerLightStatus = findViewById(R.id.three_power_light_status);
        threePowerLightCb = findViewById(R.id.three_power_light_cb);
        threeTimerView.setOnClickListener(this);
        threeDelayView.setOnClickListener(this);
        threePowerLightView.setOnClickListener(this);
        timerView.setOnClickListener(this);
        delayView.setOnClickListener(this);
        powerLightView.setOnClickListener(this);

        appBarLayout.addOnOffsetChangedListener(this);
        powerIcon.setOnClickListener(this);
        switchAllOnCb.setOnClickListener(this);
        switchAllOffCb.setOnClickListener(this);
        switchOneCb.setOnClickListener(this);
        switchTwoCb.setOnClickListener(this);
        forTimerCb.setOnClickListener(this);
        forDelayCb.setOnClickListener(this);
        switchThreeCb.setOnClickListener(this);
        threeTimerCb.setOnClickListener(this);
        threeDelayCb.setOnClickListener(this);
        threePowerLightCb.setOnClickListener(this);
        forSwitchThreeCb.setOnClickListener(this);
        forSwitchForCb.setOnClickListener(this);
        forTimerCb.setOnClickListener(this);
        forDelayCb.setOnClickListener(this);
        forPowerLightCb.setOnClickListener(this);
        allOnLayout.setOnLongClickListener(this);
        allOffLayout.setOnLongClickListener(this);
        switchOneLayout.setOnLongClickListener(this);
        switchTwoLayout.setOnLongClickListener(this);
        switchThreeLayout.setOnLongClickListener(this);
        forSwitchThreeLayout.setOnLongClickListener(this);
        forSwitchForLayout.setOnLongClickListener(this);

        // set translucent effect for status bar
        setStatusBarColorAndIconTone(ContextCompat.getColor(this, R.color.color_window_status_bar_transparent), true);

        // Heights are known only after layout, so the listener reads them on the first global
        // layout and then removes itself. That keeps the measuring to a single run.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                contentHeight = bannerBg.getHeight();
                int titleHeight = mTitle.getMeasuredHeight();
                // Example: a 700 px banner, a 150 px title and an 80 px status bar give
                // maxScrollOffset 470, the distance over which onOffsetChanged fades the header to
                // white.
                maxScrollOffset = contentHeight - titleHeight - mStatusBarHeight;
                int statusHeight = currentProductStatusLayout.getMeasuredHeight();

                ViewGroup.LayoutParams statusLayoutParams = currentProductStatusLayout.getLayoutParams();
                int marginTop = (statusLayoutParams instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) statusLayoutParams
                        : new ViewGroup.MarginLayoutParams(statusLayoutParams)).topMargin;
                // The collapsed app bar keeps room for the status bar, the title, the status card
                // and the card's top margin, so the card stays visible when fully scrolled. Layout
                // params that are not margin params are wrapped, which reads their top margin as
                // 0.
                appBarContent.setMinimumHeight(mStatusBarHeight + titleHeight + statusHeight + marginTop);

                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Fades the status bar, the title background and the banner overlay from transparent to white
     * as the app bar collapses.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // when expand mode, dynamic change toolbar color
        int scrollOffset = Math.abs(verticalOffset);
        // Example: maxScrollOffset 470 and offset -235 give ratio 0.5 and alpha 127.5 before the
        // float-to-int step, a half-opaque white. The zero check avoids dividing before layout has
        // measured the banner. Beyond maxScrollOffset the colors are set to opaque white whenever
        // the last ratio is below 1.
        if (maxScrollOffset >= scrollOffset) {
            if (maxScrollOffset == 0) {
                return;
            }
            scrollRatio = ObjectConverter.intToFloat(scrollOffset) / maxScrollOffset;
            int alpha = ObjectConverter.floatToInt(scrollRatio * 255.0f);
            int statusBarColor = Color.argb(alpha, 255, 255, 255);
            setStatusBarColorAndIconTone(statusBarColor, true);
            setTitleBackgroundColor(statusBarColor);
            bannerOverlay.setBackgroundColor(statusBarColor);
        } else if (scrollRatio < 1.0F) {
            int statusBarColor = Color.argb(255, 255, 255, 255);
            setStatusBarColorAndIconTone(statusBarColor, true);
            setTitleBackgroundColor(statusBarColor);
            bannerOverlay.setBackgroundColor(statusBarColor);
        }
    }

    /**
     * Needs mDeviceInfo together with its nested device info; without them the screen keeps its
     * inflated defaults. Otherwise it picks switchCount from the product id, sizes the state maps,
     * chooses which layouts show, builds the rename dialog and may show the first-visit tip.
     */
    @Override
    public final void init() {
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        mProductId = mDeviceInfo.getDeviceInfo().getProductId();
        String deviceName = mDeviceInfo.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            currentProductName.setText(deviceName);
        }
        mTitle.setTitleVisibility(3);
        if ("113G".equals(mProductId)) {
            switchCount = 1;
        } else if ("123R".equals(mProductId)) {
            switchCount = 2;
        } else if ("123S".equals(mProductId)) {
            switchCount = 3;
        }
        switchStates = new HashMap<>(switchCount);
        allSwitchStates = new HashMap<>(2);
        powerLightStates = new HashMap<>(1);
        timeList = new ArrayList<>(switchCount);
        int color = ContextCompat.getColor(this, R.color.color_default_transparent);
        setStatusBarColorAndIconTone(color, true);
        setTitleBackgroundColor(color);
        bannerOverlay.setBackgroundColor(color);
        functionTimeLayout.setVisibility(View.VISIBLE);
        // A single switch shows the large icon and the power button only. Two or three switches
        // hide the power button and show the all-on/all-off row and the first two switch rows. One
        // or two switches use forSwitchLayout for the timer, delay and power-light rows, and three
        // switches use threeSwitchLayout.
        if (switchCount == 1) {
            switchAllOnOffLayout.setVisibility(View.GONE);
            switchOneTwoLayout.setVisibility(View.GONE);
            mIconView.setVisibility(View.VISIBLE);
        } else {
            powerIcon.setVisibility(View.GONE);
            switchAllOnOffLayout.setVisibility(View.VISIBLE);
            switchOneTwoLayout.setVisibility(View.VISIBLE);
        }
        if (switchCount == 1 || switchCount == 2) {
            forSwitchLayout.setVisibility(View.VISIBLE);
            switchThreeAndForLayout.setVisibility(View.GONE);
        } else if (switchCount == 3) {
            threeSwitchLayout.setVisibility(View.VISIBLE);
        }
        updateBannerLayout();
        // Both buttons share the DialogClickListener class and are told apart by id. If the title
        // string resource is empty, the title falls back to an empty string.
        dialogBuilder = new CustomNewDialog.Builder(this);
        dialogBuilder.mNegativeListener = new DialogClickListener(0, this);
        dialogBuilder.mPositiveListener = new DialogClickListener(1, this);
        String title = getString(R.string.edit_name);
        CustomNewDialog.Builder builder = dialogBuilder;
        if (TextUtils.isEmpty(title)) {
            builder.mTitle = "";
        } else {
            builder.mTitle = title;
        }
        if (builder.mTitleView != null) {
            builder.mTitleView.setText(title);
        }
        editDialog = dialogBuilder.create();
        handler = new ActivityHandler(this);
        // Each time the dialog opens, the hint is set and the keyboard is requested with a result
        // receiver. inputMethodResult is then reset to -1, and message 5 checks it after 500 ms
        // and asks again if no result has come back.
        editDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialog) {
                EditText editText = dialogBuilder.mEditText;
                if (editText != null) {
                    editText.setHint(R.string.enter_switch_name);
                    Object service = getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (service instanceof InputMethodManager) {
                        ((InputMethodManager) service).showSoftInput(editText, 0,
                                new InputMethodResultReceiver(DeviceSonoffActivity.this, mBaseHandler));
                    }
                    inputMethodResult = -1;
                    handler.sendEmptyMessageDelayed(5, 500L);
                }
            }
        });
        // The tip shows only on the first visit for each device id. The flag is written as false
        // straight away, and message 4 hides the tip after 3 seconds. Product "113G" never shows
        // it.
        if (!"113G".equals(mProductId)) {
            firstEnterKey = mDeviceInfo.getDeviceId();
            isFirstEnter = SharedPrefsHelper.getBoolean(this, firstEnterKey, true);
            if (isFirstEnter) {
                tipsLayout.setVisibility(View.VISIBLE);
                SharedPrefsHelper.putBoolean(this, firstEnterKey, false);
                handler.sendEmptyMessageDelayed(4, 3000L);
            }
        }
    }

    /**
     * Inflates the layout once and reuses it. initView uses the same null guard, so whichever runs
     * first creates mContentView.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_sonoff, null);
        }
        return mContentView;
    }

    /**
     * Sets the on/off backgrounds and the banner geometry from switchStatus and switchCount. It
     * returns without changes unless the banner has LinearLayout params and the icon has
     * RelativeLayout params, because the casts below need those types.
     */
    private void updateBannerLayout() {
        ViewGroup.LayoutParams bannerUse = bannerBg.getLayoutParams();
        if (!(bannerUse instanceof LinearLayout.LayoutParams)) {
            return;
        }
        ViewGroup.LayoutParams iconUse = mIconView.getLayoutParams();
        if (!(iconUse instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        bannerLayoutParams = (LinearLayout.LayoutParams) bannerUse;
        iconLayoutParams = (RelativeLayout.LayoutParams) iconUse;
        if (switchStatus == 0) {
            currentProductStatusLayout.setBackgroundResource(R.drawable.device_aar_status_off_shape);
        } else {
            currentProductStatusLayout.setBackgroundResource(R.drawable.device_aar_status_bg_shape);
        }
        // Multi-switch banners are 227 dp high with the icon 72 dp from the top, and the
        // single-switch banner is 360 dp high with the icon at 115 dp. In both cases the width
        // follows the screen width.
        if (switchCount != 1) {
            if (switchStatus == 0) {
                bannerBg.setBackgroundResource(R.drawable.img_off_bg);
            } else {
                bannerBg.setBackgroundResource(R.drawable.img_on_bg);
            }
            if (switchCount == 2) {
                mIconView.setImageResource(R.drawable.img_two);
            } else if (switchCount == 3) {
                mIconView.setImageResource(R.drawable.img_three);
            }
            bannerLayoutParams.width = ScreenUtils.getScreenWidth(this);
            bannerLayoutParams.height  = ScreenLayoutUtils.dipToPx(this, 227.0F);
            iconLayoutParams.setMargins(0, ScreenLayoutUtils.dipToPxAppContext(72.0F), 0, 0);
        } else {
            if (switchStatus == 0) {
                bannerBg.setBackgroundResource(R.drawable.img_one_off_bg);
            } else {
                bannerBg.setBackgroundResource(R.drawable.img_one_on_bg);
            }
            mIconView.setImageResource(R.drawable.img_one);
            bannerLayoutParams.width = ScreenUtils.getScreenWidth(this);
            bannerLayoutParams.height = ScreenLayoutUtils.dipToPx(this, 360.0F);
            iconLayoutParams.setMargins(0, ScreenLayoutUtils.dipToPxAppContext(115.0F), 0, 0);
        }
        bannerBg.setLayoutParams(bannerLayoutParams);
        mIconView.setLayoutParams(iconLayoutParams);
    }

    @Override
    public final boolean shouldUseCustomSwitcher() {
        return true;
    }

    @Override
    public final Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        return DeviceSonoffExpandSettingActivity.class;
    }

    /**
     * Cancels the countdown so its ticks stop writing to this screen's views.
     */
    @Override
    public final void release() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void finishPage() {
    }

    /**
     * Copies the timer state to both the three-switch and the compact timer rows. The status line
     * under each row shows only while a timer is enabled.
     */
    private void setTimerViews(boolean isTimeEnable) {
        threeTimerCb.setChecked(isTimeEnable);
        threeTimer.setSelected(isTimeEnable);
        threeTimerStatus.setSelected(isTimeEnable);
        forTimerCb.setChecked(isTimeEnable);
        forTimer.setSelected(isTimeEnable);
        forTimerStatus.setSelected(isTimeEnable);
        if (isTimeEnable) {
            threeTimerStatus.setVisibility(View.VISIBLE);
            forTimerStatus.setVisibility(View.VISIBLE);
        } else {
            threeTimerStatus.setVisibility(View.GONE);
            forTimerStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Does for delays what setTimerViews does for timers. It also shows or hides the header
     * countdown made of functionTime and functionName.
     */
    private void setDelayViews(boolean isDelayEnable) {
        threeDelayCb.setChecked(isDelayEnable);
        threeDelay.setSelected(isDelayEnable);
        threeDelayStatus.setSelected(isDelayEnable);
        forDelayCb.setChecked(isDelayEnable);
        forDelay.setSelected(isDelayEnable);
        forDelayStatus.setSelected(isDelayEnable);
        if (isDelayEnable) {
            threeDelayStatus.setVisibility(View.VISIBLE);
            forDelayStatus.setVisibility(View.VISIBLE);
            functionTime.setVisibility(View.VISIBLE);
            functionName.setVisibility(View.VISIBLE);
        } else {
            threeDelayStatus.setVisibility(View.GONE);
            forDelayStatus.setVisibility(View.GONE);
            functionTime.setVisibility(View.GONE);
            functionName.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the on label for a switch whose stored state is 1. Otherwise it clears and hides the
     * label, doing nothing if the label is already gone. setDelay uses it to remove countdown
     * text.
     */
    private void updateSwitchStatusView(TextView textView, String sid) {
        if (switchStates.containsKey(sid) && switchStates.get(sid) == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.btn_status);
            textView.setSelected(true);
        } else if (textView.getVisibility() != View.GONE) {
            textView.setText("");
            textView.setSelected(false);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the stored timer and delay flags so both row groups match them whenever the screen
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTimerViews(timerEnabled);
        setDelayViews(delayEnabled);
    }

    /**
     * Receives the delay service. With no entity, no delay list or a count of 0, it cancels the
     * countdown, hides the header countdown, and restores each switch label and the status text.
     * Otherwise it records each switch's target time and starts one countdown.
     */
    @Override
    public final void setDelay(DelayEntity delayEntity) {
        if (delayEntity == null || delayEntity.getDelay() == null || delayEntity.getNumber() == 0) {
            if (timer != null) {
                timer.cancel();
            }
            functionTime.setVisibility(View.GONE);
            functionName.setVisibility(View.GONE);
            delayEnabled = false;
            // switchStates is null before init, so the labels are not restored then.
            if (switchStates != null) {
                updateSwitchStatusView(switchOneStatus, "switch1");
                updateSwitchStatusView(switchTwoStatus, "switch2");
                updateSwitchStatusView(switchThreeStatus, "switch3");
            }
            currentProductStatus.setText(statusText);
        } else {
            delayEnabled = true;
        }
        setDelayViews(delayEnabled);
        if (!delayEnabled) {
            return;
        }
        // Old targets are cleared first. A switch missing from the new list is left with an empty
        // time string, and onTick hides its label.
        if (delayEntity != null) {
            if (timer != null) {
                timer.cancel();
            }
            timeList.clear();
            switch1StatusText = "";
            switch1Time = "";
            switch2StatusText = "";
            switch2Time = "";
            switch3StatusText = "";
            switch3Time = "";
            // For each entry, an end time means the switch will close and takes priority over a
            // start time, which means it will open. The remaining time is the target minus now in
            // milliseconds, negative once the target has passed. Only entries whose time parses
            // into a date add to timeList, and service ids other than switch1 to switch3 are
            // ignored.
            for (DeviceTimeDelayValueEntity values : delayEntity.getDelay()) {
                if (TextUtils.equals("switch1", values.getSid())) {
                    if (!TextUtils.isEmpty(values.getEnd())) {
                        switch1Time = values.getEnd();
                        switch1StatusText = getString(R.string.switch_status_close);
                    } else if (!TextUtils.isEmpty(values.getStart())) {
                        switch1Time = values.getStart();
                        switch1StatusText = getString(R.string.switch_status_open);
                    }
                    Date switchDate1 = DateUtils4.utcToLocalDate(switch1Time);
                    Calendar calendar1 = null;
                    if (switchDate1 != null) {
                        calendar1 = Calendar.getInstance();
                        calendar1.setTime(switchDate1);
                    }
                    if (calendar1 != null) {
                        long millis = calendar1.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        switch1Millis = millis;
                        timeList.add(millis);
                    }
                } else if (TextUtils.equals("switch2", values.getSid())) {
                    if (!TextUtils.isEmpty(values.getEnd())) {
                        switch2Time = values.getEnd();
                        switch2StatusText = getString(R.string.switch_status_close);
                    } else if (!TextUtils.isEmpty(values.getStart())) {
                        switch2Time = values.getStart();
                        switch2StatusText = getString(R.string.switch_status_open);
                    }
                    Date switchDate2 = DateUtils4.utcToLocalDate(switch2Time);
                    Calendar calendar2 = null;
                    if (switchDate2 != null) {
                        calendar2 = Calendar.getInstance();
                        calendar2.setTime(switchDate2);
                    }
                    if (calendar2 != null) {
                        long millis = calendar2.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        switch2Millis = millis;
                        timeList.add(millis);
                    }
                } else if (TextUtils.equals("switch3", values.getSid())) {
                    if (!TextUtils.isEmpty(values.getEnd())) {
                        switch3Time = values.getEnd();
                        switch3StatusText = getString(R.string.switch_status_close);
                    } else if (!TextUtils.isEmpty(values.getStart())) {
                        switch3Time = values.getStart();
                        switch3StatusText = getString(R.string.switch_status_open);
                    }
                    Date switchDate3 = DateUtils4.utcToLocalDate(switch3Time);
                    Calendar calendar3 = null;
                    if (switchDate3 != null) {
                        calendar3 = Calendar.getInstance();
                        calendar3.setTime(switchDate3);
                    }
                    if (calendar3 != null) {
                        long millis = calendar3.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        switch3Millis = millis;
                        timeList.add(millis);
                    }
                }
            }
        }
        // Example: switch1 due in 60000 ms and switch2 in 300000 ms sort to [60000, 300000]. The
        // timer then runs for 300000 ms, so both labels keep updating, and onTick treats switch1
        // as the soonest.
        if (timeList != null && !timeList.isEmpty()) {
            Collections.sort(timeList);
            int index = timeList.size() - 1;
            if (index < 0) {
                return;
            }
            // the longest remaining delay decides how long the countdown runs
            long maxDelay = timeList.get(index);
            if (timer != null) {
                timer.cancel();
            }
            // If every target is already in the past, the old countdown stays cancelled and no new
            // one starts.
            if (maxDelay > 0) {
                timer = new SwitchCountDownTimer(maxDelay);
                timer.start();
            }
        }
    }

    /**
     * Returns a new, empty entity of the type that matches the service id, for the caller to parse
     * service data into; an empty or unknown id gives null. The first switch maps the id's
     * hashCode to an index and each case confirms the match with equals, so a colliding hash
     * cannot select the wrong type.
     */
    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        BaseServiceTypeEntity serviceTypeEntity = null;
        char c = 65535;
        switch (serviceId.hashCode()) {
            case -1803866243:
                if (serviceId.equals("switch1")) {
                    c = 2;
                    break;
                }
                break;
            case -1803866242:
                if (serviceId.equals("switch2")) {
                    c = 3;
                    break;
                }
                break;
            case -1803866241:
                if (serviceId.equals("switch3")) {
                    c = 4;
                    break;
                }
                break;
            case -85277645:
                if (serviceId.equals("switchOn")) {
                    c = 0;
                    break;
                }
                break;
            case 95467907:
                if (serviceId.equals("delay")) {
                    c = 6;
                    break;
                }
                break;
            case 110364485:
                if (serviceId.equals("timer")) {
                    c = 5;
                    break;
                }
                break;
            case 125967780:
                if (serviceId.equals("pulseSwitch1")) {
                    c = 8;
                    break;
                }
                break;
            case 125967781:
                if (serviceId.equals("pulseSwitch2")) {
                    c = 9;
                    break;
                }
                break;
            case 125967782:
                if (serviceId.equals("pulseSwitch3")) {
                    c = 10;
                    break;
                }
                break;
            case 353568534:
                if (serviceId.equals("hideSwitch")) {
                    c = 7;
                    break;
                }
                break;
            case 423073553:
                if (serviceId.equals("powerLight")) {
                    c = 11;
                    break;
                }
                break;
            case 1316818260:
                if (serviceId.equals("startup1")) {
                    c = 12;
                    break;
                }
                break;
            case 1316818261:
                if (serviceId.equals("startup2")) {
                    c = 13;
                    break;
                }
                break;
            case 1316818262:
                if (serviceId.equals("startup3")) {
                    c = 14;
                    break;
                }
                break;
            case 1651360155:
                if (serviceId.equals("switchOff")) {
                    c = 1;
                    break;
                }
                break;
            case 1992298546:
                if (serviceId.equals("pulseLength1")) {
                    c = 15;
                    break;
                }
                break;
            case 1992298547:
                if (serviceId.equals("pulseLength2")) {
                    c = 16;
                    break;
                }
                break;
            case 1992298548:
                if (serviceId.equals("pulseLength3")) {
                    c = 17;
                    break;
                }
                break;
        }
        // Index groups: switchOn, switchOff and switch1 to switch3 use the switch-status entity.
        // hideSwitch, pulseSwitch1 to pulseSwitch3 and powerLight use the pulse-switch entity.
        // startup1 to startup3, pulseLength1 to pulseLength3, timer and delay each use their own
        // type.
        switch (c) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                serviceTypeEntity = new DeviceSonoffSwitchStatusEntity();
                break;
            case 5:
                serviceTypeEntity = new TimerEntity();
                break;
            case 6:
                serviceTypeEntity = new DelayEntity();
                break;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                serviceTypeEntity = new DeviceSonoffPulseSwitchEntity();
                break;
            case 12:
            case 13:
            case 14:
                serviceTypeEntity = new DeviceSonoffStartupEntity();
                break;
            case 15:
            case 16:
            case 17:
                serviceTypeEntity = new DeviceSonoffPulseLengthEntity();
                break;
            default:
                break;
        }
        return serviceTypeEntity;
    }

    /**
     * Applies one parsed service to the screen. Each branch needs both the expected id and the
     * matching entity type; any other pair, an empty id or a null value is ignored.
     */
    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity value) {
        if (TextUtils.isEmpty(serviceId) || value == null) {
            return;
        }
        boolean flag = true;
        // A hideSwitch state of 1 hides the all-on/all-off row, and any other state shows it.
        if (TextUtils.equals("hideSwitch", serviceId) && (value instanceof DeviceSonoffPulseSwitchEntity)) {
            if (((DeviceSonoffPulseSwitchEntity) value).getSwitchState() != 1) {
                flag = false;
            }
            if (flag) {
                switchAllOnOffLayout.setVisibility(View.GONE);
            } else {
                switchAllOnOffLayout.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("switchOn", serviceId) && (value instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity entity = (DeviceSonoffSwitchStatusEntity) value;
            allSwitchStates.put(serviceId, entity.getSwitchState());
            updateSwitchItem(getString(R.string.switch_all_on), entity.getSwitchState(), switchAllOn, switchAllOnStatus, switchAllOnCb);
        } else if (TextUtils.equals("switchOff", serviceId) && (value instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity entity2 = (DeviceSonoffSwitchStatusEntity) value;
            allSwitchStates.put(serviceId, entity2.getSwitchState());
            updateSwitchItem(getString(R.string.switch_all_off), entity2.getSwitchState(), switchAllOff, switchAllOffStatus, switchAllOffCb);
        } else if (TextUtils.equals("powerLight", serviceId) && (value instanceof DeviceSonoffPulseSwitchEntity)) {
            DeviceSonoffPulseSwitchEntity pulseSwitchEntity = (DeviceSonoffPulseSwitchEntity) value;
            powerLightStates.put(serviceId, pulseSwitchEntity.getSwitchState());
            updateAllSwitchItem(pulseSwitchEntity.getSwitchState(), threePowerLight, threePowerLightStatus, threePowerLightCb);
            updateAllSwitchItem(pulseSwitchEntity.getSwitchState(), forPowerLight, forPowerLightStatus, forPowerLightCb);
        } else if ("switch1".equals(serviceId) && (value instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity entity3 = (DeviceSonoffSwitchStatusEntity) value;
            switchStates.put("switch1", entity3.getSwitchState());
            switchOneName = entity3.getName();
            if (switchCount == 1) {
                if (entity3.getSwitchState() != 1) {
                    flag = false;
                }
                if (flag) {
                    currentProductStatusLayout.setBackgroundResource(R.drawable.device_aar_status_bg_shape);
                    switchStatus = 1;
                } else {
                    currentProductStatusLayout.setBackgroundResource(R.drawable.device_aar_status_off_shape);
                    switchStatus = 0;
                }
                updateAllStatus();
                return;
            }
            String str = switchOneName;
            if (TextUtils.isEmpty(str)) {
                switchOneName = getString(R.string.switch_one);
            }
            updateSwitchItem(switchOneName, entity3.getSwitchState(), switchOneNameView, switchOneStatus, switchOneCb);
        } else if ("switch2".equals(serviceId) && (value instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity entity4 = (DeviceSonoffSwitchStatusEntity) value;
            switchStates.put("switch2", entity4.getSwitchState());
            switchTwoName = entity4.getName();
            if (TextUtils.isEmpty(switchTwoName)) {
                switchTwoName = getString(R.string.switch_two);
            }
            updateSwitchItem(switchTwoName, entity4.getSwitchState(), switchTwoNameView, switchTwoStatus, switchTwoCb);
        } else if ("switch3".equals(serviceId) && (value instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity entity5 = (DeviceSonoffSwitchStatusEntity) value;
            switchStates.put("switch3", entity5.getSwitchState());
            switchThreeName = entity5.getName();
            if (TextUtils.isEmpty(switchThreeName)) {
                switchThreeName = getString(R.string.switch_three);
            }
            updateSwitchItem(switchThreeName, entity5.getSwitchState(), switchThreeNameView, switchThreeStatus, switchThreeCb);
        } else if ("timer".equals(serviceId) && (value instanceof TimerEntity)) {
            TimerEntity timerEntity = (TimerEntity) value;
            super.addTimer(timerEntity);
            timerEnabled = false;
            if (timerEntity == null || timerEntity.getNumber() == 0) {
                timerEnabled = false;
            } else {
                Iterator it = timerEntity.getTimer().iterator();
                // The loop ends at the first enabled entry. Null entries, and entries with a null
                // enable flag, are passed over.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DeviceTimeDelayValueEntity timer = (DeviceTimeDelayValueEntity) it.next();
                    if (timer != null && timer.getEnable() != null && timer.getEnable().intValue() == 1) {
                        timerEnabled = true;
                        break;
                    }
                }
            }
            setTimerViews(timerEnabled);
        }
    }

    /**
     * Paints one switch row from its state and then recomputes the overall status. Every reported
     * switch therefore also refreshes the header and the banner.
     */
    private void updateSwitchItem(String switchName, int switchState, TextView switchNameView, TextView switchStatus, CheckBox switchCheckbox) {
        switchNameView.setText(switchName);
        if (switchState == 1) {
            switchNameView.setSelected(true);
            switchStatus.setSelected(true);
            switchStatus.setVisibility(View.VISIBLE);
            switchCheckbox.setChecked(true);
            switchStatus.setText(R.string.btn_status);
        } else {
            switchNameView.setSelected(false);
            switchStatus.setVisibility(View.GONE);
            switchCheckbox.setChecked(false);
        }
        updateAllStatus();
    }

    /**
     * Counts the switches reported as on and derives switchStatus, statusText and the
     * all-on/all-off rows from that count. Only reported switches are counted, so all-on needs
     * every one of the switchCount switches to have reported. Example: switchCount 2 with only
     * switch1 reported on gives onCount 1, the mixed case, and getSwitchStatusText returns an
     * empty string because switch2 is missing.
     */
    private void updateAllStatus() {
        int onCount = 0;
        if (switchStates == null) {
            return;
        }
        for (String key : switchStates.keySet()) {
            if (switchStates.get(key) == 1) {
                onCount++;
            }
        }
        if (switchCount == 1) {
            if (onCount == 0) {
                switchStatus = 0;
                statusText = getString(R.string.btn_closed);
            } else {
                switchStatus = 2;
                statusText = getString(R.string.btn_opened);
            }
        } else if (onCount == switchCount) {
            switchStatus = 1;
            statusText = getString(R.string.all_on);
            updateAllSwitchItem(1, switchAllOn, switchAllOnStatus, switchAllOnCb);
            updateAllSwitchItem(0, switchAllOff, switchAllOffStatus, switchAllOffCb);
        } else if (onCount == 0) {
            switchStatus = 0;
            statusText = getString(R.string.all_off);
            updateAllSwitchItem(1, switchAllOff, switchAllOffStatus, switchAllOffCb);
            updateAllSwitchItem(0, switchAllOn, switchAllOnStatus, switchAllOnCb);
        } else {
            switchStatus = 2;
            if (switchCount == 2) {
                statusText = getSwitchStatusText(switchStates);
            } else {
                statusText = getString(R.string.on_and_off);
            }
            updateAllSwitchItem(0, switchAllOff, switchAllOffStatus, switchAllOffCb);
            updateAllSwitchItem(0, switchAllOn, switchAllOnStatus, switchAllOnCb);
        }
        Integer.valueOf(switchStatus);
        currentProductStatus.setText(statusText);
        updateBannerLayout();
    }

    /**
     * In the two-switch mixed case, names the switch that is on: switch1 if its state is 1,
     * otherwise switch2. Returns an empty string unless both keys are present.
     */
    private String getSwitchStatusText(Map<String, Integer> map) {
        if (map.containsKey("switch1") && map.containsKey("switch2")) {
            if (map.get("switch1") == 1) {
                return TextEscapeUtils.concat(switchOneName, " ", getString(R.string.switch_status_open));
            }
            return TextEscapeUtils.concat(switchTwoName, " ", getString(R.string.switch_status_open));
        }
        return "";
    }

    /**
     * Dispatches taps by view id. While the control queue of DeviceFacade holds a non-empty value,
     * every tap only shows a busy toast.
     */
    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(DeviceFacade.getInstance().mControlQueue.get())) {
            ToastUtil.showShortToast(this, com.huawei.smarthome.devicecontrolh5.R.string.device_is_controling);
        } else if (v != null) {
            if (v.getId() == R.id.icon_power) {
                sendSwitchCommand("switch1", false);
            } else if (v.getId() == R.id.switch_all_on_cb) {
                if (switchStatus != 1) {
                    switchStatus = 1;
                    sendSwitchCommand("switchOn", true);
                    return;
                }
                updateAllSwitchItem(1, switchAllOn, switchAllOnStatus, switchAllOnCb);
            } else if (v.getId() == R.id.switch_all_off_cb) {
                // Same rule for all-off: if nothing is on, the all-off row is checked again;
                // otherwise switchStatus becomes 0 and switchOff is sent.
                if (switchStatus != 0) {
                    switchStatus = 0;
                    sendSwitchCommand("switchOff", true);
                    return;
                }
                updateAllSwitchItem(1, switchAllOff, switchAllOffStatus, switchAllOffCb);
            } else if (v.getId() == R.id.switch_one_cb) {
                sendSwitchCommand("switch1", false);
            } else if (v.getId() == R.id.switch_two_cb) {
                sendSwitchCommand("switch2", false);
            } else if (v.getId() == R.id.switch_three_cb) {
                sendSwitchCommand("switch3", false);
            } else {
                // A power-light tap first reapplies the cached service from mServiceTypeMap so
                // that powerLightStates is current, then asks for the opposite state. A stored 1
                // sends on 0 and any other value sends on 1. Nothing is sent until a power-light
                // state has been reported.
                boolean z = true;
                if (!(v.getId() == R.id.three_power_light_view || v.getId() == R.id.power_light_view
                        || v.getId() == R.id.three_power_light_cb || v.getId() == R.id.for_power_light_cb)) {
                    z = false;
                }
                if (z) {
                    BaseServiceTypeEntity service = mServiceTypeMap.get("powerLight");
                    if (service != null) {
                        putService("powerLight", service);
                    }
                    if (powerLightStates != null) {
                        if (powerLightStates.get("powerLight") != null) {
                            boolean state = false;
                            if (powerLightStates.get("powerLight") != 1) {
                                state = true;
                            }
                            currentSid = "powerLight";
                            currentState = state ? 1 : 0;
                            Map<String, Integer> params = new HashMap<>(1);
                            params.put("on", Integer.valueOf(state ? 1 : 0));
                            sendControlAction(currentSid, params);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Timer taps open the base class's timer dialog.
                boolean z2 = true;
                if (!(v.getId() == R.id.three_timer_view || v.getId() == R.id.timer_view
                        || v.getId() == R.id.three_timer_cb || v.getId() == R.id.for_timer_cb)) {
                    z2 = false;
                }
                if (z2) {
                    if (threeDelayCb.isChecked()) {
                        threeDelayCb.setChecked(true);
                    } else {
                        threeDelayCb.setChecked(false);
                    }
                    if (forTimerCb.isChecked()) {
                        forTimerCb.setChecked(true);
                    } else {
                        forTimerCb.setChecked(false);
                    }
                    showTimerDialog();
                    return;
                }
                boolean z3 = true;
                if (!(v.getId() == R.id.three_delay_view || v.getId() == R.id.delay_view
                        || v.getId() == R.id.three_delay_cb || v.getId() == R.id.for_delay_cb)) {
                    z3 = false;
                }
                if (!z3) {
                    return;
                }
                if (threeDelayCb.isChecked()) {
                    threeDelayCb.setChecked(true);
                } else {
                    threeDelayCb.setChecked(false);
                }
                if (forDelayCb.isChecked()) {
                    forDelayCb.setChecked(true);
                } else {
                    forDelayCb.setChecked(false);
                }
                // Delay taps pass the device entity refreshed from DeviceUtils2, the
                // user-experience flag and the switch states. Multi-switch devices open the delay
                // list. A single switch opens the delay config for switch1 directly, along with
                // whether it is on now.
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(mDeviceInfo.getDeviceId())) {
                    mDeviceInfo = DeviceUtils2.getDeviceEntity(mDeviceInfo.getDeviceId());
                }
                intent.putExtra("transfer_device_info_flag", mDeviceInfo);
                intent.putExtra("user_experience_flag", mIsUserExperience);
                intent.putExtra("switchStatusMap", switchStates);
                if (switchCount != 1) {
                    intent.setClassName(getPackageName(), DeviceSonoffDelayListActivity.class.getName());
                    startActivity(intent);
                    return;
                }
                intent.putExtra("switchSid", "switch1");
                // A missing switch1 state is passed as off.
                boolean isSwitchOneOn = switchStates.get("switch1") != null && switchStates.get("switch1") == 1;
                intent.putExtra("transfer_device_current_state", isSwitchOneOn);
                intent.setClassName(getPackageName(), DeviceSonoffDelayConfigActivity.class.getName());
                startActivity(intent);
            }
        }
    }

    /**
     * Reapplies the cached service for sid from mServiceTypeMap so the state maps are current,
     * then reads the state from switchStates, then allSwitchStates, defaulting to 0. A single
     * switch is toggled: a stored 1 sends on 0, anything else sends on 1. All-on and all-off
     * always send on 1 and update their rows at once, without waiting for the reply.
     */
    private void sendSwitchCommand(String sid, boolean isAllSwitch) {
        BaseServiceTypeEntity service = mServiceTypeMap.get(sid);
        if (service != null) {
            putService(sid, service);
        }
        int state = 0;
        if (switchStates != null && switchStates.containsKey(sid)) {
            state = switchStates.get(sid).intValue();
        } else if (allSwitchStates != null && allSwitchStates.containsKey(sid)) {
            state = allSwitchStates.get(sid).intValue();
        }
        currentSid = sid;
        currentState = state;
        HashMap<String, Integer> params = new HashMap<>(1);
        if (!isAllSwitch) {
            params.put("on", Integer.valueOf(state != 1 ? 1 : 0));
            sendControlAction(sid, params);
            return;
        }
        params.put("on", 1);
        sendControlAction(sid, params);
        updateAllSwitchViews(sid);
    }

    /**
     * Checks the all-row that was pressed and unchecks the other one: switchOn checks all-on, and
     * any other sid checks all-off. Then it recomputes the overall status.
     */
    private void updateAllSwitchViews(String sid) {
        if (TextUtils.equals(sid, "switchOn")) {
            updateAllSwitchItem(1, switchAllOn, switchAllOnStatus, switchAllOnCb);
            updateAllSwitchItem(0, switchAllOff, switchAllOffStatus, switchAllOffCb);
        } else {
            updateAllSwitchItem(1, switchAllOff, switchAllOffStatus, switchAllOffCb);
            updateAllSwitchItem(0, switchAllOn, switchAllOnStatus, switchAllOnCb);
        }
        updateAllStatus();
    }

    /**
     * Paints a row without updating the overall status. State 1 selects the name and status, shows
     * the status and checks the box. Any other value deselects the name, hides the status and
     * unchecks the box.
     */
    private static void updateAllSwitchItem(int switchState, TextView switchAllNameView, TextView switchAllStatus, CheckBox switchAllCheckbox) {
        if (switchState == 1) {
            switchAllNameView.setSelected(true);
            switchAllStatus.setSelected(true);
            switchAllStatus.setVisibility(View.VISIBLE);
            switchAllCheckbox.setChecked(true);
            return;
        }
        switchAllNameView.setSelected(false);
        switchAllStatus.setVisibility(View.GONE);
        switchAllCheckbox.setChecked(false);
    }

    /**
     * Receives the result of a control command. A result of 0 leaves the rows unchanged after the
     * base handling. Otherwise the row for currentSid is repainted from currentState, and switchOn
     * also goes through updateAllSwitchViews, which resets the all-off row and the overall status.
     */
    @Override
    public final void setStatus(int isSuccess) {
        super.setStatus(isSuccess);
        if (isSuccess == 0) {
            return;
        }

        if (TextUtils.equals(currentSid, "switchOn")) {
            updateAllSwitchItem(currentState, switchAllOn, switchAllOnStatus, switchAllOnCb);
            updateAllSwitchViews(currentSid);
        } else if (TextUtils.equals(currentSid, "switchOff")) {
            updateAllSwitchItem(currentState, switchAllOff, switchAllOffStatus, switchAllOffCb);
        } else if (TextUtils.equals(currentSid, "switch1")) {
            updateAllSwitchItem(currentState, switchOneNameView, switchOneStatus, switchOneCb);
        } else if (TextUtils.equals(currentSid, "switch2")) {
            updateAllSwitchItem(currentState, switchTwoNameView, switchTwoStatus, switchTwoCb);
        } else if (TextUtils.equals(currentSid, "switch3")) {
            updateAllSwitchItem(currentState, switchThreeNameView, switchThreeStatus, switchThreeCb);
        } else if (TextUtils.equals(currentSid, "powerLight")) {
            updateAllSwitchItem(currentState, threePowerLight, threePowerLightStatus, threePowerLightCb);
            updateAllSwitchItem(currentState, forPowerLight, forPowerLightStatus, forPowerLightCb);
        }
    }

    /**
     * A long tap on one of the three switch rows opens the rename dialog, prefilled with the name
     * shown. The all-on, all-off and compact rows also send long taps here but match no branch.
     * Returning true consumes every long tap, so no click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v == null) {
            return true;
        }
        if (v.getId() == R.id.switch_one_layout) {
            String sid = "switch1";
            String oldName = switchOneNameView.getText().toString();
            showRenameDialog(sid, oldName);
        } else if (v.getId() == R.id.switch_two_layout) {
            String sid = "switch2";
            String oldName = switchTwoNameView.getText().toString();
            showRenameDialog(sid, oldName);
        } else if (v.getId() == R.id.switch_three_layout) {
            String sid = "switch3";
            String oldName = switchThreeNameView.getText().toString();
            showRenameDialog(sid, oldName);
        }
        return true;
    }

    /**
     * Places the dialog at the bottom, fills in the name with the cursor at its end, and sets
     * editingSid before showing it so the positive button renames the right service. A dialog that
     * is already showing is reused with the new text.
     */
    private void showRenameDialog(String sid, String oldName) {
        Window window = editDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        EditText editText = dialogBuilder.mEditText;
        if (editText != null) {
            editText.setText(oldName);
            editText.setSelection(oldName.length());
        }
        editingSid = sid;
        if (!editDialog.isShowing()) {
            editDialog.show();
        }
    }

    /**
     * Turns a fastjson object into a map of its values as strings, keeping every key. A null
     * object is logged and gives null, which the rename listener treats as a service without data.
     */
    private static Map<String, String> convertToStringMap(JSONObject jsonObject) {
        if (jsonObject == null) {
            Logger.printError(true, TAG, "convertJsonObjectToMapString object is null");
            return null;
        }
        Set<String> keys = jsonObject.keySet();
        Map<String, String> map = new HashMap<>(keys.size());
        for (String key : keys) {
            map.put(key, jsonObject.getString(key));
        }
        return map;
    }

    /**
     * Result code 20 carries a ModifyDeviceSettingInfo extra. A non-empty device name from it
     * becomes the name shown in the header.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == 20) {
            Parcelable extra = data.getParcelableExtra("key_modify_device_setting_info");
            if (extra != null && (extra instanceof ModifyDeviceSettingInfo)) {
                ModifyDeviceSettingInfo info = (ModifyDeviceSettingInfo) extra;
                String name = info.getDeviceName();
                if (!TextUtils.isEmpty(name) && !currentProductName.equals(name)) {
                    currentProductName.setText(name);
                }
            }
        }
    }

    @Override
    public final boolean isMaterialDesignStyle() {
        return true;
    }

    /**
     * Ticks once per second for the length chosen in setDelay. Each tick recomputes every switch's
     * remaining time from its stored target string, not from millisUntilFinished, so each label
     * counts down to its own target.
     */
    final class SwitchCountDownTimer extends CountDownTimer {
        /**
         * Scratch calendar and the latest remaining time for each switch. The header step at the
         * end of onTick reads the values computed earlier in the same tick; a value keeps its old
         * number when its target string does not parse.
         */
        private Calendar c;
        private long millisUntilFinished1;
        private long millisUntilFinished2;
        private long millisUntilFinished3;

        SwitchCountDownTimer(long millisInFuture) {
            super(millisInFuture, 1000L);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // A switch label shows the countdown followed by the open or close text only while the
            // target is still ahead and the switch has a reported state. The label is selected
            // when the switch is on.
            if (!TextUtils.isEmpty(switch1Time)) {
                Calendar c2 = null;
                Date date = DateUtils4.utcToLocalDate(switch1Time);
                if (date != null) {
                    c2 = Calendar.getInstance();
                    c2.setTime(date);
                }
                c = c2;
                if (c != null) {
                    long millisUntilDelay1 = c.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                    millisUntilFinished1 = millisUntilDelay1;
                    if (millisUntilDelay1 > 0 && switchStates.get("switch1") != null) {
                        TextView switch1Status = switchOneStatus;
                        int switch1State = switchStates.get("switch1").intValue();
                        switch1Status.setVisibility(View.VISIBLE);
                        if (switch1State == 1) {
                            switch1Status.setSelected(true);
                            switch1Status.setVisibility(View.VISIBLE);
                        } else {
                            switch1Status.setSelected(false);
                        }
                        switch1Status.setText(
                            TextEscapeUtils.concat(formatCountdown(switch1State, millisUntilFinished1),
                                switch1StatusText));
                    }
                }
            } else {
                // An empty target string clears the label and hides it.
                TextView switch1Status = switchOneStatus;
                if (switch1Status.getVisibility() != View.GONE) {
                    switch1Status.setText("");
                    switch1Status.setSelected(false);
                    switch1Status.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(switch2Time)) {
                Calendar c2 = null;
                Date date2 = DateUtils4.utcToLocalDate(switch2Time);
                if (date2 != null) {
                    c2 = Calendar.getInstance();
                    c2.setTime(date2);
                }
                c = c2;
                if (c != null) {
                    long millisUntilDelay2 = c.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                    millisUntilFinished2 = millisUntilDelay2;
                    if (millisUntilDelay2 > 0 && switchStates.get("switch2") != null) {
                        TextView switch2Status = switchTwoStatus;
                        int switch2State = switchStates.get("switch2").intValue();
                        switch2Status.setVisibility(View.VISIBLE);
                        if (switch2State == 1) {
                            switch2Status.setSelected(true);
                            switch2Status.setVisibility(View.VISIBLE);
                        } else {
                            switch2Status.setSelected(false);
                        }
                        switch2Status.setText(
                            TextEscapeUtils.concat(formatCountdown(switch2State, millisUntilFinished2),
                                switch2StatusText));
                    }
                }
            } else {
                TextView switch2Status = switchTwoStatus;
                if (switch2Status.getVisibility() != View.GONE) {
                    switch2Status.setText("");
                    switch2Status.setSelected(false);
                    switch2Status.setVisibility(View.GONE);
                }
            }

            if (!TextUtils.isEmpty(switch3Time)) {
                Calendar c2 = null;
                Date date3 = DateUtils4.utcToLocalDate(switch3Time);
                if (date3 != null) {
                    c2 = Calendar.getInstance();
                    c2.setTime(date3);
                }
                c = c2;
                if (c != null) {
                    long millisUntilDelay3 = c.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                    millisUntilFinished3 = millisUntilDelay3;
                    if (millisUntilDelay3 > 0 && switchStates.get("switch3") != null) {
                        TextView switch3Status = switchThreeStatus;
                        int switch3State = switchStates.get("switch3").intValue();
                        switch3Status.setVisibility(View.VISIBLE);
                        if (switch3State == 1) {
                            switch3Status.setSelected(true);
                            switch3Status.setVisibility(View.VISIBLE);
                        } else {
                            switch3Status.setSelected(false);
                        }
                        switch3Status.setText(
                            TextEscapeUtils.concat(formatCountdown(switch3State, millisUntilFinished3),
                                switch3StatusText));
                    }
                }
            } else {
                TextView switch3Status = switchThreeStatus;
                if (switch3Status.getVisibility() != View.GONE) {
                    switch3Status.setText("");
                    switch3Status.setSelected(false);
                    switch3Status.setVisibility(View.GONE);
                }
            }

            // The header follows the switch whose setDelay remainder equals the smallest timeList
            // entry, for as long as that switch is still counting down; otherwise it shows
            // statusText. Example: with targets 60 s and 300 s away, switch1 drives the header for
            // the first minute. After that no switch matches the first entry, so the header shows
            // statusText while switch2's label keeps counting.
            long firstTime = timeList.get(0);
            boolean equals = firstTime == switch1Millis;
            if (equals && millisUntilFinished1 > 0 && switchStates.get("switch1") != null) {
                int state = switchStates.get("switch1").intValue();
                String str2 = formatCountdown(state, millisUntilFinished1);
                if (TextUtils.isEmpty(str2)) {
                    functionTime.setVisibility(View.GONE);
                    functionName.setVisibility(View.GONE);
                } else {
                    functionTime.setVisibility(View.VISIBLE);
                    functionName.setVisibility(View.VISIBLE);
                    functionTime.setText(str2);

                    // The delay-on or delay-off wording depends on whether the stored text equals
                    // the open string.
                    if (switch1StatusText.equals(getString(R.string.switch_status_open))) {
                        functionName.setText(getString(R.string.senled_delay_on));
                    } else {
                        functionName.setText(getString(R.string.senled_delay_off));
                    }
                }
                // isOpenState was set by the formatCountdown call just above, so the status line
                // reflects the state passed there. A single switch uses the plain opened or closed
                // text; otherwise the switch name is prefixed.
                if (isOpenState) {
                    if (switchCount == 1) {
                        currentProductStatus.setText(getString(R.string.btn_opened));
                    } else {
                        currentProductStatus.setText(TextEscapeUtils.concat(switchOneName, " ", getString(R.string.switch_status_open)));
                    }
                } else if (switchCount == 1) {
                    currentProductStatus.setText(getString(R.string.btn_closed));
                } else {
                    currentProductStatus.setText(TextEscapeUtils.concat(switchOneName, " ", getString(R.string.switch_status_close)));
                }
            } else {
                boolean equals2 = firstTime == switch2Millis;
                if (!equals2 || millisUntilFinished2 <= 0 || switchStates.get("switch2") == null) {
                    boolean equals3 = firstTime == switch3Millis;
                    if (!equals3 || millisUntilFinished3 <= 0 || switchStates.get("switch3") == null) {
                        currentProductStatus.setText(statusText);
                    } else {
                        int switch3State2 = switchStates.get("switch3").intValue();
                        String switch3Countdown = formatCountdown(switch3State2, millisUntilFinished3);
                        if (TextUtils.isEmpty(switch3Countdown)) {
                            functionTime.setVisibility(View.GONE);
                            functionName.setVisibility(View.GONE);
                        } else {
                            functionTime.setVisibility(View.VISIBLE);
                            functionName.setVisibility(View.VISIBLE);
                            functionTime.setText(switch3Countdown);

                            if (switch3StatusText.equals(getString(R.string.switch_status_open))) {
                                functionName.setText(getString(R.string.senled_delay_on));
                            } else {
                                functionName.setText(getString(R.string.senled_delay_off));
                            }
                        }
                        if (isOpenState) {
                            currentProductStatus.setText(TextEscapeUtils.concat(switchThreeName, " ", getString(R.string.switch_status_open)));
                        } else {
                            currentProductStatus.setText(TextEscapeUtils.concat(switchThreeName, " ", getString(R.string.switch_status_close)));
                        }
                    }
                } else {
                    int switch2State2 = switchStates.get("switch2").intValue();
                    String switch2Countdown = formatCountdown(switch2State2, millisUntilFinished2);
                    if (TextUtils.isEmpty(switch2Countdown)) {
                        functionTime.setVisibility(View.GONE);
                        functionName.setVisibility(View.GONE);
                    } else {
                        functionTime.setVisibility(View.VISIBLE);
                        functionName.setVisibility(View.VISIBLE);
                        functionTime.setText(switch2Countdown);

                        if (switch2StatusText.equals(getString(R.string.switch_status_open))) {
                            functionName.setText(getString(R.string.senled_delay_on));
                        } else {
                            functionName.setText(getString(R.string.senled_delay_off));
                        }
                    }
                    if (isOpenState) {
                        currentProductStatus.setText(TextEscapeUtils.concat(switchTwoName, " ", getString(R.string.switch_status_open)));
                    } else {
                        currentProductStatus.setText(TextEscapeUtils.concat(switchTwoName, " ", getString(R.string.switch_status_close)));
                    }
                }
            }
            // Product "113G" also copies switch1's countdown into the status of the compact delay
            // row.
            if ("113G".equals(mProductId)) {
                if (millisUntilFinished1 > 0 && switchStates.get("switch1") != null) {
                    forDelayStatus.setVisibility(View.VISIBLE);
                    forDelayStatus.setText(TextEscapeUtils.concat(formatCountdown(switchStates.get("switch1").intValue(), millisUntilFinished1), switch1StatusText));
                }
            }
        }

        @Override
        public final void onFinish() {
        }
    }

    /**
     * Formats milliseconds as hh:mm:ss, dropping partial seconds and never wrapping hours.
     * Example: 3725400 ms gives 3725 s, which is 62 min 5 s, so 1 h 2 min 5 s and the text
     * "01:02:05". As a side effect it sets isOpenState from state, which onTick reads afterwards.
     */
    private String formatCountdown(int state, long timer) {
        long timerSecond = timer / 1000;
        long timerMinute = timerSecond / 60;
        long second = timerSecond % 60;
        long hour = timerMinute / 60;
        long minute = timerMinute % 60;
        String sHour = String.format(Locale.ENGLISH, "%02d", Long.valueOf(hour));
        String sMinute = String.format(Locale.ENGLISH, "%02d", Long.valueOf(minute));
        String sSecond = String.format(Locale.ENGLISH, "%02d", Long.valueOf(second));
        String result = String.format(Locale.ENGLISH, "%1$s", TextEscapeUtils.concat(sHour, ":", sMinute, ":", sSecond));
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        if (state == 1) {
            isOpenState = true;
        } else {
            isOpenState = false;
        }
        return result;
    }

    /**
     * Handles delayed messages through a WeakRefHandler host. Message 5 asks for the keyboard
     * again if no input-method result has arrived and the edit dialog is still showing. Message 4
     * hides the first-visit tip.
     */
    static final class ActivityHandler extends WeakRefHandler {
        ActivityHandler(DeviceSonoffActivity deviceSonoffActivity) {
            super(deviceSonoffActivity);
        }

        @Override
        public final void handleMessage(Object host, Message msg) {
            DeviceSonoffActivity activity = (DeviceSonoffActivity) host;
            if (activity == null || msg == null) {
                return;
            }
            // The retry is skipped once a result code of 0 or more has been recorded, or if the
            // dialog has closed during the delay.
            if (msg.what == 5) {
                if (activity.inputMethodResult < 0) {
                    EditText editText = activity.dialogBuilder.mEditText;
                    if (editText != null) {
                        if (activity.editDialog != null && activity.editDialog.isShowing()) {
                            Object service = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (service instanceof InputMethodManager) {
                                ((InputMethodManager) service).showSoftInput(editText, 0);
                            }
                        }
                    }
                }
            } else if (msg.what == 4) {
                if (activity.tipsLayout != null) {
                    activity.tipsLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Records the input method's result code on the activity through a weak reference, so a
     * pending reply does not keep the activity alive.
     */
    @SuppressLint("ParcelCreator")
    static class InputMethodResultReceiver extends ResultReceiver {
        private WeakReference<DeviceSonoffActivity> mReference;

        InputMethodResultReceiver(DeviceSonoffActivity activity, Handler handler) {
            super(handler);
            mReference = new WeakReference<>(activity);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // A cleared reference ends the call, and a live activity gets its inputMethodResult
            // replaced by the code, which ActivityHandler checks later.
            super.onReceiveResult(resultCode, resultData);
            if (mReference != null) {
                DeviceSonoffActivity activity = mReference.get();
                if (activity == null) {
                    return;
                }
                activity.inputMethodResult = resultCode;
            }
        }
    }
}
