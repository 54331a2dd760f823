/*
 * A preset firewall list entry whose constructor fills in every display field. The name and
 * description come from app string resources, passed through
 * GlobalCapabilityProvider.getMbbAdaptChineseString. The entry gets its own icon, opens
 * MbbDefenseViolentActivity and has type 0. Its status starts as LOADING until a caller replaces
 * it.
 */
package com.huawei.mw.plugin.inspection.model.mbbfirewall;

import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.activity.MbbDefenseViolentActivity;

/**
 * MbbDefenseViolentModel
 */
public class MbbDefenseViolentModel extends MbbSecurityFirewallModel {
    /**
     * MbbDefenseViolentModel
     */
    public MbbDefenseViolentModel() {
        super();
        setFunctionName(GlobalCapabilityProvider.getMbbAdaptChineseString(
                App.getAppContext().getString(R.string.wifi_violent_cracking)));
        setFunctionMessage(GlobalCapabilityProvider.getMbbAdaptChineseString(
                App.getAppContext().getString(R.string.defense_try_cracking)));
        setImageResource(R.drawable.ic_mbb_security_wifi_defense);
        setStatus(ProtectStatus.LOADING);
        setTargetClass(MbbDefenseViolentActivity.class);
        setType(0);
    }
}
