package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;
import java.util.Locale;

final class DeviceDetailMacFilterListCallback implements ResponseCallback4 {
    final DeviceDetailActivity detailActivity;

    DeviceDetailMacFilterListCallback(DeviceDetailActivity deviceDetailActivity) {
        this.detailActivity = deviceDetailActivity;
    }

    @Override // cafebabe.ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        this.detailActivity.dismissWaitingDialogBase();
        // On failure the local filter list and counters keep their previous values.
        if (!(baseEntityModel instanceof MacFilterEntityModel) || baseEntityModel.errorCode != 0) {
            this.detailActivity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    DeviceDetailMacFilterListCallback.this.detailActivity.dismissWaitingDialogBase();
                }
            });
            return;
        }
        // Both counters are reset before the rebuild, so repeated replies do not add up.
        this.detailActivity.macFilterList.clear();
        this.detailActivity.macCount = 0;
        this.detailActivity.totalCountModels = 0;
        MacFilterEntityModel macFilterEntityModel = (MacFilterEntityModel) baseEntityModel;
        List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterList = macFilterEntityModel.getMacFilterList();
        if (macFilterList != null) {
            // totalCountModels is the number of filter lists. macCount sums their devices, so
            // lists of 3 and 2 devices give 5.
            this.detailActivity.totalCountModels = macFilterList.size();
            for (int i = 0; i < macFilterList.size(); i++) {
                List list = DeviceDetailActivity.toUpperCaseList(macFilterList.get(i).getDevices());
                this.detailActivity.macCount = this.detailActivity.macCount + macFilterList.get(i).getDevices().size();
                // The MAC is upper-cased with Locale.ENGLISH so the user's locale cannot change
                // the letters. Only lists containing this device are kept.
                if (list.contains(this.detailActivity.macAddress.toUpperCase(Locale.ENGLISH))) {
                    DeviceDetailActivity.setTimeModeDefaultValue(macFilterList.get(i));
                    this.detailActivity.macFilterList.add(macFilterList.get(i));
                }
            }
            this.detailActivity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    DeviceDetailActivity.refreshTimeModelList(DeviceDetailMacFilterListCallback.this.detailActivity);
                }
            });
        }
        // The reply is cached even when its filter list is null.
        EntityCache.put("mac_filter", macFilterEntityModel);
    }
}
