package com.huawei.mw.plugin.app.activity;

import cafebabe.FileLogger;
import cafebabe.PluginListManager;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the runnable-plugin reply: it rebuilds the presenter's plugin list, and marks removed
 * packages that the device no longer reports as failed. Message 50000 is sent whether or not the
 * reply succeeded.
 */
final class RunnablePluginListCallback implements ResponseCallback4 {
    final PluginManagerActivity activity;

    RunnablePluginListCallback(PluginManagerActivity pluginManagerActivity) {
        this.activity = pluginManagerActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // On a wrong model type or a nonzero errorCode, this only logs, and the presenter's list
        // keeps its old contents.
        if (!(baseEntityModel instanceof PluginInfoEntityModel) || baseEntityModel.errorCode != 0) {
            FileLogger.logInfo(this.activity.TAG, "getRunnablePluginData fail");
        } else {
            PluginInfoEntityModel pluginInfoEntityModel = (PluginInfoEntityModel) baseEntityModel;
            FileLogger.writeLog(4, this.activity.TAG, FileLogger.joinArgs("getRunnablePluginData success :"));
            PluginListManager listManager = this.activity.presenter;
            List<String> list = this.activity.removedPackageNames;
            if (pluginInfoEntityModel != null) {
                if (list != null) {
                    int size = pluginInfoEntityModel.getPluginInfos().size();
                    ArrayList infoList = new ArrayList(size);
                    ArrayList packageNames = new ArrayList(size);
                    // Walks backwards, so the stored list is reversed; a reply of [A, B, C]
                    // becomes [C, B, A]. Null entries are left out of both infoList and
                    // packageNames, which keeps the two lists the same length.
                    for (int i = size - 1; i >= 0; i--) {
                        PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel =
                                pluginInfoEntityModel.getPluginInfos().get(i);
                        if (innerPluginInfoIoEntityModel != null) {
                            infoList.add(pluginInfoEntityModel.getPluginInfos().get(i));
                            packageNames.add(pluginInfoEntityModel.getPluginInfos().get(i).getPkgName());
                        }
                    }
                    FileLogger.logInfo(listManager.TAG, "runnableQueueEndAppPackage ", list);
                    // A removed package that is absent from the reply is checked against
                    // pluginDataList first (install fail, 0), and against marketDataList (update
                    // fail, 2) only when that check returns false. The loop stops at the first
                    // package for which either check returns true.
                    for (String packageName : list) {
                        if (packageName != null) {
                            if (!packageNames.contains(packageName)) {
                                if (listManager.checkAddFail(packageName, listManager.pluginDataList, R.string.IDS_plugin_pluginmng_install_fail, 0)
                                        || listManager.checkAddFail(packageName, listManager.marketDataList, R.string.IDS_plugin_pluginmng_update_fail, 2)) {
                                    break;
                                }
                            }
                        }
                    }
                    // The old list is emptied in place before being replaced, so anything still
                    // holding that reference also sees it empty.
                    if (listManager.pluginInfoList != null) {
                        listManager.pluginInfoList.clear();
                    }
                    listManager.pluginInfoList = infoList;
                }
            }
        }
        this.activity.handler.sendEmptyMessage(50000);
    }
}
