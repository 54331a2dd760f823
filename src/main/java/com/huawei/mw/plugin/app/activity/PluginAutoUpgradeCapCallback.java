package com.huawei.mw.plugin.app.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPluginAutoUpgCapIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Stores the auto-upgrade capability on the presenter.
 */
final class PluginAutoUpgradeCapCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginAutoUpgradeCapCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof HiLinkPluginAutoUpgCapIoEntityModel && baseEntityModel.errorCode == 0) {
            final HiLinkPluginAutoUpgCapIoEntityModel pluginAutoUpgradeCap = (HiLinkPluginAutoUpgCapIoEntityModel)baseEntityModel;
            this.activity.presenter.pluginAutoUpgradeCap = pluginAutoUpgradeCap;
            // The menu button is shown only when the flag is 1. It is never hidden here, so other
            // values leave it as it was.
            if (pluginAutoUpgradeCap.getIsSupportPluginAutoUpg() == 1) {
                this.activity.customTitle.setMenuBtnVisible(true);
            }
        }
    }
}
