package com.huawei.mw.plugin.app.activity;

import android.os.Message;

import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginMarketListModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.bean.DataList;
import com.huawei.mw.plugin.app.bean.TabDetailModel;

import java.util.List;

/**
 * Handles the plugin market list reply and reports to the activity handler with message 10000,
 * 10001 or 10002.
 */
final class PluginMarketListCallback implements ResponseCallback4
{
    final PluginManagerActivity activity;

    PluginMarketListCallback(final PluginManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final BaseEntityModel baseEntityModel) {
        // A wrong reply type or a nonzero error code schedules message 10002 after 3 seconds, and
        // no data is read.
        if (!(baseEntityModel instanceof PluginMarketListModel) || baseEntityModel.errorCode != 0) {
            this.activity.handler.sendEmptyMessageDelayed(10002, 3000L);
            return;
        }
        final PluginMarketListModel pluginMarketListModel = (PluginMarketListModel)baseEntityModel;
        // The sign is cached encrypted under "cache_flag" before the list is checked, so it is
        // stored even when the list is empty.
        EntityCache.put("cache_flag", CommonLibUtils.encryptCbcMode(pluginMarketListModel.getSign()));
        final List<PluginMarketListModel.PluginDecouplingInformation> allList = pluginMarketListModel.getAllList();
        if (allList != null && !allList.isEmpty()) {
            final TabDetailModel tabDetailModel = new TabDetailModel();
            // Null entries are skipped, so the data list can hold fewer items than allList.
            for (final PluginMarketListModel.PluginDecouplingInformation information : allList) {
                if (information != null) {
                    final DataList list = new DataList();
                    list.setAppVersionName(information.getVersionName());
                    list.setMemo(information.getMemo());
                    list.setAppId(information.getAppId());
                    list.setName(information.getName());
                    list.setDownUrl(information.getDownloadUrl());
                    list.setIcon(information.getIconUrl());
                    list.setDetailId(information.getDetailId());
                    list.setPackageName(information.getPkgName());
                    list.setSize(information.getSize());
                    list.setVersionCode(information.getVersionCode());
                    list.setId(information.getId());
                    list.setHash(information.getHash());
                    tabDetailModel.getDataList().add(list);
                }
            }
            // The count is the size of allList including null entries, not the number of items
            // added. For example, 5 entries with 1 null gives 4 items and a count of 5.
            tabDetailModel.setCount(allList.size());
            final Message obtainMessage = this.activity.handler.obtainMessage();
            obtainMessage.what = 10000;
            obtainMessage.obj = tabDetailModel;
            this.activity.handler.sendMessage(obtainMessage);
            FileLogger.writeLog(4, PluginManagerActivity.TAG, FileLogger.joinArgs(new Object[] { "getMarketList:", tabDetailModel.getCount() }));
            return;
        }
        // A null or empty list sends message 10001.
        this.activity.handler.sendEmptyMessage(10001);
    }
}
