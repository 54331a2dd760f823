/*
 * Presenter for a timer-condition screen, driving its view through TimeRangeContract.View2.
 * handleIntent must run before start: it loads the other timer conditions and the entity being
 * edited, and turns a one-time timer into the daily entity's HH:mm. start maps that time to one of
 * three mutually exclusive choices: a picked time, a 07:00 preset or an 18:00 preset. Toggle
 * handlers keep at most one choice active and enable or disable controls, and the repeat dialog
 * switches between one-time and daily mode. onCancel turns the choice into a time, rejects
 * duplicates and returns a once or daily entity as the activity result; onAllDayChange exits,
 * asking for confirmation when edits exist.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDailyTimerEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionOnceTimerEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.scenemgr.ui.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * 负责定时条件的点击事件
 */
public class TimerConditionPresenter implements TimeRangeContract.Presenter {
    private static final String TAG = TimerConditionPresenter.class.getSimpleName();

    /**
     * May be null. Every handler then returns early, and start skips straight to refreshSummary,
     * which also returns early.
     */
    private TimeRangeContract.View2 view;

    /**
     * Never null after construction. It holds the HH:mm time and the repeat days even in one-time
     * mode, and is only sent back when onceMode is false.
     */
    private ConditionDailyTimerEntity dailyTimerEntity;

    private ConditionOnceTimerEntity onceTimerEntity;

    /**
     * The other timer conditions, passed in through the intent and used only for the
     * duplicate-time check. Null when the intent carries no list.
     */
    private List<BaseConditionEntity> timeConditions;

    /**
     * The initial time taken from the daily entity in handleIntent, and read only by start to pick
     * the first selection.
     */
    private String selectedTime;

    /**
     * True when the timer fires once rather than on repeat days. It is set from an incoming once
     * entity or from the repeat dialog.
     */
    private boolean onceMode;

    /**
     * The three selection flags are mutually exclusive. Turning one on clears the other two, and
     * all may be false.
     */
    private boolean customTimeSelected;

    private boolean morningSelected;

    private boolean eveningSelected;

    /**
     * Starts true and is reset to true at the end of start. Any toggle or repeat choice sets it
     * false, which makes onAllDayChange ask before closing.
     */
    private boolean unchanged;

    /**
     * constructor
     *
     * @param view Contract.View
     */
    public TimerConditionPresenter(TimeRangeContract.View2 view) {
        this.selectedTime = "";
        this.onceMode = false;
        this.customTimeSelected = false;
        this.morningSelected = false;
        this.eveningSelected = false;
        this.unchanged = true;
        this.dailyTimerEntity = new ConditionDailyTimerEntity();
        this.view = view;
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable timerConditionList = safeIntent.getSerializableExtra("key_transfer_condition_timer_list");
        if (timerConditionList != null && timerConditionList instanceof List) {
            this.timeConditions = ObjectConverter.convertToList(timerConditionList, BaseConditionEntity.class);
        }
        Serializable serializable = safeIntent.getSerializableExtra("key_transfer_condition_timer_entity");
        if (serializable != null && serializable instanceof ConditionDailyTimerEntity) {
            this.dailyTimerEntity = (ConditionDailyTimerEntity) serializable;
        } else if (serializable != null && serializable instanceof ConditionOnceTimerEntity) {
            this.onceTimerEntity = (ConditionOnceTimerEntity) serializable;
            this.dailyTimerEntity.setType("DAILY_TIMER");
            // The time is characters 11–15 of a "yyyy-MM-ddTHH:mm:ss±hh:mm" string, the HH:mm
            // part. Shorter or empty strings leave the daily time empty.
            String tempTime = this.onceTimerEntity.getTriggerDateTime();
            this.dailyTimerEntity.setTime(
                !TextUtils.isEmpty(tempTime) && tempTime.length() > 16 ? tempTime
                    .substring(11, 16) : "");
            this.onceMode = true;
        } else {
            this.dailyTimerEntity.setType("DAILY_TIMER");
        }
        this.selectedTime = this.dailyTimerEntity.getTime();
    }

    @Override
    public final void start() {
        // Each branch turns one flag on by toggling it. This relies on all flags still being
        // false, as after construction, so calling start a second time would switch the selection
        // off again.
        if (this.view != null) {
            if (TextUtils.isEmpty(this.selectedTime)) {
                this.view.showTimePicker();
                this.view.setEndEnabled(false);
            } else if (TextUtils.equals(this.selectedTime, "07:00")) {
                onStartDateChange();
            } else if (TextUtils.equals(this.selectedTime, "18:00")) {
                onRepeatChange();
            } else {
                // For any other time, the view's calendar is set to that hour and minute, and the
                // picked-time choice is switched on.
                TimeBean timeBean = SceneRuleUtils.parseTimeBeanBySeparator(this.dailyTimerEntity.getTime(), ":");
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.set(Calendar.HOUR_OF_DAY, timeBean.getHour());
                calendar.set(Calendar.MINUTE, timeBean.getMinute());
                this.view.setCalendar(calendar);
                onConfirm();
            }
        }
        refreshSummary();
        // The toggles above set unchanged to false, so it is restored here. Restoring the initial
        // selection must not count as an edit.
        this.unchanged = true;
    }

    @Override
    public final void onConfirm() {
        if (this.view == null) {
            return;
        }
        // Toggles the picked-time choice; the end control stays enabled while any choice is
        // active. The other two toggles below follow the same pattern.
        this.customTimeSelected = !this.customTimeSelected;
        if (this.customTimeSelected) {
            this.morningSelected = false;
            this.eveningSelected = false;
        }
        this.unchanged = false;
        this.view.setAllDayEnabled(this.customTimeSelected);
        this.view.setEndEnabled(this.customTimeSelected || this.morningSelected || this.eveningSelected);
    }

    /**
     * Toggles the 07:00 preset. setWeekEnabled follows its state.
     */
    @Override
    public final void onStartDateChange() {
        if (this.view == null) {
            return;
        }
        this.morningSelected = !this.morningSelected;
        if (this.morningSelected) {
            this.customTimeSelected = false;
            this.eveningSelected = false;
        }
        this.unchanged = false;
        this.view.setWeekEnabled(this.morningSelected);
        this.view.setEndEnabled(this.customTimeSelected || this.morningSelected || this.eveningSelected);
    }

    /**
     * Toggles the 18:00 preset. setRepeatEnabled follows its state.
     */
    @Override
    public final void onRepeatChange() {
        if (this.view == null) {
            return;
        }
        this.eveningSelected = !this.eveningSelected;
        if (this.eveningSelected) {
            this.customTimeSelected = false;
            this.morningSelected = false;
        }
        this.unchanged = false;
        this.view.setRepeatEnabled(this.eveningSelected);
        this.view.setEndEnabled(this.customTimeSelected || this.morningSelected || this.eveningSelected);
    }

    /**
     * Opens the repeat-day list dialog. The view's activity must be a FragmentActivity, because it
     * is cast to one.
     */
    @Override
    public final void onEndDateChange() {
        if (this.view == null || this.dailyTimerEntity == null) {
            return;
        }
        Activity activity = this.view.getActivity();
        String repeatDays;
        if (this.onceMode) {
            repeatDays = activity.getResources().getString(R.string.hw_once);
        } else {
            repeatDays = this.dailyTimerEntity.getDaysOfWeek();
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        TextResultListener resultListener = new TextResultListener() {
            @Override
            public void onResult(String result) {
                if (TextUtils.isEmpty(result)) {
                    Object[] logArgs = {"onRepeatClick, result is empty"};
                    Logger.printLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.recordLog(TAG, logArgs);
                    return;
                }
                // Choosing the "once" label switches to one-time mode and keeps the stored days.
                // Any other result is stored as the daily entity's days-of-week string.
                if (TextUtils.equals(result, activity.getResources().getString(R.string.hw_once))) {
                    TimerConditionPresenter.this.onceMode = true;
                } else {
                    TimerConditionPresenter.this.onceMode = false;
                    TimerConditionPresenter.this.dailyTimerEntity.setDaysOfWeek(result);
                }
                TimerConditionPresenter.this.unchanged = false;
                TimerConditionPresenter.this.refreshSummary();
            }
        };
        // With no stored repeat days the dialog is not shown, and the listener above is never
        // used.
        if (repeatDays == null) {
            return;
        }
        // Item values are day numbers as they appear in the repeat strings. Weekdays are
        // "2,3,4,5,6" and the weekend is "7,1", which places 1 at the end of the week.
        List<ListItem> items = new ArrayList<>(5);
        items.add(new ListItem(fragmentActivity.getString(com.huawei.smarthome.homecommon.R.string.hw_once),
            fragmentActivity.getString(com.huawei.smarthome.homecommon.R.string.hw_once)));
        items.add(new ListItem(
            fragmentActivity.getString(com.huawei.smarthome.homecommon.R.string.hw_weekday), "2,3,4,5,6"));
        items.add(new ListItem(
            fragmentActivity.getString(com.huawei.smarthome.homecommon.R.string.hw_weekend), "7,1"));
        items.add(new ListItem(
            fragmentActivity.getString(com.huawei.smarthome.homecommon.R.string.hw_every_day), "1,2,3,4,5,6,7"));
        items.add(new ListItem(
            fragmentActivity.getString(com.huawei.smarthome.homecommon.R.string.hw_custom), ""));
        // Pre-select the option matching the current repeat setting
        if (fragmentActivity.getString(com.huawei.smarthome.homecommon.R.string.hw_once).equals(repeatDays)) {
            RepeatDialogs.selectIndex(items, 0);
        } else if ("2,3,4,5,6".equals(repeatDays)) {
            RepeatDialogs.selectIndex(items, 1);
        } else if ("7,1".equals(repeatDays)) {
            RepeatDialogs.selectIndex(items, 2);
        } else if (!"1,2,3,4,5,6,7".equals(repeatDays) && !"2,3,4,5,6,7,1".equals(repeatDays)) {
            RepeatDialogs.selectIndex(items, 4);
        } else {
            RepeatDialogs.selectIndex(items, 3);
        }
        ListDialogFragment fragment = ListDialogFragment.newInstance(1, 1, items);
        fragment.mTitleText = fragmentActivity.getString(
            com.huawei.smarthome.homecommon.R.string.hw_common_device_timing_timing_repeat_text);
        fragment.listener = new RepeatDialogs.RepeatItemClickListener(
            items, fragmentActivity, repeatDays, resultListener, fragment);
        fragment.show(fragmentActivity.getSupportFragmentManager(), "RepeatDialog");
    }

    /**
     * Saves the current selection and closes the screen with result code 1.
     */
    @Override
    public final void onCancel() {
        if (this.view == null || this.dailyTimerEntity == null) {
            return;
        }
        // A picked time is formatted as HH:mm with Locale.ENGLISH so the digits are always ASCII.
        // The presets map to fixed strings.
        String updatedTime = "";
        if (this.view != null) {
            if (this.customTimeSelected) {
                Calendar calendar = this.view.getCalendar();
                updatedTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(calendar.getTime());
            } else if (this.morningSelected) {
                updatedTime = "07:00";
            } else if (this.eveningSelected) {
                updatedTime = "18:00";
            }
        }
        boolean isChanged = this.customTimeSelected || this.morningSelected || this.eveningSelected;
        // With nothing selected the screen stays open and no result is set.
        if (!isChanged || TextUtils.isEmpty(updatedTime)) {
            Logger.debug(true, TAG, "onCompleted, unselected or selected time is empty");
            return;
        }
        // When the time matches an existing timer condition, the check has already shown a toast,
        // and the screen stays open.
        if (isDuplicateTime(updatedTime)) {
            return;
        }
        if (this.onceMode) {
            // A fresh once entity is built on each save. Its trigger is the next occurrence of the
            // chosen time, with result strategy 0.
            this.onceTimerEntity = new ConditionOnceTimerEntity();
            this.onceTimerEntity.setResultStrategy(0);
            this.onceTimerEntity.setTriggerDateTime(getOnceTime(updatedTime));
            this.onceTimerEntity.setType("ONCE_TIMER");
        } else {
            this.dailyTimerEntity.setTime(updatedTime);
        }

        Intent intent = new Intent();
        intent.putExtra("key_transfer_base_condition_entity", this.onceMode ? this.onceTimerEntity : this.dailyTimerEntity);
        Activity activity = this.view.getActivity();
        activity.setResult(1, intent);
        activity.finish();
    }

    /**
     * Exit handler. With no edits it finishes at once; otherwise finishing waits for the
     * confirmation dialog's button.
     */
    @Override
    public final void onAllDayChange() {
        if (this.view == null) {
            return;
        }
        final Activity activity = this.view.getActivity();
        if (this.unchanged) {
            activity.finish();
            return;
        }
        this.view.showDialog(new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view, String data) {
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                activity.finish();
            }
        });
    }

    /**
     * Compares currentTime against the HH:mm of each daily or once condition. Other condition
     * types compare as "", which never matches, because callers pass a non-empty time.
     */
    private boolean isDuplicateTime(@NonNull String currentTime) {
        if (this.timeConditions == null) {
            Object[] logArgs = {"isDuplicateTime, time condition is null"};
            Logger.printLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.recordLog(TAG, logArgs);
            return false;
        }
        for (BaseConditionEntity conditionEntity : this.timeConditions) {
            String time = "";
            if (conditionEntity instanceof ConditionDailyTimerEntity) {
                time = ((ConditionDailyTimerEntity) conditionEntity).getTime();
            } else if (conditionEntity instanceof ConditionOnceTimerEntity) {
                String tempTime = ((ConditionOnceTimerEntity) conditionEntity).getTriggerDateTime();
                if (!TextUtils.isEmpty(tempTime) && tempTime.length() > 16) {
                    time = tempTime.substring(11, 16);
                }
            }
            if (TextUtils.equals(currentTime, time)) {
                ToastUtil.showBottomToastById(R.string.hw_timer_condition_duplicate_tip);
                Object[] logArgs = {"isDuplicateTime, ", currentTime, " is duplicate"};
                Logger.printLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.recordLog(TAG, logArgs);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds "yyyy-MM-ddTHH:mm:00±hh:mm" for the next occurrence of an "HH:mm" time. Input that
     * does not split into exactly two parts keeps the current hour and minute.
     */
    private static String getOnceTime(@NonNull String time) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String[] tempArr = time.split(":");
        if (tempArr.length == 2) {
            int hourFlag = 0;
            try {
                hourFlag = Integer.parseInt(tempArr[0]);
                int minuteFlag = Integer.parseInt(tempArr[1]);
                // Only a strictly earlier hour or minute moves the date forward. With the clock at
                // 20:15, "07:00" goes to tomorrow, while "20:15" stays today.
                if (hourFlag < hour || hourFlag == hour && minuteFlag < minute) {
                    // The time has already passed today, so schedule it for tomorrow
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    // Day, month and year are all read from the calendar after add, so month and
                    // year rollovers come out right.
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                }
                hour = hourFlag;
                minute = minuteFlag;
            } catch (NumberFormatException exp) {
                Logger.error(true, TAG, "getOnceTime, string parse integer error");
                // If parsing fails, hour is 0 when the first part failed, or the parsed hour when
                // only the minute failed. The minute becomes 0 and the date is not shifted.
                hour = hourFlag;
                minute = 0;
            }
        }
        // The zone offset is in milliseconds. For example, 19800000 gives 5 hours and 30 minutes,
        // so the string is "+05:30".
        int zoneOffset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
        int absOffset = Math.abs(zoneOffset);
        String zoneStr = (zoneOffset > 0 ? "+" : "-") + String.format(Locale.ENGLISH, "%02d:%02d",
            absOffset / 3600000, absOffset / 60000 % 60);
        int month = calendar.get(Calendar.MONTH) + 1;
        StringBuilder stringBuilder = new StringBuilder(16);
        stringBuilder.append(calendar.get(Calendar.YEAR)).append("-")
            .append(month < 10 ? String.format(Locale.ENGLISH, "0%d", month) : String.valueOf(month))
            .append("-")
            .append(day < 10 ? String.format(Locale.ENGLISH, "0%d", day) : String.valueOf(day))
            .append("T")
            .append(hour < 10 ? String.format(Locale.ENGLISH, "0%d", hour) : String.valueOf(hour))
            .append(":")
            .append(minute < 10 ? String.format(Locale.ENGLISH, "0%d", minute) : String.valueOf(minute))
            .append(":00").append(zoneStr);
        Logger.debug(true, TAG, "getOnceTime time = ", stringBuilder.toString());
        return stringBuilder.toString();
    }

    /**
     * Sets the summary text to the "once" label in one-time mode, and otherwise to the display
     * text for the stored days of week.
     */
    private void refreshSummary() {
        if (this.view == null || this.dailyTimerEntity == null) {
            return;
        }
        Activity activity = this.view.getActivity();
        if (this.onceMode) {
            this.view.setTimeText(activity.getResources().getString(R.string.hw_once));
        } else {
            this.view.setTimeText(RuleDisplayUtils.getDaysOfWeekText(activity, this.dailyTimerEntity.getDaysOfWeek()));
        }
    }
}
