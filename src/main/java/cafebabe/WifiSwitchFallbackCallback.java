/*
 * Caches a successful Wi-Fi feature switch response under wifi-feature-switch, replacing any entry
 * LocalEntityCallback stored there. Check 1003 is offered when the channel diagnosis flag is any
 * nonzero value, not only 1. Every response then calls onQueryCompleted.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class WifiSwitchFallbackCallback implements ResponseCallback4 {
    final OneKeyExaminePresenter presenter;

    public WifiSwitchFallbackCallback(OneKeyExaminePresenter p) {
        this.presenter = p;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        if (response instanceof WifiFeatureSwitchEntityModel && response.errorCode == 0) {
            WifiFeatureSwitchEntityModel featureSwitch = (WifiFeatureSwitchEntityModel) response;
            EntityCache.putCachedModel("wifi-feature-switch", featureSwitch);
            if (featureSwitch.getWifiChannelDiagnosisEnable() != 0) {
                presenter.availableCheckIds.add(1003);
            }
        }
        presenter.onQueryCompleted();
    }
}
