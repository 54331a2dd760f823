package com.huawei.mw.plugin.app.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoUpGradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Handles the auto-upgrade state reply while polling.
 */
final class PluginAutoUpgradeStateCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginAutoUpgradeStateCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // A wrong reply type or an error polls again in 3 seconds.
        if (!(baseEntityModel instanceof AutoUpGradeEntityModel) || baseEntityModel.errorCode != 0) {
            this.activity.mHandler.postDelayed(this.activity.destroyCheckRunnable, 3000L);
            return;
        }
        final AutoUpGradeEntityModel autoUpGradeEntityModel = (AutoUpGradeEntityModel)baseEntityModel;
        // State 33 stores "PLUGIN_BREAK" and does not reschedule polling.
        if (autoUpGradeEntityModel.getUpdateState() == 33) {
            this.activity.showUpdatingTip();
            EntityCache.put("plugin_auto_up_grade", "PLUGIN_BREAK");
            this.activity.requestPluginRepair();
            return;
        }
        // States 32 and 35 store "PLUGIN_UPDATEING" and keep polling every 3 seconds.
        if (autoUpGradeEntityModel.getUpdateState() == 32 || autoUpGradeEntityModel.getUpdateState() == 35) {
            this.activity.showUpdatingTip();
            EntityCache.put("plugin_auto_up_grade", "PLUGIN_UPDATEING");
            this.activity.mHandler.postDelayed(this.activity.destroyCheckRunnable, 3000L);
            return;
        }
        // Any other state is passed to onAutoUpgradeStateReceived along with the model.
        this.activity.onAutoUpgradeStateReceived(autoUpGradeEntityModel);
    }
}
