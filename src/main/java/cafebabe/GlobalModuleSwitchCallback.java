/*
 * Handles the global module switch query. On success it stores the model in the data store and
 * makes sure the static MainDeviceInfoQuery exists. Then, under MainDeviceInfoQuery.LOCKS, it
 * loads the cached "module-switch" entity, runs one immediate main device query and registers a
 * repeating QueryLoopTask on the shared timer. Last, for MBB devices it starts
 * QueryMbbDeviceInfoService when that service is not running. A failed response is logged with its
 * error code, and a null response is logged with -1.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.service.QueryMbbDeviceInfoService;

final class GlobalModuleSwitchCallback implements ResponseListener {
    private final HomeMainPresenter presenter;

    GlobalModuleSwitchCallback(final HomeMainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * query global module switch callback
     * @param responseEntityModel response
     */
    @Override
    public final void onResponse(BaseEntityModel responseEntityModel) {
        if (responseEntityModel != null && responseEntityModel.errorCode == 0) {
            Logger.printLog(true, HomeMainPresenter.TAG, "---getGlobalModuleSwitch success");
            Logger3.info(HomeMainPresenter.TAG, " getGlobalModuleSwitch suc");
            if (responseEntityModel instanceof GlobalModuleSwitchEntityModel) {
                GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel = (GlobalModuleSwitchEntityModel) responseEntityModel;
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putObject("module-switch", globalModuleSwitchEntityModel);
                }
                // The query object is static, so it is created on the first success and reused by
                // later responses and by every presenter instance.
                if (HomeMainPresenter.queryDeviceInfoBiz == null) {
                    Logger.printLog(true, HomeMainPresenter.TAG, "QueryDeviceInfoBiz == null ");
                    HomeMainPresenter.queryDeviceInfoBiz = RouterHelper.getDeviceManager(this.presenter.mainActivity);
                }
                MainDeviceInfoQuery queryBiz = HomeMainPresenter.queryDeviceInfoBiz;
                // The lock keeps timer creation, task registration and the flag updates together
                // in one step against other code using MainDeviceInfoQuery's static state.
                synchronized (MainDeviceInfoQuery.LOCKS) {
                    // The typed model read from EntityCache decides whether polling starts, not
                    // the model just received; if the cache holds no
                    // GlobalModuleSwitchIoEntityModel, nothing in this block runs.
                    com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel entity = EntityCache.getEntity("module-switch");
                    if (entity instanceof GlobalModuleSwitchIoEntityModel) {
                        queryBiz.moduleSwitch = (GlobalModuleSwitchIoEntityModel) entity;
                        if (MainDeviceInfoQuery.timer == null) {
                            FileLogger.writeLog(5, "QueryMainDeviceInfoBiz",
                                    FileLogger.format(new Object[]{"startLoopQuery mRollingManager is null!"}));
                            MainDeviceInfoQuery.timer = new TaskScheduler();
                        }
                        // dataReady is cleared just before the immediate query, so the new round
                        // starts as not ready.
                        queryBiz.dataReady = false;
                        queryBiz.queryMainDeviceInfo();
                        // An existing timerTask is reused rather than replaced; a new
                        // QueryLoopTask with refreshInterval is built only when none is set.
                        MainDeviceInfoQuery.setTimerTask(MainDeviceInfoQuery.timerTask != null
                                ? MainDeviceInfoQuery.timerTask
                                : new QueryLoopTask(queryBiz, MainDeviceInfoQuery.refreshInterval));
                        MainDeviceInfoQuery.timer.addTasks(MainDeviceInfoQuery.getTimerTask());
                        // The cache is read again after the query; if it no longer holds the typed
                        // model, a warning is written and monthStatisticsPending becomes false.
                        com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel entity2 = EntityCache.getEntity("module-switch");
                        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
                        if (entity2 instanceof GlobalModuleSwitchIoEntityModel) {
                            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) entity2;
                        }
                        if (globalModuleSwitchIoEntityModel == null) {
                            FileLogger.logWarn("QueryMainDeviceInfoBiz", "moduleSwitchModel == null.");
                        }
                        // Example: getStatisticPopupEnable() returning 1 sets the flag true; 0 or
                        // any other value sets it false.
                        queryBiz.monthStatisticsPending = globalModuleSwitchIoEntityModel != null
                                && globalModuleSwitchIoEntityModel.getStatisticPopupEnable() == 1;
                    }
                }
                // The service is started only on MBB devices, and only when isWorked reports that
                // it is not already running.
                if (!SystemStateUtils.isWorked(this.presenter.mainActivity, QueryMbbDeviceInfoService.class.getName()) && DeviceTypeUtils.isMbbDevice()) {
                    Logger.printLog(true, HomeMainPresenter.TAG, "---start service now");
                    Intent intent = new Intent();
                    intent.setClass(this.presenter.mainActivity, QueryMbbDeviceInfoService.class);
                    this.presenter.mainActivity.startService(intent);
                }
            }
            // A success whose payload is not a GlobalModuleSwitchEntityModel also returns here,
            // after only the success logs.
            return;
        }
        if (responseEntityModel != null) {
            Logger3.error(HomeMainPresenter.TAG, responseEntityModel.errorCode, " getGlobalModuleSwitch fail");
        } else {
            Logger3.error(HomeMainPresenter.TAG, -1, " getGlobalModuleSwitch fail");
        }
        Logger.printLog(true, HomeMainPresenter.TAG, "--response fail");
    }

    /**
     * The main device info polling task: one query round per tick, removed from the timer on
     * timeout (as the task MainDeviceInfoQuery.switchRefreshInterval builds, without its counter
     * poll).
     */
    static final class QueryLoopTask extends TaskScheduler.TimedTask {
        private final MainDeviceInfoQuery query;

        QueryLoopTask(MainDeviceInfoQuery query, long interval) {
            super(interval);
            this.query = query;
        }

        /**
         * On timeout the task removes itself from the timer, which ends polling; a null timer is
         * skipped.
         */
        @Override
        public void onTimeout() {
            if (MainDeviceInfoQuery.timer != null) {
                MainDeviceInfoQuery.timer.removeTask(this);
            }
        }

        /**
         * Each tick runs a full query through the shared MainDeviceInfoQuery instance.
         */
        @Override
        public void onTick() {
            query.queryMainDeviceInfo();
        }
    }
}
