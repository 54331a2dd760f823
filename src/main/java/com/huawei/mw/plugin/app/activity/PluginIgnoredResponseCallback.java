package com.huawei.mw.plugin.app.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * The reply is ignored; the request result has no effect here.
 */
final class PluginIgnoredResponseCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginIgnoredResponseCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
    }
}
