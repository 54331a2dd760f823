package com.huawei.mw.plugin.app.activity;

import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.PluginListManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginQueueAddIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.PluginIdList;

/**
 * Pool-thread task that waits until the queued package heads the store wait list, then calls
 * addPluginToQueue with the queue-add model.
 */
final class PluginStoreWaitQueueTask implements Runnable
{
    final PluginManagerActivity activity;
    final PluginQueueAddIoEntityModel queueAddModel;

    PluginStoreWaitQueueTask(final PluginManagerActivity activity, final PluginQueueAddIoEntityModel pluginQueueAddIoEntityModel) {
        this.activity = activity;
        this.queueAddModel = pluginQueueAddIoEntityModel;
    }
    
    @Override
    public final void run() {
        // The cached list is read once before the loop, so the loop can finish without sleeping
        // when the package is already at the head.
        final BaseEntityModel value = EntityCache.get("plugin_store_wait_list");
        if (value instanceof PluginIdList) {
            this.activity.pluginIdList = (PluginIdList)value;
        }
        FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "START_DOWN_LOAD_DATA_GET_SUCCESS" }));
        // The outer loop ends as soon as the inner wait finishes.
        while (true) {
            // Reload the wait list until this package is at its head
            while (this.activity.isOnGetInstallQueue || this.activity.pluginIdList == null || this.activity.pluginIdList.getPluginPackage().isEmpty() || !PluginListManager.isSamePackage(this.queueAddModel.getPkgName(), this.activity.pluginIdList.getPluginPackage().get(0))) {
                // Each pass re-reads the cache. A value that is not a PluginIdList keeps the
                // previous list. The loop sleeps 20 ms between checks and leaves only on a match.
                final BaseEntityModel value2 = EntityCache.get("plugin_store_wait_list");
                if (value2 instanceof PluginIdList) {
                    this.activity.pluginIdList = (PluginIdList)value2;
                }
                CommonLibUtils.threadSleep(20L);
                continue;
            }
            break;
        }
        this.activity.addPluginToQueue(this.queueAddModel);
    }
}
