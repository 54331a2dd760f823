package com.huawei.mw.plugin.app.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginAllInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the combined reply of plugin list and install queue, then always ends initialization and
 * sends 30002.
 */
final class PluginAllInfoCallback implements ResponseCallback4 {
    final PluginManagerActivity activity;

    PluginAllInfoCallback(PluginManagerActivity pluginManagerActivity) {
        this.activity = pluginManagerActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.activity.isOnGetInstallQueue = false;
        List pluginInfoList = this.activity.presenter.pluginInfoList;
        // On failure the list is dropped only during initialization; otherwise the old list stays
        // shown.
        if (!(baseEntityModel instanceof PluginAllInfoEntityModel) || baseEntityModel.errorCode != 0) {
            FileLogger.logInfo(this.activity.TAG, "getPluginAllData fail : ", Boolean.valueOf(this.activity.isInitialized));
            if (this.activity.isInitialized && pluginInfoList != null) {
                this.activity.presenter.pluginInfoList = null;
            }
        } else {
            PluginAllInfoEntityModel pluginAllInfoEntityModel = (PluginAllInfoEntityModel) baseEntityModel;
            FileLogger.writeLog(4, this.activity.TAG, FileLogger.joinArgs("getPluginAllInfo success :", Integer.valueOf(pluginAllInfoEntityModel.getPluginInfos().size())));
            // The previous list object is emptied in place, so other holders of it also see it
            // empty.
            if (pluginInfoList != null) {
                pluginInfoList.clear();
            }
            List pluginInfos = pluginAllInfoEntityModel.getPluginInfos();
            ArrayList arrayList = new ArrayList(10);
            if (pluginInfos != null) {
                // Reversed copy, e.g. [A, B, C] gives [C, B, A]. The reply's own list is then
                // cleared so the model no longer holds the entries. A capacity of 10 is only a
                // starting size.
                for (int size = pluginInfos.size() - 1; size >= 0; size--) {
                    arrayList.add(pluginInfos.get(size));
                }
                pluginInfos.clear();
            }
            this.activity.presenter.pluginInfoList = arrayList;
            // Queue entries are appended to the existing queueInfoModel rather than replacing it,
            // and the installing list is filled only when there is at least one entry.
            if (!pluginAllInfoEntityModel.getPluginQueueInfos().isEmpty()) {
                this.activity.queueInfoModel.getInfos().addAll(pluginAllInfoEntityModel.getPluginQueueInfos());
                this.activity.fillInstallingList();
            }
            FileLogger.logInfo(this.activity.TAG, "getPluginQueueInfo all success", this.activity.queueInfoModel.toString());
        }
        // Reset on both paths so later replies are treated as refreshes.
        this.activity.isInitialized = false;
        this.activity.handler.sendEmptyMessage(30002);
    }
}
