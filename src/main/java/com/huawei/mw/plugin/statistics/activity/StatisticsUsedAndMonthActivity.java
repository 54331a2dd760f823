/*
 * Dialog-style screen where the user enters either the traffic already used this month or a data
 * limit (monthly, three-day or daily), with an MB/GB/TB unit picked by cycling buttons. initView
 * reads the intent extras and cached router models to choose the mode, prefill the field and pick
 * the starting unit. onSendRestfulClick validates the number and either revises the local traffic
 * balance or sends a limit request to the device. Its reviseButton path starts an SMS-based
 * traffic query whose replies arrive through reviseReceiver, while ReviseHandler turns a missing
 * reply into a failure after a fixed delay.
 */
package com.huawei.mw.plugin.statistics.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CarrierInfo;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NetFlowListener;
import cafebabe.NetFlowManagerImpl;
import cafebabe.NumberParser2;
import cafebabe.ReceiverUtils;
import cafebabe.ResponseCallback4;
import cafebabe.SmsSenderReceiver;
import cafebabe.RouterDataCleaner;

import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.daldato.optimizer.engine.netflow.model.PhoneNumberAttributionInfo;
import com.huawei.hilinkcomp.common.lib.constants.CommonLibConstants;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;
import com.huawei.mw.plugin.statistics.utils.StatisticsSharedPreferences;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handles clicks only for the cancel and confirm buttons; the unit buttons use their own listener
 * classes below.
 */
public class StatisticsUsedAndMonthActivity extends HiLinkBaseActivity implements View.OnClickListener {

    /**
     * Request gateway used for every device call here: reading the start date, the feature switch,
     * and applying the daily or monthly limits.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    EditText mEditText;

    private TextView trafficUsedInfoView;

    private TextView trafficLimitView;

    private Button reviseButton;

    private LinearLayout mbOrGbLayout;

    private TextView gbOnlyView;

    private TextView mTitle;

    private Button mSureButton;

    private Button cancelButton;

    private Button tbButton;

    /**
     * MB单位按钮
     */
    private Button mbButton;

    /**
     * GB单位按钮
     */
    private Button gbButton;

    private View gbOnlyLine;

    /**
     * Unit appended to the typed number on submit. It starts as MB and is changed by initView,
     * applyDataLimitModel, showMonthTraffic and the three unit-button listeners.
     */
    private String selectedUnit = "MB";

    String mActivityName;

    /**
     * Upper bound for limit input checked in onSendRestfulClick; replaced by the device's data
     * limit length when that device reports GB-only limits.
     */
    private int maxInputValue = 999999;

    /**
     * Extra from the caller holding the current monthly setting; initView only checks whether it
     * contains "TB" or "GB" to choose the starting unit.
     */
    private String statisticMonthSetting = "";

    /**
     * When true, submitting writes the daily limit model instead of the start-date (monthly or
     * three-day) model.
     */
    private boolean isFromDailyActivity = false;

    /**
     * Delay in milliseconds before the SMS helper's readRunnable runs after a revise query starts.
     */
    private static final long REVISE_RESPONSE_TIME = 10000;

    /**
     * Delay in milliseconds after which the revise attempt is reported as failed, unless a query
     * result cancels message 0 first.
     */
    private static final long REVISE_FAIL_TIME = 40000;

    /**
     * 是否支持tb
     */
    boolean supportTbUnit;

    /**
     * Net-flow listener obtained when a revise starts; it receives the carrier attribution before
     * the revise-time query is issued.
     */
    NetFlowListener attributionQuery;

    /**
     * SMS helper built in onCreate with reviseHandler. Its handler carries the readRunnable and
     * sendCheckRunnable tasks, and its phone field is set from each SMS-send broadcast.
     */
    SmsSenderReceiver mSenderReceiver;

    /**
     * Province, operator and service indexes read from preferences in initComplete and copied into
     * the attribution for each revise query.
     */
    CarrierInfo operatorSelection;

    private StatisticsSharedPreferences sharedPreferences;

    /**
     * Month statistics taken from the cache when the screen opens in traffic-used mode; only used
     * to prefill the field.
     */
    private MonitoringMonthStatisticsEntityModel monthStatistics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window as a panel: half the screen width and centred on a landscape pad,
        // otherwise full width and docked to the bottom.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attrParams = getWindow().getAttributes();
        Point screenSize = new Point();
        defaultDisplay.getSize(screenSize);
        if (DensityUtils.isPadLandscapeMode(this)) {
            attrParams.width = screenSize.x / 2;
            attrParams.gravity = Gravity.CENTER;
        } else {
            attrParams.width = screenSize.x;
            attrParams.gravity = Gravity.BOTTOM;
        }
        getWindow().setAttributes(attrParams);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setBackgroundDrawableResource(R.color.mbb_color_common_dialog_backgroud);
        // reviseHandler is a field initialiser, so it already exists here and the SMS helper can
        // receive it.
        mSenderReceiver = new SmsSenderReceiver(this, reviseHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside a revise, only the SMS-send action is listened for. Priority 1000 lets this
        // ordered-broadcast receiver run early and then abort the broadcast.
        IntentFilter reviseImportFilter = new IntentFilter("com.huawei.mw.revise.sms.send");
        reviseImportFilter.setPriority(1000);
        registerReceiver(reviseReceiver, reviseImportFilter, CommonLibConstants.insideAppBroadcast, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of the registration in onStart and of the wider one made when a revise
        // starts.
        ReceiverUtils.unregisterSafely(reviseReceiver, this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Confirm-button handler. The "traffic used" titles overwrite the local balance and close the
     * screen. Any other title is treated as a limit: it is range-checked, then sent either as the
     * daily limit or as the monthly or three-day limit inside the start-date model.
     */
    public void onSendRestfulClick(View view) {
        String units = selectedUnit;
        String inputItem;
        if (units == null) {
            ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this, getString(R.string.IDS_common_failed));
            return;
        }
        inputItem = mEditText.getText().toString();
        // The number plus unit, e.g. "500MB", is converted by ByteFormatUtil and rejected when
        // above 1125899906842624, which is 1024 to the fifth power. An empty field is rejected as
        // well.
        long hByteFormat = (long) ByteFormatUtil.byteFormat(inputItem + units);
        if ("".equals(inputItem) || hByteFormat > 1125899906842624L) {
            ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this, getString(R.string.IDS_plugin_statistics_input_invalid_prompt));
            return;
        }
        // Traffic-used mode: the typed amount is stored as the used value of a NetFlowQueryInfo
        // and applied locally; no device request is made.
        if (mActivityName.equals(getString(R.string.IDS_plugin_statistics_traffic_used))
                || mActivityName.equals(getString(R.string.IDS_main_traffic_used))) {
            NetFlowQueryInfo queryInfo = new NetFlowQueryInfo();
            String usedItem = mEditText.getText().toString();
            String units2 = selectedUnit;
            if ("".equals(usedItem) || "".equals(units2)) {
                return;
            }
            queryInfo.setUsed((long) ByteFormatUtil.byteFormat(usedItem + units2));
            RouterDataCleaner.reviseTrafficBalance(this, queryInfo, "traffic_balance");
            // Records when the balance was last revised. The revise button in initView checks this
            // preference to decide between querying and opening operator selection.
            SharedPreferencesUtil.setStringSharedPre(this, "last_revise_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis())));
            // Clears notifications 3 and 17 and resets the traffic, daily-traffic and net-cut
            // notification flags, because the new balance makes earlier alerts stale.
            NotificationUtil.cancelNotification(getApplicationContext(), 3);
            NotificationUtil.cancelNotification(getApplicationContext(), 17);
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
            finish();
        } else {
            // Limit mode only accepts whole numbers, which are parsed by NumberParser2 before the
            // range checks below.
            int limitInput = NumberParser2.parseStringNum(inputItem);
            if (CommonLibUtils.isEquals(mActivityName, getString(R.string.IDS_plugin_statistics_three_days_packages))) {
                // A three-day limit above 30 clears the field and shows the "1-30" hint instead of
                // a toast. Zero or below and values above maxInputValue then get the invalid-input
                // toast.
                if (limitInput > 30) {
                    mEditText.setText("");
                    mEditText.setHint("1-30");
                    mEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    return;
                }
            }
            String pickUnit = selectedUnit;
            if (limitInput <= 0 || limitInput > maxInputValue) {
                ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this, getString(R.string.IDS_plugin_statistics_input_invalid_prompt));
                return;
            }
            // Daily limit: the request copies setDayData and dailyTurnOffDataSwitch from the
            // cached daily model and replaces only dayDataLimit, e.g. "5" and "GB" give "5GB".
            if (isFromDailyActivity) {
                /// 限额
                String data = String.valueOf(limitInput);
                // Without a cached daily model nothing is sent and the screen stays open.
                BaseEntityModel entityModelBase = EntityCache.get("monitoring_daily_data_limit");
                if (!(entityModelBase instanceof MonitoringGetDailyDataLimitOEntityModel)) {
                    FileLogger.logWarn("StatisticsUsedAndMonthActivity", "sendDailySettings() MonitoringGetDailyDataLimitOEntityModel is null");
                    return;
                }
                final MonitoringGetDailyDataLimitOEntityModel sendDailySetting = (MonitoringGetDailyDataLimitOEntityModel) entityModelBase;
                MonitoringGetDailyDataLimitIEntityModel model = new MonitoringGetDailyDataLimitIEntityModel();
                model.setDayData = sendDailySetting.setDayData;
                model.dailyTurnOffDataSwitch = sendDailySetting.dailyTurnOffDataSwitch;
                model.dayDataLimit = "" + data + pickUnit;
                // The callback only acts on errorCode 0. It rewrites the cached limit, clears the
                // handled-statistics flag and resets the daily and net-cut notification state.
                mEntity.applyGetDailyDataLimit(model, new ResponseCallback4() {
                    @Override
                    public void onResponse(final BaseEntityModel baseEntityModel) {
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this, getString(R.string.IDS_common_failed));
                            return;
                        }
                        sendDailySetting.dayDataLimit = "" + data + pickUnit;
                        EntityCache.put("monitoring_daily_data_limit", sendDailySetting);
                        CommonLibUtils.setIsHandleStatistics(StatisticsUsedAndMonthActivity.this, false);
                        NotificationUtil.cancelNotification(getApplicationContext(), 17);
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                    }
                });
                // Without waiting for the device, the cache is updated and result code 1001
                // returns the new value as "successData" to the caller.
                Intent intent = new Intent();
                sendDailySetting.dayDataLimit = "" + data + pickUnit;
                intent.putExtra("successData", "" + data + pickUnit);
                EntityCache.put("monitoring_daily_data_limit", sendDailySetting);
                setResult(1001, intent);
                finish();
                return;
            }
            /// 限额
            final String data = String.valueOf(limitInput);
            // Monthly or three-day limit: the request is built from the cached start-date
            // response, so with no cached response this branch sends nothing and leaves the screen
            // open.
            BaseEntityModel baseEntityModel = EntityCache.get("monitoring-start-date");
            final MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel;
            if (baseEntityModel instanceof MonitoringStartDateResponseEntityModel) {
                monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) baseEntityModel;
            } else {
                monitoringStartDateResponseEntityModel = null;
            }
            MonitoringStartDateRequestEntityModel model = new MonitoringStartDateRequestEntityModel();
            if (monitoringStartDateResponseEntityModel != null) {
                model.setStartDay(monitoringStartDateResponseEntityModel.getStartDay());
                // Only one of the two limits takes the new value; the other is copied unchanged
                // from the cache so the device keeps it.
                if (CommonLibUtils.isEquals(mActivityName, getString(R.string.IDS_plugin_statistics_three_days_packages))) {
                    model.setDataLimit(monitoringStartDateResponseEntityModel.getDataLimit());
                    model.setData3DaysLimit("" + data + pickUnit);
                    model.getData3DaysLimit();
                } else {
                    model.setDataLimit("" + data + pickUnit);
                    model.setData3DaysLimit(monitoringStartDateResponseEntityModel.getData3DaysLimit());
                    model.getDataLimit();
                }

                // The remaining reminder, threshold and switch fields are copied unchanged so that
                // this request does not reset them.
                model.setDataLimitAwoke(monitoringStartDateResponseEntityModel.getDataLimitAwoke());
                model.setMonthThreshold(monitoringStartDateResponseEntityModel.getMonthThreshold());
                model.setDayThreshold(monitoringStartDateResponseEntityModel.getDayThreshold());
                model.setSetMonthData(monitoringStartDateResponseEntityModel.getSetMonthData());
                model.setTrafficMaxLimit(monitoringStartDateResponseEntityModel.getTrafficMaxLimit());
                model.setTurnOffDataSwitch(monitoringStartDateResponseEntityModel.getTurnOffDataSwitch());
                model.setTraffic3DaysMaxLimit(monitoringStartDateResponseEntityModel.getTraffic3DaysMaxLimit());
                // On errorCode 0 the callback writes the new limit into the cached response,
                // clears the handled-statistics flag, cancels notifications 3 and 17 and resets
                // the notification flags; on failure it only shows a toast.
                mEntity.fetchStartDateRequest(model, new ResponseCallback4() {
                    @Override
                    public void onResponse(final BaseEntityModel baseEntityModel) {
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this, getString(R.string.IDS_common_failed));
                            return;
                        }
                        if (CommonLibUtils.isEquals(mActivityName, getString(R.string.IDS_plugin_statistics_three_days_packages))) {
                            monitoringStartDateResponseEntityModel.setData3DaysLimit("" + data + pickUnit);
                        } else {
                            monitoringStartDateResponseEntityModel.setDataLimit("" + data + pickUnit);
                        }
                        EntityCache.put("monitoring-start-date", monitoringStartDateResponseEntityModel);
                        //刷新标志位
                        CommonLibUtils.setIsHandleStatistics(StatisticsUsedAndMonthActivity.this, false);
                        // 清除流量提醒
                        NotificationUtil.cancelNotification(getApplicationContext(), 3);
                        NotificationUtil.cancelNotification(getApplicationContext(), 17);
                        TrafficNotificationUtils.setTrafficNotificationFlag(false);
                        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                        // 断网提醒设置为false
                        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                        finish();
                    }
                });
                // As in the daily path, the cache and the 1001 result are updated straight away,
                // ahead of the device response.
                Intent intent = new Intent();
                if (CommonLibUtils.isEquals(mActivityName, getString(R.string.IDS_plugin_statistics_three_days_packages))) {
                    monitoringStartDateResponseEntityModel.setData3DaysLimit("" + data + pickUnit);
                } else {
                    monitoringStartDateResponseEntityModel.setDataLimit("" + data + pickUnit);
                }

                intent.putExtra("successData", "" + data + pickUnit);
                EntityCache.put("monitoring-start-date", monitoringStartDateResponseEntityModel);
                setResult(1001, intent);
                finish();
            }
        }
    }

    @Override
    public void initView() {
        // Builds the screen from the "name" extra. A null name finishes the activity. The "traffic
        // used" names prefill the current usage and may offer an SMS revise. The daily-plan name
        // prefills the daily limit. Any other name is treated as a monthly or three-day limit.
        setTheme(R.style.notice_dialog);
        setContentView(R.layout.statistics_used_and_month);
        createWaitingDialogBase();
        trafficUsedInfoView = findViewById(R.id.traffic_used_input_info);
        trafficLimitView = findViewById(R.id.statistics_trafflic_limit);
        reviseButton = findViewById(R.id.statistic_revise_btn);
        mEditText = findViewById(R.id.statistics_used_month_edittext);
        mEditText.setFocusable(true);
        mEditText.requestFocus();
        Intent intent = getIntent();
        // The extras fix the mode for the whole screen: the title text also drives the submit
        // branch, and the daily flag selects the daily model on submit.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mActivityName = bundle.getString("name");
                isFromDailyActivity = bundle.getBoolean("is_from_daily_activity", false);
                statisticMonthSetting = bundle.getString("statistic_month_setting");
            }
        }
        if (mActivityName != null) {
            mTitle = findViewById(R.id.statistic_chosetitle);
            mTitle.getPaint().setFakeBoldText(true);
            trafficUsedInfoView.getPaint().setFakeBoldText(true);
            cancelButton = findViewById(R.id.btn_cancle);
            mSureButton = findViewById(R.id.btn_sure);
            cancelButton.setOnClickListener(this);
            mSureButton.setOnClickListener(this);
            mTitle.setText(mActivityName);
            mbButton = (Button) findViewById(R.id.button_mb);
            gbButton = (Button) findViewById(R.id.button_gb);
            tbButton = (Button) findViewById(R.id.button_tb);
            mbButton.setOnClickListener(new MbButtonClickListener());
            gbButton.setOnClickListener(new GbButtonClickListener());
            tbButton.setOnClickListener(new TbButtonClickListener());
            mbButton.setText("MB");
            gbButton.setText("GB");
            tbButton.setText("TB");
            gbOnlyView = findViewById(R.id.button_gb_only);
            gbOnlyLine = findViewById(R.id.button_gb_only_line);
            gbOnlyView.setText("GB");
            mbOrGbLayout = findViewById(R.id.mb_or_gb_layout);
            // Limit modes only: the unit layout and the TB capability come from the cache, or from
            // the device when not cached.
            if (!mActivityName.equals(getString(R.string.IDS_plugin_statistics_traffic_used))
                    && !mActivityName.equals(getString(R.string.IDS_main_traffic_used))) {
                BaseEntityModel baseEntityModel = EntityCache.get("monitoring-start-date");
                final MonitoringStartDateResponseEntityModel monitoringStartDateEntityModel;
                if (baseEntityModel instanceof MonitoringStartDateResponseEntityModel) {
                    monitoringStartDateEntityModel = (MonitoringStartDateResponseEntityModel) baseEntityModel;
                } else {
                    monitoringStartDateEntityModel = null;
                }
                // The cached model is applied at once. A device reply applies its model later, so
                // it can override the unit chosen further down, for example forcing GB.
                if (monitoringStartDateEntityModel != null) {
                    /// 设置输入窗口
                    applyDataLimitModel(monitoringStartDateEntityModel);
                } else {
                    // 缓存中没有时从设备获取
                    mEntity.requestMonitoringStartDate(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            if (!(response instanceof MonitoringStartDateResponseEntityModel) || response.errorCode != 0) {
                                return;
                            }
                            MonitoringStartDateResponseEntityModel model = (MonitoringStartDateResponseEntityModel) response;
                            /// 设置输入窗口
                            applyDataLimitModel(model);
                        }
                    });
                }

                // TB capability is true only when getSupportUnitTbCode() is 1. A device reply is
                // also cached; until it arrives supportTbUnit keeps its previous value (false at
                // start).
                BaseEntityModel entityModelBase = EntityCache.get("monitor_statistic_feature_switch");
                if (entityModelBase != null && entityModelBase instanceof MonitoringStatisticFeatureSwitchEntityModel) {
                    final MonitoringStatisticFeatureSwitchEntityModel monitorStatisticFeatureSwitchEntityModel = (MonitoringStatisticFeatureSwitchEntityModel) entityModelBase;
                    if (monitorStatisticFeatureSwitchEntityModel.getSupportUnitTbCode() == 1) {
                        supportTbUnit = true;
                    } else {
                        supportTbUnit = false;
                    }
                } else {
                    mEntity.requestStatisticFeatureSwitch(new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel == null || baseEntityModel.errorCode != 0 || !(baseEntityModel instanceof MonitoringStatisticFeatureSwitchEntityModel)) {
                                return;
                            }
                            MonitoringStatisticFeatureSwitchEntityModel monitorStatisticFeatureSwitchEntityModel = (MonitoringStatisticFeatureSwitchEntityModel) baseEntityModel;
                            EntityCache.put("monitor_statistic_feature_switch", monitorStatisticFeatureSwitchEntityModel);
                            if (monitorStatisticFeatureSwitchEntityModel.getSupportUnitTbCode() == 1) {
                                supportTbUnit = true;
                            } else {
                                supportTbUnit = false;
                            }
                        }
                    });
                }
                // "TB" is checked before "GB", so a setting containing both starts in TB. A
                // GB-only model (unit type 1) picks GB without touching the buttons, since
                // applyDataLimitModel has already hidden them.
                if (!TextUtils.isEmpty(statisticMonthSetting) && statisticMonthSetting.contains("TB")) {
                    tbButton.setVisibility(View.VISIBLE);
                    gbButton.setVisibility(View.GONE);
                    mbButton.setVisibility(View.GONE);
                    selectedUnit = "TB";
                } else if (!TextUtils.isEmpty(statisticMonthSetting) && statisticMonthSetting.contains("GB")) {
                    tbButton.setVisibility(View.GONE);
                    gbButton.setVisibility(View.VISIBLE);
                    mbButton.setVisibility(View.GONE);
                    selectedUnit = "GB";
                } else if (monitoringStartDateEntityModel != null && monitoringStartDateEntityModel.getDataLimitUnitType() == 1) {
                    selectedUnit = "GB";
                } else {
                    tbButton.setVisibility(View.GONE);
                    gbButton.setVisibility(View.GONE);
                    mbButton.setVisibility(View.VISIBLE);
                    selectedUnit = "MB";
                }
            }
            // Traffic-used mode: the revise button appears only when traffic statistics are
            // available and the cached module switch has SMS enabled (value 1).
            if (mActivityName.equals(getString(R.string.IDS_plugin_statistics_traffic_used))
                    || mActivityName.equals(getString(R.string.IDS_main_traffic_used))) {
                trafficUsedInfoView.setText(getString(R.string.IDS_plugin_statistics_total_traffic_used_known));
                trafficLimitView.setText(mActivityName);
                if (RouterDataCleaner.isTrafficStatisticsAvailable()) {
                    BaseEntityModel entityModel = EntityCache.get("module-switch");
                    GlobalModuleSwitchIoEntityModel sendSmsSwitchBean = null;
                    if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                        sendSmsSwitchBean = (GlobalModuleSwitchIoEntityModel) entityModel;
                    }
                    if (sendSmsSwitchBean != null && sendSmsSwitchBean.getSmsEnabled() == 1) {
                        reviseButton.setVisibility(View.VISIBLE);
                        // Read once here, so a revise finished while the screen is open does not
                        // change which branch the click takes.
                        final String stringSharedPre = SharedPreferencesUtil.getStringSharedPre(this, "last_revise_time", "");
                        reviseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a previous revise time, the click starts an SMS query; with
                                // none, it opens TelecomOperatorsActivity so the carrier can be
                                // chosen first.
                                if (!"".equals(stringSharedPre)) {
                                    reviseHandler.removeMessages(0);
                                    ReceiverUtils.unregisterSafely(reviseReceiver, StatisticsUsedAndMonthActivity.this);
                                    // Re-registers for both the SMS-send action and the
                                    // query-result action. Any pending timeout is removed first so
                                    // that only one failure message can fire.
                                    IntentFilter filter = new IntentFilter("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT");
                                    filter.addAction("com.huawei.mw.revise.sms.send");
                                    filter.setPriority(1000);
                                    registerReceiver(reviseReceiver, filter, CommonLibConstants.insideAppBroadcast, null);
                                    attributionQuery = NetFlowManagerImpl.getInstance(StatisticsUsedAndMonthActivity.this);
                                    PhoneNumberAttributionInfo attribution = new PhoneNumberAttributionInfo();
                                    // Indexes stay at the attribution's defaults when initComplete
                                    // has not yet created operatorSelection.
                                    if (operatorSelection != null) {
                                        attribution.setProvinceIndex(operatorSelection.provinceId);
                                        attribution.setProviderIndex(operatorSelection.operatorId);
                                        attribution.setBandIndex(operatorSelection.serviceId);
                                    }
                                    attributionQuery.onAttributionResult(attribution);
                                    mSenderReceiver.queryReviseTime(attributionQuery);
                                    // Order matters: the read task runs after 10 s and the failure
                                    // message after 40 s, unless reviseReceiver cancels both when
                                    // a result arrives.
                                    mSenderReceiver.mHandler.postDelayed(mSenderReceiver.readRunnable, REVISE_RESPONSE_TIME);
                                    showWaitingDialogBase(getString(R.string.IDS_plugin_statistics_hard_revising));
                                    reviseHandler.sendEmptyMessageDelayed(0, REVISE_FAIL_TIME);

                                } else {
                                    StatisticsUsedAndMonthActivity.this.startActivity(new Intent(StatisticsUsedAndMonthActivity.this, TelecomOperatorsActivity.class));
                                }
                            }
                        });
                    }
                }

                // The field shows this month's upload plus download, combined with the stored
                // traffic balance by RouterDataCleaner.sumNonNegative; nothing is shown when month
                // statistics are not cached.
                BaseEntityModel entityModel = EntityCache.get("month-statistics");
                if (entityModel instanceof MonitoringMonthStatisticsEntityModel) {
                    monthStatistics = (MonitoringMonthStatisticsEntityModel) entityModel;
                }
                if (monthStatistics != null) {
                    showMonthTraffic(RouterDataCleaner.sumNonNegative(monthStatistics.getCurrentMonthUpload()
                            + monthStatistics.getCurrentMonthDownload(), RouterDataCleaner.getTrafficBalance()));
                }
            } else if (CommonLibUtils.isEquals(mActivityName, getString(R.string.IDS_mbb_plugin_statistics_daily_traffic_plan))) {
                //设置日用量套餐提示文字
                trafficUsedInfoView.setText(getString(R.string.IDS_mbb_plugin_statistics_daily_plan_prompt));
                // Daily-plan mode prefills from the cached daily limit; without it only the "1-6"
                // hint is shown.
                BaseEntityModel baseEntityModel = EntityCache.get("monitoring_daily_data_limit");
                final MonitoringGetDailyDataLimitOEntityModel monitoringGetDailyDataLimitOEntityModel;
                if (baseEntityModel instanceof MonitoringGetDailyDataLimitOEntityModel) {
                    monitoringGetDailyDataLimitOEntityModel = (MonitoringGetDailyDataLimitOEntityModel) baseEntityModel;
                } else {
                    monitoringGetDailyDataLimitOEntityModel = null;
                }
                if (monitoringGetDailyDataLimitOEntityModel != null) {
                    //设置日限额
                    showDataLimitText(monitoringGetDailyDataLimitOEntityModel.dayDataLimit);
                } else {
                    mEditText.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_statistics_input_remind), "1-6"));
                    mEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
                    mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            } else {
                BaseEntityModel baseEntityModel = EntityCache.get("monitoring-start-date");
                final MonitoringStartDateResponseEntityModel monitoringStartDateEntityModel;
                if (baseEntityModel instanceof MonitoringStartDateResponseEntityModel) {
                    monitoringStartDateEntityModel = (MonitoringStartDateResponseEntityModel) baseEntityModel;
                } else {
                    monitoringStartDateEntityModel = null;
                }
                if (monitoringStartDateEntityModel != null) {
                    String dataLimit;

                    // Only the three-day field gets hintResetWatcher, so clearing it brings back
                    // the "1-30" hint.
                    if (CommonLibUtils.isEquals(mActivityName, getString(R.string.IDS_plugin_statistics_three_days_packages))) {
                        dataLimit = monitoringStartDateEntityModel.getData3DaysLimit();
                        mEditText.addTextChangedListener(hintResetWatcher);
                    } else {
                        dataLimit = monitoringStartDateEntityModel.getDataLimit();
                    }
                    showDataLimitText(dataLimit);
                } else {
                    showDefaultHint();
                }
            }
        } else {
            // Without a name no mode can be chosen, so the screen closes at once.
            finish();
        }
    }

    /**
     * Applies the device's unit rule. Unit type 1 shows a single fixed GB label and caps the
     * input; any other type shows the switchable MB/GB/TB buttons.
     */
    final void applyDataLimitModel(MonitoringStartDateResponseEntityModel monitoringStartDateEntityModel) {
        if (monitoringStartDateEntityModel.getDataLimitUnitType() == 1) {
            // 只显示GB单位
            gbOnlyView.setVisibility(View.VISIBLE);
            gbOnlyLine.setVisibility(View.VISIBLE);
            mbOrGbLayout.setVisibility(View.GONE);
            selectedUnit = "GB";
            /// 输入的最大数值及其位数
            maxInputValue = monitoringStartDateEntityModel.getDataLimitLength();
            // The same number is both the maximum value and, through its decimal digit count, the
            // character cap, e.g. 9999 gives a maximum of 9999 and a cap of 4 characters.
            int length = ("" + monitoringStartDateEntityModel.getDataLimitLength()).length();
            if (length > 0) {
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(length);
                mEditText.setFilters(filterArray);
            }
        } else {
            mbOrGbLayout.setVisibility(View.VISIBLE);
            gbOnlyView.setVisibility(View.GONE);
            gbOnlyLine.setVisibility(View.GONE);
        }
    }

    /**
     * Prefills the used-traffic field in the largest fitting unit. The thresholds are 1024^3 and
     * 1024^4, e.g. 5.0E8 shows in MB and 2.0E9 in GB. Only the matching unit button is left
     * visible.
     */
    private void showMonthTraffic(double value) {
        String setup;
        if (value < 1.073741824E9) {
            setup = String.valueOf(ByteFormatUtil.getTrafficNumByUnit(value, "MB", 2));
            selectedUnit = "MB";
            mbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            tbButton.setVisibility(View.GONE);
        } else if (value < 1.099511627776E12){
            setup = String.valueOf(ByteFormatUtil.getTrafficNumByUnit(value, "GB", 2));
            selectedUnit = "GB";
            gbButton.setVisibility(View.VISIBLE);
            mbButton.setVisibility(View.GONE);
            tbButton.setVisibility(View.GONE);
        } else {
            setup = String.valueOf(ByteFormatUtil.getTrafficNumByUnit(value, "TB", 2));
            selectedUnit = "TB";
            tbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            mbButton.setVisibility(View.GONE);
        }
        // Values longer than 6 characters lose the point and all following word characters, and
        // the field length is capped to what is left, e.g. "1023.45" becomes "1023" with a cap of
        // 4.
        if (setup.length() > 6) {
            setup = setup.replaceAll("\\.\\w*", "");
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(setup.length());
            mEditText.setFilters(filterArray);
        }
        // A zero reading leaves the field empty so the user types a fresh value.
        if (TextUtils.equals(setup, "0.0")) {
            mEditText.setText("");
            mEditText.setSelection(0);
        } else {
            mEditText.setText(setup);
            mEditText.setSelection(setup.length());
        }
    }

    /**
     * Cancel goes through the base class's back handling; confirm submits.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            int viewId = v.getId();
            if (viewId == R.id.btn_cancle) {
                onBackClick(v);
            } else if (viewId == R.id.btn_sure) {
                onSendRestfulClick(v);
            }
        }
    }

    /**
     * Prefills a stored limit such as "500MB". An empty value falls back to the default hint.
     */
    private void showDataLimitText(String dataLimit) {
        if (TextUtils.isEmpty(dataLimit)) {
            showDefaultHint();
            return;
        }
        // Removes exactly two trailing capital letters, the unit, e.g. "500MB" becomes "500" and
        // "2TB" becomes "2".
        String strLimit = dataLimit.replaceAll("[A-Z]{2}$", "");
        // A stored "0" is treated as unset and leaves the field empty.
        if (TextUtils.equals(strLimit, "0")) {
            mEditText.setText("");
            mEditText.setSelection(0);
        } else {
            mEditText.setText(strLimit);
            mEditText.setSelection(strLimit.length());
        }
    }

    /**
     *
     * 显示默认提示文字
     */
    private void showDefaultHint() {
        // Three-day limits hint "1-30"; other limits use the formatted reminder with "1-6". Both
        // force numeric input.
        if (CommonLibUtils.isEquals(mActivityName, getString(R.string.IDS_plugin_statistics_three_days_packages))) {
            mEditText.setHint("1-30");
            mEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEditText.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_statistics_input_remind), "1-6"));
            mEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Loads the saved carrier choice; keys missing from the preferences keep CarrierInfo's initial
     * values.
     */
    @Override
    public void initComplete() {
        sharedPreferences = new StatisticsSharedPreferences(this);
        operatorSelection = new CarrierInfo();
        operatorSelection.provinceId = sharedPreferences.preferences.getInt("provinceId", operatorSelection.provinceId);
        operatorSelection.operatorId = sharedPreferences.preferences.getInt("telecomOperatorsId", operatorSelection.operatorId);
        operatorSelection.serviceId = sharedPreferences.preferences.getInt("serviceId", operatorSelection.serviceId);
    }

    @Override
    public void setTranslucentWindows() {
    }

    /**
     * Mb按钮点击事件监听器
     */
    final class MbButtonClickListener implements View.OnClickListener {
        /**
         * Part of a cycle in which only one unit button is visible at a time: MB always moves on
         * to GB.
         */
        @Override
        public void onClick(View v) {
            if (supportTbUnit) {
               mbButton.setVisibility(View.GONE);
               gbButton.setVisibility(View.VISIBLE);
               tbButton.setVisibility(View.GONE);
               selectedUnit = "GB";
               return;
            }
            mbButton.setVisibility(View.GONE);
            gbButton.setVisibility(View.VISIBLE);
            selectedUnit = "GB";
        }
    }

    /**
     * Gb按钮点击事件监听器
     */
    final class GbButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With TB support, GB moves on to TB; without it, GB returns to MB, so the cycle is
            // just MB and GB.
            if (supportTbUnit) {
                mbButton.setVisibility(View.GONE);
                gbButton.setVisibility(View.GONE);
                tbButton.setVisibility(View.VISIBLE);
                selectedUnit = "TB";
                return;
            }
            mbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            selectedUnit = "MB";
        }
    }

    /**
     * TB always wraps back to MB, closing the MB, GB, TB cycle.
     */
    final class TbButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            mbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            tbButton.setVisibility(View.GONE);
            selectedUnit = "MB";
        }
    }

    /**
     * 流量修正超时处理
     */
    final class ReviseHandler extends Handler {
        /**
         * Weak reference so a delayed message does not keep a closed activity alive; messages are
         * dropped once it is gone or finishing.
         */
        WeakReference<StatisticsUsedAndMonthActivity> mActivity;

        ReviseHandler(StatisticsUsedAndMonthActivity activity) {
            mActivity = new WeakReference<StatisticsUsedAndMonthActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(6, "StatisticsUsedAndMonthActivity", FileLogger.buildMessage(new Object[]{"msg == null"}));
                return;
            }
            super.handleMessage(msg);
            StatisticsUsedAndMonthActivity theActtivity = mActivity.get();
            if (theActtivity == null || theActtivity.isFinishing()) {
                FileLogger.writeLog(6, "StatisticsUsedAndMonthActivity", FileLogger.buildMessage(new Object[]{"activity is finished"}));
                return;
            }

            // Message 0 is the revise timeout, sent after REVISE_FAIL_TIME or at once when an SMS
            // send fails. It unregisters the receiver, closes the waiting dialog, shows the
            // failure toast and cancels the pending read task.
            switch (msg.what) {
                case 0:
                    ReceiverUtils.unregisterSafely(reviseReceiver, StatisticsUsedAndMonthActivity.this);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(theActtivity,
                            theActtivity.getString(R.string.IDS_plugin_statistics_revise_failed));
                    if (theActtivity.mSenderReceiver != null) {
                        theActtivity.mSenderReceiver.mHandler.removeCallbacks(theActtivity.mSenderReceiver.readRunnable);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created during construction, before onCreate hands it to the SMS helper.
     */
    ReviseHandler reviseHandler = new ReviseHandler(this);

    /**
     * Only afterTextChanged acts: an emptied field gets the "1-30" hint and numeric input again.
     */
    private TextWatcher hintResetWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(mEditText.getText())) {
                mEditText.setHint("1-30");
                mEditText.setHintTextColor(ContextCompat.getColor(getCurrentContext(), R.color.black_30alpha));
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    };

    /**
     * Drives the revise exchange. SMS-send broadcasts carry a phone number and message text to
     * send; query-result broadcasts carry the parsed usage, which ends the revise.
     */
    BroadcastReceiver reviseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                FileLogger.writeLog(6, "StatisticsUsedAndMonthActivity", FileLogger.buildMessage(new Object[]{"mTrafficRevise--received null intent"}));
                return;
            }
            // The broadcast is consumed here so receivers with lower priority do not also handle
            // it.
            abortBroadcast();
            intent.getAction();
            if ("com.huawei.mw.revise.sms.send".equals(intent.getAction())) {
                String phoneNum = intent.getStringExtra("phone_number");
                String smsContent = intent.getStringExtra("sms_content");
                mSenderReceiver.phone = phoneNum;
                // A missing number or message text is logged and ignored; the timeout still ends
                // the attempt.
                if (null == phoneNum || null == smsContent) {
                    FileLogger.writeLog(6, "StatisticsUsedAndMonthActivity", FileLogger.buildMessage(new Object[]{"mTrafficRevise----phone or body is null"}));
                    return;
                } else {
                    ResponseCallback4 callback = new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            // A failed send ends the attempt at once by replacing the pending
                            // timeout with an immediate message 0; a successful send schedules the
                            // helper's send check after 3 s.
                            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                FileLogger.writeLog(6, "StatisticsUsedAndMonthActivity", FileLogger.buildMessage(new Object[]{"sms send failed"}));
                                reviseHandler.removeMessages(0);
                                reviseHandler.sendEmptyMessage(0);
                            } else {
                                mSenderReceiver.mHandler.postDelayed(mSenderReceiver.sendCheckRunnable, 3000L);
                            }
                        }
                    };
                    mSenderReceiver.sendSms(phoneNum, smsContent, callback);
                }
            } else if ("com.daldato.optimizer.engine.action.NETFLOW_QUERY_RESULT".equals(intent.getAction())) {
                // Results that are missing or whose used value is -1 are ignored, so the dialog
                // and timeout stay active while waiting for a usable result.
                NetFlowQueryInfo queryInfo = null;
                if (intent.getSerializableExtra("extra.netflow_query_result") instanceof NetFlowQueryInfo) {
                    queryInfo = (NetFlowQueryInfo) intent.getSerializableExtra("extra.netflow_query_result");
                }
                if (queryInfo == null || queryInfo.getUsed() == -1) {
                    return;
                }
                // A usable result cancels the read task, the dialog and the timeout before
                // anything else, so the failure path cannot run afterwards.
                mSenderReceiver.mHandler.removeCallbacks(mSenderReceiver.readRunnable);
                dismissWaitingDialogBase();
                reviseHandler.removeMessages(0);
                // Stores the revise time both as formatted text, checked by the revise button, and
                // as milliseconds.
                SharedPreferencesUtil.setStringSharedPre(StatisticsUsedAndMonthActivity.this, "last_revise_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis())));
                SharedPreferencesUtil.setLongSharedPre(StatisticsUsedAndMonthActivity.this, "last_traffic_revise_time_longtype", System.currentTimeMillis());
                // The queried usage overwrites the stored balance, and the field is refreshed from
                // cached month statistics when they exist with errorCode 0.
                RouterDataCleaner.reviseTrafficBalance(StatisticsUsedAndMonthActivity.this, queryInfo, "traffic_balance");
                MonitoringMonthStatisticsEntityModel monthStatisticsModel = null;
                BaseEntityModel entityModel = EntityCache.get("month-statistics");
                if (entityModel instanceof MonitoringMonthStatisticsEntityModel) {
                    monthStatisticsModel = (MonitoringMonthStatisticsEntityModel) entityModel;
                }
                if (monthStatisticsModel != null && monthStatisticsModel.errorCode == 0) {
                    showMonthTraffic(RouterDataCleaner.sumNonNegative(monthStatisticsModel.getCurrentMonthUpload()
                            + monthStatisticsModel.getCurrentMonthDownload(), RouterDataCleaner.getTrafficBalance()));
                    NotificationUtil.cancelNotification(getApplicationContext(), 3);
                    TrafficNotificationUtils.setTrafficNotificationFlag(false);
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                } else {
                    FileLogger.logError("StatisticsUsedAndMonthActivity", "showMonthTraffic----monthStatisticsModel is null");
                }
                ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this,
                        getString(R.string.IDS_plugin_statistics_revise_success));

                // These flags are reset whatever happened to the month statistics, so traffic
                // alerts are re-evaluated after any accepted result.
                TrafficNotificationUtils.setTrafficNotificationFlag(false);
                TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                // The revise ends here; the receiver is registered again by onStart or by the next
                // revise click.
                ReceiverUtils.unregisterSafely(reviseReceiver, StatisticsUsedAndMonthActivity.this);
            } else {
                // Any other action is only logged.
                FileLogger.writeLog(6, "StatisticsUsedAndMonthActivity", FileLogger.buildMessage(new Object[]{"queryInfo else"}));
            }
        }
    };
}
