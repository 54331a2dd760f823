package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the cipher rule feature switch query; every path either loads the rule or ends the
 * cipher rule load.
 */
final class HiLinkGuestnetworkLeftTimeActivity$3 implements EntityResponseCallback
{
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    HiLinkGuestnetworkLeftTimeActivity$3(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        if (response instanceof UserWebFeatureSwitchEntityModel && response.errorCode == 0) {
            UserWebFeatureSwitchEntityModel model = (UserWebFeatureSwitchEntityModel) response;
            this.activity.cipherRuleEnable = model.getRuleEnable();
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"getCipherRuleStatus success cipherRuleEnable:", Integer.valueOf(this.activity.cipherRuleEnable)}));
            // Only a rule enable value of 1 loads the rule; any other value, or a failed response,
            // hides the rule and marks the load finished so the screen does not wait on it.
            if (this.activity.cipherRuleEnable == 1) {
                this.activity.loadCipherRule();
            } else {
                this.activity.cipherRuleVisibility = 8;
                com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity.finishCipherRuleLoad(this.activity);
            }
        } else {
            this.activity.cipherRuleVisibility = 8;
            com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity.finishCipherRuleLoad(this.activity);
        }
    }
}
