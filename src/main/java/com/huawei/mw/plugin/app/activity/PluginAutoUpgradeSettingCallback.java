package com.huawei.mw.plugin.app.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginGetAutoUpgradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Stores the auto-upgrade setting reply on the activity.
 */
final class PluginAutoUpgradeSettingCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginAutoUpgradeSettingCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof PluginGetAutoUpgradeEntityModel && baseEntityModel.errorCode == 0) {
            this.activity.getAutoUpgradeModel = (PluginGetAutoUpgradeEntityModel)baseEntityModel;
            // The auto-update dialog opens only when isFirst and enable are both 0. Errors and other values
            // do nothing and are not retried.
            if (this.activity.getAutoUpgradeModel.getIsFirst() == 0 && this.activity.getAutoUpgradeModel.getEnable() == 0) {
                this.activity.showAutoUpdateDialog();
            }
        }
    }
}
