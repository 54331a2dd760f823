/*
 * Looks up cloud plugin records for a product through PluginInfoTableManager and picks one.
 * getMatchedPluginInfo parses each record's plugin data JSON and looks for an entry with the
 * requested version code, copying that entry's fields onto the record before cloning it.
 * getNoMatchedPluginInfo clones the first non-null record and sets its app version match to "0".
 * Both return null when the product id is empty or no record qualifies, and both log their choice.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.util.Iterator;
import java.util.List;

public class PluginInfoHelper {
    private static final String TAG = PluginInfoHelper.class.getSimpleName();

    private PluginInfoHelper() {
    }

    public static PluginInfoTable getMatchedPluginInfo(String productId, int versionCode) {
        PluginInfoTable matchedTable = null;
        Object[] logParts = {"getHwMarketMatchedPluginInfo"};
        String tag = TAG;
        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(tag, logParts);
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, tag, "getHwMarketMatchedPluginInfo | productId is empty");
            return null;
        }
        List<PluginInfoTable> allCloudInfo = new PluginInfoTableManager().getAllCloudInfo(productId);
        if (allCloudInfo == null || allCloudInfo.isEmpty()) {
            Logger.printLog(true, tag, "getHwMarketMatchedPluginInfo | pluginInfoTableList == null");
            return null;
        }
        // The inner loop stops at the first matching entry of a record, but this loop keeps going,
        // so when several records contain a match, the last such record wins.
        for (PluginInfoTable pluginInfoTable : allCloudInfo) {
            if (pluginInfoTable == null) {
                Logger.printLog(true, tag, "getHwMarketMatchedPluginInfo | pluginInfoTable == null");
                continue;
            }
            List<PluginDataEntity> pluginDataEntities = JsonUtil2.parseArray(pluginInfoTable.getPluginData(), PluginDataEntity.class);
            if (pluginDataEntities == null || pluginDataEntities.isEmpty()) {
                Logger.printLog(true, tag, "getHwMarketMatchedPluginInfo | pluginDataEntities == null");
                continue;
            }
            for (PluginDataEntity pluginDataEntity : pluginDataEntities) {
                String appVersionMatch = pluginDataEntity.getAppVersionMatch();
                // Entries without a status or version code are skipped, since both values are
                // unboxed with intValue below.
                if (pluginDataEntity.getPluginStatus() == null) {
                    Logger.printLog(true, tag, "getHwMarketMatchedPluginInfo | pluginDataEntity.getPluginStatus == null");
                    continue;
                }
                int pluginStatus = pluginDataEntity.getPluginStatus().intValue();
                String signDigest = pluginDataEntity.getSignDigest();
                String pluginGreyRule = pluginDataEntity.getPluginGreyRule();
                if (pluginDataEntity.getVersionCode() == null) {
                    Logger.printLog(true, tag, "getHwMarketMatchedPluginInfo | pluginDataEntity.getVersionCode == null");
                    continue;
                }
                int entityVersionCode = pluginDataEntity.getVersionCode().intValue();
                // Only an exact version code match counts; for example, a request for 120 checked
                // against entries 110 and 120 selects the second.
                if (versionCode != entityVersionCode) {
                    continue;
                }
                // The matched entry's fields are written onto the list record itself, and only
                // then is clone() called on it.
                pluginInfoTable.setAppVersionMatch(appVersionMatch);
                pluginInfoTable.setPluginStatus(pluginStatus);
                pluginInfoTable.setSignDigest(signDigest);
                pluginInfoTable.setVersionCode(entityVersionCode);
                pluginInfoTable.setPluginGreyRule(pluginGreyRule);
                matchedTable = pluginInfoTable.clone();
                break;
            }
            // Once a match exists, this logs after every later record too, repeating the version
            // of the current choice.
            if (matchedTable != null) {
                Object[] versionLogParts = {"getHwMarketMatchedPluginInfo | getPluginInfoTable VersionCode = ", matchedTable.getVersionCode()};
                Logger.writeLog(tag, Logger.joinLogParts(versionLogParts, "|"));
                Logger.writeLogFile(tag, versionLogParts);
            }
        }
        if (matchedTable != null) {
            Object[] resultLogParts = {"getHwMarketMatchedPluginInfo | The matching plugin version is:", matchedTable.getVersionCode()};
            Logger.writeLog(tag, Logger.joinLogParts(resultLogParts, "|"));
            Logger.writeLogFile(tag, resultLogParts);
        }
        return matchedTable;
    }

    public static PluginInfoTable getNoMatchedPluginInfo(String productId) {
        PluginInfoTable pluginInfoTable = null;
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "getHwMarketNoMatchedPluginInfo | productId == null");
        } else {
            List<PluginInfoTable> allCloudInfo = new PluginInfoTableManager().getAllCloudInfo(productId);
            // A null or empty list leaves the result null.
            if (!(allCloudInfo == null || allCloudInfo.isEmpty())) {
                Iterator<PluginInfoTable> iterator = allCloudInfo.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PluginInfoTable next = iterator.next();
                    // Null records are skipped; the first non-null one is cloned, marked, logged,
                    // and the loop ends.
                    if (next != null) {
                        pluginInfoTable = next.clone();
                        pluginInfoTable.setAppVersionMatch("0");
                        Object[] logParts = {"getHwMarketNoMatchedPluginInfo PluginStatus = ", pluginInfoTable.getPluginStatus()};
                        String tag = TAG;
                        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                        Logger.writeLogFile(tag, logParts);
                        break;
                    }
                }
            }
        }
        if (pluginInfoTable != null) {
            Object[] versionLogParts = {"getHwMarketNoMatchedPluginInfo The matching plugin version is = ", pluginInfoTable.getVersionCode()};
            String tag = TAG;
            Logger.writeLog(tag, Logger.joinLogParts(versionLogParts, "|"));
            Logger.writeLogFile(tag, versionLogParts);
        }
        return pluginInfoTable;
    }

    /**
     * Unlike the lookups above, this passes the product id straight through, with no empty check
     * or logging, and returns the manager's list as is.
     */
    public static List<PluginInfoTable> getCloudPluginInfoList(String productId) {
        return new PluginInfoTableManager().getAllCloudInfo(productId);
    }
}
