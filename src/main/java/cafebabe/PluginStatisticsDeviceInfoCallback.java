package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DevInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.StatisticsDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * InnerCallback
 */
final class PluginStatisticsDeviceInfoCallback implements ResponseCallback4 {
    /**
     * PluginStatisticsManager instance
     */
    final PluginStatisticsManager manager;

    /**
     * Constructor
     *
     * @param manager PluginStatisticsManager instance
     */
    PluginStatisticsDeviceInfoCallback(PluginStatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResponse(BaseEntityModel responseModel) {
        // Anything other than a successful DevInfoIoEntityModel response stops the report before
        // any data is read.
        if (!(responseModel instanceof DevInfoIoEntityModel) || responseModel.errorCode != 0) {
            return;
        }
        final DevInfoIoEntityModel model = (DevInfoIoEntityModel) responseModel;
        String currentSystemVersion = model.getApiLevel();
        StatisticsDataManager dataManager = StatisticsDataManager.getInstance(App.getAppContext());
        String sn = EntityCache.getString("device-serialNumber");
        List<? extends DataBaseEntityModel> listModules = null;
        // Without a serial, listModules stays null, the report list stays empty, and no request is
        // sent.
        if (!TextUtils.isEmpty(sn)) {
            Map<String, Object> whereParam = new HashMap<>(10);
            whereParam.put("serialNumber", sn);
            listModules = dataManager.queryStatisticsData(StatisticsDataModel.class, whereParam);
        }

        PluginStatisticsEntityModel pluginStatisticsEntityModel = new PluginStatisticsEntityModel();
        pluginStatisticsEntityModel.setApiLevel(currentSystemVersion);
        // The table holds one row per package per day. This list keeps the first row of each
        // package, so a package with rows on three days yields a single entry that carries all
        // three daily counts.
        final List<String> havePackageName = new ArrayList<>(10);
        // loop get upload data
        if (listModules != null) {
            // loop all data for statistics
            for (DataBaseEntityModel pluginModel : listModules) {
                if (pluginModel instanceof StatisticsDataModel) {
                    StatisticsDataModel statisticsDataModel = (StatisticsDataModel) pluginModel;
                    // contains is a linear scan, so the cost grows with the square of the number
                    // of distinct packages.
                    if (statisticsDataModel == null || havePackageName.contains(statisticsDataModel.packageName)) {
                        continue;
                    }
                    havePackageName.add(statisticsDataModel.packageName);
                    PluginStatisticsEntityModel.PluginStatistics pluginStatisticsModel =
                        new PluginStatisticsEntityModel.PluginStatistics();
                    pluginStatisticsModel.setAppId(statisticsDataModel.appId);
                    pluginStatisticsModel.setPkgName(statisticsDataModel.packageName);
                    pluginStatisticsModel.setName(statisticsDataModel.name);
                    pluginStatisticsModel.setVersionName(statisticsDataModel.versionName);
                    pluginStatisticsModel.setVersionCode(statisticsDataModel.versionCode);

                    FileLogger.logInfo(PluginStatisticsManager.TAG, "pluginStatisticsModel.pkgName:",
                        pluginStatisticsModel.getPkgName(), "  ,pluginStatisticsModel.versionName",
                        pluginStatisticsModel.getVersionName());
                    // The per-day counts are queried again for each package rather than taken from
                    // listModules.
                    List<PluginStatisticsEntityModel.PluginStatisticsCount> pluginStatisticsCounts =
                        PluginStatisticsManager.buildPluginStatisticsCounts(statisticsDataModel.packageName);
                    pluginStatisticsModel.setPluginStatisticsCounts(pluginStatisticsCounts);
                    // Each package's entry is added to the report list.
                    if (pluginStatisticsEntityModel.getPluginStatistics() == null) {
                        pluginStatisticsEntityModel.setPluginStatistics(new ArrayList<>(10));
                    }
                    pluginStatisticsEntityModel.getPluginStatistics().add(pluginStatisticsModel);
                }
            }
        }
        List<PluginStatisticsEntityModel.PluginStatistics> currentReportList =
            pluginStatisticsEntityModel.getPluginStatistics();
        FileLogger.writeLog(Log.INFO, PluginStatisticsManager.TAG, FileLogger
            .joinArgs("currentReportList.size():", (currentReportList != null ? currentReportList.size() : "is Null")));
        // No request is sent when there is nothing to report.
        if (currentReportList == null || currentReportList.isEmpty()) {
            return;
        }
        manager.reportService.updatePluginStatistics(pluginStatisticsEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(final BaseEntityModel model) {
                // Only errorCode 0 counts as success. A null response is treated like an error.
                if (model != null && model.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, PluginStatisticsManager.TAG,
                        FileLogger.joinArgs("report success and save current time"));
                    String currentDeviceSn = PluginStatisticsManager.getCurrentDeviceSn();
                    // The key is the shared prefix plus a hash of the serial, so the raw serial
                    // number never appears in the key.
                    String key = PluginStatisticsManager.DB_LAST_REPORT_TIME + CommonLibUtils.getHashString(currentDeviceSn);
                    String currentStringTime = PluginStatisticsManager.getCurrentTime();
                    // The stored value is the report day in yyyyMMdd form.
                    SharedPreferencesUtil.setStringSharedPre(manager.context, key, currentStringTime);
                    // 上报成功后删除当前设备的统计数据
                    StatisticsDataManager statisticsManager = StatisticsDataManager.getInstance(App.getAppContext());
                    FileLogger.writeLog(Log.INFO, "StatisticsDataParser",
                        FileLogger.joinArgs("deleteStatistics.sn:", CommonLibUtils.formatStringByStar(currentDeviceSn)));
                    // Rows are deleted only after a successful upload and only for the current
                    // serial. After an error, the rows stay and go into the next report that is
                    // built.
                    if (!TextUtils.isEmpty(currentDeviceSn)) {
                        // Takes StatisticsDataManager.LOCK before using that manager's
                        // dataBaseParser directly.
                        synchronized (StatisticsDataManager.LOCK) {
                            if (statisticsManager.dataBaseParser != null) {
                                statisticsManager.dataBaseParser.deleteByWhereSql(StatisticsDataModel.class,
                                    currentDeviceSn);
                            }
                        }
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, PluginStatisticsManager.TAG, FileLogger.joinArgs("report error"));
                }
            }
        });
    }
}
