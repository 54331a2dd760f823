/*
 * Shows a statistics chart for one of two measurement modes, "PM25" or the one with the HCHO
 * title, over three time ranges: 24 hours, 7 days and 30 days. init runs its body only once,
 * guarded by initialized. It reads the mode and cube device id from the intent, loads colours and
 * strings, finds or creates the chart fragment, and binds that fragment plus the legend and result
 * views to one AirDetectorPresenter. It then sizes the three panels from the screen height and
 * selects the 24-hour range. Each range button calls selectTimeRange, which asks the presenter for
 * that range index in the current mode, then highlights and disables that button and updates the
 * comment text. initContentView and initView both create the content view lazily, and initView
 * also creates the presenter, so whichever runs first creates them.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cafebabe.AirDetectorPresenter;
import cafebabe.AppContextHolder;
import cafebabe.ClassResolver;
import cafebabe.ServiceParser;
import cafebabe.ViewContracts.ViewCallback;
import cafebabe.ViewUtils4;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.lang.ref.SoftReference;

public class SiemensAirDetectorStatisticsActivity extends BaseDeviceActivity implements View.OnClickListener {
    private Button sevenDaysButton;

    private Button thirtyDaysButton;

    private Button twentyFourHoursButton;

    private TextView commentText;

    /**
     * Taken from the "CUBE_DEVICE_ID" extra, falling back to the device's own id when the extra is
     * absent.
     */
    private String cubeDeviceId;

    private String cubeDeviceSn;


    /**
     * Colour for the selected range button; inactiveTextColor is used for the other two. Both are
     * loaded in init.
     */
    private int activeTextColor;

    private int inactiveTextColor;

    private View mContentView;

    private String pm25Title;

    private String hchoTitle;

    private String hoursCommentText;

    private String sevenDaysCommentText;

    private String thirtyDaysCommentText;

    private static final String TAG = SiemensAirDetectorStatisticsActivity.class.getSimpleName();

    private RelativeLayout chartContainer;

    private SiemensAirDetectorStatisticsFragment statisticsFragment;

    private SiemensAirDetectorStatisticsResultView resultView;

    private SiemensAirDetectorStatisticsLegendView legendView;

    private NewTitleView titleView;

    /**
     * Makes init's body run once per instance, even if init is called again.
     */
    private boolean initialized = false;

    /**
     * Stays "PM25" when the intent or its extras are missing, or when no "VIEW_MODE" is given.
     */
    private String viewMode = "PM25";

    /**
     * One presenter shared by the chart fragment, legend view and result view, so a range or mode
     * change reaches all three.
     */
    private ViewCallback presenter;

    private String currentTitle;

    private FragmentManager mFragmentManager;

    /**
     * Holds the activity only through a SoftReference, so this listener does not keep the activity
     * alive.
     */
    static final class BackClickListener implements View.OnClickListener {
        private SoftReference<SiemensAirDetectorStatisticsActivity> activityRef;

        BackClickListener(SiemensAirDetectorStatisticsActivity target) {
            this.activityRef = new SoftReference<>(target);
        }

        @Override
        public final void onClick(View view) {
            // get() returns null once the reference has been cleared, and the click then does
            // nothing.
            Activity activity = (Activity) this.activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Maps each button to a range index: 24 hours to 0, 7 days to 1, and 30 days to 2. Any
        // other view id is ignored.
        if (view.getId() == R.id.btn_siemens_air_detector_stat_chart_button_24hours) {
            selectTimeRange(0);
        } else if (view.getId() == R.id.btn_siemens_air_detector_stat_chart_button_7days) {
            selectTimeRange(1);
        } else if (view.getId() == R.id.btn_siemens_air_detector_stat_chart_button_30days) {
            selectTimeRange(2);
        }
    }

    /**
     * Returns all three buttons to the inactive colour and enables them, so only the one marked
     * afterwards stays highlighted.
     */
    private void resetButtonStates() {
        this.twentyFourHoursButton.setTextColor(this.inactiveTextColor);
        this.sevenDaysButton.setTextColor(this.inactiveTextColor);
        this.thirtyDaysButton.setTextColor(this.inactiveTextColor);
        this.twentyFourHoursButton.setEnabled(true);
        this.sevenDaysButton.setEnabled(true);
        this.thirtyDaysButton.setEnabled(true);
    }

    /**
     * Any index outside 0 to 2 does nothing, not even a presenter call. The presenter must already
     * exist, which init ensures before its own call.
     */
    private void selectTimeRange(int selectedTab) {
        if (selectedTab == 0) {
            this.presenter.showMessage(0, this.viewMode);
            resetButtonStates();
            Button button = this.twentyFourHoursButton;
            button.setTextColor(this.activeTextColor);
            // Disabling the selected button stops a second tap from requesting the same range
            // again.
            button.setEnabled(false);
            String comment = this.hoursCommentText;
            // If the layout has no comment view, the button state still changes and only the text
            // update is skipped.
            if (this.commentText != null) {
                this.commentText.setText(comment);
                return;
            }
            return;
        } else if (selectedTab == 1) {
            this.presenter.showMessage(1, this.viewMode);
            resetButtonStates();
            Button button = this.sevenDaysButton;
            button.setTextColor(this.activeTextColor);
            button.setEnabled(false);
            String comment = this.sevenDaysCommentText;
            if (this.commentText != null) {
                this.commentText.setText(comment);
                return;
            }
            return;
        } else if (selectedTab == 2) {
            this.presenter.showMessage(2, this.viewMode);
            resetButtonStates();
            Button button = this.thirtyDaysButton;
            button.setTextColor(this.activeTextColor);
            button.setEnabled(false);
            String comment = this.thirtyDaysCommentText;
            if (this.commentText != null) {
                this.commentText.setText(comment);
                return;
            }
            return;
        } else {
            return;
        }
    }

    /**
     * finishPage, release and putService do nothing here, and getService returns null for every
     * id.
     */
    @Override
    public final void finishPage() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity service) {
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        return null;
    }

    @Override
    public final View initContentView() {
        // Inflated from the application context with no parent and cached, so repeated calls
        // return the same view.
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(AppContextHolder.getAppContext())
                    .inflate(R.layout.activity_siemens_air_detector_statistics_histogram, null);
        }
        return this.mContentView;
    }

    @Override
    public final void init() {
        if (!this.initialized) {
            this.initialized = true;
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Read only when both the intent and its extras exist.
                    String viewModeFromIntent = bundle.getString("VIEW_MODE");
                    this.cubeDeviceId = bundle.getString("CUBE_DEVICE_ID");
                    if (this.cubeDeviceId == null) {
                        this.cubeDeviceId = this.mDeviceInfo.getDeviceId();
                    }
                    if (viewModeFromIntent == null) {
                        viewModeFromIntent = "PM25";
                    }
                    this.viewMode = viewModeFromIntent;
                    String deviceId = this.cubeDeviceId;
                    // invoke fuzzyData reflectively with the cube device id
                    try {
                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, deviceId);
                    } catch (Throwable e) {
                        // Reflection wraps a failure raised by the method in an exception whose
                        // cause is the real error, so the cause is rethrown when present and the
                        // wrapper otherwise. initialized is already true at this point, so a later
                        // init call does not retry.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    this.viewMode = viewModeFromIntent;
                    // The presenter may still be null here if initView has not run; the mode is
                    // pushed to the presenter again near the end of init.
                    ViewCallback viewCallback = this.presenter;
                    String mode = this.viewMode;
                    if (viewCallback != null) {
                        viewCallback.setViewMode(mode);
                    }
                    this.currentTitle = TextUtils.equals(this.viewMode, "PM25") ? this.pm25Title
                            : this.hchoTitle;
                }
            }
            // Colours and strings are loaded after the intent is read, so currentTitle is
            // recomputed below once both titles exist.
            this.activeTextColor = ContextCompat.getColor(this,
                    R.color.siemens_air_detector_historical_button_text_active);
            this.inactiveTextColor = ContextCompat.getColor(this,
                    R.color.siemens_air_detector_historical_button_text);
            this.pm25Title = getResources().getString(R.string.siemens_air_detector_statistics_title_pm25);
            this.hchoTitle = getResources().getString(R.string.siemens_air_detector_statistics_title_hcho);
            this.hoursCommentText = getResources().getString(R.string.siemens_air_detector_statistics_chart_data_comment_hours);
            this.sevenDaysCommentText = getResources().getString(R.string.siemens_air_detector_statistics_chart_data_comment_7days);
            this.thirtyDaysCommentText = getResources().getString(R.string.siemens_air_detector_statistics_chart_data_comment_30days);
            this.currentTitle = TextUtils.equals(this.viewMode, "PM25") ? this.pm25Title : this.hchoTitle;
            this.titleView = (NewTitleView) findViewById(R.id.siemens_air_detector_stat_chart_title);
            this.chartContainer = (RelativeLayout) findViewById(R.id.rl_siemens_air_detector_statistics_chart_container_root);
            this.twentyFourHoursButton = (Button) findViewById(R.id.btn_siemens_air_detector_stat_chart_button_24hours);
            this.sevenDaysButton = (Button) findViewById(R.id.btn_siemens_air_detector_stat_chart_button_7days);
            this.thirtyDaysButton = (Button) findViewById(R.id.btn_siemens_air_detector_stat_chart_button_30days);
            this.commentText = (TextView) findViewById(R.id.tv_siemens_air_detector_statistics_chart_data_comment);
            this.mFragmentManager = getSupportFragmentManager();
            // After recreation the fragment manager may already hold the chart fragment under this
            // tag, and it is reused. Only a newly created fragment is shown; either one is bound to
            // the presenter.
            Fragment fragment = this.mFragmentManager.findFragmentByTag("statistics_chart_container");
            if (fragment instanceof SiemensAirDetectorStatisticsFragment) {
                this.statisticsFragment = (SiemensAirDetectorStatisticsFragment) fragment;
            }
            if (this.statisticsFragment == null) {
                this.statisticsFragment = SiemensAirDetectorStatisticsFragment.newInstance(this.viewMode);
                // The mode is passed both to the factory and to the setter before the fragment is
                // attached under the "statistics_chart_container" tag.
                this.statisticsFragment.setViewMode(this.viewMode);
                ViewUtils4.showFragment(this.mFragmentManager,
                        this.statisticsFragment,
                        R.id.fragemnt_siemens_air_detector_statistics_chart,
                        "statistics_chart_container");
            }
            // Creates the presenter here only if initView has not already done so.
            if (this.presenter == null) {
                this.presenter = new AirDetectorPresenter();
            }
            ViewCallback viewCallback = this.presenter;
            if (viewCallback != null) {
                viewCallback.bindStatView(this.statisticsFragment);
            }
            this.legendView = (SiemensAirDetectorStatisticsLegendView) findViewById(R.id.view_siemens_air_detector_statistics_chart_legend);
            this.resultView = (SiemensAirDetectorStatisticsResultView)
                    findViewById(R.id.view_siemens_air_detector_statistics_stat_result);
            if (this.legendView != null) {
                this.legendView.setPresenter(this.presenter);
            }
            if (this.resultView != null) {
                this.resultView.setPresenter(this.presenter);
            }
            this.currentTitle = TextUtils.equals(this.viewMode, "PM25") ? this.pm25Title : this.hchoTitle;
            if (this.presenter != null) {
                this.presenter.refresh();
            }
            if (this.mDeviceInfo != null) {
                // The cube serial number comes from parsing the device's services, and it is sent
                // to the presenter together with the device id.
                this.cubeDeviceSn = ServiceParser.parseCube(this.mDeviceInfo.getServices()).getCubeDeviceSn();
                this.presenter.showDetail(this.mDeviceInfo.getDeviceId(), this.cubeDeviceSn);
            }
            // Usable height is the screen height minus the virtual navigation bar. For example,
            // 2340 - 120 = 2220 gives a chart of 2220*280/680 = 914, a legend of 385 and a result
            // view of 319, with integer division truncating. The three panels take 496 of every
            // 680 pixels.
            int layoutHeight = getResources().getDisplayMetrics().heightPixels - ViewUtils4.getVirtualBarHeightFromRealMetrics(this);
            ViewGroup.LayoutParams params = this.chartContainer.getLayoutParams();
            params.height = (layoutHeight * 280) / 680;
            this.chartContainer.setLayoutParams(params);
            ViewGroup.LayoutParams params1 = this.legendView.getLayoutParams();
            params1.height = (layoutHeight * 118) / 680;
            this.legendView.setLayoutParams(params1);
            ViewGroup.LayoutParams params2 = this.resultView.getLayoutParams();
            params2.height = (layoutHeight * 98) / 680;
            this.resultView.setLayoutParams(params2);
            this.sevenDaysButton.setOnClickListener(this);
            this.twentyFourHoursButton.setOnClickListener(this);
            this.thirtyDaysButton.setOnClickListener(this);
            // Back is handled by this screen's own title view, and the base title bar, settings
            // icon and tip are hidden with GONE (8).
            this.titleView.setBackClickListener(new BackClickListener(this));
            setTipVisibility(8);
            this.mTitle.setTitleEnable(false);
            this.mTitle.setSettingVisibility(8);
            this.mTitle.setTitleEnable(false);
            setTitleVisibility(8);
            // Shows the PM25 title when the mode is "PM25" and the HCHO title for any other mode.
            this.titleView.setTitleName(this.currentTitle);
            this.presenter.setViewMode(this.viewMode);
            // Opens on the 24-hour range, which must run after the presenter, buttons and comment
            // strings are ready.
            selectTimeRange(0);
        }
    }

    @Override
    public final void initView() {
        if (this.mContentView == null) {
            this.mContentView = LayoutInflater.from(AppContextHolder.getAppContext())
                    .inflate(R.layout.activity_siemens_air_detector_statistics_histogram, null);
        }
        if (this.presenter == null) {
            this.presenter = new AirDetectorPresenter();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast goes unchecked and checked exceptions pass through
        // undeclared. The method never returns; its RuntimeException return type only lets callers
        // write "throw rethrow(e)".
        throw (T) thrown;
    }
}
