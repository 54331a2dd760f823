/*
 * A preset firewall list entry that uses its name and description resource strings as they are. It
 * gets its own icon, opens HealthNetActivity and has type 3. Its status starts as LOADING until a
 * caller replaces it.
 */
package com.huawei.mw.plugin.inspection.model.mbbfirewall;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.activity.HealthNetActivity;

/**
 * MbbHealthNetModel
 */
public class MbbHealthNetModel extends MbbSecurityFirewallModel {
    /**
     * MbbHealthNetModel
     */
    public MbbHealthNetModel() {
        super();
        setFunctionName(App.getAppContext().getString(R.string.green_internet));
        setFunctionMessage(App.getAppContext().getString(R.string.defense_green_internet));
        setImageResource(R.drawable.ic_mbb_security_net_healthy);
        setStatus(ProtectStatus.LOADING);
        setTargetClass(HealthNetActivity.class);
        setType(3);
    }
}
