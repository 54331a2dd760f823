package com.huawei.mw.plugin.app.activity;

import android.os.Message;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;

/**
 * Pool-thread task that forwards a download status update as message 50001.
 */
final class PluginDownloadStatusTask implements Runnable
{
    final PluginManagerActivity activity;
    final WebSocketResponseModel webSocketModel;

    PluginDownloadStatusTask(final PluginManagerActivity activity, final WebSocketResponseModel webSocketResponseModel) {
        this.activity = activity;
        this.webSocketModel = webSocketResponseModel;
    }
    
    @Override
    public final void run() {
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "downloadStatus isOnGetInstallQueue=", this.activity.isOnGetInstallQueue }));
        // Sleeps in 20 ms steps while a queue fetch runs, so the handler gets the update only
        // after the fetch ends.
        while (this.activity.isOnGetInstallQueue) {
            CommonLibUtils.threadSleep(20L);
        }
        final Message obtainMessage = this.activity.handler.obtainMessage();
        obtainMessage.what = 50001;
        obtainMessage.obj = this.webSocketModel;
        this.activity.handler.sendMessage(obtainMessage);
    }
}
