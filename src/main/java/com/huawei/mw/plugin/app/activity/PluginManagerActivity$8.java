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
final class PluginManagerActivity$8 implements ResponseCallback4 {
    final PluginManagerActivity this$0;

    PluginManagerActivity$8(PluginManagerActivity pluginManagerActivity) {
        this.this$0 = pluginManagerActivity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        FileLogger.writeLog(4, this.this$0.TAG, FileLogger.joinArgs("getPluginQueueInfo"));
        this.this$0.isOnGetInstallQueue = false;
        if ((baseEntityModel instanceof PluginQueueInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
            // Replaces the whole queue model, so queue entries appended earlier are discarded.
            this.this$0.queueInfoModel = (PluginQueueInfoIoEntityModel) baseEntityModel;
            FileLogger.writeLog(4, this.this$0.TAG, FileLogger.joinArgs("getPluginQueueInfo success", Integer.valueOf(this.this$0.queueInfoModel.getInfos().size())));
            List<DataList> list = this.this$0.installingDataList;
            boolean isDataListEmpty = true;
            if ((list == null || !list.isEmpty() ? null : (char) 1) == null) {
                isDataListEmpty = false;
            }
            for (PluginQueueInfoIoEntityModel.PluginQueueInfo pluginQueueInfo : this.this$0.queueInfoModel.getInfos()) {
                if (!isDataListEmpty) {
                    break;
                }
                // Null queue entries are skipped; each remaining entry's status becomes the row's
                // download state.
                if (!(pluginQueueInfo == null)) {
                    DataList dataList = new DataList();
                    dataList.setPackageName(pluginQueueInfo.getPkgName());
                    dataList.setDownLoading(pluginQueueInfo.getStatus());
                    this.this$0.installingDataList.add(dataList);
                }
            }
        }
        // During initialization this reply counts toward result, clears the flag and sends 30002.
        // Afterwards it sends 50000 instead, and result is left unchanged.
        if (this.this$0.isInitialized) {
            this.this$0.result++;
            this.this$0.isInitialized = false;
            this.this$0.handler.sendEmptyMessage(30002);
            return;
        }
        this.this$0.handler.sendEmptyMessage(50000);
    }
}
