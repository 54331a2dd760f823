/*
 * Lets the user choose how traffic is counted (none, monthly or three-day, or monthly package
 * versus daily package when daily limits are on), open the matching settings screens, and clear
 * the accumulated traffic. initView wires the views, reads the daily-limit flag from the intent
 * and registers the handler; initComplete then runs updateView, which fills the labels and enabled
 * state from cached device models. Picking a mode in the dialog stores trafficShowType, shows a
 * loading dialog and passes the type to RouterDataCleaner.setTrafficShowMode. When the registered
 * ActivityHandler gets a message with what 0, it hides the loading dialog and reruns updateView.
 * onDestroy unregisters that handler.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback3;
import cafebabe.RouterDataCleaner;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringThreeDaysStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;

import java.lang.ref.WeakReference;

public class StatisticsMonthOrThreeDaysSetActivity extends HiLinkBaseActivity {
    private static final String TAG = "StatisticsMonthOrThreeDaysSetActivity";

    /**
     * Message code that ActivityHandler treats as the signal to hide the loading dialog and
     * refresh from cache; messages with any other what value are ignored.
     */
    private static final int SET_DATA_TO_ACTIVITY_SUCCESS = 0;

    /**
     * Static, so it is shared by every instance; it is loaded from the resource array when the
     * class loads and replaced in each initView. Without daily limits it holds three names whose
     * index equals trafficShowType (0 none, 1 month, 2 three days). With daily limits it holds two
     * names (0 month package, 1 day package), so the index is trafficShowType minus one.
     */
    static String[] countRevolutionNames = App.getAppContext().getResources()
        .getStringArray(R.array.statistics_traffic_count_revolution);

    TextView lastClearTextView;

    TextView revolutionTextView;

    RadioButton noneButton;

    RadioButton threeDaysButton;

    RadioButton monthButton;

    /**
     * Holds the most recently built mode dialog so the cancel button and the selection listener
     * can dismiss it; it is replaced on every tap of the mode row.
     */
    AlertDialog revolutionDialog;

    private Context mContext;

    private LinearLayout mainPaperLayout;

    private TextView revolutionTitleTextView;

    private LinearLayout monthLayout;

    private LinearLayout threeDaysLayout;

    private TextView daysPackageTextView;

    private LinearLayout clearDataLayout;

    /**
     * Taken once when the activity is constructed; the clear handler checks it for null before
     * sending any request.
     */
    private EntityService mEntity = Entity.getCurrentImpl();

    /**
     * Stays -1 until updateView reads the device state or the user picks a mode; 0 means none, 1
     * monthly, 2 three-day or daily. The dialog preselects monthly for -1.
     */
    int trafficShowType = -1;

    // 月流量统计
    private MonitoringMonthStatisticsEntityModel monthStatistics;

    // 3天流量统计
    private MonitoringThreeDaysStatisticsEntityModel threeDaysStatistics;

    // 流量统计
    private MonitoringTrafficStatisticsResponseEntityModel trafficStatistics;

    /**
     * Created at construction and passed to RouterDataCleaner in initView; it refers back to the
     * activity only through a weak reference.
     */
    private ActivityHandler handler = new ActivityHandler(this);

    // 是否开启每日限额
    boolean dailyLimitEnabled = false;

    /**
     * Set only by updateView in daily-limit mode, true when the cached start-date model reports
     * setMonthData equal to 1; updateMonthRevolutionText blanks the label when it is false.
     */
    private boolean monthDataSet = false;

    /**
     * Builds the screen and reads the intent, but shows no data; the labels are filled later by
     * updateView from initComplete.
     */
    @Override
    public void initView() {
        setContentView(R.layout.statistics_setting_month_or_three_days_layout);
        CustomTitle customTitle = findViewById(R.id.statistics_setting_title);
        customTitle.setTitleLabel(getString(R.string.IDS_plugin_statistics_traffic_setting));
        mainPaperLayout = findViewById(R.id.main_paper_layout);
        mainPaperLayout.setOnClickListener(mainPaperClickListener);
        revolutionTitleTextView = findViewById(R.id.revolution_title_textview);
        revolutionTextView = findViewById(R.id.revolution_textview);
        monthLayout = findViewById(R.id.month_layout);
        monthLayout.setOnClickListener(monthClickListener);
        threeDaysLayout = findViewById(R.id.three_days_layout);
        threeDaysLayout.setOnClickListener(threeDaysClickListener);
        daysPackageTextView = findViewById(R.id.days_package_tv);
        clearDataLayout = findViewById(R.id.clear_data_linearlayout);
        lastClearTextView = findViewById(R.id.traffic_last_clear_textview);
        clearDataLayout.setOnClickListener(clearDataClickListener);
        Intent intent = getIntent();
        // Default three-name list, built before the intent is read so the label index matches
        // trafficShowType.
        countRevolutionNames = new String[] {getString(R.string.IDS_plugin_statistics_show_none),
            getString(R.string.IDS_plugin_statistics_show_month),
            getString(R.string.IDS_plugin_statistics_show_three_days)};
        // The handler is registered only inside this branch, so a refresh after a mode change
        // depends on the activity having an intent.
        if (intent != null) {
            dailyLimitEnabled = intent.getBooleanExtra("daily_statistic_limit_enable", false);
            RouterDataCleaner.registerHandler(handler);
            // Daily-limit mode swaps in a two-name list and relabels the three-days row as the
            // daily setting, so every later lookup shifts its index down by one.
            if (dailyLimitEnabled) {
                countRevolutionNames = new String[] {getResources().getString(R.string.IDS_mbb_plugin_statistics_month_package), getResources().getString(R.string.IDS_mbb_plugin_statistics_day_package)};
                daysPackageTextView.setText(getResources().getString(R.string.IDS_mbb_plugin_statistics_daily_setting));
            }
        }
        // Kept for the clear handler, which passes it to CommonLibUtils.setIsHandleStatistics.
        mContext = this;
    }

    /**
     * In daily-limit mode the second row opens the daily settings screen; otherwise it opens the
     * shared settings screen with title_name 2 to select its three-day variant.
     */
    private View.OnClickListener threeDaysClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            if (dailyLimitEnabled) {
                intent.setClass(StatisticsMonthOrThreeDaysSetActivity.this, StatisticsDailySettingsActivity.class);
            } else {
                intent.setClass(StatisticsMonthOrThreeDaysSetActivity.this, StatisticsNewSetActivity.class);
                intent.putExtra("title_name", 2);
            }
            startActivity(intent);
        }
    };

    private View.OnClickListener monthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            if (dailyLimitEnabled) {
                intent.setClass(StatisticsMonthOrThreeDaysSetActivity.this, StatisticsSetActivity.class);
            } else {
                intent.setClass(StatisticsMonthOrThreeDaysSetActivity.this, StatisticsNewSetActivity.class);
            }
            // title_name 1 is added in both branches, unlike the three-days row, which adds it
            // only for the shared settings screen.
            intent.putExtra("title_name", 1);
            startActivity(intent);
        }
    };

    /**
     * Each tap inflates a fresh dialog layout, so the button fields below always point at the
     * dialog currently on screen.
     */
    private View.OnClickListener mainPaperClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final View trafficRevolutionView = LayoutInflater.from(StatisticsMonthOrThreeDaysSetActivity.this)
                .inflate(R.layout.statistics_count_revolution_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(StatisticsMonthOrThreeDaysSetActivity.this, R.style.AlertDialogTheme);

            // 显示窗口
            revolutionDialog = builder.create();
            // The custom layout is set on the window after show(), because AlertDialog installs
            // its own content when it is first shown and would replace a view set earlier.
            revolutionDialog.show();
            if (revolutionDialog.getWindow() != null) {
                revolutionDialog.getWindow().setContentView(trafficRevolutionView);
            }

            // 设置窗口大小
            Display display = getWindowManager().getDefaultDisplay();
            // The dialog is widened to the full display width taken from the default display.
            WindowManager.LayoutParams layoutParams = revolutionDialog.getWindow().getAttributes();
            Point size = new Point();
            display.getSize(size);
            layoutParams.width = size.x;
            revolutionDialog.getWindow().setAttributes(layoutParams);
            monthButton = trafficRevolutionView.findViewById(R.id.month_button);
            threeDaysButton = trafficRevolutionView.findViewById(R.id.three_days_button);
            noneButton = trafficRevolutionView.findViewById(R.id.none_button);
            // With daily limits there is no none option, so that button is hidden and the other
            // two carry the package names.
            if (dailyLimitEnabled) {
                monthButton.setText(R.string.IDS_mbb_plugin_statistics_month_package);
                threeDaysButton.setText(R.string.IDS_mbb_plugin_statistics_day_package);
                noneButton.setVisibility(View.GONE);
            }
            // Preselects the current mode before the change listener is attached, so this check
            // does not send a request. An unknown or -1 value preselects monthly.
            switch (trafficShowType) {
                case 0:
                    noneButton.setChecked(true);
                    break;
                case 1:
                    monthButton.setChecked(true);
                    break;
                case 2:
                    threeDaysButton.setChecked(true);
                    break;
                default:
                    monthButton.setChecked(true);
                    break;
            }

            // 取消按钮
            Button buttonCancel = (Button) trafficRevolutionView.findViewById(R.id.button_cancle);
            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (revolutionDialog != null) {
                        revolutionDialog.dismiss();
                    }
                }
            });
            RadioGroup trafficRevolutionRadioGroup = trafficRevolutionView
                .findViewById(R.id.count_revolution_radio_group);
            // Fires only when the checked button actually changes; tapping the option that is
            // already checked sends nothing, and the dialog stays open until cancelled.
            trafficRevolutionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    if (radioGroup != null) {
                        radioGroup.check(checkedId);
                    }
                    // Maps the chosen button to a type and label. For example, three days with
                    // daily limits on gives type 2 and countRevolutionNames[1] (day package); with
                    // daily limits off it gives type 2 and countRevolutionNames[2].
                    if (noneButton.getId() == checkedId) {
                        trafficShowType = 0;
                        if (dailyLimitEnabled) {
                            revolutionTextView.setText("");
                        } else if (countRevolutionNames.length > 0) {
                            revolutionTextView.setText(countRevolutionNames[0]);
                        }
                    } else if (monthButton.getId() == checkedId) {
                        trafficShowType = 1;
                        if (dailyLimitEnabled) {
                            if (countRevolutionNames.length > 0) {
                                revolutionTextView.setText(countRevolutionNames[0]);
                            }
                        } else {
                            if (countRevolutionNames.length > 1) {
                                revolutionTextView.setText(countRevolutionNames[1]);
                            }
                        }
                    } else if (threeDaysButton.getId() == checkedId) {
                        trafficShowType = 2;
                        if (dailyLimitEnabled) {
                            if (countRevolutionNames.length > 1) {
                                revolutionTextView.setText(countRevolutionNames[1]);
                            }
                        }
                        else {
                            if (countRevolutionNames.length > 2) {
                                revolutionTextView.setText(countRevolutionNames[2]);
                            }
                        }
                    } else {
                        // An unrecognised id leaves trafficShowType unchanged, and the previous
                        // value is still sent below.
                        FileLogger.writeLog(5, TAG, FileLogger.joinArgs("checkedId id error :", checkedId));
                    }
                    // The loading dialog stays up until ActivityHandler receives the success
                    // message and dismisses it.
                    showLoadingDialog();
                    RouterDataCleaner.setTrafficShowMode(StatisticsMonthOrThreeDaysSetActivity.this, trafficShowType);
                    if (revolutionDialog != null) {
                        revolutionDialog.dismiss();
                    }
                }
            });
        }
    };

    /**
     * Shared cancel action for the clear-data confirmation; it only closes the dialog.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Asks for confirmation through the base activity's confirm dialog; the actual clearing runs
     * in mPositiveButtonClick.
     */
    private View.OnClickListener clearDataClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 是否清除数据
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_statistics_cleardata_content), mNegativeButtonClick, mPositiveButtonClick);
            showConfirmDialogBase();
        }
    };

    /**
     * Sends the clear request and keeps the dialog open until the response arrives; only a null
     * mEntity closes it at once.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // 清除数据
            if (mEntity == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("showClearDataDialog mEntity is null "));
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            MonitoringClearTrafficEntityModel clearTrafficModel = new MonitoringClearTrafficEntityModel();
            // Request values are sent as shown: clearTraffic 1 and clearType 99.
            clearTrafficModel.setClearTraffic(1);
            clearTrafficModel.setClearType(99);
            mEntity.fetchClearTraffic(clearTrafficModel, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // Success requires a non-null response with errorCode 0; anything else goes to
                    // the failure toast.
                    if (baseEntityModel != null && (baseEntityModel.errorCode == 0)) {
                        // The cached monthly counters are zeroed in place only when a month model
                        // was loaded by updateView.
                        if (monthStatistics != null) {
                            monthStatistics.setCurrentMonthDownload(0);
                            monthStatistics.setCurrentMonthUpload(0);
                            // 重置数据
                            RouterDataCleaner.resetTrafficStatistics();
                        }
                        // Month statistics are fetched again even when no cached model existed, so
                        // the cache entry and the last-clear time are refreshed from the device
                        // after every successful clear.
                        mEntity.fetchMonthStatistics(new ResponseCallback3() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel
                                    && baseEntityModel.errorCode == 0) {
                                    // 缓存月统计数据并刷新上次清除时间
                                    MonitoringMonthStatisticsEntityModel monitoringMonthStatisticsEntityModel = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
                                    DeviceCacheUtils.setCache("month-statistics",
                                        monitoringMonthStatisticsEntityModel);
                                    lastClearTextView.setText(new StringBuilder().append(
                                        getString(R.string.IDS_plugin_statistics_last_clear_time))
                                        .append(CommonLibUtils.getNewLineCharacter())
                                        .append(monitoringMonthStatisticsEntityModel.getMonthLastClearTime())
                                        .toString());
                                }
                            }
                        });
                        // After a successful clear, the statistics-handling flag is reset,
                        // notifications 3 and 17 are cancelled and all three traffic notification
                        // flags are set to false.
                        CommonLibUtils.setIsHandleStatistics(mContext, false);
                        // 清除通知栏
                        NotificationUtil.cancelNotification(getApplicationContext(),
                            3);
                        NotificationUtil.cancelNotification(getApplicationContext(),
                            17);
                        TrafficNotificationUtils.setTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                    } else {
                        // On failure nothing local is changed; the user sees only a failure toast.
                        FileLogger.writeLog(6, TAG,
                            FileLogger.joinArgs("showClearDataDialog---clear failed"));
                        ToastUtil.showShortToast(StatisticsMonthOrThreeDaysSetActivity.this,
                            getString(R.string.IDS_common_failed));
                    }
                    // Reached on both success and failure, so the confirmation always closes once
                    // the response has arrived.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

        }
    };

    /**
     * Only delegates to the base class; the settings screens are opened with startActivity, so
     * this screen requests no results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters before the base teardown so RouterDataCleaner stops holding this activity's
     * handler.
     */
    @Override
    public void onDestroy() {
        RouterDataCleaner.unregisterHandler(handler);
        super.onDestroy();
    }

    /**
     * Fills the views from cached device data once the base class reports that setup is complete.
     */
    @Override
    public void initComplete() {
        // 获取缓存的数据
        updateView();
    }

    /**
     * Both back paths report RESULT_OK to the calling activity before finishing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Reads five cache entries and accepts each one only if it has the expected type. The three
     * model fields keep their previous values when an entry is missing, and the two locals stay
     * null.
     */
    private void updateView() {
        // 获取缓存的数据
        MonitoringStartDateResponseEntityModel startDateResponseEntityModel = null;
        if (DeviceCacheUtils.getCache("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
            startDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) DeviceCacheUtils
                .getCache("monitoring-start-date");
        }
        MonitoringGetDailyDataLimitOEntityModel monitoringGetDailyDataLimitOEntityModel = null;
        if (DeviceCacheUtils.getCache("monitoring_daily_data_limit") instanceof MonitoringGetDailyDataLimitOEntityModel) {
            monitoringGetDailyDataLimitOEntityModel = (MonitoringGetDailyDataLimitOEntityModel) DeviceCacheUtils
                .getCache("monitoring_daily_data_limit");
        }
        if (DeviceCacheUtils.getCache("month-statistics") instanceof MonitoringMonthStatisticsEntityModel) {
            monthStatistics = (MonitoringMonthStatisticsEntityModel) DeviceCacheUtils
                .getCache("month-statistics");
        }
        if (DeviceCacheUtils.getCache("traffic-statistics") instanceof MonitoringTrafficStatisticsResponseEntityModel) {
            trafficStatistics = (MonitoringTrafficStatisticsResponseEntityModel) DeviceCacheUtils
                .getCache("traffic-statistics");
        }
        if (DeviceCacheUtils.getCache("three_days-statistics") instanceof MonitoringThreeDaysStatisticsEntityModel) {
            threeDaysStatistics = (MonitoringThreeDaysStatisticsEntityModel) DeviceCacheUtils
                .getCache("three_days-statistics");
        }
        // Without cached traffic statistics the show mode is unknown, so the labels, enabled state
        // and trafficShowType are left as they were.
        if (trafficStatistics == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("mTrafficStatistics == null"));
            return;
        }
        // In daily-limit mode the mode row is enabled only when both limits are set. For example,
        // setMonthData 1 with setDayData 0 disables the row and greys its text.
        if (dailyLimitEnabled) {
            // 按月限额与每日限额是否均已设置
            monthDataSet = (startDateResponseEntityModel != null && startDateResponseEntityModel.getSetMonthData() == 1);
            boolean isDaySetMonthData = (monitoringGetDailyDataLimitOEntityModel != null
                && monitoringGetDailyDataLimitOEntityModel.setDayData == 1);
            if (monthDataSet && isDaySetMonthData) {
                // 按月限额与每日限额均已设置
                setViewEnabled(true, mainPaperLayout, revolutionTitleTextView, revolutionTextView);
                setViewTextViewColor(ContextCompat.getColor(this, R.color.mbb_color_text_primary),
                    revolutionTitleTextView, revolutionTextView);
            } else {
                setViewEnabled(false, mainPaperLayout, revolutionTitleTextView, revolutionTextView);
                setViewTextViewColor(ContextCompat.getColor(this, R.color.mbb_color_device_led_deep_enable),
                    revolutionTitleTextView, revolutionTextView);
            }
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("mTrafficStatistics != null"));
        updateRevolutionText();
    }

    /**
     * Converts the device's showTraffic value into trafficShowType and the label texts. An unknown
     * value, such as 5, is treated as monthly (type 1) but labelled as none:
     * countRevolutionNames[0] without daily limits, or blank with them.
     */
    private void updateRevolutionText() {
        int trafficShowState = trafficStatistics.getShowTraffic();
        if (trafficShowState == 0) {
            trafficShowType = 0;
            showNoneRevolutionText();
        } else if (trafficShowState == 1) {
            trafficShowType = 1;
            if (monthStatistics != null) {
                lastClearTextView
                    .setText(new StringBuilder()
                        .append(getString(R.string.IDS_plugin_statistics_last_clear_time))
                        .append(CommonLibUtils.getNewLineCharacter())
                        .append(monthStatistics.getMonthLastClearTime()).toString());
            }
            // In daily-limit mode the monthly label also depends on whether a monthly limit is
            // set.
            if (dailyLimitEnabled) {
                updateMonthRevolutionText();
            } else {
                if (countRevolutionNames.length > 1) {
                    revolutionTextView.setText(countRevolutionNames[1]);
                }
            }
        } else if (trafficShowState == 2) {
            trafficShowType = 2;
            if (threeDaysStatistics != null) {
                lastClearTextView.setText(new StringBuilder().append(
                        getString(R.string.IDS_plugin_statistics_last_clear_time))
                        .append(CommonLibUtils.getNewLineCharacter()).append(
                                threeDaysStatistics.getLastClearTime3days()).toString());
            }
            // showNoneRevolutionText rewrites the last-clear text with the monthly time when month
            // statistics are cached, replacing the three-day time set above. Its label is then
            // overwritten with the day package name.
            if (dailyLimitEnabled) {
                if (countRevolutionNames.length > 1) {
                    showNoneRevolutionText();
                    revolutionTextView.setText(countRevolutionNames[1]);
                }
            } else {
                if (countRevolutionNames.length > 2) {
                    revolutionTextView.setText(countRevolutionNames[2]);
                }
            }
        } else {
            trafficShowType = 1;
            showNoneRevolutionText();
        }
    }

    /**
     * Used only for the monthly state in daily-limit mode. It shows the month package name when a
     * monthly limit is set and a blank label otherwise; an empty name list leaves both texts
     * untouched.
     */
    private void updateMonthRevolutionText() {
        if (countRevolutionNames.length > 0) {
            showNoneRevolutionText();
            if (!monthDataSet) {
                revolutionTextView.setText("");
            } else {
                revolutionTextView.setText(countRevolutionNames[0]);
            }
        }
    }

    /**
     * Always takes the last-clear time from the monthly statistics when they are cached. The label
     * is blank in daily-limit mode, which has no none option; otherwise it uses the none name at
     * index 0.
     */
    private void showNoneRevolutionText() {
        if (monthStatistics != null) {
            lastClearTextView.setText(new StringBuilder().append(
                    getString(R.string.IDS_plugin_statistics_last_clear_time))
                    .append(CommonLibUtils.getNewLineCharacter()).append(
                            monthStatistics.getMonthLastClearTime()).toString());
        }
        if (dailyLimitEnabled) {
            revolutionTextView.setText("");
        } else {
            if (countRevolutionNames.length > 0) {
                revolutionTextView.setText(countRevolutionNames[0]);
            }
        }
    }

    /**
     * 持有activity的handler，防止内存泄露
     */
    final class ActivityHandler extends Handler {
        /**
         * Weak, so a pending message does not keep a destroyed activity alive; it reads as null
         * once the activity has been collected.
         */
        WeakReference<StatisticsMonthOrThreeDaysSetActivity> mActivity;

        ActivityHandler(StatisticsMonthOrThreeDaysSetActivity activity) {
            mActivity = new WeakReference<StatisticsMonthOrThreeDaysSetActivity>(activity);
        }

        /**
         * Skips null messages and any message that arrives after the activity is gone or
         * finishing. Only SET_DATA_TO_ACTIVITY_SUCCESS triggers the refresh, and the refresh reads
         * only the cache, so the new mode must already be cached before that message is sent.
         */
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("msg == null"));
                return;
            }
            super.handleMessage(msg);
            StatisticsMonthOrThreeDaysSetActivity theActivity = mActivity.get();
            if (theActivity == null || theActivity.isFinishing()) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }

            if (msg.what == SET_DATA_TO_ACTIVITY_SUCCESS) {
                dismissLoadingDialog();
                updateView();
            }
        }
    }
}
