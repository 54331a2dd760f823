package com.huawei.mw.plugin.app.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.fragment.PluginListFragment;

/**
 * Applies the result of a plugin operation to the lists. Only type 1 is handled, and the reply
 * itself is not read.
 */
final class PluginOperationResultCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;
    final int type;
    final int status;
    final DataList dataList;

    PluginOperationResultCallback(final PluginManagerActivity activity, final int type, final int status, final DataList dataList) {
        this.activity = activity;
        this.type = type;
        this.status = status;
        this.dataList = dataList;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        final int type = this.type;
        if (type == 1) {
            final int status = this.status;
            // Status 0 resets download progress, marks the entry for install, and adds it to both
            // the all-apps fragment and installingDataList.
            if (status == 0) {
                this.dataList.setDownLoading(0);
                this.dataList.setShouldStartInstall(true);
                this.activity.allAppFragment.updateDownloadState(this.dataList);
                this.activity.installingDataList.add(this.dataList);
            }
            else if (status == 2) {
                final PluginListFragment fragment = this.activity.myPluginFragment;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
            else {
                final String tag = PluginManagerActivity.TAG;
            }
            // removeOrAddCache runs for every type 1 status, with that status and entry.
            this.activity.removeOrAddCache(this.dataList.getPackageName(), true, this.status, this.dataList);
        }
    }
}
