/*
 * Lets the user choose a daily start and end time for automatic upgrades, reads the current window
 * and the device's local time from the device, checks the new window and submits it. initView
 * wires the two time rows to a picker that writes "HH:mm" text through formatTime, and
 * hideFloatHint starts the reads in initComplete. onSaveClick parses both text views, rejects
 * windows outside 60 to 360 minutes, and asks for confirmation when the current time falls inside
 * the window before calling submitTimeSetting. The saving flag blocks a second save while one is
 * in progress; the dialog's negative button, a rejected window or the submit response clears it.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.datedialog.HourMinuteTimePickerDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AutoUpgradeTimeSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "AutoUpgradeTimeSettingActivity";

    /**
     * Used only in the tip text; equals TIME_UPPER_LIMIT / 60 (360 / 60 = 6).
     */
    private static final int TIME_RANGE_MAX = 6;

    /**
     * Used only in the tip text; equals TIME_FLOOR_LIMIT / 60 (60 / 60 = 1).
     */
    private static final int TIME_RANGE_MIN = 1;

    /**
     * Longest window, in minutes, that onSaveClick accepts (inclusive).
     */
    private static final int TIME_UPPER_LIMIT = 360;

    /**
     * Shortest window, in minutes, that onSaveClick accepts (inclusive).
     */
    private static final int TIME_FLOOR_LIMIT = 60;

    TextView startTimeView;

    TextView endTimeView;

    private String[] minuteArray = new String[0];

    private String[] hourArray = new String[0];

    private Entity mEntity = Entity.getInstance();

    private TextView timeTipView;

    private RelativeLayout startTimeLayout;

    private RelativeLayout endTimeLayout;

    /**
     * Confirms a window that contains the current time; saving stays true until the response in
     * submitTimeSetting clears it.
     */
    private DialogInterface.OnClickListener positiveButtonClick = (dialog, which) -> {
        submitTimeSetting();
        if (dialog != null) {
            dialog.dismiss();
        }
    };

    /**
     * Cancels the confirmation and clears saving so the user can press save again.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = (dialog, which) -> {
        if (dialog != null) {
            dialog.dismiss();
        }
        saving = false;
    };

    /**
     * Set when onSaveClick starts so repeated taps do nothing until the attempt ends.
     */
    private boolean saving = false;

    /**
     * Device local time from the SNTP response; onSaveClick expects "yyyy-MM-dd HH:mm:ss" and
     * falls back to the phone clock while it is empty.
     */
    String currentTime = "";

    /**
     * Window last read from the device, kept so the UI-thread runnable can show it.
     */
    String mStartTime = "";

    String mEndTime = "";

    @Override
    public void initView() {
        setContentView(R.layout.auto_upgrade_time_setting_layout);
        setNavigationBarBlack();
        timeTipView = findViewById(R.id.id_plugin_update_setting_time_tip);
        // Fills the two placeholders of the tip string with the allowed range.
        timeTipView.setText(
            String.format(Locale.ENGLISH,
                getString(R.string.IDS_plugin_setting_auto_upgrade_time_beyond_tip_new), TIME_RANGE_MIN,
                TIME_RANGE_MAX));
        startTimeLayout = findViewById(R.id.id_plugin_upgate_device_system_starttime_relative);
        endTimeLayout = findViewById(R.id.id_plugin_upgate_device_system_endtime_relative);
        startTimeView = findViewById(R.id.plugin_update_device_system_starttime_tip);
        endTimeView = findViewById(R.id.plugin_update_device_system_endtime_tip);
        minuteArray = this.getResources().getStringArray(R.array.clockadd_mins_array);
        hourArray = this.getResources().getStringArray(R.array.clockadd_hour_array);
        minuteArray = new String[]{"00"};
        startTimeLayout.setOnClickListener(new View.OnClickListener() { // 开始时间
            @Override
            public final void onClick(View view) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("showStartTimeSettingPop"));
                // Opens the picker at the time currently shown; on confirm the row shows the
                // chosen time padded as "HH:mm".
                showTimePickerDialog(startTimeView.getText()
                    .toString(),
                    false,
                    new HourMinuteTimePickerDialog.OnClickButtonListener() {
                        @Override
                        public final void onClickConfirm(int hour, int minute) {
                            startTimeView.setText(formatTime(hour, minute));
                        }
                    });
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() { // 结束时间
            @Override
            public final void onClick(View view) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("showEndTimeSettingPop"));
                showTimePickerDialog(endTimeView.getText()
                    .toString(),
                    false,
                    new HourMinuteTimePickerDialog.OnClickButtonListener() {
                        @Override
                        public final void onClickConfirm(int hour, int minute) {
                            endTimeView.setText(formatTime(hour, minute));
                        }
                    });
            }
        });
    }

    @Override
    public void hideFloatHint() {
        // Reading the device settings starts only once the float hint is hidden.
        super.hideFloatHint();
        initComplete();
    }

    /**
     * Handler for the save button, judged from the text of the two rows rather than from separate
     * stored values.
     */
    public void onSaveClick(View view) {
        if (!saving) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onSaveClick"));
            saving = true;
            boolean isTimePeriodInvalid = false;
            boolean isTimeOutRange = false;
            String startString = String.valueOf(startTimeView.getText());
            int startHour = 0;
            // Text without a colon, such as an empty row, leaves the hour at 0.
            if (startString.contains(":")) {
                startHour = CommonLibUtil.getIntTimeByArray(startString.split(":"), 0);
            }

            String startMinuteString = String.valueOf(startTimeView.getText());
            int startMinute = 0;
            if (startMinuteString.contains(":")) {
                startMinute = CommonLibUtil.getIntTimeByArray(startMinuteString.split(":"), 1);
            }

            String endString = String.valueOf(endTimeView.getText());
            int endHour = 0;
            if (endString.contains(":")) {
                endHour = CommonLibUtil.getIntTimeByArray(endString.split(":"), 0);
            }

            String endMinuteString = String.valueOf(endTimeView.getText());
            int endMinute = 0;
            if (endMinuteString.contains(":")) {
                endMinute = CommonLibUtil.getIntTimeByArray(endMinuteString.split(":"), 1);
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("startHour:", startHour, "startMinute:", startMinute, "endHour:", endHour,
                "endMinute:", endMinute));
            // Rejects equal or reversed minutes within the same hour (10:30 to 10:30) and the case
            // where both rows read 00:00.
            if ((startHour == endHour && startMinute >= endMinute)
                || ((startHour == 0 && startMinute == 0)
                && (endHour == 0 && endMinute == 0))) {
                isTimePeriodInvalid = true;
            } else {
                int period;
                // The window crosses midnight; 22:00 to 02:00 gives (23 - 22) * 60 + 60 - 0 + 2 *
                // 60 + 0 = 240 minutes.
                if (startHour > endHour) {
                    // 跨越零点的时间段
                    period =
                        (23 - startHour) * 60 + 60 - startMinute + endHour * 60 + endMinute;
                } else {
                    // Same-day window; 01:00 to 03:30 gives 210 - 60 = 150 minutes.
                    period = endHour * 60 + endMinute - startHour * 60 - startMinute;
                }

                int area = period;
                // 10:00 to 10:30 (30 minutes) and 01:00 to 08:00 (420 minutes) are rejected;
                // exactly 60 or 360 passes.
                if (area > TIME_UPPER_LIMIT || area < TIME_FLOOR_LIMIT) {
                    isTimeOutRange = true;
                }
            }
            if (!isTimePeriodInvalid && !isTimeOutRange) {
                // No SNTP time has arrived, so the phone clock is formatted in the same layout.
                if (TextUtils.isEmpty(currentTime)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    Date curDate = new Date(System.currentTimeMillis());
                    currentTime = formatter.format(curDate);
                }
                // substring(11) skips "yyyy-MM-dd " and leaves "HH:mm:ss", whose first two parts
                // are hour and minute.
                String[] currentTime2hour = currentTime.substring(11).split(":");
                FileLogger.logInfo(TAG, "curTime --- >", currentTime.substring(11));
                int curHour = CommonLibUtil.getIntTimeByArray(currentTime2hour, 0);
                int curTime = CommonLibUtil.getIntTimeByArray(currentTime2hour, 1);

                FileLogger.logInfo(TAG, "curTime --- >", curHour, "----", curTime);
                // The rows are parsed again here with the same rules as above.
                String startString1 = String.valueOf(startTimeView.getText());
                int startHour1 = 0;
                if (startString1.contains(":")) {
                    startHour1 = CommonLibUtil.getIntTimeByArray(startString1.split(":"), 0);
                }

                String startMinuteString1 = String.valueOf(startTimeView.getText());
                int startMinute1 = 0;
                if (startMinuteString1.contains(":")) {
                    startMinute1 = CommonLibUtil.getIntTimeByArray(startMinuteString1.split(":"), 1);
                }

                String endString1 = String.valueOf(endTimeView.getText());
                int endHour1 = 0;
                if (endString1.contains(":")) {
                    endHour1 = CommonLibUtil.getIntTimeByArray(endString1.split(":"), 0);
                }

                String endMinuteString1 = String.valueOf(endTimeView.getText());
                int endMinute1 = 0;
                if (endMinuteString1.contains(":")) {
                    endMinute1 = CommonLibUtil.getIntTimeByArray(endMinuteString1.split(":"), 1);
                }
                // isStartBigger and isEndSmaller say whether now is at or after the start and at
                // or before the end; the other two say whether the window wraps past midnight or
                // runs forward within one day.
                boolean isStartBigger = curHour > startHour1 || (curHour == startHour1 && curTime >= startMinute1);
                boolean isEndSmaller = curHour < endHour1 || (curHour == endHour1 && curTime <= endMinute1);
                boolean isStartStartBigger = startHour1 > endHour1 || (startHour1 == endHour1 && startMinute1 > endMinute1);
                boolean isStartEndSmaller = startHour1 < endHour1 || (startHour1 == endHour1 && startMinute1 < endMinute1);
                boolean isPrompt;
                // For a wrapping window now is inside if either bound holds; for 22:00 to 02:00,
                // 23:15 and 01:00 prompt but 12:00 does not.
                if (isStartStartBigger) {
                    isPrompt = isStartBigger || isEndSmaller;
                } else if (isStartEndSmaller) {
                    isPrompt = isStartBigger && isEndSmaller;
                } else {
                    isPrompt = false;
                }
                // When now lies inside the window the user must confirm through the dialog;
                // otherwise the window is sent at once.
                if (isPrompt) {
                    createFullScreenDialog(getString(R.string.IDS_plugin_setting_include_current_time_tip),
                        mNegativeButtonClick, positiveButtonClick);
                    showConfirmDialogBase();
                } else {
                    submitTimeSetting();
                }
            } else {
                // Invalid or out-of-range window: warn and allow another attempt.
                ToastUtil.showShortToast(this, R.string.IDS_plugin_parent_control_time_invalid_tips);
                saving = false;
            }
        }
    }

    /**
     * Sends the window with auto upgrade enabled; the response decides whether the screen closes.
     */
    private void submitTimeSetting() {
        HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = new HiLinkAutoUpgradeIoEntityModel();
        autoUpgradeModel.setEnable(true);
        // Captured as finals so the result extras carry exactly the strings that were sent.
        final String startTime = String.valueOf(startTimeView.getText());
        final String endTime = String.valueOf(endTimeView.getText());
        autoUpgradeModel.setStartTime(startTime);
        autoUpgradeModel.setEndTime(endTime);
        autoUpgradeModel.getStartTime();
        autoUpgradeModel.getEndTime();
        ResponseCallback4 autoUpgradeCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Cleared before the error check so both outcomes allow another save.
                saving = false;
                if (entityModel != null && entityModel.errorCode == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("STARTTIME", startTime);
                    intent.putExtra("ENDTIME", endTime);
                    // Hands the new window back to the caller with result code 200 under the keys
                    // STARTTIME and ENDTIME.
                    setResult(200, intent);
                    finish();
                } else {
                    ToastUtil.showShortToast(AutoUpgradeTimeSettingActivity.this,
                        getResources().getString(R.string.IDS_plugin_settings_profile_setting_fail));
                }
            }
        };
        // The request builder is stored on the shared entity before each send.
        mEntity.currentBuilder = new HiLinkAutoUpgradeBuilder(autoUpgradeModel);
        Entity.sendRequestDirect(mEntity.currentBuilder, autoUpgradeCallback);
    }

    @Override
    public void initComplete() {
        ResponseCallback4 autoUpgradeCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null && entityModel.errorCode == 0
                    && entityModel instanceof HiLinkAutoUpgradeIoEntityModel) {
                    HiLinkAutoUpgradeIoEntityModel autoUpgradeModel = (HiLinkAutoUpgradeIoEntityModel) entityModel;
                    mStartTime = autoUpgradeModel.getStartTime();
                    mEndTime = autoUpgradeModel.getEndTime();
                    // View updates from this callback are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            startTimeView.setText(mStartTime);
                            endTimeView.setText(mEndTime);
                        }
                    });
                }
            }
        };
        mEntity.currentBuilder = new HiLinkAutoUpgradeBuilder();
        Entity.sendRequest(mEntity.currentBuilder, autoUpgradeCallback);
        mEntity = Entity.getInstance();
        ResponseCallback4 sntpCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null
                    && entityModel.errorCode == 0
                    && entityModel instanceof SntpEntityModel) {
                    SntpEntityModel sntpModel = (SntpEntityModel) entityModel;
                    // Kept for onSaveClick; if this response never succeeds the phone clock is
                    // used instead.
                    currentTime = sntpModel.getCurrentLocalTime();
                }
            }
        };
        mEntity.currentBuilder = new SntpInfoBuilder();
        Entity.sendRequest(mEntity.currentBuilder, sntpCallback);
    }

    /**
     * Pads hour and minute to two digits; any part longer than two digits becomes "00", so (7, 5)
     * gives "07:05" and (123, 0) gives "00:00".
     */
    private static String formatTime(int hour, int minute) {
        String hourStr = String.valueOf(hour);
        String minuteStr = String.valueOf(minute);
        if (hourStr.length() < 2) {
            hourStr = "0" + hourStr;
        } else if (hourStr.length() > 2) {
            hourStr = "00";
        }
        if (minuteStr.length() < 2) {
            minuteStr = "0" + minuteStr;
        } else if (minuteStr.length() > 2) {
            minuteStr = "00";
        }
        return new StringBuilder(hourStr).append(":")
            .append(minuteStr)
            .toString();
    }
}
