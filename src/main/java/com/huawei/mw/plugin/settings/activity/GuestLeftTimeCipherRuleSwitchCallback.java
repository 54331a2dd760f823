package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback for the cipher rule feature switch query; every path either loads the rule or ends the
 * cipher rule load.
 */
final class GuestLeftTimeCipherRuleSwitchCallback implements EntityResponseCallback
{
    final com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity;

    GuestLeftTimeCipherRuleSwitchCallback(com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        if (response instanceof UserWebFeatureSwitchEntityModel && response.errorCode == 0) {
            UserWebFeatureSwitchEntityModel model = (UserWebFeatureSwitchEntityModel) response;
            this.activity.cipherRuleEnable = model.getRuleEnable();
            FileLogger.writeLog(4, "HiLinkGuestnetworkLeftTimeActivity", FileLogger.joinArgs(new Object[]{"getCipherRuleStatus success cipherRuleEnable:", Integer.valueOf(this.activity.cipherRuleEnable)}));
            // Only a rule enable value of 1 loads the rule; any other value, or a failed response,
            // sets the minimum length 8 and goes on to the guest status switch.
            if (this.activity.cipherRuleEnable == 1) {
                this.activity.loadCipherRule();
            } else {
                this.activity.wifiMinLen = 8;
                this.activity.loadGuestStatusSwitch();
            }
        } else {
            this.activity.wifiMinLen = 8;
            this.activity.loadGuestStatusSwitch();
        }
    }
}
