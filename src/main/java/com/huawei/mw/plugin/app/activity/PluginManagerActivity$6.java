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
final class PluginManagerActivity$6 implements ResponseCallback4 {
    final PluginManagerActivity this$0;

    PluginManagerActivity$6(PluginManagerActivity pluginManagerActivity) {
        this.this$0 = pluginManagerActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.this$0.isOnGetInstallQueue = false;
        List pluginInfoList = this.this$0.presenter.pluginInfoList;
        // On failure the list is dropped only during initialization; otherwise the old list stays
        // shown.
        if (!(baseEntityModel instanceof PluginAllInfoEntityModel) || baseEntityModel.errorCode != 0) {
            FileLogger.logInfo(this.this$0.TAG, "getPluginAllData fail : ", Boolean.valueOf(this.this$0.isInitialized));
            if (this.this$0.isInitialized && pluginInfoList != null) {
                this.this$0.presenter.pluginInfoList = null;
            }
        } else {
            PluginAllInfoEntityModel pluginAllInfoEntityModel = (PluginAllInfoEntityModel) baseEntityModel;
            FileLogger.writeLog(4, this.this$0.TAG, FileLogger.joinArgs("getPluginAllInfo success :", Integer.valueOf(pluginAllInfoEntityModel.getPluginInfos().size())));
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
            this.this$0.presenter.pluginInfoList = arrayList;
            // Queue entries are appended to the existing queueInfoModel rather than replacing it,
            // and the installing list is filled only when there is at least one entry.
            if (!pluginAllInfoEntityModel.getPluginQueueInfos().isEmpty()) {
                this.this$0.queueInfoModel.getInfos().addAll(pluginAllInfoEntityModel.getPluginQueueInfos());
                this.this$0.fillInstallingList();
            }
            FileLogger.logInfo(this.this$0.TAG, "getPluginQueueInfo all success", this.this$0.queueInfoModel.toString());
        }
        // Reset on both paths so later replies are treated as refreshes.
        this.this$0.isInitialized = false;
        this.this$0.handler.sendEmptyMessage(30002);
    }
}
