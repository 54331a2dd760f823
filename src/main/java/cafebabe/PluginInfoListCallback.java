/*
 * Saves a downloaded plugin info list together with its version and configuration tables, then
 * brings the installed plugin row up to date and reports the result. After the payload checks
 * pass, it replaces the product's stored version row, replaces the configuration when one was
 * passed in, and swaps the product's cloud plugin rows for the new list. The installed row is then
 * refreshed: for pluginId 0 from a stored updated row matched by sign digest, and for any other
 * pluginId from the first list entry's plugin data. For pluginId 1 the flow continues into
 * PluginManager.getDownloadAddressPluginVersionCode; every other id ends with code 1005.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.dbmanager.PluginConfigTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginConfigTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.entity.PluginDataEntity;

import java.util.List;

/**
 * 下载插件信息的回调，成功后保存插件版本、配置和插件列表
 *
 */
final class PluginInfoListCallback implements ResultCallback20 {
    /**
     * Set by PluginInfoVersionCheckCallback to 1 for its code 101 and to 0 for its code 100. It
     * decides both how the installed row is refreshed and whether a version code lookup follows.
     */
    final int pluginId;

    final PluginInfoVersionTable versionTable;

    /**
     * Null when the configuration check found none; in that case the stored configuration is left
     * untouched.
     */
    final PluginConfigTable configTable;

    final ResultCallback callback;

    final PluginManager pluginManager;

    PluginInfoListCallback(PluginManager pluginManagerTemp, ResultCallback callbackTemp, int pluginIdTemp,
        PluginInfoVersionTable versionTableTemp, PluginConfigTable configTableTemp) {
        pluginManager = pluginManagerTemp;
        callback = callbackTemp;
        pluginId = pluginIdTemp;
        versionTable = versionTableTemp;
        configTable = configTableTemp;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        // Each failure down to the first database write ends with code 1006 and returns, so a
        // rejected payload leaves all stored tables as they were.
        if (errorCode != 0) {
            Logger.printLog(true, PluginManager.TAG,
                " dealWithDownloadPluginInfo download fail");
            PluginManager.processCallbackResult(callback,
                1006, "pluginInfo download fail");
            return;
        }
        Logger.writeLog(PluginManager.TAG,
            Logger.joinLogParts(new Object[] {" dealWithDownloadPluginInfo download success"}, "|"));
        Logger.writeLogFile(PluginManager.TAG, " dealWithDownloadPluginInfo download success");
        if (object == null) {
            Logger.printLog(true, PluginManager.TAG, "dealWithDownloadPluginInfo : object is null");
            PluginManager.processCallbackResult(callback, 1006, "pluginInfo download fail");
            return;
        }
        List<PluginInfoTable> pluginInfoTableList = ObjectConverter.convertToList(object, PluginInfoTable.class);
        if (pluginInfoTableList == null || pluginInfoTableList.isEmpty()) {
            Logger.printLog(true, PluginManager.TAG, "pluginInfoTableList is null or isEmpty");
            PluginManager.processCallbackResult(callback, 1006, "pluginInfo download fail");
            return;
        }
        // The checks and writes below read the holder's fields, so its versionTable, configTable,
        // pluginInfos and pluginId are what the rest of the method uses.
        PluginInfoHolder pluginInfoHolder =
            new PluginInfoHolder(pluginId, versionTable, configTable,
                pluginInfoTableList);
        PluginInfoVersionTable pluginInfoVersionTable = pluginInfoHolder.versionTable;
        if (pluginInfoVersionTable == null) {
            Logger.printLog(true, PluginManager.TAG, "savePluginInfo : pluginInfoVersionTable is null");
            PluginManager.processCallbackResult(callback, 1006, "pluginInfo download fail");
            return;
        }
        // The product id comes from the version table; it keys the version row, the cloud rows
        // that are cleared and the installed-row lookup.
        String productId = pluginInfoVersionTable.getProductId();
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, PluginManager.TAG, "savePluginInfo : productId is null");
            PluginManager.processCallbackResult(callback, 1006, "pluginInfo download fail");
            return;
        }
        List<PluginInfoTable> pluginInfoTableListTemp = pluginInfoHolder.pluginInfos;
        if (pluginInfoTableListTemp == null || pluginInfoTableListTemp.isEmpty()) {
            Logger.printLog(true, PluginManager.TAG, "pluginInfoTableList is null or isEmpty");
            PluginManager.processCallbackResult(callback, 1006, "pluginInfo download fail");
            return;
        }

        // 插件版本表
        PluginInfoVersionTable oldVersionTable = PluginInfoVersionTableManager.get(productId);
        // Deleting before inserting replaces the product's version row; the row is read back
        // afterwards only to log its stored version code.
        if (oldVersionTable != null) {
            PluginInfoVersionTableManager.delete(oldVersionTable);
        }
        PluginInfoVersionTableManager.insert(pluginInfoVersionTable);
        pluginInfoVersionTable = PluginInfoVersionTableManager.get(productId);
        if (pluginInfoVersionTable != null) {
            Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(new Object[] {
                "get new pluginInfoVersionTable VersionCode = ", pluginInfoVersionTable.getVersionCode()}, "|"));
            Logger.writeLogFile(PluginManager.TAG, "get new pluginInfoVersionTable VersionCode = ",
                pluginInfoVersionTable.getVersionCode());
        }

        // 插件配置表
        PluginConfigTable pluginConfigTable = pluginInfoHolder.configTable;
        if (pluginConfigTable == null) {
            Logger.printLog(true, PluginManager.TAG, "savePluginInfo pluginConfigTable is null, productId = ",
                productId);
        } else {
            // clear() is called with no product id, and it runs before the insert so the new
            // configuration is written after the earlier data is gone.
            PluginConfigTableManager pluginConfigTableManager = PluginConfigTableManager.getInstance();

            // 删除以前的数据
            pluginConfigTableManager.clear();

            // 插入最新的数据
            pluginConfigTableManager.insert(pluginConfigTable);
            Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(
                new Object[] {"updatePluginConfigTable productId = ", pluginConfigTable.getProductId()}, "|"));
            Logger.writeLogFile(PluginManager.TAG, "updatePluginConfigTable productId = ",
                pluginConfigTable.getProductId());
        }

        // 插件信息列表
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();

        // 清除该产品的云端插件信息
        pluginInfoTableManager.clearCloudInfo(productId);

        // 插入最新的插件信息
        pluginInfoTableManager.insert(pluginInfoTableListTemp);
        Logger.writeLog(PluginManager.TAG,
            Logger.joinLogParts(new Object[] {" dealWithDownloadPluginInfo save pluginInfo"}, "|"));
        Logger.writeLogFile(PluginManager.TAG, " dealWithDownloadPluginInfo save pluginInfo");
        // With no installed row for the product, nothing is refreshed and the flow goes straight
        // to the final pluginId check.
        PluginInfoTable installedInfo = pluginInfoTableManager.getInstalledInfo(productId);
        if (installedInfo != null) {
            // For pluginId 0 the installed row's sign digest is used to look up an updated stored
            // row; when one is found it is rewritten as the installed row.
            if (pluginInfoHolder.pluginId == 0) {
                installedInfo = pluginInfoTableManager.getInstalledUpdatedTableInfo(
                    installedInfo.getSignDigest());
                // 存在已经更新的插件
                if (installedInfo != null) {
                    Logger.printLog(true, PluginManager.TAG, "Update plugin data downloaded by iot cloud");
                    PluginManager.updateInstalledPluginInfoTable(pluginInfoTableManager, installedInfo);
                }
            } else {
                // For any nonzero pluginId only the first list entry is used; its pluginData is a
                // JSON array of PluginDataEntity candidates, searched for the one that matches the
                // installed plugin.
                PluginInfoTable pluginInfoTable = pluginInfoTableListTemp.get(0);
                if (pluginInfoTable == null) {
                    Logger.printLog(true, PluginManager.TAG,
                        "updateHuaweiMarketDownloadPluginData : pluginInfoTable is null");
                } else {
                    List<PluginDataEntity> pluginDataEntityList = JsonUtil.parseArray(pluginInfoTable.getPluginData(),
                        PluginDataEntity.class);
                    if (pluginDataEntityList != null && !pluginDataEntityList.isEmpty()) {
                        boolean isUpdate = false;
                        PluginDataEntity pluginDataTemp = null;
                        String installedSignDigest = installedInfo.getSignDigest();
                        // A sign digest match takes priority, and version codes are compared only
                        // when the installed row has no sign digest.
                        if (!TextUtils.isEmpty(installedSignDigest)) {
                            Logger.printLog(true, PluginManager.TAG, "Compared installedSignDigest update pluginData");

                            for (PluginDataEntity pluginDataEntity : pluginDataEntityList) {
                                // pluginDataEntity 里面存在已经下载安装的插件更新信息
                                if (TextUtils.equals(installedSignDigest, pluginDataEntity.getSignDigest())) {
                                    pluginDataTemp = pluginDataEntity;
                                    isUpdate = true;
                                    break;
                                }
                            }
                        } else {
                            // Example: an installed row with no sign digest and version code
                            // 100050, and candidates with codes null, 0 and 100050, skips the
                            // first two and matches the third. An installed code of 0 or less
                            // skips matching entirely.
                            Number versionCode = installedInfo.getVersionCode();
                            if (versionCode != null && versionCode.intValue() > 0) {
                                Logger.printLog(true, PluginManager.TAG,
                                    "Compared installedVersionCode update pluginData");

                                int installedVersionCode = versionCode.intValue();
                                for (PluginDataEntity pluginDataEntity : pluginDataEntityList) {
                                    Number versionCodeTemp = pluginDataEntity.getVersionCode();
                                    if (versionCodeTemp == null || versionCodeTemp.intValue() <= 0) {
                                        continue;
                                    }

                                    // pluginDataEntity 里面存在已经下载安装的插件更新信息
                                    if (installedVersionCode == versionCodeTemp.intValue()) {
                                        isUpdate = true;
                                        pluginDataTemp = pluginDataEntity;
                                        break;
                                    }
                                }
                            } else {
                                Logger.printLog(true, PluginManager.TAG, "installedVersionCode Less than or equal to 0");
                            }
                        }

                        // 存在已经更新的插件
                        if (isUpdate) {
                            PluginManager.updatePluginDataFromHuaweiMarket(pluginInfoTable, pluginDataTemp);
                        }
                    }
                }
            }
        }

        // pluginId 为1 是Huawei market获取的插件，其余直接返回成功
        if (pluginInfoHolder.pluginId != 1) {
            PluginManager.processCallbackResult(callback, 1005, "pluginInfo download success");
            return;
        }

        // For pluginId 1 the first entry supplies the package name or plugin path for the version
        // code lookup, and the caller's callback is answered there instead of here.
        PluginInfoTable pluginInfoTable = pluginInfoTableListTemp.get(0);
        if (pluginInfoTable == null) {
            Logger.printLog(true, PluginManager.TAG, "pluginInfoTable is null");
            PluginManager.processCallbackResult(callback, 1006, "pluginInfo download fail");
            return;
        }

        // 获取插件版本号
        pluginManager.getDownloadAddressPluginVersionCode(productId, pluginInfoTable, callback);
    }
}
