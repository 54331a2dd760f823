/*
 * Hosts three histogram child fragments for one air-quality mode, PM25 or HCHO: hourly with 24
 * bars, weekly with 7 and monthly with 30. It switches which one is visible. A presenter binds to
 * it through setPresenter. It then calls setPeriod or setStatMode to pick a chart, updateStats to
 * pass data to the chart for a period, and setViewMode to change the unit label. The charts only
 * exist after onCreateView, so period switches and data updates that arrive earlier are dropped.
 * currentFragment tracks the visible chart so that showFragment can hide it when another chart is
 * shown.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cafebabe.Logger;
import cafebabe.ServiceParser;
import cafebabe.ViewContracts;
import cafebabe.ViewUtils4;
import cafebabe.DateAxisFormatter;
import cafebabe.ThousandsValueFormatter;
import cafebabe.WeekDayFormatter;
import cafebabe.DateAxisFormatter2;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatData;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.GradientHistogramFragment;
import com.huawei.smarthome.devicecontrol.R;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SiemensAirDetectorStatisticsFragment extends Fragment implements ViewContracts.StatView {
    private static final String TAG = SiemensAirDetectorStatisticsFragment.class.getSimpleName();

    private GradientHistogramFragment weekChart;

    private GradientHistogramFragment hoursChart;

    private GradientHistogramFragment monthChart;

    /**
     * Chart currently visible; showFragment hides it before showing the next one, so it has to be
     * non-null before the first showFragment call with a real chart.
     */
    private Fragment currentFragment;

    private Fragment previousFragment;

    /**
     * Mode string compared against "PM25" and "HCHO"; set by newInstance, restored from the
     * arguments in onCreate, and used by updateStats to filter updates.
     */
    private String viewMode;

    private View mRootView;

    /**
     * Unit of the current mode; it is an empty string for any mode other than PM25 and HCHO.
     */
    private String unit;

    private String pmUnit;

    private String hchoUnit;

    private TextView unitTextView;

    @Override
    public void setPresenter(ViewContracts.ViewCallback presenter) {
        // A null presenter is ignored.
        if (presenter != null) {
            presenter.bindStatView(this);
        }
    }

    /**
     * The mode goes both into the argument bundle and straight into the field. When the framework
     * recreates the fragment through its no-arg constructor, the field is null and onCreate reads
     * the mode back from the bundle.
     */
    public static SiemensAirDetectorStatisticsFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        Logger.printLog(true, TAG, "newInstance: mode", mode);
        SiemensAirDetectorStatisticsFragment fragment = new SiemensAirDetectorStatisticsFragment();
        fragment.setArguments(bundle);
        fragment.viewMode = mode;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Only fills viewMode when newInstance has not already set it.
        if (viewMode == null && arguments != null) {
            viewMode = arguments.getString("mode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When a root view was already built, it is detached from its previous parent so the
        // caller can attach it again. The charts and units are not rebuilt.
        if (mRootView != null) {
            ViewParent parent = mRootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        } else {
            // Without an inflater no view is created and the charts stay null, so setPeriod and
            // updateStats do nothing.
            if (inflater == null) {
                return null;
            }
            mRootView = inflater.inflate(R.layout.fragment_siemens_air_detector_statistics_chart,
                container, false);
            pmUnit = getResources().getString(R.string.siemens_air_detector_pm_unit);
            hchoUnit = getResources().getString(R.string.siemens_air_detector_hcho_unit);
            unitTextView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_unit);
            // Any mode other than exactly "HCHO", including null, builds the charts with the PM25
            // settings.
            boolean isHchoMode = TextUtils.equals(viewMode, "HCHO");

            // Arguments for setChartRange are 50/35 for PM25 and 0.12/0.1 for HCHO. They are
            // reassigned before each chart because the same locals are reused.
            float minimumValue = 50.0F;
            float maximumValue = 35.0F;
            if (isHchoMode) {
                minimumValue = 0.12F;
                maximumValue = 0.1F;
            }
            GradientHistogramFragment hoursChat = new GradientHistogramFragment();
            // 24 bars, one per hour; the x-axis formatter is anchored to the Date taken at this
            // moment.
            hoursChat.setChartRange(24, minimumValue, maximumValue);
            // Gradient colouring is enabled only in HCHO mode.
            hoursChat.useGradient = isHchoMode;
            hoursChat.xAxisFormatter = new DateAxisFormatter2(new Date());
            // The y-axis formatter holds both the pattern string and a DecimalFormat built from
            // that same pattern. The pattern depends only on whether the mode is HCHO.
            String hoursPattern = ServiceParser.getDecimalPattern(isHchoMode);
            ThousandsValueFormatter hoursFormatter = new ThousandsValueFormatter();
            hoursFormatter.pattern = hoursPattern;
            hoursFormatter.decimalFormat = new DecimalFormat(hoursPattern);
            hoursChat.yAxisFormatter = hoursFormatter;
            hoursChat.initChart();
            this.hoursChart = hoursChat;
            // All three charts are registered through the child fragment manager with the same
            // container id.
            ViewUtils4.hideFragment(getChildFragmentManager(), this.hoursChart,
                R.id.fl_siemens_air_detector_statistics_chart_container);

            minimumValue = 50.0F;
            maximumValue = 35.0F;
            if (isHchoMode) {
                minimumValue = 0.12F;
                maximumValue = 0.1F;
            }
            GradientHistogramFragment weekChartFragment = new GradientHistogramFragment();
            // Same setup as the hourly chart, with 7 bars and a weekday x-axis formatter.
            weekChartFragment.setChartRange(7, minimumValue, maximumValue);
            weekChartFragment.useGradient = isHchoMode;
            weekChartFragment.xAxisFormatter = new WeekDayFormatter(new Date());
            String weekPattern = ServiceParser.getDecimalPattern(isHchoMode);
            ThousandsValueFormatter weekFormatter = new ThousandsValueFormatter();
            weekFormatter.pattern = weekPattern;
            weekFormatter.decimalFormat = new DecimalFormat(weekPattern);
            weekChartFragment.yAxisFormatter = weekFormatter;
            weekChartFragment.initChart();
            this.weekChart = weekChartFragment;
            ViewUtils4.hideFragment(getChildFragmentManager(), this.weekChart,
                R.id.fl_siemens_air_detector_statistics_chart_container);

            minimumValue = 50.0F;
            maximumValue = 35.0F;
            if (isHchoMode) {
                minimumValue = 0.12F;
                maximumValue = 0.1F;
            }
            GradientHistogramFragment monthChartFragment = new GradientHistogramFragment();
            // Same setup again, with 30 bars and a date x-axis formatter.
            monthChartFragment.setChartRange(30, minimumValue, maximumValue);
            monthChartFragment.useGradient = isHchoMode;
            monthChartFragment.xAxisFormatter = new DateAxisFormatter(new Date());
            String monthPattern = ServiceParser.getDecimalPattern(isHchoMode);
            ThousandsValueFormatter monthFormatter = new ThousandsValueFormatter();
            monthFormatter.pattern = monthPattern;
            monthFormatter.decimalFormat = new DecimalFormat(monthPattern);
            monthChartFragment.yAxisFormatter = monthFormatter;
            monthChartFragment.initChart();
            this.monthChart = monthChartFragment;
            ViewUtils4.hideFragment(getChildFragmentManager(), this.monthChart,
                R.id.fl_siemens_air_detector_statistics_chart_container);

            // currentFragment must be set before showFragment below, because that call hides it
            // first. Pointing it at the hours chart makes the first call hide and then show the
            // same chart.
            currentFragment = this.hoursChart;

            // Each chart is hidden in its own commit, so only the chart passed to showFragment
            // ends up visible.
            if (weekChart != null && weekChart != null) {
                getChildFragmentManager().beginTransaction().hide(weekChart).commit();
            }

            if (monthChart != null && monthChart != null) {
                getChildFragmentManager().beginTransaction().hide(monthChart).commit();
            }

            if (hoursChart != null && hoursChart != null) {
                getChildFragmentManager().beginTransaction().hide(hoursChart).commit();
            }

            if (previousFragment == null) {
                previousFragment = this.hoursChart;
            }
            // The hourly chart is the default period. setViewMode then fills the unit label, which
            // exists only from this point on.
            showFragment(this.hoursChart);
            setViewMode(viewMode);
        }
        return mRootView;
    }

    @Override
    public final void setPeriod(int mode) {
        // Period codes are 0 for hourly, 1 for weekly and 2 for monthly. Any other value leaves
        // the current chart in place.
        switch (mode) {
            case 0:
                showFragment(this.hoursChart);
                break;
            case 1:
                showFragment(this.weekChart);
                break;
            case 2:
                showFragment(this.monthChart);
                break;
            default:
                break;
        }
    }

    @Override
    public final void updateStats(String mode, int period, StatDataSet statDataSet) {
        // Updates whose mode differs from this fragment's viewMode are ignored. TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(mode, viewMode)) {
            return;
        }
        if (statDataSet == null) {
            return;
        }
        int size;
        // The period picks the target chart with the same 0/1/2 codes as setPeriod. For example,
        // period 1 with a 7-item list goes to weekChart.setData. A null list or a chart not yet
        // built drops the update.
        switch (period) {
            case 0:
                List<StatData> hourChartDataList = statDataSet.getStatDataList();
                if (hourChartDataList != null) {
                    if (hoursChart != null) {
                        size = hourChartDataList.size();
                        Logger.printLog(true, TAG, "refresh Hours Chart : size ", size);
                        this.hoursChart.setData(hourChartDataList);
                    }
                }
                break;
            case 1:
                List<StatData> weekChartDataList = statDataSet.getStatDataList();
                if (weekChartDataList != null) {
                    if (weekChart != null) {
                        size = weekChartDataList.size();
                        Logger.printLog(true, TAG, "refresh Week Chart : size ", size);
                        this.weekChart.setData(weekChartDataList);
                    }
                }
                break;
            case 2:
                List<StatData> monthChartDataList = statDataSet.getStatDataList();
                if (monthChartDataList != null) {
                    if (monthChart != null) {
                        size = monthChartDataList.size();
                        Logger.printLog(true, TAG, "refresh Month Chart : size ", size);
                        this.monthChart.setData(monthChartDataList);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setStatMode(int mode) {
        // Uses the same period codes as setPeriod.
        setPeriod(mode);
    }

    @Override
    public void setViewMode(String viewMode) {
        Logger.printLog(true, TAG, "SetViewMode", viewMode);
        this.viewMode = viewMode;
        // The first comparison reads the parameter and the second reads the field; both hold the
        // same value after the assignment above.
        if (TextUtils.equals(viewMode, "PM25")) {
            this.unit = this.pmUnit;
        } else if (TextUtils.equals(this.viewMode, "HCHO")) {
            this.unit = this.hchoUnit;
        } else {
            this.unit = "";
        }
        Logger.printLog(true, TAG, "resetViewData:", this.viewMode, " unit:", this.unit);
        String chartUnit = this.unit;
        // Before onCreateView the label does not exist, so only the unit is stored. onCreateView
        // calls this method again once the label is found.
        if (this.unitTextView != null) {
            String pattern = getResources().getString(
                R.string.siemens_air_detector_statistics_chart_unit_format_pattern);
            // Locale.ENGLISH keeps formatting independent of the device locale. The unit is passed
            // as the single format argument.
            String unitText = String.format(Locale.ENGLISH, pattern, chartUnit);
            this.unitTextView.setText(unitText);
        }
    }

    /**
     * Hides currentFragment and shows the target in one transaction, then records the switch. A
     * null target, meaning a chart not yet built, returns before any transaction or field change.
     */
    private void showFragment(Fragment mode) {
        if (mode == null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
            .hide(currentFragment).show(mode).commit();
        previousFragment = this.currentFragment;
        currentFragment = mode;
    }

    @Override
    public void setViewHeight(int height) {
        // Skipped until the root view exists. The height is written into the root's existing
        // layout params, and setLayoutParams reapplies them so a relayout is requested.
        if (mRootView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        params.height = height;
        mRootView.setLayoutParams(params);
    }
}
