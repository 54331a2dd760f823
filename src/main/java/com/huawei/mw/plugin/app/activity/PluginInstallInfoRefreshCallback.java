package com.huawei.mw.plugin.app.activity;

import android.text.TextUtils;

import cafebabe.ResponseCallback4;
import cafebabe.PluginListManager;

import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Refreshes the install time and version code of one plugin from the device plugin list.
 */
final class PluginInstallInfoRefreshCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;
    final PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginInfo;

    PluginInstallInfoRefreshCallback(final PluginManagerActivity activity, final PluginInfoEntityModel.InnerPluginInfoIoEntityModel innerPluginInfoIoEntityModel) {
        this.activity = activity;
        this.pluginInfo = innerPluginInfoIoEntityModel;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // The request is marked done first on every reply.
        this.activity.isOnGetInstallQueue = false;
        if (baseEntityModel instanceof PluginInfoEntityModel && baseEntityModel.errorCode == 0) {
            for (final PluginInfoEntityModel.InnerPluginInfoIoEntityModel info : ((PluginInfoEntityModel)baseEntityModel).getPluginInfos()) {
                if (info != null) {
                    // An entry matches on an equal appId or, failing that, through isSamePackage
                    // on the package names. The first match wins.
                    if (!TextUtils.equals(info.getAppId(), this.pluginInfo.getAppId())) {
                        final PluginListManager presenter = this.activity.presenter;
                        if (!PluginListManager.isSamePackage(info.getPkgName(), this.pluginInfo.getPkgName())) {
                            continue;
                        }
                    }
                    this.pluginInfo.setInstallTime(info.getInstallTime());
                    this.pluginInfo.setVersionCode(info.getVersionCode());
                    break;
                }
            }
        }
        else {
            // On an error or wrong reply type the fields are reset to "" and -1. If nothing
            // matches on success, the previous values stay.
            this.pluginInfo.setInstallTime("");
            this.pluginInfo.setVersionCode(-1);
        }
        // The lists are refreshed on every path.
        this.activity.refreshPluginLists();
    }
}
