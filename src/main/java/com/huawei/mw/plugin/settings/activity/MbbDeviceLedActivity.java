/*
 * Shows and edits an LED control setting on the connected device: an on/off switch plus a start
 * and end time. initComplete fetches the current MbbAppCtrlLedModel through the entity, fills the
 * switch and the two time labels, and records the loaded values as a baseline. The switch
 * listener, the time pickers and isUnchanged compare each edit against that baseline to show or
 * hide the title menu button. mIsInitSuccess, set through setControlsEnabled and resetViews, gates
 * the switch listener and the back path, so no edit counts until a load succeeds. onSaveClick
 * copies the labels into ledModel and sends it, and leaving with unsaved edits asks for
 * confirmation first.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAppCtrlLedModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

public class MbbDeviceLedActivity extends HiLinkBaseActivity implements View.OnClickListener, SlipButtonView.OnChangedListener {
    TextView endTimeView;
    /**
     * Entity implementation captured in initComplete and reused by onSaveClick, so saving depends
     * on initComplete having run first.
     */
    private HiLinkRequestApi mEntity = null;
    /**
     * True only after a successful load; a disconnect or a failed load clears it, which blocks
     * switch edits and lets back exit without a prompt.
     */
    private boolean mIsInitSuccess = false;
    private LinearLayout timeSettingLayout;
    private SlipButtonView ledSwitchButton;
    private View lineBelowButton;
    TextView startTimeView;
    private TextView titleBigText;
    private TextView titleSmallText;
    /**
     * Working copy of the setting: onChanged writes ledCtrlSwitch into it, onSaveClick writes the
     * times, and a successful load replaces it with the fetched model.
     */
    private MbbAppCtrlLedModel ledModel;
    /**
     * Baseline from the last successful load; isUnchanged compares the current switch value and
     * label texts against these three fields.
     */
    private String initialStartTime;
    private String initialEndTime;
    private int initialSwitchState;

    private static final String TAG = "MbbDeviceLedActivity";

    CustomTitle mCustomTitle;

    /**
     * Cancel action of the unsaved-changes dialog: it only dismisses the dialog and keeps the user
     * on the page, logging dismiss failures instead of letting them propagate.
     */
    private DialogInterface.OnClickListener mNegativeClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(5, MbbDeviceLedActivity.TAG,
                            FileLogger.joinArgs("DialogInterface.OnClickListener IllegalArgumentException"));
                } catch (WindowManager.BadTokenException e2) {
                    FileLogger.writeLog(5, MbbDeviceLedActivity.TAG,
                            FileLogger.joinArgs("DialogInterface.OnClickListener WindowManager.BadTokenException"));
                }
            }
        }
    };

    /**
     * Confirm action of the same dialog: leaves the page without saving.
     */
    private DialogInterface.OnClickListener mPositiveClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("disconnect device!"));
        // Disables and collapses the controls and clears mIsInitSuccess, so edits are ignored
        // until the device info arrives again.
        resetViews();
    }

    @Override
    public void handleDeviceInfoGot() {
        super.handleDeviceInfoGot();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("reconnect device!"));
        // On reconnect the setting is reloaded from the device along the same path as the first
        // start.
        initComplete();
    }

    @Override
    public void initView() {
        mPageTag = TAG;
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.mbb_layout_device_led_layout);
        mCustomTitle = findViewById(R.id.new_time_model_title);
        ledSwitchButton = findViewById(R.id.led_switch_button);
        timeSettingLayout = findViewById(R.id.time_setting);
        lineBelowButton = findViewById(R.id.line_below_button);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        titleBigText = findViewById(R.id.setting_led_content_title_big);
        titleSmallText = findViewById(R.id.setting_led_content_title_small);
        RelativeLayout startTimeLayout = findViewById(R.id.rl_start_time);
        RelativeLayout endTimeLayout = findViewById(R.id.rl_end_time);
        // Both time rows open a picker through onClick; switch changes arrive in onChanged.
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        ledSwitchButton.setOnChangedListener(this);
        // Hide the save button until something changes
        mCustomTitle.setMenuBtnVisible(false);
    }

    @Override
    public void initComplete() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("initComplete"));
        // The waiting dialog stays up until the request callback dismisses it.
        showWaitingDialogBase(this.getString(R.string.IDS_common_loading_label));
        // Controls start disabled, switched off and collapsed; only the success branch of the
        // callback enables them.
        resetViews();
        mEntity = Entity.getCurrentImpl();
        // A fresh empty model keeps ledModel non-null while the request is pending or after it
        // fails.
        ledModel = new MbbAppCtrlLedModel();

        mEntity.getLedAppCtrl(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissWaitingDialogBase();
                // Only an LED model with error code 0 is accepted; any other response, including
                // null, takes the failure branch.
                if (model instanceof MbbAppCtrlLedModel && model.errorCode == 0) {
                    // Runs before the switch state is applied below, so mIsInitSuccess, which
                    // onChanged checks, is already true by then.
                    setControlsEnabled(true);
                    ledModel = (MbbAppCtrlLedModel) model;
                    if (ledModel != null) {
                        // The loaded switch value becomes the baseline; 1 turns the switch on and
                        // opens the time rows, and any other value leaves the reset state (off,
                        // collapsed).
                        initialSwitchState = ledModel.ledCtrlSwitch;
                        if (ledModel.ledCtrlSwitch == 1) {
                            ledSwitchButton.setChecked(true);
                            timeSettingLayout.setVisibility(View.VISIBLE);
                            lineBelowButton.setVisibility(View.VISIBLE);
                        }
                        // A start time of "0" is shown as the window 00:00 to 06:00, and the
                        // baseline takes the same defaults, so they count as unchanged until the
                        // user edits them.
                        if (ledModel.startTime.equals("0")) {
                            startTimeView.setText("00:00");
                            endTimeView.setText("06:00");
                            initialStartTime = "00:00";
                            initialEndTime = "06:00";
                        } else {
                            // Any other value goes to the labels and the baseline verbatim.
                            startTimeView.setText(ledModel.startTime);
                            endTimeView.setText(ledModel.endTime);
                            initialStartTime = ledModel.startTime;
                            initialEndTime = ledModel.endTime;
                        }
                    }
                } else {
                    // On failure the controls stay disabled, mIsInitSuccess stays false, and a
                    // no-network toast is shown.
                    resetViews();
                    ToastUtil.showShortToast(MbbDeviceLedActivity.this, getString(R.string.shortcut_no_network));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.rl_start_time) {
            // The picker opens at the time currently shown in the label.
            showTimePickerDialog(startTimeView.getText().toString(), new HourMinuteTimePickerDialog.OnClickButtonListener() {
                @Override
                public void onClickConfirm(int hour, int minute) {
                    // Builds "HH:mm": a one-digit part gets a leading zero, so hour 7 and minute 5
                    // give "07:05"; a part with more than two digits becomes "00"; a two-digit
                    // part is kept as is and only logged.
                    String strHour = String.valueOf(hour);
                    String strMinute = String.valueOf(minute);
                    if (strHour.length() < 2) {
                        strHour = "0".concat(String.valueOf(strHour));
                    } else if (strHour.length() > 2) {
                        strHour = "00";
                    } else {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("strHour.length() == 2"));
                    }
                    if (strMinute.length() < 2) {
                        strMinute = "0".concat(String.valueOf(strMinute));
                    } else if (strMinute.length() > 2) {
                        strMinute = "00";
                    } else {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("strMinute.length() == 2"));
                    }
                    String time = strHour + ":" + strMinute;
                    // After the label changes, the menu button is recomputed against the baseline,
                    // so picking the original time again hides it.
                    startTimeView.setText(time);
                    // Show the save button only when settings changed
                    mCustomTitle.setMenuBtnVisible(!isUnchanged());
                }
            });
        } else if (view.getId() == R.id.rl_end_time) {
            // Same formatting and change check as the start-time picker, applied to the end-time
            // label.
            showTimePickerDialog(endTimeView.getText().toString(), new HourMinuteTimePickerDialog.OnClickButtonListener() {
                @Override
                public void onClickConfirm(int hour, int minute) {
                    String strHour = String.valueOf(hour);
                    String strMinute = String.valueOf(minute);
                    if (strHour.length() < 2) {
                        strHour = "0".concat(String.valueOf(strHour));
                    } else if (strHour.length() > 2) {
                        strHour = "00";
                    } else {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("strHour.length() == 2"));
                    }
                    if (strMinute.length() < 2) {
                        strMinute = "0".concat(String.valueOf(strMinute));
                    } else if (strMinute.length() > 2) {
                        strMinute = "00";
                    } else {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("strMinute.length() == 2"));
                    }
                    String time = strHour + ":" + strMinute;
                    endTimeView.setText(time);
                    // Show the save button only when settings changed
                    mCustomTitle.setMenuBtnVisible(!isUnchanged());
                }
            });
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("view.getId() not find!"));
        }
    }

    /**
     * Returns to the not-loaded state: switch off, time rows and divider hidden, controls disabled
     * and greyed; setControlsEnabled(false) also clears mIsInitSuccess again.
     */
    private void resetViews() {
        mIsInitSuccess = false;
        ledSwitchButton.setChecked(false);
        timeSettingLayout.setVisibility(View.GONE);
        lineBelowButton.setVisibility(View.GONE);
        setControlsEnabled(false);
    }

    @Override
    public void onChanged(boolean checkState) {
        // Before a successful load, any toggle is undone by forcing the switch off and hiding the
        // menu button.
        if (mIsInitSuccess) {
            if (checkState) {
                // Records 1 or 0 in the model and shows or hides the time rows; switching off
                // leaves the time labels as they are.
                ledModel.ledCtrlSwitch = 1;
                timeSettingLayout.setVisibility(View.VISIBLE);
                lineBelowButton.setVisibility(View.VISIBLE);
            } else {
                ledModel.ledCtrlSwitch = 0;
                timeSettingLayout.setVisibility(View.GONE);
                lineBelowButton.setVisibility(View.GONE);
            }
            // Show the save button only when settings changed
            mCustomTitle.setMenuBtnVisible(!isUnchanged());
        } else {
            ledSwitchButton.setChecked(false);
            mCustomTitle.setMenuBtnVisible(false);
        }
    }

    @Override
    public void onBackClick(View view) {
        exitOrConfirmSave();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through the same check as the title back arrow; other
        // keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitOrConfirmSave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks run in order: not loaded finishes at once; a null model shows the save-failed toast
     * and stays; an unchanged setting finishes; otherwise a confirmation dialog opens, where
     * cancel stays and confirm finishes.
     */
    private void exitOrConfirmSave() {
        if (!mIsInitSuccess) {
            finish();
            return;
        }
        if (ledModel == null) {
            ToastUtil.showShortToast(this, this.getString(R.string.IDS_plugin_skytone_electronic_invoice_save_failed));
            return;
        }
        if (isUnchanged()) {
            finish();
        } else {
            createFullScreenDialog(MbbDeviceLedActivity.this.getString(R.string.IDS_plugin_wifimode_not_save_dialog),
                    mNegativeClick, mPositiveClick);
            showConfirmDialogBase();
        }
    }

    /**
     * Sets mIsInitSuccess together with the switch's enabled state; the two title texts take the
     * deep/shallow black colours when enabled and the other colour pair when disabled.
     */
    private void setControlsEnabled(boolean initSuccess) {
        mIsInitSuccess = initSuccess;
        ledSwitchButton.setEnabled(initSuccess);
        if (initSuccess) {
            titleBigText.setTextColor(getResources().getColor(R.color.mbb_color_device_led_deep_black));
            titleSmallText.setTextColor(getResources().getColor(R.color.mbb_color_device_led_shallow_black));
        } else {
            titleBigText.setTextColor(getResources().getColor(R.color.mbb_color_device_led_deep_enable));
            titleSmallText.setTextColor(getResources().getColor(R.color.mbb_color_device_led_shallow_enable));
        }
    }

    /**
     * The switch value is already in ledModel from onChanged, so only the label texts are copied
     * before the whole model is sent. A response with error code 0 shows a success toast and
     * finishes; any other response, including null, shows the failure toast and keeps the page
     * open for another try.
     */
    public void onSaveClick(View view) {
        showWaitingDialogBase(this.getString(R.string.IDS_common_loading_label));
        ledModel.startTime = startTimeView.getText().toString();
        ledModel.endTime = endTimeView.getText().toString();
        mEntity.sendAppCtrlLed(ledModel, new ResponseCallback4() {

            @Override
            public void onResponse(BaseEntityModel model) {
                dismissWaitingDialogBase();
                if (model != null && model.errorCode == 0) {
                    ToastUtil.showShortToast(MbbDeviceLedActivity.this, MbbDeviceLedActivity.this.getString(R.string.edit_double_save_success));
                    finish();
                } else {
                    ToastUtil.showShortToast(MbbDeviceLedActivity.this, MbbDeviceLedActivity.this.getString(R.string.IDS_plugin_skytone_electronic_invoice_save_failed));
                }
            }
        });
    }

    /**
     * True when the switch value and both label texts all equal the baseline; for example, with a
     * baseline of 00:00 to 06:00, changing the start to 01:00 and back to 00:00 makes it true
     * again.
     */
    final boolean isUnchanged() {
        return initialSwitchState == ledModel.ledCtrlSwitch
                && TextUtils.equals(initialStartTime, startTimeView.getText().toString())
                && TextUtils.equals(initialEndTime, endTimeView.getText().toString());
    }
}
