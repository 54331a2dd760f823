package com.huawei.mw.plugin.app.activity;

import android.os.Message;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.ThreadPoolUtils2;
import cafebabe.PluginListManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.DataList;

/**
 * Handles the delete-plugin reply for one DataList entry, then hands the entry back to the handler
 * from a pool thread.
 */
final class PluginDeleteCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;
    final DataList dataList;

    PluginDeleteCallback(final PluginManagerActivity activity, final DataList dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // This bookkeeping runs before the error check, so it also happens when the delete fails.
        this.activity.removeOrAddCache(this.dataList.getPackageName(), false, -1, null);
        final boolean deleteResult = this.activity.presenter.updatePluginPackageSet(this.dataList.getPackageName(), false);
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "setPluginDelete=", deleteResult }));
        this.dataList.setShouldStartInstall(false);
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "delete plugin success=", this.activity.installingIdList.getPluginPackage() }));
            // The package is added only once, so installingIdList holds no duplicate.
            if (!this.activity.installingIdList.getPluginPackage().contains(this.dataList.getPackageName())) {
                this.activity.installingIdList.getPluginPackage().add(this.dataList.getPackageName());
            }
            // This waits off the main thread, checking every 20 ms. It stops only when the package
            // is at index 0 of installingIdList and no queue fetch is running.
            ThreadPoolUtils2.execute(new Runnable() {
                @Override
                public final void run() {
                    FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "delete isOnGetInstallQueue=", PluginDeleteCallback.this.activity.isOnGetInstallQueue }));
                    // Wait until this package is at the head of the install queue
                    while (true) {
                        // The empty check has to come before get(0), which throws on an empty
                        // list.
                        if (!PluginDeleteCallback.this.activity.isOnGetInstallQueue && !PluginDeleteCallback.this.activity.installingIdList.getPluginPackage().isEmpty() && PluginListManager.isSamePackage(PluginDeleteCallback.this.dataList.getPackageName(), PluginDeleteCallback.this.activity.installingIdList.getPluginPackage().get(0))) {
                            final Message obtainMessage = PluginDeleteCallback.this.activity.handler.obtainMessage();
                            obtainMessage.what = 50003;
                            obtainMessage.obj = PluginDeleteCallback.this.dataList;
                            PluginDeleteCallback.this.activity.handler.sendMessage(obtainMessage);
                            break;
                        }
                        CommonLibUtils.threadSleep(20L);
                    }
                }
            });
            return;
        }
        // On failure the package is not queued. Message 50007 is sent once no queue fetch is
        // running.
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "delete plugin fail" }));
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public final void run() {
                FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "delete isOnGetInstallQueue=", PluginDeleteCallback.this.activity.isOnGetInstallQueue }));
                while (PluginDeleteCallback.this.activity.isOnGetInstallQueue) {
                    CommonLibUtils.threadSleep(20L);
                }
                final Message obtainMessage = PluginDeleteCallback.this.activity.handler.obtainMessage();
                obtainMessage.what = 50007;
                obtainMessage.obj = PluginDeleteCallback.this.dataList;
                PluginDeleteCallback.this.activity.handler.sendMessage(obtainMessage);
            }
        });
    }
}
