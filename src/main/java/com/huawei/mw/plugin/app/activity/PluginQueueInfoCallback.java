package com.huawei.mw.plugin.app.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Handles the install queue info reply.
 */
final class PluginQueueInfoCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginQueueInfoCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "getPluginQueueInfo:" }));
        // removedPackageNames is cleared on every reply, including failures.
        this.activity.removedPackageNames.clear();
        if (baseEntityModel instanceof PluginQueueInfoIoEntityModel && baseEntityModel.errorCode == 0) {
            final PluginQueueInfoIoEntityModel queueInfoModel = (PluginQueueInfoIoEntityModel)baseEntityModel;
            // collectRemovedQueuePackages receives the infos before queueInfoModel is replaced. On failure the
            // previous model stays.
            this.activity.collectRemovedQueuePackages(queueInfoModel.getInfos());
            this.activity.queueInfoModel = queueInfoModel;
        }
        // Installed info is requested again and polling resumes on every path.
        this.activity.requestInstalledPluginInfo();
    }
}
