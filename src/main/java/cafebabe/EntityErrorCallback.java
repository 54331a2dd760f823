/*
 * Handles the firewall-mode capability answer. A successful firewall-typed response is stored in
 * presenter.firewallMode, which check 1001 and optimizeFirewall use later, and check 1001 is
 * offered when firewallMainSwitchDisplayEnable is 1. onQueryCompleted runs on every response,
 * failed ones included.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityFirewallModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class EntityErrorCallback implements ResponseCallback4 {
    final OneKeyExaminePresenter presenter;

    public EntityErrorCallback(OneKeyExaminePresenter p) {
        this.presenter = p;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        if (response instanceof MbbSecurityFirewallModeEntityModel && response.errorCode == 0) {
            presenter.firewallMode = (MbbSecurityFirewallModeEntityModel) response;
            if (presenter.firewallMode.firewallMainSwitchDisplayEnable == 1) {
                presenter.availableCheckIds.add(1001);
            }
        }
        presenter.onQueryCompleted();
    }
}
