/*
 * Creates or edits one parent-control time rule: a start time, an end time, the days it repeats on
 * and, when editing, the devices it covers. The rule is then posted to the device through a
 * time-control post request or removed through a delete request. initView binds the widgets and
 * initComplete reads the intent extras, seeds the text views, records their first values and, on
 * HOME devices, asks for the SNTP status. The day flags of timeControlModel and the
 * space-separated day names in repeatText are the shared state. Picker and dialog handlers rewrite
 * the flags and the text, while updateMenuButton and onBackClick compare the texts with the
 * recorded values to find unsaved edits.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NumberParser2;
import cafebabe.ObjectConvertUtils2;
import cafebabe.ResponseCallback4;
import cafebabe.WlanHostAdapter;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.TimeControlDeleteBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.TimeControlPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.moudel.ParentNoControlManagerRuleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewTimeModeRuleActivity extends HiLinkBaseActivity implements View.OnClickListener {

    private static final String TAG = "NewTimeModeRuleActivity";

    /**
     * Request code for the protected-device picker. onActivityResult accepts the reply only when
     * the picker also returns RESULT_CODE, not RESULT_OK.
     */
    private static final int REQUEST_CODE = 10;

    /**
     * Result code the picker must return before its checked-device list is taken over.
     */
    private static final int RESULT_CODE = 10;

    /**
     * Used only to fill in the over-max-count message when the save request answers with error
     * code 9004.
     */
    private static final int MAX_ALLOW_COUNT = 16;

    /**
     * Width that hour and minute strings are padded to in the time-picker callbacks; a longer
     * value is replaced by "00".
     */
    private static final int HOUR_LENGTH = 2;

    /**
     * Default for the maxCount extra when the intent does not carry it.
     */
    private static final int MAX_TIME = 128;

    /**
     * Shown together with sntpUnsynchronizedView only when the SNTP reply reports the clock as not
     * synchronized.
     */
    TextView sntpUnsynchronizedText;

    View sntpUnsynchronizedView;

    /**
     * The seven day checkboxes exist only after the custom-day dialog has been opened. Case 3 of
     * applyRepeatMode and applyTimeRange reads them, and repeatMode only becomes 3 in the branch
     * that assigns them.
     */
    private CheckBox sundayCheckBox;

    private CheckBox mondayCheckBox;

    private CheckBox tuesdayCheckBox;

    private CheckBox wednesdayCheckBox;

    private CheckBox thursdayCheckBox;

    private CheckBox fridayCheckBox;

    private CheckBox saturdayCheckBox;

    /**
     * Radio buttons of the repeat dialog, assigned each time that dialog opens; getRepeatMode
     * checks the one matching the current day flags.
     */
    private RadioButton weeklyRadio;

    private RadioButton weekendRadio;

    private RadioButton everydayRadio;

    private RadioButton defineRadio;

    TextView startTimeText;

    TextView endTimeText;

    /**
     * Holds the chosen days as space-separated localized day names, or the single everyday label.
     * The day flags are rebuilt from this text before deleting, saving and opening the repeat
     * dialogs, so it must stay in step with the model.
     */
    TextView repeatText;

    private RelativeLayout startTimeLayout;

    private RelativeLayout endTimeLayout;

    private RelativeLayout repeatLayout;

    private LinearLayout protectDevicesLayout;

    private TextView protectDevicesText;

    private ListView protectDevicesList;

    /**
     * Stays null when the intent carries neither a rule nor a checked-device list. It is only
     * filled with hosts for an existing rule or for the given checked list.
     */
    private WlanHostAdapter protectDeviceAdapter;

    private Button deleteButton;

    private String[] minuteArray = new String[]{};

    private String[] hourArray = new String[]{};

    /**
     * Repeat choice: 0 Monday to Friday, 1 Saturday and Sunday, 2 every day, 3 custom days. It is
     * set only by the repeat-dialog rows and starts at 0; applyRepeatMode and applyTimeRange
     * branch on it.
     */
    private int repeatMode = 0;

    /**
     * Repeat dialog currently open. The option rows and the cancel button dismiss it through this
     * field.
     */
    Dialog repeatDialog;

    private CustomTitle customTitle;

    /**
     * Device allowance from the maxCount extra. initialRuleDeviceCount is added to it before it
     * goes to the picker.
     */
    private int maxDeviceCount;

    /**
     * The rule's device count when the picker is first opened; -1 until then.
     */
    private int initialRuleDeviceCount = -1;

    /**
     * The single rule being edited. Its day flags, per-day from/to times, daily from/to times,
     * device lists, mode and action are all written in place and then sent as the only entry of a
     * request model.
     */
    TimeControlEntityModel.InnerTimeControlEntityModel timeControlModel;

    /**
     * Request interface used here only for the SNTP query; save and delete go through
     * Entity.getInstance instead.
     */
    private HiLinkRequestApi entity = null;

    /**
     * Starts as true, but initComplete overwrites it from the isModify extra, which defaults to
     * false, whenever an intent is present.
     */
    boolean isModify = true;

    /**
     * Devices picked for the rule. fillDeviceNames copies their MAC addresses and names into the
     * model, and it is replaced by the picker result.
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> checkedHostList;

    /**
     * 是否允许保存（避免重复提交）
     **/
    private boolean saveAllowed = true;

    /**
     * SNTP status string from the last successful reply. Only the value "Synchronized" counts as
     * synchronized, alongside the boolean flag.
     */
    String sntpStatus = "";

    Context context;

    private boolean ready = false;

    /**
     * Shared cancel handler for the unsaved-changes and delete dialogs. It only closes the dialog
     * and logs, rather than throws, the exceptions raised when the window is already gone.
     */
    private static DialogInterface.OnClickListener negativeClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
            }
        }
    };

    /**
     * Confirming the discard dialog from the title-bar back button closes the screen without
     * saving.
     */
    private DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    /**
     * Texts of the three time and repeat views just after initComplete seeded them. They stay null
     * on non-HOME device types, in which case any comparison with the text reports a change.
     */
    private String initialStartTime;

    private String initialEndTime;

    private String initialRepeatText;

    /**
     * Cancel handler for the dialog opened by the system back key. It behaves the same as
     * negativeClick.
     */
    private static DialogInterface.OnClickListener negativeBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
            }
        }
    };

    /**
     * Discard handler for the system back key. It calls the superclass onBackPressed directly, so
     * the overridden check below does not run again and reopen the dialog.
     */
    private DialogInterface.OnClickListener positiveBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
            }
            NewTimeModeRuleActivity.super.onBackPressed();
        }
    };

    /**
     * Only binds views. initComplete dereferences every view assigned here, so this must run
     * first.
     */
    @Override
    public void initView() {
        setContentView(R.layout.new_time_mode_rule_layout);
        setNavigationBarBlack();
        context = this;
        minuteArray = getResources().getStringArray(R.array.clockadd_mins_array);
        hourArray = getResources().getStringArray(R.array.clockadd_hour_array);
        // The save button stays hidden until updateMenuButton finds a change.
        customTitle = (CustomTitle) findViewById(R.id.new_time_model_title);
        customTitle.setMenuBtnVisible(false);
        startTimeLayout = (RelativeLayout) findViewById(R.id.rl_start_time);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeLayout = (RelativeLayout) findViewById(R.id.rl_end_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);
        repeatLayout = (RelativeLayout) findViewById(R.id.rl_repeat);
        repeatText = (TextView) findViewById(R.id.tv_repeat_time);
        sntpUnsynchronizedText = (TextView) findViewById(R.id.sntp_unsynchronized_tv);
        sntpUnsynchronizedView = findViewById(R.id.sntp_unsynchronized_view);
        deleteButton = (Button) findViewById(R.id.delete_time_mode);
        protectDevicesLayout = (LinearLayout) findViewById(R.id.ll_protect_devices);
        protectDevicesText = (TextView) findViewById(R.id.tv_protect_devices);
        protectDevicesList = (ListView) findViewById(R.id.lv_protect_devices);
    }

    /**
     * Reads the rule and the device lists from the intent, builds the device adapter and sets up
     * the title. On HOME devices it also fills the time and repeat texts, records their first
     * values and requests the SNTP status.
     */
    @Override
    public void initComplete() {
        // For the MBB device type nothing below runs, so the model, the listeners and the recorded
        // initial texts are left unset.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            return;
        }
        entity = Entity.getCurrentImpl();
        Intent intent = getIntent();
        if (intent != null) {
            // The rule is taken only if the extra is the inner time-control model; otherwise
            // timeControlModel stays null and one of the branches below creates an empty one.
            Serializable serializable = intent.getSerializableExtra("rulesDeviceList");
            if (serializable instanceof TimeControlEntityModel.InnerTimeControlEntityModel) {
                timeControlModel = (TimeControlEntityModel.InnerTimeControlEntityModel) serializable;
            }
            isModify = intent.getBooleanExtra("isModify", false);
            maxDeviceCount = intent.getIntExtra("maxCount", MAX_TIME);

            checkedHostList =
                    ObjectConvertUtils2.convertToList(intent.getSerializableExtra("checkedModelList"),
                            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel.class);
        }
        // An existing rule gets its hosts looked up from the cache by MAC. A checked list alone
        // starts a new rule whose devices come from that list, and with neither the rule is empty
        // and no adapter is made.
        if (timeControlModel != null) {
            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> macFilterList = loadCheckedHosts();
            protectDeviceAdapter = new WlanHostAdapter(this, macFilterList);
        } else if (checkedHostList != null) {
            timeControlModel = new TimeControlEntityModel.InnerTimeControlEntityModel();
            fillDeviceNames();
            protectDeviceAdapter = new WlanHostAdapter(this, checkedHostList);
        } else {
            timeControlModel = new TimeControlEntityModel.InnerTimeControlEntityModel();
        }
        protectDevicesList.setAdapter(protectDeviceAdapter);

        // Editing shows the delete button and the protected-device row with its device count; a
        // new rule hides both.
        if (isModify) {
            customTitle.setTitleLabel(
                    context.getResources().getString(R.string.IDS_plugin_parent_control_edit_time_model));
            customTitle.getMenuButton().setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            protectDevicesLayout.setVisibility(View.VISIBLE);
            protectDevicesText.setText(getString(R.string.IDS_plugin_parent_control_protect_devices_Company,
                    String.valueOf(timeControlModel.getDevices().size())));
        } else {
            customTitle.setTitleLabel(
                    context.getResources().getString(R.string.IDS_plugin_parent_control_new_time_model));
            customTitle.getMenuButton().setVisibility(View.GONE);

            deleteButton.setVisibility(View.GONE);
            protectDevicesLayout.setVisibility(View.GONE);
        }
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        protectDevicesLayout.setOnClickListener(this);

        // Time mode is 1 for an overnight range or when not all seven days are on, and 0
        // otherwise. For example 22:00 to 07:00 gives 1, while 08:00 to 23:00 on all seven days
        // gives 0. isOvernightRange reads the model's daily times, not the text views.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (isOvernightRange()) {
                timeControlModel.setTimeMode(1);
            } else if (isCustomRepeat()) {
                timeControlModel.setTimeMode(1);
            } else {
                timeControlModel.setTimeMode(0);
            }
            if (timeControlModel != null) {
                String fromTime;
                String toTime;
                // Both daily times must be present to be shown; if either is empty the pair falls
                // back to 08:00 and 23:00.
                if (!TextUtils.isEmpty(timeControlModel.getDailyFrom())
                        && !TextUtils.isEmpty(timeControlModel.getDailyTo())) {
                    fromTime = timeControlModel.getDailyFrom();
                    toTime = timeControlModel.getDailyTo();
                } else {
                    fromTime = "08:00";
                    toTime = "23:00";
                }
                startTimeText.setText(fromTime);
                endTimeText.setText(toTime);
                // An edited rule shows its own days. A new rule turns all seven flags on, so the
                // everyday label and the flags agree.
                if (isModify) {
                    repeatText.setText(buildRepeatText());
                } else {
                    selectAllDays();
                    repeatText.setText(
                            context.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday));
                }

                // Recorded after seeding, so updateMenuButton and onBackClick treat the starting
                // texts as unchanged.
                initialStartTime = startTimeText.getText().toString();
                initialEndTime = endTimeText.getText().toString();
                initialRepeatText = repeatText.getText().toString();
            }

            // The reply may arrive off the UI thread, so each view change is posted with
            // runOnUiThread.
            entity.requestSntpInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // Any successful SNTP reply recolors the three value texts, whatever the
                    // status is.
                    if (baseEntityModel instanceof SntpEntityModel && baseEntityModel.errorCode == 0) {
                        SntpEntityModel sntpEntityModel = (SntpEntityModel) baseEntityModel;
                        sntpStatus = sntpEntityModel.getStatus();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startTimeText.setTextColor(
                                        ContextCompat.getColor(context, R.color.parent_ctrl_model_time_txt_color));
                                endTimeText.setTextColor(
                                        ContextCompat.getColor(context, R.color.parent_ctrl_model_time_txt_color));
                                repeatText.setTextColor(
                                        ContextCompat.getColor(context, R.color.parent_ctrl_model_time_txt_color));
                            }
                        });
                        // The warning appears only when both the boolean flag is false and the
                        // status string differs from "Synchronized".
                        boolean isTimeSynchronized = sntpEntityModel.isSntpIsSynchronizedStatus();
                        if (!isTimeSynchronized && !"Synchronized".equals(sntpStatus)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sntpUnsynchronizedText.setVisibility(View.VISIBLE);
                                    sntpUnsynchronizedView.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                }
            });

        }
        // For a new rule isModify is false, so this always shows the save button.
        updateMenuButton();
    }

    /**
     * True unless all seven day flags are on. For example, weekdays only leaves Saturday off and
     * returns true.
     */
    final boolean isCustomRepeat() {
        boolean isAllDays = timeControlModel.isSaturdayEnable() && timeControlModel.isFridayEnable()
                && timeControlModel.isThursdayEnable() && timeControlModel.isWednesdayEnable()
                && timeControlModel.isTuesdayEnable();
        return !isAllDays || !timeControlModel.isMondayEnable() || !timeControlModel.isSundayEnable();
    }

    /**
     * If any of the three texts differs from its recorded first value, the user is asked before
     * leaving. Discarding finishes the screen and cancelling just closes the dialog.
     */
    @Override
    public void onBackClick(View view) {
        if (!TextUtils.equals(startTimeText.getText().toString(), initialStartTime)
                || !TextUtils.equals(endTimeText.getText().toString(), initialEndTime)
                || !TextUtils.equals(repeatText.getText().toString(), initialRepeatText)) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), negativeClick,
                    positiveClick);
            showConfirmDialogBase();
            return;
        }
        finish();
    }

    /**
     * Matches each token against the localized day names and sets that day's flag to isActive. The
     * everyday label sets all seven flags. Tokens that match nothing are skipped, such as the
     * empty token that buildRepeatText's leading space produces: " Mon Tue" splits into "", "Mon"
     * and "Tue".
     */
    private void setWeekdaysEnabled(String[] days, boolean isActive) {
        for (String day : days) {
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_monday))) {
                timeControlModel.setMondayEnable(isActive);
            } else if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday))) {
                timeControlModel.setTuesdayEnable(isActive);
            } else if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday))) {
                timeControlModel.setWednesdayEnable(isActive);
            } else if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday))) {
                timeControlModel.setThursdayEnable(isActive);
            } else if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_friday))) {
                timeControlModel.setFridayEnable(isActive);
            } else if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_saturday))) {
                timeControlModel.setSaturdayEnable(isActive);
            } else if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_sunday))) {
                timeControlModel.setSundayEnable(isActive);
            } else if (day.equals(
                    context.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday))) {
                timeControlModel.setMondayEnable(isActive);
                timeControlModel.setTuesdayEnable(isActive);
                timeControlModel.setWednesdayEnable(isActive);
                timeControlModel.setThursdayEnable(isActive);
                timeControlModel.setFridayEnable(isActive);
                timeControlModel.setSaturdayEnable(isActive);
                timeControlModel.setSundayEnable(isActive);
            }
        }
    }

    /**
     * Routes clicks on the start time, end time, repeat row, delete button and protected-device
     * row.
     */
    @Override
    public void onClick(View view) {
        if (R.id.rl_start_time == view.getId()) {
            // The picked time only goes into startTimeText here. The model's times are written
            // later by applyTimeRange or onSaveClick.
            showTimePickerDialog(startTimeText.getText().toString(), new HourMinuteTimePickerDialog.OnClickButtonListener() {
                @Override
                public void onClickConfirm(int hour, int minute) {
                    String hourStr = String.valueOf(hour);
                    String minuteStr = String.valueOf(minute);
                    // Pads to two digits, so hour 7 and minute 5 become "07:05". A value with more
                    // than two digits becomes "00".
                    if (hourStr.length() < HOUR_LENGTH) {
                        hourStr = "0" + hourStr;
                    } else if (hourStr.length() > HOUR_LENGTH) {
                        hourStr = "00";
                    }
                    if (minuteStr.length() < HOUR_LENGTH) {
                        minuteStr = "0" + minuteStr;
                    } else if (minuteStr.length() > HOUR_LENGTH) {
                        minuteStr = "00";
                    }
                    String result = new StringBuilder(hourStr).append(":").append(minuteStr).toString();
                    startTimeText.setText(result);
                    updateMenuButton();
                }
            });
        } else if (R.id.rl_end_time == view.getId()) {

            // Same formatting as the start-time picker, applied to the end time.
            showTimePickerDialog(endTimeText.getText().toString(),
                new HourMinuteTimePickerDialog.OnClickButtonListener() {
                    @Override
                    public void onClickConfirm(int hour, int minute) {
                        String hourStr = String.valueOf(hour);
                        String minuteStr = String.valueOf(minute);
                        if (hourStr.length() < HOUR_LENGTH) {
                            hourStr = "0" + hourStr;
                        } else if (hourStr.length() > HOUR_LENGTH) {
                            hourStr = "00";
                        }
                        if (minuteStr.length() < HOUR_LENGTH) {
                            minuteStr = "0" + minuteStr;
                        } else if (minuteStr.length() > HOUR_LENGTH) {
                            minuteStr = "00";
                        }
                        String result = new StringBuilder(hourStr).append(":").append(minuteStr).toString();
                        endTimeText.setText(result);
                        updateMenuButton();
                    }
                });
        } else if (R.id.rl_repeat == view.getId()) {
            updateMenuButton();
            // The layout is set on the window after show() because an AlertDialog installs its own
            // content when first shown, which would replace a view set earlier.
            View contentView = LayoutInflater.from(context).inflate(R.layout.parent_ctrl_repeat_layout, null);
            repeatDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
            try {
                repeatDialog.show();
            } catch (IllegalArgumentException e) {
                FileLogger.logWarn(TAG, e.toString());
            } catch (WindowManager.BadTokenException e) {
                FileLogger.logWarn(TAG, e.toString());
            }
            repeatDialog.getWindow().setContentView(contentView);
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = repeatDialog.getWindow().getAttributes();
            Point size = new Point();
            display.getSize(size);
            // Stretches the dialog to the full display width.
            params.width = size.x;
            repeatDialog.getWindow().setAttributes(params);
            weeklyRadio = (RadioButton) contentView.findViewById(R.id.radio_weekly);
            weekendRadio = (RadioButton) contentView.findViewById(R.id.radio_weekend);
            everydayRadio = (RadioButton) contentView.findViewById(R.id.radio_everyday);
            defineRadio = (RadioButton) contentView.findViewById(R.id.radio_define);
            // Rebuilds the day flags from repeatText and checks the matching radio button before
            // the rows become clickable.
            getRepeatMode();

            bindRepeatOptionClicks((RelativeLayout) contentView.findViewById(R.id.rl_weekly),
                    (RelativeLayout) contentView.findViewById(R.id.rl_weekend),
                    (RelativeLayout) contentView.findViewById(R.id.rl_everyday),
                    (RelativeLayout) contentView.findViewById(R.id.rl_define));
            // Closes the repeat dialog without touching the day flags or the text.
            Button cancelButton = (Button) contentView.findViewById(R.id.button_cancle);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateMenuButton();
                    try {
                        repeatDialog.dismiss();
                    } catch (IllegalArgumentException exception) {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                    } catch (WindowManager.BadTokenException exception) {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                    }
                }
            });
        } else if (R.id.delete_time_mode == view.getId()) {
            // Asks for confirmation, then sends a delete request holding only this rule. It works
            // only when editing an existing rule.
            createFullScreenDialog(getString(R.string.parent_control_manager_dialog_delete), negativeClick,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (!isModify || timeControlModel == null) {
                                return;
                            }

                            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                            // syncEnabledDaysFromText and setWeekdaysEnabled both only turn on the
                            // days named in repeatText. Flags already on for other days stay on.
                            syncEnabledDaysFromText();
                            String[] selectedDays = repeatText.getText().toString().split(" ");
                            setWeekdaysEnabled(selectedDays, true);
                            TimeControlEntityModel entityModel = new TimeControlEntityModel();
                            List<TimeControlEntityModel.InnerTimeControlEntityModel> modelList =
                                    entityModel.getMacFilterList();
                            modelList.add(timeControlModel);
                            Entity entity = Entity.getInstance();
                            ResponseCallback4 responseCallback = new ResponseCallback4() {
                                @Override
                                public void onResponse(final BaseEntityModel baseEntityModel) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissWaitingDialogBase();
                                        }
                                    });
                                    // A null reply or a nonzero error code counts as failure;
                                    // success returns RESULT_OK to the caller and closes.
                                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastUtil.showShortToast(App.getAppContext(),
                                                        getResources().getString(
                                                                R.string.IDS_plugin_settings_profile_delete_fail));
                                            }
                                        });
                                        // On failure, the flags of the days named in the text are
                                        // turned off again.
                                        setWeekdaysEnabled(selectedDays, false);
                                    }
                                }
                            };
                            // The builder is stored on the entity before being sent with the
                            // callback above.
                            entity.currentBuilder = new TimeControlDeleteBuilder(entityModel);
                            Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
                        }
                    });
            showConfirmDialogBase();
        } else if (R.id.ll_protect_devices == view.getId()) {
            // The allowance passed to the picker is the incoming count plus the devices the rule
            // had before the picker was first opened. The field keeps the incoming count.
            if (initialRuleDeviceCount < 0) {
                initialRuleDeviceCount = timeControlModel.getDevices().size();
            }
            // For example, a maxCount of 5 with 3 devices in the rule at the first opening sends
            // 8. Later openings still add 3, whatever the rule then holds.
            int allowedCount = maxDeviceCount + initialRuleDeviceCount;
            Intent intent = new Intent(this, ParentNoControlManagerRuleActivity.class);
            // The picker is always opened in modify mode with the current rule. Its reply comes
            // back through onActivityResult.
            intent.putExtra("isModify", true);
            intent.putExtra("rulesDeviceList", timeControlModel);
            intent.putExtra("maxCount", allowedCount);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * The save button is hidden only when editing and all three texts still equal their recorded
     * first values; for a new rule it is always shown. Background 0 clears the icon.
     */
    final void updateMenuButton() {
        if (TextUtils.equals(startTimeText.getText().toString(), initialStartTime)
                && TextUtils.equals(endTimeText.getText().toString(), initialEndTime)
                && TextUtils.equals(repeatText.getText().toString(), initialRepeatText) && isModify) {
            customTitle.setMenuBtnVisible(false);
            customTitle.setMenuBtnBackgroundResource(0);
        } else {
            customTitle.setMenuBtnVisible(true);
            customTitle.setMenuBtnBackgroundResource(R.drawable.ic_public_ok);
        }
    }

    private void selectAllDays() {
        timeControlModel.setSundayEnable(true);
        timeControlModel.setMondayEnable(true);
        timeControlModel.setTuesdayEnable(true);
        timeControlModel.setWednesdayEnable(true);
        timeControlModel.setThursdayEnable(true);
        timeControlModel.setFridayEnable(true);
        timeControlModel.setSaturdayEnable(true);
    }

    /**
     * First rebuilds the flags from repeatText, so the result reflects the text and not earlier
     * flag changes. Patterns are tried in the order weekend, weekdays, every day, then custom, and
     * the return value uses the same 0 to 3 numbering as repeatMode. For example, the everyday
     * label turns all seven flags on, fails the weekend and weekday tests and checks the everyday
     * radio.
     */
    private int getRepeatMode() {
        resetDaysFromRepeatText();
        if (isWeekend()) {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(true);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(false);
            return 1;
        } else if (isWorkdays()) {
            weeklyRadio.setChecked(true);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(false);
            return 0;
        } else if (isEveryDay()) {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(true);
            defineRadio.setChecked(false);
            return 2;
        } else {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(true);
            return 3;
        }
    }

    /**
     * True only when all seven day flags are on.
     */
    private boolean isEveryDay() {
        boolean bool1 = timeControlModel.isSundayEnable() && timeControlModel.isSaturdayEnable();
        boolean bool2 = timeControlModel.isMondayEnable();
        boolean bool3 = true;
        boolean bool4;
        if (bool1 && bool2) {
            bool4 = true;
        } else {
            bool4 = false;
        }

        if (bool4 && timeControlModel.isTuesdayEnable()) {
            bool4 = true;
        } else {
            bool4 = false;
        }

        if (bool4 && timeControlModel.isWednesdayEnable()) {
            bool4 = true;
        } else {
            bool4 = false;
        }

        if (!bool4 || !timeControlModel.isThursdayEnable() || !timeControlModel.isFridayEnable()) {
            bool3 = false;
        }
        return bool3;
    }

    /**
     * True only when Monday to Friday are on and Saturday and Sunday are both off.
     */
    private boolean isWorkdays() {
        boolean bool1 = timeControlModel.isMondayEnable() && timeControlModel.isTuesdayEnable();
        boolean bool2 = timeControlModel.isWednesdayEnable();
        boolean bool3 = true;
        if (bool1 && bool2) {
            bool1 = true;
        } else {
            bool1 = false;
        }

        if (!bool1 || !timeControlModel.isThursdayEnable() || !timeControlModel.isFridayEnable()) {
            bool3 = false;
        }
        boolean bool4 = timeControlModel.isSundayEnable() ? false : bool3;
        return bool4 && !timeControlModel.isSaturdayEnable();
    }

    /**
     * True only when Saturday and Sunday are on and Monday to Friday are all off.
     */
    private boolean isWeekend() {
        boolean bool1 = timeControlModel.isSundayEnable() && timeControlModel.isSaturdayEnable();
        return bool1 && !timeControlModel.isMondayEnable() && !timeControlModel.isTuesdayEnable()
                && !timeControlModel.isWednesdayEnable() && !timeControlModel.isThursdayEnable()
                && !timeControlModel.isFridayEnable();
    }

    /**
     * Unlike syncEnabledDaysFromText, this clears every flag first, so afterwards exactly the days
     * named in the text are on. The everyday label turns all seven on.
     */
    private void resetDaysFromRepeatText() {
        if (repeatText.getText().toString().equals(
                context.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday))) {
            selectAllDays();
        } else {
            timeControlModel.setSundayEnable(false);
            timeControlModel.setMondayEnable(false);
            timeControlModel.setTuesdayEnable(false);
            timeControlModel.setWednesdayEnable(false);
            timeControlModel.setThursdayEnable(false);
            timeControlModel.setFridayEnable(false);
            timeControlModel.setSaturdayEnable(false);
            String selectText = repeatText.getText().toString();
            String[] spliteRepeat = selectText.split(" ");
            for (String day : spliteRepeat) {
                if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_sunday))) {
                    timeControlModel.setSundayEnable(true);
                } else if (TextUtils.equals(day,
                        context.getResources().getString(R.string.IDS_plugin_parent_control_monday))) {
                    timeControlModel.setMondayEnable(true);
                } else if (TextUtils.equals(day,
                        context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday))) {
                    timeControlModel.setTuesdayEnable(true);
                } else if (TextUtils.equals(day,
                        context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday))) {
                    timeControlModel.setWednesdayEnable(true);
                } else if (TextUtils.equals(day,
                        context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday))) {
                    timeControlModel.setThursdayEnable(true);
                } else if (TextUtils.equals(day,
                        context.getResources().getString(R.string.IDS_plugin_parent_control_friday))) {
                    timeControlModel.setFridayEnable(true);
                } else if (TextUtils.equals(day,
                        context.getResources().getString(R.string.IDS_plugin_parent_control_saturday))) {
                    timeControlModel.setSaturdayEnable(true);
                }
            }
        }
    }

    /**
     * One listener serves both the repeat-option rows and the day rows of the custom dialog,
     * branching on the clicked view's id. Each click ends by recomputing the time mode and the
     * save button. Null views are skipped.
     */
    private void bindRepeatOptionClicks(RelativeLayout... views) {
        updateMenuButton();
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each preset row sets repeatMode and dismisses the dialog. Then
                        // applyRepeatMode writes the new flags and rewrites repeatText, and
                        // applyTimeRange writes the per-day times from the current time texts.
                        if (view.getId() == R.id.rl_weekly) {
                            weeklyRadio.setChecked(true);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(false);
                            repeatMode = 0;
                            // getRepeatMode rebuilds the flags from the text before
                            // applyRepeatMode below overwrites them for the chosen mode.
                            getRepeatMode();
                            try {
                                repeatDialog.dismiss();
                            } catch (IllegalArgumentException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            } catch (WindowManager.BadTokenException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            }
                            applyRepeatMode();
                            applyTimeRange();

                        }
                        if (view.getId() == R.id.rl_weekend) {
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(true);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(false);
                            repeatMode = 1;
                            getRepeatMode();
                            try {
                                repeatDialog.dismiss();
                            } catch (IllegalArgumentException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            } catch (WindowManager.BadTokenException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            }
                            applyRepeatMode();
                            applyTimeRange();

                        }
                        if (view.getId() == R.id.rl_everyday) {
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(true);
                            defineRadio.setChecked(false);
                            repeatMode = 2;
                            getRepeatMode();
                            try {
                                repeatDialog.dismiss();
                            } catch (IllegalArgumentException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            } catch (WindowManager.BadTokenException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            }
                            applyRepeatMode();
                            applyTimeRange();

                        }
                        // The custom row opens a second dialog. Its day rows only toggle
                        // checkboxes, and the model flags change when Done is pressed.
                        if (view.getId() == R.id.rl_define) {
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(true);
                            repeatMode = 3;
                            try {
                                repeatDialog.dismiss();
                            } catch (IllegalArgumentException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            } catch (WindowManager.BadTokenException exception) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                            }
                            // Rebuilds the flags from repeatText so that the checkboxes set below
                            // start from the shown days.
                            getRepeatMode();
                            Dialog defineDialog = new AlertDialog.Builder(NewTimeModeRuleActivity.this,
                                    R.style.AlertDialogTheme).create();
                            try {
                                defineDialog.show();
                            } catch (IllegalArgumentException e) {
                                FileLogger.logWarn(TAG, e.toString());
                            } catch (WindowManager.BadTokenException e) {
                                FileLogger.logWarn(TAG, e.toString());
                            }
                            // The checkboxes read below come from this layout, and their day rows
                            // are bound to the same shared listener.
                            View contentDefineView =
                                    View.inflate(getApplicationContext(), R.layout.parent_ctrl_repeat_define_layout,
                                            null);
                            defineDialog.getWindow().setContentView(contentDefineView);

                            Display display = getWindowManager().getDefaultDisplay();
                            WindowManager.LayoutParams params = defineDialog.getWindow().getAttributes();
                            Point size = new Point();
                            display.getSize(size);
                            params.width = size.x;
                            defineDialog.getWindow().setAttributes(params);

                            updateMenuButton();

                            sundayCheckBox = (CheckBox) contentDefineView.findViewById(R.id.cb_sunday);
                            mondayCheckBox = (CheckBox) contentDefineView.findViewById(R.id.cb_monday);
                            tuesdayCheckBox = (CheckBox) contentDefineView.findViewById(R.id.cb_tuesday);
                            wednesdayCheckBox = (CheckBox) contentDefineView.findViewById(R.id.cb_wednesday);
                            thursdayCheckBox = (CheckBox) contentDefineView.findViewById(R.id.cb_thuesday);
                            fridayCheckBox = (CheckBox) contentDefineView.findViewById(R.id.cb_friday);
                            saturdayCheckBox = (CheckBox) contentDefineView.findViewById(R.id.cb_saturday);
                            bindRepeatOptionClicks((RelativeLayout) contentDefineView.findViewById(R.id.rl_sunday),
                                    (RelativeLayout) contentDefineView.findViewById(R.id.rl_monday),
                                    (RelativeLayout) contentDefineView.findViewById(R.id.rl_tuesday),
                                    (RelativeLayout) contentDefineView.findViewById(R.id.rl_wednesday),
                                    (RelativeLayout) contentDefineView.findViewById(R.id.rl_thuesday),
                                    (RelativeLayout) contentDefineView.findViewById(R.id.rl_friday),
                                    (RelativeLayout) contentDefineView.findViewById(R.id.rl_saturday));
                            // Each checkbox starts from the flag that getRepeatMode just rebuilt.
                            sundayCheckBox.setChecked(timeControlModel.isSundayEnable());
                            mondayCheckBox.setChecked(timeControlModel.isMondayEnable());
                            tuesdayCheckBox.setChecked(timeControlModel.isTuesdayEnable());
                            wednesdayCheckBox.setChecked(timeControlModel.isWednesdayEnable());
                            thursdayCheckBox.setChecked(timeControlModel.isThursdayEnable());
                            fridayCheckBox.setChecked(timeControlModel.isFridayEnable());
                            saturdayCheckBox.setChecked(timeControlModel.isSaturdayEnable());

                            // Done copies the checkboxes into the flags and the text, writes the
                            // per-day times and recomputes the time mode before closing.
                            Button okButton = (Button) contentDefineView.findViewById(R.id.button_done);
                            okButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    applyRepeatMode();
                                    applyTimeRange();
                                    if (isOvernightRange()) {
                                        timeControlModel.setTimeMode(1);
                                    } else if (isCustomRepeat()) {
                                        timeControlModel.setTimeMode(1);
                                    } else {
                                        timeControlModel.setTimeMode(0);
                                    }

                                    updateMenuButton();
                                    try {
                                        defineDialog.dismiss();
                                    } catch (IllegalArgumentException exception) {
                                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                                    } catch (WindowManager.BadTokenException exception) {
                                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs((Object) exception.toString()));
                                    }

                                }
                            });
                            // Called right away with the checkboxes mirroring the current flags,
                            // so the text and per-day times are rewritten for the unchanged
                            // selection before anything is toggled.
                            applyRepeatMode();
                            applyTimeRange();
                        }
                        // Day rows exist only in the custom dialog, so the checkboxes they toggle
                        // are already assigned. The model itself is not changed until Done is
                        // pressed.
                        if (view.getId() == R.id.rl_sunday) {
                            sundayCheckBox.setChecked(!sundayCheckBox.isChecked());

                        }
                        if (view.getId() == R.id.rl_monday) {
                            mondayCheckBox.setChecked(!mondayCheckBox.isChecked());

                        }
                        if (view.getId() == R.id.rl_tuesday) {
                            tuesdayCheckBox.setChecked(!tuesdayCheckBox.isChecked());

                        }
                        if (view.getId() == R.id.rl_wednesday) {
                            wednesdayCheckBox.setChecked(!wednesdayCheckBox.isChecked());

                        }
                        if (view.getId() == R.id.rl_thuesday) {
                            thursdayCheckBox.setChecked(!thursdayCheckBox.isChecked());

                        }
                        if (view.getId() == R.id.rl_friday) {
                            fridayCheckBox.setChecked(!fridayCheckBox.isChecked());
                        }
                        if (view.getId() == R.id.rl_saturday) {
                            saturdayCheckBox.setChecked(!saturdayCheckBox.isChecked());
                        }
                        // Uses the model's daily times and day flags, so a checkbox toggle alone
                        // does not change the result until Done copies the checkboxes into the
                        // flags.
                        if (isOvernightRange()) {
                            timeControlModel.setTimeMode(1);
                        } else if (isCustomRepeat()) {
                            timeControlModel.setTimeMode(1);
                        } else {
                            timeControlModel.setTimeMode(0);
                        }
                        updateMenuButton();
                    }
                });
            }
        }
    }

    /**
     * Writes per-day from/to times from the current time texts according to repeatMode. Days
     * outside the choice get the fixed 00:00 to 00:01 range. For example, mode 0 with 21:00 to
     * 07:00 gives Monday to Friday 21:00/07:00 and Saturday and Sunday 00:00/00:01.
     */
    final void applyTimeRange() {
        String fromTime = startTimeText.getText().toString();
        String toTime = endTimeText.getText().toString();
        switch (repeatMode) {
            case 0:
                // Weekdays take the chosen range and the weekend gets the fixed range.
                setTimeRangeForDays(fromTime, toTime,
                        "00:00","00:01");
                break;
            case 1:
                // Weekend days take the chosen range and weekdays get the fixed range.
                setTimeRangeForDays("00:00","00:01",
                        fromTime, toTime);
                break;
            case 2:
                // Only the every-day choice also sets the daily from/to times here.
                timeControlModel.setDailyFrom(fromTime);
                timeControlModel.setDailyTo(toTime);
                setTimeRangeForDays(fromTime, toTime,
                        fromTime, toTime);
                break;
            // Each day follows its own checkbox, which must already be assigned by the custom
            // dialog.
            case 3:
                if (mondayCheckBox.isChecked()) {
                    timeControlModel.setMondayFrom(fromTime);
                    timeControlModel.setMondayTo(toTime);
                } else {
                    timeControlModel.setMondayFrom("00:00");
                    timeControlModel.setMondayTo("00:01");
                }
                if (tuesdayCheckBox.isChecked()) {
                    timeControlModel.setTuesdayFrom(fromTime);
                    timeControlModel.setTuesdayTo(toTime);
                } else {
                    timeControlModel.setTuesdayFrom("00:00");
                    timeControlModel.setTuesdayTo("00:01");
                }

                if (wednesdayCheckBox.isChecked()) {
                    timeControlModel.setWednesdayFrom(fromTime);
                    timeControlModel.setWednesdayTo(toTime);
                } else {
                    timeControlModel.setWednesdayFrom("00:00");
                    timeControlModel.setWednesdayTo("00:01");
                }

                if (thursdayCheckBox.isChecked()) {
                    timeControlModel.setThursdayFrom(fromTime);
                    timeControlModel.setThursdayTo(toTime);
                } else {
                    timeControlModel.setThursdayFrom("00:00");
                    timeControlModel.setThursdayTo("00:01");
                }

                if (fridayCheckBox.isChecked()) {
                    timeControlModel.setFridayFrom(fromTime);
                    timeControlModel.setFridayTo(toTime);
                } else {
                    timeControlModel.setFridayFrom("00:00");
                    timeControlModel.setFridayTo("00:01");
                }

                if (saturdayCheckBox.isChecked()) {
                    timeControlModel.setSaturdayFrom(fromTime);
                    timeControlModel.setSaturdayTo(toTime);
                } else {
                    timeControlModel.setSaturdayFrom("00:00");
                    timeControlModel.setSaturdayTo("00:01");
                }

                if (sundayCheckBox.isChecked()) {
                    timeControlModel.setSundayFrom(fromTime);
                    timeControlModel.setSundayTo(toTime);
                } else {
                    timeControlModel.setSundayFrom("00:00");
                    timeControlModel.setSundayTo("00:01");
                }
                break;
        }
    }

    /**
     * The first pair goes to Monday through Friday and the second pair to Saturday and Sunday.
     */
    private void setTimeRangeForDays(String fromTime, String toTime, String fromTime1, String toTime2) {
        timeControlModel.setMondayFrom(fromTime);
        timeControlModel.setMondayTo(toTime);

        timeControlModel.setTuesdayFrom(fromTime);
        timeControlModel.setTuesdayTo(toTime);

        timeControlModel.setWednesdayFrom(fromTime);
        timeControlModel.setWednesdayTo(toTime);

        timeControlModel.setThursdayFrom(fromTime);
        timeControlModel.setThursdayTo(toTime);

        timeControlModel.setFridayFrom(fromTime);
        timeControlModel.setFridayTo(toTime);

        timeControlModel.setSaturdayFrom(fromTime1);
        timeControlModel.setSaturdayTo(toTime2);

        timeControlModel.setSundayFrom(fromTime1);
        timeControlModel.setSundayTo(toTime2);
    }

    /**
     * Only turns flags on for the days named in repeatText and never turns any off. The everyday
     * label matches no single day and so changes nothing. For example, " Sat Sun" leaves an
     * already-on Monday flag on.
     */
    final void syncEnabledDaysFromText() {
        String selectText = repeatText.getText().toString();
        String[] spliteRepeat = selectText.split(" ");
        for (String day : spliteRepeat) {
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_sunday))) {
                timeControlModel.setSundayEnable(true);
            }
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_monday))) {
                timeControlModel.setMondayEnable(true);
            }
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday))) {
                timeControlModel.setTuesdayEnable(true);
            }
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday))) {
                timeControlModel.setWednesdayEnable(true);
            }
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday))) {
                timeControlModel.setThursdayEnable(true);
            }
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_friday))) {
                timeControlModel.setFridayEnable(true);
            }
            if (day.equals(context.getResources().getString(R.string.IDS_plugin_parent_control_saturday))) {
                timeControlModel.setSaturdayEnable(true);
            }
        }
    }

    /**
     * Replaces the model's device list and name list with two parallel lists built from
     * checkedHostList. When that list is null the model keeps its current devices.
     */
    private void fillDeviceNames() {
        List<String> macList = new ArrayList<String>(10);
        List<String> deviceNames = new ArrayList<String>(10);
        if (checkedHostList != null) {
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel host : checkedHostList) {
                macList.add(host.getMacAddress());
                // The display name falls back from the actual name to the host name to the MAC
                // address. For example, an empty actual name with host name "tablet" gives
                // "tablet".
                if (!TextUtils.isEmpty(host.getActualName())) {
                    deviceNames.add(host.getActualName());
                } else if (!TextUtils.isEmpty(host.getHostName())) {
                    deviceNames.add(host.getHostName());
                } else {
                    deviceNames.add(host.getMacAddress());
                }
            }
            timeControlModel.setDevices(macList);
            timeControlModel.setDeviceNames(deviceNames);
        }
    }

    /**
     * Sets the seven day flags for repeatMode and then rewrites repeatText from them. Later code
     * that rebuilds flags from the text therefore sees this choice.
     */
    final void applyRepeatMode() {
        switch (repeatMode) {
            case 0:
                timeControlModel.setMondayEnable(true);
                timeControlModel.setTuesdayEnable(true);
                timeControlModel.setWednesdayEnable(true);
                timeControlModel.setThursdayEnable(true);
                timeControlModel.setFridayEnable(true);
                timeControlModel.setSaturdayEnable(false);
                timeControlModel.setSundayEnable(false);
                repeatText.setText(buildRepeatText());
                break;
            case 1:
                timeControlModel.setMondayEnable(false);
                timeControlModel.setTuesdayEnable(false);
                timeControlModel.setWednesdayEnable(false);
                timeControlModel.setThursdayEnable(false);
                timeControlModel.setFridayEnable(false);
                timeControlModel.setSaturdayEnable(true);
                timeControlModel.setSundayEnable(true);
                repeatText.setText(buildRepeatText());
                break;
            case 2:
                timeControlModel.setMondayEnable(true);
                timeControlModel.setTuesdayEnable(true);
                timeControlModel.setWednesdayEnable(true);
                timeControlModel.setThursdayEnable(true);
                timeControlModel.setFridayEnable(true);
                timeControlModel.setSaturdayEnable(true);
                timeControlModel.setSundayEnable(true);
                repeatText.setText(buildRepeatText());
                break;
            // The custom mode copies the checkboxes, so it requires the custom dialog to have been
            // opened.
            case 3:
                timeControlModel.setMondayEnable(mondayCheckBox.isChecked());
                timeControlModel.setTuesdayEnable(tuesdayCheckBox.isChecked());
                timeControlModel.setWednesdayEnable(wednesdayCheckBox.isChecked());
                timeControlModel.setThursdayEnable(thursdayCheckBox.isChecked());
                timeControlModel.setFridayEnable(fridayCheckBox.isChecked());
                timeControlModel.setSaturdayEnable(saturdayCheckBox.isChecked());
                timeControlModel.setSundayEnable(sundayCheckBox.isChecked());
                repeatText.setText(buildRepeatText());
                break;
        }
    }

    /**
     * Appends a space and the localized name for each enabled day, Sunday first. For example,
     * Monday and Wednesday give " Mon Wed" with a leading space. All seven days return the
     * everyday label instead, and no days return an empty string.
     */
    private String buildRepeatText() {
        StringBuffer repeatContent = new StringBuffer("");
        if (timeControlModel.isSundayEnable()) {
            repeatContent.append(
                    " " + context.getResources().getString(R.string.IDS_plugin_parent_control_sunday));
        }
        if (timeControlModel.isMondayEnable()) {
            repeatContent.append(
                    " " + context.getResources().getString(R.string.IDS_plugin_parent_control_monday));
        }
        if (timeControlModel.isTuesdayEnable()) {
            repeatContent.append(
                    " " + context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday));
        }
        if (timeControlModel.isWednesdayEnable()) {
            repeatContent.append(
                    " " + context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday));
        }
        if (timeControlModel.isThursdayEnable()) {
            repeatContent.append(
                    " " + context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday));
        }
        if (timeControlModel.isFridayEnable()) {
            repeatContent.append(
                    " " + context.getResources().getString(R.string.IDS_plugin_parent_control_friday));
        }
        if (timeControlModel.isSaturdayEnable()) {
            repeatContent.append(
                    " " + context.getResources().getString(R.string.IDS_plugin_parent_control_saturday));
        }

        // With every day on, the list built above is thrown away in favor of the single label.
        if (isEveryDayEnabled()) {
            return context.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        }

        return repeatContent.toString();
    }

    /**
     * True only when all seven day flags are on, the same test as isEveryDay.
     */
    private boolean isEveryDayEnabled() {
        boolean dayFlag = timeControlModel.isSundayEnable() && timeControlModel.isMondayEnable();
        boolean dayFlag1;
        boolean dayFlag2;
        boolean dayFlag3;
        if (dayFlag) {
            dayFlag1 = true;
        } else {
            dayFlag = false;
            dayFlag1 = dayFlag;
        }
        if (dayFlag1 && timeControlModel.isTuesdayEnable()) {
            dayFlag2 = true;
        } else {
            dayFlag2 = false;
        }
        if (dayFlag2 && timeControlModel.isWednesdayEnable()) {
            dayFlag3 = true;
        } else {
            dayFlag3 = false;
        }
        if (dayFlag3 && timeControlModel.isThursdayEnable() && timeControlModel.isFridayEnable()) {
            dayFlag3 = true;
        } else {
            dayFlag3 = false;
        }
        return dayFlag3 && timeControlModel.isSaturdayEnable();
    }

    /**
     * 保存
     *
     * @param view
     */
    public void onSaveClick(View view) {
        // Blocks re-entry while a save is being handled. The flag is set back to true at the end
        // of the method on every path.
        if (!saveAllowed) {
            return;
        }
        saveAllowed = false;
        boolean defaultValue = true;
        if (timeControlModel != null) {
            String startTime = startTimeText.getText().toString();
            String endTime = endTimeText.getText().toString();
            // Keeps only the final five characters of a longer end time, the "HH:MM" part.
            if (endTime.length() > 5) {
                endTime = endTime.substring(endTime.length() - 5, endTime.length());
            }
            // Parts missing after splitting on ':' stay 0, so "7" parses as 07:00.
            String[] start = startTime.split(":");
            String[] end = endTime.split(":");
            int startHour = 0;
            if (start.length > 0) {
                startHour = NumberParser2.parseStringNum(start[0]);
            }
            int startMinute = 0;
            if (start.length > 1) {
                startMinute = NumberParser2.parseStringNum(start[1]);
            }
            int endHour = 0;
            if (end.length > 0) {
                endHour = NumberParser2.parseStringNum(end[0]);
            }
            int endMinute = 0;
            if (end.length > 1) {
                endMinute = NumberParser2.parseStringNum(end[1]);
            }

            // With parent-control support, equal start and end times are refused, and end at or
            // before start is saved as an overnight rule with mode 1. Otherwise the mode is 1
            // unless all seven days are on.
            if (isParentControlSupported()) {
                if (endHour == startHour && endMinute == startMinute) {
                    ToastUtil.showShortToast(getApplicationContext(),
                            R.string.IDS_plugin_parent_control_time_can_not_same);
                    defaultValue = false;
                } else {
                    boolean overnightFlag = false;
                    // For example, 23:00 to 06:00 has end hour 6 below start hour 23, so the rule
                    // is overnight.
                    if (endHour < startHour || (endHour == startHour && endMinute <= startMinute)) {
                        timeControlModel.setTimeMode(1);
                        overnightFlag = true;
                    }
                    // These three checks together mean the mode becomes 0 only when all seven
                    // flags are on.
                    if (!overnightFlag) {
                        if (!timeControlModel.isSaturdayEnable() || !timeControlModel.isFridayEnable()
                                || !timeControlModel.isThursdayEnable()) {
                            overnightFlag = true;
                        }
                        if (!overnightFlag
                                && (!timeControlModel.isWednesdayEnable() || !timeControlModel.isTuesdayEnable())) {
                            overnightFlag = true;
                        }
                        if (!overnightFlag
                                && (!timeControlModel.isMondayEnable() || !timeControlModel.isSundayEnable())) {
                            overnightFlag = true;
                        }
                        if (overnightFlag) {
                            timeControlModel.setTimeMode(1);
                        } else {
                            timeControlModel.setTimeMode(0);
                        }
                    }

                    // An end of midnight is sent as "24:00". The mode above was already decided,
                    // so 08:00 to 00:00 counts as overnight.
                    if (("00:00").equals(endTime)) {
                        endTime = "24:00";
                    }
                }
            } else if (endHour < startHour) {
                // Without parent-control support, the end must be strictly after the start on the
                // same day.
                defaultValue = false;
                ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_parent_control_time_invalid);
            } else if (endHour == startHour && endMinute <= startMinute) {
                defaultValue = false;
                ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_parent_control_time_invalid);
            }
            // A rule with no day enabled is refused with a hint, unless an earlier check already
            // failed.
            boolean selectFlag = !timeControlModel.isSaturdayEnable() && !timeControlModel.isFridayEnable()
                    && !timeControlModel.isThursdayEnable();
            selectFlag = selectFlag && !timeControlModel.isWednesdayEnable() && !timeControlModel.isTuesdayEnable()
                    && !timeControlModel.isMondayEnable() && !timeControlModel.isSundayEnable();
            if (defaultValue && selectFlag) {
                defaultValue = false;
                ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_parent_control_select_day_tips);
            }
            // Compares the raw strings, which may now hold "24:00" as the end, and also refuses an
            // empty time.
            boolean isSameTime = TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils.equals(startTime, endTime);
            if (defaultValue && isSameTime) {
                defaultValue = false;
                ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_parent_control_time_invalid_tips);
            }
            // Only the daily times take the current texts here. The per-day times keep whatever
            // applyTimeRange last wrote.
            if (defaultValue) {
                timeControlModel.setDailyFrom(startTime);
                timeControlModel.setDailyTo(endTime);
                timeControlModel.setEnable(true);
            }
        }
        if (defaultValue) {
            // An edit updates the existing rule by its id. A new rule is sent with action "create"
            // and an empty id.
            if (isModify) {
                timeControlModel.setAction("update");
            } else {
                timeControlModel.setAction("create");
                timeControlModel.setId("");
            }
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            TimeControlEntityModel entityModel = new TimeControlEntityModel();
            // 同步输入框对应选择
            syncEnabledDaysFromText();
            // Refreshes the device lists from the latest picker result when there is one.
            fillDeviceNames();
            // The request model carries this one rule in its list.
            List<TimeControlEntityModel.InnerTimeControlEntityModel> modelList = entityModel.getMacFilterList();
            modelList.add(timeControlModel);
            Entity entity = Entity.getInstance();
            //回调
            ResponseCallback4 responseCallback = new ResponseCallback4() {
                @Override
                public void onResponse(final BaseEntityModel baseEntityModel) {
                    // All three outcomes close the screen, but only error code 0 returns
                    // RESULT_OK. 9004 shows the over-max-count message filled with
                    // MAX_ALLOW_COUNT.
                    if (baseEntityModel.errorCode == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(context,
                                        getResources().getString(R.string.IDS_common_settings_successfull));
                            }
                        });
                        setResult(RESULT_OK);
                        finish();
                    } else if (baseEntityModel.errorCode == 9004) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(context,
                                        String.format(Locale.ENGLISH,
                                                getResources().getString(R.string.IDS_plugin_parent_control_over_max_count_1),
                                                MAX_ALLOW_COUNT));
                            }
                        });
                        finish();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(context,
                                        getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                            }
                        });
                        finish();
                    }

                }
            };
            // Stored on the entity before being sent, the same way as the delete request.
            entity.currentBuilder = new TimeControlPostBuilder(entityModel);
            Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
        } else {
            saveAllowed = true;
        }
        saveAllowed = true;
    }

    @Override
    public void onBackPressed() {
        // A visible save button is taken to mean there are unsaved edits. This includes the state
        // set by onActivityResult, which shows it after the device list changes.
        boolean isEdit = customTitle != null && customTitle.getMenuButton().getVisibility() == View.VISIBLE;

        if (isEdit) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), negativeBtnClick,
                    positiveBtnClick);
            showConfirmDialogBase();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 判断当前绑定的家庭设备是否支持家长控制
     *
     * @return boolean true 支持家长控制
     */
    private static boolean isParentControlSupported() {
        // Support is reported only for a HOME device type with a bound device and a capability
        // model; every other case returns false.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device currentDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (currentDevice != null) {
                GlobalModuleSwitchIoEntityModel model = currentDevice.getDeviceCapability();
                if (model != null) {
                    return model.isSupportParentControl();
                }
            }
        }
        return false;
    }

    /**
     * Decides from the model's daily times, not the text views, falling back to 08:00 and 23:00.
     * It returns false whenever parent control is not supported. Equal times show a toast and
     * return false, so each caller can raise that toast.
     */
    final boolean isOvernightRange() {
        if (isParentControlSupported()) {
            if (timeControlModel != null) {
                String startTime;
                String endTime;
                // Both daily times must be present, otherwise the 08:00 to 23:00 defaults are used
                // together.
                if (!TextUtils.isEmpty(timeControlModel.getDailyFrom()) && !TextUtils
                        .isEmpty(timeControlModel.getDailyTo())) {
                    startTime = timeControlModel.getDailyFrom();
                    endTime = timeControlModel.getDailyTo();
                } else {
                    startTime = "08:00";
                    endTime = "23:00";
                }
                String[] start = startTime.split(":");
                String[] end = endTime.split(":");
                int startHour = 8;
                if (start.length > 0) {
                    startHour = NumberParser2.parseStringNum(start[0]);
                }
                int startMinute = 0;
                if (start.length > 1) {
                    startMinute = NumberParser2.parseStringNum(start[1]);
                }
                int endHour = 23;
                if (end.length > 0) {
                    endHour = NumberParser2.parseStringNum(end[0]);
                }
                int endMinute = 0;
                if (end.length > 1) {
                    endMinute = NumberParser2.parseStringNum(end[1]);
                }
                // For example, 22:00 to 06:30 returns true because end hour 6 is below start hour
                // 22, while 09:00 to 18:00 falls through to false.
                if (endHour == startHour && endMinute == startMinute) {
                    ToastUtil.showShortToast(getApplicationContext(),
                            R.string.IDS_plugin_parent_control_time_can_not_same);
                    return false;
                } else if (endHour < startHour || (endHour == startHour && endMinute <= startMinute)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取已选定设备列表
     *
     * @return
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> loadCheckedHosts() {
        List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostList =
                new ArrayList<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>(10);
        // Hosts come from the cached active host list. If it is missing or empty the result is an
        // empty list, even when the rule has devices.
        WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) EntityCache.getEntity(
                "host_info_active");
        if (wlanHostInfoIoEntityModel != null && wlanHostInfoIoEntityModel.getWlanHostList() != null
                && !wlanHostInfoIoEntityModel.getWlanHostList().isEmpty()) {
            if (timeControlModel != null) {
                // Walks the rule's MAC list in order and adds every cached host whose MAC matches.
                // getDeviceNames must have at least as many entries as getDevices, since unmatched
                // positions read the name at the same index.
                for (int i = 0; i < timeControlModel.getDevices().size(); i++) {
                    String mac = timeControlModel.getDevices().get(i);
                    boolean found = false;
                    for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel : wlanHostInfoIoEntityModel.getWlanHostList()) {
                        if (mac.equals(hostModel.getMacAddress())) {
                            found = true;
                            hostList.add(hostModel);
                        }
                    }
                    // A MAC with no cached host is shown through a new host that carries only the
                    // stored name.
                    if (!found) {
                        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                        hostModel.setActualName(timeControlModel.getDeviceNames().get(i));
                        hostList.add(hostModel);
                    }
                }
            }
        }
        return hostList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker reply with RESULT_CODE and data is used; anything else leaves the rule's
        // devices as they are.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE && data != null) {
            checkedHostList = ObjectConvertUtils2.convertToList(data.getSerializableExtra("checkedModelList"),
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel.class);
            // Copies the new MAC addresses and names into the model before the count shown below
            // is read from it.
            fillDeviceNames();
            protectDeviceAdapter.hostList = checkedHostList;
            protectDeviceAdapter.notifyDataSetChanged();
            protectDevicesText.setText(getString(R.string.IDS_plugin_parent_control_protect_devices_Company,
                    String.valueOf(timeControlModel.getDevices().size())));
            // Shows the save button whatever the texts hold. A later updateMenuButton call with
            // unchanged texts on an edit hides it again.
            customTitle.setMenuBtnVisible(true);
            customTitle.setMenuBtnBackgroundResource(R.drawable.ic_public_ok);
        }
    }
}
