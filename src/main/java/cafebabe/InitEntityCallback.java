/*
 * Offers check 1000 when a successful device-feature-switch response has getOneKeyDiagEnabled() at
 * 1. A response of another type, or one with an error, adds nothing but still calls
 * onQueryCompleted, so the presenter's response count advances.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class InitEntityCallback implements ResponseCallback4 {
    final OneKeyExaminePresenter presenter;

    public InitEntityCallback(OneKeyExaminePresenter p) {
        this.presenter = p;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        boolean supported = response instanceof DeviceFeatureSwitchEntityModel
                && response.errorCode == 0
                && ((DeviceFeatureSwitchEntityModel) response).getOneKeyDiagEnabled() == 1;
        if (supported) {
            presenter.availableCheckIds.add(1000);
        }
        presenter.onQueryCompleted();
    }
}
