package com.huawei.mw.plugin.app.activity;

import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.PluginListManager;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DevInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.PluginConfigInfo;

/**
 * Handles the device info reply that supplies the plugin API level. Setup goes ahead only when a
 * non-empty level arrives.
 */
final class PluginDevInfoApiLevelCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginDevInfoApiLevelCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // A wrong reply type, an error, or a destroyed activity shows the initializing tip and retries
        // after 3 seconds.
        if (!(baseEntityModel instanceof DevInfoIoEntityModel) || baseEntityModel.errorCode != 0 || this.activity.isDestroyed) {
            this.activity.showInitializingTip();
            this.activity.mHandler.postDelayed(this.activity.destroyCheckRunnable, 3000L);
            return;
        }
        final String apiLevel = ((DevInfoIoEntityModel)baseEntityModel).getApiLevel();
        // apiLevel is stored on the presenter even when it is empty.
        this.activity.presenter.apiLevel = apiLevel;
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "initPluginLevel apiLevel=", apiLevel }));
        if (!TextUtils.isEmpty(apiLevel)) {
            // Polling is removed before setup, so the runnable cannot fire again and repeat this
            // initialization.
            this.activity.mHandler.removeCallbacks(this.activity.destroyCheckRunnable);
            this.activity.isInitialized = true;
            this.activity.result = 0;
            final PluginListManager presenter = this.activity.presenter;
            // Config info is set on the presenter before initData and requestPluginInfoByState
            // run.
            presenter.pluginConfigInfo = PluginConfigInfo.getInstance(presenter.productId, presenter.handler);
            this.activity.initData();
            this.activity.requestPluginInfoByState();
            return;
        }
        // An empty level retries in the same way as an error.
        this.activity.showInitializingTip();
        this.activity.mHandler.postDelayed(this.activity.destroyCheckRunnable, 3000L);
    }
}
