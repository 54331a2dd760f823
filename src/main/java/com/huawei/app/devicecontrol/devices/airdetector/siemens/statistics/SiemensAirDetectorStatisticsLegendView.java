/*
 * Shows, for either PM25 or HCHO, a title plus a level name and value range for good, moderate and
 * unhealthy air. loadLegendStrings reads the text from resources into string fields, and
 * refreshLabels then pushes those fields into the text views; the constructor and setViewMode both
 * run the two in that order. A presenter binds the legend through setPresenter as its model view.
 * Period changes are ignored.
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

import cafebabe.ViewContracts;
import cafebabe.ScreenSleepUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * Legend showing the good, moderate and unhealthy levels of the current mode.
 */
public class SiemensAirDetectorStatisticsLegendView extends RelativeLayout implements ViewContracts.ModelView {
    private static final String TAG = SiemensAirDetectorStatisticsLegendView.class.getSimpleName();
    private Context mContext;

    private View mRootView;

    private TextView titleView;

    private TextView goodValueView;

    private TextView moderateValueView;

    private TextView unhealthyValueView;

    private TextView goodRangeView;

    private TextView moderateRangeView;

    private TextView unhealthyRangeView;

    private String titleText;

    private String goodLevel;

    private String moderateLevel;

    private String unhealthyLevel;

    private String goodRange;

    private String moderateRange;

    private String unhealthyRange;

    /**
     * Starts as "PM25" so that the constructor loads the PM25 texts.
     */
    private String viewMode = "PM25";

    public SiemensAirDetectorStatisticsLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The strings are loaded before inflation because this needs only resources; refreshLabels
        // below applies them once the views are found.
        loadLegendStrings();
        mRootView = LayoutInflater.from(this.mContext)
            .inflate(R.layout.layout_siemens_air_detector_statistics_legend, this);
        titleView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_title);
        goodValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_good_value);
        moderateValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_moderate_value);
        unhealthyValueView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_unhealthy_value);
        goodRangeView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_good_value_range);
        moderateRangeView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_moderate_value_range);
        unhealthyRangeView = mRootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_unhealthy_value_range);
        refreshLabels();
    }

    @Override
    public void setViewMode(String mode) {
        this.viewMode = mode;
        loadLegendStrings();
        refreshLabels();
    }

    /**
     * Only "PM25" and "HCHO" are handled. For any other mode the fields keep their previous text,
     * so refreshLabels shows the last handled mode again. The level names are the same for both
     * modes; only the title and ranges differ.
     */
    private void loadLegendStrings() {
        if (TextUtils.equals("PM25", viewMode)) {
            this.titleText =
                getResources().getString(R.string.siemens_air_detector_statistics_legend_title_pm25);
            this.goodLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_good_string);
            this.moderateLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_moderate_string);
            this.unhealthyLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_unhealthy_string);
            this.goodRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_good_pm25_range);
            this.moderateRange =
                getResources().getString(R.string.siemens_air_detector_statistics_legend_moderate_pm25_range);
            this.unhealthyRange =
                getResources().getString(R.string.siemens_air_detector_statistics_legend_unhealthy_pm25_range);
        } else if (TextUtils.equals("HCHO", viewMode)) {
            this.titleText =
                getResources().getString(R.string.siemens_air_detector_statistics_legend_title_hcho);
            this.goodLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_good_string);
            this.moderateLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_moderate_string);
            this.unhealthyLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_unhealthy_string);
            this.goodRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_good_hcho_range);
            this.moderateRange =
                getResources().getString(R.string.siemens_air_detector_statistics_legend_moderate_hcho_range);
            this.unhealthyRange =
                getResources().getString(R.string.siemens_air_detector_statistics_legend_unhealthy_hcho_range);
        }
    }

    private void refreshLabels() {
        // Each view is null-checked because findViewById returns null when the layout lacks that
        // id.
        if (titleView != null) {
            titleView.setText(titleText);
        }
        if (goodValueView != null) {
            goodValueView.setText(goodLevel);
        }
        if (goodRangeView != null) {
            goodRangeView.setText(goodRange);
        }
        if (moderateValueView != null) {
            moderateValueView.setText(moderateLevel);
        }
        if (moderateRangeView != null) {
            moderateRangeView.setText(moderateRange);
        }
        if (unhealthyValueView != null) {
            unhealthyValueView.setText(unhealthyLevel);
        }
        if (unhealthyRangeView != null) {
            unhealthyRangeView.setText(unhealthyRange);
        }
    }

    @Override
    public void setPresenter(ViewContracts.ViewCallback presenter) {
        if (presenter != null) {
            presenter.bindModel(this);
        }
    }

    @Override
    public void setStatMode(int mode) {
    }

    @Override
    public void setViewHeight(int height) {
        // mRootView is this view (see the constructor), so this sets the legend's own height.
        if (mRootView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        params.height = height;
        mRootView.setLayoutParams(params);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this view goes through ScreenSleepUtils.applyFontScale,
        // including the string reads in loadLegendStrings.
        return ScreenSleepUtils.applyFontScale(super.getResources());
    }
}
