/*
 * Serves as a process-wide single instance wrapping a DataBaseParser that stores
 * StatisticsDataModel records. Creation and every read or write lock on the same static LOCK, so
 * database calls through this class never overlap. When no usable Context exists at creation, the
 * parser stays null and every operation does nothing: update returns quietly, insert returns false
 * and query returns an empty list.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;
import com.huawei.hilinkcomp.common.lib.db.DataBaseParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.app.bean.StatisticsDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StatisticsDataManager {
    static final Object LOCK = new Object();

    private static volatile StatisticsDataManager instance = null;

    DataBaseParser dataBaseParser = null;

    private StatisticsDataManager(Context context) {
        if (context != null) {
            dataBaseParser = new DataBaseParser(context);
        }
    }

    /**
     * A null context falls back to App.getAppContext(); only the context seen by the first call is
     * used, and later calls return the same instance whatever they pass.
     */
    public static StatisticsDataManager getInstance(Context context) {
        Context context2;
        if (context == null) {
            context2 = App.getAppContext();
        } else {
            context2 = context;
        }
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StatisticsDataManager(context2);
                }
            }
        }
        return instance;
    }

    public final void updateStatisticsData(StatisticsDataModel statisticsDataModel) {
        synchronized (LOCK) {
            // A null model or missing parser is ignored without a log entry; otherwise the date,
            // open count, package name and a starred serial number are logged before the update.
            if (!(dataBaseParser == null || statisticsDataModel == null)) {
                FileLogger.writeLog(4, "StatisticsDataParser",
                    FileLogger.joinArgs(new Object[]{"updateStatisticsData ", " date:", statisticsDataModel.date,
                        " ,openCount:", Integer.valueOf(statisticsDataModel.openCount), " ,pkgName:",
                        statisticsDataModel.packageName, " ,sn:",
                        CommonLibUtils.formatStringByStar(statisticsDataModel.serialNumber)}));
                dataBaseParser.update(statisticsDataModel);
            }
        }
    }

    /**
     * Returns true as soon as insert has been called; the result does not reflect whether the row
     * was actually written.
     */
    public final boolean insertStatisticsData(StatisticsDataModel statisticsDataModel) {
        synchronized (LOCK) {
            if (dataBaseParser == null) {
                return false;
            }
            FileLogger.writeLog(4, "StatisticsDataParser",
                FileLogger.joinArgs(new Object[]{"insertStatisticsData ", " date:", statisticsDataModel.date,
                    " ,openCount:", Integer.valueOf(statisticsDataModel.openCount), " ,pkgName:",
                    statisticsDataModel.packageName, " ,sn:",
                    CommonLibUtils.formatStringByStar(statisticsDataModel.serialNumber)}));
            dataBaseParser.insert(statisticsDataModel);
            return true;
        }
    }

    /**
     * The map is handed to findAllByWhere as the query conditions for the given entity class.
     */
    public final List<? extends DataBaseEntityModel> queryStatisticsData(
        Class<? extends DataBaseEntityModel> cls, Map<String, Object> map) {
        synchronized (LOCK) {
            if (dataBaseParser != null) {
                return dataBaseParser.findAllByWhere(cls, map);
            }
            return new ArrayList(0);
        }
    }
}
