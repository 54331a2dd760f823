/*
 * Displays the min, max and average statistics of the current mode as formatted text, plus a unit
 * caption. The presenter binds this view as its indicator and calls setIndicator with the three
 * values. Each value goes through formatValue, which returns either a placeholder or a number
 * formatted with a pattern chosen by mode. setViewMode switches the mode and refreshes the unit
 * caption. The number format is rebuilt from viewMode on every call, so later values follow the
 * new mode.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ServiceParser;
import cafebabe.ViewContracts;
import cafebabe.ScreenSleepUtils;

import com.huawei.smarthome.devicecontrol.R;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Shows the min, max and average statistic values.
 */
public class SiemensAirDetectorStatisticsResultView
    extends RelativeLayout implements ViewContracts.IndicatorView {
    private static final String TAG = SiemensAirDetectorStatisticsResultView.class.getSimpleName();

    private Context mContext;

    private View mRootView;

    private String unit;

    private String pmUnit;

    private String hchoUnit;

    /**
     * Format pattern that updateUnitText fills with the current unit.
     */
    private String unitFormat;

    /**
     * Defaults to "PM25", so the constructor shows the PM25 unit and PM25 number pattern.
     */
    private String viewMode = "PM25";

    private TextView minValueView;

    private TextView maxValueView;

    private TextView avgValueView;

    private TextView statUnitTextView;

    public SiemensAirDetectorStatisticsResultView(Context context) {
        this(context, null);
    }

    public SiemensAirDetectorStatisticsResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mRootView =
                LayoutInflater.from(mContext).inflate(R.layout.layout_siemens_air_detector_statistics_result, this);
        getIntentParams();
        this.pmUnit = getResources().getString(R.string.siemens_air_detector_pm_unit);
        this.hchoUnit = getResources().getString(R.string.siemens_air_detector_hcho_unit);
        this.unitFormat = getResources().getString(R.string.siemens_air_detector_statistics_chart_unit_format_pattern);
        // Default unit before updateUnit runs; updateUnit keeps it for modes other than PM25 and
        // HCHO.
        this.unit = pmUnit;
        if (mRootView == null) {
            mRootView =
                    LayoutInflater.from(mContext).inflate(R.layout.layout_siemens_air_detector_statistics_result, this);
        }
        this.minValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_min_value);
        this.maxValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_max_value);
        this.avgValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_avg_value);
        this.statUnitTextView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_stat_unit_text);
        // Writes the initial unit caption for the default mode.
        updateUnit();
    }

    private void updateUnitText() {
        if (this.statUnitTextView != null) {
            // Locale.ENGLISH keeps formatting independent of the device locale.
            String stateUnit = String.format(Locale.ENGLISH, this.unitFormat, this.unit);
            this.statUnitTextView.setText(stateUnit);
        }
    }

    @Override
    public void setStatMode(int mode) {
    }

    @Override
    public void setViewMode(String mode) {
        this.viewMode = mode;
        updateUnit();
    }

    @Override
    public void setPresenter(ViewContracts.ViewCallback presenter) {
        if (presenter == null) {
            return;
        }

        presenter.bindIndicator(this);
    }

    private void getIntentParams() {
    }

    private void updateUnit() {
        // Unknown modes keep the last unit, but the caption is still rewritten.
        if (TextUtils.equals("PM25", viewMode)) {
            unit = pmUnit;
        } else if (TextUtils.equals("HCHO", viewMode)) {
            unit = hchoUnit;
        }
        updateUnitText();
    }

    @Override
    public void setIndicator(float max, float min, float avg) {
        // display is true only when max is at most 0.001 (or NaN), meaning the set is treated as
        // empty; any value below 0.001 then shows a placeholder. For example, max 0, min 0 and avg
        // 0 give three placeholders. With max 40 and min 0, display is false and min is formatted
        // with the number pattern.
        boolean display = !(max > 0.001);
        setIndicatorMin(min, display);
        setIndicatorAvg(avg, display);
        setIndicatorMax(max, display);
    }

    private DecimalFormat getValueFormat() {
        // Any mode other than PM25, including null, uses the HCHO pattern. updateUnit, by
        // contrast, switches only on exact matches. A new DecimalFormat is built on every call.
        boolean isHchoMode = !TextUtils.equals("PM25", viewMode);
        String pattern = ServiceParser.getDecimalPattern(isHchoMode);
        return new DecimalFormat(pattern);
    }

    /**
     * set min view text
     *
     * @param min minimum value
     * @param display whether a value near zero shows the placeholder
     */
    public void setIndicatorMin(float min, boolean display) {
        setIndicatorMin(formatValue(min, display));
    }

    /**
     * set min view text
     * @param minValue text of the minimum value
     */
    public void setIndicatorMin(String minValue) {
        if (this.minValueView != null) {
            this.minValueView.setText(minValue);
        }
    }

    private String formatValue(float value, boolean display) {
        // The placeholder is used only when display is set and the value is below 0.001; negative
        // values count as below too. Otherwise the value goes through the mode's decimal pattern.
        if (value < 0.001 && display) {
            boolean isHchoMode = !TextUtils.equals("PM25", viewMode);
            return ServiceParser.getPlaceholder(isHchoMode);
        }
        return getValueFormat().format(value);
    }

    /**
     * set max view text
     *
     * @param max maximum value
     * @param display whether a value near zero shows the placeholder
     */
    public void setIndicatorMax(float max, boolean display) {
        setIndicatorMax(formatValue(max, display));
    }

    /**
     * set max view text
     * @param maxValue text of the maximum value
     */
    public void setIndicatorMax(String maxValue) {
        if (this.maxValueView != null) {
            this.maxValueView.setText(maxValue);

        }
    }

    /**
     * set avg view text
     *
     * @param avg average value
     * @param display whether a value near zero shows the placeholder
     */
    public void setIndicatorAvg(float avg, boolean display) {
        setIndicatorAvg(formatValue(avg, display));
    }

    /**
     * set avg view text
     *
     * @param avgValue text of the average value
     */
    public void setIndicatorAvg(String avgValue) {
        if (this.avgValueView != null) {
            this.avgValueView.setText(avgValue);
        }
    }

    @Override
    public void setViewHeight(int height) {
        // mRootView is this view, returned by inflate with this view as root, so this sets the
        // view's own height.
        if(mRootView != null) {
            ViewGroup.LayoutParams params = mRootView.getLayoutParams();
            params.height = height;
            mRootView.setLayoutParams(params);
        }
    }

    @Override
    public Resources getResources() {
        // All resource lookups here, including the units and format pattern read in the
        // constructor, go through ScreenSleepUtils.applyFontScale.
        Resources resources = super.getResources();
        return ScreenSleepUtils.applyFontScale(resources);
    }
}
