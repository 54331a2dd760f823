/*
 * Backs the MBB router home fragment. It reads device models from the string-keyed
 * DeviceCacheUtils store, fetches what is missing through mEntity callbacks, and pushes the
 * results into the MbbRouterFragmentView it was built with. The traffic panel, signal and network
 * icons, rate text, cradle and offload state, host counts, MAC-filter block list and SIM toasts
 * are all derived this way. The panel and icon methods share state kept in fields:
 * mModuleSwitchModel is re-read by several entry points, trafficProgress feeds the bar, and the
 * last* fields let icon updates skip redraws. Callbacks write their successful responses back into
 * the cache, so later synchronous reads see them.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationModel;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.model.RouterApplication;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetStaticRouteWanPathModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbWifiChannelDiagnosisModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringThreeDaysStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanRateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMacFilterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiMacFilterSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanMultiMacFilterSettingsExIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.message.activity.MessageActivity;
import com.huawei.mw.plugin.settings.activity.AdvanceSettingForMbb;
import com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity;
import com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkManagerActivity;
import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;
import com.huawei.smarthome.hilink.activity.MbbMoreActivity;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.util.ArrayList;
import java.util.List;

public final class RouterFragmentAid {
    /**
     * Static, so every instance shares it. loadSmsSetting sets it from the module switch's SMS
     * flag: 1 gives true, 0 gives false, and any other value leaves it unchanged.
     */
    static boolean smsEnable = true;
    /**
     * Length of the traffic bar on a 0 to 280 scale. The show*Traffic methods first set it to 280
     * (full bar), then updateDataLimitView scales it from the remaining fraction, or it is forced
     * to 0 when usage exceeds the limit. getTrafficBarCount divides it by 10.
     */
    public int trafficProgress;
    public MbbRouterFragmentView routerFragmentView;
    public EntityService mEntity;
    public Context mContext;
    public WifiFeatureSwitchEntityModel wifiFeatureSwitch;
    public boolean guestNetworkReady = false;
    /**
     * Last raw strength copied from the monitoring model by getSignalLevel. It stays -1 until a
     * model has been seen.
     */
    public int signalStrength = -1;
    NetCurrentPlmnEntityModel plmnInfo;
    /**
     * Together with lastMaxSignal, this is the last level drawn by updateSignalLevel. The -1 start
     * value never matches a computed level, so the first update always draws.
     */
    public int lastSignalLevel = -1;
    private String uploadRateText = " ";
    private String downloadRateText = " ";
    private String uploadRateUnit = " ";
    private String downloadRateUnit = " ";
    public int lastMaxSignal = -1;
    /**
     * Re-read from the "module-switch" cache entry by refreshTrafficStatistics, loadSmsSetting,
     * refreshCradleStatus, isVsimV2Enabled, loadHostList and refreshWifiMacFilter. Methods that
     * only read this field, such as applyHostCount, checkNoServiceNotification and
     * getTrafficBarCount, see whatever one of those calls last stored, and null before any of them
     * has run.
     */
    public GlobalModuleSwitchIoEntityModel mModuleSwitchModel;
    public boolean isDialogShowing = false;

    /**
     * Set once AiBindStatusResponseListener has checked the AI-cube bind status; read by
     * MbbRouterFragmentView before it queries again.
     */
    public boolean aiGuideChecked = false;
    public PinStatusEntityModel pinStatus;
    /**
     * Number of MAC entries loadBlockedUsers reads. It is reset to 10 on each refreshWifiMacFilter
     * call and raised to the device's maximum only on the extended MAC-filter path.
     */
    private static int macFilterLimit = 10;
    /**
     * MACs blocked on the first SSID, rebuilt by loadBlockedUsers. addOnlineDevice and addWlanHost
     * consult it when filtering hosts.
     */
    private List<String> mBlockUserList = new ArrayList<>(10);
    /**
     * Hosts collected by getDeviceList when the HiLink switch is off. applyHostCount reports its
     * size.
     */
    private List<WifiHostListResponseEntityModel> mOnlineDeviceList = new ArrayList<>(30);
    /**
     * Active hosts collected by collectWlanHosts when the HiLink switch is on. applyHostCount
     * reports its size in that case.
     */
    private List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> activeWlanHosts = new ArrayList<>(30);
    boolean mIsClickGuestNetwork = false;
    /**
     * Counts finished PIN-related requests toward the value 3 that onRequestFinished waits for.
     */
    public int pinRequestCount = 0;
    /**
     * Last network-type level passed to the signal icon. updateSignalIcon always sets it to 5, so
     * it differs from 5 only before the first draw.
     */
    private int lastNetworkTypeLevel = -1;
    private int lastSignalIcon = -1;
    /**
     * Network type from getNetworkType at the last updateNetworkIcon call. The -1 start value is
     * outside the 0 to 3 range that method returns, which forces a full redraw the first time.
     */
    private int lastNetworkType = -1;
    public boolean mIsShowRedPoint = false;
    /**
     * Counts calls to showSimStatusToast that had all three models. Only the call that raises it
     * to 1 may show anything.
     */
    int mCount = 0;
    MonitoringStatusEntityModel monitoringStatus = null;
    PinSimLockEntityModel simLockStatus = null;

    /**
     * Falls back to the application context when context is null, and to Entity.getCurrentImpl()
     * when entityService is null. A null view is rejected with IllegalArgumentException, because
     * nearly every method dereferences routerFragmentView without a check.
     */
    public RouterFragmentAid(Context context, MbbRouterFragmentView mbbRouterFragmentView, EntityService entityService) {
        this.mContext = context;
        if (context == null) {
            this.mContext = App.getAppContext();
        }
        this.routerFragmentView = mbbRouterFragmentView;
        if (mbbRouterFragmentView != null) {
            this.mEntity = entityService;
            if (entityService == null) {
                this.mEntity = Entity.getCurrentImpl();
                return;
            }
            return;
        }
        throw new IllegalArgumentException("mRouterFragmentView is null");
    }

    /**
     * Entry point for the traffic panel. It does nothing while the fragment is detached or the
     * module switch is not cached. A monthly-volume flag of -1 or 0 shows only the running total,
     * 1 shows traffic by mode, and any other value leaves the panel as it is.
     */
    public final void refreshTrafficStatistics() {
        MonitoringStatisticFeatureSwitchEntityModel monitoringStatisticFeatureSwitchEntityModel;
        if (!this.routerFragmentView.isAdded()) {
            return;
        }
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("module-switch");
        boolean z = baseEntityModel2 instanceof GlobalModuleSwitchIoEntityModel;
        // This local and the field get the same value. The local is tested below, and the field
        // keeps the value for the helper methods that follow.
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        this.mModuleSwitchModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        if (globalModuleSwitchIoEntityModel == null) {
            return;
        }
        // May be null. showTrafficByMode then treats the daily-limit switch as off.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("traffic_statistics_enable");
        if (baseEntityModel instanceof MonitoringStatisticFeatureSwitchEntityModel) {
            monitoringStatisticFeatureSwitchEntityModel = (MonitoringStatisticFeatureSwitchEntityModel) baseEntityModel;
        } else {
            monitoringStatisticFeatureSwitchEntityModel = null;
        }
        int monthlyVolumeEnabled = this.mModuleSwitchModel.getMonthlyVolumeEnabled();
        if (monthlyVolumeEnabled == -1 || monthlyVolumeEnabled == 0) {
            showTotalTraffic();
        } else if (monthlyVolumeEnabled == 1) {
            showTrafficByMode(monitoringStatisticFeatureSwitchEntityModel);
        }
    }

    /**
     * Month traffic is the default. The traffic-statistics showTraffic value decides only when the
     * 3-day switch is 1 or the daily limit is enabled: 0 hides the panel, 1 shows the month, and 2
     * shows three days if that switch is on and the daily view otherwise.
     */
    private void showTrafficByMode(MonitoringStatisticFeatureSwitchEntityModel monitoringStatisticFeatureSwitchEntityModel) {
        boolean isDailyLimitEnabled = monitoringStatisticFeatureSwitchEntityModel != null
                && monitoringStatisticFeatureSwitchEntityModel.getDailyStatisticLimitEnable() == 1;
        if (this.mModuleSwitchModel.getStatistic3DaysEnabled() == 1 || isDailyLimitEnabled) {
            BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("traffic-statistics");
            MonitoringTrafficStatisticsResponseEntityModel monitoringTrafficStatisticsResponseEntityModel = null;
            if (baseEntityModel2 instanceof MonitoringTrafficStatisticsResponseEntityModel) {
                monitoringTrafficStatisticsResponseEntityModel = (MonitoringTrafficStatisticsResponseEntityModel) baseEntityModel2;
            }
            // Without a cached traffic-statistics model, nothing is drawn and updateTrafficLayout
            // is not called, so the panel keeps its earlier content.
            if (monitoringTrafficStatisticsResponseEntityModel != null) {
                int showTraffic = monitoringTrafficStatisticsResponseEntityModel.getShowTraffic();
                if (showTraffic == 0) {
                    this.routerFragmentView.hideTrafficView();
                } else if (showTraffic == 1) {
                    showMonthTraffic();
                } else if (showTraffic != 2) {
                    // An unknown showTraffic value is only logged, but the layout refresh below
                    // still runs.
                    Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("trafficStatistics.showTraffic=", Integer.valueOf(showTraffic)));
                } else if (this.mModuleSwitchModel.getStatistic3DaysEnabled() == 1) {
                    showThreeDaysTraffic();
                } else {
                    showDailyTraffic();
                }
                this.routerFragmentView.updateTrafficLayout();
                return;
            }
            return;
        }
        showMonthTraffic();
        this.routerFragmentView.updateTrafficLayout();
    }

    /**
     * Used data is the month's upload plus download, combined with RouterDataCleaner's traffic
     * balance through sumNonNegative. If the month model is missing or has a non-zero errorCode,
     * the method returns before touching the view or trafficProgress.
     */
    private void showMonthTraffic() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel;
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("month-statistics");
        boolean z = baseEntityModel2 instanceof MonitoringMonthStatisticsEntityModel;
        MonitoringMonthStatisticsEntityModel monitoringMonthStatisticsEntityModel = z ? (MonitoringMonthStatisticsEntityModel) baseEntityModel2 : null;
        if (monitoringMonthStatisticsEntityModel == null || monitoringMonthStatisticsEntityModel.errorCode != 0) {
            Logger3.writeLog(6, "MbbRouterFragmentViewAid", Logger3.joinArgs("----showMonthTraffic----monthStatisitcsModel is null----"));
            return;
        }
        double sumNonNegative = RouterDataCleaner.sumNonNegative(monitoringMonthStatisticsEntityModel.getCurrentMonthUpload() + monitoringMonthStatisticsEntityModel.getCurrentMonthDownload(), RouterDataCleaner.getTrafficBalance());
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("MonthStatisticsEntity mMonthStatistics:", Double.valueOf(sumNonNegative)));
        // Starts the bar full. The branches below either scale it through showMonthTrafficProgress
        // or leave it at 280.
        trafficProgress = 280;
        BaseEntityModel baseEntityModel3 = DeviceCacheUtils.get("monitoring-start-date");
        MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = null;
        if (baseEntityModel3 instanceof MonitoringStartDateResponseEntityModel) {
            monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) baseEntityModel3;
        }
        // A missing or failed start-date model shows the "limit not set" state.
        if (monitoringStartDateResponseEntityModel == null || monitoringStartDateResponseEntityModel.errorCode != 0) {
            this.routerFragmentView.showDataLimitUnset();
        } else if (monitoringStartDateResponseEntityModel.getSetMonthData() == 1 || ((globalModuleSwitchIoEntityModel = this.mModuleSwitchModel) != null && globalModuleSwitchIoEntityModel.getStatistic3DaysEnabled() == 1)) {
            showMonthTrafficProgress(sumNonNegative, monitoringStartDateResponseEntityModel);
        } else {
            // With setMonthData 0, the running total is shown and the month is marked unset. Any
            // other value leaves the bar full without updating the text.
            if (monitoringStartDateResponseEntityModel.getSetMonthData() == 0) {
                showTotalTraffic();
                this.routerFragmentView.showMonthDataUnset();
            }
        }
    }

    /**
     * The remaining fraction is (limit minus used) divided by limit, capped at 1, and it stays 0
     * when the limit is within 1e-6 of zero. Example: a limit of 100 and usage of 40 give 60 left
     * and a fraction of 0.6. Usage of 120 gives -20 left, so the exceeded amount 20 is shown and
     * the bar is zeroed.
     */
    private void showMonthTrafficProgress(double d, MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel) {
        double byteFormat = ByteFormatUtil.byteFormat(monitoringStartDateResponseEntityModel.getDataLimit());
        double d2 = byteFormat - d;
        double d3 = 0.0d;
        if (Math.abs(byteFormat) > 1.0E-6d) {
            d3 = d2 / byteFormat;
        }
        if (d3 > 1.0d) {
            d3 = 1.0d;
        }
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("---showMonthTraffic-----leftData:", Double.valueOf(d2)));
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("----showMonthTraffic----progress:", Double.valueOf(d3)));
        double overUsedData = 0.0d;
        if (d2 >= 0.0d) {
            // With a monthThreshold of 90, the warning text is chosen once 0.1 or less of the
            // limit is left, and the plain text while more than 0.1 is left. The threshold is a percentage.
            if (d3 <= 1.0d - (((double) monitoringStartDateResponseEntityModel.getMonthThreshold()) / 100.0d)) {
                this.routerFragmentView.showLeftDataWarning(d2);
            } else {
                this.routerFragmentView.showLeftData(d2);
            }
        } else {
            overUsedData = 0.0d - d2;
            this.routerFragmentView.showExceededData(overUsedData);
        }
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("enter setTrafficNumPercent:"));
        this.routerFragmentView.statisticsUsedText.setVisibility(View.VISIBLE);
        this.routerFragmentView.statisticsUsedUnit.setVisibility(View.VISIBLE);
        this.routerFragmentView.statisticsUsedTip.setVisibility(View.VISIBLE);
        // The fraction may be negative here. The over-use check that follows overrides the
        // resulting bar length with 0.
        updateDataLimitView(monitoringStartDateResponseEntityModel.getDataLimit(), d3);
        if (overUsedData > 0.0d) {
            trafficProgress = 0;
        }
        // The view is told to redraw only after trafficProgress has its final value.
        this.routerFragmentView.updateTrafficProgress();
    }

    /**
     * Scales a 0 to 1 fraction onto the 280-step bar, truncating toward zero. A tiny positive
     * share is still drawn: 0.002 × 280 = 0.56 becomes 1. A share just short of full is held back
     * from looking full: 0.99 × 280 = 277.2 becomes 276. A fraction of exactly 1 keeps 280.
     */
    public final void updateDataLimitView(String str, double d) {
        this.routerFragmentView.setDataLimitText(str);
        double d2 = d * 280.0d;
        trafficProgress = (int) d2;
        if (d2 > 0.0d && d2 < 1.0d) {
            trafficProgress = 1;
        }
        if (276.0d < d2 && d2 < 280.0d) {
            trafficProgress = 276;
        }
    }

    /**
     * The remaining amount and bar use the up-to-today usage. The up-to-yesterday sum only matters
     * for zeroing the bar. Example: a limit of 3 with 1 used up to today leaves 2, a fraction of
     * 0.667 and a bar of 186. If the up-to-yesterday usage were 4, the bar would be forced to 0
     * anyway.
     */
    private void showThreeDaysTraffic() {
        double d;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("three_days-statistics");
        MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel = null;
        boolean z = baseEntityModel instanceof MonitoringThreeDaysStatisticsEntityModel;
        MonitoringThreeDaysStatisticsEntityModel monitoringThreeDaysStatisticsEntityModel2 = z ? (MonitoringThreeDaysStatisticsEntityModel) baseEntityModel : null;
        // A missing or failed 3-day model returns before trafficProgress is reset.
        if (monitoringThreeDaysStatisticsEntityModel2 == null || monitoringThreeDaysStatisticsEntityModel2.errorCode != 0) {
            Logger3.writeLog(6, "MbbRouterFragmentViewAid", Logger3.joinArgs("showThreeDaysTraffic threeDaysStatisticsModel is null----"));
            return;
        }
        double sumNonNegative = RouterDataCleaner.sumNonNegative(monitoringThreeDaysStatisticsEntityModel2.getToYestodayUpload(), monitoringThreeDaysStatisticsEntityModel2.getToYestodayDownload());
        double sumNonNegative2 = RouterDataCleaner.sumNonNegative(monitoringThreeDaysStatisticsEntityModel2.getToTodayUpload(), monitoringThreeDaysStatisticsEntityModel2.getToTodayDownload());
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("threeDaysStatisticsModel threeDaysUse:", Double.valueOf(sumNonNegative)));
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("monitoring-start-date");
        if (baseEntityModel2 instanceof MonitoringStartDateResponseEntityModel) {
            monitoringStartDateResponseEntityModel = (MonitoringStartDateResponseEntityModel) baseEntityModel2;
        }
        trafficProgress = 280;
        if (monitoringStartDateResponseEntityModel != null && monitoringStartDateResponseEntityModel.errorCode == 0) {
            // With no limit text and a maximum of 0, the limit is set to "0GB" on the cached model
            // object itself. byteFormat then yields 0 and the fraction stays 0.
            if (TextUtils.isEmpty(monitoringStartDateResponseEntityModel.getData3DaysLimit()) && monitoringStartDateResponseEntityModel.getTraffic3DaysMaxLimit() == 0) {
                monitoringStartDateResponseEntityModel.setData3DaysLimit("0GB");
            }
            double byteFormat = ByteFormatUtil.byteFormat(monitoringStartDateResponseEntityModel.getData3DaysLimit());
            double d2 = byteFormat - sumNonNegative2;
            if (Math.abs(byteFormat) > 1.0E-6d) {
                d = d2 / byteFormat;
            } else {
                d = 0.0d;
            }
            if (d > 1.0d) {
                d = 1.0d;
            }
            Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("---showThreeDaysTraffic-----leftToadyData:", Double.valueOf(d2)));
            double overUsedData = 0.0d;
            if (d2 >= 0.0d) {
                // Unlike the month view, a non-negative remainder always takes the warning
                // display, with no threshold test.
                this.routerFragmentView.showLeftDataWarning(d2);
            } else {
                overUsedData = 0.0d - d2;
                this.routerFragmentView.showExceededData(overUsedData);
            }
            this.routerFragmentView.statisticsUsedText.setVisibility(View.VISIBLE);
            this.routerFragmentView.statisticsUsedUnit.setVisibility(View.VISIBLE);
            this.routerFragmentView.statisticsUsedTip.setVisibility(View.VISIBLE);
            updateDataLimitView(monitoringStartDateResponseEntityModel.getData3DaysLimit(), d);
            if (overUsedData > 0.0d || byteFormat - sumNonNegative < 0.0d) {
                trafficProgress = 0;
            }
            Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("----showThreeDaysTraffic----progress:", Double.valueOf(d)));
        }
    }

    /**
     * Daily usage is currentDayUsed from the month model, with a missing model or a value of 0 or
     * less treated as 0. The month model's errorCode is not checked here.
     */
    private void showDailyTraffic() {
        double d;
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("month-statistics");
        boolean z = baseEntityModel2 instanceof MonitoringMonthStatisticsEntityModel;
        MonitoringGetDailyDataLimitOEntityModel dailyDataLimitModel = null;
        MonitoringMonthStatisticsEntityModel monitoringMonthStatisticsEntityModel2 = z ? (MonitoringMonthStatisticsEntityModel) baseEntityModel2 : null;
        BaseEntityModel baseEntityModel3 = DeviceCacheUtils.get("monitoring_daily_data_limit");
        if (baseEntityModel3 instanceof MonitoringGetDailyDataLimitOEntityModel) {
            dailyDataLimitModel = (MonitoringGetDailyDataLimitOEntityModel) baseEntityModel3;
        }
        double d2 = 0.0d;
        if (monitoringMonthStatisticsEntityModel2 == null || monitoringMonthStatisticsEntityModel2.getCurrentDayUsed() <= 0) {
            d = 0.0d;
        } else {
            d = (double) monitoringMonthStatisticsEntityModel2.getCurrentDayUsed();
        }
        // The bar is set to 280 and this method never scales it. The daily figures go to
        // showDailyTrafficLimit instead.
        trafficProgress = 280;
        if (dailyDataLimitModel != null && dailyDataLimitModel.errorCode == 0) {
            if (TextUtils.isEmpty(dailyDataLimitModel.dayDataLimit) && dailyDataLimitModel.dailyTrafficMaxLimit == 0) {
                dailyDataLimitModel.dayDataLimit = "0GB";
            }
            double byteFormat = ByteFormatUtil.byteFormat(dailyDataLimitModel.dayDataLimit);
            double d3 = byteFormat - d;
            if (Math.abs(byteFormat) > 1.0E-6d) {
                // The fraction is capped at 1 but may go negative when usage exceeds the limit. It
                // stays 0 when the limit is effectively zero.
                d2 = Math.min(d3 / byteFormat, 1.0d);
            }
            this.routerFragmentView.showDailyTrafficLimit(dailyDataLimitModel, d2, d3);
            this.routerFragmentView.setDataLimitText(dailyDataLimitModel.dayDataLimit);
        }
    }

    /**
     * Shows upload plus download from traffic-statistics, passing the same sum to both the value
     * and the unit setter. A missing or failed model leaves the display unchanged.
     */
    public final void showTotalTraffic() {
        if (this.routerFragmentView.isAdded()) {
            BaseEntityModel baseEntityModel = DeviceCacheUtils.get("traffic-statistics");
            MonitoringTrafficStatisticsResponseEntityModel monitoringTrafficStatisticsResponseEntityModel = baseEntityModel instanceof MonitoringTrafficStatisticsResponseEntityModel ? (MonitoringTrafficStatisticsResponseEntityModel) baseEntityModel : null;
            if (monitoringTrafficStatisticsResponseEntityModel != null && monitoringTrafficStatisticsResponseEntityModel.errorCode == 0) {
                double totalDownload = monitoringTrafficStatisticsResponseEntityModel.getTotalDownload() + monitoringTrafficStatisticsResponseEntityModel.getTotalUpload();
                this.routerFragmentView.setTotalTrafficValue(totalDownload);
                this.routerFragmentView.setTotalTrafficUnit(totalDownload);
            }
        }
    }

    /**
     * Only service statuses -1, 0, 1 and 4 send the PIN-status and SIM-lock requests. Each
     * callback reports through onRequestFinished, whether it succeeded or not. With no monitoring
     * model, or any other status, no request is made and the count rises by one here plus one
     * inside onRequestFinished.
     */
    public final void refreshPinStatus() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("monitoring-status");
        MonitoringStatusEntityModel monitoringStatusEntityModel = null;
        if (baseEntityModel instanceof MonitoringStatusEntityModel) {
            monitoringStatusEntityModel = (MonitoringStatusEntityModel) baseEntityModel;
        }
        if (monitoringStatusEntityModel == null) {
            this.pinRequestCount++;
            onRequestFinished();
        } else if (monitoringStatusEntityModel.getServiceStatus() != -1 && monitoringStatusEntityModel.getServiceStatus() != 0 && monitoringStatusEntityModel.getServiceStatus() != 1 && monitoringStatusEntityModel.getServiceStatus() != 4) {
            this.pinRequestCount++;
            onRequestFinished();
        } else {
            Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("--->getPinStatus"));
            this.mEntity.getPinStatus(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if ((baseEntityModel instanceof PinStatusEntityModel) && baseEntityModel.errorCode == 0) {
                        // Only a successful response is cached. A failed one still counts toward
                        // completion below.
                        DeviceCacheUtils.put("pin-status", baseEntityModel);
                        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("--->:getPinState success"));
                    }
                    RouterFragmentAid.this.onRequestFinished();
                }
            });
            this.mEntity.getSimLockStatus(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if ((baseEntityModel instanceof PinSimLockEntityModel) && baseEntityModel.errorCode == 0) {
                        DeviceCacheUtils.put("simlock-status", baseEntityModel);
                        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("--->:getSimLock success"));
                    }
                    RouterFragmentAid.this.onRequestFinished();
                }
            });
        }
    }

    /**
     * Adds one per finished request. Only when the total is exactly 3 does it reset to 0, refresh
     * the view and ask the host activity to auto-login. The view refresh is skipped for a local
     * device that is not logged in (login-status other than "0").
     */
    final void onRequestFinished() {
        int i = this.pinRequestCount;
        this.pinRequestCount = i + 1;
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("mPinRestfulCount:", Integer.valueOf(this.pinRequestCount)));
        if (this.pinRequestCount == 3) {
            this.pinRequestCount = 0;
            HilinkDeviceEntity hilinkDeviceEntity = CurrentDeviceUtils.getInstance().deviceEntity;
            if (hilinkDeviceEntity == null || !hilinkDeviceEntity.getIsLocalDevice() || "0".equals(DeviceCacheUtils.getString("login-status"))) {
                this.routerFragmentView.updateView();
            }
            Fragment fragment = this.routerFragmentView;
            HiLinkMainActivity hiLinkMainActivity = null;
            if (fragment.getActivity() instanceof HiLinkMainActivity) {
                hiLinkMainActivity = (HiLinkMainActivity) fragment.getActivity();
            }
            if (hiLinkMainActivity != null) {
                hiLinkMainActivity.autoLoginForMbb();
            }
        }
    }

    /**
     * For service statuses -1, 0, 1 and 4 nothing is cleared. In every other case, including a
     * missing monitoring model, the SIM-lock entry is removed and the cached PIN model's sim state
     * is forced to 257 and written back.
     */
    public static void clearSimState() {
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("monitoring-status");
        boolean z = baseEntityModel2 instanceof MonitoringStatusEntityModel;
        PinStatusEntityModel pinStatusEntityModel = null;
        MonitoringStatusEntityModel monitoringStatusEntityModel2 = z ? (MonitoringStatusEntityModel) baseEntityModel2 : null;
        if (monitoringStatusEntityModel2 != null) {
            if (monitoringStatusEntityModel2.getServiceStatus() == -1) {
                DeviceCacheUtils.getString("login-status");
                Integer.valueOf(NetworkModeSwitch.getSessionNonceState());
                return;
            }
            int serviceStatus = monitoringStatusEntityModel2.getServiceStatus();
            if (serviceStatus == 0 || serviceStatus == 1 || serviceStatus == 4) {
                DeviceCacheUtils.getString("login-status");
                Integer.valueOf(NetworkModeSwitch.getSessionNonceState());
                return;
            }
        }
        DeviceCacheUtils.remove("simlock-status");
        BaseEntityModel baseEntityModel3 = DeviceCacheUtils.get("pin-status");
        if (baseEntityModel3 instanceof PinStatusEntityModel) {
            pinStatusEntityModel = (PinStatusEntityModel) baseEntityModel3;
        }
        if (!(pinStatusEntityModel == null || pinStatusEntityModel.getSimState() == 257)) {
            pinStatusEntityModel.setSimState(257);
        }
        // Written back even when no PIN model was cached, in which case the value put is null.
        DeviceCacheUtils.put("pin-status", pinStatusEntityModel);
        DeviceCacheUtils.getString("login-status");
        Integer.valueOf(NetworkModeSwitch.getSessionNonceState());
    }

    /**
     * Runs only for an available MBB device. SMS flag 0 disables SMS and stops. Any value other
     * than 0 or 1 is only logged. With flag 1, a cached sms-count sets the unread badge count, and
     * a missing one is fetched through SmsCountResponseListener.
     */
    public final void loadSmsSetting() {
        if (!"TRUE".equals(DeviceCacheUtils.getString("is_device_available")) || Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
            return;
        }
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("module-switch");
        boolean z = baseEntityModel2 instanceof GlobalModuleSwitchIoEntityModel;
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        this.mModuleSwitchModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        if (globalModuleSwitchIoEntityModel != null) {
            if (this.mModuleSwitchModel.getSmsEnabled() == 1) {
                smsEnable = true;
            } else if (this.mModuleSwitchModel.getSmsEnabled() == 0) {
                smsEnable = false;
                return;
            } else {
                Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("mModuleSwitchModel.sms_enabled = ", Integer.valueOf(this.mModuleSwitchModel.getSmsEnabled())));
                return;
            }
            BaseEntityModel baseEntityModel3 = DeviceCacheUtils.get("sms-count");
            boolean z2 = baseEntityModel3 instanceof SmsCountEntityModel;
            SmsCountEntityModel smsCountEntityModel = z2 ? (SmsCountEntityModel) baseEntityModel3 : null;
            if (smsCountEntityModel == null) {
                this.mEntity.getSmsCount(new SmsCountResponseListener(this));
            } else if (smsEnable) {
                this.routerFragmentView.mUnreadMsgCount = smsCountEntityModel.getLocalUnread();
            } else {
                Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("sIsSmsEnable = ", Boolean.valueOf(smsEnable)));
            }
        }
    }

    /**
     * Queries the WAN rate only when login-status is "0" and the session nonce state is non-zero.
     * A successful reply is cached under model_key_ethernet_wan_rate. A failed reply reaches
     * showWanRate as null and displays zero rates.
     */
    public final void refreshWanRate() {
        if ("0".equals(DeviceCacheUtils.getString("login-status")) && NetworkModeSwitch.getSessionNonceState() != 0) {
            this.mEntity.getWanRate(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    WanRateEntityModel wanRateEntityModel = null;
                    if ((baseEntityModel instanceof WanRateEntityModel) && baseEntityModel.errorCode == 0) {
                        wanRateEntityModel = (WanRateEntityModel) baseEntityModel;
                        DeviceCacheUtils.put("model_key_ethernet_wan_rate", wanRateEntityModel);
                    }
                    RouterFragmentAid.this.showWanRate(wanRateEntityModel);
                }
            });
        }
    }

    /**
     * Takes the real up and down bandwidth from the first non-null item whose wanType is 1 and
     * ignores the rest. A missing list, or no such item, shows 0 and 0.
     */
    public final void showWanRate(WanRateEntityModel wanRateEntityModel) {
        List<WanRateEntityModel.WanRateItemModel> wanRateModelItemList;
        if (wanRateEntityModel == null || (wanRateModelItemList = wanRateEntityModel.getWanRateModelItemList()) == null) {
            showRateSpeed(0, 0);
            return;
        }
        for (WanRateEntityModel.WanRateItemModel wanRateItemModel : wanRateModelItemList) {
            if (wanRateItemModel != null) {
                Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("item.wanType:", Integer.valueOf(wanRateItemModel.getWanType())));
                if (wanRateItemModel.getWanType() == 1) {
                    showRateSpeed(wanRateItemModel.getRealUpBandWidth(), wanRateItemModel.getRealDownBandWidth());
                    return;
                }
            }
        }
        showRateSpeed(0, 0);
    }

    /**
     * WAN rates are added to the monitoring model's current rates before formatting. For example,
     * a current upload of 1000 plus a WAN upload of 500 formats 1500. Without a traffic-statistics
     * model, the WAN values are formatted alone. Nothing happens while the fragment is detached.
     */
    public final void showRateSpeed(int i, int i2) {
        if (!this.routerFragmentView.isAdded()) {
            return;
        }
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("traffic-statistics");
        MonitoringTrafficStatisticsResponseEntityModel monitoringTrafficStatisticsResponseEntityModel = baseEntityModel instanceof MonitoringTrafficStatisticsResponseEntityModel ? (MonitoringTrafficStatisticsResponseEntityModel) baseEntityModel : null;
        if (monitoringTrafficStatisticsResponseEntityModel != null) {
            long currentUploadRate = monitoringTrafficStatisticsResponseEntityModel.getCurrentUploadRate() + ((long) i);
            this.uploadRateText = ByteFormatUtil.formatBitRate(currentUploadRate);
            long currentDownloadRate = monitoringTrafficStatisticsResponseEntityModel.getCurrentDownloadRate() + ((long) i2);
            this.downloadRateText = ByteFormatUtil.formatBitRate(currentDownloadRate);
            long currentUploadRate2 = monitoringTrafficStatisticsResponseEntityModel.getCurrentUploadRate() + ((long) i);
            this.uploadRateUnit = ByteFormatUtil.getRateUnit(currentUploadRate2);
            long currentDownloadRate2 = monitoringTrafficStatisticsResponseEntityModel.getCurrentDownloadRate() + ((long) i2);
            this.downloadRateUnit = ByteFormatUtil.getRateUnit(currentDownloadRate2);
        } else {
            double d = (double) i;
            this.uploadRateText = ByteFormatUtil.formatBitRate(d);
            double d2 = (double) i2;
            this.downloadRateText = ByteFormatUtil.formatBitRate(d2);
            this.uploadRateUnit = ByteFormatUtil.getRateUnit(d);
            this.downloadRateUnit = ByteFormatUtil.getRateUnit(d2);
        }
        // The argument order here is download unit, upload unit, upload text, then download text.
        this.routerFragmentView.updateRateText(this.downloadRateUnit, this.uploadRateUnit, this.uploadRateText, this.downloadRateText);
    }

    /**
     * True when the monitoring model's connection status string is "901", its Wi-Fi connection
     * status is 901, or (when a cradle model is cached) the cradle's connect status is 901. It is
     * false without a monitoring model.
     */
    public static boolean isOffloadConnected() {
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("monitoring-status");
        boolean z = baseEntityModel2 instanceof MonitoringStatusEntityModel;
        CradleStatusInfoEntityModel cradleStatusInfoEntityModel = null;
        MonitoringStatusEntityModel monitoringStatusEntityModel = z ? (MonitoringStatusEntityModel) baseEntityModel2 : null;
        BaseEntityModel baseEntityModel3 = DeviceCacheUtils.get("status-info");
        if (baseEntityModel3 instanceof CradleStatusInfoEntityModel) {
            cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) baseEntityModel3;
        }
        if (cradleStatusInfoEntityModel != null) {
            if (monitoringStatusEntityModel != null) {
                monitoringStatusEntityModel.getConnectionStatus();
                monitoringStatusEntityModel.getWifiConnectionStatus();
                cradleStatusInfoEntityModel.getConnectStatus();
                return "901".equals(monitoringStatusEntityModel.getConnectionStatus()) || monitoringStatusEntityModel.getWifiConnectionStatus() == 901 || cradleStatusInfoEntityModel.getConnectStatus() == 901;
            }
        } else if (monitoringStatusEntityModel != null) {
            monitoringStatusEntityModel.getConnectionStatus();
            monitoringStatusEntityModel.getWifiConnectionStatus();
            return "901".equals(monitoringStatusEntityModel.getConnectionStatus()) || monitoringStatusEntityModel.getWifiConnectionStatus() == 901;
        }
        return false;
    }

    /**
     * Clears the notification send flag and stops if VSIM is active, the module switch is missing
     * or its network-carrier flag is 0, or the PIN model is missing or its sim state is 255.
     * Otherwise the net feature switch decides through checkNetModeNoService. Without that switch,
     * the notification path runs unless the flag is already set.
     */
    public final void checkNoServiceNotification() {
        boolean z;
        if (this.mModuleSwitchModel != null) {
            if (this.mModuleSwitchModel.getNetworkCarrierEnabled() != 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        PinStatusEntityModel pinStatusEntityModel = this.pinStatus;
        boolean z2 = pinStatusEntityModel != null && pinStatusEntityModel.getSimState() != 255;
        if (GlobalCapabilityProvider.isVsimActive() || !z || !z2) {
            TrafficNotificationUtils.setTrafficNetNoServiceCanSendFlag(false);
            return;
        }
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("net-feature-switch");
        boolean z3 = baseEntityModel2 instanceof NetFeatureSwitchEntityModel;
        NetFeatureSwitchEntityModel netFeatureSwitchEntityModel = z3 ? (NetFeatureSwitchEntityModel) baseEntityModel2 : null;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("net-mode-list");
        NetModeListEntityModel netModeListEntityModel = baseEntityModel instanceof NetModeListEntityModel ? (NetModeListEntityModel) baseEntityModel : null;
        if (netFeatureSwitchEntityModel != null) {
            checkNetModeNoService(netFeatureSwitchEntityModel, netModeListEntityModel);
        } else if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
            sendNoServiceNotification();
        }
    }

    /**
     * The path continues when the preferred-mode switch is 0, or when the access list has exactly
     * two entries, "04" and "07" in either order. A missing model or list stops here.
     */
    private void checkNetModeNoService(NetFeatureSwitchEntityModel netFeatureSwitchEntityModel, NetModeListEntityModel netModeListEntityModel) {
        if (netModeListEntityModel != null && netModeListEntityModel.getAccessList() != null) {
            List<String> list = netModeListEntityModel.getAccessList();
            boolean z = list.size() == 2 && "04".equals(list.get(0)) && "07".equals(list.get(1));
            boolean z2 = list.size() == 2 && "07".equals(list.get(0)) && "04".equals(list.get(1));
            if (netFeatureSwitchEntityModel.getNetPreModeSwitch() == 0 || z || z2) {
                netFeatureSwitchEntityModel.getNetPreModeSwitch();
                if (!TrafficNotificationUtils.isTrafficNetNoServiceSendFlag()) {
                    sendNoServiceNotification();
                }
            }
        }
    }

    /**
     * The net-mode query is sent only while logged in (login-status "0") with a non-zero session
     * nonce state. NetModeResponseListener handles the reply.
     */
    private void sendNoServiceNotification() {
        if (DeviceCacheUtils.getString("login-status") != null && "0".equals(DeviceCacheUtils.getString("login-status")) && NetworkModeSwitch.getSessionNonceState() != 0) {
            this.mEntity.getNetMode(new NetModeResponseListener(this));
        }
    }

    /**
     * When the guest-network time-extend switch is 1, the left-time screen opens at once.
     * Otherwise the SSID list is fetched and guest SSIDs are counted. More than one guest SSID
     * opens the manager screen. One, none, or a failed request opens the left-time screen.
     * mIsClickGuestNetwork is reset on every path.
     */
    final void checkGuestNetwork() {
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("wifi-feature-switch");
        boolean z2 = baseEntityModel2 instanceof WifiFeatureSwitchEntityModel;
        WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = z2 ? (WifiFeatureSwitchEntityModel) baseEntityModel2 : null;
        if (wifiFeatureSwitchEntityModel != null && wifiFeatureSwitchEntityModel.getWifiGuestTimeExtendEnable() == 1) {
            this.mIsClickGuestNetwork = false;
            this.mContext.startActivity(new Intent(this.mContext, HiLinkGuestnetworkLeftTimeActivity.class));
            Logger3.logInfo("MbbRouterFragmentViewAid", "checkGuestNetwork wifiFeature");
            return;
        }
        this.mEntity.getMultiBasicSettings(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if ((baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
                    WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
                    int i = 0;
                    if (wifiMultiBasicSettingsIoEntityModel != null && wifiMultiBasicSettingsIoEntityModel.getSsidList() != null) {
                        for (WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2 : wifiMultiBasicSettingsIoEntityModel.getSsidList()) {
                            if (wifiMultiBasicSettingsIoEntityModel2 != null && wifiMultiBasicSettingsIoEntityModel2.getWifiIsGuestNetwork() == 1) {
                                i++;
                            }
                        }
                    }
                    RouterFragmentAid.this.mIsClickGuestNetwork = false;
                    // More than one guest SSID opens the guest network manager.
                    if (i > 1) {
                        Intent intent = new Intent(RouterFragmentAid.this.mContext, HiLinkGuestnetworkManagerActivity.class);
                        intent.putExtra("is_wifi_guest_network_model", wifiMultiBasicSettingsIoEntityModel);
                        RouterFragmentAid.this.mContext.startActivity(intent);
                        return;
                    }
                    RouterFragmentAid.this.mContext.startActivity(new Intent(RouterFragmentAid.this.mContext, HiLinkGuestnetworkLeftTimeActivity.class));
                    return;
                }
                RouterFragmentAid.this.mIsClickGuestNetwork = false;
                RouterFragmentAid.this.mContext.startActivity(new Intent(RouterFragmentAid.this.mContext, HiLinkGuestnetworkLeftTimeActivity.class));
            }
        });
    }

    /**
     * True when the model's comma-separated value has any field other than "0". For example,
     * "0,0,3" gives true, while "0,0" or an empty or missing value gives false.
     */
    public static boolean hasChannelDiagnosisData(MbbWifiChannelDiagnosisModel mbbWifiChannelDiagnosisModel) {
        String str;
        if (mbbWifiChannelDiagnosisModel != null) {
            str = mbbWifiChannelDiagnosisModel.value;
        } else {
            str = "";
        }
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (String str2 : str.split(",")) {
            if (!"0".equals(str2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A cached Wi-Fi feature switch decides the optimize entry at once, shown unless channel
     * diagnosis is 0. Otherwise the switch is fetched, and on success it is cached before
     * isWifiChannelDiagnosisEnabled reads it back. A failed fetch leaves the entry as it was.
     */
    public final void showOptimizeEnter() {
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs(" showOptimizeEnter"));
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("wifi-feature-switch");
        boolean z = baseEntityModel instanceof WifiFeatureSwitchEntityModel;
        WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = z ? (WifiFeatureSwitchEntityModel) baseEntityModel : null;
        this.wifiFeatureSwitch = z ? (WifiFeatureSwitchEntityModel) baseEntityModel : null;
        if (wifiFeatureSwitchEntityModel != null) {
            if (wifiFeatureSwitchEntityModel.getWifiChannelDiagnosisEnable() != 0) {
                this.routerFragmentView.showOptimizeEntry();
                return;
            }
            this.routerFragmentView.hideOptimizeEntry();
            return;
        }
        this.mEntity.getWifiFeatureSwitch(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if ((baseEntityModel instanceof WifiFeatureSwitchEntityModel) && baseEntityModel.errorCode == 0) {
                    RouterFragmentAid.this.wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseEntityModel;
                    DeviceCacheUtils.put("wifi-feature-switch", RouterFragmentAid.this.wifiFeatureSwitch);
                    if (RouterFragmentAid.this.isWifiChannelDiagnosisEnabled()) {
                        RouterFragmentAid.this.routerFragmentView.showOptimizeEntry();
                    } else {
                        RouterFragmentAid.this.routerFragmentView.hideOptimizeEntry();
                    }
                }
            }
        });
    }

    /**
     * Reads the cached switch and refreshes wifiFeatureSwitch as a side effect. It is false when
     * the switch is missing or its diagnosis flag is 0.
     */
    final boolean isWifiChannelDiagnosisEnabled() {
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("wifi-feature-switch");
        boolean z = baseEntityModel2 instanceof WifiFeatureSwitchEntityModel;
        boolean z2 = false;
        WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = z ? (WifiFeatureSwitchEntityModel) baseEntityModel2 : null;
        this.wifiFeatureSwitch = z ? (WifiFeatureSwitchEntityModel) baseEntityModel2 : null;
        if (wifiFeatureSwitchEntityModel == null || wifiFeatureSwitchEntityModel.getWifiChannelDiagnosisEnable() == 0) {
            z2 = true;
        }
        return !z2;
    }

    /**
     * Returns trafficProgress divided by 10 only when a start-date model is given, the
     * monthly-volume flag is 1 and setMonthData is 1: 280 gives 28 and 276 gives 27. Every other
     * case returns 30.
     */
    public final int getTrafficBarCount(MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntityModel) {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel;
        int i = 30;
        if (!(monitoringStartDateResponseEntityModel == null || (globalModuleSwitchIoEntityModel = this.mModuleSwitchModel) == null || globalModuleSwitchIoEntityModel.getMonthlyVolumeEnabled() != 1)) {
            if (monitoringStartDateResponseEntityModel.getSetMonthData() != 1) {
                return 30;
            }
            i = trafficProgress / 10;
        }
        return i;
    }

    /**
     * With the cradle flag at 1, cradle info is fetched. Otherwise, or with no module switch
     * cached, offload status is refreshed and the one-key diagnosis tip is updated.
     */
    public final void refreshCradleStatus() {
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("module-switch");
        boolean z = baseEntityModel2 instanceof GlobalModuleSwitchIoEntityModel;
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        this.mModuleSwitchModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getCradleEnabled() != 1) {
            refreshOffloadStatus();
            this.routerFragmentView.updateOneKeyDiagnosisTip();
            return;
        }
        getCradleInfo();
    }

    /**
     * Stops when SCRAM login is supported or the device is unavailable or not logged in. A Wi-Fi
     * connection status other than 901 ends in onVsimStopped. Status 901 fetches station info,
     * which is cached as "wifi-info" and, if it has a network name and the slave-net flag is not
     * "true", switches the home view to the offload layout.
     */
    private void refreshOffloadStatus() {
        if (NetworkModeSwitch.isScramLoginSupported() || !isDeviceAvailableAndLoggedIn()) {
            Logger3.writeLog(5, "MbbRouterFragmentViewAid", Logger3.joinArgs("Not login, stop get offload status."));
            return;
        }
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("monitoring-status");
        MonitoringStatusEntityModel monitoringStatusEntityModel = baseEntityModel instanceof MonitoringStatusEntityModel ? (MonitoringStatusEntityModel) baseEntityModel : null;
        if (monitoringStatusEntityModel == null || monitoringStatusEntityModel.getWifiConnectionStatus() != 901) {
            this.routerFragmentView.onVsimStopped();
        } else {
            this.mEntity.getWlanStationInformation(new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if ((baseEntityModel instanceof WifiStationInformationEntityModel) && baseEntityModel.errorCode == 0) {
                        WifiStationInformationEntityModel wifiStationInformationEntityModel = (WifiStationInformationEntityModel) baseEntityModel;
                        DeviceCacheUtils.put("wifi-info", wifiStationInformationEntityModel);
                        if (!TextUtils.isEmpty(wifiStationInformationEntityModel.getNetworkName()) && !TextUtils.equals(DeviceCacheUtils.getString("slave_device_net_status"), "true")) {
                            MbbRouterFragmentView mbbRouterFragmentView = RouterFragmentAid.this.routerFragmentView;
                            if (mbbRouterFragmentView.isAdded()) {
                                mbbRouterFragmentView.homeSignalItem.setVisibility(View.GONE);
                                mbbRouterFragmentView.middleReminder.setVisibility(View.GONE);
                                mbbRouterFragmentView.wifiOffloadLayout.setVisibility(View.VISIBLE);
                                mbbRouterFragmentView.wifiOffloadName.setText(RouterFragmentAid.getOffloadNetworkName());
                                mbbRouterFragmentView.noCardImage.setVisibility(View.GONE);
                                RouterFragmentBluetoothAndBattery bluetoothAndBattery = mbbRouterFragmentView.bluetoothAndBattery;
                                if (wifiStationInformationEntityModel != null && wifiStationInformationEntityModel.errorCode == 0) {
                                    // The handler is created lazily. Pending resets are removed
                                    // first so that each poll schedules at most one
                                    // resetDataIconRunnable.
                                    if (bluetoothAndBattery.mHandler == null) {
                                        bluetoothAndBattery.mHandler = new Handler();
                                    }
                                    // Compare with the last poll to pick the data direction icon.
                                    boolean isRxGrowing = wifiStationInformationEntityModel.getTotalRxFlux() > bluetoothAndBattery.lastRxFlux;
                                    boolean isTxGrowing = wifiStationInformationEntityModel.getTotalTxFlux() > bluetoothAndBattery.lastTxFlux;
                                    bluetoothAndBattery.lastRxFlux = wifiStationInformationEntityModel.getTotalRxFlux();
                                    bluetoothAndBattery.lastTxFlux = wifiStationInformationEntityModel.getTotalTxFlux();
                                    bluetoothAndBattery.mHandler.removeCallbacks(bluetoothAndBattery.resetDataIconRunnable);
                                    if (isRxGrowing && isTxGrowing) {
                                        RouterFragmentBluetoothAndBattery.decode((byte) (RouterFragmentBluetoothAndBattery.codeTable[5] - 1), (byte) RouterFragmentBluetoothAndBattery.codeTable[9], (byte) RouterFragmentBluetoothAndBattery.codeTable[5]);
                                        RouterFragmentBluetoothAndBattery.setDataFlowState(1);
                                        bluetoothAndBattery.routerFragmentView.dataStatusImage.setImageResource(R.drawable.data_up_download);
                                        // The up-and-down icon stays for 2000 ms before the
                                        // scheduled reset runs. When neither counter grew, no
                                        // reset is scheduled.
                                        bluetoothAndBattery.mHandler.postDelayed(bluetoothAndBattery.resetDataIconRunnable, 2000L);
                                    } else if (isRxGrowing) {
                                        RouterFragmentBluetoothAndBattery.setDataFlowState(2);
                                        bluetoothAndBattery.routerFragmentView.dataStatusImage.setImageResource(R.drawable.data_upload);
                                        bluetoothAndBattery.mHandler.postDelayed(bluetoothAndBattery.resetDataIconRunnable, 2000L);
                                    } else if (isTxGrowing) {
                                        RouterFragmentBluetoothAndBattery.setDataFlowState(3);
                                        bluetoothAndBattery.routerFragmentView.dataStatusImage.setImageResource(R.drawable.data_download);
                                        bluetoothAndBattery.mHandler.postDelayed(bluetoothAndBattery.resetDataIconRunnable, 2000L);
                                    } else {
                                        RouterFragmentBluetoothAndBattery.setDataFlowState(0);
                                        bluetoothAndBattery.routerFragmentView.dataStatusImage.setImageResource(R.drawable.data_connect);
                                    }
                                } else {
                                    Logger3.writeLog(6, "MbbRouterFragmentViewBluetoothAndBattery", Logger3.joinArgs("----getWlanStationInformation----return error"));
                                }
                                mbbRouterFragmentView.isVsimLoading = true;
                                mbbRouterFragmentView.sendNetworkBroadcast();
                            }
                            return;
                        }
                    }
                    // Reached on a failed request or when no offload network name can be shown.
                    RouterFragmentAid.this.routerFragmentView.onVsimStopped();
                }
            });
        }
    }

    /**
     * Returns the cached station's network name only when the Wi-Fi connection status is 901 and
     * the name is non-empty, otherwise an empty string.
     */
    public static String getOffloadNetworkName() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("monitoring-status");
        MonitoringStatusEntityModel monitoringStatusEntityModel = baseEntityModel instanceof MonitoringStatusEntityModel ? (MonitoringStatusEntityModel) baseEntityModel : null;
        if (monitoringStatusEntityModel != null && monitoringStatusEntityModel.getWifiConnectionStatus() == 901) {
            BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("wifi-info");
            if (baseEntityModel2 instanceof WifiStationInformationEntityModel) {
                WifiStationInformationEntityModel wifiStationInformationEntityModel = (WifiStationInformationEntityModel) baseEntityModel2;
                if (!TextUtils.isEmpty(wifiStationInformationEntityModel.getNetworkName())) {
                    return wifiStationInformationEntityModel.getNetworkName();
                }
            }
        }
        return "";
    }

    private static boolean isDeviceAvailableAndLoggedIn() {
        return "TRUE".equals(DeviceCacheUtils.getString("is_device_available")) && "0".equals(DeviceCacheUtils.getString("login-status"));
    }

    /**
     * On success the cradle model is cached even if the fragment has since been detached. The
     * cradle view is drawn only for cradle status 1 with a connection mode other than 5. Any other
     * state, or a failed request, falls back to the offload path.
     */
    private void getCradleInfo() {
        Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("=========getCradleInfo==========="));
        this.mEntity.getCradleStatusInfo(new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if ((baseEntityModel instanceof CradleStatusInfoEntityModel) && baseEntityModel.errorCode == 0) {
                    CradleStatusInfoEntityModel cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) baseEntityModel;
                    DeviceCacheUtils.put("status-info", cradleStatusInfoEntityModel);
                    if (!RouterFragmentAid.this.routerFragmentView.isAdded()) {
                        return;
                    }
                    Integer.valueOf(cradleStatusInfoEntityModel.getCradleStatus());
                    Integer.valueOf(cradleStatusInfoEntityModel.getConnectionMode());
                    if (cradleStatusInfoEntityModel.getCradleStatus() == 1 && cradleStatusInfoEntityModel.getConnectionMode() != 5) {
                        MbbRouterFragmentView view = RouterFragmentAid.this.routerFragmentView;
                        GlobalModuleSwitchIoEntityModel moduleSwitchModel = RouterFragmentAid.this.mModuleSwitchModel;
                        if (view.isAdded()) {
                            // The home signal item is hidden unless dual WAN is on (flag 1). With
                            // no module switch cached, it is left as it is.
                            if (moduleSwitchModel != null && moduleSwitchModel.getDualWanEnable() != 1) {
                                view.homeSignalItem.setVisibility(View.GONE);
                            }
                            if (cradleStatusInfoEntityModel != null && cradleStatusInfoEntityModel.getConnectStatus() == 901) {
                                view.cradleStatusText.setText(view.getResources().getString(R.string.IDS_plugin_offload_connected));
                            } else {
                                MonitoringStatusEntityModel statusModel;
                                boolean isDisconnected;
                                // Without cradle status 901, the "disconnected" text is set unless
                                // channel diagnosis is enabled and the monitoring connection
                                // status is "901". In that case the text is left unchanged.
                                if (view.functionPresenter.isWifiChannelDiagnosisEnabled() && (statusModel = RouterFragmentAid.getMonitoringStatusModel()) != null
                                        && "901".equals(statusModel.getConnectionStatus())) {
                                    isDisconnected = false;
                                } else {
                                    isDisconnected = true;
                                }
                                if (isDisconnected) {
                                    view.cradleStatusText.setText(view.getResources().getString(R.string.IDS_common_disconnected));
                                }
                            }
                            view.noCardImage.setVisibility(View.GONE);
                            view.cradleIcon.setImageResource(R.drawable.ic_lan);
                            view.cradleIcon.setVisibility(View.VISIBLE);
                            view.cradleLayout.setVisibility(View.VISIBLE);
                            view.cradleStatusText.setVisibility(View.VISIBLE);
                            view.dataStatusImage.setVisibility(View.GONE);
                            view.isVsimLoading = false;
                            view.sendNetworkBroadcast();
                            view.updateOneKeyDiagnosisTip();
                            if (moduleSwitchModel != null && moduleSwitchModel.getDualWanEnable() == 1) {
                                view.showDualWanStatus();
                            } else {
                                view.middleReminder.setText("");
                                view.middleReminder.setVisibility(View.GONE);
                            }
                            // With channel diagnosis off, the middle reminder repeats the cradle's
                            // offload-connected state. This overrides the dual-WAN or empty
                            // reminder set just above.
                            if (!view.functionPresenter.isWifiChannelDiagnosisEnabled()) {
                                if (cradleStatusInfoEntityModel != null && cradleStatusInfoEntityModel.getConnectStatus() == 901) {
                                    view.homeSignalItem.setVisibility(View.GONE);
                                    view.middleReminder.setText(view.getResources().getString(R.string.IDS_plugin_offload_connected));
                                    view.middleReminder.setVisibility(View.VISIBLE);
                                    return;
                                }
                                view.middleReminder.setText("");
                                view.middleReminder.setVisibility(View.GONE);
                            }
                        }
                        return;
                    }
                }
                RouterFragmentAid.this.refreshOffloadStatus();
                RouterFragmentAid.this.routerFragmentView.updateOneKeyDiagnosisTip();
            }
        });
    }

    /**
     * Also refreshes mModuleSwitchModel as a side effect. It is true only when the cached switch's
     * VSIM v2 flag is 1.
     */
    public final boolean isVsimV2Enabled() {
        boolean z = false;
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("module-switch");
        boolean z2 = baseEntityModel2 instanceof GlobalModuleSwitchIoEntityModel;
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = z2 ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        this.mModuleSwitchModel = z2 ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getVsimV2Enabled() == 1) {
            z = true;
        }
        return z;
    }

    /**
     * Uses the model's signal icon capped at getMaxSignal when the icon is not -1. Otherwise it
     * rounds the strength up into maxSignal steps of 100/maxSignal. For example, with a maximum of
     * 5 the step is 20, so strength 45 gives (45+19)/20 = 3 and strength 100 gives 5. A strength
     * of -1 gives 0, and a null model gives -1.
     */
    public final int getSignalLevel(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        int i = -1;
        if (monitoringStatusEntityModel == null) {
            return -1;
        }
        this.signalStrength = monitoringStatusEntityModel.getSignalStrength();
        int maxSignal = getMaxSignal(monitoringStatusEntityModel);
        if (monitoringStatusEntityModel.getSignalIcon() != -1) {
            i = Math.min(monitoringStatusEntityModel.getSignalIcon(), maxSignal);
        } else {
            int i2 = this.signalStrength;
            if (i2 != -1) {
                int i3 = 100 / maxSignal;
                i = (i2 + (i3 - 1)) / i3;
            } else {
                i = 0;
            }
        }
        return i;
    }

    /**
     * A null model or a maximum of 0 gives 5, values above 5 are capped at 5, and anything else is
     * returned as it is.
     */
    public static int getMaxSignal(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        int i = 5;
        if (!(monitoringStatusEntityModel == null || monitoringStatusEntityModel.getMaxSignal() == 0)) {
            if (monitoringStatusEntityModel.getMaxSignal() <= 5) {
                i = monitoringStatusEntityModel.getMaxSignal();
            } else {
                i = 5;
            }
        }
        return i;
    }

    /**
     * A null model or an NR icon of -1 gives 0, and values above 5 are capped at 5.
     */
    public static int getSignalIconNr(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        if (monitoringStatusEntityModel == null || monitoringStatusEntityModel.getSignalIconNr() == -1) {
            return 0;
        }
        if (monitoringStatusEntityModel.getSignalIconNr() <= 5) {
            return monitoringStatusEntityModel.getSignalIconNr();
        }
        return 5;
    }

    /**
     * Redraws only when the NR icon or the network-type level changed, or when the view reports a
     * no-service state for the icon. Dual-standard devices draw on the 5G image, and the rest use
     * the main signal image.
     */
    private void updateSignalIcon(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        if (monitoringStatusEntityModel == null) {
            return;
        }
        Integer.valueOf(getSignalIconNr(monitoringStatusEntityModel));
        if (!((getSignalIconNr(monitoringStatusEntityModel) == this.lastSignalIcon && 5 == this.lastNetworkTypeLevel) ? false : true) && !this.routerFragmentView.isNoServiceState(getSignalIconNr(monitoringStatusEntityModel))) {
            return;
        }
        this.lastSignalIcon = getSignalIconNr(monitoringStatusEntityModel);
        this.lastNetworkTypeLevel = 5;
        if (this.routerFragmentView.isDualStandard(monitoringStatusEntityModel)) {
            MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
            mbbRouterFragmentView.signalPresenter.updateSignalIcon(mbbRouterFragmentView.signal5gImage, this.lastNetworkTypeLevel, this.lastSignalIcon);
            mbbRouterFragmentView.signal5gImage.setVisibility(View.VISIBLE);
            return;
        }
        this.routerFragmentView.updateSignalImage(this.lastNetworkTypeLevel, this.lastSignalIcon);
    }

    /**
     * A change of network type redraws in full: the dual-standard view, the NR icon for type 2, or
     * the level-based icon otherwise. With the type unchanged, only the incremental level and icon
     * updates run, and those skip redraws when nothing changed.
     */
    public final void updateNetworkIcon(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        if (getNetworkType(monitoringStatusEntityModel) != this.lastNetworkType) {
            this.lastNetworkType = getNetworkType(monitoringStatusEntityModel);
            if (this.routerFragmentView.isDualStandard(monitoringStatusEntityModel)) {
                this.routerFragmentView.updateSignalView(monitoringStatusEntityModel);
            } else if (this.lastNetworkType == 2) {
                this.routerFragmentView.updateSignalImage(5, getSignalIconNr(monitoringStatusEntityModel));
            } else {
                this.routerFragmentView.updateSignalImage(getMaxSignal(monitoringStatusEntityModel), getSignalLevel(monitoringStatusEntityModel));
            }
        } else if (this.routerFragmentView.isDualStandard(monitoringStatusEntityModel)) {
            MbbRouterFragmentView mbbRouterFragmentView = this.routerFragmentView;
            mbbRouterFragmentView.signal4gImage.setVisibility(View.VISIBLE);
            mbbRouterFragmentView.signal5gImage.setVisibility(View.VISIBLE);
            updateSignalLevel(monitoringStatusEntityModel);
            updateSignalIcon(monitoringStatusEntityModel);
        } else if (this.lastNetworkType == 2) {
            updateSignalIcon(monitoringStatusEntityModel);
        } else {
            updateSignalLevel(monitoringStatusEntityModel);
        }
    }

    /**
     * When the extended type is -1, the plain type decides: 20 gives 2, and 19 gives 3 if ENDC
     * status is 1 and 1 otherwise. Otherwise extended type 111 gives 2, 101 or 1011 give 3 or 1 by
     * ENDC status, and every other value is logged and gives 0. A null model gives 0.
     */
    public static int getNetworkType(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        if (monitoringStatusEntityModel == null) {
            return 0;
        }
        if (monitoringStatusEntityModel.getCurrentNetworkTypeEx() == -1) {
            if (monitoringStatusEntityModel.getCurrentNetworkType() == 20) {
                return 2;
            }
            if (monitoringStatusEntityModel.getCurrentNetworkType() != 19) {
                return 0;
            }
            if (monitoringStatusEntityModel.getEndcStatus() == 1) {
                return 3;
            }
            return 1;
        } else if (monitoringStatusEntityModel.getCurrentNetworkTypeEx() == 111) {
            return 2;
        } else {
            if (monitoringStatusEntityModel.getCurrentNetworkTypeEx() != 101 && monitoringStatusEntityModel.getCurrentNetworkTypeEx() != 1011) {
                Logger3.writeLog(4, "MbbRouterFragmentViewAid", Logger3.joinArgs("monitoringStatusModel.currentNetworkTypeEx==", Integer.valueOf(monitoringStatusEntityModel.getCurrentNetworkTypeEx())));
                return 0;
            } else if (monitoringStatusEntityModel.getEndcStatus() == 1) {
                return 3;
            } else {
                return 1;
            }
        }
    }

    /**
     * Redraws when the level or the maximum changed since the last draw, or when the view reports
     * a no-service state for the level. Both are stored before the view is told.
     */
    private void updateSignalLevel(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        Integer.valueOf(getMaxSignal(monitoringStatusEntityModel));
        if ((getSignalLevel(monitoringStatusEntityModel) != this.lastSignalLevel || getMaxSignal(monitoringStatusEntityModel) != this.lastMaxSignal) || this.routerFragmentView.isNoServiceState(getSignalLevel(monitoringStatusEntityModel))) {
            this.lastSignalLevel = getSignalLevel(monitoringStatusEntityModel);
            this.lastMaxSignal = getMaxSignal(monitoringStatusEntityModel);
            this.routerFragmentView.updateSignalStrength(monitoringStatusEntityModel, this.lastMaxSignal, this.lastSignalLevel);
        }
    }

    /**
     * The PLMN model is loaded from the cache only while the field is null, so later cache updates
     * are not seen here. The name shown is the short name, else the full name, else the numeric
     * code. An empty string is shown for state -1, or when the host activity turns the operator
     * display off.
     */
    public final void showOperatorName() {
        String str;
        if (this.plmnInfo == null) {
            BaseEntityModel baseEntityModel = DeviceCacheUtils.get("plmn-info");
            if (baseEntityModel instanceof NetCurrentPlmnEntityModel) {
                this.plmnInfo = (NetCurrentPlmnEntityModel) baseEntityModel;
            } else {
                return;
            }
        }
        if (this.plmnInfo.getState() == -1) {
            str = "";
        } else {
            boolean z = true;
            Fragment fragment = this.routerFragmentView;
            HiLinkMainActivity hiLinkMainActivity = null;
            if (fragment.getActivity() instanceof HiLinkMainActivity) {
                hiLinkMainActivity = (HiLinkMainActivity) fragment.getActivity();
            }
            if (hiLinkMainActivity != null) {
                z = hiLinkMainActivity.getIsShowOperator();
            }
            if (!z) {
                str = "";
            } else if (!TextUtils.isEmpty(this.plmnInfo.getShortName())) {
                str = this.plmnInfo.getShortName();
            } else if (!TextUtils.isEmpty(this.plmnInfo.getFullName())) {
                str = this.plmnInfo.getFullName();
            } else if (!TextUtils.isEmpty(this.plmnInfo.getNumeric())) {
                str = this.plmnInfo.getNumeric();
            } else {
                str = "";
            }
        }
        this.routerFragmentView.setOperatorName(str);
    }

    /**
     * True when either the cradle or the monitoring model is missing. Otherwise it is true only
     * when the SIM status is 255 and the cradle status is 0.
     */
    public static boolean isSimAndNetworkNoneStatus() {
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("status-info");
        boolean z = baseEntityModel2 instanceof CradleStatusInfoEntityModel;
        CradleStatusInfoEntityModel cradleStatusInfoEntityModel = z ? (CradleStatusInfoEntityModel) baseEntityModel2 : null;
        if (cradleStatusInfoEntityModel == null) {
            Logger3.writeLog(6, "MbbRouterFragmentViewAid", Logger3.joinArgs("networkDialogViewShowOrHide CradleStatusInfoOEntityModel"));
            return true;
        }
        BaseEntityModel baseEntityModel3 = DeviceCacheUtils.get("monitoring-status");
        MonitoringStatusEntityModel monitoringStatusEntityModel = null;
        if (baseEntityModel3 instanceof MonitoringStatusEntityModel) {
            monitoringStatusEntityModel = (MonitoringStatusEntityModel) baseEntityModel3;
        }
        if (monitoringStatusEntityModel != null) {
            return monitoringStatusEntityModel.getSimStatus() == 255 && cradleStatusInfoEntityModel.getCradleStatus() == 0;
        }
        Logger3.writeLog(6, "MbbRouterFragmentViewAid", Logger3.joinArgs("networkDialogViewShowOrHide PinStatusEntityModel"));
        return true;
    }

    /**
     * Sets one flag per access type (umts, ethernet, dsl) when any of that type's entries is
     * "connected" on IPv4 or IPv6. The flags go to updateRateLabels in that order. A missing or
     * empty list leaves the labels unchanged.
     */
    public final void showStaticRouteWan() {
        if (!this.routerFragmentView.isAdded()) {
            return;
        }
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("staticroute-wanpath");
        DoubleNetStaticRouteWanPathModel doubleNetStaticRouteWanPathModel2 = baseEntityModel instanceof DoubleNetStaticRouteWanPathModel ? (DoubleNetStaticRouteWanPathModel) baseEntityModel : null;
        if (doubleNetStaticRouteWanPathModel2 != null && doubleNetStaticRouteWanPathModel2.getWanStaticRouteModelItemList() != null && !doubleNetStaticRouteWanPathModel2.getWanStaticRouteModelItemList().isEmpty()) {
            boolean z = false;
            boolean z2 = false;
            boolean z3 = false;
            for (DoubleNetStaticRouteWanPathModel.WanStaticRouteModelItem wanStaticRouteModelItem : doubleNetStaticRouteWanPathModel2.getWanStaticRouteModelItemList()) {
                if (wanStaticRouteModelItem != null) {
                    boolean z4 = "connected".equals(wanStaticRouteModelItem.getWanPathStatusV4()) || "connected".equals(wanStaticRouteModelItem.getWanPathStatusV6());
                    if ("umts".equals(wanStaticRouteModelItem.getAccessType()) && z4) {
                        z2 = true;
                    }
                    if ("ethernet".equals(wanStaticRouteModelItem.getAccessType()) && z4) {
                        z3 = true;
                    }
                    if ("dsl".equals(wanStaticRouteModelItem.getAccessType()) && z4) {
                        z = true;
                    }
                }
            }
            this.routerFragmentView.updateRateLabels(z2, z3, z);
        }
    }

    /**
     * Always shows the login view when attached. Only on the local version outside local mode does
     * a cached basic-info model with a restore-default status other than 1 log the local device
     * out. A missing model changes nothing further.
     */
    public final void checkRestoreDefaultStatus() {
        if (this.routerFragmentView.isAdded()) {
            this.routerFragmentView.showLoginView(true);
            if (CommonLibUtils.isLocalVerSion() && !HttpSessionHelper.isLocalMode()) {
                BaseEntityModel baseEntityModel = DeviceCacheUtils.get("mbb_device_basic_info");
                DeviceBasicInfoEntityModel deviceBasicInfoEntityModel = baseEntityModel instanceof DeviceBasicInfoEntityModel ? (DeviceBasicInfoEntityModel) baseEntityModel : null;
                if (deviceBasicInfoEntityModel != null && deviceBasicInfoEntityModel.getRestoreDefaultStatus() != 1) {
                    logoutLocalDevice();
                    return;
                }
                return;
            }
            return;
        }
        Logger3.writeLog(5, "MbbRouterFragmentViewAid", Logger3.joinArgs("Fragment is not attached to host activity."));
    }

    /**
     * Only a current local device is logged out. The toast is skipped when the app's
     * skipLogoutToast flag is set, and the dispatched message code is fixed.
     */
    private void logoutLocalDevice() {
        HilinkDeviceEntity hilinkDeviceEntity = CurrentDeviceUtils.getInstance().deviceEntity;
        if (hilinkDeviceEntity != null && hilinkDeviceEntity.getIsLocalDevice()) {
            if (!App.getInstance().skipLogoutToast) {
                Context context = this.mContext;
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_devicelist_local_auth_loginout));
            }
            App.getInstance();
            App.dispatchMessage(190001);
        }
    }

    /**
     * The external-product flag takes priority over the location-nominate flag. Without either
     * flag set to 1, or without a module switch, the signal-detection title is returned.
     */
    public static int getSettingsLocationTitle() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = baseEntityModel instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) baseEntityModel : null;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getExternalProductFlag() == 1) {
            return R.string.IDS_mbb_plugin_setting_installation_location_recommendation;
        }
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getLocationNominateEnable() != 1) {
            return R.string.IDS_plugin_signal_intensity_detection;
        }
        return R.string.IDS_mbb_placement_recommend_title;
    }

    /**
     * Also refreshes mModuleSwitchModel. With HiLink on (flag 1), hosts come from
     * mbb_system_host_info into activeWlanHosts. Otherwise they come from wifi_host_list into
     * mOnlineDeviceList. A missing entry leaves the matching list as it was.
     */
    public final void loadHostList() {
        BaseEntityModel baseEntityModel;
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("module-switch");
        boolean z = baseEntityModel2 instanceof GlobalModuleSwitchIoEntityModel;
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        this.mModuleSwitchModel = z ? (GlobalModuleSwitchIoEntityModel) baseEntityModel2 : null;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getHilinkEnabled() != 1) {
            baseEntityModel = DeviceCacheUtils.get("wifi_host_list");
            if (baseEntityModel instanceof WifiHostListResponseEntityModel) {
                getDeviceList((WifiHostListResponseEntityModel) baseEntityModel);
                return;
            }
            return;
        }
        baseEntityModel = DeviceCacheUtils.get("mbb_system_host_info");
        if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
            collectWlanHosts((WlanHostInfoIoEntityModel) baseEntityModel);
        }
    }

    /**
     * Clears the list first, then keeps every non-null host except those whose active value is
     * exactly "0". An empty or missing active value is kept.
     */
    private void getDeviceList(WifiHostListResponseEntityModel wifiHostListResponseEntityModel) {
        WlanMultiMacFilterSettingsExIoEntityModel wlanMultiMacFilterSettingsExIoEntityModel;
        this.mOnlineDeviceList.clear();
        if (wifiHostListResponseEntityModel.getHostList() != null) {
            BaseEntityModel baseEntityModel = DeviceCacheUtils.get("multi_macfilter_settings_ex");
            boolean z = baseEntityModel instanceof WlanMultiMacFilterSettingsExIoEntityModel;
            if (z) {
                wlanMultiMacFilterSettingsExIoEntityModel = (WlanMultiMacFilterSettingsExIoEntityModel) baseEntityModel;
            } else {
                wlanMultiMacFilterSettingsExIoEntityModel = null;
            }
            for (WifiHostListResponseEntityModel wifiHostListResponseEntityModel2 : wifiHostListResponseEntityModel.getHostList()) {
                if (wifiHostListResponseEntityModel2 != null) {
                    wifiHostListResponseEntityModel2.getActive();
                    if (!TextUtils.isEmpty(wifiHostListResponseEntityModel2.getActive()) && "0".equals(wifiHostListResponseEntityModel2.getActive())) {
                        continue;
                    }
                    addOnlineDevice(wlanMultiMacFilterSettingsExIoEntityModel, wifiHostListResponseEntityModel2);
                }
            }
        }
    }

    private void addOnlineDevice(WlanMultiMacFilterSettingsExIoEntityModel wlanMultiMacFilterSettingsExIoEntityModel, WifiHostListResponseEntityModel wifiHostListResponseEntityModel) {
        boolean z;
        if (wlanMultiMacFilterSettingsExIoEntityModel != null && wlanMultiMacFilterSettingsExIoEntityModel.getEnable() == 1) {
            z = true;
        } else {
            z = false;
        }
        if (z || !this.mBlockUserList.contains(wifiHostListResponseEntityModel.getMacAddress())) {
            this.mOnlineDeviceList.add(wifiHostListResponseEntityModel);
        }
    }

    /**
     * Clears the list first. Hosts are collected only when both the WLAN host list and the
     * extended MAC-filter model are cached, so the list stays empty if either is missing.
     */
    private void collectWlanHosts(WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel) {
        BaseEntityModel baseEntityModel;
        this.activeWlanHosts.clear();
        if (!(wlanHostInfoIoEntityModel.getWlanHostList() == null || !((baseEntityModel = DeviceCacheUtils.get("multi_macfilter_settings_ex")) instanceof WlanMultiMacFilterSettingsExIoEntityModel))) {
            WlanMultiMacFilterSettingsExIoEntityModel wlanMultiMacFilterSettingsExIoEntityModel = (WlanMultiMacFilterSettingsExIoEntityModel) baseEntityModel;
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel : wlanHostInfoIoEntityModel.getWlanHostList()) {
                addWlanHost(innerWlanHostInfoIoEntityModel, wlanMultiMacFilterSettingsExIoEntityModel);
            }
        }
    }

    /**
     * Only active hosts are added. With the extended filter missing or not enabled (not 1), every
     * active host is kept. With it enabled, hosts whose MAC is in mBlockUserList are left out.
     */
    private void addWlanHost(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel, WlanMultiMacFilterSettingsExIoEntityModel wlanMultiMacFilterSettingsExIoEntityModel) {
        boolean z;
        if (innerWlanHostInfoIoEntityModel != null && innerWlanHostInfoIoEntityModel.isActive()) {
            if (wlanMultiMacFilterSettingsExIoEntityModel == null || wlanMultiMacFilterSettingsExIoEntityModel.getEnable() != 1) {
                z = true;
            } else {
                z = false;
            }
            if (z || !this.mBlockUserList.contains(innerWlanHostInfoIoEntityModel.getMacAddress())) {
                this.activeWlanHosts.add(innerWlanHostInfoIoEntityModel);
            }
        }
    }

    /**
     * Resets the limit to 10, then picks the extended path when DeviceInfoPoller's loop is enabled
     * and the multi-SSID path otherwise. Without a module switch, mBlockUserList keeps its
     * previous contents.
     */
    public final void refreshWifiMacFilter() {
        macFilterLimit = 10;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = baseEntityModel instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) baseEntityModel : null;
        this.mModuleSwitchModel = baseEntityModel instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) baseEntityModel : null;
        if (globalModuleSwitchIoEntityModel != null) {
            if (DeviceInfoPoller.isLoopEnabled()) {
                applyMacFilterExtend();
            } else {
                loadMultiSsidMacFilter();
            }
        }
    }

    /**
     * The extended path needs the feature switch's extend flag at 1 and an extended model. It then
     * raises the limit to the device's maximum and reads the first SSID's blacklist with the
     * model-wide status. Otherwise the first SSID of multi_macfilter_settings is used. Empty SSID
     * lists change nothing.
     */
    private void applyMacFilterExtend() {
        BaseEntityModel baseEntityModel;
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("multi_macfilter_settings_ex");
        boolean z = baseEntityModel2 instanceof WlanMultiMacFilterSettingsExIoEntityModel;
        WlanMultiMacFilterSettingsExIoEntityModel wlanMultiMacFilterSettingsExIoEntityModel = z ? (WlanMultiMacFilterSettingsExIoEntityModel) baseEntityModel2 : null;
        BaseEntityModel baseEntityModel3 = DeviceCacheUtils.get("wifi-feature-switch");
        boolean z2 = baseEntityModel3 instanceof WifiFeatureSwitchEntityModel;
        WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = z2 ? (WifiFeatureSwitchEntityModel) baseEntityModel3 : null;
        if (wifiFeatureSwitchEntityModel == null || wifiFeatureSwitchEntityModel.getWifiMacFilterExtendEnable() != 1 || wlanMultiMacFilterSettingsExIoEntityModel == null) {
            baseEntityModel = DeviceCacheUtils.get("multi_macfilter_settings");
            boolean z3 = baseEntityModel instanceof WifiMultiMacFilterSettingsIoEntityModel;
            WifiMultiMacFilterSettingsIoEntityModel wifiMultiMacFilterSettingsIoEntityModel = z3 ? (WifiMultiMacFilterSettingsIoEntityModel) baseEntityModel : null;
            if (!(wifiMultiMacFilterSettingsIoEntityModel == null || wifiMultiMacFilterSettingsIoEntityModel.getSsids() == null || wifiMultiMacFilterSettingsIoEntityModel.getSsids().isEmpty())) {
                WifiMultiMacFilterSettingsIoEntityModel firstSsid = wifiMultiMacFilterSettingsIoEntityModel.getSsids().get(0);
                loadBlockedUsers(firstSsid.getWifiMacFilterStatus(), firstSsid.getWifiMacFilterMacs());
                return;
            }
            return;
        } else if (wlanMultiMacFilterSettingsExIoEntityModel.getSsids() == null || wlanMultiMacFilterSettingsExIoEntityModel.getSsids().isEmpty()) {
            return;
        } else {
            macFilterLimit = wifiFeatureSwitchEntityModel.getWifiMaxMacFilterNum();
            WlanMultiMacFilterSettingsExIoEntityModel.InerWlanMultiMacFilterSettingsExIoEntityModel inerWlanMultiMacFilterSettingsExIoEntityModel = wlanMultiMacFilterSettingsExIoEntityModel.getSsids().get(0);
            loadBlockedUsers(wlanMultiMacFilterSettingsExIoEntityModel.getWifiMacFilterStatus(), inerWlanMultiMacFilterSettingsExIoEntityModel.getWifiMacFilterMacBlacklist());
        }
    }

    /**
     * With the multi-SSID flag at 1, the first SSID of multi_basic_settings supplies the filter.
     * Otherwise the single-filter mac_filter_mbb entry does.
     */
    private void loadMultiSsidMacFilter() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitchModel;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getMultSsidEnable() == 1) {
            BaseEntityModel baseEntityModel = DeviceCacheUtils.get("multi_basic_settings");
            if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
                applyFirstSsidMacFilter((WifiMultiBasicSettingsIoEntityModel) baseEntityModel);
            }
            return;
        }
        BaseEntityModel baseEntityModel2 = DeviceCacheUtils.get("mac_filter_mbb");
        if (baseEntityModel2 instanceof WifiMacFilterIoEntityModel) {
            WifiMacFilterIoEntityModel wifiMacFilterIoEntityModel = (WifiMacFilterIoEntityModel) baseEntityModel2;
            loadBlockedUsers(wifiMacFilterIoEntityModel.getWifiMacFilterStatus(), wifiMacFilterIoEntityModel.getWifiMacFilterMacs());
        }
    }

    private void applyFirstSsidMacFilter(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (!(wifiMultiBasicSettingsIoEntityModel == null || wifiMultiBasicSettingsIoEntityModel.getSsidList() == null || wifiMultiBasicSettingsIoEntityModel.getSsidList().isEmpty())) {
            WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2 = wifiMultiBasicSettingsIoEntityModel.getSsidList().get(0);
            if (wifiMultiBasicSettingsIoEntityModel2 != null) {
                loadBlockedUsers(wifiMultiBasicSettingsIoEntityModel2.getWifiMacFilterStatus(), wifiMultiBasicSettingsIoEntityModel2.getWifiMacFilterMacs());
            }
        }
    }

    /**
     * Clears the list, then fills it only for status 2 with at least macFilterLimit entries,
     * reading exactly the first macFilterLimit non-empty MACs. With a limit of 10, an array of 12
     * yields its first 10 entries, while an array of 8 yields nothing.
     */
    private void loadBlockedUsers(int i, String[] strArr) {
        this.mBlockUserList.clear();
        if (i == 2 && strArr != null && macFilterLimit <= strArr.length) {
            for (int i2 = 0; i2 < macFilterLimit; i2++) {
                if (!TextUtils.isEmpty(strArr[i2])) {
                    this.mBlockUserList.add(strArr[i2]);
                }
            }
        }
    }

    /**
     * Out-of-range indexes, including negative ones, give 0 instead of throwing.
     */
    public static int getItemName(int i) {
        int[] titleResIds = ToolItemList.getTitleResIds();
        return (i < 0 || i >= titleResIds.length) ? 0 : titleResIds[i];
    }

    public static int getItemIcon(int i) {
        int[] iconResIds = ToolItemList.getIconResIds();
        return (i < 0 || i >= iconResIds.length) ? 0 : iconResIds[i];
    }

    public final void openQrCode() {
        Intent intent = new Intent(this.mContext, QrCodeActivity.class);
        intent.putExtra("MbbToosFragmentToKey", "MbbToosFragmentToValue");
        this.mContext.startActivity(intent);
    }

    /**
     * Started through the fragment rather than mContext. mIsShowRedPoint is passed on as
     * key_is_new_device.
     */
    public final void openMoreActivity() {
        Intent intent = new Intent(this.mContext, MbbMoreActivity.class);
        intent.putExtra("key_is_new_device", this.mIsShowRedPoint);
        this.routerFragmentView.startActivity(intent);
    }

    /**
     * Acts only on the first call that has all three models, device available "TRUE" and
     * login-status "0"; later calls only raise mCount. The first matching case wins: sim state
     * 255, 260 or 261 shows its toast, an enabled SIM lock shows its toast, and a SIM status of 0
     * does nothing. Any other state shows a VSIM toast when VSIM is active, and opens
     * MessageActivity otherwise.
     */
    final void showSimStatusToast(MonitoringStatusEntityModel monitoringStatusEntityModel, PinSimLockEntityModel pinSimLockEntityModel, PinStatusEntityModel pinStatusEntityModel) {
        if (monitoringStatusEntityModel != null && pinSimLockEntityModel != null && pinStatusEntityModel != null) {
            this.mCount++;
            if (this.mCount != 1 || !"TRUE".equals(DeviceCacheUtils.getString("is_device_available"))) {
                return;
            }
            if (!"0".equals(DeviceCacheUtils.getString("login-status"))) {
                return;
            }
            if (pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 255) {
                ToastUtil.showShortToast(this.mContext, R.string.IDS_main_invalid_card);
                Integer.valueOf(pinStatusEntityModel.getSimState());
            } else if (pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 260) {
                ToastUtil.showShortToast(this.mContext, R.string.IDS_main_pin_required);
                Integer.valueOf(pinStatusEntityModel.getSimState());
            } else if (pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 261) {
                ToastUtil.showShortToast(this.mContext, R.string.IDS_main_puk_required);
                Integer.valueOf(pinStatusEntityModel.getSimState());
            } else if (pinSimLockEntityModel != null && pinSimLockEntityModel.getSimLockEnable() == 1) {
                ToastUtil.showShortToast(this.mContext, R.string.IDS_main_simlock_status);
                Integer.valueOf(pinSimLockEntityModel.getSimLockEnable());
            } else if (monitoringStatusEntityModel == null || monitoringStatusEntityModel.getSimStatus() != 0) {
                if (GlobalCapabilityProvider.isVsimActive()) {
                    if (monitoringStatusEntityModel != null) {
                        Integer.valueOf(monitoringStatusEntityModel.getVsimLoadStatus());
                    }
                    ToastUtil.showShortToast(this.mContext, R.string.IDS_plugin_skytone_message_not_user_message);
                    return;
                }
                Intent intent = new Intent(this.mContext, MessageActivity.class);
                // Single-top plus clear-top reuses an existing MessageActivity and removes
                // activities above it instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.mContext.startActivity(intent);
            } else {
                Integer.valueOf(monitoringStatusEntityModel.getSimStatus());
            }
        }
    }

    /**
     * Depends on loadHostList having run, since that sets mModuleSwitchModel and the list this
     * method counts. With HiLink on, the active WLAN host count is used, otherwise the online
     * device count. A null application is ignored.
     */
    public final void applyHostCount(RouterApplication routerApplication) {
        if (routerApplication != null) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitchModel;
            if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getHilinkEnabled() == 1) {
                routerApplication.setDescId(this.activeWlanHosts.size());
            } else {
                routerApplication.setDescId(this.mOnlineDeviceList.size());
            }
        }
    }

    /**
     * Each of these lookups returns null when the key is missing or holds a different model type.
     */
    public static MonitoringStartDateResponseEntityModel getMonthStartDateModel() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("monitoring-start-date");
        if (baseEntityModel instanceof MonitoringStartDateResponseEntityModel) {
            return (MonitoringStartDateResponseEntityModel) baseEntityModel;
        }
        return null;
    }

    public static PinSimLockEntityModel getSimLockModel() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("simlock-status");
        if (baseEntityModel instanceof PinSimLockEntityModel) {
            return (PinSimLockEntityModel) baseEntityModel;
        }
        return null;
    }

    public static MonitoringStatusEntityModel getMonitoringStatusModel() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("monitoring-status");
        if (baseEntityModel instanceof MonitoringStatusEntityModel) {
            return (MonitoringStatusEntityModel) baseEntityModel;
        }
        return null;
    }

    public static MonitoringTrafficStatisticsResponseEntityModel getTrafficStatisticsModel() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("traffic-statistics");
        if (baseEntityModel instanceof MonitoringTrafficStatisticsResponseEntityModel) {
            return (MonitoringTrafficStatisticsResponseEntityModel) baseEntityModel;
        }
        return null;
    }

    public static WifiFeatureSwitchEntityModel getWifiFeatureSwitchModel() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("wifi-feature-switch");
        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
            return (WifiFeatureSwitchEntityModel) baseEntityModel;
        }
        return null;
    }

    public static CradleStatusInfoEntityModel getCradleStatusModel() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.get("status-info");
        if (baseEntityModel instanceof CradleStatusInfoEntityModel) {
            return (CradleStatusInfoEntityModel) baseEntityModel;
        }
        return null;
    }

    /**
     * False when there is no current device entity.
     */
    public static boolean isLocalDevice() {
        HilinkDeviceEntity hilinkDeviceEntity = CurrentDeviceUtils.getInstance().deviceEntity;
        return hilinkDeviceEntity != null && hilinkDeviceEntity.getIsLocalDevice();
    }

    /**
     * Posts the roaming-disabled notification, which targets AdvanceSettingForMbb and uses the
     * same text for the scroll text and the message. Nothing is posted while the fragment is
     * detached.
     */
    void showRoamingDisableNotification() {
        if (this.routerFragmentView.isAdded()) {
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setContext(this.routerFragmentView.getActivity());
            notificationModel.setTargetClass(AdvanceSettingForMbb.class);
            notificationModel.setScrollText(this.routerFragmentView.getString(R.string.IDS_plugin_settings_roaming_disable));
            notificationModel.setTitle(this.routerFragmentView.getString(R.string.IDS_common_app_name));
            notificationModel.setMessage(this.routerFragmentView.getString(R.string.IDS_plugin_settings_roaming_disable));
            notificationModel.setWhich(15);
            NotificationUtil.notificationService(notificationModel);
        }
    }
}
