/*
 * Displays two history charts for an air purifier, one for the "CAV" character and one for the
 * "CMW" character, along with the two totals passed in the launching intent and a row of tree
 * icons derived from the "CAV" total. onCreate reads the extras, builds identical 7, 30, 60 and
 * 90-day tabs for both sections and, when a device id is present, sends one cloud statistics
 * request per character. Each successful response is turned into a ChartPoint list by
 * toChartPoints, which inserts zero-valued points for days with no record. That list goes to
 * showChartData, which stores it for later tab switches and draws the last N days on one of four
 * charts per section. Tab selections reuse the stored list without a new request, so switching
 * tabs does nothing until the first response for that section has arrived.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Analytics;
import cafebabe.AppUtils;
import cafebabe.CloudConfig;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.RequestCallback;
import cafebabe.StatusBarHelper;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.huawei.app.devicecontrol.view.LineChartView;
import com.huawei.app.devicecontrol.view.LineChartScrollToEndTimer;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows the air volume and dust weight history charts of an air purifier.
 */
public class HistoryDataActivity extends BaseActivity {
    /**
     * Log tag passed to Logger for date-parse and number-parse errors.
     */
    private static final String TAG = HistoryDataActivity.class.getSimpleName();

    private TextView dustWeightText;

    private TextView airVolumeText;

    private TabLayout coolplayTabLayout;

    private TabLayout pmTabLayout;

    private LineChartView airChart;
    private LineChartView airVolume30Chart;
    private LineChartView airVolume60Chart;
    private LineChartView airVolume90Chart;

    private LineChartView pm7Chart;
    private LineChartView pm30Chart;
    private LineChartView pm60Chart;
    private LineChartView pm90Chart;

    private RelativeLayout tipPictureLayout;
    private ImageView tipPictureImage;
    private TextView tipText;

    private RelativeLayout dustTipPictureLayout;
    private ImageView dustTipImage;
    private TextView dustTipText;

    private LinearLayout treeLayout;
    /**
     * Number of tree icons: the "CAV" total divided by 30 with integer division. So 95 gives 3,
     * and anything below 30 gives 0, which hides the effect text and the tree row.
     */
    private int treeCount;

    private TextView effectText;

    private TextView warningText;

    /**
     * Last list drawn in the "CMW" section by showChartData. It stays null until a response
     * succeeds, and the section's tab listener ignores selections while it is null.
     */
    List<ChartPoint> dustData;

    /**
     * Same role as dustData, for the "CAV" section and its tab listener.
     */
    List<ChartPoint> airVolumeData;

    private HwAppBar mHwAppBar;

    /**
     * Hint under the "CAV" chart. It is made visible on the 30, 60 and 90-day tabs when more than
     * 7 points exist, and hidden again on the 7-day tab.
     */
    TextView airVolumeMoreTip;

    /**
     * Counterpart of airVolumeMoreTip for the "CMW" chart.
     */
    TextView dustMoreTip;

    private ForegroundOverlayHelper themeHelper;

    /**
     * Character sent in the request; it also routes a response or failure to the "CAV" section's
     * views.
     */
    private static final String KEY_AIR_VOLUME = "CAV";

    /**
     * Character for the "CMW" section, routed the same way.
     */
    private static final String KEY_DUST = "CMW";

    /**
     * Accuracy sent with each request. toChartPoints and fillMissingDays treat each returned
     * record as one calendar day, parsed from a yyyyMMdd time.
     */
    private static final String CYCLE_DAILY = "DAILY";

    /**
     * One point of a history chart; dates are copied whenever they are stored or read.
     */
    public static final class ChartPoint {
        /**
         * Day of the point, parsed from yyyyMMdd text, so it falls at local midnight. It is null
         * when the time text could not be parsed.
         */
        public Date date;

        /**
         * Plotted value. It is zero for points inserted to fill missing days and for records whose
         * max or min could not be parsed as a number.
         */
        public float value;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // With an override set, the context is wrapped in that language, or in the system language
        // when the stored one is empty; otherwise the default wrapper is used.
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, language));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        themeHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        StatusBarHelper.getInstance().setTranslucentWindows(this, true);
        initStatusBar(R.color.aircleaner_normal_background);
        setContentView(R.layout.activity_history_data);
        coolplayTabLayout = (TabLayout) findViewById(R.id.coolplay_tablayout);
        pmTabLayout = (TabLayout) findViewById(R.id.particulate_matter_tablayout);
        airChart = (LineChartView) findViewById(R.id.line_chart_air);
        airVolume30Chart = (LineChartView) findViewById(R.id.line_chart_air_volume30);
        airVolume60Chart = (LineChartView) findViewById(R.id.line_chart_air_volume60);
        airVolume90Chart = (LineChartView) findViewById(R.id.line_chart_air_volume90);
        pm7Chart = (LineChartView) findViewById(R.id.line_chart_particulate_matter7);
        pm30Chart = (LineChartView) findViewById(R.id.line_chart_particulate_matter30);
        pm60Chart = (LineChartView) findViewById(R.id.line_chart_particulate_matter60);
        pm90Chart = (LineChartView) findViewById(R.id.line_chart_particulate_matter90);
        airVolumeText = (TextView) findViewById(R.id.history_air_volume_tv);
        dustWeightText = (TextView) findViewById(R.id.history_dust_weight_tv);
        tipPictureLayout = (RelativeLayout) findViewById(R.id.tip_picture_rl);
        tipPictureImage = (ImageView) findViewById(R.id.tip_picture_iv);
        tipText = (TextView) findViewById(R.id.tip_tv);
        dustTipPictureLayout = (RelativeLayout) findViewById(R.id.dust_tip_picture_rl);
        dustTipImage = (ImageView) findViewById(R.id.dust_tip_picture_iv);
        dustTipText = (TextView) findViewById(R.id.dust_tip_tv);
        effectText = (TextView) findViewById(R.id.effect_tv);
        treeLayout = (LinearLayout) findViewById(R.id.tree_ll);
        airVolumeMoreTip = (TextView) findViewById(R.id.tip_tv1);
        dustMoreTip = (TextView) findViewById(R.id.tip_tv2);
        mHwAppBar = (HwAppBar) findViewById(R.id.aircleaner_history_data_title);
        mHwAppBar.setTitle(getString(R.string.IDS_Airpurifier_Historical_Data));
        Typeface typeface = Typeface.create(getString(R.string.emui_text_font_family_medium),
            Typeface.NORMAL);
        mHwAppBar.setTitleTypeface(typeface);
        mHwAppBar.setTitleColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
        mHwAppBar.setTitleSize(24);
        mHwAppBar.setLeftIconImage(R.drawable.aircleaner_ic_back);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        warningText = (TextView) findViewById(R.id.aircleaner_history_data_warning);
        // Without an intent, the totals, the tabs added by addTabs and both requests are all
        // skipped.
        if (getIntent() != null) {
            SafeIntent safeIntent = new SafeIntent(getIntent());
            // Missing extras default to 0, so the totals read "0" and the tree row is hidden.
            int mCav = safeIntent.getIntExtra("CAV", 0);
            airVolumeText.setText(String.valueOf(mCav));
            int mCmw = safeIntent.getIntExtra("CMW", 0);
            dustWeightText.setText(String.valueOf(mCmw));
            treeCount = mCav / 30;
            if (treeCount <= 0) {
                effectText.setVisibility(View.GONE);
                treeLayout.setVisibility(View.GONE);
            } else {
                effectText.setText(
                    getResources().getQuantityString(
                        R.plurals.IDS_Airpurifier_Total_Trees_Number,
                        treeCount,
                        treeCount));
                // Nine equally weighted slots are added. Slots beyond treeCount are INVISIBLE
                // rather than GONE, so they keep their width and the visible trees do not stretch;
                // treeCount 3 shows three trees on the left and six empty slots.
                for (int i = 0; i < 9; i++) {
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    imageView.setLayoutParams(layoutParams);
                    if (i > treeCount - 1) {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                    imageView.setImageResource(R.drawable.tree);
                    treeLayout.addView(imageView);
                }
                // Beyond nine trees the row becomes four trees, a narrower "..." label and four
                // more trees. Inserting the label at index 4 makes ten children, and removing the
                // last one restores nine; for example, treeCount 12 still shows eight trees around
                // the ellipsis.
                if (treeCount > 9) {
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
                    layoutParams.topMargin = 16;
                    textView.setLayoutParams(layoutParams);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setText("...");
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.aircleaner_text_color));
                    treeLayout.addView(textView, 4);
                    treeLayout.removeViewAt(treeLayout.getChildCount() - 1);
                }
            }
            // Tabs are added before the listeners below are attached, so the automatic selection
            // of the first added tab does not reach them.
            addTabs();
            // Without a device id no request is sent, and both sections keep their tip views as
            // inflated.
            String deviceId = safeIntent.getStringExtra("deviceId");
            if (deviceId != null) {
                requestStatistics(KEY_AIR_VOLUME, deviceId);
                requestStatistics(KEY_DUST, deviceId);
            }
        }
        coolplayTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Before the first successful "CAV" response there is no list to redraw.
                if (airVolumeData == null || tab == null) {
                    return;
                }
                // Positions follow the order in addTabs: 0 is 7 days, 1 is 30, 2 is 60 and 3 is
                // 90.
                switch (tab.getPosition()) {
                    case 0:
                        showChartData(airVolumeData, 7, true);
                        airVolumeMoreTip.setVisibility(View.GONE);
                        break;
                    case 1:
                        showChartData(airVolumeData, 30, true);
                        // Only tab 0 hides the hint, so it stays shown when moving between the 30,
                        // 60 and 90-day tabs.
                        if (airVolumeData.size() > 7) {
                            airVolumeMoreTip.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        showChartData(airVolumeData, 60, true);
                        if (airVolumeData.size() > 7) {
                            airVolumeMoreTip.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        showChartData(airVolumeData, 90, true);
                        if (airVolumeData.size() > 7) {
                            airVolumeMoreTip.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        pmTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Mirror of the "CAV" listener for the "CMW" section; it drives dustMoreTip
                // instead.
                if (dustData == null || tab == null) {
                    return;
                }
                switch (tab.getPosition()) {
                    case 0:
                        showChartData(dustData, 7, false);
                        dustMoreTip.setVisibility(View.GONE);
                        break;
                    case 1:
                        showChartData(dustData, 30, false);
                        if (dustData.size() > 7) {
                            dustMoreTip.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        showChartData(dustData, 60, false);
                        if (dustData.size() > 7) {
                            dustMoreTip.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        showChartData(dustData, 90, false);
                        if (dustData.size() > 7) {
                            dustMoreTip.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Must run after addTabs, because it copies each tab's text into a custom view.
        addTabCustomViews(coolplayTabLayout);
        addTabCustomViews(pmTabLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Page statistics start only when both the serial extra and the product id extra are
        // present.
        if (getIntent() == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String sn = safeIntent.getStringExtra("airCleaner_sn");
        String classify = getIntent().getStringExtra("air_cleaner_product_id");
        if (sn == null || classify == null) {
            return;
        }
        AppUtils.startStatistics(sn, classify);
        AppUtils.setPageHistory();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the result of AppUtils.endStatistics as the "key_device_statistic" event on
        // every stop, whether or not onStart started statistics.
        Analytics.getInstance(this).onEventWithParam("key_device_statistic",
            0, AppUtils.endStatistics());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // All eight charts, shown or hidden, are laid out again and redrawn so they pick up the
        // new configuration.
        View airChartView = airChart;
        airChartView.requestLayout();
        airChartView.invalidate();
        View airVolume30ChartView = airVolume30Chart;
        airVolume30ChartView.requestLayout();
        airVolume30ChartView.invalidate();
        View airVolume60ChartView = airVolume60Chart;
        airVolume60ChartView.requestLayout();
        airVolume60ChartView.invalidate();
        View airVolume90ChartView = airVolume90Chart;
        airVolume90ChartView.requestLayout();
        airVolume90ChartView.invalidate();
        View pm7ChartView = pm7Chart;
        pm7ChartView.requestLayout();
        pm7ChartView.invalidate();
        View pm30ChartView = pm30Chart;
        pm30ChartView.requestLayout();
        pm30ChartView.invalidate();
        View pm60ChartView = pm60Chart;
        pm60ChartView.requestLayout();
        pm60ChartView.invalidate();
        View pm90ChartView = pm90Chart;
        pm90ChartView.requestLayout();
        pm90ChartView.invalidate();
    }

    /**
     * addTabCustomViews
     *
     * @param mTabLayout TabLayout
     */
    private void addTabCustomViews(TabLayout mTabLayout) {
        // Tabs without text keep their default view.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.getText() != null) {
                String text = tab.getText().toString();
                // The layout is inflated without a parent, and only its inner TextView is
                // installed as the tab's custom view.
                View view = View.inflate(this, R.layout.view_tab_view_text, null);
                TextView txtView = view.findViewById(R.id.tab_item_text_view);
                txtView.setText(text);
                tab.setCustomView(txtView);
            }
        }
    }

    private void addTabs() {
        // Both tab layouts get the same four titles in the same order, which is what lets both
        // listeners map positions to 7, 30, 60 and 90 days.
        List<String> titles = new ArrayList<>(4);
        titles.add(getString(R.string.IDS_Airpurifier_Last_Seven_Day));
        titles.add(getString(R.string.IDS_Airpurifier_Last_Thirty_Day));
        titles.add(getString(R.string.IDS_Airpurifier_Last_Sixty_Day));
        titles.add(getString(R.string.IDS_Airpurifier_Last_Ninety_Day));
        for (String title : titles) {
            TabLayout.Tab tab1 = coolplayTabLayout.newTab();
            tab1.setText(title);
            coolplayTabLayout.addTab(tab1);
            TabLayout.Tab tab2 = pmTabLayout.newTab();
            tab2.setText(title);
            pmTabLayout.addTab(tab2);
        }
    }

    /**
     * Requests the daily statistics of the last 90 days for the given character.
     *
     * @param serviceId serviceId
     * @param deviceId deviceId
     */
    private void requestStatistics(final String serviceId, String deviceId) {
        // The value is in seconds since the epoch despite its name. The window starts 90 days
        // minus 60 seconds before now: with endMills 1,000,000,000 the start is 1,000,000,000 −
        // 7,776,000 + 60 = 992,224,060.
        long endMills = System.currentTimeMillis() / 1000;
        GetDeviceStatisticsDataEntity requestEntity = new GetDeviceStatisticsDataEntity();
        requestEntity.setAccuracy(CYCLE_DAILY);
        requestEntity.setCharacter(serviceId);
        requestEntity.setServiceId("airPurifying");
        requestEntity.setStartTime(endMills - 90 * 24 * 60 * 60 + 60L);
        requestEntity.setEndTime(endMills);
        // Each callback writes only to the views of the section chosen by serviceId, plus the
        // shared warning text on success.
        CloudConfig.getInstance().getDeviceStatisticsData(deviceId, requestEntity, new RequestCallback() {
            @Override
            public void onRequestSuccess(int errorCode, Object responseObj) {
                // Only a String body is parsed, as a JSON array of records via fastjson; any other
                // body leaves the section unchanged.
                if (!(responseObj instanceof String)) {
                    return;
                }
                if (TextUtils.equals(serviceId, KEY_AIR_VOLUME)) {
                    List<HistoryResponseDataEntity> historyResponseEntities = JSON.parseArray(
                        ((String) responseObj), HistoryResponseDataEntity.class);
                    // A null parse result leaves the section unchanged, whereas an empty array
                    // switches the tip to the no-data picture and text.
                    if (historyResponseEntities == null) {
                        return;
                    }
                    if (historyResponseEntities.isEmpty()) {
                        tipPictureImage.setBackgroundResource(R.drawable.aircleaner_no_history_data);
                        tipText.setText(getString(R.string.aircleaner_Not_Enough_Data));
                    } else {
                        List<ChartPoint> chartPoints = toChartPoints(historyResponseEntities);
                        int size = chartPoints.size();
                        // Fewer than 7 points are padded at the front with zero-valued days before
                        // the first date. With 4 points starting on day D, the loop inserts D-1,
                        // then D-2, then D-3 at index 0, giving D-3, D-2, D-1, D and the rest in
                        // ascending order.
                        if (size < 7) {
                            Date firstDate = chartPoints.get(0).date;
                            Date startDate = firstDate == null ? null : (Date) firstDate.clone();
                            int subNum = 7 - size;
                            for (int i = 0; i < subNum; i++) {
                                ChartPoint chartPoint = new ChartPoint();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(startDate);
                                calendar.add(Calendar.DATE, -(i + 1));
                                Date time = calendar.getTime();
                                chartPoint.date = time == null ? null : (Date) time.clone();
                                chartPoint.value = 0.0f;
                                chartPoints.add(0, chartPoint);
                            }
                        }
                        // The warning becomes visible as soon as either section has data.
                        warningText.setVisibility(View.VISIBLE);
                        // The first draw uses the 7-day window whatever tab is selected, and
                        // stores the list for the tab listener.
                        showChartData(chartPoints, 7, true);
                    }
                    return;
                }
                if (TextUtils.equals(serviceId, KEY_DUST)) {
                    List<HistoryResponseDataEntity> historyResponseEntities = JSON.parseArray(
                        ((String) responseObj), HistoryResponseDataEntity.class);
                    if (historyResponseEntities == null) {
                        return;
                    }
                    if (historyResponseEntities.isEmpty()) {
                        dustTipImage.setBackgroundResource(R.drawable.aircleaner_no_history_data);
                        dustTipText.setText(getString(R.string.aircleaner_Not_Enough_Data));
                    } else {
                        // Same parsing and front padding as the "CAV" branch, drawn in the "CMW"
                        // section.
                        List<ChartPoint> chartPoints = toChartPoints(historyResponseEntities);
                        int size = chartPoints.size();
                        if (size < 7) {
                            Date firstDate = chartPoints.get(0).date;
                            Date startDate = firstDate == null ? null : (Date) firstDate.clone();
                            int subNum = 7 - size;
                            for (int i = 0; i < subNum; i++) {
                                ChartPoint chartPoint = new ChartPoint();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(startDate);
                                calendar.add(Calendar.DATE, -(i + 1));
                                Date time = calendar.getTime();
                                chartPoint.date = time == null ? null : (Date) time.clone();
                                chartPoint.value = 0.0f;
                                chartPoints.add(0, chartPoint);
                            }
                        }
                        warningText.setVisibility(View.VISIBLE);
                        showChartData(chartPoints, 7, false);
                    }
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object responseObj) {
                // The matching section's tip switches to the no-network picture and text. The tip
                // layout stays visible because showChartData is not called.
                if (KEY_AIR_VOLUME.equals(serviceId)) {
                    tipPictureImage.setBackgroundResource(R.drawable.aircleaner_no_network);
                    tipText.setText(getString(R.string.IDS_Airpurifier_Chart_No_Network));
                } else if (KEY_DUST.equals(serviceId)) {
                    dustTipImage.setBackgroundResource(R.drawable.aircleaner_no_network);
                    dustTipText.setText(getString(R.string.IDS_Airpurifier_Chart_No_Network));
                }
            }
        });
    }

    /**
     * Builds one point per day from the first record through today. Records are copied in order,
     * and fillMissingDays adds zero-valued days between consecutive records and after the last
     * one. Records are assumed to be in ascending date order, since each gap is measured from the
     * previously added point; records for D and D+3 fetched during D+4 give D, D+1, D+2, D+3, D+4.
     */
    private List<ChartPoint> toChartPoints(List<HistoryResponseDataEntity> historyEntities) {
        List<ChartPoint> chartPoints = new ArrayList<>(historyEntities.size());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        for (int i = 0; i < historyEntities.size(); i++) {
            if (i == 0) {
                ChartPoint chartPoint = toChartPoint(historyEntities.get(0));
                chartPoints.add(chartPoint);
                // A single record still gets trailing days up to today; with two or more records,
                // the else branch does this on the last one.
                if (historyEntities.size() == 1 && chartPoint.date != null) {
                    chartPoints.addAll(fillMissingDays((Date) chartPoint.date.clone(),
                        Calendar.getInstance().getTime()));
                }
            } else {
                try {
                    // The previous point may be a filled day rather than a record; filled days run
                    // consecutively after the prior record, so the gap is still measured
                    // correctly.
                    Date lastDate = chartPoints.get(chartPoints.size() - 1).date;
                    chartPoints.addAll(fillMissingDays(
                        lastDate == null ? null : (Date) lastDate.clone(),
                        simpleDateFormat.parse(historyEntities.get(i).getTime())));
                    chartPoints.add(toChartPoint(historyEntities.get(i)));
                    if (i == historyEntities.size() - 1) {
                        chartPoints.addAll(fillMissingDays(
                            simpleDateFormat.parse(historyEntities.get(i).getTime()),
                            Calendar.getInstance().getTime()));
                    }
                } catch (ParseException e) {
                    Logger.printError(true, TAG, "format time failed");
                }
            }
        }
        return chartPoints;
    }

    private static ChartPoint toChartPoint(HistoryResponseDataEntity hrDataEntity) {
        // The date is set before the value is parsed, so a record with an unparseable max or min
        // keeps its date with value 0.
        ChartPoint chartPoint = new ChartPoint();
        try {
            Date date = getDate(hrDataEntity.getTime());
            chartPoint.date = date == null ? null : (Date) date.clone();
            // The plotted value is the day's max minus its min; for example, max "12.5" and min
            // "10" give 2.5.
            chartPoint.value = Float.parseFloat(hrDataEntity.getMax()) - Float.parseFloat(hrDataEntity.getMin());
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "addLineCharInfo NumberFormatException");
        }
        return chartPoint;
    }

    /**
     * Returns the days after start, one per step, while the current day is before end minus one
     * day; start itself is excluded. With start D and end at midnight of D+3 it returns D+1 and
     * D+2, and with end later on D+3 it also returns D+3. The filled points carry the default
     * value 0, and recursion depth equals the number of days returned.
     */
    private List<ChartPoint> fillMissingDays(final Date start, final Date end) {
        List<ChartPoint> chartPoints = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(end);
        calendar.add(Calendar.DATE, -1);

        if (start.before(calendar.getTime())) {
            ChartPoint chartPoint = new ChartPoint();
            calendar = Calendar.getInstance();
            calendar.setTime(start);
            calendar.add(Calendar.DATE, 1);
            Date time = calendar.getTime();
            chartPoint.date = time == null ? null : (Date) time.clone();
            chartPoints.add(chartPoint);
            chartPoints.addAll(fillMissingDays(time, end));
        }

        return chartPoints;
    }

    /**
     * Parses yyyyMMdd text with a new formatter on each call, logging and returning null when the
     * text does not match.
     */
    private static Date getDate(String date) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            Logger.printError(true, TAG, "format date error");
            return null;
        }
    }

    /**
     * Stores the list in airVolumeData or dustData and hides that section's tip first, so tab
     * switches redraw from this same list. With at least days points, only the last days of them
     * are drawn, so 40 points with days 30 use indexes 10 through 39; shorter lists are drawn
     * whole.
     */
    void showChartData(List<ChartPoint> chartPoints, int days, boolean isAirVolume) {
        if (chartPoints == null) {
            return;
        }
        if (isAirVolume) {
            airVolumeData = chartPoints;
            tipPictureLayout.setVisibility(View.GONE);
        } else {
            dustData = chartPoints;
            dustTipPictureLayout.setVisibility(View.GONE);
        }

        ArrayList<String> dates = new ArrayList<>(chartPoints.size());
        ArrayList<Float> pmWs = new ArrayList<>(chartPoints.size());
        if (chartPoints.size() < days) {
            for (int i = 0; i < chartPoints.size(); i++) {
                Date pointDate = chartPoints.get(i).date;
                Date date = pointDate == null ? null : (Date) pointDate.clone();
                // A point without a date gets an empty label.
                dates.add(date == null ? "" : new SimpleDateFormat("MM/dd", Locale.ENGLISH).format(date));
                pmWs.add(chartPoints.get(i).value);
            }
        } else {
            for (int i = 0; i < days; i++) {
                Date pointDate = chartPoints.get(chartPoints.size() - days + i).date;
                Date date = pointDate == null ? null : (Date) pointDate.clone();
                dates.add(date == null ? "" : new SimpleDateFormat("MM/dd", Locale.ENGLISH).format(date));
                pmWs.add(chartPoints.get(chartPoints.size() - days + i).value);
            }
        }

        // One of the section's four charts is made visible and filled. Any days value other than
        // 7, 30, 60 or 90 draws nothing, though the list has already been stored.
        switch (days) {
            case 7:
                if (isAirVolume) {
                    airChart.setVisibility(View.VISIBLE);
                    airVolume30Chart.setVisibility(View.GONE);
                    airVolume60Chart.setVisibility(View.GONE);
                    airVolume90Chart.setVisibility(View.GONE);
                    showAirVolumeChart(airChart, dates, pmWs, 7);
                } else {
                    pm7Chart.setVisibility(View.VISIBLE);
                    pm30Chart.setVisibility(View.GONE);
                    pm60Chart.setVisibility(View.GONE);
                    pm90Chart.setVisibility(View.GONE);
                    showPmChart(pm7Chart, dates, pmWs, 7);
                }
                break;
            case 30:
                if (isAirVolume) {
                    airChart.setVisibility(View.GONE);
                    airVolume30Chart.setVisibility(View.VISIBLE);
                    airVolume60Chart.setVisibility(View.GONE);
                    airVolume90Chart.setVisibility(View.GONE);
                    showAirVolumeChart(airVolume30Chart, dates, pmWs, 30);
                } else {
                    pm7Chart.setVisibility(View.GONE);
                    pm30Chart.setVisibility(View.VISIBLE);
                    pm60Chart.setVisibility(View.GONE);
                    pm90Chart.setVisibility(View.GONE);
                    showPmChart(pm30Chart, dates, pmWs, 30);
                }
                break;
            case 60:
                if (isAirVolume) {
                    airChart.setVisibility(View.GONE);
                    airVolume30Chart.setVisibility(View.GONE);
                    airVolume60Chart.setVisibility(View.VISIBLE);
                    airVolume90Chart.setVisibility(View.GONE);
                    showAirVolumeChart(airVolume60Chart, dates, pmWs, 60);
                } else {
                    pm7Chart.setVisibility(View.GONE);
                    pm30Chart.setVisibility(View.GONE);
                    pm60Chart.setVisibility(View.VISIBLE);
                    pm90Chart.setVisibility(View.GONE);
                    showPmChart(pm60Chart, dates, pmWs, 60);
                }
                break;
            case 90:
                if (isAirVolume) {
                    airChart.setVisibility(View.GONE);
                    airVolume30Chart.setVisibility(View.GONE);
                    airVolume60Chart.setVisibility(View.GONE);
                    airVolume90Chart.setVisibility(View.VISIBLE);
                    showAirVolumeChart(airVolume90Chart, dates, pmWs, 90);
                } else {
                    pm7Chart.setVisibility(View.GONE);
                    pm30Chart.setVisibility(View.GONE);
                    pm60Chart.setVisibility(View.GONE);
                    pm90Chart.setVisibility(View.VISIBLE);
                    showPmChart(pm90Chart, dates, pmWs, 90);
                }
                break;
            default:
                break;
        }
    }

    private void showPmChart(LineChartView chart, ArrayList<String> dates, List<Float> pmWs, int days) {
        // Style 200 and the "mg" unit set this chart apart from showAirVolumeChart, which uses 100
        // and "m³".
        chart.setTouchDataUnit("mg");
        chart.setStyle(200);
        chart.setLineChartData(dates, pmWs, days);
        // A new scroll timer replaces the chart's previous one on every redraw, including tab
        // switches.
        chart.scrollTimer = new LineChartScrollToEndTimer(chart);
        chart.scrollTimer.start();
        // init is posted so that it runs on a later turn of the UI message queue, after the data
        // and visibility changes above.
        chart.post(new Runnable() {
            @Override
            public void run() {
                chart.init();
            }
        });
    }

    private void showAirVolumeChart(LineChartView chart, ArrayList<String> dates, List<Float> pmWs, int days) {
        chart.setStyle(100);
        chart.setTouchDataUnit("m³");
        chart.setLineChartData(dates, pmWs, days);
        // Same timer and posting sequence as showPmChart, with this chart's own style and unit.
        chart.scrollTimer = new LineChartScrollToEndTimer(chart);
        chart.scrollTimer.start();
        chart.post(new Runnable() {
            @Override
            public void run() {
                chart.init();
            }
        });
    }

    /**
     * One statistics record returned by the cloud.
     */
    public static class HistoryResponseDataEntity {
        /**
         * fastjson fills these fields through the public setters. This activity reads only time,
         * max and min.
         */
        private String mAccuracy;

        private String mAvg;

        private int mCount;

        /**
         * Numeric text from which toChartPoint subtracts the min.
         */
        private String mMax;

        private String mMin;

        /**
         * Day of the record as yyyyMMdd text, parsed by getDate and by toChartPoints.
         */
        private String mTime;

        private float mSum;

        public void setAccuracy(String accuracy) {
            mAccuracy = accuracy;
        }

        public String getAccuracy() {
            return mAccuracy;
        }

        public void setAvg(String avg) {
            mAvg = avg;
        }

        public String getAvg() {
            return mAvg;
        }

        public void setCount(int count) {
            mCount = count;
        }

        public int getCount() {
            return mCount;
        }

        public void setMax(String max) {
            mMax = max;
        }

        public String getMax() {
            return mMax;
        }

        public void setMin(String min) {
            mMin = min;
        }

        public String getMin() {
            return mMin;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getTime() {
            return mTime;
        }

        public void setSum(float sum) {
            mSum = sum;
        }

        public float getSum() {
            return mSum;
        }
    }
}
