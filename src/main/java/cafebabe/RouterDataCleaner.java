/*
 * Keeps a process-wide traffic balance: the gap between the used traffic from a NetFlowQueryInfo
 * and the router's cached month totals. It stores that balance in SharedPreferences and pushes the
 * used figure to the router through the current HiLinkRequestApi. Router state is read and written
 * through EntityCache models, which are changed in place and put back under the same key.
 * Show-mode and month-data changes end by sending an empty message 0 to registered Handlers. Other
 * helpers inflate radio buttons and dividers into a RadioGroup and check cached network and PLMN
 * state.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daldato.optimizer.engine.netflow.model.NetFlowQueryInfo;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetTrafficUsedEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.statistics.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class RouterDataCleaner {
    /**
     * Static, so one value is shared by every caller. reviseTrafficBalance sets it, the sync
     * callback and the clear methods zero it, and loadTrafficBalance reads it back from the
     * "traffic_balance" preference.
     */
    private static long trafficBalance;
    /**
     * Listeners told of changes through sendEmptyMessage(0). registerHandler keeps the list free
     * of duplicates, and it holds each handler until unregisterHandler removes it.
     */
    private static ArrayList<Handler> handlers = new ArrayList<>(16);

    /**
     * Zeroes only the in-memory value and leaves the stored preference as it was, unlike
     * resetTrafficStatistics.
     */
    public static void clearTrafficBalance() {
        trafficBalance = 0L;
    }

    /**
     * Zeroes the balance in memory and under "traffic_balance", reports 0 used to the router, and
     * zeroes the cached total and month upload/download figures. A cached model that is missing or
     * of another type is skipped without error.
     */
    public static void resetTrafficStatistics() {
        trafficBalance = 0L;
        SharedPreferencesUtil.setLongSharedPre(App.getAppContext(), "traffic_balance", trafficBalance);
        syncCurrentPackageUsed(App.getAppContext(), "traffic_balance", 0L);
        BaseEntityModel successEntityModel = EntityCache.getModel("traffic-statistics");
        if (successEntityModel instanceof MonitoringTrafficStatisticsResponseEntityModel) {
            MonitoringTrafficStatisticsResponseEntityModel trafficStatistics = (MonitoringTrafficStatisticsResponseEntityModel) successEntityModel;
            trafficStatistics.setTotalUpload(0L);
            trafficStatistics.setTotalDownload(0L);
            EntityCache.putModel("traffic-statistics", trafficStatistics);
        }
        BaseEntityModel successEntityModel2 = EntityCache.getModel("month-statistics");
        if (successEntityModel2 instanceof MonitoringMonthStatisticsEntityModel) {
            MonitoringMonthStatisticsEntityModel monthStatistics = (MonitoringMonthStatisticsEntityModel) successEntityModel2;
            monthStatistics.setCurrentMonthDownload(0L);
            monthStatistics.setCurrentMonthUpload(0L);
            EntityCache.putModel("month-statistics", monthStatistics);
        }
    }

    public static long getTrafficBalance() {
        return trafficBalance;
    }

    /**
     * Zeroed first, so every early return leaves the balance at 0. On those returns the preference
     * under str is not written.
     */
    public static long reviseTrafficBalance(Context context, NetFlowQueryInfo queryInfo, String str) {
        trafficBalance = 0L;
        if (queryInfo == null || context == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"setTrafficBalance() par is null"}));
            return 0L;
        }
        MonitoringMonthStatisticsEntityModel entityModel = null;
        BaseEntityModel successEntityModel = EntityCache.getModel("month-statistics");
        if (successEntityModel instanceof MonitoringMonthStatisticsEntityModel) {
            entityModel = (MonitoringMonthStatisticsEntityModel) successEntityModel;
        }
        // A cached month model with a non-zero errorCode is treated the same as no model.
        if (entityModel == null || entityModel.errorCode != 0) {
            return 0L;
        }
        // Used 5000 with month upload 1000 and download 2500 gives 1500. If the cached totals
        // exceed used, the result is negative.
        trafficBalance = queryInfo.getUsed() - (entityModel.getCurrentMonthUpload() + entityModel.getCurrentMonthDownload());
        SharedPreferencesUtil.setLongSharedPre(context, str, trafficBalance);
        // Sends the full used figure, not the balance. On success the callback sets the cached
        // month download to that figure and upload to 0 and zeroes the balance, so used minus the
        // new totals is again 0.
        syncCurrentPackageUsed(context, str, queryInfo.getUsed());
        return trafficBalance;
    }

    /**
     * Needs both a current HiLinkRequestApi and a context; otherwise it logs and sends nothing.
     * The result arrives only through the callback.
     */
    private static void syncCurrentPackageUsed(final Context context, final String str, final long j) {
        HiLinkRequestApi currentImpl = Entity.getCurrentImpl();
        if (currentImpl == null || context == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"setTrafficBalanceSdk() mEntity is null"}));
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        BaseEntityModel successEntityModel = EntityCache.getModel("module-switch");
        if (successEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) successEntityModel;
        }
        // Skipped when the device reports that remaining traffic cannot be set
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getSetRemainderTrafficEnabled() != 0) {
            // The request is also sent when no module-switch model is cached; only a cached value
            // of 0 stops it.
            NetTrafficUsedEntityModel netTrafficUsedEntityModel = new NetTrafficUsedEntityModel();
            netTrafficUsedEntityModel.setCurrentPackageUsed(j);
            currentImpl.applyNetTrafficUsed(netTrafficUsedEntityModel, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // A null response or a non-zero errorCode leaves the balance, the preference
                    // and the cache untouched, and nothing is logged.
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        RouterDataCleaner.clearTrafficBalance();
                        // Writes the just-zeroed static field under the caller's key, so the
                        // stored balance matches the router's new used figure.
                        SharedPreferencesUtil.setLongSharedPre(context, str, RouterDataCleaner.trafficBalance);
                        MonitoringMonthStatisticsEntityModel monitoringMonthStatisticsEntityModel = null;
                        BaseEntityModel successEntityModel2 = EntityCache.getModel("month-statistics");
                        if (successEntityModel2 instanceof MonitoringMonthStatisticsEntityModel) {
                            monitoringMonthStatisticsEntityModel = (MonitoringMonthStatisticsEntityModel) successEntityModel2;
                        }
                        if (monitoringMonthStatisticsEntityModel != null) {
                            // All of j is booked as download and upload is zeroed, so the cached
                            // month total equals j.
                            monitoringMonthStatisticsEntityModel.setCurrentMonthDownload(j);
                            monitoringMonthStatisticsEntityModel.setCurrentMonthUpload(0L);
                            EntityCache.putModel("month-statistics", monitoringMonthStatisticsEntityModel);
                        }
                    }
                }
            });
        }
    }

    /**
     * Duplicates, as judged by contains, are ignored, so a handler gets one message per
     * notification.
     */
    public static void registerHandler(Handler handler) {
        if (handlers.contains(handler)) {
            return;
        }
        handlers.add(handler);
    }

    /**
     * Removing a handler that is not in the list does nothing. Until this is called, the static
     * list keeps the handler reachable.
     */
    public static void unregisterHandler(Handler handler) {
        if (handlers.contains(handler)) {
            handlers.remove(handler);
        }
    }

    /**
     * Stores the current in-memory value under any key. loadTrafficBalance reads only
     * "traffic_balance", so values under other keys are not read back there.
     */
    public static void saveTrafficBalance(Context context, String str) {
        SharedPreferencesUtil.setLongSharedPre(context, str, trafficBalance);
    }

    /**
     * Needs both the monitoring-status and plmn-info models cached, though the PLMN model is only
     * checked for presence. Returns true only when the network type is non-zero, the service
     * domain is non-zero, the service status is 2 and CommonLibUtils.isLocalVerSion() holds.
     */
    public static boolean isTrafficStatisticsAvailable() {
        MonitoringStatusEntityModel monitoringStatusEntityModel =
                EntityCache.getModel("monitoring-status") instanceof MonitoringStatusEntityModel
                        ? (MonitoringStatusEntityModel) EntityCache.getModel("monitoring-status") : null;
        NetCurrentPlmnEntityModel netCurrentPlmnEntityModel =
                EntityCache.getModel("plmn-info") instanceof NetCurrentPlmnEntityModel
                        ? (NetCurrentPlmnEntityModel) EntityCache.getModel("plmn-info") : null;
        if (monitoringStatusEntityModel == null || netCurrentPlmnEntityModel == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"monitoringStatusModel or plmnModel is null"}));
            return false;
        }
        // The extended network type wins unless it is -1, so extended -1 with plain type 19 gives
        // 19.
        int currentNetworkTypeEx = monitoringStatusEntityModel.getCurrentNetworkTypeEx() != -1 ? monitoringStatusEntityModel.getCurrentNetworkTypeEx() : monitoringStatusEntityModel.getCurrentNetworkType();
        return currentNetworkTypeEx != 0 && monitoringStatusEntityModel.getCurrentServiceDomain() != 0 &&
                monitoringStatusEntityModel.getServiceStatus() == 2 && CommonLibUtils.isLocalVerSion();
    }

    public static RadioButton generateRadioButton(Context context) {
        // Inflated without a parent, so the root's layout params are dropped;
        // addRadioButtonToGroup supplies match-parent width and wrap-content height. If the root
        // is not a RadioButton, a plain one is returned instead.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.radio_button_hilink, null);
        return viewInflate instanceof RadioButton ? (RadioButton) viewInflate : new RadioButton(context);
    }

    public static RadioButton generateMbbRadioButton(Context context) {
        // Same inflate-or-fallback rule, using the mbb_radio_button layout.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.mbb_radio_button, null);
        return viewInflate instanceof RadioButton ? (RadioButton) viewInflate : new RadioButton(context);
    }

    public static RadioButton generateMbbLayoutRadioButton(Context context) {
        // Same rule, using the mbb_layout_radio_button layout.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.mbb_layout_radio_button, null);
        return viewInflate instanceof RadioButton ? (RadioButton) viewInflate : new RadioButton(context);
    }

    public static void addRadioButtonToGroup(RadioGroup radioGroup, RadioButton radioButton) {
        // A null group or button is only logged, and nothing is added.
        if (radioGroup == null || radioButton == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"addRadioButtonToGroup context is null"}));
        } else {
            radioGroup.addView(radioButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static View generateListDivider(Context context) {
        // No fallback here: whatever root the list_divider layout inflates is returned, and it
        // carries no layout params.
        return LayoutInflater.from(context).inflate(R.layout.list_divider, null);
    }

    public static void addListDividerToGroup(Context context, RadioGroup radioGroup, View view) {
        if (radioGroup == null || view == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"addListDividerToGroup par is null"}));
        } else {
            // Height comes from the list_divider_height dimension, so context is needed only on
            // this path, and it is not checked for null.
            radioGroup.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.list_divider_height)));
        }
    }

    public static boolean isChinaMobilePlmn() {
        // A missing or differently typed plmn-info model gives false.
        if (!(EntityCache.getModel("plmn-info") instanceof NetCurrentPlmnEntityModel)) {
            return false;
        }
        NetCurrentPlmnEntityModel netCurrentPlmnEntityModel =
                (NetCurrentPlmnEntityModel) EntityCache.getModel("plmn-info");
        // True only when the cached numeric code begins with "460". The model is looked up twice
        // from the cache.
        if (netCurrentPlmnEntityModel.getNumeric().startsWith("460")) {
            netCurrentPlmnEntityModel.getNumeric();
            return true;
        }
        return false;
    }

    /**
     * Sends the new show mode to the router. On success the cached traffic-statistics model takes
     * the same mode; on failure a short failure toast is shown. Either way, every registered
     * handler then gets message 0. A null context is logged and returns before any request or
     * notification.
     */
    public static void setTrafficShowMode(final Context context, final int showModel) {
        if (context == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"setMainPaperShowModel context is null"}));
            return;
        }
        MonitoringTrafficStatisticsRequestEntityModel monitoringTrafficStatisticsRequestEntityModel =
                new MonitoringTrafficStatisticsRequestEntityModel();
        monitoringTrafficStatisticsRequestEntityModel.setShowTraffic(showModel);
        Entity.getCurrentImpl().sendTrafficStatisticsRequest(
                monitoringTrafficStatisticsRequestEntityModel, new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        MonitoringTrafficStatisticsResponseEntityModel successEntityModel = null;
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            BaseEntityModel entityModel = EntityCache.getModel("traffic-statistics");
                            if (entityModel instanceof MonitoringTrafficStatisticsResponseEntityModel) {
                                successEntityModel = (MonitoringTrafficStatisticsResponseEntityModel) entityModel;
                            }
                            if (successEntityModel != null) {
                                successEntityModel.setShowTraffic(showModel);
                                EntityCache.putModel("traffic-statistics", successEntityModel);
                            }
                        } else {
                            ToastUtil.showShortToast(context, context.getResources().getString(R.string.IDS_common_failed));
                        }
                        // Runs after success and failure alike, so listeners refresh even when the
                        // change was refused.
                        Iterator it = RouterDataCleaner.handlers.iterator();
                        while (it.hasNext()) {
                            Handler handler = (Handler) it.next();
                            if (handler != null) {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }
                });
    }

    /**
     * Rewrites the router's start-date settings with only the month-data flag changed, then
     * updates the cache and picks the next step from the daily-statistics switch. Nothing is sent
     * without a context and a cached monitoring-start-date model; a missing model is logged as a
     * warning.
     */
    public static void setMonthDataEnabled(final Context context, final boolean isChecked) {
        if (context == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"saveMonthData context is null"}));
            return;
        }
        if (!(EntityCache.getModel("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel)) {
            FileLogger.writeLog(5, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{
                    "----switchButtonChangedListener----mStartDateEntity is null"}));
            return;
        }
        final MonitoringStartDateResponseEntityModel monitoringStartDateResponseEntity =
                (MonitoringStartDateResponseEntityModel) EntityCache.getModel("monitoring-start-date");
        final MonitoringStartDateRequestEntityModel startDateRequest = new MonitoringStartDateRequestEntityModel();
        // Every other field is copied from the cached response, so the request carries the current
        // settings alongside the new flag.
        startDateRequest.setDataLimit(monitoringStartDateResponseEntity.getDataLimit());
        startDateRequest.setStartDay(monitoringStartDateResponseEntity.getStartDay());
        startDateRequest.setDataLimitAwoke(monitoringStartDateResponseEntity.getDataLimitAwoke());
        startDateRequest.setMonthThreshold(monitoringStartDateResponseEntity.getMonthThreshold());
        startDateRequest.setDayThreshold(monitoringStartDateResponseEntity.getDayThreshold());
        if (isChecked) {
            startDateRequest.setSetMonthData(1);
        } else {
            startDateRequest.setSetMonthData(0);
        }
        startDateRequest.setTrafficMaxLimit(monitoringStartDateResponseEntity.getTrafficMaxLimit());
        startDateRequest.setTurnOffDataSwitch(monitoringStartDateResponseEntity.getTurnOffDataSwitch());
        Entity.getCurrentImpl().fetchStartDateRequest(startDateRequest, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    if (context == null || startDateRequest == null) {
                        FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{"changeMonthDate par is null"}));
                        return;
                    }
                    MonitoringStartDateResponseEntityModel successEntityModel = null;
                    // Only setMonthData and dataLimit are copied back, and dataLimit is the same
                    // cached value that was sent in the request.
                    if (EntityCache.getModel("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
                        successEntityModel = (MonitoringStartDateResponseEntityModel) EntityCache.getModel("monitoring-start-date");
                    }
                    if (successEntityModel != null) {
                        successEntityModel.setSetMonthData(startDateRequest.getSetMonthData());
                        successEntityModel.setDataLimit(startDateRequest.getDataLimit());
                        EntityCache.putModel("monitoring-start-date", successEntityModel);
                    }
                    BaseEntityModel entityModel = EntityCache.getModel("monitoring_daily_data_limit");
                    MonitoringGetDailyDataLimitOEntityModel monitoringGetDailyDataLimitOEntity = null;
                    if (entityModel instanceof MonitoringGetDailyDataLimitOEntityModel) {
                        monitoringGetDailyDataLimitOEntity =
                                (MonitoringGetDailyDataLimitOEntityModel) entityModel;
                    }
                    BaseEntityModel entityModel2 = EntityCache.getModel("traffic_statistics_enable");
                    MonitoringStatisticFeatureSwitchEntityModel switchEntity = null;
                    if (entityModel2 instanceof MonitoringStatisticFeatureSwitchEntityModel) {
                        switchEntity = (MonitoringStatisticFeatureSwitchEntityModel) entityModel2;
                    }
                    // With daily statistics enabled, the main page show mode follows the month/day data settings
                    if (switchEntity != null && switchEntity.getDailyStatisticLimitEnable() ==
                            1) {
                        // Mode 1 when month data is on. Otherwise mode 2 if the cached daily-limit
                        // model has setDayData equal to 1, else mode 0, including when that model
                        // is missing. Each branch returns because setTrafficShowMode notifies the
                        // handlers itself, so falling through would notify them twice.
                        if (isChecked) {
                            setTrafficShowMode(context, 1);
                            return;
                        } else if (monitoringGetDailyDataLimitOEntity == null ||
                                monitoringGetDailyDataLimitOEntity.setDayData != 1) {
                            setTrafficShowMode(context, 0);
                            return;
                        } else {
                            setTrafficShowMode(context, 2);
                            return;
                        }
                    }
                    // Reached when the daily-statistics switch is missing or not 1. Handlers are
                    // told directly because no show-mode request follows.
                    Iterator it = RouterDataCleaner.handlers.iterator();
                    while (it.hasNext()) {
                        Handler handler = (Handler) it.next();
                        if (handler != null) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                    return;
                }
                // Failure path: logged and toasted, with no handler notified and the cache
                // unchanged.
                FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{
                        "----setMonitoringStartDate----operation failed----"}));
                ToastUtil.showShortToast(context, context.getResources().getString(R.string.IDS_common_failed));
            }
        });
    }

    /**
     * Reads only the fixed "traffic_balance" key. A null context is logged and leaves the
     * in-memory value as it was.
     */
    public static void loadTrafficBalance(Context context) {
        if (context == null) {
            FileLogger.writeLog(6, "TrafficReviseUtils", FileLogger.joinArgs(new Object[]{
                    "getTrafficBalanceFromSharedPre() params is null"}));
        } else {
            trafficBalance = SharedPreferencesUtil.getLongSharedPre(context, "traffic_balance");
        }
    }

    /**
     * Clamps a sum at 0: 3 and -5 give 0, and 3 and 5 give 8. A sum that overflows long wraps
     * negative and so also gives 0.
     */
    public static long sumNonNegative(long a, long b) {
        long total = a + b;
        if (total > 0L) {
            return total;
        }
        return 0L;
    }
}
