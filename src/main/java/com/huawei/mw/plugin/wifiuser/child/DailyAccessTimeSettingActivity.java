/*
 * Lets the user view and edit, for one device, an allowed duration for each weekday, held in
 * seconds. initView binds the seven row layouts and labels and reads the device id from the
 * launching intent. initComplete attaches a DayTimeClickListener to each row, shows placeholder
 * values, then loads the stored schedule into the shared dailyTime. Tapping a row opens a
 * TimePickerDialog: confirming saves that one day, while its repeat entry opens a second dialog
 * whose checked days all receive the picked duration. Every save sends all seven days, and a
 * successful save sets isChanged so that going back returns result 10.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.dialog.TimePickerDialog;

/**
 * 子女上网时间性设置界面
 */
public class DailyAccessTimeSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * 周一控件
     */
    CheckBox mondayCheckBox;
    /**
     * 周二控件
     */
    CheckBox tuesdayCheckBox;
    /**
     * 周三控件
     */
    CheckBox wednesdayCheckBox;
    /**
     * 周四控件
     */
    CheckBox thursdayCheckBox;
    /**
     * 周五控件
     */
    CheckBox fridayCheckBox;
    /**
     * 周六控件
     */
    CheckBox saturdayCheckBox;
    /**
     * 周日控件
     */
    CheckBox sundayCheckBox;
    /**
     * Read from the launching intent in initView and then passed unchanged to every load request
     * and stored on every model that is sent, so all reads and writes name the same target. It
     * keeps the empty-string initial value only when getIntent returns null; getStringExtra
     * returns null when the extra is absent.
     */
    String device = "";
    /**
     * 周期对话框
     */
    AlertDialog dayDialog;
    /**
     * Title 控件
     */
    TextView titleTextView;
    /**
     * 周一时间布局
     */
    private LinearLayout mondayTimeLayout;
    /**
     * 周二时间布局
     */
    private LinearLayout tuesdayTimeLayout;
    /**
     * 周三时间布局
     */
    private LinearLayout wednesdayTimeLayout;
    /**
     * 周四时间布局
     */
    private LinearLayout thursdayTimeLayout;
    /**
     * 周五时间布局
     */
    private LinearLayout fridayTimeLayout;
    /**
     * 周六时间布局
     */
    private LinearLayout saturdayTimeLayout;
    /**
     * 周日时间布局
     */
    private LinearLayout sundayTimeLayout;
    /**
     * 周一控时间
     */
    private TextView mondayTimeText;
    /**
     * 周二时间
     */
    private TextView tuesdayTimeText;
    /**
     * 周三时间
     */
    private TextView wednesdayTimeText;
    /**
     * 周四时间
     */
    private TextView thursdayTimeText;
    /**
     * 周五时间
     */
    private TextView fridayTimeText;
    /**
     * 周六时间
     */
    private TextView saturdayTimeText;
    /**
     * 周日控时间
     */
    private TextView sundayTimeText;
    /**
     * 选择的天索引，从周一到周日
     */
    int selectedDayIndex = 0;
    /**
     * 每天的时间
     */
    ChildDailyAccessTimeModel.Daily dailyTime = new ChildDailyAccessTimeModel.Daily();
    /**
     * Becomes true only inside a successful save callback and is never reset to false, so one
     * successful save is enough for onBackPressed to report result 10. Failed saves and reloads
     * leave it as it was.
     */
    boolean isChanged;
    /**
     * Holds this activity, assigned first in initView; the save callbacks pass it to their failure
     * toast, while the load callbacks use DailyAccessTimeSettingActivity.this directly.
     */
    Context context;

    /**
     * 控件初始化
     */
    @Override
    public void initView() {
        // Assigned before anything else so that the failure toasts in the save callbacks always
        // have a context.
        context = this;
        // The layout must be set before the findViewById calls below; looking up views before this
        // would return null for every id.
        setContentView(R.layout.child_daily_access_time_setting_layout);
        // The seven row layouts become the tap targets that initComplete wires to
        // DayTimeClickListener, one listener per row.
        mondayTimeLayout = findViewById(R.id.ll_child_monday_time_layout);
        tuesdayTimeLayout = findViewById(R.id.ll_child_tuesday_time_layout);
        wednesdayTimeLayout = findViewById(R.id.ll_child_wednesday_time_layout);
        thursdayTimeLayout = findViewById(R.id.ll_child_thursday_time_layout);
        fridayTimeLayout = findViewById(R.id.ll_child_friday_time_layout);
        saturdayTimeLayout = findViewById(R.id.ll_child_saturday_time_layout);
        sundayTimeLayout = findViewById(R.id.ll_child_sunday_time_layout);
        // These labels get text only through updateTimeTexts, which uses them without null checks,
        // so every tv_ id looked up here must exist in the layout.
        mondayTimeText = findViewById(R.id.tv_monday_time);
        tuesdayTimeText = findViewById(R.id.tv_tuesday_time);
        wednesdayTimeText = findViewById(R.id.tv_wednesday_time);
        thursdayTimeText = findViewById(R.id.tv_thursday_time);
        fridayTimeText = findViewById(R.id.tv_friday_time);
        saturdayTimeText = findViewById(R.id.tv_saturday_time);
        sundayTimeText = findViewById(R.id.tv_sunday_time);

        // The device extra is read once here; the value is then reused for every request this
        // screen makes.
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one the starting screen uses to put the device extra; with a
            // different key this assigns null.
            device = intent.getStringExtra("device_intent_key");
        }
        // Records a "Start" event under the same key that each confirm handler later reports
        // "Save" under.
        ChildBiUtils.childBiEvent("start_allow_time_key", "Start");
    }

    /**
     * 设置控件监听事件
     */
    @Override
    public void initComplete() {
        // Each listener captures its own row's layout id, and DayTimeClickListener.onClick picks
        // the day index and the getter by comparing against that id, so passing a different id
        // would open the picker for another day.
        DayTimeClickListener mondayClickListener = new DayTimeClickListener(R.id.ll_child_monday_time_layout);
        // The null checks only skip wiring: a row missing from the layout stays untappable instead
        // of crashing.
        if (mondayTimeLayout != null) {
            mondayTimeLayout.setOnClickListener(mondayClickListener);
        }
        DayTimeClickListener tuesdayClickListener = new DayTimeClickListener(R.id.ll_child_tuesday_time_layout);
        if (tuesdayTimeLayout != null) {
            tuesdayTimeLayout.setOnClickListener(tuesdayClickListener);
        }
        DayTimeClickListener wednesdayClickListener = new DayTimeClickListener(R.id.ll_child_wednesday_time_layout);
        if (wednesdayTimeLayout != null) {
            wednesdayTimeLayout.setOnClickListener(wednesdayClickListener);
        }
        DayTimeClickListener thursdayClickListener = new DayTimeClickListener(R.id.ll_child_thursday_time_layout);
        if (thursdayTimeLayout != null) {
            thursdayTimeLayout.setOnClickListener(thursdayClickListener);
        }
        DayTimeClickListener fridayClickListener = new DayTimeClickListener(R.id.ll_child_friday_time_layout);
        if (fridayTimeLayout != null) {
            fridayTimeLayout.setOnClickListener(fridayClickListener);
        }
        DayTimeClickListener saturdayClickListener = new DayTimeClickListener(R.id.ll_child_saturday_time_layout);
        if (saturdayTimeLayout != null) {
            saturdayTimeLayout.setOnClickListener(saturdayClickListener);
        }
        DayTimeClickListener sundayClickListener = new DayTimeClickListener(R.id.ll_child_sunday_time_layout);
        if (sundayTimeLayout != null) {
            sundayTimeLayout.setOnClickListener(sundayClickListener);
        }
        // Placeholder values shown until the load answers, and kept if it fails: 90000 seconds is
        // 25 hours (90000 / 3600 = 25), which is at least 24, so formatDuration renders every day
        // with the no-limit string.
        dailyTime.setMonday(90000);
        dailyTime.setTuesday(90000);
        dailyTime.setWednesday(90000);
        dailyTime.setThursday(90000);
        dailyTime.setFriday(90000);
        dailyTime.setSaturday(90000);
        dailyTime.setSunday(90000);
        // Drawn now, before the asynchronous request, so the labels are filled even if the request
        // never succeeds.
        updateTimeTexts();
        // Asks for the stored schedule of this device; the callback replaces dailyTime as a whole
        // object rather than copying fields over the placeholders.
        HilinkEntitySender.sendChildDailyAccessTime(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Runs first on every path, success or failure.
                dismissLoadingDialog();
                // instanceof is false for null, so a null response, a response of another model
                // type and a nonzero errorCode all take this failure branch.
                if (!(baseEntityModel instanceof ChildDailyAccessTimeModel) || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("getDailyTimeInfo response is null"));
                    // On failure the placeholders stay in dailyTime and on screen; the toast is
                    // the user's only sign that the load failed.
                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                    return;
                }
                // getDaily can return null even when errorCode is 0, hence the check before it is
                // used.
                ChildDailyAccessTimeModel.Daily dailyTimeInfo = ((ChildDailyAccessTimeModel) baseEntityModel).getDaily();
                if (dailyTimeInfo != null) {
                    // From here on every edit mutates this loaded Daily instance, because the save
                    // handlers write through a local that points to dailyTime itself.
                    DailyAccessTimeSettingActivity.this.dailyTime = dailyTimeInfo;
                    updateTimeTexts();
                    return;
                }
                // A successful response without a Daily part is only logged; dailyTime and the
                // labels keep whatever they held before.
                FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("getDailyTimeInfo dailyTimeInfo is null"));
            }
        }, device);
    }

    /**
     * 隐藏悬浮提示，重新加载数据
     */
    @Override
    public void hideFloatHint() {
        // The parent's behaviour runs first; the schedule is then loaded again, so values kept in
        // memory after a failed save are replaced by whatever the load returns.
        super.hideFloatHint();
        // Same request and same callback as in initComplete; a change to how the response is
        // handled has to be made in both places to keep the two loads consistent.
        HilinkEntitySender.sendChildDailyAccessTime(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                dismissLoadingDialog();
                if (!(baseEntityModel instanceof ChildDailyAccessTimeModel) || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("getDailyTimeInfo response is null"));
                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                    return;
                }
                ChildDailyAccessTimeModel.Daily dailyTimeInfo = ((ChildDailyAccessTimeModel) baseEntityModel).getDaily();
                if (dailyTimeInfo != null) {
                    DailyAccessTimeSettingActivity.this.dailyTime = dailyTimeInfo;
                    updateTimeTexts();
                    return;
                }
                FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("getDailyTimeInfo dailyTimeInfo is null"));
            }
        }, device);
    }

    /**
     * Redraws all seven labels from dailyTime through formatDuration. Because the labels are used
     * without null checks, this must not run before initView has bound them; the load and save
     * callbacks call it after replacing or changing dailyTime.
     */
    final void updateTimeTexts() {
        mondayTimeText.setText(formatDuration(dailyTime.getMonday()));
        tuesdayTimeText.setText(formatDuration(dailyTime.getTuesday()));
        wednesdayTimeText.setText(formatDuration(dailyTime.getWednesday()));
        thursdayTimeText.setText(formatDuration(dailyTime.getThursday()));
        fridayTimeText.setText(formatDuration(dailyTime.getFriday()));
        saturdayTimeText.setText(formatDuration(dailyTime.getSaturday()));
        sundayTimeText.setText(formatDuration(dailyTime.getSunday()));
    }

    /**
     * Reports the fixed region code "ZH" to the base activity.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * 返回
     *
     * @param view 视图
     */
    @Override
    public void onBackClick(View view) {
        // Sends the toolbar back action through onBackPressed so that the result code logic covers
        // both ways of leaving the screen.
        onBackPressed();
    }

    /**
     * 点击后退按钮
     */
    @Override
    public void onBackPressed() {
        // Result 10 is set only after at least one successful save; otherwise no result is set
        // here.
        if (isChanged) {
            // Set before super.onBackPressed, because a result has to be in place before the
            // activity finishes for the caller to receive it.
            setResult(10);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Handles taps on the day rows of the repeat dialog, which registers this activity as
        // their click listener; each tap flips the matching checkbox.
        if (view == null) {
            return;
        }
        // Each rl_ row id maps to one cb_ checkbox; the checkbox fields are the ones assigned by
        // the most recently opened repeat dialog.
        int weekDayId = view.getId();
        if (weekDayId == R.id.rl_sunday) {
            // The checkbox fields stay null until a repeat dialog has been opened at least once,
            // so every toggle checks first.
            if (sundayCheckBox != null) {
                sundayCheckBox.setChecked(!sundayCheckBox.isChecked());
            }
        } else if (weekDayId == R.id.rl_monday) {
            if (mondayCheckBox != null) {
                mondayCheckBox.setChecked(!mondayCheckBox.isChecked());
            }
        } else if (weekDayId == R.id.rl_tuesday) {
            if (tuesdayCheckBox != null) {
                tuesdayCheckBox.setChecked(!tuesdayCheckBox.isChecked());
            }
        } else if (weekDayId == R.id.rl_wednesday) {
            if (wednesdayCheckBox != null) {
                wednesdayCheckBox.setChecked(!wednesdayCheckBox.isChecked());
            }
        } else if (weekDayId == R.id.rl_thursday) {
            if (thursdayCheckBox != null) {
                thursdayCheckBox.setChecked(!thursdayCheckBox.isChecked());
            }
        } else if (weekDayId == R.id.rl_friday) {
            if (fridayCheckBox != null) {
                fridayCheckBox.setChecked(!fridayCheckBox.isChecked());
            }
        } else if (weekDayId == R.id.rl_saturday) {
            if (saturdayCheckBox != null) {
                saturdayCheckBox.setChecked(!saturdayCheckBox.isChecked());
            }
        } else {
            // Any other view id is only logged at level 5 and changes nothing.
            FileLogger.writeLog(5, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onClick else"));
        }
    }

    /**
     * Opens the duration editor for one weekday row. flag holds the row layout id given at
     * construction, and onClick compares it with the seven row ids to choose the day. Each branch
     * sets selectedDayIndex (0 for Monday up to 6 for Sunday), seeds a TimePickerDialog with that
     * day's seconds and attaches two listeners: confirm saves one day, repeat opens the multi-day
     * picker. All branches write to the shared dailyTime and send the whole week.
     */
    public final class DayTimeClickListener implements View.OnClickListener {
        /**
         * The row layout id this listener was built for; it is final, so each listener always
         * opens the same day.
         */
        private final int flag;

        /**
         * Takes one of the seven ll_child_ row ids; an id that matches none of them makes onClick
         * do nothing.
         */
        public DayTimeClickListener(int id) {
            flag = id;
        }

        @Override
        public final void onClick(View view) {
            if (flag == R.id.ll_child_monday_time_layout) {
                // Index 0 is Monday. It is stored in the activity field because the nested
                // listeners run later and read it then; the field is shared by all rows, so they
                // see whatever index the most recent row tap set.
                selectedDayIndex = 0;
                // Comes from dailyTime, which holds the placeholders, the loaded values, or values
                // already changed by earlier edits.
                int mondayTime = dailyTime.getMonday();
                // 大于24小时算为24小时
                if (mondayTime > 86400) {
                    // Example: the 90000-second placeholder becomes 86400, so the picker never
                    // receives more than 86400 seconds; a stored 86400 passes unchanged, and
                    // smaller values such as 5400 are not touched.
                    mondayTime = 86400;
                }

                // The capped value only seeds the picker; dailyTime itself keeps the uncapped
                // value until a save overwrites it.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyAccessTimeSettingActivity.this, mondayTime);
                // Every day uses the same title text; only the repeat label below differs from row
                // to row.
                String title = getString(R.string.home_child_online_time_setting_allow);
                // titleView may be null, so the title is set only when the dialog exposes it.
                if (timePickerDialog.titleView != null) {
                    timePickerDialog.titleView.setText(title);
                }
                // Monday is the starting label and the switch below replaces it for indexes 1 to
                // 6. With selectedDayIndex just set to 0 no case matches, so Monday stays.
                String dayString = getString(R.string.IDS_plugin_parent_control_monday);
                switch (selectedDayIndex) {
                    case 1: // index = 1 tue
                        dayString = getString(R.string.IDS_plugin_parent_control_tuesday);
                        break;
                    case 2: // index = 2 wed
                        dayString = getString(R.string.IDS_plugin_parent_control_wednesday);
                        break;
                    case 3: // index = 3 thu
                        dayString = getString(R.string.IDS_plugin_parent_control_thuesday);
                        break;
                    case 4: // index = 4 fri
                        dayString = getString(R.string.IDS_plugin_parent_control_friday);
                        break;
                    case 5: // index = 5 sat
                        dayString = getString(R.string.IDS_plugin_parent_control_saturday);
                        break;
                    case 6: // index = 6 sun
                        dayString = getString(R.string.IDS_plugin_parent_control_sunday);
                        break;
                    default:
                        break;
                }
                // The repeat row is made visible and labeled with the tapped day only when both of
                // its views exist; otherwise it is left as TimePickerDialog set it up.
                if (timePickerDialog.repeatLayout != null && timePickerDialog.repeatView != null) {
                    timePickerDialog.repeatLayout.setVisibility(View.VISIBLE);
                    timePickerDialog.repeatView.setText(dayString);
                }

                // Receives the picked hour and minute as strings and opens a second dialog for
                // choosing which days get that duration. The strings are captured by the done
                // button below, so the duration is the one picked when repeat was pressed.
                timePickerDialog.repeatListener = new TimePickerDialog.RepeatListener() {
                    @Override
                    public void onRepeatClick(final String hour, final String minute) {
                        // Logs the picked strings before any check, so empty values show up in the
                        // log too.
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onRepeatClicked hour=",
                                hour, ",minute=", minute));
                        // A new AlertDialog is built on every repeat press and stored in
                        // dayDialog, replacing the reference to any earlier one; the cancel and
                        // done buttons dismiss whatever dayDialog refers to when they are clicked.
                        dayDialog = new AlertDialog.Builder(DailyAccessTimeSettingActivity.this, R.style.AlertDialogTheme)
                                .create();
                        // While the activity is finishing the dialog is not shown, but its content
                        // is still set up below.
                        if (!isFinishing()) {
                            dayDialog.show();
                        }
                        // Inflated with the application context and no parent; the result becomes
                        // the dialog's whole content.
                        View view = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
                        dayDialog.setContentView(view);
                        // Applies the shared picker-dialog window settings, using this activity
                        // for measurements.
                        DensityUtils.setPickerDialogAttributes(dayDialog.getWindow(),
                                DailyAccessTimeSettingActivity.this);
                        titleTextView = view.findViewById(R.id.custom_week_title);
                        // These assignments overwrite the activity's checkbox fields; that is how
                        // the activity-level onClick reaches the boxes of this particular dialog.
                        sundayCheckBox = view.findViewById(R.id.cb_sunday);
                        mondayCheckBox = view.findViewById(R.id.cb_monday);
                        tuesdayCheckBox = view.findViewById(R.id.cb_tuesday);
                        wednesdayCheckBox = view.findViewById(R.id.cb_wednesday);
                        thursdayCheckBox = view.findViewById(R.id.cb_thursday);
                        fridayCheckBox = view.findViewById(R.id.cb_friday);
                        saturdayCheckBox = view.findViewById(R.id.cb_saturday);
                        // Pre-checks only the tapped day; with index 0 the default branch checks
                        // Monday. The other boxes keep the state the layout gives them.
                        switch (selectedDayIndex) {
                            case 1: // index = tue
                                tuesdayCheckBox.setChecked(true);
                                break;
                            case 2:  // index = wed
                                wednesdayCheckBox.setChecked(true);
                                break;
                            case 3: // index = thu
                                thursdayCheckBox.setChecked(true);
                                break;
                            case 4: // index = fri
                                fridayCheckBox.setChecked(true);
                                break;
                            case 5: // index = sat
                                saturdayCheckBox.setChecked(true);
                                break;
                            case 6: // index = sun
                                sundayCheckBox.setChecked(true);
                                break;
                            default: // index = mon
                                mondayCheckBox.setChecked(true);
                                break;
                        }
                        // The same layout is used from every row, so the title is set here rather
                        // than depending on the row.
                        titleTextView.setText(R.string.IDS_plugin_parent_control_repeat);
                        // Row taps go to the activity's onClick, which flips the checkbox that
                        // belongs to the tapped row.
                        view.findViewById(R.id.rl_sunday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_monday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_tuesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_wednesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_thursday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_friday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_saturday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        // Cancel closes the dialog without sending anything and without touching
                        // dailyTime.
                        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dayDialog.dismiss();
                            }
                        });
                        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty hour or minute closes the dialog without a save and
                                // without a message.
                                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                                    dayDialog.dismiss();
                                    return;
                                }
                                // With no day checked, a hint toast is shown and the dialog
                                // closes; repeat has to be pressed again to make a new choice.
                                if (!mondayCheckBox.isChecked() && !tuesdayCheckBox.isChecked()
                                        && !wednesdayCheckBox.isChecked() && !thursdayCheckBox.isChecked()
                                        && !fridayCheckBox.isChecked() && !saturdayCheckBox.isChecked()
                                        && !sundayCheckBox.isChecked()) {
                                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this,
                                            R.string.IDS_plugin_parent_control_select_day_tips);
                                    dayDialog.dismiss();
                                    return;
                                }
                                // Seconds from the picked strings: hour "2" and minute "15" give 2
                                // * 3600 + 15 * 60 = 8100.
                                final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                        + CommonExtendUtil.parseInt(minute) * 60;
                                // 更新
                                final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                                // Every checked day gets the same duration and unchecked days keep
                                // their values. dailyTimeData is the same object as dailyTime, so
                                // these setters change dailyTime before the request is even sent.
                                if (mondayCheckBox.isChecked()) {
                                    dailyTimeData.setMonday(time);
                                }
                                if (tuesdayCheckBox.isChecked()) {
                                    dailyTimeData.setTuesday(time);
                                }
                                if (wednesdayCheckBox.isChecked()) {
                                    dailyTimeData.setWednesday(time);
                                }
                                if (thursdayCheckBox.isChecked()) {
                                    dailyTimeData.setThursday(time);
                                }
                                if (fridayCheckBox.isChecked()) {
                                    dailyTimeData.setFriday(time);
                                }
                                if (saturdayCheckBox.isChecked()) {
                                    dailyTimeData.setSaturday(time);
                                }
                                if (sundayCheckBox.isChecked()) {
                                    dailyTimeData.setSunday(time);
                                }
                                // A fresh model carries all seven days plus the device, so each
                                // request contains the whole week and not only the checked days.
                                ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                                model.setDaily(dailyTimeData);
                                model.setDevice(device);
                                // The loading dialog is dismissed first thing in the callback, on
                                // both success and failure.
                                showLoadingDialog();
                                HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        dismissLoadingDialog();
                                        // isFinishing is part of the failure test, so a response
                                        // that arrives while the activity is closing takes the
                                        // failure branch.
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                            FileLogger.writeLog(4, "DailyAccessTimeSettingActivity",
                                                    FileLogger.joinArgs("updateSelectDayDailyTime" + " " + "setChildDailyAccessTime failed"));
                                            ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                            // This assigns the same object, so after a failure the
                                            // edited values stay in memory and are redrawn as if
                                            // saved; only isChanged stays as it was.
                                            dailyTime = dailyTimeData;
                                            updateTimeTexts();
                                            return;
                                        }
                                        dailyTime = dailyTimeData;
                                        // Only this success path marks the screen as changed,
                                        // which makes the back press return result 10.
                                        isChanged = true;
                                        updateTimeTexts();
                                    }
                                });
                                // Closed right after sending, without waiting for the answer; the
                                // loading dialog covers the wait.
                                dayDialog.dismiss();
                            }
                        });
                    }
                };

                // Saves only the tapped day, chosen by selectedDayIndex as it stands when confirm
                // fires.
                timePickerDialog.confirmListener = new TimePickerDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onTimeChange hour=",
                                hour, ",minute=", minute));
                        // Empty strings end the handler without a request and without the "Save"
                        // event.
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                            return;
                        }
                        // Example: hour "0" and minute "45" give 0 + 45 * 60 = 2700 seconds, which
                        // formatDuration shows as 45 minutes.
                        final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                + CommonExtendUtil.parseInt(minute) * 60;
                        // 更新
                        final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                        // Writes into the shared object for the one selected day; an index outside
                        // 0 to 6 changes no day, but the request below is still sent.
                        switch (selectedDayIndex) {
                            case 0: // index = mon
                                dailyTimeData.setMonday(time);
                                break;
                            case 1: // index = tue
                                dailyTimeData.setTuesday(time);
                                break;
                            case 2: // index = wed
                                dailyTimeData.setWednesday(time);
                                break;
                            case 3: // index = thu
                                dailyTimeData.setThursday(time);
                                break;
                            case 4: // index = fri
                                dailyTimeData.setFriday(time);
                                break;
                            case 5: // index = sat
                                dailyTimeData.setSaturday(time);
                                break;
                            case 6: // index = sun
                                dailyTimeData.setSunday(time);
                                break;
                            default:
                                break;
                        }
                        // Same whole-week request as the repeat path, built after the single day
                        // has changed.
                        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                        model.setDaily(dailyTimeData);
                        model.setDevice(device);
                        showLoadingDialog();
                        HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // On failure the labels are not redrawn, while dailyTime already
                                // holds the edited value; the next call to updateTimeTexts shows
                                // it.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("setChildDailyAccessTime failed"));
                                    ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                    return;
                                }
                                // dailyTime already refers to dailyTimeData, so this assignment
                                // keeps the same object; what success adds is isChanged and the
                                // redraw.
                                dailyTime = dailyTimeData;
                                isChanged = true;
                                updateTimeTexts();
                            }
                        });
                        // Recorded right after the request is sent, before its outcome is known.
                        ChildBiUtils.childBiEvent("start_allow_time_key", "Save");
                    }
                };
                // While the activity is finishing the picker is not shown, so neither listener can
                // be triggered.
                if (!isFinishing()) {
                    timePickerDialog.show();
                }
            } else if (flag == R.id.ll_child_tuesday_time_layout) {
                // Index 1 is Tuesday; the repeat-label switch and the checkbox switch below both
                // key off this value.
                selectedDayIndex = 1;
                // Example: a stored 3600 is below the cap and reaches the picker unchanged.
                int tuesdayTime = dailyTime.getTuesday();
                // 大于24小时算为24小时
                if (tuesdayTime > 86400) {
                    // Only values above 86400 are clamped; for example 100000 becomes 86400.
                    tuesdayTime = 86400;
                }

                // Same construction as the other days, seeded with Tuesday's possibly capped
                // seconds.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyAccessTimeSettingActivity.this, tuesdayTime);
                String title = getString(R.string.home_child_online_time_setting_allow);
                if (timePickerDialog.titleView != null) {
                    timePickerDialog.titleView.setText(title);
                }
                String dayString = getString(R.string.IDS_plugin_parent_control_monday);
                // With index 1 the first case matches and the label becomes the Tuesday string.
                switch (selectedDayIndex) {
                    case 1: // index = 1 tue
                        dayString = getString(R.string.IDS_plugin_parent_control_tuesday);
                        break;
                    case 2: // index = 2 wed
                        dayString = getString(R.string.IDS_plugin_parent_control_wednesday);
                        break;
                    case 3: // index = 3 thu
                        dayString = getString(R.string.IDS_plugin_parent_control_thuesday);
                        break;
                    case 4: // index = 4 fri
                        dayString = getString(R.string.IDS_plugin_parent_control_friday);
                        break;
                    case 5: // index = 5 sat
                        dayString = getString(R.string.IDS_plugin_parent_control_saturday);
                        break;
                    case 6: // index = 6 sun
                        dayString = getString(R.string.IDS_plugin_parent_control_sunday);
                        break;
                    default:
                        break;
                }
                // Same two-view guard as for the other days; without both views no repeat label is
                // set.
                if (timePickerDialog.repeatLayout != null && timePickerDialog.repeatView != null) {
                    timePickerDialog.repeatLayout.setVisibility(View.VISIBLE);
                    timePickerDialog.repeatView.setText(dayString);
                }

                // Repeat flow for Tuesday: the picked strings are captured and applied later to
                // every day checked in the new dialog.
                timePickerDialog.repeatListener = new TimePickerDialog.RepeatListener() {
                    @Override
                    public void onRepeatClick(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onRepeatClicked hour=",
                                hour, ",minute=", minute));
                        // Each repeat press builds a fresh dialog; any earlier dialog object is no
                        // longer reachable through dayDialog.
                        dayDialog = new AlertDialog.Builder(DailyAccessTimeSettingActivity.this, R.style.AlertDialogTheme)
                                .create();
                        if (!isFinishing()) {
                            dayDialog.show();
                        }
                        // The layout is inflated on every press, so the checkboxes always start
                        // from the layout's own state plus the preselected day.
                        View view = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
                        dayDialog.setContentView(view);
                        DensityUtils.setPickerDialogAttributes(dayDialog.getWindow(), DailyAccessTimeSettingActivity.this);
                        titleTextView = view.findViewById(R.id.custom_week_title);
                        // Rebinding the fields here means the activity's onClick toggles this
                        // dialog's boxes from now on.
                        sundayCheckBox = view.findViewById(R.id.cb_sunday);
                        mondayCheckBox = view.findViewById(R.id.cb_monday);
                        tuesdayCheckBox = view.findViewById(R.id.cb_tuesday);
                        wednesdayCheckBox = view.findViewById(R.id.cb_wednesday);
                        thursdayCheckBox = view.findViewById(R.id.cb_thursday);
                        fridayCheckBox = view.findViewById(R.id.cb_friday);
                        saturdayCheckBox = view.findViewById(R.id.cb_saturday);
                        // Index 1 pre-checks the Tuesday box.
                        switch (selectedDayIndex) {
                            case 1: // index = tue
                                tuesdayCheckBox.setChecked(true);
                                break;
                            case 2:  // index = wed
                                wednesdayCheckBox.setChecked(true);
                                break;
                            case 3: // index = thu
                                thursdayCheckBox.setChecked(true);
                                break;
                            case 4: // index = fri
                                fridayCheckBox.setChecked(true);
                                break;
                            case 5: // index = sat
                                saturdayCheckBox.setChecked(true);
                                break;
                            case 6: // index = sun
                                sundayCheckBox.setChecked(true);
                                break;
                            default: // index = mon
                                mondayCheckBox.setChecked(true);
                                break;
                        }
                        titleTextView.setText(R.string.IDS_plugin_parent_control_repeat);
                        view.findViewById(R.id.rl_sunday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_monday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_tuesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_wednesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_thursday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_friday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_saturday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        // Cancel discards the picked values; nothing has been written to dailyTime
                        // at this point.
                        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dayDialog.dismiss();
                            }
                        });
                        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Missing hour or minute closes the dialog without writing
                                // anything.
                                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                                    dayDialog.dismiss();
                                    return;
                                }
                                // The seven boxes are read at the moment done is pressed, so
                                // toggles made through the activity's onClick are included.
                                if (!mondayCheckBox.isChecked() && !tuesdayCheckBox.isChecked()
                                        && !wednesdayCheckBox.isChecked() && !thursdayCheckBox.isChecked()
                                        && !fridayCheckBox.isChecked() && !saturdayCheckBox.isChecked()
                                        && !sundayCheckBox.isChecked()) {
                                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this,
                                            R.string.IDS_plugin_parent_control_select_day_tips);
                                    dayDialog.dismiss();
                                    return;
                                }
                                // Example: hour "10" and minute "0" give 36000 seconds, which
                                // formatDuration shows as 10 hours with no minute part.
                                final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                        + CommonExtendUtil.parseInt(minute) * 60;
                                // 更新
                                final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                                // Only checked days change; for example, checking Tuesday and
                                // Friday writes 36000 to those two and leaves the other five as
                                // they were.
                                if (mondayCheckBox.isChecked()) {
                                    dailyTimeData.setMonday(time);
                                }
                                if (tuesdayCheckBox.isChecked()) {
                                    dailyTimeData.setTuesday(time);
                                }
                                if (wednesdayCheckBox.isChecked()) {
                                    dailyTimeData.setWednesday(time);
                                }
                                if (thursdayCheckBox.isChecked()) {
                                    dailyTimeData.setThursday(time);
                                }
                                if (fridayCheckBox.isChecked()) {
                                    dailyTimeData.setFriday(time);
                                }
                                if (saturdayCheckBox.isChecked()) {
                                    dailyTimeData.setSaturday(time);
                                }
                                if (sundayCheckBox.isChecked()) {
                                    dailyTimeData.setSunday(time);
                                }
                                // The request carries every day, including those left unchecked,
                                // taken from the same shared object.
                                ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                                model.setDaily(dailyTimeData);
                                model.setDevice(device);
                                showLoadingDialog();
                                HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        dismissLoadingDialog();
                                        // A null response, a nonzero errorCode or a finishing
                                        // activity all lead to the failure toast.
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                            FileLogger.writeLog(4, "DailyAccessTimeSettingActivity",
                                                    FileLogger.joinArgs("updateSelectDayDailyTime" + " " + "setChildDailyAccessTime failed"));
                                            ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                            // Failure still keeps and redraws the edited values,
                                            // since the local and the field are the same object.
                                            dailyTime = dailyTimeData;
                                            updateTimeTexts();
                                            return;
                                        }
                                        // Success sets isChanged and redraws the labels from the
                                        // now-saved values.
                                        dailyTime = dailyTimeData;
                                        isChanged = true;
                                        updateTimeTexts();
                                    }
                                });
                                // The day dialog closes immediately after the request is sent; the
                                // answer arrives later in the callback.
                                dayDialog.dismiss();
                            }
                        });
                    }
                };

                // Confirm for Tuesday writes one day, with the index read when the listener runs.
                timePickerDialog.confirmListener = new TimePickerDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onTimeChange hour=",
                                hour, ",minute=", minute));
                        // An empty hour or minute skips both the request and the "Save" event.
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                            return;
                        }
                        // Example: hour "1" and minute "5" give 3600 + 300 = 3900 seconds.
                        final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                + CommonExtendUtil.parseInt(minute) * 60;
                        // 更新
                        final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                        // With index 1 only Tuesday is set; the other six days in the shared
                        // object keep their values.
                        switch (selectedDayIndex) {
                            case 0: // index = mon
                                dailyTimeData.setMonday(time);
                                break;
                            case 1: // index = tue
                                dailyTimeData.setTuesday(time);
                                break;
                            case 2: // index = wed
                                dailyTimeData.setWednesday(time);
                                break;
                            case 3: // index = thu
                                dailyTimeData.setThursday(time);
                                break;
                            case 4: // index = fri
                                dailyTimeData.setFriday(time);
                                break;
                            case 5: // index = sat
                                dailyTimeData.setSaturday(time);
                                break;
                            case 6: // index = sun
                                dailyTimeData.setSunday(time);
                                break;
                            default:
                                break;
                        }
                        // The model wraps the shared Daily object and the device id, the same as
                        // in the repeat path.
                        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                        model.setDaily(dailyTimeData);
                        model.setDevice(device);
                        showLoadingDialog();
                        HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // Same three-part failure test as the other handlers; on failure
                                // only the log and the toast run.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("setChildDailyAccessTime failed"));
                                    ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                    return;
                                }
                                // Success keeps the shared object, marks the screen changed and
                                // redraws all seven labels.
                                dailyTime = dailyTimeData;
                                isChanged = true;
                                updateTimeTexts();
                            }
                        });
                        // The event is logged even if the request later fails.
                        ChildBiUtils.childBiEvent("start_allow_time_key", "Save");
                    }
                };
                // While the activity is finishing the dialog is not shown.
                if (!isFinishing()) {
                    timePickerDialog.show();
                }
            } else if (flag == R.id.ll_child_wednesday_time_layout) {
                // Index 2 is Wednesday.
                selectedDayIndex = 2;
                // Example: the 90000-second placeholder is read here and then clamped to 86400
                // below.
                int wednesdayTime = dailyTime.getWednesday();
                // 大于24小时算为24小时
                if (wednesdayTime > 86400) {
                    // 90000 is above 86400, so the picker receives 86400; 86340 would pass through
                    // unchanged.
                    wednesdayTime = 86400;
                }

                // The picker is seeded with Wednesday's value after clamping.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyAccessTimeSettingActivity.this, wednesdayTime);
                String title = getString(R.string.home_child_online_time_setting_allow);
                if (timePickerDialog.titleView != null) {
                    timePickerDialog.titleView.setText(title);
                }
                // With index 2 the second case replaces the Monday label with the Wednesday
                // string.
                String dayString = getString(R.string.IDS_plugin_parent_control_monday);
                switch (selectedDayIndex) {
                    case 1: // index = 1 tue
                        dayString = getString(R.string.IDS_plugin_parent_control_tuesday);
                        break;
                    case 2: // index = 2 wed
                        dayString = getString(R.string.IDS_plugin_parent_control_wednesday);
                        break;
                    case 3: // index = 3 thu
                        dayString = getString(R.string.IDS_plugin_parent_control_thuesday);
                        break;
                    case 4: // index = 4 fri
                        dayString = getString(R.string.IDS_plugin_parent_control_friday);
                        break;
                    case 5: // index = 5 sat
                        dayString = getString(R.string.IDS_plugin_parent_control_saturday);
                        break;
                    case 6: // index = 6 sun
                        dayString = getString(R.string.IDS_plugin_parent_control_sunday);
                        break;
                    default:
                        break;
                }
                // Shows the repeat row with the Wednesday label only when both views are present.
                if (timePickerDialog.repeatLayout != null && timePickerDialog.repeatView != null) {
                    timePickerDialog.repeatLayout.setVisibility(View.VISIBLE);
                    timePickerDialog.repeatView.setText(dayString);
                }

                // Repeat flow for Wednesday; it matches the other rows except for how its save
                // callback orders the checks.
                timePickerDialog.repeatListener = new TimePickerDialog.RepeatListener() {
                    @Override
                    public void onRepeatClick(final String hour, final String minute) {

                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onRepeatClicked hour=",
                                hour, ",minute=", minute));
                        // The new dialog replaces the reference in dayDialog, which the button
                        // handlers below dismiss.
                        dayDialog = new AlertDialog.Builder(DailyAccessTimeSettingActivity.this, R.style.AlertDialogTheme)
                                .create();
                        // While the activity is finishing, the dialog is built but not shown.
                        if (!isFinishing()) {
                            dayDialog.show();
                        }
                        // A fresh inflation gives this dialog its own set of checkboxes.
                        View view = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
                        dayDialog.setContentView(view);
                        DensityUtils.setPickerDialogAttributes(dayDialog.getWindow(), DailyAccessTimeSettingActivity.this);
                        // Title and checkbox fields are rebound to this dialog's views.
                        titleTextView = view.findViewById(R.id.custom_week_title);
                        sundayCheckBox = view.findViewById(R.id.cb_sunday);
                        mondayCheckBox = view.findViewById(R.id.cb_monday);
                        tuesdayCheckBox = view.findViewById(R.id.cb_tuesday);
                        wednesdayCheckBox = view.findViewById(R.id.cb_wednesday);
                        thursdayCheckBox = view.findViewById(R.id.cb_thursday);
                        fridayCheckBox = view.findViewById(R.id.cb_friday);
                        saturdayCheckBox = view.findViewById(R.id.cb_saturday);
                        // Index 2 pre-checks the Wednesday box.
                        switch (selectedDayIndex) {
                            case 1: // index = tue
                                tuesdayCheckBox.setChecked(true);
                                break;
                            case 2:  // index = wed
                                wednesdayCheckBox.setChecked(true);
                                break;
                            case 3: // index = thu
                                thursdayCheckBox.setChecked(true);
                                break;
                            case 4: // index = fri
                                fridayCheckBox.setChecked(true);
                                break;
                            case 5: // index = sat
                                saturdayCheckBox.setChecked(true);
                                break;
                            case 6: // index = sun
                                sundayCheckBox.setChecked(true);
                                break;
                            default: // index = mon
                                mondayCheckBox.setChecked(true);
                                break;
                        }
                        titleTextView.setText(R.string.IDS_plugin_parent_control_repeat);
                        // Every row forwards to the activity's onClick, which flips the matching
                        // box.
                        view.findViewById(R.id.rl_sunday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_monday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_tuesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_wednesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_thursday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_friday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_saturday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        // Cancel closes the dialog and sends nothing.
                        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dayDialog.dismiss();
                            }
                        });
                        // Done validates the captured strings and the boxes, writes the checked
                        // days, sends the week and closes the dialog.
                        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty hour or minute closes the dialog without saving.
                                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                                    dayDialog.dismiss();
                                    return;
                                }
                                // No day checked shows the select-day hint and closes the dialog
                                // without saving.
                                if (!mondayCheckBox.isChecked() && !tuesdayCheckBox.isChecked()
                                        && !wednesdayCheckBox.isChecked() && !thursdayCheckBox.isChecked()
                                        && !fridayCheckBox.isChecked() && !saturdayCheckBox.isChecked()
                                        && !sundayCheckBox.isChecked()) {
                                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this,
                                            R.string.IDS_plugin_parent_control_select_day_tips);
                                    dayDialog.dismiss();
                                    return;
                                }
                                // Example: hour "23" and minute "59" give 82800 + 3540 = 86340
                                // seconds, shown as 23 hours 59 minutes.
                                final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                        + CommonExtendUtil.parseInt(minute) * 60;
                                // 更新
                                final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                                // The same duration goes into every checked day of the shared
                                // object.
                                if (mondayCheckBox.isChecked()) {
                                    dailyTimeData.setMonday(time);
                                }
                                if (tuesdayCheckBox.isChecked()) {
                                    dailyTimeData.setTuesday(time);
                                }
                                if (wednesdayCheckBox.isChecked()) {
                                    dailyTimeData.setWednesday(time);
                                }
                                if (thursdayCheckBox.isChecked()) {
                                    dailyTimeData.setThursday(time);
                                }
                                if (fridayCheckBox.isChecked()) {
                                    dailyTimeData.setFriday(time);
                                }
                                if (saturdayCheckBox.isChecked()) {
                                    dailyTimeData.setSaturday(time);
                                }
                                if (sundayCheckBox.isChecked()) {
                                    dailyTimeData.setSunday(time);
                                }
                                // The whole week is sent along with the device id.
                                ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                                model.setDaily(dailyTimeData);
                                model.setDevice(device);
                                showLoadingDialog();
                                // The callback tests the success case first but reaches the same
                                // outcomes as the other days' save callbacks.
                                HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        dismissLoadingDialog();
                                        // Negation of the usual failure test: a non-null response
                                        // with errorCode 0 while the activity is not finishing
                                        // counts as success.
                                        if (!(baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing())) {
                                            dailyTime = dailyTimeData;
                                            isChanged = true;
                                            updateTimeTexts();
                                            return;
                                        }
                                        // The failure path follows: log, toast, then keep and
                                        // redraw the values already written into the shared
                                        // object.
                                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs(
                                                "updateSelectDayDailyTime setChildDailyAccessTime failed"));
                                        ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                        // Same object as before, so the redraw shows the edited
                                        // values although the save failed; isChanged stays as it
                                        // was.
                                        dailyTime = dailyTimeData;
                                        updateTimeTexts();
                                    }
                                });
                                // Closed without waiting for the response.
                                dayDialog.dismiss();
                            }
                        });
                    }
                };

                // Confirm for Wednesday sets just that day in the shared object, then sends the
                // week.
                timePickerDialog.confirmListener = new TimePickerDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onTimeChange hour=",
                                hour, ",minute=", minute));
                        // An empty hour or minute ends the handler with nothing sent.
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                            return;
                        }
                        // Example: hour "0" and minute "0" give 0 seconds, which formatDuration
                        // shows as "0" plus the minute string.
                        final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                + CommonExtendUtil.parseInt(minute) * 60;
                        // 更新
                        final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                        // With index 2 only the Wednesday setter runs.
                        switch (selectedDayIndex) {
                            case 0: // index = mon
                                dailyTimeData.setMonday(time);
                                break;
                            case 1: // index = tue
                                dailyTimeData.setTuesday(time);
                                break;
                            case 2: // index = wed
                                dailyTimeData.setWednesday(time);
                                break;
                            case 3: // index = thu
                                dailyTimeData.setThursday(time);
                                break;
                            case 4: // index = fri
                                dailyTimeData.setFriday(time);
                                break;
                            case 5: // index = sat
                                dailyTimeData.setSaturday(time);
                                break;
                            case 6: // index = sun
                                dailyTimeData.setSunday(time);
                                break;
                            default:
                                break;
                        }
                        // Same request shape as every other save: the whole Daily object plus the
                        // device.
                        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                        model.setDaily(dailyTimeData);
                        model.setDevice(device);
                        showLoadingDialog();
                        HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // On failure the labels are not redrawn here, so they can lag
                                // behind dailyTime until the next redraw.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("setChildDailyAccessTime failed"));
                                    ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                    return;
                                }
                                // Success path: isChanged is set and all labels are redrawn.
                                dailyTime = dailyTimeData;
                                isChanged = true;
                                updateTimeTexts();
                            }
                        });
                        // The "Save" event is recorded whether or not the request succeeds.
                        ChildBiUtils.childBiEvent("start_allow_time_key", "Save");
                    }
                };
                // While the activity is finishing the picker stays hidden.
                if (!isFinishing()) {
                    timePickerDialog.show();
                }
            } else if (flag == R.id.ll_child_thursday_time_layout) {
                // Index 3 is Thursday.
                selectedDayIndex = 3;
                // Thursday's current seconds, before the 86400 cap.
                int thursdayTime = dailyTime.getThursday();
                // 大于24小时算为24小时
                if (thursdayTime > 86400) {
                    // Example: 90000 is clamped to 86400; 43200 would pass through as 12 hours.
                    thursdayTime = 86400;
                }

                // The picker is seeded with the capped Thursday value.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyAccessTimeSettingActivity.this, thursdayTime);
                String title = getString(R.string.home_child_online_time_setting_allow);
                if (timePickerDialog.titleView != null) {
                    timePickerDialog.titleView.setText(title);
                }
                // Starts from the Monday label and is replaced by the switch for any index from 1
                // to 6.
                String dayString = getString(R.string.IDS_plugin_parent_control_monday);
                switch (selectedDayIndex) {
                    case 1: // index = 1 tue
                        dayString = getString(R.string.IDS_plugin_parent_control_tuesday);
                        break;
                    case 2: // index = 2 wed
                        dayString = getString(R.string.IDS_plugin_parent_control_wednesday);
                        break;
                    // For index 3 the label comes from the IDS_plugin_parent_control_thuesday
                    // resource.
                    case 3: // index = 3 thu
                        dayString = getString(R.string.IDS_plugin_parent_control_thuesday);
                        break;
                    case 4: // index = 4 fri
                        dayString = getString(R.string.IDS_plugin_parent_control_friday);
                        break;
                    case 5: // index = 5 sat
                        dayString = getString(R.string.IDS_plugin_parent_control_saturday);
                        break;
                    case 6: // index = 6 sun
                        dayString = getString(R.string.IDS_plugin_parent_control_sunday);
                        break;
                    default:
                        break;
                }
                // The Thursday label is shown only when both repeat views exist.
                if (timePickerDialog.repeatLayout != null && timePickerDialog.repeatView != null) {
                    timePickerDialog.repeatLayout.setVisibility(View.VISIBLE);
                    timePickerDialog.repeatView.setText(dayString);
                }

                // Repeat flow for Thursday, same steps as the other rows.
                timePickerDialog.repeatListener = new TimePickerDialog.RepeatListener() {
                    @Override
                    public void onRepeatClick(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onRepeatClicked hour=",
                                hour, ",minute=", minute));
                        // dayDialog now refers to this newly built dialog.
                        dayDialog = new AlertDialog.Builder(DailyAccessTimeSettingActivity.this, R.style.AlertDialogTheme)
                                .create();
                        if (!isFinishing()) {
                            dayDialog.show();
                        }
                        // The fresh layout means no checkbox state carries over from an earlier
                        // repeat dialog.
                        View view = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
                        dayDialog.setContentView(view);
                        DensityUtils.setPickerDialogAttributes(dayDialog.getWindow(), DailyAccessTimeSettingActivity.this);
                        // The title and checkbox fields now point into this dialog's layout.
                        titleTextView = view.findViewById(R.id.custom_week_title);
                        sundayCheckBox = view.findViewById(R.id.cb_sunday);
                        mondayCheckBox = view.findViewById(R.id.cb_monday);
                        tuesdayCheckBox = view.findViewById(R.id.cb_tuesday);
                        wednesdayCheckBox = view.findViewById(R.id.cb_wednesday);
                        thursdayCheckBox = view.findViewById(R.id.cb_thursday);
                        fridayCheckBox = view.findViewById(R.id.cb_friday);
                        saturdayCheckBox = view.findViewById(R.id.cb_saturday);
                        // Index 3 pre-checks the Thursday box.
                        switch (selectedDayIndex) {
                            case 1: // index = tue
                                tuesdayCheckBox.setChecked(true);
                                break;
                            case 2:  // index = wed
                                wednesdayCheckBox.setChecked(true);
                                break;
                            case 3: // index = thu
                                thursdayCheckBox.setChecked(true);
                                break;
                            case 4: // index = fri
                                fridayCheckBox.setChecked(true);
                                break;
                            case 5: // index = sat
                                saturdayCheckBox.setChecked(true);
                                break;
                            case 6: // index = sun
                                sundayCheckBox.setChecked(true);
                                break;
                            default: // index = mon
                                mondayCheckBox.setChecked(true);
                                break;
                        }
                        titleTextView.setText(R.string.IDS_plugin_parent_control_repeat);
                        // The rows are wired to the activity's onClick, the only place that flips
                        // the boxes from a row tap.
                        view.findViewById(R.id.rl_sunday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_monday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_tuesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_wednesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_thursday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_friday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_saturday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        // Cancel only dismisses; dailyTime is untouched because nothing has been
                        // written yet.
                        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dayDialog.dismiss();
                            }
                        });
                        // Done applies the captured duration to the checked days and sends the
                        // week.
                        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty hour or minute closes the dialog with no write.
                                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                                    dayDialog.dismiss();
                                    return;
                                }
                                // With all seven boxes unchecked, the hint toast is shown and the
                                // dialog closes without a request.
                                if (!mondayCheckBox.isChecked() && !tuesdayCheckBox.isChecked()
                                        && !wednesdayCheckBox.isChecked() && !thursdayCheckBox.isChecked()
                                        && !fridayCheckBox.isChecked() && !saturdayCheckBox.isChecked()
                                        && !sundayCheckBox.isChecked()) {
                                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this,
                                            R.string.IDS_plugin_parent_control_select_day_tips);
                                    dayDialog.dismiss();
                                    return;
                                }
                                // Example: hour "1" and minute "30" give 3600 + 1800 = 5400
                                // seconds.
                                final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                        + CommonExtendUtil.parseInt(minute) * 60;
                                // 更新
                                final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                                // Checked days receive 5400 in this example; the rest keep their
                                // current values.
                                if (mondayCheckBox.isChecked()) {
                                    dailyTimeData.setMonday(time);
                                }
                                if (tuesdayCheckBox.isChecked()) {
                                    dailyTimeData.setTuesday(time);
                                }
                                if (wednesdayCheckBox.isChecked()) {
                                    dailyTimeData.setWednesday(time);
                                }
                                if (thursdayCheckBox.isChecked()) {
                                    dailyTimeData.setThursday(time);
                                }
                                if (fridayCheckBox.isChecked()) {
                                    dailyTimeData.setFriday(time);
                                }
                                if (saturdayCheckBox.isChecked()) {
                                    dailyTimeData.setSaturday(time);
                                }
                                if (sundayCheckBox.isChecked()) {
                                    dailyTimeData.setSunday(time);
                                }
                                // The model is built after the setters, so it carries the edited
                                // week.
                                ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                                model.setDaily(dailyTimeData);
                                model.setDevice(device);
                                showLoadingDialog();
                                HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        dismissLoadingDialog();
                                        // Failure covers a null response, a nonzero errorCode and
                                        // a finishing activity alike.
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                            FileLogger.writeLog(4, "DailyAccessTimeSettingActivity",
                                                    FileLogger.joinArgs("updateSelectDayDailyTime" + " " + "setChildDailyAccessTime failed"));
                                            ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                            // The edited values stay in memory and on screen after
                                            // the failure.
                                            dailyTime = dailyTimeData;
                                            updateTimeTexts();
                                            return;
                                        }
                                        dailyTime = dailyTimeData;
                                        isChanged = true;
                                        updateTimeTexts();
                                    }
                                });
                                // The dialog closes at once; the loading dialog stays until the
                                // callback dismisses it.
                                dayDialog.dismiss();
                            }
                        });
                    }
                };

                // Confirm for Thursday changes only index 3 in the shared object.
                timePickerDialog.confirmListener = new TimePickerDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onTimeChange hour=",
                                hour, ",minute=", minute));
                        // An empty hour or minute returns before any write or event.
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                            return;
                        }
                        // Example: hour "8" and minute "0" give 28800 seconds, shown as 8 hours
                        // only.
                        final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                + CommonExtendUtil.parseInt(minute) * 60;
                        // 更新
                        final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                        // Index 3 selects the Thursday setter; an unexpected index writes no day.
                        switch (selectedDayIndex) {
                            case 0: // index = mon
                                dailyTimeData.setMonday(time);
                                break;
                            case 1: // index = tue
                                dailyTimeData.setTuesday(time);
                                break;
                            case 2: // index = wed
                                dailyTimeData.setWednesday(time);
                                break;
                            case 3: // index = thu
                                dailyTimeData.setThursday(time);
                                break;
                            case 4: // index = fri
                                dailyTimeData.setFriday(time);
                                break;
                            case 5: // index = sat
                                dailyTimeData.setSaturday(time);
                                break;
                            case 6: // index = sun
                                dailyTimeData.setSunday(time);
                                break;
                            default:
                                break;
                        }
                        // Whole-week model, same as the repeat path.
                        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                        model.setDaily(dailyTimeData);
                        model.setDevice(device);
                        showLoadingDialog();
                        HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // On failure only the log and toast run; isChanged and the labels
                                // are left as they were.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("setChildDailyAccessTime failed"));
                                    ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                    return;
                                }
                                // Success marks the screen changed and redraws.
                                dailyTime = dailyTimeData;
                                isChanged = true;
                                updateTimeTexts();
                            }
                        });
                        // Logged right after sending, before the outcome is known.
                        ChildBiUtils.childBiEvent("start_allow_time_key", "Save");
                    }
                };
                // While the activity is finishing the picker is not shown.
                if (!isFinishing()) {
                    timePickerDialog.show();
                }
            } else if (flag == R.id.ll_child_friday_time_layout) {
                // Index 4 is Friday.
                selectedDayIndex = 4;
                // Friday's stored seconds, which may exceed a day.
                int fridayTime = dailyTime.getFriday();
                // 大于24小时算为24小时
                if (fridayTime > 86400) {
                    // Values above 86400 are clamped; 86401 becomes 86400 and 86400 stays.
                    fridayTime = 86400;
                }

                // The picker receives Friday's capped value.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyAccessTimeSettingActivity.this, fridayTime);
                String title = getString(R.string.home_child_online_time_setting_allow);
                if (timePickerDialog.titleView != null) {
                    timePickerDialog.titleView.setText(title);
                }
                // The switch turns the Monday default into the Friday string for index 4.
                String dayString = getString(R.string.IDS_plugin_parent_control_monday);
                switch (selectedDayIndex) {
                    case 1: // index = 1 tue
                        dayString = getString(R.string.IDS_plugin_parent_control_tuesday);
                        break;
                    case 2: // index = 2 wed
                        dayString = getString(R.string.IDS_plugin_parent_control_wednesday);
                        break;
                    case 3: // index = 3 thu
                        dayString = getString(R.string.IDS_plugin_parent_control_thuesday);
                        break;
                    case 4: // index = 4 fri
                        dayString = getString(R.string.IDS_plugin_parent_control_friday);
                        break;
                    case 5: // index = 5 sat
                        dayString = getString(R.string.IDS_plugin_parent_control_saturday);
                        break;
                    case 6: // index = 6 sun
                        dayString = getString(R.string.IDS_plugin_parent_control_sunday);
                        break;
                    default:
                        break;
                }
                // Repeat row shown with the Friday label only if both views exist.
                if (timePickerDialog.repeatLayout != null && timePickerDialog.repeatView != null) {
                    timePickerDialog.repeatLayout.setVisibility(View.VISIBLE);
                    timePickerDialog.repeatView.setText(dayString);
                }

                // Repeat flow for Friday; the strings passed in here decide the duration for every
                // checked day.
                timePickerDialog.repeatListener = new TimePickerDialog.RepeatListener() {
                    @Override
                    public void onRepeatClick(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onRepeatClicked hour=",
                                hour, ",minute=", minute));
                        // A new dialog object is created and stored on each press.
                        dayDialog = new AlertDialog.Builder(DailyAccessTimeSettingActivity.this, R.style.AlertDialogTheme)
                                .create();
                        if (!isFinishing()) {
                            dayDialog.show();
                        }
                        // Fresh layout, so the boxes begin from the layout's state plus the
                        // preselection below.
                        View view = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
                        dayDialog.setContentView(view);
                        DensityUtils.setPickerDialogAttributes(dayDialog.getWindow(), DailyAccessTimeSettingActivity.this);
                        titleTextView = view.findViewById(R.id.custom_week_title);
                        // Rebinding the checkbox fields routes the activity's onClick to this
                        // dialog.
                        sundayCheckBox = view.findViewById(R.id.cb_sunday);
                        mondayCheckBox = view.findViewById(R.id.cb_monday);
                        tuesdayCheckBox = view.findViewById(R.id.cb_tuesday);
                        wednesdayCheckBox = view.findViewById(R.id.cb_wednesday);
                        thursdayCheckBox = view.findViewById(R.id.cb_thursday);
                        fridayCheckBox = view.findViewById(R.id.cb_friday);
                        saturdayCheckBox = view.findViewById(R.id.cb_saturday);
                        // Index 4 pre-checks the Friday box.
                        switch (selectedDayIndex) {
                            case 1: // index = tue
                                tuesdayCheckBox.setChecked(true);
                                break;
                            case 2:  // index = wed
                                wednesdayCheckBox.setChecked(true);
                                break;
                            case 3: // index = thu
                                thursdayCheckBox.setChecked(true);
                                break;
                            case 4: // index = fri
                                fridayCheckBox.setChecked(true);
                                break;
                            case 5: // index = sat
                                saturdayCheckBox.setChecked(true);
                                break;
                            case 6: // index = sun
                                sundayCheckBox.setChecked(true);
                                break;
                            default: // index = mon
                                mondayCheckBox.setChecked(true);
                                break;
                        }
                        titleTextView.setText(R.string.IDS_plugin_parent_control_repeat);
                        // Row taps toggle boxes through the activity's onClick.
                        view.findViewById(R.id.rl_sunday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_monday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_tuesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_wednesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_thursday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_friday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_saturday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        // Cancel sends nothing.
                        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dayDialog.dismiss();
                            }
                        });
                        // Done handler: check the inputs, write the checked days, send the week,
                        // close the dialog.
                        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty hour or minute closes the dialog without saving.
                                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                                    dayDialog.dismiss();
                                    return;
                                }
                                // No box checked means no write; the hint toast explains why the
                                // dialog closed.
                                if (!mondayCheckBox.isChecked() && !tuesdayCheckBox.isChecked()
                                        && !wednesdayCheckBox.isChecked() && !thursdayCheckBox.isChecked()
                                        && !fridayCheckBox.isChecked() && !saturdayCheckBox.isChecked()
                                        && !sundayCheckBox.isChecked()) {
                                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this,
                                            R.string.IDS_plugin_parent_control_select_day_tips);
                                    dayDialog.dismiss();
                                    return;
                                }
                                // Example: hour "1" and minute "5" give 3600 + 300 = 3900 seconds,
                                // shown as 1 hour 5 minutes.
                                final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                        + CommonExtendUtil.parseInt(minute) * 60;
                                // 更新
                                final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                                // The checked days get the same seconds in the shared object.
                                if (mondayCheckBox.isChecked()) {
                                    dailyTimeData.setMonday(time);
                                }
                                if (tuesdayCheckBox.isChecked()) {
                                    dailyTimeData.setTuesday(time);
                                }
                                if (wednesdayCheckBox.isChecked()) {
                                    dailyTimeData.setWednesday(time);
                                }
                                if (thursdayCheckBox.isChecked()) {
                                    dailyTimeData.setThursday(time);
                                }
                                if (fridayCheckBox.isChecked()) {
                                    dailyTimeData.setFriday(time);
                                }
                                if (saturdayCheckBox.isChecked()) {
                                    dailyTimeData.setSaturday(time);
                                }
                                if (sundayCheckBox.isChecked()) {
                                    dailyTimeData.setSunday(time);
                                }
                                // The model carries all seven days and the device.
                                ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                                model.setDaily(dailyTimeData);
                                model.setDevice(device);
                                // The loading dialog covers the wait and is dismissed in the
                                // callback.
                                showLoadingDialog();
                                HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        dismissLoadingDialog();
                                        // The usual failure test: null, nonzero errorCode, or a
                                        // finishing activity.
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                            FileLogger.writeLog(4, "DailyAccessTimeSettingActivity",
                                                    FileLogger.joinArgs("updateSelectDayDailyTime" + " " + "setChildDailyAccessTime failed"));
                                            ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                            // Edited values remain in the shared object and are
                                            // redrawn even though the save failed.
                                            dailyTime = dailyTimeData;
                                            updateTimeTexts();
                                            return;
                                        }
                                        dailyTime = dailyTimeData;
                                        isChanged = true;
                                        updateTimeTexts();
                                    }
                                });
                                // Closed right after sending.
                                dayDialog.dismiss();
                            }
                        });
                    }
                };

                // Confirm for Friday changes index 4 only.
                timePickerDialog.confirmListener = new TimePickerDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onTimeChange hour=",
                                hour, ",minute=", minute));
                        // An empty hour or minute means no request.
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                            return;
                        }
                        // Example: hour "3" and minute "20" give 10800 + 1200 = 12000 seconds.
                        final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                + CommonExtendUtil.parseInt(minute) * 60;
                        // 更新
                        final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                        // Only the Friday setter runs for index 4.
                        switch (selectedDayIndex) {
                            case 0: // index = mon
                                dailyTimeData.setMonday(time);
                                break;
                            case 1: // index = tue
                                dailyTimeData.setTuesday(time);
                                break;
                            case 2: // index = wed
                                dailyTimeData.setWednesday(time);
                                break;
                            case 3: // index = thu
                                dailyTimeData.setThursday(time);
                                break;
                            case 4: // index = fri
                                dailyTimeData.setFriday(time);
                                break;
                            case 5: // index = sat
                                dailyTimeData.setSaturday(time);
                                break;
                            case 6: // index = sun
                                dailyTimeData.setSunday(time);
                                break;
                            default:
                                break;
                        }
                        // Same whole-week request.
                        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                        model.setDaily(dailyTimeData);
                        model.setDevice(device);
                        showLoadingDialog();
                        HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // On failure the labels are not refreshed here.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("setChildDailyAccessTime failed"));
                                    ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                    return;
                                }
                                // Success sets isChanged and redraws the labels.
                                dailyTime = dailyTimeData;
                                isChanged = true;
                                updateTimeTexts();
                            }
                        });
                        // "Save" is logged whatever the outcome.
                        ChildBiUtils.childBiEvent("start_allow_time_key", "Save");
                    }
                };
                // While the activity is finishing the picker stays hidden.
                if (!isFinishing()) {
                    timePickerDialog.show();
                }
            } else if (flag == R.id.ll_child_saturday_time_layout) {
                // Index 5 is Saturday.
                selectedDayIndex = 5;
                // Saturday's stored seconds, taken from the shared object.
                int saturdayTime = dailyTime.getSaturday();
                // 大于24小时算为24小时
                if (saturdayTime > 86400) {
                    // Example: a stored 100000 is clamped to 86400 before it reaches the picker.
                    saturdayTime = 86400;
                }

                // The picker is seeded with the capped Saturday value.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyAccessTimeSettingActivity.this, saturdayTime);
                String title = getString(R.string.home_child_online_time_setting_allow);
                if (timePickerDialog.titleView != null) {
                    timePickerDialog.titleView.setText(title);
                }
                // For index 5 the switch yields the Saturday string.
                String dayString = getString(R.string.IDS_plugin_parent_control_monday);
                switch (selectedDayIndex) {
                    case 1: // index = 1 tue
                        dayString = getString(R.string.IDS_plugin_parent_control_tuesday);
                        break;
                    case 2: // index = 2 wed
                        dayString = getString(R.string.IDS_plugin_parent_control_wednesday);
                        break;
                    case 3: // index = 3 thu
                        dayString = getString(R.string.IDS_plugin_parent_control_thuesday);
                        break;
                    case 4: // index = 4 fri
                        dayString = getString(R.string.IDS_plugin_parent_control_friday);
                        break;
                    case 5: // index = 5 sat
                        dayString = getString(R.string.IDS_plugin_parent_control_saturday);
                        break;
                    case 6: // index = 6 sun
                        dayString = getString(R.string.IDS_plugin_parent_control_sunday);
                        break;
                    default:
                        break;
                }
                // The Saturday label is set only when both repeat views are present.
                if (timePickerDialog.repeatLayout != null && timePickerDialog.repeatView != null) {
                    timePickerDialog.repeatLayout.setVisibility(View.VISIBLE);
                    timePickerDialog.repeatView.setText(dayString);
                }

                // Repeat flow for Saturday, matching the other rows.
                timePickerDialog.repeatListener = new TimePickerDialog.RepeatListener() {
                    @Override
                    public void onRepeatClick(final String hour, final String minute) {

                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onRepeatClicked hour=",
                                hour, ",minute=", minute));
                        // dayDialog is replaced with this press's new dialog.
                        dayDialog = new AlertDialog.Builder(DailyAccessTimeSettingActivity.this, R.style.AlertDialogTheme)
                                .create();
                        if (!isFinishing()) {
                            dayDialog.show();
                        }
                        // Each inflation creates new checkbox views, so the fields below always
                        // point at this dialog.
                        View view = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
                        dayDialog.setContentView(view);
                        DensityUtils.setPickerDialogAttributes(dayDialog.getWindow(), DailyAccessTimeSettingActivity.this);
                        titleTextView = view.findViewById(R.id.custom_week_title);
                        // After this the activity's onClick toggles this dialog's boxes.
                        sundayCheckBox = view.findViewById(R.id.cb_sunday);
                        mondayCheckBox = view.findViewById(R.id.cb_monday);
                        tuesdayCheckBox = view.findViewById(R.id.cb_tuesday);
                        wednesdayCheckBox = view.findViewById(R.id.cb_wednesday);
                        thursdayCheckBox = view.findViewById(R.id.cb_thursday);
                        fridayCheckBox = view.findViewById(R.id.cb_friday);
                        saturdayCheckBox = view.findViewById(R.id.cb_saturday);
                        // Index 5 pre-checks the Saturday box.
                        switch (selectedDayIndex) {
                            case 1: // index = tue
                                tuesdayCheckBox.setChecked(true);
                                break;
                            case 2:  // index = wed
                                wednesdayCheckBox.setChecked(true);
                                break;
                            case 3: // index = thu
                                thursdayCheckBox.setChecked(true);
                                break;
                            case 4: // index = fri
                                fridayCheckBox.setChecked(true);
                                break;
                            case 5: // index = sat
                                saturdayCheckBox.setChecked(true);
                                break;
                            case 6: // index = sun
                                sundayCheckBox.setChecked(true);
                                break;
                            default: // index = mon
                                mondayCheckBox.setChecked(true);
                                break;
                        }
                        titleTextView.setText(R.string.IDS_plugin_parent_control_repeat);
                        // Each row forwards its tap to the activity's onClick.
                        view.findViewById(R.id.rl_sunday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_monday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_tuesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_wednesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_thursday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_friday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_saturday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        // Cancel closes the dialog with no write.
                        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dayDialog.dismiss();
                            }
                        });
                        // Done applies the captured strings to the checked days.
                        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty hour or minute closes the dialog without a save.
                                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                                    dayDialog.dismiss();
                                    return;
                                }
                                // All seven unchecked shows the hint and closes the dialog with
                                // nothing sent.
                                if (!mondayCheckBox.isChecked() && !tuesdayCheckBox.isChecked()
                                        && !wednesdayCheckBox.isChecked() && !thursdayCheckBox.isChecked()
                                        && !fridayCheckBox.isChecked() && !saturdayCheckBox.isChecked()
                                        && !sundayCheckBox.isChecked()) {
                                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this,
                                            R.string.IDS_plugin_parent_control_select_day_tips);
                                    dayDialog.dismiss();
                                    return;
                                }
                                // Example: if the picker passes "24" and "0", this gives 86400
                                // seconds, which formatDuration renders as the no-limit string.
                                final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                        + CommonExtendUtil.parseInt(minute) * 60;
                                // 更新
                                final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                                // The checked days get the computed seconds; unchecked days keep
                                // their values.
                                if (mondayCheckBox.isChecked()) {
                                    dailyTimeData.setMonday(time);
                                }
                                if (tuesdayCheckBox.isChecked()) {
                                    dailyTimeData.setTuesday(time);
                                }
                                if (wednesdayCheckBox.isChecked()) {
                                    dailyTimeData.setWednesday(time);
                                }
                                if (thursdayCheckBox.isChecked()) {
                                    dailyTimeData.setThursday(time);
                                }
                                if (fridayCheckBox.isChecked()) {
                                    dailyTimeData.setFriday(time);
                                }
                                if (saturdayCheckBox.isChecked()) {
                                    dailyTimeData.setSaturday(time);
                                }
                                if (sundayCheckBox.isChecked()) {
                                    dailyTimeData.setSunday(time);
                                }
                                // The model carries the edited shared object and the device.
                                ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                                model.setDaily(dailyTimeData);
                                model.setDevice(device);
                                showLoadingDialog();
                                // Sent asynchronously; the outcome is handled in the callback
                                // below.
                                HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        dismissLoadingDialog();
                                        // A null response, a nonzero errorCode or a finishing
                                        // activity counts as failure.
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                            FileLogger.writeLog(4, "DailyAccessTimeSettingActivity",
                                                    FileLogger.joinArgs("updateSelectDayDailyTime" + " " + "setChildDailyAccessTime failed"));
                                            ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                            // On failure the edits are kept and redrawn, without
                                            // setting isChanged.
                                            dailyTime = dailyTimeData;
                                            updateTimeTexts();
                                            return;
                                        }
                                        dailyTime = dailyTimeData;
                                        isChanged = true;
                                        updateTimeTexts();
                                    }
                                });
                                // The day dialog closes immediately after sending.
                                dayDialog.dismiss();
                            }
                        });
                    }
                };

                // Confirm for Saturday writes only index 5.
                timePickerDialog.confirmListener = new TimePickerDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onTimeChange hour=",
                                hour, ",minute=", minute));
                        // An empty hour or minute means no write and no request.
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                            return;
                        }
                        // Example: hour "4" and minute "0" give 14400 seconds, shown as 4 hours.
                        final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                + CommonExtendUtil.parseInt(minute) * 60;
                        // 更新
                        final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                        // Index 5 runs the Saturday setter alone.
                        switch (selectedDayIndex) {
                            case 0: // index = mon
                                dailyTimeData.setMonday(time);
                                break;
                            case 1: // index = tue
                                dailyTimeData.setTuesday(time);
                                break;
                            case 2: // index = wed
                                dailyTimeData.setWednesday(time);
                                break;
                            case 3: // index = thu
                                dailyTimeData.setThursday(time);
                                break;
                            case 4: // index = fri
                                dailyTimeData.setFriday(time);
                                break;
                            case 5: // index = sat
                                dailyTimeData.setSaturday(time);
                                break;
                            case 6: // index = sun
                                dailyTimeData.setSunday(time);
                                break;
                            default:
                                break;
                        }
                        // Whole-week model built from the shared object.
                        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                        model.setDaily(dailyTimeData);
                        model.setDevice(device);
                        showLoadingDialog();
                        HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // On failure only the log and toast run.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("setChildDailyAccessTime failed"));
                                    ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                    return;
                                }
                                // Success marks the screen changed and redraws every label.
                                dailyTime = dailyTimeData;
                                isChanged = true;
                                updateTimeTexts();
                            }
                        });
                        // Logged right after sending.
                        ChildBiUtils.childBiEvent("start_allow_time_key", "Save");
                    }
                };
                // While the activity is finishing the picker is not shown.
                if (!isFinishing()) {
                    timePickerDialog.show();
                }
            } else if (flag == R.id.ll_child_sunday_time_layout) {
                // Index 6 is Sunday, the last day in this class's order, which starts on Monday.
                selectedDayIndex = 6;
                // Sunday's stored seconds from the shared object.
                int sundayTime = dailyTime.getSunday();
                // 大于24小时算为24小时
                if (sundayTime > 86400) {
                    // Values above 86400 are clamped; the 90000 placeholder becomes 86400.
                    sundayTime = 86400;
                }

                // The picker receives Sunday's capped value.
                TimePickerDialog timePickerDialog = new TimePickerDialog(DailyAccessTimeSettingActivity.this, sundayTime);
                String title = getString(R.string.home_child_online_time_setting_allow);
                if (timePickerDialog.titleView != null) {
                    timePickerDialog.titleView.setText(title);
                }
                // The Monday string is only the starting value; index 6 replaces it.
                String dayString = getString(R.string.IDS_plugin_parent_control_monday);
                switch (selectedDayIndex) {
                    case 1: // index = 1 tue
                        dayString = getString(R.string.IDS_plugin_parent_control_tuesday);
                        break;
                    case 2: // index = 2 wed
                        dayString = getString(R.string.IDS_plugin_parent_control_wednesday);
                        break;
                    case 3: // index = 3 thu
                        dayString = getString(R.string.IDS_plugin_parent_control_thuesday);
                        break;
                    case 4: // index = 4 fri
                        dayString = getString(R.string.IDS_plugin_parent_control_friday);
                        break;
                    case 5: // index = 5 sat
                        dayString = getString(R.string.IDS_plugin_parent_control_saturday);
                        break;
                    // For index 6 the label becomes the Sunday string.
                    case 6: // index = 6 sun
                        dayString = getString(R.string.IDS_plugin_parent_control_sunday);
                        break;
                    default:
                        break;
                }
                // The repeat row shows Sunday only when both views exist.
                if (timePickerDialog.repeatLayout != null && timePickerDialog.repeatView != null) {
                    timePickerDialog.repeatLayout.setVisibility(View.VISIBLE);
                    timePickerDialog.repeatView.setText(dayString);
                }

                // Repeat flow for Sunday, with the same steps as the other rows.
                timePickerDialog.repeatListener = new TimePickerDialog.RepeatListener() {
                    @Override
                    public void onRepeatClick(final String hour, final String minute) {

                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onRepeatClicked hour=",
                                hour, ",minute=", minute));
                        // A new dialog replaces the one dayDialog referred to before.
                        dayDialog = new AlertDialog.Builder(DailyAccessTimeSettingActivity.this, R.style.AlertDialogTheme)
                                .create();
                        if (!isFinishing()) {
                            dayDialog.show();
                        }
                        // A fresh layout, so the earlier checkbox state is not reused.
                        View view = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
                        dayDialog.setContentView(view);
                        DensityUtils.setPickerDialogAttributes(dayDialog.getWindow(), DailyAccessTimeSettingActivity.this);
                        titleTextView = view.findViewById(R.id.custom_week_title);
                        // Sunday's box is bound first here, but all seven fields are rebound
                        // before any of them is used.
                        sundayCheckBox = view.findViewById(R.id.cb_sunday);
                        mondayCheckBox = view.findViewById(R.id.cb_monday);
                        tuesdayCheckBox = view.findViewById(R.id.cb_tuesday);
                        wednesdayCheckBox = view.findViewById(R.id.cb_wednesday);
                        thursdayCheckBox = view.findViewById(R.id.cb_thursday);
                        fridayCheckBox = view.findViewById(R.id.cb_friday);
                        saturdayCheckBox = view.findViewById(R.id.cb_saturday);
                        // Index 6 reaches the Sunday case, so only the Sunday box is pre-checked.
                        switch (selectedDayIndex) {
                            case 1: // index = tue
                                tuesdayCheckBox.setChecked(true);
                                break;
                            case 2:  // index = wed
                                wednesdayCheckBox.setChecked(true);
                                break;
                            case 3: // index = thu
                                thursdayCheckBox.setChecked(true);
                                break;
                            case 4: // index = fri
                                fridayCheckBox.setChecked(true);
                                break;
                            case 5: // index = sat
                                saturdayCheckBox.setChecked(true);
                                break;
                            // Sunday is checked through an explicit case; the default branch is
                            // kept for Monday.
                            case 6: // index = sun
                                sundayCheckBox.setChecked(true);
                                break;
                            default: // index = mon
                                mondayCheckBox.setChecked(true);
                                break;
                        }
                        titleTextView.setText(R.string.IDS_plugin_parent_control_repeat);
                        // Row taps reach the activity's onClick and flip the matching box.
                        view.findViewById(R.id.rl_sunday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_monday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_tuesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_wednesday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_thursday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_friday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        view.findViewById(R.id.rl_saturday).setOnClickListener(DailyAccessTimeSettingActivity.this);
                        // Cancel sends nothing and leaves dailyTime unchanged.
                        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dayDialog.dismiss();
                            }
                        });
                        // Done applies the captured duration to the checked days and sends the
                        // whole week.
                        view.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An empty hour or minute closes the dialog without a save.
                                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                                    dayDialog.dismiss();
                                    return;
                                }
                                // The check requires at least one of the seven boxes to be checked
                                // before anything is written.
                                if (!mondayCheckBox.isChecked() && !tuesdayCheckBox.isChecked()
                                        && !wednesdayCheckBox.isChecked() && !thursdayCheckBox.isChecked()
                                        && !fridayCheckBox.isChecked() && !saturdayCheckBox.isChecked()
                                        && !sundayCheckBox.isChecked()) {
                                    ToastUtil.showShortToast(DailyAccessTimeSettingActivity.this,
                                            R.string.IDS_plugin_parent_control_select_day_tips);
                                    dayDialog.dismiss();
                                    return;
                                }
                                // Example: hour "12" and minute "30" give 43200 + 1800 = 45000
                                // seconds, shown as 12 hours 30 minutes.
                                final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                        + CommonExtendUtil.parseInt(minute) * 60;
                                // 更新
                                final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                                // Each checked day is overwritten with the same seconds in the
                                // shared object.
                                if (mondayCheckBox.isChecked()) {
                                    dailyTimeData.setMonday(time);
                                }
                                if (tuesdayCheckBox.isChecked()) {
                                    dailyTimeData.setTuesday(time);
                                }
                                if (wednesdayCheckBox.isChecked()) {
                                    dailyTimeData.setWednesday(time);
                                }
                                if (thursdayCheckBox.isChecked()) {
                                    dailyTimeData.setThursday(time);
                                }
                                if (fridayCheckBox.isChecked()) {
                                    dailyTimeData.setFriday(time);
                                }
                                if (saturdayCheckBox.isChecked()) {
                                    dailyTimeData.setSaturday(time);
                                }
                                // Sunday is written last, but the order does not matter since all
                                // checked days get the same value.
                                if (sundayCheckBox.isChecked()) {
                                    dailyTimeData.setSunday(time);
                                }
                                // The model carries the entire edited week and the device.
                                ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                                model.setDaily(dailyTimeData);
                                model.setDevice(device);
                                showLoadingDialog();
                                HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        dismissLoadingDialog();
                                        // Failure covers a null response, a nonzero errorCode and
                                        // a finishing activity.
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                            FileLogger.writeLog(4, "DailyAccessTimeSettingActivity",
                                                    FileLogger.joinArgs("updateSelectDayDailyTime" + " " + "setChildDailyAccessTime failed"));
                                            ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                            // The edits remain in memory and on screen after a
                                            // failed save.
                                            dailyTime = dailyTimeData;
                                            updateTimeTexts();
                                            return;
                                        }
                                        dailyTime = dailyTimeData;
                                        isChanged = true;
                                        updateTimeTexts();
                                    }
                                });
                                // The dialog is closed without waiting for the response.
                                dayDialog.dismiss();
                            }
                        });
                    }
                };

                // Confirm for Sunday writes only index 6 into the shared object.
                timePickerDialog.confirmListener = new TimePickerDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(final String hour, final String minute) {
                        FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("onTimeChange hour=",
                                hour, ",minute=", minute));
                        // An empty hour or minute returns before any write.
                        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
                            return;
                        }
                        // Example: hour "0" and minute "30" give 1800 seconds, shown as 30 minutes
                        // with no hour part.
                        final int time = CommonExtendUtil.parseInt(hour) * 60 * 60
                                + CommonExtendUtil.parseInt(minute) * 60;
                        // 更新
                        final ChildDailyAccessTimeModel.Daily dailyTimeData = dailyTime;
                        // With index 6 only the Sunday case runs.
                        switch (selectedDayIndex) {
                            case 0: // index = mon
                                dailyTimeData.setMonday(time);
                                break;
                            case 1: // index = tue
                                dailyTimeData.setTuesday(time);
                                break;
                            case 2: // index = wed
                                dailyTimeData.setWednesday(time);
                                break;
                            case 3: // index = thu
                                dailyTimeData.setThursday(time);
                                break;
                            case 4: // index = fri
                                dailyTimeData.setFriday(time);
                                break;
                            case 5: // index = sat
                                dailyTimeData.setSaturday(time);
                                break;
                            // Index 6 maps to setSunday, matching the Monday-first order used
                            // throughout the class.
                            case 6: // index = sun
                                dailyTimeData.setSunday(time);
                                break;
                            default:
                                break;
                        }
                        // Same whole-week request as every other save.
                        ChildDailyAccessTimeModel model = new ChildDailyAccessTimeModel();
                        model.setDaily(dailyTimeData);
                        model.setDevice(device);
                        showLoadingDialog();
                        HilinkEntitySender.sendChildDailyAccessTime(model, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // On failure the labels are not redrawn here.
                                if (baseEntityModel == null || baseEntityModel.errorCode != 0 || isFinishing()) {
                                    FileLogger.writeLog(4, "DailyAccessTimeSettingActivity", FileLogger.joinArgs("setChildDailyAccessTime failed"));
                                    ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                    return;
                                }
                                // Success keeps the object, sets isChanged and redraws.
                                dailyTime = dailyTimeData;
                                isChanged = true;
                                updateTimeTexts();
                            }
                        });
                        // "Save" is logged before the result is known.
                        ChildBiUtils.childBiEvent("start_allow_time_key", "Save");
                    }
                };
                // While the activity is finishing the picker is not shown.
                if (!isFinishing()) {
                    timePickerDialog.show();
                }
            }
        }
    }

    /**
     * Turns seconds into label text. Values of 24 hours or more become the no-limit string; below
     * that, hours and minutes are joined with the hour and minute string resources, and seconds
     * left over after whole minutes are dropped. Examples: 5400 gives "1" + hour + "30" + minute,
     * 7200 gives "2" + hour alone, and 59 gives "0" + minute.
     */
    private String formatDuration(int duration) {
        // Starts empty and is only appended to, so the result is built from at most an hour part
        // and a minute part.
        String hourStr = "";
        // Integer division truncates: 5399 / 3600 = 1, so a value just under two hours counts as
        // one hour.
        int hour = duration / 3600;
        // Whole minutes within the hour: 5399 % 3600 = 1799 and 1799 / 60 = 29, so 5399 shows as 1
        // hour 29 minutes.
        int minute = (duration % 3600) / 60;
        // Checked after both divisions: 86400 gives exactly 24 and 90000 gives 25, and both return
        // the no-limit text.
        if (hour >= 24) {
            return getString(R.string.IDS_plugin_speedlimit_no_limit1);
        }
        // With zero hours no hour part is added, so the text starts with the minutes.
        if (hour > 0) {
            hourStr = hour + getString(R.string.hour);
        }
        // Minutes are added when nonzero, or when hours are zero, so a value under one minute
        // still yields "0" plus the minute string instead of an empty label; 3600 yields only the
        // hour part.
        if (minute > 0 || hour == 0) {
            hourStr += minute + getString(R.string.minute);
        }
        // The numbers and resource strings are joined with no separator, so any spacing has to
        // come from the string resources.
        return hourStr;
    }
}
