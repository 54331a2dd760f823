/*
 * Counts how often each plugin is opened, one record per device serial number, package and day,
 * and reads those counts back for reporting. recordPluginOpen takes the serial number from
 * EntityCache and looks up today's record through StatisticsDataManager. It then either increments
 * that record or writes a new one with a count of one. Days are keyed by getCurrentTime's yyyyMMdd
 * string, so each calendar day in the default time zone gets its own record. The instance is a
 * lazily built singleton; buildPluginStatisticsCounts and getCurrentDeviceSn are static and work
 * without it.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginStatisticsEntityModel;
import com.huawei.mw.plugin.app.bean.StatisticsDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 统计工具业务实现
 */
public class PluginStatisticsManager {
    public static final String DB_LAST_REPORT_TIME = "plugin_statistics_count_key+";
    /**
     * 进行日志记录的常量
     */

    public static final String TAG = PluginStatisticsManager.class.getSimpleName();

    public Context context;

    /**
     * 对象锁
     */
    private static final Object LOCK = new Object();
    HiLinkRequestApi reportService = Entity.getCurrentImpl();
    private StatisticsDataManager dataBaseManager;

    /**
     * 该变量为volatile型，不会缓存该变量，每次均去内存中读取该字段的值
     */
    private static volatile PluginStatisticsManager instance = null;

    /**
     * Both fields are set once here; dataBaseManager is still null-checked before each use below.
     */
    private PluginStatisticsManager() {
        context = App.getAppContext();
        dataBaseManager = StatisticsDataManager.getInstance(context);
    }

    /**
     * 获取实例
     *
     * @return PluginStatisticsManager实例
     */
    public static PluginStatisticsManager getInstance() {
        // Double-checked locking: the unsynchronized first check keeps later calls lock-free, and
        // the volatile field makes a fully constructed instance visible to other threads.
        if (instance == null) {
            synchronized (LOCK) {
                // 避免多个线程通过了第一次的为空校验之后重复创建多次实例
                if (instance == null) {
                    instance = new PluginStatisticsManager();
                }
            }
        }

        return instance;
    }

    /**
     * 记录插件打开次数
     *
     * @param moduleInfoList 表插数据
     */
    public final void recordPluginOpen(PluginInfoEntityModel.InnerPluginInfoIoEntityModel moduleInfoList) {
        if (moduleInfoList == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("insertStatisticsData return"));
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("insertStatisticsData"));
        // Without a device serial number nothing is recorded, because records are keyed by it.
        String sn = EntityCache.getString("device-serialNumber");
        if (TextUtils.isEmpty(sn)) {
            return;
        }

        // Today's date string is taken once here and used as the lookup key.
        String currentTime = getCurrentTime();
        StatisticsDataModel currentPluginModule = queryStatisticsData(moduleInfoList.getPkgName(), currentTime, sn);
        if (currentPluginModule != null) {
            int pluginOpenCount = currentPluginModule.openCount;
            FileLogger
                .writeLog(Log.INFO, TAG, FileLogger.joinArgs("pluginOpenCount:", pluginOpenCount));
            // A found record whose count is zero is not updated; a fresh row with count one is
            // inserted instead. Otherwise the count rises by one, for example from 3 to 4, and the
            // existing row is updated.
            if (pluginOpenCount == 0) {
                insertStatisticsData(moduleInfoList, sn);
            } else {
                currentPluginModule.openCount = pluginOpenCount + 1;
                if (dataBaseManager != null) {
                    dataBaseManager.updateStatisticsData(currentPluginModule);
                }
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("currentPluginModule is null insert data"));
            insertStatisticsData(moduleInfoList, sn);
        }
    }

    private void insertStatisticsData(PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginModel, String sn) {
        StatisticsDataModel statisticsDataModel = new StatisticsDataModel();
        statisticsDataModel.currentTimeId = System.currentTimeMillis();
        statisticsDataModel.appId = pluginModel.getAppId();
        statisticsDataModel.packageName = pluginModel.getPkgName();
        statisticsDataModel.versionName = pluginModel.getVersionName();
        statisticsDataModel.versionCode = pluginModel.getVersionCode();
        statisticsDataModel.name = pluginModel.getName();
        statisticsDataModel.date = getCurrentTime();
        // A new record starts at one because it is created by an open.
        statisticsDataModel.openCount = 1;
        statisticsDataModel.serialNumber = sn;
        if (dataBaseManager != null) {
            dataBaseManager.insertStatisticsData(statisticsDataModel);
        }
    }

    /**
     * 获取当前时间
     *
     * @return String 当前时间
     */
    public static String getCurrentTime() {
        // Building a formatter per call avoids sharing one SimpleDateFormat, which is not
        // thread-safe, across threads. The result is eight digits: four for the year, two for the
        // month and two for the day, with ASCII digits from Locale.ENGLISH.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String strTime = sDateFormat.format(new Date(System.currentTimeMillis()));
        FileLogger.logInfo(TAG, "strTime:", strTime);
        return strTime;
    }

    /**
     * 按序列号、包名和日期查询统计数据
     *
     * @param pkgName packName of plugin
     * @return StatisticsDataModel matching record, or null
     */
    private StatisticsDataModel queryStatisticsData(String pkgName, String currentTime, String sn) {
        // The map holds the three column filters sent to the query; its capacity of 10 is only an
        // initial size.
        Map<String, Object> whereParam = new HashMap<>(10);
        whereParam.put("serialNumber", sn);
        whereParam.put("pkgName", pkgName);
        whereParam.put("date", currentTime);
        if (dataBaseManager != null) {
            List<? extends DataBaseEntityModel> pluginModules =
                dataBaseManager.queryStatisticsData(StatisticsDataModel.class, whereParam);
            // A null or empty query result means there is no record for today, which leads the
            // caller to insert one.
            if (pluginModules == null || pluginModules.isEmpty()) {
                return null;
            }
            // The result is filtered again in memory by package and serial number, and the first
            // match is returned.
            return findMatchingStatistics(pluginModules, pkgName, sn);
        }
        return null;
    }

    private static StatisticsDataModel findMatchingStatistics(List<? extends DataBaseEntityModel> pluginModules,
        String pkgName, String sn) {
        // Entries that are not StatisticsDataModel are skipped, and the serial number is masked
        // with formatStringByStar before it is logged.
        for (int index = 0; index < pluginModules.size(); index++) {
            DataBaseEntityModel pluginModel = pluginModules.get(index);
            if (pluginModel instanceof StatisticsDataModel) {
                StatisticsDataModel pkgModel = (StatisticsDataModel) pluginModel;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("pkgModel.currentTimeId:", pkgModel.currentTimeId,
                    " ,pkgModel.serialNumber:", CommonLibUtils.formatStringByStar(pkgModel.serialNumber),
                    " ,pkgModel.pkgName:", pkgModel.packageName, " ,pkgModel.openCount:", pkgModel.openCount));
                // TextUtils.equals treats two nulls as equal, so a null package name matches a
                // record with a null packageName.
                if (TextUtils.equals(pkgName, pkgModel.packageName) && TextUtils.equals(sn, pkgModel.serialNumber)) {
                    return pkgModel;
                }
            }
        }
        return null;
    }

    /**
     * 创建PluginStatisticsCount对象列表
     *
     * @param pkgName pkgName of plugin
     * @return List PluginStatisticsCount集合
     */
    static List<PluginStatisticsEntityModel.PluginStatisticsCount> buildPluginStatisticsCounts(String pkgName) {
        // Uses StatisticsDataManager directly, so it works without the singleton having been
        // created.
        StatisticsDataManager dataManager = StatisticsDataManager.getInstance(App.getAppContext());
        String currentDeviceSn = EntityCache.getString("device-serialNumber");
        List<? extends DataBaseEntityModel> listModules = null;
        // With no date filter, the query returns every day's record for this device and package,
        // and each record becomes one date and count pair.
        if (!TextUtils.isEmpty(currentDeviceSn)) {
            Map<String, Object> whereParam = new HashMap<>(10);
            whereParam.put("serialNumber", currentDeviceSn);
            whereParam.put("pkgName", pkgName);
            listModules = dataManager.queryStatisticsData(StatisticsDataModel.class, whereParam);
        }

        // An empty serial number leaves listModules null, which gives an empty list.
        if (listModules == null) {
            return new ArrayList<>(10);
        }
        List<PluginStatisticsEntityModel.PluginStatisticsCount> statisticsCountList =
            new ArrayList<>(listModules.size());
        for (DataBaseEntityModel pluginModel : listModules) {
            if (pluginModel instanceof StatisticsDataModel) {
                StatisticsDataModel pkgModel = (StatisticsDataModel) pluginModel;
                PluginStatisticsEntityModel.PluginStatisticsCount pluginStatisticsCount =
                    new PluginStatisticsEntityModel.PluginStatisticsCount();
                pluginStatisticsCount.setDate(pkgModel.date);
                pluginStatisticsCount.setOpenCount(pkgModel.openCount);
                FileLogger.logInfo(TAG, "pluginStatisticsCountDate.date:", pluginStatisticsCount.getDate(),
                    "  pluginStatisticsCountDate.openCount:", pluginStatisticsCount.getOpenCount());
                statisticsCountList.add(pluginStatisticsCount);
            }
        }
        return statisticsCountList;
    }

    /**
     * getCurrentDeviceSn
     *
     * @return 当前设备SN
     */
    public static String getCurrentDeviceSn() {
        // Only the logged copy is masked; the value returned is unmasked.
        String sn = EntityCache.getString("device-serialNumber");
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.joinArgs("currentDeviceSn:", CommonLibUtils.formatStringByStar(sn)));
        return sn;
    }
}
