/*
 * Lets a user create or edit one internet-access time rule for a child device, then uploads that
 * device's full rule list. initComplete reads the device id, edit flag, position and existing
 * rules from the launching intent. It then picks the rule being edited, or builds a default one,
 * into frameModel, which every handler reads and changes. The repeat dialog, the custom day dialog
 * and the time picker all write into frameModel and refresh the three summary rows. onSaveClick
 * merges frameModel into frameList, sends the list and on success returns result code 11; back
 * navigation warns before discarding edits to an existing rule.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.BadParcelableException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ChildAppUtil;
import cafebabe.HilinkEntitySender;
import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.dialog.MbbTimePickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长控制：上网时间规则设置
 *
 */
public class MbbChildTimeRuleSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbChildTimeRuleSettingActivity";

    /**
     * 成员变量数据
     */
    private String deviceId;

    /**
     * Summary text for the repeat days, rebuilt by buildRepeatText after every change to
     * frameModel's days or times.
     */
    private TextView repeatDetailView;

    /**
     * The four repeat radio buttons stay null until the repeat dialog has been opened once, which
     * is why selectRepeatOption and confirmRepeat check them first.
     */
    private RadioButton everydayRadio;

    private RadioButton weekendRadio;

    AlertDialog repeatDialog;

    private RadioButton weeklyRadio;

    private RadioButton defineRadio;

    private AlertDialog daySelectDialog;

    /**
     * The seven day check boxes belong to the most recently built day dialog; onClick toggles them
     * and that dialog's done button copies them into frameModel.
     */
    private CheckBox sundayCheckBox;

    /**
     * Rule being edited. In edit mode it is the same object as the frameList element at mPosition,
     * so changes reach the list before saving.
     */
    private ChildFrameModel frameModel;

    private CheckBox mondayCheckBox;

    /**
     * True only when an existing rule is edited; initComplete forces it to false when no rule
     * could be read at the given position.
     */
    private boolean modifyMode;

    private CheckBox thursdayCheckBox;

    private CheckBox fridayCheckBox;

    private CheckBox wednesdayCheckBox;

    private CheckBox saturdayCheckBox;

    private CheckBox tuesdayCheckBox;

    /**
     * Deep copy of the edited rule taken at start, used only by onBackPressed to detect unsaved
     * changes.
     */
    private ChildFrameModel originalFrameModel;

    private TextView endDetailView;

    private TextView startDetailView;

    /**
     * Index in frameList of the rule being edited, read from the intent with a default of 0.
     */
    private int mPosition;

    /**
     * Holds every rule passed in for the device; the whole list is uploaded on save, not only the
     * edited rule.
     */
    private List<ChildFrameModel> frameList = new ArrayList<>(10);

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (frameModel == null) {
            createDefaultFrame();
        }
        final int id = view.getId();
        if (id == R.id.child_frame_repeat_layout) {
            // A new repeat dialog is built on every tap, and its radio buttons replace those of
            // any earlier dialog in the fields.
            View viewRepeat = LayoutInflater.from(this).inflate(
                R.layout.mbb_layout_dialog_repeat_time_select_layout, null);
            repeatDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
            // The dialog is shown before its content view is set, because AlertDialog installs its
            // own layout when first shown, which would otherwise replace this view.
            if (!isFinishing()) {
                repeatDialog.show();
            }
            repeatDialog.setContentView(viewRepeat);
            DensityUtils.setPickerDialogAttributes(repeatDialog.getWindow(), this);
            weeklyRadio = viewRepeat.findViewById(R.id.radio_weekly);
            weekendRadio = viewRepeat.findViewById(R.id.radio_weekend);
            everydayRadio = viewRepeat.findViewById(R.id.radio_everyday);
            defineRadio = viewRepeat.findViewById(R.id.radio_define);
            viewRepeat.findViewById(R.id.rl_weekly).setOnClickListener(this);
            viewRepeat.findViewById(R.id.rl_weekend).setOnClickListener(this);
            viewRepeat.findViewById(R.id.rl_everyday).setOnClickListener(this);
            viewRepeat.findViewById(R.id.rl_define).setOnClickListener(this);
            if (frameModel == null) {
                createDefaultFrame();
            }
            // Exactly one radio is preselected from the current days; any combination that is not
            // every day, workdays or weekend is marked as custom.
            weeklyRadio.setChecked(false);
            weekendRadio.setChecked(false);
            everydayRadio.setChecked(false);
            defineRadio.setChecked(false);
            if (frameModel.isEveryDay()) {
                everydayRadio.setChecked(true);
            } else if (frameModel.isWorkDay()) {
                weeklyRadio.setChecked(true);
            } else if (frameModel.isWeekend()) {
                weekendRadio.setChecked(true);
            } else {
                frameModel.setCustomMode();
                defineRadio.setChecked(true);
            }
            // 设置按钮监听器
            viewRepeat.findViewById(R.id.button_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel closes the dialog without touching frameModel.
                    repeatDialog.dismiss();
                }
            });
            viewRepeat.findViewById(R.id.button_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmRepeat();
                }
            });
        } else if (id == R.id.rl_weekly) {
            // Picking a preset only moves the check mark; the rule itself changes when confirm is
            // pressed.
            selectRepeatOption(weeklyRadio);
        } else if (id == R.id.rl_weekend) {
            selectRepeatOption(weekendRadio);
        } else if (id == R.id.rl_everyday) {
            selectRepeatOption(everydayRadio);
        } else if (id == R.id.rl_define) {
            // Custom applies at once: confirmRepeat finds defineRadio checked, opens the day
            // dialog and closes the repeat dialog.
            selectRepeatOption(defineRadio);
            confirmRepeat();
        } else if (id == R.id.child_frame_start_layout) {
            showTimePicker(true);
        } else if (id == R.id.child_frame_end_layout) {
            showTimePicker(false);
        } else if (id == R.id.rl_sunday) {
            // Tapping a day row flips its check box; the rule is updated only when the day
            // dialog's done button is pressed.
            if (sundayCheckBox != null) {
                sundayCheckBox.setChecked(!sundayCheckBox.isChecked());
            }
        } else if (id == R.id.rl_monday) {
            if (mondayCheckBox != null) {
                mondayCheckBox.setChecked(!mondayCheckBox.isChecked());
            }
        } else if (id == R.id.rl_tuesday) {
            if (tuesdayCheckBox != null) {
                tuesdayCheckBox.setChecked(!tuesdayCheckBox.isChecked());
            }
        } else if (id == R.id.rl_wednesday) {
            if (wednesdayCheckBox != null) {
                wednesdayCheckBox.setChecked(!wednesdayCheckBox.isChecked());
            }
        } else if (id == R.id.rl_thursday) {
            if (thursdayCheckBox != null) {
                thursdayCheckBox.setChecked(!thursdayCheckBox.isChecked());
            }
        } else if (id == R.id.rl_friday) {
            if (fridayCheckBox != null) {
                fridayCheckBox.setChecked(!fridayCheckBox.isChecked());
            }
        } else if (id == R.id.rl_saturday) {
            if (saturdayCheckBox != null) {
                saturdayCheckBox.setChecked(!saturdayCheckBox.isChecked());
            }
        } else {
            FileLogger.logWarn(TAG, "onClick else");
        }
    }

    /**
     * Refuses a rule with no day selected; otherwise merges frameModel into frameList and uploads
     * the list while a loading dialog is shown.
     */
    public void onSaveClick(View view) {
        if (frameModel == null) {
            return;
        }
        if (frameModel.isNoDay()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_parent_control_select_day_tips);
            return;
        }
        // Edit mode overwrites the slot the rule came from. A new rule is appended unless it is
        // already the last element by reference, so a second save after a failed upload does not
        // add it twice.
        if (modifyMode) {
            frameList.set(mPosition, frameModel);
        } else if (frameList.isEmpty() || frameList.get(frameList.size() - 1) != frameModel) {
            frameList.add(frameModel);
        }
        showLoadingDialog();
        HilinkEntitySender.sendChildDeviceFrame(deviceId, frameList, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                // A null reply or any non-zero errorCode counts as failure; the screen stays open
                // and frameList keeps the rule, so the user can save again.
                if (model == null || model.errorCode != 0) {
                    ToastUtil.showShortToast(MbbChildTimeRuleSettingActivity.this, R.string.edit_double_save_failed);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("common_modify_key", modifyMode);
                intent.putExtra("common_data_key", frameModel);
                // Result code 11 carries the edit flag and the saved rule back to the caller.
                setResult(11, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Confirmation is asked only in edit mode when the rule differs from its starting copy by
        // equals; a new rule or an unchanged one closes directly.
        boolean isFrameModelChanged = modifyMode && originalFrameModel != null && !originalFrameModel.equals(frameModel);
        if (isFrameModelChanged) {
            // 弹出提示页面
            Dialog unsaveTipDialog;
            View view = LayoutInflater.from(this).inflate(R.layout.mbb_layout_child_dialog_device_delete_ui, null);
            ((TextView) view.findViewById(R.id.tv_child_dialog_common_title)).setVisibility(View.GONE);
            TextView des = (TextView) view.findViewById(R.id.tv_child_dialog_common_msg);
            des.setText(getResources().getString(R.string.IDS_plugin_wifimode_not_save_dialog));
            int space = DensityUtils.dipToPx(this, 24.0F);
            ChildAppUtil.setViewMargins(des, space, space, space);
            TextView delete = (TextView) view.findViewById(R.id.tv_child_dialog_common_ok);
            TextView cancel = (TextView) view.findViewById(R.id.tv_child_dialog_common_cancel);
            delete.setText(getResources().getString(R.string.IDS_common_ok));
            delete.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            cancel.setTextColor(ContextCompat.getColor(this, R.color.hand_device_indicator_select));
            unsaveTipDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unsaveTipDialog.dismiss();
                    // Confirming finishes the screen without uploading the edits.
                    finish();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unsaveTipDialog.dismiss();
                }
            });
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            unsaveTipDialog.addContentView(view, new WindowManager.LayoutParams(-1, -2));
            unsaveTipDialog.setContentView(view);
            // Outside taps are ignored, so the user must choose one of the two buttons.
            unsaveTipDialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(unsaveTipDialog.getWindow(), this);
            unsaveTipDialog.show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initView() {
        // Binds the three summary text views; initComplete and the click handlers write to them,
        // so they must be bound first.
        setContentView(R.layout.mbb_layout_child_time_rule_setting_layout);
        repeatDetailView = findViewById(R.id.child_frame_repeat_detail);
        startDetailView = findViewById(R.id.child_frame_start_detail);
        endDetailView = findViewById(R.id.child_frame_end_detail);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        Object data = null;
        if (intent != null) {
            // Extras are read inside the try because a bad parcel throws BadParcelableException;
            // on that path data is dropped and the screen falls back to a new default rule.
            try {
                modifyMode = intent.getBooleanExtra("common_modify_key", false);
                deviceId = intent.getStringExtra("device_intent_key");
                mPosition = intent.getIntExtra("common_data_pos", 0);
                data = intent.getSerializableExtra("common_data_key");
            } catch (BadParcelableException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"intent exception"}));
                data = null;
            }
            if (data instanceof ArrayList) {
                ArrayList itemList = (ArrayList) data;
                // Elements that are not ChildFrameModel are skipped, so frameList holds only
                // rules.
                for (Object object : itemList) {
                    if (object instanceof ChildFrameModel) {
                        frameList.add((ChildFrameModel) object);
                    }
                }
                // 如果是编辑模式，需要获取frameModel数据
                if (modifyMode && mPosition >= 0 && mPosition < itemList.size()) {
                    frameModel = frameList.get(mPosition);
                    // The copy is kept only if deepCopy returns a ChildFrameModel; otherwise
                    // originalFrameModel stays null and back navigation never warns.
                    Object bar = ChildAppUtil.deepCopy(frameModel);
                    if (bar instanceof ChildFrameModel) {
                        originalFrameModel = (ChildFrameModel) bar;
                    }
                }
            }
        }
        // 如果不是编辑模式，则使用默认frameModel
        if (!modifyMode || frameModel == null) {
            // Without a rule to edit, the screen behaves as add mode, so save appends instead of
            // overwriting a slot.
            modifyMode = false;
            createDefaultFrame();
        }
        String repeat = buildRepeatText();
        repeatDetailView.setText(repeat);
        updateTimeViews();
    }

    private void createDefaultFrame() {
        // Default rule: every day, enable flag 1, from 08:00 to 23:00. It is a new object, so it
        // is not linked to any frameList element.
        frameModel = new ChildFrameModel();
        frameModel.setEveryModel();
        frameModel.setEnable(1);
        frameModel.setTimeFrom("08:00");
        frameModel.setTimeTo("23:00");
    }

    private void updateTimeViews() {
        // Times are compared as plain numbers after the colon is removed. For start 22:00 and end
        // 07:30, 2200 and 730 give endValue <= startValue, so the end row uses the
        // home_internet_end_time string filled with the end time; for 08:00 to 23:00 (800 and
        // 2300) the end time is shown as is.
        String startTime = frameModel.getTimeFrom();
        String endTime = frameModel.getTimeTo();
        startDetailView.setText(startTime);
        // If either time is empty the comparison is skipped and the raw end time is shown.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            int startValue = CommonUtil2.parseIntSafe(startTime.replace(":", ""));
            int endValue = CommonUtil2.parseIntSafe(endTime.replace(":", ""));
            if (endValue <= startValue) {
                endDetailView.setText(getString(R.string.home_internet_end_time, endTime));
                return;
            }
        }
        endDetailView.setText(endTime);
    }

    // 显示时间选择器
    private void showTimePicker(final boolean isStartTime) {
        // Opens a picker preset to the start or end time and titled for that side; its listener
        // writes the chosen time back into frameModel and refreshes the rows.
        if (frameModel == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"showTimeSelect frame == null"}));
            return;
        }
        String title;
        String timeStr;
        if (isStartTime) {
            timeStr = frameModel.getTimeFrom();
            title = getString(R.string.hw_common_device_timing_open_timing_text);
        } else {
            timeStr = frameModel.getTimeTo();
            title = getString(R.string.IDS_plugin_parent_control_offline_time);
        }
        MbbTimePickerDialog timeDialog = new MbbTimePickerDialog(this, timeStr);
        if (timeDialog.titleText != null) {
            timeDialog.titleText.setText(title);
        }
        timeDialog.timeSelectListener = new MbbTimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeConfirmed(String hour, String minute) {
                if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute) || frameModel == null) {
                    return;
                }
                // Hour and minute are joined as given, e.g. 07 and 30 give 07:30, so the equality
                // checks below match only if the picker uses the stored format.
                String time = hour + ":" + minute;
                if (isStartTime) {
                    // 23:59 is refused as a start time and returns before the rows are refreshed.
                    if ("23:59".equals(time)) {
                        ToastUtil.showShortToast(MbbChildTimeRuleSettingActivity.this,
                            R.string.home_start_time_remind);
                        return;
                    } else {
                        // A start equal to the current end, or an end equal to the current start,
                        // is refused with a toast; the rule keeps its old value but the rows are
                        // still refreshed below.
                        if (!TextUtils.equals(frameModel.getTimeTo(), time)) {
                            frameModel.setTimeFrom(time);
                        } else {
                            ToastUtil.showShortToast(MbbChildTimeRuleSettingActivity.this,
                                R.string.home_time_same_remind);
                        }
                    }
                } else {
                    if (!TextUtils.equals(frameModel.getTimeFrom(), time)) {
                        frameModel.setTimeTo(hour + ":" + minute);
                    } else {
                        ToastUtil.showShortToast(MbbChildTimeRuleSettingActivity.this,
                            R.string.home_time_same_remind);
                    }
                }
                String repeat = buildRepeatText();
                repeatDetailView.setText(repeat);
                updateTimeViews();
            }
        };
        if (!isFinishing()) {
            timeDialog.show();
        }
    }

    private String buildRepeatText() {
        // Every-day rules get a single label. Otherwise the selected days are listed Monday first
        // and Sunday last, each followed by a space except Sunday, so Monday to Friday ends with a
        // trailing space and a rule with no days gives an empty string.
        if (frameModel.isEveryDay()) {
            return getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        } else {
            StringBuilder builder = new StringBuilder(20);
            if (frameModel.getMonday() == 1) {
                builder.append(getString(R.string.IDS_plugin_parent_control_monday));
                builder.append(" ");
            }
            if (frameModel.getTuesday() == 1) {
                builder.append(getString(R.string.IDS_plugin_parent_control_tuesday));
                builder.append(" ");
            }
            if (frameModel.getWednesday() == 1) {
                builder.append(getString(R.string.IDS_plugin_parent_control_wednesday));
                builder.append(" ");
            }
            if (frameModel.getThursday() == 1) {
                builder.append(getString(R.string.IDS_plugin_parent_control_thuesday));
                builder.append(" ");
            }
            if (frameModel.getFriday() == 1) {
                builder.append(getString(R.string.IDS_plugin_parent_control_friday));
                builder.append(" ");
            }
            if (frameModel.getSaturday() == 1) {
                builder.append(getString(R.string.IDS_plugin_parent_control_saturday));
                builder.append(" ");
            }
            if (frameModel.getSunday() == 1) {
                builder.append(getString(R.string.IDS_plugin_parent_control_sunday));
            }
            return builder.toString();
        }
    }

    private void selectRepeatOption(RadioButton radioButton) {
        // Keeps the four radio buttons exclusive by hand: clears all, then checks the given one.
        // Does nothing until the repeat dialog has created them; a null argument leaves all
        // cleared.
        if (weeklyRadio == null || weekendRadio == null || everydayRadio == null || defineRadio == null) {
            return;
        }
        weeklyRadio.setChecked(false);
        weekendRadio.setChecked(false);
        everydayRadio.setChecked(false);
        defineRadio.setChecked(false);
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
    }

    private void showDaySelectDialog() {
        // Builds the custom day dialog preset from frameModel's day flags, showing it before
        // setting its content for the same reason as the repeat dialog. The check boxes go into
        // fields so onClick can toggle them from row taps.
        daySelectDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
        if (!isFinishing()) {
            daySelectDialog.show();
        }
        View viewSelect = View.inflate(getApplicationContext(), R.layout.mbb_layout_dialog_day_select_layout, null);
        daySelectDialog.setContentView(viewSelect);
        DensityUtils.setPickerDialogAttributes(daySelectDialog.getWindow(), this);
        sundayCheckBox = viewSelect.findViewById(R.id.cb_sunday);
        mondayCheckBox = viewSelect.findViewById(R.id.cb_monday);
        tuesdayCheckBox = viewSelect.findViewById(R.id.cb_tuesday);
        wednesdayCheckBox = viewSelect.findViewById(R.id.cb_wednesday);
        thursdayCheckBox = viewSelect.findViewById(R.id.cb_thursday);
        fridayCheckBox = viewSelect.findViewById(R.id.cb_friday);
        saturdayCheckBox = viewSelect.findViewById(R.id.cb_saturday);
        viewSelect.findViewById(R.id.rl_sunday).setOnClickListener(this);
        viewSelect.findViewById(R.id.rl_monday).setOnClickListener(this);
        viewSelect.findViewById(R.id.rl_tuesday).setOnClickListener(this);
        viewSelect.findViewById(R.id.rl_wednesday).setOnClickListener(this);
        viewSelect.findViewById(R.id.rl_thursday).setOnClickListener(this);
        viewSelect.findViewById(R.id.rl_friday).setOnClickListener(this);
        viewSelect.findViewById(R.id.rl_saturday).setOnClickListener(this);
        if (frameModel != null) {
            sundayCheckBox.setChecked(frameModel.getSunday() == 1);
            mondayCheckBox.setChecked(frameModel.getMonday() == 1);
            tuesdayCheckBox.setChecked(frameModel.getTuesday() == 1);
            wednesdayCheckBox.setChecked(frameModel.getWednesday() == 1);
            thursdayCheckBox.setChecked(frameModel.getThursday() == 1);
            fridayCheckBox.setChecked(frameModel.getFriday() == 1);
            saturdayCheckBox.setChecked(frameModel.getSaturday() == 1);
        }
        // Cancel discards the check box changes; frameModel keeps its previous days.
        viewSelect.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                daySelectDialog.dismiss();
            }
        });
        viewSelect.findViewById(R.id.button_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (frameModel == null) {
                    createDefaultFrame();
                }
                // All seven flags are written as 1 or 0 before checkMode is called, so it sees the
                // final set of days.
                frameModel.setSunday(sundayCheckBox.isChecked() ? 1 : 0);
                frameModel.setMonday(mondayCheckBox.isChecked() ? 1 : 0);
                frameModel.setTuesday(tuesdayCheckBox.isChecked() ? 1 : 0);
                frameModel.setWednesday(wednesdayCheckBox.isChecked() ? 1 : 0);
                frameModel.setThursday(thursdayCheckBox.isChecked() ? 1 : 0);
                frameModel.setFriday(fridayCheckBox.isChecked() ? 1 : 0);
                frameModel.setSaturday(saturdayCheckBox.isChecked() ? 1 : 0);
                frameModel.checkMode();
                // Only the repeat row is refreshed, because the day dialog never changes the
                // times.
                String repeat = buildRepeatText();
                repeatDetailView.setText(repeat);
                daySelectDialog.dismiss();
            }
        });
    }

    final void confirmRepeat() {
        // Applies the checked preset to frameModel and refreshes the repeat row; when none of the
        // three presets is checked, including the custom case, it opens the day dialog instead.
        // Missing radios or frameModel return early and leave the repeat dialog open.
        if (weeklyRadio == null || weekendRadio == null || everydayRadio == null || defineRadio == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"confirmRepeat null"}));
            return;
        }
        if (frameModel == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"confirmRepeat frame == null"}));
            return;
        }
        if (weeklyRadio.isChecked()) {
            frameModel.setWorkdayModel();
            String repeat = buildRepeatText();
            repeatDetailView.setText(repeat);
        } else if (weekendRadio.isChecked()) {
            frameModel.setWeekendModel();
            String repeat = buildRepeatText();
            repeatDetailView.setText(repeat);
        } else if (everydayRadio.isChecked()) {
            frameModel.setEveryModel();
            String repeat = buildRepeatText();
            repeatDetailView.setText(repeat);
        } else {
            showDaySelectDialog();
        }
        // The repeat dialog is closed after any branch, so choosing custom swaps it for the day
        // dialog.
        if (repeatDialog != null) {
            repeatDialog.dismiss();
        }
    }
}
