package com.huawei.mw.plugin.app.activity;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Logs the result of the auto-update post.
 */
final class PluginAutoUpdatePostCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginAutoUpdatePostCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "postUpdatePluginAction post auto update fail" }));
        }
        else {
            FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "postUpdatePluginAction post auto update success" }));
        }
        // Polling resumes after 3 seconds on both success and failure.
        this.activity.mHandler.postDelayed(this.activity.destroyCheckRunnable, 3000L);
    }
}
