/*
 * Stores per-app traffic records (FlowDataModel) in a local database and keeps a ranking cache
 * under the key "flow_ranking" in step with inserts and deletes. A private constructor, reached
 * only through getInstance, creates the shared static DataBaseParser. Every static insert, delete,
 * fetch and update method uses that parser, so getInstance must run at least once before them. All
 * database work is serialized on one static lock. Failures are logged and turned into false or an
 * empty list instead of being thrown.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;
import com.huawei.hilinkcomp.common.lib.db.DataBaseParser;
import com.huawei.mw.plugin.statistics.model.FlowDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowDataParser
 */
public final class FlowDataParser {
    /**
     * 日志标签
     */
    private static final String TAG = "FlowChartParser";

    /**
     * Lock object.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * singleton.
     */
    private static FlowDataParser instance;

    /**
     * Context
     */
    private Context mContext;

    /**
     * data dataBaseParser
     */
    private static DataBaseParser dataBaseParser;

    /**
     * 构造
     *
     * @param context Context
     */
    private FlowDataParser(Context context) {
        this.mContext = context;
        // The parser is static and created at most once, even if the constructor ran again. The
        // lock is re-entrant, so taking it here while getInstance already holds it does not block.
        synchronized (LOCK) {
            if (null == dataBaseParser) {
                FileLogger.logInfo(TAG, "openDataBase() sDataBaseParser is null");
                dataBaseParser = new DataBaseParser(mContext);
            }
        }
    }

    /**
     * FlowDataParser构造器
     *
     * @param context context
     * @return 单例FlowDataParser
     */
    public static FlowDataParser getInstance(android.content.Context context) {
        // A null context is only logged; the singleton then falls back to the application context.
        if (context == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("FlowChartParser context is null"));
        }
        synchronized (LOCK) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("Create FlowChartParser"));
            // Only the first call's context is used; later calls return the same instance whatever
            // context they pass.
            if (instance == null) {
                instance = new FlowDataParser((context == null) ? App.getAppContext() : context);
            }
            return instance;
        }
    }

    /**
     * 插入用户流量数据
     *
     * @param mModel 被保存的流量model
     * @return true if insert FlowData success
     */
    private static boolean insertSingleFlowData(FlowDataModel mModel) {
        synchronized (LOCK) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("insertFlowData(FlowDataModel mModel) begin"));
            if (mModel != null) {
                // 读取各字段，结果未使用
                mModel.getAppId();
                mModel.getAppName();
                mModel.getPackageName();
                mModel.getTotalFlow();
                mModel.getLastTime();
                mModel.getLastFlow();
                mModel.getMonthFlow();
                // The ranking cache is updated only after the database insert returns. If either
                // step throws, the method reports false, even when the row was already written.
                try {
                    dataBaseParser.insert(mModel);
                    FlowRankingCache.addRankingItem("flow_ranking", mModel);
                    return true;
                } catch (Exception exception) {
                    String insertFlowDataError = "isInsertFlowData() sDataBaseParser.insert() error";
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(insertFlowDataError));
                }
            }
            return false;
        }
    }

    /**
     * 批量插入用户流量数据
     *
     * @param mModel 被保存的流量model
     * @return true if insert FlowData success
     */
    public static boolean insertFlowDataList(List<FlowDataModel> mModel) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("insertFlowData(List<FlowDataModel> mModel) begin"));
        if (mModel == null) {
            return false;
        }
        // Each element goes through insertSingleFlowData on its own, so one failing or null
        // element does not stop the rest. The method returns true for any non-null list, including
        // an empty one, whatever the single inserts returned.
        for (FlowDataModel flowDataModel : mModel) {
            insertSingleFlowData(flowDataModel);
        }
        return true;
    }

    /**
     * 删除用户流量数据
     *
     * @param packageName 要删除的用户流量数据名称
     * @return true if delete FlowData success
     */
    public static boolean deleteFlowData(String packageName) {
        synchronized (LOCK) {
            // Null or empty package names are rejected before the database is touched.
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            String whereStatement = "packageName = ? ";
            String[] whereArguments = {packageName};
            try {
                // Rows whose packageName equals the argument are deleted through a bound
                // parameter, and then the same name is removed from the ranking cache.
                dataBaseParser.deleteByWhere(FlowDataModel.class, whereStatement, whereArguments);
                FlowRankingCache.removeRankingItem("flow_ranking", packageName);
                return true;
            } catch (Exception exception) {
                String deleteFlowDataError = "isDeleteFlowData() sDataBaseParser.deleteByWhere() error";
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(deleteFlowDataError));
            }
            return false;
        }
    }

    /**
     * 获取所有流量数据
     *
     * @return 所有流量数据data model
     */
    public static List<? extends DataBaseEntityModel> fetchAllFlowDataSorted() {
        synchronized (LOCK) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("fetchFlowData() begin"));
            // The string handed to findAll names totalFlow descending, with appName ascending
            // breaking ties.
            String queryWhere = "totalFlow DESC, appName ASC";
            try {
                return dataBaseParser.findAll(FlowDataModel.class, queryWhere);
            } catch (Exception exception) {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("findAllFlowData() sDataBaseParser.findAll() error"));
            }
            // A failed query yields an empty list, so callers need no null check.
            return new ArrayList<>(0);
        }
    }

    /**
     * 更新用户流量数据
     *
     * @param mModel 需要更新的流量model
     * @return true if update FlowData success
     */
    public static boolean updateFlowDataRecord(FlowDataModel mModel) {
        synchronized (LOCK) {
            FileLogger.writeLog(Log.INFO, FlowDataParser.TAG, FileLogger.joinArgs("updateFlowData(FlowDataModel mModel) begin"));
            if (mModel != null) {
                // 读取各字段，结果未使用
                mModel.getAppId();
                mModel.getAppName();
                mModel.getPackageName();
                mModel.getTotalFlow();
                mModel.getLastTime();
                mModel.getLastFlow();
                mModel.getMonthFlow();
                try {
                    // Unlike insert, an update leaves the ranking cache unchanged.
                    dataBaseParser.update(mModel);
                    return true;
                } catch (Exception exception) {
                    String updateFlowDataError = "isUpdateFlowData() sDataBaseParser.update() error";
                    FileLogger.writeLog(Log.WARN, FlowDataParser.TAG, FileLogger.joinArgs(updateFlowDataError));
                }
            }
            return false;
        }
    }
}
