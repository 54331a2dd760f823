package com.huawei.mw.plugin.wifiuser.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbTimeRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * Applies MAC filter time rules from a successful MbbTimeRuleModel; failed or other responses do
 * nothing.
 */
final class MbbConnectedUserTimeRulesCallback implements ResponseCallback4 {
    final ConnectedUserInformationMBBActivity activity;

    MbbConnectedUserTimeRulesCallback(ConnectedUserInformationMBBActivity connectedUserInformationMBBActivity) {
        this.activity = connectedUserInformationMBBActivity;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof MbbTimeRuleModel && baseEntityModel.errorCode == 0) {
            MbbTimeRuleModel mbbTimeRuleModel = (MbbTimeRuleModel) baseEntityModel;
            List<MbbTimeRuleModel> macFilterList = mbbTimeRuleModel.getMacFilterList();
            // A null list skips both steps, while an empty list still reaches showTimeRules.
            if (macFilterList != null) {
                for (int i = 0; i < macFilterList.size(); i++) {
                    // Each rule gets its list index, and all of them are handled before the whole
                    // list.
                    this.activity.addTimeRuleIndex(macFilterList.get(i), i);
                }
                this.activity.showTimeRules(macFilterList);
            }
        }
    }
}
