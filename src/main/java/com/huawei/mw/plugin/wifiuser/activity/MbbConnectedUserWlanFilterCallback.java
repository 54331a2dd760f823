package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Builds wlanFilterList from the first band's response, then from band "5".
 */
final class MbbConnectedUserWlanFilterCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserWlanFilterCallback(ConnectedUserInformationMBBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        WlanFilterResponseEntityModel wlanFilterResponseEntityModel;
        // Addresses count only when the policy is 0. They are added to whatever wlanFilterList
        // already holds.
        if ((baseEntityModel instanceof WlanFilterResponseEntityModel) && baseEntityModel.errorCode == 0) {
            wlanFilterResponseEntityModel = (WlanFilterResponseEntityModel) baseEntityModel;
            EntityCache.saveEntity("mac_filter_2g", wlanFilterResponseEntityModel);
            if (wlanFilterResponseEntityModel.getMacFilterPolicy() == 0 && wlanFilterResponseEntityModel.getMacAddress() != null) {
                this.activity.wlanFilterList.addAll(wlanFilterResponseEntityModel.getMacAddress());
            }
        }
        // The second query runs after the first answers, even when the first failed. This way
        // macFilterCount always reflects both.
        this.activity.requestManager.queryMacFilter("5", new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if ((baseEntityModel instanceof WlanFilterResponseEntityModel) && baseEntityModel.errorCode == 0) {
                    String tag = MbbConnectedUserWlanFilterCallback.this.activity.TAG;
                    Integer.valueOf(baseEntityModel.errorCode);
                    WlanFilterResponseEntityModel wlanFilterResponseEntityModel = (WlanFilterResponseEntityModel) baseEntityModel;
                    EntityCache.saveEntity("mac_filter_5g", wlanFilterResponseEntityModel);
                    if (wlanFilterResponseEntityModel.getMacFilterPolicy() == 0 && wlanFilterResponseEntityModel.getMacAddress() != null) {
                        // Only this band is checked for duplicates against the list. For example,
                        // [A,B] then [B,C] gives [A,B,C] and a count of 3.
                        for (int i = 0; i < wlanFilterResponseEntityModel.getMacAddress().size(); i++) {
                            if (!MbbConnectedUserWlanFilterCallback.this.activity.wlanFilterList.contains(wlanFilterResponseEntityModel.getMacAddress().get(i))) {
                                MbbConnectedUserWlanFilterCallback.this.activity.wlanFilterList.add(wlanFilterResponseEntityModel.getMacAddress().get(i));
                            }
                        }
                    }
                }
                // Counted after both responses, even when this one failed.
                MbbConnectedUserWlanFilterCallback.this.activity.blockUserCount = MbbConnectedUserWlanFilterCallback.this.activity.wlanFilterList.size();
                String tag = MbbConnectedUserWlanFilterCallback.this.activity.TAG;
                Integer.valueOf(MbbConnectedUserWlanFilterCallback.this.activity.blockUserCount);
                MbbConnectedUserWlanFilterCallback.this.activity.messageHandler.sendEmptyMessage(7);
            }
        });
    }
}
