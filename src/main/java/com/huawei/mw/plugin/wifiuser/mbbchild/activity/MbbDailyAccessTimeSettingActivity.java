/*
 * Shows a child device's daily online-time limit for each weekday and lets the user change it.
 * initView binds the seven day rows and reads the device id from the launching intent.
 * initComplete then attaches the row listeners, shows a no-limit placeholder and fetches the real
 * schedule from the device. Tapping a row opens a time picker for that day. Confirming a time
 * saves one day through TimeSelectHandler, while the picker's repeat option saves several days
 * through RepeatSelectHandler and DayDialogDoneListener. Those helpers use this activity's
 * package-visible fields, and each successful save assigns dailyAccessTime, sets dataChanged and
 * redraws the labels.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildDailyAccessTimeModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.dialog.MbbTimePickerDialog;

/**
 * 每日访问时长
 */
public class MbbDailyAccessTimeSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "MbbDailyAccessTimeSettingActivity";

    /**
     * Title view of the day-selection dialog; RepeatSelectHandler assigns it each time it builds
     * that dialog, and it is null before then.
     */
    TextView mTitleTextView;
    /**
     * Only the two save callbacks set this, and only on success; onBackPressed reads it to decide
     * whether to report a result to the caller.
     */
    boolean dataChanged;

    /**
     * These seven checkboxes belong to the day-selection dialog, not to this activity's layout.
     * They stay null until RepeatSelectHandler builds that dialog and are rebound on every
     * rebuild, which is why onClick checks each one for null.
     */
    CheckBox tuesdayCheckBox;
    CheckBox mondayCheckBox;
    CheckBox wednesdayCheckBox;
    CheckBox thursdayCheckBox;
    CheckBox fridayCheckBox;
    CheckBox saturdayCheckBox;
    CheckBox sundayCheckBox;

    /**
     * Set to this activity in initView; the save callbacks use it as the context for their failure
     * toasts.
     */
    Context mContext;

    /**
     * Source of both the schedule fetch in initComplete and the saves sent by TimeSelectHandler
     * and DayDialogDoneListener.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    /**
     * Identifies the child device in the fetch and in every save model; it stays empty when there
     * is no intent or reading it throws.
     */
    String deviceId = "";

    /**
     * Day whose picker is open, 0 for Monday through 6 for Sunday. DayTimeClickListener sets it
     * before showing the picker, and TimeSelectHandler reads it later to know which day to change.
     */
    int selectedDayIndex = 0;
    /**
     * Day-selection dialog created by RepeatSelectHandler; the cancel and done listeners dismiss
     * it.
     */
    AlertDialog dayDialog;

    /**
     * Limits are held in seconds per day. Save callbacks replace this object,
     * TimeSelectHandler edits a copy, and DayDialogDoneListener edits it in place.
     */
    ChildDailyAccessTimeModel.Daily dailyAccessTime = new ChildDailyAccessTimeModel.Daily();

    /**
     * Rows of the main layout, one per weekday; tapping one opens the time picker for that day.
     */
    private LinearLayout mondayLayout;
    private LinearLayout tuesdayLayout;
    private LinearLayout wednesdayLayout;
    private LinearLayout thursdayLayout;
    private LinearLayout fridayLayout;
    private LinearLayout saturdayLayout;
    private LinearLayout sundayLayout;

    /**
     * Labels showing each day's limit; only refreshTimeTexts writes them.
     */
    private TextView mondayTimeText;
    private TextView tuesdayTimeText;
    private TextView wednesdayTimeText;
    private TextView thursdayTimeText;
    private TextView fridayTimeText;
    private TextView saturdayTimeText;
    private TextView sundayTimeText;

    /**
     * Routes the toolbar back button through onBackPressed, so both ways out report the result the
     * same way.
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Result code 10 tells the caller that at least one save succeeded; if none did, no result
        // is set here.
        if (dataChanged) {
            setResult(10);
        }
        super.onBackPressed();
    }

    @Override
    public void initView() {
        mContext = this;
        // The views below can only be found after the layout is set, and refreshTimeTexts assumes
        // all seven labels were found.
        setContentView(R.layout.mbb_layout_child_daily_access_time_setting_layout);

        mondayLayout = findViewById(R.id.ll_child_monday_time_layout);
        tuesdayLayout = findViewById(R.id.ll_child_tuesday_time_layout);
        wednesdayLayout = findViewById(R.id.ll_child_wednesday_time_layout);
        thursdayLayout = findViewById(R.id.ll_child_thursday_time_layout);
        fridayLayout = findViewById(R.id.ll_child_friday_time_layout);
        saturdayLayout = findViewById(R.id.ll_child_saturday_time_layout);
        sundayLayout = findViewById(R.id.ll_child_sunday_time_layout);

        mondayTimeText = findViewById(R.id.tv_monday_time);
        tuesdayTimeText = findViewById(R.id.tv_tuesday_time);
        wednesdayTimeText = findViewById(R.id.tv_wednesday_time);
        thursdayTimeText = findViewById(R.id.tv_thursday_time);
        fridayTimeText = findViewById(R.id.tv_friday_time);
        saturdayTimeText = findViewById(R.id.tv_saturday_time);
        sundayTimeText = findViewById(R.id.tv_sunday_time);

        Intent intent = getIntent();
        if (intent != null) {
            try {
                // getStringExtra returns null when the extra is absent, and that null replaces the
                // empty default; a BadParcelableException leaves the default and is only logged.
                deviceId = intent.getStringExtra("device_intent_key");
            } catch (BadParcelableException ex) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"intent exception"}));
            }
        }
    }

    @Override
    public void initComplete() {
        // Each row gets its own listener holding that row's id, which DayTimeClickListener uses to
        // choose the day; a row missing from the layout is left without a listener.
        if (mondayLayout != null) {
            mondayLayout.setOnClickListener(new DayTimeClickListener(R.id.ll_child_monday_time_layout));
        }
        if (tuesdayLayout != null) {
            tuesdayLayout.setOnClickListener(new DayTimeClickListener(R.id.ll_child_tuesday_time_layout));
        }
        if (wednesdayLayout != null) {
            wednesdayLayout.setOnClickListener(new DayTimeClickListener(R.id.ll_child_wednesday_time_layout));
        }
        if (thursdayLayout != null) {
            thursdayLayout.setOnClickListener(new DayTimeClickListener(R.id.ll_child_thursday_time_layout));
        }
        if (fridayLayout != null) {
            fridayLayout.setOnClickListener(new DayTimeClickListener(R.id.ll_child_friday_time_layout));
        }
        if (saturdayLayout != null) {
            saturdayLayout.setOnClickListener(new DayTimeClickListener(R.id.ll_child_saturday_time_layout));
        }
        if (sundayLayout != null) {
            sundayLayout.setOnClickListener(new DayTimeClickListener(R.id.ll_child_sunday_time_layout));
        }

        // Placeholder until the device answers: 90000 seconds is 25 hours, so formatDuration shows
        // the no-limit text for every day.
        dailyAccessTime.setMonday(90000);
        dailyAccessTime.setTuesday(90000);
        dailyAccessTime.setWednesday(90000);
        dailyAccessTime.setThursday(90000);
        dailyAccessTime.setFriday(90000);
        dailyAccessTime.setSaturday(90000);
        dailyAccessTime.setSunday(90000);
        refreshTimeTexts();

        // The callback runs later. A null or error response, or a model of another type, shows a
        // toast and leaves dailyAccessTime as it is.
        mEntity.getChildDailyAccessTime(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Called before the checks, so it also happens for failed responses.
                dismissLoadingDialog();
                if (!(model instanceof ChildDailyAccessTimeModel) || model.errorCode != 0) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"getDailyTimeInfo response is null"}));
                    ToastUtil.showShortToast(MbbDailyAccessTimeSettingActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                    return;
                }

                ChildDailyAccessTimeModel.Daily daily = ((ChildDailyAccessTimeModel) model).getDaily();
                // A successful response without a daily schedule also keeps the current values.
                if (daily != null) {
                    dailyAccessTime = daily;
                    refreshTimeTexts();
                }
            }
        }, deviceId);
    }

    /**
     * Redraws all seven labels from dailyAccessTime; callers must call it after replacing or
     * editing that object, because the labels are not tied to it.
     */
    final void refreshTimeTexts() {
        mondayTimeText.setText(formatDuration(dailyAccessTime.getMonday()));
        tuesdayTimeText.setText(formatDuration(dailyAccessTime.getTuesday()));
        wednesdayTimeText.setText(formatDuration(dailyAccessTime.getWednesday()));
        thursdayTimeText.setText(formatDuration(dailyAccessTime.getThursday()));
        fridayTimeText.setText(formatDuration(dailyAccessTime.getFriday()));
        saturdayTimeText.setText(formatDuration(dailyAccessTime.getSaturday()));
        sundayTimeText.setText(formatDuration(dailyAccessTime.getSunday()));
    }

    /**
     * Click handler for the seven day rows of the day-selection dialog, registered by
     * RepeatSelectHandler. Tapping a row toggles that day's checkbox, so the whole row acts as the
     * box's target. The main layout's rows use DayTimeClickListener instead.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.rl_sunday) {
            if (sundayCheckBox != null) {
                sundayCheckBox.setChecked(!sundayCheckBox.isChecked());
            }
        } else if (view.getId() == R.id.rl_monday) {
            if (mondayCheckBox != null) {
                mondayCheckBox.setChecked(!mondayCheckBox.isChecked());
            }
        } else if (view.getId() == R.id.rl_tuesday) {
            if (tuesdayCheckBox != null) {
                tuesdayCheckBox.setChecked(!tuesdayCheckBox.isChecked());
            }
        } else if (view.getId() == R.id.rl_wednesday) {
            if (wednesdayCheckBox != null) {
                wednesdayCheckBox.setChecked(!wednesdayCheckBox.isChecked());
            }
        } else if (view.getId() == R.id.rl_thursday) {
            if (thursdayCheckBox != null) {
                thursdayCheckBox.setChecked(!thursdayCheckBox.isChecked());
            }
        } else if (view.getId() == R.id.rl_friday) {
            if (fridayCheckBox != null) {
                fridayCheckBox.setChecked(!fridayCheckBox.isChecked());
            }
        } else if (view.getId() == R.id.rl_saturday) {
            if (saturdayCheckBox != null) {
                saturdayCheckBox.setChecked(!saturdayCheckBox.isChecked());
            }
        } else {
            // Any other view is only logged.
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"onClick else"}));
        }
    }

    /**
     * Opens the time picker for one weekday row of the main layout. The row id passed in selects
     * the branch. Each branch records the day index, seeds the picker with that day's current
     * limit and attaches new repeat and time handlers, which act on the day recorded here.
     */
    public final class DayTimeClickListener implements View.OnClickListener {
        /**
         * Layout id of the row this listener was attached to; an id that matches none of the seven
         * rows makes onClick do nothing.
         */
        private final int mFlag;

        public DayTimeClickListener(int flag) {
            mFlag = flag;
        }

        @Override
        public final void onClick(View view) {
            if (mFlag == R.id.ll_child_monday_time_layout) {
                selectedDayIndex = 0;
                int initialTime = dailyAccessTime.getMonday();
                // Limits above one day, such as the 90000-second placeholder, are passed to the
                // picker as 86400.
                if (initialTime > 86400) {
                    initialTime = 86400;
                }
                // A new picker and new handlers are built on every tap; the handlers hold only the
                // activity and learn the day from selectedDayIndex.
                MbbTimePickerDialog dlg = new MbbTimePickerDialog(MbbDailyAccessTimeSettingActivity.this, initialTime);
                if (dlg.titleText != null) {
                    dlg.titleText.setText(getString(R.string.home_child_online_time_setting_allow));
                }
                // The repeat row names the day being edited; the repeat listener set next is
                // RepeatSelectHandler, which builds the multi-day dialog.
                if (dlg.repeatLayout != null && dlg.repeatText != null) {
                    dlg.repeatLayout.setVisibility(View.VISIBLE);
                    dlg.repeatText.setText(getDayName(selectedDayIndex));
                }
                dlg.repeatSelectListener = new RepeatSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                dlg.timeSelectListener = new TimeSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                // isFinishing keeps the picker from being shown for an activity that is closing.
                if (!isFinishing()) {
                    dlg.show();
                }
            } else if (mFlag == R.id.ll_child_tuesday_time_layout) {
                // The remaining branches repeat the Monday steps with their own day index and
                // getter.
                selectedDayIndex = 1;
                int initialTime = dailyAccessTime.getTuesday();
                if (initialTime > 86400) {
                    initialTime = 86400;
                }
                MbbTimePickerDialog dlg = new MbbTimePickerDialog(MbbDailyAccessTimeSettingActivity.this, initialTime);
                if (dlg.titleText != null) {
                    dlg.titleText.setText(getString(R.string.home_child_online_time_setting_allow));
                }
                if (dlg.repeatLayout != null && dlg.repeatText != null) {
                    dlg.repeatLayout.setVisibility(View.VISIBLE);
                    dlg.repeatText.setText(getDayName(selectedDayIndex));
                }
                dlg.repeatSelectListener = new RepeatSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                dlg.timeSelectListener = new TimeSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                if (!isFinishing()) {
                    dlg.show();
                }
            } else if (mFlag == R.id.ll_child_wednesday_time_layout) {
                selectedDayIndex = 2;
                int initialTime = dailyAccessTime.getWednesday();
                if (initialTime > 86400) {
                    initialTime = 86400;
                }
                MbbTimePickerDialog dlg = new MbbTimePickerDialog(MbbDailyAccessTimeSettingActivity.this, initialTime);
                if (dlg.titleText != null) {
                    dlg.titleText.setText(getString(R.string.home_child_online_time_setting_allow));
                }
                if (dlg.repeatLayout != null && dlg.repeatText != null) {
                    dlg.repeatLayout.setVisibility(View.VISIBLE);
                    dlg.repeatText.setText(getDayName(selectedDayIndex));
                }
                dlg.repeatSelectListener = new RepeatSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                dlg.timeSelectListener = new TimeSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                if (!isFinishing()) {
                    dlg.show();
                }
            } else if (mFlag == R.id.ll_child_thursday_time_layout) {
                selectedDayIndex = 3;
                int initialTime = dailyAccessTime.getThursday();
                if (initialTime > 86400) {
                    initialTime = 86400;
                }
                MbbTimePickerDialog dlg = new MbbTimePickerDialog(MbbDailyAccessTimeSettingActivity.this, initialTime);
                if (dlg.titleText != null) {
                    dlg.titleText.setText(getString(R.string.home_child_online_time_setting_allow));
                }
                if (dlg.repeatLayout != null && dlg.repeatText != null) {
                    dlg.repeatLayout.setVisibility(View.VISIBLE);
                    dlg.repeatText.setText(getDayName(selectedDayIndex));
                }
                dlg.repeatSelectListener = new RepeatSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                dlg.timeSelectListener = new TimeSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                if (!isFinishing()) {
                    dlg.show();
                }
            } else if (mFlag == R.id.ll_child_friday_time_layout) {
                selectedDayIndex = 4;
                int initialTime = dailyAccessTime.getFriday();
                if (initialTime > 86400) {
                    initialTime = 86400;
                }
                MbbTimePickerDialog dlg = new MbbTimePickerDialog(MbbDailyAccessTimeSettingActivity.this, initialTime);
                if (dlg.titleText != null) {
                    dlg.titleText.setText(getString(R.string.home_child_online_time_setting_allow));
                }
                if (dlg.repeatLayout != null && dlg.repeatText != null) {
                    dlg.repeatLayout.setVisibility(View.VISIBLE);
                    dlg.repeatText.setText(getDayName(selectedDayIndex));
                }
                dlg.repeatSelectListener = new RepeatSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                dlg.timeSelectListener = new TimeSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                if (!isFinishing()) {
                    dlg.show();
                }
            } else if (mFlag == R.id.ll_child_saturday_time_layout) {
                selectedDayIndex = 5;
                int initialTime = dailyAccessTime.getSaturday();
                if (initialTime > 86400) {
                    initialTime = 86400;
                }
                MbbTimePickerDialog dlg = new MbbTimePickerDialog(MbbDailyAccessTimeSettingActivity.this, initialTime);
                if (dlg.titleText != null) {
                    dlg.titleText.setText(getString(R.string.home_child_online_time_setting_allow));
                }
                if (dlg.repeatLayout != null && dlg.repeatText != null) {
                    dlg.repeatLayout.setVisibility(View.VISIBLE);
                    dlg.repeatText.setText(getDayName(selectedDayIndex));
                }
                dlg.repeatSelectListener = new RepeatSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                dlg.timeSelectListener = new TimeSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                if (!isFinishing()) {
                    dlg.show();
                }
            } else if (mFlag == R.id.ll_child_sunday_time_layout) {
                selectedDayIndex = 6;
                int initialTime = dailyAccessTime.getSunday();
                if (initialTime > 86400) {
                    initialTime = 86400;
                }
                MbbTimePickerDialog dlg = new MbbTimePickerDialog(MbbDailyAccessTimeSettingActivity.this, initialTime);
                if (dlg.titleText != null) {
                    dlg.titleText.setText(getString(R.string.home_child_online_time_setting_allow));
                }
                if (dlg.repeatLayout != null && dlg.repeatText != null) {
                    dlg.repeatLayout.setVisibility(View.VISIBLE);
                    dlg.repeatText.setText(getDayName(selectedDayIndex));
                }
                dlg.repeatSelectListener = new RepeatSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                dlg.timeSelectListener = new TimeSelectHandler(MbbDailyAccessTimeSettingActivity.this);

                if (!isFinishing()) {
                    dlg.show();
                }
            }
        }
    }

    /**
     * Maps selectedDayIndex to the weekday label shown on the picker's repeat row; any index
     * outside 0 to 5, not only 6, yields Sunday.
     */
    private String getDayName(int dayIndex) {
        switch (dayIndex) {
            case 0:
                return getString(R.string.IDS_plugin_parent_control_monday);
            case 1:
                return getString(R.string.IDS_plugin_parent_control_tuesday);
            case 2:
                return getString(R.string.IDS_plugin_parent_control_wednesday);
            case 3:
                return getString(R.string.IDS_plugin_parent_control_thuesday);
            case 4:
                return getString(R.string.IDS_plugin_parent_control_friday);
            case 5:
                return getString(R.string.IDS_plugin_parent_control_saturday);
            case 6:
            default:
                return getString(R.string.IDS_plugin_parent_control_sunday);
        }
    }

    /**
     * Turns a limit in seconds into label text. If the whole hours reach 24 or more, it shows the
     * no-limit text. Otherwise hours appear only if non-zero, minutes appear if non-zero or if
     * there are no hours, and leftover seconds are dropped. For example, 5400 gives 1 hour 30
     * minutes, 3600 gives only 1 hour, 0 gives 0 minutes, and 86400 or 90000 give no limit.
     */
    private String formatDuration(int totalSeconds) {
        int hour = totalSeconds / 3600;
        int minute = (totalSeconds % 3600) / 60;
        if (hour >= 24) {
            return getString(R.string.IDS_plugin_speedlimit_no_limit1);
        }

        String result = "";
        if (hour > 0) {
            result = hour + getString(R.string.hour);
        }
        // The hour == 0 case keeps a limit under one minute, such as 0 or 59 seconds, from
        // producing an empty label.
        if (minute > 0 || hour == 0) {
            result = result + minute + getString(R.string.minute);
        }
        return result;
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
