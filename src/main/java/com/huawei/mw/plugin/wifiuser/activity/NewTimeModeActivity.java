/*
 * Edits a single time rule: a start time, an end time and the days of the week it repeats on, for
 * either an MBB or a HOME device type. Callers hand the rule in through the static setters before
 * the screen opens. initComplete then fills the three text rows from it, and for MBB it copies the
 * seven-character weekEnable string into a new InnerMacFilterEntityModel, so both types share the
 * same per-day flags. The repeat text view and the static homeTimeRule flags act as the working
 * state: the repeat dialogs write the flags and render them as day labels, and saving or deleting
 * reads those labels back. Save and delete send the rule through the HiLinkRequestApi obtained
 * from Entity.getCurrentImpl() and finish on the responses that carry an error code.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel.InnerMacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbTimeRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ParentControlModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;
import java.util.Locale;

/**
 * Handles the start, end, repeat and delete rows through its own onClick. The repeat and
 * custom-day dialogs are built each time they are opened. The save and back actions come in
 * through onSaveClick, onBackClick and onBackPressed.
 */
public class NewTimeModeActivity extends HiLinkBaseActivity implements View.OnClickListener {
    static final String TAG = NewTimeModeActivity.class.getSimpleName();

    /**
     * Repeat-mode codes stored in repeatMode and returned by getRepeatMode. applyRepeatMode and
     * updateTimeForRepeatMode switch on them, and any other value reaches their default branches,
     * which change nothing.
     */
    private static final int GLOBAL_WEEKLY = 0;
    private static final int GLOBAL_WEEKEND = 1;
    private static final int GLOBAL_EVERYDAY = 2;
    private static final int GLOBAL_DEFINE = 3;

    /**
     * Static, so it is shared by every instance and must be set with setHomeTimeRule before a HOME
     * screen starts. Every dialog and the save path mutate this same object in place, so changes
     * stay in the object handed to the setter even when the screen is left without saving. For
     * MBB, initComplete replaces it with a new model.
     */
    static InnerMacFilterEntityModel homeTimeRule;

    /**
     * Shown together with sntpUnsynchronizedView only when requestTimeStatus returns null or a
     * non-zero error code. Both stay as the layout defines them otherwise.
     */
    TextView sntpUnsynchronizedText;

    View sntpUnsynchronizedView;
    private RelativeLayout endTimeLayout;
    /**
     * Holds the repeat days as space-separated localized day labels, or the single everyday label.
     * setDaysEnabled, selectDaysFromRepeatText and applyTimeToSelectedDays parse it back into
     * flags, so its text format is part of the saved state and not only display.
     */
    TextView repeatText;
    private RelativeLayout repeatLayout;

    private RelativeLayout startTimeLayout;
    TextView startTimeText;
    TextView endTimeText;

    /**
     * Custom-days dialog, created anew each time the custom row is picked. It is kept in a field
     * so that onConfigurationChanged can resize it and the Done button can dismiss it.
     */
    Dialog defineDialog;

    private Dialog repeatDialog;

    /**
     * Starts at 0, which equals GLOBAL_WEEKLY, and is set only when a row in the repeat dialog is
     * clicked. It decides which branch applyRepeatMode and updateTimeForRepeatMode take.
     */
    private int repeatMode;
    /**
     * These four radio buttons are looked up again each time the repeat dialog opens and stay null
     * before that. getRepeatMode dereferences them, so it may only run after they are found.
     */
    private RadioButton everydayRadio;
    private RadioButton weekendRadio;
    private RadioButton weeklyRadio;
    private RadioButton defineRadio;
    // MBB Device:TimeRule
    private static MbbTimeRuleModel mbbTimeRule;

    /**
     * Defaults to true. It is overwritten from the "isModify" extra whenever the intent carries
     * extras, and Bundle.getBoolean yields false when that key is absent. It picks the edit or new
     * title, shows or hides the delete button, and selects the "update" or "create" action. It
     * also lets refreshSaveButton hide the save button when nothing changed.
     */
    private boolean isModify = true;

    /**
     * The "id" extra, used only as the ParentControlModel id when timeModeSize is 0 during a HOME
     * save.
     */
    private String timeModeIdNew = "";
    /**
     * The "macAddress" extra. On HOME delete, this address alone is removed from a rule that
     * several devices share.
     */
    private String macAddressNew = "";
    /**
     * Stays null until initComplete passes its early-return check. Every request in this class
     * goes through it.
     */
    private HiLinkRequestApi entity = null;
    Context context;
    private CustomTitle customTitle;
    /**
     * Snapshots of the three row texts, taken right after initComplete fills them.
     * refreshSaveButton, onBackClick and onBackPressed compare the live texts with these to detect
     * unsaved edits.
     */
    private String originalStartTime;
    private String originalEndTime;
    private String originalRepeatText;
    private Button deleteButton;
    /**
     * The "timeModeSize" extra, 0 when absent. A value of 0 makes a HOME save call
     * fetchParentControl before submitHomeRules.
     */
    private int timeModeSize;
    /*
     * 保存按钮是否可点击，保存请求处理中时为false，防止重复提交。
     */
    private boolean isClickNew = true;

    /**
     * 按钮:星期四.<br>
     */
    private CheckBox thursdayCheck;

    /**
     * 按钮:星期日.<br>
     */
    private CheckBox sundayCheck;

    /**
     * 按钮:星期三.<br>
     */
    private CheckBox wednesdayCheck;

    /**
     * 按钮:星期二.<br>
     */
    private CheckBox tuesdayCheck;

    /**
     * 按钮:星期一.<br>
     */
    private CheckBox mondayCheck;

    /**
     * 按钮：星期六.<br>
     */
    private CheckBox saturdayCheck;

    /**
     * 按钮：星期五.<br>
     */
    private CheckBox fridayCheck;

    String emptyText = "";
    /**
     * Recomputed on each MBB save: true when the end time is earlier than the start time. For
     * example, 22:00 to 06:00 gives true. It gates the 23:59 start and 00:00 end checks.
     */
    private boolean isCrossDay = false;

    /**
     * Cancel listener for the discard-changes dialog. It only dismisses the dialog, logging the
     * IllegalArgumentException or BadTokenException that dismiss can throw when its window is
     * gone. Being static, it holds no reference to an activity.
     */
    private static DialogInterface.OnClickListener negativeClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int whichButton) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException localIllegalArgumentException) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.buildMessage(new Object[]{"click IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException localBadTokenException) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.buildMessage(new Object[]{"click BadTokenException"}));
            }
        }
    };

    /**
     * Confirm listener for the discard-changes dialog: it closes the screen and drops the edits.
     */
    private DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            finish();
        }
    };

    /**
     * Confirm listener for the delete dialog. MBB sends the rule with action "delete" and finishes
     * on any non-null response. HOME either unlinks this device from a shared rule or deletes the
     * whole rule. The waiting dialog is shown only when isModify holds and the matching rule
     * exists.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                if (isModify && mbbTimeRule != null) {
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                    mbbTimeRule.setAction("delete");
                    entity.sendTimeRule(mbbTimeRule, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            dismissWaitingDialogBase();
                            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                finish();
                                ToastUtil.showShortToast(context,
                                    getResources().getString(R.string.IDS_plugin_parent_control_addition_success));
                            } else {
                                ToastUtil.showShortToast(context,
                                    getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                                finish();
                            }
                        }
                    });
                }
            } else {
                if (isModify && homeTimeRule != null) {
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
                    // Before anything is sent, the current start and end times are written into
                    // every day named in the repeat text. Those same days are then forced on, so
                    // the rule sent out carries complete per-day data.
                    applyTimeToSelectedDays();
                    // Captured as final so that the failure callbacks can switch the same days off
                    // again.
                    final String[] daysArray = repeatText.getText().toString().split(" ");
                    setDaysEnabled(daysArray, true);
                    MacFilterEntityModel macModel = new MacFilterEntityModel();
                    // 删除单个设备对应时间计划
                    final List<String> mAssociatedDeviceList = homeTimeRule.getDevices();
                    // A null device list sends nothing. Only the waiting dialog is closed and the
                    // screen stays open.
                    if (mAssociatedDeviceList != null) {
                        // The rule is shared only when more than one device is listed and this
                        // address is among them. For example, devices [A, B] with address A leave
                        // [B] and send an "update" through applyMacFilter. [A] alone, or [A, B]
                        // with address C, deletes the whole rule through deleteMacFilter.
                        if (mAssociatedDeviceList.size() > 1 && mAssociatedDeviceList.contains(macAddressNew)) {
                            // Removes the address from the live list returned by getDevices, and
                            // this is what the update sends. The failure paths add the address
                            // back.
                            mAssociatedDeviceList.remove(macAddressNew);
                            homeTimeRule.setAction("update");
                            macModel.getMacFilterList().add(homeTimeRule);

                            entity.applyMacFilter(macModel, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    dismissWaitingDialogBase();
                                    if (baseEntityModel == null) {
                                        // A null response closes the waiting dialog and relinks
                                        // this device, and the screen stays open.
                                        mAssociatedDeviceList.add(macAddressNew);
                                        return;
                                    }
                                    if (baseEntityModel.errorCode == 0) {
                                        ToastUtil.showShortToast(context, getResources().getString(
                                            R.string.IDS_plugin_parent_control_addition_success));
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {
                                        // On an error code, the address is put back in the list
                                        // and the days named in the repeat text are switched off.
                                        // The screen stays open with a failure toast.
                                        mAssociatedDeviceList.add(macAddressNew);
                                        setDaysEnabled(daysArray, false);
                                        ToastUtil.showShortToast(context,
                                            getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                                    }
                                }
                            });
                            // Returns so that the shared-rule path never falls through into
                            // deleteMacFilter below.
                            return;
                        } else {
                            macModel.getMacFilterList().add(homeTimeRule);
                        }
                        // Deletes the whole rule. A null response only closes the waiting dialog.
                        // An error code switches off the named days, shows the failure toast and
                        // keeps the screen open.
                        entity.deleteMacFilter(macModel, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissWaitingDialogBase();
                                if (baseEntityModel == null) {
                                    return;
                                }
                                if (baseEntityModel.errorCode == 0) {
                                    ToastUtil.showShortToast(context, getResources().getString(
                                        R.string.IDS_plugin_parent_control_addition_success));
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    setDaysEnabled(daysArray, false);
                                    ToastUtil.showShortToast(context,
                                        getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                                }
                            }
                        });
                    } else {
                        dismissWaitingDialogBase();
                    }
                }
            }
        }
    };

    /**
     * Cancel listener for the delete dialog. It dismisses the dialog and sends nothing.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * 设置Model对象.
     *
     * @param timeRule
     *            Model对象
     */
    public static void setHomeTimeRule(InnerMacFilterEntityModel timeRule) {
        // Must be called before a HOME screen starts. If it is not, initComplete returns early,
        // entity stays null and the row listeners are never attached.
        homeTimeRule = timeRule;
    }

    /**
     * 设置Model对象.
     *
     * @param timeRule
     *            Model对象
     */
    protected static void setMbbTimeRule(MbbTimeRuleModel timeRule) {
        // Must be called before an MBB screen starts. If it is not, initComplete returns early in
        // the same way as for a missing HOME rule.
        mbbTimeRule = timeRule;
    }

    /**
     * Only inflates the layout and looks up the views. initComplete and every handler use these
     * fields, so they are null until this method has run.
     */
    @Override
    public void initView() {
        setContentView(R.layout.new_time_mode_layout);

        // Kept as the activity itself; it is used for every resource lookup and every toast in
        // this class.
        context = this;
        customTitle = findViewById(R.id.new_time_model_title);
        // The save button starts hidden. refreshSaveButton, called at the end of initComplete,
        // decides whether it shows.
        customTitle.setMenuBtnVisible(false);
        startTimeLayout = findViewById(R.id.rl_start_time);
        startTimeText = findViewById(R.id.tv_start_time);
        endTimeLayout = findViewById(R.id.rl_end_time);
        endTimeText = findViewById(R.id.tv_end_time);
        repeatLayout = findViewById(R.id.rl_repeat);
        repeatText = findViewById(R.id.tv_repeat_time);
        sntpUnsynchronizedText = findViewById(R.id.sntp_unsynchronized_tv);
        sntpUnsynchronizedView = findViewById(R.id.sntp_unsynchronized_view);
        deleteButton = findViewById(R.id.delete_time_mode);
    }

    /**
     * Reads the launch extras and fills the three rows from the rule for the current device type.
     * It records the originals and asks the device whether its clock is synchronized. Listeners
     * are attached only after the rule is known to exist.
     */
    @Override
    public void initComplete() {
        // If the rule for the current device type was never set, the method returns before entity
        // is assigned and before any listener is attached. The screen then shows the raw layout
        // and its rows do nothing.
        boolean isMbbTimeRuleNull = Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && mbbTimeRule == null;
        boolean isHomeTimeRuleNull = Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && homeTimeRule == null;
        if (isMbbTimeRuleNull || isHomeTimeRuleNull) {
            return;
        }
        entity = Entity.getCurrentImpl();
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getExtras();
        }
        // Without extras, the field defaults stay: isModify true, size 0, empty id and address.
        // With extras, a missing key yields false, 0 or null.
        if (bundle != null) {
            isModify = bundle.getBoolean("isModify");
            timeModeSize = bundle.getInt("timeModeSize");
            timeModeIdNew = bundle.getString("id");
            macAddressNew = bundle.getString("macAddress");
        }

        if (isModify) {
            customTitle.setTitleLabel(context.getResources().getString(R.string.IDS_plugin_parent_control_edit_time_model));
            customTitle.getMenuButton().setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            customTitle.setTitleLabel(context.getResources()
                .getString(R.string.IDS_plugin_parent_control_new_time_model));
            customTitle.getMenuButton().setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }

        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // The MBB mode string is "0" only when weekEnable, trimmed, is exactly seven "1"
            // characters. For example, "1111100" gives "1".
            if ("1111111".equals(mbbTimeRule.getWeekEnable().trim())) {
                mbbTimeRule.setTimeMode("0");
            } else {
                mbbTimeRule.setTimeMode("1");
            }
            if (mbbTimeRule != null) {
                // A new HOME-style model takes over the static field, so the repeat dialogs and
                // the save path can work on per-day flags for MBB too.
                homeTimeRule = new InnerMacFilterEntityModel();

                String startTime = mbbTimeRule.getStartTime();
                String endTime = mbbTimeRule.getEndTime();

                startTimeText.setText(startTime);
                endTimeText.setText(endTime);
                if (isModify && mbbTimeRule != null) {
                    // weekEnable的7位依次对应周一至周日
                    String weekEnable = mbbTimeRule.getWeekEnable();
                    // Only a trimmed length of exactly 7 is decoded. Index 0 maps to Monday and
                    // index 6 to Sunday, so "1000001" enables Monday and Sunday. Any other length
                    // leaves the new model's flags as they are.
                    if (weekEnable.trim().length() == 7) {
                        for (int j = 0; j < weekEnable.length(); j++) {
                            boolean isWeekOn = "1".equals(String.valueOf(weekEnable.charAt(j)));
                            switch (j) {
                                case 0:
                                    homeTimeRule.setMondayEnable(isWeekOn);
                                    break;
                                case 1:
                                    homeTimeRule.setTuesdayEnable(isWeekOn);
                                    break;
                                case 2:
                                    homeTimeRule.setWednesdayEnable(isWeekOn);
                                    break;
                                case 3:
                                    homeTimeRule.setThursdayEnable(isWeekOn);
                                    break;
                                case 4:
                                    homeTimeRule.setFridayEnable(isWeekOn);
                                    break;
                                case 5:
                                    homeTimeRule.setSaturdayEnable(isWeekOn);
                                    break;
                                case 6:
                                    homeTimeRule.setSundayEnable(isWeekOn);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // Mode 0 requires all seven characters to be "1"; anything else is mode 1.
                    homeTimeRule.setTimeMode("1111111".equals(weekEnable.trim()) ? 0 : 1);
                    repeatText.setText(buildRepeatText());
                } else {
                    // A new MBB rule starts as every day: all flags on, weekEnable set to seven
                    // "1" characters and the everyday label shown.
                    enableAllDays();
                    mbbTimeRule.setWeekEnable("1111111");
                    repeatText.setText(context.getResources().getString(
                        R.string.IDS_plugin_parent_control_time_model_everyday));
                }
                // Snapshots are taken only after the texts are final, so an untouched screen
                // compares as unchanged.
                originalStartTime = startTimeText.getText().toString();
                originalEndTime = endTimeText.getText().toString();
                originalRepeatText = repeatText.getText().toString();
            }
            // A failed or null time-status response shows the unsynchronized notice and greys the
            // three texts. Editing and saving stay possible.
            entity.requestTimeStatus(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        sntpUnsynchronizedText.setVisibility(View.VISIBLE);
                        sntpUnsynchronizedView.setVisibility(View.VISIBLE);
                        setTimeTextsUnselectedColor();
                    }
                }
            });
        } else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // Groups the seven HOME day flags into three booleans, which are all true only when
            // every day is enabled. Mode 0 is used only for that case and only when the rule does
            // not cross midnight.
            boolean dayOfWeekisAllTrue = homeTimeRule == null ? false : (homeTimeRule.isSaturdayEnable()
                && homeTimeRule.isFridayEnable() && homeTimeRule.isThursdayEnable());
            boolean timeShiftAll = homeTimeRule == null ? false : (homeTimeRule.isWednesdayEnable()
                && homeTimeRule.isTuesdayEnable());
            boolean timeFromChangeAll = homeTimeRule == null ? false : (homeTimeRule.isMondayEnable()
                && homeTimeRule.isSundayEnable());
            // isCrossingMidnight returns false whenever the bound device lacks parent control
            // support, so on such devices the day flags alone decide the mode.
            if (isCrossingMidnight(homeTimeRule)) {
                homeTimeRule.setTimeMode(1);
            } else {
                if (dayOfWeekisAllTrue && timeShiftAll && timeFromChangeAll) {
                    homeTimeRule.setTimeMode(0);
                } else {
                    homeTimeRule.setTimeMode(1);
                }
            }
            Integer.valueOf(homeTimeRule.getTimeMode());
            if (homeTimeRule != null) {
                String startTime;
                String endTime;
                // Mode 0 shows the daily times. Otherwise the first enabled day from Monday to
                // Sunday whose from and to are non-empty and differ supplies them. For example,
                // with Monday off and Tuesday 20:00 to 22:00, the rows show 20:00 and 22:00. Days
                // set to identical times are skipped.
                if (homeTimeRule.getTimeMode() == 0) {
                    startTime = homeTimeRule.getDailyFrom();
                    endTime = homeTimeRule.getDailyTo();
                } else {
                    if (homeTimeRule.isMondayEnable()
                        && (!TextUtils.isEmpty(homeTimeRule.getMondayFrom())
                        && !TextUtils.isEmpty(homeTimeRule.getMondayTo())
                        && !TextUtils.equals(homeTimeRule.getMondayFrom(), homeTimeRule.getMondayTo()))) {
                        startTime = homeTimeRule.getMondayFrom();
                        endTime = homeTimeRule.getMondayTo();
                    } else if (homeTimeRule.isTuesdayEnable()
                        && (!TextUtils.isEmpty(homeTimeRule.getTuesdayFrom())
                        && !TextUtils.isEmpty(homeTimeRule.getTuesdayTo())
                        && !TextUtils.equals(homeTimeRule.getTuesdayFrom(), homeTimeRule.getTuesdayTo()))) {
                        startTime = homeTimeRule.getTuesdayFrom();
                        endTime = homeTimeRule.getTuesdayTo();
                    } else if (homeTimeRule.isWednesdayEnable()
                        && (!TextUtils.isEmpty(homeTimeRule.getWednesdayFrom())
                        && !TextUtils.isEmpty(homeTimeRule.getWednesdayTo())
                        && !TextUtils.equals(homeTimeRule.getWednesdayFrom(), homeTimeRule.getWednesdayTo()))) {
                        startTime = homeTimeRule.getWednesdayFrom();
                        endTime = homeTimeRule.getWednesdayTo();
                    } else if (homeTimeRule.isThursdayEnable()
                        && (!TextUtils.isEmpty(homeTimeRule.getThursdayFrom())
                        && !TextUtils.isEmpty(homeTimeRule.getThursdayTo())
                        && !TextUtils.equals(homeTimeRule.getThursdayFrom(), homeTimeRule.getThursdayTo()))) {
                        startTime = homeTimeRule.getThursdayFrom();
                        endTime = homeTimeRule.getThursdayTo();
                    } else if (homeTimeRule.isFridayEnable()
                        && (!TextUtils.isEmpty(homeTimeRule.getFridayFrom())
                        && !TextUtils.isEmpty(homeTimeRule.getFridayTo())
                        && !TextUtils.equals(homeTimeRule.getFridayFrom(), homeTimeRule.getFridayTo()))) {
                        startTime = homeTimeRule.getFridayFrom();
                        endTime = homeTimeRule.getFridayTo();
                    } else if (homeTimeRule.isSaturdayEnable()
                        && (!TextUtils.isEmpty(homeTimeRule.getSaturdayFrom())
                        && !TextUtils.isEmpty(homeTimeRule.getSaturdayTo())
                        && !TextUtils.equals(homeTimeRule.getSaturdayFrom(), homeTimeRule.getSaturdayTo()))) {
                        startTime = homeTimeRule.getSaturdayFrom();
                        endTime = homeTimeRule.getSaturdayTo();
                    } else if (homeTimeRule.isSundayEnable()
                        && (!TextUtils.isEmpty(homeTimeRule.getSundayFrom())
                        && !TextUtils.isEmpty(homeTimeRule.getSundayTo())
                        && !TextUtils.equals(homeTimeRule.getSundayFrom(), homeTimeRule.getSundayTo()))) {
                        startTime = homeTimeRule.getSundayFrom();
                        endTime = homeTimeRule.getSundayTo();
                    } else {
                        // When no day qualifies, a warning is logged and the rows fall back to
                        // 08:00 and 23:00.
                        FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.buildMessage(new Object[]{"currModel has no matching value"}));
                        startTime = "08:00";
                        endTime = "23:00";
                    }
                }
                startTimeText.setText(startTime);
                endTimeText.setText(endTime);

                // Editing keeps the rule's days. A new rule is forced to every day, whatever flags
                // it arrived with.
                if (isModify) {
                    repeatText.setText(buildRepeatText());
                } else {
                    enableAllDays();
                    repeatText.setText(context.getResources().getString(
                        R.string.IDS_plugin_parent_control_time_model_everyday));
                }
                originalStartTime = startTimeText.getText().toString();
                originalEndTime = endTimeText.getText().toString();
                originalRepeatText = repeatText.getText().toString();
            }
            entity.requestTimeStatus(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        sntpUnsynchronizedText.setVisibility(View.VISIBLE);
                        sntpUnsynchronizedView.setVisibility(View.VISIBLE);
                        setTimeTextsUnselectedColor();
                    }
                }
            });
        } else {
            // For any other device type, only a warning is logged. The rows stay empty, but
            // refreshSaveButton below still runs.
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"incomplete nothing"}));
        }
        // With isModify true and nothing changed yet, the save button stays hidden. For a new rule
        // it is always shown.
        refreshSaveButton();
    }

    /**
     * Each boolean is true when the row still equals its snapshot. If all three match, the screen
     * closes at once. Otherwise the discard dialog asks first, using negativeClick to stay and
     * positiveClick to finish.
     */
    @Override
    public void onBackClick(View view) {
        boolean isStartTimeChange = TextUtils.equals(startTimeText.getText().toString(), originalStartTime);
        boolean isEndTimeChange = TextUtils.equals(endTimeText.getText().toString(), originalEndTime);
        boolean isRepeatChange = TextUtils.equals(repeatText.getText().toString(), originalRepeatText);
        if (isStartTimeChange && isEndTimeChange && isRepeatChange) {
            finish();
            return;
        }
        createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), negativeClick, positiveClick);
        showConfirmDialogBase();
    }

    /**
     * Maps each token to a day flag by comparing it with the localized day labels and the everyday
     * label, which sets all seven. Tokens come from splitting on single spaces. The leading space
     * that buildRepeatText writes yields an empty first token, which matches nothing and only logs
     * a warning.
     */
    void setDaysEnabled(String[] daysArray, boolean enable) {
        for (String days : daysArray) {
            if (days == null) {
                continue;
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_monday).equals(days)) {
                homeTimeRule.setMondayEnable(enable);
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday).equals(days)) {
                homeTimeRule.setTuesdayEnable(enable);
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday).equals(days)) {
                homeTimeRule.setWednesdayEnable(enable);
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday).equals(days)) {
                homeTimeRule.setThursdayEnable(enable);
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_friday).equals(days)) {
                homeTimeRule.setFridayEnable(enable);
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_saturday).equals(days)) {
                homeTimeRule.setSaturdayEnable(enable);
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_sunday).equals(days)) {
                homeTimeRule.setSundayEnable(enable);
            } else if (context.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday)
                .equals(days)) {
                homeTimeRule.setMondayEnable(enable);
                homeTimeRule.setTuesdayEnable(enable);
                homeTimeRule.setWednesdayEnable(enable);
                homeTimeRule.setThursdayEnable(enable);
                homeTimeRule.setFridayEnable(enable);
                homeTimeRule.setSaturdayEnable(enable);
                homeTimeRule.setSundayEnable(enable);
            } else {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"str has no matching value"}));
            }
        }
    }

    /**
     * Dispatches on the clicked view id. Both time rows open a picker, the repeat row opens the
     * repeat dialog and the delete row opens a confirm dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_start_time) { // 选择开始时间
            // The picker starts at the current text. A confirmed hour and minute are written back
            // as two-digit "HH:mm" and the save button is re-evaluated.
            showTimePickerDialog(startTimeText.getText().toString(), new HourMinuteTimePickerDialog.OnClickButtonListener() {
                @Override
                public void onClickConfirm(int hourOfDay, int minute) {
                    startTimeText.setText(formatTime(hourOfDay, minute));
                    refreshSaveButton();
                }
            });
        } else if (id == R.id.rl_end_time) { // 选择结束时间
            showTimePickerDialog(endTimeText.getText().toString(), new HourMinuteTimePickerDialog.OnClickButtonListener() {
                @Override
                public void onClickConfirm(int hourOfDay, int minute) {
                    endTimeText.setText(formatTime(hourOfDay, minute));
                    refreshSaveButton();
                }
            });
        } else if (id == R.id.rl_repeat) {
            // The dialog is shown before its content view is set on its window. An exception from
            // show is logged and the setup below still runs on the same dialog.
            refreshSaveButton();
            // 重复
            View repeatView = LayoutInflater.from(context).inflate(R.layout.parent_ctrl_repeat_layout, null);
            repeatDialog = new AlertDialog.Builder(NewTimeModeActivity.this, R.style.AlertDialogTheme).create();
            try {
                repeatDialog.show();
            } catch (IllegalArgumentException localIllegalArgumentException) {
                FileLogger.logError(TAG, "repeatPopDialog IllegalArgumentException");
            } catch (WindowManager.BadTokenException localBadTokenException) {
                FileLogger.logError(TAG, "repeatPopDialog BadTokenException");
            }
            if (repeatDialog.getWindow() != null) {
                repeatDialog.getWindow().setContentView(repeatView);
            }
            DensityUtils.setPickerDialogAttributes(repeatDialog.getWindow(), NewTimeModeActivity.this);

            weeklyRadio = repeatView.findViewById(R.id.radio_weekly);
            weekendRadio = repeatView.findViewById(R.id.radio_weekend);
            everydayRadio = repeatView.findViewById(R.id.radio_everyday);
            defineRadio = repeatView.findViewById(R.id.radio_define);
            // The return value is ignored here. The call re-derives the day flags from the repeat
            // text and checks the radio button that fits them.
            getRepeatMode();
            RelativeLayout weekendLayout = repeatView.findViewById(R.id.rl_weekend);
            RelativeLayout defineLayout = repeatView.findViewById(R.id.rl_define);
            // The same listener serves all four rows. Null rows are skipped by
            // bindDayLayoutClicks.
            bindDayLayoutClicks(repeatView.findViewById(R.id.rl_weekly), weekendLayout,
                repeatView.findViewById(R.id.rl_everyday), defineLayout);
            // Cancel only closes the repeat dialog and leaves the flags as getRepeatMode left
            // them.
            Button cancelButton = repeatView.findViewById(R.id.button_cancle);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        } else if (id == R.id.delete_time_mode) {
            // Nothing is sent until the user confirms; positiveButtonClick then does the deleting.
            createOnlyContentDialog(getString(R.string.parent_control_manager_dialog_delete), negativeButtonClick,
                positiveButtonClick);
            showConfirmDialogBase();
        }
    }

    /**
     * Each boolean is true when the row equals its snapshot. The save button is hidden only while
     * editing an existing rule with all three rows unchanged. Changing a start time and then
     * picking the original again hides it once more. A new rule always shows it.
     */
    final void refreshSaveButton() {
        boolean isStartTimeChange = TextUtils.equals(startTimeText.getText().toString(), originalStartTime);
        boolean isEndTimeChange = TextUtils.equals(endTimeText.getText().toString(), originalEndTime);
        boolean isTimeChange = isStartTimeChange && isEndTimeChange;
        isTimeChange = isTimeChange && TextUtils.equals(repeatText.getText().toString(), originalRepeatText);
        if (isStartTimeChange
            && isEndTimeChange
            && TextUtils.equals(repeatText.getText().toString(), originalRepeatText)
            && isModify) {
            customTitle.setMenuBtnVisible(false);
            customTitle.setMenuBtnBackgroundResource(0);
        } else {
            customTitle.setMenuBtnVisible(true);
            customTitle.setMenuBtnBackgroundResource(R.drawable.ic_public_ok);
        }
    }

    /**
     * 对home设备，每个都启用.<br>
     */
    private static void enableAllDays() {
        // Changes only the enable flags and writes no times. It works on the static homeTimeRule,
        // which must be non-null.
        homeTimeRule.setSundayEnable(true);
        homeTimeRule.setMondayEnable(true);
        homeTimeRule.setTuesdayEnable(true);
        homeTimeRule.setWednesdayEnable(true);
        homeTimeRule.setThursdayEnable(true);
        homeTimeRule.setFridayEnable(true);
        homeTimeRule.setSaturdayEnable(true);
    }

    /**
     * 得到重复模式.<br>
     */
    private int getRepeatMode() {
        // The flags are rebuilt from the repeat text first: the everyday label switches on all
        // days, and any other text is parsed day by day. The checks below then classify the
        // result.
        if (repeatText.getText().toString().equals(
            context.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday))) {
            enableAllDays();
        } else {
            selectDaysFromRepeatText();
        }

        boolean isWeekend = homeTimeRule.isSundayEnable() && homeTimeRule.isSaturdayEnable();
        boolean isNotWeekend = !homeTimeRule.isSundayEnable() && !homeTimeRule.isSaturdayEnable();
        boolean isNotWeekday = !homeTimeRule.isMondayEnable() && !homeTimeRule.isTuesdayEnable()
            && !homeTimeRule.isWednesdayEnable();
        boolean isNotThuOrFri = !homeTimeRule.isThursdayEnable() && !homeTimeRule.isFridayEnable();
        boolean isWeekday = homeTimeRule.isMondayEnable() && homeTimeRule.isTuesdayEnable()
            && homeTimeRule.isWednesdayEnable();
        boolean isThuAndFri = homeTimeRule.isThursdayEnable() && homeTimeRule.isFridayEnable();

        // Saturday and Sunday alone give WEEKEND, and Monday to Friday alone give WEEKLY. All
        // seven give EVERYDAY. Any other set, such as Saturday, Sunday and Monday, gives DEFINE
        // and checks the custom radio.
        if (isWeekend && isNotWeekday && isNotThuOrFri) {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(true);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(false);
            return GLOBAL_WEEKEND;
        } else if (isWeekday && isThuAndFri && isNotWeekend) {
            weeklyRadio.setChecked(true);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(false);
            return GLOBAL_WEEKLY;
        } else if (isWeekend && isWeekday && isThuAndFri) {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(true);
            defineRadio.setChecked(false);
            return GLOBAL_EVERYDAY;
        } else {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(true);
            return GLOBAL_DEFINE;
        }
    }

    private void selectDaysFromRepeatText() {
        // Every flag is cleared first, so days missing from the text end up off.
        homeTimeRule.setSundayEnable(false);
        homeTimeRule.setMondayEnable(false);
        homeTimeRule.setTuesdayEnable(false);
        homeTimeRule.setWednesdayEnable(false);
        homeTimeRule.setThursdayEnable(false);
        homeTimeRule.setFridayEnable(false);
        homeTimeRule.setSaturdayEnable(false);

        // The everyday label is not matched in this loop, because getRepeatMode handles it before
        // calling here. Unknown tokens, including the empty one produced by the leading space,
        // only log a warning.
        String[] reps = repeatText.getText().toString().split(" ");
        for (String srep : reps) {
            if (srep == null) {
                continue;
            } else if (TextUtils.equals(srep, context.getResources().getString(R.string.IDS_plugin_parent_control_sunday))) {
                homeTimeRule.setSundayEnable(true);
            } else if (TextUtils.equals(srep, context.getResources().getString(R.string.IDS_plugin_parent_control_monday))) {
                homeTimeRule.setMondayEnable(true);
            } else if (TextUtils.equals(srep, context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday))) {
                homeTimeRule.setTuesdayEnable(true);
            } else if (TextUtils.equals(srep, context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday))) {
                homeTimeRule.setWednesdayEnable(true);
            } else if (TextUtils.equals(srep, context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday))) {
                homeTimeRule.setThursdayEnable(true);
            } else if (TextUtils.equals(srep, context.getResources().getString(R.string.IDS_plugin_parent_control_friday))) {
                homeTimeRule.setFridayEnable(true);
            } else if (TextUtils.equals(srep, context.getResources().getString(R.string.IDS_plugin_parent_control_saturday))) {
                homeTimeRule.setSaturdayEnable(true);
            } else {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"srep has no matching value"}));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the big-screen layout to both dialogs. Either field can still be null if that
        // dialog was never opened.
        super.onConfigurationChanged(newConfig);
        BigScreenUtil.adjustBigScreenDialog(repeatDialog, this);
        BigScreenUtil.adjustBigScreenDialog(defineDialog, this);
    }

    /**
     * One listener serves the four repeat-mode rows and the seven day rows of the custom dialog,
     * dispatching on the view id. The save button is re-evaluated once at bind time and again
     * after every click.
     */
    private void bindDayLayoutClicks(RelativeLayout... layouts) {
        refreshSaveButton();
        for (RelativeLayout item : layouts) {
            if (item != null) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View daysLayout) {
                        // The four mode rows follow one order. They set repeatMode, call
                        // getRepeatMode, which re-reads the flags from the old text, and close the
                        // repeat dialog. applyRepeatMode then rewrites the flags and the text, and
                        // updateTimeForRepeatMode copies the row times into the per-day fields.
                        if (daysLayout.getId() == R.id.rl_weekly) {
                            // 周一至周五
                            weeklyRadio.setChecked(true);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(false);

                            repeatMode = GLOBAL_WEEKLY;
                            getRepeatMode();
                            dismissDialog();

                            applyRepeatMode();
                            updateTimeForRepeatMode();
                        }

                        if (daysLayout.getId() == R.id.rl_weekend) {
                            // 周六至周日
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(true);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(false);

                            repeatMode = GLOBAL_WEEKEND;
                            getRepeatMode();
                            dismissDialog();

                            applyRepeatMode();
                            updateTimeForRepeatMode();
                        }

                        if (daysLayout.getId() == R.id.rl_everyday) {
                            // 每一天
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(true);
                            defineRadio.setChecked(false);

                            repeatMode = GLOBAL_EVERYDAY;
                            getRepeatMode();
                            dismissDialog();

                            applyRepeatMode();
                            updateTimeForRepeatMode();
                        }

                        // The repeat dialog is closed and a new custom dialog is opened. Its
                        // content is inflated with the application context and set on its window
                        // after show.
                        if (daysLayout.getId() == R.id.rl_define) {
                            // 定义
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(true);

                            repeatMode = GLOBAL_DEFINE;
                            dismissDialog();
                            getRepeatMode();
                            defineDialog = new AlertDialog.Builder(NewTimeModeActivity.this, R.style.AlertDialogTheme).create();
                            try {
                                defineDialog.show();
                            } catch (IllegalArgumentException localIllegalArgumentException) {
                                FileLogger.logError(TAG, "IllegalArgumentException");
                            } catch (WindowManager.BadTokenException localBadTokenException) {
                                FileLogger.logError(TAG, "BadTokenException");
                            }
                            View defineLayoutView = View.inflate(getApplicationContext(),
                                R.layout.parent_ctrl_repeat_define_layout, null);
                            defineDialog.getWindow().setContentView(defineLayoutView);
                            DensityUtils.setPickerDialogAttributes(defineDialog.getWindow(), NewTimeModeActivity.this);
                            refreshSaveButton();

                            sundayCheck = defineLayoutView.findViewById(R.id.cb_sunday);
                            mondayCheck = defineLayoutView.findViewById(R.id.cb_monday);
                            tuesdayCheck = defineLayoutView.findViewById(R.id.cb_tuesday);
                            wednesdayCheck = defineLayoutView.findViewById(R.id.cb_wednesday);
                            thursdayCheck = defineLayoutView.findViewById(R.id.cb_thuesday);
                            fridayCheck = defineLayoutView.findViewById(R.id.cb_friday);
                            saturdayCheck = defineLayoutView.findViewById(R.id.cb_saturday);
                            // The seven day rows go through this same method. Their clicks only
                            // toggle the matching checkbox, and the flags follow the checkboxes
                            // when applyRepeatMode runs.
                            bindDayLayoutClicks(defineLayoutView.findViewById(R.id.rl_sunday),
                                defineLayoutView.findViewById(R.id.rl_monday),
                                defineLayoutView.findViewById(R.id.rl_tuesday),
                                defineLayoutView.findViewById(R.id.rl_wednesday),
                                defineLayoutView.findViewById(R.id.rl_thuesday),
                                defineLayoutView.findViewById(R.id.rl_friday),
                                defineLayoutView.findViewById(R.id.rl_saturday));
                            // The checkboxes start from the current flags, so reopening the dialog
                            // shows the last selection.
                            sundayCheck.setChecked(homeTimeRule.isSundayEnable());
                            mondayCheck.setChecked(homeTimeRule.isMondayEnable());
                            tuesdayCheck.setChecked(homeTimeRule.isTuesdayEnable());
                            wednesdayCheck.setChecked(homeTimeRule.isWednesdayEnable());
                            thursdayCheck.setChecked(homeTimeRule.isThursdayEnable());
                            fridayCheck.setChecked(homeTimeRule.isFridayEnable());
                            saturdayCheck.setChecked(homeTimeRule.isSaturdayEnable());

                            Button doneButton = defineLayoutView.findViewById(R.id.button_done);
                            doneButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Done copies the checkboxes into the flags and times and
                                    // recomputes the mode. A rule that crosses midnight is always
                                    // mode 1. Otherwise all seven days give mode 0 and any other
                                    // set gives mode 1.
                                    applyRepeatMode();
                                    updateTimeForRepeatMode();
                                    boolean isThuToSatEnabled = homeTimeRule.isSaturdayEnable()
                                        && homeTimeRule.isFridayEnable() && homeTimeRule.isThursdayEnable();
                                    boolean isTueWedEnabled = homeTimeRule.isWednesdayEnable()
                                        && homeTimeRule.isTuesdayEnable();
                                    boolean isSunMonEnabled = homeTimeRule.isMondayEnable()
                                        && homeTimeRule.isSundayEnable();
                                    if (isCrossingMidnight(homeTimeRule)) {
                                        homeTimeRule.setTimeMode(1);
                                        Integer.valueOf(homeTimeRule.getTimeMode());
                                    } else if (isThuToSatEnabled && isTueWedEnabled && isSunMonEnabled) {
                                        homeTimeRule.setTimeMode(0);
                                        Integer.valueOf(homeTimeRule.getTimeMode());
                                    } else {
                                        homeTimeRule.setTimeMode(1);
                                        Integer.valueOf(homeTimeRule.getTimeMode());
                                    }
                                    refreshSaveButton();
                                    try {
                                        defineDialog.dismiss();
                                    } catch (IllegalArgumentException localIllegalArgumentException) {
                                        FileLogger.writeLog(Log.ERROR, TAG,
                                            FileLogger.buildMessage(new Object[]{"defineDialog IllegalArgumentException"}));
                                    } catch (WindowManager.BadTokenException localBadTokenException) {
                                        FileLogger.writeLog(Log.ERROR, TAG,
                                            FileLogger.buildMessage(new Object[]{"defineDialog BadTokenException"}));
                                    }
                                }
                            });
                            // Runs as soon as the dialog opens with the initial checkbox states,
                            // so the repeat text already matches them before Done is pressed.
                            applyRepeatMode();
                            updateTimeForRepeatMode();
                        }

                        // A toggle changes only the checkbox. The mode recomputation that follows
                        // in this listener reads the flags, which stay as they were until
                        // applyRepeatMode runs.
                        if (daysLayout.getId() == R.id.rl_sunday) {
                            sundayCheck.setChecked(!sundayCheck.isChecked());
                        }
                        if (daysLayout.getId() == R.id.rl_monday) {
                            mondayCheck.setChecked(!mondayCheck.isChecked());
                        }
                        if (daysLayout.getId() == R.id.rl_tuesday) {
                            tuesdayCheck.setChecked(!tuesdayCheck.isChecked());
                        }
                        if (daysLayout.getId() == R.id.rl_wednesday) {
                            wednesdayCheck.setChecked(!wednesdayCheck.isChecked());
                        }
                        if (daysLayout.getId() == R.id.rl_thuesday) {
                            thursdayCheck.setChecked(!thursdayCheck.isChecked());
                        }
                        if (daysLayout.getId() == R.id.rl_friday) {
                            fridayCheck.setChecked(!fridayCheck.isChecked());
                        }
                        if (daysLayout.getId() == R.id.rl_saturday) {
                            saturdayCheck.setChecked(!saturdayCheck.isChecked());
                        }

                        // Runs after every click handled here, including the mode rows: mode 0
                        // only when all seven flags are on and the rule does not cross midnight.
                        boolean dayOfWeekisAllTrue = homeTimeRule.isSaturdayEnable()
                            && homeTimeRule.isFridayEnable() && homeTimeRule.isThursdayEnable();
                        boolean timeShiftAll = homeTimeRule.isWednesdayEnable() && homeTimeRule.isTuesdayEnable();
                        boolean timeFromChangeAll = homeTimeRule.isMondayEnable() && homeTimeRule.isSundayEnable();

                        if (isCrossingMidnight(homeTimeRule)) {
                            homeTimeRule.setTimeMode(1);
                            Integer.valueOf(homeTimeRule.getTimeMode());
                        } else {
                            if (dayOfWeekisAllTrue && timeShiftAll && timeFromChangeAll) {
                                homeTimeRule.setTimeMode(0);
                                Integer.valueOf(homeTimeRule.getTimeMode());
                            } else {
                                homeTimeRule.setTimeMode(1);
                                Integer.valueOf(homeTimeRule.getTimeMode());
                            }
                        }
                        refreshSaveButton();
                    }
                });
            }
        }
    }

    /**
     * Closes only the repeat dialog. The null check covers clicks before it was ever opened, and
     * dismiss failures on a gone window are only logged.
     */
    final void dismissDialog() {
        if (repeatDialog == null) {
            return;
        }
        try {
            repeatDialog.dismiss();
        } catch (IllegalArgumentException localIllegalArgumentException) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.buildMessage(new Object[]{"dismiss IllegalArgumentException"}));
        } catch (WindowManager.BadTokenException localBadTokenException) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.buildMessage(new Object[]{"dismiss BadTokenException"}));
        }
    }

    /**
     * Copies the row times into the per-day fields for the days repeatMode selects. Every other
     * day gets 00:00 to 00:01. For example, WEEKEND with 20:00 to 22:00 sets Saturday and Sunday
     * to 20:00 to 22:00 and Monday to Friday to 00:00 to 00:01. Only EVERYDAY also sets the daily
     * fields.
     */
    final void updateTimeForRepeatMode() {
        String fromTime = startTimeText.getText().toString();
        String toTime = endTimeText.getText().toString();
        switch (repeatMode) {
            case GLOBAL_EVERYDAY:
                homeTimeRule.setDailyFrom(fromTime);
                homeTimeRule.setDailyTo(toTime);
                homeTimeRule.setMondayFrom(fromTime);
                homeTimeRule.setMondayTo(toTime);
                homeTimeRule.setTuesdayFrom(fromTime);
                homeTimeRule.setTuesdayTo(toTime);
                homeTimeRule.setWednesdayFrom(fromTime);
                homeTimeRule.setWednesdayTo(toTime);
                homeTimeRule.setThursdayFrom(fromTime);
                homeTimeRule.setThursdayTo(toTime);
                homeTimeRule.setFridayFrom(fromTime);
                homeTimeRule.setFridayTo(toTime);
                homeTimeRule.setSaturdayFrom(fromTime);
                homeTimeRule.setSaturdayTo(toTime);
                homeTimeRule.setSundayFrom(fromTime);
                homeTimeRule.setSundayTo(toTime);
                break;
            case GLOBAL_WEEKEND:
                homeTimeRule.setMondayFrom("00:00");
                homeTimeRule.setMondayTo("00:01");
                homeTimeRule.setTuesdayFrom("00:00");
                homeTimeRule.setTuesdayTo("00:01");
                homeTimeRule.setWednesdayFrom("00:00");
                homeTimeRule.setWednesdayTo("00:01");
                homeTimeRule.setThursdayFrom("00:00");
                homeTimeRule.setThursdayTo("00:01");
                homeTimeRule.setFridayFrom("00:00");
                homeTimeRule.setFridayTo("00:01");
                homeTimeRule.setSaturdayFrom(fromTime);
                homeTimeRule.setSaturdayTo(toTime);
                homeTimeRule.setSundayFrom(fromTime);
                homeTimeRule.setSundayTo(toTime);
                break;
            case GLOBAL_WEEKLY:
                homeTimeRule.setMondayFrom(fromTime);
                homeTimeRule.setMondayTo(toTime);
                homeTimeRule.setTuesdayFrom(fromTime);
                homeTimeRule.setTuesdayTo(toTime);
                homeTimeRule.setWednesdayFrom(fromTime);
                homeTimeRule.setWednesdayTo(toTime);
                homeTimeRule.setThursdayFrom(fromTime);
                homeTimeRule.setThursdayTo(toTime);
                homeTimeRule.setFridayFrom(fromTime);
                homeTimeRule.setFridayTo(toTime);
                homeTimeRule.setSaturdayFrom("00:00");
                homeTimeRule.setSaturdayTo("00:01");
                homeTimeRule.setSundayFrom("00:00");
                homeTimeRule.setSundayTo("00:01");
                break;
            case GLOBAL_DEFINE:
                // GLOBAL_DEFINE reads the custom dialog's checkboxes, which exist because
                // repeatMode gets this value only when that dialog is created.
                boolean checked = mondayCheck.isChecked();
                homeTimeRule.setMondayFrom(!checked ? "00:00" : fromTime);
                homeTimeRule.setMondayTo(!checked ? "00:01" : toTime);
                homeTimeRule.setTuesdayFrom(!tuesdayCheck.isChecked() ? "00:00" : fromTime);
                homeTimeRule.setTuesdayTo(!tuesdayCheck.isChecked() ? "00:01" : toTime);
                homeTimeRule.setWednesdayFrom(!wednesdayCheck.isChecked() ? "00:00" : fromTime);
                homeTimeRule.setWednesdayTo(!wednesdayCheck.isChecked() ? "00:01" : toTime);
                homeTimeRule.setThursdayFrom(!thursdayCheck.isChecked() ? "00:00" : fromTime);
                homeTimeRule.setThursdayTo(!thursdayCheck.isChecked() ? "00:01" : toTime);
                homeTimeRule.setFridayFrom(!fridayCheck.isChecked() ? "00:00" : fromTime);
                homeTimeRule.setFridayTo(!fridayCheck.isChecked() ? "00:01" : toTime);
                homeTimeRule.setSaturdayFrom(!saturdayCheck.isChecked() ? "00:00" : fromTime);
                homeTimeRule.setSaturdayTo(!saturdayCheck.isChecked() ? "00:01" : toTime);
                homeTimeRule.setSundayFrom(!sundayCheck.isChecked() ? "00:00" : fromTime);
                homeTimeRule.setSundayTo(!sundayCheck.isChecked() ? "00:01" : toTime);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the row times into each day named in the repeat text and switches that day on. Days
     * not named are left untouched, and the everyday label matches none of the day labels here.
     */
    private void applyTimeToSelectedDays() {
        String timeDays = repeatText.getText().toString();
        String fromTime = startTimeText.getText().toString();
        String toTime = endTimeText.getText().toString();
        // An end text longer than five characters keeps only its last five. For example, a
        // seven-character text ending in 07:30 becomes 07:30.
        if (toTime.length() > 5) {
            toTime = toTime.substring(toTime.length() - 5, toTime.length());
        }

        if (isParentControlSupported()) {
            // On devices with parent control support, an end of 00:00 is sent as 24:00. For
            // example, 22:00 to 00:00 becomes 22:00 to 24:00.
            toTime = TextUtils.equals("00:00", toTime) ? "24:00" : toTime;
        }

        String[] days = timeDays.split(" ");
        for (String day : days) {
            if (day == null) {
                continue;
            }
            if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_sunday))) {
                homeTimeRule.setSundayEnable(true);
                homeTimeRule.setSundayFrom(fromTime);
                homeTimeRule.setSundayTo(toTime);
            }
            if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_monday))) {
                homeTimeRule.setMondayEnable(true);
                homeTimeRule.setMondayFrom(fromTime);
                homeTimeRule.setMondayTo(toTime);
            }
            if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday))) {
                homeTimeRule.setTuesdayEnable(true);
                homeTimeRule.setTuesdayFrom(fromTime);
                homeTimeRule.setTuesdayTo(toTime);
            }
            if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday))) {
                homeTimeRule.setWednesdayEnable(true);
                homeTimeRule.setWednesdayFrom(fromTime);
                homeTimeRule.setWednesdayTo(toTime);
            }
            if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday))) {
                homeTimeRule.setThursdayEnable(true);
                homeTimeRule.setThursdayFrom(fromTime);
                homeTimeRule.setThursdayTo(toTime);
            }
            if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_friday))) {
                homeTimeRule.setFridayEnable(true);
                homeTimeRule.setFridayFrom(fromTime);
                homeTimeRule.setFridayTo(toTime);
            }
            if (TextUtils.equals(day, context.getResources().getString(R.string.IDS_plugin_parent_control_saturday))) {
                homeTimeRule.setSaturdayEnable(true);
                homeTimeRule.setSaturdayFrom(fromTime);
                homeTimeRule.setSaturdayTo(toTime);
            }
        }
    }

    /**
     * Writes the row times into the named days again, wraps the rule in a MacFilterEntityModel and
     * applies it. A null response only closes the waiting dialog and keeps the screen open. Error
     * code 0 sets RESULT_OK and finishes. 9004 and every other error code show their toast and
     * finish.
     */
    final void submitHomeRules() {
        final MacFilterEntityModel macModel = new MacFilterEntityModel();
        applyTimeToSelectedDays();
        macModel.getMacFilterList().add(homeTimeRule);
        entity.applyMacFilter(macModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    dismissWaitingDialogBase();
                    return;
                }
                Integer.valueOf(baseEntityModel.errorCode);
                if (baseEntityModel.errorCode == 0) {
                    ToastUtil.showShortToast(context,
                        getResources().getString(R.string.IDS_common_settings_successfull));
                    setResult(RESULT_OK);
                    finish();
                } else if (baseEntityModel.errorCode == 9004) {
                    // The message for 9004 is the over-max-count string formatted in English with
                    // the value 16.
                    ToastUtil.showShortToast(context,
                        String.format(Locale.ENGLISH,
                        getResources()
                        .getString(R.string.IDS_plugin_parent_control_over_max_count_1),
                        16));
                    finish();
                } else {
                    ToastUtil.showShortToast(context, getResources()
                        .getString(R.string.IDS_plugin_settings_profile_setting_fail));
                    finish();
                }
            }
        });
    }

    /**
     * Sets all seven flags for the chosen mode and re-renders the repeat text from them. For
     * GLOBAL_DEFINE the flags come from the checkboxes, so the custom dialog must have been
     * created.
     */
    final void applyRepeatMode() {
        switch (repeatMode) {
            case GLOBAL_EVERYDAY:
                homeTimeRule.setMondayEnable(true);
                homeTimeRule.setTuesdayEnable(true);
                homeTimeRule.setWednesdayEnable(true);
                homeTimeRule.setThursdayEnable(true);
                homeTimeRule.setFridayEnable(true);
                homeTimeRule.setSaturdayEnable(true);
                homeTimeRule.setSundayEnable(true);
                repeatText.setText(buildRepeatText());
                break;
            case GLOBAL_WEEKEND:
                homeTimeRule.setMondayEnable(false);
                homeTimeRule.setTuesdayEnable(false);
                homeTimeRule.setWednesdayEnable(false);
                homeTimeRule.setThursdayEnable(false);
                homeTimeRule.setFridayEnable(false);
                homeTimeRule.setSaturdayEnable(true);
                homeTimeRule.setSundayEnable(true);
                repeatText.setText(buildRepeatText());
                break;
            case GLOBAL_WEEKLY:
                homeTimeRule.setMondayEnable(true);
                homeTimeRule.setTuesdayEnable(true);
                homeTimeRule.setWednesdayEnable(true);
                homeTimeRule.setThursdayEnable(true);
                homeTimeRule.setFridayEnable(true);
                homeTimeRule.setSaturdayEnable(false);
                homeTimeRule.setSundayEnable(false);
                repeatText.setText(buildRepeatText());
                break;
            case GLOBAL_DEFINE:
                homeTimeRule.setMondayEnable(mondayCheck.isChecked());
                homeTimeRule.setTuesdayEnable(tuesdayCheck.isChecked());
                homeTimeRule.setWednesdayEnable(wednesdayCheck.isChecked());
                homeTimeRule.setThursdayEnable(thursdayCheck.isChecked());
                homeTimeRule.setFridayEnable(fridayCheck.isChecked());
                homeTimeRule.setSaturdayEnable(saturdayCheck.isChecked());
                homeTimeRule.setSundayEnable(sundayCheck.isChecked());
                repeatText.setText(buildRepeatText());
                break;
            default:
                break;
        }
    }

    /**
     * Adds each enabled day in the order Sunday to Saturday, each preceded by a space. The text
     * therefore starts with a space when any day is on and is empty when none is. All seven days
     * return the everyday label instead. For example, Saturday and Sunday give a space, the Sunday
     * label, a space and the Saturday label.
     */
    private String buildRepeatText() {
        StringBuffer resultBuf = new StringBuffer("");
        if (homeTimeRule.isSundayEnable()) {
            resultBuf.append(
                " " + context.getResources().getString(R.string.IDS_plugin_parent_control_sunday));
        }
        if (homeTimeRule.isMondayEnable()) {
            resultBuf.append(
                " " + context.getResources().getString(R.string.IDS_plugin_parent_control_monday));
        }
        if (homeTimeRule.isTuesdayEnable()) {
            resultBuf.append(
                " " + context.getResources().getString(R.string.IDS_plugin_parent_control_tuesday));
        }
        if (homeTimeRule.isWednesdayEnable()) {
            resultBuf.append(
                " " + context.getResources().getString(R.string.IDS_plugin_parent_control_wednesday));
        }
        if (homeTimeRule.isThursdayEnable()) {
            resultBuf.append(
                " " + context.getResources().getString(R.string.IDS_plugin_parent_control_thuesday));
        }
        if (homeTimeRule.isFridayEnable()) {
            resultBuf.append(
                " " + context.getResources().getString(R.string.IDS_plugin_parent_control_friday));
        }
        if (homeTimeRule.isSaturdayEnable()) {
            resultBuf.append(
                " " + context.getResources().getString(R.string.IDS_plugin_parent_control_saturday));
        }

        boolean isMonToWed = homeTimeRule.isMondayEnable() && homeTimeRule.isTuesdayEnable()
            && homeTimeRule.isWednesdayEnable();
        boolean isThuAndFri = homeTimeRule.isThursdayEnable() && homeTimeRule.isFridayEnable();
        boolean isWeekend = homeTimeRule.isSundayEnable() && homeTimeRule.isSaturdayEnable();
        if (isWeekend && isMonToWed && isThuAndFri) {
            return context.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        }
        return resultBuf.toString();
    }

    public void onSaveClick(View view) {
        // isClickNew blocks a second tap while a save is being validated or, for MBB, while the
        // request is pending.
        if (!isClickNew) {
            return;
        }

        // The MBB save validates the days and times into mbbTimeRule and then sends it once. The
        // button stays locked until the response, unless validation fails.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            isClickNew = false;
            isCrossDay = false;
            boolean setModelTimeResult = false;
            if (mbbTimeRule != null) {
                String startTime = startTimeText.getText().toString();
                String endTime = endTimeText.getText().toString();
                // An end text longer than five characters keeps only its last five. Missing parts
                // after the split count as 0.
                if (endTime.length() > 5) {
                    endTime = endTime.substring(endTime.length() - 5, endTime.length());
                }
                String[] startTimeStr = startTime.split(":");
                String[] endTimeStr = endTime.split(":");

                int sHour = startTimeStr.length > 0 ? NumberParser2.parseStringNum(startTimeStr[0]) : 0;
                int sMinute = startTimeStr.length > 1 ? NumberParser2.parseStringNum(startTimeStr[1]) : 0;
                int endHour = endTimeStr.length > 0 ? NumberParser2.parseStringNum(endTimeStr[0]) : 0;
                int endMinute = endTimeStr.length > 1 ? NumberParser2.parseStringNum(endTimeStr[1]) : 0;

                // Crossing the day means the end is strictly earlier than the start: 22:00 to
                // 06:00 crosses, and 08:00 to 22:00 does not. Equal times never set isCrossDay,
                // because the empty or equal check below rejects them.
                if (endHour < sHour) {
                    isCrossDay = true;
                }
                if (endHour == sHour) {
                    if (endMinute < sMinute) {
                        isCrossDay = true;
                    }
                }

                if (homeTimeRule != null) {
                    boolean daysNoEnable = !homeTimeRule.isSaturdayEnable() && !homeTimeRule.isFridayEnable();
                    boolean daysNotAllDay = !homeTimeRule.isThursdayEnable() && !homeTimeRule.isWednesdayEnable()
                        && !homeTimeRule.isTuesdayEnable();
                    boolean daysAllWeek = !homeTimeRule.isMondayEnable() && !homeTimeRule.isSundayEnable();
                    // No enabled day shows the select-day tip. Empty or identical times show the
                    // invalid-time tip. A save that fails either check sends nothing.
                    if (daysNoEnable && daysNotAllDay && daysAllWeek) {
                        ToastUtil.showShortToast(getApplicationContext(),
                            R.string.IDS_plugin_parent_control_select_day_tips);
                    } else if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)
                        || TextUtils.equals(startTime, endTime)) {
                        ToastUtil.showShortToast(getApplicationContext(),
                            R.string.IDS_plugin_parent_control_time_invalid_tips);
                    } else {
                        boolean isTimeRuleValid = true;
                        // A rule that crosses the day is forced to mode 1 and may not start at
                        // 23:59 or end at 00:00. Either case shows its own tip and blocks the
                        // save.
                        if (isCrossDay) {
                            homeTimeRule.setTimeMode(1);
                            if (TextUtils.equals("23:59", startTime)) {
                                String tips = String.format(Locale.ENGLISH,
                                    getString(R.string.IDS_plugin_parent_control_start_time_rule_new), "23:59");
                                ToastUtil.showShortToast(getApplicationContext(), tips);
                                isTimeRuleValid = false;
                            } else if (TextUtils.equals("00:00", endTime)) {
                                ToastUtil.showShortToast(getApplicationContext(),
                                    R.string.IDS_plugin_parent_control_end_time_rule);
                                isTimeRuleValid = false;
                            }
                        }

                        if (isTimeRuleValid) {
                            mbbTimeRule.setStartTime(startTime);
                            mbbTimeRule.setEndTime(endTime);

                            // Mode 0 sends every day. Otherwise weekEnable is built Monday first,
                            // so Monday, Wednesday and Friday give "1010100", the same order
                            // initComplete decodes.
                            if (homeTimeRule.getTimeMode() == 0) {
                                mbbTimeRule.setTimeMode("0");
                                mbbTimeRule.setWeekEnable("1111111");
                            } else {
                                mbbTimeRule.setTimeMode("1");
                                StringBuffer weekDay = new StringBuffer(7);
                                weekDay.append(homeTimeRule.isMondayEnable() ? "1" : "0")
                                    .append(homeTimeRule.isTuesdayEnable() ? "1" : "0")
                                    .append(homeTimeRule.isWednesdayEnable() ? "1" : "0")
                                    .append(homeTimeRule.isThursdayEnable() ? "1" : "0")
                                    .append(homeTimeRule.isFridayEnable() ? "1" : "0")
                                    .append(homeTimeRule.isSaturdayEnable() ? "1" : "0")
                                    .append(homeTimeRule.isSundayEnable() ? "1" : "0");
                                mbbTimeRule.setWeekEnable(weekDay.toString());
                            }

                            // The device names are always cleared. A new rule is also enabled with
                            // "1" and marked "create", while an edit is marked "update".
                            mbbTimeRule.setDevicesNames("");
                            if (isModify) {
                                mbbTimeRule.setAction("update");
                            } else {
                                mbbTimeRule.setEnable("1");
                                mbbTimeRule.setAction("create");
                            }
                            setModelTimeResult = true;
                        }
                    }
                }
            } else {
                setModelTimeResult = true;
            }

            // Validation failed: the button is unlocked again and no request is sent.
            if (!setModelTimeResult) {
                isClickNew = true;
                return;
            }
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            // The screen closes on success and on error; a null response hides the waiting
            // dialog and makes the save button usable again.
            entity.sendTimeRule(mbbTimeRule, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseModel) {
                    dismissWaitingDialogBase();
                    if (baseModel == null) {
                        isClickNew = true;
                        return;
                    }
                    if (baseModel.errorCode == 0) {
                        finish();
                        ToastUtil.showShortToast(context, getResources()
                            .getString(R.string.IDS_plugin_parent_control_addition_success));
                    } else {
                        ToastUtil.showShortToast(context,
                            getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                        finish();
                    }
                }
            });
        } else {
            // The HOME save checks the times, derives the mode, fills the daily or per-day fields
            // and then submits, first fetching parent-control data when timeModeSize is 0.
            boolean setModelTimeResult;
            isClickNew = false;
            if (homeTimeRule != null) {
                String fromTime = startTimeText.getText().toString();
                String toTime = endTimeText.getText().toString();
                if (toTime.length() > 5) {
                    toTime = toTime.substring(toTime.length() - 5, toTime.length());
                }
                String[] startTimeStr = fromTime.split(":");
                String[] endTimeStr = toTime.split(":");
                int sHour = startTimeStr.length > 0 ? NumberParser2.parseStringNum(startTimeStr[0]) : 0;
                int sMinute = startTimeStr.length > 1 ? NumberParser2.parseStringNum(startTimeStr[1]) : 0;
                int endHour = endTimeStr.length > 0 ? NumberParser2.parseStringNum(endTimeStr[0]) : 0;
                int endMinute = endTimeStr.length > 1 ? NumberParser2.parseStringNum(endTimeStr[1]) : 0;

                // From here on the full row texts are used. Only the parsed hour and minute
                // numbers came from the trimmed end text.
                fromTime = startTimeText.getText().toString();
                toTime = endTimeText.getText().toString();
                boolean isTimeValid = true;
                // With parent control support, equal times are rejected. An end at or before the
                // start forces mode 1, because the rule crosses midnight. Otherwise all seven days
                // give mode 0. For example, 21:00 to 00:00 gives mode 1 and sends 24:00 as the
                // end.
                if (isParentControlSupported()) {
                    if ((endHour == sHour) && (endMinute == sMinute)) {
                        ToastUtil.showShortToast(getApplicationContext(),
                            R.string.IDS_plugin_parent_control_time_can_not_same);
                        isTimeValid = false;
                    } else {
                        boolean isThuToSatEnabled = homeTimeRule.isSaturdayEnable() && homeTimeRule.isFridayEnable()
                            && homeTimeRule.isThursdayEnable();
                        boolean isTueWedEnabled = homeTimeRule.isWednesdayEnable() && homeTimeRule.isTuesdayEnable();
                        boolean isSunMonEnabled = homeTimeRule.isMondayEnable() && homeTimeRule.isSundayEnable();
                        if ((endHour < sHour) || (endHour == sHour && endMinute <= sMinute)) {
                            homeTimeRule.setTimeMode(1);
                        } else {
                            if (isThuToSatEnabled && isTueWedEnabled && isSunMonEnabled) {
                                homeTimeRule.setTimeMode(0);
                            } else {
                                homeTimeRule.setTimeMode(1);
                            }
                        }
                        if (TextUtils.equals("00:00", toTime)) {
                            toTime = "24:00";
                        }
                    }
                } else {
                    // Without support, the end must be later on the same day. For example, 22:00
                    // to 06:00 and 08:00 to 08:00 are both rejected with the invalid-time tip.
                    if (endHour < sHour) {
                        // 结束时间早于开始时间，给出错误提示
                        ToastUtil.showShortToast(getApplicationContext(),
                            R.string.IDS_plugin_parent_control_time_invalid);
                        isTimeValid = false;
                    } else if (endHour == sHour) {
                        if (endMinute <= sMinute) {
                            ToastUtil.showShortToast(getApplicationContext(),
                                R.string.IDS_plugin_parent_control_time_invalid);
                            isTimeValid = false;
                        }
                    }
                }

                if (!isTimeValid) {
                    setModelTimeResult = false;
                } else {
                    // No enabled day is rejected next. The empty or identical check that follows
                    // compares the texts after any 00:00 to 24:00 rewrite.
                    boolean daysNoEnable = !homeTimeRule.isSaturdayEnable() && !homeTimeRule.isFridayEnable()
                        && !homeTimeRule.isThursdayEnable();
                    boolean daysAllWeek = !homeTimeRule.isWednesdayEnable() && !homeTimeRule.isTuesdayEnable();
                    boolean daysNotAllDay = !homeTimeRule.isMondayEnable() && !homeTimeRule.isSundayEnable();
                    if (daysNoEnable && daysAllWeek && daysNotAllDay) {
                        ToastUtil.showShortToast(getApplicationContext(),
                            R.string.IDS_plugin_parent_control_select_day_tips);
                        setModelTimeResult = false;
                    } else {
                        FileLogger.logInfo(TAG, "fromTime-", fromTime, "-toTime-", toTime);
                        if (TextUtils.isEmpty(fromTime) || TextUtils.isEmpty(toTime)
                            || TextUtils.equals(fromTime, toTime)) {
                            ToastUtil.showShortToast(getApplicationContext(),
                                R.string.IDS_plugin_parent_control_time_invalid_tips);
                            setModelTimeResult = false;
                        } else {
                            // Mode 0 fills only the daily fields. Mode 1 gives each enabled day
                            // the row times and each disabled day 00:00 to 00:01. For example,
                            // Monday and Friday with 19:00 to 21:00 leave the other five days at
                            // 00:00 to 00:01.
                            if (homeTimeRule.getTimeMode() == 0) {
                                homeTimeRule.setDailyFrom(fromTime);
                                homeTimeRule.setDailyTo(toTime);
                                FileLogger.logInfo(TAG, "MODE_DAILY");
                            } else if (homeTimeRule.getTimeMode() == 1) {
                                FileLogger.logInfo(TAG, "MODE_WEEKLY");
                                if (homeTimeRule.isSundayEnable()) {
                                    homeTimeRule.setSundayFrom(fromTime);
                                    homeTimeRule.setSundayTo(toTime);
                                    FileLogger.logInfo(TAG, "sundayenable");
                                } else {
                                    homeTimeRule.setSundayFrom("00:00");
                                    homeTimeRule.setSundayTo("00:01");
                                }

                                if (homeTimeRule.isSaturdayEnable()) {
                                    homeTimeRule.setSaturdayFrom(fromTime);
                                    homeTimeRule.setSaturdayTo(toTime);
                                    FileLogger.logInfo(TAG, "saturdayenable");
                                } else {
                                    homeTimeRule.setSaturdayFrom("00:00");
                                    homeTimeRule.setSaturdayTo("00:01");
                                }
                                if (homeTimeRule.isFridayEnable()) {
                                    homeTimeRule.setFridayFrom(fromTime);
                                    homeTimeRule.setFridayTo(toTime);
                                    FileLogger.logInfo(TAG, "fridayenable");
                                } else {
                                    homeTimeRule.setFridayFrom("00:00");
                                    homeTimeRule.setFridayTo("00:01");
                                }

                                if (homeTimeRule.isThursdayEnable()) {
                                    homeTimeRule.setThursdayFrom(fromTime);
                                    homeTimeRule.setThursdayTo(toTime);
                                    FileLogger.logInfo(TAG, "thursdayenable");
                                } else {
                                    homeTimeRule.setThursdayFrom("00:00");
                                    homeTimeRule.setThursdayTo("00:01");
                                }

                                boolean isWedFromDay = homeTimeRule.isWednesdayEnable();
                                FileLogger.logInfo(TAG, "wednesdayenable", isWedFromDay);
                                homeTimeRule.setWednesdayFrom(isWedFromDay ? fromTime : "00:00");
                                homeTimeRule.setWednesdayTo(isWedFromDay ? toTime : "00:01");

                                boolean isTuesFromDay = homeTimeRule.isTuesdayEnable();
                                FileLogger.logInfo(TAG, "tuesdayenable \uff1a ", isTuesFromDay);
                                homeTimeRule.setTuesdayFrom(isTuesFromDay ? fromTime : "00:00");
                                homeTimeRule.setTuesdayTo(isTuesFromDay ? toTime : "00:01");

                                boolean isMonFromDay = homeTimeRule.isMondayEnable();
                                FileLogger.logInfo(TAG, "mondayenable \uff1a ", isMonFromDay);
                                homeTimeRule.setMondayFrom(isMonFromDay ? fromTime : "00:00");
                                homeTimeRule.setMondayTo(isMonFromDay ? toTime : "00:01");
                            } else {
                                // Any other mode only logs a warning; the rule is still treated as
                                // ready and submitted.
                                FileLogger.logWarn(TAG, "model.getTimeMode() has no matching value");
                            }

                            // 组装成功，返回true
                            setModelTimeResult = true;
                        }
                    }
                }
            } else {
                FileLogger.logInfo(TAG, "setModelTimeResult = true");
                setModelTimeResult = true;
            }
            if (setModelTimeResult) {
                // Edits go out as "update". New rules go out as "create" with an empty id.
                if (isModify) {
                    homeTimeRule.setAction("update");
                } else {
                    homeTimeRule.setAction("create");
                    homeTimeRule.setId("");
                }
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                // When timeModeSize is 0, the parent-control entry for timeModeIdNew is fetched
                // first, with a flag taken from the device's V2 capability. The rule is submitted
                // only on error code 0, and any other result shows the failure toast and closes
                // the screen.
                if (timeModeSize == 0) {
                    ParentControlModel parentControlModel = new ParentControlModel();
                    parentControlModel.setId(timeModeIdNew);
                    GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = CommonUtil2.getDeviceCapability();
                    parentControlModel.setSupportParentControl(globalModuleSwitchIoEntityModel != null
                        && globalModuleSwitchIoEntityModel.isSupportParentControlV2());
                    entity.fetchParentControl(parentControlModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                submitHomeRules();
                                return;
                            }
                            dismissWaitingDialogBase();
                            ToastUtil.showShortToast(context,
                                getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                            finish();
                        }
                    });
                } else {
                    submitHomeRules();
                }
            }
            // Unlocked as soon as the requests have been started rather than when a response
            // arrives, and also when validation failed.
            isClickNew = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same comparison as onBackClick. The three booleans are true when each row
        // equals its snapshot, and only a fully unchanged screen goes back without asking.
        boolean isStartTimeChange = TextUtils.equals(startTimeText.getText().toString(), originalStartTime);
        boolean isEndTimeChange = TextUtils.equals(endTimeText.getText().toString(), originalEndTime);
        boolean isTimeChange = isStartTimeChange && isEndTimeChange;
        isTimeChange = isTimeChange && TextUtils.equals(repeatText.getText().toString(), originalRepeatText);
        if (isTimeChange) {
            super.onBackPressed();
            return;
        }
        createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), negativeClick, positiveClick);
        showConfirmDialogBase();
    }

    /**
     * 是否支持家长控制.<br>
     *
     * @return true:支持，false:不支持
     */
    public static boolean isParentControlSupported() {
        // Only a HOME device with a bound device whose capability reports parent control support
        // counts. MBB, no bound device or a null capability all give false.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device dev = HomeDeviceManager.getInstance().getBindDevice();
            if (dev != null) {
                GlobalModuleSwitchIoEntityModel deviceCapability = dev.getDeviceCapability();
                return deviceCapability != null && deviceCapability.isSupportParentControl();
            }
        }
        return false;
    }

    /**
     * Takes the times of the first enabled day, from Sunday to Saturday. With no enabled day it
     * uses 08:00 to 23:00, which does not cross. It returns false for a null model or on devices
     * without parent control support.
     */
    public final boolean isCrossingMidnight(InnerMacFilterEntityModel model) {
        if (!isParentControlSupported()) {
            return false;
        }
        boolean result = false;
        if (model != null) {
            String fromTime = "";
            String toTime = "";
            if (model.isSundayEnable()) {
                fromTime = model.getSundayFrom();
                toTime = model.getSundayTo();
            } else {
                if (model.isMondayEnable()) {
                    fromTime = model.getMondayFrom();
                    toTime = model.getMondayTo();
                } else {
                    if (model.isTuesdayEnable()) {
                        fromTime = model.getTuesdayFrom();
                        toTime = model.getTuesdayTo();
                    } else {
                        if (model.isWednesdayEnable()) {
                            fromTime = model.getWednesdayFrom();
                            toTime = model.getWednesdayTo();
                        } else {
                            if (model.isThursdayEnable()) {
                                fromTime = model.getThursdayFrom();
                                toTime = model.getThursdayTo();
                            } else {
                                if (model.isFridayEnable()) {
                                    fromTime = model.getFridayFrom();
                                    toTime = model.getFridayTo();
                                } else {
                                    if (model.isSaturdayEnable()) {
                                        fromTime = model.getSaturdayFrom();
                                        toTime = model.getSaturdayTo();
                                    } else {
                                        FileLogger.writeLog(Log.WARN, TAG,
                                            FileLogger.buildMessage(new Object[]{"currModel has no matching value"}));
                                        fromTime = "08:00";
                                        toTime = "23:00";
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String[] startTimeStr = fromTime.split(":");
            String[] endTimeStr = toTime.split(":");
            // For example, Sunday enabled with 22:00 to 06:00 returns true. Identical times return
            // false and also show a toast, even when this is reached from initComplete or a dialog
            // click.
            result = isEndBeforeStart(startTimeStr, endTimeStr);
        }
        return result;
    }

    /**
     * Missing hour or minute parts count as 0. Equal times show the cannot-be-same toast and
     * return false. Otherwise it returns true when the end falls earlier on the clock, for example
     * a start of 23:30 with an end of 01:00.
     */
    private boolean isEndBeforeStart(String[] startTimeStr, String[] endTimeStr) {
        int sHour = startTimeStr.length > 0 ? NumberParser2.parseStringNum(startTimeStr[0]) : 0;
        int sMinute = startTimeStr.length > 1 ? NumberParser2.parseStringNum(startTimeStr[1]) : 0;
        int endHour = endTimeStr.length > 0 ? NumberParser2.parseStringNum(endTimeStr[0]) : 0;
        int endMinute = endTimeStr.length > 1 ? NumberParser2.parseStringNum(endTimeStr[1]) : 0;

        if (endHour == sHour) {
            if (endMinute == sMinute) {
                ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_parent_control_time_can_not_same);
                return false;
            }
        }
        // 如果endHour小于sHour就是靠近第二天的时间，反则就在跨度范围内的同一天
        return (endHour < sHour) || (endHour == sHour && endMinute <= sMinute);
    }

    /**
     * 将小时和分钟格式化为两位数的"HH:mm".<br>
     */
    static String formatTime(int hour, int minute) {
        // Pads a one-digit value with a leading zero and replaces any value with more than two
        // digits by "00". For example, (7, 5) gives "07:05" and (100, 30) gives "00:30". Two-digit
        // values pass through unchanged, and each such case only writes an info log.
        String strHour = String.valueOf(hour);
        String strMinute = String.valueOf(minute);
        if (strHour.length() < 2) {
            strHour = "0".concat(strHour);
        } else if (strHour.length() > 2) {
            strHour = "00";
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"strHour.length() is 2"}));
        }
        if (strMinute.length() < 2) {
            strMinute = "0".concat(strMinute);
        } else if (strMinute.length() > 2) {
            strMinute = "00";
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"strMinute.length() is 2"}));
        }
        return strHour + ":" + strMinute;
    }

    void setTimeTextsUnselectedColor() {
        // Only the text colours change. The rows keep their listeners and can still be edited and
        // saved.
        startTimeText.setTextColor(ContextCompat.getColor(context, R.color.router_item_noselected_textview_color));
        endTimeText.setTextColor(ContextCompat.getColor(context, R.color.router_item_noselected_textview_color));
        repeatText.setTextColor(ContextCompat.getColor(context, R.color.router_item_noselected_textview_color));
    }
}
