/*
 * Lets a parent edit one allowed time frame for a child's device: the weekdays it repeats on, and
 * its start and end time. initComplete reads the device, the existing frame list, a modify flag,
 * an index and a save mode from the launching Intent. It then either picks the indexed frame to
 * edit, keeping a deep copy to detect changes, or builds a default frame. The repeat dialog, the
 * custom-day dialog and the time picker all change the shared currentFrame and refresh the labels
 * through buildRepeatText and updateTimeText. onSaveClick rejects frames with no day or that
 * duplicate another frame, sends the request, and on success returns the frame with result code 11
 * and finishes.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;
import cafebabe.HilinkEntitySender;
import cafebabe.CommonUtil2;
import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.child.ChildFrameSettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.dialog.TimePickerDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 家长控制儿童设备时间规则设置页面
 */
public class ChildTimeRuleSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "ChildTimeModeSettingActivity";

    /**
     * 规则列表
     */
    private final List<ChildSoftwareEntity> softwareEntities = new ArrayList<>(16);

    /**
     * 当前规则列表
     */
    private final List<ChildFrameModel> frames = new ArrayList<>(10);

    //规则详情
    private TextView repeatDetail;

    //开始时间详情
    private TextView startDetail;

    //结束时间详情
    private TextView endDetail;

    //每周
    private RadioButton weeklyRadio;

    //周末
    private RadioButton weekendRadio;

    //每天
    private RadioButton everydayRadio;

    //自定义
    private RadioButton defineRadio;

    //重复选择dialog
    private AlertDialog repeatDialog;

    //设备标识
    private String device;

    /**
     * True while editing the existing frame at position. initComplete clears it when no frame
     * could be resolved. It chooses the "newUpdate" or "newCreate" action, which slot the
     * duplicate check skips, and whether the list slot is replaced or a frame is appended.
     */
    boolean modifyMode;

    /**
     * 当前时段规则
     */
    ChildFrameModel currentFrame;

    /**
     * 修改原始规则
     */
    private ChildFrameModel originalFrame;

    /**
     * Index into frames of the frame being edited; it is read only while modifyMode is true.
     */
    private int position;

    /**
     * 选择重复时间的Checkbox
     */
    private CheckBox sundayCheck;

    /**
     * Like sundayCheck, these are bound again each time the custom-day dialog is shown and stay
     * null until then, which is why onClick checks them for null before toggling.
     */
    private CheckBox mondayCheck;

    private CheckBox tuesdayCheck;

    private CheckBox wednesdayCheck;

    private CheckBox thursdayCheck;

    private CheckBox fridayCheck;

    private CheckBox saturdayCheck;

    /**
     * 自定义日期dialog
     */
    private AlertDialog daySelectDialog;

    /**
     * 设置是否直接保存
     * true：单独保存当前规则，否则保存整个规则列表
     */
    private boolean directSave;

    /**
     * One click handler for the repeat and time rows and for the rows inside both dialogs, since
     * each dialog registers this activity as its listener.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        FileLogger.info(4, TAG, FileLogger.joinArgs("onClick"));

        // Makes sure a frame exists, so none of the branches below has to handle a null
        // currentFrame.
        if (currentFrame == null) {
            createDefaultFrame();
        }
        int buttonId = view.getId();
        if (buttonId == R.id.child_frame_repeat_layout) {
            showRepeatSelectDialog();
        } else if (buttonId == R.id.rl_weekly) {
            selectRepeatOption(weeklyRadio);
        } else if (buttonId == R.id.rl_weekend) {
            selectRepeatOption(weekendRadio);
        } else if (buttonId == R.id.rl_everyday) {
            selectRepeatOption(everydayRadio);
        } else if (buttonId == R.id.rl_define) {
            selectRepeatOption(defineRadio);
            confirmRepeat();
        } else if (buttonId == R.id.child_frame_start_layout) {
            showTimePicker(true);
        } else if (buttonId == R.id.child_frame_end_layout) {
            showTimePicker(false);
        } else if (buttonId == R.id.rl_sunday) {
            // Tapping anywhere on a day row toggles its checkbox; the frame itself does not change
            // until the day dialog's done button is pressed.
            if (sundayCheck != null) {
                sundayCheck.setChecked(!sundayCheck.isChecked());
            }
        } else if (buttonId == R.id.rl_monday) {
            if (mondayCheck != null) {
                mondayCheck.setChecked(!mondayCheck.isChecked());
            }
        } else if (buttonId == R.id.rl_tuesday) {
            if (tuesdayCheck != null) {
                tuesdayCheck.setChecked(!tuesdayCheck.isChecked());
            }
        } else if (buttonId == R.id.rl_wednesday) {
            if (wednesdayCheck != null) {
                wednesdayCheck.setChecked(!wednesdayCheck.isChecked());
            }
        } else if (buttonId == R.id.rl_thursday) {
            if (thursdayCheck != null) {
                thursdayCheck.setChecked(!thursdayCheck.isChecked());
            }
        } else if (buttonId == R.id.rl_friday) {
            if (fridayCheck != null) {
                fridayCheck.setChecked(!fridayCheck.isChecked());
            }
        } else if (buttonId == R.id.rl_saturday) {
            if (saturdayCheck != null) {
                saturdayCheck.setChecked(!saturdayCheck.isChecked());
            }
        } else {
            FileLogger.warn(TAG, "onClick else");
        }
    }

    /**
     * 保存时间规则
     *
     * @param view 按钮对象
     */
    public void onSaveClick(View view) {
        if (currentFrame == null) {
            return;
        }
        // A frame with no selected day is refused before any request is sent.
        if (currentFrame.isNoDay()) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_parent_control_select_day_tips);
            return;
        }

        // Duplicate check using ChildFrameModel.equals against every other frame. In modify mode
        // the slot at position is skipped so an unchanged edit does not match itself; for example,
        // editing index 2 of three frames compares only against indexes 0 and 1.
        boolean isRepeat = false;
        for (int i = 0; i < frames.size(); i++) {
            ChildFrameModel model = frames.get(i);
            if (model != null && (!modifyMode || position != i)) {
                if (currentFrame.equals(model)) {
                    isRepeat = true;
                    break;
                }
            }
        }

        if (isRepeat) {
            ToastUtil.showLongToast(this, R.string.home_frame_detail_same_remind);
            return;
        } else {
            FileLogger.info(4, TAG, FileLogger.joinArgs("onSaveClick"));
        }
        // The loading dialog is dismissed in both callbacks, whether the request succeeds or
        // fails.
        showLoadingDialog(false);
        // directSave sends only this frame, tagged with the device and an action naming update or
        // create; otherwise the whole list is rewritten through sendChildDeviceFrame.
        if (directSave) {
            currentFrame.setDevice(device);
            if (modifyMode) {
                currentFrame.setAction("newUpdate");
            } else {
                currentFrame.setAction("newCreate");
            }

            ChildBiUtils.childBiEvent("start_allow_frame_key", "Save");

            // The returned instance is discarded; the send below is invoked through the class
            // name.
            HilinkEntitySender.getInstance();
            ResponseCallback3 callback = baseEntityModel -> {
                dismissLoadingDialog();
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    ToastUtil.showShortToast(this, R.string.edit_double_save_failed);
                } else {
                    // On success the result goes back under the same keys this activity reads its
                    // own input from, with code 11, so the caller can patch its list using the
                    // modify flag.
                    Intent intent = new Intent();
                    intent.putExtra("common_modify_key", modifyMode);
                    intent.putExtra("common_data_key", currentFrame);
                    setResult(11, intent);
                    finish();
                }
            };
            Entity.getInstance();
            Entity.postRequest(new ChildFrameSettingBuilder(currentFrame), callback);
        } else {
            // Works on a copy, so frames itself never grows on a failed request. In modify mode
            // the slot is replaced, otherwise the frame is appended; three frames plus a new rule
            // sends four.
            List<ChildFrameModel> tempFrames = new ArrayList<>(frames);
            if (modifyMode) {
                tempFrames.set(position, currentFrame);
            } else {
                tempFrames.add(currentFrame);
            }

            ChildBiUtils.childBiEvent("start_allow_frame_key", "Save");

            HilinkEntitySender.getInstance();
            HilinkEntitySender.sendChildDeviceFrame(device, tempFrames, baseEntityModel -> {
                dismissLoadingDialog();
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    ToastUtil.showShortToast(this, R.string.edit_double_save_failed);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("common_modify_key", modifyMode);
                    intent.putExtra("common_data_key", currentFrame);
                    setResult(11, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation only when editing and the frame differs from the copy taken at
        // start. New rules, or an edit whose copy could not be made, leave without a prompt.
        boolean isEdit = modifyMode && (originalFrame != null && !originalFrame.equals(currentFrame));

        if (isEdit) {
            // 是否修改了
            View blockRuleView = LayoutInflater.from(this).inflate(R.layout.child_dialog_device_delete_ui, null);
            TextView titleTv = blockRuleView.findViewById(R.id.tv_child_dialog_common_title);
            titleTv.setVisibility(View.GONE);
            TextView contentTv = blockRuleView.findViewById(R.id.tv_child_dialog_common_msg);
            contentTv.setText(getResources().getString(R.string.IDS_plugin_wifimode_not_save_dialog));

            int textMargin = DensityUtils.dipToPx(this, 24.0F);
            ChildAppUtil.setViewMargins(contentTv, textMargin, textMargin, textMargin);

            TextView okBtnView = blockRuleView.findViewById(R.id.tv_child_dialog_common_ok);
            TextView cancelBtnView = blockRuleView.findViewById(R.id.tv_child_dialog_common_cancel);

            okBtnView.setText(getResources().getString(R.string.IDS_common_ok));

            okBtnView.setTextColor(
                    ContextCompat.getColor(ChildTimeRuleSettingActivity.this, R.color.hand_device_indicator_select));
            cancelBtnView.setTextColor(
                    ContextCompat.getColor(ChildTimeRuleSettingActivity.this, R.color.hand_device_indicator_select));

            final Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);

            // OK drops the edits by finishing the activity; cancel only closes the dialog and
            // stays on the page.
            okBtnView.setOnClickListener(view -> {
                dialog.dismiss();
                finish();
            });
            cancelBtnView.setOnClickListener(view -> dialog.dismiss());

            dialog.addContentView(blockRuleView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(blockRuleView);
            // Touching outside does not dismiss, so the user must pick one of the two buttons.
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
            dialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void initView() {
        // initComplete writes to these three labels, so they must be bound before it runs.
        setContentView(R.layout.child_time_rule_setting_layout);
        repeatDetail = findViewById(R.id.child_frame_repeat_detail);
        startDetail = findViewById(R.id.child_frame_start_detail);
        endDetail = findViewById(R.id.child_frame_end_detail);
    }

    @Override
    public void initComplete() {
        // Reads the modify flag, device id, save mode and serialized frame list; any missing extra
        // keeps its default.
        Intent intent = getIntent();
        if (intent != null) {
            modifyMode = intent.getBooleanExtra("common_modify_key", false);
            device = intent.getStringExtra("device_intent_key");
            directSave = intent.getBooleanExtra("status_intent_key", false);
            //父控列表
            Serializable serialObject = intent.getSerializableExtra("common_data_key");
            // Only ChildFrameModel elements are copied into frames; any other object in the list
            // is dropped.
            if (serialObject instanceof ArrayList) {
                List objectList = (ArrayList) serialObject;
                for (Object object : objectList) {
                    if (object instanceof ChildFrameModel) {
                        ChildFrameModel model = (ChildFrameModel) object;
                        frames.add(model);
                    }
                }
                if (modifyMode) {
                    position = intent.getIntExtra("common_data_pos", 0);
                    // An out-of-range position leaves `currentFrame` null, so a default rule is
                    // created below and modify mode is cleared.
                    if (position >= 0 && position < objectList.size()) {
                        // 初始化修改对象
                        currentFrame = frames.get(position);

                        // The copy is needed because currentFrame is the same object stored in
                        // frames and every edit changes it in place; without it, onBackPressed
                        // would compare the frame with itself.
                        Object originalObject = ChildAppUtil.deepCopy(currentFrame);
                        if (originalObject instanceof ChildFrameModel) {
                            originalFrame = (ChildFrameModel) originalObject;
                        }
                    }
                }
            }
        }
        // A new rule, or a modify request whose frame could not be resolved, gets a default frame
        // and is handled as a create from here on.
        if (!modifyMode || currentFrame == null) {
            modifyMode = false;
            createDefaultFrame();
        }
        String repeat = buildRepeatText();
        repeatDetail.setText(repeat);
        updateTimeText();
    }

    /**
     * Default rule: every day, enabled, from 08:00 to 23:00.
     */
    private void createDefaultFrame() {
        currentFrame = new ChildFrameModel();
        currentFrame.setEveryModel();
        currentFrame.setEnable(1);
        currentFrame.setTimeFrom("08:00");
        currentFrame.setTimeTo("23:00");
    }

    /**
     * Compares the two times as integers with the colon removed, so "08:00" becomes 800 and
     * "23:00" becomes 2300. When the end is not after the start, the end label uses a format
     * string instead. For example, 22:00 to 07:00 gives 700 <= 2200, so the formatted text is
     * shown. If either time is empty, the plain text is used.
     */
    private void updateTimeText() {
        String startTime = currentFrame.getTimeFrom();
        String endTime = currentFrame.getTimeTo();
        startDetail.setText(startTime);
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            int start = CommonUtil2.parseIntSafe(startTime.replace(":", ""));
            int end = CommonUtil2.parseIntSafe(endTime.replace(":", ""));
            if (end <= start) {
                endDetail.setText(getString(R.string.home_internet_end_time, endTime));
                return;
            }
        }
        endDetail.setText(endTime);
    }

    /**
     * 选择时间规则
     *
     * @param startFlag 开始时间或者结束时间，true表示开始时间
     */
    private void showTimePicker(boolean startFlag) {
        if (currentFrame == null) {
            FileLogger.info(4, TAG, FileLogger.joinArgs("showTimeSelect frame == null"));
            return;
        }
        String selectTime;
        String titleStr;
        if (startFlag) {
            selectTime = currentFrame.getTimeFrom();
            titleStr = getString(R.string.hw_common_device_timing_open_timing_text);
        } else {
            selectTime = currentFrame.getTimeTo();
            titleStr = getString(R.string.IDS_plugin_parent_control_offline_time);
        }
        // The picker opens preset to the frame's current value for the chosen bound.
        TimePickerDialog asd = new TimePickerDialog(this, selectTime);
        if (asd.titleView != null) {
            asd.titleView.setText(titleStr);
        }
        // Hour and minute are joined with a colon and compared as text with the opposite bound, so
        // a start equal to the end is refused in either direction.
        asd.confirmListener = (hour, minute) -> {
            if (!TextUtils.isEmpty(hour) && !TextUtils.isEmpty(minute) && currentFrame != null) {
                String Time = hour + ":" + minute;
                if (startFlag) {
                    // 23:59 is refused as a start time.
                    if ("23:59".equals(Time)) {
                        ToastUtil.showShortToast(this, R.string.home_start_time_remind);
                    } else if (!TextUtils.equals(currentFrame.getTimeTo(), Time)) {
                        currentFrame.setTimeFrom(Time);
                        String repeat = buildRepeatText();
                        repeatDetail.setText(repeat);
                        updateTimeText();

                        // 选完开始时间后继续选择结束时间
                        showTimePicker(false);
                    } else {
                        ToastUtil.showShortToast(this, R.string.home_time_same_remind);
                    }
                } else {
                    if (!TextUtils.equals(currentFrame.getTimeFrom(), Time)) {
                        currentFrame.setTimeTo(hour + ":" + minute);
                        String repeat = buildRepeatText();
                        repeatDetail.setText(repeat);
                        updateTimeText();
                    } else {
                        ToastUtil.showShortToast(this, R.string.home_time_same_remind);
                    }
                }
            }
        };
        if (!this.isFinishing()) {
            asd.show();
        }
    }

    /**
     * Returns a single "every day" label when all days are set. Otherwise it lists the set days
     * from Monday to Sunday, each followed by a space except Sunday. For example, Monday,
     * Wednesday and Sunday give "Mon Wed Sun", Monday and Tuesday give "Mon Tue " with a trailing
     * space, and no days give an empty string.
     */
    private String buildRepeatText() {
        if (currentFrame.isEveryDay()) {
            return getString(R.string.IDS_plugin_parent_control_time_model_everyday);
        }
        StringBuilder builder = new StringBuilder(20);
        if (currentFrame.getMonday() == 1) {
            builder.append(getString(R.string.IDS_plugin_parent_control_monday));
            builder.append(" ");
        }
        if (currentFrame.getTuesday() == 1) {
            builder.append(getString(R.string.IDS_plugin_parent_control_tuesday));
            builder.append(" ");
        }
        if (currentFrame.getWednesday() == 1) {
            builder.append(getString(R.string.IDS_plugin_parent_control_wednesday));
            builder.append(" ");
        }
        if (currentFrame.getThursday() == 1) {
            builder.append(getString(R.string.IDS_plugin_parent_control_thuesday));
            builder.append(" ");
        }
        if (currentFrame.getFriday() == 1) {
            builder.append(getString(R.string.IDS_plugin_parent_control_friday));
            builder.append(" ");
        }
        if (currentFrame.getSaturday() == 1) {
            builder.append(getString(R.string.IDS_plugin_parent_control_saturday));
            builder.append(" ");
        }
        if (currentFrame.getSunday() == 1) {
            builder.append(getString(R.string.IDS_plugin_parent_control_sunday));
        }
        return builder.toString();
    }

    /**
     * The four radios sit in separate rows, so exclusivity is enforced here by clearing all four
     * and then checking the chosen one. This does nothing until the repeat dialog has bound them.
     */
    private void selectRepeatOption(RadioButton select) {
        if (weeklyRadio == null || weekendRadio == null || everydayRadio == null || defineRadio == null) {
            return;
        }
        weeklyRadio.setChecked(false);
        weekendRadio.setChecked(false);
        everydayRadio.setChecked(false);
        defineRadio.setChecked(false);
        if (null != select) {
            select.setChecked(true);
        }
    }

    /**
     * 重复选择dialog
     */
    private void showRepeatSelectDialog() {
        // A new dialog is built on each open, and the radio fields are rebound to its views, so
        // older dialogs' views are no longer referenced.
        repeatDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
        // The dialog is shown before its content view is replaced, because AlertDialog installs
        // its own layout when first shown.
        if (!this.isFinishing()) {
            repeatDialog.show();
        }
        View repeatView = LayoutInflater.from(this).inflate(R.layout.dialog_repeat_time_select_layout, null);

        repeatDialog.setContentView(repeatView);
        DensityUtils.setPickerDialogAttributes(repeatDialog.getWindow(), this);

        weeklyRadio = repeatView.findViewById(R.id.radio_weekly);
        weekendRadio = repeatView.findViewById(R.id.radio_weekend);
        everydayRadio = repeatView.findViewById(R.id.radio_everyday);
        defineRadio = repeatView.findViewById(R.id.radio_define);
        repeatView.findViewById(R.id.rl_weekly).setOnClickListener(this);
        repeatView.findViewById(R.id.rl_weekend).setOnClickListener(this);
        repeatView.findViewById(R.id.rl_everyday).setOnClickListener(this);
        repeatView.findViewById(R.id.rl_define).setOnClickListener(this);

        if (currentFrame == null) {
            createDefaultFrame();
        }
        weeklyRadio.setChecked(false);
        weekendRadio.setChecked(false);
        everydayRadio.setChecked(false);
        defineRadio.setChecked(false);
        // Preselects the radio that matches the current day pattern, testing every day first. Any
        // pattern that is not every day, workdays or the weekend is switched to custom mode.
        if (currentFrame.isEveryDay()) {
            everydayRadio.setChecked(true);
        } else if (currentFrame.isWorkDay()) {
            weeklyRadio.setChecked(true);
        } else if (currentFrame.isWeekend()) {
            weekendRadio.setChecked(true);
        } else {
            currentFrame.setCustomMode();
            defineRadio.setChecked(true);
        }

        repeatView.findViewById(R.id.button_cancle)
                .setOnClickListener(view -> repeatDialog.dismiss());
        // Confirm applies the selected preset through confirmRepeat.
        repeatView.findViewById(R.id.button_confirm)
                .setOnClickListener(view -> confirmRepeat());
    }

    /**
     * Applies the checked preset to the frame and refreshes the label, or opens the day dialog for
     * custom. It is reached both from the confirm button and directly when the custom row is
     * tapped, and closes the repeat dialog whenever the radios and frame exist.
     */
    final void confirmRepeat() {
        if (weeklyRadio == null || weekendRadio == null || everydayRadio == null || defineRadio == null) {
            FileLogger.info(4, TAG, FileLogger.joinArgs("confirmRepeat null"));
            return;
        }
        if (currentFrame == null) {
            FileLogger.info(4, TAG, FileLogger.joinArgs("confirmRepeat frame == null"));
            return;
        }
        if (weeklyRadio.isChecked()) {
            currentFrame.setWorkdayModel();
            String repeat = buildRepeatText();
            repeatDetail.setText(repeat);
        } else if (weekendRadio.isChecked()) {
            currentFrame.setWeekendModel();
            String repeat = buildRepeatText();
            repeatDetail.setText(repeat);
        } else if (everydayRadio.isChecked()) {
            currentFrame.setEveryModel();
            String repeat = buildRepeatText();
            repeatDetail.setText(repeat);
        } else {
            // For custom, the frame keeps its current days until the day dialog's done button is
            // pressed.
            showDaySelectDialog();
        }
        if (null != repeatDialog) {
            repeatDialog.dismiss();
        }
    }

    private void showDaySelectDialog() {
        // Like the repeat dialog, this one is rebuilt and the checkbox fields are bound again on
        // each open.
        daySelectDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
        if (!ChildTimeRuleSettingActivity.this.isFinishing()) {
            daySelectDialog.show();
        }
        View dayView = View.inflate(getApplicationContext(), R.layout.dialog_day_select_layout, null);
        daySelectDialog.setContentView(dayView);
        DensityUtils.setPickerDialogAttributes(daySelectDialog.getWindow(), this);

        sundayCheck = dayView.findViewById(R.id.cb_sunday);
        mondayCheck = dayView.findViewById(R.id.cb_monday);
        tuesdayCheck = dayView.findViewById(R.id.cb_tuesday);
        wednesdayCheck = dayView.findViewById(R.id.cb_wednesday);
        thursdayCheck = dayView.findViewById(R.id.cb_thursday);
        fridayCheck = dayView.findViewById(R.id.cb_friday);
        saturdayCheck = dayView.findViewById(R.id.cb_saturday);

        dayView.findViewById(R.id.rl_sunday).setOnClickListener(this);
        dayView.findViewById(R.id.rl_monday).setOnClickListener(this);
        dayView.findViewById(R.id.rl_tuesday).setOnClickListener(this);
        dayView.findViewById(R.id.rl_wednesday).setOnClickListener(this);
        dayView.findViewById(R.id.rl_thursday).setOnClickListener(this);
        dayView.findViewById(R.id.rl_friday).setOnClickListener(this);
        dayView.findViewById(R.id.rl_saturday).setOnClickListener(this);

        // The checkboxes start from the frame's current days, so cancelling leaves the frame
        // unchanged.
        if (currentFrame != null) {
            sundayCheck.setChecked(currentFrame.getSunday() == 1);
            mondayCheck.setChecked(currentFrame.getMonday() == 1);
            tuesdayCheck.setChecked(currentFrame.getTuesday() == 1);
            wednesdayCheck.setChecked(currentFrame.getWednesday() == 1);
            thursdayCheck.setChecked(currentFrame.getThursday() == 1);
            fridayCheck.setChecked(currentFrame.getFriday() == 1);
            saturdayCheck.setChecked(currentFrame.getSaturday() == 1);
        }
        dayView.findViewById(R.id.btn_cancle)
                .setOnClickListener(view -> daySelectDialog.dismiss());
        // Done writes each checkbox to the frame as 1 or 0, lets checkMode update the frame's
        // mode, and refreshes the label. Nothing here requires at least one day; onSaveClick
        // checks isNoDay before sending.
        dayView.findViewById(R.id.button_done)
                .setOnClickListener(view -> {
                    if (currentFrame == null) {
                        createDefaultFrame();
                    }
                    currentFrame.setSunday(sundayCheck.isChecked() ? 1 : 0);
                    currentFrame.setMonday(mondayCheck.isChecked() ? 1 : 0);
                    currentFrame.setTuesday(tuesdayCheck.isChecked() ? 1 : 0);
                    currentFrame.setWednesday(
                            wednesdayCheck.isChecked() ? 1 : 0);
                    currentFrame.setThursday(thursdayCheck.isChecked() ? 1 : 0);
                    currentFrame.setFriday(fridayCheck.isChecked() ? 1 : 0);
                    currentFrame.setSaturday(saturdayCheck.isChecked() ? 1 : 0);
                    currentFrame.checkMode();
                    String repeat = buildRepeatText();
                    repeatDetail.setText(repeat);
                    daySelectDialog.dismiss();
                });
    }
}
