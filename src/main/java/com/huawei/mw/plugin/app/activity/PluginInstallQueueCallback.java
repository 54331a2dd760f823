package com.huawei.mw.plugin.app.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.DataList;

import java.util.List;

/**
 * Handles the install-queue reply. The queue request is marked done first, whatever the outcome.
 */
final class PluginInstallQueueCallback implements ResponseCallback4 {
    final PluginManagerActivity activity;

    PluginInstallQueueCallback(PluginManagerActivity pluginManagerActivity) {
        this.activity = pluginManagerActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        FileLogger.writeLog(4, this.activity.TAG, FileLogger.joinArgs("getPluginQueueInfo"));
        this.activity.isOnGetInstallQueue = false;
        if ((baseEntityModel instanceof PluginQueueInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            // Replaces the whole queue model, so queue entries appended earlier are discarded.
            this.activity.queueInfoModel = (PluginQueueInfoIoEntityModel) baseEntityModel;
            FileLogger.writeLog(4, this.activity.TAG, FileLogger.joinArgs("getPluginQueueInfo success", Integer.valueOf(this.activity.queueInfoModel.getInfos().size())));
            List<DataList> list = this.activity.installingDataList;
            boolean isDataListEmpty = true;
            if ((list == null || !list.isEmpty() ? null : (char) 1) == null) {
                isDataListEmpty = false;
            }
            for (PluginQueueInfoIoEntityModel.PluginQueueInfo pluginQueueInfo : this.activity.queueInfoModel.getInfos()) {
                if (!isDataListEmpty) {
                    break;
                }
                // Null queue entries are skipped; each remaining entry's status becomes the row's
                // download state.
                if (!(pluginQueueInfo == null)) {
                    DataList dataList = new DataList();
                    dataList.setPackageName(pluginQueueInfo.getPkgName());
                    dataList.setDownLoading(pluginQueueInfo.getStatus());
                    this.activity.installingDataList.add(dataList);
                }
            }
        }
        // During initialization this reply counts toward result, clears the flag and sends 30002.
        // Afterwards it sends 50000 instead, and result is left unchanged.
        if (this.activity.isInitialized) {
            this.activity.result++;
            this.activity.isInitialized = false;
            this.activity.handler.sendEmptyMessage(30002);
            return;
        }
        this.activity.handler.sendEmptyMessage(50000);
    }
}
