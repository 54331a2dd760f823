/*
 * Offers check 1004 when a successful online-update configuration response has
 * getAutoUpdateEnable() at 1. Every response, including failures and other types, still calls
 * onQueryCompleted so the presenter's response count advances.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class ModuleSwitchCallback implements ResponseCallback4 {
    final OneKeyExaminePresenter presenter;

    public ModuleSwitchCallback(OneKeyExaminePresenter p) {
        this.presenter = p;
    }

    @Override
    public final void onResponse(BaseEntityModel response) {
        boolean supported = response instanceof OnlineUpdateConfigurationModel
                && response.errorCode == 0
                && ((OnlineUpdateConfigurationModel) response).getAutoUpdateEnable() == 1;
        if (supported) {
            presenter.availableCheckIds.add(1004);
        }
        presenter.onQueryCompleted();
    }
}
