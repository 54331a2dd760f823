/*
 * Lets the user pick a daily period during which WLAN is switched off, in one of two modes chosen
 * by the "fromWifiCloseManager" extra. In manager mode it edits the static timeSwitchModel entry
 * (times plus repeat days), sends it with TimeSwitchBuilder and returns it with RESULT_OK.
 * Otherwise it edits a LedInfoModel (on/off switch plus times), taken from the intent and
 * refreshed through EcoStatusBuilder, and saves it in saveEcoStatus. initView builds the wheels
 * and listeners and asks for SNTP info, whose status and local time later feed
 * isCurrentTimeInRange; initComplete loads the stored values into the saved* fields and wheels.
 * Every edit compares the screen with those saved values and shows the title's menu button only
 * when something differs; that button saves, and its visibility also decides whether Back asks
 * before leaving.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.TimerUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.ArrayWheelAdapter;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.textwheel.WheelView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.eco.EcoStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.timeswitch.TimeSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Overrides the initView and initComplete hooks of HiLinkBaseActivity, which also provides the
 * dialogs, loading indicator and mLocalBroadcast used below.
 */
public class WifiCloseTimeSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "WifiCloseTimeSettingActivity";
    /**
     * 定义在这一时间段内，WLAN关闭
     */
    SlipButtonView wifiSwitch;
    /**
     * Static, so it is shared by all instances and is not assigned anywhere in this class; manager
     * mode reads and edits it, and initView dereferences it without a null check when fromManager
     * is true, so it must be set before such a launch.
     */
    static TimeSwitchEntityModel.InnerTimeSwitchEntityModel timeSwitchModel;
    WheelView offMinuteWheel;
    WheelView offHourWheel;
    WheelView startHourWheel;
    private TextView offTimeText;
    WheelView startMinuteWheel;
    private TextView startTimeText;
    /**
     * 关闭时无线网络时间段显示
     */
    private TextView closedPeriodsText;
    /**
     * Entity
     */
    private Entity entity = null;
    /**
     * title
     */
    CustomTitle title = null;

    private LinearLayout menuListItemLayout;

    /**
     * Labels for the minute and hour wheels; the code uses a wheel's index directly as the minute
     * or hour value, so item n in each array must stand for the number n.
     */
    private String[] minuteStrings = new String[0];
    private String[] hourStrings = new String[0];
    LedInfoModel ledInfoModel = null;
    /**
     * "HH:mm" strings written only by isTimeRangeValid; both save paths read them, so that check
     * must run before a save.
     */
    private String startTimeValue = "";
    private String endTime = "";
    /**
     * Baseline loaded by applyTimeRange and applyLedInfo; the change checks compare the wheels and
     * switch against these to decide whether there is anything to save.
     */
    int savedStartHour = 0;
    int savedStartMinute = 0;
    int savedOffHour = 0;
    int savedOffMinute = 0;
    boolean savedWlanEnable = false;
    /**
     * Filled by the SNTP response; sntpFailed makes isCurrentTimeInRange fall back to the phone's
     * own clock.
     */
    String currentLocalTime = "";
    String sntpStatus = "";
    boolean sntpFailed = false;
    /**
     * modifyMode picks "add" or "modify" for a time-switch entry; fromManager picks the whole mode
     * of the screen; both default to false when the intent has no extras.
     */
    boolean modifyMode = false;
    private boolean fromManager = false;
    /**
     * Current day choices, changed by the day checkboxes; used only in manager mode.
     */
    boolean mondaySelected = false;
    boolean tuesdaySelected = false;
    boolean wednesdaySelected = false;
    boolean thursdaySelected = false;
    boolean fridaySelected = false;
    boolean saturdaySelected = false;
    boolean sundaySelected = false;
    LinearLayout dayChooseLayout;
    /**
     * Day choices as read from the entry's repeat days at start; a difference from the *Selected
     * fields counts as an unsaved change.
     */
    boolean mondayInitial = false;
    boolean tuesdayInitial = false;
    boolean wednesdayInitial = false;
    boolean thursdayInitial = false;
    boolean fridayInitial = false;
    boolean saturdayInitial = false;
    boolean sundayInitial = false;
    private TextView enableInternetText;
    /**
     * Switch state captured before the eco-status request is sent, so a late response can tell
     * whether the user has toggled the switch meanwhile.
     */
    boolean initialSwitchChecked;
    TextView sntpUnsynchronizedText;
    View sntpUnsynchronizedView;
    TimerUtils timerUtils;
    private CheckBox wednesdayBox;
    private CheckBox mondayBox;
    private CheckBox thursdayBox;
    private CheckBox sundayBox;
    private CheckBox tuesdayBox;
    private CheckBox saturdayBox;
    private CheckBox fridayBox;

    /**
     * Set when a save starts and cleared when one fails or is refused, so a second tap on the menu
     * button is ignored while a request is pending.
     */
    boolean submitting = false;

    Context context;

    @Override
    public void initView() {
        // The extras are read before any view is touched because fromManager decides below which
        // views are shown.
        setContentView(R.layout.wifi_close_time_setting_layout);

        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        if (bundle != null) {
            modifyMode = bundle.getBoolean("isModify");
            fromManager = bundle.getBoolean("fromWifiCloseManager");
        }
        minuteStrings = getResources().getStringArray(R.array.clockadd_mins_array);
        hourStrings = getResources().getStringArray(R.array.clockadd_hour_array);
        entity = Entity.getInstance();
        context = this;
        title = findViewById(R.id.custom_title_wifi_close_time);
        title.setMenuBtnVisible(false);

        menuListItemLayout = findViewById(R.id.menu_list_item_layout);
        // The menu list row is only shown in LED mode.
        if (fromManager) {
            menuListItemLayout.setVisibility(View.GONE);
        }
        else {
            menuListItemLayout.setVisibility(View.VISIBLE);
        }

        closedPeriodsText = findViewById(R.id.timing_close_left_Bottom_tv);
        // Placeholder period until applyLedInfo writes the stored one; manager mode keeps this
        // text.
        final String timePeriodsTxt = getString(R.string.IDS_plugin_setting_wlan_power_closed_periods, "00:00 - 00:00");
        closedPeriodsText.setText(timePeriodsTxt);

        startHourWheel = findViewById(R.id.start_hour);
        startMinuteWheel = findViewById(R.id.start_minutes);
        offHourWheel = findViewById(R.id.off_hour);
        offMinuteWheel = findViewById(R.id.off_minutes);

        startTimeText = findViewById(R.id.start_time_txt);
        offTimeText = findViewById(R.id.off_time_txt);

        wifiSwitch = findViewById(R.id.timing_close_btn);
        enableInternetText = findViewById(R.id.enable_intenet);
        dayChooseLayout = findViewById(R.id.day_choose);
        sntpUnsynchronizedText = findViewById(R.id.sntp_unsynchronized_tv);
        sntpUnsynchronizedView = findViewById(R.id.sntp_unsynchronized_view);
        sundayBox = findViewById(R.id.sunday);
        mondayBox = findViewById(R.id.monday);
        tuesdayBox = findViewById(R.id.tuesday);
        wednesdayBox = findViewById(R.id.wednesday);
        thursdayBox = findViewById(R.id.thursday);
        fridayBox = findViewById(R.id.friday);
        saturdayBox = findViewById(R.id.saturday);

        // Each wheel gets its own adapter over the shared label arrays and starts at index 0, that
        // is 00:00, until initComplete moves it to the stored time.
        ArrayWheelAdapter<String> hourWheelAdapter;
        hourWheelAdapter = new ArrayWheelAdapter<>(hourStrings);

        startHourWheel.setAdapter(hourWheelAdapter);
        startHourWheel.setCurrentItem(0);
        startHourWheel.setEmui8(true);

        ArrayWheelAdapter<String> minuteWheelAdapter;
        minuteWheelAdapter = new ArrayWheelAdapter<>(minuteStrings);

        startMinuteWheel.setAdapter(minuteWheelAdapter);
        startMinuteWheel.setCurrentItem(0);
        startMinuteWheel.setEmui8(true);

        ArrayWheelAdapter<String> hourWheelAdapterNew;
        hourWheelAdapterNew = new ArrayWheelAdapter<>(hourStrings);

        offHourWheel.setAdapter(hourWheelAdapterNew);
        offHourWheel.setCurrentItem(0);
        offHourWheel.setEmui8(true);

        ArrayWheelAdapter<String> minuteWheelAdapterNew;
        minuteWheelAdapterNew = new ArrayWheelAdapter<>(minuteStrings);

        offMinuteWheel.setAdapter(minuteWheelAdapterNew);
        offMinuteWheel.setCurrentItem(0);
        offMinuteWheel.setEmui8(true);

        // Ignored until ledInfoModel has been loaded; after that the choice is written straight
        // into the model, so saveEcoStatus sends it, and the wheels are enabled or greyed to
        // match.
        wifiSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean open) {
                if (ledInfoModel == null) {
                    return;
                }
                ledInfoModel.setWlanEnable(open);
                setTimeWheelsEnabled(open);
                // The change check: the menu button shows if the switch or any wheel differs from
                // its saved value; otherwise, when the day row is visible (manager mode), it shows
                // only if some day differs from its initial state; in every other case it is
                // hidden. Example: saved start 22:00, start hour moved to 23 gives index 23
                // against 22, so the button shows; moving back to 22 hides it again.
                if ((ledInfoModel != null && savedWlanEnable != ledInfoModel.isWlanEnable())
                    || startHourWheel.getCurrentItem() != savedStartHour
                    || startMinuteWheel.getCurrentItem() != savedStartMinute
                    || offHourWheel.getCurrentItem() != savedOffHour
                    || offMinuteWheel.getCurrentItem() != savedOffMinute) {
                    if (title != null) {
                        title.setMenuBtnVisible(true);
                    }
                }
                else if (dayChooseLayout.getVisibility() == View.VISIBLE) {
                    boolean isDaysSame = mondaySelected == mondayInitial && tuesdaySelected == tuesdayInitial
                        && wednesdaySelected == wednesdayInitial && thursdaySelected == thursdayInitial && fridaySelected == fridayInitial
                        && saturdaySelected == saturdayInitial && sundaySelected == sundayInitial;
                    if (!isDaysSame) {
                        if (title != null) {
                            title.setMenuBtnVisible(true);
                        }
                    }
                    else {
                        if (title != null) {
                            title.setMenuBtnVisible(false);
                        }
                    }
                }
                else {
                    if (title != null) {
                        title.setMenuBtnVisible(false);
                    }
                }
            }
        });

        // The same change check is copied into each wheel listener and the day click handler; any
        // change to the rule has to be made in all six places.
        startHourWheel.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if ((ledInfoModel != null && savedWlanEnable != ledInfoModel.isWlanEnable())
                    || startHourWheel.getCurrentItem() != savedStartHour
                    || startMinuteWheel.getCurrentItem() != savedStartMinute
                    || offHourWheel.getCurrentItem() != savedOffHour
                    || offMinuteWheel.getCurrentItem() != savedOffMinute) {
                    if (title != null) {
                        title.setMenuBtnVisible(true);
                    }
                }
                else if (dayChooseLayout.getVisibility() == View.VISIBLE) {
                    boolean isDaysSame = mondaySelected == mondayInitial && tuesdaySelected == tuesdayInitial
                        && wednesdaySelected == wednesdayInitial && thursdaySelected == thursdayInitial && fridaySelected == fridayInitial
                        && saturdaySelected == saturdayInitial && sundaySelected == sundayInitial;
                    if (!isDaysSame) {
                        if (title != null) {
                            title.setMenuBtnVisible(true);
                        }
                    }
                    else {
                        if (title != null) {
                            title.setMenuBtnVisible(false);
                        }
                    }
                }
                else {
                    if (title != null) {
                        title.setMenuBtnVisible(false);
                    }
                }
            }
        });
        // Same change check as the start-hour wheel.
        startMinuteWheel.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if ((ledInfoModel != null && savedWlanEnable != ledInfoModel.isWlanEnable())
                    || startHourWheel.getCurrentItem() != savedStartHour
                    || startMinuteWheel.getCurrentItem() != savedStartMinute
                    || offHourWheel.getCurrentItem() != savedOffHour
                    || offMinuteWheel.getCurrentItem() != savedOffMinute) {
                    if (title != null) {
                        title.setMenuBtnVisible(true);
                    }
                }
                else if (dayChooseLayout.getVisibility() == View.VISIBLE) {
                    boolean isDaysSame = mondaySelected == mondayInitial && tuesdaySelected == tuesdayInitial
                        && wednesdaySelected == wednesdayInitial && thursdaySelected == thursdayInitial && fridaySelected == fridayInitial
                        && saturdaySelected == saturdayInitial && sundaySelected == sundayInitial;
                    if (!isDaysSame) {
                        if (title != null) {
                            title.setMenuBtnVisible(true);
                        }
                    }
                    else {
                        if (title != null) {
                            title.setMenuBtnVisible(false);
                        }
                    }
                }
                else {
                    if (title != null) {
                        title.setMenuBtnVisible(false);
                    }
                }
            }
        });

        // Same change check as the start-hour wheel.
        offHourWheel.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if ((ledInfoModel != null && savedWlanEnable != ledInfoModel.isWlanEnable())
                    || startHourWheel.getCurrentItem() != savedStartHour
                    || startMinuteWheel.getCurrentItem() != savedStartMinute
                    || offHourWheel.getCurrentItem() != savedOffHour
                    || offMinuteWheel.getCurrentItem() != savedOffMinute) {
                    if (title != null) {
                        title.setMenuBtnVisible(true);
                    }
                }
                else if (dayChooseLayout.getVisibility() == View.VISIBLE) {
                    boolean isDaysSame = mondaySelected == mondayInitial && tuesdaySelected == tuesdayInitial
                        && wednesdaySelected == wednesdayInitial && thursdaySelected == thursdayInitial && fridaySelected == fridayInitial
                        && saturdaySelected == saturdayInitial && sundaySelected == sundayInitial;
                    if (!isDaysSame) {
                        if (title != null) {
                            title.setMenuBtnVisible(true);
                        }
                    }
                    else {
                        if (title != null) {
                            title.setMenuBtnVisible(false);
                        }
                    }
                }
                else {
                    if (title != null) {
                        title.setMenuBtnVisible(false);
                    }
                }
            }
        });
        // Same change check as the start-hour wheel.
        offMinuteWheel.addChangingListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if ((ledInfoModel != null && savedWlanEnable != ledInfoModel.isWlanEnable())
                    || startHourWheel.getCurrentItem() != savedStartHour
                    || startMinuteWheel.getCurrentItem() != savedStartMinute
                    || offHourWheel.getCurrentItem() != savedOffHour
                    || offMinuteWheel.getCurrentItem() != savedOffMinute) {
                    if (title != null) {
                        title.setMenuBtnVisible(true);
                    }
                }
                else if (dayChooseLayout.getVisibility() == View.VISIBLE) {
                    boolean isDaysSame = mondaySelected == mondayInitial && tuesdaySelected == tuesdayInitial
                        && wednesdaySelected == wednesdayInitial && thursdaySelected == thursdayInitial && fridaySelected == fridayInitial
                        && saturdaySelected == saturdayInitial && sundaySelected == sundayInitial;
                    if (!isDaysSame) {
                        if (title != null) {
                            title.setMenuBtnVisible(true);
                        }
                    }
                    else {
                        if (title != null) {
                            title.setMenuBtnVisible(false);
                        }
                    }
                }
                else {
                    if (title != null) {
                        title.setMenuBtnVisible(false);
                    }
                }
            }
        });
        Entity entity = this.entity;
        // The SNTP answer only sets fields and the notice views; nothing here waits for it, so a
        // save made before it arrives sees empty sntpStatus and currentLocalTime with sntpFailed
        // false.
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Any other model type or a non-zero errorCode marks SNTP as failed, which later
                // makes the in-range check use the phone clock.
                if (!(response instanceof SntpEntityModel && response.errorCode == 0)) {
                    sntpFailed = true;
                    return;
                }
                SntpEntityModel model = (SntpEntityModel) response;

                sntpStatus = model.getStatus();
                currentLocalTime = model.getCurrentLocalTime();
                boolean isSyn = model.isSntpIsSynchronizedStatus();

                if (isSyn) {
                    // When the device reports its time synchronized, the notice row shows that
                    // time instead of a warning, only when CommonUtil2.isDomesticArea() is true
                    // and a local time was returned; the 'T' between date and time is turned into
                    // a space, and TimerUtils is handed the shown text and label prefix.
                    if (CommonUtil2.isDomesticArea() && !TextUtils.isEmpty(currentLocalTime)) {
                        sntpUnsynchronizedText.setVisibility(View.VISIBLE);
                        sntpUnsynchronizedView.setVisibility(View.VISIBLE);
                        sntpUnsynchronizedText.setText(getString(R.string.IDS_time_zone_dst_setting_system_time) + " "
                            + currentLocalTime.replaceAll("T", " "));

                        timerUtils = new TimerUtils(sntpUnsynchronizedText);
                        timerUtils.showCurrentSystemTime(sntpUnsynchronizedText.getText().toString(),
                            getString(R.string.IDS_time_zone_dst_setting_system_time) + " ");
                    }
                }
                else if (!"Synchronized".equals(sntpStatus)) {
                    sntpUnsynchronizedText.setVisibility(View.VISIBLE);
                    sntpUnsynchronizedView.setVisibility(View.VISIBLE);
                }
            }
        };
        // Every request here stores its builder on the shared Entity instance before sending it.
        entity.currentBuilder = new SntpInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, callback);

        // Manager mode shows the day row, which also makes day changes count in the change check.
        if (fromManager) {
            enableInternetText.setVisibility(View.VISIBLE);
            dayChooseLayout.setVisibility(View.VISIBLE);
            String days = timeSwitchModel.getRepeatDay();
            // All non-digits are stripped and each digit 1 to 7 ticks Monday to Sunday and sets
            // both its selected and initial flag; other digits are ignored. Example: "1,3,7"
            // becomes "137", giving Monday, Wednesday and Sunday.
            Pattern p = Pattern.compile("[^0-9]");
            Matcher m = p.matcher(days);
            days = m.replaceAll("").trim();
            char[] daysChar = days.toCharArray();
            for (int i = 0; i < daysChar.length; i++) {
                if (daysChar[i] == '1') {
                    mondayBox.setChecked(true);
                    mondaySelected = true;
                    mondayInitial = true;
                }
                else if (daysChar[i] == '2') {
                    tuesdayBox.setChecked(true);
                    tuesdaySelected = true;
                    tuesdayInitial = true;
                }
                else if (daysChar[i] == '3') {
                    wednesdayBox.setChecked(true);
                    wednesdaySelected = true;
                    wednesdayInitial = true;
                }
                else if (daysChar[i] == '4') {
                    thursdayBox.setChecked(true);
                    thursdaySelected = true;
                    thursdayInitial = true;
                }
                else if (daysChar[i] == '5') {
                    fridayBox.setChecked(true);
                    fridaySelected = true;
                    fridayInitial = true;
                }
                else if (daysChar[i] == '6') {
                    saturdayBox.setChecked(true);
                    saturdaySelected = true;
                    saturdayInitial = true;
                }
                else if (daysChar[i] == '7') {
                    sundayBox.setChecked(true);
                    sundaySelected = true;
                    sundayInitial = true;
                }
            }

            // The tags carry the day number the click handler switches on, so the order of viewArr
            // does not matter.
            mondayBox.setTag(1);
            tuesdayBox.setTag(2);
            wednesdayBox.setTag(3);
            thursdayBox.setTag(4);
            fridayBox.setTag(5);
            saturdayBox.setTag(6);
            sundayBox.setTag(7);
            View[] viewArr = {sundayBox, mondayBox, tuesdayBox, wednesdayBox, thursdayBox, fridayBox, saturdayBox};

            for (int i = 0; i < viewArr.length; i++) {
                if (viewArr[i] != null) {
                    viewArr[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field is flipped and the box then set from it, keeping the box
                            // and the field equal after each click.
                            if (view instanceof CheckBox) {
                                Object tag = view.getTag();
                                int buttonId = 0;
                                if (tag instanceof Integer) {
                                    buttonId = (int) tag;
                                }
                                final CheckBox button = (CheckBox) view;
                                switch (buttonId) {
                                    case 1:
                                        mondaySelected = !mondaySelected;
                                        button.setChecked(mondaySelected);
                                        break;
                                    case 2:
                                        tuesdaySelected = !tuesdaySelected;
                                        button.setChecked(tuesdaySelected);
                                        break;
                                    case 3:
                                        wednesdaySelected = !wednesdaySelected;
                                        button.setChecked(wednesdaySelected);
                                        break;
                                    case 4:
                                        thursdaySelected = !thursdaySelected;
                                        button.setChecked(thursdaySelected);
                                        break;
                                    case 5:
                                        fridaySelected = !fridaySelected;
                                        button.setChecked(fridaySelected);
                                        break;
                                    case 6:
                                        saturdaySelected = !saturdaySelected;
                                        button.setChecked(saturdaySelected);
                                        break;
                                    case 7:
                                        sundaySelected = !sundaySelected;
                                        button.setChecked(sundaySelected);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Same change check as the wheel listeners, run after the day flag has
                            // changed.
                            if ((ledInfoModel != null && savedWlanEnable != ledInfoModel.isWlanEnable())
                                || startHourWheel.getCurrentItem() != savedStartHour
                                || startMinuteWheel.getCurrentItem() != savedStartMinute
                                || offHourWheel.getCurrentItem() != savedOffHour
                                || offMinuteWheel.getCurrentItem() != savedOffMinute) {
                                if (title != null) {
                                    title.setMenuBtnVisible(true);
                                }
                            }
                            else if (dayChooseLayout.getVisibility() == View.VISIBLE) {
                                boolean isDaysSame = mondaySelected == mondayInitial && tuesdaySelected == tuesdayInitial
                                    && wednesdaySelected == wednesdayInitial && thursdaySelected == thursdayInitial && fridaySelected == fridayInitial
                                    && saturdaySelected == saturdayInitial && sundaySelected == sundayInitial;
                                if (!isDaysSame) {
                                    if (title != null) {
                                        title.setMenuBtnVisible(true);
                                    }
                                }
                                else {
                                    if (title != null) {
                                        title.setMenuBtnVisible(false);
                                    }
                                }
                            }
                            else {
                                if (title != null) {
                                    title.setMenuBtnVisible(false);
                                }
                            }
                        }
                    });
                }
            }
            FileLogger.logInfo(TAG, timeSwitchModel.isEnable() + "currModel.enable-----");
        }
        else {
            // LED mode hides the day row, so the change check never looks at the days.
            enableInternetText.setVisibility(View.GONE);
            dayChooseLayout.setVisibility(View.GONE);
            title.setMenuBtnVisible(false);
        }
    }

    /**
     * Runs the second phase of setup: loads stored values into the wheels and baseline fields.
     */
    @Override
    public void initComplete() {
        if (fromManager) {
            // Manager mode needs no network read: wheels are enabled and moved to the entry's
            // start and end time.
            if (timeSwitchModel != null) {
                setTimeWheelsEnabled(true);
                applyTimeRange(timeSwitchModel.getStartTime(), timeSwitchModel.getEndTime());
            }
        }
        else {
            // LED mode first uses the model passed in the intent, if any, so the screen fills at
            // once; without it a loading dialog stays up until applyLedInfo dismisses it.
            ledInfoModel = null;
            Intent intent = getIntent();
            if (intent != null) {
                ledInfoModel = (LedInfoModel) getIntent().getSerializableExtra("Led_Info_Model_Key");
            }
            if (ledInfoModel != null) {
                applyLedInfo();
            }
            else {
                showLoadingDialog();
            }
            initialSwitchChecked = wifiSwitch.getChecked();
            new StringBuilder("wifiCloseButtonStatus:-->").append(initialSwitchChecked).toString();
            Entity entity = this.entity;
            // A fresh eco status is fetched even when the intent supplied one; it replaces the
            // shown values only if the switch is still as it was when the request went out, so a
            // toggle made while waiting is not overwritten.
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof LedInfoModel && response.errorCode == 0) {
                        new StringBuilder("wifiCloseButtonStatus:-->>").append(wifiSwitch.getChecked()).toString();
                        if (initialSwitchChecked == wifiSwitch.getChecked()) {
                            ledInfoModel = (LedInfoModel) response;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    applyLedInfo();
                                }
                            });
                        }
                    }
                    else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any other model type or a non-zero errorCode only shows a
                                // failure toast; the values from the intent, if any, stay on
                                // screen.
                                showObtainFailedToast(response, R.string.IDS_plugin_appmng_info_erro_1);
                            }
                        });
                    }
                }
            };
            // Here the builder is created without a model and its answer is read as a
            // LedInfoModel; saveEcoStatus builds it with the edited model instead.
            entity.currentBuilder = new EcoStatusBuilder();
            Entity.sendRequest(entity.currentBuilder, callback);
        }
    }

    /**
     * Splits each "hh:mm" text on ':' and reads the first piece as the hour and the next as the
     * minute, e.g. "22:30" gives 22 and 30. All four saved fields are set before the wheels move,
     * and the numbers are used directly as wheel indices.
     */
    private void applyTimeRange(String rangeStart, String rangeEnd) {
        String[] startTimeArr = rangeStart.split(":");
        int i = 0;
        for (String startTime : startTimeArr) {
            if (i == 0) {
                savedStartHour = NumberParser2.parseStringNum(startTime);
            }
            else {
                savedStartMinute = NumberParser2.parseStringNum(startTime);
            }
            i++;
        }

        String[] endTimeArr = rangeEnd.split(":");
        i = 0;
        for (String endTime : endTimeArr) {
            if (i == 0) {
                savedOffHour = NumberParser2.parseStringNum(endTime);
            }
            else {
                savedOffMinute = NumberParser2.parseStringNum(endTime);
            }
            i++;
        }
        startHourWheel.setCurrentItem(savedStartHour);
        startMinuteWheel.setCurrentItem(savedStartMinute);
        offHourWheel.setCurrentItem(savedOffHour);
        offMinuteWheel.setCurrentItem(savedOffMinute);
    }

    /**
     * Records the loaded switch state as baseline, then pushes model values to the switch, the
     * wheels, the period label, and closes the loading dialog opened in initComplete.
     */
    void applyLedInfo() {
        if (ledInfoModel != null) {
            savedWlanEnable = ledInfoModel.isWlanEnable();
            wifiSwitch.setChecked(ledInfoModel.isWlanEnable());
            setTimeWheelsEnabled(ledInfoModel.isWlanEnable());
            applyTimeRange(ledInfoModel.getWlanStartTime(), ledInfoModel.getWlanEndTime());
            // Builds the label argument, e.g. "22:00 - 06:00".
            String arg = ledInfoModel.getWlanStartTime() + " - " + ledInfoModel.getWlanEndTime();
            final String timePeriodsTxt = getString(R.string.IDS_plugin_setting_wlan_power_closed_periods, arg);
            closedPeriodsText.setText(timePeriodsTxt);
            dismissLoadingDialog();
        }
    }

    /**
     * Save entry point for the title's menu button; manager mode returns on every path before the
     * LED branch starts.
     */
    public void onRightMenuClick(View view) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onRightMenuClick Enter"));
        // A save is already running; extra taps do nothing.
        if (true == submitting) {
            return;
        }

        submitting = true;

        if (fromManager) {
            if (timeSwitchModel == null) {
                return;
            }
            // Besides rejecting equal start and end, isTimeRangeValid fills startTimeValue and
            // endTime, which are copied into the entry below.
            if (isTimeRangeValid()) {
                // At least one day is required; with none, the flag is cleared and a tip is shown
                // instead.
                boolean hasDaySelected =
                    mondaySelected || tuesdaySelected || wednesdaySelected || thursdaySelected || fridaySelected || saturdaySelected
                        || sundaySelected;
                if (hasDaySelected) {
                    showWaitingDialogBase(context.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    timeSwitchModel.setStartTime(startTimeValue);
                    timeSwitchModel.setEndTime(endTime);

                    // Rebuilds the repeat days in the form initView parses: Monday to Sunday as 1
                    // to 7, comma-joined in that order. Example: Monday and Friday give "1,5," and
                    // the trailing comma is cut to "1,5".
                    StringBuilder result = new StringBuilder(10);

                    if (mondaySelected) {
                        result.append('1').append(',');
                    }

                    if (tuesdaySelected) {
                        result.append('2').append(',');
                    }

                    if (wednesdaySelected) {
                        result.append('3').append(',');
                    }

                    if (thursdaySelected) {
                        result.append('4').append(',');
                    }

                    if (fridaySelected) {
                        result.append('5').append(',');
                    }

                    if (saturdaySelected) {
                        result.append('6').append(',');
                    }

                    if (sundaySelected) {
                        result.append('7').append(',');
                    }

                    String day = result.toString();
                    if (day.endsWith(",")) {
                        day = day.substring(0, day.length() - 1);
                    }
                    timeSwitchModel.setRepeatDay(day);
                    // The "isModify" extra decides whether the device is told to add a new entry
                    // or change an existing one.
                    if (!modifyMode) {
                        timeSwitchModel.setAction("add");
                    }
                    else {
                        timeSwitchModel.setAction("modify");
                    }

                    // The single edited entry is sent as the only item of a fresh list.
                    TimeSwitchEntityModel timeSwitchEntityModel = new TimeSwitchEntityModel();
                    timeSwitchEntityModel.getDateList().add(timeSwitchModel);

                    Entity entity = this.entity;
                    ResponseCallback4 callback = new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            // On success the toast is posted to the UI thread, and the caller gets
                            // the edited entry plus the modify flag with RESULT_OK before the
                            // screen closes.
                            if (response != null && response.errorCode == 0) {
                                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("change checkbox status success return"));
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_success));
                                    }
                                });
                                Intent intent = new Intent();
                                intent.putExtra("model", timeSwitchModel);
                                intent.putExtra("isModifyOrAdd", modifyMode);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            else {
                                // On failure the waiting dialog is closed and submitting cleared
                                // on the UI thread so the user can try again.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissWaitingDialogBase();
                                        submitting = false;
                                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("set time switch failed"));
                                        ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_failed));
                                    }
                                });
                            }
                        }
                    };
                    entity.currentBuilder = new TimeSwitchBuilder(timeSwitchEntityModel);
                    Entity.sendRequestDirect(entity.currentBuilder, callback);
                }
                else {
                    submitting = false;
                    ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_parent_control_select_day_tips);
                }
            }
            else {
                // Equal start and end: nothing is sent and the user is told the times may not be
                // the same.
                submitting = false;
                ToastUtil.showShortToast(context, R.string.IDS_plugin_parent_control_time_can_not_same);
            }
            return;
        }
        // LED mode cannot save before a model has been loaded.
        if (ledInfoModel == null) {
            return;
        }

        // 保存数据到设备
        if (ledInfoModel.isWlanEnable()) {
            // Times are validated and the warning considered only when the switch is on; with it
            // off, the model is saved at once and saveEcoStatus leaves its times unchanged.
            if (isTimeRangeValid()) {
                // The warning needs a trusted notion of "now": either the device reports
                // "Synchronized" (any case), or SNTP failed and the phone clock is used; with
                // neither, the save goes ahead without a warning.
                boolean isTimePassed = "Synchronized".equalsIgnoreCase(sntpStatus) || sntpFailed;
                if (isTimePassed) {
                    // If the chosen period contains the current time, the user must confirm first;
                    // the message depends on whether the device capability reports
                    // getIsSupportNextTimeUp() as 1. submitting is cleared so a cancel leaves the
                    // button usable, and confirmSaveListener sets it again before saving.
                    boolean isTime = isCurrentTimeInRange();
                    if (isTime) {
                        // 弹框提醒
                        final WlanModeCapResponseEntityModel capResponse = CommonUtil2.getDeviceSecondCapability();
                        boolean isTimesUp = capResponse != null && capResponse.getIsSupportNextTimeUp() == 1;
                        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                            isTimesUp ? getString(R.string.IDS_plugin_setting_wlan_power_closed_support_next_time_up)
                                : getString(R.string.IDS_plugin_setting_wlan_power_closed_wifi_tips), negativeButtonClick, confirmSaveListener);
                        submitting = false;
                        showConfirmDialogBase();
                        return;
                    }
                }
                saveEcoStatus();
            }
            else {
                submitting = false;
                ToastUtil.showShortToast(context, R.string.IDS_plugin_parent_control_time_can_not_same);
            }
        }
        else {
            saveEcoStatus();
        }
    }

    /**
     * Sends ledInfoModel to the device; the start and end text come from the last isTimeRangeValid
     * call, so callers must run it first when the switch is on.
     */
    private void saveEcoStatus() {
        if (ledInfoModel.isWlanEnable()) {
            ledInfoModel.setWlanStartTime(startTimeValue);
            ledInfoModel.setWlanEndTime(endTime);
        }
        Entity entity = this.entity;
        // The same model object is used by the builder and, through the field, by the success
        // path.
        final LedInfoModel ledInfoModel = this.ledInfoModel;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                FileLogger.logInfo(TAG, "--isTimesIncludeCurTime() --->" + isCurrentTimeInRange());
                // A null response counts as failure. errorCode -1 is still taken as success when
                // the current time lies inside the chosen period; e.g. -1 with now 23:10 and a
                // 22:00-06:00 period closes the screen, while -1 with now 12:00 shows the failure
                // toast.
                boolean isSuccess = response != null && response.errorCode == 0;
                boolean isTimeInvalid = response != null && response.errorCode == -1;
                if (!isSuccess && (!isTimeInvalid || !isCurrentTimeInRange())) {
                    submitting = false;
                    FileLogger.logInfo(TAG, "----fail----");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                        }
                    });
                    return;
                }

                new StringBuilder("response ---> ").append(response.errorCode).toString();

                // On success the model is broadcast locally with action "ledEcoStatus_changed",
                // returned to the caller with result code 9, stored in EntityCache under
                // "eco_status", and the screen closes.
                Intent intent = new Intent();
                intent.putExtra("Led_Info_Model_Key", WifiCloseTimeSettingActivity.this.ledInfoModel);
                intent.setAction("ledEcoStatus_changed");
                mLocalBroadcast.sendBroadcast(intent);
                setResult(9, intent);
                EntityCache.put("eco_status", WifiCloseTimeSettingActivity.this.ledInfoModel);
                finish();
            }
        };

        entity.currentBuilder = new EcoStatusBuilder(ledInfoModel);
        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }

    /**
     * Tells whether the current hour and minute fall in the period set on the wheels, end points
     * included.
     */
    private boolean isCurrentTimeInRange() {
        int curHour;
        int curMinute;

        if (sntpFailed) {
            // With SNTP failed, Date.getHours and getMinutes give the phone's local time.
            final Date date = new Date();
            curHour = date.getHours();
            curMinute = date.getMinutes();
        }
        else {
            // When a device time is known, the text from index 11 on is split on ':' and its first
            // two pieces taken as hour and minute; fewer than two pieces gives 00:00.
            String[] splitTime = new String[3];
            if (!currentLocalTime.equals("")) {
                final String curTime = currentLocalTime.substring(11);
                splitTime = curTime.split(":");
                FileLogger.logInfo(TAG, "curTime --- >" + currentLocalTime.substring(11));
            }

            if (splitTime.length > 1) {
                curHour = NumberParser2.parseStringNum(splitTime[0]);
                curMinute = NumberParser2.parseStringNum(splitTime[1]);
            }
            else {
                curHour = 0;
                curMinute = 0;
            }
        }

        FileLogger.logInfo(TAG, "curTime --- >" + curHour + "----" + curMinute);

        int sHour = startHourWheel.getCurrentItem();
        int sMinute = startMinuteWheel.getCurrentItem();
        int eHour = offHourWheel.getCurrentItem();
        int eMinute = offMinuteWheel.getCurrentItem();

        // Start later than end means the period crosses midnight, so "now" matches if it is at or
        // after the start or at or before the end. Example 22:00-06:00: 23:10 and 05:59 match,
        // 06:00 matches because the end is included, 07:00 does not.
        if (sHour > eHour || (sHour == eHour && sMinute > eMinute)) {
            // 时间段跨越零点
            if (curHour > sHour) {
                return true;
            }
            else if (curHour == sHour && curMinute >= sMinute) {
                return true;
            }

            if (curHour < eHour) {
                return true;
            }
            else if (curHour == eHour && curMinute <= eMinute) {
                return true;
            }
        }
        else if (sHour < eHour || (sHour == eHour && sMinute < eMinute)) {
            if ((curHour > sHour || (curHour == sHour && curMinute >= sMinute)) && (curHour < eHour || (curHour == eHour && curMinute <= eMinute))) {
                return true;
            }
        }
        else {
            new StringBuilder().append("shour =").append(sHour).toString();
        }

        return false;
    }

    /**
     * Beyond the check, this writes the chosen times into startTimeValue and endTime, e.g. wheels
     * 9 and 5 give "09:05".
     */
    private boolean isTimeRangeValid() {
        int strHour = startHourWheel.getCurrentItem();
        int strMinute = startMinuteWheel.getCurrentItem();
        int endHour = offHourWheel.getCurrentItem();
        int endMinute = offMinuteWheel.getCurrentItem();
        startTimeValue = formatTime(strHour, strMinute);
        endTime = formatTime(endHour, endMinute);

        if (strHour == endHour && strMinute == endMinute) {
            // 选择的时间范围不允许设置成同一时间
            return false;
        }
        return true;
    }

    /**
     * Pads one-digit values with a leading zero and replaces values of three or more digits with
     * "00", e.g. (7, 5) gives "07:05".
     */
    private static String formatTime(int hour, int minute) {
        String strHour = String.valueOf(hour);
        String strMinute = String.valueOf(minute);

        if (strHour.length() < 2) {
            strHour = "0" + strHour;
        }
        else if (strHour.length() > 2) {
            strHour = "00";
        }
        else {
            new StringBuilder().append("strHour = ").append(strHour).toString();
        }

        if (strMinute.length() < 2) {
            strMinute = "0" + strMinute;
        }
        else if (strMinute.length() > 2) {
            strMinute = "00";
        }
        else {
            new StringBuilder().append("strMinute = ").append(strMinute).toString();
        }
        return strHour + ":" + strMinute;
    }

    /**
     * Greys the time labels and locks the wheels when off, restores colour and scrolling when on;
     * the wheels keep their values either way.
     */
    void setTimeWheelsEnabled(boolean enabled) {
        if (enabled) {
            startTimeText.setTextColor(Color.parseColor("#d8000000"));
            offTimeText.setTextColor(Color.parseColor("#d8000000"));

            startHourWheel.setScrollEnable(true);
            startMinuteWheel.setScrollEnable(true);
            offHourWheel.setScrollEnable(true);
            offMinuteWheel.setScrollEnable(true);
        }
        else {
            startTimeText.setTextColor(Color.parseColor("#7a7a7a"));
            offTimeText.setTextColor(Color.parseColor("#7a7a7a"));
            startHourWheel.setScrollEnable(false);
            startMinuteWheel.setScrollEnable(false);
            offHourWheel.setScrollEnable(false);
            offMinuteWheel.setScrollEnable(false);
        }
    }

    /**
     * Confirming the in-period warning: the dialog is closed (errors thrown if its window is
     * already gone are only logged), the submit guard set again, and the save sent.
     */
    private DialogInterface.OnClickListener confirmSaveListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (null != dialog) {
                try {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException | WindowManager.BadTokenException illegal) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("dialog dismiss error"));
                }
            }
            submitting = true;
            saveEcoStatus();
        }
    };

    /**
     * Leaving with unsaved changes calls the base class's onBackPressed directly, which skips this
     * class's override so the prompt is not shown a second time.
     */
    private DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (null != dialog) {
                try {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException | WindowManager.BadTokenException illegal) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("dialog dismiss error"));
                }
            }
            WifiCloseTimeSettingActivity.super.onBackPressed();
        }
    };

    /**
     * Shared cancel button for the warning and the leave prompt; it only closes the dialog and
     * keeps the user on the screen.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (null != dialog) {
                try {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException | WindowManager.BadTokenException illegal) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("dialog dismiss error"));
                }
            }
        }
    };

    /**
     * A visible menu button means the screen differs from the saved values, so the user is asked
     * before leaving; otherwise Back behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (title != null && title.getMenuButton().getVisibility() == View.VISIBLE) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), negativeButtonClick, exitListener);
            showConfirmDialogBase();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Stops the time display started after a synchronized SNTP answer, if one was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerUtils != null) {
            timerUtils.onDestroy();
            timerUtils = null;
        }
    }
}
