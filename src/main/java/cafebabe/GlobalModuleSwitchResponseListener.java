package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * GlobalModuleSwitchIoEntityModel响应回调
 *
 */
public final class GlobalModuleSwitchResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;

    public GlobalModuleSwitchResponseListener(RouterFragmentAid presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Nothing is cached here; the model goes straight to the view.
        if ((baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) && baseEntityModel.errorCode == 0) {
            this.presenter.routerFragmentView.updateUpDownRateView((GlobalModuleSwitchIoEntityModel) baseEntityModel);
        }
    }
}
