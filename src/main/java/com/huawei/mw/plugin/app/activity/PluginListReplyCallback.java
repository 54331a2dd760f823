package com.huawei.mw.plugin.app.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles a plugin-list reply. It ends as PluginInfoHandler does, on both success and
 * failure.
 */
final class PluginListReplyCallback implements ResponseCallback4 {
    final PluginManagerActivity activity;

    PluginListReplyCallback(PluginManagerActivity pluginManagerActivity) {
        this.activity = pluginManagerActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        List pluginInfoList = this.activity.presenter.pluginInfoList;
        if (!(baseEntityModel instanceof PluginInfoEntityModel) || baseEntityModel.errorCode != 0) {
            FileLogger.logInfo(this.activity.TAG, "getPluginData fail : ", Boolean.valueOf(this.activity.isInitialized));
            // On failure the list is dropped only during initialization. Unlike the combined
            // reply, this does not reset isInitialized.
            if (this.activity.isInitialized) {
                this.activity.presenter.pluginInfoList = null;
            }
        } else {
            PluginInfoEntityModel pluginInfoEntityModel = (PluginInfoEntityModel) baseEntityModel;
            FileLogger.writeLog(4, this.activity.TAG, FileLogger.joinArgs("getPluginInfo success :", Integer.valueOf(pluginInfoEntityModel.getPluginInfos().size())));
            if (pluginInfoList != null) {
                pluginInfoList.clear();
            }
            List pluginInfos = pluginInfoEntityModel.getPluginInfos();
            ArrayList arrayList = new ArrayList(pluginInfos.size());
            // Reversed copy; the reply's list is emptied afterwards so only the presenter's copy
            // keeps the entries.
            for (int size = pluginInfos.size() - 1; size >= 0; size--) {
                arrayList.add(pluginInfos.get(size));
            }
            pluginInfos.clear();
            this.activity.presenter.pluginInfoList = arrayList;
        }
        // As PluginInfoHandler does: the plugin-info step is done and checkLoadFinished re-checks.
        this.activity.isGetAllPlugin = true;
        this.activity.isOnGetInstallQueue = false;
        this.activity.handler.sendEmptyMessage(30002);
    }
}
