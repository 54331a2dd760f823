/*
 * Shows a lamp's usage summary and study charts. onCreate reads the first-use timestamp, total
 * minutes and device id from the intent, closes the screen if either of the first two is empty,
 * and fills the summary texts from them through the getTotal* helpers. It then sends two
 * asynchronous requests. The statistics callback stores the daily points in historyList, draws the
 * 7-day chart and sets today's stars; a history query counts completed records for the tomato
 * line. Tabs redraw the chart from historyList for 7, 30, 60 or 90 days. Star views blink through
 * the handler every 2000 ms until onDestroy clears its queue.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.BaseUtil2;
import cafebabe.CloudConfig;
import cafebabe.DensityUtils2;
import cafebabe.DeviceFacade;
import cafebabe.DeviceRuleHelper;
import cafebabe.FloatFormatter2;
import cafebabe.JsonUtil2;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.RequestCallback;
import cafebabe.RuleDisplayUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StudyDataLoader;
import cafebabe.WeakRefHandler;

import com.google.android.material.tabs.TabLayout;
import com.huawei.app.devicecontrol.activity.devices.purifier.HistoryDataActivity.ChartPoint;
import com.huawei.app.devicecontrol.view.LineChartScrollToEndTimer;
import com.huawei.app.devicecontrol.view.LineChartView;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LampDataActivity extends BaseActivity {
    static final String TAG = LampDataActivity.class.getSimpleName();
    /**
     * Computed once when the class loads, from the application context: 8 dp in pixels, used as
     * the left and right margin of each tab in onCreate.
     */
    private static final int tabMarginPx = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 8.0F);
    private TextView firstUsingTimeText;
    private TextView totalDateText;
    private TextView completionPercentageText;
    private TextView studyTimeText;
    private TextView surpassPercentageText;
    /**
     * Daily points from the statistics callback. It stays null until that callback runs, so tab
     * selections before then do nothing in showChartData.
     */
    List<ChartPoint> historyList;
    private TabLayout studyTimeTabLayout;
    TextView studyTimeTodayText;
    ImageView loadingImage;
    TextView loadingTipText;
    private LineChartView lineChart90Days;
    private LineChartView lineChart7Days;
    private LineChartView lineChart30Days;
    private LineChartView lineChart60Days;
    private ImageView smallStar1;
    private ImageView smallStar2;
    private ImageView smallStar3;
    private ImageView smallStar4;
    private ImageView smallStar5;
    ImageView bigStar2;
    ImageView bigStar3;
    ImageView bigStar4;
    ImageView bigStar1;
    private View backView;
    /**
     * Last element of historyList, taken as today's point. It stays null when the list is empty or
     * the load failed first, and refreshStars then shows all four big stars.
     */
    ChartPoint todayHistory;
    /**
     * Big and small stars picked by refreshStars. The handler flips their selected state, so both
     * must be set before the first message is sent; toggleStarSelection ensures this by running at
     * the end of refreshStars.
     */
    List<ImageView> selectedStars;
    List<ImageView> shuffledStars;
    /**
     * Fixed groups of five small and four big star views built in onCreate; refreshStars and
     * pickRandomStars draw their random picks from these.
     */
    List<ImageView> smallStars;
    List<ImageView> bigStars;

    private View tomatoDataLayout;
    private TextView tomatoDataText;
    /**
     * Passes the activity to WeakRefHandler, which hands it back to handleMessage as an Object;
     * onDestroy empties its queue.
     */
    private Handler mHandler = new WeakActivityHandler(this);

    /**
     * Drives the blinking: each message flips the selected state of every currently picked star
     * and posts the next message 2000 ms later, so one message keeps a loop going until the queue
     * is cleared.
     */
    static final class WeakActivityHandler extends WeakRefHandler {
        WeakActivityHandler(LampDataActivity lampDataActivity) {
            super(lampDataActivity);
        }

        @Override
        public final void handleMessage(Object lampDataActivity, Message message) {
            // The referent arrives as Object; when it is null no further message is posted and the
            // loop ends.
            LampDataActivity lampDataActivity2 = (LampDataActivity) lampDataActivity;
            if (lampDataActivity2 != null) {
                for (ImageView imageView : lampDataActivity2.selectedStars) {
                    imageView.setSelected(!imageView.isSelected());
                }
                for (ImageView imageView2 : lampDataActivity2.shuffledStars) {
                    imageView2.setSelected(!imageView2.isSelected());
                }
                lampDataActivity2.mHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    /**
     * Raw intent extras kept as strings. firstUsingTime is read as epoch milliseconds and
     * mTotalTime as minutes, and each helper that needs them parses them again.
     */
    private String firstUsingTime;
    private String mTotalTime;
    private String mDeviceId;

    /**
     * Chooses the locale for the screen's resources before they load. When the override check
     * passes, it wraps the context with getLanguage2's value, falling back to getSystemLanguage if
     * that is empty; otherwise setDefaultContext wraps it.
     */
    @Override
    public void attachBaseContext(Context context) {
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(context, language));
            return;
        }
        super.attachBaseContext(LanguageUtils.setDefaultContext(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lamp_data);
        backView = findViewById(R.id.back_iv);
        firstUsingTimeText = findViewById(R.id.lamp_data_first_using_time_tv);
        totalDateText = findViewById(R.id.lamp_data_total_date_tv);
        completionPercentageText = findViewById(R.id.lamp_data_percentage_of_completion_tv);
        studyTimeText = findViewById(R.id.lamp_data_study_time_tv);
        surpassPercentageText = findViewById(R.id.lamp_data_surpass_percentage_tv);
        studyTimeTodayText = findViewById(R.id.lamp_data_study_time_of_today_tv);
        studyTimeTabLayout = findViewById(R.id.lamp_study_time_tablayout);
        loadingImage = findViewById(R.id.lamp_loading_iv);
        loadingTipText = findViewById(R.id.lamp_loading_tip_tv);
        lineChart7Days = findViewById(R.id.lamp_line_chart_study_time_date_7);
        lineChart30Days = findViewById(R.id.lamp_line_chart_study_time_date_30);
        lineChart60Days = findViewById(R.id.lamp_line_chart_study_time_date_60);
        lineChart90Days = findViewById(R.id.lamp_line_chart_study_time_date_90);
        this.smallStar1 = findViewById(R.id.lamp_data_small_star1);
        this.smallStar2 = findViewById(R.id.lamp_data_small_star2);
        this.smallStar3 = findViewById(R.id.lamp_data_small_star3);
        this.smallStar4 = findViewById(R.id.lamp_data_small_star4);
        this.smallStar5 = findViewById(R.id.lamp_data_small_star5);
        this.bigStar1 = findViewById(R.id.lamp_data_big_star1);
        this.bigStar2 = findViewById(R.id.lamp_data_big_star2);
        this.bigStar3 = findViewById(R.id.lamp_data_big_star3);
        this.bigStar4 = findViewById(R.id.lamp_data_big_star4);
        this.tomatoDataLayout = findViewById(R.id.lamp_data_tomato_data_ll);
        this.tomatoDataText = findViewById(R.id.lamp_data_tomato_data_tv);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.lamp_dat_backgound_color_blue));

        // Tab order fixes the positions used by the listener below: 0 to 3 map to 7, 30, 60 and 90
        // days.
        studyTimeTabLayout.addTab(studyTimeTabLayout.newTab()
                .setText(getString(R.string.IDS_Airpurifier_Last_Seven_Day)));
        studyTimeTabLayout.addTab(studyTimeTabLayout.newTab()
                .setText(getString(R.string.IDS_Airpurifier_Last_Thirty_Day)));
        studyTimeTabLayout.addTab(studyTimeTabLayout.newTab()
                .setText(getString(R.string.IDS_Airpurifier_Last_Sixty_Day)));
        studyTimeTabLayout.addTab(studyTimeTabLayout.newTab()
                .setText(getString(R.string.IDS_Airpurifier_Last_Ninety_Day)));

        try {
            // 通过反射获取tab子view中的textview对象，并对其padding值置为0，子tab间距通过setMargin来实现
            View tab = studyTimeTabLayout.getChildAt(0);
            if (tab instanceof LinearLayout) {
                LinearLayout tabLayout = (LinearLayout) tab;
                for (int i = 0; i < tabLayout.getChildCount(); i++) {
                    View tabChild = tabLayout.getChildAt(i);
                    // A missing field throws on the first tab and ends the loop, so every tab then
                    // keeps its default padding and width; the catch blocks below only log.
                    Field mTextView = tabChild.getClass().getDeclaredField("textView");
                    mTextView.setAccessible(true);
                    Object mTextViewObj = mTextView.get(tabChild);
                    if (mTextViewObj instanceof TextView) {
                        TextView textView = (TextView) mTextViewObj;
                        tabChild.setPadding(0, 0, 0, 0);
                        // Tab宽度是文字长度
                        int width = textView.getWidth();
                        if (width == 0) {
                            // textview获取宽度需要重新测量才能获取
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }

                        ViewGroup.LayoutParams params = tabChild.getLayoutParams();
                        if (params instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) params;
                            lp.width = width;
                            lp.leftMargin = tabMarginPx;
                            lp.rightMargin = tabMarginPx;
                            tabChild.setLayoutParams(lp);
                            tabChild.invalidate();
                        }
                    }
                }
            }
        } catch (NoSuchFieldException e) {
            Logger.printError(true, "historyDataActivity can't get mTextView");
        } catch (IllegalAccessException e) {
            Logger.printError(true, "historyDataActivity can't Accessible");
        }

        studyTimeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                switch (tab.getPosition()) {
                    case 0:
                        showChartData(historyList, 7);
                        break;
                    case 1:
                        showChartData(historyList, 30);
                        break;
                    case 2:
                        showChartData(historyList, 60);
                        break;
                    case 3:
                        showChartData(historyList, 90);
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

        // With no intent no extras are read and no requests are sent; only the back button is
        // wired.
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            firstUsingTime = safeIntent.getStringExtra("firstUsingTime");
            mTotalTime = safeIntent.getStringExtra("totalTime");
            mDeviceId = safeIntent.getStringExtra("devId");
            // Both extras are required for the summary. If either is empty the screen closes at
            // once, though the back listener below is still set.
            if (TextUtils.isEmpty(firstUsingTime) || TextUtils.isEmpty(mTotalTime)) {
                finish();
            } else {
                firstUsingTimeText.setText(formatDate(firstUsingTime));
                // Example: totalTime "90" gives 90 / 60 = 1.5 hours, passed to the resource
                // together with the day count from getTotalDays.
                float hours = FloatFormatter2.formatFloat(getTotalHours(mTotalTime));
                String totalDateFormat = getString(R.string.lamp_data_accompany_dates, getTotalDays(firstUsingTime),
                        hours);
                SpannableString spannableString = new SpannableString(totalDateFormat);
                String totalHoursDate = String.valueOf(hours);
                // The hours are located in the formatted text by their String.valueOf form, e.g.
                // "1.5". If the resource renders the number differently, lastIndexOf returns -1
                // and the text is shown without the bold 25 dp span.
                int hourIndex = totalDateFormat.lastIndexOf(totalHoursDate);
                if (hourIndex >= 0) {
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, hourIndex, hourIndex + totalHoursDate.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils2.dipToPx(this, 25)), hourIndex,
                            hourIndex + totalHoursDate.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                this.totalDateText.setText(spannableString);
                completionPercentageText.setText(getCompletionText());
                studyTimeText.setText(getString(R.string.lamp_data_study_time, getAverageHour()));
                surpassPercentageText.setText(getString(R.string.lamp_data_surpass_percentage, getPercentage()));
                // Both star lists must be filled before the requests below, because their
                // callbacks call refreshStars, which iterates these lists.
                smallStars = new ArrayList<>(5);
                smallStars.add(smallStar1);
                smallStars.add(smallStar2);
                smallStars.add(smallStar3);
                smallStars.add(smallStar4);
                smallStars.add(smallStar5);

                bigStars = new ArrayList<>(4);
                bigStars.add(bigStar1);
                bigStars.add(bigStar2);
                bigStars.add(bigStar3);
                bigStars.add(bigStar4);
                StudyDataLoader dataLoader = new StudyDataLoader();
                StudyDataLoader.LoadCallback callback = new StudyDataLoader.LoadCallback() {
                    @Override
                    public final void onDataLoaded(List<ChartPoint> list) {
                        // Stored before drawing so later tab changes can reuse it.
                        historyList = list;
                        showChartData(list, 7);
                        // An empty list still draws an empty 7-day chart, but leaves todayHistory
                        // and the stars untouched.
                        if (historyList.size() - 1 < 0) {
                            return;
                        }
                        // The last point is treated as today; its value in minutes is shown as
                        // hours, e.g. 150 becomes 2.5.
                        todayHistory = historyList.get(historyList.size() - 1);
                        studyTimeTodayText.setText(getString(R.string.lamp_data_used_time_taday,
                                FloatFormatter2.formatFloat(todayHistory.value / 60.0f)));
                        refreshStars(todayHistory);
                    }

                    @Override
                    public final void onLoadFailed() {
                        // On failure the loading views stay visible with the no-network image,
                        // since only showChartData hides them. refreshStars gets null here unless
                        // an earlier load set todayHistory, and then shows all four big stars.
                        loadingImage.setBackgroundResource(R.drawable.lamp_disable_connected_network);
                        loadingTipText.setText(getString(R.string.IDS_Airpurifier_Chart_No_Network));
                        studyTimeTodayText.setText(getString(R.string.lamp_data_used_time_taday_no_data));
                        refreshStars(todayHistory);
                    }
                };

                String deviceId = mDeviceId;
                // The statistics request is sent only when a device id was passed; the adapter
                // routes its result to the callback above.
                if (deviceId != null) {
                    GetDeviceStatisticsDataEntity getDeviceStatisticsDataEntity = StudyDataLoader.buildStatisticsEntity();
                    DeviceFacade deviceFacade = DeviceFacade.getInstance();
                    StudyDataLoader.RequestAdapter requestAdapter = new StudyDataLoader.RequestAdapter(dataLoader,
                            callback);
                    deviceFacade.getDeviceStatistics(deviceId, getDeviceStatisticsDataEntity, requestAdapter);
                }

                // The history query runs from the current date minus seven days up to the current
                // date string. Only page 0 with up to 1000 records is read and counted.
                GetDeviceHistoryDataEntity getDeviceHistoryDataEntity = new GetDeviceHistoryDataEntity();
                String currentDate = DeviceRuleHelper.getCurrentDateString();
                Date initialDate = RuleDisplayUtils.convertUtcToDate(currentDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(initialDate);
                calendar.add(Calendar.DATE, -7);
                getDeviceHistoryDataEntity.setStartTime(RuleDisplayUtils.formatDateToUtc(calendar.getTime()));
                getDeviceHistoryDataEntity.setEndTime(currentDate);
                getDeviceHistoryDataEntity.setPageNo((long) 0);
                getDeviceHistoryDataEntity.setPageSize((long) 1000);
                getDeviceHistoryDataEntity.setServiceId("tomatoRlt");
                CloudConfig.getDeviceHistory(DeviceManager.getInstance().getHomeId(),
                        mDeviceId, getDeviceHistoryDataEntity, new RequestCallback() {
                            @Override
                            public void onRequestSuccess(int resultCode, Object object) {
                                if (object instanceof String) {
                                    DeviceHistoryEntity result = JsonUtil2.parseObject((String) object, DeviceHistoryEntity.class);
                                    if (result == null) {
                                        Logger.printLog(true, TAG, "result is null");
                                        return;
                                    }
                                    // Counts records whose data JSON holds complete equal to the
                                    // Integer 1. Records with unparsable data, a missing key or a
                                    // non-Integer value are skipped.
                                    int sum = 0;
                                    List<DeviceHistoryListEntity> list = result.getDeviceHistoryEntities();
                                    if (list == null) {
                                        Logger.printLog(true, TAG, "list is null");
                                    } else {
                                        for (DeviceHistoryListEntity entity : list) {
                                            Map<String, Object> stringObjectMap = JsonParser.parseJsonObject(entity.getData());
                                            if (stringObjectMap == null) {
                                                Logger.printLog(true, TAG, "stringObjectMap is null");
                                            } else {
                                                Object completeObject = stringObjectMap.get("complete");
                                                if (completeObject instanceof Integer) {
                                                    int complete = (int) completeObject;
                                                    if (complete == 1) {
                                                        sum++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The tomato line appears only with at least one completed
                                    // record. Each record counts as 25 minutes, so 3 records show
                                    // 3 and 75 / 60 = 1.25 hours.
                                    if (sum > 0) {
                                        tomatoDataLayout.setVisibility(View.VISIBLE);
                                        tomatoDataText.setText(getString(R.string.lamp_tomato_clock_data, sum,
                                                sum * 25 / 60.0f));
                                    }
                                }
                            }

                            @Override
                            public void onRequestFailure(int errorCode, Object obj) {
                                // Failure only logs; the tomato line keeps the visibility it was
                                // inflated with.
                                Logger.printLog(true, TAG, "getDeviceHistory failure", errorCode);
                            }
                        });
            }
        }

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @NonNull
    private SpannableString getCompletionText() {
        String percentageString;
        float completionPercent = getCompletionPercentage();
        DecimalFormat df = new DecimalFormat("##0.00");
        percentageString = df.format(completionPercent);
        float percentageFloat = 0;
        try {
            percentageFloat = df.parse(percentageString).floatValue();
        } catch (ParseException e) {
            Logger.printError(true, TAG, "getCompletionSpannableString NumberFormatException");
        }
        String completionFormat = getString(R.string.lamp_data_percentage_of_completion, percentageFloat);
        SpannableString spannableString = new SpannableString(completionFormat);
        String completionStr = new StringBuilder(6).append(percentageString)
                .append("%").toString();
        int integerIndex = completionFormat.lastIndexOf(completionStr);
        if (integerIndex >= 0) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, integerIndex, integerIndex + completionStr.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils2.dipToPx(this, 21)), integerIndex,
                    integerIndex + completionStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Total hours as a percentage of 10000 hours; e.g. 250 hours give 2.5, and totals above 10000
     * hours give more than 100.
     */
    private float getCompletionPercentage() {
        return getTotalHours(mTotalTime) / 10000.0f * 100.0f;
    }

    /**
     * Formats an epoch-millisecond string with the pattern from resources, in English; a
     * non-numeric value yields an empty string.
     */
    private String formatDate(String timeString) {
        long time = 0;
        try {
            time = Long.parseLong(timeString);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "formatDate NumberFormatException");
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        Date date = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.lamp_data_data_fomat), Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * Counts calendar days from the start timestamp to today, both inclusive. Whole 24-hour
     * periods are counted first. Stepping today back by that count plus one shows whether the
     * start lies a day earlier than that count implies, which adds a day. Example: start at 22:00
     * two days ago, now 10:00: 36 hours give 1, today minus 2 days matches the start's day of
     * month, so 2, plus 1 for today gives 3. A parse failure returns 0.
     */
    private int getTotalDays(String timeString) {
        float time = 0;
        try {
            time = Float.parseFloat(timeString);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "getTotalDate NumberFormatException");
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ObjectConverter.floatToLong(time));
        Date date = cal.getTime();
        long startDaySeconds = date.getTime();
        Calendar currentCal = Calendar.getInstance();
        Date current = currentCal.getTime();
        long currentDaySeconds = current.getTime();
        long diff = currentDaySeconds - startDaySeconds;
        long days = diff / (1000 * 60 * 60 * 24);
        int intDays = (int) days;
        currentCal.add(Calendar.DATE, -intDays);
        currentCal.add(Calendar.DATE, -1);
        if (cal.get(Calendar.DAY_OF_MONTH) == currentCal.get(Calendar.DAY_OF_MONTH)) {
            intDays += 1;
        }
        intDays += 1;
        return intDays;
    }

    /**
     * Turns a minute string into hours; an unparsable value logs and yields 0 instead of throwing.
     */
    private static float getTotalHours(String minuteString) {
        float minute = 0;
        try {
            minute = Float.parseFloat(minuteString);
        } catch (NumberFormatException e) {
            Logger.printError(true, TAG, "getTotalHours NumberFormatException");
        }
        return minute / 60;
    }

    /**
     * Average hours per day over the inclusive day count; 0 when the day count is 0, rather than a
     * non-finite result.
     */
    private float getAverageHour() {
        int totalDays = getTotalDays(firstUsingTime);
        return totalDays == 0 ? 0.0f :
                getTotalHours(mTotalTime) / totalDays;
    }

    /**
     * Maps average daily hours onto 0 to 99 with a tanh curve: 100 × tanh(average / 5), truncated.
     * Example: 5 hours a day gives tanh(1) ≈ 0.7616, shown as 76. An average of 24 or more is
     * capped at 99, and zero or less gives 0.
     */
    private int getPercentage() {
        int totalDays = getTotalDays(firstUsingTime);
        if (totalDays == 0) {
            return 0;
        }
        float average = getTotalHours(mTotalTime) / totalDays;
        if (average >= 24) {
            return 99;
        } else if (average <= 0) {
            return 0;
        }

        return (int) (100 * Math.tanh(average / 5));
    }

    /**
     * Fills labels and hour values for one chart and shows only that chart. With fewer points than
     * dayNumber all points are used; otherwise the last dayNumber points are used, e.g. 45 points
     * on the 30-day tab use indices 15 to 44. Minutes become hours, and each date becomes an MM.dd
     * label, or an empty label when the date is null.
     */
    final void showChartData(List<ChartPoint> list, int dayNumber) {
        if (list == null) {
            return;
        }
        ArrayList<String> timeData = new ArrayList<>(list.size());
        ArrayList<Float> dataList = new ArrayList<>(list.size());
        if (list.size() < dayNumber) {
            for (ChartPoint point : list) {
                Date mDate = point.date;
                Date date = null;
                if (mDate != null) {
                    // The date is cloned before formatting, so the point's own Date object is not
                    // passed on.
                    Object cloneObj = mDate.clone();
                    if (cloneObj instanceof Date) {
                        date = (Date) cloneObj;
                    }
                }
                String time = date == null ? ""
                        : new SimpleDateFormat("MM.dd", Locale.ENGLISH).format(date);
                timeData.add(time);
                dataList.add(FloatFormatter2.formatFloat(point.value / 60.0f));
            }
        } else {
            for (int i = 0; i < dayNumber; i++) {
                ChartPoint point = list.get(list.size() - dayNumber + i);
                Date mDate = point.date;
                Date date = null;
                if (mDate != null) {
                    Object cloneObj = mDate.clone();
                    if (cloneObj instanceof Date) {
                        date = (Date) cloneObj;
                    }
                }
                String time = date == null ? ""
                        : new SimpleDateFormat("MM.dd", Locale.ENGLISH).format(date);
                timeData.add(time);
                dataList.add(FloatFormatter2.formatFloat(list.get(list.size() - dayNumber + i).value / 60.0f));
            }
        }
        // Loading views are hidden for any call with a list, even when dayNumber matches no case
        // and no chart is switched.
        loadingImage.setVisibility(View.GONE);
        loadingTipText.setVisibility(View.GONE);
        switch (dayNumber) {
            case 7:
                lineChart7Days.setVisibility(View.VISIBLE);
                lineChart30Days.setVisibility(View.GONE);
                lineChart60Days.setVisibility(View.GONE);
                lineChart90Days.setVisibility(View.GONE);
                configureChart(lineChart7Days, timeData, dataList, 7);
                break;
            case 30:
                lineChart7Days.setVisibility(View.GONE);
                lineChart30Days.setVisibility(View.VISIBLE);
                lineChart60Days.setVisibility(View.GONE);
                lineChart90Days.setVisibility(View.GONE);
                configureChart(lineChart30Days, timeData, dataList, 30);
                break;
            case 60:
                lineChart7Days.setVisibility(View.GONE);
                lineChart30Days.setVisibility(View.GONE);
                lineChart60Days.setVisibility(View.VISIBLE);
                lineChart90Days.setVisibility(View.GONE);
                configureChart(lineChart60Days, timeData, dataList, 60);
                break;
            case 90:
                lineChart7Days.setVisibility(View.GONE);
                lineChart30Days.setVisibility(View.GONE);
                lineChart60Days.setVisibility(View.GONE);
                lineChart90Days.setVisibility(View.VISIBLE);
                configureChart(lineChart90Days, timeData, dataList, 90);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same styling to each chart and hands it the data. post defers init and the
     * scroll timer to the view's message queue, so they run after the current call returns. Each
     * time a tab is shown, a new timer replaces the chart's previous scrollTimer reference.
     */
    private void configureChart(final LineChartView chart, ArrayList<String> timeData, List<Float> dataList, int days) {
        chart.setTouchDataUnit("h");
        chart.setStyle(300);
        chart.setType("nimovaLamp");
        chart.setDrawHorizontalLineDottedLines(false);
        chart.setDrawVerticalLines(false);
        chart.setDrawBrokenLineOfCurve(true);
        chart.setCircleConnectBrokenLine(true);
        chart.setVerticalLabelCount(5);
        chart.setLineChartData(timeData, dataList, days);
        chart.post(new Runnable() {
            @Override
            public final void run() {
                chart.init();
                chart.scrollTimer = new LineChartScrollToEndTimer(chart);
                chart.scrollTimer.start();
            }
        });
    }

    /**
     * Hides all stars, then shows a number based on today's whole hours. hours / 6 picks the big
     * stars: 1 random one, 2 or 3 distinct random ones, or all 4. hours % 6 picks that many of the
     * five small stars. Example: 13 hours give 2 big stars and 1 small star. With no point for
     * today, all four big stars are shown and no blinking starts.
     */
    private void refreshStars(ChartPoint todayHistory) {
        for (ImageView imageView : bigStars) {
            imageView.setVisibility(View.GONE);
        }
        for (ImageView imageView : smallStars) {
            imageView.setVisibility(View.GONE);
        }
        if (todayHistory == null) {
            bigStar1.setVisibility(View.VISIBLE);
            bigStar2.setVisibility(View.VISIBLE);
            bigStar3.setVisibility(View.VISIBLE);
            bigStar4.setVisibility(View.VISIBLE);
            return;
        }

        // The cast drops any fraction left by formatFloat, e.g. 5.9 becomes 5, which shows no big
        // star and five small ones.
        int timeH = (int) FloatFormatter2.formatFloat(todayHistory.value / 60.0f);
        int i = timeH / 6;
        List<ImageView> selectedBigStars = new ArrayList<>(bigStars.size());
        switch (i) {
            case 1:
                int ix1 = AppUtils.createSecureRandom().nextInt(bigStars.size());
                if (ix1 >= 0 && ix1 < bigStars.size()) {
                    selectedBigStars.add(bigStars.get(ix1));
                }
                break;
            case 2:
                selectedBigStars.addAll(this.bigStars);
                // 随机取两个无重复的bitStar
                for (int j = 0; j < bigStars.size() - 2; j++) {
                    selectedBigStars.remove(
                            AppUtils.createSecureRandom().nextInt(selectedBigStars.size()));
                }
                break;
            case 3:
                selectedBigStars.addAll(this.bigStars);
                selectedBigStars.remove(
                        AppUtils.createSecureRandom().nextInt(selectedBigStars.size()));
                break;
            case 4:
                selectedBigStars.addAll(this.bigStars);
                break;
            default:
                break;
        }
        // Kept for the handler, which toggles these same views on each tick.
        selectedStars = selectedBigStars;
        for (ImageView imageView : selectedBigStars) {
            imageView.setVisibility(View.VISIBLE);
        }
        int i2 = timeH % 6;
        shuffledStars = pickRandomStars(i2);
        for (ImageView imageView : shuffledStars) {
            imageView.setVisibility(View.VISIBLE);
        }
        toggleStarSelection();
    }

    /**
     * Returns numStars distinct small stars by removing random entries from a copy of all five
     * until numStars remain. A value of 0 gives an empty list, and 5 or more removes nothing.
     */
    final List<ImageView> pickRandomStars(int numStars) {
        List<ImageView> availableSmallStars = new ArrayList<>(this.smallStars.size());
        availableSmallStars.addAll(this.smallStars);
        for (int i = 0; i < smallStars.size() - numStars; i++) {
            availableSmallStars.remove(AppUtils.createSecureRandom().nextInt(availableSmallStars.size()));
        }
        return availableSmallStars;
    }

    /**
     * Flips each picked star once right away, then posts the first handler message; from there the
     * handler repeats the flip every 2000 ms.
     */
    final void toggleStarSelection() {
        for (ImageView imageView : selectedStars) {
            imageView.setSelected(!imageView.isSelected());
        }
        for (ImageView imageView : shuffledStars) {
            imageView.setSelected(!imageView.isSelected());
        }
        mHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Clearing every pending message ends the blink loop, since each tick only reschedules itself
     * from handleMessage.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
