/*
 * Refreshes the stored per-app traffic records and then notifies an optional callback. run takes
 * the cached ranking from FlowDataBuilder.getFlowRanking. If the ranking is empty, each installed
 * app that requests INTERNET is inserted as a new record. Otherwise, stored records whose current
 * byte count has grown are updated, the ranking cache is rebuilt, newly seen apps are inserted and
 * stored apps no longer found are deleted. Current counts come from TrafficStats, with a fallback
 * to FlowDataBuilder.getTotalBytes when both the receive and transmit counts are UNSUPPORTED.
 */
package com.huawei.mw.plugin.statistics.builder;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.FlowDataParser;
import cafebabe.FlowRankingCache;
import cafebabe.NumberParser2;

import com.huawei.mw.plugin.statistics.model.FlowDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class FlowUpdateTask implements Runnable {

    /**
     * Supplies packageManager, mContext and getTotalBytes for the scans below.
     */
    final FlowDataBuilder builder;

    /**
     * May be null; run then finishes without notifying anyone.
     */
    final FlowDataBuilder.UpdateCallback callback;

    public FlowUpdateTask(FlowDataBuilder builder, FlowDataBuilder.UpdateCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        List<FlowDataModel> modelList = FlowDataBuilder.getFlowRanking();
        if (modelList == null || modelList.isEmpty()) {
            FileLogger.writeLog(Log.INFO, "FlowDataBuilder",
                FileLogger.joinArgs("updateAppTotalTrafficInfo()-->add data"));
            FlowDataParser flowDataParser = builder.trafficManager;
            // First-time path: each INTERNET app is inserted with its current count as the
            // lastFlow baseline and a totalFlow of 0. The ranking cache is not rebuilt on this
            // path.
            FlowDataParser.insertFlowDataList(getInternetPermissionsApp());
        } else {
            FileLogger.writeLog(Log.INFO, "FlowDataBuilder",
                FileLogger.joinArgs("updateAppTotalTrafficInfo()-->update data"));
            FlowDataParser flowDataParser = builder.trafficManager;
            List<FlowDataModel> needUpdate = getUpdateAppTrafficInfo(modelList);
            FileLogger.writeLog(Log.INFO, "FlowChartParser",
                FileLogger.joinArgs("updateFlowData(List<FlowDataModel> mModel) begin"));
            // Each changed record is written back before the ranking is rebuilt, so the rebuilt
            // cache reflects the new totals.
            for (FlowDataModel model : needUpdate) {
                if (model != null) {
                    FlowDataParser.updateFlowDataRecord(model);
                }
            }
            FlowRankingCache.putRankingList("flow_ranking", FlowDataParser.fetchAllFlowDataSorted());
            // The fresh scan is compared by UID against modelList, the ranking as read before
            // these updates, to find apps that were added or removed.
            List<FlowDataModel> permissionsApp = getInternetPermissionsApp();
            initInstalledApp(modelList, permissionsApp);
            initDeletedApp(modelList, permissionsApp);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     * Builds update records only for stored apps whose current byte count is above the stored
     * lastFlow. The difference is added to totalFlow and the current count becomes the new
     * lastFlow. A count at or below lastFlow produces no record, so the stored baseline stays as
     * it was.
     */
    private List<FlowDataModel> getUpdateAppTrafficInfo(List<FlowDataModel> modelList) {
        FileLogger.writeLog(Log.INFO, "FlowDataBuilder", FileLogger.joinArgs("getUpdateAppTrafficInfo() begin"));
        List<FlowDataModel> listInfo = new ArrayList<>(16);
        for (FlowDataModel model : modelList) {
            if (model == null) {
                continue;
            }
            String uid = model.getAppId();
            long trafficByte;
            // Falls back to the /proc reader only when both per-UID counters are UNSUPPORTED;
            // otherwise the received and sent values are summed as returned.
            if (TrafficStats.getUidRxBytes(NumberParser2.parseStringNum(uid)) == TrafficStats.UNSUPPORTED &&
                TrafficStats.getUidTxBytes(NumberParser2.parseStringNum(uid)) == TrafficStats.UNSUPPORTED) {
                trafficByte = builder.getTotalBytes(NumberParser2.parseStringNum(uid));
            } else {
                trafficByte = TrafficStats.getUidRxBytes(NumberParser2.parseStringNum(uid)) +
                    TrafficStats.getUidTxBytes(NumberParser2.parseStringNum(uid));
                FileLogger.logInfo("FlowDataBuilder", "getUpdateAppTrafficInfo() TrafficStats.getUidRxBytes() is error ");
            }
            if ((trafficByte == 0) && (model.getLastFlow() == 0) || trafficByte <= model.getLastFlow()) {
                continue;
            }
            FlowDataModel saveFlowDataModel = new FlowDataModel();
            saveFlowDataModel.setAppId(uid);
            // Example: totalFlow 5000, lastFlow 1200 and a current count of 1500 give totalFlow
            // 5300 and lastFlow 1500.
            if (trafficByte > model.getLastFlow()) {
                saveFlowDataModel.setTotalFlow(model.getTotalFlow() + (trafficByte - model.getLastFlow()));
            } else {
                saveFlowDataModel.setTotalFlow(model.getTotalFlow());
            }
            // lastTime is the current local time as a 17-character yyyyMMddHHmmssSSS string.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
            String lastTime = simpleDateFormat.format(Calendar.getInstance().getTime());
            saveFlowDataModel.setPackageName(model.getPackageName());
            saveFlowDataModel.setLastTime(lastTime);
            saveFlowDataModel.setLastFlow(trafficByte);
            saveFlowDataModel.setAppName(model.getAppName());
            // Package, app name and month are copied from the stored record, so the written record
            // keeps the same identifying fields.
            saveFlowDataModel.setMonthFlow(model.getMonthFlow());
            listInfo.add(saveFlowDataModel);
        }
        return listInfo;
    }

    /**
     * Collects installed packages that request android.permission.INTERNET. Each becomes a new
     * record with totalFlow 0, the current byte count as lastFlow and the two-digit current month
     * in monthFlow.
     */
    private List<FlowDataModel> getInternetPermissionsApp() {
        FileLogger.writeLog(Log.INFO, "FlowDataBuilder", FileLogger.joinArgs("getInternetPermissionsApp() begin"));
        List<PackageInfo> apps = builder.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        List<PackageInfo> permissionsApp = new ArrayList<>(16);
        for (PackageInfo appItem : apps) {
            if (appItem == null) {
                continue;
            }
            String[] permissions = appItem.requestedPermissions;
            if (permissions != null && permissions.length > 0) {
                for (String str : permissions) {
                    // The break stops a package from being added twice when its permission list
                    // repeats INTERNET.
                    if (Manifest.permission.INTERNET.equals(str)) {
                        permissionsApp.add(appItem);
                        break;
                    }
                }
            }
        }
        List<FlowDataModel > result = new ArrayList<>(16);
        for (PackageInfo appItem : permissionsApp) {
            // Keeps only UIDs above 10000 and packages other than this app itself. Packages that
            // share a UID each produce a record with the same appId.
            if (appItem != null && appItem.applicationInfo.uid > 10000
                && !builder.mContext.getPackageName().equals(appItem.packageName)) {
                FlowDataModel model = new FlowDataModel();
                model.setPackageName(appItem.packageName);
                model.setAppId(String.valueOf(appItem.applicationInfo.uid));
                model.setAppName(appItem.applicationInfo.loadLabel(builder.packageManager).toString());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
                String lastTime = simpleDateFormat.format(Calendar.getInstance().getTime());
                model.setLastTime(lastTime);
                if (TrafficStats.getUidRxBytes(NumberParser2.parseStringNum(model.getAppId())) ==
                    TrafficStats.UNSUPPORTED && TrafficStats.getUidTxBytes(NumberParser2.parseStringNum(model
                    .getAppId())) == TrafficStats.UNSUPPORTED) {
                    // This count is the baseline that later runs subtract from when adding growth
                    // to totalFlow.
                    model.setLastFlow(builder.getTotalBytes(NumberParser2.parseStringNum(model.getAppId())));
                } else {
                    model.setLastFlow(TrafficStats.getUidRxBytes(NumberParser2.parseStringNum(model.getAppId()))
                        + TrafficStats.getUidTxBytes(NumberParser2.parseStringNum(model.getAppId())));
                }
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
                String monthStatus = monthFormat.format(Calendar.getInstance().getTime());
                model.setMonthFlow(monthStatus);
                // Traffic counted before an app is first recorded is not part of its total; only
                // growth past lastFlow is added later.
                model.setTotalFlow(0);
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Inserts scanned apps whose UID matches no stored record, and skips any app matched by a
     * stored entry. Nothing is inserted when no new apps are found.
     */
    private static void initInstalledApp(List<FlowDataModel> modelList,
        List<FlowDataModel> appsFlowModel) {
        List<FlowDataModel> flowDataModels = new ArrayList<>(16);
        for (FlowDataModel item : appsFlowModel) {
            if (item == null) {
                continue;
            }
            String morePackageUid = item.getAppId();
            boolean isNeedSave = true;
            for (FlowDataModel appItem : modelList) {
                if (appItem == null) {
                    continue;
                }
                if (TextUtils.equals(morePackageUid, appItem.getAppId())) {
                    isNeedSave = false;
                }
            }
            if (isNeedSave) {
                flowDataModels.add(item);
            }
        }
        if (flowDataModels.size() > 0) {
            FileLogger.logInfo("FlowDataBuilder", "initInstalledApp enter");
            FlowDataParser.insertFlowDataList(flowDataModels);
        }
    }

    /**
     * Deletes stored records whose UID no longer appears among the scanned INTERNET apps, removing
     * them by package name. Example: stored UIDs 10100 and 10200 with only 10100 scanned deletes
     * the 10200 record's package.
     */
    private static void initDeletedApp(List<FlowDataModel> modelList,
        List<FlowDataModel> appsFlowModel) {
        List<FlowDataModel> flowDataModels = new ArrayList<>(16);
        // A null list on either side skips deletion entirely, so no records are removed.
        if (appsFlowModel == null || modelList == null) {
            return;
        }
        for (FlowDataModel item : modelList) {
            if (item == null) {
                continue;
            }
            String morePackageUid = item.getAppId();
            boolean isNeedSave = false;
            for (FlowDataModel appItem : appsFlowModel) {
                if (appItem == null) {
                    continue;
                }
                if (TextUtils.equals(morePackageUid, appItem.getAppId())) {
                    isNeedSave = true;
                }
            }
            if (!isNeedSave) {
                flowDataModels.add(item);
            }
        }
        if (flowDataModels.size() > 0) {
            for (FlowDataModel temp : flowDataModels) {
                if (temp != null) {
                    FileLogger.logInfo("FlowDataBuilder", "initDeletedApp enter");
                    // Deletions are issued one at a time, and each one is logged.
                    FlowDataParser.deleteFlowData(temp.getPackageName());
                }
            }
        }
    }
}
