/*
 * Stores the payload in homePageInfo only when it is a DeviceHomePageInfoModel and otherwise keeps
 * the previous value. It posts HomeEnvUiTask in every case, so the view is refreshed even when the
 * fetch returned nothing usable.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.entity.model.home.DeviceHomePageInfoModel;

final class HomeInfoCallback implements ResultCallback20 {
    private final HomePresenter presenter;

    HomeInfoCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int requestId, String status, @Nullable Object obj) {
        if (obj instanceof DeviceHomePageInfoModel) {
            presenter.homePageInfo = (DeviceHomePageInfoModel) obj;
        }
        presenter.handler.post(new HomeEnvUiTask(presenter));
    }
}
