/*
 * Handles the Wi-Fi feature switch answer. A successful response is cached under
 * wifi-feature-switch and its power-mode flag is logged. Check 1002 is offered when that flag is
 * 1. Every response, failed or not, ends in onQueryCompleted.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class LocalEntityCallback implements ResponseCallback4 {
    final OneKeyExaminePresenter presenter;

    public LocalEntityCallback(OneKeyExaminePresenter p) {
        this.presenter = p;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        if (response instanceof WifiFeatureSwitchEntityModel && response.errorCode == 0) {
            WifiFeatureSwitchEntityModel featureSwitch = (WifiFeatureSwitchEntityModel) response;
            // isDoubleChip reads this cache entry, so both the check and the optimize step for
            // 1002 choose their chip path from it.
            EntityCache.putCachedModel("wifi-feature-switch", featureSwitch);
            FileLogger.writeLog(4, "MbbOneKeyExaminePresenter",
                    FileLogger.joinArgs("getWifiFeature wifipowermodeenable =",
                            Integer.valueOf(featureSwitch.getWifiPowerModeEnable())));
            if (featureSwitch.getWifiPowerModeEnable() == 1) {
                presenter.availableCheckIds.add(1002);
            }
        }
        presenter.onQueryCompleted();
    }
}
