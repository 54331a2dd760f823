/*
 * Edits when a timed rule is in effect: either all day or between a start and an end time, plus
 * the days of the week it repeats on. parseIntent takes a TimeRangeEntity from the launch intent,
 * or a new one, and initData reads timeRange to show it and choose the mode. createContentView and
 * initListener build and wire the views. Every later edit writes straight into the shared
 * timeRange field, including edits from RepeatListener, StartTimeListener and EndTimeListener. On
 * back, from the app bar or the back key, the range returns to the caller under the key it arrived
 * with, with result code 10. All day is stored as a start and end of "00:00".
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LayoutDirectionHelper;
import cafebabe.ListItem;
import cafebabe.Logger;
import cafebabe.RepeatDialogs;
import cafebabe.RuleDisplayUtils;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ToastDialogHelper;

import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.dialog.ListDialogFragment;
import com.huawei.smarthome.homeservice.activity.scene.BaseIftttActivity;
import com.huawei.smarthome.scenemgr.ui.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 定时生效时间页面
 *
 */
public class IftttAutoEffectiveTimeActivity extends BaseIftttActivity implements View.OnClickListener {
    static final String TAG = IftttAutoEffectiveTimeActivity.class.getSimpleName();

    private View mContentView;
    /**
     * The range being edited. It is package-visible so the three listener classes can update it,
     * and it is returned to the caller on back.
     */
    TimeRangeEntity timeRange;

    private LinearLayout allDayLayout;
    private LinearLayout partTimeLayout;
    private LinearLayout repeatLayout;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    TextView repeatText;
    TextView startTimeText;
    TextView endTimeText;
    private RadioButton allDayRadio;
    private RadioButton partTimeRadio;
    private View allDayDivider;
    private View partTimeDivider;
    private View startDivider;
    /**
     * Taken from the "timer_condition" extra in initData. When true, the part-time row is dimmed
     * and part-time mode cannot be selected.
     */
    private boolean timerCondition = false;

    @Override
    public final void parseIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        } else {
            try {
                Serializable object = new SafeIntent(intent).getSerializableExtra("key_transfer_time_range_entity");
                // A missing extra, or one that is not a TimeRangeEntity, gives a fresh entity, so
                // the page opens with its defaults.
                if (object instanceof TimeRangeEntity) {
                    timeRange = (TimeRangeEntity) object;
                } else {
                    timeRange = new TimeRangeEntity();
                }
            } catch (ClassCastException exception) {
                // An extra of an unexpected type is ignored.
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Screen size can change here, for example on rotation, so padding and margins are
        // recomputed.
        applyLayoutStyle();
    }

    @Override
    public final void onMiddleIconClick() {
    }

    @Override
    public final void onBackAction() {
        Intent intent = new Intent();
        intent.putExtra("key_transfer_time_range_entity", timeRange);
        // Sends the edited range back under the key it arrived with, with result code 10.
        // onKeyDown sends the identical result for the back key.
        this.setResult(10, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("key_transfer_time_range_entity", timeRange);
            this.setResult(10, intent);
            finish();
        }
        return false;
    }

    @Override
    public final void initViews() {
        setTitleAndStyle(TitleStyle.TITLE_STYLE, getString(R.string.scenemgr_ui_sdk_hw_auto_effective_time_new));
    }

    @Override
    public final View createContentView() {
        mContentView = LayoutInflater.from(this).inflate(R.layout.activity_ifttt_auto_effective_time, null);
        allDayDivider = mContentView.findViewById(R.id.ifttt_effective_time_divider_all);
        partTimeDivider = mContentView.findViewById(R.id.ifttt_effective_time_divider_part);
        startDivider = mContentView.findViewById(R.id.ifttt_effective_time_divider_start);

        allDayLayout = (LinearLayout) mContentView.findViewById(R.id.ifttt_auto_effective_all_day);
        repeatLayout = (LinearLayout) mContentView.findViewById(R.id.ifttt_auto_effective_time_repeat);
        repeatText = (TextView) mContentView.findViewById(R.id.ifttt_auto_effective_time_repeat_tv);
        LayoutDirectionHelper.getInstance().fixRtlLayout(repeatText);

        startTimeLayout = (LinearLayout) mContentView.findViewById(R.id.ifttt_auto_effective_time_start);
        startTimeText = (TextView) mContentView.findViewById(R.id.ifttt_auto_effective_time_start_tv);
        endTimeLayout = (LinearLayout) mContentView.findViewById(R.id.ifttt_auto_effective_time_end);
        endTimeText = (TextView) mContentView.findViewById(R.id.ifttt_auto_effective_time_end_tv);
        allDayRadio = (RadioButton) mContentView.findViewById(R.id.rbtn_all_day);
        partTimeRadio = (RadioButton) mContentView.findViewById(R.id.rbtn_part_time);
        partTimeLayout = (LinearLayout) mContentView.findViewById(R.id.ifttt_auto_effective_part_time);

        TextView allDayView = mContentView.findViewById(R.id.effective_time_all_day);
        allDayView.setText(AppContextHolder.getAppContext().getString(R.string.hw_all_day_effect_new));
        LayoutDirectionHelper.getInstance().fixRtlLayout(allDayView);

        TextView mPartTime = mContentView.findViewById(R.id.effective_time_part);
        mPartTime.setText(AppContextHolder.getAppContext().getString(R.string.hw_part_day_effect));
        LayoutDirectionHelper.getInstance().fixRtlLayout(mPartTime);

        TextView tvStartDivider = mContentView.findViewById(R.id.ifttt_effective_start_left_tv);
        tvStartDivider.setText(AppContextHolder.getAppContext().getString(R.string.hw_start_time));
        LayoutDirectionHelper.getInstance().fixRtlLayout(tvStartDivider);

        TextView tvEndDivider = mContentView.findViewById(R.id.ifttt_effective_end_left_tv);
        tvEndDivider.setText(AppContextHolder.getAppContext().getString(R.string.hw_end_time));
        LayoutDirectionHelper.getInstance().fixRtlLayout(tvEndDivider);

        TextView tvRepeatDivider = mContentView.findViewById(R.id.time_repeat);
        tvRepeatDivider.setText(AppContextHolder.getAppContext().getString(R.string.hw_common_device_timing_timing_repeat_text));
        LayoutDirectionHelper.getInstance().fixRtlLayout(tvRepeatDivider);

        // Runs last because it works on the view fields assigned above; onConfigurationChanged
        // calls it again.
        applyLayoutStyle();
        return mContentView;
    }

    private void applyLayoutStyle() {
        // appBar is inherited. The content rows get default padding, while the three dividers have
        // their margins cleared.
        ScreenLayoutUtils.setViewDefaultMargins(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(allDayLayout);
        ScreenLayoutUtils.setViewPaddingDefault(partTimeLayout);
        ScreenLayoutUtils.setViewPaddingDefault(startTimeLayout);
        ScreenLayoutUtils.setViewPaddingDefault(endTimeLayout);
        ScreenLayoutUtils.setViewPaddingDefault(repeatLayout);
        ScreenLayoutUtils.clearViewMargins(allDayDivider);
        ScreenLayoutUtils.clearViewMargins(partTimeDivider);
        ScreenLayoutUtils.clearViewMargins(startDivider);
    }

    @Override
    public final void initListener() {
        repeatLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        allDayRadio.setOnClickListener(this);
        partTimeRadio.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        // Turns the stored day string into readable text for the repeat row.
        repeatText.setText(RuleDisplayUtils.getDaysOfWeekText(this, timeRange.getDaysOfWeek()));

        String startTime = timeRange.getStartTime();
        String endTime = timeRange.getEndTime();
        startTimeText.setText(startTime);
        endTimeText.setText(endTime);
        LayoutDirectionHelper.getInstance().fixRtlLayout(startTimeText);
        LayoutDirectionHelper.getInstance().fixRtlLayout(endTimeText);

        // timerCondition is read before the mode is chosen because both mode setters check it.
        // Without an intent the method returns here, so neither radio button gets set.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        timerCondition = new SafeIntent(intent).getBooleanExtra("timer_condition", false);
        // Equal start and end of "00:00" opens in all-day mode. Any other pair, including equal
        // times such as 09:00 and 09:00, opens in part-time mode.
        if (TextUtils.equals(startTime, endTime)) {
            if (TextUtils.equals(startTime, "00:00")) {
                setAllDayMode(true);
            } else {
                setAllDayMode(false);
            }
        } else {
            setAllDayMode(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.ifttt_auto_effective_time_repeat) {
            String daysOfWeek = timeRange.getDaysOfWeek();
            RepeatListener repeatListener = new RepeatListener(this);
            // A null day string opens no dialog.
            if (daysOfWeek != null) {
                // Options: weekdays, weekend, every day, custom
                List<ListItem> list = new ArrayList<>(4);
                // Each item pairs a label with the day string it stands for, and custom carries an
                // empty string.
                list.add(new ListItem(getString(com.huawei.smarthome.homecommon.R.string.hw_weekday), "2,3,4,5,6"));
                list.add(new ListItem(getString(com.huawei.smarthome.homecommon.R.string.hw_weekend), "7,1"));
                list.add(new ListItem(getString(com.huawei.smarthome.homecommon.R.string.hw_every_day), "1,2,3,4,5,6,7"));
                list.add(new ListItem(getString(com.huawei.smarthome.homecommon.R.string.hw_custom), ""));
                // The stored string picks the preselected item by exact text match. "2,3,4,5,6"
                // selects weekdays and "7,1" selects weekend. "1,2,3,4,5,6,7" or "2,3,4,5,6,7,1"
                // selects every day. Anything else selects custom; for example "1,7" does not
                // equal "7,1" and shows as custom.
                if ("2,3,4,5,6".equals(daysOfWeek)) {
                    RepeatDialogs.selectIndex(list, 0);
                } else if ("7,1".equals(daysOfWeek)) {
                    RepeatDialogs.selectIndex(list, 1);
                } else if (!"1,2,3,4,5,6,7".equals(daysOfWeek) && !"2,3,4,5,6,7,1".equals(daysOfWeek)) {
                    RepeatDialogs.selectIndex(list, 3);
                } else {
                    RepeatDialogs.selectIndex(list, 2);
                }
                ListDialogFragment fragment = ListDialogFragment.newInstance(1, 1, list);
                fragment.mTitleText = getString(com.huawei.smarthome.homecommon.R.string.hw_common_device_timing_timing_repeat_text);
                // RepeatListener goes to the item click listener; its onResult stores the days in
                // timeRange and refreshes repeatText.
                fragment.listener =
                    new RepeatDialogs.RepeatItemClickListener(list, this, daysOfWeek, repeatListener, fragment);
                fragment.show(getSupportFragmentManager(), "RepeatDialog");
            }
        } else if (view.getId() == R.id.ifttt_auto_effective_time_start) {
            String startTime = timeRange.getStartTime();
            // The stored hours:minutes text, such as "08:00", is split on ":" to preset the
            // picker. The picked time returns through StartTimeListener, and the end time works
            // the same way through EndTimeListener.
            TimeBean startTimeList = SceneRuleUtils.parseTimeBeanBySeparator(startTime, ":");
            ToastDialogHelper.showStartTimeDialog(this, startTimeList, new StartTimeListener(this));
        } else if (view.getId() == R.id.ifttt_auto_effective_time_end) {
            TimeBean endTimeList = SceneRuleUtils.parseTimeBeanBySeparator(timeRange.getEndTime(), ":");
            ToastDialogHelper.showEndTimeDialog(this, endTimeList, new EndTimeListener(this));
        } else if (view.getId() == R.id.rbtn_all_day) {
            setAllDayMode(true);
        } else if (view.getId() == R.id.rbtn_part_time) {
            setAllDayMode(false);
        } else {
            Logger.printLog(true, TAG, "no click");
        }
    }

    /**
     * All-day mode sets both times to "00:00" in the entity and on screen. It also disables the
     * two time rows and dims them to 0.38 opacity, and under timerCondition dims the part-time row
     * as well.
     */
    private void setAllDayMode(boolean isAllDay) {
        if (isAllDay) {
            allDayRadio.setChecked(true);
            partTimeRadio.setChecked(false);
            startTimeLayout.setEnabled(false);
            endTimeLayout.setEnabled(false);
            startTimeLayout.setAlpha(0.38F);
            endTimeLayout.setAlpha(0.38F);
            timeRange.setStartTime("00:00");
            timeRange.setEndTime("00:00");
            startTimeText.setText("00:00");
            endTimeText.setText("00:00");
            if (timerCondition) {
                partTimeLayout.setAlpha(0.38F);
            } else {
                partTimeLayout.setAlpha(1.0F);
            }
        } else {
            setPartTimeMode();
        }
    }

    /**
     * Under timerCondition, part time cannot be entered. The radio is disabled and unchecked, all
     * time rows are dimmed, and timeRange is left unchanged. Otherwise the rows are enabled at
     * full opacity and the times are refreshed.
     */
    private void setPartTimeMode() {
        if (timerCondition) {
            partTimeRadio.setEnabled(false);
            partTimeRadio.setChecked(false);
            startTimeLayout.setEnabled(false);
            endTimeLayout.setEnabled(false);
            startTimeLayout.setAlpha(0.38F);
            endTimeLayout.setAlpha(0.38F);
            partTimeLayout.setAlpha(0.38F);
        } else {
            allDayRadio.setChecked(false);
            partTimeRadio.setChecked(true);
            startTimeLayout.setEnabled(true);
            endTimeLayout.setEnabled(true);
            startTimeLayout.setAlpha(1.0F);
            endTimeLayout.setAlpha(1.0F);
            partTimeLayout.setAlpha(1.0F);
            resetDefaultTime();
        }
    }

    private void resetDefaultTime() {
        String startTime = timeRange.getStartTime();
        String endTime = timeRange.getEndTime();

        // Only the all-day pair "00:00" and "00:00" is replaced, by 08:00 and 20:00. Any other
        // range, for example 22:00 to 06:00, is kept and shown again.
        if (TextUtils.equals(startTime, endTime) && TextUtils.equals(startTime, "00:00")) {
            startTime = "08:00";
            endTime = "20:00";
        }
        startTimeText.setText(startTime);
        endTimeText.setText(endTime);
        timeRange.setStartTime(startTime);
        timeRange.setEndTime(endTime);
    }
}
