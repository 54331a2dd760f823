/*
 * Shows the data-plan settings screen for one of three plan periods (month, three days or day),
 * chosen by the "title_name" intent extra, and lets the user toggle two category switches.
 * initView binds the layout and sets the title and label for the period. initComplete fills the
 * traffic rows from cached start-date and month-statistics models, then requests the category
 * setting. The response is cached under STATISTIC_SETTING_NAME and signalled to ActivityHandler,
 * which reads the cache back and sets the switches. Toggling a switch edits the shared
 * categorySetting and sends it back; on failure it flips the switch and the field back.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticsCategorySettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;

import java.lang.ref.WeakReference;

/**
 * Reuses the views and helpers of StatisticsSetActivity: fields assigned here without a
 * declaration, such as startDateLayout, mEntity, monthStatistics and mStartDateEntity, are
 * inherited from that parent.
 */
public class StatisticsNewSetActivity extends StatisticsSetActivity {

    private static final String TAG = "StatisticsNewSetActivity";

    /**
     * Cache key shared by three places: initComplete stores the fetched setting under it, the
     * handler reads it back, and successful switch writes store the edited model under it again.
     */
    private static final String STATISTIC_SETTING_NAME = "statistics-category-setting";

    /**
     * Period codes compared with the "title_name" intent extra; each one selects a title, a label
     * text and which pair of switch fields is read and written.
     */
    private static final int TITLE_MONTH = 1;

    private static final int TITLE_THREE_DAYS = 2;

    private static final int TITLE_DAY = 3;

    /**
     * Both switches report to the same switchChangedListener, which tells them apart by view id.
     */
    private SlipButtonView highModeSwitch;
    private SlipButtonView abroadModeSwitch;

    private TextView setDataText;
    /**
     * Null until the handler's success case finds a model in the cache; while it is null, any
     * toggle is undone at once and nothing is sent.
     */
    MonitoringStatisticsCategorySettingIoEntityModel categorySetting;

    /**
     * Stays TITLE_MONTH when there is no intent or the extra is absent, so month mode is the
     * fallback.
     */
    private int titleStatus = TITLE_MONTH;

    @Override
    public void initView() {
        setContentView(R.layout.statistics_new_setting_layout);

        highModeSwitch = findViewById(R.id.statistic_high_mode_switch);
        highModeSwitch.setNewOnChangedListener(switchChangedListener);
        abroadModeSwitch = findViewById(R.id.statistic_high_abroad_mode_switch);
        abroadModeSwitch.setNewOnChangedListener(switchChangedListener);

        setDataText = findViewById(R.id.statistic_set_data);

        // Inherited view fields are bound to this layout's ids here; updateMonthView and
        // updateThreeDaysView write into them, so they must be bound before either runs.
        startDateLayout = findViewById(R.id.start_date_linearlayout);
        startDateLayout.setOnClickListener(startDateClickListener);
        dataPackageLayout = findViewById(R.id.data_package_linearlayout);
        dataPackageLayout.setOnClickListener(dataPackageClickListener);
        trafficThresholdLayout = findViewById(R.id.traffic_threshold_linearlayout);
        trafficThresholdLayout.setOnClickListener(thresholdClickListener);
        usedDataLayout = findViewById(R.id.used_data_linearlayout);
        usedDataLayout.setOnClickListener(usedDataClickListener);
        trafficOutOfRangeLayout = findViewById(R.id.traffic_out_of_range_linearlayout);

        trafficOutOfRangeSwitch = findViewById(R.id.traffic_out_of_range_switch);
        trafficOutOfRangeSwitch.setOnChangedListener(trafficOutOfRangeChangedListener);

        startDateTextView = findViewById(R.id.start_date_textview);
        usedDataTextView = findViewById(R.id.used_data_textview);
        dataPackageTextView = findViewById(R.id.data_package_textview);

        trafficStartDateLine = findViewById(R.id.traffic_start_data_line);
        trafficMonthUsedLine = findViewById(R.id.traffic_monthused_line);
        trafficLimitLine = findViewById(R.id.traffic_limit_line);
        trafficThresholdLine = findViewById(R.id.traffic_threshold_line);
        trafficOutOfRangeLine = findViewById(R.id.traffic_out_of_range_line);
        thisMonthUsedTextView = findViewById(R.id.this_monthused_historytraffic);

        TextView textView = findViewById(R.id.mobile_network_layout);
        // Fake bold is applied through the text paint rather than a typeface; the null check lets
        // the step be skipped without failing.
        Paint paint = textView.getPaint();
        if (paint != null) {
            paint.setFakeBoldText(true);
        }

        final CustomTitle customTitle = findViewById(R.id.statistics_setting_title);
        final Intent intent = getIntent();
        if (intent != null) {
            // 获取跳转过来时的标题，初始化为月用量标题
            titleStatus = intent.getIntExtra("title_name", TITLE_MONTH);
            // Example: an extra of 2 gives the three-day title and the three-day package label; a
            // value such as 5 matches no branch, so it only logs a warning and leaves the title
            // and label as the layout set them.
            if (titleStatus == TITLE_MONTH) {
                customTitle.setTitleLabel(getResources().getString(R.string.IDS_plugin_statistics_month_setting));
                setDataText.setText(getResources().getString(R.string.IDS_plugin_statistics_set_data_volume_mobile));
            } else if (titleStatus == TITLE_THREE_DAYS) {
                customTitle.setTitleLabel(getResources().getString(R.string.IDS_plugin_statistics_three_days_setting));
                setDataText.setText(getResources().getString(R.string.IDS_plugin_statistics_three_days_packages));
            } else if (titleStatus == TITLE_DAY) {
                customTitle.setTitleLabel(getResources().getString(R.string.IDS_mbb_plugin_statistics_daily_setting));
                setDataText.setText(getResources().getString(R.string.IDS_mbb_plugin_statistics_daily_traffic_plan));
            } else {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("mTitleStatus is error :", titleStatus));
            }
        }
        mContext = this;
    }

    @Override
    public void initComplete() {
        // Any period other than three days, including TITLE_DAY and unknown codes, fills the month
        // rows.
        if (titleStatus == TITLE_THREE_DAYS) {
            updateThreeDaysView();
        } else {
            updateMonthView();
        }
        // The cached rows are drawn before the request, so the screen shows data while the loading
        // dialog waits; the handler dismisses the dialog on both outcomes.
        showStartDateViews();
        showLoadingDialog();
        // The callback does not touch views: it caches the model and posts message 0 on success or
        // 1 on failure to settingHandler, which applies the result on its own thread and drops it
        // if the activity is finishing.
        mEntity.requestCategorySetting(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("getMonitoringStatisticsCategorySetting SUCCESS"));
                    // A success whose model is not the expected type still sends message 0, so the
                    // handler then reads whatever the cache already held under that key.
                    if (baseEntityModel instanceof MonitoringStatisticsCategorySettingIoEntityModel) {
                        EntityCache.put(STATISTIC_SETTING_NAME,
                                (MonitoringStatisticsCategorySettingIoEntityModel) baseEntityModel);
                    }
                    settingHandler.sendEmptyMessage(0);
                } else {
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs("getMonitoringStatisticsCategorySetting----failed"));
                    settingHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    @Override
    protected final void updateView() {
        // Overrides the parent's refresh method with the same period dispatch as initComplete.
        if(titleStatus == TITLE_THREE_DAYS) {
            updateThreeDaysView();
        } else {
            updateMonthView();
        }
    }

    private void updateThreeDaysView() {
        // If the cache holds no start-date model, mStartDateEntity keeps its earlier value, so a
        // previously loaded model can still be shown.
        BaseEntityModel obj = EntityCache.get("monitoring-start-date");
        if (obj instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateEntity = (MonitoringStartDateResponseEntityModel) obj;
        }
        // An error code other than 0 counts as missing: only a log line is written and the rows
        // keep their current content.
        if (mStartDateEntity == null || mStartDateEntity.errorCode != 0) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("updateThreeDaysSettingView mStartDateEntity is null"));
        } else {
            // Three-day mode puts the three-day limit in the package row instead of the monthly
            // data limit.
            dataPackageTextView.setText(mStartDateEntity.getData3DaysLimit());
            dataPackageLayout.setVisibility(View.VISIBLE);
            updateTurnOffDataState();
        }
    }

    private void updateMonthView() {
        BaseEntityModel obj = EntityCache.get("monitoring-start-date");
        if (obj instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateEntity = (MonitoringStartDateResponseEntityModel) obj;
        }
        // Same keep-old-value rule as the start-date lookup: a missing cache entry leaves
        // monthStatistics as it was.
        BaseEntityModel obj2 = EntityCache.get("month-statistics");
        if (obj2 instanceof MonitoringMonthStatisticsEntityModel) {
            monthStatistics = (MonitoringMonthStatisticsEntityModel) obj2;
        }
        // Both models must be present with error code 0. The month model is checked first, so when
        // both are missing only its log line appears.
        if (monthStatistics == null || monthStatistics.errorCode != 0) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("initComplete----monthStatisitcsModel is null"));

        } else if (mStartDateEntity == null || mStartDateEntity.errorCode != 0) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("initComplete----startDateModel is null"));

        } else {
            bindModels(mStartDateEntity, monthStatistics);
            updateTurnOffDataState();
        }
    }

    /**
     * Reached only after both models pass the checks in updateMonthView, so neither argument is
     * null here.
     */
    private void bindModels(MonitoringStartDateResponseEntityModel startEntity,
                            MonitoringMonthStatisticsEntityModel monthEntity) {
        // showStartDateViews runs first, so hiding the start date line afterwards is not undone
        // by it.
        showStartDateViews();
        trafficStartDateLine.setVisibility(View.GONE);
        setStartDayText(startEntity.getStartDay());
        updateUsedTraffic(monthEntity);
        dataPackageTextView.setText(startEntity.getDataLimit());
    }

    /**
     * Static, holding the activity only through a weak reference, so a queued message does not
     * keep a closed activity reachable. It is built by a field initializer, so it handles messages
     * on the thread that constructed the activity, which for an Activity is the main thread.
     */
    static final class ActivityHandler extends Handler {
        WeakReference<StatisticsNewSetActivity> mActivity;

        ActivityHandler(StatisticsNewSetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("msg == null"));
                return;
            }
            super.handleMessage(msg);
            final StatisticsNewSetActivity activity = mActivity.get();
            // Results arriving after the activity is gone or finishing are dropped, so the views
            // of a closing screen are never updated.
            if (activity == null || activity.isFinishing()) {
                FileLogger.writeLog(6, TAG,
                        FileLogger.joinArgs("handleMessage() activity is finishing"));
                return;
            }
            // Because defaultChecked is false, each ternary below reduces to whether the flag
            // equals 1.
            boolean defaultChecked = false;
            switch (msg.what) {
                case 0:
                    activity.dismissLoadingDialog();
                    // The message carries only a what code, so the model is taken from the cache
                    // that the response callback filled.
                    BaseEntityModel obj = EntityCache.get(STATISTIC_SETTING_NAME);
                    if (obj instanceof MonitoringStatisticsCategorySettingIoEntityModel) {
                        activity.categorySetting = (MonitoringStatisticsCategorySettingIoEntityModel) obj;
                    }
                    if (activity.categorySetting != null) {
                        // Example: in month mode, HsEnable 1 and HsaEnable 0 check the high switch
                        // and clear the abroad one. TITLE_DAY matches neither branch, so both
                        // switches keep their layout state.
                        if (activity.titleStatus == TITLE_MONTH) {
                            activity.highModeSwitch.setChecked(activity.categorySetting.getHsEnable() == 1);
                            activity.abroadModeSwitch.setChecked(
                                    activity.categorySetting.getHsaEnable() == 1 ? true : defaultChecked);
                        } else if (activity.titleStatus == TITLE_THREE_DAYS) {
                            activity.highModeSwitch.setChecked(activity.categorySetting.getHs3DaysEnable() == 1);
                            activity.abroadModeSwitch.setChecked(
                                    activity.categorySetting.getHsa3DaysEnable() == 1 ? true : defaultChecked);
                        } else {
                            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("handleMessage - mTitleStatus else"));
                        }
                    }
                    break;
                // Failure only closes the dialog; categorySetting stays null unless an earlier
                // success set it, so later toggles are undone.
                case 1:
                    activity.dismissLoadingDialog();
                    break;
            }
        }
    }

    /**
     * Created when the activity object is built, so it already exists when initComplete's callback
     * posts to it.
     */
    ActivityHandler settingHandler = new ActivityHandler(this);

    private SlipButtonView.NewOnChangedListener switchChangedListener = new SlipButtonView.NewOnChangedListener() {
        @Override
        public void onChanged(SlipButtonView switchButton, final boolean checked) {
            // A null source cannot be matched to either switch, so the event is ignored.
            if (switchButton == null) {
                return;
            }
            final int viewId = switchButton.getId();
            if (viewId == highModeSwitch.getId()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mHighModeSlipButton"));
                final SlipButtonView finalButton = highModeSwitch;
                // Without a loaded setting there is nothing to send, so the switch is set back to
                // its previous state.
                if (categorySetting == null) {
                    if (finalButton != null) {
                        finalButton.setChecked(!checked);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checked:", checked));
                    if (titleStatus == TITLE_MONTH) {
                        if (finalButton != null && highModeSwitch.getId() == finalButton.getId()) {
                            categorySetting.setHsEnable(checked ? 1 : 0);
                        } else {
                            categorySetting.setHsaEnable(checked ? 1 : 0);
                        }
                    } else if (titleStatus == TITLE_THREE_DAYS) {
                        if (finalButton != null && highModeSwitch.getId() == finalButton.getId()) {
                            categorySetting.setHs3DaysEnable(checked ? 1 : 0);
                        } else {
                            categorySetting.setHsa3DaysEnable(checked ? 1 : 0);
                        }
                    } else {
                        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("switchHighOrAbroadModeSwitch - mTitleStatus else"));
                    }
                    // The model is changed before the request is sent. On failure the switch and
                    // the changed field of the in-memory categorySetting are flipped back. The
                    // cache is updated only on success.
                    mEntity.setCategorySetting(categorySetting, new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel == null
                                    || baseEntityModel.errorCode != 0) {
                                FileLogger.writeLog(6, TAG,
                                        FileLogger.joinArgs("setMonitoringStartDate----operation failed"));
                                ToastUtil.showShortToast(StatisticsNewSetActivity.this,
                                        StatisticsNewSetActivity.this.getString(R.string.IDS_common_failed));
                                // Worked case: turning the high switch on in month mode sets
                                // HsEnable to 1 before sending. If the write fails, the switch is
                                // unchecked and HsEnable goes back to 0, leaving the model as it
                                // was before the toggle.
                                if (finalButton != null) {
                                    finalButton.setChecked(!checked);
                                }
                                if (titleStatus == TITLE_MONTH) {
                                    categorySetting.setHsEnable(checked ? 0 : 1);
                                } else if (titleStatus == TITLE_THREE_DAYS) {
                                    categorySetting.setHs3DaysEnable(checked ? 0 : 1);
                                }
                            } else
                            {
                                FileLogger.writeLog(Log.INFO, TAG,
                                        FileLogger.joinArgs("setMonitoringStatisticsCategorySetting OK"));
                                // Storing the edited object makes later reads under this key see
                                // the state the device accepted.
                                EntityCache.put(STATISTIC_SETTING_NAME, categorySetting);
                            }
                        }
                    });
                }
            } else if (viewId == abroadModeSwitch.getId()) {
                // Mirrors the high-mode branch for the abroad switch; its failure path restores
                // the Hsa fields instead of the Hs ones.
                final SlipButtonView finalButton = abroadModeSwitch;
                if (categorySetting == null) {
                    if (finalButton != null) {
                        finalButton.setChecked(!checked);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checked:", checked));
                    if (titleStatus == TITLE_MONTH) {
                        if (finalButton != null && highModeSwitch.getId() == finalButton.getId()) {
                            categorySetting.setHsEnable(checked ? 1 : 0);
                        } else {
                            categorySetting.setHsaEnable(checked ? 1 : 0);
                        }
                    } else if (titleStatus == TITLE_THREE_DAYS) {
                        if (finalButton != null && highModeSwitch.getId() == finalButton.getId()) {
                            categorySetting.setHs3DaysEnable(checked ? 1 : 0);
                        } else {
                            categorySetting.setHsa3DaysEnable(checked ? 1 : 0);
                        }
                    } else {
                        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("switchHighOrAbroadModeSwitch - mTitleStatus else"));
                    }
                    mEntity.setCategorySetting(categorySetting, new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel == null
                                    || baseEntityModel.errorCode != 0) {
                                FileLogger.writeLog(6, TAG,
                                        FileLogger.joinArgs("setMonitoringStartDate----operation failed"));
                                ToastUtil.showShortToast(StatisticsNewSetActivity.this,
                                        StatisticsNewSetActivity.this.getString(R.string.IDS_common_failed));
                                if (finalButton != null) {
                                    finalButton.setChecked(!checked);
                                }
                                if (titleStatus == TITLE_MONTH) {
                                    // Example: turning abroad mode off in three-day mode sends
                                    // Hsa3DaysEnable 0. On failure the switch is checked again and
                                    // the field returns to 1.
                                    categorySetting.setHsaEnable(checked ? 0 : 1);
                                } else if (titleStatus == TITLE_THREE_DAYS) {
                                    categorySetting.setHsa3DaysEnable(checked ? 0 : 1);
                                }
                            } else {
                                FileLogger.writeLog(Log.INFO, TAG,
                                        FileLogger.joinArgs("setMonitoringStatisticsCategorySetting OK"));
                                EntityCache.put(STATISTIC_SETTING_NAME, categorySetting);
                            }
                        }
                    });
                }
            } else {
                // An id matching neither switch is only logged, and no request is made.
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("viewId else"));
            }
        }
    };

    private View.OnClickListener dataPackageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens StatisticsUsedAndMonthActivity with a "name" extra that labels the plan being
            // edited.
            Intent pIntent = new Intent();
            pIntent.setClass(StatisticsNewSetActivity.this, StatisticsUsedAndMonthActivity.class);
            Bundle bundle = new Bundle();
            // TITLE_MONTH and any unknown code both fall through to the monthly data-volume label.
            if (titleStatus == TITLE_DAY) {
                bundle.putString("name", getString(R.string.IDS_mbb_plugin_statistics_daily_traffic_plan));
            } else if (titleStatus == TITLE_THREE_DAYS) {
                bundle.putString("name", getString(R.string.IDS_plugin_statistics_three_days_packages));
            } else {
                bundle.putString("name", getString(R.string.IDS_plugin_statistics_set_data_volume_mobile));
            }
            pIntent.putExtras(bundle);
            startActivity(pIntent);
        }
    };

}
