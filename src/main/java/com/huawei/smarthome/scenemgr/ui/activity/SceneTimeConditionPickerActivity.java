/*
 * Screen where the user picks a timer condition: a specific clock time in a spinner picker,
 * sunrise, or sunset, plus a repeat row and a next button. onCreate binds the views, sets paddings
 * and label text, and sends every row and radio button to one click handler. It then builds a
 * TimerConditionPresenter, hands it the launching intent and starts it. From then on the presenter
 * drives the screen through the View2 callbacks: it checks one of the three radios, toggles the
 * picker, fills the repeat summary, enables the next button, reads the picked time through
 * getCalendar and asks for a confirm dialog.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TimeRangeContract;
import cafebabe.TimerConditionPresenter;

import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtimepicker.widget.HwTimePicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 选择特定时间
 *
 */
public class SceneTimeConditionPickerActivity extends IntelligentBaseActivity implements View.OnClickListener, TimeRangeContract.View2 {
    private static final String TAG = SceneTimeConditionPickerActivity.class.getSimpleName();
    private HwAppBar mHwAppBar;
    private RelativeLayout specificTimeLayout;
    private RadioButton specificTimeRadio;
    private TextView specificTimeText;
    private HwTimePicker timePicker;
    private RelativeLayout sunriseLayout;
    private RadioButton sunriseRadio;
    private View sunriseView;
    private TextView sunriseText;
    private TextView sunriseTimeText;
    private RelativeLayout sunsetLayout;
    private RadioButton sunsetRadio;
    private View sunsetView;
    private TextView sunsetText;
    private TextView sunsetTimeText;
    private RelativeLayout repeatLayout;
    private View repeatView;
    private TextView repeatText;
    private TextView autoEffectiveRepeatText;
    private HwButton nextButton;

    /**
     * Package-private and created near the end of onCreate; the click, app-bar and back handlers
     * check it for null before calling it.
     */
    TimeRangeContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_time_condition_picker);
        // Colours the status bar with the scene background colour, and the next line sets the root
        // layout's margins to zero.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        updateRootViewMargin(findViewById(R.id.scence_time_condition_picker_layout), 0, 0);

        mHwAppBar = findViewById(R.id.scene_time_condition_picker_app_bar);
        specificTimeLayout = findViewById(R.id.scene_time_condition_specific_time_rl);
        specificTimeRadio = findViewById(R.id.scene_time_condition_specific_time_rb);
        specificTimeText = findViewById(R.id.scene_time_condition_specific_time_text);
        timePicker = findViewById(R.id.scene_time_condition_time_picker);
        if (timePicker != null) {
            timePicker.setSpinnersSelectorPaintColor(BaseUtil2.getColor(R.color.emui_control_highlight));
            timePicker.handleConfigrationChange();
        }
        sunriseLayout = findViewById(R.id.scene_time_condition_sunrise_rl);
        sunriseRadio = findViewById(R.id.scene_time_condition_sunrise_rb);
        sunriseView = findViewById(R.id.scene_time_condition_sunrise_text);
        // The sunrise and sunset rows reuse a list-pattern layout with two shared text ids, so
        // their title and time are looked up inside each row's view rather than from the activity.
        sunriseText = sunriseView.findViewById(R.id.hwlistpattern_text1);
        sunriseTimeText = sunriseView.findViewById(R.id.hwlistpattern_text2);
        sunsetLayout = findViewById(R.id.scene_time_condition_sunset_rl);
        sunsetRadio = findViewById(R.id.scene_time_condition_sunset_rb);
        sunsetView = findViewById(R.id.scene_time_condition_sunset_text);
        sunsetText = sunsetView.findViewById(R.id.hwlistpattern_text1);
        sunsetTimeText = sunsetView.findViewById(R.id.hwlistpattern_text2);
        repeatLayout = findViewById(R.id.scene_time_condition_repeat_rl);
        repeatView = findViewById(R.id.scene_time_condition_repeat);
        repeatText = findViewById(R.id.time_repeat);
        autoEffectiveRepeatText = findViewById(R.id.ifttt_auto_effective_time_repeat_tv);
        nextButton = findViewById(R.id.scene_time_condition_next);

        // 16dp is converted to pixels through the app context; the four label views get this as
        // start and end padding and keep their own top and bottom padding.
        int paddingStart = ScreenLayoutUtils.dipToPxAppContext(16.0F);
        int paddingEnd = ScreenLayoutUtils.dipToPxAppContext(16.0F);
        specificTimeText.setPadding(paddingStart, specificTimeText.getPaddingTop(),
                paddingEnd, specificTimeText.getPaddingBottom());
        sunriseView.setPadding(paddingStart, sunriseView.getPaddingTop(),
                paddingEnd, sunriseView.getPaddingBottom());
        sunsetView.setPadding(paddingStart, sunsetView.getPaddingTop(),
                paddingEnd, sunsetView.getPaddingBottom());
        repeatView.setPadding(paddingStart, repeatView.getPaddingTop(),
                paddingEnd, repeatView.getPaddingBottom());

        mHwAppBar.setTitle(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_type_timer_title));
        specificTimeText.setText(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_specific_time));
        sunriseText.setText(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_sunrise));
        // The sunrise and sunset times are fixed text set here; nothing else in this class writes
        // to these two views.
        sunriseTimeText.setText("07:00");
        sunsetText.setText(getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_sunset));
        sunsetTimeText.setText("18:00");
        repeatText.setText(getResources().getString(R.string.hw_common_device_timing_timing_repeat_text));
        // Turns off five-minute stepping so the picker can select any minute.
        timePicker.setIsMinuteIntervalFiveMinute(false);
        // Each option registers both its row and its radio button, so a tap anywhere on the row
        // does the same as a tap on the radio; the repeat row has no radio.
        specificTimeLayout.setOnClickListener(this);
        specificTimeRadio.setOnClickListener(this);
        sunriseLayout.setOnClickListener(this);
        sunriseRadio.setOnClickListener(this);
        sunsetLayout.setOnClickListener(this);
        sunsetRadio.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The app bar's left icon calls onAllDayChange, the same call onBackPressed makes, so both
        // ways out of the screen go through the presenter.
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                if (presenter != null) {
                    presenter.onAllDayChange();
                }
            }
        });

        // The order matters: the presenter must exist before handleIntent reads the launch intent,
        // and start runs after that; updateViewsLayout comes last to apply the screen-dependent
        // padding and button width.
        presenter = new TimerConditionPresenter(this);
        presenter.handleIntent(getIntent());
        presenter.start();
        updateViewsLayout();
    }

    /**
     * Routes clicks by view id: the specific-time row or radio calls onConfirm, sunrise calls
     * onStartDateChange, sunset calls onRepeatChange, the repeat row calls onEndDateChange and the
     * next button calls onCancel. Any other id is ignored, and a null view or missing presenter
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == null || presenter == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.scene_time_condition_specific_time_rl || id == R.id.scene_time_condition_specific_time_rb) {
            presenter.onConfirm();
        } else if (id == R.id.scene_time_condition_sunrise_rl || id == R.id.scene_time_condition_sunrise_rb) {
            presenter.onStartDateChange();
        } else if (id == R.id.scene_time_condition_sunset_rl || id == R.id.scene_time_condition_sunset_rb) {
            presenter.onRepeatChange();
        } else if (id == R.id.scene_time_condition_repeat_rl) {
            presenter.onEndDateChange();
        } else if (id == R.id.scene_time_condition_next) {
            presenter.onCancel();
        }
    }

    /**
     * Copies year, month, day, hour and minute into the picker. Calendar.MONTH is zero-based
     * (March gives 2) and is passed through unchanged. Does nothing when the picker is missing.
     */
    @Override
    public final void setCalendar(GregorianCalendar calendar) {
        if (timePicker == null) {
            return;
        }
        timePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
    }

    /**
     * Hides the picker and unchecks all three radios, so no option is selected; returns early if
     * any of those four views is missing.
     */
    @Override
    public final void showTimePicker() {
        if (specificTimeRadio == null || timePicker == null || sunriseRadio == null ||
            sunsetRadio == null) {
            return;
        }
        timePicker.setVisibility(View.GONE);
        specificTimeRadio.setChecked(false);
        sunriseRadio.setChecked(false);
        sunsetRadio.setChecked(false);
    }

    /**
     * A null or empty text is ignored, so the previous repeat summary stays on screen.
     */
    @Override
    public final void setTimeText(String timeText) {
        if (autoEffectiveRepeatText == null || TextUtils.isEmpty(timeText)) {
            return;
        }
        autoEffectiveRepeatText.setText(timeText);
    }

    /**
     * Sets the specific-time radio to enabled. When true it shows the picker and unchecks sunrise
     * and sunset, so only one option is checked. When false it only hides the picker and leaves
     * the other two radios as they were.
     */
    @Override
    public final void setAllDayEnabled(boolean enabled) {
        if (specificTimeRadio == null || timePicker == null || sunriseRadio == null ||
            sunsetRadio == null) {
            return;
        }
        specificTimeRadio.setChecked(enabled);
        if (enabled) {
            timePicker.setVisibility(View.VISIBLE);
            sunriseRadio.setChecked(false);
            sunsetRadio.setChecked(false);
        } else {
            timePicker.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the sunrise radio: true hides the picker and unchecks the other two radios.
     * False only unchecks sunrise and leaves the picker's visibility unchanged.
     */
    @Override
    public final void setWeekEnabled(boolean enabled) {
        if (specificTimeRadio == null || timePicker == null || sunriseRadio == null ||
            sunsetRadio == null) {
            return;
        }

        sunriseRadio.setChecked(enabled);
        if (enabled) {
            timePicker.setVisibility(View.GONE);
            specificTimeRadio.setChecked(false);
            sunsetRadio.setChecked(false);
        }
    }

    /**
     * Same pattern for the sunset radio: true hides the picker and clears specific time and
     * sunrise. False only unchecks sunset.
     */
    @Override
    public final void setRepeatEnabled(boolean enabled) {
        if (specificTimeRadio == null || timePicker == null || sunriseRadio == null ||
            sunsetRadio == null) {
            return;
        }
        sunsetRadio.setChecked(enabled);
        if (enabled) {
            timePicker.setVisibility(View.GONE);
            specificTimeRadio.setChecked(false);
            sunriseRadio.setChecked(false);
        }
    }

    /**
     * Starts from the current date and time and overwrites only hour and minute, so the seconds
     * come from now. For example, picking 07:30 at 14:05:42 returns today at 07:30:42. Without a
     * picker it logs and returns the current moment.
     */
    @Override
    public final GregorianCalendar getCalendar() {
        GregorianCalendar calendar = new GregorianCalendar();
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
        } else {
            Logger.debug(true, TAG, "getPickerSelectedTime, mHwTimePicker is null");
        }
        return calendar;
    }

    /**
     * Shows the cancel-tip dialog with a blue OK button; the listener passed in by the presenter
     * decides what the button does.
     */
    @Override
    public final void showDialog(BaseCustomDialog.OnButtonClickListener clickListener) {
        showCustomDialog(getResources().getString(R.string.hw_timer_condition_cancel_tip),
            getResources().getString(R.string.button_ok),
            ContextCompat.getColor(this, R.color.intelligent_button_blue_text), clickListener);
    }

    /**
     * Returns this activity to the presenter through the view contract.
     */
    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Sets enabled and clickable together on the next button.
     */
    @Override
    public final void setEndEnabled(boolean enabled) {
        if (nextButton != null) {
            nextButton.setEnabled(enabled);
            nextButton.setClickable(enabled);
        }
    }

    /**
     * Does not call super, so pressing back does not close the screen by itself; only the
     * presenter's onAllDayChange handling runs.
     */
    @Override
    public void onBackPressed() {
        if (presenter != null) {
            presenter.onAllDayChange();
        }
    }

    /**
     * Applies the screen-dependent paddings and button width again after a configuration change
     * such as rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewsLayout();
    }

    /**
     * Applies default padding to the app bar and the four rows and sizes the next button for the
     * screen; only the first two dividers have their margins cleared.
     */
    private void updateViewsLayout() {
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewWidthForScreen(nextButton, this);

        ScreenLayoutUtils.setViewPaddingDefault(specificTimeLayout);
        View specificTimeDivider = findViewById(R.id.scene_time_condition_divider_1);
        ScreenLayoutUtils.clearViewMargins(specificTimeDivider);

        ScreenLayoutUtils.setViewPaddingDefault(sunriseLayout);
        View sunriseDivider = findViewById(R.id.scene_time_condition_divider_2);
        ScreenLayoutUtils.clearViewMargins(sunriseDivider);

        ScreenLayoutUtils.setViewPaddingDefault(sunsetLayout);
        ScreenLayoutUtils.setViewPaddingDefault(repeatLayout);
    }
}
