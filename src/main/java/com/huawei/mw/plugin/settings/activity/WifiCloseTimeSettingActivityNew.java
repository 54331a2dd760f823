/*
 * Edits one scheduled time rule (a start time, an end time and the weekdays it repeats on) and
 * sends it through Entity as an add or modify request. The rule arrives in the static
 * timeSwitchModel, set before the screen opens. initComplete turns its comma-separated repeat days
 * into seven per-day flags and a localized label, and records the start, end and label texts so
 * that later edits can be compared with them. The time rows open hour-minute pickers, and the
 * repeat row opens a preset dialog (weekdays, weekend, every day, custom) whose custom choice
 * opens a second dialog of day checkboxes. onSaveClick encodes the flags as day numbers, sends the
 * rule and returns it as the activity result, while an SNTP query at start shows a warning when
 * the clock is reported unsynchronized.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.timeswitch.TimeSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Arrays;
import java.util.regex.Pattern;

public class WifiCloseTimeSettingActivityNew extends HiLinkBaseActivity implements OnClickListener {
    /**
     * Rule being edited, shared statically. initComplete reads it to fill the screen, and
     * onSaveClick writes the new times, days and action into it before sending it and putting it
     * in the result intent. When it is null the rows keep their layout defaults and saving stops
     * early.
     */
    static TimeSwitchEntityModel.InnerTimeSwitchEntityModel timeSwitchModel;
    private static final String TAG = "WifiCloseTimeSettingActivityNew";
    private CustomTitle customTitle;
    private String[] minutesArray = new String[]{};
    private String[] hoursArray = new String[]{};
    Context activityContext;
    RadioButton weeklyRadio;
    RadioButton weekendRadio;
    RadioButton everydayRadio;
    RadioButton defineRadio;
    /**
     * Preset chosen in the repeat dialog: 0 is Monday to Friday, 1 is Saturday and Sunday, 2 (TWO)
     * is every day and 3 is custom from the checkboxes. updateRepeatSelection switches on it, and
     * getRepeatMode returns the same codes.
     */
    int repeatMode = 0;
    /**
     * Read from the launching intent's extras and defaults to true when there are none. It picks
     * the title and the action written on save, and it lets the save button stay hidden while
     * nothing has changed.
     */
    boolean isModify = true; // 是否为修改
    private int mtimeModeSize;
    private String id = ""; // 如果是修改则需要得到当前数据的id
    private Entity mEntity = null;
    private static final int TWO = 2;

    Dialog repeatDialog, defineDialog; // 两个dialog,一个重复频率设置，一个自定义重复频率设置
    private RelativeLayout repeatLayout; // 重复频率
    TextView repeatTimeText; // 重复频率的值

    private RelativeLayout startTimeLayout; // 开始时间
    TextView startTimeText; // 开始时间的值

    private RelativeLayout endTimeLayout; // 结束时间
    TextView endTimeText; // 结束时间的值
    View sntpUnsyncView;
    TextView sntpUnsyncText;

    CheckBox mondayCheck; // 周一
    CheckBox tuesdayCheck; // 周二
    CheckBox wednesdayCheck; // 周三
    CheckBox thursdayCheck; // 周四
    CheckBox fridayCheck; // 周五
    CheckBox saturdayCheck; // 周六
    CheckBox sundayCheck; // 周日

    /**
     * Gate against repeated save taps; onSaveClick clears it and restores it on failure.
     */
    boolean canSave = true;
    /**
     * Status text from the SNTP reply, checked against "Synchronized" together with the reply's
     * boolean flag.
     */
    String sntpStatus = "";
    /**
     * The seven per-day flags are the working copy of the repeat days. They are set from the
     * stored rule, from a preset or from the custom checkboxes, and onSaveClick encodes them.
     * Sunday is saved as 7 and is read back from digit 0 after normalizeDays maps 7 to 0.
     */
    boolean sundaySelected = false;
    boolean mondaySelected = false;
    boolean tuesdaySelected = false;
    boolean wednesdaySelected = false;
    boolean thursdaySelected = false;
    boolean fridaySelected = false;
    boolean saturdaySelected = false;
    /**
     * Times normalized by formatTime in onSaveClick and written into the rule.
     */
    private String newStart = "";
    private String newEnd = "";
    /**
     * Texts of the start, end and repeat views captured at the end of initComplete. isUnchanged
     * and onBackClick compare the live texts with them, and they are only set when a rule was
     * supplied.
     */
    private String originalStart;
    private String originalEnd;
    private String originalRepeat;

    /**
     * Must be called before the activity starts, because initComplete reads the field once to fill
     * the screen.
     */
    protected static void setTimeSwitchModel(TimeSwitchEntityModel.InnerTimeSwitchEntityModel timeSwitchModel) {
        WifiCloseTimeSettingActivityNew.timeSwitchModel = timeSwitchModel;
    }

    /**
     * Inflates the layout and looks up the title and the row views that initComplete and the click
     * handlers use. It also loads the hour and minute string arrays from resources.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(" =====click " + TAG + " show"));
        setContentView(R.layout.wifi_close_time_setting_layout_new);
        setNavigationBarBlack();
        activityContext = this;
        minutesArray = getResources().getStringArray(R.array.clockadd_mins_array);
        hoursArray = getResources().getStringArray(R.array.clockadd_hour_array);
        customTitle = findViewById(R.id.new_time_model_title);

        customTitle.setMenuBtnVisible(false);
        startTimeLayout = findViewById(R.id.rl_start_time);
        startTimeText = findViewById(R.id.tv_start_time);

        endTimeLayout = findViewById(R.id.rl_end_time);
        endTimeText = findViewById(R.id.tv_end_time);

        repeatLayout = findViewById(R.id.rl_repeat);
        repeatTimeText = findViewById(R.id.tv_repeat_time);
        sntpUnsyncText = findViewById(R.id.sntp_unsynchronized_tv);
        sntpUnsyncView = findViewById(R.id.sntp_unsynchronized_view);
    }

    /**
     * Reads the launch extras, sets the title, wires the three rows to onClick, fills the screen
     * from the shared rule, sends the SNTP query and finally sets the save button state. The
     * original texts must be recorded before updateTitleButton runs, so that an unedited rule
     * being modified starts with no change detected.
     */
    @Override
    public void initComplete() {
        mEntity = Entity.getInstance();
        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        // Missing extras leave isModify true and id empty.
        if (bundle != null) {
            isModify = bundle.getBoolean("isModify");
            mtimeModeSize = bundle.getInt("timeModeSize");
            id = bundle.getString("id");
        }
        // 是否是修改
        if (isModify) {
            customTitle.setTitleLabel(activityContext.getResources().getString(R.string.IDS_plugin_parent_control_edit_time_model));
            customTitle.getMenuButton().setVisibility(View.GONE);
        } else {
            customTitle.setTitleLabel(activityContext.getResources().getString(R.string.IDS_plugin_parent_control_new_time_model));
            customTitle.getMenuButton().setVisibility(View.GONE);
        }
        // 开始时间监听事件
        startTimeLayout.setOnClickListener(this);

        // 结束时间监听事件
        endTimeLayout.setOnClickListener(this);

        // 重复频率监听事件
        repeatLayout.setOnClickListener(this);

        // 当前对象不为空,则需要对界面数据进行初始化
        if (WifiCloseTimeSettingActivityNew.timeSwitchModel != null) {
            // 设置开始时间
            String startTime = timeSwitchModel.getStartTime();
            String endTime = timeSwitchModel.getEndTime();
            startTimeText.setText(startTime);
            endTimeText.setText(endTime);
            String raw;
            // Decodes the stored repeat days when editing, or when a new rule already carries
            // days. A new rule with an empty day string instead selects all seven days and shows
            // the every-day label.
            if (isModify || !"".equals(timeSwitchModel.getRepeatDay())) {
                StringBuffer sb = new StringBuffer("");
                // Keeps only the digits, so "1,3,7" becomes "137"; separators and spaces are
                // dropped.
                raw = Pattern.compile("[^0-9]").matcher(timeSwitchModel.getRepeatDay()).replaceAll("").trim();
                char[] cs = raw.toCharArray();
                // Maps Sunday's stored 7 to 0 and sorts, so "137" becomes "013". The loop below
                // then lists Sunday first, the same order buildRepeatText uses, so the label
                // matches what the dialogs would later rebuild for the same days.
                normalizeDays(cs);

                // Each digit from 0 to 6 appends a space plus the localized day name and sets that
                // day's flag; any other digit is skipped. For "013" the label is " Sunday Monday
                // Wednesday", with a leading space.
                for (int i = 0; i < cs.length; i++) {
                    if (cs[i] == '0') {
                        sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_sunday));
                        sundaySelected = true;
                    } else if (cs[i] == '1') {
                        sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_monday));
                        mondaySelected = true;
                    } else if (cs[i] == '2') {
                        sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_tuesday));
                        tuesdaySelected = true;
                    } else if (cs[i] == '3') {
                        sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_wednesday));
                        wednesdaySelected = true;
                    } else if (cs[i] == '4') {
                        sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_thuesday));
                        thursdaySelected = true;
                    } else if (cs[i] == '5') {
                        sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_friday));
                        fridaySelected = true;
                    } else if (cs[i] == '6') {
                        sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_saturday));
                        saturdaySelected = true;
                    }
                }
                // All seven flags set means every day. The label is then replaced by the single
                // every-day string so it matches buildRepeatText and the text check in
                // getRepeatMode.
                boolean isWeekdays = mondaySelected && tuesdaySelected && wednesdaySelected;
                boolean isFriThursday = thursdaySelected && fridaySelected;
                boolean isWeekend = saturdaySelected && sundaySelected;
                if (isWeekdays && isFriThursday && isWeekend) {
                    raw = activityContext.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday);
                } else {
                    raw = sb.toString();
                }
            } else {
                selectAllDays();
                raw = activityContext.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday);
            }
            repeatTimeText.setText(raw);
            // Snapshot of the texts as first shown; from here on, any text that differs from it
            // counts as an edit.
            originalStart = startTimeText.getText().toString();
            originalEnd = endTimeText.getText().toString();
            originalRepeat = repeatTimeText.getText().toString();

        }
        // Handles the SNTP reply and uses only an error-free SntpEntityModel. View changes are
        // posted with runOnUiThread so they run on the main thread whatever thread delivers the
        // reply.
        ResponseCallback4 responseCallback4 = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0 && model instanceof SntpEntityModel) {
                    SntpEntityModel sntpEntityModel = (SntpEntityModel) model;
                    sntpStatus = sntpEntityModel.getStatus();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Switches the three value texts to the normal item color once a valid
                            // reply arrives.
                            startTimeText.setTextColor(ContextCompat.getColor(activityContext, R.color.router_item_noselected_textview_color));
                            endTimeText.setTextColor(ContextCompat.getColor(activityContext, R.color.router_item_noselected_textview_color));
                            repeatTimeText.setTextColor(ContextCompat.getColor(activityContext, R.color.router_item_noselected_textview_color));

                        }
                    });
                    boolean sntpSynchronizedStatus = sntpEntityModel.isSntpIsSynchronizedStatus();


                    FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs("sntpSynchronizedStatus--->" + sntpSynchronizedStatus));
                    // The warning row is made visible only when the boolean flag is false and the
                    // status text is not "Synchronized"; otherwise its visibility is left as it
                    // is.
                    if (!sntpSynchronizedStatus && !sntpStatus.equals("Synchronized")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sntpUnsyncText.setVisibility(View.VISIBLE);
                                sntpUnsyncView.setVisibility(View.VISIBLE);

                            }
                         });
                    }

                }
            }
        };
        // The builder is stored on the shared Entity instance before sending, the same pattern
        // onSaveClick uses for the save request.
        mEntity.currentBuilder = new SntpInfoBuilder();
        Entity.sendRequest(mEntity.currentBuilder, responseCallback4);
        // Runs after the originals are recorded. When an untouched rule is being modified the save
        // button starts hidden, and when a rule is being added it starts visible.
        updateTitleButton();

}

    /**
     * Leaves at once when all three texts still match the snapshot. Otherwise it asks for
     * confirmation: finishListener closes the screen, and dismissListener only closes the dialog.
     */
    @Override
    public void onBackClick(View view) {
        boolean isStartEqual = TextUtils.equals(startTimeText.getText().toString(), originalStart);
        boolean isEndEqual = TextUtils.equals(endTimeText.getText().toString(), originalEnd);
        boolean isRepeatEqual = TextUtils.equals(repeatTimeText.getText().toString(), originalRepeat);

        if (isStartEqual && isEndEqual && isRepeatEqual) {
            finish();
            return;
        }
        createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), dismissListener, finishListener);
        showConfirmDialogBase();
    }


    /**
     * Dispatches the three row clicks. The time rows open a picker seeded with the current text
     * and, on confirm, store the formatted time and refresh the save button. The repeat row builds
     * the preset dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // 开始时间
        if (v.getId() == R.id.rl_start_time) {
            showTimePickerDialog(startTimeText.getText().toString(), new HourMinuteTimePickerDialog.OnClickButtonListener() {
                @Override
                public void onClickConfirm(int hour, int minute) {
                    // For hour 7 and minute 5 the row shows "07:05".
                    String startStr = formatTime(hour, minute);
                    startTimeText.setText(startStr);
                    updateTitleButton();
                }
            });
        }

        // 结束时间
        else if (v.getId() == R.id.rl_end_time) {
            showTimePickerDialog(endTimeText.getText().toString(), new HourMinuteTimePickerDialog.OnClickButtonListener() {
                @Override
                public void onClickConfirm(int hour, int minute) {
                    String endStr = formatTime(hour, minute);
                    endTimeText.setText(endStr);
                    updateTitleButton();
                }

            });
        } else if (v.getId() == R.id.rl_repeat) {
            updateTitleButton();
            // 重复频率
            View repeatView = LayoutInflater.from(activityContext).inflate(R.layout.wifi_close_repeat_layout, null);
            // A new dialog is created on every tap. The field keeps the latest one, so
            // dismissRepeatDialog and onConfigurationChanged act on it.
            repeatDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
            // 这里的show()方法要放在window.setContentView()之前
            try {
                // Show failures are only logged; the code below still sets the content view on the
                // dialog's window.
                repeatDialog.show();
            } catch (IllegalArgumentException exception) {
                FileLogger.logWarn(TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.logWarn(TAG, "BadTokenException");
            }
            repeatDialog.getWindow().setContentView(repeatView);
            DensityUtils.setPickerDialogAttributes(repeatDialog.getWindow(), this);
            // 获取到控件
            weeklyRadio = repeatView.findViewById(R.id.radio_weekly);
            weekendRadio = repeatView.findViewById(R.id.radio_weekend);
            everydayRadio = repeatView.findViewById(R.id.radio_everyday);
            defineRadio = repeatView.findViewById(R.id.radio_define);
            RelativeLayout weeklyLayout = repeatView.findViewById(R.id.rl_weekly);
            RelativeLayout weekendLayout = repeatView.findViewById(R.id.rl_weekend);
            RelativeLayout everydayLayout = repeatView.findViewById(R.id.rl_everyday);
            RelativeLayout defineLayout = repeatView.findViewById(R.id.rl_define);

            // Checks the radio button that matches the current label, so the dialog opens on the
            // preset in effect.
            getRepeatMode();

            // One shared listener handles the four preset rows; bindDayLayouts describes its
            // dispatch.
            bindDayLayouts(weeklyLayout, weekendLayout, everydayLayout, defineLayout);

            // 取消按钮
            Button btn_cancle = repeatView.findViewById(R.id.button_cancle);
            // Cancel closes the dialog without touching repeatMode, the flags or the label.
            btn_cancle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    updateTitleButton();
                    try {
                        repeatDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                    } catch (WindowManager.BadTokenException e) {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("BadTokenException"));
                    }
                }
            });
        }


    }

    /**
     * The save button is hidden only when a rule is being modified and all three texts equal the
     * snapshot. When a rule is being added the button is always shown, even with no edits.
     * onBackPressed reads this visibility to decide whether to ask before leaving.
     */
    final void updateTitleButton() {
        boolean isSame = isUnchanged();
        if (isSame && isModify) {
            customTitle.setMenuBtnVisible(false);
            customTitle.setMenuBtnBackgroundResource(0);
        } else {
            customTitle.setMenuBtnVisible(true);
            customTitle.setMenuBtnBackgroundResource(R.drawable.ic_public_ok);
        }
    }
    /**
     * Compares texts, not flags, so two selections that produce the same label count as the same.
     */
    private boolean isUnchanged() {
        boolean isSameStart = TextUtils.equals(startTimeText.getText().toString(), originalStart);
        boolean isSameEnd = TextUtils.equals(endTimeText.getText().toString(), originalEnd);
        boolean isSameRepeat = TextUtils.equals(repeatTimeText.getText().toString(), originalRepeat);
        boolean isSame = isSameStart && isSameEnd && isSameRepeat;
        return isSame;
    }

    /**
     * Sets all seven flags; used for the every-day label and for a new rule with no stored days.
     */
    private void selectAllDays() {
        fridaySelected = true;
        mondaySelected = true;
        tuesdaySelected = true;
        wednesdaySelected = true;
        thursdaySelected = true;
        saturdaySelected = true;
        sundaySelected = true;
    }

    /**
     * Derives the flags from the repeat label and checks the matching radio button, returning 0
     * for weekdays, 1 for weekend, 2 for every day or 3 for custom. The radio fields must already
     * point at the preset dialog's views. The label is either the every-day string or a list of
     * space-separated day names.
     */
    private int getRepeatMode() {
        if (repeatTimeText.getText().toString().equals(activityContext.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday))) {
            selectAllDays();
        } else {
            // The label starts with a space, so the first token is empty and matches no day name.
            String[] strings = repeatTimeText.getText().toString().split(" ");
            parseRepeatDays(strings);
        }

        // Weekend and weekdays each require the other days to be off, and every day requires all
        // seven; anything else, including no days at all, is custom. For example, Saturday and
        // Sunday alone give 1.
        if (isWeekend()) {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(true);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(false);
            return 1;
        } else if (isWeekdays()) {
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
            return TWO;
        } else {
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(true);
            return 3;
        }
    }

    private boolean isWeekend() {
        return !mondaySelected && !tuesdaySelected && !wednesdaySelected && !thursdaySelected && !fridaySelected && sundaySelected && saturdaySelected;
    }

    private boolean isWeekdays() {
        return mondaySelected && tuesdaySelected && wednesdaySelected && thursdaySelected && fridaySelected && !sundaySelected && !saturdaySelected;
    }

    private boolean isEveryDay() {
        return mondaySelected && tuesdaySelected && wednesdaySelected && thursdaySelected && fridaySelected && sundaySelected && saturdaySelected;
    }

    /**
     * Matches each token against the localized day names; unknown tokens are ignored.
     */
    private void parseRepeatDays(String[] strings) {
        for (String day : strings) {
            if (TextUtils.equals(day, activityContext.getResources().getString(R.string.IDS_plugin_parent_control_sunday))) {
                sundaySelected = true;
            } else if (TextUtils.equals(day, activityContext.getResources().getString(R.string.IDS_plugin_parent_control_monday))) {
                mondaySelected = true;
            } else if (TextUtils.equals(day, activityContext.getResources().getString(R.string.IDS_plugin_parent_control_tuesday))) {
                tuesdaySelected = true;
            } else if (TextUtils.equals(day, activityContext.getResources().getString(R.string.IDS_plugin_parent_control_wednesday))) {
                wednesdaySelected = true;
            } else if (TextUtils.equals(day, activityContext.getResources().getString(R.string.IDS_plugin_parent_control_thuesday))) {
                thursdaySelected = true;
            } else if (TextUtils.equals(day, activityContext.getResources().getString(R.string.IDS_plugin_parent_control_friday))) {
                fridaySelected = true;
            } else if (TextUtils.equals(day, activityContext.getResources().getString(R.string.IDS_plugin_parent_control_saturday))) {
                saturdaySelected = true;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the large-screen adjustments to both dialogs after a configuration change.
        // Either field is null until its dialog has been opened once.
        BigScreenUtil.adjustBigScreenDialog(repeatDialog, this);
        BigScreenUtil.adjustBigScreenDialog(defineDialog, this);
    }

    /**
     * Attaches one listener to each non-null row, and the listener branches on the clicked view's
     * id. This lets the same method serve both the four preset rows and the seven custom-day rows.
     * A preset row sets repeatMode, closes the preset dialog and rebuilds the flags and label,
     * while a day row only flips its checkbox. Every click ends by refreshing the save button.
     */
    private void bindDayLayouts(RelativeLayout... layouts) {
        updateTitleButton();

        for (View layout : layouts) {
            if (layout != null) {
                layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v == null) {
                            return;
                        }
                        // 每周
                        if (v.getId() == R.id.rl_weekly) {
                            weeklyRadio.setChecked(true);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(false);
                            // dismissRepeatDialog runs before updateRepeatSelection, which then
                            // overwrites the flags and label with Monday to Friday.
                            repeatMode = 0;
                            dismissRepeatDialog();
                            updateRepeatSelection();
                        }

                        // 周末
                        if (v.getId() == R.id.rl_weekend) {
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(true);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(false);
                            repeatMode = 1;
                            dismissRepeatDialog();
                            updateRepeatSelection();
                        }

                        // 每天
                        if (v.getId() == R.id.rl_everyday) {
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(true);
                            defineRadio.setChecked(false);
                            repeatMode = TWO;
                            dismissRepeatDialog();
                            updateRepeatSelection();
                        }

                        // 自定义
                        if (v.getId() == R.id.rl_define) {
                            weeklyRadio.setChecked(false);
                            weekendRadio.setChecked(false);
                            everydayRadio.setChecked(false);
                            defineRadio.setChecked(true);
                            // Custom choice: the preset dialog closes and a second dialog with
                            // seven day checkboxes opens.
                            repeatMode = 3;
                            dismissRepeatDialog();
                            // A new dialog is created on each custom choice, and its content view
                            // is set after show(), as with the preset dialog.
                            defineDialog = new AlertDialog.Builder(WifiCloseTimeSettingActivityNew.this, R.style.AlertDialogTheme).create();
                            try {
                                defineDialog.show();
                            } catch (IllegalArgumentException e) {
                                FileLogger.logWarn(TAG, "IllegalArgumentException");
                            } catch (WindowManager.BadTokenException e) {
                                FileLogger.logWarn(TAG, "BadTokenException");
                            }
                            // Inflated with the application context rather than the activity.
                            View defineView = View.inflate(WifiCloseTimeSettingActivityNew.this.getApplicationContext(), R.layout.wifi_close_repeat_define_layout, null);
                            // The window is configured only when present; the lookups below still
                            // run on the inflated view either way.
                            if (defineDialog.getWindow() != null) {
                                defineDialog.getWindow().setContentView(defineView);
                                DensityUtils.setPickerDialogAttributes(defineDialog.getWindow(), WifiCloseTimeSettingActivityNew.this);
                                updateTitleButton();
                            }
                            // 找到相关的控件
                            sundayCheck = defineView.findViewById(R.id.cb_sunday);
                            mondayCheck = defineView.findViewById(R.id.cb_monday);
                            tuesdayCheck = defineView.findViewById(R.id.cb_tuesday);
                            wednesdayCheck = defineView.findViewById(R.id.cb_wednesday);
                            thursdayCheck = defineView.findViewById(R.id.cb_thuesday);
                            fridayCheck = defineView.findViewById(R.id.cb_friday);
                            saturdayCheck = defineView.findViewById(R.id.cb_saturday);
                            RelativeLayout sundayLayout = defineView.findViewById(R.id.rl_sunday);
                            RelativeLayout mondayLayout = defineView.findViewById(R.id.rl_monday);
                            RelativeLayout tuesdayLayout = defineView.findViewById(R.id.rl_tuesday);
                            RelativeLayout wednesdayLayout = defineView.findViewById(R.id.rl_wednesday);
                            RelativeLayout thursdayLayout = defineView.findViewById(R.id.rl_thuesday);
                            RelativeLayout fridayLayout = defineView.findViewById(R.id.rl_friday);
                            RelativeLayout saturdayLayout = defineView.findViewById(R.id.rl_saturday);

                            // Day rows get the same shared listener. The checkboxes are then
                            // seeded from the current flags so the dialog opens on the current
                            // selection.
                            bindDayLayouts(sundayLayout, mondayLayout, tuesdayLayout, wednesdayLayout, thursdayLayout, fridayLayout, saturdayLayout);
                            sundayCheck.setChecked(sundaySelected);
                            mondayCheck.setChecked(mondaySelected);
                            tuesdayCheck.setChecked(tuesdaySelected);
                            wednesdayCheck.setChecked(wednesdaySelected);
                            thursdayCheck.setChecked(thursdaySelected);
                            fridayCheck.setChecked(fridaySelected);
                            saturdayCheck.setChecked(saturdaySelected);


                            // 完成按钮
                            Button btn_done = defineView.findViewById(R.id.button_done);
                            Button btn_cancle = defineView.findViewById(R.id.btn_cancle);
                            // Held in a final local so each button dismisses the dialog it belongs
                            // to, even if defineDialog is replaced by a later custom choice.
                            final Dialog shownDialog = defineDialog;
                            btn_done.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // Done copies the checkboxes into the flags (repeatMode is 3)
                                    // and rebuilds the label before the save button refresh
                                    // compares the texts.
                                    updateRepeatSelection();
                                    updateTitleButton();
                                    try {
                                        shownDialog.dismiss();
                                    } catch (IllegalArgumentException e) {
                                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                                    } catch (WindowManager.BadTokenException e) {
                                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("BadTokenException"));
                                    }
                                }
                            });
                            // 取消按钮
                            btn_cancle.setOnClickListener(new OnClickListener() {
                                // Cancel closes without copying the checkboxes, so toggles made in
                                // the dialog are discarded.
                                @Override
                                public void onClick(View arg0) {
                                    try {
                                        shownDialog.dismiss();
                                    } catch (IllegalArgumentException e) {
                                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
                                    } catch (WindowManager.BadTokenException e) {
                                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("BadTokenException"));
                                    }
                                }
                            });
                            // With repeatMode 3 and the checkboxes just seeded from the flags,
                            // this rebuilds the label from the unchanged selection. A label of all
                            // seven day names therefore becomes the every-day string.
                            updateRepeatSelection();
                        }

                        // 自定义界面中每天的选择框
                        if (v.getId() == R.id.rl_sunday) {
                            // Rows toggle their checkbox; the flags change only when Done is
                            // pressed.
                            sundayCheck.setChecked(!sundayCheck.isChecked());
                        }
                        if (v.getId() == R.id.rl_monday) {
                            mondayCheck.setChecked(!mondayCheck.isChecked());
                        }
                        if (v.getId() == R.id.rl_tuesday) {
                            tuesdayCheck.setChecked(!tuesdayCheck.isChecked());
                        }
                        if (v.getId() == R.id.rl_wednesday) {
                            wednesdayCheck.setChecked(!wednesdayCheck.isChecked());
                        }
                        if (v.getId() == R.id.rl_thuesday) {
                            thursdayCheck.setChecked(!thursdayCheck.isChecked());
                        }
                        if (v.getId() == R.id.rl_friday) {
                            fridayCheck.setChecked(!fridayCheck.isChecked());
                        }
                        if (v.getId() == R.id.rl_saturday) {
                            saturdayCheck.setChecked(!saturdayCheck.isChecked());
                        }
                        updateTitleButton();
                    }
                });
            }
        }
    }

    /**
     * Re-derives the radio buttons from the current label, then closes the preset dialog; dismiss
     * failures are only logged.
     */
    final void dismissRepeatDialog() {
        getRepeatMode();
        try {
            repeatDialog.dismiss();
        } catch (IllegalArgumentException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("IllegalArgumentException"));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("BadTokenException"));
            }
    }

    // 格式化时间
    static String formatTime(int hour, int minute) {
        // Zero-pads the hour and minute to two digits and joins them with a colon: (9, 5) gives
        // "09:05" and (23, 45) gives "23:45". A part of three or more digits becomes "00", so
        // (123, 5) gives "00:05".
        String hourStr = String.valueOf(hour);
        String minStr = String.valueOf(minute);
        if (hourStr.length() < 2) {
            hourStr = "0" + String.valueOf(hourStr);
        } else if (hourStr.length() > 2){
            hourStr = "00";
        }
        if (minStr.length() < 2) {
            minStr = "0" + String.valueOf(minStr);
        } else if (minStr.length() > 2) {
            minStr = "00";
        }
        return hourStr + ":" + minStr;
    }

    /**
     * Sets the seven flags from repeatMode and writes the matching label. Presets 0 to 2 use fixed
     * day sets, while 3 reads the custom checkboxes, which must already have been looked up in the
     * custom dialog. Any other value changes nothing.
     */
    final void updateRepeatSelection() {
        switch (repeatMode) {
            case 0:
                mondaySelected = true;
                tuesdaySelected = true;
                wednesdaySelected = true;
                thursdaySelected = true;
                fridaySelected = true;
                saturdaySelected = false;
                sundaySelected = false;
                repeatTimeText.setText(buildRepeatText());
                break;

            case 1:
                mondaySelected = false;
                tuesdaySelected = false;
                wednesdaySelected = false;
                thursdaySelected = false;
                fridaySelected = false;
                saturdaySelected = true;
                sundaySelected = true;
                repeatTimeText.setText(buildRepeatText());
                break;

            case TWO:
                mondaySelected = true;
                tuesdaySelected = true;
                wednesdaySelected = true;
                thursdaySelected = true;
                fridaySelected = true;
                saturdaySelected = true;
                sundaySelected = true;
                repeatTimeText.setText(buildRepeatText());
                break;

            case 3:
                mondaySelected = mondayCheck.isChecked();
                tuesdaySelected = tuesdayCheck.isChecked();
                wednesdaySelected = wednesdayCheck.isChecked();
                thursdaySelected = thursdayCheck.isChecked();
                fridaySelected = fridayCheck.isChecked();
                saturdaySelected = saturdayCheck.isChecked();
                sundaySelected = sundayCheck.isChecked();
                repeatTimeText.setText(buildRepeatText());
                break;

            default:
                break;
        }
    }

    /**
     * Turns the first '7' (char code 55) into '0' and sorts the digits in ascending order. For
     * example, "1257" becomes "0125".
     */
    private static void normalizeDays(char[] cs) {
        for (int i = 0; i < cs.length; i++) {
            if (cs[i] == 55) {
                cs[i] = '0';
                break;
            }
        }
        Arrays.sort(cs);
    }

    /**
     * Builds the label from the flags in Sunday-to-Saturday order, with each name preceded by a
     * space. When all seven are set it returns the every-day string instead, and when none are set
     * it returns an empty string.
     */
    private String buildRepeatText() {
        StringBuffer sb = new StringBuffer("");
        if (sundaySelected)
            sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_sunday));
        if (mondaySelected)
            sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_monday));

        if (tuesdaySelected)
            sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_tuesday));

        if (wednesdaySelected)
            sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_wednesday));

        if (thursdaySelected)
            sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_thuesday));

        if (fridaySelected)
            sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_friday));

        if (saturdaySelected)
            sb.append(" " + activityContext.getResources().getString(R.string.IDS_plugin_parent_control_saturday));


        boolean isWeekDays = sundaySelected && mondaySelected && tuesdaySelected;
        boolean isWorkDays = wednesdaySelected && thursdaySelected && fridaySelected;
        if (isWeekDays && isWorkDays && saturdaySelected) {
            return activityContext.getResources().getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        }

        return sb.toString();
    }

    /**
     * 保存时间模式数据
     *
     * @param view view
     */
    @SuppressWarnings("unchecked")
    public void onSaveClick(View view) {
        // Validates and sends the edited rule. Start and end are reparsed from the row texts and
        // normalized. Equal times, or no selected day, are rejected with a toast; otherwise a
        // waiting dialog is shown and the rule is sent with the action chosen by isModify.
        FileLogger.logInfo(TAG, "click left menu pic ===== mtimeModeSize" + mtimeModeSize);
        // Blocks repeat submissions while a save is in progress. It is reset to true on the local
        // validation failures below and when the device reports a failed save.
        if (!canSave) {
            return;
        }
        canSave = false;
        if (timeSwitchModel == null) {
            return;
        }

        String startTime = startTimeText.getText().toString();
        String endTime = endTimeText.getText().toString();
        // Keeps only the last five characters, the length of an HH:mm value produced by
        // formatTime.
        if (endTime.length() > 5) {
            endTime = endTime.substring(endTime.length() - 5, endTime.length());
        }
        String[] startSplit = startTime.split(":");
        String[] endSplit = endTime.split(":");
        // A missing hour or minute part falls back to 0.
        int startHour = startSplit.length > 0 ? NumberParser2.parseStringNum(startSplit[0]) : 0;
        int startMinute = startSplit.length > 1 ? NumberParser2.parseStringNum(startSplit[1]) : 0;
        int endHour = endSplit.length > 0 ? NumberParser2.parseStringNum(endSplit[0]) : 0;
        int endMinute = endSplit.length > 1 ? NumberParser2.parseStringNum(endSplit[1]) : 0;
        this.newStart = formatTime(startHour, startMinute);
        this.newEnd = formatTime(endHour, endMinute);

        // Rejects a rule whose start equals its end, such as 08:00 to 08:00, while 22:00 to 06:00
        // passes.
        boolean isExistedTime = (startHour != endHour) || (startMinute != endMinute);
        if (isExistedTime) {
            // Together these are true when at least one of the seven days is set.
            boolean isDailyRepeat = mondaySelected || tuesdaySelected || wednesdaySelected;
            boolean isBusinessDays = thursdaySelected || fridaySelected;
            boolean isWeekend = saturdaySelected || sundaySelected;
            if (isDailyRepeat || isBusinessDays || isWeekend) {
                showWaitingDialogBase(activityContext.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                // 给timeModel的属性赋值
                timeSwitchModel.setStartTime(newStart);
                timeSwitchModel.setEndTime(newEnd);

                // Encodes the days as Monday 1 through Sunday 7, comma separated in that order.
                // Monday and Sunday give "1,7" once the trailing comma is removed below.
                StringBuilder builder = new StringBuilder();
                if (mondaySelected) {
                    builder.append("1,");
                }
                if (tuesdaySelected) {
                    builder.append("2,");
                }
                if (wednesdaySelected) {
                    builder.append("3,");
                }
                if (thursdaySelected) {
                    builder.append("4,");
                }
                if (fridaySelected) {
                    builder.append("5,");
                }
                if (saturdaySelected) {
                    builder.append("6,");
                }
                if (sundaySelected) {
                    builder.append("7,");
                }
                String days = builder.toString();
                if (days.endsWith(",")) {
                    days = days.substring(0, days.length() - 1);
                }
                timeSwitchModel.setRepeatDay(days);
                if (isModify) {
                    timeSwitchModel.setAction("modify");
                } else {
                    timeSwitchModel.setAction("add");
                }
                // Wraps the single rule in a list model for the request builder.
                TimeSwitchEntityModel timeModel = new TimeSwitchEntityModel();
                timeModel.getDateList().add(timeSwitchModel);
                // On success the toast is posted to the UI thread, and the edited rule and the
                // isModify flag go back as RESULT_OK before the screen closes, with canSave left
                // false. On failure the waiting dialog closes, canSave is restored and a failure
                // toast appears.
                ResponseCallback4 saveCallback = new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        if (model != null && model.errorCode == 0) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("=====change checkbox status success"));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast(activityContext, getResources().getString(R.string.IDS_common_settings_successfull));
                                }
                            });
                            Intent intent = new Intent();
                            intent.putExtra("model", timeSwitchModel);
                            intent.putExtra("isModifyOrAdd", isModify);
                            WifiCloseTimeSettingActivityNew.this.setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissWaitingDialogBase();
                                    canSave = true;
                                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("--close failed"));
                                    ToastUtil.showShortToast(activityContext, getResources().getString(R.string.IDS_common_failed));
                                }
                            });
                        }
                    }
                };
                // Sent with sendRequestDirect, whereas the SNTP query uses sendRequest.
                mEntity.currentBuilder = new TimeSwitchBuilder(timeModel);
                Entity.sendRequestDirect(mEntity.currentBuilder, saveCallback);
            } else {
                // Local failures restore canSave so the user can correct the input and tap again.
                canSave = true;
                ToastUtil.showShortToast(getApplicationContext(), R.string.IDS_plugin_parent_control_select_day_tips);
            }
        } else {
            canSave = true;
            ToastUtil.showShortToast(activityContext, R.string.IDS_plugin_parent_control_time_can_not_same);
        }
    }


    /**
     * Asks before leaving only while the save button is visible, so leaving a new rule always
     * asks. positiveBtnClick then performs the normal back action.
     */
    @Override
    public void onBackPressed() {
        if (customTitle != null && customTitle.getMenuButton().getVisibility() == View.VISIBLE) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), dismissListener, positiveBtnClick);
            showConfirmDialogBase();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Confirm path for the system back key: closes the dialog, then calls the superclass back
     * handling directly so the override does not ask again.
     */
    private DialogInterface.OnClickListener positiveBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("dialog dismiss error"));
                }
            }
            WifiCloseTimeSettingActivityNew.super.onBackPressed();
        }
    };

    /**
     * Shared negative action: closes the dialog and stays on the screen.
     */
    private DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("dialog dismiss error"));
                }
            }
        }
    };

    /**
     * Confirm path for the title back button: closes the activity without saving.
     */
    private DialogInterface.OnClickListener finishListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            finish();
        }
    };

}
