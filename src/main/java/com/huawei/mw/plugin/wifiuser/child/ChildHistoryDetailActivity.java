/*
 * Shows a child's network-usage history for today, yesterday or the week from a
 * ChildSafeMainMessageEntity passed as a Serializable intent extra. initView binds the views and
 * adapter, and initComplete reads the extra and selects the today tab. Each tab sets currentType
 * and isWeek, then refreshData picks the matching detail and stores its time and app list in
 * timeDetail and appList. refreshTimeChart and refreshAppList then render those two fields. The
 * week path edits the entity's week time values in place before display, raising them to at least
 * the rounded sum of yesterday and today.
 */
package com.huawei.mw.plugin.wifiuser.child;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.ChildAppUtil;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.view.NetworkChartView;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAllNetworkDetailModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeDetailModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.CommonAppModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildSafeMainRecyclerViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史详情
 */
public class ChildHistoryDetailActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = ChildHistoryDetailActivity.class.getSimpleName();

    /**
     * Durations in this class are in seconds; this is one minute and is the unit for every
     * rounding step.
     */
    private static final int MINUTE_SECONDS = 60;

    /**
     * One day in seconds (24 × 3600), the cap for non-week chart values.
     */
    private static final int DAY_SECONDS = 86400;

    /**
     * Seven days in seconds (7 × 86400), the cap for week chart values.
     */
    private static final int WEEK_SECONDS = 604800;

    private TextView yesterdayText;
    private TextView todayText;
    private View todayLine;
    private TextView weekText;
    private View yesterdayLine;
    private View weekLine;
    private NetworkChartView chartView;

    private TextView studyTimeText;
    private TextView socialTimeText;
    private TextView videoTimeText;
    private TextView gameTimeText;
    private TextView otherTimeText;

    private RecyclerView appListView;
    private ChildSafeMainRecyclerViewAdapter safeAdapter;
    private LinearLayout appListMoreLayout;
    private TextView appListMoreText;
    private ImageView appListMoreIcon;

    private LinearLayout timeChartLayout;
    private LinearLayout timeDefaultLayout;
    private LinearLayout appDefaultLayout;
    private View yesterdayLayout;

    private TextView timeMsgText;
    private TextView appMsgText;

    private PopupWindow popupWindow;

    private ChildTimeDetailModel timeDetail;
    private List<CommonAppModel> appList;
    private ChildSafeMainMessageEntity messageEntity;
    /**
     * 0 means today, 1 yesterday and 3 week; refreshData treats any value other than 0 or 1 as
     * week.
     */
    private int currentType;
    /**
     * True only for the week tab; it selects the week caps, the week chart scale, duration format
     * 2 and the adapter's long time format.
     */
    private boolean isWeek;
    /**
     * Set when the entity's new flag equals 1; it decides whether the yesterday tab is shown.
     */
    private boolean hasNewFlag;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Back-button clicks take the same path as the system back key.
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_child_history_detail);
        yesterdayLayout = findViewById(R.id.ll_child_safe_yesterday_layout);
        yesterdayText = findViewById(R.id.tv_child_safe_yesterday_text);
        yesterdayLine = findViewById(R.id.view_child_safe_yesterday_line);
        todayText = findViewById(R.id.tv_child_safe_today_text);
        todayLine = findViewById(R.id.view_child_safe_today_line);
        weekText = findViewById(R.id.tv_child_safe_week_text);
        weekLine = findViewById(R.id.view_child_safe_week_line);
        studyTimeText = findViewById(R.id.tv_home_safe_study_time);
        socialTimeText = findViewById(R.id.tv_home_safe_social_time);
        videoTimeText = findViewById(R.id.tv_home_safe_video_time);
        gameTimeText = findViewById(R.id.tv_home_safe_game_time);
        otherTimeText = findViewById(R.id.tv_home_safe_other_time);
        chartView = findViewById(R.id.chart_view_child_safe);
        appListView = findViewById(R.id.rv_child_app_list);
        appListView.setHasFixedSize(true);
        appListView.setNestedScrollingEnabled(false);
        appListView.setLayoutManager(new LinearLayoutManager(this));
        safeAdapter = new ChildSafeMainRecyclerViewAdapter(this);
        appListView.setAdapter(safeAdapter);
        appListMoreLayout = findViewById(R.id.ll_child_app_list_more);
        appListMoreText = findViewById(R.id.tv_child_app_list_more);
        appListMoreIcon = findViewById(R.id.tv_child_app_list_more_icon);

        timeChartLayout = findViewById(R.id.ll_time_chart_layout);
        timeDefaultLayout = findViewById(R.id.ll_child_time_default_layout);
        appDefaultLayout = findViewById(R.id.ll_child_app_default_layout);

        timeMsgText = findViewById(R.id.tv_child_time_msg);
        appMsgText = findViewById(R.id.tv_child_app_msg);

        findViewById(R.id.ll_child_safe_week_layout).setOnClickListener(this);
        yesterdayLayout.setOnClickListener(this);
        findViewById(R.id.ll_child_safe_today_layout).setOnClickListener(this);
        findViewById(R.id.ll_child_app_list_more).setOnClickListener(this);
        findViewById(R.id.ll_child_url_list_more).setOnClickListener(this);

        // Shown here by default, but initComplete hides it again unless hasNewFlag is set.
        yesterdayLayout.setVisibility(View.VISIBLE);
        appListMoreLayout.setVisibility(View.GONE);

        View view = LayoutInflater.from(this).inflate(R.layout.child_time_statistics_describe_popwindow, null);
        // The final true makes the popup focusable, and outside touches are enabled below.
        popupWindow = new PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true);
        // Zero specs are UNSPECIFIED, so the content gets its natural measured size before the
        // popup is ever laid out.
        popupWindow.getContentView().measure(0, 0);
        popupWindow.setOutsideTouchable(true);
        // Logs a "Start" event under the same key that the tab clicks use with "Today", "Week" and
        // "Yesterday".
        ChildBiUtils.childBiEvent("child_history_key", "Start");
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("common_data_key");
            // A missing extra or one of another type fails this check, so messageEntity stays null
            // and every refreshData call returns without touching the layouts.
            if (serializable instanceof ChildSafeMainMessageEntity) {
                messageEntity = (ChildSafeMainMessageEntity) serializable;
                hasNewFlag = messageEntity.getNewFlag() == 1;
            }
        }
        if (hasNewFlag) {
            yesterdayLayout.setVisibility(View.VISIBLE);
        } else {
            yesterdayLayout.setVisibility(View.GONE);
        }
        // This must come after messageEntity is set, because refreshData reads it.
        selectToday();
    }

    public void onMenuClick(View view) {
        startActivity(new Intent(this, ChildRuleHelpActivity.class));
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Highlights the today tab, dims the other two, and loads today's data with day caps.
     */
    private void selectToday() {
        currentType = 0;
        isWeek = false;
        todayText.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));
        todayLine.setVisibility(View.VISIBLE);
        yesterdayText.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
        yesterdayLine.setVisibility(View.INVISIBLE);
        weekText.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
        weekLine.setVisibility(View.INVISIBLE);
        refreshData();
    }

    /**
     * The placeholder texts are set before the detail is read, so the default layouts show wording
     * for the selected period whenever its data is missing.
     */
    private void refreshData() {
        if (messageEntity == null) {
            return;
        }
        ChildAllNetworkDetailModel detail = null;
        if (currentType == 0) {
            timeMsgText.setText(R.string.home_child_network_today_no_net);
            appMsgText.setText(R.string.home_child_network_today_no_app);
            detail = messageEntity.getToday();
        } else if (currentType == 1) {
            timeMsgText.setText(R.string.home_child_network_yesterday_no_net);
            appMsgText.setText(R.string.home_child_network_yesterday_no_app);
            detail = messageEntity.getYesterday();
        } else {
            timeMsgText.setText(R.string.home_child_network_week_no_net);
            appMsgText.setText(R.string.home_child_network_week_no_app);
            detail = buildWeekDetail();
        }
        // A null detail clears both fields, so the chart and list switch to their default layouts
        // instead of showing the previous tab's data.
        if (detail != null) {
            timeDetail = detail.getTime();
            appList = detail.getAppSorts();
        } else {
            timeDetail = null;
            appList = null;
        }
        refreshTimeChart();
        refreshAppList();
    }

    /**
     * If yesterday, today or week (or any of their time models) is null, the week detail is
     * returned untouched and may itself be null. Otherwise each of the five categories is replaced
     * in place with mergeWeekValue. Each result is already at least the rounded
     * yesterday-plus-today sum, so choosing the week tab again leaves the values unchanged.
     */
    private ChildAllNetworkDetailModel buildWeekDetail() {
        if (messageEntity.getYesterday() == null || messageEntity.getYesterday().getTime() == null) {
            return messageEntity.getWeek();
        }
        if (messageEntity.getToday() == null || messageEntity.getToday().getTime() == null) {
            return messageEntity.getWeek();
        }
        if (messageEntity.getWeek() == null || messageEntity.getWeek().getTime() == null) {
            return messageEntity.getWeek();
        }
        ChildTimeDetailModel yesterdayTime = messageEntity.getYesterday().getTime();
        ChildTimeDetailModel todayTime = messageEntity.getToday().getTime();
        ChildTimeDetailModel weekTime = messageEntity.getWeek().getTime();
        weekTime.setStudy(mergeWeekValue(yesterdayTime.getStudy(), todayTime.getStudy(), weekTime.getStudy()));
        weekTime.setSocial(mergeWeekValue(yesterdayTime.getSocial(), todayTime.getSocial(), weekTime.getSocial()));
        weekTime.setVideo(mergeWeekValue(yesterdayTime.getVideo(), todayTime.getVideo(), weekTime.getVideo()));
        weekTime.setGame(mergeWeekValue(yesterdayTime.getGame(), todayTime.getGame(), weekTime.getGame()));
        weekTime.setOther(mergeWeekValue(yesterdayTime.getOther(), todayTime.getOther(), weekTime.getOther()));
        return messageEntity.getWeek();
    }

    private void refreshAppList() {
        filterApps();
        // This check runs after filtering, so a list whose entries were all removed also shows the
        // default layout and hides the more button.
        if (appList != null && appList.size() > 0) {
            appListView.setVisibility(View.VISIBLE);
            appDefaultLayout.setVisibility(View.GONE);
        } else {
            appListView.setVisibility(View.GONE);
            appListMoreLayout.setVisibility(View.GONE);
            appDefaultLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The adapter's fields are assigned directly and it is refreshed afterwards;
        // longTimeFormat follows isWeek.
        safeAdapter.appSorts = appList;
        safeAdapter.dataType = ChildSafeMainRecyclerViewAdapter.DataTypeMode.APP_MODEL;
        safeAdapter.longTimeFormat = isWeek;
        safeAdapter.notifyDataSetChanged();
        // With showAllItems true, every filtered app is listed at once.
        safeAdapter.showAllItems = true;
        safeAdapter.notifyDataSetChanged();
        appListMoreIcon.setImageResource(R.drawable.ic_public_down);
        appListMoreText.setText(getString(R.string.IDS_plugin_check_more));
    }

    /**
     * Edits appList in place, and that list comes from the entity, so the removals and the names
     * and icons filled in here persist in the entity's own list.
     */
    private void filterApps() {
        if (appList == null) {
            return;
        }
        ArrayList<ChildSoftwareEntity> software = ChildAppUtil.allApps(this);
        // The loop walks backwards, so remove(i) only shifts entries that were already visited.
        for (int i = appList.size() - 1; i >= 0; i--) {
            CommonAppModel model = appList.get(i);
            // Entries that are null or under a minute are dropped: 59 seconds is removed, 60 is
            // kept.
            if (model == null || model.getTime() < MINUTE_SECONDS) {
                appList.remove(i);
                continue;
            }
            boolean isExist = false;
            // The first entry of ChildAppUtil.allApps with an equal id supplies the name and icon.
            // An app with no match is removed.
            for (ChildSoftwareEntity entity : software) {
                if (entity != null && TextUtils.equals(model.getAppId(), entity.getId())) {
                    model.setAppName(entity.getName());
                    model.setIcon(entity.getImage());
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                appList.remove(i);
            }
        }
    }

    private void refreshTimeChart() {
        if (timeDetail == null) {
            timeChartLayout.setVisibility(View.GONE);
            timeDefaultLayout.setVisibility(View.VISIBLE);
            return;
        }
        timeChartLayout.setVisibility(View.VISIBLE);
        timeDefaultLayout.setVisibility(View.GONE);

        // Five values are added in a fixed order (study, social, video, game, other), which the
        // chart receives as given.
        ArrayList<Integer> timeList = new ArrayList<>(16);
        timeList.add(roundToMinute(timeDetail.getStudy(), isWeek));
        timeList.add(roundToMinute(timeDetail.getSocial(), isWeek));
        timeList.add(roundToMinute(timeDetail.getVideo(), isWeek));
        timeList.add(roundToMinute(timeDetail.getGame(), isWeek));
        timeList.add(roundToMinute(timeDetail.getOther(), isWeek));
        // The chart scale factor passed with the data is 1.1 for the week and 1.2 otherwise.
        float overPercent = isWeek ? 1.1F : 1.2F;
        chartView.updateData(timeList, overPercent);
        int format = isWeek ? 2 : 1;
        // Under a minute shows as 0. Otherwise the raw seconds are passed, not the minute-rounded
        // values the chart uses.
        studyTimeText.setText(ChildAppUtil.formatDuration(this,
            timeDetail.getStudy() < MINUTE_SECONDS ? 0 : timeDetail.getStudy(), true, format));
        socialTimeText.setText(ChildAppUtil.formatDuration(this,
            timeDetail.getSocial() < MINUTE_SECONDS ? 0 : timeDetail.getSocial(), true, format));
        videoTimeText.setText(ChildAppUtil.formatDuration(this,
            timeDetail.getVideo() < MINUTE_SECONDS ? 0 : timeDetail.getVideo(), true, format));
        gameTimeText.setText(ChildAppUtil.formatDuration(this,
            timeDetail.getGame() < MINUTE_SECONDS ? 0 : timeDetail.getGame(), true, format));
        otherTimeText.setText(ChildAppUtil.formatDuration(this,
            timeDetail.getOther() < MINUTE_SECONDS ? 0 : timeDetail.getOther(), true, format));
    }

    /**
     * Rounds up to whole minutes, capped at a day or a week. Example: 125 → 125 % 60 = 5 > 0 → 185
     * → 185 / 60 × 60 = 180. An exact 120 stays 120, and 30 becomes 0. A day value of 90000 is
     * capped to 86400 before truncation, which is safe because both caps are multiples of 60.
     */
    private static int roundToMinute(int value, boolean isWeek) {
        // 小于1分钟为0分钟，以分钟为单位统计时间
        if (value < MINUTE_SECONDS) {
            return 0;
        }

        // 不足1分钟的部分按1分钟处理
        if (value % MINUTE_SECONDS > 0) {
            value += MINUTE_SECONDS;
        }
        if (isWeek) {
            value = Math.min(value, WEEK_SECONDS);
        } else {
            value = Math.min(value, DAY_SECONDS);
        }
        return value / MINUTE_SECONDS * MINUTE_SECONDS;
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored without logging.
        if (view == null) {
            return;
        }
        FileLogger.log(4, TAG, FileLogger.joinArgs(new Object[]{"onClick"}));
        int id = view.getId();
        if (id == R.id.ll_child_safe_today_layout) {
            selectToday();
            ChildBiUtils.childBiEvent("child_history_key", "Today");
        } else if (id == R.id.ll_child_safe_week_layout) {
            // The week tab uses type 3, which reaches the else branch of refreshData.
            currentType = 3;
            isWeek = true;
            todayText.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            todayLine.setVisibility(View.INVISIBLE);
            yesterdayText.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            yesterdayLine.setVisibility(View.INVISIBLE);
            weekText.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));
            weekLine.setVisibility(View.VISIBLE);
            refreshData();
            ChildBiUtils.childBiEvent("child_history_key", "Week");
        } else if (id == R.id.ll_child_safe_yesterday_layout) {
            currentType = 1;
            isWeek = false;
            todayText.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            todayLine.setVisibility(View.INVISIBLE);
            yesterdayText.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));
            yesterdayLine.setVisibility(View.VISIBLE);
            weekText.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            weekLine.setVisibility(View.INVISIBLE);
            refreshData();
            ChildBiUtils.childBiEvent("child_history_key", "Yesterday");
        } else if (id == R.id.ll_child_app_list_more) {
            // Toggles between collapsed and expanded, and the text and arrow are set from the new
            // state.
            safeAdapter.showAllItems = !safeAdapter.showAllItems;
            safeAdapter.notifyDataSetChanged();
            String moreText = getString(
                safeAdapter.showAllItems ? R.string.pack_up : R.string.IDS_plugin_check_more);
            int moreIcon = safeAdapter.showAllItems ? R.drawable.ic_public_up : R.drawable.ic_public_down;
            appListMoreText.setText(moreText);
            appListMoreIcon.setImageResource(moreIcon);
        } else {
            FileLogger.log(4, TAG, FileLogger.joinArgs(new Object[]{"onClick else"}));
        }
    }

    /**
     * Rounds yesterday and today up to whole minutes, with values under 60 becoming 0, and adds
     * them. The result is the larger of weekValue and that sum, except when both rounded values
     * are 0 and weekValue equals the raw sum, which gives 0. Examples: yes=90, today=30, week=100
     * → 120 + 0 = 120 > 100 → 120. yes=20, today=30, week=50 → 0. yes=20, today=30, week=70 → 70.
     * No day or week cap is applied here.
     */
    private static int mergeWeekValue(int yesValue, int todayValue, int weekValue) {
        // 昨天与今天各自按分钟向上取整后的和
        int yesRound = yesValue < MINUTE_SECONDS
            ? 0 : (yesValue % MINUTE_SECONDS > 0 ? yesValue + MINUTE_SECONDS : yesValue) / MINUTE_SECONDS * MINUTE_SECONDS;
        int todayRound = todayValue < MINUTE_SECONDS
            ? 0 : (todayValue % MINUTE_SECONDS > 0 ? todayValue + MINUTE_SECONDS : todayValue) / MINUTE_SECONDS * MINUTE_SECONDS;
        int round = yesRound + todayRound;
        if ((todayValue + yesValue) == weekValue && round == 0) {
            return 0;
        }
        if (weekValue < round) {
            return round;
        }
        return weekValue;
    }
}
