package com.huawei.mw.plugin.app.activity;

import android.os.Message;
import android.text.TextUtils;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketResponseModel;

/**
 * Pool-thread task that forwards an install status update as message 50002 once its package heads
 * installingIdList.
 */
final class PluginInstallStatusTask implements Runnable
{
    final PluginManagerActivity activity;
    final String packageName;
    final WebSocketResponseModel webSocketModel;

    PluginInstallStatusTask(final PluginManagerActivity activity, final String packageName, final WebSocketResponseModel webSocketResponseModel) {
        this.activity = activity;
        this.packageName = packageName;
        this.webSocketModel = webSocketResponseModel;
    }
    
    @Override
    public final void run() {
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "installStatus isOnGetInstallQueue 1", this.activity.isOnGetInstallQueue }));
        // The null and empty checks must come before get(0). Unlike isSamePackage elsewhere, the
        // head is compared by exact string equality. The loop checks every 20 ms until it matches.
        while (this.activity.isOnGetInstallQueue || this.activity.installingIdList == null || this.activity.installingIdList.getPluginPackage().isEmpty() || !TextUtils.equals(this.packageName, (CharSequence)this.activity.installingIdList.getPluginPackage().get(0))) {
            CommonLibUtils.threadSleep(20L);
        }
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "installStatus isOnGetInstallQueue 2", this.activity.isOnGetInstallQueue }));
        final Message obtainMessage = this.activity.handler.obtainMessage();
        obtainMessage.what = 50002;
        obtainMessage.obj = this.webSocketModel;
        this.activity.handler.sendMessage(obtainMessage);
    }
}
